/*
 * Binds a text editing layout rooted at a ConstraintLayout: a MaterialCardView, two LinearLayouts,
 * a multi-line EditText and two TextViews. mapBindings fills seven slots with the root in slot 0.
 * The private constructor hands the six others to TextEditorBindingBase, which keeps three of them
 * as fields. With no variables, binding amounts to setting and clearing dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import wms54.android.R;

public class TextChangedBinding extends TextEditorBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_card, 1);
        // The id swipe_ is used as written, and slot 2 reaches the base as swipeLayout.
        sViewsWithIds.put(R.id.swipe_, 2);
        sViewsWithIds.put(R.id.text_changed_layout, 3);
        sViewsWithIds.put(R.id.text_loading, 4);
        sViewsWithIds.put(R.id.text_changed, 5);
        sViewsWithIds.put(R.id.editTextTextMultiLine, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // all bindings pending
    private long dirtyFlags = -1L;

    public TextChangedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TextChangedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                 @NonNull Object[] bindings) {
        // Through the base, editTextTextMultiLine is the view with that id, textChanged the one
        // with text_changed, and bodyText the one with text_loading.
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (LinearLayout) bindings[2]
                , (MaterialCardView) bindings[1]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
        );
        // Slot 0 is cast to ConstraintLayout and its mapping tag cleared. setRootTag then stores
        // this binding on root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the one dirty bit and schedules a rebind. The constructor calls it last, after the base
     * fields are assigned.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
}
