/*
 * Renders a home-screen widget that shows the OS release, how long ago the app's own package was
 * last updated, and used/total storage and RAM, and opens a settings screen when tapped. bindItem
 * creates the paints, rects and path, then calls layoutElements, which insets the widget rect by
 * padding, picks a case from the size class and stores text sizes, baselines, x anchors, an icon
 * or text path and an optional hit rect in fields. refreshInfo fills the display strings. The draw
 * methods overridden here only read those fields, and each relies on coordinates that particular
 * cases set. onWidgetResize runs layout before refresh, so the last-update text is ellipsized
 * against the new bounds. onTouch maps a tap to one of two settings keys, and the hit rect takes
 * priority over the rest of the widget.
 */
package deviceinfo;

import app.icon2.PathDrawUtils;

import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import widget.BaseWidget;

import com.alvaria.nillauncher.Launcher;

import app.util.CompatUtils;

import colors.PaintColors;

import java.util.concurrent.TimeUnit;

import app.model2.HomeItem;

import sizing.SizeClassifier;

import app.battery.ViewUtils2;

import widget.clock.TickTask;

import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

public final class DeviceInfoWidget2 extends BaseWidget {
    /**
     * Horizontal text anchors. layoutElements sets centerX in most cases, but sets leftX and
     * rightX only in cases 5, 7 and 8; elsewhere they keep values from an earlier layout pass.
     */
    public float centerX, leftX, rightX;
    /**
     * Fill paint for iconPath. Its style and color are reapplied at the start of every
     * layoutElements call, even before initialized is set.
     */
    public Paint iconPaint;
    public TextPaint titlePaint, labelPaint, valuePaint, memoryPaint;
    public RectF bounds;
    public RectF innerRect;
    /**
     * Text size and baselines that layoutElements stores per size class; each case writes only the
     * baselines its draw method reads, so the others keep older values.
     */
    public float textSize, titleY, labelY, valueY, valueRightY, bottomY;
    public Typeface typeface;
    /**
     * Display strings read by the draw methods. refreshInfo fills them on a live widget, and
     * bindItem fills them with fixed sample values in preview mode.
     */
    public String osVersion, lastUpdate, memoryText, ramText;
    /**
     * Shared path whose meaning depends on the case: a phone outline in cases 0, 3, 7 and 8, a
     * single vertical line in case 6. Each of those cases resets it before rebuilding.
     */
    public Path iconPath;
    /**
     * Smaller side of innerRect; every icon dimension and the text-size hints are fractions of it.
     */
    public float iconSize;

    /**
     * Touch position saved on ACTION_DOWN and used by the hit tests on ACTION_UP; the up position
     * feeds only the tap check.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * Area that opens the memory settings instead of the device-info settings; allocated in
     * bindItem and rebuilt on each layout pass.
     */
    public RectF settingsHitRect;

    /**
     * Only forwards to BaseWidget; paints, rects and the path are created in bindItem, so layout
     * and drawing depend on bindItem having run first.
     */
    public DeviceInfoWidget2(Context context, int i) {
        super(context, i);
    }

    /**
     * Reports the age of this app's own package install or update, not a system update, as whole
     * days since PackageInfo.lastUpdateTime.
     */
    public String getLastSoftwareUpdate() {
        try {
            // Flag 0 requests no extra package data, because only lastUpdateTime is read.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            long lastUpdateTime = pInfo.lastUpdateTime;
            long currentTime = System.currentTimeMillis();
            long timeDiff = currentTime - lastUpdateTime;

            // toDays truncates, so 23 hours gives 0 and "updated Today", 36 hours gives 1 and
            // "updated Yesterday", and 10.5 days gives "10 Days Ago".
            long days = TimeUnit.MILLISECONDS.toDays(timeDiff);
            if (days == 0) return "updated Today";
            else if (days == 1) return "updated Yesterday";
            else return days + " Days Ago";
        } catch (Exception e) {
            // Returned when the package lookup, or anything else in the try block, throws.
            return "Update info not available";
        }
    }

    public String getOSVersion() {
        try {
            // Reads the static release string from the platform build info.
            return Build.VERSION.RELEASE;
        } catch (Exception e) {
            return "Unknown";
        }
    }

