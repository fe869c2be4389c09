/*
 * Runs the sign-in screen. On entry it clears background work and session data. It keeps a server
 * spinner in step with the view model's domain list, and adding or removing a server goes through
 * a popup menu and an edit dialog. A tab pager switches between sign-in and registration adapters.
 * Picking a spinner entry rewrites the auth and media base addresses in ApiConfig and then saves
 * the active user. The dialog's result comes back through onActivityResult under request code 11.
 * View model errors go through ErrorHandler, whose start event clears data and hides the progress
 * card.
 */
package wms54.android.ui.auth

import adapter.AuthPagerAdapter
import adapter.RegPagerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.PopupMenu
import android.widget.Spinner
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.network.ApiConfig
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.AuthBindingBase
import app.dialog.DialogContract
import app.dialog.EditDialog
import java.util.ArrayList
import androidx.work.WorkManager
import wms54.android.MainActivity
import wms54.android.R
import app.android.utils.ErrorHandler
import app.android.utils.FragmentAnimHelper
import app.android.utils.FragmentUtilsKt.getFragmentManagerOrNull

class AuthFragment : AuthFragmentBase(), AdapterView.OnItemSelectedListener {
    /**
     * Inflated in onCreateView and dereferenced by every setup call in onViewCreated, so it must
     * be assigned before the view is created.
     */
    lateinit var binding: AuthBindingBase
    private val viewModel: AuthViewModel by viewModels()
    private lateinit var errorObserver: ErrorHandler
    /**
     * Stays null until the first pager is shown, and holds the mediator so it can be detached
     * before the next adapter swap.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancels every WorkManager job queued for this app context each time the view is created.
        WorkManager.getInstance(requireContext()).cancelAllWork()
        viewModel.clearHelperData()
        viewModel.clearSessionData()
        observeServerDomains()
        // Bound to viewLifecycleOwner, so error observation stops when the view is destroyed
        // rather than the fragment.
        errorObserver = ErrorHandler(viewLifecycleOwner, requireActivity() as MainActivity, parentFragmentManager, viewModel.errors)
        errorObserver.events.setStartEvent {
            viewModel.clearHelperData()
            viewModel.clearSessionData()
            hideProgress()
        }
        errorObserver.observeErrors()
        showAuthPager()
        setupDomainMenu()
        setupHelpButton()
        setupScannerButton()
        // Runs after observeServerDomains has registered its observer, so the reordered list
        // reaches the spinner.
        viewModel.updateDomainOrder()
        binding.authRegButton.setOnClickListener { v: View -> toggleRegistration(v) }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position indexes the list last pushed into the spinner adapter, which is read again from
        // the same LiveData here.
        val spinnerList = viewModel.domainList.value!!
        val toastMessage = getString(R.string.common_ui_auth_selected_text) + spinnerList[position]
        Toast.makeText(requireContext(), toastMessage, Toast.LENGTH_SHORT).show()
        // Pick the auth and WMS hosts for the selected server
        when (spinnerList[position]) {
            "203.0.113.250:3007" -> {
                ApiConfig.setAuthDomain("http://203.0.113.250:5000")
                ApiConfig.setMediaDomain("http://203.0.113.250:3007")
            }

            "p.corp.example" -> {
                ApiConfig.setAuthDomain("https://auth.p.corp.example")
                ApiConfig.setMediaDomain("https://wms.p.corp.example")
            }

            "new-dev.corp.example" -> {
                // This branch uses plain http and dot-separated auth and wms subdomains of the
                // selected entry.
                ApiConfig.setAuthDomain("http://auth." + spinnerList[position])
                ApiConfig.setMediaDomain("http://wms." + spinnerList[position])
            }

            else -> {
                // Any other entry gets https with a hyphen prefix, so an entry named host becomes
                // auth-host and wms-host.
                ApiConfig.setAuthDomain("https://auth-" + spinnerList[position])
                ApiConfig.setMediaDomain("https://wms-" + spinnerList[position])
            }
        }
        // Saved only after both ApiConfig domains are set for the new selection.
        viewModel.saveActiveUser()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        Toast.makeText(requireContext(), getString(R.string.common_ui_auth_select_or_toast), Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the add-server dialog
        if (requestCode == 11 && resultCode == 1) {
            // A null intent or a bundle that cannot be extracted ends handling without selecting
            // anything.
            val bundle = if (data == null) null else DialogContract.extractData(data)
            if (bundle == null) return
            // The key is put into the dialog arguments in showAddServerDialog, so a bundle without
            // it is ignored.
            if (bundle.getString("EDIT_COMMENT_EXTRA") == null) return
            val number = DialogContract.getInputString(bundle)
            // The text the user typed is passed on as the domain to select.
            viewModel.selectDomain(number)
            hideProgress()
        }
    }

    fun showProgress() {
        // The logo card doubles as the progress indicator, and GONE in hideProgress removes it
        // from layout.
        binding.logoCard.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding.logoCard.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth, container, false)
        return binding.root
    }

    /**
     * Only the add and remove items are handled, and any other id returns false so the menu treats
     * the click as unconsumed.
     */
    private fun showDomainMenu(v: View) {
        val popup = PopupMenu(context, v)
        popup.inflate(R.menu.menu_auth_domain)
        popup.setOnMenuItemClickListener { item ->
            val itemId = item.itemId
            if (itemId == R.id.action_add_domain_text_input) {
                showAddServerDialog()
                return@setOnMenuItemClickListener true
            } else if (itemId == R.id.action_remove_domain) {
                // Removes whatever the spinner shows as selected; if nothing is selected, the cast
                // gives null and that null is passed on.
                viewModel.removeSelectedDomain(requireView().findViewById<Spinner>(R.id.spinner).selectedItem as String?)
                viewModel.checkDomainsPresent()
                return@setOnMenuItemClickListener true
            }
            false
        }
        popup.show()
    }

