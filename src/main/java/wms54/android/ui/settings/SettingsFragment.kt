package wms54.android.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.databinding.SettingsSwitchBindingBase
import app.dialog.DialogContract
import app.dialog.InfoDialog
import locale.Language
import app.prefs.AppPreferences
import socket.client.SocketServiceStarter
import app.state.AppState
import storage.LanguageDao
import java.util.concurrent.TimeUnit
import wms54.android.MainActivity
import wms54.android.R
import wms54.android.socket.SocketService
import wms54.android.socket.SocketServiceWorker
import app.android.utils.FragmentAnimHelper

class SettingsFragment : Hilt_SettingsFragment() {
    private lateinit var binding: SettingsSwitchBindingBase
    private val viewModel by viewModels<SettingsViewModel>()
    private lateinit var languageDao: LanguageDao
    private lateinit var prefsRepository: AppPreferences

    // ---------------------------------------------------------------------------------------------
    private fun showLanguageMenu(anchor: View) {
        val popupMenu = PopupMenu(requireContext(), anchor)
        popupMenu.inflate(R.menu.app_language_settings)

        popupMenu.setOnMenuItemClickListener { menuItem ->
            onLanguageItemSelected(this, popupMenu, menuItem)
        }

        popupMenu.setOnDismissListener {
            onLanguageMenuDismissed(this, it)
        }
        // The arrow points up while the menu is open; the dismiss listener turns it back.
        binding.leftIcon.setImageResource(R.drawable.common_ui_ic_expand_less_blue)
        popupMenu.show()
    }

    // ---------------------------------------------------------------------------------------------
    private fun setupSwitchListener() {
        binding.toggleSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onSocketSwitchChanged(this, buttonView, isChecked)
        }
    }

    // ---------------------------------------------------------------------------------------------
    override fun onResume() {
        super.onResume()
        // Re-reads AppState on every return, so the switch follows changes made while this screen
        // was away. A differing value fires the listener here too.
        binding.toggleSwitch.isChecked = AppState.getEnabled()
    }

    // ---------------------------------------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both are lateinit and read by the companion handlers, so they must be created before any
        // listener below is wired.
        languageDao = LanguageDao(requireContext())
        prefsRepository = AppPreferences(requireContext())

        val ab = (activity as MainActivity).supportActionBar
        ab?.setTitle(getString(R.string.common_ui_settings_title))
        setupSwitchListener()
        // The listener is already attached, so if this value differs from the current state,
        // onSocketSwitchChanged runs as though the user had toggled.
        binding.toggleSwitch.isChecked = AppState.getEnabled()

        binding.rightIcon.setOnClickListener {
            showLanguageMenu(it)
        }
        binding.actionButton.setOnClickListener {
            openServerManager(this, it)
        }
    }

    // ---------------------------------------------------------------------------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<SettingsSwitchBindingBase>(inflater, R.layout.fragment_preferences, container, false)
        return binding.root
    }
    /**
     * These helpers take the fragment explicitly because companion members cannot reach instance
     * state.
     */
    companion object
    {
        private val TAG = SettingsFragment::class.java.name

        // ---------------------------------------------------------------------------------------------
        private fun languageFromMenuItem(menuItem: MenuItem): Language? {
            return when (menuItem.itemId) {
                R.id.language_item_english -> Language.ENGLISH
                R.id.language_item_rus -> Language.RUSSIAN
                R.id.language_item_china -> Language.CHINA
                else -> null
            }
        }

        // ---------------------------------------------------------------------------------------------
        private fun onSocketSwitchChanged(fragment: SettingsFragment, buttonView: CompoundButton, isChecked: Boolean) {
            val prefsRepository = fragment.prefsRepository
            // The preference and AppState are updated before any work is started or cancelled.
            prefsRepository.setServerEnabled(isChecked)
            AppState.setEnabled(isChecked)
            if (isChecked) {
                // Enabling first clears all queued work, so exactly one periodic request tagged
                // SocketWorker is left afterwards.
                WorkManager.getInstance(fragment.requireContext()).cancelAllWork()
                WorkManager.getInstance(fragment.requireContext()).cancelAllWorkByTag("SocketWorker")
                SocketServiceStarter.startSocketService(fragment.requireContext())
                // Input data is fixed when the request is built, so the worker keeps this session
                // and domain until the switch is toggled again.
                val genSocketRequest = PeriodicWorkRequestBuilder<SocketServiceWorker>(15, TimeUnit.SECONDS)
                    .setInputData(workDataOf("token" to fragment.viewModel.getSession(), "host" to fragment.viewModel.getDomain()))
                    .addTag("SocketWorker")
                    .build()
                WorkManager.getInstance(fragment.requireContext()).enqueue(genSocketRequest)
            }
            else {
                // Disabling cancels every WorkManager job, not just SocketWorker ones, and then
                // calls startSocketService as the enable path does.
                WorkManager.getInstance(fragment.requireContext()).cancelAllWork()
                WorkManager.getInstance(fragment.requireContext()).cancelAllWorkByTag("SocketWorker")
                Intent(fragment.requireContext(), SocketService::class.java).putExtra("cmd", 0)
                SocketServiceStarter.startSocketService(fragment.requireContext())
            }
        }

        // ---------------------------------------------------------------------------------------------
        private fun onLanguageItemSelected(
            fragment: SettingsFragment,
            popupMenu: PopupMenu,
            menuItem: MenuItem
        ): Boolean {
            val selectedLanguage = languageFromMenuItem(menuItem)
            // An unknown item id (null) and CHINA both show the info dialog and leave the saved
            // language unchanged.
            if (selectedLanguage == null || selectedLanguage == Language.CHINA) {
                // Chinese is not supported: tell the user instead of switching
                val dialog = InfoDialog.newInstance(
                    infoProperties = DialogContract.Info.Imaged(
                        imageId = R.drawable.common_ui_ic_union_blue,
                        text = fragment.getString(R.string.common_ui_action_china_language_not_supported)
                    ),
                    button = DialogContract.Button2(fragment.getString(R.string.common_ui_clear), R.color.common_ui_brand_blue)
                )
                dialog.show((fragment.activity as MainActivity).supportFragmentManager, InfoDialog.TAG)
            }
            else {
                // Choosing the current language does nothing. The choice is saved before recreate
                // so the rebuilt activity starts with it already stored.
                if (fragment.languageDao.currentLanguage() != selectedLanguage) {
                    fragment.languageDao.saveLanguage(selectedLanguage)
                    popupMenu.dismiss()
                    (fragment.activity as MainActivity).recreate()
                }
            }
            // Every branch reports the click as handled.
            return true
        }

        // ---------------------------------------------------------------------------------------------
        private fun onLanguageMenuDismissed(
            fragment: SettingsFragment,
            menu: PopupMenu?,
        ){
            fragment.binding.leftIcon.setImageResource(R.drawable.common_ui_ic_expand_more_blue)
        }
        private fun openServerManager(fragment: SettingsFragment, button: View) {
            fragment.findNavController().navigate(
                R.id.serverManagerFragment,
                bundleOf(),
                FragmentAnimHelper.getDefaultNavOptions()
            )
        }
    }
}
