/*
 * Binds the connection-error layout's root, image and button, and sends clicks on the image and
 * the button to the view model's retry. The constructor maps three slots, creates two click
 * callbacks with source ids 1 and 2, and calls invalidateAll. executeBindings attaches those
 * callbacks when the full-rebind bit is set. setViewModel stores the model without touching the
 * listeners, and onClick reads the current model on each click, so a model set later still gets
 * the clicks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nc.ClickCallback;
import wms54.android.ui.errorinternet.ErrorInternetViewModel;

public class ErrorInternetAltBindingImpl extends ErrorInternetBinding implements ClickCallback.Listener {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final ScrollView mboundView0;
    @androidx.annotation.NonNull
    private final ImageView mboundView1;
    @androidx.annotation.NonNull
    private final MaterialButton mboundView2;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Attached to the button and dispatched to onClick with source id 2.
     */
    private final View.OnClickListener mCallback2;

    public ErrorInternetAltBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 covers slots 0 to 2: root, image, button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ErrorInternetAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass stores no views, so the slots are kept in this class's own fields below.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Each callback is built with this binding as its listener and the source id that onClick
        // switches on.
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 requests the full pass that attaches the listeners; it replaces any pending 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ErrorInternetViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 alongside the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the view model's variable id.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the view model's variable id.
        if (variableId == 2) {
            // A null argument is stored as-is, while an object of another type throws
            // ClassCastException.
            setViewModel((wms54.android.ui.errorinternet.ErrorInternetViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copied and cleared under the lock, so any flag set afterwards triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so the first pass attaches both listeners. A later
        // setViewModel gives 0x1, and 0x1 & 0x2 is 0, so the listeners already attached stay; they
        // still reach the new model because onClick reads it each time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ErrorInternetViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Both ids lead to the same retry call; an id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // With no model set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.retry();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.retry();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 view model changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
