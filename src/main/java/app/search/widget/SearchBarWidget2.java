/*
 * Renders a home-screen search widget whose look depends on its size. updateLayout turns the
 * widget's dimensions into a size class and, in one switch branch per class, fills shared RectF
 * fields, centre coordinates, paints and drawable bounds. The draw* overrides then paint from that
 * shared state without recomputing it, so a layout pass has to come before any of them. bind
 * allocates every rect, paint and drawable and must run first. onTouch hit-tests the same rects to
 * launch a package on a tap, which ties the tap regions to whatever the last layout placed.
 */
package app.search.widget;

import android.content.Context;
import android.content.res.Resources;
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

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import com.alvaria.nillauncher.Launcher;
import compat.ThreadLocalHolder;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;

/**
 * Reads widgetRect, defaultRect, padding, layoutDirty, backgroundRadius and the colour fields
 * without declaring them, so they come from BaseWidget.
 */
public final class SearchBarWidget2 extends BaseWidget {

    /**
     * Log tag for the size-class name that updateLayout logs on every full layout pass.
     */
    private static final String TAG = "Devika";

    /**
     * Card-wide rect. Only MEDIUM_CARD (whole bounds) and RICH (top third) set it; every other
     * class leaves it zeroed.
     */
    public RectF fullRect;

    /**
     * Position of the last ACTION_DOWN. Once the gesture counts as a tap, onTouch hit-tests this
     * point, not the lift point.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * Loaded once in bind. Layout branches set their bounds and tint; most draw methods only call
     * draw().
     */
    public Drawable cameraIcon;
    public Drawable voiceIcon;
    public Drawable lensIcon;
    public Drawable googleLogo;

    /**
     * Either widgetRect inset by padding on each side (full path) or a copy of defaultRect
     * (fallback path).
     */
    public RectF innerRect;

    /**
     * Half the side of a square icon's bounds. iconSize is used only for the logo in MEDIUM_CARD,
     * where it equals iconSizeHalf.
     */
    public float iconSizeHalf;
    public float iconSize;

    /**
     * Reconfigured in each size class, and the colour each holds varies: WIDE_CARD gives
     * backgroundPaint the accent colour and accentPaint the fill colour.
     */
    public Paint backgroundPaint;
    public Paint accentPaint;
    public Paint outlinePaint;

    /**
     * Smaller side of innerRect, so sizes derived from it scale with the widget's short edge.
     */
    public float unitSize;
    /**
     * Baseline y for text drawn with textPaint, derived from the centre of the rect the label sits
     * in.
     */
    public float labelY;

    /**
     * Icon centres whose meaning depends on the branch. In MEDIUM_CARD, 1 is top-right, 2
     * bottom-right, 3 bottom-left and 4 top-left. In layoutFallback, 1 and 2 sit at 74/100 of the
     * width and 3 and 4 at 26/100.
     */
    public float centerX1;
    public float centerY1;
    public float centerX2;
    public float centerY2;
    public float centerX3;
    public float centerX4;
    public float centerY3;
    public float centerY4;

    /**
     * Radius of the circles drawn behind icons and half-side of the square rects built around
     * centres; each branch derives it from unitSize.
     */
    public float iconRadius;

    public TextPaint textPaint;
    public Typeface appFont;

    /**
     * Computed from widgetRect only on the full layout path. The fallback path keeps the previous
     * value, which is 0 before any full pass.
     */
    public int widgetSizeClass;

    /**
     * Rects that layout branches fill and onTouch hit-tests. Each is zeroed at the start of a full
     * layout, so a branch that skips one leaves it empty.
     */
    public RectF bounds;
    public RectF searchRect;
    public RectF micRect;
    public RectF lensRect;
    public RectF cameraRect;

    /**
     * Paints the STRIP layout. searchRect equals innerRect there and is filled, then stroked with
     * backgroundRadius corners, then the fixed label is drawn centred at labelY. The fill comes
     * first so the outline stays on top of it.
     */
    @Override
    public final void drawGoogleBar(Canvas canvas) {
        RectF searchRect2 = searchRect;
        float radius = backgroundRadius;
        canvas.drawRoundRect(searchRect2, radius, radius, backgroundPaint);
        RectF searchRect3 = searchRect;
        float radius2 = backgroundRadius;
        canvas.drawRoundRect(searchRect3, radius2, radius2, outlinePaint);
        canvas.drawText("Google", searchRect.centerX(), labelY, textPaint);
    }

    /**
     * Draws only the logo. TINY and SMALL_CARD give it square bounds centred on bounds.
     */
    @Override
    public final void drawLogoIcon(Canvas canvas) {
        googleLogo.draw(canvas);
    }

    /**
     * Reads what the VERTICAL branch sets: cameraRect plus the logo, voice and camera bounds. The
     * lens icon is not drawn here.
     */
    @Override
    public final void drawCompactIcons(Canvas canvas) {
        RectF rectF = cameraRect;
        float f = backgroundRadius;

        canvas.drawRoundRect(rectF, f, f, accentPaint);
        googleLogo.draw(canvas);
        voiceIcon.draw(canvas);
        cameraIcon.draw(canvas);
    }

    /**
     * Paints the four WIDE_CARD columns. Each rect gets a fill; searchRect and micRect also get
     * the outline. Icons are drawn last so they sit above the fills.
     */
    @Override
    public final void drawFullLayout(Canvas canvas) {

        RectF rectF = searchRect;
        float f = backgroundRadius;
        canvas.drawRoundRect(rectF, f, f, accentPaint);
        RectF rectF2 = searchRect;
        float f2 = backgroundRadius;
        canvas.drawRoundRect(rectF2, f2, f2, outlinePaint);
        RectF rectF3 = lensRect;
        float f3 = backgroundRadius;
        canvas.drawRoundRect(rectF3, f3, f3, backgroundPaint);
        RectF rectF4 = micRect;
        float f4 = backgroundRadius;
        canvas.drawRoundRect(rectF4, f4, f4, accentPaint);
        RectF rectF5 = micRect;
        float f5 = backgroundRadius;
        canvas.drawRoundRect(rectF5, f5, f5, outlinePaint);
        RectF rectF6 = cameraRect;
        float f6 = backgroundRadius;
        canvas.drawRoundRect(rectF6, f6, f6, backgroundPaint);
        googleLogo.draw(canvas);
        lensIcon.draw(canvas);
        voiceIcon.draw(canvas);
        cameraIcon.draw(canvas);
    }

