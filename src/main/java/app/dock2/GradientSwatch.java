/*
 * A pill-shaped grey chip showing a small gradient circle followed by a white text label. The
 * constructor derives spacing from the given height and sets up paints. onMeasure sizes the chip
 * to fit the text, and it also places the background and circle rectangles and builds the circle's
 * shader. onDraw relies on those rectangles, so it only shows content after a measure pass. The
 * mode string chooses between the overlay gradient and the border gradient for the stored color
 * value.
 */
package app.dock2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import app.badge.DrawHelper;
import gradient.GradientFactory;

public final class GradientSwatch extends View {

    public final String label, gradientMode;
    public final RectF bgRect, circleRect;
    public final Paint backgroundPaint, circlePaint;
    public final TextPaint textPaint;
    public final int height, colorValue, circleRadius, halfHeight, gap, radius;

    public GradientSwatch(Launcher main, int height, String label, int value, String mode) {
        super(main);
        this.label = label;
        this.height = height;
        this.colorValue = value;
        this.gradientMode = mode;
        // Every inner spacing comes from the height; a height of 60 gives a gap of 6 and a
        // halfHeight of 30.
        gap = height / 10;
        halfHeight = height / 2;
        circleRadius = DrawHelper.divideResidualInt(gap, 2, height, 2);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.parseColor("#808080"));
        backgroundPaint.setStyle(Paint.Style.FILL);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.parseColor("#FFFFFF"));

        int textDp = 12;
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                textDp,
                getResources().getDisplayMetrics());

        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);

        bgRect = new RectF();
        circleRect = new RectF();
        RectF textRect = new RectF();

        // A corner radius of half the height gives fully rounded ends, as long as the measured
        // height equals the requested height.
        radius = halfHeight;
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        c.drawRoundRect(bgRect, radius, radius, backgroundPaint);

        // draw gradient circle
        c.drawCircle(circleRect.centerX(), circleRect.centerY(), circleRadius, circlePaint);

        // draw text label
        float y = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2f, halfHeight);
        // The label starts one gap to the right of the circle's right edge.
        float x = circleRect.right + gap;
        c.drawText(label, x, y, textPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = textPaint.measureText(label);
        // The width is four gaps, plus the circle's diameter, plus the label width; with height
        // 60, radius r and a 100px label, that is 24 + 2r + 100.
        float width = gap * 4 + (circleRadius * 2) + textWidth;

        int measuredWidth = View.resolveSize((int) width, widthMeasureSpec);
        int measuredHeight = View.resolveSize(height, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
        // bgRect stays empty until this point, so the background is sized from the measured
        // values, not the requested ones.
        bgRect.set(0, 0, measuredWidth, measuredHeight);


        float left = bgRect.left + gap;
        float cy = bgRect.centerY();
        float r = circleRadius;
        // The circle is inset one gap from the left edge and centered vertically, which fits the
        // diameter plus three gaps before the text.
        circleRect.set(left, cy - r, left + r * 2, cy + r);


        // The shader is rebuilt on every measure because the gradient is tied to circleRect's
        // current position; for any other mode the circle stays plain white.
        if (gradientMode.equals("BG_GRADIENT"))
            circlePaint.setShader(GradientFactory.createOverlayGradient(colorValue, circleRect));
        else if (gradientMode.equals("BORDER_GRADIENT"))
            circlePaint.setShader(GradientFactory.createGradient(colorValue, circleRect));
    }
}
