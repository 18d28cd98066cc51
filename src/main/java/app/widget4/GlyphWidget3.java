/*
 * Draws a fixed decorative figure as a home-screen widget. bindItem allocates the paths and paints
 * and sets isInitialized; only after that does updatePaints do any work. updatePaints runs again
 * on reset and resize: it loads the colors into two fill paints, then buildPaths retraces every
 * shape as fractions of one size taken from the inset content rect. drawPaths fills the body
 * shapes with the paint set up from primaryColor, then the detail shapes with the one from
 * secondaryColor. Touch positions are tracked from down to up except in the launcher's edit mode,
 * where events go to the base class.
 */
package app.widget4;

import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import drawing.PathHelper;
import geometry.RectSizes;
import graphics.PathOps;
import color.ColorHelper;
import app.text.StringHelper;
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
 * Decorative glyph widget drawn from two filled paths.
 * Records touch positions but does not react to taps.
 */
public final class GlyphWidget3 extends BaseWidget {

    /**
     * The content rect shrunk by the same inset on all four sides; every path coordinate is
     * measured from its left and top.
     */
    public RectF bounds;

    /**
     * Holds six closed contours, all filled with bodyPaint; rebuilt in place by buildPaths rather
     * than reallocated.
     */
    public Path bodyPath;
    /**
     * Holds five closed contours filled with detailPaint using the even-odd rule, so a contour
     * lying inside another is cut out as a hole.
     */
    public Path detailPath;

    public Paint bodyPaint;
    public Paint detailPaint;

    /**
     * Height of bounds, used as the single scale for both x and y offsets, so the figure keeps its
     * proportions whatever the widget's width.
     */
    public float size;

    /**
     * Position of the last ACTION_DOWN, kept until the matching ACTION_UP so the two can be
     * compared; stays 0 until the first down arrives.
     */
    public float downX;
    public float downY;

    public GlyphWidget3(Context ctx, int mode) {
        super(ctx, mode);
    }

    /**
     * Order matters: the item and its data are set and settings loaded before the drawing objects
     * exist, and isInitialized is set only after the paths and paints are allocated, because
     * updatePaints returns early until then and buildPaths dereferences all of them.
     */
    @Override
    public final void bindItem(HomeItem itm) {

        setItem(itm);
        setWidgetData((WidgetData) itm.content);

        setupView();
        setMinSpan(1, 1);
        loadSettings();

        // Preview instances get no touch listener, so onTouch runs only for widgets placed on the
        // home screen.
        if (!isPreview) {
            setOnTouchListener(this);
        }

        // The paths and paints are allocated only here, so each bind replaces them with fresh
        // objects.
        bounds = new RectF();
        bodyPath = new Path();
        detailPath = new Path();

        bodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        detailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        isInitialized = true;
        updatePaints();
    }

    /**
     * Settings are reloaded before updatePaints so the colors it loads reflect them; the cached
     * background is cleared and invalidate requests a redraw with the new paths and paints.
     */
    @Override
    public final void onReset() {
        loadSettings();
        cachedBackground = null;
        updatePaints();
        invalidate();
    }

