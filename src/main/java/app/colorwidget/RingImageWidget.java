/*
 * Draws a round music-player widget: artwork cropped to a circle, a progress arc, and play/pause,
 * previous and next controls. Taps on those controls become MusicController calls. bind allocates
 * every paint, path, rect and icon, sets initialized and then runs layoutByStyle; it must come
 * first, because the layout, onArtworkChanged and onTouch all read those objects. layoutByStyle
 * picks one arrangement from the classified span size and writes the shared rects, icon bounds and
 * paint settings, which the draw methods and onTouch then read. Playback callbacks store the
 * progress or a new cropped cover, and they request a redraw only while the view is attached.
 */
package app.colorwidget;

import app.launcher.core.LauncherUtils;

import text.StringBuilders;
import app.geometry.RectMath;

import app.music.MusicController;
import app.music.MusicListener;

import app.model2.HomeItem;

import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import app.battery.ViewUtils2;

import sizing.SizeClassifier;

import util2.PaintUtils;

import widget.BaseWidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

/**
 * All layout results live in public mutable fields that layoutByStyle and its helpers overwrite on
 * every pass. A draw or touch that runs between layouts sees the previous arrangement.
 */
public final class RingImageWidget extends BaseWidget implements MusicListener {

    /**
     * The widget rect shrunk by inset on every side. layoutWithRing later replaces it with a
     * square centred on the widget rect.
     */
    public RectF bounds;
    /**
     * The smaller side of bounds, taken before the size switch. Cases 3, 5, 6, 7 and 8 size the
     * cover from it. layoutWithRing squares bounds afterwards but leaves this value as it was.
     */
    public float minSide;
    /**
     * onTouch maps innerRect to play/pause, middleRect to skip-previous and rightRect to
     * skip-next. imageRect is where the cropped cover is drawn, and ringRect frames the progress
     * arc. Any rect that a layout case does not set stays 0,0,0,0.
     */
    public RectF rightRect, middleRect, imageRect, ringRect, innerRect;

    /**
     * Set after super in onAttachedToWindow and cleared before super in onDetachedFromWindow. The
     * playback callbacks call invalidate only while it is true.
     */
    public boolean attached;
    /**
     * bitmapPaint draws the cover, ringPaint strokes the progress arc, and backgroundPaint fills
     * or strokes the circles behind the cover and buttons.
     */
    public Paint ringPaint, backgroundPaint, bitmapPaint;
    /**
     * Rebuilt with reset at the start of each layout that uses them, so circles from an earlier
     * layout never pile up in the same path.
     */
    public Path ringPath, outerPath;
    public RectF layoutRect;
    /**
     * Scratch sizes shared by the layout cases. radius is overwritten several times within one
     * pass, and the last assignment in a case is the one left for later readers.
     */
    public float diameter;
    public float radius;
    public float padding;
    /**
     * Read by the ring-drawing methods as a sweep of 3.6 degrees per unit, so 25 gives 90 degrees
     * and 100 gives a full circle.
     */
    public int progress;
    /**
     * normalIcon is drawn while not playing and activeIcon while playing, both inside innerRect.
     * secondaryIcon is placed over middleRect and editIcon over rightRect.
     */
    public Drawable normalIcon, activeIcon, secondaryIcon, editIcon;
    /**
     * Position of the last ACTION_DOWN. On ACTION_UP it feeds both the tap test and the hit tests.
     */
    public float touchX;
    public float touchY;
    /**
     * Recomputed from the widget rect in layoutByStyle. It chooses the layout case and is passed
     * to drawContent.
     */
    public int spanSize;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        // Cleared before the superclass detaches, so a callback arriving during detach already
        // sees false and skips invalidate.
        attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Progress is stored even while detached, so the next draw after re-attaching shows the latest
     * value.
     */
    public void onProgressChanged(int progress, String currentTime, String totalTime) {
        this.progress = progress;
        if (attached) {
            invalidate();
        }
    }

    /**
     * Title and artist are not kept; the widget only redraws to pick up whatever the draw path
     * reads.
     */
    public void onMetadataChanged(String title, String artist) {
        if (attached) {
            invalidate();
        }
    }

    /**
     * A null artwork keeps the current cover. A non-null one is cropped to imageRect's current
     * size, so imageRect must already exist from bind. In a layout that leaves imageRect at 0x0
     * (case 0, for example), cropCircle returns null and the cover becomes null.
     */
    public void onArtworkChanged(Bitmap artwork) {
        if (artwork != null) {
            cover = cropCircle(artwork, (int) imageRect.width(), (int) imageRect.height());
        }
        if (attached) {
            invalidate();
        }
    }

    /**
     * Only triggers a redraw; no stored state changes here.
     */
    public void onConnected() {
        if (attached) {
            invalidate();
        }
    }

    /**
     * Only hands the context and id to the superclass. Every paint, rect and icon stays null until
     * bind runs.
     */
    public RingImageWidget(Context context, int id) {
        super(context, id);
    }

    /**
     * Stores the item and its WidgetData, builds the views, fixes the span at 1x1 and clears the
     * views before allocating this widget's drawing objects. Calling it again replaces every
     * paint, path, rect and icon with new instances.
     */
    @Override
    public void bind(HomeItem item) {
        setHomeItem(item);
        WidgetData widgetData = (WidgetData) item.content;
        setWidgetData(widgetData);
        initViews();
        setSpan(1, 1);
        clearViews();

        // The touch listener is attached only when the widget is not editable. Otherwise onTouch
        // is never registered by this method.
        if (!isEditable){
            setOnTouchListener(this);
        }

        bounds = new RectF();
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ringPath = new Path();
        outerPath = new Path();

        innerRect = new RectF();
        middleRect = new RectF();
        rightRect = new RectF();
        imageRect = new RectF();
        layoutRect = new RectF();
        ringRect = new RectF();

        // Both play-state icons are resolved with the current theme, so themed attributes in the
        // drawables take effect.
        normalIcon = context.getResources().getDrawable(R.drawable.ic_music_white, context.getTheme());
        activeIcon = context.getResources().getDrawable(R.drawable.ic_pause, context.getTheme());

        editIcon = context.getResources().getDrawable(2131165508, context.getTheme());
        secondaryIcon = context.getResources().getDrawable(2131165514, context.getTheme());
        // Set just before layoutByStyle, which returns immediately while this flag is false.
        initialized = true;
        layoutByStyle();
    }

