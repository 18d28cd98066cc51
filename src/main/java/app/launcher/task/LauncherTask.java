/*
 * Runs one of seven background jobs chosen by an integer kind, on whichever thread executes it;
 * most kinds hand their result back by posting a runnable to a Handler. Kind 0 routes a log event
 * to a registered transport backend inside the runtime's critical section. Kind 1 loads or builds
 * an app icon and delivers it to the callers queued for that key. Kinds 3 and 4 decode and round
 * an asset image, kind 2 rebuilds the saved app map, and kind 5 starts emoji font loading. Any
 * other kind rebuilds the hidden-app list; the three untyped fields carry each kind's inputs and
 * are cast back in run().
 */
package app.launcher.task;

import app.icons.AppUtils;
import app.icons.IconLoader;
import app.icon2.IconView;
import app.launcher.tasks.BitmapDelivery;
import app.launcher.tasks.BitmapRequest;
import app.launcher.settings.DropAnimator;
import app.model.ThemeConfig;
import app.data.WidgetBinding;
import app.launcher2.LauncherDelegate;
import app.launcher2.AppInfoCache;
import app.launcher2.AppHelper;
import app.launcher2.TaggedHandler;
import app.dock.DockStyleUpdater;
import app.repo.RepoRef;
import app.drawer2.HiddenAppsLoader;
import app.drawer2.TaskHandler;
import app.picker.AppInfo;
import async.FutureValue;
import backend.BackendHandle;
import imageloading.BitmapCallback;
import app.constants.AppConstants;
import iconcache.AppEntry;
import iconcache.BitmapCache;
import app.image.ImageLoader;
import persistence.Dispatcher;
import scheduling.Scheduler;
import transport.LogEvent;
import transport.TransportContext;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import styles.DockStyles;
import uploader.TransportBackend;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

/**
 * All four fields are final and set in a constructor, so a task is fully described when it is
 * queued; each branch of run() reads the three slots with its own casts.
 */
public final class LauncherTask implements Runnable {
    /**
     * Selects the branch in run(): 0 to 5 each have a case, and any other value falls through to
     * the hidden-app loader.
     */
    public final int taskKind;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    /**
     * Builds a kind-0 task: the runtime becomes the owner, the transport context the payload and
     * the log event the extra.
     */
    public LauncherTask(TransportRuntime runtime, TransportContext context, FutureValue callback,
                        LogEvent event) {
        this.taskKind = 0;
        this.owner = runtime;
        this.payload = context;
        this.extra = event;
    }

