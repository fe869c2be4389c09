/*
 * Declares suspend storage for IssueRemoteKey rows, fetched and deleted by entity type, plus a
 * full clear.
 */
package app.db.dao

import app.model2.IssueRemoteKey

interface RemoteKeyDao {
    suspend fun insertRemoteKey(remoteKey: IssueRemoteKey)

    suspend fun getRemoteKey(entityType: String): IssueRemoteKey?

    suspend fun deleteRemoteKeysByType(entityType: String)

    suspend fun clearRemoteKeys()
}
