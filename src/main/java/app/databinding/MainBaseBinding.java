/*
 * Abstract base for the main screen binding. Subclasses supply six views in the constructor's
 * parameter order. Four of them become public final fields: the bottom navigation view, the
 * content ConstraintLayout, the navigation host container and the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class MainBaseBinding extends ViewDataBinding {

    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    /**
     * In MainBinding this is the root view, taken from slot 0 of the mapped array.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.fragment.app.FragmentContainerView navHostFragment;
    public final Toolbar toolbar;

    protected MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayoutView
            , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , androidx.fragment.app.FragmentContainerView navHostFragment
            , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.contentLayout = contentLayout;
        this.navHostFragment = navHostFragment;
        this.toolbar = toolbar;
    }
}
