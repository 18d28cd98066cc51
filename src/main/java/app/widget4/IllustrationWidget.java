/*
 * Draws a fixed vector illustration inside a launcher widget. bind creates two Paths and two
 * Paints and marks the widget initialized. After that, updatePaint sets the paint colors from the
 * hex fields and calls buildPaths, which rebuilds every shape from the current bounds. buildPaths
 * sizes all figures from the height of the inset content area, so the picture scales with height
 * and is anchored to the left and top edges. onDraw stacks base, middle, the two paths and the
 * frame in that order. Resize and reset both end in updatePaint, so the shapes follow the latest
 * bounds.
 */
package app.widget4;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.alvaria.nillauncher.Launcher;
import app.paint.PaintHelper;
import text.TextJoin;
import widget.BaseWidget;

/**
 * Paths, paints and rects are created in bind, not in the constructor, so any method that touches
 * them must run after bind; updatePaint guards this through the initialized flag.
 */
public final class IllustrationWidget extends BaseWidget {
    /**
     * Holds the five figures built in the second half of buildPaths; drawContent fills it with
     * paint, after pathBody, so it lands on top.
     */
    public Path pathOutline;
    /**
     * Holds the three figures built first in buildPaths, each made of several contours;
     * drawContent fills it with outlinePaint, whose color comes from colorHex.
     */
    public Path pathBody;
    /**
     * Fill paint whose color is set from accentHex in updatePaint; used for pathOutline despite
     * the field names.
     */
    public Paint paint;
    /**
     * Paint whose color is parsed from colorHex; its style is FILL, so it fills pathBody rather
     * than stroking it.
     */
    public Paint outlinePaint;
    /**
     * Scratch origin X that buildPaths overwrites before each figure; after a full build it holds
     * the last figure's value, left + 0.74 × contentHeight.
     */
    public float contentStartX;
    /**
     * Scratch origin Y, reassigned per figure together with contentStartX; every vertical
     * coordinate is this value plus a multiple of contentWidth.
     */
    public float contentStartY;
    /**
     * Per-figure unit length, always a fraction (0.146 to 0.15) of contentHeight; every offset
     * inside a figure is a multiple of it, so figures scale with height only.
     */
    public float contentWidth;
    /**
     * Touch-down coordinates saved on ACTION_DOWN and compared with the release point on
     * ACTION_UP.
     */
    public float touchStartX;
    public float touchStartY;
    /**
     * Copy of bounds rewritten at the start of each buildPaths call; the same RectF instance is
     * reused, so no allocation happens per rebuild.
     */
    public RectF boundingRect;
    /**
     * contentRect shrunk by the same amount on all four sides; its left, top and height place and
     * scale every figure.
     */
    public RectF contentBounds;
    /**
     * Height of contentBounds, cached once per build; both X and Y positions of all figures are
     * derived from it, so widget width does not stretch the drawing.
     */
    public float contentHeight;

    /**
     * Only forwards to BaseWidget; the drawing objects stay null until bind runs.
     */
    public IllustrationWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode the event goes to BaseWidget's handler and its return value is passed back
        // unchanged, so nothing below runs while editing.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }

