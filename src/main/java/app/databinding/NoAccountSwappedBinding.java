/*
 * Ties a ScrollView screen with an icon and a MaterialButton to a NoAccountViewModel, and a click
 * on either view calls requestFinish. mapBindings has no id table here and fills the three slots
 * from layout tags. Two nc.ClickCallback listeners carry ids 1 and 2 back into onClick.
 * executeBindings attaches them when bit 2 of dirtyFlags is set by invalidateAll. setViewModel
 * only stores the model and sets bit 1, which is enough because onClick reads the model at click
 * time.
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

public class NoAccountSwappedBinding extends NoAccountBinding implements nc.ClickCallback.Listener {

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

    public NoAccountSwappedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NoAccountSwappedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                @NonNull Object[] bindings) {
        // The base constructor takes no views, so each slot is cast and untagged here. A layout
        // with other view types in these slots throws ClassCastException.
        super(bindingComponent, root, 0);
        this.rootView = (ScrollView) bindings[0];
        this.rootView.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.actionButton = (MaterialButton) bindings[2];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Both listeners must exist before invalidateAll, since the first rebind installs them.
        actionClickListener = new nc.ClickCallback(this, 1);
        iconClickListener = new nc.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the view model's variable id.
        if (variableId == 2) {
            // Any non-null value of another type makes this cast throw, while null clears the
            // model.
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
        // Property id 2 matches the variable id in setVariable, so observers of this binding are
        // told the model changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 triggers listener attachment in executeBindings. setViewModel's bit 1 does not
            // trigger it.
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
        // The icon gets actionClickListener with id 1 and the button gets iconClickListener with
        // id 2. A later call with only bit 1 set skips this block.
        if ((dirtyFlags & 2) != 0) {
            this.iconView.setOnClickListener(actionClickListener);
            this.actionButton.setOnClickListener(iconClickListener);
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
            // Ids 1 and 2 both call requestFinish, so which view carries which listener does not
            // change the outcome. A null model makes the click a no-op.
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
