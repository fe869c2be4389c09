/*
 * Drives app startup: it checks that server domains are stored, then either restores a saved
 * session or works out which login flow (classic, ecosystem or none) the screen should offer.
 * Restoring a session and classic login both run on the IO dispatcher and fill the shared
 * ApiConfig and AppState singletons with domains, tokens, partitions, account mode, entity groups
 * and the current actor before posting navigation to the main screen. Configuration is rebuilt
 * from stored domains and partitions when the domains are complete, and otherwise fetched from the
 * server. Failures are posted to errorEvents rather than thrown to the view, which observes
 * authType, notificationEvents, errorEvents and navigation.
 */
package wms54.android.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.api.model.ActorRecord
import api.EntityListRequest
import app.api.model.AuthRequest
import model.ConfigurationRequest
import app.api.model.ConfigurationResponse
import app.api.model.Partition
import app.api.model.PartitionParams
import app.api.model.RootEntityResponse
import app.api.model.RootPartition
import app.api.model.ServiceConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.db.dao.AccountDataDao
import app.db.dao.ActorDao

import app.network.ApiConfig
import app.network.EntityApi

import app.prefs.AppPreferences
import app.prefs.AppPreferences.AuthType
import app.prefs.AuthData
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore

import app.state.AppState

import java.net.SocketTimeoutException
import java.util.ArrayList

import wms54.android.NavigationTarget
import wms54.android.local.database.LocalDatabase
import app.android.utils.SingleEventLiveData

/**
 * Handles the startup authentication and configuration loading before navigating to the main screen.
 */
