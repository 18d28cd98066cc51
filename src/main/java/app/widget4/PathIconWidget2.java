/*
 * Draws a fixed vector icon as a home-screen widget, built from two Android Paths scaled to the
 * widget's drawing area and tinted with the widget's two colors. bindItem wires in the item and
 * its WidgetData, allocates the paths and paints, and only then sets initialized, so updatePaints
 * may run; before that, updatePaints returns at once. updatePaints runs again from reset and
 * onResize, sets the paint colors and rebuilds every contour through buildPaths from the current
 * frameRect and drawRect. onDraw layers background, border, both paths and foreground in that
 * order. Touches go to BaseWidget in edit mode and are otherwise read but never consumed.
 */
package app.widget4;

import app.icon2.PathDrawUtils;

import app.battery.ViewUtils2;

import app.launcher.core.LauncherUtils;

import app.model2.HomeItem;

import com.alvaria.nillauncher.Launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.ui.model.WidgetData;

import app.ui.model.WidgetStyle;

import widget.BaseWidget;

/**
 * Holds the geometry and paints built for one bound item; the geometry fields below are recomputed
 * on each updatePaints, so reading them before the first bindItem gives null or zero.
 */
public final class PathIconWidget2 extends BaseWidget
{
    /**
     * Set by buildPaths to the same edges as frameRect, with right rebuilt as left plus width and
     * bottom as top plus height.
     */
    public RectF bounds;
    /**
     * drawRect shrunk on all four sides by the inset from ViewUtils2.widthProduct; its top-left
     * corner is the origin of every path coordinate.
     */
    public RectF innerBounds;
    /**
     * Height of innerBounds, used as the single scale for both axes: a point listed as (0.25,
     * 0.254) lands at left + 0.25·innerSize, top + 0.254·innerSize.
     */
    public float innerSize;
    /**
     * Press position from the last ACTION_DOWN, in view coordinates; the next ACTION_UP compares
     * the release point against it.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Fills shapePath in primaryColor and is drawn after strokePaint, so it covers detailPath
     * wherever the two overlap.
     */
    public Paint fillPaint;
    /**
     * Fills detailPath in secondaryColor; its style is set to FILL, so detailPath is painted as
     * solid areas.
     */
    public Paint strokePaint;
    /**
     * Solid parts of the icon; no fill type is ever set on it, so it keeps the default winding
     * fill and overlapping contours don't cut holes.
     */
    public Path shapePath;
    /**
     * Detail contours drawn under shapePath; buildPaths sets EVEN_ODD on it, so a contour lying
     * wholly inside another renders as a hole.
     */
    public Path detailPath;
    /**
     * Offset for the copies in detailPath that move left by insetX and down by insetY; with
     * innerSize 200 that is 20.6 and 58 pixels.
     */
    public float insetX;
    public float insetY;
    /**
     * Offset for the first repeated outline, moved right and down; with innerSize 200 it is 19 and
     * 54.6 pixels.
     */
    public float shadowX;
    public float shadowY;
    /**
     * Offset for the second repeated outline; with innerSize 200 it is 40.4 and 52.6 pixels.
     */
    public float glowX;
    public float glowY;

    /**
     * Only passes context and n to BaseWidget; no field here is set, so the paths and paints stay
     * null until bindItem runs.
     */
    public PathIconWidget2(final Context context, final int n) {
        super(context, n);
    }

    @Override
    public final void bindItem(final HomeItem homeItem) {
        this.setHomeItem(homeItem);
        // The cast throws ClassCastException if homeItem.content is not a WidgetData, before any
        // path or paint exists.
        this.setWidgetData((WidgetData)homeItem.content);
        this.setupView();
        this.setMinimumSpan(1, 1);
        // Colors are loaded before the updatePaints call below, which parses primaryColor and
        // secondaryColor.
        this.loadColors();
        // Preview instances get no touch listener, so onTouch never runs for them.
        if (!this.isPreview) {
            this.setOnTouchListener(this);
        }
        // New objects on each bind, so a rebind starts from empty paths; buildPaths also resets
        // them on every later rebuild.
        this.bounds = new RectF();
        this.innerBounds = new RectF();
        this.shapePath = new Path();
        new Path();
        this.detailPath = new Path();
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Set only after every path and paint exists; updatePaints checks this flag, so calling it
        // earlier returns instead of dereferencing null fields.
        this.initialized = true;
        this.updatePaints();
    }

    @Override
    public final void reset() {
        // Colors reload first so that updatePaints parses the new primaryColor and secondaryColor;
        // invalidate then schedules onDraw with the rebuilt paths.
        this.loadColors();
        this.backgroundCache = null;
        this.updatePaints();
        this.invalidate();
    }

