/*
 * Immutable Gson request body that names one entity by type and uuid, serialized as "entity_type"
 * and "uuid". Both fields take part in equality, hashing and toString. The no-argument constructor
 * passes mask 3, so both defaults apply: type "project" and an empty uuid.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetOneEntityRequest {

  @SerializedName(value = "entity_type")
  private final String entityType;

  @SerializedName(value = "uuid")
  private final String uuid;

  public GetOneEntityRequest(final String entityType, final String uuid) {
    this.entityType = entityType;
    this.uuid = uuid;
  }

  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GetOneEntityRequest)) {
      return false;
    }
    final GetOneEntityRequest getOneEntityRequest = (GetOneEntityRequest)o;
    if (!Intrinsics.areEqual(this.entityType, getOneEntityRequest.entityType)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.uuid, getOneEntityRequest.uuid)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Combines the two hashes as type * 31 + uuid; for example, hashes 2 and 5 give 67. Null
    // fields set through the two-argument constructor make this throw.
    return this.entityType.hashCode() * 31 + this.uuid.hashCode();
  }

  @Override
  public String toString() {
    return "GetOneEntityRequest(entity_type=" + this.entityType + ", uuid=" + this.uuid + ")";
  }

  public GetOneEntityRequest() {
    this(null, null, 3, null);
  }

  /**
   * Bit 0x1 sets entityType to "project", bit 0x2 sets uuid to an empty string, and mask 3 sets
   * both.
   */
  public GetOneEntityRequest(final String entityType, final String uuid, final int mask, final DefaultConstructorMarker marker) {
    this(((mask & 0x1) != 0x0) ? "project" : entityType, ((mask & 0x2) != 0x0) ? "" : uuid);
  }
}
