/*
 * Draws a fixed two-colour vector picture inside a launcher home-screen widget, on top of the
 * background and border layers and under the foreground layer that onDraw gets from inherited
 * methods. setup binds the item, creates the paths and paints, sets initialized and calls
 * applyStyle. applyStyle loads colors into the two paints and then calls buildPaths, which
 * rebuilds both paths from widgetBounds. onResize and onReset repeat that styling step, so the
 * picture follows size and color changes. drawShape paints the primary path and then the secondary
 * one over it. onTouch records where a touch began and tests the release against it, but outside
 * edit mode it never consumes the event.
 */
package app.widget4;

import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import colors.PaintColors;
import drawing.PathSegments;
import app.geometry.RectUtils;
import shapes.PathStarts;
import text.LogText;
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

/**
 * Keeps all drawing state in public mutable fields. Everything except the two touch coordinates is
 * written in setup, buildPaths or applyStyle, and the paths and paints stay null until setup runs,
 * so drawShape relies on setup having run first.
 */
public final class WaveView extends BaseWidget {
    /**
     * Height of the inset bounds, stored by buildPaths and used as the one scale factor for both x
     * and y offsets. For example, a 180-pixel-tall inset turns a fraction of 0.5 into an offset of
     * 90 pixels on either axis.
     */
    public float boundsHeight;
    /**
     * Fill paint for primaryPath. applyStyle sets its color from primaryColor, and setup fixes
     * anti-aliasing when it creates the paint.
     */
    public Paint primaryPaint;

    /**
     * Holds several closed contours that buildPaths appends in turn, including some added after
     * secondaryPath is built. It is reset at the start of each rebuild, so contours do not pile up
     * from one call to the next.
     */
    public Path primaryPath;
    /**
     * Fill paint for secondaryPath, colored from secondaryColor in applyStyle.
     */
    public Paint secondaryPaint;

    /**
     * Two closed contours filled with the even-odd rule. drawShape draws this path after
     * primaryPath, so its color shows wherever the two overlap.
     */
    public Path secondaryPath;
    /**
     * X of the last ACTION_DOWN, relative to this view because MotionEvent.getX is view-relative.
     * It stays 0 until the first down event and is never cleared after a release.
     */
    public float touchDownX;
    /**
     * Y counterpart of touchDownX, kept for the same down-to-up tap comparison.
     */
    public float touchDownY;

    /**
     * Inset drawing area, recomputed from widgetBounds on each buildPaths call. setup creates the
     * instance once, and buildPaths then rewrites its four edges in place instead of allocating a
     * new RectF.
     */
    public RectF bounds;
    /**
     * Only forwards the context and id. No drawing objects exist yet, so applyStyle has no effect
     * and drawShape cannot run until setup has finished.
     */
    public WaveView(Context context, int id) {
        super(context, id);
    }

    /**
     * Paints the two prebuilt paths without rebuilding them, so a change of size or color reaches
     * the screen only after buildPaths has run through applyStyle. The order matters:
     * secondaryPath is drawn last, so it covers the primary fill wherever they overlap.
     */
    @Override
    public final void drawShape(Canvas canvas) {
        canvas.drawPath(this.primaryPath, this.primaryPaint);
        canvas.drawPath(this.secondaryPath, this.secondaryPaint);
    }

    /**
     * Takes the new span and position, restyles and lays out again, then logs the values.
     * applyStyle comes after setSpanAndPosition, so buildPaths reads widgetBounds as that call
     * leaves it. If initialized is still false at this point, applyStyle does nothing and the
     * paths are left as they were.
     */
    @Override
    public final void onResize(int layoutItemSpanX, int layoutItemSpanY, int w, int h) {
        setSpanAndPosition(layoutItemSpanX, layoutItemSpanY, w, h);
        applyStyle();
        relayout();
        // LogText.build gets the two spans and the first three label fragments. Its result goes to
        // c_2.logPair together with w, h, the y label and the WIDGET_RESIZE tag, so the parameters
        // named w and h are logged under the x and y labels.
        c_2.logPair(LogText.build(layoutItemSpanX, layoutItemSpanY, "spanX:", ", spanY:", ", x:"), w, ", y:", h,
                "WIDGET_RESIZE");
    }

    /**
     * Brings the widget back in line with its current style. updateBounds runs before applyStyle,
     * so whatever it changes is in place when buildPaths reads widgetBounds. invalidate then asks
     * Android to call onDraw again, because neither applyStyle nor buildPaths requests a redraw on
     * its own.
     */
    @Override
    public final void onReset() {
        updateBounds();
        // Cleared before invalidate, so the redraw that follows does not see the background that
        // was held before the reset.
        this.cachedBackground = null;
        applyStyle();
        invalidate();
    }

    /**
     * Performs the one-time setup of a widget instance in a fixed order: bind the item and its
     * data, run the widget's own initialisation, set a minimum span of 1 by 1, and refresh the
     * bounds. Only then does it create the drawing objects, set initialized and call applyStyle
     * for the first styling pass.
     */
    @Override
    public final void setup(HomeItem homeItem) {
        bindItem(homeItem);
        // The cast requires homeItem.content to be a WidgetData. Any other type throws
        // ClassCastException here, before any path or paint is created, while a null content
        // passes the cast as null.
        bindData((WidgetData) homeItem.content);
        initWidget();
        setMinimumSpan(1, 1);
        updateBounds();
        // Preview instances get no touch listener from this method, so touches on a preview do not
        // reach onTouch through this registration.
        if (!this.isPreview) {
            setOnTouchListener(this);
        }
        // The drawing objects are created only after the bind and bounds steps. Each is made once
        // per setup, and later rebuilds reuse the same instances through reset.
        this.bounds = new RectF();
        this.primaryPath = new Path();
        this.secondaryPath = new Path();
        // Anti-aliasing smooths the many curved and diagonal edges.
        this.primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Set only after both paths and both paints exist, because applyStyle touches all four as
        // soon as this flag is true.
        this.initialized = true;
        // First real styling pass. It fills both paths for the current widgetBounds, so the widget
        // has something to draw right away.
        applyStyle();
    }

