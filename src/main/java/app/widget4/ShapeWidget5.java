/*
 * Draws a fixed vector icon inside a home-screen widget, scaled to the widget's current bounds, on
 * top of the base widget's background, frame and overlay. bindItem allocates the paints and paths,
 * sets ready, and then calls rebuildPaths, which recomputes every contour from bounds whenever the
 * widget is bound, resized or cleared. onDraw paints the inherited layers, and the base class's
 * content pass reaches drawIcon, which fills the two paths. Touches go to the base class in edit
 * mode; otherwise only down and up positions are recorded, and the event is never consumed.
 */
package app.widget4;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.alvaria.nillauncher.Launcher;
import widget.BaseWidget;

public final class ShapeWidget5 extends BaseWidget {

    /**
     * Created in bindItem. They stay null until then, which is why rebuildPaths returns early
     * while ready is false.
     */
    public Paint fillPaint, accentPaint;
    /**
     * outerPath holds six closed contours filled with accentPaint, and innerPath holds five filled
     * with fillPaint. Both are reset and rebuilt on every rebuildPaths call.
     */
    public Path outerPath, innerPath;
    /**
     * Copy of the base bounds taken on each rebuild. Its left, top and height anchor and scale
     * every path coordinate.
     */
    public RectF iconBounds;
    /**
     * Pointer position at ACTION_DOWN, compared with the ACTION_UP position to decide whether the
     * gesture was a tap.
     */
    public float touchDownX, touchDownY;

    public ShapeWidget5(Context context, int id) {
        super(context, id);
    }

    @Override
    public void onWidgetResize(int spanX, int spanY, int correctedSpanX, int correctedSpanY) {
        // Runs before rebuildPaths, which reads bounds and sizeRect, so the rebuilt paths match
        // the new span.
        setWidgetBounds(spanX, spanY, correctedSpanX, correctedSpanY);

        rebuildPaths();
        refreshState();


        // Passes the raw spans, the corrected spans and a "WIDGET_RESIZE" tag, after the paths and
        // state have already been refreshed.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildText(spanX, spanY, "spanX:", ", spanY:", ", x:"), correctedSpanX, ", y:", correctedSpanY, "WIDGET_RESIZE");
    }

    @Override
    public void onClearState() {
        clearContent();
        // Drops the reference held in cachedLayer, so the base class no longer holds the old layer
        // object.
        cachedLayer = null;
        // Has no effect if bindItem has not yet run, because rebuildPaths checks ready first.
        // invalidate then schedules a redraw either way.
        rebuildPaths();
        invalidate();
    }

