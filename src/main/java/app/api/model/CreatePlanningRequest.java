/*
 * Wraps a CreatePlanningParams with an entity type and a parent for Gson, which writes them under
 * entity_type, params and parent. The masked constructor lets callers omit the entity type,
 * defaulting it to planningWeek, and the other members compare, hash and print all three fields.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePlanningRequest {
    @SerializedName("entity_type")
    private final String entityType;
    @SerializedName("params")
    private final CreatePlanningParams params;
    @SerializedName("parent")
    private final String parent;

    /**
     * Every argument passes a null check that throws, so the fields stay non-null and hashCode
     * needs no null guards.
     */
    public CreatePlanningRequest(String entity_type, CreatePlanningParams params, String parent) {
        Intrinsics.checkNotNullParameter(entity_type, "entity_type");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.entityType = entity_type;
        this.params = params;
        this.parent = parent;
    }

    // Fills in the default for each parameter whose bit is set in i.
    public CreatePlanningRequest(String str, CreatePlanningParams createPlanningParams, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 1 is read: a set bit replaces str with "planningWeek", while the params and
        // parent arguments always pass through and still fail the null check if null. Example:
        // mask 1 with a null str gives entity_type planningWeek.
        this((i & 1) != 0 ? "planningWeek" : str, createPlanningParams, str2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreatePlanningRequest)) {
            return false;
        }
        CreatePlanningRequest that = (CreatePlanningRequest) other;
        if (!Intrinsics.areEqual(this.entityType, that.entityType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, that.params)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parent, that.parent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.entityType.hashCode() * 31 + this.params.hashCode()) * 31 + this.parent.hashCode();
    }

    @Override
    public String toString() {
        return "CreatePlanningRequest(entity_type=" + this.entityType + ", params=" + this.params + ", parent=" + this.parent + ")";
    }
}
