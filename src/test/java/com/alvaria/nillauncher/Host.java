package com.alvaria.nillauncher;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;

import androidx.core.view.ViewCompat;

import app.grid3.LauncherInsetsListener;
import app.image.ImageLoader;
import app.launcher.tasks.LauncherTask;
import app.util.CompatUtils;
import core.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part for the tests and the start command: starts Launcher the way the system does and
 * lets its background work and the main-thread hand-overs run until nothing is left.
 */
public final class Host {
    private Host() {
    }

    /**
     * Launcher through create, start, resume and visible, settled, and then the work that the app's
     * package check guards, begun behind that check (which stays in force and fails here, as the
     * check is made for another package): task 7's loading of the home, and the desktop's size
     * and layout in setViewWidthAndHeight.
     */
    public static ActivityController<Launcher> start() {
        freshProcess();
        for (String[] app : DEVICE_APPS) {
            installApp(app[0], app[1], app[2]);
        }
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup().visible().windowFocusChanged(true);
        settle();
        beginBehindCheck(controller.get());
        return controller;
    }

    /**
     * What the package check guards when a launcher builds its home (at the start, or again after
     * a reset): task 7's loading of the home, the insets' layout and the desktop's size and pages.
     */
    public static void beginBehindCheck(Launcher launcher) {
        CompatUtils.executeAsync(LauncherTask::loadHome);
        settle();
        applyInsets(launcher);
        showDesktop(launcher);
        // A second passes on the home screen: the clock ticks and the widgets take their first
        // time and data (each posts its first tick 350 ms after it is attached).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    /**
     * What task 4 does behind its check: the window insets reach LauncherInsetsListener, whose
     * task 1 (200 ms later) lays the home out through setViewWidthAndHeight.
     */
    public static void applyInsets(Launcher launcher) {
        ViewCompat.setOnApplyWindowInsetsListener(Launcher.rootLayout, new LauncherInsetsListener(launcher));
        Launcher.rootLayout.requestApplyInsets();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        settle();
    }

    /** What setViewWidthAndHeight does behind its check: the desktop's size, then its pages. */
    public static void showDesktop(Launcher launcher) {
        if (Launcher.layoutConfig == null || launcher.findDesktop() == null) {
            return;
        }
        Launcher.desktopHeight = Launcher.layoutConfig.desktopHeight;
        Launcher.desktopWidth = Launcher.layoutConfig.desktopWidth;
        launcher.placeDesktop();
        launcher.initDesktop(Launcher.layoutConfig.columns);
        Utils.saveDesktop();
        settle();
    }

    /** The launcher's singletons, which a new process starts without. */
    private static final String[] SINGLETONS = {
        "core.Prefs", "app.launcher.core.AppSettings", "app.launcher2.TaggedDispatcher",
        "app.launcher2.LauncherDelegate", "app.launcher2.AppInfoCache", "app.launcher2.AppHelper",
        "managers.LayoutManager", "managers.ThemeManager", "managers.BackgroundManager",
        "locale.LocaleManager", "app.launcher.core.LauncherCallbacks", "app.launcher.core.AppState",
        "app.launcher.core.ClockWidgetUpdater", "app.icons.IconLoader",
        "startup.StartupManager", "consent.ConsentManager", "app.drawer2.TaskHandler",
        "app.launcher.settings.DropAnimator",
    };

    /**
     * Robolectric keeps static fields from one test to the next in the same class loader; the
     * launcher starts here as in a new process: no view tree, insets or grid yet, no singletons.
     */
    public static void freshProcess() {
        for (Field field : Launcher.class.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (Modifier.isStatic(mod) && !Modifier.isFinal(mod)) {
                Class<?> type = field.getType();
                Object zero = type == int.class ? (Object) 0 : type == boolean.class ? (Object) false
                        : type == float.class ? (Object) 0f : type == long.class ? (Object) 0L : null;
                ReflectionHelpers.setStaticField(Launcher.class, field.getName(), zero);
            }
        }
        for (String name : new String[] {"topInset", "bottomInset", "leftInset", "rightInset", "cachedHeight"}) {
            ReflectionHelpers.setStaticField(Launcher.class, name, -1);
        }
        Launcher.navStack.clear();
        for (String name : SINGLETONS) {
            Class<?> type = ReflectionHelpers.loadClass(Host.class.getClassLoader(), name);
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()) && field.getType() == type) {
                    ReflectionHelpers.setStaticField(type, field.getName(), null);
                }
            }
        }
        // What the app container's static initializer does on first use in a new process.
        container.AppContainer.instance = new container.AppContainer(RuntimeEnvironment.getApplication());
    }

    /** The apps a phone comes with: package, launcher activity, label. */
    public static final String[][] DEVICE_APPS = {
        {"com.android.dialer", "com.android.dialer.DialtactsActivity", "Phone"},
        {"com.android.messaging", "com.android.messaging.ui.ConversationListActivity", "Messages"},
        {"com.android.camera2", "com.android.camera.CameraLauncher", "Camera"},
        {"com.android.chrome", "com.google.android.apps.chrome.Main", "Chrome"},
        {"com.android.settings", "com.android.settings.Settings", "Settings"},
        {"com.android.deskclock", "com.android.deskclock.DeskClock", "Clock"},
        {"com.android.calendar", "com.android.calendar.AllInOneActivity", "Calendar"},
        {"com.android.gallery3d", "com.android.gallery3d.app.GalleryActivity", "Gallery"},
    };

    /** Installs an app with a launcher activity, as the package manager and LauncherApps list it. */
    public static void installApp(String packageName, String activityName, String label) {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        ApplicationInfo appInfo = new ApplicationInfo();
        appInfo.packageName = packageName;
        appInfo.name = label;
        appInfo.nonLocalizedLabel = label;
        appInfo.flags = ApplicationInfo.FLAG_INSTALLED;
        appInfo.enabled = true;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = appInfo;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        activity.name = activityName;
        activity.applicationInfo = appInfo;
        activity.nonLocalizedLabel = label;
        activity.exported = true;
        activity.enabled = true;
        shadowOf(pm).installPackage(packageInfo);
        ComponentName component = new ComponentName(packageName, activityName);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(pm).addActivityIfNotPresent(component);
        shadowOf(pm).addIntentFilterForActivity(component, filter);
        Object states = ReflectionHelpers.callConstructor(IncrementalStatesInfo.class,
                ClassParameter.from(boolean.class, false), ClassParameter.from(float.class, 1f),
                ClassParameter.from(long.class, 0L));
        LauncherActivityInfoInternal internal = new LauncherActivityInfoInternal(activity,
                (IncrementalStatesInfo) states, Process.myUserHandle());
        LauncherActivityInfo info = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, context),
                ClassParameter.from(LauncherActivityInfoInternal.class, internal));
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        shadowOf(launcherApps).addActivity(Process.myUserHandle(), info);
        shadowOf(launcherApps).addEnabledPackage(Process.myUserHandle(), packageName);
    }

    /** Waits until a pool (the image loader's two threads) has run everything it was given. */
    private static void drain(ThreadPoolExecutor pool) {
        long end = System.currentTimeMillis() + 30_000;
        while (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("image loading did not finish");
            }
            Thread.yield();
        }
    }

    /**
     * An app launch runs on a thread of its own (LauncherUtils.startLoading), which hands its end
     * to the main thread; that clears dialogShown. It is waited for, so that no launch of this
     * test ends in a later one.
     */
    private static void awaitLaunch() {
        long end = System.currentTimeMillis() + 30_000;
        while (Launcher.dialogShown) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app launch did not finish");
            }
            Thread.yield();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A placed widget's Widget settings, as a user opens them: long press and lift, then the menu's row. */
    public static void openWidgetSettings(Launcher launcher, android.view.View widget) {
        int[] at = new int[2];
        widget.getLocationOnScreen(at);
        launcher.getDragController().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10, 0));
        org.junit.Assert.assertTrue(widget.performLongClick());
        launcher.getDragController().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, at[0] + 10, at[1] + 10, 0));
        settle();
        ((android.view.View) StartApp.findText(launcher.getDragController(), launcher.getString(2131755209)).getParent()).performClick();
        settle();
    }

    /** Runs the launcher's background executor and the main looper until both are idle. */
    public static void settle() {
        for (int round = 0; round < 20; round++) {
            ExecutorService executor = CompatUtils.executor;
            if (executor != null && !executor.isShutdown()) {
                try {
                    executor.submit(() -> { }).get(30, TimeUnit.SECONDS);
                } catch (Exception e) {
                    throw new AssertionError("background work did not finish", e);
                }
            }
            drain((ThreadPoolExecutor) ImageLoader.getInstance().executor);
            shadowOf(Looper.getMainLooper()).idle();
            awaitLaunch();
            if (executor == CompatUtils.executor && shadowOf(Looper.getMainLooper()).isIdle()) {
                if (round > 1) {
                    return;
                }
            }
        }
    }
}
