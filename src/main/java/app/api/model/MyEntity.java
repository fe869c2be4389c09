/*
 * Mutable entity record with no constructor of its own, so Gson fills its eleven fields by
 * reflection from keys such as ltree, ltree_id and uinfo. Only getEntityType and getUuid expose
 * data. equals, hashCode and toString cover every field.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.model3.Params;

public final class MyEntity {
    @SerializedName("actor")
    private String actor;
    @SerializedName("created")
    private String created;
    @SerializedName("entity_type")
    private String entityType;
    @SerializedName("file")
    private String file;
    @SerializedName("ltree")
    private String ltree;
    /**
     * ltreeId is a primitive int, so it stays 0 when the JSON omits the key, and equals compares
     * it with != instead of a null-safe check.
     */
    @SerializedName("ltree_id")
    private int ltreeId;
    @SerializedName("modified")
    private String modified;
    @SerializedName("params")
    private Params params;
    @SerializedName("parent")
    private String parent;
    @SerializedName("uinfo")
    private UserInfo uinfo;
    @SerializedName("uuid")
    private String uuid;

    public final String getEntityType() {
        return this.entityType;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MyEntity)) {
            return false;
        } else {
            MyEntity other = (MyEntity)o;
            if (!Intrinsics.areEqual(this.actor, other.actor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.created, other.created)) {
                return false;
            } else if (!Intrinsics.areEqual(this.entityType, other.entityType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.file, other.file)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ltree, other.ltree)) {
                return false;
            } else if (this.ltreeId != other.ltreeId) {
                return false;
            } else if (!Intrinsics.areEqual(this.modified, other.modified)) {
                return false;
            } else if (!Intrinsics.areEqual(this.params, other.params)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parent, other.parent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uinfo, other.uinfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uuid, other.uuid)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Only file is treated as nullable. actor, created, entityType, ltree, modified, params,
        // parent, uinfo and uuid are all dereferenced, so an entity parsed from JSON that lacks
        // any of those keys throws here.
        int result = ((this.actor.hashCode() * 31 + this.created.hashCode()) * 31 + this.entityType.hashCode()) * 31;
        String fileValue = this.file;
        int fileHash;
        if (fileValue == null) {
            fileHash = 0;
        } else {
            fileHash = fileValue.hashCode();
        }

        // ltreeId is added as its raw int value. For example, ltreeId 5 adds 5 before the next
        // multiplication by 31.
        result = (((((result + fileHash) * 31 + this.ltree.hashCode()) * 31 + this.ltreeId) * 31 + this.modified.hashCode()) * 31 + this.params.hashCode()) * 31;

        return ((result + this.parent.hashCode()) * 31 + this.uinfo.hashCode()) * 31 + this.uuid.hashCode();
    }

    public String toString() {
        return "MyEntity(actor=" + this.actor + ", created=" + this.created + ", entity_type=" + this.entityType + ", file=" + this.file + ", ltree=" + this.ltree + ", ltree_id=" + this.ltreeId + ", modified=" + this.modified + ", entityParams=" + this.params + ", parent=" + this.parent + ", uinfo=" + this.uinfo + ", uuid=" + this.uuid + ")";
    }
}
