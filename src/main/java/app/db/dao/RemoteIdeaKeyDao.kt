package app.db.dao

import app.model2.IdeaRemoteKey

/**
 * Next-page keys of the idea list, one row per entity type in remote_idea_keys.
 */
interface RemoteIdeaKeyDao {
    suspend fun insertOrReplace(remoteKey: IdeaRemoteKey)

    suspend fun getRemoteKey(entityType: String): IdeaRemoteKey?

    suspend fun deleteRemoteKey(entityType: String)
}
