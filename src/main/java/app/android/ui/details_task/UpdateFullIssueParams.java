/*
 * Params subclass with final fields carrying an issue's description, title, parent and IssueData,
 * which Gson maps to the names in the annotations. The main constructor rejects null strings while
 * params may be null; the mask constructor and the no-argument constructor fill in defaults.
 * equals, hashCode and toString all cover the same four fields.
 */
package app.android.ui.details_task;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model3.IssueData;
import app.model3.Params;

public final class UpdateFullIssueParams extends Params {
    @SerializedName("description")
    private final String description;
    @SerializedName("title")
    private final String title;
    @SerializedName("parent")
    private final String parent;
    @SerializedName("params")
    private final IssueData params;

    public UpdateFullIssueParams(String description, String title, String parent, IssueData params) {
        super();
        // These checks throw before any field is assigned, so no instance ever holds a null
        // string.
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.description = description;
        this.title = title;
        this.parent = parent;
        this.params = params;
    }

    /**
     * Each mask bit swaps one argument for its default: 1 description, 2 title and 4 parent become
     * empty strings, 8 makes params null; mask 5 keeps only title and params.
     */
    public UpdateFullIssueParams(String description, String title, String parent, IssueData params, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : description, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : parent, (mask & 8) != 0 ? null : params);
    }

    public UpdateFullIssueParams() {
        // Mask 15 sets all four bits, so the result has three empty strings and null params.
        this(null, null, null, null, 15, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateFullIssueParams)) {
            return false;
        }
        UpdateFullIssueParams updateFullIssueParams = (UpdateFullIssueParams) other;
        if (!Intrinsics.areEqual(this.description, updateFullIssueParams.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, updateFullIssueParams.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parent, updateFullIssueParams.parent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, updateFullIssueParams.params)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only params can be null, so it alone gets the null-to-0 branch; the strings are non-null
        // by the constructor checks.
        int result = ((((this.description.hashCode() * 31) + this.title.hashCode()) * 31) + this.parent.hashCode()) * 31;
        IssueData issueData = this.params;
        return result + (issueData == null ? 0 : issueData.hashCode());
    }

    @Override
    public String toString() {
        return "UpdateFullIssueParams(description=" + this.description + ", title=" + this.title + ", parent=" + this.parent + ", params=" + this.params + ")";
    }
}
