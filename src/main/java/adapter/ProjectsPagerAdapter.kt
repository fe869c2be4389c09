package adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import wms54.android.R
import wms54.android.ui.projects.projects.ProjectsFragment

/**
 * The projects tab's pages: the paged list of projects. Titles and pages share the index.
 */
class ProjectsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    val tabTitles = arrayOf(fragment.getString(R.string.common_ui_projects_title_text))

    override fun getItemCount(): Int = tabTitles.size

    override fun createFragment(position: Int): Fragment = ProjectsFragment()
}
