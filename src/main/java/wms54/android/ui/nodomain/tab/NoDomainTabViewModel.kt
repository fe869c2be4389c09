/*
 * Adds a server domain to preferences, then runs the caller's callback after the write.
 */
package wms54.android.ui.nodomain.tab

import app.prefs.AppPreferences
import app.android.utils.BaseViewModel

class NoDomainTabViewModel(
    private val prefsRepository: AppPreferences,
) : BaseViewModel() {

    fun saveDomain(domain: String, action: () -> Unit) {
        prefsRepository.addServerDomain(domain)
        action()
    }
}
