/*
 * Attaches Hilt injection to PlanningFragment. On the first onAttach, injectIfNeeded stores a
 * component-aware wrapper of the attach context in baseContext and calls inject. inject casts the
 * component from a lazily created FragmentComponentManager to PlanningFragmentInjector and injects
 * this instance. Views inflated by the fragment and callers of getContext then receive wrapped
 * contexts rather than the raw host context.
 */
package wms54.android.ui.planning;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PlanningFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  PlanningFragmentBase() {
  }

  /**
   * Passes a layout resource id to Fragment, which inflates that layout as the fragment's view.
   */
  PlanningFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private void injectIfNeeded() {
    if (baseContext == null) {
      // Use super.getContext() here directly to avoid creating the ContextWrapper with a null base Context
      baseContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rebuilds the inflater from a wrapper around the original, so views inflated through it get
    // this fragment's wrapped context instead of the plain one.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Only reached when the field is still null inside the lock, so at most one manager is
          // assigned.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Both casts hold only if the component implements PlanningFragmentInjector and this
      // instance really is a PlanningFragment; otherwise a ClassCastException is thrown.
      PlanningFragmentInjector injector = (PlanningFragmentInjector) generatedComponent();
      injector.inject((PlanningFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegate to Fragment via super
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = baseContext;
    Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // When the host is an activity, Fragment's onAttach(Context) also calls onAttach(Activity), so
    // injectIfNeeded can run twice; the null check on baseContext turns the second call into a
    // no-op.
    injectIfNeeded();
  }

  private ContextWrapper baseContext;

  @Override
  public Context getContext() {
    return baseContext;
  }
}
