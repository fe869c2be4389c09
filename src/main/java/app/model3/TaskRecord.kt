package app.model3

import app.api.model.UserInfo
import com.google.gson.annotations.SerializedName

/**
 * A vector as the API returns it (the rows of TABLE_VECTOR). Two records are equal when every
 * field is, so an empty TaskRecord() stands for "no vector".
 */
data class TaskRecord(
    @SerializedName("actor") private val actor: String = "",
    @SerializedName("created") private val created: String = "",
    @SerializedName("entity_type") private val entity_type: String = "",
    @SerializedName("file") private var file: String? = null,
    @SerializedName("modified") private val modified: String = "",
    @SerializedName("params") private val entityParams: TaskParams = TaskParams(),
    @SerializedName("parent") private var parent: String = "",
    @SerializedName("uinfo") private val uinfo: UserInfo? = null,
    @SerializedName("uuid") private val uuid: String = "",
    var indexInResponse: Int = -1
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

    /** True when status, priority or type is empty. */
    val isIncomplete: Boolean
        get() = entityParams.status == "" || entityParams.priority == "" || entityParams.type == ""
}
