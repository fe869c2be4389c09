/*
 * Abstract base for bindings that have a primary and a secondary action button. It receives the
 * layout's views from a subclass constructor and keeps the two buttons as public fields for
 * callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBaseBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor; whatever Button the subclass passes, null included, is
     * exposed as is.
     */
    public final Button primaryButton;
    public final Button secondaryButton;

    protected ActionButtonsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button primaryButton
            , Button secondaryButton
            , ImageView imageView2
            , LinearLayout linearLayout11
            , LinearLayout linearLayout13
            , TextView titleLanguage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
