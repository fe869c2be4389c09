package adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import wms54.android.ui.auth.ClassicAuthFragment;
import wms54.android.ui.auth.EcosystemAppAuthFragment;

/**
 * The two sign-in pages of the auth screen: classic (login and password) and the ecosystem app.
 */
public final class AuthPagerAdapter extends FragmentStateAdapter {

    private final String[] tabTitles = {"Classic", "Ecosystem app"};

    public AuthPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? ClassicAuthFragment.Companion.newInstance() : EcosystemAppAuthFragment.Companion.newInstance();
    }

    @Override
    public int getItemCount() {
        return tabTitles.length;
    }

    public String[] getTabTitles() {
        return tabTitles;
    }
}
