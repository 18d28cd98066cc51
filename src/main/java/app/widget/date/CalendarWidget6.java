/*
 * Draws a date widget as text labels, a large digit string and filled shapes, with a geometry
 * chosen by sizeMode. bindItem creates the paints, paths and rects, loads the typefaces, sets
 * initialized and calls layout. layout derives every rect, text size and baseline from
 * widgetBounds, and resize and reload run it again. refreshDate copies the date strings from
 * WidgetState on attach and on data or config changes, and the draw methods only read those
 * strings and the geometry. A tap is judged from the ACTION_DOWN point: inside headerRect it calls
 * LauncherUtils.openAlarms, elsewhere inside widgetBounds it calls LauncherUtils.openCalendarApps.
 */
package app.widget.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.battery.ViewUtils2;
import app.badge.DrawHelper;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import render.TickListener;
import render.TimeListener;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;

/**
 * The rects, paints and paths are allocated once in bindItem, and layout only overwrites their
 * contents, so layout must not run before bindItem. An earlier call finds these fields null.
 */
public final class CalendarWidget6 extends BaseWidget implements TimeListener, TickListener {

    // State
    public boolean attached;

    // Date fields
    public String tensDigits, unitsDigits;
    /**
     * The draw methods read these strings and never change them. They are replaced as a group by
     * refreshDate, or by the preview samples in bindItem.
     */
    public String weekdayShort, dayOfMonth, monthShort;
    public String weekdayLong, yearText, monthLong;

    // Layout
    public RectF boundsRect, headerRect, bodyRect, leftRect, rightRect, footerRect;
    /**
     * This is the smaller of boundsRect's width and height. Most cases scale their text-size cap
     * from it, so a 300 x 100 widget caps case 0 labels from 100 * 0.35 = 35 px.
     */
    public float minSide;

    // Paint and Path
    public Paint innerPaint, outerPaint;
    /**
     * layout sets the styles. numberPaint and labelPaint are centre-aligned, so their x values are
     * text centres. smallPaint is right-aligned, so its x value is where the text ends.
     */
    public TextPaint numberPaint, labelPaint, smallPaint;
    /**
     * clipPath is rebuilt as a rounded rect of boundsRect in some cases. outerPath and innerPath
     * mean different shapes per case: circles, rounded boxes, hand-built halves, or a single line
     * in case 6.
     */
    public Path outerPath, innerPath, clipPath;

    /**
     * These are written on ACTION_DOWN and read on ACTION_UP. Both the tap test and the hit
     * regions use the down point.
     */
    public float touchDownX, touchDownY;
    /**
     * bindItem sets both typefaces before it first calls layout, because layout applies them to
     * numberPaint and labelPaint.
     */
    public Typeface numberTypeface, labelTypeface;

    // Layout variables
    public float textSize, numberX, numberBaseline, labelBaseline;
    /**
     * Which of these a layout case fills differs per case. A draw method that reads a field its
     * case did not set uses the value left by an earlier layout, or 0 before any.
     */
    public float rightColumnX, labelX, labelRightX;
    /**
     * lineBaseline and labelBaseline are two separate text rows. Their order on screen depends on
     * the case.
     */
    public float lineBaseline;

    /**
     * sizeMode is handed to the superclass. layout reads it through SizeClassifier.ordinal, and
     * onDraw passes it to drawSizeClass.
     */
    public CalendarWidget6(Context context, int sizeMode) {
        super(context, sizeMode);
    }

    /**
     * Copies the date strings from WidgetState. Every text field except the two digit fields is
     * upper-cased, and toUpperCase() uses the default locale.
     */
    public final void refreshDate() {
        // The two digit fields are kept as separate strings and joined only when drawn. With
        // hourText "09" and minuteText "41", drawLayoutFive draws "0941".
        tensDigits = WidgetState.hourText;
        unitsDigits = WidgetState.minuteText;
        weekdayShort = WidgetState.shortDayName.toUpperCase();
        dayOfMonth = WidgetState.dayOfMonthText.toUpperCase();
        monthShort = WidgetState.shortMonthName.toUpperCase();
        weekdayLong = WidgetState.fullDayName.toUpperCase();
        yearText = WidgetState.year.toUpperCase();
        monthLong=WidgetState.fullMonthName.toUpperCase();
    }

