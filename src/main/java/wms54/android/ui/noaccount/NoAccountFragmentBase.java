/*
 * Makes a fragment ready for Hilt and Dagger injection before any injected member is read. On
 * first attach, initContext wraps the host context and calls injectIfNecessary. That call obtains
 * the component from a lazily built FragmentComponentManager, casts it to
 * NoAccountFragmentInjector and injects this instance. The context, the layout inflater and the
 * view model factory given out here all pass through that component.
 */
package wms54.android.ui.noaccount;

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

public abstract class NoAccountFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    private ContextWrapper baseContext;

    /**
     * Set before inject is called, so injection happens at most once per instance, even when
     * inject throws.
     */
    private boolean injected = false;

    /**
     * Volatile so the double-checked read in componentManager sees a completely built manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;

    private final Object componentManagerLock = new Object();

    /**
     * Package-private constructors keep subclasses in this package.
     */
    NoAccountFragmentBase() {
        super();
    }

    NoAccountFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Wraps the host context once and injects the fragment at that point.
    private void initContext() {
        // Both onAttach overloads may fire for one attach, and this check limits the wrap and
        // injection to once.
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
     * Both casts require this to be a NoAccountFragment and the component to implement
     * NoAccountFragmentInjector, otherwise a ClassCastException is thrown.
     */
    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((NoAccountFragmentInjector) generatedComponent()).inject((NoAccountFragment) UnsafeCasts.unsafeCast(this));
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
        // A reattach to an activity other than the one behind the stored wrapper throws
        // IllegalStateException, for example a retained fragment and a recreated activity.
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
