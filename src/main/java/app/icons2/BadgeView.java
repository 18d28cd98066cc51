/*
 * Draws a badge icon whose main element is one irregular outline. The outline is built from
 * straight and quadratic segments, each placed as an offset from the center of borderBounds and
 * scaled by a single size factor. drawGlyph and drawLabeledGlyph both rebuild the shared path and
 * draw it with the shared fillPaint. drawGlyph uses the paint exactly as it finds it, while
 * drawLabeledGlyph first sets the paint's color. drawTwoToneBadge insets borderBounds from bounds,
 * refreshes borderWidthScaled and the center fields, and then draws the outline twice, filled and
 * then stroked. The overrides choose background shapes, stroke width, scale and colors before
 * calling these routines, and several of them write the handleX and strokeWidth fields that later
 * calls read.
 */
package app.icons2;

import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.badge.DrawHelper;
import app.icon2.PathDrawUtils;
import app.colorwidget.LayoutFormat;
import util2.PaintUtils;
import app.paint.PaintHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Every drawing method reuses the inherited path, borderBounds and fillPaint objects, so color,
 * style, shader and stroke settings left by one call carry into the next unless a method resets
 * them.
 */
public final class BadgeView extends GradientIconView {

    public BadgeView(Context context, ThemeConfig einkMode) {
        super(context, einkMode);
    }

