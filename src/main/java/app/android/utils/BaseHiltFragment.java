/*
 * Base fragment that wires Hilt injection by hand. It lazily builds a FragmentComponentManager,
 * wraps the host context on attach, and injects once through the ErrorEventsBinder entry point.
 * Attach calls initContext, which builds the wrapper and then calls inject. getContext returns
 * that wrapper, so it is null before the first attach. Layout inflaters and the default ViewModel
 * factory are routed through the Hilt helpers as well.
 */
package app.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	private ContextWrapper contextWrapper;
	private final Object componentLock;
	private volatile FragmentComponentManager componentManager;
	/**
	 * Guards inject so that binding runs at most once per instance, even when attach repeats.
	 */
	private boolean injected;
	
	BaseHiltFragment() {
		this.componentLock = new Object();
		this.injected = false;
	}
	
	BaseHiltFragment(int contentLayoutId) {
		super(contentLayoutId);
		this.componentLock = new Object();
		this.injected = false;
	}
	
	private void initContext() {
		if (this.contextWrapper == null) {
			// The wrapper is built only on the first attach; later attaches keep it and skip
			// injection.
			this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.inject();
		}
		
	}
	
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
	}
	
	public final FragmentComponentManager getComponentManager() {
		// Double-checked locking: the volatile field lets the unlocked read see a fully built
		// manager, and the lock ensures only one manager is created when threads race.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = this.createComponentManager();
				}
			}
		}
		
		return this.componentManager;
	}
	
	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}
	
	protected void inject() {
		if (!injected) {
			injected = true;
			
			// The generated component must implement ErrorEventsBinder, otherwise this cast throws
			// ClassCastException.
			ErrorEventsBinder binder = (ErrorEventsBinder) generatedComponent();
			binder.bindErrorEvents(UnsafeCasts.unsafeCast(this));
		}
	}
	
	@Override
	public final Object generatedComponent() {
		return this.getComponentManager().generatedComponent();
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = this.contextWrapper;
		// Fails when a repeated attach comes from a different activity than the one the existing
		// wrapper was built for.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContext();
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.initContext();
	}
	
	@Override
	public Context getContext() {
		// Returns the Hilt wrapper rather than the raw context, so it is null until onAttach has
		// run.
		return this.contextWrapper;
	}
}
