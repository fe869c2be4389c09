/*
 * Holds the fully qualified view model class name as a constant.
 */
package wms54.android.ui.main;

public final class MainFragmentViewModelName {
    public static String viewModelClassName() {
        return "wms54.android.ui.main.MainFragmentViewModel";
    }
}
