/*
 * Draws a home-screen clock widget showing the time, date, weekday and, in some sizes, a fixed
 * two-line quote, in one of nine arrangements chosen by the widget's size class. setup allocates
 * the paints, rects and paths, loads two typefaces and runs computeLayout. computeLayout colors
 * and sizes the paints and fills the position fields and tap rects for the current size class. The
 * draw methods only read those fields, so layout must run before drawing and again after a resize
 * or style change. Time strings are copied from shared static state on attach and on each tick
 * through refresh, and taps outside edit mode are hit-tested against three rects to open alarm or
 * calendar apps.
 */
package widget.clock2;

import app.icon2.PathDrawUtils;

import widget.BaseWidget;

import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import com.alvaria.nillauncher.Launcher;
import app.geometry.RectMath;
import render.TickListener;
import sizing.SizeClassifier;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Implements TickListener so refresh runs on each tick; all layout state lives in public fields
 * that computeLayout writes and the draw methods read.
 */
public final class TimeDateWidget extends BaseWidget implements TickListener {
    /**
     * True only between attach and detach of a non-preview widget; refresh checks it so ticks
     * don't redraw previews or detached views.
     */
    public boolean attached;
    /**
     * Widget area inset by padding on every side when ready, or a copy of the preview area
     * otherwise; every layout case positions from it.
     */
    public RectF boundsRect;
    public TextPaint datePaint;



    public String dateText;
    public String dayLongText;
    public String dayShortText;
    public RectF dayRect;
    public float dayY;
    public Typeface boldTypeface;
    public String hourText;
    public Typeface lightTypeface;
    /**
     * Smaller side of boundsRect; text sizes in every ready layout are a fraction of it, so text
     * scales with the narrower dimension.
     */
    public float minSize;
    public String minuteText;
    public String monthShortText;
    /**
     * X at which the date lines are drawn; only case 8 of computeLayout sets it, to the right
     * edge, because the date paint is right-aligned there.
     */
    public float rightX;
    /**
     * Baseline of the weekday line under the date; set only in case 8.
     */
    public float secondLineY;
    public float textSize;
    public Path timePath;
    public RectF timeRect;
    public TextPaint timePaint;
    public float timeX;
    public float timeY;
    /**
     * Position of the last ACTION_DOWN; on ACTION_UP the target is chosen from this point, not
     * from the up position.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * Holds the weekday text in case 2, left-aligned while the date paint is right-aligned, so the
     * two lines grow from opposite edges of dayRect.
     */
    public TextPaint shadowPaint;
    public float dateY;
    public RectF dateRect;

    /**
     * Reused paths for text drawn along lines: the two quote lines, or the short day and month
     * names in case 6; each is reset before rebuilding so old segments don't accumulate.
     */
    public Path firstQuotePath;
    public Path secondQuotePath;
    public TextPaint quotePaint;


    /**
     * Copies the formatted strings from shared static state into fields; with day of month "5" and
     * month name "March" the date reads "5, March". Must run before drawing, since the draw
     * methods concatenate these fields.
     */
    public final void updateTimeText() {

        hourText = com.bumptech.glide.WidgetState.hourText;
        minuteText = com.bumptech.glide.WidgetState.minuteText;
        dateText = com.bumptech.glide.WidgetState.dayOfMonthText + ", " + com.bumptech.glide.WidgetState.fullMonthName;
        dayShortText = com.bumptech.glide.WidgetState.shortDayName;

        monthShortText = com.bumptech.glide.WidgetState.shortMonthName;
        dayLongText = com.bumptech.glide.WidgetState.fullDayName;

    }


