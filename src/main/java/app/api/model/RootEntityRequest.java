/*
 * Wraps a list of partition uuids that Gson writes under partition_uuid, as the body of a
 * root-entity request; equality, hashing and toString all delegate to that one list.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RootEntityRequest {
    @SerializedName("partition_uuid")
    private final List<String> partitionUuid;

    public RootEntityRequest(List<String> partitionUuid) {
        // The message names partition_uuid, so a null list throws with that JSON key rather than
        // the field name.
        Intrinsics.checkNotNullParameter(partitionUuid, "partition_uuid");
        this.partitionUuid = partitionUuid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RootEntityRequest)) {
            return false;
        }
        RootEntityRequest that = (RootEntityRequest) other;
        if (!Intrinsics.areEqual(this.partitionUuid, that.partitionUuid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.partitionUuid.hashCode();
    }

    @Override
    public String toString() {
        return "RootEntityRequest(partition_uuid=" + this.partitionUuid + ")";
    }
}