    @Override
    public final void onResize(final int n, final int n2, final int n3, final int n4) {
        // Span and position are stored first, then updatePaints rebuilds the paths from frameRect
        // and drawRect as they stand at that point, and applyLayout runs after that.
        this.setSpanAndPosition(n, n2, n3, n4);
        this.updatePaints();
        this.applyLayout();
        // Logs the new span and position under the WIDGET_RESIZE tag, with labels joined by
        // buildNumberedString and the y label passed separately.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(n, n2, "spanX:", ", spanY:", ", x:"), n3, ", y:", n4, "WIDGET_RESIZE");
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // Draw order sets stacking: each later call paints over the earlier ones, so the icon sits
        // above background and border and below the foreground.
        super.onDraw(canvas);
        this.drawBackground(canvas);
        this.drawBorder(canvas);
        this.drawPaths(canvas);
        this.drawForeground(canvas);
    }

    @Override
    public final void drawPaths(final Canvas canvas) {
        // detailPath goes first so the shapePath fill in primaryColor covers it wherever they
        // overlap; swapping these two lines changes which color shows there.
        canvas.drawPath(this.detailPath, this.strokePaint);
        canvas.drawPath(this.shapePath, this.fillPaint);
    }

    public final void updatePaints() {
        // Guard for calls before bindItem, such as from reset or onResize, while the paints and
        // paths are still null.
        if (!this.initialized) {
            return;
        }
        // sizeCategory is recomputed from the current frameRect width and height before
        // updateDimensions runs.
        this.sizeCategory = com.bumptech.glide.c_2.g(this.frameRect.width(), this.frameRect.height());
        this.updateDimensions();
        // primaryColor is stored without the '#', so "FF5722" becomes "#FF5722"; Color.parseColor
        // throws IllegalArgumentException if the result is not a valid color string, which stops
        // the rebuild before buildPaths.
        this.fillPaint.setColor(Color.parseColor("#" + this.primaryColor));
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setStrokeJoin(Paint.Join.ROUND);
        // secondaryColor follows the same "#"-prefix rule and the same exception on a bad value.
        this.strokePaint.setColor(Color.parseColor("#" + this.secondaryColor));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so this is 1sp in pixels, cut to an int: with a
        // scaled density of 2.75 it gives 2.
        final int n = (int) TypedValue.applyDimension(2, 1.0f, getResources().getDisplayMetrics());
        this.strokePaint.setStrokeWidth(n);
        this.strokePaint.setStyle(Paint.Style.FILL);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        // Paths are rebuilt on every call, so any change to frameRect or drawRect made before this
        // point shows up in the geometry.
        this.buildPaths();
    }

