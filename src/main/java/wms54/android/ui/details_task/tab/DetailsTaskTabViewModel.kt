/*
 * Loads and deletes the data behind a task or issue details tab, working from the entity held in
 * the selected-item LiveData. Each request builds its URL and credentials from the session,
 * partition and domain stores, then runs through BaseViewModel's requestWithLiveData, and its
 * block returns an ApiResponse holding either data or an exception. Failures are also pushed to a
 * shared error LiveData. getProjectVectors reads the project that getProject stored, so it has to
 * run after that project has loaded. The same selected-item, assigned-actors and actor LiveData
 * instances are handed to the EditUseCase, so the use case and this ViewModel share that state.
 */
package wms54.android.ui.details_task.tab

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.model.ActorList
import app.api.model.ActorRecord
import app.api.model.GetChildEntityRequest
import app.network.ApiConfig
import app.network.EntityApi
import app.issue.paging.NotificationApi
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import api.request.DeleteEntitiesRequest
import api.request.GetOneEntityRequest
import api.request.IssueRequest
import api.request.VectorRequest
import wms54.android.local.database.LocalDatabase
import app.model3.ActivityEntry2
import app.model3.Entity
import app.model3.Params
import app.model3.Issue
import app.model3.TaskRecord
import app.model3.toIssues
import app.android.utils.ApiResponse
import app.android.utils.BaseViewModel
import app.android.utils.Resource
import app.android.utils.SingleEventLiveData

/**
 * The three stores are read again on every request instead of being cached, so a session or domain
 * change shows up in the next call.
 */
