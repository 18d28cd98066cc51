/*
 * Draws a launcher widget made of a circular photo plus optional title, date and time text,
 * choosing one of several arrangements from the widget's frame size. initialize reads the saved
 * properties, allocates the bounds and paints, and runs layoutContent. layoutContent computes
 * every position, text size and the masked photo bitmap into fields. onDraw passes the canvas and
 * layoutType to drawLayout, and the draw methods below only read those fields. onTimeTick rebuilds
 * the date and time strings, refresh and onWidgetResize reload the texts and lay out again, and
 * taps on the date or time areas open calendar or alarm apps using the bounds from the last
 * layout.
 */
package app.ui.clock;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import render.TickListener;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;
import widget.clock2.ViewRefreshTask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Geometry fields such as the radii, anchors and bounds are written by layoutContent and loadPhoto
 * and read by the draw and touch code. They must be recomputed together whenever the size, the
 * text or the photo changes, which is why refresh and onWidgetResize both end in layoutContent.
 */
public final class ClockWidget extends BaseWidget implements TickListener {

    /**
     * title starts as the ID_TEXT property but is replaced by its ellipsized form during layout.
     * date and time are assembled by updateDateTime, or set to fixed text in preview mode.
     * photoUri is the ID_PHOTO_URI property that loadPhoto passes on.
     */
    public String title, date, time, photoUri;
    /**
     * circlePaint fills the backdrop circle with shapeColor, and photoPaint draws the bitmap that
     * loadPhoto has already masked.
     */
    public Paint circlePaint, photoPaint;
    /**
     * Holds the circular bitmap that loadPhoto sized to photoBounds. It is null when loading gives
     * nothing or the bounds are empty, and then the draw methods show only the filled circle.
     */
    public Bitmap photoBitmap;
    /**
     * Each text paint's color, typeface, alignment and size are set per case inside layoutContent.
     * In case 6, timePaint is the paint that draws the title along textPath.
     */
    public TextPaint timePaint, titlePaint, datePaint;
    /**
     * These are allocated once in initialize and mutated in place. layoutContent zeroes all of
     * them before each layout, so any area a layout leaves out stays an empty rectangle at the
     * origin.
     */
    public RectF photoBounds, titleBounds, timeBounds, dateBounds;
    /**
     * Circle geometry in view pixels. In each layout that sets it, photoBounds is the square of
     * side 2 * circleRadius around this circle.
     */
    public float circleCenterX, circleCenterY, circleRadius;
    /**
     * Anchor x positions and baselines for drawText, whose meaning follows each paint's alignment.
     * For example, with Align.RIGHT the x is the text's right edge, and with Align.CENTER it is
     * the text's middle.
     */
    public float titleX, titleY, timeX, timeY, dateX, dateY, textSize;

    /**
     * The smaller side of contentBounds, and the base for most radii and text sizes. For a 280 by
     * 130 content area it is 130.
     */
    public float minSize;

    /**
     * Only case 6 of layoutContent builds this path, and drawPathText reads it, so it stays null
     * until that layout has run once.
     */
    public Path textPath;

    /**
     * Set on ACTION_DOWN and read on ACTION_UP, both for the tap test and for hit-testing the date
     * and time bounds.
     */
    public float touchDownX, touchDownY;
    /**
     * contentBounds is frameBounds inset by padding on each side, and every numbered layout sets
     * widgetBounds equal to it.
     */
    public RectF contentBounds, widgetBounds;
    public Typeface typeface;

    /**
     * Raw size class from c_2.g. layoutContent maps it through SizeClassifier.indexOf before
     * choosing a case.
     */
    public int layoutType;
    /**
     * True only between attach and detach outside preview mode. onTimeTick uses it to skip
     * invalidate while the view is off screen.
     */
    public boolean attached;

    /**
     * Only forwards to BaseWidget. The bounds and paints stay null until initialize, which is why
     * layoutContent checks layoutReady first.
     */
    public ClockWidget(Context context, int p) {
        super(context, p);
    }

