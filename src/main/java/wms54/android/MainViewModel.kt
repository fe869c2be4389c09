/*
 * Holds MainActivity's version name and a single-event stream that is seeded with null at
 * construction.
 */
package wms54.android

import androidx.lifecycle.ViewModel
import app.android.utils.SingleEventLiveData

class MainViewModel : ViewModel() {

    private val events = SingleEventLiveData<Void>()

    lateinit var versionName: String

    init {
        events.setNullValue()
    }
}
