/*
 * Draws a launcher widget whose icon is a rounded frame with a triangular hole, built as one
 * vector path, and launches a fixed app package on a tap. bind allocates the paint, the path and
 * three rectangles, then calls updateLayout. updateLayout copies the base bounds into outerBounds
 * and iconBounds, insets innerBounds and rebuilds path, which drawIcon fills. onResize and
 * refreshStyle rerun updateLayout after the base class work. onTouch compares the ACTION_DOWN
 * point with the next ACTION_UP. bind must come first, because updateLayout writes into the
 * objects it creates.
 */
package app.search.widget;

import app.icon2.PathDrawUtils;
import app.badge.DrawHelper;
import app.util.CompatUtils;
import util2.PaintUtils;
import app.launcher.core.LauncherUtils;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.model2.HomeItem;
import widget.BaseWidget;
import com.google.android.gms.internal.ads.c_2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

public final class YoutubeWidget extends BaseWidget
{
    public RectF outerBounds;
    /**
     * Center of the whole widget, used as the anchor for the triangle.
     */
    public float centerX, centerY;
    /**
     * outerBounds inset by 0.297 of its height on each side; its height is the unit size for every
     * path coordinate.
     */
    public RectF innerBounds;
    public float touchX, touchY;
    public Path path;
    public Paint paint;
    public RectF iconBounds;

    public YoutubeWidget(Context context, int styleId)
    {
        super(context, styleId);
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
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
        drawBackgroundLayers(canvas);
        drawMiddleLayers(canvas);
        drawOutline(canvas, 0);
        drawTopLayers(canvas);
    }

