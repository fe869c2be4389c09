/*
 * Stateless request type. Its mask constructor maps bit 0x1 to entity type "project" and bit 0x2
 * to an empty uuid, then calls the two-argument constructor, which keeps neither value.
 */
package api.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProjectRequest {

  public ProjectRequest(final String entityType, final String uuid) {
    // Arguments are accepted but not stored.
  }

  public ProjectRequest(final String entityType, final String uuid, final int mask, final DefaultConstructorMarker marker) {
    this(((mask & 0x1) != 0x0) ? "project" : entityType, ((mask & 0x2) != 0x0) ? "" : uuid);
  }
}
