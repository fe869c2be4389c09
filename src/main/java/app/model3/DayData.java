package app.model3;

public final class DayData {
    @a5.c_2("day")
    private final String day;

    @a5.c_2("value")
    private String value;

    /**
     * Mask 3 sets bits 1 and 2, so both day and value start as "".
     */
    public DayData() {
        this(null, null, 3, null);
    }

    public DayData(String day, String value) {
        k8.k_2.e(day, "day");
        k8.k_2.e(value, "value");
        this.day = day;
        this.value = value;
    }

    /**
     * Bit 1 replaces day and bit 2 replaces value with ""; the marker argument is never read.
     */
    public DayData(String day, String value, int mask, k8.e_2 marker) {
        this((mask & 1) != 0 ? "" : day, (mask & 2) != 0 ? "" : value);
    }

    public final String getDay() {
        return this.day;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * value feeds equals and hashCode, so don't change it while the object is a key in a
     * hash-based collection.
     */
    public final void setValue(String str) {
        k8.k_2.e(str, "<set-?>");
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
        if (!k8.k_2.a(this.day, dayData.day)) {
            return false;
        }
        return k8.k_2.a(this.value, dayData.value);
    }

    /**
     * Example: day "a" (hash 97) and value "b" (hash 98) give 97 * 31 + 98 = 3105.
     */
    public int hashCode() {
        return (this.day.hashCode() * 31) + this.value.hashCode();
    }

    public String toString() {
        return "DayData(day=" + this.day + ", value=" + this.value + ")";
    }
}
