/*
 * Draws a home-screen widget whose icon is a set of filled vector outlines, built from fixed
 * fractions of a square that is fitted and centred inside the widget's icon area. bindItem creates
 * the rects, paints and paths and sets ready, and only then calls rebuildPaints. rebuildPaints
 * recolours both paints and, once ready is true, recomputes the layout and calls buildIconPaths to
 * rebuild both paths from scratch. Resize and clear-state events call rebuildPaints again, and
 * drawIcon fills bodyPath with bodyPaint and then maskPath with maskPaint. onTouch records the
 * down position and compares it with the up position, but only outside edit mode.
 */
package app.widget4;

import app.icon2.CoordHelper;
import app.icon2.PathDrawUtils;
import app.badge.DrawHelper;
import app.shape.PathLines;
import app.paint.PaintHelper;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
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

public final class PathIconWidget extends BaseWidget {

    /**
     * Set in buildIconPaths to half a percent of iconSize and added to the x of most contours. For
     * example, an iconSize of 200 gives a shift of 1.0 px to the right. The outer body frame and
     * the horizontal bars are built without it.
     */
    public float strokeOffset;
    /**
     * Rebuilt on every buildIconPaths call, shifted so that a square of side iconSize is centred
     * in the inset icon area. After the shift, only its left and top are read as the origin for
     * the contours.
     */
    public RectF iconRect;

    /**
     * Holds the outlines in the top band and the lower-right block, filled with maskPaint. It uses
     * the even-odd fill type, so a contour that lies wholly inside another is left unfilled.
     */
    public Path maskPath;
    /**
     * Holds a framed rectangle with cut-out contours and a stack of bars below it. It is filled
     * with bodyPaint and uses the even-odd fill type.
     */
    public Path bodyPath;

    /**
     * Filled with fillColor in rebuildPaints and used only for bodyPath.
     */
    public Paint bodyPaint;
    /**
     * Filled with strokeColor in rebuildPaints and used only for maskPath. Its style is FILL, not
     * STROKE, so its shapes are solid.
     */
    public Paint maskPaint;

    /**
     * A copy of widgetBounds inset on every side by shrinkRect. It is recomputed at the start of
     * each buildIconPaths call.
     */
    public RectF innerRect;
    /**
     * Shorter side of iconRect, the square the figure is centred in. It also scales the vertical
     * fractions, so the drawing keeps its proportions whatever iconRect's height is.
     */
    public float iconSize;

    /**
     * Screen position of the last ACTION_DOWN, kept so that ACTION_UP can compare its own position
     * against it.
     */
    public float touchDownX, touchDownY;

    public PathIconWidget(Context context, int id) {
        super(context, id);
    }

    /**
     * Updates the size first, so that rebuildPaints reads the new widgetBounds when it recomputes
     * sizeCategory and the paths. refreshBounds runs after the geometry has been rebuilt.
     */
    @Override
    public final void onWidgetResize(int spanX, int spanY, int widthPx, int heightPx) {
        updateSize(spanX, spanY, widthPx, heightPx);
        rebuildPaints();
        refreshBounds();

        // Passes a label built from the span values, together with the pixel width and height and
        // the WIDGET_RESIZE tag, to c_2.logPair.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildLabel(spanX, spanY, "spanX:", ", spanY:", ", x:"), widthPx , ", y:" , heightPx, "WIDGET_RESIZE");
    }

    /**
     * Drops cachedIcon and rebuilds both paints and paths. invalidate then queues a fresh onDraw
     * with the new state.
     */
    @Override
    public final void onClearState() {
        resetLayout();
        cachedIcon = null;
        rebuildPaints();

        invalidate();
    }


    /**
     * Order matters here. applyItem and applyWidgetData set the colours and styles that
     * rebuildPaints later reads. The rects, paints and paths must exist before ready is set and
     * rebuildPaints is called.
     */
    @Override
    public final void bindItem(HomeItem item) {
        applyItem(item);

        // item.content must be a WidgetData. Any other type makes this cast throw
        // ClassCastException before anything below runs.
        WidgetData data = (WidgetData) item.content;

        applyWidgetData(data);
        initViews();
        // Sets the span to 1 by 1 before resetLayout, whatever span the item arrived with.
        setSpan(1, 1);
        resetLayout();

        // Registers this view as its own touch listener only when touchEnabled is false.
        if(!touchEnabled) {
            setOnTouchListener(this);
        }

        // These objects are created on every bind, replacing earlier ones. rebuildPaints
        // dereferences bodyPaint and maskPaint without a null check, so it relies on this method
        // having run first.
        innerRect = new RectF();
        iconRect = new RectF();

        bodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        maskPath = new Path();

        bodyPath = new Path();

        // Set only after the paths exist. The geometry branch in rebuildPaints uses them, and
        // before this point it is skipped.
        ready = true;

        rebuildPaints();
    }

