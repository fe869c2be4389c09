/*
 * Immutable request body with JSON keys entity_type, params, parent and order_by, where parent is
 * a list rather than a single value. equals, hashCode and toString cover all four fields.
 */
package app.api.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import app.model3.Params;

public final class GetTasksRequest {
  @SerializedName("entity_type")
  private final String entityType;

  @SerializedName("params")
  private final Params params;

  @SerializedName("parent")
  private final List<String> parent;

  @SerializedName("order_by")
  private final String orderBy;

  public GetTasksRequest(String entity_type, Params entityParams, List<String> parent,
      String orderBy) {
    // All four arguments are rejected when null, so an empty list has to be passed for parent
    // instead of null.
    Intrinsics.checkNotNullParameter(entity_type, "entity_type");
    Intrinsics.checkNotNullParameter(entityParams, "entityParams");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(orderBy, "orderBy");
    this.entityType = entity_type;
    this.params = entityParams;
    this.parent = parent;
    this.orderBy = orderBy;
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) return true;
    if((other instanceof GetTasksRequest) == false) return false;
      if((Intrinsics.areEqual(this.entityType, ((GetTasksRequest)other).entityType)) == false) {
        return false;
      } else if((Intrinsics.areEqual(this.params, ((GetTasksRequest)other).params)) == false) {
        return false;
      } else if((Intrinsics.areEqual(this.parent, ((GetTasksRequest)other).parent)) == false) {
        return false;
      } else if((Intrinsics.areEqual(this.orderBy, ((GetTasksRequest)other).orderBy)) == false) {
        return false;
      }
      else return true;
    }

  @Override
  public int hashCode() {
    // No null guards are needed, since the constructor checked every field.
    int result = this.entityType.hashCode();
    result = result * 31 + this.params.hashCode();
    result = result * 31 + this.parent.hashCode();
    result = result * 31 + this.orderBy.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "GetTasksRequest(entity_type=" + this.entityType + ", entityParams=" + this.params + ", parent=" + this.parent + ", orderBy=" + this.orderBy + ")";
  }

  public GetTasksRequest(String entityType, Params params, List parent, String orderBy, int $mask,
      DefaultConstructorMarker constructorMarker) {
    // Bits 0b1, 0b10 and 0b1000 give "issue", a new Params() and "reverse". parent has no default,
    // so bit 0b100 has no effect. Example: mask 11 (0b1011) keeps only the given parent list and
    // defaults the other three.
    this(
        (($mask & 0b1) != 0) ? "issue" : entityType,
        (($mask & 0b10) != 0) ? new Params() : params,
        parent,
        (($mask & 0b1000) != 0) ? "reverse" : orderBy);
  }
}
