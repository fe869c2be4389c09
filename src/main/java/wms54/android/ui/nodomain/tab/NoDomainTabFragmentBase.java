/*
 * Prepares a fragment for Hilt and Dagger injection before it touches injected members. The first
 * attach runs initContext, which wraps the host context and calls injectIfNecessary. That call
 * fetches the component from a FragmentComponentManager created on first use, casts it to
 * NoDomainTabFragmentInjector and injects this instance. The context, the layout inflater and the
 * default view model factory exposed here all reach that component.
 */
package wms54.android.ui.nodomain.tab;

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

public abstract class NoDomainTabFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    private ContextWrapper baseContext;

    /**
     * Marked true before inject runs, so injection never repeats, even after a failed inject.
     */
    private boolean injected = false;

    /**
     * Volatile so the manager stored under the lock is seen fully built by readers outside it.
     */
    private volatile FragmentComponentManager componentManagerInstance;

    private final Object componentManagerLock = new Object();

    /**
     * Package-private constructors confine subclasses to this package.
     */
    NoDomainTabFragmentBase() {
        super();
    }

    NoDomainTabFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Wraps the host context once and injects the fragment at that point.
    private void initContext() {
        // The framework may call both onAttach overloads for one attach, and this check keeps the
        // wrap and injection to once.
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
     * Needs this to be a NoDomainTabFragment and the component to implement
     * NoDomainTabFragmentInjector, otherwise the casts throw ClassCastException.
     */
    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((NoDomainTabFragmentInjector) generatedComponent()).inject((NoDomainTabFragment) UnsafeCasts.unsafeCast(this));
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
        // Throws IllegalStateException when the new activity differs from the one behind the
        // stored wrapper, as when a retained fragment meets a recreated activity.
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
