/*
 * Binds a layout rooted at a ConstraintLayout that holds a MaterialCardView with id input and a
 * Guideline with id guideline3. mapBindings fills a three-slot array with the root in slot 0. The
 * private constructor passes the guideline and card to GuidelineCardBindingBase, which keeps
 * neither. Binding state is only the dirtyFlags value that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import wms54.android.R;

public class InputGuidelineBinding extends GuidelineCardBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.input, 1);
        sViewsWithIds.put(R.id.guideline3, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // all bindings pending
    private long dirtyFlags = -1L;

    public InputGuidelineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InputGuidelineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                    @NonNull Object[] bindings) {
        // Slot 2, the guideline, comes before slot 1, the card, to match the base constructor's
        // parameters.
        super(bindingComponent, root, 0
                , (Guideline) bindings[2]
                , (MaterialCardView) bindings[1]
        );
        // The root stays reachable through this field and the base getRoot, but the guideline and
        // card have no field.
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

    /**
     * Returns true from construction until the first executeBindings, because invalidateAll leaves
     * 1 in dirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
}
