/*
 * Adds Hilt injection to ScannerFragment. Attaching to a host triggers injectIfNeeded, which wraps
 * the context from Fragment, stores it in baseContext and calls inject. inject pulls the component
 * from the FragmentComponentManager built by getComponentManager and passes this instance, cast to
 * ScannerFragment, to ScannerFragmentInjector. From then on, getContext and the layout inflater
 * expose the wrapped context.
 */
package wms54.android.ui.scanner;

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

public abstract class ScannerBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  ScannerBaseFragment() {
  }

  /**
   * Lets a subclass name its content layout; Fragment inflates that layout when it creates its
   * view.
   */
  ScannerBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private void injectIfNeeded() {
    if (baseContext == null) {
      // Use super.getContext() here directly to avoid creating the ContextWrapper with a null base Context
      baseContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // baseContext is filled first, so a nested injectIfNeeded call made during injection returns
      // at once instead of injecting again.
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
    // Subclasses may override this to supply a different manager; getComponentManager calls it
    // only while no manager is stored.
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Flipped before injecting, so even a failed injection is not attempted again on this
      // instance.
      injected = true;
      ScannerFragmentInjector injector = (ScannerFragmentInjector) generatedComponent();
      injector.inject((ScannerFragment) UnsafeCasts.unsafeCast(this));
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
    // On a re-attach, the activity reached from the stored wrapper must equal the new activity,
    // otherwise the check throws with the message below.
    Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Fragment's own onAttach(Context) may already have led here through onAttach(Activity); the
    // baseContext test keeps this second call from injecting twice.
    injectIfNeeded();
  }

  private ContextWrapper baseContext;

  @Override
  public Context getContext() {
    return baseContext;
  }
}
