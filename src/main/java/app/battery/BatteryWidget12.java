/*
 * Draws a home-screen battery widget that shows the charge level, charging status and capacity in
 * one of several layouts chosen by widget size. bindItem builds the paints, typeface, icon and
 * geometry objects and sets ready; updateLayout then writes the shared position, size and path
 * fields for the current size class, and the draw methods read those fields without computing any
 * layout themselves. Live widgets copy level, status and capacity from WidgetState when attached
 * and again on each onBatteryChanged, then lay out again because the gauge arc depends on the
 * level. Preview widgets keep fixed sample values and take no touch input. A tap inside the padded
 * area opens the power usage screen.
 */
package app.battery;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.badge.DrawHelper;
import app.colorwidget.LayoutFormat;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import sizing.SizeClassifier;
import render.TouchHandler;
import util2.PaintUtils;
import widget.BaseWidget;

/**
 * Implements TouchHandler so that bindItem can register this object as its own touch listener. Its
 * public fields are written by updateLayout and read by the draw methods, so a field a layout case
 * leaves unset keeps its earlier value, or zero if no case has set it yet.
 */
public final class BatteryWidget12 extends BaseWidget implements TouchHandler {
    /**
     * Each color helper call gets a fresh StringBuilder seeded with this string.
     */
    private static final String HASH_SYMBOL = "#";
    /**
     * Stored as the key of every WidgetStyle that getWidgetStyle returns.
     */
    private static final String COLOR_PLACEHOLDER = "ID_BACKGROUND_COLOR";
    private static final String FONT_PATH = "fonts/tp4.ttf";
    private static final String BATTERY_TITLE = "BATTERY LVL.";
    private static final String LEVEL_UNIT = "%";
    private static final String LEVEL_UNIT_SPACED = " %";
    private static final String PERCENT_BATTERY = " % Battery";
    private static final String STATUS_LABEL = "STATUS : ";
    private static final String CAPACITY_LABEL = "CAPACITY : ";
    private static final String CHARGING_STATUS = "Charging";
    private static final String DISCHARGING_STATUS = "Discharging";
    private static final String BATTERY_STATUS_PREFIX = "Battery is ";

    /**
     * Battery percentage. The gauge arc sweeps level * 3.6 degrees, so 100 closes the full circle
     * and the preview value of 55 gives 198 degrees.
     */
    public int level;
    /**
     * One of the two status constants for a live widget; the preview uses "Discharged".
     */
    public String statusText;
    public String capacityText;
    /**
     * Text x position; in case 2 it is the left edge of the percentage, placed just right of the
     * icon.
     */
    public float textX;
    /**
     * First text baseline; in case 6 this field holds an x coordinate for the path instead.
     */
    public float firstLineY;
    public float statusY;
    /**
     * Third line baseline, set only by case 8 of updateLayout.
     */
    public float capacityY;
    /**
     * Percentage text x; in case 2 it is the right end of the right-aligned status line.
     */
    public float percentX;
    public float percentY;
    /**
     * Center of whichever shape the current case draws around: the gauge, or the icon.
     */
    public float centerX;
    public float centerY;
    /**
     * Smaller side of innerBounds, the base for most sizes in updateLayout.
     */
    public float minSize;
    public float textSize;
    public float iconHalfSize;
    public float ringSize;
    /**
     * Gauge arc radius, always 0.4 of the height of the box that holds it.
     */
    public float arcRadius;
    /**
     * Filled disc radius, set only by cases 0 and 5, at 0.25 of the box height.
     */
    public float circleRadius;
    /**
     * True between attach and detach of a live widget; onBatteryChanged redraws only while it is
     * set.
     */
    public boolean attached;
    /**
     * Down position kept until ACTION_UP for the tap test.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * bounds inset by padding on every side; it also serves as the tappable area in onTouch.
     */
    public RectF innerBounds;
    public RectF ringBounds;
    /**
     * Square gauge box used by the layouts that put a gauge next to text.
     */
    public RectF outerRingBounds;
    public Paint ringPaint;
    public Paint arcStrokePaint;
    public Paint circlePaint;
    public TextPaint primaryTextPaint;
    public TextPaint secondaryTextPaint;
    public TextPaint tertiaryTextPaint;
    public TextPaint percentTextPaint;
    /**
     * Holds the level arc in the gauge layouts, or a straight line that text is drawn along in
     * cases 1 and 6.
     */
    public Path arcPath;
    public Drawable icon;
    public Typeface typeface;


