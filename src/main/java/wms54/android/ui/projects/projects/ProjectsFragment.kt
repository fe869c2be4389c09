package wms54.android.ui.projects.projects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import app.databinding.AbstractTicketListBinding
import app.filter.ProjectFilterSheet
import app.filter.ProjectsFilter
import app.model3.ActivityEntry2
import app.project.ui.ProjectListAdapter
import app.project.ui.ProjectLoadStateAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.projects.di.ProjectsFragmentBase
import wms54.android.R
import app.android.utils.FabProvider
import app.android.utils.FragmentAnimHelper
import app.android.utils.SpacingItemDecoration

/**
 * Paged list of the user's projects with a title filter. A row opens the project's tabs, the row's
 * info item its details.
 */
class ProjectsFragment : ProjectsFragmentBase(), FabProvider {

    private lateinit var binding: AbstractTicketListBinding
    private lateinit var adapter: ProjectListAdapter

    private val viewModel: ProjectsViewModel by viewModels()

    override fun getFab(): ExtendedFloatingActionButton = binding.addButton

    private fun openProject(project: ActivityEntry2) {
        findNavController().navigate(
            R.id.projectDetailsTabFragment,
            bundleOf("uuid" to project.uuid, "project" to project),
            FragmentAnimHelper.getDefaultNavOptions()
        )
    }

    private fun openProjectInfo(project: ActivityEntry2) {
        findNavController().navigate(
            R.id.detailsProjectFragment,
            bundleOf("uuid" to project.uuid),
            FragmentAnimHelper.getDefaultNavOptions()
        )
    }

    private fun openFilter() {
        val sheet = ProjectFilterSheet.create(viewModel.filterLiveData.value ?: ProjectsFilter())
        sheet.setOnApplyListener { applyFilter(it) }
        sheet.setOnResetListener { applyFilter(it) }
        sheet.show(childFragmentManager, sheet.tag)
    }

    private fun applyFilter(filter: ProjectsFilter) {
        viewModel.filterLiveData.value = filter
        viewModel.applyFilter(filter)
    }

    // The projects tab inflates the menu; its filter item comes down to this page.
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_filter -> { openFilter(); true }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        adapter = ProjectListAdapter(requireContext(), ::openProject, ::openProjectInfo)
        binding.ticketRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.ticketRecyclerView.addItemDecoration(SpacingItemDecoration(28))
        binding.ticketRecyclerView.adapter = adapter.withLoadStateFooter(ProjectLoadStateAdapter(adapter))
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.addButton.setOnClickListener { binding.ticketRecyclerView.smoothScrollToPosition(0) }
        viewModel.error.observe(viewLifecycleOwner) { binding.refreshLayout.isRefreshing = false }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.pages.collectLatest { adapter.submitData(it) } }
                adapter.loadStateFlow.collectLatest {
                    binding.refreshLayout.isRefreshing = it.mediator?.refresh is LoadState.Loading
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_projects, container, false)
        return binding.root
    }
}
