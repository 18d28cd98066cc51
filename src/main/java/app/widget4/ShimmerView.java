/*
 * Draws a fixed vector graphic inside a launcher widget cell and hands taps back to the launcher's
 * base widget logic. bind() attaches the home item, fixes the span at 2 by 1, creates the paints
 * and paths, sets the initialized flag and runs the first layout pass. updateLayout() copies the
 * frame from widgetRect, derives colours, stroke width and an inset inner rectangle, then
 * buildIconPath() rebuilds three paths whose points are fractions of that inner rectangle.
 * drawPaths() paints them in a fixed stacking order, and onResize() and reset() both rerun
 * updateLayout() so the geometry follows the current frame.
 */
package app.widget4;

import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

/**
 * The span, colours, frame rectangle, title and initialized flag used here are inherited from
 * BaseWidget. This class owns only the derived geometry, the paints and the touch-down position.
 */
public final class ShimmerView extends BaseWidget {
    /**
     * Copy of widgetRect taken on each layout pass. Its width is the base for strokeWidth.
     */
    public RectF bounds;
    /**
     * widgetRect shrunk on every side by 0.49 of the stroke width. Every path point is placed
     * relative to this rectangle, not to bounds.
     */
    public RectF innerBounds;
    /**
     * Cached width of innerBounds. Every x coordinate in buildIconPath is innerBounds.left plus
     * this value times a fraction between 0 and 1.
     */
    public float innerWidth;
    /**
     * Cached height of innerBounds, used the same way for every y coordinate.
     */
    public float innerHeight;
    /**
     * One percent of the frame width, recomputed on each layout pass. It sets both the outline
     * thickness and the inset of innerBounds.
     */
    public float strokeWidth;

    /**
     * Outline paint in lineColor with STROKE style. It draws only accentPath.
     */
    public Paint strokePaint;
    /**
     * Solid paint in fillColor. It draws mainPath, with a corner effect that rounds the polygon's
     * vertices.
     */
    public Paint fillPaint;
    /**
     * Solid paint in lineColor. It fills the subpaths of detailPath.
     */
    public Paint accentPaint;

    /**
     * Closed polygon drawn first as the filled backdrop of the graphic.
     */
    public Path mainPath;
    /**
     * Nine closed subpaths drawn with even-odd filling, so subpaths nested inside others show as
     * holes.
     */
    public Path detailPath;
    /**
     * Open four-segment polyline that is stroked rather than filled.
     */
    public Path accentPath;

    public Paint highlightPaint;
    /**
     * Touch-down position saved on ACTION_DOWN so the matching ACTION_UP can be tested as a tap.
     */
    public float downX;
    public float downY;

