/*
 * Builds the binding for the account profile layout. A static table gives each of 42 view ids its
 * own slot, and the public constructor has mapBindings fill a 43-slot array from the inflated
 * tree. The private constructor then casts each slot and passes it to AccountProfileBindingBase in
 * that class's parameter order. With no variables or observed fields, the binding cycle is one
 * dirty bit: invalidateAll sets it during construction, requestRebind schedules a pass, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class AccountProfileBinding extends AccountProfileBindingBase {
  /**
   * There are no included layouts, so mapBindings gets null and resolves only the ids listed in
   * sViewsWithIds.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root view, which is why
   * numbering starts at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers here must match the indexes read in the private constructor. For example,
    // button_help goes to slot 25, and bindings[25] is the fifth argument, which the base class
    // stores as helpButton.
    sViewsWithIds.put(wms54.android.R.id.constraintLayout, 1);
    sViewsWithIds.put(wms54.android.R.id.colored_layout, 2);
    sViewsWithIds.put(wms54.android.R.id.imageView, 3);
    sViewsWithIds.put(wms54.android.R.id.icon_name, 4);
    sViewsWithIds.put(wms54.android.R.id.account_icon_text, 5);
    sViewsWithIds.put(wms54.android.R.id.linearLayout9, 6);
    sViewsWithIds.put(wms54.android.R.id.text_project_count_stable, 7);
    sViewsWithIds.put(wms54.android.R.id.text_tasks_count_stable, 8);
    sViewsWithIds.put(wms54.android.R.id.text_vectors_count_stable, 9);
    sViewsWithIds.put(wms54.android.R.id.text_ideas_count_stable, 10);
    sViewsWithIds.put(wms54.android.R.id.text_project_count, 11);
    sViewsWithIds.put(wms54.android.R.id.proj_count_progress, 12);
    sViewsWithIds.put(wms54.android.R.id.text_tasks_count, 13);
    sViewsWithIds.put(wms54.android.R.id.task_count_progress, 14);
    sViewsWithIds.put(wms54.android.R.id.text_vectors_count, 15);
    sViewsWithIds.put(wms54.android.R.id.vectors_count_progress, 16);
    sViewsWithIds.put(wms54.android.R.id.text_ideas_count, 17);
    sViewsWithIds.put(wms54.android.R.id.ideas_count_progress, 18);
    sViewsWithIds.put(wms54.android.R.id.linearLayout10, 19);
    sViewsWithIds.put(wms54.android.R.id.text_account_type, 20);
    sViewsWithIds.put(wms54.android.R.id.linearLayout8, 21);
    sViewsWithIds.put(wms54.android.R.id.button_change_default_account, 22);
    sViewsWithIds.put(wms54.android.R.id.change_view, 23);
    sViewsWithIds.put(wms54.android.R.id.button_settings, 24);
    sViewsWithIds.put(wms54.android.R.id.button_help, 25);
    sViewsWithIds.put(wms54.android.R.id.button_log_out, 26);
    sViewsWithIds.put(wms54.android.R.id.cl, 27);
    sViewsWithIds.put(wms54.android.R.id.linearLayout5, 28);
    sViewsWithIds.put(wms54.android.R.id.linearLayout14, 29);
    sViewsWithIds.put(wms54.android.R.id.fname_text, 30);
    sViewsWithIds.put(wms54.android.R.id.lname_text, 31);
    sViewsWithIds.put(wms54.android.R.id.linearLayout2, 32);
    sViewsWithIds.put(wms54.android.R.id.linear_layout_stable, 33);
    sViewsWithIds.put(wms54.android.R.id.email_text_stable, 34);
    sViewsWithIds.put(wms54.android.R.id.address_text_stable, 35);
    sViewsWithIds.put(wms54.android.R.id.phone_text_stable, 36);
    sViewsWithIds.put(wms54.android.R.id.created_text_stable, 37);
    sViewsWithIds.put(wms54.android.R.id.linearLayout, 38);
    sViewsWithIds.put(wms54.android.R.id.email_text, 39);
    sViewsWithIds.put(wms54.android.R.id.address_text, 40);
    sViewsWithIds.put(wms54.android.R.id.phone_text, 41);
    sViewsWithIds.put(wms54.android.R.id.created_text, 42);
  }

  // views
  private final NestedScrollView rootLayout;

  public AccountProfileBinding(DataBindingComponent bindingComponent, View root) {
    // The size 43 is the highest slot, 42, plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }

  private AccountProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the class of the view at that id in the layout, or construction throws
    // ClassCastException. Arguments follow the base constructor's order, not slot order.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (MaterialTextView) bindings[40]
        , (MaterialTextView) bindings[35]
        , (MaterialCardView) bindings[22]
        , (MaterialCardView) bindings[25]
        , (MaterialCardView) bindings[26]
        , (MaterialCardView) bindings[24]
        , (View) bindings[23]
        , (ConstraintLayout) bindings[27]
        , (LinearLayoutCompat) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (MaterialTextView) bindings[42]
        , (MaterialTextView) bindings[37]
        , (MaterialTextView) bindings[39]
        , (MaterialTextView) bindings[34]
        , (TextView) bindings[30]
        , (MaterialCardView) bindings[4]
        , (ProgressBar) bindings[18]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[38]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[29]
        , (LinearLayout) bindings[32]
        , (LinearLayout) bindings[28]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[33]
        , (TextView) bindings[31]
        , (MaterialTextView) bindings[41]
        , (MaterialTextView) bindings[36]
        , (ProgressBar) bindings[12]
        , (ProgressBar) bindings[14]
        , (TextView) bindings[20]
        , (MaterialTextView) bindings[17]
        , (MaterialTextView) bindings[10]
        , (MaterialTextView) bindings[11]
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[13]
        , (MaterialTextView) bindings[8]
        , (MaterialTextView) bindings[15]
        , (MaterialTextView) bindings[9]
        , (ProgressBar) bindings[16]
        );
    // Clears the root's plain tag, then setRootTag records this binding on root so it can be
    // looked up from the view later.
    this.rootLayout = (NestedScrollView) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate all pending bindings
    invalidateAll();
  }

  /**
   * Sets the single dirty bit and asks for a rebind. The write is under the monitor because a Java
   * long is not written atomically without synchronization, and executeBindings clears it under
   * the same lock.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction until executeBindings has run after the latest invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * No variable ids are handled, so every call returns false and nothing becomes dirty.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so nothing is observed and a change never
    // triggers a rebind.
    return false;
  }

  /**
   * There are no expressions to write into views, so a pass only resets the dirty bits.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
