package app.icon4;

import app.geometry.ArcPathHelper;
import app.badge.DrawHelper;
import app.paint.PaintHelper;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import widget3.BaseWidgetView;
import com.google.android.gms.internal.ads.c_2;

// Builds the outlines of the icon shapes, sized to the smaller side of the given bounds.
public final class IconPaths extends BaseWidgetView {

    public CornerPathEffect cornerEffect2;
    public CornerPathEffect largeCornerEffect;

    public Paint strokePaint2;

    public Paint fillPaint2;

    public float pointX;
    public float pointY;
    public float size;
    public double angle;
    public float radius2;
    public float centerX;
    public float centerY;

    public final void appendArcPath(Path arcPath, RectF rectF) {
        // Both paints share one path effect, so whichever append method ran last sets the corner
        // rounding for both. The gear uses the large effect instead.
        this.fillPaint2.setPathEffect(this.cornerEffect2);
        this.strokePaint2.setPathEffect(this.cornerEffect2);
        // The side length is truncated to whole pixels, so bounds of 100.7 by 120 give 100. Empty
        // or zero-width bounds give 0, which collapses every point onto its anchor coordinate.
        float f = (float) ((int) Math.min(rectF.width(), rectF.height()));
        this.size = f;
        // There are three equal circles with a radius of 0.245 of the size. The side ones sit
        // 0.197 either side of the horizontal centre and 0.575 down; the middle one sits 0.25
        // down. For size 100 the radius is 24.5, the side centres are 19.7 either side at
        // top+57.5, and the middle centre is at top+25.
        this.centerX = rectF.centerX() - (0.197f * f);
        this.centerY = rectF.top + (0.575f * f);
        this.radius2 = f * 0.245f;
        arcPath.reset();
        float f2 = this.centerX;
        float f3 = this.radius2;
        float f4 = this.centerY;
        // forceMoveTo true starts the contour at this arc's start. The later arcs pass false, so
        // each one joins the previous end with a straight segment. Angles are in degrees and run
        // clockwise, since y grows downward.
        arcPath.arcTo(f2 - f3, f4 - f3, f2 + f3, f4 + f3, 50.0f, 212.0f, true);
        // The Y below reads this field while X is passed 50 directly, so the two must stay equal.
        this.angle = 50.0d;

        // End point of the first arc, used to close the outline at the end
        this.pointX = (float) ArcPathHelper.cosOffset(50.0, (double) this.radius2, (double) this.centerX);
        this.pointY = (float) ArcPathHelper.sinOffset(this.angle, (double) this.radius2, (double) this.centerY);

        // The circle fields are overwritten for each arc, so after the method they describe the
        // right-hand circle.
        float centerX2 = rectF.centerX();
        this.centerX = centerX2;
        float f7 = this.size;
        float top = rectF.top + (0.25f * f7);
        this.centerY = top;
        float f8 = this.radius2;
        // Sweeps from 160 to 380, that is, through 0 and on to 20 degrees.
        arcPath.arcTo(centerX2 - f8, top - f8, centerX2 + f8, top + f8, 160.0f, 220.0f, false);

        float f6 = rectF.centerX();
        float f9 = this.size;
        float f10 = f6 + (0.197f * f9);
        this.centerX = f10;
        float f11 = rectF.top + (0.575f * f9);
        this.centerY = f11;
        float f12 = this.radius2;
        // This arc mirrors the left one about the vertical axis. The left covers 50 to 262; 180
        // minus those gives 130 and -82, run here as 278 to 490.
        arcPath.arcTo(f10 - f12, f11 - f12, f10 + f12, f11 + f12, 278.0f, 212.0f, false);

        float f13 = rectF.left;
        float f14 = this.size;
        float f15 = rectF.top;
        arcPath.quadTo((0.55f * f14) + f13, f15 + (0.91f * f14), f13 + (0.66f * f14), f15 + (0.91f * f14));

        float f17 = rectF.left;
        float f18 = this.size;
        float f20 = f17 + (0.74f * f18);
        DrawHelper.lineToScaledOffset(f18, 0.91f, rectF.top, arcPath, f20);
        float f21 = rectF.left;
        float f22 = this.size;
        float f23 = rectF.top;
        arcPath.cubicTo((0.8f * f22) + f21, f23 + (0.91f * f22), f21 + (0.8f * f22), f23 + (0.99f * f22), f21 + (0.74f * f22), f23 + (0.99f * f22));

        // Points from here are measured from the right edge, while the earlier ones are measured
        // from the left. With square bounds of 100 the bottom runs from x 74 back to 26. With
        // bounds 200 wide and 100 high it runs from 74 to 126, so the outline keeps this form only
        // when width equals height.
        float f24 = rectF.right;
        float f25 = this.size;
        float f27 = f24 - (0.74f * f25);
        DrawHelper.lineToScaledOffset(f25, 0.99f, rectF.top, arcPath, f27);
        float f28 = rectF.right;
        float f29 = this.size;
        float f30 = rectF.top;
        arcPath.cubicTo(f28 - (0.8f * f29), f30 + (0.99f * f29), f28 - (0.8f * f29), f30 + (0.91f * f29), f28 - (0.74f * f29), f30 + (0.91f * f29));

        float f31 = rectF.right;
        float f32 = this.size;
        f31 -= 0.66f * f32;
        DrawHelper.lineToScaledOffset(f32, 0.91f, rectF.top, arcPath, f31);
        float f34 = rectF.right;
        float f35 = this.size;
        f34 -= 0.55f*f35;
        // pointX and pointY are not reassigned after the first arc, so this curve ends at the
        // first circle's angle-50 point before closing.
        arcPath.quadTo(f34, f35 * 0.91f + rectF.top, pointX, pointY);

        arcPath.close();
    }

