/*
 * Draws a home-screen widget that shows battery level, capacity, charge status and device name, in
 * one of several layouts chosen from the widget's size. bindItem creates the paints, paths,
 * rectangles and typefaces and then sets layoutReady. From that point updateLayout can turn the
 * current bounds into a layout style plus text sizes, baselines and text paths, all kept in
 * fields. updateBatteryInfo copies the shared WidgetState values into display strings, and
 * onAttachedToWindow and refresh call it before invalidating. onDraw draws the background, then
 * the content drawLayout picks for layoutStyle, then an overlay, and outside edit mode a tap
 * inside textRect calls LauncherUtils.openPowerUsage.
 */
package app.battery;

import app.badge.DrawHelper;
import app.colorwidget.LayoutFormat;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import render.TouchHandler;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

public final class BatteryInfoWidget extends BaseWidget implements TouchHandler{
    /**
     * Display strings read by the draw methods; updateBatteryInfo rewrites levelText, capacityText
     * and deviceName, while title is fixed in bindItem.
     */
    public String title;
    public String levelText;
    public String capacityText;
    public String deviceName;

    public Paint backgroundPaint;
    public Paint ringPaint;
    public TextPaint titlePaint;
    public TextPaint valuePaint;
    public TextPaint statusPaint;

    public Path titlePath;
    public Path valuePath;
    public Path statusPath;

    /**
     * Percentage copied from WidgetState, or 55 in the picker preview; drawLevel and
     * drawLevelAndStatus format it again without the "Level " prefix.
     */
    public int batteryLevel;
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow, and never for a preview, so
     * refresh redraws only a view that is on screen.
     */
    public boolean attached;
    public String capacityValue;
    /**
     * Baseline for the device name; only the case 4 and case 8 layouts assign it.
     */
    public float nameBaseline;
    public String chargeStatus;
    /**
     * Result of com.bumptech.glide.c_2.g for the current bounds; updateLayout switches on its
     * ordinal, and onDraw passes it on to drawLayout.
     */
    public int layoutStyle;
    public Drawable batteryIcon;
    public float iconRadius;
    /**
     * Distance from the first value line to the second, given as the vertical offset in
     * drawTextOnPath so two lines share one path.
     */
    public float secondLineOffset;
    /**
     * Text area inside innerRect, padded by dpToPx(0). It also sets the ellipsize width for the
     * device name and the region where a tap is accepted.
     */
    public RectF textRect;
    public RectF iconRect;
    public Typeface labelTypeface;
    public Typeface valueTypeface;
    /**
     * Copy of bounds that the layout cases measure from.
     */
    public RectF innerRect;
    public float labelX;
    /**
     * Used as a y coordinate by drawDeviceName and drawCapacity, but as the vertical offset from a
     * path by drawLevel and drawStatus.
     */
    public float textBaseline;
    public float valueX;
    public float lowerLineOffset;
    /**
     * Where the last ACTION_DOWN landed; ACTION_UP compares against it, so a tap is judged by
     * where it started.
     */
    public float touchDownX;
    public float touchDownY;


    @Override
    public final void onResize(int sX, int sY, int cX, int cY) {
        // The span and position are stored first so that updateLayout measures the new size, and
        // commitResize runs only after the geometry has been rebuilt.
        setSpanAndPosition(sX, sY, cX, cY);
        updateLayout();
        commitResize();
        // Logs the new span and cell position under the WIDGET_RESIZE tag.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(sX, sY, "spanX:", ", spanY:", ", x:"), cX, ", y:", cY, "WIDGET_RESIZE");
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a fresh style object on each call with the fixed ID_BACKGROUND_COLOR id, copying
        // the inherited background, border and shadow settings.
        WidgetStyle style = new WidgetStyle();
        style.id = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.backgroundAlpha = backgroundAlpha;
        style.borderColor = borderColor;
        style.borderWidth = borderWidth;
        style.shadowColor = shadowColor;
        style.shadowRadius = shadowRadius;
        return style;
    }

