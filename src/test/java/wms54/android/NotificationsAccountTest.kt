package wms54.android

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.model3.Entity
import app.prefs.AppPreferences
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsAccountTest {

    private fun AppRun.tab(item: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = item
        idleUntil { inner.currentDestination?.id == item }
    }

    private val AppRun.inner get() = Navigation.findNavController(activity, R.id.fragment_nav_host_fragment)

    private fun AppRun.text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun notificationsListTheServersAndATapOpensTheIssue() = AppRun({ AppPreferences(it).addServerDomain(AppRun.DOMAIN) }).use { app ->
        app.signIn()
        app.tab(R.id.notificationsFragment)
        val list = app.activity.findViewById<RecyclerView>(R.id.notificationsRecycler)
        assertTrue(app.idleUntil { list.adapter?.itemCount == 3 + 1 || list.adapter?.itemCount == 3 })
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Maria mentioned you in Write the docs", first.findViewById<TextView>(R.id.notification_message).text.toString())
        first.performClick()
        assertTrue(app.idleUntil { app.inner.currentDestination?.id == R.id.detailsTaskTabFragment })
        assertEquals("issue-docs", app.inner.currentBackStackEntry!!.arguments!!.getParcelable<Entity>("issue")!!.uuid)
    }

    @Test
    fun accountShowsProfileAndCountersAndLogoutClearsTheStores() = AppRun({ AppPreferences(it).addServerDomain(AppRun.DOMAIN) }).use { app ->
        app.signIn()
        app.tab(R.id.accountFragment)
        val counters = listOf(R.id.text_project_count, R.id.text_tasks_count, R.id.text_vectors_count, R.id.text_ideas_count)
        assertTrue(app.idleUntil { counters.map { app.text(it) } == listOf("1", "3", "1", "2") })
        assertEquals(listOf("Ivan", "Petrov", "ivan@new-dev.corp.example"), listOf(R.id.fname_text, R.id.lname_text, R.id.email_text).map { app.text(it) })
        val c: Context = app.activity.applicationContext
        val room = SQLiteDatabase.openDatabase(c.getDatabasePath("local_database").path, null, SQLiteDatabase.OPEN_READONLY)
        val rows = { DatabaseUtils.queryNumEntries(room, "TABLE_ACCOUNT_DATA") + DatabaseUtils.queryNumEntries(room, "TABLE_ACTOR") }
        assertTrue(rows() > 0)

        app.activity.findViewById<View>(R.id.button_log_out).performClick()
        assertTrue(app.idleUntil { rows() == 0L })
        assertFalse(SessionStore(c).hasSessionData() || AppPreferences(c).hasSessionData() || DomainStore(c).hasDomains() || PartitionStore(c).hasConfigPartitions())
        assertTrue(app.activity.isFinishing)
        val restarted = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app.activity).nextStartedActivity).setup().get()
        val nav = (restarted.supportFragmentManager.findFragmentById(R.id.activity_nav_host_fragment) as NavHostFragment).navController
        assertTrue(app.idleUntil { nav.currentDestination?.id == R.id.authFragment })
    }
}