    public final void appendFlowerPath(Path flowerPath, RectF rectF) {
        this.fillPaint2.setPathEffect(this.cornerEffect2);
        this.strokePaint2.setPathEffect(this.cornerEffect2);
        float min = (float) ((int) Math.min(rectF.width(), rectF.height()));
        this.size = min;
        flowerPath.reset();

        // The first contour is anchored to the vertical centre, and the base contour after close()
        // is anchored to the top. They stack as drawn only in square bounds. At 100 wide and 200
        // high the body reaches top+133.5, while the base sits at top+89.5 to 99.
        float f2 = rectF.centerX() - (0.225f * min);
        DrawHelper.moveToScaledOffset(min, 0.14f, rectF.centerY(), flowerPath, f2);
        float f3 = rectF.centerX() - (0.05f * min);
        DrawHelper.lineToScaledY(min, 0.445f, rectF.centerY(), flowerPath, f3);
        // The control point 0.52 above centre rounds the peak between the two points at 0.445.
        flowerPath.quadTo(rectF.centerX(), rectF.centerY() - (0.52f * min), rectF.centerX() + (0.05f * min), rectF.centerY() - (0.445f * min));
        float f4 = rectF.centerX() + (0.225f * min);
        DrawHelper.lineToScaledY(min, 0.14f, rectF.centerY(), flowerPath, f4);
        float f5 = rectF.centerX() + (0.35f * min);
        DrawHelper.lineToScaledY(min, 0.25f, rectF.centerY(), flowerPath, f5);
        flowerPath.cubicTo(rectF.centerX() + (0.4f * min), rectF.centerY() - (0.3f * min), rectF.centerX() + (0.485f * min), rectF.centerY() - (0.29f * min), rectF.centerX() + (0.483f * min), rectF.centerY() - (0.19f * min));
        float f6 = rectF.centerX() + (0.38f * min);
        DrawHelper.lineToScaledOffset(min, 0.28f, rectF.centerY(), flowerPath, f6);
        flowerPath.quadTo(rectF.centerX() + (0.36f * min), (min * 0.335f) + rectF.centerY(), rectF.centerX() + (0.3f*min), (min * 0.335f) + rectF.centerY());
        float f7 = rectF.centerX() - (0.3f * min);
        DrawHelper.lineToScaledOffset(min, 0.335f, rectF.centerY(), flowerPath, f7);
        flowerPath.quadTo(rectF.centerX() - (0.36f * min), (min * 0.335f) + rectF.centerY(), rectF.centerX() - (0.38f * min), (min * 0.28f) + rectF.centerY());
        float f8 = rectF.centerX() - (0.483f * min);
        DrawHelper.lineToScaledY(min, 0.19f, rectF.centerY(), flowerPath, f8);
        flowerPath.cubicTo(rectF.centerX() - (0.485f * min), rectF.centerY() - (min * 0.29f), rectF.centerX() - (0.4f * min), rectF.centerY() - (0.3f * min), rectF.centerX() - (0.35f * min), rectF.centerY() - (0.25f * min));
        flowerPath.close();

        // This is a second closed contour in the same path: a bar from 0.26 either side of centre,
        // with ends bulging out to 0.32.
        float f10 = rectF.centerX() - (0.26f * min);
        PaintHelper.moveToScaled(min, 0.895f, rectF.top, flowerPath, f10);
        float f11 = rectF.centerX() + (0.26f * min);
        DrawHelper.lineToScaledOffset(min, 0.895f, rectF.top, flowerPath, f11);

        float f12 = rectF.centerX() + (0.32f * min);
        float f13 = (0.895f * min) + rectF.top;
        float f14 = rectF.centerX() + (0.32f * min);
        float f15 = (min * 0.99f) + rectF.top;
        float f16 = rectF.centerX() + (0.26f * min);
        float f17 = (0.99f * min) + rectF.top;
        flowerPath.cubicTo(f12, f13, f14, f15, f16, f17);

        float f18 = rectF.centerX() - (0.26f * min);
        DrawHelper.lineToScaledOffset(min, 0.995f, rectF.top, flowerPath, f18);

        float f19 = rectF.centerX() - (0.32f * min);
        float f20 = (0.99f * min) + rectF.top;
        float f21 = rectF.centerX() - (0.32f * min);
        float f22 = (0.895f * min) + rectF.top;
        float f23 = rectF.centerX() - (0.26f * min);
        float f24 = (min * 0.895f) + rectF.top;
        flowerPath.cubicTo(f19, f20, f21, f22, f23, f24);
        flowerPath.close();

    }

