/*
 * Draws a rounded background, one line of text and an optional drawable, all taken from public
 * fields that the caller fills in and positions.
 */
package app.grid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.View;

public final class LabelView extends View {
    public Drawable icon;
    public String text;
    public float textX;
    public float textY;
    public RectF bounds;
    public float cornerRadius;
    public TextPaint textPaint;
    public Paint paint;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        canvas.drawText(text, textX, textY, textPaint);
        // The icon draws last, over the text, and is the only field checked for null.
        if (icon != null) {
            icon.draw(canvas);
        }
    }

    public LabelView(Context context) {
        super(context);
    }
}
