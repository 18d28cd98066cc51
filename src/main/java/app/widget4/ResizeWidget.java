/*
 * Draws a fixed vector figure inside a home-screen widget that can be resized, with every point
 * placed as a fraction of the widget's inner rectangle so the figure scales with the widget.
 * Binding a HomeItem loads its WidgetData and colors, allocates the rectangles, paths and paints,
 * sets initialized and builds the geometry; resets and resizes rebuild it through updatePaths,
 * which does nothing until binding has run. updatePaths fills a multi-contour main path in the
 * primary color and a small circle in the secondary color, and strokes ring segments and short
 * radial lines in the primary color. onDraw stacks background, border, content and foreground, and
 * drawPaths paints the three paths in that order. Outside edit mode, touch handling only records
 * the down position so a later up event can be tested as a tap.
 */
package app.widget4;

import app.icon2.PathDrawUtils;
import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.paint.PaintHelper;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

public final class ResizeWidget extends BaseWidget {
    /**
     * Set on ACTION_DOWN and read on ACTION_UP, so the tap test compares the two ends of one
     * gesture; both stay 0 until the first down event.
     */
    public float downX;
    public float downY;
    /**
     * Copy of the base-class bounds, refreshed on each updatePaths call.
     */
    public RectF outerRect;
    /**
     * The bounds inset by the same amount on all four sides; every coordinate of the figure is
     * built from this rectangle's left, top, width and height.
     */
    public RectF innerRect;
    /**
     * One Path holding four separate closed or implicitly closed contours, all filled with
     * mainPaint.
     */
    public Path mainPath;
    public Path circlePath;
    public Path arcPath;
    /**
     * Created in onBind together with the paths, so none of these exist until a HomeItem has been
     * bound.
     */
    public Paint mainPaint;
    public Paint circlePaint;
    public Paint arcPaint;
    /**
     * Cached from innerRect in updatePaths so each point below can be written as left plus width
     * times a fraction.
     */
    public float innerWidth;
    public float innerHeight;
    /**
     * Reused scratch value: updatePaths sets it to 0.1, 0.127, 0.08 and finally 0.2 times
     * innerHeight, so after a rebuild it holds the last one, 0.2.
     */
    public float radius;
    /**
     * Centre shared by the circle, both rings of arcs and the radial lines, so all of them move
     * together.
     */
    public float centerX;
    public float centerY;

    @Override
    public final void onReset() {
        // Dimensions are updated and the cached bitmap reference dropped before the paths are
        // rebuilt and a redraw is requested with invalidate().
        updateDimensions();
        cachedBitmap = null;
        updatePaths();
        invalidate();
    }

    @Override
    public final void onBind(HomeItem homeItem) {
        // Binding order matters: the item and its WidgetData are applied and colors loaded before
        // updatePaths reads primaryColor and secondaryColor.
        setHomeItem(homeItem);
        applyWidgetData((WidgetData) homeItem.content);
        loadColors();
        // Minimum span is two cells wide by one cell high.
        setMinSpan(2, 1);
        updateDimensions();
        // Preview instances get no touch listener, so they never take part in tap detection or
        // edit-mode handling.
        if (!previewMode) {
            setOnTouchListener(this);
        }
        // All six drawing objects are allocated before initialized is set; updatePaths writes into
        // them as soon as it sees the flag, so it would dereference null fields if the flag were
        // set first.
        outerRect = new RectF();
        innerRect = new RectF();
        mainPath = new Path();
        circlePath = new Path();
        arcPath = new Path();
        mainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initialized = true;
        // This is the first call that actually builds geometry, because earlier updatePaths calls
        // from onReset or onResize return at the initialized check.
        updatePaths();
    }

