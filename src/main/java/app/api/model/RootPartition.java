/*
 * Pairs a PartitionParams object with a uuid, read from the params and uuid JSON keys. For
 * parceling, the params are written first through their own writeToParcel and the uuid after them;
 * CREATOR reads in the same order, and RootEntityResponse relies on this pair to parcel each list
 * element.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RootPartition implements Parcelable {
    @SerializedName("params")
    private final PartitionParams params;
    @SerializedName("uuid")
    private final String uuid;

    public static final Creator<RootPartition> CREATOR = new Creator<RootPartition>() {
        @Override
        public RootPartition createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so PartitionParams is read before the uuid
            // string, matching the write order.
            return new RootPartition(PartitionParams.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @Override
        public RootPartition[] newArray(int size) {
            return new RootPartition[size];
        }
    };

    public RootPartition(PartitionParams params, String uuid) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.params = params;
        this.uuid = uuid;
    }

    public final String getUuid() {
        return uuid;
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
        if (!(other instanceof RootPartition)) {
            return false;
        }
        RootPartition that = (RootPartition) other;
        if (!Intrinsics.areEqual(this.params, that.params)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, that.uuid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is the params hash times 31 plus the uuid hash, the same two fields that equals
        // compares.
        return this.params.hashCode() * 31 + this.uuid.hashCode();
    }

    @Override
    public String toString() {
        return "RootPartition(params=" + this.params + ", uuid=" + this.uuid + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The nested params must be written before the uuid; swapping these two lines breaks the
        // reads in CREATOR.
        this.params.writeToParcel(out, flags);
        out.writeString(this.uuid);
    }
}
