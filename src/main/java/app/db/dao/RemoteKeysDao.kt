/*
 * Declares suspending storage of notification page keys: insert, lookup by page number, and
 * deletion.
 */
package app.db.dao

import app.model2.NotificationRemoteKey

interface RemoteKeysDao {
    suspend fun insertKeys(key: NotificationRemoteKey)

    suspend fun getKeysByPage(currentPage: Int): NotificationRemoteKey?

    suspend fun deleteAll()

    suspend fun deleteByPage(currentPage: Int)
}
