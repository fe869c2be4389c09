/*
 * Implemented by the component so the base class can inject the fragment.
 */
package wms54.android.ui.main;

public interface MainFragmentInjector {
    void inject(MainFragment mainFragment);
}
