package wms54.android.ui.noaccount;

import x7.a_2;
import y6.e_2;

public final class NoAccountViewModelKey implements a_2 {
    public static String viewModelKey() {
        // Derived from the class-name string, so both must change together.
        return e_2.d(NoAccountViewModelName.viewModelClassName());
    }
}
