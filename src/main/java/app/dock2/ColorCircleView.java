/*
 * Draws a label on the left and, at the right edge of the view, a colour swatch: a white disc with
 * a smaller disc of the chosen hex colour on top, which leaves a thin white ring. All sizes are
 * fixed in the constructor from the given width and height, and setCircleColor swaps the colour
 * and redraws.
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
import util2.PaintUtils;

public final class ColorCircleView extends View {

    public final float centerX;
    public final float centerY;
    public String colorHex;
    public final Paint colorPaint;
    public final Paint fillPaint;
    public final float innerRadius;
    public final float outerRadius;
    public final String text;
    public final Paint textPaint;
    public final float textY;

    public ColorCircleView(Launcher launcher, float f, float f2, String str, String str2) {
        super(launcher);
        int alignment = AppSettings.getInstance().getAlignment();
        this.colorHex = str;
        this.centerY = f2 / 2.0f;
        // Radii are fractions of the height. For a height of 100 the white disc has radius 40 and
        // the coloured disc 35, so the ring is 5 wide, and centerX puts the white disc's right
        // edge on the view's right edge.
        this.innerRadius = (f2 / 10.0f) * 4.0f;
        this.outerRadius = (f2 / 10.0f) * 3.5f;
        this.centerX = (f - this.innerRadius) - 0.0f;
        this.text = str2;
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = paint;
        paint.setColor(-1);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize((float) ((int) TypedValue.applyDimension(2, (float) (alignment + 15), getResources().getDisplayMetrics())));
        new RectF().set(0.0f, 0.0f, f, f2);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(Color.parseColor("#FFFFFF"));
        this.colorPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyHexColor(new StringBuilder("#"), this.colorHex, this.colorPaint);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Baseline that centres the text on centerY, since ascent is negative, then lifts it by 2%
        // of the height.
        this.textY = this.centerY - (fontMetrics.ascent + fontMetrics.descent) / 2.0f - f2 * 0.02f;
    }

    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(this.centerX, this.centerY, this.innerRadius, this.fillPaint);
        canvas.drawCircle(this.centerX, this.centerY, this.outerRadius, this.colorPaint);
        canvas.drawText(this.text, 0.0f, this.textY, this.textPaint);
    }

    /**
     * Takes hex digits without the '#', and Color.parseColor throws IllegalArgumentException when
     * the string does not parse.
     */
    public void setCircleColor(String str) {
        this.colorHex = str;
        this.colorPaint.setColor(Color.parseColor("#" + str));
        invalidate();
    }
}
