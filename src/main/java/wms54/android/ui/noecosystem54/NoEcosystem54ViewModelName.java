/*
 * Holds the fully qualified view model class name as a constant.
 */
package wms54.android.ui.noecosystem54;

public final class NoEcosystem54ViewModelName {
    public static String viewModelClassName() {
        return "wms54.android.ui.noecosystem54.NoEcosystem54ViewModel";
    }
}
