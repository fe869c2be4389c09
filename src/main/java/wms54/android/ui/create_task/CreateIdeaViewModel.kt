/*
 * Sends a request to create a project idea and reports the outcome through two single-event
 * live-data fields. createIdea runs the API call on a background coroutine. A completed call posts
 * to booleanState, and an ApiException is turned into a ResultState posted to resultState. Any
 * other exception is only printed, so observers get no event in that case.
 */
package wms54.android.ui.create_task

import androidx.lifecycle.ViewModel
import api.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model3.IdeaParams
import app.network.ApiConfig
import app.network.EntityApi
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import app.api.model.CreateRequest
import results.ResultFactory
import results.ResultState
import app.android.utils.SingleEventLiveData

class CreateIdeaViewModel(val api : EntityApi, private val wmsDomains : DomainStore, private val wmsSessions: SessionStore, private val wmsPartitions: PartitionStore) : ViewModel() {
    val booleanState: SingleEventLiveData<Boolean> by lazy {
        SingleEventLiveData<Boolean>()
    }
    val resultState:  SingleEventLiveData<ResultState> by lazy {
        SingleEventLiveData<ResultState>()
    }

    /**
     * The request carries the kind "projectIdea", the parent project UUID and an IdeaParams whose
     * arguments run list, description, priority, status, title, so title is passed last. The
     * session, partition config and domain are read from the stores on each call.
     */
    fun createIdea(title: String, description : String, projectUUID: String,   priority : String, status : String) {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                api.createEntity(
                    wmsSessions.getSessionEntity(),
                    wmsPartitions.getConfigPM(),
                    ApiConfig.getCreateUrl(wmsDomains.getEntity()),
                    CreateRequest(
                        "projectIdea",
                        projectUUID,
                        IdeaParams(
                            emptyList<Any>(),
                            description,
                            priority,
                            status,
                            title
                        )
                    )
                )
                // This is reached only if createEntity returned without throwing.
                booleanState.postNullValue()
            } catch  (ba: ApiException) {
                // API failures carry details that ResultFactory maps to a state for the observer
                // of resultState.
                resultState.postValue(ResultFactory.create(ba.details))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
