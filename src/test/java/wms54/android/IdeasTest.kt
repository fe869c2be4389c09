package wms54.android

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.filter.IdeasFilterSheet
import app.prefs.AppPreferences
import app.prefs.SessionStore
import idea.CreateIdeaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wms54.android.ui.details_idea.IdeaDetailsFragment
import wms54.android.ui.details_idea.IdeaEditFragment

@RunWith(RobolectricTestRunner::class)
class IdeasTest {

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private inline fun <reified T : Fragment> AppRun.find(): T? = fragments(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    /** Titles the ideas list shows now. */
    private fun AppRun.shownIdeas(): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_ideas) ?: return listOf()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.text_title_idea)?.text?.toString() }
    }

    private fun ideasTab(): AppRun {
        val app = AppRun({ AppPreferences(it).addServerDomain(AppRun.DOMAIN) })
        app.signIn()
        app.idleUntil { SessionStore(app.activity).sessionEntity.isNotEmpty() } // the main screen stores the session
        app.idleUntil { app.activity.findViewById<ViewPager2>(R.id.dashboard_pager) != null }
        app.activity.findViewById<ViewPager2>(R.id.dashboard_pager).currentItem = 1
        return app
    }

    @Test
    fun ideasTabListsMyIdeasAndTheFilterNarrowsThem() = ideasTab().use { app ->
        app.idleUntil { app.shownIdeas().size >= 2 }
        assertEquals(listOf("Search box", "Dark theme"), app.shownIdeas())

        shadowOf(app.activity).clickMenuItem(R.id.action_filter)
        app.idleUntil { app.find<IdeasFilterSheet>()?.view != null }
        val sheet = app.find<IdeasFilterSheet>()!!.requireView()
        sheet.findViewById<Spinner>(R.id.spinner_filter_status_ideas).setSelection(3) // In progress
        sheet.findViewById<View>(R.id.apply_filter_button_ideas).performClick()
        app.idleUntil { app.shownIdeas() == listOf("Search box") }
        assertEquals(listOf("Search box"), app.shownIdeas())
    }

    private fun AppRun.entity(uuid: String) = stub.records("entities").map { it.asJsonObject }.first { it["uuid"].asString == uuid }

    @Test
    fun aCreatedIdeaIsStoredUnderTheChosenProject() = ideasTab().use { app ->
        app.idleUntil { app.shownIdeas().isNotEmpty() }
        shadowOf(app.activity).clickMenuItem(R.id.action_add)
        app.idleUntil { app.find<CreateIdeaFragment>()?.view != null }
        val sheet = app.find<CreateIdeaFragment>()!!.requireView()
        app.idleUntil { sheet.findViewById<Spinner>(R.id.spinnerProject).childCount > 0 }
        // With no title the save is refused and the sheet stays open.
        sheet.findViewById<View>(R.id.button_create).performClick()
        assertFalse(app.idleUntil(2) { app.find<CreateIdeaFragment>() == null })
        sheet.findViewById<EditText>(R.id.editTextTextTitle).setText("Export to PDF")
        sheet.findViewById<Spinner>(R.id.spinnerStatus).setSelection(2) // In progress
        sheet.findViewById<View>(R.id.button_create).performClick()

        val created = { app.stub.records("entities").map { it.asJsonObject }.firstOrNull { it["params"].asJsonObject["title"]?.asString == "Export to PDF" } }
        assertTrue(app.idleUntil { created() != null })
        assertEquals("project-alpha", created()!!["parent"].asString)
        assertEquals("projectIdea", created()!!["entity_type"].asString)
        assertEquals("In progress", created()!!["params"].asJsonObject["status"].asString)
    }

    @Test
    fun detailsShowTheIdeaAndEditChangesStatusAndPriorityOnTheServer() = ideasTab().use { app ->
        app.idleUntil { app.shownIdeas().isNotEmpty() }
        app.activity.findViewById<RecyclerView>(R.id.recycler_ideas).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.layout_idea).performClick()
        assertTrue(app.idleUntil { app.find<IdeaDetailsFragment>()?.view != null })
        val details = app.find<IdeaDetailsFragment>()!!.requireView()
        assertEquals("A search box", details.findViewById<TextView>(R.id.text_details_idea_description).text.toString())
        assertEquals("In progress", details.findViewById<TextView>(R.id.text_details_status_text).text.toString())

        shadowOf(app.activity).clickMenuItem(R.id.action_edit)
        assertTrue(app.idleUntil { app.find<IdeaEditFragment>()?.view != null })
        val edit = app.find<IdeaEditFragment>()!!.requireView()
        val title = edit.findViewById<EditText>(R.id.text_details_description) // the binding's titleInput
        assertTrue(app.idleUntil { title.text.toString() == "Search box" })
        // two-argument form: Robolectric's setSelection(int) reports the pick once more itself
        edit.findViewById<Spinner>(R.id.text_details_status).setSelection(5, false) // Closed
        edit.findViewById<Spinner>(R.id.text_details_priority).setSelection(3, false) // Urgent
        assertTrue(app.idleUntil { app.entity("idea-search")["params"].asJsonObject["priority"].asString == "Urgent" })
        assertEquals("Closed", app.entity("idea-search")["params"].asJsonObject["status"].asString)
        assertTrue(app.idleUntil { app.stub.records("affixes").count { it.asJsonObject["entity_uuid"].asString == "idea-search" } == 2 })

        title.setText("Search field")
        shadowOf(app.activity).clickMenuItem(R.id.action_update_issue)
        assertTrue(app.idleUntil { app.entity("idea-search")["params"].asJsonObject["title"].asString == "Search field" })
        assertEquals("project-alpha", app.entity("idea-search")["params"].asJsonObject["parent"]?.asString)
        assertEquals("Closed", app.entity("idea-search")["params"].asJsonObject["status"].asString)
    }
}
