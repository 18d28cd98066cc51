/*
 * Draws a widget that shows a short text fact beside a pattern of dots and arcs, and loads the
 * fact again when tapped. layoutContent does the measuring: it styles the text paints, then fills
 * the rectangles, the text positions, the accent line and, through drawDotPattern, both dot paths.
 * When inEditMode is set it picks one of several layouts by size class; otherwise it uses one
 * fixed layout. onSetup, onLayoutBounds and the tap handler all call layoutContent. The drawStyle
 * overrides only replay what it stored, so layout has to run before the first draw.
 */
package app.fact;

import app.launcher.core.LauncherUtils;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

import app.facts.FunFacts;
import app.battery.ViewUtils2;
import sizing.SizeClassifier;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import widget3.BaseWidgetView;

/**
 * Every layout result lives in a field, so the draw methods measure nothing and only replay paths
 * and text at positions layoutContent has already set.
 */
public final class FactWidget extends BaseWidgetView {

    /**
     * These are the fill paints for the two dot paths and the stroke paint for the accent line;
     * their colours are set again from the style fields on every layout.
     */
    public Paint primaryPaint;
    public Paint secondaryPaint;
    public Paint accentPaint;
    /**
     * titlePaint draws the fixed heading and textPaint2 the fact body; layoutContent left-aligns
     * both at its start, and cases 1 and 2 switch the title to right alignment.
     */
    public TextPaint titlePaint;
    public TextPaint textPaint2;

    /**
     * These paths are reset before new shapes go in, so repeated layouts never pile up circles or
     * segments.
     */
    public Path primaryDotPath;
    public Path secondaryDotPath;
    public Path accentPath;

    /**
     * contentRect is the usable area, bodyRect holds the fact text and titleRect is the square
     * that carries the dots in cases 4, 5, 7 and 8. The edit-mode branch zeroes the last two so no
     * stale size survives a change of class.
     */
    public RectF contentRect;
    public RectF bodyRect;
    public RectF titleRect;

    /**
     * contentSize is the shorter side of contentRect and scales most sizes; textX and textY are
     * the top-left of the fact layout (textX is also the heading x), and titleY is the heading
     * baseline.
     */
    public float contentSize;
    public float textX;
    public float textY;
    public float titleY;

    /**
     * factText must be non-null whenever layoutContent reaches a branch that builds factLayout,
     * because factText.length() is read there.
     */
    public String factText;
    public StaticLayout factLayout;
    public Typeface typeface;
    /**
     * sizeClass is recomputed only in the edit-mode branch; otherwise it keeps its last value, and
     * onDraw passes it to drawStyled.
     */
    public int sizeClass;
    /**
     * This is where the current gesture went down; ACTION_UP reads it to decide whether the
     * gesture was a tap inside the widget.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * Builds the default style under the key ID_BACKGROUND_COLOR from the inherited default fields
     * plus one fixed fallback string, then copies each value into a second field name.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.key = "ID_BACKGROUND_COLOR";
        widgetStyle.color = defaultColor;
        widgetStyle.styleIndex = defaultStyleIndex;
        widgetStyle.imagePath = defaultImagePath;
        widgetStyle.secondaryColor = defaultSecondaryColor;
        widgetStyle.fallbackColor = "6b696c";
        widgetStyle.highlightColor = defaultHighlightColor;
        // The same values under the names BaseWidgetView.loadStyle reads.
        widgetStyle.backgroundType = widgetStyle.key;
        widgetStyle.backgroundColor = widgetStyle.color;
        widgetStyle.textColor = widgetStyle.secondaryColor;
        widgetStyle.textValue = widgetStyle.fallbackColor;
        widgetStyle.unit = widgetStyle.highlightColor;
        return widgetStyle;
    }

    /**
     * loadStyle runs before layoutContent because layout reads style fields such as styleTextColor
     * and styleUnit into its paints; backgroundBitmap is cleared before layoutContent calls
     * updateBackground, and the view is redrawn last.
     */
    @Override
    public final void onSetup() {
        loadStyle();
        this.backgroundBitmap = null;
        layoutContent();
        invalidate();
    }

