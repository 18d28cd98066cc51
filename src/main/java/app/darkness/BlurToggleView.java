/*
 * Draws a two-choice radio control for the blur setting: a title, then two outlined circles with
 * labels, and a filled dot in whichever circle blurEnabled selects. Every size and position is
 * recomputed from the view's current height and width on each draw. Colours come from
 * AppConstants.textColor as it stands at that moment, and the label strings are loaded from
 * resources on every draw. setBlur changes the selection and requests a redraw, and touches are
 * handed to a ViewActionHandler built with this view.
 */
package app.darkness;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import util2.PaintUtils;
import app.constants.AppConstants;
import app.battery.ViewUtils2;
import app.grid.ViewActionHandler;
import listeners.BlurChangeListener;


public final class BlurToggleView extends View {
    /**
     * padding, trackHeight and circleRadius hold the values from the last draw; onDraw overwrites
     * them each time from getHeight().
     */
    public int padding;
    public float trackHeight;
    public float circleRadius;
    public float offsetX;
    public float offsetY;
    public BlurChangeListener blurChangeListener;
    public boolean blurEnabled = true; // Default state
    public final Launcher launcher;
    public final Paint strokePaint;
    public final RectF bounds;
    public final TextPaint titlePaint;
    public final TextPaint subtitlePaint;

    public BlurToggleView(Launcher context) {
        super(context);
        setWillNotDraw(false);

        launcher = context; // Save activity reference

        // Initialize paint for drawing toggle borders
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3);

        // Initialize rectangle for drawing shapes
        bounds = new RectF();

        // Initialize text paint for title text
        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // 14sp is converted to pixels using the current font scale and then truncated to whole
        // pixels, so 14sp at a scale of 3.0 gives 42.
        int textSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics());
        titlePaint.setColor(Color.WHITE);
        titlePaint.setTextSize(textSize);
        titlePaint.setTextAlign(Paint.Align.LEFT);

        // Initialize text paint for subtitle text
        subtitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        int subtitleSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 13f, getResources().getDisplayMetrics());
        subtitlePaint.setColor(Color.WHITE);
        subtitlePaint.setTextSize(subtitleSize);
        subtitlePaint.setTextAlign(Paint.Align.LEFT);

        // Set touch listener
        setOnTouchListener(new ViewActionHandler(this, launcher, 3));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Set view properties based on height
        padding = (int) (getHeight() * 0.3f);
        // For a view 200 px high, padding is 60, trackHeight 102 and circleRadius 30. The bounds
        // then run from y 102 to 192 with their centre at 147, inset 60 px on the left and right.
        trackHeight = padding * 1.7f;
        circleRadius = padding * 0.5f;

        // Set view bounds
        bounds.set(padding,
                trackHeight,
                getWidth() - padding,
                trackHeight + 3 * circleRadius);

        // Set border color
        Paint.Style style = Paint.Style.STROKE;
        // textColor is a hex string without the leading '#'; each paint adds the '#' before
        // parsing it.
        String colorCode = AppConstants.textColor;
        PaintUtils.setPaintColorFromHex(c_2.styleAndStartColor(style, strokePaint, "#"), colorCode, strokePaint);

        // Draw title text
        titlePaint.setTextAlign(Paint.Align.LEFT);
        ViewUtils2.appendColorAndApply(new StringBuilder("#"), colorCode, titlePaint);
        String blurText = launcher.getResources().getString(2131755981);
        float blurX = bounds.left;
        // The title baseline sits 3.2 radii above the circles' centre line: in the 200 px example
        // that is 147 - 96 = 51.
        float blurY = bounds.centerY() - (3.2f * circleRadius);
        canvas.drawText(blurText, blurX, blurY, titlePaint);

        // Draw on option
        subtitlePaint.setColor(Color.parseColor("#" + colorCode));
        // Restores STROKE because the previous draw ended by filling a dot, which left strokePaint
        // in FILL.
        strokePaint.setStyle(style);
        canvas.drawCircle(c_2.addHeightPart(bounds, 2f, bounds.left),
                bounds.centerY(), circleRadius, strokePaint);

        // Each label starts 1.5 radii right of its circle's centre, half a radius clear of the
        // ring. Vertically it sits on the centre line, lowered by the paint's descent.
        String onText = launcher.getResources().getString(2131755131);
        canvas.drawText(onText,
                c_2.addHeightPart(bounds, 2f, bounds.left) + (circleRadius * 1.5f),
                bounds.centerY() + subtitlePaint.descent(),
                subtitlePaint);

        // Draw off option
        strokePaint.setStyle(style);
        canvas.drawCircle(c_2.addHeightPart(bounds, 2f, bounds.centerX()),
                bounds.centerY(), circleRadius, strokePaint);

        String offText = launcher.getResources().getString(2131755542);
        canvas.drawText(offText,
                c_2.addHeightPart(bounds, 2f, bounds.centerX()) + (circleRadius * 1.5f),
                bounds.centerY() + subtitlePaint.descent(),
                subtitlePaint);

        // Fill the selected option
        if (blurEnabled) {
            // The selection dot has half the outline radius, so in the 200 px example a 15 px dot
            // sits inside a 30 px ring.
            strokePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(c_2.addHeightPart(bounds, 2f, bounds.left),
                    bounds.centerY(), circleRadius * 0.5f, strokePaint);
        } else {
            strokePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(c_2.addHeightPart(bounds, 2f, bounds.centerX()),
                    bounds.centerY(), circleRadius * 0.5f, strokePaint);
        }
    }

    // Method to set the blur state
    public void setBlur(int blurValue) {
        // Any non-zero value selects the "on" circle; 0 selects "off".
        blurEnabled = (blurValue != 0);
        invalidate(); // Redraw the view
    }

    // Method to set the blur change listener
    public void setOnBlurEffectChange(BlurChangeListener listener) {
        this.blurChangeListener = listener;
    }
}
