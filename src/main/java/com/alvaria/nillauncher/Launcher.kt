/*
 * Builds and runs the launcher's home screen as a single activity. onCreate creates one root
 * RelativeLayout and keeps it in a static field, so it outlives the activity. The find methods
 * fetch child views from tags on that root and cache each one in a field after the first read.
 * setViewWidthAndHeight is the layout pass: it turns the current layout into a GridConfig, copies
 * its sizes into companion statics that other views read, rebuilds the dock, page indicator and
 * desktop pages, sizes the app drawer, then sets layoutReady and calls refreshState. The lifecycle
 * callbacks close popups and end edit mode, onActivityResult places bound widgets and picked
 * images, and preference counters decide when an interstitial is shown to users who have not
 * purchased.
 */
package com.alvaria.nillauncher

import actions.ActionClick
import app.launcher.settings.AppLockPage
import app.launcher2.AppHelper
import activity.lifecycle.BaseActivity
import activity.lifecycle.ConfigHolder
import android.animation.ObjectAnimator
import android.appwidget.AppWidgetManager
import android.content.Intent
import app.layout.grid.GridLayoutMetrics
import app.launcher.core.LauncherCallbacks
import ui.callbacks.Listener
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.emoji2.text.LauncherRefreshTask
import api.ViewOrder
import app.anim.LauncherOverlayView
import app.badge.TaggedDelegate
import app.compat.SystemBarHelper
import app.config.LauncherUtils
import app.data.WidgetBinding
import app.drawer.AppDrawerLayout
import app.drawer.swipe.DrawerSwipeHandleView
import app.drawer.swipe.DrawerSwipeView
import app.gesture.PageGridLayout
import app.graphics.WidgetSizeInfo
import app.grid3.BannerTarget
import app.grid3.CellLayout
import app.grid3.CellLayoutParams
import app.grid3.DesktopPager
import app.grid3.DragNDropLayer
import app.grid3.DragOverlayView
import app.grid3.ImageLoadTarget
import app.grid3.InterstitialLoadCallback
import app.grid3.LauncherClickListener
import app.grid3.LauncherInsetsListener
import app.grid3.LauncherTask
import app.grid3.PageChangeListener
import app.grid3.PageIndicator
import app.grid3.PagedWorkspace
import app.grid3.PagesAdapter
import app.grid3.WidgetContainer
import app.launcher.core.AppLaunchTask
import app.launcher.core.ClockWidgetUpdater
import app.model2.GridPosition
import app.model2.HomeItem
import app.state.LauncherState
import app.timezone.CityViewIntent
import app.ui.indicator.DotIndicatorView
import app.ui2.Dismissable
import app.util.CompatUtils
import app.volume.BatteryTile
import app.volume.DockButtonView
import app.volume.MusicWidgetView
import app.volume.NetworkBatteryView
import app.volume.QuickToggleTile
import app.volume.ToggleTile
import app.volume.TorchView
import app.volume.VolumeBar
import base.ContextHook
import base.SavedStateHook
import android.appwidget.AppWidgetHost
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.bumptech.glide.util.Preconditions
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.internal.consent_sdk.zzj
import consent.ConsentManager
import core.ContentLayoutListener
import core.Prefs
import app.launcher.core.AppSettings
import app.launcher.core.LauncherCallbacks as UpdateRegistry
import core.Utils
import dock.DockGridDecoration
import dock.DockView
import drawerconfig.GridDrawerConfig
import drawerconfig.ListDrawerConfig
import drawerconfig.PagedDrawerConfig
import edge.DarkModeCheck
import edge.EdgeDefaults
import edge.EdgeImpl
import edge.EdgeImplApi28
import edge.EdgeImplApi29
import edge.EdgeImplApi30
import edge.EdgeImplApi35
import app.folder2.FolderPopupView
import grid.GridCalculator
import grid.GridConfig
import app.image.ImageLoader
import java.util.Collections
import java.util.HashMap
import java.util.Stack
import java.util.concurrent.atomic.AtomicBoolean
import layoutdata.LayoutState
import layoutsource.LayoutSource
import locale.LocaleManager
import managers.BackgroundManager
import managers.ImageViewTarget
import managers.LayoutManager
import managers.ThemeManager
import menu.ContextMenu
import pages.PageSet
import panel.PanelHideListener
import session.SessionData
import app.launcher.tasks.LauncherTask as StartupTask
import store.Repository
import unnamed.PendingToast
import app.widget.settings.SettingItem

class Launcher : BaseActivity() {
    /**
     * Every cached view below starts null and is filled by its find method from a tag on
     * rootLayout. Once set it is returned as is, so a view put under the same tag later is seen
     * only after the field is cleared, as addWidgetView and addPageIndicator do for the dock and
     * the indicator.
     */
    private var desktop: DesktopPager? = null
    private var widgetView: DockView? = null
    private var overlayView: View? = null
    private var widgetContainer: WidgetContainer? = null
    /**
     * Parent of the dock and the page indicator; the layout pass and initDesktop read it from the
     * pagerRelativeLayout tag the first time they need it.
     */
    var shadeMainLayout: RelativeLayout? = null
    private var desktopLayout: RelativeLayout? = null
    @JvmField var backgroundView: View? = null
    @JvmField var contextMenu: ContextMenu? = null
    private var trashView: View? = null
    private var pagerView: PagedWorkspace? = null
    var menuLayout: RelativeLayout? = null
    private var pageContainer: RelativeLayout? = null
    @JvmField var pendingTask: LauncherTask? = null
    private var bottomSheet: RelativeLayout? = null
    private var folder: FolderPopupView? = null
    @JvmField var dragLayer: RelativeLayout? = null
    private var loadingView: LauncherOverlayView? = null
    private var dimOverlay: View? = null
    private var searchBar: AppDrawerLayout? = null
    private var drawerView: DrawerSwipeView? = null
    private var drawerScrim: DrawerSwipeHandleView? = null
    /**
     * The loaded interstitial, if any. loadInterstitial starts a request only while this is null,
     * and sets it back to null for users who have purchased.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * Read only in onActivityResult for request 241, where its target is cast to AppLockPage and
     * asked to refresh its apps.
     */
    @JvmField var consentManager: AppHelper? = null
    @JvmField var wallpaperView: ImageView? = null
    /**
     * Set by loadInterstitial as it starts a load; while it is true, loadInterstitial starts no
     * further request.
     */
    @JvmField var adRequested: Boolean = false
    private var pageIndicator: PageIndicator? = null
    /**
     * Dismissed by onNewIntent and dismissPopups when it is set.
     */
    @JvmField var overflowMenu: Dismissable? = null
    /**
     * The shared ConsentManager, taken in onCreate; canRequestAds on its consent info decides
     * whether any ad is requested.
     */
    @JvmField var adManager: ConsentManager? = null
    /**
     * Time onCreate started, in milliseconds; showAppList passes the time elapsed since then to
     * the drawer.
     */
    @JvmField var startTime: Long = 0
    /**
     * 1 after a change to portrait, 2 after a change to landscape, 0 until onConfigurationChanged
     * first runs; here only its log line reads it.
     */
    var orientationMode = 0
    /**
     * Set by initDesktop when saved items had to be moved to free cells, so that pass saves the
     * moved positions at its end.
     */
    @JvmField var needsRefresh = false
    @JvmField val mainHandler: Handler
    /**
     * Guards the ad loading thread that onCreate starts: getAndSet(true) lets only the first
     * caller per activity instance through, even when consent is checked again.
     */
    @JvmField val adRequestFlag: AtomicBoolean

    /**
     * The drag layer as found under its tag; dragLayer is the widget page the workspace pager
     * shows first.
     */
    private var dragLayerView: DragNDropLayer? = null

    /**
     * When the current icon pack started applying.
     */
    @JvmField var iconPackStartTime: Long = 0

    /**
     * The view a panel shown over home is working on; cleared when home is restored.
     */
    @JvmField var activeView: Any? = null

    /**
     * Set while the desktop pages wait to be rebuilt; a full page reset clears it.
     */
    @JvmField var pageResetPending: Boolean = false

    /**
     * The panel a home swipe opened (the screen timeout panel), and the volume overlay's holder.
     */
    @JvmField var currentPanel: Any? = null
    @JvmField var volumeOverlay: Any? = null
    /**
     * Runs at construction, before onCreate, so the saved state provider and the context listener
     * are already registered when super.onCreate restores state and announces the context. Both
     * hooks get this activity.
     */
    init {
        savedStateRegistry.registerSavedStateProvider("androidx:appcompat", SavedStateHook(this))
        addContextListener(ContextHook(this))
        orientationMode = 0
        needsRefresh = false
        mainHandler = Handler(Looper.getMainLooper())
        adRequestFlag = AtomicBoolean(false)
    }

    /**
     * The find methods share one pattern: return the cached field, or else read the view stored
     * under a tag on rootLayout and keep it. The ones that use rootLayout!! throw when called
     * before onCreate builds the root or after resetLauncher clears it. findDesktop,
     * findWidgetView, findPageIndicator and findWidgetContainer check for a root and return null
     * instead.
     */
    fun findDesktopLayout(): RelativeLayout? {
        if (desktopLayout == null) {
            desktopLayout = rootLayout!!.getTag(R.id.desktop_layout) as RelativeLayout?
        }
        return desktopLayout
    }

    fun findSearchBar(): AppDrawerLayout? {
        if (searchBar == null) {
            searchBar = rootLayout!!.getTag(R.id.appDrawerView) as AppDrawerLayout?
        }
        return searchBar
    }

    fun findDesktop(): DesktopPager? {
        if (desktop == null) {
            val layout = rootLayout
            if (layout != null) desktop = layout.getTag(R.id.gridView) as DesktopPager?
        }
        return desktop
    }

    /**
     * Also applies the dock setting on every call. With widgetBarMode 0, a visible dock is
     * emptied, hidden, given zero height and moved to y −200, and null is returned, so callers
     * skip the dock. With any other mode, a dock left INVISIBLE is shown again. Callers must
     * therefore null-check even though the view exists.
     */
    fun findWidgetView(): DockView? {
        if (widgetView == null) {
            val layout = rootLayout
            if (layout != null) widgetView = layout.getTag(R.id.widget_view) as DockView?
        }
        Prefs.getInstance()
        if (Prefs.widgetBarMode() == 0) {
            val view = widgetView
            if (view != null && view.visibility == View.VISIBLE) {
                // Runs once per hiding: afterwards the dock is INVISIBLE, so later calls in mode 0
                // go straight to returning null.
                widgetView!!.removeAllViews()
                widgetView!!.visibility = View.INVISIBLE
                widgetView!!.layoutParams.height = 0
                widgetView!!.y = -200.0f
            }
            return null
        }
        val view = widgetView
        // Only INVISIBLE is undone here; a dock set GONE somewhere else stays hidden.
        if (view != null && view.visibility == View.INVISIBLE) {
            widgetView!!.visibility = View.VISIBLE
        }
        return widgetView
    }

    fun findPageContainer(): RelativeLayout? {
        if (pageContainer == null) {
            pageContainer = rootLayout!!.getTag(R.id.container) as RelativeLayout?
        }
        return pageContainer
    }

    fun findFolder(): FolderPopupView? {
        if (folder == null) {
            folder = rootLayout!!.getTag(R.id.folderLaucherView) as FolderPopupView?
        }
        return folder
    }

    fun findDragLayer(): DragNDropLayer? {
        if (dragLayerView == null) {
            dragLayerView = rootLayout!!.getTag(R.id.dragLayer) as DragNDropLayer?
        }
        return dragLayerView
    }

    /**
     * The drag layer, as the callers that drag items reach it.
     */
    fun getDragController(): DragNDropLayer = findDragLayer()!!

    fun findOverlayView(): View? {
        if (overlayView == null) {
            overlayView = rootLayout!!.getTag(R.id.labelView) as View?
        }
        return overlayView
    }

    fun findLoadingView(): LauncherOverlayView? {
        if (loadingView == null) {
            loadingView = rootLayout!!.getTag(R.id.loading_view) as LauncherOverlayView?
        }
        return loadingView
    }

    fun findDimOverlay(): View? {
        if (dimOverlay == null) {
            dimOverlay = rootLayout!!.getTag(R.id.bottomView2) as View?
        }
        return dimOverlay
    }

    /**
     * Applies the indicator setting the way findWidgetView applies the dock setting, using the
     * current layout's indicatorStyle. Style 0 hides the indicator, sets its size to 0 × 0 and
     * returns null. Any other style shows a hidden indicator and returns it.
     */
    fun findPageIndicator(): PageIndicator? {
        if (pageIndicator == null) {
            val layout = rootLayout
            if (layout != null) pageIndicator = layout.getTag(R.id.page_indicator) as PageIndicator?
        }
        Prefs.getInstance()
        var style: Int
        // A failure reading the style counts as style 0, so the indicator is hidden rather than
        // the call failing.
        try {
            style = LayoutManager.getInstance().currentLayout().indicatorStyle
        } catch (e: Exception) {
            style = 0
        }
        if (style == 0) {
            if (pageIndicator != null && pageIndicator!!.visibility == View.VISIBLE) {
                pageIndicator!!.visibility = View.INVISIBLE
                pageIndicator!!.layoutParams.width = 0
                pageIndicator!!.layoutParams.height = 0
            }
            return null
        } else {
            if (pageIndicator != null && pageIndicator!!.visibility == View.INVISIBLE) {
                pageIndicator!!.visibility = View.VISIBLE
            }
            return pageIndicator
        }
    }

    fun findPager(): PagedWorkspace? {
        if (pagerView == null) {
            pagerView = rootLayout!!.getTag(R.id.desktopView) as PagedWorkspace?
        }
        return pagerView
    }

    fun findBottomSheet(): RelativeLayout? {
        if (bottomSheet == null) {
            bottomSheet = rootLayout!!.getTag(R.id.menu_view) as RelativeLayout?
        }
        return bottomSheet
    }

    fun findTrashView(): View? {
        if (trashView == null) {
            trashView = rootLayout!!.getTag(R.id.bottomView3) as View?
        }
        return trashView
    }

    fun findDrawerScrim(): DrawerSwipeHandleView? {
        if (drawerScrim == null) {
            drawerScrim = rootLayout!!.getTag(R.id.swipeHandleView) as DrawerSwipeHandleView?
        }
        return drawerScrim
    }

    fun findDrawerView(): DrawerSwipeView? {
        if (drawerView == null) {
            drawerView = rootLayout!!.getTag(R.id.swipeDrawerView) as DrawerSwipeView?
        }
        return drawerView
    }

