/*
 * LinearLayout that draws a rounded rectangle with strokePaint, then the label at textX/textY,
 * then the icon on top within its own bounds. Every field except icon must be set before the first
 * draw. As a ViewGroup, it reaches onDraw only when drawing is enabled, e.g. by
 * setWillNotDraw(false) or a background.
 */
package launcher.ui2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.widget.LinearLayout;

public final class RoundedLabelView extends LinearLayout {
    public Paint strokePaint;
    public TextPaint textPaint;
    public RectF bounds;
    public Drawable icon;
    public String label;
    public float cornerRadius;
    public float textX, textY;

    public RoundedLabelView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint);
        canvas.drawText(label, textX, textY, textPaint); // draw custom text
        if (icon != null) {
            icon.draw(canvas);
        }
    }
}