    /**
     * The caller must pass objects matching the casts of the chosen kind, or run() fails with a
     * ClassCastException.
     */
    public LauncherTask(Object owner, Object payload, Object extra, int taskKind) {
        this.taskKind = taskKind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (taskKind) {
            case 0: {
                TransportContext context = (TransportContext) payload;
                final String backendName = context.backendName;
                final LogEvent logEvent = (LogEvent) extra;
                final TransportRuntime runtime = (TransportRuntime) owner;
                // getClass() on a null reference throws NullPointerException, and this line sits
                // outside the try below, so a missing runtime escapes run().
                runtime.getClass();
                final Logger logger = TransportRuntime.LOGGER;
                try {
                    // Backends are looked up by name; for an unregistered name only a warning is
                    // logged and the event is not scheduled.
                    final BackendHandle backend = runtime.backendRegistry.get(backendName);
                    if (backend == null) {
                        final String format = String.format(
                                "Transport backend '%s' is not registered",
                                new Object[]{backendName});
                        logger.warning(format);
                        new IllegalArgumentException(format);
                    } else {
                        // The backend decorates the event first, and the returned event, not the
                        // original, is what gets scheduled.
                        final LogEvent decoratedEvent = ((TransportBackend) backend).decorate(logEvent);
                        // The runtime's guard must be a Dispatcher; scheduling happens inside its
                        // critical section as a kind-0 SchedulerTask carrying the context and the
                        // decorated event.
                        final Scheduler scheduler = runtime.guard;
                        final TransportContext transportContext = context;

                        ((Dispatcher) scheduler).runCriticalSection(
                                new SchedulerTask(runtime, transportContext, decoratedEvent, 0));
                    }
                } catch (Exception e) {
                    // An exception from lookup, decoration or scheduling is only logged and does
                    // not propagate out of run().
                    logger.warning("Error scheduling event " + e.getMessage());
                }
                break;
            }
            case 1: {
                final ImageLoader imageLoader = (ImageLoader) owner;
                String mNameKey = (String) payload;
                AppEntry entry = (AppEntry) extra;
                imageLoader.getClass();
                // The name key is turned into the file name looked up in the app's files/icons
                // directory, as icons/<name>.png.
                String fileName = ImageLoader.toFileName(mNameKey);

                Bitmap bitmap = null;

                try {
                    java.io.File dir = new java.io.File(Launcher.instance.getFilesDir(), "icons");
                    java.io.File file = new java.io.File(dir, fileName + ".png");

                    // A missing file is not an error: bitmap stays null and the icon is built
                    // below. decodeStream also yields null for data it cannot decode.
                    if (file.exists()) {
                        java.io.FileInputStream fis = new java.io.FileInputStream(file);
                        bitmap = android.graphics.BitmapFactory.decodeStream(fis);
                        fis.close();
                    }
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
                // A disk hit goes only into the memory cache and is not saved again.
                if (bitmap != null) {
                    imageLoader.cache.put(mNameKey, bitmap);
                } else if (entry != null && entry.themeConfig != null) {

                    // Reached only when no file was decoded and the entry has a theme config; with
                    // neither, the waiters below receive a null bitmap.
                    final AppUtils appUtils;
                    // Lazily creates the shared AppUtils under its class lock, so concurrent tasks
                    // end up with one instance.
                    synchronized (AppUtils.class) {
                        if (AppUtils.instance == null) {
                            AppUtils.instance = new AppUtils();
                        }
                        appUtils = AppUtils.instance;
                    }
                    final ThemeConfig themeConfig = entry.themeConfig;
                    final String componentPackage = entry.packageName;
                    final String componentActivity = entry.activityName;
                    appUtils.getClass();

                    Bitmap icon2 = null;
                    long startTime = System.currentTimeMillis();


                    try {
                        AppSettings.getInstance().readString(R.string.key_system_ui_curr_tag, null);

                        String fetchedValue;
                        // The status bar height, in pixels, is the edge size for every icon built
                        // in this branch.
                        int iconSize = Launcher.getStatusBarHeight();
                        // The custom icon map is filled once from three fixed sets plus brand
                        // mappings; the same lock also covers the per-call default-app additions
                        // and the lookup, so tasks in this branch don't read the map while another
                        // is filling it.
                        synchronized (AppConstants.class) {
                            if (AppConstants.customIconMap == null) {
                                AppConstants.customIconMap = new HashMap<>();
                                AppConstants.addIconsFirstSet();
                                AppConstants.addIconsSecondSet();
                                AppConstants.addIconsThirdSet();
                                app.icon.BrandIcons.addComponentMappings(AppConstants.customIconMap);
                            }
                            // The icon is named as the home screen names it (IconLoader.loadAllIcons): the
                            // styled apps above and the default apps the home was built with.
                            app.icons.IconLoader.addDefaultAppIcons(AppSettings.getInstance().readString(2131755651, null), AppConstants.customIconMap);

                            final HashMap utils = AppConstants.customIconMap;
                            Log.d("CUSTOM_ICON", "fetched pkgAct" + componentPackage + "/" + componentActivity);
                            // Looks up by package and activity; null means this component has no
                            // custom icon name.
                            fetchedValue = AppUtils.getCustomIconName(componentPackage, componentActivity, utils);
                        }
                        Log.d("CUSTOM_ICON", "fetched-" + fetchedValue);
                        if (fetchedValue != null) {
                            Log.d("CUSTOM_ICON", "got-" + fetchedValue);
                            // A named icon is drawn in the theme's style at the status-bar size.
                            icon2 = DockStyles.createCustomIcon(fetchedValue, Launcher.instance, themeConfig, iconSize);
                            Log.d("componentInfoLoadedMap", "Time taken to load icon" + (System.currentTimeMillis() - startTime));

                        }
                        // No style and no drawable by that name (a default app's name no class draws):
                        // the app's own icon, as on the home screen.
                        if (icon2 == null) {

                            // getActivityIcon throws NameNotFoundException for an unknown
                            // component; the catch below takes it and icon2 stays null.
                            Drawable drawableLoad = Launcher.instance.getPackageManager().getActivityIcon(new ComponentName(componentPackage, componentActivity));

                            // Themes with 37 columns use drawableToFullBitmap with no background;
                            // any other theme has the drawable composed over an optional
                            // background.
                            if (themeConfig.columns == 37) {
                                icon2 = WidgetBinding.drawableToFullBitmap(drawableLoad, iconSize);
                            } else {
                                Bitmap mBitmapCovert = WidgetBinding.drawableToBitmap(drawableLoad, iconSize);
                                Bitmap mugBitmap = null;


                                // With padding 4 no background is drawn and composeIcon gets null
                                // for it; other paddings first render an IconView into a square
                                // ARGB bitmap of the status-bar size.
                                if (themeConfig.padding != 4) {
                                    int size = Launcher.getStatusBarHeight();
                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);

                                    IconView imageView = new IconView(Launcher.instance, themeConfig);
                                    imageView.setLayoutParams(params);

                                    mugBitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888);
                                    android.graphics.Canvas mugCanvas = new android.graphics.Canvas(mugBitmap);

                                    imageView.draw(mugCanvas);

                                }

                                icon2 = WidgetBinding.composeIcon(mugBitmap, mBitmapCovert, themeConfig);
                            }

                        }
                    } catch (Exception exception) {
                        // Any failure leaves icon2 as it was, null if nothing was built yet, and
                        // that value is still saved and delivered below.
                        Log.d("CUSTOM_ICON", "expection-" + exception.getMessage());
                        Log.d("CUSTOM_ICON", "return-" + null);
                    }


                    // Built icons, even a null one, go through saveBitmap before delivery.
                    imageLoader.saveBitmap(mNameKey, icon2);
                    bitmap = icon2;
                }

                // The waiting list is removed from the map under the map's own monitor, so it is
                // detached before it is posted.
                List waiters = null;
                synchronized ((ConcurrentHashMap) imageLoader.pendingCallbacks) {
                    waiters = (List) ((ConcurrentHashMap) imageLoader.pendingCallbacks).remove(mNameKey);
                }

                // Waiters receive the bitmap on the loader's handler; a key with no waiters is
                // only cached or saved.
                if (waiters != null) {
                    ((Handler) imageLoader.handler).post(new BitmapDelivery(2, waiters, bitmap));
                }

                break;
            }
            case 2: {
                // Rebuilds the shared app map from the payload list, saves it to preferences, then
                // posts a kind-5 BitmapDelivery to the drop animator's host handler.
                final DropAnimator dropAnimator = (DropAnimator) owner;
                Map<String, AppInfo> appMap = (HashMap<String, AppInfo>)
                        AppInfoCache.getInstance().loadAppMap();
                // Clearing first makes the map mirror the list: entries missing from the payload
                // are dropped.
                appMap.clear();
                for (int j = 0; j < ((ArrayList<AppInfo>) payload).size(); j++) {
                    Map<String, AppInfo> currentMap = (HashMap<String, AppInfo>)
                            AppInfoCache.getInstance().loadAppMap();
                    // The key joins package and activity with a slash, such as
                    // com.example.app/com.example.app.Main; a later item with the same key
                    // replaces an earlier one.
                    String key =
                            ((ArrayList<AppInfo>) payload).get(j).packageName + "/" + ((ArrayList<AppInfo>) payload).get(j).activityName;
                    currentMap.put(key, ((ArrayList<AppInfo>) payload).get(j));
                }
                (AppInfoCache.getInstance()).saveToPreferences();

                (((Handler) dropAnimator.host)).post(new BitmapDelivery(5, dropAnimator, (AppHelper) extra));
                break;
            }
            case 3: {
                // Decodes an asset through the IconLoader's context and rounds its corners by 10
                // dp converted to pixels. The result, or null after any failure, is always posted
                // to the callback on the main looper.
                String assetPath = (String) payload;
                Bitmap bitmap1 = null;
                try {
                    InputStream inputStream =
                            ((Context) ((IconLoader) owner).secondary).getAssets().open(assetPath);
                    try {
                        Bitmap bitmap2 = BitmapFactory.decodeStream(inputStream);
                        bitmap1 = IconLoader.roundBitmap(bitmap2, LauncherUtils.dpToPx(10.0F));
                    } catch (Throwable throwable) {
                        // On failure the stream is closed, and any close failure is added as
                        // suppressed to the original, which is rethrown to the outer catch and
                        // printed.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable throwable1) {
                                throwable.addSuppressed(throwable1);
                            }
                        }
                        throw throwable;
                    }
                    // The stream is closed after success too; a close failure is printed, but the
                    // rounded bitmap is still delivered.
                    if (inputStream != null) inputStream.close();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                ((new Handler(Looper.getMainLooper()))).post(new BitmapDelivery(9, (BitmapCallback) extra, bitmap1));

                break;
            }
            case 4: {
                // Like kind 3, but it reads through the drop animator's host context, adds a
                // border, caches the result and posts to a BitmapRequest.
                String assetPath = (String) payload;
                final DropAnimator finalDropAnimator = (DropAnimator) owner;
                Context context = (Context) finalDropAnimator.host;
                Bitmap bitmap = null;

                try {
                    InputStream inputStream = context.getAssets().open(assetPath);
                    try {
                        Bitmap originalBitmap = BitmapFactory.decodeStream(inputStream);

                        // The three sizes are given in dp and converted to pixels for the current
                        // screen density.
                        bitmap = DropAnimator.roundWithBorder(
                                originalBitmap,
                                LauncherUtils.dpToPx(10.0F),
                                LauncherUtils.dpToPx(9.0F),
                                LauncherUtils.dpToPx(1.0F)
                        );

                        // Only non-null results are cached, keyed by asset path, so a failed load
                        // leaves no cache entry.
                        if (bitmap != null) {
                            ((BitmapCache) finalDropAnimator.bitmapCache).put(assetPath, bitmap);
                        }

                    } catch (Throwable throwable) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable throwable1) {
                                throwable.addSuppressed(throwable1);
                            }
                        }
                        throw throwable;
                    }
                    if (inputStream != null)
                        inputStream.close();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                final BitmapRequest mBitmapRequest = (BitmapRequest) extra;
                // Delivery uses a Handler on the host context's main looper and runs even after a
                // failed load, then with a null bitmap.
                Handler handler = new Handler(context.getMainLooper());

                handler.post(new BitmapDelivery(10, mBitmapRequest, bitmap));
                break;
            }
            case 5: {
                // owner is the context the emoji font is requested with.
                final Context loaderOwner = (Context) owner;
                final EmojiCompat.MetadataRepoLoaderCallback callback = (EmojiCompat.MetadataRepoLoaderCallback) payload;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) extra;
                loaderOwner.getClass();
                try {
                    final FontRequestEmojiCompatConfig fontConfig = AppConstants.createFontConfig(loaderOwner);
                    // A null config becomes an exception, so the catch below reports it to the
                    // callback and shuts the executor down like any other failure.
                    if (fontConfig != null) {
                        // The font is loaded on the given executor. The library loads the
                        // metadata itself; a failure is reported to the callback, and the executor
                        // is shut down once loading has ended either way.
                        fontConfig.setLoadingExecutor(threadPoolExecutor);
                        fontConfig.registerInitCallback(new EmojiCompat.InitCallback() {
                            @Override
                            public void onInitialized() {
                                // Success only shuts the executor down; the callback is not called
                                // here.
                                threadPoolExecutor.shutdown();
                            }

                            @Override
                            public void onFailed(Throwable throwable) {
                                callback.onFailed(throwable);
                                threadPoolExecutor.shutdown();
                            }
                        });
                        EmojiCompat.init(fontConfig);
                    } else {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                } catch (Throwable t) {
                    // Catches Throwable, so errors thrown during setup or init also reach the
                    // callback, and the executor is shut down on this path as well.
                    callback.onFailed(t);
                    threadPoolExecutor.shutdown();
                }
                break;
            }
            default: {
                // Any kind other than 0 to 5: rebuilds the saved hidden-app set from the payload
                // list of RepoRef items, then posts a HiddenAppsLoader with the start time to the
                // loader's secondary handler.
                final TaskHandler hiddenAppsLoader2 = (TaskHandler) owner;
                hiddenAppsLoader2.getClass();
                final long startTime = System.currentTimeMillis();
                Log.d(
                        "LAUNCHER_LOG", TaskHandler.class.getSimpleName().concat(
                                "-->Hidden App list loading begin")
                );
                // Gathers the hidden items that also appear in the tagged entries; they are
                // removed from that map after the first loop.
                final ArrayList<Object> list = new ArrayList<Object>();
                // The hidden-item map is cleared so that it ends up holding only the payload
                // items.
                AppHelper.getInstance().loadItems()
                        .clear();
                for (int j = 0; j < ((ArrayList) payload).size(); ++j) {
                    // Each item is rebuilt from label, package, class and user handle and marked
                    // hidden on the new object; the payload objects themselves are not changed.
                    final RepoRef hiddenItem =
                            new RepoRef(
                                    ((RepoRef) ((ArrayList) payload).get(j)).label,
                                    ((RepoRef) ((ArrayList) payload).get(j)).packageName,
                                    ((RepoRef) ((ArrayList) payload).get(j)).className,
                                    ((RepoRef) ((ArrayList) payload).get(j)).userHandle
                            );
                    hiddenItem.hidden = true;
                    hiddenItem.iconPath = ((RepoRef) ((ArrayList) payload).get(j)).iconPath;
                    AppHelper.getInstance().loadItems()
                            .put(
                                    hiddenItem.fullName(), hiddenItem
                            );
                    // Membership in the tagged entries is checked with the same fullName key used
                    // for the hidden map.
                    if (TaggedHandler
                            .getSharedInstance()
                            .loadEntries()
                            .containsKey(
                                    ((RepoRef) ((ArrayList) payload).get(j)).fullName()
                            )
                    ) {
                        list.add(hiddenItem);
                    }
                }
                AppHelper.getInstance()
                        .saveItems();
                // Removal and the second save run only when at least one item matched, so the
                // tagged entries are rewritten only when they changed.
                if (list.size() > 0) {
                    for (final Object next : list) {
                        TaggedHandler
                                .getSharedInstance()
                                .loadEntries()
                                .remove(
                                        ((RepoRef) next).fullName());
                    }
                    TaggedHandler.getSharedInstance()
                            .saveEntries();
                }
                // With both maps saved, the alphabet index is rebuilt over the delegate
                // controller's list and the app list JSON is saved before the UI side is posted.
                app.launcher.util.LauncherUtils.buildAlphabetIndex(
                        (ArrayList) ((DockStyleUpdater) LauncherDelegate.getInstance()
                                .delegate).controller
                );
                LauncherDelegate.getInstance()
                        .getClass();
                LauncherDelegate.saveAppListJson();
                ((Handler) hiddenAppsLoader2.secondary).post(new HiddenAppsLoader(hiddenAppsLoader2,
                        startTime, (TaggedHandler) extra));
            }
        }
    }
}
