/*
 * Gson model that pairs a "day" string with a mutable "value" string; the constructor and setter
 * checks keep both non-null.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class DayData {
    @SerializedName("day")
    private final String day;

    @SerializedName("value")
    private String value;

    /**
     * Mask 3 sets both bits, so the no-argument form yields day "" and value "".
     */
    public DayData() {
        this(null, null, 3, null);
    }

    public DayData(String day, String value) {
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(value, "value");
        this.day = day;
        this.value = value;
    }

    /**
     * Each set mask bit replaces its argument with "": bit 1 for day, bit 2 for value.
     */
    public DayData(String day, String value, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : day, (mask & 2) != 0 ? "" : value);
    }

    public final String getDay() {
        return this.day;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Rejects null, so hashCode can call value.hashCode() without a check.
     */
    public final void setValue(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.value = str;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayData)) {
            return false;
        }
        DayData dayData = (DayData) other;
        if (!Intrinsics.areEqual(this.day, dayData.day)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, dayData.value);
    }

    /**
     * Uses the same fields as equals, so equal objects hash alike; DayData("", "") gives 0*31+0 =
     * 0.
     */
    public int hashCode() {
        return (this.day.hashCode() * 31) + this.value.hashCode();
    }

    public String toString() {
        return "DayData(day=" + this.day + ", value=" + this.value + ")";
    }
}
