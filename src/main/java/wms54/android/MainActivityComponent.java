/*
 * Abstract Hilt activity component that can inject MainActivity and exposes entry points for
 * ViewModel factories and fragment component builders.
 */
package wms54.android;

public abstract class MainActivityComponent implements
    MainActivityInjector,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.internal.GeneratedComponent {
}
