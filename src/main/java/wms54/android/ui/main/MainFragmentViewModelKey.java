package wms54.android.ui.main;

import x7.a_2;
import y6.e_2;

public final class MainFragmentViewModelKey implements a_2 {
    public static String viewModelKey() {
        // Built from the class-name string above, so the two change together.
        return e_2.d(MainFragmentViewModelName.viewModelClassName());
    }
}
