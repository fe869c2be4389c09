/*
 * Binds a layout whose root is a LinearLayout holding a TabLayout and a ViewPager2, with no
 * variables or observable fields. The public constructor has mapBindings fill a three-slot array,
 * with the root in slot 0 and the two ids in slots 1 and 2. The private constructor then passes
 * the pager and tabs up to ViewPagerTabsBindingBase. Rebind state lives only in dirtyFlags:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import wms54.android.R;

public class IdeaDetailPagerBinding extends ViewPagerTabsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers are indexes into the array that mapBindings returns, and slot 0 is kept for
        // the root.
        sViewsWithIds.put(R.id.tab_layout_idea_detail, 1);
        sViewsWithIds.put(R.id.idea_detail_pager, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    // all bindings pending
    private long dirtyFlags = -1L;

    public IdeaDetailPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IdeaDetailPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                          @NonNull Object[] bindings) {
        // The pager in slot 2 goes before the tabs in slot 1 because that is the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (ViewPager2) bindings[2]
                , (TabLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
}
