package app.notification.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import api.ApiException
import app.api.model.GetChildEntityRequestWithLimitAndOffset
import app.model2.IdeaRemoteKey
import app.model3.IdeaEntity
import app.model3.Params
import app.network.ApiConfig
import app.network.EntityApi
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import app.state.AppState
import java.io.IOException
import java.net.UnknownHostException
import wms54.android.local.database.LocalDatabase

/**
 * Keeps one page key per currentPage; each load also rebuilds AppState.history, which scopes the
 * idea query.
 */
@OptIn(ExperimentalPagingApi::class)
class IdeaKeyedRemoteMediator(
    private val entityApi: EntityApi,
    private val db: LocalDatabase,
    private val currentPage : String,
    private val wmsSessions: SessionStore,
    private val wmsPartitions : PartitionStore,
    private val wmsDomain: DomainStore,
): CanReceiveEntity, RemoteMediator<Int, IdeaEntity>() {

    private val entityDao = db.itemListDao()
    private val remoteKeyDao = db.remoteIdeaKeyDao()

    override suspend fun initialize(): InitializeAction {
        // Cached rows are always replaced by a fresh first page on start.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, IdeaEntity>): MediatorResult {

        try {
            val loadKey = when (loadType) {
                LoadType.REFRESH -> {
                    null
                }
                // Pages only grow forward from key 0, so there is never anything to prepend.
                LoadType.PREPEND -> return MediatorResult.Success(true)
                LoadType.APPEND -> {
                    // Read the next page key stored for the current page.
                    val remoteKeys = db.withTransaction {
                        remoteKeyDao.getRemoteKey(currentPage)
                    }

                    // You must explicitly check if the page key is null when
                    // appending, since null is only valid for initial load.
                    // If you receive ideaList pages as [1: [1, 2], 2: [3, 4], null: [5, 6]]
                    // you must explicitly check for null or else you'd be stuck in a loop of
                    // fetching page 3 again and again
                    remoteKeys?.nextPageKey ?:  return MediatorResult.Success(true)
                }
            }

            getEntities(entityApi,
                wmsSessions.sessionEntity,
                wmsPartitions.configPM,
                wmsPartitions.rootPM,
                wmsDomain.entity)

            // The key counts pages: with pageSize 20, key 2 requests offset 40; a refresh uses key
            // 0.
            val request = GetChildEntityRequestWithLimitAndOffset(
                null,
                AppState.history,
                "projectIdea",
                Params(),
                listOf("archiveEntity"),
                state.config.pageSize,
                (loadKey ?: 0) * state.config.pageSize,
                "reverse"
            )

            val url = ApiConfig.getChildEntitiesUrl(wmsDomain.entity)
            val ideaList = entityApi.getIdeas(
                wmsSessions.sessionEntity,
                wmsPartitions.configPM,
                url, request
            )

            // Assignment is filtered here as well, so a page can hold fewer than pageSize items;
            // each row keeps its page key.
            val list = ideaList.filter { idea ->
                idea.assignees.contains(
                    AppState.settings.uuid
                )
            }.onEach { ideaEntity ->
                ideaEntity.setIndexInResponse(loadKey ?: 0)
            }

            // One transaction, so readers never see the cleared page without the new rows and the
            // next key (key + 1).
            db.withTransaction {
                // if its refresh we need to remove the old value in
                // the local database and add the new values
                if (loadType == LoadType.REFRESH) {
                    entityDao.deleteByKey(currentPage)
                    remoteKeyDao.deleteRemoteKey(currentPage)
                }

                // update the next remote key
                remoteKeyDao.insertOrReplace(
                    IdeaRemoteKey(
                        currentPage,
                        (loadKey ?: 0) + 1
                    )
                )

                // update the earlier response in database with new ideaList
                entityDao.insertItems(list)
            }

            // The end is judged from the unfiltered server page, so a page whose ideas are all
            // assigned elsewhere does not end paging.
            return MediatorResult.Success(
                endOfPaginationReached = ideaList.isEmpty()
            )
        } catch (exception: UnknownHostException) {
            return MediatorResult.Error(exception)
        } catch (exception: IOException) {
            return MediatorResult.Error(exception)
        } catch (exception: ApiException){
            return MediatorResult.Error(exception)
        } catch (exception: Exception) {
            return MediatorResult.Error(exception)
        }
    }
}
