/*
 * Static helpers around the launcher activity in Launcher.instance: launching apps (through a PIN
 * pad when the app is locked), opening system screens and full-screen panels, removing home items
 * and rebuilding the desktop pages, styling text and backgrounds, blurring bitmaps, and reading
 * memory, storage, screen and brightness facts. showPanel pushes a tag onto Launcher.panelStack
 * and stops the clock updater; resetHomeState clears the stacks and resumes it. Item edits end in
 * resetPages, which prunes empty pages, renumbers and saves items through TaggedDispatcher and
 * refills the listener lists on Launcher.getCallbacks(). The short methods at the end forward to
 * these under other names.
 */
package app.launcher.core;

import androidx.core.view.WindowInsetsControllerCompat;

import styles.DockStyles;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.StatFs;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ads.dialog.PremiumDialog;
import app.accessibility.AccessibilityTimeouts;
import app.anim.ScaleOutAction;
import app.badge.ActionClickListener;
import app.collage.FolderView;
import app.constants.AppConstants;
import dock.DockView;
import folder.FolderData;
import app.folder2.FolderPager;
import app.grid2.GridCell;
import app.grid3.CellLayout;
import app.grid3.CellLayoutParams;
import app.grid3.DesktopPager;
import app.adapter.PageAdapter;
import app.grid3.PagesAdapter;
import app.grid3.WidgetContainer;
import ui.callbacks.Listener;
import app.launcher.settings.ClickActionListener;
import app.launcher.settings.DropAnimator;
import app.launcher.settings.PinPadView;
import app.launcher.tasks.LauncherTask;
import app.launcher2.AppInfoCache;
import app.launcher2.TaggedDispatcher;
import app.launcher2.TaggedHandler;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.ItemContent;
import model2.LayoutItem;
import app.model2.PageType;
import app.music.MusicListener;
import app.navigation.PanelNavigator;
import app.picker.AppPickerView;
import app.queue.ResultQueue;
import screenconfig.AppSection;
import app.settings2.SettingsPage;
import sorting.SortComparator;
import app.launcher.task.AppHolder;
import app.text.StringHelper;
import app.ui.model.WidgetData;
import app.ui.workspace.AbstractIconView;
import app.ui2.SettingsScreen;
import app.ui2.SettingsViewModel;
import app.widget.settings.SettingItem;
import app.widget2.AccessibleSnackbar;
import app.widget2.SnackbarCallback;
import app.widget2.WeakHolder;
import app.widget2.WidgetClickListener;
import app.work.AppListLoader;
import render.Refreshable;
import render.Startable;
import render.TickListener;
import render.Tickable;
import render.TimeListener;
import render.TouchHandler;
import render.WidgetCallbacks;

import com.bumptech.glide.c_2;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.alvaria.nillauncher.Launcher;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Stack;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every member is static, so the class is used only through its name.
 */
public abstract class LauncherUtils {
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whatever
     * thread posts it; startLoading uses it for its delayed task.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Does nothing unless DockStyles.active; otherwise LauncherTask(1) is queued on the decor view
     * and runs on the UI thread after the work already queued there.
     */
    public static void postDecorUpdate() {
        if (!DockStyles.active) {
            return;
        }
        Launcher.instance.getWindow().getDecorView().post(new LauncherTask(1));
    }

    /**
     * A touch counts as a tap only when it neither scrolled nor long-pressed and moved at most 80
     * px on each axis: from x 100 to 170 (70 px) is a tap, to 190 (90 px) is not, and exactly 80
     * still passes because only a distance above 80 rejects.
     */
    public static boolean isTapGesture(float x1, float x2, float y1, float y2, boolean scrolled, boolean longPressed) {
        return !scrolled && !longPressed && !(Math.abs(x1 - x2) > 80.0f) && !(Math.abs(y1 - y2) > 80.0f);
    }

