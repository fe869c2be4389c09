/*
 * Request body for fetching child entities: Gson maps each field to the JSON key in its
 * @SerializedName, and each instance is an immutable value compared field by field. The first
 * three fields are checked to be non-null on construction, while the exclusion list may be null.
 */
package app.api.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import app.model3.Params;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetChildEntityRequest {
    @SerializedName("entities")
    private final List<String> entities;

    @SerializedName("entity_type")
    private final String entityType;

    @SerializedName("params")
    private final Params params;

    @SerializedName("entity_type__not")
    private final List<String> entityTypeNot;

    /**
     * Rejects a null entities, entityType or params before any field is assigned; entityTypeNot is
     * stored as given, null included, and the lists are kept as the caller's instances.
     */
    public GetChildEntityRequest(List<String> entities, String entityType, Params params, List<String> entityTypeNot) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        Intrinsics.checkNotNullParameter(entityType, "entity_type");
        Intrinsics.checkNotNullParameter(params, "entityParams");
        this.entities = entities;
        this.entityType = entityType;
        this.params = params;
        this.entityTypeNot = entityTypeNot;
    }

    /**
     * Each set bit in mask replaces one argument with a default: 2 gives entityType "", 4 gives a
     * new Params(), and 8 gives a null exclusion list; entities has no default. For example, mask
     * 6 keeps entities and entityTypeNot but uses "" and a fresh Params.
     */
    public GetChildEntityRequest(List entities, String entityType, Params params, List entityTypeNot, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(entities, (mask & 2) != 0 ? "" : entityType, (mask & 4) != 0 ? new Params() : params, (mask & 8) != 0 ? null : entityTypeNot);
    }

    public final List<String> getEntities() {
        return this.entities;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetChildEntityRequest)) {
            return false;
        }
        GetChildEntityRequest getChildEntityRequest = (GetChildEntityRequest) other;
        if (!Intrinsics.areEqual(this.entities, getChildEntityRequest.entities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityType, getChildEntityRequest.entityType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, getChildEntityRequest.params)) {
            return false;
        }
        return Intrinsics.areEqual(this.entityTypeNot, getChildEntityRequest.entityTypeNot);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the usual multiply-by-31 fold over the fields in declaration order; only
        // entityTypeNot can be null, so only it needs the zero fallback.
        int hashCode = ((((this.entities.hashCode() * 31) + this.entityType.hashCode()) * 31) + this.params.hashCode()) * 31;
        List<String> list = this.entityTypeNot;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        return "GetChildEntityRequest(entities=" + this.entities + ", entity_type=" + this.entityType + ", entityParams=" + this.params + ", entity_type__not=" + this.entityTypeNot + ")";
    }
}
