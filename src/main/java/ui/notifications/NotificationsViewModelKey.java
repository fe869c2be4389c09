/*
 * Exposes that class name as a Provider of String, both statically and through get, so it can
 * serve as a view model key.
 */
package ui.notifications;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NotificationsViewModelKey implements Provider<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNull(NotificationsViewModelClass.getViewModelClassName()) ;
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