    /**
     * True only when the active network reports Wi-Fi (1), cellular (0), Ethernet (3) or VPN (4),
     * the NetworkCapabilities transport constants; a missing manager, active network or
     * capabilities object gives false.
     */
    public static boolean hasInternetTransport(Launcher launcher) {
        ConnectivityManager connectivityManager = (ConnectivityManager) launcher.getSystemService("connectivity");
        if (connectivityManager != null) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                return networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3) || networkCapabilities.hasTransport(4));
            }
        }
        return false;
    }

    /**
     * Any active network counts, whatever its transport; any failure, including a missing service,
     * gives false.
     */
    public static boolean hasActiveNetwork(Launcher launcher) {
        try {
            return ((ConnectivityManager) launcher.getSystemService("connectivity")).getActiveNetworkInfo() != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Locked apps are keyed by buildKey, so a null class name looks up "package/null". A locked
     * app gets a PIN pad panel whose ResultQueue listener keeps all four launch arguments for use
     * after the PIN; any other app goes straight to startLoading.
     */
    public static void showAppOrLockedScreen(String packageName, String className, String extraData, String extraLabel) {
        if (AppInfoCache.getInstance().getLockedApps().containsKey(buildKey(packageName, className))) {
            PinPadView pinPadView = new PinPadView();
            pinPadView.listener = new ResultQueue(packageName, className, extraData, extraLabel);
            showPanel(pinPadView.buildView(), "LOCKED_SCREEN_VIEW");
        } else {
            startLoading(packageName, className, extraData, extraLabel);
        }
    }

    /**
     * Launcher.dialogShown works as a single-launch guard: while it is set, further calls return
     * at once, and a null package is ignored as well. The flag is set before the work is handed
     * off, and LauncherTask(2) is posted to run 5000 ms later.
     */
    public static void startLoading(String packageName, String className, String extraData, String extraLabel) {
        if (packageName != null && !Launcher.dialogShown) {
            Launcher.dialogShown = true;
            mainHandler.postDelayed(new LauncherTask(2), 5000L);
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            // A fresh single-thread executor runs the one AppLaunchTask, which shares the
            // AtomicBoolean; shutdown right after execute still lets that queued task finish and
            // then lets the thread end.
            ExecutorService launchExecutor = Executors.newSingleThreadExecutor();
            launchExecutor.execute(new AppLaunchTask(packageName, className, atomicBoolean, extraData, extraLabel));
            launchExecutor.shutdown();
        }
    }

    /**
     * Opens the system battery usage screen unless the home screen is in edit mode. Checking
     * resolveActivity first skips devices that have no such screen instead of throwing, and any
     * other failure is ignored.
     */
    public static void openPowerUsage(Context context) {
        if (Launcher.instance.getHomeScreen().getInEditMode()) {
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
            // startActivity needs FLAG_ACTIVITY_NEW_TASK when context is not
            // an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (context.getPackageManager().resolveActivity(intent, 0) != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Tries a fixed list of calendar package names in insertion order, which the LinkedHashMap
     * keeps; nothing opens while the home screen is in edit mode.
     */
    public static void openCalendarApps() {
        if (Launcher.instance.getHomeScreen().getInEditMode()) {
            return;
        }
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("com.google.android.calendar", "Calendar");
        linkedHashMap.put("com.android.calendar", "Calendar");
        linkedHashMap.put("com.samsung.android.calendar", "Calendar");
        linkedHashMap.put("com.bbk.calendar", "Calendar");
        linkedHashMap.put("com.xiaomi.calendar", "Calendar");
        try {
            PackageManager packageManager = Launcher.instance.getPackageManager();
            for (Map.Entry<String, String> entry : linkedHashMap.entrySet()) {
                String packageName = entry.getKey();
                boolean installed = true;
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // which is how absence is detected here.
                try {
                    packageManager.getPackageInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                if (installed) {
                    // Each installed package is passed on with no class name; whether it opens,
                    // shows the PIN pad or is held back by startLoading's dialogShown guard is
                    // decided there.
                    showAppOrLockedScreen(packageName, null, null, null);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same pattern as openPowerUsage for the system alarms screen: skipped in edit mode, started
     * only when some activity handles SHOW_ALARMS, failures ignored.
     */
    public static void openAlarms(Context context) {
        if (Launcher.instance.getHomeScreen().getInEditMode()) {
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.SHOW_ALARMS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (context.getPackageManager().resolveActivity(intent, 0) != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows an app picker panel for the default app named by appKey; the floating view is hidden
     * first, and nothing is shown when the root view holds no RelativeLayout under that tag key.
     */
    public static void showDefaultAppPicker(String appKey) {
        if (Launcher.getFloatingView() != null) {
            Launcher.getFloatingView().setVisibility(View.INVISIBLE);
        }
        if (((RelativeLayout) Launcher.rootView.getTag(2131230840)) != null) {
            AppPickerView appPickerView = new AppPickerView(Launcher.instance);
            Launcher.instance.dismissPopups();
            StringBuilder sb = new StringBuilder("Select ");
            // Maps the three known keys to the word used in the title; any other key leaves the
            // word empty.
            String appType = appKey.equals("DEFAULTCLOCKAPP") ? "Clock" : appKey.equals("DEFAULTCALCULATORAPP") ? "Calculator" : appKey.equals("DEFAULTCAMERAAPP") ? "Camera" : "";
            showPanel(appPickerView.createLayout(StringHelper.appendAll(appType, " App", sb), null, false), "PICKAPP");
            // The selection handler gets appKey and the code 2, and is attached only after
            // showPanel has added the picker.
            appPickerView.setOnSingleSelectListener(new TaggedHandler(appKey, 2));
        }
    }

    /**
     * Starts the system Settings activity for Do Not Disturb by explicit component; where that
     * activity does not exist, startActivity throws and the exception is ignored.
     */
    public static void openZenModeSettings() {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$ZenModeSettingsActivity"));
            Launcher.instance.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static void openNavSettings() {
        // Builds the settings root with the navigation and theme page names as its two arguments
        // and shows it under the SETTING tag.
        showPanel(new SettingsScreen().buildRootView("OPEN_NAV_SETTING", "OPEN_THEME_SETTING"), "SETTING");
    }

    public static void openShortcutSettings() {
        // The shortcut settings page opens only when the string c_2.l returns equals this
        // launcher's package name; otherwise the call does nothing.
        if ("com.alvaria.nillauncher".equals(c_2.l("PIBfUNGaHKmJF474rKhblJdvLRo2gTTUCdlnyDV/ebhcSwuwWciRzu5/wzc9dPLjaym+/vpYFKyY0IC9rWub+GCBKbRd2OOnFRCVFB/mPdjBY6RS9lH483BnHP4TDuyngsyN+PRwxldphGeWzZqiv+dbgkVEBzwhjyLCB4Lxie4="))) {
            HashMap hashMap = new HashMap();
            hashMap.put("action", "OPEN_SHORTCUT_SETTING");
            // SettingsPage(6) builds from a map whose action entry names the page; the
            // SHORTCUT_SETTING tag gives the panel a transparent container and clears the overlay
            // container in showPanel.
            showPanel(new SettingsPage(6).buildView(new SettingsScreen(), hashMap), "SHORTCUT_SETTING");
        }
    }

    /**
     * Adds the layout onto the root view's RelativeLayout stored under the tag key; the floating
     * view is hidden even when no such layout exists and nothing gets added.
     */
    public static void showOverlay(RelativeLayout relativeLayout) {
        if (Launcher.getFloatingView() != null) {
            Launcher.getFloatingView().setVisibility(View.INVISIBLE);
        }
        if (((RelativeLayout) Launcher.rootView.getTag(2131230840)) != null) {
            ((RelativeLayout) Launcher.rootView.getTag(2131230840)).addView(relativeLayout);
        }
    }

    public static void openWeatherSettings() {
        if (Launcher.instance.getHomeScreen().getInEditMode()) {
            return;
        }
        // isLargeScreen comes from app.config.LauncherUtils, a different class with the same
        // simple name. Small screens build the weather page as both arguments, large screens the
        // navigation root with the weather page second.
        if (!app.config.LauncherUtils.isLargeScreen()) {
            showPanel(new SettingsScreen().buildRootView("OPEN_WEATHER_SETTING", "OPEN_WEATHER_SETTING"), "SETTING");
        } else {
            if (Launcher.instance.getHomeScreen().getInEditMode()) {
                return;
            }
            showPanel(new SettingsScreen().buildRootView("OPEN_NAV_SETTING", "OPEN_WEATHER_SETTING"), "SETTING");
        }
    }

    /**
     * Opens the system page where the user grants this package permission to change system
     * settings; the package: URI limits the page to this app, and failures are ignored.
     */
    public static void requestWriteSettings(Launcher launcher) {
        try {
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            intent.setData(Uri.parse("package:" + launcher.getPackageName()));
            launcher.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Divides by the display density and rounds to the nearest whole dp: 300 px at density 2.75 is
     * 109.09, so 109.
     */
    public static int pxToDp(float px) {
        return Math.round(px / Launcher.instance.getResources().getDisplayMetrics().density);
    }

    /**
     * Returns the home screen to its base state, undoing showPanel: tag stack and level cleared,
     * the settings navigator's back stack emptied, the panel container emptied and hidden, bar
     * appearance restored, activeView cleared and the clock updater resumed.
     */
    public static void resetHomeState() {
        if (Launcher.panelStack != null) {
            Launcher.panelStack.clear();
        }
        Launcher.panelLevel = 0;
        // The view model is requested with the launcher activity as owner, so it is the
        // activity-scoped instance the settings screens share; its navigator may still be null.
        PanelNavigator navigator = new androidx.lifecycle.ViewModelProvider(Launcher.instance).get(SettingsViewModel.class).navigator;
        if (navigator != null) {
            navigator.backStack.clear();
        }
        if (Launcher.instance.getPanelContainer() != null) {
            Launcher.instance.getPanelContainer().removeAllViews();
            Launcher.instance.getPanelContainer().setVisibility(View.INVISIBLE);
        }
        Launcher.panelLevel = 0;
        updateSystemBarsTheme();
        Launcher.instance.activeView = null;
        ClockWidgetUpdater.getInstance().resume();
    }

    /**
     * Removes one home item from the container its page type names: an open folder, a desktop
     * page, the dock or the widget container. Nothing happens when there is no home screen or
     * while a place-view animation is running.
     */
    public static void removeItem(HomeItem homeItem) {
        if (Launcher.instance.getHomeScreen() == null || Launcher.instance.getHomeScreen().getPlaceViewAnimationRunning()) {
            return;
        }
        boolean inFolder = homeItem.position.pageType.equals(PageType.Folder);
        PageType desktopType = PageType.Desktop;
        PageType dockType = PageType.Dock;
        // Folder removal works through Launcher.instance.getFolderPopup() at every step, so the
        // popup must be open on the folder that holds this item.
        if (inFolder) {
            if (Launcher.instance.getFolderPopup().getItem() != null && Launcher.instance.getFolderPopup().getFolderView().getFolder().items != null && Launcher.instance.getFolderPopup().getFolderView().getFolder().items.size() == 2) {
                // Removing one of two items collapses the folder into the remaining item
                Launcher.instance.getFolderPopup().getFolderView().getFolder().items.remove(homeItem);
                // The entry's view is looked up at its cell on the folder pager's current page, so
                // the item's x and y must match the cell it is shown in.
                CellLayout folderPageView = Launcher.instance.getFolderPopup().getDesktop().getCurrentPageView();
                GridPosition position = homeItem.position;
                View childView = folderPageView.getChildAtCell(position.x, position.y);
                Launcher.instance.getFolderPopup().getDesktop().removeItemView(childView);
                HomeItem folderItem = Launcher.instance.getFolderPopup().getItem();
                // items.get(0) is the one entry left, since the removal above ran first; the
                // folder's own item object, with its position, takes over that entry's content,
                // label and type.
                folderItem.content = ((HomeItem) Launcher.instance.getFolderPopup().getFolderView().getFolder().items.get(0)).content;
                folderItem.label = ((HomeItem) Launcher.instance.getFolderPopup().getFolderView().getFolder().items.get(0)).label;
                // The item is now that app, of its kind, so it is saved and shown as one.
                folderItem.type = ((HomeItem) Launcher.instance.getFolderPopup().getFolderView().getFolder().items.get(0)).type;
                // Dock case: spans reset to 1x1, the folder view detached from the dock, the popup
                // closed, the item saved and added back as a plain item, then resetPages runs and
                // the method returns before the desktop case.
                if (Launcher.instance.getFolderPopup().getItem().position.pageType.equals(dockType)) {
                    GridPosition folderPosition = folderItem.position;
                    folderPosition.colSpan = 1;
                    folderPosition.rowSpan = 1;
                    Launcher.instance.getFolderPopup().getFolderView().clearAnimation();
                    Launcher.instance.getDockView().removeView(Launcher.instance.getFolderPopup().getFolderView());
                    Launcher.instance.getFolderPopup().close();
                    AppConstants.saveItem(folderItem);
                    AppConstants.addToView(folderItem);
                    Launcher.instance.getDockView().startEditWiggle(null);
                    resetPages();
                    return;
                }
                if (Launcher.instance.getFolderPopup().getItem().position.pageType.equals(desktopType)) {
                    GridPosition folderPosition = folderItem.position;
                    // A folder spanning two cells in either direction held more grid cells than
                    // the 1x1 item it becomes: the old area is freed with the old span, then the
                    // spans are set to 1 and only the single cell is marked occupied. Example: a
                    // 2x2 folder at (1,1) frees (1,1) to (2,2) and keeps only (1,1).
                    if (folderPosition.colSpan == 2 || folderPosition.rowSpan == 2) {
                        CellLayoutParams cellLayoutParams = (CellLayoutParams) Launcher.instance.getFolderPopup().getFolderView().getLayoutParams();
                        Launcher.instance.getDesktopPager().getCurrentPageView().setOccupiedArea(false, cellLayoutParams);
                        cellLayoutParams.spanX = 1;
                        cellLayoutParams.spanY = 1;
                        Launcher.instance.getDesktopPager().getCurrentPageView().setOccupiedArea(true, cellLayoutParams);
                    }
                    GridPosition resizedPosition = folderItem.position;
                    resizedPosition.colSpan = 1;
                    resizedPosition.rowSpan = 1;
                    Launcher.instance.getFolderPopup().getFolderView().clearAnimation();
                    Launcher.instance.getDesktopPager().getCurrentPageView().removeView(Launcher.instance.getFolderPopup().getFolderView());
                    Launcher.instance.getFolderPopup().close();
                    AppConstants.saveItem(folderItem);
                    AppConstants.addToView(folderItem);
                    Launcher.instance.getDesktopPager().getCurrentPageView().startEditWiggle(null);
                    Launcher.instance.getDesktopPager().clearDragStates();
                    resetPages();
                }
            } else if (Launcher.instance.getFolderPopup().getItem() != null && Launcher.instance.getFolderPopup().getFolderView().getFolder().items != null) {
                Launcher.instance.getFolderPopup().getFolderView().getFolder().items.remove(homeItem);
                FolderPager desktop = Launcher.instance.getFolderPopup().getDesktop();
                CellLayout currentPageView = desktop.getCurrentPageView();
                GridPosition position = homeItem.position;
                desktop.removeItemView(currentPageView.getChildAtCell(position.x, position.y));
                Launcher.instance.getFolderPopup().getFolderView().loadIcon();
            }
            return;
        }
        // Desktop: the view at the item's cell shrinks to zero over 100 ms, and ScaleOutAction
        // with code 16 takes over when the animation ends.
        if (homeItem.position.pageType.equals(desktopType)) {
            DesktopPager desktopPager = Launcher.instance.getDesktopPager();
            CellLayout currentPageView = desktopPager.getCurrentPageView();
            GridPosition position = homeItem.position;
            View childView = currentPageView.getChildAtCell(position.x, position.y);
            if (childView != null) {
                childView.animate().setDuration(100L).scaleX(0.0f).scaleY(0.0f).withEndAction(new ScaleOutAction(desktopPager, childView, homeItem, 16, false));
            } else if (childView != null && childView.getParent() != null && desktopPager.getCurrentPageView().equals(childView.getParent())) {
                desktopPager.getCurrentPageView().setOccupiedArea(false, (CellLayoutParams) childView.getLayoutParams());
                desktopPager.getCurrentPageView().removeView(childView);
                AppConstants.removeItemFromStorage(homeItem);
                resetPages();
            }
            View deleteZoneView = Launcher.instance.getTrashView();
            // The delete zone is hidden once a desktop
            // item has been removed.
            if (deleteZoneView.getVisibility() == View.VISIBLE) {
                deleteZoneView.setVisibility(View.INVISIBLE);
            }
            return;
        }
        // Dock: the same 100 ms shrink, handed to ScaleOutAction with code 19 on the dock view.
        if (homeItem.position.pageType.equals(dockType)) {
            CellLayout dockLayout = Launcher.instance.getDockView();
            GridPosition position = homeItem.position;
            View childView = dockLayout.getChildAtCell(position.x, position.y);
            DockView dockView = Launcher.instance.getDockView();
            if (childView != null) {
                childView.animate().setDuration(100L).scaleX(0.0f).scaleY(0.0f).withEndAction(new ScaleOutAction(dockView, childView, homeItem, 19, false));
                return;
            }
            if (childView != null && childView.getParent() != null && dockView.equals(childView.getParent())) {
                dockView.setOccupiedArea(false, (CellLayoutParams) childView.getLayoutParams());
                dockView.removeView(childView);
                AppConstants.removeItemFromStorage(homeItem);
                resetPages();
            }
            return;
        }
        // Widget container: the same shrink with code 17; skipped when the launcher has no widget
        // container.
        if (homeItem.position.pageType.equals(PageType.Widget)) {
            WidgetContainer widgetContainer = Launcher.instance.getWidgetContainer();
            if (widgetContainer != null) {
                GridPosition position = homeItem.position;
                View childView = widgetContainer.getChildAtCell(position.x, position.y);
                if (childView != null) {
                    childView.animate().setDuration(100L).scaleX(0.0f).scaleY(0.0f).withEndAction(new ScaleOutAction(widgetContainer, childView, homeItem, 17, false));
                    return;
                }
                if (childView != null && childView.getParent() != null && widgetContainer.equals(childView.getParent())) {
                    widgetContainer.setOccupiedArea(false, (CellLayoutParams) childView.getLayoutParams());
                    widgetContainer.removeView(childView);
                    AppConstants.removeItemFromStorage(homeItem);
                    resetPages();
                }
            }
        }
    }

    /**
     * Shows view as the only content of the panel container and pushes tag onto
     * Launcher.panelStack, which must already exist. WIDGET, ADD_WIDGET and SHORTCUT_SETTING get a
     * transparent container, every other tag the theme background colour, whose hex is stored
     * without '#'. Earlier panel views are removed first, so one panel is attached at a time while
     * the stack keeps every tag.
     */
    public static void showPanel(View view, String tag) {
        Launcher.instance.getPanelContainer().setVisibility(View.VISIBLE);
        if (tag.equals("WIDGET") || tag.equals("ADD_WIDGET") || tag.equals("SHORTCUT_SETTING")) {
            Launcher.instance.getPanelContainer().setBackgroundColor(0);
        } else {
            Launcher.instance.getPanelContainer().setBackgroundColor(Color.parseColor("#" + AppConstants.backgroundColor));
        }
        Launcher.instance.getPanelContainer().removeAllViews();
        Launcher.instance.getPanelContainer().bringToFront();
        Launcher.instance.getPanelContainer().addView(view);
        Launcher.panelStack.push(tag);
        // These tags also remove every view in the overlay container when it has any.
        switch (tag) {
            case "FOLDER_SETTING":
            case "CITY_LIST":
            case "CITY_VIEW":
            case "APP_RATER_DIALOG":
            case "IMAGE_LIST":
            case "QUOTE_TIME":
            case "SHORTCUT_SETTING":
                if (Launcher.instance.getOverlayContainer() != null && Launcher.instance.getOverlayContainer().getChildCount() != 0) {
                    Launcher.instance.getOverlayContainer().removeAllViews();
                }
                break;
            default:
                break;
        }
        // The clock updater stays stopped while a panel is up; resetHomeState resumes it.
        ClockWidgetUpdater.getInstance().stop();
    }

    /**
     * Reads the chosen default camera, clock and calculator apps back from the preferences into
     * the settings' cached fields ("NOTSET" when none was chosen).
     */
    public static void reloadPreferences() {
        AppSettings settings = AppSettings.getInstance();
        settings.backupName = settings.readString(2131755628, "NOTSET");
        settings.defaultClockApp = settings.readString(2131755630, "NOTSET");
        settings.theme = settings.readString(2131755626, "NOTSET");
    }

    /**
     * Sorts the open folder's entries in place with SortComparator mode 2, then rebuilds the
     * pages; the open folder item's content must be FolderData or the cast throws.
     */
    public static void sortFolderItems() {
        Collections.sort(((FolderData) Launcher.instance.getFolderPopup().getItem().content).items, new SortComparator(2));
        resetPages();
    }

    /**
     * Brings the desktop pages and the saved layout back in line after an edit, then rebuilds the
     * typed listener lists on Launcher.getCallbacks() from the current items. Skipped with no home
     * screen or during a place-view animation; pruning runs only while more than one page view
     * exists, but saving and the list rebuild always run.
     */
    public static void resetPages() {
        if (Launcher.instance.getHomeScreen() == null || Launcher.instance.getHomeScreen().getPlaceViewAnimationRunning()) {
            return;
        }
        if (Launcher.instance.getDesktopPager() != null) {
            DesktopPager desktopPager = Launcher.instance.getDesktopPager();
            int size = desktopPager.getPageViewList().size();
            if (size != 1) {
                // Drop empty pages, always keeping at least one
                for (int i = size - 1; i >= 0 && desktopPager.getPageViewList().size() != 1; i--) {
                    // Walking from the last page down keeps lower indexes valid after each
                    // removal: with pages [A, empty, B], index 1 goes and B becomes page 1. The
                    // adapter, page indicator and drag state are updated after each removal.
                    if (desktopPager.getPageViewList().get(i).getChildCount() == 0) {
                        PagesAdapter pageAdapter = desktopPager.adapter;
                        ((DesktopPager) pageAdapter.source).pageViews.remove(i);
                        pageAdapter.notifyDataSetChanged();
                        View indicatorView = desktopPager.pageIndicator;
                        if (indicatorView != null) {
                            indicatorView.invalidate();
                        }
                        desktopPager.clearDragStates();
                    }
                }
                // The model's page lists for the applied screen get the same pruning: null or
                // empty lists are removed while more than one list remains, the size being checked
                // before each step.
                List desktopItemsForScreen = TaggedDispatcher.getInstance().getDesktopItemsForScreen((String) ((AppHolder) TaggedDispatcher.getInstance().second).appliedScreenKey);
                Iterator it = desktopItemsForScreen.iterator();
                while (desktopItemsForScreen.size() > 1 && it.hasNext()) {
                    List list = (List) it.next();
                    if (list == null || list.isEmpty()) {
                        it.remove();
                    }
                }
                // Every item's position.index is rewritten to its page's new index, so in the
                // example above B's items change from 2 to 1 before saving.
                for (int page = 0; page < desktopItemsForScreen.size(); page++) {
                    List pageItems = (List) desktopItemsForScreen.get(page);
                    for (int j = 0; j < pageItems.size(); j++) {
                        if (((HomeItem) pageItems.get(j)).position.index != page) {
                            ((HomeItem) pageItems.get(j)).position.index = page;
                        }
                    }
                }
            }
        }
        // Saves the pruned and renumbered layout; this also runs when there was only one page.
        TaggedDispatcher.getInstance().serializeSettings();
        LauncherCallbacks callbacks = Launcher.getCallbacks();
        // Each of the nine listener lists is emptied, or created when still null, before
        // refilling, so views from the previous build are dropped and none is added twice.
        ArrayList iconListeners = callbacks.iconListeners;
        if (iconListeners == null) {
            callbacks.iconListeners = new ArrayList();
        } else {
            iconListeners.clear();
        }
        ArrayList tickListeners = callbacks.tickListeners;
        if (tickListeners == null) {
            callbacks.tickListeners = new ArrayList();
        } else {
            tickListeners.clear();
        }
        ArrayList widgetCallbacks = callbacks.widgetCallbacks;
        if (widgetCallbacks == null) {
            callbacks.widgetCallbacks = new ArrayList();
        } else {
            widgetCallbacks.clear();
        }
        ArrayList touchHandlers = callbacks.touchHandlers;
        if (touchHandlers == null) {
            callbacks.touchHandlers = new ArrayList();
        } else {
            touchHandlers.clear();
        }
        ArrayList refreshables = callbacks.refreshables;
        if (refreshables == null) {
            callbacks.refreshables = new ArrayList();
        } else {
            refreshables.clear();
        }
        ArrayList tickables = callbacks.tickables;
        if (tickables == null) {
            callbacks.tickables = new ArrayList();
        } else {
            tickables.clear();
        }
        ArrayList timeListeners = callbacks.timeListeners;
        if (timeListeners == null) {
            callbacks.timeListeners = new ArrayList();
        } else {
            timeListeners.clear();
        }
        ArrayList musicListeners = callbacks.musicListeners;
        if (musicListeners == null) {
            callbacks.musicListeners = new ArrayList();
        } else {
            musicListeners.clear();
        }
        ArrayList startables = callbacks.startables;
        if (startables == null) {
            callbacks.startables = new ArrayList();
        } else {
            startables.clear();
        }
        // Walks every item on every page of the applied screen. LayoutItem and FolderData items
        // are built into grid cells, and only icon or folder views join iconListeners; widget data
        // is built into a view and filed by widget type; setting items only set a flag.
        List screenPages = TaggedDispatcher.getInstance().getDesktopItemsForScreen((String) ((AppHolder) TaggedDispatcher.getInstance().second).appliedScreenKey);
        boolean hasSettingItem = false;
        if (screenPages != null) {
            for (int page = 0; page < screenPages.size(); page++) {
                for (HomeItem homeItem : (List<HomeItem>) screenPages.get(page)) {
                    ItemContent itemContent = homeItem.content;
                    if (!(itemContent instanceof LayoutItem) && !(itemContent instanceof FolderData)) {
                        if (itemContent instanceof WidgetData) {
                            // Cases go by enum ordinal, so inserting or reordering constants in
                            // the widget type enum changes which list a widget joins. The view
                            // createView returns must implement that list's interface or the cast
                            // throws ClassCastException; ordinals with no case are not built here
                            // at all.
                            switch (((WidgetData) itemContent).type.ordinal()) {
                                case 0:
                                    callbacks.tickListeners.add((TickListener) AppConstants.createView(homeItem));
                                    break;
                                case 1:
                                case 10:
                                    callbacks.widgetCallbacks.add((WidgetCallbacks) AppConstants.createView(homeItem));
                                    break;
                                case 2:
                                    callbacks.touchHandlers.add((TouchHandler) AppConstants.createView(homeItem));
                                    break;
                                case 3:
                                    callbacks.refreshables.add((Refreshable) AppConstants.createView(homeItem));
                                    break;
                                case 4:
                                case 18:
                                    callbacks.timeListeners.add((TimeListener) AppConstants.createView(homeItem));
                                    break;
                                case 5:
                                    callbacks.tickables.add((Tickable) AppConstants.createView(homeItem));
                                    break;
                                case 9:
                                    callbacks.musicListeners.add((MusicListener) AppConstants.createView(homeItem));
                                    break;
                                case 23:
                                    callbacks.startables.add((Startable) AppConstants.createView(homeItem));
                                    break;
                                default:
                                    break;
                            }
                        } else if (itemContent instanceof SettingItem) {
                            hasSettingItem = true;
                        }
                        continue;
                    }
                    GridCell gridCell = (GridCell) AppConstants.createView(homeItem);
                    if ((gridCell instanceof AbstractIconView) || (gridCell instanceof FolderView)) {
                        callbacks.iconListeners.add((Listener) gridCell);
                    }
                }
            }
        }
        // The flag is published on Launcher.hasSettingItems, and LauncherTask 9 or 8 is posted to
        // the main thread, so it runs after this method returns.
        if (hasSettingItem) {
            Launcher.hasSettingItems = true;
            new Handler(Looper.getMainLooper()).post(new LauncherTask(9));
        } else {
            Launcher.hasSettingItems = false;
            new Handler(Looper.getMainLooper()).post(new LauncherTask(8));
        }
        TaggedDispatcher taggedDispatcher = TaggedDispatcher.getInstance();
        String currentScreen = (String) ((AppHolder) TaggedDispatcher.getInstance().second).appliedScreenKey;
        // Dock items of the applied screen: only LayoutItem and FolderData items are built, and
        // each view is cast to Listener without a type check, so those dock views must implement
        // it. The screen's entry in the screens map must exist, or get returns null and the field
        // access throws.
        List sectionItems = ((AppSection) ((HashMap) ((AppHolder) taggedDispatcher.second).screens).get(currentScreen)).dockItems;
        if (sectionItems != null) {
            for (HomeItem homeItem : (List<HomeItem>) sectionItems) {
                ItemContent itemContent = homeItem.content;
                if (!(itemContent instanceof LayoutItem) && !(itemContent instanceof FolderData)) {
                    continue;
                }
                GridCell gridCell = (GridCell) AppConstants.createView(homeItem);
                callbacks.iconListeners.add((Listener) gridCell);
            }
        }
        // Cleared last, so an exception above leaves the reset marked as pending.
        Launcher.instance.pageResetPending = false;
    }

    /**
     * The write-settings permission is checked against activity. With it, brightness mode is set
     * to manual (0) so automatic brightness does not override the value, which is written
     * truncated to int, e.g. 127.9 becomes 127. Without it the permission page opens and nothing
     * changes.
     */
    public static void setBrightness(Launcher launcher, Launcher activity, float brightness) {
        if (Settings.System.canWrite(activity)) {
            try {
                Settings.System.putInt(launcher.getApplicationContext().getContentResolver(), "screen_brightness_mode", 0);
                Settings.System.putInt(launcher.getApplicationContext().getContentResolver(), "screen_brightness", (int) brightness);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        requestWriteSettings(launcher);
    }

    /**
     * A null textView is ignored. The text is kept to one line cut with an ellipsis; a null
     * typeface falls back to Typeface.DEFAULT and style is then ignored. A colour that is not 6 or
     * 8 hex digits makes Color.parseColor throw IllegalArgumentException.
     */
    public static void styleText(TextView textView, int baseSize, int sizeOffset, String colorHex, Typeface typeface, int style) {
        if (textView != null) {
            // The size is in scaled pixels, so baseSize + sizeOffset follows the user's font scale.
            // colorHex is given without '#'.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseSize + sizeOffset);
            textView.setTextColor(Color.parseColor("#" + colorHex));
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            if (typeface != null) {
                textView.setTypeface(typeface, style);
            } else {
                textView.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    /**
     * Like styleText but always the default typeface in normal style, without the one-line limit,
     * and a null textView throws.
     */
    public static void styleTextDefault(TextView textView, int baseSize, int sizeOffset, String colorHex) {
        Typeface typeface = Typeface.DEFAULT;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseSize + sizeOffset);
        textView.setTextColor(Color.parseColor("#".concat(colorHex)));
        if (typeface != null) {
            textView.setTypeface(typeface, Typeface.NORMAL);
        } else {
            textView.setTypeface(typeface);
        }
    }

    /**
     * Shape 1 is GradientDrawable.OVAL; the fill "#00888888" has alpha 00, so it is fully
     * transparent and only the stroke ring, strokeWidth px wide, shows.
     */
    public static void setOvalStroke(TextView textView, String strokeColorHex, int strokeWidth) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(1);
        gradientDrawable.setColor(Color.parseColor("#00888888"));
        gradientDrawable.setStroke(strokeWidth, Color.parseColor("#" + strokeColorHex));
        textView.setBackground(gradientDrawable);
    }

    /**
     * "NOT_FOUND" in notFoundValue means the language preference has not been read yet; the first
     * call reads it with "en" as default and caches it, and a stored value of "NOT_FOUND" leaves
     * the locale unchanged.
     */
    public static void applyLocale() {
        AppSettings appSettings = AppSettings.getInstance();
        if (appSettings.notFoundValue.equals("NOT_FOUND")) {
            appSettings.notFoundValue = appSettings.readString(2131755735, "en");
        }
        String language = appSettings.notFoundValue;
        if ("NOT_FOUND".equals(language)) {
            return;
        }
        Locale locale = new Locale(language);
        if (language != null && !language.equals("")) {
            // The resource-qualifier forms zh-rTW and zh-rCN are not language codes new Locale
            // understands, so they map to the Chinese locale constants; any other value, such as
            // "fr", is used as the language code.
            if (language.equals("zh-rTW")) {
                locale = Locale.TRADITIONAL_CHINESE;
            } else if (language.equals("zh-rCN")) {
                locale = Locale.SIMPLIFIED_CHINESE;
            }
        }
        // Both the default locale and the launcher's resource configuration change, so later
        // formatting and string lookups use the new language; views already built keep the text
        // they have.
        Locale.setDefault(locale);
        Resources resources = Launcher.instance.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Shape 0 is GradientDrawable.RECTANGLE; corner radius and stroke width are in pixels, and
     * both colours are hex without '#'.
     */
    public static void setRoundedBackground(View view, String colorHex, String strokeColorHex, int strokeWidth, int cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(Color.parseColor("#".concat(colorHex)));
        gradientDrawable.setStroke(strokeWidth, Color.parseColor("#" + strokeColorHex));
        gradientDrawable.setCornerRadius(cornerRadius);
        view.setBackground(gradientDrawable);
    }

    /**
     * Returns a new blurred, mutable ARGB_8888 bitmap at 8 percent of the input size; null or
     * recycled input gives null. Example: 1080 x 2400 becomes 86 x 192, since 1080 x 0.08 = 86.4
     * rounds to 86, and Math.max keeps a tiny input at least 1 x 1.
     */
    public static Bitmap blurBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int scaledWidth = Math.max(1, Math.round(bitmap.getWidth() * 0.08f));
        int scaledHeight = Math.max(1, Math.round(bitmap.getHeight() * 0.08f));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
        // The copy is mutable and ARGB_8888 so that setPixels can write the result into it.
        Bitmap result = scaled.copy(Bitmap.Config.ARGB_8888, true);
        scaled.recycle();
        // Stack blur with radius 20 over the downscaled copy
        int width = result.getWidth();
        int height = result.getHeight();
        int size = width * height;
        int[] pixels = new int[size];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        int widthMax = width - 1;
        int heightMax = height - 1;
        int[] reds = new int[size];
        int[] greens = new int[size];
        int[] blues = new int[size];
        int[] edgeOffsets = new int[Math.max(width, height)];
        // Lookup table in place of division: the 41 weights 1..21..1 add up to 21 x 21 = 441, so a
        // weighted sum is at most 255 x 441, and 256 x 441 = 112896 entries cover every sum,
        // divide[sum] being the weighted average.
        int[] divide = new int[112896];
        for (int i = 0; i < 112896; i++) {
            divide[i] = i / 441;
        }
        // Ring of the 41 RGB entries in the window, 20 on each side of the centre.
        int[][] stack = (int[][]) Array.newInstance(int.class, 41, 3);
        int index = 0;
        int rowStart = 0;
        // Horizontal pass: each row's blurred channels go into reds, greens and blues, and pixels
        // stay unchanged so the vertical pass can take the alpha from it.
        for (int y = 0; y < height; y++) {
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            // Fills the window for x = 0: positions left of the row repeat its first pixel, the
            // centre weighs 21 and each step out one less; entries right of the centre go into the
            // in sums, the centre and left ones into the out sums.
            for (int i = -20; i <= 20; i++) {
                int pixel = pixels[Math.min(widthMax, Math.max(i, 0)) + index];
                int[] entry = stack[i + 20];
                entry[0] = pixel >> 16 & 0xff;
                entry[1] = pixel >> 8 & 0xff;
                entry[2] = pixel & 0xff;
                int weight = 21 - Math.abs(i);
                redSum += entry[0] * weight;
                greenSum += entry[1] * weight;
                blueSum += entry[2] * weight;
                if (i > 0) {
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                } else {
                    redOutSum += entry[0];
                    greenOutSum += entry[1];
                    blueOutSum += entry[2];
                }
            }
            int stackPointer = 20;
            // Slides the window one pixel right per step: the divided sum is the output,
            // subtracting the out sum lowers every left weight by one, the oldest entry leaves,
            // the incoming pixel takes its ring slot and the in sum raises every right weight, and
            // the new centre moves from the in sums to the out sums.
            for (int x = 0; x < width; x++) {
                reds[index] = divide[redSum];
                greens[index] = divide[greenSum];
                blues[index] = divide[blueSum];
                redSum -= redOutSum;
                greenSum -= greenOutSum;
                blueSum -= blueOutSum;
                int[] entry = stack[(stackPointer + 21) % 41];
                redOutSum -= entry[0];
                greenOutSum -= entry[1];
                blueOutSum -= entry[2];
                // Incoming column offsets are clamped to the last column, so the right edge
                // repeats; they are the same for every row and are computed only on the first.
                if (y == 0) {
                    edgeOffsets[x] = Math.min(x + 21, widthMax);
                }
                int pixel = pixels[rowStart + edgeOffsets[x]];
                entry[0] = pixel >> 16 & 0xff;
                entry[1] = pixel >> 8 & 0xff;
                entry[2] = pixel & 0xff;
                redInSum += entry[0];
                greenInSum += entry[1];
                blueInSum += entry[2];
                redSum += redInSum;
                greenSum += greenInSum;
                blueSum += blueInSum;
                stackPointer = (stackPointer + 1) % 41;
                entry = stack[stackPointer];
                redOutSum += entry[0];
                greenOutSum += entry[1];
                blueOutSum += entry[2];
                redInSum -= entry[0];
                greenInSum -= entry[1];
                blueInSum -= entry[2];
                index++;
            }
            rowStart += width;
        }
        // Vertical pass over the horizontally blurred channels with the same window; rows above
        // the top repeat the first row, and rowOffset moves down one row per entry while i is
        // below the last row index.
        for (int x = 0; x < width; x++) {
            int rowOffset = width * -20;
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            for (int i = -20; i <= 20; i++) {
                int source = Math.max(0, rowOffset) + x;
                int[] entry = stack[i + 20];
                entry[0] = reds[source];
                entry[1] = greens[source];
                entry[2] = blues[source];
                int weight = 21 - Math.abs(i);
                redSum += reds[source] * weight;
                greenSum += greens[source] * weight;
                blueSum += blues[source] * weight;
                if (i > 0) {
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                } else {
                    redOutSum += entry[0];
                    greenOutSum += entry[1];
                    blueOutSum += entry[2];
                }
                if (i < heightMax) {
                    rowOffset += width;
                }
            }
            int target = x;
            int stackPointer = 20;
            for (int y = 0; y < height; y++) {
                // Writes the result back into pixels, keeping the original alpha byte (~0xffffff
                // is 0xff000000) and replacing the three colour bytes.
                pixels[target] = pixels[target] & ~0xffffff | divide[redSum] << 16 | divide[greenSum] << 8 | divide[blueSum];
                redSum -= redOutSum;
                greenSum -= greenOutSum;
                blueSum -= blueOutSum;
                int[] entry = stack[(stackPointer + 21) % 41];
                redOutSum -= entry[0];
                greenOutSum -= entry[1];
                blueOutSum -= entry[2];
                // Row offsets, clamped to the last row and multiplied by width to address the flat
                // array, are computed on the first column and reused for the rest.
                if (x == 0) {
                    edgeOffsets[y] = Math.min(y + 21, heightMax) * width;
                }
                int source = x + edgeOffsets[y];
                entry[0] = reds[source];
                entry[1] = greens[source];
                entry[2] = blues[source];
                redInSum += entry[0];
                greenInSum += entry[1];
                blueInSum += entry[2];
                redSum += redInSum;
                greenSum += greenInSum;
                blueSum += blueInSum;
                stackPointer = (stackPointer + 1) % 41;
                entry = stack[stackPointer];
                redOutSum += entry[0];
                greenOutSum += entry[1];
                blueOutSum += entry[2];
                redInSum -= entry[0];
                greenInSum -= entry[1];
                blueInSum -= entry[2];
                target += width;
            }
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Same drawable as setRoundedBackground; colours are hex without '#', sizes in px.
     */
    public static void setRoundedBackgroundStroked(View view, String colorHex, String strokeColorHex, int strokeWidth, int cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(Color.parseColor("#" + colorHex));
        gradientDrawable.setStroke(strokeWidth, Color.parseColor("#" + strokeColorHex));
        gradientDrawable.setCornerRadius(cornerRadius);
        view.setBackground(gradientDrawable);
    }

    /**
     * Raises only the first character and keeps the rest: "pixel" gives "Pixel", an upper-case
     * start returns str itself, an empty string gives "", and null throws NullPointerException.
     */
    public static String capitalize(String str) {
        if (str.length() == 0) {
            return "";
        }
        char charAt = str.charAt(0);
        if (Character.isUpperCase(charAt)) {
            return str;
        }
        return Character.toUpperCase(charAt) + str.substring(1);
    }

    /**
     * Asks WindowInsetsControllerCompat for light status and navigation bars, which draw dark
     * icons, and sets the vendor dark status-bar flag as well; c_2.o is called with the window
     * before that.
     */
    public static void applyLightSystemBars() {
        Window window = Launcher.instance.getWindow();
        c_2.o(window, false);
        AppListLoader appListLoader = new AppListLoader(window.getDecorView());
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
        insetsController.setAppearanceLightStatusBars(true);
        insetsController.setAppearanceLightNavigationBars(true);
        setMiuiDarkStatusBar(window, true);
    }

    /**
     * Copies a rectangular grid row by row, so the copy can change without touching source. Every
     * row is sized to the first row's length: an empty outer array throws, and a row longer than
     * the first makes arraycopy throw.
     */
    public static boolean[][] cloneBoolArray2D(boolean[][] source) {
        int rows = source.length;
        int columns = source[0].length;
        boolean[][] copy = (boolean[][]) Array.newInstance(Boolean.TYPE, rows, columns);
        for (int i = 0; i < rows; i++) {
            System.arraycopy(source[i], 0, copy[i], 0, source[i].length);
        }
        return copy;
    }

    /**
     * Runs only when Build.MANUFACTURER matches the string below, ignoring case. The flag value is
     * read by reflection from a vendor LayoutParams class and passed to the window's
     * setExtraFlags(flags, mask): dark sets the bit, otherwise 0 under the same mask clears it.
     * Any reflection failure is printed and ignored.
     */
    public static void setMiuiDarkStatusBar(Window window, boolean dark) {
        try {
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int flag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
                Method method = window.getClass().getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
                if (dark) {
                    method.invoke(window, Integer.valueOf(flag), Integer.valueOf(flag));
                } else {
                    method.invoke(window, 0, Integer.valueOf(flag));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Integer arithmetic truncates toward zero: 21 gives 189 / 5 = 37, plus 32 is 69 (exactly
     * 69.8); -3 gives -27 / 5 = -5, so 27.
     */
    public static int celsiusToFahrenheit(int celsius) {
        return ((celsius * 9) / 5) + 32;
    }

    /**
     * Light appearance off for both bars means light icons, for dark backgrounds behind them.
     */
    public static void clearLightSystemBars() {
        Window window = Launcher.instance.getWindow();
        AppListLoader statusLoader = new AppListLoader(window.getDecorView());
        (new WindowInsetsControllerCompat(window, window.getDecorView())).setAppearanceLightStatusBars(false);
        AppListLoader navigationLoader = new AppListLoader(window.getDecorView());
        (new WindowInsetsControllerCompat(window, window.getDecorView())).setAppearanceLightNavigationBars(false);
    }

    /**
     * Uses the system display density and rounds up: 10 dp at density 2.75 is 27.5, so 28 px,
     * while pxToDp rounds to nearest.
     */
    public static int dpToPx(float dp) {
        return (int) Math.ceil(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Saved style 1 turns on light status and navigation bars, with dark icons; any other style
     * turns both off. resetHomeState calls this to restore the bars after a panel.
     */
    public static void updateSystemBarsTheme() {
        Window window = Launcher.instance.getWindow();
        AppSettings.getInstance();
        if (AppSettings.getSavedStyle() == 1) {
            AppListLoader statusLoader = new AppListLoader(window.getDecorView());
            (new WindowInsetsControllerCompat(window, window.getDecorView())).setAppearanceLightStatusBars(true);
            AppListLoader navigationLoader = new AppListLoader(window.getDecorView());
            (new WindowInsetsControllerCompat(window, window.getDecorView())).setAppearanceLightNavigationBars(true);
            return;
        }
        AppListLoader statusLoader = new AppListLoader(window.getDecorView());
        (new WindowInsetsControllerCompat(window, window.getDecorView())).setAppearanceLightStatusBars(false);
        AppListLoader navigationLoader = new AppListLoader(window.getDecorView());
        (new WindowInsetsControllerCompat(window, window.getDecorView())).setAppearanceLightNavigationBars(false);
    }

    /**
     * A BitmapDrawable that has a bitmap returns that bitmap itself, so callers share it with the
     * drawable. Anything else is drawn into a new ARGB_8888 bitmap of its intrinsic size, or 1 x 1
     * when it reports none, such as -1 from a colour drawable; drawing sets the drawable's bounds
     * to that size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap createBitmap = drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0 ? Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return createBitmap;
    }

    /**
     * mutate gives the drawable its own state, so the tint does not reach other drawables loaded
     * from the same resource; the returned drawable is the one to use.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        Drawable mutate = drawable.mutate();
        mutate.setTint(color);
        return mutate;
    }

    /**
     * Same stack blur as blurBitmap with radius 30, on a copy at 30 percent size in the scaled
     * bitmap's config. Returns null when either scaled side rounds to 0, e.g. width 1 gives 0.3,
     * so 0; a null bitmap throws. The weights 1..31..1 sum to 31 x 31 = 961, so the table holds
     * 256 x 961 = 246016 entries.
     */
    public static Bitmap blurBitmapLarge(Bitmap bitmap) {
        int scaledWidth = Math.round(bitmap.getWidth() * 0.3f);
        int scaledHeight = Math.round(bitmap.getHeight() * 0.3f);
        if (scaledWidth <= 0 || scaledHeight <= 0) {
            return null;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
        Bitmap copy = scaled.copy(scaled.getConfig(), true);
        // Stack blur with radius 30 over the downscaled copy
        int width = copy.getWidth();
        int height = copy.getHeight();
        int size = width * height;
        int[] pixels = new int[size];
        // Logs the scaled width, height and pixel count at error level under the tag pix, here and
        // after the blur.
        Log.e("pix", width + " " + height + " " + size);
        copy.getPixels(pixels, 0, width, 0, 0, width, height);
        int widthMax = width - 1;
        int heightMax = height - 1;
        int[] reds = new int[size];
        int[] greens = new int[size];
        int[] blues = new int[size];
        int[] edgeOffsets = new int[Math.max(width, height)];
        int[] divide = new int[246016];
        for (int i = 0; i < 246016; i++) {
            divide[i] = i / 961;
        }
        int[][] stack = (int[][]) Array.newInstance(int.class, 61, 3);
        int index = 0;
        int rowStart = 0;
        // Horizontal pass with a 61-entry ring and incoming offsets of x + 31 clamped to the last
        // column; the masks here take the same bytes the shifts in blurBitmap take.
        for (int y = 0; y < height; y++) {
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            for (int i = -30; i <= 30; i++) {
                int pixel = pixels[Math.min(widthMax, Math.max(i, 0)) + index];
                int[] entry = stack[i + 30];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                int weight = 31 - Math.abs(i);
                redSum += entry[0] * weight;
                greenSum += entry[1] * weight;
                blueSum += entry[2] * weight;
                if (i > 0) {
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                } else {
                    redOutSum += entry[0];
                    greenOutSum += entry[1];
                    blueOutSum += entry[2];
                }
            }
            int stackPointer = 30;
            for (int x = 0; x < width; x++) {
                reds[index] = divide[redSum];
                greens[index] = divide[greenSum];
                blues[index] = divide[blueSum];
                redSum -= redOutSum;
                greenSum -= greenOutSum;
                blueSum -= blueOutSum;
                int[] entry = stack[(stackPointer + 31) % 61];
                redOutSum -= entry[0];
                greenOutSum -= entry[1];
                blueOutSum -= entry[2];
                if (y == 0) {
                    edgeOffsets[x] = Math.min(x + 31, widthMax);
                }
                int pixel = pixels[rowStart + edgeOffsets[x]];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                redInSum += entry[0];
                greenInSum += entry[1];
                blueInSum += entry[2];
                redSum += redInSum;
                greenSum += greenInSum;
                blueSum += blueInSum;
                stackPointer = (stackPointer + 1) % 61;
                entry = stack[stackPointer % 61];
                redOutSum += entry[0];
                greenOutSum += entry[1];
                blueOutSum += entry[2];
                redInSum -= entry[0];
                greenInSum -= entry[1];
                blueInSum -= entry[2];
                index++;
            }
            rowStart += width;
        }
        // Vertical pass, writing back into pixels with the original alpha byte kept.
        for (int x = 0; x < width; x++) {
            int rowOffset = -30 * width;
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            for (int i = -30; i <= 30; i++) {
                int source = Math.max(0, rowOffset) + x;
                int[] entry = stack[i + 30];
                entry[0] = reds[source];
                entry[1] = greens[source];
                entry[2] = blues[source];
                int weight = 31 - Math.abs(i);
                redSum += reds[source] * weight;
                greenSum += greens[source] * weight;
                blueSum += blues[source] * weight;
                if (i > 0) {
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                } else {
                    redOutSum += entry[0];
                    greenOutSum += entry[1];
                    blueOutSum += entry[2];
                }
                if (i < heightMax) {
                    rowOffset += width;
                }
            }
            int target = x;
            int stackPointer = 30;
            for (int y = 0; y < height; y++) {
                pixels[target] = pixels[target] & ~0xffffff | divide[redSum] << 16 | divide[greenSum] << 8 | divide[blueSum];
                redSum -= redOutSum;
                greenSum -= greenOutSum;
                blueSum -= blueOutSum;
                int[] entry = stack[(stackPointer + 31) % 61];
                redOutSum -= entry[0];
                greenOutSum -= entry[1];
                blueOutSum -= entry[2];
                if (x == 0) {
                    edgeOffsets[y] = Math.min(y + 31, heightMax) * width;
                }
                int source = x + edgeOffsets[y];
                entry[0] = reds[source];
                entry[1] = greens[source];
                entry[2] = blues[source];
                redInSum += entry[0];
                greenInSum += entry[1];
                blueInSum += entry[2];
                redSum += redInSum;
                greenSum += greenInSum;
                blueSum += blueInSum;
                stackPointer = (stackPointer + 1) % 61;
                entry = stack[stackPointer];
                redOutSum += entry[0];
                greenOutSum += entry[1];
                blueOutSum += entry[2];
                redInSum -= entry[0];
                greenInSum -= entry[1];
                blueInSum -= entry[2];
                target += width;
            }
        }
        Log.e("pix", width + " " + height + " " + size);
        copy.setPixels(pixels, 0, width, 0, 0, width, height);
        return copy;
    }

    /**
     * Counts calls toward the rating prompt. A -1 in AppSettings means not read yet, and each
     * value is read once from its preference: rater state default 0, launch count default 1,
     * threshold default 15. Only state 0 counts; setRaterState action 3 sets it to 1, after which
     * this method does nothing.
     */
    public static void showRaterDialog() {
        AppSettings appSettings = AppSettings.getInstance();
        if (appSettings.raterState == -1) {
            appSettings.raterState = appSettings.readInt(2131755725, 0);
        }
        if (appSettings.raterState == 0) {
            AppSettings countSettings = AppSettings.getInstance();
            if (countSettings.launchCount == -1) {
                countSettings.launchCount = countSettings.readInt(2131755734, 1);
            }
            int launchCount = countSettings.launchCount;
            AppSettings thresholdSettings = AppSettings.getInstance();
            if (thresholdSettings.raterThreshold == -1) {
                thresholdSettings.raterThreshold = thresholdSettings.readInt(2131755621, 15);
            }
            // At or past the threshold, count and threshold are reset before the dialog is built
            // (count 0, threshold 35), so the next prompt needs 35 more calls; below it the count
            // grows by one. Example: count 14 and threshold 15 store 15, and the next call shows
            // the dialog.
            if (launchCount >= thresholdSettings.raterThreshold) {
                setRaterState(0, 4);
                PremiumDialog premiumDialog = new PremiumDialog(10);
                Launcher launcher = Launcher.instance;
                int cornerRadius = dpToPx(10.0f);
                int padding = dpToPx(25.0f);
                int maxWidth = dpToPx(400.0f);
                // Dialog width is 400 dp capped by the screen width minus 10 dp: at density 2.75
                // on a 1080 px screen, 400 dp is 1100 px and 1080 - 28 = 1052, so 1052 px.
                int dialogWidth = Math.min(maxWidth, Launcher.screenWidth - dpToPx(10.0f));
                RelativeLayout overlay = new RelativeLayout(Launcher.instance);
                overlay.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                // Alpha 0xE6 (230 of 255) covers the screen with black at about 90 percent; a tap
                // on this backdrop goes to ClickActionListener 11, while the clickable dialog
                // takes its own taps so they do not reach the backdrop.
                overlay.setBackgroundColor(Color.parseColor("#E6000000"));
                overlay.setOnClickListener(new ClickActionListener(11));
                LinearLayout dialog = new LinearLayout(launcher);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dialogWidth, -2);
                dialog.setLayoutParams(layoutParams);
                // Rule 13 is RelativeLayout.CENTER_IN_PARENT, placing the dialog in the middle of
                // the overlay.
                layoutParams.addRule(13);
                // Top and bottom padding are 1.5 times the side padding: 25 dp at density 2.75 is
                // 69 px, so 103 px.
                int verticalPadding = (padding * 3) / 2;
                dialog.setPadding(padding, verticalPadding, padding, verticalPadding);
                dialog.setOrientation(1);
                dialog.setGravity(Gravity.CENTER_HORIZONTAL);
                setRoundedBackgroundStroked(dialog, "404040", "FFFFFF", 0, cornerRadius);
                dialog.setClickable(true);
                TextView titleView = new TextView(launcher);
                titleView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
                titleView.setText(Launcher.instance.getResources().getString(2131755823));
                titleView.setGravity(Gravity.CENTER);
                titleView.setMaxLines(1);
                titleView.setBackgroundColor(0);
                // The value from getAlignment is added to each base text size in sp.
                int titleSizeOffset = AppSettings.getInstance().getAlignment();
                Typeface typeface = Typeface.DEFAULT;
                styleText(titleView, 18, titleSizeOffset, "ffffff", typeface, 0);
                dialog.addView(titleView);
                TextView messageView = new TextView(launcher);
                RelativeLayout.LayoutParams messageParams = new RelativeLayout.LayoutParams(-1, -2);
                messageView.setLayoutParams(messageParams);
                int messageMargin = cornerRadius * 3;
                messageParams.setMargins(0, messageMargin, 0, messageMargin);
                messageView.setText(Launcher.instance.getResources().getString(2131755822));
                messageView.setTextColor(-1);
                messageView.setEllipsize(TextUtils.TruncateAt.END);
                messageView.setGravity(Gravity.START);
                messageView.setBackgroundColor(0);
                int messageSizeOffset = AppSettings.getInstance().getAlignment();
                styleText(messageView, 15, messageSizeOffset, "ffffff", typeface, 0);
                // Extra spacing of 15 dp (unit 1 is dip) plus a 0.5 multiplier between message
                // lines.
                messageView.setLineSpacing(TypedValue.applyDimension(1, 15.0f, Launcher.instance.getResources().getDisplayMetrics()), 0.5f);
                messageView.setMaxLines(5);
                dialog.addView(messageView);
                RelativeLayout buttonRow = new RelativeLayout(launcher);
                buttonRow.setLayoutParams(new RelativeLayout.LayoutParams(dialogWidth - (padding * 2), -2));
                buttonRow.setBackgroundColor(0);
                dialog.addView(buttonRow);
                // Each button is half the dialog width less the vertical padding: 1052 / 2 - 103 =
                // 423 px in the example above; its height is the default icon size and its corner
                // radius half of that, giving rounded ends.
                int buttonWidth = (dialogWidth / 2) - verticalPadding;
                // getDefaultIconSize also comes from app.config.LauncherUtils.
                int defaultIconSize = app.config.LauncherUtils.getDefaultIconSize();
                LinearLayout laterButton = new LinearLayout(Launcher.instance);
                laterButton.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, defaultIconSize));
                laterButton.setOrientation(0);
                laterButton.setGravity(Gravity.CENTER);
                laterButton.setBackgroundColor(0);
                String accentColorHex = AppConstants.accentColor;
                int buttonRadius = defaultIconSize / 2;
                setRoundedBackgroundStroked(laterButton, accentColorHex, "404040", 0, buttonRadius);
                buttonRow.addView(laterButton);
                TextView laterText = new TextView(Launcher.instance);
                laterText.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
                laterText.setText(Launcher.instance.getResources().getString(2131755832));
                laterText.setGravity(Gravity.CENTER);
                int laterSizeOffset = AppSettings.getInstance().getAlignment();
                styleText(laterText, 14, laterSizeOffset, "FFFFFF", typeface, 0);
                laterButton.addView(laterText);
                laterText.setOnClickListener(new ClickActionListener(12));
                LinearLayout rateButton = new LinearLayout(Launcher.instance);
                RelativeLayout.LayoutParams rateParams = new RelativeLayout.LayoutParams(buttonWidth, defaultIconSize);
                rateButton.setLayoutParams(rateParams);
                // Rule 11 is ALIGN_PARENT_RIGHT, putting the rate button at the row's right edge.
                rateParams.addRule(11);
                rateButton.setOrientation(0);
                rateButton.setGravity(Gravity.CENTER_VERTICAL);
                rateButton.setBackgroundColor(0);
                setRoundedBackgroundStroked(rateButton, "1DA1FF", "1DA1FF", 0, buttonRadius);
                buttonRow.addView(rateButton);
                TextView rateText = new TextView(Launcher.instance);
                rateText.setLayoutParams(new RelativeLayout.LayoutParams(buttonWidth, defaultIconSize));
                rateText.setText(Launcher.instance.getResources().getString(2131755823));
                rateText.setGravity(Gravity.CENTER);
                int rateSizeOffset = AppSettings.getInstance().getAlignment();
                styleText(rateText, 14, rateSizeOffset, "FFFFFF", typeface, 1);
                rateButton.addView(rateText);
                // The rate text uses the same string as the title, in bold (style 1), and passes
                // its click to the premium dialog object with action 28.
                rateText.setOnClickListener(new ActionClickListener(premiumDialog, 28));
                overlay.addView(dialog);
                // APP_RATER_DIALOG is one of the tags for which showPanel also empties the overlay
                // container.
                showPanel(overlay, "APP_RATER_DIALOG");
                return;
            }
            setRaterState(launchCount + 1, 0);
        }
    }

    /**
     * Memory currently available to apps, in bytes, from ActivityManager.MemoryInfo.
     */
    public static long getAvailableMemory(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService("activity")).getMemoryInfo(memoryInfo);
        return memoryInfo.availMem;
    }

    /**
     * Shows message in an AccessibleSnackbar over the nearest suitable parent of anchor, with
     * colorHex (6 hex digits) as background at alpha BF, about 75 percent opaque, and white action
     * text.
     */
    public static void showSnackbar(Launcher launcher, LinearLayout anchor, String message, String colorHex) {
        View view = anchor;
        ViewGroup parentGroup = null;
        // Climbs from anchor: a CoordinatorLayout or the activity's content FrameLayout ends the
        // search, any other FrameLayout is kept as a fallback and replaced by higher ones, and the
        // walk stops where the parent is not a View.
        do {
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                parentGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);
        // With no such parent an IllegalArgumentException is thrown, so anchor must sit under a
        // FrameLayout or a CoordinatorLayout.
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parentGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(AccessibleSnackbar.THEME_ATTRS);
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        int secondResourceId = obtainStyledAttributes.getResourceId(1, -1);
        obtainStyledAttributes.recycle();
        // The first layout is used only when both theme attributes resolve to resources, the
        // second otherwise.
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(resourceId != -1 && secondResourceId != -1 ? 2131427422 : 2131427363, parentGroup, false);
        AccessibleSnackbar accessibleSnackbar = new AccessibleSnackbar(context, parentGroup, contentLayout, contentLayout);
        ((SnackbarContentLayout) ((ViewGroup) accessibleSnackbar.getView()).getChildAt(0)).getMessageView().setText(message);
        ((SnackbarContentLayout) ((ViewGroup) accessibleSnackbar.getView()).getChildAt(0)).getActionView().setTextColor(-1);
        ((ViewGroup) accessibleSnackbar.getView()).setBackgroundColor(Color.parseColor("#BF" + colorHex));
        String actionText = launcher.getResources().getString(2131755238);
        ActionClickListener actionClickListener = new ActionClickListener(accessibleSnackbar, 1);
        Button actionView = ((SnackbarContentLayout) ((ViewGroup) accessibleSnackbar.getView()).getChildAt(0)).getActionView();
        // A non-empty action label shows the action button and sets accessibilityEnabled; an empty
        // one hides the button, removes its listener and clears the flag.
        if (!TextUtils.isEmpty(actionText)) {
            accessibleSnackbar.accessibilityEnabled = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(actionText);
            actionView.setOnClickListener(new WidgetClickListener(0, accessibleSnackbar, actionClickListener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            accessibleSnackbar.accessibilityEnabled = false;
        }
        ResultQueue resultQueue = ResultQueue.getInstance();
        AccessibilityManager accessibilityManager = accessibleSnackbar.accessibilityManager;
        int duration;
        // From API 29 the duration comes from AccessibilityTimeouts with flags 3, or 7 when an
        // action is shown; on older versions an action with touch exploration on gives -2, and
        // anything else 0.
        if (Build.VERSION.SDK_INT >= 29) {
            duration = AccessibilityTimeouts.getRecommendedTimeout(accessibilityManager, (accessibleSnackbar.accessibilityEnabled ? 4 : 0) | 3);
        } else if (accessibleSnackbar.accessibilityEnabled && accessibilityManager.isTouchExplorationEnabled()) {
            duration = -2;
        } else {
            duration = 0;
        }
        SnackbarCallback callback = accessibleSnackbar.callback;
        // Either refresh the snackbar already on screen or queue this one after it
        synchronized (resultQueue.lock) {
            // When this callback is not the shown one, its holder in current gets the new
            // duration, or a new holder is made. The shown holder in next is then asked to give
            // way with code 4; if that succeeds the method returns, otherwise next is cleared and
            // showNext runs.
            if (!resultQueue.isCurrent(callback)) {
                WeakHolder queued = (WeakHolder) resultQueue.current;
                if (queued != null && queued.ref.get() == callback) {
                    ((WeakHolder) resultQueue.current).index = duration;
                } else {
                    resultQueue.current = new WeakHolder(duration, callback);
                }
                WeakHolder shown = (WeakHolder) resultQueue.next;
                if (shown != null && resultQueue.tryReplace(shown, 4)) {
                    return;
                }
                resultQueue.next = null;
                resultQueue.showNext();
                return;
            }
            // This callback is already shown: its holder's duration is updated, the handler's
            // messages for that holder are removed, and showCurrent runs again on it.
            WeakHolder shown = (WeakHolder) resultQueue.next;
            shown.index = duration;
            ((Handler) resultQueue.handler).removeCallbacksAndMessages(shown);
            resultQueue.showCurrent((WeakHolder) resultQueue.next);
        }
    }

    /**
     * Free bytes on the external storage volume; when StatFs rejects the path a fixed 20 GiB (20 x
     * 1024^3 bytes) is returned instead.
     */
    public static long getAvailableStorage() {
        try {
            return new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath()).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return 21474836480L;
        }
    }

    /**
     * Total device memory in bytes.
     */
    public static long getTotalMemory(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService("activity")).getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    /**
     * Without write-settings permission this returns 40 percent of the maximum brightness,
     * computed as int then divided as float: 255 x 40 / 100 = 102.0. With it, the system
     * screen_brightness value is returned as is, or -1 when unset, so the result is on the
     * setting's own scale.
     */
    public static float getScreenBrightnessFraction() {
        float brightnessOn = getBrightnessOn(Launcher.instance) * 40 / 100.0f;
        if (!Settings.System.canWrite(Launcher.instance)) {
            return brightnessOn;
        }
        return Settings.System.getInt(Launcher.instance.getContentResolver(), "screen_brightness", -1);
    }

    /**
     * Updates the rating prompt counters in AppSettings and their preferences. Action 0 stores
     * count as the launch count; actions 1, 2 and 4 set the threshold to 35 and the count to 0,
     * ignoring count; action 3 sets the rater state to 1; any other action changes nothing.
     */
    public static void setRaterState(int count, int action) {
        AppSettings appSettings = AppSettings.getInstance();
        if (action == 0) {
            appSettings.launchCount = count;
            appSettings.putIntPref(2131755734, count);
            return;
        }
        if (action == 1) {
            appSettings.raterThreshold = 35;
            appSettings.putIntPref(2131755621, 35);
            appSettings.launchCount = 0;
            appSettings.putIntPref(2131755734, 0);
            return;
        }
        if (action == 2) {
            appSettings.raterThreshold = 35;
            appSettings.putIntPref(2131755621, 35);
            appSettings.launchCount = 0;
            appSettings.putIntPref(2131755734, 0);
            return;
        }
        if (action == 3) {
            appSettings.raterState = 1;
            appSettings.putIntPref(2131755725, 1);
        } else if (action == 4) {
            appSettings.raterThreshold = 35;
            appSettings.putIntPref(2131755621, 35);
            appSettings.launchCount = 0;
            appSettings.putIntPref(2131755734, 0);
        }
    }

    /**
     * English weekday abbreviation dayOffset days from today (field 5 is Calendar.DATE): on a
     * Monday, 0 gives "Mon" and 2 gives "Wed"; negative offsets go back, and month ends roll over.
     */
    public static String getDayName(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(5, dayOffset);
        return new SimpleDateFormat("EEE", Locale.ENGLISH).format(calendar.getTime());
    }

    /**
     * A 50 ms one-shot at amplitude 160 of 255; without a vibrator service the view performs
     * haptic feedback constant 0 (LONG_PRESS) instead. VibrationEffect needs API 26, and every
     * exception is ignored.
     */
    public static void vibrate(View view) {
        try {
            Vibrator vibrator = (Vibrator) view.getContext().getSystemService("vibrator");
            if (vibrator == null) {
                view.performHapticFeedback(0);
                return;
            }
            vibrator.vibrate(VibrationEffect.createOneShot(50L, 160));
        } catch (Exception e) {
        }
    }

    /**
     * Resolves the HOME intent: true when nothing resolves or the resolved activity belongs to
     * another package, which includes the system chooser when no default home is set; false only
     * when this launcher is the resolved home.
     */
    public static boolean isNotDefaultHome() {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        ResolveInfo resolveActivity = Launcher.instance.getPackageManager().resolveActivity(intent, 0);
        if (resolveActivity != null) {
            ActivityInfo activityInfo = resolveActivity.activityInfo;
            if (activityInfo != null) {
                return !Launcher.instance.getPackageName().equals(activityInfo.packageName);
            }
        }
        return true;
    }

    /**
     * Drops a repeated brand: brand "acme" with model "Acme X1" gives "Acme X1", and with model
     * "X1" gives "Acme X1". The prefix test ignores case, and capitalize only raises the first
     * letter.
     */
    public static String getDeviceName() {
        String brand = Build.BRAND;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(brand.toLowerCase())) {
            return capitalize(model);
        }
        return capitalize(brand) + " " + model;
    }

    /**
     * Picks the unit from the base-1024 logarithm and prints at most one decimal: 1536 gives 1.06,
     * unit index 1, 1536 / 1024 = 1.5, so "1.5 KB"; 1023 gives "1023 B". Zero or negative sizes
     * give "0" with no unit.
     */
    public static String formatFileSize(long bytes) {
        if (bytes <= 0) {
            return "0";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unitIndex = (int) (Math.log10(bytes) / Math.log10(1024.0d));
        return new DecimalFormat("###0.#").format(bytes / Math.pow(1024.0d, unitIndex)) + " " + units[unitIndex];
    }

    /**
     * The random UUID suffix makes every call return a new name, even for the same name argument.
     */
    public static String customIconName(String name) {
        return "custom_icon_" + name + "_" + UUID.randomUUID();
    }

    public static String customWidgetIconName(String name) {
        return "custom_widget_icon_" + name + "_" + UUID.randomUUID();
    }

    /**
     * Looks up a field named BRIGHTNESS_ON among the fields declared on the manager's runtime
     * class, not inherited ones, makes it accessible and reads it. 255 is returned when the
     * manager is missing, no such field is declared or access is refused.
     */
    public static int getBrightnessOn(Launcher launcher) {
        PowerManager powerManager = (PowerManager) launcher.getSystemService("power");
        if (powerManager != null) {
            for (Field field : powerManager.getClass().getDeclaredFields()) {
                if (field.getName().equals("BRIGHTNESS_ON")) {
                    field.setAccessible(true);
                    try {
                        return ((Integer) field.get(powerManager)).intValue();
                    } catch (IllegalAccessException e) {
                        return 255;
                    }
                }
            }
        }
        return 255;
    }

    /**
     * nextInt(6) gives 0 to 5, so the result is value + 3 to value + 8; for 20, 23 to 28.
     */
    public static int addRandomOffset(int value) {
        return value + 3 + new Random().nextInt(6);
    }

    /**
     * value - 2 down to value - 7; for 20, 18 down to 13.
     */
    public static int subtractRandomOffset(int value) {
        return value - 2 - new Random().nextInt(6);
    }

    /**
     * Icon size in px from total memory in MiB and screen density: up to 2000 MiB gives 48 at 160
     * dpi or less and 64 above, up to 4000 MiB gives 96 or 128, more gives 192, and any failure
     * 192 too. Example: 3072 MiB at 420 dpi gives 128.
     */
    public static int getIconSizeForDevice() {
        try {
            ActivityManager activityManager = (ActivityManager) Launcher.instance.getSystemService("activity");
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            long totalMb = memoryInfo.totalMem / 1048576;
            int densityDpi = Launcher.instance.getResources().getDisplayMetrics().densityDpi;
            if (totalMb <= 2000) {
                return densityDpi <= 160 ? 48 : 64;
            }
            if (totalMb <= 4000) {
                return densityDpi <= 160 ? 96 : 128;
            }
            return 192;
        } catch (Exception e) {
            return 192;
        }
    }

    /**
     * Key for the locked-apps map; concatenation turns a null class name into "null", so ("p",
     * null) gives "p/null", and lookups must pass the same pair to match.
     */
    public static String buildKey(String packageName, String className) {
        return packageName + "/" + className;
    }

    /**
     * Full display height in px including the system bars: before API 30 from the real metrics of
     * the default display through launcher's window service, from API 30 from the current window
     * bounds of windowOwner.
     */
    public static int getScreenHeight(Launcher launcher, Launcher windowOwner) {
        if (Build.VERSION.SDK_INT < 30) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) launcher.getSystemService("window")).getDefaultDisplay().getRealMetrics(displayMetrics);
            return displayMetrics.heightPixels;
        }
        return windowOwner.getWindowManager().getCurrentWindowMetrics().getBounds().height();
    }

    /**
     * Same split by API level as getScreenHeight, with both paths going through launcher's own
     * window manager.
     */
    public static int getScreenWidth(Launcher launcher) {
        if (Build.VERSION.SDK_INT < 30) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            launcher.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            return displayMetrics.widthPixels;
        }
        return launcher.getWindowManager().getCurrentWindowMetrics().getBounds().width();
    }

    /**
     * Total bytes of the external storage volume, or a fixed 64 GiB (64 x 1024^3 bytes) when
     * StatFs rejects the path.
     */
    public static long getTotalStorage() {
        try {
            return new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath()).getTotalBytes();
        } catch (IllegalArgumentException e) {
            return 68719476736L;
        }
    }

    /**
     * versionCode of the package named here, read through the package manager; 0 when that package
     * is not installed.
     */
    public static int getAppVersionCode() {
        try {
            return Launcher.instance.getPackageManager().getPackageInfo("com.alvaria.nillauncher", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    // Added for the music dialogs (badge, image and timezone call it too): a dialog is shown as a
    // panel, so closing it undoes showPanel.
    public static void closeDialog() {
        // resetHomeState closes every panel and empties the whole tag stack, not only the top
        // panel.
        resetHomeState();
    }

    // For WeatherWidget11: celsiusToFahrenheit under the name that widget uses.
    public static int toFahrenheit(int celsius) {
        return celsiusToFahrenheit(celsius);
    }

    // For WeatherWidget4, WeatherWidget11: a tap on a weather widget opens the weather settings page.
    public static void openWeather() {
        openWeatherSettings();
    }

    /**
     * Same as openWeather: the weather settings page opens, and no separate app is started.
     */
    public static void openWeatherApp() {
        openWeatherSettings();
    }

    public static void openWeatherSettings(Context context) {
        // context is not used.
        openWeatherSettings();
    }

    /**
     * For WeatherWidget4's refresh button: fetches the weather of the
     * stored city again, as the settings page's refresh does, and stores it; the weather widgets
     * refresh when the reply is stored. Without a network nothing changes.
     */
    public static void requestWeatherUpdate() {
        if (Launcher.instance == null) {
            return;
        }
        // The fetch task's owner is a new SettingsDialog holding the launcher and an empty
        // selected value; the stored city name from AppSettings is its one argument, and the two
        // flags are passed as true and false.
        app.dialog.SettingsDialog owner = new app.dialog.SettingsDialog();
        owner.launcher = Launcher.instance;
        owner.selectedValue = "";
        new app.dialog.WeatherFetchTask(owner, true, false).execute(new String[]{AppSettings.getInstance().getCityName()});
    }

    // For PremiumDialog: a tap the ads count as an action; the interstitial
    // shows when it is due (Launcher.countActionAndShowAd).
    public static void handleTap() {
        if (Launcher.instance != null) {
            Launcher.instance.countActionAndShowAd();
        }
    }

    // For app/widget/date: the names the date widgets give the tap test
    // and their tap actions. The date opens the calendar apps, the clock (and a clock widget's
    // year box) the alarms.

    public static boolean isTap(float x1, float x2, float y1, float y2, boolean scrolled, boolean longPressed) {
        // Same test as isTapGesture: no scroll, no long press, at most 80 px on each axis.
        return isTapGesture(x1, x2, y1, y2, scrolled, longPressed);
    }

    public static void openCalendar() {
        openCalendarApps();
    }

    public static void handleDateClick() {
        // Both date names open the calendar apps, skipped in edit mode.
        openCalendarApps();
    }

    public static void openClock(Context context) {
        // Both clock names open the system alarms screen, skipped in edit mode or when no activity
        // handles it.
        openAlarms(context);
    }

    public static void handleWidgetClick(Context context) {
        openAlarms(context);
    }

    // Added for the volume overlay and the app rater dialog: takes down what showOverlay put up
    // and shows the floating view again; with no overlay up, the dialog shown as a panel closes.
    public static void dismissOverlay() {
        // Overlays come first: with any child in the overlay container, all are removed,
        // volumeOverlay is cleared and the floating view is made visible again. With none, every
        // panel closes through closeDialog.
        RelativeLayout overlays = Launcher.instance.getOverlayContainer();
        if (overlays != null && overlays.getChildCount() > 0) {
            overlays.removeAllViews();
            Launcher.instance.volumeOverlay = null;
            if (Launcher.getFloatingView() != null) {
                Launcher.getFloatingView().setVisibility(View.VISIBLE);
            }
        } else {
            closeDialog();
        }
    }

    // For app/widget2, app/widget/quotes, app/widget/resize, app/widget4:
    // the names those widgets give the page refresh, the tap test and the dp and text helpers.
    // refreshPages and refreshLayout are also called by settings and drawer pages.

    /** Prunes, renumbers and saves the desktop pages and rebuilds the listener lists, as resetPages. */
    public static void refreshPages() {
        resetPages();
        // Every view draws again, so a widget whose settings changed (a world clock's city, a
        // quote) shows them at once.
        if (Launcher.instance != null) {
            app.view.UiRefresher.refresh();
        }
    }

    /** Lays the desktop out again and redraws it with the current items and settings. */
    public static void refreshLayout() {
        // requestLayout schedules a new measure and layout pass and invalidate a redraw; without a
        // pager nothing happens.
        DesktopPager pager = Launcher.instance.getDesktopPager();
        if (pager != null) {
            pager.requestLayout();
            pager.invalidate();
        }
    }

    /**
     * A third name for the same tap test.
     */
    public static boolean isClick(float x1, float x2, float y1, float y2, boolean scrolled, boolean longPressed) {
        return isTapGesture(x1, x2, y1, y2, scrolled, longPressed);
    }

    /** dp to whole pixels, as dpToPx. */
    public static int buildChildLayout(float dp) {
        // Same rounding up as dpToPx: 1 dp at density 1.5 is 1.5, so 2 px.
        return dpToPx(dp);
    }

    /** Text size, alignment offset, colour and typeface of a dialog text, as styleText. */
    public static void setDefaultText(TextView textView, int baseSize, int sizeOffset, String colorHex, Typeface typeface, int style) {
        styleText(textView, baseSize, sizeOffset, colorHex, typeface, style);
    }

    /** A rounded, stroked background, as setRoundedBackgroundStroked (the add-widget dialog). */
    public static void setRoundedBackgroundStroked2(View view, String colorHex, String strokeColorHex, int strokeWidth, int cornerRadius) {
        setRoundedBackgroundStroked(view, colorHex, strokeColorHex, strokeWidth, cornerRadius);
    }

    // settings: postDecorRefresh is postDecorUpdate; the blur page's overlays close as
    // dismissOverlay does; switchPage(count, action) is setRaterState; a launcher refresh recomputes the
    // grid and rebuilds the desktop.
    public static void postDecorRefresh() {
        postDecorUpdate();
    }

    public static void dismissOverlays() {
        dismissOverlay();
    }

    public static void switchPage(int count, int action) {
        // Action codes as in setRaterState: 0 stores count, 1, 2 and 4 reset the threshold to 35
        // and the count to 0, 3 stops the prompt.
        setRaterState(count, action);
    }

    public static void refreshLauncher() {
        // reloadWorkspace is called on Launcher.instance, which must be set.
        Launcher.instance.reloadWorkspace();
    }

    // layouts: after the language changes the pages are saved and rebuilt before the launcher
    // restarts, as resetPages does.
    public static void refreshAfterChange() {
        resetPages();
    }


    // settings (app.customize.Dispatcher): the home layout is saved, as the pages' changes are
    // (TaggedDispatcher.serializeSettings).
    public static void persistLayout() {
        TaggedDispatcher.serializeSettings();
    }
}
