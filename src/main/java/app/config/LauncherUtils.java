/*
 * Static helpers for the launcher: sizing values derived from the screen configuration, device
 * classification that sets the requested orientation and the key used in blur image file names,
 * tracing wrappers, theme easing strings parsed into interpolators, tint and clickable-state
 * updates for text-field icon buttons, and a lookup of a metadata list inside a mapped binary
 * buffer. Most helpers read Launcher.instance, so they need the activity to exist first. Shared
 * state is static: lazily cached pixel sizes, a cached reflection handle, and
 * Launcher.orientationLocked, which updateOrientation writes and getScreenSizeKey reads, so
 * orientation should be updated before size keys are built. Subclasses supply the intent hooks and
 * the animation-end callback.
 */
package app.config;

import app.badge.DrawHelper;

import app.launcher2.TaggedHandler;

import app.ui.indicator.IndicatorStyle;

import app.ui.model.WidgetType;

import androidx.core.view.ViewPropertyAnimatorListener;


import androidx.core.graphics.PathParser;

import app.dimens.Dimens;

import androidx.emoji2.text.flatbuffer.MetadataList;

import androidx.core.math.MathUtils;



import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.os.Trace;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.alvaria.nillauncher.Launcher;

import app.constants.AppConstants;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements ViewPropertyAnimatorListener with no-op start and cancel callbacks only, so every
 * concrete subclass must provide onAnimationEnd as well as the two abstract intent methods.
 */
public abstract class LauncherUtils implements ViewPropertyAnimatorListener {
    private static final int DEFAULT_COLUMN_WIDTH_DP = 48;
    private static final int DEFAULT_COLUMN_SPACING_DP = 8;
    /**
     * -1 marks "not computed yet" for this field and the two below; each getter fills it in on its
     * first call.
     */
    public static int defaultIconSize = -1;
    public static int defaultSpacing = -1;
    public static int defaultBarSize = -1;

    public static long shortDuration = 3000;
    public static long longDuration = 30000;

    public static int defaultColumns = 3;

    /**
     * Volatile, so a write on one thread is seen by reads on other threads without extra locking.
     */
    public static volatile boolean enabled = true;

    /**
     * Lower bound of the width search in computeCellSize; the two spacing values are its stop
     * thresholds.
     */
    private static final int AUTO_FIT_MIN_WIDTH_PX = 35;
    private static final int AUTO_FIT_SPACING_TIGHT_PX = 8;
    private static final int AUTO_FIT_SPACING_LOOSE_PX = 24;

    // Values returned by getDeviceType()
    private static final int DEVICE_TYPE_PHONE = 1;
    private static final int DEVICE_TYPE_UNFOLDED = 2;
    private static final int DEVICE_TYPE_FOLDED = 3;
    private static final int DEVICE_TYPE_TABLET = 4;

    /**
     * Labels handed to beginTraceSection are cut to this many characters.
     */
    private static final int MAX_TRACE_SECTION_NAME_LENGTH = 127;

    // Smallest cell width whose leftover spacing between den cells drops below the threshold, or -1.
    public static int computeCellSize(int num, int den, int num2) {
        // Search stops at 200 without testing it; reaching it means no width qualified, which
        // yields -1.
        int max = 200;
        int min = AUTO_FIT_MIN_WIDTH_PX;

        // Example with num=400, den=4, num2=0: at min=90 the spacing is (400-360)/5=8, not below
        // 8, so the loop goes on; at min=91 it is 36/5=7, so 91 is returned. If spacing is already
        // below the threshold at 35, 35 comes back.
        while (min < max) {
            int remaining = num - (min * den);
            // One more gap than cells, which counts the space before the first and after the last
            // cell.
            int gaps = den + 1;
            int spacing = remaining / gaps;

            // num2 equal to 1 uses the looser 24px threshold; any other value uses 8px.
            if (num2 == 1) {
                if (spacing < AUTO_FIT_SPACING_LOOSE_PX) break;
            } else {
                if (spacing < AUTO_FIT_SPACING_TIGHT_PX) break;
            }
            min++;
        }

        return (min == max) ? -1 : min;
    }

