/*
 * Implemented by the component so the base class can inject the fragment.
 */
package wms54.android.ui.noaccount;

public interface NoAccountFragmentInjector {
    void inject(NoAccountFragment noAccountFragment);
}
