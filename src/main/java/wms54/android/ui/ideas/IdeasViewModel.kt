/*
 * Drives an ideas screen with a paged flow of idea entities from the repository and two one-shot
 * API loads whose results go into LiveData. The paged flow is keyed on the "projectIdea" entry in
 * SavedStateHandle. Setting that entry, or sending on the conflated refresh channel, makes the
 * merged flow emit. Each page is filtered against filterIssues as it passes through. Load failures
 * are posted to errorEvents, and most of them also delete the cached entry for that key.
 */
package wms54.android.ui.ideas

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import app.filter.IdeasFilter
import api.ApiException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import app.model3.ActivityEntry2
import app.model3.IdeaEntity
import app.model3.Params
import app.network.ApiConfig
import app.network.EntityApi
import app.notification.paging.IdeaRepository
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import app.api.model.GetChildEntityRequest
import app.api.model.GetProjectsRequest
import app.state.AppState
import app.android.utils.ApiResponse
import app.android.utils.BaseViewModel
import app.android.utils.Resource
import app.android.utils.SingleEventLiveData
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class IdeasViewModel(
    private val entityApi: EntityApi,
    private val repository: IdeaRepository,
    private val wmsPartitions: PartitionStore,
    private val wmsDomains: DomainStore,
    private val wmsSessions: SessionStore,
    private val savedStateHandle: SavedStateHandle

) : BaseViewModel() {

    /**
     * Read only by loadIdeas, where it becomes the single element of the child-entity request
     * list, so set it before calling loadIdeas.
     */
    var searchQuery = ""

    // Use 'by lazy' to initialize LiveData only when accessed
    val filterIssues: MutableLiveData<IdeasFilter> by lazy {
        MutableLiveData()
    }

    val projectsLiveData: MutableLiveData<Resource<List<IdeaEntity>>> by lazy {
        MutableLiveData()
    }

    val ideasLiveData: MutableLiveData<Resource<List<ActivityEntry2>>> by lazy {
        MutableLiveData()
    }

    /**
     * Private backing field; errorEvents returns this same instance, so posts through either name
     * reach the same observers.
     */
    private val errorEventsLive = SingleEventLiveData<java.lang.Exception>()
    val errorEvents: SingleEventLiveData<java.lang.Exception> get() = errorEventsLive


    /**
     * Seeds the key only when absent, so a restored SavedStateHandle keeps its value and
     * getLiveData below has a value to emit at once.
     */
    init {
        if (!savedStateHandle.contains("projectIdea")) {
            savedStateHandle["projectIdea"] = "projectIdea"
        }
    }
    /**
     * CONFLATED keeps just the latest unsent signal, so repeated refresh calls before collection
     * collapse into one empty page and trySend does not fail for lack of room.
     */
    private val refreshTrigger = Channel<Unit>(Channel.CONFLATED)

    // A refresh emits an empty page; every page is then filtered by the current filter
    @OptIn(ExperimentalCoroutinesApi::class)
    val currentPage: Flow<PagingData<IdeaEntity>> =
        merge(
            refreshTrigger.receiveAsFlow().map { PagingData.empty<IdeaEntity>() },
            savedStateHandle.getLiveData<String>("projectIdea").asFlow()
                .flatMapLatest { query ->
                    repository.searchIdeas(query, 40)
                }
                .catch { ex ->
                    when (ex) {
                        is UnknownHostException,
                        -> {
                            // No network: the error is reported and the cached entry for the key
                            // is deleted, and the flow then completes without further pages.
                            Log.e("TaskViewModelHost", ex.toString())
                            errorEvents.postValue(ex)
                            repository.cache().dao().deleteByKey("projectIdea")
                        }

                        is ApiException -> {
                            Log.e("TaskViewModelHttp", ex.toString())
                            errorEvents.postValue(ex)
                            repository.cache().dao().deleteByKey("projectIdea")
                        }

                        is SocketTimeoutException -> {
                            // A timeout is reported, but unlike the other cases the flow continues
                            // by emitting a fresh search with page size 50 instead of 40, and the
                            // cache is kept.
                            errorEvents.postValue(ex)
                            emitAll(
                                repository.searchIdeas(
                                    "projectIdea",
                                    50
                                )
                            )
                        }
                        else -> {
                            // Throwables that are not Exceptions are only logged, not posted,
                            // since errorEvents carries Exception; the cache key is deleted in
                            // both branches.
                            if (ex is Exception) {
                                Log.e("TaskViewModelException", ex.toString())
                                ex.printStackTrace()
                                errorEvents.postValue(ex)
                            } else {
                                Log.e("TaskViewModel", ex.toString())
                            }
                            repository.cache().dao().deleteByKey("projectIdea")
                        }

                    }
                }
                .cachedIn(viewModelScope)
        )
            .buffer(2)
            .map { pagingData ->
                val filter = filterIssues.value ?: IdeasFilter()
                // Example: status "Open", priority "Any", title "log" passes an item only if its
                // status equals open ignoring case and its title contains log ignoring case;
                // priority is not checked.
                pagingData.filter { issue ->
                    (filter.status == "Any" || issue.params.status.equals(
                        filter.status,
                        ignoreCase = true
                    )) &&
                            (filter.priority == "Any" || issue.params.priority.equals(
                                filter.priority,
                                ignoreCase = true
                            )) &&
                            (filter.title == "" || issue.params.title.contains(
                                filter.title,
                                ignoreCase = true
                            ))
                }
            }


    /**
     * Fetches "project" entities under rootPM, keeps those with a non-empty file that are assigned
     * to the current user's uuid, and hands the result to ideasLiveData through
     * requestWithLiveData.
     */
    fun getAllProject() {
        requestWithLiveData(ideasLiveData) {
            try {
                val data = entityApi.getProjects(
                    wmsSessions.sessionEntity,
                    wmsPartitions.configPM,
                    ApiConfig.getGetUrl(wmsDomains.entity),
                    GetProjectsRequest(
                        wmsPartitions.rootPM, "project", Params()
                    )
                )
                val projects = data.filter { !it.file.isNullOrEmpty() && it.isAssignedTo(AppState.settings.uuid) }
                // History is rebuilt only when it already holds entries; an empty history stays
                // empty, while a non-empty one is replaced by the uuids of the kept projects.
                if (AppState.history.isNotEmpty()) {
                    AppState.history.clear()
                    projects.forEach {
                        if (!it.file.isNullOrEmpty() && it.isAssignedTo(
                                AppState.settings.uuid)) {
                            AppState.history.add(it.uuid)
                        }
                    }
                }
                ApiResponse(projects, null)
            } catch (e: ApiException) {
                // Failures become an ApiResponse with null data and the exception instead of
                // propagating; unlike loadIdeas, nothing is posted to errorEvents.
                ApiResponse<List<ActivityEntry2>>(null, e)
            } catch (e: Exception) {
                ApiResponse<List<ActivityEntry2>>(null, e)
            }
        }
    }



    fun loadIdeas() {
        requestWithLiveData(projectsLiveData) {
            val list = ArrayList<String>()
            ideasLiveData.value?.data?.forEach {
                list.add(it.uuid)
            }
            // Requests "projectIdea" children for searchQuery; a failure is both posted to
            // errorEvents and returned inside the ApiResponse.
            try {
                ApiResponse(
                    entityApi.getChildEntities(
                        wmsSessions.sessionEntity,
                        wmsPartitions.configPM,
                        ApiConfig.getChildEntitiesUrl(wmsDomains.entity),
                        GetChildEntityRequest(
                            listOf(searchQuery),
                            "projectIdea", Params(), null
                        )
                    ), null
                )
            } catch (e: Exception) {
                errorEvents.postValue(e)
                ApiResponse<List<IdeaEntity>>(null, e)
            }
        }
    }


    // Checks if there are more items to load
    fun canLoadMore(): Boolean {
        return true
    }

    // Checks if a task matches the current filter
    fun matchesFilter(issuesFilter: IdeasFilter): Boolean {
        return true
    }


    /**
     * The empty page goes out first so the list clears, then re-setting the key makes the LiveData
     * emit again, and flatMapLatest cancels the old search and starts a new one.
     */
    fun refresh() {
        refreshTrigger.trySend(Unit)
        savedStateHandle["projectIdea"] = "projectIdea"
    }

    fun refreshWithFilter(issuesFilter: IdeasFilter) {
        // setValue must run on the main thread; the filter is stored before the refresh so the
        // pages that the refresh triggers already see it.
        filterIssues.value = issuesFilter

        refreshTrigger.trySend(Unit)
        savedStateHandle["projectIdea"] = "projectIdea"
    }


}
