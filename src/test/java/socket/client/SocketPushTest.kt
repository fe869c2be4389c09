package socket.client

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.backend.SocketPushServer
import wms54.android.socket.SocketService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocketPushTest {
    private val push = SocketPushServer.start(0, 1)

    @After
    fun stop() {
        SocketManager.release()
        push.stop()
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(done())
    }

    @Test
    fun aPushedNotificationIsAcknowledgedAndShownInTheTray() {
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", push.port().toString())
        val app: Application = RuntimeEnvironment.getApplication()

        SocketManager.connect(app, "notification-token", "http://notification.new-dev.corp.example/notification")
        waitFor { push.authorizations.contains("notification-token") }
        push.push("""[{"uuid":"note-9","title":"Comment","message":"Maria commented on Crash on start",
            "event_name":"comment","params":{"description":"","author":"","service_domain":"wms"}}]""")
        waitFor { push.statuses.contains("note-9") }

        waitFor { shadowOf(app).peekNextStartedService() != null }
        val command = shadowOf(app).nextStartedService
        Robolectric.buildService(SocketService::class.java, command).create().startCommand(0, 1)
        val tray = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor {
            shadowOf(Looper.getMainLooper()).idle()
            tray.allNotifications.any { it.extras.getString(Notification.EXTRA_TEXT) == "Maria commented on Crash on start" }
        }
    }
}
