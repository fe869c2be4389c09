/*
 * Concrete binding, extending IdeasListBindingBase2, for a messages layout with a progress card, a
 * message list, and an input card with attach and send icons. mapBindings fills an 8-slot array
 * from viewIdsMap, with slot 0 as the root ConstraintLayout. The constructor casts slots 1 to 7
 * and passes them to the base constructor, attaches the binding to the root and calls
 * invalidateAll. dirtyFlags is guarded by the object's lock: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import wms54.android.R;

public class MessagesBindingImpl extends IdeasListBindingBase2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.progress_bar_messages, 1);
        viewIdsMap.put(R.id.recycler_message, 2);
        viewIdsMap.put(R.id.input_text_card, 3);
        viewIdsMap.put(R.id.input_text_layout, 4);
        viewIdsMap.put(R.id.icon_attache_file, 5);
        viewIdsMap.put(R.id.edit_text_message_field, 6);
        viewIdsMap.put(R.id.icon_send_affix, 7);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public MessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewIdsMap));
    }
    private MessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The edit text from slot 6 is passed first and the recycler from slot 2 last, because the
        // order and casts must match IdeasListBindingBase2's constructor, not the slot numbers.
        super(bindingComponent, view, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // No observed field is tracked, so a change never triggers a rebind.
        return false;
    }

}
