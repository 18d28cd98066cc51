/*
 * Draws a fixed vector icon inside a home-screen widget and passes lifecycle, resize and touch
 * events through to the base class. bindItem creates the two paints and two paths and only then
 * sets the initialized flag. updatePaints checks that flag before it loads colors and calls
 * buildIconPath, so paints and paths are never touched before binding. buildIconPath recomputes
 * every contour from contentBounds, reusing the baseX, baseY and unit fields as a moving anchor
 * from one sub-shape to the next. drawIcon paints the fill path and then the stroke path over it,
 * and taps outside edit mode are judged from the down and up events.
 */
package app.widget4;

import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import color.ColorHelper;
import com.alvaria.nillauncher.Launcher;
import drawing.PathHelper;
import app.battery.ViewUtils2;
import shapes.ShapeHelper;
import widget.BaseWidget;

public final class StrokeIconWidget extends BaseWidget {
    public Paint fillPaint;
    public Paint strokePaint;
    public Path fillPath;
    public Path strokePath;
    /**
     * An inset copy of contentBounds that every contour is positioned against; it is allocated
     * once in bindItem and refilled on each rebuild.
     */
    public RectF iconBounds;
    /**
     * The height of iconBounds, cached so that each sub-shape's anchor and scale are fractions of
     * the same value.
     */
    public float iconSize;
    /**
     * baseX, baseY and unit are scratch state: buildIconPath reassigns them for each sub-shape, so
     * after a rebuild they hold the fill path's anchor, which is set last.
     */
    public float baseX;
    public float baseY;
    public float unit;
    /**
     * Coordinates of the last ACTION_DOWN, kept so that ACTION_UP can measure how far the gesture
     * travelled.
     */
    public float touchDownX;
    public float touchDownY;

    public StrokeIconWidget(Context ctx, int instanceId) {
        super(ctx, instanceId);
    }

    /**
     * The order of steps matters here. The cast of item.content throws ClassCastException if the
     * item holds anything other than WidgetData. The paints and paths are allocated before
     * initialized is set, so the updatePaints call at the end finds them non-null and builds the
     * icon at once.
     */
    @Override
    public final void bindItem(HomeItem item) {
        setItem(item);
        setWidgetData((WidgetData) item.content);
        loadSettings();
        setMinSpan(1, 1);
        resetBounds();
        // Preview instances get no touch listener, so onTouch runs only for non-preview instances.
        if (!isPreview) {
            setOnTouchListener(this);
        }
        iconBounds = new RectF();
        fillPath = new Path();
        strokePath = new Path();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Until this flag is set, updatePaints returns without doing anything, which keeps a
        // resetState or resize that arrives before binding from touching paints and paths that are
        // still null.
        initialized = true;
        updatePaints();
    }