        // getAction() keeps pointer-index bits for secondary pointers, so ACTION_POINTER_DOWN or
        // ACTION_POINTER_UP never equal ACTION_DOWN or ACTION_UP and fall through to the plain
        // return false.
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            // On ACTION_UP the release point is tested against the saved down point; whatever the
            // outcome, the method still returns false.
            if (action == MotionEvent.ACTION_UP) {
                float endX = event.getX();
                float endY = event.getY();
                // Both flags are passed as false; the start and end coordinates are interleaved as
                // X start, X end, Y start, Y end.
                if (LauncherUtils.isTapGesture(touchStartX, endX, touchStartY, endY, false, false)) {
                    float left = contentBounds.left;
                }
            }
            // Returning false for every non-down action (move, cancel, up) leaves the event
            // unconsumed, so other handlers can still see it.
            return false;
        }
        // Records where the gesture began; a later ACTION_UP without a preceding ACTION_DOWN would
        // compare against stale or zero values.
        touchStartX = event.getX();
        touchStartY = event.getY();
        // Returning false on ACTION_DOWN means this listener does not claim the gesture.
        return false;
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        // Layout runs first so that any change it makes to bounds or contentRect is already in
        // place when updatePaint rebuilds the paths from them.
        layoutWidget(spanX, spanY, x, y);
        // Rebuilds colors and both paths for the new size; before bind has set initialized this is
        // a no-op.
        updatePaint();
        refreshLayout();
        // Runs last, after layout and repaint, passing the new span and position with the
        // WIDGET_RESIZE tag and the label strings given inline.
        com.google.android.gms.internal.ads.c_2.logPair(
                TextJoin.pair(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
                "WIDGET_RESIZE");
    }

    @Override
    public final void bind(HomeItem contentItem) {
        // Base setup runs before the content cast below, so BaseWidget state is ready before the
        // widget data is read.
        initBase(contentItem);

        // The item's content must be a WidgetData; any other type throws ClassCastException here,
        // before any drawing objects exist.
        WidgetData widgetData = (WidgetData) contentItem.content;
        setWidgetData(widgetData);

        loadDefaults();
        // Allows the widget to shrink down to a single cell in each direction.
        setMinSpan(1, 1);

        resetCache();
        // The touch listener is attached only for non-interactive widgets; when interactive is
        // true, onTouch here is not registered through this call.
        if (!interactive) {
            setOnTouchListener(this);
        }

        // Rects, paths and paints are created here, before initialized is set, so updatePaint and
        // buildPaths never run against null fields when entered through the guard.
        boundingRect = new RectF();
        contentBounds = new RectF();
        pathOutline = new Path();
        pathBody = new Path();
        // ANTI_ALIAS_FLAG smooths the curved edges of the filled figures; both paints get it.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Four hex color strings written without a leading '#'.
        String[] colorPalette = new String[]{"1a1a1a", "d9d9d9", "ffffff", "cc0000"};
        palette = colorPalette;

        // Must be set before the updatePaint call below; with it still false, updatePaint would
        // return at once and no paths would be built.
        initialized = true;
        updatePaint();
    }

    public final void updatePaint() {
        // Guards against calls that arrive before bind (for example an early onResize), when paths
        // and paints are still null.
        if (!initialized) {
            return;
        }

        RectF bounds = this.bounds;
        // The size category is recomputed from the current bounds width and height before
        // updateCache runs, so it reflects the latest size.
        sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());

        updateCache();
        // The accent color is applied through a "#"-prefixed builder, the same prefix colorHex
        // gets on the next lines.
        PaintHelper.applyHexColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Color.parseColor throws IllegalArgumentException if colorHex is not a valid color
        // string, which would abort the rest of this update, including buildPaths.
        int strokeColor = Color.parseColor("#" + colorHex);
        outlinePaint.setColor(strokeColor);
        // Converts 1 sp to pixels from the display metrics and truncates toward zero; for example,
        // a factor of 2.75 gives 2.75 px, stored as 2.
        int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f,
                getResources().getDisplayMetrics());
        outlinePaint.setStrokeWidth(strokeWidth);
        // With FILL style the stroke width and join set here do not affect how drawPath renders
        // the shapes.
        outlinePaint.setStyle(Paint.Style.FILL);
        outlinePaint.setStrokeJoin(Paint.Join.ROUND);

        // Paths are rebuilt last, after both paints are configured, so the next onDraw sees
        // matching colors and geometry.
        buildPaths();
    }

    // Builds both illustration paths, each shape placed relative to the inset content bounds.
    public final void buildPaths() {
        // Both paths are cleared so each call starts from empty; without this, every rebuild would
        // append another copy of all contours.
        pathOutline.reset();
        pathBody.reset();

        RectF boundingRect = this.boundingRect;
        RectF bounds = this.bounds;
        boundingRect.left = bounds.left;
        boundingRect.top = bounds.top;
        // Right and bottom are rebuilt as left plus width and top plus height; for bounds (10, 20,
        // 110, 70) this gives (10, 20, 110, 70) again.
        boundingRect.right = bounds.width() + bounds.left;
        boundingRect.bottom = bounds.height() + bounds.top;

        // One value is used as an equal inset on every side; for contentRect (0, 0, 300, 200) and
        // an inset of 4, contentBounds becomes (4, 4, 296, 196) with height 192.
        float strokeThickness = ViewUtils2.widthProduct(contentRect, 0.02f, 0.49f);
        RectF contentBounds = this.contentBounds;
        contentBounds.left = contentRect.left + strokeThickness;
        contentBounds.top = contentRect.top + strokeThickness;
        contentBounds.right = contentRect.right - strokeThickness;
        contentBounds.bottom = contentRect.bottom - strokeThickness;
        // Height alone drives every figure's placement and size; across the inline coordinates
        // below, X spans about 0.075 to 0.91 of this height from the left edge, so a content area
        // narrower than that clips the right side.
        contentHeight = contentBounds.height();
        pathOutline.reset();
        pathBody.reset();

        // First figure of pathBody: with left 4, top 4 and height 192, the origin is X = 4 +
        // 153.216 = 157.216, Y = 4 + 66.048 = 70.048, and the unit is 28.8.
        contentStartX = contentBounds.left + contentHeight * 0.798f;
        contentStartY = contentBounds.top + contentHeight * 0.344f;
        contentWidth = contentHeight * 0.15f;
        // Each helper call receives the unit, a multiplier, the origin Y, the target path and an X
        // already offset from the origin; the inline curves below use the same origin-plus-unit
        // pattern.
        DrawHelper.moveToBelow(contentWidth, 0.1f, contentStartY, pathBody, contentStartX);
        // With the example unit of 28.8, the end point here is X = 157.216 + 11.232 = 168.448, Y =
        // 70.048 + 3.398 = 73.446.
        pathBody.cubicTo(contentStartX + contentWidth * 0.1f, contentStartY + contentWidth * 0.05f,
                contentStartX + contentWidth * 0.25f, contentStartY + contentWidth * 0.05f,
                contentStartX + contentWidth * 0.39f, contentStartY + contentWidth * 0.118f);
        pathBody.cubicTo(contentStartX + contentWidth * 0.6f, contentStartY + contentWidth * 0.13f,
                contentStartX + contentWidth * 0.75f, contentStartY + contentWidth * 0.13f,
                contentStartX + contentWidth * 0.73f, contentStartY + contentWidth * 0.44f);
        pathBody.quadTo(contentStartX + contentWidth * 0.75f, contentStartY + contentWidth * 0.5f,
                contentStartX + contentWidth * 0.7f, contentStartY + contentWidth * 0.65f);
        // The X argument is passed pre-offset (origin + 0.65 × unit), while the vertical
        // multiplier 0.6 is handed to the helper with the origin Y.
        PathDrawUtils.lineToBelow(contentWidth, 0.6f, contentStartY, pathBody, contentStartX + contentWidth * 0.65f);
        // From here the outline swings to the left of the origin; negative multipliers place
        // points left of contentStartX, down to −0.57 units in this figure.
        pathBody.cubicTo(contentStartX + contentWidth * 0.4f, contentStartY + contentWidth * 0.9f,
                contentStartX + contentWidth * 0.65f, contentStartY + contentWidth * 0.95f,
                contentStartX - contentWidth * 0.2f, contentStartY + contentWidth * 1.32f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.33f, contentStartY + contentWidth * 1.5f,
                contentStartX - contentWidth * 0.1f, contentStartY + contentWidth * 1.7f,
                contentStartX - contentWidth * 0.33f, contentStartY + contentWidth * 2.07f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.53f, contentStartY + contentWidth * 2.01f,
                contentStartX - contentWidth * 0.53f, contentStartY + contentWidth * 2.01f,
                contentStartX - contentWidth * 0.53f, contentStartY + contentWidth * 1.8f);
        pathBody.quadTo(contentStartX - contentWidth * 0.53f, contentStartY + contentWidth * 1.65f,
                contentStartX - contentWidth * 0.55f, contentStartY + contentWidth * 1.5f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.6f, contentStartY + contentWidth * 1.5f,
                contentStartX - contentWidth * 0.55f, contentStartY + contentWidth * 1.3f,
                contentStartX - contentWidth * 0.5f, contentStartY + contentWidth * 1.05f);
        // A run of straight segments with small alternating offsets between about −0.4 and −0.5
        // units gives this edge its jagged profile; reordering them changes the shape.
        PathDrawUtils.lineToBelow(contentWidth, 1.1f, contentStartY, pathBody, contentStartX - contentWidth * 0.43f);
        PathDrawUtils.lineToBelow(contentWidth, 0.9f, contentStartY, pathBody, contentStartX - contentWidth * 0.5f);
        PathDrawUtils.lineToBelow(contentWidth, 0.95f, contentStartY, pathBody, contentStartX - contentWidth * 0.4f);
        PathDrawUtils.lineToBelow(contentWidth, 0.75f, contentStartY, pathBody, contentStartX - contentWidth * 0.48f);
        PathDrawUtils.lineToBelow(contentWidth, 0.76f, contentStartY, pathBody, contentStartX - contentWidth * 0.4f);
        PathDrawUtils.lineToBelow(contentWidth, 0.65f, contentStartY, pathBody, contentStartX - contentWidth * 0.4f);
        PathDrawUtils.lineToBelow(contentWidth, 0.65f, contentStartY, pathBody, contentStartX - contentWidth * 0.48f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.5f, contentStartY + contentWidth * 0.6f,
                contentStartX - contentWidth * 0.57f, contentStartY + contentWidth * 0.65f,
                contentStartX - contentWidth * 0.57f, contentStartY + contentWidth * 0.3f);
        pathBody.quadTo(contentStartX - contentWidth * 0.35f, contentStartY + contentWidth * 0.25f,
                contentStartX - contentWidth * 0.3f, contentStartY + contentWidth * 0.2f);
        PathDrawUtils.lineToBelow(contentWidth, 0.15f, contentStartY, pathBody, contentStartX - contentWidth * 0.3f);
        PathDrawUtils.lineToBelow(contentWidth, 0.08f, contentStartY, pathBody, contentStartX - contentWidth * 0.25f);
        PathDrawUtils.lineToBelow(contentWidth, 0.08f, contentStartY, pathBody, contentStartX - contentWidth * 0.35f);
        PathDrawUtils.lineToBelow(contentWidth, 0.1f, contentStartY, pathBody, contentStartX - contentWidth * 0.4f);
        // lineToAbove is used with small multipliers near the origin Y, so these points stay close
        // to the top of the figure.
        PathDrawUtils.lineToAbove(contentWidth, 0.02f, contentStartY, pathBody, contentStartX - contentWidth * 0.4f);
        PathDrawUtils.lineToAbove(contentWidth, 0.04f, contentStartY, pathBody, contentStartX - contentWidth * 0.35f);
        PathDrawUtils.lineToAbove(contentWidth, 0.02f, contentStartY, pathBody, contentStartX - contentWidth * 0.25f);
        pathBody.quadTo(contentStartX - contentWidth * 0.15f, contentStartY + contentWidth * 0.02f,
                contentStartX - contentWidth * 0.15f, contentStartY + contentWidth * 0.1f);
        PathDrawUtils.lineToAbove(contentWidth, 0.03f, contentStartY, pathBody, contentStartX - contentWidth * 0.05f);
        // Closes the figure's main contour; the following moveToBelow starts a new contour inside
        // the same path.
        pathBody.close();
        // Second contour of the first figure, starting at 0.6 units down and just left of the
        // origin.
        DrawHelper.moveToBelow(contentWidth, 0.6f, contentStartY, pathBody, contentStartX - contentWidth * 0.1f);
        PathDrawUtils.lineToBelow(contentWidth, 0.81f, contentStartY, pathBody, contentStartX - contentWidth * 0.12f);
        pathBody.cubicTo(contentStartX + contentWidth * 0.15f, contentStartY + contentWidth * 0.7f,
                contentStartX + contentWidth * 0.3f, contentStartY + contentWidth * 0.45f,
                contentStartX + contentWidth * 0.4f, contentStartY + contentWidth * 0.45f);
        pathBody.cubicTo(contentStartX + contentWidth * 0.25f, contentStartY + contentWidth * 0.4f,
                contentStartX + contentWidth * 0.25f, contentStartY + contentWidth * 0.45f,
                contentStartX - contentWidth * 0.1f, contentStartY + contentWidth * 0.6f);
        pathBody.close();
        // Third contour, made of two quadratic curves that end back at the start point (0.45,
        // 0.58); it is left open, and filling closes open contours implicitly.
        DrawHelper.moveToBelow(contentWidth, 0.58f, contentStartY, pathBody, contentStartX + contentWidth * 0.45f);
        pathBody.quadTo(contentStartX + contentWidth * 0.1f, contentStartY + contentWidth * 0.83f,
                contentStartX - contentWidth * 0.15f, contentStartY + contentWidth * 0.93f);
        pathBody.quadTo(contentStartX + contentWidth * 0.2f, contentStartY + contentWidth * 0.95f,
                contentStartX + contentWidth * 0.45f, contentStartY + contentWidth * 0.58f);

        // Second pathBody figure, shifted left to 0.55 of the height; with the example numbers its
        // origin is X = 109.6, Y = 71.2, unit 28.8.
        contentStartX = contentBounds.left + contentHeight * 0.55f;
        contentStartY = contentBounds.top + contentHeight * 0.35f;
        contentWidth = contentHeight * 0.15f;
        DrawHelper.moveToBelow(contentWidth, 0.1f, contentStartY, pathBody, contentStartX);
        pathBody.cubicTo(contentStartX + contentWidth * 0.2f, contentStartY - contentWidth * 0.01f,
                contentStartX + contentWidth * 0.55f, contentStartY - contentWidth * 0.01f,
                contentStartX + contentWidth * 0.85f, contentStartY + contentWidth * 0.135f);
        pathBody.quadTo(contentStartX + contentWidth * 0.9f, contentStartY + contentWidth * 0.15f,
                contentStartX + contentWidth * 0.9f, contentStartY + contentWidth * 0.24f);
        pathBody.quadTo(contentStartX + contentWidth * 0.95f, contentStartY + contentWidth * 0.26f,
                contentStartX + contentWidth * 0.99f, contentStartY + contentWidth * 0.37f);
        // Control point and end point differ only in X, so this segment is effectively straight.
        pathBody.quadTo(contentStartX + contentWidth * 0.99f, contentStartY + contentWidth * 0.37f,
                contentStartX + contentWidth * 0.9f, contentStartY + contentWidth * 0.35f);
        pathBody.quadTo(contentStartX + contentWidth * 0.95f, contentStartY + contentWidth * 0.5f,
                contentStartX + contentWidth * 0.95f, contentStartY + contentWidth * 0.8f);
        pathBody.quadTo(contentStartX + contentWidth * 0.99f, contentStartY + contentWidth * 0.82f,
                contentStartX + contentWidth * 1.01f, contentStartY + contentWidth * 0.7f);
        pathBody.cubicTo(contentStartX + contentWidth * 0.999f, contentStartY + contentWidth * 0.99f,
                contentStartX + contentWidth * 0.82f, contentStartY + contentWidth * 1.65f,
                contentStartX + contentWidth * 0.35f, contentStartY + contentWidth * 1.8f);
        pathBody.cubicTo(contentStartX + contentWidth * 0.33f, contentStartY + contentWidth * 1.85f,
                contentStartX - contentWidth * 0.25f, contentStartY + contentWidth * 1.85f,
                contentStartX - contentWidth * 0.35f, contentStartY + contentWidth * 1.55f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.67f, contentStartY + contentWidth * 0.99f,
                contentStartX - contentWidth * 0.5f, contentStartY + contentWidth * 0.8f,
                contentStartX - contentWidth * 0.22f, contentStartY + contentWidth * 0.38f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.18f, contentStartY + contentWidth * 0.38f,
                contentStartX - contentWidth * 0.18f, contentStartY + contentWidth * 0.38f,
                contentStartX - contentWidth * 0.37f, contentStartY + contentWidth * 0.75f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.15f, contentStartY + contentWidth * 0.38f,
                contentStartX - contentWidth * 0.15f, contentStartY + contentWidth * 0.38f,
                contentStartX + contentWidth * 0.1f, contentStartY + contentWidth * 0.18f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.05f, contentStartY + contentWidth * 0.18f,
                contentStartX - contentWidth * 0.05f, contentStartY + contentWidth * 0.15f,
                contentStartX, contentStartY + contentWidth * 0.1f);
        // The fill type applies to the whole path, including contours added before this call, so
        // every overlap in pathBody, earlier figures included, is filled by even-odd parity.
        pathBody.setFillType(Path.FillType.EVEN_ODD);
        // Inner contour of the second figure; where it lies inside the outer contour, the even-odd
        // rule leaves it unpainted and it shows as a hole.
        DrawHelper.moveToBelow(contentWidth, 0.45f, contentStartY, pathBody, contentStartX + contentWidth * 0.2f);
        pathBody.cubicTo(contentStartX + contentWidth * 0.2f, contentStartY + contentWidth * 0.35f,
                contentStartX + contentWidth * 0.65f, contentStartY + contentWidth * 0.25f,
                contentStartX + contentWidth * 0.7f, contentStartY + contentWidth * 0.55f);
        pathBody.cubicTo(contentStartX + contentWidth * 0.65f, contentStartY + contentWidth * 0.9f,
                contentStartX + contentWidth * 0.65f, contentStartY + contentWidth * 1.2f,
                contentStartX + contentWidth * 0.15f, contentStartY + contentWidth * 1.45f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.01f, contentStartY + contentWidth * 1.5f,
                contentStartX - contentWidth * 0.2f, contentStartY + contentWidth * 1.4f,
                contentStartX - contentWidth * 0.15f, contentStartY + contentWidth * 0.95f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.1f, contentStartY + contentWidth * 0.7f,
                contentStartX - contentWidth * 0.01f, contentStartY + contentWidth * 0.6f,
                contentStartX + contentWidth * 0.2f, contentStartY + contentWidth * 0.45f);
        // A small loop that starts and ends at (−0.1, 1.6); like the inner contour above, any
        // overlap with filled area flips to unpainted.
        DrawHelper.moveToBelow(contentWidth, 1.6f, contentStartY, pathBody, contentStartX - contentWidth * 0.1f);
        pathBody.cubicTo(contentStartX + contentWidth * 0.05f, contentStartY + contentWidth * 1.5f,
                contentStartX + contentWidth * 0.05f, contentStartY + contentWidth * 1.7f,
                contentStartX - contentWidth * 0.1f, contentStartY + contentWidth * 1.6f);

        // Third pathBody figure, at 0.3 of the height; it reaches furthest left of all figures,
        // down to −1.5 units, which is 0.3 − 0.225 = 0.075 of the height.
        contentStartX = contentBounds.left + contentHeight * 0.3f;
        contentStartY = contentBounds.top + contentHeight * 0.34f;
        contentWidth = contentHeight * 0.15f;
        DrawHelper.moveToBelow(contentWidth, 0.1f, contentStartY, pathBody, contentStartX);
        pathBody.cubicTo(contentStartX + contentWidth * 0.2f, contentStartY + contentWidth * 0.1f,
                contentStartX + contentWidth * 0.55f, contentStartY + contentWidth * 0.1f,
                contentStartX + contentWidth * 1.2f, contentStartY + contentWidth * 0.07f);
        pathBody.cubicTo(contentStartX + contentWidth * 1.35f, contentStartY + contentWidth * 0.06f,
                contentStartX + contentWidth * 1.35f, contentStartY + contentWidth * 0.15f,
                contentStartX + contentWidth * 1.25f, contentStartY + contentWidth * 0.15f);
        pathBody.cubicTo(contentStartX + contentWidth * 1.35f, contentStartY + contentWidth * 0.15f,
                contentStartX + contentWidth * 1.35f, contentStartY + contentWidth * 0.32f,
                contentStartX + contentWidth * 0.9f, contentStartY + contentWidth * 0.32f);
        pathBody.cubicTo(contentStartX + contentWidth * 0.7f, contentStartY + contentWidth * 0.3f,
                contentStartX + contentWidth * 0.7f, contentStartY + contentWidth * 0.5f,
                contentStartX + contentWidth * 0.7f, contentStartY + contentWidth * 0.8f);
        pathBody.cubicTo(contentStartX + contentWidth * 0.55f, contentStartY + contentWidth * 1.5f,
                contentStartX + contentWidth * 0.55f, contentStartY + contentWidth * 1.9f,
                contentStartX + contentWidth * 0.6f, contentStartY + contentWidth * 2.1f);
        // The first control point equals the previous end point, so this curve leaves with its
        // tangent set only by the second control point.
        pathBody.cubicTo(contentStartX + contentWidth * 0.6f, contentStartY + contentWidth * 2.1f,
                contentStartX + contentWidth * 0.45f, contentStartY + contentWidth * 2.1f,
                contentStartX + contentWidth * 0.45f, contentStartY + contentWidth * 1.7f);
        pathBody.quadTo(contentStartX + contentWidth * 0.43f, contentStartY + contentWidth * 1.75f,
                contentStartX + contentWidth * 0.4f, contentStartY + contentWidth * 1.7f);
        pathBody.cubicTo(contentStartX + contentWidth * 0.4f, contentStartY + contentWidth * 1.5f,
                contentStartX + contentWidth * 0.47f, contentStartY + contentWidth * 2.3f,
                contentStartX + contentWidth * 0.3f, contentStartY + contentWidth * 2.1f);
        pathBody.cubicTo(contentStartX + contentWidth * 0.25f, contentStartY + contentWidth * 2.01f,
                contentStartX + contentWidth * 0.15f, contentStartY + contentWidth * 1.9f,
                contentStartX + contentWidth * 0.18f, contentStartY + contentWidth * 1.8f);
        // A run of short straight steps between 1.75 and 1.01 units down forms a ragged inner
        // edge; each step's X stays between 0.15 and 0.25 units.
        PathDrawUtils.lineToBelow(contentWidth, 1.75f, contentStartY, pathBody, contentStartX + contentWidth * 0.2f);
        PathDrawUtils.lineToBelow(contentWidth, 1.6f, contentStartY, pathBody, contentStartX + contentWidth * 0.15f);
        PathDrawUtils.lineToBelow(contentWidth, 1.6f, contentStartY, pathBody, contentStartX + contentWidth * 0.2f);
        PathDrawUtils.lineToBelow(contentWidth, 1.45f, contentStartY, pathBody, contentStartX + contentWidth * 0.2f);
        PathDrawUtils.lineToBelow(contentWidth, 1.5f, contentStartY, pathBody, contentStartX + contentWidth * 0.25f);
        PathDrawUtils.lineToBelow(contentWidth, 1.45f, contentStartY, pathBody, contentStartX + contentWidth * 0.25f);
        PathDrawUtils.lineToBelow(contentWidth, 1.35f, contentStartY, pathBody, contentStartX + contentWidth * 0.2f);
        PathDrawUtils.lineToBelow(contentWidth, 1.2f, contentStartY, pathBody, contentStartX + contentWidth * 0.2f);
        PathDrawUtils.lineToBelow(contentWidth, 1.2f, contentStartY, pathBody, contentStartX + contentWidth * 0.23f);
        PathDrawUtils.lineToBelow(contentWidth, 1.01f, contentStartY, pathBody, contentStartX + contentWidth * 0.25f);
        pathBody.cubicTo(contentStartX + contentWidth * 0.345f, contentStartY + contentWidth * 0.95f,
                contentStartX + contentWidth * 0.26f, contentStartY + contentWidth * 0.7f,
                contentStartX + contentWidth * 0.355f, contentStartY + contentWidth * 0.48f);
        pathBody.cubicTo(contentStartX + contentWidth * 0.1f, contentStartY + contentWidth * 0.48f,
                contentStartX + contentWidth * 0.1f, contentStartY + contentWidth * 0.45f,
                contentStartX - contentWidth * 0.05f, contentStartY + contentWidth * 0.48f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.1f, contentStartY + contentWidth * 0.48f,
                contentStartX - contentWidth * 0.1f, contentStartY + contentWidth * 0.45f,
                contentStartX - contentWidth * 0.01f, contentStartY + contentWidth * 0.4f);
        // Another short zigzag run near 0.4 units down, just left of the origin, joining the upper
        // edge to the long leftward curves that follow.
        PathDrawUtils.lineToBelow(contentWidth, 0.38f, contentStartY, pathBody, contentStartX - contentWidth * 0.1f);
        PathDrawUtils.lineToBelow(contentWidth, 0.4f, contentStartY, pathBody, contentStartX - contentWidth * 0.1f);
        PathDrawUtils.lineToBelow(contentWidth, 0.38f, contentStartY, pathBody, contentStartX - contentWidth * 0.2f);
        PathDrawUtils.lineToBelow(contentWidth, 0.5f, contentStartY, pathBody, contentStartX - contentWidth * 0.15f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.5f, contentStartY + contentWidth * 0.5f,
                contentStartX - contentWidth * 0.7f, contentStartY + contentWidth * 0.55f,
                contentStartX - contentWidth * 0.88f, contentStartY + contentWidth * 0.78f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.85f, contentStartY + contentWidth * 0.8f,
                contentStartX + contentWidth * 0.24f, contentStartY + contentWidth * 1.1f,
                contentStartX - contentWidth * 0.4f, contentStartY + contentWidth * 1.65f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.45f, contentStartY + contentWidth * 1.7f,
                contentStartX - contentWidth * 0.65f, contentStartY + contentWidth * 1.9f,
                contentStartX - contentWidth * 0.75f, contentStartY + contentWidth * 1.85f);
        // From here the contour reaches its lowest and leftmost points, around 2.1 units down and
        // −1.5 units across, before returning toward the origin along the top.
        PathDrawUtils.lineToBelow(contentWidth, 1.95f, contentStartY, pathBody, contentStartX - contentWidth * 0.78f);
        pathBody.cubicTo(contentStartX - contentWidth * 1.2f, contentStartY + contentWidth * 2.1f,
                contentStartX - contentWidth * 1.2f, contentStartY + contentWidth * 1.95f,
                contentStartX - contentWidth * 1.1f, contentStartY + contentWidth * 1.95f);
        pathBody.cubicTo(contentStartX - contentWidth * 1.3f, contentStartY + contentWidth * 1.92f,
                contentStartX - contentWidth * 1.4f, contentStartY + contentWidth * 1.7f,
                contentStartX - contentWidth * 1.4f, contentStartY + contentWidth * 1.6f);
        pathBody.cubicTo(contentStartX - contentWidth * 1.4f, contentStartY + contentWidth * 1.5f,
                contentStartX - contentWidth * 1.25f, contentStartY + contentWidth * 1.5f,
                contentStartX - contentWidth * 1.25f, contentStartY + contentWidth * 1.6f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.9f, contentStartY + contentWidth * 1.5f,
                contentStartX - contentWidth * 0.7f, contentStartY + contentWidth * 1.55f,
                contentStartX - contentWidth * 0.55f, contentStartY + contentWidth * 1.3f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.55f, contentStartY + contentWidth * 1.1f,
                contentStartX - contentWidth * 0.65f, contentStartY + contentWidth * 1.2f,
                contentStartX - contentWidth * 0.87f, contentStartY + contentWidth * 1.05f);
        PathDrawUtils.lineToBelow(contentWidth, 1.1f, contentStartY, pathBody, contentStartX - contentWidth * 0.9f);
        pathBody.quadTo(contentStartX - contentWidth * 1.01f, contentStartY + contentWidth * 0.99f,
                contentStartX - contentWidth * 1.1f, contentStartY + contentWidth * 0.999f);
        PathDrawUtils.lineToBelow(contentWidth, 1.05f, contentStartY, pathBody, contentStartX - contentWidth * 1.15f);
        pathBody.cubicTo(contentStartX - contentWidth * 1.5f, contentStartY + contentWidth * 0.8f,
                contentStartX - contentWidth * 1.4f, contentStartY + contentWidth * 0.7f,
                contentStartX - contentWidth * 1.15f, contentStartY + contentWidth * 0.4f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.95f, contentStartY + contentWidth * 0.4f,
                contentStartX - contentWidth * 0.9f, contentStartY + contentWidth * 0.2f,
                contentStartX - contentWidth * 0.7f, contentStartY + contentWidth * 0.1f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.65f, contentStartY + contentWidth * 0.15f,
                contentStartX - contentWidth * 0.5f, contentStartY + contentWidth * 0.1f,
                contentStartX - contentWidth * 0.3f, contentStartY + contentWidth * 0.1f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.2f, contentStartY + contentWidth * 0.1f,
                contentStartX - contentWidth * 0.25f, contentStartY + contentWidth * 0.15f,
                contentStartX - contentWidth * 0.4f, contentStartY + contentWidth * 0.15f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.3f, contentStartY + contentWidth * 0.1f,
                contentStartX - contentWidth * 0.25f, contentStartY + contentWidth * 0.25f,
                contentStartX - contentWidth * 0.1f, contentStartY + contentWidth * 0.1f);
        // Closes the main contour of the third figure; the four moveToBelow calls that follow add
        // separate small contours.
        pathBody.close();
        // Each of these four detail contours is a closed-looking loop of one to three segments;
        // under the even-odd rule set above, the parts that overlap filled area are left
        // unpainted.
        DrawHelper.moveToBelow(contentWidth, 0.35f, contentStartY, pathBody, contentStartX - contentWidth * 0.5f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.85f, contentStartY + contentWidth * 0.5f,
                contentStartX - contentWidth * 0.9f, contentStartY + contentWidth * 0.6f,
                contentStartX - contentWidth * 0.95f, contentStartY + contentWidth * 0.65f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.99f, contentStartY + contentWidth * 0.65f,
                contentStartX - contentWidth * 0.98f, contentStartY + contentWidth * 0.69f,
                contentStartX - contentWidth * 0.75f, contentStartY + contentWidth * 0.55f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.35f, contentStartY + contentWidth * 0.35f,
                contentStartX - contentWidth * 0.35f, contentStartY + contentWidth * 0.3f,
                contentStartX - contentWidth * 0.5f, contentStartY + contentWidth * 0.35f);
        DrawHelper.moveToBelow(contentWidth, 1.87f, contentStartY, pathBody, contentStartX - contentWidth * 0.85f);
        PathDrawUtils.lineToBelow(contentWidth, 1.9f, contentStartY, pathBody, contentStartX - contentWidth * 0.99f);
        pathBody.cubicTo(contentStartX - contentWidth * 0.99f, contentStartY + contentWidth * 2.01f,
                contentStartX - contentWidth * 0.7f, contentStartY + contentWidth * 1.85f,
                contentStartX - contentWidth * 0.85f, contentStartY + contentWidth * 1.87f);
        // Small loop just right of the origin, between 0.35 and 0.45 units down.
        DrawHelper.moveToBelow(contentWidth, 0.38f, contentStartY, pathBody, contentStartX + contentWidth * 0.05f);
        PathDrawUtils.lineToBelow(contentWidth, 0.35f, contentStartY, pathBody, contentStartX + contentWidth * 0.3f);
        pathBody.cubicTo(contentStartX + contentWidth * 0.32f, contentStartY + contentWidth * 0.4f,
                contentStartX + contentWidth * 0.25f, contentStartY + contentWidth * 0.45f,
                contentStartX + contentWidth * 0.05f, contentStartY + contentWidth * 0.38f);
        // Narrow loop at about 0.3 units across, from 1.45 to 1.85 units down.
        DrawHelper.moveToBelow(contentWidth, 1.5f, contentStartY, pathBody, contentStartX + contentWidth * 0.32f);
        PathDrawUtils.lineToBelow(contentWidth, 1.85f, contentStartY, pathBody, contentStartX + contentWidth * 0.315f);
        pathBody.cubicTo(contentStartX + contentWidth * 0.27f, contentStartY + contentWidth * 1.8f,
                contentStartX + contentWidth * 0.27f, contentStartY + contentWidth * 1.45f,
                contentStartX + contentWidth * 0.32f, contentStartY + contentWidth * 1.5f);

        // First pathOutline figure, at 0.192 of the height with a slightly smaller unit of 0.146 ×
        // height; with the example height of 192 that unit is 28.032.
        contentStartX = contentBounds.left + contentHeight * 0.192f;
        contentStartY = contentBounds.top + contentHeight * 0.43f;
        contentWidth = contentHeight * 0.146f;
        DrawHelper.moveToBelow(contentWidth, 0.1f, contentStartY, pathOutline, contentStartX);
        pathOutline.cubicTo(contentStartX - contentWidth * 0.02f, contentStartY + contentWidth * 0.2f,
                contentStartX - contentWidth * 0.1f, contentStartY + contentWidth * 0.5f,
                contentStartX - contentWidth * 0.175f, contentStartY + contentWidth * 1.05f);
        pathOutline.cubicTo(contentStartX - contentWidth * 0.19f, contentStartY + contentWidth * 1.25f,
                contentStartX - contentWidth * 0.058f, contentStartY + contentWidth * 1.2f,
                contentStartX + contentWidth * 0.01f, contentStartY + contentWidth * 1.05f);
        pathOutline.cubicTo(contentStartX + contentWidth * 0.01f, contentStartY + contentWidth * 0.95f,
                contentStartX + contentWidth * 0.1f, contentStartY + contentWidth * 0.75f,
                contentStartX + contentWidth * 0.15f, contentStartY + contentWidth * 0.45f);
        pathOutline.cubicTo(contentStartX + contentWidth * 0.3f, contentStartY + contentWidth * 0.7f,
                contentStartX + contentWidth * 0.35f, contentStartY + contentWidth * 0.8f,
                contentStartX + contentWidth * 0.5f, contentStartY + contentWidth * 1.05f);
        pathOutline.quadTo(contentStartX + contentWidth * 0.6f, contentStartY + contentWidth * 1.1f,
                contentStartX + contentWidth * 0.7f, contentStartY + contentWidth * 0.99f);
        pathOutline.quadTo(contentStartX + contentWidth * 0.8f, contentStartY + contentWidth * 1.1f,
                contentStartX + contentWidth * 0.85f, contentStartY + contentWidth * 0.9f);
        // This curve climbs above the origin (−0.18 units), one of the few points in pathOutline
        // that lie above contentStartY.
        pathOutline.cubicTo(contentStartX + contentWidth * 0.9f, contentStartY + contentWidth * 0.7f,
                contentStartX + contentWidth * 0.9f, contentStartY + contentWidth * 0.5f,
                contentStartX + contentWidth * 0.98f, contentStartY - contentWidth * 0.18f);
        pathOutline.cubicTo(contentStartX + contentWidth * 1.01f, contentStartY - contentWidth * 0.35f,
                contentStartX + contentWidth * 0.85f, contentStartY - contentWidth * 0.35f,
                contentStartX + contentWidth * 0.83f, contentStartY - contentWidth * 0.2f);
        pathOutline.cubicTo(contentStartX + contentWidth * 0.75f, contentStartY - contentWidth * 0.05f,
                contentStartX + contentWidth * 0.75f, contentStartY + contentWidth * 0.2f,
                contentStartX + contentWidth * 0.62f, contentStartY + contentWidth * 0.7f);
        pathOutline.cubicTo(contentStartX + contentWidth * 0.62f, contentStartY + contentWidth * 0.85f,
                contentStartX + contentWidth * 0.55f, contentStartY + contentWidth * 0.85f,
                contentStartX + contentWidth * 0.5f, contentStartY + contentWidth * 0.7f);
        // The final end point is the origin itself at 0.1 units down; filling closes any gap back
        // to the starting point.
        pathOutline.cubicTo(contentStartX + contentWidth * 0.55f, contentStartY + contentWidth * 0.85f,
                contentStartX + contentWidth * 0.2f, contentStartY - contentWidth * 0.3f,
                contentStartX, contentStartY + contentWidth * 0.1f);

        // Second pathOutline figure, at 0.405 of the height; its outer contour and inner loop use
        // exactly the same multipliers as the figure at 0.665, so the two come out as identical
        // copies.
        contentStartX = contentBounds.left + contentHeight * 0.405f;
        contentStartY = contentBounds.top + contentHeight * 0.45f;
        contentWidth = contentHeight * 0.15f;
        DrawHelper.moveToBelow(contentWidth, 0.1f, contentStartY, pathOutline, contentStartX);
        pathOutline.cubicTo(contentStartX - contentWidth * 0.4f, contentStartY + contentWidth * 0.2f,
                contentStartX - contentWidth * 0.7f, contentStartY + contentWidth * 0.9f,
                contentStartX - contentWidth * 0.1f, contentStartY + contentWidth * 1.05f);
        pathOutline.cubicTo(contentStartX + contentWidth * 0.4f, contentStartY + contentWidth * 1.01f,
                contentStartX + contentWidth * 0.4f, contentStartY + contentWidth * 0.6f,
                contentStartX + contentWidth * 0.25f, contentStartY + contentWidth * 0.75f);
        pathOutline.cubicTo(contentStartX - contentWidth * 0.05f, contentStartY + contentWidth * 0.95f,
                contentStartX - contentWidth * 0.35f, contentStartY + contentWidth * 0.92f,
                contentStartX - contentWidth * 0.22f, contentStartY + contentWidth * 0.62f);
        pathOutline.cubicTo(contentStartX + contentWidth * 0.48f, contentStartY + contentWidth * 0.75f,
                contentStartX + contentWidth * 0.48f, contentStartY + contentWidth * 0.1f,
                contentStartX, contentStartY + contentWidth * 0.1f);
        // Sets even-odd for all of pathOutline, including the figure built above, so the inner
        // loop that follows is left unpainted where it overlaps.
        pathOutline.setFillType(Path.FillType.EVEN_ODD);
        // Inner loop from (0.1, 0.3) down to (−0.15, 0.5) and back, closed on the next lines.
        DrawHelper.moveToBelow(contentWidth, 0.3f, contentStartY, pathOutline, contentStartX + contentWidth * 0.1f);
        pathOutline.cubicTo(contentStartX - contentWidth * 0.1f, contentStartY + contentWidth * 0.35f,
                contentStartX - contentWidth * 0.1f, contentStartY + contentWidth * 0.4f,
                contentStartX - contentWidth * 0.15f, contentStartY + contentWidth * 0.5f);
        pathOutline.cubicTo(contentStartX + contentWidth * 0.1f, contentStartY + contentWidth * 0.5f,
                contentStartX + contentWidth * 0.1f, contentStartY + contentWidth * 0.35f,
                contentStartX + contentWidth * 0.1f, contentStartY + contentWidth * 0.3f);
        pathOutline.close();

        // Third pathOutline figure at 0.48 of the height, with unit 0.148 × height; its start X is
        // offset by 0.05 units.
        contentStartX = contentBounds.left + contentHeight * 0.48f;
        contentStartY = contentBounds.top + contentHeight * 0.45f;
        contentWidth = contentHeight * 0.148f;
        DrawHelper.moveToBelow(contentWidth, 0.1f, contentStartY, pathOutline, contentStartX + contentWidth * 0.05f);
        pathOutline.cubicTo(contentStartX - contentWidth * 0.1f, contentStartY + contentWidth * 0.4f,
                contentStartX - contentWidth * 0.05f, contentStartY + contentWidth * 0.9f,
                contentStartX - contentWidth * 0.05f, contentStartY + contentWidth * 1.05f);
        pathOutline.cubicTo(contentStartX - contentWidth * 0.05f, contentStartY + contentWidth * 1.1f,
                contentStartX + contentWidth * 0.1f, contentStartY + contentWidth * 1.1f,
                contentStartX + contentWidth * 0.2f, contentStartY + contentWidth * 0.95f);
        // The far point at 1.1 units right and 0.05 down is the widest reach of this figure.
        pathOutline.cubicTo(contentStartX + contentWidth * 0.35f, contentStartY + contentWidth * 0.8f,
                contentStartX + contentWidth * 0.45f, contentStartY + contentWidth * 0.6f,
                contentStartX + contentWidth * 1.1f, contentStartY + contentWidth * 0.05f);
        pathOutline.cubicTo(contentStartX + contentWidth * 0.95f, contentStartY + contentWidth * 0.05f,
                contentStartX + contentWidth * 0.45f, contentStartY + contentWidth * 0.25f,
                contentStartX + contentWidth * 0.2f, contentStartY + contentWidth * 0.55f);
        pathOutline.cubicTo(contentStartX + contentWidth * 0.15f, contentStartY + contentWidth * 0.35f,
                contentStartX + contentWidth * 0.3f, contentStartY - contentWidth * 0.08f,
                contentStartX + contentWidth * 0.05f, contentStartY + contentWidth * 0.1f);
        pathOutline.close();

        // Repeats the 0.405 figure's outer contour at 0.665 of the height; unlike that copy, it
        // does not set the fill type again, since the even-odd rule already applies to the whole
        // path.
        contentStartX = contentBounds.left + contentHeight * 0.665f;
        contentStartY = contentBounds.top + contentHeight * 0.45f;
        contentWidth = contentHeight * 0.15f;
        DrawHelper.moveToBelow(contentWidth, 0.1f, contentStartY, pathOutline, contentStartX);
        pathOutline.cubicTo(contentStartX - contentWidth * 0.4f, contentStartY + contentWidth * 0.2f,
                contentStartX - contentWidth * 0.7f, contentStartY + contentWidth * 0.9f,
                contentStartX - contentWidth * 0.1f, contentStartY + contentWidth * 1.05f);
        pathOutline.cubicTo(contentStartX + contentWidth * 0.4f, contentStartY + contentWidth * 1.01f,
                contentStartX + contentWidth * 0.4f, contentStartY + contentWidth * 0.6f,
                contentStartX + contentWidth * 0.25f, contentStartY + contentWidth * 0.75f);
        pathOutline.cubicTo(contentStartX - contentWidth * 0.05f, contentStartY + contentWidth * 0.95f,
                contentStartX - contentWidth * 0.35f, contentStartY + contentWidth * 0.92f,
                contentStartX - contentWidth * 0.22f, contentStartY + contentWidth * 0.62f);
        pathOutline.cubicTo(contentStartX + contentWidth * 0.48f, contentStartY + contentWidth * 0.75f,
                contentStartX + contentWidth * 0.48f, contentStartY + contentWidth * 0.1f,
                contentStartX, contentStartY + contentWidth * 0.1f);
        // Inner loop matching the one at 0.405; with even-odd filling, it shows as a hole in this
        // copy too.
        DrawHelper.moveToBelow(contentWidth, 0.3f, contentStartY, pathOutline, contentStartX + contentWidth * 0.1f);
        pathOutline.cubicTo(contentStartX - contentWidth * 0.1f, contentStartY + contentWidth * 0.35f,
                contentStartX - contentWidth * 0.1f, contentStartY + contentWidth * 0.4f,
                contentStartX - contentWidth * 0.15f, contentStartY + contentWidth * 0.5f);
        pathOutline.cubicTo(contentStartX + contentWidth * 0.1f, contentStartY + contentWidth * 0.5f,
                contentStartX + contentWidth * 0.1f, contentStartY + contentWidth * 0.35f,
                contentStartX + contentWidth * 0.1f, contentStartY + contentWidth * 0.3f);
        pathOutline.close();

        // Last figure, at 0.74 of the height with unit 0.148 × height; its values are what
        // contentStartX, contentStartY and contentWidth hold once buildPaths returns.
        contentStartX = contentBounds.left + contentHeight * 0.74f;
        contentStartY = contentBounds.top + contentHeight * 0.46f;
        contentWidth = contentHeight * 0.148f;
        DrawHelper.moveToBelow(contentWidth, 0.1f, contentStartY, pathOutline, contentStartX + contentWidth * 0.07f);
        pathOutline.cubicTo(contentStartX - contentWidth * 0.1f, contentStartY + contentWidth * 0.4f,
                contentStartX - contentWidth * 0.05f, contentStartY + contentWidth * 0.9f,
                contentStartX - contentWidth * 0.1f, contentStartY + contentWidth * 0.95f);
        pathOutline.quadTo(contentStartX - contentWidth * 0.1f, contentStartY + contentWidth * 1.02f,
                contentStartX + contentWidth * 0.01f, contentStartY + contentWidth * 0.95f);
        pathOutline.quadTo(contentStartX + contentWidth * 0.1f, contentStartY + contentWidth * 1.02f,
                contentStartX + contentWidth * 0.1f, contentStartY + contentWidth * 0.9f);
        pathOutline.cubicTo(contentStartX + contentWidth * 0.15f, contentStartY + contentWidth * 0.4f,
                contentStartX + contentWidth * 0.3f, contentStartY + contentWidth * 0.3f,
                contentStartX + contentWidth * 0.6f, contentStartY + contentWidth * 0.18f);
        // The control point at −0.05 units lifts this curve slightly above contentStartY before it
        // returns to 0.15.
        pathOutline.cubicTo(contentStartX + contentWidth * 0.85f, contentStartY + contentWidth * 0.1f,
                contentStartX + contentWidth * 0.6f, contentStartY - contentWidth * 0.05f,
                contentStartX + contentWidth * 0.3f, contentStartY + contentWidth * 0.15f);
        pathOutline.cubicTo(contentStartX + contentWidth * 0.25f, contentStartY + contentWidth * 0.03f,
                contentStartX + contentWidth * 0.1f, contentStartY + contentWidth * 0.03f,
                contentStartX + contentWidth * 0.07f, contentStartY + contentWidth * 0.1f);
        // Closes the last contour; both paths are now complete and are only rebuilt by the next
        // updatePaint.
        pathOutline.close();
    }

    @Override
    public final void onReset() {
        // The cache is cleared and the stored bitmap dropped before rebuilding, so the next draw
        // cannot reuse content from before the reset.
        resetCache();
        cachedBitmap = null;
        // updatePaint rebuilds paints and paths; invalidate then schedules onDraw with the fresh
        // state.
        updatePaint();
        invalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Only delegates to BaseWidget; no widget-specific setup is added or released here.
        super.onDetachedFromWindow();
    }

    @Override
    public final void onAttachedToWindow() {
        // Only delegates to BaseWidget.
        super.onAttachedToWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Layers are drawn in order, base, middle, content, frame, so each later layer covers the
        // earlier ones where they overlap.
        super.onDraw(canvas);
        drawBase(canvas);
        drawMid(canvas);
        drawContent(canvas);
        drawFrame(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // pathBody is drawn first with the colorHex paint, and pathOutline second with the accent
        // paint, so overlapping areas show the accent color.
        canvas.drawPath(pathBody, outlinePaint);
        canvas.drawPath(pathOutline, paint);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // A new WidgetStyle is built on every call, copying the current size limits; later changes
        // to the widget's fields do not update instances already returned.
        WidgetStyle widgetStyle = new WidgetStyle();
        // The style key is a fixed string; only the six size fields vary between widgets.
        widgetStyle.styleKey = "ID_BACKGROUND_COLOR";
        widgetStyle.defaultWidth = defaultWidth;
        widgetStyle.defaultHeight = defaultHeight;
        widgetStyle.minWidth = minWidth;
        widgetStyle.minHeight = minHeight;
        widgetStyle.maxWidth = maxWidth;
        widgetStyle.maxHeight = maxHeight;
        return widgetStyle;
    }
}
