/*
 * Draws a fixed set of letter-like shapes inside a resizable home-screen widget, scaled to the
 * widget's inner height. bind stores the item and its data, allocates the rects, paths and paints,
 * marks the view initialized and builds the paths; onResize and resetState rebuild them later.
 * rebuildPaths fits innerRect inside the content bounds and traces two paths: outlinePath, filled
 * in the primary color, and detailPath, in the secondary color. onDraw stacks background, border,
 * paths and edit overlay in that order. Outside edit mode, a touch only records where it went down
 * and tests for a tap when it is released.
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

import app.launcher.core.LauncherUtils;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.model2.HomeItem;
import com.alvaria.nillauncher.Launcher;
import app.graphics.PathUtils;
import layout.BoundsUtils;
import shapes.ShapeUtils;
import util2.PaintUtils;
import widget.BaseWidget;

public final class PathWidgetView extends BaseWidget {

    /**
     * Position of the last ACTION_DOWN, kept so that ACTION_UP can be compared with it.
     */
    public float touchX;
    public float touchY;
    /**
     * Copy of widgetBounds, refreshed on each rebuild.
     */
    public RectF boundsRect;
    public RectF innerRect;
    /**
     * Height of innerRect, used as the scale for both x and y offsets, so the shapes keep their
     * proportions however wide the widget is.
     */
    public float unitSize;
    public Path outlinePath;
    public Path detailPath;
    public Paint fillPaint;
    public Paint strokePaint;

    public PathWidgetView(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onResize(int i, int i2, int i3, int i4) {
        // Runs before rebuildPaths so the paths are rebuilt for the span and position just set.
        setSpanAndPosition(i, i2, i3, i4);
        rebuildPaths();
        applyLayout();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(i, i2, "spanX:", ", spanY:", ", x:"), i3, ", y:", i4, "WIDGET_RESIZE");
    }

    @Override
    public final void resetState() {
        refreshBackground();
        // Clears the cached background so it is drawn again, then the paths are rebuilt and
        // invalidate schedules a redraw.
        backgroundCache = null;
        rebuildPaths();
        invalidate();
    }

    @Override
    public final void bind(HomeItem homeItem) {
        setHomeItem(homeItem);
        setWidgetData((WidgetData) homeItem.content);
        initBackground();
        setMinimumSpan(1, 1);
        refreshBackground();
        if (!isPreview) {
            setOnTouchListener(this);
        }
        // The paths and paints are allocated before isInitialized is set, and rebuildPaths runs
        // last, so the guard in rebuildPaths never lets it touch a null field.
        boundsRect = new RectF();
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerRect = new RectF();
        outlinePath = new Path();
        detailPath = new Path();
        new Path();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        isInitialized = true;
        rebuildPaths();
    }

    public final void rebuildPaths() {
        // Skipped until bind has run, so a resize or reset that arrives earlier does nothing.
        if (isInitialized) {
            RectF f = widgetBounds;
            sizeCategory = com.bumptech.glide.c_2.g(f.width(), f.height());
            // Runs before the two hex fields are read, so the paints take the updated colors.
            updateColors();
            PaintUtils.applyColor(new StringBuilder("#"), primaryColorHex, fillPaint);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setStrokeJoin(Paint.Join.ROUND);
            // Color.parseColor throws IllegalArgumentException if "#" plus the hex string is not a
            // valid color.
            strokePaint.setColor(Color.parseColor("#" + secondaryColorHex));
            // Unit 2 is COMPLEX_UNIT_SP, so this is 1 sp in pixels, truncated by the int cast; at
            // a scaled density of 2.75 it becomes 2.
            strokePaint.setStrokeWidth((int) TypedValue.applyDimension(2, 1.0f, getResources().getDisplayMetrics()));
            strokePaint.setStyle(Paint.Style.FILL);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            // Clears the earlier contours, so rebuilding on every resize does not stack new shapes
            // on top of old ones.
            outlinePath.reset();
            detailPath.reset();
            RectF rectF = boundsRect;
            rectF.left = f.left;
            rectF.top = f.top;
            rectF.right = f.left + f.width();
            boundsRect.bottom = f.top + f.height();
            // innerRect is contentBounds shrunk by this same amount on all four sides.
            float inset = BoundsUtils.inset(contentBounds, 0.02f, 0.49f);
            innerRect.left = contentBounds.left + inset;
            innerRect.top = contentBounds.top + inset;
            innerRect.right = contentBounds.right - inset;
            innerRect.bottom = contentBounds.bottom - inset;
            unitSize = innerRect.height();

            Path path2 = outlinePath;
            path2.reset();
            detailPath.reset();
            Path path = outlinePath;   // outer shape

            float left = innerRect.left;
            float top = innerRect.top;
            float u = unitSize;

            // Coordinates are fractions of the inner height, offset from its top-left corner
            PathUtils.moveTo(u, 0.44f, top, path, left + u * 0.08f);
            ShapeUtils.lineTo(u, 0.44f, top, path, left + u * 0.175f);
            ShapeUtils.lineTo(u, 0.46f, top, path, left + u * 0.175f);
            ShapeUtils.lineTo(u, 0.46f, top, path, left + u * 0.14f);
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.14f);
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.117f);
            ShapeUtils.lineTo(u, 0.46f, top, path, left + u * 0.117f);
            ShapeUtils.lineTo(u, 0.46f, top, path, left + u * 0.08f);
            path.close();

            PathUtils.moveTo(u, 0.44f, top, path, left + u * 0.195f);
            ShapeUtils.lineTo(u, 0.44f, top, path, left + u * 0.254f);
            // With left 10, top 20 and u 100, the first control point falls at (39, 64.2).
            path.cubicTo(
                    left + u * 0.29f, top + u * 0.442f,
                    left + u * 0.295f, top + u * 0.493f,
                    left + u * 0.276f, top + u * 0.505f
            );
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.287f);
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.26f);
            ShapeUtils.lineTo(u, 0.513f, top, path, left + u * 0.26f);
            ShapeUtils.lineTo(u, 0.513f, top, path, left + u * 0.217f);
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.217f);
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.195f);
            path.close();

            // This contour sits inside the previous one (x 0.217 to 0.272 within 0.195 to 0.295),
            // so with the EVEN_ODD fill set below it becomes a hole.
            PathUtils.moveTo(u, 0.46f, top, path, left + u * 0.217f);
            ShapeUtils.lineTo(u, 0.46f, top, path, left + u * 0.25f);
            path.cubicTo(
                    left + u * 0.272f, top + u * 0.464f,
                    left + u * 0.272f, top + u * 0.493f,
                    left + u * 0.25f, top + u * 0.497f
            );
            ShapeUtils.lineTo(u, 0.497f, top, path, left + u * 0.217f);
            path.close();

            PathUtils.moveTo(u, 0.44f, top, path, left + u * 0.3f);
            ShapeUtils.lineTo(u, 0.44f, top, path, left + u * 0.327f);
            ShapeUtils.lineTo(u, 0.49f, top, path, left + u * 0.352f);
            ShapeUtils.lineTo(u, 0.44f, top, path, left + u * 0.377f);
            ShapeUtils.lineTo(u, 0.44f, top, path, left + u * 0.404f);
            ShapeUtils.lineTo(u, 0.52f, top, path, left + u * 0.362f);
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.362f);
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.34f);
            ShapeUtils.lineTo(u, 0.52f, top, path, left + u * 0.34f);
            path.close();

            PathUtils.moveTo(u, 0.44f, top, path, left + u * 0.527f);
            ShapeUtils.lineTo(u, 0.44f, top, path, left + u * 0.547f);
            ShapeUtils.lineTo(u, 0.45f, top, path, left + u * 0.547f);
            // The two curve pairs trace an outer and an inner edge of a single closed loop, giving
            // a shape with a ring-like stroke.
            path.cubicTo(
                    left + u * 0.67f, top + u * 0.388f,
                    left + u * 0.67f, top + u * 0.613f,
                    left + u * 0.54f, top + u * 0.548f
            );
            path.quadTo(
                    left + u * 0.531f, top + u * 0.54f,
                    left + u * 0.532f, top + u * 0.535f);
            ShapeUtils.lineTo(u, 0.523f, top, path, left + u * 0.547f);
            path.cubicTo(
                    left + u * 0.637f, top + u * 0.594f,
                    left + u * 0.632f, top + u * 0.408f,
                    left + u * 0.555f, top + u * 0.47f
            );
            path.quadTo(
                    left + u * 0.547f, top + u * 0.483f,
                    left + u * 0.552f, top + u * 0.484f);
            ShapeUtils.lineTo(u, 0.484f, top, path, left + u * 0.58f);
            ShapeUtils.lineTo(u, 0.505f, top, path, left + u * 0.58f);
            ShapeUtils.lineTo(u, 0.505f, top, path, left + u * 0.527f);
            path.close();
            // With EVEN_ODD, an area covered by an even number of contours is left unfilled, so
            // nested contours become holes rather than solid regions.
            path.setFillType(Path.FillType.EVEN_ODD);

            path = detailPath;

            PathUtils.moveTo(u, 0.44f, top, path, left + u * 0.444f);
            ShapeUtils.lineTo(u, 0.44f, top, path, left + u * 0.482f);
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.517f);
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.49f);
            ShapeUtils.lineTo(u, 0.535f, top, path, left + u * 0.485f);
            ShapeUtils.lineTo(u, 0.535f, top, path, left + u * 0.44f);
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.435f);
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.408f);
            path.close();

            // triangle
            PathUtils.moveTo(u, 0.47f, top, path, left + u * 0.463f);
            ShapeUtils.lineTo(u, 0.513f, top, path, left + u * 0.474f);
            ShapeUtils.lineTo(u, 0.513f, top, path, left + u * 0.452f);
            path.close();

            PathUtils.moveTo(u, 0.44f, top, path, left + u * 0.684f);
            ShapeUtils.lineTo(u, 0.44f, top, path, left + u * 0.722f);
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.757f);
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.73f);
            ShapeUtils.lineTo(u, 0.535f, top, path, left + u * 0.725f);
            ShapeUtils.lineTo(u, 0.535f, top, path, left + u * 0.68f);
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.675f);
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.648f);
            path.close();

            // triangle
            PathUtils.moveTo(u, 0.47f, top, path, left + u * 0.703f);
            ShapeUtils.lineTo(u, 0.513f, top, path, left + u * 0.714f);
            ShapeUtils.lineTo(u, 0.513f, top, path, left + u * 0.692f);
            path.close();

            // Square
            PathUtils.moveTo(u, 0.44f, top, path, left + u * 0.77f);
            ShapeUtils.lineTo(u, 0.44f, top, path, left + u * 0.8f);
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.8f);
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.77f);
            path.close();

            // A ten-point outline with two vertical bars joined by a diagonal running from the
            // upper left to the lower right.
            PathUtils.moveTo(u, 0.44f, top, path, left + u * 0.82f);
            ShapeUtils.lineTo(u, 0.44f, top, path, left + u * 0.85f);
            ShapeUtils.lineTo(u, 0.513f, top, path, left + u * 0.893f);
            ShapeUtils.lineTo(u, 0.44f, top, path, left + u * 0.893f);
            ShapeUtils.lineTo(u, 0.44f, top, path, left + u * 0.923f);
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.923f);
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.89f);
            ShapeUtils.lineTo(u, 0.487f, top, path, left + u * 0.848f);
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.848f);
            ShapeUtils.lineTo(u, 0.555f, top, path, left + u * 0.82f);
            path.close();

            path.setFillType(Path.FillType.EVEN_ODD);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each later call paints over the earlier ones, so the paths sit above the background and
        // border, and the edit overlay is drawn on top of everything.
        drawBackground(canvas);
        drawBorder(canvas);
        drawPaths(canvas);
        drawEditOverlay(canvas);
    }

    @Override
    public final void drawPaths(Canvas canvas) {
        canvas.drawPath(outlinePath, fillPaint);
        // Drawn second, so wherever the two paths overlap, the detail color shows.
        canvas.drawPath(detailPath, strokePaint);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // A new object on each call, holding the current background and border settings under a
        // fixed id.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.backgroundAlpha = backgroundAlpha;
        widgetStyle.backgroundShape = backgroundShape;
        widgetStyle.borderColor = borderColor;
        widgetStyle.borderWidth = borderWidth;
        widgetStyle.cornerRadius = cornerRadius;
        return widgetStyle;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode the whole event goes to the base class, so no position is recorded.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        int action = motionEvent.getAction();
        // getAction() is not masked, so multi-touch
        // pointer actions match neither branch.
        if (action == MotionEvent.ACTION_DOWN) {
            // Stored so the release point can be compared with it.
            touchX = motionEvent.getX();
            touchY = motionEvent.getY();
        } else if (action == MotionEvent.ACTION_UP && LauncherUtils.isTapGesture(touchX, motionEvent.getX(), touchY, motionEvent.getY(), false, false)) {
            // A tap is detected but triggers no action
            float left = innerRect.left;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // receives it.
        return false;
    }
}