    /**
     * Shows the backdrop circle and photo only; title, date and time are not drawn.
     */
    @Override
    public final void drawPhotoOnly(Canvas canvas) {
        // Draw the main circle (photo area)
        canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint);
        // The bitmap is drawn unscaled at photoBounds' top-left, since loadPhoto already made it
        // exactly the size of photoBounds.
        if (photoBitmap != null) {
            canvas.drawBitmap(photoBitmap, photoBounds.left, photoBounds.top, photoPaint);
        }
    }
    
    /**
     * Adds the title to the circle and photo. Its x comes from titleBounds.right rather than
     * titleX, which suits the right-aligned titlePaint that case 2 configures without setting
     * titleX.
     */
    @Override
    public final void drawTitleOnly(Canvas canvas) {
        // Draw the main circle (photo area)
        canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint);
        if (photoBitmap != null) {
            canvas.drawBitmap(photoBitmap, photoBounds.left, photoBounds.top, photoPaint);
        }
        // titleY centers the text vertically in titleBounds, and the right-aligned paint makes the
        // text end at the right edge of titleBounds.
        canvas.drawText(title, titleBounds.right, titleY, titlePaint);
    }

    /**
     * Draws all three text rows over the circle and photo, each at the anchor and with the paint
     * the current layout stored.
     */
    @Override
    public final void drawDateTimeTitle(Canvas canvas) {
        // Draw the main circle (photo area)
        canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint);
        if (photoBitmap != null) {
            canvas.drawBitmap(photoBitmap, photoBounds.left, photoBounds.top, photoPaint);
        }
        // Draw date text
        canvas.drawText(date, dateX, dateY, datePaint);

        // Draw time text
        canvas.drawText(time, timeX, timeY, timePaint);

        // Draw title text
        canvas.drawText(title, titleX, titleY, titlePaint);
    }

    /**
     * Same drawing steps as drawDateTimeTitle: circle, optional photo, then date, time and title
     * text.
     */
    @Override
    public final void drawAllRows(Canvas canvas) {
        // Draw the main circle (photo area)
        canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint);
        if (photoBitmap != null) {
            canvas.drawBitmap(photoBitmap, photoBounds.left, photoBounds.top, photoPaint);
        }
        // Draw date text
        canvas.drawText(date, dateX, dateY, datePaint);

        // Draw time text
        canvas.drawText(time, timeX, timeY, timePaint);

        // Draw title text
        canvas.drawText(title, titleX, titleY, titlePaint);
    }

    /**
     * Circle and photo with no text, used where the layout leaves the whole frame to the photo.
     */
    @Override
    public final void drawCircleAndPhoto(Canvas canvas) {
        // Draw the main circle (photo area)
        canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint);
        if (photoBitmap != null) {
            canvas.drawBitmap(photoBitmap, photoBounds.left, photoBounds.top, photoPaint);
        }
    }

    /**
     * Draws the title along textPath using timePaint, the paint that case 6 of layoutContent sizes
     * for it.
     */
    @Override
    public final void drawPathText(Canvas canvas) {
        // Draw the main circle (photo area)
        canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint);
        if (photoBitmap != null) {
            canvas.drawBitmap(photoBitmap, photoBounds.left, photoBounds.top, photoPaint);
        }

        // With zero offsets, drawTextOnPath puts the baseline on the path from its first point at
        // the bottom of titleBounds, so with Align.LEFT the title starts at the bottom and runs
        // upward.
        canvas.drawTextOnPath(title, textPath, 0f, 0f, timePaint);
    }

    /**
     * Full layout: photo circle first, so the three text rows are painted on top of it where they
     * overlap.
     */
    @Override
    public final void drawFullLayout(Canvas canvas) {
        // Draw the main circle (photo area)
        canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint);

        // Draw photo if available
        if (photoBitmap != null) {
            canvas.drawBitmap(photoBitmap, photoBounds.left, photoBounds.top, photoPaint);
        }

        // Draw date text
        canvas.drawText(date, dateX, dateY, datePaint);

        // Draw time text
        canvas.drawText(time, timeX, timeY, timePaint);

        // Draw title text
        canvas.drawText(title, titleX, titleY, titlePaint);
    }
    
    /**
     * Draws the same rows, in the same order, as drawFullLayout.
     */
    @Override
    public final void drawAllTextRows(Canvas canvas) {
        // Draw the main circle (photo area)
        canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint);

        // Draw photo if available
        if (photoBitmap != null) {
            canvas.drawBitmap(photoBitmap, photoBounds.left, photoBounds.top, photoPaint);
        }

        // Draw date text
        canvas.drawText(date, dateX, dateY, datePaint);

        // Draw time text
        canvas.drawText(time, timeX, timeY, timePaint);

        // Draw title text
        canvas.drawText(title, titleX, titleY, titlePaint);
    }

    /**
     * Text blocks are drawn after the photo, so text wins wherever it overlaps the circle.
     */
    @Override
    public final void drawTextBlocks(Canvas canvas) {
        // Draw the main circle (photo area)
        canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint);

        // Draw photo if available
        if (photoBitmap != null) {
            canvas.drawBitmap(photoBitmap, photoBounds.left, photoBounds.top, photoPaint);
        }

        // Draw date text
        canvas.drawText(date, dateX, dateY, datePaint);

        // Draw time text
        canvas.drawText(time, timeX, timeY, timePaint);

        // Draw title text
        canvas.drawText(title, titleX, titleY, titlePaint);
    }

    /**
     * Time-only variant. With case 1's right-aligned timePaint, timeX puts the time one padding in
     * from timeBounds.right.
     */
    @Override
    public final void drawWithTime(Canvas canvas) {
        // Draw the main circle (photo area)
        canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint);

        // Draw photo if available
        if (photoBitmap != null) {
            canvas.drawBitmap(photoBitmap, photoBounds.left, photoBounds.top, photoPaint);
        }

        // Only draw time text
        canvas.drawText(time, timeX, timeY, timePaint);
    }

    /**
     * The order matters. loadTexts restores the full title and the current photoUri before
     * layoutContent ellipsizes the title and reloads the photo, and only then does invalidate
     * request a redraw.
     */
    @Override
    public final void refresh() {
        loadTexts();
        layoutContent();
        invalidate();
    }

    /**
     * The strings are rebuilt on every tick, but a redraw is requested only while attached. Date
     * and time positions do not change here, because layoutContent is not run again.
     */
    @Override
    public final void onTimeTick() {
        updateDateTime();
        if (attached)
            invalidate();
    }

    /**
     * Stores the new span and pixel size, then lays out again against the updated frame. Before
     * initialize sets layoutReady, loadTexts is skipped and layoutContent returns at once.
     */
    @Override
    public final void onWidgetResize(int spanX, int spanY, int width, int height) {
        setSpanAndSize(spanX, spanY, width, height);
        // The full title is reloaded first, since layoutContent replaces it with an ellipsized copy.
        if (layoutReady) loadTexts();
        layoutContent();
        afterResize();
        // Passes the spans, width, height and the tag WIDGET_RESIZE to c_2.logPair, after
        // PathDrawUtils.buildNumberedString has combined the two spans with their labels.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"),
                width, ", y:", height, "WIDGET_RESIZE");
    }

    /**
     * The setup order matters. Item, widget data and style come first, default properties come
     * before loadTexts reads them, the paints and bounds come before layoutReady, and
     * layoutContent runs last.
     */
    @Override
    public final void initialize(HomeItem item) {
        setItem(item);
        setWidgetData((WidgetData) item.content);
        applyStyle();
        // loadTexts calls toString on both ID_TEXT and ID_PHOTO_URI, so both keys must exist. A
        // fresh widget gets a map with exactly these two defaults.
        if (widgetData.properties == null) {
            widgetData.properties = new HashMap<>(1);
            widgetData.properties.put("ID_TEXT", "William");
            widgetData.properties.put("ID_PHOTO_URI", "new_girl_red1.png");
        }
        setMinSpan(1, 1);
        loadTexts();
        // Adds one settings group, named by the style string, holding two editable entries: a text
        // selector bound to ID_TEXT and a photo picker bound to ID_PHOTO_URI.
        ArrayList options = new ArrayList<>();
        ColorOption textOption = new ColorOption(context.getString(R.string.text), "TEXT_SELECTOR", "ID_TEXT");
        options.add(textOption);
        ColorOption photoOption = new ColorOption(context.getString(R.string.photo), "PHOTO", "ID_PHOTO_URI");
        options.add(photoOption);
        NamedList styleGroup = new NamedList(context.getString(R.string.style), options);
        ((ArrayList) settingsPanel.getGroups()).add(styleGroup);
        // In preview, fixed strings replace the title just loaded and the date and time, and no
        // touch listener is set. Elsewhere, onTouch below receives the events.
        if (previewMode) {
            title = "Your Name";
            date = "FRI, OCT 27";
            time = "12:36 AM";
        } else {
            setOnTouchListener(this);
        }
        // Loaded once and shared by all three text paints in every layout.
        typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        // Allocate these once!
        contentBounds = new RectF();
        widgetBounds = new RectF();
        titleBounds = new RectF();
        dateBounds = new RectF();
        photoBounds = new RectF();
        timeBounds = new RectF();

        // The circle paint's style and color are set per layout later, so only its creation
        // happens here.
        circlePaint = PathDrawUtils.createPaint(1, 1);
        photoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // Set only after every RectF and paint exists, because layoutContent dereferences all of
        // them.
        layoutReady = true;
        layoutContent();
    }

    /**
     * Paint order defines stacking: background, then border, then the layout content for
     * layoutType, then the overlay on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawLayout(canvas, layoutType);
        drawOverlay(canvas);
    }

    /**
     * Loads the photo for photoUri, scales it to cover the target rectangle, and crops it to a
     * circle. For a 200 by 400 image and a 100 by 100 target, scaleX is 0.5 and scaleY is 0.25, so
     * scale is 0.5 and the image becomes 100 by 200, offset by -50 vertically. Every numbered case
     * of layoutContent calls this with photoBounds.
     */
    public final void loadPhoto(RectF r) {
        photoBitmap = com.bumptech.glide.WidgetState.loadPhoto(R.drawable.girl1, photoUri);

        final int targetWidth = (int) r.width();
        final int targetHeight = (int) r.height();

        // With no bitmap or an empty target, the field is cleared so the draw methods fall back to
        // the plain circle. Bitmap.createBitmap would reject a zero size.
        if (photoBitmap == null || targetWidth <= 0 || targetHeight <= 0) {
            photoBitmap = null;
            return;
        }

        // Calculate uniform scale to fill the target area (zoom-to-fill, no stretching)
        float scaleX = (float) targetWidth / photoBitmap.getWidth();
        float scaleY = (float) targetHeight / photoBitmap.getHeight();
        // Taking the larger ratio makes both scaled sides at least the target size, so the
        // overflow is cropped instead of leaving gaps.
        float scale = Math.max(scaleX, scaleY);

        // Calculate new scaled dimensions
        int scaledWidth = Math.round(photoBitmap.getWidth() * scale);
        int scaledHeight = Math.round(photoBitmap.getHeight() * scale);

        // Scale the bitmap
        Bitmap scaled = Bitmap.createScaledBitmap(photoBitmap, scaledWidth, scaledHeight, true);

        // Create final bitmap with target dimensions (ARGB_8888 for transparency)
        Bitmap finalBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        // Every drawing on this canvas goes into finalBitmap.
        Canvas canvas = new Canvas(finalBitmap);

        // Create circular mask
        Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF oval = new RectF(0, 0, targetWidth, targetHeight);
        // The mask radius is half the target width. Because photoBounds is square in every layout,
        // the circle touches all four edges. The paint is still the default opaque one, so the
        // inside gets full alpha.
        canvas.drawCircle(oval.centerX(), oval.centerY(), oval.centerX(), maskPaint);

        // Use SRC_IN to keep only the circular part
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // Center the scaled image inside the circular canvas
        float left = (targetWidth - scaledWidth) / 2f;
        float top = (targetHeight - scaledHeight) / 2f;

        // With SRC_IN, the photo's pixels survive only where the mask circle left alpha. A
        // negative left or top crops the overflow equally from both sides.
        canvas.drawBitmap(scaled, left, top, maskPaint);

        // The field now holds the masked bitmap in place of the decoded one, and the intermediate
        // scaled bitmap is no longer referenced here.
        photoBitmap = finalBitmap;
    }

    /**
     * Joins WidgetState's date parts as "day, month dayOfMonth" and its time parts as "hour:minute
     * amPm". Parts "FRI", "OCT" and "27" give "FRI, OCT 27", the same shape as the preview text.
     */
    public final void updateDateTime() {
        date = com.bumptech.glide.WidgetState.shortDayName + ", " + com.bumptech.glide.WidgetState.shortMonthName + " " + com.bumptech.glide.WidgetState.dayOfMonthText;

        time = com.bumptech.glide.WidgetState.hourText + ":" + com.bumptech.glide.WidgetState.minuteText + " " + com.bumptech.glide.WidgetState.amPm;
    }

    /**
     * Pulls the stored properties, then copies the two keys into fields. Calling it undoes the
     * ellipsizing that layoutContent applies to title.
     */
    public final void loadTexts() {
        loadProperties();
        title = widgetData.properties.get("ID_TEXT").toString();
        photoUri = widgetData.properties.get("ID_PHOTO_URI").toString();
    }

    /**
     * Computes positions, sizes, paints and the photo bitmap for the current frame. Each case
     * starts from widgetBounds equal to contentBounds and fills only the bounds it uses.
     */
    public final void layoutContent() {
        // Calls from onWidgetResize or refresh that come before initialize end here, because the
        // RectFs and paints are still null.
        if (!layoutReady) return;

        RectF bounds = frameBounds;
        // Layout is chosen from the frame's pixel size, not from the grid span.
        layoutType = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());

        // Margin
        contentBounds.left = bounds.left + padding;
        contentBounds.top = bounds.top + padding;
        contentBounds.right = bounds.left + bounds.width() - padding;
        contentBounds.bottom = bounds.top + bounds.height() - padding;


        // Zeroing stops bounds from an earlier layout from catching taps or shaping text in a
        // layout that does not set them.
        widgetBounds.set(0, 0, 0, 0);
        titleBounds.set(0, 0, 0, 0);
        dateBounds.set(0, 0, 0, 0);
        photoBounds.set(0, 0, 0, 0);
        timeBounds.set(0, 0, 0, 0);

        prepareLayout();

        // Responsive base
        minSize = Math.min(contentBounds.width(), contentBounds.height());
        switch (SizeClassifier.indexOf(layoutType)) {
            // Case 0 uses one centered circle of radius minSize / 2, touching the shorter sides.
            // The example area gives radius 65 at 150, 75.
            case 0:
                // Only photo, centered
                widgetBounds.left = contentBounds.left;
                widgetBounds.top = contentBounds.top;
                widgetBounds.right = contentBounds.right;
                widgetBounds.bottom = contentBounds.bottom;
                circleRadius = minSize / 2f;
                circleCenterX = widgetBounds.centerX();
                circleCenterY = widgetBounds.centerY();
                photoBounds.set(
                        circleCenterX - circleRadius,
                        circleCenterY - circleRadius,
                        circleCenterX + circleRadius,
                        circleCenterY + circleRadius
                );
                circlePaint.setStyle(Paint.Style.FILL);
                PaintUtils.setHexColor(new StringBuilder("#"), shapeColor, circlePaint);
                loadPhoto(photoBounds);
                break;
            // The circle touches the left edge, and the time is right-aligned in the space to its
            // right.
            case 1: //timeOnly
                widgetBounds.left = contentBounds.left;
                widgetBounds.top = contentBounds.top;
                widgetBounds.right = contentBounds.right;
                widgetBounds.bottom = contentBounds.bottom;

                circleRadius = minSize / 2f;
                circleCenterX = widgetBounds.left + circleRadius;
                circleCenterY = widgetBounds.centerY();
                photoBounds.set(
                        circleCenterX - circleRadius,
                        circleCenterY - circleRadius,
                        circleCenterX + circleRadius,
                        circleCenterY + circleRadius
                );
                circlePaint.setStyle(Paint.Style.FILL);
                PaintUtils.setHexColor(new StringBuilder("#"), shapeColor, circlePaint);
                loadPhoto(photoBounds);

                // With left 10, radius 65 and padding 10, the time box starts at 150.
                timeBounds.left = widgetBounds.left + (circleRadius * 2) + padding; // Stay to the right of photo
                timeBounds.top = widgetBounds.top;
                timeBounds.right = widgetBounds.right;
                timeBounds.bottom = widgetBounds.bottom;
                ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, timePaint);
                timePaint.setTypeface(typeface);
                timePaint.setStyle(Paint.Style.FILL);
                timePaint.setTextAlign(Paint.Align.RIGHT);
                // dipToPxClamped receives 12 and 0.3 of minSize, which is 39 px when minSize is
                // 130. textSize is shared and overwritten by whichever case runs.
                textSize = ViewUtils2.dipToPxClamped(context, 2, 12.0f, 0.3f * minSize);
                timePaint.setTextSize(textSize);
                timeX = timeBounds.right - padding;
                timeY = com.google.android.gms.internal.ads.c_2.e(timePaint, timePaint.descent(), 2.0f, timeBounds.centerY());

                break;

            // Photo on the left and title right-aligned beside it. The title box starts at the
            // circle's right edge with no padding gap, but ends one padding short of the right
            // side.
            case 2: //titleOnly
                widgetBounds.left = contentBounds.left;
                widgetBounds.top = contentBounds.top;
                widgetBounds.right = contentBounds.right;
                widgetBounds.bottom = contentBounds.bottom;

                circleRadius = minSize / 2f;
                circleCenterX = widgetBounds.left + circleRadius;
                circleCenterY = widgetBounds.centerY();
                photoBounds.set(
                        circleCenterX - circleRadius,
                        circleCenterY - circleRadius,
                        circleCenterX + circleRadius,
                        circleCenterY + circleRadius
                );
                circlePaint.setStyle(Paint.Style.FILL);
                PaintUtils.setHexColor(new StringBuilder("#"), shapeColor, circlePaint);
                loadPhoto(photoBounds);

                // The title box's width bounds the ellipsized title below.
                titleBounds.left = widgetBounds.left + (circleRadius * 2); // Stay to the right of photo
                titleBounds.top = widgetBounds.top;
                titleBounds.right = widgetBounds.right - padding;
                titleBounds.bottom = widgetBounds.bottom;
                
                ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, titlePaint);
                titlePaint.setTypeface(typeface);
                titlePaint.setStyle(Paint.Style.FILL);
                titlePaint.setTextAlign(Paint.Align.RIGHT);
                textSize = ViewUtils2.dipToPxClamped(context, 2, 12.0f, 0.3f * minSize);
                titlePaint.setTextSize(textSize);

                // title is overwritten with its shortened form. refresh() and onWidgetResize
                // reload it with loadTexts before laying out again.
                title = (String) TextUtils.ellipsize(title, titlePaint, ViewUtils2.widthScaled((titleBounds), 95, 100), TextUtils.TruncateAt.END);
                titleY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0f, titleBounds.centerY());

                break;

            // Same geometry as case 0: a centered circle of radius minSize / 2 and no text.
            case 3:
                // Only photo, centered
                widgetBounds.left = contentBounds.left;
                widgetBounds.top = contentBounds.top;
                widgetBounds.right = contentBounds.right;
                widgetBounds.bottom = contentBounds.bottom;
                circleRadius = minSize / 2f;
                circleCenterX = widgetBounds.centerX();
                circleCenterY = widgetBounds.centerY();
                photoBounds.set(
                        circleCenterX - circleRadius,
                        circleCenterY - circleRadius,
                        circleCenterX + circleRadius,
                        circleCenterY + circleRadius
                );
                circlePaint.setStyle(Paint.Style.FILL);
                PaintUtils.setHexColor(new StringBuilder("#"), shapeColor, circlePaint);
                loadPhoto(photoBounds);
                break;

            // Small photo in the top-left corner, with three rows stacked upward from the bottom:
            // time, date, then title. Each row is one textSize tall, with no gaps between rows.
            case 4:

                widgetBounds.left = contentBounds.left;
                widgetBounds.top = contentBounds.top;
                widgetBounds.right = contentBounds.right;
                widgetBounds.bottom = contentBounds.bottom;

                // Radius is 18 percent of the height, capped at 25 dp. A 200 px tall area gives 36
                // px unless 25 dp converts to fewer pixels.
                circleRadius = Math.min(0.18f * widgetBounds.height(), LauncherUtils.dpToPx(25.0f));
                photoBounds.left = widgetBounds.left;
                photoBounds.top = widgetBounds.top;
                photoBounds.right = widgetBounds.left + (2 * circleRadius);
                photoBounds.bottom = widgetBounds.top + (2 * circleRadius);

                circleCenterX = photoBounds.centerX();
                circleCenterY = photoBounds.centerY();
                
                circlePaint.setStyle(Paint.Style.FILL);
                PaintUtils.setHexColor(new StringBuilder("#"), shapeColor, circlePaint);
                ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, timePaint);
                timePaint.setTypeface(typeface);
                timePaint.setStyle(Paint.Style.FILL);
                timePaint.setTextAlign(Paint.Align.LEFT);
                textSize = ViewUtils2.dipToPxClamped(context, 2, 14.0f, 0.17f * minSize);
                timePaint.setTextSize(textSize);
                timeBounds.left = widgetBounds.left;
                // The time row fills the last textSize pixels, and its baseline sits on the bottom
                // edge.
                timeBounds.top = widgetBounds.bottom - timePaint.getTextSize();
                timeBounds.right = widgetBounds.right;
                timeBounds.bottom = widgetBounds.bottom;
                timeX = timeBounds.left;
                timeY = timeBounds.bottom;

                ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, datePaint);
                datePaint.setTypeface(typeface);
                datePaint.setStyle(Paint.Style.FILL);
                datePaint.setTextAlign(Paint.Align.LEFT);
                datePaint.setTextSize(textSize);

                dateBounds.left = widgetBounds.left;
                // The date row sits directly on top of the time row.
                dateBounds.top = timeBounds.top - datePaint.getTextSize();
                dateBounds.right = widgetBounds.right;
                dateBounds.bottom = timeBounds.top;
                dateX = dateBounds.left;
                dateY = com.google.android.gms.internal.ads.c_2.e(datePaint, datePaint.descent(), 2.0f, dateBounds.centerY());

                ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, titlePaint);
                titlePaint.setTextSize(textSize);
                titlePaint.setTypeface(typeface);
                titlePaint.setStyle(Paint.Style.FILL);
                titlePaint.setTextAlign(Paint.Align.LEFT);
                titleBounds.left = widgetBounds.left;
                titleBounds.top = dateBounds.top - titlePaint.getTextSize();
                titleBounds.right = widgetBounds.right;
                titleBounds.bottom = dateBounds.top;
                title = (String) TextUtils.ellipsize(title, titlePaint, ViewUtils2.widthScaled((titleBounds), 95, 100), TextUtils.TruncateAt.END);
                titleX = titleBounds.left;

                // Because ascent is negative, this puts the baseline below the top of the box.
                // With top 100, ascent -30 and descent 8, titleY is 100 - (-22) = 122.
                titleY = titleBounds.top - (titlePaint.descent() + titlePaint.ascent());
                
                // loadPhoto depends only on photoBounds, so calling it after the text setup is
                // fine.
                loadPhoto(photoBounds);

                break;
            // Large photo on the left, vertically centered. Title, date and time are right-aligned
            // on the right, with the date around the vertical middle, the title above it and the
            // time below it.
            case 5:
                widgetBounds.left = contentBounds.left;
                widgetBounds.top = contentBounds.top;
                widgetBounds.right = contentBounds.right;
                widgetBounds.bottom = contentBounds.bottom;

                // Photo circle: left side, centered vertically
                circleRadius = Math.min(0.46f * minSize, LauncherUtils.dpToPx(48.0f));
                // Placing the center one radius in from the left makes the circle touch the left
                // edge. The radius is 46 percent of minSize, capped at 48 dp.
                circleCenterX = widgetBounds.left + circleRadius;
                circleCenterY = widgetBounds.centerY();
                photoBounds.set(
                        circleCenterX - circleRadius,
                        circleCenterY - circleRadius,
                        circleCenterX + circleRadius,
                        circleCenterY + circleRadius
                );

                circlePaint.setStyle(Paint.Style.FILL);
                PaintUtils.setHexColor(new StringBuilder("#"), shapeColor, circlePaint);


                // Date: right-aligned, around the vertical center
                textSize = ViewUtils2.dipToPxClamped(context, 2, 15.0f, 0.20f * minSize);
                ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, datePaint);
                datePaint.setTextSize(textSize);
                datePaint.setTypeface(typeface);
                datePaint.setStyle(Paint.Style.FILL);
                datePaint.setTextAlign(Paint.Align.RIGHT);

                // The date box covers the right half; its vertical extent comes from c_2.d and
                // c_2.C applied around the center line.
                dateBounds.left = widgetBounds.centerX();
                dateBounds.top = com.google.android.gms.internal.ads.c_2.d(datePaint, 0.7f, widgetBounds.centerY());
                dateBounds.right = widgetBounds.right;
                dateBounds.bottom = com.google.android.gms.internal.ads.c_2.C(datePaint, 0.7f, widgetBounds.centerY());

                dateX = dateBounds.right;
                dateY = com.google.android.gms.internal.ads.c_2.e(datePaint, datePaint.descent(), 2.0f, dateBounds.centerY());

                // Title: right-aligned, above the date
                ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, titlePaint);
                titlePaint.setTextSize(textSize);
                titlePaint.setTypeface(typeface);
                titlePaint.setStyle(Paint.Style.FILL);
                titlePaint.setTextAlign(Paint.Align.RIGHT);

                // The title box starts one padding right of the photo, which fixes the width
                // available to the ellipsized title, while the text itself is anchored at the
                // right edge.
                titleBounds.left = photoBounds.right + padding;
                titleBounds.top = com.google.android.gms.internal.ads.c_2.d(titlePaint, 1.4f, dateBounds.top);
                titleBounds.right = widgetBounds.right;
                titleBounds.bottom = dateBounds.top;

                titleX = titleBounds.right;
                title = (String) TextUtils.ellipsize(title, titlePaint, titleBounds.width(), TextUtils.TruncateAt.END);

                titleY = com.google.android.gms.internal.ads.c_2.C(titlePaint, 0.7f, titleBounds.top);

                // Time: right-aligned, below the date
                ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, timePaint);
                timePaint.setTextSize(textSize);
                timePaint.setTypeface(typeface);
                timePaint.setStyle(Paint.Style.FILL);
                timePaint.setTextAlign(Paint.Align.RIGHT);

                timeBounds.left = widgetBounds.centerX();
                timeBounds.top = dateBounds.bottom;
                timeBounds.right = widgetBounds.right;
                timeBounds.bottom = com.google.android.gms.internal.ads.c_2.C(timePaint, 1.4f, timeBounds.top);

                // The title, date and time anchors all equal widgetBounds.right, so the three
                // right-aligned rows share one right edge.
                timeX = titleX;
                timeY = com.google.android.gms.internal.ads.c_2.d(timePaint, 0.1f, timeBounds.bottom);


                loadPhoto(photoBounds);
                break;

            // Photo at the top center of radius minSize / 2, with the title written vertically in
            // the space below it.
            case 6:

                widgetBounds.left = contentBounds.left;
                widgetBounds.top = contentBounds.top;
                widgetBounds.right = contentBounds.right;
                widgetBounds.bottom = contentBounds.bottom;

                // Photo at top center
                circleRadius = minSize / 2f;
                circleCenterX = widgetBounds.centerX();
                circleCenterY = widgetBounds.top + circleRadius;

                photoBounds.set(
                        circleCenterX - circleRadius,
                        circleCenterY - circleRadius,
                        circleCenterX + circleRadius,
                        circleCenterY + circleRadius
                );
                circlePaint.setStyle(Paint.Style.FILL);
                PaintUtils.setHexColor(new StringBuilder("#"), shapeColor, circlePaint);
                loadPhoto(photoBounds);

                // Bounds for the title below the photo
                titleBounds.left = photoBounds.left;
                titleBounds.top = photoBounds.bottom + padding; // Start just below photo
                titleBounds.right = photoBounds.right;
                // The box spans from just below the photo to one padding above the bottom, and its
                // height becomes the room for the title text.
                titleBounds.bottom = widgetBounds.bottom - padding;

                ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, timePaint);
                timePaint.setTypeface(typeface);
                timePaint.setStyle(Paint.Style.FILL);
                timePaint.setTextAlign(Paint.Align.LEFT);
                textSize = ViewUtils2.dipToPxClamped(context, 2, 15.0f, 0.15f * minSize);
                timePaint.setTextSize(textSize);

                // Ellipsized to the box height, not its width, because the title is drawn upward
                // along a vertical path.
                title = (String) TextUtils.ellipsize(title, timePaint, (titleBounds.height()), TextUtils.TruncateAt.END);

                // c_2.e derives timeX from timePaint's metrics and titleBounds.centerX, and that
                // value becomes the x of the vertical path.
                timeX = com.google.android.gms.internal.ads.c_2.e(timePaint, timePaint.descent(), 2.0f,
                        titleBounds.centerX());
                timeY = titleBounds.centerY();

                // A new path is built on every layout pass that reaches this case.
                textPath = new Path();

                // Vertical path from bottom to top, so the title reads upwards
                textPath.moveTo(timeX,titleBounds.bottom);
                textPath.lineTo(timeX,titleBounds.top);

                break;

            // Centered photo at the top, with title, date and time stacked from the bottom up, all
            // center-aligned, and half a padding between rows.
            case 7:
                widgetBounds.left = contentBounds.left;
                widgetBounds.top = contentBounds.top;
                widgetBounds.right = contentBounds.right;
                widgetBounds.bottom = contentBounds.bottom;

                ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, timePaint);
                timePaint.setTypeface(typeface);
                timePaint.setStyle(Paint.Style.FILL);
                timePaint.setTextAlign(Paint.Align.CENTER);
                textSize = ViewUtils2.dipToPxClamped(context, 2, 18.0f, 0.15f * minSize);
                timePaint.setTextSize(textSize);

                timeBounds.left = widgetBounds.left;
                timeBounds.top = widgetBounds.bottom - timePaint.getTextSize();
                timeBounds.right = widgetBounds.right;
                timeBounds.bottom = widgetBounds.bottom;
                timeX = timeBounds.centerX();
                timeY = timeBounds.bottom;

                ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, datePaint);
                datePaint.setTypeface(typeface);
                datePaint.setStyle(Paint.Style.FILL);
                datePaint.setTextAlign(Paint.Align.CENTER);
                datePaint.setTextSize(textSize);

                dateBounds.left = widgetBounds.left;
                // With padding 10 and textSize 20, the date box ends 5 px above the time box and
                // starts 20 px higher.
                dateBounds.top = timeBounds.top - padding/2f - datePaint.getTextSize();
                dateBounds.right = widgetBounds.right;
                dateBounds.bottom = timeBounds.top - padding/2f;
                dateX = dateBounds.centerX();
                dateY = com.google.android.gms.internal.ads.c_2.e(datePaint, datePaint.descent(), 2.0f, dateBounds.centerY());

                ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, titlePaint);
                titlePaint.setTextSize(textSize);
                titlePaint.setTypeface(typeface);
                titlePaint.setStyle(Paint.Style.FILL);
                titlePaint.setTextAlign(Paint.Align.CENTER);
                titleBounds.left = widgetBounds.left;
                titleBounds.top = dateBounds.top - padding/2f - titlePaint.getTextSize();
                titleBounds.right = widgetBounds.right;
                titleBounds.bottom = dateBounds.top - padding/2f;
                titleX = titleBounds.centerX();
                title = (String) TextUtils.ellipsize(title, titlePaint, (ViewUtils2.widthScaled((titleBounds), 95, 100)), TextUtils.TruncateAt.END);

                titleY = titleBounds.top - (titlePaint.descent() + titlePaint.ascent());

                // Radius is 30 percent of minSize, capped at 40 dp. The circle's top touches the
                // top of the content area.
                circleRadius = Math.min(0.3f * minSize, LauncherUtils.dpToPx(40.0f));
                photoBounds.left = widgetBounds.centerX() - circleRadius;
                photoBounds.top = widgetBounds.top;
                photoBounds.right = widgetBounds.centerX() + circleRadius;
                photoBounds.bottom = widgetBounds.top + (2 * circleRadius);

                circleCenterX = photoBounds.centerX();
                circleCenterY = photoBounds.centerY();

                circlePaint.setStyle(Paint.Style.FILL);
                PaintUtils.setHexColor(new StringBuilder("#"), shapeColor, circlePaint);
                loadPhoto(photoBounds);

                break;
            // Photo in the top-left corner, with date and time right-aligned in the right half at
            // the bottom, and the title above them.
            case 8:

                widgetBounds.left = contentBounds.left;
                widgetBounds.top = contentBounds.top;
                widgetBounds.right = contentBounds.right;
                widgetBounds.bottom = contentBounds.bottom;

                // The radius is 24 percent of minSize, capped at 50 dp. For minSize 130, it is
                // 31.2 px unless 50 dp converts to less.
                circleRadius = Math.min(0.24f * minSize, LauncherUtils.dpToPx(50.0f));

                photoBounds.left = widgetBounds.left;
                photoBounds.top = widgetBounds.top;
                photoBounds.right = widgetBounds.left + (2 * circleRadius);
                photoBounds.bottom = widgetBounds.top + (2 * circleRadius);

                circleCenterX = photoBounds.centerX();
                circleCenterY = photoBounds.centerY();

                circlePaint.setStyle(Paint.Style.FILL);
                PaintUtils.setHexColor(new StringBuilder("#"), shapeColor, circlePaint);
                ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, timePaint);
                timePaint.setTypeface(typeface);
                timePaint.setStyle(Paint.Style.FILL);
                timePaint.setTextAlign(Paint.Align.RIGHT);
                textSize = ViewUtils2.dipToPxClamped(context, 2, 20.0f, 0.12f * minSize);
                timePaint.setTextSize(textSize);

                timeBounds.left = widgetBounds.centerX();
                timeBounds.top = (widgetBounds.bottom - timePaint.getTextSize());
                timeBounds.right = widgetBounds.right;
                timeBounds.bottom = widgetBounds.bottom;
                timeX = timeBounds.right;
                timeY = timeBounds.bottom;

                ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, datePaint);
                datePaint.setTypeface(typeface);
                datePaint.setStyle(Paint.Style.FILL);
                datePaint.setTextAlign(Paint.Align.RIGHT);
                datePaint.setTextSize(textSize);
                dateBounds.left = widgetBounds.centerX();
                // Rows here are separated by a third of the padding.
                dateBounds.top = ((timeBounds.top - (padding / 3f)) - datePaint.getTextSize());
                dateBounds.right = widgetBounds.right;
                dateBounds.bottom = (timeBounds.top - (padding / 3f));
                dateX = dateBounds.right;
                dateY = com.google.android.gms.internal.ads.c_2.e(datePaint, datePaint.descent(), 2.0f, dateBounds.centerY());

                ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, titlePaint);
                titlePaint.setTextSize(textSize);
                titlePaint.setTypeface(typeface);
                titlePaint.setStyle(Paint.Style.FILL);
                titlePaint.setTextAlign(Paint.Align.RIGHT);
                // contentBounds.left equals widgetBounds.left in this case, so the title can span
                // the full width while the date and time keep to the right half.
                titleBounds.left = contentBounds.left;
                titleBounds.top = ((dateBounds.top - (padding / 3f)) - titlePaint.getTextSize());
                titleBounds.right = widgetBounds.right;
                titleBounds.bottom = (dateBounds.top - (padding / 3f));
                title = (String) TextUtils.ellipsize(title, titlePaint, (ViewUtils2.widthScaled((titleBounds), 95, 100)), TextUtils.TruncateAt.END);
                titleX = titleBounds.right;

                titleY = titleBounds.top - (titlePaint.descent() + titlePaint.ascent());

                loadPhoto(photoBounds);
                
                break;
            // No geometry is set, so all the bounds stay zero from the reset above and taps never
            // match the date or time.
            default:
                break;
        }
    }

    /**
     * Builds a new style object on every call, with the background type fixed to a plain color and
     * the current colors copied in.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.backgroundGradient = backgroundGradient;
        widgetStyle.backgroundImage = backgroundImage;
        widgetStyle.primaryColor = primaryColor;
        widgetStyle.secondaryColor = secondaryColor;
        widgetStyle.highlightColor = highlightColor;
        return widgetStyle;
    }

    /**
     * Serializes the style fields under their property keys. It returns null if JSONObject.put
     * throws, so callers must handle null.
     */
    public JSONObject getWidgetJSON() {
        try {
            JSONObject json = new JSONObject();
            json.put("ID_BACKGROUND_TYPE", "ID_BACKGROUND_COLOR");
            json.put("ID_BACKGROUND_COLOR", backgroundColor);
            json.put("ID_BACKGROUND_GRADIENT", backgroundGradient);
            json.put("ID_BACKGROUND_IMAGE", backgroundImage);
            json.put("ID_PRIMARY_COLOR", primaryColor);
            json.put("ID_SECONDARY_COLOR", secondaryColor);
            json.put("ID_HIGHLIGHT_COLOR", highlightColor);
            // These two entries are the same constants that initialize installs when properties is
            // null.
            json.put("ID_PHOTO_URI", "new_girl_red1.png");
            json.put("ID_TEXT", "William");
            return json;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Outside preview mode, this marks the view as attached and schedules a ViewRefreshTask with
     * argument 4 to run 350 ms later.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!previewMode) {
            attached = true;
            // new Handler() binds to the looper of the thread running this method.
            new Handler().postDelayed(new ViewRefreshTask(this, 4), 350L);
        }
    }

    /**
     * Clears the flag before calling super, so any tick arriving during detach skips invalidate.
     */
    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Handles taps outside edit mode and always returns false, so the touch is not reported as
     * consumed.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode, all touch handling is left to BaseWidget, so dragging and editing take
        // priority over shortcuts.
        if (Launcher.instance.getDragController().getInEditMode())
            return super.onTouch(view, motionEvent);
        switch (motionEvent.getAction()) {
            // The down point is what the tap is hit-tested against.
            case MotionEvent.ACTION_DOWN:
                touchDownX = motionEvent.getX();
                touchDownY = motionEvent.getY();
                break;

            // Date is tested before time, and both bounds are compared
            // strictly, so edge pixels miss.
            case MotionEvent.ACTION_UP:
                float fx = motionEvent.getX();
                float fy = motionEvent.getY();
                // Compares the down and up points through LauncherUtils.isTapGesture with both
                // flags false. Only a positive tap result leads to the hit tests.
                boolean isTap = LauncherUtils.isTapGesture(touchDownX, fx, touchDownY, fy,
                        false, false);
                if (isTap) {
                    // A zero rectangle can never match, since x > 0 and x < 0 cannot both hold, so
                    // layouts without a date or time row ignore these taps.
                    if ((touchDownX > dateBounds.left && touchDownX < dateBounds.right) &&
                            (touchDownY > dateBounds.top && touchDownY < dateBounds.bottom)) {
                        LauncherUtils.openCalendarApps();
                    } else if ((touchDownX > timeBounds.left && touchDownX < timeBounds.right) &&
                            (touchDownY > timeBounds.top && touchDownY < timeBounds.bottom)) {
                        LauncherUtils.openAlarms(context);
                    }
                }
                break;
        }
        return false;
    }
}
