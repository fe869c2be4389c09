package helper

import android.app.Activity

object ActivityHelper {

    // Closes the activities below this one in the task too, so the whole app goes away with it
    fun beforeFinish(activity: Activity) = activity.finishAffinity()
}
