/*
 * Lays out and draws a resizable home-screen search widget made of a pill-shaped search bar, an
 * optional text label and several round icon buttons, and turns taps on those areas into package
 * launches. bind loads paints, typeface and drawables, then calls layoutWidgets. layoutWidgets
 * insets widgetBounds by padding, picks one of nine arrangements through SizeClassifier.classify,
 * and writes each button rectangle, the shared iconRadius, the text anchor and each drawable's
 * bounds into fields. The draw overrides and onTouch read those fields, so layoutWidgets must run
 * again whenever the bounds change, as onWidgetResize and onDataReset do. Rectangles that an
 * arrangement does not use stay at (0,0,0,0), and no tap can fall inside them.
 */
package app.search.widget;

import app.icon2.PathDrawUtils;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import util2.PaintUtils;
import sizing.SizeClassifier;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Extends BaseWidget, which supplies the widgetBounds, viewBounds, padding, tag, colour and
 * initialized fields and the drawing helpers used below.
 */
public final class SearchWidget5 extends BaseWidget {

    /**
     * Loaded from resources in bind. layoutWidgets sets their bounds and passes each one with tag
     * to c_2.tintDrawable, and the draw methods render them at those bounds.
     */
    public Drawable bardIcon, googleIcon, lensIcon, assistantIcon;
    public Drawable incognitoIcon;
    /**
     * Position of the last ACTION_DOWN. onTouch hit-tests this point, not the release point,
     * against the button rectangles.
     */
    public float touchDownX, touchDownY;

    /**
     * widgetBounds inset by padding on every side, or a copy of viewBounds before bind. Every
     * arrangement places its rectangles inside it.
     */
    public RectF innerRect = new RectF();
    /**
     * These are null until bind creates them. Each is zeroed at the start of every full layout and
     * filled only by the size cases that use it.
     */
    public RectF searchBarRect, googleIconRect, bardIconRect, lensIconRect, incognitoRect, assistantRect;
    /**
     * Shorter side of innerRect. Every radius and text-size cap is a fraction of it, so the
     * layouts scale with the smaller dimension.
     */
    public float minSide;
    /**
     * iconPaint takes primaryColor and barPaint takes secondaryColor in layoutWidgets. The draw
     * methods swap the two between bar fill and circle fill.
     */
    public Paint iconPaint, barPaint;
    /**
     * Radius shared by all circular button backgrounds. Each size case sets it; cases 1 and 6
     * overwrite it midway, so the draw methods see the later value.
     */
    public float iconRadius;
    /**
     * Configured only in the cases that draw a label (2, 4, 5, 7, 8); its size, alignment and
     * colour come from the last such layout.
     */
    public TextPaint textPaint;
    public Typeface typeface;
    /**
     * Anchor for the label. With CENTER alignment it is the bar's horizontal centre; with LEFT
     * alignment it is the bar's left edge plus twice the padding.
     */
    public float textX, textY;
    /**
     * Result of c_2.g on the unpadded width and height. It is mapped by SizeClassifier.classify to
     * a layout case and passed to drawSizeClass in onDraw.
     */
    public int sizeClass;

    /**
     * Leaves every field except innerRect null, so bind must run before any full layout, drawing
     * or touch handling.
     */
    public SearchWidget5(Context context, int id) {
        super(context, id);
    }

    /**
     * Attaches the item and its WidgetData and registers touch handling. It then creates the
     * rectangles, paints, typeface and drawables, marks the widget initialized, and performs the
     * first full layout.
     */
    @Override
    public final void bind(HomeItem item) {
        setItem(item);
        // item.content must be a WidgetData; any other type throws ClassCastException here.
        setWidgetData((WidgetData) item.content);
        initViews();
        setGridSpan(1, 1);
        clearCache();
        // Skips registering this view as its own touch listener when touchListenerSet is already
        // true.
        if (!touchListenerSet) {
            setOnTouchListener(this);
        }

        // ----------- INIT VARIABLES -----------
        innerRect = new RectF();
        // Fresh rectangles on every bind. They must exist before layoutWidgets writes into them at
        // the end of this method, or that call would throw.
        searchBarRect = new RectF();
        googleIconRect = new RectF();
        bardIconRect = new RectF();
        lensIconRect = new RectF();
        incognitoRect = new RectF();
        assistantRect = new RectF();

        // Anti-aliasing smooths the edges of the circles and rounded bars drawn with these paints.
        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Font loaded from the assets path through TypefaceCache and wrapped as a NORMAL-style
        // typeface. It is applied to textPaint only in the layouts that draw a label.
        typeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp25.ttf"), Typeface.NORMAL);

        // Each drawable is resolved against the context's theme, so theme attributes inside it
        // take effect.
        bardIcon = context.getResources().getDrawable(R.drawable.bard, context.getTheme());
        incognitoIcon = context.getResources().getDrawable(R.drawable.google_incognito, context.getTheme());
        googleIcon = context.getResources().getDrawable(R.drawable.google_g, context.getTheme());
        lensIcon = context.getResources().getDrawable(R.drawable.google_lens, context.getTheme());
        assistantIcon = context.getResources().getDrawable(
                R.drawable.assistant, context.getTheme());

        // Must be set before the call below. While initialized is false, layoutWidgets only copies
        // viewBounds into innerRect and returns.
        initialized = true;
        layoutWidgets();
    }

