/*
 * Draws a fixed vector icon as two filled paths, scaled to the widget's content area, and rebuilds
 * them whenever the widget is bound, reset or resized. bind allocates the paints, paths and
 * rectangles, sets ready and calls updatePaths; onReset and onResize call updatePaths again on the
 * same objects. updatePaths derives the inset rectangles from the inherited bounds and
 * contentBounds, takes both paint colours from the inherited colour fields, and traces every shape
 * as a fraction of the icon height. onDraw runs the inherited draw steps; drawPaths paints
 * detailPath and then bodyPath. Outside edit mode, touches record the press point and test for a
 * tap on release, and the event is never consumed.
 */
package app.widget4;

import static app.icon2.PathDrawUtils.moveToScaledOffset;
import static app.icon2.PathDrawUtils.lineToScaledOffset;
import static app.text.StringHelper.buildNumberedString;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.Path.FillType;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import app.paint.PaintHelper;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.model2.HomeItem;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import com.alvaria.nillauncher.Launcher;
import widget.BaseWidget;

/**
 * A one-by-one home-screen widget whose geometry is held in the fields below and rebuilt in place
 * by updatePaths rather than reallocated.
 */
public final class IconWidget4 extends BaseWidget {
    /**
     * Press coordinates stored on ACTION_DOWN, read back on ACTION_UP as the start of the tap
     * test.
     */
    public float downX;
    public float downY;
    /**
     * Height of iconBounds from the last updatePaths run, passed as the scale argument to the path
     * helpers.
     */
    public float iconSize;
    /**
     * Shapes filled with detailPaint; drawn first, so bodyPath paints over any overlap.
     */
    public Path detailPath;
    /**
     * The main shapes, including the ring and dot circles, filled with bodyPaint.
     */
    public Path bodyPath;
    /**
     * Colour comes from fillColor via PaintHelper; style is FILL, so paths are filled, not
     * stroked.
     */
    public Paint detailPaint;
    /**
     * Colour comes from strokeColor despite the FILL style set on it.
     */
    public Paint bodyPaint;
    /**
     * contentBounds shrunk equally on all four sides by the ViewUtils2.widthProduct inset; every
     * path coordinate is measured from its left and top.
     */
    public RectF iconBounds;
    /**
     * bounds shrunk by 0.49% of contentBounds height per side: a 200 px tall content area gives
     * 200 * 0.01 * 0.49 = 0.98 px.
     */
    public RectF innerBounds;
    /**
     * Square boxes that exactly enclose the last two circles added to bodyPath, sharing their
     * centres and radii.
     */
    public RectF pupilLeftBounds;
    public RectF pupilRightBounds;

    /**
     * Passes both arguments straight to BaseWidget.
     */
    public IconWidget4(Context context, int i) {
        super(context, i);
    }

