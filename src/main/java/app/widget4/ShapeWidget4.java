/*
 * Draws a fixed set of vector glyphs inside a home-screen widget, sized entirely from the widget's
 * inset height. bind() creates the rectangles, paths and paints, applies defaults and only then
 * sets initialized; updatePaints() does nothing before that. Once initialized, updatePaints()
 * colors the paints and calls buildPaths(), which rebuilds outerPath and innerPath from
 * widgetRect. onResize() and reset() both reach buildPaths() through updatePaints(). onDraw()
 * paints background, shadow, glyphs and frame in that order, and onTouch() hands events to the
 * base class in edit mode or otherwise checks a press and release for a tap.
 */
package app.widget4;

import app.paint.PaintHelper;
import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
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

/**
 * Shared state flows one way: bind() allocates the objects, updatePaints() and buildPaths() write
 * colors and coordinates into them, and drawPaths() only reads them. Calling bind() again
 * allocates fresh paths and paints that replace the earlier ones.
 */
public final class ShapeWidget4 extends BaseWidget {
   /**
    * Copy of widgetRect, rebuilt on every buildPaths() call; it is created in bind(), so it is
    * null until the first bind.
    */
   public RectF bounds;
   /**
    * widgetRect shrunk by one inset on every side; each glyph is positioned from its left and top
    * edges.
    */
   public RectF innerBounds;
   /**
    * Height of innerBounds, the single length from which every glyph offset and scale is derived,
    * horizontal offsets included.
    */
   public float innerHeight;
   /**
    * Scratch origin and scale for the glyph currently being built; buildPaths() overwrites them
    * block by block, and some blocks reuse values left by the block before.
    */
   public float originX;
   public float originY;
   public float scale;
   /**
    * Press position from the last ACTION_DOWN, held until the matching release; both are 0 until
    * the first press.
    */
   public float touchX;
   public float touchY;
   /**
    * Created in bind() and given fillColor with a FILL style by updatePaints().
    */
   public Paint backgroundPaint;
   /**
    * Contours filled with fillPaint; because buildPaths() sets the even-odd fill type on this
    * path, areas where its contours overlap stay empty.
    */
   public Path outerPath;
   /**
    * Contours drawn only as outlines, with strokePaint.
    */
   public Path innerPath;
   public Paint fillPaint;
   /**
    * Outline paint for innerPath: strokeColor, STROKE style, ROUND joins and a width of 1 sp
    * truncated to whole pixels.
    */
   public Paint strokePaint;

    /**
     * mode goes to the base class unchanged; no field here is set, so the widget needs bind()
     * before updatePaints() does any work.
     */
    public ShapeWidget4(Context context, int mode) {
        super(context, mode);
    }

    /**
     * Re-runs layout, then paints and paths, then the inherited state refresh. updatePaints()
     * reads frame and widgetRect, so it runs after layoutWidget(); before bind() it returns at
     * once, and only layout, refreshState() and the log line take effect.
     */
    @Override
    public final void onResize(final int spanX, final int spanY, final int x, final int y) {
        layoutWidget(spanX, spanY, x, y);
        updatePaints();
        refreshState();
        // Logs the span and position under the tag WIDGET_RESIZE; for spanX 2, spanY 1, x 0 and y
        // 3 the values 2, 1, 0 and 3 are each passed with their own label.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
                "WIDGET_RESIZE");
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
     * Drops cached drawing state and redraws with rebuilt paints and paths. Caches are cleared
     * before updatePaints() rebuilds, and invalidate() comes last so the next onDraw() sees the
     * new paths.
     */
    @Override
    public final void reset() {
        this.clearCaches();

        this.cache = null;

        this.updatePaints();

        this.invalidate();
    }

    /**
     * Prepares the widget for a home item; a non-null item.content that is not a WidgetData makes
     * the cast throw ClassCastException. Defaults and a 1 by 1 span are applied on every bind,
     * then all drawing objects are created anew before initialized is set and the first
     * updatePaints() runs.
     */
    @Override
    public final void bind(HomeItem item) {
        this.initItem(item);

        this.setWidgetData((WidgetData)item.content);

        this.initDefaults();

        this.setSpan(1, 1);

        this.clearCaches();

        // Routes touch events to onTouch() below, unless listenerAttached is already true.
        if (!this.listenerAttached) {
            this.setOnTouchListener(this);
        }

        // Each object that updatePaints() and buildPaths() dereference is created here; they must
        // exist before initialized becomes true, or the first updatePaints() would reach null
        // fields.
        this.bounds = new RectF();
        this.backgroundPaint = PathDrawUtils.createPaint(1, 1);
        this.innerBounds = new RectF();
        this.outerPath = new Path();
        this.innerPath = new Path();
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Palette entries are hex digits without a leading #, the same form strokeColor and
        // fillColor take, since updatePaints() prepends # before parsing them.
        this.palette = new String[]{"1a1a1a", "d9d9d9", "ffffff", "cc0000"};

        // Set only after every object above exists; updatePaints() checks this flag before
        // touching any of them.
        this.initialized = true;
        this.updatePaints();
    }


