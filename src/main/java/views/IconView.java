/*
 * A small custom view that draws one of three shapes, chosen by the constructor and stored in
 * kind. The fields drawing, region and data are typed Object and hold different types per kind,
 * which onDraw casts back by kind. Kind 0 draws a filled pill with centered white text; kind 1
 * draws a bar with a right-pointing notch and a left-aligned label from a DistanceSelectorLayout;
 * kind 2 draws a bar with a left-pointing notch and the value of the current tick.
 */
package views;

import app.colorwidget.LayoutFormat;
import app.dock2.DistanceSelectorLayout;
import app.dock2.Tick;
import app.launcher.core.LauncherUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;

public final class IconView extends View {

    /**
     * Set once per constructor to 0, 1 or 2; onDraw's default case handles kind 2.
     */
    public final int kind;

    /**
     * Paint for kind 0, Path for kind 1, TextPaint for kind 2; the casts in onDraw depend on this
     * pairing, and a mismatch throws ClassCastException.
     */
    public final Object drawing;
    /**
     * The label String for kind 0, the DistanceSelectorLayout for kinds 1 and 2.
     */
    public final Object data;
    public final TextPaint textPaint;
    /**
     * RectF for kinds 0 and 1, refilled with the view size at every draw; for kind 2 a fixed Path
     * built in the constructor.
     */
    public final Object region;

    public IconView(Context context, String text, String colorHex) {
        super(context);

        kind = 0;

        // Clears the will-not-draw flag so the view's onDraw is invoked.
        setWillNotDraw(false);

        data = text;

        drawing = new Paint(Paint.ANTI_ALIAS_FLAG);
        LayoutFormat.setColorFromHex("#", colorHex, (Paint) drawing);
        ((Paint) drawing).setStyle(Paint.Style.FILL);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        float textSizeSp = 16f; // desired text size in sp
        // 16 sp converted to pixels with the display metrics, so the size follows the user's font
        // scale.
        float textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSizePx);

        textPaint.setTextAlign(Paint.Align.CENTER);

        region = new RectF();
    }

    public IconView(DistanceSelectorLayout layout, Context context) {
        super(context);

        kind = 1;

        data = layout;

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        float textSizeSp = 10f;
        // Kinds 1 and 2 size their text through LauncherUtils.dpToPx with 10.
        float textSizePx = LauncherUtils.dpToPx(textSizeSp);
        textPaint.setTextSize(textSizePx);

        textPaint.setTextAlign(Paint.Align.LEFT);

        region = new RectF();

        // Outline of the notched bar; its points are set in onDraw because they depend on the
        // current size.
        drawing = new Path();
    }

    /**
     * viewWidth and viewHeight fix the outline once here; later changes to size or count don't
     * reshape it.
     */
    public IconView(DistanceSelectorLayout layout, Context context, int viewWidth, int viewHeight) {
        super(context);

        kind = 2;

        data = layout;

        drawing = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        ((TextPaint) drawing).setColor(Color.DKGRAY);
        ((TextPaint) drawing).setStyle(Paint.Style.FILL);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        float textSizeSp = 10f;
        float textSizePx = LauncherUtils.dpToPx(textSizeSp);
        textPaint.setTextSize(textSizePx);

        textPaint.setTextAlign(Paint.Align.CENTER);

        RectF rect = new RectF();
        
        region = new Path();
        
        rect.set(0f, 0f, viewWidth, viewHeight);

        // The bar is 3*count pixels tall and centered: count 10 gives y1 = center - 15, y2 =
        // center + 15, and a notch of 15, half the bar height.
        float y1 = rect.centerY() - layout.count * 1.5f;
        float y2 = rect.centerY() + layout.count * 1.5f;
        float left = rect.left;
        float right = rect.right;

        float notch = (y2 - y1) / 2;

        ((Path) region).moveTo(left + notch, y1);
        ((Path) region).lineTo(right, y1);
        ((Path) region).lineTo(right, y2);
        ((Path) region).lineTo(left + notch, y2);
        ((Path) region).lineTo(left, y1 + notch); // creates the "<" notch
        ((Path) region).close();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        switch (kind) {
            case 0:
                super.onDraw(canvas);
                float width = getWidth();
                float height = getHeight();
                RectF rect = (RectF) this.region;
                rect.set(0f, 0f, width, height);
                // A radius of half the height makes both ends fully round; a height of 40 gives
                // 20.
                float cornerRadius = getHeight() * 0.5f;
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, (Paint) this.drawing);
                float x = rect.centerX();
                float y = rect.centerY();
                TextPaint paint = this.textPaint;
                // Baseline computed from the paint's descent and the vertical center.
                float y2 = c_2.e(paint, paint.descent(), 2.0f, y);
                canvas.drawText((String) this.data, x, y2, this.textPaint);
                return;
            case 1:
                super.onDraw(canvas);
                RectF rect2 = (RectF) this.region;
                rect2.set(0f, 0f, getWidth(), getHeight());
                TextPaint paint2 = this.textPaint;
                // One paint draws the shape in dark gray and, further down, the label in white, so
                // its color is set before each use.
                paint2.setColor(Color.DKGRAY);
                
                DistanceSelectorLayout layout = (DistanceSelectorLayout) this.data;

                // Same sizing as kind 2: a bar 3*count tall around the center, with a notch of
                // half its height.
                float y1 = rect2.centerY() - layout.count * 1.5f;
                float y22 = rect2.centerY() + layout.count * 1.5f;
                float left = rect2.left;
                float right = rect2.right;

                float notch = (y22 - y1) / 2;
                Path path = (Path) this.drawing;
                // Reset so each draw starts a fresh outline at the current size.
                path.reset();
                path.moveTo(left, y1);
                path.lineTo(right - notch, y1);
                path.lineTo(right, y1 + notch); // creates the ">" notch
                path.lineTo(right - notch, y22);
                path.lineTo(left, y22);
                path.close();
                canvas.drawPath(path, paint2);
                
                paint2.setColor(Color.WHITE);
                String label = layout.label;
                // The label starts at 10% of the width, left-aligned.
                float x2 = getWidth() * 0.1f;
                float y3 = getHeight() * 0.5f;
                float y4 = c_2.e(paint2, paint2.descent(), 2.0f, y3);

                canvas.drawText(label, x2, y4, paint2);
                return;
            default:
                super.onDraw(canvas);
                // The fixed outline from the constructor, filled dark gray.
                canvas.drawPath((Path) this.region, (TextPaint) this.drawing);

                DistanceSelectorLayout layout2 = (DistanceSelectorLayout) this.data;
                
                int currentIndex = layout2.currentIndex;
                // An index outside the list, such as -1 or any index into an empty list, draws
                // only the shape.
                if (currentIndex >= 0 && currentIndex < layout2.items.size()) {
                    Tick tickItem = layout2.items.get(layout2.currentIndex);
                    int tickItemValue = tickItem.value;
                    String str = String.valueOf(tickItemValue);
                    float x4 = getWidth() * 0.5f;
                    float y5 = getHeight() * 0.5f;
                    TextPaint paint3 = this.textPaint;
                    canvas.drawText(str, x4, c_2.e(paint3, paint3.descent(), 2.0f, y5), this.textPaint);

                    return;
                }
                return;
        }
    }
}
