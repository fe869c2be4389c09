package app.notification.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.db.dao.ItemListDao
import app.model3.IdeaEntity
import app.network.EntityApi
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import kotlinx.coroutines.flow.Flow
import wms54.android.local.database.LocalDatabase

/**
 * Ideas of the user's projects under one key: IdeaKeyedRemoteMediator pages them from the entity
 * service into the idea table, and the list pages over that key's rows.
 */
class IdeaRepository(
    private val entityApi: EntityApi,
    private val database: LocalDatabase,
    private val wmsSessions: SessionStore,
    private val wmsPartitions: PartitionStore,
    private val wmsDomains: DomainStore
) {
    @OptIn(ExperimentalPagingApi::class)
    fun searchIdeas(key: String, pageSize: Int): Flow<PagingData<IdeaEntity>> = Pager(
        config = PagingConfig(pageSize),
        remoteMediator = IdeaKeyedRemoteMediator(
            entityApi, database, key, wmsSessions, wmsPartitions, wmsDomains
        )
    ) { database.itemListDao().getItems() }.flow

    /** The local cache the pages are kept in. */
    fun cache() = this

    fun dao(): ItemListDao = database.itemListDao()
}
