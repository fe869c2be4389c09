/*
 * Backs the issue list screen with a paged issue flow plus one-off network actions. Filter changes
 * go to filterLiveData, which picks the pager and is read again by passesFilter for each item.
 * requestNextPage pushes an empty page through the same merged flow. Delete and the task, vector
 * and project loads run on viewModelScope with Dispatchers.IO and post their results to LiveData
 * and any exception to errors. The init block posts a default IssuesFilter, so the pager starts
 * before any user choice.
 */
package wms54.android.ui.tasks.issues

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import api.ApiException
import paging.IssueRepository
import api.request.DeleteEntitiesRequest
import app.filter.IssuesFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.model3.ActivityEntry2
import app.model3.Entity
import app.model3.Issue
import app.model3.Params
import app.model3.TaskRecord
import app.model3.toIssues
import app.network.ApiConfig
import app.network.EntityApi
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import app.api.model.GetProjectsRequest
import app.api.model.GetTasksRequest
import app.api.model.GetVectorsRequest
import app.state.AppState
import app.android.utils.ApiResponse
import app.android.utils.BaseViewModel
import app.android.utils.Resource
import app.android.utils.SingleEventLiveData
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Each network call passes the session entity, the configPM partition and a URL built from the
 * entity domain, so all four stores must be ready before any action is called.
 */