    public FactWidget(Context context) {
        super(context);
    }

    /**
     * The text paints are styled first because later steps measure with them; after that the work
     * splits on inEditMode.
     */
    public final void layoutContent() {

        textPaint2.setStyle(Paint.Style.FILL);
        ViewUtils2.setTextColorHex(new StringBuilder("#"), styleTextColor, textPaint2);
        textPaint2.setTypeface(typeface);
        textPaint2.setTextAlign(Paint.Align.LEFT);

        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setLetterSpacing(0.01f);
        ViewUtils2.setTextColorHex(new StringBuilder("#"), styleTextColor, titlePaint);
        titlePaint.setTypeface(typeface);
        titlePaint.setTextAlign(Paint.Align.LEFT);

        // In edit mode the bounds are inset by paddingSize on every side before the size is
        // classified. Example: bounds 0,0,400,200 with paddingSize 16 give contentRect
        // 16,16,384,184 and contentSize 168.
        if (inEditMode) {
            RectF widgetBounds = bounds;
            sizeClass = com.bumptech.glide.c_2.g(widgetBounds.width(), widgetBounds.height());

            contentRect.left = widgetBounds.left + paddingSize;
            contentRect.top = widgetBounds.top + paddingSize;
            contentRect.right = widgetBounds.left + widgetBounds.width() - paddingSize;
            contentRect.bottom = widgetBounds.top + widgetBounds.height() - paddingSize;

            contentSize = Math.min(contentRect.width(), contentRect.height());
            // Cases 1 and 2 replace this default, while cases 4 to 8 keep it, so their heading
            // baseline sits on the content bottom, below the accent line.
            titleY = contentRect.bottom;

            updateBackground();

            // The accent line is a 4 px round-capped stroke in the styleUnit colour; only the
            // styles that show the fact body draw it.
            accentPaint.setStrokeCap(Paint.Cap.ROUND);
            accentPaint.setStyle(Paint.Style.STROKE);
            PaintUtils.setColorHex(new StringBuilder("#"), styleUnit, accentPaint);
            accentPaint.setStrokeWidth(4f);

            bodyRect.set(0.0f, 0.0f, 0.0f, 0.0f);
            titleRect.set(0.0f, 0.0f, 0.0f, 0.0f);

            // Every case ends in return, so nothing after the switch runs in edit mode. Any other
            // ordinal falls to default and leaves the paths from the previous layout in place.
            switch (SizeClassifier.ordinal(sizeClass)) {
                // These classes draw only the dot pattern, centred on widgetRect, and leave textX
                // and titleY unchanged.
                case 0:
                case 3:
                case 6:
                    float dotSize = c_2.scaledWidth(widgetRect, 0.18f, 0.12f);
                    drawDotPattern(dotSize, widgetRect.centerX(), widgetRect.top);
                    return;

                // The title is right-aligned 1.5 paddings inside the right edge: with paddingSize
                // 16 and contentRect.right 384, textX is 360. The dots are centred half the widget
                // height in from its left edge.
                case 1:
                    titlePaint.setTextSize(ViewUtils2.cappedDimension(context, 2, 14.0f, contentSize * 0.35f));
                    titlePaint.setTextAlign(Paint.Align.RIGHT);
                    textX = contentRect.right - (paddingSize * 3 / 2f);
                    titleY = c_2.e(titlePaint, titlePaint.descent(), 2.0f, contentRect.centerY());

                    float dotSize2 = c_2.scaledWidth(widgetBounds, 0.18f, 0.12f);
                    drawDotPattern(dotSize2, (float) (widgetBounds.left + widgetBounds.height() * 0.5), widgetBounds.top);
                    return;

                // Same as case 1, except the title sits two paddings in (352 in the same example)
                // and its baseline is taken from widgetRect's centre.
                case 2:
                    titlePaint.setTextSize(ViewUtils2.cappedDimension(context, 2, 14.0f, contentSize * 0.35f));
                    titlePaint.setTextAlign(Paint.Align.RIGHT);
                    textX = contentRect.right - (paddingSize * 2);
                    titleY = c_2.e(titlePaint, titlePaint.descent(), 2.0f, widgetRect.centerY());

                    dotSize = c_2.scaledWidth(widgetBounds, 0.18f, 0.12f);
                    drawDotPattern(dotSize, ViewUtils2.offsetByHeight(widgetBounds, 0.5f, widgetBounds.left), widgetBounds.top);
                    return;

                // titleRect becomes a square at the top right with side twice the dot size; the
                // fact text is bottom-aligned in bodyRect below it. With contentSize 168, 20% is
                // 33.6, so the side is at most 67.2 px, and less when dpToPx(25) is smaller.
                case 4:
                    float dotSizeLarge = Math.min(contentSize * 0.2f, LauncherUtils.dpToPx(25f));
                    float diameter = dotSizeLarge * 2.0f;
                    titleRect.right = contentRect.right;
                    titleRect.left = contentRect.right - diameter;
                    titleRect.top = widgetBounds.top;
                    titleRect.bottom = titleRect.top + diameter;

                    // The pattern is drawn at 0.05 of dotSizeLarge, so its seven-dot column spans
                    // 14 × 0.05 = 0.7 of dotSizeLarge, which is 0.35 of the square's side.
                    drawDotPattern(dotSizeLarge * 0.05f, c_2.addWidthPart(titleRect, 5f, titleRect.centerX()), titleRect.top);

                    // The title is 15% of contentSize, capped at 14 sp; unit 2 in applyDimension
                    // is scaled pixels.
                    float currentTextSize = Math.min(contentSize * 0.15f,
                            TypedValue.applyDimension(2, 14.0f, getResources().getDisplayMetrics()));
                    titlePaint.setTextSize(currentTextSize);

                    // A horizontal segment is drawn 1.1 title sizes above the content bottom, so a
                    // 20 px title puts it 22 px up; its end x comes from ViewUtils2.offsetByWidth.
                    accentPath.reset();
                    accentPath.moveTo(contentRect.left, contentRect.bottom - titlePaint.getTextSize() * 1.1f);
                    accentPath.lineTo(ViewUtils2.offsetByWidth(contentRect, 0.3f, contentRect.left), contentRect.bottom - titlePaint.getTextSize() * 1.1f);

                    // The body runs from the square's bottom down to an edge that c_2.d derives
                    // from the title paint and the content bottom.
                    bodyRect.left = contentRect.left;
                    bodyRect.top = titleRect.bottom;
                    bodyRect.right = contentRect.right;
                    bodyRect.bottom = c_2.d(titlePaint, 1.4f, contentRect.bottom);

                    float textSize1 = Math.min(contentSize * 0.12f,
                            TypedValue.applyDimension(2, 11.0f, getResources().getDisplayMetrics()));
                    textPaint2.setTextSize(textSize1);

                    // The layout width is bodyRect's width cut to an int; the builder is
                    // ellipsized with TruncateAt.END and the argument 3, where cases 7 and 8 pass
                    // 4.
                    StaticLayout.Builder staticLayout = StaticLayout.Builder.obtain(factText, 0, factText.length(), textPaint2, (int) bodyRect.width());
                    factLayout = ViewUtils2.buildEllipsized(ViewUtils2.applyAlignmentAndSpacing(staticLayout, Layout.Alignment.ALIGN_NORMAL, 1.15f, 1.15f, false), TextUtils.TruncateAt.END, 3);

                    // Setting the layout's top to the bottom minus its height bottom-aligns the
                    // text: a 60 px layout in a body ending at 150 starts at 90. The drawStyle
                    // methods translate to textX, textY before drawing it.
                    float layoutHeight = factLayout.getHeight();
                    textY = bodyRect.bottom - layoutHeight;
                    textX = bodyRect.left;
                    return;

                // Same geometry as case 4; only the title size (cappedDimension with 18 and 25% of
                // contentSize) and the body cap (14 sp) differ.
                case 5:
                    float dotSizeLarge2 = Math.min(contentSize * 0.2f, LauncherUtils.dpToPx(25f));
                    float diameter2 = dotSizeLarge2 * 2.0f;
                    titleRect.right = contentRect.right;
                    titleRect.left = contentRect.right - diameter2;
                    titleRect.top = widgetBounds.top;
                    titleRect.bottom = titleRect.top + diameter2;

                    drawDotPattern(dotSizeLarge2 * 0.05f, c_2.addWidthPart(titleRect, 5f, titleRect.centerX()), titleRect.top);

                    titlePaint.setTextSize(ViewUtils2.cappedDimension(context, 2, 18.0f, contentSize * 0.25f));

                    accentPath.reset();
                    accentPath.moveTo(contentRect.left, contentRect.bottom - titlePaint.getTextSize() * 1.1f);
                    accentPath.lineTo(ViewUtils2.offsetByWidth(contentRect, 0.3f, contentRect.left), contentRect.bottom - titlePaint.getTextSize() * 1.1f);

                    bodyRect.left = contentRect.left;
                    bodyRect.top = titleRect.bottom;
                    bodyRect.right = contentRect.right;
                    bodyRect.bottom = c_2.d(titlePaint, 1.4f, contentRect.bottom);

                    float textSize2 = Math.min(contentSize * 0.12f,
                            TypedValue.applyDimension(2, 14.0f, getResources().getDisplayMetrics()));
                    textPaint2.setTextSize(textSize2);

                    StaticLayout.Builder staticLayout2 = StaticLayout.Builder.obtain(factText, 0, factText.length(), textPaint2, (int) bodyRect.width());
                    factLayout = ViewUtils2.buildEllipsized(ViewUtils2.applyAlignmentAndSpacing(staticLayout2, Layout.Alignment.ALIGN_NORMAL, 1.15f, 1.15f, false), TextUtils.TruncateAt.END, 3);

                    float layoutHeight2 = factLayout.getHeight();
                    textY = bodyRect.bottom - layoutHeight2;
                    textX = bodyRect.left;
                    return;

                // Same as case 4, but the dot size is capped at 35 dp, the title uses
                // cappedDimension with 18 and 12%, the body is capped at 12 sp, and 4 is passed to
                // the ellipsizer.
                case 7:
                    float dotSizeLarge3 = Math.min(contentSize * 0.2f, LauncherUtils.dpToPx(35f));
                    float diameter3 = dotSizeLarge3 * 2.0f;
                    titleRect.right = contentRect.right;
                    titleRect.left = contentRect.right - diameter3;
                    titleRect.top = widgetBounds.top;
                    titleRect.bottom = titleRect.top + diameter3;

                    drawDotPattern(dotSizeLarge3 * 0.05f, c_2.addWidthPart(titleRect, 5f, titleRect.centerX()), titleRect.top);

                    titlePaint.setTextSize(ViewUtils2.cappedDimension(context, 2, 18.0f, contentSize * 0.12f));

                    accentPath.reset();
                    accentPath.moveTo(contentRect.left, contentRect.bottom - titlePaint.getTextSize() * 1.1f);
                    accentPath.lineTo(ViewUtils2.offsetByWidth(contentRect, 0.3f, contentRect.left), contentRect.bottom - titlePaint.getTextSize() * 1.1f);

                    bodyRect.left = contentRect.left;
                    bodyRect.top = titleRect.bottom;
                    bodyRect.right = contentRect.right;
                    bodyRect.bottom = c_2.d(titlePaint, 1.4f, contentRect.bottom);

                    float textSize3 = Math.min(contentSize * 0.12f,
                            TypedValue.applyDimension(2, 12.0f, getResources().getDisplayMetrics()));
                    textPaint2.setTextSize(textSize3);

                    StaticLayout.Builder staticLayout3 = StaticLayout.Builder.obtain(factText, 0, factText.length(), textPaint2, (int) bodyRect.width());
                    factLayout = ViewUtils2.buildEllipsized(ViewUtils2.applyAlignmentAndSpacing(staticLayout3, Layout.Alignment.ALIGN_NORMAL, 1.15f, 1.15f, false), TextUtils.TruncateAt.END, 4);

                    float layoutHeight3 = factLayout.getHeight();
                    textY = bodyRect.bottom - layoutHeight3;
                    textX = bodyRect.left;
                    return;

                // Largest sizing: the dot size is 25% of contentSize up to 40 dp, the title 18% up
                // to 25 sp and the body 15% up to 14 sp, with 4 passed to the ellipsizer.
                case 8:
                    float dotSizeLarge4 = Math.min(contentSize * 0.25f, LauncherUtils.dpToPx(40f));
                    float diameter4 = dotSizeLarge4 * 2.0f;
                    titleRect.right = contentRect.right;
                    titleRect.left = contentRect.right - diameter4;
                    titleRect.top = widgetBounds.top;
                    titleRect.bottom = titleRect.top + diameter4;

                    drawDotPattern(dotSizeLarge4 * 0.05f, c_2.addWidthPart(titleRect, 5f, titleRect.centerX()), titleRect.top);

                    float textSize4 = Math.min(contentSize * 0.18f,
                            TypedValue.applyDimension(2, 25.0f, getResources().getDisplayMetrics()));
                    titlePaint.setTextSize(textSize4);

                    accentPath.reset();
                    accentPath.moveTo(contentRect.left, contentRect.bottom - titlePaint.getTextSize() * 1.1f);
                    accentPath.lineTo(ViewUtils2.offsetByWidth(contentRect, 0.3f, contentRect.left), contentRect.bottom - titlePaint.getTextSize() * 1.1f);

                    bodyRect.left = contentRect.left;
                    bodyRect.top = titleRect.bottom;
                    bodyRect.right = contentRect.right;
                    bodyRect.bottom = c_2.d(titlePaint, 1.4f, contentRect.bottom);

                    float textSize5 = Math.min(contentSize * 0.15f,
                            TypedValue.applyDimension(2, 14.0f, getResources().getDisplayMetrics()));
                    textPaint2.setTextSize(textSize5);

                    StaticLayout.Builder staticLayout4 = StaticLayout.Builder.obtain(factText, 0, factText.length(), textPaint2, (int) bodyRect.width());
                    factLayout = ViewUtils2.buildEllipsized(ViewUtils2.applyAlignmentAndSpacing(staticLayout4, Layout.Alignment.ALIGN_NORMAL, 1.15f, 1.15f, false), TextUtils.TruncateAt.END, 4);

                    float layoutHeight4 = factLayout.getHeight();
                    textY = bodyRect.bottom - layoutHeight4;
                    textX = bodyRect.left;
                    return;

                default:
                    return;
            }

        } else {

            // Outside edit mode the content fills widgetRect with no padding, and sizeClass is
            // left as it was.
            contentRect.left = widgetRect.left;
            contentRect.top = widgetRect.top;
            contentRect.right = widgetRect.left + widgetRect.width();
            contentRect.bottom = widgetRect.top + widgetRect.height();

            // Padding is 10% of the height: a 300 px tall widget gets 30 px on the left, right and
            // bottom of bodyRect, while the top stays flush.
            float padding = contentRect.height() * 0.1f;
            // The background paint, as the size-class branch above builds it.
            updateBackground();

            bodyRect.left = contentRect.left + padding;
            bodyRect.top = contentRect.top;
            bodyRect.right = contentRect.right - padding;
            bodyRect.bottom = contentRect.bottom - padding;

            // Here the body and title sizes follow bodyRect's height through ViewUtils2 rather
            // than contentSize; the fact layout is bottom-aligned as in the edit-mode cases.
            ViewUtils2.setTextSizeFromHeight(bodyRect, 0.082f, textPaint2);
            StaticLayout.Builder staticLayout5 = StaticLayout.Builder.obtain(factText, 0, factText.length(), textPaint2, (int) bodyRect.width());
            factLayout = ViewUtils2.buildEllipsized(ViewUtils2.applyAlignmentAndSpacing(staticLayout5, Layout.Alignment.ALIGN_NORMAL, 1.15f, 1.15f, false), TextUtils.TruncateAt.END, 3);

            float layoutHeight5 = factLayout.getHeight();
            textY = bodyRect.bottom - layoutHeight5;
            textX = bodyRect.left;

            ViewUtils2.setTextSizeFromHeight(bodyRect, 0.135f, titlePaint);
            titleY = c_2.e(titlePaint, titlePaint.descent(), 2.0f, ViewUtils2.offsetByHeight(bodyRect, 0.44f, bodyRect.centerY()));

            // The pattern hangs from the content top, with its x set in from the right edge by
            // ViewUtils2.insetByWidth.
            drawDotPattern(c_2.scaledWidth(contentRect, 0.18f, 0.0545f), ViewUtils2.insetByWidth(contentRect, 0.238f, contentRect.right), contentRect.top);

            // The accent line follows the same height rule as the edit-mode cases, but its end x
            // is taken from bodyRect.
            accentPath.reset();
            accentPath.moveTo(contentRect.left, contentRect.bottom - titlePaint.getTextSize() * 1.1f);
            accentPath.lineTo(ViewUtils2.offsetByWidth(bodyRect, 0.3f, contentRect.left), contentRect.bottom - titlePaint.getTextSize() * 1.1f);
        }
    }

