package adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.model3.IdeaEntity
import injection.ActivityFragment
import wms54.android.R
import wms54.android.ui.details_idea.IdeaDetailsFragment

/**
 * Tabs of one idea: its details, then its activity feed. Titles and pages share the index.
 */
class IdeaDetailPagerAdapter(fragment: Fragment, private val idea: IdeaEntity) : FragmentStateAdapter(fragment) {

    private val titles = arrayOf(
        fragment.getString(R.string.common_ui_tasks_pager_adapter_titles_info),
        fragment.getString(R.string.common_ui_task_details_tab_Activity)
    )

    fun getTitles(): Array<String> = titles

    override fun getItemCount(): Int = titles.size

    // IdeaDetailsFragment reads the idea from its "projectIdea" argument.
    override fun createFragment(position: Int): Fragment =
        if (position == 0) IdeaDetailsFragment.create().apply { arguments = bundleOf("projectIdea" to idea) }
        else ActivityFragment.newInstance(idea)
}