    @Override
    public final void bindItem(HomeItem item) {
        // The item's content must be a WidgetData, or the cast throws ClassCastException.
        setItem(item);
        setWidgetData((WidgetData) item.content);
        loadStyle();
        setMinSpan(1, 1);
        // A preview gets fixed sample strings and no touch listener. onAttachedToWindow skips the
        // live update for previews, so these samples are what the picker shows.
        if (isPreview) {
            // Sample values shown in the widget picker
            batteryLevel = 55;
            levelText = LayoutFormat.appendIntAndString(batteryLevel, "%", new StringBuilder("Level "));
            capacityText = "Capacity : 4700 mAh";
            capacityValue = "4700 mAh";
            deviceName = "Your Device Name";
            chargeStatus = "Discharging";
        } else {
            setOnTouchListener(this);
        }
        // Every object updateLayout and the draw methods touch is created here, before layoutReady
        // is set. Setting the flag earlier would let updateLayout dereference null paints and
        // rectangles.
        textRect = new RectF();
        iconRect = new RectF();
        innerRect = new RectF();
        title = "Battery Info";
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint = PathDrawUtils.createPaint(1, 1);
        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        statusPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        titlePath = new Path();
        valuePath = new Path();
        statusPath = new Path();
        // The icon is tinted and sized later, and only by the case 0 branch of updateLayout.
        batteryIcon = context.getResources().getDrawable(R.drawable.battery, null);
        labelTypeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        valueTypeface = TypefaceCache.loadTypeface("fonts/tp3.ttf");
        // updateLayout reads indices 0, 3 and 4 of this palette for the background, ring and
        // title, and for the value and status paints.
        colors = new String[]{"1A1A1A", "3b393e", "6b696c", "ce1b1f", "ffffff"};
        layoutReady = true;
        updateLayout();
    }

    /**
     * Reads the static WidgetState fields and does not query the system itself, so the numbers are
     * only as current as whatever last wrote them.
     */
    public final void updateBatteryInfo() {
        batteryLevel = com.bumptech.glide.WidgetState.batteryLevel;
        // Built from the "Level " prefix, the integer level and a percent sign, so the text
        // rebuilds whenever the level changes.
        levelText = LayoutFormat.appendIntAndString(batteryLevel, "%", new StringBuilder("Level "));
        capacityText = "Capacity : " + com.bumptech.glide.WidgetState.batteryCapacity;
        capacityValue = com.bumptech.glide.WidgetState.batteryCapacity;
        // Truncated with an ending ellipsis to 80% of textRect's width. With a 400 px text area
        // any name wider than 320 px is cut, and a zero-width textRect before the first layout
        // leaves only the ellipsis or nothing.
        deviceName = (String) TextUtils.ellipsize(LauncherUtils.getDeviceName(), valuePaint, textRect.width() * 0.8F, TextUtils.TruncateAt.END);
        // Only two states are shown, and every not-charging state is reported as Discharging.
        if (com.bumptech.glide.WidgetState.isCharging) {
            chargeStatus = "Charging";
        } else {
            chargeStatus = "Discharging";
        }
    }

