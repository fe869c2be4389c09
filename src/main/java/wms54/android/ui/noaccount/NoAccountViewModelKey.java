/*
 * Provides the view model class name as a string, and checkNotNullFromProvides throws
 * NullPointerException on null, which the constant never yields.
 */
package wms54.android.ui.noaccount;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NoAccountViewModelKey implements Provider<String> {
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(NoAccountViewModelName.viewModelClassName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
