/*
 * Shows one project's details as swipeable tabs. onCreate reads the "project" parcelable from the
 * arguments, onCreateView inflates the layout, and onViewCreated builds a ProjectPagerAdapter over
 * that project and links it to the tab strip, so the project must be read before the view is
 * created. While the fragment is started the activity's bottom navigation is hidden, and it is
 * shown again on pause. On resume the action bar title comes from the project's params when the
 * project is an ActivityEntry2, and the add menu action opens the task-creation screen.
 */
package app.android.ui.details_project.tab_details_project

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.databinding.ProjectTabsBinding
import app.project.pager.ProjectPagerAdapter
import app.model3.ActivityEntry2
import app.model3.Entity

import wms54.android.MainActivity
import wms54.android.R
import app.android.utils.FragmentAnimHelper

class ProjectDetailsTabFragment : GeneratedProjectDetailsTabFragment() {
    private lateinit var binding: ProjectTabsBinding
    /**
     * Set only in onCreate from the "project" argument; it stays null when there are no arguments
     * or no such entry.
     */
    private var project: Entity? = null
    /**
     * TabLayoutMediator calls this for each page, and the title is the adapter's title at the same
     * index, so getTitles must have at least as many entries as the adapter has pages.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val adapter = binding.pager.adapter as ProjectPagerAdapter
        tab.setText(adapter.getTitles()[position])
    }

    private fun setupViewPager() {
        // The adapter is created only when a project was supplied; otherwise the pager's adapter
        // is set to null.
        binding.pager.adapter = project?.let { ProjectPagerAdapter(this, it, requireContext()) }

        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_add -> {
                // Passes an empty bundle, so the creation screen gets no project or task argument
                // from here.
                findNavController().navigate(
                    R.id.createTaskFragment,
                    Bundle(),
                    FragmentAnimHelper.getDefaultNavOptions()
                )
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.app_action_buttons, menu)
    }

    override fun onPause() {
        (activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottom_nav_view)?.visibility =
            View.VISIBLE
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (project is ActivityEntry2) {
            (activity as MainActivity).supportActionBar
                ?.setTitle((project as ActivityEntry2).getParams().getTitle())
        }
    }

    override fun onStart() {
        (activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottom_nav_view)?.visibility =
            View.GONE
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // the uuid argument is read but not used
            arguments?.getString("uuid")
            project = args.getParcelable("project")
        }
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_issues_tab,
            container, false
        )
        return binding.root
    }

    companion object
}