    fun findWallpaperView(): ImageView? {
        if (wallpaperView == null) {
            // The safe cast gives null for a view of another type under the tag, and the lookup is
            // then tried again on the next call.
            wallpaperView = rootLayout!!.getTag(R.id.wallpaper) as? ImageView
        }
        return wallpaperView
    }

    fun findWidgetContainer(): WidgetContainer? {
        if (widgetContainer == null) {
            val layout = rootLayout
            if (layout != null) widgetContainer = layout.getTag(R.id.wallpaper) as WidgetContainer?
        }
        return widgetContainer
    }

    /**
     * Replaces the dock. It removes every DockView child of the given layout, walking from the
     * last index down so a removal does not shift the indexes still to visit. It then builds a
     * DockGridDecoration whose variant follows the widget bar style (styles 1 to 7 give variants 0
     * to 6, anything else gives 0), stores it under the widget_view tag and adds it. The height
     * starts at 0; the layout pass sets the real size right after.
     */
    fun addWidgetView(shadeMainLayout: RelativeLayout?) {
        if (shadeMainLayout != null) {
            for (i in shadeMainLayout.childCount - 1 downTo 0) {
                if (shadeMainLayout.getChildAt(i) is DockView) {
                    shadeMainLayout.removeViewAt(i)
                }
            }
        }
        // Clearing the cache makes the next findWidgetView read the new dock from its tag.
        widgetView = null
        val be1 = when (LayoutManager.getInstance().widgetBarSettings().style) {
            1 -> DockGridDecoration(instance!!, 0)
            2 -> DockGridDecoration(instance!!, 1)
            3 -> DockGridDecoration(instance!!, 2)
            4 -> DockGridDecoration(instance!!, 3)
            5 -> DockGridDecoration(instance!!, 4)
            6 -> DockGridDecoration(instance!!, 5)
            7 -> DockGridDecoration(instance!!, 6)
            else -> DockGridDecoration(instance!!, 0)
        }
        rootLayout!!.setTag(R.id.widget_view, be1)
        be1.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        // A null layout skips the removal loop but throws here, so callers must pass the real
        // parent.
        shadeMainLayout!!.addView(be1)
    }

    /**
     * Replaces the page indicator the same way addWidgetView replaces the dock. Old PageIndicator
     * children are removed from last to first and the cache is cleared. A DotIndicatorView is then
     * built whose variant follows the indicator style (1 to 3 give 0 to 2, anything else gives 0),
     * stored under the page_indicator tag and added.
     */
    fun addPageIndicator(shadeMainLayout: RelativeLayout?) {
        if (shadeMainLayout != null) {
            for (i in shadeMainLayout.childCount - 1 downTo 0) {
                if (shadeMainLayout.getChildAt(i) is PageIndicator) {
                    shadeMainLayout.removeViewAt(i)
                }
            }
        }
        pageIndicator = null
        val gl1 = LayoutManager.getInstance().indicatorSettings().style
        val w1 = Utils.dp(170f)
        val h1 = Utils.dp(20f)
        // The padding is a seventh of indicatorHeight, e.g. 70 px gives 10. The division is
        // integer, so a height under 7 gives 0.
        val padding = indicatorHeight / 7
        val indicator =
                when (gl1) {
                    1 -> DotIndicatorView(this, w1, h1, padding, 0)
                    2 -> DotIndicatorView(this, w1, h1, padding, 1)
                    3 -> DotIndicatorView(this, w1, h1, padding, 2)
                    else -> DotIndicatorView(this, w1, h1, padding, 0)
                }
        rootLayout!!.setTag(R.id.page_indicator, indicator)

        val params = ViewGroup.LayoutParams(indicatorWidth, indicatorHeight)
        // Centers the indicator horizontally: with screenWidth 1080 and indicatorWidth 300 it sits
        // at x = 540 − 150 = 390.
        indicator.x = ((screenWidth / 2 - indicatorWidth / 2).toFloat())
        indicator.layoutParams = params
        shadeMainLayout!!.addView(indicator)
        indicator.setOnPageIndicatorListener(TaggedDelegate(this, 12))
    }

    /**
     * Steps back through the panels named in navStack. With an empty stack it returns false and
     * changes nothing. Otherwise it pops the top name; if that empties the stack, it closes the
     * page container and returns false, else it returns true. When the new top is SETTING or
     * CITY_VIEW, the first CITY_VIEW entry is removed and a new city view is shown under that
     * name. E.g. [SETTING, CITY_VIEW, X] pops X, finds CITY_VIEW on top, removes it and shows the
     * city view again.
     */
    fun popNavStack(): Boolean {
        if (navStack.isNotEmpty()) {
            navStack.pop()
            if (navStack.isNotEmpty()) {
                if (navStack.lastElement() == "SETTING") {
                    navStack.remove("CITY_VIEW")
                    Utils.showOverlay(CityViewIntent().create(), "CITY_VIEW")
                } else if (navStack.lastElement() == "CITY_VIEW") {
                    navStack.remove("CITY_VIEW")
                    Utils.showOverlay(CityViewIntent().create(), "CITY_VIEW")
                }
            } else {
                closePageContainer()
                return false
            }
            return true
        }
        return false
    }

    /**
     * Tears home down so it can be rebuilt. It clears the nav stack, dismisses dialogs, closes the
     * bottom sheet and the folder, drops the root layout, and posts LauncherRefreshTask(1) 5 ms
     * later on the calling thread's looper. The closes must come before rootLayout is set to null,
     * since the lookups they use dereference it.
     */
    fun resetLauncher() {
        if (navStack != null) {
            navStack.clear()
        }
        Utils.dismissDialogs()
        closeBottomSheet()
        findFolder()!!.close()

        // With the root gone, the next onCreate takes its first-build branch and builds a new
        // root.
        rootLayout = null
        rootView = null

        val handler = Handler()
        handler.postDelayed(LauncherRefreshTask(1), 5)
    }

    /**
     * Restores the default settings and rebuilds home. Each setting is changed both on its
     * settings object and under its preference key, so the in-memory value and the stored one
     * agree. The defaults are: the system language when one can be read, wallpaper scroll 1, no
     * layout state, time format, theme, background or font name, a fixed font weight value, scroll
     * position 0, consent state 0, alignment 0 and row count 10. resetLauncher then clears the
     * views.
     */
    fun resetToDefaults() {
        try {
            var locale: String? = null
            // Any failure reading the system locale leaves locale null, and the language settings
            // are then left unchanged; an empty language is skipped the same way.
            try {
                locale = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage()
            } catch (f: Exception) {}
            if (locale != null && locale != "") {
                val prefs = AppSettings.getInstance()
                prefs.notFoundValue = locale
                Prefs.getInstance().language = locale
                prefs.putString(2131755735, locale)
            }
        } catch (f: Exception) {}
        val prefs = Prefs.getInstance()
        prefs.wallpaperScroll = 1
        prefs.putInt(2131755634, 1)
        LayoutManager.getInstance().layoutState = null
        val prefs1 = AppSettings.getInstance()
        prefs1.timeFormat = null
        prefs1.putString(2131755739, null)
        ThemeManager.getInstance().selection = null
        Prefs.getInstance().putString(2131755679, null)
        BackgroundManager.getInstance().background = null
        Prefs.getInstance().putString(2131755741, null)
        val prefs3 = Prefs.getInstance()
        prefs3.fontName = null
        prefs3.putString(2131755763, null)
        val userName = "aaaaa"
        val prefs4 = AppSettings.getInstance()
        prefs4.fontWeight = userName
        prefs4.putString(2131755762, userName)
        val prefs5 = AppSettings.getInstance()
        prefs5.scrollPosition = 0
        prefs5.putInt(2131755699, 0)
        Prefs.getInstance().setConsentState(0)
        val prefs6 = AppSettings.getInstance()
        Prefs.getInstance()
        prefs6.alignment = 0
        prefs6.putInt(2131755672, 0)
        val prefs8 = AppSettings.getInstance()
        prefs8.rowCount = 10
        prefs8.putInt(2131755788, 10)
        resetLauncher()
    }

