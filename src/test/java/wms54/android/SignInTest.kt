package wms54.android

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.prefs.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.ecosystem.EcosystemApp

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private fun withDomain() = AppRun({ AppPreferences(it).addServerDomain(AppRun.DOMAIN) })

    @Test
    fun classicSignInWithTheRightPasswordReachesTheMainScreen() = withDomain().use { app ->
        app.signIn()
        assertEquals(R.id.mainFragment, app.destination)
    }

    @Test
    fun classicSignInWithAWrongPasswordShowsTheErrorAndStaysOnTheAuthScreen() = withDomain().use { app ->
        val error = app.activity.getString(R.string.common_ui_classic_auth_error)
        app.signIn(password = "wrong-secret") { ShadowToast.getTextOfLatestToast() == error }
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.authFragment, app.destination)
    }

    @Test
    fun companionSignInThroughTheEcosystemAppReachesTheMainScreen() = withDomain().use { app ->
        val ecosystem = EcosystemApp(AppRun.LOGIN, AppRun.PASSWORD, "http://notification." + AppRun.DOMAIN)
        ecosystem.install(app.activity)
        app.idleUntil { app.destination == R.id.authFragment }
        app.activity.findViewById<ViewPager2>(R.id.auth_pager).currentItem = 1
        app.idleUntil { app.activity.findViewById<View>(R.id.button_sign_in_eco) != null }
        app.activity.findViewById<View>(R.id.button_sign_in_eco).performClick()
        assertTrue(app.idleUntil { ecosystem.answer(app.activity) })
        assertTrue(app.idleUntil { app.destination == R.id.mainFragment })
    }
}
