/*
 * Concrete binding for the registration form. mapBindings walks the root view with viewIdsMap and
 * returns a 12-slot array: slot 0 is the root LinearLayout, and slots 1 to 11 hold the five layout
 * and edit text pairs and the register button. The private constructor casts the slots, passes
 * them to RegistrationFormBindingBase, clears the root's tag, attaches the binding to the root and
 * calls invalidateAll. dirtyFlags, read and written under the object's lock, is the only state and
 * records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import wms54.android.R;

public class RegistrationFormBindingImpl extends RegistrationFormBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdsMap;
    static {
        // Each layout is numbered just before its edit text, so slot 1 is the first name layout
        // and slot 2 is its edit text; slot 11 is the register button.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.editLayoutFirstN, 1);
        viewIdsMap.put(R.id.editTextTextFirstN, 2);
        viewIdsMap.put(R.id.editLayoutLastN, 3);
        viewIdsMap.put(R.id.editTextTextLastN, 4);
        viewIdsMap.put(R.id.editLayoutEmail, 5);
        viewIdsMap.put(R.id.editTextTextEmailAddress, 6);
        viewIdsMap.put(R.id.editLayoutPSW, 7);
        viewIdsMap.put(R.id.editTextTextPassword, 8);
        viewIdsMap.put(R.id.editLayoutPSWConfirm, 9);
        viewIdsMap.put(R.id.editTextTextPasswordConfirm, 10);
        viewIdsMap.put(R.id.button_reg_in_classic, 11);
    }

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public RegistrationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includes, viewIdsMap));
    }
    private RegistrationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from parameter order: the button (11) comes first, then the layouts
        // for email (5), first name (1), last name (3), password (7) and confirm (9), then the
        // edit texts in the same field order (6, 2, 4, 8, 10).
        super(bindingComponent, view, 0
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