    /**
     * Applies colors and stroke settings, then rebuilds the glyph paths. While initialized is
     * false it does nothing, which covers calls from onResize() or reset() that arrive before
     * bind().
     */
    public final void updatePaints() {
        if(this.initialized) {
            this.sizeCategory = com.bumptech.glide.c_2.g(this.frame.width(), this.frame.height());
            this.applyDimensions();

            // fillPaint here and backgroundPaint below both take their color from fillColor, so
            // one setting colors both.
            PaintUtils.applyHexColor(new StringBuilder("#"), this.fillColor, this.fillPaint);
            this.fillPaint.setStyle(Paint.Style.FILL);

            this.fillPaint.setStrokeJoin(Paint.Join.ROUND);
            // Color.parseColor throws IllegalArgumentException when # plus strokeColor is not a
            // valid color; six hex digits such as cc0000 become #cc0000 with full alpha, while
            // eight digits carry their own alpha.
            this.strokePaint.setColor(Color.parseColor("#" + this.strokeColor));
            // Converts 1 sp (unit code 2 is COMPLEX_UNIT_SP) to pixels and truncates to int: a
            // scaled density of 2.75 gives 2.75, stored as 2 pixels, and a density under 1.0 gives
            // 0, which Android draws as a hairline.
            int strokeWidth = (int) TypedValue.applyDimension(2, 1, this.getResources().getDisplayMetrics());
            this.strokePaint.setStrokeWidth(strokeWidth);
            this.strokePaint.setStyle(Paint.Style.STROKE);
            this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
            this.backgroundPaint.setStyle(Paint.Style.FILL);
            this.backgroundPaint.setColor(Color.parseColor("#" + this.fillColor));
            // Paths are rebuilt last so they follow the current widgetRect; buildPaths() also sets
            // the stroke width again itself.
            this.buildPaths();
        }
    }


    // Builds the glyphs: filled ones go into outerPath, stroked ones into innerPath.
    public final void buildPaths() {
        // Both paths are emptied first; without this each rebuild would append another full set of
        // contours to the old ones. reset() keeps the fill type, so the even-odd setting made
        // further down carries into later rebuilds.
        this.outerPath.reset();
        this.innerPath.reset();
        // bounds becomes a copy of widgetRect: right and bottom are computed as left plus width
        // and top plus height, which equal widgetRect's own right and bottom.
        this.bounds.left = this.widgetRect.left;
        this.bounds.top = this.widgetRect.top;

        float left = this.widgetRect.left;
        this.bounds.right = left + this.widgetRect.width();
        float top = this.widgetRect.top;
        this.bounds.bottom = top + this.widgetRect.height();
        // innerBounds is widgetRect shrunk by the same inset on all four sides. For widgetRect (0,
        // 0, 220, 220) and an inset of 10 it is (10, 10, 210, 210), so innerHeight is 200; an
        // inset over half the height makes innerHeight, and so every scale below, negative, which
        // mirrors the glyphs.
        float inset = ViewUtils2.widthProduct(this.widgetRect, 0.02f, 0.49f);
        this.innerBounds.left = this.widgetRect.left + inset;
        this.innerBounds.top = this.widgetRect.top + inset;
        this.innerBounds.right = this.widgetRect.right - inset;
        this.innerBounds.bottom = this.widgetRect.bottom - inset;

        this.bounds.height();
        // innerHeight is the only size input for the glyphs: x offsets, y offsets and scales are
        // all fractions of it, so a wider widget does not stretch them. Every x coordinate below
        // lands between about 0.14 and 0.86 of innerHeight to the right of innerBounds.left.
        this.innerHeight = this.innerBounds.height();
        // The same 1 sp width as in updatePaints(), so a direct call to buildPaths() also leaves
        // the stroke width current.
        int strokeWidth = (int) TypedValue.applyDimension(2, 1, this.getResources().getDisplayMetrics());
        this.strokePaint.setStrokeWidth(strokeWidth);

        // Each glyph block sets an origin and a scale, then adds points whose x is originX plus a
        // multiple of scale; the inline quadTo calls show y built the same way from originY. With
        // innerHeight 200, originX is left + 38.8, originY is top + 33 and scale is 30, so the
        // first point's x is left + 38.8 − 4.05 = left + 34.75.
        this.originX = this.innerBounds.left + 0.194f * this.innerHeight;
        this.originY = this.innerBounds.top + 0.165f * this.innerHeight;
        this.scale = 0.15f * this.innerHeight;
        // The x offsets are symmetric about originX (±0.135, ±0.33 and ±0.09 of scale), so the
        // outline is mirrored left to right; it is closed explicitly before the next contour
        // starts.
        PaintHelper.moveToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX - 0.135f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX + 0.135f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.outerPath, this.originX + 0.33f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.outerPath, this.originX + 0.135f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.98f, this.originY, this.outerPath, this.originX + 0.09f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.98f, this.originY, this.outerPath, this.originX - 0.09f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.outerPath, this.originX - 0.135f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.outerPath, this.originX - 0.33f * this.scale);
        outerPath.close();
        // A second, three-point contour in the same path; its x range of ±0.05·scale sits inside
        // the ±0.135·scale span of the outline above.
        PaintHelper.moveToScaledOffset(this.scale, 0.715f, this.originY, this.outerPath, this.originX - 0.05f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.715f, this.originY, this.outerPath, this.originX + 0.05f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.45f, this.originY, this.outerPath, this.originX);
        this.outerPath.close();