    /**
     * Order matters: every object updatePaths writes into is allocated before ready is set and
     * updatePaths runs, because updatePaths does nothing until ready is true. Each bind allocates
     * fresh objects, replacing those from an earlier bind.
     */
    @Override
    public final void bind(HomeItem item) {
        setItem(item);
        setWidgetData((WidgetData) item.content);
        initViews();
        // Fixes the widget at a span of one cell by one cell before the layout is cleared.
        setSpan(1, 1);
        clearLayout();
        // Registers this view as its own touch listener only while the inherited touchListenerSet
        // flag is false.
        if (!touchListenerSet) {
            setOnTouchListener(this);
        }
        // Allocated here, not at declaration, so each bind starts from fresh rectangles and paths.
        this.innerBounds = new RectF();
        this.iconBounds = new RectF();
        // Anti-aliasing smooths the curved edges of the icon.
        this.detailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bodyPath = new Path();
        this.detailPath = new Path();
        this.pupilRightBounds = new RectF();
        this.pupilLeftBounds = new RectF();
        // Set only after every field above exists, so the updatePaths call that follows builds the
        // paths instead of returning early.
        this.ready = true;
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

    /**
     * Clears the layout, sets cachedBitmap to null, rebuilds the paths against the current bounds,
     * then invalidate requests a new onDraw.
     */
    @Override
    public final void onReset() {
        clearLayout();
        this.cachedBitmap = null;
        updatePaths();
        invalidate();
    }

    /**
     * Detail first, body second: where the two fills overlap, the body colour ends up on top.
     */
    @Override
    public final void drawPaths(Canvas canvas) {
        canvas.drawPath(this.detailPath, this.detailPaint);
        canvas.drawPath(this.bodyPath, this.bodyPaint);
    }

    /**
     * The sizeCategory passed to drawContent is the value updatePaths last computed from bounds.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawShadow(canvas);
        drawContent(canvas,this.sizeCategory);
        drawOverlay(canvas);
    }

    /**
     * Returns a new WidgetStyle under the fixed id ID_BACKGROUND_COLOR, holding the current
     * colour, corner radius and stroke width values; later changes to the widget do not alter a
     * style already returned.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.primaryColor = this.primaryColor;
        widgetStyle.secondaryColor = this.secondaryColor;
        widgetStyle.tertiaryColor = this.tertiaryColor;
        widgetStyle.accentColor = this.accentColor;
        widgetStyle.cornerRadius = this.cornerRadius;
        widgetStyle.strokeWidth = this.strokeWidth;
        return widgetStyle;
    }

    /**
     * Returns false for every action outside edit mode, so the event goes on to other handlers;
     * only in edit mode does BaseWidget decide.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode the drag controller's handling in the base class takes over completely, and
        // the stored press point is left unchanged.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        // Every other action is ignored.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Kept so the ACTION_UP branch can compare the release point against it.
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            return false;
        } else if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return false;
        } else {
            // The tap test compares the stored press coordinates with the release coordinates;
            // both trailing flags are passed as false.
            if (LauncherUtils.isTapGesture(this.downX, motionEvent.getX(), this.downY, motionEvent.getY(), false, false)) {
                float left = this.innerBounds.left;
            }
            return false;
        }
    }

    /**
     * Applies the four size and position values, rebuilds the paths for the new bounds, refreshes
     * the layout, then logs the four values under the WIDGET_RESIZE tag. The paths must be rebuilt
     * before refreshLayout so the next draw uses the new geometry.
     */
    @Override
    public final void onResize(int i, int i2, int i3, int i4) {
        applySize(i, i2, i3, i4);
        updatePaths();
        refreshLayout();
        com.google.android.gms.internal.ads.c_2.logPair(buildNumberedString(i, i2, "spanX:", ", spanY:", ", x:"), i3, ", y:", i4, "WIDGET_RESIZE");
    }

    /**
     * Returns without effect until bind has set ready. Both paths are reset before new geometry is
     * appended, so repeated calls replace the old shapes instead of piling new ones on top.
     */
    public final void updatePaths() {
        if (this.ready) {
            RectF rectF = this.bounds;
            // Stores a size category derived from the width and height of bounds; onDraw passes it
            // to drawContent.
            this.sizeCategory = com.bumptech.glide.c_2.g(rectF.width(), rectF.height());
            // Runs before the insets below, which read contentBounds.
            updateMetrics();
            // Both paints are recoloured on every rebuild, so a colour change shows up after the
            // next reset or resize.
            PaintHelper.setColorFromHex(new StringBuilder("#"), this.fillColor, this.detailPaint);
            this.detailPaint.setStyle(Style.FILL);
            PaintHelper.setColorFromHex(new StringBuilder("#"), this.strokeColor, this.bodyPaint);
            this.bodyPaint.setStyle(Style.FILL);
            RectF rectF2 = this.bounds;
            // The local named height first holds this small inset and is overwritten at the later
            // assignment with the icon height.
            float height = this.contentBounds.height() * 0.01f * 0.49f;
            this.innerBounds.left = rectF2.left + height;
            this.innerBounds.top = rectF2.top + height;
            this.innerBounds.right = rectF2.right - height;
            this.innerBounds.bottom = rectF2.bottom - height;
            this.bodyPath.reset();
            this.detailPath.reset();
            // One inset value is used for all four sides, so iconBounds stays centred in
            // contentBounds.
            float widthProduct = ViewUtils2.widthProduct(this.contentBounds, 0.01f, 0.0f);
            this.iconBounds.left = this.contentBounds.left + widthProduct;
            this.iconBounds.top = this.contentBounds.top + widthProduct;
            this.iconBounds.right = this.contentBounds.right - widthProduct;
            this.iconBounds.bottom = this.contentBounds.bottom - widthProduct;
            // From here on, height is the icon height. Every x is iconBounds.left plus a fraction
            // of height, and every y is iconBounds.top plus a fraction of the same height. The
            // drawing therefore keeps its proportions, and on a rectangle wider than tall it sits
            // against the left edge. Example: left 10, top 20, height 100 puts the first point at
            // x 10 + 24.2 = 34.2.
            height = this.iconBounds.height();
            this.iconSize = height;
            // The helpers take the scale, a y fraction, the top edge, the target path and an
            // absolute x. Here the start is at (0.242, 0.32) of the height, which is the same
            // point the curve below ends on before close.
            moveToScaledOffset(height, 0.32f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.242f * height));
            lineToScaledOffset(this.iconSize, 0.15f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (height * 0.232f));
            this.bodyPath.cubicTo(this.iconBounds.left + (0.4f * height), this.iconBounds.top + (0.125f * height), this.iconBounds.left + (0.4f * height), this.iconBounds.top + (0.29f * height), this.iconBounds.left + (0.242f * height), this.iconBounds.top + (0.32f * height));
            // close ends this subpath; the next moveTo starts a separate shape in the same path.
            this.bodyPath.close();
            // A smaller outline of the same kind, drawn inside the first one; under the even-odd
            // fill set later, the overlap between the two is left unfilled.
            moveToScaledOffset(this.iconSize, 0.263f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.277f * height));
            lineToScaledOffset(this.iconSize, 0.186f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (height * 0.272f));
            this.bodyPath.cubicTo(this.iconBounds.left + (0.335f * height), this.iconBounds.top + (0.17f * height), this.iconBounds.left + (0.335f * height), this.iconBounds.top + (0.26f * height), this.iconBounds.left + (0.277f * height), this.iconBounds.top + (0.263f * height));
            this.bodyPath.close();
            // A thin four-sided strip running from about x 0.37 to x 0.5 of the height.
            moveToScaledOffset(this.iconSize, 0.141f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.372f * height));
            lineToScaledOffset(this.iconSize, 0.149f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.5f * height));
            lineToScaledOffset(this.iconSize, 0.178f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.496f * height));
            lineToScaledOffset(this.iconSize, 0.17f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.369f * height));
            this.bodyPath.close();
            // Two concentric circles centred at (0.431, 0.253): radius 0.07h and radius 0.022h.
            // Under even-odd filling the inner disc becomes a hole, leaving a ring 0.048h wide,
            // 4.8 px at a height of 100.
            this.bodyPath.addCircle(this.iconBounds.left + (0.431f * height), this.iconBounds.top + (0.253f * height), 0.07f * height, Direction.CW);
            this.bodyPath.addCircle(this.iconBounds.left + (0.431f * height), this.iconBounds.top + (0.253f * height), 0.022f * height, Direction.CW);
            // A ten-point polygon; its first and last points share y 0.35 and the closing edge
            // joins them.
            moveToScaledOffset(this.iconSize, 0.35f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.49f * height));
            lineToScaledOffset(this.iconSize, 0.168f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.53f * height));
            lineToScaledOffset(this.iconSize, 0.172f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.565f * height));
            lineToScaledOffset(this.iconSize, 0.29f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.615f * height));
            lineToScaledOffset(this.iconSize, 0.218f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.65f * height));
            lineToScaledOffset(this.iconSize, 0.22f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.69f * height));
            lineToScaledOffset(this.iconSize, 0.35f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.625f * height));
            lineToScaledOffset(this.iconSize, 0.35f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.602f * height));
            lineToScaledOffset(this.iconSize, 0.258f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.552f * height));
            lineToScaledOffset(this.iconSize, 0.35f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.53f * height));
            this.bodyPath.close();
            // A dot of radius 0.017h; the same radius is used for the dots at (0.178, 0.633) and
            // (0.786, 0.785).
            this.bodyPath.addCircle(this.iconBounds.left + (0.55f * height), this.iconBounds.top + (0.145f * height), 0.017f * height, Direction.CW);
            moveToScaledOffset(this.iconSize, 0.164f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.66f * height));
            lineToScaledOffset(this.iconSize, 0.178f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.845f * height));
            lineToScaledOffset(this.iconSize, 0.214f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.83f * height));
            lineToScaledOffset(this.iconSize, 0.212f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.774f * height));
            lineToScaledOffset(this.iconSize, 0.412f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.766f * height));
            lineToScaledOffset(this.iconSize, 0.395f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.727f * height));
            lineToScaledOffset(this.iconSize, 0.21f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.734f * height));
            lineToScaledOffset(this.iconSize, 0.2f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.648f * height));
            this.bodyPath.close();
            // A small quadrilateral from x 0.7 to 0.723 and y 0.22 to 0.26. It lies inside the
            // polygon above, so even-odd filling cuts it out as a gap.
            moveToScaledOffset(this.iconSize, 0.22f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.7f * height));
            lineToScaledOffset(this.iconSize, 0.22f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.723f * height));
            lineToScaledOffset(this.iconSize, 0.26f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.715f * height));
            lineToScaledOffset(this.iconSize, 0.26f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.7f * height));
            this.bodyPath.close();
            // A shape that mixes straight edges with one cubic curve at its lower left end, from y
            // 0.34 down to about y 0.6.
            moveToScaledOffset(this.iconSize, 0.34f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.242f * height));
            lineToScaledOffset(this.iconSize, 0.57f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.18f * height));
            this.bodyPath.cubicTo(this.iconBounds.left + (0.17f * height), this.iconBounds.top + (0.605f * height), this.iconBounds.left + (0.18f * height), this.iconBounds.top + (0.605f * height), this.iconBounds.left + (0.215f * height), this.iconBounds.top + (0.59f * height));
            lineToScaledOffset(this.iconSize, 0.542f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.315f * height));
            lineToScaledOffset(this.iconSize, 0.515f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.31f * height));
            lineToScaledOffset(this.iconSize, 0.545f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.225f * height));
            lineToScaledOffset(this.iconSize, 0.34f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.279f * height));
            this.bodyPath.close();
            this.bodyPath.addCircle(this.iconBounds.left + (0.178f * height), this.iconBounds.top + (0.633f * height), 0.017f * height, Direction.CW);
            // A closed outline that uses one quadratic curve between its straight runs, reaching
            // down to y 0.87.
            moveToScaledOffset(this.iconSize, 0.393f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.618f * height));
            lineToScaledOffset(this.iconSize, 0.365f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.648f * height));
            lineToScaledOffset(this.iconSize, 0.555f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.768f * height));
            lineToScaledOffset(this.iconSize, 0.42f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.774f * height));
            lineToScaledOffset(this.iconSize, 0.42f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.82f * height));
            this.bodyPath.quadTo(this.iconBounds.left + (0.803f * height), this.iconBounds.top + (0.58f * height), this.iconBounds.left + (0.806f * height), this.iconBounds.top + (0.755f * height));
            lineToScaledOffset(this.iconSize, 0.755f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.767f * height));
            lineToScaledOffset(this.iconSize, 0.65f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.767f * height));
            lineToScaledOffset(this.iconSize, 0.87f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.672f * height));
            lineToScaledOffset(this.iconSize, 0.87f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.632f * height));
            lineToScaledOffset(this.iconSize, 0.585f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.74f * height));
            this.bodyPath.close();
            this.bodyPath.addCircle(this.iconBounds.left + (0.786f * height), this.iconBounds.top + (0.785f * height), 0.017f * height, Direction.CW);
            // An outline built from two cubics and a quadratic. The two small closed curves that
            // follow lie within it, so even-odd filling shows them as cut-outs.
            moveToScaledOffset(this.iconSize, 0.8f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.245f * height));
            lineToScaledOffset(this.iconSize, 0.573f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.31f * height));
            this.bodyPath.cubicTo(this.iconBounds.left + (0.41f * height), this.iconBounds.top + (0.51f * height), this.iconBounds.left + (0.48f * height), this.iconBounds.top + (0.63f * height), this.iconBounds.left + (0.36f * height), this.iconBounds.top + (0.683f * height));
            this.bodyPath.cubicTo(this.iconBounds.left + (0.44f * height), this.iconBounds.top + (0.685f * height), this.iconBounds.left + (0.43f * height), this.iconBounds.top + (0.85f * height), this.iconBounds.left + (0.28f * height), this.iconBounds.top + (0.82f * height));
            this.bodyPath.quadTo(this.iconBounds.left + (0.26f * height), this.iconBounds.top + (0.815f * height), this.iconBounds.left + (0.245f * height), this.iconBounds.top + (0.8f * height));
            this.bodyPath.close();
            moveToScaledOffset(this.iconSize, 0.6f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.335f * height));
            this.bodyPath.cubicTo(this.iconBounds.left + (0.418f * height), this.iconBounds.top + (0.568f * height), this.iconBounds.left + (0.4f * height), this.iconBounds.top + (0.64f * height), this.iconBounds.left + (0.325f * height), this.iconBounds.top + (0.663f * height));
            this.bodyPath.close();
            moveToScaledOffset(this.iconSize, 0.71f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.315f * height));
            this.bodyPath.cubicTo(this.iconBounds.left + (0.39f * height), this.iconBounds.top + (0.715f * height), this.iconBounds.left + (0.395f * height), this.iconBounds.top + (0.785f * height), this.iconBounds.left + (0.298f * height), this.iconBounds.top + (0.78f * height));
            this.bodyPath.close();
            // A polygon that closes with a quadratic curve back to its own start point (0.48,
            // 0.595) before close.
            moveToScaledOffset(this.iconSize, 0.595f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.48f * height));
            lineToScaledOffset(this.iconSize, 0.595f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.51f * height));
            lineToScaledOffset(this.iconSize, 0.755f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.555f * height));
            lineToScaledOffset(this.iconSize, 0.76f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.52f * height));
            lineToScaledOffset(this.iconSize, 0.725f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.51f * height));
            lineToScaledOffset(this.iconSize, 0.735f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.473f * height));
            lineToScaledOffset(this.iconSize, 0.86f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.405f * height));
            lineToScaledOffset(this.iconSize, 0.86f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.37f * height));
            this.bodyPath.quadTo(this.iconBounds.left + (0.445f * height), this.iconBounds.top + (0.72f * height), this.iconBounds.left + (0.48f * height), this.iconBounds.top + (0.595f * height));
            this.bodyPath.close();
            // A small triangle.
            moveToScaledOffset(this.iconSize, 0.65f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.495f * height));
            lineToScaledOffset(this.iconSize, 0.686f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.504f * height));
            lineToScaledOffset(this.iconSize, 0.695f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.48f * height));
            this.bodyPath.close();
            // A curved outline built from five cubics and one straight segment; its last cubic
            // returns to the start point (0.61, 0.603).
            moveToScaledOffset(this.iconSize, 0.603f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.61f * height));
            lineToScaledOffset(this.iconSize, 0.603f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.65f * height));
            this.bodyPath.cubicTo(this.iconBounds.left + (0.645f * height), this.iconBounds.top + (0.53f * height), this.iconBounds.left + (0.547f * height), this.iconBounds.top + (0.53f * height), this.iconBounds.left + (0.542f * height), this.iconBounds.top + (0.603f * height));
            this.bodyPath.cubicTo(this.iconBounds.left + (0.537f * height), this.iconBounds.top + (0.62f * height), this.iconBounds.left + (0.537f * height), this.iconBounds.top + (0.66f * height), this.iconBounds.left + (0.55f * height), this.iconBounds.top + (0.695f * height));
            this.bodyPath.cubicTo(this.iconBounds.left + (0.565f * height), this.iconBounds.top + (0.76f * height), this.iconBounds.left + (0.66f * height), this.iconBounds.top + (0.765f * height), this.iconBounds.left + (0.655f * height), this.iconBounds.top + (0.685f * height));
            lineToScaledOffset(this.iconSize, 0.685f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.625f * height));
            this.bodyPath.cubicTo(this.iconBounds.left + (0.625f * height), this.iconBounds.top + (0.72f * height), this.iconBounds.left + (0.595f * height), this.iconBounds.top + (0.72f * height), this.iconBounds.left + (0.585f * height), this.iconBounds.top + (0.685f * height));
            this.bodyPath.cubicTo(this.iconBounds.left + (0.576f * height), this.iconBounds.top + (0.66f * height), this.iconBounds.left + (0.576f * height), this.iconBounds.top + (0.63f * height), this.iconBounds.left + (0.583f * height), this.iconBounds.top + (0.603f * height));
            this.bodyPath.cubicTo(this.iconBounds.left + (0.588f * height), this.iconBounds.top + (0.582f * height), this.iconBounds.left + (0.61f * height), this.iconBounds.top + (0.582f * height), this.iconBounds.left + (0.61f * height), this.iconBounds.top + (0.603f * height));
            this.bodyPath.close();
            // A thin band between y 0.773 and y 0.801.
            moveToScaledOffset(this.iconSize, 0.773f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.485f * height));
            lineToScaledOffset(this.iconSize, 0.773f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.65f * height));
            lineToScaledOffset(this.iconSize, 0.801f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.64f * height));
            lineToScaledOffset(this.iconSize, 0.801f, this.iconBounds.top, this.bodyPath, this.iconBounds.left + (0.473f * height));
            this.bodyPath.close();
            // The fill type belongs to the whole path and is applied whenever it is drawn, so the
            // two circles added to bodyPath near the end of this method are filled even-odd as
            // well, even though they are added after this call.
            this.bodyPath.setFillType(FillType.EVEN_ODD);
            // detailPath: three closed subpaths, filled with detailPaint underneath the body.
            moveToScaledOffset(this.iconSize, 0.345f, this.iconBounds.top, this.detailPath, this.iconBounds.left + (0.35f * height));
            lineToScaledOffset(this.iconSize, 0.408f, this.iconBounds.top, this.detailPath, this.iconBounds.left + (0.455f * height));
            lineToScaledOffset(this.iconSize, 0.418f, this.iconBounds.top, this.detailPath, this.iconBounds.left + (0.45f * height));
            lineToScaledOffset(this.iconSize, 0.358f, this.iconBounds.top, this.detailPath, this.iconBounds.left + (0.34f * height));
            this.detailPath.close();
            moveToScaledOffset(this.iconSize, 0.4f, this.iconBounds.top, this.detailPath, this.iconBounds.left + (0.47f * height));
            lineToScaledOffset(this.iconSize, 0.355f, this.iconBounds.top, this.detailPath, this.iconBounds.left + (0.56f * height));
            lineToScaledOffset(this.iconSize, 0.368f, this.iconBounds.top, this.detailPath, this.iconBounds.left + (0.568f * height));
            lineToScaledOffset(this.iconSize, 0.412f, this.iconBounds.top, this.detailPath, this.iconBounds.left + (0.475f * height));
            this.detailPath.close();
            // The largest detail shape; two cubics bridge between its straight edges before it
            // closes back near the start point.
            moveToScaledOffset(this.iconSize, 0.368f, this.iconBounds.top, this.detailPath, this.iconBounds.left + (0.33f * height));
            lineToScaledOffset(this.iconSize, 0.43f, this.iconBounds.top, this.detailPath, this.iconBounds.left + (0.457f * height));
            lineToScaledOffset(this.iconSize, 0.375f, this.iconBounds.top, this.detailPath, this.iconBounds.left + (0.585f * height));
            lineToScaledOffset(this.iconSize, 0.402f, this.iconBounds.top, this.detailPath, this.iconBounds.left + (0.602f * height));
            lineToScaledOffset(this.iconSize, 0.41f, this.iconBounds.top, this.detailPath, this.iconBounds.left + (0.59f * height));
            lineToScaledOffset(this.iconSize, 0.423f, this.iconBounds.top, this.detailPath, this.iconBounds.left + (0.548f * height));
            this.detailPath.cubicTo(this.iconBounds.left + (0.56f * height), this.iconBounds.top + (0.5f * height), this.iconBounds.left + (0.48f * height), this.iconBounds.top + (0.48f * height), this.iconBounds.left + (0.468f * height), this.iconBounds.top + (0.448f * height));
            lineToScaledOffset(this.iconSize, 0.448f, this.iconBounds.top, this.detailPath, this.iconBounds.left + (0.457f * height));
            this.detailPath.cubicTo(this.iconBounds.left + (0.43f * height), this.iconBounds.top + (0.505f * height), this.iconBounds.left + (0.353f * height), this.iconBounds.top + (0.485f * height), this.iconBounds.left + (0.38f * height), this.iconBounds.top + (0.42f * height));
            lineToScaledOffset(this.iconSize, 0.395f, this.iconBounds.top, this.detailPath, this.iconBounds.left + (0.315f * height));
            this.detailPath.close();
            // Right box: centre (0.542h, 0.461h), half side 0.066h. At left 0, top 0 and height
            // 100, this gives 47.6, 39.5, 60.8, 52.7.
            this.pupilRightBounds.set((this.iconBounds.left + (0.542f * height)) - (0.066f * height), (this.iconBounds.top + (0.461f * height)) - (0.066f * height), (this.iconBounds.left + (0.542f * height)) + (0.066f * height), (this.iconBounds.top + (0.461f * height)) + (0.066f * height));
            // Left box: centre (0.382h, 0.461h), half side 0.07h, slightly larger than the right
            // one.
            this.pupilLeftBounds.set((this.iconBounds.left + (0.382f * height)) - (0.07f * height), (this.iconBounds.top + (0.461f * height)) - (0.07f * height), (this.iconBounds.left + (0.382f * height)) + (0.07f * height), (this.iconBounds.top + (0.461f * height)) + (0.07f * height));
            // These two circles reuse the centres and radii of the boxes above. Wherever they
            // overlap shapes already in bodyPath, even-odd filling turns the overlap into a hole.
            this.bodyPath.addCircle(this.iconBounds.left + (0.542f * height), this.iconBounds.top + (0.461f * height), 0.066f * height, Direction.CW);
            this.bodyPath.addCircle(this.iconBounds.left + (0.382f * height), this.iconBounds.top + (0.461f * height), 0.07f * height, Direction.CW);
            // Set after the last detail subpath; it makes any area covered by an even number of
            // detail shapes unfilled.
            this.detailPath.setFillType(FillType.EVEN_ODD);
        }
    }
}
