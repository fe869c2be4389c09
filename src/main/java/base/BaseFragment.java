package base;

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

import ideas.IdeaEntryPoint;
import ideas.IdeaInjector;
import ideas.IdeasDashboardFragment;
import wms54.android.ui.ideas.IdeasFragment;

/**
 * Hilt base of the two idea lists, IdeasFragment and IdeasDashboardFragment: it wraps the context
 * with the fragment component and injects the list through it.
 */
public abstract class BaseFragment extends ToolbarFragment {

  private ContextWrapper componentContext;
  private boolean injected = false;

  @Override
  public Context getContext() {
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
  }

  @Override
  protected void inject() {
    if (!this.injected) {
      this.injected = true;
      Object component = ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
      if (this instanceof IdeasFragment) {
        ((IdeaInjector) component).injectIdeasFragment((IdeasFragment) this);
      } else {
        ((IdeaEntryPoint) component).injectIdeasDashboardFragment((IdeasDashboardFragment) this);
      }
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
  }
}
