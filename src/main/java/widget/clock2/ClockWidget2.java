/*
 * Draws a home-screen clock widget whose layout adapts to the widget's size. bind loads settings,
 * colors and typefaces, allocates the rects, paths and paints, and then calls layoutElements.
 * layoutElements computes text sizes, anchor points and text paths, either for a fixed layout or
 * for one of nine size-class branches, and stores them in public fields that the draw methods read
 * later. Tick and time-change callbacks refresh the cached strings from WidgetState and request a
 * redraw only while attached. Taps are hit-tested against footerRect before contentRect.
 */
package widget.clock2;

import colors.PaintColors;

import app.icon2.PathDrawUtils;

import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import render.TickListener;
import render.TimeListener;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

public final class ClockWidget2 extends BaseWidget implements TickListener,TimeListener{

    /**
     * bounds is the padded widget area in the adaptive layout and the whole widget area in the
     * fixed layout; contentRect equals bounds in every adaptive case and is inset by 7% of the
     * width in the fixed one.
     */
    public RectF bounds;
    public RectF contentRect;

    /**
     * timeText is "hour:minute" built from WidgetState; amPmText is upper-cased so that the fixed
     * layout's "AM" comparison and the drawn text match.
     */
    public String timeText;
    public String hourText;
    public String amPmText;

    public String dayText;
    public String monthText;
    public String yearText;
    public String weekdayText;
    public String monthShortText;

    /**
     * Baseline anchors and sizes written by layoutElements. spareWidth is the content width minus
     * the width of timeText and is recomputed on every time update, because the time string's
     * width changes.
     */
    public float textX;
    public float textY;
    public float accentTextY;
    public float pmTextY;
    public float minSize;
    public float textSize;
    public float spareWidth;

    /**
     * Text paths are reset and rebuilt only by the size-class branches that use them; a branch
     * that skips a path leaves its earlier geometry in place.
     */
    public Path topPath;
    public Path midPath;
    public Path bottomPath;
    public Path divider;

    /**
     * fillPaint fills the AM/PM pill; textA carries the main text, smallerTextPaint the secondary
     * text and textSmall the small labels.
     */
    public Paint fillPaint;
    public TextPaint textA;
    public TextPaint smallerTextPaint;
    public TextPaint textSmall;
    public Typeface regularTypeface;
    public Typeface boldTypeface;

    public float cornerRadius;
    /**
     * footerRect is the calendar tap area. It is zeroed at the start of each adaptive layout, so
     * only cases 4, 7 and 8 give it a size; a zero rect fails the strict comparisons in onTouch.
     */
    public RectF footerRect;

    /**
     * Position recorded on ACTION_DOWN. The hit test on ACTION_UP uses this press point, not the
     * release point.
     */
    public float touchX, touchY;

    /**
     * Anchors used only by drawDateLine; case 4 sets them.
     */
    public float leftX;
    public float rightX;
    public float bottomY;

    /**
     * AM/PM pill geometry and label x, computed only in the fixed layout.
     */
    public float amPmPillLeft, amPmPillTop, amPmPillRight, amPmPillBottom;
    public float amPmTextX;

