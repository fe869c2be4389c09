/*
 * Connects a ScrollView screen holding an icon and a MaterialButton to a NoAccountViewModel, so
 * that a click on either calls requestFinish on the current model. With no id table, mapBindings
 * fills the three slots from layout tags. Each view gets an nc.ClickCallback built with a fixed
 * id, and onClick switches on that id. executeBindings attaches the callbacks only when bit 2 is
 * set, which invalidateAll does. setViewModel sets bit 1 instead, because onClick reads the model
 * at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import wms54.android.ui.noaccount.NoAccountViewModel;

public class NoAccountBinding2 extends NoAccountBinding implements nc.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ScrollView rootView;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final MaterialButton actionButton;
    // all bindings pending
    private long dirtyFlags = -1L;
    @NonNull
    private final View.OnClickListener actionClickListener;
    @NonNull
    private final View.OnClickListener iconClickListener;

    public NoAccountBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NoAccountBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                @NonNull Object[] bindings) {
        // The base constructor takes no views, so each slot is cast and its mapping tag cleared
        // here. A slot holding a different view type makes construction throw ClassCastException.
        super(bindingComponent, root, 0);
        this.rootView = (ScrollView) bindings[0];
        rootView.setTag(null);
        this.iconView = (ImageView) bindings[1];
        iconView.setTag(null);
        this.actionButton = (MaterialButton) bindings[2];
        actionButton.setTag(null);
        setRootTag(root);
        // The ids passed here are the sourceId values onClick switches on: 2 for the button, 1 for
        // the icon. Both listeners must exist before invalidateAll, because the rebind installs
        // them.
        actionClickListener = new nc.ClickCallback(this, 2);
        iconClickListener = new nc.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the view model's variable id.
        if (variableId == 2) {
            // The cast throws ClassCastException for any other type, while null passes and clears
            // the model.
            setViewModel((wms54.android.ui.noaccount.NoAccountViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable NoAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        // Id 2 is the same id that setVariable accepts, so property observers of this binding
        // learn of the new model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the one that executeBindings tests before attaching the listeners.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // After only setViewModel, dirtyFlags is 1 and 1 & 2 is 0, so the listeners are left as
        // they are. After invalidateAll the value is 2, and both listeners are attached.
        if ((dirtyFlags & 2) != 0) {
            this.iconView.setOnClickListener(iconClickListener);
            this.actionButton.setOnClickListener(actionClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean ret = false;
        switch(sourceId) {
            // An icon click arrives as 1 and a button click as 2. If no model is set, both clicks
            // do nothing.
            case 1:
                ret = this.viewModel != null;
                if (ret) {
                    this.viewModel.requestFinish();
                }
                return;
            case 2:
                ret = this.viewModel != null;
                if (ret) {
                    this.viewModel.requestFinish();
                }
                return;
        }
    }
}
