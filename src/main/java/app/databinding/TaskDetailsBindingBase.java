/*
 * Keeps part of a task details layout's views in public final fields. The constructor takes the
 * full view list, passes setup to ViewDataBinding, and stores 22 of its 32 view arguments. Several
 * fields are filled from parameters with other names, so a field's source is read from the
 * assignment, not from the field name.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class TaskDetailsBindingBase extends ViewDataBinding {
  public final ImageView statusIcon;

  public final ImageView trackerIcon;

  public final ProgressBar filesProgress;

  /**
   * Assigned from the constructor's assignedUsersLayout argument.
   */
  public final FlexboxLayout flexBoxVector;

  /**
   * Assigned from the constructor's projectTagsLayout argument.
   */
  public final FlexboxLayout flexboxDetailsAssignedUsers;

  public final TextView priorityTitleText;

  public final ProgressBar vectorProgress;

  public final LinearLayout datesLayout;

  public final LinearLayout estimatedLayout;

  public final ConstraintLayout filesLayout;

  public final Spinner statusSpinner;

  /**
   * Typed as AppCompatSpinner, a subclass of Spinner, unlike the other spinners, which are plain
   * Spinner fields.
   */
  public final AppCompatSpinner prioritySpinner;

  public final TextView trackerTitleText;

  public final EditText descriptionEdit;

  public final TextView startDateText;

  public final TextView dueDateText;

  public final Spinner vectorTypeSpinner;

  public final TextView estimatedTimeText;

  public final TextView createdByText;

  public final Spinner projectSpinner;

  /**
   * Assigned from the constructor's vectorEdit argument.
   */
  public final EditText titleEdit;

  public final Spinner vectorSpinner;

  /**
   * Ten arguments are accepted but not stored: projectTitleText, tagsLayout, datesSectionLayout,
   * estimatedTitleText, projectLayout, filesSectionLayout, vectorSectionLayout, sectionLayout,
   * vectorTitleText and priorityText.
   */
  protected TaskDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, ImageView trackerIcon, TextView projectTitleText,
      ProgressBar filesProgress, FlexboxLayout assignedUsersLayout, LinearLayout tagsLayout,
      LinearLayout datesSectionLayout, FlexboxLayout projectTagsLayout, TextView priorityTitleText,
      TextView estimatedTitleText, ProgressBar vectorProgress, LinearLayout projectLayout,
      LinearLayout filesSectionLayout, LinearLayout vectorSectionLayout, LinearLayout datesLayout,
      LinearLayout estimatedLayout, ConstraintLayout filesLayout, ConstraintLayout sectionLayout,
      Spinner statusSpinner, AppCompatSpinner prioritySpinner, TextView trackerTitleText,
      EditText descriptionEdit, TextView startDateText, TextView dueDateText,
      Spinner vectorTypeSpinner, TextView estimatedTimeText, TextView createdByText,
      Spinner projectSpinner, EditText vectorEdit, Spinner vectorSpinner, TextView vectorTitleText,
      TextView priorityText) {
    // ViewDataBinding's constructor runs first, while every field here is still unassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.trackerIcon = trackerIcon;
    this.filesProgress = filesProgress;
    this.flexBoxVector = assignedUsersLayout;
    this.flexboxDetailsAssignedUsers = projectTagsLayout;
    this.priorityTitleText = priorityTitleText;
    this.vectorProgress = vectorProgress;
    this.datesLayout = datesLayout;
    this.estimatedLayout = estimatedLayout;
    this.filesLayout = filesLayout;
    this.statusSpinner = statusSpinner;
    this.prioritySpinner = prioritySpinner;
    this.trackerTitleText = trackerTitleText;
    this.descriptionEdit = descriptionEdit;
    this.startDateText = startDateText;
    this.dueDateText = dueDateText;
    this.vectorTypeSpinner = vectorTypeSpinner;
    this.estimatedTimeText = estimatedTimeText;
    this.createdByText = createdByText;
    this.projectSpinner = projectSpinner;
    this.titleEdit = vectorEdit;
    this.vectorSpinner = vectorSpinner;
  }
}
