/*
 * Draws a home-screen widget with two photo slots, a heart made of dots and "LOVE" lettering, in
 * one of several layouts picked from the widget's size. bind reads or seeds the two photo URIs in
 * widgetData.properties, adds an image section to the settings menu, creates the paints,
 * rectangles and heart path, and then calls layoutWidget. onResize and reset call layoutWidget
 * again. layoutWidget writes the shared geometry (innerBounds, the two photo rectangles, the text
 * coordinates and heartPath) and reloads the photo bitmaps; the draw overrides only read those
 * fields, so a layout has to run before anything is drawn. onDraw paints the background and
 * border, hands styleIndex to drawStyle, then paints the overlay.
 */
package app.ui.clock;

import app.launcher.core.LauncherUtils;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.battery.ViewUtils2;
import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import sizing.SizeClassifier;
import app.launcher.core.TypefaceCache;
import util2.PaintUtils;
import widget.BaseWidget;

/**
 * The geometry here is built from BaseWidget state: widgetBounds, defaultBounds, padding,
 * cornerRadius, colorHex, widgetData, appContext and isBound.
 */
public final class LoveWidget extends BaseWidget {

    /**
     * Text of the two photo properties, filled by refreshPhotoUris. The female URI feeds the left
     * slot and the male URI feeds the right slot.
     */
    public String maleUri;
    public String femaleUri;

    /**
     * When bound, innerBounds is widgetBounds inset by padding on all four sides; otherwise it is
     * a copy of defaultBounds. Every layout position is derived from it.
     */
    public RectF innerBounds;
    /**
     * The photo slots are recomputed by most layout cases. The loaders size each bitmap to its
     * slot's width and height at load time, and the draw methods paint a bitmap at its slot's
     * top-left corner.
     */
    public RectF leftPhotoRect;
    public RectF rightPhotoRect;

    /**
     * textPaint gets its colour, typeface and centre alignment in layout cases 4 to 8 and in the
     * unbound branch. With centre alignment, the text x coordinates below mark the middle of each
     * string.
     */
    public TextPaint textPaint;
    public Paint backgroundPaint;
    public Paint heartPaint;

    /**
     * Loaded once in bind and applied to textPaint during layout.
     */
    public Typeface typeface;
    public Bitmap leftBitmap;
    public Bitmap rightBitmap;

    /**
     * heartPath holds one small circle per kept curve point and is rebuilt by reset-and-add in the
     * heart cases. minSide is the smaller side of innerBounds and is the unit for most sizes.
     */
    public Path heartPath;
    public float minSide;

    /**
     * leftTextX, firstTextY and secondTextY feed the two-line "LO"/"VE" draws and the "LOVE" draw.
     * rightTextX, thirdTextY and fourthTextY are read only by drawFourLetters; case 7 sets all
     * three, and case 8 sets rightTextX.
     */
    public float leftTextX;
    public float firstTextY;
    public float secondTextY;
    public float rightTextX;
    public float thirdTextY;
    public float fourthTextY;

    /**
     * The press point recorded on ACTION_DOWN, kept for the check on ACTION_UP. outlinePaint is a
     * plain anti-aliased paint used only to blit the photo bitmaps.
     */
    public float downX;
    public float downY;
    public Paint outlinePaint;
    /**
     * Set in layoutWidget. It picks the layout case through SizeClassifier.ordinalOf, and onDraw
     * passes it to drawStyle.
     */
    public int styleIndex;

