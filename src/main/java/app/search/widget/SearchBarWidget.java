/*
 * Draws a resizable home-screen search widget made of stroked arc markers and up to three round
 * buttons, and turns taps on it into package launches. initialize allocates every paint, rect,
 * path and icon, sets ready, then runs layoutIcons. layoutIcons also runs from onResize and reset;
 * it derives contentBounds and unitSize from the base bounds, zeroes the rects, and fills the
 * geometry for one of nine cases chosen by SizeClassifier. The draw overrides only read that
 * shared geometry, and onDraw passes layoutStyle to the base drawLayoutStyle. onTouch hit-tests
 * the ACTION_DOWN point against the same rects, so drawing and tapping stay in step.
 */
package app.search.widget;

import app.util.CompatUtils;
import app.icon2.PathDrawUtils;
import app.battery.ViewUtils2;
import app.model2.HomeItem;
import app.launcher.core.LauncherUtils;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import app.badge.DrawHelper;
import sizing.SizeClassifier;
import com.alvaria.nillauncher.Launcher;
import widget.BaseWidget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * Search widget with arc elements and shortcut buttons, laid out per widget size.
 */
public final class SearchBarWidget extends BaseWidget {

    // ── Geometry rects ────────────────────────────────────────────────────
    public RectF contentBounds;   // after inset
    /**
     * Area the arc markers are spread across: all of contentBounds, its left half, its top half or
     * a top strip, depending on the case. It stays zero when no case matches. drawFourIconLayout
     * also fills it as a rounded backing.
     */
    public RectF workBounds;      // arc area (computed per size)
    /**
     * Tap and draw rects for the three buttons. layoutIcons zeroes all three before each case, so
     * a case that never sets one leaves an empty rect. onTouch uses strict comparisons on both
     * sides, so an empty rect can never match a touch.
     */
    public RectF mainButtonBounds;
    public RectF secondButtonBounds;
    public RectF thirdButtonBounds;

    // ── Paints ────────────────────────────────────────────────────────────
    public Paint arcPaintA;   // stroke arcs
    /**
     * arcPaintB strokes the circle at circleX1 and also arcPathC. arcPaintC strokes the circle at
     * circleX2. arcPaintD strokes arcPathB. Each case resets stroke width and color on every paint
     * it uses.
     */
    public Paint arcPaintB;
    public Paint arcPaintC;
    public Paint arcPaintD;
    public Paint fillPaintA;  // main button fill
    public Paint fillPaintB;  // side buttons fill

    // ── Icons ─────────────────────────────────────────────────────────────
    public Drawable mainIcon;
    public Drawable secondIcon;
    public Drawable thirdIcon;

    // ── Arc Paths ──────────────────────────────────────────────────────────
    public Path arcPathA;
    public Path arcPathB;
    public Path arcPathC;

    /**
     * Pointer position recorded on ACTION_DOWN. The hit test on ACTION_UP uses these values, not
     * the up position.
     */
    public float touchX, touchY;
    /**
     * Derived from the bounds size each time layoutIcons runs. It is classified to pick the layout
     * case, and onDraw passes it to the base drawing.
     */
    public int   layoutStyle;

    /**
     * Four hex color strings without a leading '#'. Each color call pairs one entry with a
     * StringBuilder that already holds '#'. Index 1 is used most often for arcPaintA.
     */
    public String[] BRAND_COLORS;

    // Per-size computed layout values
    public float circleX1, circleX2, circleY, circleRadius;
    /**
     * Smaller side of contentBounds. Every size, radius and stroke width is a fraction of it, so
     * the layout scales with the shorter dimension.
     */
    public float unitSize;
    /**
     * Scratch value. Within a case it is overwritten once per marker, so after layout it holds the
     * x of the last marker placed, not a single center.
     */
    public float arcCenterX;
    /**
     * Horizontal centers of the second and third buttons. Their icons are positioned vertically on
     * mainCenterY, not on their own rect centers.
     */
    public float secondCenterX, thirdCenterX;
    /**
     * mainIconRadius is the radius of the filled button circles in the draw methods. The icons
     * themselves use smaller fractions of it.
     */
    public float mainCenterX, mainCenterY, mainIconRadius;

    // =====================================================================
    public SearchBarWidget(Context context, int appWidgetId) {
        // Only forwards to the base. All paints, rects and paths stay null until initialize runs.
        super(context, appWidgetId);
    }

    // ── Public API ────────────────────────────────────────────────────────

    @Override
    public final void initialize(HomeItem item) {
        // Binds the item and its WidgetData to the base, fixes the span at 1x1 and clears state
        // before any local objects are created.
        super.bindItem(item);
        super.applyWidgetData((WidgetData) item.content);
        super.initContent();
        super.setSpan(1, 1);
        super.clearState();
        // Registers itself as touch listener only when the base flag says none is set yet, so a
        // second initialize does not re-register.
        if (!listenerSet)
            super.setOnTouchListener(this);

        // Every initialize allocates fresh paints, rects and paths, replacing anything from an
        // earlier bind.
        arcPaintA = PathDrawUtils.createPaint(1, 1);
        arcPaintB = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaintC = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaintD = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaintA = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaintB = new Paint(Paint.ANTI_ALIAS_FLAG);

        contentBounds = new RectF();
        workBounds = new RectF();

        mainButtonBounds = new RectF();
        secondButtonBounds = new RectF();
        thirdButtonBounds = new RectF();

        arcPathA = new Path();
        arcPathB = new Path();
        arcPathC = new Path();

        // The three icons come from fixed numeric resource ids, resolved with the current theme.
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        mainIcon = resources.getDrawable(2131165818, theme);
        secondIcon = context.getResources().getDrawable(2131165473, context.getTheme());
        thirdIcon = context.getResources().getDrawable(2131165805, context.getTheme());

        BRAND_COLORS = new String[]{"2ca958", "5679f1", "e84c3f", "f7c034"};

        // ready must be set before layoutIcons, because layoutIcons returns at once while ready is
        // false.
        ready = true;
        layoutIcons();
    }

