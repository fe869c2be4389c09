/*
 * Holds a mutable set of list filter settings: title, status, priority and tracker strings, two
 * flags (hideOther and ascending) and a fixed entity type. The no-argument constructor passes mask
 * 127, which sets all seven bits. The mask constructor then supplies "", "Any", "Any", "Any",
 * false, false and "issue" before the main constructor's not-null checks. Every field except
 * entityType has a setter, and isDefault checks the four strings and hideOther to tell whether any
 * narrowing is active. equals, hashCode and toString cover all seven fields.
 */
package app.filter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IssuesFilter  {

    public String getTitle() {
        return this.title;
    }

    public String getStatus() {
        return this.status;
    }

    public String getPriority() {
        return this.priority;
    }

    public String getTracker() {
        return this.tracker;
    }

    public boolean getHideOther() {
        return this.hideOther;
    }

    /**
     * hideOther and ascending are primitives, so their setters need no null check, unlike the
     * string setters further down.
     */
    public void setHideOther(boolean hideOther) {
        this.hideOther = hideOther;
    }

    public boolean getAscending() {
        return this.ascending;
    }

    public void setAscending(boolean ascending) {
        this.ascending = ascending;
    }


    public final boolean isDefault() {
        boolean result;
        // The four strings must be unset ("" for title; "" or "Any" for status, priority and
        // tracker) and hideOther must be false; ascending and entityType are ignored. Example:
        // everything unset but hideOther true gives false.
        if (Intrinsics.areEqual(this.title, "") && (Intrinsics.areEqual(this.status, "") || Intrinsics.areEqual(this.status, "Any")) && (Intrinsics.areEqual(this.priority, "") || Intrinsics.areEqual(this.priority, "Any")) && (Intrinsics.areEqual(this.tracker, "") || Intrinsics.areEqual(this.tracker, "Any")) && !this.hideOther) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }


    /**
     * Checks the five string arguments for null before assigning, so every string field starts
     * non-null as hashCode and isDefault assume.
     */
    public IssuesFilter( String title, String status, String priority, String tracker, boolean hideOther, boolean ascending, String entityType) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        this.title = title;
        this.status = status;
        this.priority = priority;
        this.tracker = tracker;
        this.hideOther = hideOther;
        this.ascending = ascending;
        this.entityType = entityType;
    }


    // Every bit set in mask replaces the matching argument with its default.
    public IssuesFilter( String title, String status, String priority, String tracker, boolean hideOther, boolean ascending, String entityType, int mask, DefaultConstructorMarker marker) {
        // Example: mask 24 (8 + 16) replaces tracker with "Any" and hideOther with false, keeping
        // the other five arguments as given.
        this((mask & 1) != 0 ? "" : title,
                (mask & 2) != 0 ? "Any" : status,
                (mask & 4) != 0 ? "Any" : priority,
                (mask & 8) != 0 ? "Any" : tracker,
                (mask & 16) != 0 ? false : hideOther,
                (mask & 32) != 0 ? false : ascending,
                (mask & 64) != 0 ? "issue" : entityType);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IssuesFilter)) {
            return false;
        } else {
            // After the identity and type checks, fields are compared in declaration order and the
            // first mismatch returns false.
            IssuesFilter otherFilter = (IssuesFilter)other;
            if (!Intrinsics.areEqual(this.title, otherFilter.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, otherFilter.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.priority, otherFilter.priority)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tracker, otherFilter.tracker)) {
                return false;
            } else if (this.hideOther != otherFilter.hideOther) {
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
        // Fields are folded in equals order with multiplier 31, the booleans counting as 1 or 0;
        // int overflow wraps, so the result stays deterministic.
        result = (((((result * 31 + this.status.hashCode()) * 31 + this.priority.hashCode()) * 31 + this.tracker.hashCode()) * 31 + (this.hideOther ? 1 : 0)) * 31 + (this.ascending ? 1 : 0)) * 31 + this.entityType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "IssuesFilter(title=" + this.title + ", status=" + this.status + ", priority=" + this.priority + ", tracker=" + this.tracker + ", hideOther=" + this.hideOther + ", ascending=" + this.ascending + ", entityType=" + this.entityType + ")";
    }
    private String title;
    private String status;
    private String priority;
    private String tracker;
    private boolean hideOther;
    private boolean ascending;
    /**
     * String setters reject null, preserving the non-null invariant the constructor sets up.
     */
    public void setTitle( String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public void setStatus( String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public void setPriority( String priority) {
        Intrinsics.checkNotNullParameter(priority, "<set-?>");
        this.priority = priority;
    }

    public void setTracker( String tracker) {
        Intrinsics.checkNotNullParameter(tracker, "<set-?>");
        this.tracker = tracker;
    }
    /**
     * entityType is final with no getter or setter here, so it keeps its constructed value and is
     * seen only through equals, hashCode and toString.
     */
    private final String entityType;


    public IssuesFilter() {
        // Nulls passed here never reach the not-null checks, because mask 127 replaces every
        // argument.
        this((String)null, (String)null, (String)null, (String)null, false, false, (String)null, 127, (DefaultConstructorMarker)null);
    }
}
