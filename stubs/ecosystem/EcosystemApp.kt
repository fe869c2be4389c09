/*
 * Stands in for the "ecosystem54" companion app, the sign-in service the app reaches with the intent
 * "ecosystem54.android.action.SHARE_DEFAULT_ACCOUNT" (auth.signin.SignInResultHandler, jobs.md 2.6). Test-side, on
 * Robolectric: install() makes the action resolvable as an installed app would; answer() takes the request the
 * activity started and returns its result. For ACTION_SIGN_IN it signs its account in at the stub backend (POST
 * {HAS_DATA}/auth/ and {notification domain}/auth/) and answers SESSION_TOKEN = [entity session, notification
 * session] and DOMAINS = [entity domain, notification domain]; when the backend refuses the account it answers
 * FAILED_MESSAGE "Service not found", when it cannot be reached "Service not responding".
 */
package stubs.ecosystem

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf

class EcosystemApp(
    private val email: String,
    private val password: String,
    private val notificationDomain: String
) {
    private val client = OkHttpClient()

    fun install(context: Context) {
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = PACKAGE; name = "$PACKAGE.ShareAccountActivity" }
        }
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(ACTION), info)
    }

    /** Answers the next request for a result the activity started; false if it started none for this app. */
    fun answer(activity: Activity): Boolean {
        val shadow = shadowOf(activity)
        val request = shadow.peekNextStartedActivityForResult()
        if (request == null || request.intent.action != ACTION) return false
        shadow.nextStartedActivityForResult
        val result = Intent()
        val code = try {
            if (request.intent.getStringExtra("ACTION_TYPE") != "ACTION_SIGN_IN") throw Refused()
            val domain = request.intent.getStringExtra("HAS_DATA").orEmpty()
            result.putExtra("SESSION_TOKEN", arrayOf(session(domain), session(notificationDomain)))
            result.putExtra("DOMAINS", arrayOf(domain, notificationDomain))
            Activity.RESULT_OK
        } catch (e: Refused) {
            result.putExtra("FAILED_MESSAGE", "Service not found")
            Activity.RESULT_CANCELED
        } catch (e: IOException) {
            result.putExtra("FAILED_MESSAGE", "Service not responding")
            Activity.RESULT_CANCELED
        }
        shadow.receiveResult(request.intent, code, result)
        return true
    }

    private fun session(domain: String): String {
        val body = Gson().toJson(mapOf("actor_type" to "classic_user", "email" to email, "password" to password))
        // the entity service signs in through its PUBLIC partition (seed.json); the notification service ignores it
        val call = Request.Builder().url("$domain/auth/").header("partition", "partition-public")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        client.newCall(call).execute().use { response ->
            if (!response.isSuccessful) throw Refused()
            return Gson().fromJson(response.body!!.string(), JsonObject::class.java).get("session_token").asString
        }
    }

    private class Refused : Exception()

    companion object {
        const val ACTION = "ecosystem54.android.action.SHARE_DEFAULT_ACCOUNT"
        private const val PACKAGE = "ecosystem54.android"
    }
}
