/*
 * Concrete binding for a task details screen with a root ScrollView and 32 mapped views. These
 * include title and description edit texts, status, tracker and priority spinners, and date, time,
 * project and creator texts. They also include user and vector sections with flexbox layouts, add
 * buttons, spinners and progress bars. mapBindings fills a 33-slot array from viewIdsMap, and the
 * private constructor casts each slot to its widget type for TaskDetailsBindingBase. It then
 * attaches the binding to the root view and calls invalidateAll, which sets dirtyFlags and
 * requests a rebind, while executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import wms54.android.R;

public class TaskDetailsBindingImpl extends TaskDetailsBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 32 follow the order of the puts below, and the root ScrollView is held in slot 0,
     * which is why numbering starts at 1. Adding an id here means raising the 33 passed to
     * mapBindings above its slot.
     */
    private static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.edit_progress, 1);
        viewIdsMap.put(R.id.title_changed, 2);
        viewIdsMap.put(R.id.text_details_title, 3);
        viewIdsMap.put(R.id.description_changed, 4);
        viewIdsMap.put(R.id.text_details_description, 5);
        viewIdsMap.put(R.id.text_details_status, 6);
        viewIdsMap.put(R.id.section_tracker, 7);
        viewIdsMap.put(R.id.text_details_tracker, 8);
        viewIdsMap.put(R.id.text_details_priority, 9);
        viewIdsMap.put(R.id.section_times, 10);
        viewIdsMap.put(R.id.text_details_start_date, 11);
        viewIdsMap.put(R.id.text_details_due_date, 12);
        viewIdsMap.put(R.id.section_description, 13);
        viewIdsMap.put(R.id.text_details_estimated_time, 14);
        viewIdsMap.put(R.id.section_users, 15);
        viewIdsMap.put(R.id.users_title, 16);
        viewIdsMap.put(R.id.flex_users_layout, 17);
        viewIdsMap.put(R.id.flexbox_details_assigned_users, 18);
        viewIdsMap.put(R.id.add_assigne_user_button, 19);
        viewIdsMap.put(R.id.spinner_all_users, 20);
        viewIdsMap.put(R.id.section_project, 21);
        viewIdsMap.put(R.id.text_details_project, 22);
        viewIdsMap.put(R.id.in_developing_project, 23);
        viewIdsMap.put(R.id.section_vector, 24);
        viewIdsMap.put(R.id.progress_vector_details_edit, 25);
        viewIdsMap.put(R.id.llvector, 26);
        viewIdsMap.put(R.id.flex_vector_layout, 27);
        viewIdsMap.put(R.id.flex_box_vector, 28);
        viewIdsMap.put(R.id.add_vector_button, 29);
        viewIdsMap.put(R.id.spinner_details_vector, 30);
        viewIdsMap.put(R.id.section_created_by_time, 31);
        viewIdsMap.put(R.id.text_details_created_by, 32);
    }

    /**
     * All bits are set at first; invalidateAll in the constructor replaces this with 1, and any
     * non-zero value makes hasPendingBindings return true.
     */
    private long dirtyFlags = -1L;

    private final ScrollView scrollView;

    public TaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 33, includes, viewIdsMap));
    }
    private TaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow TaskDetailsBindingBase's parameter order, not slot order: the add-user
        // button from slot 19 and the add-vector button from slot 29 come first, and users_title
        // from slot 16 comes last. A cast that names the wrong slot throws ClassCastException at
        // runtime if the widget types differ, and otherwise binds the wrong view without any
        // error.
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.flexbox.FlexboxLayout) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.Spinner) bindings[20]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
        );
        // The root is held in slot 0 of the bindings array.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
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
        // Always false, so callers cannot set any variable on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
