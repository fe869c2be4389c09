/*
 * Shows a paged, swipe-refreshable list of issues with a filter sheet, a create-task dialog and
 * navigation to issue and project details. onViewCreated wires the error handler, then the
 * recycler view and its paging adapter, then swipe refresh, the filter and project observers and
 * the FAB. collectUiState needs createdAdapter to be assigned first. The view model's filter,
 * project and vector LiveData are shared state: the UI reads them for navigation and dialogs and
 * writes the filter back. The binding only exists between onCreateView and onDestroyView.
 */
package issues.dashboard

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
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
import app.databinding.TasksListBindingBase
import app.filter.IssueFilterSheet
import app.filter.IssuesFilter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.model3.Entity
import app.model3.Issue
import app.model3.ActivityEntry2
import tasklist.TaskAdapter
import tasklist.TaskLoadStateAdapter
import wms54.android.MainActivity
import wms54.android.R
import wms54.android.ui.create_task.CreateTaskFragment
import wms54.android.ui.planning.ViewExtensionsKt.getColor
import wms54.android.ui.tasks.issues.IssuesViewModel
import app.android.utils.ErrorHandler
import app.android.utils.FabProvider
import app.android.utils.FragmentAnimHelper
import app.android.utils.Resource
import app.android.utils.SpacingItemDecoration
import app.android.utils.asMergedLoadStates

class IssuesDashboardFragment : BaseFragment(), FabProvider {

    companion object {
        fun create() = IssuesDashboardFragment()
    }

    private var _binding: TasksListBindingBase? = null
    /**
     * The non-null getter throws if used before onCreateView or after onDestroyView clears
     * _binding.
     */
    private val binding: TasksListBindingBase get() = _binding!!

    private val viewModel: IssuesViewModel by viewModels()
    /**
     * Assigned in setupRecyclerView. refreshIssues and the create-task save callback both use it,
     * so they only work after onViewCreated has run.
     */
    private lateinit var createdAdapter: TaskAdapter
    private lateinit var errorObserver: ErrorHandler

    override fun getFab(): ExtendedFloatingActionButton {
        return binding.upButton
    }

    private fun scrollToTopOnClick(view: View) {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    private fun observeFilters() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // never touches a null binding.
        viewModel.filterLiveData.observe(viewLifecycleOwner, { filter ->
            updateEmptyState(filter)
        })
    }

    private fun updateEmptyState(filter: IssuesFilter) {
        // The filter icon is visible only while a non-default filter is active.
        binding.filteredIcon.visibility = if (filter.isDefault) View.GONE else View.VISIBLE
    }

    private fun observeProjects() {
        viewModel.projectsLiveData.observe(viewLifecycleOwner, { status ->
            handleProjectsStatus(status)
        })
    }

    private fun handleProjectsStatus(it: Resource<List<ActivityEntry2>>) {
        when (it.status) {
            // A successful project load turns the options menu on again. Errors are only logged,
            // and any other status is ignored.
            Resource.Status.SUCCESS -> setHasOptionsMenu(true)
            Resource.Status.ERROR ->  it.error?.let { error -> Log.e(tag, error.toString()) }
            else -> {}
        }
    }

    private fun openProject(entity: Entity) {
        // Expects an Issue; the cast has no guard. Only the issue's project uuid is passed, under
        // the key "uuid".
        findNavController().navigate(
            R.id.detailsProjectFragment,
            bundleOf("uuid" to (entity as Issue).entityParams.project),
            FragmentAnimHelper.getDefaultNavOptions()
        )
    }