    // Rebuilds the decorative dot paths: a vertical column, two short rows and two arcs.
    public final void drawDotPattern(float dotSize, float centerX, float topY) {

        // Primary dots take the styleTextValue colour and secondary dots take styleTextColor; both
        // are set again on every call, so a new style shows up at the next layout.
        primaryPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setColorHex(new StringBuilder("#"), styleTextValue, primaryPaint);

        primaryDotPath.reset();

        // The column is seven touching circles going down from topY, with centres at topY + d, +
        // 3d, … + 13d for dot size d. On the seventh pass two more circles sit 2d to each side, so
        // d = 4 puts that side pair at y = topY + 52.
        float yOffset = 0.0f;
        float currentCount = 1.0f;

        while (currentCount <= 7.0f) {

            if (currentCount == 7.0f) {
                float centerY = topY + dotSize + yOffset;
                primaryDotPath.addCircle(centerX - (dotSize * 2.0f), centerY, dotSize, Path.Direction.CW);
                primaryDotPath.addCircle(centerX + (dotSize * 2.0f), centerY, dotSize, Path.Direction.CW);
            }

            primaryDotPath.addCircle(centerX, topY + dotSize + yOffset, dotSize, Path.Direction.CW);

            yOffset += dotSize * 2.0f;
            currentCount += 1.0f;
        }

        // The row sits at topY + 16d with offsets 0, 2d and 4d to each side; at offset 0 both
        // circles land on the same spot. On the third pass a pair at ±4d is added 2d lower, at
        // topY + 18d.
        float yOffset2 = 0.0f;
        float currentCount2 = 1.0f;

        while (currentCount2 <= 3.0f) {

            if (currentCount2 == 3.0f) {
                float centerY2 = topY + dotSize * 18.0f;
                primaryDotPath.addCircle(centerX - yOffset2, centerY2, dotSize, Path.Direction.CW);
                primaryDotPath.addCircle(centerX + yOffset2, centerY2, dotSize, Path.Direction.CW);
            }

            float centerY3 = topY + dotSize * 16.0f;
            primaryDotPath.addCircle(centerX - yOffset2, centerY3, dotSize, Path.Direction.CW);
            primaryDotPath.addCircle(centerX + yOffset2, centerY3, dotSize, Path.Direction.CW);

            yOffset2 += dotSize * 2.0f;
            currentCount2 += 1.0f;
        }

        // The big arc is centred 25.15d below topY with radius 6.7d. Angles run from -50 to 230 in
        // steps of 17.5, giving 17 full-size circles placed by PathPaintHelper's cosOffset and
        // sinOffset about centerX and arcCenterY.
        float arcCenterY = topY + dotSize * 25.15f;
        float arcRadius = dotSize * 6.7f;

        float startAngle = -50.0f;
        while (startAngle <= 240.0f) {

            float x = (float) PathPaintHelper.cosOffset(startAngle, arcRadius, centerX);
            float y = (float) PathPaintHelper.sinOffset(startAngle, arcRadius, arcCenterY);

            primaryDotPath.addCircle(x, y, dotSize, Path.Direction.CW);
            startAngle += 17.5f;
        }

        primaryDotPath.close();

        secondaryPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setColorHex(new StringBuilder("#"), styleTextColor, secondaryPaint);

        secondaryDotPath.reset();

        // There are five passes: startAngle2 runs 0 to 72 in steps of 18 and outerAngle 0 to 180
        // in steps of 45. Each pass adds three half-size circles: one at 0.55 of arcRadius, one at
        // 1.55 of it and one a dot size inside that, 15 in all.
        int startAngle2 = 0;
        int outerAngle = 0;
        while (startAngle2 <= 80.0f) {

            float x2 = (float) PathPaintHelper.cosOffset(startAngle2, arcRadius * 0.55f, centerX);
            float y2 = (float) PathPaintHelper.sinOffset(startAngle2, arcRadius * 0.55f, arcCenterY);
            secondaryDotPath.addCircle(x2, y2, dotSize / 2.0f, Path.Direction.CW);

            float x3 = (float) PathPaintHelper.cosOffset(outerAngle, arcRadius * 1.55f, centerX);
            float y3 = (float) PathPaintHelper.sinOffset(outerAngle, arcRadius * 1.55f, arcCenterY);
            secondaryDotPath.addCircle(x3, y3, dotSize / 2.0f, Path.Direction.CW);

            float x4 = (float) PathPaintHelper.cosOffset(outerAngle, (arcRadius * 1.55f) - dotSize, centerX);
            float y4 = (float) PathPaintHelper.sinOffset(outerAngle, (arcRadius * 1.55f) - dotSize, arcCenterY);
            secondaryDotPath.addCircle(x4, y4, dotSize / 2.0f, Path.Direction.CW);

            startAngle2 += 18;
            outerAngle += 45;
        }

        secondaryDotPath.close();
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
     * Drawing order sets the stacking: background, then drawLabel's output, then the content
     * drawStyled picks for sizeClass, with the selection drawn last on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawLabel(canvas);
        drawStyled(canvas, sizeClass);
        drawSelection(canvas);
    }

