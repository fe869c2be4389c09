/*
 * Concrete binding, extending MainPagerBindingBase, for a projects layout with a tab layout and a
 * pager. mapBindings fills a 3-slot array from viewIdsMap: slot 0 is the root LinearLayout, slot 1
 * is tab_layout_projects and slot 2 is projects_pager. The constructor passes the pager before the
 * tab layout, attaches the binding to the root and calls invalidateAll, while executeBindings only
 * resets dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import wms54.android.R;

public class ProjectsBindingImpl extends MainPagerBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.tab_layout_projects, 1);
        viewIdsMap.put(R.id.projects_pager, 2);
    }

    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor, so a new binding reports a
     * pending rebind until its first executeBindings.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public ProjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIdsMap));
    }
    private ProjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        // Returns false for any id, so no variable can be set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
