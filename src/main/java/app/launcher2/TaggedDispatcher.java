/*
 * Acts as one multi-purpose object whose job is chosen by the constructor that builds it: each
 * constructor stores a kind tag and fills two untyped slots, first and second, and each method
 * casts those slots to the types it expects. The methods cover launcher layout settings (parsed
 * from JSON, read and written back), Room queries on preferences and work tags, a grouped
 * least-recently-used map and a keyed lock table for pooled objects, billing event logging and
 * purchase results, ad mediation callbacks, image fetch and decode callbacks, window insets,
 * action modes and fragment lifecycle forwarding. The settings methods share the getInstance()
 * singleton, whose second slot starts null, so parseSettings must run on it before
 * serializeSettings or any screen getter. In the grouped map, addToLruList links new entries at
 * the back, takeFromLru moves an entry to the front, and pollLruEntry drains from the back.
 */
package app.launcher2;

import iconcache.AppEntry;
import iconcache.BitmapCache;
import common.BitmapsLoadedListener;
import common.PurchaseAcknowledger;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

import app.launcher.settings.DropAnimator;

import text.bidi.TaggedValue;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.WindowInsetsCompat;

import billing.BillingOutcome;
import billing.PurchaseRecord;
import billing.PurchasesListener;

import android.animation.Animator;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;

import androidx.fragment.app.H_2;
import androidx.fragment.app.S;
import androidx.fragment.app.q_2;
import androidx.work.impl.WorkDatabase_Impl;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bumptech.glide.util.Preconditions;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zze;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzt;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.google.android.gms.internal.ads.zzgbp;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjj;
import com.google.android.gms.internal.play_billing.zzjl;
import com.google.android.gms.internal.play_billing.zzjp;
import com.google.android.gms.internal.play_billing.zzjq;
import com.google.android.gms.internal.play_billing.zzju;
import com.google.android.gms.internal.play_billing.zzjz;
import com.google.android.gms.internal.play_billing.zzka;
import com.google.android.gms.internal.play_billing.zzkd;
import com.google.android.gms.internal.play_billing.zzke;
import com.google.android.gms.internal.play_billing.zzkg;
import com.google.android.gms.internal.play_billing.zzko;
import com.google.android.gms.internal.play_billing.zzku;
import com.google.android.gms.internal.play_billing.zzkw;
import com.google.android.gms.internal.play_billing.zzld;
import com.google.android.gms.internal.play_billing.zzlg;
import com.google.android.material.internal.ViewUtils;

import sheet.SheetInsets;
import com.alvaria.nillauncher.Launcher;

import decode.AnimatedResource;
import decode.DecodeListener;

import androidx.fragment.app.FragmentActivity;
import delegate.CompatDelegate;
import delegate.FadeListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import app.layoutjson.LayoutJsonParser;
import app.layoutjson.ScreenStringSetter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.collection.SimpleArrayMap;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuWrapperICS;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.model.WorkTag;

import transport.TransportContext;
import transport.TransportRuntime;

import inject.ObjectFactory;
import provide.ObjectSource;

import app.iconpack2.ColorStripView;
import app.iconpack2.IconPackDialog;
import app.iconpack2.OnColorChangeListener;

import concurrent.CancelListener;
import app.dispatch.SerialExecutor;

import tasks.CompletionListener;
import tasks.TaskHandle;
import tasks.TaskResult;

import transportconfig.Destinations;
import events.PayloadEncoder;
import app.icons.AppUtils;
import app.icons.IconLoader;
import app.drawer2.TaskHandler;

import dao.InsertAdapter;

import app.pool.BitmapPool;
import pool.LinkedEntry;
import pool.PoolKey;

import app.iconpack3.DelegateAdapter;

import availability.AvailabilityChecker;
import app.graphics.InsetsCompat;
import monitor.StateMonitor;

import app.launcher.task.AppHolder;
import app.model.ColorScheme;
import app.model.ThemeConfig;
import app.model.ScrollAnchor;
import screenconfig.AppSection;
import style.DockConfig;
import style.LabelStyle;
import app.style.StyleSpec;
import app.shape.BarShape;
import app.shape.BarShape2;
import app.shape.BorderStyle;
import app.shape.CircleShape;
import app.screen.grid.SideSpaceShape;
import util2.PaintUtils;
import sizing.SizeClassifier;
import app.model2.HomeItem;
import app.constants.AppConstants;

import androidx.appcompat.view.ActionMode;
import callbacks.ActionModeCallbackAdapter;

import app.dispatch.MultiCallback;
import app.billing.ErrorTask;

import futures.FailureRunnable;
import futures.Outcome;
import app.runnable.TaggedRunnable;

import locks.LockEntry;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import engine.FetcherCallback;
import engine.SourceFetcher;

import app.bitmap.Options;
import imgdecode.SizeListener;

import app.launcher.LauncherHub;
import app.darkness.WallpaperBlurController;
import scheduler.EventScheduler;
import scheduler.SchedulerStore;
import app.time.TimeSource;
import lazy.LazyValue;

import app.widgetview.AppSelectorWidget;
import app.widgetview.AppSelectorWidget2;


/**
 * Every interface method here assumes the slot types set by one particular constructor; calling it
 * on an instance built by another constructor fails with a ClassCastException on the first cast.
 */
