/*
 * Shows the messages of one entity with a text field to send new ones, driven by
 * ActivityViewModel. onCreate loads the entity from the arguments into the view model,
 * onCreateView inflates the binding, and onViewCreated requests messages and registers observers
 * and click handlers. The recycler adapter is built on the first message emission and refilled on
 * each later one. Sending creates a message, refreshes the assigned actors and clears the input,
 * and failures are logged or shown as toasts.
 */
package injection

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.IdeasListBindingBase2
import app.model3.Entity
import app.state.AppState
import app.ui.message.MessageAdapter
import wms54.android.R
import wms54.android.ui.activity.ActivityViewModel
import app.android.utils.Resource
import app.android.utils.SpacingItemDecoration

class ActivityFragment : HiltFragment() {

    private val viewModel: ActivityViewModel by viewModels()
    private lateinit var binding: IdeasListBindingBase2

    companion object {
        /**
         * The entity is stored under a key equal to its own entityType, and "type" records that
         * key so onCreate can read the entity back.
         */
        fun newInstance(entity: Entity): ActivityFragment {
            val fragment = ActivityFragment()
            val b = Bundle().apply {
                putString("type", entity.entityType)
                putParcelable(entity.entityType, entity)
            }
            fragment.arguments = b
            return fragment
        }
    }

    private fun observeMessages() {
        viewModel.affixesLiveData().observe(viewLifecycleOwner) { list ->
            if (binding.recyclerView.adapter == null) {
                setupRecycler()
            }
            (binding.recyclerView.adapter as MessageAdapter).replaceMessages(list)
            // Scrolls to the last index so the newest message is visible.
            binding.recyclerView.scrollToPosition((binding.recyclerView.adapter as MessageAdapter).itemCount - 1)
            binding.secondCard.visibility = View.GONE
        }
    }

    private fun observeEntity() {
        viewModel.issueLiveData().observe(viewLifecycleOwner) {
            // Each issue emission registers the error observer again.
            observeErrors()
        }
    }

    private fun observeErrors() {
        // Removing the old observers first keeps repeated calls from stacking observers, so each
        // error is logged once.
        viewModel.assignedActorsLiveData().removeObservers(viewLifecycleOwner)
        viewModel.assignedActorsLiveData().observe(viewLifecycleOwner) {
            when (it.status) {
                // Only the ERROR status with a non-null error is logged, and every other status is
                // ignored.
                Resource.Status.ERROR -> it.error?.let { t -> Log.e("ActivityFragment", t.toString()) }
                else -> {}
            }
        }
    }

    private fun bindAttachClick() {
        binding.leftIcon.setOnClickListener {
            // Each tap shows the attach-failed string as a short toast.
            Toast.makeText(
                requireContext(),
                getString(R.string.common_ui_activity_attach_failed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    private fun bindSendClick() {
        binding.rightIcon.setOnClickListener {
            // The text is read before the field is cleared at the end, because clearing it first
            // would send an empty message.
            viewModel.createAffix(message = binding.searchEdit.text.toString())
            // Refreshing the assigned actors here lets the error observer report a failure tied to
            // this send.
            viewModel.getAssignedActors()
            binding.searchEdit.setText("")
        }
    }
    private fun setupRecycler() {
        val linearLayoutManager = LinearLayoutManager(requireContext()).apply {
            // stackFromEnd keeps a short list anchored to the bottom, as in a chat.
            stackFromEnd = true
        }
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(SpacingItemDecoration(12))
            setHasFixedSize(true)
            // The adapter gets a mutable copy of the current list plus the app settings uuid.
            adapter = viewModel.affixesLiveData().value?.let { MessageAdapter(it.toMutableList(), AppState.settings.uuid) }
        }
    }

    override fun onPause() {
        // firstCard is hidden while the fragment is paused and shown again in onResume.
        binding.firstCard.visibility = View.INVISIBLE
        super.onPause()
    }
    override fun onResume() {
        // Returning to the screen refreshes the assigned actors.
        viewModel.getAssignedActors()
        binding.firstCard.visibility = View.VISIBLE
        super.onResume()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getAffix()
        // observeErrors is also called for each issue emission, and it removes its earlier
        // observer every time.
        observeErrors()
        // A comment that could not be sent is reported, since its text is already cleared.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.common_ui_request_failed, Toast.LENGTH_SHORT).show()
        }
        observeEntity()
        observeMessages()
        bindAttachClick()
        bindSendClick()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment enables the options menu so that it can clear its items in
        // onCreateOptionsMenu.
        setHasOptionsMenu(true)
        arguments?.let {
            val type = it.getString("type")
            // A missing type leaves the state empty, and a missing entity falls back to a default
            // Entity.
            viewModel.state = type ?: ""
            viewModel.issueLiveData().value = it.getParcelable(type) ?: Entity()
        }
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes the items already in the menu, so this screen shows none.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached here, because the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity, container, false)
        return binding.root
    }
}
