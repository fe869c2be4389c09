package ui.account.di;

import x7.a_2;

import y6.e_2;

public final class AccountViewModelKey implements a_2 {

    public static String viewModelKey() {
        // Derived from the class-name string, so it changes whenever that name changes.
        return e_2.d(AccountViewModelName.viewModelClassName());
    }
}
