/*
 * Implemented by the component so the base class can inject the fragment.
 */
package wms54.android.ui.details_task.tab;

public interface DetailsTaskTabInjector {
    void inject(DetailsTaskTabFragment detailsTaskFragment);
}
