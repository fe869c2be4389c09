/*
 * Immutable value that pairs an idea entity-type string with a nullable next-page key. equals and
 * hashCode both use the two fields, so equal pairs are interchangeable as keys.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class IdeaRemoteKey {
    private final String entityType;
    /**
     * May be null, and equals treats two nulls as equal.
     */
    private final Integer nextPageKey;

    public final String getEntityType() { return this.entityType; }

    public final Integer getNextPageKey() { return this.nextPageKey; }

    public IdeaRemoteKey(String entityType, Integer nextPageKey) {
        // The null check names the parameter "entity_type", so its exception message uses that
        // spelling.
        Intrinsics.checkNotNullParameter(entityType, "entity_type");
        this.entityType = entityType;
        this.nextPageKey = nextPageKey;
    }

    public String toString() {
        return "IdeaRemoteKey(entity_type=" + this.entityType + ", nextPageKey=" + this.nextPageKey + ")";
    }

    /**
     * A null nextPageKey contributes 0 to the hash.
     */
    public int hashCode() {
        int result = this.entityType.hashCode();
        result = result * 31 + (this.nextPageKey == null ? 0 : this.nextPageKey.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof IdeaRemoteKey)) {
                return false;
            } else {
                IdeaRemoteKey that = (IdeaRemoteKey)other;
                if (!Intrinsics.areEqual(this.entityType, that.entityType)) {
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
