/*
 * Abstract Fragment base giving ProjectDetailsTabFragment, which it casts itself to, Hilt members
 * injection on first attach. Both onAttach overloads route to initializeInjection; it wraps the
 * host context, keeps the wrapper, and calls injectFragment, which fetches the component through
 * generatedComponent and a lazily created FragmentComponentManager, casts it to
 * ProjectDetailsTabInjector and injects. The kept wrapper is what getContext returns, and
 * inflation plus the default ViewModel factory use the same Hilt helpers.
 */
package app.android.ui.details_project.tab_details_project;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GeneratedProjectDetailsTabFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Guards injectFragment; true from the moment injection starts, so a later call, or a retry
   * after a failure, does nothing.
   */
  private boolean injected;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  GeneratedProjectDetailsTabFragment() {
    super();
  }

  GeneratedProjectDetailsTabFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Wraps the host context on first attach and injects the fragment.
   */
  private void initializeInjection() {
    // This check is why later attaches keep the first wrapper and skip injection.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectFragment();
    }
  }

  /**
   * Returns an inflater whose context is wrapped for this fragment.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the component manager, creating it lazily on first use.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: calls after the manager exists return without taking the lock.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager. Called by {@link #componentManager()}.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    // Subclasses may override this to supply another manager; componentManager calls it at most
    // once per instance.
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /**
   * Members injection for the fragment; runs at most once.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((ProjectDetailsTabInjector) generatedComponent()).inject((ProjectDetailsTabFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate that Hilt's fragment factory wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Fails with the message shown if the stored wrapper leads back to a different activity than
    // the one now attaching.
    Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeInjection();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeInjection();
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }
}
