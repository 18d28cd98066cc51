/*
 * A single class implements many unrelated callback interfaces. Its behaviour depends on the int
 * kind and on the object stored in target, which each callback casts to the type it needs, so a
 * callback reaching a helper built for another role throws ClassCastException. The roles include
 * reading bytes from a ByteBuffer, measuring RecyclerView children, forwarding profile-install and
 * billing results, choosing loaders for a model-loading factory, handling colour, gradient and
 * shape picks, and running a stored flow block. The shared getInstance helper uses target as a
 * lazily filled cache of third-party items. loadItems reads that cache from settings, and
 * saveItems writes it back as JSON under the same key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher2

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.profileinstaller.ProfileInstallReceiver
import app.badge.ShapeSettingsPanel
import common.BitmapsLoadedListener
import app.customize.Dispatcher
import app.customize.GradientClickListener
import app.grid.GridItemClickListener
import app.customize.PickerClickListener
import app.drawer.AppListView
import app.drawer.swipe.DrawerSwipeListener
import app.factory.ValueSupplier
import app.icon.GradientPalettes
import app.iconpack2.IconPackDialog
import app.layoutjson.LayoutJsonParser
import app.layoutjson.LayoutStringSetter
import app.repo.RepoRef
import app.customize.ShapeSelectListener
import app.launcher.core.AppSettings
import com.alvaria.nillauncher.Launcher
import com.alvaria.nillauncher.R
import colorpicker.ColorSelectionListener
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.internal.client.hsdp.HsdpDeepLinkServiceWrapper
import com.google.android.gms.ads.internal.client.hsdp.IHsdpPrewarmServiceCallback
import com.google.android.gms.ads.internal.client.zzfb
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.zzbmh
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzjs
import datatransport.SchemaManager
import imageheader.EndOfFileException
import imageheader.HeaderReader
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import modelloader.ContextModelLoader
import modelloader.ConverterModelLoader
import modelloader.ModelConverter
import modelloader.ModelLoader
import modelloader.ModelLoaderFactory
import modelloader.MultiModelLoaderFactory
import modelloader.ResourceLoader
import org.json.JSONException
import org.json.JSONObject
import profile.ProfileInstallCallback
import recycler.BoundsCallback
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.RecyclerView.LayoutParams
import androidx.activity.result.ActivityResultCallback
import app.comparators.LabelComparator
import styles.DockStyles
import java.io.InputStream
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext

open class AppHelper : GridItemClickListener, ValueSupplier, BitmapsLoadedListener, ActivityResultCallback<Any?>,
    ModelLoaderFactory, ColorSelectionListener, zzbmh, HeaderReader,
    ProfileInstallCallback, BoundsCallback, ShapeSelectListener, DrawerSwipeListener {

    // Selects which behaviour the shared callbacks use.
    @JvmField
    val kind: Int

    /**
     * Holds the object the current role works on, and its runtime type must match that role. For
     * the shared instance it starts null and becomes the item map on the first loadItems call.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null. getInstance relies on this, because loadItems treats a null target as an
     * empty cache.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(wrapper: HsdpDeepLinkServiceWrapper?, callback: IHsdpPrewarmServiceCallback?) {
        this.kind = 5
        this.target = callback
    }

    constructor(context: Context?) {
        this.kind = 10
        this.target = DockStyles(context)
    }

    /**
     * Kind 12 stores a ModelConverter, which createFetcher later wraps in a ConverterModelLoader.
     */
    constructor() {
        this.kind = 12
        this.target = ModelConverter(7)
    }

    /**
     * Kind 17 backs the byte-reading methods. order() changes the caller's buffer itself, so
     * anyone else holding that buffer also sees big-endian order.
     */
    constructor(byteBuffer: ByteBuffer) {
        this.kind = 17
        this.target = byteBuffer
        byteBuffer.order(ByteOrder.BIG_ENDIAN)
    }

    // =========================
    // ProfileInstallReceiver
    // =========================
    override fun onProfileInstallResult(resultCode: Int, throwable: Serializable?) {
        // Codes without a branch, such as 9 or 0, keep the empty string, so their debug log line
        // is empty.
        var resultCodeString: String? = ""
        when (resultCode) {
            1 -> resultCodeString = "RESULT_INSTALL_SUCCESS"
            2 -> resultCodeString = "RESULT_ALREADY_INSTALLED"
            3 -> resultCodeString = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> resultCodeString = "RESULT_NOT_WRITABLE"
            5 -> resultCodeString =
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"

            6 -> resultCodeString =
                "RESULT_BASELINE_PROFILE_NOT_FOUND"

            7 -> resultCodeString = "RESULT_IO_EXCEPTION"
            8 -> resultCodeString = "RESULT_PARSE_EXCEPTION"

            10 -> resultCodeString =
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"

            11 -> resultCodeString =
                "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }

        // Codes 6, 7 and 8 go to the error log together with the throwable, which must then be a
        // Throwable or null for the cast to succeed. Every other code is logged at debug level.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", resultCodeString.orEmpty())
        } else {
            Log.e("ProfileInstaller", resultCodeString, throwable as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * Applies the gradient at position. The palette is stored before the callback, the grid
     * refresh and the popup dismissal, so all three see the new choice.
     */
    override fun onItemClick(position: Int) {
        var clickListener = target as GradientClickListener
        // Only indices 0 and 1 are used, so every palette needs at least two colours. The badge
        // shows the first colour of the gradient.
        clickListener.page.iconPack.choices = GradientPalettes.gradients[position] as Array<String>
        clickListener.callback.setGradientColors(
            clickListener.page.iconPack.choices!![0],
            clickListener.page.iconPack.choices!![1]
        )
        clickListener.page.refreshGrid()
        clickListener.page.dismissDialog("GRADIENT_POPUP")
    }

    override fun skip(n: Long): Long {
        val byteBuffer = target as ByteBuffer
        // Clamps the skip to what is left. For example, with 10 bytes remaining and n = 25, the
        // position advances by 10 and 10 is returned.
        val j: Int = kotlin.math.min(
            byteBuffer.remaining().toLong(),
            n
        ).toInt()
        (byteBuffer as Buffer).position(byteBuffer.position() + j)
        return j.toLong()
    }

    /**
     * Returns the right edge of the layout manager's content area, which is its width minus its
     * right padding.
     */
    override fun available(): Int {
        var layoutManager = target as LayoutManager
        return (layoutManager.width - layoutManager.getPaddingRight())
    }

    @Throws(EndOfFileException::class)
    override fun readUnsignedByte(): Short {
        var byteBuffer = target as ByteBuffer
        if (byteBuffer.remaining() < 1) {
            throw EndOfFileException()
        } else {
            // Masking drops sign extension, so a stored byte of -1 (0xFF) comes back as 255.
            return (byteBuffer.get().toInt() and 0xff).toShort()
        }
    }

    /**
     * Relays the result of the external-link flow to the billing proxy activity and then closes
     * that activity.
     */
    override fun onActivityResult(activityResult: Any?) {
        val activityResultConver = activityResult as ActivityResult
        val proxyBillingActivityV2 = target as ProxyBillingActivityV2
        val intentResultData = activityResultConver.data
        val bundle = if (intentResultData == null) null else intentResultData.extras
        val resultCode = activityResultConver.resultCode

        var bundleFinal = bundle
        // -1 is RESULT_OK. Any other code gets a bundle carrying the error reason and details, and
        // a new bundle is created when the intent had no extras.
        if (resultCode != -1) {
            if (bundle == null) {
                bundleFinal = Bundle()
            }

            zzc.zzn(
                "ProxyBillingActivityV2",
                "Launch external link flow finished with resultCode: $resultCode"
            )
            bundleFinal?.putInt(
                "INTERNAL_LOG_ERROR_REASON",
                zzjs.ERROR_IN_ACTIVITY_RESULT.zza()
            )
            val string =
                "Launch external link flow finished with error resultCode: $resultCode"
            bundleFinal?.putString(
                "INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                string
            )
        }
        // The response code is computed from the result intent only, so it can be 0 even when the
        // activity result code above was an error.
        val responseCode: Int = zzc.zzi(
            intentResultData,
            "ProxyBillingActivityV2"
        ).a

        val resultReceiver = proxyBillingActivityV2.K
        // Without a receiver only a log line is written, and the bundle built above is dropped.
        resultReceiver?.send(responseCode, bundleFinal)
            ?: zzc.zzn("ProxyBillingActivityV2", "Launch external link flow result receiver is null")

        if (responseCode != 0) {
            zzc.zzn(
                "ProxyBillingActivityV2",
                "Launch external link flow finished with billing responseCode: $responseCode"
            )
        }
        // The proxy activity is finished on every path, after the result has been sent or logged.
        proxyBillingActivityV2.finish()
    }

    override fun getLeftPosition(view: View): Int {
        val layoutParams = view.layoutParams as LayoutParams
        // Gives the outer left edge including the margin. For example, a decorated left of 40 with
        // a left margin of 8 yields 32.
        val leftMargin =
            (target as LayoutManager).getDecoratedLeft(view) - layoutParams.leftMargin
        return leftMargin
    }

    /**
     * Kind 12 wraps the stored converter and kind 13 wraps stored Resources. Every other kind,
     * including 0, expects a Context in target.
     */
    override fun createFetcher(factory: MultiModelLoaderFactory): ModelLoader {
        return when (kind) {
            12 -> {
                ConverterModelLoader(target as ModelConverter, 1)
            }

            13 -> {
                // The resource loader delegates to whatever Uri to InputStream loader the factory
                // has registered.
                val uriLoader = factory.build(Uri::class.java, InputStream::class.java)
                ResourceLoader(target as Resources, uriLoader)
            }

            else ->
                ContextModelLoader(target as Context, 1)
        }
    }

    /**
     * Ignores kind and target. Each call builds a new SchemaManager on the launcher's application
     * context with this name and the current schema version.
     */
    override fun get(): Any {
        val context = Launcher.instance.applicationContext
        val default = (SchemaManager.SCHEMA_VERSION)

        return SchemaManager(
            context,
            "com.google.android.datatransport.events",
            default
        )
    }

    override fun getRightPosition(view: View): Int {
        val layoutParams = view.layoutParams as LayoutParams
        // Mirrors getLeftPosition on the right side. For example, a decorated right of 200 with a
        // right margin of 8 yields 208.
        val rightMargin =
            (target as LayoutManager).getDecoratedRight(view) + layoutParams.rightMargin
        return rightMargin
    }

    // Runs the stored flow block against a collector bound to the caller's context.
    suspend fun runWithScope(collector: FlowCollector<Any?>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (target as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            // Runs in finally so the intercepted continuation is released even when the block
            // throws or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    override fun onBitmapsLoaded(colorMap: ConcurrentHashMap<*, *>) {
        val appListView = target as AppListView
        // The map is replaced before invalidate, so the redraw uses the new colours.
        appListView.colorMap = colorMap
        appListView.invalidate()
    }

    @Throws(EndOfFileException::class)
    override fun readUnsignedShort(): Int {
        // Kotlin evaluates the operands left to right, so the first byte is the high byte. For
        // example, bytes 0x12 then 0x34 give 0x1234. EndOfFileException propagates if either byte
        // is missing.
        return ((readUnsignedByte().toInt() shl 8) or readUnsignedByte().toInt())
    }

    override fun onColorSelected(colorDialog: String) {
        when (kind) {
            // Kind 11 replaces the open colour picker with the apply dialog and stores the chosen
            // hex in between.
            11 -> {
                val picker = target as IconPackDialog
                picker.dismissDialog("IS_COLOR_PICKER_DIALOG_OPEN")
                picker.selectedColorHex = colorDialog
                picker.showDialog(picker.createDialogView(), "IS_APPLY_DIALOG")
            }
            else -> {
                val picker = target as PickerClickListener
                // Other kinds store the colour as the icon pack's wallpaper value, then close the
                // picker and refresh the grid.
                picker.page.iconPack.wallpaper = colorDialog
                picker.page.dismissDialog("IS_COLOR_PICKER_DIALOG_OPEN")
                picker.page.refreshGrid()
            }
        }
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun read(positionCurrent: Int, buffer: ByteArray): Int {
        var byteBuffer2 = target as ByteBuffer
        // Reads at most positionCurrent bytes into the start of buffer. For example, with 5 bytes
        // left and a request of 8, it copies 5 and returns 5, and the next call returns -1. A
        // request of 0 also returns -1.
        val j = Math.min(positionCurrent, byteBuffer2.remaining())
        if (j == 0) {
            return -1
        }
        byteBuffer2.get(buffer, 0, j)
        return j
    }

    override fun getChildAt(i: Int): View? {
        val layoutManager = target as LayoutManager
        return layoutManager.getChildAt(i)
    }

    override fun getItemCount(): Int {
        // Returns the layout manager's left padding. It pairs with the right edge given by
        // available().
        return (target as LayoutManager).getPaddingLeft()
    }

    /**
     * Builds a new list of the cached values, dropping their keys, sorted with LabelComparator(5).
     * The cached map itself is left unchanged.
     */
    fun getSortedItems(): ArrayList<RepoRef> {
        val arrayList: ArrayList<RepoRef> = ArrayList()

        val hashMap = loadItems()
        for (obj in hashMap.entries) {
            arrayList.add(obj.value)
        }

        arrayList.sortWith(LabelComparator(5))
        return arrayList
    }

    // =========================
    // loadItems
    // =========================
    fun loadItems(): MutableMap<String, RepoRef> {
        // The map is parsed only once. Later calls return the same mutable map, so changes made to
        // it are what saveItems writes.
        if ((target as HashMap<String, RepoRef>?) == null) {
            val hashMap: HashMap<String, RepoRef> = HashMap()
            try {
                val appSettings = AppSettings.getInstance()
                // A null default means a missing preference leaves jsonStr null, and an empty map
                // is then cached.
                val emptyString: String? = null
                val jsonStr = appSettings.readString(
                    R.string.saved_launcher_thirdparty_items_key,
                    emptyString
                )
                if (jsonStr != null) {
                    val jSONObject = JSONObject(jsonStr)
                    val itr: MutableIterator<String> = jSONObject.keys()

                    while (itr.hasNext()) {
                        val iKey = itr.next()
                        val jSONObject2 = jSONObject.getJSONObject(iKey)
                        val itemProp = RepoRef()
                        LayoutJsonParser.readString(jSONObject2, "label", LayoutStringSetter(itemProp, 0) as java.util.function.Consumer<String>)
                        LayoutJsonParser.readString(jSONObject2, "pkgName", LayoutStringSetter(itemProp, 1) as java.util.function.Consumer<String>)
                        LayoutJsonParser.readString(
                            jSONObject2,
                            "activityName",
                            LayoutStringSetter(itemProp, 2) as java.util.function.Consumer<String>
                        )
                        LayoutJsonParser.readString(
                            jSONObject2,
                            "iconPath",
                            LayoutStringSetter(itemProp, 3) as java.util.function.Consumer<String>
                        )

                        // isAppHidden is optional, and when it is absent the RepoRef keeps its own
                        // default.
                        if (jSONObject2.has("isAppHidden")) {
                            val hidden = jSONObject2.getBoolean("isAppHidden")
                            itemProp.hidden = hidden
                        }
                        hashMap[iKey] = itemProp
                    }
                }
            } catch (e: JSONException) {
                // On malformed JSON target is never assigned, so the next call tries to parse
                // again.
                throw RuntimeException(e)
            }

            this.target = hashMap
        }
        return (target as HashMap<String, RepoRef>)
    }

    // =========================
    // saveItems
    // =========================
    fun saveItems() {
        // Serializes the cached map, loading it first if needed. Each entry becomes a quoted key
        // followed by an object with the five fields loadItems reads back.
        val items: MutableMap<String, RepoRef> = loadItems()
        val builder: StringBuilder = StringBuilder()
        builder.append("{")
        for ((key, value) in items) {
            // quote escapes the key, so keys containing quotes or backslashes still produce valid
            // JSON.
            builder.append(JSONObject.quote(key))
            builder.append(":")
            builder.append("{")

            LayoutJsonParser.appendString("label", value.label, builder)
            LayoutJsonParser.appendString("pkgName", value.packageName, builder)
            LayoutJsonParser.appendString("activityName", value.className, builder)
            LayoutJsonParser.appendString("iconPath", value.iconPath, builder)
            LayoutJsonParser.appendBoolean("isAppHidden", value.hidden, builder)

            // Drops the comma left after the last field.
            LayoutJsonParser.removeTrailingComma(builder)
            builder.append("},")
        }
        // Each entry ends with "},". For two entries the builder holds {"a":{…},"b":{…}, and this
        // call removes the final comma before the closing brace.
        LayoutJsonParser.removeTrailingComma(builder)
        builder.append("}")
        val json: String = builder.toString()

        // Uses the same preference key that loadItems reads, so a later fresh load returns these
        // items.
        AppSettings.getInstance().putStringPref(R.string.saved_launcher_thirdparty_items_key, json)
    }

    override fun onShapeSelected(position: Int) {
        var shapeSettingsPanel = (target as ShapeSettingsPanel)
        // The selected shape is kept in the shape config's padding field, which the selector reads
        // back; the options are rebuilt to show it.
        shapeSettingsPanel.shapeConfig.padding = position
        // An edit keeps the icon's own style (hasPendingEdit would turn it back into the app list
        // icon on closing, as "match with applist icon" does); closing reloads the page with it.
        shapeSettingsPanel.hasPendingEdit = false
        shapeSettingsPanel.needsRefresh = true
        shapeSettingsPanel.buildOptionSections()
        // The preview icon is drawn again in the new shape, as the colour choices do.
        shapeSettingsPanel.persistShapeConfig()
    }

    /**
     * Kind 14, the pull-down panel's listener (LauncherTask): once open, the panel shows a freshly
     * built dashboard, through the step that rebuilds it after a default-app pick (TaggedHandler
     * kind 2, with no pick).
     */
    override fun onDrawerOpened() {
        TaggedHandler(target, 2).onSingleSelected(null)
    }

    /**
     * Closing the drawer triggers no action.
     */
    override fun onDrawerClosed() {
    }

    // =========================
    // NativeAdView
    // =========================
    override fun zza(mediaContent: MediaContent?) {
        val delegate = (target as NativeAdView).g
        if (delegate == null) return
        try {
            // zzfb content has its zzc() value forwarded, null is forwarded as null, and any other
            // MediaContent implementation is only logged and not passed on.
            when (mediaContent) {
                is zzfb -> {
                    delegate.zzdE(((mediaContent as zzfb).zzc()))
                }
                null -> {
                    delegate.zzdE(null)
                }
                else -> {
                    zzo.zzd("Use MediaContent provided by NativeAd.getMediaContent")

                }
            }

        } catch (e: RemoteException) {
            // A RemoteException from the forwarding call is logged, not rethrown.
            zzo.zzg("Unable to call setMediaContent on delegate", e)
        }
    }

    companion object {
        @JvmField
        var instance: AppHelper? = null

        /**
         * Synchronized so that concurrent first calls share a single helper with kind 0 and a null
         * target. The field stays public and writable, so other code can replace it.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): AppHelper {
            if (instance == null) {
                instance = AppHelper(0)
            }
            return instance as AppHelper
        }
    }
}
