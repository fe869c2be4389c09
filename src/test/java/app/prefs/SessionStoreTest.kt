package app.prefs

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionStoreTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun savedSessionIsReadBackAndResetClearsIt() {
        val store = SessionStore(context)
        assertFalse(store.hasSessionData())
        store.saveSession("entity-token", "notification-token")
        val reopened = SessionStore(context)
        assertTrue(reopened.hasSessionData())
        assertEquals("entity-token", reopened.getSessionEntity())
        assertEquals("notification-token", reopened.getSessionNotification())

        reopened.resetSession()
        assertFalse(store.hasSessionData())
        assertEquals("", store.getSessionEntity())
        assertEquals("", store.getSessionNotification())
    }
}
