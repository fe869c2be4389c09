/*
 * Binds the project list layout. Six ids map to slots 1 to 6, and mapBindings fills a seven-slot
 * array with the ConstraintLayout root in slot 0. The private constructor casts those views and
 * hands them to AbstractTicketListBinding. With no variables or observed fields, a binding pass
 * only clears the one dirty bit set during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import wms54.android.R;

public class ProjectListBinding extends AbstractTicketListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layoutError, 1);
    sViewsWithIds.put(R.id.filtered_icon_project, 2);
    sViewsWithIds.put(R.id.progress_bar_projects, 3);
    sViewsWithIds.put(R.id.refresh_projects, 4);
    sViewsWithIds.put(R.id.project_recycler_view, 5);
    sViewsWithIds.put(R.id.up_button, 6);
  }

  // views
  private final ConstraintLayout rootLayout;

  public ProjectListBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root plus the six ids in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ProjectListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent constructor: filtered_icon_project (slot 2) as a TextView,
    // layoutError (1) as a plain View, progress_bar_projects (3) as a MaterialCardView, then the
    // recycler (5), refresh layout (4) and up button (6).
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (View) bindings[1]
        , (MaterialCardView) bindings[3]
        , (RecyclerView) bindings[5]
        , (SwipeRefreshLayout) bindings[4]
        , (ExtendedFloatingActionButton) bindings[6]
        );
    // The root cast, like those above, throws ClassCastException during construction if the
    // layout's view class differs.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate all pending bindings
    invalidateAll();
  }

  /**
   * Sets only bit 0x1, so hasPendingBindings reports true until the scheduled executeBindings
   * clears it.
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
    // Returns false for every id, because this binding handles no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
