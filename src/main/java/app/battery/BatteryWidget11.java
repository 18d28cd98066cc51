/*
 * Draws a home-screen battery widget: the charge percent, a "Charging" or "Discharging" label, and
 * a battery glyph whose fill rises with the level. initialize creates every paint, path and rect,
 * sets ready and runs updateLayout. updateLayout recomputes sizeCategory from bounds and, for that
 * category, sets text sizes and anchor fields and rebuilds the outline, fill and clip paths.
 * onDraw passes the same sizeCategory to drawForSize, and the draw methods below only read what
 * updateLayout left behind, so any change to level, status, bounds or style must be followed by
 * updateLayout before the next frame. Battery values are read from WidgetState on attach and in
 * onBatteryChanged, and a tap inside the bounds outside edit mode calls
 * LauncherUtils.openPowerUsage.
 */
package app.battery;

import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import widget.BaseWidget;
import render.TouchHandler;
import sizing.SizeClassifier;
import text.TextMetrics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

/**
 * Layout and drawing share state only through the public fields below: updateLayout and its
 * helpers write them, and the draw methods read them without recomputing anything. Implementing
 * TouchHandler lets initialize register this object as its own touch listener.
 */
public final class BatteryWidget11 extends BaseWidget implements TouchHandler {

    /**
     * percentPaint draws the level text and labelPaint draws the status and the "Battery" title.
     * Both get their typeface, color and FILL style again on every updateLayout pass, so a style
     * reload reaches them; only their size and alignment depend on the size case.
     */
    public TextPaint percentPaint, labelPaint;
    /**
     * Both use FILL style, so batteryOutline is painted as a solid shape in outlineColor and
     * fillPath is painted over it in fillColor. The draw methods clip to batteryOutline first,
     * which keeps the fill inside the glyph.
     */
    public Paint fillPaint, outlinePaint;

    /**
     * Loaded once in initialize through TypefaceCache; titleFont goes to percentPaint and
     * labelFont to labelPaint inside updateLayout.
     */
    public Typeface titleFont, labelFont;

    /**
     * batteryOutline is the glyph, fillPath the filled part for the current level, clipPath a
     * rounded rect of bounds, arcTextPath a baseline built only by layoutDefault, and textPath a
     * vertical line built only by the VERTICAL and SMALL_CARD cases. Every builder resets its path
     * before adding segments, because the same Path objects are reused on each layout and would
     * otherwise collect old segments.
     */
    public Path batteryOutline, fillPath, clipPath, arcTextPath, textPath;
    /**
     * innerBounds is bounds inset by padding, and contentRect is copied from innerBounds in every
     * size case. batteryRect is the box the glyph is scaled into; layoutDefault uses innerBounds
     * for the glyph instead.
     */
    public RectF batteryRect, innerBounds, outlineRect, contentRect;

    /**
     * textX changes meaning by case: a drawText x in most layouts, the x of textPath in
     * SMALL_CARD, and the along-path offset for the status in VERTICAL. textSize is scratch: in
     * cases with two paints it ends up holding the label size. statusY is set only by the EXPANDED
     * and RICH cases.
     */
    public float textX, percentY, textSize, minSide, labelY, statusY;
    /**
     * statusX is set only by layoutLongStrip and arcOffset only by layoutDefault; other layouts
     * leave the old values in place.
     */
    public float statusX, arcOffset;

    /**
     * Charge percent shown as text and used to scale the fill height, so the fill is only as
     * current as the last updateLayout run after level changed. Preview widgets keep 55.
     */
    public int level;
    /**
     * "Charging" or "Discharging" taken from WidgetState.isCharging; the VERTICAL layout measures
     * it to place textPath, so its length changes the layout too.
     */
    public String status;

    /**
     * True from a non-preview onAttachedToWindow until onDetachedFromWindow; onBatteryChanged
     * redraws only while it is set.
     */
    public boolean attached;

    /**
     * Recorded on ACTION_DOWN and compared with the ACTION_UP position to decide whether the touch
     * was a tap.
     */
    public float touchDownX, touchDownY;