    /**
     * Builds a new WidgetStyle under the ID_BACKGROUND_COLOR key, holding the current background,
     * border and shadow values. Reassigning fields on the returned object leaves this widget's own
     * fields unchanged.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.colorKey = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.backgroundAlpha = backgroundAlpha;
        widgetStyle.borderColor = borderColor;
        widgetStyle.borderWidth = borderWidth;
        widgetStyle.shadowColor = shadowColor;
        widgetStyle.shadowRadius = shadowRadius;
        return widgetStyle;
    }

    public LoveWidget(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Layers are painted in order, so the style content covers the background and border, and the
     * overlay goes on top of everything.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawStyle(canvas, styleIndex);
        drawOverlay(canvas);
    }

    /**
     * The new span (i, i2) and position (i3, i4) are stored first, so the relayout and update that
     * follow work on them. The four values, with their "spanX:", "spanY:", "x:" and "y:" labels,
     * are then passed to c_2.logPair with the WIDGET_RESIZE tag.
     */
    @Override
    public final void onResize(int i, int i2, int i3, int i4) {
        setSpanAndPosition(i, i2, i3, i4);
        layoutWidget();
        updateWidget();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(i, i2, "spanX:", ", spanY:", ", x:"), i3, ", y:", i4, "WIDGET_RESIZE");
    }

    /**
     * Re-reads the photo URIs before relaying out, so the photo loads inside layoutWidget use the
     * current properties. invalidate then requests a redraw with the new geometry.
     */
    @Override
    public final void reset() {
        refreshPhotoUris();
        cachedState = null;
        layoutWidget();
        invalidate();
    }

    /**
     * Order matters: the home item and its WidgetData are bound and the style is loaded before the
     * properties are touched. The drawing objects are created before isBound is set and
     * layoutWidget runs, because layoutWidget writes into them.
     */
    @Override
    public final void bind(HomeItem homeItem) {
        bindHomeItem(homeItem);
        setWidgetData((WidgetData) homeItem.content);
        loadStyle();
        // Defaults are written only when the map itself is absent. An existing map is left as it
        // is, even if one of the two keys is missing.
        if (widgetData.properties == null) {
            widgetData.properties = new HashMap<>(2);
            widgetData.properties.put("ID_PHOTO_URI_MALE", "new_boy_red2");
            widgetData.properties.put("ID_PHOTO_URI_FEMALE", "new_girl_red1");
        }
        // A span of 1 by 1 is allowed, which lets the size-based layout selection reach its
        // smallest cases.
        setMinSpan(1, 1);
        refreshPhotoUris();
        // Two PHOTO options bound to the ID_PHOTO_URI_FEMALE and ID_PHOTO_URI_MALE properties are
        // grouped under the image label, with the female option listed first. The section is
        // appended on each bind call.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ColorOption(appContext.getString(R.string.image_female), "PHOTO", "ID_PHOTO_URI_FEMALE"));
        arrayList.add(new ColorOption(appContext.getString(R.string.image_male), "PHOTO", "ID_PHOTO_URI_MALE"));
        ((ArrayList) settingsMenu.getSections()).add(new NamedList(appContext.getString(R.string.image), arrayList));
        // The listener is attached only when touch is enabled; otherwise onTouch below never
        // receives events.
        if (!touchDisabled) {
            setOnTouchListener(this);
        }
        typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        innerBounds = new RectF();
        leftPhotoRect = new RectF();
        rightPhotoRect = new RectF();
        // backgroundPaint fills the rounded frame drawn behind each photo. heartPaint colours the
        // dots, and outlinePaint is used only to blit the photos.
        backgroundPaint = PathDrawUtils.createPaint(1, 1);
        heartPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        heartPath = new Path();
        // isBound has to be true before layoutWidget, or layoutWidget takes its unbound branch and
        // lays out against defaultBounds instead.
        isBound = true;
        layoutWidget();
    }

    /**
     * Passes the girl placeholder resource and femaleUri to WidgetState.loadPhoto, then replaces
     * the result with a copy clipped to the slot. The slot's float size is cut to whole pixels, so
     * a 99.7 px wide rect gives 99 px. A null result, or a slot under one pixel, leaves leftBitmap
     * null, and the draw methods then show only the frame.
     */
    public final void loadLeftPhoto(RectF rect) {
        Bitmap loadedBitmap = com.bumptech.glide.WidgetState.loadPhoto(R.drawable.new_girl_placeholder, femaleUri);
        leftBitmap = loadedBitmap;
        leftBitmap = createCircleBitmap(loadedBitmap, (int) rect.width(), (int) rect.height());
    }

    /**
     * Mirrors loadLeftPhoto for the right slot, using the boy placeholder and maleUri.
     */
    public final void loadRightPhoto(RectF rect) {
        Bitmap loadedBitmap = com.bumptech.glide.WidgetState.loadPhoto(R.drawable.new_boy_placeholder, maleUri);
        rightBitmap = loadedBitmap;
        rightBitmap = createCircleBitmap(loadedBitmap, (int) rect.width(), (int) rect.height());
    }

    /**
     * Both URIs are read after ensureProperties has run on the map. If a key maps to nothing,
     * String.valueOf turns it into the text "null" rather than a null reference.
     */
    public final void refreshPhotoUris() {
        ensureProperties();
        maleUri = String.valueOf(widgetData.properties.get("ID_PHOTO_URI_MALE"));
        femaleUri = String.valueOf(widgetData.properties.get("ID_PHOTO_URI_FEMALE"));
    }

    // Scales the bitmap to fit the given size, centres it and clips it to a rounded rectangle.
    public final Bitmap createCircleBitmap(Bitmap bitmap, int i, int i2) {
        // Returns null for a missing bitmap or a non-positive target size, for example a slot
        // narrower than one pixel after truncation.
        if (bitmap == null || i <= 0 || i2 <= 0) {
            return null;
        }
        // Uses the smaller of the two scale factors so the whole image fits inside the target box.
        // For example, a 400x200 source into 100x100 gives min(0.25, 0.5) = 0.25, so the image is
        // scaled to 100x50 and drawn 25 px down, leaving transparent bands above and below.
        float min = Math.min(((float) i) / bitmap.getWidth(), ((float) i2) / bitmap.getHeight());
        int round = Math.round(bitmap.getWidth() * min);
        int round2 = Math.round(bitmap.getHeight() * min);
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, round, round2, true);
        // ARGB_8888 keeps an alpha channel, so the area outside the rounded shape stays
        // transparent.
        Bitmap createBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rectF = new RectF(0.0f, 0.0f, i, i2);
        float f = cornerRadius;
        // The mask's corners use cornerRadius, the same radius as the frame drawn behind the
        // photo, so the photo's corners follow the frame.
        canvas.drawRoundRect(rectF, f, f, paint);
        // With SRC_IN, the scaled image is kept only where the mask was painted, so the photo
        // takes the rounded shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Centres the scaled image; in the example above the offsets are (100-100)/2 = 0 and
        // (100-50)/2 = 25.
        canvas.drawBitmap(createScaledBitmap, (i - round) / 2.0f, (i2 - round2) / 2.0f, paint);
        return createBitmap;
    }

    /**
     * Recomputes every geometry field for the current size and reloads the photos for the layouts
     * that show them. In the bound branch, the case is chosen from styleIndex. Each case returns
     * on its own. Fields a case does not assign, such as the text positions in case 1, keep the
     * values from the previous layout.
     */
    public final void layoutWidget() {
        if (isBound) {
            RectF rectF = widgetBounds;
            // styleIndex comes from c_2.g applied to the widget's width and height, so a resize
            // can switch the layout.
            styleIndex = com.bumptech.glide.c_2.g(rectF.width(), rectF.height());
            float density = Launcher.instance.getResources().getDisplayMetrics().density;
            rectF.width();
            rectF.height();
            // Insets by padding on each side, so a 300x120 widget with padding 10 gets a 280x100
            // inner area.
            innerBounds.left = rectF.left + padding;
            innerBounds.top = rectF.top + padding;
            innerBounds.right = rectF.left + rectF.width() - padding;
            innerBounds.bottom = rectF.top + rectF.height() - padding;
            minSide = Math.min(innerBounds.width(), innerBounds.height());
            // prepareLayout runs before the switch, so it sees the new innerBounds and minSide.
            prepareLayout();
            switch (SizeClassifier.ordinalOf(styleIndex)) {
                case 0:
                    // Case 0 draws the heart only and loads no photos.
                    heartPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.appendMixedParts(new StringBuilder("#"), colorHex, heartPaint);
                    // Curve units are scaled by 0.025 minSide, and the dot radius is 0.02 minSide,
                    // capped at 2dp. With minSide 200, the scale is 5, the heart spans x = centre
                    // ±75, and the bottom tip would sit 80 below the centre.
                    float f2 = minSide * 0.025f;
                    float f3 = Math.min(minSide * 0.02f, LauncherUtils.dpToPx(2.0f));
                    heartPath.reset();
                    // Dots along a parametric heart curve; the points around the top dip and the bottom tip are left out.
                    for (int i2 = 0; i2 < 37; i2++) {
                        // The angle steps by 2π/38 (about 9.5°) for indices 0 to 36. Index 37 is
                        // never reached, so the loop stops one step short of a full turn.
                        double d = (i2 * 6.283185307179586d) / 38.0f;
                        double pow = Math.pow(Math.sin(d), 3.0d) * 15.0d;
                        // This is the vertical term of the heart curve. At d = 0 it gives 12-5-2-1
                        // = 4, and at d = π it gives -12-5+2-1 = -16. It is subtracted from
                        // centerY, so positive values place dots above the centre.
                        double cos = (((12.0d * Math.cos(d)) - (5.0d * Math.cos(2.0d * d))) - (2.0d * Math.cos(3.0d * d))) - Math.cos(4.0d * d);
                        float centerX = (((float) pow) * f2) + innerBounds.centerX();
                        float centerY = innerBounds.centerY() - (((float) cos) * f2);
                        // Seven of the 37 indices are skipped, leaving 30 dots.
                        if (i2 != 0 && i2 != 1 && i2 != 2 && i2 != 17 && i2 != 18 && i2 != 19 && i2 != 20) {
                            // Indices 21 and 36 are shifted right by 0.004 minSide before their
                            // dot is added.
                            if (i2 == 21 || i2 == 36) {
                                float offsetX = (minSide * 0.004f) + centerX;
                                // A 0 to 360 degree arc adds a full circle as its own contour, and
                                // heartPaint in FILL style fills each one as a dot.
                                heartPath.addArc(offsetX - f3, centerY - f3, offsetX + f3, centerY + f3, 0.0f, 360.0f);
                            } else {
                                heartPath.addArc(centerX - f3, centerY - f3, centerX + f3, centerY + f3, 0.0f, 360.0f);
                            }
                        }
                    }
                    return;
                // Case 1 places two squares with side minSide against the left and right edges and
                // draws no heart. For a 300x100 inner area, the left slot is x 0 to 100 and the
                // right slot is x 200 to 300.
                case 1:
                    heartPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.appendMixedParts(new StringBuilder("#"), colorHex, heartPaint);
                    leftPhotoRect.left = innerBounds.left;
                    leftPhotoRect.right = leftPhotoRect.left + minSide;
                    leftPhotoRect.top = innerBounds.top;
                    leftPhotoRect.bottom = innerBounds.bottom;
                    // The chained assignment sets left to innerBounds.right - minSide, then right
                    // to left + minSide, which lands back on innerBounds.right.
                    rightPhotoRect.right = (rightPhotoRect.left = innerBounds.right - minSide) + minSide;
                    rightPhotoRect.top = innerBounds.top;
                    rightPhotoRect.bottom = innerBounds.bottom;
                    loadLeftPhoto(leftPhotoRect);
                    loadRightPhoto(rightPhotoRect);
                    return;
                // Case 2 places two minSide-wide slots whose outer edges sit 1.6 minSide either
                // side of the centre. That leaves a 1.2 minSide gap between them, and the heart is
                // drawn in that gap.
                case 2:
                    heartPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.appendMixedParts(new StringBuilder("#"), colorHex, heartPaint);
                    leftPhotoRect.left = innerBounds.centerX() - (minSide * 1.6f);
                    leftPhotoRect.top = innerBounds.top;
                    leftPhotoRect.right = leftPhotoRect.left + minSide;
                    leftPhotoRect.bottom = innerBounds.bottom;
                    rightPhotoRect.right = innerBounds.centerX() + (minSide * 1.6f);
                    rightPhotoRect.left = rightPhotoRect.right - minSide;
                    rightPhotoRect.top = innerBounds.top;
                    rightPhotoRect.bottom = innerBounds.bottom;
                    // A scale of 0.03 gives the heart a half-width of 15 × 0.03 = 0.45 minSide,
                    // which is inside the 0.6 minSide half-gap between the photos. The dot radius
                    // here is 0.017 minSide, with no dp cap.
                    float f4 = minSide * 0.03f;
                    float f5 = minSide * 0.017f;
                    heartPath.reset();
                    for (int i = 0; i < 37; i++) {
                        double d2 = (i * 6.283185307179586d) / 38.0f;
                        double pow2 = Math.pow(Math.sin(d2), 3.0d) * 15.0d;
                        double cos2 = (((12.0d * Math.cos(d2)) - (5.0d * Math.cos(2.0d * d2))) - (2.0d * Math.cos(3.0d * d2))) - Math.cos(4.0d * d2);
                        float centerX2 = (((float) pow2) * f4) + innerBounds.centerX();
                        float centerY2 = innerBounds.centerY() - (((float) cos2) * f4);
                        if (i != 0 && i != 1 && i != 2 && i != 17 && i != 18 && i != 19 && i != 20) {
                            if (i == 21 || i == 36) {
                                float offsetX = (minSide * 0.004f) + centerX2;
                                heartPath.addArc(offsetX - f5, centerY2 - f5, offsetX + f5, centerY2 + f5, 0.0f, 360.0f);
                            } else {
                                heartPath.addArc(centerX2 - f5, centerY2 - f5, centerX2 + f5, centerY2 + f5, 0.0f, 360.0f);
                            }
                        }
                    }
                    loadLeftPhoto(leftPhotoRect);
                    loadRightPhoto(rightPhotoRect);
                    return;
                // Case 3 draws a heart of the same size as case 0, with smaller dots (0.013
                // minSide) and no dp cap, and loads no photos.
                case 3:
                    heartPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.appendMixedParts(new StringBuilder("#"), colorHex, heartPaint);
                    float f6 = minSide * 0.025f;
                    float f7 = minSide * 0.013f;
                    heartPath.reset();
                    for (int i3 = 0; i3 < 37; i3++) {
                        double d3 = (i3 * 6.283185307179586d) / 38.0f;
                        double pow3 = Math.pow(Math.sin(d3), 3.0d) * 15.0d;
                        double cos3 = (((12.0d * Math.cos(d3)) - (5.0d * Math.cos(2.0d * d3))) - (2.0d * Math.cos(3.0d * d3))) - Math.cos(4.0d * d3);
                        float centerX3 = (((float) pow3) * f6) + innerBounds.centerX();
                        float centerY3 = innerBounds.centerY() - (((float) cos3) * f6);
                        if (i3 != 0 && i3 != 1 && i3 != 2 && i3 != 17 && i3 != 18 && i3 != 19 && i3 != 20) {
                            if (i3 == 21 || i3 == 36) {
                                float offsetX = (minSide * 0.004f) + centerX3;
                                heartPath.addArc(offsetX - f7, centerY3 - f7, offsetX + f7, centerY3 + f7, 0.0f, 360.0f);
                            } else {
                                heartPath.addArc(centerX3 - f7, centerY3 - f7, centerX3 + f7, centerY3 + f7, 0.0f, 360.0f);
                            }
                        }
                    }
                    return;
                case 4:
                    // textPaint and heartPaint both take their colour from colorHex, through two
                    // different helpers.
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorHex, textPaint);
                    textPaint.setTypeface(typeface);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    heartPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.appendMixedParts(new StringBuilder("#"), colorHex, heartPaint);
                    // Case 4: each photo slot is 2 × 0.25 = 0.5 minSide square. The left slot
                    // hangs from the top, centred at a quarter of the width. The right slot sits
                    // on the bottom, centred at three quarters of the width, giving a diagonal
                    // pair.
                    float f8 = (25.0f * minSide) / 100.0f;
                    leftPhotoRect.left = (innerBounds.left + (innerBounds.width() * 0.25f)) - f8;
                    leftPhotoRect.top = innerBounds.top;
                    leftPhotoRect.right = leftPhotoRect.left + (f8 * 2.0f);
                    leftPhotoRect.bottom = leftPhotoRect.top + (f8 * 2.0f);
                    rightPhotoRect.left = (innerBounds.right - (innerBounds.width() * 0.25f)) - f8;
                    rightPhotoRect.top = innerBounds.bottom - (f8 * 2.0f);
                    rightPhotoRect.right = rightPhotoRect.left + (f8 * 2.0f);
                    rightPhotoRect.bottom = innerBounds.bottom;
                    // The text size comes from ViewUtils2.dipToPxClamped, called with 20 and 0.16
                    // minSide.
                    textPaint.setTextSize(ViewUtils2.dipToPxClamped(appContext, 2, 20.0f, minSide * 0.16f));
                    leftTextX = com.google.android.gms.internal.ads.c_2.addWidthPart(innerBounds, 4.0f, innerBounds.centerX());
                    firstTextY = ViewUtils2.subtractHeightScaled(innerBounds, 0.3f, innerBounds.centerY());
                    secondTextY = ViewUtils2.subtractHeightScaled(innerBounds, 0.1f, innerBounds.centerY());
                    // The heart here is small: a scale of 0.01 gives a half-width of 0.15 minSide,
                    // with dots of 0.013 minSide. Its centre is placed by the c_2 helpers rather
                    // than at the middle of innerBounds.
                    float f9 = minSide * 0.01f;
                    float f10 = minSide * 0.013f;
                    heartPath.reset();
                    for (int i4 = 0; i4 < 37; i4++) {
                        double d4 = (i4 * 6.283185307179586d) / 38.0f;
                        double pow4 = Math.pow(Math.sin(d4), 3.0d) * 15.0d;
                        double cos4 = (((12.0d * Math.cos(d4)) - (5.0d * Math.cos(2.0d * d4))) - (2.0d * Math.cos(3.0d * d4))) - Math.cos(4.0d * d4);
                        float f11 = (((float) pow4) * f9) + com.google.android.gms.internal.ads.c_2.addWidthPart(innerBounds, 4.0f, innerBounds.left);
                        float f12 = com.google.android.gms.internal.ads.c_2.addHeightPart(innerBounds, 4.0f, innerBounds.centerY()) - (((float) cos4) * f9);
                        if (i4 != 0 && i4 != 1 && i4 != 2 && i4 != 17 && i4 != 18 && i4 != 19 && i4 != 20) {
                            if (i4 == 21 || i4 == 36) {
                                float offsetX = (minSide * 0.004f) + f11;
                                heartPath.addArc(offsetX - f10, f12 - f10, offsetX + f10, f12 + f10, 0.0f, 360.0f);
                            } else {
                                heartPath.addArc(f11 - f10, f12 - f10, f11 + f10, f12 + f10, 0.0f, 360.0f);
                            }
                        }
                    }
                    loadLeftPhoto(leftPhotoRect);
                    loadRightPhoto(rightPhotoRect);
                    return;
                case 5:
                    // Case 5 repeats case 4's layout. Only the text-size inputs differ: 22 and
                    // 0.18 minSide.
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorHex, textPaint);
                    textPaint.setTypeface(typeface);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    heartPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.appendMixedParts(new StringBuilder("#"), colorHex, heartPaint);
                    float f13 = (25.0f * minSide) / 100.0f;
                    leftPhotoRect.left = (innerBounds.left + (innerBounds.width() * 0.25f)) - f13;
                    leftPhotoRect.top = innerBounds.top;
                    leftPhotoRect.right = leftPhotoRect.left + (f13 * 2.0f);
                    leftPhotoRect.bottom = leftPhotoRect.top + (f13 * 2.0f);
                    rightPhotoRect.left = (innerBounds.right - (innerBounds.width() * 0.25f)) - f13;
                    rightPhotoRect.top = innerBounds.bottom - (f13 * 2.0f);
                    rightPhotoRect.right = rightPhotoRect.left + (f13 * 2.0f);
                    rightPhotoRect.bottom = innerBounds.bottom;
                    textPaint.setTextSize(ViewUtils2.dipToPxClamped(appContext, 2, 22.0f, minSide * 0.18f));
                    leftTextX = com.google.android.gms.internal.ads.c_2.addWidthPart(innerBounds, 4.0f, innerBounds.centerX());
                    firstTextY = ViewUtils2.subtractHeightScaled(innerBounds, 0.3f, innerBounds.centerY());
                    secondTextY = ViewUtils2.subtractHeightScaled(innerBounds, 0.1f, innerBounds.centerY());
                    float f14 = minSide * 0.01f;
                    float f15 = minSide * 0.013f;
                    heartPath.reset();
                    for (int i5 = 0; i5 < 37; i5++) {
                        double d5 = (i5 * 6.283185307179586d) / 38.0f;
                        double pow5 = Math.pow(Math.sin(d5), 3.0d) * 15.0d;
                        double cos5 = (((12.0d * Math.cos(d5)) - (5.0d * Math.cos(2.0d * d5))) - (2.0d * Math.cos(3.0d * d5))) - Math.cos(4.0d * d5);
                        float f16 = (((float) pow5) * f14) + com.google.android.gms.internal.ads.c_2.addWidthPart(innerBounds, 4.0f, innerBounds.left);
                        float f17 = com.google.android.gms.internal.ads.c_2.addHeightPart(innerBounds, 4.0f, innerBounds.centerY()) - (((float) cos5) * f14);
                        if (i5 != 0 && i5 != 1 && i5 != 2 && i5 != 17 && i5 != 18 && i5 != 19 && i5 != 20) {
                            if (i5 == 21 || i5 == 36) {
                                float offsetX = (minSide * 0.004f) + f16;
                                heartPath.addArc(offsetX - f15, f17 - f15, offsetX + f15, f17 + f15, 0.0f, 360.0f);
                            } else {
                                heartPath.addArc(f16 - f15, f17 - f15, f16 + f15, f17 + f15, 0.0f, 360.0f);
                            }
                        }
                    }
                    loadLeftPhoto(leftPhotoRect);
                    loadRightPhoto(rightPhotoRect);
                    return;
                case 6:
                    // Case 6 stacks the photos vertically, one above the centre and one below,
                    // with the heart between them.
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorHex, textPaint);
                    textPaint.setTypeface(typeface);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    heartPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.appendMixedParts(new StringBuilder("#"), colorHex, heartPaint);
                    float f19;
                    float f20;
                    // A widget at least a third as wide as it is tall gets a fixed 25dp half-size
                    // and a 0.35 width offset. Taller ones use 0.3 minSide and a 0.45 width
                    // offset. For a 100x400 inner area, 300 < 400, so the half-size is 30 and the
                    // offset is 45: the top slot spans centre-105 to centre-45, and the bottom
                    // slot spans centre+45 to centre+105.
                    if (innerBounds.width() * 3.0f >= innerBounds.height()) {
                        f19 = LauncherUtils.dpToPx(25.0f);
                        f20 = innerBounds.width() * 0.35f;
                    } else {
                        f19 = minSide * 0.3f;
                        f20 = innerBounds.width() * 0.45f;
                    }
                    leftPhotoRect.left = innerBounds.centerX() - f19;
                    leftPhotoRect.top = (innerBounds.centerY() - f20) - (f19 * 2.0f);
                    leftPhotoRect.right = innerBounds.centerX() + f19;
                    leftPhotoRect.bottom = innerBounds.centerY() - f20;
                    rightPhotoRect.left = innerBounds.centerX() - f19;
                    rightPhotoRect.top = innerBounds.centerY() + f20;
                    rightPhotoRect.right = innerBounds.centerX() + f19;
                    rightPhotoRect.bottom = innerBounds.centerY() + f20 + (f19 * 2.0f);
                    // A heart scale of 0.016 puts the bottom tip 16 × 0.016 = 0.256 minSide below
                    // the centre. In the example that is 25.6, which clears the 45 offset. The dot
                    // radius is 0.02 minSide, with no dp cap.
                    float f21 = minSide * 0.016f;
                    float f22 = minSide * 0.02f;
                    heartPath.reset();
                    for (int i6 = 0; i6 < 37; i6++) {
                        double d6 = (i6 * 6.283185307179586d) / 38.0f;
                        double pow6 = Math.pow(Math.sin(d6), 3.0d) * 15.0d;
                        double cos6 = (((12.0d * Math.cos(d6)) - (5.0d * Math.cos(2.0d * d6))) - (2.0d * Math.cos(3.0d * d6))) - Math.cos(4.0d * d6);
                        float centerX4 = (((float) pow6) * f21) + innerBounds.centerX();
                        float centerY4 = innerBounds.centerY() - (((float) cos6) * f21);
                        if (i6 != 0 && i6 != 1 && i6 != 2 && i6 != 17 && i6 != 18 && i6 != 19 && i6 != 20) {
                            if (i6 == 21 || i6 == 36) {
                                float offsetX = (minSide * 0.004f) + centerX4;
                                heartPath.addArc(offsetX - f22, centerY4 - f22, offsetX + f22, centerY4 + f22, 0.0f, 360.0f);
                            } else {
                                heartPath.addArc(centerX4 - f22, centerY4 - f22, centerX4 + f22, centerY4 + f22, 0.0f, 360.0f);
                            }
                        }
                    }
                    loadLeftPhoto(leftPhotoRect);
                    loadRightPhoto(rightPhotoRect);
                    return;
                case 7:
                    // Case 7 sets up the four-letter layout and does not rebuild the heart.
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorHex, textPaint);
                    textPaint.setTypeface(typeface);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    heartPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.appendMixedParts(new StringBuilder("#"), colorHex, heartPaint);
                    // Each photo slot is 0.44 minSide square. The right slot is centred at three
                    // quarters of the width and three quarters of the height.
                    float f23 = (22.0f * minSide) / 100.0f;
                    leftPhotoRect.left = (innerBounds.left + (innerBounds.width() * 0.25f)) - f23;
                    leftPhotoRect.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(innerBounds, 0.25f, innerBounds.top, f23);
                    leftPhotoRect.right = leftPhotoRect.left + (f23 * 2.0f);
                    leftPhotoRect.bottom = leftPhotoRect.top + (f23 * 2.0f);
                    rightPhotoRect.left = (innerBounds.right - (innerBounds.width() * 0.25f)) - f23;
                    rightPhotoRect.top = (innerBounds.bottom - (innerBounds.height() * 0.25f)) - f23;
                    rightPhotoRect.right = rightPhotoRect.left + (f23 * 2.0f);
                    rightPhotoRect.bottom = rightPhotoRect.top + (f23 * 2.0f);
                    textPaint.setTextSize(ViewUtils2.dipToPxClamped(appContext, 2, 23.0f, minSide * 0.17f));
                    // The letter columns are placed by c_2 helpers around the centre: leftTextX
                    // for L and O, rightTextX for V and E.
                    leftTextX = com.google.android.gms.internal.ads.c_2.addWidthPart(innerBounds, 4.0f, innerBounds.centerX());
                    rightTextX = com.google.android.gms.internal.ads.c_2.subtractWidthPart(innerBounds, 4.0f, innerBounds.centerX());
                    // Each pair starts at its photo's vertical centre, and the second letter sits
                    // one text size lower.
                    firstTextY = leftPhotoRect.centerY();
                    secondTextY = leftPhotoRect.centerY() + textPaint.getTextSize();
                    thirdTextY = rightPhotoRect.centerY();
                    fourthTextY = rightPhotoRect.centerY() + textPaint.getTextSize();
                    loadLeftPhoto(leftPhotoRect);
                    loadRightPhoto(rightPhotoRect);
                    return;
                case 8:
                    // Case 8 places two vertically centred photos against the side edges. The word
                    // between them is drawn at innerBounds.centerX and firstTextY, the only text
                    // coordinates drawLoveText uses.
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorHex, textPaint);
                    textPaint.setTypeface(typeface);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    heartPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.appendMixedParts(new StringBuilder("#"), colorHex, heartPaint);
                    // The photo side is the smaller of 0.3 minSide and 75dp. For example, minSide
                    // 400 on a screen where 75dp is 150 px gives min(120, 150) = 120.
                    float min = Math.min(minSide * 0.3f, LauncherUtils.dpToPx(75.0f));
                    leftPhotoRect.left = innerBounds.left;
                    leftPhotoRect.top = innerBounds.centerY() - (min / 2.0f);
                    leftPhotoRect.right = leftPhotoRect.left + min;
                    leftPhotoRect.bottom = innerBounds.centerY() + (min / 2.0f);
                    rightPhotoRect.left = innerBounds.right - min;
                    rightPhotoRect.top = innerBounds.centerY() - (min / 2.0f);
                    rightPhotoRect.right = innerBounds.right;
                    rightPhotoRect.bottom = innerBounds.centerY() + (min / 2.0f);
                    textPaint.setTextSize(ViewUtils2.dipToPxClamped(appContext, 2, 27.0f, minSide * 0.12f));
                    leftTextX = innerBounds.centerX();
                    // firstTextY is derived by c_2.e from textPaint, its descent and the vertical
                    // centre. secondTextY and rightTextX are tied to the photo slots.
                    firstTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, innerBounds.centerY());
                    secondTextY = rightPhotoRect.bottom;
                    rightTextX = leftPhotoRect.centerX();
                    loadLeftPhoto(leftPhotoRect);
                    loadRightPhoto(rightPhotoRect);
                    return;
                default:
                    return;
            }
        } else {
            // This unbound branch lays out against defaultBounds, with no padding inset.
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorHex, textPaint);
            textPaint.setTypeface(typeface);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextAlign(Paint.Align.CENTER);
            heartPaint.setStyle(Paint.Style.FILL);
            PaintUtils.appendMixedParts(new StringBuilder("#"), colorHex, heartPaint);
            // innerBounds is copied field by field from defaultBounds. The bottom is rebuilt as
            // top plus height, so its size equals defaultBounds.
            RectF rectF2 = innerBounds;
            RectF rectF3 = defaultBounds;
            rectF2.left = rectF3.left;
            rectF2.top = rectF3.top;
            rectF2.right = rectF3.left + rectF3.width();
            innerBounds.bottom = innerBounds.top + defaultBounds.height();
            // The left slot runs from the top-left corner to a point near the centre. The right
            // slot runs from near the centre to the bottom-right corner. Both inner corners come
            // from ViewUtils2 helpers with factor 0.01.
            leftPhotoRect.left = innerBounds.left;
            leftPhotoRect.right = ViewUtils2.heightScaledPlus(innerBounds, 0.01f, innerBounds.centerX());
            leftPhotoRect.top = innerBounds.top;
            leftPhotoRect.bottom = ViewUtils2.heightScaledPlus(innerBounds, 0.01f, innerBounds.centerY());
            rightPhotoRect.left = ViewUtils2.subtractHeightScaled(innerBounds, 0.01f, innerBounds.centerX());
            rightPhotoRect.right = innerBounds.right;
            rightPhotoRect.top = ViewUtils2.subtractHeightScaled(innerBounds, 0.01f, innerBounds.centerY());
            rightPhotoRect.bottom = innerBounds.bottom;
            // The text size is set from innerBounds with factor 0.21, rather than through the
            // clamped dp helper used in the bound cases.
            ViewUtils2.setTextSizeFromRect(innerBounds, 0.21f, textPaint);
            leftTextX = com.google.android.gms.internal.ads.c_2.addWidthPart(innerBounds, 4.0f, innerBounds.centerX());
            firstTextY = ViewUtils2.subtractHeightScaled(innerBounds, 0.3f, innerBounds.centerY());
            secondTextY = ViewUtils2.subtractHeightScaled(innerBounds, 0.1f, innerBounds.centerY());
            // The heart scale and dot radius here come from innerBounds.height rather than
            // minSide.
            float height3 = innerBounds.height() * 0.01f;
            float height4 = innerBounds.height() * 0.013f;
            heartPath.reset();
            for (int i7 = 0; i7 < 37; i7++) {
                double d7 = (i7 * 6.283185307179586d) / 38.0f;
                double pow7 = Math.pow(Math.sin(d7), 3.0d) * 15.0d;
                double cos7 = (((12.0d * Math.cos(d7)) - (5.0d * Math.cos(2.0d * d7))) - (2.0d * Math.cos(3.0d * d7))) - Math.cos(4.0d * d7);
                float f24 = (((float) pow7) * height3) + com.google.android.gms.internal.ads.c_2.addWidthPart(innerBounds, 4.0f, innerBounds.left);
                float f25 = com.google.android.gms.internal.ads.c_2.addHeightPart(innerBounds, 4.0f, innerBounds.centerY()) - (((float) cos7) * height3);
                if (i7 != 0 && i7 != 1 && i7 != 2 && i7 != 17 && i7 != 18 && i7 != 19 && i7 != 20) {
                    if (i7 == 21 || i7 == 36) {
                        // The bounds of the two shifted dots are produced by the c_2 and
                        // ViewUtils2 helpers instead of inline arithmetic.
                        heartPath.addArc(com.google.android.gms.internal.ads.c_2.addHeightFraction(innerBounds, 0.004f, f24, height4),
                                f25 - height4,
                                ViewUtils2.heightScaledPlusSum(innerBounds, 0.004f, f24, height4),
                                f25 + height4, 0.0f, 360.0f);
                    } else {
                        heartPath.addArc(f24 - height4, f25 - height4, f24 + height4, f25 + height4, 0.0f, 360.0f);
                    }
                }
            }
            // The photos are loaded last, so each bitmap is sized to the slots computed above.
            loadLeftPhoto(leftPhotoRect);
            loadRightPhoto(rightPhotoRect);
        }
    }

    /**
     * Frames go first so each photo covers its frame, and a missing photo still leaves the frame
     * visible. The heart is painted last, over the text.
     */
    @Override
    public final void drawPhotoFramesAndLove(Canvas canvas) {
        canvas.drawRoundRect(leftPhotoRect, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawRoundRect(rightPhotoRect, cornerRadius, cornerRadius, backgroundPaint);
        if (leftBitmap != null) {
            canvas.drawBitmap(leftBitmap, leftPhotoRect.left, leftPhotoRect.top, outlinePaint);
        }
        if (rightBitmap != null) {
            canvas.drawBitmap(rightBitmap, rightPhotoRect.left, rightPhotoRect.top, outlinePaint);
        }
        canvas.drawText("LO", leftTextX, firstTextY, textPaint);
        canvas.drawText("VE", leftTextX, secondTextY, textPaint);
        canvas.drawPath(heartPath, heartPaint);
    }

    /**
     * Same sequence as drawPhotoFramesAndLove: frames, photos, the "LO"/"VE" lines at leftTextX,
     * then the heart.
     */
    @Override
    public final void drawTwoLineLove(Canvas canvas) {
        canvas.drawRoundRect(leftPhotoRect, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawRoundRect(rightPhotoRect, cornerRadius, cornerRadius, backgroundPaint);
        if (leftBitmap != null) {
            canvas.drawBitmap(leftBitmap, leftPhotoRect.left, leftPhotoRect.top, outlinePaint);
        }
        if (rightBitmap != null) {
            canvas.drawBitmap(rightBitmap, rightPhotoRect.left, rightPhotoRect.top, outlinePaint);
        }
        canvas.drawText("LO", leftTextX, firstTextY, textPaint);
        canvas.drawText("VE", leftTextX, secondTextY, textPaint);
        canvas.drawPath(heartPath, heartPaint);
    }

    /**
     * Frames, photos and heart only; no text is drawn.
     */
    @Override
    public final void drawPhotosAndHeart(Canvas canvas) {
        canvas.drawRoundRect(leftPhotoRect, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawRoundRect(rightPhotoRect, cornerRadius, cornerRadius, backgroundPaint);
        if (leftBitmap != null) {
            canvas.drawBitmap(leftBitmap, leftPhotoRect.left, leftPhotoRect.top, outlinePaint);
        }
        if (rightBitmap != null) {
            canvas.drawBitmap(rightBitmap, rightPhotoRect.left, rightPhotoRect.top, outlinePaint);
        }
        canvas.drawPath(heartPath, heartPaint);
    }

    /**
     * Same output as drawPhotosAndHeart.
     */
    @Override
    public final void drawFramedPhotosAndHeart(Canvas canvas) {
        canvas.drawRoundRect(leftPhotoRect, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawRoundRect(rightPhotoRect, cornerRadius, cornerRadius, backgroundPaint);
        if (leftBitmap != null) {
            canvas.drawBitmap(leftBitmap, leftPhotoRect.left, leftPhotoRect.top, outlinePaint);
        }
        if (rightBitmap != null) {
            canvas.drawBitmap(rightBitmap, rightPhotoRect.left, rightPhotoRect.top, outlinePaint);
        }
        canvas.drawPath(heartPath, heartPaint);
    }

    /**
     * Same sequence as drawPhotoFramesAndLove; it reads the same six fields.
     */
    @Override
    public final void drawPhotosUnchecked(Canvas canvas) {
        canvas.drawRoundRect(leftPhotoRect, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawRoundRect(rightPhotoRect, cornerRadius, cornerRadius, backgroundPaint);
        if (leftBitmap != null) {
            canvas.drawBitmap(leftBitmap, leftPhotoRect.left, leftPhotoRect.top, outlinePaint);
        }
        if (rightBitmap != null) {
            canvas.drawBitmap(rightBitmap, rightPhotoRect.left, rightPhotoRect.top, outlinePaint);
        }
        canvas.drawText("LO", leftTextX, firstTextY, textPaint);
        canvas.drawText("VE", leftTextX, secondTextY, textPaint);
        canvas.drawPath(heartPath, heartPaint);
    }

    /**
     * Frames and photos only. The heart and text fields are not read.
     */
    @Override
    public final void drawPhotoFrames(Canvas canvas) {
        canvas.drawRoundRect(leftPhotoRect, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawRoundRect(rightPhotoRect, cornerRadius, cornerRadius, backgroundPaint);
        if (leftBitmap != null) {
            canvas.drawBitmap(leftBitmap, leftPhotoRect.left, leftPhotoRect.top, outlinePaint);
        }
        if (rightBitmap != null) {
            canvas.drawBitmap(rightBitmap, rightPhotoRect.left, rightPhotoRect.top, outlinePaint);
        }
    }

    /**
     * Paints whatever heartPath last held; cases that don't rebuild it leave the previous dots in
     * place.
     */
    @Override
    public final void drawHeart(Canvas canvas) {
        canvas.drawPath(heartPath, heartPaint);
    }

    /**
     * heartPaint is set to FILL in every layout, so this fills the dots the same way drawHeart
     * does.
     */
    @Override
    public final void drawHeartOutline(Canvas canvas) {
        canvas.drawPath(heartPath, heartPaint);
    }

    /**
     * "LOVE" is drawn as one centre-aligned word at the middle of innerBounds, at firstTextY.
     */
    @Override
    public final void drawLoveText(Canvas canvas) {
        canvas.drawRoundRect(leftPhotoRect, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawRoundRect(rightPhotoRect, cornerRadius, cornerRadius, backgroundPaint);
        if (leftBitmap != null) {
            canvas.drawBitmap(leftBitmap, leftPhotoRect.left, leftPhotoRect.top, outlinePaint);
        }
        if (rightBitmap != null) {
            canvas.drawBitmap(rightBitmap, rightPhotoRect.left, rightPhotoRect.top, outlinePaint);
        }
        canvas.drawText("LOVE", innerBounds.centerX(), firstTextY, textPaint);
    }

    /**
     * Reads all six text coordinates. Only case 7 assigns thirdTextY and fourthTextY, so after any
     * other layout V and E use stale values.
     */
    @Override
    public final void drawFourLetters(Canvas canvas) {
        canvas.drawRoundRect(leftPhotoRect, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawRoundRect(rightPhotoRect, cornerRadius, cornerRadius, backgroundPaint);
        if (leftBitmap != null) {
            canvas.drawBitmap(leftBitmap, leftPhotoRect.left, leftPhotoRect.top, outlinePaint);
        }
        if (rightBitmap != null) {
            canvas.drawBitmap(rightBitmap, rightPhotoRect.left, rightPhotoRect.top, outlinePaint);
        }
        canvas.drawText("L", leftTextX, firstTextY, textPaint);
        canvas.drawText("O", leftTextX, secondTextY, textPaint);
        canvas.drawText("V", rightTextX, thirdTextY, textPaint);
        canvas.drawText("E", rightTextX, fourthTextY, textPaint);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode, every event goes to BaseWidget's handler, which keeps dragging and editing
        // working.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        int action = motionEvent.getAction();
        // The press position is kept so the release can be checked as a
        // tap.
        if (action == MotionEvent.ACTION_DOWN) {
            // Returning false on the press leaves the event unconsumed, so other touch handling
            // still sees it.
            downX = motionEvent.getX();
            downY = motionEvent.getY();
            return false;
        } else if (action != MotionEvent.ACTION_UP) {
            // Moves and every action other than press and release are ignored.
            return false;
        } else {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // The stored press point and the release point are handed to
            // LauncherUtils.isTapGesture.
            if (LauncherUtils.isTapGesture(downX, x, downY, y, false, false)) {
                float f = innerBounds.left;
            }
            // Outside edit mode this handler never consumes the event.
            return false;
        }
    }

}
