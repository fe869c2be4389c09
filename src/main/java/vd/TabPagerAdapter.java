package vd;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import wms54.android.ui.nodomain.tab.WelcomeBeginingFragment;
import wms54.android.ui.nodomain.tab.WelcomeFragment;
import wms54.android.ui.nodomain.tab.WelcomeMoreFragment;

/**
 * Welcome pages of the no-domain screen, in the order of its tab titles: Welcome, Authorization,
 * Beginning.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {

    public TabPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new WelcomeFragment();
            case 1:
                return new WelcomeMoreFragment();
            default:
                return new WelcomeBeginingFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
