/*
 * Maps the one data-binding layout registered here, common_ui_dialog_confirm, to its binding
 * class. The layout resource id is looked up in a sparse table, the root view's tag is checked,
 * and a CommonUiDialogConfirmBindingImpl is built from the view. Layouts not in the table yield
 * null, and the base adapters mapper is declared as a dependency.
 */
package ecosystem54.android.common.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ecosystem54.android.common.ui.databinding.CommonUiDialogConfirmBindingImpl;

import java.util.ArrayList;
import java.util.List;

import commonui.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource ids to local indexes starting at 1, because SparseIntArray.get returns
     * 0 for a missing key, so a result of 0 means the layout is not registered here.
     */
    private static final SparseIntArray viewIdLayouts = new SparseIntArray(1);

    static {
        viewIdLayouts.put(R.layout.common_ui_dialog_confirm, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = viewIdLayouts.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case 1: {
                    // The tag must match exactly: a registered layout whose root carries any other
                    // tag throws instead of returning null.
                    if("layout/common_ui_dialog_confirm_0".equals(tag)) {
                        return new CommonUiDialogConfirmBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_ui_dialog_confirm is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // For every input this method returns null; a registered layout whose first view has no
        // tag throws instead.
        int localizedLayoutId = viewIdLayouts.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse lookup from root tag to layout id; any other tag, including null, gives 0.
        return "layout/common_ui_dialog_confirm_0".equals(tag) ? R.layout.common_ui_dialog_confirm : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
