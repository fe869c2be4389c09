package wms54.android.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.model.AuthRequest
import model.ConfigurationRequest
import app.api.model.RootEntityRequest
import app.api.model.RootEntityResponse
import app.api.model.ServiceConfig
import api.EntityListRequest
import app.network.ApiConfig
import app.network.EntityApi
import app.prefs.AppPreferences
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import app.state.AppState
import wms54.android.NavigationTarget
import wms54.android.local.database.LocalDatabase
import app.android.utils.BaseViewModel
import app.android.utils.SingleEventLiveData

class AuthViewModel(
    private val prefsRepository: AppPreferences,
    private val entityApi: EntityApi,
    private val db: LocalDatabase,
    private val wmsDomains: DomainStore,
    private val wmsSessions: SessionStore,
    private val wmsPartitions: PartitionStore
) : BaseViewModel() {

    val helperText = SingleEventLiveData<String?>()
    private val _navigation = SingleEventLiveData<NavigationTarget>()
    val navigation: LiveData<NavigationTarget> = _navigation
    val errors = SingleEventLiveData<Exception>()
    val domainList by lazy { MutableLiveData<List<String>>() }

    private suspend fun getConfigurationFromServer(): ServiceConfig {
        val url = ApiConfig.getConfigurationUrl()
        val data = ConfigurationRequest(ApiConfig.getMediaDomain())
        val response = entityApi.getConfiguration(url, data)
        return response.getServiceConfig()
    }

    // Base URL of the notification service, or "" when it is not provided
    private suspend fun getDependedFromServer(): String {
        val key = ApiConfig.getAppKey()
        val url = ApiConfig.getDependedServicesUrl()
        val response = entityApi.getDependedServices(key, url)
        return response.getDependedServices()?.get("notification")?.authenticationUrl?.removeSuffix("/auth/") ?: ""
    }

    private suspend fun getDependedService() {
        try {
            val notifyUrl = getDependedFromServer()
            ApiConfig.setUploadDomain(notifyUrl)
        } catch (e: Exception) {
            e.printStackTrace()
            errors.postValue(e)
        }
    }

    private fun getMyProfileUuid() {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            try {
                // The profile UUID is fetched only while searchQuery is empty. Once set, it is
                // reused on later calls.
                if (AppState.searchQuery == "") {
                    val key = ApiConfig.getAppKey()
                    val url = ApiConfig.getServiceUrl("USERS")
                    val uuid = ApiConfig.getProfileUrl(ApiConfig.getBaseDomain())
                    val response = entityApi.getProfileUuid(key, url, uuid)
                    AppState.searchQuery = response.getUuid()
                }
                val key1 = ApiConfig.getAppKey()
                val url1 = ApiConfig.getServiceUrl("USERS")
                val url2 = ApiConfig.getGetUrl(ApiConfig.getBaseDomain())
                val data = EntityListRequest(AppState.searchQuery)
                val response1 = entityApi.getProfiles(key1, url1, url2, data)
                AppState.setItems(response1)
            } catch (e: Exception) {
                errors.postValue(e)
                e.printStackTrace()
            }
        }
    }

    private suspend fun getRoot() {
        try {
            val response = sendHostList()
            AppState.setFilters(response)
        } catch (e: Exception) {
            errors.postValue(e)
            e.printStackTrace()
        }
    }

    private suspend fun sendHostList(): RootEntityResponse {
        val keys = ArrayList<String>()
        // One UUID per configured service, in list order. An empty service list sends an empty key
        // list.
        for (s in ApiConfig.getServiceList()) {
            keys.add(s.getUuid())
        }
        val key = ApiConfig.getAppKey()
        val url = ApiConfig.getRootUrl()
        val data = RootEntityRequest(keys.toList())
        return entityApi.getRootEntities(key, url, data)
    }

    // Moves the favorite domain (without its scheme) to the front of the saved domain list
    fun updateDomainOrder() {
        val domains = prefsRepository.getServerDomains()
        val favorite = prefsRepository.favorite
        var order: MutableList<String>? = null
        if (favorite == null || favorite.isEmpty()) {
            if (domains != null) {
                order = ArrayList<String>(domains)
            }
        } else {
            val offset = if (favorite.startsWith("https://")) 8 else 7
            val normalized = favorite.substring(offset, favorite.length)
            if (domains != null) {
                order = ArrayList<String>(domains)
            }
            // Swaps the favorite with the first entry instead of shifting the rest. Storage is
            // rewritten only when the favorite is listed and there are at least two domains.
            if (order != null && order.contains(normalized) && order.size > 1) {
                val first = order[0]
                val index = order.indexOf(normalized)
                order[0] = normalized
                order[index] = first
                prefsRepository.clearServers()
                prefsRepository.saveServerDomains(order.toSet())
            }
        }
        // LiveData.setValue must run on the main thread, so this method and selectDomain must be
        // called from it.
        domainList.value = order
    }

    private suspend fun classicNotificationAuth(username: String, password: String) {
        // An empty upload domain skips notification login. getDependedService must therefore run
        // first, and if it failed the session token is left unset.
        if (ApiConfig.getUploadDomain().length > 0) {
            val url1 = ApiConfig.getNotificationAuthUrl()
            val request = AuthRequest("classic_user", username, password)
            val response = entityApi.notificationAuth("undefined", url1, request)
            ApiConfig.setApiVersion(response.getSessionToken())
        }
    }

    private suspend fun clearDB() {
        db.clearAllTables()
    }

    suspend fun getMeInfo() {
        val key = ApiConfig.getAppKey()
        val url = ApiConfig.getServiceUrl("USERS")
        val uuid = ApiConfig.getMeUrl(ApiConfig.getBaseDomain())
        val response = entityApi.getMe(key, url, uuid)
        AppState.setSettings(response)
    }

    fun checkDomainsPresent() {
        val domains = prefsRepository.getServerDomains()
        // A null or empty domain list navigates away. Otherwise nothing is posted.
        if (domains == null || domains.isEmpty()) {
            _navigation.postValue(NavigationTarget.NAVIGATE_TO_NO_DOMAIN)
        }
    }

    fun classicAuth(login: String, password: String) {
        // This scope is separate from viewModelScope, so the login keeps running after the
        // ViewModel is cleared.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            try {
                // Order matters: the base domain and service list must be set before service URLs
                // are built, and the app key before any later call reads it.
                val config = getConfigurationFromServer()
                ApiConfig.setBaseDomain(config.getBackendDomain())
                ApiConfig.setServiceList(config.getPartitions())
                val url = ApiConfig.getServiceUrl("PUBLIC")
                val url1 = ApiConfig.getAuthUrl()
                val request = AuthRequest("classic_user", login, password)
                val response = entityApi.auth(url, "undefined", url1, request)
                ApiConfig.setAppKey(response.getSessionToken())
                // getDependedService and getRoot catch their own errors, so login continues and
                // still navigates after they fail.
                getDependedService()
                classicNotificationAuth(login, password)
                prefsRepository.saveSession(ApiConfig.getAppKey(), ApiConfig.apiVersion)
                getRoot()
                // Runs in its own coroutine and is not awaited, so navigation can be posted before
                // profiles are loaded.
                getMyProfileUuid()
                // Not wrapped, so a failure here reaches the outer catch, sets the helper text and
                // prevents navigation.
                getMeInfo()
                _navigation.postValue(NavigationTarget.NAVIGATE_TO_MAIN)
            } catch (e: Exception) {
                helperText.postValue(e.message)
                errors.postValue(e)
                e.printStackTrace()
            }
        }
    }

    fun saveCredentials(login: String, password: String) {
        prefsRepository.saveClassicAuthData(login, password)
    }

    fun selectDomain(domain: String) {
        prefsRepository.addServerDomain(domain)
        updateDomainOrder()
    }

    fun removeSelectedDomain(domain: String?) {
        val domains = prefsRepository.getServerDomains()?.toMutableSet() ?: return
        domains.remove(domain)
        prefsRepository.clearServers()
        prefsRepository.saveServerDomains(domains)
        updateDomainOrder()
    }

    fun saveActiveUser() {
        prefsRepository.saveFavorite(ApiConfig.getMediaDomain())
    }

    fun clearSessionData() {
        wmsSessions.resetSession()
        wmsDomains.clearDomains()
        wmsPartitions.resetAll()
        prefsRepository.clearSession()
        prefsRepository.clearAuth()
    }

    fun clearHelperData() {
        // Clearing the database is launched asynchronously, so the tables may still hold data
        // after this method returns.
        viewModelScope.launch(Dispatchers.IO) {
            clearDB()
        }
        wmsDomains.clearDomains()
        wmsSessions.resetSession()
        wmsPartitions.resetAll()
        prefsRepository.clearSession()
        AppState.reset()
        // postValue is used because counters may be observed from any thread. Null marks them as
        // having no value.
        AppState.getIdleCounter().postValue(null)
        AppState.getPendingCounter().postValue(null)
        AppState.getRunningCounter().postValue(null)
        AppState.getFinishedCounter().postValue(null)
        AppState.setMode(AppPreferences.AuthType.No)
    }

    fun resetDomainSelection() {
        prefsRepository.clearFavorite()
        prefsRepository.clearServers()
        updateDomainOrder()
    }

    fun clearSelectedDomain() {
        prefsRepository.clearFavorite()
    }

    fun ecosystemAuth(init: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val config = getConfigurationFromServer()
                ApiConfig.setBaseDomain(config.getBackendDomain())
                ApiConfig.setServiceList(config.getPartitions())
                // init runs on the IO dispatcher, only after the configuration is applied. Its
                // exceptions are posted to errors.
                init()
            } catch (e: Exception) {
                errors.postValue(e)
                e.printStackTrace()
            }
        }
    }

    fun finishEcosystemAuth() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                getRoot()
                getMeInfo()
                // Ecosystem mode is stored only after getMeInfo succeeds. A getRoot failure does
                // not stop it.
                AppState.setMode(AppPreferences.AuthType.Ecosystem)
                enableEcosystem()
                _navigation.postValue(NavigationTarget.NAVIGATE_TO_MAIN)
            } catch (e: Exception) {
                errors.postValue(e)
                helperText.postValue(e.message)
                e.printStackTrace()
            }
        }
    }

    private fun enableEcosystem() {
        prefsRepository.saveEcosystemAuthData(true)
    }

}
