/*
 * Draws a square colour preview of a ThemeConfig, either a rounded background shape alone or one
 * with an inset rounded icon square. size must be set before measuring, and paint and style before
 * drawing.
 */
package app.iconpack;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.RelativeLayout;

import app.battery.ViewUtils2;
import app.model.ThemeConfig;

import util2.PaintUtils;

public final class IconPreviewView extends RelativeLayout {
    public final int viewType;
    public int size;
    public Paint paint;
    public ThemeConfig style;

    public IconPreviewView(Context context, int type) {
        super(context);
        this.viewType = type;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both view types report a size-by-size square, replacing what the parent measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (viewType == 0) {
            setMeasuredDimension(size, size);
        } else {
            setMeasuredDimension(size, size);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewType == 0) {
            var paint = this.paint;
            PaintUtils.applyHexColor(ViewUtils2.resetPaintAndWrap(paint, true, "#"), style.fontPath, paint);
            // Corners use 22% of size, so a 100-pixel view gets radius 22.
            var r = (float) size * 0.22f;
            canvas.drawRoundRect(0.0f, 0.0f, size, size, r, r, paint);
            paint.setColor(Color.parseColor("#" + style.wallpaper));
            // The inset is a fixed 10 pixels per side, so a 100-pixel view gets an 80 by 80 icon
            // square with the same radius, drawn in the wallpaper colour.
            var padding = 10.0f;
            canvas.drawRoundRect(padding, padding, (float) size - padding, (float) size - padding, (float) size * 0.22f, (float) size * 0.22f, paint);
        } else {
            var paint = this.paint;
            PaintUtils.applyHexColor(ViewUtils2.resetPaintAndWrap(paint, true, "#"), style.fontPath, paint);
            var r = (float) size * 0.22f;
            canvas.drawRoundRect(0.0f, 0.0f, size, size, r, r, paint);
        }
    }
}
