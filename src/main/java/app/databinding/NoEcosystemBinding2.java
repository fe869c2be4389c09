/*
 * Binding for a screen with an image and a button, both of which forward taps to a
 * NoEcosystem54ViewModel. setViewModel stores the view model in the inherited field and sets dirty
 * bit 0x1. invalidateAll sets bit 0x2, and only that bit makes executeBindings attach the two
 * click listeners. onClick reads the view model at tap time, so a view model set after the
 * listeners are attached is still used, and taps before any view model is set do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nc.ClickCallback;
import wms54.android.ui.noecosystem54.NoEcosystem54ViewModel;

public class NoEcosystemBinding2 extends NoEcosystemBindingBase implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ID table is used. The constructor casts the three slots as the root, the image and the
     * button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final MaterialButton button;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    @Nullable
    private final android.view.View.OnClickListener longClickCallback;

    @Override
    public void setViewModel(@Nullable NoEcosystem54ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings tests only 0x2, so this rebind leaves the
            // listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public NoEcosystemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoEcosystemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.button = (com.google.android.material.button.MaterialButton) bindings[2];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickCallback(this, 1);
        // executeBindings attaches this listener to the button through setOnClickListener, so it
        // reacts to a plain tap.
        longClickCallback = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests, so each invalidateAll reattaches both
                // listeners on the next pass.
                mDirtyFlags = 0x2L;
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
        // 2 is the view model's variable id.
        if (variableId == 2) {
            setViewModel((wms54.android.ui.noecosystem54.NoEcosystem54ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the word and then zeroing it under the lock means a setter that runs during
            // the pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the word is 0x2, so the first pass attaches both listeners.
        // After only setViewModel the word is 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(this.clickCallback);
            this.button.setOnClickListener(this.longClickCallback);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Both cases do the same thing; any other sourceId matches no case and does nothing.
        boolean hasViewModel = false;
        switch(sourceId) {
            case 2: {
                NoEcosystem54ViewModel viewModel2 = this.viewModel;
                // If the view model is null, the tap does nothing.
                hasViewModel = (viewModel2) != (null);
                if (hasViewModel) {
                    viewModel2.triggerEvent();
                }
                break;
            }
            case 1: {
                NoEcosystem54ViewModel viewModel1 = this.viewModel;
                hasViewModel = (viewModel1) != (null);
                if (hasViewModel) {
                    viewModel1.triggerEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
