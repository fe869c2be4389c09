/*
 * Concrete binding for the issue filter layout that fills the fields of IssueFilterBindingBase
 * from a 9-slot array built by mapBindings with viewIdsMap. Slot 0 holds the root LinearLayout and
 * slots 1 to 8 hold the views with the listed ids. After casting the slots, the constructor
 * attaches the binding to the root and calls invalidateAll, which sets dirtyFlags and requests a
 * rebind. executeBindings only clears dirtyFlags, so hasPendingBindings reports true between an
 * invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import wms54.android.R;

public class IssueFilterBindingImpl extends IssueFilterBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.search_title_text, 1);
        viewIdsMap.put(R.id.spinner_filter_status, 2);
        viewIdsMap.put(R.id.spinner_filter_tracker, 3);
        viewIdsMap.put(R.id.spinner_filter_priority, 4);
        viewIdsMap.put(R.id.hide_other, 5);
        viewIdsMap.put(R.id.sorted_by_issue, 6);
        viewIdsMap.put(R.id.reset_filter, 7);
        viewIdsMap.put(R.id.apply_filter_button, 8);
    }

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public IssueFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, viewIdsMap));
    }
    private IssueFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the apply
        // button from slot 8 comes first, then hide_other from slot 5, and the spinners go
        // priority (4), status (2), tracker (3).
        super(bindingComponent, view, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[3]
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
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
