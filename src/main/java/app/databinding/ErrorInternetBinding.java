/*
 * Abstract binding for the connection-error layout that holds an optional view model for
 * subclasses and requires them to implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import wms54.android.ui.errorinternet.ErrorInternetViewModel;

public abstract class ErrorInternetBinding extends ViewDataBinding {
    /**
     * Read by subclasses at click time; it stays null until a model is set.
     */
    @androidx.annotation.Nullable
    protected ErrorInternetViewModel viewModel;

    protected ErrorInternetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable ErrorInternetViewModel errorInternetViewModel);
}
