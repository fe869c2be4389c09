package wms54.android.ui.settings;

/**
 * Component contract that injects dependencies into a SettingsFragment instance.
 */
public interface SettingsInjector {
    void injectSettings(SettingsFragment fragment);
}
