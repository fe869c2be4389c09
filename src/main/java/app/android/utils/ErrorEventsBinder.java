/*
 * Contract for objects that attach error-event handling to a ToolbarFragment.
 */
package app.android.utils;

public interface ErrorEventsBinder {
    void bindErrorEvents(ToolbarFragment fragment);
}
