/*
 * Concrete binding for the authentication layout: it finds the layout's views once, hands them to
 * AuthBindingBase and tracks whether a rebind is pending. The public constructor calls mapBindings
 * with viewIdsMap to fill a 13-slot array, with slot 0 holding the root ConstraintLayout and slots
 * 1 to 12 the views with the listed ids. The private constructor casts each slot to its widget
 * type, attaches the binding to the root view and calls invalidateAll. dirtyFlags is the only
 * state, and invalidateAll, executeBindings and hasPendingBindings read and write it under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import wms54.android.R;

public class AuthBindingImpl extends AuthBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array, and the size 13 passed to mapBindings
     * must be larger than the highest slot, 12.
     */
    private static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.progress_logo_auth, 1);
        viewIdsMap.put(R.id.account_icon, 2);
        viewIdsMap.put(R.id.text_auth_title, 3);
        viewIdsMap.put(R.id.text_auth_subtitle, 4);
        viewIdsMap.put(R.id.button_add_domain, 5);
        viewIdsMap.put(R.id.spinner, 6);
        viewIdsMap.put(R.id.button_add_domain_qr, 7);
        viewIdsMap.put(R.id.divider, 8);
        viewIdsMap.put(R.id.tab_layout_auth, 9);
        viewIdsMap.put(R.id.auth_pager, 10);
        viewIdsMap.put(R.id.button_auth_reg, 11);
        viewIdsMap.put(R.id.button_help, 12);
    }

    /**
     * A non-zero value means a rebind is pending, and starting at -1 sets every bit before
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public AuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, includes, viewIdsMap));
    }
    private AuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.view.View) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.Spinner) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout, then setRootTag attaches this binding to the root
        // view.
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
        return false;
    }

}
