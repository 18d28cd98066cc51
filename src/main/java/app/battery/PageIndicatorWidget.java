/*
 * Draws a home-screen widget that shows a level value as a number and as ten dots, with some sizes
 * adding decorative dot patterns. The value is read from `WidgetState.batteryLevel` into
 * `pageCount`, and `filledCount` is derived from it as a count out of ten. `bindItem` creates the
 * paints, paths and rects and sets `isReady`, and only after that can `computeLayout` fill them.
 * `computeLayout` picks one of nine layouts from a size class derived from the bounds, then stores
 * text size, text position and dot paths in fields. `onDraw` and the `draw*` overrides only paint
 * those stored fields, so each change of value or size goes through `computeLayout` before a
 * repaint. A tap inside `contentBounds`, outside edit mode, calls `LauncherUtils.openPowerUsage`.
 */
package app.battery;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.colorwidget.LayoutFormat;
import app.badge.DrawHelper;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.alvaria.nillauncher.Launcher;
import render.TouchHandler;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;

/**
 * Acts as its own touch listener, which `bindItem` registers for non-preview instances only.
 */
public final class PageIndicatorWidget extends BaseWidget implements TouchHandler {

    /**
     * Loaded once in `bindItem` and applied to `textPaint` on every layout pass.
     */
    public Typeface typeface;
    /**
     * Fill paint for dots whose index is below `filledCount`, colored from `accentColor` in
     * `computeLayout`.
     */
    public Paint filledDotPaint;
    /**
     * Fill paint for the remaining dots, colored from `secondaryColor`.
     */
    public Paint emptyDotPaint;
    /**
     * Fill paint for `ringPath`, colored from `primaryColor` like the text.
     */
    public Paint ringPaint;
    /**
     * Region the active layout works in; the touch handler also tests the down point against it,
     * so it must be recomputed whenever the layout changes.
     */
    public RectF contentBounds;
    public TextPaint textPaint;
    /**
     * Square of side `2 * cardRadius` placed at the top-right of `innerBounds` and partly outside
     * it; only the card layouts fill it and draw decoration inside it.
     */
    public RectF ribbonBounds;
    /**
     * Radius of the dots in the decoration, 2.5% of the `ribbonBounds` height; the VERTICAL layout
     * instead uses it as the drawn radius of its page dots.
     */
    public float ribbonDotRadius;
    public Path filledDotPath;
    public Path emptyDotPath;
    /**
     * Straight line that the VERTICAL layout builds so the label can be drawn along it with
     * `drawTextOnPath`.
     */
    public Path arcTextPath;
    /**
     * Holds only decorative dots, rebuilt in the SMALL_CARD and card layouts and drawn with
     * `ringPaint`.
     */
    public Path ringPath;
    public float textSize;
    public RectF innerBounds;
    /**
     * Number of dots out of ten drawn filled: `pageCount` divided by ten, rounded up. Indices
     * below it go to `filledDotPath`.
     */
    public int filledCount;
    public float textY;
    public float textX;
    public float dotRadius;
    /**
     * Value shown as text: `WidgetState.batteryLevel` when live, 55 in preview.
     */
    public int pageCount;
    /**
     * Shorter side of `innerBounds`; nearly every radius, text size and offset in `computeLayout`
     * scales from it.
     */
    public float minSide;
    /**
     * Scale unit whose meaning differs by layout: half the card side in SMALL_CARD, half the
     * ribbon side in the card layouts, and a dot radius in VERTICAL.
     */
    public float cardRadius;
    /**
     * Set in SMALL_CARD as the inset of the decoration's right column from the card edge, and in
     * VERTICAL as the dot spacing unit.
     */
    public float columnSpacing;
    public float rowOffset;
    /**
     * True only between attach and detach of a non-preview instance; it gates `invalidate` in
     * `refreshPageCount`.
     */
    public boolean attached;
    /**
     * Down-event position kept until the matching up event, so a tap is judged by where it began.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * Sets up the widget for a home item. Data, defaults, span and bounds are applied first
     * because `computeLayout` reads bounds, padding and colors. Then every paint, path and rect is
     * created and `isReady` is set. `computeLayout` runs last: before `isReady`, it would only
     * copy the bounds, and the `switch` writes into these objects.
     */
    @Override
    public final void bindItem(HomeItem homeItem) {
        setItem(homeItem);
        applyData((WidgetData) homeItem.content);
        initDefaults();
        setMinSpan(1, 1);
        updateBounds();
        // A preview gets sample values and no touch listener. 55 gives 6 filled dots, matching the
        // rounding rule in `refreshPageCount`: 55 / 10 = 5, remainder 5, so 6.
        if(isPreview)
        {
            // Preview shows fixed sample values
            pageCount = 55;
            filledCount = 6;
        }
        else{
            setOnTouchListener(this);
        }

        typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");


        contentBounds = new RectF();
        innerBounds = new RectF();
        ribbonBounds = new RectF();

        filledDotPaint = PathDrawUtils.createPaint(1, 1);
        emptyDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        filledDotPath = new Path();
        emptyDotPath = new Path();
        arcTextPath = new Path();
        ringPath = new Path();
        // Must precede `computeLayout`, which skips all layout work while this flag is false.
        isReady = true;
        computeLayout();
    }

