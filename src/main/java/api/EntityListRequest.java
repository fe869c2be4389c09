package api;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /get that lists the entities under one parent, here the profile's own entities.
 */
public final class EntityListRequest {

  @SerializedName("parent")
  private final String parent;

  public EntityListRequest(final String parent) {
    this.parent = parent;
  }
}
