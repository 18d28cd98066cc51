/*
 * Looks up hidden platform members once, when the object is first used: the ActivityThread class,
 * two Activity fields and methods declared on ActivityThread. The fields are looked up directly,
 * while each method lookup goes through find. The isAccessible calls let reflection reach private
 * members.
 */
package app.base

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Reflective handles into the platform's ActivityThread, used to relaunch an activity before API
 * 28. Each is null when the platform does not have it.
 */
object ActivityRecreator {
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Any Throwable from the lookup gives null, and every find call then yields null through the
     * safe-call chain.
     */
    @JvmField
    val activityThreadClass: Class<*>? = try {
        Class.forName("android.app.ActivityThread")
    } catch (e: Throwable) {
        null
    }

    @JvmField
    val mainThreadField: Field = Activity::class.java.getDeclaredField("mMainThread").also { it.isAccessible = true }

    @JvmField
    val tokenField: Field = Activity::class.java.getDeclaredField("mToken").also { it.isAccessible = true }

    /**
     * Looked up under two parameter lists: three parameters here, two below.
     */
    @JvmField
    val performStopActivity3Params: Method? = find("performStopActivity", android.os.IBinder::class.java, Boolean::class.javaPrimitiveType!!, String::class.java)

    @JvmField
    val performStopActivity2Params: Method? = find("performStopActivity", android.os.IBinder::class.java, Boolean::class.javaPrimitiveType!!)

    @JvmField
    val requestRelaunchActivity: Method? = find(
        "requestRelaunchActivity", android.os.IBinder::class.java, List::class.java, List::class.java,
        Int::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, android.content.res.Configuration::class.java,
        android.content.res.Configuration::class.java, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!
    )

    /**
     * getDeclaredMethod sees only methods declared on that class, not inherited ones; any failure
     * returns null.
     */
    private fun find(name: String, vararg types: Class<*>): Method? = try {
        activityThreadClass?.getDeclaredMethod(name, *types)?.also { it.isAccessible = true }
    } catch (e: Throwable) {
        null
    }
}
