/*
 * Draws a fixed two-colour vector picture as a home-screen widget and refreshes it whenever the
 * widget's size or state changes. initWidget binds the item, allocates the paths, paints and
 * rectangles, and sets ready. refreshPaints runs from initWidget, onResize and resetState: it
 * recomputes the size category, loads colours into both paints and rebuilds both paths from the
 * current bounds. onDraw stacks the base layers in a fixed order, and drawContent fills outerPath
 * and then innerPath over it. Outside edit mode, touches only record positions and are never
 * consumed; in edit mode the base class handles them.
 */
package app.widget4;

import app.icon2.PathDrawUtils;
import app.badge.DrawHelper;
import app.paint.PaintHelper;
import app.launcher.core.LauncherUtils;
import app.battery.ViewUtils2;
import app.model2.HomeItem;
import app.util.TextConcat;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

public final class DrawnWidget extends BaseWidget
{
    /**
     * Two shapes rebuilt from scratch by buildPaths on every refreshPaints; outerPath is filled
     * with outerPaint and innerPath with innerPaint.
     */
    public Path outerPath, innerPath;
    /**
     * innerPaint takes primaryColor and outerPaint takes secondaryColor, both as solid fills; they
     * stay null until initWidget creates them.
     */
    public Paint innerPaint, outerPaint;
    /**
     * pathSize is the height of pathBounds and scales every coordinate in buildPaths; touchDownX
     * and touchDownY hold the ACTION_DOWN position until the matching ACTION_UP.
     */
    public float pathSize, touchDownX, touchDownY;
    /**
     * innerBounds is widgetBounds shrunk by insetBounds, and pathBounds is contentBounds shrunk by
     * the inset computed in buildPaths; both are reused and overwritten rather than reallocated.
     */
    public RectF innerBounds, pathBounds;

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y)
    {
        // The span and position are stored first so that refreshPaints below reads the new
        // widgetBounds when it picks the size category and rebuilds the paths.
        updateSpan(spanX, spanY, x, y);
        // Guarded by ready, so a resize before initWidget finishes does nothing here.
        refreshPaints();
        requestRelayout();
        // Records the new span and position; nothing in this class reads the result.
        com.google.android.gms.internal.ads.c_2.logPair(TextConcat.concat(spanX, spanY, "spanX:", ", spanY:", ", x:"), x,
                ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // The layers are drawn in order and each paints over the ones before it, so the foreground
        // comes last and sits on top of everything.
        drawBackground(canvas);
        drawBorder(canvas);
        // sizeCategory is the value refreshPaints last stored, so it matches the bounds the paths
        // were built for.
        drawContentLayer(canvas, sizeCategory);
        drawForeground(canvas);
    }

    @Override
    public final void resetState()
    {
        // Bounds are recomputed before refreshPaints so that the size category and paths come from
        // the new geometry, not the old.
        updateBounds();
        // Drops the stored background reference along with the rest of the state being reset.
        cachedBackground = null;
        refreshPaints();
        // Schedules a redraw so the rebuilt paths and paints appear on screen.
        invalidate();
    }

    @Override
    public final void initWidget(HomeItem item)
    {
        // Binds the item first; the cast below throws ClassCastException if item.content is not a
        // WidgetData.
        bindItem(item);
        applyWidgetData((WidgetData) item.content);
        // Defaults are applied after the item's data; the code does not show whether they
        // overwrite any of its values.
        initDefaults();
        setMinSpan(1, 1);
        updateBounds();
        // Preview instances get no touch listener, so onTouch never runs for them.
        if (!previewMode) {
            setOnTouchListener(this);
        }
        // Every object that refreshPaints and buildPaths dereference is created here, before ready
        // is set, so no earlier refreshPaints call can reach a null field.
        innerBounds = new RectF();
        pathBounds = new RectF();
        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerPath = new Path();
        innerPath = new Path();
        // ready must stay last among these assignments: once it is true, refreshPaints touches all
        // the fields created above.
        ready = true;
        // First full build of the size category, colours and paths; later changes come through
        // onResize and resetState.
        refreshPaints();
    }

    /**
     * Shrinks rect by 0.49 × scale on every side and writes the result into innerBounds. Example:
     * rect spans 0..400 horizontally and scale is 3, so s is 1.47 and innerBounds spans
     * 1.47..398.53. rect itself is not modified.
     */
    public final void insetBounds(RectF rect, float scale) {
        float s = 0.49f * scale;
        innerBounds.left = rect.left + s;
        innerBounds.top = rect.top + s;
        innerBounds.right = rect.right - s;
        innerBounds.bottom = rect.bottom - s;
    }

    public final void refreshPaints()
    {
        // Before initWidget sets ready, the paints and paths do not exist yet, so the whole
        // refresh is skipped.
        if (ready)
        {
            // Chooses a size category from the current widget width and height; onDraw passes it
            // to drawContentLayer.
            sizeCategory = com.bumptech.glide.c_2.g(widgetBounds.width(), widgetBounds.height());
            // Colours are loaded before the paints are set below, so the paints get the current
            // primaryColor and secondaryColor rather than stale ones.
            loadColors();
            // A new builder starting with "#" is passed on each call together with the colour
            // field and the paint to update.
            PaintHelper.applyHexColor(new StringBuilder("#"), primaryColor, innerPaint);
            innerPaint.setStyle(Paint.Style.FILL);
            PaintHelper.applyHexColor(new StringBuilder("#"), secondaryColor, outerPaint);
            outerPaint.setStyle(Paint.Style.FILL);
            // Geometry is rebuilt last; it depends only on the bounds, not on the colours set
            // above.
            buildPaths();
        }
    }

    @Override
    public final void drawContent(Canvas paramCanvas)
    {
        // outerPath is filled first, so wherever the two shapes overlap the inner colour wins.
        paramCanvas.drawPath(outerPath, outerPaint);
        paramCanvas.drawPath(innerPath, innerPaint);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode the base class gets every event, so drags and edits work normally.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }
        // The position saved on
        // down is compared with the up position to tell a tap from a drag.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (LauncherUtils.isTapGesture(touchDownX, event.getX(), touchDownY, event.getY(), false, false)) {
                    float x = innerBounds.left;
                    break;
                }
                break;
        }
        // Outside edit mode every action returns false, so this listener never consumes a touch.
        return false;
    }

    @Override
    public WidgetStyle getWidgetStyle(){
        // A new WidgetStyle is built on every call and filled from the widget's current fields, so
        // later edits to it do not change the widget.
        WidgetStyle parent = new WidgetStyle();
        // The colour key is a fixed constant whatever the widget's state.
        parent.colorKey = "ID_BACKGROUND_COLOR";
        parent.backgroundColor = backgroundColor;
        parent.strokeColor = strokeColor;
        parent.strokeWidth = strokeWidth;
        parent.backgroundAlpha = backgroundAlpha;
        parent.cornerRadius = cornerRadius;
        parent.shadowEnabled = shadowEnabled;
        return parent;
    }

    // Builds both icon shapes, with all coordinates given as fractions of the path size.
    public final void buildPaths() {
        // innerBounds is refreshed together with the paths; its inset scales with 1% of the
        // content height, for example 0.49 × 3 = 1.47 px when contentBounds is 300 px tall.
        insetBounds(widgetBounds, contentBounds.height() * 0.01f);
        // Both paths are cleared first; without this, each refresh would add another copy of every
        // contour on top of the old ones.
        outerPath.reset();
        innerPath.reset();
        // A single inset is applied to all four sides, so pathBounds stays centred inside
        // contentBounds.
        float inset = ViewUtils2.widthProduct(contentBounds, 0.02f, 0.49f);
        pathBounds.left = contentBounds.left + inset;
        pathBounds.top = contentBounds.top + inset;
        pathBounds.right = contentBounds.right - inset;
        pathBounds.bottom = contentBounds.bottom - inset;
        float height = pathBounds.height();
        // Both x and y fractions are multiplied by this height. If pathBounds is wider than it is
        // tall, the picture keeps its proportions and sits against the left edge instead of
        // stretching.
        pathSize = height;
        // First closed contour of outerPath. The helpers take the size, the y fraction, the top,
        // the path and an x already computed from left. Example with left = 10, top = 10 and size
        // = 200: x = 10 + 0.2525 × 200 = 60.5.
        PathDrawUtils.moveTo(height, 0.4625f, pathBounds.top, outerPath, height * 0.2525f + pathBounds.left);
        DrawHelper.lineTo(pathSize, 0.255f, pathBounds.top, outerPath, pathBounds.left + 0.2725f * pathSize);
        // Each quadTo takes a control point and then an end point. With the numbers above, the
        // control point is (66, 55.5) and the end point is (63, 51).
        outerPath.quadTo(pathBounds.left + 0.28f * pathSize, pathBounds.top + 0.2275f * pathSize, pathBounds.left + 0.265f * pathSize, pathBounds.top + 0.205f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.26f * pathSize, pathBounds.top + 0.15f * pathSize, pathBounds.left + 0.31f * pathSize, pathBounds.top + 0.14f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.51f * pathSize, pathBounds.top + 0.135f * pathSize, pathBounds.left + 0.505f * pathSize, pathBounds.top + 0.295f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.515f * pathSize, pathBounds.top + 0.135f * pathSize, pathBounds.left + 0.5925f * pathSize, pathBounds.top + 0.1f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.6f * pathSize, pathBounds.top + 0.095f * pathSize, pathBounds.left + 0.595f * pathSize, pathBounds.top + 0.105f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.5975f * pathSize, pathBounds.top + 0.11f * pathSize, pathBounds.left + 0.6025f * pathSize, pathBounds.top + 0.1075f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.615f * pathSize, pathBounds.top + 0.105f * pathSize, pathBounds.left + 0.62f * pathSize, pathBounds.top + 0.1025f * pathSize);
        DrawHelper.lineTo(pathSize, 0.115f, pathBounds.top, outerPath, pathBounds.left + 0.6275f * pathSize);
        DrawHelper.lineTo(pathSize, 0.115f, pathBounds.top, outerPath, pathBounds.left + 0.68f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.7325f * pathSize, pathBounds.top + 0.16f * pathSize, pathBounds.left + 0.72f * pathSize, pathBounds.top + 0.26f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.7f * pathSize, pathBounds.top + 0.47f * pathSize, pathBounds.left + 0.57f * pathSize, pathBounds.top + 0.47f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.495f * pathSize, pathBounds.top + 0.47f * pathSize, pathBounds.left + 0.4975f * pathSize, pathBounds.top + 0.305f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.43f * pathSize, pathBounds.top + 0.46f * pathSize, pathBounds.left + 0.3f * pathSize, pathBounds.top + 0.505f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.295f * pathSize, pathBounds.top + 0.5075f * pathSize, pathBounds.left + 0.28f * pathSize, pathBounds.top + 0.505f * pathSize);
        DrawHelper.lineTo(pathSize, 0.495f, pathBounds.top, outerPath, pathBounds.left + 0.28f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.275f * pathSize, pathBounds.top + 0.4925f * pathSize, pathBounds.left + 0.27f * pathSize, pathBounds.top + 0.4975f * pathSize);
        DrawHelper.lineTo(pathSize, 0.4725f, pathBounds.top, outerPath, pathBounds.left + 0.27f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.26f * pathSize, pathBounds.top + 0.4575f * pathSize, pathBounds.left + 0.2525f * pathSize, pathBounds.top + 0.4725f * pathSize);
        // Ends on the starting point (0.2525, 0.4625) before close, so closing adds no extra edge.
        DrawHelper.lineTo(pathSize, 0.4625f, pathBounds.top, outerPath, pathBounds.left + 0.2525f * pathSize);
        outerPath.close();
        // Second closed contour, starting lower down at y fraction 0.8625 near the left side.
        PathDrawUtils.moveTo(pathSize, 0.8625f, pathBounds.top, outerPath, pathBounds.left + 0.2025f * pathSize);
        DrawHelper.lineTo(pathSize, 0.66f, pathBounds.top, outerPath, pathBounds.left + 0.2225f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.23f * pathSize, pathBounds.top + 0.6275f * pathSize, pathBounds.left + 0.215f * pathSize, pathBounds.top + 0.605f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.21f * pathSize, pathBounds.top + 0.545f * pathSize, pathBounds.left + 0.26f * pathSize, pathBounds.top + 0.535f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.465f * pathSize, pathBounds.top + 0.52f * pathSize, pathBounds.left + 0.45f * pathSize, pathBounds.top + 0.69f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.43f * pathSize, pathBounds.top + 0.8f * pathSize, pathBounds.left + 0.265f * pathSize, pathBounds.top + 0.8925f * pathSize);
        DrawHelper.lineTo(pathSize, 0.895f, pathBounds.top, outerPath, pathBounds.left + 0.23f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.23f * pathSize, pathBounds.top + 0.8925f * pathSize, pathBounds.left + 0.235f * pathSize, pathBounds.top + 0.89f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.2325f * pathSize, pathBounds.top + 0.89f * pathSize, pathBounds.left + 0.225f * pathSize, pathBounds.top + 0.8875f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.22f * pathSize, pathBounds.top + 0.885f * pathSize, pathBounds.left + 0.225f * pathSize, pathBounds.top + 0.88f * pathSize);
        DrawHelper.lineTo(pathSize, 0.86f, pathBounds.top, outerPath, pathBounds.left + 0.2225f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.2125f * pathSize, pathBounds.top + 0.85f * pathSize, pathBounds.left + 0.2025f * pathSize, pathBounds.top + 0.8625f * pathSize);
        outerPath.close();
        // Third closed contour, between x fractions of about 0.46 and 0.55.
        PathDrawUtils.moveTo(pathSize, 0.8f, pathBounds.top, outerPath, pathBounds.left + 0.46f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.46f * pathSize, pathBounds.top + 0.72f * pathSize, pathBounds.left + 0.465f * pathSize, pathBounds.top + 0.66f * pathSize);
        DrawHelper.lineTo(pathSize, 0.545f, pathBounds.top, outerPath, pathBounds.left + 0.4725f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.4725f * pathSize, pathBounds.top + 0.535f * pathSize, pathBounds.left + 0.48f * pathSize, pathBounds.top + 0.5325f * pathSize);
        DrawHelper.lineTo(pathSize, 0.5325f, pathBounds.top, outerPath, pathBounds.left + 0.54f * pathSize);
        // Reaches the point (0.55, 0.55), which innerPath also passes through further down.
        outerPath.lineTo(pathBounds.left + 0.55f * pathSize, pathBounds.top + 0.55f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.54f * pathSize, pathBounds.top + 0.7f * pathSize, pathBounds.left + 0.545f * pathSize, pathBounds.top + 0.78f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.535f * pathSize, pathBounds.top + 0.8225f * pathSize, pathBounds.left + 0.525f * pathSize, pathBounds.top + 0.82f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.521f * pathSize, pathBounds.top + 0.81f * pathSize, pathBounds.left + 0.5175f * pathSize, pathBounds.top + 0.82f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.515f * pathSize, pathBounds.top + 0.835f * pathSize, pathBounds.left + 0.51f * pathSize, pathBounds.top + 0.845f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.4925f * pathSize, pathBounds.top + 0.88f * pathSize, pathBounds.left + 0.475f * pathSize, pathBounds.top + 0.845f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.46f * pathSize, pathBounds.top + 0.82f * pathSize, pathBounds.left + 0.46f * pathSize, pathBounds.top + 0.8f * pathSize);
        outerPath.close();
        // Fourth and most detailed closed contour, in the lower-right area between x fractions of
        // about 0.58 and 0.8.
        PathDrawUtils.moveTo(pathSize, 0.81f, pathBounds.top, outerPath, pathBounds.left + 0.59f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.58f * pathSize, pathBounds.top + 0.72f * pathSize, pathBounds.left + 0.59f * pathSize, pathBounds.top + 0.59f * pathSize);
        DrawHelper.lineTo(pathSize, 0.52f, pathBounds.top, outerPath, pathBounds.left + 0.615f * pathSize);
        DrawHelper.lineTo(pathSize, 0.495f, pathBounds.top, outerPath, pathBounds.left + 0.705f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.7325f * pathSize, pathBounds.top + 0.49f * pathSize, pathBounds.left + 0.7425f * pathSize, pathBounds.top + 0.5f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.74f * pathSize, pathBounds.top + 0.5125f * pathSize, pathBounds.left + 0.7575f * pathSize, pathBounds.top + 0.515f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.77f * pathSize, pathBounds.top + 0.5175f * pathSize, pathBounds.left + 0.765f * pathSize, pathBounds.top + 0.52f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.755f * pathSize, pathBounds.top + 0.5225f * pathSize, pathBounds.left + 0.76f * pathSize, pathBounds.top + 0.525f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.785f * pathSize, pathBounds.top + 0.5375f * pathSize, pathBounds.left + 0.7575f * pathSize, pathBounds.top + 0.5525f * pathSize);
        DrawHelper.lineTo(pathSize, 0.5825f, pathBounds.top, outerPath, pathBounds.left + 0.6675f * pathSize);
        DrawHelper.lineTo(pathSize, 0.64f, pathBounds.top, outerPath, pathBounds.left + 0.6675f * pathSize);
        DrawHelper.lineTo(pathSize, 0.6325f, pathBounds.top, outerPath, pathBounds.left + 0.68f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.705f * pathSize, pathBounds.top + 0.6275f * pathSize, pathBounds.left + 0.71f * pathSize, pathBounds.top + 0.6325f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.7325f * pathSize, pathBounds.top + 0.6375f * pathSize, pathBounds.left + 0.72f * pathSize, pathBounds.top + 0.645f * pathSize);
        DrawHelper.lineTo(pathSize, 0.6475f, pathBounds.top, outerPath, pathBounds.left + 0.72f * pathSize);
        DrawHelper.lineTo(pathSize, 0.6475f, pathBounds.top, outerPath, pathBounds.left + 0.745f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.75f * pathSize, pathBounds.top + 0.6525f * pathSize, pathBounds.left + 0.745f * pathSize, pathBounds.top + 0.655f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.735f * pathSize, pathBounds.top + 0.66f * pathSize, pathBounds.left + 0.745f * pathSize, pathBounds.top + 0.6625f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.76f * pathSize, pathBounds.top + 0.66f * pathSize, pathBounds.left + 0.755f * pathSize, pathBounds.top + 0.675f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.735f * pathSize, pathBounds.top + 0.7025f * pathSize, pathBounds.left + 0.705f * pathSize, pathBounds.top + 0.705f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.6625f * pathSize, pathBounds.top + 0.715f * pathSize, pathBounds.left + 0.66f * pathSize, pathBounds.top + 0.73f * pathSize);
        DrawHelper.lineTo(pathSize, 0.76f, pathBounds.top, outerPath, pathBounds.left + 0.66f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.66f * pathSize, pathBounds.top + 0.77f * pathSize, pathBounds.left + 0.67f * pathSize, pathBounds.top + 0.765f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.725f * pathSize, pathBounds.top + 0.735f * pathSize, pathBounds.left + 0.75f * pathSize, pathBounds.top + 0.74f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.78f * pathSize, pathBounds.top + 0.7375f * pathSize, pathBounds.left + 0.76f * pathSize, pathBounds.top + 0.75f * pathSize);
        DrawHelper.lineTo(pathSize, 0.7525f, pathBounds.top, outerPath, pathBounds.left + 0.76f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.7775f * pathSize, pathBounds.top + 0.75f * pathSize, pathBounds.left + 0.795f * pathSize, pathBounds.top + 0.7575f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.8f * pathSize, pathBounds.top + 0.7625f * pathSize, pathBounds.left + 0.795f * pathSize, pathBounds.top + 0.7675f * pathSize);
        DrawHelper.lineTo(pathSize, 0.78f, pathBounds.top, outerPath, pathBounds.left + 0.77f * pathSize);
        DrawHelper.lineTo(pathSize, 0.785f, pathBounds.top, outerPath, pathBounds.left + 0.77f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.755f * pathSize, pathBounds.top + 0.79f * pathSize, pathBounds.left + 0.77f * pathSize, pathBounds.top + 0.79f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.78f * pathSize, pathBounds.top + 0.79f * pathSize, pathBounds.left + 0.77f * pathSize, pathBounds.top + 0.8f * pathSize);
        DrawHelper.lineTo(pathSize, 0.85f, pathBounds.top, outerPath, pathBounds.left + 0.67f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.645f * pathSize, pathBounds.top + 0.86f * pathSize, pathBounds.left + 0.63f * pathSize, pathBounds.top + 0.85f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.595f * pathSize, pathBounds.top + 0.83f * pathSize, pathBounds.left + 0.59f * pathSize, pathBounds.top + 0.81f * pathSize);
        outerPath.close();
        // The fill type belongs to the whole path, not just the contours before this call, so
        // every contour of outerPath, including those added below, fills even-odd: a contour lying
        // inside another cuts a hole in it.
        outerPath.setFillType(Path.FillType.EVEN_ODD);
        // A small contour inside the first shape's area; under even-odd filling its overlap with
        // the first contour stays unpainted.
        PathDrawUtils.moveTo(pathSize, 0.4f, pathBounds.top, outerPath, pathBounds.left + 0.325f * pathSize);
        DrawHelper.lineTo(pathSize, 0.23f, pathBounds.top, outerPath, pathBounds.left + 0.35f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.35f * pathSize, pathBounds.top + 0.215f * pathSize, pathBounds.left + 0.38f * pathSize, pathBounds.top + 0.22f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.435f * pathSize, pathBounds.top + 0.23f * pathSize, pathBounds.left + 0.425f * pathSize, pathBounds.top + 0.3f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.405f * pathSize, pathBounds.top + 0.355f * pathSize, pathBounds.left + 0.335f * pathSize, pathBounds.top + 0.41f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.3225f * pathSize, pathBounds.top + 0.42f * pathSize, pathBounds.left + 0.325f * pathSize, pathBounds.top + 0.4f * pathSize);
        outerPath.close();
        // Another small closed contour, ending with a line back to its start at (0.59, 0.37)
        // before close.
        PathDrawUtils.moveTo(pathSize, 0.37f, pathBounds.top, outerPath, pathBounds.left + 0.59f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.56f * pathSize, pathBounds.top + 0.26f * pathSize, pathBounds.left + 0.6075f * pathSize, pathBounds.top + 0.195f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.6175f * pathSize, pathBounds.top + 0.17f * pathSize, pathBounds.left + 0.6275f * pathSize, pathBounds.top + 0.195f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.675f * pathSize, pathBounds.top + 0.26f * pathSize, pathBounds.left + 0.6025f * pathSize, pathBounds.top + 0.37f * pathSize);
        DrawHelper.lineTo(pathSize, 0.37f, pathBounds.top, outerPath, pathBounds.left + 0.59f * pathSize);
        outerPath.close();
        // Last contour of outerPath; it ends on its start point, and no close call follows.
        PathDrawUtils.moveTo(pathSize, 0.795f, pathBounds.top, outerPath, pathBounds.left + 0.28f * pathSize);
        DrawHelper.lineTo(pathSize, 0.625f, pathBounds.top, outerPath, pathBounds.left + 0.305f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.305f * pathSize, pathBounds.top + 0.605f * pathSize, pathBounds.left + 0.335f * pathSize, pathBounds.top + 0.61f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.385f * pathSize, pathBounds.top + 0.625f * pathSize, pathBounds.left + 0.375f * pathSize, pathBounds.top + 0.695f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.355f * pathSize, pathBounds.top + 0.75f * pathSize, pathBounds.left + 0.29f * pathSize, pathBounds.top + 0.805f * pathSize);
        outerPath.quadTo(pathBounds.left + 0.2775f * pathSize, pathBounds.top + 0.815f * pathSize, pathBounds.left + 0.28f * pathSize, pathBounds.top + 0.795f * pathSize);
        // innerPath starts here; it is filled with innerPaint after outerPath, so it paints over
        // the outer colour where they meet.
        PathDrawUtils.moveTo(pathSize, 0.4f, pathBounds.top, innerPath, pathBounds.left + 0.355f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.27f * pathSize, pathBounds.top + 0.55f * pathSize, pathBounds.left + 0.3425f * pathSize, pathBounds.top + 0.645f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.375f * pathSize, pathBounds.top + 0.67f * pathSize, pathBounds.left + 0.4075f * pathSize, pathBounds.top + 0.645f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.505f * pathSize, pathBounds.top + 0.53f * pathSize, pathBounds.left + 0.43f * pathSize, pathBounds.top + 0.42f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.4f * pathSize, pathBounds.top + 0.41f * pathSize, pathBounds.left + 0.41f * pathSize, pathBounds.top + 0.44f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.42f * pathSize, pathBounds.top + 0.465f * pathSize, pathBounds.left + 0.405f * pathSize, pathBounds.top + 0.45f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.3975f * pathSize, pathBounds.top + 0.43f * pathSize, pathBounds.left + 0.4025f * pathSize, pathBounds.top + 0.405f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.3975f * pathSize, pathBounds.top + 0.39f * pathSize, pathBounds.left + 0.3925f * pathSize, pathBounds.top + 0.405f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.3825f * pathSize, pathBounds.top + 0.43f * pathSize, pathBounds.left + 0.385f * pathSize, pathBounds.top + 0.405f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.3875f * pathSize, pathBounds.top + 0.4f * pathSize, pathBounds.left + 0.385f * pathSize, pathBounds.top + 0.395f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.37f * pathSize, pathBounds.top + 0.385f * pathSize, pathBounds.left + 0.355f * pathSize, pathBounds.top + 0.4f * pathSize);
        innerPath.close();
        // Second contour of innerPath; its direct lineTo reaches the same (0.55, 0.55) point used
        // in outerPath.
        PathDrawUtils.moveTo(pathSize, 0.61f, pathBounds.top, innerPath, pathBounds.left + 0.48f * pathSize);
        DrawHelper.lineTo(pathSize, 0.46f, pathBounds.top, innerPath, pathBounds.left + 0.495f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.495f * pathSize, pathBounds.top + 0.4325f * pathSize, pathBounds.left + 0.485f * pathSize, pathBounds.top + 0.4275f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.4725f * pathSize, pathBounds.top + 0.41f * pathSize, pathBounds.left + 0.475f * pathSize, pathBounds.top + 0.39f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.4825f * pathSize, pathBounds.top + 0.3675f * pathSize, pathBounds.left + 0.515f * pathSize, pathBounds.top + 0.36f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.595f * pathSize, pathBounds.top + 0.35f * pathSize, pathBounds.left + 0.6275f * pathSize, pathBounds.top + 0.38f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.66f * pathSize, pathBounds.top + 0.44f * pathSize, pathBounds.left + 0.59f * pathSize, pathBounds.top + 0.5025f * pathSize);
        DrawHelper.lineTo(pathSize, 0.56f, pathBounds.top, innerPath, pathBounds.left + 0.65f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.67f * pathSize, pathBounds.top + 0.58f * pathSize, pathBounds.left + 0.65f * pathSize, pathBounds.top + 0.6f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.62f * pathSize, pathBounds.top + 0.63f * pathSize, pathBounds.left + 0.595f * pathSize, pathBounds.top + 0.6f * pathSize);
        innerPath.lineTo(pathBounds.left + 0.55f * pathSize, pathBounds.top + 0.55f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.545f * pathSize, pathBounds.top + 0.54f * pathSize, pathBounds.left + 0.54f * pathSize, pathBounds.top + 0.55f * pathSize);
        DrawHelper.lineTo(pathSize, 0.57f, pathBounds.top, innerPath, pathBounds.left + 0.54f * pathSize);
        DrawHelper.lineTo(pathSize, 0.615f, pathBounds.top, innerPath, pathBounds.left + 0.5325f * pathSize);
        DrawHelper.lineTo(pathSize, 0.65f, pathBounds.top, innerPath, pathBounds.left + 0.51f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.485f * pathSize, pathBounds.top + 0.6325f * pathSize, pathBounds.left + 0.48f * pathSize, pathBounds.top + 0.61f * pathSize);
        innerPath.close();
        // As with outerPath, this fill type applies to all contours of innerPath, including those
        // added below, so nested contours cut holes.
        innerPath.setFillType(Path.FillType.EVEN_ODD);
        // Small contour that overlaps the first innerPath contour, so under even-odd it is cut out
        // of that shape.
        PathDrawUtils.moveTo(pathSize, 0.46f, pathBounds.top, innerPath, pathBounds.left + 0.385f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.355f * pathSize, pathBounds.top + 0.52f * pathSize, pathBounds.left + 0.37f * pathSize, pathBounds.top + 0.58f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.38f * pathSize, pathBounds.top + 0.6025f * pathSize, pathBounds.left + 0.39f * pathSize, pathBounds.top + 0.58f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.43f * pathSize, pathBounds.top + 0.53f * pathSize, pathBounds.left + 0.4f * pathSize, pathBounds.top + 0.46f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.3925f * pathSize, pathBounds.top + 0.44f * pathSize, pathBounds.left + 0.385f * pathSize, pathBounds.top + 0.46f * pathSize);
        innerPath.close();
        // Small open shape followed by three ovals. Each addArc sweeps a full 360 degrees and so
        // adds a whole ellipse inside the given box as its own contour.
        PathDrawUtils.moveTo(pathSize, 0.43f, pathBounds.top, innerPath, pathBounds.left + 0.5575f * pathSize);
        DrawHelper.lineTo(pathSize, 0.45f, pathBounds.top, innerPath, pathBounds.left + 0.5575f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.5575f * pathSize, pathBounds.top + 0.46f * pathSize, pathBounds.left + 0.5675f * pathSize, pathBounds.top + 0.45f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.585f * pathSize, pathBounds.top + 0.4225f * pathSize, pathBounds.left + 0.5675f * pathSize, pathBounds.top + 0.4175f * pathSize);
        innerPath.quadTo(pathBounds.left + 0.555f * pathSize, pathBounds.top + 0.42f * pathSize, pathBounds.left + 0.5575f * pathSize, pathBounds.top + 0.43f * pathSize);
        // The box runs from x fractions 0.56 to 0.58 and y fractions 0.40 to 0.41; with size 200
        // the ellipse is 4 px wide and 2 px tall.
        innerPath.addArc(pathBounds.left + 0.56f * pathSize, pathBounds.top + 0.4f * pathSize, pathBounds.left + 0.58f * pathSize, pathBounds.top + 0.41f * pathSize, 0.0f, 360.0f);
        // A tiny oval only 0.005 × pathSize wide, which is 1 px at size 200, so it can disappear
        // on small widgets.
        innerPath.addArc(pathBounds.left + 0.515f * pathSize, pathBounds.top + 0.615f * pathSize, pathBounds.left + 0.52f * pathSize, pathBounds.top + 0.625f * pathSize, 0.0f, 360.0f);
        innerPath.addArc(pathBounds.left + 0.49f * pathSize, pathBounds.top + 0.6175f * pathSize, pathBounds.left + 0.4975f * pathSize, pathBounds.top + 0.63f * pathSize, 0.0f, 360.0f);
    }

    /**
     * The constructor only passes its arguments to the base class; paths, paints and rectangles
     * are not allocated until initWidget runs.
     */
    public DrawnWidget(Context context, int i) {
        super(context, i);
    }
}