    public final void appendLeafPath(Path leafPath, RectF rectF) {
        this.fillPaint2.setPathEffect(this.cornerEffect2);
        this.strokePaint2.setPathEffect(this.cornerEffect2);
        float min = (float) ((int) Math.min(rectF.width(), rectF.height()));
        this.size = min;
        leafPath.reset();
        // This is a single contour, symmetric about the vertical centre line; each right-side
        // offset has a mirror at the negated x offset.
        float f2 = rectF.centerX() - (0.235f * min);
        DrawHelper.moveToScaledOffset(min, 0.2f, rectF.centerY(), leafPath, f2);
        float f3 = rectF.centerX() - (0.05f * min);
        DrawHelper.lineToScaledY(min, 0.385f, rectF.centerY(), leafPath, f3);
        leafPath.quadTo(rectF.centerX(), rectF.centerY() - (0.43f * min), rectF.centerX() + (0.05f * min), rectF.centerY() - (0.385f*min));
        float f5 = rectF.centerX() + (0.235f * min);
        DrawHelper.lineToScaledY(min, 0.2f, rectF.centerY(), leafPath, f5);
        float f6 = rectF.centerX() + (0.35f * min);
        DrawHelper.lineToScaledY(min, 0.3f, rectF.centerY(), leafPath, f6);
        float f8 = rectF.centerX() + (0.39f * min);
        float f9 = rectF.centerY() - (0.34f * min);
        float f10 = rectF.centerX() + (0.465f * min);
        float f11 = rectF.centerY() - (0.34f * min);
        float f12 = rectF.centerX() + (0.485f * min);
        float f13 = rectF.centerY() - (0.27f * min);
        leafPath.cubicTo(f8, f9, f10, f11, f12, f13);
        float f14 = rectF.centerX() + (0.485f * min);
        DrawHelper.lineToScaledOffset(min, 0.18f, rectF.centerY(), leafPath, f14);
        float f16 = rectF.centerX() + (0.48f * min);
        float f17 = (0.31f * min) + rectF.centerY();
        float f18 = rectF.centerX() + (0.38f * min);
        float f19 = (0.385f * min) + rectF.centerY();
        float f20 = rectF.centerX() + (0.26f * min);
        float f21 = (0.38f * min) + rectF.centerY();
        leafPath.cubicTo(f16, f17, f18, f19, f20, f21);
        float f22 = rectF.centerX() - (0.26f * min);
        DrawHelper.lineToScaledOffset(min, 0.38f, rectF.centerY(), leafPath, f22);
        float f23 = rectF.centerX() - (0.38f * min);
        float f24 = rectF.centerY() + (0.385f * min);
        float f25 = rectF.centerX() - (0.48f * min);
        float f26 = rectF.centerY() + (0.31f * min);
        float f27 = rectF.centerX() - (0.485f * min);
        float f28 = rectF.centerY() + (0.18f * min);
        leafPath.cubicTo(f23, f24, f25, f26, f27, f28);
        float f29 = rectF.centerX() - (0.485f * min);
        DrawHelper.lineToScaledY(min, 0.27f, rectF.centerY(), leafPath, f29);
        float f31 = rectF.centerX() - (0.465f * min);
        float f32 = rectF.centerY() - (0.34f * min);
        float f33 = rectF.centerX() - (0.39f * min);
        float f34 = rectF.centerY() - (0.34f * min);
        float f35 = rectF.centerX() - (0.35f * min);
        float f36 = rectF.centerY() - (0.3f * min);
        leafPath.cubicTo(f31, f32, f33, f34, f35, f36);
        leafPath.close();
    }