    /**
     * The initialized guard makes calls from onResize or onReset before setup completes do
     * nothing, instead of touching null paints. When the guard passes, it reloads the colors,
     * applies them to the paints and then rebuilds the geometry.
     */
    public final void applyStyle() {
        if (this.initialized) {
            // Called first, so that whatever it updates is in place before primaryColor and
            // secondaryColor are read on the next lines.
            loadColors();
            // Each paint receives a freshly created StringBuilder seeded with "#" along with its
            // color value. No builder is shared between the two paints.
            PaintColors.setHex(new StringBuilder("#"), this.primaryColor, this.primaryPaint);
            // FILL paints the closed contours solid with no outline. Together with the paths'
            // even-odd fill type, this means areas where two contours overlap are left unpainted.
            this.primaryPaint.setStyle(Paint.Style.FILL);
            PaintColors.setHex(new StringBuilder("#"), this.secondaryColor, this.secondaryPaint);
            this.secondaryPaint.setStyle(Paint.Style.FILL);
            // Within this class this is the only call to buildPaths, so every rebuild triggered
            // from here also reloads the colors first.
            buildPaths();
        }
    }

    // All shape coordinates are fractions of the inset bounds height, offset from its top-left corner.
    public final void buildPaths() {
        // Both paths are emptied so that each rebuild starts from nothing. Without this, every
        // resize or restyle would add another full copy of the contours on top of the old ones.
        this.primaryPath.reset();
        this.secondaryPath.reset();
        // w is the inset taken off each side. It comes from widgetBounds with the factors 0.02 and
        // 0.0.
        float w = RectUtils.scaledSize(this.widgetBounds, 0.02f, 0.0f);
        // Worked example: with w = 10 and widgetBounds of left 0, top 0, right 400, bottom 200,
        // bounds becomes 10, 10, 390, 190 and boundsHeight becomes 180.
        this.bounds.left = this.widgetBounds.left + w;
        this.bounds.top = this.widgetBounds.top + w;
        this.bounds.right = this.widgetBounds.right - w;
        this.bounds.bottom = this.widgetBounds.bottom - w;
        // Height alone scales both axes, so the picture keeps its proportions whatever the widget
        // width. Across every coordinate below, control points included, x fractions run from
        // 0.097 to 0.905 and y fractions from 0.24 to 0.748. At height zero every point lands on
        // the top-left corner. If the inset leaves bottom above top, height() is negative and
        // every offset flips up and to the left of that corner.
        this.boundsHeight = this.bounds.height();
        this.primaryPath.reset();
        this.secondaryPath.reset();
        // PathStarts.moveTo and PathSegments.lineTo take the height, the y fraction and bounds.top
        // as separate arguments, while the x is passed already computed. The quadTo calls instead
        // write out both axes in place. Example: with left 10 and height 180, this start's x is 10
        // + 0.204 × 180 = 46.72.
        PathStarts.moveTo(this.boundsHeight, 0.313f, this.bounds.top, this.primaryPath, this.bounds.left + (0.204f * this.boundsHeight));
        // Each following segment continues from the previous end point. For example, this line
        // runs to x 0.18, y 0.37, which is left of and below the start at 0.204, 0.313, because
        // canvas y grows downward.
        PathSegments.lineTo(this.boundsHeight, 0.37f, this.bounds.top, this.primaryPath, this.bounds.left + (0.18f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.373f, this.bounds.top, this.primaryPath, this.bounds.left + (0.186f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.458f, this.bounds.top, this.primaryPath, this.bounds.left + (0.147f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.46f, this.bounds.top, this.primaryPath, this.bounds.left + (0.156f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.453f, this.bounds.top, this.primaryPath, this.bounds.left + (0.16f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.453f, this.bounds.top, this.primaryPath, this.bounds.left + (0.17f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.457f, this.bounds.top, this.primaryPath, this.bounds.left + (0.173f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.464f, this.bounds.top, this.primaryPath, this.bounds.left + (0.169f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.464f, this.bounds.top, this.primaryPath, this.bounds.left + (0.145f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.477f, this.bounds.top, this.primaryPath, this.bounds.left + (0.13f * this.boundsHeight));
        // quadTo takes the control point first and the end point second. Here the curve bends
        // toward x 0.13, y 0.485 and ends at x 0.158, y 0.476.
        this.primaryPath.quadTo(this.bounds.left + (0.13f * this.boundsHeight), this.bounds.top + (0.485f * this.boundsHeight), this.bounds.left + (0.158f * this.boundsHeight), this.bounds.top + (0.476f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.472f, this.bounds.top, this.primaryPath, this.bounds.left + (0.198f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.282f * this.boundsHeight), this.bounds.top + (0.452f * this.boundsHeight), this.bounds.left + (0.282f * this.boundsHeight), this.bounds.top + (0.415f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.282f * this.boundsHeight), this.bounds.top + (0.39f * this.boundsHeight), this.bounds.left + (0.261f * this.boundsHeight), this.bounds.top + (0.382f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.3f * this.boundsHeight), this.bounds.top + (0.367f * this.boundsHeight), this.bounds.left + (0.308f * this.boundsHeight), this.bounds.top + (0.353f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.353f, this.bounds.top, this.primaryPath, this.bounds.left + (0.318f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.36f, this.bounds.top, this.primaryPath, this.bounds.left + (0.318f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.36f, this.bounds.top, this.primaryPath, this.bounds.left + (0.332f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.32f * this.boundsHeight), this.bounds.top + (0.39f * this.boundsHeight), this.bounds.left + (0.311f * this.boundsHeight), this.bounds.top + (0.392f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.392f, this.bounds.top, this.primaryPath, this.bounds.left + (0.3f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.412f, this.bounds.top, this.primaryPath, this.bounds.left + (0.283f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.415f, this.bounds.top, this.primaryPath, this.bounds.left + (0.306f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.46f, this.bounds.top, this.primaryPath, this.bounds.left + (0.282f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.27f * this.boundsHeight), this.bounds.top + (0.49f * this.boundsHeight), this.bounds.left + (0.29f * this.boundsHeight), this.bounds.top + (0.495f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.477f, this.bounds.top, this.primaryPath, this.bounds.left + (0.342f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.468f, this.bounds.top, this.primaryPath, this.bounds.left + (0.36f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.468f, this.bounds.top, this.primaryPath, this.bounds.left + (0.398f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.449f, this.bounds.top, this.primaryPath, this.bounds.left + (0.415f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.435f, this.bounds.top, this.primaryPath, this.bounds.left + (0.415f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.435f, this.bounds.top, this.primaryPath, this.bounds.left + (0.43f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.425f, this.bounds.top, this.primaryPath, this.bounds.left + (0.44f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.447f, this.bounds.top, this.primaryPath, this.bounds.left + (0.426f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.458f, this.bounds.top, this.primaryPath, this.bounds.left + (0.425f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.458f, this.bounds.top, this.primaryPath, this.bounds.left + (0.42f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.515f, this.bounds.top, this.primaryPath, this.bounds.left + (0.381f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.5f, this.bounds.top, this.primaryPath, this.bounds.left + (0.381f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.5f, this.bounds.top, this.primaryPath, this.bounds.left + (0.386f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.48f, this.bounds.top, this.primaryPath, this.bounds.left + (0.386f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.48f, this.bounds.top, this.primaryPath, this.bounds.left + (0.378f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.492f, this.bounds.top, this.primaryPath, this.bounds.left + (0.378f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.492f, this.bounds.top, this.primaryPath, this.bounds.left + (0.371f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.52f, this.bounds.top, this.primaryPath, this.bounds.left + (0.371f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.504f, this.bounds.top, this.primaryPath, this.bounds.left + (0.365f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.504f, this.bounds.top, this.primaryPath, this.bounds.left + (0.343f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.613f, this.bounds.top, this.primaryPath, this.bounds.left + (0.288f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.513f, this.bounds.top, this.primaryPath, this.bounds.left + (0.306f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.303f * this.boundsHeight), this.bounds.top + (0.5f * this.boundsHeight), this.bounds.left + (0.296f * this.boundsHeight), this.bounds.top + (0.513f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.518f, this.bounds.top, this.primaryPath, this.bounds.left + (0.296f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.286f * this.boundsHeight), this.bounds.top + (0.523f * this.boundsHeight), this.bounds.left + (0.28f * this.boundsHeight), this.bounds.top + (0.513f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.27f * this.boundsHeight), this.bounds.top + (0.505f * this.boundsHeight), this.bounds.left + (0.258f * this.boundsHeight), this.bounds.top + (0.513f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.59f, this.bounds.top, this.primaryPath, this.bounds.left + (0.203f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.604f, this.bounds.top, this.primaryPath, this.bounds.left + (0.2f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.738f, this.bounds.top, this.primaryPath, this.bounds.left + (0.097f * this.boundsHeight));
        // y 0.748 here is the largest vertical fraction used in buildPaths. At a height of 180 it
        // lies 134.64 pixels below bounds.top.
        PathSegments.lineTo(this.boundsHeight, 0.748f, this.bounds.top, this.primaryPath, this.bounds.left + (0.097f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.13f * this.boundsHeight), this.bounds.top + (0.74f * this.boundsHeight), this.bounds.left + (0.192f * this.boundsHeight), this.bounds.top + (0.727f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.72f, this.bounds.top, this.primaryPath, this.bounds.left + (0.192f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.72f, this.bounds.top, this.primaryPath, this.bounds.left + (0.17f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.702f, this.bounds.top, this.primaryPath, this.bounds.left + (0.174f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.605f, this.bounds.top, this.primaryPath, this.bounds.left + (0.231f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.668f, this.bounds.top, this.primaryPath, this.bounds.left + (0.215f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.668f, this.bounds.top, this.primaryPath, this.bounds.left + (0.224f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.683f, this.bounds.top, this.primaryPath, this.bounds.left + (0.225f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.683f, this.bounds.top, this.primaryPath, this.bounds.left + (0.231f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.659f, this.bounds.top, this.primaryPath, this.bounds.left + (0.245f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.692f, this.bounds.top, this.primaryPath, this.bounds.left + (0.232f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.695f, this.bounds.top, this.primaryPath, this.bounds.left + (0.235f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.675f, this.bounds.top, this.primaryPath, this.bounds.left + (0.255f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.675f, this.bounds.top, this.primaryPath, this.bounds.left + (0.277f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.6f, this.bounds.top, this.primaryPath, this.bounds.left + (0.32f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.305f * this.boundsHeight), this.bounds.top + (0.65f * this.boundsHeight), this.bounds.left + (0.276f * this.boundsHeight), this.bounds.top + (0.705f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.715f, this.bounds.top, this.primaryPath, this.bounds.left + (0.276f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.715f, this.bounds.top, this.primaryPath, this.bounds.left + (0.29f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.709f, this.bounds.top, this.primaryPath, this.bounds.left + (0.29f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.708f, this.bounds.top, this.primaryPath, this.bounds.left + (0.308f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.701f, this.bounds.top, this.primaryPath, this.bounds.left + (0.314f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.702f, this.bounds.top, this.primaryPath, this.bounds.left + (0.34f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.633f, this.bounds.top, this.primaryPath, this.bounds.left + (0.363f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.62f, this.bounds.top, this.primaryPath, this.bounds.left + (0.361f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.62f, this.bounds.top, this.primaryPath, this.bounds.left + (0.366f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.536f, this.bounds.top, this.primaryPath, this.bounds.left + (0.394f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.52f, this.bounds.top, this.primaryPath, this.bounds.left + (0.41f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.539f, this.bounds.top, this.primaryPath, this.bounds.left + (0.398f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.549f, this.bounds.top, this.primaryPath, this.bounds.left + (0.398f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.549f, this.bounds.top, this.primaryPath, this.bounds.left + (0.406f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.54f, this.bounds.top, this.primaryPath, this.bounds.left + (0.406f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.512f, this.bounds.top, this.primaryPath, this.bounds.left + (0.44f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.428f, this.bounds.top, this.primaryPath, this.bounds.left + (0.487f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.428f, this.bounds.top, this.primaryPath, this.bounds.left + (0.478f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.409f, this.bounds.top, this.primaryPath, this.bounds.left + (0.492f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.407f, this.bounds.top, this.primaryPath, this.bounds.left + (0.518f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.422f, this.bounds.top, this.primaryPath, this.bounds.left + (0.506f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.513f * this.boundsHeight), this.bounds.top + (0.44f * this.boundsHeight), this.bounds.left + (0.475f * this.boundsHeight), this.bounds.top + (0.48f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.48f, this.bounds.top, this.primaryPath, this.bounds.left + (0.514f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.475f, this.bounds.top, this.primaryPath, this.bounds.left + (0.518f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.475f, this.bounds.top, this.primaryPath, this.bounds.left + (0.526f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.46f, this.bounds.top, this.primaryPath, this.bounds.left + (0.53f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.46f, this.bounds.top, this.primaryPath, this.bounds.left + (0.538f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.468f, this.bounds.top, this.primaryPath, this.bounds.left + (0.538f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.468f, this.bounds.top, this.primaryPath, this.bounds.left + (0.547f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.461f, this.bounds.top, this.primaryPath, this.bounds.left + (0.547f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.46f, this.bounds.top, this.primaryPath, this.bounds.left + (0.559f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.558f * this.boundsHeight), this.bounds.top + (0.461f * this.boundsHeight), this.bounds.left + (0.59f * this.boundsHeight), this.bounds.top + (0.305f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.268f, this.bounds.top, this.primaryPath, this.bounds.left + (0.589f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.286f, this.bounds.top, this.primaryPath, this.bounds.left + (0.572f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.541f * this.boundsHeight), this.bounds.top + (0.273f * this.boundsHeight), this.bounds.left + (0.526f * this.boundsHeight), this.bounds.top + (0.296f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.39f, this.bounds.top, this.primaryPath, this.bounds.left + (0.463f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.39f, this.bounds.top, this.primaryPath, this.bounds.left + (0.443f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.418f, this.bounds.top, this.primaryPath, this.bounds.left + (0.414f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.397f * this.boundsHeight), this.bounds.top + (0.413f * this.boundsHeight), this.bounds.left + (0.335f * this.boundsHeight), this.bounds.top + (0.441f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.412f, this.bounds.top, this.primaryPath, this.bounds.left + (0.352f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.407f, this.bounds.top, this.primaryPath, this.bounds.left + (0.373f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.407f, this.bounds.top, this.primaryPath, this.bounds.left + (0.403f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.388f, this.bounds.top, this.primaryPath, this.bounds.left + (0.423f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.382f, this.bounds.top, this.primaryPath, this.bounds.left + (0.423f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.38f, this.bounds.top, this.primaryPath, this.bounds.left + (0.407f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.372f, this.bounds.top, this.primaryPath, this.bounds.left + (0.407f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.372f, this.bounds.top, this.primaryPath, this.bounds.left + (0.392f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.378f, this.bounds.top, this.primaryPath, this.bounds.left + (0.392f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.376f * this.boundsHeight), this.bounds.top + (0.376f * this.boundsHeight), this.bounds.left + (0.367f * this.boundsHeight), this.bounds.top + (0.387f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.372f, this.bounds.top, this.primaryPath, this.bounds.left + (0.375f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.372f, this.bounds.top, this.primaryPath, this.bounds.left + (0.38f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.362f, this.bounds.top, this.primaryPath, this.bounds.left + (0.38f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.355f, this.bounds.top, this.primaryPath, this.bounds.left + (0.364f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.347f, this.bounds.top, this.primaryPath, this.bounds.left + (0.364f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.38f * this.boundsHeight), this.bounds.top + (0.353f * this.boundsHeight), this.bounds.left + (0.398f * this.boundsHeight), this.bounds.top + (0.345f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.43f * this.boundsHeight), this.bounds.top + (0.33f * this.boundsHeight), this.bounds.left + (0.437f * this.boundsHeight), this.bounds.top + (0.366f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.27f, this.bounds.top, this.primaryPath, this.bounds.left + (0.475f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.292f, this.bounds.top, this.primaryPath, this.bounds.left + (0.339f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.304f, this.bounds.top, this.primaryPath, this.bounds.left + (0.327f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.28f, this.bounds.top, this.primaryPath, this.bounds.left + (0.327f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.28f * this.boundsHeight), this.bounds.top + (0.267f * this.boundsHeight), this.bounds.left + (0.182f * this.boundsHeight), this.bounds.top + (0.309f * this.boundsHeight));
        // This curve ends at x 0.204, y 0.313, the same point the contour started from at its
        // moveTo, so close() adds no visible edge.
        this.primaryPath.quadTo(this.bounds.left + (0.18f * this.boundsHeight), this.bounds.top + (0.317f * this.boundsHeight), this.bounds.left + (0.204f * this.boundsHeight), this.bounds.top + (0.313f * this.boundsHeight));
        this.primaryPath.close();
        // The fill type belongs to the whole Path, not to a single contour. This setting and its
        // repeats below therefore govern every contour in primaryPath, including those added
        // later. Under EVEN_ODD, a point covered by two contours is left unfilled.
        this.primaryPath.setFillType(Path.FillType.EVEN_ODD);
        // A new contour opens at x 0.275, y 0.33, and its last curve returns to that same point.
        // Its points lie within the horizontal and vertical span of the first contour, so wherever
        // it overlaps that fill, even-odd cuts it out.
        PathStarts.moveTo(this.boundsHeight, 0.33f, this.bounds.top, this.primaryPath, this.bounds.left + (0.275f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.285f * this.boundsHeight), this.bounds.top + (0.33f * this.boundsHeight), this.bounds.left + (0.279f * this.boundsHeight), this.bounds.top + (0.343f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.27f * this.boundsHeight), this.bounds.top + (0.363f * this.boundsHeight), this.bounds.left + (0.227f * this.boundsHeight), this.bounds.top + (0.378f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.23f * this.boundsHeight), this.bounds.top + (0.338f * this.boundsHeight), this.bounds.left + (0.275f * this.boundsHeight), this.bounds.top + (0.33f * this.boundsHeight));
        this.primaryPath.close();
        this.primaryPath.setFillType(Path.FillType.EVEN_ODD);
        // Third contour: two curves and a line. close() then draws the straight edge from x 0.185,
        // y 0.454 back to the start at 0.214, 0.403.
        PathStarts.moveTo(this.boundsHeight, 0.403f, this.bounds.top, this.primaryPath, this.bounds.left + (0.214f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.242f * this.boundsHeight), this.bounds.top + (0.412f * this.boundsHeight), this.bounds.left + (0.236f * this.boundsHeight), this.bounds.top + (0.435f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.23f * this.boundsHeight), this.bounds.top + (0.45f * this.boundsHeight), this.bounds.left + (0.177f * this.boundsHeight), this.bounds.top + (0.459f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.454f, this.bounds.top, this.primaryPath, this.bounds.left + (0.185f * this.boundsHeight));
        this.primaryPath.close();
        this.primaryPath.setFillType(Path.FillType.EVEN_ODD);
        // A triangle made of one start point and two lines. close() supplies the third edge back
        // to x 0.538, y 0.328.
        PathStarts.moveTo(this.boundsHeight, 0.328f, this.bounds.top, this.primaryPath, this.bounds.left + (0.538f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.384f, this.bounds.top, this.primaryPath, this.bounds.left + (0.505f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.383f, this.bounds.top, this.primaryPath, this.bounds.left + (0.525f * this.boundsHeight));
        this.primaryPath.close();
        // This contour starts at x 0.6, y 0.335, and its final curve ends at 0.6, 0.315. close()
        // therefore adds a short vertical edge of 0.02 times the height, which is 3.6 pixels at a
        // height of 180.
        PathStarts.moveTo(this.boundsHeight, 0.335f, this.bounds.top, this.primaryPath, this.bounds.left + (0.6f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.378f, this.bounds.top, this.primaryPath, this.bounds.left + (0.579f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.388f, this.bounds.top, this.primaryPath, this.bounds.left + (0.579f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.387f, this.bounds.top, this.primaryPath, this.bounds.left + (0.586f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.64f * this.boundsHeight), this.bounds.top + (0.372f * this.boundsHeight), this.bounds.left + (0.696f * this.boundsHeight), this.bounds.top + (0.403f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.64f * this.boundsHeight), this.bounds.top + (0.408f * this.boundsHeight), this.bounds.left + (0.6f * this.boundsHeight), this.bounds.top + (0.43f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.485f, this.bounds.top, this.primaryPath, this.bounds.left + (0.538f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.495f, this.bounds.top, this.primaryPath, this.bounds.left + (0.538f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.495f, this.bounds.top, this.primaryPath, this.bounds.left + (0.558f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.5f, this.bounds.top, this.primaryPath, this.bounds.left + (0.558f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.5f, this.bounds.top, this.primaryPath, this.bounds.left + (0.573f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.49f, this.bounds.top, this.primaryPath, this.bounds.left + (0.583f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.593f * this.boundsHeight), this.bounds.top + (0.475f * this.boundsHeight), this.bounds.left + (0.615f * this.boundsHeight), this.bounds.top + (0.488f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.5f, this.bounds.top, this.primaryPath, this.bounds.left + (0.615f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.5f, this.bounds.top, this.primaryPath, this.bounds.left + (0.638f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.66f * this.boundsHeight), this.bounds.top + (0.462f * this.boundsHeight), this.bounds.left + (0.722f * this.boundsHeight), this.bounds.top + (0.438f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.398f, this.bounds.top, this.primaryPath, this.bounds.left + (0.725f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.7f * this.boundsHeight), this.bounds.top + (0.368f * this.boundsHeight), this.bounds.left + (0.642f * this.boundsHeight), this.bounds.top + (0.355f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.68f * this.boundsHeight), this.bounds.top + (0.335f * this.boundsHeight), this.bounds.left + (0.69f * this.boundsHeight), this.bounds.top + (0.337f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.71f * this.boundsHeight), this.bounds.top + (0.335f * this.boundsHeight), this.bounds.left + (0.706f * this.boundsHeight), this.bounds.top + (0.37f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.37f, this.bounds.top, this.primaryPath, this.bounds.left + (0.71f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.362f, this.bounds.top, this.primaryPath, this.bounds.left + (0.722f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.35f, this.bounds.top, this.primaryPath, this.bounds.left + (0.722f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.341f, this.bounds.top, this.primaryPath, this.bounds.left + (0.732f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.341f, this.bounds.top, this.primaryPath, this.bounds.left + (0.752f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.755f * this.boundsHeight), this.bounds.top + (0.325f * this.boundsHeight), this.bounds.left + (0.795f * this.boundsHeight), this.bounds.top + (0.327f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.347f, this.bounds.top, this.primaryPath, this.bounds.left + (0.759f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.772f * this.boundsHeight), this.bounds.top + (0.378f * this.boundsHeight), this.bounds.left + (0.748f * this.boundsHeight), this.bounds.top + (0.4f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.475f, this.bounds.top, this.primaryPath, this.bounds.left + (0.73f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.502f, this.bounds.top, this.primaryPath, this.bounds.left + (0.736f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.495f, this.bounds.top, this.primaryPath, this.bounds.left + (0.748f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.483f, this.bounds.top, this.primaryPath, this.bounds.left + (0.748f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.473f, this.bounds.top, this.primaryPath, this.bounds.left + (0.76f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.483f, this.bounds.top, this.primaryPath, this.bounds.left + (0.76f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.489f, this.bounds.top, this.primaryPath, this.bounds.left + (0.754f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.495f, this.bounds.top, this.primaryPath, this.bounds.left + (0.754f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.488f, this.bounds.top, this.primaryPath, this.bounds.left + (0.768f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.473f, this.bounds.top, this.primaryPath, this.bounds.left + (0.771f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.32f, this.bounds.top, this.primaryPath, this.bounds.left + (0.83f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.32f, this.bounds.top, this.primaryPath, this.bounds.left + (0.875f * this.boundsHeight));
        // x 0.905 here is the largest horizontal fraction in buildPaths. With a height of 180 it
        // lies 162.9 pixels right of bounds.left, so the picture needs about 0.905 times the inset
        // height in width.
        PathSegments.lineTo(this.boundsHeight, 0.295f, this.bounds.top, this.primaryPath, this.bounds.left + (0.905f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.278f, this.bounds.top, this.primaryPath, this.bounds.left + (0.88f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.278f, this.bounds.top, this.primaryPath, this.bounds.left + (0.763f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.257f, this.bounds.top, this.primaryPath, this.bounds.left + (0.763f * this.boundsHeight));
        // The control point at y 0.24 is the topmost coordinate in buildPaths, but the curve only
        // bends toward it. With a start y of 0.257 and an end y of 0.315, its highest point is
        // about y 0.254, at roughly t = 0.185.
        this.primaryPath.quadTo(this.bounds.left + (0.68f * this.boundsHeight), this.bounds.top + (0.24f * this.boundsHeight), this.bounds.left + (0.6f * this.boundsHeight), this.bounds.top + (0.315f * this.boundsHeight));
        this.primaryPath.close();
        // The secondary contours start here, written into secondaryPath. This first one is built
        // entirely from quadratic curves, and close() adds a short straight edge from x 0.447, y
        // 0.538 back to 0.457, 0.523.
        PathStarts.moveTo(this.boundsHeight, 0.523f, this.bounds.top, this.secondaryPath, this.bounds.left + (0.457f * this.boundsHeight));
        this.secondaryPath.quadTo(this.bounds.left + (0.351f * this.boundsHeight), this.bounds.top + (0.587f * this.boundsHeight), this.bounds.left + (0.373f * this.boundsHeight), this.bounds.top + (0.68f * this.boundsHeight));
        this.secondaryPath.quadTo(this.bounds.left + (0.38f * this.boundsHeight), this.bounds.top + (0.71f * this.boundsHeight), this.bounds.left + (0.43f * this.boundsHeight), this.bounds.top + (0.708f * this.boundsHeight));
        this.secondaryPath.quadTo(this.bounds.left + (0.47f * this.boundsHeight), this.bounds.top + (0.705f * this.boundsHeight), this.bounds.left + (0.525f * this.boundsHeight), this.bounds.top + (0.62f * this.boundsHeight));
        this.secondaryPath.quadTo(this.bounds.left + (0.556f * this.boundsHeight), this.bounds.top + (0.57f * this.boundsHeight), this.bounds.left + (0.532f * this.boundsHeight), this.bounds.top + (0.53f * this.boundsHeight));
        this.secondaryPath.quadTo(this.bounds.left + (0.505f * this.boundsHeight), this.bounds.top + (0.495f * this.boundsHeight), this.bounds.left + (0.447f * this.boundsHeight), this.bounds.top + (0.538f * this.boundsHeight));
        this.secondaryPath.close();
        // Set once for secondaryPath. As with the primary path, it applies to both of this path's
        // contours.
        this.secondaryPath.setFillType(Path.FillType.EVEN_ODD);
        // Second secondary contour. Its points stay within x 0.405 to 0.48 and y 0.58 to 0.682,
        // inside the span of the first contour's points (x 0.351 to 0.556, y 0.495 to 0.71).
        // Wherever the two overlap, the even-odd rule leaves the area unpainted.
        PathStarts.moveTo(this.boundsHeight, 0.63f, this.bounds.top, this.secondaryPath, this.bounds.left + (0.408f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.652f, this.bounds.top, this.secondaryPath, this.bounds.left + (0.408f * this.boundsHeight));
        this.secondaryPath.quadTo(this.bounds.left + (0.405f * this.boundsHeight), this.bounds.top + (0.68f * this.boundsHeight), this.bounds.left + (0.42f * this.boundsHeight), this.bounds.top + (0.682f * this.boundsHeight));
        this.secondaryPath.quadTo(this.bounds.left + (0.46f * this.boundsHeight), this.bounds.top + (0.68f * this.boundsHeight), this.bounds.left + (0.48f * this.boundsHeight), this.bounds.top + (0.62f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.59f, this.bounds.top, this.secondaryPath, this.bounds.left + (0.48f * this.boundsHeight));
        this.secondaryPath.quadTo(this.bounds.left + (0.467f * this.boundsHeight), this.bounds.top + (0.58f * this.boundsHeight), this.bounds.left + (0.448f * this.boundsHeight), this.bounds.top + (0.59f * this.boundsHeight));
        this.secondaryPath.quadTo(this.bounds.left + (0.43f * this.boundsHeight), this.bounds.top + (0.6f * this.boundsHeight), this.bounds.left + (0.415f * this.boundsHeight), this.bounds.top + (0.627f * this.boundsHeight));
        this.secondaryPath.close();
        // Drawing switches back to primaryPath. The order of building between the two paths has no
        // effect on the picture, because drawShape draws each Path whole. These contours still
        // take the primary color and the even-odd rule set earlier.
        PathStarts.moveTo(this.boundsHeight, 0.635f, this.bounds.top, this.primaryPath, this.bounds.left + (0.662f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.6f, this.bounds.top, this.primaryPath, this.bounds.left + (0.662f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.577f, this.bounds.top, this.primaryPath, this.bounds.left + (0.648f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.555f, this.bounds.top, this.primaryPath, this.bounds.left + (0.648f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.518f, this.bounds.top, this.primaryPath, this.bounds.left + (0.605f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.518f, this.bounds.top, this.primaryPath, this.bounds.left + (0.59f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.537f, this.bounds.top, this.primaryPath, this.bounds.left + (0.585f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.535f, this.bounds.top, this.primaryPath, this.bounds.left + (0.574f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.568f * this.boundsHeight), this.bounds.top + (0.555f * this.boundsHeight), this.bounds.left + (0.54f * this.boundsHeight), this.bounds.top + (0.608f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.59f, this.bounds.top, this.primaryPath, this.bounds.left + (0.56f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.538f * this.boundsHeight), this.bounds.top + (0.64f * this.boundsHeight), this.bounds.left + (0.505f * this.boundsHeight), this.bounds.top + (0.672f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.672f, this.bounds.top, this.primaryPath, this.bounds.left + (0.49f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.686f, this.bounds.top, this.primaryPath, this.bounds.left + (0.49f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.698f, this.bounds.top, this.primaryPath, this.bounds.left + (0.53f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.693f, this.bounds.top, this.primaryPath, this.bounds.left + (0.538f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.703f, this.bounds.top, this.primaryPath, this.bounds.left + (0.538f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.72f, this.bounds.top, this.primaryPath, this.bounds.left + (0.49f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.73f, this.bounds.top, this.primaryPath, this.bounds.left + (0.492f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.717f, this.bounds.top, this.primaryPath, this.bounds.left + (0.55f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.717f, this.bounds.top, this.primaryPath, this.bounds.left + (0.57f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.62f * this.boundsHeight), this.bounds.top + (0.7f * this.boundsHeight), this.bounds.left + (0.655f * this.boundsHeight), this.bounds.top + (0.653f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.636f, this.bounds.top, this.primaryPath, this.bounds.left + (0.655f * this.boundsHeight));
        this.primaryPath.close();
        // A small contour spanning x 0.567 to 0.623 and y 0.602 to 0.693, inside the span of the
        // contour just closed. Any area they share is cut out under even-odd.
        PathStarts.moveTo(this.boundsHeight, 0.602f, this.bounds.top, this.primaryPath, this.bounds.left + (0.591f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.627f, this.bounds.top, this.primaryPath, this.bounds.left + (0.615f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.623f * this.boundsHeight), this.bounds.top + (0.65f * this.boundsHeight), this.bounds.left + (0.604f * this.boundsHeight), this.bounds.top + (0.67f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.598f * this.boundsHeight), this.bounds.top + (0.68f * this.boundsHeight), this.bounds.left + (0.573f * this.boundsHeight), this.bounds.top + (0.688f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.693f, this.bounds.top, this.primaryPath, this.bounds.left + (0.567f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.63f, this.bounds.top, this.primaryPath, this.bounds.left + (0.589f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.645f, this.bounds.top, this.primaryPath, this.bounds.left + (0.57f * this.boundsHeight));
        this.primaryPath.close();
        // Last contour of primaryPath: straight segments throughout except for one curve. It ends
        // at x 0.687, y 0.53, so close() adds a short horizontal edge back to 0.705, 0.53.
        PathStarts.moveTo(this.boundsHeight, 0.53f, this.bounds.top, this.primaryPath, this.bounds.left + (0.705f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.521f, this.bounds.top, this.primaryPath, this.bounds.left + (0.714f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.5f, this.bounds.top, this.primaryPath, this.bounds.left + (0.847f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.597f, this.bounds.top, this.primaryPath, this.bounds.left + (0.81f * this.boundsHeight));
        this.primaryPath.quadTo(this.bounds.left + (0.8f * this.boundsHeight), this.bounds.top + (0.563f * this.boundsHeight), this.bounds.left + (0.77f * this.boundsHeight), this.bounds.top + (0.574f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.578f, this.bounds.top, this.primaryPath, this.bounds.left + (0.735f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.586f, this.bounds.top, this.primaryPath, this.bounds.left + (0.735f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.595f, this.bounds.top, this.primaryPath, this.bounds.left + (0.753f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.618f, this.bounds.top, this.primaryPath, this.bounds.left + (0.735f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.605f, this.bounds.top, this.primaryPath, this.bounds.left + (0.754f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.605f, this.bounds.top, this.primaryPath, this.bounds.left + (0.775f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.613f, this.bounds.top, this.primaryPath, this.bounds.left + (0.782f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.613f, this.bounds.top, this.primaryPath, this.bounds.left + (0.8f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.64f, this.bounds.top, this.primaryPath, this.bounds.left + (0.775f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.642f, this.bounds.top, this.primaryPath, this.bounds.left + (0.725f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.671f, this.bounds.top, this.primaryPath, this.bounds.left + (0.707f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.646f, this.bounds.top, this.primaryPath, this.bounds.left + (0.765f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.646f, this.bounds.top, this.primaryPath, this.bounds.left + (0.803f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.662f, this.bounds.top, this.primaryPath, this.bounds.left + (0.803f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.662f, this.bounds.top, this.primaryPath, this.bounds.left + (0.79f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.67f, this.bounds.top, this.primaryPath, this.bounds.left + (0.783f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.686f, this.bounds.top, this.primaryPath, this.bounds.left + (0.783f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.705f, this.bounds.top, this.primaryPath, this.bounds.left + (0.755f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.703f, this.bounds.top, this.primaryPath, this.bounds.left + (0.715f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.708f, this.bounds.top, this.primaryPath, this.bounds.left + (0.715f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.725f, this.bounds.top, this.primaryPath, this.bounds.left + (0.653f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.695f, this.bounds.top, this.primaryPath, this.bounds.left + (0.65f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.646f, this.bounds.top, this.primaryPath, this.bounds.left + (0.675f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.644f, this.bounds.top, this.primaryPath, this.bounds.left + (0.658f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.638f, this.bounds.top, this.primaryPath, this.bounds.left + (0.658f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.638f, this.bounds.top, this.primaryPath, this.bounds.left + (0.664f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.619f, this.bounds.top, this.primaryPath, this.bounds.left + (0.675f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.619f, this.bounds.top, this.primaryPath, this.bounds.left + (0.687f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.589f, this.bounds.top, this.primaryPath, this.bounds.left + (0.702f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.589f, this.bounds.top, this.primaryPath, this.bounds.left + (0.686f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.583f, this.bounds.top, this.primaryPath, this.bounds.left + (0.686f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.577f, this.bounds.top, this.primaryPath, this.bounds.left + (0.674f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.564f, this.bounds.top, this.primaryPath, this.bounds.left + (0.692f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.554f, this.bounds.top, this.primaryPath, this.bounds.left + (0.692f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.552f, this.bounds.top, this.primaryPath, this.bounds.left + (0.664f * this.boundsHeight));
        PathSegments.lineTo(this.boundsHeight, 0.53f, this.bounds.top, this.primaryPath, this.bounds.left + (0.687f * this.boundsHeight));
        // After this, both paths describe the picture for the current bounds. buildPaths does not
        // call invalidate, so callers that need a redraw request it themselves, as onReset does.
        this.primaryPath.close();
    }

    /**
     * Builds a new WidgetStyle on each call from the widget's style fields, under the key
     * ID_BACKGROUND_COLOR. The two picture colors, primaryColor and secondaryColor, are not part
     * of it.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle st = new WidgetStyle();
        st.key = "ID_BACKGROUND_COLOR";
        st.color = this.styleColor;
        st.opacity = this.styleOpacity;
        st.cornerRadius = this.styleCornerRadius;
        st.strokeColor = this.styleStrokeColor;
        st.strokeWidth = this.styleStrokeWidth;
        st.shadow = this.styleShadow;
        return st;
    }

    /**
     * Does no attach-time work of its own. The paths and paints are created in setup, not here.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Likewise only the superclass runs. The paths and paints are not cleared here.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Layers are painted in this order, each over the last: background, border, content and
     * foreground. Whatever drawContent draws with drawState therefore sits beneath the foreground
     * layer.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, this.drawState);
        drawForeground(canvas);
    }

    /**
     * Outside edit mode it always returns false, so this listener never consumes the event and
     * Android goes on to the view's own onTouchEvent. While the drag controller reports edit mode,
     * the superclass handler decides the result instead.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Checked on every event, so turning edit mode on or off mid-gesture changes which branch
        // handles later events. A down event handled in edit mode leaves touchDownX and touchDownY
        // holding their earlier values, or 0 if no down has been stored yet.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        switch (event.getAction()) {
            // The position is kept in fields because the matching
            // ACTION_UP arrives in a later call.
            case MotionEvent.ACTION_DOWN:
                this.touchDownX = event.getX();
                this.touchDownY = event.getY();
                break;
            // The up position is compared against the stored down position. Every other
            // action, including MOVE and CANCEL, falls through untouched.
            case MotionEvent.ACTION_UP:
                // Read fresh from the up event, in the same view-relative coordinates as the
                // stored down position, so the two can be compared directly.
                float endTouchX = event.getX();
                float endTouchY = event.getY();
                // isTapGesture receives the coordinates in the order down X, up X, down Y, up Y
                // rather than as two points. Reordering them when editing this call would compare
                // the wrong axes.
                if (LauncherUtils.isTapGesture(this.touchDownX, endTouchX, this.touchDownY, endTouchY, false, false)) {
                    float boundsLeft = this.bounds.left;
                    break;
                }
                break;
        }
        // Returned even when a tap is recognised, so a tap here never stops other handling of the
        // same event.
        return false;
    }
}