    // Traces the glyph outline around the center of borderBounds, with offsets scaled by the given size.
    public final void drawGlyph(float scale, Canvas canvas) {
        // Clearing the shared path means each call starts from an empty outline; otherwise the new
        // outline would be added to whatever the previous draw left in the path.
        Path p = this.path;
        p.reset();
        RectF r = this.borderBounds;
        float centerX = r.centerX();
        // Every offset is a fixed fraction of scale, so the glyph grows linearly with it; at scale
        // 100, step0001 is 0.1 px and step011 is 11 px from the center.
        float step0001 = 0.001F * scale;
        float centerY = r.centerY();
        float step011 = 0.11F * scale;
        // Each helper here takes the path, the bounds and an x, and returns an x that the next
        // segment builds on, so the points form a chain; changing one helper's returned value
        // moves every later point in that chain.
        float x1 = PaintHelper.moveToAbove(centerY, step011, p, centerX + step0001, r);
        float step004 = 0.04F * scale;
        float centerY1 = r.centerY();
        float step042 = 0.42F * scale;
        // The returned x is shifted right by 0.055 of scale before it feeds the next segment; at
        // scale 100 that adds 5.5 px to whatever lineToAbove returned.
        float x2 = 0.055F * scale + PathDrawUtils.lineToAbove(centerY1, step042, p, x1 + step004, r);
        float centerY2 = r.centerY();
        float step0455 = 0.455F * scale;
        float x3 = 0.075F * scale + PathDrawUtils.lineToAbove(centerY2, step0455, p, x2, r);
        DrawHelper.lineToScaledAbove(scale, 0.475F, r.centerY(), p, x3);
        float centerX1 = r.centerX();
        float step01 = 0.1F * scale;
        float centerY3 = r.centerY();
        float step047 = 0.47F * scale;
        float x4 = 0.123F * scale + PathDrawUtils.lineToAbove(centerY3, step047, p, centerX1 + step01, r);
        DrawHelper.lineToScaledAbove(scale, 0.435F, r.centerY(), p, x4);
        float x5 = 0.072F * scale + r.centerX();
        float centerY4 = r.centerY();
        float step0135 = 0.135F * scale;
        float x6 = PathDrawUtils.lineToAbove(centerY4, step0135, p, x5, r);
        float step025 = 0.25F * scale;
        float centerY5 = r.centerY();
        float step035 = 0.35F * scale;
        float x7 = PathDrawUtils.lineToAbove(centerY5, step035, p, x6 + step025, r);
        float step028 = 0.28F * scale;
        float centerY6 = r.centerY();
        float step038 = scale * 0.38F;
        // The inner lineToAbove result plus 0.322 of scale becomes the x given to
        // PaintHelper.lineToAbove, and that call's result plus 0.352 of scale becomes x8; both
        // calls use the same 0.38 vertical offset.
        float x8 = 0.352F * scale + PaintHelper.lineToAbove(r, step038, p,
                0.322F * scale + PathDrawUtils.lineToAbove(centerY6, step038, p, x7 + step028, r));
        float centerY7 = r.centerY();
        float step034 = 0.34F * scale;
        // This point is placed directly rather than through a helper: at scale 100 it lies 34 px
        // above the center, at x8.
        p.lineTo(x8, centerY7 - step034);
        float x9 = PaintHelper.lineToAbove(r, step028, p, r.centerX() + step034);
        float step02 = 0.2F * scale;
        float centerY8 = r.centerY();
        float centerX2 = r.centerX();
        float step018 = scale * 0.18F;
        float centerY9 = r.centerY();
        float step005 = 0.05F * scale;
        // Two quadratic curves bend the outline toward a point 0.45 of scale right of center and
        // 0.1 of scale above it; the first control point starts from the x9 value the helper
        // returned.
        p.quadTo(x9 + step02, centerY8 - step011, centerX2 + step018, centerY9 - step005);
        float x10 = r.centerX() + step018;
        float centerY10 = r.centerY();
        float step006 = 0.06F * scale;
        p.quadTo(x10, centerY10 - step006, 0.45F * scale + r.centerX(), r.centerY() - step01);
        float centerX3 = r.centerX();
        float step048 = 0.48F * scale;
        float centerY11 = r.centerY();
        float step008 = 0.08F * scale;
        p.lineTo(centerX3 + step048, centerY11 - step008);
        float x11 = r.centerX() + step047;
        DrawHelper.lineToScaledAbove(scale, 0.037F, r.centerY(), p, x11);
        float x12 = 0.153F * scale + r.centerX();
        float centerY12 = r.centerY();
        float step003 = 0.03F * scale;
        // From here the offsets go to Below helpers and measure downward from centerY, so the
        // outline moves onto the lower half and then runs leftward through the chained x values.
        float x13 = DrawHelper.lineToBelow(centerY12, step003, p, x12, r);
        float step016 = 0.16F * scale;
        float centerY13 = r.centerY();
        float centerX4 = r.centerX();
        float step043 = 0.43F * scale;
        p.quadTo(x13 + step016, centerY13 + step004, centerX4 + step043, r.centerY() + step005);
        p.quadTo(r.centerX() + step047, r.centerY() + step008, r.centerX() + step048, r.centerY() + step01);
        float x14 = r.centerX() + step048;
        float centerY14 = r.centerY();
        float step012 = 0.12F * scale;
        float x15 = 0.425F * scale + DrawHelper.lineToBelow(centerY14, step012, p, x14, r);
        DrawHelper.lineToScaledBelow(scale, 0.144F, r.centerY(), p, x15);
        float centerX5 = r.centerX();
        float step017 = 0.17F * scale;
        float x16 = 0.145F * scale + PathDrawUtils.lineToBelow(r, step008, p, centerX5 + step017);
        DrawHelper.lineToScaledBelow(scale, 0.083F, r.centerY(), p, x16);
        float centerX6 = r.centerX();
        float step037 = 0.37F * scale;
        DrawHelper.lineToScaledBelow(scale, 0.29F, r.centerY(), p, centerX6 + step037);
        float centerX7 = r.centerX();
        float step0385 = 0.385F * scale;
        float centerY15 = r.centerY();
        float step032 = scale * 0.32F;
        float x17 = 0.368F * scale + DrawHelper.lineToBelow(centerY15, step032, p, centerX7 + step0385, r);
        DrawHelper.lineToScaledBelow(scale, 0.342F, r.centerY(), p, x17);
        p.quadTo(r.centerX() + step025, r.centerY() + step025, 0.14F * scale + r.centerX(), 0.163F * scale + r.centerY());
        // lineToBelowThenRight receives two offsets, step034 and step028, and its returned x is
        // used directly as the next curve's control point.
        float x18 = PaintHelper.lineToBelowThenRight(r, step034, p, 0.26F * scale + r.centerX(), step028);
        float centerY16 = r.centerY();
        float step04 = 0.4F * scale;
        float centerX8 = r.centerX();
        float step0255 = 0.255F * scale;
        float centerY17 = r.centerY();
        float step0415 = 0.415F * scale;
        p.quadTo(x18, centerY16 + step04, centerX8 + step0255, centerY17 + step0415);
        p.quadTo(0.215F * scale + r.centerX(), r.centerY() + step042, 0.195F * scale + r.centerX(), r.centerY() + step04);
        float x19 = PathDrawUtils.lineToBelow(r, step016, p, r.centerX() + step004);
        float step001 = 0.01F * scale;
        // Java evaluates the arguments before calling quadTo, so the helper's segment is added to
        // the path first, and its returned x becomes this curve's control point.
        p.quadTo(PaintHelper.lineToBelowThenRight(r, step0455, p, x19 + step001, step001), r.centerY() + step048,
                r.centerX() - step003, 0.49F * scale + r.centerY());
        float centerX9 = r.centerX();
        float step007 = 0.07F * scale;
        p.quadTo(centerX9 - step007, r.centerY() + step047, r.centerX() - step007, r.centerY() + step043);
        float x20 = DrawHelper.lineToBelowThenLeft(r, step0135, p, r.centerX() - step001, step018);
        float y1 = 0.365F * scale + r.centerY();
        float centerX10 = r.centerX();
        float step023 = 0.23F * scale;
        float centerY18 = r.centerY();
        float step041 = 0.41F * scale;
        p.quadTo(x20, y1, centerX10 - step023, centerY18 + step041);
        float x21 = PathDrawUtils.lineToBelow(r, step042, p, r.centerX() - step025);
        float step027 = 0.27F * scale;
        DrawHelper.lineToScaledBelow(scale, 0.405F, r.centerY(), p, x21 - step027);
        float centerX11 = r.centerX();
        float step0275 = 0.275F * scale;
        // The nested calls run from the innermost outward, so the segment built around centerX11 -
        // step0275 is appended first; each outer call then continues from the x returned by the
        // call inside it.
        float x22 = PathDrawUtils.lineToBelow(r, step0275, p,
                DrawHelper.lineToBelowThenLeft(r, step027, p,
                        DrawHelper.lineToBelowThenLeft(r, step01, p,
                                DrawHelper.lineToBelowThenLeft(r, step037, p, centerX11 - step0275, step006),
                                step032),
                        step037));
        float step039 = 0.39F * scale;
        // The x returned by lineToBelow is moved 0.382 of scale further left, which is 38.2 px at
        // scale 100, before the next scaled segment.
        float x23 = PathDrawUtils.lineToBelow(r, step025, p, x22 - step039) - 0.382F * scale;
        DrawHelper.lineToScaledBelow(scale, 0.22F, r.centerY(), p, x23);
        p.quadTo(r.centerX() - step025, r.centerY() + step012, r.centerX() - step011, r.centerY() + step006);
        float x24 = r.centerX() - step008;
        float y2 = r.centerY() + step004;
        float centerX12 = r.centerX();
        float step015 = 0.15F * scale;
        p.quadTo(x24, y2, centerX12 - step015, r.centerY() + step004);
        float x25 = r.centerX() - step047;
        float centerY19 = r.centerY();
        float step002 = 0.02F * scale;
        float x26 = DrawHelper.lineToBelow(centerY19, step002, p, x25, r);
        float step0485 = 0.485F * scale;
        float x27 = PathDrawUtils.lineToBelow(r, step0001, p, x26 - step0485);
        float step05 = 0.5F * scale;
        // This is the farthest-left control point, 0.5 of scale left of x27; at scale 100 it sits
        // 50 px left of that x and 2 px above center.
        p.quadTo(x27 - step05, r.centerY() - step002, r.centerX() - 0.46F * scale, r.centerY() - step004);
        // Plain lineTo calls trace the upper-left edge with fixed offsets. At scale 100 the points
        // are the center minus (10, 1), (41, 23), (41.5, 27.5), (39, 30.5), (35, 30.5), then (10,
        // 12).
        p.lineTo(r.centerX() - step01, r.centerY() - step001);
        p.lineTo(r.centerX() - step041, r.centerY() - step023);
        p.lineTo(r.centerX() - step0415, r.centerY() - step0275);
        float x28 = r.centerX() - step039;
        float centerY20 = r.centerY();
        float step0305 = 0.305F * scale;
        p.lineTo(x28, centerY20 - step0305);
        p.lineTo(r.centerX() - step035, r.centerY() - step0305);
        p.lineTo(r.centerX() - step01, r.centerY() - step012);
        float x29 = PaintHelper.lineToAbove(r, step0385, p, r.centerX() - step0255) - 0.265F * scale;
        float centerY21 = r.centerY();
        float step044 = 0.44F * scale;
        p.quadTo(PathDrawUtils.lineToAbove(centerY21, step044, p, x29, r) - 0.24F * scale, r.centerY() - step05,
                r.centerX() - step02, r.centerY() - step0485);
        p.quadTo(r.centerX() - step017, r.centerY() - step0485, r.centerX() - step015, r.centerY() - step044);
        // The last curve ends 0.001 of scale right of center and 0.11 of scale above it, the same
        // x and offset given to the opening moveToAbove call, so the outline returns to its start;
        // a fill treats the open contour as closed.
        p.quadTo(r.centerX() + step001, r.centerY() - step01, r.centerX() + step0001, r.centerY() - step011);
        // The path is drawn with fillPaint exactly as the caller left it, so the caller must set
        // style, color, shader and stroke width beforehand.
        canvas.drawPath(p, this.fillPaint);
    }

