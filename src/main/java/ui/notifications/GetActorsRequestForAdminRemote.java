/*
 * Holds a single flag for an actor-list request and compares and hashes by that flag alone.
 */
package ui.notifications;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GetActorsRequestForAdminRemote {
    private final boolean notBanned;

    public GetActorsRequestForAdminRemote() {
        // Passes mask 1, so the flag becomes true; the false literal here is overridden by the
        // default.
        this(false, 1, null);
    }

    public GetActorsRequestForAdminRemote(boolean notBanned) {
        this.notBanned = notBanned;
    }

    public GetActorsRequestForAdminRemote(boolean notBanned, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? true : notBanned);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetActorsRequestForAdminRemote)) {
            return false;
        }
        return this.notBanned == ((GetActorsRequestForAdminRemote) other).notBanned;
    }

    @Override // java.lang.Object
    public int hashCode() {
        boolean notBanned = this.notBanned;
        // Matches equals: true hashes to 1 and false to 0.
        return notBanned ? 1 : 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "GetActorsRequestForAdminRemote(not_banned=" + this.notBanned + ")";
    }
}
