package app.issue.paging

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * The notification service; the URL is the full one NotificationUrlBuilder gives.
 */
interface NotificationApi {

    @GET
    suspend fun fetchNotifications(@Header("session") sessionNotification: String, @Url url: String): NotificationResponse
}