    // Same outline as drawGlyph, sized at 1.48 times the current border width.
    public final void drawLabeledGlyph(Canvas canvas, String hex) {
        Paint glyphPaint = this.fillPaint;
        // The hex text is joined after "#" and applied to fillPaint, replacing any color the
        // caller set. The paint style is left alone, so this one method serves both the fill pass
        // and the stroke pass of drawTwoToneBadge.
        LayoutFormat.setColorFromHex("#", hex, glyphPaint);
        // This overwrites the shared handleX field as a side effect. With borderWidthScaled 48,
        // handleX becomes 71.04, and the outline's largest offsets (0.5 of it) reach about 35.5 px
        // from the center.
        handleX = borderWidthScaled * 1.48F;
        Path p = this.path;
        p.reset();
        RectF r = this.borderBounds;
        float centerX = r.centerX();
        float x1 = handleX * 0.001F + centerX;
        float centerY = r.centerY();
        // Unlike drawGlyph, each point here is computed only from the center and handleX, and no
        // helper return value is reused. As a result, any single point can be changed without
        // moving the others.
        DrawHelper.moveToScaledAbove(handleX, 0.11F, centerY, p, x1);
        float centerX1 = r.centerX();
        float x2 = handleX * 0.04F + centerX1;
        float centerY1 = r.centerY();
        DrawHelper.lineToScaledAbove(handleX, 0.42F, centerY1, p, x2);
        float centerX2 = r.centerX();
        float x3 = handleX * 0.055F + centerX2;
        float centerY2 = r.centerY();
        DrawHelper.lineToScaledAbove(handleX, 0.455F, centerY2, p, x3);
        float centerX3 = r.centerX();
        float x4 = handleX * 0.075F + centerX3;
        float centerY3 = r.centerY();
        DrawHelper.lineToScaledAbove(handleX, 0.475F, centerY3, p, x4);
        float centerX4 = r.centerX();
        float x5 = handleX * 0.1F + centerX4;
        float centerY4 = r.centerY();
        DrawHelper.lineToScaledAbove(handleX, 0.47F, centerY4, p, x5);
        float centerX5 = r.centerX();
        float x6 = handleX * 0.123F + centerX5;
        float centerY5 = r.centerY();
        DrawHelper.lineToScaledAbove(handleX, 0.435F, centerY5, p, x6);
        float centerX6 = r.centerX();
        float x7 = handleX * 0.072F + centerX6;
        float centerY6 = r.centerY();
        DrawHelper.lineToScaledAbove(handleX, 0.135F, centerY6, p, x7);
        float centerX7 = r.centerX();
        float x8 = handleX * 0.25F + centerX7;
        float centerY7 = r.centerY();
        DrawHelper.lineToScaledAbove(handleX, 0.35F, centerY7, p, x8);
        float centerX8 = r.centerX();
        float x9 = handleX * 0.28F + centerX8;
        float centerY8 = r.centerY();
        DrawHelper.lineToScaledAbove(handleX, 0.38F, centerY8, p, x9);
        float centerX9 = r.centerX();
        float x10 = handleX * 0.322F + centerX9;
        float centerY9 = r.centerY();
        DrawHelper.lineToScaledAbove(handleX, 0.38F, centerY9, p, x10);
        float centerX10 = r.centerX();
        float x11 = handleX * 0.352F + centerX10;
        float centerY10 = r.centerY();
        DrawHelper.lineToScaledAbove(handleX, 0.34F, centerY10, p, x11);
        float centerX11 = r.centerX();
        float x12 = handleX * 0.34F + centerX11;
        float centerY11 = r.centerY();
        DrawHelper.lineToScaledAbove(handleX, 0.28F, centerY11, p, x12);
        float centerX12 = r.centerX();
        float x13 = handleX * 0.2F + centerX12;
        float y14 = r.centerY() - handleX * 0.11F;
        float centerX13 = r.centerX();
        // The inline curves use the same proportional form; at handleX 100, this control point
        // sits at the center plus (20, -11), and the curve ends at the center plus (18, -5).
        p.quadTo(x13, y14, handleX * 0.18F + centerX13, r.centerY() - handleX * 0.05F);
        float centerX14 = r.centerX();
        float x15 = handleX * 0.18F + centerX14;
        float y16 = r.centerY() - handleX * 0.06F;
        float centerX15 = r.centerX();
        p.quadTo(x15, y16, handleX * 0.45F + centerX15, r.centerY() - handleX * 0.1F);
        float centerX16 = r.centerX();
        float x17 = handleX * 0.48F + centerX16;
        float centerY12 = r.centerY();
        DrawHelper.lineToScaledAbove(handleX, 0.08F, centerY12, p, x17);
        float centerX17 = r.centerX();
        float x18 = handleX * 0.47F + centerX17;
        float centerY13 = r.centerY();
        DrawHelper.lineToScaledAbove(handleX, 0.037F, centerY13, p, x18);
        float centerX18 = r.centerX();
        float x19 = handleX * 0.153F + centerX18;
        float centerY14 = r.centerY();
        // The switch to lineToScaledBelow marks where offsets start measuring downward from the
        // center; the outline then runs down the right side and leftward along the bottom.
        DrawHelper.lineToScaledBelow(handleX, 0.03F, centerY14, p, x19);
        float centerX19 = r.centerX();
        float x20 = handleX * 0.16F + centerX19;
        float centerY15 = r.centerY();
        float y21 = handleX * 0.04F + centerY15;
        float centerX20 = r.centerX();
        float x22 = handleX * 0.43F + centerX20;
        float centerY16 = r.centerY();
        p.quadTo(x20, y21, x22, handleX * 0.05F + centerY16);
        float centerX21 = r.centerX();
        float x23 = handleX * 0.47F + centerX21;
        float centerY17 = r.centerY();
        float y24 = handleX * 0.08F + centerY17;
        float centerX22 = r.centerX();
        float x25 = handleX * 0.48F + centerX22;
        float centerY18 = r.centerY();
        p.quadTo(x23, y24, x25, handleX * 0.1F + centerY18);
        float centerX23 = r.centerX();
        float x26 = handleX * 0.48F + centerX23;
        float centerY19 = r.centerY();
        DrawHelper.lineToScaledBelow(handleX, 0.12F, centerY19, p, x26);
        float centerX24 = r.centerX();
        float x27 = handleX * 0.425F + centerX24;
        float centerY20 = r.centerY();
        DrawHelper.lineToScaledBelow(handleX, 0.144F, centerY20, p, x27);
        float centerX25 = r.centerX();
        float x28 = handleX * 0.17F + centerX25;
        float centerY21 = r.centerY();
        DrawHelper.lineToScaledBelow(handleX, 0.08F, centerY21, p, x28);
        float centerX26 = r.centerX();
        float x29 = handleX * 0.145F + centerX26;
        float centerY22 = r.centerY();
        DrawHelper.lineToScaledBelow(handleX, 0.083F, centerY22, p, x29);
        float centerX27 = r.centerX();
        float x30 = handleX * 0.37F + centerX27;
        float centerY23 = r.centerY();
        DrawHelper.lineToScaledBelow(handleX, 0.29F, centerY23, p, x30);
        float centerX28 = r.centerX();
        float x31 = handleX * 0.385F + centerX28;
        float centerY24 = r.centerY();
        DrawHelper.lineToScaledBelow(handleX, 0.32F, centerY24, p, x31);
        float centerX29 = r.centerX();
        float x32 = handleX * 0.368F + centerX29;
        float centerY25 = r.centerY();
        DrawHelper.lineToScaledBelow(handleX, 0.342F, centerY25, p, x32);
        float centerX30 = r.centerX();
        float x33 = handleX * 0.25F + centerX30;
        float centerY26 = r.centerY();
        float y34 = handleX * 0.25F + centerY26;
        float centerX31 = r.centerX();
        float x35 = handleX * 0.14F + centerX31;
        float centerY27 = r.centerY();
        p.quadTo(x33, y34, x35, handleX * 0.163F + centerY27);
        float centerX32 = r.centerX();
        float x36 = handleX * 0.26F + centerX32;
        float centerY28 = r.centerY();
        DrawHelper.lineToScaledBelow(handleX, 0.34F, centerY28, p, x36);
        float centerX33 = r.centerX();
        float x37 = handleX * 0.28F + centerX33;
        float centerY29 = r.centerY();
        float y38 = handleX * 0.4F + centerY29;
        float centerX34 = r.centerX();
        float x39 = handleX * 0.255F + centerX34;
        float centerY30 = r.centerY();
        p.quadTo(x37, y38, x39, handleX * 0.415F + centerY30);
        float centerX35 = r.centerX();
        float x40 = handleX * 0.215F + centerX35;
        float centerY31 = r.centerY();
        float y41 = handleX * 0.42F + centerY31;
        float centerX36 = r.centerX();
        float x42 = handleX * 0.195F + centerX36;
        float centerY32 = r.centerY();
        p.quadTo(x40, y41, x42, handleX * 0.4F + centerY32);
        float centerX37 = r.centerX();
        float x43 = handleX * 0.04F + centerX37;
        float centerY33 = r.centerY();
        DrawHelper.lineToScaledBelow(handleX, 0.16F, centerY33, p, x43);
        float centerX38 = r.centerX();
        float x44 = handleX * 0.01F + centerX38;
        float centerY34 = r.centerY();
        DrawHelper.lineToScaledBelow(handleX, 0.455F, centerY34, p, x44);
        float centerX39 = r.centerX();
        float x45 = handleX * 0.01F + centerX39;
        float centerY35 = r.centerY();
        float y46 = handleX * 0.48F + centerY35;
        float x47 = r.centerX() - handleX * 0.03F;
        float centerY36 = r.centerY();
        p.quadTo(x45, y46, x47, handleX * 0.49F + centerY36);
        float x48 = r.centerX() - handleX * 0.07F;
        float centerY37 = r.centerY();
        float y49 = handleX * 0.47F + centerY37;
        float x50 = r.centerX() - handleX * 0.07F;
        float centerY38 = r.centerY();
        p.quadTo(x48, y49, x50, handleX * 0.43F + centerY38);
        float x51 = r.centerX() - handleX * 0.01F;
        float centerY39 = r.centerY();
        DrawHelper.lineToScaledBelow(handleX, 0.135F, centerY39, p, x51);
        float x52 = r.centerX() - handleX * 0.18F;
        float centerY40 = r.centerY();
        float y53 = handleX * 0.365F + centerY40;
        float x54 = r.centerX() - handleX * 0.23F;
        float centerY41 = r.centerY();
        p.quadTo(x52, y53, x54, handleX * 0.41F + centerY41);
        float x55 = r.centerX() - handleX * 0.25F;
        float centerY42 = r.centerY();
        DrawHelper.lineToScaledBelow(handleX, 0.42F, centerY42, p, x55);
        float x56 = r.centerX() - handleX * 0.27F;
        float centerY43 = r.centerY();
        DrawHelper.lineToScaledBelow(handleX, 0.405F, centerY43, p, x56);
        float x57 = r.centerX() - handleX * 0.275F;
        float centerY44 = r.centerY();
        // The next few points step inward and then back out: at handleX 100 they go to 27.5, 6, 32
        // and 37 px left of center, giving the lower-left edge its notched profile.
        DrawHelper.lineToScaledBelow(handleX, 0.37F, centerY44, p, x57);
        float x58 = r.centerX() - handleX * 0.06F;
        float centerY45 = r.centerY();
        DrawHelper.lineToScaledBelow(handleX, 0.1F, centerY45, p, x58);
        float x59 = r.centerX() - handleX * 0.32F;
        float centerY46 = r.centerY();
        DrawHelper.lineToScaledBelow(handleX, 0.27F, centerY46, p, x59);
        float x60 = r.centerX() - handleX * 0.37F;
        float centerY47 = r.centerY();
        DrawHelper.lineToScaledBelow(handleX, 0.275F, centerY47, p, x60);
        float x61 = r.centerX() - handleX * 0.39F;
        float centerY48 = r.centerY();
        DrawHelper.lineToScaledBelow(handleX, 0.25F, centerY48, p, x61);
        float x62 = r.centerX() - handleX * 0.382F;
        float centerY49 = r.centerY();
        DrawHelper.lineToScaledBelow(handleX, 0.22F, centerY49, p, x62);
        float x63 = r.centerX() - handleX * 0.25F;
        float centerY50 = r.centerY();
        float y64 = handleX * 0.12F + centerY50;
        float x65 = r.centerX() - handleX * 0.11F;
        float centerY51 = r.centerY();
        p.quadTo(x63, y64, x65, handleX * 0.06F + centerY51);
        float x66 = r.centerX() - handleX * 0.08F;
        float centerY52 = r.centerY();
        float y67 = handleX * 0.04F + centerY52;
        float x68 = r.centerX() - handleX * 0.15F;
        float centerY53 = r.centerY();
        p.quadTo(x66, y67, x68, handleX * 0.04F + centerY53);
        float x69 = r.centerX() - handleX * 0.47F;
        float centerY54 = r.centerY();
        DrawHelper.lineToScaledBelow(handleX, 0.02F, centerY54, p, x69);
        float x70 = r.centerX() - handleX * 0.485F;
        float centerY55 = r.centerY();
        DrawHelper.lineToScaledBelow(handleX, 0.001F, centerY55, p, x70);
        // This is the farthest-left curve. At handleX 100 its control point is 50 px left of
        // center and 2 px above it, and the curve ends 46 px left and 4 px above.
        p.quadTo(r.centerX() - handleX * 0.5F, r.centerY() - handleX * 0.02F, r.centerX() - handleX * 0.46F, r.centerY() - handleX * 0.04F);
        float x71 = r.centerX() - handleX * 0.1F;
        float centerY56 = r.centerY();
        DrawHelper.lineToScaledAbove(handleX, 0.01F, centerY56, p, x71);
        float x72 = r.centerX() - handleX * 0.41F;
        float centerY57 = r.centerY();
        DrawHelper.lineToScaledAbove(handleX, 0.23F, centerY57, p, x72);
        float x73 = r.centerX() - handleX * 0.415F;
        float centerY58 = r.centerY();
        DrawHelper.lineToScaledAbove(handleX, 0.275F, centerY58, p, x73);
        float x74 = r.centerX() - handleX * 0.39F;
        float centerY59 = r.centerY();
        DrawHelper.lineToScaledAbove(handleX, 0.305F, centerY59, p, x74);
        float x75 = r.centerX() - handleX * 0.35F;
        float centerY60 = r.centerY();
        DrawHelper.lineToScaledAbove(handleX, 0.305F, centerY60, p, x75);
        float x76 = r.centerX() - handleX * 0.1F;
        float centerY61 = r.centerY();
        DrawHelper.lineToScaledAbove(handleX, 0.12F, centerY61, p, x76);
        float x77 = r.centerX() - handleX * 0.255F;
        float centerY62 = r.centerY();
        DrawHelper.lineToScaledAbove(handleX, 0.385F, centerY62, p, x77);
        float x78 = r.centerX() - handleX * 0.265F;
        float centerY63 = r.centerY();
        DrawHelper.lineToScaledAbove(handleX, 0.44F, centerY63, p, x78);
        p.quadTo(r.centerX() - handleX * 0.24F, r.centerY() - handleX * 0.5F, r.centerX() - handleX * 0.2F, r.centerY() - handleX * 0.485F);
        p.quadTo(r.centerX() - handleX * 0.17F, r.centerY() - handleX * 0.485F, r.centerX() - handleX * 0.15F, r.centerY() - handleX * 0.44F);
        float centerX40 = r.centerX();
        float x79 = handleX * 0.01F + centerX40;
        float y80 = r.centerY() - handleX * 0.1F;
        float centerX41 = r.centerX();
        // The closing curve ends at the 0.001 and 0.11 offsets used by the opening
        // moveToScaledAbove call, which brings the outline back to its start.
        p.quadTo(x79, y80, handleX * 0.001F + centerX41, r.centerY() - handleX * 0.11F);
        // The paint's current style decides whether this fills or strokes; drawTwoToneBadge sets
        // that style before each of its two calls.
        canvas.drawPath(p, glyphPaint);
    }

