/*
 * Binding for a ticket details screen. The public constructor has mapBindings fill twenty slots:
 * the root plus nineteen views from the ID table. The private constructor casts those nineteen in
 * the order AbstractTicketDetailsBinding expects, and that class stores fifteen of them as public
 * fields. The ConstraintLayout root stays in a private field. With no variables, the dirty word
 * only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import wms54.android.R;

public class TicketDetailsBinding extends AbstractTicketDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here are the indices read in the super call below. Adding a view means
        // adding a new slot, raising the count in mapBindings and adding a new argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_details_project, 1);
        sViewsWithIds.put(R.id.linearLayout15, 2);
        sViewsWithIds.put(R.id.progress_ticket_count, 3);
        sViewsWithIds.put(R.id.ticket_layout, 4);
        sViewsWithIds.put(R.id.text_details_ticket_text_open, 5);
        sViewsWithIds.put(R.id.text_details_ticket_text_closed, 6);
        sViewsWithIds.put(R.id.progress_bug_count, 7);
        sViewsWithIds.put(R.id.text_details_bug_text, 8);
        sViewsWithIds.put(R.id.progress_feature_count, 9);
        sViewsWithIds.put(R.id.text_details_feature_text, 10);
        sViewsWithIds.put(R.id.progress_progress_count, 11);
        sViewsWithIds.put(R.id.text_details_progress_text, 12);
        sViewsWithIds.put(R.id.text_details_description, 13);
        sViewsWithIds.put(R.id.section_users, 14);
        sViewsWithIds.put(R.id.flexbox_details_assigned_users, 15);
        sViewsWithIds.put(R.id.section_subtype, 16);
        sViewsWithIds.put(R.id.text_details_areas, 17);
        sViewsWithIds.put(R.id.section_created_by, 18);
        sViewsWithIds.put(R.id.text_details_created_by, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TicketDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: nineteen IDs plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TicketDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is progress_details_project; it is passed as progressDetailsProject and stored as
        // loadingProgressBar. Slot 10 is text_details_feature_text and is stored as areasText.
        // Slot 4 is ticket_layout, a LinearLayout found below the ConstraintLayout root.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.flexbox.FlexboxLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once the slots are filled.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty word to 0x1 and requests a first rebind.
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
        // Refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so a pass only resets the word to zero, under the same lock
        // that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