        // Only originX changes here; originY and scale keep the first glyph's values, so moving or
        // deleting that block shifts this one too.
        this.originX = this.innerBounds.left + 0.2f * this.innerHeight;
        PaintHelper.moveToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX + 0.475f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.outerPath, this.originX + 0.475f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.outerPath, this.originX + 0.97f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.05f, this.originY, this.outerPath, this.originX + 0.97f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.95f, this.originY, this.outerPath, this.originX + 0.962f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.95f, this.originY, this.outerPath, this.originX + 0.73f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX + 0.73f * this.scale);
        outerPath.close();

        // From here each block sets originX, originY and scale itself, so it does not depend on
        // the blocks before it.
        this.originX = this.innerBounds.left + 0.444f * this.innerHeight;
        this.originY = this.innerBounds.top + 0.165f * this.innerHeight;
        this.scale = 0.15f * this.innerHeight;
        // Thirteen points, mirrored about originX at ±0.137, ±0.25, ±0.365, ±0.555, ±0.4 and ±0.1
        // of scale, plus one point on originX itself.
        PaintHelper.moveToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX - 0.137f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX + 0.137f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.78f, this.originY, this.outerPath, this.originX + 0.25f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX + 0.365f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX + 0.555f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.outerPath, this.originX + 0.4f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.outerPath, this.originX + 0.1f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.5f, this.originY, this.outerPath, this.originX);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.outerPath, this.originX - 0.1f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.outerPath, this.originX - 0.4f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX - 0.555f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX - 0.365f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.78f, this.originY, this.outerPath, this.originX - 0.25f * this.scale);
        outerPath.close();

        // The first glyph's coefficients again, with its three-point contour, placed at 0.592 of
        // innerHeight and with originY at 0.162 instead of 0.165; each copy is separate, so
        // editing one leaves the other unchanged.
        this.originX = this.innerBounds.left + 0.592f * this.innerHeight;
        this.originY = this.innerBounds.top + 0.162f * this.innerHeight;
        this.scale = 0.15f * this.innerHeight;
        PaintHelper.moveToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX - 0.135f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX + 0.135f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.outerPath, this.originX + 0.33f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.outerPath, this.originX + 0.135f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.98f, this.originY, this.outerPath, this.originX + 0.09f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.98f, this.originY, this.outerPath, this.originX - 0.09f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.outerPath, this.originX - 0.135f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.outerPath, this.originX - 0.33f * this.scale);
        outerPath.close();
        PaintHelper.moveToScaledOffset(this.scale, 0.715f, this.originY, this.outerPath, this.originX - 0.05f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.715f, this.originY, this.outerPath, this.originX + 0.05f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.45f, this.originY, this.outerPath, this.originX);
        outerPath.close();

        // Nine points mirrored about originX, starting from a point on originX itself at factor
        // 0.5.
        this.originX = this.innerBounds.left + 0.695f * this.innerHeight;
        this.originY = this.innerBounds.top + 0.166f * this.innerHeight;
        this.scale = 0.15f * this.innerHeight;
        PaintHelper.moveToScaledOffset(this.scale, 0.5f, this.originY, this.outerPath, this.originX);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX + 0.135f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX + 0.32f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.75f, this.originY, this.outerPath, this.originX + 0.12f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.outerPath, this.originX + 0.12f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.outerPath, this.originX - 0.12f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.75f, this.originY, this.outerPath, this.originX - 0.12f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX - 0.32f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX - 0.135f * this.scale);
        outerPath.close();

        // A smaller scale, 0.083 of innerHeight (16.6 for a height of 200), mixing straight
        // segments through the helpers with curves through quadTo; the later lineToScaledY calls
        // take the same argument order.
        this.originX = this.innerBounds.left + 0.81f * this.innerHeight;
        this.originY = this.innerBounds.top + 0.25f * this.innerHeight;
        this.scale = 0.083f * this.innerHeight;
        PaintHelper.moveToScaledOffset(this.scale, 0.33f, this.originY, this.outerPath, this.originX + 0.17f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.63f, this.originY, this.outerPath, this.originX + 0.17f * this.scale);
        // Each quadTo takes its control point and end point as originX or originY plus a multiple
        // of scale, here the control (originX + 0.17·scale, originY + 0.68·scale).
        this.outerPath.quadTo(this.originX + 0.17f * this.scale, this.originY + 0.68f * this.scale, this.originX + 0.1f * this.scale, this.originY + 0.68f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.68f, this.originY, this.outerPath, this.originX - 0.17f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.4f, this.originY, this.outerPath, this.originX - 0.17f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.4f, this.originY, this.outerPath, this.originX - 0.52f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.83f, this.originY, this.outerPath, this.originX - 0.52f * this.scale);
        this.outerPath.quadTo(this.originX - 0.52f * this.scale, this.originY + 1.05f * this.scale, this.originX - 0.25f * this.scale, this.originY + 1.05f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.05f, this.originY, this.outerPath, this.originX + 0.25f * this.scale);
        this.outerPath.quadTo(this.originX + 0.52f * this.scale, this.originY + 1.05f * this.scale, this.originX + 0.52f * this.scale, this.originY + 0.83f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.3f, this.originY, this.outerPath, this.originX + 0.52f * this.scale);
        this.outerPath.quadTo(this.originX + 0.5f * this.scale, this.originY - 0.05f * this.scale, this.originX - 0.17f * this.scale, this.originY - 0.11f * this.scale);
        DrawHelper.lineToScaledY(this.scale, 0.43f, this.originY, this.outerPath, this.originX - 0.17f * this.scale);
        this.outerPath.quadTo(this.originX - 0.17f * this.scale, this.originY - 0.48f * this.scale, this.originX - 0.1f * this.scale, this.originY - 0.48f * this.scale);
        DrawHelper.lineToScaledY(this.scale, 0.48f, this.originY, this.outerPath, this.originX + 0.17f * this.scale);
        DrawHelper.lineToScaledY(this.scale, 0.2f, this.originY, this.outerPath, this.originX + 0.17f * this.scale);
        DrawHelper.lineToScaledY(this.scale, 0.2f, this.originY, this.outerPath, this.originX + 0.52f * this.scale);
        DrawHelper.lineToScaledY(this.scale, 0.63f, this.originY, this.outerPath, this.originX + 0.52f * this.scale);
        this.outerPath.quadTo(this.originX + 0.52f * this.scale, this.originY - 0.83f * this.scale, this.originX + 0.25f * this.scale, this.originY - 0.83f * this.scale);
        DrawHelper.lineToScaledY(this.scale, 0.83f, this.originY, this.outerPath, this.originX - 0.25f * this.scale);
        this.outerPath.quadTo(this.originX - 0.52f * this.scale, this.originY - 0.83f * this.scale, this.originX - 0.52f * this.scale, this.originY - 0.6f * this.scale);
        DrawHelper.lineToScaledY(this.scale, 0.1f, this.originY, this.outerPath, this.originX - 0.52f * this.scale);
        // This contour is never closed; its last curve ends at x originX + 0.17·scale with factor
        // 0.33, the same x and factor its opening moveTo used. A filled contour is closed
        // implicitly when drawn.
        this.outerPath.quadTo(this.originX - 0.52f * this.scale, this.originY + 0.25f * this.scale, this.originX + 0.17f * this.scale, this.originY + 0.33f * this.scale);

        // The same curved outline copied into innerPath at scale 0.15 instead of 0.083, so it is
        // stroked rather than filled and about 1.8 times larger (0.15 / 0.083 ≈ 1.81).
        this.originX = this.innerBounds.left + 0.22f * this.innerHeight;
        this.originY = this.innerBounds.top + 0.485f * this.innerHeight;
        this.scale = 0.15f * this.innerHeight;
        PaintHelper.moveToScaledOffset(this.scale, 0.33f, this.originY, this.innerPath, this.originX + 0.17f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.63f, this.originY, this.innerPath, this.originX + 0.17f * this.scale);
        this.innerPath.quadTo(this.originX + 0.17f * this.scale, this.originY + 0.68f * this.scale, this.originX + 0.1f * this.scale, this.originY + 0.68f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.68f, this.originY, this.innerPath, this.originX - 0.17f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.4f, this.originY, this.innerPath, this.originX - 0.17f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.4f, this.originY, this.innerPath, this.originX - 0.52f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.83f, this.originY, this.innerPath, this.originX - 0.52f * this.scale);
        this.innerPath.quadTo(this.originX - 0.52f * this.scale, this.originY + 1.05f * this.scale, this.originX - 0.25f * this.scale, this.originY + 1.05f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.05f, this.originY, this.innerPath, this.originX + 0.25f * this.scale);
        this.innerPath.quadTo(this.originX + 0.52f * this.scale, this.originY + 1.05f * this.scale, this.originX + 0.52f * this.scale, this.originY + 0.83f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.3f, this.originY, this.innerPath, this.originX + 0.52f * this.scale);
        this.innerPath.quadTo(this.originX + 0.5f * this.scale, this.originY - 0.05f * this.scale, this.originX - 0.17f * this.scale, this.originY - 0.11f * this.scale);
        DrawHelper.lineToScaledY(this.scale, 0.43f, this.originY, this.innerPath, this.originX - 0.17f * this.scale);
        this.innerPath.quadTo(this.originX - 0.17f * this.scale, this.originY - 0.48f * this.scale, this.originX - 0.1f * this.scale, this.originY - 0.48f * this.scale);
        DrawHelper.lineToScaledY(this.scale, 0.48f, this.originY, this.innerPath, this.originX + 0.17f * this.scale);
        DrawHelper.lineToScaledY(this.scale, 0.2f, this.originY, this.innerPath, this.originX + 0.17f * this.scale);
        DrawHelper.lineToScaledY(this.scale, 0.2f, this.originY, this.innerPath, this.originX + 0.52f * this.scale);
        DrawHelper.lineToScaledY(this.scale, 0.63f, this.originY, this.innerPath, this.originX + 0.52f * this.scale);
        this.innerPath.quadTo(this.originX + 0.52f * this.scale, this.originY - 0.83f * this.scale, this.originX + 0.25f * this.scale, this.originY - 0.83f * this.scale);
        DrawHelper.lineToScaledY(this.scale, 0.83f, this.originY, this.innerPath, this.originX - 0.25f * this.scale);
        this.innerPath.quadTo(this.originX - 0.52f * this.scale, this.originY - 0.83f * this.scale, this.originX - 0.52f * this.scale, this.originY - 0.6f * this.scale);
        DrawHelper.lineToScaledY(this.scale, 0.1f, this.originY, this.innerPath, this.originX - 0.52f * this.scale);
        this.innerPath.quadTo(this.originX - 0.52f * this.scale, this.originY + 0.25f * this.scale, this.originX + 0.17f * this.scale, this.originY + 0.33f * this.scale);

        // Eight points mirrored about originX at ±0.522 and ±0.2 of scale, with factors 0.1, 0.43
        // and 1.93; 1.93 reaches well past the 1.15 that most other outlines stop at.
        this.originX = this.innerBounds.left + 0.415f * this.innerHeight;
        this.originY = this.innerBounds.top + 0.35f * this.innerHeight;
        this.scale = 0.15f * this.innerHeight;
        PaintHelper.moveToScaledOffset(this.scale, 0.1f, this.originY, this.innerPath, this.originX - 0.522f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.innerPath, this.originX + 0.522f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.43f, this.originY, this.innerPath, this.originX + 0.522f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.43f, this.originY, this.innerPath, this.originX + 0.2f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.93f, this.originY, this.innerPath, this.originX + 0.2f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.93f, this.originY, this.innerPath, this.originX - 0.2f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.43f, this.originY, this.innerPath, this.originX - 0.2f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.43f, this.originY, this.innerPath, this.originX - 0.522f * this.scale);
        this.innerPath.close();

        // The first glyph's two contours again, stroked at the larger scale 0.26 of innerHeight;
        // the factors 0.96, 0.72 and 0.4 differ slightly from the filled copy's 0.98, 0.715 and
        // 0.45.
        this.originX = this.innerBounds.left + 0.597f * this.innerHeight;
        this.originY = this.innerBounds.top + 0.34f * this.innerHeight;
        this.scale = 0.26f * this.innerHeight;
        PaintHelper.moveToScaledOffset(this.scale, 0.1f, this.originY, this.innerPath, this.originX - 0.135f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.innerPath, this.originX + 0.135f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.innerPath, this.originX + 0.33f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.innerPath, this.originX + 0.135f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.96f, this.originY, this.innerPath, this.originX + 0.09f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.96f, this.originY, this.innerPath, this.originX - 0.09f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.innerPath, this.originX - 0.135f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.innerPath, this.originX - 0.33f * this.scale);
        innerPath.close();
        PaintHelper.moveToScaledOffset(this.scale, 0.72f, this.originY, this.innerPath, this.originX - 0.05f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.72f, this.originY, this.innerPath, this.originX + 0.05f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.4f, this.originY, this.innerPath, this.originX);
        innerPath.close();

        // The nine-point outline from the filled set, stroked here at scale 0.262 of innerHeight
        // and starting at factor 0.6 instead of 0.5.
        this.originX = this.innerBounds.left + 0.77f * this.innerHeight;
        this.originY = this.innerBounds.top + 0.34f * this.innerHeight;
        this.scale = 0.262f * this.innerHeight;
        PaintHelper.moveToScaledOffset(this.scale, 0.6f, this.originY, this.innerPath, this.originX);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.innerPath, this.originX + 0.135f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.innerPath, this.originX + 0.32f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.75f, this.originY, this.innerPath, this.originX + 0.12f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.innerPath, this.originX + 0.12f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.innerPath, this.originX - 0.12f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.75f, this.originY, this.innerPath, this.originX - 0.12f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.innerPath, this.originX - 0.32f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.innerPath, this.originX - 0.135f * this.scale);
        this.innerPath.close();

        // A third copy of the curved outline, filled again at scale 0.083 and placed lower, with
        // originY at 0.73 of innerHeight.
        this.originX = this.innerBounds.left + 0.187f * this.innerHeight;
        this.originY = this.innerBounds.top + 0.73f * this.innerHeight;
        this.scale = 0.083f * this.innerHeight;

        PaintHelper.moveToScaledOffset(this.scale, 0.33f, this.originY, this.outerPath, this.originX + 0.17f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.63f, this.originY, this.outerPath, this.originX + 0.17f * this.scale);
        this.outerPath.quadTo(this.originX + 0.17f * this.scale, this.originY + 0.68f * this.scale, this.originX + 0.1f * this.scale, this.originY + 0.68f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.68f, this.originY, this.outerPath, this.originX - 0.17f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.4f, this.originY, this.outerPath, this.originX - 0.17f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.4f, this.originY, this.outerPath, this.originX - 0.52f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.83f, this.originY, this.outerPath, this.originX - 0.52f * this.scale);
        this.outerPath.quadTo(this.originX - 0.52f * this.scale, this.originY + 1.05f * this.scale, this.originX - 0.25f * this.scale, this.originY + 1.05f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.05f, this.originY, this.outerPath, this.originX + 0.25f * this.scale);
        this.outerPath.quadTo(this.originX + 0.52f * this.scale, this.originY + 1.05f * this.scale, this.originX + 0.52f * this.scale, this.originY + 0.83f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.3f, this.originY, this.outerPath, this.originX + 0.52f * this.scale);
        this.outerPath.quadTo(this.originX + 0.5f * this.scale, this.originY - 0.05f * this.scale, this.originX - 0.17f * this.scale, this.originY - 0.11f * this.scale);
        DrawHelper.lineToScaledY(this.scale, 0.43f, this.originY, this.outerPath, this.originX - 0.17f * this.scale);
        this.outerPath.quadTo(this.originX - 0.17f * this.scale, this.originY - 0.48f * this.scale, this.originX - 0.1f * this.scale, this.originY - 0.48f * this.scale);
        DrawHelper.lineToScaledY(this.scale, 0.48f, this.originY, this.outerPath, this.originX + 0.17f * this.scale);
        DrawHelper.lineToScaledY(this.scale, 0.2f, this.originY, this.outerPath, this.originX + 0.17f * this.scale);
        DrawHelper.lineToScaledY(this.scale, 0.2f, this.originY, this.outerPath, this.originX + 0.52f * this.scale);
        DrawHelper.lineToScaledY(this.scale, 0.63f, this.originY, this.outerPath, this.originX + 0.52f * this.scale);
        this.outerPath.quadTo(this.originX + 0.52f * this.scale, this.originY - 0.83f * this.scale, this.originX + 0.25f * this.scale, this.originY - 0.83f * this.scale);
        DrawHelper.lineToScaledY(this.scale, 0.83f, this.originY, this.outerPath, this.originX - 0.25f * this.scale);
        this.outerPath.quadTo(this.originX - 0.52f * this.scale, this.originY - 0.83f * this.scale, this.originX - 0.52f * this.scale, this.originY - 0.6f * this.scale);
        DrawHelper.lineToScaledY(this.scale, 0.1f, this.originY, this.outerPath, this.originX - 0.52f * this.scale);
        this.outerPath.quadTo(this.originX - 0.52f * this.scale, this.originY + 0.25f * this.scale, this.originX + 0.17f * this.scale, this.originY + 0.33f * this.scale);

        // The eight-point outline again, filled at scale 0.08 of innerHeight, with factors 0.453
        // and 1.99 in place of 0.43 and 1.93.
        this.originX = this.innerBounds.left + 0.305f * this.innerHeight;
        this.originY = this.innerBounds.top + 0.655f * this.innerHeight;
        this.scale = 0.08f * this.innerHeight;
        PaintHelper.moveToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX - 0.522f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX + 0.522f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.453f, this.originY, this.outerPath, this.originX + 0.522f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.453f, this.originY, this.outerPath, this.originX + 0.2f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.99f, this.originY, this.outerPath, this.originX + 0.2f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.99f, this.originY, this.outerPath, this.originX - 0.2f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.453f, this.originY, this.outerPath, this.originX - 0.2f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.453f, this.originY, this.outerPath, this.originX - 0.522f * this.scale);
        outerPath.close();

        // An outline with curved right-hand corners, x from originX − 0.21·scale to originX +
        // 0.3·scale, at scale 0.18 of innerHeight (36 for a height of 200).
        this.originX = this.innerBounds.left + 0.41f * this.innerHeight;
        this.originY = this.innerBounds.top + 0.647f * this.innerHeight;
        this.scale = 0.18f * this.innerHeight;
        PaintHelper.moveToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX - 0.21f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX + 0.18f * this.scale);
        this.outerPath.quadTo(this.originX + 0.3f * this.scale, this.originY + 0.1f * this.scale, this.originX + 0.3f * this.scale, this.originY + 0.25f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.45f, this.originY, this.outerPath, this.originX + 0.3f * this.scale);
        this.outerPath.quadTo(this.originX + 0.3f * this.scale, this.originY + 0.5f * this.scale, this.originX + 0.22f * this.scale, this.originY + 0.55f * this.scale);
        this.outerPath.quadTo(this.originX + 0.3f * this.scale, this.originY + 0.6f * this.scale, this.originX + 0.3f * this.scale, this.originY + 0.7f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.94f, this.originY, this.outerPath, this.originX + 0.3f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.94f, this.originY, this.outerPath, this.originX + 0.1f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.73f, this.originY, this.outerPath, this.originX + 0.1f * this.scale);
        this.outerPath.quadTo(this.originX + 0.1f * this.scale, this.originY + 0.65f * this.scale, this.originX + 0.05f * this.scale, this.originY + 0.65f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.65f, this.originY, this.outerPath, this.originX - 0.05f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.94f, this.originY, this.outerPath, this.originX - 0.05f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.94f, this.originY, this.outerPath, this.originX - 0.21f * this.scale);
        outerPath.close();

        // The fill type belongs to the whole path, not just to the contours added after this line,
        // so every contour in outerPath, earlier ones included, is filled with the even-odd rule,
        // leaving empty any area covered by two overlapping contours.
        this.outerPath.setFillType(Path.FillType.EVEN_ODD);

        // A small contour, x from originX − 0.05·scale to originX + 0.1·scale, lying within the x
        // span of the outline just closed and using the same origin and scale.
        PaintHelper.moveToScaledOffset(this.scale, 0.25f, this.originY, this.outerPath, this.originX - 0.05f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.25f, this.originY, this.outerPath, this.originX + 0.1f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.4f, this.originY, this.outerPath, this.originX + 0.1f * this.scale);
        this.outerPath.quadTo(this.originX + 0.1f * this.scale, this.originY + 0.45f * this.scale, this.originX + 0.06f * this.scale, this.originY + 0.45f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.45f, this.originY, this.outerPath, this.originX - 0.05f * this.scale);
        outerPath.close();

        // Same scale 0.18 as the previous glyph, recomputed here; this rounded outline is not
        // closed before the moveTo below, and filling closes it implicitly.
        this.originX = this.innerBounds.left + 0.545f * this.innerHeight;
        this.originY = this.innerBounds.top + 0.647f * this.innerHeight;
        this.scale = 0.18f * this.innerHeight;
        PaintHelper.moveToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX - 0.15f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX + 0.15f * this.scale);
        this.outerPath.quadTo(this.originX + 0.25f * this.scale, this.originY + 0.1f * this.scale, this.originX + 0.25f * this.scale, this.originY + 0.25f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.85f, this.originY, this.outerPath, this.originX + 0.25f * this.scale);
        this.outerPath.quadTo(this.originX + 0.25f * this.scale, this.originY + 0.99f * this.scale, this.originX + 0.15f * this.scale, this.originY + 0.97f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.97f, this.originY, this.outerPath, this.originX - 0.15f * this.scale);
        this.outerPath.quadTo(this.originX - 0.25f * this.scale, this.originY + 0.97f * this.scale, this.originX - 0.25f * this.scale, this.originY + 0.85f * this.scale);
        // A plain lineTo with explicit coordinates, built the same way as the quadTo end points: x
        // at originX − 0.25·scale, y at originY + 0.25·scale.
        this.outerPath.lineTo(this.originX - 0.25f * this.scale, this.originY + 0.25f * this.scale);
        this.outerPath.quadTo(this.originX - 0.25f * this.scale, this.originY + 0.1f * this.scale, this.originX - 0.15f * this.scale, this.originY + 0.1f * this.scale);
        // A rectangle at ±0.08·scale, inside the ±0.25·scale outline; under the even-odd rule the
        // area where they overlap is not filled.
        PaintHelper.moveToScaledOffset(this.scale, 0.25f, this.originY, this.outerPath, this.originX - 0.08f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.25f, this.originY, this.outerPath, this.originX + 0.08f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.8f, this.originY, this.outerPath, this.originX + 0.08f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.8f, this.originY, this.outerPath, this.originX - 0.08f * this.scale);
        outerPath.close();

        // Ten points, not mirrored: x runs from originX − 0.6·scale to originX + 0.09·scale.
        this.originX = this.innerBounds.left + 0.72f * this.innerHeight;
        this.originY = this.innerBounds.top + 0.647f * this.innerHeight;
        this.scale = 0.15f * this.innerHeight;
        PaintHelper.moveToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX - 0.15f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX + 0.09f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.outerPath, this.originX + 0.09f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.outerPath, this.originX - 0.18f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.52f, this.originY, this.outerPath, this.originX - 0.37f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.outerPath, this.originX - 0.37f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.outerPath, this.originX - 0.6f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX - 0.6f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX - 0.3f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.6f, this.originY, this.outerPath, this.originX - 0.15f * this.scale);
        outerPath.close();

        // The rightmost glyph, reaching originX + 0.3·scale, which for innerHeight 200 is 162.6 +
        // 9 = 171.6 past innerBounds.left.
        this.originX = this.innerBounds.left + 0.813f * this.innerHeight;
        this.originY = this.innerBounds.top + 0.647f * this.innerHeight;
        this.scale = 0.15f * this.innerHeight;
        PaintHelper.moveToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX - 0.15f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.1f, this.originY, this.outerPath, this.originX + 0.15f * this.scale);
        this.outerPath.quadTo(this.originX + 0.3f * this.scale, this.originY + 0.1f * this.scale, this.originX + 0.3f * this.scale, this.originY + 0.25f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.44f, this.originY, this.outerPath, this.originX + 0.3f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.44f, this.originY, this.outerPath, this.originX + 0.1f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.3f, this.originY, this.outerPath, this.originX + 0.1f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.3f, this.originY, this.outerPath, this.originX - 0.08f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.9f, this.originY, this.outerPath, this.originX - 0.08f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.9f, this.originY, this.outerPath, this.originX + 0.1f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.76f, this.originY, this.outerPath, this.originX + 0.1f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.76f, this.originY, this.outerPath, this.originX + 0.01f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.55f, this.originY, this.outerPath, this.originX + 0.01f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.55f, this.originY, this.outerPath, this.originX + 0.25f * this.scale);
        this.outerPath.quadTo(this.originX + 0.3f * this.scale, this.originY + 0.55f * this.scale, this.originX + 0.3f * this.scale, this.originY + 0.75f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.95f, this.originY, this.outerPath, this.originX + 0.3f * this.scale);
        this.outerPath.quadTo(this.originX + 0.3f * this.scale, this.originY + 1.15f * this.scale, this.originX + 0.2f * this.scale, this.originY + 1.15f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 1.15f, this.originY, this.outerPath, this.originX - 0.2f * this.scale);
        this.outerPath.quadTo(this.originX - 0.3f * this.scale, this.originY + 1.15f * this.scale, this.originX - 0.3f * this.scale, this.originY + 0.95f * this.scale);
        DrawHelper.lineToScaledOffset(this.scale, 0.25f, this.originY, this.outerPath, this.originX - 0.3f * this.scale);
        this.outerPath.quadTo(this.originX - 0.3f * this.scale, this.originY + 0.1f * this.scale, this.originX - 0.15f * this.scale, this.originY + 0.1f * this.scale);
        outerPath.close();
    }
    /**
     * Builds a new WidgetStyle on each call, tagged with the color key ID_BACKGROUND_COLOR and
     * carrying the widget's six current style values.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.colorKey = "ID_BACKGROUND_COLOR";

        style.fillValue = this.fillValue;
        style.strokeValue = this.strokeValue;
        style.accentValue = this.accentValue;
        style.textValue = this.textValue;

        style.borderValue = this.borderValue;
        style.shadowValue = this.shadowValue;

        return style;
    }
    /**
     * Later calls paint over earlier ones on the canvas, so the glyphs from drawPaths() cover the
     * background and shadow, and drawFrame() draws over the glyphs.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawShadow(canvas);
        drawPaths(canvas);
        drawFrame(canvas);
    }
    /**
     * In edit mode the base class decides the result; otherwise the press point is stored on
     * ACTION_DOWN and checked against the release point on ACTION_UP.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        } else {
            switch(event.getAction()) {
                // Its position is kept so that the matching ACTION_UP
                // can be compared against it.
                case MotionEvent.ACTION_DOWN:
                    this.touchX = event.getX();
                    this.touchY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float upX = event.getX();
                    float upY = event.getY();
                    // Arguments go press x, release x, press y, release y, then two false flags;
                    // the coordinates are interleaved by axis, not grouped by point.
                    if(LauncherUtils.isTapGesture(this.touchX, upX, this.touchY, upY, false,false)) {

                        float x = this.innerBounds.left;

                    }
                    break;
            }

            // Every event outside edit mode returns false, taps included, so this listener never
            // consumes the event.
            return false;
        }
    }


    /**
     * Fills outerPath first, then strokes innerPath, so wherever they overlap the outlines lie on
     * top of the filled shapes.
     */
    @Override
    public final void drawPaths(Canvas canvas) {
        canvas.drawPath(this.outerPath, this.fillPaint);
        canvas.drawPath(this.innerPath, this.strokePaint);

    }
}