    /**
     * Rebuilds all layout state for the current bounds and value: size class, inner rect, paint
     * colors, and then the paths and text position of one layout. Each branch resets the paths it
     * builds, so repeated calls replace rather than add circles. Branches that do not touch a
     * field leave the value from an earlier pass in place. For example, SMALL_CARD sets no text
     * position and does not rebuild the page-dot paths.
     */
    public final void computeLayout() {
        if (isReady) {
            // Recomputed from the current width and height on every pass, so a resize can move the
            // widget to a different layout branch.
            sizeClass = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            // Insets by `padding` on each side. With bounds 0..200 wide and padding 10,
            // `innerBounds` spans 10..190.
            innerBounds.left = bounds.left + padding;
            innerBounds.top = bounds.top + padding;
            innerBounds.right = bounds.left + bounds.width() - padding;
            innerBounds.bottom = bounds.top + bounds.height() - padding;
            // With `innerBounds` 180 by 80, `minSide` is 80, so a 35% text size below would be 28
            // px.
            minSide = Math.min(innerBounds.width(), innerBounds.height());
            prepareBackground();
            // Paint styles and colors are reapplied on every pass, so a color change takes effect
            // the next time this method runs.
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTypeface(typeface);
            ViewUtils2.applyTextColor(new StringBuilder("#"), primaryColor, textPaint);
            PaintUtils.applyColor(new StringBuilder("#"), accentColor, filledDotPaint);
            filledDotPaint.setStyle(Paint.Style.FILL);
            PaintUtils.applyColor(new StringBuilder("#"), secondaryColor, emptyDotPaint);
            emptyDotPaint.setStyle(Paint.Style.FILL);
            PaintUtils.applyColor(new StringBuilder("#"), primaryColor, ringPaint);
            ringPaint.setStyle(Paint.Style.FILL);

            // Each case logs its layout name and fills `contentBounds` plus the fields it draws
            // from; the default case changes nothing.
            switch (SizeClassifier.ordinalOf(sizeClass)) {
                case 0:
                    Log.d("Marlow", "TINY");
                    contentBounds.left = innerBounds.left;
                    contentBounds.top = innerBounds.top;
                    contentBounds.right = innerBounds.right;
                    contentBounds.bottom = innerBounds.bottom;
                    // The smaller of 35% of `minSide` and 18sp converted to pixels. If `minSide`
                    // is 100 and 18sp converts to 36 px, the size is 35 px.
                    textSize = Math.min(minSide * 0.35f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setTextSize(textSize);
                    // Computed after `setTextSize` because it reads the paint's descent, which
                    // depends on the size just set.
                    textY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2, contentBounds.centerY());
                    textX = contentBounds.centerX();
                    break;
                case 1:
                    Log.d("Marlow", "STRIP");
                    contentBounds.left = innerBounds.left;
                    contentBounds.top = innerBounds.top;
                    contentBounds.right = innerBounds.right;
                    contentBounds.bottom = innerBounds.bottom;
                    // Dot radius is 5% of `minSide`, capped at 3dp, so large strips keep small
                    // dots.
                    dotRadius = Math.min(minSide * 0.05f, LauncherUtils.dpToPx(3.0f));
                    // Reset first, or each layout pass would add another ten circles on top of the
                    // old ones.
                    emptyDotPath.reset();
                    filledDotPath.reset();
                    float dotWidth = contentBounds.width();
                    // Center-to-center step for ten dots; it comes from the width, the radius and
                    // 9, the number of gaps between ten dots.
                    float availW = DrawHelper.spacing(dotRadius, 2.0f, dotWidth, 9.0f);
                    // Dot `i` sits at `left + dotRadius + i * step`, so dot 0 touches the left
                    // edge. With `filledCount` 6, dots 0–5 are filled and 6–9 empty; 0 leaves all
                    // empty, and 10 or more fills all ten.
                    for (int i = 0; i < 10; i++) {
                        float x = contentBounds.left + dotRadius + i * availW;
                        if (i < filledCount) {
                            filledDotPath.addCircle(x, contentBounds.centerY(), dotRadius, Path.Direction.CW);
                        } else {
                            emptyDotPath.addCircle(x, contentBounds.centerY(), dotRadius, Path.Direction.CW);
                        }
                    }

                    break;
                case 2:
                    Log.d("Marlow", "LONG_STRIP");
                    // The dot row starts 15% of `minSide` in from the left and ends at the
                    // horizontal center; the right half is left for the text.
                    contentBounds.left = innerBounds.left + minSide * 0.15f;
                    contentBounds.top = innerBounds.top;
                    contentBounds.right = innerBounds.centerX();
                    contentBounds.bottom = innerBounds.bottom;
                    dotRadius = Math.min(minSide * 0.06f, LauncherUtils.dpToPx(3.0f));
                    emptyDotPath.reset();
                    filledDotPath.reset();
                    float w = contentBounds.width();
                    availW = DrawHelper.spacing(dotRadius, 2.0f, w, 9.0f);
                    for (int i = 0; i < 10; i++) {
                        float x = contentBounds.left + dotRadius + i * availW;
                        if (i < filledCount) {
                            filledDotPath.addCircle(x, contentBounds.centerY(), dotRadius, Path.Direction.CW);
                        } else {
                            emptyDotPath.addCircle(x, contentBounds.centerY(), dotRadius, Path.Direction.CW);
                        }
                    }
                    // Right-aligned text anchored 10% of `minSide` inside the right edge, so its
                    // end never crosses into the padding.
                    textSize = Math.min(minSide * 0.4f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19, getResources().getDisplayMetrics()));
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    textPaint.setTextSize(textSize);
                    textY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2, innerBounds.centerY());
                    textX = innerBounds.right - minSide * 0.1f;
                    break;
                case 3:
                    Log.d("Marlow", "SMALL_CARD");

                    // Uses a centered square of side `minSide` as the card, so the pattern stays
                    // square on wide or tall bounds.
                    cardRadius = minSide * 0.5f;
                    contentBounds.left = innerBounds.centerX() - cardRadius;
                    contentBounds.top = innerBounds.centerY() - cardRadius;
                    contentBounds.right = innerBounds.centerX() + cardRadius;
                    contentBounds.bottom = innerBounds.centerY() + cardRadius;

                    // Every offset below is a multiple of this radius, so the pattern scales with
                    // the card: 1.5% of the card width.
                    dotRadius = contentBounds.width() * 0.015f;
                    rowOffset = dotRadius + contentBounds.height() * 0.27f;
                    columnSpacing = contentBounds.width() * 0.28f;
                    ringPath.reset();

                    // Two columns 30 radii apart, five dots each at 0, 3, 6, 9 and 12 radii below
                    // the base y from `LayoutFormat.scaleOffset`.
                    for (int i = 0; i < 15; i += 3) {
                        ringPath.addCircle(contentBounds.right - columnSpacing, LayoutFormat.scaleOffset(rowOffset, 3.0f, 2.0f, contentBounds.top) + i * dotRadius, dotRadius, Path.Direction.CW);
                        ringPath.addCircle(contentBounds.right - columnSpacing - dotRadius * 30.0f, LayoutFormat.scaleOffset(rowOffset, 3.0f, 2.0f, contentBounds.top) + i * dotRadius, dotRadius, Path.Direction.CW);
                    }

                    // Nine dots per row from 3 to 27 radii left of the right column, one row 3
                    // radii above the base and one 15 radii below. With the columns this outlines
                    // a rectangle whose corner points stay empty.
                    for (int i = 3; i < 30; i += 3) {
                        ringPath.addCircle(contentBounds.right - columnSpacing - i * dotRadius, LayoutFormat.scaleOffset(rowOffset, 3.0f, 2.0f, contentBounds.top) + dotRadius * 15.0f, dotRadius, Path.Direction.CW);
                        ringPath.addCircle(contentBounds.right - columnSpacing - i * dotRadius, LayoutFormat.scaleOffset(rowOffset, 3.0f, 2.0f, contentBounds.top) - dotRadius * 3.0f, dotRadius, Path.Direction.CW);
                    }

                    // A 3×3 block at 3–9 radii down and 18–24 radii left, inside the outline near
                    // its left side. Only `ringPath` is built in this layout.
                    for (int i = 3; i < 12; i += 3) {
                        for (int j = 18; j < 27; j += 3) {
                            ringPath.addCircle(contentBounds.right - columnSpacing - j * dotRadius, LayoutFormat.scaleOffset(rowOffset, 3.0f, 2.0f, contentBounds.top) + i * dotRadius, dotRadius, Path.Direction.CW);
                        }
                    }
                    break;
                case 4:
                    Log.d("Marlow", "MEDIUM_CARD");
                    contentBounds.left = innerBounds.left;
                    contentBounds.top = innerBounds.top;
                    contentBounds.right = innerBounds.right;
                    contentBounds.bottom = innerBounds.bottom;
                    // Ribbon half-side is 17% of `minSide`. With `minSide` 200, `cardRadius` is
                    // 34, so the ribbon is 68 wide, its right edge 4.25 past `innerBounds.right`
                    // and its top 15.3 above `innerBounds.top`.
                    cardRadius = minSide * 0.17f;
                    ribbonBounds.right = innerBounds.right + 0.125f * cardRadius;
                    ribbonBounds.left = ribbonBounds.right - (2f * cardRadius);
                    ribbonBounds.top = innerBounds.top - cardRadius * 0.45f;
                    ribbonBounds.bottom = ribbonBounds.top + 2f * cardRadius;
                    // Decoration dot radius is 2.5% of the ribbon height: 1.7 px for a 68 px
                    // ribbon.
                    ribbonDotRadius = 0.025f * ribbonBounds.height();
                    ringPath.reset();
                    // Two horizontal rows around the ribbon's center line, starting 20% of the
                    // ribbon width in from its left and stepping by `stepX` while x stays below
                    // the limit from `plusWidth` at 0.8.
                    float offset = 0.2f * ribbonBounds.width();
                    float stepX = ViewUtils2.widthStep(ribbonBounds, 0.65f, 10);
                    float startX = ribbonBounds.left + offset;
                    while (startX < ViewUtils2.plusWidth(ribbonBounds, 0.8f, ribbonBounds.left)) {
                        ringPath.addCircle(startX, ViewUtils2.minusHeight(ribbonBounds, 0.225f, ribbonBounds.centerY()), ribbonDotRadius, Path.Direction.CW);
                        ringPath.addCircle(startX, ViewUtils2.plusHeight(ribbonBounds, 0.225f, ribbonBounds.centerY()), ribbonDotRadius, Path.Direction.CW);
                        startX += stepX;
                    }
                    // Pairs of dots near the left and right ribbon edges, from 35% of the height
                    // down to the limit at 70%, stepping by `verticalStep`.
                    float heightStep = ribbonBounds.height() * 0.35f;
                    float verticalStep = ViewUtils2.heightStep(ribbonBounds, 0.3f, 4);
                    for (float y = heightStep + ribbonBounds.top; y < ViewUtils2.plusHeight(ribbonBounds, 0.7f, ribbonBounds.top); y += verticalStep) {
                        ringPath.addCircle(ViewUtils2.plusWidth(ribbonBounds, 0.12f, ribbonBounds.left), y, ribbonDotRadius, Path.Direction.CW);
                        ringPath.addCircle(ViewUtils2.minusWidth(ribbonBounds, 0.12f, ribbonBounds.right), y, ribbonDotRadius, Path.Direction.CW);
                    }
                    // Three more columns, at 0.25, 0.325 and 0.4 of the width through `plusWidth`,
                    // over a shorter span starting at 1.2 times `heightStep`.
                    for (float y = ribbonBounds.top + heightStep * 1.2f; y < ViewUtils2.plusHeight(ribbonBounds, 0.6f, ribbonBounds.top); y += verticalStep) {
                        ringPath.addCircle(ViewUtils2.plusWidth(ribbonBounds, 0.25f, ribbonBounds.left), y, ribbonDotRadius, Path.Direction.CW);
                        ringPath.addCircle(ViewUtils2.plusWidth(ribbonBounds, 0.325f, ribbonBounds.left), y, ribbonDotRadius, Path.Direction.CW);
                        ringPath.addCircle(ViewUtils2.plusWidth(ribbonBounds, 0.4f, ribbonBounds.left), y, ribbonDotRadius, Path.Direction.CW);
                    }
                    // Page-dot radius is 3% of `minSide`, capped at 4dp.
                    dotRadius = Math.min(minSide * 0.03f, LauncherUtils.dpToPx(4.0f));
                    emptyDotPath.reset();
                    filledDotPath.reset();
                    float pageDotWidth = contentBounds.width();
                    availW = DrawHelper.spacing(dotRadius, 2.0f, pageDotWidth, 9.0f);
                    for (int i = 0; i < 10; i++) {
                        float x = contentBounds.left + dotRadius + i * availW;
                        if (i < filledCount) {
                            // The center sits `dotRadius` above the bottom, so each dot just
                            // touches the bottom edge of `contentBounds`.
                            filledDotPath.addCircle(x, contentBounds.bottom - dotRadius, dotRadius, Path.Direction.CW);
                        } else {
                            emptyDotPath.addCircle(x, contentBounds.bottom - dotRadius, dotRadius, Path.Direction.CW);
                        }
                    }
                    textSize = Math.min(minSide * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 21, getResources().getDisplayMetrics()));
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    textPaint.setTextSize(textSize);
                    textX = contentBounds.left;
                    // Baseline five radii above the bottom, above the dot row, whose tops are two
                    // radii up. With radius 6 the dots span bottom-12..bottom and the baseline is
                    // at bottom-30.
                    textY = contentBounds.bottom - dotRadius * 5.0f;
                    break;