    /**
     * Colors and typefaces are applied to the paints on every call, so theme changes only show
     * after a layout pass. Alignments are reset to CENTER first because cases 2, 5 and 8 switch
     * them and would otherwise carry into the next size class.
     */
    public final void computeLayout() {
        updateBounds();
        if (ready) {
            RectF inner = this.widgetRect;
            // The same sizeType drives the switch below and drawForSize in onDraw, so layout and
            // drawing follow the same class.
            sizeType = com.bumptech.glide.c_2.g(inner.width(), inner.height());
            // Worked example: a 300 by 200 widgetRect with padding 10 gives a 280 by 180
            // boundsRect and a minSize of 180.
            boundsRect.left = inner.left + padding;
            boundsRect.top = inner.top + padding;
            boundsRect.right = inner.left + inner.width() - padding;
            boundsRect.bottom = inner.top + inner.height() - padding;
            minSize = Math.min(boundsRect.width(), boundsRect.height());
            TextPaint textPaint = this.timePaint;
            // The time paint takes the primary color; the date, shadow and quote paints take the
            // secondary color.
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, textPaint);

            this.timePaint.setTypeface(Typeface.create(boldTypeface,Typeface.BOLD) );

            this.timePaint.setStyle(Paint.Style.FILL);
            this.timePaint.setTextAlign(Paint.Align.CENTER);
            TextPaint textPaint2 = this.datePaint;
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, textPaint2);

            this.datePaint.setTypeface(Typeface.create(lightTypeface,Typeface.BOLD) );

