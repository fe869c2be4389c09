package ui.notifications;

import di.Provider;
import keys.ViewModelKeys;

public final class NotificationsViewModelKey implements Provider {
    public static String getViewModelKey() {
        // The key is the view-model class name, passed through ViewModelKeys.checkNotNull.
        return ViewModelKeys.checkNotNull(NotificationsViewModelClass.getViewModelClassName()) ;
    }
}
