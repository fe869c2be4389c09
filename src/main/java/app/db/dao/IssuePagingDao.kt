/*
 * Declares storage for RestNotification pages: a PagingSource per key, bulk insert, full clear and
 * deletion of one page.
 */
package app.db.dao

import androidx.paging.PagingSource
import app.issue.paging.RestNotification

interface IssuePagingDao {
    fun getIssuePagingSource(key: Int): PagingSource<Int, RestNotification>

    suspend fun insertIssuePages(issuePages: List<RestNotification>)

    suspend fun clearIssuePages()

    suspend fun deleteIssuePage(page: Int)
}