    // Builds the outline (outerPath) and detail (innerPath) shapes, scaled by the icon bounds' height
    public void rebuildPaths() {
        // ready is set only at the end of bindItem, after the paints and paths exist, so a resize
        // or clear that arrives earlier cannot dereference null fields.
        if (!ready) return;

        // Stored for onDraw, which passes it to drawContent.
        sizeCategory = com.bumptech.glide.c_2.g(sizeRect.width(), sizeRect.height());

        updateStyle();

        // The color fields are expected to hold bare hex digits, because "#" is prepended here.
        // Color.parseColor throws IllegalArgumentException if the combined string is not a
        // recognised color.
        fillPaint.setColor(Color.parseColor("#"+fillColor));
        fillPaint.setStyle(Paint.Style.FILL);

        accentPaint.setColor(Color.parseColor("#"+accentColor));
        accentPaint.setStyle(Paint.Style.FILL);

        iconBounds.left = bounds.left;
        iconBounds.top = bounds.top;
        iconBounds.right = bounds.left + bounds.width();
        iconBounds.bottom = bounds.top + bounds.height();
        // Every point below is left + s*fx, top + s*fy, with the height used as the scale for both
        // axes so the icon keeps its aspect ratio. For example, with left 10, top 20 and height
        // 200, the first point (0.195, 0.425) lands at (49, 105). The largest x factor is 0.915,
        // so bounds narrower than 0.915 times their height let the shapes run past the right edge.
        float s = iconBounds.height();

        // Without reset, each rebuild would append a second copy of every contour to the existing
        // paths.
        outerPath.reset();
        innerPath.reset();
        // First outer contour, made of lines plus quadratic and cubic curves. It is the only outer
        // contour that spans the full vertical band from about 0.33 to 0.675 of s.
        outerPath.moveTo(iconBounds.left + s * 0.195f, iconBounds.top + s * 0.425f);
        outerPath.lineTo(iconBounds.left + s * 0.275f, iconBounds.top + s * 0.425f);

        outerPath.quadTo(iconBounds.left + s * 0.280f, iconBounds.top + s * 0.3525f, iconBounds.left + s * 0.205f, iconBounds.top + s * 0.335f);
        outerPath.cubicTo(iconBounds.left + s * 0.165f, iconBounds.top + s * 0.3275f, iconBounds.left + s * 0.0575f, iconBounds.top + s * 0.3354f, iconBounds.left + s * 0.091f, iconBounds.top + s * 0.450f);
        outerPath.quadTo(iconBounds.left + s * 0.110f, iconBounds.top + s * 0.4825f, iconBounds.left + s * 0.170f, iconBounds.top + s * 0.525f);
        outerPath.quadTo(iconBounds.left + s * 0.205f, iconBounds.top + s * 0.545f, iconBounds.left + s * 0.2035f, iconBounds.top + s * 0.585f);
        outerPath.cubicTo(iconBounds.left + s * 0.205f, iconBounds.top + s * 0.620f, iconBounds.left + s * 0.1565f, iconBounds.top + s * 0.620f, iconBounds.left + s * 0.1565f, iconBounds.top + s * 0.585f);
        outerPath.lineTo(iconBounds.left + s * 0.1565f, iconBounds.top + s * 0.545f);
        outerPath.lineTo(iconBounds.left + s * 0.085f, iconBounds.top + s * 0.545f);
        outerPath.lineTo(iconBounds.left + s * 0.085f, iconBounds.top + s * 0.585f);
        outerPath.cubicTo(iconBounds.left + s * 0.090f, iconBounds.top + s * 0.645f, iconBounds.left + s * 0.1225f, iconBounds.top + s * 0.665f, iconBounds.left + s * 0.175f, iconBounds.top + s * 0.665f);
        outerPath.cubicTo(iconBounds.left + s * 0.2875f, iconBounds.top + s * 0.675f, iconBounds.left + s * 0.2975f, iconBounds.top + s * 0.565f, iconBounds.left + s * 0.255f, iconBounds.top + s * 0.505f);
        outerPath.quadTo(iconBounds.left + s * 0.215f, iconBounds.top + s * 0.470f, iconBounds.left + s * 0.185f, iconBounds.top + s * 0.450f);
        outerPath.quadTo(iconBounds.left + s * 0.1575f, iconBounds.top + s * 0.430f, iconBounds.left + s * 0.155f, iconBounds.top + s * 0.415f);
        outerPath.cubicTo(iconBounds.left + s * 0.150f, iconBounds.top + s * 0.380f, iconBounds.left + s * 0.200f, iconBounds.top + s * 0.385f, iconBounds.left + s * 0.1975f, iconBounds.top + s * 0.405f);
        outerPath.lineTo(iconBounds.left + s * 0.1975f, iconBounds.top + s * 0.425f);
        outerPath.close();

        // The remaining outer contours lie in two bands, 0.3375 to 0.46 of s and 0.5445 to 0.6625
        // of s. That leaves a gap from about 0.46 to 0.545 where the inner contours sit.
        outerPath.moveTo(iconBounds.left + s * 0.300f, iconBounds.top + s * 0.3375f);
        outerPath.lineTo(iconBounds.left + s * 0.300f, iconBounds.top + s * 0.395f);
        outerPath.lineTo(iconBounds.left + s * 0.3475f, iconBounds.top + s * 0.395f);
        outerPath.lineTo(iconBounds.left + s * 0.3475f, iconBounds.top + s * 0.460f);
        outerPath.lineTo(iconBounds.left + s * 0.4225f, iconBounds.top + s * 0.460f);
        outerPath.lineTo(iconBounds.left + s * 0.4225f, iconBounds.top + s * 0.395f);
        outerPath.lineTo(iconBounds.left + s * 0.471f, iconBounds.top + s * 0.395f);
        outerPath.lineTo(iconBounds.left + s * 0.471f, iconBounds.top + s * 0.3375f);
        outerPath.close();

        outerPath.moveTo(iconBounds.left + s * 0.3475f, iconBounds.top + s * 0.5445f);
        outerPath.lineTo(iconBounds.left + s * 0.3475f, iconBounds.top + s * 0.6625f);
        outerPath.lineTo(iconBounds.left + s * 0.4225f, iconBounds.top + s * 0.6625f);
        outerPath.lineTo(iconBounds.left + s * 0.4225f, iconBounds.top + s * 0.5445f);
        outerPath.close();

        outerPath.moveTo(iconBounds.left + s * 0.530f, iconBounds.top + s * 0.3375f);
        outerPath.lineTo(iconBounds.left + s * 0.515f, iconBounds.top + s * 0.4575f);
        outerPath.lineTo(iconBounds.left + s * 0.5805f, iconBounds.top + s * 0.4575f);
        outerPath.lineTo(iconBounds.left + s * 0.5885f, iconBounds.top + s * 0.395f);
        outerPath.quadTo(iconBounds.left + s * 0.595f, iconBounds.top + s * 0.375f, iconBounds.left + s * 0.6015f, iconBounds.top + s * 0.395f);
        outerPath.lineTo(iconBounds.left + s * 0.6075f, iconBounds.top + s * 0.4575f);
        outerPath.lineTo(iconBounds.left + s * 0.675f, iconBounds.top + s * 0.4575f);
        outerPath.lineTo(iconBounds.left + s * 0.660f, iconBounds.top + s * 0.3375f);

        // close() ends the contour that began at (0.530, 0.3375), so the following moveTo starts a
        // new, separate subpath.
        outerPath.close();
        outerPath.moveTo(iconBounds.left + s * 0.505f, iconBounds.top + s * 0.545f);
        outerPath.lineTo(iconBounds.left + s * 0.490f, iconBounds.top + s * 0.6625f);
        outerPath.lineTo(iconBounds.left + s * 0.5625f, iconBounds.top + s * 0.6625f);
        outerPath.lineTo(iconBounds.left + s * 0.5675f, iconBounds.top + s * 0.610f);
        outerPath.lineTo(iconBounds.left + s * 0.620f, iconBounds.top + s * 0.610f);
        outerPath.lineTo(iconBounds.left + s * 0.630f, iconBounds.top + s * 0.6625f);
        outerPath.lineTo(iconBounds.left + s * 0.7f, iconBounds.top + s * 0.6625f);
        outerPath.lineTo(iconBounds.left + s * 0.685f, iconBounds.top + s * 0.545f);
        outerPath.lineTo(iconBounds.left + s * 0.618f, iconBounds.top + s * 0.545f);
        outerPath.lineTo(iconBounds.left + s * 0.620f, iconBounds.top + s * 0.565f);
        outerPath.lineTo(iconBounds.left + s * 0.573f, iconBounds.top + s * 0.565f);
        outerPath.lineTo(iconBounds.left + s * 0.575f, iconBounds.top + s * 0.545f);
        outerPath.close();

        outerPath.moveTo(iconBounds.left + s * 0.7175f, iconBounds.top + s * 0.3375f);
        outerPath.lineTo(iconBounds.left + s * 0.7825f, iconBounds.top + s * 0.560f);
        outerPath.lineTo(iconBounds.left + s * 0.7825f, iconBounds.top + s * 0.6625f);
        outerPath.lineTo(iconBounds.left + s * 0.8525f, iconBounds.top + s * 0.6625f);
        outerPath.lineTo(iconBounds.left + s * 0.8525f, iconBounds.top + s * 0.560f);
        outerPath.lineTo(iconBounds.left + s * 0.915f, iconBounds.top + s * 0.3375f);
        outerPath.lineTo(iconBounds.left + s * 0.8425f, iconBounds.top + s * 0.3375f);
        outerPath.lineTo(iconBounds.left + s * 0.8175f, iconBounds.top + s * 0.465f);
        outerPath.lineTo(iconBounds.left + s * 0.7905f, iconBounds.top + s * 0.3375f);
        outerPath.close();

        // Inner contours all lie between 0.482 and 0.531 of s vertically, inside the gap left by
        // the outer bands. x runs from 0.300 to 0.700.
        innerPath.moveTo(iconBounds.left + s * 0.300f, iconBounds.top + s * 0.482f);
        innerPath.lineTo(iconBounds.left + s * 0.300f, iconBounds.top + s * 0.492f);
        innerPath.lineTo(iconBounds.left + s * 0.310f, iconBounds.top + s * 0.492f);
        innerPath.lineTo(iconBounds.left + s * 0.318f, iconBounds.top + s * 0.494f);
        innerPath.lineTo(iconBounds.left + s * 0.318f, iconBounds.top + s * 0.525f);
        innerPath.lineTo(iconBounds.left + s * 0.335f, iconBounds.top + s * 0.525f);
        innerPath.lineTo(iconBounds.left + s * 0.335f, iconBounds.top + s * 0.494f);
        innerPath.lineTo(iconBounds.left + s * 0.342f, iconBounds.top + s * 0.492f);
        innerPath.lineTo(iconBounds.left + s * 0.352f, iconBounds.top + s * 0.492f);
        innerPath.lineTo(iconBounds.left + s * 0.352f, iconBounds.top + s * 0.482f);
        innerPath.close();

        innerPath.moveTo(iconBounds.left + s * 0.415f, iconBounds.top + s * 0.482f);
        innerPath.lineTo(iconBounds.left + s * 0.415f, iconBounds.top + s * 0.524f);
        innerPath.lineTo(iconBounds.left + s * 0.435f, iconBounds.top + s * 0.524f);
        innerPath.lineTo(iconBounds.left + s * 0.4385f, iconBounds.top + s * 0.515f);
        innerPath.lineTo(iconBounds.left + s * 0.450f, iconBounds.top + s * 0.524f);
        innerPath.lineTo(iconBounds.left + s * 0.4675f, iconBounds.top + s * 0.524f);
        innerPath.lineTo(iconBounds.left + s * 0.455f, iconBounds.top + s * 0.5125f);
        innerPath.cubicTo(iconBounds.left + s * 0.470f, iconBounds.top + s * 0.505f, iconBounds.left + s * 0.470f, iconBounds.top + s * 0.488f, iconBounds.left + s * 0.455f, iconBounds.top + s * 0.482f);
        innerPath.close();

        // Fill type belongs to the whole path, not to the contours added after this call. On
        // Android, reset does not change it, so setting it again on each rebuild is harmless.
        innerPath.setFillType(Path.FillType.EVEN_ODD);

        // This rectangle (x 0.435 to 0.4475, y 0.492 to 0.5035) lies inside the contour begun at
        // (0.415, 0.482). Under even-odd filling, it is therefore left unpainted as a hole.
        innerPath.moveTo(iconBounds.left + s * 0.435f, iconBounds.top + s * 0.492f);
        innerPath.lineTo(iconBounds.left + s * 0.435f, iconBounds.top + s * 0.5035f);
        innerPath.lineTo(iconBounds.left + s * 0.4475f, iconBounds.top + s * 0.5035f);
        innerPath.lineTo(iconBounds.left + s * 0.4475f, iconBounds.top + s * 0.492f);
        innerPath.close();

        innerPath.moveTo(iconBounds.left + s * 0.535f, iconBounds.top + s * 0.482f);
        innerPath.lineTo(iconBounds.left + s * 0.535f, iconBounds.top + s * 0.505f);
        innerPath.cubicTo(iconBounds.left + s * 0.5325f, iconBounds.top + s * 0.531f, iconBounds.left + s * 0.5825f, iconBounds.top + s * 0.531f, iconBounds.left + s * 0.5865f, iconBounds.top + s * 0.510f);
        innerPath.lineTo(iconBounds.left + s * 0.5865f, iconBounds.top + s * 0.482f);
        innerPath.lineTo(iconBounds.left + s * 0.5695f, iconBounds.top + s * 0.482f);
        innerPath.lineTo(iconBounds.left + s * 0.5695f, iconBounds.top + s * 0.505f);
        innerPath.quadTo(iconBounds.left + s * 0.560f, iconBounds.top + s * 0.515f, iconBounds.left + s * 0.55f, iconBounds.top + s * 0.505f);
        innerPath.lineTo(iconBounds.left + s * 0.55f, iconBounds.top + s * 0.482f);
        innerPath.close();

        // Last inner contour, an axis-aligned outline built from horizontal and vertical segments
        // only.
        innerPath.moveTo(iconBounds.left + s * 0.6575f, iconBounds.top + s * 0.482f);
        innerPath.lineTo(iconBounds.left + s * 0.6575f, iconBounds.top + s * 0.525f);
        innerPath.lineTo(iconBounds.left + s * 0.7f, iconBounds.top + s * 0.525f);
        innerPath.lineTo(iconBounds.left + s * 0.7f, iconBounds.top + s * 0.515f);
        innerPath.lineTo(iconBounds.left + s * 0.675f, iconBounds.top + s * 0.515f);
        innerPath.lineTo(iconBounds.left + s * 0.675f, iconBounds.top + s * 0.5075f);
        innerPath.lineTo(iconBounds.left + s * 0.695f, iconBounds.top + s * 0.5075f);
        innerPath.lineTo(iconBounds.left + s * 0.695f, iconBounds.top + s * 0.4985f);
        innerPath.lineTo(iconBounds.left + s * 0.675f, iconBounds.top + s * 0.4985f);
        innerPath.lineTo(iconBounds.left + s * 0.675f, iconBounds.top + s * 0.491f);
        innerPath.lineTo(iconBounds.left + s * 0.7f, iconBounds.top + s * 0.491f);
        innerPath.lineTo(iconBounds.left + s * 0.7f, iconBounds.top + s * 0.482f);
        innerPath.close();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a fresh WidgetStyle on each call from the inherited style fields, so callers do
        // not share an instance.
        WidgetStyle style = new WidgetStyle();
        style.colorKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.frameColor = frameColor;
        style.frameStyle = frameStyle;
        style.backgroundStyle = backgroundStyle;
        style.cornerStyle = cornerStyle;
        style.transparency = transparency;
        return style;
    }

