package wms54.android;

import android.content.Context;

import androidx.lifecycle.l0_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Abstract base whose constructor arranges injection for the concrete activity.
 */
public abstract class BaseActivity extends e.c_2
    implements x6.c_2 {

  /**
   * volatile so that a thread passing the unlocked null check sees a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  BaseActivity() {
    setupInjection();
  }

  private void setupInjection() {
    o(
        new b.b_2() {
          @Override
          public void a(Context context) {
            BaseActivity.this.inject();
          }
        });
  }

  /** Returns the lazily created {@link ActivityComponentManager}. */
  public final ActivityComponentManager getComponentManager() {
    // The outer check skips locking once the manager exists. The inner check stops two racing
    // threads from each creating one.
    if (componentManager == null) {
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

  /**
   * injected is set before the call, so repeated callbacks inject only once. If injection throws,
   * it is not retried.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivityInjector) e()).inject((MainActivity) x6.e_2.a(this));
    }
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  @Override
  public l0_2.b_2 h() {
    return v6.a_2.a(this, super.h());
  }
}
