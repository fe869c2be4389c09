/*
 * Binds a list screen rooted at a ConstraintLayout: a layoutError view, a filtered_icon_ideas
 * TextView, a SwipeRefreshLayout, a RecyclerView and an extended floating button. mapBindings
 * fills six slots, with slot 0 as the root and slots 1 to 5 taken from the id table. The private
 * constructor hands slots 1 to 5 to IdeasListBindingBase, which exposes them as public fields.
 * There are no variables, and dirtyFlags only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import wms54.android.R;

public class IdeasListBinding extends IdeasListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutError, 1);
        sViewsWithIds.put(R.id.filtered_icon_ideas, 2);
        sViewsWithIds.put(R.id.refresh_ideas, 3);
        sViewsWithIds.put(R.id.recycler_ideas, 4);
        sViewsWithIds.put(R.id.up_button, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // all bindings pending
    private long dirtyFlags = -1L;

    public IdeasListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IdeasListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                     @NonNull Object[] bindings) {
        // Slots map to fields as follows: slot 2 (filtered_icon_ideas) becomes errorText, slot 1
        // (layoutError) becomes emptyView, slot 4 becomes listView, slot 3 becomes refreshLayout
        // and slot 5 (up_button) becomes upButton.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (View) bindings[1]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
                , (ExtendedFloatingActionButton) bindings[5]
        );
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
     * The constructor calls this last, turning the initial -1 into 1. hasPendingBindings therefore
     * stays true until the scheduled executeBindings resets the value to 0.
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