    /**
     * Recomputes all geometry from widgetBounds. It insets to innerRect, colours the paints and
     * zeroes every button rect, then fills the rects, radius, text metrics and drawable bounds for
     * the one size case chosen.
     */
    public final void layoutWidgets() {
        // Before bind the button rects are still null, so this path touches only innerRect, which
        // is created at field initialisation, and returns.
        if (initialized == false) {
            innerRect.left = viewBounds.left;
            innerRect.top = viewBounds.top;
            // left + width equals viewBounds.right and top + height equals viewBounds.bottom, so
            // innerRect becomes an exact copy.
            innerRect.right = viewBounds.left + viewBounds.width();
            innerRect.bottom = viewBounds.top + viewBounds.height();
            return;
        }

        float width = widgetBounds.width();
        float height = widgetBounds.height();
        // The classification sees the size before padding; padding affects only innerRect below.
        sizeClass = com.bumptech.glide.c_2.g(width, height);

        // Example: widgetBounds (0,0,400,200) with padding 16 gives innerRect (16,16,384,184),
        // width 368 and height 168, so minSide is 168.
        innerRect.left = widgetBounds.left + padding;
        innerRect.top = widgetBounds.top + padding;
        innerRect.right = widgetBounds.left + widgetBounds.width() - padding;
        innerRect.bottom = widgetBounds.top + widgetBounds.height() - padding;

        minSide = Math.min(innerRect.width(), innerRect.height());

        updatePaints();

        // Both paints become solid fills: iconPaint from primaryColor and barPaint from
        // secondaryColor.
        PaintUtils.applyColor(new StringBuilder("#"), primaryColor, iconPaint);
        iconPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), secondaryColor, barPaint);
        barPaint.setStyle(Paint.Style.FILL);

        // Zeroing first means a rect the chosen case doesn't place stays at (0,0,0,0), and none
        // survives from an earlier, different size class. The strict comparisons in onTouch can
        // never match a zeroed rect.
        bardIconRect.set(0, 0, 0, 0);
        googleIconRect.set(0, 0, 0, 0);
        incognitoRect.set(0, 0, 0, 0);
        lensIconRect.set(0, 0, 0, 0);
        assistantRect.set(0, 0, 0, 0);
        searchBarRect.set(0, 0, 0, 0);

        // Cases 0 to 8 each build one arrangement. Any other value reaches default and leaves
        // every button rect zero.
        switch (SizeClassifier.classify(sizeClass)) {

            case 0: {
                Log.d("Halden", "TINY");

                // The whole inner area is the hit target; only the drawable is shrunk to a centred
                // square.
                googleIconRect.left = innerRect.left;
                googleIconRect.top = innerRect.top;
                googleIconRect.right = innerRect.right;
                googleIconRect.bottom = innerRect.bottom;

                // Example: minSide 100 gives iconRadius 45 and a half-side r of 24.75. Around
                // centre (50,50) the bounds become (25,25,74,74) after int truncation.
                iconRadius = minSide * 0.45f;

                float r = iconRadius * 0.55f;

                // A square of side 2r centred on the rect. Each (int) cast truncates toward zero,
                // so an edge can move by less than one pixel from its float value.
                googleIcon.setBounds(
                        (int)(googleIconRect.centerX() - r),
                        (int)(googleIconRect.centerY() - r),
                        (int)(googleIconRect.centerX() + r),
                        (int)(googleIconRect.centerY() + r));

                // Each placed drawable is handed with tag to c_2.tintDrawable right after its
                // bounds are set.
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, googleIcon);
                break;

            }

            case 1: {
                Log.d("Halden", "STRIP");

                // bardIcon gets a right-aligned, full-height cell of width 2 × 0.5 × minSide,
                // which equals minSide.
                iconRadius = minSide * 0.5f;

                bardIconRect.right = innerRect.right;
                bardIconRect.left = bardIconRect.right - iconRadius * 2;
                bardIconRect.top = innerRect.top;
                bardIconRect.bottom = innerRect.bottom;

                float r = iconRadius * 0.55f;

                bardIcon.setBounds(
                        (int)(bardIconRect.centerX() - r),
                        (int)(bardIconRect.centerY() - r),
                        (int)(bardIconRect.centerX() + r),
                        (int)(bardIconRect.centerY() + r));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, bardIcon);

                // iconRadius is overwritten here. drawStripIcons therefore draws the googleIcon
                // circle with 0.42 × minSide, which matches half the width of googleIconRect.
                iconRadius = minSide * 0.42f;

                // A left-aligned square of side 0.84 × minSide, centred vertically. With minSide
                // 100 it spans from centerY − 42 to centerY + 42.
                googleIconRect.left = innerRect.left;
                googleIconRect.top = innerRect.centerY() - iconRadius;
                googleIconRect.right = googleIconRect.left + iconRadius * 2;
                googleIconRect.bottom = googleIconRect.top + iconRadius * 2;

                // googleIcon uses half of iconRadius as its half-side, smaller than bardIcon's
                // 0.55 ratio.
                r = iconRadius * 0.5f;

                googleIcon.setBounds(
                        (int)(googleIconRect.centerX() - r),
                        (int)(googleIconRect.centerY() - r),
                        (int)(googleIconRect.centerX() + r),
                        (int)(googleIconRect.centerY() + r));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, googleIcon);

                break;

            }

            case 2: {
                Log.d("Halden", "LONG_STRIP");

                // Places the search bar on the left, bardIcon in the space after it and googleIcon
                // at the right end.
                iconRadius = minSide * 0.5f;

                searchBarRect.left = innerRect.left;
                searchBarRect.top = innerRect.top;
                // ViewUtils2.offsetByWidth, given innerRect, 0.39 and innerRect.left, supplies the
                // bar's right edge.
                searchBarRect.right = ViewUtils2.offsetByWidth(innerRect, 0.39f, innerRect.left);
                searchBarRect.bottom = innerRect.bottom;

                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(typeface);
                ViewUtils2.applyTextColor(new StringBuilder("#"), tag, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);

                // Label height is limited both by 0.35 × minSide and by 12sp.
                float maxTextSize = minSide * 0.35f;

                float spSize = 12f;
                // applyDimension with COMPLEX_UNIT_SP scales by the display's scaled density, so
                // this limit follows the user's font-scale setting.
                float minTextSize =
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                spSize,
                                getResources().getDisplayMetrics()
                        );

                // Math.min keeps the smaller value, so the sp size acts as an upper bound despite
                // the variable's name. Example: minSide 60 gives 21px and 12sp at scaled density
                // 2.0 gives 24px, so the text is 21px.
                float textSize = Math.min(maxTextSize, minTextSize);
                textPaint.setTextSize(textSize);

                textX = searchBarRect.centerX();
                // textY comes from c_2.e, given the paint, its descent, 2.0 and the bar's centre
                // Y. It runs after setTextSize because descent depends on the text size.
                textY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F,
                        searchBarRect.centerY());

                // googleIconRect is a right-aligned cell, 2 × iconRadius wide and the full inner
                // height.
                googleIconRect.right = innerRect.right;
                googleIconRect.left = googleIconRect.right - iconRadius * 2;
                googleIconRect.top = innerRect.top;
                googleIconRect.bottom = innerRect.bottom;

                float r = iconRadius * 0.5f;

                googleIcon.setBounds(
                        (int)(googleIconRect.centerX() - r),
                        (int)(googleIconRect.centerY() - r),
                        (int)(googleIconRect.centerX() + r),
                        (int)(googleIconRect.centerY() + r));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, googleIcon);

                // Splits the width returned by ViewUtils2.remainingWidth, less googleIcon's cell,
                // evenly around bardIcon. Example: 300 and iconRadius 40 give remainingRight 220
                // and offset 110, so the bard cell spans searchBarRect.right + 70 to + 150.
                float totalBarWidth = ViewUtils2.remainingWidth(innerRect, 0.39f, innerRect.width());
                float remainingRight = totalBarWidth - iconRadius * 2;
                float bardLeftOffset = remainingRight / 2f;

                bardIconRect.left = searchBarRect.right + bardLeftOffset - iconRadius;
                bardIconRect.top = innerRect.top;
                bardIconRect.right = bardIconRect.left + iconRadius * 2;
                bardIconRect.bottom = innerRect.bottom;

                // bardIcon keeps the 0.55 ratio, while googleIcon in this case uses 0.5.
                r = iconRadius * 0.55f;

                bardIcon.setBounds(
                        (int)(bardIconRect.centerX() - r),
                        (int)(bardIconRect.centerY() - r),
                        (int)(bardIconRect.centerX() + r),
                        (int)(bardIconRect.centerY() + r));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, bardIcon);

                break;

            }

            case 3: {
                Log.d("Halden", "SMALL_CARD");

                // bardIcon alone, with the whole inner rect as its hit area; its drawable
                // half-side is 0.5 × 0.55 = 0.275 × minSide.
                bardIconRect.left = innerRect.left;
                bardIconRect.top = innerRect.top;
                bardIconRect.right = innerRect.right;
                bardIconRect.bottom = innerRect.bottom;

                iconRadius = minSide * 0.5f;
                float r = iconRadius * 0.55f;

                bardIcon.setBounds(
                        (int) (bardIconRect.centerX() - r),
                        (int) (bardIconRect.centerY() - r),
                        (int) (bardIconRect.centerX() + r),
                        (int) (bardIconRect.centerY() + r));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, bardIcon);
                break;

            }

            // Places a label bar along the bottom, incognitoIcon in the top-right corner and
            // bardIcon in the top-left corner.
            case 4: {
                Log.d("Halden", "MEDIUM_CARD");
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(typeface);
                ViewUtils2.applyTextColor(new StringBuilder("#"), tag, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);

                // The text is capped at 0.13 × minSide or 12sp, whichever is smaller.
                float maxTextSize2 = minSide * 0.13f;

                float spSize2 = 12f;
                float minTextSize2 =
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                spSize2,
                                getResources().getDisplayMetrics()
                        );

                float textSize2 = Math.min(maxTextSize2, minTextSize2);
                textPaint.setTextSize(textSize2);

                // Example: minSide 200 and padding 16 give iconRadius 46. The bar top is bottom −
                // 92 + 8, so the bar is 84 tall, while each corner button is a 92-pixel square.
                iconRadius = minSide * 0.25f - padding / 4f;

                searchBarRect.left = innerRect.left;
                searchBarRect.right = innerRect.right;
                searchBarRect.bottom = innerRect.bottom;
                searchBarRect.top = innerRect.bottom - iconRadius * 2 + padding / 2;

                // The label is centred horizontally on the full-width bar.
                textX = searchBarRect.centerX();
                textY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F,
                        searchBarRect.centerY());

                incognitoRect.right = innerRect.right;
                incognitoRect.left = incognitoRect.right - iconRadius * 2;
                incognitoRect.top = innerRect.top;
                incognitoRect.bottom = innerRect.top + iconRadius * 2;

                float r = iconRadius * 0.55f;

                incognitoIcon.setBounds(
                        (int)(incognitoRect.centerX() - r),
                        (int)(incognitoRect.centerY() - r),
                        (int)(incognitoRect.centerX() + r),
                        (int)(incognitoRect.centerY() + r));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, incognitoIcon);

                // bardIconRect reuses the r computed for incognitoIcon, so both corner cells and
                // drawables are the same size.
                bardIconRect.left = innerRect.left;
                bardIconRect.top = innerRect.top;
                bardIconRect.right = innerRect.left + iconRadius * 2;
                bardIconRect.bottom = innerRect.top + iconRadius * 2;

                bardIcon.setBounds(
                        (int)(bardIconRect.centerX() - r),
                        (int)(bardIconRect.centerY() - r),
                        (int)(bardIconRect.centerX() + r),
                        (int)(bardIconRect.centerY() + r));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, bardIcon);
                break;

            }


            // Places the bar along the bottom with a left-aligned label, bardIcon at top centre,
            // lensIcon top-left, incognitoIcon top-right and googleIcon over the right end of the
            // bar.
            case 5: {
                Log.d("Halden", "WIDE_CARD");
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(typeface);
                ViewUtils2.applyTextColor(new StringBuilder("#"), tag, textPaint);
                textPaint.setTextAlign(Paint.Align.LEFT);

                float maxTextSize3 = minSide * 0.1f;

                float spSize3 = 13f;
                float minTextSize3 =
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                spSize3,
                                getResources().getDisplayMetrics()
                        );

                float textSize3 = Math.min(maxTextSize3, minTextSize3);
                textPaint.setTextSize(textSize3);

                // Radius is 0.2 × minSide but never more than 32dp in pixels, so very large
                // widgets keep fixed-size buttons.
                iconRadius = Math.min(minSide * 0.2f, LauncherUtils.dpToPx(32.0f));

                searchBarRect.left = innerRect.left;
                searchBarRect.right = innerRect.right;
                searchBarRect.bottom = innerRect.bottom;
                // Bar height is 2 × iconRadius − padding / 2, slightly shorter than a button cell.
                searchBarRect.top = innerRect.bottom - iconRadius * 2 + padding / 2f;

                // With LEFT alignment textX is where the text starts, two paddings in from the
                // bar's left edge.
                textX = searchBarRect.left + padding * 2;
                textY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F,
                        searchBarRect.centerY());

                // A square centred on innerRect's horizontal midpoint and touching the top edge.
                bardIconRect.left = innerRect.centerX() - iconRadius;
                bardIconRect.top = innerRect.top;
                bardIconRect.right = innerRect.centerX() + iconRadius;
                bardIconRect.bottom = bardIconRect.top + iconRadius * 2;

                // All four drawables in this case share this half-side of iconRadius / 2.
                float r = iconRadius * 0.5f;

                bardIcon.setBounds(
                        (int)(bardIconRect.centerX() - r),
                        (int)(bardIconRect.centerY() - r),
                        (int)(bardIconRect.centerX() + r),
                        (int)(bardIconRect.centerY() + r));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, bardIcon);

                lensIconRect.left = innerRect.left;
                lensIconRect.top = innerRect.top;
                lensIconRect.right = lensIconRect.left + iconRadius * 2;
                lensIconRect.bottom = lensIconRect.top + iconRadius * 2;

                lensIcon.setBounds(
                        (int)(lensIconRect.centerX() - r),
                        (int)(lensIconRect.centerY() - r),
                        (int)(lensIconRect.centerX() + r),
                        (int)(lensIconRect.centerY() + r));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, lensIcon);

                incognitoRect.right = innerRect.right;
                incognitoRect.left = incognitoRect.right - iconRadius * 2;
                incognitoRect.top = innerRect.top;
                incognitoRect.bottom = incognitoRect.top + iconRadius * 2;

                incognitoIcon.setBounds(
                        (int)(incognitoRect.centerX() - r),
                        (int)(incognitoRect.centerY() - r),
                        (int)(incognitoRect.centerX() + r),
                        (int)(incognitoRect.centerY() + r));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, incognitoIcon);

                // googleIconRect has the same top and bottom as the bar, so it covers the bar's
                // right end. onTouch tests googleIconRect first, so taps there take that branch.
                googleIconRect.right = innerRect.right;
                googleIconRect.left = googleIconRect.right - iconRadius * 2;
                googleIconRect.bottom = innerRect.bottom;
                googleIconRect.top = innerRect.bottom - iconRadius * 2 + padding / 2f;

                googleIcon.setBounds(
                        (int)(googleIconRect.centerX() - r),
                        (int)(googleIconRect.centerY() - r),
                        (int)(googleIconRect.centerX() + r),
                        (int)(googleIconRect.centerY() + r));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, googleIcon);

                break;

            }

            // Places bardIcon centred at the top and a full-width googleIcon band at the bottom,
            // with no label.
            case 6: {
                Log.d("Halden", "VERTICAL");

                iconRadius = minSide * 0.42f;

                bardIconRect.left = innerRect.centerX() - iconRadius;
                bardIconRect.top = innerRect.top;
                bardIconRect.right = bardIconRect.left + iconRadius * 2;
                bardIconRect.bottom = bardIconRect.top + iconRadius * 2;

                float r = iconRadius * 0.55f;

                bardIcon.setBounds(
                        (int)(bardIconRect.centerX() - r),
                        (int)(bardIconRect.centerY() - r),
                        (int)(bardIconRect.centerX() + r),
                        (int)(bardIconRect.centerY() + r));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, bardIcon);

                // From here iconRadius is 0.5 × minSide, which the draw methods see after this
                // layout. googleIconRect becomes a full-width band minSide tall, aligned to the
                // bottom.
                iconRadius = minSide * 0.5f;

                googleIconRect.left = innerRect.left;
                googleIconRect.top = innerRect.bottom - iconRadius * 2;
                googleIconRect.right = innerRect.right;
                googleIconRect.bottom = googleIconRect.top + iconRadius * 2;

                googleIcon.setBounds(
                        (int)(googleIconRect.centerX() - r),
                        (int)(googleIconRect.centerY() - r),
                        (int)(googleIconRect.centerX() + r),
                        (int)(googleIconRect.centerY() + r));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, googleIcon);

                break;

            }

            // Like case 4, but lensIcon takes the top-left cell instead of bardIcon, and the label
            // cap is 0.15 × minSide or 16sp.
            case 7: {
                Log.d("Halden", "RICH");
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(typeface);
                ViewUtils2.applyTextColor(new StringBuilder("#"), tag, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);

                float maxTextSize4 = minSide * 0.15f;

                float spSize4 = 16f;
                float minTextSize4 =
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                spSize4,
                                getResources().getDisplayMetrics()
                        );

                float textSize4 = Math.min(maxTextSize4, minTextSize4);
                textPaint.setTextSize(textSize4);

                // Same radius formula as case 4, so the bar and corner cells have the same
                // proportions.
                iconRadius = minSide * 0.25f - padding / 4f;

                searchBarRect.left = innerRect.left;
                searchBarRect.right = innerRect.right;
                searchBarRect.bottom = innerRect.bottom;
                searchBarRect.top = innerRect.bottom - iconRadius * 2 + padding / 2;

                textX = searchBarRect.centerX();
                textY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F,
                        searchBarRect.centerY());

                incognitoRect.right = innerRect.right;
                incognitoRect.left = incognitoRect.right - iconRadius * 2;
                incognitoRect.top = innerRect.top;
                incognitoRect.bottom = incognitoRect.top + iconRadius * 2;

                float r = iconRadius * 0.55f;

                incognitoIcon.setBounds(
                        (int)(incognitoRect.centerX() - r),
                        (int)(incognitoRect.centerY() - r),
                        (int)(incognitoRect.centerX() + r),
                        (int)(incognitoRect.centerY() + r));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, incognitoIcon);

                lensIconRect.left = innerRect.left;
                lensIconRect.top = innerRect.top;
                lensIconRect.right = lensIconRect.left + iconRadius * 2;
                lensIconRect.bottom = lensIconRect.top + iconRadius * 2;

                lensIcon.setBounds(
                        (int)(lensIconRect.centerX() - r),
                        (int)(lensIconRect.centerY() - r),
                        (int)(lensIconRect.centerX() + r),
                        (int)(lensIconRect.centerY() + r));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, lensIcon);

                break;

            }

            // Like case 5, with a radius of 0.22 × minSide capped at 35dp and a 16sp text cap.
            // assistantIcon replaces googleIcon over the bar's right end.
            case 8: {
                Log.d("Halden", "EXPANDED");
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(typeface);
                ViewUtils2.applyTextColor(new StringBuilder("#"), tag, textPaint);
                textPaint.setTextAlign(Paint.Align.LEFT);

                float maxTextSize5 = minSide * 0.1f;

                float spSize5 = 16f;
                float minTextSize5 =
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                spSize5,
                                getResources().getDisplayMetrics()
                        );

                float textSize5 = Math.min(maxTextSize5, minTextSize5);
                textPaint.setTextSize(textSize5);

                // Example: minSide 500 gives 110px, so at a density of 3 the 35dp cap (105px)
                // applies instead.
                iconRadius = Math.min(minSide * 0.22f, LauncherUtils.dpToPx(35.0f));

                searchBarRect.left = innerRect.left;
                searchBarRect.right = innerRect.right;
                searchBarRect.bottom = innerRect.bottom;
                searchBarRect.top = innerRect.bottom - iconRadius * 2 + padding / 2f;

                textX = searchBarRect.left + padding * 2;
                textY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F,
                        searchBarRect.centerY());

                bardIconRect.left = innerRect.centerX() - iconRadius;
                bardIconRect.top = innerRect.top;
                bardIconRect.right = innerRect.centerX() + iconRadius;
                bardIconRect.bottom = bardIconRect.top + iconRadius * 2;

                float r = iconRadius * 0.5f;

                bardIcon.setBounds(
                        (int)(bardIconRect.centerX() - r),
                        (int)(bardIconRect.centerY() - r),
                        (int)(bardIconRect.centerX() + r),
                        (int)(bardIconRect.centerY() + r));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, bardIcon);

                lensIconRect.left = innerRect.left;
                lensIconRect.top = innerRect.top;
                lensIconRect.right = lensIconRect.left + iconRadius * 2;
                lensIconRect.bottom = lensIconRect.top + iconRadius * 2;

                lensIcon.setBounds(
                        (int)(lensIconRect.centerX() - r),
                        (int)(lensIconRect.centerY() - r),
                        (int)(lensIconRect.centerX() + r),
                        (int)(lensIconRect.centerY() + r));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, lensIcon);

                incognitoRect.right = innerRect.right;
                incognitoRect.left = incognitoRect.right - iconRadius * 2;
                incognitoRect.top = innerRect.top;
                incognitoRect.bottom = incognitoRect.top + iconRadius * 2;

                incognitoIcon.setBounds(
                        (int)(incognitoRect.centerX() - r),
                        (int)(incognitoRect.centerY() - r),
                        (int)(incognitoRect.centerX() + r),
                        (int)(incognitoRect.centerY() + r));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, incognitoIcon);

                // assistantRect covers the right end of searchBarRect. onTouch checks
                // assistantRect before searchBarRect, so a tap there takes the assistant branch.
                assistantRect.right = innerRect.right;
                assistantRect.left = assistantRect.right - iconRadius * 2;
                assistantRect.bottom = innerRect.bottom;
                assistantRect.top = innerRect.bottom - iconRadius * 2 + padding / 2;

                assistantIcon.setBounds(
                        (int)(assistantRect.centerX() - r),
                        (int)(assistantRect.centerY() - r),
                        (int)(assistantRect.centerX() + r),
                        (int)(assistantRect.centerY() + r));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), tag, assistantIcon);

                break;

            }

            // Unmatched classifications keep all rects zeroed, so only onTouch's whole-view
            // fallback can fire.
            default:
                break;

        }

    }

    /**
     * Paints in layers: base, background, border, the content for sizeClass, then the overlay on
     * top. Each later call draws over the earlier ones.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawSizeClass(canvas, sizeClass);
        drawOverlay(canvas);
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
     * Applies the new span and position, then recomputes the layout so rects, radius and drawable
     * bounds follow, then calls updateSize and logs the values.
     */
    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        applySize(spanX, spanY, x, y);
        layoutWidgets();
        updateSize();
        // Builds a labelled string of spanX, spanY and x, and c_2.logPair adds y under the
        // WIDGET_RESIZE string.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(
                spanX,
                spanY,
                "spanX:",
                ", spanY:",
                ", x:"
        ), x, ", y:", y, "WIDGET_RESIZE");

    }

    /**
     * Drops cached state and the data reference, re-runs the layout with the current bounds and
     * requests a redraw.
     */
    @Override
    public final void onDataReset() {
        clearCache();
        data = null;
        layoutWidgets();
        // invalidate schedules onDraw, so the reset state appears on the next frame.
        invalidate();
    }

    /**
     * Draws the pill bar in iconPaint with circles in barPaint, the reverse of drawSearchNoBar. A
     * corner radius of half the bar height gives fully round ends. lensIcon and incognitoIcon sit
     * in the cells that case 7 lays out.
     */
    @Override
    public final void drawSearchDark(Canvas canvas) {
        // Draw search bar background (rounded rect)
        canvas.drawRoundRect(searchBarRect, searchBarRect.height() / 2, searchBarRect.height() / 2, iconPaint);

        // Draw centered text
        canvas.drawText("Search", textX, textY, textPaint);

        // Draw icons with backgrounds
        // Lens icon
        canvas.drawCircle(lensIconRect.centerX(), lensIconRect.centerY(), iconRadius, barPaint);
        // Each circle is drawn before its drawable so the icon sits on top; the drawable uses the
        // bounds set in layoutWidgets.
        lensIcon.draw(canvas);

        // Incognito icon
        canvas.drawCircle(incognitoRect.centerX(), incognitoRect.centerY(), iconRadius, barPaint);
        incognitoIcon.draw(canvas);
    }

    /**
     * Uses case 8's geometry: the bar in barPaint, then bardIcon, lensIcon and incognitoIcon, each
     * on an iconPaint circle.
     */
    @Override
    public final void drawAskAssistant(Canvas canvas) {
        // Draw search bar background (rounded rect)
        canvas.drawRoundRect(searchBarRect, searchBarRect.height() / 2, searchBarRect.height() / 2, barPaint);

        // Draw centered text
        canvas.drawText("Ask your Assistant", textX, textY, textPaint);

        // Draw Bard icon
        canvas.drawCircle(bardIconRect.centerX(), bardIconRect.centerY(), iconRadius, iconPaint);
        bardIcon.draw(canvas);

        // Draw lens
        canvas.drawCircle(lensIconRect.centerX(), lensIconRect.centerY(), iconRadius, iconPaint);
        lensIcon.draw(canvas);

        // Draw incognito icon
        canvas.drawCircle(incognitoRect.centerX(), incognitoRect.centerY(), iconRadius, iconPaint);
        incognitoIcon.draw(canvas);

        // assistantIcon gets no circle and is drawn directly over the right end of the bar.
        assistantIcon.draw(canvas);
    }

    /**
     * In edit mode the base class handles touches. Otherwise ACTION_DOWN stores the point, and
     * ACTION_UP launches the package for the first rect holding that point, provided
     * LauncherUtils.isTapGesture accepts the down/up pair.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        // Only DOWN and UP are handled; every other action falls through to the final return.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {
                // Saved for the UP branch, which tests this point rather than where the finger
                // lifted.
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            }

            case MotionEvent.ACTION_UP: {
                float upX = event.getX();
                float upY = event.getY();

                // The checks run in a fixed order, so where rects overlap the earlier one wins.
                // The bounds are strict, so a point exactly on an edge, or any point against a
                // zeroed rect, doesn't match.
                if (LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false)
                        && touchDownX > googleIconRect.left && touchDownX < googleIconRect.right
                        && touchDownY > googleIconRect.top && touchDownY < googleIconRect.bottom) {
                    CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                    // Returning right after a launch keeps later checks from launching a second
                    // package for the same tap.
                    return false;
                }

                if (LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false)
                        && touchDownX > incognitoRect.left && touchDownX < incognitoRect.right
                        && touchDownY > incognitoRect.top && touchDownY < incognitoRect.bottom) {
                    CompatUtils.launchPackage("org.chromium.chrome.browser.incognito.OPEN_PRIVATE_TAB");
                    return false;
                }

                if (LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false)
                        && touchDownX > bardIconRect.left && touchDownX < bardIconRect.right
                        && touchDownY > bardIconRect.top && touchDownY < bardIconRect.bottom) {
                    CompatUtils.launchPackage("com.google.android.apps.bard");
                    return false;
                }

                if (LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false)
                        && touchDownX > assistantRect.left && touchDownX < assistantRect.right
                        && touchDownY > assistantRect.top && touchDownY < assistantRect.bottom) {
                    CompatUtils.launchPackage("com.google.android.apps.googleassistant");
                    return false;
                }

                if (LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false)
                        && touchDownX > lensIconRect.left && touchDownX < lensIconRect.right
                        && touchDownY > lensIconRect.top && touchDownY < lensIconRect.bottom) {
                    CompatUtils.launchPackage("com.google.ar.lens");
                    return false;
                }

                if (LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false)
                        && touchDownX > searchBarRect.left && touchDownX < searchBarRect.right
                        && touchDownY > searchBarRect.top && touchDownY < searchBarRect.bottom) {
                    // Same package string as the googleIconRect branch, so the bar and that icon
                    // lead to the same launch.
                    CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                    return false;
                }

                // Fallback: a tap anywhere inside viewBounds that no check above caught launches
                // the same package as the googleIconRect branch.
                if (LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false)
                        && touchDownX > viewBounds.left && touchDownX < viewBounds.right
                        && touchDownY > viewBounds.top && touchDownY < viewBounds.bottom) {
                    CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                }

                break;
            }

        }
        // Every path through this method, including the launches, returns false.
        return false;
    }

    /**
     * Draws the bar in barPaint and the circles in iconPaint, with bardIcon and incognitoIcon in
     * the top cells that case 4 lays out.
     */
    @Override
    public final void drawSearchNoBar(Canvas canvas) {
        // Draw search bar background
        canvas.drawRoundRect(searchBarRect, searchBarRect.height() / 2, searchBarRect.height() / 2, barPaint);

        // Draw centered text
        canvas.drawText("Search", textX, textY, textPaint);

        canvas.drawCircle(bardIconRect.centerX(), bardIconRect.centerY(), iconRadius, iconPaint);
        bardIcon.draw(canvas);

        // Incognito icon
        canvas.drawCircle(incognitoRect.centerX(), incognitoRect.centerY(), iconRadius, iconPaint);
        incognitoIcon.draw(canvas);
    }

    /**
     * The bar's corner radius is iconRadius rather than half its height. The google and bard
     * circles use half of each rect's width, which in case 2 equals iconRadius for both.
     */
    @Override
    public final void drawSearchWithBar(Canvas canvas) {
        // Draw search bar background
        canvas.drawRoundRect(searchBarRect, iconRadius, iconRadius, iconPaint);

        // Draw centered text
        canvas.drawText("Search", textX, textY, textPaint);

        // Draw Google icon background
        canvas.drawCircle(googleIconRect.centerX(), googleIconRect.centerY(),
                googleIconRect.width() / 2f, barPaint);
        googleIcon.draw(canvas);

        canvas.drawCircle(bardIconRect.centerX(), bardIconRect.centerY(),
                bardIconRect.width() / 2f, barPaint);
        bardIcon.draw(canvas);
    }

    /**
     * Draws nothing.
     */
    @Override
    public final void drawEmpty(Canvas canvas) {
    }

    /**
     * A single bardIcon on an iconPaint circle, matching case 3's full-area cell.
     */
    @Override
    public final void drawBardIcons(Canvas canvas) {
        canvas.drawCircle(bardIconRect.centerX(), bardIconRect.centerY(), iconRadius, iconPaint);
        bardIcon.draw(canvas);
    }

    /**
     * Draws bardIcon without a background and googleIcon on a circle of radius
     * googleIconRect.width() / 2. After case 1 that radius equals iconRadius, 0.42 × minSide.
     */
    @Override
    public final void drawCompactIcons(Canvas canvas) {
        bardIcon.draw(canvas);

        canvas.drawCircle(googleIconRect.centerX(), googleIconRect.centerY(),
                googleIconRect.width() / 2f, iconPaint);
        googleIcon.draw(canvas);
    }

    /**
     * Same as drawCompactIcons except that the circle radius is iconRadius directly.
     */
    @Override
    public final void drawStripIcons(Canvas canvas) {
        bardIcon.draw(canvas);

        canvas.drawCircle(googleIconRect.centerX(), googleIconRect.centerY(), iconRadius, iconPaint);
        googleIcon.draw(canvas);
    }

    /**
     * Only googleIcon. After case 0, iconRadius is 0.45 × minSide and the drawable is centred in
     * the whole inner area.
     */
    @Override
    public final void drawGoogleOnly(Canvas canvas) {
        canvas.drawCircle(googleIconRect.centerX(), googleIconRect.centerY(), iconRadius, iconPaint);
        googleIcon.draw(canvas);
    }

    /**
     * Draws case 5's arrangement: the label bar plus bardIcon, lensIcon and incognitoIcon on
     * circles. googleIcon gets no circle because it sits on the bar.
     */
    @Override
    public final void drawSearchHere(Canvas canvas) {
        // Draw search bar background
        canvas.drawRoundRect(searchBarRect, searchBarRect.height() / 2,
                searchBarRect.height() / 2, barPaint);

        // Draw centered text
        canvas.drawText("Search here anything", textX, textY, textPaint);

        canvas.drawCircle(bardIconRect.centerX(), bardIconRect.centerY(), iconRadius, iconPaint);
        bardIcon.draw(canvas);

        // Draw lens icon
        canvas.drawCircle(lensIconRect.centerX(), lensIconRect.centerY(), iconRadius, iconPaint);
        lensIcon.draw(canvas);

        // Draw incognito icon
        canvas.drawCircle(incognitoRect.centerX(), incognitoRect.centerY(), iconRadius, iconPaint);
        incognitoIcon.draw(canvas);

        // Draw Google icon
        googleIcon.draw(canvas);
    }

    /**
     * Returns a new WidgetStyle on each call, filled from the current background, accent, stroke,
     * corner, fill and text fields under the id string ID_BACKGROUND_COLOR.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle bundle = new WidgetStyle();
        bundle.id = "ID_BACKGROUND_COLOR";
        bundle.background = backgroundColor;
        bundle.accent = accentColor;
        bundle.stroke = strokeColor;
        bundle.corner = cornerRadius;
        bundle.fill = fillColor;
        bundle.text = textColor;
        return bundle;
    }
}
