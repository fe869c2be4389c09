/*
 * Hosts a tabbed pager for users who have no server, and hides the activity's bottom navigation
 * while the screen is started. Its buttons either navigate to the scanner or open an edit dialog
 * for entering a domain. The dialog reports back through onActivityResult using the request code
 * below. The entered text goes to the view model, which stores it and then runs a callback that
 * relaunches the activity. onResume performs the same relaunch when domains are already stored, so
 * this screen stays only while that list is null or empty. The binding and view model are set in
 * onCreateView and must exist before onViewCreated wires up the pager, tabs and listeners.
 */
package wms54.android.ui.nodomain.tab

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.dialog.DialogContract
import app.dialog.DialogContract.Args
import app.dialog.EditDialog
import app.databinding.DomainTabsBinding
import app.prefs.AppPreferences
import vd.TabPagerAdapter
import wms54.android.MainActivity
import wms54.android.R
import app.android.utils.FragmentUtilsKt.getFragmentManagerOrNull

class NoDomainTabFragment : NoDomainTabFragmentBase() {

    private lateinit var viewModel: NoDomainTabViewModel
    private lateinit var binding: DomainTabsBinding

    /**
     * The dialog callback carries this request code and onActivityResult checks for it; the two
     * must match for a result to be handled.
     */
    private val editCommentRequestCode = 11
    /**
     * Bundle key under which the dialog's input bundle is seeded with an empty string.
     */
    private val editCommentExtraKey = "EDIT_COMMENT_EXTRA"

    companion object {
    }

    // <editor-fold defaultstate="collapsed" desc="LIFECYCLE">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no options menu requested, the framework does not call onCreateOptionsMenu below
        // for this fragment.
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this).get(NoDomainTabViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_domain_tab, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be attached first, because the mediator creates the tabs that setupTabs
        // then counts.
        setupViewPager()
        setupTabs()

        // Click listener
        binding.scannerButton.setOnClickListener(::navigateToScannerOnClick)
        binding.addServerDialogButton.setOnClickListener(::showAddServerDialogOnClick)
        binding.scannerFallbackButton.setOnClickListener(::navigateToScannerFromButton)
        binding.addServerFallbackButton.setOnClickListener(::addServerOnClick)
    }

    /**
     * Shows the bottom navigation again, undoing what onStart and onResume hid, so the next screen
     * has it back.
     */
    override fun onPause() {
        (activity as MainActivity)
            .findViewById<BottomNavigationView>(R.id.bottom_nav_view)
            ?.visibility = View.VISIBLE

        super.onPause()
    }

    override fun onStart() {
        (activity as MainActivity)
            .findViewById<BottomNavigationView>(R.id.bottom_nav_view)
            ?.visibility = View.GONE

        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity)
            .findViewById<BottomNavigationView>(R.id.bottom_nav_view)
            ?.visibility = View.GONE
        val context: Context = requireContext()
        // Same rule as the single-button screen: a null or empty list keeps this screen, and any
        // stored domain relaunches the activity.
        val hasServer = !AppPreferences(context).getServerDomains().isNullOrEmpty()
        if (hasServer) {
            val activity = (this.activity as MainActivity)
            val intent = activity.intent
            activity.finish()
            startActivity(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.app_action_buttons, menu)
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="UI STATE">
    fun showContent() {
        // Shows the content and footer and hides the placeholder; hideContent below reverses
        // exactly these three views.
        binding.noDomainView.visibility = View.GONE
        binding.tabsContent.visibility = View.VISIBLE
        binding.tabsFooter.visibility = View.VISIBLE
    }

    fun hideContent() {
        binding.tabsContent.visibility = View.GONE
        binding.tabsFooter.visibility = View.GONE
        binding.noDomainView.visibility = View.VISIBLE
    }
    // </editor-fold>

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the add-server dialog's request code paired with result code 1 is handled; any
        // other combination is ignored.
        if (requestCode == editCommentRequestCode && resultCode == 1) {
            try {
                // A null intent or missing extracted data ends handling without saving anything.
                val inputData = if (data == null) null else Args.extractData(data)
                if (inputData == null) return
                // Any exception from reading the input or saving is caught below, printed, and
                // shown as a short toast with its message.
                val domainName: String = Args.getInputString(inputData)
                // Once the domain is stored, the activity starts again as onResume does.
                viewModel.saveDomain(domainName) { requireActivity().run { finish(); startActivity(intent) } }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Toast.makeText(requireContext(), ex.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Регистрируем действие нажатия кнопки
    private fun navigateToScannerOnClick(view: View) {
        findNavController().navigate(R.id.scannerFragment2)
    }
    private fun navigateToScannerFromButton(view: View) {
        findNavController().navigate(R.id.scannerFragment2)
    }

    private fun showAddServerDialogOnClick(view: View) = showAddServerDialog()
    private fun addServerOnClick(view: View) = showAddServerDialog()

    private fun setupViewPager() {
        // The adapter receives this fragment as its host, and the mediator calls setTabTitle for
        // each page position when it attaches.
        binding.viewPager.adapter = TabPagerAdapter(this)
        TabLayoutMediator(binding.noDomainTabLayout, binding.viewPager, ::setTabTitle).attach()
    }

    private fun setupTabs() {
        val count = binding.noDomainTabLayout.tabCount
        for (index in 0 until count) {
            // Every tab starts with the unselected layout; the listener added below swaps the
            // layout as the selection changes.
            val tab = binding.noDomainTabLayout.getTabAt(index)!!

            // set custom view
            tab.setCustomView(R.layout.item_tab)
        }

        // Set listener
        binding.noDomainTabLayout.addOnTabSelectedListener(TabSelectionListener())
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // Positions 0 to 2 get fixed titles, and any later position, such as 3 or 4, is labelled
        // More.
        tab.text = when (position) {
            // TODO extract string resources
            0 -> "Welcome"
            1 -> "Authorization"
            2 -> "Beginning"
            else -> "More"
        }
    }

    private fun showAddServerDialog() {
        // The callback carries the request code so the result arrives in onActivityResult, and the
        // input starts as an empty string.
        val dialog = EditDialog.FACTORY.create(
            DialogContract.Info.Titled("Add server", "Enter the server domain:\neg: new-dev.server.example"),
            DialogContract.Button(text = "Add", backgroundColor = R.color.common_ui_brand_blue),
            DialogContract.Callback(
                editCommentRequestCode,
                Args.putInputString(Bundle().apply { putString(editCommentExtraKey, "") }, "")
            ),
            this
        )

        // If no fragment manager is available, the dialog is not shown and the click has no
        // effect.
        val manager = getFragmentManagerOrNull(this) ?: return
        dialog.show(manager, EditDialog::class.java.name)
    }

    /**
     * Swaps each tab's custom view between the plain and selected layouts; reselecting a tab
     * leaves its view as it is.
     */
    class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.setCustomView(R.layout.item_tab)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.setCustomView(R.layout.item_tab_selected)
        }
    }
}
