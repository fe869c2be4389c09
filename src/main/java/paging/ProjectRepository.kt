package paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.model3.ActivityEntry2
import app.network.EntityApi
import app.notification.paging.KeyedRemoteMediator
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import kotlinx.coroutines.flow.Flow
import wms54.android.local.database.LocalDatabase

/**
 * Projects of one entity type: KeyedRemoteMediator pages them from the entity service into the
 * project table, and the list pages over that table.
 */
class ProjectRepository(
    private val entityApi: EntityApi,
    val database: LocalDatabase,
    private val wmsSessions: SessionStore,
    private val wmsPartitions: PartitionStore,
    private val wmsDomains: DomainStore
) {
    @OptIn(ExperimentalPagingApi::class)
    fun getPagingFlow(entityType: String, pageSize: Int): Flow<PagingData<ActivityEntry2>> = Pager(
        config = PagingConfig(pageSize),
        remoteMediator = KeyedRemoteMediator(
            entityApi, database, entityType, wmsSessions, wmsPartitions, wmsDomains
        )
    ) { database.notificationPagingDao().getNotificationsPagingSource(entityType) }.flow
}
