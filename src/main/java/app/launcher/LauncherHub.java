/*
 * Gathers many small single-method roles in one class, so the same object can be passed wherever a
 * time source, bitmap pool, list resetter, binder wrapper, callback or context menu is expected.
 * As a BitmapPool it keeps nothing: each request creates a new bitmap and each returned bitmap is
 * recycled. The UI callbacks act on the running Launcher instance: they show a loaded wallpaper,
 * store and persist a chosen drawer color, and refresh the UI.
 */
package app.launcher;

import app.bitmap.KeyUpdater;

import imageloading.BitmapCallback;

import colorpicker.ColorSelectionListener;

import app.launcher2.LauncherDelegate;

import app.pool.BitmapPool;

import app.recycle.Resetter;

import app.settings.DrawerSettings;

import app.state.LauncherState;

import app.time.TimeSource;

import ui.callbacks.Checkable;

import app.view.UiActions;
import app.view.UiRefresher;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzci;
import com.google.android.gms.ads.internal.util.client.zzq;
import com.alvaria.nillauncher.Launcher;

import java.security.MessageDigest;
import java.util.List;

import org.json.JSONObject;

public class LauncherHub implements TimeSource, zzq, KeyUpdater, BitmapPool, BitmapCallback, ColorSelectionListener, Checkable, Resetter, menu.ContextMenu {
    /**
     * The no-argument constructor sets no fields, so this one instance can be shared by every
     * caller.
     */
    public static final LauncherHub defaultInstance = new LauncherHub();
    public static LauncherHub sharedInstance;

    @Override
    public void reset(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public Object zza(Object obj) {
        IBinder binder = (IBinder) obj;
        if (binder == null) {
            return null;
        }
        // Returns the in-process interface when the binder lives in this process, otherwise wraps
        // the binder in a new proxy; a null binder yields null.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdPreloaderCreator");
        return localInterface instanceof zzci ? (zzci) localInterface : new zzci(binder);
    }

    @Override
    public void update(byte[] keyBytes, Object obj, MessageDigest messageDigest) {
    }

    public LauncherHub(JSONObject json) {
        json.optString("billingPeriod");
        json.optString("priceCurrencyCode");
        json.optString("formattedPrice");
        json.optLong("priceAmountMicros");
        json.optInt("recurrenceMode");
        json.optInt("billingCycleCount");
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        // Same as get; a freshly created bitmap also meets the dirty contract, which allows any
        // prior contents.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        // The bitmap is recycled rather than kept, so callers must not use it after handing it
        // back.
        bitmap.recycle();
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null result leaves the current wallpaper untouched.
        if (bitmap != null) {
            LauncherState state = Launcher.utilityHelper;
            Launcher.instance.getWallpaperView().setImageBitmap(bitmap);
        }
    }

    @Override
    public void onColorSelected(String str) {
        // The color is stored in the drawer settings and saved before the drawer view is
        // invalidated, so the redraw reads the new value.
        UiActions.prepare();
        ((DrawerSettings) LauncherDelegate.getInstance().delegate).color = str;
        LauncherDelegate.getInstance().saveAppListJson();
        Launcher.instance.getDrawerView().invalidate();
        UiRefresher.refresh();
    }

    @Override
    public boolean isActive() {
        // Both checks refresh the UI as a side effect; this one always reports true and the next
        // always false.
        UiRefresher.refresh();
        return true;
    }

    @Override
    public boolean isEnabledState() {
        UiRefresher.refresh();
        return false;
    }

    /**
     * The pool holds no bitmaps, so trimming and clearing have nothing to release.
     */
    @Override
    public void trimMemory(int level) {
    }

    @Override
    public void clearMemory() {
    }

    public LauncherHub() {
    }

    // Launcher keeps this as its context menu (start: menu.ContextMenu): a new intent dismisses
    // it and back closes it.
    @Override
    public void dismiss() {
        app.launcher.core.LauncherUtils.closeDialog();
    }

    @Override
    public void goBack() {
        // Back is handled the same as a dismissal.
        dismiss();
    }
}
