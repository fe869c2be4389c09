/*
 * Hosts a camera scanner screen that adds ScannerFragment2 as a child once the view exists, then
 * takes the child's ScannerViewModel2 as scanControl after that transaction commits. From then on,
 * control loops between two view models. scanControl's reset event wires the binding and this
 * screen's ScannerViewModel observers, and its scan results go to handleScan. The events
 * ScannerViewModel emits become scanControl state changes or a result screen in content_screen.
 * Portrait orientation is held only while resumed.
 */
package wms54.android.ui.scanner

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import core.tech.android.scanner.ui.ScannerFragment2
import core.tech.android.scanner.ui.ScannerViewModel2
import app.databinding.AbstractScannerBinding
import app.dialog.ConfirmDialog
import network.NetworkUtils
import permission.PermissionUtils
import wms54.android.MainActivity
import wms54.android.R

class ScannerFragment : ScannerBaseFragment() {

    //region Construction

    private lateinit var binding: AbstractScannerBinding

    private val viewModel: ScannerViewModel by viewModels()

    /**
     * Null until attachScanner finds the child scanner fragment; every use goes through ?. so
     * calls made before then are skipped.
     */
    private var scanControl: ScannerViewModel2? = null
    private var vibrator: Vibrator? = null
    /**
     * Read from resources in onViewCreated and used as the snackbar background; it stays 0 if
     * there is no context at that point.
     */
    private var brandColor: Int = 0
    private var snackbar: Snackbar? = null

    private fun getScannerAction(): ScannerAction =
        arguments?.getParcelable<ScannerAction>("KEY_SCANNER_ACTION") ?: ScannerViewModel.defaultAction

    /**
     * Returns the context whether or not a snackbar was shown. A new snackbar is only made when
     * MainActivity's fragment container is available and the previous one is no longer shown.
     */
    private fun showErrorSnackbar(): Context? {
        return context?.let { context ->
            (activity as? MainActivity)
                ?.binding
                ?.fragmentContainer
                ?.takeIf { snackbar?.isShown != true }
                ?.let {
                    Snackbar.make(
                        it, context.getString(R.string.common_ui_action_error_internet_title), Snackbar.LENGTH_SHORT
                    ).apply {
                        view.setBackgroundColor(brandColor)
                    }.also {
                        it.show()
                        snackbar = it
                    }
                }

            context
        }
    }

    private fun vibrate(duration: Long) {
        vibrator?.vibrate(duration)
    }


    //endregion
    //region Lifecycle

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onResume() {
        super.onResume()

        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onPause() {
        super.onPause()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

        context?.let {
            brandColor = ContextCompat.getColor(it, R.color.common_ui_brand_red)
        }

        // The scanner child is added first, and attachScanner runs only after the commit, so
        // findFragmentByTag can find it under its class-name tag.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.common_ui_fragment_open_enter,
                R.anim.common_ui_fragment_open_exit,
                R.anim.common_ui_fragment_open_enter,
                R.anim.common_ui_fragment_open_exit
            )
            .add(R.id.content_scanner, ScannerFragment2.newInstance(), ScannerFragment2::class.java.name)
            .runOnCommit(this::attachScanner)
            .commit()
    }


    private fun attachScanner() {
        (childFragmentManager.findFragmentByTag(ScannerFragment2::class.java.name) as? ScannerFragment2)?.also {
            scanControl = ViewModelProvider(it).get(ScannerViewModel2::class.java)

            observeScanTrigger()
            observeScanResult()
            observeDialog()
            observeInitialized()

            // Creates the view model before the scanner is reset
            viewModel

            scanControl?.setStateIdle()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 is the one given to the permission dialog in observeDialog. The screen is
        // left in either case, and result code 1 first opens the app settings.
        if (requestCode == 1) {
            if (resultCode == 1) {
                PermissionUtils.openAppSettings(requireActivity())
            }
            requireActivity().onBackPressed()
        }
    }

    //endregion
    //region Commands

    private fun navigateTo(fragment: Fragment): Int = childFragmentManager.beginTransaction()
        .setCustomAnimations(
            R.anim.common_ui_fragment_open_enter,
            R.anim.common_ui_fragment_open_exit,
            R.anim.common_ui_fragment_open_enter,
            R.anim.common_ui_fragment_open_exit
        )
        .replace(R.id.content_screen, fragment)
        .commit()

    /**
     * A scanner state of 1 re-applies the current action without the stop flag, so the action's
     * start-up result is produced again.
     */
    private fun observeScanTrigger() {
        scanControl?.stateLiveData?.observe(
            viewLifecycleOwner,
            { if (it != null && it == 1.toByte()) viewModel.setScannerAction(false, getScannerAction()) })
    }

    /**
     * With no connection the scan is dropped: the view model emits a stop, an error snackbar
     * appears and a 50 ms vibration plays. Otherwise a 150 ms vibration precedes handing the
     * result to handleScan.
     */
    private fun observeScanResult() {
        scanControl?.resultLiveData?.observe(viewLifecycleOwner, {
            if (it != null) context?.apply {
                if (!NetworkUtils.isConnected(this)) {
                    viewModel.emitStop()
                    showErrorSnackbar()
                    vibrate(50L)
                } else {
                    vibrate(150L)
                    viewModel.handleScan(it)
                }
            }
        })
    }

    private fun observeDialog() {
        scanControl?.stopEvent?.observe(viewLifecycleOwner, {
            ConfirmDialog.Factory.newWrongPermissionInstance(1, this)
                .show(parentFragmentManager, ConfirmDialog.Factory.tag)
        })
    }

    private fun observeInitialized() {
        // Binding and the ScannerViewModel observers are set up only once the scanner reports a
        // reset. The action is then applied with the stop flag, so the view model emits a stop
        // before its first result.
        scanControl?.resetEvent?.observe(viewLifecycleOwner, {
            binding.viewModel = viewModel
            binding.lifecycleOwner = viewLifecycleOwner
            observeResult()
            observeFeedbackEvents()
            observeStartScan()
            observeRestartEvents()
            observeNavigateBack()
            viewModel.setScannerAction(true, getScannerAction())
        })
    }

    private fun observeResult() {
        // Each ScannerStatus is mapped to a dialog fragment that replaces whatever is in
        // content_screen.
        viewModel.resultState.observe(viewLifecycleOwner, { navigateTo(ScannerStatusMapperKt.toDialogModel(it)) })
    }

    private fun observeStartScan() {
        // Restart events, emitted at the start of handleScan, mark the scanner done.
        viewModel.restartEvents.observe(viewLifecycleOwner, { scanControl?.setStateDone() })
    }

    private fun observeFeedbackEvents() {
        viewModel.stopEvents.observe(viewLifecycleOwner, { scanControl?.setStateScanning() })
    }

    private fun observeRestartEvents() {
        viewModel.resetEvents.observe(viewLifecycleOwner, { scanControl?.setStateIdle() })
    }

    private fun observeNavigateBack() {
        // Emitted after a configuration was stored, so the screen pops itself off the navigation
        // stack.
        viewModel.closeEvents.observe(viewLifecycleOwner, { findNavController().navigateUp() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_scanner, container, false)
        return binding.root
    }
}
