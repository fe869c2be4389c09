/*
 * Exposes a bound layout's ViewPager2 and TabLayout as public final fields, assigned once after
 * the ViewDataBinding constructor runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MainPagerBindingBase extends ViewDataBinding {
  public final ViewPager2 pager;

  public final TabLayout tabLayout;

  protected MainPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }
}
