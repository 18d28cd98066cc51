/*
 * A home-screen widget that draws a fixed vector glyph scaled to the height of its content area.
 * initWidget creates the three paints and three paths, sets isReady, and only then builds the
 * geometry. rebuildPaths does nothing until isReady is set, and onResize and clearCache call it
 * again so the shapes follow the current bounds. Each shape is written into glyphBounds and the
 * paths in place, and drawPaths later paints each path with its own paint. onTouch records where a
 * press began so a release can be tested as a tap, except in edit mode, where the base class
 * handles touches.
 */
package app.widget4;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import app.badge.DrawHelper;
import app.graphics.PathUtils;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import widget.BaseWidget;
import util2.PaintUtils;

/**
 * Drawing state is held in public fields that stay null until initWidget runs, so no method that
 * reads them may run before it.
 */
public final class GlyphWidget extends BaseWidget {

    public GlyphWidget(Context context, int id) {
        super(context, id);
    }

    /**
     * fillPaint fills mainPath and strokePaint outlines detailPath, both in primaryColor, while
     * accentPaint fills ringPath in accentColor; rebuildPaths sets the colors and styles each time
     * it runs.
     */
    public Paint fillPaint;
    public Paint accentPaint;
    public Paint strokePaint;

    /**
     * The three paths are created once and then cleared with reset on each rebuild, so resizing
     * reuses the same objects and does not allocate new ones.
     */
    public Path mainPath;
    public Path detailPath;
    public Path ringPath;

    /**
     * glyphBounds is a copy of contentBounds, taken at the last rebuild, and it is the origin for
     * every coordinate in the paths.
     */
    public RectF glyphBounds;