    @Override
    public final void onWidgetResize(final int spanX, final int spanY, final int x, final int y) {
        // The grid update comes first so that layoutElements measures the new widget rect;
        // refreshInfo then runs after layout so that ellipsizing uses the new bounds width and
        // label text size.
        updateGrid(spanX, spanY, x, y);
        this.layoutElements();
        this.refreshInfo();
        // Signals the change once layout and the strings are both current.
        notifyChanged();

        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.formatSpan(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    /**
     * Rebuilds the strings from live storage and memory figures; needs labelPaint and bounds from
     * bindItem, and is not called by bindItem itself.
     */
    public final void refreshInfo() {
        osVersion = this.getOSVersion();
        // Truncated with a trailing ellipsis to the width of bounds measured with labelPaint.
        // labelPaint's size is set only in layout cases 4 and 5, so in other cases the measurement
        // uses whatever size it last held.
        lastUpdate = (String) TextUtils.ellipsize(this.getLastSoftwareUpdate(), labelPaint, bounds.width(), TextUtils.TruncateAt.END);

        float totalStorage = LauncherUtils.getTotalStorage();
        float availableStorage = LauncherUtils.getAvailableStorage();
        // Used storage is derived as total minus available; each float is cast to long bytes
        // before formatting, which drops any fraction.
        float usedStorage = totalStorage - availableStorage;

        // The used value drops its unit only when it matches the total's unit. A used
        // value of "175 GB" and a total of "256 GB" give "Memory: 175/256 GB".
        String memUsedStr = stripSharedUnit(LauncherUtils.formatFileSize((long) usedStorage),
                LauncherUtils.formatFileSize((long) totalStorage));

        // The total is formatted separately and always keeps its unit, so only the used part can
        // lose it.
        String memTotalStr = LauncherUtils.formatFileSize((long) totalStorage);

        memoryText = "Memory: " + memUsedStr + "/" + memTotalStr;


        // Same used/total scheme as storage, applied to memory figures that take the context.
        float totalRam = LauncherUtils.getTotalMemory(context);
        float availableRam = LauncherUtils.getAvailableMemory(context);
        float usedRam = totalRam - availableRam;

        String ramUsedStr = stripSharedUnit(LauncherUtils.formatFileSize((long) usedRam),
                LauncherUtils.formatFileSize((long) totalRam));

        String ramTotalStr = LauncherUtils.formatFileSize((long) totalRam);

        ramText = "RAM: " + ramUsedStr + "/" + ramTotalStr;
    }

    /**
     * Finds the unit by removing every leading character that is not a letter from total, so "256
     * GB" yields "GB". It strips that unit from used only when used ends with it; "512 MB" against
     * "1.0 GB" comes back unchanged. A total with no letters gives an empty unit and used is
     * returned as is.
     */
    private static String stripSharedUnit(String used, String total) {
        String unit = total.replaceAll("^[^\\p{L}]*", "");
        if (!unit.isEmpty() && used.endsWith(unit)) {
            // Trailing ordinary spaces, no-break spaces and narrow no-break spaces are trimmed,
            // since formatted sizes may separate number and unit with any of these.
            return used.substring(0, used.length() - unit.length()).replaceAll("[\\s\\u00a0\\u202f]+$", "");
        }
        return used;
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new snapshot on every call, copying the current style fields under the
        // background-color key.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.key = "ID_BACKGROUND_COLOR";
        widgetStyle.color = styleColor;
        widgetStyle.alpha = styleAlpha;
        widgetStyle.border = styleBorder;
        widgetStyle.shape = styleShape;
        widgetStyle.shadow = styleShadow;
        widgetStyle.gradient = styleGradient;
        return widgetStyle;
    }

    @Override
    public final void reset() {
        // Restores defaults, drops the cached background and reruns layout before requesting a
        // redraw, so a restored color reaches the paints through layoutElements.
        this.applyDefaults();
        this.backgroundCache = null;
        layoutElements();
        this.invalidate();
    }

    /**
     * True between a live, non-preview attach and the next detach; preview widgets never set it.
     */
    public boolean attached;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isPreview) {
            this.attached = true;
            // new Handler() binds to the calling thread's Looper, which here is the UI thread that
            // delivers the attach callback; TickTask is first posted 350 ms after attach.
            new Handler().postDelayed(new TickTask(this, 15), 350L);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.attached = false;
    }

    /**
     * Binds the item and prepares everything that layout and drawing read. Paints, rects and the
     * path must exist before layoutElements reaches its initialized branch.
     */
    @Override
    public final void bindItem(final HomeItem item) {
        setHomeItem(item);
        setWidgetData((WidgetData) item.content);
        this.applyStyle();

        // Allows the widget to shrink to a single cell in each direction.
        setMinSpan(1, 1);

        applyDefaults();

        // Preview widgets get fixed sample strings and no touch listener, so they never open
        // settings.
        if (isPreview) {
            osVersion = "16";
            lastUpdate = "7 Days Ago";
            memoryText = "175/256 GB";
            ramText = "RAM: 5.6/12 GB";
        } else {
            this.setOnTouchListener(this);
        }

        this.iconPaint = PathDrawUtils.createPaint(1, 1);
        new TextPaint(Paint.ANTI_ALIAS_FLAG);
        new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.memoryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // One typeface, loaded from an asset path, is applied to every text paint in
        // layoutElements.
        this.typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");

        this.innerRect = new RectF();
        bounds = new RectF();
        this.settingsHitRect = new RectF();
        this.iconPath = new Path();
        // Set before the final layoutElements call so that the size-class branch runs for the
        // first time with every object allocated.
        this.initialized = true;
        layoutElements();
    }

    @Override
    public final void drawAllTexts(final Canvas canvas) {
        canvas.drawText(lastUpdate, centerX, labelY, labelPaint);
        canvas.drawText("Version: " + osVersion, leftX, titleY, titlePaint);
        canvas.drawText(memoryText, rightX, valueRightY, valuePaint);
    }

    @Override
    public final void drawAndroidLabels(final Canvas canvas) {
        canvas.drawText(osVersion, centerX, valueY, memoryPaint);
        canvas.drawText("android", centerX, labelY, labelPaint);
        canvas.drawText("Version", centerX, titleY, titlePaint);
    }

    @Override
    public final void drawEmpty(final Canvas canvas) {
    }

    @Override
    public final void drawIconPath(final Canvas canvas) {
        canvas.drawPath(iconPath, iconPaint);
    }

    @Override
    public final void drawIconOnly(final Canvas canvas) {
        canvas.drawPath(iconPath, iconPaint);
    }

    @Override
    public final void drawMemoryValue(final Canvas canvas) {
        canvas.drawText(memoryText, centerX, valueY, memoryPaint);
    }

    @Override
    public final void drawOsLabels(final Canvas canvas) {
        canvas.drawText(osVersion, centerX, valueY, memoryPaint);
        canvas.drawText("OS", centerX, titleY, titlePaint);
        canvas.drawPath(iconPath, iconPaint);
    }

    @Override
    public final void drawOsBlock(final Canvas canvas) {
        // OS Version
        canvas.drawText(osVersion, leftX, valueY, titlePaint);
        canvas.drawText("OS Version", leftX, titleY, titlePaint);

        canvas.drawText(memoryText, rightX, valueRightY, valuePaint);

        // bottomY equals bounds.bottom in case 8, so the RAM line's baseline sits on the bottom
        // edge of the padded area.
        canvas.drawText(ramText, rightX, bottomY, valuePaint);

        // Device Icon (centered)
        canvas.drawPath(iconPath, iconPaint);
    }

    @Override
    public final void drawVersion(final Canvas canvas) {
        canvas.drawText("Version: " + osVersion, centerX, titleY, titlePaint);
    }

    @Override
    public final void drawVersionOnPath(final Canvas canvas) {
        canvas.drawTextOnPath(memoryText, iconPath, 0, 0, titlePaint);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // Steps run in painting order: background, then border, then the content for the current
        // size class, then the foreground on top.
        super.onDraw(canvas);
        drawWidgetBackground(canvas);
        this.drawWidgetBorder(canvas);
        drawLayout(canvas, this.sizeClass);
        drawWidgetForeground(canvas);
    }

    /**
     * Recomputes every geometry field from the current widget rect. iconPaint must already exist,
     * and the size-class branch runs only after bindItem has set initialized.
     */
    public final void layoutElements() {
        this.updateBounds();
        iconPaint.setStyle(Paint.Style.FILL);
        PaintColors.applyColor(new StringBuilder("#"), colorHex, iconPaint);
        if (initialized) {
            RectF rect = this.widgetRect;
            // The size class is recomputed from the widget rect's width and height on every pass,
            // then mapped through SizeClassifier.ordinal to choose the case below.
            sizeClass = com.bumptech.glide.c_2.g(rect.width(), rect.height());
            // innerRect is the widget rect inset by padding on each side: a 400 by 200 rect at the
            // origin with padding 16 gives 16,16 to 384,184, so iconSize becomes min(368, 168) =
            // 168.
            innerRect.left = rect.left + padding;
            innerRect.top = rect.top + padding;
            innerRect.right = rect.left + rect.width() - padding;
            innerRect.bottom = rect.top + rect.height() - padding;

            iconSize = Math.min(innerRect.width(), innerRect.height());
            // Cleared on every pass so that a hit area from an earlier, larger size class does not
            // survive a resize into a case that sets none.
            settingsHitRect.setEmpty();
            switch (SizeClassifier.ordinal(sizeClass)) {
                case 0:
                // Cases 0 and 3 share one layout that only builds the full-size icon path and sets
                // no text positions.
                case 3: {
                    bounds.left = innerRect.left;
                    bounds.top = innerRect.top;
                    bounds.right = innerRect.right;
                    bounds.bottom = innerRect.bottom;

                    // Phone outline with a cut-out screen, speaker slot and home button
                    iconPath.reset();
                    float iconCenterX = bounds.centerX();
                    float iconCenterY = bounds.centerY();
                    // With iconSize 168 the body is 84 wide and 134.4 tall, centered in bounds,
                    // with corners rounded at a quarter of cornerRadius.
                    float baseWidth = iconSize * 0.5f;
                    float baseHeight = iconSize * 0.8f;
                    iconPath.addRoundRect(
                            iconCenterX - baseWidth / 2,
                            iconCenterY - baseHeight / 2,
                            iconCenterX + baseWidth / 2,
                            iconCenterY + baseHeight / 2,
                            cornerRadius / 4,
                            cornerRadius / 4,
                            Path.Direction.CW
                    );
                    // Even-odd filling applies to the whole path regardless of when it is set, so
                    // each shape added below that lies inside the body cuts a hole.
                    iconPath.setFillType(Path.FillType.EVEN_ODD);
                    float screenWidth = iconSize * 0.4f;
                    // The screen is 67.2 by 90.72 for iconSize 168, which leaves a body margin on
                    // every side.
                    float screenHeight = iconSize * 0.54f;
                    iconPath.addRect(
                            bounds.centerX() - screenWidth / 2,
                            bounds.centerY() - screenHeight / 2,
                            bounds.centerX() + screenWidth / 2,
                            bounds.centerY() + screenHeight / 2,
                            Path.Direction.CW
                    );
                    // The slot spans 0.35 to 0.32 of iconSize above center, that is 58.8 to 53.76
                    // for iconSize 168. That is above the screen's top at 45.36 and below the
                    // body's top at 67.2, so it shows as its own hole.
                    float notchWidth = iconSize * 0.24f;
                    iconPath.addRoundRect(
                            bounds.centerX() - notchWidth / 2,
                            bounds.centerY() - iconSize * 0.35f,
                            bounds.centerX() + notchWidth / 2,
                            bounds.centerY() - iconSize * 0.32f,
                            cornerRadius / 4,
                            cornerRadius / 4,
                            Path.Direction.CW
                    );
                    // The button spans 0.30 to 0.37 of iconSize below center, 50.4 to 62.16 for
                    // iconSize 168, between the screen's bottom at 45.36 and the body's bottom at
                    // 67.2.
                    float homeWidth = iconSize * 0.12f;
                    iconPath.addRoundRect(
                            bounds.centerX() - homeWidth / 2,
                            bounds.centerY() + iconSize * 0.3f,
                            bounds.centerX() + homeWidth / 2,
                            bounds.centerY() + iconSize * 0.37f,
                            cornerRadius / 4,
                            cornerRadius / 4,
                            Path.Direction.CW
                    );
                    break;
                }
                case 1:
                    bounds.left = innerRect.left;
                    bounds.top = innerRect.top;
                    bounds.right = innerRect.right;
                    bounds.bottom = innerRect.bottom;
                    centerX = bounds.centerX();

                    titlePaint.setStyle(Paint.Style.FILL);
                    titlePaint.setTypeface(typeface);
                    ViewUtils2.applyColor(new StringBuilder("#"), colorHex, titlePaint);
                    titlePaint.setTextAlign(Paint.Align.CENTER);
                    // The text-size hint is 35% of iconSize, with 14 as the other numeric
                    // argument; only titleY is placed, from the vertical center of bounds.
                    textSize = ViewUtils2.resolveTextSize(context, 2, 14f, (iconSize * 0.35f));
                    titlePaint.setTextSize(textSize);
                    titleY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2f, bounds.centerY());
                    break;

                case 2:
                    bounds.left = innerRect.left;
                    bounds.top = innerRect.top;
                    bounds.right = innerRect.right;
                    bounds.bottom = innerRect.bottom;
                    centerX = bounds.centerX();

                    // Version title (top)
                    titlePaint.setStyle(Paint.Style.FILL);
                    titlePaint.setTypeface(typeface);
                    ViewUtils2.applyColor(new StringBuilder("#"), colorHex, titlePaint);
                    titlePaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.resolveTextSize(context, 2, 14f, (iconSize * 0.35f));
                    titlePaint.setTextSize(textSize);
                    // Title baseline derived from the top of bounds with a 0.4 factor, while the
                    // value baseline below is derived from the center; both paints share textSize.
                    titleY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2f, com.google.android.gms.internal.ads.c_2.C(titlePaint, 0.4f, bounds.top));

                    memoryPaint.setStyle(Paint.Style.FILL);
                    memoryPaint.setTypeface(typeface);
                    ViewUtils2.applyColor(new StringBuilder("#"), colorHex, memoryPaint);
                    memoryPaint.setTextAlign(Paint.Align.CENTER);
                    memoryPaint.setTextSize(textSize);
                    valueY = com.google.android.gms.internal.ads.c_2.e(memoryPaint, memoryPaint.descent(), 2f, bounds.centerY());
                    break;

                case 4:
                    bounds.left = innerRect.left;
                    bounds.top = innerRect.top;
                    bounds.right = innerRect.right;
                    bounds.bottom = innerRect.bottom;
                    centerX = bounds.centerX();
                    // Cases 4 to 8 pass smaller iconSize fractions (0.2, 0.2, 0.23, 0.15, 0.12)
                    // because they fit several lines of text into the same space.
                    textSize = ViewUtils2.resolveTextSize(context, 2, 17f, (iconSize * 0.2f));

                    // Version title (top)
                    titlePaint.setStyle(Paint.Style.FILL);
                    titlePaint.setTypeface(typeface);
                    ViewUtils2.applyColor(new StringBuilder("#"), colorHex, titlePaint);
                    titlePaint.setTextAlign(Paint.Align.CENTER);
                    titlePaint.setTextSize(textSize);
                    titleY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2f, com.google.android.gms.internal.ads.c_2.C(titlePaint, 0.35f, bounds.top));

                    memoryPaint.setStyle(Paint.Style.FILL);
                    memoryPaint.setTypeface(typeface);
                    ViewUtils2.applyColor(new StringBuilder("#"), colorHex, memoryPaint);
                    memoryPaint.setTextAlign(Paint.Align.CENTER);
                    memoryPaint.setTextSize(textSize);
                    valueY = com.google.android.gms.internal.ads.c_2.e(memoryPaint, memoryPaint.descent(), 2f, bounds.centerY());

                    labelPaint.setStyle(Paint.Style.FILL);
                    labelPaint.setTypeface(typeface);
                    ViewUtils2.applyColor(new StringBuilder("#"), colorHex, labelPaint);
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    labelPaint.setTextSize(textSize);
                    // The label baseline is derived from the bottom of bounds using memoryPaint,
                    // not labelPaint; the two share size and typeface here.
                    labelY = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, com.google.android.gms.internal.ads.c_2.d(memoryPaint, 0.35f, bounds.bottom));

