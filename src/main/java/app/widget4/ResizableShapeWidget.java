/*
 * Draws a fixed vector figure (several closed outlines plus a row of bars) that scales with the
 * widget, on top of the base widget's background and frame. bind copies the item's data, creates
 * the rects, paths and paints, marks the widget initialized and builds the geometry through
 * updatePaths; onResize and onReset rebuild it the same way after changing span or base state.
 * updatePaths reads bounds and contentRect and writes outerBounds, innerBounds, shapeSize and the
 * two paths, which onDraw then renders. onTouch hands events to the base class in edit mode and
 * otherwise only records down and up positions to test for a tap.
 */
package app.widget4;

import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.model2.HomeItem;
import app.paint.PaintHelper;
import app.text.StringHelper;
import util2.PaintUtils;
import widget.BaseWidget;
import com.alvaria.nillauncher.Launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public final class ResizableShapeWidget extends BaseWidget {
    /**
     * Holds every closed outline subpath. It is filled as one path under the even-odd rule and
     * rebuilt from empty on each updatePaths call.
     */
    public Path outlinePath;
    public Path linesPath;
    public Paint outlinePaint;
    public Paint linesPaint;
    public RectF outerBounds;
    public RectF innerBounds;
    /**
     * Height of innerBounds. Every path coordinate is innerBounds.left or innerBounds.top plus a
     * fraction of this value, so the figure scales with the inner height alone. For example, with
     * shapeSize 200 and left 10, the offset 0.2275 gives x = 10 + 45.5 = 55.5.
     */
    public float shapeSize;

    /**
     * Set on ACTION_DOWN and read on the following ACTION_UP to decide whether the pair forms a
     * tap.
     */
    public float touchDownX;
    public float touchDownY;

    public ResizableShapeWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public final void bind(HomeItem item){
        // The item and its data are applied before the views and span are set up. Geometry is
        // built last, once all state it reads is in place.
        bindItem(item);
        applyData((WidgetData) item.content);
        initViews();
        setMinimumSpan(1, 1);
        resetBase();
        // Guarded by touchListening, which keeps bind from attaching this widget as its own touch
        // listener a second time.
        if (!touchListening) {
            setOnTouchListener(this);
        }
        // These objects must exist before updatePaths runs, because it writes into them instead of
        // allocating new ones.
        outerBounds = new RectF();
        innerBounds = new RectF();
        outlinePath = new Path();
        linesPath = new Path();
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // updatePaths returns at once while initialized is false, so this flag must be set before
        // the call below or no geometry is built.
        initialized = true;
        updatePaths();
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
    public final void onDraw(Canvas canvas){
        // Later draws cover earlier ones: the paths appear above the background and frame and
        // below the overlay.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawFrame(canvas);
        drawPaths(canvas);
        drawOverlay(canvas);
    }


    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        // The span is stored first so that updatePaths sees the new bounds and contentRect when it
        // rebuilds the geometry.
        setSpan(spanX, spanY, x, y);
        updatePaths();
        refreshWidget();
        com.google.android.gms.internal.ads.c_2.logPair(StringHelper.joinTwo(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
                "WIDGET_RESIZE");
    }

    @Override
    public final void onReset() {
        resetBase();
        // The cache is cleared before the geometry is rebuilt, and invalidate then asks for a
        // redraw with the new paths.
        cache = null;
        updatePaths();
        invalidate();
    }

    public final void updatePaths() {
        // Returns early when called before bind has created the rects, paths and paints.
        if (!initialized) return;

        RectF bounds = this.bounds;
        // Recomputed on every rebuild, so it always follows the current bounds width and height.
        sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());

        updatePaint();

        // The outline fill colour comes from hexColor and the bar colour from colorCode, both read
        // after updatePaint. Color.parseColor throws IllegalArgumentException when "#" + colorCode
        // is not a valid colour string.
        PaintUtils.setHexColor(new StringBuilder("#"), hexColor, outlinePaint);
        outlinePaint.setStyle(Paint.Style.FILL);
        outlinePaint.setStrokeJoin(Paint.Join.ROUND);
        linesPaint.setColor(Color.parseColor("#" + colorCode));
        // One sp converted to pixels and truncated by the int cast; for example, a scale of 2.75
        // gives 2.
        int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        linesPaint.setStrokeWidth(strokeWidth);
        linesPaint.setStyle(Paint.Style.FILL);
        linesPaint.setStrokeJoin(Paint.Join.ROUND);

        // outerBounds becomes a copy of bounds, since left + width equals bounds.right.
        outerBounds.left = bounds.left;
        outerBounds.top = bounds.top;
        outerBounds.right = bounds.left + bounds.width();
        outerBounds.bottom = bounds.top + bounds.height();


        // innerBounds is contentRect shrunk by the same inset on all four sides, so its height is
        // the contentRect height minus twice the inset.
        float inset = ViewUtils2.widthProduct(contentRect, 0.02f, 0.49f);
        innerBounds.left = contentRect.left + inset;
        innerBounds.top = contentRect.top + inset;
        innerBounds.right = contentRect.right - inset;
        innerBounds.bottom = contentRect.bottom - inset;
        shapeSize = innerBounds.height();

        // Both paths are appended to below, so without these resets every resize or reset would
        // stack another copy of the figure.
        outlinePath.reset();
        linesPath.reset();

        // First closed outline, spanning x from 0.1575 to 0.2825 of shapeSize past
        // innerBounds.left.
        PaintHelper.moveToScaledOffset(shapeSize, 0.7f, innerBounds.top, outlinePath, innerBounds.left + 0.2275f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.265f, innerBounds.top, outlinePath, innerBounds.left + 0.2275f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.265f, innerBounds.top, outlinePath, innerBounds.left + 0.1575f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.755f, innerBounds.top, outlinePath, innerBounds.left + 0.1575f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.755f, innerBounds.top, outlinePath, innerBounds.left + 0.2825f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.7f, innerBounds.top, outlinePath, innerBounds.left + 0.2825f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.7f, innerBounds.top, outlinePath, innerBounds.left + 0.2275f * shapeSize);
        outlinePath.close();
        // Second closed outline, a block from x 0.33 to 0.4 of shapeSize.
        PaintHelper.moveToScaledOffset(shapeSize, 0.755f, innerBounds.top, outlinePath, innerBounds.left + 0.33f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.265f, innerBounds.top, outlinePath, innerBounds.left + 0.33f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.265f, innerBounds.top, outlinePath, innerBounds.left + 0.4f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.755f, innerBounds.top, outlinePath, innerBounds.left + 0.4f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.755f, innerBounds.top, outlinePath, innerBounds.left + 0.33f * shapeSize);
        outlinePath.close();

        // Third closed outline, spanning x from 0.45 to 0.58 of shapeSize with steps in at 0.5225
        // and out to 0.565.
        PaintHelper.moveToScaledOffset(shapeSize, 0.755f, innerBounds.top, outlinePath, innerBounds.left + 0.45f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.265f, innerBounds.top, outlinePath, innerBounds.left + 0.45f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.265f, innerBounds.top, outlinePath, innerBounds.left + 0.58f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.32f, innerBounds.top, outlinePath, innerBounds.left + 0.58f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.32f, innerBounds.top, outlinePath, innerBounds.left + 0.5225f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.4825f, innerBounds.top, outlinePath, innerBounds.left + 0.5225f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.4825f, innerBounds.top, outlinePath, innerBounds.left + 0.565f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.535f, innerBounds.top, outlinePath, innerBounds.left + 0.565f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.535f, innerBounds.top, outlinePath, innerBounds.left + 0.5225f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.755f, innerBounds.top, outlinePath, innerBounds.left + 0.5225f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.755f, innerBounds.top, outlinePath, innerBounds.left + 0.45f * shapeSize);
        outlinePath.close();

        // Outer rounded outline from x 0.62 to 0.8425. Each quadTo puts its control point on the
        // square corner, so the edge bends round it instead of meeting at a right angle.
        PaintHelper.moveToScaledOffset(shapeSize, 0.735f, innerBounds.top, outlinePath, innerBounds.left + 0.62f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.295f, innerBounds.top, outlinePath, innerBounds.left + 0.62f * shapeSize);
        outlinePath.quadTo(
                innerBounds.left + 0.62f * shapeSize,
                innerBounds.top + 0.28f * shapeSize,
                innerBounds.left + 0.64f * shapeSize,
                innerBounds.top + 0.28f * shapeSize
        );
        DrawHelper.lineToScaledOffset(shapeSize, 0.28f, innerBounds.top, outlinePath, innerBounds.left + 0.675f * shapeSize);
        outlinePath.quadTo(
                innerBounds.left + 0.6925f * shapeSize,
                innerBounds.top + 0.28f * shapeSize,
                innerBounds.left + 0.6925f * shapeSize,
                innerBounds.top + 0.27f * shapeSize
        );
        // Together with the curves beside it, this raises the top edge from y 0.28 to 0.26 between
        // x 0.6925 and 0.765, giving a tab on top.
        outlinePath.quadTo(
                innerBounds.left + 0.695f * shapeSize,
                innerBounds.top + 0.26f * shapeSize,
                innerBounds.left + 0.71f * shapeSize,
                innerBounds.top + 0.26f * shapeSize
        );
        DrawHelper.lineToScaledOffset(shapeSize, 0.26f, innerBounds.top, outlinePath, innerBounds.left + 0.75f * shapeSize);
        outlinePath.quadTo(
                innerBounds.left + 0.765f * shapeSize,
                innerBounds.top + 0.26f * shapeSize,
                innerBounds.left + 0.765f * shapeSize,
                innerBounds.top + 0.27f * shapeSize
        );
        outlinePath.quadTo(
                innerBounds.left + 0.765f * shapeSize,
                innerBounds.top + 0.28f * shapeSize,
                innerBounds.left + 0.78f * shapeSize,
                innerBounds.top + 0.28f * shapeSize
        );
        DrawHelper.lineToScaledOffset(shapeSize, 0.28f, innerBounds.top, outlinePath, innerBounds.left + 0.8225f * shapeSize);
        outlinePath.quadTo(
                innerBounds.left + 0.8425f * shapeSize,
                innerBounds.top + 0.28f * shapeSize,
                innerBounds.left + 0.8425f * shapeSize,
                innerBounds.top + 0.295f * shapeSize
        );
        DrawHelper.lineToScaledOffset(shapeSize, 0.735f, innerBounds.top, outlinePath, innerBounds.left + 0.8425f * shapeSize);
        outlinePath.quadTo(
                innerBounds.left + 0.8425f * shapeSize,
                innerBounds.top + 0.7525f * shapeSize,
                innerBounds.left + 0.8225f * shapeSize,
                innerBounds.top + 0.7525f * shapeSize
        );
        DrawHelper.lineToScaledOffset(shapeSize, 0.7525f, innerBounds.top, outlinePath, innerBounds.left + 0.64f * shapeSize);
        outlinePath.quadTo(
                innerBounds.left + 0.62f * shapeSize,
                innerBounds.top + 0.7525f * shapeSize,
                innerBounds.left + 0.62f * shapeSize,
                innerBounds.top + 0.735f * shapeSize
        );
        outlinePath.close();

        // The fill type covers the whole path, earlier subpaths included. The next outline lies
        // inside this one (x 0.6325 to 0.83 within 0.62 to 0.8425), so the overlap counts as even
        // and stays unfilled, leaving a frame.
        outlinePath.setFillType(Path.FillType.EVEN_ODD);
        // Inner rounded outline that becomes the hole. Its corners are rounded by quadTo in the
        // same way as the outer outline.
        PaintHelper.moveToScaledOffset(shapeSize, 0.7225f, innerBounds.top, outlinePath, innerBounds.left + 0.6325f * shapeSize);
        DrawHelper.lineToScaledOffset(shapeSize, 0.31f, innerBounds.top, outlinePath, innerBounds.left + 0.6325f * shapeSize);
        outlinePath.quadTo(
                innerBounds.left + 0.6325f * shapeSize,
                innerBounds.top + 0.295f * shapeSize,
                innerBounds.left + 0.6525f * shapeSize,
                innerBounds.top + 0.295f * shapeSize
        );
        DrawHelper.lineToScaledOffset(shapeSize, 0.295f, innerBounds.top, outlinePath, innerBounds.left + 0.81f * shapeSize);
        outlinePath.quadTo(
                innerBounds.left + 0.83f * shapeSize,
                innerBounds.top + 0.2925f * shapeSize,
                innerBounds.left + 0.83f * shapeSize,
                innerBounds.top + 0.3075f * shapeSize
        );
        DrawHelper.lineToScaledOffset(shapeSize, 0.7175f, innerBounds.top, outlinePath, innerBounds.left + 0.83f * shapeSize);
        outlinePath.quadTo(
                innerBounds.left + 0.83f * shapeSize,
                innerBounds.top + 0.735f * shapeSize,
                innerBounds.left + 0.81f * shapeSize,
                innerBounds.top + 0.735f * shapeSize
        );
        DrawHelper.lineToScaledOffset(shapeSize, 0.735f, innerBounds.top, outlinePath, innerBounds.left + 0.6525f * shapeSize);
        outlinePath.quadTo(
                innerBounds.left + 0.6325f * shapeSize,
                innerBounds.top + 0.735f * shapeSize,
                innerBounds.left + 0.6325f * shapeSize,
                innerBounds.top + 0.7225f * shapeSize
        );
        outlinePath.close();

        // Horizontal bars stacked inside the inner rounded rectangle
        int y = (int) (innerBounds.top + 0.415f * shapeSize);
        // Starting at top + 0.415 × shapeSize (truncated to int), bars step down by (int)(0.11 ×
        // shapeSize) until the limit top + 0.635 × shapeSize. For example, with top 0 and
        // shapeSize 200, bars start at 83, 105 and 127, then 149 is past 127 and ends the loop.
        while (y <= innerBounds.top + 0.635f * shapeSize) {
            // Each bar is its own closed subpath spanning x 0.65 to 0.815 of shapeSize, inside the
            // hole cut by the inner outline.
            linesPath.moveTo(innerBounds.left + 0.65f * shapeSize, y);
            linesPath.lineTo(innerBounds.left + 0.815f * shapeSize, y);
            DrawHelper.lineToScaledOffset(shapeSize, 0.0925f, y, linesPath, innerBounds.left + 0.815f * shapeSize);
            DrawHelper.lineToScaledOffset(shapeSize, 0.0925f, y, linesPath, innerBounds.left + 0.65f * shapeSize);
            linesPath.lineTo(innerBounds.left + 0.65f * shapeSize, y);
            linesPath.close();
            // The step is truncated before it is added, so the spacing is whole pixels and can
            // fall a little short of 0.11 × shapeSize.
            y += (int) (shapeSize * 0.11f);
        }
    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        // In edit mode every event goes to the base class, which then decides whether it is
        // consumed; tap tracking below is skipped.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();

                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still receives it.
                return false;

            case MotionEvent.ACTION_UP:
                float touchUpX = event.getX();
                float touchUpY = event.getY();

                // The stored down position and this up position are compared to decide whether the
                // gesture is a tap.
                if (LauncherUtils.isTapGesture(touchDownX, touchUpX, touchDownY, touchUpY, false, false)) {
                    float toucharea = innerBounds.left;

                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void drawPaths(Canvas canvas) {
        // The bars are drawn second, so they appear over the outline fill where the two overlap.
        canvas.drawPath(outlinePath, outlinePaint);
        canvas.drawPath(linesPath, linesPaint);
    }
    @Override
    public WidgetStyle getWidgetStyle() {
        // A new style object is built on each call from the widget's current colour fields, under
        // the fixed id "ID_BACKGROUND_COLOR".
        WidgetStyle style = new WidgetStyle();
        style.id="ID_BACKGROUND_COLOR";
        style.primary = primaryColor;
        style.secondary = secondaryColor;
        style.tertiary = tertiaryColor;
        style.accent = accentColor;
        style.highlight = highlightColor;
        style.shadow = shadowColor;
        return style;
    }
}
