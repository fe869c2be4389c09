package paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.model3.Issue
import app.network.EntityApi
import app.notification.paging.IssueKeyedRemoteMediator
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import kotlinx.coroutines.flow.Flow
import wms54.android.local.database.LocalDatabase

/**
 * The issues of the user's projects: IssueKeyedRemoteMediator pages them from the entity service
 * into the issue table, and the list pages over that table.
 */
class IssueRepository(
    private val entityApi: EntityApi,
    val database: LocalDatabase,
    private val wmsSessions: SessionStore,
    private val wmsPartitions: PartitionStore,
    private val wmsDomains: DomainStore
) {
    @OptIn(ExperimentalPagingApi::class)
    fun pager(pageSize: Int, ascending: Boolean): Flow<PagingData<Issue>> = Pager(
        config = PagingConfig(pageSize),
        remoteMediator = IssueKeyedRemoteMediator(
            entityApi, database, "issue", ascending, wmsSessions, wmsPartitions, wmsDomains
        )
    ) { database.issueDao().getIssues() }.flow
}
