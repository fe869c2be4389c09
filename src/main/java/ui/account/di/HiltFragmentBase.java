package ui.account.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import wms54.android.ui.account.AccountFragment;
import app.android.utils.ToolbarFragment;

import x6.c_2;
import x6.d_2;
import x6.e_2;

public abstract class HiltFragmentBase extends ToolbarFragment {
    /** A context wrapper for Hilt to use. */
    private ContextWrapper contextWrapper2;
    /** Whether the fragment has already been injected. */
    private boolean injected2 = false;

    /**
     * The wrapper being non-null marks setup as done, so later attach callbacks skip it. Injection
     * happens right after the wrapper exists.
     */
    private void initContext() {
        if (contextWrapper2 == null) {
            contextWrapper2 = FragmentComponentManager.createContextWrapper(super.v(), this);
            inject();
        }
    }

    @Override
    public LayoutInflater D0(Bundle savedInstanceState) {
        // Inflation uses a context wrapped with this fragment, like the one v() returns.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.D0(savedInstanceState), this));
    }

    @Override
    protected void inject() {
        // Guarded on its own, so a direct call to inject cannot inject twice.
        if (!injected2) {
            injected2 = true;
            ((AccountFragmentInjector) ((c_2) e_2.a(this)).e())
                    .inject((AccountFragment) e_2.a(this));
        }
    }

    @Override
    public void q0(Activity activity) {
        super.q0(activity);
        ContextWrapper wrapper = contextWrapper2;
        // Attaching to a different activity is rejected, because the existing wrapper stays bound
        // to the first one.
        d_2.c(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
    }

    @Override
    public void r0(Context context) {
        super.r0(context);
        initContext();
    }

    @Override
    public Context v() {
        // Null until the fragment has been attached.
        return contextWrapper2;
    }
}
