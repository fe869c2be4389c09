/*
 * Exposes finishSignal, which requestFinish fires with a null value; the fragment observes it to
 * close its activity.
 */
package wms54.android.ui.noaccount

import androidx.lifecycle.ViewModel
import app.android.utils.SingleEventLiveData

class NoAccountViewModel : ViewModel() {

    val finishSignal = SingleEventLiveData<Void>()

    fun requestFinish() {
        finishSignal.setNullValue()
    }
}