class DetailsTaskTabViewModel(
    private val entityApi: EntityApi,
    private val notificationApi: NotificationApi,
    private val db: LocalDatabase,
    private val wmsPartitions: PartitionStore,
    private val wmsSessions: SessionStore,
    private val wmsDomains: DomainStore
) : BaseViewModel() {
    /**
     * Each LiveData is created on first access and then reused, so every observer and the
     * EditUseCase hold the same instance.
     */
    private val assignedActorsLazy = lazy { MutableLiveData<Resource<List<ActorRecord>>>() }
    private val actorLazy = lazy { MutableLiveData<ActorRecord>() }
    private val errorLazy = lazy { SingleEventLiveData<Exception>() }
    private var currentKey = ""
    private val projectLazy = lazy { MutableLiveData<Resource<ActivityEntry2>>() }
    private val vectorLazy = lazy { MutableLiveData<Resource<TaskRecord>>() }
    private val vectorListLazy = lazy { MutableLiveData<Resource<List<TaskRecord>>>() }
    private val selectedItemLazy = lazy { MutableLiveData<Entity>() }
    private val fullDataLazy = lazy { MutableLiveData<Resource<Entity>>() }

    /**
     * The use case receives the LiveData objects themselves, not their current values, so later
     * changes to the selection or actors are visible to it.
     */
    private val modelLazy = lazy {
        EditUseCase(
            viewModelScope,
            entityApi,
            selectedItemLazy.value,
            this.db,
            this.wmsSessions,
            this.wmsPartitions,
            this.wmsDomains,
            assignedActorsLazy.value,
            actorLazy.value
        )
    }

    fun setCurrentKey(newKey: String) {
        currentKey = newKey
    }

    /**
     * Runs on the IO dispatcher. With no selected item the !! throws, and that is reported through
     * getError() like a request failure. The screen is popped as soon as this is called, so the
     * scope is not tied to viewModelScope and the local row is still removed after the ViewModel
     * is cleared.
     */
    fun delete() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                entityApi.delete(
                    wmsSessions.getSessionEntity(),
                    wmsPartitions.getConfigPM(),
                    ApiConfig.getDeleteUrl(wmsDomains.getEntity()),
                    DeleteEntitiesRequest(
                        listOf(getSelectedItem().value?.getUuid()!!)
                    )
                )
                // The local row is removed only after the remote delete returns without throwing;
                // if the server call fails, the local issue stays.
                db.issueDao().deleteIssueByUuid(getSelectedItem().value?.getUuid()!!)
            } catch (e: Exception) {
                getError().postValue(e)
                e.printStackTrace()
            }
        }
    }

    fun getAssignedActorsData(): MutableLiveData<Resource<List<ActorRecord>>> {
        return assignedActorsLazy.value
    }

    fun getAssignedActors() {
        requestWithLiveData(
            getAssignedActorsData()
        ) {
            try {
                // Issues keep assignees under getAssignedUsers and tasks under getAssignedActors;
                // any selected item that is not an Issue takes the TaskRecord cast, and if that
                // cast fails the catch below reports it.
                val assignedActorsValue: Any? = if (selectedItemLazy.value.value is Issue) {
                    (selectedItemLazy.value.value as Issue)
                        .getEntityParams().getAssignedUsers()
                } else {
                    (selectedItemLazy.value.value as TaskRecord).getParams().getAssignedActors()
                }
                // The assignee field can come back as a real list or as a serialized string, so
                // both shapes are turned into the same ActorList of ids.
                val request = when (assignedActorsValue) {
                    is List<*> -> {
                        // Elements are assumed to be String ids, and the cast is not checked per
                        // element.
                        @Suppress("UNCHECKED_CAST")
                        ActorList(assignedActorsValue as List<String>)
                    }
                    is String -> {
                        // Brackets and quotes are stripped and the rest split on commas into ids,
                        // e.g. ["a1","a2"] becomes a1 and a2; blank entries are dropped.
                        ActorList(
                            assignedActorsValue.replace("[", "").replace("]", "")
                                .replace("\"", "")
                                .split(",")
                                .map { it.trim() }
                                .filter { it.isNotEmpty() }
                                .toMutableList()
                        )
                    }
                    else -> {
                        // A null or otherwise shaped assignee value gives an empty id list.
                        ActorList(arrayListOf<String>())
                    }
                }
                // An empty id list skips the network call and yields an empty actor list, so an
                // unassigned item shows no actors rather than an error.
                val response =
                    if (request.getUuids().isEmpty()) {
                        emptyList()
                    } else {
                        entityApi.getActors(
                            wmsSessions.getSessionEntity(),
                            wmsPartitions.getConfigUsers(),
                            ApiConfig.getActorsUrl(wmsDomains.getEntity()),
                            request
                        ).getActors()
                    }
                ApiResponse(response, null)
            } catch (e: Exception) {
                getError().value = e
                ApiResponse<List<ActorRecord>>(null, e)
            }
        }
    }

    fun getModel(): EditUseCase {
        return modelLazy.value
    }

    fun getFullDataData(): MutableLiveData<Resource<Entity>> {
        return fullDataLazy.value
    }

    fun getSelectedItem(): MutableLiveData<Entity> {
        return selectedItemLazy.value
    }

    fun getCurrentKey(): String {
        return currentKey
    }

    fun getError(): SingleEventLiveData<Exception> {
        return errorLazy.value
    }

    fun getFullData() {
        requestWithLiveData(
            getFullDataData()
        ) {
            try {
                // Issue versus vector is decided by the entity type string here, not by the Kotlin
                // class; with no selected item this is false, and the vector endpoint is called
                // with an empty uuid.
                val isIssue = selectedItemLazy.value.value?.getEntityType() == "issue"
                val response = (if (isIssue)
                    entityApi.getEntities(
                        wmsSessions.getSessionEntity(),
                        wmsPartitions.getConfigPM(),
                        ApiConfig.getEntityUrl(
                            wmsDomains.getEntity(),
                            selectedItemLazy.value.value?.getUuid() ?: ""                        ),
                        IssueRequest("issue", "")
                    ).toIssues()
                else
                    entityApi.getVectors(
                        wmsSessions.getSessionEntity(),
                        wmsPartitions.getConfigPM(),
                        ApiConfig.getEntityUrl(
                            wmsDomains.getEntity(),
                            selectedItemLazy.value.value?.getUuid() ?: ""
                        ),
                        VectorRequest("vector", "")
                    ))
                // Only the first returned entity is used, and an empty result becomes a generic
                // exception in the response without being posted to getError().
                if (response.isNotEmpty())
                    ApiResponse(response[0], null)
                else
                    ApiResponse<Entity>(null, Exception("Something wrong"))
            } catch (e: Exception) {
                e.printStackTrace()
                getError().value = e
                ApiResponse<Entity>(null, e)
            }
        }
    }

    fun getActor(): MutableLiveData<ActorRecord> {
        return actorLazy.value
    }

    fun getVectorListData(): MutableLiveData<Resource<List<TaskRecord>>> {
        return vectorListLazy.value
    }

    fun getProjectData(): MutableLiveData<Resource<ActivityEntry2>> {
        return projectLazy.value
    }

    fun getProject() {
        // A project that is already loaded (and not the empty placeholder) is not requested again
        if (getProjectData().value?.getData() != null &&
            getProjectData().value?.getData() != ActivityEntry2()
        ) return
        requestWithLiveData(
            getProjectData()
        ) {
            try {
                // The project id comes from the issue's entity params or the task's params,
                // depending on the selected item's class.
                val projectRequest = if (getSelectedItem().value is Issue) {
                    (getSelectedItem().value as Issue).getEntityParams().getProject()
                } else {
                    (getSelectedItem().value as TaskRecord).getParams().getProject()
                }
                // A task whose project is the empty string falls back to its parent, e.g. project
                // "" with parent "p7" requests "p7"; an issue never falls back.
                val parentRequest =
                    if (projectRequest == "" && getSelectedItem().value is TaskRecord) {
                        (getSelectedItem().value as TaskRecord).getParent()
                    } else {
                        projectRequest
                    }
                // If both the project and the parent are null, an empty id is sent in both the URL
                // and the request body.
                val response = entityApi.getProjects(
                    wmsSessions.getSessionEntity(),
                    wmsPartitions.getConfigPM(),
                    ApiConfig.getEntityUrl(
                        wmsDomains.getEntity(),
                        parentRequest ?: ""
                    ),
                    GetOneEntityRequest(
                        "project",
                        parentRequest ?: ""
                    )
                )
                // An empty result is stored as a blank ActivityEntry2, which the guard at the top
                // of getProject treats as not loaded, so a later call asks again.
                val data = if (response.isNotEmpty()) response[0] else ActivityEntry2()
                ApiResponse(data, null)
            } catch (e: Exception) {
                getError().value = e
                ApiResponse<ActivityEntry2>(null, e)
            }
        }
    }

    fun getProjectVectors() {
        requestWithLiveData(
            getVectorListData()
        ) {
            try {
                // Depends on getProject having already filled getProjectData(); if it has not,
                // uuid is null and the result below is null.
                val uuid = getProjectData().value?.getData()?.getUuid()
                val result =
                    uuid?.let { tmpuuid ->
                        val req =
                            GetChildEntityRequest(
                                listOf(tmpuuid).filterNotNull(),
                                "vector", Params(), null
                            )
                        if (req.getEntities().isEmpty()) {
                            emptyList<TaskRecord>()
                        }
                        // Children of type vector are fetched for the single project uuid through
                        // the child-entities URL.
                        val response =
                            entityApi.getVectors(
                                wmsSessions.getSessionEntity(),
                                wmsPartitions.getConfigPM(),
                                ApiConfig.getChildEntitiesUrl(wmsDomains.getEntity()),
                                req
                            )
                        response
                    }
                // A missing project uuid gives a response with neither data nor an error, so
                // nothing is reported through getError().
                ApiResponse<List<TaskRecord>>(result, null)
            } catch (e: Exception) {
                getError().value = e
                e.printStackTrace()
                ApiResponse<List<TaskRecord>>(null, e)
            }
        }
    }

    fun getVectorData(): MutableLiveData<Resource<TaskRecord>> {
        return vectorLazy.value
    }
}
