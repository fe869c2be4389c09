/*
 * Sends edits of one entity to the remote API and writes edits into the local database. Each
 * public method launches a coroutine on the injected scope, so calls return at once and their
 * network or database work finishes in no fixed order relative to other calls. Session, partition
 * config and domain are read from the stores inside each coroutine, at send time. Errors are
 * caught and printed or logged, never returned to the caller.
 */
package wms54.android.ui.details_task.tab

import android.util.Log
import androidx.lifecycle.MutableLiveData
import retrofit2.HttpException
import app.api.model.ActorRecord
import app.api.model.Comment
import app.api.model.CreateAffixParams
import app.api.model.CreateAffixRequest
import app.api.model.UpdateRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.model3.Entity
import app.model3.IssueParamsBuilder
import app.model3.Params
import app.model3.TaskParams
import app.model3.UpdatePriorityIssueParams
import app.model3.UpdateStatusIssueParams
import app.model3.UpdateTrackerIssueParams
import app.network.ApiConfig
import app.network.EntityApi
import app.prefs.DomainStore
import app.prefs.PartitionStore
import app.prefs.SessionStore
import wms54.android.local.database.LocalDatabase
import app.android.utils.Resource

/**
 * The LiveData holders are read, never written, at the moment a coroutine runs, so their current
 * values, not values at construction, go into each request.
 */
class EditUseCase(
    private val coroutineScope: CoroutineScope,
    private val entityApi: EntityApi,
    private val entity: MutableLiveData<Entity>,
    private val db: LocalDatabase,
    private val wmsSessions: SessionStore,
    private val wmsPartitions: PartitionStore,
    private val wmsDomains: DomainStore,
    private val assignedActors: MutableLiveData<Resource<List<ActorRecord>>>,
    private val me: MutableLiveData<ActorRecord>,
) {
    /**
     * Posts an affix of type comment: either a plain text message or, when isChange is true, a
     * structured change note built from entityType, field and value.
     */
    fun createAffix(
        isChange: Boolean = false,
        message: String = "",
        entityType: String,
        field: String = "",
        value: String = "",
    ) {
        coroutineScope.launch {
            // Получаем список всех участников
            val allActors = assignedActors.value?.data ?: emptyList()
            val watchers = mutableListOf<String>()

            allActors.forEach { actor ->
                if (actor.uuid != me.value?.uuid) {
                    watchers.add(actor.uuid)
                }
            }
            try {
                val entityUuid: String = entity.value?.uuid ?: ""

                // Example: entityType "Status", field "status", value "Closed" gives
                // Comment("changed", "status", "status", "closed", ""); with isChange false the
                // raw message string is sent as the params value.
                val newParams = if (isChange) {
                    Comment(
                        "changed",
                        entityType.lowercase(),
                        field,
                        value.lowercase(),
                        "",
                    )
                } else {
                    // Если это обычное сообщение, просто передаем строку как значение
                    message
                }

                // The first CreateAffixParams argument is the string "false", while isChange is
                // passed as a Boolean.
                val req = CreateAffixRequest(
                    entityUuid,
                    "comment",
                    CreateAffixParams("false", isChange, newParams),

                    )
                entityApi.createAffix(
                    sessionEntity = wmsSessions.getSessionEntity(),
                    configPM = wmsPartitions.getConfigPM(),
                    createAffixUrl = ApiConfig.getCreateAffixUrl(wmsDomains.getEntity()),
                    createAffixRequest = req,
                )
            } catch (e: HttpException) {
                // HttpException is caught before the general Exception clause; both only print the
                // stack trace, so the caller is not told that the post failed.
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Translates Russian display labels into the API values before sending, mutating the passed
     * params object in place, so the caller's object also holds the translated value afterwards.
     */
    fun update(entity_type: String, uuid: String, entityParams: Params) {
        // Only the three listed subtypes are translated; any other Params is sent unchanged, and
        // unmatched labels pass through as they are.
        when (entityParams) {
            is UpdateStatusIssueParams -> {
                // Example: status "На паузе" becomes "Paused"; a value already "Paused" falls to
                // else and stays the same.
                entityParams.status = when (entityParams.status) {
                    "Новый" -> "New"
                    "Выполняется" -> "In progress"
                    "На рассмотрении" -> "Ready for review"
                    "Закрытый" -> "Closed"
                    "Тестирование" -> "Testing"
                    "На паузе" -> "Paused"
                    else -> entityParams.status // На случай, если статус уже на английском или не совпадает
                }
            }
            is UpdateTrackerIssueParams -> {
                entityParams.tracker = when (entityParams.tracker) {
                    "Задача" -> "Ticket"
                    "Баг" -> "Bug"
                    "Функционал" -> "Feature"
                    else -> entityParams.tracker // На случай, если уже на английском
                }
            }
            is UpdatePriorityIssueParams -> {
                entityParams.priority = when (entityParams.priority) {
                    "Низкий" -> "Low"
                    "Высокий" -> "High"
                    "Срочный" -> "Urgent"
                    "Средний" -> "Medium"
                    else -> entityParams.priority
                }
            }
        }

        // Translation runs synchronously on the caller's thread before the launch, so the request
        // always carries the translated value.
        coroutineScope.launch {
            try {
                entityApi.update(
                    sessionEntity = wmsSessions.getSessionEntity(),
                    configPM = wmsPartitions.getConfigPM(),
                    updateUrl = ApiConfig.getUpdateUrl(wmsDomains.getEntity()),
                    updateRequest = UpdateRequest(entity_type, uuid, entityParams),
                )
            } catch (e: Exception) {
                // Failures are only logged under the tag "ViewModel".
                Log.e("ViewModel", e.toString())
            }
        }
    }

    /**
     * Runs independently of update; the local write and the network request are separate
     * coroutines with no ordering between them.
     */
    fun updateDb(entityParams: Params, uuid: String) {
        coroutineScope.launch {
            try {
                when (entityParams) {
                    is IssueParamsBuilder -> {
                        // Null fields are skipped, so only the fields set in the builder overwrite
                        // the stored issue row, each through its own DAO call.
                        entityParams.status?.let { db.issueDao().updateStatus(it, uuid) }
                        entityParams.tracker?.let { db.issueDao().updateTracker(it, uuid) }
                        entityParams.priority?.let { db.issueDao().updatePriority(it, uuid) }
                        entityParams.title?.let { db.issueDao().updateTitle(it, uuid) }
                        entityParams.description?.let { db.issueDao().updateDescription(it, uuid) }
                    }

                    is TaskParams -> {
                        // TaskParams values go to projectSyncDao without null checks, as four
                        // separate updates on the same uuid.
                        db.projectSyncDao().updateVisibility(entityParams.status, uuid)
                        db.projectSyncDao().updateOwner(entityParams.priority, uuid)
                        db.projectSyncDao().updateTitle(entityParams.description, uuid)
                        db.projectSyncDao().updateStatus(entityParams.title, uuid)
                    }
                }
            } catch (e: Exception) {
                // Any database error stops the remaining updates in this call and is only printed.
                e.printStackTrace()
            }
        }
    }
}
