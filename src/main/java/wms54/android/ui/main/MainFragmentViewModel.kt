/*
 * Copies connection settings between the global ApiConfig and the persistent stores for the main
 * screen. restorePrefs moves the saved session into ApiConfig. saveSessions, loadDomain and
 * loadPartitions write ApiConfig and AppState values back to the stores, and the domain and
 * partition writes happen only when the store has none yet. saveUserInfo runs on the IO
 * dispatcher, stores the current settings as an actor, and rebuilds the account record from
 * AppState when it is missing. The UI only hears back through statusLiveData, which receives the
 * API version after a session save.
 */
package wms54.android.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.db.dao.AccountDataDao
import app.db.dao.ActorDao
import app.model2.AccountData
import app.network.ApiConfig
import app.network.EntityApi
import app.prefs.AppPreferences
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import app.state.AppState
import wms54.android.local.database.LocalDatabase
import app.android.utils.BaseViewModel

class MainFragmentViewModel(
    private val entityApi: EntityApi,
    private val prefsRepository: AppPreferences,
    private val db: LocalDatabase,
    private val wmsSessions: SessionStore,
    private val wmsDomains: DomainStore,
    private val wmsPartitions: PartitionStore): BaseViewModel() {

    private val userInfoDao: AccountDataDao = db.accountDataDao()
    private val configDao: ActorDao = db.actorDao()

    val statusLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    fun restorePrefs() {
        // Each field is taken from the preferences session and falls back to the session store
        // only when that field is null, so the two values may come from different sources.
        prefsRepository.session.let { session ->
            ApiConfig.appKey = session.entity ?: wmsSessions.sessionEntity
            ApiConfig.apiVersion = session.notifications ?: wmsSessions.sessionNotification
        }
    }

    fun getDomain() = wmsDomains.notification

    fun getSession() = wmsSessions.sessionNotification

    fun loadDomain() {
        // Existing domains are never overwritten, so a later change to ApiConfig is not stored
        // here once a domain set has been saved.
        if (!wmsDomains.hasDomains()) {
            if (ApiConfig.baseDomain != "") {
                val domainNotification = ApiConfig.baseDomain
                val domainEntity = ApiConfig.uploadDomain
                val domainStorage = ApiConfig.authDomain
                val domainAuth = ApiConfig.mediaDomain
                wmsDomains.saveDomains(
                    domainNotification,
                    domainEntity,
                    domainAuth,
                    domainStorage)
            }
        }
    }

    fun loadPartitions() {
        // The config partitions are built from three fixed service names and are written only
        // once, just like the root partitions below.
        if (!wmsPartitions.hasConfigPartitions()) {
            wmsPartitions.saveConfig(
                ApiConfig.getServiceUrl("PM"),
                ApiConfig.getServiceUrl("USERS"),
                ApiConfig.getServiceUrl("PUBLIC"))
        }

        if (!wmsPartitions.hasRootPartitions()) {
            val parts = AppState.filters.partitions
            // At least three filter partitions are needed; with fewer, nothing is saved and the
            // next call tries again.
            if (parts.size > 2)
                wmsPartitions.saveRoot(
                    parts[0].uuid,
                    parts[1].uuid,
                    parts[2].uuid)
        }
    }

    fun saveSessions() {
        // Runs at once on the calling (main) thread, so the stores hold the session before the
        // tabs' first requests read it; the status still uses postValue.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // Both the key and the version must be set, otherwise neither store is written and no
            // status is posted.
            if (ApiConfig.appKey != "" && ApiConfig.apiVersion != "") {
                prefsRepository.saveSession(
                    ApiConfig.appKey,
                    ApiConfig.apiVersion)
                wmsSessions.saveSession(
                    ApiConfig.appKey,
                    ApiConfig.apiVersion)
                statusLiveData.postValue(ApiConfig.apiVersion)
            }
        }
    }

    fun saveUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadDomain()
                val userInfo = userInfoDao.getAccountData()
                // The current settings are inserted as an actor on every call, whatever the state
                // of the account record.
                AppState.settings.let { configDao.insertActor(it) }
                // Recreate the stored account data when none exists or its profile uuid is empty
                if (userInfo == null || userInfo.isProfileUuidEmpty) {
                    // Clearing the table first leaves at most one account record after the insert
                    // below.
                    userInfoDao.deleteAllAccountData()
                    // The counters are read from their current values at this moment, so later
                    // counter changes are not reflected in the stored record.
                    val userData = AccountData(
                        "4830161", AppState.searchQuery,
                        AppState.getPendingCounter().value,
                        AppState.getRunningCounter().value,
                        AppState.getFinishedCounter().value,
                        AppState.getIdleCounter().value,
                        AppState.enabled,
                        prefsRepository.authType.label)
                    userInfoDao.insertAccountData(userData)
                }
            } catch (e: Exception) {
                // Any failure, including one in loadDomain, is only printed and swallowed, so the
                // caller never learns of it.
                e.printStackTrace()
            }
        }
    }
}
