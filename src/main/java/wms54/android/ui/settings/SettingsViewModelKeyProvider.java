/*
 * Provider yielding the settings view model's fully qualified class name as a key;
 * checkNotNullFromProvides throws if that name is null.
 */
package wms54.android.ui.settings;

public final class SettingsViewModelKeyProvider implements javax.inject.Provider<String> {

    public static String getViewModelKey(){
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                wms54.android.ui.settings.SettingsViewModelNameKt.getViewModelName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