    public final void appendShieldPath(Path shieldPath, RectF rectF) {
        this.fillPaint2.setPathEffect(this.cornerEffect2);
        this.strokePaint2.setPathEffect(this.cornerEffect2);
        float min = (float) ((int) Math.min(rectF.width(), rectF.height()));
        this.size = min;
        shieldPath.reset();
        // The outer contour's final cubic ends at x centre-0.19, y top+0.32, the same values
        // passed to the starting move.
        float f2 = rectF.centerX() - (0.19f * min);
        PaintHelper.moveToScaled(min, 0.32f, rectF.top, shieldPath, f2);
        shieldPath.cubicTo(rectF.centerX() - (0.24f * min), rectF.top + (0.23f * min), rectF.centerX() - (0.3f * min), rectF.top + (0.23f * min), rectF.centerX() - (0.37f * min), rectF.top + (0.31f * min));
        shieldPath.cubicTo(rectF.centerX() - (0.51f * min), rectF.top + (0.51f * min), rectF.centerX() - (0.46f * min), rectF.top + (0.9f * min), rectF.centerX() - (0.03f * min), rectF.top + (0.98f * min));
        shieldPath.cubicTo(rectF.centerX() - (0.34f * min), rectF.top + (0.87f * min), rectF.centerX() - (0.22f * min), rectF.top + (0.6f * min), rectF.centerX() - (0.13f * min), rectF.top + (0.5f * min));
        shieldPath.cubicTo(rectF.centerX() - (0.05f * min), rectF.top + (0.4f * min), rectF.centerX() + (0.05f * min), rectF.top + (0.4f * min), rectF.centerX() + (0.13f * min), rectF.top + (0.5f * min));
        shieldPath.cubicTo(rectF.centerX() + (0.22f * min), rectF.top + (0.6f * min), rectF.centerX() + (0.34f * min), rectF.top + (0.87f * min), rectF.centerX() + (0.03f * min), rectF.top + (0.98f * min));
        shieldPath.cubicTo(rectF.centerX() + (0.55f * min), rectF.top + (0.85f * min), rectF.centerX() + (0.57f * min), rectF.top + (0.35f * min), rectF.centerX() + (0.08f * min), rectF.top + (0.045f * min));
        float centerX21 = rectF.centerX() - (0.01f * min);
        float top25 = rectF.top;
        float centerX22 = rectF.centerX() - (0.1f * min);
        float top26 = rectF.top;
        float centerX23 = rectF.centerX() - (0.19f * min);
        shieldPath.cubicTo(centerX21, top25, centerX22, top26, centerX23, rectF.top + (0.32f * min));
        shieldPath.close();

        // This is a second closed contour inside the first: an arch from top+0.4 down to a rounded
        // bottom at top+0.98.
        float f15 = rectF.centerX() - (0.17f * min);
        PaintHelper.moveToScaled(min, 0.65f, rectF.top, shieldPath, f15);
        float centerX24 = rectF.centerX() - (0.06f * min);
        float top28 = rectF.top + (0.4f * min);
        float centerX25 = rectF.centerX() + (0.06f * min);
        float top29 = rectF.top + (0.4f * min);
        float centerX26 = rectF.centerX() + (0.17f * min);
        shieldPath.cubicTo(centerX24, top28, centerX25, top29, centerX26, rectF.top + (0.65f * min));
        float f17 = rectF.centerX() + (0.2f * min);
        float top30 = rectF.top + (0.73f * min);
        float centerX27 = rectF.centerX() + (0.18f * min);
        shieldPath.quadTo(f17, top30, centerX27, rectF.top + (0.81f * min));
        float centerX28 = rectF.centerX() + (0.12f * min);
        float f16 = rectF.top + (0.98f * min);
        float centerX29 = rectF.centerX() - (0.12f * min);
        float top32 = rectF.top + (0.98f * min);
        float centerX30 = rectF.centerX() - (0.18f * min);
        float top33 = rectF.top + (0.81f * min);
        shieldPath.cubicTo(centerX28, f16, centerX29, top32, centerX30, top33);
        float f18 = rectF.centerX() - (0.2f * min);
        float top34 = rectF.top + (0.73f * min);
        float centerX31 = rectF.centerX() - (0.17f * min);
        shieldPath.quadTo(f18, top34, centerX31, rectF.top + (0.65f * min));
        shieldPath.close();
    }

