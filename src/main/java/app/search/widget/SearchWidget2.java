/*
 * Draws a search-bar home-screen widget whose look depends on its size: layoutElements classifies
 * the current bounds into one of the switch cases 0 to 8 and, for that case, fills the shared
 * rects, radii, text positions, paint sizes and drawable bounds. The draw overrides only read
 * those fields, and onDraw passes layoutType to the base drawLayout after the background and
 * decorations and before the foreground. bind must run first, because it creates every rect,
 * paint, typeface and drawable and only then sets layoutReady and runs the first layout.
 * onWidgetResize reruns the layout for new bounds. Outside edit mode, a tap inside the bounds
 * launches an external package.
 */
package app.search.widget;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import sizing.SizeClassifier;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import util2.PaintUtils;
import widget.BaseWidget;

/**
 * Widget whose geometry is held in public mutable fields. layoutElements writes them and the draw
 * methods read them, so a draw method sees whatever the last layout pass left, including values
 * from an earlier size class.
 */
public final class SearchWidget2 extends BaseWidget {
    public Paint backgroundPaint;
    public Paint centerPaint;
    public Paint endPaint;
    public Drawable micIcon;
    public Drawable searchIcon;
    public RectF rightIconRect;
    public RectF contentRect;
    public RectF leftIconRect;
    public TextPaint hintPaint;
    public TextPaint logoPaint;
    public Typeface boldTypeface;
    public Typeface regularTypeface;

    /**
     * Text anchors for the hint and the logo. Only the cases that lay out text set them; the other
     * cases leave the previous values in place.
     */
    public float hintX, hintY;
    public float logoX, logoY;

    /**
     * Reused within one layout pass: several cases first use it for the large search-icon area and
     * then overwrite it with a smaller radius for the pill, so the stored value is the last one
     * written.
     */
    public float iconRadius;
    /**
     * Shorter side of contentRect in pixels, the base that every proportional size in
     * layoutElements scales from.
     */
    public float minSize;

    /**
     * Pill or background band. Depending on the case it holds the dot row, the vertical dot column
     * or the rounded background behind the hint text.
     */
    public RectF iconRect;
    public RectF textRect;

    /**
     * Result of classifying the current bounds, recomputed on every layout pass and passed to
     * drawLayout in onDraw.
     */
    public int layoutType;
    /**
     * Radius of each of the three dots drawn in a pill, and also the inset that keeps the outer
     * dots tangent to the pill's ends.
     */
    public float capRadius;