    /**
     * Returns a new WidgetStyle on each call, filled from the widget's current style fields.
     * colorId is always the constant ID_BACKGROUND_COLOR.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();

        style.colorId = "ID_BACKGROUND_COLOR";
        style.backgroundStyle = backgroundStyle;
        style.strokeStyle = strokeStyle;
        style.fillStyle = fillStyle;
        style.shadowStyle = shadowStyle;
        style.borderStyle = borderStyle;
        style.cornerStyle = cornerStyle;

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
     * Each layer paints over the one before it, so the overlay ends up on top of the content drawn
     * for the current sizeCategory.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawBackground(canvas);
        drawShadow(canvas);
        drawContent(canvas, sizeCategory);
        drawOverlay(canvas);
    }

    /**
     * Insets innerRect from baseRect by 0.49 times factor on all four sides. For example, a factor
     * of 2 moves each edge 0.98 px inward. A factor above the rect's half-size makes left exceed
     * right.
     */
    public final void shrinkRect(RectF baseRect, float factor) {
        innerRect.left = baseRect.left + (0.49f* factor);
        innerRect.top = baseRect.top + (0.49f* factor);
        innerRect.right = baseRect.right - (0.49f* factor);
        innerRect.bottom = baseRect.bottom - (0.49f* factor);
    }


    /**
     * In edit mode the event goes to the base class. Otherwise every branch returns false, so the
     * event is not consumed here.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Stores the press position for the tap check that runs on ACTION_UP.
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    return false;
                case MotionEvent.ACTION_UP:
                    float currentX = event.getX();
                    float currentY = event.getY();

                    // Passes the down and up coordinates to isTapGesture in the order downX, upX,
                    // downY, upY, with both flags false.
                    if (LauncherUtils.isTapGesture(touchDownX, currentX, touchDownY, currentY, false, false)) {
                        float left = innerRect.left;
                    }
                default:
                    return false;
            }

        }
    }

    /**
     * bodyPath is filled first, so any maskPath pixels that overlap it are painted over it.
     */
    @Override
    public final void drawIcon(Canvas canvas) {

        canvas.drawPath(bodyPath, bodyPaint);
        canvas.drawPath(maskPath, maskPaint);

    }

    /**
     * Colours are set on every call. Both paints use FILL because every shape here is drawn as a
     * filled outline, not a line.
     */
    public final void rebuildPaints() {
        PaintHelper.setColor(new StringBuilder("#"), fillColor, bodyPaint);
        bodyPaint.setStyle(Paint.Style.FILL);

        PaintHelper.setColor(new StringBuilder("#"), strokeColor, maskPaint);
        maskPaint.setStyle(Paint.Style.FILL);

        // Geometry is rebuilt only after bindItem has finished. Before that, only the colours are
        // updated.
        if(ready) {
            // sizeCategory is recomputed from the current widgetBounds width and height, and is
            // later passed to drawContent.
            sizeCategory = com.bumptech.glide.c_2.g(widgetBounds.width(), widgetBounds.height());

            // The layout metrics are updated before buildIconPaths, which reads iconArea.
            updateLayoutMetrics();

            buildIconPaths();
        }
    }

