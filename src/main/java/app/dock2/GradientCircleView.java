/*
 * Draws a label on the left and, at the right edge, a gradient swatch: a white disc with a smaller
 * gradient-filled disc on top. paintTarget picks which GradientFactory builder fills the disc,
 * BACKGROUND for the overlay gradient and BORDER for the other. The color field holds the gradient
 * number passed to that builder, and setCircleGradient rebuilds the shader for a new number and
 * redraws.
 */
package app.dock2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import app.launcher.core.AppSettings;
import com.alvaria.nillauncher.Launcher;
import gradient.GradientFactory;

public final class GradientCircleView extends View {

    public final RectF bounds;
    public final float centerX;
    public final float centerY;
    public int color;
    public final Paint fillPaint;
    public final float innerRadius;
    public final String paintTarget;
    public final Paint shaderPaint;
    public final String text;
    public final Paint textPaint;
    public final float textY;
    public final float outerRadius;

    public GradientCircleView(Launcher launcher, float f, float f2, String str, int color, String str2) {
        super(launcher);
        this.color = color;
        this.paintTarget = str;
        int alignment = AppSettings.getInstance().getAlignment();
        this.centerY = f2 / 2.0f;
        this.innerRadius = (f2 / 10.0f) * 4.0f;
        this.outerRadius = (f2 / 10.0f) * 3.5f;
        this.centerX = (f - this.innerRadius) - 0.0f;
        this.text = str2;
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = paint;
        paint.setColor(-1);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize((float) ((int) TypedValue.applyDimension(2, (float) (alignment + 15), getResources().getDisplayMetrics())));
        new RectF().set(0.0f, 0.0f, f, f2);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(Color.parseColor("#FFFFFF"));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Centres the text on centerY, since ascent is negative, then raises it by 2% of the
        // height.
        this.textY = this.centerY - (fontMetrics.ascent + fontMetrics.descent) / 2.0f - f2 * 0.02f;
        RectF rectF = new RectF();
        this.bounds = rectF;
        // The shader bounds are the square around the gradient disc. For width 300 and height 100,
        // centerX is 260 and the radius is 35, so the square runs from 225,15 to 295,85.
        rectF.set(this.centerX - this.outerRadius, this.centerY - this.outerRadius, this.centerX + this.outerRadius, this.centerY + this.outerRadius);
        this.shaderPaint.setStyle(Paint.Style.FILL);
        // A target other than these two sets no shader, so the disc is painted with the paint's
        // default colour. A null target throws NullPointerException.
        if (str.equals("BACKGROUND")) {
            this.shaderPaint.setShader(GradientFactory.createOverlayGradient(this.color, rectF));
        } else if (str.equals("BORDER")) {
            this.shaderPaint.setShader(GradientFactory.createGradient(this.color, rectF));
        }
    }

    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(this.centerX, this.centerY, this.innerRadius, this.fillPaint);
        canvas.drawCircle(this.centerX, this.centerY, this.outerRadius, this.shaderPaint);
        canvas.drawText(this.text, 0.0f, this.textY, this.textPaint);
    }

    /**
     * Reuses the bounds from construction, so the gradient stays fitted to the same disc.
     */
    public void setCircleGradient(int i) {
        this.color = i;
        String str = this.paintTarget;
        if (str.equals("BACKGROUND")) {
            this.shaderPaint.setShader(GradientFactory.createOverlayGradient(i, this.bounds));
        } else if (str.equals("BORDER")) {
            this.shaderPaint.setShader(GradientFactory.createGradient(i, this.bounds));
        }
        invalidate();
    }
}
