/*
 * Draws a flat vector glyph inside a home-screen widget out of three Path objects. bind allocates
 * the paints and paths and sets the initialized flag. rebuildPaths then fills the paths with
 * polygons, rounded rectangles and arc-capped outlines. Every coordinate is a fraction of the
 * content height, offset from the content rectangle's top-left corner. The resize and clear-state
 * callbacks rebuild the paths so they follow the current content rectangle and colors, and
 * drawIcon paints them. Outside edit mode, touches are only tracked from press to release.
 */
package app.widget4;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import app.badge.DrawHelper;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.alvaria.nillauncher.Launcher;
import util2.PaintUtils;
import widget.BaseWidget;

public final class PathWidgetView2 extends BaseWidget {
    /**
     * Closed outline filled with bodyPaint; it stays null until bind runs, then is reset and
     * refilled on every rebuild.
     */
    public Path bodyPath;
    /**
     * Fill paint for bodyPath, created in bind and recolored from bodyColor on each rebuild.
     */
    public Paint bodyPaint;
    /**
     * Anti-aliased fill paint shared by wingPath and detailPath, so both always take the
     * detailColor set on the last rebuild.
     */
    public Paint detailPaint;
    /**
     * Copy of contentRect kept as left, top, right and bottom; every path point is an offset from
     * its left and top.
     */
    public RectF bounds;

    /**
     * Holds several separate closed polygons in one path: each moveTo after a close starts a new
     * contour.
     */
    public Path wingPath;
    /**
     * Rounded rectangles, arc-capped outlines and bars drawn with even-odd filling, so a contour
     * lying inside another is left unpainted where they overlap.
     */
    public Path detailPath;

    /**
     * Pointer position at the last ACTION_DOWN, compared with the ACTION_UP position to decide
     * whether the gesture was a tap.
     */
    public float touchDownX;
    public float touchDownY;

    @Override
    public final void onWidgetResize(int width, int height, int stepX, int stepY) {
        // Size must be updated first so rebuildPaths reads the new content rectangle; layout is
        // refreshed only after the paths match it.
        updateSize(width, height, stepX, stepY);
        rebuildPaths();
        updateLayout();
        // Logs the new span and position under the WIDGET_RESIZE tag.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(width, height, "spanX:", ", spanY:", ", x:"), stepX, ", y:", stepY, "WIDGET_RESIZE");

    }

    @Override
    public final void onClearState() {
        clearWidget();
        // The cache is dropped before the paths are rebuilt, and invalidate then schedules a
        // redraw with the fresh paths.
        this.cache = null;
        rebuildPaths();
        invalidate();
    }

    public PathWidgetView2(Context context, int i) {
        // Passes both arguments to BaseWidget unchanged.
        super(context, i);
    }


    /**
     * Order matters here: initialized becomes true only after every paint and path is allocated,
     * because rebuildPaths returns at once while it is false. Each call allocates new paint, path
     * and bounds objects, replacing any from an earlier bind.
     */
    @Override
    public final void bind(HomeItem item) {
        setItem(item);
        setWidgetData((WidgetData) item.content);
        setupViews();
        setSpan(1, 1);
        clearWidget();
        // The listener is registered only when the base class reports it is not already listening.
        if (!this.touchListening) {
            this.setOnTouchListener(this);
        }
        bounds = new RectF();
        bodyPaint = PathDrawUtils.createPaint(1, 1);
        detailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wingPath = new Path();
        detailPath = new Path();
        bodyPath = new Path();
        this.initialized = true;
        rebuildPaths();
    }

