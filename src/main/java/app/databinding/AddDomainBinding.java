/*
 * Abstract data binding for a form with an action button, a text input and a secondary edit text,
 * built on ViewDataBinding. The constructor hands the binding component, root view and local field
 * count to ViewDataBinding. It then keeps three of the views in public final fields, which callers
 * read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddDomainBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextInputEditText inputText;
    public final AppCompatEditText secondaryInput;

    protected AddDomainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , TextInputLayout inputLayout
        , TextInputLayout inputTextDescription
        , TextInputEditText inputText
        , AppCompatEditText secondaryInput
        , LinearLayout filedsLayout
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.inputText = inputText;
        this.secondaryInput = secondaryInput;
    }

}
