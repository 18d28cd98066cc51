package app.dock2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.RelativeLayout;

/**
 * A drawn phone body around the home-screen preview of the theme page: a rounded body in
 * framePaint, a darker screen area (innerRect) and two side buttons. The preview is added as a
 * child and drawn over the screen area. The page sets every field before the first draw.
 */
public final class PhoneFrameView extends RelativeLayout {
    public float cornerRadius;
    public Paint framePaint;
    public RectF innerRect;
    public RectF leftButtonRect;
    public RectF rightButtonRect;
    private final RectF outerRect = new RectF();
    private final Paint screenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PhoneFrameView(Context context) {
        super(context);
        // A RelativeLayout skips onDraw unless told otherwise.
        setWillNotDraw(false);
        screenPaint.setColor(Color.BLACK);
        screenPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (framePaint == null) {
            return;
        }
        // The side buttons are drawn first so the body covers their inner half.
        if (leftButtonRect != null) {
            canvas.drawRect(leftButtonRect, framePaint);
        }
        if (rightButtonRect != null) {
            // The right strip is given from the right edge inwards, so left > right; sort() makes
            // it drawable.
            RectF right = new RectF(rightButtonRect);
            right.sort();
            canvas.drawRect(right, framePaint);
        }
        outerRect.set(0.0f, 0.0f, getWidth(), getHeight());
        canvas.drawRoundRect(outerRect, cornerRadius, cornerRadius, framePaint);
        if (innerRect != null) {
            // The screen keeps the body's curve, less the border width.
            float inset = innerRect.left;
            float innerRadius = Math.max(0.0f, cornerRadius - inset);
            canvas.drawRoundRect(innerRect, innerRadius, innerRadius, screenPaint);
        }
    }
}
