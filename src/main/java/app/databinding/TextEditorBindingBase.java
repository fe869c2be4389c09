/*
 * Abstract binding base for a text editing layout that exposes an EditText and two TextViews as
 * public final fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Only editTextTextMultiLine, textChanged and bodyText are stored. swipeLayout, textCard and
 * textChangedLayout are accepted but cannot be reached from this binding.
 */
public abstract class TextEditorBindingBase extends ViewDataBinding {

    @NonNull
    public final EditText editTextTextMultiLine;
    @NonNull
    public final TextView textChanged;
    @NonNull
    public final TextView bodyText;

    /**
     * Subclasses must pass arguments in this order: editText, swipeLayout, textCard, titleText,
     * textChangedLayout, bodyText. titleText ends up in the field named textChanged.
     */
    protected TextEditorBindingBase(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
                                    EditText editText, LinearLayout swipeLayout, MaterialCardView textCard,
                                    TextView titleText, LinearLayout textChangedLayout, TextView bodyText) {
        super(bindingComponent, root, localFieldCount);
        this.editTextTextMultiLine = editText;
        this.textChanged = titleText;
        this.bodyText = bodyText;
    }
}
