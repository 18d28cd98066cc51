package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alvaria.nillauncher.Launcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.launcher.core.LauncherUtils;
import app.launcher.task.LauncherTask;
import common.BitmapsLoadedListener;
import iconcache.AppEntry;
import iconcache.BitmapCache;
import imageloading.BitmapCallback;
import menu.ContextMenu;

/**
 * The launcher's icon loader, and two small holders that share its shape.
 *
 * <p>As the loader (getInstance()): icons are kept in a memory cache and as PNG files under
 * files/icons, named by toFileName(key). A request for one key is answered from memory, else a
 * LauncherTask (kind 1) reads the file or renders the icon, saves it and delivers it to every
 * callback that waited for that key. A request for a list of keys (or icon entries, or file paths)
 * is answered on the main thread with one map from key to bitmap. Single bitmaps go to a
 * BitmapCallback, maps to a BitmapsLoadedListener.
 *
 * <p>As the city list panel's state (new ImageLoader() from the time-zone picker): the context, the
 * list of cities, its RecyclerView and layout manager. It is the launcher's context menu while the
 * panel is open, so back or a new intent closes it.
 *
 * <p>As the billing panel's client state (new ImageLoader() from the billing panel): the billing
 * client, the purchase listener, the product list and the product picked from it.
 */
public final class ImageLoader implements ContextMenu {
    private static final String TAG = "ImageLoader";
    private static ImageLoader instance;

    // ---------------------------------------------------------------- the icon loader
    /** Icons in memory, by key. */
    public final BitmapCache cache;
    /** Keys being loaded, to the callbacks waiting for them. */
    public final Object pendingCallbacks = new ConcurrentHashMap<String, List>();
    /** Main-thread handler the deliveries are posted to. */
    public final Object handler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor;

    // ---------------------------------------------------------------- the city list panel
    public Context context;
    public Object cities;
    public Object recyclerView;
    public Object layoutManager;

    // ---------------------------------------------------------------- the billing panel
    public Object billingClient;
    /** The purchase listener (the billing panel's IconLoader). */
    public Object listener;
    public Object productDetails;
    public Object selectedProduct;
    public Object client;

    public ImageLoader() {
        // An eighth of the heap, in kilobytes.
        this.cache = new BitmapCache((int) (Runtime.getRuntime().maxMemory() / 1024L / 8L), 0);
        this.executor = Executors.newFixedThreadPool(2);
    }

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    // ---------------------------------------------------------------- files

    /** A file name for a key: everything but letters, digits, '.', '_' and '-' becomes '_'. */
    public static String toFileName(String key) {
        if (key == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(key.length());
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            sb.append(Character.isLetterOrDigit(c) || c == '.' || c == '_' || c == '-' ? c : '_');
        }
        return sb.toString();
    }

    private static File iconDir() {
        return new File(Launcher.instance.getFilesDir(), "icons");
    }

    private static File iconFile(String key) {
        return new File(iconDir(), toFileName(key) + ".png");
    }

    /** Writes the icon under its key, in memory and on disk; a null bitmap writes nothing. */
    public void saveBitmap(String key, Bitmap bitmap) {
        if (key == null || bitmap == null) {
            return;
        }
        cache.put(key, bitmap);
        File dir = iconDir();
        if (!dir.exists() && !dir.mkdirs()) {
            Log.w(TAG, "Cannot create " + dir);
            return;
        }
        try (FileOutputStream out = new FileOutputStream(iconFile(key))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.w(TAG, "Cannot save icon " + key, e);
        }
    }

