/*
 * Binds a six-view layout under a ConstraintLayout root: two linear containers, a title text, an
 * image and two buttons, all found by id in one pass. The constructor casts each slot to its
 * widget type and hands them to ActionButtonsBaseBinding, which exposes the two buttons. The dirty
 * flags are the only mutable state: invalidateAll sets them, executeBindings clears them and
 * hasPendingBindings reads them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import wms54.android.R;

public class AccountEcoBinding extends ActionButtonsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids map to slots 1 to 6; with slot 0 for the root, mapBindings is given a count of 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearLayout11, 1);
        sViewsWithIds.put(R.id.titleLanguage, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.linearLayout13, 4);
        sViewsWithIds.put(R.id.button_change_default_account, 5);
        sViewsWithIds.put(R.id.button_sign_in_eco, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public AccountEcoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AccountEcoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (button_change_default_account) becomes primaryButton and slot 6
        // (button_sign_in_eco) becomes secondaryButton. The remaining slots follow the superclass
        // parameter order, not the slot order.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (Button) bindings[6]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
        );
        // The root is always slot 0; a root of another type fails this cast.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a fresh binding starts with work
        // pending.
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
            // True whenever any flag bit is set, including the initial -1.
            return mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are defined, so every id is rejected with false.
        boolean variableSet = false;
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