    /**
     * Builds all three paths from scratch using the current bounds and colors; it does nothing
     * before bind, since the paint and path fields are still null then.
     */
    public final void rebuildPaths() {
        if (!this.initialized) {
            return;
        }
        // Recomputed from the frame size on every rebuild and later passed to drawContent in
        // onDraw.
        this.sizeCategory = com.bumptech.glide.c_2.g(this.frame.width(), this.frame.height());
        this.updateState();
        // Colors are applied after updateState so they reflect its result; "#" is prefixed to each
        // stored color before it is set on the paint.
        PaintUtils.applyHexColor(new StringBuilder("#"), this.bodyColor, bodyPaint);
        bodyPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyHexColor(new StringBuilder("#"), this.detailColor, detailPaint);
        detailPaint.setStyle(Paint.Style.FILL);
        // bounds mirrors contentRect: right is left plus width and bottom is top plus height.
        RectF rectF = this.bounds;
        float f = this.contentRect.left;
        rectF.left = f;
        rectF.top = this.contentRect.top;
        this.bounds.right = f + this.contentRect.width();
        RectF rectF2 = this.bounds;
        rectF2.bottom = rectF2.top + this.contentRect.height();
        // Despite its name, min is the content height, not the smaller side; every x and y below
        // is a multiple of it, so the glyph keeps fixed proportions and its width follows height.
        // With height 200 and left 10, the x value 0.36h lands at 82.
        float min = this.bounds.height();
        // All three paths are reset so repeated rebuilds do not stack new contours on old ones.
        wingPath.reset();
        detailPath.reset();
        Path path = bodyPath;
        path.reset();
        RectF rectF3 = this.bounds;
        float f4 = rectF3.left;
        // f5 and top1 are the x centres of two rounded-rectangle pairs, at 0.465h and 0.75h, and
        // f8 is their shared y centre at 0.33h; with height 200 and origin 0,0 these are 93, 150
        // and 66.
        float f5 = (0.465f * min) + f4;
        float f6 = rectF3.top;
        float f7 = (0.3300f * min);
        float f8 = f6 + f7;
        float top = (0.75f * min);
        float top1 = rectF3.left + top;
        // Passes the bounds and the factor 0.014 to size detailPaint's stroke width from the
        // bounds.
        PathDrawUtils.setStrokeWidthByHeight(rectF3, 0.0140f, this.detailPaint);
        Path path2 = bodyPath;
        RectF rectF4 = this.bounds;
        // bodyPath is a single ten-vertex polygon spanning x 0.10h to 0.36h and y 0.25h to 0.75h;
        // close adds the last edge back to the first point.
        path2.moveTo(rectF4.left + (min * 0.10f), rectF4.top + (min * 0.25f));
        Path path3 = bodyPath;
        RectF rectF5 = this.bounds;
        path3.lineTo(rectF5.left + (min * 0.10f), rectF5.top + (min * 0.75f));
        Path path4 = bodyPath;
        RectF rectF6 = this.bounds;
        path4.lineTo(rectF6.left + (min * 0.18f), rectF6.top + (min * 0.75f));
        Path path5 = bodyPath;
        RectF rectF7 = this.bounds;
        path5.lineTo(rectF7.left + (min * 0.18f), rectF7.top + (min * 0.50f));
        Path path6 = bodyPath;
        RectF rectF8 = this.bounds;
        path6.lineTo(rectF8.left + (min * 0.29f), rectF8.top + (min * 0.75f));
        Path path7 = bodyPath;
        RectF rectF9 = this.bounds;
        path7.lineTo(rectF9.left + (min * 0.36f), rectF9.top + (min * 0.75f));
        Path path8 = bodyPath;
        RectF rectF10 = this.bounds;
        path8.lineTo(rectF10.left + (min * 0.36f), rectF10.top + (min * 0.25f));
        Path path9 = bodyPath;
        RectF rectF11 = this.bounds;
        path9.lineTo(rectF11.left + (min * 0.27f), rectF11.top + (min * 0.25f));
        Path path10 = bodyPath;
        RectF rectF12 = this.bounds;
        float f9 = rectF12.left + (min * 0.27f);
        RectF rectF13 = this.bounds;
        path10.lineTo(f9, rectF13.top + (min * 0.50f));
        Path path11 = bodyPath;
        RectF rectF14 = this.bounds;
        path11.lineTo(rectF14.left + (min * 0.17f), rectF14.top + (min * 0.25f));
        bodyPath.close();
        // First wing polygon, twelve vertices between x 0.41h and 0.51h. The y levels f15 (0.48h),
        // f16 (0.72h), f19, f22, f24 and f26 are reused by later polygons, so they line up on the
        // same rows.
        Path path12 = wingPath;
        RectF rectF16 = this.bounds;
        float f15 = 0.48f * min;
        path12.moveTo(rectF16.left + (min * 0.41f), rectF16.top + f15);
        Path path13 = wingPath;
        RectF rectF17 = this.bounds;
        float f16 = 0.72f * min;
        path13.lineTo(rectF17.left + (min * 0.41f), rectF17.top + f16);
        Path path14 = wingPath;
        RectF rectF18 = this.bounds;
        float f17 = 0.51f * min;
        path14.lineTo(rectF18.left + f17, rectF18.top + f16);
        Path path15 = wingPath;
        RectF rectF19 = this.bounds;
        float f18 = rectF19.left + f17;
        float f19 = 0.68f * min;
        path15.lineTo(f18, rectF19.top + f19);
        Path path16 = wingPath;
        RectF rectF20 = this.bounds;
        float f20 = (0.47f * min);
        path16.lineTo(rectF20.left + f20, rectF20.top + f19);
        Path path17 = wingPath;
        RectF rectF21 = this.bounds;
        float f21 = rectF21.left + f20;
        float f22 = (0.62f * min);
        path17.lineTo(f21, rectF21.top + f22);
        Path path18 = wingPath;
        RectF rectF22 = this.bounds;
        path18.lineTo(rectF22.left + (min * 0.50f), rectF22.top + f22);
        Path path19 = wingPath;
        RectF rectF23 = this.bounds;
        float f23 = rectF23.left + (min * 0.50f);
        float f24 = 0.58f * min;
        path19.lineTo(f23, rectF23.top + f24);
        Path path20 = wingPath;
        RectF rectF24 = this.bounds;
        path20.lineTo(rectF24.left + f20, rectF24.top + f24);
        Path path21 = wingPath;
        RectF rectF25 = this.bounds;
        float f25 = rectF25.left + f20;
        float f26 = 0.52f * min;
        path21.lineTo(f25, rectF25.top + f26);
        Path path22 = wingPath;
        RectF rectF26 = this.bounds;
        path22.lineTo(rectF26.left + f17, rectF26.top + f26);
        Path path23 = wingPath;
        RectF rectF27 = this.bounds;
        path23.lineTo(rectF27.left + f17, rectF27.top + f15);
        wingPath.close();
        // Second polygon, seven vertices between x 0.52h and 0.65h, sharing the 0.48h and 0.72h
        // top and bottom rows.
        Path path25 = wingPath;
        RectF rectF29 = this.bounds;
        float f27 = (0.52f * min);
        path25.moveTo(rectF29.left + f27, rectF29.top + f15);
        Path path26 = wingPath;
        RectF rectF30 = this.bounds;
        float f28 = (0.56f * min);
        path26.lineTo(rectF30.left + f28, rectF30.top + (min * 0.72f));
        Path path27 = wingPath;
        RectF rectF31 = this.bounds;
        float f29 = (0.61f * min);
        path27.lineTo(rectF31.left + f29, rectF31.top + (min * 0.72f));
        Path path28 = wingPath;
        RectF rectF32 = this.bounds;
        path28.lineTo(rectF32.left + (min * 0.65f), rectF32.top + f15);
        Path path29 = wingPath;
        RectF rectF33 = this.bounds;
        path29.lineTo(rectF33.left + f29, rectF33.top + f15);
        Path path30 = wingPath;
        RectF rectF34 = this.bounds;
        float f31 = (0.585f * min);
        path30.lineTo(rectF34.left + f31, rectF34.top + (0.60f * min));
        Path path31 = wingPath;
        RectF rectF35 = this.bounds;
        path31.lineTo(rectF35.left + f28, rectF35.top + f15);
        wingPath.close();
        // Third polygon, twelve vertices between x 0.66h and 0.76h, stepping through the same y
        // levels as the first.
        Path path32 = wingPath;
        RectF rectF36 = this.bounds;
        path32.moveTo(rectF36.left + (min * 0.66f), rectF36.top + f15);
        Path path33 = wingPath;
        RectF rectF37 = this.bounds;
        path33.lineTo(rectF37.left + (min * 0.66f), rectF37.top + (min * 0.72f));
        Path path34 = wingPath;
        RectF rectF38 = this.bounds;
        path34.lineTo(rectF38.left + (min * 0.76f), rectF38.top + (min * 0.72f));
        Path path35 = wingPath;
        RectF rectF39 = this.bounds;
        path35.lineTo(rectF39.left + (min * 0.76f), rectF39.top + f19);
        Path path36 = wingPath;
        RectF rectF40 = this.bounds;
        path36.lineTo(rectF40.left + (min * 0.72f), rectF40.top + f19);
        Path path37 = wingPath;
        RectF rectF41 = this.bounds;
        path37.lineTo(rectF41.left + (min * 0.72f), rectF41.top + f22);
        Path path38 = wingPath;
        RectF rectF42 = this.bounds;
        path38.lineTo(rectF42.left + (min * 0.75f), rectF42.top + f22);
        Path path39 = wingPath;
        RectF rectF43 = this.bounds;
        path39.lineTo(rectF43.left + (min * 0.75f), rectF43.top + f24);
        Path path40 = wingPath;
        RectF rectF44 = this.bounds;
        path40.lineTo(rectF44.left + (min * 0.72f), rectF44.top + f24);
        Path path41 = wingPath;
        RectF rectF45 = this.bounds;
        path41.lineTo(rectF45.left + (min * 0.72f), rectF45.top + f26);
        Path path42 = wingPath;
        RectF rectF46 = this.bounds;
        path42.lineTo(rectF46.left + (min * 0.76f), rectF46.top + f26);
        Path path43 = wingPath;
        RectF rectF47 = this.bounds;
        path43.lineTo(rectF47.left + (min * 0.76f), rectF47.top + f15);
        wingPath.close();
        // Fourth polygon, twelve vertices in the upper band y 0.24h to 0.41h; here f7 (0.33h)
        // serves as a y value and f29 as an x value.
        Path path48 = wingPath;
        RectF rectF52 = this.bounds;
        path48.moveTo(rectF52.left + f27, rectF52.top + (min * 0.24f));
        Path path49 = wingPath;
        RectF rectF53 = this.bounds;
        path49.lineTo(rectF53.left + (min * 0.54f), rectF53.top + (min * 0.41f));
        Path path50 = wingPath;
        RectF rectF54 = this.bounds;
        float f32 = (0.57f * min);
        path50.lineTo(rectF54.left + f32, rectF54.top + (min * 0.41f));
        Path path51 = wingPath;
        RectF rectF55 = this.bounds;
        path51.lineTo(rectF55.left + f31, rectF55.top + f7);
        Path path52 = wingPath;
        RectF rectF56 = this.bounds;
        path52.lineTo(rectF56.left + (min * 0.60f), rectF56.top + (min * 0.41f));
        Path path53 = wingPath;
        RectF rectF57 = this.bounds;
        path53.lineTo(rectF57.left + (min * 0.63f), rectF57.top + (min * 0.41f));
        Path path54 = wingPath;
        RectF rectF58 = this.bounds;
        path54.lineTo(rectF58.left + (min * 0.66f), rectF58.top + (0.24f * min));
        Path path55 = wingPath;
        RectF rectF59 = this.bounds;
        path55.lineTo(rectF59.left + (min * 0.63f), rectF59.top + (min * 0.24f));
        Path path56 = wingPath;
        RectF rectF60 = this.bounds;
        float f33 = rectF60.left + f29;
        RectF rectF61 = this.bounds;
        path56.lineTo(f33, rectF61.top + (min * 0.34f));
        Path path57 = wingPath;
        RectF rectF62 = this.bounds;
        path57.lineTo(rectF62.left + (min * 0.60f), rectF62.top + (min * 0.24f));
        Path path58 = wingPath;
        RectF rectF63 = this.bounds;
        path58.lineTo(rectF63.left + f32, rectF63.top + (min * 0.24f));
        Path path59 = wingPath;
        RectF rectF64 = this.bounds;
        path59.lineTo(rectF64.left + f28, rectF64.top + (min * 0.34f));
        Path path60 = wingPath;
        RectF rectF65 = this.bounds;
        path60.lineTo(rectF65.left + (min * 0.55f), rectF65.top + (min * 0.24f));
        wingPath.close();
        // Outer rounded rectangle: half-width 0.05h, half-height 0.09h, corner radius 0.045h. With
        // height 200 it spans x 83 to 103 and y 48 to 84 around (93, 66).
        float f34 = 0.05f * min;
        float f35 = 0.09f * min;
        float f36 = f8 - f35;
        float f37 = f35 + f8;
        float f38 = 0.045f * min;
        detailPath.addRoundRect(f5 - f34, f36, f5 + f34, f37, f38, f38, Path.Direction.CCW);
        // Fill type belongs to the whole path, not one contour, so the last value set applies to
        // everything; every call here sets EVEN_ODD.
        detailPath.setFillType(Path.FillType.EVEN_ODD);
        // Inner rectangle, half-width 0.015h and half-height 0.06h, lies wholly inside the outer
        // one. Under even-odd filling it becomes a hole: with height 200, a 6 by 24 gap inside a
        // 20 by 36 shape.
        float f39 = 0.015f * min;
        float f40 = 0.060f * min;
        float f41 = f8 - f40;
        float f42 = f8 + f40;
        float f43 = min * 0.025f;
        detailPath.addRoundRect(f5 - f39, f41, f5 + f39, f42, f43, f43, Path.Direction.CCW);
        // The same outer and inner pair, centred at top1 instead of f5.
        detailPath.addRoundRect(top1 - f34, f36, top1 + f34, f37, f38, f38, Path.Direction.CCW);
        detailPath.setFillType(Path.FillType.EVEN_ODD);
        detailPath.addRoundRect(top1 - f39, f41, top1 + f39, f42, f43, f43, Path.Direction.CCW);
        Path path61 = detailPath;
        RectF rectF66 = this.bounds;
        float f44 = (0.815f * min);
        float f45 = (0.245f * min);
        // Outline begins with a line from 0.815h to 0.87h at y 0.245h. arcTo with forceMoveTo
        // false joins the line to the arc's start, and the arc runs over the oval x 0.82h to
        // 0.91h, y 0.245h to 0.345h. It starts at 270, the top, and sweeps 150 degrees clockwise,
        // since Android angles grow clockwise.
        path61.moveTo(rectF66.left + f44, rectF66.top + f45);
        Path path62 = detailPath;
        RectF rectF67 = this.bounds;
        float f46 = (0.87f * min);
        path62.lineTo(rectF67.left + f46, rectF67.top + f45);
        float f47 = 0.820f * min;
        float f48 = 0.91f * min;
        detailPath.arcTo(this.bounds.left + f47, this.bounds.top + f45, this.bounds.left + f48, (0.345f * min) + this.bounds.top, 270, 150, false);
        Path path63 = detailPath;
        RectF rectF68 = this.bounds;
        float f49 = (0.915f * min);
        float f50 = (0.415f * min);
        path63.lineTo(rectF68.left + f49, rectF68.top + f50);
        Path path64 = detailPath;
        RectF rectF69 = this.bounds;
        path64.lineTo(rectF69.left + (min * 0.875f), rectF69.top + f50);
        Path path65 = detailPath;
        RectF rectF70 = this.bounds;
        float f51 = (0.855f * min);
        // Called with the height, factor 0.35, the top and x 0.855h to add the next point of this
        // outline.
        DrawHelper.lineToScaledOffset(min, 0.35f, rectF70.top, path65, rectF70.left + f51);
        Path path66 = detailPath;
        RectF rectF71 = this.bounds;
        path66.lineTo(rectF71.left + f51, rectF71.top + f50);
        Path path67 = detailPath;
        RectF rectF72 = this.bounds;
        path67.lineTo(rectF72.left + f44, rectF72.top + f50);
        detailPath.close();
        detailPath.setFillType(Path.FillType.EVEN_ODD);
        Path path68 = detailPath;
        RectF rectF73 = this.bounds;
        float f52 = (0.85f * min);
        float f53 = (0.27f * min);
        // Small contour inside the preceding outline's area: a line down at x 0.85h from 0.27h to
        // 0.31h, then a half arc swept back by -180 from the bottom. With even-odd filling the
        // overlap stays unpainted.
        path68.moveTo(rectF73.left + f52, rectF73.top + f53);
        Path path69 = detailPath;
        RectF rectF74 = this.bounds;
        float f54 = (0.31f * min);
        path69.lineTo(rectF74.left + f52, rectF74.top + f54);
        Path path70 = detailPath;
        RectF rectF75 = this.bounds;
        float f55 = (0.83f * min);
        path70.arcTo(rectF75.left + f55, rectF75.top + f53, rectF75.left + f46, rectF75.top + f54, 90, -180, false);
        detailPath.close();
        Path path71 = detailPath;
        RectF rectF77 = this.bounds;
        float f56 = (0.775f * min);
        // Second arc-capped outline, built like the first but lower, from y 0.48h to 0.72h, with a
        // 160-degree arc.
        path71.moveTo(rectF77.left + f56, rectF77.top + f15);
        Path path72 = detailPath;
        RectF rectF78 = this.bounds;
        path72.lineTo(rectF78.left + f52, rectF78.top + f15);
        Path path73 = detailPath;
        RectF rectF79 = this.bounds;
        path73.arcTo(rectF79.left + f47, rectF79.top + f15, rectF79.left + f48, rectF79.top + f29, 270, 160, false);
        Path path74 = detailPath;
        RectF rectF81 = this.bounds;
        path74.lineTo(rectF81.left + f49, rectF81.top + f16);
        Path path75 = detailPath;
        RectF rectF82 = this.bounds;
        float f57 = (0.86f * min);
        path75.lineTo(rectF82.left + f57, rectF82.top + f16);
        Path path76 = detailPath;
        RectF rectF83 = this.bounds;
        path76.lineTo(rectF83.left + f55, rectF83.top + f29);
        Path path77 = detailPath;
        RectF rectF84 = this.bounds;
        path77.lineTo(rectF84.left + f55, rectF84.top + f16);
        Path path78 = detailPath;
        RectF rectF85 = this.bounds;
        path78.lineTo(rectF85.left + f56, rectF85.top + f16);
        detailPath.close();
        detailPath.setFillType(Path.FillType.EVEN_ODD);
        Path path79 = detailPath;
        RectF rectF86 = this.bounds;
        // Its inner contour, over x 0.80h to 0.86h and y 0.52h to 0.58h, is cut out the same way.
        path79.moveTo(rectF86.left + f55, rectF86.top + f26);
        Path path80 = detailPath;
        RectF rectF87 = this.bounds;
        path80.lineTo(rectF87.left + f55, rectF87.top + f24);
        Path path81 = detailPath;
        RectF rectF88 = this.bounds;
        path81.arcTo((0.8f * min) + rectF88.left, rectF88.top + f26, rectF88.left + f57, rectF88.top + f24, 90, -180, false);
        detailPath.close();
        Path path82 = detailPath;
        RectF rectF90 = this.bounds;
        float f66 = 0.42f * min;
        float f67 = 0.02f * min;
        // Two thin bars 0.02h tall, from x 0.42h to 0.91h, at y 0.44h and 0.74h. Winding direction
        // has no effect under even-odd filling.
        path82.addRoundRect(rectF90.left + f66, (0.44f * min) + rectF90.top, rectF90.left + f48, (0.46f * min) + rectF90.top, f67, f67, Path.Direction.CW);
        Path path83 = detailPath;
        RectF rectF91 = this.bounds;
        path83.addRoundRect(rectF91.left + f66, (0.74f * min) + rectF91.top, rectF91.left + f48, rectF91.top + (0.76f * min), f67, f67, Path.Direction.CW);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.styleId = "ID_BACKGROUND_COLOR";
        style.primaryColor = this.primaryColor;
        style.secondaryColor = this.secondaryColor;
        style.strokeColor = this.strokeColor;
        style.fillColor = this.fillColor;
        style.cornerSize = this.cornerSize;
        style.shadowSize = this.shadowSize;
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

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBase(canvas);
        drawLayer(canvas);
        drawContent(canvas, this.sizeCategory);
        drawOverlay(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode the base class handles every event, and this view's tap tracking is
        // skipped.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        // All other actions return false
        // straight away.
        int i = motionEvent.getAction();
        if (i != MotionEvent.ACTION_DOWN) {
            if (i != MotionEvent.ACTION_UP) {
                return false;
            }
            // On release, the up point is compared with the stored down point, with both flags
            // passed as false.
            float xx = motionEvent.getX();
            float yy = motionEvent.getY();
            if (LauncherUtils.isTapGesture(this.touchDownX, xx, this.touchDownY, yy, false, false)) {
                RectF rectF = this.bounds;
                float min = rectF.left;
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // receives it.
            return false;
        }
        // Stores the press point for the tap check on release.
        this.touchDownX = motionEvent.getX();
        this.touchDownY = motionEvent.getY();
        return false;
    }

    @Override
    public final void drawIcon(Canvas canvas) {
        // Body first, then the wing polygons and details over it; the last two share detailPaint
        // and so share one color.
        canvas.drawPath(bodyPath, bodyPaint);
        canvas.drawPath(wingPath, detailPaint);
        canvas.drawPath(detailPath, detailPaint);

    }
}
