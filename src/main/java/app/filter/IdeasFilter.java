/*
 * Holds a mutable set of list filter settings: a title text, a status, a priority, a sort
 * direction and a fixed entity type. The no-argument constructor passes mask 31 to the mask
 * constructor. That constructor swaps in the defaults "", "Any", "Any", false and "projectIdea"
 * before the main constructor runs its not-null checks. Title, status and priority can be changed
 * through setters, and isDefault reports whether they still mean no filtering. equals, hashCode
 * and toString all cover the five fields, so two filters with the same settings compare equal.
 */
package app.filter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IdeasFilter {

    /**
     * Each string argument is checked for null before any field is set, so a null fails at
     * construction instead of later in equals, hashCode or isDefault.
     */
    public IdeasFilter( String title, String status, String priority, boolean ascending, String entityType) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        this.title = title;
        this.status = status;
        this.priority = priority;
        this.ascending = ascending;
        this.entityType = entityType;
    }

    // Every bit set in mask replaces the matching argument with its default.
    public IdeasFilter( String title, String status, String priority, boolean ascending, String entityType, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (1 + 4) yields title "" and priority "Any" but keeps the given status,
        // ascending and entityType; mask 0 passes every argument through unchanged.
        this((mask & 1) != 0 ? "" : title,
                (mask & 2) != 0 ? "Any" : status,
                (mask & 4) != 0 ? "Any" : priority,
                (mask & 8) != 0 ? false : ascending,
                (mask & 16) != 0 ? "projectIdea" : entityType);
    }

    public final String getPriority() {
        return this.priority;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Setters reject null like the constructor, keeping the non-null rule that hashCode and
     * isDefault rely on.
     */
    public final void setPriority(String priority) {
        Intrinsics.checkNotNullParameter(priority, "<set-?>");
        this.priority = priority;
    }

    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        // Checks identity, then type, then compares fields in declaration order and stops at the
        // first mismatch.
        if (this == other) {
            return true;
        } else if (!(other instanceof IdeasFilter)) {
            return false;
        } else {
            IdeasFilter otherFilter = (IdeasFilter)other;
            if (!Intrinsics.areEqual(this.title, otherFilter.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, otherFilter.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.priority, otherFilter.priority)) {
                return false;
            } else if (this.ascending != otherFilter.ascending) {
                return false;
            } else {
                return Intrinsics.areEqual(this.entityType, otherFilter.entityType);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.title.hashCode();
        // Folds the fields in the same order equals compares them, with multiplier 31 and
        // ascending counting as 1 or 0; int overflow simply wraps.
        result = ((((result * 31 + this.status.hashCode()) * 31 + this.priority.hashCode()) * 31 + (this.ascending ? 1 : 0)) * 31 + this.entityType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "IdeasFilter(title=" + this.title + ", status=" + this.status + ", priority=" + this.priority + ", ascending=" + this.ascending + ", entityType=" + this.entityType + ")";
    }
    private String title;
    private String status;
    private String priority;
    private boolean ascending;
    /**
     * entityType is final and, like ascending, has no accessor in this class, so after
     * construction both are seen only through equals, hashCode and toString.
     */
    private final String entityType;


    public final boolean isDefault() {
        boolean result;
        // Status and priority count as unset when either "" or "Any", but the title must be
        // exactly ""; ascending and entityType are ignored, so ("", "Any", "", true,
        // "projectIdea") is still default.
        if (Intrinsics.areEqual(this.title, "") && (Intrinsics.areEqual(this.status, "") || Intrinsics.areEqual(this.status, "Any")) && (Intrinsics.areEqual(this.priority, "") || Intrinsics.areEqual(this.priority, "Any"))) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }


    public IdeasFilter() {
        // The null arguments never reach the not-null checks, because mask 31 sets all five bits
        // and replaces every one of them.
        this((String)null, (String)null, (String)null, false, (String)null, 31, (DefaultConstructorMarker)null);
    }

}
