package wms54.android.ui.details_idea;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Setup is lazy and happens on first attach. Both q0 and r0 lead into initContext, so the later
 * call finds the wrapper already set and does nothing.
 */
public abstract class DetailsIdeaFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  DetailsIdeaFragmentBase() {
  }

  private void initContext() {
    if (contextWrapper == null) {
      // This calls super.v() because this class's v() returns contextWrapper, which is still null
      // at this point.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    // This is null until the first attach.
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * Returns the {@link FragmentComponentManager} which manages the component for
   * this fragment, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // This is double-checked locking. The field is volatile so a thread that skips the lock never
    // sees a half-built manager.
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
      ((DetailsIdeaFragmentEntryPoint) generatedComponent()).injectDetailsIdeaFragment((IdeaDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Checks that the fragment is not attached to a different activity than before,
   * then sets up the context wrapper.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is read before initContext, so a first attach sees null and passes. Any later
    // attach must match the new activity by identity (==).
    ContextWrapper wrappedActivity = contextWrapper;
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContext();
  }

  /**
   * Sets up the context wrapper on attach.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
  }
}
