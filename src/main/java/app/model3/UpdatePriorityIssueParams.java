/*
 * Single-field request parameters carrying a priority string under the JSON key priority. The
 * no-argument constructor goes through the masked one with bit 1 set, giving "". Both the main
 * constructor and the setter reject null, which is what lets hashCode call priority.hashCode()
 * without a check.
 */
package app.model3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UpdatePriorityIssueParams extends Params {
    @SerializedName("priority")
    private String priority;

    public UpdatePriorityIssueParams() {
        this(null, 1, null);
    }

    public UpdatePriorityIssueParams(String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "priority");
        this.priority = str;
    }

    public UpdatePriorityIssueParams(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str);
    }

    public final String getPriority() {
        return this.priority;
    }

    /**
     * Rejects null the same way the constructor does, so equals and hashCode never see a null
     * priority set through here.
     */
    public final void setPriority(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.priority = str;
    }

    public boolean equals(Object obj) {
        // True only for another UpdatePriorityIssueParams whose priority matches under
        // Intrinsics.areEqual.
        if (this != obj) {
            return (obj instanceof UpdatePriorityIssueParams) && Intrinsics.areEqual(this.priority, ((UpdatePriorityIssueParams) obj).priority);
        }
        return true;
    }

    public int hashCode() {
        return this.priority.hashCode();
    }

    public String toString() {
        return "UpdatePriorityIssueParams(priority=" + this.priority + ')';
    }
}
