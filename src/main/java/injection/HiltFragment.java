/*
 * Base fragment that builds its dependency-injection component lazily and injects itself the first
 * time it is attached. Both onAttach overloads go through injectIfNeeded, which wraps the base
 * context once and then calls inject. inject casts the generated component to ActivityComponent
 * and this fragment to ActivityFragment. getContext returns that wrapper, so it is null before the
 * first attach. The component manager is created once under double-checked locking and backs
 * generatedComponent.
 */
package injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
  private final Object componentLock = new Object();

  /**
   * Volatile so the unlocked first check in getComponentManager sees either null or a fully built
   * manager, never a half-built one.
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper contextWrapper;

  /**
   * Guards inject so fields are injected at most once, even if a subclass or a repeated attach
   * calls inject again.
   */
  private boolean injected = false;

  HiltFragment() {}

  // Wraps the base context once and performs injection on first attach.
  private void injectIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context as well, so views inflated for this fragment resolve against
    // the component-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ActivityComponent) generatedComponent()).inject(((ActivityFragment) UnsafeCasts.unsafeCast(this)));
    }
    
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeat attach passes only if it reaches the same activity; attaching to a different
    // activity fails, because the wrapper built on the first attach is kept and never rebuilt.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }
}
