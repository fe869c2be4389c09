/*
 * Abstract binding base that passes the component, root and local field count to ViewDataBinding
 * and exposes a single button supplied by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {

    public final Button button;

    protected ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
