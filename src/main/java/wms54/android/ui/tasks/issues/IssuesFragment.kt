/*
 * Shows issues or vectors in a RecyclerView, choosing the mode from the "category" argument that
 * is stored in the view model. onCreate copies the arguments into the view model. onViewCreated
 * sets up error handling, starts the refresh spinner and subscribes to the LiveData for the chosen
 * mode. Each observer callback builds the TaskAdapter on first data, hands it a list from the view
 * model and hides the spinners, showing the error layout when the delivered list is null or empty.
 * Tapping an item opens the details screen, and deleting one goes through the view model and
 * reattaches vectors.
 */
package wms54.android.ui.tasks.issues

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.tasks.ui.TaskAdapter
import issues.dashboard.BaseFragment
import app.databinding.TasksListBindingBase
import app.model3.Entity
import app.model3.Issue
import app.model3.TaskRecord
import wms54.android.MainActivity
import wms54.android.R
import wms54.android.ui.planning.ViewExtensionsKt.getColor
import app.android.utils.ErrorHandler
import app.android.utils.FabProvider
import app.android.utils.FragmentAnimHelper
import app.android.utils.SpacingItemDecoration

/**
 * A fragment representing a list of Items.
 */
class IssuesFragment : BaseFragment(), FabProvider {

    /**
     * viewModels() scopes the view model to this fragment, so selectedIssue and searchText outlive
     * configuration changes.
     */
    private val viewModel: IssuesViewModel by viewModels()
    private var _binding: TasksListBindingBase? = null
    private lateinit var errorObserver: ErrorHandler

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * The keys "category" and "project_uuid" must match the ones read in onCreate.
         */
        fun newInstance(category: String, projectUUID: String) = IssuesFragment().apply {
            arguments = Bundle().apply {
                putString("category", category)
                putString("project_uuid", projectUUID)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // When arguments is null, nothing is copied into the view model.
        arguments?.run {
            viewModel.selectedIssue = getString("category")
            viewModel.searchText = getString("project_uuid")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_issues, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupErrorObserver()
        setupUpButton()
        // The spinner stays on until an observer callback or the error handler's start event turns
        // it off.
        binding.refreshTask.isRefreshing = true
        // For example, "vector" gives an orange spinner and fills the list through
        // onVectorsLoaded; any other value, including null, takes the else branch.
        when (viewModel.selectedIssue) {

            "issue" -> {
                binding.refreshTask.setColorSchemeColors(
                    getColor(requireContext(), R.color.common_ui_blue)
                )
                // Issue mode loads vectors first; their uuids feed attachVectors, and the issues
                // arrive through tasksLiveData, observed below.
                viewModel.loadVectors(viewModel.searchText.toString())
                viewModel.vectorsLiveData.observe(
                    viewLifecycleOwner,
                    { listVectors -> addIssueIdsAndReload(this, listVectors) })
                viewModel.tasksLiveData.observe(
                    viewLifecycleOwner,
                    { listIssue -> onIssuesLoaded(this, listIssue) })
            }
            "vector" -> {
                binding.refreshTask.setColorSchemeColors(
                    getColor(requireContext(), R.color.common_ui_orange)
                )
                viewModel.loadVectors(viewModel.searchText.toString())
                viewModel.vectorsLiveData.observe(
                    viewLifecycleOwner,
                    { listVectors -> onVectorsLoaded(this, listVectors) })
            }
            else -> {
                // An observer added after postValue still receives the value, because LiveData
                // passes its latest value to a newly active observer.
                viewModel.tasksLiveData.postValue(listOf<Issue>())
                viewModel.tasksLiveData.observe(
                    viewLifecycleOwner,
                    { listIssue -> onEmptyLoaded(this, listIssue) })
            }
        }
    }

    private fun setupUpButton() {
        // upButton is also the view returned by getFab.
        binding.upButton.setOnClickListener { binding.recyclerView.smoothScrollToPosition(0) }
    }

    private fun setupErrorObserver() {
        errorObserver = ErrorHandler(
            viewLifecycleOwner,
            (requireActivity() as MainActivity),
            parentFragmentManager,
            viewModel.errors
        )
        // stop the refresh indicator once the handler reports back
        errorObserver.events.setStartEvent { binding.refreshTask.isRefreshing = false }
        errorObserver.observeErrors()
    }

    /**
     * Called lazily from the observer callbacks, so the LiveData value read here is normally
     * already set; if it is null, the adapter is set to null.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpacingItemDecoration(28))
            setHasFixedSize(true)
            // Issue mode builds the adapter from the issue list, and every other mode builds it
            // from the vector list.
            adapter = if (viewModel.selectedIssue == "issue") {
                val tasks = viewModel.tasksLiveData.value as List<Issue>?
                if (tasks != null) {
                    // The items are copied into a new mutable list, so the adapter does not share
                    // the LiveData list.
                    val issueAdapter = TaskAdapter(tasks.toMutableList<Entity>(), mutableListOf(), mutableListOf()) // copy of items
                    issueAdapter.setOnTaskOpenListener { openTask(it) }
                    issueAdapter.setOnTaskDeleteListener { deleteTask(it) }
                    issueAdapter
                } else null
            } else {
                val tasks = viewModel.vectorsLiveData.value as List<TaskRecord>?
                if (tasks != null) {
                    val vectorAdapter = TaskAdapter(tasks.toMutableList<Entity>(), mutableListOf(), mutableListOf())
                    vectorAdapter.setOnTaskOpenListener { openTask(it) }
                    vectorAdapter.setOnTaskDeleteListener { deleteTask(it) }
                    vectorAdapter
                } else null
            }
        }
    }

    override fun getFab()
        = binding.upButton

    private fun openTask(entity: Entity) {
        when {
            // An incomplete Issue or TaskRecord only shows a long toast and does not navigate.
            entity is Issue && entity.isIncomplete || entity is TaskRecord && entity.isIncomplete -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.common_ui_tasks_fragment_open_error_text),
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> when (entity) {
                is Issue -> {
                    // Picks the first loaded vector that the issue isRelatedTo by uuid; with no
                    // match, or no vectors loaded, "vector" is null in the bundle.
                    val vector =
                        (viewModel.vectorsLiveData.value as List<TaskRecord>?)?.firstOrNull {
                            entity.isRelatedTo(
                                it.uuid
                            )
                        }
                    //creating pairs to pass into a bundle
                    val bundle = bundleOf("type" to "issue", "issue" to entity, "vector" to vector)
                    findNavController()
                        .navigate(R.id.detailsTaskTabFragment, bundle, FragmentAnimHelper.getDefaultNavOptions())
                }
                else -> {
                    // Any entity that is not an Issue is sent as the "vector" entry.
                    val bundle = bundleOf("type" to "vector", "vector" to entity)
                    findNavController()
                        .navigate(R.id.detailsTaskTabFragment, bundle, FragmentAnimHelper.getDefaultNavOptions())
                }
            }
        }
    }

    private fun deleteTask(entity: Entity) {
        // After the delete, attachVectors runs again with the accumulated uuid collection so that
        // the list reloads.
        viewModel.deleteIssue(entity)
        viewModel.attachVectors(
            viewModel.searchText.toString(),
            viewModel.selectedVectorUuids
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding on to the destroyed view hierarchy.
        _binding = null
    }

    // Handler for the Observable
    private fun onEmptyLoaded(
        that: IssuesFragment,
        listIssue: List<Issue>?
    ) {
        // Handles the empty-category path: the adapter shows viewModel.tasks, and the error layout
        // appears when the posted list is null or empty.
        that.binding.refreshTask.isRefreshing = false
        if (that.binding.recyclerView.adapter == null)
            that.setupRecyclerView()
        (that.binding.recyclerView.adapter as? TaskAdapter)?.setTasks(that.viewModel.tasks)
        that.binding.refreshTask.isRefreshing = false
        that.binding.progressBar.visibility = View.GONE
        if (listIssue.isNullOrEmpty()) that.binding.layoutError.visibility = View.VISIBLE
    }

    private fun addIssueIdsAndReload(that: IssuesFragment, listOfVectors: List<TaskRecord>) {
        // Each emission appends every vector uuid to the view model's collection, and
        // attachVectors then receives the whole collection.
        listOfVectors.forEach { that.viewModel.selectedVectorUuids.add(it.uuid) }
        that.viewModel.attachVectors(
            that.viewModel.searchText.toString(),
            that.viewModel.selectedVectorUuids
        )
    }

    /**
     * The adapter shows viewModel.tasks rather than listIssue; listIssue only decides whether the
     * error layout appears.
     */
    private fun onIssuesLoaded(that: IssuesFragment, listIssue: List<Issue>?) {
        that.binding.refreshTask.isRefreshing = false
        if (that.binding.recyclerView.adapter == null) that.setupRecyclerView()
        val adapter = that.binding.recyclerView.adapter as TaskAdapter
        adapter.setTasks(that.viewModel.tasks)
        that.binding.progressBar.visibility = View.GONE
        if (listIssue.isNullOrEmpty()) that.binding.layoutError.visibility = View.VISIBLE
    }

    private fun onVectorsLoaded(
        that: IssuesFragment,
        listOfVectors: List<TaskRecord>?
    ) {
        // Mirrors onIssuesLoaded for vector mode, filling the adapter from viewModel.vectors.
        if (that.binding.recyclerView.adapter == null) that.setupRecyclerView()
        (that.binding.recyclerView.adapter as TaskAdapter).setTasks(that.viewModel.vectors)
        that.binding.refreshTask.isRefreshing = false
        that.binding.progressBar.visibility = View.GONE
        that.binding.refreshTask.isRefreshing = false
        if (listOfVectors.isNullOrEmpty()) that.binding.layoutError.visibility = View.VISIBLE
    }
}
