package wms54.android

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stub.backend.BackendStub
import stub.backend.SocketPushServer

/**
 * The app from its start, for tests: the stub backend as the JVM's HTTP proxy, [seed] writes the
 * app's own stores first, then the manifest's launcher MainActivity under SocketApplication.
 * With [withPush] the socket.io push stand-in is the proxy, handing the HTTP calls on to [stub].
 */
class AppRun(seed: (Context) -> Unit = {}, withPush: Boolean = false) : AutoCloseable {
    val stub: BackendStub = BackendStub.start(0)
    private var controller: ActivityController<MainActivity>
    val push: SocketPushServer? = if (withPush) SocketPushServer.start(0, stub.port()) else null
    val activity: MainActivity
        get() = controller.get()

    init {
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", (push?.port() ?: stub.port()).toString())
        // Android creates the manifest's providers at start; Robolectric leaves that to the test
        Robolectric.setupContentProvider(InitializationProvider::class.java, "wms54.android.androidx-startup")
        seed(RuntimeEnvironment.getApplication())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Closes the app and starts MainActivity again over the same stores (what the last run saved). */
    fun restart() {
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Rebuilds MainActivity from its saved state with new view models, as after the system ended the app. */
    fun recreate() {
        val state = android.os.Bundle()
        controller.saveInstanceState(state).pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup(state)
    }

    /** The current destination id of the activity's NavController. */
    val destination: Int?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.activity_nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    /** Runs the main looper (and real time, for work on Dispatchers.IO) until [done] holds. */
    fun idleUntil(seconds: Int = 30, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    /** Classic sign-in on the auth screen, as a user types it; waits until the splash has routed on (or [until] holds). */
    fun signIn(login: String = LOGIN, password: String = PASSWORD, until: () -> Boolean = { destination != R.id.authFragment && destination != R.id.splashFragment }) {
        idleUntil { destination == R.id.authFragment }
        activity.findViewById<android.widget.EditText>(R.id.editTextTextEmailAddress).setText(login)
        activity.findViewById<android.widget.EditText>(R.id.editTextTextPassword).setText(password)
        activity.findViewById<android.view.View>(R.id.button_sign_in_classic).performClick()
        idleUntil(done = until)
    }

    /** Ends the app as leaving it does (its view models stop their work), then the servers. */
    override fun close() {
        controller.pause().stop().destroy()
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
        push?.stop()
        stub.stop()
    }

    companion object {
        const val DOMAIN = "new-dev.corp.example"
        const val LOGIN = "ivan@new-dev.corp.example"
        const val PASSWORD = "ivan-secret"
    }
}
