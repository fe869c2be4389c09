/*
 * Binds a tasks screen: a LinearLayout root with a tab layout and a pager, found by id and handed
 * to ProjectTabsBinding in that order. The dirty flags start at -1 and become 0x1 when the
 * constructor calls invalidateAll. They drop to 0 once executeBindings runs, and
 * hasPendingBindings reports whether they are nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import wms54.android.R;

public class TasksBinding extends ProjectTabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_layout_tasks, 1);
        // tab_layout_tasks fills slot 1 and tasks_pager slot 2, giving 3 slots with the root.
        sViewsWithIds.put(R.id.tasks_pager, 2);
    }

    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public TasksBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TasksBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (ViewPager2) bindings[2]
        );
        // Slot 0 must be a LinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs only after all fields are set, because it requests a rebind of this binding.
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
        // No variable is recognized, so the result is always false.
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
