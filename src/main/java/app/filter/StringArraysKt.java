/*
 * Provides a case-insensitive linear search over a string array.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringArraysKt {
    /**
     * Returns the first index whose element matches ignoring case, else -1, also for an empty
     * array; {"Any","High"} with "high" gives 1.
     */
    public final static int indexOfIgnoreCase( String[] ss, String element) {
        Intrinsics.checkNotNullParameter(ss, "<this>");
        Intrinsics.checkNotNullParameter(element, "element");
        int index = 0;
        for(int lastIndex = ss.length - 1; index <= lastIndex; ++index){
            if (StringsKt.equals(element, ss[index], true)) {
                return index;
            }
        }

        return -1;
    }
}
