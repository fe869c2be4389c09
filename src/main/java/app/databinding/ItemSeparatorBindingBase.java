/*
 * Abstract binding base for a separator row with a title and two dividers, which exposes three of
 * its four views as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSeparatorBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * separatorLayout is accepted but not stored. divider1 becomes topDivider and divider2 becomes
     * bottomDivider, so subclasses must pass them in that order.
     */
    protected ItemSeparatorBindingBase(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
                                         TextView text, LinearLayout separatorLayout,
                                         View divider1, View divider2) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = text;
        this.topDivider = divider1;
        this.bottomDivider = divider2;
    }
}
