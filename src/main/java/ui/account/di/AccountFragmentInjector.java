/*
 * Declares the member-injection entry point for AccountFragment instances.
 */
package ui.account.di;

import wms54.android.ui.account.AccountFragment;

public interface AccountFragmentInjector {
    void inject(AccountFragment instance);
}
