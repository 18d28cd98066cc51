/*
 * Draws a fixed emblem of filled vector shapes inside a launcher home-screen widget, sized to the
 * widget's current bounds. bindItem binds the item, allocates the rects, paths and paints, and
 * sets the initialized flag, and only then does rebuildPaths do any work. rebuildPaths recomputes
 * every coordinate from insetRect, so it runs again after each resize or reset. drawPaths paints
 * the two cached paths in two colors. Taps outside edit mode are tracked through the touch
 * listener that bindItem registers.
 */
package app.widget4;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import text.TextJoin;
import widget.BaseWidget;

public final class ShapeWidget extends BaseWidget {
    /**
     * Pointer position from the last ACTION_DOWN, kept so the matching ACTION_UP can be compared
     * against it.
     */
    public float touchDownX, touchDownY;
    /**
     * Scale units for every path coordinate. A y factor is multiplied by innerHeight, and an x
     * factor by halfWidth, so an x factor of 2.0 reaches insetRect.right.
     */
    public float innerHeight, halfWidth;
    /**
     * boundsRect copies widgetBounds, and insetRect is that box shrunk by the same margin on all
     * four sides; every shape is laid out relative to insetRect.
     */
    public RectF boundsRect, insetRect;
    /**
     * fillPath holds the primary-color shapes and their cut-outs. outlinePath holds the
     * secondary-color shapes, which are filled, not stroked.
     */
    public Path fillPath, outlinePath;
    public Paint fillPaint, outlinePaint;

    public ShapeWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        // Span and position are stored before the paths are rebuilt, so the rebuild reads the new
        // bounds.
        super.setSpanAndPosition(spanX, spanY, x, y);
        rebuildPaths();
        refreshLayout();
        // The resize values and the "WIDGET_RESIZE" tag are passed to a logging call; nothing here
        // depends on its result.
        com.google.android.gms.internal.ads.c_2.logPair(TextJoin.join(spanX, spanY, "spanX:", ", spanY:", ", x:"), x,
                ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void onReset() {
        // Updates the background and then drops the cached background reference. It then rebuilds
        // the paths for the current bounds, and invalidate() schedules a redraw with them.
        super.updateBackground();
        super.backgroundCache = null;
        rebuildPaths();
        invalidate();
    }

    @Override
    public final void bindItem(HomeItem item) {
        setItem(item);
        applyWidgetData((WidgetData)item.content);
        loadStyle();
        // With the default span set to 2 by 1, the widget is wider than it is tall, which suits
        // the wide, short band the shapes occupy.
        setDefaultSpan(2, 1);
        updateBackground();

        // Preview instances get no touch listener, so they never reach onTouch.
        if (!isPreview) {
            this.setOnTouchListener(this);
        }

        // The drawing objects are created here rather than in the constructor, so they are null
        // until bind. Setting initialized only after they exist stops rebuildPaths from touching
        // them earlier.
        boundsRect = new RectF();
        insetRect = new RectF();
        fillPath = new Path();
        outlinePath = new Path();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        initialized = true;
        // The first build of the paths happens here, once all the objects it writes into exist.
        rebuildPaths();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layers are drawn back to front: background, border, content, then foreground. Each later
        // layer paints over the ones before it.
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, contentState);
        drawForeground(canvas);
    }