    /**
     * The new span and cell go to applySize before the geometry is rebuilt and the content
     * refreshed. The final call logs the four values with label strings under WIDGET_RESIZE.
     */
    @Override
    public final void onWidgetResize(int spanX, int spanY, int cellX, int cellY) {

        applySize(spanX, spanY, cellX, cellY);

        updateLayout();
        refreshContent();

        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildLabel(spanX, spanY, "spanX:", ", spanY:", ", x:"),
                cellX, ", y:", cellY, "WIDGET_RESIZE");
    }

    /**
     * Clears state and drops cachedLayout before recomputing geometry. invalidate then requests a
     * redraw so onDraw uses the new rects.
     */
    @Override
    public final void resetLayout() {

        clearState();
        cachedLayout = null;

        updateLayout();
        invalidate();
    }

    /**
     * Must run before any layout or draw call, because it creates every object the other methods
     * dereference. The fields start null, so earlier calls would throw NullPointerException.
     */
    @Override
    public final void bind(HomeItem item) {

        setItem(item);

        // A ClassCastException is thrown here if item.content is not a WidgetData.
        setData((WidgetData) item.content);

        initViews();
        setSpan(1, 1);

        clearState();

        // The listener is this widget, so onTouch below receives its events. Registration is
        // skipped when touchListenerAttached is already true.
        if (!touchListenerAttached) {
            setOnTouchListener(this);
        }

        // Created before updateLayout, which writes into these rects in place instead of replacing
        // them.
        innerRect = new RectF();
        bounds = new RectF();
        cameraRect = new RectF();
        lensRect = new RectF();
        micRect = new RectF();
        searchRect = new RectF();
        fullRect = new RectF();

        // The background paint comes from createPaint(1, 1). The other three start as plain
        // anti-aliased paints and get colour and style per size class.
        backgroundPaint = PathDrawUtils.createPaint(1, 1);
        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
        // Each icon is loaded by resource ID against the context theme, once per bind.
        cameraIcon = resources.getDrawable(2131165818, theme);
        voiceIcon = context.getResources().getDrawable(2131165473, context.getTheme());
        lensIcon = context.getResources().getDrawable(2131165805, context.getTheme());
        googleLogo = context.getResources().getDrawable(2131165430, context.getTheme());

        // Loaded once here and assigned to textPaint by the branches that draw text.
        appFont = TypefaceCache.loadTypeface("fonts/tp1.ttf");

        // Setting layoutDirty sends updateLayout down the full size-class path instead of the
        // defaultRect fallback.
        layoutDirty = true;
        updateLayout();
    }

    /**
     * Fallback geometry, used when layoutDirty is false. It places centres and four quadrant rects
     * from fixed ratio arguments but sets no drawable bounds; drawStripIcons does that at draw
     * time. centerY3 and centerY4 are not set here, and drawStripIcons reads only centerY1 and
     * centerY2.
     */
    public final void layoutFallback() {

        // bounds keeps widgetRect's origin but takes innerRect's size, which on this path is
        // defaultRect's size.
        bounds.left = widgetRect.left;
        bounds.top = widgetRect.top;
        bounds.right = innerRect.width() + widgetRect.left;
        bounds.bottom = innerRect.height() + widgetRect.top;

        PaintUtils.setHexColor(new StringBuilder("#"), fillColor, backgroundPaint);
        backgroundPaint.setStyle(Paint.Style.FILL);

        // The centres are computed by ViewUtils2 helpers from bounds with 74 or 26 over 100
        // horizontally and 25 or 75 over 100 vertically, offset by bounds.left or bounds.top.
        centerX1 = ViewUtils2.widthDivPlus(bounds, 74.0F, 100.0F, bounds.left);
        centerY1 = ViewUtils2.heightDivPlus(bounds, 25.0F, 100.0F, bounds.top);
        iconRadius = ViewUtils2.widthScaled(bounds, 20.0F, 100.0F);

        centerX2 = ViewUtils2.widthDivPlus(bounds, 74.0F, 100.0F, bounds.left);
        centerY2 = ViewUtils2.heightDivPlus(bounds, 75.0F, 100.0F, bounds.top);
        centerX3 = ViewUtils2.widthDivPlus(bounds, 26.0F, 100.0F, bounds.left);

        centerX4 = ViewUtils2.widthDivPlus(bounds, 26.0F, 100.0F, bounds.left);
        // Example: bounds 200 px tall gives 20, so each icon drawn by drawStripIcons is a 40 px
        // square.
        iconSizeHalf = bounds.height() * 0.1F;

        PaintUtils.setHexColor(new StringBuilder("#"), accentColor, accentPaint);
        accentPaint.setStyle(Paint.Style.FILL);

        // Each rect gets ratio arguments of 30/100 for width and height, offset from its own left
        // and top. search starts at 13/10, camera at 60/10, mic at 60/60 and lens at 13/60 of
        // innerRect.
        searchRect.left = ViewUtils2.widthDivPlus(innerRect, 13.0F, 100.0F, innerRect.left);
        searchRect.top = ViewUtils2.heightDivPlus(innerRect, 10.0F, 100.0F, innerRect.top);
        searchRect.right = ViewUtils2.widthDivPlus(innerRect, 30.0F, 100.0F, searchRect.left);
        searchRect.bottom = ViewUtils2.heightDivPlus(innerRect, 30.0F, 100.0F, searchRect.top);

        cameraRect.left = ViewUtils2.widthDivPlus(innerRect, 60.0F, 100.0F, innerRect.left);
        cameraRect.top = ViewUtils2.heightDivPlus(innerRect, 10.0F, 100.0F, innerRect.top);
        cameraRect.right = ViewUtils2.widthDivPlus(innerRect, 30.0F, 100.0F, cameraRect.left);
        cameraRect.bottom = ViewUtils2.heightDivPlus(innerRect, 30.0F, 100.0F, cameraRect.top);

        micRect.left = ViewUtils2.widthDivPlus(innerRect, 60.0F, 100.0F, innerRect.left);
        micRect.top = ViewUtils2.heightDivPlus(innerRect, 60.0F, 100.0F, innerRect.top);
        micRect.right = ViewUtils2.widthDivPlus(innerRect, 30.0F, 100.0F, micRect.left);
        micRect.bottom = ViewUtils2.heightDivPlus(innerRect, 30.0F, 100.0F, micRect.top);

        lensRect.left = ViewUtils2.widthDivPlus(innerRect, 13.0F, 100.0F, innerRect.left);
        lensRect.top = ViewUtils2.heightDivPlus(innerRect, 60.0F, 100.0F, innerRect.top);
        lensRect.right = ViewUtils2.widthDivPlus(innerRect, 30.0F, 100.0F, lensRect.left);
        lensRect.bottom = ViewUtils2.heightDivPlus(innerRect, 30.0F, 100.0F, lensRect.top);
    }

    /**
     * Defers to View only; nothing in this class is tied to attachment.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The base draw runs first, then the inherited hooks in a fixed order. drawSizeClass receives
     * widgetSizeClass from the last full layout.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawBackground(canvas);
        drawFrame(canvas);
        drawSizeClass(canvas, widgetSizeClass);
        drawOverlay(canvas);
    }

    /**
     * Rebuilds all geometry. A clean layoutDirty takes the fallback; otherwise it insets
     * widgetRect, resets paints and rects, and dispatches on the class.
     */
    public final void updateLayout() {

        // On the fallback path innerRect copies defaultRect by origin and size, with no padding
        // applied.
        if (!layoutDirty) {
            innerRect.left = defaultRect.left;
            innerRect.top = defaultRect.top;
            innerRect.right = defaultRect.width() + innerRect.left;
            innerRect.bottom = defaultRect.height() + innerRect.top;

            layoutFallback();
            return;
        }

        // The raw size value is computed from the widget's width and height, then mapped to a
        // branch by SizeClassifier.classify below.
        widgetSizeClass = com.bumptech.glide.c_2.g(widgetRect.width(), widgetRect.height());

        // Example: widgetRect (0,0,400,200) with padding 16 gives innerRect (16,16,384,184), 368
        // by 168, so unitSize is 168.
        innerRect.left = widgetRect.left + padding;
        innerRect.top = widgetRect.top + padding;
        innerRect.right = widgetRect.width() + widgetRect.left - padding;
        innerRect.bottom = widgetRect.height() + widgetRect.top - padding;

        unitSize = Math.min(innerRect.width(), innerRect.height());

        // Resets the paints before any branch recolours them, so settings from a previous class
        // don't carry over.
        resetPaints();

        PaintUtils.setHexColor(new StringBuilder("#"), accentColor, outlinePaint);
        outlinePaint.setStyle(Paint.Style.STROKE);
        // Example: padding 16 gives a 2 px stroke. MEDIUM_CARD, WIDE_CARD, RICH and EXPANDED
        // overwrite this with a dp-based width.
        outlinePaint.setStrokeWidth(padding / 8.0F);

        // Zeroing matters for touch. onTouch uses strict comparisons (left < x < right), so a rect
        // a branch never sets can't match any tap.
        bounds.set(0.0F, 0.0F, 0.0F, 0.0F);
        cameraRect.set(0.0F, 0.0F, 0.0F, 0.0F);
        lensRect.set(0.0F, 0.0F, 0.0F, 0.0F);
        micRect.set(0.0F, 0.0F, 0.0F, 0.0F);
        searchRect.set(0.0F, 0.0F, 0.0F, 0.0F);
        fullRect.set(0.0F, 0.0F, 0.0F, 0.0F);

        // Each size class lays out its own set of rects and icons
        switch (SizeClassifier.classify(widgetSizeClass)) {

            // TINY: a single centred logo with no text and no tap rects beyond innerRect.
            case 0: {

                Log.d(TAG, "TINY");

                // bounds covers the whole widgetRect here, ignoring padding, so the logo centres
                // on the full widget.
                bounds.left = widgetRect.left;
                bounds.top = widgetRect.top;
                bounds.right = widgetRect.width() + bounds.left;
                bounds.bottom = widgetRect.height() + bounds.top;

                PaintUtils.setHexColor(new StringBuilder("#"), fillColor, backgroundPaint);
                backgroundPaint.setStyle(Paint.Style.FILL);

                centerX1 = bounds.centerX();
                centerY1 = bounds.centerY();
                // Example: unitSize 168 gives iconRadius 84 and iconSizeHalf 42, so the logo is an
                // 84 px square.
                iconRadius = unitSize * 0.5F;
                iconSizeHalf = iconRadius / 2.0F;

                googleLogo.setBounds(
                        (int) (centerX1 - iconSizeHalf),
                        (int) (centerY1 - iconSizeHalf),
                        (int) (centerX1 + iconSizeHalf),
                        (int) (centerY1 + iconSizeHalf)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, googleLogo);
                break;
            }

            // STRIP: a full-width search pill with a text label and no icons.
            case 1: {

                Log.d(TAG, "STRIP");

                bounds.left = innerRect.left;
                bounds.top = innerRect.top;
                bounds.right = innerRect.width() + bounds.left;
                bounds.bottom = innerRect.height() + bounds.top;

                PaintUtils.setHexColor(new StringBuilder("#"), fillColor, backgroundPaint);
                backgroundPaint.setStyle(Paint.Style.FILL);

                searchRect.left = innerRect.left;
                searchRect.top = innerRect.top;
                searchRect.right = innerRect.right;
                searchRect.bottom = innerRect.bottom;

                // Text size is the smaller of 0.32 of unitSize and 20 sp in pixels. Example:
                // unitSize 168 gives 53.76; at a scaled density of 2, 20 sp is 40 px, so 40 wins.
                float textSize = Math.min(unitSize * 0.32F, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0F, getResources().getDisplayMetrics()));

                textPaint.setLetterSpacing(0.02F);
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(appFont);

                ViewUtils2.setTextHexColor(new StringBuilder("#"), iconColor, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(textSize);

                // labelY uses textPaint.descent(), which depends on text size and typeface, so
                // those must be set first, as the lines above do.
                labelY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, searchRect.centerY());
                break;
            }

            // LONG_STRIP: a search area on the left and camera and mic circles on the right half.
            case 2: {

                Log.d(TAG, "LONG_STRIP");

                bounds.left = innerRect.left;
                bounds.top = innerRect.top;
                bounds.right = innerRect.width() + bounds.left;
                bounds.bottom = innerRect.height() + bounds.top;

                PaintUtils.setHexColor(new StringBuilder("#"), fillColor, backgroundPaint);
                backgroundPaint.setStyle(Paint.Style.FILL);

                searchRect.left = innerRect.left;
                searchRect.top = innerRect.top;
                searchRect.right = com.google.android.gms.internal.ads.c_2.addWidthPart(innerRect, 2.0F, innerRect.left);
                searchRect.bottom = innerRect.bottom;

                // Example: unitSize 168 gives iconRadius 84, so each circle is as tall as
                // innerRect.
                iconRadius = unitSize * 50.0F / 100.0F;

                centerX1 = bounds.right - iconRadius;
                // cameraRect is a 2·iconRadius square against the right edge. With innerRect
                // (16,16,384,184), centerX1 is 300 and the rect is (216,16,384,184).
                cameraRect.set(centerX1 - iconRadius, innerRect.centerY() - iconRadius, centerX1 + iconRadius, innerRect.centerY() + iconRadius);

                // micRect has the same size and vertical centre and is shifted right of
                // innerRect's centre by a term derived from half of innerRect's width minus the
                // circle's diameter.
                micRect.set(
                        (ViewUtils2.widthScaled(innerRect, 50.0F, 100.0F) - iconRadius * 2.0F) / 2.0F + innerRect.centerX() - iconRadius,
                        innerRect.centerY() - iconRadius,
                        (ViewUtils2.widthScaled(innerRect, 50.0F, 100.0F) - iconRadius * 2.0F) / 2.0F + innerRect.centerX() + iconRadius,
                        innerRect.centerY() + iconRadius
                );

                iconSizeHalf = iconRadius / 2.0F;

                cameraIcon.setBounds(
                        (int) (cameraRect.centerX() - iconSizeHalf),
                        (int) (cameraRect.centerY() - iconSizeHalf),
                        (int) (cameraRect.centerX() + iconSizeHalf),
                        (int) (cameraRect.centerY() + iconSizeHalf)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, cameraIcon);

                voiceIcon.setBounds(
                        (int) (micRect.centerX() - iconSizeHalf),
                        (int) (micRect.centerY() - iconSizeHalf),
                        (int) (micRect.centerX() + iconSizeHalf),
                        (int) (micRect.centerY() + iconSizeHalf)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, voiceIcon);

                PaintUtils.setHexColor(new StringBuilder("#"), accentColor, accentPaint);
                accentPaint.setStyle(Paint.Style.FILL);

                float textSize2 = Math.min(unitSize * 0.32F, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0F, getResources().getDisplayMetrics()));

                textPaint.setLetterSpacing(0.02F);
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(appFont);

                ViewUtils2.setTextHexColor(new StringBuilder("#"), iconColor, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(textSize2);

                labelY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, searchRect.centerY());
                break;
            }

            // SMALL_CARD repeats the TINY geometry exactly, so both classes draw the same centred
            // logo.
            case 3: {

                Log.d(TAG, "SMALL_CARD");

                bounds.left = widgetRect.left;
                bounds.top = widgetRect.top;
                bounds.right = widgetRect.width() + bounds.left;
                bounds.bottom = widgetRect.height() + bounds.top;

                PaintUtils.setHexColor(new StringBuilder("#"), fillColor, backgroundPaint);
                backgroundPaint.setStyle(Paint.Style.FILL);

                centerX1 = bounds.centerX();
                centerY1 = bounds.centerY();
                iconRadius = unitSize * 0.5F;
                iconSizeHalf = iconRadius / 2.0F;

                googleLogo.setBounds(
                        (int) (centerX1 - iconSizeHalf),
                        (int) (centerY1 - iconSizeHalf),
                        (int) (centerX1 + iconSizeHalf),
                        (int) (centerY1 + iconSizeHalf)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, googleLogo);
                break;
            }

            // MEDIUM_CARD: four circles, one in each corner of bounds, with a 1 dp outline.
            case 4: {

                Log.d(TAG, "MEDIUM_CARD");

                PaintUtils.setHexColor(new StringBuilder("#"), accentColor, outlinePaint);
                outlinePaint.setStyle(Paint.Style.STROKE);
                outlinePaint.setStrokeWidth(LauncherUtils.dpToPx(1.0F));

                bounds.left = innerRect.left;
                bounds.top = innerRect.top;
                bounds.right = innerRect.width() + bounds.left;
                bounds.bottom = innerRect.height() + bounds.top;

                PaintUtils.setHexColor(new StringBuilder("#"), fillColor, backgroundPaint);
                backgroundPaint.setStyle(Paint.Style.FILL);

                PaintUtils.setHexColor(new StringBuilder("#"), accentColor, accentPaint);
                accentPaint.setStyle(Paint.Style.FILL);

                // Example: unitSize 168 gives iconRadius 37.8. The top-right centre is then (384 −
                // 37.8, 16 + 37.8) = (346.2, 53.8).
                iconRadius = unitSize * 0.225F;
                centerX1 = bounds.right - iconRadius;

                // centerY4 and centerY3 mirror the top and bottom rows so the left column shares
                // them.
                centerY1 = bounds.top + iconRadius;
                centerY4 = centerY1;
                centerY2 = bounds.bottom - iconRadius;
                centerY3 = centerY2;

                centerX2 = centerX1;
                centerX3 = bounds.left + iconRadius;
                centerX4 = centerX3;

                iconSizeHalf = iconRadius / 2.0F;
                // iconSize and iconSizeHalf come out equal, so the logo and the other icons have
                // the same bounds size.
                iconSize = iconRadius * 0.5F;

                cameraIcon.setBounds(
                        (int) (centerX1 - iconSizeHalf),
                        (int) (centerY1 - iconSizeHalf),
                        (int) (centerX1 + iconSizeHalf),
                        (int) (centerY1 + iconSizeHalf)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, cameraIcon);

                voiceIcon.setBounds(
                        (int) (centerX2 - iconSizeHalf),
                        (int) (centerY2 - iconSizeHalf),
                        (int) (centerX2 + iconSizeHalf),
                        (int) (centerY2 + iconSizeHalf)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, voiceIcon);

                // The lens icon uses centerY2, the bottom row, matching centerY3.
                lensIcon.setBounds(
                        (int) (centerX3 - iconSizeHalf),
                        (int) (centerY2 - iconSizeHalf),
                        (int) (centerX3 + iconSizeHalf),
                        (int) (centerY2 + iconSizeHalf)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, lensIcon);

                googleLogo.setBounds(
                        (int) (centerX4 - iconSize),
                        (int) (centerY1 - iconSize),
                        (int) (centerX4 + iconSize),
                        (int) (centerY1 + iconSize)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, googleLogo);

                PaintUtils.setHexColor(new StringBuilder("#"), accentColor, accentPaint);
                accentPaint.setStyle(Paint.Style.FILL);

                // Each tap rect is a 2·iconRadius square around its corner centre: search
                // top-left, camera top-right, mic bottom-right, lens bottom-left.
                searchRect.left = centerX4 - iconRadius;
                searchRect.top = centerY4 - iconRadius;
                searchRect.right = centerX4 + iconRadius;
                searchRect.bottom = centerY4 + iconRadius;

                cameraRect.left = centerX1 - iconRadius;
                cameraRect.top = centerY1 - iconRadius;
                cameraRect.right = centerX1 + iconRadius;
                cameraRect.bottom = centerY1 + iconRadius;

                micRect.left = centerX2 - iconRadius;
                micRect.top = centerY2 - iconRadius;
                micRect.right = centerX2 + iconRadius;
                micRect.bottom = centerY2 + iconRadius;

                lensRect.left = centerX3 - iconRadius;
                lensRect.top = centerY3 - iconRadius;
                lensRect.right = centerX3 + iconRadius;
                lensRect.bottom = centerY3 + iconRadius;

                // fullRect spans the whole bounds, so drawExpandedCard's card background covers
                // the widget.
                fullRect.left = bounds.left;
                fullRect.top = bounds.top;
                fullRect.right = bounds.right;
                fullRect.bottom = bounds.bottom;
                break;
            }

            // WIDE_CARD: four equal columns (search, lens, mic, camera) with gaps between them.
            case 5: {

                Log.d(TAG, "WIDE_CARD");

                PaintUtils.setHexColor(new StringBuilder("#"), accentColor, outlinePaint);
                outlinePaint.setStyle(Paint.Style.STROKE);
                outlinePaint.setStrokeWidth(LauncherUtils.dpToPx(2.0F));

                bounds.left = innerRect.left;
                bounds.top = innerRect.top;
                bounds.right = innerRect.right;
                bounds.bottom = innerRect.bottom;

                // Each inner column edge is pulled in by halfPadding, leaving a padding-wide gap
                // between neighbours.
                float halfPadding = padding / 2.0F;

                // The colours here are reversed relative to the other branches: backgroundPaint
                // gets accentColor and accentPaint gets fillColor.
                backgroundPaint.setStyle(Paint.Style.FILL);
                PaintUtils.setHexColor(new StringBuilder("#"), accentColor, backgroundPaint);

                // Capped at 35 dp. Example: unitSize 168 gives 37.8 as the first term.
                iconRadius = Math.min(unitSize * 0.225F, LauncherUtils.dpToPx(35.0F));

                // Example: bounds left 16 and width 368 give quarters of 92, so lensRect spans 116
                // to 192, micRect 208 to 284 and cameraRect 300 to 384.
                searchRect.set(bounds.left, bounds.top, com.google.android.gms.internal.ads.c_2.addWidthPart(bounds, 4.0F, bounds.left) - halfPadding, bounds.bottom);
                lensRect.set(bounds.width() / 4.0F + bounds.left + halfPadding, bounds.top, bounds.width() * 2.0F / 4.0F + bounds.left - halfPadding, bounds.bottom);
                micRect.set(bounds.width() * 2.0F / 4.0F + bounds.left + halfPadding, bounds.top, bounds.width() * 3.0F / 4.0F + bounds.left - halfPadding, bounds.bottom);
                cameraRect.set(bounds.width() * 3.0F / 4.0F + bounds.left + halfPadding, bounds.top, bounds.width() + bounds.left, bounds.bottom);

                accentPaint.setStyle(Paint.Style.FILL);
                PaintUtils.setHexColor(new StringBuilder("#"), fillColor, accentPaint);

                // The lens icon uses 0.7 of iconRadius as its half-side; mic and camera use 0.75.
                float trueIconSize = iconRadius * 0.7F;

                lensIcon.setBounds(
                        (int) (lensRect.centerX() - trueIconSize),
                        (int) (lensRect.centerY() - trueIconSize),
                        (int) (lensRect.centerX() + trueIconSize),
                        (int) (lensRect.centerY() + trueIconSize)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, lensIcon);

                float micIconSize = iconRadius * 0.75F;

                voiceIcon.setBounds(
                        (int) (micRect.centerX() - micIconSize),
                        (int) (micRect.centerY() - micIconSize),
                        (int) (micRect.centerX() + micIconSize),
                        (int) (micRect.centerY() + micIconSize)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, voiceIcon);

                float camIconSize = iconRadius * 0.75F;

                cameraIcon.setBounds(
                        (int) (cameraRect.centerX() - camIconSize),
                        (int) (cameraRect.centerY() - camIconSize),
                        (int) (cameraRect.centerX() + camIconSize),
                        (int) (cameraRect.centerY() + camIconSize)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, cameraIcon);

                // The logo reuses the camera icon's size here
                googleLogo.setBounds(
                        (int) (searchRect.centerX() - camIconSize),
                        (int) (searchRect.centerY() - camIconSize),
                        (int) (searchRect.centerX() + camIconSize),
                        (int) (searchRect.centerY() + camIconSize)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, googleLogo);
                break;
            }

            // VERTICAL: three stacked rows (search, camera, mic). The lens icon and lensRect are
            // not set up.
            case 6: {

                Log.d(TAG, "VERTICAL");

                // bounds is the un-inset widgetRect, while the rows below are cut from innerRect.
                bounds.left = widgetRect.left;
                bounds.top = widgetRect.top;
                bounds.right = widgetRect.width() + bounds.left;
                bounds.bottom = widgetRect.height() + bounds.top;

                // Example: unitSize 168 gives iconRadius 54.6, so the mic and camera icons are
                // 81.9 px squares.
                iconRadius = unitSize * 0.325F;

                PaintUtils.setHexColor(new StringBuilder("#"), fillColor, backgroundPaint);
                backgroundPaint.setStyle(Paint.Style.FILL);

                PaintUtils.setHexColor(new StringBuilder("#"), accentColor, accentPaint);
                accentPaint.setStyle(Paint.Style.FILL);

                float halfPadding = padding / 2.0F;

                // Result is not used
                Math.min(Math.min(innerRect.height() * 0.45F, innerRect.width() * 0.45F), LauncherUtils.dpToPx(30.0F));

                // Rows are thirds of innerRect with halfPadding gaps; lensRect stays zeroed and
                // can never be tapped.
                searchRect.set(innerRect.left, innerRect.top, innerRect.right, com.google.android.gms.internal.ads.c_2.addHeightPart(innerRect, 3.0F, innerRect.top) - halfPadding);
                cameraRect.left = innerRect.left;
                cameraRect.top = innerRect.height() / 3.0F + innerRect.top + halfPadding;
                cameraRect.right = innerRect.right;
                cameraRect.bottom = innerRect.height() * 2.0F / 3.0F + innerRect.top - halfPadding;
                micRect.left = innerRect.left;
                micRect.top = innerRect.height() * 2.0F / 3.0F + innerRect.top + halfPadding;
                micRect.right = innerRect.right;
                micRect.bottom = innerRect.height() + innerRect.top;

                float secondaryIconSize = iconRadius * 0.75F;

                voiceIcon.setBounds(
                        (int) (micRect.centerX() - secondaryIconSize),
                        (int) (micRect.centerY() - secondaryIconSize),
                        (int) (micRect.centerX() + secondaryIconSize),
                        (int) (micRect.centerY() + secondaryIconSize)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, voiceIcon);

                float tertiaryIconSize = iconRadius * 0.75F;

                cameraIcon.setBounds(
                        (int) (cameraRect.centerX() - tertiaryIconSize),
                        (int) (cameraRect.centerY() - tertiaryIconSize),
                        (int) (cameraRect.centerX() + tertiaryIconSize),
                        (int) (cameraRect.centerY() + tertiaryIconSize)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, cameraIcon);

                // The logo is drawn slightly smaller than the other two icons, at 0.65 of
                // iconRadius as its half-side.
                float logoVisualSize = iconRadius * 0.65F;

                googleLogo.setBounds(
                        (int) (searchRect.centerX() - logoVisualSize),
                        (int) (searchRect.centerY() - logoVisualSize),
                        (int) (searchRect.centerX() + logoVisualSize),
                        (int) (searchRect.centerY() + logoVisualSize)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, googleLogo);
                break;
            }

            // RICH: a label banner on top, then a two-by-two grid of lens, camera, mic and search
            // cells.
            case 7: {

                Log.d(TAG, "RICH");

                PaintUtils.setHexColor(new StringBuilder("#"), accentColor, outlinePaint);
                outlinePaint.setStyle(Paint.Style.STROKE);
                outlinePaint.setStrokeWidth(LauncherUtils.dpToPx(2.0F));

                bounds.left = innerRect.left;
                bounds.top = innerRect.top;
                bounds.right = innerRect.width() + innerRect.left;
                bounds.bottom = innerRect.height() + innerRect.top;

                PaintUtils.setHexColor(new StringBuilder("#"), fillColor, backgroundPaint);
                backgroundPaint.setStyle(Paint.Style.FILL);

                // Example: unitSize 168 gives iconRadius about 19.3.
                iconRadius = unitSize * 0.115F;
                float halfPadding = padding / 2.0F;
                accentPaint.setStyle(Paint.Style.FILL);

                PaintUtils.setHexColor(new StringBuilder("#"), accentColor, accentPaint);

                // fullRect is the top third. The lower two thirds split into left and right
                // halves, with halfPadding gaps between cells.
                fullRect.set(bounds.left, bounds.top, bounds.right, com.google.android.gms.internal.ads.c_2.addHeightPart(bounds, 3.0F, bounds.top) - halfPadding);
                lensRect.set(bounds.left, bounds.height() / 3.0F + bounds.top + halfPadding, bounds.width() / 2.0F + bounds.left - halfPadding, bounds.height() * 2.0F / 3.0F + bounds.top - halfPadding);
                cameraRect.set(bounds.width() / 2.0F + bounds.left + halfPadding, bounds.height() / 3.0F + bounds.top + halfPadding, bounds.right, bounds.height() * 2.0F / 3.0F + bounds.top - halfPadding);
                micRect.set(bounds.left, bounds.height() * 2.0F / 3.0F + bounds.top + halfPadding, bounds.width() / 2.0F + bounds.left - halfPadding, bounds.height() + bounds.top);
                searchRect.set(bounds.width() / 2.0F + bounds.left + halfPadding, bounds.height() * 2.0F / 3.0F + bounds.top + halfPadding, bounds.right, bounds.height() + bounds.top);

                float primaryIconSize = iconRadius * 0.7F;

                lensIcon.setBounds(
                        (int) (lensRect.centerX() - primaryIconSize),
                        (int) (lensRect.centerY() - primaryIconSize),
                        (int) (lensRect.centerX() + primaryIconSize),
                        (int) (lensRect.centerY() + primaryIconSize)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, lensIcon);

                float secondaryIconSize2 = iconRadius * 0.75F;

                voiceIcon.setBounds(
                        (int) (micRect.centerX() - secondaryIconSize2),
                        (int) (micRect.centerY() - secondaryIconSize2),
                        (int) (micRect.centerX() + secondaryIconSize2),
                        (int) (micRect.centerY() + secondaryIconSize2)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, voiceIcon);

                float tertiaryIconSize2 = iconRadius * 0.75F;

                cameraIcon.setBounds(
                        (int) (cameraRect.centerX() - tertiaryIconSize2),
                        (int) (cameraRect.centerY() - tertiaryIconSize2),
                        (int) (cameraRect.centerX() + tertiaryIconSize2),
                        (int) (cameraRect.centerY() + tertiaryIconSize2)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, cameraIcon);

                float logoVisualSize2 = iconRadius * 0.65F;

                googleLogo.setBounds(
                        (int) (searchRect.centerX() - logoVisualSize2),
                        (int) (searchRect.centerY() - logoVisualSize2),
                        (int) (searchRect.centerX() + logoVisualSize2),
                        (int) (searchRect.centerY() + logoVisualSize2)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, googleLogo);

                // Text size is the smaller of 0.14 of unitSize and 25 sp in pixels.
                float textSize3 = Math.min(unitSize * 0.14F, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25.0F, getResources().getDisplayMetrics()));

                textPaint.setLetterSpacing(0.02F);
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(appFont);

                ViewUtils2.setTextHexColor(new StringBuilder("#"), iconColor, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(textSize3);

                // The label is centred on fullRect, the banner, rather than on searchRect.
                labelY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, fullRect.centerY());
                break;
            }

            // EXPANDED: three circles across the top (mic left, lens centre, camera right) and a
            // label strip along the bottom.
            case 8: {

                Log.d(TAG, "EXPANDED");

                PaintUtils.setHexColor(new StringBuilder("#"), fillColor, backgroundPaint);
                backgroundPaint.setStyle(Paint.Style.FILL);

                PaintUtils.setHexColor(new StringBuilder("#"), accentColor, accentPaint);
                accentPaint.setStyle(Paint.Style.FILL);

                PaintUtils.setHexColor(new StringBuilder("#"), accentColor, outlinePaint);
                outlinePaint.setStyle(Paint.Style.STROKE);
                outlinePaint.setStrokeWidth(LauncherUtils.dpToPx(2.0F));

                // Capped at 35 dp. Example: unitSize 168 gives 39.48 as the first term.
                iconRadius = Math.min(unitSize * 0.235F, LauncherUtils.dpToPx(35.0F));

                bounds.left = innerRect.left;
                // bounds is a bottom strip about one circle diameter tall, lowered by half the
                // padding. drawAssistantBar draws its pill and label in this strip.
                bounds.top = innerRect.bottom - iconRadius * 2.0F + padding / 2;
                bounds.right = innerRect.right;
                bounds.bottom = innerRect.bottom;

                // lensRect is a 2·iconRadius square centred horizontally at the top of innerRect.
                lensRect.left = innerRect.centerX() - iconRadius;
                lensRect.top = innerRect.top;
                lensRect.right = innerRect.centerX() + iconRadius;
                lensRect.bottom = iconRadius * 2.0F + lensRect.top;

                // Every EXPANDED icon uses half of iconRadius as its half-side, so each fills half
                // its circle's diameter.
                float iconHalf = iconRadius * 0.5F;

                lensIcon.setBounds(
                        (int) (lensRect.centerX() - iconHalf),
                        (int) (lensRect.centerY() - iconHalf),
                        (int) (lensRect.centerX() + iconHalf),
                        (int) (lensRect.centerY() + iconHalf)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, lensIcon);

                // micRect is the same square pinned to innerRect's top-left corner.
                micRect.left = innerRect.left;
                micRect.top = innerRect.top;
                micRect.right = micRect.left + iconRadius * 2.0F;
                micRect.bottom = iconRadius * 2.0F + micRect.top;

                voiceIcon.setBounds(
                        (int) (micRect.centerX() - iconHalf),
                        (int) (micRect.centerY() - iconHalf),
                        (int) (micRect.centerX() + iconHalf),
                        (int) (micRect.centerY() + iconHalf)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, voiceIcon);

                // cameraRect is the same square pinned to innerRect's top-right corner.
                cameraRect.left = innerRect.right - iconRadius * 2.0F;
                cameraRect.top = innerRect.top;
                cameraRect.right = innerRect.right;
                cameraRect.bottom = iconRadius * 2.0F + cameraRect.top;

                cameraIcon.setBounds(
                        (int) (cameraRect.centerX() - iconHalf),
                        (int) (cameraRect.centerY() - iconHalf),
                        (int) (cameraRect.centerX() + iconHalf),
                        (int) (cameraRect.centerY() + iconHalf)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, cameraIcon);

                // Text size is the smaller of 0.13 of unitSize and 22 sp in pixels.
                float expandedTextSize = Math.min(unitSize * 0.13F, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22.0F, getResources().getDisplayMetrics()));

                textPaint.setLetterSpacing(0.02F);
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(appFont);

                ViewUtils2.setTextHexColor(new StringBuilder("#"), iconColor, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(expandedTextSize);

                // The label is centred on the bottom strip that bounds holds.
                labelY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, bounds.centerY());
                break;
            }

            // For any other class value every rect stays zeroed, so only the innerRect fallback in
            // onTouch can react to a tap.
            default:
                break;
        }
    }

    /**
     * Builds a new WidgetStyle on each call. colorKey and textColor are fixed strings; the other
     * colours are copied from the widget's current fields.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.colorKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.foregroundColor = foregroundColor;
        style.borderColor = borderColor;
        style.strokeColor = strokeColor;
        style.textColor = "333333";
        style.iconTint = iconTint;
        return style;
    }

    /**
     * Outside edit mode it never consumes the event and always returns false.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode touches go to BaseWidget's handler, so no package is launched while
        // editing.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }

        switch (event.getAction()) {
            // Stores only the down position; ACTION_MOVE and other actions fall through to return
            // false.
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                float currentX = event.getX();
                float currentY = event.getY();

                boolean contLongClick = false;
                boolean dontUpdate = false;

                // isTapGesture compares the down and up coordinates; a gesture that fails it
                // launches nothing.
                if (!LauncherUtils.isTapGesture(touchDownX, currentX, touchDownY, currentY, contLongClick, dontUpdate))
                    break;

                // The rects are checked in a fixed order (search, camera, lens, mic) and the first
                // hit wins, which matters wherever rects overlap. Edges are excluded by the strict
                // comparisons.
                if (touchDownX > searchRect.left && touchDownX < searchRect.right &&
                        touchDownY > searchRect.top && touchDownY < searchRect.bottom) {
                    CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                    return false;
                }

                if (touchDownX > cameraRect.left && touchDownX < cameraRect.right &&
                        touchDownY > cameraRect.top && touchDownY < cameraRect.bottom) {
                    CompatUtils.launchPackage("org.chromium.chrome.browser.incognito.OPEN_PRIVATE_TAB");
                    return false;
                }

                if (touchDownX > lensRect.left && touchDownX < lensRect.right &&
                        touchDownY > lensRect.top && touchDownY < lensRect.bottom) {
                    CompatUtils.launchPackage("com.google.android.apps.bard");
                    return false;
                }

                if (touchDownX > micRect.left && touchDownX < micRect.right &&
                        touchDownY > micRect.top && touchDownY < micRect.bottom) {
                    CompatUtils.launchPackage("com.google.ar.lens");
                    return false;
                }

                // A tap inside innerRect that misses every other rect launches the same package as
                // searchRect.
                if (touchDownX > innerRect.left && touchDownX < innerRect.right &&
                        touchDownY > innerRect.top && touchDownY < innerRect.bottom) {
                    CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                }

                break;
        }

        return false;
    }

    /**
     * Reads the geometry that the EXPANDED branch builds: the bottom-strip bounds, labelY and the
     * three top squares.
     */
    @Override
    public final void drawAssistantBar(Canvas canvas) {

        RectF speechRectF = bounds;
        // Using half the strip height as the corner radius turns the rect into a pill. The fill is
        // drawn before the outline.
        canvas.drawRoundRect(speechRectF, speechRectF.height() / 2.0F, bounds.height() / 2.0F, backgroundPaint);

        RectF speechRectF2 = bounds;
        canvas.drawRoundRect(speechRectF2, speechRectF2.height() / 2.0F, bounds.height() / 2.0F, outlinePaint);
        canvas.drawText("Ask your Assistant", bounds.centerX(), labelY, textPaint);

        // Each circle is drawn before its icon so the icon sits on top. The circle radius equals
        // the square's half-side, so it fits the square exactly.
        canvas.drawCircle(lensRect.centerX(), lensRect.centerY(), iconRadius, accentPaint);
        lensIcon.draw(canvas);
        canvas.drawCircle(micRect.centerX(), micRect.centerY(), iconRadius, accentPaint);
        voiceIcon.draw(canvas);
        canvas.drawCircle(cameraRect.centerX(), cameraRect.centerY(), iconRadius, accentPaint);
        cameraIcon.draw(canvas);
    }

    /**
     * Reads the LONG_STRIP geometry: searchRect with the label, and camera and mic circles of
     * radius iconRadius.
     */
    @Override
    public final void drawGoogleCompact(Canvas canvas) {
        RectF googleRect = searchRect;
        float radius4 = backgroundRadius;
        canvas.drawRoundRect(googleRect, radius4, radius4, accentPaint);
        canvas.drawCircle(micRect.centerX(), micRect.centerY(), iconRadius, accentPaint);
        canvas.drawCircle(cameraRect.centerX(), cameraRect.centerY(), iconRadius, accentPaint);
        cameraIcon.draw(canvas);
        voiceIcon.draw(canvas);
        canvas.drawText("Google", searchRect.centerX(), labelY, textPaint);
    }

    /**
     * Reads the MEDIUM_CARD geometry. The three icon circles are outlined and the logo's top-left
     * circle is filled with accentPaint.
     */
    @Override
    public final void drawExpandedCard(Canvas canvas) {
        RectF googleRect = fullRect;
        float radius5 = backgroundRadius;
        canvas.drawRoundRect(googleRect, radius5, radius5, backgroundPaint);
        canvas.drawCircle(centerX1, centerY1, iconRadius, outlinePaint);
        canvas.drawCircle(centerX2, centerY2, iconRadius, outlinePaint);
        canvas.drawCircle(centerX3, centerY2, iconRadius, outlinePaint);
        canvas.drawCircle(centerX4, centerY4, iconRadius, accentPaint);
        cameraIcon.draw(canvas);
        voiceIcon.draw(canvas);
        lensIcon.draw(canvas);
        googleLogo.draw(canvas);
    }

    /**
     * Reads the RICH geometry. fullRect is filled with accentPaint as the banner, then each grid
     * cell is filled and outlined, and the label is centred on fullRect.
     */
    @Override
    public final void drawGridCards(Canvas canvas) {
        RectF full = fullRect;
        float radius = backgroundRadius;
        canvas.drawRoundRect(full, radius, radius, accentPaint);
        RectF rectF = searchRect;
        float f = backgroundRadius;
        canvas.drawRoundRect(rectF, f, f, backgroundPaint);
        RectF rectF2 = searchRect;
        float f2 = backgroundRadius;
        canvas.drawRoundRect(rectF2, f2, f2, outlinePaint);
        RectF rectF3 = lensRect;
        float f3 = backgroundRadius;
        canvas.drawRoundRect(rectF3, f3, f3, backgroundPaint);
        RectF rectF4 = lensRect;
        float f4 = backgroundRadius;
        canvas.drawRoundRect(rectF4, f4, f4, outlinePaint);
        RectF rectF5 = micRect;
        float f5 = backgroundRadius;
        canvas.drawRoundRect(rectF5, f5, f5, backgroundPaint);
        RectF rectF6 = micRect;
        float f6 = backgroundRadius;
        canvas.drawRoundRect(rectF6, f6, f6, outlinePaint);
        RectF rectF7 = cameraRect;
        float f7 = backgroundRadius;
        canvas.drawRoundRect(rectF7, f7, f7, backgroundPaint);
        RectF rectF8 = cameraRect;
        float f8 = backgroundRadius;
        canvas.drawRoundRect(rectF8, f8, f8, outlinePaint);
        cameraIcon.draw(canvas);
        voiceIcon.draw(canvas);
        lensIcon.draw(canvas);
        googleLogo.draw(canvas);
        canvas.drawText("Google", fullRect.centerX(), labelY, textPaint);
    }

    /**
     * Unlike the other draw methods, this one sets icon bounds and tint on every call, because
     * layoutFallback computes only centres and sizes. All icons, the logo included, are tinted
     * with iconColor.
     */
    @Override
    public final void drawStripIcons(Canvas canvas) {

        // Draws a rounded panel over the left part of bounds from ratio arguments of 6 and 46 over
        // 100 of the width, inset 5/100 top and bottom. Its corner radii use the same helper and
        // ratio as iconRadius in layoutFallback.
        float left = ViewUtils2.widthDivPlus(bounds, 6.0F, 100.0F, bounds.left);
        float top = ViewUtils2.heightDivPlus(bounds, 5.0F, 100.0F, bounds.top);
        float right = ViewUtils2.widthDivPlus(bounds, 46.0F, 100.0F, bounds.left);
        float bottom = PathPaintHelper.heightOffset(bounds, 5.0F, 100.0F, bounds.bottom);
        canvas.drawRoundRect(left, top, right, bottom, ViewUtils2.widthScaled(bounds, 20.0F, 100.0F),
                ViewUtils2.widthScaled(bounds, 20.0F, 100.0F), backgroundPaint);

        // Circles go behind the camera, voice and lens positions; the logo at centerX4 gets none.
        canvas.drawCircle(centerX1, centerY1, iconRadius, backgroundPaint);
        canvas.drawCircle(centerX2, centerY2, iconRadius, backgroundPaint);
        canvas.drawCircle(centerX3, centerY2, iconRadius, accentPaint);

        cameraIcon.setBounds(
                (int) (centerX1 - iconSizeHalf), (int) (centerY1 - iconSizeHalf),
                (int) (centerX1 + iconSizeHalf), (int) (centerY1 + iconSizeHalf)
        );
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, cameraIcon);
        cameraIcon.draw(canvas);

        voiceIcon.setBounds(
                (int) (centerX2 - iconSizeHalf), (int) (centerY2 - iconSizeHalf),
                (int) (centerX2 + iconSizeHalf), (int) (centerY2 + iconSizeHalf)
        );
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, voiceIcon);
        voiceIcon.draw(canvas);

        lensIcon.setBounds(
                (int) (centerX3 - iconSizeHalf), (int) (centerY2 - iconSizeHalf),
                (int) (centerX3 + iconSizeHalf), (int) (centerY2 + iconSizeHalf)
        );
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, lensIcon);
        lensIcon.draw(canvas);

        googleLogo.setBounds(
                (int) (centerX4 - iconSizeHalf), (int) (centerY1 - iconSizeHalf),
                (int) (centerX4 + iconSizeHalf), (int) (centerY1 + iconSizeHalf)
        );
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, googleLogo);
        googleLogo.draw(canvas);

    }

    /**
     * Draws only the logo with the bounds from the last layout that set them.
     */
    @Override
    public final void drawLogoOverlay(Canvas canvas) {
        googleLogo.draw(canvas);
    }

    /**
     * Only forwards to BaseWidget; all geometry fields stay null until bind runs.
     */
    public SearchBarWidget2(Context context, int widgetType) {
        super(context, widgetType);
    }
}
