/*
 * Provides the view model class name as a string, and checkNotNullFromProvides throws on null,
 * which the constant never is.
 */
package wms54.android.ui.main;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MainFragmentViewModelKey implements Provider<String> {
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(MainFragmentViewModelName.viewModelClassName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
