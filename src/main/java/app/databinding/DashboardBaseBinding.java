/*
 * Abstract base for a dashboard binding; it exposes a ViewPager2 and a TabLayout that a subclass
 * looked up and passed in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DashboardBaseBinding extends ViewDataBinding {

    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * The argument order is pager, progress card, tab layout, and subclasses must pass their views
     * to match it.
     */
    protected DashboardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.viewpager2.widget.ViewPager2 viewPager
            , com.google.android.material.card.MaterialCardView progress_bar_dashboard
            , com.google.android.material.tabs.TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
