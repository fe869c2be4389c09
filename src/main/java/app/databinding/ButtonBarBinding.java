/*
 * Abstract data binding for a bar with two buttons and a text view; its constructor only forwards
 * the binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonLeft
        , Button buttonRight
        , TextView textFieldsRequired
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