    /**
     * The press position is saved on ACTION_DOWN and compared with the release position on
     * ACTION_UP.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * The paths are rebuilt after the new span and position are applied, so the geometry is
     * computed after that state changes, and the layout is refreshed last.
     */
    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        applySpanAndPosition(spanX, spanY, x, y);
        rebuildPaths();
        refreshLayout();
        // concatLabel builds the label text from the two spans and their prefixes, and x and y
        // follow with their own prefixes under the WIDGET_RESIZE tag.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.concatLabel(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
                "WIDGET_RESIZE");
    }

    /**
     * The bounds are refreshed before the paths are rebuilt so that the new geometry uses them,
     * and invalidate then asks Android for a redraw with the new shapes.
     */
    @Override
    public final void clearCache() {
        updateBounds();
        cachedBackground = null;
        rebuildPaths();
        invalidate();
    }

    /**
     * homeItem.content is cast to WidgetData, so an item that holds any other content type fails
     * here with a ClassCastException.
     */
    @Override
    public final void initWidget(HomeItem homeItem) {
        setItem(homeItem);
        setWidgetData((WidgetData) homeItem.content);
        setupView();
        setMinSpan(1, 1);
        updateBounds();
        // Preview instances get no touch listener, so onTouch only runs for widgets placed on the
        // home screen.
        if (!isPreview) {
            setOnTouchListener(this);
        }
        glyphBounds = new RectF();
        fillPaint = PathDrawUtils.createPaint(1, 1);
        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mainPath = new Path();
        detailPath = new Path();
        ringPath = new Path();
        // isReady is set only after every paint, path and glyphBounds exists, because rebuildPaths
        // reads all of them once the flag is true; setting it earlier would let the next line
        // reach null fields.
        isReady = true;
        rebuildPaths();

    }

    // All coordinates are fractions of the glyph height, offset from its top-left corner.
    public final void rebuildPaths() {
        // Before initWidget has run, isReady is false and the method returns without doing
        // anything, which keeps a call made too early from touching the null paints.
        if (isReady) {
            // The size category worked out here is stored and later passed to drawContent in
            // onDraw.
            sizeCategory = com.bumptech.glide.c_2.g(frameBounds.width(), frameBounds.height());
            loadColors();
            // Each color value is prefixed with "#" and applied to its paint as a hex color
            // string.
            PaintUtils.applyHexColor(new StringBuilder("#"), accentColor, accentPaint);
            accentPaint.setStyle(Paint.Style.FILL);
            PaintUtils.applyHexColor(new StringBuilder("#"), primaryColor, fillPaint);
            fillPaint.setStyle(Paint.Style.FILL);
            PaintUtils.applyHexColor(new StringBuilder("#"), primaryColor, strokePaint);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            strokePaint.setStyle(Paint.Style.STROKE);
            // glyphBounds gets the same left, top, width and height as contentBounds, written
            // field by field into the existing RectF.
            glyphBounds.left = contentBounds.left;
            glyphBounds.top = contentBounds.top;
            glyphBounds.right = contentBounds.width() + glyphBounds.left;
            glyphBounds.bottom = contentBounds.height() + glyphBounds.top;
            // Only the height scales the drawing, and the width is never read. A content area of
            // 300 by 200 with left 10 still puts the glyph's rightmost point at 10 + 0.86 × 200 =
            // 182, well short of the right edge.
            float height = glyphBounds.height();
            // The stroke width grows with the glyph, so a height of 200 gives 200 × 0.015 = 3
            // pixels.
            strokePaint.setStrokeWidth(height * 0.015f);

            mainPath.reset();
            // The first contour is the outer rectangle. With height 200, left 10 and top 20, this
            // start point is (10 + 29, 20 + 130) = (39, 150).
            mainPath.moveTo(glyphBounds.left + (height * 0.145f), glyphBounds.top + (height * 0.65f));
            mainPath.lineTo(glyphBounds.left + (height * 0.145f), glyphBounds.top + (height * 0.885f));
            mainPath.lineTo(glyphBounds.left + (height * 0.86f), glyphBounds.top + (height * 0.885f));
            mainPath.lineTo(glyphBounds.left + (height * 0.86f), glyphBounds.top + (height * 0.65f));
            mainPath.close();
            // The fill type belongs to the whole path and not to one contour, so every later
            // contour added to mainPath is also filled even-odd.
            mainPath.setFillType(Path.FillType.EVEN_ODD);

            // Each following contour of mainPath stays inside the rectangle, whose x runs from
            // 0.145 to 0.86 and y from 0.65 to 0.885. Under even-odd filling, each of these
            // contours is therefore cut out of the rectangle as a hole and is not painted over it.
            mainPath.moveTo(glyphBounds.left + (height * 0.16f), glyphBounds.top + (height * 0.68f));
            mainPath.lineTo(glyphBounds.left + (height * 0.2f), glyphBounds.top + (height * 0.845f));
            mainPath.quadTo(glyphBounds.left + (height * 0.22f), glyphBounds.top + (height * 0.865f), glyphBounds.left + (height * 0.2375f), glyphBounds.top + (height * 0.845f));
            mainPath.lineTo(glyphBounds.left + (height * 0.2625f), glyphBounds.top + (height * 0.75f));
            mainPath.lineTo(glyphBounds.left + (height * 0.295f), glyphBounds.top + (height * 0.845f));
            mainPath.quadTo(glyphBounds.left + (height * 0.31f), glyphBounds.top + (height * 0.865f), glyphBounds.left + (height * 0.33f), glyphBounds.top + (height * 0.845f));
            mainPath.lineTo(glyphBounds.left + (height * 0.365f), glyphBounds.top + (height * 0.68f));
            mainPath.lineTo(glyphBounds.left + (height * 0.335f), glyphBounds.top + (height * 0.68f));
            mainPath.lineTo(glyphBounds.left + (height * 0.31f), glyphBounds.top + (height * 0.79f));
            mainPath.lineTo(glyphBounds.left + (height * 0.2825f), glyphBounds.top + (height * 0.7f));
            mainPath.quadTo(glyphBounds.left + (height * 0.265f), glyphBounds.top + (height * 0.67f), glyphBounds.left + (height * 0.2475f), glyphBounds.top + (height * 0.7f));
            mainPath.lineTo(glyphBounds.left + (height * 0.22f), glyphBounds.top + (height * 0.79f));
            mainPath.lineTo(glyphBounds.left + (height * 0.19f), glyphBounds.top + (height * 0.68f));
            mainPath.close();

            mainPath.moveTo(glyphBounds.left + (height * 0.39f), glyphBounds.top + (height * 0.69f));
            mainPath.lineTo(glyphBounds.left + (height * 0.39f), glyphBounds.top + (height * 0.845f));
            mainPath.quadTo(glyphBounds.left + (height * 0.41f), glyphBounds.top + (height * 0.86f), glyphBounds.left + (height * 0.4225f), glyphBounds.top + (height * 0.845f));
            mainPath.lineTo(glyphBounds.left + (height * 0.4225f), glyphBounds.top + (height * 0.8f));
            mainPath.quadTo(glyphBounds.left + (height * 0.4225f), glyphBounds.top + (height * 0.775f), glyphBounds.left + (height * 0.445f), glyphBounds.top + (height * 0.78f));
            mainPath.lineTo(glyphBounds.left + (height * 0.465f), glyphBounds.top + (height * 0.78f));
            mainPath.quadTo(glyphBounds.left + (height * 0.485f), glyphBounds.top + (height * 0.78f), glyphBounds.left + (height * 0.485f), glyphBounds.top + (height * 0.8f));
            mainPath.lineTo(glyphBounds.left + (height * 0.485f), glyphBounds.top + (height * 0.845f));
            mainPath.quadTo(glyphBounds.left + (height * 0.505f), glyphBounds.top + (height * 0.86f), glyphBounds.left + (height * 0.515f), glyphBounds.top + (height * 0.845f));
            mainPath.lineTo(glyphBounds.left + (height * 0.515f), glyphBounds.top + (height * 0.69f));
            mainPath.quadTo(glyphBounds.left + (height * 0.5f), glyphBounds.top + (height * 0.67f), glyphBounds.left + (height * 0.485f), glyphBounds.top + (height * 0.69f));
            mainPath.lineTo(glyphBounds.left + (height * 0.485f), glyphBounds.top + (height * 0.73f));
            mainPath.quadTo(glyphBounds.left + (height * 0.485f), glyphBounds.top + (height * 0.745f), glyphBounds.left + (height * 0.465f), glyphBounds.top + (height * 0.75f));
            mainPath.lineTo(glyphBounds.left + (height * 0.435f), glyphBounds.top + (height * 0.75f));
            mainPath.quadTo(glyphBounds.left + (height * 0.425f), glyphBounds.top + (height * 0.75f), glyphBounds.left + (height * 0.4225f), glyphBounds.top + (height * 0.73f));
            mainPath.lineTo(glyphBounds.left + (height * 0.4225f), glyphBounds.top + (height * 0.69f));
            mainPath.quadTo(glyphBounds.left + (height * 0.405f), glyphBounds.top + (height * 0.67f), glyphBounds.left + (height * 0.39f), glyphBounds.top + (height * 0.69f));
            mainPath.close();

            mainPath.moveTo(glyphBounds.left + (height * 0.555f), glyphBounds.top + (height * 0.695f));
            // lineToScaled takes the height, the fraction and the top first, then the path and an
            // x that has already been worked out, an order unlike the inline calls around it.
            DrawHelper.lineToScaled(height, 0.84f, glyphBounds.top, mainPath, glyphBounds.left + (height * 0.555f));
            mainPath.quadTo(glyphBounds.left + (height * 0.555f), glyphBounds.top + (height * 0.855f), glyphBounds.left + (height * 0.565f), glyphBounds.top + (height * 0.855f));
            mainPath.lineTo(glyphBounds.left + (height * 0.64f), glyphBounds.top + (height * 0.855f));
            mainPath.quadTo(glyphBounds.left + (height * 0.655f), glyphBounds.top + (height * 0.835f), glyphBounds.left + (height * 0.64f), glyphBounds.top + (height * 0.8225f));
            mainPath.lineTo(glyphBounds.left + (height * 0.6f), glyphBounds.top + (height * 0.8225f));
            mainPath.quadTo(glyphBounds.left + (height * 0.59f), glyphBounds.top + (height * 0.825f), glyphBounds.left + (height * 0.59f), glyphBounds.top + (height * 0.81f));
            mainPath.lineTo(glyphBounds.left + (height * 0.59f), glyphBounds.top + (height * 0.79f));
            mainPath.quadTo(glyphBounds.left + (height * 0.59f), glyphBounds.top + (height * 0.78f), glyphBounds.left + (height * 0.6f), glyphBounds.top + (height * 0.78f));
            mainPath.lineTo(glyphBounds.left + (height * 0.635f), glyphBounds.top + (height * 0.78f));
            mainPath.quadTo(glyphBounds.left + (height * 0.6475f), glyphBounds.top + (height * 0.765f), glyphBounds.left + (height * 0.635f), glyphBounds.top + (height * 0.7475f));
            mainPath.lineTo(glyphBounds.left + (height * 0.6f), glyphBounds.top + (height * 0.7475f));
            mainPath.quadTo(glyphBounds.left + (height * 0.59f), glyphBounds.top + (height * 0.7475f), glyphBounds.left + (height * 0.59f), glyphBounds.top + (height * 0.7275f));
            mainPath.quadTo(glyphBounds.left + (height * 0.59f), glyphBounds.top + (height * 0.715f), glyphBounds.left + (height * 0.6f), glyphBounds.top + (height * 0.7125f));
            mainPath.lineTo(glyphBounds.left + (height * 0.64f), glyphBounds.top + (height * 0.715f));
            mainPath.quadTo(glyphBounds.left + (height * 0.66f), glyphBounds.top + (height * 0.7f), glyphBounds.left + (height * 0.64f), glyphBounds.top + (height * 0.6825f));
            mainPath.lineTo(glyphBounds.left + (height * 0.565f), glyphBounds.top + (height * 0.6825f));
            // This quad ends on the start point of the contour begun by the earlier moveTo, and
            // Android fills an open contour as if it were closed, so the next moveTo leaves no gap
            // in the shape.
            mainPath.quadTo(glyphBounds.left + (height * 0.555f), glyphBounds.top + (height * 0.68f), glyphBounds.left + (height * 0.555f), glyphBounds.top + (height * 0.695f));
            mainPath.moveTo(glyphBounds.left + (height * 0.6785f), glyphBounds.top + (height * 0.695f));
            mainPath.lineTo(glyphBounds.left + (height * 0.6785f), glyphBounds.top + (height * 0.8475f));
            mainPath.quadTo(glyphBounds.left + (height * 0.695f), glyphBounds.top + (height * 0.86f), glyphBounds.left + (height * 0.7125f), glyphBounds.top + (height * 0.8475f));
            mainPath.lineTo(glyphBounds.left + (height * 0.7125f), glyphBounds.top + (height * 0.745f));
            mainPath.lineTo(glyphBounds.left + (height * 0.78f), glyphBounds.top + (height * 0.845f));
            mainPath.quadTo(glyphBounds.left + (height * 0.795f), glyphBounds.top + (height * 0.865f), glyphBounds.left + (height * 0.818f), glyphBounds.top + (height * 0.845f));
            mainPath.lineTo(glyphBounds.left + (height * 0.818f), glyphBounds.top + (height * 0.68f));
            mainPath.lineTo(glyphBounds.left + (height * 0.785f), glyphBounds.top + (height * 0.68f));
            mainPath.lineTo(glyphBounds.left + (height * 0.785f), glyphBounds.top + (height * 0.795f));
            mainPath.lineTo(glyphBounds.left + (height * 0.72f), glyphBounds.top + (height * 0.695f));
            mainPath.quadTo(glyphBounds.left + (height * 0.7f), glyphBounds.top + (height * 0.67f), glyphBounds.left + (height * 0.6785f), glyphBounds.top + (height * 0.695f));
            mainPath.close();

            // detailPath is only stroked and never filled, so its open contours draw as lines, and
            // segments that run back over the same line just cover the same pixels again.
            detailPath.reset();
            detailPath.moveTo(glyphBounds.left + (height * 0.1565f), glyphBounds.top + (height * 0.17f));
            detailPath.lineTo(glyphBounds.left + (height * 0.1565f), glyphBounds.top + (height * 0.29f));
            detailPath.lineTo(glyphBounds.left + (height * 0.1565f), glyphBounds.top + (height * 0.17f));
            detailPath.lineTo(glyphBounds.left + (height * 0.1565f), glyphBounds.top + (height * 0.2f));
            detailPath.moveTo(glyphBounds.left + (height * 0.2f), glyphBounds.top + (height * 0.17f));
            detailPath.lineTo(glyphBounds.left + (height * 0.25f), glyphBounds.top + (height * 0.17f));
            detailPath.lineTo(glyphBounds.left + (height * 0.197f), glyphBounds.top + (height * 0.17f));
            detailPath.lineTo(glyphBounds.left + (height * 0.197f), glyphBounds.top + (height * 0.225f));
            detailPath.lineTo(glyphBounds.left + (height * 0.25f), glyphBounds.top + (height * 0.225f));
            detailPath.lineTo(glyphBounds.left + (height * 0.197f), glyphBounds.top + (height * 0.225f));
            detailPath.lineTo(glyphBounds.left + (height * 0.197f), glyphBounds.top + (height * 0.29f));
            detailPath.lineTo(glyphBounds.left + (height * 0.197f), glyphBounds.top + (height * 0.2f));
            // moveToScaled starts a new stroke contour with the same argument order as
            // lineToScaled, the x coming last after it has already been worked out.
            PathUtils.moveToScaled(height, 0.4f, glyphBounds.top, detailPath, glyphBounds.left + (height * 0.1565f));
            DrawHelper.lineToScaled(height, 0.45f, glyphBounds.top, detailPath, glyphBounds.left + (height * 0.1565f));
            detailPath.lineTo(glyphBounds.left + (height * 0.1565f), glyphBounds.top + (height * 0.345f));
            detailPath.lineTo(glyphBounds.left + (height * 0.245f), glyphBounds.top + (height * 0.445f));
            detailPath.lineTo(glyphBounds.left + (height * 0.245f), glyphBounds.top + (height * 0.345f));
            DrawHelper.lineToScaled(height, 0.385f, glyphBounds.top, detailPath, glyphBounds.left + (height * 0.245f));
            detailPath.moveTo(glyphBounds.left + (height * 0.1565f), glyphBounds.top + (height * 0.5f));
            DrawHelper.lineToScaled(height, 0.605f, glyphBounds.top, detailPath, glyphBounds.left + (height * 0.1565f));
            detailPath.lineTo(glyphBounds.left + (height * 0.1565f), glyphBounds.top + (height * 0.5f));
            detailPath.lineTo(glyphBounds.left + (height * 0.245f), glyphBounds.top + (height * 0.6f));
            detailPath.lineTo(glyphBounds.left + (height * 0.245f), glyphBounds.top + (height * 0.495f));
            detailPath.lineTo(glyphBounds.left + (height * 0.245f), glyphBounds.top + (height * 0.52f));
            // The right-hand strokes begin here, between 0.685 and 0.83 of the height from the
            // left edge, mirroring the left-hand group, which stays between 0.1565 and 0.25.
            detailPath.moveTo(glyphBounds.left + (height * 0.7155f), glyphBounds.top + (height * 0.445f));
            DrawHelper.lineToScaled(height, 0.4555f, glyphBounds.top, detailPath, glyphBounds.left + (height * 0.7155f));
            detailPath.lineTo(glyphBounds.left + (height * 0.7155f), glyphBounds.top + (height * 0.338f));
            detailPath.lineTo(glyphBounds.left + (height * 0.685f), glyphBounds.top + (height * 0.338f));
            detailPath.lineTo(glyphBounds.left + (height * 0.745f), glyphBounds.top + (height * 0.338f));
            detailPath.lineTo(glyphBounds.left + (height * 0.725f), glyphBounds.top + (height * 0.338f));
            detailPath.moveTo(glyphBounds.left + (height * 0.6875f), glyphBounds.top + (height * 0.495f));
            DrawHelper.lineToScaled(height, 0.4875f, glyphBounds.top, detailPath, glyphBounds.left + (height * 0.6875f));
            detailPath.lineTo(glyphBounds.left + (height * 0.72f), glyphBounds.top + (height * 0.6f));
            DrawHelper.lineToScaled(height, 0.4975f, glyphBounds.top, detailPath, glyphBounds.left + (height * 0.76f));
            detailPath.lineTo(glyphBounds.left + (height * 0.8f), glyphBounds.top + (height * 0.6f));
            DrawHelper.lineToScaled(height, 0.49f, glyphBounds.top, detailPath, glyphBounds.left + (height * 0.83f));
            detailPath.lineTo(glyphBounds.left + (height * 0.822f), glyphBounds.top + (height * 0.52f));

            ringPath.reset();
            // The full circle, with radius 0.1615 of the height, is the base of the accent shape.
            // With height 200 its center sits at (left + 94.5, top + 91) and its radius is 32.3.
            ringPath.addCircle(glyphBounds.left + (height * 0.4725f), glyphBounds.top + (height * 0.455f), height * 0.1615f, Path.Direction.CW);
            // Even-odd filling makes the inner contour drawn next a hole in the filled disc.
            ringPath.setFillType(Path.FillType.EVEN_ODD);
            ringPath.moveTo(glyphBounds.left + (height * 0.479f), glyphBounds.top + (height * 0.455f));
            // This point lies almost exactly on the arc's start at 87 degrees, cy + 0.1475 × sin
            // 87° ≈ cy + 0.1473 of the height, so the implicit line that arcTo adds before the
            // arc, with forceMoveTo false, is very short.
            ringPath.lineTo(glyphBounds.left + (height * 0.479f), glyphBounds.top + (height * 0.6f));
            float centerX = glyphBounds.left + (height * 0.4725f);
            float radius = height * 0.1475f;
            float centerY = glyphBounds.top + (height * 0.455f);
            // The arc's box is the inner circle's center plus or minus its radius. Starting at 87
            // degrees, near the bottom on Android's y-down canvas, the negative sweep runs through
            // 0 degrees on the right to -88 degrees near the top. Closing back to the start point
            // then leaves a roughly half-disc hole on the circle's right side.
            ringPath.arcTo(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 87.0f, -175.0f, false);
            ringPath.close();

        }
    }

    /**
     * Each call returns a fresh WidgetStyle under the key ID_BACKGROUND_COLOR, carrying the
     * current background, border, corner and shadow settings as they stand at that moment.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.key = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.backgroundAlpha = backgroundAlpha;
        style.borderColor = borderColor;
        style.borderWidth = borderWidth;
        style.cornerRadius = cornerRadius;
        style.shadowEnabled = shadowEnabled;
        return style;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Later calls paint over earlier ones, so the content is drawn above the background and
     * border, and the foreground is drawn last of all. sizeCategory here is the value saved by the
     * last rebuildPaths.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, sizeCategory);
        drawForeground(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // While the launcher's drag controller is in edit mode, every touch is passed to the base
        // class and none of the tap tracking below runs.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        // getAction also carries pointer index bits for multi-touch events, so only a press or
        // release of the first pointer matches the constants tested here.
        int action = motionEvent.getAction();
        // Every other action returns false.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                float currentX = motionEvent.getX();
                float currentY = motionEvent.getY();
                // The press position saved on ACTION_DOWN and the current release position are
                // handed to isTapGesture, which decides whether the movement counts as a tap.
                if (LauncherUtils.isTapGesture(this.touchDownX, currentX, this.touchDownY, currentY, false, false)) {
                    float left = this.glyphBounds.left;
                }
            }
            return false;
        }
        // The coordinates are relative to this view, as MotionEvent.getX and getY report them, and
        // they stay stored until the next press replaces them.
        this.touchDownX = motionEvent.getX();
        this.touchDownY = motionEvent.getY();
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // receives it.
        return false;
    }

    @Override
    public final void drawPaths(Canvas canvas) {
        // Each path is drawn with the paint set up for it in rebuildPaths: the even-odd glyph is
        // filled, the detail lines are stroked and the ring is filled with the accent color. The
        // paints and paths are null until initWidget has created them.
        canvas.drawPath(this.mainPath, this.fillPaint);
        canvas.drawPath(this.detailPath, this.strokePaint);
        canvas.drawPath(this.ringPath, this.accentPaint);
    }
}
