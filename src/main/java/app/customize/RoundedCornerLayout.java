/*
 * Draws borderPaint along an outline with rounded top corners and square bottom corners, on top of
 * the layout's own drawing.
 */
package app.customize;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.RelativeLayout;

public final class RoundedCornerLayout extends RelativeLayout {
    /**
     * borderPaint and borderPath are never created in this class and must be assigned before the
     * first draw.
     */
    public Paint borderPaint;
    public Path borderPath;
    public int width;
    public int height;
    public int radius;

	@Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Size is read again on every draw, so the outline follows the current bounds.
        this.width = getWidth();
        this.height = getHeight();
        float f = this.radius;
        // Outline with rounded top corners and square bottom corners
        Path path = this.borderPath;
        path.reset();
        // Each top corner is a quadratic curve with its control point at the corner; with a width
        // of 200 and a radius of 20, the top edge runs from 20 to 180.
        path.moveTo(f, 0.0f);
        path.lineTo(this.width - f, 0.0f);
        path.quadTo(this.width, 0.0f, this.width, f);
        path.lineTo(this.width, this.height);
        path.lineTo(0.0f, this.height);
        path.lineTo(0.0f, f);
        path.quadTo(0.0f, 0.0f, f, 0.0f);
        canvas.drawPath(path, this.borderPaint);
    }

    public RoundedCornerLayout(Context context) {
        super(context);
    }
}
