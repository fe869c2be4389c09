/*
 * Exposes a paged stream of project entries, filtered by title, for a projects screen. Pages come
 * from the repository's paging flow, keyed by the saved-state value "project", and are cached in
 * the view model scope. Both refresh and applyFilter send a signal that emits an empty page, then
 * set the key again, and each page is filtered with the current filter value. Load failures are
 * logged, sent to error and clear the stored remote keys for projects.
 */
package wms54.android.ui.projects.projects

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import app.android.utils.BaseViewModel
import app.android.utils.Resource
import app.android.utils.SingleEventLiveData
import app.filter.ProjectsFilter
import app.model3.ActivityEntry2
import app.network.EntityApi
import paging.ProjectRepository
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import api.ApiException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow

class ProjectsViewModel(
    private val entityApi: EntityApi,
    private val repository: ProjectRepository,
    wmsSessions: SessionStore,
    wmsDomains: DomainStore,
    wmsPartitions: PartitionStore,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Being conflated, several signals sent before the flow collects collapse into one, and
     * trySend never suspends.
     */
    private val refreshChannel = Channel<Unit>(Channel.CONFLATED)

    var query: String = "My"
    /**
     * Read anew for each emitted page, and a null value falls back to a default ProjectsFilter.
     */
    val filterLiveData: MutableLiveData<ProjectsFilter> by lazy {
        MutableLiveData<ProjectsFilter>()
    }

    private val resultsLiveData: MutableLiveData<Resource<List<ActivityEntry2>>> by lazy {
        MutableLiveData<Resource<List<ActivityEntry2>>>()
    }
    private val listLiveData: MutableLiveData<List<ActivityEntry2>> by lazy {
        MutableLiveData<List<ActivityEntry2>>()
    }

    /**
     * Receives the failures caught in the paging flow below.
     */
    val error = SingleEventLiveData<Error>()

    init {
        // Seeds the key so the LiveData behind pages has a value and loading starts, and the check
        // keeps a restored value.
        if (!savedStateHandle.contains("project")) {
            savedStateHandle.set("project", "project")
        }
    }

    // A refresh emits an empty page first, then the filter is applied to every page
    val pages = merge(
        refreshChannel.receiveAsFlow().map { PagingData.empty<ActivityEntry2>() },
        savedStateHandle.getLiveData<String>("project").asFlow().flatMapLatest { repository.getPagingFlow(it, 50).catch { t ->
            when (t) {
                is UnknownHostException -> {
                    Log.e("TaskViewModelHost", t.toString())
                    error.value = Error(t)
                    // The catch ends this paging flow, and clearing the keys lets the next load
                    // start without the old remote keys.
                    repository.database.remoteKeysDao2().deleteByEntityType("project")
                }
                is ApiException -> {
                    Log.e("TaskViewModelHttp", t.toString())
                    error.value = Error(t)
                    repository.database.remoteKeysDao2().deleteByEntityType("project")
                }
                is SocketTimeoutException -> {
                    error.value = Error(t)
                    repository.getPagingFlow("project", 50)
                }
                is Exception -> {
                    Log.e("TaskViewModelException", t.toString())
                    error.value = Error(t)
                    t.printStackTrace()
                    repository.database.remoteKeysDao2().deleteByEntityType("project")
                }
                else -> {
                    // Reached only for a Throwable that is not an Exception, which is logged but
                    // not sent to error.
                    Log.e("TaskViewModel", t.toString())
                    repository.database.remoteKeysDao2().deleteByEntityType("project")
                }
            }
        } }.cachedIn(viewModelScope)
    ).buffer(2).map { pagingData ->
        val issuesFilter = filterLiveData.value ?: ProjectsFilter()
        // Matches titles by case-insensitive substring, so the filter "ap" keeps "Mapping", and an
        // empty title keeps every entry.
        pagingData.filter { entity ->
            if (issuesFilter.title != "") entity.params.title
                .contains(issuesFilter.title, true)
            else true
        }
    }

    fun applyFilter(issuesFilter: ProjectsFilter) {
        // Set before the signals so the pages that follow are filtered with the new value.
        filterLiveData.value = issuesFilter
        refreshChannel.trySend(Unit).isSuccess
        savedStateHandle.set("project", "project")
    }

    fun refresh() {
        refreshChannel.trySend(Unit).isSuccess
        // Setting the value on the saved-state LiveData emits again, which makes flatMapLatest
        // drop the running flow and start a new one.
        savedStateHandle.set("project", "project")
    }
}
