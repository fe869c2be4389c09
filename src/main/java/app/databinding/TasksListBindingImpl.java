/*
 * Concrete binding for the task list layout. mapBindings fills a 7-slot array from viewIdsMap:
 * slot 0 is the root ConstraintLayout, and slots 1 to 6 hold the error view, filter icon, progress
 * card, refresh layout, recycler and up button. The constructor casts the slots into
 * TasksListBindingBase's fields, attaches the binding to the root and calls invalidateAll.
 * invalidateAll sets dirtyFlags to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import wms54.android.R;

public class TasksListBindingImpl extends TasksListBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.layoutError, 1);
        viewIdsMap.put(R.id.filtered_icon, 2);
        viewIdsMap.put(R.id.tasks_progress_bar, 3);
        viewIdsMap.put(R.id.refresh_task, 4);
        viewIdsMap.put(R.id.tasks_recycler_view, 5);
        viewIdsMap.put(R.id.up_button, 6);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public TasksListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewIdsMap));
    }
    private TasksListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the base constructor: the filtered icon (slot 2) comes before the error
        // view (slot 1), and the progress card (slot 3) comes before the refresh layout (slot 4).
        super(bindingComponent, view, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever schedules a rebind.
        return false;
    }

}
