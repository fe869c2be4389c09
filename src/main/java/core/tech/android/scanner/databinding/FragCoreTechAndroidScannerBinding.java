package core.tech.android.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import core.tech.android.scanner.R;
import core.tech.android.scanner.ui.ScannerView;
import core.tech.android.scanner.ui.ScannerViewModel2;

/**
 * Binding of the camera scanner layout: the scanner view, and the view model the fragment hands
 * in. Nothing in the layout is bound to the view model.
 */
public class FragCoreTechAndroidScannerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scanner_view, 1);
    }

    public final ScannerView scannerView;
    @Nullable
    protected ScannerViewModel2 viewModel;
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1;

    public FragCoreTechAndroidScannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragCoreTechAndroidScannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.scannerView = (ScannerView) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public ScannerViewModel2 getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable ScannerViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the view model's variable id.
        if (variableId == 2) {
            setViewModel((ScannerViewModel2) variable);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
