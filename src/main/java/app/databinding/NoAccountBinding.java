/*
 * Abstract binding for the no-account layout that holds an optional view model, exposes it through
 * a getter, and leaves storing it to subclasses through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import wms54.android.ui.noaccount.NoAccountViewModel;

public abstract class NoAccountBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setViewModel stores one.
     */
    @androidx.annotation.Nullable
    protected NoAccountViewModel viewModel;

    protected NoAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @androidx.annotation.Nullable
    public NoAccountViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Implementations are expected to store the model so getViewModel returns it.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable NoAccountViewModel noAccountViewModel);
}
