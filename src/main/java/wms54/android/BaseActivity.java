/*
 * Gives MainActivity its Hilt injection. The constructor registers a listener that calls inject
 * once the activity's context becomes available during creation. inject then asks a lazily built
 * ActivityComponentManager for the component, casts it to MainActivityInjector and passes this
 * activity cast to MainActivity, so every subclass must be a MainActivity. generatedComponent and
 * the default ViewModel factory go through the same manager.
 */
package wms54.android;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Volatile so the double-checked lock in getComponentManager publishes a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Makes inject act at most once, even if the context listener fires again.
   */
  private boolean injected = false;

  BaseActivity() {
    setupInjection();
  }

  private void setupInjection() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            BaseActivity.this.inject();
          }
        });
  }

  /** Returns the lazily created {@link ActivityComponentManager}. */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // building a manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a {@link ActivityComponentManager}. Override this method if you need a custom {@link
   * ActivityComponentManager}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivityInjector) generatedComponent()).inject((MainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's activity-level factory as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
