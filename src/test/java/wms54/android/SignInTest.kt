package wms54.android

import app.prefs.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun classicSignInWithTheRightPasswordReachesTheMainScreen() = AppRun({ AppPreferences(it).addServerDomain(AppRun.DOMAIN) }).use { app ->
        app.signIn()
        assertEquals(R.id.mainFragment, app.destination)
    }
}
