/*
 * Draws a resizable music-control widget: circular artwork plus play/pause, previous and next
 * buttons, arranged by a layout picked from the widget's size. updateLayout computes a set of
 * shared rectangles, icon bounds, an outline path and paints; the draw methods and onTouch then
 * read those same rectangles, so what is drawn and what is tappable always come from one layout
 * pass. bindItem must run first, because it allocates the rects, paints and drawables and sets
 * ready before the first layout. Music events arrive through the MusicListener methods, which
 * update the artwork or just request a redraw while the view is attached.
 */
package app.colorwidget;

import app.launcher.core.LauncherUtils;

import compat.ThreadLocalHolder;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import app.battery.ViewUtils2;
import util2.PaintUtils;
import widget.BaseWidget;
import app.music.MusicListener;
import app.music.MusicController;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import sizing.SizeClassifier;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

/**
 * Each music event handler redraws only while attached, and each tap is routed to a
 * MusicController action according to which layout rect holds the touch-down point.
 */
public final class ResizeWidgetView extends BaseWidget implements MusicListener {
    /**
     * Shorter side of contentBounds, taken after padding; most layouts scale their sizes from it.
     */
    public float minSide;
    /**
     * Working radius that a single layout pass reassigns several times: first for the artwork
     * circle, then for the control circles. The draw methods read whatever value the last
     * assignment left.
     */
    public float radius;
    /**
     * Artwork circle radius, saved before radius is shrunk for the controls; set only by layout
     * cases 7 and 8.
     */
    public float outerRadius;
    /**
     * Area inside the padding. Any tap inside it that misses every button opens the music-app
     * chooser.
     */
    public RectF contentBounds;
    /**
     * Play/pause button area; its centre also anchors the play and pause icon bounds.
     */
    public RectF centerRect;
    /**
     * Area of the previous-track button (leftIcon); it stays empty in layouts that have no
     * previous button.
     */
    public RectF leftRect;
    /**
     * Area of the next-track button (rightIcon).
     */
    public RectF rightRect;
    /**
     * Strip that holds the three buttons in layout case 5 only.
     */
    public RectF sliderRect;
    /**
     * Artwork area. Artwork bitmaps are cropped to exactly this size and drawn at its top-left
     * corner.
     */
    public RectF previewRect;
    /**
     * Background shapes behind the previous and next buttons, rebuilt by each layout that uses
     * them and filled with fillPaint.
     */
    public Path outlinePath;
    public Paint bitmapPaint;
    public Paint fillPaint;
    public Paint circlePaint;
    public Drawable leftIcon;
    public Drawable rightIcon;
    /**
     * Pause drawable, shown while playback is active.
     */
    public Drawable activeIcon;
    /**
     * Play drawable, shown while playback is inactive.
     */
    public Drawable baseIcon;
    /**
     * Touch-down point, recorded on ACTION_DOWN and used on ACTION_UP for hit testing.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Half the side of an icon's square bounds, measured from the centre of its rect.
     */
    public float iconInset;
    /**
     * Size class from the last layout pass; onDraw passes it on to drawContent.
     */
    public int sizeClass;
    /**
     * True between onAttachedToWindow and onDetachedFromWindow; gates every invalidate sent by a
     * music event.
     */
    public boolean attached;

    public ResizeWidgetView(Context context, int spanType) {
        super(context, spanType);
    }