class SplashViewModel(
    private val wmsSessions: SessionStore,
    private val wmsDomains: DomainStore,
    private val wmsPartitions: PartitionStore,
    private val prefsRepository: AppPreferences,
    private val db: LocalDatabase,
    private val entityApi: EntityApi
) : ViewModel() {

    // region --- PROPERTIES ---

    private val accountStore: ActorDao = db.actorDao()

    /**
     * Backing event for authType; routeByAuthType reads its current value, and since postValue
     * hands values to the main thread, that read sees a posted type only after the dispatch has
     * run.
     */
    private val authTypeEvents = SingleEventLiveData<AuthType>()
    val authType: SingleEventLiveData<AuthType>
        get() = authTypeEvents

    /**
     * Created on first access; carries the stored credentials of whichever flow routeByAuthType
     * selects.
     */
    val notificationEvents: MutableLiveData<AuthData> by lazy { MutableLiveData() }
    val errorEvents = SingleEventLiveData<Exception>()

    /**
     * {@link NavigationTarget} that can be used to navigate to a new location in the application
     */
    val navigationEvents = SingleEventLiveData<NavigationTarget>()
    /**
     * Read-only view of navigationEvents, so observers cannot post navigation themselves.
     */
    val navigation: LiveData<NavigationTarget>
        get() = navigationEvents

    // endregion

    private suspend fun getAccountType() {
        // The account type stored in the database wins; the preference value is used only when the
        // DAO returns null.
        val accountDataDao: AccountDataDao = db.accountDataDao()
        AppState.setMode(accountDataDao.fetchAccountType() ?: prefsRepository.getAuthType())
    }

    /**
     * On any failure the error is posted and a default ServiceConfig from a fresh
     * ConfigurationResponse is returned, so callers carry on instead of aborting.
     */
    private suspend fun getConfigurationFromServer(): ServiceConfig {
        try {
            val configUrl = ApiConfig.getConfigurationUrl(wmsDomains.getAuth())
            val configRequest = ConfigurationRequest(wmsDomains.getWms())

            val response = entityApi.fetchConfiguration(configUrl, configRequest)
            val configuration: ServiceConfig = response.serviceConfig
            return configuration
        } catch (e1: Exception) {
            e1.printStackTrace()
            errorEvents.postValue(e1)
        }
        return ConfigurationResponse().serviceConfig
    }

    /**
     * Copies the stored domains into ApiConfig; setConfig and classicNotificationAuth later test
     * baseDomain and uploadDomain as set here.
     */
    private fun applyDomainConfig() {
        val abs = wmsDomains.domains

        ApiConfig.authDomain = abs.auth
        ApiConfig.mediaDomain = abs.wms
        ApiConfig.baseDomain = abs.entity
        ApiConfig.uploadDomain = abs.notification
    }

    /**
     * A cached actor is used only when its uuid is present; otherwise the actor is loaded from the
     * server.
     */
    private suspend fun getMeInfo() {
        val myProfile: ActorRecord? = accountStore.getActor()
        if ((myProfile != null) && !myProfile.isUuidEmpty) {
            AppState.setSettings(myProfile)
        } else {
            getMeInfoFromServer()
        }
    }

    /**
     * Retries exactly once on SocketTimeoutException; a second timeout or any other exception
     * reaches the caller's catch block.
     */
    private suspend fun getMeInfoFromServer() {
        try {
            val userMe: ActorRecord =
                entityApi.fetchMe(wmsSessions.sessionEntity, wmsPartitions.configUsers, ApiConfig.getMeUrl(wmsDomains.getEntity()))

            AppState.setSettings(userMe)
        } catch (e: SocketTimeoutException) {
            // Retry once after a timeout
            val userMe: ActorRecord =
                entityApi.fetchMe(wmsSessions.sessionEntity, wmsPartitions.configUsers, ApiConfig.getMeUrl(wmsDomains.getEntity()))
            AppState.setSettings(userMe)
        }
    }

    /**
     * Takes the profile UUID from the database, asking the server only when it is null or empty,
     * then uses it both as the search query and as the ID in the actor list request whose result
     * becomes AppState items.
     */
    private suspend fun getMyProfileUuid() {
        var profileUUID = db.accountDataDao().fetchProfileUuid()


        if ((profileUUID == null) || (profileUUID.length == 0)) {
            val myProfileUUID = entityApi.fetchUuid(wmsSessions.sessionEntity, wmsPartitions.configUsers, ApiConfig.getProfileUrl(wmsDomains.getEntity()))
            profileUUID = myProfileUUID.uuid
        }
        AppState.setSearchQuery(profileUUID)

        val myProfile = entityApi.fetchActorList(
            wmsSessions.sessionEntity,
            wmsPartitions.configUsers,
            ApiConfig.getGetUrl(wmsDomains.getEntity()),
            EntityListRequest(profileUUID)
        )

        AppState.setItems(myProfile)
    }

    /**
     * Builds the three root groups PM, USERS and PUBLIC from the stored roots; a failure is posted
     * but not rethrown, so the surrounding flow continues.
     */
    private fun registerEntityGroups() {
        try {
            val list = ArrayList<RootPartition>()
            list.add(RootPartition(PartitionParams("PM"), wmsPartitions.rootPM))
            list.add(RootPartition(PartitionParams("USERS"), wmsPartitions.rootUsers))
            list.add(RootPartition(PartitionParams("PUBLIC"), wmsPartitions.rootPublic))
            val entity = RootEntityResponse(list)
            AppState.setFilters(entity)
        } catch (e1: Exception) {
            errorEvents.postValue(e1)
            e1.printStackTrace()
        }
    }

    /**
     * Cached configuration first; the server is asked only when the cache is null, which happens
     * for incomplete domains, or holds no partitions.
     */
    private suspend fun getConfiguration(): ServiceConfig {
        var response: ServiceConfig? = getCachedConfiguration()
        if ((response == null) || response.isPartitionsEmpty) {
            response = getConfigurationFromServer()
        }
        return response
    }

    /**
     * For each field the value saved in preferences takes precedence and the SessionStore value is
     * the fallback.
     */
    private fun loadStoredCredentials() {
        val prefs = prefsRepository.getSession()
        ApiConfig.setAppKey(prefs.entity ?: wmsSessions.sessionEntity)
        ApiConfig.apiVersion = prefs.notifications ?: wmsSessions.sessionNotification
    }

    /**
     * Needs applyDomainConfig or getCachedConfiguration to have run first, because baseDomain is
     * replaced from the configuration only when it is still empty.
     */
    private suspend fun setConfig() {
        val configuration: ServiceConfig = getConfiguration()

        if (ApiConfig.baseDomain.length == 0) {
            ApiConfig.baseDomain = configuration.backendDomain
        }

        ApiConfig.setServiceList( configuration.partitions)
    }

    /**
     * Skipped when no upload domain is configured; otherwise the returned session token replaces
     * ApiConfig.apiVersion.
     */
    private suspend fun classicNotificationAuth(login: String, password: String) {
        if (ApiConfig.uploadDomain.length > 0) {
            val url = ApiConfig.getNotificationAuthUrl(wmsDomains.notification)
            val authRequest = AuthRequest("classic_user", login, password)
            val auth = entityApi.authenticateNotification(
                "undefined",
                url,
                authRequest
            )
            ApiConfig.apiVersion = auth.sessionToken
        }
    }

    /**
     * Steps run in order because each relies on ApiConfig state set earlier: credentials, then
     * domains, then configuration that needs the base domain, then the profile loads. Any
     * exception stops the chain and no navigation is posted.
     */
    private fun authWithSession() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadStoredCredentials()
                applyDomainConfig()

                setConfig()

                getAccountType()

                registerEntityGroups()

                getMeInfo()

                getMyProfileUuid()

                navigationEvents.postValue(NavigationTarget.NAVIGATE_TO_MAIN)
            } catch (e: Exception) {
                errorEvents.postValue(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads the actor and entity groups, then fixes the mode to Ecosystem; unlike session restore
     * it loads no configuration.
     */
    fun finishEcosystemAuth() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                getMeInfo()
                registerEntityGroups()
                AppState.setMode(AuthType.Ecosystem)
                navigationEvents.postValue(NavigationTarget.NAVIGATE_TO_MAIN)
            } catch (e: Exception) {
                errorEvents.postValue(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * A null value or AuthType.No falls through to the else branch and sets mode No without
     * posting credentials.
     */
    fun routeByAuthType() {
        when (authTypeEvents.value) {
            AuthType.Classic -> {
                notificationEvents.postValue(prefsRepository.getClassicAuthData())
                AppState.setMode(AuthType.Classic)
            }
            AuthType.Ecosystem -> {
                notificationEvents.postValue(prefsRepository.getEcosystemAuthData())
                AppState.setMode(AuthType.Ecosystem)
            }
            else -> AppState.setMode(AuthType.No)
        }
    }


    /**
     * Besides returning a config, this writes baseDomain and the PM, USERS and PUBLIC partitions
     * into ApiConfig. The returned ServiceConfig is read back from ApiConfig even after the catch,
     * so then it reflects whatever ApiConfig held before.
     */
    fun getCachedConfiguration(): ServiceConfig? {
        val abs = wmsDomains.domains
        return if (abs.isIncomplete) {
            null
        } else {
            try {
                val list = ArrayList<Partition>()
                list.add(Partition("PM", wmsPartitions.configPM))
                list.add(Partition("USERS", wmsPartitions.configUsers))
                list.add(Partition("PUBLIC", wmsPartitions.configPublic))
                ApiConfig.baseDomain = wmsDomains.getEntity()
                ApiConfig.setServiceList(list)
            } catch (e1: Exception) {
                errorEvents.postValue(e1)
            }
            ServiceConfig(
                ApiConfig.baseDomain,
                "", ApiConfig.getServiceList()
            )
        }
    }

    /**
     * Writes the current app key and apiVersion to both stores, so a later startSession finds
     * session data in either one.
     */
    fun saveSession() {
        prefsRepository.saveSession(ApiConfig.getAppKey(), ApiConfig.apiVersion)
        wmsSessions.saveSession(ApiConfig.getAppKey(), ApiConfig.apiVersion)
    }

    /**
     * If reading the auth type throws, both AppState and the authType event fall back to No.
     */
    fun resolveSessionType() {
        try {
            AppState.setMode(prefsRepository.getAuthType())
            authTypeEvents.postValue(prefsRepository.getAuthType())
        } catch (e1: Exception) {
            e1.printStackTrace()
            AppState.setMode(AuthType.No)
            authTypeEvents.postValue(AuthType.No)
        }
    }

    /**
     * Only a null or empty domain list triggers navigation; otherwise nothing is posted.
     */
    fun checkDomains() {
        val domains = prefsRepository.getServerDomains()
        if ((domains == null) || domains.isEmpty()) {
            navigationEvents.postValue(NavigationTarget.NAVIGATE_TO_NO_DOMAIN)
        }
    }

    fun startSession() {
        // With no server domain checkDomains has already routed to the no-domain screen.
        if (prefsRepository.getServerDomains().isNullOrEmpty()) return
        // Session data in either store restores the session; without any, the auth type is
        // resolved so the view can ask for a login.
        if (prefsRepository.hasSessionData() ||
            wmsSessions.hasSessionData()) {
            authWithSession()
        } else {
            resolveSessionType()
        }
    }

    /**
     * Always fetches configuration from the server rather than the cache, authenticates against
     * the public partition, stores the token as the app key and saves the session before loading
     * groups, the profile UUID and the actor.
     */
    fun classicAuth(login: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val configuration: ServiceConfig = getConfigurationFromServer()

                ApiConfig.baseDomain = configuration.backendDomain
                ApiConfig.setServiceList(configuration.partitions)

                val auth = entityApi.authenticate(
                    wmsPartitions.configPublic,
                    "undefined",
                    ApiConfig.getAuthUrl(wmsDomains.getEntity()),
                    AuthRequest("classic_user", login, password)
                )
                ApiConfig.setAppKey(auth.sessionToken)
                classicNotificationAuth(login, password)

                saveSession()

                registerEntityGroups()

                getMyProfileUuid()

                getMeInfo()

                navigationEvents.postValue(NavigationTarget.NAVIGATE_TO_MAIN)
            } catch (e: Exception) {
                errorEvents.postValue(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads configuration only for its side effects on ApiConfig, discarding the result, then
     * invokes init on the IO dispatcher rather than the main thread.
     */
    fun ecosystemAuth(init: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            getConfiguration()
            init()
        }
    }
}
