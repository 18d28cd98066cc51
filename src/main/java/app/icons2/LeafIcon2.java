/*
 * Draws a leaf-shaped icon on a Canvas in several styles, each an override called through the
 * inherited drawing hooks. Most styles set borderBounds by insetting bounds, store its width in
 * borderWidthScaled, configure the shared fillPaint, then call drawLeafPath, which rebuilds the
 * shared path around the centre of borderBounds. Because borderBounds, borderWidthScaled, handleX,
 * pivotX, pivotY, path, fillPaint, gradient and strokeWidth are all shared fields, call order
 * matters. drawOverlay, drawDecoration and drawFinishing read the bounds and paint state left
 * behind by an earlier call and do not set them themselves.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import app.badge.DrawHelper;
import app.colorwidget.LayoutFormat;
import app.paint.PaintHelper;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import util2.PaintUtils;

public final class LeafIcon2 extends GradientIconView
{
    public LeafIcon2(final Context context, final ThemeConfig themeConfig) {
        super(context, themeConfig);
    }
    
    // Traces the leaf outline centred in borderBounds, scaled by handleX.
    public final void drawLeafPath(final Canvas canvas) {
        // handleX is half the box width, so every coefficient below is a fraction of that
        // half-width. For a width of 100, handleX is 50 and the side tips sit at pivotX ± 46.5.
        // The outline spans 93% of the box width and runs from about 0.6·handleX above the centre
        // to 0.7·handleX below it.
        this.handleX = this.borderWidthScaled * 0.5f;
        final RectF borderBounds = this.borderBounds;
        this.pivotX = borderBounds.centerX();
        this.pivotY = borderBounds.centerY();
        final Path path = this.path;
        path.reset();
        // The path starts at the right tip, runs along the lower right lobe, dips into a small
        // notch near (pivotX − 0.14·handleX, pivotY + 0.28·handleX), then follows the lower left
        // lobe to the left tip. It returns across the top in three arcs, with small dips near x =
        // ±0.3·handleX. The last cubic ends exactly on the start point, so a stroked outline looks
        // closed even though close() is never called.
        path.moveTo(this.pivotX + 0.93f * this.handleX, this.pivotY);
        path.quadTo(this.pivotX + 0.55f * this.handleX, this.pivotY + 0.7f * this.handleX, this.pivotX + 0.35f * this.handleX, this.pivotY + 0.7f * this.handleX);
        path.quadTo(this.pivotX + 0.11f * this.handleX, this.pivotY + 0.7f * this.handleX, this.pivotX - 0.115f * this.handleX, this.pivotY + 0.24f * this.handleX);
        path.cubicTo(this.pivotX - 0.12f * this.handleX, this.pivotY + 0.2f * this.handleX, this.pivotX - 0.17f * this.handleX, this.pivotY + 0.2f * this.handleX, this.pivotX - 0.14f * this.handleX, this.pivotY + 0.28f * this.handleX);
        path.quadTo(this.pivotX - 0.06f * this.handleX, this.pivotY + 0.7f * this.handleX, this.pivotX - 0.3f * this.handleX, this.pivotY + 0.7f * this.handleX);
        path.quadTo(this.pivotX - 0.57f * this.handleX, this.pivotY + 0.7f * this.handleX, this.pivotX - 0.93f * this.handleX, this.pivotY);
        path.cubicTo(this.pivotX - 1.18f * this.handleX, this.pivotY - 0.63f * this.handleX, this.pivotX - 0.47f * this.handleX, this.pivotY - 0.67f * this.handleX, this.pivotX - 0.335f * this.handleX, this.pivotY - 0.275f * this.handleX);
        path.cubicTo(this.pivotX - 0.32f * this.handleX, this.pivotY - 0.24f * this.handleX, this.pivotX - 0.305f * this.handleX, this.pivotY - 0.24f * this.handleX, this.pivotX - 0.295f * this.handleX, this.pivotY - 0.275f * this.handleX);
        path.cubicTo(this.pivotX - 0.25f * this.handleX, this.pivotY - 0.6f * this.handleX, this.pivotX + 0.25f * this.handleX, this.pivotY - 0.6f * this.handleX, this.pivotX + 0.305f * this.handleX, this.pivotY - 0.275f * this.handleX);
        path.cubicTo(this.pivotX + 0.315f * this.handleX, this.pivotY - 0.24f * this.handleX, this.pivotX + 0.34f * this.handleX, this.pivotY - 0.24f * this.handleX, this.pivotX + 0.35f * this.handleX, this.pivotY - 0.28f * this.handleX);
        path.cubicTo(this.pivotX + 0.47f * this.handleX, this.pivotY - 0.63f * this.handleX, this.pivotX + 1.18f * this.handleX, this.pivotY - 0.63f * this.handleX, this.pivotX + 0.93f * this.handleX, this.pivotY);
        canvas.drawPath(this.path, this.fillPaint);
    }
    
    /**
     * s is the fill colour and s2 the stroke colour, both passed without the leading '#'. n is the
     * inset, as a fraction of the bounds width, applied to each side. For a width of 200 and n =
     * 0.2, the inset is 40, the leaf box is 120 wide and handleX is 60. If b is true, whatever
     * gradient is currently stored becomes the fill shader.
     */
    public final void drawOutlined(final Canvas canvas, final String s, final String s2, final float n, final boolean b) {
        final RectF bounds = this.bounds;
        final float n2 = bounds.width() * n;
        this.borderBounds.left = bounds.left + n2;
        this.borderBounds.top = bounds.top + n2;
        this.borderBounds.right = bounds.right - n2;
        this.borderBounds.bottom = bounds.bottom - n2;
        this.borderWidthScaled = this.borderBounds.width();
        final Paint fillPaint = this.fillPaint;
        if (b) {
            fillPaint.setShader(this.gradient);
        }
        LayoutFormat.setColorFromHex("#", s, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);
        this.drawLeafPath(canvas);
        // The reset clears the shader, style and stroke width left by the fill pass. Antialiasing
        // must therefore be turned back on before the stroke pass.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        LayoutFormat.setColorFromHex("#", s2, fillPaint);
        // strokeWidth is read as it stands, so callers that want a specific width set it first.
        fillPaint.setStrokeWidth(this.strokeWidth);
        fillPaint.setStyle(Paint.Style.STROKE);
        this.drawLeafPath(canvas);
    }
    
    @Override
    public final void drawContent(final Canvas canvas) {
        final Paint fillPaint = this.fillPaint;
        PaintHelper.setPaintColor(fillPaint, true, "#1c191a");
        fillPaint.setStyle(Paint.Style.FILL);
        final RectF bounds = this.bounds;
        // The inset comes from the helper rather than from a fixed fraction. The 0.22 width
        // factors match the corner radius used for the background.
        final float computeInset = PaintHelper.computeInset(canvas, bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, fillPaint, 0.155f);
        final RectF borderBounds = this.borderBounds;
        borderBounds.left = bounds.left + computeInset;
        borderBounds.top = bounds.top + computeInset;
        borderBounds.right = bounds.right - computeInset;
        borderBounds.bottom = bounds.bottom - computeInset;
        this.borderWidthScaled = borderBounds.width();
        // The vertical two-stop gradient starts 10% of the box width below the top edge and clamps
        // at both ends. It is kept in the gradient field so later passes can reuse it.
        this.gradient = new LinearGradient(borderBounds.centerX(), borderBounds.top + this.borderWidthScaled * 0.1f, borderBounds.centerX(), borderBounds.bottom, new int[] { Color.parseColor("#f3e200"), Color.parseColor("#bbaf00") }, new float[] { 0.0f, 1.0f }, Shader.TileMode.CLAMP);
        fillPaint.setShader(this.gradient);
        fillPaint.setColor(Color.parseColor("#ff0000"));
        fillPaint.setStyle(Paint.Style.FILL);
        this.drawLeafPath(canvas);
    }
    
    @Override
    public final void drawOverlay(final Canvas canvas) {
        final RectF borderBounds = this.borderBounds;
        // This relies on borderBounds and borderWidthScaled already holding values from an earlier
        // pass. The gradient runs from 0.2 of the width above the centre to 0.4 below it.
        this.createStartGradient(borderBounds.centerX(), borderBounds.centerY() - this.borderWidthScaled * 0.2f, borderBounds.centerX(), borderBounds.centerY() + this.borderWidthScaled * 0.4f, 0.0f, 1.0f);
        final Paint fillPaint = this.fillPaint;
        fillPaint.setShader(this.gradient);
        this.drawLeafPath(canvas);
        fillPaint.reset();
        // The second shape reuses the notch, lower left lobe and first upper-left curve of the
        // leaf outline, with the same control points. Closing it back to its start gives a filled
        // region over the left side of the leaf, drawn in colorHex on top of the gradient fill.
        PaintUtils.appendColorHex(new StringBuilder("#"), this.colorHex, fillPaint);
        this.handleX = this.borderWidthScaled * 0.5f;
        final RectF borderBounds2 = this.borderBounds;
        this.pivotX = borderBounds2.centerX();
        this.pivotY = borderBounds2.centerY();
        final Path path = this.path;
        path.reset();
        PaintHelper.startPathAt(this.handleX, 0.24f, this.pivotY, path, this.pivotX - 0.115f * this.handleX);
        path.cubicTo(this.pivotX - 0.12f * this.handleX, this.pivotY + 0.2f * this.handleX, this.pivotX - 0.17f * this.handleX, this.pivotY + 0.2f * this.handleX, this.pivotX - 0.14f * this.handleX, this.pivotY + 0.28f * this.handleX);
        path.quadTo(this.pivotX - 0.06f * this.handleX, this.pivotY + 0.7f * this.handleX, this.pivotX - 0.3f * this.handleX, this.pivotY + 0.7f * this.handleX);
        final float pivotY = this.pivotY;
        path.quadTo(this.pivotX - 0.57f * this.handleX, pivotY + 0.7f * this.handleX, this.pivotX - 0.93f * this.handleX, pivotY);
        path.cubicTo(this.pivotX - 1.18f * this.handleX, this.pivotY - 0.63f * this.handleX, this.pivotX - 0.47f * this.handleX, this.pivotY - 0.67f * this.handleX, this.pivotX - 0.335f * this.handleX, this.pivotY - 0.275f * this.handleX);
        path.close();
        canvas.drawPath(path, fillPaint);
        // This leaves the paint reset with antialiasing on for whichever pass runs next.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }
    
    @Override
    public final void drawBackground2(final Canvas canvas) {
        // An inset of 0.49·strokeWidth keeps a stroke centred on the edge almost entirely inside
        // bounds, because a stroke extends half its width to each side. With strokeWidth 10, the
        // inset is 4.9, so 0.1 spills out.
        this.borderBounds.left = this.bounds.left + this.strokeWidth * 0.49f;
        this.borderBounds.top = this.bounds.top + this.strokeWidth * 0.49f;
        this.borderBounds.right = this.bounds.right - this.strokeWidth * 0.49f;
        this.borderBounds.bottom = this.bounds.bottom - this.strokeWidth * 0.49f;
        final Paint fillPaint = this.fillPaint;
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        // The rounded rectangle is filled first and then stroked, both with the same rectangle.
        // The vertical corner radius is 22% of its width.
        canvas.drawRoundRect(this.borderBounds, PaintHelper.computeCornerRadius(fillPaint, Paint.Style.FILL, "#363032", this.borderBounds, 0.22f), this.borderBounds.width() * 0.22f, fillPaint);
        PaintHelper.setPaintColor(fillPaint, true, "#000000");
        fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(this.borderBounds, DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22f, fillPaint, this.borderBounds), this.borderBounds.width() * 0.22f, fillPaint);
        // This gradient spans the rounded rectangle. drawOutlined then shrinks borderBounds by 16%
        // of the width per side, so the leaf sees only the middle part of the colour ramp.
        this.gradient = new LinearGradient(this.borderBounds.centerX(), this.borderBounds.top + 0.1f * this.borderWidthScaled, this.borderBounds.centerX(), this.borderBounds.bottom, new int[] { Color.parseColor("#f3e200"), Color.parseColor("#bbaf00") }, new float[] { 0.0f, 1.0f }, Shader.TileMode.CLAMP);
        fillPaint.setShader(this.gradient);
        this.drawOutlined(canvas, "f3e200", "000000", 0.16f, true);
    }
    
    @Override
    public final void drawForeground(final Canvas canvas) {
        this.drawColoredBadge(canvas, "ffb94a");
        // strokeWidth must be set before drawOutlined, which reads it. For a bounds width of 100,
        // the stroke is 2.2 wide.
        this.strokeWidth = this.bounds.width() * 0.022f;
        this.drawOutlined(canvas, "4386a2", "741a45", 0.2f, false);
    }
    
    @Override
    public final void drawLabel(final Canvas canvas, final String s) {
        this.strokeWidth = this.bounds.width() * 0.022f;
        // Here the caller's string is the stroke colour, while the fill colour is fixed.
        this.drawOutlined(canvas, "f1c206", s, 0.115f, false);
    }
    
    @Override
    public final void drawDoubleFrame(final Canvas canvas, final String s, final String s2) {
        // Unlike drawForeground and drawLabel, this leaves strokeWidth at whatever value the
        // previous pass stored.
        this.drawOutlined(canvas, s, s2, 0.19f, false);
    }
    
    @Override
    public final void drawAccentFrame(final Canvas canvas, final String s, final String s2) {
        // The inherited background fill is painted first, so the leaf, inset by 18.5% of the
        // width, lands on top of it.
        this.drawColorFill(canvas, "646d7b");
        this.drawOutlined(canvas, s, s2, 0.185f, false);
    }
    
    @Override
    public final void drawShadowFrame(final Canvas canvas, final String s, final String s2) {
        // s2 colours both the inherited grid frame and the leaf stroke.
        this.drawGridFrame(canvas, "616b75", s2);
        this.drawOutlined(canvas, s, s2, 0.16f, false);
    }
    
    @Override
    public final void drawDecoration(final Canvas canvas) {
        // This pass uses a slightly smaller half-width (0.47 instead of 0.5) around the current
        // borderBounds. That box must already have been set by an earlier pass.
        final Paint fillPaint = this.fillPaint;
        PaintUtils.appendColorHex(new StringBuilder("#"), this.secondaryColor, fillPaint);
        this.handleX = this.borderWidthScaled * 0.47f;
        final RectF borderBounds = this.borderBounds;
        this.pivotX = borderBounds.centerX();
        this.pivotY = borderBounds.centerY();
        final Path path = this.path;
        path.reset();
        // This path is only the lower half of the leaf, from the right tip to the left tip through
        // the notch. It is handed to the outline helpers with colorHex.
        path.moveTo(this.pivotX + 0.95f * this.handleX, this.pivotY);
        path.quadTo(this.pivotX + 0.6f * this.handleX, this.pivotY + 0.65f * this.handleX, this.pivotX + 0.4f * this.handleX, this.pivotY + 0.65f * this.handleX);
        path.quadTo(this.pivotX + 0.11f * this.handleX, this.pivotY + 0.7f * this.handleX, this.pivotX - 0.1f * this.handleX, this.pivotY + 0.24f * this.handleX);
        path.cubicTo(this.pivotX - 0.12f * this.handleX, this.pivotY + 0.15f * this.handleX, this.pivotX - 0.17f * this.handleX, this.pivotY + 0.15f * this.handleX, this.pivotX - 0.14f * this.handleX, this.pivotY + 0.28f * this.handleX);
        path.quadTo(this.pivotX - 0.1f * this.handleX, this.pivotY + 0.65f * this.handleX, this.pivotX - 0.32f * this.handleX, this.pivotY + 0.65f * this.handleX);
        path.quadTo(this.pivotX - 0.57f * this.handleX, this.pivotY + 0.7f * this.handleX, this.pivotX - 0.95f * this.handleX, this.pivotY);
        PaintHelper.drawOutlinedPath(PaintHelper.buildOutlineSpec(canvas, path, fillPaint, "#"), this.colorHex, fillPaint, path);
        // The second path covers the upper edge. It starts 0.98·handleX left of centre and ends
        // 0.98·handleX right of it, both 0.08·handleX above pivotY. It is drawn with whatever
        // state fillPaint has after the helper calls.
        DrawHelper.moveToScaledOffset(this.handleX, 0.08f, this.pivotY, path, this.pivotX - 0.98f * this.handleX);
        path.cubicTo(this.pivotX - 1.2f * this.handleX, this.pivotY - 0.68f * this.handleX, this.pivotX - 0.47f * this.handleX, this.pivotY - 0.8f * this.handleX, this.pivotX - 0.335f * this.handleX, this.pivotY - 0.26f * this.handleX);
        path.cubicTo(this.pivotX - 0.32f * this.handleX, this.pivotY - 0.25f * this.handleX, this.pivotX - 0.305f * this.handleX, this.pivotY - 0.25f * this.handleX, this.pivotX - 0.31f * this.handleX, this.pivotY - 0.26f * this.handleX);
        path.cubicTo(this.pivotX - 0.25f * this.handleX, this.pivotY - 0.75f * this.handleX, this.pivotX + 0.25f * this.handleX, this.pivotY - 0.75f * this.handleX, this.pivotX + 0.33f * this.handleX, this.pivotY - 0.26f * this.handleX);
        path.cubicTo(this.pivotX + 0.315f * this.handleX, this.pivotY - 0.25f * this.handleX, this.pivotX + 0.35f * this.handleX, this.pivotY - 0.25f * this.handleX, this.pivotX + 0.36f * this.handleX, this.pivotY - 0.26f * this.handleX);
        path.cubicTo(this.pivotX + 0.4f * this.handleX, this.pivotY - 0.73f * this.handleX, this.pivotX + 1.18f * this.handleX, this.pivotY - 0.73f * this.handleX, this.pivotX + 0.98f * this.handleX, this.pivotY - 0.08f * this.handleX);
        canvas.drawPath(path, fillPaint);
    }
    
    /**
     * This icon draws nothing for this hook.
     */
    @Override
    public void setColorForIP13(final Canvas canvas) {
    }
    
    @Override
    public final void drawFinishing(final Canvas canvas) {
        // Only the style is set here. Colour, shader and leaf box come from whatever the earlier
        // passes left in fillPaint and borderBounds.
        final Paint fillPaint = this.fillPaint;
        fillPaint.setStyle(Paint.Style.FILL);
        this.drawLeafPath(canvas);
    }
    
    @Override
    public final void onDraw(final Canvas canvas) {
        // The superclass draws first, then drawIcon paints this icon on top.
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    /** Pivot of the leaf rotations. */
    public float pivotX, pivotY;
}
