package ideas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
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
import app.databinding.IdeasListBindingBase
import app.filter.IdeasFilter
import app.filter.IdeasFilterSheet
import app.ideas.list.IdeaLoadStateAdapter
import app.ideas.list.IdeaPagingAdapter
import app.model3.IdeaEntity
import base.BaseFragment
import idea.CreateIdeaFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import wms54.android.MainActivity
import wms54.android.R
import wms54.android.ui.ideas.IdeasViewModel
import app.android.utils.ErrorHandler
import app.android.utils.FabProvider
import app.android.utils.FragmentAnimHelper
import app.android.utils.SpacingItemDecoration

/**
 * Dashboard tab with the paged ideas of the user's projects; the menu opens the filter sheet and
 * the create sheet.
 */
class IdeasDashboardFragment : BaseFragment(), FabProvider {

    private lateinit var binding: IdeasListBindingBase
    private lateinit var adapter: IdeaPagingAdapter
    private lateinit var errorObserver: ErrorHandler

    private val viewModel: IdeasViewModel by viewModels()

    override fun getFab(): ExtendedFloatingActionButton = binding.upButton

    private fun openIdea(idea: IdeaEntity) {
        findNavController().navigate(
            R.id.detailsIdeaFragment,
            bundleOf("projectIdea" to idea),
            FragmentAnimHelper.getDefaultNavOptions()
        )
    }

    private fun openFilter() {
        val sheet = IdeasFilterSheet.create(viewModel.filterIssues.value ?: IdeasFilter())
        sheet.setApplyListener { applyFilter(it) }
        sheet.setResetListener { applyFilter(it) }
        sheet.show(childFragmentManager, sheet.tag)
    }

    private fun applyFilter(filter: IdeasFilter) {
        viewModel.filterIssues.value = filter
        viewModel.refreshWithFilter(filter)
    }

    // The sheet offers the projects getAllProject loaded; saving reloads the list.
    private fun openCreateIdea() {
        val sheet = CreateIdeaFragment.createFragment(viewModel.ideasLiveData.value?.data ?: listOf())
        sheet.callback = { viewModel.refresh() }
        sheet.show(childFragmentManager, sheet.tag)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_filter -> { openFilter(); true }
        R.id.action_add -> { openCreateIdea(); true }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.app_action_buttons, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        errorObserver = ErrorHandler(
            viewLifecycleOwner,
            requireActivity() as MainActivity,
            parentFragmentManager,
            viewModel.errorEvents
        )
        errorObserver.events.setStartEvent { binding.refreshLayout.isRefreshing = false }
        errorObserver.observeErrors()

        adapter = IdeaPagingAdapter(::openIdea)
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.addItemDecoration(SpacingItemDecoration(28))
        binding.listView.adapter = adapter.withLoadStateFooter(IdeaLoadStateAdapter(adapter))
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.upButton.setOnClickListener { binding.listView.smoothScrollToPosition(0) }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.currentPage.collectLatest { adapter.submitData(it) } }
                adapter.loadStateFlow.collectLatest { state ->
                    binding.refreshLayout.isRefreshing = state.mediator?.refresh is LoadState.Loading
                    // Empty only once the first load is done, no page is left and no idea came.
                    val empty = state.source.refresh is LoadState.NotLoading &&
                        state.append.endOfPaginationReached && adapter.itemCount < 1
                    binding.emptyView.visibility = if (empty) View.VISIBLE else View.GONE
                }
            }
        }
        viewModel.getAllProject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ideas, container, false)
        return binding.root
    }
}
