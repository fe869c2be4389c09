/*
 * Provides the view model class name as a string, and checkNotNullFromProvides throws
 * NullPointerException on null, which this constant cannot be.
 */
package wms54.android.ui.nodomain.tab;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NoDomainTabViewModelKey implements Provider<String> {
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(NoDomainTabViewModelName.viewModelClassName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
