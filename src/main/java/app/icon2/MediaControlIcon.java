/*
 * Draws one vector icon, a wide rounded body with buttons and bars, in several visual styles, and
 * each override of the base view paints one variant onto the canvas. All methods share the view's
 * single Path, fillPaint, borderBounds rectangle and borderWidthScaled size. Each step therefore
 * either resets the path or builds on whatever the previous step left in it. drawContent and
 * drawGlyph set borderBounds and borderWidthScaled before building shapes, while buildOutline,
 * addSideButtons, drawOverlay, drawDecoration and drawFinishing read those fields as already set.
 * Every coordinate is a fraction of borderWidthScaled added to or subtracted from an edge or the
 * center of borderBounds, so the icon scales with that rectangle's width.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import app.badge.DrawHelper;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

/**
 * Declares no fields of its own. All geometry and paint state lives in inherited fields that it
 * writes and reads, including gradient, which in this class only drawContent assigns and only
 * drawOverlay reads.
 */
public final class MediaControlIcon extends GradientIconView {

    public MediaControlIcon(Context context, ThemeConfig config) {
        super(context, config);
    }

    // 外輪廓（寫入 path，不繪製）
    public final void buildOutline() {
        // Resets the shared path first and throws away anything earlier steps left there, so
        // addSideButtons must run after this, not before. borderBounds and borderWidthScaled must
        // already be set by an earlier drawing call.
        Path path = this.path;
        path.reset();
        RectF rect = this.borderBounds;
        float left = rect.left;
        // Example: with borderBounds.left at 0 and a width of 100, the contour starts 3.8 in from
        // the left edge. Every x fraction on the right half (0.038, 0.015, 0.06, 0.12, 0.14, 0.28)
        // is repeated from the left, and the vertical fractions match pairwise, so the outline is
        // mirror-symmetric about the vertical center; changing one side's number alone breaks that
        // symmetry.
        float startX = this.borderWidthScaled * 0.038F + left;
        float centerY = rect.centerY();
        DrawHelper.moveToOffsetUp(this.borderWidthScaled, 0.07F, centerY, path, startX);
        float left1 = rect.left;
        float size = this.borderWidthScaled;
        float top = rect.top;
        float right = rect.right;
        // Top edge: both control points sit 0.1 of the width above rect.top and 0.15 in from each
        // side, which pulls the curve upward. It ends 0.07 of the width above center on the right
        // wall.
        path.cubicTo(left1 + size * 0.15F, top - size * 0.1F, right - 0.15F * size, top - 0.1F * size, right - size * 0.038F,
                rect.centerY() - this.borderWidthScaled * 0.07F);
        float x1 = rect.right - this.borderWidthScaled * 0.015F;
        float centerY1 = rect.centerY();
        DrawHelper.lineToOffsetDown(this.borderWidthScaled, 0.23F, centerY1, path, x1);
        float x2 = rect.right - this.borderWidthScaled * 0.015F;
        float centerY2 = rect.centerY();
        float size1 = this.borderWidthScaled;
        float x3 = rect.right - size1 * 0.06F;
        float centerY3 = rect.centerY();
        float size2 = this.borderWidthScaled;
        // Lower right corner: the curve runs from the side wall down and inward to a point 0.12 of
        // the width in from the right and 0.2 below center.
        path.cubicTo(x2, centerY2 + size1 * 0.29F, x3, centerY3 + size2 * 0.3F, rect.right - size2 * 0.12F,
                rect.centerY() + this.borderWidthScaled * 0.2F);
        float x4 = rect.right - this.borderWidthScaled * 0.14F;
        float centerY4 = rect.centerY();
        DrawHelper.lineToOffsetDown(this.borderWidthScaled, 0.21F, centerY4, path, x4);
        float x5 = rect.right - this.borderWidthScaled * 0.12F;
        float centerY5 = rect.centerY();
        DrawHelper.lineToOffsetDown(this.borderWidthScaled, 0.26F, centerY5, path, x5);
        float x6 = rect.right - this.borderWidthScaled * 0.28F;
        float centerY6 = rect.centerY();
        float size3 = this.borderWidthScaled;
        float x7 = rect.left + size3 * 0.28F;
        float centerY7 = rect.centerY();
        float size4 = this.borderWidthScaled;
        // Bottom edge: both control points lie 0.53 of the width below center while the endpoints
        // sit only 0.26 below it, so the curve sags between the two feet placed 0.12 in from each
        // side.
        path.cubicTo(x6, size3 * 0.53F + centerY6, x7, 0.53F * size4 + centerY7, size4 * 0.12F + rect.left,
                rect.centerY() + this.borderWidthScaled * 0.26F);
        float left2 = rect.left;
        float x8 = this.borderWidthScaled * 0.14F + left2;
        float centerY8 = rect.centerY();
        DrawHelper.lineToOffsetDown(this.borderWidthScaled, 0.21F, centerY8, path, x8);
        float left3 = rect.left;
        float x9 = this.borderWidthScaled * 0.12F + left3;
        float centerY9 = rect.centerY();
        DrawHelper.lineToOffsetDown(this.borderWidthScaled, 0.2F, centerY9, path, x9);
        float x10 = rect.left + this.borderWidthScaled * 0.06F;
        float centerY10 = rect.centerY();
        float size5 = this.borderWidthScaled;
        float x11 = size5 * 0.015F + rect.left;
        float centerY11 = rect.centerY();
        float size6 = this.borderWidthScaled;
        path.cubicTo(x10, centerY10 + 0.3F * size5, x11, centerY11 + 0.29F * size6, size6 * 0.015F + rect.left,
                rect.centerY() + this.borderWidthScaled * 0.23F);
        // Closing joins the last point back to the start, so fills treat the body as one closed
        // region.
        path.close();
    }

