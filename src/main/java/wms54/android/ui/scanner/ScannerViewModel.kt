/*
 * Turns scanned codes into a stored server domain and drives the scanner screen through one-shot
 * events. Stop, restart and reset events move the scanner between states, resultState picks the
 * screen to show, and closeEvents ends the flow. The action held in currentAction comes from
 * setScannerAction, so that call must come before handleScan for a non-default action to apply.
 */
package wms54.android.ui.scanner

import androidx.lifecycle.ViewModel
import com.google.zxing.Result
import app.prefs.AppPreferences
import app.android.utils.SingleEventLiveData

class ScannerViewModel(private val prefsRepository: AppPreferences) : ViewModel() {

    //region Events

    val closeEvents = SingleEventLiveData<Nothing?>()
    val resultState = SingleEventLiveData<ScannerStatus>()
    val restartEvents = SingleEventLiveData<Nothing?>()

    val stopEvents = SingleEventLiveData<Nothing?>()
    val resetEvents = SingleEventLiveData<Nothing?>()

    private fun emitRestart() {
        restartEvents.postNullValue()
    }

    private fun emitReset() = resetEvents.postNullValue()

    fun emitStop() = stopEvents.postNullValue()

    /**
     * The reset is emitted before the result, so the scanner returns to idle as the result screen
     * is shown.
     */
    private fun postResult(state: ScannerStatus) {
        emitReset()
        resultState.postValue(state)

    }

    //endregion
    //region Scan Handling

    private var currentAction: ScannerAction = defaultAction

    fun setScannerAction(stop: Boolean, scannerAction: ScannerAction) {
        // With stop set, a stop is emitted first. For GET_CONFIG, the instruction status is then
        // assigned directly instead of posted.
        stop.takeIf { it }?.let { emitStop() }
        // Scanner Action init
        currentAction = scannerAction
        when (scannerAction) {
            ScannerAction.GET_CONFIG -> {
                resultState.value = ScannerStatus.GET_CONFIG_INSTRUCTION
            }
        }

    }


    fun handleScan(scan: Result) {
        when (currentAction) {
            ScannerAction.GET_CONFIG -> {
                try {
                    emitRestart()
                    when {
                        // Scans with a line break, a brace or more than 45 characters are rejected
                        // before any parsing.
                        scan.text.contains('\n') ||
                                scan.text.contains('{') ||
                                scan.text.contains('}') || scan.text.length > 45
                        -> {
                            postResult(ScannerStatus.UNSUPPORTED_SCAN)
                        }
                        !scan.text.contains('\'') -> {
                            var result = when {
                                scan.text.startsWith("http://") ->
                                    scan.text.substring(11, scan.text.length)
                                scan.text.startsWith("https://") ->
                                    scan.text.substring(12, scan.text.length)
                                else -> throw IllegalArgumentException("QR not supported for GET CONFIG")
                            }

                            if (scan.text.startsWith("http://203.0.113.10:3007")) {
                                result = "203.0.113.10:3007"
                            }
                            prefsRepository.addServerDomain(result)

                            postResult(ScannerStatus.GET_CONFIG_SUCCESS)
                            closeEvents.postNullValue()
                        }
                        else -> {
                            postResult(ScannerStatus.UNSUPPORTED_SCAN)
                        }
                    }
                } catch (ex: Exception) {
                    postResult(ScannerStatus.UNSUPPORTED_SCAN)
                }
            }
        }
    }

    companion object {
        val defaultAction: ScannerAction = ScannerAction.GET_CONFIG

    }

    //endregion
}
