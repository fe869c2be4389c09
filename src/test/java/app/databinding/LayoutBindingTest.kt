package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import wms54.android.R

/**
 * Layouts bound the way the mapper binds them: the binding's id table must find every view of
 * the layout it is given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutBindingTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, null, false)

    @Test
    fun authBindingFindsItsViewsById() {
        val root = inflate(R.layout.fragment_auth)
        val binding = AuthBindingImpl(null, root)
        assertSame(root.findViewById<View>(R.id.auth_pager), binding.pager)
        assertSame(root.findViewById<View>(R.id.tab_layout_auth), binding.tabLayout)
        assertSame(root.findViewById<View>(R.id.progress_logo_auth), binding.logoCard)
        assertSame(root.findViewById<View>(R.id.button_add_domain_qr), binding.addDomainQrButton)
        assertSame(root, binding.root)
    }

    @Test
    fun activityDividerSidesHoldTheMessageViews() {
        val binding = MessageItemBinding(null, inflate(R.layout.item_activity_divider))
        // MessageAdapter binds a message into either side, cast to ConstraintLayout.
        for (side in listOf(binding.topDivider, binding.bottomDivider)) {
            assertNotNull((side as ConstraintLayout).findViewById<TextView>(R.id.message_text_message))
        }
        assertNotNull(binding.titleText)
    }
}
