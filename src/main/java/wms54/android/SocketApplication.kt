/*
 * Registers itself as its own activity lifecycle listener in onCreate, before the BaseApplication
 * startup runs. Every callback body is empty, so creation, start, resume, pause, stop, state save
 * and destruction of activities pass through with no effect.
 */
package wms54.android

import android.app.Activity
import android.app.Application
import android.os.Bundle

open class SocketApplication : BaseApplication(),
    Application.ActivityLifecycleCallbacks {

    override fun onCreate() {
        registerActivityLifecycleCallbacks(this)
        super.onCreate()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
