package app.db.dao

import androidx.paging.PagingSource
import app.model3.IdeaEntity

/**
 * Ideas cached in TABLE_IDEA: bulk insert, paging in response order, title and description
 * updates by uuid, and deletes by entity type or of everything.
 */
interface ItemListDao {
    suspend fun insertItems(items: List<IdeaEntity>)

    fun getItems(): PagingSource<Int, IdeaEntity>

    suspend fun deleteByKey(entityType: String)

    suspend fun deleteByKeys(title: String?, uuid: String)

    suspend fun updateByKeys(description: String?, uuid: String)

    suspend fun deleteAll()
}