                    break;
                case 5:
                    bounds.left = innerRect.left;
                    bounds.top = innerRect.top;
                    bounds.right = innerRect.right;
                    bounds.bottom = innerRect.bottom;

                    centerX = bounds.centerX();
                    leftX = bounds.left;
                    rightX = bounds.right;

                    // Case 5 mixes alignments: the title is left-aligned at leftX, the label
                    // centered at centerX and the value right-aligned at rightX, all at one text
                    // size.
                    textSize = ViewUtils2.resolveTextSize(context, 2, 18f, (iconSize * 0.2f));

                    // Version text (top left)
                    titlePaint.setStyle(Paint.Style.FILL);
                    titlePaint.setTypeface(typeface);
                    ViewUtils2.applyColor(new StringBuilder("#"), colorHex, titlePaint);
                    titlePaint.setTextAlign(Paint.Align.LEFT);
                    titlePaint.setTextSize(textSize);
                    titleY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2f, com.google.android.gms.internal.ads.c_2.C(titlePaint, 0.35f, bounds.top));

                    // Last update text (center)
                    labelPaint.setStyle(Paint.Style.FILL);
                    labelPaint.setTypeface(typeface);
                    ViewUtils2.applyColor(new StringBuilder("#"), colorHex, labelPaint);
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    labelPaint.setTextSize(textSize);
                    labelY = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, bounds.centerY());

                    // settingsHitRect is assigned only in cases 5 and 8. Elsewhere it stays
                    // empty, as it is cleared before the switch, and with the
                    // strict comparisons in onTouch no touch can fall inside a rect of zero size.
                    settingsHitRect.left = bounds.left;
                    // The hit area spans the full width and ends at innerRect.bottom; its top
                    // comes from ViewUtils2.fromBottom with a 0.3 factor.
                    settingsHitRect.top = ViewUtils2.fromBottom(innerRect, 0.3f, innerRect.bottom);
                    settingsHitRect.right = bounds.right;
                    settingsHitRect.bottom = innerRect.bottom;

                    valuePaint.setStyle(Paint.Style.FILL);
                    valuePaint.setTypeface(typeface);
                    ViewUtils2.applyColor(new StringBuilder("#"), colorHex, valuePaint);
                    valuePaint.setTextAlign(Paint.Align.RIGHT);
                    valuePaint.setTextSize(textSize);
                    valueRightY = com.google.android.gms.internal.ads.c_2.e(valuePaint, valuePaint.descent(), 2f, com.google.android.gms.internal.ads.c_2.d(valuePaint, 0.35f, bounds.bottom));


                    break;
                case 6:
                    bounds.left = innerRect.left;
                    bounds.top = innerRect.top;
                    bounds.right = innerRect.right;
                    bounds.bottom = innerRect.bottom;

                    titlePaint.setStyle(Paint.Style.FILL);
                    titlePaint.setTypeface(typeface);
                    ViewUtils2.applyColor(new StringBuilder("#"), colorHex, titlePaint);
                    titlePaint.setTextAlign(Paint.Align.CENTER);
                    // Case 6 builds only a text path; centerX and the baselines keep their
                    // previous values.
                    textSize = ViewUtils2.resolveTextSize(context, 2, 21f, (iconSize * 0.23f));
                    titlePaint.setTextSize(textSize);

                    // Vertical path from bottom to top for the text
                    iconPath.reset();
                    // The line runs at one x, derived from the horizontal center of bounds, from
                    // bounds.bottom up to bounds.top, so its length equals the height of the
                    // padded area.
                    iconPath.moveTo(com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2f, bounds.centerX()), bounds.bottom);
                    iconPath.lineTo(com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2f, bounds.centerX()), bounds.top);
                    break;
                case 7: {
                    bounds.left = innerRect.left;
                    bounds.top = innerRect.top;
                    bounds.right = innerRect.right;
                    bounds.bottom = innerRect.bottom;

                    centerX = bounds.centerX();
                    leftX = bounds.left;
                    rightX = bounds.right;

                    // OS Version value
                    memoryPaint.setStyle(Paint.Style.FILL);
                    memoryPaint.setTypeface(typeface);
                    ViewUtils2.applyColor(new StringBuilder("#"), colorHex, memoryPaint);
                    memoryPaint.setTextAlign(Paint.Align.CENTER);
                    // One text size serves both the value and the title in this case.
                    textSize = ViewUtils2.resolveTextSize(context, 2, 19f, (iconSize * 0.15f));
                    memoryPaint.setTextSize(textSize);
                    valueY = com.google.android.gms.internal.ads.c_2.e(memoryPaint, memoryPaint.descent(), 2f, com.google.android.gms.internal.ads.c_2.d(memoryPaint, 0.4f, bounds.bottom));



                    // OS Version title at top
                    titlePaint.setStyle(Paint.Style.FILL);
                    titlePaint.setTypeface(typeface);
                    ViewUtils2.applyColor(new StringBuilder("#"), colorHex, titlePaint);
                    titlePaint.setTextAlign(Paint.Align.CENTER);
                    titlePaint.setTextSize(textSize);
                    titleY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2f, com.google.android.gms.internal.ads.c_2.C(titlePaint, 0.4f, bounds.top));

                    // The icon is shrunk to the smaller of 30% of iconSize and
                    // LauncherUtils.dpToPx(50f), so it fits between the title and the value; with
                    // iconSize 168 the first term is 50.4.
                    float iconDrawableSize = Math.min(iconSize * 0.3f, LauncherUtils.dpToPx(50f));

                    iconPath.reset();
                    float iconCenterX = bounds.centerX();
                    float iconCenterY = bounds.centerY();
                    float baseWidth = iconDrawableSize * 0.5f;
                    float baseHeight = iconDrawableSize * 0.8f;
                    // Same proportions as cases 0 and 3, scaled from iconDrawableSize instead of
                    // iconSize.
                    iconPath.addRoundRect(
                            iconCenterX - baseWidth / 2,
                            iconCenterY - baseHeight / 2,
                            iconCenterX + baseWidth / 2,
                            iconCenterY + baseHeight / 2,
                            cornerRadius / 4,
                            cornerRadius / 4,
                            Path.Direction.CW
                    );
                    iconPath.setFillType(Path.FillType.EVEN_ODD);
                    float screenWidth = iconDrawableSize * 0.4f;
                    float screenHeight = iconDrawableSize * 0.54f;
                    iconPath.addRect(
                            bounds.centerX() - screenWidth / 2,
                            bounds.centerY() - screenHeight / 2,
                            bounds.centerX() + screenWidth / 2,
                            bounds.centerY() + screenHeight / 2,
                            Path.Direction.CW
                    );
                    float notchWidth = iconDrawableSize * 0.24f;
                    iconPath.addRoundRect(
                            bounds.centerX() - notchWidth / 2,
                            bounds.centerY() - iconDrawableSize * 0.35f,
                            bounds.centerX() + notchWidth / 2,
                            bounds.centerY() - iconDrawableSize * 0.32f,
                            cornerRadius / 4,
                            cornerRadius / 4,
                            Path.Direction.CW
                    );
                    float homeWidth = iconDrawableSize * 0.12f;
                    iconPath.addRoundRect(
                            bounds.centerX() - homeWidth / 2,
                            bounds.centerY() + iconDrawableSize * 0.3f,
                            bounds.centerX() + homeWidth / 2,
                            bounds.centerY() + iconDrawableSize * 0.37f,
                            cornerRadius / 4,
                            cornerRadius / 4,
                            Path.Direction.CW
                    );
                    break;
                }
                case 8: {
                    bounds.left = innerRect.left;
                    bounds.top = innerRect.top;
                    bounds.right = innerRect.right;
                    bounds.bottom = innerRect.bottom;

                    // The text size here uses the smallest fraction, 12% of iconSize, since this
                    // layout fits the most lines.
                    textSize = ViewUtils2.resolveTextSize(context, 2, 19f, (iconSize * 0.12f));
                    centerX = bounds.centerX();
                    leftX = bounds.left;
                    rightX = bounds.right;

                    titlePaint.setStyle(Paint.Style.FILL);
                    titlePaint.setTypeface(typeface);
                    ViewUtils2.applyColor(new StringBuilder("#"), colorHex, titlePaint);
                    titlePaint.setTextAlign(Paint.Align.LEFT);
                    titlePaint.setTextSize(textSize);
                    // Since ascent is negative, an ascent of -15 and a descent of 4 put the
                    // baseline at bounds.top + 11.
                    titleY = bounds.top - (titlePaint.descent() + titlePaint.ascent());
                    // valueY is computed from titleY with a 1.2 factor, so the OS value sits on
                    // the line below the title.
                    valueY = com.google.android.gms.internal.ads.c_2.C(titlePaint, 1.2f, titleY);
                    settingsHitRect.left = bounds.left;
                    // The memory hit area covers the lower half of innerRect across its full
                    // width, where the right-aligned memory and RAM lines are drawn.
                    settingsHitRect.top = innerRect.centerY();
                    settingsHitRect.right = bounds.right;
                    settingsHitRect.bottom = innerRect.bottom;

                    valuePaint.setStyle(Paint.Style.FILL);
                    valuePaint.setTypeface(typeface);
                    ViewUtils2.applyColor(new StringBuilder("#"), colorHex, valuePaint);
                    valuePaint.setTextAlign(Paint.Align.RIGHT);
                    valuePaint.setTextSize(textSize);
                    bottomY = bounds.bottom;

                    // valueRightY is derived from bottomY with a 1.2 factor, so the memory line
                    // sits above the RAM line that drawOsBlock puts at bottomY.
                    valueRightY = com.google.android.gms.internal.ads.c_2.d(valuePaint, 1.2f, bottomY);

                    // Same 50-unit cap and phone shape as case 7.
                    float iconDrawableSize = Math.min(iconSize * 0.3f, LauncherUtils.dpToPx(50f));
                    iconPath.reset();

                    float iconCenterX = bounds.centerX();
                    float iconCenterY = bounds.centerY();
                    float baseWidth = iconDrawableSize * 0.5f;
                    float baseHeight = iconDrawableSize * 0.8f;
                    iconPath.addRoundRect(
                            iconCenterX - baseWidth / 2,
                            iconCenterY - baseHeight / 2,
                            iconCenterX + baseWidth / 2,
                            iconCenterY + baseHeight / 2,
                            cornerRadius / 4,
                            cornerRadius / 4,
                            Path.Direction.CW
                    );
                    iconPath.setFillType(Path.FillType.EVEN_ODD);
                    float screenWidth = iconDrawableSize * 0.4f;
                    float screenHeight = iconDrawableSize * 0.54f;
                    iconPath.addRect(
                            bounds.centerX() - screenWidth / 2,
                            bounds.centerY() - screenHeight / 2,
                            bounds.centerX() + screenWidth / 2,
                            bounds.centerY() + screenHeight / 2,
                            Path.Direction.CW
                    );
                    float notchWidth = iconDrawableSize * 0.24f;
                    iconPath.addRoundRect(
                            bounds.centerX() - notchWidth / 2,
                            bounds.centerY() - iconDrawableSize * 0.35f,
                            bounds.centerX() + notchWidth / 2,
                            bounds.centerY() - iconDrawableSize * 0.32f,
                            cornerRadius / 4,
                            cornerRadius / 4,
                            Path.Direction.CW
                    );
                    float homeWidth = iconDrawableSize * 0.12f;
                    iconPath.addRoundRect(
                            bounds.centerX() - homeWidth / 2,
                            bounds.centerY() + iconDrawableSize * 0.3f,
                            bounds.centerX() + homeWidth / 2,
                            bounds.centerY() + iconDrawableSize * 0.37f,
                            cornerRadius / 4,
                            cornerRadius / 4,
                            Path.Direction.CW
                    );
                    break;
                }
                // Any other ordinal leaves all geometry fields as the previous pass left them.
                default:
                    break;
            }
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }

        // getAction is not masked, so pointer events for extra fingers carry index bits and fall
        // through to the default case.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                float touchUpX = event.getX();
                float touchUpY = event.getY();

                // Only a down and up pair that LauncherUtils.isTapGesture accepts counts; the hit
                // tests that follow use the down position.
                if (LauncherUtils.isTapGesture(touchDownX, touchUpX, touchDownY, touchUpY, false, false)) {
                    // Checked first because settingsHitRect lies inside innerRect, and so inside
                    // widgetRect; the break keeps a tap there from also opening device info. The
                    // comparisons are strict, so a touch exactly on an edge misses.
                    if (touchDownX > settingsHitRect.left && touchDownX < settingsHitRect.right
                            && touchDownY > settingsHitRect.top && touchDownY < settingsHitRect.bottom) {
                        CompatUtils.openSettingsByKey("SETTING_MEMORY");
                        break;
                    }

                    // Any remaining tap strictly inside the widget rect opens the device-info
                    // settings.
                    if (touchDownX > widgetRect.left && touchDownX < widgetRect.right
                            && touchDownY > widgetRect.top && touchDownY < widgetRect.bottom) {
                        CompatUtils.openSettingsByKey("SETTING_DEVICE_INFO");
                    }
                }
                break;

            default:
                break;
        }
        return false;
    }

}
