/*
 * Holds the RootPartition list read from the partitions key, and flattens it into a Parcel as a
 * count followed by each partition. CREATOR reverses this by reading the count and then that many
 * partitions through RootPartition.CREATOR, so both sides must agree on the element format. The
 * no-argument and masked constructors default the list to an empty ArrayList.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RootEntityResponse implements Parcelable {
    @SerializedName("partitions")
    private final List<RootPartition> partitions;

    public static final Creator<RootEntityResponse> CREATOR = new Creator<RootEntityResponse>() {
        @Override
        public RootEntityResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count comes first; a negative count makes the ArrayList constructor throw
            // IllegalArgumentException before any element is read.
            int size = parcel.readInt();
            List<RootPartition> partitions = new ArrayList<>(size);
            // The loop reads exactly size elements; an empty list writes 0 and reads back as an
            // empty ArrayList.
            for (int i = 0; i != size; ++i) {
                partitions.add(RootPartition.CREATOR.createFromParcel(parcel));
            }
            return new RootEntityResponse(partitions);
        }

        @Override
        public RootEntityResponse[] newArray(int size) {
            return new RootEntityResponse[size];
        }
    };

    public RootEntityResponse() {
        // Mask 1 marks the only parameter as defaulted, so the list becomes a new, empty
        // ArrayList.
        this(null, 1, null);
    }

    public RootEntityResponse(List<RootPartition> partitions) {
        Intrinsics.checkNotNullParameter(partitions, "partitions");
        this.partitions = partitions;
    }

    // Fills in the default for each parameter whose bit is set in mask.
    public RootEntityResponse(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? new ArrayList() : list);
    }

    public final List<RootPartition> getPartitions() {
        return partitions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RootEntityResponse)) {
            return false;
        }
        RootEntityResponse that = (RootEntityResponse) other;
        if (!Intrinsics.areEqual(this.partitions, that.partitions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.partitions.hashCode();
    }

    @Override
    public String toString() {
        return "RootEntityResponse(partitions=" + this.partitions + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<RootPartition> partitions = this.partitions;
        // Writes the size before the elements, which is what lets CREATOR know how many partitions
        // to read.
        out.writeInt(partitions.size());
        for (RootPartition partition : partitions) {
            partition.writeToParcel(out, flags);
        }
    }
}
