/*
 * Parcelable holder for a single name string, mapped to the JSON key name. It is parceled as one
 * string, and equality and hashing depend only on that name.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PartitionParams implements Parcelable {
    public static final Parcelable.Creator<PartitionParams> CREATOR = new Creator();
    @SerializedName("name")
    private final String name;

    public PartitionParams(String name) {
        super();
        this.name = name;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PartitionParams)) return false;

        PartitionParams other = (PartitionParams)o;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Returns the hash of name, so instances that are equal also hash alike. A null name
        // throws here.
        return this.name.hashCode();
    }

    public String toString() {
        return "PartitionParams(name=" + this.name + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        // Writes exactly one string, which Creator reads back as the name.
        out.writeString(this.name);
    }

    static final class Creator implements Parcelable.Creator<PartitionParams> {
        @Override
        public final PartitionParams createFromParcel(Parcel parcel) {
            return new PartitionParams(parcel.readString());
        }

        @Override
        public final PartitionParams[] newArray(int size) {
            return new PartitionParams[size];
        }
    }
}
