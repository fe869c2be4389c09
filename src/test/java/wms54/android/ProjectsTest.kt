package wms54.android

import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPreferences
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProjectsTest {

    private fun AppRun.tabs(): NavController = Navigation.findNavController(activity.findViewById(R.id.fragment_nav_host_fragment))

    /** Opens the projects tab and returns the title of each row once [rows] are shown. */
    private fun AppRun.projectRows(rows: Int): List<String> {
        var titles = listOf<String>()
        idleUntil {
            val list = activity.findViewById<RecyclerView>(R.id.project_recycler_view) ?: return@idleUntil false
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            titles = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.project_name_text)?.text?.toString() }
            titles.size == rows
        }
        return titles
    }

    private fun AppRun.openProjects() {
        signIn("maria@new-dev.corp.example", "maria-secret")
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.projectsTabFragment
    }

    @Test
    fun projectsTabListsTheProjectsAndTheFilterNarrowsThem() = AppRun({ AppPreferences(it).addServerDomain(AppRun.DOMAIN) }).use { app ->
        app.openProjects()
        assertEquals(listOf("Alpha", "Beta"), app.projectRows(2).sorted())
        shadowOf(app.activity).clickMenuItem(R.id.action_filter)
        val sheet = { ShadowDialog.getLatestDialog() }
        assertTrue(app.idleUntil { sheet()?.findViewById<View>(R.id.apply_filter_button_project) != null })
        sheet().findViewById<EditText>(R.id.project_search_title_text_project).setText("alp")
        sheet().findViewById<View>(R.id.apply_filter_button_project).performClick()
        assertEquals(listOf("Alpha"), app.projectRows(1))
    }

    @Test
    fun aProjectShowsItsCountsAndMembersAndAMemberOpensTheUserInfo() = AppRun({ AppPreferences(it).addServerDomain(AppRun.DOMAIN) }).use { app ->
        app.openProjects()
        app.projectRows(2)
        val list = app.activity.findViewById<RecyclerView>(R.id.project_recycler_view)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.project_name_text).text == "Alpha" }.performClick()
        assertTrue(app.idleUntil { app.tabs().currentDestination?.id == R.id.projectDetailsTabFragment })
        val members = { app.activity.findViewById<FlexboxLayout>(R.id.flexbox_details_assigned_users) }
        assertTrue(app.idleUntil { members()?.childCount == 2 && app.activity.findViewById<TextView>(R.id.text_details_ticket_text_closed).text.isNotEmpty() })
        fun text(id: Int) = app.activity.findViewById<TextView>(id).text.toString()
        assertEquals("2 open /", text(R.id.text_details_ticket_text_open))
        assertEquals("1 closed", text(R.id.text_details_ticket_text_closed))
        assertEquals("1 open", text(R.id.text_details_bug_text))
        assertEquals("2 open", text(R.id.text_details_feature_text))
        // rebuilt by the system, the details load again
        app.recreate()
        assertTrue(app.idleUntil { members()?.childCount == 2 && app.activity.findViewById<TextView>(R.id.text_details_ticket_text_closed)?.text?.isNotEmpty() == true })
        val ivan = (0 until members().childCount).map { members().getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_user_first_name).text == "Ivan" }
        ivan.findViewById<View>(R.id.flexbox_layout).performClick()
        assertTrue(app.idleUntil { app.tabs().currentDestination?.id == R.id.userInfoFragment })
        app.idleUntil { app.activity.findViewById<TextView>(R.id.email_text)?.text?.isNotEmpty() == true }
        assertEquals("Ivan", app.activity.findViewById<TextView>(R.id.fname_text).text.toString())
        assertEquals(AppRun.LOGIN, app.activity.findViewById<TextView>(R.id.email_text).text.toString())
    }
}
