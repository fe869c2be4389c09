/*
 * Single-field request parameters carrying a status string under the JSON key status. The masked
 * constructor turns the no-argument call into status "", and the constructor and setter both
 * reject null, so hashCode can use status.hashCode() directly.
 */
package app.model3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UpdateStatusIssueParams extends Params {
    @SerializedName("status")
    private String status;

    public UpdateStatusIssueParams() {
        this(null, 1, null);
    }

    public UpdateStatusIssueParams(String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "status");
        this.status = str;
    }

    public UpdateStatusIssueParams(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str);
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Same null check as the constructor, keeping status non-null for equals and hashCode.
     */
    public final void setStatus(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.status = str;
    }

    public boolean equals(Object obj) {
        // True only for another UpdateStatusIssueParams whose status matches under
        // Intrinsics.areEqual.
        if (this != obj) {
            return (obj instanceof UpdateStatusIssueParams) && Intrinsics.areEqual(this.status, ((UpdateStatusIssueParams) obj).status);
        }
        return true;
    }

    public int hashCode() {
        return this.status.hashCode();
    }

    public String toString() {
        return "UpdateStatusIssueParams(status=" + this.status + ')';
    }
}
