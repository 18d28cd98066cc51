/*
 * Draws a colour swatch row: a text label at the left edge and, to its right, a filled circle in a
 * chosen colour ringed by a white disc. Sizes come from the view height and the text size from the
 * app's alignment setting; setCircleColor swaps the fill colour and redraws.
 */
package app.ui.widget;

import app.icon2.PathDrawUtils;

import app.launcher.core.AppSettings;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

public final class ColorCircleView extends View {
    public final Paint bgPaint;
    public final Paint circlePaint;
    public final float centerX;
    public final float centerY;
    public final float innerRadius;
    public final String label;
    public final float outerRadius;
    public final Paint textPaint;
    public final float textBaseline;
    public String hexColor = "000000";

    public ColorCircleView(Launcher launcher, float width, float height) {
        super(launcher);
        int alignment = AppSettings.getInstance().getAlignment();
        // A tenth of the height scales both radii: a height of 100 gives unit 10, an outer radius
        // of 24 and an inner one of 20, leaving a 4-pixel white ring.
        float unit = height / 10.0f;
        this.centerX = PathDrawUtils.offsetMinusProductNegated(unit, 2.45f, width, 0.0f);
        this.centerY = height / 2.0f;
        this.label = launcher.getString(R.string.color);
        this.bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = paint;
        paint.setColor(-1);
        paint.setTextAlign(Paint.Align.LEFT);
        // Unit 2 is scaled pixels, so the text grows with the alignment setting; alignment 0 gives
        // 15sp.
        paint.setTextSize((int) TypedValue.applyDimension(2, alignment + 15, getResources().getDisplayMetrics()));
        new RectF(0.0f, 0.0f, width, height);
        Paint.Style style = Paint.Style.FILL;
        this.bgPaint.setStyle(style);
        this.bgPaint.setColor(Color.parseColor("#FFFFFF"));
        this.circlePaint.setStyle(style);
        this.circlePaint.setColor(Color.parseColor("#".concat(String.valueOf(this.hexColor))));
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        // Subtracting half of ascent plus descent centres the text on centerY; it is then raised
        // by 2% of the height.
        this.textBaseline = this.centerY - ((fontMetrics.ascent + fontMetrics.descent) / 2.0f) - (height * 0.02f);
        this.outerRadius = unit * 2.4f;
        this.innerRadius = unit * 2.0f;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(this.centerX, this.centerY, this.outerRadius, this.bgPaint);
        canvas.drawCircle(this.centerX, this.centerY, this.innerRadius, this.circlePaint);
        canvas.drawText(this.label, 0.0f, this.textBaseline, this.textPaint);
    }

    /**
     * hexColor is given without the leading hash, as six or eight hex digits; Color.parseColor
     * throws IllegalArgumentException for anything else.
     */
    public void setCircleColor(String hexColor) {
        this.hexColor = hexColor;
        this.circlePaint.setColor(Color.parseColor("#" + this.hexColor));
        invalidate();
    }
}
