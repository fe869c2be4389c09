/*
 * Abstract data binding for an issue filter form with a search text field, status, tracker and
 * priority spinners, two check boxes, and reset and apply buttons. The constructor forwards setup
 * to ViewDataBinding and stores all eight views in public final fields for callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class IssueFilterBindingBase extends ViewDataBinding {
    public final Button applyFilterButton;
    public final CheckBox hideOtherCheck;
    public final Button resetFilterButton;
    public final EditText searchTitleText;
    public final CheckBox sortedByIssueCheck;
    public final Spinner spinnerFilterPriority;
    public final Spinner spinnerFilterStatus;
    public final Spinner spinnerFilterTracker;

    /**
     * The three spinner parameters are named priorityFilter, statusFilter and trackerFilter but
     * are stored in spinnerFilterPriority, spinnerFilterStatus and spinnerFilterTracker, and
     * IssueFilterBindingImpl passes them in that order: priority, status, tracker.
     */
    protected IssueFilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button applyFilterButton
        , CheckBox hideOtherCheck
        , Button resetFilterButton
        , EditText searchTitleText
        , CheckBox sortedByIssueCheck
        , Spinner priorityFilter
        , Spinner statusFilter
        , Spinner trackerFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyFilterButton = applyFilterButton;
        this.hideOtherCheck = hideOtherCheck;
        this.resetFilterButton = resetFilterButton;
        this.searchTitleText = searchTitleText;
        this.sortedByIssueCheck = sortedByIssueCheck;
        this.spinnerFilterPriority = priorityFilter;
        this.spinnerFilterStatus = statusFilter;
        this.spinnerFilterTracker = trackerFilter;
    }

}
