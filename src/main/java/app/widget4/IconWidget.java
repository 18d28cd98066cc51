/*
 * Draws a fixed vector icon inside a two-by-one launcher widget by building two Android Path
 * objects from fractions of a padded draw area. bind() casts the item's content to WidgetData,
 * creates the rects, paths and paints, then marks the layout ready and runs updateLayout(); later
 * onReset() and onResize() run updateLayout() again. updateLayout() copies the base-class bounds,
 * insets them, derives iconHeight and halfWidth, recolors both paints and calls buildOutline(),
 * which rebuilds outlinePath and detailPath from scratch. drawPaths() fills the two paths with
 * their paints. onTouch() records touch-down coordinates outside edit mode and hands events to the
 * base class inside it.
 */
package app.widget4;

import app.badge.DrawHelper;
import app.paint.PaintHelper;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import text.TextBuilder;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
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

/**
 * All geometry lives in public fields shared by updateLayout(), buildOutline() and drawPaths(), so
 * the rects, the two size values and the two paths describe the most recent layout pass only when
 * they are updated together.
 */
public final class IconWidget extends BaseWidget {

    // bounds of the icon
    public RectF outerRect;
    // the icon draw rect
    public RectF innerRect;
    // half the width of the icon draw rect
    public float halfWidth;
    // height of the icon
    public float iconHeight;
    // the path that defines the outline of the icon
    public Path outlinePath;
    // the path that defines the details of the icon
    public Path detailPath;
    // paint for drawing the outline
    public Paint outlinePaint;
    // paint for drawing the details
    public Paint detailPaint;
    // position of the last touch down
    public float touchDownX;
    /**
     * Read on ACTION_UP together with touchDownX to test for a tap; both hold 0 until the first
     * ACTION_DOWN arrives outside edit mode.
     */
    public float touchDownY;

    @Override
    public void bind(HomeItem item) {
        setItem(item);
        // The cast runs before any drawing state is created, so content that is not a WidgetData
        // throws ClassCastException here and leaves the rects, paths and paints untouched.
        WidgetData data = (WidgetData) item.content;
        setWidgetData(data);
        initViews();
        // The span is always two cells across and one down, whatever the bound item holds.
        setSpan(2, 1);
        clearState();
        // Registration is skipped when touchListenerSet is already true.
        if (!touchListenerSet) {
            // used to detect a tap gesture
            setOnTouchListener(this);
        }
        //create bounds
        outerRect = new RectF();
        // create draw rect (inside bounds)
        innerRect = new RectF();
        //create outline path
        outlinePath = new Path();
        //create detail path
        detailPath = new Path();
        //initialize outline paint
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //initialize detail paint
        detailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // allow updateLayout() to be called
        layoutReady = true;
        // update the layout
        updateLayout();
    }

    @Override
    public void onReset() {
        clearState();
        cache = null;
        updateLayout();
        invalidate();
    }

    @Override
    public void onResize(int spanX, int spanY, int x, int y) {
        // Order as written: the new cell size is recorded, the geometry is rebuilt, and only then
        // is onLayoutChanged() called, by which point outlinePath and detailPath have already been
        // rebuilt.
        setCellSize(spanX, spanY, x, y);
        updateLayout();
        onLayoutChanged();
        com.google.android.gms.internal.ads.c_2.logPair(TextBuilder.twoValues(spanX, spanY, "spanX:", ", spanY:", ", x:"), x,
                ", y:", y, "WIDGET_RESIZE");
    }

