package app.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import v6.DefaultViewModelFactories;
import x6.Preconditions;
import x6.UnsafeCasts;

/**
 * Creates its component manager lazily, wraps the context once and injects once per instance.
 */
public abstract class BaseHiltFragment extends Fragment implements x6.c_2 {
	private ContextWrapper contextWrapper;
	private final Object componentLock;
	private volatile FragmentComponentManager componentManager;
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
		// The wrapper is created only once, so later attach calls reuse it and do not inject
		// again.
		if (this.contextWrapper == null) {
			this.contextWrapper = FragmentComponentManager.b(super.v(), this);
			this.inject();
		}
		
	}
	
	@Override
	public LayoutInflater D0(Bundle savedInstanceState) {
		return LayoutInflater.from(FragmentComponentManager.c(super.D0(savedInstanceState), this));
	}
	
	/**
	 * Double-checked locking on a volatile field ensures that concurrent callers all get the same
	 * single manager.
	 */
	public final FragmentComponentManager getComponentManager() {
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
		// The flag keeps repeated calls from binding error events a second time.
		if (!injected) {
			injected = true;
			
			ErrorEventsBinder binder = (ErrorEventsBinder) e();
			binder.bindErrorEvents(UnsafeCasts.a(this));
		}
	}
	
	@Override
	public final Object e() {
		return this.getComponentManager().e();
	}
	
	@Override
	public ViewModelProvider.Factory h() {
		return DefaultViewModelFactories.b(this, super.h());
	}
	
	@Override
	public void q0(Activity activity) {
		super.q0(activity);
		ContextWrapper wrapper = this.contextWrapper;
		// The condition holds on first attach, when there is no wrapper yet, or when the stored
		// wrapper maps back to this same activity.
		Preconditions.c(wrapper == null || FragmentComponentManager.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContext();
	}
	
	@Override
	public void r0(Context context) {
		super.r0(context);
		this.initContext();
	}
	
	/**
	 * Returns null until initContext has run from an attach callback.
	 */
	@Override
	public Context v() {
		return this.contextWrapper;
	}
}
