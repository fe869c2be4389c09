/*
 * Holds only an error-event stream that the dashboard screen observes.
 */
package wms54.android.ui.dashboard

import errors.ErrorKind
import app.android.utils.BaseViewModel
import app.android.utils.SingleEventLiveData

class DashboardViewModel : BaseViewModel() {

    val uiEvents = SingleEventLiveData<ErrorKind>()

}
