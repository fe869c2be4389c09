/*
 * Holds the fully qualified view model class name as a constant.
 */
package wms54.android.ui.nodomain.tab;

public final class NoDomainTabViewModelName {
    public static String viewModelClassName() {
        return "wms54.android.ui.nodomain.tab.NoDomainTabViewModel";
    }
}
