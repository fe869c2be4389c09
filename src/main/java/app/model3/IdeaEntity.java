/*
 * Gson model for an idea record. It keeps its own copies of the Entity fields under the same JSON
 * names and overrides the getters to return them, so Entity's parcel code and callers see these
 * values. Its params are typed as IdeaParams, which supplies the title, status, priority and
 * assignees used by isIncomplete, toString and getAssignees. indexInResponse is not one of the
 * annotated fields, and it takes part in equals and hashCode.
 */
package app.model3;

import app.api.model.UserInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class IdeaEntity extends Entity {

    @SerializedName("actor")
    private final String actor2;

    @SerializedName("created")
    private final String created2;

    @SerializedName("entity_type")
    private final String entityType2;

    @SerializedName("file")
    private String file2;

    @SerializedName("modified")
    private final String modified2;

    @SerializedName("params")
    private final IdeaParams params3;

    @SerializedName("parent")
    private String parent2;

    @SerializedName("uinfo")
    private final UserInfo uinfo2;

    @SerializedName("uuid")
    private final String uuid2;
    /**
     * Defaults to -1 through mask bit 512; setIndexInResponse can change it afterwards.
     */
    private int indexInResponse;

    /**
     * Mask 1023 sets all ten bits: every string becomes "", params becomes an all-default
     * IdeaParams, uinfo becomes null and indexInResponse becomes -1.
     */
    public IdeaEntity() {
        this((String)null, (String)null, (String)null, (String)null, (String)null, (IdeaParams)null, (String)null, (UserInfo)null, (String)null, 0, 1023, (DefaultConstructorMarker)null);
    }

    public IdeaEntity(String actor, String created, String entity_type, String file, String modified, IdeaParams entityParams, String parent, UserInfo uinfo, String uuid, int indexInResponse) {
        // Passes mask 511 so the transient base fields get their defaults; the values reported
        // come from the fields below through the overriding getters.
        super((String)null, (String)null, (String)null, (String)null, (String)null, (Params)null, (String)null, (UserInfo)null, (String)null, 511, (DefaultConstructorMarker)null);
        // file and uinfo are the only object arguments left unchecked, so they stay nullable.
        Intrinsics.checkNotNullParameter(actor, "actor");
        Intrinsics.checkNotNullParameter(created, "created");
        Intrinsics.checkNotNullParameter(entity_type, "entity_type");
        Intrinsics.checkNotNullParameter(modified, "modified");
        Intrinsics.checkNotNullParameter(entityParams, "entityParams");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.actor2 = actor;
        this.created2 = created;
        this.entityType2 = entity_type;
        this.file2 = file;
        this.modified2 = modified;
        this.params3 = entityParams;
        this.parent2 = parent;
        this.uinfo2 = uinfo;
        this.uuid2 = uuid;
        this.indexInResponse = indexInResponse;
    }

    /**
     * Bit n picks the default for the nth argument; bit 32 builds an IdeaParams with mask 31,
     * which gives an empty-list conclusion and "" strings. Example: mask 640 (128+512) keeps every
     * argument except uinfo, which becomes null, and indexInResponse, which becomes -1.
     */
    public IdeaEntity(String actor, String created, String entityType, String file, String modified, IdeaParams entityParams, String parent, UserInfo uinfo, String uuid, int indexInResponse, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : actor, (mask & 2) != 0 ? "" : created, (mask & 4) != 0 ? "" : entityType, (mask & 8) != 0 ? "" : file, (mask & 16) != 0 ? "" : modified, (mask & 32) != 0 ? new IdeaParams((Object)null, (String)null, (String)null, (String)null, (String)null, 31, (DefaultConstructorMarker)null) : entityParams, (mask & 64) != 0 ? "" : parent, (mask & 128) != 0 ? null : uinfo, (mask & 256) == 0 ? uuid : "", (mask & 512) != 0 ? -1 : indexInResponse);
    }

    @Override
    public String getActor() {
        return this.actor2;
    }

    @Override
    public String getCreated() {
        return this.created2;
    }

    @Override
    public String getEntityType() {
        return this.entityType2;
    }

    @Override
    public String getParent() {
        return this.parent2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IdeaEntity)) {
            return false;
        } else {
            IdeaEntity ideaEntity = (IdeaEntity)other;
            if (!Intrinsics.areEqual(this.getActor(), ideaEntity.getActor())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getCreated(), ideaEntity.getCreated())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getEntityType(), ideaEntity.getEntityType())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getFile(), ideaEntity.getFile())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getModified(), ideaEntity.getModified())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getParams(), ideaEntity.getParams())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getParent(), ideaEntity.getParent())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getUinfo(), ideaEntity.getUinfo())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getUuid(), ideaEntity.getUuid())) {
                return false;
            } else {
                return this.indexInResponse == ideaEntity.indexInResponse;
            }
        }
    }

    @Override
    public UserInfo getUinfo() {
        return this.uinfo2;
    }

    @Override
    public String getUuid() {
        return this.uuid2;
    }

    /**
     * Combines the fields in equals order with the usual multiplier of 31, hashing a null file or
     * uinfo as 0.
     */
    @Override
    public int hashCode() {
        int result = this.getActor().hashCode();
        result = result * 31 + this.getCreated().hashCode();
        result = result * 31 + this.getEntityType().hashCode();
        byte noHash = 0;
        int partHash;
        if (this.getFile() == null) {
            partHash = 0;
        } else {
            partHash = this.getFile().hashCode();
        }

        result = result * 31 + partHash;
        result = result * 31 + this.getModified().hashCode();
        result = result * 31 + this.getParams().hashCode();
        result = result * 31 + this.getParent().hashCode();
        // partHash is reset to 0 here so that a null uinfo adds 0 instead of the file's hash.
        partHash = noHash;
        if (this.getUinfo() != null) {
            partHash = this.getUinfo().hashCode();
        }

        return ((result * 31 + partHash) * 31 + this.getUuid().hashCode()) * 31 + this.indexInResponse;
    }

    @Override
    public void setParent(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.parent2 = str;
    }

    /**
     * Covariant override: returns the IdeaParams field, so callers get typed access to title,
     * status and priority, and Entity.writeToParcel parcels this object.
     */
    public IdeaParams getParams() {
        return this.params3;
    }

    /**
     * Returns file2, which may be null.
     */
    public String getFile() {
        return this.file2;
    }

    public final int getIndexInResponse() {
        return this.indexInResponse;
    }

    public String getModified() {
        return this.modified2;
    }

    /**
     * True when status or priority equals ""; false only when neither
     * does.
     */
    public final boolean isIncomplete() {
        // Example: status "open" with priority "" yields true; with priority "high" it yields
        // false.
        return !Intrinsics.areEqual(this.getParams().getStatus(), "") && !Intrinsics.areEqual(this.getParams().getPriority(), "") ? false : true;
    }

    public final void setIndexInResponse(int indexInResponse) {
        this.indexInResponse = indexInResponse;
    }

    /**
     * Shows only the params title, which is "" for a default-constructed entity.
     */
    public String toString() {
        return this.getParams().getTitle();
    }

    /**
     * Never null: IdeaParams returns an empty list when no assignees are stored.
     */
    public final java.util.List<String> getAssignees() {
        return this.getParams().getAssignees();
    }
}