    public final void appendDropPath(Path dropPath, RectF rectF) {
        this.strokePaint2.setPathEffect(this.cornerEffect2);
        this.fillPaint2.setPathEffect(this.cornerEffect2);
        float f = (float) ((int) Math.min(rectF.width(), rectF.height()));
        this.size = f;
        dropPath.reset();
        // The right half comes first, then the same offsets negated for the left half. The ten
        // quads end at the centre at top+0.03, the values passed to the start.
        float f2 = rectF.centerX();
        float f3 = rectF.top;
        PaintHelper.moveToScaled(f, 0.03f, f3, dropPath, f2);
        float f4 = rectF.centerX() + (0.19f * f);
        float f5 = rectF.top + (0.08f * f);
        float f6 = rectF.centerX() + (0.195f * f);
        float f7 = rectF.top + (0.255f * f);
        dropPath.quadTo(f4, f5, f6, f7);
        float f8 = rectF.centerX() + (0.4f * f);
        float f9 = rectF.top + (0.23f * f);
        float f10 = rectF.centerX() + (0.49f * f);
        float f11 = rectF.top + (0.38f * f);
        dropPath.quadTo(f8, f9, f10, f11);
        float f12 = rectF.centerX() + (0.48f * f);
        float f13 = rectF.top + (0.57f * f);
        float f14 = rectF.centerX() + (0.32f * f);
        float f15 = rectF.top + (0.63f*f);
        dropPath.quadTo(f12, f13, f14, f15);
        float f16 = rectF.centerX() + (0.4f * f);
        float f17 = rectF.top + (0.8f * f);
        float f18 = rectF.centerX() + (0.3f * f);
        float f19 = rectF.top + (0.95f * f);
        dropPath.quadTo(f16, f17, f18, f19);
        float f20 = rectF.centerX() + (0.11f * f);
        float f21 = rectF.top + (0.995f * f);
        float centerX = rectF.centerX();
        float f22 = rectF.top + (0.875f*f);
        // The end point at 0.875 lies above the 0.995 controls on either side, which pulls the
        // bottom in between two lobes.
        dropPath.quadTo(f20, f21, centerX, f22);
        float f23 = rectF.centerX() - (0.11f * f);
        float f24 = rectF.top + (0.995f * f);
        float f25 = rectF.centerX() - (0.3f * f);
        float f26 = rectF.top + (0.95f * f);
        dropPath.quadTo(f23, f24, f25, f26);
        float f27 = rectF.centerX() - (0.4f * f);
        float f28 = rectF.top + (0.8f * f);
        float f29 = rectF.centerX() - (0.32f * f);
        float f30 = rectF.top + (0.63f * f);
        dropPath.quadTo(f27, f28, f29, f30);
        float f31 = rectF.centerX() - (0.48f * f);
        float f32 = rectF.top + (0.57f * f);
        float f33 = rectF.centerX() - (0.49f * f);
        float f34 = rectF.top + (0.38f * f);
        dropPath.quadTo(f31, f32, f33, f34);
        float f35 = rectF.centerX() - (0.4f * f);
        float f36 = rectF.top + (0.23f * f);
        float f37 = rectF.centerX() - (0.195f * f);
        float f38 = rectF.top + (0.255f * f);
        dropPath.quadTo(f35, f36, f37, f38);
        float f39 = rectF.centerX() - (0.19f * f);
        float f40 = rectF.top + (0.08f * f);
        float f41 = rectF.centerX();
        float f42 = rectF.top + (0.03f * f);
        dropPath.quadTo(f39, f40, f41, f42);
        dropPath.close();
    }

