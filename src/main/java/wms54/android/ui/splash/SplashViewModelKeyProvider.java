package wms54.android.ui.splash;

/**
 * Provider yielding the splash view model's fully qualified class name as a key;
 * checkNotNullFromProvides throws if that name is null.
 */
public final class SplashViewModelKeyProvider implements javax.inject.Provider<String> {

    public static String getViewModelKey(){
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                wms54.android.ui.splash.SplashViewModelNameKt.getViewModelName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
