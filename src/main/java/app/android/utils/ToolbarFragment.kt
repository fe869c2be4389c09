/*
 * Ties toolbar scrolling and the floating action button to whether the fragment is resumed, but
 * only when the subclass also implements FabProvider. On resume the toolbar can scroll away and
 * comes back as soon as the user scrolls back, and the button shows. On pause the toolbar is
 * pinned and the button hides.
 */
package app.android.utils

import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import wms54.android.MainActivity
import wms54.android.R

abstract class ToolbarFragment : BaseHiltFragment() {
    /**
     * Looked up again from the hosting activity on every access. The cast and the non-null
     * assertion throw if the host is not MainActivity or has no main_toolbar.
     */
    private val toolbar: Toolbar
        get() = (requireActivity() as MainActivity).findViewById<Toolbar>(R.id.main_toolbar)!!

    private fun enableToolbarScroll() {
        (toolbar.layoutParams as AppBarLayout.LayoutParams)
            .apply {
                setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS)
                // Assigning the params back makes the toolbar apply the changed flags.
                toolbar.layoutParams = this
            }
    }

    private fun disableToolbarScroll() {
        (toolbar.layoutParams as AppBarLayout.LayoutParams)
            .apply {
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                toolbar.layoutParams = this
            }
    }

    override fun onPause() {
        super.onPause()

        if (this is FabProvider) {
            disableToolbarScroll()
            fab.hide()
        }
    }

    override fun onResume() {
        super.onResume()

        if (this is FabProvider) {
            enableToolbarScroll()
            fab.show()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