    /**
     * Shrinks the smallest screen width in dp by a factor that falls as the screen grows; e.g.
     * 411dp is at least 360, so 411*0.85=349.35, truncated to 349.
     */
    public static int getScaledDimension() {
        Launcher launcher = Launcher.instance;
        Resources activityResources = launcher.getResources();
        Configuration configuration = activityResources.getConfiguration();
        float screenWidthDp = (float) configuration.smallestScreenWidthDp;
        if (configuration.smallestScreenWidthDp >= 600) {
            screenWidthDp = (float) configuration.smallestScreenWidthDp * 0.55f;
        } else if (configuration.smallestScreenWidthDp >= 480) {
            screenWidthDp = (float) configuration.smallestScreenWidthDp * 0.7f;
        } else if (configuration.smallestScreenWidthDp >= 360) {
            screenWidthDp = (float) configuration.smallestScreenWidthDp * 0.85f;
        } else {
            screenWidthDp = (float) configuration.smallestScreenWidthDp * 0.95f;
        }
        return (int) screenWidthDp;
    }

    /**
     * Left empty; cancellation needs no handling at this level.
     */
    @Override
    public void onAnimationCancel(View view) {

    }

    @Override
    public void onAnimationStart(View view) {

    }

    /**
     * Styles 2 and 5 get a filled rounded rect, 3 a filled square rect, 4, 6 and 7 a fill then an
     * outline drawn over it with the same radius; any other style draws nothing.
     */
    public static void drawShape(Canvas canvas, int style, RectF rect, float borderStrength, Paint fillPaint, Paint strokePaint) {
        switch (style) {
            case 2:
            case 5:
                canvas.drawRoundRect(rect, borderStrength, borderStrength, fillPaint);
                break;
            case 3:
                canvas.drawRect(rect, fillPaint);
                break;
            case 4:
            case 6:
            case 7:
                canvas.drawRoundRect(rect, borderStrength, borderStrength, fillPaint);
                canvas.drawRoundRect(rect, borderStrength, borderStrength, strokePaint);
                break;
            default:
                break;
        }
    }
    /**
     * Bounds are checked before order, so fromIndex=5, toIndex=12, size=10 throws
     * IndexOutOfBoundsException even though it is also well ordered; fromIndex=toIndex is accepted
     * as an empty range.
     */
    public static void checkRange(final int fromIndex, final int toIndex, final int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(
                    "fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * A null label throws from length() before any section is opened.
     */
    public static void beginTraceSection(String label) {
        if (label.length() > MAX_TRACE_SECTION_NAME_LENGTH) {
            label = label.substring(0, MAX_TRACE_SECTION_NAME_LENGTH);
        }
        Trace.beginSection(label);
    }

    /**
     * Cached together with isTagEnabledMethod for the reflective path below API 29; the tag is
     * stored before the method, so a non-null method means the tag is set too.
     */
    public static long traceTagApp;
    public static Method isTagEnabledMethod;

    public static boolean isTraceTagEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return Trace.isEnabled();
        }
        try {
            // Reflection runs once; later calls reuse the cached handle.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            return (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            // A failure thrown by isTagEnabled itself is rethrown, unwrapped when it is a
            // RuntimeException, otherwise wrapped; lookup or access failures are only logged and
            // the method reports false.
            if (e instanceof InvocationTargetException) {
                Throwable cause = ((InvocationTargetException) e).getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
        }
        return false;
    }

    /**
     * Any orientation other than portrait, including undefined, maps to Config.LANDSCAPE.
     */
    public static int getOrientation() {
        Launcher launcher = Launcher.instance;
        Resources activityResources = launcher.getResources();
        Configuration configuration = activityResources.getConfiguration();
        if (Configuration.ORIENTATION_PORTRAIT == configuration.orientation) {
            return Config.PORTRAIT;
        } else {
            return Config.LANDSCAPE;
        }
    }

    /**
     * Computed on first use and reused afterwards, so a later density change does not alter the
     * cached pixel value; the same holds for the two getters below.
     */
    public static int getDefaultIconSize() {
        if (defaultIconSize == -1) {
            defaultIconSize = Dimens.dpToPx(DEFAULT_COLUMN_WIDTH_DP);
        }
        return defaultIconSize;
    }

    public static int getDefaultSpacing() {
        if (defaultSpacing == -1) {
            defaultSpacing = Dimens.dpToPx(DEFAULT_COLUMN_SPACING_DP);
        }
        return defaultSpacing;
    }

    public static int getDefaultBarSize() {
        if (defaultBarSize == -1) {
            defaultBarSize = Dimens.dpToPx(60);
        }
        return defaultBarSize;
    }

    /**
     * Null-safe: a null Uri gives false; both the scheme and the authority must match exactly.
     */
    public static boolean isMediaUri(Uri mediaUri) {
        return mediaUri != null && "content".equals(mediaUri.getScheme()) && "media".equals(mediaUri.getAuthority());
    }

    /**
     * Produces, e.g., "PHONE_OR_TABLET_PORTRAIT_blur.jpg" when orientation is not locked, or
     * "360X800_LANDSCAPE_blur.jpg" when it is.
     */
    public static String getBlurImageName() {
        Launcher launcher = Launcher.instance;
        String suffix = getScreenSizeKey() + "_";
        int orientation = launcher.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT)
            suffix += "PORTRAIT";
        else
            suffix += "LANDSCAPE";
        suffix += "_blur.jpg";
        return suffix;
    }

