/*
 * Abstract Hilt ViewModel component that also exposes the ViewModel factories entry point.
 */
package wms54.android;

public abstract class BaseViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
