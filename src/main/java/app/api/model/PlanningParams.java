/*
 * Request body with a single date string. The no-argument constructor gives an empty date instead
 * of null.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlanningParams {
    @SerializedName("date")
    private final String date;

    public PlanningParams() {
        // Mask 1 turns the null argument into "", so hashCode has a non-null date to dereference.
        this((String)null, 1, (DefaultConstructorMarker)null);
    }

    public PlanningParams(String date) {
        super();
        this.date = date;
    }

    // Bit 1 of mask replaces the date with an empty string.
    public PlanningParams(String date, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : date);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PlanningParams)) {
            return false;
        } else {
            PlanningParams other = (PlanningParams)o;
            if (!Intrinsics.areEqual(this.date, other.date)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Dereferences date, so an instance built with a null date throws here.
        return this.date.hashCode();
    }

    public String toString() {
        return "PlanningParams(date=" + this.date + ")";
    }
}