    /**
     * Updates the span sizes, lays out again for the new size and refreshes state, in that order,
     * so refreshState sees the new layout. The four span values are then passed on with the
     * "WIDGET_RESIZE" string.
     */
    @Override
    public void onResize(int minSpanX, int minSpanY, int spanX, int spanY) {
        updateSize(minSpanX, minSpanY, spanX, spanY);
        layoutByStyle();
        refreshState();
        com.google.android.gms.internal.ads.c_2.logPair(StringBuilders.start(minSpanX, minSpanY, "spanX:", ", spanY:", ", x:"), spanX, ", y:", spanY,
                "WIDGET_RESIZE");
    }

    /**
     * Clears the views and drops cachedView before the new layout, so the redraw requested last
     * cannot reuse a stale cached view.
     */
    @Override
    public void reload() {
        clearViews();
        cachedView = null;
        layoutByStyle();
        invalidate();
    }

    /**
     * Returns null for a null bitmap or a non-positive target size. Otherwise it scales the bitmap
     * to fit entirely inside width x height, keeping its aspect ratio, centres it, and keeps only
     * the pixels inside a circle.
     */
    public Bitmap cropCircle(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) return null;

        // The smaller ratio makes the whole image fit. Example: a 200x100 bitmap into 80x80 gives
        // min(0.4, 0.8) = 0.4, a 80x40 scaled bitmap placed at offset (0, 20).
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        int scaledWidth = Math.round(bitmap.getWidth() * scale);
        int scaledHeight = Math.round(bitmap.getHeight() * scale);

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
        // ARGB_8888 gives the output an alpha channel, so everything outside the circle stays
        // transparent.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rectF = new RectF(0, 0, width, height);
        // The circle's radius is centerX, which is half the width, so for a taller-than-wide
        // target it touches the sides but not the top and bottom. It is drawn with the paint's
        // default opaque colour and serves as the mask for the next step.
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.centerX(), paint);

        // SRC_IN keeps bitmap pixels only where the circle already has alpha. In the letterboxed
        // example, the circle strips above and below the 80x40 image keep the mask's colour.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(scaledBitmap, (width - scaledWidth) / 2f, (height - scaledHeight) / 2f, paint);

        return output;
    }

    /**
     * Builds a new WidgetStyle from the current inherited colour, alignment, fill-type and corner
     * fields under a fixed id. Later changes to those fields do not affect a style already
     * returned.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.id = "ID_BACKGROUND_COLOR";
        style.fillColor = fillColor;
        style.strokeColor = strokeColor;
        style.textColor = textColor;
        style.alignment = alignment;
        style.bgFillType = bgFillType;
        style.cornerRadius = cornerRadius;
        return style;
    }

    /**
     * The order sets the stacking: background, then border, then content for the current spanSize,
     * then foreground, each painted over the one before.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, spanSize);
        drawForeground(canvas);
    }

    /**
     * Does nothing until bind has set initialized. It then derives bounds and minSide from the
     * widget rect, zeroes all six layout rects and lets the size category fill the ones it uses.
     * An unset rect can never satisfy onTouch's strict comparisons, so its button cannot be
     * tapped.
     */
    public void layoutByStyle() {
        if (!initialized) return;

        // Recomputed from the widget rect's width and height on every pass, so a resize can move
        // the widget to a different case below.
        spanSize = com.bumptech.glide.c_2.g(widgetRect.width(), widgetRect.height());

        bounds.left = widgetRect.left + inset;
        bounds.top = widgetRect.top + inset;
        bounds.right = widgetRect.right - inset;
        bounds.bottom = widgetRect.bottom - inset;
        // Computed once here, before any case runs, so it reflects the inset bounds rather than
        // the square that layoutWithRing later makes.
        minSide = Math.min(bounds.width(), bounds.height());

        prepareLayout();

        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, normalIcon);
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, activeIcon);
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, editIcon);
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, secondaryIcon);

        // Zeroing first keeps rects from a previous, larger layout from lingering as hit areas or
        // draw positions after the category changes.
        ringRect.set(0, 0, 0, 0);
        innerRect.set(0, 0, 0, 0);
        rightRect.set(0, 0, 0, 0);
        middleRect.set(0, 0, 0, 0);
        imageRect.set(0, 0, 0, 0);
        layoutRect.set(0, 0, 0, 0);
        // Each size category places the cover, the play button and the skip buttons differently.
        switch (SizeClassifier.classify(spanSize)) {
            // Play/pause only. innerRect is a square of side 2 x diameter = 0.8 x the shorter
            // side, centred on bounds. For 100x100 bounds, diameter is 40 and innerRect spans
            // 10..90. imageRect stays empty, so no cover is prepared.
            case 0:
                diameter = Math.min(bounds.width(), bounds.height()) * 0.4f;

                innerRect.left = bounds.centerX() - diameter;
                innerRect.top = bounds.centerY() - diameter;
                innerRect.right = bounds.centerX() + diameter;
                innerRect.bottom = bounds.centerY() + diameter;
                radius = RectMath.heightScale(innerRect, 2f, 0.45f);
                activeIcon.setBounds((int) (innerRect.centerX() - radius), (int) (innerRect.centerY() - radius), (int) (innerRect.centerX() + radius), (int) (innerRect.centerY() + radius));
                normalIcon.setBounds((int) (innerRect.centerX() - radius), (int) (innerRect.centerY() - radius), (int) (innerRect.centerX() + radius), (int) (innerRect.centerY() + radius));
                break;
            // Cover at the left edge with play/pause on top of it, and a square button area at the
            // right edge. For 200x100 bounds at the origin: diameter 100, local radius 50,
            // imageRect 0..95 by 0..100, and rightRect from 200 - 40 x 2 = 120 to 200.
            case 1: {
                cover = MusicController.getInstance().artwork;
                diameter = Math.min(bounds.width(), bounds.height());
                // This local radius shadows the field, which is why the field is written as
                // this.radius below. The cast truncates, so an odd diameter such as 101 gives 50.
                float radius = (int) (diameter * 0.5f);

                imageRect.left = (int) (bounds.left);
                imageRect.top = (int) (bounds.centerY() - radius);
                // Subtracting 5% of the diameter leaves a gap between the cover and the controls,
                // so the cover is slightly narrower than it is tall.
                imageRect.right = (int) (bounds.left + radius * 2f - diameter * 0.05f);
                imageRect.bottom = (int) (bounds.centerY() + radius);
                this.radius = imageRect.height() / 2f;
                cover = cropCircle(cover, (int) imageRect.width(), (int) imageRect.height());

                // innerRect copies imageRect, so the play/pause hit area and icon sit over the
                // cover itself.
                innerRect.left = imageRect.left;
                innerRect.top =imageRect.top;
                innerRect.right = imageRect.right;
                innerRect.bottom = imageRect.bottom;
                this.radius = RectMath.heightScale(innerRect, 2f, 0.45f);
                activeIcon.setBounds((int) (innerRect.centerX() - this.radius), (int) (innerRect.centerY() - this.radius), (int) (innerRect.centerX() + this.radius), (int) (innerRect.centerY() + this.radius));
                normalIcon.setBounds((int) (innerRect.centerX() - this.radius), (int) (innerRect.centerY() - this.radius), (int) (innerRect.centerX() + this.radius), (int) (innerRect.centerY() + this.radius));

                rightRect.left = bounds.right - (int) (radius * 0.8f) * 2f;
                rightRect.top = imageRect.top;
                rightRect.right = bounds.right;
                rightRect.bottom = imageRect.bottom;
                // editIcon uses the play icon's radius from the line above, so both icons end up
                // the same size.
                editIcon.setBounds((int) (rightRect.centerX() - this.radius), (int) (rightRect.centerY() - this.radius), (int) (rightRect.centerX() + this.radius), (int) (rightRect.centerY() + this.radius));

                ringPaint.setStyle(Paint.Style.STROKE);
                ringPaint.setStrokeWidth(ringRect.width() * 0.05f);
                PaintUtils.applyColor(new StringBuilder("#"), strokeKey, ringPaint);
                backgroundPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), fillKey, backgroundPaint);
                break;
            }
            case 2:
                layoutCentered();
                break;
            // Single centred cover. diameter here is half the shorter side, so imageRect and
            // innerRect are the same square of side minSide. With 120x80 bounds, diameter 40 gives
            // an 80x80 square. middleRect and rightRect stay empty, so only play/pause and the
            // bounds tap respond.
            case 3: {
                cover = MusicController.getInstance().artwork;
                diameter = (int) (minSide * 0.5f);

                imageRect.left = (int) (bounds.centerX() - diameter);
                imageRect.top = (int) (bounds.centerY() - diameter);
                imageRect.right = (int) (bounds.centerX() + diameter);
                imageRect.bottom = (int) (bounds.centerY() + diameter);
                cover = cropCircle(cover, (int) imageRect.width(), (int) imageRect.height());

                innerRect.left = bounds.centerX() - diameter;
                innerRect.top = bounds.centerY() - diameter;
                innerRect.right = bounds.centerX() + diameter;
                innerRect.bottom = bounds.centerY() + diameter;
                radius = RectMath.heightScale(innerRect, 2f, 0.45f);
                activeIcon.setBounds((int) (innerRect.centerX() - radius), (int) (innerRect.centerY() - radius), (int) (innerRect.centerX() + radius), (int) (innerRect.centerY() + radius));
                normalIcon.setBounds((int) (innerRect.centerX() - radius), (int) (innerRect.centerY() - radius), (int) (innerRect.centerX() + radius), (int) (innerRect.centerY() + radius));

                ringPaint.setStyle(Paint.Style.STROKE);
                ringPaint.setStrokeWidth(LauncherUtils.dpToPx(3f));
                PaintUtils.applyColor(new StringBuilder("#"), strokeKey, ringPaint);
                backgroundPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), fillKey, backgroundPaint);
                break;
            }
            case 4:
                layoutWithRing();
                break;
            case 5: {
                cover = MusicController.getInstance().artwork;
                // Half the cover's side: 45% of the shorter side, so the cover and ring square
                // span 90% of it.
                float coverHalf = minSide * 0.45f;

                imageRect.left = (int) (bounds.centerX() - coverHalf);
                imageRect.top = (int) (bounds.centerY() - coverHalf);
                imageRect.right = (int) (bounds.centerX() + coverHalf);
                imageRect.bottom = (int) (bounds.centerY() + coverHalf);

                ringRect.left = (int) (bounds.centerX() - coverHalf);
                ringRect.top = (int) (bounds.centerY() - coverHalf);
                ringRect.right = (int) (bounds.centerX() + coverHalf);
                ringRect.bottom = (int) (bounds.centerY() + coverHalf);
                // This value is replaced by the icon radius further down before anything reads it.
                radius = imageRect.height() / 2f;
                cover = cropCircle(cover, (int) imageRect.width(), (int) imageRect.height());

                // The control row is as tall as 40% of the bounds height but never more than 40dp.
                // It spans the width minus 5% padding on each side.
                float rowHeight = Math.min(bounds.height() * 0.4f, LauncherUtils.dpToPx(40f));
                padding = (int) (bounds.width() * 0.05f);
                layoutRect.left = bounds.left + padding;
                layoutRect.top = bounds.centerY() - rowHeight / 2f;
                layoutRect.right = bounds.right - padding;
                layoutRect.bottom = bounds.centerY() + rowHeight / 2f;
                radius = RectMath.heightScale(layoutRect, 2f, 0.55f);
                // The play square is as wide as the row is tall. Its left edge comes from the row
                // and its centre, so the square sits in the middle of the row.
                innerRect.left = PaintUtils.leftFromCenter(layoutRect, 2f, layoutRect.centerX());
                innerRect.top = layoutRect.top;
                innerRect.right = innerRect.left + layoutRect.height();
                innerRect.bottom = innerRect.top + layoutRect.height();

                activeIcon.setBounds((int) (innerRect.centerX() - radius), (int) (innerRect.centerY() - radius), (int) (innerRect.centerX() + radius), (int) (innerRect.centerY() + radius));
                normalIcon.setBounds((int) (innerRect.centerX() - radius), (int) (innerRect.centerY() - radius), (int) (innerRect.centerX() + radius), (int) (innerRect.centerY() + radius));

                radius = RectMath.heightScale(layoutRect, 2f, 0.55f);
                // The previous-button square starts at the row's left edge, and the next-button
                // square, below, ends at its right edge. Both copy the play square's height and
                // vertical position.
                middleRect.left = layoutRect.left;
                middleRect.top = innerRect.top;
                middleRect.right = middleRect.left + innerRect.height();
                middleRect.bottom = innerRect.bottom;
                secondaryIcon.setBounds((int) (middleRect.centerX() - radius), (int) (middleRect.centerY() - radius), (int) (middleRect.centerX() + radius), (int) (middleRect.centerY() + radius));

                rightRect.left = layoutRect.right - innerRect.height();
                rightRect.top = innerRect.top;
                rightRect.right = layoutRect.right;
                rightRect.bottom = innerRect.bottom;
                editIcon.setBounds((int) (rightRect.centerX() - radius), (int) (rightRect.centerY() - radius), (int) (rightRect.centerX() + radius), (int) (rightRect.centerY() + radius));

                // Outlines at 35% of each skip square's width for the two skip buttons. outerPath
                // gets a 48% outline for the play square.
                ringPath.reset();
                ringPath.addCircle(middleRect.centerX(), middleRect.centerY(), middleRect.width() * 0.35f, Path.Direction.CW);
                ringPath.addCircle(rightRect.centerX(), rightRect.centerY(), rightRect.width() * 0.35f, Path.Direction.CW);

                outerPath.reset();
                outerPath.addCircle(innerRect.centerX(), innerRect.centerY(), innerRect.width() * 0.48f, Path.Direction.CW);

                ringPaint.setStyle(Paint.Style.STROKE);
                ringPaint.setStrokeWidth(LauncherUtils.dpToPx(3f));
                PaintUtils.applyColor(new StringBuilder("#"), strokeKey, ringPaint);
                backgroundPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), fillKey, backgroundPaint);
                break;
            }
            // Cover on top and play/pause below it. imageRect is a minSide square starting at
            // bounds.top. diameter is then reused for half the play button's size, from whatever
            // height remains below the cover.
            case 6:
                cover = MusicController.getInstance().artwork;
                diameter = (int) (minSide * 0.5f);

                imageRect.left = (int) (bounds.centerX() - diameter);
                imageRect.top = (int) bounds.top;
                imageRect.right = (int) (bounds.centerX() + diameter);
                imageRect.bottom = (int) (bounds.top + diameter * 2f);
                cover = cropCircle(cover, (int) imageRect.width(), (int) imageRect.height());

                // Example: 100x180 bounds give minSide 100 and diameter min(80, 100) x 0.49 =
                // 39.2, so the play square spans 101.6..180, just under the cover. When height is
                // not greater than width, the remainder is 0 and the play button collapses to
                // nothing.
                diameter = Math.min(bounds.height() - minSide, minSide) * 0.49f;

                innerRect.left = bounds.centerX() - diameter;
                innerRect.top = bounds.bottom - (diameter * 2f);
                innerRect.right = bounds.centerX() + diameter;
                innerRect.bottom = bounds.bottom;
                radius = RectMath.heightScale(innerRect, 2f, 0.45f);
                activeIcon.setBounds((int) (innerRect.centerX() - radius), (int) (innerRect.centerY() - radius), (int) (innerRect.centerX() + radius), (int) (innerRect.centerY() + radius));
                normalIcon.setBounds((int) (innerRect.centerX() - radius), (int) (innerRect.centerY() - radius), (int) (innerRect.centerX() + radius), (int) (innerRect.centerY() + radius));

                ringPaint.setStyle(Paint.Style.STROKE);
                ringPaint.setStrokeWidth(ringRect.width() * 0.05f);
                PaintUtils.applyColor(new StringBuilder("#"), strokeKey, ringPaint);
                backgroundPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), fillKey, backgroundPaint);
                break;
            // Cover on top and a bottom control row. The cover's half-size is 25% of the shorter
            // side, capped at 60dp, and the ring square copies the cover rect with truncated
            // coordinates.
            case 7: {
                cover = MusicController.getInstance().artwork;
                float coverR = minSide * 0.25f;
                coverR = Math.min(coverR, LauncherUtils.dpToPx(60));
                imageRect.left = bounds.centerX() - coverR;
                imageRect.top = ViewUtils2.heightScaledPlus(bounds, 0.1f, bounds.top);
                imageRect.right = bounds.centerX() + coverR;
                imageRect.bottom = imageRect.top + coverR * 2f;
                ringRect.left = (int) (imageRect.left);
                ringRect.top = (int) (imageRect.top);
                ringRect.right = (int) (imageRect.right);
                ringRect.bottom = (int) (imageRect.bottom);

                cover = cropCircle(cover, (int) imageRect.width(), (int) imageRect.height());

                // The control row height is based on 20% of the shorter side. Its top sits that
                // far plus 10% of the height above the bounds bottom, and it is inset 15dp on the
                // left and right.
                float controlSize = Math.min(bounds.width(), bounds.height()) * 0.2f;
                padding = LauncherUtils.dpToPx(15);
                layoutRect.left = bounds.left + padding;
                layoutRect.top = bounds.bottom - bounds.height() * 0.1f - controlSize;
                layoutRect.right = bounds.right - padding;
                layoutRect.bottom = ViewUtils2.subtractHeightScaled(bounds, 0.1f, bounds.bottom);
                // playRadius and controlRadius come from the same call on the same row, so all
                // three control icons get equal size.
                float playRadius = RectMath.heightScale(layoutRect, 2f, 0.45f);
                innerRect.left = PaintUtils.leftFromCenter(layoutRect, 2f, layoutRect.centerX());
                innerRect.top = layoutRect.top;
                innerRect.right = innerRect.left + layoutRect.height();
                innerRect.bottom = innerRect.top + layoutRect.height();

                activeIcon.setBounds((int) (innerRect.centerX() - playRadius), (int) (innerRect.centerY() - playRadius), (int) (innerRect.centerX() + playRadius), (int) (innerRect.centerY() + playRadius));
                normalIcon.setBounds((int) (innerRect.centerX() - playRadius), (int) (innerRect.centerY() - playRadius), (int) (innerRect.centerX() + playRadius), (int) (innerRect.centerY() + playRadius));

                float controlRadius = RectMath.heightScale(layoutRect, 2f, 0.45f);
                middleRect.left = layoutRect.left;
                middleRect.top = innerRect.top;
                middleRect.right = middleRect.left + innerRect.height();
                middleRect.bottom = innerRect.bottom;
                secondaryIcon.setBounds((int) (middleRect.centerX() - controlRadius), (int) (middleRect.centerY() - controlRadius), (int) (middleRect.centerX() + controlRadius), (int) (middleRect.centerY() + controlRadius));

                rightRect.left = layoutRect.right - innerRect.height();
                rightRect.top = innerRect.top;
                rightRect.right = layoutRect.right;
                rightRect.bottom = innerRect.bottom;
                editIcon.setBounds((int) (rightRect.centerX() - controlRadius), (int) (rightRect.centerY() - controlRadius), (int) (rightRect.centerX() + controlRadius), (int) (rightRect.centerY() + controlRadius));

                ringPath.reset();
                ringPath.addCircle(middleRect.centerX(), middleRect.centerY(), middleRect.width() * 0.35f, Path.Direction.CW);
                ringPath.addCircle(rightRect.centerX(), rightRect.centerY(), rightRect.width() * 0.35f, Path.Direction.CW);

                outerPath.reset();
                outerPath.addCircle(innerRect.centerX(), innerRect.centerY(), innerRect.width() * 0.48f, Path.Direction.CW);

                ringPaint.setStyle(Paint.Style.STROKE);
                ringPaint.setStrokeWidth(LauncherUtils.dpToPx(3));
                PaintUtils.applyColor(new StringBuilder("#"), strokeKey, ringPaint);
                backgroundPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), fillKey, backgroundPaint);
                break;
            }
            // Same structure as case 7, with larger limits. The cover's half-size is 30% of the
            // shorter side, capped at 80dp, and it starts at the very top of bounds.
            case 8: {
                cover = MusicController.getInstance().artwork;
                float coverRadius = minSide * 0.3f;
                coverRadius = Math.min(coverRadius, LauncherUtils.dpToPx(80));
                imageRect.left = bounds.centerX() - coverRadius;
                imageRect.top = bounds.top;
                imageRect.right = bounds.centerX() + coverRadius;
                imageRect.bottom = imageRect.top + coverRadius * 2f;
                ringRect.left = (int) (imageRect.left);
                ringRect.top = (int) (imageRect.top);
                ringRect.right = (int) (imageRect.right);
                ringRect.bottom = (int) (imageRect.bottom);

                cover = cropCircle(cover, (int) imageRect.width(), (int) imageRect.height());

                // The control row is 30% of the shorter side, capped at 50dp, and sits flush with
                // the bounds bottom. The icon factor of 0.65 instead of 0.45 makes the icons fill
                // more of each square.
                float controlsHeight = Math.min(minSide * 0.3f, LauncherUtils.dpToPx(50));
                padding = LauncherUtils.dpToPx(15);
                layoutRect.left = bounds.left + padding;
                layoutRect.top = bounds.bottom - controlsHeight;
                layoutRect.right = bounds.right - padding;
                layoutRect.bottom = bounds.bottom;
                float playRadius = RectMath.heightScale(layoutRect, 2f, 0.65f);
                innerRect.left = PaintUtils.leftFromCenter(layoutRect, 2f, layoutRect.centerX());
                innerRect.top = layoutRect.top;
                innerRect.right = innerRect.left + layoutRect.height();
                innerRect.bottom = innerRect.top + layoutRect.height();

                activeIcon.setBounds((int) (innerRect.centerX() - playRadius), (int) (innerRect.centerY() - playRadius), (int) (innerRect.centerX() + playRadius), (int) (innerRect.centerY() + playRadius));
                normalIcon.setBounds((int) (innerRect.centerX() - playRadius), (int) (innerRect.centerY() - playRadius), (int) (innerRect.centerX() + playRadius), (int) (innerRect.centerY() + playRadius));

                float controlRadius = RectMath.heightScale(layoutRect, 2f, 0.65f);
                middleRect.left = layoutRect.left;
                middleRect.top = innerRect.top;
                middleRect.right = middleRect.left + innerRect.height();
                middleRect.bottom = innerRect.bottom;
                secondaryIcon.setBounds((int) (middleRect.centerX() - controlRadius), (int) (middleRect.centerY() - controlRadius), (int) (middleRect.centerX() + controlRadius), (int) (middleRect.centerY() + controlRadius));

                rightRect.left = layoutRect.right - innerRect.height();
                rightRect.top = innerRect.top;
                rightRect.right = layoutRect.right;
                rightRect.bottom = innerRect.bottom;
                editIcon.setBounds((int) (rightRect.centerX() - controlRadius), (int) (rightRect.centerY() - controlRadius), (int) (rightRect.centerX() + controlRadius), (int) (rightRect.centerY() + controlRadius));

                ringPath.reset();
                ringPath.addCircle(middleRect.centerX(), middleRect.centerY(), middleRect.width() * 0.35f, Path.Direction.CW);
                ringPath.addCircle(rightRect.centerX(), rightRect.centerY(), rightRect.width() * 0.35f, Path.Direction.CW);

                outerPath.reset();
                outerPath.addCircle(innerRect.centerX(), innerRect.centerY(), innerRect.width() * 0.48f, Path.Direction.CW);

                ringPaint.setStyle(Paint.Style.STROKE);
                ringPaint.setStrokeWidth(LauncherUtils.dpToPx(3));
                PaintUtils.applyColor(new StringBuilder("#"), strokeKey, ringPaint);
                backgroundPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), fillKey, backgroundPaint);
                break;
            }
            // Any other category leaves all six rects empty. Only the bounds-wide tap that opens
            // the music-app chooser can still fire.
            default:
                break;
        }
    }

    /**
     * Turns bounds into a square centred on the widget rect, then centres the cover and ring on it
     * with a horizontal control row across the middle. The background paint is switched to a thick
     * stroke here.
     */
    public void layoutWithRing() {
        // Taken from the inset bounds before they are replaced. Example: a 300x200 widget at the
        // origin with inset 10 gives bounds 10..290 by 10..190 and size 180. The square then
        // becomes 60..240 by 10..190.
        float size = Math.min(bounds.width(), bounds.height());

        bounds.left = widgetRect.centerX() - size / 2f;
        bounds.top = widgetRect.centerY() - size / 2f;
        bounds.right = widgetRect.centerX() + size / 2f;
        bounds.bottom = widgetRect.centerY() + size / 2f;

        cover = MusicController.getInstance().artwork;

        // This local inset shadows the field, so the next layoutByStyle call still shrinks bounds
        // by the field's value.
        int inset = (int) ViewUtils2.widthScaled(bounds, 22, 100);

        // The cover square and ring square share the same centre and half-size, so the arc is
        // drawn right on the cover's outline.
        imageRect.left = (int) (bounds.centerX() - inset);
        imageRect.top = (int) (bounds.centerY() - inset);
        imageRect.right = (int) (bounds.centerX() + inset);
        imageRect.bottom = (int) (bounds.centerY() + inset);

        ringRect.left = (int) (bounds.centerX() - inset);
        ringRect.top = (int) (bounds.centerY() - inset);
        ringRect.right = (int) (bounds.centerX() + inset);
        ringRect.bottom = (int) (bounds.centerY() + inset);
        radius = imageRect.height() / 2f;
        cover = cropCircle(cover, (int) imageRect.width(), (int) imageRect.height());

        // Padding is 1% of the square's width, much smaller than the 5% in case 5, so the skip
        // buttons sit near the square's edges.
        padding = (int) (bounds.width() * 0.01f);
        layoutRect.left = bounds.left + padding;
        layoutRect.top = ViewUtils2.subtractHeightScaled(bounds, 0.13f, bounds.centerY());
        layoutRect.right = bounds.right - padding;
        layoutRect.bottom = ViewUtils2.heightScaledPlus(bounds, 0.26f, layoutRect.top);
        radius = RectMath.heightScale(layoutRect, 2f, 0.45f);
        innerRect.left = PaintUtils.leftFromCenter(layoutRect, 2f, layoutRect.centerX());
        innerRect.top = layoutRect.top;
        innerRect.right = innerRect.left + layoutRect.height();
        innerRect.bottom = innerRect.top + layoutRect.height();

        activeIcon.setBounds((int) (innerRect.centerX() - radius), (int) (innerRect.centerY() - radius), (int) (innerRect.centerX() + radius), (int) (innerRect.centerY() + radius));
        normalIcon.setBounds((int) (innerRect.centerX() - radius), (int) (innerRect.centerY() - radius), (int) (innerRect.centerX() + radius), (int) (innerRect.centerY() + radius));

        // Same call and same row as the play icon's radius, so the skip icons match its size.
        radius = RectMath.heightScale(layoutRect, 2f, 0.45f);
        middleRect.left = layoutRect.left;
        middleRect.top = innerRect.top;
        middleRect.right = middleRect.left + innerRect.height();
        middleRect.bottom = innerRect.bottom;
        secondaryIcon.setBounds((int) (middleRect.centerX() - radius), (int) (middleRect.centerY() - radius), (int) (middleRect.centerX() + radius), (int) (middleRect.centerY() + radius));

        rightRect.left = layoutRect.right - innerRect.height();
        rightRect.top = innerRect.top;
        rightRect.right = layoutRect.right;
        rightRect.bottom = innerRect.bottom;
        editIcon.setBounds((int) (rightRect.centerX() - radius), (int) (rightRect.centerY() - radius), (int) (rightRect.centerX() + radius), (int) (rightRect.centerY() + radius));

        ringPath.reset();
        ringPath.addCircle(middleRect.centerX(), middleRect.centerY(), middleRect.width() * 0.35f, Path.Direction.CW);
        ringPath.addCircle(rightRect.centerX(), rightRect.centerY(), rightRect.width() * 0.35f, Path.Direction.CW);

        outerPath.reset();
        outerPath.addCircle(innerRect.centerX(), innerRect.centerY(), innerRect.width() * 0.48f, Path.Direction.CW);

        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(LauncherUtils.dpToPx(3));
        PaintUtils.applyColor(new StringBuilder("#"), strokeKey, ringPaint);
        // The background is drawn as a thick ring here, not as a filled disc.
        backgroundPaint.setStyle(Paint.Style.STROKE);
        PaintUtils.applyColor(new StringBuilder("#"), fillKey, backgroundPaint);
        // A stroke a quarter of the square's width wide. A circle stroked with it covers a band
        // that is an eighth of the width thick on either side of its radius.
        backgroundPaint.setStrokeWidth(bounds.width() * 0.25f);
    }

    /**
     * Cover filling the shorter side, centred, with a control row as tall as the cover running
     * across it. The row's width is three covers plus 5% of the width on each side.
     */
    public void layoutCentered() {
        cover = MusicController.getInstance().artwork;
        diameter = Math.min(bounds.width(), bounds.height());
        // Local radius shadows the field and is truncated to an int, so this.radius is written
        // explicitly below.
        float radius = (int) (diameter * 0.5f);

        imageRect.left = (int) (bounds.centerX() - radius);
        imageRect.top = (int) (bounds.centerY() - radius);
        imageRect.right = (int) (bounds.centerX() + radius);
        imageRect.bottom = (int) (bounds.centerY() + radius);

        ringRect.left = (int) (bounds.centerX() - radius);
        ringRect.top = (int) (bounds.centerY() - radius);
        ringRect.right = (int) (bounds.centerX() + radius);
        ringRect.bottom = (int) (bounds.centerY() + radius);

        this.radius = imageRect.height() / 2f;

        cover = cropCircle(cover, (int) imageRect.width(), (int) imageRect.height());
        // Example: 400x100 bounds give diameter 100, iconSize 50 and padding 20. The row then
        // spans 200 - 150 - 20 = 30 to 370 and is 100 tall, with previous at 30..130 and next at
        // 270..370.
        float iconSize = diameter * 0.5f;
        // This local padding shadows the field, so the padding field keeps the value from the last
        // layout that set it.
        float padding = bounds.width() * 0.05f;
        layoutRect.left = bounds.centerX() - iconSize * 3f - padding;
        layoutRect.top = bounds.centerY() - iconSize;
        layoutRect.right = bounds.centerX() + iconSize * 3f + padding;
        layoutRect.bottom = bounds.centerY() + iconSize;
        this.radius = RectMath.heightScale(layoutRect, 2f, 0.45f);
        innerRect.left = PaintUtils.leftFromCenter(layoutRect, 2f, layoutRect.centerX());
        innerRect.top = layoutRect.top;
        innerRect.right = innerRect.left + layoutRect.height();
        innerRect.bottom = innerRect.top + layoutRect.height();

        activeIcon.setBounds((int) (innerRect.centerX() - this.radius), (int) (innerRect.centerY() - this.radius), (int) (innerRect.centerX() + this.radius), (int) (innerRect.centerY() + this.radius));
        normalIcon.setBounds((int) (innerRect.centerX() - this.radius), (int) (innerRect.centerY() - this.radius), (int) (innerRect.centerX() + this.radius), (int) (innerRect.centerY() + this.radius));

        this.radius = RectMath.heightScale(layoutRect, 2f, 0.45f);
        middleRect.left = layoutRect.left;
        middleRect.top = innerRect.top;
        middleRect.right = middleRect.left + innerRect.height();
        middleRect.bottom = innerRect.bottom;
        secondaryIcon.setBounds((int) (middleRect.centerX() - this.radius), (int) (middleRect.centerY() - this.radius), (int) (middleRect.centerX() + this.radius), (int) (middleRect.centerY() + this.radius));

        rightRect.left = layoutRect.right - innerRect.height();
        rightRect.top = innerRect.top;
        rightRect.right = layoutRect.right;
        rightRect.bottom = innerRect.bottom;
        editIcon.setBounds((int) (rightRect.centerX() - this.radius), (int) (rightRect.centerY() - this.radius), (int) (rightRect.centerX() + this.radius), (int) (rightRect.centerY() + this.radius));

        ringPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 5% of the ring square's width, which here equals the cover's diameter.
        ringPaint.setStrokeWidth(ringRect.width() * 0.05f);
        PaintUtils.applyColor(new StringBuilder("#"), strokeKey, ringPaint);
        backgroundPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), fillKey, backgroundPaint);
    }

    /**
     * Filled circle the size of imageRect, then the cover over it, then the icon for the current
     * play state, then editIcon. No previous-button icon is drawn.
     */
    @Override
    public void drawWide(Canvas canvas) {
        canvas.drawCircle(imageRect.centerX(), imageRect.centerY(), imageRect.width() / 2f, backgroundPaint);
        if (cover != null) {
            canvas.drawBitmap(cover, imageRect.left, imageRect.top, bitmapPaint);
        }
        if (MusicController.getInstance().isPlaying()) activeIcon.draw(canvas);
        else normalIcon.draw(canvas);
        editIcon.draw(canvas);
    }

    /**
     * Same as drawWide but without editIcon, so only the cover and the play/pause icon appear.
     */
    @Override
    public void drawSquare(Canvas canvas) {
        canvas.drawCircle(imageRect.centerX(), imageRect.centerY(), imageRect.width() / 2f, backgroundPaint);
        if (cover != null) {
            canvas.drawBitmap(cover, imageRect.left, imageRect.top, bitmapPaint);
        }
        if (MusicController.getInstance().isPlaying()) activeIcon.draw(canvas);
        else normalIcon.draw(canvas);
    }

    /**
     * Only the play-state icon. The choice is made at each draw from MusicController, not from
     * stored state.
     */
    @Override
    public void drawTiny(Canvas canvas) {
        if (MusicController.getInstance().isPlaying()) activeIcon.draw(canvas);
        else normalIcon.draw(canvas);
    }

    /**
     * Two background circles, one behind the cover and one behind the play button in innerRect,
     * then the cover and the play-state icon.
     */
    @Override
    public void drawTall(Canvas canvas) {
        canvas.drawCircle(imageRect.centerX(), imageRect.centerY(), imageRect.width() / 2f, backgroundPaint);
        canvas.drawCircle(innerRect.centerX(), innerRect.centerY(), innerRect.width() / 2f, backgroundPaint);
        if (cover != null) {
            canvas.drawBitmap(cover, imageRect.left, imageRect.top, bitmapPaint);
        }
        if (MusicController.getInstance().isPlaying()) activeIcon.draw(canvas);
        else normalIcon.draw(canvas);
    }

    /**
     * The arc starts at 270 degrees, which is the top in Android's clockwise angle system. With
     * useCenter false it is an open arc. Progress 50 sweeps 180 degrees, ending at the bottom. The
     * cover is drawn after the arc, so it covers any part of the arc inside imageRect.
     */
    @Override
    public void drawWideRing(Canvas canvas) {
        canvas.drawCircle(ringRect.centerX(), ringRect.centerY(), ringRect.width() / 2f, backgroundPaint);
        canvas.drawArc(ringRect, 270, 3.6f * progress, false, ringPaint);
        if (cover != null) {
            canvas.drawBitmap(cover, imageRect.left, imageRect.top, bitmapPaint);
        }
        if (MusicController.getInstance().isPlaying()) activeIcon.draw(canvas);
        else normalIcon.draw(canvas);
        secondaryIcon.draw(canvas);
        editIcon.draw(canvas);
    }

    /**
     * Same drawing sequence as drawWideRing: background circle, progress arc, cover, play-state
     * icon, then both skip icons.
     */
    @Override
    public void drawLarge(Canvas canvas) {
        canvas.drawCircle(ringRect.centerX(), ringRect.centerY(), ringRect.width() / 2f, backgroundPaint);
        canvas.drawArc(ringRect, 270, 3.6f * progress, false, ringPaint);
        if (cover != null) {
            canvas.drawBitmap(cover, imageRect.left, imageRect.top, bitmapPaint);
        }
        if (MusicController.getInstance().isPlaying()) activeIcon.draw(canvas);
        else normalIcon.draw(canvas);
        secondaryIcon.draw(canvas);
        editIcon.draw(canvas);
    }

    /**
     * Same drawing sequence as drawWideRing, on the current ringRect and imageRect.
     */
    @Override
    public void drawExtraLarge(Canvas canvas) {
        canvas.drawCircle(ringRect.centerX(), ringRect.centerY(), ringRect.width() / 2f, backgroundPaint);
        canvas.drawArc(ringRect, 270, 3.6f * progress, false, ringPaint);
        if (cover != null) {
            canvas.drawBitmap(cover, imageRect.left, imageRect.top, bitmapPaint);
        }
        if (MusicController.getInstance().isPlaying()) activeIcon.draw(canvas);
        else normalIcon.draw(canvas);
        secondaryIcon.draw(canvas);
        editIcon.draw(canvas);
    }

    /**
     * The background circle is centred on bounds with radius 0.375 x width, instead of following
     * ringRect. With the quarter-width stroke that layoutWithRing sets, the band runs from 0.25 to
     * 0.5 of the width out from the centre, so its outer edge meets the side of a square bounds.
     */
    @Override
    public void drawLargeSquare(Canvas canvas) {
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() * 0.375f, backgroundPaint);
        canvas.drawArc(ringRect, 270, 3.6f * progress, false, ringPaint);
        if (cover != null) {
            canvas.drawBitmap(cover, imageRect.left, imageRect.top, bitmapPaint);
        }
        if (MusicController.getInstance().isPlaying()) activeIcon.draw(canvas);
        else normalIcon.draw(canvas);
        secondaryIcon.draw(canvas);
        editIcon.draw(canvas);
    }

    /**
     * Same drawing sequence as drawWideRing.
     */
    @Override
    public void drawHuge(Canvas canvas) {
        canvas.drawCircle(ringRect.centerX(), ringRect.centerY(), ringRect.width() / 2f, backgroundPaint);
        canvas.drawArc(ringRect, 270, 3.6f * progress, false, ringPaint);
        if (cover != null) {
            canvas.drawBitmap(cover, imageRect.left, imageRect.top, bitmapPaint);
        }
        if (MusicController.getInstance().isPlaying()) activeIcon.draw(canvas);
        else normalIcon.draw(canvas);
        secondaryIcon.draw(canvas);
        editIcon.draw(canvas);
    }

    /**
     * Same drawing sequence as drawWideRing.
     */
    @Override
    public void drawFullSize(Canvas canvas) {
        canvas.drawCircle(ringRect.centerX(), ringRect.centerY(), ringRect.width() / 2f, backgroundPaint);
        canvas.drawArc(ringRect, 270, 3.6f * progress, false, ringPaint);
        if (cover != null) {
            canvas.drawBitmap(cover, imageRect.left, imageRect.top, bitmapPaint);
        }
        if (MusicController.getInstance().isPlaying()) activeIcon.draw(canvas);
        else normalIcon.draw(canvas);
        secondaryIcon.draw(canvas);
        editIcon.draw(canvas);
    }

    /**
     * In edit mode the event goes to the superclass unchanged. Otherwise ACTION_DOWN records the
     * position, and ACTION_UP checks the down and up points with the launcher's tap test. Other
     * actions are ignored.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) return super.onTouch(view, event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();

            boolean isClick = LauncherUtils.isTapGesture(touchX, x, touchY, y, false, false);

            if (isClick) {
                // The hit tests use the DOWN position with strict inequalities, so a touch exactly
                // on an edge misses. Play/pause is tested first, so it wins wherever its rect
                // overlaps another, as in case 1 where it covers the cover.
                if (touchX > innerRect.left && touchX < innerRect.right && touchY > innerRect.top && touchY < innerRect.bottom) {
                    MusicController.getInstance().togglePlayPause();
                    return false;
                }
                if (touchX > middleRect.left && touchX < middleRect.right && touchY > middleRect.top && touchY < middleRect.bottom) {
                    MusicController.getInstance().skipPrevious();
                    return false;
                }
                if (touchX > rightRect.left && touchX < rightRect.right && touchY > rightRect.top && touchY < rightRect.bottom) {
                    MusicController.getInstance().skipNext();
                    return false;
                }

                // A tap inside bounds that hit none of the three buttons opens the music-app
                // chooser. This is the only action left in layouts where every button rect is
                // empty.
                if (touchX > bounds.left && touchX < bounds.right && touchY > bounds.top && touchY < bounds.bottom) {
                    MusicController.getInstance().chooseMusicApp();
                }
            }
        }
        // Every non-edit path returns false, including after a button action.
        return false;
    }

    // MusicListener steps, under the names this widget's handlers carry.
    @Override
    public void onMetadata(String title, String artist) {
        onMetadataChanged(title, artist);
    }

    @Override
    public void onProgress(int progress, String currentTime, String totalTime) {
        onProgressChanged(progress, currentTime, totalTime);
    }

    @Override
    public void onArtwork(Bitmap artwork) {
        onArtworkChanged(artwork);
    }

    /**
     * A reset only redraws. The stored progress and cover are kept until new callbacks replace
     * them.
     */
    @Override
    public void onReset() {
        onConnected();
    }
}
