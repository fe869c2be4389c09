/*
 * Declares a PagingSource of ActivityEntry2 per actor uuid, plus suspending insert, full delete
 * and per-actor delete.
 */
package app.db.dao

import androidx.paging.PagingSource
import app.model3.ActivityEntry2

interface NotificationPagingDao {
    fun getNotificationsPagingSource(actorUuid: String): PagingSource<Int, ActivityEntry2>

    suspend fun insertNotifications(entries: List<ActivityEntry2>)

    suspend fun deleteAll()

    suspend fun deleteByUuid(actorUuid: String)
}
