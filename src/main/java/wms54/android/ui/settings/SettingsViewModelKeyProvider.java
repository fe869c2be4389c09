package wms54.android.ui.settings;

public final class SettingsViewModelKeyProvider implements x7.a_2 {

    /**
     * The key follows the view model name, so renaming one changes both.
     */
    public static String getViewModelKey(){
        return y6.e_2.d(
                wms54.android.ui.settings.SettingsViewModelNameKt.getViewModelName());
    }
}
