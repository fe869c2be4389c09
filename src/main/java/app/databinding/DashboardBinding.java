/*
 * Binds the dashboard layout: it finds a progress card, a tab layout and a pager under a
 * ConstraintLayout root and passes them to DashboardBaseBinding. The binding has no variables or
 * observed fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import wms54.android.R;

public class DashboardBinding extends DashboardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids map to slots 1 to 3 of an array sized 4, so that slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_bar_dashboard, 1);
        sViewsWithIds.put(R.id.tab_layout_projects, 2);
        sViewsWithIds.put(R.id.dashboard_pager, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1 sets every bit; invalidateAll in the constructor replaces it with bit 0.
     */
    private long mDirtyFlags = -1;

    public DashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order trace: slot 3 (dashboard_pager) is the pager, slot 1 (progress_bar_dashboard) the
        // card and slot 2 (tab_layout_projects) the tab layout. This matches the superclass
        // parameters, not the slot order.
        super(bindingComponent, root, 0
                , (ViewPager2) bindings[3]
                , (MaterialCardView) bindings[1]
                , (TabLayout) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view so it
        // can be looked up from that view.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags to 0 is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