    public final void updateLayout() {
        // Returns quietly until bindItem has built the paints and rectangles; onResize can arrive
        // before that.
        if (!layoutReady) return;
        RectF bounds = this.bounds;
        // The style is recomputed from width and height on every call, so a resize can move the
        // widget into a different case below.
        layoutStyle = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
        innerRect.left = bounds.left;
        innerRect.top = bounds.top;
        innerRect.right = innerRect.left + bounds.width();
        innerRect.bottom = innerRect.top + bounds.height();
        backgroundPaint.setStyle(Paint.Style.FILL);
        // Every paint is restyled on each layout pass, so a palette change in colors takes effect
        // on the next updateLayout.
        PaintUtils.applyHexColor(new StringBuilder("#"), colors[0], backgroundPaint);
        ringPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyHexColor(new StringBuilder("#"), colors[3], ringPaint);
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setTypeface(labelTypeface);
        ViewUtils2.setHexColor(new StringBuilder("#"), colors[3], titlePaint);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setTypeface(valueTypeface);
        ViewUtils2.setHexColor(new StringBuilder("#"), colors[4], valuePaint);
        statusPaint.setStyle(Paint.Style.FILL);
        statusPaint.setTypeface(valueTypeface);
        ViewUtils2.setHexColor(new StringBuilder("#"), colors[4], statusPaint);
        // One case per widget size
        switch (SizeClassifier.ordinalOf(layoutStyle)) {
            case 0:
                // The icon box is a square of 70% of the shorter side, centred. For bounds of 200
                // by 100, iconSize is 100, offset 35, and iconRect is 70 by 70.
                float iconSize = Math.min(bounds.width(), bounds.height());
                float offset = iconSize * 0.35F;
                iconRect.left = innerRect.centerX() - offset;
                iconRect.top = innerRect.centerY() - offset;
                iconRect.right = innerRect.centerX() + offset;
                iconRect.bottom = innerRect.centerY() + offset;
                // Continuing that example, drawable = min(70, 70 * 0.25) = 17.5, so iconRadius is
                // 35 and the icon fills the whole 70 by 70 box.
                float drawable = Math.min(iconRect.height(), iconRect.width() * 0.25F);
                iconRadius = drawable * 2.0F;
                if (batteryIcon != null) {
                    batteryIcon.setBounds((int) (iconRect.centerX() - iconRadius), (int) (iconRect.centerY() - iconRadius), (int) (iconRect.centerX() + iconRadius), (int) (iconRect.centerY() + iconRadius));
                    // Tints the icon with the fixed colour value -65536, which ignores the
                    // palette.
                    LauncherUtils.tintDrawable(batteryIcon, -65536);
                }
                break;
            case 1:
                float padding = LauncherUtils.dpToPx(0.0F);
                textRect.left = innerRect.left + padding;
                textRect.top = innerRect.top + padding;
                textRect.right = innerRect.right - padding;
                textRect.bottom = innerRect.bottom - padding;
                // The candidate text size is 37.5% of the height, handed to dipToPxClamped with
                // 11. For a 120 px tall widget the candidate is 45 px.
                float textSizeLarge = innerRect.height() * 0.375F;
                float labelSize = ViewUtils2.dipToPxClamped(context, 2, 11.0F, textSizeLarge);
                titlePaint.setTextAlign(Paint.Align.LEFT);
                titlePaint.setTextSize(labelSize);
                // The baseline is computed from the text descent and the vertical centre of
                // textRect, so a single row sits mid-height.
                textBaseline = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0F, textRect.centerY());
                // The label is left-aligned and the value right-aligned, each inset by a tenth of
                // textRect's width from its own edge. drawCapacity draws both on textBaseline,
                // placing them at opposite ends of one row.
                labelX = ViewUtils2.widthScaledOffset(textRect, 0.1F, textRect.left);
                valuePaint.setTextAlign(Paint.Align.RIGHT);
                valuePaint.setTextSize(labelSize);
                valueX = ViewUtils2.subtractWidthScaled(textRect, 0.1F, textRect.right);
                break;
            case 2:
                float smallPadding = LauncherUtils.dpToPx(0.0F);
                textRect.left = innerRect.left + smallPadding;
                textRect.top = innerRect.top + smallPadding;
                textRect.right = innerRect.right - smallPadding;
                textRect.bottom = innerRect.bottom - smallPadding;
                float maxTextSize = innerRect.height() * 0.375F;
                float lineSpacing = ViewUtils2.dipToPxClamped(context, 2, 14.0F, maxTextSize);
                // A single centred line at labelX; drawDeviceName draws with valuePaint at this x
                // and baseline.
                valuePaint.setTextAlign(Paint.Align.CENTER);
                valuePaint.setTextSize(lineSpacing);
                textBaseline = com.google.android.gms.internal.ads.c_2.e(valuePaint, valuePaint.descent(), 2.0F, textRect.centerY());
                labelX = textRect.centerX();
                break;
            case 3:
                float labelPadding = LauncherUtils.dpToPx(0.0F);
                textRect.left = innerRect.left + labelPadding;
                textRect.top = innerRect.top + labelPadding;
                textRect.right = innerRect.right - labelPadding;
                textRect.bottom = innerRect.bottom - labelPadding;
                float dim1 = innerRect.width() * 0.375F;
                float dim2 = innerRect.height() * 0.275F;
                // Uses the tighter of 37.5% of the width and 27.5% of the height. For 200 by 300
                // that is min(75, 82.5) = 75.
                float labelSmallSize = Math.min(dim1, dim2);
                float labelFinalSize = ViewUtils2.dipToPxClamped(context, 2, 22.0F, labelSmallSize);
                titlePaint.setTextAlign(Paint.Align.CENTER);
                titlePaint.setTextSize(labelFinalSize);
                // A third of the text size, used as a vertical offset from the path rather than a
                // y coordinate. A 30 px size shifts the text 10 px off the line.
                textBaseline = labelFinalSize / 3.0F;
                labelX = textRect.centerX();
                titlePath.reset();
                // The path runs upward through the horizontal centre, so text drawn on it reads
                // bottom to top and is centred along the widget's height.
                titlePath.moveTo(textRect.centerX(), textRect.bottom);
                titlePath.lineTo(textRect.centerX(), textRect.top);
                break;
            case 4:
                float tinyPadding = LauncherUtils.dpToPx(0.0F);
                textRect.left = innerRect.left + tinyPadding;
                textRect.top = innerRect.top + tinyPadding;
                textRect.right = innerRect.right - tinyPadding;
                textRect.bottom = innerRect.bottom - tinyPadding;
                // The title is sized from 15% of the shorter side and the value lines from 7.5%,
                // each passed to dipToPxClamped with its own figure.
                float labelSizeMin = Math.min(innerRect.width() * 0.15F, innerRect.height() * 0.15F);
                float dynamicLabelSize = ViewUtils2.dipToPxClamped(context, 2, 18.0F, labelSizeMin);
                titlePaint.setTextAlign(Paint.Align.LEFT);
                titlePaint.setTextSize(dynamicLabelSize);
                // Both lines start a tenth of the width in from the left and run to the right
                // edge.
                float labelXOffset = textRect.width() * 0.1F;
                float baseline = ViewUtils2.heightScaledPlus(textRect, 0.08F, dynamicLabelSize);
                titlePath.reset();
                titlePath.moveTo(textRect.left + labelXOffset, textRect.top + baseline);
                titlePath.lineTo(textRect.right, textRect.top + baseline);
                float valueSizeMin = Math.min(innerRect.width() * 0.075F, innerRect.height() * 0.075F);
                float dynamicValueSize = ViewUtils2.dipToPxClamped(context, 2, 12.0F, valueSizeMin);
                valuePaint.setTextAlign(Paint.Align.LEFT);
                valuePaint.setTextSize(dynamicValueSize);
                // Rows below the title hang off valuePath by vertical offsets. For a 200 px high
                // textRect the first value line is 34 px under the title line, the second 24 px
                // under that, and the lower line (the device name in drawFullDetails) 96 px under
                // it.
                float valueYOffset = textRect.height() * 0.17F;
                valuePath.reset();
                valuePath.moveTo(textRect.left + labelXOffset, textRect.top + baseline + valueYOffset);
                valuePath.lineTo(textRect.right, textRect.top + baseline + valueYOffset);
                secondLineOffset = textRect.height() * 0.12F;
                nameBaseline = textRect.height() * 0.24F;
                textRect.height();
                lowerLineOffset = textRect.height() * 0.48F;
                break;
            case 5:
                float microPadding = LauncherUtils.dpToPx(0.0F);
                textRect.left = innerRect.left + microPadding;
                textRect.top = innerRect.top + microPadding;
                textRect.right = innerRect.right - microPadding;
                textRect.bottom = innerRect.bottom - microPadding;
                float labelSizeMax = Math.min(innerRect.width() * 0.16F, innerRect.height() * 0.16F);
                float labelSizePx = ViewUtils2.dipToPxClamped(context, 2, 20.0F, labelSizeMax);
                titlePaint.setTextAlign(Paint.Align.CENTER);
                titlePaint.setTextSize(labelSizePx);
                // The title is centred across the full width, while value and status lines are
                // inset by 5% of the width on opposite sides.
                float titleRowOffset = textRect.width() * 0.05F;
                float baseTitleOffset = ViewUtils2.heightScaledPlus(textRect, 0.08F, labelSizePx);
                titlePath.reset();
                titlePath.moveTo(textRect.left, textRect.top + baseTitleOffset);
                titlePath.lineTo(textRect.right, textRect.top + baseTitleOffset);
                // The value text size is capped by 5% of the width, so on a wide but short widget
                // the width still limits it.
                float valueSizeMax = Math.min(innerRect.width() * 0.05F, innerRect.height() * 0.12F);
                float valueSizePx = ViewUtils2.dipToPxClamped(context, 2, 16.0F, valueSizeMax);
                valuePaint.setTextAlign(Paint.Align.LEFT);
                valuePaint.setTextSize(valueSizePx);
                float valueRowOffset = textRect.height() * 0.324F;
                valuePath.reset();
                valuePath.moveTo(textRect.left + titleRowOffset, textRect.top + baseTitleOffset + valueRowOffset);
                valuePath.lineTo(textRect.right, textRect.top + baseTitleOffset + valueRowOffset);
                secondLineOffset = textRect.height() * 0.24F;
                // statusPath lies at the same height as valuePath but ends titleRowOffset short of
                // the right edge, and uses right alignment. On one row the status would sit flush
                // right and the value flush left.
                statusPaint.setTextAlign(Paint.Align.RIGHT);
                statusPaint.setTextSize(valueSizePx);
                statusPath.reset();
                statusPath.moveTo(textRect.left, textRect.top + baseTitleOffset + valueRowOffset);
                statusPath.lineTo(textRect.right - titleRowOffset, textRect.top + baseTitleOffset + valueRowOffset);
                break;
            case 6:
                float padding6 = LauncherUtils.dpToPx(0.0F);
                textRect.left = innerRect.left + padding6;
                textRect.top = innerRect.top + padding6;
                textRect.right = innerRect.right - padding6;
                textRect.bottom = innerRect.bottom - padding6;
                // The label size is limited mostly by 8% of the height.
                float labelSizeLimit = Math.min(innerRect.width() * 0.35F, innerRect.height() * 0.08F);
                float labelSize16 = ViewUtils2.dipToPxClamped(context, 2, 16.0F, labelSizeLimit);
                titlePaint.setTextAlign(Paint.Align.LEFT);
                titlePaint.setTextSize(labelSize16);
                textBaseline = labelSize16 / 3.0F;
                // labelX and valueX serve as along-path offsets in drawStatus, not as coordinates.
                // The label moves one text size toward the path's end and the right-aligned value
                // one text size back toward its start.
                labelX = labelSize16;
                titlePath.reset();
                // Both paths are the same upward vertical line through the centre, so both texts
                // run bottom to top along one axis.
                titlePath.moveTo(textRect.centerX(), textRect.bottom);
                titlePath.lineTo(textRect.centerX(), textRect.top);
                valuePaint.setTextAlign(Paint.Align.RIGHT);
                valuePaint.setTextSize(labelSize16);
                valueX = -labelSize16;
                valuePath.reset();
                valuePath.moveTo(textRect.centerX(), textRect.bottom);
                valuePath.lineTo(textRect.centerX(), textRect.top);
                break;
            case 7:
                float paddingSmall = LauncherUtils.dpToPx(0.0F);
                textRect.left = innerRect.left + paddingSmall;
                textRect.top = innerRect.top + paddingSmall;
                textRect.right = innerRect.right - paddingSmall;
                textRect.bottom = innerRect.bottom - paddingSmall;
                // The title size comes from the smaller of 15% of the width and 11% of the height.
                float labelSizeMid = Math.min(innerRect.width() * 0.15F, innerRect.height() * 0.11F);
                float labelSize20 = ViewUtils2.dipToPxClamped(context, 2, 20.0F, labelSizeMid);
                titlePaint.setTextAlign(Paint.Align.LEFT);
                titlePaint.setTextSize(labelSize20);
                float labelOffset = textRect.width() * 0.1F;
                float baseline7 = ViewUtils2.heightScaledPlus(textRect, 0.1F, labelSize20);
                titlePath.reset();
                titlePath.moveTo(textRect.left + labelOffset, textRect.top + baseline7);
                titlePath.lineTo(textRect.right, textRect.top + baseline7);
                float valueSizeMid = Math.min(innerRect.width() * 0.125F, innerRect.height() * 0.1F);
                float valueSize16 = ViewUtils2.dipToPxClamped(context, 2, 16.0F, valueSizeMid);
                valuePaint.setTextAlign(Paint.Align.RIGHT);
                valuePaint.setTextSize(valueSize16);
                float valueOffset = textRect.height() * 0.1F;
                valuePath.reset();
                // The value line is measured up from the bottom by the title's baseline plus a
                // tenth of the height, mirroring the title's distance from the top.
                valuePath.moveTo(textRect.left, textRect.bottom - baseline7 - valueOffset);
                // The right-aligned value ends a tenth of the width short of the right edge,
                // matching the title's left inset.
                valuePath.lineTo(textRect.right - labelOffset, textRect.bottom - baseline7 - valueOffset);
                secondLineOffset = textRect.height() * 0.15F;
                break;
            case 8:
                float labelPadding2 = LauncherUtils.dpToPx(0.0F);
                textRect.left = innerRect.left + labelPadding2;
                textRect.top = innerRect.top + labelPadding2;
                textRect.right = innerRect.right - labelPadding2;
                textRect.bottom = innerRect.bottom - labelPadding2;
                float labelSizeLocal = Math.min(innerRect.width() * 0.16F, innerRect.height() * 0.16F);
                float labelSizePx2 = ViewUtils2.dipToPxClamped(context, 2, 20.0F, labelSizeLocal);
                titlePaint.setTextAlign(Paint.Align.CENTER);
                titlePaint.setTextSize(labelSizePx2);
                float titleXOffset = textRect.width() * 0.05F;
                float titleBaseline = ViewUtils2.heightScaledPlus(textRect, 0.08F, labelSizePx2);
                titlePath.reset();
                titlePath.moveTo(textRect.left, textRect.top + titleBaseline);
                titlePath.lineTo(textRect.right, textRect.top + titleBaseline);
                float valueSizeLocal = Math.min(innerRect.width() * 0.05F, innerRect.height() * 0.12F);
                float valueSizePx2 = ViewUtils2.dipToPxClamped(context, 2, 16.0F, valueSizeLocal);
                valuePaint.setTextAlign(Paint.Align.LEFT);
                valuePaint.setTextSize(valueSizePx2);
                // The value and status paths start a tenth of the height above the vertical centre
                // and end through DrawHelper.lineToCenterOffset.
                float statusAreaHeight = textRect.height() * 0.1F;
                valuePath.reset();
                valuePath.moveTo(textRect.left + titleXOffset, textRect.centerY() - statusAreaHeight);
                DrawHelper.lineToCenterOffset(textRect, statusAreaHeight, valuePath, textRect.right);
                secondLineOffset = textRect.height() * 0.22F;
                statusPaint.setTextAlign(Paint.Align.RIGHT);
                statusPaint.setTextSize(valueSizePx2);
                statusPath.reset();
                statusPath.moveTo(textRect.left, textRect.centerY() - statusAreaHeight);
                DrawHelper.lineToCenterOffset(textRect, statusAreaHeight, statusPath, textRect.right - titleXOffset);
                // The device name's baseline comes from the title ascent and a point at the title
                // baseline's distance up from the bottom, so the name sits near the bottom as the
                // title sits near the top.
                nameBaseline = LayoutFormat.baselineY(titlePaint, titlePaint.ascent(), 2.0F, textRect.bottom - titleBaseline);
                break;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        // The base class attach runs first. A preview never registers or reads live data, so it
        // keeps its sample strings.
        super.onAttachedToWindow();
        if (!isPreview) {
            attached = true;
            // Passes this widget to BatteryReceiver.watch, then fills in the current values at
            // once so the first draw does not show empty strings.
            BatteryReceiver.watch(this);
            updateBatteryInfo();
            invalidate();
        }
    }

