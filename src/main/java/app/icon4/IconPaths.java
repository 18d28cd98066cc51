package app.icon4;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.badge.DrawHelper;
import com.google.android.gms.internal.ads.c_2;
import app.paint.PaintHelper;
import app.icon2.PathPaintHelper;
import widget3.BaseWidgetView;

import java.util.ArrayList;

/**
 * Every build method overwrites the shared fields (size, centerX, centerY, radius2, angle, pointX,
 * pointY). They only ever hold values from the last shape built. The builders also assume
 * shapePaint and maskPaint are non-null.
 */
public final class IconPaths extends BaseWidgetView {
    public CornerPathEffect cornerEffect;
    public CornerPathEffect cornerEffect2;
    public CornerPathEffect cornerEffect3;
    public Paint shapePaint;
    public Paint bitmapPaint;
    public Paint maskPaint;
    public Paint highlightPaint;
    public Path mainPath;
    public Path fillPath;

    public Canvas canvas;
    public double angle;
    public float pointX;
    public float pointY;
    public float size;
    public float centerX;
    public float centerY;
    public float radius2;
    public float offsetX;
    public float offsetY;
    public float scale;
    public String label;
    public RectF shapeBounds;
    public float bitmapScale;
    public float arcRadius;
    public int scaledWidth;
    public int scaledHeight;
    public Bitmap cachedBitmap2;
    public Bitmap maskBitmap;

    // Adds a closed leaf-shaped subpath centred on (f, f2), scaled by f3.
    public static void addLeaf(float f, float f2, float f3, Path path) {
        // The outline runs from f2 − 0.6·f3 to f2 + 0.85·f3, so it sits lower than (f, f2). For f3
        // = 10 that is 6 above and 8.5 below. The path is appended to, not reset.
        float f4 = f2 - (f3 * 0.6f);
        path.moveTo(f, f4);
        float f5 = 0.9f * f3;
        float f6 = f2 - (1.3f * f3);
        float f7 = 1.6f * f3;
        float f8 = f3 * 0.1f;
        path.cubicTo(f + f5, f6, f + f7, f2 + f8, f, f2 + (0.85f * f3));
        path.cubicTo(f - f7, f2 + f8, f - f5, f6, f, f4);
        path.close();
    }

    // Adds a closed teardrop-shaped subpath centred on (f, f2), scaled by f3.
    public static void addTeardrop(float f, float f2, float f3, Path path) {
        // The outline runs from f2 − 0.75·f3 to f2 + 0.8·f3. For f3 = 10 that is 7.5 above and 8
        // below. The path is appended to, not reset.
        float f4 = f2 - (0.75f * f3);
        path.moveTo(f, f4);
        float f5 = 1.25f * f3;
        float f6 = 1.15f * f3;
        float f7 = f2 - f6;
        float f8 = (0.6f * f3) + f2;
        path.cubicTo(f + f5, f7, f + f6, f8, f, f2 + (0.8f * f3));
        path.cubicTo(f - f6, f8, f - f5, f7, f, f4);
        path.close();
    }

    /**
     * The four style hooks draw nothing. Shapes come only from the build methods filling the Path
     * they are given.
     */
    @Override // widget3.BaseWidgetView
    public final void drawStyle1(Canvas canvas) {
    }

    @Override // widget3.BaseWidgetView
    public final void drawStyle2(Canvas canvas) {
    }

    @Override // widget3.BaseWidgetView
    public final void drawStyle3(Canvas canvas) {
    }

    @Override // widget3.BaseWidgetView
    public final void drawStyle4(Canvas canvas) {
    }

    private int getPhotoShapeNumber() {
        // The stored value must be a String holding a decimal int. parseInt throws
        // NumberFormatException otherwise, null included.
        return Integer.parseInt((String) PrefsStore.values.get("ID_SHAPE_NUM"));
    }

    private ArrayList<String> getPhotosArr() {
        // This is an unchecked cast. A non-ArrayList value throws ClassCastException here, but
        // element types are only checked when read as String.
        return (ArrayList) PrefsStore.values.get("ID_PHOTO_ARR");
    }

