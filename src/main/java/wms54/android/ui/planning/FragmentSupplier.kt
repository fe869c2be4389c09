/*
 * Wraps a fixed fragment as a function that always returns it.
 */
package wms54.android.ui.planning

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
