/*
 * Holds the date, the updated value and the week of DayData entries that Gson writes under the
 * keys date, updated and week, as the params of a planning create request. Equality, hashing and
 * toString all cover the same three fields in declaration order.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.model3.DayData;

import java.util.List;

public final class CreatePlanningParams {
    @SerializedName("date")
    private final String date;
    @SerializedName("updated")
    private final String updated;
    @SerializedName("week")
    private final List<DayData> week;

    /**
     * checkNotNullParameter throws on a null argument, so an object built here never holds null
     * fields, which lets hashCode call them directly.
     */
    public CreatePlanningParams(String date, String updated, List<DayData> week) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(updated, "updated");
        Intrinsics.checkNotNullParameter(week, "week");
        this.date = date;
        this.updated = updated;
        this.week = week;
    }

    public final List<DayData> getWeek() {
        return week;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreatePlanningParams)) {
            return false;
        }
        CreatePlanningParams that = (CreatePlanningParams) other;
        if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updated, that.updated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.week, that.week)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines with multiplier 31: date's hash times 31 plus updated's, all times 31 plus the
        // list's element-based hash.
        return (this.date.hashCode() * 31 + this.updated.hashCode()) * 31 + this.week.hashCode();
    }

    @Override
    public String toString() {
        return "CreatePlanningParams(date=" + this.date + ", updated=" + this.updated + ", week=" + this.week + ")";
    }
}
