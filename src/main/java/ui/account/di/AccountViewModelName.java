/*
 * Returns the fully qualified account view model class name.
 */
package ui.account.di;

public final class AccountViewModelName {

    public static String viewModelClassName() {
        return "wms54.android.ui.account.AccountViewModel";
    }
}
