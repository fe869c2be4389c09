package wms54.android

import android.app.DatePickerDialog
import android.view.View
import android.view.View.MeasureSpec
import android.view.Window
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.android.ui.details_task.IssueDetailsFragment
import app.android.ui.details_task.IssueEditFragment
import app.databinding.TaskDetailsBindingBase
import app.filter.IssueFilterSheet
import app.prefs.AppPreferences
import com.google.gson.JsonObject
import injection.ActivityFragment
import issues.dashboard.IssuesDashboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.dialog.ConfirmDialogFragment
import wms54.android.ui.create_task.CreateTaskFragment

/** Issues from MainActivity after sign-in: list, filter, create, details (status, comments, edit), delete. */
@RunWith(RobolectricTestRunner::class)
class IssuesTest {

    private fun <T : Fragment> AppRun.find(cls: Class<T>, fm: FragmentManager = activity.supportFragmentManager): T? {
        for (f in fm.fragments) {
            if (cls.isInstance(f) && f.isResumed) return cls.cast(f)
            find(cls, f.childFragmentManager)?.let { return it }
        }
        return null
    }

    private fun <T : Fragment> AppRun.shown(cls: Class<T>): T {
        assertTrue(cls.simpleName, idleUntil { find(cls)?.view != null })
        return find(cls)!!
    }

