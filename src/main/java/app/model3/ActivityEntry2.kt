/*
 * Holds one Gson-mapped activity entry and exposes its fields through the Entity getters and
 * setters. Only file and parent can be changed after parsing. Equality and hashing cover all ten
 * fields, including indexInResponse. isAssignedTo decides whether a given user uuid is shown the
 * entry.
 */
package app.model3

import app.api.model.UserInfo
import com.google.gson.annotations.SerializedName

class ActivityEntry2(
    @SerializedName("actor") private val actor: String = "",
    @SerializedName("created") private val created: String = "",
    @SerializedName("entity_type") private val entity_type: String = "",
    @SerializedName("file") private var file: String? = "",
    @SerializedName("modified") private val modified: String = "",
    @SerializedName("params") private val entityParams: ProjectParams = ProjectParams(),
    @SerializedName("parent") private var parent: String = "",
    @SerializedName("uinfo") private val uinfo: UserInfo? = null,
    @SerializedName("uuid") private val uuid: String = "",
    @SerializedName("indexInResponse") var indexInResponse: Int = -1
) : Entity() {
    override fun getActor() = actor

    override fun getCreated() = created

    override fun getEntityType() = entity_type

    override fun getFile() = file

    override fun setFile(str: String?) { file = str }

    override fun getModified() = modified

    override fun getParams() = entityParams

    override fun getParent() = parent

    override fun setParent(str: String) { parent = str }

    override fun getUinfo() = uinfo

    override fun getUuid() = uuid

    /**
     * Two entries with identical server data but different indexInResponse values compare unequal,
     * so they count as distinct in sets and lists.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityEntry2) return false

        if (actor != other.actor) return false
        if (created != other.created) return false
        if (entity_type != other.entity_type) return false
        if (file != other.file) return false
        if (modified != other.modified) return false
        if (entityParams != other.entityParams) return false
        if (parent != other.parent) return false
        if (uinfo != other.uinfo) return false
        if (uuid != other.uuid) return false
        if (indexInResponse != other.indexInResponse) return false

        return true
    }

    /**
     * Uses the same ten fields as equals, so equal entries always hash equally; a null file or
     * uinfo contributes 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = actor.hashCode()
        result = 31 * result + created.hashCode()
        result = 31 * result + entity_type.hashCode()
        result = 31 * result + (file?.hashCode() ?: 0)
        result = 31 * result + modified.hashCode()
        result = 31 * result + entityParams.hashCode()
        result = 31 * result + parent.hashCode()
        result = 31 * result + (uinfo?.hashCode() ?: 0)
        result = 31 * result + uuid.hashCode()
        result = 31 * result + indexInResponse
        return result
    }

    /**
     * Returns true when meUuid is among the visible members or is the actor. The actor check only
     * runs when visibleMembers is a List or a String; any other type returns false even for the
     * actor.
     */
    fun isAssignedTo(meUuid: String): Boolean {
        if (params.visibleMembers is List<*>) {
            try {
                // The cast does not check element types, so an exception raised by contains is
                // caught and printed, and the method then returns false.
                if ((this.params.visibleMembers as List<String>).contains(meUuid) || actor == meUuid) return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (this.params.visibleMembers is String) {
            // A single member is stored as a plain string. For example, visibleMembers "u1" with
            // actor "u2" and meUuid "u2" returns true.
            if (this.params.visibleMembers == meUuid || actor == meUuid) return true
        }
        return false
    }

    /**
     * Shows the title, so adapters or logs that call toString display the entry's title.
     */
    override fun toString(): String {
        return params.title
    }
}
