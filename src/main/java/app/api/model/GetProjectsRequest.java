/*
 * Immutable request body with JSON keys parent, entity_type and params. equals, hashCode and
 * toString cover all three fields.
 */
package app.api.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import app.model3.Params;

public final class GetProjectsRequest {
  @SerializedName("parent")
  private final String parent;

  @SerializedName("entity_type")
  private final String entityType;

  @SerializedName("params")
  private final Params params;

  public GetProjectsRequest(String parent, String entity_type, Params entityParams) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(entity_type, "entity_type");
    Intrinsics.checkNotNullParameter(entityParams, "entityParams");
    this.parent = parent;
    this.entityType = entity_type;
    this.params = entityParams;
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) return true;
    if((other instanceof GetProjectsRequest) == false) return false;
      if((Intrinsics.areEqual(this.parent, ((GetProjectsRequest)other).parent)) == false) {
        return false;
      } else if((Intrinsics.areEqual(this.entityType, ((GetProjectsRequest)other).entityType)) == false) {
        return false;
      } else if((Intrinsics.areEqual(this.params, ((GetProjectsRequest)other).params)) == false) {
        return false;
      }
      else return true;
    }

  @Override
  public int hashCode() {
    // All three fields are dereferenced without null checks because the constructor has already
    // rejected null for each of them.
    int result = this.parent.hashCode();
    result = result * 31 + this.entityType.hashCode();
    result = result * 31 + this.params.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "GetProjectsRequest(parent=" + this.parent + ", entity_type=" + this.entityType + ", " + "entityParams=" + this.params + ")";
  }

  public GetProjectsRequest(String parent, String entityType, Params params, int $mask, DefaultConstructorMarker constructorMarker) {
    // Only bits 0b10 and 0b100 are honoured: entityType falls back to "project" and params to a
    // new Params(). parent is always passed through, so it has no default and must still be
    // non-null. Example: mask 6 with parent "p1" gives parent "p1", entity_type "project" and a
    // freshly built Params.
    this(parent, (($mask & 0b10) != 0) ? "project" : entityType, (($mask & 0b100) != 0) ? new Params() : params);
  }
}