    /**
     * Recomputes every rect, icon bound, path and paint colour for the current size. The ready
     * branch runs only after bindItem has allocated the fields. For example, widgetBounds
     * 0,0,400,200 with padding 20 gives contentBounds 20,20,380,180 and minSide 160, and
     * SizeClassifier then picks one of the layouts below.
     */
    public final void updateLayout() {
        if (ready) {
            sizeClass = com.bumptech.glide.c_2.g(widgetBounds.width(), widgetBounds.height());

            // Shrinks the widget bounds by padding on all four sides; the result is the space
            // every layout works in.
            contentBounds.left = widgetBounds.left + padding;
            contentBounds.top = widgetBounds.top + padding;
            contentBounds.right = widgetBounds.right - padding;
            contentBounds.bottom = widgetBounds.bottom - padding;

            minSide = Math.min(contentBounds.width(), contentBounds.height());

            prepareLayout();

            com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), labelKey, baseIcon);
            com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), labelKey, activeIcon);
            com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), labelKey, rightIcon);
            com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), labelKey, leftIcon);

            // All five rects are emptied first, so any rect a layout leaves unset stays at zero.
            // With all edges at 0, onTouch's strict test x > 0 && x < 0 can never pass, so that
            // button cannot be tapped.
            previewRect.set(0, 0, 0, 0);
            centerRect.set(0, 0, 0, 0);
            leftRect.set(0, 0, 0, 0);
            rightRect.set(0, 0, 0, 0);
            sliderRect.set(0, 0, 0, 0);

            // Classes 0, 1 and 3 get only the centred play button. Any class not listed keeps the
            // zeroed rects from above.
            switch (SizeClassifier.classify(sizeClass)) {
                case 0, 1, 3 -> layoutPlayButton();
                case 2 -> {
                    artwork = MusicController.getInstance().artwork;

                    // Lays out a horizontal row from content width w, with radius w/8. leftRect
                    // spans centerX-2r to centerX, centerRect spans centerX to centerX+2r, and
                    // rightRect spans the next 2r. For example, w = 360 gives r = 45, so each
                    // button is 90 wide and as tall as the content.
                    radius = contentBounds.width() * 0.125f;
                    iconInset = radius * 0.4f;
                    leftRect.left = contentBounds.centerX() - radius * 2;
                    leftRect.top = contentBounds.top;
                    leftRect.right = contentBounds.centerX();
                    leftRect.bottom = contentBounds.bottom;

                    // Icon half-size is 20% of the row height; a 160-tall row gives icons 64
                    // pixels square.
                    iconInset = leftRect.height() * 0.2f;

                    leftIcon.setBounds((int) (leftRect.centerX() - iconInset), (int) (leftRect.centerY() - iconInset),
                            (int) (leftRect.centerX() + iconInset), (int) (leftRect.centerY() + iconInset));

                    previewRect.left = PaintUtils.scaledLeft(contentBounds, 2, (ViewUtils2.widthScaledOffset(contentBounds, 0.125f, contentBounds.left)));
                    previewRect.top = contentBounds.top;
                    previewRect.right = com.google.android.gms.internal.ads.c_2.addHeightPart(contentBounds, 2.0f, ViewUtils2.widthScaledOffset(contentBounds, 0.125f, contentBounds.left));
                    previewRect.bottom = contentBounds.bottom;

                    iconInset = previewRect.height() / 2.0f;
                    // Replaces the controller's bitmap with a circular copy sized to previewRect.
                    // If either side of previewRect truncates to 0 or less, the artwork becomes
                    // null.
                    artwork = toCircularBitmap(artwork, (int) previewRect.width(), (int) previewRect.height());

                    iconInset = radius * 0.2f;

                    centerRect.left = contentBounds.centerX();
                    centerRect.top = contentBounds.top;
                    centerRect.right = radius * 2 + contentBounds.centerX();
                    centerRect.bottom = contentBounds.bottom;

                    iconInset = centerRect.height() * 0.2f;

                    activeIcon.setBounds((int) (centerRect.centerX() - iconInset), (int) (centerRect.centerY() - iconInset),
                            (int) (centerRect.centerX() + iconInset), (int) (centerRect.centerY() + iconInset));

                    baseIcon.setBounds((int) (centerRect.centerX() - iconInset), (int) (centerRect.centerY() - iconInset),
                            (int) (centerRect.centerX() + iconInset), (int) (centerRect.centerY() + iconInset));

                    rightRect.left = centerRect.right;
                    rightRect.top = contentBounds.top;
                    rightRect.right = radius * 2 + rightRect.left;
                    rightRect.bottom = contentBounds.bottom;

                    rightIcon.setBounds((int) (rightRect.centerX() - iconInset), (int) (rightRect.centerY() - iconInset),
                            (int) (rightRect.centerX() + iconInset), (int) (rightRect.centerY() + iconInset));

                    outlinePath.reset();
                    // Every rounded rect uses half the content height as its corner radius, so the
                    // ends are fully round. The third shape is a further 2r-wide pill just left of
                    // leftRect.
                    outlinePath.addRoundRect(leftRect, contentBounds.height() / 2, contentBounds.height() / 2, Path.Direction.CW);
                    outlinePath.addRoundRect(rightRect, contentBounds.height() / 2, contentBounds.height() / 2, Path.Direction.CW);
                    outlinePath.addRoundRect(leftRect.left - radius * 2, contentBounds.top, leftRect.left, contentBounds.bottom, contentBounds.height() / 2, contentBounds.height() / 2, Path.Direction.CW);

                    fillPaint.setStyle(Paint.Style.FILL);
                    // fillPaint takes its colour from colorKey and circlePaint from key; the
                    // shapes drawn later use these two colours.
                    PaintUtils.applyComponentPaint(new StringBuilder("#"), colorKey, fillPaint);

                    circlePaint.setStyle(Paint.Style.FILL);
                    PaintUtils.applyComponentPaint(new StringBuilder("#"), key, circlePaint);
                }
                case 4 -> {
                    // Makes contentBounds a square of the shorter side centred in the widget,
                    // which also shrinks the area where a tap opens the music-app chooser.
                    // Example: widget 0,0,300,200 with padding 20 gives size 160 and a square at
                    // 70,20,230,180.
                    float size = Math.min(contentBounds.width(), contentBounds.height());
                    contentBounds.left = widgetBounds.centerX() - size / 2f;
                    contentBounds.top = widgetBounds.centerY() - size / 2f;
                    contentBounds.right = widgetBounds.centerX() + size / 2f;
                    contentBounds.bottom = widgetBounds.centerY() + size / 2f;

                    // A 2x2 grid of 2r squares split by a tiny gap around the centre: artwork
                    // top-left, play bottom-left, previous bottom-right, next top-right. With the
                    // 160 square: gap 0.8, r 38.4, and previewRect starts at 150 - 0.8 - 76.8 =
                    // 72.4.
                    float gap = contentBounds.width() * 0.005f;

                    artwork = MusicController.getInstance().artwork;

                    radius = Math.min(contentBounds.height() * 0.24f, contentBounds.width() * 0.24f);

                    previewRect.left = contentBounds.centerX() - gap - radius * 2;
                    previewRect.top = contentBounds.centerY() - gap - radius * 2;
                    previewRect.right = previewRect.left + radius * 2;
                    previewRect.bottom = previewRect.top + radius * 2;

                    iconInset = previewRect.height() / 2.0f;
                    artwork = toCircularBitmap(artwork, (int) previewRect.width(), (int) previewRect.height());

                    iconInset = radius * 0.4f;

                    centerRect.left = previewRect.left;
                    centerRect.top = contentBounds.centerY() + gap;
                    centerRect.right = centerRect.left + radius * 2;
                    centerRect.bottom = centerRect.top + radius * 2;

                    activeIcon.setBounds((int) (centerRect.centerX() - iconInset), (int) (centerRect.centerY() - iconInset),
                            (int) (centerRect.centerX() + iconInset), (int) (centerRect.centerY() + iconInset));
                    baseIcon.setBounds((int) (centerRect.centerX() - iconInset), (int) (centerRect.centerY() - iconInset),
                            (int) (centerRect.centerX() + iconInset), (int) (centerRect.centerY() + iconInset));

                    iconInset = radius * 0.4f;

                    leftRect.left = contentBounds.centerX() + gap;
                    leftRect.top = centerRect.top;
                    leftRect.right = leftRect.left + radius * 2;
                    leftRect.bottom = leftRect.top + radius * 2;

                    leftIcon.setBounds((int) (leftRect.centerX() - iconInset), (int) (leftRect.centerY() - iconInset),
                            (int) (leftRect.centerX() + iconInset), (int) (leftRect.centerY() + iconInset));

                    rightRect.left = contentBounds.centerX() + gap;
                    rightRect.top = previewRect.top;
                    rightRect.right = rightRect.left + radius * 2;
                    rightRect.bottom = rightRect.top + radius * 2;

                    rightIcon.setBounds((int) (rightRect.centerX() - iconInset), (int) (rightRect.centerY() - iconInset),
                            (int) (rightRect.centerX() + iconInset), (int) (rightRect.centerY() + iconInset));

                    outlinePath.reset();

                    // Only the previous and next circles go into the outline; the play circle is
                    // drawn separately with circlePaint.
                    outlinePath.addCircle(leftRect.centerX(), leftRect.centerY(), radius, Path.Direction.CW);
                    outlinePath.addCircle(rightRect.centerX(), rightRect.centerY(), radius, Path.Direction.CW);

                    fillPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.applyComponentPaint(new StringBuilder("#"), colorKey, fillPaint);

                    circlePaint.setStyle(Paint.Style.FILL);
                    PaintUtils.applyComponentPaint(new StringBuilder("#"), key, circlePaint);
                }
                case 5 -> {
                    artwork = MusicController.getInstance().artwork;

                    // Artwork sits at the left edge, vertically centred, with a radius capped at
                    // 45dp.
                    radius = Math.min(minSide * 0.5f, LauncherUtils.dpToPx(45));
                    previewRect.left = contentBounds.left;
                    previewRect.top = contentBounds.centerY() - radius;
                    previewRect.right = previewRect.left + radius * 2;
                    previewRect.bottom = previewRect.top + radius * 2;

                    iconInset = previewRect.height() / 2.0f;
                    artwork = toCircularBitmap(artwork, (int) previewRect.width(), (int) previewRect.height());

                    // Button radius is capped at 20dp. The strip is 7 radii wide and 2 radii tall,
                    // aligned to the right edge: if the cap does not apply and minSide is 100,
                    // then r = 22 and the strip is 154 by 44.
                    radius = Math.min(minSide * 0.22f, LauncherUtils.dpToPx(20));

                    sliderRect.left = contentBounds.right - radius * 7;
                    sliderRect.top = contentBounds.centerY() - radius;
                    sliderRect.right = contentBounds.right;
                    sliderRect.bottom = contentBounds.centerY() + radius;

                    iconInset = LayoutFormat.heightScale(sliderRect, 2, 0.40f);

                    centerRect.left = PaintUtils.scaledLeft(sliderRect, 2, sliderRect.centerX());
                    centerRect.top = sliderRect.top;
                    centerRect.right = centerRect.left + sliderRect.height();
                    centerRect.bottom = centerRect.top + sliderRect.height();

                    activeIcon.setBounds((int) (centerRect.centerX() - iconInset), (int) (centerRect.centerY() - iconInset),
                            (int) (centerRect.centerX() + iconInset), (int) (centerRect.centerY() + iconInset));

                    baseIcon.setBounds((int) (centerRect.centerX() - iconInset), (int) (centerRect.centerY() - iconInset),
                            (int) (centerRect.centerX() + iconInset), (int) (centerRect.centerY() + iconInset));

                    iconInset = LayoutFormat.heightScale(sliderRect, 2, 0.40f);

                    // Previous and next are squares of the strip's height at its two ends, with
                    // play placed between them.
                    leftRect.left = sliderRect.left;
                    leftRect.top = centerRect.top;
                    leftRect.right = leftRect.left + centerRect.height();
                    leftRect.bottom = centerRect.bottom;

                    leftIcon.setBounds((int) (leftRect.centerX() - iconInset), (int) (leftRect.centerY() - iconInset),
                            (int) (leftRect.centerX() + iconInset), (int) (leftRect.centerY() + iconInset));

                    rightRect.left = sliderRect.right - centerRect.height();
                    rightRect.top = centerRect.top;
                    rightRect.right = sliderRect.right;
                    rightRect.bottom = centerRect.bottom;

                    rightIcon.setBounds((int) (rightRect.centerX() - iconInset), (int) (rightRect.centerY() - iconInset),
                            (int) (rightRect.centerX() + iconInset), (int) (rightRect.centerY() + iconInset));

                    outlinePath.reset();
                    outlinePath.addCircle(leftRect.centerX(), leftRect.centerY(), radius, Path.Direction.CW);
                    outlinePath.addCircle(rightRect.centerX(), rightRect.centerY(), radius, Path.Direction.CW);

                    fillPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.applyComponentPaint(new StringBuilder("#"), colorKey, fillPaint);

                    circlePaint.setStyle(Paint.Style.FILL);
                    PaintUtils.applyComponentPaint(new StringBuilder("#"), key, circlePaint);
                }
                case 6 -> {
                    artwork = MusicController.getInstance().artwork;

                    // Artwork circle of diameter minSide, centred at the top.
                    float size = minSide / 2f;
                    previewRect.left = contentBounds.centerX() - size;
                    previewRect.top = contentBounds.top;
                    previewRect.right = contentBounds.centerX() + size;
                    previewRect.bottom = previewRect.top + size * 2;

                    iconInset = previewRect.height() / 2.0f;
                    artwork = toCircularBitmap(artwork, (int) previewRect.width(), (int) previewRect.height());

                    // The play button takes the height left under the artwork, capped at minSide.
                    // With content 160 by 300 this gives 140. With square content it gives 0, so
                    // centerRect and both play icons get zero size.
                    float availableHeight = contentBounds.height() - minSide;
                    float controlSize = Math.min(availableHeight, minSide);

                    centerRect.left = contentBounds.centerX() - controlSize / 2f;
                    centerRect.top = contentBounds.bottom - controlSize;
                    centerRect.right = contentBounds.centerX() + controlSize / 2f;
                    centerRect.bottom = contentBounds.bottom;

                    // Icon half-size is 40% of the button radius; 140 wide gives 28. This case
                    // builds no outline, and leftRect and rightRect stay empty.
                    iconInset = centerRect.width() / 2 * 0.4f;

                    activeIcon.setBounds((int) (centerRect.centerX() - iconInset), (int) (centerRect.centerY() - iconInset),
                            (int) (centerRect.centerX() + iconInset), (int) (centerRect.centerY() + iconInset));
                    baseIcon.setBounds((int) (centerRect.centerX() - iconInset), (int) (centerRect.centerY() - iconInset),
                            (int) (centerRect.centerX() + iconInset), (int) (centerRect.centerY() + iconInset));

                    fillPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.applyComponentPaint(new StringBuilder("#"), colorKey, fillPaint);

                    circlePaint.setStyle(Paint.Style.FILL);
                    PaintUtils.applyComponentPaint(new StringBuilder("#"), key, circlePaint);
                }
                case 7 -> {
                    artwork = MusicController.getInstance().artwork;

                    float gap = minSide * 0.05f;
                    // Artwork radius is 25% of minSide, capped at 50dp, and is kept in outerRadius
                    // before radius is reused for the buttons below.
                    radius = Math.min(minSide * 0.25f, LauncherUtils.dpToPx(50));
                    outerRadius = radius;

                    previewRect.left = contentBounds.centerX() - radius;
                    previewRect.top = contentBounds.top;
                    previewRect.right = contentBounds.centerX() + radius;
                    previewRect.bottom = previewRect.top + radius * 2;

                    iconInset = previewRect.height() / 2.0f;
                    artwork = toCircularBitmap(artwork, (int) previewRect.width(), (int) previewRect.height());

                    // Button radius drops to 12% of minSide, capped at 25dp. Example, if neither
                    // cap applies and minSide is 200: gap 10, artwork radius 50, button radius 24.
                    radius = Math.min(minSide * 0.12f, LauncherUtils.dpToPx(25));
                    iconInset = radius * 0.4f;

                    // Play ends at the centre line and next starts gap/2 past it, so play is 2r +
                    // gap/2 wide and next is 2r - gap/2 wide. No previous button is laid out here.
                    centerRect.left = contentBounds.centerX() - radius * 2 - gap / 2;
                    centerRect.top = contentBounds.bottom - radius * 2;
                    centerRect.right = contentBounds.centerX();
                    centerRect.bottom = contentBounds.bottom;

                    activeIcon.setBounds((int) (centerRect.centerX() - iconInset), (int) (centerRect.centerY() - iconInset),
                            (int) (centerRect.centerX() + iconInset), (int) (centerRect.centerY() + iconInset));
                    baseIcon.setBounds((int) (centerRect.centerX() - iconInset), (int) (centerRect.centerY() - iconInset),
                            (int) (centerRect.centerX() + iconInset), (int) (centerRect.centerY() + iconInset));

                    iconInset = radius * 0.4f;

                    rightRect.left = contentBounds.centerX() + gap / 2;
                    rightRect.top = centerRect.top;
                    rightRect.right = contentBounds.centerX() + radius * 2;
                    rightRect.bottom = centerRect.bottom;

                    rightIcon.setBounds((int) (rightRect.centerX() - iconInset), (int) (rightRect.centerY() - iconInset),
                            (int) (rightRect.centerX() + iconInset), (int) (rightRect.centerY() + iconInset));

                    outlinePath.reset();
                    // The outline is a single circle behind the next button.
                    outlinePath.addCircle(rightRect.centerX(), rightRect.centerY(), radius, Path.Direction.CW);

                    fillPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.applyComponentPaint(new StringBuilder("#"), colorKey, fillPaint);

                    circlePaint.setStyle(Paint.Style.FILL);
                    PaintUtils.applyComponentPaint(new StringBuilder("#"), key, circlePaint);
                }
                case 8 -> {
                    artwork = MusicController.getInstance().artwork;

                    float gap = minSide * 0.05f;
                    // Artwork sits in the top-left corner with a radius of 30% of minSide, capped
                    // at 60dp. Button radius is then 15% of minSide, capped at 30dp.
                    radius = Math.min(minSide * 0.3f, LauncherUtils.dpToPx(60));
                    outerRadius = radius;

                    previewRect.left = contentBounds.left;
                    previewRect.top = contentBounds.top;
                    previewRect.right = previewRect.left + radius * 2;
                    previewRect.bottom = previewRect.top + radius * 2;

                    iconInset = previewRect.height() / 2.0f;
                    artwork = toCircularBitmap(artwork, (int) previewRect.width(), (int) previewRect.height());

                    radius = Math.min(minSide * 0.15f, LauncherUtils.dpToPx(30));
                    iconInset = radius * 0.4f;

                    // Play's left edge and next's vertical edges come from
                    // PathDrawUtils.offsetFrom, using multiples 4 and 2 of the button radius and
                    // the gap.
                    centerRect.left = PathDrawUtils.offsetFrom(radius, 4, contentBounds.right, gap);
                    centerRect.top = contentBounds.bottom - radius * 2;
                    centerRect.right = centerRect.left + radius * 2;
                    centerRect.bottom = centerRect.top + radius * 2;

                    activeIcon.setBounds((int) (centerRect.centerX() - iconInset), (int) (centerRect.centerY() - iconInset),
                            (int) (centerRect.centerX() + iconInset), (int) (centerRect.centerY() + iconInset));
                    baseIcon.setBounds((int) (centerRect.centerX() - iconInset), (int) (centerRect.centerY() - iconInset),
                            (int) (centerRect.centerX() + iconInset), (int) (centerRect.centerY() + iconInset));

                    iconInset = radius * 0.4f;

                    // Previous fills the bottom-right 2r square; next shares its column above it.
                    leftRect.left = contentBounds.right - radius * 2;
                    leftRect.top = centerRect.top;
                    leftRect.right = contentBounds.right;
                    leftRect.bottom = centerRect.bottom;

                    leftIcon.setBounds((int) (leftRect.centerX() - iconInset), (int) (leftRect.centerY() - iconInset),
                            (int) (leftRect.centerX() + iconInset), (int) (leftRect.centerY() + iconInset));

                    rightRect.left = leftRect.left;
                    rightRect.top = PathDrawUtils.offsetFrom(radius, 4, contentBounds.bottom, gap);
                    rightRect.right = leftRect.right;
                    rightRect.bottom = PathDrawUtils.offsetFrom(radius, 2, contentBounds.bottom, gap);

                    rightIcon.setBounds((int) (rightRect.centerX() - iconInset), (int) (rightRect.centerY() - iconInset),
                            (int) (rightRect.centerX() + iconInset), (int) (rightRect.centerY() + iconInset));

                    outlinePath.reset();

                    outlinePath.addCircle(leftRect.centerX(), leftRect.centerY(), radius, Path.Direction.CW);
                    outlinePath.addCircle(rightRect.centerX(), rightRect.centerY(), radius, Path.Direction.CW);

                    fillPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.applyComponentPaint(new StringBuilder("#"), colorKey, fillPaint);

                    circlePaint.setStyle(Paint.Style.FILL);
                    PaintUtils.applyComponentPaint(new StringBuilder("#"), key, circlePaint);
                }
                default -> {
                }
            }
        } else {
            // Reached only when ready is false; it writes into the same rects, so they must
            // already exist.
            layoutFallback();
        }
    }

    /**
     * Setup order matters: base binding, data, views, span limits and state are applied first.
     * Then drawing objects and icons are allocated, ready is set, and the first layout runs. Each
     * call replaces all of these objects with new ones.
     */
    @Override
    public final void bindItem(HomeItem homeItem) {
        bindBase(homeItem);

        applyData((WidgetData) homeItem.content);

        initViews();

        setMinSpanSize(1, 1);

        clearState();

        // Taps are handled by onTouch only when the widget is not editable.
        if (!editable) {
            setOnTouchListener(this);
        }

        contentBounds = new RectF();
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePath = new Path();
        centerRect = new RectF();
        leftRect = new RectF();
        rightRect = new RectF();
        sliderRect = new RectF();
        previewRect = new RectF();

        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
        // Play is the base icon, pause the active one, next goes on the right and previous on the
        // left; the rects of the same names use the same mapping.
        baseIcon = resources.getDrawable(R.drawable.ic_play, theme);
        activeIcon = context.getResources().getDrawable(R.drawable.ic_pause, context.getTheme());
        rightIcon = context.getResources().getDrawable(R.drawable.ic_next, context.getTheme());
        leftIcon = context.getResources().getDrawable(R.drawable.ic_previous, context.getTheme());
        // Must be set before updateLayout so that the full layout branch runs rather than the
        // fallback.
        ready = true;

        updateLayout();
    }

    @Override
    public final void refresh() {
        clearState();
        cache = null;
        updateLayout();
        invalidate();
    }

    /**
     * A null artwork keeps the current bitmap. A new one is cropped to the current previewRect, so
     * in layouts with no artwork area the result is null.
     */
    public final void onArtworkChanged(Bitmap artwork) {
        if (artwork != null) {
            this.artwork = toCircularBitmap(artwork, (int) previewRect.width(), (int) previewRect.height());
        }
        if (attached) {
            invalidate();
        }
    }

    /**
     * Progress updates cause no redraw; only metadata, artwork and play/pause changes do.
     */
    public final void onPlaybackStateChanged(int state, String packageName, String title) {
    }

    public final void onMetadataChanged(String artist, String title) {
        if (attached) {
            invalidate();
        }
    }

    public final void onPlayPauseChanged() {
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set after the superclass call; music events arriving before this do not redraw.
        attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the superclass detach, so events arriving during detach do not request a
        // redraw.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onSpanChanged(int spanX, int spanY, int cellX, int cellY) {
        applySpan(spanX, spanY, cellX, cellY);
        updateLayout();
        refreshLayout();

        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.concat(spanX, spanY, "spanX:", ", spanY:", ", x:"), cellX, ", y:", cellY,
                "WIDGET_RESIZE");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, sizeClass);
        drawOverlay(canvas);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        // In edit mode the superclass handles the touch, and no music action runs.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, ev);
        }
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                return false;
            }
            case MotionEvent.ACTION_UP -> {
                float endX = ev.getX();
                float endY = ev.getY();
                // Taps are judged from the down and up points, but hit testing uses only the down
                // point.
                boolean tap = LauncherUtils.isTapGesture(touchDownX, endX, touchDownY, endY, false, false);
                if (tap) {
                    // Rects are tested in order play, previous, next, and then the whole content
                    // area, and the first match wins. Edges are excluded by the strict
                    // comparisons. For example, in layout case 7 a tap in the gap between play and
                    // next falls through to chooseMusicApp.
                    if (touchDownX > centerRect.left && touchDownX < centerRect.right && touchDownY > centerRect.top && touchDownY < centerRect.bottom) {
                        MusicController.getInstance().togglePlayPause();
                    } else if (touchDownX > leftRect.left && touchDownX < leftRect.right && touchDownY > leftRect.top && touchDownY < leftRect.bottom) {
                        MusicController.getInstance().skipPrevious();
                    } else if (touchDownX > rightRect.left && touchDownX < rightRect.right && touchDownY > rightRect.top && touchDownY < rightRect.bottom) {
                        MusicController.getInstance().skipNext();
                    } else if (touchDownX > contentBounds.left && touchDownX < contentBounds.right && touchDownY > contentBounds.top && touchDownY < contentBounds.bottom) {
                        MusicController.getInstance().chooseMusicApp();
                    }
                    return false;
                }
                return false;
            }
            default -> {
                return false;
            }
        }
    }

    @Override
    public final void drawPlayButton(Canvas canvas) {
        if (ViewUtils2.drawCircleAndCheck(canvas, centerRect.centerX(), centerRect.centerY(), radius, circlePaint)) {
            activeIcon.draw(canvas);
        } else {
            baseIcon.draw(canvas);
        }
    }

    @Override
    public final void drawArtworkWithPlayButton(Canvas canvas) {
        canvas.drawCircle(previewRect.centerX(), previewRect.centerY(), previewRect.width() / 2f, fillPaint);
        if (ViewUtils2.drawCircleAndCheck(canvas, centerRect.centerX(), centerRect.centerY(), centerRect.width() / 2f, circlePaint)) {
            activeIcon.draw(canvas);
        } else {
            baseIcon.draw(canvas);
        }
        if (artwork != null) {
            canvas.drawBitmap(artwork, previewRect.left, previewRect.top, bitmapPaint);
        }
    }

    @Override
    public final void drawScaledControls(Canvas canvas) {
        canvas.drawPath(outlinePath, fillPaint);
        canvas.drawCircle(centerRect.centerX(), centerRect.centerY(), centerRect.width() / 2f, circlePaint);
        if (ViewUtils2.drawCircleAndCheck(canvas, previewRect.centerX(), previewRect.centerY(), previewRect.width() / 2f, fillPaint)) {
            activeIcon.draw(canvas);
        } else {
            baseIcon.draw(canvas);
        }
        if (artwork != null) {
            canvas.drawBitmap(artwork, previewRect.left, previewRect.top, bitmapPaint);
        }
        leftIcon.draw(canvas);
        rightIcon.draw(canvas);
    }

    @Override
    public final void drawControlsWithArtworkRadius(Canvas canvas) {
        canvas.drawPath(outlinePath, fillPaint);
        canvas.drawCircle(centerRect.centerX(), centerRect.centerY(), radius, circlePaint);
        if (ViewUtils2.drawCircleAndCheck(canvas, previewRect.centerX(), previewRect.centerY(), outerRadius, fillPaint)) {
            activeIcon.draw(canvas);
        } else {
            baseIcon.draw(canvas);
        }
        if (artwork != null) {
            canvas.drawBitmap(artwork, previewRect.left, previewRect.top, bitmapPaint);
        }
        leftIcon.draw(canvas);
        rightIcon.draw(canvas);
    }

    @Override
    public final void drawPillControls(Canvas canvas) {
        canvas.drawRoundRect(centerRect, centerRect.width() / 2f, centerRect.width() / 2f, circlePaint);
        canvas.drawPath(outlinePath, fillPaint);
        if (MusicController.getInstance().isPlaying()) {
            activeIcon.draw(canvas);
        } else {
            baseIcon.draw(canvas);
        }
        if (artwork != null) {
            canvas.drawBitmap(artwork, previewRect.left, previewRect.top, bitmapPaint);
        }
        leftIcon.draw(canvas);
        rightIcon.draw(canvas);
    }

    @Override
    public final void drawGridControls(Canvas canvas) {
        canvas.drawPath(outlinePath, fillPaint);
        canvas.drawCircle(centerRect.centerX(), centerRect.centerY(), radius, circlePaint);
        if (ViewUtils2.drawCircleAndCheck(canvas, previewRect.centerX(), previewRect.centerY(), radius, fillPaint)) {
            activeIcon.draw(canvas);
        } else {
            baseIcon.draw(canvas);
        }
        if (artwork != null) {
            canvas.drawBitmap(artwork, previewRect.left, previewRect.top, bitmapPaint);
        }
        leftIcon.draw(canvas);
        rightIcon.draw(canvas);
    }

    @Override
    public final void drawPlayAndNextControls(Canvas canvas) {
        canvas.drawPath(outlinePath, fillPaint);
        canvas.drawCircle(centerRect.centerX(), centerRect.centerY(), radius, circlePaint);
        if (ViewUtils2.drawCircleAndCheck(canvas, previewRect.centerX(), previewRect.centerY(), previewRect.width() / 2, fillPaint)) {
            activeIcon.draw(canvas);
        } else {
            baseIcon.draw(canvas);
        }
        if (artwork != null) {
            canvas.drawBitmap(artwork, previewRect.left, previewRect.top, bitmapPaint);
        }
        rightIcon.draw(canvas);
    }

    @Override
    public final void drawRowControls(Canvas canvas) {
        canvas.drawPath(outlinePath, fillPaint);
        canvas.drawCircle(centerRect.centerX(), centerRect.centerY(), radius, circlePaint);
        if (ViewUtils2.drawCircleAndCheck(canvas, previewRect.centerX(), previewRect.centerY(), radius, fillPaint)) {
            activeIcon.draw(canvas);
        } else {
            baseIcon.draw(canvas);
        }
        if (artwork != null) {
            canvas.drawBitmap(artwork, previewRect.left, previewRect.top, bitmapPaint);
        }
        leftIcon.draw(canvas);
        rightIcon.draw(canvas);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle ws = new WidgetStyle();
        ws.id = "ID_BACKGROUND_COLOR";
        ws.backgroundColor = backgroundColor;
        ws.foregroundColor = foregroundColor;
        ws.opacity = opacity;
        ws.borderColor = borderColor;
        ws.borderWidth = borderWidth;
        ws.cornerRadius = cornerRadius;
        return ws;
    }

    // Layout used before the widget is ready, based on the target bounds.
    public final void layoutFallback() {
        // Copies targetBounds as is, with no padding, so the result differs from the ready path.
        contentBounds.left = targetBounds.left;
        contentBounds.top = targetBounds.top;
        contentBounds.right = contentBounds.left + targetBounds.width();
        contentBounds.bottom = contentBounds.top + targetBounds.height();
        artwork = MusicController.getInstance().artwork;
        bitmapPaint.setStyle(Paint.Style.STROKE);
        bitmapPaint.setStrokeWidth(3);
        bitmapPaint.setColor(Color.RED);

        // Builds a 2x2 grid from content width w: artwork radius 0.23w, button radius 0.25w. For w
        // = 200 that gives an artwork radius of 46 and three 100-pixel squares: play bottom-left,
        // previous bottom-right, next top-right.
        radius = contentBounds.width() * 0.23f;
        previewRect.left = ViewUtils2.widthScaledOffset(contentBounds, 0.01f, contentBounds.left);
        previewRect.top = ViewUtils2.widthScaledOffset(contentBounds, 0.01f, contentBounds.top);
        previewRect.right = previewRect.left + radius * 2;
        previewRect.bottom = previewRect.top + radius * 2;

        iconInset = previewRect.height() / 2.0f;
        artwork = toCircularBitmap(artwork, (int) previewRect.width(), (int) previewRect.height());

        radius = contentBounds.width() * 0.25f;
        iconInset = radius * 0.4f;

        centerRect.left = contentBounds.left;
        centerRect.top = contentBounds.centerY();
        centerRect.right = centerRect.left + radius * 2;
        centerRect.bottom = centerRect.top + radius * 2;

        activeIcon.setBounds((int) (centerRect.centerX() - iconInset), (int) (centerRect.centerY() - iconInset),
                (int) (centerRect.centerX() + iconInset), (int) (centerRect.centerY() + iconInset));
        baseIcon.setBounds((int) (centerRect.centerX() - iconInset), (int) (centerRect.centerY() - iconInset),
                (int) (centerRect.centerX() + iconInset), (int) (centerRect.centerY() + iconInset));

        iconInset = radius * 0.4f;

        leftRect.left = contentBounds.centerX();
        leftRect.top = contentBounds.centerY();
        leftRect.right = leftRect.left + radius * 2;
        leftRect.bottom = leftRect.top + radius * 2;

        leftIcon.setBounds((int) (leftRect.centerX() - iconInset), (int) (leftRect.centerY() - iconInset),
                (int) (leftRect.centerX() + iconInset), (int) (leftRect.centerY() + iconInset));

        rightRect.left = contentBounds.centerX();
        rightRect.top = contentBounds.top;
        rightRect.right = rightRect.left + radius * 2;
        rightRect.bottom = rightRect.top + radius * 2;

        rightIcon.setBounds((int) (rightRect.centerX() - iconInset), (int) (rightRect.centerY() - iconInset),
                (int) (rightRect.centerX() + iconInset), (int) (rightRect.centerY() + iconInset));

        outlinePath.reset();

        outlinePath.addCircle(leftRect.centerX(), leftRect.centerY(), radius, Path.Direction.CW);
        outlinePath.addCircle(rightRect.centerX(), rightRect.centerY(), radius, Path.Direction.CW);

        fillPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyComponentPaint(new StringBuilder("#"), colorKey, fillPaint);

        circlePaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyComponentPaint(new StringBuilder("#"), key, circlePaint);
    }

    public final void layoutPlayButton() {
        // One circle of diameter minSide centred in the content; minSide 160 gives radius 80.
        // Other rects stay empty, so only play/pause and the content area respond to taps.
        radius = minSide * 0.5f;
        centerRect.left = contentBounds.centerX() - radius;
        centerRect.top = contentBounds.centerY() - radius;
        centerRect.right = contentBounds.centerX() + radius;
        centerRect.bottom = contentBounds.centerY() + radius;

        iconInset = LayoutFormat.heightScale(centerRect, 2, 0.35f);

        activeIcon.setBounds((int) (centerRect.centerX() - iconInset), (int) (centerRect.centerY() - iconInset),
                (int) (centerRect.centerX() + iconInset), (int) (centerRect.centerY() + iconInset));
        baseIcon.setBounds((int) (centerRect.centerX() - iconInset), (int) (centerRect.centerY() - iconInset),
                (int) (centerRect.centerX() + iconInset), (int) (centerRect.centerY() + iconInset));

        circlePaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyComponentPaint(new StringBuilder("#"), key, circlePaint);
    }

    // Scales the bitmap to fit the target size and clips it to a centred circle.
    public final Bitmap toCircularBitmap(Bitmap src, int targetW, int targetH) {
        if (src == null || targetW <= 0 || targetH <= 0) return null;
        // Uses the smaller ratio so the whole image fits. A 400x300 source into 100x100 gives
        // scale 0.25, a 100x75 image, offset 12.5 from the top.
        float scale = Math.min((float) targetW / src.getWidth(), (float) targetH / src.getHeight());
        int w = Math.round(src.getWidth() * scale);
        int h = Math.round(src.getHeight() * scale);
        Bitmap scaled = Bitmap.createScaledBitmap(src, w, h, true);
        Bitmap result = Bitmap.createBitmap(targetW, targetH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF canvasRect = new RectF(0, 0, targetW, targetH);
        // The mask radius is half the target width. SRC_IN keeps source pixels only where the disc
        // was drawn, so the corners and any bands not covered by the scaled image stay
        // transparent.
        canvas.drawCircle(canvasRect.centerX(), canvasRect.centerY(), canvasRect.centerX(), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(scaled, (targetW - w) / 2f, (targetH - h) / 2f, paint);
        return result;
    }

    // MusicListener steps, under the names this widget's handlers carry.
    @Override
    public final void onMetadata(String title, String artist) {
        // Swaps the arguments, because the handler takes artist first and title second.
        onMetadataChanged(artist, title);
    }

    @Override
    public final void onProgress(int state, String position, String duration) {
        // Forwards the position and duration strings unchanged into the handler's second and third
        // parameters.
        onPlaybackStateChanged(state, position, duration);
    }

    @Override
    public final void onArtwork(Bitmap artwork) {
        onArtworkChanged(artwork);
    }

    @Override
    public final void onReset() {
        // A reset only triggers a redraw while attached, like a play/pause change.
        onPlayPauseChanged();
    }
}
