/*
 * Holds state for an idea's details screen and deletes the idea currently shown. Most LiveData
 * fields are private and created lazily; only itemLiveData and detailsLiveData are public. delete
 * reads the idea's uuid from itemLiveData, so the screen must set that value before deleting. On
 * failure, the stack trace is printed and the error text is posted to messageEvent.
 */
package wms54.android.ui.details_idea

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.request.DeleteEntitiesRequest
import app.api.model.ActorRecord
import app.issue.paging.NotificationApi
import app.model3.ActivityEntry2
import app.model3.IdeaEntity
import app.model3.TaskRecord
import app.network.ApiConfig
import app.network.EntityApi
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import wms54.android.local.database.LocalDatabase
import app.android.utils.BaseViewModel
import app.android.utils.Resource
import app.android.utils.SingleEventLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The database is a plain constructor parameter, not a property, so no member keeps a reference
 * to it.
 */
class DetailsIdeaViewModel(
    private val entityApi: EntityApi,
    private val notificationApi: NotificationApi,
    private val wmsDomains: DomainStore,
    private val wmsSessions: SessionStore,
    private val wmsPartitions: PartitionStore,
    db: LocalDatabase
) : BaseViewModel() {

    private val itemListLiveData by lazy {
        MutableLiveData<Resource<List<ActorRecord>>>()
    }

    private val singleItemLiveData by lazy {
        MutableLiveData<ActorRecord>()
    }

    private val messageEvent by lazy { SingleEventLiveData<String>() }

    /**
     * delete reads this value inside the coroutine, so it uses whatever idea is set when the
     * coroutine runs, not when delete is called.
     */
    val itemLiveData by lazy { MutableLiveData<IdeaEntity>() }

    val detailsLiveData by lazy { MutableLiveData<Resource<ActivityEntry2>>() }

    private val itemResultLiveData by lazy {
        MutableLiveData<Resource<TaskRecord>>()
    }

    private val itemsResultLiveData by lazy {
        MutableLiveData<Resource<List<TaskRecord>>>()
    }

    /**
     * Deletes the shown idea (POST /delete) on the IO dispatcher. With no idea set the !! throws,
     * and that is printed like a request failure.
     */
    fun delete() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The session, partition and delete URL are read from the stores at request time.
                // The idea's uuid is sent as a one-element list.
                entityApi.delete(
                    wmsSessions.getSessionEntity(),
                    wmsPartitions.getConfigPM(),
                    ApiConfig.getDeleteUrl(wmsDomains.getEntity()),
                    DeleteEntitiesRequest(listOf(itemLiveData.value?.uuid!!))
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // This falls back to toString when the exception has no localized message, so the
                // posted text is never null. It uses postValue because it runs off the main
                // thread.
                messageEvent.postValue(e.localizedMessage ?: e.toString())
            }
        }
    }
}