    /**
     * Applies the new span and tile size to the base first, so layoutIcons reads the updated
     * bounds. It then recomputes geometry before refreshLayout runs, so the refresh sees the new
     * rects.
     */
    @Override
    public final void onResize(int spanX, int spanY, int tileSizePx, int paddingPx) {
        super.applySize(spanX, spanY, tileSizePx, paddingPx);
        layoutIcons();
        super.refreshLayout();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), tileSizePx, ", y:", paddingPx, "WIDGET_RESIZE");
    }

    /**
     * Clears base state, drops the cachedBitmap reference and recomputes geometry. invalidate then
     * asks the view to redraw with the new values.
     */
    @Override
    public final void reset() {
        super.clearState();
        cachedBitmap = null;
        layoutIcons();
        invalidate();
    }

    // =====================================================================
    // Section 1 — Layout computation per size
    // =====================================================================

    public final void layoutIcons() {
        // Guards calls that arrive before initialize, such as an early resize, when the rects and
        // paints are still null.
        if (!ready) return;

        RectF b = bounds;

        // The style code is computed from the bounds width and height and later mapped to a layout
        // case.
        layoutStyle = com.bumptech.glide.c_2.g(b.width(), b.height());

        // contentBounds is the base bounds shrunk by inset on every side. For example, bounds 0,0
        // to 400,200 with inset 10 give 10,10 to 390,190, a 380 by 180 area, so unitSize is 180.
        contentBounds.left = b.left + inset;
        contentBounds.top = b.top + inset;
        contentBounds.right = (b.left + b.width()) - inset;
        contentBounds.bottom = (b.top + b.height()) - inset;
        unitSize = Math.min(contentBounds.width(), contentBounds.height());

        // Runs after contentBounds and unitSize are set and before the rects are zeroed, so the
        // per-case code below always starts from empty rects.
        updateLayout();

        // Reset all button bounds to zero (only the active ones get set below)
        workBounds.set(0f, 0f, 0f, 0f);
        secondButtonBounds.set(0f, 0f, 0f, 0f);
        thirdButtonBounds.set(0f, 0f, 0f, 0f);
        mainButtonBounds.set(0f, 0f, 0f, 0f);

        // Cases 0 to 8 each set a different subset of the fields. Any other value matches only
        // default, which leaves everything zeroed.
        switch (SizeClassifier.classify(layoutStyle)) {
            // Single centered marker over all of contentBounds. With unitSize 180, the radius is
            // 27 and the stroke is 10.8.
            case 0: {
                workBounds.left = contentBounds.left;
                workBounds.top = contentBounds.top;
                workBounds.right = contentBounds.right;
                workBounds.bottom = contentBounds.bottom;
                circleY = ViewUtils2.subtractHeightScaled(workBounds, 0.04f, workBounds.centerY());
                this.circleRadius = unitSize * 0.15f;
                float arcBY = ViewUtils2.heightScaledPlus(workBounds, 0.04f, workBounds.centerY());
                arcPaintA.setStyle(Paint.Style.STROKE);
                arcPaintA.setStrokeWidth(unitSize * 0.06f);
                PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[2], arcPaintA);
                arcPathA.reset();
                this.arcCenterX = workBounds.centerX();
                // Android arc angles start at 3 o'clock and grow clockwise. Starting at 90 and
                // sweeping 270 runs from bottom through left and top to right, leaving the
                // lower-right quarter open. The second arc, from 0 to 90 on a circle centered at
                // arcBY slightly lower, fills that quarter.
                arcPathA.addArc(arcCenterX - circleRadius, circleY - circleRadius, arcCenterX + circleRadius, circleY + circleRadius, 90f, 270f);
                arcPathA.addArc(arcCenterX - circleRadius, arcBY - circleRadius, arcCenterX + circleRadius, arcBY + circleRadius, 0f, 90f);
                break;
            }
            // Marker in the left half, with one main button near the right edge. The marker center
            // sits two radii in from the left, so with unitSize 180 the radius is 45 and
            // arcCenterX is workBounds.left plus 90.
            case 1: {
                workBounds.left = contentBounds.left;
                workBounds.top = contentBounds.top;
                workBounds.right = contentBounds.centerX();
                workBounds.bottom = contentBounds.bottom;
                circleY = ViewUtils2.subtractHeightScaled(workBounds, 0.04f, workBounds.centerY());
                float circleRadius22 = 0.25f * unitSize;
                this.circleRadius = circleRadius22;
                float arcBY = ViewUtils2.heightScaledPlus(workBounds, 0.04f, workBounds.centerY());
                arcPaintA.setStyle(Paint.Style.STROKE);
                arcPaintA.setStrokeWidth(unitSize * 0.08f);
                PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[1], arcPaintA);
                this.arcCenterX = workBounds.left + (2.0f * circleRadius22);
                arcPathA.reset();
                arcPathA.addArc(arcCenterX - circleRadius, circleY - circleRadius, arcCenterX + circleRadius, circleY + circleRadius, 90f, 270f);
                arcPathA.addArc(arcCenterX - circleRadius, arcBY - circleRadius, arcCenterX + circleRadius, arcBY + circleRadius, 0f, 90f);
                // From here circleRadius holds 0.35 times unitSize. The arcs already added to
                // arcPathA keep the 0.25 radius because they were built before this line.
                float btnR2 = unitSize * 0.35f;
                this.circleRadius = btnR2;
                // The button is 2 times btnR2 wide and ends btnR2 short of the right edge. With
                // unitSize 180, btnR2 is 63, so it spans right minus 189 to right minus 63 and
                // covers the full height of workBounds.
                mainButtonBounds.left = contentBounds.right - (3.0f * btnR2);
                mainButtonBounds.top = workBounds.top;
                mainButtonBounds.right = contentBounds.right - btnR2;
                mainButtonBounds.bottom = workBounds.bottom;
                fillPaintA.setStyle(Paint.Style.FILL);
                PaintUtils.setColor(new StringBuilder("#"), mainButtonColor, fillPaintA);
                this.mainCenterX = mainButtonBounds.centerX();
                this.mainCenterY = mainButtonBounds.centerY();
                // Half the icon side, so the icon is a square 2 times iconR2 wide, centered on the
                // button.
                float iconR2 = unitSize * 0.35f;
                this.mainIconRadius = iconR2;
                mainIcon.setBounds((int) (mainCenterX - iconR2), (int) (mainCenterY - iconR2), (int) (mainCenterX + iconR2), (int) (mainCenterY + iconR2));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconTag, mainIcon);
                break;
            }
            case 2: {
                layoutStateTwo();
                break;
            }
            // Same single marker as case 0, but the two circle centers are offset directly by 0.05
            // times unitSize above and below the middle. The radius is 0.153 times unitSize.
            case 3: {
                workBounds.left = contentBounds.left;
                workBounds.top = contentBounds.top;
                workBounds.right = contentBounds.right;
                workBounds.bottom = contentBounds.bottom;
                circleY = workBounds.centerY() - unitSize * 0.05f;
                this.circleRadius = 0.153f * unitSize;
                float arcBY = workBounds.centerY() + unitSize * 0.05f;
                arcPaintA.setStyle(Paint.Style.STROKE);
                arcPaintA.setStrokeWidth(unitSize * 0.06f);
                PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[1], arcPaintA);
                this.arcCenterX = workBounds.centerX();
                arcPathA.reset();
                arcPathA.addArc(arcCenterX - circleRadius, circleY - circleRadius, arcCenterX + circleRadius, circleY + circleRadius, 90f, 270f);
                arcPathA.addArc(arcCenterX - circleRadius, arcBY - circleRadius, arcCenterX + circleRadius, arcBY + circleRadius, 0f, 90f);
                break;
            }
            case 4: {
                layoutStateFour();
                break;
            }
            // Row of six markers across all of contentBounds, with no buttons. The row shares one
            // radius of 0.113 times unitSize and one stroke of 0.03 times unitSize.
            case 5: {
                workBounds.left = contentBounds.left;
                workBounds.top = contentBounds.top;
                workBounds.right = contentBounds.right;
                workBounds.bottom = contentBounds.bottom;
                circleY = workBounds.centerY() - unitSize * 0.04f;
                float universalR = 0.113f * unitSize;
                this.circleRadius = universalR;
                float strokeW5 = unitSize * 0.03f;
                float arcBY = workBounds.centerY() + unitSize * 0.04f;
                arcPaintA.setStyle(Paint.Style.STROKE);
                arcPaintA.setStrokeWidth(strokeW5);
                PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[1], arcPaintA);
                // Markers sit at fixed fractions of the work width: shapes at 0.16 and 0.595 go
                // into arcPathA, full circles at 0.305 and 0.45, an open arc at 0.75 and a
                // three-quarter arc at 0.835.
                this.arcCenterX = ViewUtils2.widthScaledOffset(workBounds, 0.16f, workBounds.left);
                arcPathA.reset();
                arcPathA.addArc(arcCenterX - universalR, circleY - universalR, arcCenterX + universalR, circleY + universalR, 90f, 270f);
                arcPathA.addArc(arcCenterX - universalR, arcBY - universalR, arcCenterX + universalR, arcBY + universalR, 0f, 90f);
                this.circleX1 = ViewUtils2.widthScaledOffset(workBounds, 0.305f, workBounds.left);
                arcPaintB.setStyle(Paint.Style.STROKE);
                arcPaintB.setStrokeWidth(strokeW5);
                PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[2], arcPaintB);
                this.circleX2 = ViewUtils2.widthScaledOffset(workBounds, 0.45f, workBounds.left);
                arcPaintC.setStyle(Paint.Style.STROKE);
                arcPaintC.setStrokeWidth(strokeW5);
                PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[3], arcPaintC);
                this.arcCenterX = ViewUtils2.widthScaledOffset(workBounds, 0.595f, workBounds.left);
                // Appends a second two-arc shape to arcPathA without resetting it, so one drawPath
                // call paints both shapes in arcPaintA's color.
                arcPathA.addArc(arcCenterX - universalR, circleY - universalR, arcCenterX + universalR, circleY + universalR, 90f, 270f);
                arcPathA.addArc(arcCenterX - universalR, arcBY - universalR, arcCenterX + universalR, arcBY + universalR, 0f, 90f);
                this.arcCenterX = ViewUtils2.widthScaledOffset(workBounds, 0.75f, workBounds.left);
                arcPaintD.setStyle(Paint.Style.STROKE);
                arcPaintD.setStrokeWidth(strokeW5);
                PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[0], arcPaintD);
                arcPathB.reset();
                DrawHelper.moveToScaledOffset(strokeW5, 0.45f, circleY - universalR, arcPathB, arcCenterX - universalR);
                // Passing false keeps the subpath open and joins the current point to the arc
                // start with a line. Starting at 180 and sweeping -90 runs counterclockwise from
                // the left point to the bottom point.
                arcPathB.arcTo(arcCenterX - universalR, circleY - universalR, arcCenterX + universalR, circleY + universalR, 180f, -90f, false);
                this.arcCenterX = ViewUtils2.widthScaledOffset(workBounds, 0.835f, workBounds.left);
                arcPathC.reset();
                // A three-quarter ring like the first arc of each shape, but with no lower partner
                // arc. It is drawn later with arcPaintB.
                arcPathC.addArc(arcCenterX - universalR, circleY - universalR, arcCenterX + universalR, circleY + universalR, 90f, 270f);
                break;
            }
            // Marker near the top and a full-width main button band at the bottom. With unitSize
            // 180, the radius is 36, circleY is top plus 72, the lower arc center is top plus 90
            // and the stroke is 12.
            case 6: {
                workBounds.left = contentBounds.left;
                workBounds.top = contentBounds.top;
                workBounds.right = contentBounds.right;
                workBounds.bottom = contentBounds.bottom;
                float right6 = 0.2f * unitSize;
                this.circleRadius = right6;
                this.circleY = this.workBounds.top + (2.0f * right6);
                float arcB6Y = this.circleY + (0.5f * right6);
                arcPaintA.setStyle(Paint.Style.STROKE);
                arcPaintA.setStrokeWidth(right6 / 3.0f);
                PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[3], arcPaintA);
                this.arcCenterX = this.workBounds.centerX();
                arcPathA.reset();
                arcPathA.addArc(arcCenterX - circleRadius, circleY - circleRadius, arcCenterX + circleRadius, circleY + circleRadius, 90f, 270f);
                arcPathA.addArc(arcCenterX - circleRadius, arcB6Y - circleRadius, arcCenterX + circleRadius, arcB6Y + circleRadius, 0f, 90f);
                // mainIconRadius is 1.65 times the marker radius. The band is three times that
                // tall, so with unitSize 180 it is 59.4 and the band starts 178.2 above
                // contentBounds.bottom.
                float right62 = 1.65f * right6;
                this.mainIconRadius = right62;
                mainButtonBounds.left = workBounds.left;
                mainButtonBounds.top = contentBounds.bottom - (3.0f * right62);
                mainButtonBounds.right = workBounds.right;
                mainButtonBounds.bottom = contentBounds.bottom;
                fillPaintA.setStyle(Paint.Style.FILL);
                PaintUtils.setColor(new StringBuilder("#"), mainButtonColor, fillPaintA);
                this.mainCenterX = mainButtonBounds.centerX();
                this.mainCenterY = mainButtonBounds.centerY();
                float iconR = mainIconRadius;
                mainIcon.setBounds((int) (mainCenterX - iconR), (int) (mainCenterY - iconR), (int) (mainCenterX + iconR), (int) (mainCenterY + iconR));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconTag, mainIcon);
                break;
            }
            // Six-marker strip along the top, with three square buttons along the bottom: main at
            // the left, second centered, third at the right.
            case 7: {
                // The strip is 0.45 times unitSize tall unless the 60 dp cap is smaller. With
                // unitSize 200, it is 90 px unless 60 dp converts to less.
                float maxArcBottom = Math.min(unitSize * 0.45f, LauncherUtils.dpToPx(60.0f));
                workBounds.left = contentBounds.left;
                workBounds.top = contentBounds.top;
                workBounds.right = contentBounds.right;
                workBounds.bottom = workBounds.top + maxArcBottom;
                circleY = ViewUtils2.subtractHeightScaled(workBounds, 0.04f, workBounds.centerY());
                // Marker radius is capped at 13 dp so the markers stop growing on large widgets,
                // while the stroke keeps scaling at 0.02 times unitSize.
                float clampedR = Math.min(unitSize * 0.06f, LauncherUtils.dpToPx(13.0f));
                this.circleRadius = clampedR;
                float strokeW6 = unitSize * 0.02f;
                float arcBY = ViewUtils2.heightScaledPlus(workBounds, 0.04f, workBounds.centerY());
                arcPaintA.setStyle(Paint.Style.STROKE);
                arcPaintA.setStrokeWidth(strokeW6);
                PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[1], arcPaintA);
                this.arcCenterX = ViewUtils2.widthScaledOffset(workBounds, 0.09f, workBounds.left);
                arcPathA.reset();
                arcPathA.addArc(arcCenterX - circleRadius, circleY - circleRadius, arcCenterX + circleRadius, circleY + circleRadius, 90f, 270f);
                arcPathA.addArc(arcCenterX - circleRadius, arcBY - circleRadius, arcCenterX + circleRadius, arcBY + circleRadius, 0f, 90f);
                this.circleX1 = ViewUtils2.widthScaledOffset(workBounds, 0.27f, workBounds.left);
                arcPaintB.setStyle(Paint.Style.STROKE);
                arcPaintB.setStrokeWidth(strokeW6);
                PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[2], arcPaintB);
                this.circleX2 = ViewUtils2.widthScaledOffset(workBounds, 0.45f, workBounds.left);
                arcPaintC.setStyle(Paint.Style.STROKE);
                arcPaintC.setStrokeWidth(strokeW6);
                PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[3], arcPaintC);
                this.arcCenterX = ViewUtils2.widthScaledOffset(workBounds, 0.63f, workBounds.left);
                arcPathA.addArc(arcCenterX - circleRadius, circleY - circleRadius, arcCenterX + circleRadius, circleY + circleRadius, 90f, 270f);
                arcPathA.addArc(arcCenterX - circleRadius, arcBY - circleRadius, arcCenterX + circleRadius, arcBY + circleRadius, 0f, 90f);
                this.arcCenterX = ViewUtils2.widthScaledOffset(workBounds, 0.81f, workBounds.left);
                arcPaintD.setStyle(Paint.Style.STROKE);
                arcPaintD.setStrokeWidth(strokeW6);
                PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[0], arcPaintD);
                arcPathB.reset();
                DrawHelper.moveToScaledOffset(strokeW6, 0.45f, circleY - circleRadius, arcPathB, arcCenterX - circleRadius);
                arcPathB.arcTo(arcCenterX - circleRadius, circleY - circleRadius, arcCenterX + circleRadius, circleY + circleRadius, 180f, -90f, false);
                this.arcCenterX = ViewUtils2.widthScaledOffset(workBounds, 0.91f, workBounds.left);
                arcPathC.reset();
                arcPathC.addArc(arcCenterX - circleRadius, circleY - circleRadius, arcCenterX + circleRadius, circleY + circleRadius, 90f, 270f);
                // Button half-size is 0.15 times unitSize, capped at 50 dp. With unitSize 200 and
                // no cap in effect, it is 30, so each button is a 60 px square on the bottom edge.
                float actualButtonH = Math.min(unitSize * 0.15f, LauncherUtils.dpToPx(50.0f));
                this.mainIconRadius = actualButtonH;
                mainButtonBounds.left = contentBounds.left;
                mainButtonBounds.top = contentBounds.bottom - (2.0f * actualButtonH);
                mainButtonBounds.right = contentBounds.left + (2.0f * actualButtonH);
                mainButtonBounds.bottom = contentBounds.bottom;
                fillPaintA.setStyle(Paint.Style.FILL);
                PaintUtils.setColor(new StringBuilder("#"), mainButtonColor, fillPaintA);
                this.mainCenterX = mainButtonBounds.centerX();
                // The button square is exactly 2 times actualButtonH tall, so bottom minus
                // actualButtonH equals its center. The second and third icons reuse this y.
                this.mainCenterY = mainButtonBounds.bottom - actualButtonH;
                float iconR6 = actualButtonH * 0.6f;
                mainIcon.setBounds((int) (mainCenterX - iconR6), (int) (mainCenterY - iconR6), (int) (mainCenterX + iconR6), (int) (mainCenterY + iconR6));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconTag, mainIcon);
                // Centered on contentBounds horizontally and as wide as the main button. Its icon
                // half-size is half of mainIconRadius, smaller than the 0.6 used for the main
                // icon.
                secondButtonBounds.left = contentBounds.centerX() - mainIconRadius;
                secondButtonBounds.top = mainButtonBounds.bottom - (mainIconRadius * 2.0f);
                secondButtonBounds.right = contentBounds.centerX() + mainIconRadius;
                secondButtonBounds.bottom = mainButtonBounds.bottom;
                secondCenterX = secondButtonBounds.centerX();
                float iconR6b = mainIconRadius * 0.5f;
                secondIcon.setBounds((int) (secondCenterX - iconR6b), (int) (mainCenterY - iconR6b), (int) (secondCenterX + iconR6b), (int) (mainCenterY + iconR6b));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconTag, secondIcon);
                fillPaintB.setStyle(Paint.Style.FILL);
                PaintUtils.setColor(new StringBuilder("#"), sideButtonColor, fillPaintB);
                thirdButtonBounds.left = contentBounds.right - (mainIconRadius * 2.0f);
                thirdButtonBounds.top = mainButtonBounds.top;
                thirdButtonBounds.right = contentBounds.right;
                thirdButtonBounds.bottom = mainButtonBounds.bottom;
                thirdCenterX = thirdButtonBounds.centerX();
                float iconR6c = mainIconRadius * 0.5f;
                thirdIcon.setBounds((int) (thirdCenterX - iconR6c), (int) (mainCenterY - iconR6c), (int) (thirdCenterX + iconR6c), (int) (mainCenterY + iconR6c));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconTag, thirdIcon);
                break;
            }
            // Six-marker strip over a half-height band, with three equal-width buttons filling the
            // rest of the height. maxArcBottom is 0.45 times the content height, capped at 120 dp,
            // and the strip is half of it.
            case 8: {
                float maxArcBottom = Math.min(contentBounds.height() * 0.45f, LauncherUtils.dpToPx(120.0f));
                workBounds.left = contentBounds.left;
                workBounds.top = contentBounds.top;
                workBounds.right = contentBounds.right;
                workBounds.bottom = workBounds.top + (maxArcBottom / 2.0f);
                // Stroke is the smaller of 4 dp and 0.02 times unitSize.
                float strokeW8 = Math.min(LauncherUtils.dpToPx(4.0f), unitSize * 0.02f);
                float clampedR = Math.min(unitSize * 0.075f, LauncherUtils.dpToPx(17.0f));
                this.circleRadius = clampedR;
                // Centering the circle one radius plus half a stroke below the top puts the outer
                // edge of the stroke exactly on workBounds.top. The lower arc center sits a
                // quarter radius lower.
                this.circleY = workBounds.top + clampedR + (strokeW8 / 2.0f);
                float arcBY = circleY + (clampedR / 4.0f);
                arcPaintA.setStyle(Paint.Style.STROKE);
                arcPaintA.setStrokeWidth(strokeW8);
                PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[1], arcPaintA);
                this.arcCenterX = ViewUtils2.widthScaledOffset(workBounds, 0.09f, workBounds.left);
                arcPathA.reset();
                arcPathA.addArc(arcCenterX - circleRadius, circleY - circleRadius, arcCenterX + circleRadius, circleY + circleRadius, 90f, 270f);
                arcPathA.addArc(arcCenterX - circleRadius, arcBY - circleRadius, arcCenterX + circleRadius, arcBY + circleRadius, 0f, 90f);
                this.circleX1 = ViewUtils2.widthScaledOffset(workBounds, 0.27f, workBounds.left);
                arcPaintB.setStyle(Paint.Style.STROKE);
                arcPaintB.setStrokeWidth(strokeW8);
                PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[2], arcPaintB);
                this.circleX2 = ViewUtils2.widthScaledOffset(workBounds, 0.45f, workBounds.left);
                arcPaintC.setStyle(Paint.Style.STROKE);
                arcPaintC.setStrokeWidth(strokeW8);
                PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[3], arcPaintC);
                this.arcCenterX = ViewUtils2.widthScaledOffset(workBounds, 0.63f, workBounds.left);
                arcPathA.addArc(arcCenterX - circleRadius, circleY - circleRadius, arcCenterX + circleRadius, circleY + circleRadius, 90f, 270f);
                arcPathA.addArc(arcCenterX - circleRadius, arcBY - circleRadius, arcCenterX + circleRadius, arcBY + circleRadius, 0f, 90f);
                this.arcCenterX = ViewUtils2.widthScaledOffset(workBounds, 0.81f, workBounds.left);
                arcPaintD.setStyle(Paint.Style.STROKE);
                arcPaintD.setStrokeWidth(strokeW8);
                PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[0], arcPaintD);
                arcPathB.reset();
                DrawHelper.moveToScaledOffset(strokeW8, 0.45f, circleY - circleRadius, arcPathB, arcCenterX - circleRadius);
                arcPathB.arcTo(arcCenterX - circleRadius, circleY - circleRadius, arcCenterX + circleRadius, circleY + circleRadius, 180f, -90f, false);
                this.arcCenterX = ViewUtils2.widthScaledOffset(workBounds, 0.91f, workBounds.left);
                arcPathC.reset();
                arcPathC.addArc(arcCenterX - circleRadius, circleY - circleRadius, arcCenterX + circleRadius, circleY + circleRadius, 90f, 270f);
                secondButtonBounds.left = workBounds.left;
                secondButtonBounds.top = PaintUtils.computeOffset(maxArcBottom, 3.0f, 4.0f, contentBounds.bottom);
                secondButtonBounds.right = ViewUtils2.widthDivPlus(workBounds, 0.8f, 3.0f, secondButtonBounds.left);
                secondButtonBounds.bottom = contentBounds.bottom;
                this.secondCenterX = secondButtonBounds.centerX();
                this.mainCenterY = secondButtonBounds.centerY();
                // Icon scale is the smaller of 45 percent of the button width and 60 percent of
                // its height, then capped at 40 dp. For example, a 160 by 100 button gives min(72,
                // 60) = 60 before the cap.
                float actualIconR = Math.min(secondButtonBounds.width() * 0.45f, secondButtonBounds.height() * 0.6f);
                this.mainIconRadius = Math.min(actualIconR, LauncherUtils.dpToPx(40.0f));
                float iconR8 = mainIconRadius * 0.5f;
                secondIcon.setBounds((int) (secondCenterX - iconR8), (int) (mainCenterY - iconR8), (int) (secondCenterX + iconR8), (int) (mainCenterY + iconR8));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconTag, secondIcon);
                fillPaintB.setStyle(Paint.Style.FILL);
                PaintUtils.setColor(new StringBuilder("#"), sideButtonColor, fillPaintB);
                // The main button is centered and one third of 80 percent of the work width. With
                // width 600 it is 160 wide, spanning centerX minus 80 to centerX plus 80.
                mainButtonBounds.left = workBounds.centerX() - (((workBounds.width() * 0.8f) / 3.0f) / 2.0f);
                mainButtonBounds.top = secondButtonBounds.top;
                mainButtonBounds.right = workBounds.centerX() + (((workBounds.width() * 0.8f) / 3.0f) / 2.0f);
                mainButtonBounds.bottom = secondButtonBounds.bottom;
                fillPaintA.setStyle(Paint.Style.FILL);
                PaintUtils.setColor(new StringBuilder("#"), mainButtonColor, fillPaintA);
                this.mainCenterX = mainButtonBounds.centerX();
                // Computed in double, then each edge is truncated to int when setting the icon
                // bounds. The main icon uses 0.6 of the radius, while the side icons use 0.5.
                double mainIconRadH = this.mainIconRadius * 0.6d;
                mainIcon.setBounds((int) (mainCenterX - mainIconRadH), (int) (mainCenterY - mainIconRadH), (int) (mainCenterX + mainIconRadH), (int) (mainCenterY + mainIconRadH));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconTag, mainIcon);
                thirdButtonBounds.left = ViewUtils2.subtractWidthDiv(workBounds, 0.8f, 3.0f, contentBounds.right);
                thirdButtonBounds.top = mainButtonBounds.top;
                thirdButtonBounds.right = contentBounds.right;
                thirdButtonBounds.bottom = mainButtonBounds.bottom;
                this.thirdCenterX = thirdButtonBounds.centerX();
                float iconR8c = mainIconRadius * 0.5f;
                thirdIcon.setBounds((int) (thirdCenterX - iconR8c), (int) (mainCenterY - iconR8c), (int) (thirdCenterX + iconR8c), (int) (mainCenterY + iconR8c));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconTag, thirdIcon);
                break;
            }
            // Any unmatched class leaves every rect zero and the paths untouched.
            default: break;
        }
    }

    /**
     * Layout for case 2: six markers across the left half and two buttons in the right half. It
     * fills the same fields the inline cases use.
     */
    public final void layoutStateTwo() {
        workBounds.left = contentBounds.left;
        workBounds.top = contentBounds.top;
        workBounds.right = contentBounds.centerX();
        workBounds.bottom = contentBounds.bottom;

        // Unlike cases 0 and 1, the upper circle is not lifted above the middle. Only the lower
        // arc center is shifted.
        circleY = workBounds.centerY();

        float circleRadius24 = 0.113f * unitSize;
        this.circleRadius = circleRadius24;

        float strokeW6 = 0.055f * unitSize;

        float arcBY = ViewUtils2.heightScaledPlus(
                workBounds,
                0.04f,
                workBounds.centerY()
        );

        arcPaintA.setStyle(Paint.Style.STROKE);
        arcPaintA.setStrokeWidth(strokeW6);
        PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[1], arcPaintA);

        // Marker fractions of the half width are 0.145, 0.29, 0.435, 0.58, 0.725 and 0.815, spaced
        // 0.145 apart except for the last two.
        arcCenterX = ViewUtils2.widthScaledOffset(
                workBounds,
                0.145f,
                workBounds.left
        );

        arcPathA.reset();

        arcPathA.addArc(
        arcCenterX - circleRadius,
        circleY - circleRadius,
        arcCenterX + circleRadius,
        circleY + circleRadius,
                90f,
                270f
        );

        arcPathA.addArc(
        arcCenterX - circleRadius,
        arcBY - circleRadius,
        arcCenterX + circleRadius,
        arcBY + circleRadius,
                0f,
                90f
        );

        circleX1 = ViewUtils2.widthScaledOffset(
                workBounds,
                0.29f,
                workBounds.left
        );

        arcPaintB.setStyle(Paint.Style.STROKE);
        arcPaintB.setStrokeWidth(strokeW6);
        PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[2], arcPaintB);

        circleX2 = ViewUtils2.widthScaledOffset(
                workBounds,
                0.435f,
                workBounds.left
        );

        arcPaintC.setStyle(Paint.Style.STROKE);
        arcPaintC.setStrokeWidth(strokeW6);
        PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[3], arcPaintC);

        arcCenterX = ViewUtils2.widthScaledOffset(
                workBounds,
                0.580f,
                workBounds.left
        );

        arcPathA.addArc(arcCenterX - circleRadius, circleY - circleRadius, arcCenterX + circleRadius, circleY + circleRadius, 90f, 270f);
        arcPathA.addArc(arcCenterX - circleRadius, arcBY - circleRadius, arcCenterX + circleRadius, arcBY + circleRadius, 0f, 90f);

        arcCenterX = ViewUtils2.widthScaledOffset(
        workBounds,
        0.725f,
        workBounds.left
        );

        arcPaintD.setStyle(Paint.Style.STROKE);
        arcPaintD.setStrokeWidth(strokeW6);
        PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[0], arcPaintD);

        arcPathB.reset();

        DrawHelper.moveToScaledOffset(
                strokeW6,
                0.45f,
                circleY - circleRadius,
                arcPathB,
                arcCenterX - circleRadius
        );

        // Passing false joins the line from the moveTo point to the arc start. The arc runs
        // counterclockwise from the left point of the circle to its bottom point.
        arcPathB.arcTo(
        arcCenterX - circleRadius, circleY - circleRadius,
        arcCenterX + circleRadius, circleY + circleRadius,
                180f, -90f, false
        );

        arcCenterX = ViewUtils2.widthScaledOffset(
        workBounds,
        0.815f,
        workBounds.left
        );

        arcPathC.reset();

        arcPathC.addArc(
        arcCenterX - circleRadius,
        circleY - circleRadius,
        arcCenterX + circleRadius,
        circleY + circleRadius,
                90f,
                270f
        );

        float mainBtnSize = unitSize * 0.35f;
        mainIconRadius = mainBtnSize;

        // gap is the right half's width minus five radii, and half of it becomes the offset from
        // center. With content width 600 and unitSize 180, the radius is 63 and gap is -15, so the
        // button starts 7.5 left of center. Any right half narrower than five radii gives a
        // negative gap.
        float gap = (contentBounds.width() / 2.0f) - (mainIconRadius * 5.0f);
        mainButtonBounds.left = contentBounds.centerX() + (gap / 2.0f);
        mainButtonBounds.top = contentBounds.centerY() - (mainIconRadius);
        mainButtonBounds.right = contentBounds.centerX() + (gap / 2.0f) + (mainIconRadius * 2.0f);
        mainButtonBounds.bottom = contentBounds.centerY() + (mainIconRadius);

        fillPaintA.setStyle(Paint.Style.FILL);
        PaintUtils.setColor(new StringBuilder("#"), mainButtonColor, fillPaintA);

        this.mainCenterX = mainButtonBounds.centerX();
        mainCenterY = mainButtonBounds.centerY();

        float mainIconH = mainBtnSize * 0.6f;

        mainIcon.setBounds(
        (int) (mainCenterX - mainIconH),
        (int) (mainCenterY - mainIconH),
        (int) (mainCenterX + mainIconH),
        (int) (mainCenterY + mainIconH)
        );

        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconTag, mainIcon);

        float secondH = mainBtnSize * 0.5f;

        // The second button is 2 times mainBtnSize wide and ends half a button from the right
        // edge. With mainBtnSize 63 it spans right minus 157.5 to right minus 31.5, over the full
        // height of workBounds.
        secondButtonBounds.left = contentBounds.right - (mainBtnSize * 2.5f);
        secondButtonBounds.top = workBounds.top;
        secondButtonBounds.right = contentBounds.right - (mainBtnSize / 2.0f);
        secondButtonBounds.bottom = workBounds.bottom;

        secondCenterX = secondButtonBounds.centerX();

        secondIcon.setBounds(
        (int) (secondCenterX - secondH),
        (int) (mainCenterY - secondH),
        (int) (secondCenterX + secondH),
        (int) (mainCenterY + secondH)
        );

        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconTag, secondIcon);

        fillPaintB.setStyle(Paint.Style.FILL);
        PaintUtils.setColor(new StringBuilder("#"), sideButtonColor, fillPaintB);
    }

    /**
     * Layout for case 4: six small markers in the top half and two equal squares at the bottom
     * corners. thirdButtonBounds stays zero here.
     */
    public final void layoutStateFour() {
        workBounds.left = contentBounds.left;
        workBounds.top = contentBounds.top;
        workBounds.right = contentBounds.right;
        workBounds.bottom = contentBounds.centerY();
        // With unitSize 180, the radius is 8.1, the stroke is 3.6, and the circle and lower arc
        // centers sit 3.6 above and below the middle of the top half.
        circleY = workBounds.centerY() - unitSize * 0.02f;
        float circleRadius24 = 0.045f * unitSize;
        this.circleRadius = circleRadius24;
        float strokeW4 = unitSize * 0.02f;
        float arcBY = workBounds.centerY() + unitSize * 0.02f;
        arcPaintA.setStyle(Paint.Style.STROKE);
        arcPaintA.setStrokeWidth(strokeW4);
        PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[1], arcPaintA);
        this.arcCenterX = ViewUtils2.widthScaledOffset(workBounds, 0.16f, workBounds.left);
        arcPathA.reset();
        arcPathA.addArc(arcCenterX - circleRadius, circleY - circleRadius, arcCenterX + circleRadius, circleY + circleRadius, 90f, 270f);
        arcPathA.addArc(arcCenterX - circleRadius, arcBY - circleRadius, arcCenterX + circleRadius, arcBY + circleRadius, 0f, 90f);
        circleX1 = ViewUtils2.widthScaledOffset(workBounds, 0.305f, workBounds.left);
        arcPaintB.setStyle(Paint.Style.STROKE);
        arcPaintB.setStrokeWidth(strokeW4);
        PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[2], arcPaintB);
        circleX2 = ViewUtils2.widthScaledOffset(workBounds, 0.45f, workBounds.left);
        arcPaintC.setStyle(Paint.Style.STROKE);
        arcPaintC.setStrokeWidth(strokeW4);
        PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[3], arcPaintC);
        this.arcCenterX = ViewUtils2.widthScaledOffset(workBounds, 0.59f, workBounds.left);
        arcPathA.addArc(arcCenterX - circleRadius, circleY - circleRadius, arcCenterX + circleRadius, circleY + circleRadius, 90f, 270f);
        arcPathA.addArc(arcCenterX - circleRadius, arcBY - circleRadius, arcCenterX + circleRadius, arcBY + circleRadius, 0f, 90f);
        this.arcCenterX = ViewUtils2.widthScaledOffset(workBounds, 0.735f, workBounds.left);
        arcPaintD.setStyle(Paint.Style.STROKE);
        arcPaintD.setStrokeWidth(strokeW4);
        PaintUtils.setColor(new StringBuilder("#"), BRAND_COLORS[0], arcPaintD);
        arcPathB.reset();
        DrawHelper.moveToScaledOffset(strokeW4, 0.45f, circleY - circleRadius, arcPathB, arcCenterX - circleRadius);
        arcPathB.arcTo(arcCenterX - circleRadius, circleY - circleRadius, arcCenterX + circleRadius, circleY + circleRadius, 180f, -90f, false);
        this.arcCenterX = ViewUtils2.widthScaledOffset(workBounds, 0.84f, workBounds.left);
        arcPathC.reset();
        arcPathC.addArc(arcCenterX - circleRadius, circleY - circleRadius, arcCenterX + circleRadius, circleY + circleRadius, 90f, 270f);
        // Each square is 2 times btnSize4 wide. With unitSize 180, that is 54, placed flush with
        // the bottom-left and bottom-right of contentBounds.
        float btnSize4 = unitSize * 0.15f;
        this.mainIconRadius = btnSize4;
        secondButtonBounds.left = contentBounds.left;
        secondButtonBounds.top = contentBounds.bottom - (btnSize4 * 2.0f);
        secondButtonBounds.right = contentBounds.left + (btnSize4 * 2.0f);
        secondButtonBounds.bottom = contentBounds.bottom;
        secondCenterX = secondButtonBounds.centerX();
        // mainCenterY is taken from the second button, and the main button copies its top and
        // bottom, so both icons share one row.
        mainCenterY = secondButtonBounds.centerY();
        float sIconH = btnSize4 * 0.5f;
        secondIcon.setBounds((int) (secondCenterX - sIconH), (int) (mainCenterY - sIconH), (int) (secondCenterX + sIconH), (int) (mainCenterY + sIconH));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconTag, secondIcon);
        fillPaintB.setStyle(Paint.Style.FILL);
        PaintUtils.setColor(new StringBuilder("#"), sideButtonColor, fillPaintB);
        mainButtonBounds.left = contentBounds.right - (btnSize4 * 2.0f);
        mainButtonBounds.top = secondButtonBounds.top;
        mainButtonBounds.right = contentBounds.right;
        mainButtonBounds.bottom = secondButtonBounds.bottom;
        fillPaintA.setStyle(Paint.Style.FILL);
        PaintUtils.setColor(new StringBuilder("#"), mainButtonColor, fillPaintA);
        this.mainCenterX = mainButtonBounds.centerX();
        float mIconH = btnSize4 * 0.5f;
        mainIcon.setBounds((int) (mainCenterX - mIconH), (int) (mainCenterY - mIconH), (int) (mainCenterX + mIconH), (int) (mainCenterY + mIconH));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconTag, mainIcon);
    }

    // =====================================================================
    // Section 2 — Drawing
    // =====================================================================

    @Override
    public final void onAttachedToWindow() { super.onAttachedToWindow(); }

    @Override
    public final void onDetachedFromWindow() { super.onDetachedFromWindow(); }

    /**
     * Paints in layers, with each later call drawing over earlier ones: the base view, background,
     * frame, then the layout selected by layoutStyle, then the foreground.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        super.drawBackground(canvas);
        super.drawFrame(canvas);
        super.drawLayoutStyle(canvas, layoutStyle);
        super.drawForeground(canvas);
    }

    // =====================================================================
    // Section 3 — Touch
    // =====================================================================

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // While the drag controller is in edit mode, every event goes to the base handler and none
        // of the button actions run.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the down position is stored. It is compared with the up position below, and
                // it alone decides which button was hit.
                touchX = event.getX();
                touchY = event.getY();
                break;

            case MotionEvent.ACTION_UP: {
                float x = event.getX(), y = event.getY();
                // Actions run only when the base tap test accepts the down and up points. The
                // checks run in order, main, second, third, then the whole bounds, so the first
                // rect containing the down point wins and at most one package is launched.
                if (LauncherUtils.isTapGesture(touchX, x, touchY, y, false, false)) {
                    // Main button → private browser tab
                    if (touchX > mainButtonBounds.left && touchX < mainButtonBounds.right
                            && touchY > mainButtonBounds.top && touchY < mainButtonBounds.bottom) {
                        CompatUtils.launchPackage("org.chromium.chrome.browser.incognito.OPEN_PRIVATE_TAB");
                    }
                    // Second button → Lens
                    else if (touchX > secondButtonBounds.left && touchX < secondButtonBounds.right
                            && touchY > secondButtonBounds.top && touchY < secondButtonBounds.bottom) {
                        CompatUtils.launchPackage("com.google.ar.lens");
                    }
                    // Third button → Bard
                    else if (touchX > thirdButtonBounds.left && touchX < thirdButtonBounds.right
                            && touchY > thirdButtonBounds.top && touchY < thirdButtonBounds.bottom) {
                        CompatUtils.launchPackage("com.google.android.apps.bard");
                    }
                    // Anywhere else in widget → open Google search
                    else if (touchX > bounds.left && touchX < bounds.right
                            && touchY > bounds.top && touchY < bounds.bottom) {
                        CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                    }
                }
                break;
            }
        }
        // Outside edit mode the event is always reported as not consumed.
        return false;
    }

    // =====================================================================
    // Section 4 — Per-layout drawing
    // =====================================================================

    @Override
    public final void drawArcWithIconLayout(Canvas canvas) {
        // Main button drawn as a filled circle at mainCenterX, mainCenterY with radius
        // mainIconRadius, then the icon on top. These values come from whichever case ran last.
        canvas.drawPath(arcPathA, arcPaintA);
        canvas.drawCircle(mainCenterX, mainCenterY, mainIconRadius, fillPaintA);
        mainIcon.draw(canvas);
    }

    /**
     * Only the arc marker path is drawn. It fits cases that set no buttons.
     */
    @Override
    public final void drawSingleArcLayout(Canvas canvas) {
        canvas.drawPath(arcPathA, arcPaintA);
    }

    /**
     * Centers the fill circle on mainButtonBounds instead of mainCenterX and mainCenterY. In case
     * 1, mainIconRadius is the value left from the last layout that set it.
     */
    @Override
    public final void drawArcWithCenteredIconLayout(Canvas canvas) {
        canvas.drawPath(arcPathA, arcPaintA);
        canvas.drawCircle(mainButtonBounds.centerX(), mainButtonBounds.centerY(), mainIconRadius, fillPaintA);
        mainIcon.draw(canvas);
    }

    /**
     * Six-marker row with no buttons. Its drawing calls match drawArcsLayout.
     */
    @Override
    public final void drawArcsCompactLayout(Canvas canvas) {
        canvas.drawPath(arcPathA, arcPaintA);
        canvas.drawCircle(circleX1, circleY, circleRadius, arcPaintB);
        canvas.drawCircle(circleX2, circleY, circleRadius, arcPaintC);
        canvas.drawPath(arcPathB, arcPaintD);
        canvas.drawPath(arcPathC, arcPaintB);
    }

    /**
     * Buttons are drawn as rounded rects with the base cornerRadius, with both side buttons in
     * fillPaintB. The icons come last so they sit over their fills.
     */
    @Override
    public final void drawFullLayout(Canvas canvas) {
        canvas.drawPath(arcPathA, arcPaintA);
        canvas.drawCircle(circleX1, circleY, circleRadius, arcPaintB);
        canvas.drawCircle(circleX2, circleY, circleRadius, arcPaintC);
        canvas.drawPath(arcPathB, arcPaintD);
        canvas.drawPath(arcPathC, arcPaintB);
        canvas.drawRoundRect(mainButtonBounds, cornerRadius, cornerRadius, fillPaintA);
        canvas.drawRoundRect(secondButtonBounds, cornerRadius, cornerRadius, fillPaintB);
        canvas.drawRoundRect(thirdButtonBounds, cornerRadius, cornerRadius, fillPaintB);
        mainIcon.draw(canvas);
        secondIcon.draw(canvas);
        thirdIcon.draw(canvas);
    }

    /**
     * Both fill circles use mainIconRadius. The second circle reuses the main button's vertical
     * center, matching layoutStateTwo, where the second icon is also placed on mainCenterY.
     */
    @Override
    public final void drawTwoIconLayout(Canvas canvas) {
        canvas.drawPath(arcPathA, arcPaintA);
        canvas.drawCircle(circleX1, circleY, circleRadius, arcPaintB);
        canvas.drawCircle(circleX2, circleY, circleRadius, arcPaintC);
        canvas.drawPath(arcPathB, arcPaintD);
        canvas.drawPath(arcPathC, arcPaintB);
        canvas.drawCircle(mainButtonBounds.centerX(), mainButtonBounds.centerY(), mainIconRadius, fillPaintA);
        mainIcon.draw(canvas);
        // Second circle shares the main button's vertical center
        canvas.drawCircle(secondButtonBounds.centerX(), mainButtonBounds.centerY(), mainIconRadius, fillPaintB);
        secondIcon.draw(canvas);
    }

    /**
     * Same row as drawTwoIconLayout, but the circles use the cached centers instead of rect
     * centers. The third button is not drawn.
     */
    @Override
    public final void drawThreeIconLayout(Canvas canvas) {
        canvas.drawPath(arcPathA, arcPaintA);
        canvas.drawCircle(circleX1, circleY, circleRadius, arcPaintB);
        canvas.drawCircle(circleX2, circleY, circleRadius, arcPaintC);
        canvas.drawPath(arcPathB, arcPaintD);
        canvas.drawPath(arcPathC, arcPaintB);

        canvas.drawCircle(mainCenterX, mainCenterY, mainIconRadius, fillPaintA);
        mainIcon.draw(canvas);

        canvas.drawCircle(secondCenterX, mainCenterY, mainIconRadius, fillPaintB);
        secondIcon.draw(canvas);
    }

    /**
     * All three buttons are drawn as equal circles of radius mainIconRadius on one row at
     * mainCenterY, after a rounded backing behind the marker area.
     */
    @Override
    public final void drawFourIconLayout(Canvas canvas) {
        // Backing behind the arc area
        canvas.drawRoundRect(workBounds, cornerRadius, cornerRadius, fillPaintB);
        canvas.drawPath(arcPathA, arcPaintA);
        canvas.drawCircle(circleX1, circleY, circleRadius, arcPaintB);
        canvas.drawCircle(circleX2, circleY, circleRadius, arcPaintC);
        canvas.drawPath(arcPathB, arcPaintD);
        canvas.drawPath(arcPathC, arcPaintB);

        canvas.drawCircle(mainCenterX, mainCenterY, mainIconRadius, fillPaintA);
        mainIcon.draw(canvas);

        canvas.drawCircle(secondCenterX, mainCenterY, mainIconRadius, fillPaintB);
        secondIcon.draw(canvas);

        canvas.drawCircle(thirdCenterX, mainCenterY, mainIconRadius, fillPaintB);
        thirdIcon.draw(canvas);
    }

    /**
     * Marker row only, in the same order as the other six-marker layouts: shapes, two circles,
     * open arc, three-quarter arc.
     */
    @Override
    public final void drawArcsLayout(Canvas canvas) {
        canvas.drawPath(arcPathA, arcPaintA);
        canvas.drawCircle(circleX1, circleY, circleRadius, arcPaintB);
        canvas.drawCircle(circleX2, circleY, circleRadius, arcPaintC);
        canvas.drawPath(arcPathB, arcPaintD);
        canvas.drawPath(arcPathC, arcPaintB);
    }

    /**
     * Draws only arcPathA, which holds one shape in the single-marker cases and two in the
     * six-marker ones.
     */
    @Override
    public final void drawArcsOnly(Canvas canvas) {
        canvas.drawPath(arcPathA, arcPaintA);
    }

    /**
     * Builds a new WidgetStyle on each call with a fixed id string and the base widget fields
     * assigned directly to it.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        var ws = new WidgetStyle();
        ws.id = "ID_BACKGROUND_COLOR";
        ws.type = widgetType;
        ws.style = widgetStyle;
        ws.extra = widgetExtra;
        ws.locked = widgetLocked;
        ws.properties = widgetProperties;
        ws.flags = widgetFlags;
        return ws;
    }
}