    public final void appendGearPath(Path gearPath, RectF rectF) {
        // Uses the larger corner effect, replacing whatever an earlier shape set on both paints.
        this.fillPaint2.setPathEffect(this.largeCornerEffect);
        this.strokePaint2.setPathEffect(this.largeCornerEffect);
        float min = (float) ((int) Math.min(rectF.width(), rectF.height()));
        this.size = min;
        this.centerX = rectF.centerX();
        this.centerY = rectF.centerY();
        // A factor of 0.49 keeps the rim 0.01 of the size inside the smaller side. Size 100 gives
        // a rim at 49, shoulders at 46.55 and notches at 38.22.
        this.radius2 = min * 0.49f;
        double radians = Math.toRadians(30.0d);
        // angle holds radians here, while the loop below stores degrees in the same field.
        this.angle = radians;
        double d = this.centerX;
        this.pointX = (float) c_2.a(radians, this.radius2, d);
        double d2 = this.centerY;
        this.pointY = (float) c_2.v(this.angle, (double) this.radius2, d2);
        gearPath.reset();
        gearPath.moveTo(this.pointX, this.pointY);

        // One tooth per 60 degrees: outer shoulder, inner notch, outer shoulder, outer rim
        float i = 60.0f;
        // i takes the values 60 to 360, giving six teeth. The last rim point, at 390 degrees,
        // matches the 30-degree start. Float steps of 60 are exact, so the count stays at six.
        while (i < 390.0f) {
            this.angle = i - 15.0f;
            this.pointX = (float) ArcPathHelper.cosOffset(this.angle, (double) (this.radius2 * 0.95f), (double) this.centerX);
            this.pointY = (float) ArcPathHelper.sinOffset(this.angle, (double) (this.radius2 * 0.95f), (double) this.centerY);
            gearPath.lineTo(this.pointX, this.pointY);
            this.angle = i;
            this.pointX = (float) ArcPathHelper.cosOffset(this.angle, (double) (this.radius2 * 0.78f), (double) this.centerX);
            this.pointY = (float) ArcPathHelper.sinOffset(this.angle, (double) (this.radius2 * 0.78f), (double) this.centerY);
            gearPath.lineTo(this.pointX, this.pointY);
            gearPath.lineTo(this.pointX, this.pointY);
            this.angle = 15.0f + i;
            this.pointX = (float) ArcPathHelper.cosOffset(this.angle, (double) (this.radius2 * 0.95f), (double) this.centerX);
            this.pointY = (float) ArcPathHelper.sinOffset(this.angle, (double) (this.radius2 * 0.95f), (double) this.centerY);
            gearPath.lineTo(this.pointX, this.pointY);
            this.angle = 30.0f + i;
            this.pointX = (float) ArcPathHelper.cosOffset(this.angle, (double) this.radius2, (double) this.centerX);
            this.pointY = (float) ArcPathHelper.sinOffset(this.angle, (double) this.radius2, (double) this.centerY);
            gearPath.lineTo(this.pointX, this.pointY);
            i += 60.0f;
        }
        gearPath.close();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
