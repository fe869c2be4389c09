/*
 * Binds the connection-error layout: a scroll view root, an image and a button, with both
 * clickable views sending their clicks to the view model's retry. The constructor collects three
 * slots, creates one callback per source id, and calls invalidateAll so the next pass attaches the
 * listeners. Later setViewModel calls only set a view-model bit, because onClick reads the model
 * field when a click arrives. The flag word is swapped and cleared under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import nc.ClickCallback;

public class ErrorInternetBindingImpl extends ErrorInternetBinding implements ClickCallback.Listener {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.ScrollView mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    @androidx.annotation.NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to the image; passes source id 1 to onClick.
     */
    private final android.view.View.OnClickListener mCallback1;

    public ErrorInternetBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 slots: 0 root, 1 image, 2 button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ErrorInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        // Created before invalidateAll so executeBindings never attaches a null listener.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2 makes executeBindings attach the listeners.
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
    public void setViewModel(@androidx.annotation.Nullable wms54.android.ui.errorinternet.ErrorInternetViewModel ViewModel) {
        // Stored before the flag is set, so a pass triggered next already sees the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Keeps any pending 0x2 while adding 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules a pass, which attaches listeners only if 0x2 is also pending.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the view model's variable id.
        if (variableId == 2) {
            // Null is stored unchanged; a non-null object of another type throws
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
        // Swapped under the lock so flags raised after this point are handled by a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x2, so the first pass binds both listeners; a later
        // setViewModel leaves 0x1, the mask gives 0, and nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        wms54.android.ui.errorinternet.ErrorInternetViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Ids 2 and 1 both retry; any other id falls through and does nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Skipped when no model is set.
                    viewModel.retry();
                }
                break;
            }
            case 1: {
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
