/*
 * Readies a fragment for Hilt and Dagger injection before its injected members are used. On first
 * attach, initContext wraps the host context and then calls injectIfNecessary. That call gets the
 * component from a FragmentComponentManager built lazily under a lock, casts it to
 * NoEcosystem54FragmentInjector and injects this instance. The context, the layout inflater and
 * the default view model factory returned by this class are all tied to that component.
 */
package wms54.android.ui.noecosystem54;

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

public abstract class NoEcosystem54FragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    private ContextWrapper baseContext;

    /**
     * Set ahead of the inject call, so injection runs at most once per instance, even if inject
     * throws.
     */
    private boolean injected = false;

    /**
     * Volatile so the double-checked read in componentManager never sees a partly built manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;

    private final Object componentManagerLock = new Object();

    /**
     * Package-private constructors keep subclasses within this package.
     */
    NoEcosystem54FragmentBase() {
        super();
    }

    NoEcosystem54FragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Wraps the host context once and injects the fragment at that point.
    private void initContext() {
        // Both onAttach overloads may run during one attach, and this check makes the wrap and
        // injection happen once.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectIfNecessary();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super
                .onGetLayoutInflater(savedInstanceState), this));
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
     * The casts need this to be a NoEcosystem54Fragment and the component to implement
     * NoEcosystem54FragmentInjector, otherwise a ClassCastException is thrown.
     */
    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((NoEcosystem54FragmentInjector) generatedComponent()).inject((NoEcosystem54Fragment) UnsafeCasts.unsafeCast(this));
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
        // Reattaching to an activity other than the one inside the stored wrapper throws
        // IllegalStateException, for example a retained fragment after activity recreation.
        Preconditions.checkState(baseContext == null ||
                FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
