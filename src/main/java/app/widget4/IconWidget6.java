/*
 * Draws a launcher widget whose picture is a set of vector outlines built from fixed fractions of
 * an inset square, and reacts to resizing, resets and touches. bindItem creates the paths and
 * paints and sets initialized, and rebuildPaths does nothing while that flag is false, so geometry
 * exists only after binding and is rebuilt on every resize or reset. rebuildPaths reads the shared
 * bounds and drawRect and writes innerRect, fillPath, detailPath and both paints. onDraw later
 * uses those through drawPaths, between the base class's border and overlay passes. Touches
 * outside edit mode only record the down position and test the up position for a tap.
 */
package app.widget4;

import app.icon2.ArcGeometry;
import app.badge.DrawHelper;
import app.paint.PaintHelper;
import app.launcher.core.LauncherUtils;
import app.battery.ViewUtils2;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.model2.HomeItem;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

public final class IconWidget6 extends BaseWidget {
    /**
     * Closed outlines filled with fillPaint, rebuilt from scratch in rebuildPaths and switched to
     * even-odd filling, so regions covered by an even number of its contours stay unpainted.
     */
    public Path fillPath;
    /**
     * Height of innerRect, used as the single scale for both x and y fractions, so the shapes keep
     * their proportions even when innerRect is not square.
     */
    public float innerSize;
    public RectF innerRect;
    /**
     * Second set of contours (a small circle and two closed outlines) drawn with strokePaint after
     * fillPath.
     */
    public Path detailPath;
    /**
     * Position of the last ACTION_DOWN, kept until the matching ACTION_UP is tested for a tap.
     */
    public float touchDownX;
    public float touchDownY;
    public Paint fillPaint;
    public Paint strokePaint;
    /**
     * Copy of bounds taken on each rebuild; as its own RectF it keeps those values when bounds
     * later changes, until the next rebuild.
     */
    public RectF boundsRect;

