/*
 * Hosts the dashboard screen: a view pager with tabs labelled from the pager adapter, plus an
 * error observer on the view model's event stream. The layout is inflated in onCreateView. The
 * pager, tab mediator and error observer are wired only in onViewCreated, once the binding exists.
 * The action bar title is set in onCreate and again in onResume, so it is restored when the user
 * returns to this screen.
 */
package wms54.android.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.DashboardBaseBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import wms54.android.MainActivity
import wms54.android.R
import wms54.android.ui.dashboard.adapters.DashboardPagerAdapter
import app.android.utils.ErrorHandler2

class DashboardFragment : DashboardFragmentBase() {

    private lateinit var binding: DashboardBaseBinding
    private val viewModel: DashboardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as MainActivity).supportActionBar?.setTitle(getString(R.string.common_ui_dashboard_title_text))

        // setup additionally options menu for parent Activity
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        return binding.root
    }

    private fun setupViewPager() {
        // Setup custom adapter
        val pager = binding.viewPager
        pager.adapter = DashboardPagerAdapter(this, requireContext())

        // connect tab layout to it
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(this, tab, position)
        }.attach()
    }

    private fun configureTab(fragment: DashboardFragment, tab: TabLayout.Tab, position: Int) {
        // The adapter is read back from the pager, so titles needs at least as many entries as
        // there are pages, or the indexing throws.
        val dashboardPagerAdapter = fragment.binding.viewPager.adapter as DashboardPagerAdapter
        tab.text = dashboardPagerAdapter.titles[position]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here rather than in onCreateView, so that binding is already assigned.
        setupViewPager()

        ErrorHandler2(
            this, true
        ).observeErrors(viewModel.uiEvents)
    }

    override fun onResume() {
        super.onResume()

        (activity as MainActivity).supportActionBar?.setTitle(getString(R.string.common_ui_dashboard_title_text))
    }

    companion object {
    }

}
