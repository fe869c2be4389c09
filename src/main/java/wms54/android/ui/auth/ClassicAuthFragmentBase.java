package wms54.android.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.l0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import v6.a_2;

import x6.c_2;
import x6.d_2;
import x6.e_2;

/**
 * Setup is lazy and happens on first attach. Both q0 and r0 lead into initContext, so the later of
 * the two finds the wrapper already set and does nothing.
 */
public abstract class ClassicAuthFragmentBase extends Fragment implements c_2 {
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  ClassicAuthFragmentBase() {
  }

  ClassicAuthFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContext() {
    if (contextWrapper == null) {
      // This calls super.v() because this class's v() returns contextWrapper, which is still null
      // at this point.
      contextWrapper = FragmentComponentManager.b(super.v(), this);
      inject();
    }
  }

  @Override
  public Context v() {
    // This is null until the first attach.
    return contextWrapper;
  }

  @Override
  public LayoutInflater D0(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.c(super.D0(savedInstanceState), this));
  }

  /**
   * Returns the {@link FragmentComponentManager} which manages the component for
   * this fragment, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // This is double-checked locking. The field is volatile so a thread that skips the lock never
    // sees a partly constructed manager.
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
   * Returns a new component manager.
   *
   * <p>Subclasses can override this method to return a custom {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the Fragment.
   *
   * <p>Runs only once, when the context wrapper is first created.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ClassicAuthFragmentEntryPoint) e()).injectClassicAuthFragment((ClassicAuthFragment) e_2.a(this));
    }
  }

  @Override
  public final Object e() {
    return componentManager().e();
  }

  @Override
  public l0_2.b_2 h() {
    return a_2.b(
        this, super.h());
  }

  /**
   * Checks that the fragment is not attached to a different activity than before,
   * then sets up the context wrapper.
   */
  @Override
  public void q0(Activity activity) {
    super.q0(activity);
    // The wrapper is read before initContext, so a first attach sees null and passes. Any later
    // attach must match the new activity by identity (==).
    ContextWrapper wrappedActivity = contextWrapper;
    d_2.c(
        wrappedActivity == null || FragmentComponentManager.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContext();
  }

  /**
   * Sets up the context wrapper on attach.
   */
  @Override
  public void r0(Context context) {
    super.r0(context);
    initContext();
  }
}
