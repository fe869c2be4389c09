/*
 * Supplies the account view model's class name as a string, statically or as a Provider, failing
 * if it is null.
 */
package ui.account.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AccountViewModelKey implements Provider<String> {

    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(AccountViewModelName.viewModelClassName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
