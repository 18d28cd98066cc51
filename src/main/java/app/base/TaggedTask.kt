package app.base

import android.app.Application

/**
 * Steps of an activity relaunch. kind 0 hands the relaunched activity's token to the callbacks;
 * kind 1 unregisters the callbacks from the application.
 */
class TaggedTask private constructor(
    @JvmField val kind: Int,
    @JvmField val application: Application?,
    @JvmField val callbacks: LifecycleCheckCallbacks,
    @JvmField val payload: Any?
) : Runnable {
    constructor(kind: Int, callbacks: LifecycleCheckCallbacks, token: Any?) : this(kind, null, callbacks, token)

    constructor(application: Application, callbacks: LifecycleCheckCallbacks, kind: Int, flag: Boolean) :
        this(kind, application, callbacks, flag)

    override fun run() {
        when (kind) {
            0 -> callbacks.currentlyRecreatingToken = payload
            else -> application?.unregisterActivityLifecycleCallbacks(callbacks)
        }
    }
}
