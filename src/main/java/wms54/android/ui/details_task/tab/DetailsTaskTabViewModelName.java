/*
 * Holds the fully qualified view model class name as a constant.
 */
package wms54.android.ui.details_task.tab;

public final class DetailsTaskTabViewModelName {
    public static String viewModelClassName() {
        return "wms54.android.ui.details_task.tab.DetailsTaskTabViewModel";
    }
}
