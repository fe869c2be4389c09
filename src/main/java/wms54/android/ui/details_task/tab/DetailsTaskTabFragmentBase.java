/*
 * Prepares a fragment for Hilt and Dagger injection before it uses injected members. On first
 * attach, initContext wraps the host context and calls injectIfNecessary. That call gets the
 * component from a lazily built FragmentComponentManager, casts it to DetailsTaskTabInjector and
 * injects this instance. The context, layout inflater and view model factory that this class hands
 * out all go through that component.
 */
package wms54.android.ui.details_task.tab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DetailsTaskTabFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    private ContextWrapper baseContext;

    /**
     * Set before the inject call, so injection runs at most once per instance, even if inject
     * throws.
     */
    private boolean injected = false;

    /**
     * Volatile so the double-checked read in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;

    private final Object componentManagerLock = new Object();

    /**
     * Package-private constructors keep subclasses inside this package.
     */
    DetailsTaskTabFragmentBase() {
        super();
    }

    DetailsTaskTabFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Wraps the host context once and injects the fragment at that point.
    private void initContext() {
        // Both onAttach overloads may run for one attach, and this check keeps the wrap and
        // injection to one time.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectIfNecessary();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The casts need this to be a DetailsTaskTabFragment and the component to implement
     * DetailsTaskTabInjector, otherwise a ClassCastException is thrown.
     */
    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((DetailsTaskTabInjector) generatedComponent()).inject((DetailsTaskTabFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper baseContext = this.baseContext;
        // Attaching to an activity other than the one behind the stored wrapper throws
        // IllegalStateException, for example when a retained fragment meets a recreated activity.
        Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
    }

    @Override
    public Context getContext() {
        return baseContext;
    }
}
