package wms54.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View.MeasureSpec
import app.prefs.AppPreferences
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (splash routing) from MainActivity. Each test prints the screen it ends on; with
 * -Dshot.file=<png> it also saves a 1080x1920 screenshot of it (native graphics):
 *   mvn -o -B test -Dtest=StartTest#noSavedDomainShowsTheNoDomainScreen -Dshot.file=target/start.png
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    private fun AppRun.screenAfterSplash(): Int? {
        idleUntil { destination != R.id.splashFragment }
        val id = destination
        println("Screen: " + (id?.let { activity.resources.getResourceEntryName(it) } ?: "none"))
        System.getProperty("shot.file")?.let { file ->
            val root = activity.window.decorView
            root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(file).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return id
    }

    @Test
    fun noSavedDomainShowsTheNoDomainScreen() = AppRun().use { app ->
        assertEquals(R.id.noDomainTabFragment, app.screenAfterSplash())
    }

    @Test
    fun savedDomainWithoutAccountShowsTheAuthScreen() = AppRun({ AppPreferences(it).addServerDomain(AppRun.DOMAIN) }).use { app ->
        assertEquals(R.id.authFragment, app.screenAfterSplash())
    }
}
