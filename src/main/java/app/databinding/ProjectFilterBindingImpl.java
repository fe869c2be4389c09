/*
 * Concrete binding, extending IdeasFilterBindingBase, for a project filter layout with a search
 * text field, a sort text view, and reset and apply buttons. mapBindings fills a 5-slot array from
 * viewIdsMap, with slot 0 as the root LinearLayout, and the constructor passes slots 4, 1, 3 and 2
 * to the base constructor in that order. It then attaches the binding to the root and calls
 * invalidateAll, so hasPendingBindings returns true until executeBindings clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import wms54.android.R;

public class ProjectFilterBindingImpl extends IdeasFilterBindingBase  {

    /**
     * With null here, the views are found through viewIdsMap alone, with no included layouts to
     * map.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.project_search_title_text_project, 1);
        viewIdsMap.put(R.id.sort_by_project, 2);
        viewIdsMap.put(R.id.reset_filter_project, 3);
        viewIdsMap.put(R.id.apply_filter_button_project, 4);
    }

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public ProjectFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewIdsMap));
    }
    private ProjectFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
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
        // Always false, because this binding accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
