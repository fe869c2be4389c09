/*
 * Shows a tabbed pager of projects. The view is inflated through data binding, and a
 * ProjectsPagerAdapter is installed on the pager once the view exists. A TabLayoutMediator keeps
 * the tab strip in step with the pages and titles each tab from the adapter's tabTitles. The
 * fragment also opts into the options menu and inflates the action buttons menu into it.
 */
package wms54.android.ui.projects.tabprojects

import adapter.ProjectsPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.MainPagerBindingBase
import wms54.android.R

class ProjectsTabFragment : ProjectsTabBaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, so setupTabs must only run after
     * the view has been created.
     */
    private lateinit var binding: MainPagerBindingBase


    private fun setupTabs() {
        val tabAdapter = ProjectsPagerAdapter(this)
        binding.pager.adapter = tabAdapter
        // attach() builds one tab per adapter page and calls configureTab for each position, so
        // tabTitles needs an entry for every page index.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab: TabLayout.Tab, position: Int ->
            configureTab(tab, position)
        }.attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = (binding.pager.adapter as ProjectsPagerAdapter).tabTitles[position]
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_add) {
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        ViewModelProvider(this).get(ProjectsTabViewModel::class.java)
        setupTabs()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.app_action_buttons, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<MainPagerBindingBase>(
        inflater, R.layout.fragment_projects_tab, container, false
    ).also { binding = it }.root
}
