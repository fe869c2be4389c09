/*
 * Binding for a settings screen, built on SettingsSwitchBindingBase. The public constructor has
 * mapBindings fill thirteen slots: the root plus twelve views from the ID table. The private
 * constructor casts the twelve views in the base constructor's order and keeps the
 * ConstraintLayout root privately. With no variables or expressions, the dirty word only tells
 * hasPendingBindings whether a rebind is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import wms54.android.R;

public class SettingsBinding extends SettingsSwitchBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IDs fall into groups by name: notification (slots 1 to 3), language (4 to 7),
        // servers (8 to 10) and theme (11 and 12).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleNotification, 1);
        sViewsWithIds.put(R.id.notification_layout, 2);
        sViewsWithIds.put(R.id.notification_switch, 3);
        sViewsWithIds.put(R.id.titleLanguage, 4);
        sViewsWithIds.put(R.id.language_layout, 5);
        sViewsWithIds.put(R.id.languageIcon, 6);
        sViewsWithIds.put(R.id.languageArrowIcon, 7);
        sViewsWithIds.put(R.id.titleServers, 8);
        sViewsWithIds.put(R.id.servers_layout, 9);
        sViewsWithIds.put(R.id.manageServersButton, 10);
        sViewsWithIds.put(R.id.titleTheme, 11);
        sViewsWithIds.put(R.id.theme_layout, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are not in slot order; each one picks the slot of its view's ID. For example,
        // slot 3, notification_switch, is the only one cast to SwitchMaterial, and slot 10,
        // manageServersButton, is the only Button.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the dirty word at 0x1 with a rebind requested, so hasPendingBindings is true
        // until the first pass.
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
        // Accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the word; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
