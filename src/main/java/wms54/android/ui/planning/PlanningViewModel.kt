/*
 * Loads, creates and edits one week of planning entries and exposes the result, the selected date
 * and an expand icon through LiveData. loadPlan runs a load in which checkMyProfileUuidAndEntities
 * first fills the shared AppState search query and item list, then asks the server for the week
 * and creates it when no stored entry comes back. updatePlanningWeek works on the IO dispatcher:
 * it either changes the loaded entry in place and sends it back, or creates a whole week and
 * reloads it. Every request is built from the session, partition and domain stores, and updates
 * read the week currently held in planningLiveData.
 */
package wms54.android.ui.planning

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.model.CreatePlanningParams
import app.api.model.CreatePlanningRequest
import api.EntityListRequest
import app.api.model.GetPlanningRequest
import app.api.model.PlanningParams
import api.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model3.DayData
import app.model3.PlanningEntry
import app.network.ApiConfig
import app.network.EntityApi
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import app.state.AppState
import java.net.SocketTimeoutException
import java.time.LocalDate
import java.time.Period
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale
import wms54.android.R
import wms54.android.local.database.LocalDatabase
import app.android.utils.ApiResponse
import app.android.utils.BaseViewModel
import app.android.utils.Resource

class PlanningViewModel(
    private val entityApi: EntityApi,
    private val db: LocalDatabase,
    private val wmsPartitions: PartitionStore, private val wmsSessions: SessionStore, private val wmsDomains: DomainStore
) : BaseViewModel() {
    /**
     * Holds the loaded week; its LOADING status makes loadPlan ignore further calls, and updates
     * read and change its data directly.
     */
    private val planningLiveData: MutableLiveData<Resource<PlanningEntry>> by lazy { MutableLiveData() }
    private val iconLiveData: MutableLiveData<Int> by lazy { MutableLiveData(R.drawable.common_ui_ic_expand_more_blue) }
    private val dateLiveData: MutableLiveData<LocalDate> by lazy { MutableLiveData(LocalDate.now()) }

    /**
     * Falls back to the default expand drawable while the LiveData holds no value.
     */
    fun expandIconRes() = iconLiveData.value ?: R.drawable.common_ui_ic_expand_more_blue
    fun expandIcon() = iconLiveData
    fun selectedDate() = dateLiveData.value ?: LocalDate.now()
    fun selectedDateData() = dateLiveData
    val liveData get() = planningLiveData

    init {
        dateLiveData.value = LocalDate.now()
    }

    /**
     * Germany's week starts on Monday, so any date maps back to that week's Monday as an
     * ISO string. A Sunday goes back six days, and a Monday maps to itself.
     */
    private fun startOfWeek(localDateNow: LocalDate) = localDateNow.with(
        TemporalAdjusters.previousOrSame(
            WeekFields.of(Locale.GERMANY).firstDayOfWeek,
        ),
    ).toString()

    /**
     * Filters the entity list by AppState.searchQuery, so the query must be set first;
     * checkMyProfileUuidAndEntities calls this only after doing that.
     */
    private suspend fun fetchPlanningList() = entityApi.getEntities(
        wmsSessions.sessionEntity, wmsPartitions.configUsers,
        ApiConfig.getGetUrl(wmsDomains.entity),
        EntityListRequest(AppState.searchQuery),
    )

    private suspend fun fetchProfileUuidFromDatabase() = db.accountDataDao().fetchProfileUuid()

    private suspend fun getMyProfileUuidFromServer(): String? {
        return entityApi.getProfile(
            wmsSessions.sessionEntity, wmsPartitions.configUsers,
            ApiConfig.getProfileUrl(wmsDomains.entity)
        ).uuid
    }

    /**
     * The request parent is the uuid of the first AppState item of type "private". If there is
     * none, the !! throws, and loadPlan reports that as an error.
     */
    private suspend fun getPlanningResponse(date: LocalDate): PlanningEntry {
        checkMyProfileUuidAndEntities()
        // For example, a Wednesday gives the ISO string of the Monday two days earlier, which is
        // both the request parameter and the key for the new week.
        val startOfWeek=startOfWeek(date)
        val request = GetPlanningRequest("planningWeek",
            PlanningParams(startOfWeek),
            AppState.items.firstOrNull { it.entityType == "private" }?.uuid!!,
        )
        val response = entityApi.getPlanningList(
            wmsSessions.sessionEntity, wmsPartitions.configUsers,
            ApiConfig.getGetUrl(wmsDomains.entity),
            request
        )
        val planningEntry: PlanningEntry
        when {
            // When the server returns several entries, only the last one is used.
            !response.isNullOrEmpty() -> planningEntry = response.last()
            else -> {
                planningEntry = PlanningEntry()
            }
        }
        // Only an entry whose isUuidEmpty() is false counts as stored and is returned as it is.
        if (!planningEntry.isUuidEmpty()) return planningEntry
        // No stored planning for this week yet: create one with placeholder values for every day
        val period = Period.of(0, 0, 1)
        var currentDay= LocalDate.parse(startOfWeek(date))
        val cr2 = CreatePlanningParams(
            startOfWeek(date), Date().toString(), arrayListOf())
        // k runs from 1 to 7, so exactly seven days are added, Monday through Sunday, each one day
        // after the last.
        var k = 1
        do {
            cr2.week.add(DayData(currentDay.toString(),"\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n"))
            currentDay = currentDay.plus(period)
            k++
        } while(k<=7)
        // The created entry becomes the result. Here a missing private item gives an empty parent
        // rather than throwing.
        return entityApi.createPlanning(wmsSessions.sessionEntity, wmsPartitions.configUsers,
            ApiConfig.getCreateUrl(wmsDomains.entity),
            CreatePlanningRequest("planningWeek",
                cr2,
                AppState.items.firstOrNull { it.entityType == "private" }?.uuid?:""
            ))
    }

    /**
     * Creates a whole week in which only the day equal to date carries value. For a Thursday,
     * Monday to Wednesday and Friday to Sunday get the filler text.
     */
    private suspend fun sendWeekPlanning(date: String,value: String){
        val localDate=LocalDate.parse(date)
        var currentDay= LocalDate.parse(startOfWeek(localDate))
        val period = Period.of(0, 0, 1)
        val cr2=CreatePlanningParams(startOfWeek(LocalDate.parse(date)), Date().toString(), arrayListOf())
        var k=1
        do {
            // The match is by string, so it works only when date is an ISO date like the ones
            // LocalDate.toString produces. Any other format matches no day.
            if(currentDay.toString()==date) cr2.week.add(DayData(currentDay.toString(),value))
            else cr2.week.add(DayData(currentDay.toString(),"\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n"))
            currentDay = currentDay.plus(period)
            k++
        } while (k<= 7)
        entityApi.createPlanning(wmsSessions.sessionEntity, wmsPartitions.configUsers,
            ApiConfig.getCreateUrl(wmsDomains.entity),
            CreatePlanningRequest("planningWeek",cr2,AppState.items.firstOrNull { it.entityType == "private" }?.uuid!!))
        // After creating the week, a fresh load is started from the main dispatcher so the
        // LiveData shows the server's entry.
        withContext(Dispatchers.Main) { loadPlan(localDate) }
    }

    fun loadPlan(date: LocalDate) {
        // A load that is already running makes this call a no-op, so a burst of date changes sends
        // one request.
        if (planningLiveData.value?.status !== Resource.Status.LOADING) {
            requestWithLiveData(liveData) {
                try {
                    // Every failure becomes an ApiResponse with no data and the exception; a
                    // timeout gets its own readable message instead.
                    val response1 = getPlanningResponse(date)
                    ApiResponse(response1, null)
                } catch (e: SocketTimeoutException){
                    ApiResponse<PlanningEntry>(null, Exception("Long response from server, try again"))
                }catch (e: ApiException) {
                    e.printStackTrace()
                    ApiResponse<PlanningEntry>(null, e)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ApiResponse<PlanningEntry>(null, e)
                }
            }
        }
    }

    private suspend fun checkMyProfileUuidAndEntities(){
        // An empty query means it is not resolved yet. The local database is tried before the
        // server.
        if (AppState.searchQuery == "") {
            var uuid: String? = fetchProfileUuidFromDatabase()
            if (uuid.isNullOrEmpty())
                uuid = getMyProfileUuidFromServer()
            AppState.searchQuery = uuid
        }
        // Items are fetched only when the shared list is null or empty, so later calls reuse the
        // cached list.
        if (AppState.items.isNullOrEmpty())
            AppState.items=fetchPlanningList()
    }

    private suspend fun updatePlanning(weekday: String,value: String){
       // Changes the day objects inside the current LiveData value in place and posts nothing new.
       // A weekday that matches no day leaves the entry unchanged but still sends it.
       planningLiveData.value?.data?.params?.week?.let { collection->
           for (i in collection){
               if (i.day==weekday) i.value=value
           }
       }
       // Nothing is sent when no entry is loaded.
       planningLiveData.value?.data?.also { entry ->
           entityApi.updateEntity(
               wmsSessions.sessionEntity, wmsPartitions.configUsers,
               ApiConfig.getUpdateUrl(wmsDomains.entity), entry,
           )
       }
    }

    private suspend fun updateCurrentWeekRequest(weekday: String, value: String) {
        checkMyProfileUuidAndEntities()
        when {
            // A missing or empty week means nothing exists on the server yet, so a full week is
            // created instead of updated.
            planningLiveData.value?.data?.params?.week.isNullOrEmpty() ->
                sendWeekPlanning(weekday, value)
            else -> updatePlanning(weekday, value)
        }
    }

    fun updatePlanningWeek(date: String, value: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Skips the request when the day already holds value. A day that is not loaded
                // yields null, which never equals the new value.
                if (getValueForDate(date)==value) return@launch
                checkMyProfileUuidAndEntities()
                updateCurrentWeekRequest(date, value)
            } catch (e: SocketTimeoutException){
                e.printStackTrace()
                // On a timeout, the same update is sent once more. A failure is reported as an
                // error that keeps the loaded week.
                try { updateCurrentWeekRequest(date, value) } catch (e2: Exception) { e2.printStackTrace(); reportUpdateError(e2) }
            } catch (e: ApiException) {
                e.printStackTrace()
                reportUpdateError(e)
            } catch (e: Exception) {
                e.printStackTrace()
                reportUpdateError(e)
            }
        }
    }

    /**
     * Uses postValue because it is called from the IO coroutine, and keeps the previously loaded
     * data next to the error.
     */
    private fun reportUpdateError(e: Exception) =
        planningLiveData.postValue(Resource(Resource.Status.ERROR, planningLiveData.value?.data, e))

    fun getValueForDate(date: String)=
        liveData.value?.data?.params?.week?.firstOrNull { it.day==date }?.value

    /**
     * The "" fallback covers only a missing entry or value. An index outside the week still throws
     * from get.
     */
    fun getDayValue(index: Int) = liveData.value?.data?.params?.week?.get(index)?.value ?: ""

    /**
     * Index 0 is Monday for weeks built here, since they are created in order from the week's
     * start.
     */
    fun getDateAt(index: Int)=//start from monday to sunday
        liveData.value?.data?.params?.week?.get(index)?.day?.let { LocalDate.parse(it) }

}
