/*
 * Draws a pill-shaped chip: a rounded background, a coloured dot near its left end and a one-line
 * label after the dot. Each constructor derives every size from the single height argument, and
 * onMeasure sizes the view from those same values so that onDraw's layout fits. Apart from the
 * context type, the two constructors differ only in mode and background colour. The dot colour can
 * be replaced later through setColorHex or the colour picker callback, and either way the view is
 * only redrawn.
 */
package app.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import colorpicker.ColorChangeListener;
import com.alvaria.nillauncher.Launcher;

public final class BadgeView extends View implements colorpicker.ColorChangeListener {
    public final RectF backgroundRect;
    public final Paint backgroundPaint;
    public final int cornerRadius;
    /**
     * This is the dot's radius, not its diameter. With height 40, padding is 4 and dotSize is (40
     * - 2·4) / 2 = 16, so the dot spans 32 px and leaves a 4 px gap above and below it.
     */
    public final int dotSize;
    public final RectF dotRect;
    public final Paint dotPaint;
    public final int halfHeight;
    public final String label;
    public final int padding;
    public final TextPaint textPaint;
    public final int height;
    /**
     * The Context constructor sets this to 0 and the Launcher constructor sets it to 1. onDraw and
     * onMeasure switch on it, and both of their cases lay the chip out the same way.
     */
    public final int mode;

    public BadgeView(int height, Launcher launcher, String label, String colorHex) {
        super(launcher);
        this.mode = 1;
        this.label = label;
        this.height = height;
        this.padding = height / 10;
        this.halfHeight = height / 2;
        // Integer division gives (height - 2·padding) / 2 and drops any remainder. A height under
        // 10 gives padding 0, so the dot then fills nearly the whole height: height 9 gives
        // dotSize 4.
        this.dotSize = DrawHelper.divideResidualInt(this.padding, 2, height, 2);
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.backgroundPaint.setColor(Color.parseColor("#808080"));
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        this.textPaint.setColor(-1);
        this.dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Color.parseColor throws IllegalArgumentException when "#" + colorHex is not a colour
        // format it accepts, so a bad hex string makes the constructor fail.
        this.dotPaint.setColor(Color.parseColor("#" + colorHex));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the label is 12sp and follows the user's font
        // scale. The cast truncates the size to whole pixels.
        this.textPaint.setTextSize((int) TypedValue.applyDimension(2, 12.0f, getResources().getDisplayMetrics()));
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.backgroundRect = new RectF();
        this.dotRect = new RectF();
        new RectF();
        // The radius is half the height, so the ends are fully round as long as the drawn rect is
        // exactly height tall. onDraw keeps this true by using height rather than getHeight().
        this.cornerRadius = this.halfHeight;
    }

    public void setColorHex(String colorHex) {
        this.dotPaint.setColor(Color.parseColor("#" + colorHex));
        // Only the dot's colour changes, so a redraw is enough. The measured size does not depend
        // on colour, so no relayout is requested.
        invalidate();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        switch (this.mode) {
            case 0: {
                super.onDraw(canvas);
                RectF rect = this.backgroundRect;
                // The background always uses the constructor height, not the measured height, so a
                // parent that forces a taller view leaves empty space below the pill.
                rect.set(0.0f, 0.0f, getWidth(), this.height);
                float radius = this.cornerRadius;
                canvas.drawRoundRect(rect, radius, radius, this.backgroundPaint);
                // The dot box starts one padding in from the left and is a 2·dotSize square about
                // the vertical centre. For height 40 that is x 4..36 and y 4..36.
                this.dotRect.set(rect.left + this.padding, rect.centerY() - this.dotSize, rect.left + this.padding + (this.dotSize * 2), rect.centerY() + this.dotSize);
                canvas.drawCircle(this.dotRect.centerX(), this.dotRect.centerY(), this.dotSize, this.dotPaint);
                float centerY = this.halfHeight;
                TextPaint textPaint = this.textPaint;
                // The label starts two paddings right of the dot, which is x 44 for height 40. Its
                // baseline is computed from the paint, its descent and the half height.
                canvas.drawText(this.label, this.dotRect.right + (this.padding * 2), com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, centerY), textPaint);
                break;
            }
            default: {
                super.onDraw(canvas);
                RectF rect = this.backgroundRect;
                rect.set(0.0f, 0.0f, getWidth(), this.height);
                float radius = this.cornerRadius;
                canvas.drawRoundRect(rect, radius, radius, this.backgroundPaint);
                this.dotRect.set(rect.left + this.padding, rect.centerY() - this.dotSize, rect.left + this.padding + (this.dotSize * 2), rect.centerY() + this.dotSize);
                canvas.drawCircle(this.dotRect.centerX(), this.dotRect.centerY(), this.dotSize, this.dotPaint);
                float centerY = this.halfHeight;
                TextPaint textPaint = this.textPaint;
                canvas.drawText(this.label, this.dotRect.right + (this.padding * 2), com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, centerY), textPaint);
                break;
            }
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        switch (this.mode) {
            case 0:
                // The width is 6 paddings plus the dot's diameter plus the label's width: 24 + 32
                // + text for height 40. The text starts at 44, so 3 paddings (12 px) remain to its
                // right. resolveSize lets the parent's spec cap or override both sizes.
                setMeasuredDimension(View.resolveSize((int) ((this.padding * 6) + (this.dotSize * 2) + this.textPaint.measureText(this.label)), widthMeasureSpec), View.resolveSize(this.height, heightMeasureSpec));
                break;
            default:
                setMeasuredDimension(View.resolveSize((int) ((this.padding * 6) + (this.dotSize * 2) + this.textPaint.measureText(this.label)), widthMeasureSpec), View.resolveSize(this.height, heightMeasureSpec));
                break;
        }
    }

    public BadgeView(Context context, int height, String label, String colorHex) {
        super(context);
        this.mode = 0;
        this.label = label;
        this.height = height;
        this.padding = height / 10;
        this.halfHeight = height / 2;
        this.dotSize = DrawHelper.divideResidualInt(this.padding, 2, height, 2);
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.backgroundPaint.setColor(Color.parseColor("#424242"));
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setColor(-1);
        this.dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dotPaint.setColor(Color.parseColor("#" + colorHex));
        this.textPaint.setTextSize((int) TypedValue.applyDimension(2, 12.0f, getResources().getDisplayMetrics()));
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.backgroundRect = new RectF();
        this.dotRect = new RectF();
        new RectF();
        this.cornerRadius = this.halfHeight;
    }

    /** The colour chosen in the picker this chip opened becomes its dot colour. */
    @Override
    public void onColorChosen(String hex) {
        setColorHex(hex);
    }
}
