/*
 * Draws a dark rounded button with a centred one-line label and a thin outline stroked with a
 * grey-dark-grey gradient. The constructor fixes the height, the paints and the gradient stops.
 * onMeasure derives the width from the label, then sets the rectangle, the text anchor and the
 * outline shader. onDraw only reads those values, so nothing is placed until a measure pass has
 * run.
 */
package gradient2;

import app.battery.ViewUtils2;

import app.launcher.core.LauncherUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

public final class GradientButtonView extends RelativeLayout {
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final int[] gradientColors;
    public final String label;
    public final TextPaint textPaint;
    public final RectF bounds;
    public final float[] gradientPositions;
    /**
     * Used for both the x and y radius of the fill and the outline, so the corners are circular
     * arcs of 20dp.
     */
    public final int cornerRadius;
    /**
     * A fixed pixel height given by the caller; onMeasure uses it instead of the height spec.
     */
    public final float height;
    public final int strokeWidth;
    /**
     * textX and textY are zero until onMeasure runs, then hold the centre of bounds and the
     * computed baseline.
     */
    public float textX;
    public float textY;

    /**
     * Replaced on every measure pass because its endpoints depend on bounds.
     */
    public LinearGradient gradientShader;

    public GradientButtonView(Launcher launcher, String label, float height) {
        super(launcher);
        this.height = height;
        this.label = label;

        // The outline width, also used as the inset of bounds so the stroke stays inside the view.
        strokeWidth = LauncherUtils.dpToPx(1f);
        bounds = new RectF();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#151515"));
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(-1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        cornerRadius = LauncherUtils.dpToPx(20f);
        textPaint.setTextSize(TypedValue.applyDimension(2, 12f, getResources().getDisplayMetrics()));
        gradientColors = new int[]{Color.parseColor("#d9d9d9"), Color.parseColor("#1A1A1A"), Color.parseColor("#d9d9d9")};
        // The ends of the gradient are light grey and the midpoint is dark, so the outline fades
        // from light to dark to light.
        gradientPositions = new float[]{0.0f, 0.5f, 1.0f};
        requestLayout();
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fill is drawn before the outline so the stroke covers the fill's edge.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint);
        canvas.drawText(label, textX, textY, textPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rounded up so a fractional text width never loses a pixel, for example 100.3 becomes
        // 101.
        int textWidth = (int) Math.ceil(textPaint.measureText(label));
        int padding = LauncherUtils.dpToPx(30f);
        int width = textWidth + padding;

        // Both MeasureSpecs are ignored, so a parent cannot make this view wider or taller.
        setMeasuredDimension(width, (int) height);
        // For a width of 131 and a stroke of 3, bounds run from 3 to 128 across and from 3 to
        // height minus 3 down.
        bounds.set(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth);
        textX = bounds.centerX();
        textY = c_2.e(
                textPaint,
                textPaint.descent(),
                2,
                bounds.centerY()
        );
        // The helpers take bounds and a 0.2 fraction to place the start and end x. Outside those
        // points MIRROR repeats the stops in reverse instead of clamping the end colours.
        gradientShader = new LinearGradient(
                ViewUtils2.insetLeft(bounds, 0.2f, bounds.left),
                bounds.top,
                ViewUtils2.insetRight(bounds, 0.2f, bounds.right),
                bounds.bottom,
                gradientColors,
                gradientPositions,
                Shader.TileMode.MIRROR);
        // Dither smooths banding in the gradient. The shader is set here rather than in the
        // constructor because it only exists after measuring.
        strokePaint.setDither(true);
        strokePaint.setShader(gradientShader);
    }
}
