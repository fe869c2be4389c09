/*
 * Single-field request parameters carrying a tracker string under the JSON key tracker. The
 * no-argument constructor passes mask 1 so tracker starts as "", and since the constructor and
 * setter both reject null, hashCode calls tracker.hashCode() without a null check.
 */
package app.model3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UpdateTrackerIssueParams extends Params {
    @SerializedName("tracker")
    private String tracker;

    public UpdateTrackerIssueParams() {
        this(null, 1, null);
    }

    public UpdateTrackerIssueParams(String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "tracker");
        this.tracker = str;
    }

    public UpdateTrackerIssueParams(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str);
    }

    public final String getTracker() {
        return this.tracker;
    }

    /**
     * Rejects null like the constructor does, so equality and hashing keep a non-null tracker.
     */
    public final void setTracker(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.tracker = str;
    }

    public boolean equals(Object obj) {
        // True only for another UpdateTrackerIssueParams whose tracker matches under
        // Intrinsics.areEqual.
        if (this != obj) {
            return (obj instanceof UpdateTrackerIssueParams) && Intrinsics.areEqual(this.tracker, ((UpdateTrackerIssueParams) obj).tracker);
        }
        return true;
    }

    public int hashCode() {
        return this.tracker.hashCode();
    }

    public String toString() {
        return "UpdateTrackerIssueParams(tracker=" + this.tracker + ')';
    }
}
