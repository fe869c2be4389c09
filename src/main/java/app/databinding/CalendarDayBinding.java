/*
 * Concrete binding for the calendar day item, with no variables and no expressions. The public
 * constructor maps the root into six slots, and the private one casts those slots to the base
 * class's views. One dirty word, guarded by the instance lock, tracks a pending rebind:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import wms54.android.R;

/**
 * Has no root field of its own. The root in slot 0 is passed up and kept as the inherited
 * dayLayout.
 */
public class CalendarDayBinding extends AbstractCalendarDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. Five IDs plus the root give the six
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exSevenSelectedView1, 1);
        sViewsWithIds.put(R.id.linearLayout18, 2);
        sViewsWithIds.put(R.id.exSevenDayText, 3);
        sViewsWithIds.put(R.id.exSevenDateText, 4);
        sViewsWithIds.put(R.id.exSevenSelectedView, 5);
    }

    public CalendarDayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because the super call needs the
        // views it finds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CalendarDayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The super constructor has already assigned dayLayout, so it is not null here.
        this.dayLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // By this point the field initializer has set the dirty word to all ones, since it runs
        // after the super call. This call replaces that value with 0x1 and requests a first
        // rebind.
        invalidateAll();
    }

    @Override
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
        // No variable id is accepted; every call returns false.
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
