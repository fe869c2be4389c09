/*
 * Mutable holder for the twelve JSON parameters of an issue, with every field nullable and no null
 * checks anywhere. Callers fill it through the constructor or the setters, then call toSnapshot to
 * copy the current values into an IssueData. Reassigning a field afterwards does not change values
 * already passed to a snapshot. equals, hashCode and toString all cover the same twelve fields in
 * the same order.
 */
package app.model3;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class IssueParamsBuilder extends Params {
    @SerializedName("assigned_users")
    private List<String> assignedUsers;
    @SerializedName("date_end")
    private String dateEnd;
    @SerializedName("date_start")
    private String dateStart;
    @SerializedName("description")
    private String description;
    @SerializedName("estimated_time")
    private String estimatedTime;
    @SerializedName("priority")
    private String priority;
    /**
     * Typed as Object, so Gson fills it with whatever JSON type arrives, such as a Double for a
     * number or a String for text, and readers must check its runtime type before casting.
     */
    @SerializedName("progress")
    private Object progress;
    @SerializedName("project")
    private String project;
    @SerializedName("status")
    private String status;
    @SerializedName("title")
    private String title;
    @SerializedName("tracker")
    private String tracker;
    @SerializedName("vector")
    private String vector;

    public IssueParamsBuilder() {
        // Mask 4095 sets all twelve bits, and every default in the masked constructor is null, so
        // this yields an instance whose fields are all null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    /**
     * Stores each argument as given, null included; nothing is validated, so any field may be null
     * when read back.
     */
    public IssueParamsBuilder(List<String> list, String str, String str2, String str3, String str4, String str5, Object obj, String str6, String str7, String str8, String str9, String str10) {
        this.assignedUsers = list;
        this.dateEnd = str;
        this.dateStart = str2;
        this.description = str3;
        this.estimatedTime = str4;
        this.priority = str5;
        this.progress = obj;
        this.project = str6;
        this.status = str7;
        this.title = str8;
        this.tracker = str9;
        this.vector = str10;
    }

    /**
     * Bits 1 through 2048 map, in order, to the list through vector, and each set bit swaps that
     * argument for null. Because every default is null, the mask only changes the result when a
     * caller passes a non-null value with its bit set: i = 2, for example, discards dateEnd.
     */
    public IssueParamsBuilder(List list, String str, String str2, String str3, String str4, String str5, Object obj, String str6, String str7, String str8, String str9, String str10, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : list, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5, (i & 64) != 0 ? null : obj, (i & 128) != 0 ? null : str6, (i & 256) != 0 ? null : str7, (i & 512) != 0 ? null : str8, (i & 1024) != 0 ? null : str9, (i & 2048) != 0 ? null : str10);
    }

    public final void setPriority(String str) {
        this.priority = str;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setTracker(String str) {
        this.tracker = str;
    }

    public final void setVector(String str) {
        this.vector = str;
    }

    /**
     * Passes the twelve current values by position, in the same order as this class's own
     * constructor, so reordering the arguments here would silently swap fields that share the
     * String type.
     */
    public final IssueData toSnapshot() {
        return new IssueData(this.assignedUsers, this.dateEnd, this.dateStart, this.description, this.estimatedTime, this.priority, this.progress, this.project, this.status, this.title, this.tracker, this.vector);
    }

    public final List<String> getAssignedUsers() {
        return this.assignedUsers;
    }

    public final String getDateEnd() {
        return this.dateEnd;
    }

    public final String getDateStart() {
        return this.dateStart;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Two builders are equal only when all twelve fields match under Intrinsics.areEqual, which
     * treats two nulls as equal and otherwise calls equals. Because the class is final, the
     * instanceof check also rejects any IssueData, whatever its values.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IssueParamsBuilder)) {
            return false;
        }
        IssueParamsBuilder issueParamsBuilder = (IssueParamsBuilder) obj;
        return Intrinsics.areEqual(this.assignedUsers, issueParamsBuilder.assignedUsers) && Intrinsics.areEqual(this.dateEnd, issueParamsBuilder.dateEnd) && Intrinsics.areEqual(this.dateStart, issueParamsBuilder.dateStart) && Intrinsics.areEqual(this.description, issueParamsBuilder.description) && Intrinsics.areEqual(this.estimatedTime, issueParamsBuilder.estimatedTime) && Intrinsics.areEqual(this.priority, issueParamsBuilder.priority) && Intrinsics.areEqual(this.progress, issueParamsBuilder.progress) && Intrinsics.areEqual(this.project, issueParamsBuilder.project) && Intrinsics.areEqual(this.status, issueParamsBuilder.status) && Intrinsics.areEqual(this.title, issueParamsBuilder.title) && Intrinsics.areEqual(this.tracker, issueParamsBuilder.tracker) && Intrinsics.areEqual(this.vector, issueParamsBuilder.vector);
    }

    public final String getEstimatedTime() {
        return this.estimatedTime;
    }

    public final String getPriority() {
        return this.priority;
    }

    /**
     * Folds the fields in equals order with the multiply-by-31 step, counting null as 0. With only
     * dateEnd = "a" set, the result is 97 * 31^10, wrapped to int. Since every field is mutable,
     * changing one after the builder has gone into a HashSet or become a HashMap key leaves it
     * under a stale hash.
     */
    public int hashCode() {
        List<String> list = this.assignedUsers;
        int i = 0;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        String str = this.dateEnd;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.dateStart;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.description;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.estimatedTime;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.priority;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Object obj = this.progress;
        int hashCode7 = (hashCode6 + (obj == null ? 0 : obj.hashCode())) * 31;
        String str6 = this.project;
        int hashCode8 = (hashCode7 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.status;
        int hashCode9 = (hashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.title;
        int hashCode10 = (hashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.tracker;
        int hashCode11 = (hashCode10 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.vector;
        if (str10 != null) {
            i = str10.hashCode();
        }
        return hashCode11 + i;
    }

    public final Object getProgress() {
        return this.progress;
    }

    public final String getProject() {
        return this.project;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTracker() {
        return this.tracker;
    }

    public final String getVector() {
        return this.vector;
    }

    public final void setAssignedUsers(List<String> list) {
        this.assignedUsers = list;
    }

    public final void setDateEnd(String str) {
        this.dateEnd = str;
    }

    /**
     * Null fields print as the text null, and progress prints through its own toString, whatever
     * its runtime type.
     */
    public String toString() {
        return "IssueParams(assignedUsers=" + this.assignedUsers + ", dateEnd=" + this.dateEnd + ", dateStart=" + this.dateStart + ", description=" + this.description + ", estimatedTime=" + this.estimatedTime + ", priority=" + this.priority + ", progress=" + this.progress + ", project=" + this.project + ", status=" + this.status + ", title=" + this.title + ", tracker=" + this.tracker + ", vector=" + this.vector + ')';
    }

    public final void setDateStart(String str) {
        this.dateStart = str;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final void setEstimatedTime(String str) {
        this.estimatedTime = str;
    }
}