    // 左、中、右三個小圓角矩形（加入 path）
    public final void addSideButtons() {
        // Appends to the path without resetting, which adds three contours to whatever
        // buildOutline left there. Under EVEN_ODD filling, as drawOverlay and drawFinishing use,
        // any button lying inside the outline is cut out of it rather than painted.
        Path path = this.path;
        RectF rect = this.borderBounds;
        // Example: with left at 0 and a width of 100, the left button spans x 9 to 19 and y from
        // 7.5 above to 10.5 below center, with corner radii of 1.
        float x = rect.left + this.borderWidthScaled * 0.09F;
        float centerY = rect.centerY();
        float size = this.borderWidthScaled;
        float x1 = size * 0.19F + rect.left;
        float centerY1 = rect.centerY();
        float size1 = this.borderWidthScaled;
        Path.Direction direction = Path.Direction.CW;
        path.addRoundRect(x, centerY - size * 0.075F, x1, centerY1 + size1 * 0.105F, size1 * 0.01F, size1 * 0.01F, direction);
        // The middle button spans 0.445 to 0.545 of the width and sits lower than the side
        // buttons, from 0.03 above to 0.14 below center.
        float x2 = rect.left + this.borderWidthScaled * 0.445F;
        float centerY2 = rect.centerY();
        float size2 = this.borderWidthScaled;
        float x3 = size2 * 0.545F + rect.left;
        float centerY3 = rect.centerY();
        float size3 = this.borderWidthScaled;
        path.addRoundRect(x2, centerY2 - 0.03F * size2, x3, centerY3 + 0.14F * size3, size3 * 0.01F, size3 * 0.01F, direction);
        // The right button mirrors the left one, measured in from rect.right by 0.085 and 0.185,
        // so its first x argument lies to the right of its second.
        float x4 = rect.right - this.borderWidthScaled * 0.085F;
        float centerY4 = rect.centerY();
        float size4 = this.borderWidthScaled;
        float x5 = rect.right - size4 * 0.185F;
        float centerY5 = rect.centerY();
        float size5 = this.borderWidthScaled;
        path.addRoundRect(x4, centerY4 - 0.075F * size4, x5, centerY5 + 0.105F * size5, size5 * 0.01F, size5 * 0.01F, direction);
    }

