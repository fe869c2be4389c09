/*
 * Turns a lazily produced ViewModelStoreOwner into a ViewModelStore supplier, resolving the owner
 * on each call.
 */
package app.android.ui.details_task

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
