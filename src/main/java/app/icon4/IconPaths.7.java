package app.icon4;

import app.launcher.core.LauncherUtils;

import app.paint.PaintHelper;
import app.icon2.PathPaintHelper;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import app.badge.DrawHelper;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import util.future.PrefsStore;
import widget3.BaseWidgetView;

/**
 * A widget view that builds icon outlines into a Path passed in by the caller. Every builder
 * overwrites the shared size, center and point fields. Each builder also sets the path effect on
 * both paints, so the builder that ran last decides the corner rounding.
 */
public final class IconPaths extends BaseWidgetView {
    public RectF bounds;
    public double angle;
    public CornerPathEffect cornerEffect2;
    public CornerPathEffect largeCornerEffect;
    public Paint fillPaint2;
    public float pointX;
    public float pointY;
    public float size;
    public float centerX;
    public float centerY;
    public float radius2;
    public float arcRadius;
    public float offset;
    public Paint strokePaint2;

    /**
     * Later draws paint over earlier ones, so the selection is drawn on top of the label and the
     * styled shape.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLabel(canvas);
        drawStyled(canvas, 0);
        drawSelection(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode every touch goes to the base class, so taps never change the photo while
        // editing.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        } else if (motionEvent.getAction() == 0) {
            this.arcRadius = motionEvent.getX();
            this.offset = motionEvent.getY();
        } else if (motionEvent.getAction() == 1 && LauncherUtils.isTapGesture(this.arcRadius, motionEvent.getX(), this.offset, motionEvent.getY(), false, false) && this.arcRadius > this.bounds.left && this.arcRadius < this.bounds.right && this.offset > this.bounds.top && this.offset < this.bounds.bottom) {
            // A tap inside the bounds advances to the next photo, wrapping to the first.
            int index = getSelectedPhotoIndex();
            if (getPhotosArr() != null && getPhotosArr().size() > 0) {
                // The index advances by one and wraps; with 3 photos, index 2 is followed by 0.
                // The index is stored as a string. With a null or empty list nothing is stored.
                if (index + 1 < getPhotosArr().size()) {
                    PrefsStore.Waiter.put("ID_SELECTED_PHOTO_INDEX", String.valueOf(index + 1));
                } else {
                    PrefsStore.Waiter.put("ID_SELECTED_PHOTO_INDEX", String.valueOf(0));
                }
            }
            // This runs even when there is no photo list, so every accepted tap rebuilds and
            // redraws the shape.
            cachedBitmap = null;
            buildShape();
            invalidate();
        }
        // Outside edit mode the event is never reported as consumed.
        return false;
    }


    public final void buildScallopPath(Path path, RectF rect) {
        fillPaint2.setPathEffect(largeCornerEffect);
        strokePaint2.setPathEffect(largeCornerEffect);
        // The int cast truncates, so 100.7 becomes 100. Taking the minimum keeps the shape square
        // inside a non-square rect.
        size = (int) Math.min(rect.width(), rect.height());
        centerX = rect.centerX();
        centerY = rect.centerY();
        // A radius of 0.49 size leaves a margin of 0.01 size on each side, which is 1 px at size
        // 100.
        radius2 = 0.49f * size;
        angle = Math.toRadians(10.0);
        pointX = (float) c_2.a(angle, radius2, centerX);
        pointY = (float) c_2.v(angle, radius2, centerY);
        path.reset();
        path.moveTo(pointX, pointY);
        // i runs 20, 40 ... 360, giving 18 lobes of four corners each. Each lobe has a shoulder at
        // i - 5.5 on 0.97 r, a notch at i on 0.87 r, a shoulder at i + 5.5, then the rim at i + 10
        // on the full radius. The last rim corner, 370, is the 10 degree start plus a full turn.
        for (int i = 20; i < 370; i += 20) {
            angle = i - 5.5;
            pointX = (float) PathPaintHelper.cosOffset(angle, 0.97f * radius2, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angle, 0.97f * radius2, centerY);
            path.lineTo(pointX, pointY);
            angle = i;
            pointX = (float) PathPaintHelper.cosOffset(angle, 0.87f * radius2, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angle, 0.87f * radius2, centerY);
            path.lineTo(pointX, pointY);
            angle = i + 5.5;
            pointX = (float) PathPaintHelper.cosOffset(angle, 0.97f * radius2, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angle, 0.97f * radius2, centerY);
            path.lineTo(pointX, pointY);
            angle = i + 10;
            pointX = (float) PathPaintHelper.cosOffset(angle, radius2, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angle, radius2, centerY);
            path.lineTo(pointX, pointY);
        }
        path.close();
    }

    public final void buildFlowerPath(Path path, RectF rect) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        // The outline is scaled by the shorter side, centered horizontally and anchored at
        // rect.top. In a tall rect it therefore sits at the top.
        size = (int) Math.min(rect.width(), rect.height());
        float x1 = rect.centerX() - size * 0.330f;
        float x2 = rect.centerX() - (size * 0.300f);
        // Control points above rect.top do not push the curve outside the rect. At t = 0.5 the top
        // arc reaches top + (0.355*2 - 0.09*6)/8 size, about 0.021 size below the top.
        float y2 = (rect.top - (size * 0.090f));
        float x3 = rect.centerX() + (size * 0.300f);
        float y3 = (rect.top - (size * 0.090f));

        float x4 = rect.centerX() + (size * 0.330f);
        float y4 = (rect.top + (size * 0.355f));

        float x5 = rect.centerX() + (size * 0.390f);

        path.reset();
        PaintHelper.moveTo(size, 0.355f, rect.top, path, x1);
        path.cubicTo(x2, y2, x3, y3, x4, y4);
        DrawHelper.lineTo(size, 0.335f, rect.top, path, x5);

        float x6 = rect.centerX() + (size * 0.440f);
        float y6 = (rect.top + (size * 0.310f));
        float x7 = rect.centerX() + (size * 0.520f);
        float y7 = (rect.top + (size * 0.335f));
        // The ear controls reach 0.52 size from the center, past the half width. The curve's
        // midpoint still stays at about 0.469 size.
        float x8 = rect.centerX() + (size * 0.480f);
        float y8 = (rect.top + (size * 0.430f));

        path.cubicTo(x6, y6, x7, y7, x8, y8);
        float x9 = rect.centerX() + (size * 0.370f);
        DrawHelper.lineTo(size, 0.620f, rect.top, path, x9);
        float x10 = rect.centerX() + (size * 0.400f);
        DrawHelper.lineTo(size, 0.900f, rect.top, path, x10);
        float x11 = rect.centerX() + (size * 0.400f);
        float y11 = (rect.top + (size * 0.990f));
        float x12 = rect.centerX() + (size * 0.300f);
        float y12 = (rect.top + (size * 0.950f));
        float x13 = rect.centerX() + (size * 0.300f);
        float y13 = (rect.top + (size * 0.950f));

        path.cubicTo(x11, y11, x12, y12, x13, y13);
        float x14 = rect.centerX() + (size * 0.200f);
        float y14 = (rect.top + (size * 0.900f));
        float x15 = rect.centerX() + (size * 0.200f);
        float y15 = (rect.top + (size * 0.900f));
        float x16 = rect.centerX() + (size * 0.100f);
        float y16 = (rect.top + (size * 0.950f));

        path.cubicTo(x14, y14, x15, y15, x16, y16);
        float x17 = rect.centerX();
        float y17 = (rect.top + (size * 0.995f));
        float x18 = rect.centerX();
        float y18 = (rect.top + (size * 0.995f));
        float x19 = rect.centerX() - (size * 0.100f);
        float y19 = (rect.top + (size * 0.950f));

        path.cubicTo(x17, y17, x18, y18, x19, y19);

        float x20 = rect.centerX() - (size * 0.200f);
        float y20 = (rect.top + (size * 0.900f));
        float x21 = rect.centerX() - (size * 0.200f);
        float y21 = (rect.top + (size * 0.900f));
        float x22 = rect.centerX() - (size * 0.300f);
        float y22 = (rect.top + (size * 0.950f));

        path.cubicTo(x20, y20, x21, y21, x22, y22);
        float x23 = rect.centerX() - (size * 0.300f);
        float y23 = (rect.top + (size * 0.950f));
        float x24 = rect.centerX() - (size * 0.400f);
        float y24 = (rect.top + (size * 0.990f));
        float x25 = rect.centerX() - (size * 0.400f);
        float y25 = (rect.top + (size * 0.900f));

        path.cubicTo(x23, y23, x24, y24, x25, y25);
        float x26 = rect.centerX() - (size * 0.370f);
        DrawHelper.lineTo(size, 0.620f, rect.top, path, x26);

        float x27 = rect.centerX() - (size * 0.480f);
        DrawHelper.lineTo(size, 0.430f, rect.top, path, x27);

        float x28 = rect.centerX() - (size * 0.520f);
        float y28 = (rect.top + (size * 0.335f));
        float x29 = rect.centerX() - (size * 0.440f);
        float y29 = (rect.top + (size * 0.310f));
        float x30 = rect.centerX() - (size * 0.390f);
        float y30 = (rect.top + (size * 0.335f));

        path.cubicTo(x28, y28, x29, y29, x30, y30);
        // The outline is closed before the mouth and eyes are added as separate contours.
        path.close();
        float x31 = rect.centerX() + (size * 0.200f);
        PaintHelper.moveTo(size, 0.550f, rect.top, path, x31);

        float x32 = rect.centerX() + (size * 0.210f);
        float y32 = (rect.top + (size * 0.740f));
        float x33 = rect.centerX() + (size * 0.020f);
        float y33 = (rect.top + (size * 0.740f));
        float x34 = rect.centerX();
        float y34 = (rect.top + (size * 0.600f));

        path.cubicTo(x32, y32, x33, y33, x34, y34);
        float x35 = rect.centerX() - (size * 0.170f);
        DrawHelper.lineTo(size, 0.600f, rect.top, path, x35);

        float x36 = rect.centerX() - (size * 0.210f);
        float y36 = (rect.top + (size * 0.600f));
        float x37 = rect.centerX() - (size * 0.210f);
        float y37 = (rect.top + (size * 0.550f));
        float x38 = rect.centerX() - (size * 0.170f);
        float y38 = (rect.top + (size * 0.550f));

        path.cubicTo(x36, y36, x37, y37, x38, y38);
        path.close();
        float x39 = rect.centerX() - (size * 0.125f);
        float y39 = (rect.top + (size * 0.380f));
        path.addCircle(x39, y39, size * 0.060f, Path.Direction.CW);
        float x40 = rect.centerX() + (size * 0.125f);
        float y40 = (rect.top + (size * 0.380f));
        path.addCircle(x40, y40, size * 0.060f, Path.Direction.CW);
        path.close();
        // Under EVEN_ODD the mouth and both eye circles lie inside the outline and become holes.
        // The winding direction of the circles has no effect.
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * This uses the same construction as the flower outline, with a taller dome and a wavy lower
     * edge of seven cubic segments.
     */
    public final void buildLeafPath2(Path path, RectF rect) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(rect.width(), rect.height());