    // Coordinates are fractions of iconSize measured from the top-left of iconRect.
    public final void buildIconPaths() {
        // The inset factor is 1 percent of iconArea's height. For example, a height of 200 gives a
        // factor of 2, so innerRect sits 0.98 px inside widgetBounds.
        shrinkRect(widgetBounds, iconArea.height() * 0.01f);

        // Both paths are cleared first, so that repeated rebuilds replace the contours instead of
        // stacking new ones onto old ones.
        maskPath.reset();
        bodyPath.reset();

        // The margin between iconArea and iconRect comes from ViewUtils2.scaledInset, called with
        // 0.02 and 0.49.
        float offset = ViewUtils2.scaledInset(iconArea, 0.02f, 0.49f);

        iconRect.set(iconArea.left + offset, iconArea.top + offset,
                iconArea.right - offset, iconArea.bottom - offset);

        // Example: an inset rect 300 wide and 200 tall gives an iconSize of 200. The offset then
        // moves the rect 50 px right and 0 px down, so the 200-wide square is centred
        // horizontally.
        iconSize = Math.min(iconRect.width(), iconRect.height());
        iconRect.offset((iconRect.width() - iconSize) / 2, (iconRect.height() - iconSize) / 2);

        // The shift is scaled with iconSize, so it stays in proportion at any widget size.
        strokeOffset = iconSize * 0.005f;

        // First top-band outline: ten points between x 0.100 and 0.250 and between y 0.165 and
        // 0.335, closed back to its starting point. All contours in the top band share this
        // vertical range.
        PathDrawUtils.moveTo(iconSize, 0.165f, iconRect.top, maskPath, CoordHelper.scaled(iconSize, 0.100f, iconRect.left, strokeOffset));
        PathLines.lineTo(iconSize, 0.335f, iconRect.top, maskPath, iconSize * 0.100f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.335f, iconRect.top, maskPath, iconSize * 0.145f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.2375f, iconRect.top, maskPath, iconSize * 0.145f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.335f, iconRect.top, maskPath, iconSize * 0.185f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.335f, iconRect.top, maskPath, iconSize * 0.250f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.165f, iconRect.top, maskPath, iconSize * 0.250f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.165f, iconRect.top, maskPath, iconSize * 0.200f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.265f, iconRect.top, maskPath, iconSize * 0.200f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.165f, iconRect.top, maskPath, iconSize * 0.1625f + iconRect.left + strokeOffset);

        // Closing each contour joins its last point back to its moveTo point. Without it the next
        // moveTo would leave the outline open.
        maskPath.close();

        // Second outline, spanning x 0.285 to 0.405. Its edge steps in to 0.3325 twice, forming
        // two notches that open to the right.
        PathDrawUtils.moveTo(iconSize, 0.165f, iconRect.top, maskPath, iconSize * 0.285f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.335f, iconRect.top, maskPath, iconSize * 0.285f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.335f, iconRect.top, maskPath, iconSize * 0.405f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.300f, iconRect.top, maskPath, iconSize * 0.405f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.300f, iconRect.top, maskPath, iconSize * 0.3325f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.2675f, iconRect.top, maskPath, iconSize * 0.3325f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.2675f, iconRect.top, maskPath, iconSize * 0.395f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.232f, iconRect.top, maskPath, iconSize * 0.395f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.232f, iconRect.top, maskPath, iconSize * 0.3325f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.200f, iconRect.top, maskPath, iconSize * 0.3325f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.200f, iconRect.top, maskPath, iconSize * 0.405f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.165f, iconRect.top, maskPath, iconSize * 0.405f + iconRect.left + strokeOffset);

        maskPath.close();

        // Third outline, spanning x 0.430 to 0.580. It drops to 0.335, climbs back to the top, and
        // dips to y 0.295 in the middle, leaving a V-shaped gap.
        PathDrawUtils.moveTo(iconSize, 0.165f, iconRect.top, maskPath, iconSize * 0.430f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.335f, iconRect.top, maskPath, iconSize * 0.475f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.335f, iconRect.top, maskPath, iconSize * 0.540f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.165f, iconRect.top, maskPath, iconSize * 0.580f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.165f, iconRect.top, maskPath, iconSize * 0.530f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.295f, iconRect.top, maskPath, iconSize * 0.505f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.165f, iconRect.top, maskPath, iconSize * 0.4775f + iconRect.left + strokeOffset);

        maskPath.close();

        // Fourth outline: the second outline's shape shifted right, spanning x 0.605 to 0.725.
        PathDrawUtils.moveTo(iconSize, 0.165f, iconRect.top, maskPath, iconSize * 0.605f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.335f, iconRect.top, maskPath, iconSize * 0.605f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.335f, iconRect.top, maskPath, iconSize * 0.725f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.300f, iconRect.top, maskPath, iconSize * 0.725f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.300f, iconRect.top, maskPath, iconSize * 0.6525f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.2675f, iconRect.top, maskPath, iconSize * 0.6525f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.2675f, iconRect.top, maskPath, iconSize * 0.7125f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.232f, iconRect.top, maskPath, iconSize * 0.7125f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.232f, iconRect.top, maskPath, iconSize * 0.6525f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.200f, iconRect.top, maskPath, iconSize * 0.6525f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.200f, iconRect.top, maskPath, iconSize * 0.725f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.165f, iconRect.top, maskPath, iconSize * 0.725f + iconRect.left + strokeOffset);

        maskPath.close();

        // Fifth outline, spanning x 0.755 to 0.895, with rounded corners made by quadratic curves.
        // The small contour started further below sits inside it.
        PathDrawUtils.moveTo(iconSize, 0.165f, iconRect.top, maskPath, iconSize * 0.755f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.335f, iconRect.top, maskPath, iconSize * 0.755f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.335f, iconRect.top, maskPath, iconSize * 0.8075f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.2775f, iconRect.top, maskPath, iconSize * 0.8075f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.275f, iconRect.top, maskPath, iconSize * 0.825f + iconRect.left + strokeOffset);

        maskPath.quadTo(iconSize * 0.845f + iconRect.left + strokeOffset, iconSize * 0.275f + iconRect.top,
                iconSize * 0.845f + iconRect.left + strokeOffset, iconSize * 0.295f + iconRect.top);

        PathLines.lineTo(iconSize, 0.335f, iconRect.top, maskPath, iconSize * 0.845f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.335f, iconRect.top, maskPath, iconSize * 0.895f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.28f, iconRect.top, maskPath, iconSize * 0.895f + iconRect.left + strokeOffset);

        maskPath.quadTo(
                iconSize * 0.895f + iconRect.left + strokeOffset, iconSize * 0.265f + iconRect.top,
                CoordHelper.scaled(iconSize, 0.875f, iconRect.left, strokeOffset), iconSize * 0.255f + iconRect.top);

        maskPath.quadTo(iconSize * 0.895f + iconRect.left + strokeOffset, iconSize * 0.255f + iconRect.top,
                iconSize * 0.895f + iconRect.left + strokeOffset, iconSize * 0.23f + iconRect.top);

        PathLines.lineTo(iconSize, 0.19f, iconRect.top, maskPath, iconSize * 0.895f + iconRect.left + strokeOffset);
        maskPath.quadTo(iconSize * 0.895f + iconRect.left + strokeOffset, iconSize * 0.165f + iconRect.top,
                CoordHelper.scaled(iconSize, 0.855f, iconRect.left, strokeOffset), iconSize * 0.165f + iconRect.top);

        maskPath.close();

        // In Android the fill type belongs to the whole Path, not to one contour. The repeated
        // setFillType calls all set EVEN_ODD, and that value applies to every contour in maskPath
        // when it is drawn.
        maskPath.setFillType(Path.FillType.EVEN_ODD);

        // Lies entirely inside the fifth outline (x 0.805 to 0.845, y 0.200 to 0.245). Under
        // even-odd filling it is crossed twice, so it stays unfilled and shows as a hole.
        PathDrawUtils.moveTo(iconSize, 0.200f, iconRect.top, maskPath, iconSize * 0.805f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.245f, iconRect.top, maskPath, iconSize * 0.805f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.245f, iconRect.top, maskPath, iconSize * 0.830f + iconRect.left + strokeOffset);

        maskPath.quadTo(iconSize * 0.845f + iconRect.left + strokeOffset, iconSize * 0.240f + iconRect.top,
                iconSize * 0.845f + iconRect.left + strokeOffset, iconSize * 0.230f + iconRect.top);

        PathLines.lineTo(iconSize, 0.200f, iconRect.top, maskPath, iconSize * 0.845f + iconRect.left + strokeOffset);

        maskPath.close();


        // First lower-right outline, spanning x 0.530 to 0.685 and y 0.6375 to 0.835. After the
        // rounded bottom it comes back down between x 0.585 and 0.630 to y 0.795, so the single
        // contour encloses an open channel instead of a separate hole.
        PathDrawUtils.moveTo(iconSize, 0.6375f, iconRect.top, maskPath, iconSize * 0.530f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.800f, iconRect.top, maskPath, iconSize * 0.530f + iconRect.left + strokeOffset);

        maskPath.quadTo(iconSize * 0.530f + iconRect.left + strokeOffset, iconSize * 0.825f + iconRect.top,
                CoordHelper.scaled(iconSize, 0.555f, iconRect.left, strokeOffset), iconSize * 0.835f + iconRect.top);

        PathLines.lineTo(iconSize, 0.835f, iconRect.top, maskPath, iconSize * 0.660f + iconRect.left + strokeOffset);
        maskPath.quadTo(iconSize * 0.685f + iconRect.left + strokeOffset, iconSize * 0.835f + iconRect.top,
                iconSize * 0.685f + iconRect.left + strokeOffset, iconSize * 0.800f + iconRect.top);

        PathLines.lineTo(iconSize, 0.6375f, iconRect.top, maskPath, iconSize * 0.685f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.6375f, iconRect.top, maskPath, iconSize * 0.630f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.795f, iconRect.top, maskPath, iconSize * 0.630f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.795f, iconRect.top, maskPath, iconSize * 0.585f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.6375f, iconRect.top, maskPath, iconSize * 0.585f + iconRect.left + strokeOffset);

        maskPath.close();

        // Second lower-right outline, spanning x 0.7375 to 0.8925 and y 0.6375 to 0.835, with
        // curves on its right side. The contour that follows sits inside it.
        PathDrawUtils.moveTo(iconSize, 0.6375f, iconRect.top, maskPath, iconSize * 0.7375f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.8350f, iconRect.top, maskPath, iconSize * 0.7375f + iconRect.left + strokeOffset);

        PathLines.lineTo(iconSize, 0.8350f, iconRect.top, maskPath, iconSize * 0.7950f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.7650f, iconRect.top, maskPath, iconSize * 0.7950f + iconRect.left + strokeOffset);

        maskPath.quadTo(iconSize * 0.8300f + iconRect.left + strokeOffset, iconSize * 0.7650f + iconRect.top,
                CoordHelper.scaled(iconSize, 0.8450f, iconRect.left, strokeOffset), iconSize * 0.7625f + iconRect.top);

        maskPath.quadTo(iconSize * 0.8850f + iconRect.left + strokeOffset, iconSize * 0.7550f + iconRect.top,
                CoordHelper.scaled(iconSize, 0.8925f, iconRect.left, strokeOffset), iconSize * 0.7250f + iconRect.top);

        PathLines.lineTo(iconSize, 0.6650f, iconRect.top, maskPath, iconSize * 0.8925f + iconRect.left + strokeOffset);

        maskPath.quadTo(
                iconSize * 0.8925f + iconRect.left + strokeOffset, iconSize * 0.6350f + iconRect.top,
                CoordHelper.scaled(iconSize, 0.8500f, iconRect.left, strokeOffset), iconSize * 0.6375f + iconRect.top);

        maskPath.close();

        maskPath.setFillType(Path.FillType.EVEN_ODD);

        // Inner contour at x 0.795 to 0.8375 and y 0.675 to 0.725. It is wholly inside the
        // previous outline, so the even-odd rule leaves it as a hole.
        PathDrawUtils.moveTo(iconSize, 0.675f, iconRect.top, maskPath, iconSize * 0.7950f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.7250f, iconRect.top, maskPath, iconSize * 0.7950f + iconRect.left + strokeOffset);

        maskPath.quadTo(
                iconSize * 0.8400f + iconRect.left + strokeOffset, iconSize * 0.7300f + iconRect.top,
                CoordHelper.scaled(iconSize, 0.8375f, iconRect.left, strokeOffset), iconSize * 0.7050f + iconRect.top);

        PathLines.lineTo(iconSize, 0.6750f, iconRect.top, maskPath, iconSize * 0.8375f + iconRect.left + strokeOffset);
        maskPath.close();

        // The outer frame of the body is placed without the stroke offset.
        PathDrawUtils.moveTo(iconSize, 0.375f, iconRect.top, bodyPath, iconSize * 0.1050f + iconRect.left);
        PathLines.lineTo(iconSize, 0.615f, iconRect.top, bodyPath, iconSize * 0.1050f + iconRect.left);
        PathLines.lineTo(iconSize, 0.615f, iconRect.top, bodyPath, iconSize * 0.9000f + iconRect.left);
        PathLines.lineTo(iconSize, 0.375f, iconRect.top, bodyPath, iconSize * 0.9000f + iconRect.left);

        bodyPath.close();

        bodyPath.setFillType(Path.FillType.EVEN_ODD);

        // First cut-out in the frame, spanning x 0.170 to 0.330 and y 0.395 to 0.590. Its rounded
        // outline, built from quadratic curves, is subtracted from the frame.
        PathDrawUtils.moveTo(iconSize, 0.425f, iconRect.top, bodyPath, iconSize * 0.170f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.565f, iconRect.top, bodyPath, iconSize * 0.170f + iconRect.left + strokeOffset);

        bodyPath.quadTo(iconSize * 0.175f + iconRect.left + strokeOffset, iconSize * 0.590f + iconRect.top,
                CoordHelper.scaled(iconSize, 0.200f, iconRect.left, strokeOffset), iconSize * 0.590f + iconRect.top);
        PathLines.lineTo(iconSize, 0.590f, iconRect.top, bodyPath, iconSize * 0.300f + iconRect.left + strokeOffset);
        bodyPath.quadTo(iconSize * 0.325f + iconRect.left + strokeOffset, iconSize * 0.590f + iconRect.top,
                CoordHelper.scaled(iconSize, 0.330f, iconRect.left, strokeOffset), iconSize * 0.565f + iconRect.top);
        PathLines.lineTo(iconSize, 0.500f, iconRect.top, bodyPath, iconSize * 0.330f + iconRect.left + strokeOffset);
        bodyPath.quadTo(iconSize * 0.330f + iconRect.left + strokeOffset, iconSize * 0.485f + iconRect.top,
                CoordHelper.scaled(iconSize, 0.310f, iconRect.left, strokeOffset), iconSize * 0.485f + iconRect.top);
        PathLines.lineTo(iconSize, 0.485f, iconRect.top, bodyPath, iconSize * 0.250f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.520f, iconRect.top, bodyPath, iconSize * 0.250f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.520f, iconRect.top, bodyPath, iconSize * 0.265f + iconRect.left + strokeOffset);

        bodyPath.quadTo(iconSize * 0.280f + iconRect.left + strokeOffset, iconSize * 0.520f + iconRect.top,
                CoordHelper.scaled(iconSize, 0.2775f, iconRect.left, strokeOffset), iconSize * 0.530f + iconRect.top);

        PathLines.lineTo(iconSize, 0.545f, iconRect.top, bodyPath, iconSize * 0.2775f + iconRect.left + strokeOffset);

        bodyPath.quadTo(iconSize * 0.2775f + iconRect.left + strokeOffset, iconSize * 0.555f + iconRect.top,
                CoordHelper.scaled(iconSize, 0.265f, iconRect.left, strokeOffset), iconSize * 0.5525f + iconRect.top);

        PathLines.lineTo(iconSize, 0.5525f, iconRect.top, bodyPath, iconSize * 0.225f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.440f, iconRect.top, bodyPath, iconSize * 0.225f + iconRect.left + strokeOffset);

        bodyPath.quadTo(iconSize * 0.225f + iconRect.left + strokeOffset, iconSize * 0.425f + iconRect.top,
                CoordHelper.scaled(iconSize, 0.240f, iconRect.left, strokeOffset), iconSize * 0.425f + iconRect.top);

        PathLines.lineTo(iconSize, 0.425f, iconRect.top, bodyPath, iconSize * 0.2650f + iconRect.left + strokeOffset);
        bodyPath.quadTo(iconSize * 0.2775f + iconRect.left + strokeOffset, iconSize * 0.425f + iconRect.top,
                iconSize * 0.2775f + iconRect.left + strokeOffset, iconSize * 0.440f + iconRect.top);
        PathLines.lineTo(iconSize, 0.460f, iconRect.top, bodyPath, iconSize * 0.2775f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.460f, iconRect.top, bodyPath, iconSize * 0.3275f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.420f, iconRect.top, bodyPath, iconSize * 0.3275f + iconRect.left + strokeOffset);

        bodyPath.quadTo(iconSize * 0.3300f + iconRect.left + strokeOffset, iconSize * 0.400f + iconRect.top,
                CoordHelper.scaled(iconSize, 0.3000f, iconRect.left, strokeOffset), iconSize * 0.395f + iconRect.top);

        PathLines.lineTo(iconSize, 0.395f, iconRect.top, bodyPath, iconSize * 0.200f + iconRect.left + strokeOffset);
        bodyPath.quadTo(iconSize * 0.170f + iconRect.left + strokeOffset, iconSize * 0.395f + iconRect.top,
                iconSize * 0.170f + iconRect.left + strokeOffset, iconSize * 0.425f + iconRect.top);

        bodyPath.close();

        bodyPath.setFillType(Path.FillType.EVEN_ODD);

        // Second cut-out: a plain rectangle spanning x 0.380 to 0.432 and y 0.395 to 0.5875.
        PathDrawUtils.moveTo(iconSize, 0.395f, iconRect.top, bodyPath, iconSize * 0.380f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.5875f, iconRect.top, bodyPath, iconSize * 0.380f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.5875f, iconRect.top, bodyPath, iconSize * 0.432f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.395f, iconRect.top, bodyPath, iconSize * 0.432f + iconRect.left + strokeOffset);

       bodyPath.close();

        bodyPath.setFillType(Path.FillType.EVEN_ODD);

        // Third cut-out, spanning x 0.470 to 0.640. Its outline runs down and back up with an
        // inner apex at y 0.550.
        PathDrawUtils.moveTo(iconSize, 0.395f, iconRect.top, bodyPath, iconSize * 0.4700f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.5875f, iconRect.top, bodyPath, iconSize * 0.5200f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.5875f, iconRect.top, bodyPath, iconSize * 0.5900f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.395f, iconRect.top, bodyPath, iconSize * 0.6400f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.395f, iconRect.top, bodyPath, iconSize * 0.5900f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.550f, iconRect.top, bodyPath, iconSize * 0.5600f + iconRect.left + strokeOffset);
        // This step is written out in full. x is iconRect.left plus 0.55 of iconSize plus
        // strokeOffset, and y is 0.55 of iconSize below iconRect.top.
        bodyPath.lineTo(iconRect.left + iconSize * 0.5500f + strokeOffset, iconSize * 0.550f + iconRect.top);
        PathLines.lineTo(iconSize, 0.395f, iconRect.top, bodyPath, iconSize * 0.5200f + iconRect.left + strokeOffset);

        bodyPath.close();

        bodyPath.setFillType(Path.FillType.EVEN_ODD);

        // Fourth cut-out, spanning x 0.675 to 0.815 and y 0.400 to 0.585. Its right edge steps in
        // to 0.725 twice.
        PathDrawUtils.moveTo(iconSize, 0.4000f, iconRect.top, bodyPath, iconSize * 0.675f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.5850f, iconRect.top, bodyPath, iconSize * 0.675f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.5850f, iconRect.top, bodyPath, iconSize * 0.815f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.5550f, iconRect.top, bodyPath, iconSize * 0.815f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.5550f, iconRect.top, bodyPath, iconSize * 0.725f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.5075f, iconRect.top, bodyPath, iconSize * 0.725f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.5075f, iconRect.top, bodyPath, iconSize * 0.8000f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.4750f, iconRect.top, bodyPath, iconSize * 0.8000f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.4750f, iconRect.top, bodyPath, iconSize * 0.725f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.4300f, iconRect.top, bodyPath, iconSize * 0.725f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.4300f, iconRect.top, bodyPath, iconSize * 0.815f + iconRect.left + strokeOffset);
        PathLines.lineTo(iconSize, 0.4000f, iconRect.top, bodyPath, iconSize * 0.815f + iconRect.left + strokeOffset);

        bodyPath.close();

        // Thin horizontal bars, placed without the stroke offset.
        for(float step = 0.000f; step < 0.2; step += 0.0208f) {
            // The loop runs for step values 0, 0.0208 and so on up to 0.1872, which gives 10 bars;
            // the next value, 0.208, fails the test. Each bar is 0.013 of iconSize tall and starts
            // 0.0208 below the previous one. With an iconSize of 200 that is a 2.6 px bar every
            // 4.16 px, ending at y 0.8352. The bars lie below the frame's bottom edge at 0.615, so
            // they are filled rather than cut out.
            PathDrawUtils.moveTo(iconSize, 0.635f + step, iconRect.top, bodyPath, iconSize * 0.105f + iconRect.left);
            PathLines.lineTo(iconSize, 0.635f + step, iconRect.top, bodyPath, iconSize * 0.480f + iconRect.left);
            PathLines.lineTo(iconSize, 0.648f + step, iconRect.top, bodyPath, iconSize * 0.480f + iconRect.left);
            PathLines.lineTo(iconSize, 0.648f + step, iconRect.top, bodyPath, iconSize * 0.105f + iconRect.left);

            bodyPath.close();

        }
    }



}
