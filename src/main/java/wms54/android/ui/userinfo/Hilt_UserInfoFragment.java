/*
 * Base fragment that injects UserInfoFragment through a Hilt fragment component on first attach.
 * onAttach builds the context wrapper and calls inject, which casts the lazily made component to
 * UserInfoInjector; getContext and onGetLayoutInflater then hand out that wrapper.
 */
package wms54.android.ui.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_UserInfoFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    /**
     * Made once in getComponentManager; volatile so the read outside the lock never sees a
     * half-built manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private boolean injected = false;

    Hilt_UserInfoFragment() {}

    Hilt_UserInfoFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Once componentContext is set, injection is treated as done, so further calls from either
     * onAttach override skip it and the first wrapper is kept.
     */
    private void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState),
                        this
                )
        );
    }

    /**
     * A lock-free null check first, then a second check under componentLock, so only one manager
     * is ever created even with concurrent callers.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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

    /**
     * The injected flag stops a second injection; the component must implement UserInfoInjector,
     * and the unchecked cast fails if this is not a UserInfoFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((UserInfoInjector) generatedComponent()).injectUserInfo(
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Sends default-factory view model requests through Hilt, delegating to the superclass
        // factory otherwise.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper componentContext = this.componentContext;
        // Re-attaching to an activity other than the one behind the stored wrapper throws
        // IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Hilt context wrapper; null until the fragment is attached
        if (super.getContext() == null) {
            return null;
        }
        return componentContext;
    }
}
