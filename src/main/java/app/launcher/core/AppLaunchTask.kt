/*
 * Runnable with two jobs, picked by which constructor built it and stored as mode. Mode 0 starts
 * an app's launcher activity by package and class, falling back to the package's launch intent. It
 * marks success in the shared AtomicBoolean, stores a ComponentKey entry in TaggedHandler and
 * saves it, then posts a TaskRunnable to the main thread. Mode 1 runs two ConfigHolder resource
 * checks against the view's resources and hands the results, with the launcher window, to
 * SetupCallback.setUp. The untyped fields are cast back inside run according to mode.
 */
package app.launcher.core

import activity.lifecycle.ConfigHolder
import activity.lifecycle.SetupCallback
import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import app.adapter.TaskRunnable
import app.drawer.ComponentKey
import app.launcher2.TaggedHandler
import com.alvaria.nillauncher.Launcher
import java.util.concurrent.atomic.AtomicBoolean

class AppLaunchTask : Runnable {
   @JvmField
   val mode: Int
   @JvmField
   val ownerKey: Any
   @JvmField
   val className: Any?
   @JvmField
   val labelText: Any?
   @JvmField
   val allAppsPackage: Any?
   @JvmField
   val draggable: Any

   constructor(ownerKey: SetupCallback, className: ConfigHolder, label: ConfigHolder, pkg: Launcher, draggable: View) {
      mode = 1
      this.ownerKey = ownerKey
      this.className = className
      this.labelText = label
      this.allAppsPackage = pkg
      this.draggable = draggable
   }

   /**
    * In this launch mode, draggable holds the AtomicBoolean that reports whether the launch
    * succeeded.
    */
   constructor(ownerKey: String, className: String?, draggable: AtomicBoolean, label: String?, pkg: String?) {
      mode = 0
      this.ownerKey = ownerKey
      this.className = className
      this.draggable = draggable
      this.labelText = label
      this.allAppsPackage = pkg
   }

   override fun run() {
      when (mode) {
         0 -> {
            val pkgName = ownerKey as String
            val className = this.className as String?
            val flagRef = this.draggable as AtomicBoolean
            val keyLabel = this.labelText as String?
            val allAppsPackage = this.allAppsPackage as String?

            try {
               val intent = Intent(Intent.ACTION_MAIN)
               intent.addCategory(Intent.CATEGORY_LAUNCHER)
               // A null className throws here, and the catch then tries the package's launch
               // intent instead.
               intent.component = ComponentName(pkgName, className!!)
               intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
               Launcher.instance.startActivity(intent)
               flagRef.set(true)
            } catch (e: Exception) {
               try {
                  // If the package has no launch intent, nothing starts and the flag is left
                  // unchanged.
                  val launchIntent = Launcher.instance.packageManager.getLaunchIntentForPackage(pkgName)
                  if (launchIntent != null) {
                     launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                     Launcher.instance.startActivity(launchIntent)
                     flagRef.set(true)
                  }
               } catch (ignored: Exception) {
               }
            }

            if (flagRef.get()) {
               AppState.getInstance().setAppLaunched(true)
               // All three strings must be non-null to build an entry; otherwise the launch is
               // recorded but no entry is stored.
               if (className != null && keyLabel != null && allAppsPackage != null) {
                  val lazy = TaggedHandler.getSharedInstance()
                  // The put happens under the shared instance's lock, while saveEntries below runs
                  // after the lock is released.
                  synchronized(lazy) {
                     val key = DensityUtils.buildKey(pkgName, className)
                     val entry = ComponentKey(keyLabel, pkgName, className, allAppsPackage)
                     lazy.loadEntries().put(key, entry)
                  }
                  TaggedHandler.getSharedInstance().saveEntries()
               }
            }

            // Posted whether or not the launch succeeded; TaskRunnable receives the flag and 2.
            Handler(Looper.getMainLooper()).post(TaskRunnable(flagRef, 2))
         }

         else -> {
            val window = (allAppsPackage as Launcher).window
            val key1 = (className as ConfigHolder).resourceCheck
            val res1 = (draggable as View).resources
            // Each check applies a ConfigHolder's resourceCheck to the view's resources, and the
            // cast throws if the result is not a Boolean.
            val flag1 = (key1.invoke(res1) as Boolean)
            val key2 = (labelText as ConfigHolder).resourceCheck
            val res2 = (draggable as View).resources
            val flag2 = (key2.invoke(res2) as Boolean)
            (ownerKey as SetupCallback).setUp(className as ConfigHolder, labelText as ConfigHolder, window, draggable as View, flag1, flag2)
         }
      }
   }
}
