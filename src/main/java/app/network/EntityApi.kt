package app.network

import api.EntityListRequest
import api.request.DeleteEntitiesRequest
import api.request.GetOneEntityRequest
import api.request.IssueRequest
import api.request.VectorRequest
import app.api.model.ActorList
import app.api.model.ActorRecord
import app.api.model.AuthRequest
import app.api.model.ConfigurationResponse
import app.api.model.CreateAffixRequest
import app.api.model.CreatePlanningRequest
import app.api.model.CreateRequest
import app.api.model.DependedServicesResponse
import app.api.model.EntityPayload
import app.api.model.GetAffixRequest
import app.api.model.GetChildEntityRequest
import app.api.model.GetChildEntityRequestWithLimitAndOffset
import app.api.model.GetChildRequest
import app.api.model.GetPlanningRequest
import app.api.model.GetProjectsRequest
import app.api.model.GetProjectsRequestWithLimitAndOffset
import app.api.model.GetTasksRequest
import app.api.model.GetVectorsRequest
import app.api.model.MyEntity
import app.api.model.RootEntityRequest
import app.api.model.RootEntityResponse
import app.api.model.SessionInfo
import app.api.model.UpdateRequest
import app.model3.ActivityEntry
import app.model3.ActivityEntry2
import app.model3.IdeaEntity
import app.model3.PlanningEntry
import app.model3.TaskRecord
import model.ConfigurationRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

private const val SESSION = "session"
private const val PARTITION = "partition"

/**
 * The auth, entity and notification services. Every call takes the full URL that ApiConfig builds;
 * entity calls carry the session token and the uuid of the partition they work in.
 */
interface EntityApi {

    @POST
    suspend fun fetchConfiguration(@Url url: String, @Body request: ConfigurationRequest): ConfigurationResponse

    @POST
    suspend fun getConfiguration(@Url url: String, @Body request: ConfigurationRequest): ConfigurationResponse

    @GET
    suspend fun getDependedServices(@Header(SESSION) sessionEntity: String, @Url url: String): DependedServicesResponse

    @POST
    suspend fun auth(@Header(PARTITION) partition: String, @Header(SESSION) sessionEntity: String, @Url url: String, @Body request: AuthRequest): SessionInfo

    @POST
    suspend fun authenticate(@Header(PARTITION) partition: String, @Header(SESSION) sessionEntity: String, @Url url: String, @Body request: AuthRequest): SessionInfo

    @POST
    suspend fun notificationAuth(@Header(SESSION) sessionNotification: String, @Url url: String, @Body request: AuthRequest): SessionInfo

    @POST
    suspend fun authenticateNotification(@Header(SESSION) sessionNotification: String, @Url url: String, @Body request: AuthRequest): SessionInfo

    @POST
    suspend fun getRootEntities(@Header(SESSION) sessionEntity: String, @Url url: String, @Body request: RootEntityRequest): RootEntityResponse

    @GET
    suspend fun getMe(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String): ActorRecord

    @GET
    suspend fun fetchMe(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String): ActorRecord

    @GET
    suspend fun getProfileUuid(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String): MyEntity

    @GET
    suspend fun fetchUuid(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String): MyEntity

    @GET
    suspend fun getProfile(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String): MyEntity

    /** Reached through the update URL by its caller. */
    @GET
    suspend fun getUserInfo(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String): ActorRecord

    @POST
    suspend fun getProfiles(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: EntityListRequest): List<MyEntity>

    @POST
    suspend fun fetchActorList(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: EntityListRequest): List<MyEntity>

    @POST
    suspend fun getEntities(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url domain: String, @Body request: EntityListRequest): List<MyEntity>

    @POST
    suspend fun getEntities(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url domain: String, @Body request: IssueRequest): List<ActivityEntry>

    @POST
    suspend fun getEntities(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url domain: String, @Body request: GetProjectsRequestWithLimitAndOffset): List<ActivityEntry2>

    @POST
    suspend fun getEntity(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: GetOneEntityRequest): List<ActivityEntry2>

    @POST
    suspend fun getProjects(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: GetProjectsRequest): List<ActivityEntry2>

    @POST
    suspend fun getProjects(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: GetOneEntityRequest): List<ActivityEntry2>

    @POST
    suspend fun getTasks(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: GetTasksRequest): List<ActivityEntry>

    @POST
    suspend fun getIssues(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: GetChildRequest): List<ActivityEntry>

    @POST
    suspend fun getVectors(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: GetVectorsRequest): List<TaskRecord>

    @POST
    suspend fun getVectors(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: VectorRequest): List<TaskRecord>

    @POST
    suspend fun getVectors(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: GetChildEntityRequest): List<TaskRecord>

    @POST
    suspend fun getIdeas(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: GetChildEntityRequest): List<IdeaEntity>

    @POST
    suspend fun getIdeas(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: GetChildEntityRequestWithLimitAndOffset): List<IdeaEntity>

    @POST
    suspend fun getChildEntities(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: GetChildEntityRequest): List<IdeaEntity>

    @POST
    suspend fun getChildEntities(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: GetChildRequest): List<ActivityEntry>

    @POST
    suspend fun getChildEntities(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: GetChildEntityRequestWithLimitAndOffset): List<ActivityEntry>

    @POST
    suspend fun getPlanningList(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: GetPlanningRequest): List<PlanningEntry>

    @POST
    suspend fun createPlanning(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: CreatePlanningRequest): PlanningEntry

    @POST
    suspend fun createEntity(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: CreateRequest): ActivityEntry

    @POST
    suspend fun update(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url updateUrl: String, @Body updateRequest: UpdateRequest)

    @POST
    suspend fun updateEntity(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: UpdateRequest)

    @POST
    suspend fun updateEntity(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: PlanningEntry)

    @POST
    suspend fun delete(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: DeleteEntitiesRequest)

    @POST
    suspend fun deleteEntities(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: DeleteEntitiesRequest)

    @POST
    suspend fun getAffixes(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: GetAffixRequest): List<EntityPayload>

    @POST
    suspend fun createAffix(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url createAffixUrl: String, @Body createAffixRequest: CreateAffixRequest)

    @POST
    suspend fun getActors(@Header(SESSION) sessionEntity: String, @Header(PARTITION) configPM: String, @Url url: String, @Body request: ActorList): ActorList
}
