/*
 * Provides the view model class name as a string, and checkNotNullFromProvides throws
 * NullPointerException on null, which the constant rules out.
 */
package wms54.android.ui.details_task.tab;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DetailsTaskTabViewModelKey implements Provider<String> {
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(DetailsTaskTabViewModelName.viewModelClassName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