            this.datePaint.setStyle(Paint.Style.FILL);
            this.datePaint.setTextAlign(Paint.Align.CENTER);

            ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, shadowPaint);

            shadowPaint.setTypeface(Typeface.create(lightTypeface,Typeface.BOLD) );

            shadowPaint.setStyle(Paint.Style.FILL);
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, quotePaint);
            quotePaint.setTypeface(Typeface.create(lightTypeface,Typeface.BOLD) );
            quotePaint.setStyle(Paint.Style.FILL);
            quotePaint.setTextAlign(Paint.Align.CENTER);
            // Each size class gets its own arrangement of time, date and quote
            switch (SizeClassifier.classify(sizeType)) {
                // Cases 0 and 1 center the time in the whole area; the requested size is 35% of
                // minSize, so 180 is passed to dipToPxClamped as 63.
                case 0:
                    timeRect.left = boundsRect.left;
                    timeRect.top = boundsRect.top;
                    timeRect.right = boundsRect.right;
                    timeRect.bottom = boundsRect.bottom;
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 14.0f, minSize * 0.35f);
                    this.timePaint.setTextSize(textSize);
                    timeX = timeRect.centerX();
                    timeY = timeRect.centerY();
                    timeY = com.google.android.gms.internal.ads.c_2.e(this.timePaint, this.timePaint.descent(), 2.0f, timeRect.centerY());
                    break;
                case 1:
                    timeRect.left = boundsRect.left;
                    timeRect.top = boundsRect.top;
                    timeRect.right = boundsRect.right;
                    timeRect.bottom = boundsRect.bottom;
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 14.0f, minSize * 0.35f);
                    this.timePaint.setTextSize(textSize);
                    timeX = timeRect.centerX();
                    timeY = com.google.android.gms.internal.ads.c_2.e(this.timePaint, this.timePaint.descent(), 2.0f, timeRect.centerY());
                    break;
                // Case 2 puts the time in a central strip, with the date right-aligned at
                // dayRect's right edge and the weekday left-aligned at its left edge, both placed
                // around timeRect's vertical center. dayRect is inset by one and a half paddings,
                // so padding 10 gives 15 on each side.
                case 2:
                    dayRect.left = boundsRect.left + ((padding * 3) / 2.0f);
                    dayRect.top = boundsRect.top;
                    dayRect.right = boundsRect.right - ((padding * 3) / 2.0f);
                    dayRect.bottom = boundsRect.bottom;
                    timeRect.left = ViewUtils2.subtractWidthDiv(boundsRect, 10.0f, 100.0f, boundsRect.centerX());
                    timeRect.top = boundsRect.top;
                    timeRect.right = ViewUtils2.widthDivPlus(boundsRect, 10.0f, 100.0f, boundsRect.centerX());
                    timeRect.bottom = boundsRect.bottom;
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 14.0f, minSize * 0.35f);
                    // The time is 1.5 times the base size, so a base of 63 gives 94.5, while the
                    // date and weekday keep 63.
                    this.timePaint.setTextSize(textSize * 1.5f);
                    timeX = timeRect.centerX();
                    timeY = com.google.android.gms.internal.ads.c_2.e(this.timePaint, this.timePaint.descent(), 2.0f, timeRect.centerY());
                    this.datePaint.setTextSize(textSize);
                    shadowPaint.setTextSize(textSize);
                    this.datePaint.setTextAlign(Paint.Align.RIGHT);
                    shadowPaint.setTextAlign(Paint.Align.LEFT);
                    dateY = com.google.android.gms.internal.ads.c_2.e(this.datePaint, this.datePaint.descent(), 2.0f, timeRect.centerY());
                    break;
                // Case 3 draws the time along a vertical path that runs from bottom to top, so
                // drawTextOnPath renders it rotated to read upward; timeX and timeY are not
                // updated here.
                case 3:
                    timeRect.left = boundsRect.left;
                    timeRect.top = boundsRect.top;
                    timeRect.right = boundsRect.right;
                    timeRect.bottom = boundsRect.bottom;
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 14.0f, minSize * 0.35f);
                    this.timePaint.setTextSize(textSize);
                    float tidiX = com.google.android.gms.internal.ads.c_2.e(this.timePaint, this.timePaint.descent(), 2.0f, timeRect.centerX());
                    timePath.reset();
                    timePath.moveTo(tidiX, timeRect.bottom);
                    timePath.lineTo(tidiX, timeRect.top);
                    break;
                // Case 4 centers the time in the whole area, with the date near the top and the
                // weekday near the bottom, all using the centered alignment reset above.
                case 4:
                    dayRect.set(boundsRect);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 16.0f, minSize * 0.15f);
                    this.timePaint.setTextSize(textSize * 1.5f);
                    timeX = dayRect.centerX();
                    timeY = com.google.android.gms.internal.ads.c_2.e(this.timePaint, this.timePaint.descent(), 2.0f, dayRect.centerY());
                    this.datePaint.setTextSize(textSize);


                    dateY = com.google.android.gms.internal.ads.c_2.beyondByTextFraction(this.datePaint, 1.2f, dayRect.top);
                    dayY = com.google.android.gms.internal.ads.c_2.aboveByTextFraction(this.datePaint, 4.0f, dayRect.bottom);


                    // timeRect is rebuilt around the drawn time, one time text size above its
                    // baseline, so only taps there open alarms. dateRect is zeroed, and because
                    // the hit test uses strict comparisons a zero rect never matches, so other
                    // taps fall to dayRect.
                    timeRect.left = com.google.android.gms.internal.ads.c_2.d(this.timePaint, 2.0f, timeX);
                    timeRect.top = timeY - this.timePaint.getTextSize();
                    timeRect.right = com.google.android.gms.internal.ads.c_2.C(this.timePaint, 2.0f, timeX);
                    timeRect.bottom = timeY;
                    dateRect.set(0.0f, 0.0f, 0.0f, 0.0f);
                    break;



                // Case 5 anchors the time right-aligned at the top right, with the date
                // left-aligned on the bottom edge and the weekday on the line above it.
                case 5:
                    dateRect.set(boundsRect);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 17.0f, minSize * 0.21f);
                    this.timePaint.setTextSize(textSize * 1.7f);
                    this.timePaint.setTextAlign(Paint.Align.RIGHT);


                    timeX = dateRect.right;
                    timeY = com.google.android.gms.internal.ads.c_2.beyondByTextFraction(this.timePaint, 1.3f, dateRect.top);
                    this.datePaint.setTextSize(textSize);
                    this.datePaint.setTextAlign(Paint.Align.LEFT);


                    dateY = dateRect.bottom;
                    dayY = com.google.android.gms.internal.ads.c_2.d(this.datePaint, 1.2f, dateY);

                    // dayRect covers the weekday line at the bottom left for calendar taps;
                    // timeRect is zeroed, so any other tap inside dateRect, which is the whole
                    // area, opens alarms.
                    dayRect.left = dateRect.left;
                    dayRect.top = dayY - this.datePaint.getTextSize();
                    dayRect.right = com.google.android.gms.internal.ads.c_2.C(this.datePaint, 6.0f, dateRect.left);
                    dayRect.bottom = dateY;
                    timeRect.set(0.0f, 0.0f, 0.0f, 0.0f);
                    break;



                // Case 6 runs three bottom-to-top paths through dayRect: the time on timePath, the
                // short day on firstQuotePath starting at the bottom edge, and the short month on
                // secondQuotePath ending at the top edge. dateRect is zeroed, so taps in the
                // timeRect strip open alarms and the rest of the area opens calendar apps.
                case 6:
                    dayRect.set(boundsRect);


                    timeRect.left = boundsRect.left;
                    timeRect.top = RectMath.heightOffset(boundsRect, 15.0f, 100.0f, boundsRect.centerY());
                    timeRect.right = boundsRect.right;
                    timeRect.bottom = ViewUtils2.heightDivPlus(boundsRect, 15.0f, 100.0f, boundsRect.centerY());
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 14.0f, minSize * 0.35f);
                    this.timePaint.setTextSize(textSize * 1.5f);

                    timeX = timeRect.centerX();
                    timeY = timeRect.centerY();
                    timeY = com.google.android.gms.internal.ads.c_2.e(this.timePaint, this.timePaint.descent(), 2.0f, timeRect.centerY());


                    this.datePaint.setTextSize(textSize);


                    dateY = ViewUtils2.heightScaledPlus(dayRect, 0.25f, dayRect.top);
                    float tidiXE = com.google.android.gms.internal.ads.c_2.e(this.timePaint, this.timePaint.descent(), 2.0f, dayRect.centerX());

                    timePath.reset();
                    timePath.moveTo(tidiXE, dayRect.bottom);
                    timePath.lineTo(tidiXE, dayRect.top);

                    float tidiXD = com.google.android.gms.internal.ads.c_2.e(this.datePaint, this.datePaint.descent(), 2.0f, dayRect.centerX());

                    firstQuotePath.reset();
                    firstQuotePath.moveTo(tidiXD, dayRect.bottom);
                    firstQuotePath.lineTo(tidiXD, RectMath.heightOffset(dayRect, 40.0f, 100.0f, dayRect.bottom));


                    secondQuotePath.reset();
                    secondQuotePath.moveTo(tidiXD, ViewUtils2.heightDivPlus(dayRect, 40.0f, 100.0f, dayRect.top));
                    secondQuotePath.lineTo(tidiXD, dayRect.top);
                    dateRect.set(0.0f, 0.0f, 0.0f, 0.0f);
                    break;
                // Case 7 puts the time at the top, the date below the center and the quote on two
                // horizontal lines at the bottom. The quote paths are built from timeRect before
                // it is zeroed at the end, so that order matters; with textSize 20 the quote size
                // is 14 and the lines sit 28 and 7 pixels above the bottom edge.
                case 7:
                    dateRect.set(boundsRect);

                    timeRect.left = boundsRect.left;
                    timeRect.top = boundsRect.top;
                    timeRect.right = boundsRect.right;
                    timeRect.bottom = boundsRect.bottom;
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 18.0f, minSize * 0.15f);
                    this.timePaint.setTextSize(textSize * 1.5f);

                    timeX = timeRect.centerX();
                    // The baseline is one time text size below the top, so the glyphs sit just
                    // under the top edge.
                    timeY = timeRect.top + this.timePaint.getTextSize();
                    this.datePaint.setTextSize(textSize);


                    dateY = com.google.android.gms.internal.ads.c_2.beyondByTextFraction(this.timePaint, 6.0f, boundsRect.centerY());

                    quotePaint.setTextSize(textSize * 0.70f);

                    firstQuotePath.reset();
                    firstQuotePath.moveTo(timeRect.left, timeRect.bottom - (quotePaint.getTextSize() * 2.0f));
                    firstQuotePath.lineTo(timeRect.right, timeRect.bottom  - (quotePaint.getTextSize() * 2.0f));

                    secondQuotePath.reset();
                    secondQuotePath.moveTo(timeRect.left, timeRect.bottom - (quotePaint.getTextSize() / 2f));
                    secondQuotePath.lineTo(timeRect.right, timeRect.bottom - (quotePaint.getTextSize() / 2f));

                    // dayRect becomes the date line's band, one date text size tall above dateY,
                    // for calendar taps; with timeRect zeroed, the rest of dateRect opens alarms.
                    dayRect.left = boundsRect.left + padding;
                    dayRect.top = dateY -  this.datePaint.getTextSize();
                    dayRect.right = boundsRect.right - padding;
                    dayRect.bottom = dateY;
                    timeRect.set(0.0f, 0.0f, 0.0f, 0.0f);

                    break;
                // Case 8 puts a large left-aligned time at the top left, the date and weekday
                // right-aligned at rightX on two lines, and the quote across the bottom. dayRect
                // is a fixed 100 by 40 dp box in the top right corner for calendar taps.
                case 8:
                    dateRect.set(boundsRect);

                    timeRect.left = boundsRect.left;
                    timeRect.top = boundsRect.top;
                    timeRect.right = boundsRect.right;
                    timeRect.bottom = boundsRect.bottom;

                    dayRect.left = boundsRect.right - LauncherUtils.dpToPx(100F);
                    dayRect.top = boundsRect.top;
                    dayRect.right = boundsRect.right;
                    dayRect.bottom = boundsRect.top + LauncherUtils.dpToPx(40F);

                    textSize = ViewUtils2.dipToPxClamped(context, 2, 18.0f, minSize * 0.12f);
                    // The time is 2.4 times the base size, so a base of 18 gives 43.2.
                    this.timePaint.setTextSize(textSize * 2.4f);
                    this.timePaint.setTextAlign(Paint.Align.LEFT);

                    timeX = timeRect.left;
                    rightX = timeRect.right;
                    timeY = com.google.android.gms.internal.ads.c_2.beyondByTextFraction(this.timePaint, 1.2f, timeRect.top);
                    this.datePaint.setTextSize(textSize);

                    this.datePaint.setTextAlign(Paint.Align.RIGHT);

                    dateY = com.google.android.gms.internal.ads.c_2.C(this.datePaint, 0.9f, timeRect.top);
                    secondLineY = com.google.android.gms.internal.ads.c_2.C(this.datePaint, 2.1f, timeRect.top);
                    quotePaint.setTextSize(textSize);

                    firstQuotePath.reset();
                    // The first quote line sits 1.2 quote sizes above the bottom and the second on
                    // the bottom edge itself; with a size of 18 the first is 21.6 pixels up. Both
                    // are built before timeRect is zeroed below.
                    firstQuotePath.moveTo(timeRect.left, timeRect.bottom - (quotePaint.getTextSize() * 1.2f));
                    firstQuotePath.lineTo(timeRect.right, timeRect.bottom  - (quotePaint.getTextSize() * 1.2f));

                    secondQuotePath.reset();
                    secondQuotePath.moveTo(timeRect.left, timeRect.bottom);
                    secondQuotePath.lineTo(timeRect.right, timeRect.bottom  );

                    timeRect.set(0.0f, 0.0f, 0.0f, 0.0f);


                    break;
            }

        } else {
            // Layout used before the widget is ready, based on the preview bounds
            RectF rect1 = previewRect;
            // Not ready: the bounds copy previewRect with no padding, and only timeRect, timeX,
            // timeY and dateY are set, with text sizes taken from timeRect at factors 0.7 and
            // 0.17.
            boundsRect.left = rect1.left;
            boundsRect.top = rect1.top;
            boundsRect.right = boundsRect.left + rect1.width();
            boundsRect.bottom = boundsRect.top + rect1.height();
            // timeRect is inset by a full padding horizontally and half a padding vertically, so
            // padding 10 gives 10 and 5.
            timeRect.left = boundsRect.left + padding;
            timeRect.top = boundsRect.top + (padding / 2);
            timeRect.right = boundsRect.right - padding;
            timeRect.bottom = boundsRect.bottom - (padding / 2);
            ViewUtils2.setTextSizeFromRect(timeRect, 0.7f, this.timePaint);
            timeX = timeRect.centerX();
            timeY = ViewUtils2.subtractHeightScaled(timeRect, 0.075f, timeRect.bottom);
            ViewUtils2.setTextSizeFromRect(timeRect, 0.17f, this.datePaint);
            dateY = ViewUtils2.heightScaledPlus(timeRect, 0.25f, timeRect.top);
        }


    }



    @Override
    public final void refresh() {
        // Text is updated even when detached so it is current on the next draw, but invalidation
        // is skipped unless attached.
        updateTimeText();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        // Bundles the base widget's background and border settings under a fixed style id, with a
        // grey default color string.
        widgetStyle.styleId = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.cornerRadius = cornerRadius;
        widgetStyle.backgroundAlpha = backgroundAlpha;
        widgetStyle.borderColor = borderColor;
        widgetStyle.defaultColor = "808080";
        widgetStyle.borderWidth = borderWidth;
        return widgetStyle;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Previews keep the sample text from setup and are never marked attached, so ticks neither
        // overwrite nor redraw them.
        if (!isPreview) {
            attached = true;
            updateTimeText();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared so that later ticks only update the text without invalidating.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Background and border are drawn under the content, the size-specific content comes
        // through drawForSize with the sizeType computeLayout used, and the foreground is drawn
        // last on top.
        drawBackground(canvas);
        drawBorder(canvas);
        drawForSize(canvas, sizeType);
       drawForeground(canvas);

    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode, touches go to the base handler; otherwise only a tap is acted on.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = motionEvent.getX();
                touchDownY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // The down and up positions are compared as a tap test; the target is then chosen
                // from the down position.
                if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y,  false, false)) {
                    // Targets are tested in the order time, day, date with strict bounds, so a
                    // zeroed rect never matches and a tap inside both dayRect and a whole-area
                    // dateRect opens calendar apps.
                    if (touchDownX > timeRect.left && touchDownX < timeRect.right &&
                            touchDownY > timeRect.top && touchDownY < timeRect.bottom) {
                        LauncherUtils.openAlarms(context);
                    } else if(touchDownX > dayRect.left && touchDownX < dayRect.right &&
                            touchDownY > dayRect.top && touchDownY < dayRect.bottom) {
                        LauncherUtils.openCalendarApps();
                    } else if(touchDownX > dateRect.left && touchDownX < dateRect.right &&
                            touchDownY > dateRect.top && touchDownY < dateRect.bottom) {
                        LauncherUtils.openAlarms(context);
                    }
                }
                break;
        }
        // Returns false for every event outside edit mode, including taps it handled.
        return false;
    }

    @Override
    public final void drawTimeDateDayQuote(Canvas canvas) {
        // Draws the time, then the date and weekday at rightX on their own baselines, then the
        // quote on the two paths; this matches the fields that case 8 sets.
        canvas.drawText("" + hourText + ":" + minuteText, timeX, timeY, timePaint);
        canvas.drawText(dateText, rightX, dateY, datePaint);
        canvas.drawText(dayLongText, rightX, secondLineY, datePaint);

        canvas.drawTextOnPath("Don't watch the clock,", firstQuotePath, 0, 0, quotePaint);
        canvas.drawTextOnPath("do what it does", secondQuotePath, 0, 0, quotePaint);

    }

    @Override
    public final void drawTimeDateDaySplit(Canvas canvas) {
        // Relies on the alignments case 2 sets: the date paint right-aligned at dayRect.right and
        // shadowPaint left-aligned at dayRect.left.
        canvas.drawText("" + hourText + ":" + minuteText, timeX, timeY, timePaint);
        canvas.drawText(dateText, dayRect.right, dateY, datePaint);
        canvas.drawText(dayLongText, dayRect.left, dateY, shadowPaint);
    }


    @Override
    public final void drawTimeDateDay(Canvas canvas) {
        // All three lines share timeX with centered paints, using the baselines that case 4
        // computes.
        canvas.drawText("" + hourText + ":" + minuteText, timeX, timeY, timePaint);
        canvas.drawText(dateText, timeX, dateY, datePaint);
        canvas.drawText(dayLongText, timeX, dayY, datePaint);

    }


    @Override
    public final void drawTimeDateQuote(Canvas canvas) {
        // The date shares timeX with the centered date paint, and the quote follows the two
        // horizontal paths that case 7 builds.
        canvas.drawText("" + hourText + ":" + minuteText, timeX, timeY, timePaint);
        canvas.drawText(dateText, timeX, dateY, datePaint);
        canvas.drawTextOnPath("Don't watch the clock,", firstQuotePath, 0, 0, quotePaint);
        canvas.drawTextOnPath("do what it does", secondQuotePath, 0, 0, quotePaint);

    }




    @Override
    public final void drawHourDate(Canvas canvas) {
        canvas.drawText(hourText, timeX, timeY, timePaint);
        canvas.drawText(dateText, timeX, dateY, datePaint);
    }

    @Override
    public final void drawVerticalTime(Canvas canvas) {
        // The text follows timePath; on the bottom-to-top path from case 3 or 6 it reads rotated.
        canvas.drawTextOnPath("" + hourText + ":" + minuteText, timePath, 0.0f, 0.0f, timePaint);
    }

    @Override
    public final void drawTime(Canvas canvas) {
        canvas.drawText("" + hourText + ":" + minuteText, timeX, timeY, timePaint);
    }

    @Override
    public final void drawHour(Canvas canvas) {
        canvas.drawText(hourText, timeX, timeY, timePaint);
    }

    @Override
    public final void drawVerticalTimeDayMonth(Canvas canvas) {
        canvas.drawTextOnPath("" + hourText + ":" + minuteText, timePath, 0.0f, 0.0f, timePaint);
        // The short day and month names follow the two quote paths that case 6 lays out near the
        // bottom and the top of dayRect.
        canvas.drawTextOnPath(dayShortText, firstQuotePath, 0, 0, datePaint);
        canvas.drawTextOnPath(monthShortText, secondQuotePath, 0, 0, datePaint);
    }

    @Override
    public final void drawTimeDateDayLeft(Canvas canvas) {
        // The time is right-aligned at timeX, the right edge, while the date and weekday start at
        // dateRect.left, as case 5 sets up.
        canvas.drawText(hourText + ":" + minuteText, timeX, timeY, timePaint);
        canvas.drawText(dateText, dateRect.left, dateY, datePaint);
        canvas.drawText(dayLongText, dateRect.left, dayY, datePaint);
    }

    @Override
    public final void onResize(int spaceX, int spaceY, int x, int y) {
        // Span and position are updated first so computeLayout sees the new size; the size is then
        // saved and the change logged with the span and cell position.
        setSpanAndPosition(spaceX, spaceY, x, y);
        computeLayout();
        saveSize();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spaceX, spaceY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void onStyleChanged() {
        // The theme is reapplied, the cached background is dropped so it is rebuilt with new
        // colors, and the layout is recomputed because paint colors are only set there.
        applyTheme();
        backgroundCache = null;
        computeLayout();
        invalidate();

    }

    @Override
    public final void setup(HomeItem mainAppBean) {
        // Item data and theme are applied before the paints and rects exist; ready is set just
        // before computeLayout so it takes the ready branch, which needs every rect, path and
        // paint allocated below.
        bindItem(mainAppBean);
        applyWidgetData((WidgetData) mainAppBean.content);
        initBackground();
        setMinSpan(1, 1);
        applyTheme();
        if (isPreview) {
            // Previews show fixed sample strings and get no touch listener.
            hourText = "12";
            minuteText = "30";
            dateText = "31 April";
            dayShortText = "Fri";
            monthShortText = "Apr";
            dayLongText = "Friday";
        } else {
            setOnTouchListener(this);
        }
        // Loaded before computeLayout, which builds the paint typefaces from these two.
        boldTypeface = TypefaceCache.loadTypeface("fonts/tp18.ttf");
        lightTypeface = TypefaceCache.loadTypeface("fonts/tp6.ttf");
        boundsRect = new RectF();
        timeRect = new RectF();
        dateRect = new RectF();
        dayRect = new RectF();
        timePath = new Path();
        firstQuotePath = new Path();
        secondQuotePath = new Path();
        timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        quotePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        ready = true;
        computeLayout();

    }

    public TimeDateWidget(Context context, int type) {
        super(context, type);
    }
}