    private fun showAddServerDialog() {
        // Request code 11 in the callback below is the value onActivityResult checks for, so
        // changing one requires changing the other.
        val info = DialogContract.Info.Titled(
                "Add server", "Enter the server domain:\n" + "eg: new-dev.corp.example")
        val bt = DialogContract.Button("Add", R.color.common_ui_brand_blue)
        val arg = Bundle()
        arg.putString("EDIT_COMMENT_EXTRA", "")
        val dialog = EditDialog.create(info, bt,
                DialogContract.Callback(11, DialogContract.putInputString(arg, "")), this)
        // Without a fragment manager the dialog is silently not shown.
        val fragmentManager = getFragmentManagerOrNull(this) ?: return
        dialog.show(fragmentManager, EditDialog::class.java.name)
    }

    private fun observeServerDomains() {
        // The spinner is looked up once and captured by the observer, and every list emission
        // rebuilds its adapter.
        val spinner = view?.findViewById<Spinner>(R.id.spinner)
        viewModel.domainList.observe(viewLifecycleOwner) { spinnerList: List<String>? -> populateServerSpinner(spinner, spinnerList) }
    }

    private fun populateServerSpinner(spinner: Spinner?, spinnerList: List<String>?) {
        // A null or empty list both produce an adapter over an empty ArrayList.
        val nonNullList = if (spinnerList != null && spinnerList.isNotEmpty()) spinnerList else ArrayList()
        val adapter = ArrayAdapter(
                requireContext(), R.layout.item_spinner_center, nonNullList)
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown_center)
        spinner?.adapter = adapter
        spinner?.onItemSelectedListener = this
    }

    private fun setupDomainMenu() {
        binding.addDomainButton.setOnClickListener { view -> showDomainMenu(view) }
    }

    private fun setupHelpButton() {
        binding.helpButton.setOnClickListener { view -> openHelp(view) }
    }

    private fun setupScannerButton() {
        binding.addDomainQrButton.setOnClickListener { view -> openScanner(view) }
    }

    private fun openHelp(view: View) {
        findNavController()
                .navigate(R.id.action_authFragment_to_helpFragment)
    }

    private fun openScanner(view: View) {
        val bundle = Bundle()
        findNavController().navigate(R.id.scannerFragment, bundle, FragmentAnimHelper.getDefaultNavOptions())
    }

    private fun toggleRegistration(view: View) {
        // The mode is read back from the button's own label, so these literal strings must match
        // exactly across both branches.
        if (binding.authRegButton.text == "Registration") {
            binding.authRegButton.text = "Sign in"
            binding.titleText.text = "Registration"
            showRegistrationPager()
        } else {
            binding.authRegButton.text = "Registration"
            binding.titleText.text = "Authorization"
            showAuthPager()
        }
    }

    private fun showRegistrationPager() {
        // The old mediator is detached first so it stops syncing tabs to the adapter being
        // replaced.
        tabMediator?.detach()
        binding.pager.adapter = RegPagerAdapter(this)
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.pager
        ) { tab: TabLayout.Tab, position: Int -> configureRegTab(tab, position) }.apply { attach() }
    }

    private fun showAuthPager() {
        tabMediator?.detach()
        binding.pager.adapter = AuthPagerAdapter(this)
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.pager
        ) { tab: TabLayout.Tab, position: Int -> configureAuthTab(tab, position) }.apply { attach() }
    }

    private fun configureRegTab(tab: TabLayout.Tab, position: Int) {
        // The cast holds because the mediator that calls this is created right after the pager
        // gets a RegPagerAdapter.
        val adapter = binding.pager.adapter as RegPagerAdapter
        tab.setText(adapter.tabTitles[position])
    }

    private fun configureAuthTab(tab: TabLayout.Tab, position: Int) {
        val adapter = binding.pager.adapter as AuthPagerAdapter
        tab.setText(adapter.tabTitles[position])
    }

    companion object
}
