/*
 * Supplies seven pages, building each one with PlanningDayFragment.Companion.newInstance and
 * passing the page position, 0 through 6, as its only argument.
 */
package wms54.android.ui.planning;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PlanningPagerAdapter extends FragmentStateAdapter {

    public PlanningPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public Fragment createFragment(int position) {
        return PlanningDayFragment.Companion.newInstance(position);
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so the positions the adapter requests range from 0 to 6.
        return 7;
    }
}