    /**
     * All setup happens later in bind(). Until bind() runs, the paint and path fields are null.
     */
    public ShimmerView(Context context, int idx) {
        super(context, idx);
    }
    /**
     * Order matters here. Item and data are attached and initialize() runs before the span is
     * fixed at 2 columns by 1 row. All paints and paths must exist before initialized is set and
     * updateLayout() runs. Each call replaces the geometry objects with fresh ones, so calling
     * bind() again starts from empty paths.
     */
    @Override
    public final void bind(HomeItem homeItem) {
        this.setHomeItem(homeItem);
        // The item's content must be a WidgetData. Any other type makes this cast throw
        // ClassCastException before anything else is set up.
        this.setWidgetData((WidgetData) homeItem.content);
        this.initialize();
        this.setSpan(2, 1);
        this.clearLayout();
        // This view registers itself as its own touch listener only when the touchEnabled flag is
        // false.
        if (!this.touchEnabled) {
            this.setOnTouchListener(this);
        }

        this.bounds = new RectF();
        this.innerBounds = new RectF();
        this.mainPath = new Path();
        this.detailPath = new Path();
        this.accentPath = new Path();
        this.highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // updateLayout() checks this flag, and so do onResize() and reset() through it. Setting it
        // only after every paint and path is created keeps them from touching null fields.
        this.initialized = true;
        // First layout pass, so the paths hold real coordinates before the first draw.
        this.updateLayout();
    }
    /**
     * Recomputes all geometry from the current frame. It is called from bind(), onResize() and
     * reset(), and may run many times, so each step overwrites state instead of adding to it.
     */
    public final void updateLayout() {
        // Before bind() has run the paints and paths are null. The whole pass is skipped then, and
        // nothing is drawn from stale geometry.
        if (this.initialized) {
            // computeFrame() runs first so that widgetRect holds the current frame before it is
            // copied into bounds.
            this.computeFrame();
            this.bounds.left = this.widgetRect.left;
            this.bounds.top = this.widgetRect.top;
            this.bounds.right = this.widgetRect.right;
            this.bounds.bottom = this.widgetRect.bottom;

            // Color.parseColor accepts only a leading '#' followed by six or eight hex digits.
            // lineColor must therefore render as six or eight hex digits without the '#', or this
            // throws IllegalArgumentException.
            this.strokePaint.setColor(Color.parseColor(new StringBuilder().append("#").append(this.lineColor).toString()));
            this.strokePaint.setStyle(Paint.Style.STROKE);

            this.fillPaint.setColor(Color.parseColor(new StringBuilder().append("#").append(this.fillColor).toString()));
            this.fillPaint.setStyle(Paint.Style.FILL);
            // CornerPathEffect replaces each sharp vertex of the filled polygon with an arc whose
            // radius is half the strokeWidth value. The many short zigzag segments of mainPath are
            // drawn softened.
            this.fillPaint.setPathEffect(new CornerPathEffect(this.strokeWidth / 2.0f));

            // Same colour source as the outline, but FILL style, because detailPath is made of
            // closed shapes that are painted solid.
            this.accentPaint.setColor(Color.parseColor(new StringBuilder().append("#").append(this.lineColor).toString()));
            this.accentPaint.setStyle(Paint.Style.FILL);

            // Worked example: a frame 400 px wide gives a stroke of 4 px. A 200 px frame gives 2
            // px. The stroke scales with width only, not height.
            this.strokeWidth = this.bounds.width() * 0.01f;
            // Continuing the example, a 4 px stroke gives an inset of 1.96 px on each side. A 400
            // by 200 frame then yields an inner rectangle of 396.08 by 196.08.
            float inset = this.strokeWidth * 0.49f;
            this.innerBounds.left = this.widgetRect.left + inset;
            this.innerBounds.top = this.widgetRect.top + inset;
            this.innerBounds.right = this.widgetRect.right - inset;
            this.innerBounds.bottom = this.widgetRect.bottom - inset;
            // Cached after the inset is applied, so the fractions in buildIconPath refer to the
            // inner rectangle, not the full frame.
            this.innerWidth = this.innerBounds.width();
            this.innerHeight = this.innerBounds.height();

            // Applied after strokeWidth is recomputed, so the outline always uses the width from
            // this pass.
            this.strokePaint.setStrokeWidth(this.strokeWidth);

            // Must come last, because every path point reads innerBounds, innerWidth and
            // innerHeight as set just above.
            this.buildIconPath();
        }
    }
    /**
     * Rebuilds all three paths. Each point is innerBounds.left plus innerWidth times fx, and
     * innerBounds.top plus innerHeight times fy. The graphic therefore stretches with the cell's
     * aspect ratio rather than keeping its proportions. Worked example: with innerBounds at (1.96,
     * 1.96) and a size of 396.08 by 196.08, the first point (0.2, 0.34) lands at about (81.2,
     * 68.6).
     */
    public final void buildIconPath() {
        // Each path is reset before it is rebuilt. updateLayout() runs on every resize and reset,
        // and without the reset the new segments would be appended to the old ones, drawing stale
        // copies.
        this.mainPath.reset();
        // mainPath is one polygon that starts and ends at fractions (0.2, 0.34). Its points range
        // from 0.115 to 0.875 of the width and from 0.11 to 0.9 of the height.
        this.mainPath.moveTo(this.innerBounds.left + (this.innerWidth * 0.2f), this.innerBounds.top + (this.innerHeight * 0.34f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.12f), this.innerBounds.top + (this.innerHeight * 0.41f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.12f), this.innerBounds.top + (this.innerHeight * 0.44f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.12f), this.innerBounds.top + (this.innerHeight * 0.51f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.13f), this.innerBounds.top + (this.innerHeight * 0.54f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.12f), this.innerBounds.top + (this.innerHeight * 0.575f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.12f), this.innerBounds.top + (this.innerHeight * 0.62f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.13f), this.innerBounds.top + (this.innerHeight * 0.66f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.115f), this.innerBounds.top + (this.innerHeight * 0.714f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.15f), this.innerBounds.top + (this.innerHeight * 0.714f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.155f), this.innerBounds.top + (this.innerHeight * 0.73f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.145f), this.innerBounds.top + (this.innerHeight * 0.74f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.13f), this.innerBounds.top + (this.innerHeight * 0.78f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.115f), this.innerBounds.top + (this.innerHeight * 0.81f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.125f), this.innerBounds.top + (this.innerHeight * 0.82f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.115f), this.innerBounds.top + (this.innerHeight * 0.84f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.125f), this.innerBounds.top + (this.innerHeight * 0.9f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.17f), this.innerBounds.top + (this.innerHeight * 0.865f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.25f), this.innerBounds.top + (this.innerHeight * 0.83f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.45f), this.innerBounds.top + (this.innerHeight * 0.755f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.6f), this.innerBounds.top + (this.innerHeight * 0.67f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.8f), this.innerBounds.top + (this.innerHeight * 0.54f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.84f), this.innerBounds.top + (this.innerHeight * 0.52f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.85f), this.innerBounds.top + (this.innerHeight * 0.48f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.87f), this.innerBounds.top + (this.innerHeight * 0.475f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.875f), this.innerBounds.top + (this.innerHeight * 0.41f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.85f), this.innerBounds.top + (this.innerHeight * 0.43f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.82f), this.innerBounds.top + (this.innerHeight * 0.41f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.78f), this.innerBounds.top + (this.innerHeight * 0.42f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.775f), this.innerBounds.top + (this.innerHeight * 0.41f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.72f), this.innerBounds.top + (this.innerHeight * 0.435f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.77f), this.innerBounds.top + (this.innerHeight * 0.395f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.79f), this.innerBounds.top + (this.innerHeight * 0.395f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.81f), this.innerBounds.top + (this.innerHeight * 0.35f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.835f), this.innerBounds.top + (this.innerHeight * 0.352f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.845f), this.innerBounds.top + (this.innerHeight * 0.37f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.86f), this.innerBounds.top + (this.innerHeight * 0.37f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.87f), this.innerBounds.top + (this.innerHeight * 0.34f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.86f), this.innerBounds.top + (this.innerHeight * 0.33f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.865f), this.innerBounds.top + (this.innerHeight * 0.31f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.855f), this.innerBounds.top + (this.innerHeight * 0.3f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.85f), this.innerBounds.top + (this.innerHeight * 0.29f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.845f), this.innerBounds.top + (this.innerHeight * 0.27f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.845f), this.innerBounds.top + (this.innerHeight * 0.255f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.835f), this.innerBounds.top + (this.innerHeight * 0.255f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.84f), this.innerBounds.top + (this.innerHeight * 0.22f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.81f), this.innerBounds.top + (this.innerHeight * 0.21f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.805f), this.innerBounds.top + (this.innerHeight * 0.18f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.73f), this.innerBounds.top + (this.innerHeight * 0.215f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.72f), this.innerBounds.top + (this.innerHeight * 0.2f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.73f), this.innerBounds.top + (this.innerHeight * 0.18f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.725f), this.innerBounds.top + (this.innerHeight * 0.15f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.735f), this.innerBounds.top + (this.innerHeight * 0.11f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.61f), this.innerBounds.top + (this.innerHeight * 0.18f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.59f), this.innerBounds.top + (this.innerHeight * 0.18f));
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.44f), this.innerBounds.top + (this.innerHeight * 0.265f));
        // Repeats the start point before close(), so the outline ends exactly where it began.
        this.mainPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.2f), this.innerBounds.top + (this.innerHeight * 0.34f));
        this.mainPath.close();

        // detailPath holds nine closed subpaths, each started by moveTo and ended by close. Most
        // of them lie within the height band 0.31 to 0.66. All coordinates use the same fraction
        // scheme as mainPath.
        this.detailPath.reset();
        // First subpath: a straight-edged shape spanning x 0.218 to 0.288 and y 0.34 to 0.63.
        this.detailPath.moveTo(this.innerBounds.left + (this.innerWidth * 0.218f), this.innerBounds.top + (this.innerHeight * 0.34f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.243f), this.innerBounds.top + (this.innerHeight * 0.34f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.253f), this.innerBounds.top + (this.innerHeight * 0.42f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.263f), this.innerBounds.top + (this.innerHeight * 0.34f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.288f), this.innerBounds.top + (this.innerHeight * 0.34f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.263f), this.innerBounds.top + (this.innerHeight * 0.51f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.263f), this.innerBounds.top + (this.innerHeight * 0.63f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.238f), this.innerBounds.top + (this.innerHeight * 0.63f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.238f), this.innerBounds.top + (this.innerHeight * 0.51f));
        this.detailPath.close();
        // Second subpath: two vertical sides from y 0.39 to 0.58 joined at top and bottom by cubic
        // curves. The control points at 0.31 and 0.66 bulge the ends outward.
        this.detailPath.moveTo(this.innerBounds.left + (this.innerWidth * 0.295f), this.innerBounds.top + (this.innerHeight * 0.39f));
        this.detailPath.cubicTo(this.innerBounds.left + (this.innerWidth * 0.291f), this.innerBounds.top + (this.innerHeight * 0.31f), this.innerBounds.left + (this.innerWidth * 0.355f), this.innerBounds.top + (this.innerHeight * 0.31f), this.innerBounds.left + (this.innerWidth * 0.355f), this.innerBounds.top + (this.innerHeight * 0.39f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.355f), this.innerBounds.top + (this.innerHeight * 0.58f));
        this.detailPath.cubicTo(this.innerBounds.left + (this.innerWidth * 0.357f), this.innerBounds.top + (this.innerHeight * 0.66f), this.innerBounds.left + (this.innerWidth * 0.291f), this.innerBounds.top + (this.innerHeight * 0.66f), this.innerBounds.left + (this.innerWidth * 0.295f), this.innerBounds.top + (this.innerHeight * 0.58f));
        this.detailPath.close();
        // Third subpath lies wholly inside the second (x 0.313 to 0.335 inside 0.291 to 0.357).
        // Because of even-odd filling it is cut out as a hole.
        this.detailPath.moveTo(this.innerBounds.left + (this.innerWidth * 0.315f), this.innerBounds.top + (this.innerHeight * 0.41f));
        this.detailPath.cubicTo(this.innerBounds.left + (this.innerWidth * 0.313f), this.innerBounds.top + (this.innerHeight * 0.37f), this.innerBounds.left + (this.innerWidth * 0.335f), this.innerBounds.top + (this.innerHeight * 0.37f), this.innerBounds.left + (this.innerWidth * 0.333f), this.innerBounds.top + (this.innerHeight * 0.41f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.333f), this.innerBounds.top + (this.innerHeight * 0.57f));
        this.detailPath.cubicTo(this.innerBounds.left + (this.innerWidth * 0.335f), this.innerBounds.top + (this.innerHeight * 0.61f), this.innerBounds.left + (this.innerWidth * 0.313f), this.innerBounds.top + (this.innerHeight * 0.61f), this.innerBounds.left + (this.innerWidth * 0.315f), this.innerBounds.top + (this.innerHeight * 0.57f));
        this.detailPath.close();
        // Fourth subpath: two vertical bars from y 0.34 joined at the bottom by cubic curves, one
        // inner and one outer, forming a single rounded outline.
        this.detailPath.moveTo(this.innerBounds.left + (this.innerWidth * 0.373f), this.innerBounds.top + (this.innerHeight * 0.34f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.398f), this.innerBounds.top + (this.innerHeight * 0.34f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.398f), this.innerBounds.top + (this.innerHeight * 0.57f));
        this.detailPath.cubicTo(this.innerBounds.left + (this.innerWidth * 0.396f), this.innerBounds.top + (this.innerHeight * 0.61f), this.innerBounds.left + (this.innerWidth * 0.415f), this.innerBounds.top + (this.innerHeight * 0.61f), this.innerBounds.left + (this.innerWidth * 0.413f), this.innerBounds.top + (this.innerHeight * 0.57f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.413f), this.innerBounds.top + (this.innerHeight * 0.34f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.438f), this.innerBounds.top + (this.innerHeight * 0.34f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.438f), this.innerBounds.top + (this.innerHeight * 0.58f));
        this.detailPath.cubicTo(this.innerBounds.left + (this.innerWidth * 0.442f), this.innerBounds.top + (this.innerHeight * 0.66f), this.innerBounds.left + (this.innerWidth * 0.369f), this.innerBounds.top + (this.innerHeight * 0.66f), this.innerBounds.left + (this.innerWidth * 0.373f), this.innerBounds.top + (this.innerHeight * 0.58f));
        this.detailPath.close();
        // Fifth subpath: one outline with curved top and bottom and a notch on the right side
        // between y 0.44 and 0.52.
        this.detailPath.moveTo(this.innerBounds.left + (this.innerWidth * 0.483f), this.innerBounds.top + (this.innerHeight * 0.39f));
        this.detailPath.cubicTo(this.innerBounds.left + (this.innerWidth * 0.483f), this.innerBounds.top + (this.innerHeight * 0.31f), this.innerBounds.left + (this.innerWidth * 0.548f), this.innerBounds.top + (this.innerHeight * 0.31f), this.innerBounds.left + (this.innerWidth * 0.548f), this.innerBounds.top + (this.innerHeight * 0.39f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.548f), this.innerBounds.top + (this.innerHeight * 0.44f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.523f), this.innerBounds.top + (this.innerHeight * 0.44f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.523f), this.innerBounds.top + (this.innerHeight * 0.4f));
        this.detailPath.cubicTo(this.innerBounds.left + (this.innerWidth * 0.525f), this.innerBounds.top + (this.innerHeight * 0.37f), this.innerBounds.left + (this.innerWidth * 0.501f), this.innerBounds.top + (this.innerHeight * 0.37f), this.innerBounds.left + (this.innerWidth * 0.503f), this.innerBounds.top + (this.innerHeight * 0.4f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.503f), this.innerBounds.top + (this.innerHeight * 0.57f));
        this.detailPath.cubicTo(this.innerBounds.left + (this.innerWidth * 0.501f), this.innerBounds.top + (this.innerHeight * 0.6f), this.innerBounds.left + (this.innerWidth * 0.525f), this.innerBounds.top + (this.innerHeight * 0.6f), this.innerBounds.left + (this.innerWidth * 0.523f), this.innerBounds.top + (this.innerHeight * 0.57f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.523f), this.innerBounds.top + (this.innerHeight * 0.52f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.548f), this.innerBounds.top + (this.innerHeight * 0.52f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.548f), this.innerBounds.top + (this.innerHeight * 0.58f));
        this.detailPath.cubicTo(this.innerBounds.left + (this.innerWidth * 0.548f), this.innerBounds.top + (this.innerHeight * 0.66f), this.innerBounds.left + (this.innerWidth * 0.483f), this.innerBounds.top + (this.innerHeight * 0.66f), this.innerBounds.left + (this.innerWidth * 0.483f), this.innerBounds.top + (this.innerHeight * 0.58f));
        this.detailPath.close();
        // Sixth subpath: a straight-edged shape from x 0.557 to 0.626 and y 0.34 to 0.63.
        this.detailPath.moveTo(this.innerBounds.left + (this.innerWidth * 0.575f), this.innerBounds.top + (this.innerHeight * 0.34f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.606f), this.innerBounds.top + (this.innerHeight * 0.34f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.626f), this.innerBounds.top + (this.innerHeight * 0.63f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.602f), this.innerBounds.top + (this.innerHeight * 0.63f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.598f), this.innerBounds.top + (this.innerHeight * 0.568f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.583f), this.innerBounds.top + (this.innerHeight * 0.568f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.579f), this.innerBounds.top + (this.innerHeight * 0.63f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.557f), this.innerBounds.top + (this.innerHeight * 0.63f));
        this.detailPath.close();
        // Seventh subpath: a small triangle inside the sixth (x 0.584 to 0.597, y 0.44 to 0.52),
        // so even-odd filling leaves it as a hole.
        this.detailPath.moveTo(this.innerBounds.left + (this.innerWidth * 0.59f), this.innerBounds.top + (this.innerHeight * 0.44f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.597f), this.innerBounds.top + (this.innerHeight * 0.52f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.584f), this.innerBounds.top + (this.innerHeight * 0.52f));
        this.detailPath.close();
        // Eighth subpath: a ten-point straight-edged outline spanning x 0.637 to 0.708 and y 0.34
        // to 0.63.
        this.detailPath.moveTo(this.innerBounds.left + (this.innerWidth * 0.637f), this.innerBounds.top + (this.innerHeight * 0.34f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.664f), this.innerBounds.top + (this.innerHeight * 0.34f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.684f), this.innerBounds.top + (this.innerHeight * 0.5f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.684f), this.innerBounds.top + (this.innerHeight * 0.34f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.708f), this.innerBounds.top + (this.innerHeight * 0.34f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.708f), this.innerBounds.top + (this.innerHeight * 0.63f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.682f), this.innerBounds.top + (this.innerHeight * 0.63f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.662f), this.innerBounds.top + (this.innerHeight * 0.484f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.662f), this.innerBounds.top + (this.innerHeight * 0.63f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.637f), this.innerBounds.top + (this.innerHeight * 0.63f));
        this.detailPath.close();
        // Ninth subpath: a small rectangle at x 0.725 to 0.744 and y 0.59 to 0.63.
        this.detailPath.moveTo(this.innerBounds.left + (this.innerWidth * 0.725f), this.innerBounds.top + (this.innerHeight * 0.59f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.744f), this.innerBounds.top + (this.innerHeight * 0.59f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.744f), this.innerBounds.top + (this.innerHeight * 0.63f));
        this.detailPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.725f), this.innerBounds.top + (this.innerHeight * 0.63f));
        this.detailPath.close();
        // Even-odd filling turns the nested third and seventh subpaths into holes. With the
        // default winding fill they would be painted solid over their enclosing shapes.
        this.detailPath.setFillType(Path.FillType.EVEN_ODD);

        // accentPath is never closed. It traces up, right, down, then left along the bottom only
        // to x 0.467, leaving a gap back to the start at (0.148, 0.385). Because it is drawn with
        // the STROKE paint, only these four line segments appear.
        this.accentPath.reset();
        this.accentPath.moveTo(this.innerBounds.left + (this.innerWidth * 0.148f), this.innerBounds.top + (this.innerHeight * 0.385f));
        this.accentPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.148f), this.innerBounds.top + (this.innerHeight * 0.25f));
        this.accentPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.817f), this.innerBounds.top + (this.innerHeight * 0.25f));
        this.accentPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.817f), this.innerBounds.top + (this.innerHeight * 0.743f));
        this.accentPath.lineTo(this.innerBounds.left + (this.innerWidth * 0.467f), this.innerBounds.top + (this.innerHeight * 0.743f));
    }

    /**
     * In the launcher's edit mode, touches go straight to the base class. Otherwise every branch
     * returns false, so this listener never consumes an event and the view's own touch handling
     * still runs. Launcher.instance must be set before any touch arrives.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Saves the down position for the tap test on ACTION_UP.
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                return false;
            case MotionEvent.ACTION_UP:
                float upX = motionEvent.getX();
                float upY = motionEvent.getY();
                // Passes the saved down position and the current up position to the launcher's tap
                // test, x values first and then y values.
                if (LauncherUtils.isTapGesture(this.downX, upX, this.downY, upY, false, false)) {
                    float left = this.innerBounds.left;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void drawPaths(Canvas canvas) {
        canvas.drawPath(this.mainPath, this.fillPaint);
        canvas.drawPath(this.detailPath, this.accentPaint);
        canvas.drawPath(this.accentPath, this.strokePaint);
    }

    /**
     * The base drawing steps run in order, so each layer sits above the one before: background,
     * border, content with the widget title, then overlay.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawBackground(canvas);
        this.drawBorder(canvas);
        this.drawContent(canvas, this.title);
        this.drawOverlay(canvas);

        this.highlightPaint.setStrokeWidth(4.0f);
        this.highlightPaint.setStyle(Paint.Style.STROKE);
        this.highlightPaint.setColor(Color.RED);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * The new span and position are stored before updateLayout(), so the layout pass that follows
     * runs after the stored span has changed. refreshState() runs only once the paths have been
     * rebuilt for the new size.
     */
    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        this.setSpanPosition(spanX, spanY, x, y);
        this.updateLayout();
        this.refreshState();
        // Logs the resize. The labels "spanX:", ", spanY:" and ", x:" are combined with the two
        // span values, then x, ", y:" and y are appended in that order, with WIDGET_RESIZE as the
        // last argument.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Clears the layout and drops the cached value, then rebuilds all geometry through
     * updateLayout(). invalidate() schedules a new onDraw pass so the rebuilt paths are shown;
     * until then the old frame stays on screen.
     */
    @Override
    public final void reset() {
        this.clearLayout();
        this.cache = null;
        this.updateLayout();
        this.invalidate();
    }
    /**
     * Builds a new WidgetStyle on each call from the view's current style fields. The id is always
     * the fixed string ID_BACKGROUND_COLOR, whatever the field values are.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = this.backgroundColor;
        widgetStyle.accentColor = this.accentColor;
        widgetStyle.borderColor = this.borderColor;
        widgetStyle.cornerRadius = this.cornerRadius;
        widgetStyle.padding = this.padding;
        widgetStyle.textColor = this.textColor;
        return widgetStyle;
    }
}
