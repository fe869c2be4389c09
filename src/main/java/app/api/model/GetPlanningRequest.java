/*
 * Request body for planning data under a parent: an entity type, PlanningParams and a parent id,
 * all required, serialized by Gson under the annotated keys and compared as an immutable value.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetPlanningRequest {
    @SerializedName("entity_type")
    private final String entityType;

    @SerializedName("params")
    private final PlanningParams params;

    @SerializedName("parent")
    private final String parent;

    /**
     * Rejects null for each argument, so equals, hashCode and toString can use the fields without
     * checks.
     */
    public GetPlanningRequest(String entityType, PlanningParams params, String parent) {
        Intrinsics.checkNotNullParameter(entityType, "entity_type");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.entityType = entityType;
        this.params = params;
        this.parent = parent;
    }

    /**
     * Only bit 1 of mask has an effect, replacing entityType with "planningWeek"; params and
     * parent always come from the arguments and are still null-checked by the main constructor.
     * Example: mask 1 with a null entityType yields "planningWeek" instead of a null failure.
     */
    public GetPlanningRequest(String entityType, PlanningParams planningParams, String parent, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "planningWeek" : entityType, planningParams, parent);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetPlanningRequest)) {
            return false;
        }
        GetPlanningRequest getPlanningRequest = (GetPlanningRequest) other;
        if (!Intrinsics.areEqual(this.entityType, getPlanningRequest.entityType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, getPlanningRequest.params)) {
            return false;
        }
        return Intrinsics.areEqual(this.parent, getPlanningRequest.parent);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return (((this.entityType.hashCode() * 31) + this.params.hashCode()) * 31) + this.parent.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "GetPlanningRequest(entity_type=" + this.entityType + ", params=" + this.params + ", parent=" + this.parent + ")";
    }
}
