/*
 * Shared static helpers for a launcher, all kept in the companion object and called from Java
 * through @JvmStatic and @JvmField. Most of them start activities through Launcher.instance: apps,
 * the alarm clock and system settings screens. Each tries its intent, checks whether anything
 * resolves it, and falls back to a store page or to the general settings screen. Other helpers
 * handle colors, font files and a coroutine start, and key event dispatch emulates newer platform
 * behaviour below Android P. State is shared across calls in companion fields: a lazily created
 * single-thread executor, the torch flag, and reflective lookups that are resolved once and then
 * cached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.app.Activity
import com.google.common.util.concurrent.ListenableFuture
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.provider.AlarmClock
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.Toast
import app.coroutines.ResumableContinuation
import app.data.WidgetBinding
import app.launcher.settings.AppLockPage
import app.launcher.tasks.BitmapRequest
import com.alvaria.nillauncher.Launcher
import com.alvaria.nillauncher.R
import androidx.core.content.ContextCompat
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.unboxState
import shapes.ShapeAwareDrawable
import androidx.core.view.KeyEventDispatcher
import androidx.core.graphics.ColorUtils
import views.ViewKeyTag
import androidx.core.view.ViewCompat
import app.constants.AppConstants
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Only the four abstract hooks at the bottom belong to instances; the companion's helpers need no
 * instance and do not call those hooks.
 */
