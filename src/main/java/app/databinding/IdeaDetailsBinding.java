/*
 * Declares the idea details binding, whose protected constructor takes seven views by position but
 * keeps only four as public fields. Field names differ from parameter names, so each field is tied
 * to an argument position by the assignments. Subclasses pass the views and the local field count,
 * and callers read the fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IdeaDetailsBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView statusLabel;
    /**
     * Nullable, so callers must check it before setting text.
     */
    @androidx.annotation.Nullable
    public final android.widget.TextView statusValue;
    @androidx.annotation.NonNull
    public final android.widget.TextView priorityLabel;
    /**
     * Nullable, so callers must check it before use.
     */
    @androidx.annotation.Nullable
    public final android.widget.TextView createdByText;

    /**
     * Subclasses must pass views in this parameter order; two Spinners and several TextViews share
     * types, so a swap still compiles.
     */
    protected IdeaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout sectionCreatedBy
        , android.widget.TextView textDetailsStatus
        , android.widget.TextView textDetailsStatusText
        , android.widget.Spinner spinnerPriority
        , android.widget.TextView textDetailsPriority
        , android.widget.Spinner spinnerStatus
        , android.widget.TextView textDetailsIdeaCreatedBy
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields take the second, third, fifth and seventh arguments.
        this.statusLabel = textDetailsStatus;
        this.statusValue = textDetailsStatusText;
        this.priorityLabel = textDetailsPriority;
        this.createdByText = textDetailsIdeaCreatedBy;
    }
}
