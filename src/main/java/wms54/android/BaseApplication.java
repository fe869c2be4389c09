package wms54.android;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/*
 * Dagger Hilt
 */
public abstract class BaseApplication extends Application implements x6.c_2 {

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return DaggerAppComponent.builder()
                  .applicationContextModule(new w6.a_2(BaseApplication.this))
                  .build();
            }
          });

  /** Retrieves the component manager that provides the component. */
  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(). The component must be an ApplicationInjector, or
    // this cast throws ClassCastException.
    ApplicationInjector injector = (ApplicationInjector) e();
    injector.inject((SocketApplication) x6.e_2.a(this));
    super.onCreate();
  }

}