                case 5:
                    Log.d("Marlow", "WIDE_CARD");
                    contentBounds.left = innerBounds.left;
                    contentBounds.top = innerBounds.top;
                    contentBounds.right = innerBounds.right;
                    contentBounds.bottom = innerBounds.bottom;
                    // Same construction as MEDIUM_CARD with a larger ribbon: its half-side is 25%
                    // of `minSide`.
                    cardRadius = minSide * 0.25f;
                    ribbonBounds.right = innerBounds.right + 0.125f * cardRadius;
                    ribbonBounds.left = ribbonBounds.right - (2f * cardRadius);
                    ribbonBounds.top = innerBounds.top - cardRadius * 0.45f;
                    ribbonBounds.bottom = ribbonBounds.top + 2f * cardRadius;
                    ribbonDotRadius = 0.025f * ribbonBounds.height();
                    ringPath.reset();
                    float innerWidth = 0.2f * ribbonBounds.width();
                    stepX = ViewUtils2.widthStep(ribbonBounds, 0.65f, 10);
                    startX = ribbonBounds.left + innerWidth;
                    while (startX < ViewUtils2.plusWidth(ribbonBounds, 0.8f, ribbonBounds.left)) {
                        ringPath.addCircle(startX, ViewUtils2.minusHeight(ribbonBounds, 0.225f, ribbonBounds.centerY()), ribbonDotRadius, Path.Direction.CW);
                        ringPath.addCircle(startX, ViewUtils2.plusHeight(ribbonBounds, 0.225f, ribbonBounds.centerY()), ribbonDotRadius, Path.Direction.CW);
                        startX += stepX;
                    }
                    heightStep = ribbonBounds.height() * 0.35f;
                    verticalStep = ViewUtils2.heightStep(ribbonBounds, 0.3f, 4);
                    for (float y = heightStep + ribbonBounds.top; y < ViewUtils2.plusHeight(ribbonBounds, 0.7f, ribbonBounds.top); y += verticalStep) {
                        ringPath.addCircle(ViewUtils2.plusWidth(ribbonBounds, 0.12f, ribbonBounds.left), y, ribbonDotRadius, Path.Direction.CW);
                        ringPath.addCircle(ViewUtils2.minusWidth(ribbonBounds, 0.12f, ribbonBounds.right), y, ribbonDotRadius, Path.Direction.CW);
                    }
                    for (float y = ribbonBounds.top + heightStep * 1.2f; y < ViewUtils2.plusHeight(ribbonBounds, 0.6f, ribbonBounds.top); y += verticalStep) {
                        ringPath.addCircle(ViewUtils2.plusWidth(ribbonBounds, 0.25f, ribbonBounds.left), y, ribbonDotRadius, Path.Direction.CW);
                        ringPath.addCircle(ViewUtils2.plusWidth(ribbonBounds, 0.325f, ribbonBounds.left), y, ribbonDotRadius, Path.Direction.CW);
                        ringPath.addCircle(ViewUtils2.plusWidth(ribbonBounds, 0.4f, ribbonBounds.left), y, ribbonDotRadius, Path.Direction.CW);
                    }
                    // Larger page dots than MEDIUM_CARD: 5% of `minSide`, capped at 9dp.
                    dotRadius = Math.min(minSide * 0.05f, LauncherUtils.dpToPx(9.0f));
                    emptyDotPath.reset();
                    filledDotPath.reset();
                    float dotContainerWidth = contentBounds.width();
                    float spacingStep = DrawHelper.spacing(dotRadius, 2.0f, dotContainerWidth, 9.0f);
                    for (int i = 0; i < 10; i++) {
                        float x = contentBounds.left + dotRadius + i * spacingStep;
                        if (i < filledCount) {
                            filledDotPath.addCircle(x, contentBounds.bottom - dotRadius, dotRadius, Path.Direction.CW);
                        } else {
                            emptyDotPath.addCircle(x, contentBounds.bottom - dotRadius, dotRadius, Path.Direction.CW);
                        }
                    }
                    // The smaller of 37.5% of `minSide` and 24sp, left-aligned above the dot row
                    // as in MEDIUM_CARD.
                    textSize = Math.min(minSide * 0.375f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    textPaint.setTextSize(textSize);
                    textX = contentBounds.left;
                    textY = contentBounds.bottom - dotRadius * 5.0f;
                    break;

                case 6:
                    Log.d("Marlow", "VERTICAL");
                    contentBounds.left = innerBounds.left;
                    contentBounds.top = innerBounds.top;
                    contentBounds.right = innerBounds.right;
                    // This is 0.7 of the height, measured down from innerBounds.top.
                    contentBounds.bottom = innerBounds.top + innerBounds.height() * 0.7f;
                    // In this layout `cardRadius` is the drawn dot radius, copied into
                    // `ribbonDotRadius` below: 5% of `minSide`, capped at 3dp.
                    cardRadius = Math.min(minSide * 0.05f, LauncherUtils.dpToPx(3.0f));
                    // Only a spacing unit here, 2.5% of the content height; the circles themselves
                    // use `ribbonDotRadius`.
                    dotRadius = 0.025f * contentBounds.height();
                    ribbonDotRadius = cardRadius;
                    float scaleOffset = 0.025f * contentBounds.height();
                    columnSpacing = scaleOffset;
                    int rows = 0;
                    emptyDotPath.reset();
                    filledDotPath.reset();
                    // `rows` grows by 2 per dot, and `scaleOffset` equals `dotRadius`, so dot `i`
                    // is at `bottom - (2 + 4i) * dotRadius`. With a 400 px content height, dot 0
                    // is 20 above the bottom and dot 9 is 380 above it. Filled dots fill from the
                    // bottom up.
                    for (int i = 0; i < 10; i++) {
                        if (i < filledCount) {
                            filledDotPath.addCircle(ViewUtils2.plusWidth(contentBounds, 0.5f, contentBounds.left), contentBounds.bottom - scaleOffset * 2.0f - (rows * dotRadius) * 2.0f, ribbonDotRadius, Path.Direction.CW);
                        } else {
                            emptyDotPath.addCircle(ViewUtils2.plusWidth(contentBounds, 0.5f, contentBounds.left), contentBounds.bottom - scaleOffset * 2.0f - (rows * dotRadius) * 2.0f, ribbonDotRadius, Path.Direction.CW);
                        }
                        rows += 2;
                    }
                    // Text size is the smaller of 25% of `minSide` and 19sp; `textX` is then
                    // computed from the paint's ascent, so the size must be set first.
                    textSize = Math.min(minSide * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19, getResources().getDisplayMetrics()));
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    textPaint.setTextSize(textSize);
                    textX = LayoutFormat.baselineY(textPaint, textPaint.ascent(), 2.0f, innerBounds.centerX());
                    // Text runs along a vertical line from bottom to top
                    arcTextPath.reset();
                    // The path starts at a point derived from `innerBounds.bottom` and `minSide`
                    // and ends at `innerBounds.top`, both at x `textX`. `drawTextOnPath` with zero
                    // offsets begins the text at that start point.
                    DrawHelper.moveToOffset(minSide, 0.1f, innerBounds.bottom, arcTextPath, textX);
                    arcTextPath.lineTo(textX, innerBounds.top);
                    break;

