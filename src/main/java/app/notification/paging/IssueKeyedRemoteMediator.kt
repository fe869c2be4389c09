/*
 * Loads issues page by page from the network into the Room database for a Paging source, with a
 * stored page number for each entity type as the key. A refresh starts at page zero and an append
 * reads the stored number, while a prepend always ends. Each load calls getEntities with the
 * session, partition and domain values, fetches one page and then writes it in one transaction.
 * AppState.history goes into the request and is cleared only after the write succeeds, and any
 * exception is returned as MediatorResult.Error.
 */
package app.notification.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import app.api.model.GetChildEntityRequestWithLimitAndOffset
import api.ApiException
import app.model2.IssueRemoteKey
import app.model3.Issue
import app.model3.Params
import app.model3.toIssuesWithIndex
import app.network.ApiConfig
import app.network.EntityApi
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import app.state.AppState
import java.io.IOException
import java.net.UnknownHostException
import wms54.android.local.database.LocalDatabase

@OptIn(ExperimentalPagingApi::class)
class IssueKeyedRemoteMediator(
    private val entityApi: EntityApi,
    private val db: LocalDatabase,
    private val entityType: String="issue",
    private val ascending: Boolean = true,
    private val wmsSessions: SessionStore,
    private val wmsPartitions: PartitionStore,
    private val wmsDomain: DomainStore,
) : RemoteMediator<Int, Issue>(), CanReceiveEntity {

    private val issueDao = db.issueDao()
    private val remoteKeyDao = db.remoteKeyDao()

    /**
     * Asks for a network refresh on every launch, even when issues are already stored.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Issue>
    ): MediatorResult {
        return try {
            val loadKey = when (loadType) {
                LoadType.REFRESH -> null
                // Pages only grow forward from page zero, so there is never anything to prepend.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val remoteKey = db.withTransaction {
                        remoteKeyDao.getRemoteKey(entityType)
                    }
                    // A missing key row or a null nextPageKey ends pagination without a network
                    // call.
                    remoteKey?.nextPageKey ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }

            getEntities(
                entityApi,
                wmsSessions.sessionEntity,
                wmsPartitions.configPM,
                wmsPartitions.rootPM,
                wmsDomain.entity
            )

            val pageSize = state.config.pageSize
            val limit = pageSize
            // The page number is scaled to a row offset, so loadKey 2 with pageSize 20 gives
            // offset 40 and limit 20, and a refresh gives offset 0.
            val offset = (loadKey ?: 0) * pageSize

            // A null sort parameter keeps the server's default order, and "reverse" is sent only
            // when ascending is false.
            val sortParam = if (ascending) null else "reverse"

            val getChildListRequest = GetChildEntityRequestWithLimitAndOffset(
                null,
                AppState.history,
                "issue",
                Params(),
                listOf("archiveEntity"),
                limit,
                offset,
                sortParam
            )

            // ✅ Fetch data from network
            val issues = try {
                val response = entityApi.getChildEntities(
                    wmsSessions.sessionEntity,
                    wmsPartitions.configPM,
                    ApiConfig.getChildEntitiesUrl(wmsDomain.entity),
                    getChildListRequest
                )
                response.toIssuesWithIndex((loadKey ?: 0) + 1)
            } catch (exc: Exception) {
                exc.printStackTrace()
                // A failed fetch is rethrown, so the outer handler reports an error.
                throw exc
            }

            // ✅ Insert into database
            db.withTransaction {
                // Clearing the old issues and keys in the same transaction as the insert means
                // readers never see an empty list between the delete and the new page.
                if (loadType == LoadType.REFRESH) {
                    issueDao.deleteIssuesByType(entityType)
                    remoteKeyDao.deleteRemoteKeysByType(entityType)
                }

                // Stores the number of the page to load next, so a refresh stores 1 and an append
                // with key 1 stores 2.
                remoteKeyDao.insertRemoteKey(
                    IssueRemoteKey(
                        entityType,
                        (loadKey ?: 0) + 1
                    )
                )

                // Insert fetched issues
                issueDao.insertIssues(issues)
            }

            AppState.history.clear()
            // An empty page tells Paging there is nothing more to append.
            MediatorResult.Success(endOfPaginationReached = issues.isEmpty())

        } catch (exc: UnknownHostException) {
            MediatorResult.Error(exc)
        } catch (exc: IOException) {
            MediatorResult.Error(exc)
        } catch (exc: ApiException) {
            MediatorResult.Error(exc)
        } catch (exc: Exception) {
            MediatorResult.Error(exc)
        }
    }
}