    public final void rebuildPaths() {
        // Returns early when called from a resize or reset that comes before bindItem, when the
        // paths and paints are still null.
        if (!initialized) return;
        float halfW;
        updateBounds();
        boundsRect.left = this.widgetBounds.left;
        boundsRect.top = this.widgetBounds.top;
        boundsRect.right = this.widgetBounds.right;
        boundsRect.bottom = this.widgetBounds.bottom;
        // Margin applied equally to each side of widgetBounds to form insetRect.
        halfW = ViewUtils2.insetSize(widgetBounds, 0.01F, 0.49F);
        insetRect.left = widgetBounds.left + halfW;
        insetRect.top = widgetBounds.top + halfW;
        insetRect.right = widgetBounds.right - halfW;
        insetRect.bottom = widgetBounds.bottom - halfW;

        // Example: if insetRect is left 10, top 20, width 200, height 100, then halfWidth is 100
        // and innerHeight is 100. The first point below lands at (10 + 0.1975 × 100, 20 + 0.695 ×
        // 100) = (29.75, 89.5).
        innerHeight = insetRect.height();
        halfWidth = insetRect.width() / 2;

        // Color.parseColor throws IllegalArgumentException unless "#" plus the stored value forms
        // a valid color string. primaryColor and secondaryColor must therefore hold hex digits
        // only.
        fillPaint.setColor(Color.parseColor("#" + primaryColor));
        fillPaint.setStyle(Paint.Style.FILL);
        outlinePaint.setColor(Color.parseColor("#" + secondaryColor));
        // Both paints use FILL style, so outlinePath is painted as solid areas in secondaryColor.
        outlinePaint.setStyle(Paint.Style.FILL);

        // Both paths are reset before being refilled; otherwise each resize would add another copy
        // of every contour at the old scale.
        fillPath.reset();

        {
            // Closed polygon with two uprights (x 0.1975 to 0.255 and 0.345 to 0.4025) joined by a
            // crossbar between y 0.4775 and 0.5225. All contours span about y 0.3 to 0.7 of
            // innerHeight.
            fillPath.moveTo(insetRect.left + halfWidth * 0.1975F, insetRect.top + innerHeight * 0.695F);
            fillPath.lineTo(insetRect.left + halfWidth * 0.1975F, insetRect.top + innerHeight * 0.305F);
            fillPath.lineTo(insetRect.left + halfWidth * 0.255F, insetRect.top + innerHeight * 0.305F);
            fillPath.lineTo(insetRect.left + halfWidth * 0.255F, insetRect.top + innerHeight * 0.4775F);
            fillPath.lineTo(insetRect.left + halfWidth * 0.345F, insetRect.top + innerHeight * 0.4775F);
            fillPath.lineTo(insetRect.left + halfWidth * 0.345F, insetRect.top + innerHeight * 0.305F);
            fillPath.lineTo(insetRect.left + halfWidth * 0.4025F, insetRect.top + innerHeight * 0.305F);
            fillPath.lineTo(insetRect.left + halfWidth * 0.4025F, insetRect.top + innerHeight * 0.695F);
            fillPath.lineTo(insetRect.left + halfWidth * 0.345F, insetRect.top + innerHeight * 0.695F);
            fillPath.lineTo(insetRect.left + halfWidth * 0.345F, insetRect.top + innerHeight * 0.5225F);
            fillPath.lineTo(insetRect.left + halfWidth * 0.255F, insetRect.top + innerHeight * 0.5225F);
            fillPath.lineTo(insetRect.left + halfWidth * 0.255F, insetRect.top + innerHeight * 0.695F);
            fillPath.lineTo(insetRect.left + halfWidth * 0.1975F, insetRect.top + innerHeight * 0.695F);
            fillPath.close();
        }
        {
            // Stadium shape. arcTo with forceMoveTo false joins the current point to the arc start
            // with a line. Start angle 180 with sweep 180 draws the top half of the oval, from
            // left to right through the top; start angle 0 with sweep 180 draws the bottom half,
            // from right back to left.
            fillPath.moveTo(insetRect.left + halfWidth * 0.465F, insetRect.top + innerHeight * 0.605F);
            fillPath.lineTo(insetRect.left + halfWidth * 0.465F, insetRect.top + innerHeight * 0.395F);
            fillPath.arcTo(insetRect.left + halfWidth * 0.465F, insetRect.top + innerHeight * 0.295F, insetRect.left + halfWidth * 0.675F, insetRect.top + innerHeight * 0.5F, 180F, 180F, false);
            fillPath.lineTo(insetRect.left + halfWidth * 0.675F, insetRect.top + innerHeight * 0.605F);
            fillPath.arcTo(insetRect.left + halfWidth * 0.465F, insetRect.top + innerHeight * 0.5F, insetRect.left + halfWidth * 0.675F, insetRect.top + innerHeight * 0.705F, 0F, 180F, false);
            fillPath.lineTo(insetRect.left + halfWidth * 0.465F, insetRect.top + innerHeight * 0.605F);
            fillPath.close();
        }
        {
            // Contour with a straight left side and a right side whose corners are rounded by
            // quadratic curves, each with one control point.
            fillPath.moveTo(insetRect.left + halfWidth * 1.135F, insetRect.top + innerHeight * 0.7F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.135F, insetRect.top + innerHeight * 0.3F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.25F, insetRect.top + innerHeight * 0.3F);
            fillPath.quadTo(insetRect.left + halfWidth * 1.33F, insetRect.top + innerHeight * 0.305F, insetRect.left + halfWidth * 1.34F, insetRect.top + innerHeight * 0.37F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.34F, insetRect.top + innerHeight * 0.63F);
            fillPath.quadTo(insetRect.left + halfWidth * 1.33F, insetRect.top + innerHeight * 0.695F, insetRect.left + halfWidth * 1.25F, insetRect.top + innerHeight * 0.7F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.135F, insetRect.top + innerHeight * 0.7F);
            fillPath.close();
        }
        {
            // Outer outline of a shape with slanted sides and a notch in its base. The small
            // triangle added further down is cut out of it.
            fillPath.moveTo(insetRect.left + halfWidth * 1.37F, insetRect.top + innerHeight * 0.7F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.455F, insetRect.top + innerHeight * 0.3F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.5175F, insetRect.top + innerHeight * 0.3F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.605F, insetRect.top + innerHeight * 0.7F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.55F, insetRect.top + innerHeight * 0.7F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.54F, insetRect.top + innerHeight * 0.655F);
            fillPath.quadTo(insetRect.left + halfWidth * 1.53F, insetRect.top + innerHeight * 0.625F, insetRect.left + halfWidth * 1.51F, insetRect.top + innerHeight * 0.625F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.4625F, insetRect.top + innerHeight * 0.625F);
            fillPath.quadTo(insetRect.left + halfWidth * 1.435F, insetRect.top + innerHeight * 0.625F, insetRect.left + halfWidth * 1.4325F, insetRect.top + innerHeight * 0.655F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.42F, insetRect.top + innerHeight * 0.7F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.37F, insetRect.top + innerHeight * 0.7F);
            fillPath.close();
        }
        {
            // Single contour with two slanted arms meeting at y 0.455 and a stem that runs down to
            // y 0.7.
            fillPath.moveTo(insetRect.left + halfWidth * 1.69F, insetRect.top + innerHeight * 0.7F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.69F, insetRect.top + innerHeight * 0.56F);
            fillPath.quadTo(insetRect.left + halfWidth * 1.69F, insetRect.top + innerHeight * 0.535F, insetRect.left + halfWidth * 1.68F, insetRect.top + innerHeight * 0.51F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.605F, insetRect.top + innerHeight * 0.3F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.665F, insetRect.top + innerHeight * 0.3F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.71F, insetRect.top + innerHeight * 0.455F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.7175F, insetRect.top + innerHeight * 0.455F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.7625F, insetRect.top + innerHeight * 0.3F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.8225F, insetRect.top + innerHeight * 0.3F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.7475F, insetRect.top + innerHeight * 0.51F);
            fillPath.quadTo(insetRect.left + halfWidth * 1.7375F, insetRect.top + innerHeight * 0.535F, insetRect.left + halfWidth * 1.7375F, insetRect.top + innerHeight * 0.56F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.7375F, insetRect.top + innerHeight * 0.7F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.69F, insetRect.top + innerHeight * 0.7F);
            fillPath.close();
        }
        // The shapes below are cut out of the ones above
        fillPath.setFillType(Path.FillType.EVEN_ODD);
        {
            // Smaller stadium (x 0.5225 to 0.6175) lying inside the one from 0.465 to 0.675. Under
            // even-odd filling, the pair renders as a ring about 0.0575 × halfWidth thick on each
            // side.
            fillPath.moveTo(insetRect.left + halfWidth * 0.5225F, insetRect.top + innerHeight * 0.605F);
            fillPath.lineTo(insetRect.left + halfWidth * 0.5225F, insetRect.top + innerHeight * 0.395F);
            fillPath.arcTo(insetRect.left + halfWidth * 0.5225F, insetRect.top + innerHeight * 0.345F, insetRect.left + halfWidth * 0.6175F, insetRect.top + innerHeight * 0.44F, 180F, 180F, false);
            fillPath.lineTo(insetRect.left + halfWidth * 0.6175F, insetRect.top + innerHeight * 0.605F);
            fillPath.arcTo(insetRect.left + halfWidth * 0.5225F, insetRect.top + innerHeight * 0.56F, insetRect.left + halfWidth * 0.6175F, insetRect.top + innerHeight * 0.655F, 0F, 180F, false);
            fillPath.lineTo(insetRect.left + halfWidth * 0.5225F, insetRect.top + innerHeight * 0.605F);
            fillPath.close();
        }
        {
            // Inner copy of the rounded contour above, inset by about 0.05 on each axis, so that
            // contour renders as a hollow outline.
            fillPath.moveTo(insetRect.left + halfWidth * 1.1925F, insetRect.top + innerHeight * 0.65F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.1925F, insetRect.top + innerHeight * 0.35F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.24F, insetRect.top + innerHeight * 0.35F);
            fillPath.quadTo(insetRect.left + halfWidth * 1.28F, insetRect.top + innerHeight * 0.3575F, insetRect.left + halfWidth * 1.285F, insetRect.top + innerHeight * 0.4F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.285F, insetRect.top + innerHeight * 0.6F);
            fillPath.quadTo(insetRect.left + halfWidth * 1.28F, insetRect.top + innerHeight * 0.645F, insetRect.left + halfWidth * 1.24F, insetRect.top + innerHeight * 0.65F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.1925F, insetRect.top + innerHeight * 0.65F);
            fillPath.close();
        }
        {
            // Triangle lying inside the slanted shape above, so it appears as a hole in it.
            fillPath.moveTo(insetRect.left + halfWidth * 1.445F, insetRect.top + innerHeight * 0.58F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.485F, insetRect.top + innerHeight * 0.38F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.525F, insetRect.top + innerHeight * 0.58F);
            fillPath.lineTo(insetRect.left + halfWidth * 1.445F, insetRect.top + innerHeight * 0.58F);
            fillPath.close();
        }
        outlinePath.reset();
        {
            // First secondary-color contour: a slanted band, built from lines with
            // quadratic-rounded corners, that turns into a short horizontal foot near y 0.65 to
            // 0.7.
            outlinePath.moveTo(insetRect.left + halfWidth * 0.83F, insetRect.top + innerHeight * 0.68F);
            outlinePath.lineTo(insetRect.left + halfWidth * 0.69F, insetRect.top + innerHeight * 0.34F);
            outlinePath.quadTo(insetRect.left + halfWidth * 0.675F, insetRect.top + innerHeight * 0.3175F, insetRect.left + halfWidth * 0.69F, insetRect.top + innerHeight * 0.315F);
            outlinePath.lineTo(insetRect.left + halfWidth * 0.715F, insetRect.top + innerHeight * 0.305F);
            outlinePath.quadTo(insetRect.left + halfWidth * 0.725F, insetRect.top + innerHeight * 0.3F, insetRect.left + halfWidth * 0.735F, insetRect.top + innerHeight * 0.305F);
            outlinePath.lineTo(insetRect.left + halfWidth * 0.87F, insetRect.top + innerHeight * 0.63F);
            outlinePath.quadTo(insetRect.left + halfWidth * 0.88F, insetRect.top + innerHeight * 0.655F, insetRect.left + halfWidth * 0.91F, insetRect.top + innerHeight * 0.6525F);
            outlinePath.lineTo(insetRect.left + halfWidth * 0.985F, insetRect.top + innerHeight * 0.6525F);
            outlinePath.lineTo(insetRect.left + halfWidth * 1.025F, insetRect.top + innerHeight * 0.7F);
            outlinePath.lineTo(insetRect.left + halfWidth * 0.87F, insetRect.top + innerHeight * 0.7F);
            outlinePath.quadTo(insetRect.left + halfWidth * 0.84F, insetRect.top + innerHeight * 0.7F, insetRect.left + halfWidth * 0.83F, insetRect.top + innerHeight * 0.68F);
            outlinePath.close();
        }

        {
            // Second secondary-color contour, a bent band running beside the first. outlinePath
            // keeps its own fill type, separate from the even-odd setting on fillPath.
            outlinePath.moveTo(insetRect.left + halfWidth * 1.0475F, insetRect.top + innerHeight * 0.68F);
            outlinePath.lineTo(insetRect.left + halfWidth * 1.005F, insetRect.top + innerHeight * 0.63F);
            outlinePath.quadTo(insetRect.left + halfWidth * 0.995F, insetRect.top + innerHeight * 0.61F, insetRect.left + halfWidth * 0.97F, insetRect.top + innerHeight * 0.61F);
            outlinePath.lineTo(insetRect.left + halfWidth * 0.91F, insetRect.top + innerHeight * 0.61F);
            outlinePath.quadTo(insetRect.left + halfWidth * 0.8875F, insetRect.top + innerHeight * 0.615F, insetRect.left + halfWidth * 0.8825F, insetRect.top + innerHeight * 0.59F);
            outlinePath.lineTo(insetRect.left + halfWidth * 0.845F, insetRect.top + innerHeight * 0.51F);
            outlinePath.quadTo(insetRect.left + halfWidth * 0.84F, insetRect.top + innerHeight * 0.495F, insetRect.left + halfWidth * 0.85F, insetRect.top + innerHeight * 0.49F);
            outlinePath.lineTo(insetRect.left + halfWidth * 0.87F, insetRect.top + innerHeight * 0.48F);
            outlinePath.quadTo(insetRect.left + halfWidth * 0.89F, insetRect.top + innerHeight * 0.47F, insetRect.left + halfWidth * 0.9F, insetRect.top + innerHeight * 0.49F);
            outlinePath.lineTo(insetRect.left + halfWidth * 0.92F, insetRect.top + innerHeight * 0.54F);
            outlinePath.quadTo(insetRect.left + halfWidth * 0.925F, insetRect.top + innerHeight * 0.56F, insetRect.left + halfWidth * 0.96F, insetRect.top + innerHeight * 0.555F);
            outlinePath.lineTo(insetRect.left + halfWidth * 0.995F, insetRect.top + innerHeight * 0.555F);
            outlinePath.quadTo(insetRect.left + halfWidth * 1.01F, insetRect.top + innerHeight * 0.555F, insetRect.left + halfWidth * 1.03F, insetRect.top + innerHeight * 0.575F);
            outlinePath.lineTo(insetRect.left + halfWidth * 1.09F, insetRect.top + innerHeight * 0.645F);
            outlinePath.quadTo(insetRect.left + halfWidth * 1.1075F, insetRect.top + innerHeight * 0.66F, insetRect.left + halfWidth * 1.09F, insetRect.top + innerHeight * 0.675F);
            outlinePath.lineTo(insetRect.left + halfWidth * 1.075F, insetRect.top + innerHeight * 0.69F);
            outlinePath.quadTo(insetRect.left + halfWidth * 1.06F, insetRect.top + innerHeight * 0.7F, insetRect.left + halfWidth * 1.0475F, insetRect.top + innerHeight * 0.68F);
            outlinePath.close();
        }
        {
            // The radius is scaled by innerHeight only, so the dot stays round whatever the
            // widget's aspect ratio; every other shape stretches with width and height
            // independently.
            outlinePath.addCircle(insetRect.left + halfWidth * 0.84F, insetRect.top + innerHeight * 0.44F, innerHeight * 0.0375F, Path.Direction.CW);
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new WidgetStyle on each call from the widget's current style fields; colorId is
        // always the fixed key "ID_BACKGROUND_COLOR".
        WidgetStyle style = new WidgetStyle();
        style.colorId = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.borderColor = borderColor;
        style.borderWidth = borderWidth;
        style.cornerRadius = cornerRadius;
        style.backgroundAlpha = backgroundAlpha;
        style.backgroundShape = backgroundShape;
        return style;
    }

    @Override
    public final void drawPaths(Canvas canvas) {
        // Fill is drawn before outline, so where the two paths overlap the secondary color ends up
        // on top.
        canvas.drawPath(fillPath, fillPaint);
        canvas.drawPath(outlinePath, outlinePaint);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    // Widget touch handle
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode every event goes to the base handler, so tap tracking here only applies
        // outside editing.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still receives it.
                return false;
            case MotionEvent.ACTION_UP:
                // Compares the recorded down position with the up position to decide whether the
                // gesture counts as a tap.
                if (LauncherUtils.isTapGesture(touchDownX, event.getX(), touchDownY, event.getY(), false, false)) {
                    float left = insetRect.left;
                }
            default:
                return false;
        }
    }
}
