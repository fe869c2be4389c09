/*
 * Hilt base fragment that wraps the attached context in a component-aware ContextWrapper and runs
 * dependency injection once. Both onAttach overloads call initContext, which builds the wrapper
 * and injects only on the first attach. The injected flag also guards direct calls to inject.
 */
package ui.projects.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.android.utils.ToolbarFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ProjectsFragmentBase extends ToolbarFragment {

  private ContextWrapper componentContext;
  private boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null until onAttach has created the wrapper.
    return this.componentContext;
  }

  private void initContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // Wraps the inflater's context as well, so views inflated by this fragment see the component
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
  }

  @Override
  protected void inject() {
    if (!this.injected) {
      // The flag is set before the component lookup. The cast chain requires this object to be a
      // GeneratedComponentManager whose component implements ProjectsFragmentInjector.
      this.injected = true;
      ((ProjectsFragmentInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectProjectsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // Re-attachment is allowed only to the same activity, so a retained fragment attached to a new
    // activity fails this check.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
  }
}
