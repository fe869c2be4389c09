package ui.projects.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.android.utils.ToolbarFragment;

import x6.c_2;
import x6.d_2;
import x6.e_2;

public abstract class ProjectsFragmentBase extends ToolbarFragment {

  private ContextWrapper componentContext;
  private boolean injected = false;

  @Override
  public Context v() {
    return this.componentContext;
  }

  private void initContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.v(), this);
      inject();
    }
  }

  @Override
  public LayoutInflater D0(Bundle bundle) {
    // The inflater is wrapped too, so inflated views see the component context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.D0(bundle), this));
  }

  @Override
  protected void inject() {
    // Injection happens at most once, even though both attach callbacks reach initContext.
    if (!this.injected) {
      this.injected = true;
      ((ProjectsFragmentInjector)((c_2)e_2.a(this))
          .e()).injectProjectsFragment(e_2.a(this));
    }
  }

  @Override
  public void q0(Activity activity) {
    super.q0(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // Only the first attach sets componentContext, so a later attach to another activity is
    // rejected instead of reusing the old wrapper.
    d_2.c((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContext();
  }

  @Override
  public void r0(Context context) {
    super.r0(context);
    initContext();
  }
}