    /**
     * Only passes context and widgetId to BaseWidget; every paint, path and rect stays null until
     * initialize runs, so nothing may lay out or draw before then.
     */
    public BatteryWidget11(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * Runs setup in a fixed order: bind the item and widget data, apply defaults, set a 1 by 1
     * minimum span and reload the style, so colors, padding and corner radius exist before any
     * layout. All Paint, Path and RectF objects are created before ready is set, because the sized
     * branch of updateLayout writes into them; setting ready to true makes the closing
     * updateLayout take that branch instead of layoutDefault.
     */
    @Override
    public final void initialize(HomeItem homeItem) {
        bindItem(homeItem);
        // The item's content is cast to WidgetData, so an item carrying other content fails here
        // with a ClassCastException.
        applyWidgetData((WidgetData) homeItem.content);
        initDefaults();
        setMinimumSpan(1, 1);
        reloadStyle();

        // A preview gets fixed values (55 percent, discharging) so the glyph shows a partial fill
        // without real battery data. It never gets a touch listener, and onAttachedToWindow
        // returns early for previews, so these values are never replaced.
        if (preview) {
            level = 55;
            status = "Discharging";
        } else {
            // Only live widgets react to touches; onTouch below is the handler.
            setOnTouchListener(this);
        }

        // Font files are read from assets by path; updateLayout applies these typefaces on each
        // pass rather than here.
        titleFont = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        labelFont = TypefaceCache.loadTypeface("fonts/tp41.ttf");

        innerBounds = new RectF();
        batteryRect = new RectF();
        outlineRect = new RectF();
        contentRect = new RectF();
        new RectF();

        new Paint(Paint.ANTI_ALIAS_FLAG);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        percentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        arcTextPath = new Path();
        textPath = new Path();

        batteryOutline = new Path();
        clipPath = new Path();
        fillPath = new Path();

        // Must stay after the allocations above: updateLayout checks ready to choose between the
        // sized layouts and layoutDefault.
        ready = true;
        // First layout, so every field that the draw methods read is filled in before the first
        // frame.
        updateLayout();
    }

    /**
     * Called with the new span and margins; the layout is rebuilt before applyResize so the paths
     * match the new size.
     */
    @Override
    public final void onWidgetResize(int newWidth, int newHeight, int leftMargin, int topMargin) {
        // updateLayout follows updateSpan so it works from the state updateSpan leaves behind.
        updateSpan(newWidth, newHeight, leftMargin, topMargin);
        updateLayout();
        applyResize();

        // Passes a text built by PathDrawUtils.appendPair from the new spans and margins, together
        // with the WIDGET_RESIZE tag, to logPair; nothing in the layout depends on this call.
        com.google.android.gms.internal.ads.c_2.logPair(
                PathDrawUtils.appendPair(newWidth, newHeight, "spanX:", ", spanY:", ", x:"),
                leftMargin,
                ", y:",
                topMargin,
                "WIDGET_RESIZE"
        );
    }

    /**
     * Rebuilds every size-dependent field from bounds, padding, style colors and the current level
     * and status. Callers include initialize, resizing, battery changes, attaching and
     * refreshLayout, so it must stay repeatable: each pass overwrites fields and resets paths
     * rather than adding to them.
     */
    public final void updateLayout() {
        // Before ready is set, only labelPaint is restyled and layoutDefault builds a glyph over
        // innerBounds without computing a size category.
        if (!ready) {
            labelPaint.setStyle(Paint.Style.FILL);
            labelPaint.setTypeface(labelFont);
            // textColor is stored without a leading '#'; Color.parseColor throws
            // IllegalArgumentException if the combined string is not a valid color.
            labelPaint.setColor(Color.parseColor("#" + textColor));
            layoutDefault();
            return;
        }

        // Recomputed from the current bounds on every pass; onDraw passes this same value to
        // drawForSize, so layout and drawing choose the same case.
        sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());

        // Insets bounds by padding on every side. Example: bounds 0,0,300,150 with padding 10
        // gives innerBounds 10,10,290,140.
        innerBounds.left = bounds.left + padding;
        innerBounds.top = bounds.top + padding;
        innerBounds.right = bounds.left + bounds.width() - padding;
        innerBounds.bottom = bounds.top + bounds.height() - padding;

        // The shorter inner side drives most sizes below; in the example it is min(280, 130) =
        // 130.
        minSide = Math.min(innerBounds.width(), innerBounds.height());

        // Runs before the paints are set up; the text and glyph geometry below do not use its
        // result directly.
        prepareDecorations();

        // Colors are read again on every pass, so a style change reaches the paints once
        // updateLayout runs.
        percentPaint.setStyle(Paint.Style.FILL);
        percentPaint.setTypeface(titleFont);
        percentPaint.setColor(Color.parseColor("#" + textColor));

        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTypeface(labelFont);
        labelPaint.setColor(Color.parseColor("#" + textColor));

        fillPaint.setColor(Color.parseColor("#" + fillColor));
        fillPaint.setStyle(Paint.Style.FILL);

        outlinePaint.setColor(Color.parseColor("#" + outlineColor));
        outlinePaint.setStyle(Paint.Style.FILL);

        // Selects one of nine layouts by the category's ordinal. Each case sets only the fields
        // its draw method needs and returns, so fields it does not touch keep values from an
        // earlier layout.
        switch (SizeClassifier.ordinalOf(sizeCategory)) {

            // The layout logged as TINY shows only the percent, centred in contentRect.
            case 0:
            {
                Log.d("Sam", "TINY");
                contentRect.left = innerBounds.left;
                contentRect.top = innerBounds.top;
                contentRect.right = innerBounds.right;
                contentRect.bottom = innerBounds.bottom;
                // Text size is the smaller of a share of minSide and a fixed sp size, so it grows
                // with the widget only up to a cap. Example: minSide 130 gives 45.5 px, and 14 sp
                // at a 3x font scale is 42 px, so textSize becomes 42.
                textSize = Math.min(
                        minSide * 0.35f,
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                14,
                                getResources().getDisplayMetrics()
                        )
                );
                percentPaint.setTextAlign(Paint.Align.CENTER);
                percentPaint.setTextSize(textSize);
                // The baseline comes from c_2.e, fed with the paint, its descent, 2.0 and the
                // vertical centre of contentRect.
                percentY = com.google.android.gms.internal.ads.c_2.e(
                        percentPaint,
                        percentPaint.descent(),
                        2.0f,
                        contentRect.centerY()
                );
                // With CENTER alignment this x is the middle of the text, not its start.
                textX = contentRect.centerX();
                return;
            }
            // The layout logged as VERTICAL runs the percent and status up a vertical line, with
            // both paints LEFT-aligned so the text starts at the path's first point.
            case 6:
            {
                Log.d("Sam", "VERTICAL");
                contentRect.left = innerBounds.left;
                contentRect.top = innerBounds.top;
                contentRect.right = innerBounds.right;
                contentRect.bottom = innerBounds.bottom;
                textSize = Math.min(
                        minSide * 0.23f,
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                17,
                                getResources().getDisplayMetrics()
                        )
                );
                labelPaint.setTextAlign(Paint.Align.LEFT);
                labelPaint.setTextSize(textSize);
                percentPaint.setTextAlign(Paint.Align.LEFT);
                percentPaint.setTextSize(textSize);
                // textPath's x is computed by c_2.e from percentPaint, its descent, 2.0 and the
                // horizontal centre of innerBounds.
                float pathX = com.google.android.gms.internal.ads.c_2.e(
                        percentPaint,
                        percentPaint.descent(),
                        2.0f,
                        innerBounds.centerX()
                );
                // The start point sits below the centre by half the combined width of both texts,
                // so the run is about centred vertically. Example: "55 %" measuring 40 px and the
                // status 80 px puts the start 60 px below centerY.
                float levelWidth = percentPaint.measureText(level + " %");
                float pathStartY = (labelPaint.measureText(status) + levelWidth) / 2.0f + innerBounds.centerY();
                // Reused as the along-path offset of the status in drawLevelOnArc; measuring "55 %
                // " with its trailing space leaves a gap after the percent.
                textX = percentPaint.measureText(level + " % ");
                // The path runs from the lower start point up to the top, so the text reads bottom
                // to top.
                textPath.reset();
                textPath.moveTo(pathX, pathStartY);
                textPath.lineTo(pathX, contentRect.top);
                return;
            }
            // The layout logged as SMALL_CARD centres the percent on a vertical line through the
            // middle of innerBounds.
            case 3:
            {
                Log.d("Sam", "SMALL_CARD");
                contentRect.left = innerBounds.left;
                contentRect.top = innerBounds.top;
                contentRect.right = innerBounds.right;
                contentRect.bottom = innerBounds.bottom;
                textSize = Math.min(
                        minSide * 0.25f,
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                16,
                                getResources().getDisplayMetrics()
                        )
                );
                percentPaint.setTextAlign(Paint.Align.CENTER);
                percentPaint.setTextSize(textSize);
                // textX becomes the x of the vertical path, computed by c_2.e from percentPaint,
                // its descent, 2.0 and the horizontal centre of innerBounds.
                textX = com.google.android.gms.internal.ads.c_2.e(
                        percentPaint,
                        percentPaint.descent(),
                        2.0f,
                        innerBounds.centerX()
                );
                // The path goes from contentRect.bottom up to its top; with CENTER alignment the
                // text is centred along that line.
                textPath.reset();
                textPath.moveTo(textX, contentRect.bottom);
                textPath.lineTo(textX, contentRect.top);
                return;
            }
            // The layout logged as STRIP puts the percent at the left and the battery glyph in the
            // bottom-right corner.
            case 1:
            {
                Log.d("Sam", "STRIP");
                contentRect.left = innerBounds.left;
                contentRect.top = innerBounds.top;
                contentRect.right = innerBounds.right;
                contentRect.bottom = innerBounds.bottom;
                textSize = Math.min(
                        minSide * 0.35f,
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                17,
                                getResources().getDisplayMetrics()
                        )
                );
                percentPaint.setTextAlign(Paint.Align.LEFT);
                percentPaint.setTextSize(textSize);
                percentY = com.google.android.gms.internal.ads.c_2.e(
                        percentPaint,
                        percentPaint.descent(),
                        2.0f,
                        contentRect.centerY()
                );
                // A small left inset that scales with the text: a 42 px text size moves the text
                // 8.4 px in from contentRect.left.
                textX = contentRect.left + textSize * 0.2f;
                // The glyph box is 4 by 2 units of batterySize, a fixed 2:1 aspect. Example:
                // minSide 130 gives 58.5, so a 234 by 117 box.
                float batterySize = minSide * 0.45f;
                float right = bounds.right;
                float bottom = bounds.bottom;
                // The box is anchored to the bottom-right corner of bounds, not innerBounds, so it
                // ignores padding and reaches the widget edge; clipPath later trims it to the
                // rounded corners. With bounds 0,0,300,150 it spans 66,33 to 300,150.
                batteryRect.set(right - 4 * batterySize, bottom - 2 * batterySize, right, bottom);
                // Every point of the outline is derived from batteryRect through the ViewUtils2
                // and PathDrawUtils helpers with fixed fractions, so the shape scales with the box
                // without any other input.
                batteryOutline.reset();

                batteryOutline.moveTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.71f, batteryRect.left),
                        batteryRect.top
                );

                batteryOutline.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.78f, batteryRect.left),
                        batteryRect.top
                );

                // The three cubic points come from fractions 0.86 to 0.93 of the width and small
                // offsets from the top, giving the upper right part of the glyph.
                batteryOutline.cubicTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.86f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.003f, batteryRect.top),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.89f, batteryRect.left),
                        ViewUtils2.subtractHeightScaled(batteryRect, 0.01f, batteryRect.top),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.93f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.033f, batteryRect.top)
                );

                // PathDrawUtils.lineToBelow receives a height fraction, the top edge, the path, a
                // target x and the box; the right side of the glyph is built from these calls at
                // 0.35 and 0.5.
                PathDrawUtils.lineToBelow(
                        0.35f,
                        batteryRect.top,
                        batteryOutline,
                        ViewUtils2.widthScaledOffset(batteryRect, 0.845f, batteryRect.left),
                        batteryRect
                );
                PathDrawUtils.lineToBelow(
                        0.35f,
                        batteryRect.top,
                        batteryOutline,
                        batteryRect.right,
                        batteryRect
                );
                PathDrawUtils.lineToBelow(
                        0.5f,
                        batteryRect.top,
                        batteryOutline,
                        batteryRect.right,
                        batteryRect
                );

                // These two points lie on the box's bottom edge, at width fractions 0.8 and 0.73.
                batteryOutline.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.8f, batteryRect.left),
                        batteryRect.bottom
                );

                batteryOutline.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.73f, batteryRect.left),
                        batteryRect.bottom
                );

                // Two more lineToBelow calls at height fraction 0.61, followed by a cubic that
                // ends at fraction 0.5, close the lower left part of the shape.
                PathDrawUtils.lineToBelow(
                        0.61f,
                        batteryRect.top,
                        batteryOutline,
                        ViewUtils2.widthScaledOffset(batteryRect, 0.765f, batteryRect.left),
                        batteryRect
                );
                PathDrawUtils.lineToBelow(
                        0.61f,
                        batteryRect.top,
                        batteryOutline,
                        ViewUtils2.widthScaledOffset(batteryRect, 0.675f, batteryRect.left),
                        batteryRect
                );

                batteryOutline.cubicTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.65f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.61f, batteryRect.top),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.61f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.61f, batteryRect.top),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.62f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.5f, batteryRect.top)
                );

                // close joins the last point back to the moveTo point, so the outline can be used
                // both as a filled shape and as a clip.
                batteryOutline.close();
                // Evaluated in float from the left, so dividing by 100 does not truncate. Example:
                // a 117 px box at level 55 gives 117 * 1.01 * 55 / 100 = 64.99 px. At level 100 it
                // gives 118.17 px, a little taller than the box; the part above is cut off by the
                // clip to batteryOutline when drawn. Level 0 gives 0, a fill with no height.
                float clippedFillHeight = batteryRect.height() * 1.01f * level / 100;
                // The fill starts at the bottom-right corner, runs left to the x given for width
                // fraction 0.61, rises to the fill height, and returns to the right edge along a
                // cubic, so only that right-hand region of the box is filled.
                fillPath.reset();
                fillPath.moveTo(batteryRect.right, batteryRect.bottom);
                fillPath.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.61f, batteryRect.left),
                        batteryRect.bottom
                );
                fillPath.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.61f, batteryRect.left),
                        batteryRect.bottom - clippedFillHeight
                );
                // Both control points are derived from the same fill-top y through two different
                // ViewUtils2 helpers, and the curve ends on the right edge at that same y.
                fillPath.cubicTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.8f, batteryRect.left),
                        ViewUtils2.subtractHeightScaled(
                                batteryRect,
                                0.09f,
                                batteryRect.bottom - clippedFillHeight
                        ),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.9f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(
                                batteryRect,
                                0.09f,
                                batteryRect.bottom - clippedFillHeight
                        ),
                        batteryRect.right,
                        batteryRect.bottom - clippedFillHeight
                );
                fillPath.close();
                Paint outlinePaint = this.outlinePaint;
                PathDrawUtils.applyStrokeWidth(outlineRect, 0.03f, outlinePaint);
                // Rebuilt on each pass from bounds and cornerRadius, so a resize or a corner
                // change reaches the clip; the draw methods intersect it with batteryOutline.
                clipPath.reset();
                clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
                return;
            }
            // The layout logged as LONG_STRIP is built by layoutLongStrip, which also sets
            // statusX.
            case 2:
                Log.d("Sam", "LONG_STRIP");
                layoutLongStrip();
                return;
            // The layout logged as MEDIUM_CARD stacks the percent above the status at the left and
            // places the glyph bottom-right.
            case 4:
            {
                Log.d("Sam", "MEDIUM_CARD");
                contentRect.left = innerBounds.left;
                contentRect.top = innerBounds.top;
                contentRect.right = innerBounds.right;
                contentRect.bottom = innerBounds.bottom;
                // Two sizes are computed one after the other in the same field: the percent paint
                // gets the first, and textSize is left holding the label size. Example with
                // minSide 130: percent min(35.75, 22 sp), label min(22.75, 14 sp).
                textSize = Math.min(
                        minSide * 0.275f,
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                22,
                                getResources().getDisplayMetrics()
                        )
                );
                percentPaint.setTextAlign(Paint.Align.LEFT);
                percentPaint.setTextSize(textSize);
                textSize = Math.min(
                        minSide * 0.175f,
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                14,
                                getResources().getDisplayMetrics()
                        )
                );
                labelPaint.setTextAlign(Paint.Align.LEFT);
                labelPaint.setTextSize(textSize);
                // percentY comes from c_2.C, fed with percentPaint, 0.75 and contentRect.top; the
                // status line is one label size lower.
                percentY = com.google.android.gms.internal.ads.c_2.C(
                        percentPaint,
                        0.75f,
                        contentRect.top
                );
                labelY = percentY + labelPaint.getTextSize();
                textX = contentRect.left;
                // The glyph unit is capped at 30 dp, so large widgets do not get an oversized
                // battery. Example: minSide 130 gives 32.5 px, less than 30 dp at density 3 (90
                // px), so 32.5 is used for a 130 by 65 box.
                float batterySize = Math.min(
                        minSide * 0.25f,
                        LauncherUtils.dpToPx(30.0f)
                );
                float right = bounds.right;
                float bottom = bounds.bottom;
                batteryRect.set(right - 4 * batterySize, bottom - 2 * batterySize, right, bottom);
                // Same outline fractions as the STRIP case; only batteryRect differs.
                batteryOutline.reset();

                batteryOutline.moveTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.71f, batteryRect.left),
                        batteryRect.top
                );

                batteryOutline.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.78f, batteryRect.left),
                        batteryRect.top
                );

                batteryOutline.cubicTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.86f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.003f, batteryRect.top),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.89f, batteryRect.left),
                        ViewUtils2.subtractHeightScaled(batteryRect, 0.01f, batteryRect.top),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.93f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.033f, batteryRect.top)
                );

                PathDrawUtils.lineToBelow(
                        0.35f,
                        batteryRect.top,
                        batteryOutline,
                        ViewUtils2.widthScaledOffset(batteryRect, 0.845f, batteryRect.left),
                        batteryRect
                );
                PathDrawUtils.lineToBelow(
                        0.35f,
                        batteryRect.top,
                        batteryOutline,
                        batteryRect.right,
                        batteryRect
                );
                PathDrawUtils.lineToBelow(
                        0.5f,
                        batteryRect.top,
                        batteryOutline,
                        batteryRect.right,
                        batteryRect
                );

                batteryOutline.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.8f, batteryRect.left),
                        batteryRect.bottom
                );

                batteryOutline.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.73f, batteryRect.left),
                        batteryRect.bottom
                );

                PathDrawUtils.lineToBelow(
                        0.61f,
                        batteryRect.top,
                        batteryOutline,
                        ViewUtils2.widthScaledOffset(batteryRect, 0.765f, batteryRect.left),
                        batteryRect
                );
                PathDrawUtils.lineToBelow(
                        0.61f,
                        batteryRect.top,
                        batteryOutline,
                        ViewUtils2.widthScaledOffset(batteryRect, 0.675f, batteryRect.left),
                        batteryRect
                );

                batteryOutline.cubicTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.65f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.61f, batteryRect.top),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.61f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.61f, batteryRect.top),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.62f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.5f, batteryRect.top)
                );

                batteryOutline.close();
                // Same fill rule as in STRIP: the fill height is 1.01 times the box height, scaled
                // by level.
                float clippedFillHeight = batteryRect.height() * 1.01f * level / 100;
                fillPath.reset();
                fillPath.moveTo(batteryRect.right, batteryRect.bottom);
                fillPath.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.61f, batteryRect.left),
                        batteryRect.bottom
                );
                fillPath.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.61f, batteryRect.left),
                        batteryRect.bottom - clippedFillHeight
                );
                fillPath.cubicTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.8f, batteryRect.left),
                        ViewUtils2.subtractHeightScaled(
                                batteryRect,
                                0.09f,
                                batteryRect.bottom - clippedFillHeight
                        ),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.9f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(
                                batteryRect,
                                0.09f,
                                batteryRect.bottom - clippedFillHeight
                        ),
                        batteryRect.right,
                        batteryRect.bottom - clippedFillHeight
                );
                fillPath.close();
                Paint outlinePaint = this.outlinePaint;
                // outlineRect, 0.03 and outlinePaint go to PathDrawUtils.applyStrokeWidth in every
                // sized case.
                PathDrawUtils.applyStrokeWidth(outlineRect, 0.03f, outlinePaint);
                clipPath.reset();
                clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
                return;
            }
            // The layout logged as EXPANDED draws three text lines: the percent, a "Battery" title
            // and the status.
            case 8:
            {
                Log.d("Sam", "EXPANDED");
                contentRect.left = innerBounds.left;
                contentRect.top = innerBounds.top;
                contentRect.right = innerBounds.right;
                contentRect.bottom = innerBounds.bottom;
                textSize = Math.min(
                        minSide * 0.19f,
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                32,
                                getResources().getDisplayMetrics()
                        )
                );
                percentPaint.setTextAlign(Paint.Align.LEFT);
                percentPaint.setTextSize(textSize);
                textSize = Math.min(
                        minSide * 0.11f,
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                18,
                                getResources().getDisplayMetrics()
                        )
                );
                labelPaint.setTextAlign(Paint.Align.LEFT);
                labelPaint.setTextSize(textSize);
                percentY = com.google.android.gms.internal.ads.c_2.C(
                        percentPaint,
                        0.75f,
                        contentRect.top
                );
                labelY = percentY + labelPaint.getTextSize();
                // Each line sits one label size below the one above it, so labelY and statusY
                // follow from percentY and the label size.
                statusY = labelY + labelPaint.getTextSize();
                textX = contentRect.left;
                // Capped at 55 dp. Example: minSide 130 gives 39 px, so the box is 156 by 78 px.
                float batterySize = Math.min(
                        minSide * 0.3f,
                        LauncherUtils.dpToPx(55.0f)
                );
                float right = bounds.right;
                float bottom = bounds.bottom;
                batteryRect.set(right - 4 * batterySize, bottom - 2 * batterySize, right, bottom);
                batteryOutline.reset();

                batteryOutline.moveTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.71f, batteryRect.left),
                        batteryRect.top
                );

                batteryOutline.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.78f, batteryRect.left),
                        batteryRect.top
                );

                batteryOutline.cubicTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.86f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.003f, batteryRect.top),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.89f, batteryRect.left),
                        ViewUtils2.subtractHeightScaled(batteryRect, 0.01f, batteryRect.top),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.93f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.033f, batteryRect.top)
                );

                PathDrawUtils.lineToBelow(
                        0.35f,
                        batteryRect.top,
                        batteryOutline,
                        ViewUtils2.widthScaledOffset(batteryRect, 0.845f, batteryRect.left),
                        batteryRect
                );
                PathDrawUtils.lineToBelow(
                        0.35f,
                        batteryRect.top,
                        batteryOutline,
                        batteryRect.right,
                        batteryRect
                );
                PathDrawUtils.lineToBelow(
                        0.5f,
                        batteryRect.top,
                        batteryOutline,
                        batteryRect.right,
                        batteryRect
                );

                batteryOutline.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.8f, batteryRect.left),
                        batteryRect.bottom
                );

                batteryOutline.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.73f, batteryRect.left),
                        batteryRect.bottom
                );

                PathDrawUtils.lineToBelow(
                        0.61f,
                        batteryRect.top,
                        batteryOutline,
                        ViewUtils2.widthScaledOffset(batteryRect, 0.765f, batteryRect.left),
                        batteryRect
                );
                PathDrawUtils.lineToBelow(
                        0.61f,
                        batteryRect.top,
                        batteryOutline,
                        ViewUtils2.widthScaledOffset(batteryRect, 0.675f, batteryRect.left),
                        batteryRect
                );

                batteryOutline.cubicTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.65f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.61f, batteryRect.top),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.61f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.61f, batteryRect.top),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.62f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.5f, batteryRect.top)
                );

                batteryOutline.close();
                float clippedFillHeight = batteryRect.height() * 1.01f * level / 100;
                fillPath.reset();
                fillPath.moveTo(batteryRect.right, batteryRect.bottom);
                fillPath.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.61f, batteryRect.left),
                        batteryRect.bottom
                );
                fillPath.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.61f, batteryRect.left),
                        batteryRect.bottom - clippedFillHeight
                );
                fillPath.cubicTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.8f, batteryRect.left),
                        ViewUtils2.subtractHeightScaled(
                                batteryRect,
                                0.09f,
                                batteryRect.bottom - clippedFillHeight
                        ),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.9f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(
                                batteryRect,
                                0.09f,
                                batteryRect.bottom - clippedFillHeight
                        ),
                        batteryRect.right,
                        batteryRect.bottom - clippedFillHeight
                );
                fillPath.close();
                Paint outlinePaint = this.outlinePaint;
                PathDrawUtils.applyStrokeWidth(outlineRect, 0.03f, outlinePaint);
                clipPath.reset();
                clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
                return;
            }
            // The layout logged as RICH uses the same three-line stack as EXPANDED with smaller
            // caps: 23 sp and 16 sp for the text and 45 dp for the glyph unit.
            case 7:
            {
                Log.d("Sam", "RICH");
                contentRect.left = innerBounds.left;
                contentRect.top = innerBounds.top;
                contentRect.right = innerBounds.right;
                contentRect.bottom = innerBounds.bottom;
                textSize = Math.min(
                        minSide * 0.18f,
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                23,
                                getResources().getDisplayMetrics()
                        )
                );
                percentPaint.setTextAlign(Paint.Align.LEFT);
                percentPaint.setTextSize(textSize);
                textSize = Math.min(
                        minSide * 0.11f,
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                16,
                                getResources().getDisplayMetrics()
                        )
                );
                labelPaint.setTextAlign(Paint.Align.LEFT);
                labelPaint.setTextSize(textSize);
                percentY = com.google.android.gms.internal.ads.c_2.C(
                        percentPaint,
                        0.75f,
                        contentRect.top
                );
                labelY = percentY + labelPaint.getTextSize();
                statusY = labelY + labelPaint.getTextSize();
                textX = contentRect.left;
                // Example: minSide 130 gives min(32.5, 45 dp), so 32.5 px and a 130 by 65 box.
                float batterySize = Math.min(
                        minSide * 0.25f,
                        LauncherUtils.dpToPx(45.0f)
                );
                float right = bounds.right;
                float bottom = bounds.bottom;
                batteryRect.set(
                        right - 4 * batterySize,
                        bottom - 2 * batterySize,
                        right,
                        bottom
                );
                batteryOutline.reset();

                batteryOutline.moveTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.71f, batteryRect.left),
                        batteryRect.top
                );

                batteryOutline.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.78f, batteryRect.left),
                        batteryRect.top
                );

                batteryOutline.cubicTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.86f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.003f, batteryRect.top),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.89f, batteryRect.left),
                        ViewUtils2.subtractHeightScaled(batteryRect, 0.01f, batteryRect.top),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.93f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.033f, batteryRect.top)
                );

                PathDrawUtils.lineToBelow(
                        0.35f,
                        batteryRect.top,
                        batteryOutline,
                        ViewUtils2.widthScaledOffset(batteryRect, 0.845f, batteryRect.left),
                        batteryRect
                );
                PathDrawUtils.lineToBelow(
                        0.35f,
                        batteryRect.top,
                        batteryOutline,
                        batteryRect.right,
                        batteryRect
                );
                PathDrawUtils.lineToBelow(
                        0.5f,
                        batteryRect.top,
                        batteryOutline,
                        batteryRect.right,
                        batteryRect
                );

                batteryOutline.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.8f, batteryRect.left),
                        batteryRect.bottom
                );

                batteryOutline.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.73f, batteryRect.left),
                        batteryRect.bottom
                );

                PathDrawUtils.lineToBelow(
                        0.61f,
                        batteryRect.top,
                        batteryOutline,
                        ViewUtils2.widthScaledOffset(batteryRect, 0.765f, batteryRect.left),
                        batteryRect
                );
                PathDrawUtils.lineToBelow(
                        0.61f,
                        batteryRect.top,
                        batteryOutline,
                        ViewUtils2.widthScaledOffset(batteryRect, 0.675f, batteryRect.left),
                        batteryRect
                );

                batteryOutline.cubicTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.65f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.61f, batteryRect.top),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.61f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.61f, batteryRect.top),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.62f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.5f, batteryRect.top)
                );

                batteryOutline.close();
                float clippedFillHeight = batteryRect.height() * 1.01f * level / 100;
                fillPath.reset();
                fillPath.moveTo(batteryRect.right, batteryRect.bottom);
                fillPath.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.61f, batteryRect.left),
                        batteryRect.bottom
                );
                fillPath.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.61f, batteryRect.left),
                        batteryRect.bottom - clippedFillHeight
                );
                fillPath.cubicTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.8f, batteryRect.left),
                        ViewUtils2.subtractHeightScaled(
                                batteryRect,
                                0.09f,
                                batteryRect.bottom - clippedFillHeight
                        ),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.9f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(
                                batteryRect,
                                0.09f,
                                batteryRect.bottom - clippedFillHeight
                        ),
                        batteryRect.right,
                        batteryRect.bottom - clippedFillHeight
                );
                fillPath.close();
                Paint outlinePaint = this.outlinePaint;
                PathDrawUtils.applyStrokeWidth(outlineRect, 0.03f, outlinePaint);
                clipPath.reset();
                clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
                return;
            }
            // The layout logged as WIDE_CARD sets the baselines around the vertical centre of
            // contentRect and gives the glyph the full height of bounds.
            case 5:
            {
                Log.d("Sam", "WIDE_CARD");
                contentRect.left = innerBounds.left;
                contentRect.top = innerBounds.top;
                contentRect.right = innerBounds.right;
                contentRect.bottom = innerBounds.bottom;
                textSize = Math.min(
                        minSide * 0.3f,
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                25,
                                getResources().getDisplayMetrics()
                        )
                );
                percentPaint.setTextAlign(Paint.Align.LEFT);
                percentPaint.setTextSize(textSize);
                textSize = Math.min(
                        minSide * 0.23f,
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                15,
                                getResources().getDisplayMetrics()
                        )
                );
                labelPaint.setTextAlign(Paint.Align.LEFT);
                labelPaint.setTextSize(textSize);
                // percentY is derived from labelPaint's metrics through c_2.d and
                // TextMetrics.offsetBaseline, and labelY from percentPaint's metrics through c_2.C
                // and the same helper.
                float labelCenter = com.google.android.gms.internal.ads.c_2.d(
                        labelPaint,
                        0.4f,
                        contentRect.centerY()
                );
                percentY = TextMetrics.offsetBaseline(
                        labelPaint,
                        labelPaint.ascent(),
                        2.0f,
                        labelCenter
                );
                float percentCenter = com.google.android.gms.internal.ads.c_2.C(
                        percentPaint,
                        0.4f,
                        contentRect.centerY()
                );
                labelY = TextMetrics.offsetBaseline(
                        percentPaint,
                        percentPaint.ascent(),
                        2.0f,
                        percentCenter
                );
                textX = contentRect.left;
                // The glyph unit is capped at 38 dp.
                float batterySize = Math.min(
                        minSide * 0.4f,
                        LauncherUtils.dpToPx(38.0f)
                );
                float right = bounds.right;
                // The box spans six units wide and the full height of bounds, unlike the 4 by 2
                // boxes of the other cases. Example: bounds 0,0,300,100 with padding 10 gives
                // minSide 80, batterySize 32, and a box from 108,0 to 300,100.
                float batteryLeft = right - batterySize * 6;
                batteryRect.set(batteryLeft, bounds.top, right, bounds.bottom);
                batteryOutline.reset();

                batteryOutline.moveTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.71f, batteryRect.left),
                        batteryRect.top
                );

                batteryOutline.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.78f, batteryRect.left),
                        batteryRect.top
                );

                batteryOutline.cubicTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.86f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.003f, batteryRect.top),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.89f, batteryRect.left),
                        ViewUtils2.subtractHeightScaled(batteryRect, 0.01f, batteryRect.top),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.93f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.033f, batteryRect.top)
                );

                PathDrawUtils.lineToBelow(
                        0.35f,
                        batteryRect.top,
                        batteryOutline,
                        ViewUtils2.widthScaledOffset(batteryRect, 0.845f, batteryRect.left),
                        batteryRect
                );
                PathDrawUtils.lineToBelow(
                        0.35f,
                        batteryRect.top,
                        batteryOutline,
                        batteryRect.right,
                        batteryRect
                );
                PathDrawUtils.lineToBelow(
                        0.5f,
                        batteryRect.top,
                        batteryOutline,
                        batteryRect.right,
                        batteryRect
                );

                batteryOutline.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.8f, batteryRect.left),
                        batteryRect.bottom
                );

                batteryOutline.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.73f, batteryRect.left),
                        batteryRect.bottom
                );

                PathDrawUtils.lineToBelow(
                        0.61f,
                        batteryRect.top,
                        batteryOutline,
                        ViewUtils2.widthScaledOffset(batteryRect, 0.765f, batteryRect.left),
                        batteryRect
                );
                PathDrawUtils.lineToBelow(
                        0.61f,
                        batteryRect.top,
                        batteryOutline,
                        ViewUtils2.widthScaledOffset(batteryRect, 0.675f, batteryRect.left),
                        batteryRect
                );

                batteryOutline.cubicTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.65f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.61f, batteryRect.top),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.61f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.61f, batteryRect.top),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.62f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(batteryRect, 0.5f, batteryRect.top)
                );

                batteryOutline.close();
                float clippedFillHeight = batteryRect.height() * 1.01f * level / 100;
                fillPath.reset();
                fillPath.moveTo(batteryRect.right, batteryRect.bottom);
                fillPath.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.61f, batteryRect.left),
                        batteryRect.bottom
                );
                fillPath.lineTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.61f, batteryRect.left),
                        batteryRect.bottom - clippedFillHeight
                );
                fillPath.cubicTo(
                        ViewUtils2.widthScaledOffset(batteryRect, 0.8f, batteryRect.left),
                        ViewUtils2.subtractHeightScaled(
                                batteryRect,
                                0.09f,
                                batteryRect.bottom - clippedFillHeight
                        ),
                        ViewUtils2.widthScaledOffset(batteryRect, 0.9f, batteryRect.left),
                        ViewUtils2.heightScaledPlus(
                                batteryRect,
                                0.09f,
                                batteryRect.bottom - clippedFillHeight
                        ),
                        batteryRect.right,
                        batteryRect.bottom - clippedFillHeight
                );
                fillPath.close();
                Paint outlinePaint = this.outlinePaint;
                PathDrawUtils.applyStrokeWidth(outlineRect, 0.03f, outlinePaint);
                clipPath.reset();
                clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
                return;
            }
            // Any other ordinal leaves every field as the previous layout set it.
            default:
                return;
        }
    }

    /**
     * Builds the LONG_STRIP layout: the percent and status on one centred row at the left, and the
     * glyph in the bottom-right corner. Like the other cases, it depends on innerBounds, minSide,
     * level and status from the current updateLayout pass.
     */
    public final void layoutLongStrip() {

        contentRect.left = innerBounds.left;
        contentRect.top = innerBounds.top;
        contentRect.right = innerBounds.right;
        contentRect.bottom = innerBounds.bottom;

        // Percent size is min(0.35 * minSide, 17 sp), and the label size that follows is min(0.32
        // * minSide, 14 sp). textSize ends holding the label size.
        textSize = Math.min(
                minSide * 0.35f,
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        17,
                        getResources().getDisplayMetrics()
                )
        );

        percentPaint.setTextAlign(Paint.Align.LEFT);
        percentPaint.setTextSize(textSize);

        textSize = Math.min(
                minSide * 0.32f,
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        14,
                        getResources().getDisplayMetrics()
                )
        );

        labelPaint.setTextAlign(Paint.Align.LEFT);
        labelPaint.setTextSize(textSize);

        // Both baselines are computed by c_2.e from their own paint's descent and the vertical
        // centre of contentRect, so texts of different sizes share one row.
        percentY = com.google.android.gms.internal.ads.c_2.e(
                percentPaint,
                percentPaint.descent(),
                2.0f,
                contentRect.centerY()
        );

        labelY = com.google.android.gms.internal.ads.c_2.e(
                labelPaint,
                labelPaint.descent(),
                2.0f,
                contentRect.centerY()
        );

        // The row's left x comes from c_2.C, fed with percentPaint, 0.25 and contentRect.left.
        textX = com.google.android.gms.internal.ads.c_2.C(
                percentPaint,
                0.25f,
                contentRect.left
        );

        // The status starts right after the measured width of the percent text plus a trailing
        // space. That width depends on the number of digits, so this has to be recomputed whenever
        // level changes; onBatteryChanged does so through updateLayout.
        statusX = textX + percentPaint.measureText(level + " % ");

        // Same 4 by 2 box anchored to the bottom-right corner of bounds as in the STRIP case.
        float batterySize = minSide * 0.45f;
        float right = bounds.right;
        float bottom = bounds.bottom;

        batteryRect.set(
                right - 4 * batterySize,
                bottom - 2 * batterySize,
                right,
                bottom
        );

        // Same outline fractions as the sized cases.
        batteryOutline.reset();

        batteryOutline.moveTo(
                ViewUtils2.widthScaledOffset(batteryRect, 0.71f, batteryRect.left),
                batteryRect.top
        );

        batteryOutline.lineTo(
                ViewUtils2.widthScaledOffset(batteryRect, 0.78f, batteryRect.left),
                batteryRect.top
        );

        batteryOutline.cubicTo(
                ViewUtils2.widthScaledOffset(batteryRect, 0.86f, batteryRect.left),
                ViewUtils2.heightScaledPlus(batteryRect, 0.003f, batteryRect.top),
                ViewUtils2.widthScaledOffset(batteryRect, 0.89f, batteryRect.left),
                ViewUtils2.subtractHeightScaled(batteryRect, 0.01f, batteryRect.top),
                ViewUtils2.widthScaledOffset(batteryRect, 0.93f, batteryRect.left),
                ViewUtils2.heightScaledPlus(batteryRect, 0.033f, batteryRect.top)
        );

        PathDrawUtils.lineToBelow(
                0.35f,
                batteryRect.top,
                batteryOutline,
                ViewUtils2.widthScaledOffset(batteryRect, 0.845f, batteryRect.left),
                batteryRect
        );
        PathDrawUtils.lineToBelow(
                0.35f,
                batteryRect.top,
                batteryOutline,
                batteryRect.right,
                batteryRect
        );
        PathDrawUtils.lineToBelow(
                0.5f,
                batteryRect.top,
                batteryOutline,
                batteryRect.right,
                batteryRect
        );

        batteryOutline.lineTo(
                ViewUtils2.widthScaledOffset(batteryRect, 0.8f, batteryRect.left),
                batteryRect.bottom
        );

        batteryOutline.lineTo(
                ViewUtils2.widthScaledOffset(batteryRect, 0.73f, batteryRect.left),
                batteryRect.bottom
        );

        PathDrawUtils.lineToBelow(
                0.61f,
                batteryRect.top,
                batteryOutline,
                ViewUtils2.widthScaledOffset(batteryRect, 0.765f, batteryRect.left),
                batteryRect
        );
        PathDrawUtils.lineToBelow(
                0.61f,
                batteryRect.top,
                batteryOutline,
                ViewUtils2.widthScaledOffset(batteryRect, 0.675f, batteryRect.left),
                batteryRect
        );

        batteryOutline.cubicTo(
                ViewUtils2.widthScaledOffset(batteryRect, 0.65f, batteryRect.left),
                ViewUtils2.heightScaledPlus(batteryRect, 0.61f, batteryRect.top),
                ViewUtils2.widthScaledOffset(batteryRect, 0.61f, batteryRect.left),
                ViewUtils2.heightScaledPlus(batteryRect, 0.61f, batteryRect.top),
                ViewUtils2.widthScaledOffset(batteryRect, 0.62f, batteryRect.left),
                ViewUtils2.heightScaledPlus(batteryRect, 0.5f, batteryRect.top)
        );

        batteryOutline.close();

        // Example: a 117 px box at level 20 gives 117 * 1.01 * 20 / 100 = 23.63 px of fill
        // measured up from the box bottom.
        float fillHeight =
                batteryRect.height()
                        * 1.01f
                        * level
                        / 100f;

        fillPath.reset();

        fillPath.moveTo(
                batteryRect.right,
                batteryRect.bottom
        );

        fillPath.lineTo(
                ViewUtils2.widthScaledOffset(batteryRect, 0.61f, batteryRect.left),
                batteryRect.bottom
        );

        fillPath.lineTo(
                ViewUtils2.widthScaledOffset(batteryRect, 0.61f, batteryRect.left),
                batteryRect.bottom - fillHeight
        );

        fillPath.cubicTo(
                ViewUtils2.widthScaledOffset(batteryRect, 0.8f, batteryRect.left),
                ViewUtils2.subtractHeightScaled(
                        batteryRect,
                        0.09f,
                        batteryRect.bottom - fillHeight
                ),
                ViewUtils2.widthScaledOffset(batteryRect, 0.9f, batteryRect.left),
                ViewUtils2.heightScaledPlus(
                        batteryRect,
                        0.09f,
                        batteryRect.bottom - fillHeight
                ),
                batteryRect.right,
                batteryRect.bottom - fillHeight
        );

        fillPath.close();

        PathDrawUtils.applyStrokeWidth(
                outlineRect,
                0.03f,
                outlinePaint
        );

        // The clip follows the rounded widget corners so the corner-anchored glyph does not spill
        // past them.
        clipPath.reset();

        clipPath.addRoundRect(
                bounds,
                cornerRadius,
                cornerRadius,
                Path.Direction.CW
        );
    }

    /**
     * Fallback used while ready is false: text sizes are taken from innerBounds through
     * ViewUtils2.setTextSizeFromRect, a baseline is built for arc text, and the glyph is drawn
     * over the whole of innerBounds rather than a corner box. It sets no clipPath, so only
     * drawArcLevel, which clips to the outline alone, matches this layout.
     */
    public final void layoutDefault() {

        // TEXT
        percentPaint.setTextAlign(Paint.Align.LEFT);

        // Percent text gets 0.10 and label text 0.055 of innerBounds, as PathDrawUtils and
        // ViewUtils2 measure them.
        ViewUtils2.setTextSizeFromRect(
                innerBounds,
                0.10f,
                percentPaint
        );

        labelPaint.setTextAlign(Paint.Align.LEFT);

        ViewUtils2.setTextSizeFromRect(
                innerBounds,
                0.055f,
                labelPaint
        );

        // ARC TEXT PATH
        arcTextPath.reset();

        // The baseline starts at width fraction 0.09, height fraction 0.125 measured from the
        // bottom edge, and ends at the right edge at that same fraction.
        PathDrawUtils.moveToAbove(
                0.125f,
                innerBounds.bottom,
                arcTextPath,
                ViewUtils2.widthScaledOffset(innerBounds, 0.09f, innerBounds.left),
                innerBounds
        );

        PathDrawUtils.lineToRaisedScaledHeight(
                0.125f,
                innerBounds.bottom,
                arcTextPath,
                innerBounds.right,
                innerBounds
        );

        // drawArcLevel passes the negative of this as its vertical offset, drawing the status
        // above the percent on the same baseline. Example: an inner height of 130 puts it 32.5 px
        // higher.
        arcOffset = innerBounds.height() * 0.25f;

        // OUTLINE
        batteryOutline.reset();

        // Same outline fractions as the sized layouts, applied to innerBounds.
        batteryOutline.moveTo(
                ViewUtils2.widthScaledOffset(innerBounds, 0.71f, innerBounds.left),
                innerBounds.top
        );

        batteryOutline.lineTo(
                ViewUtils2.widthScaledOffset(innerBounds, 0.78f, innerBounds.left),
                innerBounds.top
        );

        batteryOutline.cubicTo(
                ViewUtils2.widthScaledOffset(innerBounds, 0.86f, innerBounds.left),
                ViewUtils2.heightScaledPlus(innerBounds, 0.003f, innerBounds.top),
                ViewUtils2.widthScaledOffset(innerBounds, 0.89f, innerBounds.left),
                ViewUtils2.subtractHeightScaled(innerBounds, 0.01f, innerBounds.top),
                ViewUtils2.widthScaledOffset(innerBounds, 0.93f, innerBounds.left),
                ViewUtils2.heightScaledPlus(innerBounds, 0.033f, innerBounds.top)
        );

        PathDrawUtils.lineToBelow(
                0.35f,
                innerBounds.top,
                batteryOutline,
                ViewUtils2.widthScaledOffset(innerBounds, 0.845f, innerBounds.left),
                innerBounds
        );
        PathDrawUtils.lineToBelow(
                0.35f,
                innerBounds.top,
                batteryOutline,
                innerBounds.right,
                innerBounds
        );
        PathDrawUtils.lineToBelow(
                0.5f,
                innerBounds.top,
                batteryOutline,
                innerBounds.right,
                innerBounds
        );

        batteryOutline.lineTo(
                ViewUtils2.widthScaledOffset(innerBounds, 0.8f, innerBounds.left),
                innerBounds.bottom
        );

        batteryOutline.lineTo(
                ViewUtils2.widthScaledOffset(innerBounds, 0.73f, innerBounds.left),
                innerBounds.bottom
        );

        PathDrawUtils.lineToBelow(
                0.61f,
                innerBounds.top,
                batteryOutline,
                ViewUtils2.widthScaledOffset(innerBounds, 0.765f, innerBounds.left),
                innerBounds
        );
        PathDrawUtils.lineToBelow(
                0.61f,
                innerBounds.top,
                batteryOutline,
                ViewUtils2.widthScaledOffset(innerBounds, 0.675f, innerBounds.left),
                innerBounds
        );

        batteryOutline.cubicTo(
                ViewUtils2.widthScaledOffset(innerBounds, 0.65f, innerBounds.left),
                ViewUtils2.heightScaledPlus(innerBounds, 0.61f, innerBounds.top),
                ViewUtils2.widthScaledOffset(innerBounds, 0.61f, innerBounds.left),
                ViewUtils2.heightScaledPlus(innerBounds, 0.61f, innerBounds.top),
                ViewUtils2.widthScaledOffset(innerBounds, 0.62f, innerBounds.left),
                ViewUtils2.heightScaledPlus(innerBounds, 0.5f, innerBounds.top)
        );

        batteryOutline.close();

        // FILL
        float fillHeight = innerBounds.height() * 1.01f * level / 100f;

        // Example: an inner height of 130 at level 55 gives 130 * 1.01 * 55 / 100 = 72.2 px of
        // fill.
        fillPath.reset();

        fillPath.moveTo(innerBounds.right, innerBounds.bottom);

        fillPath.lineTo(
                ViewUtils2.widthScaledOffset(innerBounds, 0.61f, innerBounds.left),
                innerBounds.bottom
        );

        fillPath.lineTo(
                ViewUtils2.widthScaledOffset(innerBounds, 0.61f, innerBounds.left),
                innerBounds.bottom - fillHeight
        );

        fillPath.cubicTo(
                ViewUtils2.widthScaledOffset(innerBounds, 0.8f, innerBounds.left),
                ViewUtils2.subtractHeightScaled(
                        innerBounds,
                        0.09f,
                        innerBounds.bottom - fillHeight
                ),
                ViewUtils2.widthScaledOffset(innerBounds, 0.9f, innerBounds.left),
                ViewUtils2.heightScaledPlus(
                        innerBounds,
                        0.09f,
                        innerBounds.bottom - fillHeight
                ),
                innerBounds.right,
                innerBounds.bottom - fillHeight
        );

        fillPath.close();

        PathDrawUtils.applyStrokeWidth(
                outlineRect,
                0.03f,
                outlinePaint
        );
    }

    /**
     * Returns a new WidgetStyle on every call, carrying this widget's background, border, border
     * width, opacity, corners and shadow under the key ID_BACKGROUND_COLOR; editing the result
     * does not change the widget.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();

        widgetStyle.key = "ID_BACKGROUND_COLOR";
        widgetStyle.background = background;
        widgetStyle.border = border;
        widgetStyle.borderWidth = borderWidth;
        widgetStyle.opacity = opacity;
        widgetStyle.corners = corners;
        widgetStyle.shadow = shadow;

        return widgetStyle;
    }

    /**
     * Pulls the current level and charging flag from WidgetState, then rebuilds the layout,
     * because both the fill height and the text positions depend on them.
     */
    @Override
    public final void onBatteryChanged() {
        level = com.bumptech.glide.WidgetState.batteryLevel;

        if (com.bumptech.glide.WidgetState.isCharging) {
            status = "Charging";
        } else {
            status = "Discharging";
        }

        // Must run before invalidate, since drawing reads only the fields updateLayout sets.
        updateLayout();

        // While detached, no redraw is requested; onAttachedToWindow reads the state again and
        // invalidates, so no change is lost on return.
        if (attached) invalidate();
    }

    /**
     * For live widgets, marks the view attached, hands it to BatteryReceiver.watch, and reads the
     * battery state at once so the first frame does not wait for a change event.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Previews return before any of this, so they keep the fixed values from initialize and
        // are never passed to BatteryReceiver.
        if (preview) return;
        attached = true;
        // attached is set before this call, so an onBatteryChanged that arrives after it already
        // invalidates.
        BatteryReceiver.watch(this);

        level = com.bumptech.glide.WidgetState.batteryLevel;

        if (com.bumptech.glide.WidgetState.isCharging) {
            status = "Charging";
        } else {
            status = "Discharging";
        }

        // The layout is rebuilt with the fresh level and status before the redraw is requested.
        updateLayout();
        invalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Only this flag changes here; it stops onBatteryChanged from invalidating while detached.
        attached = false;
        super.onDetachedFromWindow();
    }


    /**
     * Layers are painted from bottom to top: background, border, the content for sizeCategory,
     * then the overlay, so each layer covers the ones before it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawForSize(canvas, sizeCategory);
        drawOverlay(canvas);
    }

    /**
     * Draws the percent on arcTextPath and the status raised above it by arcOffset, then the glyph
     * clipped to its own outline. This uses the fields layoutDefault sets.
     */
    @Override
    public final void drawArcLevel(Canvas canvas) {
        canvas.drawTextOnPath(
                level + "%",
                arcTextPath,
                0,
                0,
                percentPaint
        );
        // A negative vertical offset moves text to the left-hand side of the path's direction; the
        // path runs left to right, so that is above the percent.
        canvas.drawTextOnPath(
                status,
                arcTextPath,
                0,
                -arcOffset,
                labelPaint
        );
        // save and restore keep the outline clip from affecting the overlay drawn later in onDraw.
        canvas.save();
        canvas.clipPath(batteryOutline);
        canvas.drawPath(batteryOutline, outlinePaint);
        canvas.drawPath(fillPath, fillPaint);
        canvas.restore();
    }

    /**
     * Draws the glyph first, then the percent and the status at the same x on their two baselines,
     * so the text lies on top wherever it crosses the glyph.
     */
    @Override
    public final void drawBatteryWithStatus(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        // The two clips intersect, leaving only the part of the glyph inside both the rounded
        // widget corners and the outline.
        canvas.clipPath(batteryOutline);
        canvas.drawPath(batteryOutline, outlinePaint);
        canvas.drawPath(fillPath, fillPaint);
        canvas.restore();
        // Drawn after restore, so the text is not clipped to the glyph.
        canvas.drawText(
                level + "%",
                textX,
                percentY,
                percentPaint
        );
        canvas.drawText(
                status,
                textX,
                labelY,
                labelPaint
        );
    }

    /**
     * Draws the level alone, with no percent sign, at textX and percentY.
     */
    @Override
    public final void drawPercentText(Canvas canvas) {
        canvas.drawText(
                level + "",
                textX,
                percentY,
                percentPaint
        );
    }

    /**
     * Draws the percent at the start of textPath and the status along the same path, offset by
     * textX (the width of the percent with a trailing space), so the status follows the percent up
     * the line.
     */
    @Override
    public final void drawLevelOnArc(Canvas canvas) {
        canvas.drawTextOnPath(
                level + " %",
                textPath,
                0f,
                0f,
                percentPaint
        );
        canvas.drawTextOnPath(
                status,
                textPath,
                textX,
                0,
                labelPaint
        );
    }

    /**
     * Draws only the percent along textPath, starting at the path's first point.
     */
    @Override
    public final void drawVerticalLevel(Canvas canvas) {
        canvas.drawTextOnPath(
                level + "%",
                textPath,
                0f,
                0f,
                percentPaint
        );
    }

    /**
     * The text is drawn before the glyph here, so the glyph covers the text wherever they overlap.
     */
    @Override
    public final void drawPercentWithFill(Canvas canvas) {
        canvas.drawText(
                level + "%",
                textX,
                percentY,
                percentPaint
        );
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.clipPath(batteryOutline);
        canvas.drawPath(batteryOutline, outlinePaint);
        canvas.drawPath(fillPath, fillPaint);
        canvas.restore();
    }

    /**
     * Draws the clipped glyph, then three lines at textX: the percent on percentY, a "Battery"
     * title on labelY, and the status on statusY. statusY is set only by the EXPANDED and RICH
     * layouts.
     */
    @Override
    public final void drawTitledBatteryLevel(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.clipPath(batteryOutline);
        canvas.drawPath(batteryOutline, outlinePaint);
        canvas.drawPath(fillPath, fillPaint);
        canvas.restore();
        canvas.drawText(
                level + "%",
                textX,
                percentY,
                percentPaint
        );
        // The title is a fixed English string; the status line uses the same paint one label size
        // lower.
        canvas.drawText(
                "Battery",
                textX,
                labelY,
                labelPaint
        );
        canvas.drawText(
                status,
                textX,
                statusY,
                labelPaint
        );
    }

    /**
     * Draws the same content in the same order as drawTitledBatteryLevel.
     */
    @Override
    public final void drawTitledBattery(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.clipPath(batteryOutline);
        canvas.drawPath(batteryOutline, outlinePaint);
        canvas.drawPath(fillPath, fillPaint);
        canvas.restore();
        canvas.drawText(
                level + "%",
                textX,
                percentY,
                percentPaint
        );
        canvas.drawText(
                "Battery",
                textX,
                labelY,
                labelPaint
        );
        canvas.drawText(
                status,
                textX,
                statusY,
                labelPaint
        );
    }

    /**
     * Draws the percent with a trailing space, then the status at statusX, matching the width
     * layoutLongStrip measured for statusX; the glyph is drawn last and covers any overlap.
     */
    @Override
    public final void drawPercentAndStatus(Canvas canvas) {
        canvas.drawText(
                level + " % ",
                textX,
                percentY,
                percentPaint
        );
        // The status uses its own baseline, labelY, on the same centred row.
        canvas.drawText(
                status,
                statusX,
                labelY,
                labelPaint
        );
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.clipPath(batteryOutline);
        canvas.drawPath(batteryOutline, outlinePaint);
        canvas.drawPath(fillPath, fillPaint);
        canvas.restore();
    }

    /**
     * Same content and order as drawBatteryWithStatus: clipped glyph first, then the percent and
     * status at textX.
     */
    @Override
    public final void drawLevelAndStatus(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.clipPath(batteryOutline);
        canvas.drawPath(batteryOutline, outlinePaint);
        canvas.drawPath(fillPath, fillPaint);
        canvas.restore();
        canvas.drawText(
                level + "%",
                textX,
                percentY,
                percentPaint
        );
        canvas.drawText(
                status,
                textX,
                labelY,
                labelPaint
        );
    }

    /**
     * Reloads the style, drops cachedBackground so the reloaded style is not hidden behind a
     * background built from the old one, rebuilds the layout with the new colors and sizes, and
     * requests a redraw.
     */
    @Override
    public final void refreshLayout() {
        reloadStyle();
        cachedBackground = null;
        updateLayout();
        invalidate();
    }

    /**
     * Outside edit mode, handles touches as a tap test: the down point is stored, and on up the
     * touch opens power usage if LauncherUtils.isTapGesture accepts the movement and the down
     * point lies strictly inside bounds. In edit mode the event goes to super.onTouch unchanged.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Launcher.instance must be set whenever a touch arrives, since the edit-mode check goes
        // through it.
        if (Launcher.instance.getWorkspace().getInEditMode()) return super.onTouch(v, event);

        // Only down and up are handled; move and cancel fall through without changing state.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                // The down and up positions are passed to LauncherUtils.isTapGesture together with
                // two false flags; a drag that it rejects does nothing.
                if (LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false)) {
                    // The test uses the down point, not the up point, and strict comparisons
                    // exclude the edges of bounds.
                    if (touchDownX > bounds.left && touchDownX < bounds.right &&
                            touchDownY > bounds.top && touchDownY < bounds.bottom) {
                        LauncherUtils.openPowerUsage(widgetContext);
                    }
                }
                break;
        }
        // Returns false on every path outside edit mode, so this listener never consumes the
        // event.
        return false;
    }
}
