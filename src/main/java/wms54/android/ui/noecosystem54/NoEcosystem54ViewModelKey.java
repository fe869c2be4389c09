/*
 * Provides the view model class name as a string, and checkNotNullFromProvides throws
 * NullPointerException on null, which the constant rules out.
 */
package wms54.android.ui.noecosystem54;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NoEcosystem54ViewModelKey implements Provider<String> {
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(NoEcosystem54ViewModelName.viewModelClassName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