    public static String getScreenSizeKey() {
        // Only locked devices get a size-specific key; all others share one fixed key.
        if (Launcher.orientationLocked) {
            WindowManager windowManager = (WindowManager) Launcher.instance.getSystemService(Context.WINDOW_SERVICE);
            Point size = new Point();
            windowManager.getDefaultDisplay().getRealSize(size);
            int displayWidth = size.x;
            int displayHeight = size.y;
            // Physical pixels divided by Launcher.density; e.g. 1080x2400 at density 3.0 gives 360
            // and 800.
            int screenWidth = (int) (displayWidth / Launcher.density);
            int screenHeight = (int) (displayHeight / Launcher.density);
            String key = "";
            // The shorter side always comes first, so the key stays the same whatever the current
            // rotation.
            if (screenWidth < screenHeight) {
                key = screenWidth + "X" + screenHeight;
            } else {
                key = screenHeight + "X" + screenWidth;
            }
            return key;
        } else {
            return "PHONE_OR_TABLET";
        }
    }

    /**
     * Phone: portrait, unlocked. Folded: portrait, locked. Unfolded: free rotation, locked.
     * Tablet: free rotation, with orientationLocked left at whatever it was before.
     */
    public static void updateOrientation() {
        int type = getDeviceType();
        if (type == DEVICE_TYPE_PHONE) {
            Launcher.instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Launcher.orientationLocked = false;

        } else if (type == DEVICE_TYPE_FOLDED) {
            Launcher.instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Launcher.orientationLocked = true;
        } else {
            Launcher.instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            if (type == DEVICE_TYPE_UNFOLDED) {
                Launcher.orientationLocked = true;
            }
        }
    }

