/*
 * Immutable value that pairs an int current page with a nullable next-page key. equals and
 * hashCode cover both fields. Unlike the other remote keys, it has no entity-type string.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationRemoteKey {
    private final int currentPage;
    /**
     * May be null; a null key hashes to 0 and equals another null key.
     */
    private final Integer nextPageKey;

    public final int getCurrentPage() { return this.currentPage; }

    public final Integer getNextPageKey() { return this.nextPageKey; }

    public NotificationRemoteKey(int currentPage, Integer nextPageKey) {
        this.currentPage = currentPage;
        this.nextPageKey = nextPageKey;
    }

    public String toString() {
        return "NotificationRemoteKey(currentPage=" + this.currentPage + ", nextPageKey=" + this.nextPageKey + ")";
    }

    public int hashCode() {
        // The page number itself seeds the hash. For example, currentPage 2 with nextPageKey 3
        // gives 2 * 31 + 3 = 65, because an Integer hashes to its own value.
        int result = this.currentPage;
        result = result * 31 + (this.nextPageKey == null ? 0 : this.nextPageKey.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NotificationRemoteKey)) {
                return false;
            } else {
                NotificationRemoteKey that = (NotificationRemoteKey)other;
                // The primitive page is compared with != before the nullable key goes through
                // areEqual.
                if (this.currentPage != that.currentPage) {
                    return false;
                } else if (!Intrinsics.areEqual(this.nextPageKey, that.nextPageKey)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }
}