class IssuesViewModel(
    private val entityApi: EntityApi,
    private val wmsSessions: SessionStore,
    private val wmsDomains: DomainStore,
    private val wmsPartitions: PartitionStore,
    private val repository: IssueRepository
) : BaseViewModel() {

    val vectorsLiveData: MutableLiveData<List<TaskRecord>> by lazy {
        MutableLiveData<List<TaskRecord>>()
    }

    val filterLiveData: MutableLiveData<IssuesFilter> by lazy {
        MutableLiveData<IssuesFilter>()
    }

    val tasksLiveData: MutableLiveData<List<Issue>> by lazy {
        MutableLiveData<List<Issue>>()
    }
    val projectsLiveData: MutableLiveData<Resource<List<ActivityEntry2>>> by lazy {
        MutableLiveData<Resource<List<ActivityEntry2>>>()
    }


    /**
     * Falls back to an empty list when the LiveData holds null or an empty list, so callers never
     * see null.
     */
    val vectors: List<TaskRecord>
        get() = if (vectorsLiveData.value.isNullOrEmpty()) emptyList() else vectorsLiveData.value!!

    /**
     * Same fallback as vectors: null or an empty list both give a new empty list.
     */
    val tasks: List<Issue>
        get() = if (tasksLiveData.value.isNullOrEmpty()) emptyList() else tasksLiveData.value!!

    val selectedVectorUuids: MutableList<String> = ArrayList()
    var selectedIssue: String? = null
    var searchText: String? = null
    val errors: SingleEventLiveData<Exception> = SingleEventLiveData()

    /**
     * CONFLATED keeps only the latest unsent request, so several calls to requestNextPage before
     * the flow reads them collapse into one empty emission.
     */
    private val pageRequests = Channel<Unit>(Channel.CONFLATED)

    init {
        // postValue hands the value to the main thread later, so filterLiveData.value can still be
        // null for a moment, which passesFilter allows for.
        filterLiveData.postValue(IssuesFilter())
    }


    /**
     * Two sources are merged: each page request emits an empty PagingData and each filter change
     * emits a new pager's data, so the newest emission replaces what is shown. The request channel
     * is received as a flow, so the list collects pagedFlow again each time it starts.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagedFlow: Flow<PagingData<Issue>> = arrayOf(
            pageRequests
                .receiveAsFlow()
                .map {
                    // flattenMerge(2) collects this branch and the filter branch at the same time.
                    // The filter branch asks for pages of 50 items under the default filter and
                    // 500 otherwise, in the order set by filter.ascending.
                    PagingData.empty<Issue>()

                }, filterLiveData
                .asFlow()
                .flatMapLatest { filter->
                    repository.pager(if(filter.isDefault) 50 else 500, filter.ascending)
                }
                .catch({ t ->
                    when (t) {
                        is UnknownHostException -> {
                            // The catch comes after flatMapLatest, so it sees failures from the
                            // pager of any filter. Every Exception branch posts the throwable to
                            // errors. The last branch only logs.
                            Log.e(getTag() + "Host", t.toString())
                            errors.postValue(t)
                            repository.database.issueDao().getIssues()
                        }
                        is ApiException -> {
                            Log.e(getTag() + "Http", t.toString())
                            errors.postValue(t)
                            repository.database.issueDao().getIssues()
                        }
                        is SocketTimeoutException -> {
                            // Unlike the other branches, a timeout is posted to errors without
                            // being logged here.
                            errors.postValue(t)
                            repository.pager(50, false)
                        }
                        is Exception -> {
                            errors.postValue(t)
                            t.printStackTrace()
                            repository.database.issueDao().getIssues()
                        }
                        else -> {
                            // Reached only for throwables that are not Exceptions, such as Errors,
                            // which are logged but not posted to errors.
                            Log.e("tag", t.toString())
                            repository.database.issueDao().getIssues()
                        }
                    }
                })
                .cachedIn(viewModelScope)
        )
                .asFlow()
                .flattenMerge(2)
                .map { paging ->
                    paging.filter { t ->
                        t.isAssignedTo(AppState.settings.uuid)
                        // This is the lambda's last expression, so only passesFilter's result
                        // decides whether an item stays in the page.
                        passesFilter(t)
                    }
                }

    fun requestNextPage() {
        // trySend does not suspend, so this can be called from the main thread. The conflated
        // channel takes the value unless it is closed.
        pageRequests.trySend(Unit)
    }

    /**
     * An issue passes when status, tracker and priority each match by case-insensitive
     * containment, or the filter value is "Any". The title must also start with the filter title.
     * For example, status filter "open" matches an issue status of "Reopened", and title "Fix"
     * matches "fix crash".
     */
    private fun passesFilter(t: Issue): Boolean {
        val filter = filterLiveData.value
            ?: return true // Safety fallback
        if (filter.isDefault) {
            return true // Default filter
        } else {
            // contains is used, not equality, so a filter value matches any status text that holds
            // it.
            val status: Boolean = filter.status == "Any" || t.entityParams.status.contains(
                filter.status,
                true
            )
            val tracker: Boolean = filter.tracker == "Any" || t.entityParams.tracker.contains(
                filter.tracker,
                true
            )
            val priority: Boolean = filter.priority == "Any" || t.entityParams.priority.contains(
                filter.priority,
                true
            )
            val statusTO = status && tracker && priority
            if (statusTO) {
                // An empty filter title accepts everything, and an issue with a null title also
                // passes.
                val title = filter.title == "" || (t.entityParams.title?.startsWith(filter.title, true) ?: true)
                // With hideOther set, a status containing "closed" or "backlog" (in any case)
                // rejects the issue even if every other check passed.
                val not =
                    filter.hideOther && (t.entityParams.status.contains("closed", true) || t.entityParams.status.contains("backlog", true))
                if (title && !not) {
                    return true
                }
            }
        }
        return false
    }

    fun deleteIssue(entity: Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                entityApi.deleteEntities(
                        wmsSessions.sessionEntity,
                        wmsPartitions.configPM,
                        ApiConfig.getDeleteUrl(wmsDomains.entity),
                        DeleteEntitiesRequest(listOf(entity.uuid)))
                // The local row is removed only after the remote delete returns without throwing.
                // Any failure is reported through errors.
                repository.database.issueDao().deleteIssueByUuid(entity.uuid)
            } catch (e: ApiException) {
                // Both catch branches do the same thing: post to errors and print the stack trace.
                // The local row stays when the remote call throws.
                errors.postValue(e)
                e.printStackTrace()
            } catch (e: Exception) {
                errors.postValue(e)
                e.printStackTrace()
            }
        }
    }

    fun attachVectors(projectUUID: String, vectorsUUIDs: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The request list puts the project first and then the vectors. Project "p" with
            // vectors ["a","b"] gives ["p","a","b"].
            val list: MutableList<String> = mutableListOf(projectUUID)
            for (uuid in vectorsUUIDs) {
                list.add(uuid)
            }
            try {
                // The fetched "issue" records, with "reverse" order, are converted by toIssues and
                // replace the whole tasksLiveData value rather than adding to it.
                tasksLiveData.postValue(entityApi.getTasks(
                        wmsSessions.sessionEntity,
                        wmsPartitions.configPM,
                        ApiConfig.getGetUrl(wmsDomains.entity),
                        GetTasksRequest("issue", Params(), list, "reverse")).toIssues())
            } catch (e: Exception) {
                errors.postValue(e)
                e.printStackTrace()
            }
        }
    }

    fun loadVectors(projectUUID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val vectors: List<TaskRecord> = entityApi.getVectors(
                        wmsSessions.sessionEntity,
                        wmsPartitions.configPM,
                        ApiConfig.getGetUrl(wmsDomains.entity),
                        GetVectorsRequest("vector", projectUUID))
                // postValue is used because this runs on the IO dispatcher, not the main thread.
                vectorsLiveData.postValue(vectors)
            } catch (e: Exception) {
                errors.postValue(e)
                e.printStackTrace()
            }
        }
    }

    fun loadMyProject() {
        // Skips the call while a previous load is still LOADING, so repeated taps do not start
        // parallel project requests.
        if (projectsLiveData.value?.status != Resource.Status.LOADING) {
            requestWithLiveData<List<ActivityEntry2>>(projectsLiveData) {
                try {
                    val projects: List<ActivityEntry2> = entityApi.getProjects(
                            wmsSessions.sessionEntity,
                            wmsPartitions.configPM,
                            ApiConfig.getGetUrl(wmsDomains.entity),
                            GetProjectsRequest(wmsPartitions.rootPM, "project", Params()))
                    // History is filled only when it is empty, so later loads keep the uuids
                    // gathered by the first one.
                    if (AppState.history.isEmpty()) {
                        AppState.history.clear()
                        for (activity in projects) {
                            if (activity.isAssignedTo(AppState.settings.uuid)) {
                                AppState.history.add(activity.uuid)
                            }
                        }
                    }
                    // Uses the same rule as the history: projects assigned to the current user.
                    ApiResponse(projects.filter { t ->
                        t.isAssignedTo(AppState.settings.uuid)
                    }, null)
                } catch (e: ApiException) {
                    // Errors are wrapped in an ApiResponse instead of being thrown, so
                    // requestWithLiveData gets a result in every case.
                    ApiResponse<List<ActivityEntry2>>(null, e)
                } catch (e: Exception) {
                    ApiResponse<List<ActivityEntry2>>(null, e)
                }
            }
        }
    }

    companion object {
        /**
         * The fully qualified class name, used in pagedFlow as a prefix with "Host" or "Http"
         * appended for the log tags.
         */
        private val tag = IssuesViewModel::class.java.name
        fun getTag(): String {
            return tag
        }
    }
}
