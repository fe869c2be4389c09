/*
 * Abstract data binding for a container with a close button, a content layout and a title; it
 * forwards setup to ViewDataBinding and exposes only contentLayout, as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentContainerBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;

    protected ContentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button closeButton
        , LinearLayout contentLayout
        , TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

}