                case 7:
                    Log.d("Marlow", "RICH");
                    contentBounds.left = innerBounds.left;
                    contentBounds.top = innerBounds.top;
                    contentBounds.right = innerBounds.right;
                    contentBounds.bottom = innerBounds.bottom;
                    // Same ribbon construction again, with the half-side at 24% of `minSide`
                    // capped at 28dp.
                    cardRadius = Math.min(minSide * 0.24f, LauncherUtils.dpToPx(28.0f));
                    ribbonBounds.right = innerBounds.right + 0.125f * cardRadius;
                    ribbonBounds.left = ribbonBounds.right - (2f * cardRadius);
                    ribbonBounds.top = innerBounds.top - cardRadius * 0.45f;
                    ribbonBounds.bottom = ribbonBounds.top + 2f * cardRadius;
                    ribbonDotRadius = 0.025f * ribbonBounds.height();
                    ringPath.reset();
                    float accentOffset = 0.2f * ribbonBounds.width();
                    stepX = ViewUtils2.widthStep(ribbonBounds, 0.65f, 10);
                    startX = ribbonBounds.left + accentOffset;
                    while (startX < ViewUtils2.plusWidth(ribbonBounds, 0.8f, ribbonBounds.left)) {
                        ringPath.addCircle(startX, ViewUtils2.minusHeight(ribbonBounds, 0.225f, ribbonBounds.centerY()), ribbonDotRadius, Path.Direction.CW);
                        ringPath.addCircle(startX, ViewUtils2.plusHeight(ribbonBounds, 0.225f, ribbonBounds.centerY()), ribbonDotRadius, Path.Direction.CW);
                        startX += stepX;
                    }
                    heightStep = ribbonBounds.height() * 0.35f;
                    verticalStep = ViewUtils2.heightStep(ribbonBounds, 0.3f, 4);
                    for (float y = heightStep + ribbonBounds.top; y < ViewUtils2.plusHeight(ribbonBounds, 0.7f, ribbonBounds.top); y += verticalStep) {
                        ringPath.addCircle(ViewUtils2.plusWidth(ribbonBounds, 0.12f, ribbonBounds.left), y, ribbonDotRadius, Path.Direction.CW);
                        ringPath.addCircle(ViewUtils2.minusWidth(ribbonBounds, 0.12f, ribbonBounds.right), y, ribbonDotRadius, Path.Direction.CW);
                    }
                    for (float y = ribbonBounds.top + heightStep * 1.2f; y < ViewUtils2.plusHeight(ribbonBounds, 0.6f, ribbonBounds.top); y += verticalStep) {
                        ringPath.addCircle(ViewUtils2.plusWidth(ribbonBounds, 0.25f, ribbonBounds.left), y, ribbonDotRadius, Path.Direction.CW);
                        ringPath.addCircle(ViewUtils2.plusWidth(ribbonBounds, 0.325f, ribbonBounds.left), y, ribbonDotRadius, Path.Direction.CW);
                        ringPath.addCircle(ViewUtils2.plusWidth(ribbonBounds, 0.4f, ribbonBounds.left), y, ribbonDotRadius, Path.Direction.CW);
                    }
                    // Page-dot radius is 3.5% of `minSide`, capped at 5dp.
                    dotRadius = Math.min(minSide * 0.035f, LauncherUtils.dpToPx(5.0f));
                    emptyDotPath.reset();
                    filledDotPath.reset();
                    float q = contentBounds.width();
                    availW = DrawHelper.spacing(dotRadius, 2.0f, q, 9.0f);
                    for (int i = 0; i < 10; i++) {
                        float x = contentBounds.left + dotRadius + i * availW;
                        if (i < filledCount) {
                            filledDotPath.addCircle(x, contentBounds.bottom - dotRadius, dotRadius, Path.Direction.CW);
                        } else {
                            emptyDotPath.addCircle(x, contentBounds.bottom - dotRadius, dotRadius, Path.Direction.CW);
                        }
                    }
                    textSize = Math.min(minSide * 0.225f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, getResources().getDisplayMetrics()));
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    textPaint.setTextSize(textSize);
                    textX = contentBounds.left;
                    // The baseline sits four radii above the bottom, closer to the dots than in
                    // MEDIUM_CARD and WIDE_CARD.
                    textY = contentBounds.bottom - dotRadius * 4.0f;
                    break;
                case 8:
                    Log.d("Marlow", "EXPANDED");
                    contentBounds.left = innerBounds.left;
                    contentBounds.top = innerBounds.top;
                    contentBounds.right = innerBounds.right;
                    contentBounds.bottom = innerBounds.bottom;
                    // The largest ribbon: half-side 27.5% of `minSide`, capped at 55dp.
                    cardRadius = Math.min(minSide * 0.275f, LauncherUtils.dpToPx(55.0f));
                    ribbonBounds.right = innerBounds.right + 0.125f * cardRadius;
                    ribbonBounds.left = ribbonBounds.right - (2f * cardRadius);
                    ribbonBounds.top = innerBounds.top - cardRadius * 0.45f;
                    ribbonBounds.bottom = ribbonBounds.top + 2f * cardRadius;
                    ribbonDotRadius = 0.025f * ribbonBounds.height();
                    ringPath.reset();
                    float traceOffset = 0.2f * ribbonBounds.width();
                    stepX = ViewUtils2.widthStep(ribbonBounds, 0.65f, 10);
                    startX = ribbonBounds.left + traceOffset;
                    while (startX < ViewUtils2.plusWidth(ribbonBounds, 0.8f, ribbonBounds.left)) {
                        ringPath.addCircle(startX, ViewUtils2.minusHeight(ribbonBounds, 0.225f, ribbonBounds.centerY()), ribbonDotRadius, Path.Direction.CW);
                        ringPath.addCircle(startX, ViewUtils2.plusHeight(ribbonBounds, 0.225f, ribbonBounds.centerY()), ribbonDotRadius, Path.Direction.CW);
                        startX += stepX;
                    }
                    heightStep = ribbonBounds.height() * 0.35f;
                    verticalStep = ViewUtils2.heightStep(ribbonBounds, 0.3f, 4);
                    for (float y = heightStep + ribbonBounds.top; y < ViewUtils2.plusHeight(ribbonBounds, 0.7f, ribbonBounds.top); y += verticalStep) {
                        ringPath.addCircle(ViewUtils2.plusWidth(ribbonBounds, 0.12f, ribbonBounds.left), y, ribbonDotRadius, Path.Direction.CW);
                        ringPath.addCircle(ViewUtils2.minusWidth(ribbonBounds, 0.12f, ribbonBounds.right), y, ribbonDotRadius, Path.Direction.CW);
                    }
                    for (float y = ribbonBounds.top + heightStep * 1.2f; y < ViewUtils2.plusHeight(ribbonBounds, 0.6f, ribbonBounds.top); y += verticalStep) {
                        ringPath.addCircle(ViewUtils2.plusWidth(ribbonBounds, 0.25f, ribbonBounds.left), y, ribbonDotRadius, Path.Direction.CW);
                        ringPath.addCircle(ViewUtils2.plusWidth(ribbonBounds, 0.325f, ribbonBounds.left), y, ribbonDotRadius, Path.Direction.CW);
                        ringPath.addCircle(ViewUtils2.plusWidth(ribbonBounds, 0.4f, ribbonBounds.left), y, ribbonDotRadius, Path.Direction.CW);
                    }
                    // Page-dot radius is 3.8% of `minSide`, capped at 10dp.
                    dotRadius = Math.min(minSide * 0.038f, LauncherUtils.dpToPx(10.0f));
                    emptyDotPath.reset();
                    filledDotPath.reset();
                    float r = contentBounds.width();
                    availW = DrawHelper.spacing(dotRadius, 2.0f, r, 9.0f);
                    for (int i = 0; i < 10; i++) {
                        float x = contentBounds.left + dotRadius + i * availW;
                        if (i < filledCount) {
                            filledDotPath.addCircle(x, contentBounds.bottom - dotRadius, dotRadius, Path.Direction.CW);
                        } else {
                            emptyDotPath.addCircle(x, contentBounds.bottom - dotRadius, dotRadius, Path.Direction.CW);
                        }
                    }
                    // The smaller of 20% of `minSide` and 35sp; the baseline below comes from
                    // `dotRadius` and `contentBounds.bottom` through `PaintUtils.subtractScaled`.
                    textSize = Math.min(minSide * 0.2f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 35, getResources().getDisplayMetrics()));
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    textPaint.setTextSize(textSize);
                    textX = contentBounds.left;
                    textY = PaintUtils.subtractScaled(dotRadius, 7.0f, 2.0f, contentBounds.bottom);
                    break;

                default:
                    break;
            }
        }
        else{
            // Before `isReady`, only `innerBounds` is set, equal to `bounds` without padding, and
            // no paths or text fields change.
            innerBounds.left = bounds.left;
            innerBounds.top = bounds.top;
            innerBounds.right = bounds.left + bounds.width();
            innerBounds.bottom = bounds.top + bounds.height();
        }

    }

    /**
     * Returns a new `WidgetStyle` holding the current background color, alpha, shape, border and
     * corner settings under the id "ID_BACKGROUND_COLOR".
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.color = bgColor;
        widgetStyle.alpha = bgAlpha;
        widgetStyle.shape = bgShape;
        widgetStyle.borderColor = borderColor;
        widgetStyle.borderWidth = borderWidth;
        widgetStyle.cornerSize = cornerSize;
        return widgetStyle;
    }

    /**
     * Reads the current level and derives `filledCount` by rounding the tenth up: 47 gives 5, 40
     * gives 4, 0 gives 0 and 100 gives 10. Values above 100 give more than ten, but every dot loop
     * stops at ten. The layout must be rebuilt because the dot paths and label depend on the
     * count. It repaints only while attached, so a detached widget only refreshes its fields.
     */
    @Override
    public final void refreshPageCount() {
        pageCount = com.bumptech.glide.WidgetState.batteryLevel;
        filledCount = pageCount / 10;
        if (pageCount % 10 != 0) {
            filledCount++;
        }
        computeLayout();
        if (attached) {
            invalidate();
        }
    }

    /**
     * Stores the new span and size, then rebuilds the layout and background for them, and logs the
     * spans and pixel size under "WIDGET_RESIZE". `computeLayout` runs before `rebuildBackground`,
     * matching the order in `bindItem`.
     */
    @Override
    public final void onResize(int spanX,int spanY,int width, int height) {
        updateSpan(spanX,spanY,width,height);
        computeLayout();
        rebuildBackground();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.pairBuilder(spanX, spanY, "spanX:", ", spanY:", ", x:"), width, ", y:", height,
                "WIDGET_RESIZE");
    }

    /**
     * Recomputes bounds and clears `backgroundCache` so the old background is not reused, then
     * lays out and repaints.
     */
    @Override
    public final void onReset() {
        updateBounds();
        backgroundCache = null;
        computeLayout();
        invalidate();
    }

    /**
     * For live widgets only: marks the widget attached, passes it to `BatteryReceiver.watch`, and
     * loads the current level with the same round-up rule as `refreshPageCount`. `attached` is set
     * first so later `refreshPageCount` calls repaint.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(!isPreview) {
            attached = true;
            BatteryReceiver.watch(this);
            pageCount = com.bumptech.glide.WidgetState.batteryLevel;
            filledCount = pageCount / 10;
            if (pageCount % 10 != 0) {
                filledCount++;
            }
            computeLayout();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the base detach so later `refreshPageCount` calls skip `invalidate`.
        attached = false;
        super.onDetachedFromWindow();
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas,sizeClass);
        drawForeground(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode every event goes to the base class handler instead, so taps do not open
        // anything while the layout is being edited.
        if(Launcher.instance.getDragController().getInEditMode())
            return super.onTouch(view,motionEvent);
        switch (motionEvent.getAction()) {
            // Its position is kept so the matching up event
            // can be tested against it.
            case MotionEvent.ACTION_DOWN:
                touchDownX = motionEvent.getX();
                touchDownY = motionEvent.getY();
                break;

            case MotionEvent.ACTION_UP:

                // The up event must count as a tap from the stored down point, and
                // that down point must lie strictly inside contentBounds. The up position is
                // checked only through the tap test.
                if (LauncherUtils.isTapGesture(touchDownX, motionEvent.getX(), touchDownY, motionEvent.getY(), false,false) &&
                        touchDownX > contentBounds.left && touchDownX < contentBounds.right && touchDownY > contentBounds.top && touchDownY < contentBounds.bottom) {
                    LauncherUtils.openPowerUsage(launcherContext);
                }
                break;
        }
        return false;
    }

    /**
     * Draws the value with a "%" suffix, then the decoration, then empty and filled dots. Later
     * paths cover earlier ones where they overlap.
     */
    @Override
    public final void drawPercentLabel(Canvas canvas) {
        StringBuilder builder = new StringBuilder();
        canvas.drawText(LayoutFormat.buildText(pageCount, "%", builder), textX, textY, textPaint);
        canvas.drawPath(ringPath, ringPaint);
        canvas.drawPath(emptyDotPath, emptyDotPaint);
        canvas.drawPath(filledDotPath, filledDotPaint);
    }

    @Override
    public final void drawDots(Canvas canvas) {
        canvas.drawPath(emptyDotPath, emptyDotPaint);
        canvas.drawPath(filledDotPath, filledDotPaint);
    }

    @Override
    public final void drawLabel(Canvas canvas) {
        StringBuilder builder = new StringBuilder();
        canvas.drawText(LayoutFormat.buildText(pageCount, "", builder), textX, textY, textPaint);
    }

    @Override
    public final void drawDotsWithCounter(Canvas canvas) {
        canvas.drawPath(emptyDotPath, emptyDotPaint);
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawPath(canvas, filledDotPath, filledDotPaint);
        canvas.drawText(LayoutFormat.buildText(pageCount, " % ", builder), textX, textY, textPaint);
    }

    @Override
    public final void drawPercentRings(Canvas canvas) {
        StringBuilder builder = new StringBuilder();
        canvas.drawText(LayoutFormat.buildText(pageCount, "%", builder), textX, textY, textPaint);
        canvas.drawPath(ringPath, ringPaint);
        canvas.drawPath(emptyDotPath, emptyDotPaint);
        canvas.drawPath(filledDotPath, filledDotPaint);
    }

    @Override
    public final void drawArcLabelWithDots(Canvas canvas) {
        StringBuilder builder = new StringBuilder();
        canvas.drawTextOnPath(LayoutFormat.buildText(pageCount, "%", builder), arcTextPath, 0.0f, 0.0f, textPaint);
        canvas.drawPath(emptyDotPath, emptyDotPaint);
        canvas.drawPath(filledDotPath, filledDotPaint);
    }

    @Override
    public final void drawPercentRingsAlt(Canvas canvas) {
        StringBuilder builder = new StringBuilder();
        canvas.drawText(LayoutFormat.buildText(pageCount, "%", builder), textX, textY, textPaint);
        canvas.drawPath(ringPath, ringPaint);
        canvas.drawPath(emptyDotPath, emptyDotPaint);
        canvas.drawPath(filledDotPath, filledDotPaint);
    }

    @Override
    public final void drawArcLabel(Canvas canvas) {
        StringBuilder builder = new StringBuilder();
        canvas.drawTextOnPath(LayoutFormat.buildText(pageCount, "%", builder), arcTextPath, 0.0f, 0.0f, textPaint);
        canvas.drawPath(emptyDotPath, emptyDotPaint);
        canvas.drawPath(filledDotPath, filledDotPaint);
        canvas.drawPath(ringPath, ringPaint);
    }

    @Override
    public final void drawRings(Canvas canvas) {
        canvas.drawPath(ringPath, ringPaint);
    }

    @Override
    public final void drawPercentWithRings(Canvas canvas) {
        StringBuilder builder = new StringBuilder();
        canvas.drawText(LayoutFormat.buildText(pageCount, "%", builder), textX, textY, textPaint);
        canvas.drawPath(ringPath, ringPaint);
        canvas.drawPath(emptyDotPath, emptyDotPaint);
        canvas.drawPath(filledDotPath, filledDotPaint);
    }

    /**
     * Only passes the context and type to the base class; paints, paths and rects stay null until
     * `bindItem` creates them.
     */
    public PageIndicatorWidget(Context context,int widgetType) {
        super(context,widgetType);
    }

}