    /**
     * setPaddingBounds runs before layoutContent, then refresh; the span and position are logged
     * under the tag WIDGET_RESIZE.
     */
    @Override
    public final void onLayoutBounds(int width, int height, int widthLimit, int heightLimit) {
        setPaddingBounds(width, height, widthLimit, heightLimit);
        layoutContent();
        refresh();
        c_2.logPair(PathDrawUtils.buildNumberedString(width, height, "spanX:", ", spanY:", ", x:"), widthLimit, ", y:", heightLimit, "WIDGET_RESIZE");
    }

    /**
     * In edit mode the event goes to the base class. Otherwise every path returns false, so the
     * event is never consumed here.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        int action = motionEvent.getAction();

        // The down point is stored for the tap test on ACTION_UP.
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownX = motionEvent.getX();
            touchDownY = motionEvent.getY();
            return false;
        }

        // The start point must lie strictly inside bounds, so a gesture that begins exactly on an
        // edge is ignored; isTap is given both the start and end points.
        if (action == MotionEvent.ACTION_UP) {
            float eventX = motionEvent.getX();
            float eventY = motionEvent.getY();

            // A tap that started inside the widget reloads the fact text.
            if (LauncherUtils.isTap(touchDownX, eventX, touchDownY, eventY, false, false)
                    && touchDownX > bounds.left && touchDownX < bounds.right
                    && touchDownY > bounds.top && touchDownY < bounds.bottom) {

                // The shared fact list is filled when it is null or empty, and its first element
                // becomes the text. Layout then runs again because factLayout is built from
                // factText.
                ArrayList<String> arrayList = FunFacts.facts;
                if (arrayList == null || arrayList.size() <= 0) {
                    FunFacts.populate();
                }

                factText = (String) FunFacts.facts.get(0);
                layoutContent();
                invalidate();
            }
        }

        return false;
    }

    /**
     * Shows the dots and the short heading FACT at textX, titleY.
     */
    @Override
    public final void drawStyle1(Canvas canvas) {
        canvas.drawPath(primaryDotPath, primaryPaint);
        canvas.drawPath(secondaryDotPath, secondaryPaint);
        canvas.drawText("FACT", textX, titleY, titlePaint);
    }

