/*
 * LinearLayout that fills a rectangle covering its full size, with the corners chosen by sides
 * rounded to cornerRadius. onSizeChanged rebuilds bounds and clipPath from those settings, and
 * onDraw fills the path with fillPaint. So fillPaint, clipPath, bounds and sides must be assigned
 * before the first layout; the constructor creates none of them.
 */
package launcher.ui2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.LinearLayout;

public final class RoundedLayout extends LinearLayout {
    public Paint fillPaint;
    public Path clipPath;
    public RectF bounds;
    public float cornerRadius;
    public Side sides;

    public RoundedLayout(Context context) {
        super(context);
    }

    /**
     * Only invalidates: the path is rebuilt in onSizeChanged, so a new radius shows after the next
     * size change.
     */
    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        invalidate();
    }

    /**
     * As with setCornerRadius, the corners change only when onSizeChanged next runs.
     */
    public void setRoundedSides(Side sides) {
        this.sides = sides;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(clipPath, fillPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        bounds.set(0, 0, w - 0, h - 0);
        clipPath.reset();

        // Eight values as x,y radius pairs, clockwise from top-left, as addRoundRect expects; a
        // side rounds its two adjacent corners.
        float[] radii = new float[8];

        // A null sides throws here, since a switch on an enum dereferences it.
        switch (sides) {
            case TOP -> {
                radii[0] = radii[1] = cornerRadius; // top-left
                radii[2] = radii[3] = cornerRadius; // top-right
                radii[4] = radii[5] = 0;            // bottom-right
                radii[6] = radii[7] = 0;            // bottom-left
            }
            case BOTTOM -> {
                radii[0] = radii[1] = 0;
                radii[2] = radii[3] = 0;
                radii[4] = radii[5] = cornerRadius;
                radii[6] = radii[7] = cornerRadius;
            }
            case LEFT -> {
                radii[0] = radii[1] = cornerRadius;
                radii[2] = radii[3] = 0;
                radii[4] = radii[5] = 0;
                radii[6] = radii[7] = cornerRadius;
            }
            case RIGHT -> {
                radii[0] = radii[1] = 0;
                radii[2] = radii[3] = cornerRadius;
                radii[4] = radii[5] = cornerRadius;
                radii[6] = radii[7] = 0;
            }
            case ALL -> {
                for (int i = 0; i < radii.length; i++) {
                    radii[i] = cornerRadius;
                }
            }
            case NONE -> {
                for (int i = 0; i < radii.length; i++) {
                    radii[i] = 0;
                }
            }
        }
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
    }
}