    @Override
    public final void onResize(int spanX, int spanY, int xPos, int yPos) {
        // The new span and position are applied first so the rebuild below and applyLayout work
        // from the resized state.
        applySpan(spanX, spanY, xPos, yPos);
        updatePaths();
        applyLayout();
        // The span values and the x and y position are formatted with labels and passed on with a
        // WIDGET_RESIZE tag.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), xPos, ", y:", yPos, "WIDGET_RESIZE");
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
    public final void drawPaths(Canvas canvas) {
        // Later draws cover earlier ones: the secondary-color circle sits on top of the main fill,
        // and the arc strokes on top of both.
        canvas.drawPath(mainPath, mainPaint);
        canvas.drawPath(circlePath, circlePaint);
        canvas.drawPath(arcPath, arcPaint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layering order: background first, then border, content with the contentShadow setting,
        // and foreground last.
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, contentShadow);
        drawForeground(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // While the drag controller is in edit mode the base class handles the event, which keeps
        // tap tracking out of the way of editing.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }
        int action = event.getAction();
        // The down position is stored so the up event
        // can be compared with it to detect a tap.
        if (action != MotionEvent.ACTION_DOWN) {
            // Only an up event that isTapGesture accepts against the stored down point counts as a
            // tap; every other non-down action falls through.
            if (action == MotionEvent.ACTION_UP && LauncherUtils.isTapGesture(this.downX, event.getX(), this.downY, event.getY(), false, false)) {
                // A tap on this widget triggers no action.
                float left = this.innerRect.left;
            }
            // Every path through this branch returns false, so this listener never consumes a
            // non-edit-mode event.
            return false;
        }
        this.downX = event.getX();
        this.downY = event.getY();
        return false;
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // A new WidgetStyle is built on each call as a snapshot of the current background, border
        // and corner settings under the ID_BACKGROUND_COLOR key.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.styleKey = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.backgroundType = backgroundType;
        widgetStyle.backgroundShape = backgroundShape;
        widgetStyle.borderColor = borderColor;
        widgetStyle.borderWidth = borderWidth;
        widgetStyle.cornerRadius = cornerRadius;
        return widgetStyle;
    }

    public final void updatePaths() {
        boolean z = initialized;
        // Guard against calls from onReset or onResize before onBind has allocated the rectangles,
        // paths and paints.
        if (z) {
            // Bounds are refreshed first because outerRect and the inset below are both derived
            // from them.
            updateBounds();
            this.outerRect.left = this.bounds.left;
            this.outerRect.top = this.bounds.top;
            this.outerRect.right = this.bounds.right;
            this.outerRect.bottom = this.bounds.bottom;
            // The inset comes from the bounds through a helper given 0.01 and 0.49, and the same
            // value is applied to all four edges, so the inner rectangle stays centred.
            float fWidthProduct = ViewUtils2.widthProduct(this.bounds, 0.01f, 0.49f);
            this.innerRect.left = this.bounds.left + fWidthProduct;
            this.innerRect.top = this.bounds.top + fWidthProduct;
            this.innerRect.right = this.bounds.right - fWidthProduct;
            this.innerRect.bottom = this.bounds.bottom - fWidthProduct;
            this.innerWidth = this.innerRect.width();
            this.innerHeight = this.innerRect.height();
            // The two fills take the primary and secondary colors, while arcPaint reuses the
            // primary color as an outline.
            PaintUtils.setHexColor(new StringBuilder("#"), this.primaryColor, this.mainPaint);
            this.mainPaint.setStyle(Paint.Style.FILL);
            this.mainPaint.setStrokeJoin(Paint.Join.ROUND);
            PaintUtils.setHexColor(new StringBuilder("#"), this.secondaryColor, this.circlePaint);
            this.circlePaint.setStyle(Paint.Style.FILL);
            this.circlePaint.setStrokeJoin(Paint.Join.ROUND);
            PaintUtils.setHexColor(new StringBuilder("#"), this.primaryColor, this.arcPaint);
            // Stroke width is 0.5% of the inner width; a 400-pixel-wide inner rectangle gives
            // 2-pixel arcs and lines.
            this.arcPaint.setStrokeWidth(this.innerWidth * 0.005f);
            this.arcPaint.setStyle(Paint.Style.STROKE);
            this.arcPaint.setStrokeJoin(Paint.Join.ROUND);
            // Each rebuild starts from an empty path so shapes from the previous size do not stack
            // up.
            this.mainPath.reset();
            Path path = this.mainPath;
            RectF rectF = this.innerRect;
            // For each point the x position is computed inline as left plus innerWidth times a
            // fraction, while the helper receives the vertical fraction, innerHeight and top
            // separately; with left 10 and width 400 this first x is 10 + 32 = 42.
            PaintHelper.moveToOffset(this.innerHeight, 0.4f, rectF.top, path, (this.innerWidth * 0.08f) + rectF.left);
            Path path2 = this.mainPath;
            RectF rectF2 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.4f, rectF2.top, path2, rectF2.left + (this.innerWidth * 0.225f));
            Path path3 = this.mainPath;
            RectF rectF3 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.466f, rectF3.top, path3, rectF3.left + (this.innerWidth * 0.225f));
            Path path4 = this.mainPath;
            RectF rectF4 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.466f, rectF4.top, path4, rectF4.left + (this.innerWidth * 0.13f));
            Path path5 = this.mainPath;
            RectF rectF5 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.49f, rectF5.top, path5, rectF5.left + (this.innerWidth * 0.13f));
            Path path6 = this.mainPath;
            RectF rectF6 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.49f, rectF6.top, path6, rectF6.left + (this.innerWidth * 0.22f));
            Path path7 = this.mainPath;
            RectF rectF7 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.529f, rectF7.top, path7, rectF7.left + (this.innerWidth * 0.22f));
            Path path8 = this.mainPath;
            RectF rectF8 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.529f, rectF8.top, path8, rectF8.left + (this.innerWidth * 0.13f));
            Path path9 = this.mainPath;
            RectF rectF9 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.63f, rectF9.top, path9, rectF9.left + (this.innerWidth * 0.13f));
            Path path10 = this.mainPath;
            RectF rectF10 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.63f, rectF10.top, path10, rectF10.left + (this.innerWidth * 0.08f));
            // First contour: straight segments only, spanning x fractions 0.08 to 0.225 and y
            // fractions 0.4 to 0.63, closed back to its start.
            this.mainPath.close();
            Path path11 = this.mainPath;
            RectF rectF11 = this.innerRect;
            // Second contour starts a new subpath at (0.47, 0.39) and mixes lines with quadratic
            // curves whose control points are also fractions of the inner rectangle.
            PaintHelper.moveToOffset(this.innerHeight, 0.39f, rectF11.top, path11, (this.innerWidth * 0.47f) + rectF11.left);
            Path path12 = this.mainPath;
            RectF rectF12 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.39f, rectF12.top, path12, rectF12.left + (this.innerWidth * 0.52f));
            Path path13 = this.mainPath;
            RectF rectF13 = this.innerRect;
            path13.quadTo(rectF13.left + (this.innerWidth * 0.565f), rectF13.top + (this.innerHeight * 0.39f), rectF13.left + (this.innerWidth * 0.567f), rectF13.top + (this.innerHeight * 0.485f));
            Path path14 = this.mainPath;
            RectF rectF14 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.485f, rectF14.top, path14, rectF14.left + (this.innerWidth * 0.527f));
            Path path15 = this.mainPath;
            RectF rectF15 = this.innerRect;
            path15.quadTo(rectF15.left + (this.innerWidth * 0.525f), rectF15.top + (this.innerHeight * 0.47f), rectF15.left + (this.innerWidth * 0.51f), rectF15.top + (this.innerHeight * 0.47f));
            Path path16 = this.mainPath;
            RectF rectF16 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.47f, rectF16.top, path16, rectF16.left + (this.innerWidth * 0.48f));
            Path path17 = this.mainPath;
            RectF rectF17 = this.innerRect;
            path17.quadTo(rectF17.left + (this.innerWidth * 0.45f), rectF17.top + (this.innerHeight * 0.47f), rectF17.left + (this.innerWidth * 0.45f), rectF17.top + (this.innerHeight * 0.5f));
            Path path18 = this.mainPath;
            RectF rectF18 = this.innerRect;
            path18.quadTo(rectF18.left + (this.innerWidth * 0.45f), rectF18.top + (this.innerHeight * 0.56f), rectF18.left + (this.innerWidth * 0.48f), rectF18.top + (this.innerHeight * 0.55f));
            Path path19 = this.mainPath;
            RectF rectF19 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.55f, rectF19.top, path19, rectF19.left + (this.innerWidth * 0.49f));
            Path path20 = this.mainPath;
            RectF rectF20 = this.innerRect;
            path20.quadTo(rectF20.left + (this.innerWidth * 0.525f), rectF20.top + (this.innerHeight * 0.55f), rectF20.left + (this.innerWidth * 0.52f), rectF20.top + (this.innerHeight * 0.53f));
            Path path21 = this.mainPath;
            RectF rectF21 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.53f, rectF21.top, path21, rectF21.left + (this.innerWidth * 0.57f));
            Path path22 = this.mainPath;
            RectF rectF22 = this.innerRect;
            path22.quadTo(rectF22.left + (this.innerWidth * 0.57f), rectF22.top + (this.innerHeight * 0.62f), rectF22.left + (this.innerWidth * 0.52f), rectF22.top + (this.innerHeight * 0.63f));
            Path path23 = this.mainPath;
            RectF rectF23 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.63f, rectF23.top, path23, rectF23.left + (this.innerWidth * 0.45f));
            Path path24 = this.mainPath;
            RectF rectF24 = this.innerRect;
            path24.quadTo(rectF24.left + (this.innerWidth * 0.4f), rectF24.top + (this.innerHeight * 0.62f), rectF24.left + (this.innerWidth * 0.4f), rectF24.top + (this.innerHeight * 0.5f));
            Path path25 = this.mainPath;
            RectF rectF25 = this.innerRect;
            path25.quadTo(rectF25.left + (this.innerWidth * 0.405f), rectF25.top + (this.innerHeight * 0.4f), rectF25.left + (this.innerWidth * 0.47f), rectF25.top + (this.innerHeight * 0.39f));
            // Closing here keeps the second contour separate from the third, which starts with its
            // own moveTo.
            this.mainPath.close();
            Path path27 = this.mainPath;
            RectF rectF26 = this.innerRect;
            // Third contour runs from x 0.58 to 0.74 and y 0.39 to 0.625, with rounded corners
            // made by quadTo.
            PaintHelper.moveToOffset(this.innerHeight, 0.39f, rectF26.top, path27, (this.innerWidth * 0.58f) + rectF26.left);
            Path path28 = this.mainPath;
            RectF rectF27 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.52f, rectF27.top, path28, rectF27.left + (this.innerWidth * 0.58f));
            Path path29 = this.mainPath;
            RectF rectF28 = this.innerRect;
            path29.quadTo(rectF28.left + (this.innerWidth * 0.59f), rectF28.top + (this.innerHeight * 0.625f), rectF28.left + (this.innerWidth * 0.63f), rectF28.top + (this.innerHeight * 0.625f));
            Path path30 = this.mainPath;
            RectF rectF29 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.625f, rectF29.top, path30, rectF29.left + (this.innerWidth * 0.68f));
            Path path31 = this.mainPath;
            RectF rectF30 = this.innerRect;
            path31.quadTo(rectF30.left + (this.innerWidth * 0.74f), rectF30.top + (this.innerHeight * 0.625f), rectF30.left + (this.innerWidth * 0.74f), rectF30.top + (this.innerHeight * 0.52f));
            Path path32 = this.mainPath;
            RectF rectF31 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.39f, rectF31.top, path32, rectF31.left + (this.innerWidth * 0.74f));
            Path path33 = this.mainPath;
            RectF rectF32 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.39f, rectF32.top, path33, rectF32.left + (this.innerWidth * 0.69f));
            Path path34 = this.mainPath;
            RectF rectF33 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.5f, rectF33.top, path34, rectF33.left + (this.innerWidth * 0.69f));
            Path path35 = this.mainPath;
            RectF rectF34 = this.innerRect;
            path35.quadTo(rectF34.left + (this.innerWidth * 0.69f), rectF34.top + (this.innerHeight * 0.55f), rectF34.left + (this.innerWidth * 0.67f), rectF34.top + (this.innerHeight * 0.55f));
            Path path36 = this.mainPath;
            RectF rectF35 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.55f, rectF35.top, path36, rectF35.left + (this.innerWidth * 0.65f));
            Path path37 = this.mainPath;
            RectF rectF36 = this.innerRect;
            path37.quadTo(rectF36.left + (this.innerWidth * 0.63f), rectF36.top + (this.innerHeight * 0.55f), rectF36.left + (this.innerWidth * 0.63f), rectF36.top + (this.innerHeight * 0.5f));
            Path path38 = this.mainPath;
            RectF rectF37 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.39f, rectF37.top, path38, rectF37.left + (this.innerWidth * 0.63f));
            this.mainPath.close();
            Path path39 = this.mainPath;
            RectF rectF38 = this.innerRect;
            // Fourth contour uses cubic curves; it ends back at its start point (0.88, 0.39)
            // without close(), and because mainPaint fills, the contour is filled as if closed.
            PaintHelper.moveToOffset(this.innerHeight, 0.39f, rectF38.top, path39, (this.innerWidth * 0.88f) + rectF38.left);
            Path path40 = this.mainPath;
            RectF rectF39 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.39f, rectF39.top, path40, rectF39.left + (this.innerWidth * 0.78f));
            Path path41 = this.mainPath;
            RectF rectF40 = this.innerRect;
            path41.cubicTo(rectF40.left + (this.innerWidth * 0.74f), rectF40.top + (this.innerHeight * 0.39f), rectF40.left + (this.innerWidth * 0.74f), rectF40.top + (this.innerHeight * 0.53f), rectF40.left + (this.innerWidth * 0.78f), rectF40.top + (this.innerHeight * 0.53f));
            Path path42 = this.mainPath;
            RectF rectF41 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.53f, rectF41.top, path42, rectF41.left + (this.innerWidth * 0.863f));
            Path path43 = this.mainPath;
            RectF rectF42 = this.innerRect;
            path43.cubicTo(rectF42.left + (this.innerWidth * 0.875f), rectF42.top + (this.innerHeight * 0.53f), rectF42.left + (this.innerWidth * 0.875f), rectF42.top + (this.innerHeight * 0.55f), rectF42.left + (this.innerWidth * 0.863f), rectF42.top + (this.innerHeight * 0.55f));
            Path path44 = this.mainPath;
            RectF rectF43 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.55f, rectF43.top, path44, rectF43.left + (this.innerWidth * 0.8f));
            Path path45 = this.mainPath;
            RectF rectF44 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.54f, rectF44.top, path45, rectF44.left + (this.innerWidth * 0.79f));
            Path path46 = this.mainPath;
            RectF rectF45 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.54f, rectF45.top, path46, rectF45.left + (this.innerWidth * 0.75f));
            Path path47 = this.mainPath;
            RectF rectF46 = this.innerRect;
            path47.quadTo(rectF46.left + (this.innerWidth * 0.75f), rectF46.top + (this.innerHeight * 0.62f), rectF46.left + (this.innerWidth * 0.78f), rectF46.top + (this.innerHeight * 0.625f));
            Path path48 = this.mainPath;
            RectF rectF47 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.625f, rectF47.top, path48, rectF47.left + (this.innerWidth * 0.88f));
            Path path49 = this.mainPath;
            RectF rectF48 = this.innerRect;
            path49.cubicTo(rectF48.left + (this.innerWidth * 0.93f), rectF48.top + (this.innerHeight * 0.625f), rectF48.left + (this.innerWidth * 0.93f), rectF48.top + (this.innerHeight * 0.49f), rectF48.left + (this.innerWidth * 0.88f), rectF48.top + (this.innerHeight * 0.49f));
            Path path50 = this.mainPath;
            RectF rectF49 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.49f, rectF49.top, path50, rectF49.left + (this.innerWidth * 0.8f));
            Path path51 = this.mainPath;
            RectF rectF50 = this.innerRect;
            path51.cubicTo(rectF50.left + (this.innerWidth * 0.788f), rectF50.top + (this.innerHeight * 0.49f), rectF50.left + (this.innerWidth * 0.788f), rectF50.top + (this.innerHeight * 0.465f), rectF50.left + (this.innerWidth * 0.8f), rectF50.top + (this.innerHeight * 0.465f));
            Path path52 = this.mainPath;
            RectF rectF51 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.465f, rectF51.top, path52, rectF51.left + (this.innerWidth * 0.86f));
            Path path53 = this.mainPath;
            RectF rectF52 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.475f, rectF52.top, path53, rectF52.left + (this.innerWidth * 0.87f));
            Path path54 = this.mainPath;
            RectF rectF53 = this.innerRect;
            DrawHelper.lineToScaledOffset(this.innerHeight, 0.475f, rectF53.top, path54, rectF53.left + (this.innerWidth * 0.915f));
            Path path55 = this.mainPath;
            RectF rectF54 = this.innerRect;
            path55.quadTo(rectF54.left + (this.innerWidth * 0.915f), rectF54.top + (this.innerHeight * 0.39f), rectF54.left + (this.innerWidth * 0.88f), rectF54.top + (this.innerHeight * 0.39f));
            RectF rectF55 = this.innerRect;
            // Centre at 31% of the inner width and 49.7% of the inner height; with a 400 by 200
            // inner rectangle at (10, 10) that is (134, 109.4).
            this.centerX = rectF55.left + (this.innerWidth * 0.31f);
            this.centerY = rectF55.top + (this.innerHeight * 0.497f);
            this.radius = this.innerHeight * 0.1f;
            this.circlePath.reset();
            // The filled circle's radius is 0.3 of the 0.1 value, that is 0.03 times innerHeight;
            // 6 pixels for a height of 200.
            this.circlePath.addCircle(this.centerX, this.centerY, this.radius * 0.3f, Path.Direction.CW);
            // Outer ring radius 0.127 times innerHeight, 25.4 pixels for a height of 200.
            this.radius = this.innerHeight * 0.127f;
            this.arcPath.reset();
            Path path56 = this.arcPath;
            float f = this.centerX;
            float f2 = this.radius;
            float f3 = this.centerY;
            // Four 70-degree arcs starting at 12, 98, 190 and 280 degrees leave gaps of 16, 22, 20
            // and 22 degrees; forceMoveTo true starts each arc as its own contour, so the stroke
            // draws no connecting line between them.
            path56.arcTo(f - f2, f3 - f2, f + f2, f3 + f2, 12.0f, 70.0f, true);
            Path path57 = this.arcPath;
            float f4 = this.centerX;
            float f5 = this.radius;
            float f6 = this.centerY;
            path57.arcTo(f4 - f5, f6 - f5, f4 + f5, f6 + f5, 98.0f, 70.0f, true);
            Path path58 = this.arcPath;
            float f7 = this.centerX;
            float f8 = this.radius;
            float f9 = this.centerY;
            path58.arcTo(f7 - f8, f9 - f8, f7 + f8, f9 + f8, 190.0f, 70.0f, true);
            Path path59 = this.arcPath;
            float f10 = this.centerX;
            float f11 = this.radius;
            float f12 = this.centerY;
            path59.arcTo(f10 - f11, f12 - f11, f10 + f11, f12 + f11, 280.0f, 70.0f, true);
            // Inner ring uses the same four start angles at 0.08 times innerHeight, 16 pixels for
            // a height of 200, so its gaps line up with the outer ring's.
            float f13 = this.innerHeight * 0.08f;
            this.radius = f13;
            Path path60 = this.arcPath;
            float f14 = this.centerX;
            float f15 = this.centerY;
            path60.arcTo(f14 - f13, f15 - f13, f14 + f13, f15 + f13, 12.0f, 70.0f, true);
            Path path61 = this.arcPath;
            float f16 = this.centerX;
            float f17 = this.radius;
            float f18 = this.centerY;
            path61.arcTo(f16 - f17, f18 - f17, f16 + f17, f18 + f17, 98.0f, 70.0f, true);
            Path path62 = this.arcPath;
            float f19 = this.centerX;
            float f20 = this.radius;
            float f21 = this.centerY;
            path62.arcTo(f19 - f20, f21 - f20, f19 + f20, f21 + f20, 190.0f, 70.0f, true);
            Path path63 = this.arcPath;
            float f22 = this.centerX;
            float f23 = this.radius;
            float f24 = this.centerY;
            path63.arcTo(f22 - f23, f24 - f23, f22 + f23, f24 + f23, 280.0f, 70.0f, true);
            // Radial lines use 0.2 times innerHeight and run from 0.22 to 0.8 of that length away
            // from the centre; for a height of 200 that is from 8.8 to 32 pixels.
            float f25 = this.innerHeight * 0.2f;
            this.radius = f25;
            Path path64 = this.arcPath;
            float f26 = this.centerX;
            // The horizontal pair is placed on each side of centerX by x offsets, with a zero
            // vertical fraction so both stay at centerY.
            PaintHelper.moveToOffset(f25, 0.0f, this.centerY, path64, (0.22f * f25) + f26);
            Path path65 = this.arcPath;
            float f27 = this.centerX;
            float f28 = this.radius;
            DrawHelper.lineToScaledOffset(f28, 0.0f, this.centerY, path65, f27 + (0.8f * f28));
            Path path66 = this.arcPath;
            float f29 = this.centerX;
            float f30 = this.radius;
            PaintHelper.moveToOffset(f30, 0.0f, this.centerY, path66, f29 - (0.22f * f30));
            Path path67 = this.arcPath;
            float f31 = this.centerX;
            float f32 = this.radius;
            DrawHelper.lineToScaledOffset(f32, 0.0f, this.centerY, path67, f31 - (0.8f * f32));
            Path path68 = this.arcPath;
            float f33 = this.centerX;
            // The remaining pairs pass centerX unchanged and put the 0.22 and 0.8 fractions of the
            // radius into the helpers' vertical argument instead.
            PaintHelper.moveToOffset(this.radius, 0.22f, this.centerY, path68, f33);
            Path path69 = this.arcPath;
            float f34 = this.centerX;
            DrawHelper.lineToScaledOffset(this.radius, 0.8f, this.centerY, path69, f34);
            Path path70 = this.arcPath;
            float f35 = this.centerX;
            // This last pair uses different helpers from the pair above with the same 0.22 and 0.8
            // fractions.
            DrawHelper.moveToScaledOffset(this.radius, 0.22f, this.centerY, path70, f35);
            Path path71 = this.arcPath;
            float f36 = this.centerX;
            DrawHelper.lineToScaledY(this.radius, 0.8f, this.centerY, path71, f36);
        }
    }

    /**
     * Only forwards the context and widget id; the drawing fields stay null and updatePaths stays
     * inactive until onBind runs.
     */
    public ResizeWidget(Context context, int widgetId) {
        super(context, widgetId);
    }
}
