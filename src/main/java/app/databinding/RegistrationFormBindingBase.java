/*
 * Abstract data binding for a registration form with first name, last name, email, password and
 * password confirmation fields, each an edit text inside a TextInputLayout, plus a register
 * button. The constructor takes all eleven views and forwards the binding component, root view and
 * local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegistrationFormBindingBase extends ViewDataBinding {
    protected RegistrationFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonRegInClassic
        , TextInputLayout editLayoutEmail
        , TextInputLayout editLayoutFirstN
        , TextInputLayout editLayoutLastN
        , TextInputLayout editLayoutPSW
        , TextInputLayout editLayoutPSWConfirm
        , TextInputEditText editTextTextEmailAddress
        , TextInputEditText editTextTextFirstN
        , TextInputEditText editTextTextLastN
        , TextInputEditText editTextTextPassword
        , TextInputEditText editTextTextPasswordConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