    private fun AppRun.menu(id: Int) = activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(id))

    private fun RecyclerView.laidOut() = apply {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
    }

    private fun RecyclerView.texts(id: Int) = laidOut().let { (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() } }

    private fun View.text(): String = when (this) {
        is TextView -> text.toString()
        is android.view.ViewGroup -> (0 until childCount).joinToString(" ") { getChildAt(it).text() }
        else -> ""
    }

    private fun AppRun.list() = shown(IssuesDashboardFragment::class.java).requireView().findViewById<RecyclerView>(R.id.tasks_recycler_view)

    private fun AppRun.issues(): List<JsonObject> =
        stub.data().getAsJsonArray("entities").map { it.asJsonObject }.filter { it.get("entity_type").asString == "issue" }

    private fun AppRun.issue(title: String) = issues().firstOrNull { it.getAsJsonObject("params").get("title").asString == title }

    private fun signedIn() = AppRun({ AppPreferences(it).addServerDomain(AppRun.DOMAIN) }).also { it.signIn() }

    private fun AppRun.openIssue(title: String): IssueDetailsFragment {
        val list = list()
        assertTrue(idleUntil { list.texts(R.id.text_title_task).contains(title) })
        list.getChildAt(list.texts(R.id.text_title_task).indexOf(title)).findViewById<View>(R.id.layout_task).performClick()
        return shown(IssueDetailsFragment::class.java)
    }

    @Test
    fun listShowsMyIssuesAndTheFilterNarrowsThem() = signedIn().use { app ->
        val list = app.list()
        app.idleUntil { list.texts(R.id.text_title_task).size == 3 }
        assertEquals(listOf("Write the docs", "Crash on start", "Login form"), list.texts(R.id.text_title_task))

        app.menu(R.id.action_filter)
        val sheet = app.shown(IssueFilterSheet::class.java).requireView()
        sheet.findViewById<Spinner>(R.id.spinner_filter_tracker).setSelection(2) // Feature
        sheet.findViewById<CheckBox>(R.id.hide_other).isChecked = true
        sheet.findViewById<View>(R.id.apply_filter_button).performClick()
        assertTrue(app.idleUntil { list.texts(R.id.text_title_task) == listOf("Login form") })
    }

    @Test
    fun filterAndCreateSheetsRebuiltByTheSystemClose() = signedIn().use { app ->
        app.list()
        app.menu(R.id.action_filter)
        app.shown(IssueFilterSheet::class.java)
        app.recreate()
        app.list()
        assertTrue(app.idleUntil { app.find(IssueFilterSheet::class.java) == null })
        app.menu(R.id.action_add)
        app.shown(CreateTaskFragment::class.java)
        app.recreate()
        app.list()
        assertTrue(app.idleUntil { app.find(CreateTaskFragment::class.java) == null })
    }

    @Test
    fun createRefusesAnEmptyTitleAndAddsTheIssue() = signedIn().use { app ->
        val list = app.list()
        app.idleUntil { list.texts(R.id.text_title_task).size == 3 }
        app.menu(R.id.action_add)
        val dialog = app.shown(CreateTaskFragment::class.java).requireView()
        dialog.findViewById<View>(R.id.button_create).performClick()
        app.idleUntil { false.also { Thread.sleep(500) } || true }
        assertNotNull(app.find(CreateTaskFragment::class.java))
        assertEquals(4, app.issues().size)

        dialog.findViewById<EditText>(R.id.editTextTextTitle).setText("Release notes")
        dialog.findViewById<View>(R.id.button_create).performClick()
        assertTrue(app.idleUntil { app.issue("Release notes") != null })
        assertEquals("project-alpha", app.issue("Release notes")!!.get("parent").asString)
        assertTrue(app.idleUntil { list.texts(R.id.text_title_task).contains("Release notes") })
        assertFalse(list.texts(R.id.text_title_task).contains("Beta setup")) // Maria's issue
    }

    @Test
    fun detailsChangeStatusCommentAndEdit() = signedIn().use { app ->
        val details = app.openIssue("Login form")
        val status = details.requireView().findViewById<Spinner>(R.id.text_details_status)
        assertTrue(app.idleUntil { status.selectedItem == "New" })
        status.setSelection(1) // In progress
        assertTrue(app.idleUntil { app.issue("Login form")!!.getAsJsonObject("params").get("status").asString == "In progress" })
        val affixes = app.stub.data().getAsJsonArray("affixes").map { it.asJsonObject }
        assertTrue(app.idleUntil { affixes.any { it.get("entity_uuid").asString == "issue-login" && it.toString().contains("changed") } })

        // the activity tab: a sent comment shows in the feed
        val tab = app.find(wms54.android.ui.details_task.tab.DetailsTaskTabFragment::class.java)!!
        tab.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.task_detail_pager).currentItem = 1
        val feed = app.shown(ActivityFragment::class.java).requireView()
        val messages = feed.findViewById<RecyclerView>(R.id.recycler_message)
        // the feed has loaded (its first list set the adapter) before the user types, as on a device
        assertTrue(app.idleUntil { messages.adapter != null })
        feed.findViewById<EditText>(R.id.edit_text_message_field).setText("On it")
        feed.findViewById<View>(R.id.icon_send_affix).performClick()
        assertTrue(app.idleUntil { messages.laidOut().text().contains("On it") })
        assertTrue(app.stub.data().getAsJsonArray("affixes").any { it.toString().contains("On it") })
        // a comment the server refuses is reported, not dropped in silence
        app.stub.records("sessions").forEach { it.asJsonObject.addProperty("expires", 0) }
        feed.findViewById<EditText>(R.id.edit_text_message_field).setText("Later")
        feed.findViewById<View>(R.id.icon_send_affix).performClick()
        assertTrue(app.idleUntil { ShadowToast.getTextOfLatestToast() == "Request failed" })
    }

    @Test
    fun editSavesTitleAndDescriptionAndDeleteRemovesTheIssue() = signedIn().use { app ->
        app.openIssue("Crash on start")
        app.menu(R.id.action_edit)
        val edit = app.shown(IssueEditFragment::class.java).requireView()
        edit.findViewById<EditText>(R.id.text_details_title).setText("Crash on launch")
        edit.findViewById<EditText>(R.id.text_details_description).setText("Only on cold start")
        // the label showing the end date opens the end-date picker
        val fm = app.find(IssueEditFragment::class.java)!!.parentFragmentManager
        val b = DataBindingUtil.getBinding<TaskDetailsBindingBase>(edit)!!
        b.startDateText.performClick()
        assertTrue(app.idleUntil { fm.findFragmentByTag("datePickerDue") != null })
        (fm.findFragmentByTag("datePickerDue") as DatePickerDialog.OnDateSetListener).onDateSet(DatePicker(app.activity), 2023, 2, 15)
        // opening the member list adds no one by itself
        assertTrue(app.idleUntil { (b.statusSpinner.adapter?.count ?: 0) > 0 && b.flexboxDetailsAssignedUsers.childCount == 1 })
        b.statusIcon.performClick()
        b.statusSpinner.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        b.statusSpinner.layout(0, 0, 1080, 100)
        app.idleUntil { true }
        assertEquals(1, b.flexboxDetailsAssignedUsers.childCount)
        app.menu(R.id.action_update_issue)
        assertTrue(app.idleUntil { app.issue("Crash on launch") != null })
        val params = app.issue("Crash on launch")!!.getAsJsonObject("params")
        assertEquals("Only on cold start", params.get("description").asString)
        val sent = params.getAsJsonObject("params") // the full issue params go in as one entry
        assertEquals(listOf("2023-02-01", "2023-03-15"), listOf(sent.get("date_start").asString, sent.get("date_end").asString))

        app.shown(IssueDetailsFragment::class.java)
        app.menu(R.id.action_remove)
        assertTrue(app.idleUntil { app.find(ConfirmDialogFragment::class.java) != null })
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(app.idleUntil { app.issues().none { it.get("uuid").asString == "issue-crash" } })
        val list = app.list()
        app.idleUntil { list.texts(R.id.text_title_task) == listOf("Write the docs", "Login form") }
        assertEquals(listOf("Write the docs", "Login form"), list.texts(R.id.text_title_task))
    }
}
