/*
 * Abstract binding base that holds the NoEcosystem54ViewModel for subclasses such as
 * NoEcosystemBinding. Their setViewModel writes the field, and their click handling reads it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import wms54.android.ui.noecosystem54.NoEcosystem54ViewModel;

public abstract class NoEcosystemBindingBase extends ViewDataBinding {

    /**
     * Null until setViewModel stores a model, and null again if null is passed. Subclass click
     * handling checks for null before use.
     */
    @Nullable
    protected NoEcosystem54ViewModel viewModel;

    protected NoEcosystemBindingBase(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @androidx.annotation.Nullable
    public NoEcosystem54ViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable NoEcosystem54ViewModel viewModel);

}
