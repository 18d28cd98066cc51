/*
 * Draws a home-screen music control as two discs: the artwork, cropped to a circle, at the
 * top-left of the padded area, and a smaller disc with a drawable at the bottom-right. bind
 * creates the rectangles, paints and drawables. updateLayout then derives all geometry from the
 * base class bounds and padding, and drawCompactLayout paints from that geometry. As a
 * MusicListener it re-crops new artwork and redraws only while attached to a window. Outside edit
 * mode, a tap on the small disc toggles playback and a tap elsewhere in the padded area asks the
 * music controller to choose an app.
 */
package app.colorwidget;

import app.launcher.core.LauncherUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import app.music.MusicController;
import app.music.MusicListener;
import app.battery.ViewUtils2;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import text.TextBuilder;
import util2.PaintUtils;
import widget.BaseWidget;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

public final class ResizableCircleWidget extends BaseWidget implements MusicListener {

    /**
     * Square whose side is 40% of diameter, in the bottom-right corner of contentBounds; both
     * drawables are centred in it, and onTouch treats it as the play-pause target.
     */
    public RectF handleBounds;
    /**
     * The bounds inset by padding on every side; its smaller side sets diameter, and a tap inside
     * it but outside handleBounds chooses a music app.
     */
    public RectF contentBounds;
    /**
     * Square whose side is 60% of diameter, anchored at the top-left of contentBounds with its
     * coordinates truncated to whole pixels; the circular artwork is drawn at its corner.
     */
    public RectF imageBounds;

    /**
     * Position of the last ACTION_DOWN; the tap hit tests use this point, not the release point.
     */
    public float touchX, touchY;
    public Drawable handleDrawable;
    public Drawable cornerDrawable;
    public Paint backgroundPaint;
    public Paint handlePaint;
    public Paint imagePaint;
    /**
     * Set and cleared by the attach and detach callbacks, so music callbacks invalidate only while
     * the view is attached.
     */
    public boolean attachedToWindow;

    /**
     * Smaller side of contentBounds; the image and handle sizes are fractions of it.
     */
    public float diameter;
    /**
     * After updateLayout this holds a quarter of the handle width, which is the half-size of both
     * drawables.
     */
    public float radius;

    public ResizableCircleWidget(Context context, int style) {
        super(context, style);
    }

    @Override
    public final void reset() {
        // Drops cached drawing state and recomputes geometry; updateLayout writes into objects
        // that bind creates, so this relies on bind having run.
        clearCache();
        cache = null;
        updateLayout();
        invalidate();
    }

    @Override
    public final void onResize(int widthCell, int heightCell, int widthCellPx, int heightCellPx) {
        // Sizes are stored first so that updateLayout and refreshSize work from the new cell
        // dimensions.
        setSize(widthCell, heightCell, widthCellPx, heightCellPx);
        updateLayout();
        refreshSize();
        c_2.logPair(TextBuilder.pairLabel(widthCell, heightCell, "spanX:", ", spanY:", ", x:"), widthCellPx,
                ", y:", heightCellPx, "WIDGET_RESIZE");
    }

    @Override
    public final void bind(final HomeItem item) {
        setItem(item);
        setWidgetData((WidgetData) item.content);
        initLayout();
        setDefaultSpan(1, 1);
        clearCache();
        // Editable widgets keep the base touch handling; the others route touches through onTouch
        // below.
        if (!editable) {
            setOnTouchListener(this);
        }
        // These must exist before updateLayout runs, because it writes into them without null
        // checks.
        contentBounds = new RectF();
        imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        imageBounds = new RectF();
        handleBounds = new RectF();
        // Both drawables are loaded with the current theme; updateLayout later sets their bounds.
        handleDrawable = context.getResources().getDrawable(2131165512,
                context.getTheme());
        cornerDrawable = context.getResources().getDrawable(2131165511,
                context.getTheme());
        // Clears the lock so the updateLayout call below is not skipped.
        layoutLocked = false;
        updateLayout();
    }

    /**
     * Fits the bitmap inside targetWidth by targetHeight while keeping its aspect ratio, centres
     * it, and keeps only the pixels inside a circle centred in the target. Returns null for a null
     * bitmap or a non-positive target. Example: a 200x100 source into 60x60 gives scale min(0.3,
     * 0.6) = 0.3, so a 60x30 copy is drawn at (0, 15).
     */
    public final Bitmap createCircleBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        if( bitmap == null || targetWidth<=0 || targetHeight<=0){return null;}
        float scale = Math.min((float) targetWidth / bitmap.getWidth(), (float) targetHeight / bitmap.getHeight());

