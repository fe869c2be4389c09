package access

import android.app.Activity
import android.content.Intent
import app.prefs.AppPreferences

/**
 * Sign-in through the ecosystem54 companion app: whether it is there, opening it, and ending the
 * session it gave.
 */
object AuthChecker {

    private const val ACTION_SHARE_DEFAULT_ACCOUNT = "ecosystem54.android.action.SHARE_DEFAULT_ACCOUNT"

    /**
     * True when an installed app answers the companion sign-in intent.
     */
    fun hasAccess(activity: Activity): Boolean =
        Intent(ACTION_SHARE_DEFAULT_ACCOUNT).resolveActivity(activity.packageManager) != null

    /**
     * Forgets the saved sign-in and sessions, so the next start asks again how to sign in.
     */
    fun logout(activity: Activity) {
        val prefs = AppPreferences(activity)
        prefs.clearSession()
        prefs.clearAuth()
    }

    /**
     * Starts the companion app that answers the sign-in intent; does nothing when there is none.
     */
    fun openApp(activity: Activity) {
        val packageManager = activity.packageManager
        val info = packageManager.resolveActivity(Intent(ACTION_SHARE_DEFAULT_ACCOUNT), 0) ?: return
        packageManager.getLaunchIntentForPackage(info.activityInfo.packageName)?.let { activity.startActivity(it) }
    }
}
