/*
 * Gson-mapped holder for one non-null message string under the key "message", with value-based
 * equals, hashCode and toString.
 */
package app.android.ui.details_task;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateMessage {
    @SerializedName("message")
    private final String message;

    public UpdateMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    /**
     * Mask bit 1 replaces message with an empty string; the no-argument constructor passes mask 1,
     * so its null never reaches the null check.
     */
    public UpdateMessage(String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : message);
    }

    public UpdateMessage() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateMessage)) {
            return false;
        }
        UpdateMessage updateMessage = (UpdateMessage) other;
        if (!Intrinsics.areEqual(this.message, updateMessage.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // message is never null after construction, so no null guard is needed here.
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateMessage(message=" + this.message + ")";
    }
}