        // Calculate the new dimensions
        int newWidth = Math.round(bitmap.getWidth() * scale);
        int newHeight = Math.round(bitmap.getHeight() * scale);

        // Scale the bitmap to the new dimensions
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);

        // Create a new bitmap to hold the circular image
        Bitmap outputBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBitmap);

        // Set up the paint for drawing
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rectF = new RectF(0, 0, targetWidth, targetHeight);

        // Draw the circular shape
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.centerX(), paint);

        // Set the PorterDuff mode to SRC_IN to keep only the circular shape
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // Draw the scaled bitmap over the circular shape
        canvas.drawBitmap(scaledBitmap, (targetWidth - newWidth) / 2f, (targetHeight - newHeight) / 2f, paint);

        return outputBitmap;
    }


    /**
     * Recomputes all geometry and re-crops the artwork; it does nothing while layoutLocked is set.
     * Example: bounds of 200x160 with padding 10 give contentBounds of 180x140 and a diameter of
     * 140, an 84-pixel image square at the top-left, a 56-pixel handle square at the bottom-right,
     * a radius of 14, and 28x28 drawable bounds centred in the handle.
     */
    public final void updateLayout() {
        if (layoutLocked) {
            return;
        }
        resetLayoutState();

        c_2.tintDrawable(new StringBuilder("#"), tag, handleDrawable);
        c_2.tintDrawable(new StringBuilder("#"), tag, cornerDrawable);

        contentBounds.left = bounds.left + padding;
        contentBounds.top = bounds.top + padding;
        contentBounds.right = bounds.left + bounds.width() - padding;
        contentBounds.bottom = bounds.top + bounds.height() - padding;
        diameter = Math.min(contentBounds.width(), contentBounds.height());
        float minDimension = Math.min(bounds.height(), bounds.width());

        // Reads the artwork from the shared controller on each pass, so every layout replaces the
        // earlier crop with one at the new image size.
        artworkBitmap = MusicController.getInstance().artwork;

        float imageSize = diameter * 0.60f;
        imageBounds.left = (int) contentBounds.left;
        imageBounds.top = (int) contentBounds.top;
        imageBounds.right = (int) (imageBounds.left + imageSize);
        imageBounds.bottom = (int) (imageBounds.top + imageSize);

        radius = imageBounds.height() / 2f;

        // The crop uses the truncated image square size; null artwork stays null.
        artworkBitmap = createCircleBitmap(artworkBitmap, (int) imageBounds.width(), (int) imageBounds.height());

        float handleSize = diameter * 0.40f;
        handleBounds.left = contentBounds.right - handleSize;
        handleBounds.top = contentBounds.bottom - handleSize;
        handleBounds.right = contentBounds.right;
        handleBounds.bottom = contentBounds.bottom;

        // Reuses radius as the drawables' half-size: a quarter of the handle width makes the icons
        // half as wide as the handle.
        radius = handleBounds.width() * 0.25f;

        cornerDrawable.setBounds((int) (handleBounds.centerX() - radius), (int) (handleBounds.centerY() - radius),
                (int) (handleBounds.centerX() + radius), (int) (handleBounds.centerY() + radius));

        handleDrawable.setBounds((int) (handleBounds.centerX() - radius), (int) (handleBounds.centerY() - radius),
                (int) (handleBounds.centerX() + radius), (int) (handleBounds.centerY() + radius));

        c_2.tintDrawable(new StringBuilder("#"), tag, cornerDrawable);
        c_2.tintDrawable(new StringBuilder("#"), tag, handleDrawable);

        // The fill colours come from the base class colour names: backgroundPaint fills the
        // artwork disc and handlePaint fills the handle disc.
        backgroundPaint.setStyle(Paint.Style.FILL);
        PaintUtils.appendColor(new StringBuilder("#"), fillColorName, backgroundPaint);

        handlePaint.setStyle(Paint.Style.FILL);
        PaintUtils.appendColor(new StringBuilder("#"), strokeColorName, handlePaint);
    }

    /**
     * Builds a new style on each call, carrying the six base class colours under the background
     * colour id.
     */
    @Override
    public WidgetStyle getWidgetStyle(){
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.colorId = "ID_BACKGROUND_COLOR";
        widgetStyle.color1 = firstColor;
        widgetStyle.color2 = secondColor;
        widgetStyle.color3 = thirdColor;
        widgetStyle.color4 = fourthColor;
        widgetStyle.color5 = fifthColor;
        widgetStyle.color6 = sixthColor;
        return widgetStyle;
    }

    @Override
    public final void drawBandAndSideIcons(Canvas canvas) {

    }

    @Override
    public final void drawCenterIcon(Canvas canvas) {

    }

    @Override
    public final void onForeground(Canvas canvas) {

    }

    @Override
    public final void drawCenterIconWithImage(Canvas canvas) {

    }

    @Override
    public final void onArtwork(Bitmap bitmap) {
        // A null bitmap leaves the previous artwork in place; a non-null one is cropped to the
        // current image square, so it depends on updateLayout having sized imageBounds.
        if (bitmap != null) {
            artworkBitmap = createCircleBitmap(bitmap, (int) imageBounds.width(), (int) imageBounds.height());
        }
        if (attachedToWindow) {
            invalidate();
        }
    }

    @Override
    public final void onProgress(int currentPosition, String currentPositionStr, String totalDurationStr) {
    }

    @Override
    public final void onMetadata(String artistName, String musicTitle) {
        // Metadata is not drawn here; it only triggers a redraw while the view is attached.
        if (attachedToWindow) {
            invalidate();
        }
    }

    @Override
    public final void onReset() {
        if (attachedToWindow) {
            invalidate();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared first, so music callbacks that arrive afterwards stop invalidating.
        attachedToWindow = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Runs the base class drawing passes in a fixed order; the stroke settings at the end
        // apply only to later draws that use imagePaint.
        super.onDraw(canvas);
        drawBackdrop(canvas);

        drawPrimary(canvas);

        drawLayer(canvas, 0);

        drawOverlay(canvas);

        imagePaint.setStrokeWidth(4);
        imagePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void drawSmallCircleLayout(Canvas canvas) {

    }

    @Override
    public final void drawHalfRadiusLayout(Canvas canvas) {

    }

    @Override
    public final void drawWideLayout(Canvas canvas) {

    }

    @Override
    public final void drawNarrowLayout(Canvas canvas) {

    }

    @Override
    public final void drawCompactLayout(Canvas canvas) {
        // The background disc fills the image square, then the handle disc is drawn. The result of
        // ViewUtils2.drawCircleAndCheck selects cornerDrawable when true and handleDrawable
        // otherwise.
        canvas.drawCircle(imageBounds.centerX(), imageBounds.centerY(), imageBounds.width()/2, backgroundPaint);
        if( ViewUtils2.drawCircleAndCheck(canvas, handleBounds.centerX(), handleBounds.centerY(), handleBounds.width()/2, handlePaint) ){
            cornerDrawable.draw(canvas);
        }else{
            handleDrawable.draw(canvas);
        }
        // Draw the circular image.
        if (artworkBitmap != null) {
            // The artwork is drawn last, so it covers the background disc.
            canvas.drawBitmap(artworkBitmap, imageBounds.left, imageBounds.top , imagePaint);
        }
    }

    @Override
    public final void onForeground2(Canvas canvas) {

    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode the base class handles the touch. Otherwise a down and up pair that
        // LauncherUtils judges to be a tap is hit-tested at the down position, and the method
        // returns false so the event is not consumed.
        Launcher launcher = Launcher.instance;
        if (launcher.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        } else {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchX = motionEvent.getX();
                    touchY = motionEvent.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float currentX = motionEvent.getX();
                    float currentY = motionEvent.getY();
                    if (LauncherUtils.isTapGesture(touchX, currentX, touchY, currentY, false, false)) {
                        // The handle lies inside contentBounds, so it is tested first and returns
                        // early. The bounds are exclusive, so a press exactly on an edge misses.
                        if (touchX > handleBounds.left && touchX < handleBounds.right && touchY > handleBounds.top && touchY < handleBounds.bottom) {
                            MusicController.getInstance().togglePlayPause();
                            return  false;
                        }
                        // Reached for taps in the padded area outside the handle, such as on the
                        // artwork.
                        if (touchX > contentBounds.left && touchX < contentBounds.right && touchY > contentBounds.top && touchY < contentBounds.bottom) {
                            MusicController.getInstance().chooseMusicApp();
                        }
                    }
                    break;
            }
        }
        return false;
    }
}
