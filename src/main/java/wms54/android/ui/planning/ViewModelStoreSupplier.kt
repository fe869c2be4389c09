/*
 * Resolves the ViewModelStore lazily by calling the fragment producer on each invoke.
 */
package wms54.android.ui.planning

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val ownerProducer: () -> Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
