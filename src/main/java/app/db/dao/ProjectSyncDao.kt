/*
 * Declares suspending calls that each take a nullable uuid and one nullable new value, plus a
 * parameterless clearAll.
 */
package app.db.dao

interface ProjectSyncDao {
    suspend fun updateTitle(uuid: String?, title: String?)

    suspend fun updateStatus(uuid: String?, status: String?)

    suspend fun updateVisibility(uuid: String?, visibility: String?)

    suspend fun updateOwner(uuid: String?, owner: String?)

    suspend fun clearAll()
}
