/*
 * Edits an idea by keeping its participant list, the entity being edited and an activity entry in
 * LiveData, and by sending comments and updates to the entity API with session, partition and
 * domain values taken from the stores. createAffix reads details to post a comment on the current
 * entity. updateAll first rewrites the status and priority of an IdeaEntity held in details, then
 * sends a full update and changes the local item list. Every request runs on Dispatchers.IO, and
 * exceptions are printed rather than passed on to callers.
 */
package wms54.android.ui.details_idea

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiConfig
import app.network.EntityApi
import app.api.model.ActorRecord
import app.api.model.Comment
import app.api.model.CreateAffixParams
import app.api.model.CreateAffixRequest
import app.api.model.UpdateRequest
import app.model3.ActivityEntry2
import app.model3.Entity
import app.model3.Params
import app.model3.IdeaEntity
import app.model3.TaskRecord
import api.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import app.state.AppState
import wms54.android.local.database.LocalDatabase
import app.android.utils.BaseViewModel
import app.android.utils.Resource

class EditIdeaViewModel(
    private val entityApi: EntityApi,
    private val db: LocalDatabase,
    private val wmsDomains: DomainStore,
    private val wmsSessions: SessionStore,
    private val wmsPartitions: PartitionStore
) : BaseViewModel() {

    /**
     * Each backing field is created on first access, and the public getters below return these
     * same mutable objects, so outside code can set their values.
     */
    private val itemsLiveData by lazy { MutableLiveData<List<ActorRecord>>() }
    private val detailsLiveData by lazy { MutableLiveData<Entity>() }
    private val optionsLiveData by lazy { MutableLiveData<ActivityEntry2>() }
    private val resultLiveData by lazy { MutableLiveData<Resource<List<TaskRecord>>>() }


    val items: MutableLiveData<List<ActorRecord>>
        get() = itemsLiveData
    val details: MutableLiveData<Entity>
        get() = detailsLiveData
    val options: MutableLiveData<ActivityEntry2>
        get() = optionsLiveData

    fun createAffix(isDeleted: Boolean = false, message: String = "", type: String, field: String= "", value: String = ""){
        viewModelScope.launch(Dispatchers.IO) {
            val strings = ArrayList<String>()

            items.value?.forEach { actorRecord ->
                if (actorRecord.uuid != AppState.settings.uuid)
                    strings.add(actorRecord.uuid)
            }

            try {

                // Without an entity in details, no request is sent.
                val idea = details.value ?: return@launch

                // A deletion sends a Comment of kind "changed" built from type, field and value,
                // while any other call sends the plain message, so createAffix(message = "ok",
                // type = "x") posts just "ok".
                val params = if (isDeleted){
                    Comment("changed", type, field, value, "")
                } else message

                // The comment is attached to the entity's uuid under the kind "comment".
                val response =
                    entityApi.createAffix(
                        wmsSessions.sessionEntity, wmsPartitions.configPM,
                        ApiConfig.getCreateAffixUrl(wmsDomains.entity),
                        CreateAffixRequest(
                            idea.uuid,
                            "comment",
                            CreateAffixParams(
                                "false",
                                isDeleted,
                                params)))
            } catch (e: ApiException) {
                e.printStackTrace()
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Because this uses a new CoroutineScope instead of viewModelScope, the request is not
     * cancelled when the view model is cleared.
     */
    fun update(entity_type: String, uuid: String, entityParams: Params) {

        CoroutineScope(Dispatchers.IO).launch {
            try {
                entityApi.updateEntity(
                    wmsSessions.sessionEntity,
                    wmsPartitions.configPM,
                    ApiConfig.getUpdateUrl(wmsDomains.entity),
                    UpdateRequest(entity_type, uuid, entityParams))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun updateAll(title: String, description: String) {
        // Translate the status and priority into English before sending
        if (details.value is IdeaEntity){
            val idea = details.value as IdeaEntity
            // Values that are not in this table stay as they are, so a status that is already
            // "New" is sent unchanged. This runs on the calling thread and changes the params
            // object shared through details before the request is built.
            when(idea.params.status) {
                "Новый" -> { idea.params.status = "New" }
                "На паузе" -> { idea.params.status = "Paused" }
                "Выполняется" -> { idea.params.status = "In progress" }
                "Тестирование" -> { idea.params.status = "Testing" }
                "На рассмотрении" -> { idea.params.status = "Ready for review" }
                "Закрытый" -> { idea.params.status = "Closed" }
            }
            when(idea.params.priority) {
                "Низкий" -> { idea.params.priority = "Low" }
                "Средний" -> { idea.params.priority = "Medium" }
                "Высокий" -> { idea.params.priority = "High" }
                "Срочный" -> { idea.params.priority = "Urgent" }
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A missing parent is sent as an empty string.
                val parent = details.value?.parent

                val ideaEntity = details.value
                if (ideaEntity is IdeaEntity) {
                    ideaEntity.params.title = title
                    ideaEntity.params.description = description
                }

                // If details does not hold an IdeaEntity, the coroutine ends here, and neither the
                // request nor the local database changes happen.
                val idea = details.value // как правило идея
                if (idea !is IdeaEntity) return@launch

                val result = UpdateRequest(idea.entityType, idea.uuid,
                    UpdateFullIdeaParams(description, title, parent?: "", idea.params))

                entityApi.updateEntity(
                    wmsSessions.sessionEntity,
                    wmsPartitions.configPM,
                    ApiConfig.getUpdateUrl(wmsDomains.entity),
                    result)

                // These calls run only after updateEntity returns without throwing. The title is
                // passed to deleteByKeys and the description to updateByKeys, and both are keyed
                // by the idea's uuid.
                db.itemListDao().deleteByKeys(title, idea.uuid)
                db.itemListDao().updateByKeys(description, idea.uuid)

            } catch (e: ApiException) {
                // ApiException is caught here; other failures are caught below.
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
