/*
 * Concrete binding for the task creation form. The public constructor has mapBindings collect
 * sixteen views into an array: slot 0 for the root and slots 1 to 15 from the ID table. The
 * private constructor casts those slots into the order AbstractCreateTaskBinding expects and keeps
 * the NestedScrollView root privately. With no variables or expressions, the dirty word only
 * records whether a rebind is pending between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import wms54.android.R;

public class CreateTaskBinding extends AbstractCreateTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each ID gets a fixed slot in the bindings array. The super call below reads the same
        // numbers, so changing a slot here means changing its cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editLayoutTitle, 1);
        sViewsWithIds.put(R.id.editTextTextTitle, 2);
        sViewsWithIds.put(R.id.editLayoutDescription, 3);
        sViewsWithIds.put(R.id.editTextTextDescription, 4);
        sViewsWithIds.put(R.id.spinnerProject, 5);
        sViewsWithIds.put(R.id.text_no_project, 6);
        sViewsWithIds.put(R.id.spinnerAssigned, 7);
        sViewsWithIds.put(R.id.spinnerTracker, 8);
        sViewsWithIds.put(R.id.spinnerPriority, 9);
        sViewsWithIds.put(R.id.spinnerStatus, 10);
        sViewsWithIds.put(R.id.editTextTextEmailAddress, 11);
        sViewsWithIds.put(R.id.editTextTextEndDate, 12);
        sViewsWithIds.put(R.id.button_add_file, 13);
        sViewsWithIds.put(R.id.layout_create, 14);
        sViewsWithIds.put(R.id.button_create, 15);
    }
    // views
    @NonNull
    private final NestedScrollView rootScrollView;

    public CreateTaskBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the slot count: fifteen IDs plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CreateTaskBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For example, slot
        // 2, editTextTextTitle, is the eighth view argument and ends up in titleInput.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root view's tag now that the slots have been filled.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Sets the dirty word to 0x1 and requests a rebind, so a first pass runs even though
        // nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing depends on data, so a pass only clears the word. It takes the lock because
            // invalidateAll writes the word under the same lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
