/*
 * A horizontal slider that picks one of 15 darkness levels, each a two-character hex string, and
 * shows the choice as a filled thumb on a line. The layout is worked out in onDraw from the view's
 * size and stored in fields. Drag events then go through setPointerSelected, which maps the
 * finger's x position to a step using that stored layout. setValue then vibrates, sends the string
 * to the BlurBackgroundHolder behind the listener, and triggers a redraw. Colors come from
 * AppConstants.accentColor on each draw.
 */
package app.darkness;

import app.constants.AppConstants;
import draw.DrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher2.TaggedHandler;
import util2.PaintUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

public final class DarknessSlider extends View {
    /**
     * Set only in onDraw, so touch handling always uses the layout from the most recent draw;
     * before the first draw it is an empty rectangle at the origin.
     */
    public final RectF bounds;
    public final TextPaint hintPaint;
    public final Launcher launcher;
    public final TextPaint labelPaint;
    /**
     * Set to 30% of the view height in onDraw; the track position, thumb radius and label position
     * are all derived from it.
     */
    public int margin;
    public float radius;
    public String selectedValue;
    public final Paint strokePaint;
    /**
     * Distance between adjacent thumb positions: 7% of the track width, so the 15 positions span
     * 98% of the track.
     */
    public float stepWidth;
    public DarknessListener darknessListener;
    public float trackTop;

    /**
     * The label and hint paints are sized in density-independent pixels (unit 1 is DIP), so 14 and
     * 10 become more or fewer pixels depending on screen density.
     */
    public DarknessSlider(Launcher context) {
        super(context);
        selectedValue = "00";
        setWillNotDraw(false);
        launcher = context;
        // The white set here is replaced by colorPrimary on every
        // draw.
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(-1);
        strokePaint.setStyle(Style.STROKE);
        strokePaint.setStrokeWidth(3);
        bounds = new RectF();
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        TextPaint textPaint = labelPaint;
        int textSizeSmall = (int) TypedValue.applyDimension(1, 14, getResources().getDisplayMetrics());
        textPaint.setColor(-1);
        textPaint.setTextSize(textSizeSmall);
        textPaint.setTextAlign(Align.LEFT);
        hintPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint = hintPaint;
        int textSizeTiny = (int) TypedValue.applyDimension(1, 10, getResources().getDisplayMetrics());
        textPaint.setColor(-1);
        textPaint.setTextSize(textSizeTiny);
        textPaint.setTextAlign(Align.CENTER);
        selectedValue = "00";
    }