    /**
     * Recomputes both paths from scratch. Every coordinate is innerBounds' top-left plus a
     * fraction of innerSize, so the icon scales uniformly with the widget height; with
     * innerBounds.left 10, top 20 and innerSize 200, the first point (0.25, 0.254) lands at (60,
     * 70.8). All fractions, offsets included, stay between 0 and 1 of innerSize, so when
     * innerBounds is wider than tall the drawing keeps to a square of side innerSize at its left
     * edge.
     */
    public final void buildPaths() {
        // bounds mirrors frameRect; right and bottom are rebuilt from width and height instead of
        // copied.
        bounds.left = this.frameRect.left;
        bounds.top = frameRect.top;
        bounds.right = frameRect.left + frameRect.width();
        bounds.bottom = frameRect.top + frameRect.height();
        // The inset comes from ViewUtils2.widthProduct with drawRect and the two fractions; it is
        // applied to all four sides, so innerBounds is smaller than drawRect by twice the inset in
        // each direction.
        float inset = ViewUtils2.widthProduct(drawRect, 0.019999999552965164f, 0.49000000953674316f);
        innerBounds.left = drawRect.left + inset;
        innerBounds.top = drawRect.top + inset;
        innerBounds.right = drawRect.right - inset;
        innerBounds.bottom = drawRect.bottom - inset;
        // Height only: width is never used as a scale, so a wide drawRect doesn't stretch the
        // icon.
        innerSize = innerBounds.height();

        // Without these resets each rebuild would append another full copy of every contour, since
        // buildPaths runs on every updatePaints.
        shapePath.reset();
        detailPath.reset();

        // Offsets scale with innerSize as well, so the shifted copies keep their place relative to
        // the rest of the icon at any size.
        insetX = innerSize * 0.103f;
        insetY = innerSize * 0.29f;
        shadowX = innerSize * 0.095f;
        shadowY = innerSize * 0.273f;
        glowX = innerSize * 0.202f;
        glowY = innerSize * 0.263f;

        // First closed polygon of shapePath: straight edges plus one quadratic bend between
        // (0.435, 0.235) and (0.464, 0.22).
        shapePath.moveTo(innerBounds.left + 0.25f * innerSize, innerBounds.top + 0.254f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.253f * innerSize, innerBounds.top + 0.536f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.295f * innerSize, innerBounds.top + 0.531f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.292f * innerSize, innerBounds.top + 0.249f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.435f * innerSize, innerBounds.top + 0.235f * innerSize);
        shapePath.quadTo(innerBounds.left + 0.45f * innerSize, innerBounds.top + 0.235f * innerSize, innerBounds.left + 0.464f * innerSize, innerBounds.top + 0.22f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.493f * innerSize, innerBounds.top + 0.19f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.159f * innerSize, innerBounds.top + 0.224f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.118f * innerSize, innerBounds.top + 0.267f * innerSize);
        shapePath.close();

        // Same construction as the previous contour, placed further right with x from 0.54 to
        // 0.855 of innerSize.
        shapePath.moveTo(innerBounds.left + 0.68f * innerSize, innerBounds.top + 0.214f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.683f * innerSize, innerBounds.top + 0.5f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.725f * innerSize, innerBounds.top + 0.495f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.722f * innerSize, innerBounds.top + 0.209f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.805f * innerSize, innerBounds.top + 0.198f * innerSize);
        shapePath.quadTo(innerBounds.left + 0.815f * innerSize, innerBounds.top + 0.198f * innerSize, innerBounds.left + 0.829f * innerSize, innerBounds.top + 0.183f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.855f * innerSize, innerBounds.top + 0.153f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.58f * innerSize, innerBounds.top + 0.184f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.54f * innerSize, innerBounds.top + 0.227f * innerSize);
        shapePath.close();

        // The small straight-edged contours from here through the one starting at (0.537, 0.463)
        // sit in a narrow band, y roughly 0.46 to 0.545; with innerSize 200 they span about 17
        // pixels vertically.
        shapePath.moveTo(innerBounds.left + 0.458f * innerSize, innerBounds.top + 0.485f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.458f * innerSize, innerBounds.top + 0.545f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.472f * innerSize, innerBounds.top + 0.5425f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.472f * innerSize, innerBounds.top + 0.484f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.484f * innerSize, innerBounds.top + 0.482f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.484f * innerSize, innerBounds.top + 0.47f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.446f * innerSize, innerBounds.top + 0.474f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.447f * innerSize, innerBounds.top + 0.486f * innerSize);
        shapePath.close();

        shapePath.moveTo(innerBounds.left + 0.491f * innerSize, innerBounds.top + 0.469f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.49f * innerSize, innerBounds.top + 0.54f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.504f * innerSize, innerBounds.top + 0.538f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.504f * innerSize, innerBounds.top + 0.507f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.516f * innerSize, innerBounds.top + 0.505f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.516f * innerSize, innerBounds.top + 0.536f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.529f * innerSize, innerBounds.top + 0.534f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.53f * innerSize, innerBounds.top + 0.464f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.516f * innerSize, innerBounds.top + 0.466f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.515f * innerSize, innerBounds.top + 0.495f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.504f * innerSize, innerBounds.top + 0.497f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.504f * innerSize, innerBounds.top + 0.4675f * innerSize);
        shapePath.close();

        shapePath.moveTo(innerBounds.left + 0.537f * innerSize, innerBounds.top + 0.463f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.537f * innerSize, innerBounds.top + 0.533f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.568f * innerSize, innerBounds.top + 0.529f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.567f * innerSize, innerBounds.top + 0.517f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.5491f * innerSize, innerBounds.top + 0.519f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.549f * innerSize, innerBounds.top + 0.5f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.567f * innerSize, innerBounds.top + 0.498f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.566f * innerSize, innerBounds.top + 0.486f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.549f * innerSize, innerBounds.top + 0.4875f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.549f * innerSize, innerBounds.top + 0.474f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.567f * innerSize, innerBounds.top + 0.472f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.566f * innerSize, innerBounds.top + 0.46f * innerSize);
        shapePath.close();

        // Outer contour of detailPath; the small quad that follows lies entirely inside it (x
        // 0.361 to 0.393, y 0.292 to 0.37) and so becomes a hole under EVEN_ODD.
        detailPath.moveTo(innerBounds.left + 0.326f * innerSize, innerBounds.top + 0.268f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.329f * innerSize, innerBounds.top + 0.511f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.364f * innerSize, innerBounds.top + 0.507f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.3625f * innerSize, innerBounds.top + 0.399f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.3645f * innerSize, innerBounds.top + 0.399f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.401f * innerSize, innerBounds.top + 0.503f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.436f * innerSize, innerBounds.top + 0.499f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.398f * innerSize, innerBounds.top + 0.393f * innerSize);
        detailPath.quadTo(innerBounds.left + 0.427f * innerSize, innerBounds.top + 0.39f * innerSize, innerBounds.left + 0.427f * innerSize, innerBounds.top + 0.373f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.426f * innerSize, innerBounds.top + 0.28f * innerSize);
        detailPath.quadTo(innerBounds.left + 0.426f * innerSize, innerBounds.top + 0.261f * innerSize, innerBounds.left + 0.406f * innerSize, innerBounds.top + 0.261f * innerSize);
        detailPath.close();
        // Fill type belongs to the whole Path, not to one contour; once set, EVEN_ODD governs
        // every contour of detailPath at draw time, including those added below, and reset()
        // leaves it in place on later rebuilds.
        detailPath.setFillType(Path.FillType.EVEN_ODD);

        detailPath.moveTo(innerBounds.left + 0.361f * innerSize, innerBounds.top + 0.295f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.362f * innerSize, innerBounds.top + 0.37f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.393f * innerSize, innerBounds.top + 0.366f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.392f * innerSize, innerBounds.top + 0.292f * innerSize);
        detailPath.close();

        // Unshifted contour with two rounded corners along its bottom edge, spanning x 0.44 to
        // 0.539.
        detailPath.moveTo(innerBounds.left + 0.44f * innerSize, innerBounds.top + 0.256f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.443f * innerSize, innerBounds.top + 0.448f * innerSize);
        detailPath.quadTo(innerBounds.left + 0.445f * innerSize, innerBounds.top + 0.46f * innerSize, innerBounds.left + 0.457f * innerSize, innerBounds.top + 0.459f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.525f * innerSize, innerBounds.top + 0.452f * innerSize);
        detailPath.quadTo(innerBounds.left + 0.54f * innerSize, innerBounds.top + 0.45f * innerSize, innerBounds.left + 0.539f * innerSize, innerBounds.top + 0.437f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.537f * innerSize, innerBounds.top + 0.247f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.502f * innerSize, innerBounds.top + 0.25f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.505f * innerSize, innerBounds.top + 0.434f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.476f * innerSize, innerBounds.top + 0.437f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.473f * innerSize, innerBounds.top + 0.253f * innerSize);
        detailPath.close();

        // Contour of straight runs and quadratic curves whose middle run, from (0.588, 0.451) to
        // (0.62, 0.479), reappears further down at the shadow and glow offsets.
        detailPath.moveTo(innerBounds.left + 0.579f * innerSize, innerBounds.top + 0.482f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.579f * innerSize, innerBounds.top + 0.446f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.551f * innerSize, innerBounds.top + 0.449f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.551f * innerSize, innerBounds.top + 0.417f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.588f * innerSize, innerBounds.top + 0.413f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.588f * innerSize, innerBounds.top + 0.451f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.605f * innerSize, innerBounds.top + 0.45f * innerSize);
        detailPath.quadTo(innerBounds.left + 0.615f * innerSize, innerBounds.top + 0.449f * innerSize, innerBounds.left + 0.615f * innerSize, innerBounds.top + 0.438f * innerSize);
        detailPath.quadTo(innerBounds.left + 0.618f * innerSize, innerBounds.top + 0.405f * innerSize, innerBounds.left + 0.587f * innerSize, innerBounds.top + 0.377f * innerSize);
        detailPath.quadTo(innerBounds.left + 0.545f * innerSize, innerBounds.top + 0.34f * innerSize, innerBounds.left + 0.55f * innerSize, innerBounds.top + 0.278f * innerSize);
        detailPath.quadTo(innerBounds.left + 0.556f * innerSize, innerBounds.top + 0.245f * innerSize, innerBounds.left + 0.59f * innerSize, innerBounds.top + 0.243f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.625f * innerSize, innerBounds.top + 0.241f * innerSize);
        detailPath.quadTo(innerBounds.left + 0.647f * innerSize, innerBounds.top + 0.243f * innerSize, innerBounds.left + 0.648f * innerSize, innerBounds.top + 0.268f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.649f * innerSize, innerBounds.top + 0.315f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.612f * innerSize, innerBounds.top + 0.316f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.612f * innerSize, innerBounds.top + 0.273f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.598f * innerSize, innerBounds.top + 0.274f * innerSize);
        detailPath.quadTo(innerBounds.left + 0.582f * innerSize, innerBounds.top + 0.273f * innerSize, innerBounds.left + 0.586f * innerSize, innerBounds.top + 0.305f * innerSize);
        detailPath.quadTo(innerBounds.left + 0.586f * innerSize, innerBounds.top + 0.328f * innerSize, innerBounds.left + 0.62f * innerSize, innerBounds.top + 0.36f * innerSize);
        detailPath.quadTo(innerBounds.left + 0.653f * innerSize, innerBounds.top + 0.383f * innerSize, innerBounds.left + 0.652f * innerSize, innerBounds.top + 0.44f * innerSize);
        detailPath.quadTo(innerBounds.left + 0.652f * innerSize, innerBounds.top + 0.473f * innerSize, innerBounds.left + 0.62f * innerSize, innerBounds.top + 0.479f * innerSize);
        detailPath.close();

        // This contour and the next three subtract insetX and add insetY: with innerSize 200, x
        // 0.214 maps to 0.214·200 − 20.6 = 22.2 right of innerBounds.left and y 0.278 to 55.6 + 58
        // = 113.6 below its top.
        detailPath.moveTo(innerBounds.left + 0.214f * innerSize - insetX, innerBounds.top + 0.278f * innerSize + insetY);
        detailPath.lineTo(innerBounds.left + 0.217f * innerSize - insetX, innerBounds.top + 0.518f * innerSize + insetY);
        detailPath.lineTo(innerBounds.left + 0.252f * innerSize - insetX, innerBounds.top + 0.514f * innerSize + insetY);
        detailPath.lineTo(innerBounds.left + 0.2505f * innerSize - insetX, innerBounds.top + 0.414f * innerSize + insetY);
        detailPath.lineTo(innerBounds.left + 0.286f * innerSize - insetX, innerBounds.top + 0.41f * innerSize + insetY);
        detailPath.quadTo(innerBounds.left + 0.315f * innerSize - insetX, innerBounds.top + 0.407f * innerSize + insetY, innerBounds.left + 0.315f * innerSize - insetX, innerBounds.top + 0.388f * innerSize + insetY);
        detailPath.lineTo(innerBounds.left + 0.314f * innerSize - insetX, innerBounds.top + 0.29f * innerSize + insetY);
        detailPath.quadTo(innerBounds.left + 0.314f * innerSize - insetX, innerBounds.top + 0.271f * innerSize + insetY, innerBounds.left + 0.294f * innerSize - insetX, innerBounds.top + 0.271f * innerSize + insetY);
        detailPath.close();
        detailPath.setFillType(Path.FillType.EVEN_ODD);

        // Hole inside the previous contour, moved by the same offset so the two stay aligned.
        detailPath.moveTo(innerBounds.left + 0.25f * innerSize - insetX, innerBounds.top + 0.308f * innerSize + insetY);
        detailPath.lineTo(innerBounds.left + 0.251f * innerSize - insetX, innerBounds.top + 0.383f * innerSize + insetY);
        detailPath.lineTo(innerBounds.left + 0.282f * innerSize - insetX, innerBounds.top + 0.379f * innerSize + insetY);
        detailPath.lineTo(innerBounds.left + 0.281f * innerSize - insetX, innerBounds.top + 0.305f * innerSize + insetY);
        detailPath.close();

        // The outer contour and hole from the start of detailPath, repeated here moved left by
        // insetX and down by insetY.
        detailPath.moveTo(innerBounds.left + 0.326f * innerSize - insetX, innerBounds.top + 0.268f * innerSize + insetY);
        detailPath.lineTo(innerBounds.left + 0.329f * innerSize - insetX, innerBounds.top + 0.511f * innerSize + insetY);
        detailPath.lineTo(innerBounds.left + 0.364f * innerSize - insetX, innerBounds.top + 0.507f * innerSize + insetY);
        detailPath.lineTo(innerBounds.left + 0.3625f * innerSize - insetX, innerBounds.top + 0.399f * innerSize + insetY);
        detailPath.lineTo(innerBounds.left + 0.3645f * innerSize - insetX, innerBounds.top + 0.399f * innerSize + insetY);
        detailPath.lineTo(innerBounds.left + 0.401f * innerSize - insetX, innerBounds.top + 0.503f * innerSize + insetY);
        detailPath.lineTo(innerBounds.left + 0.436f * innerSize - insetX, innerBounds.top + 0.499f * innerSize + insetY);
        detailPath.lineTo(innerBounds.left + 0.398f * innerSize - insetX, innerBounds.top + 0.393f * innerSize + insetY);
        detailPath.quadTo(innerBounds.left + 0.427f * innerSize - insetX, innerBounds.top + 0.39f * innerSize + insetY, innerBounds.left + 0.427f * innerSize - insetX, innerBounds.top + 0.373f * innerSize + insetY);
        detailPath.lineTo(innerBounds.left + 0.426f * innerSize - insetX, innerBounds.top + 0.28f * innerSize + insetY);
        detailPath.quadTo(innerBounds.left + 0.426f * innerSize - insetX, innerBounds.top + 0.261f * innerSize + insetY, innerBounds.left + 0.406f * innerSize - insetX, innerBounds.top + 0.261f * innerSize + insetY);
        detailPath.close();
        detailPath.setFillType(Path.FillType.EVEN_ODD);

        detailPath.moveTo(innerBounds.left + 0.361f * innerSize - insetX, innerBounds.top + 0.295f * innerSize + insetY);
        detailPath.lineTo(innerBounds.left + 0.362f * innerSize - insetX, innerBounds.top + 0.37f * innerSize + insetY);
        detailPath.lineTo(innerBounds.left + 0.393f * innerSize - insetX, innerBounds.top + 0.366f * innerSize + insetY);
        detailPath.lineTo(innerBounds.left + 0.392f * innerSize - insetX, innerBounds.top + 0.292f * innerSize + insetY);
        detailPath.close();

        // Back to unshifted coordinates; the narrow quad after this outline falls inside it (x
        // 0.368 to 0.4) and renders as a hole.
        detailPath.moveTo(innerBounds.left + 0.337f * innerSize, innerBounds.top + 0.762f * innerSize);
        detailPath.quadTo(innerBounds.left + 0.339f * innerSize, innerBounds.top + 0.784f * innerSize, innerBounds.left + 0.357f * innerSize, innerBounds.top + 0.784f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.416f * innerSize, innerBounds.top + 0.779f * innerSize);
        detailPath.quadTo(innerBounds.left + 0.432f * innerSize, innerBounds.top + 0.775f * innerSize, innerBounds.left + 0.434f * innerSize, innerBounds.top + 0.755f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.43f * innerSize, innerBounds.top + 0.557f * innerSize);
        detailPath.quadTo(innerBounds.left + 0.428f * innerSize, innerBounds.top + 0.541f * innerSize, innerBounds.left + 0.41f * innerSize, innerBounds.top + 0.54f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.353f * innerSize, innerBounds.top + 0.547f * innerSize);
        detailPath.quadTo(innerBounds.left + 0.336f * innerSize, innerBounds.top + 0.548f * innerSize, innerBounds.left + 0.334f * innerSize, innerBounds.top + 0.567f * innerSize);
        detailPath.close();
        detailPath.setFillType(Path.FillType.EVEN_ODD);

        detailPath.moveTo(innerBounds.left + 0.371f * innerSize, innerBounds.top + 0.753f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.368f * innerSize, innerBounds.top + 0.577f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.397f * innerSize, innerBounds.top + 0.573f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.4f * innerSize, innerBounds.top + 0.75f * innerSize);
        detailPath.close();

        // The outline turns back inward between (0.543, 0.689) and (0.5415, 0.6165), so the cutout
        // is part of this one contour rather than a hole made by another.
        detailPath.moveTo(innerBounds.left + 0.447f * innerSize, innerBounds.top + 0.752f * innerSize);
        detailPath.quadTo(innerBounds.left + 0.449f * innerSize, innerBounds.top + 0.774f * innerSize, innerBounds.left + 0.467f * innerSize, innerBounds.top + 0.774f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.526f * innerSize, innerBounds.top + 0.769f * innerSize);
        detailPath.quadTo(innerBounds.left + 0.542f * innerSize, innerBounds.top + 0.765f * innerSize, innerBounds.left + 0.544f * innerSize, innerBounds.top + 0.745f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.543f * innerSize, innerBounds.top + 0.689f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.509f * innerSize, innerBounds.top + 0.692f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.51f * innerSize, innerBounds.top + 0.74f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.481f * innerSize, innerBounds.top + 0.743f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.478f * innerSize, innerBounds.top + 0.572f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.507f * innerSize, innerBounds.top + 0.568f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.507f * innerSize, innerBounds.top + 0.62f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.5415f * innerSize, innerBounds.top + 0.6165f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.54f * innerSize, innerBounds.top + 0.546f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.444f * innerSize, innerBounds.top + 0.559f * innerSize);
        detailPath.close();

        // Straight-edged contour spanning x 0.551 to 0.64 and y 0.523 to 0.768.
        detailPath.moveTo(innerBounds.left + 0.551f * innerSize, innerBounds.top + 0.544f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.555f * innerSize, innerBounds.top + 0.768f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.64f * innerSize, innerBounds.top + 0.759f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.639f * innerSize, innerBounds.top + 0.727f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.589f * innerSize, innerBounds.top + 0.731f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.588f * innerSize, innerBounds.top + 0.66f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.63f * innerSize, innerBounds.top + 0.655f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.629f * innerSize, innerBounds.top + 0.623f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.588f * innerSize, innerBounds.top + 0.627f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.587f * innerSize, innerBounds.top + 0.562f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.637f * innerSize, innerBounds.top + 0.556f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.636f * innerSize, innerBounds.top + 0.523f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.576f * innerSize, innerBounds.top + 0.529f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.5765f * innerSize, innerBounds.top + 0.541f * innerSize);
        detailPath.close();

        // Thin curved band near the bottom of shapePath, about 0.014 innerSize tall at its right
        // end, or 2.8 pixels when innerSize is 200; adding it after the detail contours has no
        // effect on stacking because each Path is drawn whole in drawPaths.
        shapePath.moveTo(innerBounds.left + 0.304f * innerSize, innerBounds.top + 0.836f * innerSize);
        shapePath.quadTo(innerBounds.left + 0.56f * innerSize, innerBounds.top + 0.772f * innerSize, innerBounds.left + 0.736f * innerSize, innerBounds.top + 0.778f * innerSize);
        shapePath.lineTo(innerBounds.left + 0.732f * innerSize, innerBounds.top + 0.792f * innerSize);
        shapePath.quadTo(innerBounds.left + 0.6f * innerSize, innerBounds.top + 0.786f * innerSize, innerBounds.left + 0.307f * innerSize, innerBounds.top + 0.845f * innerSize);
        shapePath.quadTo(innerBounds.left + 0.3f * innerSize, innerBounds.top + 0.843f * innerSize, innerBounds.left + 0.304f * innerSize, innerBounds.top + 0.836f * innerSize);
        shapePath.close();

        // Outline repeated at the shadow and glow offsets
        detailPath.moveTo(innerBounds.left + 0.551f * innerSize + shadowX, innerBounds.top + 0.415f * innerSize + shadowY);
        detailPath.lineTo(innerBounds.left + 0.586f * innerSize + shadowX, innerBounds.top + 0.411f * innerSize + shadowY);
        detailPath.lineTo(innerBounds.left + 0.588f * innerSize + shadowX, innerBounds.top + 0.451f * innerSize + shadowY);
        detailPath.lineTo(innerBounds.left + 0.605f * innerSize + shadowX, innerBounds.top + 0.45f * innerSize + shadowY);
        detailPath.quadTo(innerBounds.left + 0.615f * innerSize + shadowX, innerBounds.top + 0.449f * innerSize + shadowY, innerBounds.left + 0.615f * innerSize + shadowX, innerBounds.top + 0.438f * innerSize + shadowY);
        detailPath.quadTo(innerBounds.left + 0.618f * innerSize + shadowX, innerBounds.top + 0.405f * innerSize + shadowY, innerBounds.left + 0.587f * innerSize + shadowX, innerBounds.top + 0.377f * innerSize + shadowY);
        detailPath.quadTo(innerBounds.left + 0.545f * innerSize + shadowX, innerBounds.top + 0.34f * innerSize + shadowY, innerBounds.left + 0.55f * innerSize + shadowX, innerBounds.top + 0.278f * innerSize + shadowY);
        detailPath.quadTo(innerBounds.left + 0.556f * innerSize + shadowX, innerBounds.top + 0.245f * innerSize + shadowY, innerBounds.left + 0.59f * innerSize + shadowX, innerBounds.top + 0.243f * innerSize + shadowY);
        detailPath.lineTo(innerBounds.left + 0.625f * innerSize + shadowX, innerBounds.top + 0.241f * innerSize + shadowY);
        detailPath.quadTo(innerBounds.left + 0.647f * innerSize + shadowX, innerBounds.top + 0.243f * innerSize + shadowY, innerBounds.left + 0.648f * innerSize + shadowX, innerBounds.top + 0.268f * innerSize + shadowY);
        detailPath.lineTo(innerBounds.left + 0.649f * innerSize + shadowX, innerBounds.top + 0.315f * innerSize + shadowY);
        detailPath.lineTo(innerBounds.left + 0.612f * innerSize + shadowX, innerBounds.top + 0.316f * innerSize + shadowY);
        detailPath.lineTo(innerBounds.left + 0.612f * innerSize + shadowX, innerBounds.top + 0.273f * innerSize + shadowY);
        detailPath.lineTo(innerBounds.left + 0.598f * innerSize + shadowX, innerBounds.top + 0.274f * innerSize + shadowY);
        detailPath.quadTo(innerBounds.left + 0.582f * innerSize + shadowX, innerBounds.top + 0.273f * innerSize + shadowY, innerBounds.left + 0.586f * innerSize + shadowX, innerBounds.top + 0.305f * innerSize + shadowY);
        detailPath.quadTo(innerBounds.left + 0.586f * innerSize + shadowX, innerBounds.top + 0.328f * innerSize + shadowY, innerBounds.left + 0.62f * innerSize + shadowX, innerBounds.top + 0.36f * innerSize + shadowY);
        detailPath.quadTo(innerBounds.left + 0.653f * innerSize + shadowX, innerBounds.top + 0.383f * innerSize + shadowY, innerBounds.left + 0.652f * innerSize + shadowX, innerBounds.top + 0.44f * innerSize + shadowY);
        detailPath.quadTo(innerBounds.left + 0.652f * innerSize + shadowX, innerBounds.top + 0.473f * innerSize + shadowY, innerBounds.left + 0.62f * innerSize + shadowX, innerBounds.top + 0.479f * innerSize + shadowY);
        detailPath.lineTo(innerBounds.left + 0.58f * innerSize + shadowX, innerBounds.top + 0.483f * innerSize + shadowY);
        detailPath.quadTo(innerBounds.left + 0.553f * innerSize + shadowX, innerBounds.top + 0.487f * innerSize + shadowY, innerBounds.left + 0.553f * innerSize + shadowX, innerBounds.top + 0.457f * innerSize + shadowY);
        detailPath.close();

        // Same outline with glowX and glowY: with innerSize 200 the start moves to 110.2 + 40.4 =
        // 150.6 across and 83 + 52.6 = 135.6 down.
        detailPath.moveTo(innerBounds.left + 0.551f * innerSize + glowX, innerBounds.top + 0.415f * innerSize + glowY);
        detailPath.lineTo(innerBounds.left + 0.587f * innerSize + glowX, innerBounds.top + 0.411f * innerSize + glowY);
        detailPath.lineTo(innerBounds.left + 0.588f * innerSize + glowX, innerBounds.top + 0.451f * innerSize + glowY);
        detailPath.lineTo(innerBounds.left + 0.605f * innerSize + glowX, innerBounds.top + 0.45f * innerSize + glowY);
        detailPath.quadTo(innerBounds.left + 0.615f * innerSize + glowX, innerBounds.top + 0.449f * innerSize + glowY, innerBounds.left + 0.615f * innerSize + glowX, innerBounds.top + 0.438f * innerSize + glowY);
        detailPath.quadTo(innerBounds.left + 0.618f * innerSize + glowX, innerBounds.top + 0.405f * innerSize + glowY, innerBounds.left + 0.587f * innerSize + glowX, innerBounds.top + 0.377f * innerSize + glowY);
        detailPath.quadTo(innerBounds.left + 0.545f * innerSize + glowX, innerBounds.top + 0.34f * innerSize + glowY, innerBounds.left + 0.55f * innerSize + glowX, innerBounds.top + 0.278f * innerSize + glowY);
        detailPath.quadTo(innerBounds.left + 0.556f * innerSize + glowX, innerBounds.top + 0.245f * innerSize + glowY, innerBounds.left + 0.59f * innerSize + glowX, innerBounds.top + 0.243f * innerSize + glowY);
        detailPath.lineTo(innerBounds.left + 0.625f * innerSize + glowX, innerBounds.top + 0.241f * innerSize + glowY);
        detailPath.quadTo(innerBounds.left + 0.647f * innerSize + glowX, innerBounds.top + 0.243f * innerSize + glowY, innerBounds.left + 0.648f * innerSize + glowX, innerBounds.top + 0.268f * innerSize + glowY);
        detailPath.lineTo(innerBounds.left + 0.649f * innerSize + glowX, innerBounds.top + 0.315f * innerSize + glowY);
        detailPath.lineTo(innerBounds.left + 0.612f * innerSize + glowX, innerBounds.top + 0.316f * innerSize + glowY);
        detailPath.lineTo(innerBounds.left + 0.612f * innerSize + glowX, innerBounds.top + 0.273f * innerSize + glowY);
        detailPath.lineTo(innerBounds.left + 0.598f * innerSize + glowX, innerBounds.top + 0.274f * innerSize + glowY);
        detailPath.quadTo(innerBounds.left + 0.582f * innerSize + glowX, innerBounds.top + 0.273f * innerSize + glowY, innerBounds.left + 0.586f * innerSize + glowX, innerBounds.top + 0.305f * innerSize + glowY);
        detailPath.quadTo(innerBounds.left + 0.586f * innerSize + glowX, innerBounds.top + 0.328f * innerSize + glowY, innerBounds.left + 0.62f * innerSize + glowX, innerBounds.top + 0.36f * innerSize + glowY);
        detailPath.quadTo(innerBounds.left + 0.653f * innerSize + glowX, innerBounds.top + 0.383f * innerSize + glowY, innerBounds.left + 0.652f * innerSize + glowX, innerBounds.top + 0.44f * innerSize + glowY);
        detailPath.quadTo(innerBounds.left + 0.652f * innerSize + glowX, innerBounds.top + 0.473f * innerSize + glowY, innerBounds.left + 0.62f * innerSize + glowX, innerBounds.top + 0.479f * innerSize + glowY);
        detailPath.lineTo(innerBounds.left + 0.58f * innerSize + glowX, innerBounds.top + 0.483f * innerSize + glowY);
        detailPath.quadTo(innerBounds.left + 0.553f * innerSize + glowX, innerBounds.top + 0.487f * innerSize + glowY, innerBounds.left + 0.553f * innerSize + glowX, innerBounds.top + 0.457f * innerSize + glowY);
        detailPath.close();

        // Small square of side about 0.03 innerSize near the right edge, roughly 6 pixels when
        // innerSize is 200.
        detailPath.moveTo(innerBounds.left + 0.861f * innerSize, innerBounds.top + 0.708f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.861f * innerSize, innerBounds.top + 0.737f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.89f * innerSize, innerBounds.top + 0.735f * innerSize);
        detailPath.lineTo(innerBounds.left + 0.89f * innerSize, innerBounds.top + 0.706f * innerSize);
        detailPath.close();
    }

