package app.prefs

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoresTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun splashReadsTheSavedAuthTypeAndSessionUntilLogoutClearsThem() {
        val prefs = AppPreferences(context)
        assertEquals(AppPreferences.AuthType.No, prefs.authType)

        prefs.saveClassicAuthData("user@example.org", "secret")
        prefs.saveSession("entity-token", "notification-token")
        val reopened = AppPreferences(context)
        assertEquals(AppPreferences.AuthType.Classic, reopened.authType)
        assertEquals("user@example.org", reopened.classicAuthData.login)
        assertTrue(reopened.hasSessionData())
        assertEquals("entity-token", reopened.session.entity)

        reopened.clearSession()
        reopened.clearAuth()
        reopened.saveEcosystemAuthData(true)
        assertFalse(prefs.hasSessionData())
        assertEquals(AppPreferences.AuthType.Ecosystem, prefs.authType)
    }

    @Test
    fun domainsAndPartitionsAreKeptUntilLogoutResetsThem() {
        val domains = DomainStore(context)
        val partitions = PartitionStore(context)
        domains.saveDomains("entity.example", "notify.example", "wms.example", "auth.example")
        partitions.saveConfig("pm-uuid", "users-uuid", "public-uuid")
        partitions.saveRoot("pm-root", "users-root", "public-root")
        assertTrue(DomainStore(context).hasDomains())
        assertEquals("entity.example", DomainStore(context).entity)
        assertEquals("pm-uuid", PartitionStore(context).configPM)
        assertEquals("pm-root", PartitionStore(context).rootPM)

        domains.clearDomains()
        partitions.resetAll()
        assertFalse(domains.hasDomains())
        assertFalse(partitions.hasConfigPartitions())
        assertFalse(partitions.hasRootPartitions())
        assertEquals("", partitions.configPM)
        assertEquals("", partitions.rootPM)
        assertEquals("", domains.entity)
    }
}