    /**
     * Builds a new WidgetStyle on every call, copying the base-class background, border, corner
     * and shadow fields under a fixed style id.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.styleId = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.borderColor = borderColor;
        style.borderWidth = borderWidth;
        style.cornerRadius = cornerRadius;
        style.shadowEnabled = shadowEnabled;
        style.shadowColor = shadowColor;
        return style;
    }

    /**
     * Clears cachedState and rebuilds the paints and paths before invalidate, so the redraw it
     * schedules uses current colors and bounds rather than the geometry from the previous build.
     */
    @Override
    public final void resetState() {
        resetBounds();
        cachedState = null;
        updatePaints();
        invalidate();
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
     * The paths hold absolute pixel coordinates computed from contentBounds. After applySpan they
     * are rebuilt through updatePaints, before refreshLayout; if the bounds have changed and this
     * step is skipped, the icon keeps its old size and position.
     */
    @Override
    public final void onWidgetResize(int spanX, int spanY, int newLeft, int newTop) {
        applySpan(spanX, spanY, newLeft, newTop);
        updatePaints();
        refreshLayout();
        // Logs the resize under the "WIDGET_RESIZE" label, with a text built from spanX and spanY
        // and their labels, followed by the new x and y positions.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), newLeft, ", y:", newTop, "WIDGET_RESIZE");
    }

    /**
     * Loads the current colors, applies them to both paints and then rebuilds the geometry, so
     * even a change of color alone regenerates the paths.
     */
    public final void updatePaints() {
        if (initialized) {
            loadColors();
            // The fill paint takes primaryColor and the second paint takes secondaryColor; each
            // color is applied through a "#"-prefixed builder handed to ColorHelper.
            ColorHelper.applyHexColor(new StringBuilder("#"), primaryColor, fillPaint);
            fillPaint.setStrokeWidth(3.0f);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setStrokeJoin(Paint.Join.ROUND);
            ColorHelper.applyHexColor(new StringBuilder("#"), secondaryColor, strokePaint);
            strokePaint.setStrokeWidth(4.0f);
            // Both paints use the FILL style, so strokePath is painted as a filled outline like
            // fillPath, and any contour left open is closed implicitly when it is drawn.
            strokePaint.setStyle(Paint.Style.FILL);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            buildIconPath();
        }
    }

    /**
     * Builds five contours: four go into strokePath and one into fillPath. Each block sets baseX
     * and baseY to fractions of iconSize measured from the top-left of iconBounds, and sets unit
     * to 0.15 of iconSize. Every point is then placed at baseX or baseY plus a multiple of unit.
     * Both paths are reset first because each call appends to them, and without the reset repeated
     * rebuilds would stack copies of the icon.
     */
    public final void buildIconPath() {
        fillPath.reset();
        strokePath.reset();
        // The same inset, computed by ViewUtils2 from contentBounds, is taken off all four sides.
        // For example, an inset of 4 turns a 200 by 100 content area into a 192 by 92 icon area.
        float padding = ViewUtils2.widthProduct(contentBounds, 0.02f, 0.0f);
        iconBounds.left = contentBounds.left + padding;
        iconBounds.top = contentBounds.top + padding;
        iconBounds.right = contentBounds.right - padding;
        iconBounds.bottom = contentBounds.bottom - padding;
        // Scale follows the height only. With an iconBounds 100 pixels tall, baseX is left plus
        // 12, baseY is top plus 46 and unit is 15, so the factor 1.555 used below lands about 23
        // pixels right of baseX whatever the width of the widget is.
        float pad = iconSize = iconBounds.height();
        baseX = iconBounds.left + pad * 0.12f;
        baseY = iconBounds.top + pad * 0.46f;
        unit = pad * 0.15f;

        // The first contour is anchored at 0.12 and 0.46 of iconSize. Its last curve ends back at
        // its starting offsets of 0.1 and 0.1 units, so the outline returns to where it began
        // without a close call.
        strokePath.moveTo(baseX + unit * 0.1f, baseY + unit * 0.1f);
        strokePath.cubicTo(baseX + unit * 0.05f, baseY + unit * 0.25f, baseX + unit * 0.05f, baseY + unit * 0.55f, baseX - unit * 0.16f, baseY + unit * 0.6f);
        strokePath.cubicTo(baseX - unit * 0.18f, baseY + unit * 0.6f, baseX - unit * 0.18f, baseY + unit * 0.65f, baseX - unit * 0.05f, baseY + unit * 0.6f);
        strokePath.cubicTo(baseX - unit * 0.1f, baseY + unit * 0.6f, baseX - unit * 0.1f, baseY + unit * 0.65f, baseX - unit * 0.05f, baseY + unit * 0.68f);
        strokePath.cubicTo(baseX - unit * 0.085f, baseY + unit * 0.8f, baseX - unit * 0.085f, baseY + unit * 0.9f, baseX - unit * 0.145f, baseY + unit * 1.05f);
        strokePath.cubicTo(baseX - unit * 0.14f, baseY + unit * 1.1f, baseX - unit * 0.14f, baseY + unit * 1.1f, baseX - unit * 0.05f, baseY + unit * 0.95f);
        strokePath.cubicTo(baseX - unit * 0.05f, baseY + unit * 1.01f, baseX - unit * 0.05f, baseY + unit * 1.01f, baseX - unit * 0.085f, baseY + unit * 1.18f);
        strokePath.cubicTo(baseX + unit * 0.01f, baseY + unit * 1.01f, baseX + unit * 0.01f, baseY + unit * 1.01f, baseX + unit * 0.06f, baseY + unit * 0.93f);
        strokePath.cubicTo(baseX + unit * 0.06f, baseY + unit * 0.95f, baseX + unit * 0.06f, baseY + unit * 0.95f, baseX + unit * 0.06f, baseY + unit * 0.99f);
        strokePath.cubicTo(baseX + unit * 0.1f, baseY + unit * 0.9f, baseX + unit * 0.1f, baseY + unit * 0.9f, baseX + unit * 0.26f, baseY + unit * 0.6f);
        strokePath.cubicTo(baseX + unit * 0.28f, baseY + unit * 0.5f, baseX + unit * 0.3f, baseY + unit * 0.48f, baseX + unit * 0.4f, baseY + unit * 0.45f);
        strokePath.cubicTo(baseX + unit * 0.4f, baseY + unit * 0.45f, baseX + unit * 0.38f, baseY + unit * 0.48f, baseX + unit * 0.35f, baseY + unit * 0.55f);
        strokePath.cubicTo(baseX + unit * 0.43f, baseY + unit * 0.45f, baseX + unit * 0.75f, baseY + unit * 0.4f, baseX + unit * 0.93f, baseY - unit * 0.001f);
        strokePath.cubicTo(baseX + unit * 1.2f, baseY - unit * 0.28f, baseX + unit * 1.55f, baseY - unit * 0.28f, baseX + unit * 1.555f, baseY - unit * 0.01f);
        strokePath.cubicTo(baseX + unit * 1.4f, baseY + unit * 0.8f, baseX + unit * 0.99f, baseY + unit * 1.13f, baseX + unit * 1.1f, baseY + unit * 0.6f);
        strokePath.quadTo(baseX + unit * 1.18f, baseY + unit * 0.35f, baseX + unit * 1.33f, baseY + unit * 0.18f);
        strokePath.cubicTo(baseX + unit * 1.2f, baseY + unit * 0.25f, baseX + unit * 1.2f, baseY + unit * 0.25f, baseX + unit * 1.25f, baseY + unit * 0.18f);
        strokePath.cubicTo(baseX + unit * 1.2f, baseY + unit * 0.25f, baseX + unit * 1.2f, baseY + unit * 0.25f, baseX + unit * 1.37f, baseY - unit * 0.05f);
        strokePath.cubicTo(baseX + unit * 1.4f, baseY - unit * 0.1f, baseX + unit * 1.3f, baseY - unit * 0.1f, baseX + unit * 1.3f, baseY - unit * 0.1f);
        strokePath.cubicTo(baseX + unit * 1.25f, baseY - unit * 0.15f, baseX + unit * 1.2f, baseY - unit * 0.15f, baseX + unit * 1.15f, baseY - unit * 0.1f);
        strokePath.cubicTo(baseX + unit * 0.85f, baseY + unit * 0.2f, baseX + unit * 0.73f, baseY + unit * 0.7f, baseX + unit * 0.8f, baseY + unit * 0.95f);
        strokePath.cubicTo(baseX + unit * 0.9f, baseY + unit * 0.95f, baseX + unit * 0.8f, baseY + unit * 0.7f, baseX + unit * 0.9f, baseY + unit * 0.6f);
        strokePath.cubicTo(baseX + unit * 0.78f, baseY + unit * 1.233f, baseX + unit * 1.15f, baseY + unit * 1.33f, baseX + unit * 1.43f, baseY + unit * 0.9f);
        strokePath.cubicTo(baseX + unit * 1.6f, baseY + unit * 0.65f, baseX + unit * 1.63f, baseY + unit * 0.8f, baseX + unit * 1.63f, baseY + unit * 0.65f);
        strokePath.cubicTo(baseX + unit * 2.2f, baseY - unit * 0.5f, baseX + unit * 1.5f, baseY - unit * 0.65f, baseX + unit * 1.12f, baseY - unit * 0.34f);
        // The PathHelper calls take the current unit, a factor and baseY, together with an x
        // already offset from baseX. This keeps whatever they add in the same anchored,
        // unit-scaled frame as the curves around them, so their arguments must follow whenever the
        // anchor moves.
        PathHelper.addPointAbove(unit, 0.25f, baseY, strokePath, baseX + unit * 1.05f);
        PathHelper.addPointAbove(unit, 0.2f, baseY, strokePath, baseX + unit * 0.99f);
        strokePath.cubicTo(baseX + unit * 0.99f, baseY - unit * 0.2f, baseX + unit * 0.99f, baseY - unit * 0.22f, baseX + unit * 1.15f, baseY - unit * 0.24f);
        strokePath.cubicTo(baseX + unit * 0.99f, baseY - unit * 0.15f, baseX + unit * 0.99f, baseY - unit * 0.15f, baseX + unit * 0.93f, baseY - unit * 0.1f);
        strokePath.cubicTo(baseX + unit * 1.1f, baseY - unit * 0.5f, baseX + unit * 0.45f, baseY - unit * 0.47f, baseX + unit * 0.18f, baseY - unit * 0.4f);
        strokePath.cubicTo(baseX + unit * 0.1f, baseY - unit * 0.3f, baseX + unit * 0.1f, baseY - unit * 0.4f, baseX + unit * 0.35f, baseY - unit * 0.35f);
        strokePath.cubicTo(baseX + unit * 0.1f, baseY - unit * 0.25f, baseX + unit * 0.1f, baseY - unit * 0.3f, baseX + unit * 0.05f, baseY - unit * 0.2f);
        strokePath.cubicTo(baseX + unit * 0.05f, baseY - unit * 0.2f, baseX + unit * 0.01f, baseY - unit * 0.15f, baseX - unit * 0.05f, baseY - unit * 0.1f);
        PathHelper.addPointAbove(unit, 0.1f, baseY, strokePath, baseX + unit * 0.05f);
        strokePath.cubicTo(baseX + unit * 0.05f, baseY - unit * 0.05f, baseX + unit * 0.05f, baseY - unit * 0.05f, baseX - unit * 0.09f, baseY + unit * 0.05f);
        strokePath.cubicTo(baseX + unit * 0.05f, baseY - unit * 0.05f, baseX + unit * 0.78f, baseY - unit * 0.15f, baseX + unit * 0.6f, baseY + unit * 0.12f);
        PathHelper.addPointBelow(unit, 0.08f, baseY, strokePath, baseX + unit * 0.65f);
        strokePath.cubicTo(baseX + unit * 0.65f, baseY + unit * 0.1f, baseX + unit * 0.6f, baseY + unit * 0.2f, baseX + unit * 0.35f, baseY + unit * 0.32f);
        PathHelper.addPointBelow(unit, 0.1f, baseY, strokePath, baseX + unit * 0.42f);
        strokePath.cubicTo(baseX + unit * 0.45f, baseY + unit * 0.01f, baseX + unit * 0.35f, baseY + unit * 0.02f, baseX + unit * 0.3f, baseY + unit * 0.2f);
        strokePath.cubicTo(baseX + unit * 0.35f, baseY - unit * 0.05f, baseX + unit * 0.25f, baseY - unit * 0.05f, baseX + unit * 0.25f, baseY + unit * 0.1f);
        strokePath.cubicTo(baseX + unit * 0.25f, baseY - unit * 0.01f, baseX + unit * 0.1f, baseY - unit * 0.01f, baseX + unit * 0.1f, baseY + unit * 0.1f);

        // The second contour starts a separate subpath with a new moveTo at 0.4 and 0.4 of
        // iconSize, with unit recomputed at the same 0.15 scale. It also ends at its starting
        // offsets of 0.1 and 0.1 units.
        baseX = iconBounds.left + iconSize * 0.4f;
        baseY = iconBounds.top + iconSize * 0.4f;
        unit = iconSize * 0.15f;
        strokePath.moveTo(baseX + unit * 0.1f, baseY + unit * 0.1f);
        strokePath.cubicTo(baseX + unit * 0.08f, baseY + unit * 0.5f, baseX + unit * 0.08f, baseY + unit * 0.8f, baseX + unit * 0.01f, baseY + unit * 1.35f);
        PathHelper.addPointBelow(unit, 1.12f, baseY, strokePath, baseX + unit * 0.12f);
        PathHelper.addPointBelow(unit, 1.5f, baseY, strokePath, baseX + unit * 0.12f);
        PathHelper.addPointBelow(unit, 1.12f, baseY, strokePath, baseX + unit * 0.3f);
        strokePath.cubicTo(baseX + unit * 0.3f, baseY + unit * 1.12f, baseX + unit * 0.2f, baseY + unit * 1.5f, baseX + unit * 0.15f, baseY + unit * 1.6f);
        PathHelper.addPointBelow(unit, 0.9f, baseY, strokePath, baseX + unit * 0.58f);
        PathHelper.addPointBelow(unit, 1.3f, baseY, strokePath, baseX + unit * 0.6f);
        PathHelper.addPointBelow(unit, 1.15f, baseY, strokePath, baseX + unit * 0.65f);
        PathHelper.addPointBelow(unit, 1.42f, baseY, strokePath, baseX + unit * 0.68f);
        PathHelper.addPointBelow(unit, 1.2f, baseY, strokePath, baseX + unit * 0.85f);
        strokePath.cubicTo(baseX + unit * 0.85f, baseY + unit * 1.2f, baseX + unit * 0.75f, baseY + unit * 1.5f, baseX + unit * 0.68f, baseY + unit * 1.6f);
        strokePath.cubicTo(baseX + unit * 0.85f, baseY + unit * 1.4f, baseX + unit * 1.35f, baseY + unit * 0.5f, baseX + unit * 1.55f, baseY + unit * 0.01f);
        strokePath.cubicTo(baseX + unit * 1.4f, baseY + unit * 0.02f, baseX + unit * 1.45f, baseY - unit * 0.1f, baseX + unit * 1.3f, baseY - unit * 0.1f);
        strokePath.cubicTo(baseX + unit * 1.3f, baseY + unit * 0.1f, baseX + unit * 1.02f, baseY + unit * 0.5f, baseX + unit * 0.82f, baseY + unit * 1.01f);
        strokePath.cubicTo(baseX + unit * 0.82f, baseY + unit * 0.8f, baseX + unit * 0.85f, baseY + unit * 0.5f, baseX + unit * 0.95f, baseY - unit * 0.01f);
        PathHelper.addPointBelow(unit, 0.1f, baseY, strokePath, baseX + unit * 0.85f);
        strokePath.cubicTo(baseX + unit * 0.9f, baseY - unit * 0.15f, baseX + unit * 0.85f, baseY - unit * 0.15f, baseX + unit * 0.77f, baseY - unit * 0.01f);
        strokePath.cubicTo(baseX + unit * 0.75f, baseY + unit * 0.2f, baseX + unit * 0.55f, baseY + unit * 0.5f, baseX + unit * 0.3f, baseY + unit * 1.01f);
        strokePath.cubicTo(baseX + unit * 0.3f, baseY + unit * 0.8f, baseX + unit * 0.3f, baseY + unit * 0.5f, baseX + unit * 0.4f, baseY + unit * 0.05f);
        strokePath.cubicTo(baseX + unit * 0.35f, baseY - unit * 0.05f, baseX + unit * 0.35f, baseY - unit * 0.05f, baseX + unit * 0.25f, baseY + unit * 0.3f);
        strokePath.cubicTo(baseX + unit * 0.25f, baseY - unit * 0.1f, baseX + unit * 0.35f, baseY - unit * 0.1f, baseX + unit * 0.13f, baseY + unit * 0.04f);
        strokePath.cubicTo(baseX + unit * 0.13f, baseY + unit * 0.04f, baseX + unit * 0.15f, baseY - unit * 0.01f, baseX + unit * 0.1f, baseY + unit * 0.1f);

        // The third anchor is at 0.63 and 0.38 of iconSize. The first loop of this block returns
        // to 0.1 and 0.1 units before close seals it.
        baseX = iconBounds.left + iconSize * 0.63f;
        baseY = iconBounds.top + iconSize * 0.38f;
        unit = iconSize * 0.15f;
        strokePath.moveTo(baseX + unit * 0.1f, baseY + unit * 0.1f);
        strokePath.cubicTo(baseX + unit * 0.25f, baseY + unit * 0.08f, baseX + unit * 0.75f, baseY + unit * 0.15f, baseX + unit * 1.1f, baseY + unit * 0.1f);
        strokePath.quadTo(baseX + unit * 0.9f, baseY + unit * 0.2f, baseX + unit * 0.8f, baseY + unit * 0.2f);
        strokePath.quadTo(baseX + unit * 1.1f, baseY + unit * 0.25f, baseX + unit * 0.8f, baseY + unit * 0.31f);
        strokePath.quadTo(baseX + unit * 0.5f, baseY + unit * 0.4f, baseX + unit * 0.05f, baseY + unit * 0.55f);
        strokePath.quadTo(baseX + unit * 0.55f, baseY + unit * 0.3f, baseX - unit * 0.02f, baseY + unit * 0.5f);
        strokePath.quadTo(baseX + unit * 0.01f, baseY + unit * 0.2f, baseX + unit * 0.14f, baseY + unit * 0.2f);
        strokePath.quadTo(baseX - unit * 0.02f, baseY + unit * 0.2f, baseX + unit * 0.1f, baseY + unit * 0.1f);
        strokePath.close();
        // The second loop of this block ends, in its final quadTo, at 0.05 and 1.35 units, the
        // same offsets passed to ShapeHelper here, so its outline meets where it began.
        ShapeHelper.startBelow(unit, 1.35f, baseY, strokePath, baseX + unit * 0.05f);
        strokePath.quadTo(baseX + unit * 0.3f, baseY + unit * 1.25f, baseX + unit * 0.6f, baseY + unit * 1.25f);
        strokePath.quadTo(baseX + unit * 0.7f, baseY + unit * 1.25f, baseX + unit * 0.5f, baseY + unit * 1.33f);
        strokePath.quadTo(baseX + unit * 0.85f, baseY + unit * 1.33f, baseX + unit * 0.6f, baseY + unit * 1.4f);
        strokePath.quadTo(baseX + unit * 0.83f, baseY + unit * 1.45f, baseX - unit * 0.3f, baseY + unit * 1.75f);
        strokePath.quadTo(baseX - unit * 0.6f, baseY + unit * 1.8f, baseX - unit * 0.3f, baseY + unit * 1.6f);
        strokePath.quadTo(baseX - unit * 0.3f, baseY + unit * 1.4f, baseX - unit * 0.2f, baseY + unit * 1.4f);
        strokePath.quadTo(baseX - unit * 0.2f, baseY + unit * 1.2f, baseX - unit * 0.15f, baseY + unit * 1.15f);
        strokePath.cubicTo(baseX - unit * 0.3f, baseY + unit * 1.15f, baseX - unit * 0.3f, baseY + unit * 0.99f, baseX - unit * 0.15f, baseY + unit * 0.99f);
        strokePath.cubicTo(baseX - unit * 0.2f, baseY + unit * 0.99f, baseX - unit * 0.2f, baseY + unit * 0.85f, baseX - unit * 0.1f, baseY + unit * 0.85f);
        strokePath.cubicTo(baseX + unit * 0.02f, baseY + unit * 0.6f, baseX + unit * 0.02f, baseY + unit * 0.55f, baseX + unit * 0.2f, baseY + unit * 0.55f);
        strokePath.quadTo(baseX + unit * 0.3f, baseY + unit * 0.55f, baseX + unit * 0.2f, baseY + unit * 0.8f);
        strokePath.cubicTo(baseX + unit * 0.3f, baseY + unit * 0.5f, baseX + unit * 0.4f, baseY + unit * 0.5f, baseX + unit * 0.3f, baseY + unit * 0.8f);
        strokePath.quadTo(baseX + unit * 0.9f, baseY + unit * 0.6f, baseX + unit * 0.5f, baseY + unit * 0.83f);
        strokePath.quadTo(baseX + unit * 0.95f, baseY + unit * 0.85f, baseX + unit * 0.2f, baseY + unit * 1.05f);
        strokePath.quadTo(baseX + unit * 0.05f, baseY + unit * 1.1f, baseX + unit * 0.05f, baseY + unit * 1.35f);

        // The fourth anchor is at 0.8 and 0.38 of iconSize, with control points reaching 0.9 units
        // further right, about 0.94 of iconSize from the left edge, so a widget wider than it is
        // tall leaves empty space on the right. The last curve ends at -0.1 and 0.15 units, so
        // close draws a straight edge back to the start; with iconSize 100 that edge runs from 1.5
        // pixels left of baseX to 1.5 pixels right of it.
        baseX = iconBounds.left + iconSize * 0.8f;
        baseY = iconBounds.top + iconSize * 0.38f;
        unit = iconSize * 0.15f;
        strokePath.moveTo(baseX + unit * 0.1f, baseY + unit * 0.1f);
        strokePath.cubicTo(baseX + unit * 0.9f, baseY + unit * 0.1f, baseX + unit * 0.9f, baseY + unit * 0.6f, baseX + unit * 0.08f, baseY + unit * 1.05f);
        strokePath.quadTo(baseX + unit * 0.1f, baseY + unit * 1.1f, baseX + unit * 0.22f, baseY + unit * 1.3f);
        strokePath.quadTo(baseX + unit * 0.27f, baseY + unit * 1.4f, baseX + unit * 0.35f, baseY + unit * 1.6f);
        PathHelper.addPointBelow(unit, 1.45f, baseY, strokePath, baseX + unit * 0.2f);
        PathHelper.addPointBelow(unit, 1.55f, baseY, strokePath, baseX + unit * 0.25f);
        strokePath.quadTo(baseX + unit * 0.15f, baseY + unit * 1.5f, baseX - unit * 0.12f, baseY + unit * 1.27f);
        PathHelper.addPointBelow(unit, 1.55f, baseY, strokePath, baseX - unit * 0.21f);
        PathHelper.addPointBelow(unit, 1.4f, baseY, strokePath, baseX - unit * 0.25f);
        PathHelper.addPointBelow(unit, 1.7f, baseY, strokePath, baseX - unit * 0.35f);
        PathHelper.addPointBelow(unit, 1.5f, baseY, strokePath, baseX - unit * 0.35f);
        PathHelper.addPointBelow(unit, 1.6f, baseY, strokePath, baseX - unit * 0.45f);
        strokePath.quadTo(baseX - unit * 0.35f, baseY + unit * 1.3f, baseX - unit * 0.32f, baseY + unit * 1.13f);
        PathHelper.addPointBelow(unit, 1.2f, baseY, strokePath, baseX - unit * 0.4f);
        PathHelper.addPointBelow(unit, 1.05f, baseY, strokePath, baseX - unit * 0.3f);
        PathHelper.addPointBelow(unit, 1.1f, baseY, strokePath, baseX - unit * 0.4f);
        PathHelper.addPointBelow(unit, 0.99f, baseY, strokePath, baseX - unit * 0.3f);
        strokePath.cubicTo(baseX - unit * 0.2f, baseY + unit * 0.5f, baseX - unit * 0.02f, baseY + unit * 0.52f, baseX - unit * 0.02f, baseY + unit * 0.6f);
        strokePath.cubicTo(baseX - unit * 0.02f, baseY + unit * 0.5f, baseX + unit * 0.08f, baseY + unit * 0.52f, baseX + unit * 0.08f, baseY + unit * 0.7f);
        strokePath.cubicTo(baseX + unit * 0.1f, baseY + unit * 0.5f, baseX + unit * 0.3f, baseY + unit * 0.45f, baseX + unit * 0.05f, baseY + unit * 0.9f);
        strokePath.quadTo(baseX + unit * 0.2f, baseY + unit * 0.8f, baseX + unit * 0.36f, baseY + unit * 0.6f);
        strokePath.quadTo(baseX + unit * 0.4f, baseY + unit * 0.25f, baseX - unit * 0.38f, baseY + unit * 0.6f);
        PathHelper.addPointBelow(unit, 0.45f, baseY, strokePath, baseX - unit * 0.3f);
        PathHelper.addPointBelow(unit, 0.45f, baseY, strokePath, baseX - unit * 0.35f);
        PathHelper.addPointBelow(unit, 0.25f, baseY, strokePath, baseX - unit * 0.15f);
        strokePath.cubicTo(baseX + unit * 0.1f, baseY + unit * 0.15f, baseX + unit * 0.1f, baseY + unit * 0.25f, baseX - unit * 0.1f, baseY + unit * 0.15f);
        strokePath.close();

        // The only contour in fillPath is anchored at 0.34 and 0.33 of iconSize. Its outer curves
        // end as far as 2.5 units right and 2.3 units down, about 0.38 and 0.35 of iconSize, so it
        // covers the middle of the icon area underneath the stroke contours.
        baseX = iconBounds.left + iconSize * 0.34f;
        baseY = iconBounds.top + iconSize * 0.33f;
        unit = iconSize * 0.15f;
        fillPath.moveTo(baseX + unit * 0.1f, baseY + unit * 0.1f);
        fillPath.cubicTo(baseX - unit * 0.8f, baseY + unit * 0.9f, baseX - unit * 0.15f, baseY + unit * 2.1f, baseX + unit * 0.7f, baseY + unit * 2.3f);
        fillPath.cubicTo(baseX + unit * 1.1f, baseY + unit * 2.5f, baseX + unit * 2.6f, baseY + unit * 2.3f, baseX + unit * 2.5f, baseY + unit * 0.9f);
        fillPath.cubicTo(baseX + unit * 2.5f, baseY + unit * 0.5f, baseX + unit * 2.15f, baseY + unit * 0.3f, baseX + unit * 1.7f, baseY + unit * 1.65f);
        fillPath.cubicTo(baseX + unit * 1.1f, baseY + unit * 2.1f, baseX - unit * 0.4f, baseY + unit * 1.8f, baseX + unit * 0.56f, baseY + unit * 0.4f);
        PathHelper.addPointBelow(unit, 0.4f, baseY, fillPath, baseX + unit * 0.47f);
        PathHelper.addPointBelow(unit, 0.25f, baseY, fillPath, baseX + unit * 0.65f);
        PathHelper.addPointBelow(unit, 0.35f, baseY, fillPath, baseX + unit * 0.42f);
        PathHelper.addPointBelow(unit, 0.15f, baseY, fillPath, baseX + unit * 0.6f);
        fillPath.quadTo(baseX + unit * 0.35f, baseY + unit * 0.25f, baseX + unit * 0.3f, baseY + unit * 0.3f);
        fillPath.quadTo(baseX + unit * 0.25f, baseY + unit * 0.3f, baseX + unit * 0.45f, baseY + unit * 0.1f);
        PathHelper.addPointBelow(unit, 0.2f, baseY, fillPath, baseX + unit * 0.25f);
        fillPath.quadTo(baseX + unit * 0.18f, baseY + unit * 0.25f, baseX + unit * 0.52f, baseY - unit * 0.1f);
        PathHelper.addPointBelow(unit, 0.2f, baseY, fillPath, baseX + unit * 0.15f);
        PathHelper.addPointBelow(unit, 0.05f, baseY, fillPath, baseX + unit * 0.17f);
        fillPath.close();
    }

    /**
     * The fill path is drawn first, so the second path paints over it wherever the two overlap;
     * both paints come from updatePaints.
     */
    @Override
    public final void drawIcon(Canvas canvas) {
        canvas.drawPath(fillPath, fillPaint);
        canvas.drawPath(strokePath, strokePaint);
    }

    /**
     * Each step paints over the one before it, so the foreground ends up above the content and the
     * background lies at the bottom; contentScale is passed through to drawContent.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, contentScale);
        drawForeground(canvas);
    }

    /**
     * In edit mode every event goes to the base class handling instead of the tap logic below.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        return switch (event.getAction()) {
            // Returning false leaves the down event unconsumed by the listener, so the view's own
            // onTouchEvent receives it. Under Android's dispatch rules, later events of the
            // gesture reach this view only if something consumes the down event.
            case MotionEvent.ACTION_DOWN -> { touchDownX = event.getX(); touchDownY = event.getY(); yield false; }
            case MotionEvent.ACTION_UP -> {
                float touchEndX = event.getX();
                float touchEndY = event.getY();
                // A tap is judged from the start and end points alone through
                // LauncherUtils.isTapGesture, with both flags false; movement between the two
                // points is not tracked.
                if (LauncherUtils.isTapGesture(touchDownX, touchEndX, touchDownY, touchEndY, false, false)) {
                    float left = iconBounds.left;
                }
                yield false;
            }
            // Moves, cancels and every other action are left unconsumed.
            default -> false;
        };
    }
}
