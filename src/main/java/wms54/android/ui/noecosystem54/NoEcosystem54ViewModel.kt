/*
 * Exposes a payload-less event; triggerEvent signals it with a null value.
 */
package wms54.android.ui.noecosystem54

import androidx.lifecycle.ViewModel
import app.android.utils.SingleEventLiveData

class NoEcosystem54ViewModel : ViewModel() {

    val event = SingleEventLiveData<Void>()

    fun triggerEvent() {
        event.setNullValue()
    }
}
