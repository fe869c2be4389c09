package adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import wms54.android.ui.auth.RegClassicFragment;
import wms54.android.ui.auth.RegEcosystemAppFragment;

/**
 * The two registration pages of the auth screen: classic (login and password) and the ecosystem app.
 */
public final class RegPagerAdapter extends FragmentStateAdapter {

    private final String[] tabTitles = {"Classic", "Ecosystem app"};

    public RegPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? RegClassicFragment.Companion.newInstance() : RegEcosystemAppFragment.Companion.newInstance();
    }

    @Override
    public int getItemCount() {
        return tabTitles.length;
    }

    public String[] getTabTitles() {
        return tabTitles;
    }
}
