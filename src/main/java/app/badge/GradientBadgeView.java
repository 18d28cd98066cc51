/*
 * Draws the same kind of pill chip as BadgeView but fills the dot with a linear gradient between
 * two hex colours. All geometry is fixed in onMeasure, which sets the background and dot rects
 * from the measured size and builds the gradient shader over the dot's box. onDraw only paints
 * those stored shapes. setGradientColors stores the new colours and rebuilds the shader over the
 * current dot box, so a later measure keeps them.
 */
package app.badge;

import app.battery.ViewUtils2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

public final class GradientBadgeView extends View {
    /**
     * Not final because setGradientColors replaces both colours, and onMeasure rebuilds the
     * gradient from these fields on every measure.
     */
    public String startColor;
    public String endColor;
    public final int cornerRadius;
    public final int dotSize;
    public final int padding;
    public final Paint gradientPaint;
    public final TextPaint textPaint;
    public final RectF dotRect;
    public final RectF backgroundRect;
    public final Paint backgroundPaint;
    public final String label;
    public final int height;
    public final int halfHeight;

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(this.backgroundRect, this.cornerRadius, this.cornerRadius, this.backgroundPaint);
        canvas.drawCircle(this.dotRect.centerX(), this.dotRect.centerY(), this.dotSize, this.gradientPaint);
        float centerY = this.backgroundRect.centerY();
        TextPaint textPaint = this.textPaint;
        canvas.drawText(this.label, this.dotRect.right + this.padding, com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, centerY), textPaint);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is four paddings plus the dot's diameter plus the label: 16 + 32 + text for
        // height 40. The label starts at 40, which leaves 2 paddings to its right.
        int measuredWidth = View.resolveSize((int) ((this.padding * 4) + (this.dotSize * 2) + this.textPaint.measureText(this.label)), widthMeasureSpec);
        int measuredHeight = View.resolveSize(this.height, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
        // Unlike BadgeView, the background follows the measured size. A forced taller view
        // therefore gets a taller pill, while the dot keeps the radius from the height argument.
        this.backgroundRect.set(0.0f, 0.0f, measuredWidth, measuredHeight);
        RectF rectF = this.dotRect;
        rectF.set(this.backgroundRect.left + this.padding, this.backgroundRect.centerY() - this.dotSize, this.backgroundRect.left + this.padding + (this.dotSize * 2), this.backgroundRect.centerY() + this.dotSize);
        // Before the first measure the dot box is empty, and gradientPaint draws the plain start
        // colour set in the constructor. From here on the shader runs diagonally across the dot
        // box, and CLAMP holds the end colours beyond it.
        this.gradientPaint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.right, rectF.bottom, com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), this.startColor), com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), this.endColor), Shader.TileMode.CLAMP));
    }

    public GradientBadgeView(Context context, String label, String startColor, String endColor, int height) {
        super(context);
        this.label = label;
        this.height = height;
        this.startColor = startColor;
        this.endColor = endColor;
        this.padding = height / 10;
        this.halfHeight = height / 2;
        this.dotSize = DrawHelper.divideResidualInt(this.padding, 2, height, 2);
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.backgroundPaint.setColor(Color.parseColor("#424242"));
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setColor(-1);
        this.gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.gradientPaint.setColor(Color.parseColor("#" + this.startColor));
        this.textPaint.setTextSize((int) TypedValue.applyDimension(2, 12.0f, getResources().getDisplayMetrics()));
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.backgroundRect = new RectF();
        this.dotRect = new RectF();
        new RectF();
        // Comes from the height argument, not the measured height.
        this.cornerRadius = this.halfHeight;
    }

    public final void setGradientColors(String startColor, String endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        RectF rectF = this.dotRect;
        // Reuses the dot box from the last measure, so a call made before any measure spans an
        // empty box. invalidate redraws without remeasuring, because the size does not depend on
        // colour.
        this.gradientPaint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.right, rectF.bottom, ViewUtils2.parseColorWithAlpha("#", startColor), ViewUtils2.parseColorWithAlpha("#", endColor), Shader.TileMode.CLAMP));
        invalidate();
    }
}
