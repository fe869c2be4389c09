/*
 * Concrete binding for the scanner screen. The public constructor collects four views: the root,
 * the toolbar and two content frames. The private constructor passes the frames and toolbar to
 * AbstractScannerBinding, which does not keep them, and keeps the LinearLayout root privately. A
 * view model can be set through setVariable or setViewModel, but nothing is bound from it, so
 * rebinds only clear the dirty word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import wms54.android.R;
import wms54.android.ui.scanner.ScannerViewModel;

public class ScannerBinding extends AbstractScannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are the indices the constructor reads: 1 is the toolbar, and 2 and 3 are
        // the two content frames.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content_scanner, 2);
        sViewsWithIds.put(R.id.content_screen, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ScannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 go to contentScanner and contentScreen, and slot 1 goes to toolbar, in the
        // base constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, but only its being nonzero matters, since executeBindings tests no
                // bit.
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
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the view model's variable id.
        if (variableId == 2) {
            // A value of another type fails the cast with ClassCastException. Null is accepted and
            // clears the view model.
            setViewModel((wms54.android.ui.scanner.ScannerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only stores the view model: no dirty bit is set, so this schedules no rebind.
     */
    @Override
    public void setViewModel(@Nullable ScannerViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