abstract class CompatUtils {
    companion object {
        @JvmField
        var placeholderBitmap: Bitmap? = null

        @JvmField
        var sharedMap: HashMap<Any?, Any?>? = null

        @JvmStatic
        fun withAlphaFactor(factor: Float, background: Int, color: Int): Int {
            // Scales the color's own alpha by factor, rounds it, then blends it over background.
            // Example: a color with alpha 200 and factor 0.5 gets alpha 100 before compositing.
            return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * factor)), background)
        }

        @JvmStatic
        fun resolveThemeColor(context: Context, attr: Int): Int? {
            // Gives null when the theme cannot resolve the attribute; otherwise the resolved value
            // goes through resolveColor.
            val value = AppConstants.resolveAttribute(attr, context.theme) ?: return null
            return resolveColor(context, value)
        }

        @JvmStatic
        fun getColor(context: Context, value: TypedValue): Int = resolveColor(context, value)

        @JvmStatic
        fun launchApp(packageName: String?) = launchPackage(packageName)

        /**
         * Runs the task on the shared background executor.
         */
        @JvmStatic
        fun post(r: Runnable) = executeAsync(r)

        @JvmStatic
        fun resolveColor(context: Context, value: TypedValue): Int {
            // A nonzero resourceId means the attribute points at a color resource, so the color is
            // looked up through the context. Zero means the color is stored inline, and data holds
            // the ARGB int, for example 0xFFFF0000 for opaque red.
            return if (value.resourceId != 0) {
                ContextCompat.getColor(context, value.resourceId)
            } else {
                value.data
            }
        }

        @JvmStatic
        fun toListenableFuture(shape: Any): ListenableFuture<*> {
            // The result is whatever future WidgetBinding.createFuture builds for a BitmapRequest
            // that wraps the shape.
            return WidgetBinding.createFuture(BitmapRequest(shape, 12))
        }

        @JvmStatic
        fun createEmptyResult(): AppLockPage {
            // Each call builds a new AppLockPage with 0.
            return AppLockPage(0)
        }

        @JvmField
        var executor: ExecutorService? = null
        @JvmStatic
        @Synchronized
        fun ensureExecutor() {
            // Both methods lock the companion object, so two threads cannot each create an
            // executor. Java monitors are reentrant, so the call from executeAsync does not
            // deadlock.
            if (executor == null || executor!!.isShutdown) {
                executor = Executors.newSingleThreadExecutor()
            }
        }

        @JvmStatic
        @Synchronized
        fun executeAsync(r: Runnable) {
            // The lock is held from this check through execute, so ensureExecutor cannot swap the
            // executor between the check and the hand-off.
            if (executor == null || executor!!.isShutdown) {
                ensureExecutor()
            }
            executor!!.execute(r)
        }

        // Runs body without dispatching; COROUTINE_SUSPENDED means the result comes later
        @JvmStatic
        fun runCoroutine(
            cont: ResumableContinuation,
            receiver: ResumableContinuation,
            body: suspend ResumableContinuation.() -> Any?
        ): Any? {
            // A throw from the body becomes a failed (CompletedExceptionally) result and goes
            // through cont.makeCompletingOnce like any other result, rather than leaving before the
            // continuation sees it.
            val result = try {
                // The body runs on the current thread at once, with receiver as its this and cont
                // as its completion. It returns either its value or the COROUTINE_SUSPENDED
                // marker.
                body.startCoroutineUninterceptedOrReturn(receiver, cont)
            } catch (th: Throwable) {
                // false marks the failure as not yet handled.
                CompletedExceptionally(th, false)
            }
            // A suspended body later completes cont itself, so makeCompletingOnce must not run
            // here as well.
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // A reply of waiting children means the continuation is still waiting. A failed reply
            // has its exception rethrown to the caller. Anything else is unwrapped and returned.
            val res = cont.makeCompletingOnce(result)
            when {
                res === COMPLETING_WAITING_CHILDREN -> return COROUTINE_SUSPENDED
                res is CompletedExceptionally -> throw res.cause
                else -> return res.unboxState()
            }
        }

        @JvmStatic
        fun hasInputType(view: EditText): Boolean {
            // An inputType of 0 is InputType.TYPE_NULL, which marks the field as taking no typed
            // input.
            return view.inputType != 0
        }

        @JvmStatic
        fun launchPackage(packageName: String?) {
            try {
                val pm: PackageManager = Launcher.instance.packageManager
                // This value is used as an intent action limited to one browser package. If
                // nothing resolves it, nothing happens. If starting it throws, the method calls
                // itself with the browser's package name, which then takes the plain launch-intent
                // branch, so the recursion stops there.
                if (packageName == "org.chromium.chrome.browser.incognito.OPEN_PRIVATE_TAB") {
                    val intent = Intent(packageName)
                    intent.setPackage("com.android.chrome")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    if (intent.resolveActivity(pm) != null) {
                        try {
                            Launcher.instance.startActivity(intent)
                        } catch (e: Exception) {
                            launchPackage("com.android.chrome")
                        }
                    }
                } else if (packageName == "com.google.android.deskclock") {
                    // This package name opens the system alarm screen instead of launching the
                    // package.
                    openAlarmClock()
                } else {
                    val intent = pm.getLaunchIntentForPackage(packageName ?: return)
                    if (intent != null) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        Launcher.instance.startActivity(intent)
                    } else {
                        try {
                            val marketIntent =
                                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                            marketIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            Launcher.instance.startActivity(marketIntent)
                        } catch (anfe: ActivityNotFoundException) {
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun openSettingsByKey(key: String) {
            when (key) {
                "SETTING_LOCATION" -> try {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    if (intent.resolveActivity(Launcher.instance.packageManager) != null) {
                        Launcher.instance.startActivity(intent)
                    } else {
                        openSettings()
                    }
                } catch (e: Exception) {
                    openSettings()
                }
                "SETTING_DEVICE_INFO" -> try {
                    val intent = Intent(Settings.ACTION_DEVICE_INFO_SETTINGS)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    Launcher.instance.startActivity(intent)
                } catch (e: Exception) {
                    openSettings()
                }
                "SETTING_RECORDINGS" -> if (!Launcher.instance.getDragController().inEditMode) {
                    try {
                        val intent = Intent()
                        intent.action = MediaStore.Audio.Media.RECORD_SOUND_ACTION
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        if (Launcher.instance.packageManager.resolveActivity(intent, 0) != null) {
                            Launcher.instance.startActivity(intent)
                        } else {
                            Toast.makeText(Launcher.instance, "No recording app found", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        val intent = Intent(Settings.ACTION_SETTINGS)
                        Launcher.instance.startActivity(intent)
                    }
                }
                "SETTING_VOLUME" -> try {
                    val vIntent = Intent(Settings.ACTION_SOUND_SETTINGS)
                    vIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    if (vIntent.resolveActivity(Launcher.instance.packageManager) != null) {
                        Launcher.instance.startActivity(vIntent)
                    } else {
                        openSettings()
                    }
                } catch (e: Exception) {
                    openSettings()
                }
                "SETTING_TORCH" -> {
                    // Toggles the flash of the first listed camera. torchOn is flipped only after
                    // setTorchMode returns, so a throwing call leaves it unchanged. Example:
                    // torchOn false asks for torch on, then torchOn becomes true.
                    val cameraManager = Launcher.instance.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                    try {
                        if (cameraManager.cameraIdList.size > 0) {
                            val cameraId = cameraManager.cameraIdList[0]
                            if (Launcher.instance.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) && cameraId != null) {
                                cameraManager.setTorchMode(cameraId, !torchOn)
                                torchOn = !torchOn
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                "SETTING_MEMORY" -> if (!Launcher.instance.getDragController().inEditMode) {
                    try {
                        val intent = Intent()
                        intent.action = Settings.ACTION_INTERNAL_STORAGE_SETTINGS
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // If no activity resolves, nothing is opened and no fallback runs.
                        if (Launcher.instance.packageManager.resolveActivity(intent, 0) != null) {
                            Launcher.instance.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        val intent = Intent(Settings.ACTION_SETTINGS)
                        Launcher.instance.startActivity(intent)
                    }
                }
                "SETTING_DO_NOT_DISTURB" -> try {
                    // Tries three screens in turn: the priority zen-mode action, then sound
                    // settings, then general settings.
                    val intent = Intent("android.settings.ZEN_MODE_PRIORITY_SETTINGS")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    if (intent.resolveActivity(Launcher.instance.packageManager) != null) {
                        Launcher.instance.startActivity(intent)
                    } else {
                        val intent2 = Intent(Settings.ACTION_SOUND_SETTINGS)
                        intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        if (intent2.resolveActivity(Launcher.instance.packageManager) != null) {
                            Launcher.instance.startActivity(intent2)
                        } else {
                            openSettings()
                        }
                    }
                } catch (e: Exception) {
                    openSettings()
                }
                "SETTING_AUTOROTATE" -> try {
                    val s4intent = Intent()
                    // An explicit component in another launcher's package. When that package is
                    // absent, startActivity throws, which moves on to display settings and then to
                    // general settings.
                    s4intent.component = ComponentName("com.sec.android.app.launcher", "com.sec.android.app.launcher.settings.HomeSettingsActivity")
                    s4intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    Launcher.instance.startActivity(s4intent)
                } catch (e: Exception) {
                    try {
                        val intent = Intent(Settings.ACTION_DISPLAY_SETTINGS)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        Launcher.instance.startActivity(intent)
                    } catch (ex: Exception) {
                        openSettings()
                    }
                }
                "SETTING_WIFI" -> try {
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // When nothing resolves the intent, nothing opens.
                    if (Launcher.instance.packageManager.resolveActivity(intent, 0) != null) {
                        Launcher.instance.startActivity(intent)
                    }
                } catch (e: Exception) {
                    openSettings()
                }
                "SETTING_RINGTONE" -> try {
                    val intent = Intent(Settings.ACTION_SOUND_SETTINGS)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    if (intent.resolveActivity(Launcher.instance.packageManager) != null) {
                        Launcher.instance.startActivity(intent)
                    } else {
                        openSettings()
                    }
                } catch (e: Exception) {
                    openSettings()
                }
                "SETTING_BLUETOOTH" -> try {
                    val intent = Intent()
                    intent.action = Settings.ACTION_BLUETOOTH_SETTINGS
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    if (Launcher.instance.packageManager.resolveActivity(intent, 0) != null) {
                        Launcher.instance.startActivity(intent)
                    } else {
                        openSettings()
                    }
                } catch (e: Exception) {
                    openSettings()
                }
                "SETTING_HOTSPOT" -> try {
                    val intent = Intent()
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // Tries the tether action first, then wireless settings, then general
                    // settings.
                    intent.action = "android.settings.TETHER_SETTINGS"
                    if (intent.resolveActivity(Launcher.instance.packageManager) != null) {
                        Launcher.instance.startActivity(intent)
                    } else {
                        val fallback = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                        fallback.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        if (fallback.resolveActivity(Launcher.instance.packageManager) != null) {
                            Launcher.instance.startActivity(fallback)
                        } else {
                            openSettings()
                        }
                    }
                } catch (e: Exception) {
                    openSettings()
                }
                "SETTING_AIRPLANE_MODE" -> try {
                    val intent = Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    if (intent.resolveActivity(Launcher.instance.packageManager) != null) {
                        Launcher.instance.startActivity(intent)
                    } else {
                        openSettings()
                    }
                } catch (e: Exception) {
                    openSettings()
                }
                "SETTING_MOBILE_DATA" -> try {
                    // Starts without a resolve check, so a missing screen reaches the catch and
                    // falls back to general settings.
                    val intent = Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    Launcher.instance.startActivity(intent)
                } catch (e: Exception) {
                    openSettings()
                }
            }
        }

        @JvmStatic
        fun openSettings() {
            try {
                val intent = Intent(Settings.ACTION_SETTINGS)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                Launcher.instance.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        /**
         * Kept only in memory and starts false whatever the hardware state is. If the torch is
         * already on when the first toggle runs, that toggle asks for it on again.
         */
        @JvmField
        var torchOn = false

        /**
         * Set after the first lookup even when it fails. A missing method stays null and the
         * lookup is not retried.
         */
        @JvmField
        var menuKeyLookupDone = false
        @JvmField
        var onMenuKeyEventMethod: Method? = null

        /**
         * Same one-time rule as menuKeyLookupDone: a missing field stays null and is not looked up
         * again.
         */
        @JvmField
        var onKeyListenerLookupDone = false
        @JvmField
        var onKeyListenerField: Field? = null

        @JvmStatic
        fun openAlarmClock() {
            try {
                val intent = Intent(AlarmClock.ACTION_SHOW_ALARMS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (Launcher.instance.packageManager.resolveActivity(intent, 0) != null) {
                    Launcher.instance.startActivity(intent)
                } else {
                    val playStoreIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.google.android.deskclock")
                    )
                    playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    Launcher.instance.startActivity(playStoreIntent)
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun mapUriReadOnly(context: Context, fontUri: Uri): MappedByteBuffer? {
            return try {
                val pfd = context.contentResolver.openFileDescriptor(fontUri, "r", null) ?: return null
                pfd.use {
                    FileInputStream(pfd.fileDescriptor).use { fis ->
                        val channel = fis.channel
                        channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            // Putting the pid and the tid in the name keeps concurrent threads and processes
            // apart. Example: pid 1234 and tid 1240 try ".font1234-1240-0", then "-1" if that name
            // already exists.
            val prefix = ".font${android.os.Process.myPid()}-${android.os.Process.myTid()}-"
            for (i in 0 until 100) {
                val file = File(cacheDir, prefix + i)
                // createNewFile returns false for an existing name, so only a file this call
                // created is returned. After 100 failed tries the method returns null.
                try { if (file.createNewFile()) return file } catch (e: IOException) {}
            }
            return null
        }

        @JvmStatic
        fun copyResourceToFile(file: File, res: Resources, id: Int): Boolean {
            var inputStream: InputStream? = null
            try {
                inputStream = res.openRawResource(id)
                return writeStreamToFile(file, inputStream)
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close()
                    } catch (e: IOException) {
                    }
                }
            }
        }

        @JvmStatic
        fun writeStreamToFile(targetFile: File, inputStream: InputStream): Boolean {
            // Disk writes are allowed for this thread only while copying. The previous policy is
            // restored in finally, so the caller's StrictMode policy is back even after an error.
            val old = StrictMode.allowThreadDiskWrites()
            var out: FileOutputStream? = null
            return try {
                // false opens the file for overwriting, not appending, so earlier contents are
                // replaced.
                out = FileOutputStream(targetFile, false)
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // Copies in 1 KB chunks until read returns -1. A failure partway leaves the bytes
                // already written in the file. The input stream is left open; closing it is the
                // caller's job.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    out.write(buffer, 0, bytesRead)
                }
                true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: ${e.message}")
                false
            } finally {
                if (out != null) {
                    try {
                        out.close()
                    } catch (e: IOException) {
                    }
                }
                StrictMode.setThreadPolicy(old)
            }
        }

        @JvmStatic
        fun handleKeyUpFallback(view: View, event: KeyEvent): Boolean {
            // From Android P on this returns false and leaves unhandled key events to the
            // platform.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return false
            // Per-view state is stored under a view tag: the last event seen and pending target
            // views keyed by key code.
            var keyTag = view.getTag(R.id.lifecycle_reference_holder) as ViewKeyTag?
            if (keyTag == null) {
                keyTag = ViewKeyTag()
                keyTag.owner = null
                keyTag.pendingViews = null
                keyTag.lastEvent = null
                view.setTag(R.id.lifecycle_reference_holder, keyTag)
            }
            val lastRef = keyTag.lastEvent
            // The same event object seen again skips all work and returns false, so one event
            // reaches the listeners once. The weak reference keeps a stored event from being held
            // in memory.
            if (lastRef == null || lastRef.get() !== event) {
                keyTag.lastEvent = java.lang.ref.WeakReference(event)
                if (keyTag.pendingViews == null) {
                    keyTag.pendingViews = android.util.SparseArray()
                }
                val pendingViews = keyTag.pendingViews
                var deliveredView: Any? = null
                // On key up the entry is removed, so the pairing ends with the key release. Other
                // actions read the entry and keep it.
                if (event.action == KeyEvent.ACTION_UP) {
                    val index = pendingViews!!.indexOfKey(event.keyCode)
                    if (index >= 0) {
                        deliveredView = pendingViews.valueAt(index)
                        pendingViews.removeAt(index)
                    }
                }
                if (deliveredView == null) {
                    deliveredView = pendingViews!!.get(event.keyCode)
                }
                if (deliveredView != null) {
                    // The target is held weakly. A collected or detached view gets no listener
                    // calls, but true is still returned below.
                    val target = (deliveredView as java.lang.ref.WeakReference<Any>).get() as View?
                    if (target != null && target.isAttachedToWindow) {
                        val fallbacks = target.getTag(R.id.lifecycle_test) as ArrayList<Any?>?
                        if (fallbacks != null) {
                            val last = fallbacks.size - 1
                            // Listeners are called from last to first, so the most recently added
                            // one goes first. The loop stops at the first listener that consumes
                            // the event.
                            for (i in last downTo 0) {
                                val listener = fallbacks[i] as ViewCompat.OnUnhandledKeyEventListenerCompat
                                if (listener.onUnhandledKeyEvent(target, event)) break
                            }
                        }
                    }
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun dispatchKeyEventCompat(
            cacheKeys: KeyEventDispatcher.Component?,
            view: View?,
            callback: Window.Callback?,
            event: KeyEvent
        ): Boolean {
            if (cacheKeys == null) return false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return cacheKeys.superDispatchKeyEvent(event)
            }
            if (callback is Activity) {
                val activity = callback as Activity
                // An activity is notified of user interaction before the key goes anywhere.
                activity.onUserInteraction()
                val window = activity.window
                if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                    val actionBar = activity.actionBar
                    if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                        // The method is looked up on the class of the first action bar seen and
                        // then reused for later action bars.
                        if (!menuKeyLookupDone) {
                            try {
                                onMenuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (e: NoSuchMethodException) {
                                // ignore
                            }
                            menuKeyLookupDone = true
                        }
                        val method = onMenuKeyEventMethod
                        if (method != null) {
                            try {
                                // Only a true result consumes the menu key. Reflection errors are
                                // ignored, so dispatch continues to the window.
                                val result = method.invoke(actionBar, event) as Boolean?
                                if (result == true) return true
                            } catch (e: IllegalAccessException) {
                                // ignore
                            } catch (e: InvocationTargetException) {
                                // ignore
                            }
                        }
                    }
                }
                // Order: window views first, then unhandled-key listeners on the decor view, then
                // KeyEvent.dispatch. That call routes to the activity's own key callbacks and
                // returns whether they handled the key.
                return if (window.superDispatchKeyEvent(event)) {
                    true
                } else {
                    val decorView = window.decorView
                    if (ViewCompat.dispatchUnhandledKeyEventBeforeCallback(decorView, event)) {
                        true
                    } else {
                        event.dispatch(activity, decorView?.keyDispatcherState, activity)
                    }
                }
            } else if (callback is Dialog) {
                val dialog = callback as Dialog
                if (!onKeyListenerLookupDone) {
                    try {
                        // Dialog offers no getter for its key listener, so the private field is
                        // read by reflection. That listener gets the key before the window does.
                        onKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        onKeyListenerField!!.isAccessible = true
                    } catch (e: NoSuchFieldException) {
                        // ignore
                    }
                    onKeyListenerLookupDone = true
                }
                val listenerField = onKeyListenerField
                var onKeyListener: DialogInterface.OnKeyListener? = null
                if (listenerField != null) {
                    try {
                        onKeyListener = listenerField.get(dialog) as DialogInterface.OnKeyListener?
                    } catch (e: IllegalAccessException) {
                        // ignore
                    }
                }
                if (onKeyListener != null && onKeyListener.onKey(dialog, event.keyCode, event)) {
                    return true
                }
                val window = dialog.window!!
                return if (window.superDispatchKeyEvent(event)) {
                    true
                } else {
                    val decorView = window.decorView
                    if (ViewCompat.dispatchUnhandledKeyEventBeforeCallback(decorView, event)) {
                        true
                    } else {
                        event.dispatch(dialog, decorView?.keyDispatcherState, dialog)
                    }
                }
            } else {
                if (view != null && ViewCompat.dispatchUnhandledKeyEventBeforeCallback(view, event)) {
                    return true
                }
            }
            // Only reached from the last branch when the view did not take the event, because the
            // activity and dialog branches return earlier.
            return cacheKeys.superDispatchKeyEvent(event)
        }

        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            return try {
                val cls = Class.forName("android.text.EmojiConsistency")
                val method = cls.getMethod("getEmojiConsistencySet")
                val result = method.invoke(null)
                if (result == null) {
                    Collections.emptySet<Any>()
                } else {
                    val set = result as Set<*>
                    var hasNonIntArray = false
                    for (item in set) {
                        if (item !is IntArray) {
                            hasNonIntArray = true
                            break
                        }
                    }
                    if (hasNonIntArray) Collections.emptySet<Any>() else set
                }
            } catch (e: Throwable) {
                Collections.emptySet<Any>()
            }
        }

        @JvmStatic
        fun appendIndex(i: Int, s: String): String {
            return s + i
        }
    }

    abstract fun setLetterSpacingFor(shape: ShapeAwareDrawable, spacing: Float)
    abstract fun measureWidth(shape: ShapeAwareDrawable): Float
    abstract fun setMaxLines(lines: Int)
    abstract fun onTypefaceApplied(typeface: Typeface, flag: Boolean)
}
