package wms54.android

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.prefs.AppPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlanningTest {
    // as on a device, the activity's context has a display (the calendar sizes its days from it)
    @Before fun activityContexts() { System.setProperty("robolectric.createActivityContexts", "true") }
    @After fun plainContexts() { System.clearProperty("robolectric.createActivityContexts") }

    private val today = LocalDate.now()
    private val monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toString()

    private fun AppRun.weeks() = stub.records("entities").map { it.asJsonObject }
        .filter { it["entity_type"].asString == "planningWeek" && it["parent"].asString == "private-ivan" }

    // selects the tab again while the main screen is rebuilt (the first sign-in may bounce through the splash)
    private fun AppRun.openPlanning(): Fragment {
        idleUntil {
            if (planning() == null) activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)?.selectedItemId = R.id.planningFragment
            planning()?.view?.findViewById<TextView>(R.id.exThreeSelectedDateText)?.text?.isNotEmpty() == true
        }
        return planning()!!
    }

    private fun AppRun.planning() = activity.supportFragmentManager.findFragmentById(R.id.activity_nav_host_fragment)!!.childFragmentManager
        .primaryNavigationFragment?.childFragmentManager?.findFragmentById(R.id.fragment_nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment
        ?.takeIf { it.javaClass.simpleName == "PlanningFragment" }

    private fun todayEditor(planning: Fragment) =
        planning.childFragmentManager.findFragmentByTag("f${today.dayOfWeek.value - 1}")?.view?.findViewById<EditText>(R.id.editTextTextMultiLine)

    @Test
    fun planningTabShowsTheCurrentWeekAndCreatesItOnce() = AppRun({ AppPreferences(it).addServerDomain(AppRun.DOMAIN) }).use { app ->
        app.signIn()
        val planning = app.openPlanning()
        assertEquals(DateTimeFormatter.ofPattern("d MMM EEE").format(today),
            planning.requireView().findViewById<TextView>(R.id.exThreeSelectedDateText).text.toString())
        app.idleUntil { app.weeks().isNotEmpty() && todayEditor(planning) != null }
        assertEquals(today.dayOfWeek.value - 1, planning.requireView().findViewById<ViewPager2>(R.id.planning_day_pager).currentItem)
        app.idleUntil(3) { app.weeks().size > 1 }
        val week = app.weeks().single()["params"].asJsonObject
        assertEquals(monday, week["date"].asString)
        assertEquals(7, week["week"].asJsonArray.size())
    }

    @Test
    fun aTypedNoteIsSavedAndShowsAgainAfterReopening() = AppRun({ AppPreferences(it).addServerDomain(AppRun.DOMAIN) }).use { app ->
        app.signIn()
        var planning = app.openPlanning()
        app.idleUntil { todayEditor(planning)?.isFocusable == true && app.weeks().isNotEmpty() }
        todayEditor(planning)!!.setText("Call the supplier")
        fun saved() = app.weeks().single()["params"].asJsonObject["week"].asJsonArray.map { it as JsonObject }
            .single { it["day"].asString == today.toString() }["value"].asString
        assertTrue(app.idleUntil { saved() == "Call the supplier" })

        app.restart()
        planning = app.openPlanning()
        assertTrue(app.idleUntil { todayEditor(planning)?.text?.toString() == "Call the supplier" })

        // a note the server refuses is reported, not dropped in silence
        app.stub.records("sessions").forEach { it.asJsonObject.addProperty("expires", 0) }
        val toasts = ShadowToast.shownToastCount()
        todayEditor(planning)!!.setText("Visit the plant")
        assertTrue(app.idleUntil { ShadowToast.shownToastCount() > toasts })
    }
}