    @Override
    public final void refresh() {
        // The strings always update, but invalidate only runs while attached; a detached widget
        // picks up the new values when it is next attached.
        updateBatteryInfo();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the base detach, so a refresh arriving during or after detach does not
        // invalidate.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The order is background, then the layout content, then the overlay, so the overlay is
        // painted over the content.
        super.onDraw(canvas);
        drawWidgetBackground(canvas);
        drawLayout(canvas, layoutStyle);
        drawWidgetOverlay(canvas);
    }

    @Override
    public final void drawSummaryWithName(Canvas canvas) {
        // Reads titlePath, valuePath, secondLineOffset and nameBaseline; the device name goes at
        // textRect's horizontal centre with titlePaint.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawTextOnPath(title, titlePath, 0.0F, 0.0F, titlePaint);
        canvas.drawTextOnPath(levelText, valuePath, 0.0F, 0.0F, valuePaint);
        canvas.drawTextOnPath(capacityText, valuePath, 0.0F, secondLineOffset, valuePaint);
        // deviceName stays null until updateBatteryInfo or the preview branch sets it.
        canvas.drawText(deviceName, textRect.centerX(), nameBaseline, titlePaint);
    }

    @Override
    public final void drawDeviceName(Canvas canvas) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
        // Draws with valuePaint at labelX and textBaseline as plain coordinates.
        canvas.drawText(deviceName, labelX, textBaseline, valuePaint);
    }

    @Override
    public final void drawFullDetails(Canvas canvas) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawTextOnPath(title, titlePath, 0.0F, 0.0F, titlePaint);
        canvas.drawTextOnPath(levelText, valuePath, 0.0F, 0.0F, valuePaint);
        canvas.drawTextOnPath(capacityText, valuePath, 0.0F, secondLineOffset, valuePaint);
        // Four lines share two paths: the title on titlePath, then three value lines on valuePath
        // offset by 0, secondLineOffset and lowerLineOffset.
        canvas.drawTextOnPath(deviceName, valuePath, 0.0F, lowerLineOffset, valuePaint);
    }

    @Override
    public final void drawLevelAndStatus(Canvas canvas) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawTextOnPath(title, titlePath, 0.0F, 0.0F, titlePaint);
        // Formats the bare level with a percent sign on each draw, so no field holds this shorter
        // form.
        canvas.drawTextOnPath(LayoutFormat.appendIntAndString(batteryLevel, "%", new StringBuilder()), valuePath, 0.0F, 0.0F, valuePaint);
        // The status is drawn with valuePaint on valuePath, one secondLineOffset below the level.
        canvas.drawTextOnPath(chargeStatus, valuePath, 0.0F, secondLineOffset, valuePaint);
    }

    /**
     * Draws nothing, not even the background.
     */
    @Override
    public final void drawBlank(Canvas canvas) {
    }

    @Override
    public final void drawLevel(Canvas canvas) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
        // textBaseline is the vertical offset from titlePath here, so the size/3 value moves the
        // text off the path line.
        canvas.drawTextOnPath(LayoutFormat.appendIntAndString(batteryLevel, "%", new StringBuilder()), titlePath, 0.0F, textBaseline, titlePaint);
    }

    @Override
    public final void drawIcon(Canvas canvas) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
        // Draws at the bounds set by the case 0 layout. Until that case has run, the drawable
        // keeps whatever bounds it was loaded with.
        batteryIcon.draw(canvas);
    }

    @Override
    public final void drawCapacity(Canvas canvas) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
        // The label uses titlePaint and the value uses valuePaint, so each follows its own
        // alignment from updateLayout.
        canvas.drawText("Capacity", labelX, textBaseline, titlePaint);
        canvas.drawText(capacityValue, valueX, textBaseline, valuePaint);
    }

    @Override
    public final void drawStatus(Canvas canvas) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
        // labelX and valueX are along-path offsets here, shifting the label and status in opposite
        // directions along their paths.
        canvas.drawTextOnPath("Status", titlePath, labelX, textBaseline, titlePaint);
        canvas.drawTextOnPath(chargeStatus, valuePath, valueX, textBaseline, valuePaint);
    }

    @Override
    public final void drawLevelAndCapacity(Canvas canvas) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
        // Draws the same content as drawSummaryWithName without the device name line.
        canvas.drawTextOnPath(title, titlePath, 0.0F, 0.0F, titlePaint);
        canvas.drawTextOnPath(levelText, valuePath, 0.0F, 0.0F, valuePaint);
        canvas.drawTextOnPath(capacityText, valuePath, 0.0F, secondLineOffset, valuePaint);
    }

    public BatteryInfoWidget(Context context, int flag) {
        // Only passes the arguments to BaseWidget; paints and layout state exist only after
        // bindItem.
        super(context, flag);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode every touch goes to the base handler so the widget can be dragged and
        // resized, and no tap check runs.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Records the down point for the tap test on ACTION_UP.
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float currentX = event.getX();
                float currentY = event.getY();
                // Open battery usage only for a tap that started inside the text area
                if (LauncherUtils.isTapGesture(touchDownX, currentX, touchDownY, currentY, false, false) &&
                        touchDownX > textRect.left &&
                        touchDownX < textRect.right &&
                        touchDownY > textRect.top &&
                        touchDownY < textRect.bottom) {
                    LauncherUtils.openPowerUsage(context);
                    break;
                }
                break;
        }
        // Returns false except in edit mode, so the event is never reported as consumed here, even
        // after opening power usage.
        return false;
    }
}
