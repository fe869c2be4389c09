/*
 * Abstract data binding for an authentication screen with a view pager, a tab layout, two domain
 * buttons, registration and help buttons, a logo card and a title. A subclass supplies every view
 * to the protected constructor. That constructor passes the binding component, root view and local
 * field count to ViewDataBinding and stores eight of the views in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public abstract class AuthBindingBase extends ViewDataBinding {
    public final ViewPager2 pager;
    public final LinearLayout addDomainButton;
    public final LinearLayout addDomainQrButton;
    public final AppCompatButton authRegButton;
    public final AppCompatButton helpButton;
    public final MaterialCardView logoCard;
    public final TabLayout tabLayout;
    public final TextView titleText;

    /**
     * Parameters come in a fixed order that AuthBindingImpl follows when it casts entries of its
     * bindings array, so reordering them here needs the same change there.
     */
    protected AuthBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView accountIcon
        , ViewPager2 pager
        , LinearLayout addDomainButton
        , LinearLayout addDomainQrButton
        , AppCompatButton authRegButton
        , AppCompatButton helpButton
        , View divider
        , MaterialCardView logoCard
        , Spinner spinner
        , TabLayout tabLayout
        , TextView subtitleText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.addDomainButton = addDomainButton;
        this.addDomainQrButton = addDomainQrButton;
        this.authRegButton = authRegButton;
        this.helpButton = helpButton;
        this.logoCard = logoCard;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }

}
