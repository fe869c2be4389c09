/*
 * Abstract binding for the welcome screen. Its static inflate methods attach a binding to an
 * existing root view through ViewDataBinding.bind, using the welcome layout's id and the default
 * or a given component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import wms54.android.R;

public abstract class WelcomeBinding extends ViewDataBinding {

    /**
     * Subclasses pass six views by position together with the local field count.
     */
    protected WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView welcomeScreenImage
        , android.widget.LinearLayout layoutWelcomeScreen
        , com.google.android.material.card.MaterialCardView welcomeScreenCard
        , android.widget.TextView textWelcomeScreenTitle
        , android.widget.TextView textWelcomeScreenText
        , android.widget.TextView textWelcomeScreenButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @androidx.annotation.NonNull
    public static WelcomeBinding inflate(@androidx.annotation.NonNull View root) {
        // Uses the default component that DataBindingUtil has configured.
        return inflateWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static WelcomeBinding inflateWithComponent(@androidx.annotation.NonNull View root
        , @androidx.annotation.Nullable Object component) {
        // Binds the already inflated root against the fragment_welcome layout id; the cast fails
        // with ClassCastException if the binding returned for that layout is not a WelcomeBinding.
        return (WelcomeBinding)ViewDataBinding.bind(component, root, R.layout.fragment_welcome);
    }
}
