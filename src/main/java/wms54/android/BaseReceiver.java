/*
 * Abstract component type combining the retained-component builder entry point with application
 * injection.
 */
package wms54.android;

public abstract class BaseReceiver implements dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, ApplicationInjector {}
