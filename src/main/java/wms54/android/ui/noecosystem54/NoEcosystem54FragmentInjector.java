/*
 * Implemented by the component so the base class can inject the fragment.
 */
package wms54.android.ui.noecosystem54;

public interface NoEcosystem54FragmentInjector {
    void inject(NoEcosystem54Fragment noEcosystem54Fragment);
}