    public BatteryWidget12(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A preview widget skips registration and keeps the sample values that bindItem set.
        if (!preview) {
            attached = true;
            // The widget is registered before the values are read, so the values shown start from
            // WidgetState's current state.
            BatteryReceiver.watch(this);
            level = com.bumptech.glide.WidgetState.batteryLevel;
            statusText = com.bumptech.glide.WidgetState.isCharging ? CHARGING_STATUS : DISCHARGING_STATUS;
            capacityText = com.bumptech.glide.WidgetState.batteryCapacity;
            // The layout must be computed again here because arcPath is built from level.
            updateLayout();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the base detach so that later battery updates stop calling invalidate.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void refreshStyle() {
        // Colors are loaded again first, because updateLayout copies them into every paint.
        loadStyle();
        // Clears the base cache so the next draw does not reuse output built with the old colors.
        cache = null;
        updateLayout();
        invalidate();
    }

    @Override
    public final void onResize(int width, int height, int widgetWidth, int widgetHeight) {
        // The span and position must be stored first, because updateLayout reads bounds.
        super.setSpanAndPosition(width, height, widgetWidth, widgetHeight);
        updateLayout();
        notifySizeChanged();
        // Logs the new span and position under the WIDGET_RESIZE tag.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildPairLabel(width, height, "spanX:", ", spanY:", ", x:"), widgetWidth, ", y:", widgetHeight, "WIDGET_RESIZE");
    }


    @Override
    public final void onBatteryChanged() {
        level = com.bumptech.glide.WidgetState.batteryLevel;
        statusText = com.bumptech.glide.WidgetState.isCharging ? CHARGING_STATUS : DISCHARGING_STATUS;
        capacityText = com.bumptech.glide.WidgetState.batteryCapacity;
        // The layout is updated even while detached, so arcPath already matches the new level on
        // the next draw; only the redraw waits for attachment.
        updateLayout();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void bindItem(HomeItem item) {
        super.setItem(item);

        {
            // item.content must be a WidgetData; any other type throws ClassCastException here.
            WidgetData data = (WidgetData) item.content;
            super.setWidgetData(data);
        }

        {
            updateSpan();
            // The widget can shrink to a 1 x 1 span.
            super.setMinSpan(1, 1);
        }

        // The style is loaded before updateLayout runs below, since the paints take their colors
        // from it.
        super.loadStyle();

        // Fixed sample values so that the picker shows a filled-in widget without reading the
        // battery.
        if (preview) {
            level = 55;
            statusText = "Discharged";
            capacityText = "4000 mah";
        } else {
            setOnTouchListener(this);
        }

        // The same typeface is applied to all four text paints on every layout pass.
        typeface = TypefaceCache.loadTypeface(FONT_PATH);

        // The geometry and paint objects are created once here and changed in place by each later
        // updateLayout.
        innerBounds = new RectF();
        ringBounds = new RectF();
        outerRingBounds = new RectF();
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        primaryTextPaint = ViewUtils2.newTextPaint(1, 1);
        secondaryTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        tertiaryTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        percentTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        arcPath = new Path();

        // The icon is resolved against the current theme.
        icon = context.getResources()
                .getDrawable(
                        R.drawable.battperhathattery,
                        context.getTheme()
                );
        // Set only after every object above exists, because updateLayout returns early until then.
        ready = true;
        updateLayout();
    }

    public final void updateLayout() {
        // Calls that arrive before bindItem, such as an early resize, do nothing.
        if (!ready) return;

        // The category is taken from the full bounds, before padding. It is stored and later
        // passed to drawContent from onDraw.
        sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
        // Example: bounds (0, 0, 200, 100) with padding 10 give innerBounds (10, 10, 190, 90), so
        // minSize = min(180, 80) = 80.
        innerBounds.left = bounds.left + padding;
        innerBounds.top = bounds.top + padding;
        innerBounds.right = bounds.left + bounds.width() - padding;
        innerBounds.bottom = bounds.top + bounds.height() - padding;
        minSize = Math.min(innerBounds.width(), innerBounds.height());
        updateBorders();

        // All paints are set up again on every pass, so color changes from refreshStyle show up
        // after one relayout.
        primaryTextPaint.setStyle(Paint.Style.FILL);
        primaryTextPaint.setTypeface(typeface);
        ViewUtils2.applyTextColor(new StringBuilder(HASH_SYMBOL), primaryColor, primaryTextPaint);
        secondaryTextPaint.setStyle(Paint.Style.FILL);
        secondaryTextPaint.setTypeface(typeface);
        ViewUtils2.applyTextColor(new StringBuilder(HASH_SYMBOL), secondaryColor, secondaryTextPaint);
        tertiaryTextPaint.setStyle(Paint.Style.FILL);
        tertiaryTextPaint.setTypeface(typeface);
        ViewUtils2.applyTextColor(new StringBuilder(HASH_SYMBOL), secondaryColor, tertiaryTextPaint);
        percentTextPaint.setStyle(Paint.Style.FILL);
        percentTextPaint.setTypeface(typeface);
        ViewUtils2.applyTextColor(new StringBuilder(HASH_SYMBOL), primaryColor, percentTextPaint);

        // The disc and the ring track use ringColor; the level arc uses secondaryColor, so the arc
        // stands out against the track.
        circlePaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder(HASH_SYMBOL), ringColor, circlePaint);
        ringPaint.setStyle(Paint.Style.STROKE);
        PaintUtils.applyColor(new StringBuilder(HASH_SYMBOL), ringColor, ringPaint);
        arcStrokePaint.setStyle(Paint.Style.STROKE);
        PaintUtils.applyColor(new StringBuilder(HASH_SYMBOL), secondaryColor, arcStrokePaint);

        // Each size category has its own arrangement of text, icon and gauge
        switch (SizeClassifier.classify(sizeCategory)) {
            // Full-area layout: a centered icon with one text line above it and one below. The
            // icon box is 40% of the height, and text lines sit 0.35 of the height away from the
            // center.
            case 4:
                ringBounds.left = innerBounds.left;
                ringBounds.top = innerBounds.top;
                ringBounds.right = innerBounds.right;
                ringBounds.bottom = innerBounds.bottom;
                iconHalfSize = ringBounds.height() * 0.2f;
                centerX = ringBounds.centerX();
                centerY = ringBounds.centerY();
                if (icon != null) {
                    icon.setBounds((int) (centerX - iconHalfSize), (int) (centerY - iconHalfSize), (int) (centerX + iconHalfSize), (int) (centerY + iconHalfSize));
                }
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder(HASH_SYMBOL), secondaryColor, icon);
                // Text size is the smaller of 12% of minSize and 12sp in pixels. With minSize 80
                // and scaled density 2, min(9.6, 24) = 9.6 px.
                textSize = Math.min((minSize * 0.12f), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, getResources().getDisplayMetrics()));
                primaryTextPaint.setTextSize(textSize);
                primaryTextPaint.setTextAlign(Paint.Align.CENTER);
                textX = ringBounds.centerX();
                firstLineY = LayoutFormat.centerBaseline(primaryTextPaint, primaryTextPaint.ascent(), 2.0f, (ViewUtils2.offsetAbove(ringBounds, 0.35f, ringBounds.centerY())));
                statusY = LayoutFormat.centerBaseline(primaryTextPaint, primaryTextPaint.ascent(), 2.0f, (ViewUtils2.offsetBelow(ringBounds, 0.35f, ringBounds.centerY())));
                break;
            // Two left-aligned lines at the top and a gauge in the bottom-right corner.
            case 7:
                ringBounds.left = innerBounds.left;
                ringBounds.top = innerBounds.top;
                ringBounds.right = innerBounds.right;
                ringBounds.bottom = innerBounds.bottom;
                textSize = Math.min((minSize * 0.08f), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10.0f, getResources().getDisplayMetrics()));
                primaryTextPaint.setTextSize(textSize);
                primaryTextPaint.setTextAlign(Paint.Align.LEFT);
                textX = ringBounds.left;
                firstLineY = LayoutFormat.centerBaseline(primaryTextPaint, primaryTextPaint.ascent(), 2.0f, (com.google.android.gms.internal.ads.c_2.C(primaryTextPaint, 0.25f, ringBounds.top)));
                statusY = LayoutFormat.centerBaseline(primaryTextPaint, primaryTextPaint.ascent(), 2.0f, (com.google.android.gms.internal.ads.c_2.C(primaryTextPaint, 1.5f, ringBounds.top)));
                // Gauge side is 60% of minSize, capped at 70dp, and it is anchored to the
                // bottom-right corner of innerBounds.
                ringSize = Math.min((minSize * 0.6f), LauncherUtils.dpToPx(70.0f));
                outerRingBounds.left = innerBounds.right - ringSize;
                outerRingBounds.top = innerBounds.bottom - ringSize;
                outerRingBounds.right = innerBounds.right;
                outerRingBounds.bottom = innerBounds.bottom;
                PathDrawUtils.setStrokeWidth(outerRingBounds, 0.15f, ringPaint);
                PathDrawUtils.setStrokeWidth(outerRingBounds, 0.15f, arcStrokePaint);
                centerX = outerRingBounds.centerX();
                centerY = outerRingBounds.centerY();
                // circleRadius is not set in this case; the corner-gauge drawing takes its disc
                // radius straight from outerRingBounds.
                arcRadius = outerRingBounds.height() * 0.4f;
                arcPath.reset();
                // Android measures angles clockwise from three o'clock, so 270 starts the arc at
                // twelve o'clock. Level 55 sweeps 198 degrees.
                arcPath.addArc(
                        centerX - arcRadius,
                        centerY - arcRadius,
                        centerX + arcRadius,
                        centerY + arcRadius,
                        270.0f,
                        level * 3.6f
                );
                textSize = Math.min((minSize * 0.115f), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13.0f, getResources().getDisplayMetrics()));
                percentTextPaint.setTextSize(textSize);
                percentTextPaint.setTextAlign(Paint.Align.CENTER);
                percentX = outerRingBounds.centerX();
                // The percentage baseline is centered on the gauge.
                percentY = LayoutFormat.centerBaseline(percentTextPaint, percentTextPaint.ascent(), 2.0f, outerRingBounds.centerY());
                break;
            // Like case 7, but with three text lines and a gauge of up to 80dp.
            case 8:
                ringBounds.left = innerBounds.left;
                ringBounds.top = innerBounds.top;
                ringBounds.right = innerBounds.right;
                ringBounds.bottom = innerBounds.bottom;
                textSize = Math.min((minSize * 0.1f), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0f, getResources().getDisplayMetrics()));
                primaryTextPaint.setTextSize(textSize);
                primaryTextPaint.setTextAlign(Paint.Align.LEFT);
                textX = ringBounds.left;
                // The first baseline sits one text size below the top edge, and the next two lines
                // use helper offsets of 2.5 and 4.0 from the top.
                firstLineY = ringBounds.top + primaryTextPaint.getTextSize();
                statusY = com.google.android.gms.internal.ads.c_2.C(primaryTextPaint, 2.5f, ringBounds.top);
                capacityY = com.google.android.gms.internal.ads.c_2.C(primaryTextPaint, 4.0f, ringBounds.top);
                ringSize = Math.min((minSize * 0.525f), LauncherUtils.dpToPx(80.0f));
                outerRingBounds.left = innerBounds.right - ringSize;
                outerRingBounds.top = innerBounds.bottom - ringSize;
                outerRingBounds.right = innerBounds.right;
                outerRingBounds.bottom = innerBounds.bottom;
                PathDrawUtils.setStrokeWidth(outerRingBounds, 0.15f, ringPaint);
                PathDrawUtils.setStrokeWidth(outerRingBounds, 0.15f, arcStrokePaint);
                centerX = outerRingBounds.centerX();
                centerY = outerRingBounds.centerY();
                arcRadius = outerRingBounds.height() * 0.4f;
                arcPath.reset();
                arcPath.addArc(
                        centerX - arcRadius,
                        centerY - arcRadius,
                        centerX + arcRadius,
                        centerY + arcRadius,
                        270.0f,
                        level * 3.6f
                );
                textSize = Math.min((minSize * 0.09f), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15.0f, getResources().getDisplayMetrics()));
                percentTextPaint.setTextSize(textSize);
                percentTextPaint.setTextAlign(Paint.Align.CENTER);
                percentX = outerRingBounds.centerX();
                percentY = LayoutFormat.centerBaseline(percentTextPaint, percentTextPaint.ascent(), 2.0f, outerRingBounds.centerY());
                break;
            // A centered gauge with no side text. The box half-side is 35% of minSize, so with
            // minSize 80 the box is 56 px wide, with arc radius 22.4 and disc radius 14.
            case 0:
                ringSize = minSize * 0.35f;
                ringBounds.left = innerBounds.centerX() - ringSize;
                ringBounds.top = innerBounds.centerY() - ringSize;
                ringBounds.right = innerBounds.centerX() + ringSize;
                ringBounds.bottom = innerBounds.centerY() + ringSize;
                centerX = ringBounds.centerX();
                centerY = ringBounds.centerY();
                arcRadius = ringBounds.height() * 0.4f;
                circleRadius = ringBounds.height() * 0.25f;
                PathDrawUtils.setStrokeWidth(ringBounds, 0.15f, ringPaint);
                PathDrawUtils.setStrokeWidth(ringBounds, 0.15f, arcStrokePaint);
                arcPath.reset();
                arcPath.addArc(
                        centerX - arcRadius,
                        centerY - arcRadius,
                        centerX + arcRadius,
                        centerY + arcRadius,
                        270.0f,
                        level * 3.6f
                );
                textSize = Math.min((minSize * 0.115f), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10.0f, getResources().getDisplayMetrics()));
                percentTextPaint.setTextSize(textSize);
                percentTextPaint.setTextAlign(Paint.Align.CENTER);
                percentX = ringBounds.centerX();
                // The percentage baseline is stored in statusY rather than percentY; drawRingGauge
                // reads statusY for it.
                statusY = LayoutFormat.centerBaseline(percentTextPaint, percentTextPaint.ascent(), 2.0f, ringBounds.centerY());
                break;
            // Two text lines on the left and a gauge centered vertically on the right edge.
            case 5:
                ringBounds.left = innerBounds.left;
                ringBounds.top = innerBounds.top;
                ringBounds.right = innerBounds.right;
                ringBounds.bottom = innerBounds.bottom;
                textSize = Math.min((minSize * 0.16f), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, getResources().getDisplayMetrics()));
                primaryTextPaint.setTextSize(textSize);
                primaryTextPaint.setTextAlign(Paint.Align.LEFT);
                textX = ringBounds.left;
                firstLineY = LayoutFormat.centerBaseline(primaryTextPaint, primaryTextPaint.ascent(), 2.0f, (ViewUtils2.offsetAbove(ringBounds, 0.075f, ringBounds.centerY())));
                statusY = LayoutFormat.centerBaseline(primaryTextPaint, primaryTextPaint.ascent(), 2.0f, (ViewUtils2.offsetBelow(ringBounds, 0.075f, ringBounds.centerY())));
                // ringSize is the half-side here: with minSize 80 it is min(22, 50dp), which gives
                // a 44 px box.
                ringSize = Math.min((minSize * 0.275f), LauncherUtils.dpToPx(50.0f));
                // The chained assignment sets both edges to the right border, then the next line
                // moves left back by the full width.
                outerRingBounds.right = outerRingBounds.left = innerBounds.right;
                outerRingBounds.left -= ringSize * 2.0f;
                outerRingBounds.top = innerBounds.centerY() - ringSize;
                outerRingBounds.bottom = innerBounds.centerY() + ringSize;
                PathDrawUtils.setStrokeWidth(outerRingBounds, 0.15f, ringPaint);
                PathDrawUtils.setStrokeWidth(outerRingBounds, 0.15f, arcStrokePaint);
                centerX = outerRingBounds.centerX();
                centerY = outerRingBounds.centerY();
                arcRadius = outerRingBounds.height() * 0.4f;
                circleRadius = outerRingBounds.height() * 0.25f;
                arcPath.reset();
                arcPath.addArc(
                        centerX - arcRadius,
                        centerY - arcRadius,
                        centerX + arcRadius,
                        centerY + arcRadius,
                        270.0f,
                        level * 3.6f
                );
                textSize = Math.min((minSize * 0.115f), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, getResources().getDisplayMetrics()));
                percentTextPaint.setTextSize(textSize);
                percentTextPaint.setTextAlign(Paint.Align.CENTER);
                percentX = outerRingBounds.centerX();
                percentY = LayoutFormat.centerBaseline(percentTextPaint, percentTextPaint.ascent(), 2.0f, outerRingBounds.centerY());
                break;
            // A single row: icon at the left, the percentage after it, and the status
            // right-aligned at the far end.
            case 2:
                ringBounds.left = innerBounds.left;
                ringBounds.top = innerBounds.top;
                ringBounds.right = innerBounds.right;
                ringBounds.bottom = innerBounds.bottom;
                textSize = Math.min((minSize * 0.235f), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11.0f, getResources().getDisplayMetrics()));
                // The icon's half-size is 1.5 text sizes and its center is one text size in from
                // the left, so the percentage starts half a text size before the icon's right
                // edge.
                iconHalfSize = textSize * 1.5f;
                centerX = ringBounds.left + textSize;
                centerY = ringBounds.centerY();
                if (icon != null) {
                    icon.setBounds((int) (centerX - iconHalfSize), (int) (centerY - iconHalfSize), (int) (centerX + iconHalfSize), (int) (centerY + iconHalfSize));
                }
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder(HASH_SYMBOL), secondaryColor, icon);
                secondaryTextPaint.setTextSize(textSize);
                secondaryTextPaint.setTextAlign(Paint.Align.LEFT);
                textX = (centerX + iconHalfSize) - (textSize / 2.0f);
                firstLineY = LayoutFormat.centerBaseline(secondaryTextPaint, secondaryTextPaint.ascent(), 2.0f, ringBounds.centerY());
                primaryTextPaint.setTextSize(textSize);
                // The status uses right alignment, so percentX marks where its text ends.
                primaryTextPaint.setTextAlign(Paint.Align.RIGHT);
                percentX = ringBounds.right - (textSize / 2.0f);
                break;
            // Text drawn along a straight path, with an icon at the top.
            case 6:
                ringBounds.left = innerBounds.left;
                ringBounds.top = innerBounds.top;
                ringBounds.right = innerBounds.right;
                ringBounds.bottom = innerBounds.bottom;
                textSize = Math.min((minSize * 0.235f), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11.0f, getResources().getDisplayMetrics()));
                primaryTextPaint.setTextAlign(Paint.Align.LEFT);
                primaryTextPaint.setTextSize(textSize);
                // The value computed from the horizontal center is stored in firstLineY but used
                // below as the x coordinate of the path's end point.
                firstLineY = com.google.android.gms.internal.ads.c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2.0f, innerBounds.centerX());
                arcPath.reset();
                DrawHelper.moveToOffset(minSize, 0.1f, ringBounds.bottom, arcPath, firstLineY);
                // The path ends at the top edge, so text drawn on it follows this line toward the
                // top.
                arcPath.lineTo(firstLineY, ringBounds.top);
                iconHalfSize = minSize * 0.3f;
                centerX = ringBounds.centerX();
                // The icon's top edge sits 2% of minSize below the top of the box.
                centerY = ringBounds.top + iconHalfSize + (minSize * 0.02f);
                if (icon != null) {
                    icon.setBounds((int) (centerX - iconHalfSize), (int) (centerY - iconHalfSize), (int) (centerX + iconHalfSize), (int) (centerY + iconHalfSize));
                }
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder(HASH_SYMBOL), secondaryColor, icon);
                break;
            // A horizontal path across the full width, a quarter text size below center, for text
            // drawn along it, and an icon at the left.
            case 1:
                ringBounds.left = innerBounds.left;
                ringBounds.top = innerBounds.top;
                ringBounds.right = innerBounds.right;
                ringBounds.bottom = innerBounds.bottom;
                textSize = Math.min((minSize * 0.235f), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11.0f, getResources().getDisplayMetrics()));
                primaryTextPaint.setTextSize(textSize);
                primaryTextPaint.setTextAlign(Paint.Align.RIGHT);
                arcPath.reset();
                arcPath.moveTo(ringBounds.left, ringBounds.centerY() + (textSize / 4.0f));
                arcPath.lineTo(ringBounds.right, ringBounds.centerY() + (textSize / 4.0f));
                iconHalfSize = textSize * 1.5f;
                centerX = ringBounds.left + textSize;
                centerY = ringBounds.centerY();
                if (icon != null) {
                    icon.setBounds((int) (centerX - iconHalfSize), (int) (centerY - iconHalfSize), (int) (centerX + iconHalfSize), (int) (centerY + iconHalfSize));
                }
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder(HASH_SYMBOL), secondaryColor, icon);
                break;
            // Icon only: the box half-side is 40% of minSize, and iconHalfSize equals that
            // half-side, so the icon fills the box. With minSize 80, the icon is 64 px square.
            case 3:
                ringSize = minSize * 0.4f;
                ringBounds.left = innerBounds.centerX() - ringSize;
                ringBounds.top = innerBounds.centerY() - ringSize;
                ringBounds.right = innerBounds.centerX() + ringSize;
                ringBounds.bottom = innerBounds.centerY() + ringSize;
                iconHalfSize = ringBounds.height() * 0.5f;
                centerX = ringBounds.centerX();
                centerY = ringBounds.centerY();
                if (icon != null) {
                    icon.setBounds((int) (centerX - iconHalfSize), (int) (centerY - iconHalfSize), (int) (centerX + iconHalfSize), (int) (centerY + iconHalfSize));
                }
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder(HASH_SYMBOL), secondaryColor, icon);
                break;
            // Other categories change nothing, so the previous layout fields stay in place.
            default:
                break;
        }
    }

    @Override
    public final void drawRingGauge(Canvas canvas) {
        // The disc is drawn first, then the ring track, and the level arc last so that it lies on
        // top.
        canvas.drawCircle(centerX, centerY, circleRadius, circlePaint);
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawCircle(canvas, centerX, centerY, arcRadius, ringPaint);
        String percentage = LayoutFormat.formatValue(level, LEVEL_UNIT, builder);
        // The percentage is drawn at statusY, where case 0 of updateLayout puts the centered
        // baseline.
        canvas.drawText(percentage, percentX, statusY, percentTextPaint);
        canvas.drawPath(arcPath, arcStrokePaint);
    }

    @Override
    public final void drawLevelWordsOnPath(Canvas canvas) {
        // Spells the battery level out in English words
        long remaining = level;
        String words;
        // Zero is handled apart, because the group loop below only runs while remaining is
        // positive.
        if (remaining == 0L) {
            words = "Zero";
        } else {
            String[] scales = {"", "Trillion", "Billion", "Million", "Thousand"};
            String[] units = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten", "Eleven",
                    "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
            String[] tens = {"", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};
            // Values under 20 index straight into units, for example 7 gives "Seven".
            if (remaining < 20L) {
                words = units[(int) remaining];
            } else {
                StringBuilder builder = new StringBuilder();
                // Starts at the trillions group and moves down one group of three digits per pass.
                long divisor = 1000000000000L;
                long scaleIndex = 0L;
                while (remaining > 0L) {
                    // Example, level 55: the groups for trillions, billions, millions and
                    // thousands are all zero. The inner loop drops divisor to 1 and raises
                    // scaleIndex to 4, so group becomes 55.
                    long group = remaining / divisor;
                    // Skip empty groups of three digits
                    while (group == 0L) {
                        remaining %= divisor;
                        divisor /= 1000L;
                        group = remaining / divisor;
                        scaleIndex += 1L;
                    }
                    // A group of 100 or more begins with its hundreds digit, for example 100 gives
                    // "One Hundred ".
                    if (group > 99L) {
                        builder.append(units[(int) group / 100]);
                        builder.append(" Hundred ");
                    }
                    long belowHundred = group % 100L;
                    // 1 to 19 is one word, an exact multiple of ten is one tens word, and other
                    // values over 20 are a tens word followed by a unit word; tens is indexed by
                    // value / 10 - 1 because its first entry stands for 20.
                    if (belowHundred > 0L && belowHundred < 20L) {
                        builder.append(units[(int) belowHundred]);
                        builder.append(" ");
                    } else if (belowHundred % 10L == 0L && belowHundred != 0L) {
                        builder.append(tens[(int) belowHundred / 10 - 1]);
                        builder.append(" ");
                    } else if (belowHundred > 20L) {
                        int value = (int) belowHundred;
                        builder.append(tens[value / 10 - 1]);
                        builder.append(" ");
                        builder.append(units[value % 10]);
                        builder.append(" ");
                    }
                    // After the inner loop, scaleIndex is 4 for the ones group, so no scale word
                    // is added there. The text for 55 ends as "Fifty Five " with a trailing space.
                    if (scaleIndex < 4L) {
                        scaleIndex += 1L;
                        builder.append(scales[(int) scaleIndex]);
                        builder.append(" ");
                    }
                    remaining %= divisor;
                    divisor /= 1000L;
                }
                words = builder.toString();
            }
        }
        // The words follow arcPath, which is a straight line in cases 1 and 6, and the icon is
        // drawn over them.
        canvas.drawTextOnPath(words, arcPath, 0.0f, 0.0f, primaryTextPaint);
        icon.draw(canvas);
    }

    @Override
    public final void drawIconWithStatus(Canvas canvas) {
        // The percentage and the status line share the same baseline. The percentage is
        // left-aligned after the icon, and the status ends at percentX.
        icon.draw(canvas);
        String percentage = LayoutFormat.formatValue(level, LEVEL_UNIT_SPACED, new StringBuilder());
        canvas.drawText(percentage, textX, firstLineY, secondaryTextPaint);
        String status = BATTERY_STATUS_PREFIX + statusText;
        canvas.drawText(status, percentX, firstLineY, primaryTextPaint);
    }

    @Override
    public final void drawPercentAndStatus(Canvas canvas) {
        String percentage = LayoutFormat.formatValue(level, LEVEL_UNIT_SPACED, new StringBuilder());
        canvas.drawText(percentage, textX, firstLineY, primaryTextPaint);
        icon.draw(canvas);
        // The status goes on the second baseline; the icon drawn between the two lines uses the
        // bounds set in updateLayout.
        canvas.drawText(statusText, textX, statusY, primaryTextPaint);
    }

    @Override
    public final void drawStatusWithCornerGauge(Canvas canvas) {
        canvas.drawText(BATTERY_TITLE, textX, firstLineY, primaryTextPaint);
        // Upper-casing gives, for example, "STATUS : CHARGING".
        String status = STATUS_LABEL + statusText.toUpperCase();
        canvas.drawText(status, textX, statusY, primaryTextPaint);
        // The disc and ring radii, 0.25 and 0.4 of the box height, are the same ratios used for
        // arcRadius in updateLayout, so the arc sits exactly on the ring.
        canvas.drawCircle(outerRingBounds.centerX(), outerRingBounds.centerY(), outerRingBounds.height() * 0.25f, circlePaint);
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawCircle(canvas, outerRingBounds.centerX(), outerRingBounds.centerY(),
                outerRingBounds.height() * 0.4f, ringPaint);
        String percentage = LayoutFormat.formatValue(level, LEVEL_UNIT, builder);
        canvas.drawText(percentage, percentX, percentY, percentTextPaint);
        canvas.drawPath(arcPath, arcStrokePaint);
    }

    @Override
    public final void drawIconOnly(Canvas canvas) {
        icon.draw(canvas);
    }

    @Override
    public final void drawStatusWithGauge(Canvas canvas) {
        // Reads centerX, circleRadius and arcRadius. Among the layouts, only cases 0 and 5 set
        // circleRadius.
        canvas.drawText(BATTERY_TITLE, textX, firstLineY, primaryTextPaint);
        String status = STATUS_LABEL + statusText.toUpperCase();
        canvas.drawText(status, textX, statusY, primaryTextPaint);
        canvas.drawCircle(centerX, centerY, circleRadius, circlePaint);
        canvas.drawCircle(centerX, centerY, arcRadius, ringPaint);
        // The arc is drawn before the percentage text, so the text stays readable over it.
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawPath(canvas, arcPath, arcStrokePaint);
        String percentage = LayoutFormat.formatValue(level, LEVEL_UNIT, builder);
        canvas.drawText(percentage, percentX, percentY, percentTextPaint);
    }

    @Override
    public final void drawDetailsWithGauge(Canvas canvas) {
        // Three lines; capacityY is set only by case 8 of updateLayout.
        canvas.drawText(BATTERY_TITLE, textX, firstLineY, primaryTextPaint);
        String status = STATUS_LABEL + statusText.toUpperCase();
        canvas.drawText(status, textX, statusY, primaryTextPaint);
        // In preview this reads "CAPACITY : 4000 mah".
        String capacity = CAPACITY_LABEL + capacityText;
        canvas.drawText(capacity, textX, capacityY, primaryTextPaint);
        canvas.drawCircle(outerRingBounds.centerX(), outerRingBounds.centerY(), outerRingBounds.height() * 0.25f, circlePaint);
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawCircle(canvas, outerRingBounds.centerX(), outerRingBounds.centerY(),
                outerRingBounds.height() * 0.4f, ringPaint);
        String percentage = LayoutFormat.formatValue(level, LEVEL_UNIT, builder);
        canvas.drawText(percentage, percentX, percentY, percentTextPaint);
        canvas.drawPath(arcPath, arcStrokePaint);
    }

    @Override
    public final void drawPercentLabelOnPath(Canvas canvas) {
        // The label follows arcPath with no extra offset, starting where the path starts.
        String percentage = LayoutFormat.formatValue(level, PERCENT_BATTERY, new StringBuilder());
        canvas.drawTextOnPath(percentage, arcPath, 0.0f, 0.0f, primaryTextPaint);
        icon.draw(canvas);
    }

    @Override
    public final void drawPercentOnPath(Canvas canvas) {
        String percentage = LayoutFormat.formatValue(level, LEVEL_UNIT_SPACED, new StringBuilder());
        canvas.drawTextOnPath(percentage, arcPath, 0.0f, 0.0f, primaryTextPaint);
        icon.draw(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layers are painted in this order, so each later one covers the earlier ones: background,
        // border, content for the stored size category, and overlay.
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, sizeCategory);
        drawOverlay(canvas);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode the base handler takes the event, so dragging the widget works and taps do
        // nothing here.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        switch (event.getAction()) {
            // The start point is recorded for the tap test on
            // ACTION_UP.
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            // The tap test compares the up point with the stored down point.
            case MotionEvent.ACTION_UP:
                float currentX = event.getX();
                float currentY = event.getY();
                if (LauncherUtils.isTapGesture(touchDownX, currentX, touchDownY, currentY,
                                false, false)
                ) {
                    // Only the down point must lie strictly inside innerBounds, so a touch on the
                    // padding or on an edge is ignored.
                    if (touchDownX > innerBounds.left && touchDownX < innerBounds.right
                            && touchDownY > innerBounds.top && touchDownY < innerBounds.bottom) {
                        LauncherUtils.openPowerUsage(context);
                    }
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view's normal touch handling still
        // runs.
        return false;
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new style object on each call from the current color fields, under the fixed
        // key.
        WidgetStyle style = new WidgetStyle();
        style.key = COLOR_PLACEHOLDER;
        style.backgroundColor = backgroundColor;
        style.ringColor = styleRingColor;
        style.textColor = textColor;
        style.accentColor = accentColor;
        style.trimColor = trimColor;
        style.highlightColor = highlightColor;
        return style;
    }
}
