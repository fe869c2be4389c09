/*
 * Keeps one issue entity in LiveData and, through EntityApi, loads its comment affixes, posts new
 * comments or change records, and fetches its assigned actors. The issue LiveData must be set
 * before any request runs, because every call reads its uuid or assigned users from it. Results
 * flow back only through LiveData: affixes through postValue, actors as a Resource, and
 * createAffix failures through errorLiveData. createAffix sends the new item and then reloads the
 * affix list in the same coroutine, so observers see the list with the new item.
 */
package wms54.android.ui.activity

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.model.ActorList
import app.api.model.ActorRecord
import app.api.model.Comment
import app.api.model.CreateAffixParams
import app.api.model.CreateAffixRequest
import app.api.model.EntityPayload
import app.api.model.GetAffixParams
import app.api.model.GetAffixRequest
import app.issue.paging.NotificationApi
import app.model3.Entity
import app.model3.Issue
import app.network.ApiConfig
import app.network.EntityApi
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import app.state.AppState
import api.ApiException
import app.android.utils.ApiResponse
import app.android.utils.BaseViewModel
import app.android.utils.Resource

class ActivityViewModel(
    private val entityApi: EntityApi,
    private val wmsDomains: DomainStore,
    private val wmsSessions: SessionStore,
    private val wmsPartitions: PartitionStore,
    private val notificationApi: NotificationApi
) : BaseViewModel() {
    /**
     * Created on first access. Holds null whenever a load ran while no issue was set.
     */
    private val affixes by lazy { MutableLiveData<List<EntityPayload>?>() }
    private val issue by lazy { MutableLiveData<Entity?>() }
    private val assignedActors by lazy { MutableLiveData<Resource<List<ActorRecord>>>() }

    fun getAffix(){
        // Runs on an IO thread, so results go out with postValue rather than setValue.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                affixesLiveData().postValue(
                    (issueLiveData().value?.uuid)?.let {
                        entityApi.getAffixes(
                            wmsSessions.sessionEntity,
                            wmsPartitions.configPM,
                            ApiConfig.getAffixesUrl(wmsDomains.entity),
                            GetAffixRequest("comment", it, GetAffixParams("false"), true)
                        )
                    }
                )
            } catch (e: ApiException) {
                // Only ApiException is caught here and it is just logged; errorLiveData is not
                // told, and other exceptions leave the coroutine uncaught.
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends the same request as getAffix but runs inside the caller's coroutine, so createAffix
     * can reload only after its create call has returned.
     */
    private suspend fun getAffixSuspend() {
        try {
            affixesLiveData().postValue(
                (issueLiveData().value?.uuid)?.let {
                    entityApi.getAffixes(
                        wmsSessions.sessionEntity,
                        wmsPartitions.configPM,
                        ApiConfig.getAffixesUrl(wmsDomains.entity),
                        GetAffixRequest("comment", it, GetAffixParams("false"), true)
                    )
                }
            )
        } catch (e: ApiException) {
            e.printStackTrace()
        }
    }

    /**
     * isDeleted chooses the content: true sends a Comment("changed", entityType, entityParam,
     * value, "") record, false sends message as plain text. For example, createAffix(message =
     * "Hi") posts "Hi" with isDeleted false.
     */
    fun createAffix(isDeleted:Boolean = false, message: String = "", entityType: String = "entity", entityParam:String = "", value:String = "") {
        CoroutineScope(Dispatchers.IO).launch {
            // uuids of the assigned actors other than the current user; collected but not used further
            val uuids = mutableListOf<String>()
            assignedActors.value?.data?.forEach { actor ->
                if(actor.uuid != AppState.settings.uuid)
                    uuids.add(actor.uuid)
            }
            try {
                // Without an issue, nothing is sent and no error is reported.
                val entity = issueLiveData().value ?: return@launch
                entityApi.createAffix(
                    wmsSessions.sessionEntity,
                    wmsPartitions.configPM,
                    ApiConfig.getCreateAffixUrl(wmsDomains.entity),
                    CreateAffixRequest(
                        entity.uuid, "comment", CreateAffixParams(
                            "false",
                            isDeleted,
                            if(isDeleted) Comment(
                                "changed",
                                entityType,
                                entityParam,
                                value,
                                ""
                            ) else message
                        )
                    )
                )
                // Reached only if createAffix did not throw.
                getAffixSuspend()
            } catch (e: ApiException) {
                e.printStackTrace()
                errorLiveData.postValue(e)
            } catch(e:Exception){
                e.printStackTrace()
                errorLiveData.postValue(e)
            }
        }
    }

    fun affixesLiveData(): MutableLiveData<List<EntityPayload>?> = affixes

    fun issueLiveData(): MutableLiveData<Entity?> = issue

    fun assignedActorsLiveData(): MutableLiveData<Resource<List<ActorRecord>>> = assignedActors
    fun getAssignedActors() {
        requestWithLiveData(assignedActorsLiveData()) {
            try {
                // If the issue value is null or not an Issue, the cast throws; the generic
                // Exception branch turns that into an error response. Null assignedUsers becomes
                // an empty list.
                val actorList = entityApi.getActors(
                    wmsSessions.sessionEntity,
                    wmsPartitions.configUsers,
                    ApiConfig.getActorsUrl(wmsDomains.entity),
                    ActorList(
                        (issueLiveData().value as Issue).entityParams.assignedUsers ?: listOf<String>()
                    )
                )
                // On success, carries the actor list with a null error. Each failure branch
                // carries null data with the exception.
                ApiResponse(actorList.actors, null)
            } catch (e: ApiException) {
                ApiResponse<List<ActorRecord>>(null, e)
            } catch (e: Exception) {
                ApiResponse<List<ActorRecord>>(null, e)
            }
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var state: String


}
