package wms54.android.local.database

import androidx.paging.PagingSource
import app.api.model.ActorRecord
import app.api.model.UserInfo
import app.issue.paging.NotificationPayload
import app.issue.paging.RestNotification
import app.model2.AccountData
import app.model2.IdeaRemoteKey
import app.model2.IssueRemoteKey
import app.model2.NotificationRemoteKey
import app.model2.ProjectRemoteKey
import app.model3.ActivityEntry2
import app.model3.IdeaEntity
import app.model3.IdeaParams
import app.model3.Issue
import app.model3.IssueParamsBuilder
import app.prefs.AppPreferences
import database.LocalDatabaseProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalDatabaseTest {

    private val db = LocalDatabaseProvider.provideLocalDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() = db.close()

    private suspend fun <T : Any> PagingSource<Int, T>.all(): List<T> =
        (load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page).data

    private fun issue(uuid: String, index: Int) = Issue(index, "me", "c", "issue", null, null, "m",
        IssueParamsBuilder(listOf("me"), "", "", "", "", "", null, "p1", "New", uuid, "Bug", ""), "p1", UserInfo(), uuid)

    @Test
    fun issuesArePagedInResponseOrderUpdatedAndDeletedByType() = runBlocking {
        db.issueDao().insertIssues(listOf(issue("b", 1), issue("a", 0)))
        db.remoteKeyDao().insertRemoteKey(IssueRemoteKey("issue", 2))
        db.issueDao().updateStatus("Closed", "b")

        val issues = db.issueDao().getIssues().all()
        assertEquals(listOf("a", "b"), issues.map { it.uuid })
        assertEquals("Closed", issues[1].entityParams.status)
        assertEquals(listOf("me"), issues[0].entityParams.assignedUsers)
        assertEquals(2, db.remoteKeyDao().getRemoteKey("issue")?.nextPageKey)

        db.issueDao().deleteIssuesByType("issue")
        db.remoteKeyDao().deleteRemoteKeysByType("issue")
        assertEquals(0, db.issueDao().getIssues().all().size)
        assertNull(db.remoteKeyDao().getRemoteKey("issue"))
    }

    @Test
    fun ideasArePagedEditedAndDeletedByType() = runBlocking {
        val idea = IdeaEntity("me", "c", "projectIdea", null, "m", IdeaParams(arrayListOf("x"), "old", "High", "New", "Idea"),
            "p1", null, "i1", 0)
        db.itemListDao().insertItems(listOf(idea))
        db.remoteIdeaKeyDao().insertOrReplace(IdeaRemoteKey("projectIdea", 1))
        db.itemListDao().deleteByKeys("Renamed", "i1")
        db.itemListDao().updateByKeys("new", "i1")

        val stored = db.itemListDao().getItems().all().single()
        assertEquals("Renamed", stored.params.title)
        assertEquals("new", stored.params.description)
        assertEquals(listOf("x"), stored.params.conclusion)
        assertEquals(1, db.remoteIdeaKeyDao().getRemoteKey("projectIdea")?.nextPageKey)

        db.itemListDao().deleteByKey("projectIdea")
        db.remoteIdeaKeyDao().deleteRemoteKey("projectIdea")
        assertEquals(0, db.itemListDao().getItems().all().size)
        assertNull(db.remoteIdeaKeyDao().getRemoteKey("projectIdea"))
    }

    @Test
    fun projectsAndNotificationsArePagedWithTheirKeys() = runBlocking {
        db.notificationPagingDao().insertNotifications(listOf(ActivityEntry2(actor = "me", entity_type = "project", uuid = "p1")))
        db.remoteKeysDao2().insert(ProjectRemoteKey("project", 1))
        db.issuePagingDao().insertIssuePages(listOf(RestNotification("n1", NotificationPayload(), "t", "m", null, "comment", "s",
            "2024-01-01", false, 3)))
        db.remoteKeysDao().insertKeys(NotificationRemoteKey(3, 4))

        assertEquals("p1", db.notificationPagingDao().getNotificationsPagingSource("project").all().single().uuid)
        assertEquals("n1", db.issuePagingDao().getIssuePagingSource(3).all().single().uuid)
        assertEquals(4, db.remoteKeysDao().getKeysByPage(3)?.nextPageKey)

        db.remoteKeysDao().deleteAll()
        db.notificationPagingDao().deleteByUuid("project")
        db.issuePagingDao().deleteIssuePage(3)
        assertNull(db.remoteKeysDao().getKeysByPage(3))
        assertNull(db.remoteKeysDao2().findByEntityType("project"))
        assertEquals(0, db.notificationPagingDao().getNotificationsPagingSource("project").all().size)
        assertEquals(0, db.issuePagingDao().getIssuePagingSource(3).all().size)
    }

    @Test
    fun accountDataAndActorAreKeptUntilTheTablesAreCleared() = runBlocking {
        db.accountDataDao().insertAccountData(AccountData("4830161", "profile", 1, 2, 3, 4, true, "Ecosystem"))
        db.accountDataDao().setIdeaCount(7)
        db.actorDao().insertActor(ActorRecord("classic_user", "c", null, false, false, null, null, UserInfo(), "me", 4830161))

        assertEquals("profile", db.accountDataDao().fetchProfileUuid())
        assertEquals(AppPreferences.AuthType.Ecosystem, db.accountDataDao().fetchAccountType())
        assertEquals(7, db.accountDataDao().getIdeaCount())
        assertEquals("me", db.actorDao().getActor()?.uuid)

        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { db.clearAllTables() }
        assertNull(db.accountDataDao().getAccountData())
        assertNull(db.actorDao().getActor())
    }
}
