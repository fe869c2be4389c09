/*
 * Supplies the fully qualified SettingsViewModel class name as a fixed string.
 */
package wms54.android.ui.settings;

public final class SettingsViewModelNameKt {
    public static String getViewModelName(){
        return "wms54.android.ui.settings.SettingsViewModel";
    }
}
