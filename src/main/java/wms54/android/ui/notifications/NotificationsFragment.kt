package wms54.android.ui.notifications

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import notification.ui.NotificationAdapter
import adapters.NotificationLoadStateAdapter
import ui.notifications.NotificationsFragmentBase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import app.databinding.NotificationsBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import app.model3.Entity
import app.issue.paging.RestNotification
import wms54.android.MainActivity
import wms54.android.R
import wms54.android.ui.planning.ViewExtensionsKt.getColor
import app.android.utils.ErrorHandler
import app.android.utils.FabProvider
import app.android.utils.FragmentAnimHelper
import app.android.utils.Resource
import app.android.utils.SpacingItemDecoration
import app.android.utils.asMergedLoadStates

class NotificationsFragment : NotificationsFragmentBase(), FabProvider {

    private var _binding: NotificationsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; touching it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: NotificationsViewModel by viewModels()
    private var errorHandler: ErrorHandler? = null
    private lateinit var createdAdapter: NotificationAdapter

    companion object {
        private val TAG = NotificationsFragment::class.java.name
    }

    private fun openEntity(entity: Entity) {
        try {
            var detailsFragmentId = 0
            var bundle: Bundle = bundleOf()
            when (entity.entityType) {
                "vector" -> {
                    bundle = bundleOf(
                        "type" to "vector",
                        "vector" to entity
                    )
                    detailsFragmentId = R.id.detailsTaskTabFragment
                }
                "issue" -> {
                    bundle = bundleOf(
                        "type" to "issue",
                        "issue" to entity
                    )
                    detailsFragmentId = R.id.detailsTaskTabFragment
                }
                "project" -> {
                    bundle = bundleOf(
                        "uuid" to entity.uuid,
                        "project" to entity
                    )
                    detailsFragmentId = R.id.projectDetailsTabFragment
                }
                else -> {
                    Toast.makeText(requireContext(), getString(R.string.common_ui_notification_mention_nothing), Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Zero means the entity type was unknown. The toast has already been shown and no
            // navigation takes place.
            if (detailsFragmentId != 0) {
                findNavController().navigate(detailsFragmentId, bundle, FragmentAnimHelper.getDefaultNavOptions())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openNotification(notification: RestNotification) {
        try {
            // A missing title or parent is sent as an empty string instead of null. The result
            // arrives through entityState, which observeActions handles.
            viewModel.loadEntity(
                notification.params?.entity?.title ?: "",
                notification.params?.entity?.parent ?: ""
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateBadge() {
        viewModel.resetUnread()
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        val mainActivity = activity as MainActivity
        val bottomNavigationView =
            mainActivity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // Hides the badge on the bottom navigation item at index 2. This throws if the menu has
        // fewer than three items.
        bottomNavigationView.getOrCreateBadge(bottomNavigationView.menu.getItem(2).itemId).apply {
            setVisible(false)
        }
    }

    private fun collectUiState() {
        try {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                createdAdapter.loadStateFlow
                    .catch { e -> if (e is Exception) e.printStackTrace() }
                    .collectLatest { loadStates ->
                        try {
                            // Follows the mediator refresh only. Without a mediator the spinner is
                            // turned off.
                            binding.swipeRefresh.isRefreshing =
                                loadStates.mediator?.refresh is LoadState.Loading
                        } catch (e: Exception) {
                            Log.e("!!!viewlifcyclerefresh", e.toString())
                        }
                    }
            }
        } catch (e: Exception) {
            Log.e("!!!viewlifcycle", e.toString())
        }

        try {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.notificationsFlow
                    .catch { e -> Log.e("!!!vmcatch", e.toString()) }
                    .collectLatest { notifications ->
                        try {
                            createdAdapter.submitData(notifications)
                        } catch (e: Exception) {
                            Log.e("!!!viewlifcycleCollect", e.toString())
                        }
                    }
            }
        } catch (e: Exception) {
            Log.e("!!!viewlifcycle", e.toString())
        }

        try {
            // Scroll back to the top each time a refresh has finished
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                createdAdapter.loadStateFlow
                    .asMergedLoadStates()
                    .distinctUntilChangedBy { it.refresh }
                    .filter { loadStates ->
                        try {
                            loadStates.refresh is LoadState.NotLoading
                        } catch (e: Exception) {
                            Log.e("!!!viewlifcyclefilter", e.toString())
                            false
                        }
                    }
                    .catch { e -> if (e is Exception) e.printStackTrace() }
                    .collectLatest {
                        binding.recyclerView.scrollToPosition(0)
                    }
            }
        } catch (e: Exception) {
            Log.e("!!!viewlifcycle", e.toString())
        }
    }

    private fun setupRecyclerView() = with(binding.recyclerView) {
        layoutManager = LinearLayoutManager(requireContext()).apply {
            isMeasurementCacheEnabled = false
        }
        setHasFixedSize(true)
        addItemDecoration(SpacingItemDecoration(8))

        adapter = NotificationAdapter(onItemClick = ::openNotification)
            .also { createdAdapter = it }
            .run { withLoadStateFooter(NotificationLoadStateAdapter(this)) }

        collectUiState()
    }

    private fun setupErrorHandler() {
        val act = requireActivity() as MainActivity
        val error = viewModel.errorEvent
        errorHandler = ErrorHandler(viewLifecycleOwner, act, parentFragmentManager, error).apply {
            observeErrors()
        }
    }

    private fun setupSwipeRefresh() {
        with(binding.swipeRefresh) {
            setColorSchemeColors(
                getColor(requireContext(), R.color.common_ui_brand_blue)
            )
            setOnRefreshListener {
                try {
                    viewModel.loadNotifications()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun setupUpButton() {
        binding.upButton.setOnClickListener { binding.recyclerView.smoothScrollToPosition(0) }
    }

    private fun observeListState() = with(viewModel) {
        notificationsState.observe(viewLifecycleOwner) { state ->
            handleListState(state)
        }
    }

    private fun handleListState(state: Resource<*>) {
        when (state.status) {
            Resource.Status.LOADING -> {
                val current = viewModel.notificationsState.value?.data
                // The spinner is forced on only when no data is shown yet. A reload over an
                // existing list leaves it as it is.
                if (current.isNullOrEmpty()) {
                    binding.swipeRefresh.isRefreshing = true
                }
            }
            Resource.Status.SUCCESS -> {
                // The list is set up on the first SUCCESS for each view, which starts its flow
                // collectors once. Later successes only refresh the existing adapter.
                if (binding.recyclerView.adapter == null) {
                    setupRecyclerView()
                    setupSwipeRefresh()
                } else {
                    createdAdapter.refresh()
                }
            }
            Resource.Status.ERROR -> {
                // Forwards the error to the ErrorHandler, which watches errorEvent.
                viewModel.errorEvent.value = state.error
                binding.swipeRefresh.isRefreshing = false
                if (state.error != null) {
                    Log.e("NotificationFragment", state.error.toString())
                }
            }
            else -> Unit
        }
    }

    private fun observeActions() {
        viewModel.entityState.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                Resource.Status.LOADING -> {
                    binding.progressBar?.visibility = View.VISIBLE
                }
                Resource.Status.SUCCESS -> {
                    binding.progressBar?.visibility = View.GONE
                    val entity = state.data
                    if (entity != null) {
                        openEntity(entity)
                    }
                    // Resets to idle so that a new observer, such as the view recreated after
                    // returning from the details screen, does not receive the old SUCCESS again
                    // and navigate a second time.
                    viewModel.entityState.value = Resource.error(null)
                }
                Resource.Status.ERROR -> {
                    if (state.error != null) {
                        viewModel.errorEvent.value = state.error
                    }
                    binding.progressBar?.visibility = View.GONE
                }
                else -> Unit
            }
        }
    }

    override fun onResume() {
        // The title is set again on every resume, so it is restored after returning from another
        // screen that changed it.
        val act = activity as MainActivity
        act.supportActionBar?.title = getString(R.string.common_ui_notification_title_text)

        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (_binding != null) {
            // Scroll position is stored under the fragment tag and read back in onActivityCreated.
            // It is skipped when there is no view.
            outState.putParcelable(
                tag,
                (binding.recyclerView.layoutManager)?.onSaveInstanceState()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The error handler is started before the first load, so errors from loadNotifications
        // already have a consumer.
        setupErrorHandler()
        updateBadge()
        observeListState()
        observeActions()
        setupUpButton()

        // Observers are attached above before loading begins, so the LOADING state reaches
        // handleListState.
        viewModel.loadNotifications()
    }

    override fun getFab(): ExtendedFloatingActionButton = binding.upButton

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val act = activity as MainActivity
        act.supportActionBar?.title = getString(R.string.common_ui_notification_title_text)

        // Restores only while a view exists. The safe call skips the restore when no layout
        // manager has been set yet.
        if (savedInstanceState != null && _binding != null) {
            (this.binding.recyclerView.layoutManager)?.onRestoreInstanceState(
                savedInstanceState.getParcelable(tag)
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.notifications_fragment_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_notifications, container, false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
