package wms54.android.ui.dashboard.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ideas.IdeasDashboardFragment
import issues.dashboard.IssuesDashboardFragment
import wms54.android.R

/**
 * The dashboard tabs: the user's issues, then the user's ideas. Titles and pages share the index.
 */
class DashboardPagerAdapter(fragment: Fragment, context: Context) : FragmentStateAdapter(fragment) {

    val titles = arrayOf(
        context.getString(R.string.common_ui_tasks_pager_adapter_titles_tasks),
        context.getString(R.string.common_ui_deshboard_ideas)
    )

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment =
        if (position == 0) IssuesDashboardFragment.create() else IdeasDashboardFragment()
}
