/*
 * Declares suspending insert, deletes and a nullable lookup of ProjectRemoteKey values by entity
 * type.
 */
package app.db.dao

import app.model2.ProjectRemoteKey

interface RemoteKeysDao2 {

    suspend fun insert(remoteKey: ProjectRemoteKey)

    suspend fun deleteByEntityType(entityType: String)

    suspend fun deleteAll()

    suspend fun findByEntityType(entityType: String): ProjectRemoteKey?
}