    @Override
    public final void onAttachedToWindow() {
        // Only delegates; the paths and paints from bindItem stay allocated across detach and a
        // later reattach.
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Launcher.instance is dereferenced without a null check, so it must be set before any touch
     * arrives. In edit mode the event goes to the BaseWidget handling. Outside edit mode this
     * listener always returns false, so no event is consumed here. Only ACTION_DOWN and ACTION_UP
     * are handled. Every other action, including move and cancel, returns false with no state
     * change.
     */
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // In edit mode nothing below runs, so touchDownX and touchDownY keep their earlier values.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        switch (motionEvent.getAction()) {
            default: {
                return false;
            }
            case MotionEvent.ACTION_DOWN: {
                // The press point stays stored until the next ACTION_DOWN overwrites it.
                this.touchDownX = motionEvent.getX();
                this.touchDownY = motionEvent.getY();
                return false;
            }
            case MotionEvent.ACTION_UP: {
                final float x = motionEvent.getX();
                final float y = motionEvent.getY();
                // isTapGesture receives the points in the order downX, upX, downY, upY; its result
                // changes no field here.
                if (LauncherUtils.isTapGesture(this.touchDownX, x, this.touchDownY, y, false, false)) {
                    final float left = this.innerBounds.left;
                }
                return false;
            }
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {

        // A new WidgetStyle on each call, so callers receive their own object; its id is the fixed
        // string "ID_BACKGROUND_COLOR" and the other fields are assigned from BaseWidget's
        // background, border and corner settings as they stand at the call.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundType = backgroundType;
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.backgroundAlpha = backgroundAlpha;
        widgetStyle.borderColor = borderColor;
        widgetStyle.borderWidth = borderWidth;
        widgetStyle.cornerRadius = cornerRadius;

        return widgetStyle;
    }

}
