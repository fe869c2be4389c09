/*
 * Base for AccountFragment that runs Hilt injection on attach. The first attach wraps the host
 * context for the fragment's component and then injects the fragment through the generated
 * component, cast to AccountFragmentInjector. That wrapper is what getContext returns, and
 * inflated layouts get a similar wrapper.
 */
package ui.account.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import wms54.android.ui.account.AccountFragment;
import app.android.utils.ToolbarFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase extends ToolbarFragment {
    /** A context wrapper for Hilt to use. */
    private ContextWrapper contextWrapper2;
    /** Whether the fragment has already been injected. */
    private boolean injected2 = false;

    private void initContext() {
        // Runs once per instance; later attaches keep the first wrapper and skip injection.
        if (contextWrapper2 == null) {
            contextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    protected void inject() {
        // The flag keeps injection to one run even if inject is called again.
        if (!injected2) {
            injected2 = true;
            ((AccountFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((AccountFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper2;
        // A repeat attach is allowed only with the activity the existing wrapper was built from.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
    }

    @Override
    public Context getContext() {
        // Null until the first attach, since only initContext creates the wrapper.
        return contextWrapper2;
    }
}
