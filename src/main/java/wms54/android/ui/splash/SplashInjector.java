/*
 * Component contract that injects dependencies into a SplashFragment instance.
 */
package wms54.android.ui.splash;

public interface SplashInjector {
    void injectSplash(SplashFragment fragment);
}
