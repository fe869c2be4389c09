/*
 * Carries the entity type, parent and a Params object that Gson writes under entity_type, parent
 * and params, forming a create-entity request body. Construction rejects nulls, and equality and
 * hashing cover all three fields.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.model3.Params;

public final class CreateRequest {
    @SerializedName("entity_type")
    private final String entityType;
    @SerializedName("parent")
    private final String parent;
    @SerializedName("params")
    private final Params params;

    public CreateRequest(String entity_type, String parent, Params entityParamsResponse) {
        Intrinsics.checkNotNullParameter(entity_type, "entity_type");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(entityParamsResponse, "entityParamsResponse");
        this.entityType = entity_type;
        this.parent = parent;
        this.params = entityParamsResponse;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateRequest)) {
            return false;
        }
        CreateRequest that = (CreateRequest) other;
        if (!Intrinsics.areEqual(this.entityType, that.entityType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parent, that.parent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, that.params)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is (entityType times 31 plus parent) times 31 plus params, the same fields equals
        // compares, so equal requests hash alike.
        return (this.entityType.hashCode() * 31 + this.parent.hashCode()) * 31 + this.params.hashCode();
    }

    @Override
    public String toString() {
        // The label reads entityParamsResponse although the field and its JSON key are params, so
        // searches of logged output must use that label.
        return "CreateRequest(entity_type=" + this.entityType + ", parent=" + this.parent + ", entityParamsResponse=" + this.params + ")";
    }
}
