package wms54.android.ui.settings

import app.prefs.AppPreferences
import app.prefs.DomainStore
import app.prefs.SessionStore
import app.android.utils.BaseViewModel

class SettingsViewModel(
    private val wmsSessions: SessionStore,
    private val wmsDomains: DomainStore,
    private val prefsRepository: AppPreferences
) : BaseViewModel()
{
    fun getRecentDomains(): List<String> {
        // A null set from preferences becomes an empty list, so callers never need a null check.
        return prefsRepository.getServerDomains()?.toList() ?: emptyList()
    }
    // ---------------------------------------------------------------------------------------------
    fun getDomain(): String {
        return wmsDomains.getNotification()
    }
    // ---------------------------------------------------------------------------------------------
    fun getSession(): String {
        return wmsSessions.getSessionNotification()
    }
}
