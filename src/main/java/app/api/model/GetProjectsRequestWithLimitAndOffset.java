/*
 * Immutable paging request body with JSON keys parent, entity_type, params, entity_type__not,
 * limit, offset and order_by. Four of the seven fields have defaults through the mask constructor.
 * equals, hashCode and toString compare or print all seven, so two requests that differ only in
 * offset are unequal.
 */
package app.api.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import app.model3.Params;

public final class GetProjectsRequestWithLimitAndOffset {
  @SerializedName("parent")
  private final String parent;

  @SerializedName("entity_type")
  private final String entityType;

  @SerializedName("params")
  private final Params params;

  /**
   * The only nullable field: the constructor does not check it, and hashCode maps null to 0.
   */
  @SerializedName("entity_type__not")
  private final List<String> entityTypeNot;

  @SerializedName("limit")
  private final int limit;

  @SerializedName("offset")
  private final int offset;

  @SerializedName("order_by")
  private final String orderBy;

  public GetProjectsRequestWithLimitAndOffset(String parent, String entity_type,
      Params entityParams, List<String> entityTypeNot, int limit, int offset, String orderBy) {
    // limit and offset are plain ints with no range check here, so any value is stored as given.
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(entity_type, "entity_type");
    Intrinsics.checkNotNullParameter(entityParams, "entityParams");
    Intrinsics.checkNotNullParameter(orderBy, "orderBy");
    this.parent = parent;
    this.entityType = entity_type;
    this.params = entityParams;
    this.entityTypeNot = entityTypeNot;
    this.limit = limit;
    this.offset = offset;
    this.orderBy = orderBy;
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) return true;
    if((other instanceof
        GetProjectsRequestWithLimitAndOffset) == false) return false;
      if((Intrinsics.areEqual(this.parent, ((GetProjectsRequestWithLimitAndOffset)other).parent)) == false) {
        return false;
      } else if((Intrinsics.areEqual(this.entityType, ((GetProjectsRequestWithLimitAndOffset)other).entityType))
          == false) {
        return false;
      } else if((Intrinsics.areEqual(this.params, ((GetProjectsRequestWithLimitAndOffset)other).params)) == false) {
        return false;
      } else if((Intrinsics.areEqual(this.entityTypeNot,
          ((GetProjectsRequestWithLimitAndOffset)other).entityTypeNot)) == false) {
        return false;
      } else if(this.limit != ((GetProjectsRequestWithLimitAndOffset)other).limit) {
        return false;
      } else if(this.offset != ((GetProjectsRequestWithLimitAndOffset)other).offset) {
        return false;
      } else if((Intrinsics.areEqual(this.orderBy, ((GetProjectsRequestWithLimitAndOffset)other).orderBy))
          == false) {
        return false;
      }
      else return true;
    }

  @Override
  public int hashCode() {
    // The null guard below is needed only for entityTypeNot, since the other reference fields were
    // rejected when null.
    int result = this.parent.hashCode();
    result = result * 31 + this.entityType.hashCode();
    result = result * 31 + this.params.hashCode();
    result = result * 31 + ((this.entityTypeNot != null) ? this.entityTypeNot.hashCode() : 0);
    result = result * 31 + Integer.hashCode(this.limit);
    result = result * 31 + Integer.hashCode(this.offset);
    result = result * 31 + this.orderBy.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "GetProjectsRequestWithLimitAndOffset(parent=" + this.parent + ", entity_type=" + this.entityType + ", entityParams=" + this.params + ", entity_type__not=" + this.entityTypeNot + ", limit=" + this.limit + ", offset=" + this.offset + ", orderBy=" + this.orderBy + ")";
  }

  public GetProjectsRequestWithLimitAndOffset(String parent, String entityType, Params params,
      List entityTypeNot, int limit, int offset, String orderBy, int $mask,
      DefaultConstructorMarker constructorMarker) {
    // Honoured bits: 0b10 gives entityType "project", 0b100 a new Params(), 0b1000 null for
    // entityTypeNot, and 0b1000000 orderBy "reverse". parent, limit and offset have no default
    // branch. Example: mask 78 (0b1001110) with limit 20 and offset 40 yields "project", a fresh
    // Params, no exclusion list, 20, 40 and "reverse".
    this(
        parent,
        (($mask & 0b10) != 0) ? "project" : entityType,
        (($mask & 0b100) != 0) ? new Params() : params,
        (($mask & 0b1000) != 0) ? null : entityTypeNot,
        limit,
        offset,
        (($mask & 0b1000000) != 0) ? "reverse" : orderBy);
  }
}
