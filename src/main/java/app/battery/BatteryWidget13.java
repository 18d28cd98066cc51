/*
 * Draws a battery home-screen widget: a stroked outline that runs left to right through a raised
 * peak and a lowered trough, a progress stroke that follows the same route further as the level
 * rises, and percent and Charging or Discharging text. initWidget binds the item, creates every
 * paint, path and rectangle, sets layoutReady and runs updateLayout. updateLayout sorts the bounds
 * into a size category and, for that category, places rectangles, sizes text and rebuilds paths
 * through buildBatteryPath. Battery state is read from the shared WidgetState fields on attach and
 * on each onBatteryChanged; both rewrite batteryLevel and statusText and run updateLayout again.
 * onDraw hands sizeCategory to drawLayout, and the draw overrides only read the fields that
 * updateLayout prepared.
 */
package app.battery;

import app.badge.DrawHelper;
import app.colorwidget.LayoutFormat;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import colors.PaintColors;
import com.alvaria.nillauncher.Launcher;
import app.icon2.PathDrawUtils;
import render.TouchHandler;
import sizing.SizeClassifier;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public final class BatteryWidget13
        extends BaseWidget
        implements TouchHandler {

    /**
     * Center of the glyph placed most recently by updateLayout; in the LONG_STRIP branch it ends
     * up at the center of the mirrored right-hand glyph, not the left one.
     */
    public float centerX;
    public float centerY;
    /**
     * Anchor of the main text line; whether it is a left edge, a center or a right edge depends on
     * the text align that the current size branch gave the paint.
     */
    public float textX;
    public float textY;

    /**
     * Area for text, usually equal to innerBounds; in the STRIP branch it starts at the right edge
     * of the glyph box.
     */
    public RectF contentBounds;
    /**
     * Box that holds the main glyph; buildBatteryPath is given its center and a radius taken as a
     * fraction of its height.
     */
    public RectF bodyBounds;
    /**
     * Widget bounds inset by padding on all four sides; every other rectangle and minSize are
     * derived from it.
     */
    public RectF innerBounds;
    /**
     * In the MEDIUM_CARD and EXPANDED branches the pill behind the "BATTERY" caption; in the
     * LONG_STRIP branch the box for the mirrored second glyph.
     */
    public RectF terminalBounds;
    /**
     * Rectangle filled with backgroundPaint by drawPillCard, drawPillCardAlt and drawTallCard.
     */
    public RectF iconBounds;

    /**
     * Stroke paints for the level route (accent color) and the full outline (secondary color) plus
     * a fill paint in the primary color; updateLayout sets their colors and widths.
     */
    public Paint progressPaint;
    public Paint outlinePaint;
    public Paint backgroundPaint;

    /**
     * Text paints; updateLayout gives percentPaint and titlePaint the bold face and statusPaint
     * and captionPaint the regular face, and each size branch sets its own sizes.
     */
    public TextPaint percentPaint;
    public TextPaint statusPaint;
    public TextPaint titlePaint;
    public TextPaint captionPaint;

    /**
     * Mirrored outline and level route for the second glyph; only the LONG_STRIP branch builds
     * them and only drawTallCard draws them.
     */
    public Path secondOutlinePath;
    public Path secondLevelPath;
    /**
     * Baseline for drawCurvedLabel's percent text, built by the VERTICAL branch; drawCircularLabel
     * also strokes it.
     */
    public Path arcPath;
    public Path levelPath;
    public Path outlinePath;
    public Path textPath;
    public Path clipPath;
    /**
     * In the SMALL_CARD branch a vertical line from the bottom to the top of the content, so
     * drawPercentOnPath writes the percent reading upward.
     */
    public Path fillPath;

    public Typeface boldTypeface;
    public Typeface regularTypeface;

    /**
     * Charge in percent; it selects how far levelPath runs, with steps below 25, below 50, below
     * 75 and up to 100.
     */
    public int batteryLevel;

    /**
     * Smaller side of innerBounds; almost every size in updateLayout is a fraction of it.
     */
    public float minSize;
    /**
     * Scratch half-size reused inside a branch; the EXPANDED and MEDIUM_CARD branches set it once
     * for the caption pill and then again for the glyph box.
     */
    public float capSize;
    public float statusY;
    public float captionY;
    public float percentX;

    /**
     * "Charging" or "Discharging"; labelText is the copy ellipsized to the content width in the
     * STRIP branch, which is the one drawCompact draws.
     */
    public String statusText;
    public String labelText;

    /**
     * True only between attach and detach of a live widget; onBatteryChanged repaints only while
     * it is set.
     */
    public boolean attached;

    /**
     * Where the last ACTION_DOWN landed; onTouch reads it on ACTION_UP for the tap test.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * The new span and position are stored first, then layout is recomputed for them, and only
     * then is applyResize called.
     */
    @Override
    public void onWidgetResize(int spanX, int spanY, int x, int y) {
        updateSpan(spanX, spanY, x, y);
        updateLayout();
        applyResize();

        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildLabel(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
                "WIDGET_RESIZE");
    }

    /**
     * Clearing the paint cache and invalidateCache forces the next frame to rebuild; updateLayout
     * then reapplies primaryColor, secondaryColor and accentColor to every paint before the
     * repaint.
     */
    @Override
    public void onDatabaseUpdated() {
        resetPaintCache();
        invalidateCache = null;
        updateLayout();
        invalidate();
    }

    /**
     * Creates an empty widget; nothing can be laid out or drawn until initWidget has run.
     */
    public BatteryWidget13(Context context, int widgetType) {
        super(context, widgetType);
    }

    /**
     * applyWidgetData and loadStyle run before updateLayout because updateLayout reads the padding
     * and colors they supply; layoutReady is set only after all rectangles, paints and paths
     * exist, because updateLayout uses them all and returns early while it is false.
     */
    @Override
    public final void initWidget(HomeItem homeItem) {
        bindHomeItem(homeItem);
        applyWidgetData((WidgetData) homeItem.content);
        loadStyle();
        setDefaultSpan(1, 1);
        resetPaintCache();

        // A preview shows fixed values and gets no touch listener; 55 falls in the below-75 step,
        // so the level route ends past the trough.
        if (isPreview) {

            // preview shows placeholder values
            batteryLevel = 55;

            statusText =  "Discharging";
            labelText = statusText;
        }
        else {

            setOnTouchListener(this);
        }

        // Both faces are loaded from bundled font assets through TypefaceCache; updateLayout
        // derives the bold text style from boldTypeface.
        boldTypeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        regularTypeface = TypefaceCache.loadTypeface("fonts/tp9.ttf");

        contentBounds = new RectF();
        innerBounds = new RectF();
        terminalBounds = new RectF();
        iconBounds = new RectF();
        bodyBounds = new RectF();

        progressPaint = PathDrawUtils.createPaint(1, 1);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        percentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        statusPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        captionPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        textPath = new Path();
        clipPath = new Path();
        arcPath = new Path();
        fillPath = new Path();
        outlinePath = new Path();

        secondOutlinePath = new Path();
        levelPath = new Path();
        secondLevelPath = new Path();

        // Set last so that an updateLayout call before this point returns early instead of
        // touching unset fields.
        layoutReady = true;
        updateLayout();
    }

    /**
     * Note the order of the arguments: the radius comes between the two center coordinates. With
     * centerX 100, centerY 50 and radius 20 the outline runs (78,50) to (86,50), up to the peak at
     * (95,30), curves to (97,30), falls to (103,70), curves to (105,70), rises to (114,50) and
     * ends at (122,50). The outline is rebuilt on every call, while levelPath is reset only inside
     * the step that matches, so a level above 100 leaves levelPath as it was.
     */
    public void buildBatteryPath(float centerX, float arcRadius, float centerY) {

        outlinePath.reset();

        outlinePath.moveTo(centerX - arcRadius * 1.1F, centerY);

        outlinePath.lineTo(centerX - arcRadius * 0.7F, centerY);

        outlinePath.lineTo(centerX - arcRadius * 0.25F, centerY - arcRadius);

        outlinePath.quadTo(centerX - arcRadius * 0.15F, centerY - arcRadius * 1.1F,
                centerX - arcRadius * 0.15F, centerY - arcRadius);

        outlinePath.lineTo(centerX + arcRadius * 0.15F, centerY + arcRadius);

        outlinePath.quadTo(centerX + arcRadius * 0.15F, centerY + arcRadius * 1.1F,
                centerX + arcRadius * 0.25F, centerY + arcRadius);

        outlinePath.lineTo(centerX + arcRadius * 0.7F, centerY);

        outlinePath.lineTo(centerX + arcRadius * 1.1F, centerY);

        // Below 25, and for any negative level, the route stops at (90,40) in the example, partway
        // up the first rising segment.
        if (batteryLevel < 25) {

            levelPath.reset();

            levelPath.moveTo(centerX - arcRadius * 1.1F, centerY);

            levelPath.lineTo(centerX - arcRadius * 0.7F, centerY);

            levelPath.lineTo(centerX - arcRadius * 0.5F, centerY - arcRadius * 0.5F);

            return;
        }

        // Below 50 it runs over the peak and stops at centerX + 0.02 × radius on the middle line,
        // about halfway down the falling segment (100.4 in the example).
        if (batteryLevel < 50) {

            levelPath.reset();

            levelPath.moveTo(centerX - arcRadius * 1.1F, centerY);

            levelPath.lineTo(centerX - arcRadius * 0.7F, centerY);

            levelPath.lineTo(centerX - arcRadius * 0.25F, centerY - arcRadius);

            levelPath.quadTo(centerX - arcRadius * 0.15F, centerY - arcRadius * 1.1F,
                    centerX - arcRadius * 0.15F, centerY - arcRadius);

            levelPath.lineTo(centerX + arcRadius * 0.02F, centerY);

            return;
        }

        // Below 75 it also runs through the trough; DrawHelper.lineToScaledOffset adds the last
        // segment toward an x of centerX + 0.48 × radius, 109.6 in the example.
        if (batteryLevel < 75) {

            levelPath.reset();

            levelPath.moveTo(centerX - arcRadius * 1.1F, centerY);

            levelPath.lineTo(centerX - arcRadius * 0.7F, centerY);

            levelPath.lineTo(centerX - arcRadius * 0.25F, centerY - arcRadius);

            levelPath.quadTo(centerX - arcRadius * 0.15F, centerY - arcRadius * 1.1F,
                    centerX - arcRadius * 0.15F, centerY - arcRadius);

            levelPath.lineTo(centerX + arcRadius * 0.15F, centerY + arcRadius);

            levelPath.quadTo(centerX + arcRadius * 0.15F, centerY + arcRadius * 1.1F,
                    centerX + arcRadius * 0.25F, centerY + arcRadius);

            DrawHelper.lineToScaledOffset(arcRadius, 0.5F, centerY, levelPath, centerX + arcRadius * 0.48F);

            return;
        }

        // From 75 to 100 the level route repeats the whole outline, so the progress stroke covers
        // it completely.
        if (batteryLevel <= 100) {

            levelPath.reset();

            levelPath.moveTo(centerX - arcRadius * 1.1F, centerY);

            levelPath.lineTo(centerX - arcRadius * 0.7F, centerY);

            levelPath.lineTo(centerX - arcRadius * 0.25F, centerY - arcRadius);

            levelPath.quadTo(centerX - arcRadius * 0.15F, centerY - arcRadius * 1.1F,
                    centerX - arcRadius * 0.15F, centerY - arcRadius);

            levelPath.lineTo(centerX + arcRadius * 0.15F, centerY + arcRadius);

            levelPath.quadTo(centerX + arcRadius * 0.15F, centerY + arcRadius * 1.1F,
                    centerX + arcRadius * 0.25F, centerY + arcRadius);

            levelPath.lineTo(centerX + arcRadius * 0.7F, centerY);

            levelPath.lineTo(centerX + arcRadius * 1.1F, centerY);
        }
    }

    /**
     * Recomputes all geometry from the current bounds and battery state; initWidget,
     * onWidgetResize, onDatabaseUpdated, onBatteryChanged and onAttachedToWindow all call it.
     */
    public void updateLayout() {

        if (!layoutReady) {

            return;
        }

        // sizeCategory has to be current before the switch below and before onDraw hands it to
        // drawLayout.
        sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());

        // Example: bounds (0,0,300,150) with padding 10 give innerBounds (10,10,290,140) and a
        // minSize of 130.
        innerBounds.left = bounds.left + padding;
        innerBounds.top = bounds.top + padding;
        innerBounds.right = bounds.left + bounds.width() - padding;
        innerBounds.bottom = bounds.top + bounds.height() - padding;
        minSize = Math.min(innerBounds.width(), innerBounds.height());

        setupCardRectAndShadow();
        // Primary color fills the background and the percent and title text; secondary color goes
        // to the status and caption text and to the outline; the accent color goes to the progress
        // stroke.
        PaintColors.applyHexColor(new StringBuilder("#"), primaryColor, backgroundPaint);
        backgroundPaint.setStyle(Paint.Style.FILL);

        percentPaint.setStyle(Paint.Style.FILL);
        percentPaint.setTypeface(Typeface.create(boldTypeface, Typeface.BOLD));
        PaintColors.applyHexColor(new StringBuilder("#"), primaryColor, percentPaint);
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setTypeface(Typeface.create(boldTypeface, Typeface.BOLD));
        PaintColors.applyHexColor(new StringBuilder("#"), primaryColor, titlePaint);
        titlePaint.setTextAlign(Paint.Align.LEFT);
        statusPaint.setStyle(Paint.Style.FILL);
        statusPaint.setTypeface(regularTypeface);
        PaintColors.applyHexColor(new StringBuilder("#"), secondaryColor, statusPaint);
        statusPaint.setTextAlign(Paint.Align.LEFT);
        captionPaint.setStyle(Paint.Style.FILL);
        captionPaint.setTypeface(regularTypeface);
        PaintColors.applyHexColor(new StringBuilder("#"), secondaryColor, captionPaint);
        captionPaint.setTextAlign(Paint.Align.LEFT);

        PaintColors.applyHexColor(new StringBuilder("#"), accentColor, progressPaint);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        PaintColors.applyHexColor(new StringBuilder("#"), secondaryColor, outlinePaint);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeCap(Paint.Cap.ROUND);
        // Each branch sets only the fields its draw method reads, so fields from another category
        // can remain from an earlier layout.
        switch (SizeClassifier.ordinal(sizeCategory)) {

            case 0: {

                Log.d("Morgan", "TINY");

                // TINY: a centered square with side 0.7 × minSize and a radius of 0.35 × its
                // height; with minSize 100 the box is 70 wide and the radius 24.5, so the glyph's
                // reach of 1.1 × radius (about 27) stays inside the half-width of 35.
                capSize = minSize * 0.35F;

                bodyBounds.left = innerBounds.centerX() - capSize;
                bodyBounds.top = innerBounds.centerY() - capSize;
                bodyBounds.right = innerBounds.centerX() + capSize;
                bodyBounds.bottom = innerBounds.centerY() + capSize;

                PathDrawUtils.setStrokeWidthByHeight(bodyBounds, 0.05F, outlinePaint);
                PathDrawUtils.setStrokeWidthByHeight(bodyBounds, 0.05F, progressPaint);

                centerX = bodyBounds.centerX();
                centerY = bodyBounds.centerY();

                buildBatteryPath(centerX, bodyBounds.height() * 0.35F, centerY);

                break;
            }
            case 7: {

                Log.d("Morgan", "RICH");

                // RICH: the glyph box sits at the top center and is capped at 30dp on each side of
                // center; both strokes take the smaller of 4dp and 2.5% of the inner height.
                capSize = Math.min(minSize * 0.25F, LauncherUtils.dpToPx(30.0F));

                bodyBounds.left = innerBounds.centerX() - capSize;
                bodyBounds.right = innerBounds.centerX() + capSize;
                bodyBounds.top = innerBounds.top;
                bodyBounds.bottom = innerBounds.top + 2.0F * capSize;

                outlinePaint.setStrokeWidth(Math.min(LauncherUtils.dpToPx(4.0F), innerBounds.height() * 0.025F));
                outlinePaint.setStrokeCap(Paint.Cap.ROUND);
                progressPaint.setStrokeWidth(Math.min(LauncherUtils.dpToPx(4.0F), innerBounds.height() * 0.025F));
                progressPaint.setStrokeCap(Paint.Cap.ROUND);

                centerX = bodyBounds.centerX();
                centerY = bodyBounds.centerY();

                buildBatteryPath(centerX, bodyBounds.height() * 0.4F, centerY);

                contentBounds.left = innerBounds.left;
                contentBounds.top = innerBounds.top;
                contentBounds.right = innerBounds.right;
                contentBounds.bottom = innerBounds.bottom;

                // Type unit 2 is COMPLEX_UNIT_SP, so each text size is the smaller of a fraction
                // of minSize and a fixed scaled-pixel cap (29sp for the percent and 18sp for the
                // status here).
                float percentSize = Math.min(minSize * 0.28F, TypedValue.applyDimension(2, 29.0F, getResources().getDisplayMetrics()));
                percentPaint.setTextSize(percentSize);
                percentPaint.setTextAlign(Paint.Align.CENTER);
                float statusSize = Math.min(minSize * 0.15F, TypedValue.applyDimension(2, 18.0F, getResources().getDisplayMetrics()));
                statusPaint.setTextSize(statusSize);
                statusPaint.setTextAlign(Paint.Align.CENTER);
                textX = contentBounds.centerX();
                statusY = contentBounds.bottom;
                textY = com.google.android.gms.internal.ads.c_2.d(statusPaint, 1.25F, statusY);
                break;
            }
            case 8: {

                // EXPANDED: the caption pill at the top left is 2 × capSize by capSize with
                // capSize capped at 50dp; capSize is then replaced by a larger cap of 100dp for
                // the square glyph box at the top right.
                Log.d("Morgan", "EXPANDED");

                contentBounds.left = innerBounds.left;
                contentBounds.top = innerBounds.top;
                contentBounds.right = innerBounds.right;
                contentBounds.bottom = innerBounds.bottom;

                float percentSize = Math.min(minSize * 0.25F, TypedValue.applyDimension(2, 32.0F, getResources().getDisplayMetrics()));
                percentPaint.setTextSize(percentSize);
                percentPaint.setTextAlign(Paint.Align.LEFT);
                textX = contentBounds.left;
                float statusSize = Math.min(minSize * 0.15F, TypedValue.applyDimension(2, 18.0F, getResources().getDisplayMetrics()));
                statusPaint.setTextSize(statusSize);
                statusPaint.setTextAlign(Paint.Align.LEFT);
                statusY = contentBounds.bottom;
                textY = com.google.android.gms.internal.ads.c_2.d(statusPaint, 1.3F, statusY);
                capSize = Math.min(minSize * 0.35F, LauncherUtils.dpToPx(50.0F));

                terminalBounds.left = innerBounds.left;
                terminalBounds.top = innerBounds.top;
                terminalBounds.right = innerBounds.left + 2.0F * capSize;
                terminalBounds.bottom = innerBounds.top + capSize;
                // iconBounds copies the pill so that drawPillCard fills the same area it centers
                // the caption in.
                iconBounds.set(terminalBounds);

                float captionSize = Math.min(minSize * 0.11F, TypedValue.applyDimension(2, 14.0F, getResources().getDisplayMetrics()));
                captionPaint.setTextSize(captionSize);
                captionPaint.setTextAlign(Paint.Align.CENTER);
                percentX = terminalBounds.centerX();
                captionY = LayoutFormat.baselineY(captionPaint, captionPaint.ascent(), 2.0F, terminalBounds.centerY());
                capSize = Math.min(minSize * 0.55F, LauncherUtils.dpToPx(100.0F));
                bodyBounds.right = innerBounds.right;
                bodyBounds.left = innerBounds.right - capSize;
                bodyBounds.top = innerBounds.top;
                bodyBounds.bottom = innerBounds.top + capSize;
                PathDrawUtils.setStrokeWidthByHeight(bodyBounds, 0.05F, outlinePaint);
                PathDrawUtils.setStrokeWidthByHeight(bodyBounds, 0.05F, progressPaint);
                // This branch does not update centerX and centerY; the glyph center goes straight
                // to buildBatteryPath.
                buildBatteryPath(bodyBounds.centerX(), bodyBounds.height() * 0.4F, bodyBounds.centerY());
                break;
            }
            case 1: {

                Log.d("Morgan", "STRIP");

                // STRIP: a square glyph box with side 0.7 × minSize at the left, vertically
                // centered, with the text area taking the rest of the width to its right.
                capSize = minSize * 0.35F;

                bodyBounds.left = innerBounds.left;
                bodyBounds.top = innerBounds.centerY() - capSize;
                bodyBounds.right = innerBounds.left + 2.0F * capSize;
                bodyBounds.bottom = innerBounds.centerY() + capSize;

                PathDrawUtils.setStrokeWidthByHeight(bodyBounds, 0.05F, outlinePaint);
                PathDrawUtils.setStrokeWidthByHeight(bodyBounds, 0.05F, progressPaint);

                centerX = bodyBounds.centerX();
                centerY = bodyBounds.centerY();

                buildBatteryPath(centerX, bodyBounds.height() * 0.4F, centerY);

                contentBounds.left = bodyBounds.right;
                contentBounds.top = innerBounds.top;
                contentBounds.right = innerBounds.right;
                contentBounds.bottom = innerBounds.bottom;

                float statusSize = Math.min(minSize * 0.275F, TypedValue.applyDimension(2, 18.0F, getResources().getDisplayMetrics()));

                statusPaint.setTextSize(statusSize);
                // The status is aligned right against the inner right edge.
                statusPaint.setTextAlign(Paint.Align.RIGHT);
                textX = contentBounds.right;
                textY = LayoutFormat.baselineY(statusPaint, statusPaint.ascent(), 2.0F, contentBounds.centerY());
                // Only this branch refreshes labelText, cut with an ellipsis to 95% of the text
                // area width; drawCompact draws labelText, not statusText.
                labelText = (String) TextUtils.ellipsize(statusText, statusPaint, contentBounds.width() * 0.95F, TextUtils.TruncateAt.END);

                break;
            }
            case 2: {

                Log.d("Morgan", "LONG_STRIP");

                // LONG_STRIP: one glyph at the left and a mirrored one at the right, each in a 2 ×
                // capSize square, vertically centered.
                capSize = minSize * 0.35F;

                bodyBounds.left = innerBounds.left;
                bodyBounds.top = innerBounds.centerY() - capSize;
                bodyBounds.right = innerBounds.left + 2.0F * capSize;
                bodyBounds.bottom = innerBounds.centerY() + capSize;

                PathDrawUtils.setStrokeWidthByHeight(bodyBounds, 0.05F, outlinePaint);
                PathDrawUtils.setStrokeWidthByHeight(bodyBounds, 0.05F, progressPaint);

                centerX = bodyBounds.centerX();
                centerY = bodyBounds.centerY();

                buildBatteryPath(centerX, bodyBounds.height() * 0.4F, centerY);

                terminalBounds.right = innerBounds.right;
                terminalBounds.left = innerBounds.right - 2.0F * capSize;
                terminalBounds.top = innerBounds.centerY() - capSize;
                terminalBounds.bottom = innerBounds.centerY() + capSize;

                centerX = terminalBounds.centerX();
                centerY = terminalBounds.centerY();

                // mirrored icon on the right side
                float secondRadius = terminalBounds.height() * 0.35F;
                // Every x offset has its sign flipped compared with buildBatteryPath, so this
                // route starts at the right and its progress grows leftward; the radius here is
                // 0.35 × height against 0.4 for the left glyph.
                float secondCenterX = centerX;
                float secondCenterY = centerY;

                secondOutlinePath.reset();
                secondOutlinePath.moveTo(secondCenterX + secondRadius * 1.1F, secondCenterY);
                secondOutlinePath.lineTo(secondCenterX + secondRadius * 0.7F, secondCenterY);
                secondOutlinePath.lineTo(secondCenterX + secondRadius * 0.25F, secondCenterY - secondRadius);
                secondOutlinePath.quadTo(secondCenterX + secondRadius * 0.15F, secondCenterY - secondRadius * 1.1F, secondCenterX + secondRadius * 0.15F, secondCenterY - secondRadius);
                secondOutlinePath.lineTo(secondCenterX - secondRadius * 0.15F, secondCenterY + secondRadius);
                secondOutlinePath.quadTo(secondCenterX - secondRadius * 0.15F, secondCenterY + secondRadius * 1.1F, secondCenterX - secondRadius * 0.25F, secondCenterY + secondRadius);
                secondOutlinePath.lineTo(secondCenterX - secondRadius * 0.7F, secondCenterY);
                secondOutlinePath.lineTo(secondCenterX - secondRadius * 1.1F, secondCenterY);

                // Same level steps as buildBatteryPath; a level above 100 matches no step and
                // secondLevelPath keeps its old route.
                if (batteryLevel < 25) {

                    secondLevelPath.reset();
                    secondLevelPath.moveTo(secondCenterX + secondRadius * 1.1F, secondCenterY);
                    secondLevelPath.lineTo(secondCenterX + secondRadius * 0.7F, secondCenterY);
                    secondLevelPath.lineTo(secondCenterX + secondRadius * 0.5F, secondCenterY - secondRadius * 0.5F);

                } else if (batteryLevel < 50) {

                    secondLevelPath.reset();
                    secondLevelPath.moveTo(secondCenterX + secondRadius * 1.1F, secondCenterY);
                    secondLevelPath.lineTo(secondCenterX + secondRadius * 0.7F, secondCenterY);
                    secondLevelPath.lineTo(secondCenterX + secondRadius * 0.25F, secondCenterY - secondRadius);
                    secondLevelPath.quadTo(secondCenterX + secondRadius * 0.15F, secondCenterY - secondRadius * 1.1F, secondCenterX + secondRadius * 0.15F, secondCenterY - secondRadius);
                    secondLevelPath.lineTo(secondCenterX - secondRadius * 0.02F, secondCenterY);

                } else if (batteryLevel < 75) {

                    secondLevelPath.reset();
                    secondLevelPath.moveTo(secondCenterX + secondRadius * 1.1F, secondCenterY);
                    secondLevelPath.lineTo(secondCenterX + secondRadius * 0.7F, secondCenterY);
                    secondLevelPath.lineTo(secondCenterX + secondRadius * 0.25F, secondCenterY - secondRadius);
                    secondLevelPath.quadTo(secondCenterX + secondRadius * 0.15F, secondCenterY - secondRadius * 1.1F, secondCenterX + secondRadius * 0.15F, secondCenterY - secondRadius);
                    secondLevelPath.lineTo(secondCenterX - secondRadius * 0.15F, secondCenterY + secondRadius);
                    secondLevelPath.quadTo(secondCenterX - secondRadius * 0.15F, secondCenterY + secondRadius * 1.1F, secondCenterX - secondRadius * 0.25F, secondCenterY + secondRadius);
                    DrawHelper.lineToScaledOffset(secondRadius, 0.5F, secondCenterY, secondLevelPath, secondCenterX - secondRadius * 0.48F);

                } else if (batteryLevel <= 100) {

                    secondLevelPath.reset();
                    secondLevelPath.moveTo(secondCenterX + secondRadius * 1.1F, secondCenterY);
                    secondLevelPath.lineTo(secondCenterX + secondRadius * 0.7F, secondCenterY);
                    secondLevelPath.lineTo(secondCenterX + secondRadius * 0.25F, secondCenterY - secondRadius);
                    secondLevelPath.quadTo(secondCenterX + secondRadius * 0.15F, secondCenterY - secondRadius * 1.1F, secondCenterX + secondRadius * 0.15F, secondCenterY - secondRadius);
                    secondLevelPath.lineTo(secondCenterX - secondRadius * 0.15F, secondCenterY + secondRadius);
                    secondLevelPath.quadTo(secondCenterX - secondRadius * 0.15F, secondCenterY + secondRadius * 1.1F, secondCenterX - secondRadius * 0.25F, secondCenterY + secondRadius);
                    secondLevelPath.lineTo(secondCenterX - secondRadius * 0.7F, secondCenterY);
                    secondLevelPath.lineTo(secondCenterX - secondRadius * 1.1F, secondCenterY);
                }

                contentBounds.left = innerBounds.left;
                contentBounds.top = innerBounds.top;
                contentBounds.right = innerBounds.right;
                contentBounds.bottom = innerBounds.bottom;

                // The central rectangle is 6 × capSize wide and 2 × capSize tall; with minSize 100
                // that is 225 by 75, centered in the content.
                capSize = minSize * 0.375F;

                iconBounds.set(contentBounds.centerX() - capSize * 3.0F, contentBounds.centerY() - capSize, contentBounds.centerX() + capSize * 3.0F, contentBounds.centerY() + capSize);

                float statusSize = Math.min(minSize * 0.275F, TypedValue.applyDimension(2, 18.0F, getResources().getDisplayMetrics()));

                statusPaint.setTextSize(statusSize);
                statusPaint.setTextAlign(Paint.Align.CENTER);
                textX = contentBounds.centerX();
                textY = LayoutFormat.baselineY(statusPaint, statusPaint.ascent(), 2.0F, contentBounds.centerY());
                break;

            }
            case 3: {

                // SMALL_CARD: only the percent text is set up, drawn along the upward fillPath at
                // textX.
                Log.d("Morgan", "SMALL_CARD");
                contentBounds.left = innerBounds.left;
                contentBounds.top = innerBounds.top;
                contentBounds.right = innerBounds.right;
                contentBounds.bottom = innerBounds.bottom;

                float percentSize = Math.min(minSize * 0.25F, TypedValue.applyDimension(2, 15.0F, getResources().getDisplayMetrics()));

                percentPaint.setTextSize(percentSize);
                percentPaint.setTextAlign(Paint.Align.CENTER);
                // fillPath runs from the content bottom to its top, and drawTextOnPath follows the
                // path direction, so the text reads bottom to top.
                textX = LayoutFormat.baselineY(percentPaint, percentPaint.ascent(), 2.0F, contentBounds.centerX());
                fillPath.reset();
                fillPath.moveTo(textX, contentBounds.bottom);
                fillPath.lineTo(textX, contentBounds.top);

                break;
            }
            case 4: {

                // MEDIUM_CARD: same layout as EXPANDED with smaller caps (22sp and 17sp text, 40dp
                // boxes); here the glyph box is capSize on each side rather than a larger second
                // size.
                Log.d("Morgan", "MEDIUM_CARD");

                contentBounds.left = innerBounds.left;
                contentBounds.top = innerBounds.top;
                contentBounds.right = innerBounds.right;
                contentBounds.bottom = innerBounds.bottom;

                float percentSize = Math.min(minSize * 0.25F, TypedValue.applyDimension(2, 22.0F, getResources().getDisplayMetrics()));
                percentPaint.setTextSize(percentSize);
                percentPaint.setTextAlign(Paint.Align.LEFT);
                textX = contentBounds.left;
                float statusSize = Math.min(minSize * 0.2F, TypedValue.applyDimension(2, 17.0F, getResources().getDisplayMetrics()));
                statusPaint.setTextSize(statusSize);
                statusPaint.setTextAlign(Paint.Align.LEFT);
                statusY = contentBounds.bottom;
                // The percent baseline sits one status text size above the status baseline at the
                // content bottom; with a status size of 17 and a bottom at 140 it lands at 123.
                textY = statusY - statusPaint.getTextSize();
                capSize = Math.min(minSize * 0.3F, LauncherUtils.dpToPx(40.0F));
                terminalBounds.left = innerBounds.left;
                terminalBounds.top = innerBounds.top;
                terminalBounds.right = innerBounds.left + 2.0F * capSize;
                terminalBounds.bottom = innerBounds.top + capSize;
                iconBounds.set(terminalBounds);
                float captionSize = Math.min(minSize * 0.11F, TypedValue.applyDimension(2, 14.0F, getResources().getDisplayMetrics()));
                captionPaint.setTextSize(captionSize);
                captionPaint.setTextAlign(Paint.Align.CENTER);
                percentX = terminalBounds.centerX();
                captionY = LayoutFormat.baselineY(captionPaint, captionPaint.ascent(), 2.0F, terminalBounds.centerY());
                capSize = Math.min(minSize * 0.3F, LauncherUtils.dpToPx(40.0F));
                bodyBounds.right = innerBounds.right;
                bodyBounds.left = innerBounds.right - capSize;
                bodyBounds.top = innerBounds.top;
                bodyBounds.bottom = innerBounds.top + capSize;
                PathDrawUtils.setStrokeWidthByHeight(bodyBounds, 0.05F, outlinePaint);
                PathDrawUtils.setStrokeWidthByHeight(bodyBounds, 0.05F, progressPaint);
                buildBatteryPath(bodyBounds.centerX(), bodyBounds.height() * 0.4F, bodyBounds.centerY());
                break;
            }
            case 5: {

                // WIDE_CARD: a 2 × capSize glyph box (capSize capped at 45dp) vertically centered
                // against the right edge, with percent and status text at the left.
                Log.d("Morgan", "WIDE_CARD");
                capSize = Math.min(minSize * 0.3F, LauncherUtils.dpToPx(45.0F));
                bodyBounds.right = innerBounds.right;
                bodyBounds.left = innerBounds.right - capSize * 2.0F;
                bodyBounds.top = innerBounds.centerY() - capSize;
                bodyBounds.bottom = innerBounds.centerY() + capSize;
                PathDrawUtils.setStrokeWidthByHeight(bodyBounds, 0.05F, outlinePaint);
                PathDrawUtils.setStrokeWidthByHeight(bodyBounds, 0.05F, progressPaint);
                centerX = bodyBounds.centerX();
                centerY = bodyBounds.centerY();
                buildBatteryPath(centerX, bodyBounds.height() * 0.4F, centerY);
                contentBounds.left = innerBounds.left;
                contentBounds.top = innerBounds.top;
                contentBounds.right = innerBounds.right;
                contentBounds.bottom = innerBounds.bottom;
                float percentSize = Math.min(minSize * 0.28F, TypedValue.applyDimension(2, 25.0F, getResources().getDisplayMetrics()));
                percentPaint.setTextSize(percentSize);
                percentPaint.setTextAlign(Paint.Align.LEFT);
                float statusSize = Math.min(minSize * 0.2F, TypedValue.applyDimension(2, 18.0F, getResources().getDisplayMetrics()));
                statusPaint.setTextSize(statusSize);
                statusPaint.setTextAlign(Paint.Align.LEFT);
                // This branch sets percentX, not textX, and drawStripLabels draws at percentX.
                percentX = contentBounds.left;
                // The two baselines are placed around the content's vertical center, each using
                // the other text's paint, so the two lines stack about the middle.
                float percentBase = com.google.android.gms.internal.ads.c_2.d(statusPaint, 0.5F, contentBounds.centerY());
                textY = LayoutFormat.baselineY(percentPaint, percentPaint.ascent(), 2.0F, percentBase);
                float statusBase = com.google.android.gms.internal.ads.c_2.C(percentPaint, 0.5F, contentBounds.centerY());
                statusY = LayoutFormat.baselineY(statusPaint, statusPaint.ascent(), 2.0F, statusBase);
                break;
            }
            case 6: {

                // VERTICAL: a box capped at 20dp on each side of center, placed 0.1 × minSize
                // below the top.
                Log.d("Morgan", "VERTICAL");
                capSize = Math.min(minSize * 0.325F, LauncherUtils.dpToPx(20.0F));
                bodyBounds.left = innerBounds.centerX() - capSize;
                bodyBounds.right = innerBounds.centerX() + capSize;
                bodyBounds.top = innerBounds.top + minSize * 0.1F;
                bodyBounds.bottom = innerBounds.top + minSize * 0.1F + 2.0F * capSize;
                PathDrawUtils.setStrokeWidthByHeight(bodyBounds, 0.05F, outlinePaint);
                PathDrawUtils.setStrokeWidthByHeight(bodyBounds, 0.05F, progressPaint);
                centerX = bodyBounds.centerX();
                centerY = bodyBounds.centerY();
                buildBatteryPath(centerX, bodyBounds.height() * 0.4F, centerY);
                contentBounds.left = innerBounds.left;
                contentBounds.top = innerBounds.top;
                contentBounds.right = innerBounds.right;
                contentBounds.bottom = innerBounds.bottom;
                float percentSize = Math.min(minSize * 0.275F, TypedValue.applyDimension(2, 15.0F, getResources().getDisplayMetrics()));
                percentPaint.setTextSize(percentSize);
                percentPaint.setTextAlign(Paint.Align.CENTER);
                textX = com.google.android.gms.internal.ads.c_2.e(percentPaint, percentPaint.descent(), 2.0F, contentBounds.centerX());
                // arcPath is rebuilt across the full inner width near the content bottom and
                // serves as the baseline of drawCurvedLabel's text.
                arcPath.reset();
                DrawHelper.moveToScaledOffset(minSize, 0.1F, contentBounds.bottom, arcPath, innerBounds.left);
                DrawHelper.lineToScaledY(minSize, 0.1F, contentBounds.bottom, arcPath, innerBounds.right);
                break;
            }

            // Categories without a branch leave all geometry from the previous layout unchanged.
            default:
            break;
        }
    }

    /**
     * Uses the outline, level route and arcPath built by updateLayout; the level route is drawn
     * after the outline so that the progress stroke lies on top.
     */
    @Override
    public void drawCurvedLabel(Canvas canvas) {

        canvas.drawPath(outlinePath, outlinePaint);
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawPath(canvas, levelPath, progressPaint);
        // This layout adds a space before the percent sign; the other layouts append "%" directly.
        String curvedText = LayoutFormat.appendIntAndString(batteryLevel, " %", builder);
        canvas.drawTextOnPath(curvedText, arcPath, 0.0F, 0, percentPaint);
    }

    /**
     * The pill's corner radius equals the full pill height, more than half its height, so both
     * short ends come out fully round.
     */
    @Override
    public void drawPillCard(Canvas canvas) {

        canvas.drawRoundRect(iconBounds, terminalBounds.height(), terminalBounds.height(), backgroundPaint);
        canvas.drawText(LayoutFormat.appendIntAndString(batteryLevel, "%", new StringBuilder()), textX, textY, percentPaint);
        canvas.drawText(statusText, textX, statusY, statusPaint);
        // The caption is centered on the pill at percentX, captionY, both set from terminalBounds
        // in the EXPANDED and MEDIUM_CARD branches.
        canvas.drawText("BATTERY", percentX, captionY, captionPaint);
        canvas.drawPath(outlinePath, outlinePaint);
        canvas.drawPath(levelPath, progressPaint);
    }

    /**
     * Draws the RICH layout: the glyph, then the percent at textY and the status at statusY, both
     * centered on textX.
     */
    @Override
    public void drawCompactPercent(Canvas canvas) {

        canvas.drawPath(outlinePath, outlinePaint);
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawPath(canvas, levelPath, progressPaint);
        String batteryText = LayoutFormat.appendIntAndString(batteryLevel, "%", builder);
        canvas.drawText(batteryText, textX, textY, percentPaint);
        canvas.drawText(statusText, textX, statusY, statusPaint);
    }

    /**
     * Draws the STRIP layout, using the ellipsized labelText so long status text stays within the
     * text area.
     */
    @Override
    public void drawCompact(Canvas canvas) {

        canvas.drawPath(outlinePath, outlinePaint);
        canvas.drawPath(levelPath, progressPaint);
        canvas.drawText(labelText, textX, textY, statusPaint);
    }

    /**
     * Draws the TINY layout: only the glyph, with no text.
     */
    @Override
    public void drawOutlineOnly(Canvas canvas) {

        canvas.drawPath(outlinePath, outlinePaint);
        canvas.drawPath(levelPath, progressPaint);
    }

    /**
     * Draws the LONG_STRIP layout: both glyphs first, then the central rounded rectangle over any
     * overlap, then the percent in statusPaint, the paint that branch sized and centered.
     */
    @Override
    public void drawTallCard(Canvas canvas) {

        canvas.drawPath(outlinePath, outlinePaint);
        canvas.drawPath(levelPath, progressPaint);
        canvas.drawPath(secondOutlinePath, outlinePaint);
        canvas.drawPath(secondLevelPath, progressPaint);
        canvas.drawRoundRect(iconBounds, cornerRadius * 0.75F, cornerRadius * 0.75F, backgroundPaint);
        String batteryText = LayoutFormat.appendIntAndString(batteryLevel, "%", new StringBuilder());
        canvas.drawText(batteryText, textX, textY, statusPaint);
    }

    /**
     * Draws exactly the same pill, text and glyph as drawPillCard, reading the same fields.
     */
    @Override
    public void drawPillCardAlt(Canvas canvas) {

        canvas.drawRoundRect(iconBounds, terminalBounds.height(), terminalBounds.height(), backgroundPaint);
        canvas.drawText(LayoutFormat.appendIntAndString(batteryLevel, "%", new StringBuilder()), textX, textY, percentPaint);
        canvas.drawText(statusText, textX, statusY, statusPaint);
        canvas.drawText("BATTERY", percentX, captionY, captionPaint);

        canvas.drawPath(outlinePath, outlinePaint);
        canvas.drawPath(levelPath, progressPaint);
    }

    /**
     * Draws the WIDE_CARD layout; both lines start at percentX and sit on the textY and statusY
     * baselines placed around the center.
     */
    @Override
    public void drawStripLabels(Canvas canvas) {

        canvas.drawPath(outlinePath, outlinePaint);
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawPath(canvas, levelPath, progressPaint);
        String batteryText = LayoutFormat.appendIntAndString(batteryLevel, "%", builder);
        canvas.drawText(batteryText, percentX, textY, percentPaint);
        canvas.drawText(statusText, percentX, statusY, statusPaint);
    }

    /**
     * The clip is applied between save and restore so that it covers only the fill and the arc and
     * does not reach later drawing.
     */
    @Override
    public void drawCircularLabel(Canvas canvas) {

        canvas.drawTextOnPath(LayoutFormat.appendIntAndString(batteryLevel, "%", new StringBuilder()), textPath, 0.0F, 0.0F, percentPaint);
        canvas.drawTextOnPath(statusText, textPath, 0.0F, 0.0F, titlePaint);
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(fillPath, backgroundPaint);
        canvas.drawPath(arcPath, progressPaint);
        canvas.restore();
    }

    /**
     * Draws the SMALL_CARD layout: the percent follows fillPath upward.
     */
    @Override
    public void drawPercentOnPath(Canvas canvas) {

        canvas.drawTextOnPath(LayoutFormat.appendIntAndString(batteryLevel, "%", new StringBuilder()), fillPath, 0.0F, 0.0F, percentPaint);
    }

    /**
     * Returns a new style descriptor on each call, with a fixed id and color description and the
     * other values copied from the base class fields.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.id = "ID_BACKGROUND_COLOR";
        style.title = styleTitle;
        style.value = styleValue;
        style.desc = styleDesc;
        style.color = styleColor;
        style.colorDesc = "666666";
        style.dropdownJsonTitle = styleDropdownJsonTitle;
        return style;
    }

    /**
     * Reads the level and the charging flag from the shared WidgetState. Layout is rebuilt because
     * the level routes and the ellipsized label depend on both values; a repaint is requested only
     * while attached, but the fields are updated either way.
     */
    @Override
    public void onBatteryChanged() {
        int ordinal = com.bumptech.glide.WidgetState.batteryLevel;
        boolean status = com.bumptech.glide.WidgetState.isCharging;
        StringBuilder text;
        batteryLevel = ordinal;
        if (status)
            text = new StringBuilder().append("Charging");
        else
            text = new StringBuilder().append("Discharging");
        statusText = text.toString();
        updateLayout();
        if (attached) {
            invalidate();
        }
    }

    /**
     * A live widget registers with BatteryReceiver and at once reads the current state, so the
     * first frame shows real values without waiting for a change; a preview keeps its fixed 55%
     * and "Discharging".
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isPreview) {
            attached = true;
            BatteryReceiver.watch(this);
            int n = com.bumptech.glide.WidgetState.batteryLevel;
            boolean charging = com.bumptech.glide.WidgetState.isCharging;
            StringBuilder stringBuilder;
            batteryLevel = n;
            if (charging) {
                stringBuilder = new StringBuilder().append("Charging");
            } else {
                stringBuilder = new StringBuilder().append("Discharging");

            }
            statusText = stringBuilder.toString();
            updateLayout();
            invalidate();
        }
    }

    /**
     * Cleared before the base class runs, so an onBatteryChanged after this point updates fields
     * but requests no repaint.
     */
    @Override
    public void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Order decides stacking: background, then border, then the layout for the current
     * sizeCategory, then the foreground on top.
     */
    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawLayout(canvas, sizeCategory);
        drawForeground(canvas);
    }

    /**
     * Always returns false outside edit mode, so the event is not consumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // In edit mode the base class handles the event so the widget can be dragged.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }

        switch (motionEvent.getAction()) {
            // The down point is kept for the tap test on release.
            case MotionEvent.ACTION_DOWN: {
                touchDownX = motionEvent.getX();
                touchDownY = motionEvent.getY();
                break;
            }
            // The power usage screen opens only for a tap that began
            // strictly inside bounds; the up point enters only the tap distance test.
            case MotionEvent.ACTION_UP: {
                float touchUpX = motionEvent.getX();
                float touchUpY = motionEvent.getY();
                // The down point has to lie strictly inside bounds, so a press exactly on an edge,
                // such as touchDownX equal to bounds.left, opens nothing.
                if (LauncherUtils.isTapGesture(touchDownX, touchUpX, touchDownY, touchUpY, false, false)
                        && touchDownX > bounds.left
                        && touchDownX < bounds.right
                        && touchDownY > bounds.top
                        && touchDownY < bounds.bottom) {
                    LauncherUtils.openPowerUsage(hostContext);
                }
                break;
            }
        }

        return false;
    }
}
