/*
 * Gson model for an idea's parameters: conclusion, description, priority, status, title and an
 * optional assignees list. The constructors and setters keep the five core values non-null, which
 * lets hashCode call them directly. No constructor or setter here sets assignees, so getAssignees
 * turns a null value into an empty list.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;

public final class IdeaParams extends Params {

    @SerializedName("conclusion")
    private final Object conclusion;

    @SerializedName("description")
    private String description;

    @SerializedName("priority")
    private String priority;

    @SerializedName("status")
    private String status;

    @SerializedName("title")
    private String title;

    /**
     * Left out of equals, hashCode and toString, so two instances that differ only in assignees
     * compare equal.
     */
    @SerializedName("assignees")
    private java.util.List<String> assignees;

    /**
     * Mask 31 defaults all five values: conclusion becomes an empty list and the four strings
     * become "".
     */
    public IdeaParams() {
        this((Object) null, (String) null, (String) null, (String) null, (String) null, 31, (DefaultConstructorMarker) null);
    }

    /**
     * conclusion is an untyped Object; all five arguments are checked and throw if null.
     */
    public IdeaParams(Object conclusion, String description, String priority, String status, String title) {
        super();
        Intrinsics.checkNotNullParameter(conclusion, "conclusion");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(title, "title");
        this.conclusion = conclusion;
        this.description = description;
        this.priority = priority;
        this.status = status;
        this.title = title;
    }

    /**
     * Bit 1 takes conclusion from CollectionsKt.emptyList(); bits 2, 4, 8 and 16 replace description, priority,
     * status and title with "".
     */
    public IdeaParams(Object conclusion, String description, String priority, String status, String title, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : conclusion, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 ? "" : priority, (mask & 8) != 0 ? "" : status, (mask & 16) == 0 ? title : "");
    }

    /**
     * Holds the constructor's Object, or an empty list when mask bit 1 was set.
     */
    public final Object getConclusion() {
        return this.conclusion;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getPriority() {
        return this.priority;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Compares only the five core fields; conclusion uses its own equals, so an empty list equals
     * any other empty list.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdeaParams)) {
            return false;
        }
        IdeaParams ideaParams = (IdeaParams) other;
        if (!Intrinsics.areEqual(this.conclusion, ideaParams.conclusion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, ideaParams.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priority, ideaParams.priority)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, ideaParams.status)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, ideaParams.title);
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * The setters reject null, which keeps equals and hashCode free of null cases.
     */
    public final void setDescription(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.description = str;
    }

    /**
     * Folds the five core fields with a multiplier of 31. For a default instance, the empty-list
     * conclusion hashes to 1 and each "" to 0, giving 1*31^4 = 923521.
     */
    public int hashCode() {
        return (((((((this.conclusion.hashCode() * 31) + this.description.hashCode()) * 31) + this.priority.hashCode()) * 31) + this.status.hashCode()) * 31) + this.title.hashCode();
    }

    public final void setPriority(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.priority = str;
    }

    public final void setStatus(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.status = str;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    public String toString() {
        return "IdeaParams(conclusion=" + this.conclusion + ", description=" + this.description + ", priority=" + this.priority + ", status=" + this.status + ", title=" + this.title + ")";
    }


    public final java.util.List<String> getAssignees() {
        // Returns the stored list itself when one is present, otherwise an empty list, so callers
        // never see null.
        return this.assignees == null ? CollectionsKt.emptyList() : this.assignees;
    }
}