        float x1 = rect.centerX() - (size * 0.440f);

        float x2 = rect.centerX() - (size * 0.400f);
        // With controls at top - 0.1 size and ends at top + 0.45 size, the dome peaks (0.45*2 -
        // 0.1*6)/8 = 0.0375 size below the top.
        float y2 = (rect.top - (size * 0.100f));
        float x3 = rect.centerX() + (size * 0.400f);
        float y3 = (rect.top - (size * 0.100f));

        float x4 = rect.centerX() + (size * 0.440f);
        float y4 = (rect.top + (size * 0.450f));

        float x5 = rect.centerX() + (size * 0.440f);

        float x6 = rect.centerX() + (size * 0.440f);
        float y6 = (rect.top + (size * 0.980f));
        float x7 = rect.centerX() + (size * 0.430f);
        float y7 = (rect.top + (size * 0.980f));
        float x8 = rect.centerX() + (size * 0.385f);
        float y8 = (rect.top + (size * 0.950f));

        float x9 = rect.centerX() + (size * 0.300f);
        float y9 = (rect.top + (size * 0.900f));
        float x10 = rect.centerX() + (size * 0.250f);
        float y10 = (rect.top + (size * 0.900f));
        float x11 = rect.centerX() + (size * 0.170f);
        float y11 = (rect.top + (size * 0.950f));

