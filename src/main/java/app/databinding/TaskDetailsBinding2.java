/*
 * Binds the task details layout. Its ScrollView root sits in slot 0, and its 34 listed ids fill
 * slots 1 to 34 of the array mapBindings returns. The private constructor casts those slots and
 * passes them to AbstractFilterBinding in that constructor's order, which differs from slot order.
 * With no variables or observed fields, invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public class TaskDetailsBinding2 extends AbstractFilterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id gets its own slot, and the private constructor reads the same numbers. For example,
   * text_details_status is slot 1, which is read as Spinner bindings[1], the twenty-ninth
   * argument.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(wms54.android.R.id.text_details_status, 1);
    sViewsWithIds.put(wms54.android.R.id.section_tracker, 2);
    sViewsWithIds.put(wms54.android.R.id.text_details_tracker_title, 3);
    sViewsWithIds.put(wms54.android.R.id.text_details_tracker, 4);
    sViewsWithIds.put(wms54.android.R.id.text_details_vector_type, 5);
    sViewsWithIds.put(wms54.android.R.id.text_priority_title, 6);
    sViewsWithIds.put(wms54.android.R.id.text_details_priority, 7);
    sViewsWithIds.put(wms54.android.R.id.section_times, 8);
    sViewsWithIds.put(wms54.android.R.id.text_details_start_date, 9);
    sViewsWithIds.put(wms54.android.R.id.text_details_due_date, 10);
    sViewsWithIds.put(wms54.android.R.id.section_description_estimated, 11);
    sViewsWithIds.put(wms54.android.R.id.text_details_estimated_time, 12);
    sViewsWithIds.put(wms54.android.R.id.section_description, 13);
    sViewsWithIds.put(wms54.android.R.id.text_details_description, 14);
    sViewsWithIds.put(wms54.android.R.id.section_files, 15);
    sViewsWithIds.put(wms54.android.R.id.progress_files_details, 16);
    sViewsWithIds.put(wms54.android.R.id.llastfiles, 17);
    sViewsWithIds.put(wms54.android.R.id.text_details_files, 18);
    sViewsWithIds.put(wms54.android.R.id.section_users, 19);
    sViewsWithIds.put(wms54.android.R.id.divider_assigned, 20);
    sViewsWithIds.put(wms54.android.R.id.progress_assigned_details, 21);
    sViewsWithIds.put(wms54.android.R.id.llassigned, 22);
    sViewsWithIds.put(wms54.android.R.id.flexbox_details_assigned_users, 23);
    sViewsWithIds.put(wms54.android.R.id.section_project, 24);
    sViewsWithIds.put(wms54.android.R.id.divider_project, 25);
    sViewsWithIds.put(wms54.android.R.id.project_section_layout, 26);
    sViewsWithIds.put(wms54.android.R.id.progress_project_details, 27);
    sViewsWithIds.put(wms54.android.R.id.text_details_project, 28);
    sViewsWithIds.put(wms54.android.R.id.section_vector, 29);
    sViewsWithIds.put(wms54.android.R.id.section_vector_layout, 30);
    sViewsWithIds.put(wms54.android.R.id.progress_vector_details, 31);
    sViewsWithIds.put(wms54.android.R.id.text_details_vector, 32);
    sViewsWithIds.put(wms54.android.R.id.section_created_by_time, 33);
    sViewsWithIds.put(wms54.android.R.id.text_details_created_by, 34);
  }

  // views
  private final ScrollView rootLayout;

  public TaskDetailsBinding2(DataBindingComponent bindingComponent, View root) {
    // 35 slots: the root plus the 34 ids in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private TaskDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter list: dividers, containers and progress bars first,
    // then text views, spinners and flexbox layouts. Each cast must match the view class in the
    // layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (View) bindings[20]
        , (View) bindings[25]
        , (FlexboxLayout) bindings[23]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[17]
        , (ProgressBar) bindings[21]
        , (ProgressBar) bindings[16]
        , (ProgressBar) bindings[27]
        , (ProgressBar) bindings[31]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[33]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[11]
        , (ConstraintLayout) bindings[15]
        , (ConstraintLayout) bindings[24]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[2]
        , (ConstraintLayout) bindings[19]
        , (ConstraintLayout) bindings[29]
        , (LinearLayout) bindings[30]
        , (TextView) bindings[34]
        , (TextView) bindings[14]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (FlexboxLayout) bindings[18]
        , (Spinner) bindings[7]
        , (FlexboxLayout) bindings[28]
        , (TextView) bindings[9]
        , (Spinner) bindings[1]
        , (Spinner) bindings[4]
        , (TextView) bindings[3]
        , (FlexboxLayout) bindings[32]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    // Clears the root's plain tag, then setRootTag stores this binding on root so it can be found
    // from the view.
    this.rootLayout = (ScrollView) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate all pending bindings
    invalidateAll();
  }

  /**
   * Sets only bit 0x1 under the lock, then requestRebind schedules a pass; hasPendingBindings
   * reports true until executeBindings clears the bit.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids are recognised, so every call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to write into the views, so the pass only clears the dirty bits, under the
    // same lock that invalidateAll uses.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
