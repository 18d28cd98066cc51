/*
 * Renders a small mock of a theme from a WidgetStyle: a rounded background with three short bars
 * in the primary, secondary and accent colors. The background is a solid color, a gradient, or a
 * center-cropped rounded image, depending on backgroundType. Other types, or an image that fails
 * to load, get the default gray. All paints, rectangles and the image bitmap are built once in the
 * constructor from the given size, and onDraw only paints them, so a changed style needs a new
 * view.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import app.launcher.core.LauncherUtils;

import app.ui.model.WidgetStyle;

import com.alvaria.nillauncher.Launcher;

import util2.PaintUtils;

import widget3.BaseWidgetView;

public final class ThemePreviewView extends View {
    public final Paint accentPaint;
    public final Paint imagePaint;
    public final WidgetStyle item;
    public final Paint primaryPaint;
    public final Paint secondaryPaint;
    public final RectF bounds;
    public final RectF bottomRect;
    public final int halfStroke;
    public final RectF middleRect;
    public final RectF topRect;
    public final int cornerRadius = LauncherUtils.dpToPx(6);
    public Bitmap backgroundBitmap;
    public Paint fillPaint;

    /**
     * Constructor for the ThemePreviewView.
     *
     * @param launcher        The Launcher context.
     * @param item            The WidgetStyle containing the theme configuration.
     * @param viewWidth       The width of the preview view.
     * @param viewHeight      The height of the preview view.
     * @param baseWidgetView  The BaseWidgetView used to create the gradient.
     */
    public ThemePreviewView(Launcher launcher, WidgetStyle item, int viewWidth, int viewHeight, BaseWidgetView baseWidgetView) {
        super(launcher);
        this.item = item;
        this.imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Gray is the fallback fill; it is kept unless the type is color or gradient.
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint.setColor(Color.parseColor("#a1a1a1"));
        if (item.backgroundType.equals("ID_BACKGROUND_COLOR")) {
            PaintUtils.applyHexColor(new StringBuilder("#"), item.backgroundColor, this.fillPaint);
            this.fillPaint.setStyle(Paint.Style.FILL);
        }
        this.accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Colors are stored as hex without the leading '#'; Color.parseColor throws
        // IllegalArgumentException on a malformed value.
        this.accentPaint.setColor(Color.parseColor("#" + this.item.accentColor));
        this.primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.primaryPaint.setColor(Color.parseColor("#" + this.item.primaryColor));
        this.secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.secondaryPaint.setColor(Color.parseColor("#" + this.item.secondaryColor));
        this.bounds = new RectF();
        this.bounds.set(0.0f, 0.0f, (float) viewWidth, (float) viewHeight);
        // Each bar is one stroke (5 dp) tall, and halfStroke as corner radius rounds the bar ends
        // fully.
        int stroke = LauncherUtils.dpToPx(5);
        this.halfStroke = stroke / 2;
        this.topRect = new RectF();
        // The top bar spans 20% to 80% of the width and lies between 2 and 3 strokes from the top.
        // With width 200 and stroke 10 that is x 40 to 160, y 20 to 30.
        float startLeft = this.bounds.left + (((float) (20 * viewWidth)) / 100.0f);
        float startTop = this.bounds.top + ((float) (stroke * 2));
        float endRight = this.bounds.left + (((float) (viewWidth * 80)) / 100.0f);
        float endBottom = this.bounds.top + ((float) (stroke * 3));
        this.topRect.set(startLeft, startTop, endRight, endBottom);
        this.middleRect = new RectF();
        float startLeftMiddle = this.bounds.left + (((float) (20 * viewWidth)) / 100.0f);
        // The middle bar is centered vertically and runs only from 20% to the horizontal center,
        // so it is half as long as the outer bars.
        float startTopMiddle = this.bounds.centerY() - (((float) stroke) / 2.0f);
        float endRightMiddle = this.bounds.centerX();
        float endBottomMiddle = this.bounds.centerY() + (((float) stroke) / 2.0f);
        this.middleRect.set(startLeftMiddle, startTopMiddle, endRightMiddle, endBottomMiddle);
        this.bottomRect = new RectF();
        float startLeftBottom = this.bounds.left + (((float) (20 * viewWidth)) / 100.0f);
        // The bottom bar mirrors the top bar, between 3 and 2 strokes above the bottom edge.
        float startTopBottom = this.bounds.bottom - ((float) (stroke * 3));
        float endRightBottom = this.bounds.left + (((float) (viewWidth * 80)) / 100.0f);
        float endBottomBottom = this.bounds.bottom - ((float) (stroke * 2));
        this.bottomRect.set(startLeftBottom, startTopBottom, endRightBottom, endBottomBottom);

        // The gradient is built for every type but is used only when the type is the gradient
        // background.
        LinearGradient gradient = BaseWidgetView.createGradient(item.gradientIndex, this.bounds);

        if (item.backgroundType.equals("ID_BACKGROUND_GRADIENT")) {
            this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.fillPaint.setStyle(Paint.Style.FILL);
            this.fillPaint.setShader(gradient);
        }
        if (item.backgroundType.equals("ID_BACKGROUND_IMAGE")){
            Bitmap bmp = com.bumptech.glide.WidgetState.loadPhoto(2131165429, item.backgroundImage);
            int previewWidth = (int)this.bounds.width();
            int previewHeight = (int)this.bounds.height();

            Bitmap paddedBmp = null;
            // Returning here leaves backgroundBitmap null, so onDraw falls back to the gray
            // fillPaint.
            if (bmp == null || previewWidth <= 0 || previewHeight <= 0) return;

            // 1. CALCULATE SCALE for "Center Crop" effect
            float scaleX = previewWidth / (float) bmp.getWidth();
            float scaleY = previewHeight / (float) bmp.getHeight();

            // The larger scale makes the image cover both dimensions. For a 200x100 preview and a
            // 400x400 image, scaleX 0.5 beats scaleY 0.25, so the image becomes 200x200 and is
            // offset by -50 vertically, cropping 50 px top and bottom.
            float scale = Math.max(scaleX, scaleY);

            int newWidth = Math.round(bmp.getWidth() * scale);
            int newHeight = Math.round(bmp.getHeight() * scale);

            Bitmap tempScaledBitmap = Bitmap.createScaledBitmap(bmp, newWidth, newHeight, true);
            int finalWidth = previewWidth;
            int finalHeight = previewHeight;
            paddedBmp = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(paddedBmp);
            RectF roundRect = new RectF(0, 0, finalWidth, finalHeight);
            // The rounded rectangle acts as a mask. The SRC_IN paint below keeps image pixels only
            // where this shape was drawn, so the bitmap gets the same rounded corners as the other
            // backgrounds.
            canvas.drawRoundRect(roundRect, this.cornerRadius, cornerRadius, this.imagePaint);
            Paint squarePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            squarePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            float left = (finalWidth - newWidth) / 2f;
            float top = (finalHeight - newHeight) / 2f;
            canvas.drawBitmap(tempScaledBitmap, left, top, squarePaint);
            this.backgroundBitmap=paddedBmp;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The bitmap check covers an image that could not be loaded or a preview with zero size.
        if (this.item.backgroundType.equals("ID_BACKGROUND_IMAGE") && this.backgroundBitmap != null) {
            canvas.drawBitmap(this.backgroundBitmap, this.bounds.left, this.bounds.top, this.imagePaint);
        }else{
            canvas.drawRoundRect(this.bounds, (float) this.cornerRadius, (float) this.cornerRadius, this.fillPaint);
        }
        // Bars are drawn after the background so they stay on top of it.
        canvas.drawRoundRect(this.topRect, (float) this.halfStroke, (float) this.halfStroke, this.primaryPaint);
        canvas.drawRoundRect(this.middleRect, (float) this.halfStroke, (float) this.halfStroke, this.secondaryPaint);
        canvas.drawRoundRect(this.bottomRect, (float) this.halfStroke, (float) this.halfStroke, this.accentPaint);
    }
}