    @Override
    public void bindItem(HomeItem item) {
        applyItem(item);
        // Casts the item's content to WidgetData, so binding an item whose content is another type
        // throws ClassCastException.
        applyData((WidgetData) item.content);
        initContent();

        // Fixes the span at 1 by 1 before clearing, regardless of the span stored in the item.
        setSpan(1, 1);
        clearContent();

        // The listener is attached only when touchEnabled is false.
        if (!touchEnabled) setOnTouchListener(this);
        iconBounds = new RectF();

        // fillPaint comes from the shared helper, while accentPaint is a plain anti-aliased paint.
        // Both receive their color and FILL style in rebuildPaths.
        fillPaint = PathDrawUtils.createPaint(1, 1);
        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        outerPath = new Path();
        innerPath = new Path();
        // Set only after every object that rebuildPaths touches exists, so the immediate rebuild
        // below can run.
        ready = true;
        rebuildPaths();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // The layers are painted in order, so each later call draws over the earlier ones:
        // background, frame, content (with the size category from the last rebuild), then overlay.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawFrame(canvas);
        drawContent(canvas, sizeCategory);
        drawOverlay(canvas);
    }

    @Override
    public void drawIcon(Canvas canvas) {
        // The inner contours sit in the gap between the outer bands, so the two fills do not
        // overlap and their order changes nothing visible.
        canvas.drawPath(innerPath, fillPaint);
        canvas.drawPath(outerPath, accentPaint);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // In edit mode, touch handling is handed entirely to the base class, so dragging and
        // editing work without local gesture checks.
        if(Launcher.instance.getDragController().getInEditMode()){
            return super.onTouch(v, event);
        }

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();

                // Passes the down and up positions from this gesture. If no ACTION_DOWN was seen,
                // the positions from the previous gesture are compared instead.
                if (LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false)) {

                    float offset = iconBounds.left;
                }
                break;
        }

        // Returning false leaves the event unconsumed outside edit mode, so other handlers can
        // still process it.
        return false;
    }
}
