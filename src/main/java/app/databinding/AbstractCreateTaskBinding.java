/*
 * Holds typed references to the views of a task creation form. A subclass such as
 * CreateTaskBinding passes fifteen views into the constructor, which keeps seven of them as public
 * fields: the create button, the title and description inputs, and four spinners. The add-file
 * button, both text input layouts, the email and end-date inputs, layoutCreate, spinnerAssigned
 * and textNoProject are received but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class AbstractCreateTaskBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton createButton;
    @NonNull
    public final TextInputEditText descriptionInput;
    @NonNull
    public final TextInputEditText titleInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerPriority;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerProject;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerTracker;
    /**
     * Parameters are matched by position. CreateTaskBinding passes its slot array in this order,
     * for example slot 13 as buttonAddFile and slot 15 as buttonCreate, so reordering the
     * parameters here needs the same change there.
     */
    protected AbstractCreateTaskBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
    , @NonNull android.widget.Button buttonAddFile, @NonNull androidx.appcompat.widget.AppCompatButton buttonCreate
    , @NonNull com.google.android.material.textfield.TextInputLayout editLayoutDescription
    , @NonNull com.google.android.material.textfield.TextInputLayout editLayoutTitle
    , @NonNull TextInputEditText editTextTextDescription
    , @NonNull TextInputEditText editTextTextEmailAddress
    , @NonNull TextInputEditText editTextTextEndDate
    , @NonNull TextInputEditText editTextTextTitle
    , @NonNull androidx.appcompat.widget.LinearLayoutCompat layoutCreate
    , @NonNull androidx.appcompat.widget.AppCompatSpinner spinnerAssigned
    , @NonNull androidx.appcompat.widget.AppCompatSpinner spinnerPriority
    , @NonNull androidx.appcompat.widget.AppCompatSpinner spinnerProject
    , @NonNull androidx.appcompat.widget.AppCompatSpinner spinnerStatus
    , @NonNull androidx.appcompat.widget.AppCompatSpinner spinnerTracker
    , @NonNull TextView textNoProject
    ) {
        super(bindingComponent, root, localFieldCount);
        // createButton holds buttonCreate, not buttonAddFile. titleInput and
        // descriptionInput come from editTextTextTitle and editTextTextDescription.
        this.createButton = buttonCreate;
        this.descriptionInput = editTextTextDescription;
        this.titleInput = editTextTextTitle;
        // The four spinner fields keep the same names as the views passed in. spinnerAssigned is
        // the only spinner that is not exposed.
        this.spinnerPriority = spinnerPriority;
        this.spinnerProject = spinnerProject;
        this.spinnerStatus = spinnerStatus;
        this.spinnerTracker = spinnerTracker;
    }
}
