/*
 * Keeps four dashboard counters on the shared AppState (idle, pending, running, finished) and also
 * handles clearing local data and sessions and loading user info. getAllCount first posts the
 * counts cached in the Room database, then, when the app is idle or the last refresh is stale,
 * calls getAllCountFromServer. That method fetches projects, then ideas, issues and vectors for
 * the project ids assigned to the current user, keeping only entries tied to the settings uuid and
 * posting each list's size. The prefs timestamp read and written by getAllCount and
 * getAllCountFromServer sets how often the server is asked.
 */
package wms54.android.ui.account

import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import app.api.model.GetChildEntityRequest
import app.api.model.GetChildRequest
import app.api.model.GetProjectsRequest
import retrofit2.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model3.IdeaEntity
import app.model3.Issue
import app.model3.ActivityEntry2
import app.model3.TaskRecord
import app.model3.toIssues
import app.network.ApiConfig.getGetUrl
import app.network.ApiConfig.getUpdateUrl
import app.network.EntityApi
import app.prefs.AppPreferences
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import app.state.AppState
import wms54.android.local.database.LocalDatabase
import app.android.utils.BaseViewModel
import app.android.utils.SingleEventLiveData
import app.model3.Params

class AccountViewModel(
    private val prefsRepository: AppPreferences,
    private val db: LocalDatabase,
    private val entityApi: EntityApi,
    private val wmsSessions: SessionStore,
    private val wmsPartitions: PartitionStore,
    private val wmsDomains: DomainStore
) : BaseViewModel() {

    /**
     * Only getAllCountFromServer posts here; failures in getUserInfo and getAllCountFromBD are
     * just printed.
     */
    val errorEvent: SingleEventLiveData<Exception> by lazy { SingleEventLiveData<Exception>() }

    fun getErrorLiveData() = errorEvent

    /**
     * Runs targeted DAO deletes and then db.clearAllTables(), which empties every Room table; Room
     * refuses clearAllTables on the main thread, so this is only called from an IO coroutine.
     */
    private suspend fun clearDB() {
        db.accountDataDao().deleteAllAccountData()

        db.notificationPagingDao().deleteAll()

        db.remoteKeyDao().clearRemoteKeys()
        db.projectSyncDao().clearAll()

        db.issuePagingDao().clearIssuePages()

        db.issueDao().clearIssues()

        db.itemListDao().deleteAll()

        db.notificationPagingDao().deleteAll()

        db.remoteKeysDao().deleteAll()
        db.issuePagingDao().clearIssuePages()
        db.clearAllTables()
    }

    /**
     * The four requests run in sequence and each posts its counter as soon as it is known, so a
     * failure midway leaves earlier counters updated and later ones unchanged.
     */
    private suspend fun getAllCountFromServer() {
        try {
            val mSession = wmsSessions.getSessionEntity()
            val config = wmsPartitions.getConfigPM()
            val url = getGetUrl(wmsDomains.getEntity())

            val getProjects =
                GetProjectsRequest(
                    wmsPartitions.getRootPM(), "project", Params(),
                )

            val remoteProjects =
                entityApi.getProjects(mSession, config, url, getProjects)

            val projects = ArrayList<ActivityEntry2>()
            remoteProjects.forEach {
                // A non-archived project counts as pending if the user's uuid is in its parent, or
                // in visibleMembers or members; each of those may be a list or a single value, so
                // a visibleMembers of "u1" matches uuid "u1" by equality.
                if ((it.getParent().contains(AppState.getSettings().getUuid()) ||
                            (if (it.getParams().getVisibleMembers() is List<*>)
                                (it.getParams().getVisibleMembers() as List<Any?>).contains(AppState.getSettings().getUuid())
                            else it.getParams().getVisibleMembers() == AppState.getSettings().getUuid()) ||
                            (if (it.getParams().getMembers() is List<*>)
                                (it.getParams().getMembers() as List<Any?>).contains(AppState.getSettings().getUuid())
                            else it.getParams().getMembers() == AppState.getSettings().getUuid())) &&
                    !it.getParams().isArchive()
                ) projects.add(it)
            }

            AppState.getPendingCounter().postValue(projects.size)

            // This narrower set, assigned and not archived, scopes the idea, issue and vector
            // requests below, so a project that is merely visible adds to the pending count but
            // not to the others.
            val projectIds = ArrayList<String>()
            remoteProjects.forEach {
                if (!it.getParams().isArchive() && it.isAssignedTo(AppState.getSettings().getUuid())) projectIds.add(it.getUuid())
            }

            // Refresh the cached project ids only when they differ from the server's
            if (AppState.getHistory().isEmpty() || AppState.getHistory() != projectIds) {
                AppState.getHistory().clear()
                remoteProjects.forEach {
                    if (!it.getParams().isArchive() && it.isAssignedTo(AppState.getSettings().getUuid()))
                        AppState.getHistory().add(it.getUuid())
                }
            }

            val getProjectIdea =
                GetChildEntityRequest(
                    projectIds, "projectIdea",
                    Params(), null,
                )

            val response =
                entityApi.getIdeas(
                    wmsSessions.getSessionEntity(), wmsPartitions.getConfigPM(),
                    getGetUrl(wmsDomains.getEntity()), getProjectIdea
                )

            val localIdeas = ArrayList<IdeaEntity>()
            response.forEach {
                // The server reply is filtered again: only projectIdea entities listing the user
                // among assignees count toward the idle counter.
                if(it.getAssignees().contains(AppState.getSettings().getUuid()) && it.getEntityType() == "projectIdea")
                    localIdeas.add(it)
            }

            AppState.getIdleCounter().postValue(localIdeas.size)

            val obj = GetChildRequest(
                projectIds,
                "issue",
                listOf("archiveEntity"),
            )

            val issues = entityApi.getIssues(
                wmsSessions.getSessionEntity(), wmsPartitions.getConfigPM(),
                getGetUrl(wmsDomains.getEntity()), obj
            )

            val toIssues =
                ArrayList<Issue>()
            // Raw issues are mapped with toIssues before the assignment check, and the matches set
            // the running counter.
            issues.toIssues().forEach {
                if (it.isAssignedTo(AppState.getSettings().getUuid())) toIssues.add(it)
            }

            AppState.getRunningCounter().postValue(toIssues.size)

            val getChildEntityRequest =
                GetChildEntityRequest(
                    projectIds,
                    "vector", Params(),
                    listOf("archiveEntity"),
                )

            val vectorResponse =
                entityApi.getVectors(
                    wmsSessions.getSessionEntity(), wmsPartitions.getConfigPM(),
                    getGetUrl(wmsDomains.getEntity()), getChildEntityRequest
                )
            val vectors =
                ArrayList<TaskRecord>()
            vectorResponse.forEach {
                // A vector counts as finished when the user's uuid is in its parent or owner,
                // which may be a list or a single value, and its type is exactly "vector".
                if((it.getParent().contains(AppState.getSettings().getUuid()) ||
                            (if (it.getParams().getOwner() is List<*>)
                                (it.getParams().getOwner() as List<Any?>).contains(AppState.getSettings().getUuid())
                            else it.getParams().getOwner() == AppState.getSettings().getUuid())) && it.getEntityType() == "vector"){
                    vectors.add(it)
                }
            }
            AppState.getFinishedCounter().postValue(vectors.size)
        } catch (e: HttpException) {
            // The refresh timestamp saved by getAllCount is kept here, so an HTTP error waits out
            // the normal interval before the next try.
            errorEvent.postValue(e)
            e.printStackTrace()
        } catch (e: Exception) {
            errorEvent.postValue(e)
            // Resetting the timestamp to 0 makes the next non-idle getAllCount call query the
            // server again.
            prefsRepository.saveCountCurrentTime(0L)
            e.printStackTrace()
        }
    }

    fun saveProjectCount(size: Int) {
        // Fire-and-forget write on the IO dispatcher; the caller gets no completion signal.
        viewModelScope.launch(Dispatchers.IO) {
            db.accountDataDao().setProjectCount(size)
        }
    }

    fun saveVectorCount(size: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            db.accountDataDao().setVectorCount(size)
        }
    }

    fun clearPreferences() {
        prefsRepository.clearFavorite()
    }

    /**
     * Clears the database first, then resets AppState, then posts null to every counter so
     * observers see empty values instead of the last counts, and finally sets the mode to No.
     */
    fun clearHelperData() {
        viewModelScope.launch(Dispatchers.IO) {
            clearDB()
            AppState.reset()

            AppState.getIdleCounter().postValue(null)
            AppState.getPendingCounter().postValue(null)
            AppState.getRunningCounter().postValue(null)
            AppState.getFinishedCounter().postValue(null)

            AppState.setMode(AppPreferences.AuthType.No)
        }
    }

    /**
     * Runs synchronously on the caller's thread and clears auth prefs and the session, domain and
     * partition stores.
     */
    fun resetSessions() {
        prefsRepository.clearSession()
        prefsRepository.clearAuth()
        wmsSessions.resetSession()
        wmsDomains.clearDomains()
        wmsPartitions.resetAll()
    }

    /**
     * Copies the stored auth type into AppState before returning it, so later AppState.getMode()
     * calls agree with prefs.
     */
    fun getSyncState(): AppPreferences.AuthType {
        AppState.setMode(prefsRepository.getAuthType())
        return AppState.getMode()
    }

    /**
     * Cached counts are posted before any network call. The timestamp is saved before the fetch,
     * so a slow request is not started twice. Example: a refresh at time T skips the server until
     * more than T + 9,900,000 ms.
     */
    fun getAllCount() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                getAllCountFromBD()
                if (AppState.isIdle()) {
                    prefsRepository.saveCountCurrentTime(System.currentTimeMillis())
                    getAllCountFromServer()
                } else {
                    val currentTime = System.currentTimeMillis()
                    val lastCountTime = prefsRepository.getCountCurrentTime()
                    // Refresh from the server at most every 2.75 hours
                    if (lastCountTime == 0L || currentTime - lastCountTime > 9900000L) {
                        prefsRepository.saveCountCurrentTime(currentTime)
                        getAllCountFromServer()
                    }
                }
            } catch (e: Exception) {
                // getAllCountFromBD and getAllCountFromServer catch their own exceptions, so this
                // handler runs when the idle check or the prefs time calls fail, and it falls back
                // to a server refresh.
                prefsRepository.saveCountCurrentTime(System.currentTimeMillis())
                getAllCountFromServer()
                e.printStackTrace()
            }
        }
    }

    suspend fun getAllCountFromBD() {
        try {
            // A null count from the DAO is skipped, so that counter keeps whatever value it
            // already had.
            db.withTransaction {
                db.accountDataDao().getIdeaCount()?.let { AppState.getIdleCounter().postValue(it) }
                db.accountDataDao().getIssueCount()?.let { AppState.getRunningCounter().postValue(it) }
                db.accountDataDao().getVectorCount()?.let { AppState.getFinishedCounter().postValue(it) }
                db.accountDataDao().getProjectCount()?.let { AppState.getPendingCounter().postValue(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun getUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Replaces the AppState settings whose uuid every server-count filter matches
                // against; it uses the users config and update URL instead of the PM config and
                // get URL.
                AppState.setSettings(entityApi.getUserInfo(
                    wmsSessions.getSessionEntity(), wmsPartitions.getConfigUsers(),
                    getUpdateUrl(wmsDomains.getEntity())
                ))
            } catch (e: HttpException) {
                e.printStackTrace() }
            catch (e:Exception) { e.printStackTrace() }
        }
    }

    fun saveIdeaCount(size: Int) {
        // Like the other save methods, this writes on IO without waiting for the result.
        viewModelScope.launch(Dispatchers.IO){
            db.accountDataDao().setIdeaCount(size)
        }
    }

    fun saveIssueCount(size: Int) {
        viewModelScope.launch(Dispatchers.IO){
            db.accountDataDao().setIssueCount(size)
        }
    }

    companion object
}
