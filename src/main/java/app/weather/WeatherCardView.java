/*
 * A weather card widget for the launcher that lays itself out in one of the size classes 0 to 8
 * and paints temperature, condition, city, forecast rows and a dot-grid icon. bindItem allocates
 * every paint, rect and path, sets ready and runs layoutForSize. layoutForSize turns widgetRect,
 * padding and the theme colors into text sizes, baselines, columns and paths kept in fields, and
 * the draw methods read those fields back without computing anything. Weather strings come from
 * the AppSettings singleton through loadWeatherData; both weather callbacks reload, lay out again
 * once ready, and repaint only while attached. Taps outside edit mode open the calendar when they
 * start in leftRect, or weather settings when they start inside bounds.
 */
package app.weather;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import colors.PaintColors;
import render.Refreshable;
import render.TimeListener;
import sizing.SizeClassifier;
import widget.BaseWidget;
import widget.clock2.ViewRefreshTask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

/**
 * The draw methods only read fields that layoutForSize filled in, so any new layout value must be
 * set there before it is drawn.
 */
public final class WeatherCardView extends BaseWidget implements Refreshable, TimeListener {
    /**
     * Used for outlined dividers; its color and width differ per layout (secondary color at 1.5 dp
     * in case 4, primary at 1 dp in case 5, secondary at 1 dp in case 8).
     */
    public Paint strokePaint;
    public Paint secondaryPaint;
    public TextPaint labelTextPaint;
    public TextPaint rightTextPaint;
    public TextPaint primaryTextPaint;
    /**
     * Fill paint for path1 (the main dot grid) in cases 4, 7 and 8. The fallback layout recolors
     * it with the tertiary color.
     */
    public Paint accentPaint;
    public TextPaint tinyTextPaint;
    public TextPaint infoTextPaint;
    public TextPaint smallTextPaint;
    public float cornerRadius;
    public RectF contentRect;
    /**
     * Drawing area of the current layout. Each case from 0 to 8 copies contentRect into it, and
     * onTouch treats it as the settings tap target.
     */
    public RectF bounds;
    /**
     * Calendar tap target. layoutForSize zeroes it, and only case 7 and the fallback layout give
     * it a size. A zeroed rect never matches because onTouch uses strict comparisons.
     */
    public RectF leftRect;
    /**
     * Square that holds the dot-grid icon in cases 4, 7 and 8. Its center and height feed
     * buildCloudPathA and buildCloudPathB.
     */
    public RectF iconRect;
    /**
     * Shorter side of contentRect, in pixels. The text sizes and icon radius are fractions of it,
     * so a narrow strip gets small text even when it is wide.
     */
    public float minDimension;
    public float baseTextSize;
    /**
     * Set only for non-preview views between attach and detach; the weather callbacks invalidate
     * only while it is true.
     */
    public boolean attached;
    public AppSettings weatherData;
    public float baselineY;
    /**
     * The rowY fields are baselines whose meaning changes from layout to layout, so check the
     * matching draw method before reusing one.
     */
    public float rowY1;
    public float rowY2;
    public float rowY3;
    public float rowY4;
    public float rowY5;
    public float rowY6;
    public float rowY7;
    public float textRowY2;
    public float textRowY1;
    public float touchDownX;
    public float touchDownY;
    /**
     * path1 and path2 hold either divider lines, a vertical text path, or the two dot grids from
     * buildCloudPathA and buildCloudPathB, depending on the layout.
     */
    public Path path1, path2, path3;
    public float col1X;
    public float col2X;
    public float col3X;
    public float rightAlignX;
    public float rightColumnX;
    public String conditionText;
    public String cityName;
    public String dayText;
    public String temperatureUnit;
    public String temperatureText;
    public String highTemp;
    public String lowTemp;
    public String summaryText;
    public String forecast1, forecast2, forecast3;
    public String day1, day2, day3;
    /**
     * Size code from widgetRect, computed in layoutForSize. onDraw passes it on to drawByStyle.
     */
    public int widgetSize;
    public Typeface typeface;

