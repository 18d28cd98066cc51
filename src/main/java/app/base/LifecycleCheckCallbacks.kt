package app.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Watches the activity being relaunched: records when it is started and destroyed, so the relaunch
 * can tell whether the old instance went away.
 */
class LifecycleCheckCallbacks(@JvmField var activity: Activity?) : Application.ActivityLifecycleCallbacks {
    @JvmField
    var currentlyRecreatingToken: Any? = null

    @JvmField
    val recreatingHashCode: Int = activity?.hashCode() ?: 0

    @JvmField
    var started = false

    @JvmField
    var destroyed = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        if (this.activity === activity) started = true
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) {
            this.activity = null
            destroyed = true
        }
    }
}
