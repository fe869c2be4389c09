package wms54.android

import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import app.prefs.AppPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowPopupMenu
import storage.LanguageDao

@RunWith(RobolectricTestRunner::class)
class SettingsLanguageTest {

    /** Settings title (action bar) and the language label of the settings layout. */
    private fun AppRun.texts() = listOf(activity.supportActionBar?.title?.toString(), activity.findViewById<TextView>(R.id.titleLanguage)?.text?.toString())

    private fun AppRun.choose(item: Int, systemQualifier: String) {
        activity.findViewById<View>(R.id.languageIcon).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
        // The system's part: Android applies the app locale that AppCompatDelegate hands it as a configuration
        // change that recreates the activity; Robolectric does not, so the test sets the locale qualifier and
        // recreates the activity itself.
        RuntimeEnvironment.setQualifiers(systemQualifier)
        activity.recreate()
        idleUntil { Navigation.findNavController(activity, R.id.fragment_nav_host_fragment).currentDestination?.id == R.id.settingsFragment && activity.findViewById<View>(R.id.titleLanguage) != null }
    }

    @Test
    fun russianChosenInSettingsShowsTheRussianStringsAndEnglishBringsBackTheEnglishOnes() = AppRun({ AppPreferences(it).addServerDomain(AppRun.DOMAIN) }).use { app ->
        app.signIn()
        app.activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.accountFragment
        assertTrue(app.idleUntil { app.activity.findViewById<View>(R.id.button_settings) != null })
        app.activity.findViewById<View>(R.id.button_settings).performClick()
        assertTrue(app.idleUntil { app.texts() == listOf("Settings", "Language") })

        app.choose(R.id.language_item_rus, "+ru")
        assertEquals(listOf("Настройки", "Язык"), app.texts())
        assertEquals("ru", LanguageDao(app.activity).currentLanguage().tag)

        app.choose(R.id.language_item_english, "+en-rUS")
        assertEquals(listOf("Settings", "Language"), app.texts())
        assertEquals("en", LanguageDao(app.activity).currentLanguage().tag)
    }
}
