package app.model3

import serialization.FieldKey

class IssueData(
    @FieldKey("assigned_users") private var assignedUsers: Any? = null,
    @FieldKey("date_end") private var dateEnd: String? = null,
    @FieldKey("date_start") private var dateStart: String? = null,
    @FieldKey("description") var description: String? = null,
    @FieldKey("estimated_time") private var estimatedTime: Any? = null,
    @FieldKey("priority") var priority: String? = null,
    @FieldKey("progress") private var progress: Any? = null,
    @FieldKey("project") private var project: String? = null,
    @FieldKey("status") var status: String? = null,
    @FieldKey("title") var title: String? = null,
    @FieldKey("tracker") var tracker: String? = null,
    @FieldKey("vector") private var vector: Any? = null,
) : Params() {
    /**
     * assignedUsers may be a list or a single string. An empty list, or one whose first element is
     * not a String, gives an empty list.
     */
    fun getAssignedUsers(): List<String> {
        (this.assignedUsers as? List<*>)?.let { list ->
            if (list.isNotEmpty() && list[0] is String) {
                // Only the first element is type-checked. The rest are taken as strings.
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
     * Only Long or String values give text. Any other type, including Int or null, gives an empty
     * string.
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
     * vector may be a list or a single string. A list yields its first element. Anything else
     * gives an empty string.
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

    /**
     * Loosely typed fields are normalised through the getters above, but progress is passed
     * through raw.
     */
    fun toSnapshot() = IssueParamsBuilder(
        assignedUsers = getAssignedUsers(),
        dateEnd = dateEnd,
        dateStart = dateStart,
        description = description,
        estimatedTime = getEstimatedTimeText(),
        priority = priority,
        progress = progress,
        project = project,
        status = status,
        title = title,
        tracker = tracker,
        vector = getVectorText()
    )
}
