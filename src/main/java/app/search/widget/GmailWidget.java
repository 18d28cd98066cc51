/*
 * Draws a launcher widget whose icon is a filled vector glyph and launches a fixed app package
 * when the widget is tapped. bind allocates the paint, the path and three rectangles, then calls
 * updateLayout. updateLayout copies the base class bounds into outerBounds and iconBounds, shrinks
 * them into innerBounds and rebuilds path, which drawIcon fills. onResize and refreshStyle rerun
 * updateLayout after the base class work. onTouch stores the ACTION_DOWN point and checks it on
 * the next ACTION_UP. bind must run before any other layout call, because updateLayout writes into
 * objects that only bind creates.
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

public final class GmailWidget extends BaseWidget
{
    /**
     * outerBounds copies the base class bounds. iconBounds is the same rectangle and serves as the
     * tap area. innerBounds is outerBounds shrunk on every side by 0.297 of its height, and it
     * frames the glyph.
     */
    public RectF outerBounds;
    public RectF iconBounds;
    /**
     * Press position saved on ACTION_DOWN and read on the following ACTION_UP.
     */
    public float touchX, touchY;
    /**
     * path holds the glyph rebuilt by updateLayout and is filled with paint in drawIcon; both stay
     * null until bind runs.
     */
    public Path path;
    public Paint paint;
    public RectF innerBounds;

    public GmailWidget(Context context, int styleId)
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
        // Each later call paints over the earlier ones, so this order sets the stacking of the
        // layers.
        super.onDraw(canvas);
        drawBackgroundLayers(canvas);
        drawMiddleLayers(canvas);
        drawOutline(canvas, 0);
        drawTopLayers(canvas);
    }

    @Override
    public final void drawIcon(Canvas canvas)
    {
        // Draws whatever updateLayout last built into path, so a rebuild after a resize or style
        // change shows on the next draw.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y)
    {
        // applySize runs before updateLayout, which reads bounds to place the glyph.
        applySize(spanX, spanY, x, y);
        updateLayout();
        afterResize();
        c_2.logPair(PathDrawUtils.buildLabeledPair(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void refreshStyle()
    {
        updateBounds();
        // cachedBackground is dropped after updateBounds and before the relayout, and invalidate
        // comes last so the next draw uses the refreshed values.
        cachedBackground = null;
        updateLayout();
        invalidate();
    }

    @Override
    public final void bind(HomeItem homeItem)
    {
        // Order matters. The fields below are allocated before updateLayout, which writes into
        // outerBounds, innerBounds, paint and path and would throw NullPointerException if they
        // were null. onResize or refreshStyle called before bind hit the same failure unless
        // layoutLocked is true.
        setItem(homeItem);
        setWidgetData((WidgetData)homeItem.content);
        initDrawing();
        setDefaultSpan(1, 1);
        updateBounds();
        // In preview mode no touch listener is registered, so onTouch is not hooked up and taps
        // launch nothing.
        if (!previewMode) setOnTouchListener(this);
        paint = PathDrawUtils.createPaint(1, 1);
        path = new Path();
        outerBounds = new RectF();
        iconBounds = new RectF();
        innerBounds = new RectF();
        // Cleared so the updateLayout call below is not skipped by its early return.
        layoutLocked = false;
        updateLayout();
    }

    /**
     * This hook and the other empty hooks through drawCorners draw nothing for this widget.
     */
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
        // Builds a new object on each call from the current style fields, keyed as
        // ID_BACKGROUND_COLOR. Assigning to its fields later does not change the widget's own
        // fields.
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

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent)
    {
        // In edit mode the base class result is returned and no launch check runs.
        if (Launcher.instance.getDragController().getInEditMode()) return super.onTouch(view, motionEvent);
        switch (motionEvent.getAction())
        {
            // Only this press point is later tested against iconBounds,
            // not the release point.
            case MotionEvent.ACTION_DOWN: 
                touchX = motionEvent.getX();
                touchY = motionEvent.getY();
                break;

            // The strict comparisons mean a press exactly on the
            // rectangle's edge does not launch.
            case MotionEvent.ACTION_UP: 
                float upX = motionEvent.getX();
                float upY = motionEvent.getY();
                // Launch only for a tap whose press started inside the icon area
                if (LauncherUtils.isTapGesture(touchX, upX, touchY, upY, false, false) && touchX > iconBounds.left && touchX < iconBounds.right && touchY > iconBounds.top && touchY < iconBounds.bottom)
                {
                    CompatUtils.launchPackage("com.google.android.gm");
                }
                break;
        }
        // Every non-edit event returns false, so this listener never consumes the touch.
        return false;
    }

    public final void updateLayout()
    {
        float inset;
        float size;
        // While layoutLocked is true nothing is recomputed, and path and the rectangles keep their
        // last values.
        if (layoutLocked)
        {
            return;
        }
        outerBounds.left = bounds.left;
        outerBounds.top = bounds.top;
        outerBounds.right = bounds.width() + outerBounds.left;
        outerBounds.bottom = outerBounds.top + bounds.height();
        // Set before updateBackgroundPath is called; for a widget 200 high it is 100.
        cornerRadius = bounds.height() / 2;
        updateBackgroundPath();
        // The tap area is the whole widget rectangle.
        iconBounds.left = outerBounds.left;
        iconBounds.top = outerBounds.top;
        iconBounds.right = outerBounds.right;
        iconBounds.bottom = outerBounds.bottom;
        // For a 400 by 200 widget at the origin, inset is 59.4. innerBounds then runs from 59.4 to
        // 340.6 across and from 59.4 to 140.6 down, so size below is 81.2. The inset depends only
        // on height, so a wider widget widens innerBounds but leaves size unchanged.
        inset = 0.297f * outerBounds.height();
        innerBounds.left = outerBounds.left + inset;
        innerBounds.top = outerBounds.top + inset;
        innerBounds.right = outerBounds.right - inset;
        innerBounds.bottom = outerBounds.bottom - inset;
        iconBounds.centerX();
        iconBounds.centerY();
        iconBounds.height();
        paint.setStyle(android.graphics.Paint.Style.FILL);
        PaintUtils.setParsedColor(new StringBuilder("#"), iconColor, paint);
        // Glyph coordinates are fractions of the inner square's size
        size = innerBounds.height();
        // Reset first; otherwise each layout pass would append another copy of the glyph to the
        // path.
        path.reset();
        // Five closed subpaths follow: a left upright with a curved top, a middle piece starting
        // at left + 0.255 size and partly placed by centerX, the mirrored right upright, and
        // lower-left and lower-right pieces. The side pieces are offset from innerBounds.left or
        // right, so on a wide widget they spread apart. With size 81.2, left 59.4 and centerY 100,
        // this start point is (61.02, 85.38).
        path.moveTo(size * 0.02f + innerBounds.left, innerBounds.centerY() - 0.18f * size);
        path.lineTo(size * 0.02f + innerBounds.left, innerBounds.centerY() - 0.29f * size);
        path.cubicTo(size * 0.023f + innerBounds.left, innerBounds.centerY() - 0.35f * size, size * 0.09f + innerBounds.left, innerBounds.centerY() - 0.39f * size, size * 0.15f + innerBounds.left, innerBounds.centerY() - 0.357f * size);
        path.lineTo(size * 0.215f + innerBounds.left, innerBounds.centerY() - 0.306f * size);
        path.lineTo(size * 0.215f + innerBounds.left, innerBounds.centerY() - 0.022f * size);
        path.close();
        path.moveTo(size * 0.255f + innerBounds.left, innerBounds.centerY() - 0.282f * size);
        DrawHelper.lineToCenterYOffset(innerBounds, size * 0.09f, path, innerBounds.centerX());
        DrawHelper.lineToCenterYOffset(innerBounds, size * 0.282f, path, innerBounds.right - size * 0.255f);
        path.lineTo(innerBounds.right - size * 0.255f, innerBounds.centerY() + size * 0.002f);
        DrawHelper.lineToScaledOffset(size, 0.194f, innerBounds.centerY(), path, innerBounds.centerX());
        path.lineTo(innerBounds.left + size * 0.255f, innerBounds.centerY() + size * 0.002f);
        path.close();
        // Right upright: each shown left + k times size becomes right - k times size, with the
        // same y offsets as the left one.
        path.moveTo(innerBounds.right - size * 0.02f, innerBounds.centerY() - 0.18f * size);
        DrawHelper.lineToCenterYOffset(innerBounds, size * 0.29f, path, innerBounds.right - size * 0.02f);
        path.cubicTo(innerBounds.right - size * 0.023f, innerBounds.centerY() - 0.35f * size, innerBounds.right - size * 0.09f, innerBounds.centerY() - 0.39f * size, innerBounds.right - size * 0.15f, innerBounds.centerY() - 0.357f * size);
        DrawHelper.lineToCenterYOffset(innerBounds, size * 0.306f, path, innerBounds.right - size * 0.215f);
        DrawHelper.lineToCenterYOffset(innerBounds, size * 0.022f, path, innerBounds.right - size * 0.215f);
        path.close();
        // Lower-left piece: a quadratic corner from centerY + 0.32 size down to the bottom edge at
        // centerY + 0.37 size, across to left + 0.235 size, then up and back toward the left edge
        // at centerY - 0.12 size.
        path.moveTo(innerBounds.left + size * 0.02f, innerBounds.centerY() + size * 0.32f);
        path.quadTo(innerBounds.left + size * 0.02f, innerBounds.centerY() + size * 0.365f, innerBounds.left + size * 0.075f, innerBounds.centerY() + size * 0.37f);
        path.lineTo(innerBounds.left + size * 0.235f, innerBounds.centerY() + size * 0.37f);
        path.lineTo(innerBounds.left + size * 0.235f, innerBounds.centerY() + size * 0.05f);
        path.lineTo(innerBounds.left + size * 0.02f, innerBounds.centerY() - 0.12f * size);
        path.close();
        // Lower-right piece, mirroring the one above against innerBounds.right.
        path.moveTo(innerBounds.right - size * 0.02f, innerBounds.centerY() + size * 0.32f);
        path.quadTo(innerBounds.right - size * 0.02f, innerBounds.centerY() + size * 0.365f, innerBounds.right - size * 0.075f, innerBounds.centerY() + size * 0.37f);
        path.lineTo(innerBounds.right - size * 0.235f, innerBounds.centerY() + size * 0.37f);
        path.lineTo(innerBounds.right - size * 0.235f, innerBounds.centerY() + size * 0.05f);
        DrawHelper.lineToCenterYOffset(innerBounds, size * 0.12f, path, innerBounds.right - size * 0.02f);
        path.close();
    }
}
