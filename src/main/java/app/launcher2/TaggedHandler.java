/*
 * A single callback class whose `kind`, fixed at construction, and untyped `payload` decide what
 * each implemented interface method does, so one class serves many unrelated listeners. Each
 * callback casts `payload` to the type it needs, so an instance must be handed only to callbacks
 * that match how it was built. The callbacks cover launcher screen rebuilds after app or color
 * picks, hashing a long into a digest through a reused 8-byte buffer, closing out a billing
 * activity result, stroke-adjusted corner sizes, and a JSON-backed ordered map of component
 * entries kept in preferences. Overlay events are forwarded as named dispatches on an executor.
 */
package app.launcher2;

import async.AbstractFuture;

import app.launcher.core.LauncherUtils;

import app.ui.ModeClickListener;

import com.google.android.material.shape.AdjustedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import styles.DockStyles;

import engine.Request;

import engine.Scheduler;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import app.darkness.DarknessListener;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.zzz;
import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzcgj;
import com.google.android.gms.internal.ads.zzgsv;
import com.google.android.gms.internal.ads.zzgsw;
import com.google.android.gms.internal.play_billing.zzc;
import com.alvaria.nillauncher.Launcher;

import app.picker.OnSingleSelectListener;

import app.badge.ColorPickerClickListener;
import app.badge.ShapeSettingsPanel;
import app.ui.ItemEditorPanel;
import app.launcher.core.AppSettings;
import app.collage.NineSlotCollageView;
import app.model2.HomeItem;
import model2.LayoutItem;
import app.drawer.ComponentKey;
import app.darkness.WallpaperBlurController;
import app.launcher.LauncherHub;
import app.customize.Dispatcher;
import app.picker.AppInfo;
import app.grid.GridSelector;
import androidx.core.util.Preconditions;
import styleables.StyleableIds;
import app.dock.DockStyleUpdater;
import app.ui.appearance.AppearancePage;
import app.factory.ValueSupplier;
import app.drawer2.TaskHandler;
import app.color.ColorSpec;
import colorpicker.ColorSelectionListener;
import ui.callbacks.Checkable;
import app.bitmap.BitmapSource;
import app.bitmap.KeyUpdater;
import androidx.activity.result.ActivityResultCallback;
import holder.ValueHolder;
import lifecycle.LifecycleHook;
import reporting.Reporter;
import app.layoutjson.LruCache2;
import app.layoutjson.LayoutJsonParser;
import app.layoutjson.FramePropertySetter;
import blur.BlurPipeline;
import tasks.DispatchRunnable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import common.BitmapsLoadedListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only `onSingleSelected` and `onColorSelected` branch on `kind`, each picking between two
 * behaviors. Every other callback ignores `kind` and relies only on the runtime type of `payload`.
 */
public final class TaggedHandler implements BitmapsLoadedListener, ColorSelectionListener, OnSingleSelectListener, zzgsw, AbstractFuture, ActivityResultCallback, ValueSupplier, ValueHolder, BitmapSource, DarknessListener, LifecycleHook, Checkable, Reporter, GridSelector, KeyUpdater {
    /**
     * Set lazily by `getSharedInstance`. Because the field is public, a direct read before the
     * first call sees null.
     */
    public static TaggedHandler sharedInstance;
    // Selects which of the implemented callbacks this instance serves
    public final int kind;
    /**
     * Its type comes from the constructor used, or from `loadEntries`, which fills a null payload.
     * A callback that receives an instance built for another purpose fails with ClassCastException
     * at its first cast.
     */
    public Object payload;

    /**
     * `flag` is not read, and `payload` stays null, which `loadEntries` treats as not yet loaded.
     * `getSharedInstance` builds its instance this way with kind 0.
     */
    public TaggedHandler(int kind, boolean flag) {
        this.kind = kind;
    }

    public TaggedHandler(Object input, int kind) {
        this.kind = kind;
        this.payload = input;
    }

    /**
     * The null check fails fast here, so `zza` never receives a null overlay later.
     */
    public TaggedHandler(zzz overlay) {
        this.kind = 6;
        Objects.requireNonNull(overlay);
        this.payload = overlay;
    }

