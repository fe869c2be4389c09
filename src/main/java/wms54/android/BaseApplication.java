/*
 * Builds the app-wide Dagger component and injects the application at startup. The component
 * manager holds a supplier that builds DaggerAppComponent with an ApplicationContextModule
 * wrapping this application. generatedComponent asks the manager for that component. onCreate
 * casts the component to ApplicationInjector and injects this instance as a SocketApplication.
 */
package wms54.android;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/*
 * Dagger Hilt
 */
public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return DaggerAppComponent.builder()
                  .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this))
                  .build();
            }
          });

  /** Retrieves the component manager that provides the component. */
  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    ApplicationInjector injector = (ApplicationInjector) generatedComponent();
    // This runs before super.onCreate, so subclass code placed after its own super call sees
    // injected fields.
    injector.inject((SocketApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    super.onCreate();
  }

}
