package app.dock2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.RelativeLayout;

/**
 * trackPaint and the three rects are not set by the constructor; they must be assigned before the
 * first draw.
 */
public final class RoundedTrackView extends RelativeLayout {

    // The paint used for drawing the track
    public Paint trackPaint;

    public float cornerRadius;

    // Rects for the main track and the two knobs
    public RectF trackRect;
    public RectF leftKnobRect;
    public RectF rightKnobRect;

    // The constructor for the RoundedTrackView class
    public RoundedTrackView ( Context context )
    {
        super( context );
        // A RelativeLayout skips onDraw unless told otherwise.
        setWillNotDraw(false);

    }

    // Override the onDraw method

        @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw the main rounded rectangle
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, trackPaint);


        // Draw the left circular knob
        canvas.drawRoundRect(leftKnobRect, leftKnobRect.width(), leftKnobRect.width(), trackPaint);

        // Draw the right circular knob
        canvas.drawRoundRect(rightKnobRect, rightKnobRect.width(), rightKnobRect.width(), trackPaint);
    }

}
