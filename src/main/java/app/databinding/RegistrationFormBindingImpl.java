package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import wms54.android.R;

/**
 * Binds the registration form under a LinearLayout root. Every view is passed to the base, which
 * keeps none of them.
 */
public class RegistrationFormBindingImpl extends RegistrationFormBindingBase  {

    private static final ViewDataBinding.i_2 includes = null;
    private static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        // Each input layout is followed by its edit text. Layouts take odd slots and edit texts
        // take even slots up to 10. The button is slot 11.
        viewIdsMap.put(R.ViewIds.editLayoutFirstN, 1);
        viewIdsMap.put(R.ViewIds.editTextTextFirstN, 2);
        viewIdsMap.put(R.ViewIds.editLayoutLastN, 3);
        viewIdsMap.put(R.ViewIds.editTextTextLastN, 4);
        viewIdsMap.put(R.ViewIds.editLayoutEmail, 5);
        viewIdsMap.put(R.ViewIds.editTextTextEmailAddress, 6);
        viewIdsMap.put(R.ViewIds.editLayoutPSW, 7);
        viewIdsMap.put(R.ViewIds.editTextTextPassword, 8);
        viewIdsMap.put(R.ViewIds.editLayoutPSWConfirm, 9);
        viewIdsMap.put(R.ViewIds.editTextTextPasswordConfirm, 10);
        viewIdsMap.put(R.ViewIds.button_reg_in_classic, 11);
    }

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public RegistrationFormBindingImpl(androidx.databinding.e_2 bindingComponent, View view) {
        // 12 slots are the root plus eleven mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includes, viewIdsMap));
    }
    private RegistrationFormBindingImpl(androidx.databinding.e_2 bindingComponent, View view, Object[] bindings) {
        // The button (slot 11) goes first. Next come the layouts for email, first name, last name,
        // password and confirm (slots 5, 1, 3, 7, 9). Their edit texts follow in the same order
        // (slots 6, 2, 4, 8, 10).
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
        D(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        A();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
