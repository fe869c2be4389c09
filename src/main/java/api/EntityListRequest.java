package api;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a /get call for the entities under one parent (the user's profile).
 */
public final class EntityListRequest {
    @SerializedName("parent")
    private final String parent;

    public EntityListRequest(String parent) {
        this.parent = parent;
    }
}