        float x12 = rect.centerX() + (size * 0.140f);
        float y12 = (rect.top + (size * 0.970f));
        float x13 = rect.centerX() + (size * 0.130f);
        float y13 = (rect.top + (size * 0.970f));
        float x14 = rect.centerX() + (size * 0.100f);
        float y14 = (rect.top + (size * 0.950f));

        float x15 = rect.centerX() + (size * 0.020f);
        float y15 = (rect.top + (size * 0.900f));
        float x16 = rect.centerX() - (size * 0.020f);
        float y16 = (rect.top + (size * 0.900f));
        float x17 = rect.centerX() - (size * 0.100f);
        float y17 = (rect.top + (size * 0.950f));

        float x18 = rect.centerX() - (size * 0.140f);
        float y18 = (rect.top + (size * 0.970f));
        float x19 = rect.centerX() - (size * 0.130f);
        float y19 = (rect.top + (size * 0.970f));
        float x20 = rect.centerX() - (size * 0.170f);
        float y20 = (rect.top + (size * 0.950f));

        float x21 = rect.centerX() - (size * 0.250f);
        float y21 = (rect.top + (size * 0.900f));
        float x22 = rect.centerX() - (size * 0.300f);
        float y22 = (rect.top + (size * 0.900f));
        float x23 = rect.centerX() - (size * 0.385f);
        float y23 = (rect.top + (size * 0.950f));

