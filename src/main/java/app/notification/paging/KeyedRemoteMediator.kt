/*
 * Loads "project" entities from the server one page at a time, keeps those with non-default params
 * that are assigned to the current settings uuid, and caches them in the local database under the
 * currentPage source. Each load also stores a next-page key for that source, and the following
 * append reads it back to pick its offset. A refresh starts again at page 0 and clears that
 * source's cached rows and key first. The deletes, the key write and the row inserts share one
 * database transaction, so the cached rows and the stored key change together.
 */
package app.notification.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import app.db.dao.NotificationPagingDao
import app.db.dao.RemoteKeysDao2
import app.model3.ActivityEntry2
import app.model3.Params
import app.model3.ProjectParams
import api.ApiException
import app.network.ApiConfig
import app.network.EntityApi
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import app.model2.ProjectRemoteKey
import app.api.model.GetProjectsRequestWithLimitAndOffset
import app.state.AppState
import wms54.android.local.database.LocalDatabase
import java.io.IOException
import java.net.UnknownHostException

@OptIn(ExperimentalPagingApi::class)
class KeyedRemoteMediator(
    private val entityApi: EntityApi,
    private val db: LocalDatabase,
    private val currentPage: String,
    private val wmsSessions: SessionStore,
    private val wmsPartitions: PartitionStore,
    private val wmsDomain: DomainStore
) : RemoteMediator<Int, ActivityEntry2>() {

    private val issueDao: NotificationPagingDao = db.notificationPagingDao()
    private val remoteKeyDao: RemoteKeysDao2 = db.remoteKeysDao2()

    /**
     * Always asks for a network refresh when paging starts, even if rows for this source are
     * already cached.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ActivityEntry2>
    ): MediatorResult {
        return try {
            val page = when (loadType) {
                LoadType.REFRESH -> {
                    // Page 0 gives an offset of 0, so a refresh always reloads from the start of
                    // the list.
                    0
                }
                LoadType.PREPEND -> {
                    // Pages only grow forward from page 0, so there is never anything to load
                    // before the first one.
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
                LoadType.APPEND -> {
                    val remoteKey = db.withTransaction {
                        remoteKeyDao.findByEntityType(currentPage)
                    }
                    // A missing key means this source has no page stored yet, so append stops
                    // rather than guessing an offset.
                    remoteKey?.nextPageKey ?: return MediatorResult.Success(
                        endOfPaginationReached = true
                    )
                }
            }

            val pageSize = state.config.pageSize

            val sessionEntity = wmsSessions.getSessionEntity()
            val configPM = wmsPartitions.getConfigPM()
            val getUrl = ApiConfig.getGetUrl(wmsDomain.getEntity())

            val entityClass = "project"
            // The offset is page times pageSize: with a pageSize of 20, page 2 asks for rows 40 to
            // 59.
            val request = GetProjectsRequestWithLimitAndOffset(
                wmsPartitions.getRootPM(),
                entityClass,
                Params(),
                null,
                pageSize,
                page * pageSize,
                "reverse"
            )

            val projects = entityApi.getEntities(
                sessionEntity = sessionEntity,
                configPM = configPM,
                domain = getUrl,
                request = request
            )

            // Keep entries that have params and match the current filters, tagged with their page
            val projectNotifications: List<ActivityEntry2> = projects.filter {
                it.params != ProjectParams() && it.isAssignedTo(AppState.settings.uuid)
            }.onEach { it.indexInResponse = page }

            db.withTransaction {
                // On refresh, drop the cached rows and key of this page source
                if (loadType == LoadType.REFRESH) {
                    issueDao.deleteByUuid(currentPage)
                    remoteKeyDao.deleteByEntityType(currentPage)
                }

                // The next append reads this value back, so after page 0 is stored it requests
                // page 1.
                remoteKeyDao.insert(ProjectRemoteKey(currentPage, page + 1))
                // Only insert the valid project notifications to the database
                issueDao.insertNotifications(projectNotifications.filter { it.params != ProjectParams() })
            }

            // Paging ends once the server returns no rows for a page, even if earlier pages left
            // no entries after filtering.
            MediatorResult.Success(endOfPaginationReached = projects.isEmpty())
        } catch (e: UnknownHostException) {
            // Every caught failure becomes an Error result rather than an exception, and nothing
            // is written because the transaction is never reached.
            MediatorResult.Error(e)
        } catch (e: IOException) {
            MediatorResult.Error(e)
        } catch (e: ApiException) {
            MediatorResult.Error(e)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}
