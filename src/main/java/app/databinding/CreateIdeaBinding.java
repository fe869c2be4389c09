package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CreateIdeaBinding extends ViewDataBinding {

    public final AppCompatButton buttonSave;
    public final TextInputEditText editTitle;
    public final TextInputEditText editDescription;
    public final AppCompatSpinner spinnerProject;
    public final AppCompatSpinner spinnerPriority;
    public final AppCompatSpinner spinnerStatus;

    /**
     * Keeps the save button, the two text fields and the project, priority and status spinners;
     * the other views are accepted but not stored.
     */
    protected CreateIdeaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button buttonAddFile
            , AppCompatButton buttonCreate
            , TextInputLayout editLayoutDescription
            , TextInputLayout editLayoutTitle
            , TextInputEditText editTextTextDescription
            , TextInputEditText editTextTextTitle
            , LinearLayoutCompat layoutCreate
            , AppCompatSpinner spinnerAssigned
            , AppCompatSpinner spinnerPriority
            , AppCompatSpinner spinnerProject
            , AppCompatSpinner spinnerStatus
            , TextView textNoProject
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSave = buttonCreate;
        this.editTitle = editTextTextTitle;
        this.editDescription = editTextTextDescription;
        this.spinnerProject = spinnerProject;
        this.spinnerPriority = spinnerPriority;
        this.spinnerStatus = spinnerStatus;
    }
}