    // 依內縮比例填色並描邊：外輪廓、兩組橫條、下方弧形
    public final void drawGlyph(float inset, Canvas canvas, String fillColor, String glyphShadow) {
        // Draws the whole glyph at one inset: a filled body with two bars cut out, then a stroked
        // pass over body, bars and lower arc. fillColor and glyphShadow are hex digits without the
        // leading '#', which is passed to the helpers separately.
        RectF bounds = this.bounds;
        // The inset is a fraction of bounds width and applies to all four sides, top and bottom
        // included. Example: width 200 and inset 0.04 give an 8-pixel margin, so borderBounds
        // becomes 184 wide.
        float offset = bounds.width() * inset;
        RectF rect = this.borderBounds;
        rect.left = bounds.left + offset;
        rect.top = bounds.top + offset;
        rect.right = bounds.right - offset;
        rect.bottom = bounds.bottom - offset;
        // Every later coordinate scales from this value, so it must be recomputed after
        // borderBounds changes.
        this.borderWidthScaled = rect.width();
        Paint paint = this.fillPaint;
        PaintHelper.setStyleAndColor(Paint.Style.FILL, paint, "#", fillColor);
        Path path = this.path;
        path.reset();
        // 外輪廓
        float left = rect.left;
        float size = this.borderWidthScaled;
        // This body contour differs from buildOutline: its y values are fractions measured down
        // from rect.top (0.45 to 0.89), not offsets from the center. Its x fractions (0.22, 0.19,
        // 0.11, 0.138) are mirrored left and right.
        PaintHelper.moveToOffsetDown(size, 0.728F, rect.top, path, size * 0.22F + left);
        float left1 = rect.left;
        float size1 = this.borderWidthScaled;
        float top = rect.top;
        float right = rect.right;
        path.cubicTo(size1 * 0.35F + left1, size1 * 0.89F + top, right - 0.35F * size1, 0.89F * size1 + top, right - 0.22F * size1,
                size1 * 0.728F + top);
        float right1 = rect.right;
        float size2 = this.borderWidthScaled;
        DrawHelper.lineToOffsetDown(size2, 0.737F, rect.top, path, right1 - size2 * 0.19F);
        float right2 = rect.right;
        float size3 = this.borderWidthScaled;
        float top1 = rect.top;
        path.cubicTo(right2 - size3 * 0.15F, size3 * 0.75F + top1, right2 - size3 * 0.11F, size3 * 0.74F + top1, right2 - size3 * 0.11F,
                size3 * 0.69F + top1);
        float right3 = rect.right;
        float size4 = this.borderWidthScaled;
        DrawHelper.lineToOffsetDown(size4, 0.45F, rect.top, path, right3 - size4 * 0.138F);
        float right4 = rect.right;
        float size5 = this.borderWidthScaled;
        float top2 = rect.top;
        float left2 = rect.left;
        // Top edge: control points only 0.03 of the width below the top pull the arch high between
        // the shoulders, which sit 0.45 down.
        path.cubicTo(right4 - size5 * 0.23F, size5 * 0.03F + top2, 0.23F * size5 + left2, 0.03F * size5 + top2, size5 * 0.138F + left2,
                size5 * 0.45F + top2);
        float left3 = rect.left;
        float size6 = this.borderWidthScaled;
        DrawHelper.lineToOffsetDown(size6, 0.69F, rect.top, path, size6 * 0.11F + left3);
        float left4 = rect.left;
        float size7 = this.borderWidthScaled;
        float top3 = rect.top;
        path.cubicTo(0.11F * size7 + left4, 0.74F * size7 + top3, 0.15F * size7 + left4, 0.75F * size7 + top3, size7 * 0.19F + left4,
                size7 * 0.737F + top3);
        path.close();
        // 兩組橫條
        float left5 = rect.left;
        // Each bar is a four-point slanted quad. The left bar's top edge runs 0.365 to 0.455 and
        // its bottom 0.355 to 0.445, so its top sits 0.01 of the width right of its bottom. The
        // right bar at 0.555 to 0.645 leans the same way instead of mirroring.
        float x = this.borderWidthScaled * 0.365F + left5;
        float centerY = rect.centerY();
        DrawHelper.moveToOffsetUp(this.borderWidthScaled, 0.08F, centerY, path, x);
        float left6 = rect.left;
        float x1 = this.borderWidthScaled * 0.455F + left6;
        float centerY1 = rect.centerY();
        DrawHelper.lineToOffsetUp(this.borderWidthScaled, 0.08F, centerY1, path, x1);
        float left7 = rect.left;
        float x2 = this.borderWidthScaled * 0.445F + left7;
        float centerY2 = rect.centerY();
        DrawHelper.lineToOffsetDown(this.borderWidthScaled, 0.08F, centerY2, path, x2);
        float left8 = rect.left;
        float x3 = this.borderWidthScaled * 0.355F + left8;
        float centerY3 = rect.centerY();
        PaintHelper.endOffsetDown(this.borderWidthScaled, 0.08F, centerY3, path, x3);
        float left9 = rect.left;
        float x4 = this.borderWidthScaled * 0.555F + left9;
        float centerY4 = rect.centerY();
        DrawHelper.moveToOffsetUp(this.borderWidthScaled, 0.08F, centerY4, path, x4);
        float left10 = rect.left;
        float x5 = this.borderWidthScaled * 0.645F + left10;
        float centerY5 = rect.centerY();
        DrawHelper.lineToOffsetUp(this.borderWidthScaled, 0.08F, centerY5, path, x5);
        float left11 = rect.left;
        float x6 = this.borderWidthScaled * 0.635F + left11;
        float centerY6 = rect.centerY();
        DrawHelper.lineToOffsetDown(this.borderWidthScaled, 0.08F, centerY6, path, x6);
        float left12 = rect.left;
        float x7 = this.borderWidthScaled * 0.545F + left12;
        float centerY7 = rect.centerY();
        PaintHelper.endOffsetDown(this.borderWidthScaled, 0.08F, centerY7, path, x7);
        Path.FillType type = Path.FillType.EVEN_ODD;
        // EVEN_ODD turns the bars into unfilled holes wherever they lie inside the body contour,
        // instead of filling them twice.
        path.setFillType(type);
        canvas.drawPath(path, paint);
        // 描邊：path 未重設，橫條再加一次
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // strokeWidth is the shared field; drawLabel, drawAccentFrame and drawShadowFrame change
        // it before calling here.
        PaintHelper.setStrokeAndColor(paint, strokeWidth, "#", glyphShadow);
        float left13 = rect.left;
        float x8 = this.borderWidthScaled * 0.365F + left13;
        float centerY8 = rect.centerY();
        DrawHelper.moveToOffsetUp(this.borderWidthScaled, 0.08F, centerY8, path, x8);
        float left14 = rect.left;
        float x9 = this.borderWidthScaled * 0.455F + left14;
        float centerY9 = rect.centerY();
        DrawHelper.lineToOffsetUp(this.borderWidthScaled, 0.08F, centerY9, path, x9);
        float left15 = rect.left;
        float x10 = this.borderWidthScaled * 0.445F + left15;
        float centerY10 = rect.centerY();
        DrawHelper.lineToOffsetDown(this.borderWidthScaled, 0.08F, centerY10, path, x10);
        float left16 = rect.left;
        float x11 = this.borderWidthScaled * 0.355F + left16;
        float centerY11 = rect.centerY();
        PaintHelper.endOffsetDown(this.borderWidthScaled, 0.08F, centerY11, path, x11);
        float left17 = rect.left;
        float x12 = this.borderWidthScaled * 0.555F + left17;
        float centerY12 = rect.centerY();
        DrawHelper.moveToOffsetUp(this.borderWidthScaled, 0.08F, centerY12, path, x12);
        float left18 = rect.left;
        float x13 = this.borderWidthScaled * 0.645F + left18;
        float centerY13 = rect.centerY();
        DrawHelper.lineToOffsetUp(this.borderWidthScaled, 0.08F, centerY13, path, x13);
        float left19 = rect.left;
        float x14 = this.borderWidthScaled * 0.635F + left19;
        float centerY14 = rect.centerY();
        DrawHelper.lineToOffsetDown(this.borderWidthScaled, 0.08F, centerY14, path, x14);
        float left20 = rect.left;
        float x15 = this.borderWidthScaled * 0.545F + left20;
        float centerY15 = rect.centerY();
        PaintHelper.endOffsetDown(this.borderWidthScaled, 0.08F, centerY15, path, x15);
        // Stroking ignores the fill type, so the doubled bar contours only retrace the same edges.
        path.setFillType(type);
        canvas.drawPath(path, paint);
        // 下方弧形
        path.reset();
        float left21 = rect.left;
        float size8 = this.borderWidthScaled;
        PaintHelper.moveToOffsetDown(size8, 0.65F, rect.top, path, 0.255F * size8 + left21);
        float left22 = rect.left;
        float size9 = this.borderWidthScaled;
        float top4 = rect.top;
        float right5 = rect.right;
        path.cubicTo(0.36F * size9 + left22, 0.825F * size9 + top4, right5 - 0.36F * size9, 0.825F * size9 + top4,
                right5 - 0.255F * size9, size9 * 0.65F + top4);
        float right6 = rect.right;
        float size10 = this.borderWidthScaled;
        DrawHelper.lineToOffsetDown(size10, 0.68F, rect.top, path, right6 - size10 * 0.19F);
        float right7 = rect.right;
        float size11 = this.borderWidthScaled;
        DrawHelper.lineToOffsetDown(size11, 0.47F, rect.top, path, right7 - 0.218F * size11);
        float right8 = rect.right;
        float size12 = this.borderWidthScaled;
        float top5 = rect.top;
        float left23 = rect.left;
        path.cubicTo(right8 - 0.25F * size12, 0.12F * size12 + top5, 0.25F * size12 + left23, 0.12F * size12 + top5,
                0.218F * size12 + left23, size12 * 0.47F + top5);
        float left24 = rect.left;
        float size13 = this.borderWidthScaled;
        PaintHelper.endOffsetDown(size13, 0.68F, rect.top, path, size13 * 0.19F + left24);
        canvas.drawPath(path, paint);
    }

