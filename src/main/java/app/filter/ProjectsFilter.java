/*
 * Holds a title text, a sort direction and a fixed entity type for filtering a list, with value
 * equality over all three. The no-argument constructor passes mask 7, so the mask constructor
 * supplies "", false and "project". Only the title can be changed afterwards.
 */
package app.filter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectsFilter {

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProjectsFilter)) {
            return false;
        } else {
            ProjectsFilter otherFilter = (ProjectsFilter)other;
            if (!Intrinsics.areEqual(this.title, otherFilter.title)) {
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
        // Folds title, ascending (1 or 0) and entityType with multiplier 31, matching the fields
        // equals compares.
        result = (result * 31 + (this.ascending ? 1 : 0)) * 31 + this.entityType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ProjectsFilter(title=" + this.title + ", ascending=" + this.ascending + ", entityType=" + this.entityType + ")";
    }


    /**
     * Only the title decides this: any ascending value or entityType still counts as default when
     * the title is exactly "".
     */
    public final boolean isDefault() {
        return Intrinsics.areEqual(this.title, "");
    }


    public ProjectsFilter(String title, boolean ascending, String entityType) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        this.title = title;
        this.ascending = ascending;
        this.entityType = entityType;
    }


    private String title;
    private boolean ascending;
    private final String entityType;

    // Every bit set in mask replaces the matching argument with its default.
    public ProjectsFilter( String title, boolean ascending, String entityType, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 resets only ascending to false; mask 7, used by the no-argument
        // constructor, resets all three, so its null arguments are never checked.
        this((mask & 1) != 0 ? "" : title,
                (mask & 2) != 0 ? false : ascending,
                (mask & 4) != 0 ? "project" : entityType);
    }


    public ProjectsFilter() {
        this((String)null, false, (String)null, 7, (DefaultConstructorMarker)null);
    }
}
