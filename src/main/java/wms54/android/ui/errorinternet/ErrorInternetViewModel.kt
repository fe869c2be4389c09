/*
 * Gives observers a payload-less signal that retry sets, so a screen can react to a retry request.
 */
package wms54.android.ui.errorinternet

import androidx.lifecycle.ViewModel
import app.android.utils.SingleEventLiveData

class ErrorInternetViewModel : ViewModel() {
    val signal = SingleEventLiveData<Void>()
    
    fun retry() {
        signal.setNullValue()
    }
}
