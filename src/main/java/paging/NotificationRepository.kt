package paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.issue.paging.NotificationApi
import app.issue.paging.RestNotification
import app.prefs.DomainStore
import app.prefs.SessionStore
import kotlinx.coroutines.flow.Flow
import wms54.android.local.database.LocalDatabase
import wms54.android.local.repository.NotificationKeyedRemoteMediator

/**
 * The user's notifications: NotificationKeyedRemoteMediator pages them from the notification
 * service into the notification table under one key, and the list pages over that key's rows.
 */
class NotificationRepository(
    private val notificationApi: NotificationApi,
    val database: LocalDatabase,
    private val wmsSessions: SessionStore,
    private val wmsDomains: DomainStore
) {
    @OptIn(ExperimentalPagingApi::class)
    fun pager(pageSize: Int): Flow<PagingData<RestNotification>> = Pager(
        config = PagingConfig(pageSize),
        remoteMediator = NotificationKeyedRemoteMediator(
            notificationApi, database, 0, wmsDomains, wmsSessions
        )
    ) { database.issuePagingDao().getIssuePagingSource(0) }.flow
}
