/*
 * Binds a list item rooted at a ConstraintLayout with six views found by id: a card, an icon, a
 * LinearLayout and three views passed as TextViews. mapBindings fills a seven-slot array with the
 * root in slot 0. The private constructor passes the other slots to WelcomeBinding in that class's
 * parameter order. No variables are accepted, so binding is only the dirtyFlags cycle of
 * invalidateAll, requestRebind and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import wms54.android.R;

public class IdeaItemBinding extends WelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.materialCardView3, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.linearLayout3, 3);
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.textView8, 5);
        sViewsWithIds.put(R.id.more, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // all bindings pending
    private long dirtyFlags = -1L;

    public IdeaItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the array as the root plus the six entries in sViewsWithIds, so a
        // table index of 7 or more would not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IdeaItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                   @NonNull Object[] bindings) {
        // Order follows WelcomeBinding, not the id table. For example, slot 6, the view with
        // id more, is passed as a TextView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (MaterialCardView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // The root is kept privately and the tag that marked it during mapping is cleared.
        // setRootTag then attaches this binding to the root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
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

    /**
     * Sets the single dirty bit and asks ViewDataBinding to schedule a rebind. Because
     * executeBindings only clears the bit, the rebind changes no views.
     */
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
