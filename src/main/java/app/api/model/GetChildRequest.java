/*
 * Simplest child-query body: entity ids, a required type and a required exclusion list, serialized
 * by Gson under the annotated keys and compared as an immutable value.
 */
package app.api.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GetChildRequest {
    @SerializedName("entities")
    private final List<String> entities;

    @SerializedName("entity_type")
    private final String entityType;

    @SerializedName("entity_type__not")
    private final List<String> entityTypeNot;

    /**
     * Rejects null for all three arguments, unlike the other child requests where the exclusion
     * list is optional, so a caller wanting no exclusions must pass an empty list rather than
     * null.
     */
    public GetChildRequest(List<String> entities, String entityType, List<String> entityTypeNot) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        Intrinsics.checkNotNullParameter(entityType, "entity_type");
        Intrinsics.checkNotNullParameter(entityTypeNot, "entity_type__not");
        this.entities = entities;
        this.entityType = entityType;
        this.entityTypeNot = entityTypeNot;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetChildRequest)) {
            return false;
        }
        GetChildRequest getChildRequest = (GetChildRequest) other;
        if (!Intrinsics.areEqual(this.entities, getChildRequest.entities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityType, getChildRequest.entityType)) {
            return false;
        }
        return Intrinsics.areEqual(this.entityTypeNot, getChildRequest.entityTypeNot);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Needs no null guards because the constructor guarantees every field is non-null.
        return (((this.entities.hashCode() * 31) + this.entityType.hashCode()) * 31) + this.entityTypeNot.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "GetChildRequest(entities=" + this.entities + ", entity_type=" + this.entityType + ", entity_type__not=" + this.entityTypeNot + ")";
    }
}
