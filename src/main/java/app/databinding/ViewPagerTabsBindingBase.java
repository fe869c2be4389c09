/*
 * Abstract binding base that exposes a ViewPager2 and a TabLayout as public final fields set once
 * in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBindingBase extends ViewDataBinding {

    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Subclasses pass the pager before the tabs. IdeaDetailPagerBinding sends slot 2, then slot 1.
     */
    protected ViewPagerTabsBindingBase(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, ViewPager2 viewPager, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
