/*
 * Describes a backend service configuration: a domain, a description and its Partition list, from
 * the backend_domain, description and partitions keys. It parcels the two strings first, then the
 * partition count and each Partition, and CREATOR reads them back in that order. The no-argument
 * constructor gives empty strings and an empty list, which isPartitionsEmpty then reports as true.
 * Equality and hashing cover all three fields.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ServiceConfig implements Parcelable {
    @SerializedName("backend_domain")
    private final String backendDomain;
    @SerializedName("description")
    private final String description;
    @SerializedName("partitions")
    private final List<Partition> partitions;

    public static final Creator<ServiceConfig> CREATOR = new Creator<ServiceConfig>() {
        @Override
        public ServiceConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow writeToParcel: domain, then description, then the count and
            // elements.
            String backendDomain = parcel.readString();
            String description = parcel.readString();
            // The count sizes the new ArrayList and bounds the loop; a count of 0 yields an empty
            // list, and a negative count throws from the ArrayList constructor.
            int size = parcel.readInt();
            List<Partition> partitions = new ArrayList<>(size);
            for (int i = 0; i != size; ++i) {
                partitions.add(Partition.CREATOR.createFromParcel(parcel));
            }
            return new ServiceConfig(backendDomain, description, partitions);
        }

        @Override
        public ServiceConfig[] newArray(int size) {
            return new ServiceConfig[size];
        }
    };

    public ServiceConfig() {
        // Mask 7 is binary 111, so all three parameters take the defaults listed in the masked
        // constructor.
        this(null, null, null, 7, null);
    }

    public ServiceConfig(String backend_domain, String description, List<Partition> partitions) {
        Intrinsics.checkNotNullParameter(backend_domain, "backend_domain");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(partitions, "partitions");
        this.backendDomain = backend_domain;
        this.description = description;
        this.partitions = partitions;
    }

    // Fills in the default for each parameter whose bit is set in i.
    public ServiceConfig(String str, String str2, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 and 2 give empty strings, and bit 4 gives the list from emptyList(). An unset bit
        // keeps the passed value, which must then be non-null.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list);
    }

    public final String getBackendDomain() {
        return this.backendDomain;
    }

    public final List<Partition> getPartitions() {
        return this.partitions;
    }

    /**
     * Calls isEmpty on the list without a null guard, relying on the constructor's check; it is
     * true for default-built instances, whose list comes from emptyList().
     */
    public final boolean isPartitionsEmpty() {
        return this.partitions.isEmpty();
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
        if (!(other instanceof ServiceConfig)) {
            return false;
        }
        ServiceConfig that = (ServiceConfig) other;
        if (!Intrinsics.areEqual(this.backendDomain, that.backendDomain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partitions, that.partitions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the domain, description and list hashes with multiplier 31, in the same order
        // as equals.
        return (this.backendDomain.hashCode() * 31 + this.description.hashCode()) * 31 + this.partitions.hashCode();
    }

    @Override
    public String toString() {
        return "ServiceConfig(backend_domain=" + this.backendDomain + ", description=" + this.description + ", partitions=" + this.partitions + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.backendDomain);
        out.writeString(this.description);
        List<Partition> partitions = this.partitions;
        // Writing the size first is what lets CREATOR know how many Partition entries follow; each
        // entry then writes itself with the same flags.
        out.writeInt(partitions.size());
        for (Partition partition : partitions) {
            partition.writeToParcel(out, flags);
        }
    }
}
