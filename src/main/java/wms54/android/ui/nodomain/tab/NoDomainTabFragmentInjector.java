/*
 * Implemented by the component so the base class can inject the fragment.
 */
package wms54.android.ui.nodomain.tab;

public interface NoDomainTabFragmentInjector {
    void inject(NoDomainTabFragment noDomainTabFragment);
}
