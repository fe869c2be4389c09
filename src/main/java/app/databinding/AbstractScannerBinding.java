/*
 * Abstract binding for a scanner screen that holds a nullable ScannerViewModel for subclasses to
 * set. The constructor receives the two content frames and the toolbar but stores none of them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import wms54.android.ui.scanner.ScannerViewModel;

public abstract class AbstractScannerBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel. It is null
     * until a view model is set.
     */
    @Nullable
    protected ScannerViewModel viewModel;

    protected AbstractScannerBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
    , @NonNull FrameLayout contentScanner, @NonNull FrameLayout contentScreen
    , @NonNull MaterialToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    @Nullable
    public ScannerViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setViewModel(@Nullable ScannerViewModel viewModel);
}
