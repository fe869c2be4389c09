package wms54.android.ui.noecosystem54;

import x7.a_2;
import y6.e_2;

public final class NoEcosystem54ViewModelKey implements a_2 {
    public static String viewModelKey() {
        // Derived from the class-name string, so both must change together.
        return e_2.d(NoEcosystem54ViewModelName.viewModelClassName());
    }
}