    public final void layout() {

        // Both fill paints are coloured before the initialized test, so they get their colour even
        // on the else path.
        outerPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), outerColor, outerPaint);

        innerPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), innerColor, innerPaint);

        // The true branch derives all geometry from widgetBounds. The else branch reuses
        // boundsRect as it stands and fixes padding at 12 dp.
        if (initialized) {
            // boundsRect is copied field by field from widgetBounds. For example, left 10, top 20,
            // width 200, height 100 gives 10, 20, 210, 120, and minSide is then 100.
            boundsRect.left = widgetBounds.left;
            boundsRect.top = widgetBounds.top;
            boundsRect.right = widgetBounds.width() + widgetBounds.left;
            boundsRect.bottom = widgetBounds.height() + widgetBounds.top;
            minSide = Math.min(boundsRect.width(), boundsRect.height());
            computePadding();
            // headerRect is emptied first because cases 0, 1, 2, 3 and 6 never set it. onTouch's
            // strict header test can then never pass there, so every tap in those layouts goes to
            // the calendar branch.
            headerRect.set(0.0f, 0.0f, 0.0f, 0.0f);

            ViewUtils2.applyColor(new StringBuilder("#"), textColor, numberPaint);
            numberPaint.setTypeface(numberTypeface);
            numberPaint.setStyle(Paint.Style.FILL);
            numberPaint.setTextAlign(Paint.Align.CENTER);
            numberPaint.setLetterSpacing(0.025f);

            ViewUtils2.applyColor(new StringBuilder("#"), textColor, labelPaint);
            labelPaint.setTypeface(labelTypeface);
            labelPaint.setStyle(Paint.Style.FILL);
            labelPaint.setTextAlign(Paint.Align.CENTER);

            ViewUtils2.applyColor(new StringBuilder("#"), textColor, smallPaint);
            smallPaint.setTypeface(labelTypeface);
            smallPaint.setStyle(Paint.Style.FILL);
            smallPaint.setTextAlign(Paint.Align.RIGHT);

            // Ordinals outside 0 to 8 match no case. The body, label and path geometry then stays
            // as the previous layout call left it.
            switch (SizeClassifier.ordinal(sizeMode)) {
                // Cases 0, 1 and 3 compute the same geometry. Each insets boundsRect by padding
                // and centres one label row, capping text at 14 sp and minSide * 0.35.
                case 0 -> {
                    bodyRect.left = boundsRect.left + padding;
                    bodyRect.top = boundsRect.top + padding;
                    bodyRect.right = boundsRect.right - padding;
                    bodyRect.bottom = boundsRect.bottom - padding;
                    textSize = ViewUtils2.limitedTextSize(context, TypedValue.COMPLEX_UNIT_SP, 14, minSide * 0.35f);
                    labelPaint.setTextSize(textSize);
                    labelX = bodyRect.centerX();
                    lineBaseline = c_2.e(labelPaint,labelPaint.descent(),2,bodyRect.centerY());
                }
                case 1 -> {
                    bodyRect.left = boundsRect.left + padding;
                    bodyRect.top = boundsRect.top + padding;
                    bodyRect.right = boundsRect.right - padding;
                    bodyRect.bottom = boundsRect.bottom - padding;
                    textSize = ViewUtils2.limitedTextSize(context, TypedValue.COMPLEX_UNIT_SP, 14, minSide * 0.35f);
                    labelPaint.setTextSize(textSize);
                    labelX = bodyRect.centerX();
                    lineBaseline = c_2.e(labelPaint,labelPaint.descent(),2,bodyRect.centerY());
                }
                // Both paths get the same circle of radius minSide / 2, touching the left edge of
                // bounds. A 300 x 100 widget at the origin gets centre (50, 50) and radius 50.
                case 2 -> {
                    bodyRect.set(boundsRect);
                    outerPath.reset();
                    outerPath.addCircle(bodyRect.left + minSide / 2f, bodyRect.centerY(), minSide / 2f, Path.Direction.CW);
                    innerPath.reset();
                    innerPath.addCircle(bodyRect.left + minSide / 2f, bodyRect.centerY(), minSide / 2f, Path.Direction.CW);
                    textSize = ViewUtils2.limitedTextSize(context, TypedValue.COMPLEX_UNIT_SP, 14, minSide * 0.35f);
                    labelPaint.setTextSize(textSize);
                    labelX = c_2.addHeightPart(bodyRect,2,bodyRect.left);
                    labelRightX = PaintUtils.offsetFromEdge(bodyRect,4,bodyRect.right);
                    rightColumnX = bodyRect.centerX();
                    labelBaseline = c_2.e(labelPaint,labelPaint.descent(),2,bodyRect.centerY());
                    clipPath.reset();
                    clipPath.addRoundRect(boundsRect, cornerRadius, cornerRadius, Path.Direction.CW);
                }
                case 3 -> {
                    bodyRect.left = boundsRect.left + padding;
                    bodyRect.top = boundsRect.top + padding;
                    bodyRect.right = boundsRect.right - padding;
                    bodyRect.bottom = boundsRect.bottom - padding;
                    textSize = ViewUtils2.limitedTextSize(context, TypedValue.COMPLEX_UNIT_SP, 14, minSide * 0.35f);
                    labelPaint.setTextSize(textSize);
                    labelX = bodyRect.centerX();
                    lineBaseline = c_2.e(labelPaint,labelPaint.descent(),2,bodyRect.centerY());
                }
                // The x value returned by plusWidthFraction with 0.6 is used three times: as
                // bodyRect.left, rightRect.left and headerRect.right. So the header takes the left
                // part, and the two boxes stack on the right, split at boundsRect.centerY.
                case 4 -> {
                    bodyRect.left = ViewUtils2.plusWidthFraction(boundsRect,0.6f,boundsRect.left);
                    bodyRect.top = boundsRect.top;
                    bodyRect.right = boundsRect.right;
                    bodyRect.bottom = boundsRect.centerY();
                    textSize = ViewUtils2.limitedTextSize(context, TypedValue.COMPLEX_UNIT_SP, 17, minSide * 0.12f);
                    labelPaint.setTextSize(textSize);
                    labelX = bodyRect.centerX();
                    labelBaseline = c_2.e(labelPaint,labelPaint.descent(),2,bodyRect.centerY());
                    outerPath.reset();
                    outerPath.addRoundRect(bodyRect, cornerRadius / 2, cornerRadius / 2, Path.Direction.CW);
                    rightRect.left=ViewUtils2.plusWidthFraction(boundsRect,0.6f,boundsRect.left);
                    rightRect.top=boundsRect.centerY();
                    rightRect.right=boundsRect.right;
                    rightRect.bottom=boundsRect.bottom;
                    innerPath.reset();
                    innerPath.addRoundRect(rightRect, cornerRadius / 2, cornerRadius / 2, Path.Direction.CW);
                    lineBaseline = c_2.e(labelPaint,labelPaint.descent(),2,rightRect.centerY());
                    clipPath.reset();
                    clipPath.addRoundRect(boundsRect, cornerRadius, cornerRadius, Path.Direction.CW);
                    headerRect.left=boundsRect.left;
                    headerRect.top=boundsRect.top;
                    headerRect.right=ViewUtils2.plusWidthFraction(boundsRect,0.6f,headerRect.left);
                    headerRect.bottom=boundsRect.bottom;
                    numberPaint.setTextSize(textSize * 3f);
                    numberX=headerRect.centerX();
                    numberBaseline=c_2.e(numberPaint,numberPaint.descent(),2,headerRect.centerY());
                }
                // Only case 5 fills smallPaint and places text by a right edge. headerRect runs
                // from the left up to the 0.35 split and holds the digits.
                case 5 -> {
                    headerRect.left=boundsRect.left;
                    headerRect.top=boundsRect.top;
                    headerRect.right=ViewUtils2.plusWidthFraction(boundsRect,0.35f,headerRect.left);
                    headerRect.bottom=boundsRect.bottom;
                    outerPath.reset();
                    outerPath.addRoundRect(headerRect,cornerRadius/2,cornerRadius/2, Path.Direction.CW);
                    textSize = ViewUtils2.limitedTextSize(context, TypedValue.COMPLEX_UNIT_SP, 57, minSide * 0.42f);
                    numberPaint.setTextSize(textSize);
                    numberX=headerRect.centerX();
                    numberBaseline=c_2.e(numberPaint,numberPaint.descent(),2,headerRect.centerY());


                    bodyRect.left=headerRect.right;
                    bodyRect.top=boundsRect.top;
                    bodyRect.right=boundsRect.right-padding;
                    bodyRect.bottom=boundsRect.bottom;
                    smallPaint.setTextSize(textSize/3);
                    // smallPaint is right-aligned, so labelX at bodyRect.right makes both rows end
                    // padding short of the widget's right edge.
                    labelX=bodyRect.right;
                    // The two rows are placed on opposite sides of bodyRect.centerY, using the
                    // plus and minus height helpers with the same 0.1 fraction.
                    lineBaseline=c_2.e(smallPaint,smallPaint.descent(),2,ViewUtils2.plusHeightFraction(bodyRect,0.1f,bodyRect.centerY()));
                    labelBaseline=c_2.e(smallPaint,smallPaint.descent(),2,ViewUtils2.minusHeightFraction(bodyRect,0.1f,bodyRect.centerY()));

                    clipPath.reset();
                    clipPath.addRoundRect(boundsRect,cornerRadius,cornerRadius, Path.Direction.CW);
                }

                // Only labelPaint and outerPath are set here. outerPath is a single segment drawn
                // from bottom to top, so text laid along it by drawTextOnPath runs upward.
                case 6 -> {
                    bodyRect.left = boundsRect.left + padding;
                    bodyRect.top = boundsRect.top + padding;
                    bodyRect.right = boundsRect.right - padding;
                    bodyRect.bottom = boundsRect.bottom - padding;
                    textSize = ViewUtils2.limitedTextSize(context, TypedValue.COMPLEX_UNIT_SP, 14, minSide * 0.35f);
                    labelPaint.setTextSize(textSize);
                    outerPath.reset();
                    outerPath.moveTo(c_2.beyondByTextFraction(labelPaint,3,bodyRect.centerX()),bodyRect.bottom);
                    outerPath.lineTo(c_2.beyondByTextFraction(labelPaint,3,bodyRect.centerX()),bodyRect.top);
                }

                case 7 -> {
                    // The bottom boxes are 30% of the bounds height, capped at 70 dp in pixels. A
                    // 300 px tall widget asks for 90 px and gets less only if 70 dp converts to
                    // under 90 px.
                    float bodyHeight = Math.min(boundsRect.height() * 0.30f, LauncherUtils.dpToPx(70));
                    textSize = ViewUtils2.limitedTextSize(context, TypedValue.COMPLEX_UNIT_SP, 20, minSide * 0.13f);
                    labelPaint.setTextSize(textSize);

                    bodyRect.left = boundsRect.left;
                    bodyRect.top = boundsRect.bottom - bodyHeight;
                    // The left box ends at centerX minus a 0.05 width fraction and the right box
                    // starts at centerX plus the same amount. This leaves a gap centred on the
                    // widget's middle.
                    bodyRect.right = ViewUtils2.minusWidthFraction(boundsRect,0.05f,boundsRect.centerX());
                    bodyRect.bottom = boundsRect.bottom;
                    outerPath.reset();
                    outerPath.addRoundRect(bodyRect,cornerRadius/2,cornerRadius/2, Path.Direction.CW);

                    rightRect.left = ViewUtils2.plusWidthFraction(boundsRect,0.05f,boundsRect.centerX());
                    rightRect.top = bodyRect.top;
                    rightRect.right = boundsRect.right;
                    rightRect.bottom = bodyRect.bottom;
                    innerPath.reset();
                    innerPath.addRoundRect(rightRect,cornerRadius/2,cornerRadius/2, Path.Direction.CW);

                    labelX = bodyRect.centerX();
                    labelRightX = rightRect.centerX();
                    labelBaseline = c_2.e(labelPaint,labelPaint.descent(),2,bodyRect.centerY());

                    headerRect.left=boundsRect.left;
                    headerRect.top=boundsRect.top+padding;
                    headerRect.right=boundsRect.right;
                    numberPaint.setTextSize(textSize*3f);
                    // The header is exactly one digit line tall: its top is padding below bounds,
                    // and its height is numberPaint's text size after it was set to three times
                    // textSize.
                    headerRect.bottom=headerRect.top+numberPaint.getTextSize();
                    numberX = headerRect.centerX();
                    numberBaseline = c_2.e(numberPaint,numberPaint.descent(),2,headerRect.centerY());

                    // ascent is negative, so this adds the text's visual height to headerRect.top.
                    // Top 30, ascent -60 and descent 15 give 30 - (-45) = 75.
                    float gap = headerRect.top - (numberPaint.ascent() + numberPaint.descent());
                    numberBaseline = c_2.C(numberPaint,0.10f,gap);


                    // This is the vertical space left between the header and the bottom boxes.
                    // Bounds height 300, padding 20, header 36 and boxes 90 leave 154.
                    float totalBodyHeight = widgetBounds.height() - padding - headerRect.height()-bodyRect.height();

                    leftRect.left=boundsRect.left+padding;
                    // leftRect is minSide * 0.2 tall and centred on the midpoint of the leftover
                    // space. With 154 left and minSide 200, it starts 77 - 20 = 57 below the
                    // header.
                    leftRect.top=headerRect.bottom+totalBodyHeight/2-minSide*0.1f;
                    leftRect.right=boundsRect.right-padding;
                    leftRect.bottom=leftRect.top+minSide*0.2f;
                    rightColumnX = leftRect.centerX();
                    lineBaseline = c_2.e(labelPaint,labelPaint.descent(),2,leftRect.centerY());

                    clipPath.reset();
                    clipPath.addRoundRect(boundsRect,cornerRadius,cornerRadius, Path.Direction.CW);
                }

                case 8 -> {
                    // bodyWidth is the smallest of three values: the width helper's result, half
                    // the bounds height, and 140 dp in pixels. The four corner boxes are 0.6 *
                    // bodyWidth wide and bodyWidth / 2 tall.
                    float bodyWidth = Math.min(ViewUtils2.minusWidthFraction(boundsRect,0.3f,boundsRect.width()), Math.min(boundsRect.height()/2,LauncherUtils.dpToPx(140)));

                    textSize = ViewUtils2.limitedTextSize(context, TypedValue.COMPLEX_UNIT_SP, 25, minSide * 0.09f);
                    labelPaint.setTextSize(textSize);

                    // The four boxes fill the corners: top-right bodyRect and top-left leftRect go
                    // into outerPath, and bottom-right rightRect and bottom-left footerRect go
                    // into innerPath. With bodyWidth 100, each box is 60 x 50.
                    bodyRect.left=boundsRect.right-bodyWidth*0.6f;
                    bodyRect.top=boundsRect.top;
                    bodyRect.right=boundsRect.right;
                    bodyRect.bottom=boundsRect.top+bodyWidth/2;
                    outerPath.reset();
                    outerPath.addRoundRect(bodyRect,cornerRadius/2,cornerRadius/2, Path.Direction.CW);

                    rightRect.left=boundsRect.right-bodyWidth*0.6f;
                    rightRect.top=boundsRect.bottom-bodyWidth/2;
                    rightRect.right=boundsRect.right;
                    rightRect.bottom=boundsRect.bottom;
                    innerPath.reset();
                    innerPath.addRoundRect(rightRect,cornerRadius/2,cornerRadius/2, Path.Direction.CW);

                    leftRect.left=boundsRect.left;
                    leftRect.top=bodyRect.top;
                    leftRect.right=boundsRect.left+bodyWidth*0.6f;
                    leftRect.bottom=bodyRect.bottom;
                    outerPath.addRoundRect(leftRect,cornerRadius/2,cornerRadius/2, Path.Direction.CW);

                    footerRect.left=boundsRect.left;
                    footerRect.top=boundsRect.bottom-bodyWidth/2;
                    footerRect.right=boundsRect.left+bodyWidth*0.6f;
                    footerRect.bottom=boundsRect.bottom;
                    innerPath.addRoundRect(footerRect,cornerRadius/2,cornerRadius/2, Path.Direction.CW);

                    labelX = bodyRect.centerX();
                    rightColumnX = footerRect.centerX();
                    labelBaseline = c_2.e(labelPaint,labelPaint.descent(),2,bodyRect.centerY());
                    lineBaseline = c_2.e(labelPaint,labelPaint.descent(),2,rightRect.centerY());

                    // The header spans the horizontal gap between the left and right box columns,
                    // inset vertically by padding, and the digits are centred in it.
                    headerRect.left=leftRect.right;
                    headerRect.top=boundsRect.top+padding;
                    headerRect.right=bodyRect.left;
                    headerRect.bottom=boundsRect.bottom-padding;
                    numberPaint.setTextSize(textSize*3f);
                    numberX = headerRect.centerX();
                    numberBaseline = c_2.e(numberPaint,numberPaint.descent(),2,headerRect.centerY());

                    clipPath.reset();
                    clipPath.addRoundRect(boundsRect,cornerRadius,cornerRadius, Path.Direction.CW);
                }
            }
        } else {
            // On this path smallPaint is not configured, and padding is forced to 12 dp before the
            // header is placed.
            ViewUtils2.applyColor(new StringBuilder("#"), textColor, numberPaint);
            numberPaint.setTypeface(numberTypeface);
            numberPaint.setStyle(Paint.Style.FILL);
            numberPaint.setTextAlign(Paint.Align.CENTER);
            numberPaint.setLetterSpacing(0.025f);

            ViewUtils2.applyColor(new StringBuilder("#"), textColor, labelPaint);
            labelPaint.setTypeface(labelTypeface);
            labelPaint.setStyle(Paint.Style.FILL);
            labelPaint.setTextAlign(Paint.Align.CENTER);

            padding=LauncherUtils.dpToPx(12f);
            headerRect.left=boundsRect.left;
            headerRect.top=boundsRect.top+padding;
            headerRect.right=ViewUtils2.plusWidthFraction(boundsRect,0.6f,headerRect.left);
            headerRect.bottom=boundsRect.bottom-padding;
            // The digit size is 60% of the header's smaller side. A 150 x 76 header gives
            // min(45.6, 90) = 45.6 px.
            numberPaint.setTextSize(Math.min(headerRect.height()*0.60f,headerRect.width()*0.60f));
            numberX=headerRect.centerX();
            numberBaseline=c_2.e(numberPaint,numberPaint.descent(),2,headerRect.centerY());

            bodyRect.left=headerRect.right;
            bodyRect.top=boundsRect.top;
            bodyRect.right=boundsRect.right;
            bodyRect.bottom=boundsRect.bottom;

            // outerPath traces the top half of bodyRect. It has a full cornerRadius curve at the
            // top-right and 0.7 * cornerRadius curves at the other corners, and is closed back to
            // its start.
            outerPath.reset();
            outerPath.moveTo(bodyRect.left+cornerRadius*0.7f,bodyRect.top);
            outerPath.lineTo(bodyRect.right-cornerRadius,bodyRect.top);
            outerPath.quadTo(
                    ViewUtils2.minusWidthFraction(bodyRect,0.04f,bodyRect.right),ViewUtils2.plusHeightFraction(bodyRect,0.025f,bodyRect.top),bodyRect.right,bodyRect.top+cornerRadius);
            DrawHelper.lineToAbove(cornerRadius,0.7f,bodyRect.centerY(),outerPath,bodyRect.right);
            outerPath.quadTo(bodyRect.right,bodyRect.centerY(),bodyRect.right-cornerRadius*0.7f,bodyRect.centerY());

            outerPath.lineTo(bodyRect.left+cornerRadius*0.7f,bodyRect.centerY());
            outerPath.quadTo(bodyRect.left,bodyRect.centerY(),bodyRect.left,bodyRect.centerY()-cornerRadius*0.7f);
            DrawHelper.lineToBelow(cornerRadius,0.7f,bodyRect.top,outerPath,bodyRect.left);
            outerPath.quadTo(bodyRect.left,bodyRect.top,bodyRect.left+cornerRadius*0.7f,bodyRect.top);
            outerPath.close();

            // innerPath traces the bottom half from centerY down to bodyRect.bottom. It uses a
            // full cornerRadius at the bottom-right corner, so the two halves meet along centerY.
            innerPath.reset();
            innerPath.moveTo(bodyRect.left+cornerRadius*0.7f,bodyRect.centerY());
            innerPath.lineTo(bodyRect.right-cornerRadius*0.7f,bodyRect.centerY());
            innerPath.quadTo(bodyRect.right,bodyRect.centerY(),bodyRect.right,bodyRect.centerY()+cornerRadius*0.7f);
            innerPath.lineTo(bodyRect.right,bodyRect.bottom-cornerRadius);
            innerPath.quadTo(bodyRect.right,bodyRect.bottom,bodyRect.right-cornerRadius,bodyRect.bottom);
            innerPath.lineTo(bodyRect.left+cornerRadius*0.7f,bodyRect.bottom);
            innerPath.quadTo(bodyRect.left,bodyRect.bottom,bodyRect.left,bodyRect.bottom-cornerRadius*0.7f);
            DrawHelper.lineToBelow(cornerRadius,0.7f,bodyRect.centerY(),innerPath,bodyRect.left);
            innerPath.quadTo(bodyRect.left,bodyRect.centerY(),bodyRect.left+cornerRadius*0.7f,bodyRect.centerY());
            innerPath.close();

            // Label size is 15% of bodyRect's smaller side. A 100 x 150 body gives 15 px text.
            labelPaint.setTextSize(Math.min(bodyRect.height()*0.15f,bodyRect.width()*0.15f));
            labelX = bodyRect.centerX();
            lineBaseline = c_2.e(labelPaint,labelPaint.descent(),2,PaintUtils.offsetFromEdge(bodyRect,4,bodyRect.bottom));
            labelBaseline = c_2.e(labelPaint,labelPaint.descent(),2,c_2.addHeightPart(bodyRect,4,bodyRect.top));

            clipPath.reset();
            clipPath.addRoundRect(boundsRect,cornerRadius,cornerRadius, Path.Direction.CW);
        }
    }

    @Override
    public final void drawLayoutOne(Canvas canvas) {
        // Each clipped draw method pairs save with restore, so the clip to clipPath does not carry
        // over to drawForeground in onDraw.
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(outerPath, outerPaint);
        canvas.drawPath(innerPath, innerPaint);
        canvas.drawText(weekdayShort, labelX, lineBaseline, labelPaint);
        canvas.drawText(dayOfMonth,labelX,labelBaseline,labelPaint);
        canvas.drawText(yearText,rightColumnX,labelBaseline,labelPaint);
        // c_2.drawText receives monthShort at rightColumnX and lineBaseline. Its returned builder
        // gets both digit strings appended, and the result is drawn with numberPaint at numberX
        // and numberBaseline.
        canvas.drawText(c_2.drawText(canvas,monthShort,rightColumnX,lineBaseline,labelPaint).append(tensDigits).append(unitsDigits).toString(), numberX, numberBaseline, numberPaint);
        canvas.restore();
    }

    @Override
    public final void drawLayoutTwo(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(outerPath, outerPaint);
        canvas.drawPath(innerPath, innerPaint);
        canvas.drawText(weekdayShort, labelRightX, labelBaseline, labelPaint);
        canvas.drawText(dayOfMonth, labelX, labelBaseline, labelPaint);
        canvas.drawText(monthShort, rightColumnX, labelBaseline, labelPaint);
        canvas.restore();
    }

    @Override
    public final void drawLayoutThree(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(outerPath, outerPaint);
        // The builder returned by c_2.drawPath for innerPath gets the digits appended, and the
        // result is drawn centred at numberX.
        canvas.drawText(c_2.drawPath(canvas,innerPath,innerPaint).append(tensDigits).append(unitsDigits).toString(), numberX, numberBaseline, numberPaint);
        canvas.drawText(weekdayShort, labelX, lineBaseline, labelPaint);
        canvas.drawText(dayOfMonth, labelX, labelBaseline, labelPaint);
        canvas.restore();
    }

    @Override
    public final void drawLayoutFour(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(outerPath, outerPaint);
        canvas.drawPath(innerPath, innerPaint);
        canvas.drawText(weekdayShort, labelRightX, labelBaseline, labelPaint);
        canvas.drawText(dayOfMonth, labelX, labelBaseline, labelPaint);
        canvas.drawText(c_2.drawText(canvas,yearText,rightColumnX,lineBaseline,labelPaint).append(tensDigits).append(unitsDigits).toString(), numberX, numberBaseline, numberPaint);
        canvas.restore();
    }

    @Override
    public final void drawLayoutFive(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawText(tensDigits + unitsDigits, numberX, numberBaseline, numberPaint);
        canvas.drawPath(outerPath, outerPaint);
        canvas.drawPath(innerPath, innerPaint);
        canvas.drawText(weekdayShort, labelX, lineBaseline, labelPaint);
        canvas.drawText(dayOfMonth, labelX, labelBaseline, labelPaint);
        canvas.restore();
    }

    @Override
    public final void drawDayOnly(Canvas canvas) {
        canvas.drawText(dayOfMonth,labelX,lineBaseline,labelPaint);
    }

    @Override
    public final void drawDayOnPath(Canvas canvas) {
        canvas.drawTextOnPath(dayOfMonth + ", "+monthLong+" "+yearText,outerPath,0.0f,0.0f,labelPaint);
    }

    @Override
    public final void drawDay(Canvas canvas) {
        canvas.drawText(dayOfMonth,labelX,lineBaseline,labelPaint);
    }

    @Override
    public final void drawDayMonth(Canvas canvas) {
        canvas.drawText(dayOfMonth + ", "+monthShort,labelX,lineBaseline,labelPaint);
    }

    @Override
    public final void drawDateClipped(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        // The calls nest three deep. c_2.drawPath gets outerPath, then the digits drawn with
        // numberPaint, then the long month and year at lineBaseline, then the day and long weekday
        // at labelBaseline. The last two rows use smallPaint.
        canvas.drawText(c_2.drawText(canvas,c_2.drawText(canvas,c_2.drawPath(canvas,outerPath,outerPaint).append(tensDigits).append(unitsDigits).toString(),numberX,numberBaseline,numberPaint).append(monthLong).append(" ").append(yearText).toString(),labelX,lineBaseline,smallPaint).append(dayOfMonth).append(" ").append(weekdayLong).toString(),labelX,labelBaseline,smallPaint);
        canvas.restore();
    }

    @Override
    public final void onDataChanged() {
        refreshDate();
        if (attached) invalidate();
    }

    @Override
    public final void onConfigChanged() {
        refreshDate();
        if (attached) invalidate();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.key= "ID_BACKGROUND_COLOR";
        style.backgroundColor=backgroundColor;
        style.accentColor=accentColor;
        style.textColor=textColor;
        style.opacity=opacity;
        style.cornerStyle=cornerStyle;
        style.fontSize=fontSize;
        return style;
    }

    @Override
    public final void reload() {
        clearState();
        dataCache = null;
        layout();
        invalidate();
    }

    @Override
    public final void bindItem(HomeItem item) {
        setHomeItem(item);
        bindWidgetData((WidgetData) item.content);
        initViews();
        setCellSize(1, 1);
        clearState();
        // A preview gets fixed sample strings and no touch listener. A live widget keeps null
        // strings until onAttachedToWindow calls refreshDate.
        if (preview) {
            tensDigits = "02";
            unitsDigits = "03";
            weekdayShort = "WED";
            dayOfMonth = "31";
            monthShort = "DEC";
            monthLong="DECEMBER";
            yearText = "2025";
            weekdayLong = "WEDNESDAY";
        } else setOnTouchListener(this);
        numberTypeface= Typeface.create(TypefaceCache.loadTypeface("fonts/tp29.ttf"), Typeface.BOLD);
        labelTypeface= Typeface.create(TypefaceCache.loadTypeface("fonts/tp28.ttf"), Typeface.BOLD);

        boundsRect=new RectF();
        headerRect=new RectF();
        bodyRect=new RectF();
        leftRect=new RectF();
        rightRect=new RectF();
        footerRect=new RectF();
        innerPaint = PathDrawUtils.createPaint(1, 1);
        outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        numberPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        smallPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        outerPath = new Path();
        innerPath = new Path();
        clipPath = new Path();

        initialized = true;
        layout();
    }

    @Override
    public final void resize(int w, int h, int x, int y) {
        // The new size must be stored before layout, which reads widgetBounds. The log line
        // records spanX, spanY, x and y under the WIDGET_RESIZE tag.
        super.setSize(w, h, x, y);
        layout();
        refreshContent();
        c_2.logPair( PathDrawUtils.buildNumberedString(w, h,"spanX:",", spanY:",", x:"),x,", y:",y,"WIDGET_RESIZE");
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!preview) {
            attached = true;
            refreshDate();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // attached is cleared before the superclass detaches, so later data callbacks stop calling
        // invalidate.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawSizeClass(canvas,sizeMode);
        drawForeground(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode every event goes to the superclass handler, and its result is returned.
        // Otherwise this handler always returns false.
        if (Launcher.instance.getDragController().getInEditMode()) return super.onTouch(view,event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX=event.getX();
                touchDownY=event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Both hit tests use strict inequalities on the down point, so a press exactly on
                // a rect edge falls outside. The header is tested first, so it wins over the
                // surrounding widgetBounds.
                if (LauncherUtils.isTapGesture(touchDownX,event.getX(),touchDownY,event.getY(),false,false)) {
                    if (touchDownX > headerRect.left && touchDownX <headerRect.right && touchDownY > headerRect.top && touchDownY < headerRect.bottom) {
                        LauncherUtils.openAlarms(context);
                    } else if (touchDownX > widgetBounds.left && touchDownX <widgetBounds.right && touchDownY > widgetBounds.top && touchDownY < widgetBounds.bottom) {
                        LauncherUtils.openCalendarApps();
                    }
                }
                break;
        }
        return false;
    }

}    // end CalendarWidget6
