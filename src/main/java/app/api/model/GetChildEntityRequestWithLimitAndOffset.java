/*
 * Paged variant of the child-entity request: besides a parent id, filters and params, it carries a
 * limit, an offset and an ordering, all serialized by Gson under the annotated keys. Instances are
 * immutable. Equality and hashing cover all eight fields, and parent, entityTypeNot and orderBy
 * are allowed to be null.
 */
package app.api.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import app.model3.Params;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetChildEntityRequestWithLimitAndOffset {
    @SerializedName("parent")
    private final String parent;

    @SerializedName("entities")
    private final List<String> entities;

    @SerializedName("entity_type")
    private final String entityType;

    @SerializedName("params")
    private final Params params;

    @SerializedName("entity_type__not")
    private final List<String> entityTypeNot;

    /**
     * Page size and start position are stored exactly as given; no range is checked here, so
     * negative values pass straight into the request.
     */
    @SerializedName("limit")
    private final int limit;

    @SerializedName("offset")
    private final int offset;

    @SerializedName("order_by")
    private final String orderBy;

    /**
     * Only entities, entityType and params are rejected when null; parent, entityTypeNot and
     * orderBy may be null.
     */
    public GetChildEntityRequestWithLimitAndOffset(String parent, List<String> entities, String entityType, Params params, List<String> entityTypeNot, int limit, int offset, String orderBy) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        Intrinsics.checkNotNullParameter(entityType, "entity_type");
        Intrinsics.checkNotNullParameter(params, "entityParams");
        this.parent = parent;
        this.entities = entities;
        this.entityType = entityType;
        this.params = params;
        this.entityTypeNot = entityTypeNot;
        this.limit = limit;
        this.offset = offset;
        this.orderBy = orderBy;
    }

    /**
     * Mask bits select defaults: 1 gives a null parent, 4 an empty entityType, 8 a new Params(),
     * 16 a null entityTypeNot and 128 orderBy "reverse". Bits 2, 32 and 64 are not tested, so
     * entities, limit and offset always come from the arguments. Example: mask 132 keeps
     * everything except entityType, which becomes "", and orderBy, which becomes "reverse".
     */
    public GetChildEntityRequestWithLimitAndOffset(String parent, List entities, String entityType, Params params, List entityTypeNot, int limit, int offset, String orderBy, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : parent, entities, (mask & 4) != 0 ? "" : entityType, (mask & 8) != 0 ? new Params() : params, (mask & 16) != 0 ? null : entityTypeNot, limit, offset, (mask & 128) != 0 ? "reverse" : orderBy);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetChildEntityRequestWithLimitAndOffset)) {
            return false;
        }
        GetChildEntityRequestWithLimitAndOffset getChildEntityRequestWithLimitAndOffset = (GetChildEntityRequestWithLimitAndOffset) other;
        if (!Intrinsics.areEqual(this.parent, getChildEntityRequestWithLimitAndOffset.parent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entities, getChildEntityRequestWithLimitAndOffset.entities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityType, getChildEntityRequestWithLimitAndOffset.entityType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, getChildEntityRequestWithLimitAndOffset.params)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityTypeNot, getChildEntityRequestWithLimitAndOffset.entityTypeNot)) {
            return false;
        }
        // The primitive limit and offset are compared with ==, then orderBy is compared
        // null-safely; any mismatch yields false.
        if (this.limit == getChildEntityRequestWithLimitAndOffset.limit) {
            return (this.offset == getChildEntityRequestWithLimitAndOffset.offset) && Intrinsics.areEqual(this.orderBy, getChildEntityRequestWithLimitAndOffset.orderBy);
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.parent;
        // The nullable parent, entityTypeNot and orderBy each contribute 0 when null, so two
        // requests that both leave them out still hash alike.
        int hashCode = (((((((str == null ? 0 : str.hashCode()) * 31) + this.entities.hashCode()) * 31) + this.entityType.hashCode()) * 31) + this.params.hashCode()) * 31;
        List<String> list = this.entityTypeNot;
        int hashCode2 = ((((((hashCode + (list == null ? 0 : list.hashCode())) * 31) + this.limit) * 31) + this.offset) * 31) + (this.orderBy == null ? 0 : this.orderBy.hashCode());
        return hashCode2;
    }

    @Override // java.lang.Object
    public String toString() {
        return "GetChildEntityRequestWithLimitAndOffset(parent=" + ((Object) this.parent) + ", entities=" + this.entities + ", entity_type=" + this.entityType + ", entityParams=" + this.params + ", entity_type__not=" + this.entityTypeNot + ", limit=" + this.limit + ", offset=" + this.offset + ", orderBy=" + ((Object) this.orderBy) + ")";
    }
}