    /**
     * Gates invalidate in the tick callbacks. It stays false in preview because onAttachedToWindow
     * returns before setting it.
     */
    public boolean attached = false;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (preview) {
            return;
        }
        attached=true;
        updateTime();
        invalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        attached=false;
        super.onDetachedFromWindow();
    }

    /**
     * Copies the shared date and time strings. monthText and monthShortText both get the short
     * month name. spareWidth uses textA's current size, so it reflects the last layout: with a
     * content width of 300 and a time width of 180, spareWidth is 120.
     */
    public final void updateTime() {
        timeText = com.bumptech.glide.WidgetState.hourText + ":" + com.bumptech.glide.WidgetState.minuteText;
        hourText = com.bumptech.glide.WidgetState.hourText;
        amPmText = com.bumptech.glide.WidgetState.amPm.toUpperCase();
        weekdayText = com.bumptech.glide.WidgetState.fullDayName;
        dayText = com.bumptech.glide.WidgetState.dayOfMonthText;
        yearText = com.bumptech.glide.WidgetState.year;
        monthText = com.bumptech.glide.WidgetState.shortMonthName;
        monthShortText=com.bumptech.glide.WidgetState.shortMonthName;
        spareWidth = contentRect.width() - textA.measureText(timeText);
    }

    @Override
    public final void onClockTick() {
        updateTime();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onTimeChanged() {
        updateTime();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public WidgetStyle getWidgetStyle(){
        WidgetStyle accentMulticolorStyle= new WidgetStyle();
        accentMulticolorStyle.id = "ID_BACKGROUND_COLOR";
        accentMulticolorStyle.color1 = bgColor1;
        accentMulticolorStyle.color2 = bgColor2;
        accentMulticolorStyle.color3 = bgColor3;
        accentMulticolorStyle.color4 = bgColor4;
        accentMulticolorStyle.color5 = bgColor5;
        accentMulticolorStyle.color6 = bgColor6;
        return accentMulticolorStyle;
    }

    public ClockWidget2(Context context,int i) {
        super(context, i);
    }

    @Override
    public final void bind(HomeItem item) {
        setItem(item);
        setWidgetData((WidgetData) item.content);

        loadSettings();

        setMinimumSpan(1,1);

        loadColors();
        // Preview fills in fixed sample strings and registers no touch listener, so the picker
        // copy never reacts to taps.
        if (preview) {
            // sample values shown in the widget picker
            timeText = "02:30";
            hourText ="02";
            amPmText ="AM";

            monthShortText ="Mar";
            monthText ="March";
            yearText="2025";
            dayText ="20";
            weekdayText="Wednesday";
        } else {
            setOnTouchListener(this);
        }

        // The regular face is used for most text; the bold face is used for the accent text in
        // cases 5, 7 and 8.
        regularTypeface = TypefaceCache.load("fonts/tp25.ttf");
        boldTypeface = TypefaceCache.load("fonts/tp36.ttf");

        bounds = new RectF();
        contentRect = new RectF();
        footerRect= new RectF();

        topPath=new Path();
        midPath=new Path();
        bottomPath=new Path();
        divider=new Path();

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textA = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        smallerTextPaint= new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textSmall = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // Setting this flag sends layoutElements down the size-class branch instead of the fixed
        // branch.
        adaptiveLayout = true;
        if (!preview) {
            updateTime();
        }
        layoutElements();
    }



    @Override
    public final void onResize(int i, int x, int y, int w) {
        updateSpan(i, x, y, w);
        layoutElements();
        onSpanUpdated();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(i, x, "spanX:", ", spanY:", ", x:"), y, ", y:", w,
                "WIDGET_RESIZE");
    }

    @Override
    public final void onThemeChanged() {
        loadColors();
        backgroundCache = null; // 👈 clear cache
        layoutElements();
        invalidate();
    }

    /**
     * Recomputes every size, anchor and path from widgetBounds. It must run again whenever the
     * bounds, colors or layout mode change, because the draw methods only read the fields set
     * here.
     */
    public final void layoutElements() {

        // Fixed branch: the time is left-aligned and the AM/PM labels are centered in the space to
        // its right.
        if (!adaptiveLayout) {
            // fixed layout: time on the left, AM/PM pill on the right
            fillPaint.setStyle(Paint.Style.FILL);
            PaintColors.applyColor(new StringBuilder("#"), accentColor, fillPaint);

            PaintUtils.setTextColor(new StringBuilder("#"), textColor, textA);
            textA.setTypeface(regularTypeface);
            textA.setStyle(Paint.Style.FILL);
            textA.setTextAlign(Paint.Align.LEFT);


            PaintUtils.setTextColor(new StringBuilder("#"), textColor, textSmall);
            textSmall.setTypeface(Typeface.create(regularTypeface, Typeface.BOLD));
            textSmall.setStyle(Paint.Style.FILL);
            textSmall.setTextAlign(Paint.Align.CENTER);

            bounds.left = widgetBounds.left;
            bounds.top = widgetBounds.top;
            bounds.right = bounds.left + widgetBounds.width();
            bounds.bottom = bounds.top + widgetBounds.height();

            // The border and corner radius scale with the width. For a width of 400, the border is
            // 28, the corner radius is 88 and the content is 344 wide.
            float borderSize = bounds.width() * 0.07f;
            cornerRadius = bounds.width() * 0.22f;

            contentRect.left = bounds.left + borderSize;
            contentRect.top = bounds.top + borderSize;
            contentRect.right = bounds.right - borderSize;
            contentRect.bottom = bounds.bottom - borderSize;
            PaintUtils.setTextSizeFromRect(contentRect, 0.39f, textA);

            textX = contentRect.left;
            textY = com.google.android.gms.internal.ads.c_2.e(textA, textA.descent(), 2.0F, contentRect.centerY());

            // amPmTextX centers the labels in the leftover space. With a content left of 28, a
            // width of 344 and a time width of 200, spareWidth is 144 and amPmTextX is 28 + 200 +
            // 72 = 300.
            spareWidth = contentRect.width() - textA.measureText(timeText);
            amPmTextX = textX + textA.measureText(timeText)+spareWidth / 2f;

            PaintUtils.setTextSizeFromRect(contentRect, 0.08f, textSmall);

            // The AM and PM labels are offset from the time baseline by fractions of the content
            // rect, 0.17 for AM and 0.03 for PM, so AM sits above PM.
            accentTextY = PaintUtils.subtractHeightScaled(contentRect, 0.17f,textY);
            pmTextY = PaintUtils.subtractHeightScaled(contentRect, 0.03f,textY);

            amPmPillLeft = PaintUtils.subtractWidthScaled(contentRect, 0.07f, amPmTextX);
            amPmPillRight = PaintUtils.addWidthScaled(contentRect, 0.07f, amPmTextX);

            // the pill highlights the current half of the day
            if (amPmText.equalsIgnoreCase("AM")) {
                amPmPillTop = PaintUtils.subtractHeightScaled(contentRect, 0.075f, accentTextY);
                amPmPillBottom = PaintUtils.addHeightScaled(contentRect, 0.02f, accentTextY);
                return;
            }
            amPmPillTop = PaintUtils.subtractHeightScaled(contentRect, 0.0775f, pmTextY);
            amPmPillBottom = PaintUtils.addHeightScaled(contentRect, 0.02f, pmTextY);
            return;
        }

        // The size class comes from the raw widget width and height, and bounds is then inset by
        // padding on every side.
        sizeClass = com.bumptech.glide.c_2.g(widgetBounds.width(), widgetBounds.height());

        bounds.left = widgetBounds.left + padding;
        bounds.top = widgetBounds.top + padding;
        bounds.right = widgetBounds.left + widgetBounds.width() - padding;
        bounds.bottom = widgetBounds.top + widgetBounds.height() - padding;

        // minSize, the shorter side, is the base that every text size below scales from;
        // prepareBackground runs only after bounds is final.
        minSize = Math.min(bounds.width(), bounds.height());
        prepareBackground();

        fillPaint.setStyle(Paint.Style.FILL);
        PaintColors.applyColor(new StringBuilder("#"), accentColor, fillPaint);

        // Shared paint setup. Individual branches override the alignment, typeface, color and size
        // as needed.
        PaintUtils.setTextColor(new StringBuilder("#"), textColor, textSmall);
        textSmall.setTypeface(Typeface.create(regularTypeface, Typeface.BOLD));
        textSmall.setStyle(Paint.Style.FILL);
        textSmall.setTextAlign(Paint.Align.CENTER);

        PaintUtils.setTextColor(new StringBuilder("#"), textColor, textA);
        textA.setTypeface(regularTypeface);
        textA.setStyle(Paint.Style.FILL);
        textA.setTextAlign(Paint.Align.CENTER);

        PaintUtils.setTextColor(new StringBuilder("#"), textColor, smallerTextPaint);
        smallerTextPaint.setTypeface(regularTypeface);
        smallerTextPaint.setStyle(Paint.Style.FILL);

        // Reset so that a previous size class's tap area does not survive into a case that has no
        // footer.
        footerRect.set(0,0,0,0);

        // layout depends on the size class of the widget
        switch (SizeClassifier.ordinal(sizeClass)) {

            case 0:
                Log.d("Tavik","TINY");
                contentRect.left = bounds.left;
                contentRect.top = bounds.top;
                contentRect.right = bounds.right;
                contentRect.bottom = bounds.bottom;
                // Text size is a clamped conversion combining a 14-dip figure with 35% of the
                // shorter side, which is 70 for a minSize of 200.
                textSize = PaintUtils.dipToPxClamped(context, 2, 14f, minSize * 0.35f);

                textA.setTextSize(textSize);

                textX = contentRect.centerX();
                textY = com.google.android.gms.internal.ads.c_2.e(textA, textA.descent(), 2.0F, contentRect.centerY());
                spareWidth = contentRect.width() - textA.measureText(timeText);

                break;
            // Identical to case 0: the time is centered in the whole area.
            case 1:
                Log.d("Tavik","STRIP");
                contentRect.left = bounds.left;
                contentRect.top = bounds.top;
                contentRect.right = bounds.right;
                contentRect.bottom = bounds.bottom;
                textSize = PaintUtils.dipToPxClamped(context, 2, 14f, minSize * 0.35f);
                textA.setTextSize(textSize);

                textX = contentRect.centerX();
                textY = com.google.android.gms.internal.ads.c_2.e(textA, textA.descent(), 2.0F, contentRect.centerY());
                spareWidth = contentRect.width() - textA.measureText(timeText);

                break;
            // Identical to cases 0 and 1.
            case 2:
                Log.d("Tavik","LONG_STRIP");
                contentRect.left = bounds.left;
                contentRect.top = bounds.top;
                contentRect.right = bounds.right;
                contentRect.bottom = bounds.bottom;

                textSize = PaintUtils.dipToPxClamped(context, 2, 14f, minSize * 0.35f);
                textA.setTextSize(textSize);

                textX = contentRect.centerX();
                textY = com.google.android.gms.internal.ads.c_2.e(textA, textA.descent(), 2.0F, contentRect.centerY());
                spareWidth = contentRect.width() - textA.measureText(timeText);

                break;

            // The path runs from the bottom to the top, so drawTextOnPath writes the text upward
            // along a vertical line set off from the center x.
            case 3:
                Log.d("Tavik","SMALL_CARD");
                contentRect.left = bounds.left;
                contentRect.top = bounds.top;
                contentRect.right = bounds.right;
                contentRect.bottom = bounds.bottom;
                textSize = PaintUtils.dipToPxClamped(context, 2, 14f, minSize * 0.35f);
                textA.setTextSize(textSize);
                topPath.reset();
                topPath.moveTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(textA, 3.0F, contentRect.centerX()), contentRect.bottom);
                topPath.lineTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(textA, 3.0F, contentRect.centerX()), contentRect.top);
                break;
            // The time sits at the top left and the date at the bottom right. footerRect spans the
            // full width and is one text size tall above the bottom: with a bottom of 500 and a
            // text size of 40, its top is 460.
            case 4:
                Log.d("Tavik","MEDIUM_CARD");
                contentRect.left = bounds.left;
                contentRect.top = bounds.top;
                contentRect.right = bounds.right;
                contentRect.bottom = bounds.bottom;

                cornerRadius = defaultCornerRadius;

                textA.setTextAlign(Paint.Align.LEFT);
                textSize = PaintUtils.dipToPxClamped(context, 2, 21f,minSize * 0.25f);
                textA.setTextSize(textSize);
                leftX = contentRect.left;

                // Right alignment makes rightX the end of the date text drawn by drawDateLine.
                smallerTextPaint.setTextAlign(Paint.Align.RIGHT);
                smallerTextPaint.setTextSize(textSize * 0.75f);
                rightX = contentRect.right;

                textY=com.google.android.gms.internal.ads.c_2.C(textA, 0.7F, contentRect.top);
                bottomY = contentRect.bottom;

                footerRect.left = bounds.left;
                footerRect.top = bottomY - textA.getTextSize();
                footerRect.right = bounds.right;
                footerRect.bottom = bottomY;

                break;
            // A text path sits just above the bottom edge, raised by a fifth of the text size. A
            // header path and a divider sit at 0.7 and 1.4 times the bold accent size from the
            // top.
            case 5:
                Log.d("Tavik","WIDE_CARD");
                contentRect.left = bounds.left;
                contentRect.top = bounds.top;
                contentRect.right = bounds.right;
                contentRect.bottom = bounds.bottom;

                textSize = PaintUtils.dipToPxClamped(context, 2, 18f, minSize * 0.21f);
                textA.setTextSize(textSize);

                textY = com.google.android.gms.internal.ads.c_2.e(textA, textA.descent(), 2.0F, contentRect.centerY());
                spareWidth = contentRect.width() - textA.measureText(timeText);

                topPath.reset();
                topPath.moveTo(contentRect.left, contentRect.bottom -textA.getTextSize()/5);
                topPath.lineTo(contentRect.right, contentRect.bottom-textA.getTextSize()/5);

                PaintUtils.setTextColor(new StringBuilder("#"), accentColor, smallerTextPaint);
                smallerTextPaint.setTypeface(boldTypeface);
                smallerTextPaint.setTextAlign(Paint.Align.CENTER);
                smallerTextPaint.setTextSize(textSize * 0.8f);

                midPath.reset();
                midPath.moveTo(contentRect.left, contentRect.top + smallerTextPaint.getTextSize()*0.7f);
                midPath.lineTo(contentRect.right, contentRect.top + smallerTextPaint.getTextSize()*0.7f);

                divider.reset();
                divider.moveTo(contentRect.left, contentRect.top + smallerTextPaint.getTextSize()*1.4f);
                divider.lineTo(contentRect.right, contentRect.top + smallerTextPaint.getTextSize()*1.4f);

                PaintUtils.setTextColor(new StringBuilder("#"), textColor, textSmall);
                textSmall.setTypeface(boldTypeface);
                textSmall.setTextSize(textSize);
                break;

            // The path runs vertically from the bottom to the top, at an x computed from the
            // center x and textA's metrics.
            case 6:
                Log.d("Tavik","VERTICAL");
                contentRect.left = bounds.left;
                contentRect.top = bounds.top;
                contentRect.right = bounds.right;
                contentRect.bottom = bounds.bottom;
                textSize = PaintUtils.dipToPxClamped(context, 2, 12f, minSize * 0.35f);
                textA.setTextSize(textSize);

                textX = com.google.android.gms.internal.ads.c_2.e(textA, textA.descent(), 2.0F, contentRect.centerX());

                topPath.reset();
                topPath.moveTo(textX, contentRect.bottom);
                topPath.lineTo(textX, contentRect.top);
                break;
            // The header uses the bold accent face at 75% of textSize, while smallerTextPaint gets
            // the full textSize for the centered line. footerRect and bottomPath lie along the
            // bottom edge, one header size tall.
            case 7:
                Log.d("Tavik","RICH");
                contentRect.left = bounds.left;
                contentRect.top = bounds.top;
                contentRect.right = bounds.right;
                contentRect.bottom = bounds.bottom;
                PaintUtils.setTextColor(new StringBuilder("#"), accentColor, textA);
                textA.setTypeface(boldTypeface);

                textSize = PaintUtils.dipToPxClamped(context, 2, 28f, minSize * 0.23f);
                textA.setTextSize(textSize * 0.75f);

                textX = contentRect.centerX();
                spareWidth = contentRect.width() - textA.measureText(timeText);

                topPath.reset();
                topPath.moveTo(contentRect.left, contentRect.top + textA.getTextSize()*0.7f);
                topPath.lineTo(contentRect.right, contentRect.top + textA.getTextSize()*0.7f);

                PaintUtils.setTextColor(new StringBuilder("#"), textColor, smallerTextPaint);
                smallerTextPaint.setTypeface(regularTypeface);
                smallerTextPaint.setStyle(Paint.Style.FILL);
                smallerTextPaint.setTextAlign(Paint.Align.CENTER);
                smallerTextPaint.setTextSize(textSize);
                textY = com.google.android.gms.internal.ads.c_2.e(smallerTextPaint, smallerTextPaint.descent(), 2.0F, contentRect.centerY());

                footerRect.left = bounds.left;
                footerRect.top = bounds.bottom - textA.getTextSize();
                footerRect.right = bounds.right;
                footerRect.bottom = bounds.bottom;

                bottomPath.reset();
                bottomPath.moveTo(footerRect.left, footerRect.bottom);
                bottomPath.lineTo(footerRect.right, footerRect.bottom);

                break;
            // textSize is assigned twice in this case: first for the bold header (21 dip against
            // 12% of minSize), then for smallerTextPaint (40 dip against 20%). The field ends up
            // holding the second value.
            case 8:
                Log.d("Tavik","EXPANDED");
                contentRect.left = bounds.left;
                contentRect.top = bounds.top;
                contentRect.right = bounds.right;
                contentRect.bottom = bounds.bottom;

                PaintUtils.setTextColor(new StringBuilder("#"), accentColor, textA);
                textA.setTypeface(boldTypeface);

                textSize = PaintUtils.dipToPxClamped(context, 2, 21f, minSize * 0.12f);

                textA.setTextSize(textSize);
                spareWidth = contentRect.width() - textA.measureText(timeText);

                // Header guide lines sit at 0.7, 1.5 and 3.5 times the header text size below the
                // top.
                topPath.reset();
                topPath.moveTo(contentRect.left, contentRect.top + textA.getTextSize()*0.7f);
                topPath.lineTo(contentRect.right, contentRect.top + textA.getTextSize()*0.7f);


                bottomPath.reset();
                bottomPath.moveTo(contentRect.left, contentRect.top + textA.getTextSize()*1.5f);
                bottomPath.lineTo(contentRect.right, contentRect.top + textA.getTextSize()*1.5f);

                divider.reset();
                divider.moveTo(contentRect.left, contentRect.top + textA.getTextSize()*3.5f);
                divider.lineTo(contentRect.right, contentRect.top + textA.getTextSize()*3.5f);

                PaintUtils.setTextColor(new StringBuilder("#"), textColor, smallerTextPaint);
                smallerTextPaint.setTypeface(regularTypeface);
                smallerTextPaint.setStyle(Paint.Style.FILL);
                smallerTextPaint.setTextAlign(Paint.Align.CENTER);
                textSize = PaintUtils.dipToPxClamped(context, 2, 40f, minSize * 0.2f);
                smallerTextPaint.setTextSize(textSize);

                // centre the large time in the space below the header line
                float centerLine = (com.google.android.gms.internal.ads.c_2.d(textA, 0.7F, contentRect.height())
                        - smallerTextPaint.getTextSize()) / 2f
                        + com.google.android.gms.internal.ads.c_2.C(textA, 0.7F, contentRect.top);

                // The baseline is derived from the centerLine computed above.
                textY = com.google.android.gms.internal.ads.c_2.e(textA, textA.descent(), 2.0F, centerLine);

                midPath.reset();
                midPath.moveTo(contentRect.left, contentRect.bottom - smallerTextPaint.getTextSize()/10);
                midPath.lineTo(contentRect.right, contentRect.bottom - smallerTextPaint.getTextSize()/10);

                // footerRect here is a box around the centered time, reaching from its baseline up
                // one text size, rather than a strip at the bottom.
                footerRect.left = com.google.android.gms.internal.ads.c_2.d(textA, 3.0F, contentRect.centerX());
                footerRect.top = textY - textA.getTextSize();
                footerRect.right = com.google.android.gms.internal.ads.c_2.C(textA, 3.0F, contentRect.centerX());
                footerRect.bottom = textY;


                break;

        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);


       drawBackground(canvas);
       drawBorder(canvas);
       drawForSize(canvas,sizeClass);
       drawOverlay(canvas);
    }

    @Override
    public final void drawAmPm(Canvas canvas) {
        canvas.drawText(timeText,textX,textY,textA);
        canvas.drawRoundRect(amPmPillLeft, amPmPillTop, amPmPillRight, amPmPillBottom,
                cornerRadius, cornerRadius, fillPaint);
        canvas.drawText("AM", amPmTextX, accentTextY, textSmall);
        canvas.drawText("PM", amPmTextX, pmTextY, textSmall);
    }

    @Override
    public final void drawTimePath(Canvas canvas) {

        canvas.drawTextOnPath(timeText,topPath,0,0, textA);

    }

    @Override
    public final void drawCurvedTime(Canvas canvas) {
        StringBuilder builder = new StringBuilder();
        builder.append("Time is ").append(timeText).append(" ").append(amPmText);
        canvas.drawTextOnPath(builder.toString(), topPath, 0, 0, textA);
    }

    @Override
    public final void drawTimeWithWeekday(Canvas canvas) {

        canvas.drawTextOnPath("Time:",topPath,0,0, textA);

        canvas.drawText(timeText,textX,textY,smallerTextPaint);

        canvas.drawTextOnPath(weekdayText,bottomPath,0,0, textA);

    }

    @Override
    public final void drawCurvedTimeWithFooter(Canvas canvas) {
        StringBuilder builder = new StringBuilder();
        builder.append("Current time is ").append(timeText).append(" ").append(amPmText);
        canvas.drawTextOnPath(builder.toString(), topPath, 0, 0, textA);

        canvas.drawTextOnPath("Have a Nice day", midPath, 0, 0, smallerTextPaint);

        canvas.drawTextOnPath("_______________", divider, 0, 0, textSmall);

    }

    @Override
    public final void drawHour(Canvas canvas) {

        canvas.drawText(hourText,textX,textY,textA);

    }

    @Override
    public final void drawProgressFooter(Canvas canvas) {
        canvas.drawTextOnPath("Progress, Not perfection", topPath, 0, 0, textA);

        StringBuilder builder = new StringBuilder();
        builder.append(dayText).append(" ").append(monthText).append(" ").append(yearText);
        canvas.drawText(builder.toString(), contentRect.centerX(), textY, textA);

        canvas.drawTextOnPath(timeText, midPath, 0, 0, smallerTextPaint);
    }

    @Override
    public final void drawDateLine(Canvas canvas) {
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawText(canvas, timeText, leftX, textY, textA);
        builder.append(monthShortText).append(", ").append(yearText);

        canvas.drawText(builder.toString(), rightX, bottomY, smallerTextPaint);
    }


    @Override
    public final void drawCurrentTime(Canvas canvas) {

        StringBuilder builder = new StringBuilder();
        builder.append("Current Time is ").append(timeText).append(" ").append(amPmText);

        canvas.drawText(builder.toString(), textX, textY, textA);
    }


    @Override
    public final void drawTime(Canvas canvas) {
        canvas.drawText(timeText,textX,textY,textA);


    }


    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (inEditMode()) {
            return super.onTouch(view, event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float currentX = event.getX();
            float currentY = event.getY();

            // The press point is checked first, because footerRect lies inside contentRect and
            // must take priority.
            if (LauncherUtils.isTapGesture(touchX, currentX, touchY, currentY, false, false)) {
                if (touchX > footerRect.left && touchX < footerRect.right && touchY >
                        footerRect.top && touchY < footerRect.bottom) {

                    LauncherUtils.openCalendarApps();

                    return false;
                }
                if (touchX > contentRect.left && touchX < contentRect.right && touchY >
                        contentRect.top && touchY < contentRect.bottom) {

                    LauncherUtils.openAlarms(context);
                }

            }
        }
        return false;
    }
}
