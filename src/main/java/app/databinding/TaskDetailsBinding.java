/*
 * Binds a task details form rooted at a ScrollView: EditTexts for title and description, Spinners
 * for status and priority, and TextViews and LinearLayouts for the project and creation sections.
 * mapBindings fills fourteen slots from the root plus thirteen ids. The private constructor passes
 * slots 1 to 13 to IdeaEditBinding and keeps only the root here. No variables are bound, and
 * dirtyFlags just tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import wms54.android.R;

public class TaskDetailsBinding extends IdeaEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_details_title, 1);
        sViewsWithIds.put(R.id.text_details_description, 2);
        sViewsWithIds.put(R.id.text_details_status, 3);
        sViewsWithIds.put(R.id.in_developing_status, 4);
        sViewsWithIds.put(R.id.text_details_status_text, 5);
        sViewsWithIds.put(R.id.text_details_priority, 6);
        sViewsWithIds.put(R.id.in_developing_priority, 7);
        sViewsWithIds.put(R.id.text_details_priority_text, 8);
        sViewsWithIds.put(R.id.section_project, 9);
        sViewsWithIds.put(R.id.text_details_project, 10);
        sViewsWithIds.put(R.id.in_developing_project, 11);
        sViewsWithIds.put(R.id.section_created_by_time, 12);
        sViewsWithIds.put(R.id.text_details_created_by, 13);
    }

    @NonNull
    private final ScrollView rootView;
    // all bindings pending
    private long dirtyFlags = -1L;

    public TaskDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root and slots 1 to 13 for the table entries, so an
        // index of 14 or more would not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TaskDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                @NonNull Object[] bindings) {
        // Order follows IdeaEditBinding's parameters, not slots. For example, slot 7
        // (in_developing_priority) is first and slot 1 (the title EditText) is last.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[13]
                , (EditText) bindings[2]
                , (Spinner) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (Spinner) bindings[3]
                , (TextView) bindings[5]
                , (EditText) bindings[1]
        );
        // Slot 0 is cast to ScrollView, so the layout's outer view must be one or construction
        // throws ClassCastException.
        this.rootView = (ScrollView) bindings[0];
        this.rootView.setTag(null);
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

    /**
     * Nothing is written to views. The method only resets dirtyFlags so that hasPendingBindings
     * turns false.
     */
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