    /**
     * Runs on every resume and at the end of each layout pass, and does nothing until layoutReady
     * is set. With termsState 1 it shows the terms dialog; otherwise it runs the work due when
     * home is shown. Any exception is swallowed, which also skips the clock resume at the end.
     */
    fun refreshState() {
        LauncherUtils.updateOrientation()
        if (layoutReady) {
            // Clearing paused here pairs with onPause setting it.
            paused = false
            dialogShown = false
            try {
                Prefs.getInstance()
                if (Prefs.getInstance().termsState() == 1) {
                    if (Prefs.getInstance().termsState() == 1) {
                        val context = instance!!
                        // The dialog card spans the screen on phones and is 500 dp wide on large
                        // screens.
                        var dialogWidth = screenWidth
                        if (LauncherUtils.isLargeScreen()) {
                            dialogWidth = Utils.dp(500f)
                        }
                        val smallMargin = Utils.dp(10f)
                        val largeMargin = Utils.dp(20f)
                        val typeface = Typeface.DEFAULT
                        val fontStyle = Prefs.getInstance().fontIndex()

                        val parentLayout = RelativeLayout(context)
                        parentLayout.setLayoutParams(RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                        parentLayout.setGravity(Gravity.BOTTOM or Gravity.CENTER)
                        parentLayout.setClickable(true)
                        parentLayout.setPadding(0, 0,0, bottomInset)
                        // The prefix 80 is the alpha byte, giving a half-opaque scrim over the
                        // theme color. The color must be six hex digits, or parseColor throws and
                        // the catch below drops the whole dialog.
                        parentLayout.setBackgroundColor(Color.parseColor("#80" + Repository.themeColor))
                        val backLayout = LinearLayout(context)
                        backLayout.setLayoutParams(LinearLayout.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT))
                        // The vertical padding is 1.5 times the large margin, so 20 dp becomes 30
                        // dp.
                        backLayout.setPadding(largeMargin, largeMargin * 3 / 2, largeMargin, largeMargin * 3 / 2)
                        backLayout.setOrientation(LinearLayout.VERTICAL)
                        backLayout.setGravity(Gravity.CENTER_VERTICAL)
                        backLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
                        parentLayout.addView(backLayout)
                        val headingText = TextView(context)
                        headingText.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                        headingText.setText(context.getResources().getString(R.string.res_terms_condition))
                        Utils.styleText(headingText, 18, fontStyle, "000000", typeface, 1)
                        backLayout.addView(headingText)
                        val subHeadingLayout = TextView(context)
                        subHeadingLayout.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                        (subHeadingLayout.getLayoutParams() as LinearLayout.LayoutParams).setMargins(0, (smallMargin / 2), 0, (smallMargin * 2))
                        subHeadingLayout.setText(context.getResources().getString(R.string.res_accept_term_condition))
                        Utils.styleText(subHeadingLayout, 15, fontStyle, "000000", typeface, 0)
                        backLayout.addView(subHeadingLayout)

                        val msgText = TextView(context)
                        msgText.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                        (msgText.getLayoutParams() as LinearLayout.LayoutParams).setMargins(0, smallMargin, 0, 0)
                        msgText.setText(context.getResources().getString(R.string.res_consent_message) + " " + context.getResources().getString(R.string.res_term_condition))
                        // Each line of the message gets 10 dp of extra spacing with a 0.8
                        // multiplier.
                        msgText.setLineSpacing(
                                TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        10f,
                                        context.getResources().getDisplayMetrics()
                                ),
                                0.8f
                        )
                        Utils.styleText(msgText, 14, fontStyle, "000000", typeface, 0)
                        msgText.setMaxLines(Int.MAX_VALUE)
                        msgText.setBackgroundColor(Color.TRANSPARENT)
                        backLayout.addView(msgText)
                        val tncLayout = LinearLayout(context)
                        tncLayout.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                        (tncLayout.getLayoutParams() as LinearLayout.LayoutParams).setMargins(0, 2 * smallMargin, 0, 0)
                        tncLayout.setOrientation(LinearLayout.HORIZONTAL)
                        tncLayout.setBackgroundColor(Color.TRANSPARENT)
                        backLayout.addView(tncLayout)
                        val tncText1 = TextView(context)
                        tncText1.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                        Utils.styleText(tncText1, 14, fontStyle, "000000", typeface, 0)
                        tncText1.setText(context.getResources().getString(R.string.res_tnc_accept_1))
                        tncLayout.addView(tncText1)
                        val tncText2 = TextView(context)
                        tncText2.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                        tncText2.setText(" " + context.getResources().getString(R.string.res_accept_term_condition))
                        Utils.styleLink(tncText2, 14, fontStyle, "FE4D00")
                        tncLayout.addView(tncText2)
                        tncText2.setOnClickListener(LauncherClickListener(context, 2))
                        val tncLayout1 = LinearLayout(context)
                        tncLayout1.setLayoutParams(LinearLayout.LayoutParams(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT))
                        tncLayout1.setOrientation(LinearLayout.HORIZONTAL)
                        tncLayout1.setBackgroundColor(Color.TRANSPARENT)
                        backLayout.addView(tncLayout1)
                        val tncText3 = TextView(context)
                        tncText3.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                        tncText3.setText(context.getResources().getString(R.string.res_and) + " ")
                        Utils.styleText(tncText3, 14, fontStyle, "000000", typeface, 0)
                        tncLayout1.addView(tncText3)
                        val tncText4 = TextView(context)
                        tncText4.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                        tncText4.setText(context.getResources().getString(R.string.res_privacy_policy))
                        Utils.styleText(tncText4, 14, fontStyle, "000000", typeface, 0)
                        tncText4.setPadding(0, 0, 2 * smallMargin, 0)
                        tncText4.setTextColor(Color.parseColor("#FE4D00"))
                        tncLayout1.addView(tncText4)
                        tncText4.setOnClickListener(LauncherClickListener(context, 3))
                        val buttonHeight = LauncherUtils.getDefaultBarSize()
                        val buttonLayout = LinearLayout(context)
                        buttonLayout.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, buttonHeight))
                        (buttonLayout.getLayoutParams() as LinearLayout.LayoutParams).setMargins(0, 3 * smallMargin, 0, 0)
                        buttonLayout.setGravity(Gravity.END)
                        buttonLayout.setBackgroundColor(Color.TRANSPARENT)
                        backLayout.addView(buttonLayout)
                        val bt1 = TextView(context)
                        bt1.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, buttonHeight))
                        bt1.setText(context.getResources().getString(R.string.res_accept))
                        bt1.setGravity(Gravity.CENTER)
                        bt1.setTextColor(Color.WHITE)
                        bt1.setPadding(3 * smallMargin, 0, 3 * smallMargin, 0)
                        Utils.styleText(bt1, 15, fontStyle, Prefs.getInstance().accentColor(), typeface, 0)
                        Utils.setRoundedBackground(bt1, "FE4D00", "001DA1FF", 0, buttonHeight /2)
                        bt1.setGravity(Gravity.CENTER)
                        buttonLayout.addView(bt1)
                        bt1.setOnClickListener(ActionClick(13))
                        Utils.showOverlay(parentLayout, "TERM_COND_DIALOG")
                    }
                } else {
                    // The home-shown branch: report home shown, apply a pending locale change (its
                    // flag is cleared first so it runs once), refresh in the background when ads
                    // are ready or pending, post the tip after one second, and check the
                    // interstitial.
                    Utils.onHomeShown()
                    if (LocaleManager.getInstance().pendingRefresh) {
                        LocaleManager.getInstance().pendingRefresh = false
                        LocaleManager.getInstance().apply(Prefs.getInstance().languageCode())
                    }
                    // layoutReady is known to be true here, so only the two ad flags decide.
                    if (layoutReady && (adsReady || adsPending)) {
                        CompatUtils.executeAsync(LauncherRefreshTask(2))
                    }
                    if (tipShown) {
                        Handler(Looper.getMainLooper()).postDelayed(LauncherTask(this, 2), 1000)
                    }
                    // The interstitial check runs only while no page is open in the page
                    // container, so an ad does not open over a panel.
                    if (instance!!.findPageContainer() != null && instance!!.findPageContainer()!!.childCount == 0) {
                        showInterstitialIfDue()
                    }
                }
                // Resumes the clock updates that onPause stops.
                ClockWidgetUpdater.getInstance().resume()
            } catch (e: Exception) {}
        }
    }

    /**
     * Puts home into edit mode. It sets the drag layer's flag and starts the wiggle on every
     * desktop page, on the dock when widgetBarMode is 1, and on the widget container. When a
     * folder is open, its pages wiggle too and its label editor starts. The overlay view is then
     * hidden. The view argument is passed unchanged to every startEditWiggle, and exitEditMode
     * reverses these steps.
     */
    fun enableEditMode(view: View?) {
        if (!findDragLayer()!!.inEditMode) {
            findDragLayer()!!.setInEditMode(true)
        }
        for (i in 0 until findDesktop()!!.pageViewList.size) {
            (findDesktop()!!.pageViewList.get(i) as CellLayout).startEditWiggle(view)
        }
        Prefs.getInstance()
        if (Prefs.widgetBarMode() == 1 && findWidgetView() != null) {
            findWidgetView()!!.startEditWiggle(view)
        }
        if (findWidgetContainer() != null) {
            findWidgetContainer()!!.startEditWiggle(view)
        }
        if (findFolder()!!.isOpen) {
            findFolder()!!.startLabelEdit()
            for (i in 0 until findFolder()!!.desktop.pageViewList.size) {
                (findFolder()!!.desktop.pageViewList.get(i) as CellLayout).startEditWiggle(view)
            }
        }
        if (findOverlayView() != null) {
            findOverlayView()!!.visibility = View.INVISIBLE
        }
    }

    /**
     * The full layout pass. It measures the screen, switches the layout variant when the screen
     * size key changed under a locked orientation, and computes the grid from the current layout
     * into the companion statics. It then rebuilds the dock, desktop and indicator when a root
     * exists, shows the terms dialog when due, sizes the app drawer and saves. Finally it marks
     * the layout ready and calls refreshState. Most sizes other views read come from the last run
     * of this method.
     */
    fun setViewWidthAndHeight() {
        // Cleared first so a refreshState reached during the pass returns at once; it is set again
        // just before the final refreshState.
        layoutReady = false
        Log.d("INSET_CALL", "setViewWidthAndHeight called.")
        // With a zero top inset, the status bar height is subtracted from the window height, e.g.
        // 2400 − 96 = 2304; a failed lookup subtracts 0. The initial −1 counts as nonzero, so in
        // that case the full window height is used.
        if (topInset == 0) {
            var statusBarHeight = 0
            try {
                statusBarHeight = resources.getDimensionPixelSize(
                        resources.getIdentifier("status_bar_height", "dimen", "android")
                )
            } catch (e: Exception) {}
            screenHeight = Utils.windowHeight(instance!!, instance!!) - statusBarHeight
        } else {
            screenHeight = Utils.windowHeight(instance!!, instance!!)
        }

        val currentOrientationValue = LauncherUtils.getScreenSizeKey()

        // Under a locked orientation, a change of screen size key selects the matching layout
        // variant. When none exists yet, the named layout's apps and widgets are loaded and
        // persisted for it.
        if (orientationLocked &&
                ((LayoutManager.getInstance().layoutState as LayoutState).currentKey as String) != currentOrientationValue) {
            (LayoutManager.getInstance().layoutState as LayoutState).currentKey = currentOrientationValue
            if (!((LayoutManager.getInstance().layoutState as LayoutState).variants as HashMap<*, *>)
                            .containsKey((LayoutManager.getInstance().layoutState as LayoutState).currentKey as String)) {
                val backupRestoreHelper = Repository.loader(Prefs.getInstance().layoutName())
                backupRestoreHelper.loadApps()
                backupRestoreHelper.loadWidgets()
                backupRestoreHelper.persist()
            }
        }

        val t1 = System.currentTimeMillis()
        // The computed GridConfig is published under several static names and its fields are
        // copied into the statics the views read, so everything below and every later reader sees
        // one grid.
        val layoutConfigInterface = GridCalculator(LayoutManager.getInstance().currentLayout())
        layoutConfig = GridConfig(layoutConfigInterface.compute())
        profile = layoutConfig
        gridSettings = layoutConfig
        widgetMargins = layoutConfig
        gridMetrics = layoutConfig!!.metrics
        drawerSettings.columnCount = layoutConfig!!.drawerColumns
        drawerSettings.rows = layoutConfig!!.rows
        totalRows = layoutConfig!!.rows
        defaultIconWidth = layoutConfig!!.iconSize

        dockIconDimension = layoutConfig!!.dockIconSize
        drawerColumn = layoutConfig!!.drawerColumns
        desktopHeight = layoutConfig!!.desktopHeight
        desktopWidth = layoutConfig!!.desktopWidth
        gridSpacingX = layoutConfig!!.spacingX
        gridSpacingY = layoutConfig!!.spacingY
        gridMarginX = layoutConfig!!.marginX
        gridMarginY = layoutConfig!!.marginY
        Prefs.getInstance()
        val changeWidget = layoutConfig!!.widgetStyle
        try {
            LayoutManager.getInstance().currentLayout().widgetStyle = changeWidget
            // Widget style 0 replaces the item list of the variant for the current key with an
            // empty list.
            if (changeWidget == 0) {
                val manager = LayoutManager.getInstance()
                val key = (LayoutManager.getInstance().layoutState as LayoutState).currentKey as String
                (((manager.layoutState as LayoutState).variants as HashMap<*, *>).get(key) as PageSet).items = ArrayList<Any?>()
            }
        } catch (t: Exception) {
            // ignore null pointer exceptions for layout
        }
        Prefs.getInstance()
        val widgetType = layoutConfig!!.indicatorStyle
        // Written back to the layout because findPageIndicator reads the style from the layout,
        // not from layoutConfig.
        LayoutManager.getInstance().currentLayout().indicatorStyle = widgetType
        widgetRow = layoutConfig!!.widgetRowHeight

        // Drawer types 1, 2 and 3 each keep their own config class, and each gets the new row
        // count; other types are left as they are. These casts are outside any try, so a config
        // that does not match its type throws.
        if ((LayoutManager.getInstance().currentLayout().drawerType == 1)) {
            val m =
                    LayoutManager.getInstance().currentLayout().drawerConfig as GridDrawerConfig
            m.rows = layoutConfig!!.rows
        } else if ((LayoutManager.getInstance().currentLayout().drawerType == 2)) {
            val m =
                    LayoutManager.getInstance().currentLayout().drawerConfig as ListDrawerConfig
            m.rows = layoutConfig!!.rows
        } else if ((LayoutManager.getInstance().currentLayout().drawerType == 3)) {
            val m =
                    LayoutManager.getInstance().currentLayout().drawerConfig as PagedDrawerConfig
            m.rows = layoutConfig!!.rows
        }
        drawerRow = layoutConfig!!.rows

        // The dock and desktop are rebuilt only when a root exists.
        if (rootLayout != null) {
            // Animations and edit mode are stopped first so the rebuilt views start outside edit
            // mode.
            findDesktop()!!.stopEditAnimations()
            if (findWidgetView() != null) {
                findWidgetView()!!.resetChildAnimations()
            }
            instance!!.findDragLayer()!!.setInEditMode(false)
            val shadeComp = findWidgetView()
            val shadeType = layoutConfig!!.columns
            // shadeComp is non-null only when the dock setting is on, since findWidgetView returns
            // null in mode 0; with the setting off, no dock is rebuilt.
            if (shadeComp != null) {
                if (shadeMainLayout == null) {
                    val layout = rootLayout
                    if (layout != null) {
                        shadeMainLayout = layout.getTag(R.id.pagerRelativeLayout) as RelativeLayout?
                    }
                }
                // addWidgetView replaces the dock, so every findWidgetView call after this returns
                // the new view.
                addWidgetView(shadeMainLayout)
                val isTablet = LauncherUtils.isLargeScreen()
                val widgetWidth = layoutConfig!!.widgetWidth
                val temp2 = layoutConfig!!.shadeTop
                val temp3 = layoutConfig!!.shadeBottom
                val temp4 = layoutConfig!!.shadeLeft
                val temp5 = layoutConfig!!.shadeRight
                // Both branches size the dock to widgetWidth × widgetRow and place it at the
                // bottom, above the bottom inset. They pass initDock the columns, then shadeLeft,
                // shadeTop, shadeRight and shadeBottom, then the size, the dock items and the
                // metrics; only phones also reset x to 0. E.g. screenHeight 2304, bottomInset 48
                // and widgetRow 300 give y = 1956.
                if (isTablet) {
                    findWidgetView()!!.layoutParams.width = widgetWidth
                    findWidgetView()!!.layoutParams.height = widgetRow
                    findWidgetView()!!.y =
                            (screenHeight - bottomInset - widgetRow).toFloat()
                    findWidgetView()!!.initDock(
                            shadeType,
                            temp4,
                            temp2,
                            temp5,
                            temp3,
                            widgetWidth,
                            widgetRow,
                            LayoutManager.getInstance().iconSettings() as List<HomeItem>?,
                            layoutConfig!!.metrics
                    )
                } else {
                    findWidgetView()!!.layoutParams.width = widgetWidth
                    findWidgetView()!!.layoutParams.height = widgetRow
                    findWidgetView()!!.y =
                            (screenHeight - bottomInset - widgetRow).toFloat()
                    findWidgetView()!!.x = (0).toFloat()
                    findWidgetView()!!.initDock(
                            shadeType,
                            temp4,
                            temp2,
                            temp5,
                            temp3,
                            widgetWidth,
                            widgetRow,
                            LayoutManager.getInstance().iconSettings() as List<HomeItem>?,
                            layoutConfig!!.metrics
                    )
                }
            }

            if ("com.alvaria.nillauncher" ==
                            com.bumptech.glide.c_2.l("PIBfUNGaHKmJF474rKhblJdvLRo2gTTUCdlnyDV/ebhcSwuwWciRzu5/wzc9dPLjaym+/vpYFKyY0IC9rWub+GCBKbRd2OOnFRCVFB/mPdjBY6RS9lH483BnHP4TDuyngsyN+PRwxldphGeWzZqiv+dbgkVEBzwhjyLCB4Lxie4=")
            ) {
                placeDesktop()
            } else {
                // In this branch the desktop gets zero size and is moved 1000 px above the top;
                // initDesktop still runs on it.
                desktopHeight = 0
                desktopWidth = 0
                findDesktop()!!.layoutParams.height = desktopHeight
                findDesktop()!!.layoutParams.width = desktopWidth
                findDesktop()!!.y = -1000.toFloat()
            }
            // The grid's column count is passed on as the desktop's column count.
            initDesktop(shadeType)
        }

        // Builds the same terms dialog as refreshState: a half-opaque scrim padded above the
        // bottom inset, holding a white card with a heading, a subheading, the message, a link
        // row, a privacy row and an accept button. It is shown as the TERM_COND_DIALOG overlay.
        if (Prefs.getInstance().termsState() ==
                        1
        ) {
            val context = instance!!
            var dialogWidth = screenWidth
            if (LauncherUtils.isLargeScreen()) {
                dialogWidth = Utils.dp(500f)
            }
            val smallMargin = Utils.dp(10f)
            val largeMargin = Utils.dp(20f)
            val typeface = Typeface.DEFAULT
            val fontStyle = Prefs.getInstance().fontIndex()

            val parentLayout = RelativeLayout(context)
            parentLayout.setLayoutParams(
                    RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                    )
            )
            parentLayout.setGravity(Gravity.BOTTOM or Gravity.CENTER)
            parentLayout.setClickable(true)
            parentLayout.setPadding(0, 0, 0, bottomInset)
            parentLayout.setBackgroundColor(Color.parseColor("#80" + Repository.themeColor))

            val backLayout = LinearLayout(context)
            backLayout.setLayoutParams(
                    LinearLayout.LayoutParams(
                            dialogWidth,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
            )
            // The card's vertical padding is 1.5 times the 20 dp margin, so 30 dp.
            backLayout.setPadding(largeMargin, largeMargin * 3 / 2, largeMargin, largeMargin * 3 / 2)
            backLayout.setOrientation(LinearLayout.VERTICAL)
            backLayout.setGravity(Gravity.CENTER_VERTICAL)
            backLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
            parentLayout.addView(backLayout)

            val headingText = TextView(context)
            headingText.setLayoutParams(
                    LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )
            )
            headingText.setText(context.getResources().getString(R.string.res_terms_condition))
            Utils.styleText(headingText, 18, fontStyle, "000000", typeface, 1)
            backLayout.addView(headingText)

            val subHeadingLayout = TextView(context)
            subHeadingLayout.setLayoutParams(
                    LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )
            )
            (subHeadingLayout.getLayoutParams() as LinearLayout.LayoutParams).setMargins(
                    0,
                    (smallMargin / 2),
                    0,
                    (smallMargin * 2)
            )
            subHeadingLayout.setText(context.getResources().getString(R.string.res_accept_term_condition))
            Utils.styleText(subHeadingLayout, 15, fontStyle, "000000", typeface, 0)
            backLayout.addView(subHeadingLayout)

            val msgText = TextView(context)
            msgText.setLayoutParams(
                    LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )
            )
            (msgText.getLayoutParams() as LinearLayout.LayoutParams).setMargins(
                    0,
                    smallMargin,
                    0,
                    0
            )
            msgText.setText(
                    context.getResources().getString(R.string.res_consent_message) +
                            " " +
                            context.getResources().getString(R.string.res_term_condition)
            )
            msgText.setLineSpacing(
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            10f,
                            context.getResources().getDisplayMetrics()
                    ),
                    0.8f
            )
            Utils.styleText(msgText, 14, fontStyle, "000000", typeface, 0)
            msgText.setMaxLines(Int.MAX_VALUE)
            msgText.setBackgroundColor(Color.TRANSPARENT)
            backLayout.addView(msgText)

            val tncLayout = LinearLayout(context)
            tncLayout.setLayoutParams(
                    LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )
            )
            (tncLayout.getLayoutParams() as LinearLayout.LayoutParams).setMargins(
                    0,
                    2 * smallMargin,
                    0,
                    0
            )
            tncLayout.setOrientation(LinearLayout.HORIZONTAL)
            tncLayout.setBackgroundColor(Color.TRANSPARENT)
            backLayout.addView(tncLayout)

            val tncText1 = TextView(context)
            tncText1.setLayoutParams(
                    LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )
            )
            Utils.styleText(tncText1, 14, fontStyle, "000000", typeface, 0)
            tncText1.setText(context.getResources().getString(R.string.res_tnc_accept_1))
            tncLayout.addView(tncText1)

            val tncText2 = TextView(context)
            tncText2.setLayoutParams(
                    LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )
            )
            tncText2.setText(" " + context.getResources().getString(R.string.res_accept_term_condition))
            Utils.styleLink(tncText2, 14, fontStyle, "FE4D00")
            tncLayout.addView(tncText2)
            tncText2.setOnClickListener(LauncherClickListener(context, 2))

            val tncLayout1 = LinearLayout(context)
            tncLayout1.setLayoutParams(
                    LinearLayout.LayoutParams(
                            dialogWidth,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )
            )
            tncLayout1.setOrientation(LinearLayout.HORIZONTAL)
            tncLayout1.setBackgroundColor(Color.TRANSPARENT)
            backLayout.addView(tncLayout1)

            val tncText3 = TextView(context)
            tncText3.setLayoutParams(
                    LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )
            )
            tncText3.setText(context.getResources().getString(R.string.res_and) + " ")
            Utils.styleText(tncText3, 14, fontStyle, "000000", typeface, 0)
            tncLayout1.addView(tncText3)

            val tncText4 = TextView(context)
            tncText4.setLayoutParams(
                    LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )
            )
            tncText4.setText(context.getResources().getString(R.string.res_privacy_policy))
            Utils.styleText(tncText4, 14, fontStyle, "000000", typeface, 0)
            tncText4.setPadding(0, 0, 2 * smallMargin, 0)
            tncText4.setTextColor(Color.parseColor("#FE4D00"))
            tncLayout1.addView(tncText4)
            tncText4.setOnClickListener(LauncherClickListener(context, 3))

            // The button row and the button are both as tall as the default bar size.
            val buttonHeight = LauncherUtils.getDefaultBarSize()
            val buttonLayout = LinearLayout(context)
            buttonLayout.setLayoutParams(
                    LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            buttonHeight
                    )
            )
            (buttonLayout.getLayoutParams() as LinearLayout.LayoutParams).setMargins(
                    0,
                    3 * smallMargin,
                    0,
                    0
            )
            buttonLayout.setGravity(Gravity.END)
            buttonLayout.setBackgroundColor(Color.TRANSPARENT)
            backLayout.addView(buttonLayout)

            val bt1 = TextView(context)
            bt1.setLayoutParams(
                    LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            buttonHeight
                    )
            )
            bt1.setText(context.getResources().getString(R.string.res_accept))
            bt1.setGravity(Gravity.CENTER)
            bt1.setTextColor(Color.WHITE)
            bt1.setPadding(3 * smallMargin, 0, 3 * smallMargin, 0)
            Utils.styleText(
                    bt1,
                    15,
                    fontStyle,
                    Prefs.getInstance().accentColor(),
                    typeface,
                    0
            )
            Utils.setRoundedBackground(
                    bt1,
                    "FE4D00",
                    "001DA1FF",
                    0,
                    buttonHeight /
                            2
            )
            bt1.setGravity(Gravity.CENTER)
            buttonLayout.addView(bt1)
            bt1.setOnClickListener(ActionClick(13))
            Utils.showOverlay(parentLayout, "TERM_COND_DIALOG")
        }

        // Sizes the app drawer. The list gets the height between the insets minus the search
        // header, and 92 % of the width; the rest of the width becomes the side bar. E.g.
        // screenWidth 1080 gives listWidth 993 and sideBarWidth 87; screenHeight 2304 with insets
        // 96 and 48 and a 150 px header gives listHeight 2010.
        val pager = instance!!.findSearchBar()!!
        val headerHeight = pager.searchBarHeight
        pager.listHeight = screenHeight - topInset - bottomInset - headerHeight
        pager.listWidth = screenWidth * 92 / 100
        pager.sideBarWidth = screenWidth - pager.listWidth
        val shadeView = pager.searchBox
        shadeView.y = topInset.toFloat()
        pager.searchBox.invalidate()
        pager.gridContainer.layoutParams.width = screenWidth
        pager.gridContainer.layoutParams.height = pager.listHeight
        pager.gridContainer.y = (topInset + headerHeight).toFloat()
        pager.gridScroll.layoutParams.width = pager.listWidth
        pager.gridScroll.layoutParams.height = pager.listHeight
        pager.listContainer.layoutParams.width = screenWidth
        pager.listContainer.layoutParams.height = pager.listHeight
        pager.listContainer.y = (topInset + headerHeight).toFloat()
        val indexBar = pager.alphabetBar
        indexBar.sidebarWidth = pager.sideBarWidth
        indexBar.layoutParams.width = pager.sideBarWidth + pager.alphabetBarWidth
        pager.alphabetBar.layoutParams.height = pager.listHeight
        // Right-aligns the alphabet bar: with screenWidth 1080, a side bar of 87 and a bar width
        // of 40, it starts at x = 953.
        pager.alphabetBar.x =
                (screenWidth - (pager.sideBarWidth + pager.alphabetBarWidth)).toFloat()
        pager.listContainer.y = (topInset + headerHeight).toFloat()
        pager.searchBox.layoutParams.width = screenWidth
        pager.headerView.layoutParams.width = screenWidth
        // An expanded search box is collapsed so it reopens at the new sizes.
        if (pager.getSearchBoxView() != null && pager.getSearchBoxView().expanded) {
            pager.getSearchBoxView().collapse()
        }

        instance!!.findSearchBar()!!.refresh()
        val drawer = instance!!.findSearchBar()!!
        Prefs.getInstance()
        drawer.setOrientationChange(Prefs.orientationSetting())

        // initState moves from 0 to 1 so the background task LauncherRefreshTask(3) runs only once per desktop
        // data.
        if (LayoutManager.getInstance()
                        .desktopData()!!.initState ==
                        0
        ) {
            LayoutManager.getInstance().desktopData()!!.initState = 1
            CompatUtils.executeAsync(LauncherRefreshTask(3))
        }

        // Only the value 1 applies the pending orientation.
        if (pendingOrientation != 0 && pendingOrientation == 1) {
            Utils.applyPendingOrientation()
        }
        // Sets the requested orientation to unspecified, leaving it to the system, once the
        // locked-orientation layout is built.
        if (orientationLocked) {
            instance!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        // Saves the rebuilt desktop before the pass is marked ready.
        Utils.saveDesktop()
        // The overlay layer goes on top of the views the build added.
        getOverlayContainer()
        // Must be set before refreshState, which returns at once while it is false.
        layoutReady = true
        refreshState()
        val t2 = System.currentTimeMillis()
    }

    /**
     * Gives the desktop its size below the top inset; setViewWidthAndHeight does it behind its check.
     */
    fun placeDesktop() {
        findDesktop()!!.layoutParams.height = desktopHeight
        findDesktop()!!.layoutParams.width = desktopWidth
        findDesktop()!!.y = (topInset).toFloat()
    }

    /**
     * Lays out the page indicator, the desktop pager and its pages, and the views sized by the
     * desktop (dim overlay, trash, folder), after setViewWidthAndHeight has sized the desktop.
     */
    fun initDesktop(shadeType: Int) {

        // findPageIndicator returns non-null only for a nonzero indicator style, so the indicator
        // is rebuilt only then. addPageIndicator clears the cache, and the bare call after it
        // reads the new indicator from its tag. The indicator is then sized 170 × 20 dp, centered,
        // and set just above the dock at screenHeight − bottomInset − widgetRow − indicatorHeight.
        if (findPageIndicator() != null) {
            if (shadeMainLayout == null) {
                val layout = rootLayout
                if (layout != null) {
                    shadeMainLayout = layout.getTag(R.id.pagerRelativeLayout) as RelativeLayout?
                }
            }
            addPageIndicator(shadeMainLayout)
            findPageIndicator()
            findPageIndicator()!!.layoutParams.width = Utils.dp(170f)
            findPageIndicator()!!.layoutParams.height = Utils.dp(20f)
            findPageIndicator()!!.x = (screenWidth / 2 - indicatorWidth / 2).toFloat()
            findPageIndicator()!!.y = (screenHeight - bottomInset - widgetRow - indicatorHeight).toFloat()
        }
        // Moves the folder popup to the front of its parent's drawing order.
        findFolder()!!.bringToFront()

        val desktopView = findDesktop()!!
        // The row count comes from drawerRow, which the layout pass set to the grid's rows just
        // before.
        val rows = drawerRow
        val marginX = gridMarginX
        val spacingX = gridSpacingX
        val marginY = gridMarginY
        val spacingY = gridSpacingY
        val indicator = findPageIndicator()
        val width = screenWidth
        val height = desktopHeight
        val manager = LayoutManager.getInstance()
        // Pages are read from the repository, by the layout source's name, only when the desktop
        // data has none yet, and are then kept there. With no desktop data, pages stays null and
        // the loop below throws on pages!!.
        val pages: List<*>?
        if (manager.desktopData() == null) {
            pages = null
        } else {
            if (manager.desktopData().pages == null) {
                val loaded = Repository.loader(((manager.layoutState as LayoutState).source as LayoutSource).name).pages()
                manager.desktopData().pages = loaded
            }
            pages = manager.desktopData().pages
        }
        Log.d("Rowan_Desktop", "init desktop called")
        desktopView.rows = rows
        desktopView.col = shadeType
        desktopView.gridSpacingX = spacingX
        desktopView.gridMarginX = marginX
        desktopView.gridMarginY = marginY
        desktopView.gridSpacingY = spacingY
        desktopView.pageIndicator = indicator
        desktopView.screenWidth = width
        desktopView.desktopHeight = height
        // Each pass installs a fresh PagesAdapter; pages are then added one per saved page through
        // addTile.
        desktopView.adapter = PagesAdapter(desktopView)
        desktopView.setAdapter(desktopView.adapter)
        // pageViews is read once, before the pages are added. The loop below indexes it after each
        // addTile, relying on this list receiving the new page.
        val pageViews = desktopView.pageViews
        Log.d("DESKTOP_LOG", "new DesktopAdapter(), pageViewList size-  " + pageViews.size)
        desktopView.addOnPageChangeListener(PageChangeListener(desktopView, 0))
        val overflowItems = ArrayList<Any?>()
        Log.d("DESKTOP_LOG", "before loop, pageViewList size-  " + pageViews.size)
        // clamp widget spans to the grid size
        for (pageIndex in 0 until pages!!.size) {
            val items = pages[pageIndex] as List<*>
            for (itemIndex in 0 until items.size) {
                val item = items[itemIndex] as HomeItem
                val type = item.type
                // Only item types 3 and 4 have their spans clamped, e.g. colSpan 5 on a 4-column
                // grid becomes 4 and rowSpan 7 on 5 rows becomes 5. Other items keep their spans
                // and overflow below if too large.
                if (type == 3 || type == 4) {
                    val position = item.position
                    if (position.colSpan > shadeType) {
                        position.colSpan = shadeType
                    }
                    if (position.rowSpan > rows) {
                        position.rowSpan = rows
                    }
                }
            }
        }
        // The second pass adds one page per saved page and empties it first. Each item is placed
        // at its saved cell when it fits inside the grid and the area is not already occupied.
        // Every other item goes to overflowItems for later placement.
        for (pageIndex in 0 until pages.size) {
            val items = pages[pageIndex] as List<*>
            Log.d("DESKTOP_LOG", "inside loop, page item size-  " + items.size)
            desktopView.adapter.addTile()
            Log.d("DESKTOP_LOG", "after adding page, pageViewList size-  " + pageViews.size)
            (pageViews[pageIndex] as CellLayout).removeAllViews()
            for (itemIndex in 0 until items.size) {
                Log.d("DESKTOP_LOG", "page count-  " + pageIndex)
                Log.d("DESKTOP_LOG", "item count-  " + itemIndex)
                val item = items[itemIndex] as HomeItem
                val position = item.position
                // negative cells count back from the end of the grid
                if (position.y < 0) {
                    position.y = position.y + rows
                }
                // E.g. y −1 on 5 rows becomes row 4, and x −2 on 4 columns becomes column 2. A
                // value below minus the grid size stays negative, and the item overflows.
                if (position.x < 0) {
                    position.x = position.x + shadeType
                }
                if (position.x >= 0) {
                    // The item must end inside the grid: x 3 with colSpan 2 on 4 columns ends at 5
                    // > 4, so it overflows.
                    if (position.y >= 0 &&
                            (position.x + position.colSpan <= shadeType && position.y + position.rowSpan <= rows)) {
                        val page = pageViews[pageIndex] as CellLayout
                        val cell = item.position
                        if (!page.isAreaOccupied(cell.x, cell.y, cell.colSpan, cell.rowSpan)) {
                            desktopView.addItemToPage(item, pageIndex)
                            continue
                        }
                        overflowItems.add(item)
                        continue
                    }
                }
                overflowItems.add(item)
            }
            Log.d("DESKTOP_LOG", "------")
        }
        // Overflowing items are placed from page 0 on, and needsRefresh makes this pass save the
        // moved positions at its end.
        if (overflowItems.size > 0) {
            desktopView.placeItemsOnPages(overflowItems, 0)
            instance!!.needsRefresh = true
        }
        // Home always has at least one page, even with no saved pages.
        if (pageViews.size == 0) {
            desktopView.adapter.addTile()
        }
        if (indicator != null) {
            indicator.setViewPager(desktopView)
        }
        // columnCount holds one cell's width: screenWidth 1080, marginX 40 and 4 columns give
        // (1080 − 80) / 4 = 250. Zero columns give 0 instead of a division by zero.
        columnCount = if (shadeType > 0) (screenWidth - 2 * marginX) / shadeType else 0
        desktopView.setCurrentItem(0)
        // The dim overlay and the trash view both cover the desktop's height from the top inset
        // down; the trash view sits against the right edge.
        findDimOverlay()!!.layoutParams
                .height =
                desktopHeight
        findDimOverlay()!!.x = (0).toFloat()
        findDimOverlay()!!.y = (topInset).toFloat()
        findTrashView()!!
                .layoutParams
                .height =
                desktopHeight
        findTrashView()!!.x =
                (screenWidth - findTrashView()!!.layoutParams.width).toFloat()
        findTrashView()!!.y = (topInset).toFloat()

        // The folder popup's frame covers the whole screen.
        findFolder()!!
                .layoutParams
                .width =
                screenWidth
        findFolder()!!
                .layoutParams
                .height =
                screenHeight
        if (needsRefresh) {
            Utils.saveDesktop()
        }
    }

    /**
     * Creates the activity. It records the start time, publishes this activity in the statics and
     * sets up edge-to-edge drawing. It then either builds the root layout for the first time or
     * re-attaches the one kept from an earlier instance. Finally it installs back handling,
     * gathers ad consent and applies the saved language.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        startTime = System.currentTimeMillis()
        orientationChanged = true
        dialogShown = false
        // Set before super.onCreate, so anything the base class runs there already reaches this
        // activity through instance and launcher.
        instance = this
        launcher = this
        PendingToast.showToastNow(this)
        super.onCreate(savedInstanceState)
        LauncherUtils.updateOrientation()
        if (savedInstanceState != null) {
            if (Build.VERSION.SDK_INT >= 35) {
                com.bumptech.glide.c_2.o(this.window, false)
            }
        }
        // edge-to-edge code for all device
        val writeSettingsOnRandomFrames =
                DarkModeCheck(0)
        val animation =
                ConfigHolder(
                        0,
                        0,
                        writeSettingsOnRandomFrames
                )

        val darkScrim = EdgeDefaults.darkScrim
        val lightScrim = EdgeDefaults.lightScrim
        val readSettingsOnStart2 =
                DarkModeCheck(0)
        val animationForNavigationBar =
                ConfigHolder(
                        lightScrim,
                        darkScrim,
                        readSettingsOnStart2
                )
        val view = window.decorView
        var config = EdgeDefaults.impl
        // The inset implementation is chosen once per process, newest SDK first (35, 30, 29, 28,
        // then the base class), and kept in EdgeDefaults.impl for later instances.
        if (config == null) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 35) {
                config = EdgeImplApi35()
            } else if (sdk >= 30) {
                config = EdgeImplApi30()
            } else if (sdk >= 29) {
                config = EdgeImplApi29()
            } else if (sdk >= 28) {
                config = EdgeImplApi28()
            } else {
                config = EdgeImpl()
            }
            EdgeDefaults.impl = config
        }

        val mOnPreDrawListener =
                AppLaunchTask(
                        config,
                        animation,
                        animationForNavigationBar,
                        this,
                        view
                )
        val decorView = view as ViewGroup
        // add the inset view once, unless a child already carries the impl tag
        var i = 0
        while (true) {
            if (i >= decorView.childCount) {
                val droidSansFallback =
                        decorView.context
                val c =
                        DragOverlayView(
                                mOnPreDrawListener,
                                droidSansFallback
                        )
                c.tag = config
                // GONE and willNotDraw keep the added view out of layout and drawing.
                c.visibility = View.GONE
                c.setWillNotDraw(true)
                decorView.addView(c)
                break
            }
            val child = decorView.getChildAt(i) ?: throw IndexOutOfBoundsException()
            if (child.tag is EdgeImpl) {
                break
            }
            i++
        }
        // Runs the task once now, then calls the implementation's adjustLayout on the window.
        mOnPreDrawListener.run()
        config.adjustLayout(window)
        try {
            val mContentView: View = findViewById<View>(android.R.id.content)!!
            mContentView.viewTreeObserver.addOnGlobalLayoutListener(ContentLayoutListener(mContentView))
        } catch (ex: Exception) {}
        // edge-to-edge code for all device end

        val instance1 = instance
        val window = instance1!!.window
        window.statusBarColor = Color.TRANSPARENT
        // Black with an alpha of 3 out of 255, so nearly transparent.
        window.navigationBarColor = Color.parseColor("#03000000")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemBarHelper.applyApi29Flags(window)
        }
        // First build: measures the screen, creates the widget manager and host once per process,
        // builds the root and the loading view, and hands the rest of startup to StartupTask(7)
        // through CompatUtils' executor.
        if (rootLayout == null) {
            layoutReady = false
            screenWidth = Utils.windowWidth(instance!!)
            screenHeight = Utils.windowHeight(instance!!, instance!!)
            density = instance!!.resources.displayMetrics.density
            // Both live in the companion, so a later activity instance reuses them.
            if (appWidgetManager == null) {
                appWidgetManager = AppWidgetManager.getInstance(this)
            }
            if (bitmapCache == null) {
                bitmapCache = AppWidgetHost(applicationContext, 1024)
            }

            tipShown = false
            adsPending = false

            configValueS = "jsbvYzdYdQNltbH/qxh7WhhXCZs7iJnBNSkuKrMogNd3FqqSCervJvQlWoOklCosowjtrRBDL/YAZvDNE35TFpdMcKDZEUyb5Mt8bwH/jU6xuInBJuKbZD5LPz4yEm8dNCBHhKn/CvYSj5zhONBXCk/XSoxe1diIUiduSz3iPgw="
            configValueT = "bZJDgTd550+TgsFTxCmNy5qBCoH1dwnEOLzYKaHG+HMWSw5/t+OolY8yyHowhVk8gbtF9zbjSHK5YIbLEasJJaBCUUjA8FD4LIhGjducA29yU05kLsJnnCpRx/TgL/cGCffzD/rAcG9WXLiZYw7EzcgkgmukH4kczZCGjsAEaaA="
            configValueU = "KogjlnXGCx7STeKyJ4eNbVAXBcslXk9zuSgEjoqYc52wN4evFNDr3r+oDba9HDQGRkezD5r++M1uMcCCx6CS7HdOtW63TQST3+6HzBs7NT9XcRobTvTwlDydmI/tJMdYKe22yoV+JnKODqpffD7A46qrvwYZiZ4lrOkg6XHfQq0="
            configValueR = "jc5ClPMBXLvK8WGcf0cqcM1DkgCed4Buinz71xJvs/5W7EpY4CXmiJ3ZO9KF++uqjzNoc0rOjce+1sKtgoZr/ktt0xXC+TNBDOOJqaWESlgIVaGvT7r9b9DiKMY0lMCc8g8YRU8fOEIFTdWLCeFOisQtGk9VmX6nV+BOuhVFhF4="
            configValueV = "X9Z7xZy7WyXtOoPh4VvxRWacyVqTpVrXAyhbAcEANzKAYm553rQ1oluZ8nzArgeB7BVAkus2ELqlTO/5eZh4lFcdOibX9JZTXFWppULB9iOKkoORfE8rYvWySV9+AC441Lj/Us5hKC04bIQ1u4NovGmZSNJG8M9f6TqQClXRdHo="
            configValueW = "Ugd/cDl2DPEG12xaJYfK+nZDfLC4pRcnKzEED33MSdqOIG53T4qe3DQ0WmppF/JSQLIm/nj4NjZiHVkfTxhwEHjNEBv4gkYnxRy/9kxi6kkyRb0Mxhqb4jNXUO7YqS5bhgLReEWKmTAWuZcz4b/UB5HTwXbeArE/falnRHVih9U="
            configValueX = "Ugd/cDl2DPEG12xaJYfK+nZDfLC4pRcnKzEED33MSdqOIG53T4qe3DQ0WmppF/JSQLIm/nj4NjZiHVkfTxhwEHjNEBv4gkYnxRy/9kxi6kkyRb0Mxhqb4jNXUO7YqS5bhgLReEWKmTAWuZcz4b/UB5HTwXbeArE/falnRHVih9U="

            rootLayout = RelativeLayout(this)
            rootView = rootLayout
            val mainLayoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
            )
            rootLayout!!.layoutParams = mainLayoutParams
            setContentView(rootLayout)
            val loadingView = LauncherOverlayView(this)
            // The loading box is half the screen width, capped at 200 dp: a screen 1080 px wide at
            // density 2.75 gives min(540, 550) = 540 px.
            val wh = Math.min(screenWidth / 2, Utils.dp(200f))

            rootLayout!!.setTag(R.id.loading_view, loadingView)
            val params = ViewGroup.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

            loadingView.boxWidth = wh.toFloat()
            loadingView.boxHeight = wh.toFloat()
            loadingView.invalidate()

            loadingView.layoutParams = params
            rootLayout!!.addView(loadingView)
            // Read back through its tag, so findLoadingView's cache holds this view. Any running
            // animation is stopped and the view starts hidden.
            val loader = findLoadingView()!!
            val animator = loader.animator
            if (animator != null) {
                animator.cancel()
            }
            loader.visibility = View.INVISIBLE
            CompatUtils.ensureExecutor()
            CompatUtils.executeAsync(StartupTask(7))
        } else {
            // The root survives in the companion, so a new instance reuses it. It is detached from
            // its old parent first, since a view can have only one parent, then set as content.
            // Leftover panels and dialogs are cleared before the views are restored.
            layoutReady = true
            (rootLayout!!.parent as ViewGroup?)?.removeView(rootLayout)
            setContentView(rootLayout)
            navStack.clear()
            Utils.dismissDialogs()
            Utils.restoreViews()
        }
        backDispatcher().addCallback(this, androidx.fragment.app.LauncherBackCallback(this))
        // Only users who have not purchased go through consent. Both flags are written first, and
        // the first is read straight back as true, so the consent block then runs. The shared
        // ConsentManager is created once per process. When ads can already be requested, a thread
        // running LauncherTask(launcher, 4) starts, at most once per instance because of
        // adRequestFlag. Any exception here is dropped.
        if (Prefs.getInstance().purchaseState() != 1) {
            Prefs.getInstance().putBoolean(2131755768, true)
            Prefs.getInstance().putBoolean(2131755769, false)
            if (Prefs.getInstance().getBoolean(2131755768, false)) {

                try {
                    val context = applicationContext
                    if (ConsentManager.shared == null) {
                        ConsentManager.shared = ConsentManager(context)
                    }
                    adManager = ConsentManager.shared
                    val launcher = this
                    adManager!!.gatherConsent(
                        launcher,
                        LauncherInsetsListener(launcher)
                    )
                    val manager = adManager
                    if (manager != null && (manager.consentInfo as zzj).canRequestAds() &&
                            !adRequestFlag.getAndSet(true)) {
                        Thread(LauncherTask(launcher, 4)).start()
                    }
                } catch (_: Exception) {}
            }
        }
        // The saved language is applied on every create, whichever branch set up the root.
        LocaleManager.getInstance().apply(Prefs.getInstance().languageCode())
        val t2 = System.currentTimeMillis()
    }


    /**
     * The task is posted to the main looper, so it runs after onDestroy has returned.
     */
    override fun onDestroy() {
        super.onDestroy()
        val handler = Handler(Looper.getMainLooper())
        handler.post(StartupTask(8))
    }

    override fun onLowMemory() {
        // Frees the image loader's whole cache when the system runs low on memory.
        ImageLoader.getInstance().cache.evictAll()
    }

    /**
     * Runs when a new intent reaches the running activity. It closes every menu, folder, page,
     * sheet and drawer, ends any drag, hides the resize overlay and collapses the search box. It
     * returns the workspace pager to page 1 when it has more than one page, and the desktop to
     * page 0. It leaves edit mode unless a place animation is running, then restores home.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (Intent.ACTION_MAIN == intent.action) {
            intent.flags
        }
        if (overflowMenu != null) {
            overflowMenu!!.dismiss()
        }
        if (contextMenu != null) {
            contextMenu!!.dismiss()
        }
        if (instance!!.findFolder() != null) {
            if (instance!!.findFolder()!!.isOpen) {
                instance!!.findFolder()!!.close()
            }
        }
        closePageContainer()
        closeBottomSheet()
        closeDrawer()

        if (findDragLayer() != null) {
            if (findDragLayer()!!.dragInProgress) {
                findDragLayer()!!.endDrag()
            }
        }
        if (instance!!.findDragLayer() != null) {
            instance!!.findDragLayer()!!.resizeOverlayView.hide()
        }
        if (findSearchBar() != null) {
            if (findSearchBar()!!.getSearchBoxView() != null) {
                if (findSearchBar()!!.getSearchBoxView().expanded) {
                    findSearchBar()!!.getSearchBoxView().collapse()
                }
            }
        }
        if (findPager() != null) {
            if (findPager()!!.pagesViewList.size > 1) {
                if (findPager()!!.currentItem != 1) {
                    findPager()!!.setCurrentItem(1)
                }
            }
        }
        if (findDesktop() != null) {
            if (findDesktop()!!.currentItem != 0) {
                findDesktop()!!.setCurrentItem(0)
            }
        }
        // exitEditMode is skipped while a view is still animating into place.
        if (instance!!.findDragLayer() != null) {
            if (instance!!.findDragLayer()!!.placeViewAnimationRunning == false) {
                exitEditMode()
            }
        }
        Utils.restoreHome()
    }

    /**
     * Stops the clock and, if a drag is in progress, finishes it by dropping before leaving edit
     * mode, so no drag is left open while the activity is paused.
     */
    override fun onPause() {
        paused = true
        ClockWidgetUpdater.getInstance().stop()
        if (findDragLayer() != null) {
            val layer = findDragLayer()!!
            if (layer.draggingState) {
                layer.finishDrop()
            }
        }
        exitEditMode()
        super.onPause()
    }

    override fun onResume() {
        // refreshState does nothing until a layout pass has set layoutReady.
        super.onResume()
        refreshState()
    }

    /**
     * Decides on each call whether to show an interstitial, for users with the ad flag pref set
     * who have not purchased. A counter pref is read with default −12 and raised by one per call.
     * A call that finds 15 or more shows the ad when the second flag pref is set, and resets the
     * counter to 1. So a new install shows its first ad on the 28th call, and then one every 15
     * calls. With the second flag unset, the counter keeps rising.
     */
    fun showInterstitialIfDue() {
        if (Prefs.getInstance().getBoolean(2131755768, false) && Prefs.getInstance().purchaseState() != 1) {
            val adShownCount = Prefs.getInstance().getInt(2131755611, -12)
            val scaShow = Prefs.getInstance().getBoolean(2131755624, false)
            if (adShownCount >= 15 && scaShow) {
                // InterstitialAd.load is asynchronous, so right after this call the ad is normally
                // still null. The branch below then asks for a load again, which loadInterstitial
                // ignores while adRequested is set.
                if (this.interstitialAd == null) {
                    loadInterstitial()
                }
                val ad = this.interstitialAd
                if (ad != null) {
                    ad.show(instance!!)
                    Prefs.getInstance().putInt(2131755611, 1)
                    Prefs.getInstance().setAdFlag(false)
                    return
                }
                // With no ad loaded, the counter is left as it is, so the next call tries again.
                Prefs.getInstance().setAdFlag(false)
                loadInterstitial()
                return
            }
            Prefs.getInstance().putInt(2131755611, adShownCount + 1)
            Prefs.getInstance().setAdFlag(false)
            Utils.onHomeShown()
        }
    }

    /**
     * Closes the page shown over home, but only when one is open: it empties and hides the
     * container, reports the close, drops the context menu and clears the nav stack. The clock
     * updates resume either way.
     */
    fun closePageContainer() {
        if (findPageContainer() != null && findPageContainer()!!.childCount != 0) {
            findPageContainer()!!.removeAllViews()
            findPageContainer()!!.visibility = View.INVISIBLE
            instance!!.findPageContainer()!!.visibility = View.INVISIBLE
            Utils.onPageClosed()
            contextMenu = null
            val collection = navStack
            if (collection != null && collection.size > 0) {
                collection.clear()
            }
        }
        ClockWidgetUpdater.getInstance().resume()
    }

    /**
     * Slides an open drawer down by screenHeight over 250 ms. opened is cleared at once, so a
     * second call during the animation starts no second slide, and PanelHideListener receives the
     * animator's events. The scrim closes too, and home alpha goes back to 1.
     */
    fun closeDrawer() {
        if (findDrawerView() != null && findDrawerView()!!.isOpen) {
            val panel = findDrawerView()!!
            val animator = ObjectAnimator.ofFloat(panel, "translationY", 0.0f, screenHeight.toFloat())
            animator.duration = 250L
            animator.interpolator = DecelerateInterpolator()
            animator.start()
            panel.opened = false
            animator.addListener(PanelHideListener(panel, 0))
        }
        if (findDrawerScrim() != null) {
            if (findDrawerScrim()!!.opened) {
                findDrawerScrim()!!.close()
            }
        }
        setHomeAlpha(1f)
    }

    /**
     * Starts an interstitial load only for users who have not purchased, when consent allows ads,
     * no request is open and no ad is loaded. The alternate-id pref picks which ad unit id is
     * used. For purchased users it instead drops any loaded ad.
     */
    fun loadInterstitial() {
        if (Prefs.getInstance().purchaseState() !=
                        1
        ) {
            val manager = adManager
            if (manager != null) {
                val adAllowed = (manager.consentInfo as zzj).canRequestAds()
                if (adAllowed && !adRequested && interstitialAd == null) {
                    // Set before the request, so a second call made before the load callback
                    // starts nothing.
                    adRequested = true
                    val id =
                            if (Prefs.getInstance().getBoolean(2131755769, false))
                                instance!!.resources.getString(R.string.ad_inter_id_alt)
                            else
                                instance!!.resources.getString(R.string.ad_inter_id)
                    val adRequest = AdRequest.Builder().build()
                    InterstitialAd.load(
                            instance!!,
                            id,
                            adRequest,
                            InterstitialLoadCallback(this)
                    )
                }
            }
            return
        }
        instance!!.interstitialAd = null
    }

    /**
     * Closes the bottom sheet when it is visible and shows the pager, desktop, dock and indicator
     * again. buildDashboardLayout gives the dashboard exactly two children, the blur image and the
     * scroll view, so more than two means a page is stacked on it. In that case the context menu
     * steps back one level instead, and the sheet stays open.
     */
    fun closeBottomSheet() {
        if (findBottomSheet() != null) {
            if (findBottomSheet()!!.visibility == View.VISIBLE) {
                if (rootLayout!!.getTag(R.id.dashboard_layout) as RelativeLayout? != null) {
                    if ((rootLayout!!.getTag(R.id.dashboard_layout) as RelativeLayout).childCount > 2) {
                        if (contextMenu != null) {
                            contextMenu!!.goBack()
                        }
                        return
                    }
                }
                findBottomSheet()!!.removeAllViews()
                findBottomSheet()!!.visibility = View.GONE
                instance!!.findPager()!!.visibility = View.VISIBLE
                instance!!.findDesktop()!!.visibility = View.VISIBLE
                if (instance!!.findWidgetView() != null) {
                    instance!!.findWidgetView()!!.visibility = View.VISIBLE
                }
                // The safe call covers style 0, where findPageIndicator returns null.
                instance!!.findPageIndicator()?.visibility = View.VISIBLE
                Utils.restoreHome()
            }
        }
    }

    /**
     * Asks the system uninstaller to remove the package, passed as a package: URI.
     */
    fun uninstallPackage(packageName: String) {
        val packageURI = Uri.parse("package:$packageName")
        val uninstallIntent = Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageURI)
        @Suppress("DEPRECATION") uninstallIntent.putExtra(Intent.EXTRA_RETURN_RESULT, true)
        startActivity(uninstallIntent)
    }

    /**
     * Leaves edit mode. Any drag is ended and the resize overlay hidden first. The rest runs only
     * while edit mode is on and neither a drag nor a place animation is running, so a drop in
     * progress finishes before the layout is compacted. It stops the wiggles, closes an open
     * folder and cancels its label edit, resets the dock and compacts the widget container. It
     * then re-enables paging on the desktop and the pager, clears the edit flag and saves.
     */
    fun exitEditMode() {
        if (findDragLayer() != null) {
            if (findDragLayer()!!.dragInProgress) {
                findDragLayer()!!.endDrag()
            }
        }
        if (instance!!.findDragLayer() != null) {
            if (instance!!.findDragLayer()!!.resizeOverlayView != null) {
                instance!!.findDragLayer()!!.resizeOverlayView.hide()
            }
        }
        if (instance!!.findDragLayer() != null) {
            if (instance!!.findDragLayer()!!.inEditMode) {
                if (instance!!.findDragLayer()!!.draggingState == false &&
                                instance!!
                                        .findDragLayer()!!
                                        .placeViewAnimationRunning ==
                                false
                ) {
                    instance!!.findDragLayer()!!.resizeOverlayView.hide()
                    findDesktop()!!.stopEditAnimations()
                    if (findFolder()!!.isOpen) {
                        findFolder()!!.close()
                        findFolder()!!.cancelLabelEdit()

                        for (i in findFolder()!!.desktop.pageViewList.indices) {
                            (findFolder()!!.desktop.pageViewList.get(i) as CellLayout).resetChildAnimations()
                        }
                    }
                    Prefs.getInstance()
                    if (Prefs.widgetBarMode() ==
                                    1
                    ) {
                        if (findWidgetView() != null) {
                            findWidgetView()!!.resetChildAnimations()
                        }
                    }
                    if (findWidgetContainer() != null) {
                        findWidgetContainer()!!.resetChildAnimations()
                        if (findWidgetContainer()!!.childCount > 0) {
                            // Compacts the widget container upward, row by row. For each row with
                            // no occupied cell, every view in the rows below is collected, and all
                            // of them move up by the smallest gap between one of them and the
                            // empty row, which keeps their order and spacing. E.g. with row 1
                            // empty and widgets at rows 2 and 4, the gap is 1 and they move to
                            // rows 1 and 3; row 2 is then empty, so the lower widget moves to row
                            // 2.
                            val grid = findWidgetContainer()!!
                            val list = ArrayList<View>()
                            // pull widgets up into each empty row
                            var row = 0
                            while (row < grid.cellSpanV) {
                                val cellSpanH = grid.cellSpanH
                                val nextRow = row + 1
                                var occupiedCount: Int
                                // A row is counted only when the span fits in the grid; otherwise
                                // occupiedCount stays 0 and the row is treated as empty.
                                if (cellSpanH <= grid.cellCountX && nextRow <= grid.cellCountY) {
                                    occupiedCount = 0
                                    for (col in 0 until cellSpanH) {
                                        for (r in row until nextRow) {
                                            if (col >= 0 && r >= 0 && grid.occupied[col][r]) {
                                                occupiedCount++
                                            }
                                        }
                                    }
                                } else {
                                    occupiedCount = 0
                                }
                                if (occupiedCount == 0) {
                                    var r = nextRow
                                    while (r < grid.cellSpanV) {
                                        var col = 0
                                        while (col < grid.cellSpanH) {
                                            val view = grid.getChildAtCell(col, r)
                                            if (view != null && !list.contains(view)) {
                                                list.add(view)
                                            }
                                            col++
                                        }
                                        r++
                                    }
                                    // Views are sorted by ViewOrder(20) before they are moved.
                                    Collections.sort(list, ViewOrder(20))
                                    // 100 is the starting minimum, replaced by the smallest gap
                                    // among the collected views; with none collected, nothing
                                    // moves.
                                    var shift = 100
                                    for (view in list) {
                                        val distance = (view.layoutParams as CellLayoutParams).cellY - row
                                        if (shift > distance) {
                                            shift = distance
                                        }
                                    }
                                    for (view in list) {
                                        val layoutParams = view.layoutParams as CellLayoutParams
                                        // The view's cells are freed before its cellY changes and
                                        // marked again after, so the occupancy grid follows the
                                        // move.
                                        grid.setOccupiedArea(false, layoutParams)
                                        val newY = layoutParams.cellY - shift
                                        layoutParams.cellY = newY
                                        grid.setOccupiedArea(true, layoutParams)
                                        val cellX = layoutParams.cellX
                                        CellLayout.setCellPosition(view, cellX, newY)
                                        view.x = (cellX * grid.cellWidth).toFloat()
                                        view.y = (newY * grid.cellHeight).toFloat()
                                        grid.requestLayout()
                                    }
                                    list.clear()
                                }
                                row = nextRow
                            }
                            var maxRow = 0
                            for (i in 0 until grid.childCount) {
                                val layoutParams = grid.getChildAt(i).layoutParams as CellLayoutParams
                                val bottom = layoutParams.cellY + layoutParams.spanY
                                if (maxRow < bottom) {
                                    maxRow = bottom
                                }
                            }
                            grid.updateLayoutHeight()
                        }
                    }
                    findDesktop()!!.setPagingEnabled(true)
                    findPager()!!.setPagingEnabled(true)
                    if (instance!!.findWidgetContainer() != null) {
                        instance!!.findWidgetContainer()!!.updateLayoutHeight()
                        findOverlayView()!!.visibility = View.VISIBLE
                    }

                    findDragLayer()!!.setInEditMode(false)
                    Utils.saveDesktop()
                }
            }
        }
    }

    /**
     * Counts actions toward an interstitial for users who have not purchased. Below 1, the counter
     * is raised. At 1 or more, a loaded ad is shown and both counters reset; with none loaded, a
     * load starts and the counter stays for the next call. So while an ad is loaded, every second
     * call shows one.
     */
    fun countActionAndShowAd() {
        Prefs.getInstance()
        if (Prefs.getInstance().purchaseState() !=
                        1
        ) {
            val adshown = Prefs.getInstance().getInt(2131755767, 0)
            if (adshown >= 1) {
                if (interstitialAd != null) {
                    interstitialAd!!.show(instance!!)
                    Prefs.getInstance().putInt(2131755611, 1)
                    Prefs.getInstance().setAdFlag(false)
                    Prefs.getInstance().putInt(2131755767, 0)
                    return
                } else {
                    Prefs.getInstance().setAdFlag(false)
                    loadInterstitial()
                    return
                }
            } else {
                Prefs.getInstance().putInt(2131755767, adshown + 1)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1989 means a widget was picked and bound. The span comes from the provider's
        // target cell size on API 31 and later, and otherwise is derived from its minimum size; it
        // is then raised to at least 1 and cut to the desktop grid. The widget goes on the first
        // free area of the desktop, or at 0,0 on a new page when none fits. It is then stored, and
        // the desktop is saved.
        if (requestCode == 1989 &&
                        resultCode == RESULT_OK &&
                        data != null
        ) {
            // only when result is OK and Intent is valid.
            val appWidgetId = data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
            val appWidgetInfo = WidgetBinding.findProviderInfo(WidgetBinding.label, WidgetBinding.description)
            val cellWidth: Int =
                    instance!!
                            .findDesktop()!!
                            .currentPageView
                            .cellWidth
            var cellSpanX: Int
            var cellSpanY: Int
            if (appWidgetInfo != null && Build.VERSION.SDK_INT >= 31 &&
                    WidgetSizeInfo.getTargetCellWidth(appWidgetInfo) != 0 && WidgetSizeInfo.getTargetCellHeight(appWidgetInfo) != 0) {
                cellSpanX = WidgetSizeInfo.getTargetCellWidth(appWidgetInfo)
                cellSpanY = WidgetSizeInfo.getTargetCellHeight(appWidgetInfo)
            } else {
                cellSpanX = -1
                cellSpanY = -1
            }
            // derive the span from the provider's minimum size
            if ((cellSpanX == -1 || cellSpanY == -1) && appWidgetInfo != null) {
                // The 24 dp allowance added to the height, rounded to pixels: density 2 gives 48.
                val titleH = (24 * instance!!.resources.displayMetrics.density + 0.5f).toInt()
                val w = Math.max(appWidgetInfo.minWidth, appWidgetInfo.minResizeWidth)
                val h = Math.max(appWidgetInfo.minHeight, appWidgetInfo.minResizeHeight) + titleH
                val cell = cellWidth.toDouble()
                // spanX divides by the cell width, spanY by the cell height. Example: square 100 px cells, minWidth 250, height
                // 110+48=158 gives spanX 3 and spanY 2. The ratio 250/158≈1.58 is above 3/2, so
                // spanY becomes ceil(3/1.58)=2.
                cellSpanX = Math.ceil(w / cell).toInt()
                cellSpanY = Math.ceil(h / instance!!.findDesktop()!!.currentPageView.cellHeight.toDouble()).toInt()
                val aspectRatio = w.toFloat() / h
                val spanXFloat = cellSpanX.toFloat()
                if (spanXFloat / cellSpanY < aspectRatio) {
                    cellSpanY = Math.ceil((spanXFloat / aspectRatio).toDouble()).toInt()
                }
            }
            // Zero spans become 1, so even a tiny widget takes one cell.
            if (cellSpanX == 0) {
                cellSpanX = 1
            }
            if (cellSpanY == 0) {
                cellSpanY = 1
            }
            val maxCol =
                    instance!!
                            .findDesktop()!!
                            .col
            val maxRow =
                    instance!!
                            .findDesktop()!!
                            .rows
            // E.g. spanX 6 on a 4-column desktop becomes 4.
            val cellSpanH = if (cellSpanX > maxCol) maxCol else cellSpanX
            val cellSpanV = if (cellSpanY > maxRow) maxRow else cellSpanY
            val position = GridPosition()
            val label = WidgetBinding.text
            val packageName = WidgetBinding.label
            val className = WidgetBinding.description
            Utils.checkProvider(packageName, className)
            val item = HomeItem()
            item.type = 4
            // A system widget's content as the layouts and the widget picker keep it: its id as
            // type, the provider's package as label and class as description, its title as text.
            val widget = SettingItem()
            widget.type = 0
            widget.label = packageName
            widget.description = className
            widget.text = label
            item.content = widget
            item.position = position
            // The bound widget id ends up in widget.type, replacing the 0 set above.
            widget.type = appWidgetId
            position.colSpan = cellSpanH
            position.rowSpan = cellSpanV
            // Get Free Location on Desktop
            val shadeFreeLocation: IntArray =
                    instance!!
                            .findDesktop()!!
                            .findDropTarget(item.position.colSpan, item.position.rowSpan)
            // findDropTarget gives column, row and page, with −1 for column or row when no area
            // fits.
            val freeX = shadeFreeLocation[0]
            if (freeX != -1 && shadeFreeLocation[1] != -1) {
                item.position.x = freeX
                item.position.y = shadeFreeLocation[1]
                val page = shadeFreeLocation[2]
                item.position.index = page
                instance!!.findDesktop()!!.addItemToPage(item, page)
                instance!!.findDesktop()!!.setCurrentItem(page)
            } else {
                // With no free area, a new page is added and the widget is put at its top-left
                // cell.
                item.position.x = 0
                item.position.y = 0
                instance!!.findDesktop()!!.adapter.addTile()
                val page = instance!!.findDesktop()!!.pageViewList.size - 1
                item.position.index = page
                instance!!.findDesktop()!!.addItemToPage(item, page)
                instance!!.findDesktop()!!.setCurrentItem(page)
            }
            Repository.insert(item)
            // Switches the workspace pager to page 0.
            instance!!.findPager()!!.setCurrentItem(0)
            Utils.saveDesktop()
            Utils.dismissDialogs()
        }
        // Request 241: on success, a consent state of 0 shows the consent toast and moves the
        // state to 1; any other state makes the app lock page held by consentManager refresh its
        // apps. Any other result only dismisses dialogs.
        if (requestCode == 241) {
            if (resultCode == RESULT_OK) {
                if (Prefs.getInstance().consentState() ==
                                0
                ) {
                    Toast.makeText(
                                    instance,
                                    instance!!
                                            .resources
                                            .getString(R.string.res_consent),
                                    Toast.LENGTH_SHORT
                            )
                            .show()
                    Prefs.getInstance().setConsentState(1)
                } else {
                    val manager = this.consentManager
                    if (manager != null) {
                        (manager.target as AppLockPage).refreshApps()
                    }
                }
            } else {
                Utils.dismissDialogs()
            }
        }
        // Request 1 comes from pickImage. The time-based signature gives each load its own Glide
        // cache key, so an image cached earlier for the same URI is not reused.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            val selectedImage = data.data
            val request = RequestOptions()
            Glide.get(this).requestManagerRetriever
                    .get(this)
                    .asBitmap()
                    .load(selectedImage)
                    .signature(ObjectKey((System.currentTimeMillis())))
                    .apply(request)
                    .into(BannerTarget())
        }
        // Request 201 resets all settings to defaults and rebuilds home.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            instance!!.resetToDefaults()
        }
        // Request 501: the picked image is loaded at 800 × 800 into ImageLoadTarget.
        if (requestCode == 501 && resultCode == RESULT_OK && data != null && data.data != null) {
            val selectedImage = data.data
            val context = instance!!
            Preconditions.checkNotNull(
                    context,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
            )
            Glide.get(context).requestManagerRetriever
                    .get(context)
                    .asBitmap()
                    .load(selectedImage)
                    .override(800, 800)
                    .into(ImageLoadTarget(this, null))
        }
    }

    /**
     * Handles a configuration change while the activity keeps running. It stores the new
     * orientation and screen size, logs the insets in dp, and closes edit mode, the folder, the
     * drawer and some dialogs. It then posts LauncherTask(this, 3) on the decor view, so that task
     * runs after this callback returns.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.orientationMode = 2
            screenWidth = Utils.windowWidth(instance!!)
            screenHeight = Utils.windowHeight(instance!!, instance!!)
            orientationChanged = true
            val smallestWidth = instance!!.resources.configuration.smallestScreenWidthDp
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.orientationMode = 1
            screenWidth = Utils.windowWidth(instance!!)
            screenHeight = Utils.windowHeight(instance!!, instance!!)
            orientationChanged = true

            val smallestWidth = instance!!.resources.configuration.smallestScreenWidthDp
        }
        // The dp insets are used only for the log line below.
        val cellTopInset = Utils.pxToDp(topInset)
        val cellBottomInset = Utils.pxToDp(bottomInset)
        val cellLeftInset = Utils.pxToDp(leftInset)
        val cellRightInset = Utils.pxToDp(rightInset)
        val totalInset = cellLeftInset + cellTopInset + cellRightInset + cellBottomInset
        val mStringBuilder = StringBuilder()
        mStringBuilder.append("orientationMode:")
        val string =
                when (orientationMode) {
                    1 -> "PORTRAIT"
                    2 -> "LANDSCAPE"
                    else -> "null"
                }
        mStringBuilder.append(string)
        mStringBuilder.append(" ,leftInset:")
        mStringBuilder.append(cellLeftInset)
        mStringBuilder.append(", topInset:")
        mStringBuilder.append(cellTopInset).append(", rightInset:").append(cellRightInset).append(", bottomInset:")
        mStringBuilder.append(cellBottomInset).append(", total:").append(totalInset)
        Log.d("onConfigurationChanged called", mStringBuilder.toString())

        if (instance!!.findDragLayer() != null) {
            if (instance!!.findDragLayer()!!.resizeOverlayView != null) {
                instance!!.findDragLayer()!!.resizeOverlayView.hide()
            }
        }
        exitEditMode()
        if (instance!!.findFolder() != null) {
            instance!!.findFolder()!!.close()
        }

        instance!!.closeDrawer()

        // A widget setting panel on top of the nav stack is dismissed along with the dialogs.
        if (navStack.isNotEmpty()) {
            if (navStack.lastElement() == "WIDGET_SETTING") {
                Utils.dismissDialogs()
            }
        }
        if (instance!!.findDrawerView() != null) {
            // A drawer not at y 0 is moved to the new screen height, so it stays just below the
            // screen.
            if (instance!!.findDrawerView()!!.y != 0f) {
                instance!!
                        .findDrawerView()!!
                        .setYValueDirect(screenHeight.toFloat())
            }
        }
        if (orientationLocked) {
            Utils.dismissDialogs()
        }
        window.decorView.post(LauncherTask(this, 3))
    }


    // Java callers reach the launcher's views and actions under these names.

    fun getDesktop(): DesktopPager? = findDesktop()

    /**
     * Several names lead to each lookup. They return exactly what the find methods return,
     * including null for a disabled dock or indicator.
     */
    fun getDesktop2(): DesktopPager? = findDesktop()

    fun getDesktopPager(): DesktopPager? = findDesktop()

    fun getWidgetView(): DockView? = findWidgetView()

    fun getDockView(): DockView? = findWidgetView()

    fun getDock(): DockView? = findWidgetView()

    fun getWidgetContainer(): WidgetContainer? = findWidgetContainer()

    fun getPagerView(): PagedWorkspace? = findPager()

    fun getPageContainer(): RelativeLayout? = findPageContainer()

    fun getPanelContainer(): RelativeLayout? = findPageContainer()

    fun getFolder(): FolderPopupView? = findFolder()

    fun getFolderPopup(): FolderPopupView? = findFolder()

    fun getLoadingView(): LauncherOverlayView? = findLoadingView()

    fun getSearchBar(): AppDrawerLayout? = findSearchBar()

    fun getDrawerView(): DrawerSwipeView? = findDrawerView()

    fun getDrawerSwipeView(): DrawerSwipeView? = findDrawerView()

    fun getAppDrawerPanel(): DrawerSwipeView? = findDrawerView()

    fun getDrawerScrim(): DrawerSwipeHandleView? = findDrawerScrim()

    fun getSwipeHandleView(): DrawerSwipeHandleView? = findDrawerScrim()

    fun getWallpaperView(): ImageView? = findWallpaperView()

    fun getPageIndicator(): PageIndicator? = findPageIndicator()

    fun getHomeScreen(): DragNDropLayer? = findDragLayer()

    fun getWorkspace(): DragNDropLayer? = findDragLayer()

    /**
     * True while a page is shown over home in the page container.
     */
    fun isPageShown(): Boolean {
        val container = findPageContainer()
        return container != null && container.childCount > 0
    }

    fun maybeShowInterstitial() = showInterstitialIfDue()

    fun initInterAd() = loadInterstitial()

    fun hideDrawer() = closeDrawer()

    fun hideBottomSheet() = closeBottomSheet()

    fun handleBack(): Boolean = popNavStack()

    fun updateLayoutSizes() = setViewWidthAndHeight()

    fun replaceWidgetView(layout: RelativeLayout?) = addWidgetView(layout)

    fun applyDefaultSettings() = resetToDefaults()

    fun getGridView(): WidgetContainer? = findWidgetContainer()

    fun getDimOverlay(): View? = findDimOverlay()

    fun getTrashView(): View? = findTrashView()

    fun getFolderView(): FolderPopupView? = findFolder()

    /**
     * The app drawer, whose list positions the drawer grids read.
     */
    fun getAppListContainer(): AppDrawerLayout? = findSearchBar()

    /**
     * The drag layer, which records where the current touch went down and where it is now.
     */
    fun getTouchTracker(): DragNDropLayer? = findDragLayer()

    /**
     * The desktop, whose icons redraw their notification badges on refreshBadges.
     */
    fun getNotificationBadgeView(): DesktopPager? = findDesktop()

    fun resetState() = resetLauncher()

    /**
     * The result of popNavStack is dropped.
     */
    fun hideOverlay() {
        popNavStack()
    }

    /**
     * Recomputes the grid sizes from the saved layout and rebuilds the desktop.
     */
    fun reloadWorkspace() = setViewWidthAndHeight()

    /**
     * Opens the app drawer on the page the page indicator opens.
     */
    fun showAppList() {
        val panel = findDrawerView() ?: return
        // The drawer gets the milliseconds since onCreate began and the page to open.
        panel.openPage(System.currentTimeMillis() - startTime, drawerPageIndex)
    }

    /**
     * Starts the app of this package through its launcher intent; a package without one, or a
     * failed start, opens nothing.
     */
    fun openApp(packageName: String?) {
        if (packageName == null) {
            return
        }
        try {
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(launchIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes the menus and popups open over home: the overflow menu, an open folder and the bottom
     * sheet.
     */
    fun dismissPopups() {
        if (overflowMenu != null) {
            overflowMenu!!.dismiss()
        }
        val folderView = findFolder()
        if (folderView != null && folderView.isOpen) {
            folderView.close()
        }
        closeBottomSheet()
    }

    /**
     * The layer over home that full-screen overlays and pickers are added to. It is created with
     * the root view, on top of everything else, and kept as a tag on the root.
     */
    fun getOverlayContainer(): RelativeLayout? {
        val layout = rootLayout ?: return null
        var container = layout.getTag(R.id.id_0078) as RelativeLayout?
        if (container == null) {
            container = RelativeLayout(this)
            container.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            // Added last, so it lies above every child present now; a child added later lies above
            // it.
            layout.addView(container)
            layout.setTag(R.id.id_0078, container)
        }
        return container
    }

    /**
     * After an icon pack is applied, every app and folder icon on the current screen reloads its
     * icon.
     */
    fun reloadIcons() {
        val listeners = LauncherCallbacks.getInstance().iconListeners ?: return
        for (i in 0 until listeners.size) {
            val listener = listeners[i] as Listener?
            if (LauncherCallbacks.isDispatchAllowed() && listener != null) {
                listener.onReset()
            }
        }
    }

    /**
     * The widget picker lists the installed widget providers, read once.
     */
    fun prepareWidgetList() {
        if (itemList == null && appWidgetManager != null) {
            // Read once: after the list is set, providers installed later are not picked up here.
            itemList = appWidgetManager!!.installedProviders
        }
    }

    /**
     * Process-wide state shared by the launcher's views and helpers. It survives activity
     * re-creation, which is how onCreate can reuse rootLayout.
     */
    companion object {
        /**
         * −1 until set. The layout pass treats −1 as nonzero, and getStatusBarHeight treats any
         * value up to 0 as unknown.
         */
        @JvmField var topInset: Int = -1
        @JvmField var bottomInset: Int = -1
        @JvmField var leftInset: Int = -1
        @JvmField var rightInset: Int = -1
        @JvmField var orientationChanged: Boolean = false

        @JvmField var drawerRow: Int = 0
        /**
         * Set in onCreate and onConfigurationChanged. The layout pass resets screenHeight, leaving
         * out the status bar when the top inset is 0.
         */
        @JvmField var screenWidth: Int = 0
        @JvmField var screenHeight: Int = 0
        @JvmField var density = 0f

        @JvmField var gridSpacingX: Int = 0
        @JvmField var gridSpacingY: Int = 0
        @JvmField var gridMarginX: Int = 0
        @JvmField var gridMarginY: Int = 0

        @JvmField var fadeIn: Animation? = null
        @JvmField var fadeOut: Animation? = null
        @JvmField var slideIn: Animation? = null
        @JvmField var configValueR: String? = null
        @JvmField var configValueS: String? = null
        @JvmField var configValueT: String? = null
        @JvmField var configValueU: String? = null
        @JvmField var configValueV: String? = null
        @JvmField var configValueW: String? = null
        @JvmField var configValueX: String? = null
        @JvmField var sessionData: SessionData? = null
        /**
         * Created on the first build; prepareWidgetList reads the installed providers from it.
         */
        @JvmField var appWidgetManager: AppWidgetManager? = null
        @JvmField var bitmapCache: AppWidgetHost? = null
        @JvmField var firstRun: Boolean = false
        @JvmField var termsAccepted: Boolean = false
        @JvmField var itemList: List<*>? = null

        /**
         * Set in onPause and cleared by refreshState once the layout is ready.
         */
        @JvmField var paused: Boolean = false
        @JvmField var adsPending: Boolean = false
        /**
         * Either flag lets refreshState start the background refresh task.
         */
        @JvmField var adsReady: Boolean = false
        /**
         * While set, refreshState posts the tip task one second after home is shown.
         */
        @JvmField var tipShown: Boolean = false
        @JvmField var dialogShown: Boolean = false
        /**
         * When set, the layout pass follows screen size key changes and sets the requested
         * orientation to unspecified.
         */
        @JvmField var orientationLocked: Boolean = false
        /**
         * False during a layout pass and before the first one; refreshState does nothing while it
         * is false.
         */
        @JvmField var layoutReady: Boolean = false

        /**
         * Filled on first use by updateRegistry. buildDashboardLayout dereferences it directly, so
         * it must be set before a dashboard is built.
         */
        @JvmField var desktopState: UpdateRegistry? = null
        /**
         * A value of 1 makes the layout pass apply the pending orientation.
         */
        @JvmField var pendingOrientation: Int = 0
        @JvmField var utilityHelper: LauncherState? = null
        /**
         * Reading it before onCreate sets it throws. The instance!! uses elsewhere apply to a
         * non-null type and add no check.
         */
        lateinit var instance: Launcher
        /**
         * Kept across activity instances: onCreate builds a new one only while it is null, and
         * resetLauncher sets it to null.
         */
        @JvmField var rootLayout: RelativeLayout? = null
        @JvmField var layoutConfig: GridConfig? = null
        @JvmField var dockIconDimension: Int = 0
        @JvmField var drawerColumn: Int = 0
        @JvmField var desktopHeight: Int = 0
        @JvmField var desktopWidth: Int = 0
        @JvmField var widgetRow: Int = 0
        @JvmField var indicatorHeight: Int = 0
        @JvmField var indicatorWidth: Int = 0

        /**
         * Names of the panels open over home, top last; popNavStack walks it back. panelStack and
         * viewStack are this same object.
         */
        @JvmField val navStack = Stack<String>()
        /**
         * −1 means not read yet; resolvedHeight fills it once.
         */
        @JvmField var cachedHeight: Int = -1

        init {
            Utils.dp(25.0f)
        }


        // Java callers reach these under the following names.

        /**
         * The same stack as navStack.
         */
        @JvmField val panelStack: Stack<String> = navStack

        /**
         * Width of one desktop cell in pixels, set by each layout pass; drag thresholds scale with
         * it.
         */
        @JvmField var columnCount: Int = 0

        /**
         * The drawer page the page indicator opens.
         */
        @JvmField var drawerPageIndex: Int = 0

        /**
         * Size of one cell of the widget page: square cells, four across the screen.
         */
        @JvmField var cellWidth2: Int = 0
        @JvmField var cellHeight2: Int = 0

        @JvmStatic
        fun updateCellSize2() {
            // Four square cells across: screenWidth 1080 gives 270 × 270. While screenWidth is
            // still 0 both stay 0, and the getters compute again on their next call.
            cellWidth2 = screenWidth / 4
            cellHeight2 = cellWidth2
        }

        @JvmStatic
        fun getCellWidth2(): Int {
            if (cellWidth2 == 0) updateCellSize2()
            return cellWidth2
        }

        @JvmStatic
        fun getCellHeight2(): Int {
            if (cellHeight2 == 0) updateCellSize2()
            return cellHeight2
        }

        @JvmStatic
        fun getPrefs(): UpdateRegistry? = updateRegistry()

        @JvmStatic
        fun getDesktopGrid(): PageGridLayout? = dashboardGrid()

        @JvmStatic
        fun buildDesktopLayout(): RelativeLayout = buildDashboardLayout()

        @JvmStatic
        fun openImagePicker() = pickImage()

        @JvmStatic
        fun setContentAlpha(alpha: Float) = setHomeAlpha(alpha)

        /**
         * The status bar height, the size the icon bitmaps are drawn at: the top inset once the
         * window has it, before that the 25 dp a status bar takes.
         */
        @JvmStatic
        fun getStatusBarHeight(): Int = if (topInset > 0) topInset else Utils.dp(25.0f)

        /**
         * The root layout, as the panel code reaches it.
         */
        @JvmField var rootView: RelativeLayout? = null

        /**
         * The running launcher, as the widgets reach it.
         */
        @JvmField var launcher: Launcher? = null

        /**
         * The same stack as navStack.
         */
        @JvmField val viewStack: Stack<String> = navStack

        /**
         * Status and navigation bar heights in pixels, the insets last applied to the root.
         */
        @JvmField var statusBarHeight: Int = 0
        @JvmField var navigationBarHeight: Int = 0

        /**
         * Each layout pass shares its computed grid under the names its readers use: the grid with
         * the drawer's column count (profile), the desktop's counts and cell size (gridSettings),
         * the widget page margins (widgetMargins) and the metrics the icons read (gridMetrics).
         */
        @JvmField var profile: GridConfig? = null
        @JvmField var gridSettings: GridConfig? = null
        @JvmField var widgetMargins: GridConfig? = null
        @JvmField var gridMetrics: GridLayoutMetrics? = null

        /**
         * The drawer's grid: its column count and rows, updated by each layout pass.
         */
        @JvmField val drawerSettings = GridDrawerConfig()

        /**
         * Desktop rows and the default icon width, from the last layout pass.
         */
        @JvmField var totalRows: Int = 0
        @JvmField var defaultIconWidth: Int = 0

        /**
         * Set while the installed apps are being read; package changes then wait for the next read.
         */
        @JvmField var appsLoading: Boolean = false

        /**
         * Set when any page of the current screen holds a settings item.
         */
        @JvmField var hasSettingItems: Boolean = false

        /**
         * Depth of the panels open over home; resetHomeState sets it back to 0.
         */
        @JvmField var panelLevel: Int = 0

        /**
         * When set, the theme settings open a notice instead of the grid options on phones in
         * portrait.
         */
        @JvmField var settingsRestricted: Boolean = false

        /**
         * The photo picker's pending result holder of the home screen settings.
         */
        @JvmField var settingsHolder: Any? = null

        /**
         * Encoded links of the settings and purchase screens. The tree holds no values for them, so
         * they stay unset and the screens open nothing for them.
         */
        @JvmField var facebookId: String? = null
        @JvmField var instagramId: String? = null
        @JvmField var twitterId: String? = null
        @JvmField var moreAppsLink: String? = null
        @JvmField var feedbackEmail: String? = null
        @JvmField var encodedLink: String? = null

        /**
         * The launcher's listener lists.
         */
        @JvmStatic
        fun getCallbacks(): LauncherCallbacks = LauncherCallbacks.getInstance()

        /**
         * Icon size on the desktop in pixels, from the last layout pass.
         */
        @JvmStatic
        fun getIconSize(): Int {
            val config = layoutConfig
            // Falls back to 48 dp until a layout pass has produced a positive icon size.
            return if (config != null && config.iconSize > 0) config.iconSize else Utils.dp(48f)
        }

        /**
         * The view hidden while an overlay or picker is shown over home.
         */
        @JvmStatic
        fun getFloatingView(): View? = instance.findOverlayView()

        /**
         * The loading overlay as a dialog: dismissing it stops its animation and hides it.
         */
        @JvmStatic
        fun getLoadingDialog(): Dismissable = object : Dismissable {
            // Each call builds a new object, and both methods look up the loading view when called
            // rather than keeping it.
            override fun canDismiss(): Boolean {
                val view = instance.findLoadingView()
                return view != null && view.visibility == View.VISIBLE
            }

            override fun dismiss() {
                val view = instance.findLoadingView() ?: return
                if (view.animator != null) {
                    view.animator.cancel()
                }
                view.visibility = View.INVISIBLE
            }
        }

        /**
         * Builds the control dashboard and stores it and its grid under the dashboard_layout and
         * dashboard_grid tags. When built it holds exactly two children, a full-size image loaded
         * with the blur image and a centered scroll view, which closeBottomSheet relies on. Large
         * screens get a 550 dp wide, 6 × 6 grid. Other screens get a grid as wide as the screen up
         * to 450 dp, with 7 rows and 4 columns. The music card is registered with desktopState's
         * music listeners.
         */
        @JvmStatic
        fun buildDashboardLayout(): RelativeLayout {
            val context = instance!!
            val layout = RelativeLayout(context)
            rootLayout!!.setTag(R.id.dashboard_layout, layout)
            layout.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
            )
            layout.setBackgroundColor(Color.TRANSPARENT)
            val view: View = ImageView(context)
            view.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
            )
            layout.addView(view)
            view.setBackgroundColor(Color.TRANSPARENT)
            ImageLoader.getInstance().load(LauncherUtils.getBlurImageName(), ImageViewTarget(view, 13))
            val padding = Utils.dp(20.0f)
            if (LauncherUtils.isLargeScreen()) {
                val gridWidth = Utils.dp(550.0f)
                val scrollView = ScrollView(context)
                val params = RelativeLayout.LayoutParams(gridWidth, RelativeLayout.LayoutParams.MATCH_PARENT)
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                scrollView.layoutParams = params
                scrollView.setBackgroundColor(Color.TRANSPARENT)
                scrollView.isFillViewport = true
                layout.addView(scrollView)
                val grid = PageGridLayout(context)
                rootLayout!!.setTag(R.id.dashboard_grid, grid)
                // The grid's padding includes the top and bottom insets, so its tiles stay clear
                // of the system bars.
                grid.setPadding(padding, topInset, padding, bottomInset + padding)
                grid.rows = 6
                grid.columns = 6
                scrollView.addView(grid)
                grid.addCell(NetworkBatteryView(context), 0, 0, 6, 1)
                grid.addCell(DockButtonView(context, 0), 0, 1, 2, 2)
                val clockCard = MusicWidgetView(context)
                grid.addCell(clockCard, 2, 1, 2, 2)
                val listeners = desktopState!!.musicListeners
                if (listeners != null) {
                    listeners.add(clockCard)
                }
                grid.addCell(VolumeBar(context), 4, 1, 1, 2)
                grid.addCell(BatteryTile(context), 5, 1, 1, 2)
                grid.addCell(ToggleTile(context, 0), 0, 3, 1, 1)
                grid.addCell(QuickToggleTile(context, 3), 1, 3, 1, 1)
                grid.addCell(TorchView(context), 2, 3, 1, 1)
                grid.addCell(QuickToggleTile(context, 2), 3, 3, 1, 1)
                grid.addCell(QuickToggleTile(context, 0), 4, 3, 1, 1)
                grid.addCell(QuickToggleTile(context, 1), 5, 3, 1, 1)
                grid.addCell(DockButtonView(context, 1), 0, 4, 2, 1)
                grid.addCell(ToggleTile(context, 2), 2, 4, 1, 1)
                grid.addCell(ToggleTile(context, 1), 3, 4, 1, 1)
                grid.addCell(QuickToggleTile(context, 4), 4, 4, 1, 1)
                return layout
            }
            val maxWidth = Utils.dp(450.0f)
            val width = Math.min(maxWidth, screenWidth)
            val scrollView = ScrollView(context)
            val params = RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.MATCH_PARENT)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            scrollView.layoutParams = params
            scrollView.setBackgroundColor(Color.TRANSPARENT)
            scrollView.isFillViewport = true
            layout.addView(scrollView)
            val column = LinearLayout(context)
            column.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            column.orientation = LinearLayout.VERTICAL
            scrollView.addView(column)
            // Eight quarter-widths tall, dividing first: width 1080 gives 270 × 8 = 2160.
            val gridHeight = width / 4 * 8
            val grid = PageGridLayout(context)
            grid.layoutParams = ViewGroup.LayoutParams(width, gridHeight)
            rootLayout!!.setTag(R.id.dashboard_grid, grid)
            grid.setPadding(padding, topInset, padding, bottomInset + padding)
            grid.rows = 7
            grid.columns = 4
            column.addView(grid)
            grid.addCell(NetworkBatteryView(context), 0, 0, 4, 1)
            val clockCard = MusicWidgetView(context)
            grid.addCell(clockCard, 2, 1, 2, 2)
            val listeners = desktopState!!.musicListeners
            if (listeners != null) {
                listeners.add(clockCard)
            }
            grid.addCell(DockButtonView(context, 0), 0, 1, 2, 2)
            grid.addCell(ToggleTile(context, 0), 0, 3, 1, 1)
            grid.addCell(QuickToggleTile(context, 3), 1, 3, 1, 1)
            grid.addCell(VolumeBar(context), 2, 3, 1, 2)
            grid.addCell(BatteryTile(context), 3, 3, 1, 2)
            grid.addCell(DockButtonView(context, 1), 0, 4, 2, 1)
            grid.addCell(TorchView(context), 0, 5, 1, 1)
            grid.addCell(QuickToggleTile(context, 2), 1, 5, 1, 1)
            grid.addCell(QuickToggleTile(context, 0), 2, 5, 1, 1)
            grid.addCell(QuickToggleTile(context, 1), 3, 5, 1, 1)
            grid.addCell(ToggleTile(context, 2), 0, 6, 1, 1)
            grid.addCell(ToggleTile(context, 1), 1, 6, 1, 1)
            grid.addCell(QuickToggleTile(context, 4), 2, 6, 1, 1)
            return layout
        }

        @JvmStatic
        fun currentCellHeight(): Int {
            // Size of a cell on the desktop page now shown.
            return instance!!.findDesktop()!!.currentPageView.cellHeight
        }

        @JvmStatic
        fun currentCellWidth(): Int {
            return instance!!.findDesktop()!!.currentPageView.cellWidth
        }

        @JvmStatic
        fun dashboardGrid(): PageGridLayout? {
            // Null until buildDashboardLayout has stored the grid.
            return rootLayout!!.getTag(R.id.dashboard_grid) as PageGridLayout?
        }

        @JvmStatic
        fun updateRegistry(): UpdateRegistry? {
            if (desktopState == null) {
                desktopState = UpdateRegistry.getInstance()
            }
            return desktopState
        }

        @JvmStatic
        fun resolvedHeight(): Int {
            // Read once; later calls return the cached value.
            if (cachedHeight == -1) {
                cachedHeight = Utils.defaultHeight()
            }
            return cachedHeight
        }

        @JvmStatic
        fun pickImage() {
            // Request code 1 is handled by onActivityResult. When no app can pick an image, the
            // start throws and nothing happens.
            try {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                instance!!.startActivityForResult(intent, 1)
            } catch (t: Exception) {}
        }

        @JvmStatic
        fun setHomeAlpha(alpha: Float) {
            if (instance!!.findPager() != null) {
                instance!!.findPager()!!.alpha = alpha
            }
            if (instance!!.findDesktop() != null) {
                instance!!.findDesktop()!!.alpha = alpha
            }
            if (instance!!.findWidgetView() != null) {
                instance!!.findWidgetView()!!.alpha = alpha
            }
            if (instance!!.findPageIndicator() != null) {
                instance!!.findPageIndicator()!!.alpha = alpha
            }
        }

    }

}
