/*
 * Abstract type joining the Hilt activity-retained component with entry points for building
 * activity components and reaching the retained lifecycle.
 */
package wms54.android;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseFragment implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