    private int getSelectedPhotoIndex() {
        return Integer.parseInt((String) PrefsStore.values.get("ID_SELECTED_PHOTO_INDEX"));
    }

    public final void buildSun(Path path, RectF rectF) {
        // The path effect stays set on both paints after return and applies to anything they draw
        // later.
        this.shapePaint.setPathEffect(this.cornerEffect2);
        this.maskPaint.setPathEffect(this.cornerEffect2);
        // The min side is truncated to a whole number first: a 100.7 × 80.4 rect gives size 80.
        float size = (float) ((int) Math.min(rectF.width(), rectF.height()));
        this.size = size;
        this.centerX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.radius2 = this.size * 0.49f;
        this.angle = Math.toRadians(0.0d);
        this.pointX = (float) c_2.a(this.angle, (double) this.radius2, (double) this.centerX);
        this.pointY = (float) c_2.v(this.angle, (double) this.radius2, (double) this.centerY);
        path.reset();
        this.angle = 90.0d;
        this.pointX = (float) PathPaintHelper.polarX(90.0d, (double) (this.radius2 * 0.79f), (double) this.centerX);
        this.pointY = (float) PathPaintHelper.polarY(this.angle, (double) (this.radius2 * 0.79f), (double) this.centerY);
        // forceMoveTo true opens the contour at this bump. A bump radius of 0.21·radius2 on a ring
        // of 0.79·radius2 puts the outer edge at radius2. For size 100: radius2 49, ring 38.71,
        // bump 10.29.
        path.arcTo(this.pointX - (this.radius2 * 0.21f), this.pointY - (this.radius2 * 0.21f), this.pointX + (this.radius2 * 0.21f), this.pointY + (this.radius2 * 0.21f), 0.0f, 180.0f, true);
        // i always trails i2 by 90 (30 at 120, 330 at 420). That is the same offset as the first
        // bump, which sits at 90 and starts its 180° sweep at 0.
        int i = 30;
        // i2 runs 120, 150, …, 420, which adds 11 bumps. With the bump at 90 that makes 12 bumps
        // spaced 30° apart, and 420 lands on 60, so the ring ends without overlap. Letting i2
        // reach 450 would repeat the 90° bump.
        for (int i2 = 120; i2 < 450; i2 += 30) {
            this.angle = (double) i2;
            this.pointX = (float) PathPaintHelper.polarX(this.angle, (double) (this.radius2 * 0.79f), (double) this.centerX);
            this.pointY = (float) PathPaintHelper.polarY(this.angle, (double) (this.radius2 * 0.79f), (double) this.centerY);
            // With forceMoveTo false, arcTo first draws a straight line from the previous bump's
            // end to this arc's start, so all twelve bumps stay one contour.
            path.arcTo(this.pointX - (this.radius2 * 0.21f), this.pointY - (this.radius2 * 0.21f), this.pointX + (this.radius2 * 0.21f), this.pointY + (this.radius2 * 0.21f), (float) i, 180.0f, false);
            i += 30;
        }
        path.close();
    }

