package wms54.android.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerBaseBinding
import app.servers.ServerAdapter
import wms54.android.MainActivity
import wms54.android.R

class ServerManagerFragment : Hilt_ServerManagerFragment(R.layout.fragment_server_manager) {
    private lateinit var binding: RecyclerBaseBinding
    private val viewModel by viewModels<SettingsViewModel>()
    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = ServerAdapter()
    }
    // ---------------------------------------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // The cast always holds because setupRecyclerView installs a ServerAdapter just above. The
        // domains are handed over as a new mutable list.
        val adapter = binding.recyclerView.adapter as ServerAdapter
        adapter.replaceServers(viewModel.getRecentDomains().toMutableList())
    }
    // ---------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assumes the host is MainActivity; any other host throws ClassCastException.
        val act = activity as MainActivity
        act.supportActionBar?.setTitle("Manage servers")
    }
    // ---------------------------------------------------------------------------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding must be assigned here, before onViewCreated reaches it through
        // setupRecyclerView. Passing false leaves attaching to the container to the fragment.
        binding = DataBindingUtil.inflate<RecyclerBaseBinding>(inflater, R.layout.fragment_server_manager, container, false)
        return binding.root
    }

    companion object
}