    /**
     * Insets the outline from bounds by ringNormalized times the bounds width on each side, then
     * draws it filled and outlined. With bounds 100 px wide and ringNormalized 0.26, the margin is
     * 26 px, borderBounds is 48 px wide, and drawLabeledGlyph sizes the glyph at 48 × 1.48 =
     * 71.04. The stroke pass reads the strokeWidth field, so callers set it first.
     */
    public final void drawTwoToneBadge(float ringNormalized, Canvas canvas, String fillColorHex, String strokeColorHex) {
        RectF rect = this.bounds;
        // The margin is taken from the width alone and applied on both axes, so for bounds that
        // are not square the vertical inset is still width-based.
        float fillMargin = rect.width() * ringNormalized;
        RectF d = this.borderBounds;
        d.left   = rect.left + fillMargin;
        d.top    = rect.top + fillMargin;
        d.right  = rect.right - fillMargin;
        d.bottom = rect.bottom - fillMargin;

        // borderWidthScaled and the center fields are rewritten on every call, so any later code
        // that reads them sees this inset box instead of an earlier one.
        this.borderWidthScaled = d.width();
        this.centerX = d.centerX();
        this.centerY = d.centerY();

        Paint p = this.fillPaint;

        //draw fill
        LayoutFormat.setColorFromHex("#", fillColorHex, p);
        // The fill pass runs first so that the stroke drawn afterwards sits on top of the filled
        // shape's edge.
        p.setStyle(Paint.Style.FILL);
        drawLabeledGlyph(canvas, fillColorHex);

        //draw stroke
        LayoutFormat.setColorFromHex("#", strokeColorHex, p);
        // For the stroke pass, drawLabeledGlyph rebuilds the same outline and draws only its
        // border, at the width currently stored in strokeWidth.
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        drawLabeledGlyph(canvas, strokeColorHex);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // This only configures the inherited gradient settings with two fixed values; nothing is
        // drawn here.
        setGradientSpec(34, 45);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = this.fillPaint;
        // The background is a rounded rectangle over the full bounds with a corner radius of 0.22
        // of the width, for example 22 px when the width is 100.
        DrawHelper.setStyleAndColor(Paint.Style.FILL, paint, "#db6d49");
        canvas.drawRoundRect(this.bounds, ((this.bounds.width()) * 0.22F), ((this.bounds.width()) * 0.22F), paint);
        // The color changes after the background is drawn, so the glyph uses the light color while
        // the style stays FILL.
        paint.setColor(Color.parseColor("#fefaf9"));
        // The glyph scale is 1.48 times borderWidthScaled, the same factor drawLabeledGlyph uses;
        // it is stored in handleX and also passed explicitly to drawGlyph.
        this.handleX = this.borderWidthScaled * 1.48F;
        this.drawGlyph(this.handleX, canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.fillPaint;
        // Sets the fill style and a color built from "#" plus colorHex, then draws the glyph at
        // scale borderWidthScaled, which is smaller than the 1.48 factor used elsewhere.
        PaintUtils.setColorFromBuilder(com.google.android.gms.internal.ads.c_2.styleAndStartColor(Paint.Style.FILL, paint, "#"), this.colorHex, paint);
        this.handleX = this.borderWidthScaled;
        this.drawGlyph(this.handleX, canvas);
        RectF d = this.borderBounds;
        float centerX = d.centerX();
        float y1 = d.centerY() - this.borderWidthScaled * 0.05F;
        float centerX1 = d.centerX();
        float y2 = d.centerY() + this.borderWidthScaled * 0.15F;
        // The gradient runs vertically from 0.05 of borderWidthScaled above the center to 0.15
        // below it; with a width of 100, that is from 5 px above to 15 px below.
        this.createStartGradient(centerX, y1, centerX1, y2, 0.0f, 1.0f);
        paint.setShader(gradient);
        // The circle's radius is 0.1 of borderWidthScaled, and its center is shifted 0.03 right
        // and 0.015 down; at a width of 100 that gives radius 10 at (cx + 3, cy + 1.5).
        canvas.drawCircle(d.centerX() + this.borderWidthScaled * 0.03F, d.centerY() + this.borderWidthScaled * 0.015F, this.borderWidthScaled * 0.1F, paint);
        // Resetting clears the shader along with all other settings, so later draws with the
        // shared paint are not shaded; anti-aliasing, which the reset also clears, is then turned
        // back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // The inset is just under half the stroke width; because an Android stroke straddles its
        // path, the outer half of a stroke that wide lands at about the edge of bounds.
        float fillMargin = strokeWidth  * 0.49F;
        RectF d = this.borderBounds;
        d.left   = this.bounds.left + fillMargin;
        d.top    = this.bounds.top + fillMargin;
        d.right  = this.bounds.right - fillMargin;
        d.bottom = this.bounds.bottom - fillMargin;

        Paint p = this.fillPaint;
        p.reset();
        p.setAntiAlias(true);
        Paint.Style style = Paint.Style.FILL;
        // The x corner radius comes from setFillAndGetRadius, which also receives the paint, the
        // FILL style, the color and the rectangle; the y radius is 0.22 of the inset width.
        canvas.drawRoundRect(d, PaintHelper.setFillAndGetRadius(p, style, "#e4ed61", d, 0.22f), ((d.width()) * 0.22F), p);

        // The same rectangle is drawn a second time as a black outline on top of the fill.
        p.setColor(Color.parseColor("#000000"));
        p.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(d, DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22f, p, d), ((d.width()) * 0.22F), p);
        // Restores FILL after the outline so that the shared paint does not carry STROKE into
        // later draws.
        p.setStyle(style);

        // drawTwoToneBadge replaces borderBounds with its own inset, so the frame above must be
        // drawn first, while borderBounds still holds the stroke-width inset.
        drawTwoToneBadge(0.26f, canvas, "ef643c", "000000");
    }