    /**
     * Dots only: no text and no accent line.
     */
    @Override
    public final void drawStyle2(Canvas canvas) {
        canvas.drawPath(primaryDotPath, primaryPaint);
        canvas.drawPath(secondaryDotPath, secondaryPaint);
    }

    /**
     * Dots only, like drawStyle2.
     */
    @Override
    public final void drawStyle3(Canvas canvas) {
        canvas.drawPath(primaryDotPath, primaryPaint);
        canvas.drawPath(secondaryDotPath, secondaryPaint);
    }

    /**
     * save and restore keep the translation to the layout's top-left from moving the heading and
     * paths drawn after it.
     */
    @Override
    public final void drawStyle4(Canvas canvas) {
        canvas.save();
        canvas.translate(textX, textY);
        factLayout.draw(canvas);
        canvas.restore();
        canvas.drawText("TODAY'S FACT", textX, titleY, titlePaint);
        canvas.drawPath(primaryDotPath, primaryPaint);
        canvas.drawPath(secondaryDotPath, secondaryPaint);
        canvas.drawPath(accentPath, accentPaint);
    }

    /**
     * Same drawing as drawStyle4.
     */
    @Override
    public final void drawStyle5(Canvas canvas) {
        canvas.save();
        canvas.translate(textX, textY);
        factLayout.draw(canvas);
        canvas.restore();
        canvas.drawText("TODAY'S FACT", textX, titleY, titlePaint);
        canvas.drawPath(primaryDotPath, primaryPaint);
        canvas.drawPath(secondaryDotPath, secondaryPaint);
        canvas.drawPath(accentPath, accentPaint);
    }

