/*
 * Lists ideas in a pull-to-refresh RecyclerView and opens a details screen when one is tapped.
 * onCreate passes the "project_uuid" argument to IdeasViewModel as its search query. onViewCreated
 * wires error handling, the list, refresh and the up button, subscribes to projectsLiveData and
 * only then asks the view model to load. Each Resource update drives the refresh spinner, the
 * adapter contents and the empty view. The binding exists only between onCreateView and
 * onDestroyView, and all view access goes through it.
 */
package wms54.android.ui.ideas

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import base.BaseFragment
import app.databinding.IdeasListBindingBase
import wms54.android.MainActivity
import wms54.android.R
import app.model3.Entity
import app.model3.IdeaEntity
import app.ideas.list.IdeaListAdapter
import wms54.android.ui.planning.ViewExtensionsKt.getColor
import app.android.utils.ErrorHandler
import app.android.utils.FabProvider
import app.android.utils.FragmentAnimHelper
import app.android.utils.Resource
import app.android.utils.SpacingItemDecoration

class IdeasFragment : BaseFragment(), FabProvider {

    private var _binding: IdeasListBindingBase? = null

    private lateinit var errorObserver: ErrorHandler

    private val viewModel by viewModels<IdeasViewModel>()

    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val binding: IdeasListBindingBase
        get() = _binding!!

    /**
     * Hands the scroll-to-top button to FabProvider callers.
     */
    override fun getFab(): ExtendedFloatingActionButton
        = binding.upButton


    private fun setupRecyclerView() {
        val recyclerView = binding.listView

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(SpacingItemDecoration(28))

        // onIdeasStateChanged casts the list adapter to IdeaListAdapter, so this setup must run
        // before observeIdeas can deliver data.
        val adapter = IdeaListAdapter()
        adapter.setClickListener(::openIdea)
        recyclerView.adapter = adapter
    }

    private fun setupErrorObserver() {
        // Built with viewLifecycleOwner, which exists only once the view is created, which is why
        // this runs from onViewCreated; the start callback registered below turns off the refresh
        // spinner.
        errorObserver = ErrorHandler(
            viewLifecycleOwner,
            requireActivity() as MainActivity,
            parentFragmentManager,
            viewModel.errorEvents
        )

        errorObserver.events.setStartEvent {
            binding.refreshLayout.isRefreshing = false
        }

        errorObserver.observeErrors()
    }

    private fun setupSwipeRefresh() {
        binding.refreshLayout.apply {
            setColorSchemeColors(getColor(requireContext(), R.color.common_ui_yellow))
            setOnRefreshListener { onRefreshRequested() }
        }
    }

    private fun onRefreshRequested() {
        viewModel.loadIdeas()
    }

    private fun setupUpButton() {
        binding.upButton.setOnClickListener { onUpButtonClick() }
    }

    private fun onUpButtonClick() {
        binding.listView.smoothScrollToPosition(0)
    }

    private fun observeIdeas() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed and _binding is
        // cleared.
        viewModel.projectsLiveData.observe(viewLifecycleOwner) { onIdeasStateChanged(it) }
    }

    private fun onIdeasStateChanged(res: Resource<List<IdeaEntity>>) {
        when (res.status) {
            Resource.Status.LOADING -> {
                binding.refreshLayout.isRefreshing = true
            }

            Resource.Status.SUCCESS -> {
                binding.refreshLayout.isRefreshing = false

                // Populate projects list
                if (res.data != null) {
                    val adapter = binding.listView.adapter as IdeaListAdapter
                    adapter.replaceEntities(res.data)
                }

                // Show empty view
                if (res.data.isNullOrEmpty()) {
                    binding.emptyView.visibility = View.VISIBLE
                } else {
                    binding.emptyView.visibility = View.GONE
                }
            }

            Resource.Status.ERROR -> {
                binding.refreshLayout.isRefreshing = false
            }

            else -> {

            }
        }
    }

    private fun openIdea(idea: Entity) {
        // An incomplete IdeaEntity gets a toast and no navigation; any other Entity, including one
        // that is not an IdeaEntity, is passed under "projectIdea" to detailsIdeaFragment.
        if (idea is IdeaEntity && idea.isIncomplete()) {
            Toast.makeText(requireContext(), "Sorry, no issue data", Toast.LENGTH_LONG).show()
        } else {
            val bundle = bundleOf("projectIdea" to idea)
            findNavController().navigate(
                R.id.detailsIdeaFragment,
                bundle,
                FragmentAnimHelper.getDefaultNavOptions()
            )
        }
    }

    companion object {
        /**
         * Of the two arguments, only "project_uuid" is read in this class, in onCreate.
         */
        fun newInstance(category: String, projectUUID: String) =
            IdeasFragment().apply {
                arguments = Bundle().apply { putString("category", category)
                                             putString("project_uuid", projectUUID)
                                            }
            }
    }

    override fun onSaveInstanceState(outState: Bundle) { // invoked when the activity may be temporarily destroyed, save the instance state here
        super.onSaveInstanceState(outState)
        // This can be called after onDestroyView has cleared _binding, so scroll and spinner state
        // are saved only while the binding exists.
        if(_binding != null) {
            outState.putParcelable("layout", binding.listView.layoutManager?.onSaveInstanceState())
            outState.putBoolean("refresh", binding.refreshLayout.isRefreshing)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupErrorObserver()
        setupRecyclerView()
        setupSwipeRefresh()
        observeIdeas()
        setupUpButton()

        // Restores the scroll position and spinner state saved by onSaveInstanceState; later
        // Resource updates from the load below override the restored spinner state.
        if (savedInstanceState != null) {
            binding.listView.layoutManager?.onRestoreInstanceState(savedInstanceState.getParcelable<Parcelable>("layout"))
            binding.refreshLayout.isRefreshing = savedInstanceState.getBoolean("refresh")
        }

        // Initiate the first load.
        viewModel.loadIdeas()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to an empty query when there are no arguments or the key is absent.
        viewModel.searchQuery = arguments?.getString("project_uuid") ?: ""


        if(savedInstanceState != null && _binding!=null){
            binding.listView.layoutManager?.onRestoreInstanceState(savedInstanceState.getParcelable<Parcelable>("layout"))
            binding.refreshLayout.isRefreshing=savedInstanceState.getBoolean("refresh")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ideas, container, false)
        
        
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding getter cannot reach destroyed views.
        _binding = null
    }
}
