/*
 * Binds a ConstraintLayout root holding a scroll view, a text view and start, stop and send
 * buttons, found by id in one pass and passed to ScrollButtonsBaseBinding. Creating the binding
 * marks it dirty and requests a rebind. executeBindings just clears the flags, since no variables
 * or observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import wms54.android.R;

public class ScrollControlsBinding extends ScrollButtonsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slots follow layout order (scroll view 1, text 2, start 3, stop 4, send 5), which
        // differs from the constructor's argument order.
        sViewsWithIds.put(R.id.scrollView2, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.bStart, 3);
        sViewsWithIds.put(R.id.bStop, 4);
        sViewsWithIds.put(R.id.bSend, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public ScrollControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ScrollControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: bSend from slot 5 goes first, then bStart from slot 3 and bStop from slot 4, then
        // the scroll view from slot 1 and the text from slot 2.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (ScrollView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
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
        // Returns false for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, as no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
