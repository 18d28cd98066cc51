/*
 * Draws a four-petal flower shape over a round background and launches one package when the widget
 * is tapped. bind creates the paint, path and rectangles and then calls buildPath, which derives
 * bounds, the tap rectangle, the center and the outline from widgetBounds. onResize and refresh
 * call buildPath again, and drawContent only fills the stored path. onTouch hit-tests against
 * clickRect, so taps follow the last buildPath.
 */
package app.search.widget;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

public final class PhotosWidget extends BaseWidget {
    public Paint paint;
    public RectF bounds;
    public RectF clickRect;
    /**
     * Point of the last ACTION_DOWN; the tap check on ACTION_UP hit-tests this point.
     */
    public float touchDownX, touchDownY;
    public float centerX;
    public float centerY;
    /**
     * Rebuilt in place by buildPath; its reset keeps segments from piling up across calls.
     */
    public Path flowerPath;
    
    public PhotosWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void bind(HomeItem reqItem) {
        setItem(reqItem);
        setWidgetData((WidgetData) reqItem.content);
        loadStyle();

        setSpan(1, 1);

        updateBounds();

        // Preview instances get no touch listener, so they never launch anything.
        if ( !isPreview) {
            setOnTouchListener(this);
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        flowerPath = new Path();

        bounds = new RectF();
        clickRect = new RectF();

        layoutLocked = false;

        // Must follow the allocations above, since buildPath writes into paint, flowerPath, bounds
        // and clickRect; layoutLocked is cleared first so it doesn't return early.
        buildPath();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Does nothing while layoutLocked is set, so the previous path and tap area stay in use.
     */
    public void buildPath() {

        if (layoutLocked) {
            return;
        }

        RectF rectF = bounds;
        RectF rectF2 = widgetBounds;
        float f = rectF2.left;
        rectF.left = f;
        rectF.top = rectF2.top;
        rectF.right = rectF2.width() + f;
        RectF rectF3 = bounds;
        float f2 = rectF3.top;
        rectF3.bottom = f2 + widgetBounds.height();
        // For a 200 px tall widget halfHeight becomes 100.
        halfHeight = widgetBounds.height() / 2f;

        updateBackground();

        int angle = 0;
        float rc;
        float r1, r2, x1, y1;
        float r3, x2, y2, cx2, cy2;
        float r4, x3, y3, cx3, cy3;
        float r5, x4, y4, cx4, cy4;

        int STEPS = 360;

        // The tap area is the whole bounds, not just the flower shape.
        clickRect.left = bounds.left;
        clickRect.top = bounds.top;
        clickRect.right = bounds.right;
        clickRect.bottom = bounds.bottom;

        this.centerX = clickRect.centerX();
        this.centerY = clickRect.centerY();

        clickRect.height();

        paint.setStyle(Paint.Style.FILL);
        PaintUtils.applyHexColor(new StringBuilder("#"), this.foregroundColor, paint);

        // The base radius is 42.8% of the height. For height 200, rc is 85.6, giving r1 35.95, r2
        // 42.8, r3 45.8, r4 32.53, r5 22.68 and a small inner radius rc*0.05 of 4.28.
        rc = clickRect.height() * 0.428f;

        // sunburst radii
        r1 = rc * 0.42f;
        r2 = rc * 0.50f;
        r3 = rc * 0.535f;
        r4 = rc * 0.38f;
        r5 = rc * 0.265f;

        // starting point
        x1 = (float) PathPaintHelper.cosOffset(STEPS, rc * 0.05f, centerX);
        y1 = (float) PathPaintHelper.sinOffset(STEPS, rc * 0.05f, centerY);

        flowerPath.reset();
        flowerPath.moveTo(x1, y1);

        // draw sunburst
        while (angle < 360) {
            // Each petal is a line out to r1, a curve along r2 to angle+12, a wide bulge through
            // r3 ending on r4 at angle+47, and a curve back through r5 to the inner radius at
            // angle+90, where the next petal begins.
            x1 = (float) PathPaintHelper.cosOffset(angle, r1, centerX);
            y1 = (float) PathPaintHelper.sinOffset(angle, r1, centerY);
            flowerPath.lineTo(x1, y1);

            cx2 = (float) PathPaintHelper.cosOffset(angle + 2, r2, centerX);
            cy2 = (float) PathPaintHelper.sinOffset(angle + 2, r2, centerY);
            
            x2 = (float) PathPaintHelper.cosOffset(angle + 12, r2, centerX);
            y2 = (float) PathPaintHelper.sinOffset(angle + 12, r2, centerY);
            flowerPath.quadTo(cx2, cy2, x2, y2);

            cx3 = (float) PathPaintHelper.cosOffset(angle + 30, r3, centerX);
            cy3 = (float) PathPaintHelper.sinOffset(angle + 30, r3, centerY);
            
            x3 = (float) PathPaintHelper.cosOffset(angle + 47, r4, centerX);
            y3 = (float) PathPaintHelper.sinOffset(angle + 47, r4, centerY);
            flowerPath.quadTo(cx3, cy3, x3, y3);

            cx4 = (float) PathPaintHelper.cosOffset(angle + 85, r5, centerX);
            cy4 = (float) PathPaintHelper.sinOffset(angle + 85, r5, centerY);
            
            x4 = (float) PathPaintHelper.cosOffset(angle + 90, rc * 0.05f, centerX);
            y4 = (float) PathPaintHelper.sinOffset(angle + 90, rc * 0.05f, centerY);
            flowerPath.quadTo(cx4, cy4, x4, y4);

            angle += 90;
        }

        // The last pass ends at angle 360 on radius rc*0.05, the same arguments as the moveTo, so
        // close joins matching points.
        flowerPath.close();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Background, border, layers and foreground layer are drawn in this order, each over the
        // previous one.
        drawRoundWidgetBackground(canvas);
        drawBorder(canvas);
        drawLayers(canvas, 0);        
        drawForegroundLayer(canvas);

    }

    @Override
    public void drawContent(Canvas canvas) {
        // Fills the outline with the foreground color set in buildPath.
        canvas.drawPath(this.flowerPath, this.paint);
    }

    /**
     * Span and position are stored before buildPath reads widgetBounds, and applyLayout follows
     * the recomputation.
     */
    @Override
    public void onResize(int spanx, int spanY, int x, int y) {
        setSpanAndPosition(spanx, spanY, x, y);
        buildPath();

        applyLayout();

        c_2.logPair(PathDrawUtils.formatPair(spanx, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    /**
     * Returns a new object on every call, holding the background settings under the id
     * "ID_BACKGROUND_COLOR".
     */
    @Override
    public WidgetStyle getWidgetStyle() {

        WidgetStyle reqItem = new WidgetStyle();
        reqItem.id = "ID_BACKGROUND_COLOR";
        reqItem.color = this.bgColor;
        reqItem.opacity = this.bgOpacity;
        reqItem.strokeColor = this.bgStrokeColor;
        reqItem.strokeWidth = this.bgStrokeWidth;
        reqItem.corner = this.bgCorner;
        reqItem.shadow = this.bgShadow;

        return reqItem;
    }

    /**
     * This and the other empty hooks mean the widget draws nothing in those layers.
     */
    @Override
    public void drawAccents(Canvas canvas) {
    }

    @Override
    public void drawBadges(Canvas canvas) {
    }

    @Override
    public void drawCaption(Canvas canvas) {
    }

    @Override
    public void drawDecorations(Canvas canvas) {
    }

    @Override
    public void drawUnderlay(Canvas canvas) {
    }

    @Override
    public void drawBase(Canvas canvas) {
    }

    @Override
    public void drawDetails(Canvas canvas) {
    }

    @Override
    public void drawExtras(Canvas canvas) {
    }

    /**
     * Bounds are updated before buildPath uses them; invalidate then asks for a redraw with the
     * new path.
     */
    @Override
    public void refresh() {
        updateBounds();
        cachedBitmap = null;
        buildPath();
        invalidate();
    }

    @Override
    public void drawOverlay(Canvas canvas) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // In edit mode the base class handles the event and nothing is launched.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN -> {
                touchDownX = event.getX();
                touchDownY = event.getY();
            }
            case MotionEvent.ACTION_UP -> {
                float x = event.getX();
                float y = event.getY();
                // Only a tap launches, and its down point must lie strictly inside clickRect, so
                // points on the edges don't count.
                if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false)) {
                    if (touchDownX > clickRect.left && touchDownX < clickRect.right) {
                        if (touchDownY > clickRect.top && touchDownY < clickRect.bottom) {
                            CompatUtils.launchPackage("com.google.android.apps.photos");
                        }
                    }
                }
            }
        }

        // Returns false in every case outside edit mode.
        return false;
    }
}
