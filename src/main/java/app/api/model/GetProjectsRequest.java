package app.api.model;

import k8.DefaultConstructorMarker;
import k8.Intrinsics;

import a5.c_2;
import app.model3.Params;

/**
 * Value class: equals and hashCode cover parent, entityType and params in the same order.
 */
public final class GetProjectsRequest {
  @c_2("parent")
  private final String parent;

  @c_2("entity_type")
  private final String entityType;

  @c_2("params")
  private final Params params;

  public GetProjectsRequest(String parent, String entity_type, Params entityParams) {
    Intrinsics.e(parent, "parent");
    Intrinsics.e(entity_type, "entity_type");
    Intrinsics.e(entityParams, "entityParams");
    this.parent = parent;
    this.entityType = entity_type;
    this.params = entityParams;
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) return true;
    if((other instanceof GetProjectsRequest) == false) return false;
      if((Intrinsics.a(this.parent, ((GetProjectsRequest)other).parent)) == false) {
        return false;
      } else if((Intrinsics.a(this.entityType, ((GetProjectsRequest)other).entityType)) == false) {
        return false;
      } else if((Intrinsics.a(this.params, ((GetProjectsRequest)other).params)) == false) {
        return false;
      }
      else return true;
    }

  @Override
  public int hashCode() {
    // hashCode dereferences all three fields, so none of them may be null.
    int result = this.parent.hashCode();
    result = result * 31 + this.entityType.hashCode();
    result = result * 31 + this.params.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // The labels use the constructor parameter names entity_type and entityParams, not the field
    // names.
    return "GetProjectsRequest(parent=" + this.parent + ", entity_type=" + this.entityType + ", " + "entityParams=" + this.params + ")";
  }

  /**
   * Default bridge: bit 0b10 sets entityType to "project" and bit 0b100 supplies new Params().
   * parent has no default and is passed through.
   */
  public GetProjectsRequest(String parent, String entityType, Params params, int $mask, DefaultConstructorMarker constructorMarker) {
    this(parent, (($mask & 0b10) != 0) ? "project" : entityType, (($mask & 0b100) != 0) ? new Params() : params);
  }
}
