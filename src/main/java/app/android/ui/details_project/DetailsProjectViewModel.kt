/*
 * Backs a project details screen by loading one project entity, then its child issues and the
 * actors listed as its visible members, and passing each load through requestWithLiveData into its
 * own Resource LiveData. loadChildren and loadAssignedActors read the project's uuid and params
 * from the project LiveData, so they only find real values after loadProject has delivered data.
 * Every request reads the session, a partition config and the domain from the stores. updateCounts
 * tallies an issue list into four Int LiveData fields that the screen reads and can also set
 * directly.
 */
package app.android.ui.details_project

import androidx.lifecycle.MutableLiveData
import app.android.utils.ApiResponse
import app.android.utils.BaseViewModel
import app.android.utils.Resource
import app.api.model.ActorList
import app.api.model.ActorRecord
import app.api.model.GetChildRequest
import api.request.GetOneEntityRequest
import app.model3.ActivityEntry2
import app.model3.Issue
import app.model3.ParamsEntity
import app.model3.toIssues
import app.network.ApiConfig
import api.ApiException
import app.network.EntityApi
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore

class DetailsProjectViewModel(
    private val entityApi: EntityApi,
    private val wmsDomains: DomainStore,
    private val wmsSessions: SessionStore,
    private val wmsPartitions: PartitionStore
) : BaseViewModel() {

    private val project = MutableLiveData<Resource<ActivityEntry2>>()
    fun getProject(): MutableLiveData<Resource<ActivityEntry2>> = project

    private val assignedActors = MutableLiveData<Resource<List<ActorRecord>>>()
    fun getAssignedActors(): MutableLiveData<Resource<List<ActorRecord>>> = assignedActors

    private val allActors by lazy { MutableLiveData<Resource<List<ActorRecord>>>() }

    private val actors = MutableLiveData<Resource<List<ParamsEntity>>>()
    fun getActors(): MutableLiveData<Resource<List<ParamsEntity>>> = actors


    private val children = MutableLiveData<Resource<List<Issue>>>()
    fun getChildren(): MutableLiveData<Resource<List<Issue>>> = children

    private val bugCount = MutableLiveData<Int>()
    private val openCount = MutableLiveData<Int>()
    private val closedCount = MutableLiveData<Int>()
    private val featureCount = MutableLiveData<Int>()

    fun getBugCount(): MutableLiveData<Int> = bugCount
    fun getClosedCount(): MutableLiveData<Int> = closedCount
    fun getFeatureCount(): MutableLiveData<Int> = featureCount
    fun getOpenCount(): MutableLiveData<Int> = openCount

    fun setBugCount(newValue: Int) = getBugCount().setValue(newValue)
    fun setFeatureCount(newValue: Int) = getFeatureCount().setValue(newValue)
    fun setOpenCount(newValue: Int) = getOpenCount().setValue(newValue)
    fun setClosedCount(newValue: Int) = getClosedCount().setValue(newValue)

    /**
     * Builds the entity URL from the domain and uuid and requests a "project" entity. The API
     * returns a list and only its first element is kept, so an empty list yields null data with no
     * error. An ApiException becomes the response's error rather than being thrown on.
     */
    fun loadProject(uuid: String) {
        requestWithLiveData(getProject()) {
            try {
                val sessionId = wmsSessions.getSessionEntity()
                val configUsers = wmsPartitions.getConfigPM()
                val urlss = ApiConfig.getEntityUrl(
                    wmsDomains.getEntity(),
                    uuid
                )
                val oss = GetOneEntityRequest("project", uuid)
                val project = entityApi.getEntity(sessionId, configUsers, urlss, oss)
                ApiResponse<ActivityEntry2>(if (project.isNotEmpty()) project[0] else null, null)
            } catch (e: ApiException) {
                ApiResponse<ActivityEntry2>(null, e)
            }
        }
    }

    /**
     * Requests "issue" children of the current project, passing "archiveEntity" as the third
     * request argument, and converts them with toIssues. If no project has loaded yet, the parent
     * id sent is an empty string.
     */
    fun loadChildren() {
        requestWithLiveData(getChildren()) {
            val sessionId = wmsSessions.getSessionEntity()
            val configPM = wmsPartitions.getConfigPM()
            val url = ApiConfig.getChildEntitiesUrl(wmsDomains.getEntity())
            val csr = GetChildRequest(
                listOf(getProject().value?.data?.getUuid() ?: ""),
                "issue", listOf("archiveEntity")
            )
            val entities = entityApi.getChildEntities(sessionId, configPM, url, csr)
            ApiResponse(entities.toIssues(), null)
        }
    }

    /**
     * Does a single pass with case-insensitive matches. Bugs count only when not closed, closed
     * counts every tracker, and features count whatever their status. For example, an open bug, a
     * closed bug and a closed feature give bugs 1, closed 2, features 1 and open 1.
     */
    fun updateCounts(it: List<Issue>) {
        var usBugs = 0
        var openCount = 0
        var closeCount = 0
        var featureCount = 0

        for (issue in it) {
            if (issue.getEntityParams().getTracker()
                    .equals("bug", ignoreCase = true) && !issue.getEntityParams()
                    .getStatus().equals("closed", ignoreCase = true)
            ) usBugs++

            if (issue.getEntityParams().getStatus()
                    .equals("closed", ignoreCase = true)
            ) closeCount++

            if (issue.getEntityParams().getTracker()
                    .equals("feature", ignoreCase = true)
            ) featureCount++
        }
        // Open means anything not closed, so issues with any other status are counted here too.
        openCount = it.size - closeCount

        // These go through LiveData.setValue, so updateCounts must run on the main thread.
        this.setBugCount(usBugs)
        this.setFeatureCount(featureCount)
        this.setOpenCount(openCount)
        this.setClosedCount(closeCount)
    }

    fun loadAssignedActors() {
        requestWithLiveData(getAssignedActors()) {
            try {
                // With no project data or no visible members, this returns null data and a null
                // error and sends no request.
                val actorIds = getProject().value?.data?.getParams()?.getVisibleMembers()
                    ?: return@requestWithLiveData ApiResponse<List<ActorRecord>>(null, null)
                // Visible members may hold a single id instead of a list
                val actorList = if (actorIds is List<*>) ActorList(actorIds) else ActorList(listOf(actorIds.toString()))
                val sessionId = wmsSessions.getSessionEntity()
                // Actor lookups use the users partition config, while the project and children
                // loads use getConfigPM.
                val configUsers = wmsPartitions.getConfigUsers()
                val url = ApiConfig.getActorsUrl(wmsDomains.getEntity())
                val actors = entityApi.getActors(sessionId, configUsers, url, actorList)
                // A null response body gives null data with no error.
                ApiResponse<List<ActorRecord>>(actors?.actors, null)
            } catch (e: ApiException) {
                ApiResponse<List<ActorRecord>>(null, e)
            }
        }
    }

    /**
     * Returns 0 until a closed count has been set.
     */
    fun getClosedCountValue() = getClosedCount().value ?: 0
}
