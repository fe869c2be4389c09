/*
 * Binds the ideas filter dialog layout. Six view ids map to slots 1 to 6, and mapBindings fills a
 * seven-slot array with the LinearLayout root in slot 0. The private constructor passes the cast
 * views to AbstractSpinnerDialogBinding. With no variables or observed fields, the next binding
 * pass just clears the single dirty bit set during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import wms54.android.R;

public class IdeasFilterBinding extends AbstractSpinnerDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.search_title_text_ideas, 1);
    sViewsWithIds.put(R.id.spinner_filter_status_ideas, 2);
    sViewsWithIds.put(R.id.spinner_filter_priority_ideas, 3);
    sViewsWithIds.put(R.id.sort_by_ideas, 4);
    sViewsWithIds.put(R.id.reset_filter_ideas, 5);
    sViewsWithIds.put(R.id.apply_filter_button_ideas, 6);
  }

  // views
  private final LinearLayout rootLayout;

  public IdeasFilterBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0 plus the six listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private IdeasFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's order, not slot order: the apply button (slot 6), reset (5),
    // the search field (1), the sort label (4), then the priority (3) and status (2) spinners.
    super(bindingComponent, root, 0
        , (Button) bindings[6]
        , (Button) bindings[5]
        , (EditText) bindings[1]
        , (TextView) bindings[4]
        , (Spinner) bindings[3]
        , (Spinner) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate all pending bindings
    invalidateAll();
  }

  /**
   * Sets the bit to 0x1 under the lock; requestRebind then schedules executeBindings, which clears
   * it.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, because the local field count is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
