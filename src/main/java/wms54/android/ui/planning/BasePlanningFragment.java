/*
 * Hooks a planning day fragment into Hilt injection. The first onAttach wraps the attach context
 * with FragmentComponentManager.createContextWrapper, keeps the wrapper in baseContext and calls
 * inject. inject takes the component from a lazily built FragmentComponentManager and injects this
 * instance as a PlanningDayFragment through TabFragmentInjector. After that, getContext and
 * onGetLayoutInflater hand out wrapped contexts, and baseContext together with the injected flag
 * keep injection to one run per instance.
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

public abstract class BasePlanningFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built on first use by getComponentManager; volatile so any thread that reads it as non-null
     * also sees a fully constructed manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    BasePlanningFragment() {
    }

    private void injectIfNeeded() {
        if (baseContext == null) {
            // Use super.getContext() here directly to avoid creating the ContextWrapper with a null base Context
            baseContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Runs after baseContext is assigned, so getContext() already returns the wrapper
            // while members are being injected.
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
                // The second null test under the lock stops two racing threads from each building
                // a manager.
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
            // Set before the injection call, so if that call throws, a later attach does not try
            // again.
            injected = true;
            ((TabFragmentInjector) generatedComponent()).inject((PlanningDayFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegate to Fragment via super
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = baseContext;
        // A repeated attach passes only when the activity behind the stored wrapper is the one now
        // given; a different activity fails the state check.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        return baseContext;
    }
}