    public void updateLayout() {
        // Guards against calls made before bind(). The rects, paths and paints are Java fields
        // that stay null until bind() creates them, every line below dereferences them, and bind()
        // sets layoutReady only after all of them exist.
        if(layoutReady) {
            updateBounds();
            // set bounds
            outerRect.left = bounds.left;
            outerRect.top = bounds.top;
            outerRect.right = bounds.right;
            outerRect.bottom = bounds.bottom;
            // inset the bounds by the padding factor to get the draw rect
            float padding = ViewUtils2.widthProduct(bounds, 0.01f, 0.49f);
            innerRect.left = bounds.left + padding;
            innerRect.top = bounds.top + padding;
            innerRect.right = bounds.right - padding;
            innerRect.bottom = bounds.bottom - padding;
            // get the icon height
            iconHeight = innerRect.height();
            halfWidth = innerRect.width() / 2f;
            // set paint colors
            PaintUtils.setColorFromString(new StringBuilder("#"), outlineColor, outlinePaint);
            outlinePaint.setStyle(Paint.Style.FILL);
            PaintUtils.setColorFromString(new StringBuilder("#"), detailColor, detailPaint);
            detailPaint.setStyle(Paint.Style.FILL);

            //build outline
            buildOutline();
        }
    }

    /**
     * Build the icon paths
     */
    public void buildOutline() {
        // Both paths are reset before contours are added, so repeated layout passes replace the
        // shape instead of stacking copies; Path.reset() leaves the fill type as it was.
        outlinePath.reset();
        //create outline
        PaintHelper.moveToScaled(iconHeight, 0.17f, innerRect.top, outlinePath, innerRect.left + halfWidth * 0.21f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.31f, innerRect.top, outlinePath, innerRect.left + halfWidth * 0.25f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.31f, innerRect.top, outlinePath, innerRect.left + halfWidth * 0.3575f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.17f, innerRect.top, outlinePath, innerRect.left + halfWidth * 0.3175f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.17f, innerRect.top, outlinePath, innerRect.left + halfWidth * 0.21f);
        outlinePath.close();

        // A second slanted quadrilateral over the same 0.17–0.31 band, spanning 0.395 to 0.525 of
        // halfWidth.
        PaintHelper.moveToScaled(iconHeight, 0.17f, innerRect.top, outlinePath, innerRect.left + halfWidth * 0.425f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.31f, innerRect.top, outlinePath, innerRect.left + halfWidth * 0.395f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.31f, innerRect.top, outlinePath, innerRect.left + halfWidth * 0.495f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.17f, innerRect.top, outlinePath, innerRect.left + halfWidth * 0.525f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.17f, innerRect.top, outlinePath, innerRect.left + halfWidth * 0.425f);
        outlinePath.close();

        // An upright rectangle from 0.3075 to 0.425 of halfWidth in the 0.69–0.83 band.
        PaintHelper.moveToScaled(iconHeight, 0.83f, innerRect.top, outlinePath, innerRect.left + halfWidth * 0.425f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.69f, innerRect.top, outlinePath, innerRect.left + halfWidth * 0.425f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.69f, innerRect.top, outlinePath, innerRect.left + halfWidth * 0.3075f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.83f, innerRect.top, outlinePath, innerRect.left + halfWidth * 0.3075f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.83f, innerRect.top, outlinePath, innerRect.left + halfWidth * 0.425f);
        outlinePath.close();

        // An arch. From (0.995, 0.31) a line runs left to 0.88, two quadratic curves rise to a
        // peak at x 1.02 and y 0.15, then fall to 1.18 at 0.31. The contour then steps in to
        // 1.065, climbs to 0.29 and crosses a half-circle notch back to 0.995.
        PaintHelper.moveToScaled(iconHeight, 0.31f, innerRect.top, outlinePath, innerRect.left + halfWidth * 0.995f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.31f, innerRect.top, outlinePath, innerRect.left + halfWidth * 0.88f);
        // Curves are written inline because quadTo and arcTo take absolute coordinates, so they
        // repeat the formulas innerRect.left + halfWidth × factor and innerRect.top + iconHeight ×
        // factor to meet the helper-built points exactly.
        outlinePath.quadTo(innerRect.left + halfWidth * 0.88f, innerRect.top + iconHeight * 0.15f, innerRect.left + halfWidth * 1.02f, innerRect.top + iconHeight * 0.15f);
        outlinePath.quadTo(innerRect.left + halfWidth * 1.18f, innerRect.top + iconHeight * 0.15f, innerRect.left + halfWidth * 1.18f, innerRect.top + iconHeight * 0.31f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.31f, innerRect.top, outlinePath, innerRect.left + halfWidth * 1.065f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.29f, innerRect.top, outlinePath, innerRect.left + halfWidth * 1.065f);
        // With start angle 0 and sweep −180 the arc begins at the oval's right point (1.065,
        // 0.29), which the previous line already reached, and turns over the oval's top edge at
        // 0.255 to the left point (0.995, 0.29). Passing forceMoveTo false keeps the arc joined to
        // the same contour.
        outlinePath.arcTo(innerRect.left + halfWidth * 0.995f, innerRect.top + iconHeight * 0.255f, innerRect.left + halfWidth * 1.065f, innerRect.top + iconHeight * 0.325f, 0, -180, false);
        DrawHelper.lineToScaledOffset(iconHeight, 0.31f, innerRect.top, outlinePath, innerRect.left + halfWidth * 0.995f);
        outlinePath.close();

        // The same arch mirrored against innerRect.bottom. The inline curves subtract iconHeight ×
        // factor from the bottom, and the arc's +180 sweep passes through the oval's lower point,
        // so the notch faces the bottom edge.
        DrawHelper.moveToScaledOffset(iconHeight, 0.31f, innerRect.bottom, outlinePath, innerRect.left + halfWidth * 0.995f);
        DrawHelper.lineToScaledY(iconHeight, 0.31f, innerRect.bottom, outlinePath, innerRect.left + halfWidth * 0.88f);
        outlinePath.quadTo(innerRect.left + halfWidth * 0.88f, innerRect.bottom - iconHeight * 0.15f, innerRect.left + halfWidth * 1.02f, innerRect.bottom - iconHeight * 0.15f);
        outlinePath.quadTo(innerRect.left + halfWidth * 1.18f, innerRect.bottom - iconHeight * 0.15f, innerRect.left + halfWidth * 1.18f, innerRect.bottom - iconHeight * 0.31f);
        DrawHelper.lineToScaledY(iconHeight, 0.31f, innerRect.bottom, outlinePath, innerRect.left + halfWidth * 1.065f);
        DrawHelper.lineToScaledY(iconHeight, 0.29f, innerRect.bottom, outlinePath, innerRect.left + halfWidth * 1.065f);
        outlinePath.arcTo(innerRect.left + halfWidth * 0.995f, innerRect.bottom - iconHeight * 0.3255f, innerRect.left + halfWidth * 1.065f, innerRect.bottom - iconHeight * 0.255f, 0, 180, false);
        DrawHelper.lineToScaledY(iconHeight, 0.31f, innerRect.bottom, outlinePath, innerRect.left + halfWidth * 0.995f);
        outlinePath.close();

        // The downward arch again, shifted 0.65 of halfWidth to the right: 0.88 → 1.53, 1.02 →
        // 1.67, 1.065 → 1.715 and 1.18 → 1.83.
        DrawHelper.moveToScaledOffset(iconHeight, 0.31f, innerRect.bottom, outlinePath, innerRect.left + halfWidth * 1.645f);
        DrawHelper.lineToScaledY(iconHeight, 0.31f, innerRect.bottom, outlinePath, innerRect.left + halfWidth * 1.53f);
        outlinePath.quadTo(innerRect.left + halfWidth * 1.53f, innerRect.bottom - iconHeight * 0.15f, innerRect.left + halfWidth * 1.67f, innerRect.bottom - iconHeight * 0.15f);
        outlinePath.quadTo(innerRect.left + halfWidth * 1.83f, innerRect.bottom - iconHeight * 0.15f, innerRect.left + halfWidth * 1.83f, innerRect.bottom - iconHeight * 0.31f);
        DrawHelper.lineToScaledY(iconHeight, 0.31f, innerRect.bottom, outlinePath, innerRect.left + halfWidth * 1.715f);
        DrawHelper.lineToScaledY(iconHeight, 0.29f, innerRect.bottom, outlinePath, innerRect.left + halfWidth * 1.715f);
        outlinePath.arcTo(innerRect.left + halfWidth * 1.645f, innerRect.bottom - iconHeight * 0.3255f, innerRect.left + halfWidth * 1.715f, innerRect.bottom - iconHeight * 0.255f, 0, 180, false);
        DrawHelper.lineToScaledY(iconHeight, 0.31f, innerRect.bottom, outlinePath, innerRect.left + halfWidth * 1.645f);
        outlinePath.close();

        // A rectangle from 1.53 to 1.65 of halfWidth in the 0.17–0.31 band.
        PaintHelper.moveToScaled(iconHeight, 0.31f, innerRect.top, outlinePath, innerRect.left + halfWidth * 1.65f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.31f, innerRect.top, outlinePath, innerRect.left + halfWidth * 1.53f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.17f, innerRect.top, outlinePath, innerRect.left + halfWidth * 1.53f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.17f, innerRect.top, outlinePath, innerRect.left + halfWidth * 1.65f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.31f, innerRect.top, outlinePath, innerRect.left + halfWidth * 1.65f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.31f, innerRect.top, outlinePath, innerRect.left + halfWidth * 1.65f);
        outlinePath.close();

        // A second rectangle in that band, from 1.72 to 1.84. 1.84 is the largest x factor used,
        // which keeps the icon inside the draw rect's full width of 2 × halfWidth.
        PaintHelper.moveToScaled(iconHeight, 0.31f, innerRect.top, outlinePath, innerRect.left + halfWidth * 1.84f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.31f, innerRect.top, outlinePath, innerRect.left + halfWidth * 1.72f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.17f, innerRect.top, outlinePath, innerRect.left + halfWidth * 1.72f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.17f, innerRect.top, outlinePath, innerRect.left + halfWidth * 1.84f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.31f, innerRect.top, outlinePath, innerRect.left + halfWidth * 1.84f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.31f, innerRect.top, outlinePath, innerRect.left + halfWidth * 1.84f);
        outlinePath.close();

        //create details
        detailPath.reset();
        // Every detail contour sits between 0.38 and 0.625 of iconHeight. That is clear of the
        // outline shapes in the 0.15–0.31 and 0.69–0.85 bands, so the two fills do not overlap.
        // This first contour spans 0.1825 to 0.2925 of halfWidth and is built from straight
        // segments and four arcs.
        PaintHelper.moveToScaled(iconHeight, 0.435f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.1825f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.565f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.1825f);
        detailPath.arcTo(innerRect.left + halfWidth * 0.1825f, innerRect.top + iconHeight * 0.51f, innerRect.left + halfWidth * 0.2925f, innerRect.top + iconHeight * 0.62f, 180, -180, false);
        DrawHelper.lineToScaledOffset(iconHeight, 0.52f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.2925f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.52f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.2525f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.565f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.2525f);
        detailPath.arcTo(innerRect.left + halfWidth * 0.2225f, innerRect.top + iconHeight * 0.55f, innerRect.left + halfWidth * 0.2525f, innerRect.top + iconHeight * 0.58f, 0, 180, false);
        DrawHelper.lineToScaledOffset(iconHeight, 0.435f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.2225f);
        detailPath.arcTo(innerRect.left + halfWidth * 0.2225f, innerRect.top + iconHeight * 0.42f, innerRect.left + halfWidth * 0.2525f, innerRect.top + iconHeight * 0.45f, 180, 180, false);
        DrawHelper.lineToScaledOffset(iconHeight, 0.47f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.2525f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.47f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.2925f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.435f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.2925f);
        detailPath.arcTo(innerRect.left + halfWidth * 0.1825f, innerRect.top + iconHeight * 0.38f, innerRect.left + halfWidth * 0.2925f, innerRect.top + iconHeight * 0.49f, 0, -180, false);
        DrawHelper.lineToScaledOffset(iconHeight, 0.435f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.1825f);
        detailPath.close();

        // A nine-point contour between 0.31 and 0.43 of halfWidth, with a notch between 0.36 and
        // 0.38 whose top is at 0.56. The triangle added after the fill-type call lies inside it.
        PaintHelper.moveToScaled(iconHeight, 0.39f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.34f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.615f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.31f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.615f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.35f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.56f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.36f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.56f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.38f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.615f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.39f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.615f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.43f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.39f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.4f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.39f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.34f);
        detailPath.close();

        // A contour spanning 0.455 to 0.57 of halfWidth and 0.39 to 0.615 of iconHeight, with
        // inner points at 0.495 and 0.53 cutting into its outline.
        PaintHelper.moveToScaled(iconHeight, 0.39f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.455f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.615f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.455f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.615f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.495f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.495f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.495f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.615f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.53f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.615f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.57f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.39f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.57f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.39f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.53f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.39f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.53f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.51f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.53f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.39f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.495f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.39f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.455f);
        detailPath.close();

        // A shape from 0.905 to 1.015 with a straight left side and quadTo corners on the right.
        // The small capsule added later at 0.95–0.975 lies inside it.
        PaintHelper.moveToScaled(iconHeight, 0.39f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.905f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.615f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.905f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.615f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.955f);
        detailPath.quadTo(innerRect.left + halfWidth * 1.015f, innerRect.top + iconHeight * 0.615f, innerRect.left + halfWidth * 1.015f, innerRect.top + iconHeight * 0.565f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.44f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.015f);
        detailPath.quadTo(innerRect.left + halfWidth * 1.015f, innerRect.top + iconHeight * 0.39f, innerRect.left + halfWidth * 0.955f, innerRect.top + iconHeight * 0.39f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.39f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.905f);
        detailPath.close();

        // A capsule from 1.045 to 1.155, closed by half-circle arcs at its top and bottom. The
        // later contour at 1.085–1.105 lies inside it.
        PaintHelper.moveToScaled(iconHeight, 0.435f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.045f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.57f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.045f);
        detailPath.arcTo(innerRect.left + halfWidth * 1.045f, innerRect.top + iconHeight * 0.515f, innerRect.left + halfWidth * 1.155f, innerRect.top + iconHeight * 0.625f, 180, -180, false);
        DrawHelper.lineToScaledOffset(iconHeight, 0.435f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.155f);
        detailPath.arcTo(innerRect.left + halfWidth * 1.045f, innerRect.top + iconHeight * 0.38f, innerRect.left + halfWidth * 1.155f, innerRect.top + iconHeight * 0.49f, 0, -180, false);
        DrawHelper.lineToScaledOffset(iconHeight, 0.435f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.045f);
        detailPath.close();

        // A plain bar from 1.615 to 1.66 of halfWidth and from 0.385 to 0.615 of iconHeight.
        PaintHelper.moveToScaled(iconHeight, 0.385f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.615f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.615f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.615f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.615f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.66f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.385f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.66f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.385f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.615f);
        detailPath.close();

        // A bar from 1.705 to 1.75 whose top widens to a cap between 1.6825 and 1.7675, covering
        // 0.385 to 0.425.
        PaintHelper.moveToScaled(iconHeight, 0.425f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.705f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.615f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.705f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.615f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.75f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.425f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.75f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.425f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.7675f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.385f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.7675f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.385f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.6825f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.425f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.6825f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.425f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.705f);
        detailPath.close();

        // The fill type belongs to the whole path, not only to contours added after this call.
        // Under EVEN_ODD a region covered by two contours is left unfilled. For example, a point
        // at x 0.96 lies inside both the 0.905–1.015 contour and the 0.95–0.975 contour, so it
        // shows as a hole.
        detailPath.setFillType(Path.FillType.EVEN_ODD);

        // A triangle at 0.36–0.38 across and 0.44–0.52 down, wholly inside the 0.31–0.43 contour,
        // so the even-odd rule cuts it out.
        PaintHelper.moveToScaled(iconHeight, 0.52f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.36f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.52f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.38f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.44f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.37f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.52f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.36f);
        detailPath.close();

        // A narrow capsule from 0.95 to 0.975 inside the 0.905–1.015 shape, cut out by the
        // even-odd rule.
        PaintHelper.moveToScaled(iconHeight, 0.435f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.95f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.57f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.95f);
        detailPath.arcTo(innerRect.left + halfWidth * 0.95f, innerRect.top + iconHeight * 0.5575f, innerRect.left + halfWidth * 0.975f, innerRect.top + iconHeight * 0.5825f, 180, -180, false);
        DrawHelper.lineToScaledOffset(iconHeight, 0.435f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.975f);
        detailPath.arcTo(innerRect.left + halfWidth * 0.95f, innerRect.top + iconHeight * 0.4225f, innerRect.left + halfWidth * 0.975f, innerRect.top + iconHeight * 0.4475f, 0, -180, false);
        DrawHelper.lineToScaledOffset(iconHeight, 0.435f, innerRect.top, detailPath, innerRect.left + halfWidth * 0.95f);
        detailPath.close();

        // A narrow capsule from 1.085 to 1.105 inside the 1.045–1.155 capsule, also cut out.
        PaintHelper.moveToScaled(iconHeight, 0.435f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.085f);
        DrawHelper.lineToScaledOffset(iconHeight, 0.57f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.085f);
        detailPath.arcTo(innerRect.left + halfWidth * 1.085f, innerRect.top + iconHeight * 0.5575f, innerRect.left + halfWidth * 1.105f, innerRect.top + iconHeight * 0.5825f, 180, -180, false);
        DrawHelper.lineToScaledOffset(iconHeight, 0.435f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.105f);
        detailPath.arcTo(innerRect.left + halfWidth * 1.085f, innerRect.top + iconHeight * 0.4225f, innerRect.left + halfWidth * 1.105f, innerRect.top + iconHeight * 0.4475f, 0, -180, false);
        DrawHelper.lineToScaledOffset(iconHeight, 0.435f, innerRect.top, detailPath, innerRect.left + halfWidth * 1.085f);
        detailPath.close();
    }

