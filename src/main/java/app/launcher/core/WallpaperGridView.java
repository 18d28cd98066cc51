package app.launcher.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows an image fitted into the view with a crop frame over it. The frame keeps the aspect of the
 * crop type (square, or the screen's shape for a wallpaper), starts as large as the image allows
 * and can be dragged with a finger; the image outside it is dimmed. getCroppedImage cuts the framed
 * part out of the full-size image. executor runs crops off the main thread.
 */
public class WallpaperGridView extends View {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    private Bitmap bitmap;
    private CropRatio cropType;
    /** Where the image is drawn, in view coordinates. */
    private final RectF imageRect = new RectF();
    /** The crop frame, in view coordinates, always inside imageRect. */
    private final RectF cropRect = new RectF();
    private final Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private float lastX;
    private float lastY;

    public WallpaperGridView(Context context) {
        super(context);
        dimPaint.setColor(Color.argb(0x99, 0, 0, 0));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2.0f * context.getResources().getDisplayMetrics().density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        layoutFrame();
        invalidate();
    }

    public void setCropType(CropRatio cropType) {
        this.cropType = cropType;
        layoutFrame();
        invalidate();
    }

    /** Width over height of the frame: 1 for a square crop, else the screen's. */
    private float frameAspect() {
        if (cropType == CropRatio.SQUARE) {
            return 1.0f;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.heightPixels > 0 ? metrics.widthPixels / (float) metrics.heightPixels : 1.0f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutFrame();
    }

    /** Fits the image into the view and puts the largest frame of the right shape in its middle. */
    private void layoutFrame() {
        int width = getWidth();
        int height = getHeight();
        if (bitmap == null || width == 0 || height == 0) {
            imageRect.setEmpty();
            cropRect.setEmpty();
            return;
        }
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        float imageWidth = bitmap.getWidth() * scale;
        float imageHeight = bitmap.getHeight() * scale;
        float left = (width - imageWidth) / 2.0f;
        float top = (height - imageHeight) / 2.0f;
        imageRect.set(left, top, left + imageWidth, top + imageHeight);

        float aspect = frameAspect();
        float frameWidth = imageWidth;
        float frameHeight = frameWidth / aspect;
        if (frameHeight > imageHeight) {
            frameHeight = imageHeight;
            frameWidth = frameHeight * aspect;
        }
        float frameLeft = imageRect.centerX() - frameWidth / 2.0f;
        float frameTop = imageRect.centerY() - frameHeight / 2.0f;
        cropRect.set(frameLeft, frameTop, frameLeft + frameWidth, frameTop + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || imageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(bitmap, null, imageRect, imagePaint);
        dimPath.reset();
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        dimPath.addRect(imageRect, Path.Direction.CW);
        dimPath.addRect(cropRect, Path.Direction.CW);
        canvas.drawPath(dimPath, dimPaint);
        canvas.drawRect(cropRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                // The frame moves with the finger but never leaves the image.
                dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, dx));
                dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, dy));
                cropRect.offset(dx, dy);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    /** The framed part of the image at the image's own resolution, or null without an image. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        if (imageRect.isEmpty() || cropRect.isEmpty()) {
            return bitmap;
        }
        float scale = bitmap.getWidth() / imageRect.width();
        int x = Math.max(0, Math.round((cropRect.left - imageRect.left) * scale));
        int y = Math.max(0, Math.round((cropRect.top - imageRect.top) * scale));
        int w = Math.min(bitmap.getWidth() - x, Math.round(cropRect.width() * scale));
        int h = Math.min(bitmap.getHeight() - y, Math.round(cropRect.height() * scale));
        if (w <= 0 || h <= 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }
}