    // 黑底圓角方形 + 漸層外輪廓 + 黑色弧形與橫條
    @Override
    public final void drawContent(Canvas canvas) {
        // Paints the base layer at full size: a black rounded square, then the body filled with a
        // three-stop gradient, then the lower arc and two bars in black.
        Paint paint = this.fillPaint;
        PaintHelper.prepareColor(paint, true, "#000000");
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        RectF bounds = this.bounds;
        // The corner radius is 22% of the width on both axes; a width of 200 gives 44.
        canvas.drawRoundRect(bounds, bounds.width() * 0.22F, bounds.width() * 0.22F, paint);
        RectF rect = this.borderBounds;
        // borderBounds is set equal to bounds with no inset, so overlay steps that read it later
        // draw at full size.
        rect.left = bounds.left;
        rect.top = bounds.top;
        rect.right = bounds.right;
        rect.bottom = bounds.bottom;
        this.borderWidthScaled = rect.width();
        // Stops at 0.3, 0.5 and 0.6 with CLAMP: everything before 30% along the line from
        // bottom-left to top-right takes the first color, and everything after 60% takes the last.
        // The blend is confined to the band between them.
        float[] positions = {0.3F, 0.5F, 0.6F};
        Shader.TileMode mode = Shader.TileMode.CLAMP;
        // The shader is kept in the gradient field, and drawOverlay reuses this exact object for
        // its inner bars.
        paint.setShader(gradient = new LinearGradient(rect.left, rect.bottom, rect.right, rect.top,
                new int[]{Color.parseColor("#9d44ff"), Color.parseColor("#f8f6ff"), Color.parseColor("#d298ff")}, positions,
                mode));
        Path path = this.path;
        path.reset();
        float left = rect.left;
        float size = this.borderWidthScaled;
        PaintHelper.moveToOffsetDown(size, 0.728F, rect.top, path, size * 0.22F + left);
        float left1 = rect.left;
        float size1 = this.borderWidthScaled;
        float dx = 0.35F * size1;
        float top = rect.top;
        float y = 0.89F * size1 + top;
        float right = rect.right;
        path.cubicTo(left1 + dx, y, right - dx, y, right - size1 * 0.22F, size1 * 0.728F + top);
        float right1 = rect.right;
        float size2 = this.borderWidthScaled;
        DrawHelper.lineToOffsetDown(size2, 0.737F, rect.top, path, right1 - size2 * 0.19F);
        float right2 = rect.right;
        float size3 = this.borderWidthScaled;
        float top1 = rect.top;
        float x = right2 - size3 * 0.11F;
        path.cubicTo(right2 - size3 * 0.15F, size3 * 0.75F + top1, x, size3 * 0.74F + top1, x, size3 * 0.69F + top1);
        float right3 = rect.right;
        float size4 = this.borderWidthScaled;
        DrawHelper.lineToOffsetDown(size4, 0.45F, rect.top, path, right3 - size4 * 0.138F);
        float right4 = rect.right;
        float size5 = this.borderWidthScaled;
        float dx1 = 0.23F * size5;
        float top2 = rect.top;
        float y1 = 0.03F * size5 + top2;
        float left2 = rect.left;
        path.cubicTo(right4 - dx1, y1, dx1 + left2, y1, 0.138F * size5 + left2, size5 * 0.45F + top2);
        float left3 = rect.left;
        float size6 = this.borderWidthScaled;
        DrawHelper.lineToOffsetDown(size6, 0.69F, rect.top, path, size6 * 0.11F + left3);
        float left4 = rect.left;
        float size7 = this.borderWidthScaled;
        float top3 = rect.top;
        path.cubicTo(0.11F * size7 + left4, 0.74F * size7 + top3, 0.15F * size7 + left4, 0.75F * size7 + top3, size7 * 0.19F + left4,
                size7 * 0.737F + top3);
        PaintHelper.closeAndDraw(path, canvas, path, paint, true);
        paint.setStyle(style);
        paint.setColor(Color.parseColor("#000000"));
        path.reset();
        float left5 = rect.left;
        float size8 = this.borderWidthScaled;
        PaintHelper.moveToOffsetDown(size8, 0.65F, rect.top, path, size8 * 0.255F + left5);
        float left6 = rect.left;
        float size9 = this.borderWidthScaled;
        float dx2 = 0.36F * size9;
        float top4 = rect.top;
        float y2 = 0.825F * size9 + top4;
        float right5 = rect.right;
        path.cubicTo(dx2 + left6, y2, right5 - dx2, y2, right5 - 0.255F * size9, size9 * 0.65F + top4);
        float right6 = rect.right;
        float size10 = this.borderWidthScaled;
        DrawHelper.lineToOffsetDown(size10, 0.68F, rect.top, path, right6 - size10 * 0.19F);
        float right7 = rect.right;
        float size11 = this.borderWidthScaled;
        DrawHelper.lineToOffsetDown(size11, 0.47F, rect.top, path, right7 - size11 * 0.218F);
        float right8 = rect.right;
        float size12 = this.borderWidthScaled;
        float dx3 = 0.25F * size12;
        float top5 = rect.top;
        float y3 = 0.12F * size12 + top5;
        float left7 = rect.left;
        path.cubicTo(right8 - dx3, y3, dx3 + left7, y3, 0.218F * size12 + left7, size12 * 0.47F + top5);
        float left8 = rect.left;
        float size13 = this.borderWidthScaled;
        PaintHelper.endOffsetDown(size13, 0.68F, rect.top, path, size13 * 0.19F + left8);
        float left9 = rect.left;
        float x1 = this.borderWidthScaled * 0.365F + left9;
        float centerY = rect.centerY();
        // The bars share the arc's path. Under EVEN_ODD, any part of a bar that overlaps the arc
        // shape stays unpainted and shows through as a cut-out.
        DrawHelper.moveToOffsetUp(this.borderWidthScaled, 0.08F, centerY, path, x1);
        float left10 = rect.left;
        float x2 = this.borderWidthScaled * 0.455F + left10;
        float centerY1 = rect.centerY();
        DrawHelper.lineToOffsetUp(this.borderWidthScaled, 0.08F, centerY1, path, x2);
        float left11 = rect.left;
        float x3 = this.borderWidthScaled * 0.445F + left11;
        float centerY2 = rect.centerY();
        DrawHelper.lineToOffsetDown(this.borderWidthScaled, 0.08F, centerY2, path, x3);
        float left12 = rect.left;
        float x4 = this.borderWidthScaled * 0.355F + left12;
        float centerY3 = rect.centerY();
        PaintHelper.endOffsetDown(this.borderWidthScaled, 0.08F, centerY3, path, x4);
        float left13 = rect.left;
        float x5 = this.borderWidthScaled * 0.555F + left13;
        float centerY4 = rect.centerY();
        DrawHelper.moveToOffsetUp(this.borderWidthScaled, 0.08F, centerY4, path, x5);
        float left14 = rect.left;
        float x6 = this.borderWidthScaled * 0.645F + left14;
        float centerY5 = rect.centerY();
        DrawHelper.lineToOffsetUp(this.borderWidthScaled, 0.08F, centerY5, path, x6);
        float left15 = rect.left;
        float x7 = this.borderWidthScaled * 0.635F + left15;
        float centerY6 = rect.centerY();
        DrawHelper.lineToOffsetDown(this.borderWidthScaled, 0.08F, centerY6, path, x7);
        float left16 = rect.left;
        float x8 = this.borderWidthScaled * 0.545F + left16;
        float centerY7 = rect.centerY();
        PaintHelper.endOffsetDown(this.borderWidthScaled, 0.08F, centerY7, path, x8);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Sets neither borderBounds nor borderWidthScaled and uses the gradient field, so it
        // depends on values left by earlier calls; in this class gradient is assigned only by
        // drawContent.
        RectF rect = this.borderBounds;
        // The effect center is the rect center with half the width as radius. setupEffect then
        // gets a vertical span from 0.14 above to 0.087 below center, which is the same span as
        // the inner bars drawn below.
        effectCenterX = rect.centerX();
        effectCenterY = rect.centerY();
        effectRadius = this.borderWidthScaled * 0.5F;
        setupEffect(rect.centerX(), rect.centerY() - this.borderWidthScaled * 0.14F, rect.centerX(),
                rect.centerY() + this.borderWidthScaled * 0.087F, 0.5F, 1.0F);
        Paint paint = this.fillPaint;
        // colorHex holds hex digits without '#', which is prepended here before parsing.
        paint.setColor(Color.parseColor("#" + colorHex));
        buildOutline();
        addSideButtons();
        Path path = this.path;
        // EVEN_ODD cuts the side buttons out of the body wherever they lie inside it.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // 內側兩條以漸層填色
        paint.setShader(gradient);
        // The path is emptied so that only the two bars take the gradient.
        path.reset();
        float left = rect.left;
        float x = this.borderWidthScaled * 0.27F + left;
        float centerY = rect.centerY();
        float size = this.borderWidthScaled;
        float x1 = size * 0.37F + rect.left;
        float centerY1 = rect.centerY();
        float size1 = this.borderWidthScaled;
        Path.Direction direction = Path.Direction.CW;
        // Example: with width 100 and left 0, the left bar spans x 27 to 37 and y from 14 above to
        // 8.7 below center; the right bar sits 27.5 to 37.5 in from the right edge.
        path.addRoundRect(x, centerY - size * 0.14F, x1, size1 * 0.087F + centerY1, size1 * 0.01F, size1 * 0.01F, direction);
        float x2 = rect.right - this.borderWidthScaled * 0.275F;
        float centerY2 = rect.centerY();
        float size2 = this.borderWidthScaled;
        float x3 = rect.right - size2 * 0.375F;
        float centerY3 = rect.centerY();
        float size3 = this.borderWidthScaled;
        path.addRoundRect(x2, centerY2 - 0.14F * size2, x3, 0.087F * size3 + centerY3, size3 * 0.01F, size3 * 0.01F, direction);
        canvas.drawPath(path, paint);
        // reset removes the gradient shader from the shared paint so later draws with fillPaint
        // get plain colors. Anti-aliasing is turned back on because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // A stroke is centered on its outline and extends half its width outward. An inset of 0.49
        // × strokeWidth therefore keeps it within bounds: with strokeWidth 4 the rect moves in
        // 1.96 and the stroke reaches to within 0.04 of the edge.
        float inset = strokeWidth * 0.49F;
        RectF rect = this.borderBounds;
        RectF bounds = this.bounds;
        rect.left = bounds.left + inset;
        rect.top = bounds.top + inset;
        rect.right = bounds.right - inset;
        rect.bottom = bounds.bottom - inset;
        Paint paint = this.fillPaint;
        PaintHelper.prepareColor(paint, true, "#7394b1");
        // Fills, then strokes, the same inset rect. The y corner radius is 22% of the bounds
        // width, not of the smaller inset rect.
        canvas.drawRoundRect(rect, PaintHelper.styleAndRadius(paint, Paint.Style.FILL, bounds, 0.22F), bounds.width() * 0.22F, paint);
        PaintHelper.prepareColor(paint, true, "#000000");
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rect, DrawHelper.strokeAndRadius(strokeWidth, 0.22F, paint, bounds), bounds.width() * 0.22F, paint);
        // drawGlyph overwrites borderBounds and borderWidthScaled with its own 4% inset, so the
        // rect computed above serves only the background.
        drawGlyph(0.04F, canvas, "e6e6e6", "000000");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The solid background goes first so that the glyph, inset 15% with white fill, paints
        // over it.
        drawSolidBackground(canvas, "4386a2");
        drawGlyph(0.15F, canvas, "ffffff", "741a45");
    }

    @Override
    public final void drawLabel(Canvas canvas, String strokeColor) {
        // Sets the shared strokeWidth to 1.6% of the bounds width before drawGlyph reads it; a
        // width of 200 gives 3.2. The value stays in the field for later calls.
        strokeWidth = bounds.width() * 0.016F;
        drawGlyph(0.03F, canvas, "c389ff", strokeColor);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillColor, String strokeColor) {
        // Draws only the glyph at a 10.5% inset, with no background, using the caller's colors and
        // the current strokeWidth.
        drawGlyph(0.105F, canvas, fillColor, strokeColor);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColor, String strokeColor) {
        drawFramedBackground(canvas, "a3b1bf");
        // The scaling happens after the background call and is written back to the field, so
        // repeated calls compound: a width of 4 becomes 3.2, then 2.56.
        strokeWidth *= 0.8F;
        drawGlyph(0.105F, canvas, fillColor, strokeColor);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String fillColor, String strokeColor) {
        drawOutlinedBackground(canvas, "479bc4", strokeColor);
        // Same pattern with a 0.6 factor and a smaller 8.5% inset; a width of 4 becomes 2.4 for
        // this glyph and stays 2.4 afterwards.
        strokeWidth *= 0.6F;
        drawGlyph(0.085F, canvas, fillColor, strokeColor);
    }

    // 分色繪製：外輪廓、三個按鈕、內側兩條
    @Override
    public final void drawDecoration(Canvas canvas) {
        // Draws in stages on one path: first the body outline, then three buttons, then two inner
        // bars. The helper pairs that receive secondaryColor and then colorHex, along with the
        // path, sit between the stages, and the shapes added after each one form the next stage.
        Paint paint = this.fillPaint;
        PaintUtils.applyColor(new StringBuilder("#"), colorHex, paint);
        // Round caps only change stroked line ends, and they stay set on the shared paint until it
        // is reset.
        paint.setStrokeCap(Paint.Cap.ROUND);
        buildOutline();
        Path path = this.path;
        PaintHelper.setColorAndReset(PaintHelper.drawAndPrefix(canvas, path, paint, "#"), secondaryColor, paint, path);
        RectF rect = this.borderBounds;
        // These buttons are slightly narrower than addSideButtons' buttons: the side ones span 0.1
        // to 0.18 of the width instead of 0.09 to 0.19, and the middle one 0.455 to 0.535 instead
        // of 0.445 to 0.545.
        float x = rect.left + this.borderWidthScaled * 0.1F;
        float centerY = rect.centerY();
        float size = this.borderWidthScaled;
        float x1 = size * 0.18F + rect.left;
        float centerY1 = rect.centerY();
        float size1 = this.borderWidthScaled;
        Path.Direction direction = Path.Direction.CW;
        path.addRoundRect(x, centerY - size * 0.075F, x1, centerY1 + size1 * 0.105F, size1 * 0.01F, size1 * 0.01F, direction);
        float x2 = rect.left + this.borderWidthScaled * 0.455F;
        float centerY2 = rect.centerY();
        float size2 = this.borderWidthScaled;
        float x3 = size2 * 0.535F + rect.left;
        float centerY3 = rect.centerY();
        float size3 = this.borderWidthScaled;
        path.addRoundRect(x2, centerY2 - 0.03F * size2, x3, centerY3 + size3 * 0.14F, size3 * 0.01F, size3 * 0.01F, direction);
        float x4 = rect.right - this.borderWidthScaled * 0.1F;
        float centerY4 = rect.centerY();
        float size4 = this.borderWidthScaled;
        float x5 = rect.right - size4 * 0.18F;
        float centerY5 = rect.centerY();
        float size5 = this.borderWidthScaled;
        path.addRoundRect(x4, centerY4 - 0.075F * size4, x5, 0.105F * size5 + centerY5, size5 * 0.01F, size5 * 0.01F, direction);
        PaintHelper.setColorAndReset(PaintHelper.drawAndPrefix(canvas, path, paint, "#"), colorHex, paint, path);
        float left = rect.left;
        // The inner bars are likewise narrower than drawOverlay's: 0.28 to 0.36 instead of 0.27 to
        // 0.37 from the left, and 0.285 to 0.365 instead of 0.275 to 0.375 from the right.
        float x6 = this.borderWidthScaled * 0.28F + left;
        float centerY6 = rect.centerY();
        float size6 = this.borderWidthScaled;
        float x7 = rect.left + size6 * 0.36F;
        float centerY7 = rect.centerY();
        float size7 = this.borderWidthScaled;
        path.addRoundRect(x6, centerY6 - size6 * 0.14F, x7, size7 * 0.087F + centerY7, size7 * 0.01F, size7 * 0.01F, direction);
        float x8 = rect.right - this.borderWidthScaled * 0.285F;
        float centerY8 = rect.centerY();
        float size8 = this.borderWidthScaled;
        float x9 = rect.right - size8 * 0.365F;
        float centerY9 = rect.centerY();
        float size9 = this.borderWidthScaled;
        path.addRoundRect(x8, centerY8 - 0.14F * size8, x9, 0.087F * size9 + centerY9, size9 * 0.01F, size9 * 0.01F, direction);
        PaintHelper.drawAndReset(canvas, path, paint, true);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // Single-color version of drawOverlay. Body, three buttons and two inner bars go into one
        // path and are filled once with EVEN_ODD, so every contour lying inside the body is cut
        // out rather than painted in another color. It also reads borderBounds and
        // borderWidthScaled as left by an earlier call.
        Paint paint = this.fillPaint;
        paint.setColor(Color.parseColor("#" + colorHex));
        buildOutline();
        addSideButtons();
        Path path = this.path;
        RectF rect = this.borderBounds;
        float x = rect.left + this.borderWidthScaled * 0.27F;
        float centerY = rect.centerY();
        float size = this.borderWidthScaled;
        float x1 = size * 0.37F + rect.left;
        float centerY1 = rect.centerY();
        float size1 = this.borderWidthScaled;
        Path.Direction direction = Path.Direction.CW;
        path.addRoundRect(x, centerY - size * 0.14F, x1, centerY1 + size1 * 0.087F, size1 * 0.01F, size1 * 0.01F, direction);
        float x2 = rect.right - this.borderWidthScaled * 0.275F;
        float centerY2 = rect.centerY();
        float size2 = this.borderWidthScaled;
        float x3 = rect.right - size2 * 0.375F;
        float centerY3 = rect.centerY();
        float size3 = this.borderWidthScaled;
        path.addRoundRect(x2, centerY2 - 0.14F * size2, x3, 0.087F * size3 + centerY3, size3 * 0.01F, size3 * 0.01F, direction);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so whatever drawCurrentStyle paints lands on top of it.
        super.onDraw(canvas);
        drawCurrentStyle(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas argument.
        setStyleColors(1, 45);
    }
}
