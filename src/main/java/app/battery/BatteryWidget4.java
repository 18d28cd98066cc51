/*
 * Draws a battery-level widget in one of nine layouts, picked from the widget's size class, plus a
 * 10×10 dot-grid fallback layout used while layoutReady is false. bindItem creates the paints,
 * rects and paths, loads the typeface and icon, then sets layoutReady. updateLayout writes all
 * geometry into fields (bounds, text baselines, circle paths), and the draw methods only read
 * those fields, so any change to batteryLevel must be followed by updateLayout before a redraw.
 * The level and charging text come from the shared WidgetState fields, read on attach and in
 * onBatteryUpdate. Outside edit mode, a tap inside the widget opens the power-usage screen.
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
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.alvaria.nillauncher.Launcher;
import sizing.SizeClassifier;
import render.TouchHandler;
import app.shape.TextDrawUtils;
import util2.PaintUtils;
import widget.BaseWidget;

/**
 * Implements TouchHandler so it can act as its own touch listener, which bindItem installs only
 * outside preview mode.
 */
public final class BatteryWidget4
extends BaseWidget
implements TouchHandler {

    /**
     * Font loaded once in bindItem and applied to all three text paints on every updateLayout.
     */
    public Typeface typeface;

    /**
     * Text paint colored with accentColor; used for most single-line readouts and for every line
     * in drawBatteryLabel.
     */
    public TextPaint mainTextPaint;
    /**
     * Text paint colored with secondaryColor; only layout case 3 sizes it, and drawPercentSign
     * uses it for the number.
     */
    public TextPaint labelTextPaint;
    /**
     * Text paint colored with accentColor; only layout case 8 sizes it, and drawCompactPercent
     * uses it.
     */
    public TextPaint circleTextPaint;
    /**
     * Fill paint in primaryColor, used for filledCells in every path-drawing method.
     */
    public Paint primaryPaint;
    /**
     * Fill paint in secondaryColor, used for emptyCells and levelDots.
     */
    public Paint secondaryPaint;
    public Paint fillPaint;

    /**
     * Last text size chosen by updateLayout; in layout case 7 it also sets the icon's half-width.
     */
    public float textSize;

    /**
     * Widget rect inset by padding on every side; every layout measures from it.
     */
    public RectF bounds;
    /**
     * Area that a layout draws into: the whole of bounds, a centered square, or a right-aligned
     * square, depending on the case.
     */
    public RectF innerBounds;
    /**
     * Only layout case 5 fills it; the three text lines are placed around its vertical center.
     */
    public RectF textBounds;

    /**
     * Vertical anchor: case 2 sets it to the center of innerBounds, while case 6 sets it to the
     * lowest dot of its vertical dot column.
     */
    public float centerYBase;
    /**
     * Horizontal distance between circle centers: width/10 in the grids and width/14 in the dot
     * row of case 2.
     */
    public float cellStep;
    /**
     * X of the rightmost dot in case 2; the other dots step left from it.
     */
    public float firstCellX;
    /**
     * Vertical distance between the stacked dots in case 6 (height/10).
     */
    public float rowStep;
    /**
     * Circle radius before scaling: width/20 in grids, so that ten circles exactly span the width.
     */
    public float cellRadius;

    /**
     * Only case 6 builds it; drawPercentOnPath lays the percent text along it.
     */
    public Path curvePath;

    /**
     * Circles drawn with primaryPaint: in the grids these are the cells whose index is above
     * batteryLevel, and in the dot layouts these are all five slots.
     */
    public Path filledCells;

    /**
     * Grid cells whose 1-based index is at most batteryLevel, drawn with secondaryPaint.
     */
    public Path emptyCells;
    /**
     * One to five dots, drawn in secondaryPaint over the five filledCells slots to show the level
     * in steps of 20.
     */
    public Path levelDots;
    /**
     * Percent value. Preview mode fixes it at 70; otherwise it comes from WidgetState.
     */
    public int batteryLevel;

    /**
     * Either "Charging" or "Discharging"; only drawBatteryLabel shows it.
     */
    public String statusText;

    /**
     * Baseline of the first or only text line, computed per layout.
     */
    public float textBaselineY;
    /**
     * Set only by case 5; it is the baseline of the third line (status text) in drawBatteryLabel.
     */
    public float thirdTextY;
    /**
     * Second-line baseline, set by cases 3 and 5 (the "%" sign or the percent value).
     */
    public float subTextY;
    /**
     * Smaller side of bounds. Sizes, radii and text scale from it, so the layouts keep their
     * proportions in any aspect ratio.
     */
    public float minSide;
    /**
     * Half the side of a square innerBounds, or the size cap used in cases 5 and 6.
     */
    public float halfSize;

    /**
     * X position for text drawn at this.textX; its meaning (center, left edge or right edge)
     * follows the text align set by each case.
     */
    public float textX;

    /**
     * Loaded in bindItem; only case 7 gives it bounds and a tint, and drawIcon draws it.
     */
    public Drawable icon;

    /**
     * Touch coordinates recorded on ACTION_DOWN, so that ACTION_UP can test whether the gesture
     * was a tap.
     */
    public float touchX;
    public float touchY;

    /**
     * True between attach and detach; onBatteryUpdate repaints only while it is true.
     */
    public boolean attached;

    public BatteryWidget4(Context base, int widgetId) {
        super(base, widgetId);
    }

    /**
     * Reloads settings, clears cachedBackground, then recomputes the layout from the new settings
     * before asking for a redraw.
     */
    @Override
    public final void refresh() {
        loadWidgetSettings();
        cachedBackground = null;
        updateLayout();
        invalidate();
    }

    /**
     * Binds the home item and its WidgetData, allocates all drawing objects, and ends with the
     * first updateLayout. Every Path, RectF and Paint that updateLayout writes is created here, so
     * updateLayout must not run before this method.
     */
    @Override
    public final void bindItem(HomeItem homeItem) {
        setItem(homeItem);
        WidgetData data = (WidgetData) homeItem.content;
        setWidgetData(data);
        applyStyle();
        setMinSpan(1, 1);
        loadWidgetSettings();

        // Preview instances show fixed sample values and get no touch listener; live instances
        // wait for onAttachedToWindow to read the real level.
        if (this.isPreview) {
            this.batteryLevel = 70;
            this.statusText = "Discharging";
        } else {
            setOnTouchListener(this);
        }

        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.innerBounds = new RectF();
        this.textBounds = new RectF();
        this.primaryPaint = PathDrawUtils.createPaint(1, 1);
        this.secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mainTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.labelTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.circleTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.filledCells = new Path();
        this.emptyCells = new Path();
        this.levelDots = new Path();
        this.curvePath = new Path();
        this.bounds = new RectF();

        // The drawable is fetched by its raw resource id with the current theme.
        this.typeface = TypefaceCache.loadTypeface("fonts/tp14.ttf");
        this.icon = this.context.getResources().getDrawable(2131165330, this.context.getTheme());

        // Setting this flag before updateLayout chooses the size-class layouts instead of the
        // preview-rect grid in the else branch.
        this.layoutReady = true;
        updateLayout();
    }

    /**
     * Returns a new WidgetStyle holding the current background, corner, border and shadow settings
     * under the ID_BACKGROUND_COLOR key.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.colorKey = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = this.backgroundColor;
        widgetStyle.backgroundAlpha = this.backgroundAlpha;
        widgetStyle.cornerRadius = this.cornerRadius;
        widgetStyle.borderColor = this.borderColor;
        widgetStyle.borderWidth = this.borderWidth;
        widgetStyle.shadowColor = this.shadowColor;
        return widgetStyle;
    }

    /**
     * Recomputes every geometry field that the draw methods read. The first branch insets
     * widgetRect by padding, refreshes the colors and paints, and then fills in only the fields
     * used by the layout case for the current size class. The else branch lays out a 10×10 grid
     * inside previewRect. Fields left unset by a case keep their earlier values.
     */
    public final void updateLayout() {

        if (this.layoutReady) {
            RectF rect = this.widgetRect;
            // sizeStyle is derived from the widget rect's width and height; onDraw passes it to
            // drawContent, and the switch below maps it to a layout case.
            this.sizeStyle = com.bumptech.glide.c_2.g(rect.width(), rect.height());

            // bounds inset by the widget padding
            bounds.left = rect.left + padding;
            bounds.top = rect.top + padding;
            bounds.right = rect.width() + rect.left - padding;
            bounds.bottom = rect.height() + rect.top - padding;

            // Example: with a 300×200 rect and padding 10, bounds is 280×180, so minSide is 180.
            minSide = Math.min(bounds.width(), bounds.height());

            // Runs before the paints are set up so that accentColor, primaryColor and
            // secondaryColor hold current values when they are applied.
            loadColors();

            // mainTextPaint
            BatteryWidgetUtils.setTextColorHex(new StringBuilder("#"), accentColor, mainTextPaint);
            mainTextPaint.setTypeface(typeface);
            mainTextPaint.setStyle(Paint.Style.FILL);

            // labelTextPaint
            BatteryWidgetUtils.setTextColorHex(new StringBuilder("#"), secondaryColor, labelTextPaint);
            labelTextPaint.setTypeface(typeface);
            labelTextPaint.setStyle(Paint.Style.FILL);

            // circleTextPaint
            BatteryWidgetUtils.setTextColorHex(new StringBuilder("#"), accentColor, circleTextPaint);
            circleTextPaint.setTypeface(typeface);
            circleTextPaint.setStyle(Paint.Style.FILL);

            // primaryPaint
            primaryPaint.setStyle(Paint.Style.FILL);
            PaintUtils.setColorHex(new StringBuilder("#"), primaryColor, primaryPaint);

            // secondaryPaint
            secondaryPaint.setStyle(Paint.Style.FILL);
            PaintUtils.setColorHex(new StringBuilder("#"), secondaryColor, secondaryPaint);

            // fillPaint
            fillPaint.setStyle(Paint.Style.FILL);
            PaintUtils.setColorHex(new StringBuilder("#"), accentColor, fillPaint);

            // Each case sets its own innerBounds and text metrics; cases 4, 5, 7 and 8 and the
            // else branch also rebuild the 10×10 grid from batteryLevel.
            switch (SizeClassifier.indexOf(sizeStyle)) {
                case 0: {
                    innerBounds.left = bounds.left;
                    innerBounds.top = bounds.top;
                    innerBounds.right = bounds.right;
                    innerBounds.bottom = bounds.bottom;

                    // The size is 35% of minSide, capped at 17sp. Example: with a scale of 2, 17sp
                    // is 34px, so a minSide of 100 gives min(35, 34) = 34px.
                    float fontSize = minSide * 0.35F;
                    float maxTextSize = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 17.0F, getResources().getDisplayMetrics());
                    textSize = Math.min(fontSize, maxTextSize);

                    mainTextPaint.setTextSize(textSize);
                    mainTextPaint.setLetterSpacing(0.05F);
                    mainTextPaint.setTextAlign(Paint.Align.CENTER);
                    // Centers the text vertically on innerBounds. textX is not set here, because
                    // drawPercentCentered draws at innerBounds.centerX() directly.
                    textBaselineY = TextDrawUtils.baselineY(mainTextPaint, mainTextPaint.ascent(), 2.0F, innerBounds.centerY());

                    break;
                }
                case 1: {
                    innerBounds.left = bounds.left;
                    innerBounds.top = bounds.top;
                    innerBounds.right = bounds.right;
                    innerBounds.bottom = bounds.bottom;

                    // Same as case 0, but at 45% of minSide, capped at 18sp, with no letter
                    // spacing; textX is set because drawPercent draws at textX.
                    float textSizeCandidate = minSide * 0.45F;
                    float textSizeLimit = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 18.0F, getResources().getDisplayMetrics());
                    textSize = Math.min(textSizeCandidate, textSizeLimit);

                    mainTextPaint.setTextSize(textSize);
                    mainTextPaint.setTextAlign(Paint.Align.CENTER);
                    textBaselineY = TextDrawUtils.baselineY(mainTextPaint, mainTextPaint.ascent(), 2.0F, innerBounds.centerY());
                    textX = innerBounds.centerX();
                    break;
                }
                case 2: {
                    innerBounds.left = bounds.left;
                    innerBounds.top = bounds.top;
                    innerBounds.right = bounds.right;
                    innerBounds.bottom = bounds.bottom;

                    centerYBase = innerBounds.centerY();
                    // cellStep and cellRadius are set again further down; the later values
                    // (width/14 and height × 0.125) are the ones the dots use.
                    cellStep = innerBounds.width() / 11.0F;
                    rowStep = innerBounds.height() / 11.0F;
                    cellRadius = innerBounds.height() * 0.1F;

                    float textSizeCandidate = minSide * 0.35F;
                    float textSizeLimit = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 18.0F, getResources().getDisplayMetrics());
                    textSize = Math.min(textSizeCandidate, textSizeLimit);

                    cellRadius = innerBounds.height() * 0.125F;

                    filledCells.reset();
                    levelDots.reset();

                    // The dot row starts near the right edge of innerBounds, and each following
                    // dot sits one cellStep further left, so the row grows toward the text.
                    firstCellX = BatteryWidgetUtils.lineToScaledOffset(innerBounds, 0.025F, innerBounds.right);
                    cellStep = innerBounds.width() / 14.0F;

                    // Five background slots, radius 0.7 × cellRadius, all on the vertical center
                    // line.
                    for (int i = 0; i < 5; i++) {
                        filledCells.addCircle(firstCellX - (cellStep * (float) i), innerBounds.centerY(), cellRadius * 0.7F, Path.Direction.CW);
                    }

                    // The level is bucketed into 20-point steps: below 20 gives one dot, below 40
                    // two, below 60 three, below 80 four, and up to 100 five. Example: level 45
                    // fails the <20 and <40 tests and passes <60, so three dots are drawn.
                    if (batteryLevel < 20) {
                        levelDots.addCircle(firstCellX - (cellStep * 0.0F), innerBounds.centerY(), cellRadius * 0.7F, Path.Direction.CW);
                    } else if (batteryLevel < 40) {
                        for (int i = 0; i < 2; i++) {
                            levelDots.addCircle(firstCellX - (cellStep * (float) i), innerBounds.centerY(), cellRadius * 0.7F, Path.Direction.CW);
                        }
                    } else if (batteryLevel < 60) {
                        for (int i = 0; i < 3; i++) {
                            levelDots.addCircle(firstCellX - (cellStep * (float) i), innerBounds.centerY(), cellRadius * 0.7F, Path.Direction.CW);
                        }
                    } else if (batteryLevel < 80) {
                        for (int i = 0; i < 4; i++) {
                            levelDots.addCircle(firstCellX - (cellStep * (float) i), innerBounds.centerY(), cellRadius * 0.7F, Path.Direction.CW);
                        }
                    } else if (batteryLevel <= 100) {
                        for (int i = 0; i < 5; i++) {
                            levelDots.addCircle(firstCellX - (cellStep * (float) i), innerBounds.centerY(), cellRadius * 0.7F, Path.Direction.CW);
                        }
                    }

                    mainTextPaint.setTextSize(textSize);
                    mainTextPaint.setTextAlign(Paint.Align.LEFT);
                    textBaselineY = TextDrawUtils.baselineY(mainTextPaint, mainTextPaint.ascent(), 2.0F, innerBounds.centerY());
                    // The text is left-aligned and starts 10% of minSide in from the left edge,
                    // keeping it clear of the dot row on the right.
                    textX = innerBounds.left + minSide * 0.1F;
                    break;
                }
                case 3: {
                    innerBounds.left = bounds.left;
                    innerBounds.top = bounds.top;
                    innerBounds.right = bounds.right;
                    innerBounds.bottom = bounds.bottom;

                    // Two stacked lines: the number in labelTextPaint above the center and the "%"
                    // in mainTextPaint below it, both at 32.5% of minSide capped at 16sp.
                    float textSizeCandidate = minSide * 0.325F;
                    float textSizeLimit = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 16.0F, getResources().getDisplayMetrics());
                    textSize = Math.min(textSizeCandidate, textSizeLimit);

                    labelTextPaint.setTextSize(textSize);
                    labelTextPaint.setTextAlign(Paint.Align.CENTER);
                    // The first-line baseline is based on a point shifted from the center by a
                    // 0.75 factor of labelTextPaint, and the second-line baseline (subTextY) is
                    // based on the opposite shift.
                    textBaselineY = TextDrawUtils.baselineY(mainTextPaint, mainTextPaint.ascent(), 2.0F, com.google.android.gms.internal.ads.c_2.d(labelTextPaint, 0.75F, innerBounds.centerY()));
                    subTextY = TextDrawUtils.baselineY(mainTextPaint, mainTextPaint.ascent(), 2.0F, com.google.android.gms.internal.ads.c_2.C(labelTextPaint, 0.75F, innerBounds.centerY()));
                    mainTextPaint.setTextSize(textSize);
                    mainTextPaint.setTextAlign(Paint.Align.CENTER);
                    break;
                }
                case 4: {
                    // innerBounds becomes a square of side minSide, centered in bounds. Example:
                    // with bounds 0..300 × 0..200, halfSize is 100, so the square spans x 50..250
                    // and y 0..200.
                    halfSize = 0.5F * minSide;

                    // innerBounds
                    innerBounds.left = bounds.centerX() - halfSize;
                    innerBounds.top = bounds.centerY() - halfSize;
                    innerBounds.right = bounds.centerX() + halfSize;
                    innerBounds.bottom = bounds.centerY() + halfSize;

                    // With step = side/10 and radius = side/20, the circles tile the square.
                    // Example: side 200 gives step 20, centers at 10, 30, …, 190, and a drawn
                    // radius of 9.3, so neighbours are 1.4px apart.
                    cellStep = innerBounds.width() / 10.0F;
                    cellRadius = innerBounds.width() / 20.0F;

                    filledCells.reset();
                    emptyCells.reset();

                    int cellIndex = 0;
                    // Cells are numbered 1 to 100 row by row. Example: at level 37, cells 1–37
                    // (three full rows and seven cells of the fourth) go to emptyCells, and the
                    // other 63 go to filledCells.
                    for (int row = 0; row < 10; row++) {
                        for (int col = 0; col < 10; col++) {
                            cellIndex++;
                            if (cellIndex > batteryLevel) {
                                filledCells.addCircle(
                                        innerBounds.left + cellRadius + cellStep * (float) col,
                                        innerBounds.top + cellRadius + cellStep * (float) row,
                                        cellRadius * 0.93F,
                                        Path.Direction.CW
                                );
                            } else {
                                emptyCells.addCircle(
                                        innerBounds.left + cellRadius + cellStep * (float) col,
                                        innerBounds.top + cellRadius + cellStep * (float) row,
                                        cellRadius * 0.93F,
                                        Path.Direction.CW
                                );
                            }
                        }
                    }
                    break;
                }

                case 5: {

                    // The grid square is 70% of minSide, capped at a 100dp side, and is pinned to
                    // the right edge of bounds and centered vertically.
                    float widgetHalfSize = minSide * 0.35F;
                    float dpToPxMax = LauncherUtils.dpToPx(50.0F);
                    halfSize = Math.min(widgetHalfSize, dpToPxMax);
                    // First aligns both edges to bounds.right, then moves the left edge left by
                    // the full side length.
                    innerBounds.left = innerBounds.right = bounds.right;
                    innerBounds.left = innerBounds.left - halfSize * 2.0F;
                    innerBounds.top = bounds.centerY() - halfSize;
                    innerBounds.bottom = bounds.centerY() + halfSize;

                    cellStep = innerBounds.width() / 10.0F;
                    cellRadius = innerBounds.width() / 20.0F;

                    filledCells.reset();
                    emptyCells.reset();

                    int cellIndex = 0;
                    for (int row = 0; row < 10; row++) {
                        for (int col = 0; col < 10; col++) {
                            cellIndex++;
                            if (cellIndex > batteryLevel) {
                                filledCells.addCircle(
                                        innerBounds.left + cellRadius + cellStep * (float) col,
                                        innerBounds.top + cellRadius + cellStep * (float) row,
                                        cellRadius * 0.93F,
                                        Path.Direction.CW
                                );
                            } else {
                                emptyCells.addCircle(
                                        innerBounds.left + cellRadius + cellStep * (float) col,
                                        innerBounds.top + cellRadius + cellStep * (float) row,
                                        cellRadius * 0.93F,
                                        Path.Direction.CW
                                );
                            }
                        }
                    }

                    // The three text lines use the whole bounds; being left-aligned at
                    // bounds.left, they sit to the left of the right-pinned grid.
                    textBounds.left = bounds.left;
                    textBounds.right = bounds.right;
                    textBounds.top = bounds.top;
                    textBounds.bottom = bounds.bottom;

                    textSize = Math.min(minSide * 0.225F, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0F, getResources().getDisplayMetrics()));

                    mainTextPaint.setTextSize(textSize);
                    mainTextPaint.setTextAlign(Paint.Align.LEFT);
                    // Three baselines: one shifted up from the center by a 0.275 factor, one at
                    // the center, and one shifted down by the same factor. drawBatteryLabel puts
                    // "BATTERY", the percent and the status on them.
                    textBaselineY = TextDrawUtils.baselineY(mainTextPaint, mainTextPaint.ascent(), 2.0F, BatteryWidgetUtils.lineToCenterYOffset(textBounds, 0.275F, textBounds.centerY()));
                    subTextY = TextDrawUtils.baselineY(mainTextPaint, mainTextPaint.ascent(), 2.0F, textBounds.centerY());
                    thirdTextY = TextDrawUtils.baselineY(mainTextPaint, mainTextPaint.ascent(), 2.0F, BatteryWidgetUtils.lineBelowCenterYOffset(textBounds, 0.275F, textBounds.centerY()));
                    textX = textBounds.left;
                    break;
                }
                case 6: {
                    // halfSize is the smaller of 40% of minSide and 30dp; this case computes it
                    // but does not read it.
                    float baseRadius = minSide * 0.4F;
                    float dpToPx = LauncherUtils.dpToPx(30.0F);
                    halfSize = Math.min(baseRadius, dpToPx);

                    // innerBounds
                    innerBounds.left = bounds.left;
                    innerBounds.top = bounds.top;
                    innerBounds.right = bounds.right;
                    innerBounds.bottom = bounds.bottom;

                    firstCellX = innerBounds.centerX();

                    // centerYBase
                    float lineToCenterYOffset = BatteryWidgetUtils.lineToCenterYOffset(innerBounds, 0.075F, innerBounds.bottom);
                    centerYBase = lineToCenterYOffset;

                    // rowStep & cellRadius
                    rowStep = innerBounds.height() / 10.0F;
                    float widthScale = innerBounds.width() * 0.08F;
                    float dpSize = LauncherUtils.dpToPx(6.0F);
                    cellRadius = Math.min(widthScale, dpSize);

                    filledCells.reset();
                    emptyCells.reset();
                    levelDots.reset();

                    // Five slots going upward from centerYBase, at X = innerBounds.centerX().
                    for (int i = 0; i < 5; i++) {
                        filledCells.addCircle(
                                innerBounds.centerX(),
                                centerYBase - rowStep * i,
                                cellRadius * 0.7F,
                                Path.Direction.CW
                        );
                    }

                    // Same 20-point buckets as case 2, but the dots fill from the bottom up.
                    if (batteryLevel < 20) {
                        levelDots.addCircle(innerBounds.centerX(), centerYBase - rowStep * 0.0F, cellRadius * 0.7F, Path.Direction.CW);
                    } else if (batteryLevel < 40) {
                        for (int i = 0; i < 2; i++) {
                            levelDots.addCircle(innerBounds.centerX(), centerYBase - rowStep * i, cellRadius * 0.7F, Path.Direction.CW);
                        }
                    } else if (batteryLevel < 60) {
                        for (int i = 0; i < 3; i++) {
                            levelDots.addCircle(innerBounds.centerX(), centerYBase - rowStep * i, cellRadius * 0.7F, Path.Direction.CW);
                        }
                    } else if (batteryLevel < 80) {
                        for (int i = 0; i < 4; i++) {
                            levelDots.addCircle(innerBounds.centerX(), centerYBase - rowStep * i, cellRadius * 0.7F, Path.Direction.CW);
                        }
                    } else if (batteryLevel <= 100) {
                        for (int i = 0; i < 5; i++) {
                            levelDots.addCircle(innerBounds.centerX(), centerYBase - rowStep * i, cellRadius * 0.7F, Path.Direction.CW);
                        }
                    }

                    // Right-aligned text at 27.5% of minSide, capped at 15sp; its size must be set
                    // before the position below is computed, because that computation reads the
                    // paint's ascent.
                    float maxTextSize = minSide * 0.275F;
                    float dpSpSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15.0F, getResources().getDisplayMetrics());
                    textSize = Math.min(maxTextSize, dpSpSize);

                    mainTextPaint.setTextAlign(Paint.Align.RIGHT);
                    mainTextPaint.setTextSize(textSize);

                    // Text position on curve
                    textX = TextDrawUtils.baselineY(mainTextPaint, mainTextPaint.ascent(), 2.0F, innerBounds.centerX());
                    curvePath.reset();
                    curvePath.moveTo(textX, innerBounds.bottom);

                    Path textPath = curvePath;
                    float startX = textX;
                    float baseY = innerBounds.top;

                    DrawHelper.lineToScaledOffset(minSide, 0.1F, baseY, textPath, startX);
                    break;
                }
                case 7: {
                    halfSize = 0.5F * minSide;

                    innerBounds.left = bounds.centerX() - halfSize;
                    innerBounds.top = bounds.centerY() - halfSize;
                    innerBounds.right = bounds.centerX() + halfSize;
                    innerBounds.bottom = bounds.centerY() + halfSize;

                    cellStep = innerBounds.width() / 10.0F;
                    cellRadius = innerBounds.width() / 20.0F;

                    filledCells.reset();
                    emptyCells.reset();

                    int cellIndex = 0;
                    for (int row = 0; row < 10; row++) {
                        for (int col = 0; col < 10; col++) {
                            cellIndex++;
                            if (cellIndex > batteryLevel) {
                                filledCells.addCircle(
                                        innerBounds.left + cellRadius + cellStep * (float) col,
                                        innerBounds.top + cellRadius + cellStep * (float) row,
                                        cellRadius * 0.93F,
                                        Path.Direction.CW
                                );
                            } else {
                                emptyCells.addCircle(
                                        innerBounds.left + cellRadius + cellStep * (float) col,
                                        innerBounds.top + cellRadius + cellStep * (float) row,
                                        cellRadius * 0.93F,
                                        Path.Direction.CW
                                );
                            }
                        }
                    }

                    float centerX = innerBounds.centerX();
                    float centerY = innerBounds.centerY();

                    // 0.3 × minSide is used as the icon's half-width here; no text paint gets this
                    // size.
                    textSize = 0.3F * minSide;

                    // The icon is a square of side 2 × textSize, centered on the grid, so it
                    // covers 60% of minSide. Bounds are truncated to ints because Drawable bounds
                    // are integers.
                    if (icon != null) {
                        float size = textSize;
                        icon.setBounds(
                                (int) (centerX - size),
                                (int) (centerY - size),
                                (int) (centerX + size),
                                (int) (centerY + size)
                        );

                        Drawable iconDrawable = icon;
                        // The icon tint is built from the "#BF" prefix plus accentColor.
                        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#BF"), accentColor, iconDrawable);
                    }

                    break;
                }
                case 8: {
                    halfSize = 0.5F * minSide;

                    innerBounds.left = bounds.centerX() - halfSize;
                    innerBounds.top = bounds.centerY() - halfSize;
                    innerBounds.right = bounds.centerX() + halfSize;
                    innerBounds.bottom = bounds.centerY() + halfSize;

                    cellStep = innerBounds.width() / 10.0F;
                    cellRadius = innerBounds.width() / 20.0F;

                    filledCells.reset();
                    emptyCells.reset();

                    int cellIndex = 0;
                    for (int row = 0; row < 10; row++) {
                        for (int col = 0; col < 10; col++) {
                            cellIndex++;
                            if (cellIndex > batteryLevel) {
                                filledCells.addCircle(
                                        innerBounds.left + cellRadius + cellStep * (float) col,
                                        innerBounds.top + cellRadius + cellStep * (float) row,
                                        cellRadius * 0.93F,
                                        Path.Direction.CW
                                );
                            } else {
                                emptyCells.addCircle(
                                        innerBounds.left + cellRadius + cellStep * (float) col,
                                        innerBounds.top + cellRadius + cellStep * (float) row,
                                        cellRadius * 0.93F,
                                        Path.Direction.CW
                                );
                            }
                        }
                    }

                    // The centered percent label is 20% of minSide, capped at 38sp, drawn with
                    // circleTextPaint over the grid.
                    float desiredTextSize = minSide * 0.2F;
                    float maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 38.0F, getResources().getDisplayMetrics());
                    textSize = Math.min(desiredTextSize, maxTextSize);

                    circleTextPaint.setTextSize(textSize);
                    circleTextPaint.setTextAlign(Paint.Align.CENTER);
                    textBaselineY = TextDrawUtils.baselineY(circleTextPaint, circleTextPaint.ascent(), 2.0F, innerBounds.centerY());
                    textX = innerBounds.centerX();
                    break;
                }
                // Size classes outside cases 0–8 change nothing beyond bounds, minSide and the
                // paint setup above.
                default:
                    break;
            }

        } else {
            // Used when layoutReady is false: the bounds come from previewRect, and no padding or
            // paint setup is applied.
            bounds.left = previewRect.left;
            bounds.top = previewRect.top;
            bounds.right = previewRect.left + previewRect.width();
            bounds.bottom = previewRect.top + previewRect.height();

            bounds.height();

            // The inset is 12% of the width on every side. Example: a 100-wide preview rect gives
            // an inset of 12 and an inner width of 76, so cellStep is 7.6 and cellRadius is 3.8.
            float inset = bounds.width() * 0.12F;

            innerBounds.left = bounds.left + inset;
            innerBounds.top = bounds.top + inset;
            innerBounds.right = bounds.right - inset;
            innerBounds.bottom = bounds.bottom - inset;

            cellStep = innerBounds.width() / 10.0F;
            cellRadius = innerBounds.width() / 20.0F;

            filledCells.reset();
            emptyCells.reset();

            int totalCells = 10;
            int cellIndex = 0;

            // The same level split as the size-class grids: cells numbered up to batteryLevel go
            // to emptyCells, and the rest go to filledCells.
            for (int row = 0; row < totalCells; row++) {
                for (int col = 0; col < totalCells; col++) {
                    cellIndex++;
                    if (cellIndex > batteryLevel) {

                        filledCells.addCircle(
                                innerBounds.left + cellRadius + cellStep * (float) col,
                                innerBounds.top + cellRadius + cellStep * (float) row,
                                cellRadius * 0.93F, Path.Direction.CW);
                    } else {

                        emptyCells.addCircle(
                                innerBounds.left + cellRadius + cellStep * (float) col,
                                innerBounds.top + cellRadius + cellStep * (float) row,
                                cellRadius * 0.93F, Path.Direction.CW);
                    }
                }
            }
        }
    }

    /**
     * Live widgets register with BatteryReceiver, read the current level and charging flag right
     * away, and rebuild the layout, so the first frame shows real data.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.isPreview) {
            this.attached = true;
            BatteryReceiver.watch(this);
            this.batteryLevel = com.bumptech.glide.WidgetState.batteryLevel;
            if (com.bumptech.glide.WidgetState.isCharging) {
                this.statusText = "Charging";
            } else {
                this.statusText = "Discharging";
            }
            updateLayout();
            invalidate();
        }
    }

    /**
     * Clearing attached stops onBatteryUpdate from invalidating a view that is no longer in a
     * window.
     */
    @Override
    public final void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Draws in layers from back to front: background, frame, the size-class content, then the
     * foreground.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawFrame(canvas);
        drawContent(canvas, this.sizeStyle);
        drawForeground(canvas);
    }

    /**
     * Draws the number with labelTextPaint on the first line and "%" with mainTextPaint on
     * subTextY, both centered on innerBounds; these match the two baselines set by case 3.
     */
    @Override
    public final void drawPercentSign(Canvas canvas) {
        StringBuilder localStringBuilder = new StringBuilder();
        canvas.drawText(TextDrawUtils.appendIntAndString(this.batteryLevel, "", localStringBuilder), this.innerBounds.centerX(), this.textBaselineY, this.labelTextPaint);
        canvas.drawText("%", this.innerBounds.centerX(), this.subTextY, this.mainTextPaint);
    }

    /**
     * Draws the grid and then the percent label with circleTextPaint at the position that case 8
     * computes.
     */
    @Override
    public final void drawCompactPercent(Canvas canvas) {
        canvas.drawPath(this.filledCells, this.primaryPaint);
        StringBuilder localStringBuilder = com.google.android.gms.internal.ads.c_2.drawPath(canvas, this.emptyCells, this.secondaryPaint);
        canvas.drawText(TextDrawUtils.appendIntAndString(this.batteryLevel, "%", localStringBuilder), this.textX, this.textBaselineY, this.circleTextPaint);
    }

    /**
     * Draws "<level> Percent" at textX, then the five slots with the level dots over them,
     * matching the fields set by case 2.
     */
    @Override
    public final void drawPercentWord(Canvas canvas) {
        StringBuilder localStringBuilder = new StringBuilder();
        canvas.drawText(TextDrawUtils.appendIntAndString(this.batteryLevel, " Percent", localStringBuilder), this.textX, this.textBaselineY, this.mainTextPaint);
        canvas.drawPath(this.filledCells, this.primaryPaint);
        canvas.drawPath(this.levelDots, this.secondaryPaint);
    }

    /**
     * Draws "<level>%" along curvePath, then the dot column over its slots; curvePath is built
     * only by case 6.
     */
    @Override
    public final void drawPercentOnPath(Canvas canvas) {
        StringBuilder localStringBuilder = new StringBuilder();
        canvas.drawTextOnPath(TextDrawUtils.appendIntAndString(this.batteryLevel, "%", localStringBuilder), this.curvePath, 0.0F, 0.0F, this.mainTextPaint);
        canvas.drawPath(this.filledCells, this.primaryPaint);
        canvas.drawPath(this.levelDots, this.secondaryPaint);
    }

    /**
     * Draws just the number, centered on innerBounds at the baseline set by case 0.
     */
    @Override
    public final void drawPercentCentered(Canvas canvas) {
        StringBuilder localStringBuilder = new StringBuilder();
        canvas.drawText(TextDrawUtils.appendIntAndString(this.batteryLevel, "", localStringBuilder), this.innerBounds.centerX(), this.textBaselineY, this.mainTextPaint);
    }

    /**
     * Draws the grid and then the icon on top of it; the icon's bounds and tint come only from
     * case 7.
     */
    @Override
    public final void drawIcon(Canvas canvas) {
        canvas.drawPath(this.filledCells, this.primaryPaint);
        canvas.drawPath(this.emptyCells, this.secondaryPaint);
        this.icon.draw(canvas);
    }

    /**
     * Draws "<level>%" at textX and textBaselineY, with the alignment chosen by the active case.
     */
    @Override
    public final void drawPercent(Canvas canvas) {
        StringBuilder localStringBuilder = new StringBuilder();
        canvas.drawText(TextDrawUtils.appendIntAndString(this.batteryLevel, "%", localStringBuilder), this.textX, this.textBaselineY, this.mainTextPaint);
    }

    @Override
    public final void drawCells(Canvas canvas) {
        canvas.drawPath(this.filledCells, this.primaryPaint);
        canvas.drawPath(this.emptyCells, this.secondaryPaint);
    }

    /**
     * Draws the same two grid paths with the same paints as drawCells.
     */
    @Override
    public final void drawOutlines(Canvas canvas) {
        canvas.drawPath(this.filledCells, this.primaryPaint);
        canvas.drawPath(this.emptyCells, this.secondaryPaint);
    }

    /**
     * Draws the grid, then three left-aligned lines at textX: "BATTERY", the percent, and
     * statusText. thirdTextY is set only by case 5.
     */
    @Override
    public final void drawBatteryLabel(Canvas canvas) {
        canvas.drawPath(this.filledCells, this.primaryPaint);
        canvas.drawPath(this.emptyCells, this.secondaryPaint);
        StringBuilder localStringBuilder = com.google.android.gms.internal.ads.c_2.drawText(canvas, "BATTERY", this.textX, this.textBaselineY, this.mainTextPaint);
        canvas.drawText(TextDrawUtils.appendIntAndString(this.batteryLevel, "%", localStringBuilder), this.textX, this.subTextY, this.mainTextPaint);
        canvas.drawText(this.statusText, this.textX, this.thirdTextY, this.mainTextPaint);
    }

    /**
     * Copies the level and charging flag from WidgetState and rebuilds the paths, since the grid
     * and dots depend on batteryLevel. It repaints only while attached.
     */
    @Override
    public final void onBatteryUpdate() {
        this.batteryLevel = com.bumptech.glide.WidgetState.batteryLevel;
        if (com.bumptech.glide.WidgetState.isCharging) {
            this.statusText = "Charging";
        } else {
            this.statusText = "Discharging";
        }
        updateLayout();
        if (this.attached) {
            invalidate();
        }
    }

    /**
     * In edit mode, touches go to the base handler. Otherwise the down point is stored, and on up
     * the widget opens power usage if the gesture counts as a tap and the down point lay strictly
     * inside widgetRect. It returns false, so the event is never consumed.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        } else {
            int action = event.getAction();
            // Any other action is ignored.
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_UP && LauncherUtils.isTapGesture(this.touchX, event.getX(), this.touchY, event.getY(), false, false) && this.touchX > this.widgetRect.left && this.touchX < this.widgetRect.right && this.touchY > this.widgetRect.top && this.touchY < this.widgetRect.bottom) {
                    LauncherUtils.openPowerUsage(this.context);
                }
            } else {
                this.touchX = event.getX();
                this.touchY = event.getY();
            }
            return false;
        }
    }

    /**
     * Stores the new span and position, recomputes the layout and background at the new size, then
     * logs the span and position under the WIDGET_RESIZE tag.
     */
    @Override
    public final void onResize(int width, int spanY, int x, int y) {
        updateSpan(width, spanY, x, y);
        updateLayout();
        updateBackground();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.appendTwoInts(width, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
                "WIDGET_RESIZE");
    }
}
