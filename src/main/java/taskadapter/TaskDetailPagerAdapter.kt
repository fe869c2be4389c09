package taskadapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.android.ui.details_task.IssueDetailsFragment
import injection.ActivityFragment
import wms54.android.R
import wms54.android.ui.details_task.tab.DetailsTaskTabViewModel

/**
 * Tabs of one issue or vector: its details, which share the tab host's view model, then its
 * activity feed. Titles and pages share the index.
 */
class TaskDetailPagerAdapter(
    fragment: Fragment,
    private val viewModel: DetailsTaskTabViewModel,
    context: Context
) : FragmentStateAdapter(fragment) {

    private val titles = arrayOf(
        context.getString(R.string.common_ui_tasks_pager_adapter_titles_info),
        context.getString(R.string.common_ui_task_details_tab_Activity)
    )

    fun getTitles(): Array<String> = titles

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment =
        if (position == 0) IssueDetailsFragment.newInstance()
        else ActivityFragment.newInstance(viewModel.getSelectedItem().value!!)
}
