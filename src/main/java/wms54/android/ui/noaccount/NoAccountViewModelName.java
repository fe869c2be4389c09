/*
 * Holds the fully qualified view model class name as a constant.
 */
package wms54.android.ui.noaccount;

public final class NoAccountViewModelName {
    public static String viewModelClassName() {
        return "wms54.android.ui.noaccount.NoAccountViewModel";
    }
}