    @Override
    public void onAttachedToWindow() {
        // Only delegates to the base class; neither this method nor onDetachedFromWindow adds or
        // releases anything of its own.
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Draws in a fixed order: background, shadow, border in frameColor, then label, each later
        // call painting over the earlier ones. drawPaths() is not called from this method.
        super.onDraw(canvas);
        // draw background
        drawBackground(canvas);
        drawShadow(canvas);
        // draw frame
        drawBorder(canvas, frameColor);
        // draw label
        drawLabel(canvas);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // get style of the widget
        WidgetStyle style = new WidgetStyle();
        style.id = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.borderColor = borderColor;
        style.textColor = textColor;
        style.cornerRadius = cornerRadius;
        style.iconStyle = iconStyle;
        style.shadowStyle = shadowStyle;
        return style;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        // In edit mode the event goes to the base-class handler and its result is returned.
        // Otherwise every branch below returns false, so this listener does not consume the event.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down position is kept for the tap test made when ACTION_UP arrives.
                touchDownX = e.getX();
                touchDownY = e.getY();
                return false;
            case MotionEvent.ACTION_UP:
                // The release position is compared with the stored touchDownX and touchDownY.
                float x = e.getX();
                float y = e.getY();
                if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false)) {
                    // a tap is detected but no action follows
                    float left = innerRect.left;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void drawPaths(Canvas canvas) {
        // The outline is filled before the details, so detail color would land on top wherever the
        // shapes met. Both paints are the ones configured in updateLayout(), and both paths are
        // null until bind() has created them.
        canvas.drawPath(outlinePath, outlinePaint);
        canvas.drawPath(detailPath, detailPaint);
    }

    public IconWidget(Context context, int randomId) {
        // randomId is passed straight to BaseWidget. The drawing fields declared here stay null
        // until bind() runs.
        super(context, randomId);
    }
}
