/*
 * A home-screen clock widget that keeps hour, minute and date strings, lays them out with one of
 * several geometries chosen from the widget's size, and draws them as text or as two knobs with
 * hand strokes. bind allocates every paint, rectangle and path and then runs layoutContent, so it
 * must run before loadSettings, layoutContent or any draw method. loadSettings copies the current
 * time from WidgetState and rebuilds the hand paths; onTick, onTimeChanged and onAttachedToWindow
 * call it and redraw only while attached. layoutContent writes the shared position fields that the
 * draw methods read, and a tap opens calendar or alarm apps depending on which stored rectangle
 * holds the touch-down point.
 */
package widget.clock2;

import app.colorwidget.LayoutFormat;

import app.icon2.PathDrawUtils;
import app.battery.ViewUtils2;
import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import render.TickListener;
import render.TimeListener;
import sizing.SizeClassifier;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public final class ClockWidget15 extends BaseWidget implements TickListener, TimeListener {

    /**
     * Strings drawn by the layouts; bind fills them with fixed sample values in preview, and each
     * loadSettings call replaces them from WidgetState.
     */
    public String hourText;
    public String minuteText;
    public String weekdayText;
    public String weekdayShortText;
    public String dayOfMonthText;
    public String yearText;
    public String monthText;
    /**
     * Hand angles in degrees set by loadSettings; the update methods negate them before converting
     * to radians.
     */
    public float hourAngleDeg;
    public float minuteAngleDeg;

    /**
     * X anchor for the time text: most branches put it at the content center, but the branch that
     * left-aligns the time sets it to contentBounds.left.
     */
    public float centerX;

    // Paints
    public TextPaint timePaint;
    public TextPaint datePaint;
    public TextPaint auxPaint;
    public TextPaint labelPaint;
    public TextPaint captionPaint;
    public Paint hourRingPaint;
    public Paint minuteRingPaint;

    // Layout
    public RectF contentBounds;
    /**
     * Tap targets for date text checked in onTouch; layoutContent empties both before each size
     * branch, and only some branches fill them.
     */
    public RectF secondaryTextBounds;
    public RectF tertiaryTextBounds;
    /**
     * Circles framing the two knobs; the hand paths start at their centers, so the paths must be
     * rebuilt whenever these move.
     */
    public RectF hourRing;
    public RectF minuteRing;
    public Path hourHandPath;
    public Path minuteHandPath;

    // Baselines
    public float baselineY;
    public float secondBaselineY;
    public float thirdBaselineY;
    /**
     * Label baselines beside the knobs; in the stacked-knob layout firstLabelY follows the minute
     * ring and secondLabelY the hour ring.
     */
    public float firstLabelY;
    public float secondLabelY;

    // Knobs / hands
    public float knobRadius;
    /**
     * Knob centers; the stacked layout uses only hourKnobX, since both rings share that x there.
     */
    public float hourKnobX;
    public float minuteKnobX;
    public float knobY;
    /**
     * Scratch values shared by updateHourHand and updateMinuteHand; each call overwrites them, so
     * only the paths keep a hand's result.
     */
    public float handEndX;
    public float handEndY;
    public double angleRad;

    // Sizes / positions
    public float labelX;
    /**
     * Anchors for date lines; in the bottom-right date branch leftX is set to contentBounds.right
     * to match the right-aligned date paint.
     */
    public float leftX;
    public float rightX;
    /**
     * Shorter side of contentBounds; the size branches scale text and knob sizes from it.
     */
    public float minSide;
    public float textSize;

    // Touch
    public float touchDownX;
    /**
     * Point of the last ACTION_DOWN; once a gesture counts as a tap, onTouch hit-tests this point,
     * not the release point.
     */
    public float touchDownY;

    public Paint strokePaint;
    public Typeface fontTypeface;
    /**
     * Set only between attach and detach of a non-preview widget; the time callbacks invalidate
     * only while it is true.
     */
    public boolean attached;

    public ClockWidget15(Context context, int sizeClass) {
        super(context, sizeClass);
    }

    @Override
    public final void bind(HomeItem data) {
        setItem(data);
        WidgetData wd = (WidgetData) data.content;
        setWidgetData(wd);
        initOptions();
        setMinSpan(1, 1);
        // Assumes the first settings group has at least three items and that the third is a
        // ColorOption; otherwise the get or the cast throws. The muted-color choice is appended to
        // that option's list.
        ArrayList items = ((NamedList) ((ArrayList) settingsPanel.getGroups()).get(0)).items;
        ColorOption mutedColorOption = new ColorOption(context.getString(R.string.universal_text_color), "COLOR_SELECTOR", "ID_MUTED_COLOR");
        ((ColorOption) items.get(2)).options.add(mutedColorOption);
        loadStyle();
        // Preview shows fixed sample strings and takes no touch input; a live widget registers
        // itself as its own touch listener.
        if (isPreview) {
            hourText = "02";
            minuteText = "03";
            weekdayText = "Wednesday";
            weekdayShortText = "Wed";
            dayOfMonthText = "15";
            yearText = "2025";
            monthText = "April";
        } else {
            setOnTouchListener(this);
        }
        fontTypeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        // Everything layoutContent, loadSettings and the draw methods write into is allocated
        // here, before layoutContent runs; calling those earlier would dereference null fields.
        contentBounds = new RectF();
        new RectF();
        secondaryTextBounds = new RectF();
        tertiaryTextBounds = new RectF();
        hourRing = new RectF();
        minuteRing = new RectF();
        hourRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        minuteRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        auxPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        captionPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        hourHandPath = new Path();
        minuteHandPath = new Path();
        // layoutReady must be true before layoutContent, or it would only color the paints and
        // skip the size-specific geometry.
        layoutReady = true;
        layoutContent();
    }

    /**
     * Copies the current time and date strings from WidgetState; the hand paths depend both on the
     * angles computed here and on the ring geometry from layoutContent.
     */
    public final void loadSettings() {
        hourText = WidgetState.hourText;
        minuteText = WidgetState.minuteText;
        if (WidgetState.is24Hour) {
            // When WidgetState.is24Hour is set each hour is 15 degrees, so 24 hours make a full turn; otherwise
            // each hour is 30 degrees, so 12 hours make a full turn. For example "14" gives 210
            // and "03" gives 90. parseInt throws if hourText is not plain decimal digits.
            hourAngleDeg = Integer.parseInt(hourText) * 15;
        } else {
            hourAngleDeg = Integer.parseInt(hourText) * 30;
        }
        // Each unit of WidgetState.minute is 6 degrees, so 60 make a full turn; 45 gives 270.
        minuteAngleDeg = WidgetState.minute * 6;
        dayOfMonthText = WidgetState.dayOfMonthText;
        weekdayText = WidgetState.fullDayName;
        weekdayShortText = WidgetState.shortDayName;
        yearText = WidgetState.year;
        monthText = WidgetState.fullMonthName;
        // Rebuilds both hand paths from the new angles; without this the hands would keep showing
        // the previous time.
        updateHourHand();
        updateMinuteHand();
    }

    /**
     * Recomputes paint colors and, once bind has run, every position for the current bounds; draw
     * methods only read what the chosen branch sets, and fields owned by other branches keep older
     * values.
     */
    public final void layoutContent() {
        RectF bnd = bounds;
        // Insets the bounds by padding on every side: bounds 0..200 by 0..100 with padding 10 give
        // content 10..190 by 10..90 and minSide 80.
        contentBounds.left = bnd.left + padding;
        contentBounds.top = bnd.top + padding;
        contentBounds.right = bnd.width() + bnd.left - padding;
        contentBounds.bottom = bnd.height() + bnd.top - padding;
        minSide = Math.min(contentBounds.width(), contentBounds.height());

        updateBackground();
        // Every text paint and the hour ring take the primary color and the stroke paint takes the
        // stroke color; the minute ring gets its color only in the two ring branches below.
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, timePaint);
        timePaint.setTypeface(fontTypeface);
        timePaint.setStyle(Paint.Style.FILL);
        timePaint.setTextAlign(android.graphics.Paint.Align.CENTER);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, datePaint);
        datePaint.setTypeface(fontTypeface);
        datePaint.setStyle(Paint.Style.FILL);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, auxPaint);
        auxPaint.setTypeface(fontTypeface);
        auxPaint.setStyle(Paint.Style.FILL);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, labelPaint);
        labelPaint.setTypeface(fontTypeface);
        labelPaint.setStyle(Paint.Style.FILL);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, captionPaint);
        captionPaint.setTypeface(fontTypeface);
        captionPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), primaryColor, hourRingPaint);
        hourRingPaint.setStyle(Paint.Style.FILL);
        minuteRingPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), strokeColor, strokePaint);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
        if (layoutReady) {
            // sizeType comes from the full bounds, not the padded content, and onDraw passes the
            // same value to drawLayout.
            sizeType = com.bumptech.glide.c_2.g(bnd.width(), bnd.height());
            // Clearing both tap rectangles first means a branch that doesn't fill them leaves
            // empty rectangles, which the strict comparisons in onTouch can never match.
            secondaryTextBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
            tertiaryTextBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
            switch (SizeClassifier.classify(sizeType)) {
                case 0:
        {
        // Text size comes from a fraction of minSide, here 0.32, and a fixed value passed together
        // to ViewUtils2.dipToPxClamped.
        textSize = ViewUtils2.dipToPxClamped(context, 2, 16F, minSide * 0.32F);
        timePaint.setTextSize(textSize);
        timePaint.setTextAlign(android.graphics.Paint.Align.CENTER);
        centerX = contentBounds.centerX();
        // Single centered time line, with its baseline derived from the content's vertical center
        // and the paint's descent.
        baselineY = c_2.e(timePaint, timePaint.descent(), 2.0F, contentBounds.centerY());
        break;
        }
                case 1:
        {
        textSize = ViewUtils2.dipToPxClamped(context, 2, 18F, minSide * 0.4F);
        timePaint.setTextSize(textSize);
        timePaint.setTextAlign(android.graphics.Paint.Align.CENTER);
        centerX = contentBounds.centerX();
        baselineY = c_2.e(timePaint, timePaint.descent(), 2.0F, contentBounds.centerY());
        return;
        }
                case 2:
        {
        // Two knobs side by side with right-aligned hour and minute labels; the minute ring gets
        // the secondary color.
        textSize = ViewUtils2.dipToPxClamped(context, 2, 18F, minSide * 0.4F);
        timePaint.setTextSize(textSize);
        timePaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, timePaint);
        firstLabelY = LayoutFormat.baselineY(timePaint, timePaint.ascent(), 2.0F, contentBounds.centerY());
        // In this layout the field holds the x position of the minute label
        secondLabelY = contentBounds.right - minSide * 0.3F;
        labelX = c_2.d(timePaint, 1.5F, secondLabelY);
        // Radius is 40% of minSide, capped at 20 dp: with minSide 80 px it is 32 px unless 20 dp
        // converts to fewer pixels.
        knobRadius = Math.min(minSide * 0.4F, LauncherUtils.dpToPx(20F));
        // Centers the hour ring in a square as wide as the content height at the left edge: height
        // 100 and radius 20 give (100 - 40) / 2 + left + 20 = left + 50.
        hourKnobX = (contentBounds.height() - knobRadius * 2.0F) / 2.0F + (contentBounds.left + knobRadius);
        // The minute ring starts from the hour knob plus one ring diameter, adjusted by ViewUtils2
        // from contentBounds.
        minuteKnobX = ViewUtils2.heightScaledPlus(contentBounds, 0.1F, knobRadius * 2.0F + hourKnobX);
        knobY = contentBounds.centerY();
        hourRing.set(hourKnobX - knobRadius, knobY - knobRadius, hourKnobX + knobRadius, knobY + knobRadius);
        minuteRing.set(minuteKnobX - knobRadius, knobY - knobRadius, minuteKnobX + knobRadius, knobY + knobRadius);
        // Stroke width is 15% of the radius, 3 px for a 20 px radius.
        strokePaint.setStrokeWidth(knobRadius * 0.15F);
        minuteRingPaint.setColor(Color.parseColor("#" + secondaryColor));
        // The hand paths start at the ring centers just moved, and loadSettings may have built
        // them against older rings, so both are rebuilt here.
        updateHourHand();
        updateMinuteHand();
        return;
        }
                case 3:
        {
        // Hour and minute on two centered lines, with baselines derived from points above and
        // below the vertical center.
        textSize = ViewUtils2.dipToPxClamped(context, 2, 18F, minSide * 0.4F);
        timePaint.setTextSize(textSize);
        timePaint.setTextAlign(android.graphics.Paint.Align.CENTER);
        centerX = contentBounds.centerX();
        baselineY = c_2.e(timePaint, timePaint.descent(), 2.0F, ViewUtils2.subtractHeightScaled(contentBounds, 0.25F, contentBounds.centerY()));
        secondBaselineY = c_2.e(timePaint, timePaint.descent(), 2.0F, ViewUtils2.heightScaledPlus(contentBounds, 0.25F, contentBounds.centerY()));
        return;
        }
                case 4:
        {
        // Time centered with the weekday below it, using a date paint at 80% of the time size;
        // secondaryTextBounds becomes the tap area around that weekday.
        textSize = ViewUtils2.dipToPxClamped(context, 2, 22F, minSide * 0.3F);
        timePaint.setTextSize(textSize);
        timePaint.setTextAlign(android.graphics.Paint.Align.CENTER);
        datePaint.setTextSize(textSize * 0.8F);
        datePaint.setTextAlign(android.graphics.Paint.Align.CENTER);
        centerX = contentBounds.centerX();
        baselineY = c_2.e(timePaint, timePaint.descent(), 2.0F, c_2.addHeightPart(contentBounds, 4F, contentBounds.centerY()));
        secondaryTextBounds.left = c_2.d(datePaint, 1.25F, contentBounds.centerX());
        secondaryTextBounds.top = c_2.aboveByTextFraction(datePaint, 2.0F, PaintUtils.addHeightDivided(contentBounds, 4F, contentBounds.centerY()));
        secondaryTextBounds.right = c_2.C(datePaint, 1.25F, contentBounds.centerX());
        secondaryTextBounds.bottom = c_2.beyondByTextFraction(datePaint, 2.0F, PaintUtils.addHeightDivided(contentBounds, 4F, contentBounds.centerY()));
        thirdBaselineY = c_2.e(datePaint, datePaint.descent(), 2.0F, secondaryTextBounds.centerY());
        return;
        }
                case 5:
        {
        // Time left-aligned from the top-left corner at 45% of minSide, and the date right-aligned
        // in the bottom-right corner at 65% of that size, so 60 px time gives 39 px date text.
        textSize = ViewUtils2.dipToPxClamped(context, 2, 30F, minSide * 0.45F);
        timePaint.setTextSize(textSize);
        timePaint.setTextAlign(android.graphics.Paint.Align.LEFT);
        datePaint.setTextSize(textSize * 0.65F);
        datePaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
        centerX = contentBounds.left;
        leftX = contentBounds.right;
        baselineY = c_2.C(timePaint, 0.8F, contentBounds.top);
        secondaryTextBounds.left = c_2.d(datePaint, 7F, contentBounds.right);
        // The date tap area is one date text size tall and ends at the content bottom.
        secondaryTextBounds.top = contentBounds.bottom - datePaint.getTextSize();
        secondaryTextBounds.right = contentBounds.right;
        secondaryTextBounds.bottom = contentBounds.bottom;
        thirdBaselineY = c_2.e(datePaint, datePaint.descent(), 2.0F, secondaryTextBounds.centerY());
        return;
        }
                case 6:
        {
        // Like the two-line branch above, with the baselines spread further from the center.
        textSize = ViewUtils2.dipToPxClamped(context, 2, 18F, minSide * 0.4F);
        timePaint.setTextSize(textSize);
        timePaint.setTextAlign(android.graphics.Paint.Align.CENTER);
        centerX = contentBounds.centerX();
        baselineY = c_2.e(timePaint, timePaint.descent(), 2.0F, ViewUtils2.subtractHeightScaled(contentBounds, 0.3F, contentBounds.centerY()));
        contentBounds.centerY();
        timePaint.descent();
        timePaint.ascent();
        secondBaselineY = c_2.e(timePaint, timePaint.descent(), 2.0F, ViewUtils2.heightScaledPlus(contentBounds, 0.3F, contentBounds.centerY()));
        return;
        }
                case 7:
        {
        // Knobs stacked at the right with labels right-aligned beside them, and the short weekday
        // above the day of month at the top left.
        textSize = ViewUtils2.dipToPxClamped(context, 2, 22F, minSide * 0.2F);
        timePaint.setTextSize(textSize);
        timePaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
        knobRadius = Math.min(minSide * 0.16F, LauncherUtils.dpToPx(18F));
        hourKnobX = c_2.d(timePaint, 1.5F, contentBounds.right - knobRadius);
        // The minute ring centers on baselineY and the hour ring 2.75 radii above it: with bottom
        // 300 and radius 20, baselineY is 280 and knobY 225, leaving 15 px between the rings.
        baselineY = contentBounds.bottom - knobRadius;
        knobY = baselineY - knobRadius * 2.0F - knobRadius * 0.75F;
        firstLabelY = LayoutFormat.baselineY(timePaint, timePaint.ascent(), 2.0F, baselineY);
        secondLabelY = LayoutFormat.baselineY(timePaint, timePaint.ascent(), 2.0F, knobY);
        labelX = contentBounds.right;
        hourRing.set(hourKnobX - knobRadius, knobY - knobRadius, hourKnobX + knobRadius, knobY + knobRadius);
        minuteRing.set(hourKnobX - knobRadius, baselineY - knobRadius, hourKnobX + knobRadius, baselineY + knobRadius);
        // Stroke width is 18% of the radius.
        strokePaint.setStrokeWidth(knobRadius * 0.18F);
        minuteRingPaint.setColor(Color.parseColor("#" + secondaryColor));
        // Rebuilt here because the rings just moved, as in the side-by-side branch.
        updateHourHand();
        updateMinuteHand();
        datePaint.setTextAlign(android.graphics.Paint.Align.LEFT);
        datePaint.setTextSize(textSize * 0.85F);
        secondaryTextBounds.left = contentBounds.left;
        secondaryTextBounds.top = contentBounds.top;
        secondaryTextBounds.right = c_2.C(datePaint, 2.0F, contentBounds.left);
        secondaryTextBounds.bottom = c_2.C(datePaint, 2.0F, contentBounds.top);
        leftX = secondaryTextBounds.left;
        secondBaselineY = c_2.C(datePaint, 0.8F, secondaryTextBounds.top);
        // The day of month sits one date text size below the weekday.
        thirdBaselineY = datePaint.getTextSize() + secondBaselineY;
        return;
        }
                case 8:
        {
        // Time centered at 31% of minSide, day and month at the top left and weekday with year at
        // the bottom right, both at 45% of the time size, so 90 px time gives 40.5 px date lines.
        textSize = ViewUtils2.dipToPxClamped(context, 2, 45F, minSide * 0.31F);
        timePaint.setTextSize(textSize);
        timePaint.setTextAlign(android.graphics.Paint.Align.CENTER);
        centerX = contentBounds.centerX();
        baselineY = c_2.e(timePaint, timePaint.descent(), 2.0F, contentBounds.centerY());
        datePaint.setTextSize(textSize * 0.45F);
        datePaint.setTextAlign(android.graphics.Paint.Align.LEFT);
        auxPaint.setTextSize(textSize * 0.45F);
        auxPaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
        // secondaryTextBounds covers the top-left date line and tertiaryTextBounds the
        // bottom-right one, each one text size tall; a tap on either opens calendar apps.
        secondaryTextBounds.left = contentBounds.left;
        secondaryTextBounds.top = contentBounds.top;
        secondaryTextBounds.right = c_2.C(datePaint, 7.5F, contentBounds.left);
        secondaryTextBounds.bottom = datePaint.getTextSize() + contentBounds.top;
        leftX = contentBounds.left;
        secondBaselineY = c_2.C(datePaint, 0.8F, secondaryTextBounds.top);
        tertiaryTextBounds.left = c_2.d(auxPaint, 8.5F, contentBounds.right);
        tertiaryTextBounds.top = contentBounds.bottom - auxPaint.getTextSize();
        tertiaryTextBounds.right = contentBounds.right;
        tertiaryTextBounds.bottom = contentBounds.bottom;
        rightX = contentBounds.right;
        thirdBaselineY = c_2.d(auxPaint, 0.25F, tertiaryTextBounds.bottom);
        return;
        }
                default:
                    break;
            }
        }
    }

    @Override
    public final void drawFullDate(Canvas canvas) {
        // Reads centerX, baselineY, leftX, secondBaselineY, rightX, thirdBaselineY and auxPaint's
        // size, which only the case 8 branch sets together. The nested c_2.drawText calls run
        // innermost first, and the text appended to each result becomes the string of the next
        // draw; the outer call draws weekday and year at rightX.
        canvas.drawText(c_2.drawText(canvas, c_2.drawText(canvas, hourText + ":" + minuteText, centerX, baselineY, timePaint).append(dayOfMonthText).append(" ").append(monthText).toString(), leftX, secondBaselineY, datePaint).append(weekdayText).append(" ").append(yearText).toString(), rightX, thirdBaselineY, auxPaint);
    }

    @Override
    public final void drawAnalogLayout(Canvas canvas) {
        // Full circles starting at the top; with the FILL style set in layoutContent they render
        // as discs. Both labels share the baseline firstLabelY, the hour at labelX and the minute
        // at x secondLabelY, as set by the side-by-side branch.
        canvas.drawArc(hourRing, -90F, 360F, false, hourRingPaint);
        canvas.drawArc(minuteRing, -90F, 360F, false, minuteRingPaint);
        canvas.drawPath(hourHandPath, strokePaint);
        canvas.drawPath(minuteHandPath, strokePaint);
        canvas.drawText(hourText, labelX, firstLabelY, timePaint);
        canvas.drawText(minuteText, secondLabelY, firstLabelY, timePaint);
    }

    public final void updateHourHand() {
        // The angle is negated before conversion, so 90 degrees becomes -pi/2 radians; the end
        // point comes from c_2.oppositeX and oppositeY given that angle, knobRadius and the ring
        // center.
        angleRad = (-hourAngleDeg * Math.PI) / 180D;
        handEndX = (float) c_2.oppositeX(angleRad, knobRadius, hourRing.centerX());
        handEndY = (float) c_2.oppositeY(angleRad, knobRadius, hourRing.centerY());
        // reset drops the previous hand, so the path always holds one segment from the ring
        // center.
        hourHandPath.reset();
        hourHandPath.moveTo(hourRing.centerX(), hourRing.centerY());
        hourHandPath.lineTo(handEndX, handEndY);
    }

    public final void updateMinuteHand() {
        // Same construction against minuteRing; 45 minutes give 270 degrees and -3pi/2 radians.
        angleRad = (-minuteAngleDeg * Math.PI) / 180D;
        handEndX = (float) c_2.oppositeX(angleRad, knobRadius, minuteRing.centerX());
        handEndY = (float) c_2.oppositeY(angleRad, knobRadius, minuteRing.centerY());
        minuteHandPath.reset();
        minuteHandPath.moveTo(minuteRing.centerX(), minuteRing.centerY());
        minuteHandPath.lineTo(handEndX, handEndY);
    }

    @Override
    public final void drawCompactLayout(Canvas canvas) {
        // Uses the fields of the centered time-and-weekday branch, where thirdBaselineY is
        // centered on the weekday's tap area.
        canvas.drawText(hourText + ":" + minuteText, centerX, baselineY, timePaint);
        canvas.drawText(weekdayText, centerX, thirdBaselineY, datePaint);
    }

    @Override
    public final void drawDetailedLayout(Canvas canvas) {
        // Uses the stacked-knob fields: the hour label at the upper ring's height, the minute
        // label at the lower one, and the lowercased short weekday above the day of month at the
        // top left.
        canvas.drawArc(hourRing, -90F, 360F, false, hourRingPaint);
        canvas.drawArc(minuteRing, -90F, 360F, false, minuteRingPaint);
        canvas.drawPath(hourHandPath, strokePaint);
        canvas.drawPath(minuteHandPath, strokePaint);
        canvas.drawText(hourText, labelX, secondLabelY, timePaint);
        canvas.drawText(minuteText, labelX, firstLabelY, timePaint);
        canvas.drawText(weekdayShortText.toLowerCase(), leftX, secondBaselineY, datePaint);
        canvas.drawText(dayOfMonthText, leftX, thirdBaselineY, datePaint);
    }

    @Override
    public final void drawSimpleLayout(Canvas canvas) {
        // Two centered lines; it reads baselineY and secondBaselineY, which the two-line branches
        // set.
        canvas.drawText(hourText, centerX, baselineY, timePaint);
        canvas.drawText(minuteText, centerX, secondBaselineY, timePaint);
    }

    @Override
    public final void drawHour(Canvas canvas) {
        // Only the hour, on the single centered baseline.
        canvas.drawText(hourText, centerX, baselineY, timePaint);
    }

    @Override
    public final void drawPlainLayout(Canvas canvas) {
        // Same drawing as drawSimpleLayout.
        canvas.drawText(hourText, centerX, baselineY, timePaint);
        canvas.drawText(minuteText, centerX, secondBaselineY, timePaint);
    }

    @Override
    public final void drawHourMinuteStacked(Canvas canvas) {
        // Same drawing as drawSimpleLayout.
        canvas.drawText(hourText, centerX, baselineY, timePaint);
        canvas.drawText(minuteText, centerX, secondBaselineY, timePaint);
    }

    @Override
    public final void drawHourMinute(Canvas canvas) {
        // Hour and minute on one line with spaces around the colon.
        canvas.drawText(hourText + " : " + minuteText, centerX, baselineY, timePaint);
    }

    @Override
    public final void drawDateLine(Canvas canvas) {
        // Matches the bottom-right date branch, where leftX is the right edge and datePaint
        // right-aligns, so day and weekday end at that edge.
        canvas.drawText(c_2.drawText(canvas, hourText + ":" + minuteText, centerX, baselineY, timePaint).append(dayOfMonthText).append(" ").append(weekdayText).toString(), leftX, thirdBaselineY, datePaint);
    }

    @Override
    public final void onTick() {
        // Fields are refreshed even while detached, but only an attached widget invalidates;
        // onAttachedToWindow reloads and redraws on return anyway.
        loadSettings();
        if (attached) {
            invalidate();
            return;
        } else {
            return;
        }
    }

    @Override
    public final void onTimeChanged() {
        // Handled the same way as onTick.
        loadSettings();
        if (attached) {
            invalidate();
            return;
        } else {
            return;
        }
    }

    @Override
    public final void onResize(int oldWidth, int oldHeight, int width, int height) {
        // Re-lays out after the span change, then refreshes the cache and logs the four size
        // values under WIDGET_RESIZE.
        resizeSpan(oldWidth, oldHeight, width, height);
        layoutContent();
        refreshCache();
        c_2.logPair(PathDrawUtils.buildNumberedString(oldWidth, oldHeight, "spanX:", ", spanY:", ", x:"), width, ", y:", height, "WIDGET_RESIZE");
    }

    @Override
    public final void clearState() {
        // Style is reloaded before layoutContent because the paints take their colors from it;
        // cachedState is dropped before the redraw.
        loadStyle();
        cachedState = null;
        layoutContent();
        invalidate();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Reports the background settings under the background color id, with the current color
        // also given as the default.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.colorId = "ID_BACKGROUND_COLOR";
        widgetStyle.color = backgroundColor;
        widgetStyle.style = backgroundStyle;
        widgetStyle.shape = backgroundShape;
        widgetStyle.secondaryColor = backgroundSecondaryColor;
        widgetStyle.alpha = backgroundAlpha;
        widgetStyle.radius = backgroundRadius;
        widgetStyle.defaultColor = widgetStyle.color;
        return widgetStyle;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview widgets never set attached, so the time callbacks never invalidate them.
        if (!isPreview) {
            attached = true;
            loadSettings();
            invalidate();
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode the base class handles the touch and its result is returned.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        switch (event.getAction()) {
            // Every other action is ignored.
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                float xUp = event.getX();
                float yUp = event.getY();
                // The hit test uses the down point: the bottom-right text area is checked before
                // the top-left one, and a tap anywhere else inside bounds opens the alarms.
                if (LauncherUtils.isTapGesture(touchDownX, xUp, touchDownY, yUp, false, false)) {
                    if (touchDownX > tertiaryTextBounds.left && touchDownX < tertiaryTextBounds.right && touchDownY > tertiaryTextBounds.top && touchDownY < tertiaryTextBounds.bottom) {
                        LauncherUtils.openCalendarApps();
                    } else if (touchDownX > secondaryTextBounds.left && touchDownX < secondaryTextBounds.right && touchDownY > secondaryTextBounds.top && touchDownY < secondaryTextBounds.bottom) {
                        LauncherUtils.openCalendarApps();
                    } else if (touchDownX > bounds.left && touchDownX < bounds.right && touchDownY > bounds.top && touchDownY < bounds.bottom) {
                        LauncherUtils.openAlarms(context);
                    }
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before super, so the time callbacks stop invalidating from this point on.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Background, border, size-specific layout and foreground are drawn in that order, each
        // over the previous.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawLayout(canvas, sizeType);
        drawForeground(canvas);
    }

}
