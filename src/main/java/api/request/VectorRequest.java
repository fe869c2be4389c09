/*
 * Stateless request type. The no-argument constructor passes mask 3, so the mask constructor
 * substitutes entity type "vector" and an empty uuid before calling the two-argument constructor,
 * which stores nothing.
 */
package api.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VectorRequest {

  public VectorRequest() {
    this(null, null, 3, null);
  }

  public VectorRequest(final String entityType, final String uuid) {
    // Arguments are accepted but not stored.
  }

  public VectorRequest(final String entityType, final String uuid, final int mask, final DefaultConstructorMarker marker) {
    this(((mask & 0x1) != 0x0) ? "vector" : entityType, ((mask & 0x2) != 0x0) ? "" : uuid);
  }
}
