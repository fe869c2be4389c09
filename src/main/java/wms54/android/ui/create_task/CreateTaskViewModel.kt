/*
 * Builds an issue-creation request from form values and sends it through the entity API on a
 * background coroutine, then reports the outcome through one-shot events. The session, partition
 * and create URL are read from the stores each time a request is sent, so each call uses their
 * current values. Success and failure each go to their own event channel.
 */
package wms54.android.ui.create_task

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.model.CreateRequest
import app.model3.IssueData
import app.network.ApiConfig
import app.network.EntityApi
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import app.android.utils.SingleEventLiveData
import java.time.LocalDate

class CreateTaskViewModel(
    val api: EntityApi,
    private val wmsDomains: DomainStore,
    private val wmsSessions: SessionStore,
    private val wmsPartitions: PartitionStore
) : ViewModel() {

    // event channels
    val successEvent by lazy { SingleEventLiveData<Boolean>() }
    val errorEvent by lazy { SingleEventLiveData<Exception>() }

    /**
     * Both dates default to today when omitted and are sent as ISO-8601 yyyy-MM-dd text.
     */
    fun createTask(title: String, description: String, projectUUID: String,
                   tracker: String, priority: String, status: String,
                   dateStart: LocalDate = LocalDate.now(),
                   dateEnd: LocalDate = LocalDate.now()) {

        // Dispatchers.IO keeps the store reads and the network call off the main thread, and
        // viewModelScope cancels the job when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val session = wmsSessions.sessionEntity
                val partitionuuid = wmsPartitions.configPM
                val apiurl = ApiConfig.getCreateUrl(wmsDomains.entity)

                val dateStart = dateStart.toString()
                val dateEnd = dateEnd.toString()

                val idea: IssueData = IssueData(dateEnd = dateEnd, dateStart = dateStart, description = description, priority = priority, project = projectUUID, status = status, title = title, tracker = tracker)
                // The project UUID is sent twice, in the request wrapper and inside the issue
                // body.
                val idea2: CreateRequest = CreateRequest("issue", projectUUID, idea)

                api.createEntity(session, partitionuuid, apiurl, idea2)

                successEvent.postNullValue()
            } catch (ex: Exception) {
                // This uses postValue because the block runs on an IO thread. Any exception in the
                // block lands here, including one from the store reads.
                errorEvent.postValue(ex)
                ex.printStackTrace()
            }
        }
    }

}
