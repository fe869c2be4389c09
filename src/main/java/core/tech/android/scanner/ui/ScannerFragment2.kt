/*
 * Shows a QR-code scanner preview in a data-bound layout and starts it once camera permission is
 * held or granted. onViewCreated gets the view model, then either calls startScanning or asks for
 * permission, and the permission answer can also lead to startScanning. startScanning sets up the
 * CodeScanner, subscribes to the view model's state and flash events, and then sets the state to
 * scanning. The preview starts when that state arrives or on resume, and the scanner's resources
 * are released on pause. Scanner callbacks are posted to the UI thread before they reach the view
 * model.
 */
package core.tech.android.scanner.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import core.tech.android.scanner.R
import core.tech.android.scanner.camera.ScanMode
import core.tech.android.scanner.databinding.FragCoreTechAndroidScannerBinding
import core.tech.android.scanner.permission.hasCameraPermission
import core.tech.android.scanner.permission.requestCameraPermission

class ScannerFragment2 : Fragment(), CodeScanner.ScannerListener {

    private lateinit var binding: FragCoreTechAndroidScannerBinding
    private var viewModel: ScannerViewModel2? = null
    private var scanner: CodeScanner? = null

    /**
     * The scanner is created before the observers so that the state observer, triggered by the
     * value set below, finds a scanner to start; otherwise the null-safe call would skip the
     * preview.
     */
    private fun startScanning() {
        initScanner()
        observeScanState()
        observeFlashRequests()
        viewModel?.stateLiveData?.value = STATE_SCANNING
        viewModel?.triggerReset()
    }

    /**
     * Nothing is set up and null is returned when the fragment has no context.
     */
    private fun initScanner(): Context? = context?.let {
        val scannerView = binding.scannerView
        scanner = CodeScanner(it, scannerView).apply {
            setFormats(listOf(BarcodeFormat.QR_CODE))
            setAutoFocusInterval(1000L)
            setAutoFocusEnabled(false)
            setScanMode(ScanMode.CONTINUOUS)
            setScanListener(this@ScannerFragment2)
        }
        binding.scannerView.setOnClickListener(this::onScanClick)
        it
    }

    private fun onScanClick(v: View?) {
        // Clicks on the preview are consumed without further action
    }

    /**
     * Tied to viewLifecycleOwner, so the subscription ends when the view is destroyed.
     */
    private fun observeFlashRequests() = viewModel?.startEvent
                ?.observe(viewLifecycleOwner, ::onFlashRequest)

    private fun observeScanState() = viewModel?.stateLiveData
                ?.observe(viewLifecycleOwner, ::onScanStateChanged)


    override fun onPause() {
        super.onPause()
        // Resources are released on every pause, and onResume restarts the preview only while the
        // state is still scanning.
        scanner?.releaseResources()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray) {
        // Without a context the permission answer is ignored.
        val context = this.context ?: return

        when (requestCode) {
            REQUEST_CAMERA -> {
                // This re-checks the permission itself rather than reading grantResults.
                if (context.hasCameraPermission()) startScanning()
                else viewModel?.stopEvent?.trigger()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewModel?.stateLiveData?.value == STATE_SCANNING) {
            scanner?.startPreview()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the view model outlives configuration changes.
        viewModel = ViewModelProviders.of(this).get(ScannerViewModel2::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // A denied request ends in stopEvent through onRequestPermissionsResult.
        if (requireContext().hasCameraPermission()) startScanning()
        else requestCameraPermission(REQUEST_CAMERA)
    }

    override fun onError(e: Exception?) {
        e?.printStackTrace()
        // Handed to the UI thread; ends scanning the same way as a denied permission.
        activity?.runOnUiThread { viewModel?.stopEvent?.trigger() }
    }

    override fun onResult(result: Result) {
        // This is skipped silently when the fragment has no activity.
        activity?.runOnUiThread { viewModel?.onResultReceived(result) }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the view to the container.
        binding =
                DataBindingUtil.inflate(inflater, R.layout.frag_core_tech_android_scanner, container, false)

        return binding.root
    }

    /**
     * The event carries no payload; the flash is toggled and the new state is mirrored, e.g. off
     * becomes on and flagLiveData is set to true.
     */
    private fun onFlashRequest(v: Void?) {
        scanner?.let {
            val flash = !it.isFlashEnabled
            it.isFlashEnabled = flash
            viewModel?.flagLiveData?.value = flash
        }
    }


    /**
     * Any other state, including null, leaves the preview unchanged.
     */
    private fun onScanStateChanged(state: Byte?) {
        if (state == STATE_SCANNING) scanner?.startPreview()
    }

    companion object {
        private const val REQUEST_CAMERA = 50
        private const val STATE_SCANNING: Byte = 1

        fun newInstance(): ScannerFragment2 {
            val fragment = ScannerFragment2()
            return fragment
        }
    }
}
