/*
 * Request body with the keys entity_type and parent. The masked constructor lets a caller omit
 * entityType and get "vector" instead.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetVectorsRequest {
    @SerializedName("entity_type")
    private final String entityType;
    @SerializedName("parent")
    private final String parent;

    public GetVectorsRequest(String entityType, String parent) {
        super();
        this.entityType = entityType;
        this.parent = parent;
    }

    // Bit 1 of mask replaces the entity type with its default value.
    public GetVectorsRequest(String entityType, String parent, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 with any entityType gives entityType "vector" and keeps parent. Mask
        // 0 keeps both arguments.
        this((mask & 1) != 0 ? "vector" : entityType, parent);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GetVectorsRequest)) {
            return false;
        } else {
            GetVectorsRequest other = (GetVectorsRequest)o;
            if (!Intrinsics.areEqual(this.entityType, other.entityType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parent, other.parent)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Both fields are dereferenced, so a null entityType or parent throws here.
        return this.entityType.hashCode() * 31 + this.parent.hashCode();
    }

    public String toString() {
        return "GetVectorsRequest(entity_type=" + this.entityType + ", parent=" + this.parent + ")";
    }
}