    private fun openTask(entity: Entity) {
        try {
            // Any exception here, including a failed cast, goes to viewModel.errors, which the
            // ErrorHandler from setupErrorObserver observes.
            val issue = (entity as Issue)
            if (issue.isIncomplete) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.common_ui_tasks_dash_fragment_sorry_text),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // The vector and project are looked up by uuid in the cached LiveData. Either one
                // is null if the data hasn't loaded or nothing matches, and that null goes into
                // the bundle as is.
                val vector = viewModel.vectorsLiveData.value?.firstOrNull { issue.entityParams.vector == it.uuid }
                val project = viewModel.projectsLiveData.value?.data?.firstOrNull { issue.entityParams.project == it.uuid }
                findNavController().navigate(
                    R.id.detailsTaskTabFragment,
                    bundleOf(
                        "type" to "issue",
                        "issue" to entity,
                        "vector" to vector,
                        "project" to project
                    ),
                    FragmentAnimHelper.getDefaultNavOptions()
                )
            }
        } catch (e: Exception) {
            viewModel.errors.value = e
        }
    }

    private fun resetFilter(filter: IssuesFilter) {
        // Stores the filter and then requests a page, the same steps as applyFilter. The filter
        // observer then updates the filter icon.
        viewModel.filterLiveData.value = filter
        viewModel.requestNextPage()
    }

    private fun openCreateTask() {
        val projects = viewModel.projectsLiveData.value?.data
        // Falls back to an empty list if projects haven't loaded yet.
        val fragment = CreateTaskFragment.create(projects ?: arrayListOf())
        // Refreshes the paging adapter after a save, so the new task gets fetched.
        fragment.onSavedCallback = { createdAdapter.refresh() }
        fragment.show((activity as MainActivity).supportFragmentManager, fragment.tag)
    }

    private fun openFilter() {
        // The sheet starts from the current filter, or a fresh IssuesFilter if none has been set.
        val filter = viewModel.filterLiveData.value ?: IssuesFilter()
        val sheet = IssueFilterSheet.create(filter)
        sheet.setOnApplyListener { applyFilter(it) }
        sheet.setOnResetListener { resetFilter(it) }
        sheet.show((activity as MainActivity).supportFragmentManager, sheet.tag)
    }

    private fun applyFilter(filter: IssuesFilter) {
        viewModel.filterLiveData.value = filter
        viewModel.requestNextPage()
    }

    private fun deleteTask(entity: Entity) {
        viewModel.deleteIssue(entity)
    }

    private fun collectUiState() {
        try {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and restarts when it returns.
                // The scope ends with the view lifecycle.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    createdAdapter.loadStateFlow
                        .catch { e -> if (e is Exception) e.printStackTrace() }
                        .collectLatest { state -> try {
                            // The spinner follows only the mediator's refresh. A null mediator
                            // yields false, which hides the spinner.
                            binding.refreshTask.isRefreshing = state.mediator?.refresh is LoadState.Loading
                        } catch (e: Exception) { e.printStackTrace() } }
                }
            }
        } catch (e: Exception) { e.printStackTrace() }

        try {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // collectLatest cancels an unfinished submitData when newer PagingData
                    // arrives.
                    viewModel.pagedFlow.collectLatest { paging -> try { createdAdapter.submitData(paging) } catch (e: Exception) { e.printStackTrace() } }
                }
            }
        } catch (e: Exception) { e.printStackTrace() }

        // Scroll back to the top whenever a refresh has finished
        try {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    createdAdapter.loadStateFlow
                        .asMergedLoadStates()
                        .distinctUntilChangedBy { it.refresh }
                        .filter {
                            try {
                                it.refresh is LoadState.NotLoading
                            } catch (e: Exception) {
                                e.printStackTrace()
                                false
                            }
                        }
                        .catch { e -> if (e is Exception) e.printStackTrace() }
                        .collectLatest { binding.recyclerView.scrollToPosition(0) }
                }
            }
        } catch (e: Exception) { e.printStackTrace() }

        // Show the empty view once everything is loaded and no items came back
        createdAdapter.addLoadStateListener { status ->
            val showEmpty = status.source.refresh is LoadState.NotLoading
                    && status.append.endOfPaginationReached
                    && createdAdapter.itemCount < 1
            // The empty view hides again as soon as any of the three conditions fails. For
            // example, with refresh NotLoading, end of pagination reached and 0 items, it shows; a
            // single item hides it.
            binding.layoutError.visibility = if (showEmpty) View.VISIBLE else View.GONE
        }
    }

    private fun setupRecyclerView() {
        val rv = binding.recyclerView
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.addItemDecoration(SpacingItemDecoration(28))
        val adapter = TaskAdapter(
            { entity -> openTask(entity) },
            { entity -> openProject(entity) },
            { entity -> deleteTask(entity) }
        )
        createdAdapter = adapter
        // The RecyclerView gets a concatenated adapter with a load-state footer. createdAdapter
        // keeps the paging adapter itself for refresh, submitData and loadStateFlow.
        rv.adapter = adapter.withLoadStateFooter(TaskLoadStateAdapter(adapter))
        // Must come after createdAdapter is assigned, since every collector reads it.
        collectUiState()
    }

    private fun setupErrorObserver() {
        errorObserver = ErrorHandler(
            viewLifecycleOwner,
            requireActivity() as MainActivity,
            parentFragmentManager,
            viewModel.errors
        )
        // Registers a callback that clears the swipe spinner when the handler invokes it.
        errorObserver.events.setStartEvent { binding.refreshTask.isRefreshing = false }
        errorObserver.observeErrors()
    }

    private fun setupSwipeRefresh() {
        val swipe = binding.refreshTask
        swipe.setColorSchemeColors(getColor(requireContext(), R.color.common_ui_blue))
        swipe.setOnRefreshListener { refreshIssues() }
    }

    private fun refreshIssues() {
        try { createdAdapter.refresh() } catch (e: Exception) { e.printStackTrace() }
        // A pull-to-refresh also reloads the project list, not just the issues.
        viewModel.loadMyProject()
    }

    private fun setupFab() {
        binding.upButton.setOnClickListener { scrollToTopOnClick(it) }
    }

    /**
     * Handled items return true. Anything else falls back to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_filter -> { openFilter(); true }
        R.id.action_add -> { openCreateTask(); true }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // Projects are reloaded only when none are cached, for example on first show or after a
        // failed or empty load.
        if (viewModel.projectsLiveData.value?.data.isNullOrEmpty()) {
            viewModel.loadMyProject()
        }
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (_binding != null) {
            // Saves the list's layout manager state under the fragment tag. The binding check is
            // needed because state can be saved after the view is gone.
            outState.putParcelable(tag, binding.recyclerView.layoutManager?.onSaveInstanceState())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupErrorObserver()
        setupRecyclerView()
        setupSwipeRefresh()
        observeFilters()
        observeProjects()
        setupFab()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restores the scroll position saved in onSaveInstanceState, only when there is saved
        // state and a live view, and reloads projects in that case.
        if (savedInstanceState != null && _binding != null) {
            binding.recyclerView.layoutManager?.onRestoreInstanceState(
                savedInstanceState.getParcelable(tag)
            )
            viewModel.loadMyProject()
        }
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // The menu is enabled on attach. handleProjectsStatus sets it again after projects load
        // successfully.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, mi: MenuInflater) {
        // The menu is cleared before inflating, so items from an earlier menu don't stay alongside
        // these.
        menu.clear()
        mi.inflate(R.menu.app_action_buttons, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_issues, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy. From here on, the binding getter
        // throws.
        _binding = null
    }
}
