/*
 * Binds the idea creation form's views. A static table gives twelve view ids the slots 1 through
 * 12; the public constructor collects them from the root in one pass, and the private constructor
 * casts and forwards them to the superclass. No variables or observed fields exist, so the only
 * runtime state is a dirty-flag word that invalidateAll sets, hasPendingBindings checks and
 * executeBindings clears under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import wms54.android.R;

public class CreateIdeaBindingImpl extends CreateIdeaBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.editLayoutTitle, 1);
        sViewsWithIds.put(R.id.editTextTextTitle, 2);
        sViewsWithIds.put(R.id.editLayoutDescription, 3);
        sViewsWithIds.put(R.id.editTextTextDescription, 4);
        sViewsWithIds.put(R.id.spinnerProject, 5);
        sViewsWithIds.put(R.id.text_no_project, 6);
        sViewsWithIds.put(R.id.spinnerAssigned, 7);
        sViewsWithIds.put(R.id.spinnerPriority, 8);
        sViewsWithIds.put(R.id.spinnerStatus, 9);
        sViewsWithIds.put(R.id.button_add_file, 10);
        sViewsWithIds.put(R.id.layout_create, 11);
        sViewsWithIds.put(R.id.button_create, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public CreateIdeaBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 covers the root slot plus the twelve id slots, 12 + 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CreateIdeaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor's parameters, not the slot
        // numbers; for example, slot 10 comes first and slot 12 second. Each cast must match the
        // view actually inflated for that id, or ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag before setRootTag lets the root carry this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x1 makes hasPendingBindings true until the scheduled pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so nothing can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound by expression, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