    private static Bitmap readFile(File file) {
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.w(TAG, "Cannot read " + file, e);
            return null;
        }
    }

    /** Drops the stored icon of a key, in memory and on disk, so the next load renders it again. */
    public static void invalidate(String key) {
        if (key == null) {
            return;
        }
        getInstance().cache.remove(key);
        removeStored(key);
    }

    /** Deletes the stored icon file of a key. */
    public static void removeStored(String key) {
        if (key == null || Launcher.instance == null) {
            return;
        }
        File file = iconFile(key);
        if (file.exists() && !file.delete()) {
            Log.w(TAG, "Cannot delete " + file);
        }
    }

    /** Keeps a set of freshly rendered icons, key to bitmap, in memory and on disk. */
    public void storeIcons(Map icons) {
        if (icons == null) {
            return;
        }
        for (Object entry : icons.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (e.getKey() instanceof String && e.getValue() instanceof Bitmap) {
                saveBitmap((String) e.getKey(), (Bitmap) e.getValue());
            }
        }
    }

    // ---------------------------------------------------------------- delivery

    /** Hands one bitmap to a single-bitmap callback. */
    public static void deliverBitmap(Object callback, Bitmap bitmap) {
        if (callback instanceof BitmapCallback) {
            ((BitmapCallback) callback).onBitmapLoaded(bitmap);
        }
    }

    /** Hands a key-to-bitmap map to a list callback. */
    public static void deliverIcons(Object callback, ConcurrentHashMap icons) {
        if (callback instanceof BitmapsLoadedListener) {
            ((BitmapsLoadedListener) callback).onBitmapsLoaded(icons);
        }
    }

    private void post(Runnable task) {
        ((Handler) handler).post(task);
    }

    // ---------------------------------------------------------------- single icons

    /**
     * Loads the icon of a key: from memory at once, else from its file or, when an entry is given,
     * by rendering the entry's app icon in its theme. Callbacks asking for a key that is already
     * loading wait for that load.
     */
    public void load(String key, AppEntry entry, Object callback) {
        Bitmap cached = (Bitmap) cache.get(key);
        if (cached != null) {
            deliverBitmap(callback, cached);
            return;
        }
        ConcurrentHashMap<String, List> pending = (ConcurrentHashMap<String, List>) pendingCallbacks;
        boolean start;
        synchronized (pending) {
            List waiters = pending.get(key);
            start = waiters == null;
            if (start) {
                waiters = new ArrayList();
                pending.put(key, waiters);
            }
            if (callback != null) {
                waiters.add(callback);
            }
        }
        if (start) {
            executor.execute(new LauncherTask(this, key, entry, 1));
        }
    }

    /** Loads the stored image of a key (no rendering). */
    public void load(String key, Object callback) {
        load(key, null, callback);
    }

    public void loadImage(String key, AppEntry entry, Object callback) {
        load(key, entry, callback);
    }

    public void loadBitmap(String key, AppEntry entry, Object callback) {
        load(key, entry, callback);
    }

    // ---------------------------------------------------------------- lists

    /** Loads the stored icons of a list of keys; the map holds the ones found. */
    public void load(List keys, Object callback) {
        final ArrayList copy = keys == null ? new ArrayList() : new ArrayList(keys);
        executor.execute(() -> {
            ConcurrentHashMap icons = new ConcurrentHashMap();
            for (Object k : copy) {
                if (!(k instanceof String)) {
                    continue;
                }
                String key = (String) k;
                Bitmap bitmap = (Bitmap) cache.get(key);
                if (bitmap == null) {
                    bitmap = readFile(iconFile(key));
                    if (bitmap != null) {
                        cache.put(key, bitmap);
                    }
                }
                if (bitmap != null) {
                    icons.put(key, bitmap);
                }
            }
            post(() -> deliverIcons(callback, icons));
        });
    }

    /**
     * Loads the icons of a list of entries, each by its key: stored ones are read, missing ones are
     * rendered from the entry's app and saved. The map is keyed by entry key.
     */
    public void loadIcons(List entries, Object callback) {
        final ArrayList copy = entries == null ? new ArrayList() : new ArrayList(entries);
        executor.execute(() -> {
            ConcurrentHashMap icons = new ConcurrentHashMap();
            for (Object o : copy) {
                if (!(o instanceof AppEntry)) {
                    continue;
                }
                AppEntry entry = (AppEntry) o;
                if (entry.key == null) {
                    continue;
                }
                Bitmap bitmap = (Bitmap) cache.get(entry.key);
                if (bitmap == null) {
                    bitmap = readFile(iconFile(entry.key));
                }
                if (bitmap == null) {
                    bitmap = renderAppIcon(entry);
                    saveBitmap(entry.key, bitmap);
                } else {
                    cache.put(entry.key, bitmap);
                }
                if (bitmap != null) {
                    icons.put(entry.key, bitmap);
                }
            }
            post(() -> deliverIcons(callback, icons));
        });
    }

    public void loadAppIcons(List entries, Object callback) {
        loadIcons(entries, callback);
    }

    /** Loads images from file paths (absolute, or relative to the app's files); keyed by path. */
    public void loadIconPaths(List paths, Object callback) {
        final ArrayList copy = paths == null ? new ArrayList() : new ArrayList(paths);
        executor.execute(() -> {
            ConcurrentHashMap icons = new ConcurrentHashMap();
            for (Object p : copy) {
                if (!(p instanceof String)) {
                    continue;
                }
                String path = (String) p;
                Bitmap bitmap = (Bitmap) cache.get(path);
                if (bitmap == null) {
                    File file = new File(path);
                    if (!file.isAbsolute() && Launcher.instance != null) {
                        file = new File(Launcher.instance.getFilesDir(), path);
                    }
                    bitmap = readFile(file);
                    if (bitmap != null) {
                        cache.put(path, bitmap);
                    }
                }
                if (bitmap != null) {
                    icons.put(path, bitmap);
                }
            }
            post(() -> deliverIcons(callback, icons));
        });
    }

    public void loadImages(List paths, Object callback) {
        loadIconPaths(paths, callback);
    }

    /** The app's own launcher icon at icon size, or null when the app cannot be found. */
    private static Bitmap renderAppIcon(AppEntry entry) {
        Launcher launcher = Launcher.instance;
        if (launcher == null || entry.packageName == null) {
            return null;
        }
        try {
            android.graphics.drawable.Drawable icon;
            if (entry.activityName != null) {
                icon = launcher.getPackageManager().getActivityIcon(
                        new android.content.ComponentName(entry.packageName, entry.activityName));
            } else {
                icon = launcher.getPackageManager().getApplicationIcon(entry.packageName);
            }
            return LauncherUtils.drawableToBitmap(icon);
        } catch (Exception e) {
            Log.w(TAG, "No icon for " + entry.packageName, e);
            return null;
        }
    }

    // ---------------------------------------------------------------- the city list panel as menu

    /** Closes the panel this state belongs to. */
    @Override
    public void dismiss() {
        LauncherUtils.closeDialog();
    }

    @Override
    public void goBack() {
        dismiss();
    }
}