    public WeatherCardView(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void bindItem(HomeItem data) {
        // The item and its WidgetData are set before initViews and before any layout that reads
        // size or colors.
        setItem(data);
        setWidgetData((WidgetData) data.content);
        initViews();
        setSpan(1, 1);
        clearShapes();
        // Preview cards get fixed sample strings and no touch listener. Live cards keep their
        // strings null until loadWeatherData runs from a weather callback.
        if (preview) {
            temperatureUnit = "C";
            temperatureText = "7\u00b0C";
            dayText = "Friday";
            conditionText = "Clear";
            cityName = "Pune";
            day1 = "Sun";
            day2 = "Mon";
            day3 = "Tue";
            lowTemp = "10\u00b0";
            highTemp = "15\u00b0";
            forecast1 = "12\u00b0 / 15\u00b0 ";
            forecast2 = "10\u00b0 / 18\u00b0 ";
            forecast3 = "10\u00b0 / 19\u00b0 ";
        } else {
            setOnTouchListener(this);
        }
        // All rects, paths and paints must exist before ready is set, because layoutForSize writes
        // into every one of them.
        contentRect = new RectF();
        bounds = new RectF();
        leftRect = new RectF();
        iconRect = new RectF();
        path1 = new Path();
        path2 = new Path();
        path3 = new Path();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint = PathDrawUtils.createPaint(1, 1);
        secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        primaryTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        smallTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        tinyTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        rightTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        infoTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Shared settings instance that loadWeatherData reads each time weather changes.
        weatherData = AppSettings.getInstance();
        typeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp4.ttf"), Typeface.NORMAL);
        // ready is set last so the layoutForSize call below, and later callbacks, only run after
        // everything has been allocated.
        ready = true;
        layoutForSize();
    }

    @Override
    public final void onWidgetResize(int minSpanX, int minSpanY, int maxSpanX, int maxSpanY) {
        // layoutForSize runs after applyResize so it reads whatever size state the resize left
        // behind. updateLayout runs after the new geometry is in place.
        applyResize(minSpanX, minSpanY, maxSpanX, maxSpanY);
        layoutForSize();
        updateLayout();
        // Logs the min and max spans with the label WIDGET_RESIZE; it has no effect on the layout.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(minSpanX, minSpanY, "spanX:", ", spanY:", ", x:"), maxSpanX, ", y:", maxSpanY, "WIDGET_RESIZE");
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new snapshot of the six current colors on every call, tagged with the id
        // ID_BACKGROUND_COLOR.
        WidgetStyle data = new WidgetStyle();
        data.id = "ID_BACKGROUND_COLOR";
        data.backgroundColor = backgroundColor;
        data.borderColor = borderColor;
        data.textColor = textColor;
        data.strokeColor = strokeColor;
        data.accentColor = accentColor;
        data.iconColor = iconColor;
        return data;
    }

    @Override
    public final void refreshLayout() {
        // Shapes and the pending update are cleared before the relayout, and invalidate follows so
        // the next frame uses the new fields.
        clearShapes();
        pendingUpdate = null;
        layoutForSize();
        invalidate();
    }

    public final void layoutForSize() {
        if (ready) {
            RectF widgetRect = this.widgetRect;

            // The size code comes from the full widgetRect, before padding is taken off.
            widgetSize = com.bumptech.glide.c_2.g(widgetRect.width(), widgetRect.height());

            // Paints are reset first, so each case starts from clean paint state and sets only the
            // alignment, color and size it needs.
            resetPaints();

            // Insets widgetRect by padding on every side. Example: widgetRect 0,0,400,200 with
            // padding 16 gives 16,16,384,184, so minDimension below is min(368,168) = 168.
            contentRect.set(widgetRect.left + padding, widgetRect.top + padding, widgetRect.left + widgetRect.width() - padding, widgetRect.top + widgetRect.height() - padding);

            minDimension = Math.min(contentRect.width(), contentRect.height());

            PaintColors.applyColor(new StringBuilder("#"), primaryColor, accentPaint);
            accentPaint.setStyle(Paint.Style.FILL);

            secondaryPaint.setStyle(Paint.Style.FILL);
            PaintColors.applyColor(new StringBuilder("#"), secondaryColor, secondaryPaint);

            // Common settings for the primary text. Cases that do not change the alignment, such
            // as 5, keep CENTER, so their day names and forecasts are centered on col1X, col2X and
            // col3X.
            primaryTextPaint.setTextAlign(Paint.Align.CENTER);
            ViewUtils2.applyTextColor(new StringBuilder("#"), primaryColor, primaryTextPaint);
            primaryTextPaint.setTypeface(typeface);
            primaryTextPaint.setStyle(Paint.Style.FILL);

            smallTextPaint.setTypeface(typeface);
            smallTextPaint.setStyle(Paint.Style.FILL);

            tinyTextPaint.setTypeface(typeface);
            tinyTextPaint.setStyle(Paint.Style.FILL);

            rightTextPaint.setTypeface(typeface);
            rightTextPaint.setStyle(Paint.Style.FILL);

            labelTextPaint.setTypeface(typeface);
            labelTextPaint.setStyle(Paint.Style.FILL);

            // Both tap and icon rects are zeroed here. The cases that do not set them leave no
            // calendar target and no icon area.
            leftRect.set(0, 0, 0, 0);
            iconRect.set(0, 0, 0, 0);

            // Every case from 0 to 8 copies contentRect into bounds. Any other code falls to
            // default, which leaves bounds as it was from an earlier run.
            switch (SizeClassifier.classify(widgetSize)) {
                case 0: {
                    Log.d("WidgetSize", "TINY");
                    bounds.left = contentRect.left;
                    bounds.top = contentRect.top;
                    bounds.right = contentRect.right;
                    bounds.bottom = contentRect.bottom;
                    // The clamp bound scales with the card. With minDimension 168 it is 168 × 0.35
                    // = 58.8 px, alongside the 13 sp value.
                    baseTextSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 13, minDimension * 0.35f);
                    primaryTextPaint.setTextSize(baseTextSize);
                    baselineY = com.google.android.gms.internal.ads.c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2f, bounds.centerY());
                    break;
                }
                case 1: {
                    Log.d("WidgetSize", "STRIP");
                    bounds.left = contentRect.left;
                    bounds.top = contentRect.top;
                    bounds.right = contentRect.right;
                    bounds.bottom = contentRect.bottom;
                    baseTextSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 13, minDimension * 0.35f);
                    primaryTextPaint.setTextSize(baseTextSize);
                    baselineY = com.google.android.gms.internal.ads.c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2f, bounds.centerY());
                    break;
                }
                case 2: {
                    Log.d("WidgetSize", "LONG_STRIP");
                    bounds.left = contentRect.left;
                    bounds.top = contentRect.top;
                    bounds.right = contentRect.right;
                    bounds.bottom = contentRect.bottom;
                    baseTextSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 13, minDimension * 0.35f);
                    primaryTextPaint.setTextSize(baseTextSize);
                    // The one-line summary is cut with an end ellipsis to the width returned by
                    // widthScaled(bounds, 98, 100). Java concatenation writes any field that is
                    // still null as the text null.
                    summaryText = TextUtils.ellipsize(
                            conditionText + " with " + temperatureText + " in " + cityName,
                            primaryTextPaint,
                            ViewUtils2.widthScaled(bounds, 98f, 100f),
                            TextUtils.TruncateAt.END
                    ).toString();
                    baselineY = com.google.android.gms.internal.ads.c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2f, bounds.centerY());
                    break;
                }
                case 3: {
                    Log.d("WidgetSize", "SMALL_CARD");
                    bounds.left = contentRect.left;
                    bounds.top = contentRect.top;
                    bounds.right = contentRect.right;
                    bounds.bottom = contentRect.bottom;
                    baseTextSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 13, minDimension * 0.35f);
                    primaryTextPaint.setTextSize(baseTextSize);
                    // A vertical line from bottom to top, so drawSmallCard writes the temperature
                    // reading upward along it.
                    path1.reset();
                    path1.moveTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(primaryTextPaint, 3f, bounds.centerX()), bounds.bottom);
                    path1.lineTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(primaryTextPaint, 3f, bounds.centerX()), bounds.top);
                    break;
                }
                case 4: {
                    Log.d("WidgetSize", "MEDIUM_CARD");
                    bounds.left = contentRect.left;
                    bounds.top = contentRect.top;
                    bounds.right = contentRect.right;
                    bounds.bottom = contentRect.bottom;
                    smallTextPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.applyTextColor(new StringBuilder("#"), primaryColor, smallTextPaint);
                    // Medium card: small text is min-clamped at 14 sp against 16% of minDimension.
                    // The temperature is 1.7 times that size, and the high/low values use the same
                    // size.
                    baseTextSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 14, minDimension * 0.16f);
                    smallTextPaint.setTextSize(baseTextSize);

                    primaryTextPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.applyTextColor(new StringBuilder("#"), tertiaryColor, primaryTextPaint);
                    primaryTextPaint.setTextSize(baseTextSize * 1.7f);

                    // Right-aligned, so highTemp ends at col2X and lowTemp ends at col3X, the
                    // right edge.
                    tinyTextPaint.setTextAlign(Paint.Align.RIGHT);
                    ViewUtils2.applyTextColor(new StringBuilder("#"), secondaryColor, tinyTextPaint);
                    tinyTextPaint.setTextSize(baseTextSize);

                    rowY1 = bounds.top + primaryTextPaint.getTextSize();
                    // The "Today" row baseline sits near the bottom, below the divider in path3.
                    textRowY1 = com.google.android.gms.internal.ads.c_2.aboveByTextFraction(smallTextPaint, 2f, bounds.bottom);

                    col1X = bounds.left;
                    // The second column sits 20 dp right of center, leaving room for the large
                    // temperature at the left.
                    col2X = bounds.centerX() + LauncherUtils.dpToPx(20f);
                    col3X = bounds.right;

                    PaintColors.applyColor(new StringBuilder("#"), secondaryColor, strokePaint);
                    strokePaint.setStyle(Paint.Style.STROKE);
                    strokePaint.setStrokeWidth(LauncherUtils.dpToPx(1.5f));

                    path3.reset();
                    // Horizontal divider across the card, 2.5 small-text heights above the bottom.
                    path3.moveTo(bounds.left, bounds.bottom - smallTextPaint.getTextSize() * 2.5f);
                    path3.lineTo(bounds.right, bounds.bottom - smallTextPaint.getTextSize() * 2.5f);

                    // Icon radius is the smaller of 15% of minDimension and 22 dp. Example:
                    // minDimension 168 gives 25.2, and if 22 dp is larger, iconRect is a 50.4 px
                    // square starting 63 px left of the right edge.
                    float iconRadius = Math.min(minDimension * 0.15f, LauncherUtils.dpToPx(22f));
                    iconRect.left = bounds.right - iconRadius * 2.5f;
                    iconRect.top = bounds.top + iconRadius / 2;
                    iconRect.right = iconRect.left + iconRadius * 2;
                    iconRect.bottom = iconRect.top + iconRadius * 2;

                    // These calls overwrite path1 and path2 with dot grids. Each dot's radius is
                    // 6% of the icon height (about 3 px for a 50.4 px icon).
                    buildCloudPathA(iconRect.centerX(), iconRect.centerY(), iconRect.height() * 0.06f);
                    buildCloudPathB(iconRect.centerX(), iconRect.centerY(), iconRect.height() * 0.06f);
                    break;
                }
                case 5: {
                    Log.d("WidgetSize", "WIDE_CARD");
                    bounds.left = contentRect.left;
                    bounds.top = contentRect.top;
                    bounds.right = contentRect.right;
                    bounds.bottom = contentRect.bottom;
                    // Wide card: three forecast columns centered on col1X, col2X and col3X. col2X
                    // is the center; the other two come from a 25/100 width fraction on either
                    // side of it.
                    baseTextSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 14, minDimension * 0.16f);
                    primaryTextPaint.setTextSize(baseTextSize);
                    col1X = ViewUtils2.subtractWidthDiv(bounds, 25, 100, bounds.centerX());
                    col2X = bounds.centerX();
                    col3X = ViewUtils2.widthDivPlus(bounds, 25, 100, bounds.centerX());
                    // Day names go on rowY7 and forecasts on rowY2 (the bottom edge). rowY3 is
                    // derived from rowY2 with a factor of 3.5 for the quote line.
                    rowY7 = com.google.android.gms.internal.ads.c_2.d(primaryTextPaint, 1.6f, bounds.bottom);
                    rowY2 = bounds.bottom;
                    rowY3 = com.google.android.gms.internal.ads.c_2.d(primaryTextPaint, 3.5f, rowY2);
                    PaintColors.applyColor(new StringBuilder("#"), primaryColor, strokePaint);
                    strokePaint.setStyle(Paint.Style.STROKE);
                    strokePaint.setStrokeWidth(LauncherUtils.dpToPx(1.0f));
                    path1.reset();
                    // path1 is a horizontal rule 2.9 text heights above the bottom. path2 and
                    // path3 are vertical separators from that height down to the bottom, placed
                    // with a 13/100 width fraction between the columns.
                    path1.moveTo(ViewUtils2.widthDivPlus(bounds, 32, 100, bounds.centerX()), bounds.bottom - primaryTextPaint.getTextSize() * 2.9f);
                    path1.lineTo(ViewUtils2.subtractWidthDiv(bounds, 32, 100, bounds.centerX()), bounds.bottom - primaryTextPaint.getTextSize() * 2.9f);
                    path2.reset();
                    path2.moveTo(ViewUtils2.subtractWidthDiv(bounds, 13, 100, bounds.centerX()), bounds.bottom - primaryTextPaint.getTextSize() * 2.9f);
                    path2.lineTo(ViewUtils2.subtractWidthDiv(bounds, 13, 100, bounds.centerX()), bounds.bottom);
                    path3.reset();
                    path3.moveTo(ViewUtils2.widthDivPlus(bounds, 13, 100, bounds.centerX()), bounds.bottom - primaryTextPaint.getTextSize() * 2.9f);
                    path3.lineTo(ViewUtils2.widthDivPlus(bounds, 13, 100, bounds.centerX()), bounds.bottom);

                    rightTextPaint.setTextAlign(Paint.Align.RIGHT);
                    ViewUtils2.applyTextColor(new StringBuilder("#"), primaryColor, rightTextPaint);
                    rightTextPaint.setTextSize(baseTextSize);

                    labelTextPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.applyTextColor(new StringBuilder("#"), tertiaryColor, labelTextPaint);
                    labelTextPaint.setTextSize(baseTextSize * 1.6f);

                    // The large left-aligned temperature baseline is derived from the top. The
                    // city is right-aligned at the top-right corner on rowY6.
                    rowY5 = com.google.android.gms.internal.ads.c_2.C(labelTextPaint, 0.9f, bounds.top);
                    rightColumnX = bounds.right;
                    rowY6 = bounds.top + rightTextPaint.getTextSize();
                    break;
                }
                case 6: {
                    Log.d("WidgetSize", "VERTICAL");
                    bounds.left = contentRect.left;
                    bounds.top = contentRect.top;
                    bounds.right = contentRect.right;
                    bounds.bottom = contentRect.bottom;
                    primaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.applyTextColor(new StringBuilder("#"), primaryColor, primaryTextPaint);
                    primaryTextPaint.setTypeface(typeface);
                    primaryTextPaint.setStyle(Paint.Style.FILL);

                    baseTextSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 13, minDimension * 0.35f);
                    primaryTextPaint.setTextSize(baseTextSize);
                    // The text is drawn along a vertical path, so the ellipsis width comes from
                    // heightDivided(bounds, 95, 100) instead of a width.
                    summaryText = TextUtils.ellipsize(
                            " Your city " + cityName,
                            primaryTextPaint,
                            ViewUtils2.heightDivided(bounds, 95, 100),
                            TextUtils.TruncateAt.END
                    ).toString();
                    // Same upward vertical path as case 3, here carrying summaryText.
                    path1.reset();
                    path1.moveTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(primaryTextPaint, 3f, bounds.centerX()), bounds.bottom);
                    path1.lineTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(primaryTextPaint, 3f, bounds.centerX()), bounds.top);
                    break;
                }
                case 7: {
                    Log.d("WidgetSize", "RICH");
                    bounds.left = contentRect.left;
                    bounds.top = contentRect.top;
                    bounds.right = contentRect.right;
                    bounds.bottom = contentRect.bottom;
                    primaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.applyTextColor(new StringBuilder("#"), primaryColor, primaryTextPaint);
                    primaryTextPaint.setTypeface(typeface);
                    primaryTextPaint.setStyle(Paint.Style.FILL);
                    // Rich card: info text is clamped with 16 sp against 15% of minDimension, and
                    // the temperature label is 1.8 times larger.
                    baseTextSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 16, minDimension * 0.15f);
                    primaryTextPaint.setTextSize(baseTextSize);
                    rowY5 = bounds.bottom - primaryTextPaint.getTextSize();
                    infoTextPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.applyTextColor(new StringBuilder("#"), primaryColor, infoTextPaint);
                    infoTextPaint.setTypeface(typeface);
                    infoTextPaint.setStyle(Paint.Style.FILL);
                    infoTextPaint.setTextSize(baseTextSize);
                    rowY7 = bounds.top + infoTextPaint.getTextSize();
                    rowY2 = com.google.android.gms.internal.ads.c_2.C(infoTextPaint, 2f, bounds.top);
                    rightAlignX = bounds.left;
                    labelTextPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.applyTextColor(new StringBuilder("#"), tertiaryColor, labelTextPaint);
                    labelTextPaint.setTextSize(baseTextSize * 1.8f);
                    // Baselines stack down from the large temperature: rowY1, then rowY7,
                    // textRowY1 and rowY2, each derived from the one before with factor 1.3. The
                    // last values assigned are the ones drawRich uses.
                    rowY1 = bounds.top + labelTextPaint.getTextSize();
                    rowY7 = com.google.android.gms.internal.ads.c_2.C(infoTextPaint, 1.3f, rowY1);
                    textRowY1 = com.google.android.gms.internal.ads.c_2.C(infoTextPaint, 1.3f, rowY7);
                    rowY2 = com.google.android.gms.internal.ads.c_2.C(infoTextPaint, 1.3f, textRowY1);
                    // tap area over the day line
                    leftRect.left = bounds.left;
                    // The calendar tap zone covers one info-text height above the dayText baseline
                    // (rowY2), starting at the left edge.
                    leftRect.top = rowY2 - infoTextPaint.getTextSize();
                    leftRect.right = com.google.android.gms.internal.ads.c_2.C(infoTextPaint, 5f, leftRect.left);
                    leftRect.bottom = rowY2;
                    float iconRadius2 = Math.min(minDimension * 0.15f, LauncherUtils.dpToPx(22f));
                    // The icon square sits flush in the bottom-right corner, with sides of 2 ×
                    // radius.
                    iconRect.left = bounds.right - iconRadius2 * 2;
                    iconRect.top = bounds.bottom - iconRadius2 * 2;
                    iconRect.right = iconRect.left + iconRadius2 * 2;
                    iconRect.bottom = iconRect.top + iconRadius2 * 2;
                    buildCloudPathA(iconRect.centerX(), iconRect.centerY(), iconRect.height() * 0.06f);
                    buildCloudPathB(iconRect.centerX(), iconRect.centerY(), iconRect.height() * 0.06f);
                    break;
                }
                case 8: {
                    Log.d("WidgetSize", "EXPANDED");
                    bounds.left = contentRect.left;
                    bounds.top = contentRect.top;
                    bounds.right = contentRect.right;
                    bounds.bottom = contentRect.bottom;
                    // Expanded card: left-aligned text for the quote and the three day rows. The
                    // rows sit on rowY2, rowY3 and rowY4 (the bottom edge), at offsets of 2.4 and
                    // 1.2 from the bottom.
                    primaryTextPaint.setTextAlign(Paint.Align.LEFT);
                    baseTextSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 16, minDimension * 0.12f);
                    primaryTextPaint.setTextSize(baseTextSize);
                    col1X = bounds.left;
                    rowY2 = com.google.android.gms.internal.ads.c_2.d(primaryTextPaint, 2.4f, bounds.bottom);
                    rowY3 = com.google.android.gms.internal.ads.c_2.d(primaryTextPaint, 1.2f, bounds.bottom);
                    rowY4 = bounds.bottom;
                    rightTextPaint.setTextAlign(Paint.Align.RIGHT);
                    ViewUtils2.applyTextColor(new StringBuilder("#"), tertiaryColor, rightTextPaint);
                    rightTextPaint.setTypeface(typeface);
                    rightTextPaint.setStyle(Paint.Style.FILL);
                    rightTextPaint.setTextSize(baseTextSize);

                    PaintColors.applyColor(new StringBuilder("#"), secondaryColor, strokePaint);
                    strokePaint.setStyle(Paint.Style.STROKE);
                    strokePaint.setStrokeWidth(LauncherUtils.dpToPx(1.0f));
                    path3.reset();
                    // A vertical separator from three text heights above the bottom down to the
                    // bottom, placed with a 10/100 width fraction right of center.
                    path3.moveTo(ViewUtils2.widthDivPlus(bounds, 10, 100, bounds.centerX()), bounds.bottom - rightTextPaint.getTextSize() * 3f);
                    path3.lineTo(ViewUtils2.widthDivPlus(bounds, 10, 100, bounds.centerX()), bounds.bottom);
                    labelTextPaint.setTextAlign(Paint.Align.RIGHT);
                    ViewUtils2.applyTextColor(new StringBuilder("#"), tertiaryColor, labelTextPaint);
                    labelTextPaint.setTextSize(baseTextSize * 2.5f);
                    // The large right-aligned temperature shares the bottom baseline of the last
                    // forecast row.
                    rowY1 = rowY4;
                    rightAlignX = bounds.right;
                    textRowY1 = bounds.top + primaryTextPaint.getTextSize();
                    textRowY2 = com.google.android.gms.internal.ads.c_2.C(primaryTextPaint, 2f, bounds.top);
                    // Here the icon radius is capped by 16% of minDimension and 24 dp. The square
                    // is flush with the top-right corner.
                    float iconRadius = Math.min(minDimension * 0.16f, LauncherUtils.dpToPx(24f));
                    iconRect.left = bounds.right - iconRadius * 2;
                    iconRect.top = bounds.top;
                    iconRect.right = bounds.right;
                    iconRect.bottom = bounds.top + iconRadius * 2;
                    buildCloudPathA(iconRect.centerX(), iconRect.centerY(), iconRect.height() * 0.06f);
                    buildCloudPathB(iconRect.centerX(), iconRect.centerY(), iconRect.height() * 0.06f);
                    break;
                }
                default:
                    break;
            }
            // Returning here means the lines below run only when ready is false.
            return;
        }
        // fallback layout: rounded card
        bounds.left = contentRect.left;
        bounds.top = contentRect.top;
        bounds.right = contentRect.width() + bounds.left;
        bounds.bottom = contentRect.height() + bounds.top;
        // Corner radius is widthScaled(bounds, 15, 100); only drawRoundedCard uses it.
        cornerRadius = ViewUtils2.widthScaled(bounds, 15, 100);
        primaryTextPaint.setTextAlign(Paint.Align.CENTER);
        ViewUtils2.applyTextColor(new StringBuilder("#"), primaryColor, primaryTextPaint);
        primaryTextPaint.setTypeface(typeface);
        primaryTextPaint.setStyle(Paint.Style.FILL);
        LayoutFormat.setTextSizeFromRect(bounds, 10, 100, primaryTextPaint);
        baselineY = com.google.android.gms.internal.ads.c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2f, bounds.centerY());
        PaintColors.applyColor(new StringBuilder("#"), tertiaryColor, accentPaint);
        accentPaint.setStyle(Paint.Style.FILL);
        iconRect.left = ViewUtils2.widthDivPlus(contentRect, 25, 100, contentRect.left);
        iconRect.top = ViewUtils2.heightDivPlus(contentRect, 10, 100, contentRect.top);
        iconRect.right = ViewUtils2.widthDivPlus(contentRect, 50, 100, iconRect.left);
        iconRect.bottom = ViewUtils2.heightDivPlus(contentRect, 50, 100, iconRect.top);
        leftRect.left = contentRect.left;
        leftRect.top = contentRect.top;
        leftRect.right = contentRect.width() + leftRect.left;
        leftRect.bottom = ViewUtils2.heightDivPlus(contentRect, 40, 100, leftRect.top);
        // These are offsets, not absolute positions; drawRoundedCard adds them to baselineY.
        textRowY1 = ViewUtils2.heightDivided(bounds, 35, 100);
        textRowY2 = ViewUtils2.heightDivided(bounds, 20, 100);
    }

    @Override
    public final void onWeatherUpdated() {
        // Strings are reloaded first so the relayout can measure and ellipsize the new text.
        // invalidate is skipped while detached.
        loadWeatherData();
        if (ready) layoutForSize();
        if (attached) invalidate();
    }

    public final void loadWeatherData() {
        // Day names are read from static WidgetState fields, not from the settings instance.
        dayText = com.bumptech.glide.WidgetState.fullDayName;
        temperatureUnit = weatherData.getUnitSystem();
        conditionText = weatherData.getWeatherDescription();
        cityName = weatherData.getCityName();
        int temp = weatherData.getForecastDays();
        // The unit check ignores case. Any unit other than C sends every number through
        // celsiusToFahrenheit, while the unit letter is still appended to the current temperature.
        // Example: 7 with unit C gives "7°C".
        if ("C".equalsIgnoreCase(temperatureUnit)) {
            temperatureText = temp + "°" + temperatureUnit;
            highTemp = weatherData.getMaxItems() + "°";
            lowTemp = weatherData.getRefreshInterval() + "°";
            // Each forecast reads the even slot before the odd slot: slot2/slot1, slot4/slot3,
            // slot6/slot5.
            forecast1 = weatherData.getSlot2() + "°" + " / " + weatherData.getSlot1() + "°";
            forecast2 = weatherData.getSlot4() + "°" + " / " + weatherData.getSlot3() + "°";
            forecast3 = weatherData.getSlot6() + "°" + " / " + weatherData.getSlot5() + "°";
        } else {
            temperatureText = LauncherUtils.celsiusToFahrenheit(temp) + "°" + temperatureUnit;
            highTemp = LauncherUtils.celsiusToFahrenheit(weatherData.getMaxItems()) + "°";
            lowTemp = LauncherUtils.celsiusToFahrenheit(weatherData.getRefreshInterval()) + "°";
            forecast1 = LauncherUtils.celsiusToFahrenheit(weatherData.getSlot2()) + "°" + " / " + LauncherUtils.celsiusToFahrenheit(weatherData.getSlot1()) + "°";
            forecast2 = LauncherUtils.celsiusToFahrenheit(weatherData.getSlot4()) + "°" + " / " + LauncherUtils.celsiusToFahrenheit(weatherData.getSlot3()) + "°";
            forecast3 = LauncherUtils.celsiusToFahrenheit(weatherData.getSlot6()) + "°" + " / " + LauncherUtils.celsiusToFahrenheit(weatherData.getSlot5()) + "°";
        }
        day1 = com.bumptech.glide.WidgetState.shortDayNameTomorrow;
        day2 = com.bumptech.glide.WidgetState.shortDayNameInTwoDays;
        day3 = com.bumptech.glide.WidgetState.shortDayNameInThreeDays;
    }

    @Override
    public final void onWeatherRefresh() {
        // Follows the same steps as onWeatherUpdated.
        loadWeatherData();
        if (ready) layoutForSize();
        if (attached) invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview views stay unattached for refresh purposes. Live views post a ViewRefreshTask
        // for this view 350 ms later on a Handler bound to the calling thread's looper.
        if (!preview) {
            attached = true;
            new Handler().postDelayed(new ViewRefreshTask(this, 8), 350L);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before super so later weather callbacks stop calling invalidate.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Later layers paint over earlier ones: background, then border, then the size-specific
        // content chosen from widgetSize, then the overlay.
        drawBackground(canvas);
        drawBorder(canvas);
        drawByStyle(canvas, widgetSize);
        drawOverlay(canvas);
    }

    /**
     * Fills path1 with dots in three bands: 8 columns at offsets 6 and 19 hundredths of the icon
     * height, 6 columns at 31, and 4 columns at 43.5. That is 52 circles of radius s, with columns
     * 12% of the icon width apart.
     */
    public final void buildCloudPathA(float x, float y, float s) {
        path1.reset();
        for (int j = 0; j < 8; j++) {
            float v = ViewUtils2.widthScaled(iconRect, 12f, 100f);
            path1.addCircle(ViewUtils2.subtractWidthDiv(iconRect, 40f, 100f, x) + j * v, PathPaintHelper.heightOffset(iconRect, 19f, 100f, y), s, Path.Direction.CW);

            path1.addCircle(LayoutFormat.rightAlignX(iconRect, 40f, 100f, x, j * v), PathPaintHelper.heightOffset(iconRect, 6f, 100f, y), s, Path.Direction.CW);
            path1.addCircle(LayoutFormat.rightAlignX(iconRect, 40f, 100f, x, j * v), ViewUtils2.heightDivPlus(iconRect, 6f, 100f, y), s, Path.Direction.CW);
            path1.addCircle(LayoutFormat.rightAlignX(iconRect, 40f, 100f, x, j * v), ViewUtils2.heightDivPlus(iconRect, 19f, 100f, y), s, Path.Direction.CW);

        }
        for (int j = 0; j < 6; j++) {
            float v = ViewUtils2.widthScaled(iconRect, 12f, 100f);
            path1.addCircle(ViewUtils2.subtractWidthDiv(iconRect, 29f, 100f, x) + j * v, PathPaintHelper.heightOffset(iconRect, 31f, 100f, y), s, Path.Direction.CW);
            path1.addCircle(LayoutFormat.rightAlignX(iconRect, 29f, 100f, x, j * v), ViewUtils2.heightDivPlus(iconRect, 31f, 100f, y), s, Path.Direction.CW);
        }
        for (int j = 0; j < 4; j++) {
            float v = ViewUtils2.widthScaled(iconRect, 12f, 100f);
            path1.addCircle(ViewUtils2.subtractWidthDiv(iconRect, 18f, 100f, x) + j * v, PathPaintHelper.heightOffset(iconRect, 43.5f, 100f, y), s, Path.Direction.CW);
            path1.addCircle(LayoutFormat.rightAlignX(iconRect, 18f, 100f, x, j * v), ViewUtils2.heightDivPlus(iconRect, 43.5f, 100f, y), s, Path.Direction.CW);

        }
    }

    /**
     * Rebuilds path2 with only the first three columns of each band, at almost the same positions
     * as buildCloudPathA (43 instead of 43.5 for the last band). Drawn after path1, these 24 dots
     * repaint part of the grid in the secondary color.
     */
    public final void buildCloudPathB(float x, float y, float s) {
        path2.reset();
        for (int j = 0; j < 3; j++) {
            float v = ViewUtils2.widthScaled(iconRect, 12f, 100f);
            path2.addCircle(ViewUtils2.subtractWidthDiv(iconRect, 40f, 100f, x) + j * v, PathPaintHelper.heightOffset(iconRect, 19f, 100f, y), s, Path.Direction.CW);
            path2.addCircle(LayoutFormat.rightAlignX(iconRect, 40f, 100f, x, j * v), PathPaintHelper.heightOffset(iconRect, 6f, 100f, y), s, Path.Direction.CW);
            path2.addCircle(LayoutFormat.rightAlignX(iconRect, 40f, 100f, x, j * v), ViewUtils2.heightDivPlus(iconRect, 6f, 100f, y), s, Path.Direction.CW);
            path2.addCircle(LayoutFormat.rightAlignX(iconRect, 40f, 100f, x, j * v), ViewUtils2.heightDivPlus(iconRect, 19f, 100f, y), s, Path.Direction.CW);

        }
        for (int j = 0; j < 3; j++) {
            float v = ViewUtils2.widthScaled(iconRect, 12f, 100f);
            path2.addCircle(ViewUtils2.subtractWidthDiv(iconRect, 29f, 100f, x) + j * v, PathPaintHelper.heightOffset(iconRect, 31f, 100f, y), s, Path.Direction.CW);
            path2.addCircle(LayoutFormat.rightAlignX(iconRect, 29f, 100f, x, j * v), ViewUtils2.heightDivPlus(iconRect, 31f, 100f, y), s, Path.Direction.CW);

        }
        for (int j = 0; j < 3; j++) {
            float v = ViewUtils2.widthScaled(iconRect, 12f, 100f);
            path2.addCircle(ViewUtils2.subtractWidthDiv(iconRect, 18f, 100f, x) + j * v, PathPaintHelper.heightOffset(iconRect, 43f, 100f, y), s, Path.Direction.CW);
            path2.addCircle(LayoutFormat.rightAlignX(iconRect, 18f, 100f, x, j * v), ViewUtils2.heightDivPlus(iconRect, 43f, 100f, y), s, Path.Direction.CW);

        }

    }

    @Override
    public final void drawStrip(Canvas canvas) {
        // Uses the centered primary paint and the vertical center baseline from layoutForSize.
        canvas.drawText("Current " + temperatureText, bounds.centerX(), baselineY, primaryTextPaint);
    }

    @Override
    public final void drawTiny(Canvas canvas) {
        canvas.drawText(temperatureText, bounds.centerX(), baselineY, primaryTextPaint);
    }

    @Override
    public final void drawVertical(Canvas canvas) {
        // Writes the pre-ellipsized summary along the upward vertical line in path1.
        canvas.drawTextOnPath(summaryText, path1, 0, 0, primaryTextPaint);
    }

    @Override
    public final void drawWideCard(Canvas canvas) {
        // The city is right-aligned at the top-right corner. Day names and forecasts are centered
        // on the three columns, and the quote is centered on col2X.
        canvas.drawText(cityName, rightColumnX, rowY6, rightTextPaint);
        canvas.drawText(day1.toUpperCase(), col1X, rowY7, primaryTextPaint);
        canvas.drawText(day2.toUpperCase(), col2X, rowY7, primaryTextPaint);
        canvas.drawText(day3.toUpperCase(), col3X, rowY7, primaryTextPaint);
        canvas.drawText(forecast1, col1X, rowY2, primaryTextPaint);
        canvas.drawText(forecast2, col2X, rowY2, primaryTextPaint);
        canvas.drawText(forecast3, col3X, rowY2, primaryTextPaint);
        canvas.drawText("Success is a series of small wins.", col2X, rowY3, primaryTextPaint);
        canvas.drawText(temperatureText, bounds.left, rowY5, labelTextPaint);
        canvas.drawPath(path1, strokePaint);
        canvas.drawPath(path2, strokePaint);
        canvas.drawPath(path3, strokePaint);
    }

    @Override
    public final void drawExpanded(Canvas canvas) {
        // The separator is drawn first, then the text. The nested helper calls produce the "small
        // wins." line and three rows of "day  -  forecast" at rowY2, rowY3 and rowY4.
        canvas.drawPath(path3, strokePaint);
        canvas.drawText("Success is a series of", bounds.left, textRowY1, primaryTextPaint);
        canvas.drawText(
                com.google.android.gms.internal.ads.c_2.drawText(
                        canvas,
                        com.google.android.gms.internal.ads.c_2.drawText(
                                canvas,
                                com.google.android.gms.internal.ads.c_2.drawText(
                                        canvas,
                                        "small wins.",
                                        bounds.left,
                                        textRowY2,
                                        primaryTextPaint
                                ).append(day1).append("  -  ").append(forecast1).toString(),
                                col1X,
                                rowY2,
                                primaryTextPaint
                        ).append(day2).append("  -  ").append(forecast2).toString(),
                        col1X,
                        rowY3,
                        primaryTextPaint
                ).append(day3).append("  -  ").append(forecast3).toString(),
                col1X,
                rowY4,
                primaryTextPaint
        );
        // The large temperature is right-aligned at the bottom-right. The two dot grids are drawn
        // last, so they sit above the text.
        canvas.drawText(temperatureText, rightAlignX, rowY1, labelTextPaint);
        canvas.drawPath(path1, accentPaint);
        canvas.drawPath(path2, secondaryPaint);
    }

    @Override
    public final void drawLongStrip(Canvas canvas) {
        canvas.drawText(summaryText, bounds.centerX(), baselineY, primaryTextPaint);
    }

    @Override
    public final void drawMediumCard(Canvas canvas) {
        // The accent dots are drawn first, so the secondary dots in path2 cover part of them.
        canvas.drawPath(path1, accentPaint);
        canvas.drawPath(path2, secondaryPaint);
        canvas.drawPath(path3, strokePaint);
        canvas.drawText("Today", col1X, textRowY1, smallTextPaint);
        canvas.drawText(highTemp, col2X, textRowY1, tinyTextPaint);
        canvas.drawText(lowTemp, col3X, textRowY1, tinyTextPaint);
        canvas.drawText(temperatureText, col1X, rowY1, primaryTextPaint);
    }

    @Override
    public final void drawRich(Canvas canvas) {
        // The condition is followed by "high / low" on one line, and the day name on the last
        // line, which is also the calendar tap zone.
        canvas.drawText(temperatureText, bounds.left, rowY1, labelTextPaint);
        canvas.drawText(
                com.google.android.gms.internal.ads.c_2.drawText(canvas, conditionText, bounds.left, textRowY1, infoTextPaint)
                        .append(highTemp).append(" / ").append(lowTemp).toString(),
                bounds.left,
                rowY7,
                infoTextPaint
        );
        canvas.drawText(dayText, bounds.left, rowY2, infoTextPaint);
        canvas.drawPath(path1, accentPaint);
        canvas.drawPath(path2, secondaryPaint);
    }

    @Override
    public final void drawRoundedCard(Canvas canvas) {
        // Fills the padded area with cardPaint, then the two paths with the accent color. Two text
        // lines go below baselineY, at offsets textRowY1 and textRowY2.
        RectF rect = contentRect;
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, cardPaint);
        canvas.drawPath(path1, accentPaint);
        canvas.drawPath(path2, accentPaint);
        canvas.drawText(
                com.google.android.gms.internal.ads.c_2.drawText(
                        canvas,
                        dayText,
                        bounds.centerX(),
                        baselineY + textRowY1,
                        primaryTextPaint
                ).append(conditionText).append(",").append(temperatureText).toString(),
                bounds.centerX(),
                baselineY + textRowY2,
                primaryTextPaint
        );
    }

    @Override
    public final void drawSmallCard(Canvas canvas) {
        // The temperature runs upward along the vertical path1 built in case 3.
        canvas.drawTextOnPath(temperatureText, path1, 0, 0, primaryTextPaint);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode the base class handles every event, so dragging and resizing still work.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Only the down position is stored. Both hit tests below use it, not the up
                // position.
                touchDownX = event.getX();
                touchDownY = event.getY();
                return false;
            }
            case MotionEvent.ACTION_UP: {
                float x = event.getX();
                float y = event.getY();
                // Acts only when the down and up points count as a tap. Returning false leaves the
                // event for other handlers.
                if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false)) {
                    boolean tappedLeft;
                    // The calendar zone is checked first and wins when it overlaps bounds. A
                    // zeroed leftRect never matches because the comparisons are strict.
                    tappedLeft = touchDownX > leftRect.left && touchDownX < leftRect.right && touchDownY > leftRect.top && touchDownY < leftRect.bottom;
                    if (tappedLeft) {
                        LauncherUtils.openCalendarApps();
                        return false;
                    }
                    boolean tappedRight;
                    tappedRight = touchDownX > bounds.left && touchDownX < bounds.right && touchDownY > bounds.top && touchDownY < bounds.bottom;
                    if (tappedRight) {
                        LauncherUtils.openWeatherSettings();
                    }
                }
                return false;
            }
            default:
                break;
        }
        return false;
    }
}
