package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public abstract class DomainTabsBinding extends ViewDataBinding {

    public final TextView scannerButton;
    public final TextView addServerDialogButton;
    public final MaterialCardView scannerFallbackButton;
    public final TextView addServerFallbackButton;
    public final MaterialCardView noDomainView;
    public final ViewPager2 tabsContent;
    public final MaterialCardView tabsFooter;
    public final ViewPager2 viewPager;
    public final TabLayout noDomainTabLayout;

    /**
     * The footer card holds the scan and input buttons under the tabs; the input card is the
     * no-domain panel with its own manual entry text and scan card. The two plain texts are
     * accepted but not stored.
     */
    protected DomainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView addDomainManual
            , TextView addDomainQr
            , MaterialCardView buttonsCardView
            , MaterialCardView input
            , TextView inputButton
            , ViewPager2 noDomainPager
            , TabLayout noDomainTabLayout
            , MaterialCardView scan
            , TextView scanButton
            , TextView textView10
            , TextView textView9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scannerButton = scanButton;
        this.addServerDialogButton = inputButton;
        this.scannerFallbackButton = scan;
        this.addServerFallbackButton = addDomainManual;
        this.noDomainView = input;
        this.tabsContent = noDomainPager;
        this.tabsFooter = buttonsCardView;
        this.viewPager = noDomainPager;
        this.noDomainTabLayout = noDomainTabLayout;
    }
}
