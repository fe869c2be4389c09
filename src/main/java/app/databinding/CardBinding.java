/*
 * Abstract binding whose protected constructor forwards only the component, root view and local
 * field count to ViewDataBinding and keeps no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView input
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
