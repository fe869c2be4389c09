/*
 * Backs a Paging source with notifications fetched over HTTP for one issue id, caching each page
 * in the Room database. load turns the requested LoadType into a zero-based page number, reading
 * the stored remote key for appends. It builds an offset URL from the page size and fetches with
 * the session id. It then writes the key and the results inside one transaction. Failures are
 * returned as MediatorResult.Error rather than thrown.
 */
package wms54.android.local.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import app.issue.paging.NotificationApi
import app.issue.paging.NotificationUrlBuilder
import app.issue.paging.RestNotification
import app.model2.NotificationRemoteKey
import app.prefs.DomainStore
import app.prefs.SessionStore
import api.ApiException
import wms54.android.local.database.LocalDatabase
import java.io.IOException
import java.net.UnknownHostException

@OptIn(ExperimentalPagingApi::class)
class NotificationKeyedRemoteMediator(
    private val notificationApi: NotificationApi,
    private val db: LocalDatabase,
    private val issueId: Int,
    private val wmsDomains: DomainStore,
    private val wmsSessions: SessionStore
) : RemoteMediator<Int, RestNotification>() {
    private val notificationDao = db.issuePagingDao()
    private val remoteKeyDao = db.remoteKeysDao()
    override suspend fun initialize(): InitializeAction {
        // Always asks for a refresh when paging starts, so page 0 is fetched again even if rows
        // are already cached.
        return InitializeAction.LAUNCH_INITIAL_REFRESH

    }

    override suspend fun load(
        loadType: LoadType, state: PagingState<Int, RestNotification>
    ): MediatorResult {
        try {
            val page = when (loadType) {
                LoadType.REFRESH -> null
                // Nothing is ever loaded before the first page, so prepends end at once.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                // Reads the key saved by the previous load; if no key row exists, appending stops.
                LoadType.APPEND -> db.withTransaction {
                    remoteKeyDao.getKeysByPage(issueId)
                }?.nextPageKey ?: return MediatorResult.Success(endOfPaginationReached = true)
            }
            val sessionId = wmsSessions.sessionNotification
            val domain = wmsDomains.notification
            val limit = state.config.pageSize
            // With page size 20, page 2 starts at offset 40; refresh uses page 0.
            val offset = (page ?: 0) * state.config.pageSize
            val url =
                NotificationUrlBuilder.buildUrl(
                    NotificationUrlBuilder.NotificationEndpoint.GET_NOTIFICATION,
                    domain,
                    limit,
                    offset
                )

            val response = notificationApi.fetchNotifications(sessionId, url)

            response.result.filterNotNull()

            response.result.forEach {
                // Tags each fetched item with the page number it came from.
                it.indexInResponse = page ?: 0
            }

            db.withTransaction {

                // Refresh first calls the delete methods for this issue's rows and key, then
                // writes page 0.
                if (loadType == LoadType.REFRESH) {
                    notificationDao.deleteIssuePage(issueId)
                    remoteKeyDao.deleteByPage(issueId)

                }

                // Saves page + 1 as the next key, so after page 0 the next append requests page 1.
                remoteKeyDao.insertKeys(
                    NotificationRemoteKey(
                        issueId,
                        (page ?: 0) + 1
                    )
                )

                notificationDao.insertIssuePages(response.result)
            }

            // Only an empty page ends appending; a short, non-empty page still triggers one more
            // request.
            return MediatorResult.Success(
                endOfPaginationReached = response.result.isEmpty()
            )
        } catch (e: UnknownHostException) {
            return MediatorResult.Error(e)
        } catch (e: IOException) {
            return MediatorResult.Error(e)
        } catch (e: ApiException) {
            return MediatorResult.Error(e)
        } catch (e: Exception) {
            // This catch-all means load returns an error result for any exception instead of
            // throwing.
            return MediatorResult.Error(e)
        }
    }
}