    public IconWidget6(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        // rebuildPaths reads bounds and drawRect, so whatever applyBounds changes there must be in
        // place before the rebuild or the outlines would keep the old size.
        applyBounds(spanX, spanY, x, y);
        rebuildPaths();
        updateLayout();
        // The four resize arguments are passed with their labels and the tag WIDGET_RESIZE.
        com.google.android.gms.internal.ads.c_2.logPair(ArcGeometry.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void resetState() {
        // The cached bitmap is dropped and the paths rebuilt before invalidate, so the redraw it
        // schedules sees the rebuilt geometry.
        clearState();
        cachedBitmap = null;
        rebuildPaths();
        invalidate();
    }

    @Override
    public final void bindItem(HomeItem item) {
        bindBase(item);
        bindData((WidgetData) item.content);
        createContent();
        setSpan(1, 1);
        clearState();
        // onTouch only runs once this view is set as its own listener; the call is skipped when
        // listening is already true.
        if (!listening) {
            setOnTouchListener(this);
        }
        // Rects, paths and paints must exist before initialized is set, since rebuildPaths
        // dereferences all of them once the flag is true; a rebuild attempted earlier, for example
        // by onResize, simply returns.
        boundsRect = new RectF();
        innerRect = new RectF();
        fillPath = new Path();
        new Path();
        detailPath = new Path();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initialized = true;
        // Builds the first geometry right away so the widget has shapes before its first draw.
        rebuildPaths();
    }

    /**
     * Recomputes both paints and all geometry from the current bounds and drawRect; both paths are
     * reset first, so repeated calls replace the contours instead of adding to them.
     */
    public final void rebuildPaths() {
        if (initialized) {
            RectF rect = bounds;
            sizeCategory = com.bumptech.glide.c_2.g(rect.width(), rect.height());
            refresh();
            Paint paint = fillPaint;
            PaintUtils.applyColor(new StringBuilder("#"), colorValue, paint);

            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setStrokeJoin(Paint.Join.ROUND);
            // Color.parseColor throws IllegalArgumentException when "#" plus colorHexCode is not a
            // valid colour string, so colorHexCode must hold the digits without a leading "#".
            strokePaint.setColor(Color.parseColor("#" + colorHexCode));
            // TypedValue unit 2 is COMPLEX_UNIT_SP, so this is 1 sp converted to pixels and
            // truncated to an int; a scaled density of 2.625 gives 2.
            strokePaint.setStrokeWidth((int) TypedValue.applyDimension(2, 1.0f, getResources().getDisplayMetrics()));
            strokePaint.setStyle(Paint.Style.FILL);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            // Without these resets each rebuild after a resize would append a second copy of every
            // contour.
            fillPath.reset();
            detailPath.reset();
            boundsRect.left = bounds.left;
            boundsRect.top = bounds.top;
            // left plus width equals bounds.right, so boundsRect ends up an exact copy of bounds.
            boundsRect.right = bounds.left + bounds.width();
            boundsRect.bottom = bounds.top + bounds.height();
            // Each side of drawRect is pulled in by the same inset, so innerRect is smaller by
            // twice it in each direction: a square drawRect spanning 0..100 with an inset of 2
            // gives innerRect 2..98 and innerSize 96.
            float inset = ViewUtils2.widthProduct(drawRect, 0.02f, 0.49f);
            innerRect.left = drawRect.left + inset;
            innerRect.top = drawRect.top + inset;
            innerRect.right = drawRect.right - inset;
            innerRect.bottom = drawRect.bottom - inset;
            innerSize = innerRect.height();
            // All coordinates below are fractions of the inner square's size, offset by its top-left corner.
            Path path = fillPath;
            RectF rect2 = innerRect;
            float left2 = rect2.left;
            float size2 = innerSize;
            float top2 = rect2.top;
            PaintHelper.moveToScaledOffset(size2, 0.41f, top2, path, (size2 * 0.271f) + left2);
            // With innerRect left and top of 10 and innerSize 100, this quad's control point maps
            // to (34.8, 47) and its end point to (30.5, 47).
            fillPath.quadTo(innerRect.left + (innerSize * 0.248f), (innerSize * 0.37f) + innerRect.top, innerRect.left + (innerSize * 0.205f), (innerSize * 0.37f) + innerRect.top);
            fillPath.quadTo(innerRect.left + (innerSize * 0.127f), (innerSize * 0.37f) + innerRect.top, innerRect.left + (innerSize * 0.13f), (innerSize * 0.445f) + innerRect.top);
            fillPath.quadTo(innerRect.left + (innerSize * 0.132f), (innerSize * 0.482f) + innerRect.top, innerRect.left + (innerSize * 0.2f), (innerSize * 0.508f) + innerRect.top);
            fillPath.quadTo(innerRect.left + (innerSize * 0.24f), (innerSize * 0.523f) + innerRect.top, innerRect.left + (innerSize * 0.24f), (innerSize * 0.55f) + innerRect.top);
            fillPath.quadTo(innerRect.left + (innerSize * 0.24f), (innerSize * 0.59f) + innerRect.top, innerRect.left + (innerSize * 0.2f), (innerSize * 0.596f) + innerRect.top);
            fillPath.quadTo(innerRect.left + (innerSize * 0.17f), (innerSize * 0.597f) + innerRect.top, innerRect.left + (innerSize * 0.153f), (innerSize * 0.552f) + innerRect.top);
            RectF rect3 = innerRect;
            float left3 = rect3.left;
            float size3 = innerSize;
            float top3 = rect3.top;
            DrawHelper.lineToScaledOffset(size3, 0.554f, top3, fillPath, left3 + (size3 * 0.116f));
            fillPath.quadTo(innerRect.left + (innerSize * 0.128f), (innerSize * 0.63f) + innerRect.top, innerRect.left + (innerSize * 0.2f), (innerSize * 0.631f) + innerRect.top);
            fillPath.quadTo(innerRect.left + (innerSize * 0.275f), (innerSize * 0.625f) + innerRect.top, innerRect.left + (innerSize * 0.28f), (innerSize * 0.55f) + innerRect.top);
            fillPath.quadTo(innerRect.left + (innerSize * 0.28f), (innerSize * 0.497f) + innerRect.top, innerRect.left + (innerSize * 0.22f), (innerSize * 0.476f) + innerRect.top);
            fillPath.quadTo(innerRect.left + (innerSize * 0.168f), (innerSize * 0.459f) + innerRect.top, innerRect.left + (innerSize * 0.168f), (innerSize * 0.443f) + innerRect.top);
            fillPath.quadTo(innerRect.left + (innerSize * 0.16f), (innerSize * 0.41f) + innerRect.top, innerRect.left + (innerSize * 0.203f), (innerSize * 0.405f) + innerRect.top);
            fillPath.quadTo(innerRect.left + (innerSize * 0.23f), (innerSize * 0.405f) + innerRect.top, innerRect.left + (innerSize * 0.243f), (innerSize * 0.428f) + innerRect.top);
            // close joins the last point back to this contour's start, ending the first outline so
            // later segments do not run on from here.
            fillPath.close();

            RectF rect4 = innerRect;
            float left4 = rect4.left;
            float size4 = innerSize;
            float top4 = rect4.top;
            // Second contour mixes vertical and horizontal straight edges with short quads; its
            // bottom edges sit on y 0.625, the same baseline used by the four-sided contour in
            // detailPath below.
            PaintHelper.moveToScaledOffset(size4, 0.48f, top4, fillPath, (size4 * 0.298f) + left4);
            RectF rect5 = innerRect;
            float left5 = rect5.left;
            float size5 = innerSize;
            float top5 = rect5.top;
            DrawHelper.lineToScaledOffset(size5, 0.625f, top5, fillPath, left5 + (size5 * 0.298f));
            RectF rect6 = innerRect;
            float left6 = rect6.left;
            float size6 = innerSize;
            float top6 = rect6.top;
            DrawHelper.lineToScaledOffset(size6, 0.625f, top6, fillPath, left6 + (size6 * 0.338f));
            RectF rect7 = innerRect;
            float left7 = rect7.left;
            float size7 = innerSize;
            float top7 = rect7.top;
            DrawHelper.lineToScaledOffset(size7, 0.52f, top7, fillPath, left7 + (size7 * 0.338f));
            fillPath.quadTo(innerRect.left + (innerSize * 0.34f), (innerSize * 0.498f) + innerRect.top, innerRect.left + (innerSize * 0.366f), (innerSize * 0.494f) + innerRect.top);
            fillPath.quadTo(innerRect.left + (innerSize * 0.387f), (innerSize * 0.495f) + innerRect.top, innerRect.left + (innerSize * 0.391f), (innerSize * 0.524f) + innerRect.top);
            RectF rect8 = innerRect;
            float left8 = rect8.left;
            float size8 = innerSize;
            float top8 = rect8.top;
            DrawHelper.lineToScaledOffset(size8, 0.625f, top8, fillPath, left8 + (size8 * 0.391f));
            RectF rect9 = innerRect;
            float left9 = rect9.left;
            float size9 = innerSize;
            float top9 = rect9.top;
            DrawHelper.lineToScaledOffset(size9, 0.625f, top9, fillPath, left9 + (size9 * 0.431f));
            RectF rect10 = innerRect;
            float left10 = rect10.left;
            float size10 = innerSize;
            float top10 = rect10.top;
            DrawHelper.lineToScaledOffset(size10, 0.625f, top10, fillPath, left10 + (size10 * 0.43f));
            RectF rect11 = innerRect;
            float left11 = rect11.left;
            float size11 = innerSize;
            float top11 = rect11.top;
            DrawHelper.lineToScaledOffset(size11, 0.52f, top11, fillPath, left11 + (size11 * 0.43f));
            fillPath.quadTo(innerRect.left + (innerSize * 0.431f), (innerSize * 0.498f) + innerRect.top, innerRect.left + (innerSize * 0.457f), (innerSize * 0.494f) + innerRect.top);
            fillPath.quadTo(innerRect.left + (innerSize * 0.478f), (innerSize * 0.495f) + innerRect.top, innerRect.left + (innerSize * 0.48f), (innerSize * 0.524f) + innerRect.top);
            RectF rect12 = innerRect;
            float left12 = rect12.left;
            float size12 = innerSize;
            float top12 = rect12.top;
            DrawHelper.lineToScaledOffset(size12, 0.625f, top12, fillPath, left12 + (size12 * 0.48f));
            RectF rect13 = innerRect;
            float left13 = rect13.left;
            float size13 = innerSize;
            float top13 = rect13.top;
            DrawHelper.lineToScaledOffset(size13, 0.625f, top13, fillPath, left13 + (size13 * 0.518f));
            RectF rect14 = innerRect;
            float left14 = rect14.left;
            float size14 = innerSize;
            float top14 = rect14.top;
            DrawHelper.lineToScaledOffset(size14, 0.507f, top14, fillPath, left14 + (size14 * 0.518f));
            fillPath.quadTo(innerRect.left + (innerSize * 0.508f), (innerSize * 0.46f) + innerRect.top, innerRect.left + (innerSize * 0.465f), (innerSize * 0.461f) + innerRect.top);
            fillPath.quadTo(innerRect.left + (innerSize * 0.435f), (innerSize * 0.462f) + innerRect.top, innerRect.left + (innerSize * 0.425f), (innerSize * 0.478f) + innerRect.top);
            fillPath.quadTo(innerRect.left + (innerSize * 0.415f), (innerSize * 0.485f) + innerRect.top, innerRect.left + (innerSize * 0.408f), (innerSize * 0.478f) + innerRect.top);
            fillPath.quadTo(innerRect.left + (innerSize * 0.401f), (innerSize * 0.462f) + innerRect.top, innerRect.left + (innerSize * 0.375f), (innerSize * 0.462f) + innerRect.top);
            fillPath.quadTo(innerRect.left + (innerSize * 0.35f), (innerSize * 0.462f) + innerRect.top, innerRect.left + (innerSize * 0.335f), (innerSize * 0.48f) + innerRect.top);
            fillPath.quadTo(innerRect.left + (innerSize * 0.315f), (innerSize * 0.45f) + innerRect.top, innerRect.left + (innerSize * 0.298f), (innerSize * 0.48f) + innerRect.top);
            fillPath.close();
            // addCircle adds its own closed contour of radius 0.023 centred at (0.573, 0.402);
            // with innerSize 100 that is a 2.3-pixel radius.
            detailPath.addCircle(innerRect.left + (innerSize * 0.573f), innerRect.top + (innerSize * 0.402f), innerSize * 0.023f, Path.Direction.CW);
            Path path2 = detailPath;
            RectF rect15 = innerRect;
            float left15 = rect15.left;
            float size15 = innerSize;
            float top15 = rect15.top;
            // A closed four-sided contour from y 0.532 down to the 0.625 baseline between x 0.553
            // and 0.593, built with three lines and close.
            PaintHelper.moveToScaledOffset(size15, 0.532f, top15, path2, left15 + (size15 * 0.553f));
            RectF rect16 = innerRect;
            float left16 = rect16.left;
            float size16 = innerSize;
            float top16 = rect16.top;
            DrawHelper.lineToScaledOffset(size16, 0.625f, top16, detailPath, left16 + (size16 * 0.553f));
            RectF rect17 = innerRect;
            float left17 = rect17.left;
            float size17 = innerSize;
            float top17 = rect17.top;
            DrawHelper.lineToScaledOffset(size17, 0.625f, top17, detailPath, left17 + (size17 * 0.593f));
            Path path3 = detailPath;
            RectF rect18 = innerRect;
            float left18 = rect18.left;
            float size18 = innerSize;
            float top18 = rect18.top;
            DrawHelper.lineToScaledOffset(size18, 0.532f, top18, path3, left18 + (size18 * 0.593f));
            detailPath.close();
            Path path4 = detailPath;
            RectF rect19 = innerRect;
            float left19 = rect19.left;
            float size19 = innerSize;
            float top19 = rect19.top;
            // Contour bounded by two quads, out from x 0.637 with its control at 0.715 and back to
            // 0.662 with its control at 0.765, joined by a short line near the bottom.
            PaintHelper.moveToScaledOffset(size19, 0.398f, top19, path4, left19 + (size19 * 0.637f));
            detailPath.quadTo(innerRect.left + (innerSize * 0.715f), innerRect.top + (innerSize * 0.502f), innerRect.left + (innerSize * 0.637f), innerRect.top + (innerSize * 0.607f));
            RectF rect20 = innerRect;
            float left20 = rect20.left;
            float size20 = innerSize;
            float top20 = rect20.top;
            DrawHelper.lineToScaledOffset(size20, 0.633f, top20, detailPath, left20 + (size20 * 0.662f));
            detailPath.quadTo(innerRect.left + (innerSize * 0.765f), innerRect.top + (innerSize * 0.502f), innerRect.left + (innerSize * 0.662f), innerRect.top + (innerSize * 0.371f));
            detailPath.close();
            Path path5 = fillPath;
            RectF rect21 = innerRect;
            float left21 = rect21.left;
            float size21 = innerSize;
            // The ring pieces below share the centre (0.807, 0.547). With innerRect left and top
            // of 10 and innerSize 100, this outer oval spans 82.6..99.0 horizontally and
            // 55.9..73.2 vertically; its left and right half-widths differ slightly (0.081 and
            // 0.083).
            float centerX21 = left21 + (size21 * 0.807f);
            float centerY21 = 0.547f * size21 + rect21.top;
            float leftInset21 = 0.081f * size21;
            float topInset21 = 0.088f * size21;
            float right21 = 0.083f * size21 + centerX21;
            float bottom21 = centerY21 + size21 * 0.085f;
            // addArc starts a new contour at 27 degrees and sweeps 275 degrees; Android measures
            // angles clockwise from the positive x-axis because y grows downward, so the arc ends
            // at 302 degrees, up and to the right of the centre.
            path5.addArc(centerX21 - leftInset21,centerY21 - topInset21,right21,bottom21,27f,275f);
            // Continues from the arc's end with a quad to (0.878, 0.556), then a straight line
            // left to (0.765, 0.556).
            fillPath.quadTo(innerRect.left + (innerSize * 0.89f), innerRect.top + (innerSize * 0.502f), innerRect.left + (innerSize * 0.878f), innerRect.top + (innerSize * 0.556f));
            RectF rect22 = innerRect;
            float left22 = rect22.left;
            float size22 = innerSize;
            float top22 = rect22.top;
            DrawHelper.lineToScaledOffset(size22, 0.556f, top22, fillPath, left22 + (size22 * 0.765f));
            Path path6 = fillPath;
            RectF rect23 = innerRect;
            float left23 = rect23.left;
            float size23 = innerSize;
            float centerX23 = left23 + (size23 * 0.807f);
            float centerY23 = 0.547f * size23 + rect23.top;
            float leftInset23 = 0.044f * size23;
            float topInset23 = 0.05f * size23;
            float right23 = centerX23 + size23 * 0.048f;
            float bottom23 = centerY23 + size23 * 0.05f;
            // With forceMoveTo false, arcTo draws a straight line from the current point to the
            // arc's start, keeping one contour; the negative sweep runs counter-clockwise from 169
            // degrees back to 27 on the smaller oval.
            path6.arcTo(centerX23 - leftInset23,centerY23 - topInset23,right23,bottom23,169f,-142f,false);
            fillPath.close();
            // The fill type belongs to the whole path and applies at draw time, so it also covers
            // the contours added earlier and the arc added after this call.
            fillPath.setFillType(Path.FillType.EVEN_ODD);
            Path path7 = fillPath;
            RectF rect24 = innerRect;
            float left24 = rect24.left;
            float size24 = innerSize;
            float centerX24 = left24 + (size24 * 0.807f);
            float centerY24 = 0.547f * size24 + rect24.top;
            float leftInset24 = 0.043f * size24;
            float topInset24 = 0.053f * size24;
            float right24 = centerX24 + size24 * 0.041f;
            float bottom24 = centerY24 + size24 * 0.05f;
            // A third arc on an oval about half the outer one's size, from 201 degrees sweeping
            // 137 to 338; addArc begins a new contour, and close then joins its ends with a
            // straight chord.
            path7.addArc(centerX24 - leftInset24,centerY24 - topInset24,right24,bottom24,201f,137f);
            fillPath.close();
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Each call returns a new WidgetStyle filled from the widget's current colours; its id is
        // always ID_BACKGROUND_COLOR.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.strokeColor = strokeColor;
        widgetStyle.fillColor = fillColor;
        widgetStyle.borderColor = borderColor;
        widgetStyle.shadowColor = shadowColor;
        widgetStyle.iconColor = iconColor;
        return widgetStyle;
    }

    /**
     * Both lifecycle hooks only forward to the base class.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Later draws cover earlier ones, so the order is background, border, the outlines, then
        // the overlay on top.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawPaths(canvas);
        drawOverlay(canvas);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode the base class handles the event and its result is returned unchanged.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        // getAction is compared without masking, so multi-touch pointer actions match neither
        // branch and are ignored.
        int action = event.getAction();
        // The down position is kept so the up event
        // can be checked against it for a tap.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                float evX = event.getX();
                float evY = event.getY();
                // Compares the stored down point with this up point; the fields keep their last
                // values, so an up with no earlier down in this view is tested against an old or
                // zero position.
                if (LauncherUtils.isTapGesture(touchDownX, evX, touchDownY, evY, false, false)) {
                    float left = innerRect.left;
                }
            }
        } else {
            touchDownX = event.getX();
            touchDownY = event.getY();
        }
        // Returning false leaves the event unconsumed, so the view's own onTouchEvent and click
        // handling still run.
        return false;
    }

    @Override
    public final void drawPaths(Canvas canvas) {
        // fillPath is drawn first so detailPath lands on top where they overlap; both calls need
        // bindItem to have created the paths and paints.
        canvas.drawPath(fillPath, fillPaint);
        canvas.drawPath(detailPath, strokePaint);
    }
}