    /**
     * The new span and position are stored before updatePaints, so the paths are rebuilt from the
     * current contentRect before relayout; the log call then receives the same four values with
     * text labels and a tag.
     */
    @Override
    public final void onWidgetResize(int w, int h, int x, int y) {
        setSpanAndPosition(w, h, x, y);
        updatePaints();
        relayout();
        c_2.logPair(StringHelper.concat(w, h, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        // In edit mode the event goes entirely to the base class handler and none of the tap
        // tracking below runs.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }

        // Only down and up are handled; move and cancel fall through, so a cancelled gesture
        // leaves the old down position in place.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();

                // The down and up coordinates are passed to the launcher's tap check along with
                // two false flags.
                if (LauncherUtils.isTapGesture(downX, upX, downY, upY, false, false)) {

                    float ripple = bounds.left;
                }
                break;
        }

        // Returning false from a touch listener leaves the event to the view's own touch handling.
        return false;
    }

    /**
     * Updates paints for body and detail and rebuilds the paths.
     */

    public final void updatePaints() {

        // Guards calls from onReset or onWidgetResize that arrive before bindItem has allocated
        // the paints and paths.
        if (!isInitialized) return;

        loadColors();

        // Both paints use FILL, so each closed contour is painted solid with no stroke outline.
        ColorHelper.applyColor(new StringBuilder("#"), primaryColor, bodyPaint);
        bodyPaint.setStyle(Paint.Style.FILL);

        ColorHelper.applyColor(new StringBuilder("#"), secondaryColor, detailPaint);
        detailPaint.setStyle(Paint.Style.FILL);

        // Paths are rebuilt on every paint update, so any change to contentRect is picked up
        // whenever colors are refreshed.
        buildPaths();
    }

    /**
     * Rebuilds main and detail paths.
     */

    public final void buildPaths() {

        // The paths are reused between calls, so they must be emptied first or each rebuild would
        // add another copy of every contour.
        bodyPath.reset();
        detailPath.reset();

        // The inset comes from the helper and is applied equally on all four sides. For example,
        // with an inset of 4 on a content rect of (0,0,200,200), bounds becomes (4,4,196,196) and
        // size is 192.
        float inset = RectSizes.fractionOf(contentRect, 0.02f, 0.0f);

        bounds.left = contentRect.left + inset;
        bounds.top = contentRect.top + inset;

        bounds.right = contentRect.right - inset;
        bounds.bottom = contentRect.bottom - inset;

        // Only the height sets the scale. The largest x fraction used is 0.894, so the shapes stay
        // inside bounds horizontally only while its width is at least 0.894 of its height.
        size = bounds.height();

        bodyPath.reset();
        detailPath.reset();

        // First body contour, spanning about 0.148 to 0.432 of size in x and 0.18 to 0.545 in y.
        // With size 192 and bounds.left 4, the x argument is 4 + 0.237 × 192 = 49.5. The final
        // curve ends at the same fractions (0.237, 0.21), so close adds no visible edge.
        PathHelper.moveTo(size, 0.21f, bounds.top, bodyPath, bounds.left + 0.237f * size);

        bodyPath.quadTo(bounds.left + 0.286f * size, bounds.top + 0.18f * size,
                bounds.left + 0.303f * size, bounds.top + 0.228f * size);

        bodyPath.quadTo(bounds.left + 0.316f * size, bounds.top + 0.28f * size,
                bounds.left + 0.287f * size, bounds.top + 0.345f * size);

        bodyPath.quadTo(bounds.left + 0.278f * size, bounds.top + 0.361f * size,
                bounds.left + 0.253f * size, bounds.top + 0.349f * size);

        bodyPath.quadTo(bounds.left + 0.24f * size, bounds.top + 0.34f * size,
                bounds.left + 0.23f * size, bounds.top + 0.353f * size);

        bodyPath.quadTo(bounds.left + 0.213f * size, bounds.top + 0.39f * size,
                bounds.left + 0.25f * size, bounds.top + 0.437f * size);

        bodyPath.quadTo(bounds.left + 0.268f * size, bounds.top + 0.462f * size,
                bounds.left + 0.33f * size, bounds.top + 0.437f * size);

        bodyPath.quadTo(bounds.left + 0.4f * size, bounds.top + 0.408f * size,
                bounds.left + 0.415f * size, bounds.top + 0.445f * size);

        bodyPath.quadTo(bounds.left + 0.432f * size, bounds.top + 0.487f * size,
                bounds.left + 0.405f * size, bounds.top + 0.518f * size);

        bodyPath.quadTo(bounds.left + 0.385f * size, bounds.top + 0.545f * size,
                bounds.left + 0.3f * size, bounds.top + 0.541f * size);

        bodyPath.quadTo(bounds.left + 0.152f * size, bounds.top + 0.537f * size,
                bounds.left + 0.148f * size, bounds.top + 0.39f * size);

        bodyPath.quadTo(bounds.left + 0.148f * size, bounds.top + 0.275f * size,
                bounds.left + 0.237f * size, bounds.top + 0.21f * size);

        bodyPath.close();

        // Second body contour, about 0.283 to 0.536 in x and 0.11 to 0.535 in y, ending back at
        // its start fractions (0.337, 0.139).
        PathHelper.moveTo(size, 0.139f, bounds.top, bodyPath, bounds.left + 0.337f * size);

        bodyPath.quadTo(bounds.left + 0.4f * size, bounds.top + 0.128f * size,
                bounds.left + 0.394f * size, bounds.top + 0.17f * size);

        bodyPath.quadTo(bounds.left + 0.369f * size, bounds.top + 0.24f * size,
                bounds.left + 0.374f * size, bounds.top + 0.275f * size);

        bodyPath.quadTo(bounds.left + 0.376f * size, bounds.top + 0.292f * size,
                bounds.left + 0.394f * size, bounds.top + 0.288f * size);

        bodyPath.quadTo(bounds.left + 0.412f * size, bounds.top + 0.284f * size,
                bounds.left + 0.412f * size, bounds.top + 0.27f * size);

        bodyPath.quadTo(bounds.left + 0.403f * size, bounds.top + 0.19f * size,
                bounds.left + 0.403f * size, bounds.top + 0.15f * size);

        bodyPath.quadTo(bounds.left + 0.405f * size, bounds.top + 0.112f * size,
                bounds.left + 0.453f * size, bounds.top + 0.11f * size);

        bodyPath.quadTo(bounds.left + 0.497f * size, bounds.top + 0.11f * size,
                bounds.left + 0.495f * size, bounds.top + 0.15f * size);

        bodyPath.quadTo(bounds.left + 0.483f * size, bounds.top + 0.31f * size,
                bounds.left + 0.527f * size, bounds.top + 0.48f * size);

        bodyPath.quadTo(bounds.left + 0.536f * size, bounds.top + 0.532f * size,
                bounds.left + 0.478f * size, bounds.top + 0.534f * size);

        bodyPath.quadTo(bounds.left + 0.423f * size, bounds.top + 0.535f * size,
                bounds.left + 0.424f * size, bounds.top + 0.503f * size);

        bodyPath.quadTo(bounds.left + 0.44f * size, bounds.top + 0.4f * size,
                bounds.left + 0.427f * size, bounds.top + 0.354f * size);

        bodyPath.quadTo(bounds.left + 0.425f * size, bounds.top + 0.34f * size,
                bounds.left + 0.407f * size, bounds.top + 0.343f * size);

        bodyPath.quadTo(bounds.left + 0.375f * size, bounds.top + 0.343f * size,
                bounds.left + 0.385f * size, bounds.top + 0.37f * size);

        bodyPath.quadTo(bounds.left + 0.4f * size, bounds.top + 0.417f * size,
                bounds.left + 0.34f * size, bounds.top + 0.427f * size);

        bodyPath.quadTo(bounds.left + 0.283f * size, bounds.top + 0.433f * size,
                bounds.left + 0.29f * size, bounds.top + 0.39f * size);

        bodyPath.quadTo(bounds.left + 0.325f * size, bounds.top + 0.26f * size,
                bounds.left + 0.3f * size, bounds.top + 0.183f * size);

        bodyPath.quadTo(bounds.left + 0.295f * size, bounds.top + 0.15f * size,
                bounds.left + 0.337f * size, bounds.top + 0.139f * size);

        bodyPath.close();

        // Third body contour, about 0.506 to 0.618 in x and 0.101 to 0.522 in y.
        PathHelper.moveTo(size, 0.145f, bounds.top, bodyPath, bounds.left + 0.507f * size);

        bodyPath.quadTo(bounds.left + 0.506f * size, bounds.top + 0.101f * size,
                bounds.left + 0.55f * size, bounds.top + 0.102f * size);

        bodyPath.quadTo(bounds.left + 0.592f * size, bounds.top + 0.105f * size,
                bounds.left + 0.595f * size, bounds.top + 0.136f * size);

        bodyPath.quadTo(bounds.left + 0.582f * size, bounds.top + 0.33f * size,
                bounds.left + 0.615f * size, bounds.top + 0.478f * size);

        bodyPath.quadTo(bounds.left + 0.618f * size, bounds.top + 0.519f * size,
                bounds.left + 0.575f * size, bounds.top + 0.52f * size);

        bodyPath.quadTo(bounds.left + 0.527f * size, bounds.top + 0.522f * size,
                bounds.left + 0.531f * size, bounds.top + 0.475f * size);

        bodyPath.quadTo(bounds.left + 0.549f * size, bounds.top + 0.33f * size,
                bounds.left + 0.507f * size, bounds.top + 0.145f * size);

        bodyPath.close();

        // Fourth body contour, about 0.606 to 0.85 in x and 0.131 to 0.525 in y; unlike the others
        // it mixes two straight segments in with the curves.
        PathHelper.moveTo(size, 0.175f, bounds.top, bodyPath, bounds.left + 0.607f * size);

        bodyPath.quadTo(bounds.left + 0.606f * size, bounds.top + 0.131f * size,
                bounds.left + 0.65f * size, bounds.top + 0.132f * size);

        bodyPath.quadTo(bounds.left + 0.692f * size, bounds.top + 0.135f * size,
                bounds.left + 0.695f * size, bounds.top + 0.166f * size);

        bodyPath.quadTo(bounds.left + 0.673f * size, bounds.top + 0.33f * size,
                bounds.left + 0.693f * size, bounds.top + 0.4f * size);

        bodyPath.quadTo(bounds.left + 0.702f * size, bounds.top + 0.44f * size,
                bounds.left + 0.75f * size, bounds.top + 0.415f * size);

        // Straight segment rather than a curve, with the same size, fraction, top, path and x
        // argument order as the moveTo helper calls.
        PathOps.lineTo(size, 0.393f, bounds.top, bodyPath, bounds.left + 0.8f * size);

        bodyPath.quadTo(bounds.left + 0.842f * size, bounds.top + 0.38f * size,
                bounds.left + 0.85f * size, bounds.top + 0.43f * size);

        PathOps.lineTo(size, 0.475f, bounds.top, bodyPath, bounds.left + 0.85f * size);

        bodyPath.quadTo(bounds.left + 0.837f * size, bounds.top + 0.512f * size,
                bounds.left + 0.777f * size, bounds.top + 0.505f * size);

        bodyPath.quadTo(bounds.left + 0.725f * size, bounds.top + 0.497f * size,
                bounds.left + 0.68f * size, bounds.top + 0.51f * size);

        bodyPath.quadTo(bounds.left + 0.617f * size, bounds.top + 0.525f * size,
                bounds.left + 0.619f * size, bounds.top + 0.475f * size);

        bodyPath.quadTo(bounds.left + 0.628f * size, bounds.top + 0.33f * size,
                bounds.left + 0.607f * size, bounds.top + 0.175f * size);

        bodyPath.close();

        // Fifth body contour, about 0.695 to 0.847 in x and 0.177 to 0.414 in y.
        PathHelper.moveTo(size, 0.22f, bounds.top, bodyPath, bounds.left + 0.7f * size);

        bodyPath.quadTo(bounds.left + 0.697f * size, bounds.top + 0.177f * size,
                bounds.left + 0.735f * size, bounds.top + 0.183f * size);

        bodyPath.quadTo(bounds.left + 0.745f * size, bounds.top + 0.184f * size,
                bounds.left + 0.765f * size, bounds.top + 0.195f * size);

        bodyPath.quadTo(bounds.left + 0.792f * size, bounds.top + 0.208f * size,
                bounds.left + 0.757f * size, bounds.top + 0.265f * size);

        bodyPath.quadTo(bounds.left + 0.752f * size, bounds.top + 0.275f * size,
                bounds.left + 0.757f * size, bounds.top + 0.315f * size);

        bodyPath.quadTo(bounds.left + 0.763f * size, bounds.top + 0.333f * size,
                bounds.left + 0.81f * size, bounds.top + 0.304f * size);

        bodyPath.quadTo(bounds.left + 0.83f * size, bounds.top + 0.29f * size,
                bounds.left + 0.838f * size, bounds.top + 0.314f * size);

        bodyPath.quadTo(bounds.left + 0.847f * size, bounds.top + 0.335f * size,
                bounds.left + 0.845f * size, bounds.top + 0.365f * size);

        bodyPath.quadTo(bounds.left + 0.842f * size, bounds.top + 0.385f * size,
                bounds.left + 0.798f * size, bounds.top + 0.387f * size);

        bodyPath.quadTo(bounds.left + 0.77f * size, bounds.top + 0.387f * size,
                bounds.left + 0.73f * size, bounds.top + 0.405f * size);

        bodyPath.quadTo(bounds.left + 0.7f * size, bounds.top + 0.414f * size,
                bounds.left + 0.7f * size, bounds.top + 0.37f * size);

        bodyPath.quadTo(bounds.left + 0.695f * size, bounds.top + 0.3f * size,
                bounds.left + 0.7f * size, bounds.top + 0.22f * size);

        bodyPath.close();

        // Sixth and last body contour, the smallest: about 0.13 to 0.215 in x and 0.558 to 0.73 in
        // y.
        PathHelper.moveTo(size, 0.659f, bounds.top, bodyPath, bounds.left + 0.145f * size);

        bodyPath.quadTo(bounds.left + 0.13f * size, bounds.top + 0.65f * size,
                bounds.left + 0.13f * size, bounds.top + 0.644f * size);

        bodyPath.quadTo(bounds.left + 0.13f * size, bounds.top + 0.638f * size,
                bounds.left + 0.145f * size, bounds.top + 0.629f * size);

        bodyPath.quadTo(bounds.left + 0.162f * size, bounds.top + 0.615f * size,
                bounds.left + 0.165f * size, bounds.top + 0.57f * size);

        bodyPath.quadTo(bounds.left + 0.168f * size, bounds.top + 0.558f * size,
                bounds.left + 0.175f * size, bounds.top + 0.558f * size);

        bodyPath.quadTo(bounds.left + 0.182f * size, bounds.top + 0.558f * size,
                bounds.left + 0.185f * size, bounds.top + 0.57f * size);

        bodyPath.quadTo(bounds.left + 0.191f * size, bounds.top + 0.62f * size,
                bounds.left + 0.205f * size, bounds.top + 0.631f * size);

        bodyPath.quadTo(bounds.left + 0.215f * size, bounds.top + 0.637f * size,
                bounds.left + 0.215f * size, bounds.top + 0.646f * size);

        bodyPath.quadTo(bounds.left + 0.215f * size, bounds.top + 0.652f * size,
                bounds.left + 0.205f * size, bounds.top + 0.66f * size);

        bodyPath.quadTo(bounds.left + 0.188f * size, bounds.top + 0.675f * size,
                bounds.left + 0.183f * size, bounds.top + 0.72f * size);

        bodyPath.quadTo(bounds.left + 0.18f * size, bounds.top + 0.73f * size,
                bounds.left + 0.174f * size, bounds.top + 0.73f * size);

        bodyPath.quadTo(bounds.left + 0.168f * size, bounds.top + 0.73f * size,
                bounds.left + 0.164f * size, bounds.top + 0.72f * size);

        bodyPath.quadTo(bounds.left + 0.16f * size, bounds.top + 0.67f * size,
                bounds.left + 0.145f * size, bounds.top + 0.659f * size);

        bodyPath.close();

        // From here on contours go into detailPath. This first one covers about 0.106 to 0.175 in
        // x and 0.465 to 0.598 in y.
        PathHelper.moveTo(size, 0.48f, bounds.top, detailPath, bounds.left + 0.132f * size);

        detailPath.quadTo(bounds.left + 0.13f * size, bounds.top + 0.515f * size,
                bounds.left + 0.115f * size, bounds.top + 0.524f * size);

        detailPath.quadTo(bounds.left + 0.106f * size, bounds.top + 0.528f * size,
                bounds.left + 0.106f * size, bounds.top + 0.534f * size);

        detailPath.quadTo(bounds.left + 0.106f * size, bounds.top + 0.538f * size,
                bounds.left + 0.115f * size, bounds.top + 0.543f * size);

        detailPath.quadTo(bounds.left + 0.13f * size, bounds.top + 0.55f * size,
                bounds.left + 0.13f * size, bounds.top + 0.585f * size);

        detailPath.quadTo(bounds.left + 0.132f * size, bounds.top + 0.598f * size,
                bounds.left + 0.14f * size, bounds.top + 0.598f * size);

        detailPath.quadTo(bounds.left + 0.148f * size, bounds.top + 0.598f * size,
                bounds.left + 0.15f * size, bounds.top + 0.588f * size);

        detailPath.quadTo(bounds.left + 0.15f * size, bounds.top + 0.553f * size,
                bounds.left + 0.17f * size, bounds.top + 0.541f * size);

        detailPath.quadTo(bounds.left + 0.175f * size, bounds.top + 0.538f * size,
                bounds.left + 0.175f * size, bounds.top + 0.533f * size);

        detailPath.quadTo(bounds.left + 0.175f * size, bounds.top + 0.528f * size,
                bounds.left + 0.17f * size, bounds.top + 0.526f * size);

        detailPath.quadTo(bounds.left + 0.15f * size, bounds.top + 0.515f * size,
                bounds.left + 0.15f * size, bounds.top + 0.48f * size);

        detailPath.quadTo(bounds.left + 0.148f * size, bounds.top + 0.465f * size,
                bounds.left + 0.138f * size, bounds.top + 0.465f * size);

        detailPath.quadTo(bounds.left + 0.133f * size, bounds.top + 0.465f * size,
                bounds.left + 0.132f * size, bounds.top + 0.48f * size);

        detailPath.close();

        // Larger detail contour spanning about 0.23 to 0.428 in x and 0.544 to 0.902 in y; the
        // next contour lies entirely inside it.
        PathHelper.moveTo(size, 0.544f, bounds.top, detailPath, bounds.left + 0.33f * size);

        detailPath.quadTo(bounds.left + 0.231f * size, bounds.top + 0.547f * size,
                bounds.left + 0.23f * size, bounds.top + 0.68f * size);

        detailPath.quadTo(bounds.left + 0.24f * size, bounds.top + 0.82f * size,
                bounds.left + 0.32f * size, bounds.top + 0.861f * size);

        detailPath.quadTo(bounds.left + 0.42f * size, bounds.top + 0.902f * size,
                bounds.left + 0.428f * size, bounds.top + 0.78f * size);

        detailPath.quadTo(bounds.left + 0.415f * size, bounds.top + 0.65f * size,
                bounds.left + 0.41f * size, bounds.top + 0.595f * size);

        detailPath.quadTo(bounds.left + 0.395f * size, bounds.top + 0.544f * size,
                bounds.left + 0.33f * size, bounds.top + 0.544f * size);

        detailPath.close();

        // Fill type belongs to the whole path and is read when drawing, so it also covers contours
        // added after this call. The contour that follows (x 0.303 to 0.35, y 0.625 to 0.77) sits
        // inside the previous one and is drawn as a hole.
        detailPath.setFillType(Path.FillType.EVEN_ODD);

        PathHelper.moveTo(size, 0.638f, bounds.top, detailPath, bounds.left + 0.315f * size);

        detailPath.quadTo(bounds.left + 0.303f * size, bounds.top + 0.643f * size,
                bounds.left + 0.303f * size, bounds.top + 0.67f * size);

        detailPath.quadTo(bounds.left + 0.303f * size, bounds.top + 0.72f * size,
                bounds.left + 0.324f * size, bounds.top + 0.76f * size);

        detailPath.quadTo(bounds.left + 0.33f * size, bounds.top + 0.77f * size,
                bounds.left + 0.34f * size, bounds.top + 0.769f * size);

        detailPath.quadTo(bounds.left + 0.35f * size, bounds.top + 0.769f * size,
                bounds.left + 0.35f * size, bounds.top + 0.749f * size);

        detailPath.quadTo(bounds.left + 0.345f * size, bounds.top + 0.72f * size,
                bounds.left + 0.342f * size, bounds.top + 0.66f * size);

        detailPath.quadTo(bounds.left + 0.34f * size, bounds.top + 0.625f * size,
                bounds.left + 0.315f * size, bounds.top + 0.638f * size);

        detailPath.close();

        // Detail contour covering about 0.428 to 0.665 in x and 0.523 to 0.897 in y, starting at
        // the x fraction where the large contour above reaches its right side.
        PathHelper.moveTo(size, 0.58f, bounds.top, detailPath, bounds.left + 0.428f * size);

        detailPath.quadTo(bounds.left + 0.442f * size, bounds.top + 0.78f * size,
                bounds.left + 0.438f * size, bounds.top + 0.83f * size);

        detailPath.quadTo(bounds.left + 0.438f * size, bounds.top + 0.893f * size,
                bounds.left + 0.545f * size, bounds.top + 0.897f * size);

        detailPath.quadTo(bounds.left + 0.653f * size, bounds.top + 0.895f * size,
                bounds.left + 0.663f * size, bounds.top + 0.81f * size);

        detailPath.quadTo(bounds.left + 0.665f * size, bounds.top + 0.78f * size,
                bounds.left + 0.651f * size, bounds.top + 0.75f * size);

        detailPath.quadTo(bounds.left + 0.621f * size, bounds.top + 0.67f * size,
                bounds.left + 0.636f * size, bounds.top + 0.545f * size);

        detailPath.quadTo(bounds.left + 0.63f * size, bounds.top + 0.523f * size,
                bounds.left + 0.59f * size, bounds.top + 0.525f * size);

        detailPath.quadTo(bounds.left + 0.528f * size, bounds.top + 0.525f * size,
                bounds.left + 0.532f * size, bounds.top + 0.58f * size);

        detailPath.quadTo(bounds.left + 0.534f * size, bounds.top + 0.6f * size,
                bounds.left + 0.54f * size, bounds.top + 0.62f * size);

        detailPath.quadTo(bounds.left + 0.565f * size, bounds.top + 0.7f * size,
                bounds.left + 0.562f * size, bounds.top + 0.77f * size);

        detailPath.quadTo(bounds.left + 0.562f * size, bounds.top + 0.789f * size,
                bounds.left + 0.537f * size, bounds.top + 0.789f * size);

        detailPath.quadTo(bounds.left + 0.52f * size, bounds.top + 0.789f * size,
                bounds.left + 0.515f * size, bounds.top + 0.769f * size);

        detailPath.quadTo(bounds.left + 0.502f * size, bounds.top + 0.73f * size,
                bounds.left + 0.517f * size, bounds.top + 0.655f * size);

        detailPath.quadTo(bounds.left + 0.528f * size, bounds.top + 0.59f * size,
                bounds.left + 0.525f * size, bounds.top + 0.567f * size);

        detailPath.quadTo(bounds.left + 0.52f * size, bounds.top + 0.536f * size,
                bounds.left + 0.475f * size, bounds.top + 0.537f * size);

        detailPath.quadTo(bounds.left + 0.428f * size, bounds.top + 0.533f * size,
                bounds.left + 0.428f * size, bounds.top + 0.58f * size);

        detailPath.close();

        // Last detail contour, about 0.635 to 0.894 in x and 0.481 to 0.826 in y; its 0.894 is the
        // widest x reached by any shape.
        PathHelper.moveTo(size, 0.635f, bounds.top, detailPath, bounds.left + 0.735f * size);

        detailPath.quadTo(bounds.left + 0.738f * size, bounds.top + 0.7f * size,
                bounds.left + 0.71f * size, bounds.top + 0.795f * size);

        detailPath.quadTo(bounds.left + 0.706f * size, bounds.top + 0.826f * size,
                bounds.left + 0.752f * size, bounds.top + 0.811f * size);

        detailPath.quadTo(bounds.left + 0.799f * size, bounds.top + 0.795f * size,
                bounds.left + 0.829f * size, bounds.top + 0.75f * size);

        detailPath.quadTo(bounds.left + 0.843f * size, bounds.top + 0.73f * size,
                bounds.left + 0.832f * size, bounds.top + 0.709f * size);

        detailPath.quadTo(bounds.left + 0.8f * size, bounds.top + 0.67f * size,
                bounds.left + 0.802f * size, bounds.top + 0.635f * size);

        detailPath.quadTo(bounds.left + 0.802f * size, bounds.top + 0.61f * size,
                bounds.left + 0.832f * size, bounds.top + 0.614f * size);

        detailPath.quadTo(bounds.left + 0.892f * size, bounds.top + 0.614f * size,
                bounds.left + 0.894f * size, bounds.top + 0.54f * size);

        detailPath.quadTo(bounds.left + 0.894f * size, bounds.top + 0.481f * size,
                bounds.left + 0.875f * size, bounds.top + 0.481f * size);

        detailPath.quadTo(bounds.left + 0.857f * size, bounds.top + 0.481f * size,
                bounds.left + 0.851f * size, bounds.top + 0.492f * size);

        detailPath.quadTo(bounds.left + 0.838f * size, bounds.top + 0.519f * size,
                bounds.left + 0.77f * size, bounds.top + 0.519f * size);

        detailPath.quadTo(bounds.left + 0.73f * size, bounds.top + 0.519f * size,
                bounds.left + 0.69f * size, bounds.top + 0.519f * size);

        detailPath.quadTo(bounds.left + 0.635f * size, bounds.top + 0.515f * size,
                bounds.left + 0.64f * size, bounds.top + 0.6f * size);

        detailPath.quadTo(bounds.left + 0.64f * size, bounds.top + 0.65f * size,
                bounds.left + 0.68f * size, bounds.top + 0.65f * size);

        detailPath.quadTo(bounds.left + 0.7f * size, bounds.top + 0.65f * size,
                bounds.left + 0.724f * size, bounds.top + 0.63f * size);

        detailPath.quadTo(bounds.left + 0.736f * size, bounds.top + 0.62f * size,
                bounds.left + 0.735f * size, bounds.top + 0.635f * size);

        detailPath.close();
    }

    /**
     * Body is drawn first and detail second, so detail pixels land on top wherever the two fills
     * share pixels.
     */
    @Override
    public final void drawPaths(Canvas canvas) {

        canvas.drawPath(bodyPath, bodyPaint);
        canvas.drawPath(detailPath, detailPaint);
    }

    /**
     * Builds a new style object on each call, copying the inherited background, border, shape,
     * corner and alpha fields, with a constant color key.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();

        style.colorKey = "ID_BACKGROUND_COLOR";

        style.backgroundType = backgroundType;
        style.backgroundColor = backgroundColor;
        style.borderColor = borderColor;
        style.shapeType = shapeType;

        style.cornerRadius = cornerRadius;
        style.backgroundAlpha = backgroundAlpha;

        return style;
    }

    /**
     * Adds nothing to the base attach and detach handling.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Layers are painted in order, background first and overlay last, so each later call draws
     * over the earlier ones.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawFrame(canvas);
        drawContent(canvas, drawParams);
        drawOverlay(canvas);
    }
}
