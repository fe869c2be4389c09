package app.network

import api.ApiException
import api.request.DeleteEntitiesRequest
import api.request.IssueRequest
import app.api.model.AuthRequest
import app.api.model.GetChildEntityRequestWithLimitAndOffset
import app.api.model.UpdateRequest
import app.api.model.CreateRequest
import app.issue.paging.NotificationApiHolder
import app.issue.paging.NotificationUrlBuilder
import app.model3.IssueData
import app.model3.Params
import app.model3.toIssues
import app.model3.UpdateStatusIssueParams
import errors.ErrorKind
import errors.ErrorMapper
import kotlinx.coroutines.runBlocking
import model.ConfigurationRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.BackendStub

/**
 * The remote API as the app builds it (EntityApiProvider, NotificationApiHolder, ApiConfig URLs)
 * against the backend stand-in, reached through the JVM proxy setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteApiTest {

    private lateinit var stub: BackendStub
    private val api = EntityApiProvider.provideEntityApi()

    @Before
    fun startBackend() {
        stub = BackendStub.start(0)
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", stub.port().toString())
        // The auth screen's rule for this server domain
        ApiConfig.setAuthDomain("http://auth.new-dev.corp.example")
        ApiConfig.setMediaDomain("http://wms.new-dev.corp.example")
    }

    @After
    fun stopBackend() {
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
        stub.stop()
    }

    /** The classic login's calls: configuration, entity session, depended services, notification session. */
    private suspend fun login(password: String = "ivan-secret"): String {
        val config = api.getConfiguration(ApiConfig.getConfigurationUrl(), ConfigurationRequest(ApiConfig.getMediaDomain())).serviceConfig
        ApiConfig.setBaseDomain(config.backendDomain)
        ApiConfig.setServiceList(config.partitions)
        val request = AuthRequest("classic_user", "ivan@new-dev.corp.example", password)
        return api.auth(ApiConfig.getServiceUrl("PUBLIC"), "undefined", ApiConfig.getAuthUrl(), request).sessionToken
    }

    private fun kindOf(call: suspend () -> Unit): ErrorKind = try {
        runBlocking { call() }
        throw AssertionError("the call succeeded")
    } catch (e: ApiException) {
        ErrorMapper.kindOf(e.code)
    }

    @Test
    fun loginGivesSessionsTheNextCallsAccept() = runBlocking {
        val session = login()
        val me = api.getMe(session, ApiConfig.getServiceUrl("USERS"), ApiConfig.getMeUrl(ApiConfig.getBaseDomain()))
        assertEquals("ivan@new-dev.corp.example", me.uinfo.email)

        val notificationDomain = api.getDependedServices(session, ApiConfig.getDependedServicesUrl())
            .dependedServices["notification"]!!.authenticationUrl.removeSuffix("/auth/")
        val request = AuthRequest("classic_user", "ivan@new-dev.corp.example", "ivan-secret")
        val notificationSession = api.notificationAuth("undefined", ApiConfig.getNotificationAuthUrl(notificationDomain), request).sessionToken
        val url = NotificationUrlBuilder.buildUrl(NotificationUrlBuilder.NotificationEndpoint.GET_NOTIFICATION, notificationDomain, 2, 1)
        val page = NotificationApiHolder.instance.createApi().fetchNotifications(notificationSession, url).result
        // Newest first: the second and third of the three
        assertEquals(listOf("note-1", "note-0"), page.map { it.uuid })
    }

    @Test
    fun wrongPasswordAndUnknownOrExpiredSessionsMapToTheirKinds() {
        assertEquals(ErrorKind.UN_AUTHORIZE, kindOf { login("wrong") })
        val meUrl = ApiConfig.getMeUrl("http://entity.new-dev.corp.example")
        assertEquals(ErrorKind.UN_AUTHORIZE, kindOf { api.getMe("no-such-session", "partition-users", meUrl) })
        assertEquals(ErrorKind.AUTHORIZE_EXPIRED, kindOf { api.getMe("expired-entity-session", "partition-users", meUrl) })
        assertEquals(ErrorKind.CONFIGURATION, kindOf {
            api.getConfiguration(ApiConfig.getConfigurationUrl(), ConfigurationRequest("http://wms.other.example"))
        })
    }

    @Test
    fun issueIsCreatedReadUpdatedAndDeleted() = runBlocking {
        val session = login()
        val pm = ApiConfig.getServiceUrl("PM")
        val base = ApiConfig.getBaseDomain()
        val created = api.createEntity(session, pm, ApiConfig.getCreateUrl(base),
            CreateRequest("issue", "project-alpha", IssueData(title = "Offline mode", status = "New", priority = "High")))
        val uuid = listOf(created).toIssues()[0].uuid

        suspend fun read() = api.getEntities(session, pm, ApiConfig.getEntityUrl(base, uuid), IssueRequest()).toIssues()
        assertEquals("Offline mode", read()[0].entityParams.title)

        api.update(session, pm, ApiConfig.getUpdateUrl(base), UpdateRequest("issue", uuid, UpdateStatusIssueParams("Closed")))
        assertEquals("Closed", read()[0].entityParams.status)
        assertEquals("High", read()[0].entityParams.priority)

        api.deleteEntities(session, pm, ApiConfig.getDeleteUrl(base), DeleteEntitiesRequest(listOf(uuid)))
        assertTrue(read().isEmpty())
    }

    @Test
    fun childEntitiesComePagedNewestFirst() = runBlocking {
        val session = login()
        suspend fun page(offset: Int): List<String> {
            val request = GetChildEntityRequestWithLimitAndOffset(null, listOf("project-alpha"), "issue", Params(), listOf("archiveEntity"), 2, offset, "reverse")
            val issues = api.getChildEntities(session, ApiConfig.getServiceUrl("PM"), ApiConfig.getChildEntitiesUrl(ApiConfig.getBaseDomain()), request)
            return issues.toIssues().map { it.uuid }
        }
        assertEquals(listOf("issue-docs", "issue-crash"), page(0))
        assertEquals(listOf("issue-login"), page(2))
    }
}
