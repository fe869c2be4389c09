/*
 * Shows a task's details as tabs over a shared DetailsTaskTabViewModel, which the pager adapter
 * also receives. onCreate copies the arguments into the view model: the "type" string picks the
 * key whose parcelable becomes the selected item, an "issue" type also publishes a "vector"
 * record, and an ActivityEntry2 "project" is published as project data. onViewCreated then starts
 * observing the view model's errors, navigating up on the handler's start event, and builds the
 * pager. The bottom navigation is hidden while the fragment is resumed and shown again on pause.
 */
package wms54.android.ui.details_task.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.databinding.TabPagerBaseBinding
import taskadapter.TaskDetailPagerAdapter
import app.model3.ActivityEntry2
import app.model3.Entity
import app.model3.TaskRecord

import wms54.android.MainActivity
import wms54.android.R
import app.android.utils.ErrorHandler
import app.android.utils.Resource

class DetailsTaskTabFragment : DetailsTaskTabFragmentBase() {
    private lateinit var binding: TabPagerBaseBinding
    private lateinit var errorObserver: ErrorHandler
    private val viewModel: DetailsTaskTabViewModel by viewModels()

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val adapter = binding.viewPager.adapter as TaskDetailPagerAdapter
        tab.setText(adapter.getTitles()[position])
    }

    companion object {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_add -> {
                // the add action is consumed without further handling
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = TaskDetailPagerAdapter(this, viewModel, requireContext())

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    /**
     * Paired with onResume, so the bottom navigation is visible again whenever this fragment
     * leaves the foreground.
     */
    override fun onPause() {
        (activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottom_nav_view)?.visibility =
            View.VISIBLE
        super.onPause()
    }

    override fun onResume() {
        (activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottom_nav_view)?.visibility =
            View.GONE
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so error observation follows the lifetime of the view
        // rather than that of the fragment.
        errorObserver = ErrorHandler(
            viewLifecycleOwner,
            requireActivity() as MainActivity,
            parentFragmentManager,
            viewModel.getError()
        )
        errorObserver.getEvents().setStartEvent { findNavController().navigateUp() }
        errorObserver.observeErrors()
        setupViewPager()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = arguments
        if (data != null) {
            // The "type" argument is required, and a missing value throws here. Its value is also
            // the key of the selected item: for example, type "issue" reads the parcelable stored
            // under "issue".
            val type = data.getString("type")!!
            viewModel.setCurrentKey(type)
            viewModel.getSelectedItem()
                .setValue(data.getParcelable(type))
            // Without a "vector" entry a default TaskRecord() is published, so observers still get
            // a SUCCESS result holding an empty record.
            if (type == "issue") {
                viewModel.getVectorData()
                    .postValue(
                        Resource(
                            Resource.Status.SUCCESS,
                            data
                                .getParcelable<TaskRecord>("vector")
                                ?: TaskRecord(),
                            null
                        )
                    )
            }
            // Any project that is not an ActivityEntry2, including null, leaves the project data
            // untouched.
            when (val project: Entity? = data.getParcelable("project")) {
                is ActivityEntry2 -> {
                    viewModel.getProjectData()
                        .postValue(Resource(Resource.Status.SUCCESS, project, null))
                }

                else -> {}
            }
        }
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes items already in the menu, so the menu holds only the items
        // inflated here.
        menu.clear()
        inflater.inflate(R.menu.app_action_buttons, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_issues_tab_details,
            container, false
        )
        return binding.root
    }

}
