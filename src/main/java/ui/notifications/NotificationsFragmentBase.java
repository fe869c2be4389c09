/*
 * Hilt support layer for the notifications fragment: on attach it wraps the host context in a
 * component context and injects dependencies once. The layout inflater and getContext both hand
 * out that wrapped context, and getContext returns null until onAttach has run.
 */
package ui.notifications;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import wms54.android.ui.notifications.NotificationsFragment;
import app.android.utils.ToolbarFragment;

public abstract class NotificationsFragmentBase extends ToolbarFragment {
    /**
     * Created on the first attach and then reused on later attaches.
     */
    private ContextWrapper componentContext;
    private boolean injected3 = false;

    /**
     * Builds the wrapper from the base context only once and then injects; later calls do nothing.
     */
    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views a context tied to this fragment's component rather than the plain
        // one.
        result = LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
        return result;
    }

    @Override
    protected void inject() {
        // The flag limits injection to at most one run, even if inject is reached again.
        if (!injected3) {
            injected3 = true;
            // Requires the runtime instance to implement GeneratedComponentManager and be a
            // NotificationsFragment, and its component to implement NotificationsFragmentInjector;
            // otherwise a ClassCastException follows.
            Object component = ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
            NotificationsFragmentInjector injector = (NotificationsFragmentInjector) component;
            NotificationsFragment fragment = (NotificationsFragment) UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment reattached to a different activity would keep a wrapper bound to the old one,
        // so that case is made to fail through checkState.
        boolean nonContextWrapper = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        if (!nonContextWrapper) {
            Preconditions.checkState(false, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        initContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }
}