        float x24 = rect.centerX() - (size * 0.430f);
        float y24 = (rect.top + (size * 0.980f));
        float x25 = rect.centerX() - (size * 0.440f);
        float y25 = (rect.top + (size * 0.980f));
        float x26 = rect.centerX() - (size * 0.440f);
        float y26 = (rect.top + (size * 0.930f));

        path.reset();
        PaintHelper.moveTo(size, 0.450f, rect.top, path, x1);
        path.cubicTo(x2, y2, x3, y3, x4, y4);
        DrawHelper.lineTo(size, 0.930f, rect.top, path, x5);
        path.cubicTo(x6, y6, x7, y7, x8, y8);
        path.cubicTo(x9, y9, x10, y10, x11, y11);
        path.cubicTo(x12, y12, x13, y13, x14, y14);
        path.cubicTo(x15, y15, x16, y16, x17, y17);
        path.cubicTo(x18, y18, x19, y19, x20, y20);
        path.cubicTo(x21, y21, x22, y22, x23, y23);
        path.cubicTo(x24, y24, x25, y25, x26, y26);
        path.close();

        float x27 = rect.centerX() - (size * 0.130f);
        float y27 = (rect.top + (size * 0.460f));
        // The eyes have radius 0.06 size, 6 px at size 100, centered 0.13 size either side of the
        // center line.
        path.addCircle(x27, y27, size * 0.060f, Path.Direction.CW);
        float x28 = rect.centerX() + (size * 0.130f);
        float y28 = (rect.top + (size * 0.460f));
        path.addCircle(x28, y28, size * 0.060f, Path.Direction.CW);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
    }

}
