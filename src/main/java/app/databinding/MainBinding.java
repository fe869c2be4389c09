/*
 * Binds the main screen: a ConstraintLayout root containing a coordinator layout, app bar,
 * toolbar, navigation host container and bottom navigation view. The views are found by id and
 * passed to MainBaseBinding. The root itself becomes the inherited contentLayout field, so no
 * separate root field is kept. The dirty flags are the only state; invalidateAll sets them and
 * executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import wms54.android.R;

public class MainBinding extends MainBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five ids fill slots 1 to 5; slot 0 holds the root, so mapBindings is asked for 6.
        sViewsWithIds.put(R.id.coordinator_main, 1);
        sViewsWithIds.put(R.id.fragment_nav_host_fragment, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.main_toolbar, 4);
        sViewsWithIds.put(R.id.bottom_nav_view, 5);
    }

    private long mDirtyFlags = -1;

    public MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace in superclass parameter order: slot 3 app_bar_layout, slot 5 bottom_nav_view, slot
        // 0 the root, slot 1 coordinator_main, slot 2 fragment_nav_host_fragment and slot 4
        // main_toolbar.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[3]
                , (BottomNavigationView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (CoordinatorLayout) bindings[1]
                , (FragmentContainerView) bindings[2]
                , (Toolbar) bindings[4]
        );
        // contentLayout is the root from slot 0, so this clears the root's tag before setRootTag
        // stores the binding on it.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 1 (0x2) rather than bit 0. hasPendingBindings only tests for nonzero, so
            // either bit marks the binding dirty.
            mDirtyFlags = 0x2L;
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
            // Clears every bit at once, whichever one invalidateAll set.
            mDirtyFlags = 0;
        }
    }
}
