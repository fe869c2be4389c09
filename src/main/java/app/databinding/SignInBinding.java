/*
 * Binds a sign-in form under a ConstraintLayout root. The form holds a heading, a container, email
 * and password input layouts with their edit texts, and a sign-in button. The views are found by
 * id and passed to AddDomainBinding. The binding keeps only dirty flags, which are set at creation
 * and by invalidateAll and cleared by executeBindings; it accepts no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import wms54.android.R;

public class SignInBinding extends AddDomainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView2, 1);
        sViewsWithIds.put(R.id.linearLayout12, 2);
        sViewsWithIds.put(R.id.editLayoutEmail, 3);
        sViewsWithIds.put(R.id.editTextTextEmailAddress, 4);
        sViewsWithIds.put(R.id.editLayoutPSW, 5);
        sViewsWithIds.put(R.id.editTextTextPassword, 6);
        // Slot 7 holds the classic sign-in button, which the constructor passes first.
        sViewsWithIds.put(R.id.button_sign_in_classic, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public SignInBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the root in slot 0 plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SignInBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order trace: button (7), email layout (3), password layout (5), email field (4) as
        // TextInputEditText, password field (6) as AppCompatEditText, container (2), heading (1).
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[5]
                , (TextInputEditText) bindings[4]
                , (AppCompatEditText) bindings[6]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // True from construction until executeBindings resets the flags.
            return mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