    public SearchWidget2(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    /**
     * Recomputes all geometry from bounds and padding; callers must rerun it after any change to
     * bounds, padding or colors. bind sets layoutReady only after creating the objects written
     * here, so the guard keeps earlier calls from dereferencing null rects and paints.
     */
    public final void layoutElements() {
        if (!layoutReady) return;
        // Derived from the current bounds on every pass, so a resize can move the widget into a
        // different switch case.
        layoutType = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());

        // Inset bounds by padding on all four sides. Example: bounds (0,0,400,100) with padding 10
        // gives content (10,10,390,90) and minSize 80.
        contentRect.left = bounds.left + padding;
        contentRect.top = bounds.top + padding;
        contentRect.right = bounds.width() + bounds.left - padding;
        contentRect.bottom = bounds.height() + bounds.top - padding;
        minSize = Math.min(contentRect.width(), contentRect.height());
        // The paints are recolored on every pass rather than only in bind, so a color change
        // followed by a relayout takes effect: center dot gets centerColor, end dots textColor,
        // pill background accentColor, and both text paints textColor in the bold face.
        updatePaints();

        PaintUtils.applyColor(new StringBuilder().append("#"), centerColor, centerPaint);
        centerPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder().append("#"), textColor, endPaint);
        endPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder().append("#"), accentColor, backgroundPaint);
        backgroundPaint.setStyle(Paint.Style.FILL);
        ViewUtils2.applyTextColor(new StringBuilder().append("#"), textColor, hintPaint);
        hintPaint.setStyle(Paint.Style.FILL);
        hintPaint.setTypeface(boldTypeface);
        ViewUtils2.applyTextColor(new StringBuilder().append("#"), textColor, logoPaint);
        logoPaint.setStyle(Paint.Style.FILL);
        logoPaint.setTypeface(boldTypeface);

        // Each size variant lays out its own icon, pill and text areas
        switch (SizeClassifier.classify(layoutType)) {
            // Icon only: the search icon is centered in the whole content area with half-size 0.55
            // × (minSize/2). Example: minSize 80 gives iconRadius 40 and a 44-pixel icon square.
            // Case 3 repeats this exactly.
            case 0:

                leftIconRect.left = contentRect.left;
                leftIconRect.top = contentRect.top;
                leftIconRect.right = contentRect.right;
                leftIconRect.bottom = contentRect.bottom;

                iconRadius = minSize * 0.50f;
                float iconPadding = iconRadius * 0.55f;

                searchIcon.setBounds(
                        (int) (leftIconRect.centerX() - iconPadding),
                        (int) (leftIconRect.centerY() - iconPadding),
                        (int) (leftIconRect.centerX() + iconPadding),
                        (int) (leftIconRect.centerY() + iconPadding)
                );
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder().append("#"), textColor, searchIcon);
                return;
            // Icon on the left plus a horizontal dot pill on the right. Example with minSize 200:
            // leftIconRect is a 200-pixel square at the left edge holding a 110-pixel icon; then
            // iconRadius becomes 50, the pill runs from right−150 to right−50 and is 100 tall, and
            // capRadius is 10.
            case 1:
                iconRadius = minSize * 0.50f;
                iconPadding = iconRadius * 0.55f;

                leftIconRect.left = contentRect.left;
                leftIconRect.top = contentRect.centerY() - iconRadius;
                leftIconRect.right = contentRect.left + iconRadius * 2f;
                leftIconRect.bottom = contentRect.centerY() + iconRadius;

                searchIcon.setBounds(
                        (int) (leftIconRect.centerX() - iconPadding),
                        (int) (leftIconRect.centerY() - iconPadding),
                        (int) (leftIconRect.centerX() + iconPadding),
                        (int) (leftIconRect.centerY() + iconPadding)
                );
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder().append("#"), textColor, searchIcon);

                // Second value of iconRadius for the pill; it replaces the icon radius computed
                // above, which no longer matters because the icon bounds are already set.
                iconRadius = minSize * 0.25f;

                iconRect.set(

                        contentRect.right - iconRadius * 3f,
                        contentRect.centerY() - iconRadius,

                        contentRect.right - iconRadius,
                        contentRect.centerY() + iconRadius
                );

                capRadius = minSize * 0.05f;
                // break instead of return, but nothing follows the switch, so the effect is the
                // same.
                break;
            // Same icon and pill geometry as case 1, plus a centered hint across the whole content
            // area.
            case 2:
                iconRadius = minSize * 0.50f;
                iconPadding = iconRadius * 0.55f;

                leftIconRect.left = contentRect.left;
                leftIconRect.top = contentRect.centerY() - iconRadius;
                leftIconRect.right = contentRect.left + iconRadius * 2f;
                leftIconRect.bottom = contentRect.centerY() + iconRadius;

                searchIcon.setBounds(
                        (int) (leftIconRect.centerX() - iconPadding),
                        (int) (leftIconRect.centerY() - iconPadding),
                        (int) (leftIconRect.centerX() + iconPadding),
                        (int) (leftIconRect.centerY() + iconPadding)
                );
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder().append("#"), textColor, searchIcon);

                iconRadius = minSize * 0.25f;

                iconRect.set(

                        contentRect.right - iconRadius * 3f,
                        contentRect.centerY() - iconRadius,

                        contentRect.right - iconRadius,
                        contentRect.centerY() + iconRadius
                );

                capRadius = minSize * 0.05f;

                hintPaint.setStyle(Paint.Style.FILL);
                hintPaint.setTypeface(boldTypeface);
                ViewUtils2.applyTextColor(new StringBuilder().append("#"), textColor, hintPaint);
                hintPaint.setTextAlign(Paint.Align.CENTER);
                float hintSize = minSize * 0.4f;
                // Text size is the smaller of 40% of minSize and 14sp. Example: minSize 100 px on
                // a density-2 screen gives min(40, 28) = 28 px.
                hintSize = Math.min(hintSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
                hintPaint.setTextSize(hintSize);

                textRect.left = contentRect.left;
                textRect.top = contentRect.top;
                textRect.right = contentRect.right;
                textRect.bottom = contentRect.bottom;

                hintX = textRect.centerX();
                hintY = com.google.android.gms.internal.ads.c_2.e(hintPaint, hintPaint.descent(), 2f, textRect.centerY());
                return;

            // Identical to case 0: icon centered in the full content area, with no pill, dots or
            // text.
            case 3:

                leftIconRect.left = contentRect.left;
                leftIconRect.top = contentRect.top;
                leftIconRect.right = contentRect.right;
                leftIconRect.bottom = contentRect.bottom;

                iconRadius = minSize * 0.50f;
                iconPadding = iconRadius * 0.55f;

                searchIcon.setBounds(
                        (int) (leftIconRect.centerX() - iconPadding),
                        (int) (leftIconRect.centerY() - iconPadding),
                        (int) (leftIconRect.centerX() + iconPadding),
                        (int) (leftIconRect.centerY() + iconPadding)
                );
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder().append("#"), textColor, searchIcon);

                return;


            // Search bar with mic: the hint sits in a band from just below the vertical center,
            // offset by half the padding, down to the content bottom. The search icon fills a
            // square at the top-left and the mic icon a square of the same size at the top-right.
            // This case sets neither capRadius nor textRect.
            case 4:
                hintPaint.setStyle(Paint.Style.FILL);

                hintPaint.setTypeface(boldTypeface);
                ViewUtils2.applyTextColor(new StringBuilder().append("#"), textColor, hintPaint);
                hintPaint.setTextAlign(Paint.Align.CENTER);
                hintSize = minSize * 0.085f;
                hintSize = Math.min(hintSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, getResources().getDisplayMetrics()));
                hintPaint.setTextSize(hintSize);

                iconRect.left = contentRect.left;
                iconRect.top = contentRect.centerY() + padding / 2f;
                iconRect.right = contentRect.right;
                iconRect.bottom = contentRect.bottom;

                hintX = iconRect.centerX();
                hintY = com.google.android.gms.internal.ads.c_2.e(hintPaint, hintPaint.descent(), 2f, iconRect.centerY());

                // The icon radius shrinks with padding as well as size. Example: minSize 300 and
                // padding 16 give 60 − 4 = 56, so each icon is 112 pixels square.
                iconRadius = minSize * 0.20f - padding / 4f;
                leftIconRect.left = contentRect.left;
                leftIconRect.top = contentRect.top;
                leftIconRect.right = contentRect.left + iconRadius * 2f;
                leftIconRect.bottom = contentRect.top + iconRadius * 2f;
                searchIcon.setBounds(
                        (int) (leftIconRect.centerX() - iconRadius),
                        (int) (leftIconRect.centerY() - iconRadius),
                        (int) (leftIconRect.centerX() + iconRadius),
                        (int) (leftIconRect.centerY() + iconRadius)
                );
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder().append("#"), textColor, searchIcon);

                rightIconRect.left = contentRect.right - iconRadius * 2f;
                rightIconRect.top = contentRect.top;
                rightIconRect.right = contentRect.right;
                rightIconRect.bottom = contentRect.top + iconRadius * 2f;
                micIcon.setBounds(
                        (int) (rightIconRect.centerX() - iconRadius),
                        (int) (rightIconRect.centerY() - iconRadius),
                        (int) (rightIconRect.centerX() + iconRadius),
                        (int) (rightIconRect.centerY() + iconRadius)
                );
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder().append("#"), textColor, micIcon);

                return;


            // Logo bar: search icon at the top-left, logo text starting at the icon's right edge,
            // three dots in a top-right square of the same size, and the hint in a band starting
            // just below the vertical center.
            case 5:
                hintPaint.setStyle(Paint.Style.FILL);

                hintPaint.setTypeface(boldTypeface);
                ViewUtils2.applyTextColor(new StringBuilder().append("#"), textColor, hintPaint);
                hintPaint.setTextAlign(Paint.Align.CENTER);
                hintSize = minSize * 0.09f;
                hintSize = Math.min(hintSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics()));
                hintPaint.setTextSize(hintSize);

                iconRadius = minSize * 0.20f;
                // The icon radius is 20% of minSize but never more than 35dp, so large widgets
                // keep icons of a fixed size.
                iconRadius = Math.min(iconRadius, LauncherUtils.dpToPx(35));
                iconRect.left = contentRect.left;
                iconRect.top = contentRect.centerY() + minSize * 0.05f;
                iconRect.right = contentRect.right;
                iconRect.bottom = contentRect.bottom;

                hintX = iconRect.centerX();
                hintY = com.google.android.gms.internal.ads.c_2.e(hintPaint, hintPaint.descent(), 2f, iconRect.centerY());

                leftIconRect.left = contentRect.left;
                leftIconRect.top = contentRect.top;
                leftIconRect.right = contentRect.left + iconRadius * 2f;
                leftIconRect.bottom = contentRect.top + iconRadius * 2f;
                // The drawable's half-size is 1.08 × iconRadius, so it extends about 8% past
                // leftIconRect on every side.
                searchIcon.setBounds(
                        (int) (leftIconRect.centerX() - iconRadius * 1.08f),
                        (int) (leftIconRect.centerY() - iconRadius * 1.08f),
                        (int) (leftIconRect.centerX() + iconRadius * 1.08f),
                        (int) (leftIconRect.centerY() + iconRadius * 1.08f)
                );
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder().append("#"), textColor, searchIcon);

                logoPaint.setStyle(Paint.Style.FILL);
                logoPaint.setTypeface(regularTypeface);
                ViewUtils2.applyTextColor(new StringBuilder().append("#"), textColor, logoPaint);
                // Left-aligned so the logo text starts exactly at logoX, the right edge of the
                // icon square.
                logoPaint.setTextAlign(Paint.Align.LEFT);
                float logoSize = minSize * 0.170f;
                logoSize = Math.min(logoSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics()));
                logoPaint.setTextSize(logoSize);

                logoX = leftIconRect.right;
                logoY = com.google.android.gms.internal.ads.c_2.e(logoPaint, logoPaint.descent(), 2f, leftIconRect.centerY());

                // The square at the top-right that holds the three dots drawn from textRect,
                // matching the icon square in size.
                textRect.left = contentRect.right - iconRadius * 2f;
                textRect.top = contentRect.top;
                textRect.right = contentRect.right;
                textRect.bottom = contentRect.top + iconRadius * 2f;

                capRadius = minSize * 0.05f;
                return;

            // Vertical layout: a minSize-tall square centered at the top for the icon, then with
            // iconRadius reset to a quarter of minSize, a square dot area centered horizontally.
            // Example with minSize 200: r = 50, and iconRect spans centerX±50 and from bottom−150
            // to bottom−50.
            case 6:
                iconRadius = minSize * 0.50f;
                iconPadding = iconRadius * 0.55f;

                leftIconRect.left = contentRect.centerX() - iconRadius;
                leftIconRect.top = contentRect.top;
                leftIconRect.right = contentRect.centerX() + iconRadius;
                leftIconRect.bottom = contentRect.top + iconRadius * 2f;

                searchIcon.setBounds(
                        (int) (leftIconRect.centerX() - iconPadding),
                        (int) (leftIconRect.centerY() - iconPadding),
                        (int) (leftIconRect.centerX() + iconPadding),
                        (int) (leftIconRect.centerY() + iconPadding)
                );
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder().append("#"), textColor, searchIcon);

                iconRadius = minSize * 0.25f;

                iconRect.set(
                        contentRect.centerX() - iconRadius,
                        contentRect.bottom - iconRadius * 3f,

                        contentRect.centerX() + iconRadius,
                        contentRect.bottom - iconRadius
                );

                capRadius = minSize * 0.05f;
                return;

            // Tall narrow layout: iconRadius is a quarter of minSize capped at 45dp and is used
            // for both the icon square and the pill, and the icon draws at 75% of that radius. The
            // pill is iconRadius wide and twice as tall, centered in the content, so a vertical
            // dot column fits.
            case 7:
                iconRadius = Math.min(minSize * 0.25f, LauncherUtils.dpToPx(45));
                iconPadding = iconRadius * 0.75f;

                leftIconRect.left = contentRect.centerX() - iconRadius;
                leftIconRect.top = contentRect.top;
                leftIconRect.right = contentRect.centerX() + iconRadius;
                leftIconRect.bottom = contentRect.top + iconRadius * 2f;

                searchIcon.setBounds(
                        (int) (leftIconRect.centerX() - iconPadding),
                        (int) (leftIconRect.centerY() - iconPadding),
                        (int) (leftIconRect.centerX() + iconPadding),
                        (int) (leftIconRect.centerY() + iconPadding)
                );
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder().append("#"), textColor, searchIcon);

                iconRect.set(

                        contentRect.centerX() - iconRadius / 2f,
                        contentRect.centerY() - iconRadius,

                        contentRect.centerX() + iconRadius / 2f,
                        contentRect.centerY() + iconRadius
                );

                // Dot radius is 2% of minSize but at most 6dp.
                capRadius = Math.min(minSize * 0.02f, LauncherUtils.dpToPx(6));

                hintPaint.setStyle(Paint.Style.FILL);
                hintPaint.setTypeface(boldTypeface);
                ViewUtils2.applyTextColor(new StringBuilder().append("#"), textColor, hintPaint);
                hintPaint.setTextAlign(Paint.Align.CENTER);
                hintSize = minSize * 0.085f;
                hintSize = Math.min(hintSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
                hintPaint.setTextSize(hintSize);

                textRect.left = contentRect.left;
                // The hint band is the bottom strip of the content, 1.5 × iconRadius tall.
                textRect.top = contentRect.bottom - iconRadius * 1.5f;
                textRect.right = contentRect.right;
                textRect.bottom = contentRect.bottom;

                hintX = textRect.centerX();
                hintY = com.google.android.gms.internal.ads.c_2.e(hintPaint, hintPaint.descent(), 2f, textRect.centerY());
                return;

            // Same arrangement as case 5, with a larger hint cap (18sp), a larger logo factor
            // (0.19), a dot radius capped at 6dp, and a hint band that is the bottom 2 ×
            // iconRadius of the content instead of the area below the center.
            case 8:
                hintPaint.setStyle(Paint.Style.FILL);

                hintPaint.setTypeface(boldTypeface);
                ViewUtils2.applyTextColor(new StringBuilder().append("#"), textColor, hintPaint);
                hintPaint.setTextAlign(Paint.Align.CENTER);
                hintSize = minSize * 0.09f;
                hintSize = Math.min(hintSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
                hintPaint.setTextSize(hintSize);

                iconRadius = minSize * 0.20f;
                iconRadius = Math.min(iconRadius, LauncherUtils.dpToPx(35));
                iconRect.left = contentRect.left;
                iconRect.top = contentRect.bottom - iconRadius * 2;
                iconRect.right = contentRect.right;
                iconRect.bottom = contentRect.bottom;

                hintX = iconRect.centerX();
                hintY = com.google.android.gms.internal.ads.c_2.e(hintPaint, hintPaint.descent(), 2f, iconRect.centerY());

                leftIconRect.left = contentRect.left;
                leftIconRect.top = contentRect.top;
                leftIconRect.right = contentRect.left + iconRadius * 2f;
                leftIconRect.bottom = contentRect.top + iconRadius * 2f;
                searchIcon.setBounds(
                        (int) (leftIconRect.centerX() - iconRadius * 1.08f),
                        (int) (leftIconRect.centerY() - iconRadius * 1.08f),
                        (int) (leftIconRect.centerX() + iconRadius * 1.08f),
                        (int) (leftIconRect.centerY() + iconRadius * 1.08f)
                );
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder().append("#"), textColor, searchIcon);

                logoPaint.setStyle(Paint.Style.FILL);
                logoPaint.setTypeface(regularTypeface);
                ViewUtils2.applyTextColor(new StringBuilder().append("#"), textColor, logoPaint);
                logoPaint.setTextAlign(Paint.Align.LEFT);
                logoSize = minSize * 0.190f;
                logoSize = Math.min(logoSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics()));
                logoPaint.setTextSize(logoSize);

                logoX = leftIconRect.right;
                logoY = com.google.android.gms.internal.ads.c_2.e(logoPaint, logoPaint.descent(), 2f, leftIconRect.centerY());

                textRect.left = contentRect.right - iconRadius * 2f;
                textRect.top = contentRect.top;
                textRect.right = contentRect.right;
                textRect.bottom = contentRect.top + iconRadius * 2f;

                capRadius = Math.min(minSize * 0.05f, LauncherUtils.dpToPx(6));
                return;

            // Other classifications change nothing, so the drawing uses the geometry from the
            // previous pass.
            default:
                break;
        }
    }

    @Override
    public final void drawSearchButton(Canvas canvas) {
        canvas.drawCircle(iconRect.left + capRadius, iconRect.centerY(), capRadius, endPaint);
        canvas.drawCircle(iconRect.centerX(), iconRect.centerY(), capRadius, centerPaint);
        canvas.drawCircle(iconRect.right - capRadius, iconRect.centerY(), capRadius, endPaint);

        searchIcon.draw(canvas);

        canvas.drawText("Search", hintX, hintY, hintPaint);
    }

    @Override
    public final void drawSearchBarLogo(Canvas canvas) {
        // A corner radius of half the height turns the rectangle into a pill with semicircular
        // ends.
        canvas.drawRoundRect(iconRect, iconRect.height() / 2, iconRect.height() / 2, backgroundPaint);

        searchIcon.draw(canvas);

        // The dot row is drawn in textRect, the top-right square laid out by the logo cases, not
        // in iconRect.
        canvas.drawCircle(textRect.left + capRadius, textRect.centerY(), capRadius, endPaint);
        canvas.drawCircle(textRect.centerX(), textRect.centerY(), capRadius, centerPaint);
        canvas.drawCircle(textRect.right - capRadius, textRect.centerY(), capRadius, endPaint);

        canvas.drawText("OOGLE", logoX, logoY, logoPaint);
        canvas.drawText("Search Here...", hintX, hintY, hintPaint);
    }

    @Override
    public final void drawSearchIconOnly(Canvas canvas) {
        searchIcon.draw(canvas);
    }

    @Override
    public final void drawSearchIconOnlyAlt(Canvas canvas) {
        searchIcon.draw(canvas);
    }

    /**
     * Drawn in order: background pill, hint text, then both icons, which are painted over anything
     * beneath them.
     */
    @Override
    public final void drawSearchWithMic(Canvas canvas) {
        canvas.drawRoundRect(iconRect, iconRect.height() / 2, iconRect.height() / 2, backgroundPaint);
        canvas.drawText("Search", hintX, hintY, hintPaint);
        searchIcon.draw(canvas);
        micIcon.draw(canvas);
    }

    @Override
    public final void drawSearchCompact(Canvas canvas) {
        canvas.drawCircle(iconRect.left + capRadius, iconRect.centerY(), capRadius, endPaint);
        canvas.drawCircle(iconRect.centerX(), iconRect.centerY(), capRadius, centerPaint);
        canvas.drawCircle(iconRect.right - capRadius, iconRect.centerY(), capRadius, endPaint);

        searchIcon.draw(canvas);

        canvas.drawText("Search", hintX, hintY, hintPaint);
    }

    @Override
    public final void drawSearchBarFull(Canvas canvas) {
        canvas.drawRoundRect(iconRect, iconRect.height() / 2, iconRect.height() / 2, backgroundPaint);

        searchIcon.draw(canvas);

        canvas.drawCircle(textRect.left + capRadius, textRect.centerY(), capRadius, endPaint);
        canvas.drawCircle(textRect.centerX(), textRect.centerY(), capRadius, centerPaint);
        canvas.drawCircle(textRect.right - capRadius, textRect.centerY(), capRadius, endPaint);

        canvas.drawText("OOGLE", logoX, logoY, logoPaint);
        canvas.drawText("Search Here...", hintX, hintY, hintPaint);
    }

    @Override
    public final void drawPillWithIcon(Canvas canvas) {
        canvas.drawCircle(iconRect.left + capRadius, iconRect.centerY(), capRadius, endPaint);
        canvas.drawCircle(iconRect.centerX(), iconRect.centerY(), capRadius, centerPaint);
        canvas.drawCircle(iconRect.right - capRadius, iconRect.centerY(), capRadius, endPaint);

        searchIcon.draw(canvas);
    }

    @Override
    public final void drawVerticalPill(Canvas canvas) {
        // Same three-dot pattern as the horizontal pill, but stacked along iconRect's vertical
        // center line, with the outer dots inset by capRadius from the top and bottom.
        canvas.drawCircle(iconRect.centerX(), iconRect.top + capRadius, capRadius, endPaint);
        canvas.drawCircle(iconRect.centerX(), iconRect.centerY(), capRadius, centerPaint);
        canvas.drawCircle(iconRect.centerX(), iconRect.bottom - capRadius, capRadius, endPaint);

        searchIcon.draw(canvas);
    }

    @Override
    public final void drawIconOnly(Canvas canvas) {
        searchIcon.draw(canvas);
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int cellX, int cellY) {
        setResizeBounds(spanX, spanY, cellX, cellY);
        layoutElements();
        updateGeometry();

        com.google.android.gms.internal.ads.c_2.logPair(
                PathDrawUtils.formatPair(spanX, spanY, "spanX:", ", spanY:", ", x:"),
                cellX,
                ", y:",
                cellY,
                "WIDGET_RESIZE"
        );
    }

    @Override
    public final void resetWidget() {
        // Releases state and drops the cached object, then lays out again and requests a redraw so
        // the next onDraw uses the recomputed geometry.
        releaseState();

        cache = null;
        layoutElements();
        invalidate();
    }

    @Override
    public final void bind(HomeItem item) {
        initFromItem(item);
        bindWidgetData((WidgetData) item.content);
        prepareState();
        setSpan(1, 1);
        releaseState();

        // Attaches the touch listener only if listenerAttached is not already set, so repeated
        // binds do not register it again.
        if (!listenerAttached) setOnTouchListener(this);

        // Every bind builds new typefaces, rects, paints and drawables, so geometry from an
        // earlier bind is not carried over.
        boldTypeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        regularTypeface = TypefaceCache.loadTypeface("fonts/tp5.ttf");
        contentRect = new RectF();
        iconRect = new RectF();
        textRect = new RectF();

        leftIconRect = new RectF();
        rightIconRect = new RectF();
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        endPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hintPaint = ViewUtils2.createTextPaint(1, 1);
        logoPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        searchIcon = context.getResources().getDrawable(R.drawable.wg_search_launcher, context.getTheme());
        micIcon = context.getResources().getDrawable(R.drawable.wg_search_mic, context.getTheme());

        context.getResources().getDrawable(R.drawable.wg_search_nill, context.getTheme());
        // Set only after all the objects layoutElements writes to exist, then the first layout
        // runs immediately.
        layoutReady = true;
        layoutElements();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.id = "ID_BACKGROUND_COLOR";
        style.backgroundColor = primaryColor;
        style.iconColor = iconColor;
        style.accentColor = secondaryColor;
        style.textColor = labelColor;
        style.fontFamily = fontFamily;
        style.shapeType = shapeType;
        return style;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawDecorations(canvas);
        drawLayout(canvas, layoutType);
        drawForeground(canvas);
    }

    /**
     * Position of the last ACTION_DOWN, kept so ACTION_UP can judge whether the touch was a tap
     * and where it started.
     */
    public float touchDownX, touchDownY;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // A tap inside the widget opens the Google search app
                    if (LauncherUtils.isTapGesture(touchDownX, event.getX(), touchDownY, event.getY(), false, false)) {
                        // The inside test uses the down position, not the up position, and
                        // excludes points exactly on the edges.
                        if (touchDownX > bounds.left && touchDownX < bounds.right && touchDownY > bounds.top && touchDownY < bounds.bottom) {
                            CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                        }
                    }
                }
            }

            return false;
        }
    }
}
