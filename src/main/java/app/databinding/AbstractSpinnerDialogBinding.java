/*
 * Abstract binding for a dialog with a search field, two spinners and two buttons. Its constructor
 * receives six views and keeps five as public fields; titleId is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSpinnerDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button applyButton;
    @NonNull
    public final Button resetButton;
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final Spinner spinnerFilterPriorityIdeas;
    @NonNull
    public final Spinner spinnerFilterStatusIdeas;
    /**
     * Matched by position: firstButtonId becomes applyButton and secondButtonId becomes
     * resetButton. titleInput holds the searchId EditText, not the titleId TextView.
     */
    protected AbstractSpinnerDialogBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
    , @NonNull Button firstButtonId, @NonNull Button secondButtonId
    , @NonNull EditText searchId, @NonNull TextView titleId
    , @NonNull Spinner firstSpinnerId, @NonNull Spinner secondSpinnerId
    ) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = firstButtonId;
        this.resetButton = secondButtonId;
        this.titleInput = searchId;
        // The first spinner argument fills the priority field, and the second fills the status
        // field.
        this.spinnerFilterPriorityIdeas = firstSpinnerId;
        this.spinnerFilterStatusIdeas = secondSpinnerId;
    }
}
