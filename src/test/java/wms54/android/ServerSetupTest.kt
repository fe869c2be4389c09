package wms54.android

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.prefs.AppPreferences
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Server setup from the no-domain screen: a domain typed in the add-server dialog, a scanned QR code. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServerSetupTest {

    @Test
    fun addedDomainIsListedOnTheAuthScreenAfterTheRestart() {
        AppRun().use { app ->
            app.idleUntil { app.destination == R.id.noDomainTabFragment }
            app.activity.findViewById<View>(R.id.input_button).performClick()
            app.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.input).setText(AppRun.DOMAIN)
            dialog.findViewById<View>(R.id.button).performClick()
            assertTrue(app.idleUntil { app.activity.isFinishing })
            assertTrue(app.activity.intent.filterEquals(shadowOf(app.activity).nextStartedActivity))
        }
        // the app as it starts again
        AppRun().use { app ->
            val spinner = { app.activity.findViewById<Spinner?>(R.id.spinner) }
            assertTrue(app.idleUntil { app.destination == R.id.authFragment && spinner()?.adapter?.count == 1 })
            assertEquals(AppRun.DOMAIN, spinner()!!.adapter.getItem(0))
        }
    }

    /** The camera stand-in sees [text] as a QR code; the scanner is opened from the no-domain screen. */
    private fun scan(text: String, done: (AppRun) -> Boolean) = AppRun().also { app ->
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        File(app.activity.cacheDir, "camera-frame.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        app.idleUntil { app.destination == R.id.noDomainTabFragment }
        app.activity.findViewById<View>(R.id.scan_button).performClick()
        assertTrue(app.idleUntil { done(app) })
    }

    private fun View.shows(text: String): Boolean =
        this is TextView && this.text == text || this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) }

    @Test
    fun scannedServerAddressIsAddedAndABadTextRefused() {
        val prefs = AppPreferences(RuntimeEnvironment.getApplication())
        val refused = { app: AppRun -> app.activity.window.decorView.shows(app.activity.getString(R.string.common_ui_action_unsupported_scan_title)) }
        scan("{\"server\": \"${AppRun.DOMAIN}\"}", refused).close()
        assertNull(prefs.getServerDomains())
        // An address without its scheme is refused too, not stored as an empty domain.
        scan("wms.${AppRun.DOMAIN}", refused).close()
        assertNull(prefs.getServerDomains())
        scan("http://wms.${AppRun.DOMAIN}") { prefs.getServerDomains() != null }.close()
        assertEquals(setOf(AppRun.DOMAIN), prefs.getServerDomains())
    }
}