    public static int getDeviceType() {
        Launcher instance = Launcher.instance;
        PackageManager pm = instance.getPackageManager();
        // Either the hinge-angle sensor or the foldable feature marks the device as foldable.
        boolean hasFolding = pm.hasSystemFeature("android.hardware.sensor.hinge_angle")
                || pm.hasSystemFeature("android.hardware.type.foldable");

        if (hasFolding) {
            WindowManager wm = (WindowManager) Launcher.instance.getSystemService(Context.WINDOW_SERVICE);
            Point size = new Point();
            wm.getDefaultDisplay().getRealSize(size);
            int w = size.x;
            int h = size.y;
            // Long side over short side; e.g. 2208x1768 gives about 1.25, below 1.4, so unfolded,
            // while 904x2316 gives about 2.56, so folded.
            float ratio = (float) Math.max(w, h) / Math.min(w, h);
            return ratio < 1.4f ? DEVICE_TYPE_UNFOLDED : DEVICE_TYPE_FOLDED;
        }

        // Reached only when neither feature was reported, so the smallest-width test below decides
        // between tablet and phone.
        Launcher inst = Launcher.instance;
        PackageManager pm2 = inst.getPackageManager();
        boolean hasFolding2 = pm2.hasSystemFeature("android.hardware.sensor.hinge_angle")
                || pm2.hasSystemFeature("android.hardware.type.foldable");

        if (!hasFolding2) {
            int smallestWidth = inst.getResources().getConfiguration().smallestScreenWidthDp;
            // 600dp smallest width is the tablet cut-off, matching the widest tier in
            // getScaledDimension.
            if (smallestWidth >= 600) return DEVICE_TYPE_TABLET;
            return DEVICE_TYPE_PHONE;
        }

        return DEVICE_TYPE_PHONE;
    }

    /**
     * Short side over long side; 1768/2208 is about 0.80, above 0.78, so true, while 1080/2400 is
     * 0.45, so false.
     */
    public static boolean isSquarish() {
        DisplayMetrics displayMetrics =
                Launcher.instance.getResources().getDisplayMetrics();
        float shortSide = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        float longSide = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        return (shortSide / longSide) > SQUARISH_ASPECT_RATIO_THRESHOLD;
    }

    public static boolean isLargeScreen() {
        int type = getDeviceType();
        return type == DEVICE_TYPE_UNFOLDED || type == DEVICE_TYPE_TABLET;
    }

    /**
     * Values returned by getOrientation; they are plain static ints, so any code can change them.
     */
    static class Config {
        public static int PORTRAIT = 1;
        public static int LANDSCAPE = 2;
    }

    public static void setTooltip(CheckableImageButton mClearButton, CharSequence contentDescription) {
        // The tooltip is shown only for focusable buttons; otherwise it is cleared with null.
        mClearButton.setTooltipText(mClearButton.isFocusable() ? contentDescription : null);
    }

    private static final float SQUARISH_ASPECT_RATIO_THRESHOLD = 0.78f;

    /**
     * Appends sixteen fixed keys in four groups of four through DrawHelper.addAllStrings; the list
     * is added to, not replaced.
     */
    public static void addDefaultExcludedApps(ArrayList<String> list) {
        DrawHelper.addAllStrings(list,"default_phone","default_messaging","default_camera","com_netflix_mediaclient");
        DrawHelper.addAllStrings(list,"com_facebook_katana","com_instagram_android","com_snapchat_android","com_whatsapp");
        DrawHelper.addAllStrings(list,"com_google_android_youtube","com_spotify_music","com_discord","org_telegram_messenger");
        DrawHelper.addAllStrings(list,"com_google_android_apps_photos","com_pinterest","com_android_chrome","com_airbnb_android");
    }

    /**
     * Types 2 and 3 build identical disabled styles with the same fields; every other type gets
     * the default IndicatorStyle().
     */
    public static IndicatorStyle createStyleForType(int type) {
        switch (type) {
            case 2: {
                IndicatorStyle params = new IndicatorStyle(0);
                params.enabled = false;
                params.cornerRadius = 1;
                params.strokeWidth = 1;
                params.padding = 1;
                params.backgroundColor = "00F5f5f5";
                params.borderColor = "00000000";
                params.borderWidth = 1;
                return params;
            }
            case 3: {
                IndicatorStyle params = new IndicatorStyle(0);
                params.enabled = false;
                params.cornerRadius = 1;
                params.strokeWidth = 1;
                params.padding = 1;
                params.backgroundColor = "00F5f5f5";
                params.borderColor = "00000000";
                params.borderWidth = 1;
                return params;
            }
            default:
                return new IndicatorStyle();
        }
    }

