/*
 * Immutable planning parameters made of a date string, an updated string and a list of DayData
 * entries, all required non-null by the three-argument constructor. The no-argument and masked
 * constructors fill unset values with "" and a new empty ArrayList. equals and hashCode compare
 * all three fields.
 */
package app.model3;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PlanningWeekParams extends Params {
    @SerializedName("date")
    private final String date;
    @SerializedName("updated")
    private final String updated;
    @SerializedName("week")
    private final List<DayData> week;

    public PlanningWeekParams() {
        this(null, null, null, 7, null);
    }

    public PlanningWeekParams(String str, String str2, List<DayData> list) {
        Intrinsics.checkNotNullParameter(str, "date");
        Intrinsics.checkNotNullParameter(str2, "updated");
        Intrinsics.checkNotNullParameter(list, "week");
        this.date = str;
        this.updated = str2;
        this.week = list;
    }

    public PlanningWeekParams(String str, String str2, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 7 covers the three bits, and each default list is a fresh ArrayList, so two default
        // instances never share a list.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? new ArrayList() : list);
    }

    /**
     * Returns the stored list itself, so a caller that modifies it, where the list allows that,
     * changes this object's equality and hash.
     */
    public final List<DayData> getWeek() {
        return this.week;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanningWeekParams)) {
            return false;
        }
        PlanningWeekParams planningWeekParams = (PlanningWeekParams) obj;
        return Intrinsics.areEqual(this.date, planningWeekParams.date) && Intrinsics.areEqual(this.updated, planningWeekParams.updated) && Intrinsics.areEqual(this.week, planningWeekParams.week);
    }

    /**
     * Calls each field's hashCode without a null check, relying on the constructor having rejected
     * nulls.
     */
    public int hashCode() {
        return (((this.date.hashCode() * 31) + this.updated.hashCode()) * 31) + this.week.hashCode();
    }

    public String toString() {
        return "PlanningWeekParams(date=" + this.date + ", updated=" + this.updated + ", week=" + this.week + ')';
    }
}