    /**
     * Any negative inset throws IllegalArgumentException before anything is stored. `kind` is
     * always 15 for this path.
     */
    public TaggedHandler(ColorStateList colorStateList, ColorStateList colorStateList2, ColorStateList colorStateList3, int size, ShapeAppearanceModel shapeAppearanceModel, Rect rect) {
        this.kind = 15;
        Preconditions.checkArgumentNonnegative(rect.left);
        Preconditions.checkArgumentNonnegative(rect.top);
        Preconditions.checkArgumentNonnegative(rect.right);
        Preconditions.checkArgumentNonnegative(rect.bottom);
        this.payload = shapeAppearanceModel;
    }

    /**
     * Kind 19 gets an empty ArrayList. Every other kind gets an 8-byte ByteBuffer, exactly the
     * size of one long, which `update` relies on.
     */
    public TaggedHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
                this.payload = new ArrayList();
                return;
            default:
                this.payload = ByteBuffer.allocate(8);
                return;
        }
    }

    /**
     * A styleResId of 0 throws at once. The insets are read as left=index 0, top=index 2,
     * right=index 1, bottom=index 3, matching the Rect constructor's (left, top, right, bottom)
     * order. The TypedArray is recycled only after every attribute has been read, because reading
     * it after `recycle` is not allowed.
     */
    public static TaggedHandler createFromStyle(Context context, int styleResId) {
        Preconditions.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray attributes = context.obtainStyledAttributes(styleResId, StyleableIds.attrSet19);
        Rect rect = new Rect(attributes.getDimensionPixelOffset(0, 0), attributes.getDimensionPixelOffset(2, 0), attributes.getDimensionPixelOffset(1, 0), attributes.getDimensionPixelOffset(3, 0));
        ColorStateList colorStateList = DockStyles.getColorStateList(context, attributes, 4);
        ColorStateList colorStateList2 = DockStyles.getColorStateList(context, attributes, 9);
        ColorStateList colorStateList3 = DockStyles.getColorStateList(context, attributes, 7);
        int dimensionPixelSize = attributes.getDimensionPixelSize(8, 0);
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder(context, attributes.getResourceId(5, 0), attributes.getResourceId(6, 0)).build();
        attributes.recycle();
        return new TaggedHandler(colorStateList, colorStateList2, colorStateList3, dimensionPixelSize, shapeAppearanceModel, rect);
    }

    /**
     * Synchronized on the class, so two threads racing on the first call still create only one
     * instance.
     */
    public static synchronized TaggedHandler getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new TaggedHandler(0, false);
        }
        return sharedInstance;
    }


    /**
     * `payload` must be a RelativeLayout. If it is still attached, it is detached from its parent,
     * then the desktop grid is shown, the bottom sheet hidden and the desktop layout rebuilt. The
     * method returns true on every path.
     */
    @Override
    public boolean isActive() {
        RelativeLayout relativeLayout = (RelativeLayout) ((RelativeLayout) this.payload).getParent();
        if (relativeLayout != null) {
            relativeLayout.removeView((RelativeLayout) this.payload);
        }
        Launcher.getDesktopGrid().setVisibility(View.VISIBLE);
        Launcher.instance.hideBottomSheet();
        Launcher.buildDesktopLayout();
        return true;
    }

    /**
     * For kind 2, `payload` is a preference key string. For any other kind, it is a
     * ModeClickListener whose `data`, `view` and `target` hold a Map, a TextView and an
     * ItemEditorPanel.
     */
    @Override
    public void onSingleSelected(AppInfo appInfo) {
        AppSettings appSettingsInstance;
        SharedPreferences[] sharedPreferencesArr;
        SharedPreferences[] sharedPreferencesArr2;
        SharedPreferences[] sharedPreferencesArr3;
        switch (this.kind) {
            case 2:
                if (appInfo != null) {
                    // An unknown string saves nothing but still falls through to the reload and
                    // rebuild below.
                    switch ((String) this.payload) {
                        case "DEFAULTCAMERAAPP":
                            appSettingsInstance = AppSettings.getInstance();
                            // The assignment inside the argument updates the in-memory AppSettings
                            // field and the stored preference with the same key value. The app's
                            // label is then stored under a second preference.
                            appSettingsInstance.putStringPref(2131755628, appSettingsInstance.backupName = appInfo.getKey());
                            AppSettings appSettingsInstance2 = AppSettings.getInstance();
                            sharedPreferencesArr = new SharedPreferences[0];
                            appSettingsInstance2.putStringPref(2131755627, appInfo.label, sharedPreferencesArr);
                            break;
                        case "DEFAULTCLOCKAPP":
                            appSettingsInstance = AppSettings.getInstance();
                            appSettingsInstance.putStringPref(2131755630, appSettingsInstance.defaultClockApp = appInfo.getKey());
                            AppSettings appSettingsInstance3 = AppSettings.getInstance();
                            sharedPreferencesArr2 = new SharedPreferences[0];
                            appSettingsInstance3.putStringPref(2131755629, appInfo.label, sharedPreferencesArr2);
                            break;
                        case "DEFAULTCALCULATORAPP":
                            appSettingsInstance = AppSettings.getInstance();
                            appSettingsInstance.putStringPref(2131755626, appSettingsInstance.theme = appInfo.getKey());
                            AppSettings appSettingsInstance4 = AppSettings.getInstance();
                            sharedPreferencesArr3 = new SharedPreferences[0];
                            appSettingsInstance4.putStringPref(2131755625, appInfo.label, sharedPreferencesArr3);
                            break;
                    }
                }
                // Runs even when `appInfo` is null, so cancelling a pick still reloads preferences
                // and redraws.
                LauncherUtils.reloadPreferences();
                Launcher launcherInstance = Launcher.instance;
                // Clearing first means the scrim ends up holding exactly one freshly built desktop
                // layout rather than stacking them.
                launcherInstance.getDrawerScrim().removeAllViews();
                launcherInstance.getDrawerScrim().addView(Launcher.buildDesktopLayout());
                launcherInstance.getDrawerScrim().refresh();
                return;
            default:
                if (appInfo != null) {
                    // A null `appInfo` in this branch leaves the editor untouched. Otherwise four
                    // entries are written into the map, the label is shown, and the preview
                    // replaces the overlay.
                    ModeClickListener listener = (ModeClickListener) this.payload;
                    ((Map) listener.data).put("ID_PKG_NAME", appInfo.packageName);
                    ((Map) listener.data).put("ID_ACT_NAME", appInfo.activityName);
                    ((Map) listener.data).put("ID_APP_NAME", appInfo.label);
                    ((Map) listener.data).put("ID_ICON_PATH", LauncherUtils.customWidgetIconName(appInfo.getKey()));
                    ((TextView) listener.view).setText(appInfo.label);
                    ((ItemEditorPanel) listener.target).showPreview(((ItemEditorPanel) listener.target).previewContainer);
                    ((ItemEditorPanel) listener.target).hideOverlay();
                    return;
                }
                return;
        }
    }

    @Override
    public boolean isEnabledState() {
        return false;
    }
    /**
     * The digest is fed the key bytes followed by the 8 big-endian bytes of the long, ByteBuffer's
     * default order. For example, a value of 1 contributes 00 00 00 00 00 00 00 01. `value` must
     * be a Long, and `payload` must be the buffer from the int constructor.
     */
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Long longValue = (Long) value;
        messageDigest.update(keyBytes);
        // The shared 8-byte buffer is reused, so access to it is serialized
        synchronized (((ByteBuffer) this.payload)) {

            ((Buffer) ((ByteBuffer) this.payload)).position(0);

            // `putLong` advances the position to 8, so the reset above is needed. Without it, a
            // second call would throw BufferOverflowException. `array()` returns the whole backing
            // array regardless of position.
            messageDigest.update(((ByteBuffer) this.payload).putLong(longValue).array());
        }
    }

    @Override
    public Object get2() {
        // Builds a new Request on each call from the ColorSpec's scheduler and task handler.
        return new Request((Scheduler) ((ColorSpec) this.payload).scheduler, (TaskHandler) ((ColorSpec) this.payload).taskHandler);
    }

    /**
     * The result receiver, if present, gets the response code read from the result intent by
     * `zzc.zzi`, plus the intent's extras, or null when there is no intent. The activity is
     * finished on every path, including after logging.
     */
    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.payload;
        Intent intent = activityResult.getData();
        int responseCode = zzc.zzi(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.M;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = activityResult.getResultCode();
        // -1 is Activity.RESULT_OK. A log line is written whenever either the result code or the
        // response code differs from its expected value.
        if (resultCode != -1 || responseCode != 0) {
            zzc.zzn("ProxyBillingActivityV2", "Subscription management action finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    /**
     * `payload` must be a MaterialShapeDrawable. Relative sizes are returned unchanged. Other
     * sizes are wrapped with a negative offset, so a stroke width of 4f gives
     * AdjustedCornerSize(-2f, size).
     */
    public CornerSize withNegatedOffset(CornerSize size) {
        if (!(size instanceof RelativeCornerSize)) {
            // The drawable's stroke inset is half its stroke width.
            return new AdjustedCornerSize(-((MaterialShapeDrawable) this.payload).getStrokeWidth() / 2.0f, size);
        }
        return size;
    }


    @Override
    public Object get() {
        // The Context comes from the Dispatcher's `target`. Each call builds a new pipeline with a
        // fresh hub and blur controller.
        Context context = (Context) ((Dispatcher) this.payload).target;
        return new BlurPipeline(context, new LauncherHub(), new WallpaperBlurController());
    }

    /**
     * `payload` is the collage. Each item's bitmap is looked up by its content's text and appended
     * in item order. If `bitmaps` started empty, index i of `bitmaps` matches index i of `items`.
     * A key missing from the cache appends null.
     */
    @Override
    public void onBitmapsLoaded(ConcurrentHashMap iconCache) {
        NineSlotCollageView collage = (NineSlotCollageView) payload;

        for (HomeItem item : (List<HomeItem>) collage.items) {
            String key = ((LayoutItem) item.content).info.text;

            Bitmap bmp = (Bitmap) iconCache.get(key);

            collage.bitmaps.add(bmp);
        }

        // Triggers a redraw so the newly appended bitmaps are drawn.
        collage.invalidate();
    }

    @Override
    public void setIconBitmap(Bitmap b) {
        // A null bitmap is ignored, and the view keeps its current image.
        if (b != null) {
            ((ImageView) payload).setImageBitmap(b);
        }
    }

    // Lazily loads the access-ordered entries from the stored JSON
    public LinkedHashMap loadEntries() {

        // A null payload means the entries have not been read yet. Once set, later calls return
        // the same map and never reread the preference.
        if ((LruCache2) payload == null) {

            // Capacity 8 and load factor 0.75, with access ordering turned on, so reading an entry
            // moves it to the end of iteration order.
            LruCache2 map = new LruCache2(8, .75f, true);
            try {

                // With no stored preference, the map stays empty and is still cached.
                String json = AppSettings.getInstance()
                        .readString(2131755758, null);

                if (json != null) {

                    JSONObject obj = new JSONObject(json);
                    Iterator<String> keys = obj.keys();

                    while (keys.hasNext()) {

                        String key = keys.next();
                        // Each value must itself be a JSON object, or a JSONException is thrown.
                        JSONObject item = obj.getJSONObject(key);

                        ComponentKey info = new ComponentKey();

                        // These read the same four JSON keys that `saveEntries` writes, so a saved
                        // map loads back with the same fields.
                        LayoutJsonParser.readString(item,"label", new FramePropertySetter(info, 4));
                        LayoutJsonParser.readString(item,"pkgName", new FramePropertySetter(info, 8));
                        LayoutJsonParser.readString(item,"activityName", new FramePropertySetter(info, 10));
                        LayoutJsonParser.readString(item,"iconPath", new FramePropertySetter(info, 11));

                        map.put(key, info);
                    }
                }

            } catch (JSONException e) {
                // On malformed JSON the exception propagates unchecked before `payload` is
                // assigned, so the next call tries to parse again.
                throw new RuntimeException(e);
            }

            payload = map;
        }

        return (LruCache2) payload;
    }

    /**
     * Returns a new list of the values in reverse iteration order. Under access ordering, that
     * puts the most recently used or added entry first. Changing the list does not change the map.
     */
    public synchronized ArrayList getReversedEntries() {

        ArrayList list = new ArrayList(loadEntries().values());

        Collections.reverse(list);

        return list;
    }

    /**
     * Serializes the map by hand into one JSON object keyed by the map keys, then stores it under
     * the same preference `loadEntries` reads. Iteration runs over a copy of the map.
     */
    public void saveEntries() {

        LinkedHashMap data = loadEntries();

        StringBuilder sb = new StringBuilder();
        sb.append("{");

        for (Iterator<Map.Entry<String, ComponentKey>> it =
             new LinkedHashMap<>(data).entrySet().iterator();
             it.hasNext(); ) {

            Map.Entry<String, ComponentKey> e = it.next();
            ComponentKey item = e.getValue();

            // `quote` escapes and wraps the key, so keys containing quotes or backslashes still
            // produce valid JSON.
            sb.append(JSONObject.quote(e.getKey()));
            sb.append(":");
            sb.append("{");

            LayoutJsonParser.appendString("label", item.label, sb);
            LayoutJsonParser.appendString("pkgName", item.packageName, sb);
            LayoutJsonParser.appendString("activityName", item.className, sb);
            LayoutJsonParser.appendString("iconPath", item.title, sb);
            // Strips the comma after the last field, so one entry keyed "a" ends as {"a":{...}}
            // once the closing brace is added below.
            LayoutJsonParser.removeTrailingComma(sb);

            sb.append("},");
        }

        LayoutJsonParser.removeTrailingComma(sb);
        sb.append("}");

        AppSettings.getInstance()
                .putStringPref(2131755758, sb.toString());
    }
    @Override
    public void onColorSelected(String str) {
        // For kind 1, `payload` is a ColorPickerClickListener. For any other kind, it is an
        // AppearancePage.
        switch (this.kind) {
            case 1:
                ColorPickerClickListener colorPickerClickListener = (ColorPickerClickListener) this.payload;
                colorPickerClickListener.host.shapeConfig.summary = str;
                colorPickerClickListener.settings.setColorHex(str);
                ShapeSettingsPanel.hidePreview(colorPickerClickListener.host);
                // The refresh and pending-edit flags are set before `persistShapeConfig`, so the
                // persisted state already reflects the finished edit.
                colorPickerClickListener.host.needsRefresh = true;
                colorPickerClickListener.host.hasPendingEdit = false;
                colorPickerClickListener.host.persistShapeConfig();
                return;
            default:
                AppearancePage appearancePage = (AppearancePage) this.payload;
                AppSettings.getInstance();
                DockStyleUpdater dockStyleUpdater = (DockStyleUpdater) LauncherDelegate.getInstance().delegate;
                // The chosen color string is stored on the delegate and saved before the drawer is
                // invalidated, so the redraw can pick up the new value.
                dockStyleUpdater.dockView = str;
                LauncherDelegate.saveAppListJson();
                Launcher.instance.getDrawerView().invalidate();
                appearancePage.dismissDialog("IS_COLOR_PICKER_DIALOG_OPEN");
                appearancePage.rebuildColorViews();
                return;
        }
    }

    /**
     * `payload` is the overlay. A non-empty `zzb()` value is copied to `overlay.a` only when the
     * flag read from `zzba` is false, and this happens before any event-code handling.
     */
    @Override
    public void zza(zzgsv event) {
        zzz overlay = (zzz) this.payload;
        if (!TextUtils.isEmpty(event.zzb())) {
            zzbix flag = zzbjg.zznh;
            if (!((Boolean) zzba.zzc().zzd(flag)).booleanValue()) {
                overlay.a = event.zzb();
            }
        }
        // Codes 8152, 8153 and 8155 each post a dispatch named after the event with an empty map.
        // Codes 8160 to 8162 post a failure dispatch carrying the code as text. Code 8157 clears
        // the overlay's `a`, `b` and `e` fields. Every other code is ignored.
        int code = event.zza();
        if (code != 8152) {
            if (code == 8153) {
                HashMap map = new HashMap();
                // Each dispatch runs on the `zzcgj.zzf` executor rather than inline, and each gets
                // its own new map.
                zzcgj.zzf.execute(new DispatchRunnable(overlay, "onLMDOverlayClicked", map, 6));
                return;
            }
            if (code == 8155) {
                HashMap map2 = new HashMap();
                zzcgj.zzf.execute(new DispatchRunnable(overlay, "onLMDOverlayClose", map2, 6));
                return;
            }
            if (code != 8157) {
                switch (code) {
                    case 8160:
                    case 8161:
                    case 8162:
                        HashMap map3 = new HashMap();
                        map3.put("error", String.valueOf(event.zza()));
                        zzcgj.zzf.execute(new DispatchRunnable(overlay, "onLMDOverlayFailedToOpen", map3, 6));
                        return;
                    default:
                        return;
                }
            }
            // This clear runs after the copy above, so for code 8157 any value just stored in `a`
            // is discarded.
            overlay.a = null;
            overlay.b = null;
            overlay.e = false;
            return;
        }
        HashMap map4 = new HashMap();
        zzcgj.zzf.execute(new DispatchRunnable(overlay, "onLMDOverlayOpened", map4, 6));
    }
}
