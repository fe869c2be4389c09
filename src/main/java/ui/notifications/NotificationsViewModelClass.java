/*
 * Supplies the notifications view model's fully qualified class name as a constant.
 */
package ui.notifications;

public final class NotificationsViewModelClass {
    public static String getViewModelClassName() {
        return "wms54.android.ui.notifications.NotificationsViewModel";
    }
}
