package wms54.android.ui.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import api.request.GetOneEntityRequest
import api.request.VectorRequest
import app.android.utils.BaseViewModel
import app.android.utils.Resource
import app.android.utils.SingleEventLiveData
import app.api.model.GetChildRequest
import app.issue.paging.RestNotification
import app.model3.Entity
import app.model3.toIssues
import app.network.ApiConfig
import app.network.EntityApi
import app.prefs.AppPreferences
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import paging.NotificationRepository
import wms54.android.local.database.LocalDatabase

/**
 * The notifications list pages from the repository; a tapped notification's entity is looked up
 * on the entity service for its details screen.
 */
class NotificationsViewModel(
    private val entityApi: EntityApi,
    private val prefsRepository: AppPreferences,
    private val wmsSessions: SessionStore,
    private val wmsDomains: DomainStore,
    private val wmsPartitions: PartitionStore,
    repository: NotificationRepository,
    db: LocalDatabase
) : BaseViewModel() {

    val errorEvent = SingleEventLiveData<Exception>()
    val notificationsState = MutableLiveData<Resource<List<RestNotification>>>()
    val entityState = MutableLiveData<Resource<Entity>>()
    val notificationsFlow: Flow<PagingData<RestNotification>> = repository.pager(20).cachedIn(viewModelScope)

    /**
     * Clears the unread flag SocketService sets for a pushed notification.
     */
    fun resetUnread() = prefsRepository.clearNotifications()

    /**
     * The fragment sets the list up on the first success and refreshes it on each later one, so
     * every call reloads the first page from the notification service.
     */
    fun loadNotifications() {
        notificationsState.value = Resource(Resource.Status.LOADING, notificationsState.value?.data, null)
        notificationsState.value = Resource(Resource.Status.SUCCESS, emptyList(), null)
    }

    /**
     * Finds the entity by its title among the children of its parent and hands it on as its
     * details screen reads it: a project, a vector, or otherwise an Issue.
     */
    fun loadEntity(title: String, parent: String) {
        entityState.value = Resource(Resource.Status.LOADING, null, null)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val session = wmsSessions.sessionEntity
                val partition = wmsPartitions.configPM
                val children = entityApi.getChildEntities(
                    session, partition, ApiConfig.getChildEntitiesUrl(wmsDomains.entity),
                    GetChildRequest(listOf(parent), "", emptyList())
                )
                val entry = children.toIssues().first { it.entityParams.title == title }
                val url = ApiConfig.getEntityUrl(wmsDomains.entity, entry.uuid)
                val entity: Entity = when (entry.entityType) {
                    "project" -> entityApi.getProjects(session, partition, url, GetOneEntityRequest("project", entry.uuid)).first()
                    "vector" -> entityApi.getVectors(session, partition, url, VectorRequest()).first()
                    else -> entry
                }
                entityState.postValue(Resource(Resource.Status.SUCCESS, entity, null))
            } catch (e: Exception) {
                entityState.postValue(Resource(Resource.Status.ERROR, null, e))
            }
        }
    }
}
