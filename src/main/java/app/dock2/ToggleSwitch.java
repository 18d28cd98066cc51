/*
 * A labelled on/off switch: white text at the left, and a rounded track with a round knob at the
 * right. All geometry is fixed in the constructor from the given width and height. updateKnob
 * moves the knob and recolors the track from the checked flag, and it runs after every state
 * change. A press inside the track flips the state and notifies the listener. Setting the state
 * from code does not notify anyone.
 */
package app.dock2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.constants.AppConstants;
import app.launcher.core.LauncherUtils;
import util2.PaintUtils;

import com.alvaria.nillauncher.Launcher;

public final class ToggleSwitch extends View {

    public final RectF trackRect;
    public final Paint trackPaint, knobPaint, textPaint;
    public final float knobRadius;
    public final float knobY;
    public final float textX, textY;
    public boolean checked = false;
    public final String label;

    public BooleanListener toggleListener;
    public float knobX;
    public final int trackHeight;

    public ToggleSwitch(int w, int h, Launcher main, String label) {
        super(main);
        this.label = label;
        trackRect = new RectF();

        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                15,
                getResources().getDisplayMetrics());

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.FILL);

        knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        knobPaint.setStyle(Paint.Style.FILL);
        knobPaint.setColor(Color.WHITE);

        textX = LauncherUtils.dpToPx(20);
        // ascent is negative, so subtracting half of (descent + ascent) puts the text's visual
        // middle at h/2.
        textY = h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;

        int trackWidth = LauncherUtils.dpToPx(42);
        trackHeight = LauncherUtils.dpToPx(25);
        // The track's right edge is inset by the same 20dp as the label's left inset.
        int right = w - (int) textX;
        int top = (h - trackHeight) / 2;
        trackRect.set(right - trackWidth, top, right, top + trackHeight);
        // The knob is 5px smaller in radius than the track's half height, which leaves a visible
        // rim of track around it.
        knobRadius = trackHeight / 2f - 5;
        knobY = trackHeight / 2f + top;

        updateKnob();
    }

    /**
     * The knob center sits half a track height in from the active end, centered in that rounded
     * cap. With w 300, h 60 and dpToPx returning its input, the track spans 238 to 280 from top
     * 17; the knob is at x 250.5 when off and 267.5 when on, at y 29.5 with radius 7.5.
     */
    public final void updateKnob() {
        float leftX = trackRect.left;
        float rightX = trackRect.right;

        if (checked) {
            knobX = rightX - trackHeight / 2f;
            // The on-state track color is built from AppConstants.accentColor with a leading '#'.
            PaintUtils.applyHexColor(new StringBuilder("#"), AppConstants.accentColor, trackPaint);
        } else {
            knobX = leftX + trackHeight / 2f;
            trackPaint.setColor(Color.parseColor("#B0B0B0"));
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw label on the left
        canvas.drawText(label, textX, textY, textPaint);

        // Draw switch track
        canvas.drawRoundRect(trackRect, trackHeight / 2f, trackHeight / 2f, trackPaint);

        // Draw switch knob
        canvas.drawCircle(knobX, knobY, knobRadius, knobPaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                float x = event.getX();
                float y = event.getY();
                // The state flips on finger down, not on release; presses outside the track are
                // ignored but still consumed.
                if (trackRect.contains(x, y)) {
                    checked = !checked;
                    updateKnob();

                    // The listener runs after updateKnob, so it sees the knob already moved.
                    if (toggleListener != null)
                        toggleListener.onToggled(checked);
                    invalidate();
                }
                break;
            }
        }
        return true;
    }

    public void setOnToggleChangeListener(BooleanListener onToggleChangeListener) {
        this.toggleListener = onToggleChangeListener;
    }

    /**
     * Changes the state from code without calling the toggle listener.
     */
    public void setToggleState(boolean state) {
        this.checked = state;
        updateKnob();
        invalidate();
    }
}
