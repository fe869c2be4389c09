package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body and answer of /actor/get_actors: the uuids asked for go out, the actors come back.
 */
public final class ActorList {
    @SerializedName("uuids")
    private final List<?> uuids;
    @SerializedName("actors")
    private List<ActorRecord> actors;

    public ActorList(List<?> uuids) {
        this.uuids = uuids;
    }

    public final List<?> getUuids() {
        return uuids;
    }

    public final List<ActorRecord> getActors() {
        return actors;
    }
}
