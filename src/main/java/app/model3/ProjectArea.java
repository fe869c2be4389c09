/*
 * Value pair of a label string and a value string, both required non-null, with equality and
 * hashing over both; the no-argument and masked constructors default each to "".
 */
package app.model3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectArea {
    private final String label;
    private final String value;

    public ProjectArea() {
        this(null, null, 3, null);
    }

    public ProjectArea(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "label");
        Intrinsics.checkNotNullParameter(str2, "value");
        this.label = str;
        this.value = str2;
    }

    public ProjectArea(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 3 covers both bits; i = 1 replaces only the label with "".
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectArea)) {
            return false;
        }
        ProjectArea projectArea = (ProjectArea) obj;
        return Intrinsics.areEqual(this.label, projectArea.label) && Intrinsics.areEqual(this.value, projectArea.value);
    }

    public int hashCode() {
        // Label "a" with value "b" hashes to 97 * 31 + 98 = 3105.
        return (this.label.hashCode() * 31) + this.value.hashCode();
    }

    public String toString() {
        return "ProjectArea(label=" + this.label + ", value=" + this.value + ')';
    }
}
