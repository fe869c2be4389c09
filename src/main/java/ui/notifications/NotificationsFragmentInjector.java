/*
 * Lets the component inject a NotificationsFragment's dependencies.
 */
package ui.notifications;

import wms54.android.ui.notifications.NotificationsFragment;

public interface NotificationsFragmentInjector {
    public abstract void inject(NotificationsFragment fragment);
}
