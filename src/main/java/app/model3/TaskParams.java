package app.model3;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * Params of a vector (TaskRecord): the TABLE_VECTOR columns after the entity ones. Every field
 * defaults to "" or an empty list.
 */
public final class TaskParams extends Params {
    @SerializedName("assigned_users")
    private List<String> assignedActors = CollectionsKt.emptyList();
    @SerializedName("date_end")
    private String dateEnd = "";
    @SerializedName("date_start")
    private String dateStart = "";
    @SerializedName("description")
    private String description = "";
    @SerializedName("priority")
    private String priority = "";
    @SerializedName("project")
    private String project = "";
    @SerializedName("status")
    private String status = "";
    @SerializedName("title")
    private String title = "";
    @SerializedName("type")
    private String type = "";
    @SerializedName("owner")
    private Object owner;

    public List<String> getAssignedActors() {
        return this.assignedActors;
    }

    public String getDateEnd() {
        return this.dateEnd;
    }

    public String getDateStart() {
        return this.dateStart;
    }

    public String getDescription() {
        return this.description;
    }

    public String getPriority() {
        return this.priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getProject() {
        return this.project;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return this.title;
    }

    public Object getOwner() {
        return this.owner;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskParams)) {
            return false;
        }
        TaskParams that = (TaskParams) other;
        return Objects.equals(this.assignedActors, that.assignedActors) && Objects.equals(this.dateEnd, that.dateEnd)
                && Objects.equals(this.dateStart, that.dateStart) && Objects.equals(this.description, that.description)
                && Objects.equals(this.priority, that.priority) && Objects.equals(this.project, that.project)
                && Objects.equals(this.status, that.status) && Objects.equals(this.title, that.title)
                && Objects.equals(this.type, that.type);
    }

    public int hashCode() {
        return Objects.hash(this.assignedActors, this.dateEnd, this.dateStart, this.description, this.priority,
                this.project, this.status, this.title, this.type);
    }
}