    /**
     * Dots and heading, without the fact body or the accent line.
     */
    @Override
    public final void drawStyle6(Canvas canvas) {
        canvas.drawPath(primaryDotPath, primaryPaint);
        canvas.drawPath(secondaryDotPath, secondaryPaint);
        canvas.drawText("TODAY'S FACT", textX, titleY, titlePaint);
    }

    /**
     * Same drawing as drawStyle4.
     */
    @Override
    public final void drawStyle7(Canvas canvas) {
        canvas.save();
        canvas.translate(textX, textY);
        factLayout.draw(canvas);
        canvas.restore();
        canvas.drawText("TODAY'S FACT", textX, titleY, titlePaint);
        canvas.drawPath(primaryDotPath, primaryPaint);
        canvas.drawPath(secondaryDotPath, secondaryPaint);
        canvas.drawPath(accentPath, accentPaint);
    }

    /**
     * Same drawing as drawStyle4.
     */
    @Override
    public final void drawStyle8(Canvas canvas) {
        canvas.save();
        canvas.translate(textX, textY);
        factLayout.draw(canvas);
        canvas.restore();
        canvas.drawText("TODAY'S FACT", textX, titleY, titlePaint);
        canvas.drawPath(primaryDotPath, primaryPaint);
        canvas.drawPath(secondaryDotPath, secondaryPaint);
        canvas.drawPath(accentPath, accentPaint);
    }

    /**
     * Same drawing as drawStyle4.
     */
    @Override
    public final void drawStyle9(Canvas canvas) {
        canvas.save();
        canvas.translate(textX, textY);
        factLayout.draw(canvas);
        canvas.restore();
        canvas.drawText("TODAY'S FACT", textX, titleY, titlePaint);
        canvas.drawPath(primaryDotPath, primaryPaint);
        canvas.drawPath(secondaryDotPath, secondaryPaint);
        canvas.drawPath(accentPath, accentPaint);
    }

    /**
     * Dots only, like drawStyle2.
     */
    @Override
    public final void drawStyle10(Canvas canvas) {
        canvas.drawPath(primaryDotPath, primaryPaint);
        canvas.drawPath(secondaryDotPath, secondaryPaint);
    }
}