    public final void buildFace(Path path, RectF rectF) {
        this.shapePaint.setPathEffect(this.cornerEffect2);
        this.maskPaint.setPathEffect(this.cornerEffect2);
        this.size = (float) ((int) Math.min(rectF.width(), rectF.height()));
        this.centerX = rectF.centerX();
        this.centerY = rectF.centerY() - (this.size * 0.1f);
        this.angle = 153.0d;
        // This uses the same angle, half-width (0.405) and half-height (0.38) as the addArc oval.
        // The last quadTo ends the outline here before close.
        this.pointX = (float) PathPaintHelper.polarX(153.0d, (double) (this.size * 0.405f), (double) this.centerX);
        this.pointY = (float) PathPaintHelper.polarY(this.angle, (double) (this.size * 0.38f), (double) this.centerY);
        path.reset();
        // addArc starts a new contour. The sweep from 153 to 387 (that is, 27) is symmetric about
        // the vertical axis, so the arc passes over the top and leaves the bottom open for the
        // jaw.
        path.addArc(rectF.centerX() - (this.size * 0.405f), (rectF.centerY() - (this.size * 0.1f)) - (this.size * 0.38f), rectF.centerX() + (this.size * 0.405f), (rectF.centerY() - (this.size * 0.1f)) + (this.size * 0.38f), 153.0f, 234.0f);
        path.quadTo(rectF.centerX() + (this.size * 0.4f), rectF.top + (this.size * 0.78f), rectF.centerX() + (this.size * 0.17f), rectF.top + (this.size * 0.845f));
        DrawHelper.lineToScaledOffset(this.size, 0.93f, rectF.top, path, rectF.centerX() + (this.size * 0.17f));
        path.quadTo(rectF.centerX() + (this.size * 0.17f), rectF.top + (this.size * 0.96f), rectF.centerX() + (this.size * 0.1f), rectF.top + (this.size * 0.98f));
        DrawHelper.lineToScaledOffset(this.size, 0.98f, rectF.top, path, rectF.centerX());
        DrawHelper.lineToScaledOffset(this.size, 0.98f, rectF.top, path, rectF.left + (this.size * 0.4f));
        path.quadTo(rectF.centerX() - (this.size * 0.17f), rectF.top + (this.size * 0.96f), rectF.centerX() - (this.size * 0.17f), rectF.top + (this.size * 0.93f));
        DrawHelper.lineToScaledOffset(this.size, 0.845f, rectF.top, path, rectF.centerX() - (this.size * 0.17f));
        path.quadTo(rectF.centerX() - (this.size * 0.4f), rectF.top + (this.size * 0.78f), this.pointX, this.pointY);
        path.close();
        PaintHelper.moveToScaledOffset(this.size, 0.73f, rectF.top, path, rectF.centerX() - (this.size * 0.05f));
        path.cubicTo(rectF.centerX() - (this.size * 0.035f), rectF.top + (this.size * 0.65f), rectF.centerX() + (this.size * 0.035f), rectF.top + (this.size * 0.65f), rectF.centerX() + (this.size * 0.05f), rectF.top + (this.size * 0.73f));
        path.cubicTo(rectF.centerX() + (this.size * 0.055f), rectF.top + (this.size * 0.805f), rectF.centerX() - (this.size * 0.055f), rectF.top + (this.size * 0.805f), rectF.centerX() - (this.size * 0.05f), rectF.top + (this.size * 0.73f));
        path.close();
        path.addCircle(rectF.centerX() - (this.size * 0.13f), rectF.centerY() + (this.size * 0.095f), this.size * 0.08f, Path.Direction.CW);
        path.addCircle(rectF.centerX() + (this.size * 0.13f), rectF.centerY() + (this.size * 0.095f), this.size * 0.08f, Path.Direction.CW);
        // EVEN_ODD leaves every region covered an even number of times unfilled, whatever the
        // winding direction. That is how the inner contour and the two circles become holes in the
        // outline.
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    public final void buildRoundFace(Path path, RectF rectF) {
        this.shapePaint.setPathEffect(this.cornerEffect2);
        this.maskPaint.setPathEffect(this.cornerEffect2);
        this.size = (float) ((int) Math.min(rectF.width(), rectF.height()));
        path.reset();
        path.addCircle(rectF.centerX(), rectF.centerY(), this.size * 0.49f, Path.Direction.CW);
        path.close();
        path.addCircle(rectF.centerX() - (this.size * 0.16f), rectF.centerY() - (this.size * 0.095f), this.size * 0.058f, Path.Direction.CW);
        path.addCircle(rectF.centerX() + (this.size * 0.16f), rectF.centerY() - (this.size * 0.095f), this.size * 0.058f, Path.Direction.CW);
        PaintHelper.moveToScaledOffset(this.size, 0.15f, rectF.centerY(), path, rectF.centerX() - (this.size * 0.18f));
        path.quadTo(rectF.centerX(), rectF.centerY() + (this.size * 0.29f), rectF.centerX() + (this.size * 0.18f), rectF.centerY() + (this.size * 0.15f));
        path.cubicTo(rectF.centerX() + (this.size * 0.22f), rectF.centerY() + (this.size * 0.11f), rectF.centerX() + (this.size * 0.25f), rectF.centerY() + (this.size * 0.17f), rectF.centerX() + (this.size * 0.22f), rectF.centerY() + (this.size * 0.193f));
        path.quadTo(rectF.centerX(), rectF.centerY() + (this.size * 0.37f), rectF.centerX() - (this.size * 0.22f), rectF.centerY() + (this.size * 0.19f));
        // The mouth ends at centerX − 0.18·size, centerY + 0.15·size, the same values handed to
        // the move helper above it.
        path.cubicTo(rectF.centerX() - (this.size * 0.25f), rectF.centerY() + (this.size * 0.17f), rectF.centerX() - (this.size * 0.22f), rectF.centerY() + (this.size * 0.11f), rectF.centerX() - (this.size * 0.18f), rectF.centerY() + (this.size * 0.15f));
        path.close();
        // As in buildFace, EVEN_ODD cuts the two small circles and the closed mouth contour out of
        // the large circle. For size 200 the face radius is 98 and each eye radius is 11.6.
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    public final void arrow(Path path, RectF rectF) {
        this.shapePaint.setPathEffect(this.cornerEffect2);
        this.maskPaint.setPathEffect(this.cornerEffect2);
        this.size = (float) ((int) Math.min(rectF.width(), rectF.height()));
        this.centerX = rectF.centerX() - (this.size * 0.197f);
        this.centerY = rectF.top + (this.size * 0.575f);
        this.radius2 = this.size * 0.245f;
        path.reset();
        PaintHelper.moveToScaledOffset(this.size, 0.05f, rectF.top, path, rectF.centerX() - (this.size * 0.09f));
        // The control point sits above the rect, but the curve's peak is top + 0.01·size
        // (0.25·0.05 − 0.5·0.03 + 0.25·0.05), so it stays inside.
        path.quadTo(rectF.centerX(), rectF.top - (this.size * 0.03f), rectF.centerX() + (this.size * 0.09f), rectF.top + (this.size * 0.05f));
        path.cubicTo(rectF.centerX() + (this.size * 0.21f), rectF.top + (this.size * 0.15f), rectF.centerX() + (this.size * 0.38f), rectF.top + (this.size * 0.3f), rectF.centerX() + (this.size * 0.445f), rectF.top + (this.size * 0.5f));
        path.cubicTo(rectF.centerX() + (this.size * 0.5f), rectF.top + (this.size * 0.7f), rectF.centerX() + (this.size * 0.3f), rectF.top + (this.size * 0.95f), rectF.centerX() + (this.size * 0.05f), rectF.top + (this.size * 0.76f));
        // The base uses offsets from left and right. These mirror the centerX-based top only when
        // the rect width equals size. In a 100 × 100 rect, left + 0.74·size is centerX + 24.
        path.quadTo(rectF.left + (this.size * 0.55f), rectF.top + (this.size * 0.91f), rectF.left + (this.size * 0.66f), rectF.top + (this.size * 0.91f));
        DrawHelper.lineToScaledOffset(this.size, 0.91f, rectF.top, path, rectF.left + (this.size * 0.74f));
        path.cubicTo(rectF.left + (this.size * 0.8f), rectF.top + (this.size * 0.91f), rectF.left + (this.size * 0.8f), rectF.top + (this.size * 0.99f), rectF.left + (this.size * 0.74f), rectF.top + (this.size * 0.99f));
        DrawHelper.lineToScaledOffset(this.size, 0.99f, rectF.top, path, rectF.right - (this.size * 0.74f));
        path.cubicTo(rectF.right - (this.size * 0.8f), rectF.top + (this.size * 0.99f), rectF.right - (this.size * 0.8f), rectF.top + (this.size * 0.91f), rectF.right - (this.size * 0.74f), rectF.top + (this.size * 0.91f));
        DrawHelper.lineToScaledOffset(this.size, 0.91f, rectF.top, path, rectF.right - (this.size * 0.66f));
        path.quadTo(rectF.right - (this.size * 0.55f), rectF.top + (this.size * 0.91f), rectF.centerX() - (this.size * 0.05f), rectF.top + (this.size * 0.76f));
        path.cubicTo(rectF.centerX() - (this.size * 0.3f), rectF.top + (this.size * 0.95f), rectF.centerX() - (this.size * 0.5f), rectF.top + (this.size * 0.7f), rectF.centerX() - (this.size * 0.445f), rectF.top + (this.size * 0.5f));
        path.cubicTo(rectF.centerX() - (this.size * 0.38f), rectF.top + (this.size * 0.3f), rectF.centerX() - (this.size * 0.21f), rectF.top + (this.size * 0.15f), rectF.centerX() - (this.size * 0.09f), rectF.top + (this.size * 0.05f));
        path.close();
    }

    public final void buildFlame(Path path, RectF rectF) {
        this.shapePaint.setPathEffect(this.cornerEffect2);
        this.maskPaint.setPathEffect(this.cornerEffect2);
        this.size = (float) ((int) Math.min(rectF.width(), rectF.height()));
        this.centerX = rectF.centerX() - (this.size * 0.197f);
        this.centerY = rectF.top + (this.size * 0.575f);
        this.radius2 = this.size * 0.245f;
        path.reset();
        PaintHelper.moveToScaledOffset(this.size, 0.01f, rectF.top, path, rectF.centerX());
        path.cubicTo(rectF.centerX() + (this.size * 0.23f), rectF.top + (this.size * 0.12f), rectF.centerX() + (this.size * 0.4f), rectF.top + (this.size * 0.24f), rectF.centerX() + (this.size * 0.465f), rectF.top + (this.size * 0.47f));
        path.cubicTo(rectF.centerX() + (this.size * 0.52f), rectF.top + (this.size * 0.7f), rectF.centerX() + (this.size * 0.32f), rectF.top + (this.size * 0.9f), rectF.centerX() + (this.size * 0.105f), rectF.top + (this.size * 0.78f));
        DrawHelper.lineToScaledOffset(this.size, 0.94f, rectF.top, path, rectF.centerX() + (this.size * 0.135f));
        path.quadTo(rectF.centerX() + (this.size * 0.145f), rectF.top + (this.size * 0.99f), rectF.centerX() + (this.size * 0.1f), rectF.top + (this.size * 0.99f));
        DrawHelper.lineToScaledOffset(this.size, 0.99f, rectF.top, path, rectF.centerX() - (this.size * 0.1f));
        path.quadTo(rectF.centerX() - (this.size * 0.145f), rectF.top + (this.size * 0.99f), rectF.centerX() - (this.size * 0.135f), rectF.top + (this.size * 0.94f));
        DrawHelper.lineToScaledOffset(this.size, 0.78f, rectF.top, path, rectF.centerX() - (this.size * 0.105f));
        path.cubicTo(rectF.centerX() - (this.size * 0.32f), rectF.top + (this.size * 0.9f), rectF.centerX() - (this.size * 0.52f), rectF.top + (this.size * 0.7f), rectF.centerX() - (this.size * 0.465f), rectF.top + (this.size * 0.47f));
        // The outline ends at (centerX, top + 0.01·size), the point passed to the move helper, so
        // close adds no visible segment.
        path.cubicTo(rectF.centerX() - (this.size * 0.4f), rectF.top + (this.size * 0.24f), rectF.centerX() - (this.size * 0.23f), rectF.top + (this.size * 0.12f), rectF.centerX(), rectF.top + (this.size * 0.01f));
        path.close();
    }

}
