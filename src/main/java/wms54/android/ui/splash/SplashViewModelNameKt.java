package wms54.android.ui.splash;

/**
 * Supplies the fully qualified SplashViewModel class name as a fixed string.
 */
public final class SplashViewModelNameKt {
    public static String getViewModelName(){
        return "wms54.android.ui.splash.SplashViewModel";
    }
}
