/*
 * Immutable request body holding a list of entity identifiers, which Gson serializes under the key
 * "entities". Equality, hashing and the text form depend only on that list. The no-argument
 * constructor goes through the mask constructor, so a missing list becomes an empty list.
 */
package api.request;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteEntitiesRequest {
  @SerializedName(value = "entities")
  private final List<String> entities;

  public DeleteEntitiesRequest(final List<String> entities) {
    this.entities = entities;
  }

  /**
   * Bit 0x1 of mask selects the default. With mask 1 the passed list is ignored and an empty list
   * is stored, so the no-argument path never leaves the field null.
   */
  public DeleteEntitiesRequest(final List<String> entities, final int mask, final DefaultConstructorMarker marker) {
    this(((mask & 0x1) != 0x0) ? CollectionsKt.emptyList() : entities);
  }

  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DeleteEntitiesRequest)) {
      return false;
    }
    final DeleteEntitiesRequest deleteEntitiesRequest = (DeleteEntitiesRequest)o;
    if (!Intrinsics.areEqual(this.entities, deleteEntitiesRequest.entities)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // A null list passed to the one-argument constructor makes this throw NullPointerException.
    return this.entities.hashCode();
  }

  @Override
  public String toString() {
    return "DeleteRequest(entities=" + this.entities + ")";
  }

  public DeleteEntitiesRequest() {
    this(null, 1, null);
  }
}