    // Number of steps in the converted size, rounding up only from a fraction of 0.75; at least 1.
    public static int divideRoundedUp(int value, int offset, int step) {
        // Example with pxToDp(value-offset)=130 and step 48: 2.708 has fraction 0.708, so the
        // result stays 2; with 140 the ratio is 2.917, so it becomes 3. A zero or negative size
        // gives 1.
        double d = (double) Dimens.pxToDp(value - offset) / (double) step;
        int i = (int) d;
        if (d - i >= 0.75f) {
            i += 1;
        }
        if (i < 1) return 1;
        return i;
    }

    public static boolean isFunctionCall(String interpolatorStr, String interpolatorType) {
        // Matches a name followed directly by "(" and ending in ")"; e.g.
        // "cubic-bezier(0.2,0,0,1)" matches "cubic-bezier".
        return interpolatorStr.startsWith(interpolatorType + "(") && interpolatorStr.endsWith(")");
    }

    public static float parseControlPoint(int i, String[] controlPoints) {
        // A non-numeric entry throws NumberFormatException; 0 and 1 themselves are accepted.
        float value = Float.parseFloat(controlPoints[i]);
        if (value < 0 || value > 1) {
            throw new IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: "
                            + value);
        }
        return value;
    }

    public static TimeInterpolator resolveMotionEasing(
            Context context, int i, Interpolator interpolator) {
        TypedValue typedValue = new TypedValue();
        // An unresolved attribute falls back to the supplied interpolator, which may be null.
        if (!context.getTheme().resolveAttribute(i, typedValue, true)) {
            return interpolator;
        }
        if (typedValue.type != TypedValue.TYPE_STRING) {
            throw new IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource for"
                            + " ?attr/motionEasing*Interpolator attributes or a string for"
                            + " ?attr/motionEasing* attributes.");
        }
        String str = String.valueOf(typedValue.string);
        if (!isFunctionCall(str, "cubic-bezier") && !isFunctionCall(str, "path")) {
            // A string that is neither function form is treated as an interpolator resource and
            // loaded through its resource id.
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        if (isFunctionCall(str, "cubic-bezier")) {
            // 13 is the length of "cubic-bezier(", so this keeps only the text between the
            // parentheses.
            String substring = str.substring(13, str.length() - 1);
            String[] split = substring.split(",");
            if (split.length != 4) {
                throw new IllegalArgumentException(
                        "Motion easing theme attribute must have 4 control points if using bezier"
                                + " curve format; instead got: "
                                + split.length);
            }
            // The points are parsed in order, so the first out-of-range value is the one reported;
            // they become x1, y1, x2, y2 of the curve.
            float parseControlPoint = parseControlPoint(0, split);
            float parseControlPoint2 = parseControlPoint(1, split);
            float parseControlPoint3 = parseControlPoint(2, split);
            return new PathInterpolator(
                    parseControlPoint,
                    parseControlPoint2,
                    parseControlPoint3,
                    parseControlPoint(3, split));
        }
        if (!isFunctionCall(str, "path")) {
            throw new IllegalArgumentException("Invalid motion easing type: ".concat(str));
        }
        // 5 is the length of "path(", leaving only the path data.
        String substring2 = str.substring(5, str.length() - 1);
        Path path = new Path();
        PathParser.PathDataNode[] verbsAndPoints = PathParser.createNodesFromPathData(substring2);
        try {
            PathParser.PathDataNode.nodesToPath(verbsAndPoints, path);
        } catch (RuntimeException e) {
            // Wraps parse failures so the message names the offending path text.
            throw new RuntimeException("Error in parsing " + substring2, e);
        }
        return new PathInterpolator(path);
    }

    /**
     * Only the presence of the long-click listener is used here; the listener is not attached to
     * the button. Focus needs either listener, while click and press states need a click listener
     * already on the button.
     */
    public static void setupClickableState(
            CheckableImageButton button, View.OnLongClickListener longClickListener) {
        boolean hasClickListener = button.hasOnClickListeners();
        boolean hasLongClickListener = longClickListener != null;
        boolean isFocusable = hasClickListener || hasLongClickListener;

        button.setFocusable(isFocusable);
        button.setClickable(hasClickListener);
        button.setPressable(hasClickListener);
        button.setLongClickable(hasLongClickListener);
        button.setImportantForAccessibility(
                isFocusable
                        ? View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Keys on the enum ordinal, so reordering WidgetType constants changes the names returned;
     * ordinals 7, 12 and anything above 25 fall back to "View".
     */
    public static String getWidgetName(WidgetType widgetType) {
        switch (widgetType.ordinal()) {
            case 0:
                return "Digital Clock";
            case 1:
                return "Analog Clock";
            case 2:
                return "Battery";
            case 3:
                return "Weather";
            case 4:
                return "Calender";
            case 5:
                return "Memory";
            case 6:
                return "RAM";
            case 8:
                return "Photos";
            case 9:
                return "Music";
            case 10:
                return "World Clock";
            case 11:
                return "Quotes";
            case 13:
                return "Compass";
            case 14:
                return "Facts";
            case 15:
                return "User quote";
            case 16:
                return "Quick setting";
            case 17:
                return "Personalise";
            case 18:
                return "Others";
            case 19:
                return "Note";
            case 20:
                return "Game";
            case 21:
                return "Device info";
            case 22:
                return "AI";
            case 23:
                return "App container";
            case 24:
                return "Search";
            case 25:
                return "Inspiration";
            default:
                return "View";
        }
    }

    /**
     * Subclasses decide how the intent is built; this class gives no default.
     */
    public abstract Intent createIntent(Context base,Parcelable className);

    public abstract Object launchForResult(Intent intent, int requestCode);

    /**
     * Default returns null; subclasses may override it.
     */
    public TaggedHandler createEmptyInfoInstance(Context context, Parcelable pkgName) {
        return null;
    }

    /**
     * Returns null unless running on API 31 or later with a set, non-zero adjustment and a
     * typeface, so callers must keep their own typeface on null.
     */
    public static Typeface maybeAdjustFontWeight(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31
                && configuration.fontWeightAdjustment != Integer.MAX_VALUE
                && configuration.fontWeightAdjustment != 0
                && typeface != null) {
            // Adjusted weight is clamped to 1..1000; e.g. 400+300 gives 700, while 900+300 is
            // capped at 1000.
            int weight = typeface.getWeight();
            return Typeface.create(typeface,
                    MathUtils.clamp(configuration.fontWeightAdjustment + weight, 1, 1000),
                    typeface.isItalic());
        }
        return null;
    }

    public static MetadataList readMetadata(MappedByteBuffer mappedBuffer) throws IOException {
        // Works on a duplicate so the caller's buffer keeps its own position and byte order.
        ByteBuffer buffer = mappedBuffer.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(buffer.position() + 4);
        // Unsigned 16-bit table count read after skipping 4 bytes; counts over 100 are rejected as
        // malformed.
        int tableCount = buffer.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        ((Buffer) buffer).position(buffer.position() + 6);
        int entryIndex = 0;
        int tableIndex = 0;
        long metaOffset;
        // Each table record is 16 bytes: tag, 4 skipped bytes, unsigned 32-bit offset, 4 skipped
        // bytes; running out of records sets metaOffset to -1.
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1L;
                break;
            }
            int tag = buffer.getInt();
            ((Buffer) buffer).position(buffer.position() + 4);
            metaOffset = buffer.getInt() & 0xffffffffL;
            ((Buffer) buffer).position(buffer.position() + 4);
            // 'meta' table
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        if (metaOffset != -1L) {
            // Moves from the end of the scanned records to the table start, then skips its 12-byte
            // header before the entry count.
            int skip = (int) (metaOffset - buffer.position());
            ((Buffer) buffer).position(buffer.position() + skip);
            ((Buffer) buffer).position(buffer.position() + 12);
            long entryCount = buffer.getInt() & 0xffffffffL;
            // Each entry is 12 bytes: tag, unsigned data offset relative to the table start, and a
            // third value that is read and ignored.
            while (entryIndex < entryCount) {
                int entryTag = buffer.getInt();
                long dataOffset = buffer.getInt() & 0xffffffffL;
                buffer.getInt();
                // only 'Emji' and 'emji' entries hold the metadata
                if (1164798569 != entryTag && 1701669481 != entryTag) {
                    entryIndex++;
                    continue;
                }
                ((Buffer) buffer).position((int) (dataOffset + metaOffset));
                // The entry data is little-endian. The list is read from the root table at the
                // current position; the order change stays on this duplicate, which the returned
                // list keeps.
                return MetadataList.getRootAsMetadataList(buffer);
            }
        }
        // Reached when no matching table or entry exists.
        throw new IOException("Cannot read metadata.");
    }

    public static void refreshIconDrawableState(TextInputLayout layout, CheckableImageButton button, ColorStateList tintList) {
        Drawable drawable = button.getDrawable();
        // Only a stateful tint is applied here; with no drawable or a non-stateful tint the button
        // is left unchanged.
        if (button.getDrawable() != null && tintList != null && tintList.isStateful()) {
            int[] layoutState = layout.getDrawableState();
            int[] buttonState = button.getDrawableState();
            int length = layoutState.length;
            // Layout states come first, then the button's, and the combined set picks one colour,
            // falling back to the list's default colour.
            int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
            System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
            int colorForState = tintList.getColorForState(mergedState, tintList.getDefaultColor());
            // Mutating before tinting keeps the colour from spreading to other drawables that
            // share the same constant state.
            Drawable mutated = drawable.mutate();
            mutated.setTintList(ColorStateList.valueOf(colorForState));
            button.setImageDrawable(mutated);
        }
    }

    public static int resolveInteger(Context context, int attr, int defaultValue) {
        TypedValue value = AppConstants.resolveAttribute(attr, context.getTheme());
        // Only decimal integer attributes count; a missing attribute or any other type,
        // hexadecimal integers included, returns defaultValue.
        if (value != null && value.type == TypedValue.TYPE_INT_DEC) {
            return value.data;
        }
        return defaultValue;
    }

    public static void applyIconTint(TextInputLayout layout, CheckableImageButton button, ColorStateList tintList, PorterDuff.Mode mode) {
        Drawable drawable = button.getDrawable();
        if (drawable != null) {
            drawable = drawable.mutate();
            // A stateful tint is reduced to the single colour for the combined layout and button
            // states; otherwise the list is applied as given.
            if (tintList != null && tintList.isStateful()) {
                int[] layoutState = layout.getDrawableState();
                int[] buttonState = button.getDrawableState();
                int length = layoutState.length;
                int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
                System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
                drawable.setTintList(ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.getDefaultColor())));
            } else {
                drawable.setTintList(tintList);
            }
            // A null mode leaves the drawable's existing tint mode in place.
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        // Resets the image only when mutate() returned a different instance, avoiding a redundant
        // set.
        if (button.getDrawable() != drawable) {
            button.setImageDrawable(drawable);
        }
    }

    /**
     * Codes 0 to 3 map to the FIT types, 5 and 6 to the two CENTER variants; 4 and any other value
     * give CENTER.
     */
    public static ImageView.ScaleType toScaleType(int type) {
        switch (type) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }
}
