/*
 * Binds an error layout made of a LinearLayout, a cause text and a retry button, and passes them
 * to ContentContainerBinding. No separate root field exists here. After the superclass receives
 * the views, the constructor clears the inherited contentLayout's tag, records the binding on the
 * root and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import wms54.android.R;

public class ErrorBinding extends ContentContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.error_txt_cause, 1);
        // The cause text goes in slot 1 and the retry button in slot 2. Slot 0 is the root, hence
        // a count of 3.
        sViewsWithIds.put(R.id.error_btn_retry, 2);
    }

    private long mDirtyFlags = -1;

    public ErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in the order button (slot 2), root LinearLayout (slot 0), cause text
        // (slot 1).
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // contentLayout must be non-null by this point, or this call throws NullPointerException.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // No variable is accepted, so every id returns false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
