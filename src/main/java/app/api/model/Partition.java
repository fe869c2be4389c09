/*
 * Parcelable pair of name and uuid, mapped to the JSON keys name and uuid. writeToParcel writes
 * name and then uuid, and Creator reads them back in that order.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Partition implements Parcelable {

    /**
     * Android finds CREATOR by name when it unparcels a Partition.
     */
    public static final Parcelable.Creator<Partition> CREATOR = new Creator();
    @SerializedName("name")
    private final String name;
    @SerializedName("uuid")
    private final String uuid;

    public Partition(String name, String uuid) {
        super();
        this.name = name;
        this.uuid = uuid;
    }
    public final String getName() {
        return this.name;
    }
    public final String getUuid() {
        return this.uuid;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Partition)) return false;

        Partition other = (Partition)o;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.uuid, other.uuid)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Both fields are dereferenced. For example, name "a" (hash 97) and uuid "b" (hash 98)
        // give 97*31 + 98 = 3105.
        return this.name.hashCode() * 31 + this.uuid.hashCode();
    }

    public String toString() {
        return "Partition(name=" + this.name + ", uuid=" + this.uuid + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        // This order must match the two reads in Creator.createFromParcel.
        out.writeString(this.name);
        out.writeString(this.uuid);
    }

    static final class Creator implements Parcelable.Creator<Partition> {
        @Override
        public final Partition createFromParcel(Parcel parcel) {
            return new Partition(parcel.readString(), parcel.readString());
        }

        @Override
        public final Partition[] newArray(int size) {
            return new Partition[size];
        }
    }
}