    // Snaps the touch position to one of the 15 steps on the track, each step being a hex alpha value.
    private void setPointerSelected(float x) {
        // Each step k is centred at left + k*stepWidth and accepts x within 3.5% of the width on
        // either side, so neighbouring windows meet edge to edge. For example, with left 100 and
        // width 1000, stepWidth is 70; x = 240 lies in (205, 275), the window for k = 2, and
        // selects "1A".
        stepWidth = bounds.width() * 0.07f;
        // The first window is also widened to the left by margin, so a drag just past the track's
        // start still selects the lowest step.
        if (x > bounds.left - margin && x < bounds.left + bounds.width() * 0.035f) {
            setValue("00");
        } else if (x > bounds.left + stepWidth * 1.0f - bounds.width() * 0.035f && x < bounds.left + stepWidth * 1.0f + bounds.width() * 0.035f) {
            setValue("0D");
        } else if (x > bounds.left + stepWidth * 2.0f - bounds.width() * 0.035f && x < bounds.left + stepWidth * 2.0f + bounds.width() * 0.035f) {
            setValue("1A");
        } else if (x > bounds.left + stepWidth * 3.0f - bounds.width() * 0.035f && x < bounds.left + stepWidth * 3.0f + bounds.width() * 0.035f) {
            setValue("26");
        } else if (x > bounds.left + stepWidth * 4.0f - bounds.width() * 0.035f && x < bounds.left + stepWidth * 4.0f + bounds.width() * 0.035f) {
            setValue("33");
        } else if (x > bounds.left + stepWidth * 5.0f - bounds.width() * 0.035f && x < bounds.left + stepWidth * 5.0f + bounds.width() * 0.035f) {
            setValue("40");
        } else if (x > bounds.left + stepWidth * 6.0f - bounds.width() * 0.035f && x < bounds.left + stepWidth * 6.0f + bounds.width() * 0.035f) {
            setValue("4D");
        } else if (x > bounds.left + stepWidth * 7.0f - bounds.width() * 0.035f && x < bounds.left + stepWidth * 7.0f + bounds.width() * 0.035f) {
            setValue("59");
        } else if (x > bounds.left + stepWidth * 8.0f - bounds.width() * 0.035f && x < bounds.left + stepWidth * 8.0f + bounds.width() * 0.035f) {
            setValue("66");
        } else if (x > bounds.left + stepWidth * 9.0f - bounds.width() * 0.035f && x < bounds.left + stepWidth * 9.0f + bounds.width() * 0.035f) {
            setValue("73");
        } else if (x > bounds.left + stepWidth * 10.0f - bounds.width() * 0.035f && x < bounds.left + stepWidth * 10.0f + bounds.width() * 0.035f) {
            setValue("80");
        } else if (x > bounds.left + stepWidth * 11.0f - bounds.width() * 0.035f && x < bounds.left + stepWidth * 11.0f + bounds.width() * 0.035f) {
            setValue("8C");
        } else if (x > bounds.left + stepWidth * 12.0f - bounds.width() * 0.035f && x < bounds.left + stepWidth * 12.0f + bounds.width() * 0.035f) {
            setValue("99");
        } else if (x > bounds.left + stepWidth * 13.0f - bounds.width() * 0.035f && x < bounds.left + stepWidth * 13.0f + bounds.width() * 0.035f) {
            setValue("A6");
        } else if (x > bounds.left + stepWidth * 14.0f - bounds.width() * 0.035f && x < bounds.left + stepWidth * 14.0f + bounds.width() * 0.035f) {
            setValue("B3");
        } else if (x > bounds.left + stepWidth * 14.0f) {
            setValue("B3");
        } else {
            // Reached left of the widened first window and also at an exact window boundary,
            // because every comparison is strict. With left 100 and width 1000, x = 135 falls here
            // and selects "00".
            setValue("00");
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Worked for a 100 px tall view: margin 30, trackTop 51, radius 15. The track then runs
        // vertically from 51 to 96 with its centre line at 73.5, and horizontally from 52.5 to
        // width minus 60.
        margin = (int) (((float) getHeight()) * 0.3f);
        trackTop = ((float) margin) * 1.7f;
        radius = ((float) margin) * 0.5f;
        bounds.set(((float) margin) * 1.75f, trackTop, ((float) getWidth()) - (((float) margin) * 2.0f), (((float) margin) * 1.7f) + radius * 3.0f);
        Paint paint = strokePaint;
        PaintUtils.applyColor(com.google.android.gms.internal.ads.c_2.styleAndStartColor(Style.STROKE, paint, "#"), AppConstants.accentColor, paint);
        // The track is a single stroked line along the vertical centre of bounds.
        canvas.drawLine(bounds.left, bounds.centerY(), bounds.right, bounds.centerY(), paint);
        // Color.parseColor throws IllegalArgumentException if accentColor is not a valid hex
        // color, so the drawing would fail at this point.
        paint.setColor(Color.parseColor("#" + AppConstants.accentColor));
        stepWidth = bounds.width() * 0.07f;
        PaintUtils.applyColor(com.google.android.gms.internal.ads.c_2.styleAndStartColor(Style.FILL, paint, "#"), AppConstants.accentColor, paint);
        // The thumb is drawn at step k for the k-th listed value; a selectedValue not in this
        // list, for example one passed to setIconShapeValue, draws no thumb.
        switch (selectedValue) {
            case "00":
                canvas.drawCircle(bounds.left + (stepWidth * 0.0f), bounds.centerY(), radius, paint);
                break;
            case "0D":
                canvas.drawCircle(bounds.left + (stepWidth * 1.0f), bounds.centerY(), radius, paint);
                break;
            case "1A":
                canvas.drawCircle(bounds.left + (stepWidth * 2.0f), bounds.centerY(), radius, paint);
                break;
            case "26":
                canvas.drawCircle(bounds.left + (stepWidth * 3.0f), bounds.centerY(), radius, paint);
                break;
            case "33":
                canvas.drawCircle(bounds.left + (stepWidth * 4.0f), bounds.centerY(), radius, paint);
                break;
            case "40":
                canvas.drawCircle(bounds.left + (stepWidth * 5.0f), bounds.centerY(), radius, paint);
                break;
            case "4D":
                canvas.drawCircle(bounds.left + (stepWidth * 6.0f), bounds.centerY(), radius, paint);
                break;
            case "59":
                canvas.drawCircle(bounds.left + (stepWidth * 7.0f), bounds.centerY(), radius, paint);
                break;
            case "66":
                canvas.drawCircle(bounds.left + (stepWidth * 8.0f), bounds.centerY(), radius, paint);
                break;
            case "73":
                canvas.drawCircle(bounds.left + (stepWidth * 9.0f), bounds.centerY(), radius, paint);
                break;
            case "80":
                canvas.drawCircle(bounds.left + (stepWidth * 10.0f), bounds.centerY(), radius, paint);
                break;
            case "8C":
                canvas.drawCircle(bounds.left + (stepWidth * 11.0f), bounds.centerY(), radius, paint);
                break;
            case "99":
                canvas.drawCircle(bounds.left + (stepWidth * 12.0f), bounds.centerY(), radius, paint);
                break;
            case "A6":
                canvas.drawCircle(bounds.left + (stepWidth * 13.0f), bounds.centerY(), radius, paint);
                break;
            case "B3":
                canvas.drawCircle(bounds.left + (stepWidth * 14.0f), bounds.centerY(), radius, paint);
                break;
            default:
                break;
        }
        labelPaint.setTextAlign(Align.LEFT);
        DrawUtils.appendColorToPaint(new StringBuilder().append("#"), AppConstants.accentColor, labelPaint);
        // The label baseline sits 3.2 radii above the track centre: with the 100 px example, 73.5
        // minus 48 gives 25.5.
        canvas.drawText(launcher.getResources().getString(R.string.txt_darkness), (float) margin, bounds.centerY() - radius * 3.2f, labelPaint);
        DrawUtils.appendColorToPaint(new StringBuilder().append("#"), AppConstants.accentColor, hintPaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only dragging changes the value. A tap without movement
        // selects nothing.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Each move event is snapped to a step; setValue ignores repeats, so a drag that stays
            // within one window vibrates and notifies only once.
            setPointerSelected(event.getX());
        }
        // Returning true for every action, including ACTION_DOWN, makes Android keep delivering
        // the rest of the gesture to this view.
        return true;
    }

    public void setIconShapeValue(String value) {
        // Changes the value without vibrating, without updating the holder, and without
        // invalidating; the thumb moves only on the next draw.
        selectedValue = value;
    }

    public void setOnDarknessChange(DarknessListener listener) {
        darknessListener = listener;
    }

    public void setValue(String value) {
        // Skips all side effects when the value is unchanged.
        if (!selectedValue.equals(value)) {
            LauncherUtils.vibrate(this);
            selectedValue = value;
            // darknessListener must be a TaggedHandler whose payload is a BlurBackgroundHolder,
            // or this cast throws. It stays null until setOnDarknessChange runs.
            BlurBackgroundHolder handler = (BlurBackgroundHolder) ((TaggedHandler) darknessListener).payload;
            handler.darknessColor = value;
            handler.blurView.setDarknessColor(value);

            // Requests a redraw so that onDraw places the thumb at the new step.
            invalidate();
        }
    }
}
