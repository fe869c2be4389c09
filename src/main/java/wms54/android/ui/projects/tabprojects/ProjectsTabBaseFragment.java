/*
 * Provides Hilt injection for ProjectsTabFragment. A FragmentComponentManager is created lazily
 * and supplies the component. The first onAttach wraps the attach context, keeps the wrapper in
 * baseContext and then injects this instance through ProjectsTabFragmentInjector. Later attaches
 * reuse the stored wrapper and only check that the activity has not changed.
 */
package wms54.android.ui.projects.tabprojects;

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

public abstract class ProjectsTabBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  ProjectsTabBaseFragment() {
  }

  ProjectsTabBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Holds the manager once it is created; getComponentManager reads it without the lock on its
   * fast path, hence volatile.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private void injectIfNeeded() {
    if (baseContext == null) {
      // Use super.getContext() here directly to avoid creating the ContextWrapper with a null base Context
      baseContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The injected flag guards inject separately, so any later direct call to inject() also does
      // nothing.
      inject();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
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
      ProjectsTabFragmentInjector injector = (ProjectsTabFragmentInjector) generatedComponent();
      injector.inject((ProjectsTabFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Becomes true as soon as inject starts and never goes back to false.
   */
  private boolean injected = false;

  /**
   * Fragment's own default factory is passed in as the delegate for view models that the returned
   * factory does not build itself.
   */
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
    // The first attach always passes because the wrapper is still null; a later attach to a
    // different activity than the stored wrapper's fails with the message below.
    Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  private ContextWrapper baseContext;

  @Override
  public Context getContext() {
    // Returns null before the first attach, and afterwards the wrapper made at attach, never
    // Fragment's raw context.
    return baseContext;
  }
}
