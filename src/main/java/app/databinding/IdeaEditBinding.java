/*
 * Declares the idea edit binding. Its protected constructor takes thirteen views by position and
 * keeps five of them, four nullable and one non-null, as public fields that callers read directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IdeaEditBinding extends ViewDataBinding {
    // views
    @androidx.annotation.Nullable
    public final android.widget.TextView titleLabel;
    /**
     * Nullable, so callers must check it before use.
     */
    @androidx.annotation.Nullable
    public final android.widget.TextView descriptionLabel;
    @androidx.annotation.Nullable
    public final android.widget.EditText titleInput;
    /**
     * Filled from textEditIdeaAssigned, the tenth argument.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView assignedLabel;
    @androidx.annotation.Nullable
    public final android.widget.EditText descriptionInput;

    /**
     * The order is fixed; several TextViews, both LinearLayouts and both Spinners share types, so
     * a swapped pair compiles but changes which view a field receives.
     */
    protected IdeaEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView editTextTitle
        , android.widget.TextView titleLabel
        , android.widget.TextView textEditIdeaTitle
        , android.widget.LinearLayout editLayoutTitle
        , android.widget.LinearLayout editLayoutDescription
        , android.widget.TextView descriptionLabel
        , android.widget.EditText titleInput
        , android.widget.Spinner spinnerProject
        , android.widget.TextView textEditNoProject
        , android.widget.TextView textEditIdeaAssigned
        , android.widget.Spinner spinnerAssigned
        , android.widget.TextView textEditIdeaDescription
        , android.widget.EditText descriptionInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // titleLabel, descriptionLabel, titleInput and descriptionInput keep their parameter
        // names; only assignedLabel is renamed.
        this.titleLabel = titleLabel;
        this.descriptionLabel = descriptionLabel;
        this.titleInput = titleInput;
        this.assignedLabel = textEditIdeaAssigned;
        this.descriptionInput = descriptionInput;
    }
}
