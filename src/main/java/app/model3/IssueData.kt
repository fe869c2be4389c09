/*
 * Holds issue fields parsed by Gson, where assigned users, estimated time, progress and vector may
 * arrive as loosely typed values. Helper getters turn three of these into fixed shapes, and
 * toSnapshot feeds those results to IssueParamsBuilder. progress goes to the builder unchanged.
 */
package app.model3

import com.google.gson.annotations.SerializedName

class IssueData(
    @SerializedName("assigned_users") private var assignedUsers: Any? = null,
    @SerializedName("date_end") private var dateEnd: String? = null,
    @SerializedName("date_start") private var dateStart: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("estimated_time") private var estimatedTime: Any? = null,
    @SerializedName("priority") var priority: String? = null,
    @SerializedName("progress") private var progress: Any? = null,
    @SerializedName("project") private var project: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("tracker") var tracker: String? = null,
    @SerializedName("vector") private var vector: Any? = null,
) : Params() {
    /**
     * Returns a list whose first element is a String as is, and wraps a lone string, so "u1"
     * becomes ["u1"]. An empty or non-string list, null or any other type gives an empty list.
     */
    fun getAssignedUsers(): List<String> {
        (this.assignedUsers as? List<*>)?.let { list ->
            if (list.isNotEmpty() && list[0] is String) {
                return list as List<String>
            }
        } ?: run {
            (this.assignedUsers as? String?)?.let { user ->
                return listOf<String>(user)
            }
        }
        return emptyList<String>()
    }

    /**
     * Only Long or String values are rendered; null or any other type yields an empty string.
     */
    fun getEstimatedTimeText(): String {
        val time: Any? = this.estimatedTime
        return if (time is Long || time is String) {
            time.toString()
        } else {
            ""
        }
    }

    /**
     * A list gives its first element when that element is a String, and a plain string is returned
     * unchanged. Every other case gives an empty string.
     */
    fun getVectorText(): String {
        val vectorValue = this.vector
        if (vectorValue is List<*>) {
            if (vectorValue.isEmpty()) return ""
            if (vectorValue[0] !is String) return ""
            return (vectorValue as List<String>).first()
        }
        if (vectorValue !is String) return ""
        return vectorValue as String
    }

    fun toSnapshot() = IssueParamsBuilder(
        getAssignedUsers(),
        dateEnd,
        dateStart,
        description,
        getEstimatedTimeText(),
        priority,
        progress,
        project,
        status,
        title,
        tracker,
        getVectorText()
    )
}
