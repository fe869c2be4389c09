package app.db.dao

import androidx.paging.PagingSource
import app.model3.Issue

/**
 * Issues cached in table_issue: bulk insert, paging in response order, single-column updates by
 * uuid and deletes by uuid, by entity type or of everything.
 */
interface IssueDao {
    suspend fun insertIssues(issues: List<Issue>)

    suspend fun clearIssues()

    suspend fun deleteIssue(issue: Issue)

    suspend fun deleteIssuesByType(type: String)

    suspend fun updateDescription(description: String?, uuid: String)

    suspend fun updateTitle(title: String?, uuid: String)

    suspend fun updateStatus(status: String?, uuid: String)

    suspend fun updatePriority(priority: String?, uuid: String)

    suspend fun updateTracker(tracker: String?, uuid: String)

    suspend fun deleteIssueByUuid(uuid: String)

    fun getIssues(): PagingSource<Int, Issue>
}