    @Override
    public final void drawIcon(Canvas canvas)
    {
        // Fills path with paint. Under the even-odd rule the triangle inside the frame stays
        // unpainted.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y)
    {
        // applySize runs before updateLayout, which reads bounds to rebuild the frame.
        applySize(spanX, spanY, x, y);
        updateLayout();
        afterResize();
        c_2.logPair(PathDrawUtils.buildLabeledPair(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void refreshStyle()
    {
        updateBounds();
        // cachedBackground is dropped before the relayout, and invalidate comes last so the next
        // draw uses the new layout.
        cachedBackground = null;
        updateLayout();
        invalidate();
    }

    @Override
    public final void bind(HomeItem homeItem)
    {
        setItem(homeItem);
        setWidgetData((WidgetData)homeItem.content);
        initDrawing();
        setDefaultSpan(1, 1);
        updateBounds();
        if (!previewMode) setOnTouchListener(this);
        // Anti-aliasing smooths the curved frame edges.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Created before updateLayout, which writes into each of these; calling it earlier would
        // throw NullPointerException.
        path = new Path();
        outerBounds = new RectF();
        iconBounds = new RectF();
        innerBounds = new RectF();
        // Cleared so updateLayout below does not return early.
        layoutLocked = false;
        updateLayout();
    }

    @Override
    public final void drawForegroundLayer(Canvas canvas)
    {

    }

    @Override
    public final void drawBackdrop(Canvas canvas)
    {

    }

    @Override
    public final void drawGlow(Canvas canvas)
    {

    }

    @Override
    public final void drawShadow(Canvas canvas)
    {

    }

    @Override
    public final void drawDecoration(Canvas canvas)
    {

    }

    @Override
    public final void drawOverlay(Canvas canvas)
    {

    }

    @Override
    public final void drawBorder(Canvas canvas)
    {

    }

    @Override
    public final void drawFrame(Canvas canvas)
    {

    }

    @Override
    public final void drawCorners(Canvas canvas)
    {

    }

    @Override
    public WidgetStyle getWidgetStyle()
    {
        // A new object each call, copied from the current style fields and keyed as
        // ID_BACKGROUND_COLOR.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.colorKey = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.borderColor = borderColor;
        widgetStyle.borderWidth = borderWidth;
        widgetStyle.shapeType = shapeType;
        widgetStyle.shadowColor = shadowColor;
        widgetStyle.backgroundAlpha = backgroundAlpha;
        return widgetStyle;
    }

    /**
     * Edit mode defers to the base class. Otherwise the ACTION_DOWN point must lie strictly
     * inside iconBounds, which here is the full widget rectangle. Returning false lets
     * onTouchEvent still run.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent)
    {
        if (Launcher.instance.getDragController().getInEditMode()) return super.onTouch(view, motionEvent);
        switch (motionEvent.getAction())
        {
            case MotionEvent.ACTION_DOWN: 
                touchX = motionEvent.getX();
                touchY = motionEvent.getY();
                break;

            case MotionEvent.ACTION_UP: 
                float upX = motionEvent.getX();
                float upY = motionEvent.getY();
                // Launch only for a tap whose press started inside the icon area
                if (LauncherUtils.isTapGesture(touchX, upX, touchY, upY, false, false) && touchX > iconBounds.left && touchX < iconBounds.right && touchY > iconBounds.top && touchY < iconBounds.bottom)
                {
                    CompatUtils.launchPackage("com.google.android.youtube");
                }
                break;
        }
        return false;
    }

    public final void updateLayout()
    {
        float inset;
        float size;
        if (layoutLocked)
        {
            // While layoutLocked is true, path and the rectangles keep their last values.
            return;
        }
        // Half the height, 100 for a widget 200 high, set before updateBackgroundPath is called.
        cornerRadius = bounds.height() / 2;
        updateBackgroundPath();
        outerBounds.left = bounds.left;
        outerBounds.top = bounds.top;
        outerBounds.right = bounds.width() + outerBounds.left;
        outerBounds.bottom = outerBounds.top + bounds.height();
        iconBounds.left = outerBounds.left;
        iconBounds.top = outerBounds.top;
        iconBounds.right = outerBounds.right;
        iconBounds.bottom = outerBounds.bottom;
        // For a 400 by 200 widget at the origin, inset is 59.4. innerBounds then runs from 59.4 to
        // 340.6 across and from 59.4 to 140.6 down, so size below is 81.2.
        inset = 0.297f * outerBounds.height();
        innerBounds.left = outerBounds.left + inset;
        innerBounds.top = outerBounds.top + inset;
        innerBounds.right = outerBounds.right - inset;
        innerBounds.bottom = outerBounds.bottom - inset;
        centerX = iconBounds.centerX();
        centerY = iconBounds.centerY();
        iconBounds.height();
        // Fill style, so the closed frame is painted solid rather than stroked.
        paint.setStyle(android.graphics.Paint.Style.FILL);
        PaintUtils.setParsedColor(new StringBuilder("#"), iconColor, paint);
        // Rounded frame first, then the even-odd triangle cut out of it
        size = innerBounds.height();
        // Clears last pass's curves so they do not pile up. Path.reset keeps the fill type, which
        // is set again below anyway.
        path.reset();
        // Frame outline, going from the top-left round to the right side, along the bottom and
        // back up the left. The top edge's control point at top + 0.05 size lies above its ends at
        // 0.125 and 0.14, so that edge bows upward, and the bottom edge bows downward likewise. x
        // values hang off innerBounds.left and right, so the frame stretches with the widget's
        // width while its height stays size.
        path.moveTo(innerBounds.left + 0.15f * size, innerBounds.top + 0.125f * size);
        path.quadTo(innerBounds.left + 0.52f * size, innerBounds.top + 0.05f * size, innerBounds.right - 0.15f * size, innerBounds.top + 0.14f * size);
        path.quadTo(innerBounds.right - 0.03f * size, innerBounds.top + 0.15f * size, innerBounds.right - 0.02f * size, innerBounds.top + 0.34f * size);
        DrawHelper.lineToScaledInset(size, 0.32f, innerBounds.bottom, path, innerBounds.right - 0.02f * size);
        path.quadTo(innerBounds.right - 0.03f * size, innerBounds.bottom - 0.13f * size, innerBounds.right - 0.15f * size, innerBounds.bottom - 0.12f * size);
        path.quadTo(innerBounds.right - 0.52f * size, innerBounds.bottom - 0.05f * size, innerBounds.left + 0.15f * size, innerBounds.bottom - 0.13f * size);
        path.quadTo(innerBounds.left + 0.03f * size, innerBounds.bottom - 0.15f * size, innerBounds.left + 0.02f * size, innerBounds.bottom - 0.34f * size);
        path.lineTo(innerBounds.left + 0.02f * size, innerBounds.top + 0.34f * size);
        path.quadTo(innerBounds.left + 0.03f * size, innerBounds.top + 0.14f * size, innerBounds.left + 0.15f * size, innerBounds.top + 0.125f * size);
        path.close();
        // The fill type applies to the whole path, not just the triangle added after it. The
        // triangle lies inside the frame, so it is enclosed twice and left empty.
        path.setFillType(android.graphics.Path.FillType.EVEN_ODD);
        // With centerX 200, centerY 100 and size 81.2, the corners are (190.26, 87.82), (190.26,
        // 112.18) and (214.62, 100), a triangle pointing right.
        path.moveTo(centerX - 0.12f * size, centerY - 0.15f * size);
        path.lineTo(centerX - 0.12f * size, centerY + 0.15f * size);
        path.lineTo(centerX + 0.18f * size, centerY);
        path.close();
    }
}