public final class TaggedDispatcher implements ObjectFactory, OnApplyWindowInsetsListener, ObjectSource, zze, CustomEventNativeListener, PurchasesListener,
        app.photo.ui.MultiPhotoSelectListener,
        DataFetcher.DataCallback<Object>, OnColorChangeListener, CancelListener, CompletionListener, DecodeListener, BitmapsLoadedListener {

    /**
     * Lazily created by getInstance() with kind 0, which gives it a single-thread executor in
     * first and nothing in second until parseSettings stores an AppHolder there.
     */
    public static TaggedDispatcher instance;

    /**
     * Only toString and onBitmapsLoaded read this tag; every other method relies solely on the
     * runtime types held in first and second.
     */
    public final int kind;
    /**
     * Both slots are mutable: parseSettings replaces second, and the code-stamping log methods
     * replace first, so a reference read earlier can go stale.
     */
    public Object first;
    public Object second;

    /**
     * Stores the two slots exactly as given, with no checks; callers must pass the types the
     * intended callback methods will cast to.
     */
    public TaggedDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Forwards the failure to the mediation listener held in second, passing the custom event
     * adapter from first as the source, after logging the call.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        zzo.zzd("Custom event adapter called onAdFailedToLoad.");
        ((MediationNativeListener) this.second).onAdFailedToLoad((CustomEventAdapter) this.first, errorCode);
    }

    /**
     * Takes the slots in reverse order compared with the three-argument constructor: the first
     * argument goes to second and the second to first.
     */
    public TaggedDispatcher(Object secondValue, Object firstValue, int kind, boolean flag) {
        this.kind = kind;
        this.second = secondValue;
        this.first = firstValue;
    }

    /**
     * Sets up the billing logger: second ends up as a TaggedValue wrapping a transport-backed
     * TaskHandler, and first keeps the base context that every log method stamps onto its events.
     */
    public TaggedDispatcher(Context context, zzkg clientContext) {
        this.kind = 12;
        TaggedValue tagValue = new TaggedValue();
        try {
            // The runtime must be initialised with the context before getInstance() is asked for a
            // transport, so these two calls cannot be reordered.
            TransportRuntime.initialize(context);
            DropAnimator transportSource = TransportRuntime.getInstance().createTransport(Destinations.PRIMARY);
            PayloadEncoder byteEncoding = new PayloadEncoder("proto");
            AppUtils util = new AppUtils();

            Set supportedEncoding = (Set) transportSource.encodings;
            // Only the "proto" encoding is accepted; if the transport does not list it, the thrown
            // exception is caught below and the logger is left without a handler.
            if (!supportedEncoding.contains(byteEncoding)) {
                throw new IllegalArgumentException(
                        String.format("%s is not supported byt this factory. Supported encodings are: %s.", byteEncoding, supportedEncoding)
                );
            } else {
                tagValue.value = new TaskHandler((TransportContext) transportSource.backendDescriptor, byteEncoding, util, (TransportRuntime) transportSource.runtime);
            }
        } catch (Throwable error) {
            // Any failure during setup, not only the encoding check, leaves value unset and marks
            // the TaggedValue with this flag instead of propagating.
            tagValue.flag = true;
        }

        this.second = tagValue;
        // Kept as the base context; logEventWithCode and logEventWithCodeAndFlag later overwrite
        // it with a copy carrying a code.
        this.first = clientContext;
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        zzo.zzd("Custom event adapter called onAdFailedToLoad.");
        ((MediationNativeListener) this.second).onAdFailedToLoad((CustomEventAdapter) this.first, adError);
    }

    /**
     * Pairs the database with an insert adapter; kind 8 builds the adapter with argument 6, and
     * every other kind uses 1, so the kind decides which adapter insertWorkTag uses.
     */
    public TaggedDispatcher(WorkDatabase_Impl database, int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.first = database;
                this.second = new InsertAdapter(database, 6);
                return;
            default:
                this.first = database;
                this.second = new InsertAdapter(database, 1);
                return;
        }

    }

    /**
     * Kinds 15, 16 and 23 get dedicated slot contents; any other value, including the 0 used by
     * getInstance(), falls to the single-thread executor.
     */
    public TaggedDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                // Kind 15 is the grouped LRU map: first is a sentinel head node with a null key
                // and second maps each key to its node, as used by addToLruList, takeFromLru,
                // pollLruEntry and toString.
                this.first = new LinkedEntry(null);
                this.second = new HashMap();
                return;
            case 16:
                // Kind 16 is the lock table read by releaseLock: first maps safe keys to lock
                // entries and second wraps the queue that recycles freed entries.
                this.first = new HashMap();
                this.second = new DelegateAdapter(11);
                return;
            case 23:
                AvailabilityChecker checker = AvailabilityChecker.INSTANCE;
                this.first = new SparseIntArray();
                this.second = checker;
                return;
            // Leaves second null; methods that cast second will fail until something assigns it.
            default:
                this.first = Executors.newSingleThreadExecutor();
        }
    }

    /**
     * Kind 20 keeps the application context rather than the launcher itself, so this instance does
     * not hold on to the activity.
     */
    public TaggedDispatcher(Launcher launcher) {
        this.kind = 20;
        this.second = launcher.getApplicationContext();
        // An eighth of the available heap, in kilobytes
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024L) / 8;
        new BitmapCache(cacheSize, 3);
        // Four worker threads run in parallel here, unlike the single-thread executor of the
        // default int constructor.
        this.first = Executors.newFixedThreadPool(4);
    }

    /**
     * Kind 19 drives the dispatch* lifecycle methods: first is a copy-on-write list of callbacks,
     * second the fragment manager whose parent is notified first.
     */
    public TaggedDispatcher(H_2 fragmentManager) {
        this.kind = 19;
        this.first = new CopyOnWriteArrayList();
        this.second = fragmentManager;
    }

    /**
     * Builds a gradient as parallel arrays: first holds color ints and second their stop
     * positions; colors and positions must be matched index by index.
     */
    public TaggedDispatcher(ArrayList colors, ArrayList positions) {
        this.kind = 2;
        int count = colors.size();
        this.first = new int[count];
        this.second = new float[count];

        // The positions list must be at least as long as colors, and neither may contain null, or
        // the loop throws on lookup or unboxing.
        for (int index = 0; index < count; ++index) {
            ((int[]) this.first)[index] = (Integer) colors.get(index);
            ((float[]) this.second)[index] = (Float) positions.get(index);
        }
    }

    /**
     * Kind 6 snapshots an insets animation's lower and upper bounds; toString prints them in that
     * order.
     */
    public TaggedDispatcher(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 6;
        this.first = InsetsCompat.fromInsets(bounds.getLowerBound());
        this.second = InsetsCompat.fromInsets(bounds.getUpperBound());
    }

    /**
     * Two stops at positions 0 and 1, so the gradient runs start to end with nothing in between.
     */
    public TaggedDispatcher(int startColor, int endColor) {
        this.kind = 2;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0F, 1.0F};
    }

    /**
     * Three stops at 0, 0.5 and 1, placing the center color exactly halfway.
     */
    public TaggedDispatcher(int startColor, int centerColor, int endColor) {
        this.kind = 2;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Only second is set; first stays null for this kind.
     */
    public TaggedDispatcher(StateMonitor monitor) {
        this.kind = 13;
        this.second = monitor;
    }

    /**
     * Synchronized so concurrent first calls cannot create two singletons; the result still needs
     * parseSettings before settings methods can use it.
     */
    public static synchronized TaggedDispatcher getInstance() {
        if (instance == null) {
            instance = new TaggedDispatcher(0);
        }

        return instance;
    }

    /**
     * Clips the bitmap to a rounded rectangle and draws a border inside its edges; a null bitmap
     * yields null, and the output always matches the input's width and height.
     */
    public static Bitmap createRoundedBorderedBitmap(Bitmap bitmap, float cornerRadius, float padding, float borderThickness, int borderColor) {
        if (bitmap == null) {
            return null;
        } else {
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF rect = new RectF(src);

            // The opaque rounded rectangle acts as a mask; only its alpha matters for the next
            // draw.
            shapePaint.setColor(0xFFFFFFFF);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shapePaint);

            // With SRC_IN, the bitmap is kept only where the mask already has pixels, so the
            // corners outside the rounded shape stay transparent.
            shapePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, src, src, shapePaint);

            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderThickness);

            // A stroke is centered on its path, so insetting by half the thickness keeps it fully
            // inside; for a thickness of 6 the rectangle starts at 3 and ends 3 short of each
            // edge.
            float offset = borderThickness / 2f;
            RectF borderRect = new RectF(
                    offset, offset,
                    bitmap.getWidth() - offset,
                    bitmap.getHeight() - offset
            );

            // The border's corner radius comes from the padding argument, not cornerRadius, so the
            // two radii can differ.
            canvas.drawRoundRect(borderRect, padding, padding, borderPaint);

            return output;
        }
    }

    /**
     * Writes the singleton's whole AppHolder back out as a JSON string by hand and stores it in
     * AppSettings; the reading side is parseSettings.
     */
    public static void serializeSettings() {

        // Requires parseSettings to have run on the singleton; otherwise second is null and the
        // field reads below throw.
        AppHolder holder = ((AppHolder) getInstance().second);

        StringBuilder jsonBuilder = new StringBuilder();
        // Each helper appends a field followed by a comma, and each section calls
        // removeTrailingComma before writing its closing brace, so the output never has a comma
        // before a closing bracket.
        jsonBuilder.append("{");

        // JSONObject.quote escapes the string and adds the surrounding quotes, so keys and values
        // with quotes or backslashes stay valid JSON.
        jsonBuilder.append(JSONObject.quote("appliedScrSizeKey")).append(":")
                .append(JSONObject.quote((String) holder.appliedScreenKey)).append(",");

        LayoutJsonParser.appendIconPackConfig((ThemeConfig) holder.iconPackConfig, jsonBuilder);

        // The JSON keys differ from the field names: anchorLeft is written as isBlurWallpaper,
        // anchorTop as wallpaperNumber, count as isStatusBarIconDark and target as
        // wallpaperDarkness.
        ScrollAnchor backgroundConfig = (ScrollAnchor) holder.wallpaperConfig;
        if (backgroundConfig != null) {
            jsonBuilder.append(JSONObject.quote("wallpaperConfig"))
                    .append(": {");

            LayoutJsonParser.appendInt(backgroundConfig.anchorLeft, "isBlurWallpaper", jsonBuilder);
            LayoutJsonParser.appendInt(backgroundConfig.anchorTop, "wallpaperNumber", jsonBuilder);

            LayoutJsonParser.appendInt(backgroundConfig.count, "isStatusBarIconDark", jsonBuilder);
            LayoutJsonParser
                    .appendString("wallpaperDarkness", (String) backgroundConfig.target, jsonBuilder);

            LayoutJsonParser.removeTrailingComma(jsonBuilder);
            jsonBuilder.append("},");
        }

        // The theme's mode, primary, accent and text colors are written as themeNumber,
        // themeColor, themeColor2 and themeColor3.
        ColorScheme themeColors = (ColorScheme) holder.themeConfig;
        if (themeColors != null) {
            jsonBuilder.append(JSONObject.quote("themeConfig"))
                    .append(": {");

            LayoutJsonParser.appendInt(themeColors.mode, "themeNumber", jsonBuilder);
            LayoutJsonParser.appendString("themeColor", themeColors.primaryColor, jsonBuilder);
            LayoutJsonParser.appendString("themeColor2", themeColors.accentColor, jsonBuilder);
            LayoutJsonParser.appendString("themeColor3", themeColors.textColor, jsonBuilder);

            LayoutJsonParser.removeTrailingComma(jsonBuilder);
            jsonBuilder.append("},");
        }

        // Each screen becomes an object keyed by its screen key; the order follows HashMap
        // iteration, so it can change between runs.
        HashMap<String, AppSection> screenStates = (HashMap) holder.screens;
        if (screenStates != null) {

            jsonBuilder.append(JSONObject.quote("screens"))
                    .append(": {");

            for (Map.Entry<String, AppSection> entry : screenStates.entrySet()) {

                String screenKey = entry.getKey();
                AppSection screenState = entry.getValue();

                // A null screen state is skipped completely, so its key does not appear in the
                // output at all.
                if (screenState != null) {

                    jsonBuilder.append(JSONObject.quote(screenKey)).append(":");
                    jsonBuilder.append("{");

                    LayoutJsonParser.appendInt(screenState.hasWallpaperApplied, "hasWallpaperApplied", jsonBuilder);

                    StyleSpec homeConfig = screenState.homeConfig;
                    if (homeConfig != null) {

                        jsonBuilder.append(JSONObject.quote("homeConfig")).append(": {");

                        LayoutJsonParser.appendString("dockColor", homeConfig.dockColor, jsonBuilder);
                        LayoutJsonParser.appendInt(homeConfig.hasDockVisible, "hasDockVisible", jsonBuilder);
                        LayoutJsonParser.appendInt(homeConfig.hasPageIndicatorVisible, "hasPageIndicatorVisible", jsonBuilder);
                        LayoutJsonParser.appendInt(homeConfig.hasWidgetScreenVisible, "hasWidgetScreenVisible", jsonBuilder);

                        LayoutJsonParser.appendInt(homeConfig.hasDesktopIconLabelVisible, "hasDesktopIconLabelVisible", jsonBuilder);

                        // Only gridStyle values 1 to 5 have an enum name here; the same value also
                        // picks the shape class below through SizeClassifier.
                        String gridType;
                        switch (homeConfig.gridStyle) {
                            case 1:
                                gridType = "PHONE_SQUARE_GRID_EQUAL_SPACE";
                                break;
                            case 2:
                                gridType = "PHONE_SQUARE_GRID_SIDE_SPACE";
                                break;
                            case 3:
                                gridType = "PHONE_RECT_GRID_SIDE_SPACE";
                                break;
                            case 4:
                                gridType = "TABLET_RECT_GRID";
                                break;
                            case 5:
                                gridType = "TABLET_SQUARE_GRID";
                                break;
                            default:
                                throw null;
                        }

                        LayoutJsonParser
                                .appendString("gridStyleTypeEnum", gridType, jsonBuilder);

                        // The shape is written only when present, and the switch casts it to the
                        // class that SizeClassifier pairs with gridStyle, so a shape of another
                        // class fails the cast.
                        com.bumptech.glide.c_2 gridStyleType = homeConfig.gridShape;

                        int size = homeConfig.gridStyle;

                        if (gridStyleType != null) {
                            switch (SizeClassifier.ordinal(size)) {
                                case 0:
                                    CircleShape gridStyleType6 = (CircleShape) gridStyleType;
                                    jsonBuilder.append(JSONObject.quote("gridStyleType")).append(": {");

                                    LayoutJsonParser
                                            .appendInt(gridStyleType6.col, "col", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType6.iconSize, "iconSize", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType6.dockTopPaddingInDp, "dockTopPaddingInDp", jsonBuilder);
                                    // The key is spelled dockBottomPaddingInDP with a capital P in
                                    // every shape case, while the top padding key ends in Dp;
                                    // changing either spelling changes the stored format.
                                    LayoutJsonParser
                                            .appendInt(gridStyleType6.dockBottomPaddingInDp, "dockBottomPaddingInDP", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType6.landscapeRowCount, "landscapeRowCount", jsonBuilder);

                                    LayoutJsonParser.removeTrailingComma(jsonBuilder);
                                    jsonBuilder.append("},");
                                    break;
                                case 1:
                                    BarShape gridStyleType3 = (BarShape) gridStyleType;
                                    jsonBuilder.append(JSONObject.quote("gridStyleType")).append(": {");

                                    // Case 1 alone adds minRowRequired, and case 2 alone adds top
                                    // and bottom spacing, so each shape class writes its own field
                                    // set.
                                    LayoutJsonParser
                                            .appendInt(gridStyleType3.sideSpaceInDp, "sideSpaceInDp", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType3.col, "col", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType3.iconSize, "iconSize", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType3.minRowRequired, "minRowRequired", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType3.dockTopPaddingInDp, "dockTopPaddingInDp", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType3.dockBottomPaddingInDp, "dockBottomPaddingInDP", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType3.landscapeRowCount, "landscapeRowCount", jsonBuilder);

                                    LayoutJsonParser.removeTrailingComma(jsonBuilder);
                                    jsonBuilder.append("},");
                                    break;
                                case 2:
                                    SideSpaceShape gridStyleType4 = (SideSpaceShape) gridStyleType;
                                    jsonBuilder.append(JSONObject.quote("gridStyleType")).append(": {");

                                    LayoutJsonParser
                                            .appendInt(gridStyleType4.sideSpaceInDp, "sideSpaceInDp", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType4.topSpaceInDp, "topSpaceInDp", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType4.bottomSpaceInDp, "bottomSpaceInDp", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType4.col, "col", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType4.iconSize, "iconSize", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType4.row, "row", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType4.dockTopPaddingInDp, "dockTopPaddingInDp", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType4.dockBottomPaddingInDp, "dockBottomPaddingInDP", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType4.landscapeRowCount, "landscapeRowCount", jsonBuilder);

                                    LayoutJsonParser.removeTrailingComma(jsonBuilder);
                                    jsonBuilder.append("},");
                                    break;
                                case 3:
                                    BarShape2 gridStyleType5 = (BarShape2) gridStyleType;
                                    jsonBuilder.append(JSONObject.quote("gridStyleType")).append(": {");

                                    LayoutJsonParser
                                            .appendInt(gridStyleType5.col, "col", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType5.row, "row", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType5.dockHgt, "dockHgt", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType5.iconSize, "iconSize", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType5.dockTopPaddingInDp, "dockTopPaddingInDp", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType5.dockBottomPaddingInDp, "dockBottomPaddingInDP", jsonBuilder);

                                    LayoutJsonParser.removeTrailingComma(jsonBuilder);
                                    jsonBuilder.append("},");
                                    break;
                                case 4:
                                    BorderStyle gridStyleType2 = (BorderStyle) gridStyleType;
                                    jsonBuilder.append(JSONObject.quote("gridStyleType")).append(": {");

                                    LayoutJsonParser
                                            .appendInt(gridStyleType2.col, "col", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType2.row, "row", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType2.dockHgt, "dockHgt", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType2.iconSize, "iconSize", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType2.dockTopPaddingInDp, "dockTopPaddingInDp", jsonBuilder);
                                    LayoutJsonParser
                                            .appendInt(gridStyleType2.dockBottomPaddingInDp, "dockBottomPaddingInDP", jsonBuilder);

                                    LayoutJsonParser.removeTrailingComma(jsonBuilder);
                                    jsonBuilder.append("},");
                                    break;
                            }
                        }

                        // Background and border types are written as names through PaintUtils
                        // rather than raw numbers; the dock's style and gradient numbers stay
                        // numeric.
                        DockConfig dockConfig = homeConfig.dockConfig;

                        if (dockConfig != null) {

                            jsonBuilder.append(JSONObject.quote("dockConfig")).append(": {");

                            LayoutJsonParser.appendInt(dockConfig.styleNum, "dockStyleNum", jsonBuilder);
                            LayoutJsonParser
                                    .appendString("dockBgType", PaintUtils.dockBgTypeName(dockConfig.bgType), jsonBuilder);
                            LayoutJsonParser.appendString("dockBgColor", dockConfig.bgColor, jsonBuilder);
                            LayoutJsonParser.appendInt(dockConfig.bgGradientNum, "dockBgGradientNum", jsonBuilder);
                            LayoutJsonParser
                                    .appendString("dockBorderType", PaintUtils.dockBorderTypeName(dockConfig.borderType), jsonBuilder);
                            LayoutJsonParser
                                    .appendString("dockBorderColor", dockConfig.borderColor, jsonBuilder);

                            LayoutJsonParser.appendInt(dockConfig.borderGradientNum, "dockBorderGradientNum", jsonBuilder);

                            LayoutJsonParser.removeTrailingComma(jsonBuilder);
                            jsonBuilder.append("},");
                        }

                        // Every field of this config is written under a pageIndicator prefix,
                        // ending with the action-button visibility as a JSON boolean.
                        LabelStyle homescreenSearchConfig = homeConfig.pageIndicatorConfig;
                        if (homescreenSearchConfig != null) {

                            jsonBuilder.append(JSONObject.quote("pageIndicatorConfig")).append(": {");

                            LayoutJsonParser
                                    .appendInt(homescreenSearchConfig.labelStyleNum, "pageIndicatorStyleNum", jsonBuilder);
                            LayoutJsonParser.appendString("pageIndicatorBgType", PaintUtils
                                    .indicatorBgTypeName(homescreenSearchConfig.bgType), jsonBuilder);
                            LayoutJsonParser
                                    .appendString("pageIndicatorBgColor", homescreenSearchConfig.bgColor, jsonBuilder);
                            LayoutJsonParser.appendInt(homescreenSearchConfig.bgGradientNum, "pageIndicatorBgGradientNum", jsonBuilder);
                            LayoutJsonParser
                                    .appendString("pageIndicatorBorderType", PaintUtils
                                            .indicatorBorderTypeName(homescreenSearchConfig.borderType), jsonBuilder);
                            LayoutJsonParser.appendString("pageIndicatorBorderColor", homescreenSearchConfig.borderColor, jsonBuilder);
                            LayoutJsonParser
                                    .appendInt(homescreenSearchConfig.borderGradientNum, "pageIndicatorBorderGradientNum", jsonBuilder);

                            LayoutJsonParser
                                    .appendBoolean("pageIndicatorIsActionBtnVisible", homescreenSearchConfig.actionBtnVisible, jsonBuilder);

                            LayoutJsonParser.removeTrailingComma(jsonBuilder);
                            jsonBuilder.append("},");
                        }

                        // Closes homeConfig after trimming the comma left by whichever of its
                        // nested sections came last.
                        LayoutJsonParser.removeTrailingComma(jsonBuilder);
                        jsonBuilder.append("},");
                    }

                    // Dock items go through appendItemArray, while desktop items below are written
                    // page by page as nested arrays.
                    LayoutJsonParser.appendItemArray("dockItems", jsonBuilder, screenState.dockItems);

                    List<List<HomeItem>> desktopItems = screenState.desktopItems;
                    if (desktopItems != null) {
                        jsonBuilder.append(JSONObject.quote("desktopItems")).append(":[");

                        // Null pages are skipped, so reloading the JSON yields fewer pages rather
                        // than empty ones; an empty page is still written as [].
                        for (List<HomeItem> page : desktopItems) {
                            if (page != null) {
                                jsonBuilder.append("[");

                                for (HomeItem item : page) {
                                    LayoutJsonParser.appendItem(item, jsonBuilder);
                                }

                                LayoutJsonParser.removeTrailingComma(jsonBuilder);
                                jsonBuilder.append("],");
                            }
                        }

                        LayoutJsonParser.removeTrailingComma(jsonBuilder);
                        jsonBuilder.append("],");
                    }

                    LayoutJsonParser.removeTrailingComma(jsonBuilder);
                    jsonBuilder.append("},");
                }
            }

            LayoutJsonParser.removeTrailingComma(jsonBuilder);
            jsonBuilder.append("},");
        }

        // Closes the root object; with no sections present the result is just the applied screen
        // key and the icon-pack part.
        LayoutJsonParser.removeTrailingComma(jsonBuilder);
        jsonBuilder.append("}");

        String settingsJson = jsonBuilder.toString();

        AppSettings settings = AppSettings.getInstance();
        // The same JSON is held in memory on the settings object and persisted as a string
        // preference, keeping both copies in step.
        settings.timeFormat = settingsJson;
        settings.putStringPref(2131755739, settingsJson);
    }

    /**
     * Decodes an asset image, stretches it to width by height over a filled background, then
     * rounds it; any exception, including a failed decode, returns null.
     */
    public static Bitmap loadAssetBitmap(int width, int height, String assetPath) {
        try {
            InputStream stream = Launcher.instance.getAssets().open(assetPath);
            Bitmap decoded = BitmapFactory.decodeStream(stream);
            stream.close();
            Bitmap framed = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(framed);
            canvas.drawColor(-16777216);
            // Filtering is off, so scaling samples the nearest pixel, which keeps hard edges but
            // can look blocky on large resizes.
            Bitmap scaled = Bitmap.createScaledBitmap(decoded, width, height, false);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            canvas.drawBitmap(scaled, 0.0F, 0.0F, paint);
            RectF frame = new RectF(0.0F, 0.0F, (float) width, (float) height);
            paint.setColor(-1);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(LauncherUtils.dpToPx(0.0F));
            canvas.drawRect(frame, paint);
            // Rounds with a 10dp corner and adds a 3dp border whose corner radius is 8dp,
            // converting each to pixels at call time.
            return createRoundedBorderedBitmap(framed, LauncherUtils.dpToPx(10.0F), LauncherUtils.dpToPx(8.0F), LauncherUtils.dpToPx(3.0F), -1);
        } catch (Exception error) {
            return null;
        }
    }

    /**
     * Decodes through ImageDecoder with a SizeListener that applies the requested size and
     * options; anything other than an animated drawable is rejected with an IOException naming the
     * drawable.
     */
    public static AnimatedResource decodeAnimatedImage(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new SizeListener(width, height, options));
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedResource((AnimatedImageDrawable) drawable, 2);
        } else {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
    }

    /**
     * Returns null when there is no current screen, no home config, or no dock config, so callers
     * need only one null check.
     */
    public DockConfig getDockConfig() {
        if (this.getHomeConfig() == null) {
            return null;
        } else if (this.getHomeConfig().dockConfig != null) {
            return this.getHomeConfig().dockConfig;
        } else {
            return null;
        }
    }

    /**
     * Resolves through getScreenState, which throws instead of returning null when the holder's
     * screens map is missing.
     */
    public StyleSpec getHomeConfig() {
        if (this.getScreenState() != null) {
            return this.getScreenState().homeConfig;
        } else {
            return null;
        }
    }

    /**
     * Returns the holder's icon-pack config; with no holder yet stored in second, it returns null
     * instead of throwing.
     */
    public ThemeConfig getWallpaperConfig() {
        return this.second != null ? (ThemeConfig) ((AppHolder) this.second).iconPackConfig : null;
    }

    /**
     * Returns the long stored for the key in the Preference table, or null when no row matches or
     * the column is null.
     */
    public Long getLongPreference(String targetKey) {
        RoomSQLiteQuery targetSql = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);

        targetSql.bindString(1, targetKey);
        RoomDatabase database = (WorkDatabase_Impl) this.first;

        // Room's assertNotMainThread rejects the call on the main thread unless the database
        // allows main-thread queries, so call this from a background thread.
        database.assertNotMainThread();

        Cursor cursor = database.query(targetSql);

        Long longValue = null;

        try {
            // Only the first row is read; the isNull check keeps a stored SQL NULL from being
            // returned as 0.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                longValue = cursor.getLong(0);
            }

            return longValue;
        } finally {
            cursor.close();
            targetSql.release();
        }
    }

    public LabelStyle getPageIndicatorConfig() {
        if (this.getHomeConfig() == null) return null;

        if (this.getHomeConfig().pageIndicatorConfig == null)
            return null;
        else return this.getHomeConfig().pageIndicatorConfig;
    }

    /**
     * Looks up the applied screen key in the holder's screens map; it returns null when that key
     * has no entry and throws when screens itself is null.
     */
    public AppSection getScreenState() {
        AppHolder holder = (AppHolder) this.second;
        HashMap<String, AppSection> screens = (HashMap) holder.screens;

        return screens.get((String) holder.appliedScreenKey);
    }

    /**
     * Collects the distinct tags of one work spec in cursor order; the list is empty when nothing
     * matches.
     */
    public ArrayList getTagsForWorkSpec(String workSpecId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        // A null id is bound as SQL NULL, and since an equality test against NULL is never true in
        // SQL, the result is then always empty.
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }

        RoomDatabase database = (WorkDatabase_Impl) this.first;
        database.assertNotMainThread();

        Cursor cursor = database.query(query);

        ArrayList tags;
        try {
            // Sized from the cursor count up front, so the list does not grow while rows are
            // copied.
            ArrayList result = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                result.add(cursor.getString(0));
            }

            tags = result;
        } finally {
            cursor.close();
            query.release();
        }

        return tags;
    }

    /**
     * Inserts one tag row through the adapter in second inside a transaction on the database in
     * first.
     */
    public void insertWorkTag(WorkTag entity) {
        RoomDatabase database = (WorkDatabase_Impl) this.first;
        database.assertNotMainThread();

        database.beginTransaction();

        try {
            ((InsertAdapter) this.second).insert(entity);
            database.setTransactionSuccessful();
        } finally {
            // If insert throws, the transaction ends without being marked successful, so the
            // insert is rolled back.
            database.endTransaction();
        }
    }

    /**
     * Fills in default dock items from the current theme mode the first time they are missing and
     * stores them on the screen, so later calls return the same list.
     */
    public List getDockItems() {
        if (getScreenState() == null) {
            return null;
        }
        if (getScreenState().dockItems == null) {
            // Requires the holder's themeConfig to be set; a null theme throws here on the first
            // call for a screen without dock items.
            ArrayList dockItems = AppConstants.buildHomeScreen(((ColorScheme) ((AppHolder) this.second).themeConfig).mode).getDockItems();
            getScreenState().dockItems = dockItems;
        }
        return getScreenState().dockItems;
    }

    /**
     * Builds a fresh AppHolder from the JSON and only then replaces second, so a failed parse
     * leaves the old settings in place.
     */
    public void parseSettings(String json) {
        AppHolder holder = new AppHolder();
        try {
            JSONObject root = new JSONObject(json);

            // The applied screen key is read into the new holder through a setter bound to it, not
            // assigned directly.
            LayoutJsonParser.readString(root, "appliedScrSizeKey", new ScreenStringSetter(holder, 13));

            // Sections the JSON lacks return null and leave the holder's own defaults in place
            // instead of being set to null.
            ColorScheme themeConfig = LayoutJsonParser.parseThemeConfig(root);

            if (themeConfig != null) {
                holder.themeConfig = themeConfig;
            }

            ScrollAnchor config = LayoutJsonParser.parseWallpaperConfig(root);
            if (config != null) {
                holder.wallpaperConfig = config;
            }

            ThemeConfig iconPackConfig = LayoutJsonParser.parseIconPackConfig(root);
            if (iconPackConfig != null) {
                holder.iconPackConfig = iconPackConfig;
            }

            HashMap appSectionHashMap = LayoutJsonParser.parseScreens(root);
            if (appSectionHashMap != null) {
                holder.screens = appSectionHashMap;
            }

        } catch (JSONException e) {
            // Malformed JSON surfaces as an unchecked exception, and second is left as it was.
            throw new RuntimeException(e);
        }
        this.second = holder;
    }

    /**
     * Ends an action mode: the wrapped callback's onDestroyActionMode is told first, then the
     * action bar view is faded out and the delegate's mode state is cleared.
     */
    public void finishActionMode(ActionMode mode) {
        ActionModeCallbackAdapter adapter = (ActionModeCallbackAdapter) this.first;
        android.view.ActionMode wrapper = adapter.wrapActionMode(mode);
        ((android.view.ActionMode.Callback) adapter.callback).onDestroyActionMode(wrapper);
        CompatDelegate delegate = (CompatDelegate) this.second;
        // A pending show of the action-mode popup is removed from the decor view so it cannot
        // appear after the mode has ended.
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }

        if (delegate.actionModeView != null) {
            // Any fade still running is cancelled first so two animations never drive the same
            // view's alpha.
            ViewPropertyAnimatorCompat runningFade = delegate.fadeAnim;
            if (runningFade != null) {
                runningFade.cancel();
            }

            ViewPropertyAnimatorCompat fade = ViewCompat.animate(delegate.actionModeView);
            fade.alpha(0.0F);
            delegate.fadeAnim = fade;
            // The new animator is stored on the delegate before its listener is set, so cancelling
            // from elsewhere always finds the latest fade.
            fade.setListener(new FadeListener(this, 2));
        }

        // Clearing the mode before requesting insets and updating the back callback lets both see
        // that no mode is active.
        delegate.actionMode = null;
        View subDecor = delegate.subDecor;
        subDecor.requestApplyInsets();
        delegate.updateBackCallbackState();
    }

    /**
     * Re-applies insets, then forwards onPrepareActionMode with the mode and menu wrapped as
     * framework types.
     */
    public boolean prepareActionMode(ActionMode mode, MenuBuilder menuBuilder) {
        View subDecor = ((CompatDelegate) this.second).subDecor;
        subDecor.requestApplyInsets();
        ActionModeCallbackAdapter adapter = (ActionModeCallbackAdapter) this.first;
        android.view.ActionMode wrapper = adapter.wrapActionMode(mode);
        SimpleArrayMap menus = (SimpleArrayMap) adapter.menus;
        // Wrappers are cached per MenuBuilder in the adapter's map, so repeated prepares for one
        // menu reuse the same MenuWrapperICS.
        Menu menu = (Menu) menus.get(menuBuilder);
        if (menu == null) {
            menu = new MenuWrapperICS((Context) adapter.context, menuBuilder);
            menus.put(menuBuilder, menu);
        }

        return ((android.view.ActionMode.Callback) adapter.callback).onPrepareActionMode(wrapper, menu);
    }

    /**
     * Turns a purchases query result into delayed callbacks on the main thread: ErrorTask with 0,
     * 1 or 2 depending on whether nothing is owned, a restore succeeded, or the query failed.
     */
    public void processPurchases(BillingOutcome billingResult, List purchases) {
        int billingCode = billingResult.code;
        MultiCallback multiCallback = (MultiCallback) this.first;

        // Only result code 0 is treated as success; every other code posts the failure task with
        // 2.
        if (billingCode == 0) {
            // An empty list posts task 0 and the loop below does nothing, so exactly one callback
            // results.
            if (purchases.isEmpty()) {
                new Handler(Looper.getMainLooper()).postDelayed(new ErrorTask(multiCallback, 0), 500L);
            }

            for (PurchaseRecord purchase : (List<PurchaseRecord>) purchases) {
                purchase.getClass();
                ArrayList<String> ids = new ArrayList<>();

                JSONObject obj = purchase.json;
                // Product ids come from the productIds array when present, else from a single
                // productId field; a record with neither contributes no ids and is ignored.
                if (obj.has("productIds")) {
                    JSONArray productIds = obj.optJSONArray("productIds");
                    if (productIds != null) {
                        for (int index = 0; index < productIds.length(); ++index) {
                            ids.add(productIds.optString(index));
                        }
                    }
                } else if (obj.has("productId")) {
                    ids.add(obj.optString("productId"));
                }

                // Only the ad-removal product is acted on; other products in the list produce no
                // callback.
                if (ids.contains("com.alvaria.nillauncher.removeads")) {
                    // purchaseState defaults to 1 and acknowledged to true when missing; state 4
                    // posts task 0, an unacknowledged purchase is acknowledged, and only an
                    // acknowledged one reports a successful restore with task 1.
                    if (obj.optInt("purchaseState", 1) == 4) {
                        new Handler(Looper.getMainLooper()).postDelayed(new ErrorTask(multiCallback, 0), 500L);
                    } else if (!obj.optBoolean("acknowledged", true)) {
                        ((PurchaseAcknowledger) this.second).acknowledge(purchase);
                    } else {
                        Log.d("BillingClientWrapper", "Restore purchase successful.");

                        new Handler(Looper.getMainLooper()).postDelayed(new ErrorTask(multiCallback, 1), 500L);

                    }
                }
            }
        } else {
            // All callbacks are posted 500 ms later on the main looper, so they never run inside
            // this method or on the billing thread.
            new Handler(Looper.getMainLooper()).postDelayed(new ErrorTask(multiCallback, 2), 500L);
        }
    }

    /**
     * Code 0 posts the event's value to the handler; any other code posts a failure runnable
     * carrying that code, both through the same serial executor so delivery order is kept.
     */
    public void dispatchEvent(Outcome event) {
        int dispatchIndex = event.code;
        SerialExecutor dispatcher = (SerialExecutor) this.second;
        TaggedHandler taggedHandler = (TaggedHandler) this.first;

        if (dispatchIndex == 0) {
            dispatcher.execute(new TaggedRunnable(7, taggedHandler, event.value));
        } else {
            dispatcher.execute(new FailureRunnable(dispatchIndex, 0, taggedHandler));
        }
    }

    /**
     * Appends a value under its key; a key seen for the first time gets a new node linked just
     * before the head, at the end pollLruEntry drains first.
     */
    public void addToLruList(PoolKey key, Object value) {
        HashMap<PoolKey, LinkedEntry> lruCache = (HashMap<PoolKey, LinkedEntry>) this.second;

        LinkedEntry entry = lruCache.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            // Splices the node between head.prev and head: it takes the old last node as prev, the
            // head as next, and both neighbours are pointed back at it.
            entry.prev = entry;
            LinkedEntry head = (LinkedEntry) this.first;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;

            lruCache.put(key, entry);
        } else {
            // The map already holds a node with an equal key, so the caller's key is handed back
            // through offer() and the stored key is kept.
            key.offer();
        }

        // Values are created lazily; a node created by takeFromLru may exist with no list yet.
        if (entry.values == null) {
            entry.values = new ArrayList();
        }

        entry.values.add(value);
    }

    /**
     * Drops one holder of the named lock and, when the last holder leaves, removes the entry from
     * the table and recycles it; the lock itself is unlocked after the synchronized block ends.
     */
    public void releaseLock(String safeKey) {
        LockEntry lockInfo;

        synchronized (this) {
            // Get or throw if missing
            Object value = ((HashMap<String, Object>) this.first).get(safeKey);
            Preconditions.checkNotNull(value, "Argument must not be null");
            lockInfo = (LockEntry) value;

            // Check interested threads count
            if (lockInfo.interestedThreads < 1) {
                // Releasing more times than the lock was acquired is rejected before the count can
                // go below zero.
                throw new IllegalStateException(
                        "Cannot release a lock that is not held, safeKey: "
                                + safeKey
                                + ", interestedThreads: "
                                + lockInfo.interestedThreads
                );
            }

            // For example, a count of 2 drops to 1 and the entry stays; a count of 1 drops to 0
            // and the entry is removed below.
            lockInfo.interestedThreads--;

            // If no more interested threads, remove from cache and recycle
            if (lockInfo.interestedThreads == 0) {
                LockEntry removed = (LockEntry) ((HashMap<String, Object>) this.first).remove(safeKey);

                // The removed entry must be the same one just decremented; a mismatch means the
                // table was changed under the same key, and it is reported rather than recycled.
                if (!removed.equals(lockInfo)) {
                    throw new IllegalStateException(
                            "Removed the wrong lock, expected to remove: "
                                    + lockInfo
                                    + ", but actually removed: "
                                    + removed
                                    + ", safeKey: "
                                    + safeKey
                    );
                }

                DelegateAdapter pool = (DelegateAdapter) this.second;

                // The recycle queue is locked on its own, because other code draws entries from it
                // without this instance's lock.
                synchronized ((ArrayDeque) pool.target) {
                    ArrayDeque queue = (ArrayDeque) pool.target;
                    // At most 10 freed entries are kept for reuse; beyond that the entry is simply
                    // dropped.
                    if (queue.size() < 10) {
                        queue.offer(removed);
                    }
                }
            }
        }

        // Unlocking outside the table's lock lets other threads update the table while this lock
        // is released.
        lockInfo.lock.unlock();
    }

    /**
     * Walks from the back of the list toward the head and returns the last value of the first node
     * that still has one, or null when every node is empty.
     */
    public Object pollLruEntry() {
        LinkedEntry head = (LinkedEntry) this.first;
        // The head is a sentinel, so head.prev is the least recently moved node, or the head
        // itself when the list is empty.
        LinkedEntry node = head.prev;

        Object item = null;

        while (true) {

            boolean reachedHead = node.equals(head);

            if (reachedHead) {
                break;
            }

            int count;

            count = node.values != null ? node.values.size() : 0;

            if (count > 0) {
                // Values are taken from the end of a node's list, the one added most recently
                // under that key.
                item = node.values.remove(count - 1);
            }

            if (item != null) {
                break;
            }

            // A node with nothing to give is unlinked, removed from the map and its key offered
            // back, so empty groups do not pile up.
            LinkedEntry previous = node.prev;
            previous.next = node.next;
            node.next.prev = previous;

            HashMap<PoolKey, LinkedEntry> lruCache = (HashMap<PoolKey, LinkedEntry>) this.second;
            PoolKey key = node.key;

            lruCache.remove(key);

            key.offer();

            // node.prev is still valid after unlinking, because only the neighbours' pointers were
            // changed.
            node = node.prev;
        }

        return item;
    }

    /**
     * Logs with the current base context in first; like every log method here, it catches any
     * Throwable and only records it under BillingLogger, so logging never breaks a billing call.
     */
    public void logEvent(zzjl eventDetails) {
        try {
            logEventInternal(eventDetails, (zzkg) this.first);
        } catch (Throwable error) {
            zzc.zzo("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * Stamps the code onto the base context, stores that context back in first, then adds the
     * session id only to this event's copy.
     */
    public void logEventWithCode(zzjl eventDetails, int code, long billingClientSession) {
        try {
            zzke contextBuilder = (zzke) ((zzkg) this.first).zzq();
            contextBuilder.zzc(code);
            zzkg eventContext = (zzkg) contextBuilder.zzi();

            // Writing the code-stamped context to first makes it persist: later events from any
            // log method inherit the code, while the session id does not.
            first = eventContext;

            // A session id of 0 means no session, so the code-stamped context is used unchanged.
            if (billingClientSession != 0L) {
                zzke sessionContext = (zzke) eventContext.zzq();
                sessionContext.zze(billingClientSession);
                eventContext = (zzkg) sessionContext.zzi();
            }
            logEventInternal(eventDetails, eventContext);
        } catch (Throwable error) {
            zzc.zzo("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * Copies the details with the flag applied and sends them with the base context, plus the
     * session id when it is non-zero; first is not changed.
     */
    public void logEventWithFlag(zzjl eventDetails, long eventStatus, boolean flag) {
        try {
            zzjj detailsBuilder = (zzjj) eventDetails.zzq();

            zzko flagBuilder = (zzko) eventDetails.zze().zzq();
            flagBuilder.zza(flag);

            detailsBuilder.zzd(flagBuilder);

            zzjl flaggedDetails = (zzjl) detailsBuilder.zzi();

            zzkg zzkgVar;

            zzkg baseContext = (zzkg) this.first;

            if (eventStatus == 0L) {
                zzkgVar = baseContext;
            } else {
                zzke sessionContext = (zzke) baseContext.zzq();
                sessionContext.zze(eventStatus);
                zzkgVar = (zzkg) sessionContext.zzi();
            }
            logEventInternal(flaggedDetails, zzkgVar);
        } catch (Throwable error) {
            zzc.zzo("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * Combines the other two: the code is stored in first permanently, and the flag and session id
     * apply to this event only.
     */
    public void logEventWithCodeAndFlag(zzjl eventDetails, int eventStatus, long sessionId, boolean flag) {
        try {
            zzke contextBuilder = (zzke) ((zzkg) this.first).zzq();
            contextBuilder.zzc(eventStatus);
            first = (zzkg) contextBuilder.zzi();

            zzjj detailsBuilder = (zzjj) eventDetails.zzq();
            zzko flagBuilder = (zzko) eventDetails.zze().zzq();
            flagBuilder.zza(flag);
            detailsBuilder.zzd(flagBuilder);

            zzjl flaggedDetails = (zzjl) detailsBuilder.zzi();

            zzkg zzkgVar;

            zzkg baseContext = (zzkg) this.first;

            if (sessionId == 0L) {
                zzkgVar = baseContext;
            } else {
                zzke sessionContext = (zzke) baseContext.zzq();
                sessionContext.zze(sessionId);
                zzkgVar = (zzkg) sessionContext.zzi();
            }
            logEventInternal(flaggedDetails, zzkgVar);
        } catch (Throwable error) {
            zzc.zzo("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * Builds a billing-result event of type 4; a null result sends the event without a code and
     * message block instead of failing.
     */
    public void logPurchaseResult(BillingOutcome result, long sessionId) {
        try {
            zzka eventBuilder = zzkd.zza();
            eventBuilder.zze(4);
            eventBuilder.zza(zzjz.IN_APP_BILLING_RESULT_UPDATE_ACTION);
            if (result != null) {
                zzjq resultBuilder = zzju.zza();
                resultBuilder.zzp(result.code);
                resultBuilder.zzb(result.message);
                eventBuilder.zzb(resultBuilder);
            }

            zzku wrapper = zzkw.zza();

            zzkg zzkgVar;

            zzkg baseContext = (zzkg) this.first;

            // As elsewhere, a session id of 0 keeps the base context unchanged.
            if (sessionId == 0L) {
                zzkgVar = baseContext;
            } else {
                zzke sessionContext = (zzke) baseContext.zzq();
                sessionContext.zze(sessionId);
                zzkgVar = (zzkg) sessionContext.zzi();
            }
            wrapper.zzp(zzkgVar);
            wrapper.zzd(eventBuilder);

            zzkw finalEvent = (zzkw) wrapper.zzi();

            ((TaggedValue) second).logEvent(finalEvent);
        } catch (Throwable error) {
            zzc.zzo("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * Wraps broadcast details in an event of type 2 named for the proxy receiver and sends it with
     * the unchanged base context.
     */
    public void logBroadcastReceiver(zzld broadcastDetails) {
        try {
            zzku wrapper = zzkw.zza();
            wrapper.zzp((zzkg) this.first);
            zzka eventBuilder = zzkd.zza();
            eventBuilder.zzc("ProxyBillingBroadcastReceiver");
            eventBuilder.zze(2);
            eventBuilder.zzd(broadcastDetails);
            wrapper.zzd(eventBuilder);
            zzkw finalEvent = (zzkw) wrapper.zzi();
            ((TaggedValue) second).logEvent(finalEvent);
        } catch (Throwable error) {
            zzc.zzo("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * Ends the animator at once, which jumps it to its final state, then logs a verbose line only
     * when H_2.G(2) returns true.
     */
    @Override
    public void cancelAnimation() {
        ((Animator) this.first).end();
        if (H_2.G(2)) {
            Log.v("FragmentManager", "Animator from operation " + (S) this.second + " has been canceled.");
        }
    }

    /**
     * Sends the proxy details with the base context directly, without an event type or session id.
     */
    public void logProxyDetails(zzlg proxyDetails) {
        try {
            TaggedValue taggedValue = (TaggedValue) this.second;

            zzku wrapper = zzkw.zza();
            wrapper.zzp((zzkg) this.first);
            wrapper.zzq(proxyDetails);

            taggedValue.logEvent((zzkw) wrapper.zzi());
        } catch (Throwable error) {
            zzc.zzo("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * After a bitmap is decoded, rethrows any IOException the stream recorded, so a truncated read
     * is not mistaken for a good image.
     */
    @Override
    public void onBitmapLoaded(BitmapPool target, Bitmap bitmap) {
        try {
            IOException error = ((ExceptionPassthroughInputStream) this.second).getException();
            if (error != null) {
                if (bitmap != null) {
                    // The bitmap is handed back to the pool before the throw so it is reused
                    // rather than lost.
                    target.put(bitmap);
                }

                throw error;
            }
        } catch (Throwable thrown) {
            // The checked IOException leaves through sneakyThrow, because this override cannot
            // declare it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing for null details; otherwise it wraps them with the given context and sends them
     * through the TaggedValue in second.
     */
    public void logEventInternal(zzjl eventDetails, zzkg eventContext) {
        if (eventDetails == null) return;

        try {
            zzku eventWrapper = zzkw.zza();
            eventWrapper.zzp(eventContext);
            eventWrapper.zza(eventDetails);

            zzkw finalEventDetails = (zzkw) eventWrapper.zzi();
            ((TaggedValue) this.second).logEvent(finalEventDetails);
        } catch (Throwable error) {
            zzc.zzo("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * Reports the failure to the fetcher's callback only when the fetcher is still loading the
     * request this instance was made for.
     */
    @Override
    public void onLoadFailed(Exception e) {
        SourceFetcher c0 = (SourceFetcher) this.second;
        ModelLoader.LoadData currentRequest = (ModelLoader.LoadData) this.first;

        ModelLoader.LoadData pendingRequest = c0.loadingData;

        // A reference comparison against loadingData drops callbacks from a request that has since
        // been replaced or cleared.
        if (pendingRequest != null && pendingRequest == currentRequest) {
            SourceFetcher engine = (SourceFetcher) this.second;
            ModelLoader.LoadData request = (ModelLoader.LoadData) this.first;

            FetcherCallback listener = engine.callback;

            Key cacheKey = engine.originalKey;

            DataFetcher data = request.fetcher;

            listener.onDataFetcherFailed(cacheKey, e, data, data.getDataSource());
        }
    }

    /**
     * Same as logEventInternal, but it wraps settings details instead of event details, and a null
     * input is ignored.
     */
    public void logSettingsEvent(zzjp settingsDetails, zzkg eventContext) {
        if (settingsDetails == null) return;

        try {
            zzku eventWrapper = zzkw.zza();
            eventWrapper.zzp(eventContext);
            eventWrapper.zzb(settingsDetails);

            ((TaggedValue) this.second).logEvent((zzkw) eventWrapper.zzi());
        } catch (Throwable error) {
            zzc.zzo("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * Data from a stale request is ignored, as in onLoadFailed; for the current request the data
     * is either cached first or passed straight on.
     */
    @Override
    public void onDataReady(Object readyData) {

        SourceFetcher c02 = (SourceFetcher) this.second;
        ModelLoader.LoadData currentRequest = (ModelLoader.LoadData) this.first;

        ModelLoader.LoadData pendingRequest = c02.loadingData;

        if (pendingRequest != null && pendingRequest == currentRequest) {
            SourceFetcher c0 = (SourceFetcher) this.second;
            ModelLoader.LoadData request = (ModelLoader.LoadData) this.first;

            DiskCacheStrategy diskCacheStrategy = c0.helper.diskCacheStrategy;
            // When the disk strategy allows caching data from this source, the data is stored on
            // the fetcher and work is rescheduled so it is written to cache before use.
            if (readyData != null && diskCacheStrategy.isDataCacheable(request.fetcher.getDataSource())) {
                c0.dataToCache = readyData;
                c0.callback.reschedule(2);
                return;
            }

            FetcherCallback callback = c0.callback;
            Key sourceKey = request.sourceKey;
            DataFetcher fetcher = request.fetcher;
            // Non-cacheable or null data goes straight to the callback with the request's source
            // key and the fetcher's original key.
            callback.onDataFetcherReady(sourceKey, readyData, fetcher, fetcher.getDataSource(), c0.originalKey);
        }

    }

    /**
     * A custom color clears the strip's selection with index -1 and stores the hex string on the
     * dialog as its chosen color.
     */
    @Override
    public void onColorSelected(String color) {
        ((ColorStripView) this.first).setIndex(-1);
        ((IconPackDialog) this.second).selectedColorHex = color;
    }

    /**
     * Delegates to the buffered stream's fixMarkLimit.
     */
    @Override
    public void resetCounter() {
        RecyclableBufferedInputStream latchArray = (RecyclableBufferedInputStream) this.first;
        latchArray.fixMarkLimit();
    }

    /**
     * Builds a new scheduler on every call, drawing its store from the provider in first and
     * passing the lazy value in second.
     */
    @Override
    public Object get() {
        return new EventScheduler(new LauncherHub(), new WallpaperBlurController(), TimeSource.DEFAULT, (SchedulerStore) ((AppHelper) this.first).get(), (LazyValue) this.second);
    }

    /**
     * Forwards the event to the parent fragment's child manager first, always with recursive set
     * to true, before looking at this manager's callbacks.
     */
    public void dispatchCreate(boolean recursive) {
        H_2 fragmentManager = (H_2) this.second;
        q_2 parentFragment = fragmentManager.v;
        if (parentFragment != null) {
            parentFragment.k().l.dispatchCreate(true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) this.first).iterator();

        if (callbacks.hasNext()) {
            if (callbacks.next() != null) {
                throw new ClassCastException();
            } else if (recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    /**
     * Runs when the icon bitmaps arrive: it places them on the widget in second, drops its render
     * cache so it redraws with them, then redoes layout and invalidates.
     */
    @Override
    public void onBitmapsLoaded(ConcurrentHashMap iconMap) {
        switch (this.kind) {
            case 27: {
                ArrayList entries = (ArrayList) this.first;
                AppSelectorWidget widget = (AppSelectorWidget) this.second;
                // Kind 27 uses only the first entry's icon, and only when every requested icon
                // arrived, so a partial load leaves the old icon in place.
                if (iconMap.size() == entries.size())
                    widget.iconBitmap = (Bitmap) iconMap.get(((AppEntry) entries.get(0)).key);
                widget.renderCache = null;
                widget.updateLayout();
                widget.invalidate();
                return;
            }
            // The default case needs at least two entries and sets each icon only when it loaded,
            // so a missing bitmap keeps the one already shown.
            default:
                ArrayList<AppEntry> entries = (ArrayList<AppEntry>) this.first;

                AppEntry shortcut0 = entries.get(0);
                Bitmap icon0 = (Bitmap) iconMap.get(shortcut0.key);

                AppSelectorWidget2 widget = (AppSelectorWidget2) this.second;

                if (icon0 != null) {
                    AppEntry shortcut = entries.get(0);
                    widget.firstIcon = (Bitmap) iconMap.get(shortcut.key);
                }

                AppEntry shortcut1 = entries.get(1);
                Bitmap icon = (Bitmap) iconMap.get(shortcut1.key);
                if (icon != null) {
                    AppEntry shortcut2 = entries.get(1);
                    widget.secondIcon = (Bitmap) iconMap.get(shortcut2.key);
                }
                widget.renderCache = null;
                widget.layoutElements();
                widget.invalidate();
                break;
        }

    }

    public void dispatchActivityCreated(boolean recursive) {
        H_2 fragmentManager = (H_2) this.second;
        FragmentActivity hostContext = fragmentManager.t.P;
        q_2 parentFragment = fragmentManager.v;
        if (parentFragment != null) {
            parentFragment.k().l.dispatchActivityCreated(true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) this.first).iterator();

        if (callbacks.hasNext()) {
            if (callbacks.next() != null) {
                throw new ClassCastException();
            } else if (recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    /**
     * Turns window insets into padding and margins on the sheet view, recording them on the sheet
     * behaviour; the insets are always returned unconsumed.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // The padding saved when the listener was attached serves as the base, so repeated inset
        // passes never add up.
        ViewUtils.RelativePadding initialPadding = (ViewUtils.RelativePadding) this.second;
        int startPadding = initialPadding.start;
        TaggedValue taggedValue = (TaggedValue) this.first;

        Insets statusBarAndCutout = windowInsets.getInsets(519);

        Insets navigationBars = windowInsets.getInsets(32);

        SheetInsets behavior = (SheetInsets) taggedValue.value;
        behavior.insetTop = statusBarAndCutout.top;

        // Layout direction 1 is right-to-left, in which the end padding sits on the left edge.
        boolean isRtl = view.getLayoutDirection() == 1;

        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();

        boolean applyBottomPadding = behavior.paddingBottomSystemWindowInsets;
        if (applyBottomPadding) {
            int systemBottom = windowInsets.getSystemWindowInsetBottom();
            behavior.insetBottom = systemBottom;

            // For example, a system bottom inset of 48 and an initial bottom padding of 16 give a
            // bottom padding of 64.
            bottomPadding = systemBottom + initialPadding.bottom;
        }

        int endPadding = initialPadding.end;
        int leftInset = statusBarAndCutout.left;
        if (behavior.paddingLeftSystemWindowInsets) {
            // For example, with start 16, end 8 and a left inset of 24, LTR gives 40 and RTL gives
            // 32.
            leftPadding = (isRtl ? endPadding : startPadding) + leftInset;
        }

        int rightInset = statusBarAndCutout.right;
        if (behavior.paddingRightSystemWindowInsets) {
            rightPadding = (isRtl ? startPadding : endPadding) + rightInset;
        }

        boolean marginsChanged = false;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        // Each margin is touched only when its flag is set and the value actually differs.
        if (behavior.marginLeftSystemWindowInsets && layoutParams.leftMargin != leftInset) {
            layoutParams.leftMargin = leftInset;
            marginsChanged = true;
        }

        if (behavior.marginRightSystemWindowInsets && layoutParams.rightMargin != rightInset) {
            layoutParams.rightMargin = rightInset;
            marginsChanged = true;
        }

        if (behavior.marginTopSystemWindowInsets && layoutParams.topMargin != statusBarAndCutout.top) {
            layoutParams.topMargin = statusBarAndCutout.top;
            marginsChanged = true;
        }

        // setLayoutParams runs only when a margin changed, which avoids requesting a layout on
        // every insets pass.
        if (marginsChanged) {
            view.setLayoutParams(layoutParams);
        }

        // Top padding is left as it is; the top inset reaches the view only as insetTop or through
        // the top margin.
        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);

        // The flag read here decides whether the bottom gesture inset is recorded as well.
        boolean consume = taggedValue.flag;
        if (consume) {
            behavior.gestureInsetBottom = navigationBars.bottom;
        }

        // The peek height is recomputed only when bottom padding or the gesture inset may have
        // changed.
        if (!applyBottomPadding && !consume) {
            return windowInsets;
        }
        behavior.updatePeekHeight();
        return windowInsets;
    }

    /**
     * Same forwarding as dispatchCreate, for start.
     */
    public void dispatchStart(boolean recursive) {
        H_2 fragmentManager = (H_2) this.second;
        q_2 parentFragment = fragmentManager.v;
        if (parentFragment != null) {
            parentFragment.k().l.dispatchStart(true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) this.first).iterator();
        if (callbacks.hasNext()) {
            if (callbacks.next() != null) {
                throw new ClassCastException();
            } else if (recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    public void dispatchResume(boolean recursive) {
        H_2 fragmentManager = (H_2) this.second;
        q_2 parentFragment = fragmentManager.v;
        if (parentFragment != null) {
            parentFragment.k().l.dispatchResume(true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) this.first).iterator();
        if (callbacks.hasNext()) {
            if (callbacks.next() != null) {
                throw new ClassCastException();
            } else if (recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    public void dispatchPause(boolean recursive) {
        H_2 fragmentManager = (H_2) this.second;
        q_2 parentFragment = fragmentManager.v;
        if (parentFragment != null) {
            parentFragment.k().l.dispatchPause(true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) this.first).iterator();
        if (callbacks.hasNext()) {
            if (callbacks.next() != null) {
                throw new ClassCastException();
            } else if (recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    /**
     * Each ad callback below logs a fixed message and forwards to the listener in second, passing
     * the adapter from first as the source.
     */
    @Override
    public void onAdClicked() {
        zzo.zzd("Custom event adapter called onAdClicked.");
        ((MediationNativeListener) this.second).onAdClicked((CustomEventAdapter) this.first);
    }

    @Override
    public void onAdClosed() {
        zzo.zzd("Custom event adapter called onAdClosed.");
        ((MediationNativeListener) this.second).onAdClosed((CustomEventAdapter) this.first);
    }

    @Override
    public void onAdImpression() {
        zzo.zzd("Custom event adapter called onAdImpression.");
        ((MediationNativeListener) this.second).onAdImpression((CustomEventAdapter) this.first);
    }

    @Override
    public void onAdLeftApplication() {
        zzo.zzd("Custom event adapter called onAdLeftApplication.");
        ((MediationNativeListener) this.second).onAdLeftApplication((CustomEventAdapter) this.first);
    }

    /**
     * The native ad mapper is passed through to the listener unchanged.
     */
    @Override
    public void onAdLoaded(UnifiedNativeAdMapper mapper) {
        zzo.zzd("Custom event adapter called onAdLoaded.");
        ((MediationNativeListener) this.second).onAdLoaded((CustomEventAdapter) this.first, mapper);
    }

    @Override
    public void onAdOpened() {
        zzo.zzd("Custom event adapter called onAdOpened.");
        ((MediationNativeListener) this.second).onAdOpened((CustomEventAdapter) this.first);
    }

    /**
     * Once the task completes, its handle is removed from the loader's primary map, whatever the
     * result, so the loader stops tracking it.
     */
    @Override
    public void onComplete(TaskResult result) {
        ((Map) ((IconLoader) this.second).primary).remove((TaskHandle) this.first);
    }

    public void dispatchPreDestroy(boolean recursive) {
        H_2 fragmentManager = (H_2) this.second;
        q_2 parentFragment = fragmentManager.v;
        if (parentFragment != null) {
            parentFragment.k().l.dispatchPreDestroy(true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) this.first).iterator();
        if (callbacks.hasNext()) {
            if (callbacks.next() != null) {
                throw new ClassCastException();
            } else if (recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    public void dispatchStop(boolean recursive) {
        H_2 fragmentManager = (H_2) this.second;
        q_2 parentFragment = fragmentManager.v;
        if (parentFragment != null) {
            parentFragment.k().l.dispatchStop(true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) this.first).iterator();
        if (callbacks.hasNext()) {
            if (callbacks.next() != null) {
                throw new ClassCastException();
            } else if (recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    public void dispatchDestroyView(boolean recursive) {
        H_2 fragmentManager = (H_2) this.second;
        FragmentActivity hostContext = fragmentManager.t.P;
        q_2 parentFragment = fragmentManager.v;
        if (parentFragment != null) {
            parentFragment.k().l.dispatchDestroyView(true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) this.first).iterator();
        if (callbacks.hasNext()) {
            if (callbacks.next() != null) {
                throw new ClassCastException();
            } else if (recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    public void dispatchDestroy(boolean recursive) {
        H_2 fragmentManager = (H_2) this.second;
        q_2 parentFragment = fragmentManager.v;
        if (parentFragment != null) {
            parentFragment.k().l.dispatchDestroy(true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) this.first).iterator();
        if (callbacks.hasNext()) {
            if (callbacks.next() != null) {
                throw new ClassCastException();
            } else if (recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    public void dispatchSaveState(boolean recursive) {
        H_2 fragmentManager = (H_2) this.second;
        q_2 parentFragment = fragmentManager.v;
        if (parentFragment != null) {
            parentFragment.k().l.dispatchSaveState(true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) this.first).iterator();
        if (callbacks.hasNext()) {
            if (callbacks.next() != null) {
                throw new ClassCastException();
            } else if (recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    public void dispatchMultiWindowChanged(boolean recursive) {
        H_2 fragmentManager = (H_2) this.second;
        q_2 parentFragment = fragmentManager.v;
        if (parentFragment != null) {
            parentFragment.k().l.dispatchMultiWindowChanged(true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) this.first).iterator();
        if (callbacks.hasNext()) {
            if (callbacks.next() != null) {
                throw new ClassCastException();
            } else if (recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    /**
     * Kind 6 prints its two bounds and kind 15 lists each group's key and value count; other kinds
     * use Object's default.
     */
    @Override
    public String toString() {
        String description;
        switch (this.kind) {
            case 6:
                description = "Bounds{lower=" + (InsetsCompat) this.first + " upper=" + (InsetsCompat) this.second + "}";
                break;
            case 15:
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry head = (LinkedEntry) this.first;
                LinkedEntry current = head.next;

                // Walks from head.next to the head, the same order takeFromLru leaves them in, so
                // the most recently used group is printed first.
                for (boolean hasEntries = false; !current.equals(head); current = current.next) {
                    hasEntries = true;
                    builder.append('{');
                    builder.append(current.key);
                    builder.append(':');
                    ArrayList values = current.values;
                    builder.append(values != null ? values.size() : 0);
                    builder.append("}, ");
                }

                // Removes the trailing ", " only when at least one group was written; for example
                // two groups give "GroupedLinkedMap( {a:3}, {b:0} )".
                if (!head.next.equals(head)) {
                    builder.delete(builder.length() - 2, builder.length());
                }

                builder.append(" )");
                description = builder.toString();
                break;
            default:
                description = super.toString();
        }
        return description;
    }

    public void dispatchPictureInPicture(boolean recursive) {
        H_2 fragmentManager = (H_2) this.second;
        q_2 parentFragment = fragmentManager.v;
        if (parentFragment != null) {
            parentFragment.k().l.dispatchPictureInPicture(true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) this.first).iterator();
        if (callbacks.hasNext()) {
            if (callbacks.next() != null) {
                throw new ClassCastException();
            } else if (recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    public void dispatchPostResume(boolean recursive) {
        H_2 fragmentManager = (H_2) this.second;
        q_2 parentFragment = fragmentManager.v;
        if (parentFragment != null) {
            parentFragment.k().l.dispatchPostResume(true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) this.first).iterator();
        if (callbacks.hasNext()) {
            if (callbacks.next() != null) {
                throw new ClassCastException();
            } else if (recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    public void dispatchPreStop(boolean recursive) {
        H_2 fragmentManager = (H_2) this.second;
        q_2 parentFragment = fragmentManager.v;
        if (parentFragment != null) {
            parentFragment.k().l.dispatchPreStop(true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) this.first).iterator();
        if (callbacks.hasNext()) {
            if (callbacks.next() != null) {
                throw new ClassCastException();
            } else if (recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    /**
     * Finds or creates the group for the key, moves it to the front just after the head, and
     * returns its last value, or null when it holds none.
     */
    public Object takeFromLru(PoolKey key) {

        HashMap<PoolKey, LinkedEntry> cache = (HashMap<PoolKey, LinkedEntry>) this.second;

        LinkedEntry entry = cache.get(key);

        // A miss still creates and links an empty group, so the key is remembered for later
        // addToLruList calls.
        if (entry == null) {
            entry = new LinkedEntry(key);
            cache.put(key, entry);
        } else {
            key.offer();
        }

        // Unlinks the node from its current place before relinking it after the head; the moves
        // below depend on this order.
        LinkedEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;

        LinkedEntry head = (LinkedEntry) this.first;

        // Move the entry to the front, right after the head
        entry.prev = head;
        entry.next = head.next;

        entry.next.prev = entry;
        entry.prev.next = entry;

        // Taking the last value makes each group behave as a stack: the value added most recently
        // is returned first.
        int size = (entry.values != null) ? entry.values.size() : 0;

        if (size > 0) {
            int lastIndex = size - 1;
            return entry.values.remove(lastIndex);
        }

        return null;

    }

    /**
     * Throws when the key is absent from screens, because the lookup result is dereferenced
     * without a check.
     */
    public List getDesktopItemsForScreen(String key) {
        return ((AppSection) ((HashMap) ((AppHolder) this.second).screens).get(key)).desktopItems;
    }

    /**
     * Passes the context in first, the string in second and the given path to zzs.zzO, and reports
     * SUCCESS as long as no exception is thrown.
     */
    @Override
    public zzt zza(String path) {
        zzgbp uiHandler = zzs.zza;
        com.google.android.gms.ads.internal.zzt.zzc();
        zzs.zzO((Context) this.first, (String) this.second, path);
        return zzt.SUCCESS;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
