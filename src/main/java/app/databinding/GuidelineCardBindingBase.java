/*
 * Abstract binding base for a layout with a guideline and a card. The constructor hands only the
 * component, root and field count to ViewDataBinding, and it keeps neither view in a field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class GuidelineCardBindingBase extends ViewDataBinding {

    protected GuidelineCardBindingBase(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
                                       Guideline guideline, MaterialCardView input) {
        super(bindingComponent, root, localFieldCount);
    }
}