    @Override
    public final void drawForeground(Canvas canvas){
        // The colored badge is drawn first; strokeWidth is then set to 1.6% of the bounds width
        // (1.6 px at width 100) before the two-tone glyph reads it.
        drawColoredBadge(canvas, "76cfe3");
        this.strokeWidth = this.bounds.width() * 0.016f;
        drawTwoToneBadge(0.29f,canvas, "ffb94a","741a45");
    }

    @Override
    public final void drawLabel(Canvas canvas,String color) {
        // The stroke width is set before drawing; the fill color is fixed, and the outline color
        // comes from the caller.
        this.strokeWidth = this.bounds.width() * 0.016f;
        drawTwoToneBadge(0.25f, canvas, "f6f3fc", color);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillColorHex, String strokeColor) {
        // This uses whatever strokeWidth is current, unlike drawForeground and drawLabel, which
        // set it first.
        drawTwoToneBadge(0.28f,canvas, fillColorHex,strokeColor);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColorHex, String strokeColor) {
        drawColorFill(canvas, "a3b1bf");
        // strokeWidth is scaled in place, so each call shrinks it further; starting from 2 px, two
        // calls leave 1.28 px.
        strokeWidth *= 0.8f;
        drawTwoToneBadge(0.28f,canvas, fillColorHex, strokeColor);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String fillColorHex, String strokeColor) {
        drawGridFrame(canvas, "d37e2b", strokeColor);
        // The same in-place scaling applies here, at a stronger factor; 2 px becomes 0.8 px after
        // one call.
        strokeWidth *= 0.4f;
        drawTwoToneBadge(0.25f, canvas, fillColorHex, strokeColor);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        Paint paint = this.fillPaint;
        // Works like drawOverlay, but the circle uses the solid secondaryColor with no shader, and
        // the paint is not reset afterwards, so it keeps that color for later draws.
        PaintUtils.setColorFromBuilder(com.google.android.gms.internal.ads.c_2.styleAndStartColor(Paint.Style.FILL, paint, "#"), colorHex, paint);
        this.handleX = this.borderWidthScaled;
        this.drawGlyph(this.handleX, canvas);
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), secondaryColor, paint);
        RectF d = this.borderBounds;
        float centerX = d.centerX();
        float y1 = d.centerY() + this.borderWidthScaled * 0.015F;
        canvas.drawCircle(centerX + this.borderWidthScaled * 0.03F, y1, this.borderWidthScaled * 0.1F, paint);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.FILL);
        // A round join affects only stroked drawing; the style here is FILL, and the glyph uses
        // whatever color the paint already holds.
        paint.setStrokeJoin(Paint.Join.ROUND);
        this.handleX = this.borderWidthScaled;
        this.drawGlyph(this.handleX, canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The parent's drawing runs first, so drawIcon paints over it.
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }
}
