/*
 * Draws an image clipped to a rounded rectangle, darkens it with a translucent black overlay, and
 * strokes a coloured border around it. Every drawing input is a public field that the creator
 * fills in before the first draw, because onDraw uses paint, clipRect and sourceImage without
 * checking them. The rounded image is rendered once into cachedBitmap and reused after that. Only
 * the overlay and border are redrawn on each pass, so setDarknessColor changes the shade without
 * rebuilding the image.
 */
package app.darkness;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.widget.RelativeLayout;

import util2.PaintUtils;
import app.battery.ViewUtils2;

public final class RoundedBlurImageView extends RelativeLayout {
    public int width;
    public int height;
    public String label; // Border color in hex
    public Bitmap sourceImage; // Store the source image
    public int inset;
    public Paint paint;
    public float cornerRadius; // Corner radius for rounded corners
    public RectF clipRect; // Rectangle for clipping
    /**
     * Built on the first draw at width by height and not rebuilt here. Later changes to
     * sourceImage, width, height, inset or cornerRadius therefore do not reach the image layer.
     */
    public Bitmap cachedBitmap;
    public String darknessColor; // Darkness color in hex

    public RoundedBlurImageView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Calculate the rectangle for clipping
        clipRect.set(inset, inset, width - inset, height - inset);

        // Build the rounded image once
        if (cachedBitmap == null) {
            cachedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas maskCanvas = new Canvas(cachedBitmap);
            Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            maskPaint.setColor(Color.WHITE);
            maskCanvas.drawRoundRect(clipRect, cornerRadius, cornerRadius, maskPaint);
            // SRC_IN keeps source pixels only where the white rounded rectangle was drawn, so the
            // corners and the inset margin stay transparent.
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            maskCanvas.drawBitmap(sourceImage, null, clipRect, maskPaint);
        }
        // Clears the colour, style and stroke left over from the previous pass, so the cached
        // image is drawn untinted.
        paint.reset();
        canvas.drawBitmap(cachedBitmap, 0, 0, paint);
        paint.setAntiAlias(true);

        // Darkness overlay
        int darkness = Color.parseColor("#" + darknessColor + "000000");
        paint.setColor(darkness);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(clipRect, cornerRadius, cornerRadius, paint); // Rounded overlay

        // Draw the border
        PaintUtils.setPaintColorFromHex(ViewUtils2.resetPaintAndWrap(paint, true, "#"), label, paint);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is centred on clipRect's edge. With an inset of 9 px the stroke is 13.5 px
        // wide, and its outer 6.75 px stay inside the 9 px margin, so it is not cut off at the
        // view's edge.
        paint.setStrokeWidth(inset * 1.5f);
        canvas.drawRoundRect(clipRect, cornerRadius, cornerRadius, paint); // Rounded border
    }

    /**
     * Only the overlay uses this value, so the cached image is kept and only the next draw
     * changes.
     */
    public void setDarknessColor(String darknessColor) {
        this.darknessColor = darknessColor;
        invalidate(); // Redraw the view
    }
}
