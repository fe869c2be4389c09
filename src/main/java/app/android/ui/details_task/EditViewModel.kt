package app.android.ui.details_task

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.request.VectorRequest
import app.android.utils.Resource
import app.android.utils.SingleEventLiveData
import app.api.model.ActorList
import app.api.model.ActorRecord
import app.api.model.GetChildEntityRequest
import app.api.model.UpdateRequest
import app.model3.ActivityEntry2
import app.model3.Entity
import app.model3.Issue
import app.model3.Params
import app.model3.TaskRecord
import app.network.ApiConfig
import app.network.EntityApi
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import wms54.android.local.database.LocalDatabase
import wms54.android.ui.details_task.tab.EditUseCase

/**
 * State of the issue editor: the issue or vector being edited, its project, the project's vectors
 * and members, and the assigned actors. updateAll sends the edited issue to the server.
 */
class EditViewModel(
    private val entityApi: EntityApi,
    private val wmsSessions: SessionStore,
    private val wmsPartitions: PartitionStore,
    private val wmsDomains: DomainStore,
    private val db: LocalDatabase
) : ViewModel() {

    val issueLiveData = MutableLiveData<Entity>()
    val issueVectorLiveData = MutableLiveData<TaskRecord>()
    val projectLiveData = MutableLiveData<ActivityEntry2>()
    val vectorListLiveData = MutableLiveData<Resource<List<TaskRecord>>>()
    val actorsLiveData = MutableLiveData<Resource<List<ActorRecord>>>()
    val allActorsLiveData = MutableLiveData<Resource<List<ActorRecord>>>()
    val actorsAssignedActivityLiveData = MutableLiveData<Resource<Unit>>()
    val errorLiveData = SingleEventLiveData<Exception>()

    /** Sends the spinner changes of the edited entity, as on the details screen. */
    val tabState = EditUseCase(
        viewModelScope, entityApi, issueLiveData, db, wmsSessions, wmsPartitions, wmsDomains,
        actorsLiveData, MutableLiveData()
    )

    /** Actors whose uuids the edited issue (assigned users) or vector (assigned actors) holds. */
    fun loadAssignedActors() {
        val ids = when (val item = issueLiveData.value) {
            is Issue -> item.entityParams.assignedUsers
            is TaskRecord -> item.params.assignedActors
            else -> null
        }
        loadActors(actorsLiveData, ids ?: emptyList())
    }

    /** Visible members of the project, offered for assignment. */
    fun loadAllActors() {
        val ids = when (val members = projectLiveData.value?.params?.visibleMembers) {
            is List<*> -> members.filterIsInstance<String>()
            is String -> listOf(members)
            else -> emptyList()
        }
        loadActors(allActorsLiveData, ids)
    }

    private fun loadActors(target: MutableLiveData<Resource<List<ActorRecord>>>, ids: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val actors = if (ids.isEmpty()) emptyList() else entityApi.getActors(
                    wmsSessions.sessionEntity,
                    wmsPartitions.configUsers,
                    ApiConfig.getActorsUrl(wmsDomains.entity),
                    ActorList(ids)
                ).actors
                target.postValue(Resource(Resource.Status.SUCCESS, actors, null))
            } catch (e: Exception) {
                target.postValue(Resource(Resource.Status.ERROR, null, e))
            }
        }
    }

    fun loadProjectVectors(projectUuid: String) {
        vectorListLiveData.value = Resource(Resource.Status.LOADING, null, null)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val vectors = entityApi.getVectors(
                    wmsSessions.sessionEntity,
                    wmsPartitions.configPM,
                    ApiConfig.getChildEntitiesUrl(wmsDomains.entity),
                    GetChildEntityRequest(listOf(projectUuid), "vector", Params(), null)
                )
                vectorListLiveData.postValue(Resource(Resource.Status.SUCCESS, vectors, null))
            } catch (e: Exception) {
                vectorListLiveData.postValue(Resource(Resource.Status.ERROR, null, e))
            }
        }
    }

    /**
     * Loads the vector the edited issue names, when none was handed over. Dispatched on the main
     * thread after the issue the fragment has just posted.
     */
    fun loadCurrentVector() {
        viewModelScope.launch(Dispatchers.Main) {
            val vectorUuid = (issueLiveData.value as? Issue)?.entityParams?.vector
            if (vectorUuid.isNullOrEmpty()) return@launch
            try {
                entityApi.getVectors(
                    wmsSessions.sessionEntity,
                    wmsPartitions.configPM,
                    ApiConfig.getEntityUrl(wmsDomains.entity, vectorUuid),
                    VectorRequest("vector", vectorUuid)
                ).firstOrNull()?.let { issueVectorLiveData.value = it }
            } catch (e: Exception) {
                errorLiveData.postValue(e)
            }
        }
    }

    /**
     * Writes title and description into the edited issue and sends it whole (the pickers and
     * chips have already written dates, estimate, vector and assignees), then updates the cached
     * row.
     */
    fun updateAll(title: String, description: String) {
        val issue = issueLiveData.value as? Issue ?: return
        issue.entityParams.title = title
        issue.entityParams.description = description
        actorsAssignedActivityLiveData.value = Resource(Resource.Status.LOADING, null, null)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                entityApi.updateEntity(
                    wmsSessions.sessionEntity,
                    wmsPartitions.configPM,
                    ApiConfig.getUpdateUrl(wmsDomains.entity),
                    UpdateRequest(issue.entityType, issue.uuid,
                        UpdateFullIssueParams(description, title, issue.parent ?: "", issue.entityParams.toSnapshot()))
                )
                db.issueDao().updateTitle(title, issue.uuid)
                db.issueDao().updateDescription(description, issue.uuid)
                actorsAssignedActivityLiveData.postValue(Resource(Resource.Status.SUCCESS, Unit, null))
            } catch (e: Exception) {
                actorsAssignedActivityLiveData.postValue(Resource(Resource.Status.ERROR, null, e))
            }
        }
    }
}
