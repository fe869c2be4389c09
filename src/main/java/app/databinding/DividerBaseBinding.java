/*
 * Abstract base binding for a divider layout; it forwards the component, root and field count to
 * ViewDataBinding and keeps no view fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DividerBaseBinding extends ViewDataBinding {

    protected DividerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
