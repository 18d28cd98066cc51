/*
 * Draws an analog clock face inside a home-screen widget: minute and hour ticks, three hands, two
 * dots and an optional line of time text, arranged in one of several layouts chosen from the
 * widget's size. bindHomeItem creates the paints, paths and rects and enables layout. updateLayout
 * then builds the face frame, picks a size index, places the dial, builds the tick paths, sets
 * stroke widths and the text position, and rebuilds the hand paths. While attached outside
 * preview, tick refreshes the time strings and hand angles and requests a redraw. The hands share
 * handAngles, radius, centerX/centerY and the scratch fields angle, handStartX, handTipX and
 * handTipY, so the per-hand updates must run in their fixed order with updateSecondTip last.
 */
package widget.clock;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.launcher.tasks.TaskRunnable;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import util2.PaintUtils;
import sizing.SizeClassifier;
import render.WidgetCallbacks;
import widget.BaseWidget;

import java.util.Calendar;

/**
 * Acts as its own touch listener outside preview and passes itself to the TaskRunnable it creates
 * on attach. Every field is public and is changed in place during layout and ticks; none is
 * rebuilt per frame.
 */
public final class ClockWidget3 extends BaseWidget implements WidgetCallbacks {

    /**
     * Scratch coordinates that every hand and tick computation overwrites. After updateSecondTip,
     * handTipX/handTipY hold the point 1.75 × radius along the second hand, which is where the
     * draw hooks put the second-hand dot. Any later write to them moves that dot.
     */
    public float handStartX, handTipX, handTipY;
    /**
     * Tick paths depend only on size and center, so only updateLayout rebuilds them. Hand paths
     * also depend on handAngles, so they are rebuilt on every updateTime as well as on every
     * layout.
     */
    public Path hourHandPath, minuteHandPath, minorTickPath, majorTickPath, secondHandPath, secondHandTipPath;
    /**
     * Ticks and the hour and minute hands take strokeColor, while the second hand and dotPaint
     * take secondHandColor. All stroke widths are set per layout as fractions of radius.
     */
    public Paint minorTickPaint, majorTickPaint, secondHandPaint;
    public TextPaint hourHandPaint, minuteHandPaint, dotPaint;
    /**
     * Defaults shown until the first updateTime. drawWordTime passes hourText and minuteText to
     * Long.parseLong, so these must stay digit-only strings or drawing throws
     * NumberFormatException.
     */
    public String headerText = "";
    public String hourText = "12";
    public String minuteText = "22";
    public String secondText = "";

    /**
     * faceFrame is widgetBounds inset by padding. faceBounds first holds the dial square; some
     * layouts widen it back to faceFrame after the dial is built, so the text can be centered on
     * the whole frame.
     */
    public RectF faceFrame;
    public RectF faceBounds;
    public TextPaint textPaint;
    /**
     * radius is a base unit, not the dial radius. Ticks reach out to 2.2 × radius, the minute and
     * second hands to 2.0 ×, the hour hand to 1.1 ×, and each hand's tail point is computed at 0.2
     * × radius.
     */
    public float radius, secondDotRadius, centerX, centerY, angle, centerDotRadius;
    /**
     * Hand angles in degrees: index 0 is the second hand (6 per second), index 1 the minute hand
     * and index 2 the hour hand. They are written by getSecondsInDegree, or by bindHomeItem in
     * preview, and read by the update*Hand methods.
     */
    public final float[] handAngles = new float[3];
    /**
     * isAttached decides whether tick invalidates. isDetached is always set as its inverse in the
     * attach and detach callbacks.
     */
    public boolean isAttached = false;
    /**
     * textStartY1 is the baseline of the second text line drawn by drawHourMinute. Only the
     * index-6 layout assigns it.
     */
    public float textX, textStartY, textStartY1;
    public float tickRadius;
    public float faceSize;
    /**
     * Raw size value computed from widgetBounds. updateLayout maps it through
     * SizeClassifier.toIndex to choose a layout case, while onDraw passes the raw value to
     * drawForStyle.
     */
    public int faceStyle;
    public Calendar calendar;
    public Handler handler;
    public Typeface typeface;
    public boolean isDetached = false;

    /**
     * tickRunnable is created and run on each attach outside preview. touchDownX/touchDownY keep
     * the ACTION_DOWN point so the tap test on ACTION_UP can compare against it.
     */
    public TaskRunnable tickRunnable;
    public float touchDownX, touchDownY;

    /**
     * No paint, path or rect exists after construction. Drawing or calling the update*Hand methods
     * before bindHomeItem would hit null fields, while updateLayout is guarded by isLayoutReady.
     */
    public ClockWidget3(Context context) {
        super(context, 1);
    }

    /** Spells out a non-negative number in English words, e.g. 21 -> "Twenty One ". */
    public static String numberToWords(long price) {
        // Zero is handled first because the grouping loop below only runs while price is above 0.
        // "Zero" has no trailing space, unlike results built from three-digit groups.
        if (price == 0) return "Zero";
        String words = "";
        String[] ones = {"", "One", "Two", "Three", "Four",
                "Five", "Six", "Seven", "Eight", "Nine",
                "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen",
                "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
        String[] tens = {"", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};
        // Scale words are indexed by count, the number of thousand-groups passed from the
        // trillions down. count is pre-incremented before the lookup, so index 0 is never used as
        // a suffix.
        String[] thousand = {"", "Trillion", "Billion", "Million", "Thousand"};

        // 1–19 map to a single word with no trailing space, e.g. 5 gives "Five". A negative value
        // reaches this branch and throws ArrayIndexOutOfBoundsException.
        if (price < 20) {
            words = ones[(int) price];
        } else {
            // The divisor starts at the trillions group and is divided by 1000 after each group,
            // walking 10^12, 10^9, 10^6, 10^3 and then 1.
            long divisor = 1000000000000L;
            long quotient;
            long remainder;
            long count = 0;
            while (price > 0) {
                quotient = price / divisor;
                // Skips leading groups that are zero, lowering divisor and raising count each
                // time. price keeps its value here because price % divisor equals price whenever
                // the quotient is 0.
                while (quotient == 0) {
                    remainder = price % divisor;
                    divisor = divisor / 1000;
                    price = remainder;
                    quotient = price / divisor;
                    ++count;
                }
                // The hundreds digit of the group comes first, e.g. a group of 500 gives "Five
                // Hundred ".
                if (quotient > 99) {
                    words += ones[(int) quotient / 100] + " Hundred ";
                }
                quotient = quotient % 100;
                // The group's last two digits: 1–19 use ones, exact tens use tens alone, and 21–99
                // combine both. tens is offset by one, so 20 maps to tens[1], "Twenty". A tail of
                // 0 adds nothing.
                if (quotient > 0 && quotient < 20) {
                    words += ones[(int) quotient] + " ";
                } else {
                    if (quotient % 10 == 0 && quotient != 0) {
                        words += tens[(int) quotient / 10 - 1] + " ";
                    } else if (quotient > 20) {
                        words += tens[(int) quotient / 10 - 1] + " " + ones[(int) quotient % 10] + " ";
                    }
                }
                // The scale word is added only while count is below 4, so the units group gets
                // none. Trace 1500: empty groups are skipped until divisor 1000 with count 3,
                // giving "One Thousand "; then divisor 1 with count 4 adds "Five Hundred ", for
                // "One Thousand Five Hundred ".
                if (count < 4L) {
                    words += thousand[(int) ++count] + " ";
                }
                // Moves to the next lower group. After the units group, divisor becomes 0 but
                // price is also 0, so the loop ends before anything divides by it.
                remainder = price % divisor;
                divisor = divisor / 1000;
                price = remainder;
            }
        }
        return words;
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a fresh WidgetStyle on every call from the base class's current style fields.
        // optionValue5 keeps whatever default WidgetStyle gives it.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.optionId1 = "ID_BACKGROUND_COLOR";
        widgetStyle.optionValue1 = backgroundColorStringData;
        widgetStyle.optionValue2 = lineThickness;
        widgetStyle.optionValue3 = borderColor;
        widgetStyle.optionValue4 = borderThickness;
        widgetStyle.optionValue6 = extraStyleValue1;
        widgetStyle.optionValue7 = extraStyleValue2;
        return widgetStyle;
    }

    @Override
    public final void bindHomeItem(HomeItem homeItem) {
        // The home item's content must be a WidgetData, or this cast throws ClassCastException.
        setHomeItem(homeItem);
        setWidgetData((WidgetData) homeItem.content);

        initBackground();
        setSpanSize(1, 1);
        // From bind onward the calendar exists; updateTime and getSecondsInDegree still recreate
        // it if it is null.
        calendar = Calendar.getInstance();
        applyStyle();
        // The preview freezes one time. Second 20 gives 20 × 6 = 120. Hour 10 with minute 10 gives
        // 10 × 30 + 10 × 0.5 = 305. These match the "10:10" and "20" strings. onAttachedToWindow
        // never starts ticking in preview, so nothing replaces these values.
        if (isPreview) {
            // fixed sample time for the preview
            handAngles[0] = 120;
            handAngles[1] = 60;
            handAngles[2] = 305;
            headerText = "10:10";
            hourText = "05";
            minuteText = "10";
            secondText = "20";
        } else {
            // Only live widgets react to taps; onTouch opens the alarms screen on a tap.
            this.setOnTouchListener(this);
        }

        new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Paints, paths and rects are created once here and reused by every later layout and draw.
        // Settings such as letter spacing or text alignment therefore stay on textPaint from one
        // layout to the next until a case sets them again.
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        hourHandPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        dotPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        minuteHandPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        minorTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        majorTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        hourHandPath = new Path();
        minuteHandPath = new Path();
        minorTickPath = new Path();
        majorTickPath = new Path();
        secondHandPath = new Path();
        secondHandTipPath = new Path();

        faceFrame = new RectF();
        new RectF();
        faceBounds = new RectF();
        new RectF();
        // The loaded typeface is applied to textPaint in every updateLayout pass.
        typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");


        // Layout is enabled only after every object above exists. updateLayout returns early while
        // isLayoutReady is false, so it never reaches null paints or paths.
        isLayoutReady = true;
        updateLayout();
    }

    @Override
    public final void onWidgetResize(int cellX, int cellY, int pixelWidth, int pixelHeight) {
        // The new size is stored first, then updateLayout recomputes faceStyle and all geometry
        // from widgetBounds.
        setWidgetSize(cellX, cellY, pixelWidth, pixelHeight);
        updateLayout();
        onSizeApplied();
        // Reports the spans and pixel size with a WIDGET_RESIZE label. The text is assembled by
        // PathDrawUtils.buildNumberedString.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(cellX, cellY, "spanX:", ", spanY:", ", x:"),
                pixelWidth, ", y:", pixelHeight, "WIDGET_RESIZE");
    }

    @Override
    public final void resetWidget() {
        // applyStyle must come before updateLayout, because updateLayout copies strokeColor and
        // secondHandColor into the paints. cachedBackground is cleared before the relayout and the
        // redraw request.
        applyStyle();
        cachedBackground = null;
        updateLayout();
        invalidate();
    }

    public final void updateTime() {
        // Reuses the existing calendar and resets it to the current time instead of allocating a
        // new one on each tick.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }

        // Both branches take hourText from the hh pattern, so it is always 01–12, and drawWordTime
        // turns it into a number from 1 to 12.
        if (com.bumptech.glide.WidgetState.is24Hour) {
            String hourOfDay1 = (String) DateFormat.format("hh", calendar);
            String hourOfDay = (String) DateFormat.format("HH", calendar);
            String amPm = (String) DateFormat.format("aa", calendar);
            hourText = hourOfDay1;
        } else {
            String hourOfDay = (String) DateFormat.format("hh", calendar);
            String amPm = (String) DateFormat.format("aa", calendar);
            hourText = hourOfDay;
        }

        // headerText is copied from the static WidgetState.hourText rather than formatted from
        // this calendar.
        headerText = com.bumptech.glide.WidgetState.hourText;
        // The mm and ss patterns give two-digit strings, e.g. 7 seconds becomes "07". drawWordTime
        // parses minuteText "07" back to 7.
        String minuteOfHour = (String) DateFormat.format("mm", calendar);
        minuteText = minuteOfHour;
        String second = (String) DateFormat.format("ss", calendar);
        secondText = second;

        // Angles are recomputed before the four path updates that read them. updateSecondTip runs
        // last so handTipX/handTipY end on the second-hand dot position.
        getSecondsInDegree();
        updateHourHand();
        updateMinuteHand();
        updateSecondHand();
        updateSecondTip();
    }
    //////////////////////////TIME///////////////////////////////////////

    private void getSecondsInDegree() {
        // Resets the calendar to the current time once more, so the angles use a reading taken
        // just after the strings above.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        // Calendar.HOUR is 0–11, so the hour angle stays below 360. Trace 10:10:20: second hand 20
        // × 6 = 120; minute hand 20 × 0.1 + 10 × 6 = 62; hour hand 10 × 0.5 + 10 × 30 = 305.
        int second = calendar.get(Calendar.SECOND);
        int minute = calendar.get(Calendar.MINUTE);
        int hour = calendar.get(Calendar.HOUR);
        handAngles[0] = second * 6;
        handAngles[1] = second * 0.1f + minute * 6;
        handAngles[2] = minute * 0.5f + hour * 30;
    }

    public final void updateHourHand() {
        // Each hand path is one segment, from the point computed at 0.2 × radius to the tip. The
        // angle passed to the point helpers is (180 − degrees) in radians; e.g. 305° gives −125°,
        // about −2.18 rad.
        hourHandPath.reset();
        angle = (float) (((180 - handAngles[2]) * Math.PI) / 180);
        handStartX = (float) com.google.android.gms.internal.ads.c_2.oppositeX(angle, radius * 0.2f, centerX);
        float handStartY = (float) com.google.android.gms.internal.ads.c_2.oppositeY(angle, radius * 0.2f, centerY);
        hourHandPath.moveTo(handStartX, handStartY);
        angle = (float) ((180 - handAngles[2]) * Math.PI / 180);
        // The hour tip is 1.1 × radius out, shorter than the 2.0 × radius minute and second hands.
        // handTipX/handTipY hold this point only until the next hand update overwrites them.
        handTipX = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, radius * 1.1f, centerX);
        handTipY = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, radius * 1.1f, centerY);
        hourHandPath.lineTo(handTipX, handTipY);
    }

    public final void updateMinuteHand() {
        // Built the same way as the hour hand, from handAngles[1], with the tip at 2.0 × radius.
        minuteHandPath.reset();
        angle = (float) (((180 - handAngles[1]) * Math.PI) / 180);
        handStartX = (float) com.google.android.gms.internal.ads.c_2.oppositeX(angle, radius * 0.2f, centerX);
        float handStartY = (float) com.google.android.gms.internal.ads.c_2.oppositeY(angle, radius * 0.2f, centerY);
        minuteHandPath.moveTo(handStartX, handStartY);
        angle = (float) ((180 - handAngles[1]) * Math.PI / 180);
        handTipX = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, radius * 2.0f, centerX);
        handTipY = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, radius * 2.0f, centerY);
        minuteHandPath.lineTo(handTipX, handTipY);
    }

    public final void updateSecondHand() {
        // Built from handAngles[0] with the tip at 2.0 × radius. Its tip coordinates are then
        // replaced by updateSecondTip.
        secondHandPath.reset();
        angle = (float) (((180 - handAngles[0]) * Math.PI) / 180);
        handStartX = (float) com.google.android.gms.internal.ads.c_2.oppositeX(angle, radius * 0.2f, centerX);
        float handStartY = (float) com.google.android.gms.internal.ads.c_2.oppositeY(angle, radius * 0.2f, centerY);
        secondHandPath.moveTo(handStartX, handStartY);
        angle = (float) ((180 - handAngles[0]) * Math.PI / 180);
        handTipX = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, radius * 2.0f, centerX);
        handTipY = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, radius * 2.0f, centerY);
        secondHandPath.lineTo(handTipX, handTipY);
    }

    public final void updateSecondTip() {
        // Clears secondHandTipPath and computes only the point 1.75 × radius along the second hand
        // into handTipX/handTipY. The draw hooks draw the second dot there with secondDotRadius.
        // Running this before updateSecondHand would put the dot at the 2.0 × radius tip instead.
        secondHandTipPath.reset();
        angle = (float) ((180 - handAngles[0]) * Math.PI / 180);
        handTipX = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, radius * 1.75f, centerX);
        handTipY = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, radius * 1.75f, centerY);
    }

    public final void updateLayout() {
        // Does nothing until bindHomeItem has created the drawing objects and set isLayoutReady.
        if (isLayoutReady) {
            RectF boundsOuter = widgetBounds;
            // faceStyle is derived from the width and height of the outer bounds, before padding
            // is removed.
            faceStyle = com.bumptech.glide.c_2.g(boundsOuter.width(), boundsOuter.height());
            // Insets widgetBounds by padding on every side. For example, bounds of 300 × 150 at
            // the origin with padding 10 give 10,10,290,140, and faceSize becomes 130, the shorter
            // side.
            faceFrame.set(boundsOuter.left + padding, boundsOuter.top + padding, boundsOuter.left + boundsOuter.width() - padding,
                    boundsOuter.top + boundsOuter.height() - padding);
            faceSize = Math.min(faceFrame.width(), faceFrame.height());

            layoutSmallFace();

            // Styles and colors are reapplied on every layout, so a style change reaches the
            // paints through resetWidget. Hands and ticks are strokes; the dots and text are
            // fills.
            minorTickPaint.setStyle(Paint.Style.STROKE);
            PaintUtils.applyHexColor(new StringBuilder("#"), strokeColor, minorTickPaint);
            majorTickPaint.setStyle(Paint.Style.STROKE);
            PaintUtils.applyHexColor(new StringBuilder("#"), strokeColor, majorTickPaint);
            hourHandPaint.setStyle(Paint.Style.STROKE);
            PaintUtils.applyHexColor(new StringBuilder("#"), strokeColor, hourHandPaint);
            minuteHandPaint.setStyle(Paint.Style.STROKE);
            PaintUtils.applyHexColor(new StringBuilder("#"), strokeColor, minuteHandPaint);
            secondHandPaint.setStyle(Paint.Style.STROKE);
            PaintUtils.applyHexColor(new StringBuilder("#"), secondHandColor, secondHandPaint);
            dotPaint.setStyle(Paint.Style.FILL);
            PaintUtils.applyHexColor(new StringBuilder("#"), secondHandColor, dotPaint);
            textPaint.setStyle(Paint.Style.FILL);
            PaintUtils.applyHexColor(new StringBuilder("#"), strokeColor, textPaint);
            textPaint.setTypeface(typeface);

            // Layout indexes 0 and 3 share the centered minimal face. An index outside 0–8 matches
            // no case and leaves the previous geometry and text position in place.
            switch (SizeClassifier.toIndex(faceStyle)) {
                case 0, 3 -> layoutMinimal();
                case 1 -> {
                    // The dial is a faceSize square flush with the left edge and centered
                    // vertically. With faceFrame 10,10,290,140 it spans x 10–140, has its center
                    // at (75, 75) and a radius of 26, so ticks reach 57.2 from the center, inside
                    // the 65 half-width.
                    faceBounds.left = faceFrame.left;
                    faceBounds.top = faceFrame.centerY() - faceSize * 0.5f;
                    faceBounds.right = faceFrame.left + faceSize;
                    faceBounds.bottom = faceFrame.centerY() + faceSize * 0.5f;
                    centerX = faceBounds.centerX();
                    centerY = faceBounds.centerY();
                    radius = faceBounds.height() * 0.2f;
                    minorTickPaint.setStrokeWidth(radius * 0.03f);
                    minorTickPath.reset();
                    // minute ticks every 6 degrees
                    for (int i = 0; i < 360; i += 6) {
                        // Each of the 60 minor ticks runs inward from 2.2 × radius to 2.0 ×
                        // radius. The loop passes the angle i in degrees to the PathPaintHelper
                        // offsets.
                        tickRadius = radius * 2.2f;
                        angle = i;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        minorTickPath.moveTo(handTipX, handTipY);
                        tickRadius = radius * 2.0f;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        minorTickPath.lineTo(handTipX, handTipY);
                    }

                    majorTickPaint.setStrokeWidth(radius * 0.09f);
                    majorTickPath.reset();

                    // hour ticks every 30 degrees
                    for (int i = 0; i < 360; i += 30) {

                        // The 12 major ticks run from 2.2 × radius to 1.9 × radius, so they are
                        // 0.3 × radius long against 0.2 for minor ticks, and three times as thick
                        // (0.09 versus 0.03).
                        tickRadius = radius * 2.2f;
                        angle = i;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        majorTickPath.moveTo(handTipX, handTipY);


                        tickRadius = radius * 1.9f;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        majorTickPath.lineTo(handTipX, handTipY);
                    }
                    // Hand widths are 0.225, 0.15 and 0.1 × radius; with radius 26 that is 5.85,
                    // 3.9 and 2.6 px.
                    hourHandPaint.setStrokeWidth(radius * 0.225f);
                    minuteHandPaint.setStrokeWidth(radius * 0.15f);
                    secondHandPaint.setStrokeWidth(radius * 0.1f);
                    // The hands are rebuilt because radius and center just changed. Ending with
                    // updateSecondTip restores handTipX/handTipY to the dot position after the
                    // tick loops overwrote them.
                    updateHourHand();
                    updateMinuteHand();
                    updateSecondHand();
                    updateSecondTip();
                    // The second dot is slightly larger than the center dot: 0.16 against 0.15 ×
                    // radius.
                    secondDotRadius = radius * 0.16f;
                    centerDotRadius = radius * 0.15f;
                    // faceBounds is widened to the whole faceFrame after the dial is built, so the
                    // text baseline below is centered on the frame rather than on the dial.
                    faceBounds.left = faceFrame.left;
                    faceBounds.top = faceFrame.top;
                    faceBounds.right = faceFrame.right;
                    faceBounds.bottom = faceFrame.bottom;
                    // Text size is a quarter of faceSize, capped at 13sp. With faceSize 130 that
                    // is 32.5 px unless 13sp converts to fewer pixels.
                    float textSize = Math.min(faceSize * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
                    textPaint.setTextSize(textSize);
                    textPaint.setLetterSpacing(0.05f);
                    // Right alignment anchors the end of the text at textX, one padding in from
                    // the frame's right edge, on the side away from the left-aligned dial.
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    float centerY = faceBounds.centerY();
                    float ascent = textPaint.ascent();
                    textStartY = LayoutFormat.baselineY(textPaint, ascent, 2.0f, centerY);
                    textX = faceFrame.right - padding;
                }
                case 4 -> {
                    // The dial is a faceSize square centered in the frame. This case sets no text
                    // position, so textX and textStartY keep their values from an earlier layout.
                    faceBounds.left = faceFrame.centerX() - faceSize / 2;
                    faceBounds.top = faceFrame.centerY() - faceSize / 2;
                    faceBounds.right = faceFrame.centerX() + faceSize / 2;
                    faceBounds.bottom = faceFrame.centerY() + faceSize / 2;
                    radius = faceBounds.width() * 0.2f;
                    centerX = faceBounds.centerX();
                    centerY = faceBounds.centerY();
                    minorTickPaint.setStrokeWidth(radius * 0.03f);
                    minorTickPath.reset();
                    for (int i = 0; i < 360; i += 6) {
                        tickRadius = radius * 2.2f;
                        angle = i;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        minorTickPath.moveTo(handTipX, handTipY);
                        tickRadius = radius * 2.0f;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        minorTickPath.lineTo(handTipX, handTipY);
                    }

                    majorTickPaint.setStrokeWidth(radius * 0.09f);
                    majorTickPath.reset();

                    for (int i = 0; i < 360; i += 30) {

                        tickRadius = radius * 2.2f;
                        angle = i;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        majorTickPath.moveTo(handTipX, handTipY);


                        tickRadius = radius * 1.9f;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        majorTickPath.lineTo(handTipX, handTipY);
                    }
                    hourHandPaint.setStrokeWidth(radius * 0.225f);
                    minuteHandPaint.setStrokeWidth(radius * 0.15f);
                    secondHandPaint.setStrokeWidth(radius * 0.1f);
                    updateHourHand();
                    updateMinuteHand();
                    updateSecondHand();
                    updateSecondTip();
                    secondDotRadius = radius * 0.16f;
                    centerDotRadius = radius * 0.15f;
                }
                case 2 -> {
                    // Places the dial exactly as index 1 does. Only the text differs: 0.26 ×
                    // faceSize capped at 14sp, and letter spacing is not set, so textPaint keeps
                    // its earlier value.
                    faceBounds.left = faceFrame.left;
                    faceBounds.top = faceFrame.centerY() - faceSize * 0.5f;
                    faceBounds.right = faceFrame.left + faceSize;
                    faceBounds.bottom = faceFrame.centerY() + faceSize * 0.5f;
                    centerX = faceBounds.centerX();
                    centerY = faceBounds.centerY();
                    radius = faceBounds.height() * 0.2f;
                    minorTickPaint.setStrokeWidth(radius * 0.03f);
                    minorTickPath.reset();
                    for (int i = 0; i < 360; i += 6) {
                        tickRadius = radius * 2.2f;
                        angle = i;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        minorTickPath.moveTo(handTipX, handTipY);
                        tickRadius = radius * 2.0f;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        minorTickPath.lineTo(handTipX, handTipY);
                    }

                    majorTickPaint.setStrokeWidth(radius * 0.09f);
                    majorTickPath.reset();

                    for (int i = 0; i < 360; i += 30) {
                        tickRadius = radius * 2.2f;
                        angle = i;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        majorTickPath.moveTo(handTipX, handTipY);
                        tickRadius = radius * 1.9f;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        majorTickPath.lineTo(handTipX, handTipY);
                    }
                    hourHandPaint.setStrokeWidth(radius * 0.225f);
                    minuteHandPaint.setStrokeWidth(radius * 0.15f);
                    secondHandPaint.setStrokeWidth(radius * 0.1f);
                    updateHourHand();
                    updateMinuteHand();
                    updateSecondHand();
                    updateSecondTip();
                    secondDotRadius = radius * 0.16f;
                    centerDotRadius = radius * 0.15f;
                    faceBounds.left = faceFrame.left;
                    faceBounds.top = faceFrame.top;
                    faceBounds.right = faceFrame.right;
                    faceBounds.bottom = faceFrame.bottom;
                    float textSize = Math.min(faceSize * 0.26f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
                    textPaint.setTextSize(textSize);
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    float centerY = faceBounds.centerY();
                    float ascent = textPaint.ascent();
                    textStartY = LayoutFormat.baselineY(textPaint, ascent, 2.0f, centerY);
                    textX = faceFrame.right - padding;
                }
                case 5 -> {
                    // fShortEdge is half of faceSize, so the dial is the same left-aligned square
                    // as in index 1. radius is 0.22 × height here, putting the outer ticks 0.484 ×
                    // faceSize from the center, just inside the 0.5 half-width.
                    float fShortEdge = faceSize * 0.5f;
                    faceBounds.left = faceFrame.left;
                    faceBounds.top = faceFrame.centerY() - fShortEdge;
                    faceBounds.right = faceFrame.left + fShortEdge * 2;
                    faceBounds.bottom = faceFrame.centerY() + fShortEdge;
                    centerX = faceBounds.centerX();
                    centerY = faceBounds.centerY();
                    radius = faceBounds.height() * 0.22f;
                    minorTickPaint.setStrokeWidth(radius * 0.03f);
                    minorTickPath.reset();
                    for (int i = 0; i < 360; i += 6) {
                        tickRadius = radius * 2.2f;
                        angle = i;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        minorTickPath.moveTo(handTipX, handTipY);
                        tickRadius = radius * 2.0f;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        minorTickPath.lineTo(handTipX, handTipY);
                    }

                    majorTickPaint.setStrokeWidth(radius * 0.09f);
                    majorTickPath.reset();

                    for (int i = 0; i < 360; i += 30) {

                        tickRadius = radius * 2.2f;
                        angle = i;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        majorTickPath.moveTo(handTipX, handTipY);


                        tickRadius = radius * 1.9f;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        majorTickPath.lineTo(handTipX, handTipY);
                    }
                    hourHandPaint.setStrokeWidth(radius * 0.225f);
                    minuteHandPaint.setStrokeWidth(radius * 0.15f);
                    secondHandPaint.setStrokeWidth(radius * 0.1f);
                    updateHourHand();
                    updateMinuteHand();
                    updateSecondHand();
                    updateSecondTip();
                    secondDotRadius = radius * 0.16f;
                    centerDotRadius = radius * 0.15f;
                    // Text here can reach 28sp. It is right-aligned at the frame's right edge
                    // itself, with no padding inset.
                    float textSize = Math.min(faceSize * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, getResources().getDisplayMetrics()));
                    textPaint.setTextSize(textSize);
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    float centerY = faceBounds.centerY();
                    float ascent = textPaint.ascent();
                    textStartY = LayoutFormat.baselineY(textPaint, ascent, 2.0f, centerY);
                    textX = faceFrame.right;
                }
                case 6 -> {
                    // The dial is a faceSize square centered horizontally at the top of the frame.
                    // A radius of 0.18 × faceSize keeps the ticks within 0.396 × faceSize of the
                    // center.
                    faceBounds.left = faceFrame.centerX() - faceSize / 2;
                    faceBounds.top = faceFrame.top;
                    faceBounds.right = faceFrame.centerX() + faceSize / 2;
                    faceBounds.bottom = faceFrame.top + faceSize;
                    centerX = faceBounds.centerX();
                    centerY = faceBounds.centerY();
                    radius = faceSize * 0.18f;
                    minorTickPaint.setStrokeWidth(radius * 0.03f);
                    minorTickPath.reset();
                    for (int i = 0; i < 360; i += 6) {
                        tickRadius = radius * 2.2f;
                        angle = i;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        minorTickPath.moveTo(handTipX, handTipY);
                        tickRadius = radius * 2.0f;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        minorTickPath.lineTo(handTipX, handTipY);
                    }

                    majorTickPaint.setStrokeWidth(radius * 0.09f);
                    majorTickPath.reset();
                    for (int i = 0; i < 360; i += 30) {

                        tickRadius = radius * 2.2f;
                        angle = i;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        majorTickPath.moveTo(handTipX, handTipY);


                        tickRadius = radius * 1.9f;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        majorTickPath.lineTo(handTipX, handTipY);
                    }
                    hourHandPaint.setStrokeWidth(radius * 0.225f);
                    minuteHandPaint.setStrokeWidth(radius * 0.15f);
                    secondHandPaint.setStrokeWidth(radius * 0.1f);
                    updateHourHand();
                    updateMinuteHand();
                    updateSecondHand();
                    updateSecondTip();
                    secondDotRadius = radius * 0.16f;
                    centerDotRadius = radius * 0.15f;
                    // The text is centered under the dial. textStartY1 is one text size above the
                    // frame bottom; this is the only case that sets it, for drawHourMinute's
                    // second line.
                    float textSize = Math.min(faceSize * 0.30f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
                    textPaint.setTextSize(textSize);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textStartY = com.google.android.gms.internal.ads.c_2.d(textPaint, 2.0f, faceFrame.bottom);
                    textStartY1 = faceFrame.bottom - textPaint.getTextSize();
                    textX = faceBounds.centerX();
                }
                case 7 -> {
                    // The dial shrinks to 0.6 × faceSize at the top center. With faceSize 200 it
                    // is a 120 square with radius 26.4, and the ticks reach 58.08 from the center.
                    faceBounds.left = faceFrame.centerX() - faceSize * 0.6f / 2;
                    faceBounds.top = faceFrame.top;
                    faceBounds.right = faceFrame.centerX() + faceSize * 0.6f / 2;
                    faceBounds.bottom = faceFrame.top + faceSize * 0.6f;
                    centerX = faceBounds.centerX();
                    centerY = faceBounds.centerY();
                    radius = faceBounds.height() * 0.22f;
                    minorTickPaint.setStrokeWidth(radius * 0.03f);
                    minorTickPath.reset();
                    for (int i = 0; i < 360; i += 6) {
                        tickRadius = radius * 2.2f;
                        angle = i;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        minorTickPath.moveTo(handTipX, handTipY);
                        tickRadius = radius * 2.0f;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        minorTickPath.lineTo(handTipX, handTipY);
                    }

                    majorTickPaint.setStrokeWidth(radius * 0.09f);
                    majorTickPath.reset();
                    for (int i = 0; i < 360; i += 30) {

                        tickRadius = radius * 2.2f;
                        angle = i;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        majorTickPath.moveTo(handTipX, handTipY);


                        tickRadius = radius * 1.9f;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        majorTickPath.lineTo(handTipX, handTipY);
                    }
                    hourHandPaint.setStrokeWidth(radius * 0.225f);
                    minuteHandPaint.setStrokeWidth(radius * 0.15f);
                    secondHandPaint.setStrokeWidth(radius * 0.1f);
                    updateHourHand();
                    updateMinuteHand();
                    updateSecondHand();
                    updateSecondTip();
                    secondDotRadius = radius * 0.16f;
                    centerDotRadius = radius * 0.15f;
                    // The centered caption under the smaller dial is 0.14 × faceSize, capped at
                    // 20sp; e.g. faceSize 200 gives 28 px before the cap.
                    float textSize = Math.min(faceSize * 0.14f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
                    textPaint.setTextSize(textSize);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textStartY = com.google.android.gms.internal.ads.c_2.aboveByTextFraction(textPaint, 4.0f, faceFrame.bottom);
                    textX = faceBounds.centerX();
                }
                case 8 -> {
                    // The dial sits in the top-left corner at 70% of faceSize, but no larger than
                    // 150dp. For example, faceSize 300 gives 210 px unless 150dp converts to fewer
                    // pixels.
                    float minSize = Math.min(faceSize * 0.70f, LauncherUtils.dpToPx(150.0f));
                    faceBounds.left = faceFrame.left;
                    faceBounds.top = faceFrame.top;
                    faceBounds.right = faceBounds.left + minSize;
                    faceBounds.bottom = faceBounds.top + minSize;
                    radius = faceBounds.height() * 0.22f;
                    centerX = faceBounds.centerX();
                    centerY = faceBounds.centerY();
                    minorTickPaint.setStrokeWidth(radius * 0.03f);
                    minorTickPath.reset();
                    for (int i = 0; i < 360; i += 6) {
                        tickRadius = radius * 2.2f;
                        angle = i;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        minorTickPath.moveTo(handTipX, handTipY);
                        tickRadius = radius * 2.0f;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        minorTickPath.lineTo(handTipX, handTipY);
                    }

                    majorTickPaint.setStrokeWidth(radius * 0.09f);
                    majorTickPath.reset();
                    for (int i = 0; i < 360; i += 30) {

                        tickRadius = radius * 2.2f;
                        angle = i;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        majorTickPath.moveTo(handTipX, handTipY);


                        tickRadius = radius * 1.9f;
                        handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
                        handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
                        majorTickPath.lineTo(handTipX, handTipY);
                    }
                    hourHandPaint.setStrokeWidth(radius * 0.225f);
                    minuteHandPaint.setStrokeWidth(radius * 0.15f);
                    secondHandPaint.setStrokeWidth(radius * 0.1f);
                    updateHourHand();
                    updateMinuteHand();
                    updateSecondHand();
                    updateSecondTip();
                    secondDotRadius = radius * 0.16f;
                    centerDotRadius = radius * 0.15f;
                    float textSize = Math.min(faceSize * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, getResources().getDisplayMetrics()));
                    textPaint.setTextSize(textSize);
                    textPaint.setLetterSpacing(0.05f);
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    // The text is right-aligned at the frame's right edge, with its baseline a
                    // quarter of padding above the frame bottom.
                    textStartY = faceFrame.bottom - padding / 4;
                    textX = faceFrame.right;
                }
            }
        }
    }

    /**
     * Centers a dial of 0.8 × faceSize whose radius is a quarter of that, i.e. 0.2 × faceSize.
     * faceSize 200 gives a 160 square, radius 40, ticks reaching 88 and hand widths of 9, 6 and 4.
     * No text position is set.
     */
    public final void layoutMinimal() {
        faceBounds.left = faceFrame.centerX() - faceSize * 0.4f;
        faceBounds.top = faceFrame.centerY() - faceSize * 0.4f;
        faceBounds.right = faceFrame.centerX() + faceSize * 0.4f;
        faceBounds.bottom = faceFrame.centerY() + faceSize * 0.4f;
        centerX = faceBounds.centerX();
        centerY = faceBounds.centerY();
        radius = faceBounds.height() * 0.25f;
        minorTickPaint.setStrokeWidth(radius * 0.03f);
        minorTickPath.reset();
        for (int i = 0; i < 360; i += 6) {
            tickRadius = radius * 2.2f;
            angle = i;
            handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
            handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
            minorTickPath.moveTo(handTipX, handTipY);
            tickRadius = radius * 2.0f;
            handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
            handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
            minorTickPath.lineTo(handTipX, handTipY);
        }

        majorTickPaint.setStrokeWidth(radius * 0.09f);
        majorTickPath.reset();
        for (int i = 0; i < 360; i += 30) {

            tickRadius = radius * 2.2f;
            angle = i;
            handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
            handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
            majorTickPath.moveTo(handTipX, handTipY);


            tickRadius = radius * 1.9f;
            handTipX = (float) PathPaintHelper.cosOffset(angle, tickRadius, centerX);
            handTipY = (float) PathPaintHelper.sinOffset(angle, tickRadius, centerY);
            majorTickPath.lineTo(handTipX, handTipY);
        }
        hourHandPaint.setStrokeWidth(radius * 0.225f);
        minuteHandPaint.setStrokeWidth(radius * 0.15f);
        secondHandPaint.setStrokeWidth(radius * 0.1f);
        updateHourHand();
        updateMinuteHand();
        updateSecondHand();
        updateSecondTip();
        secondDotRadius = radius * 0.16f;
        centerDotRadius = radius * 0.15f;
    }

    @Override
    public final void tick() {
        // Time state is updated on every call. A redraw is requested only while attached, so a
        // tick after detachment changes fields without asking for a draw.
        updateTime();
        if (isAttached) invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview widgets never start ticking. Live ones mark themselves attached, create a
        // Handler on the calling thread's Looper, and build a TaskRunnable with this widget and
        // 22, running it at once.
        if (!isPreview) {
            isAttached = true;
            isDetached = false;
            handler = new Handler();
            tickRunnable = new TaskRunnable(this, 22);
            tickRunnable.run();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // tick checks only isAttached, so clearing it here stops further redraw requests.
        // isDetached is kept as its inverse.
        isAttached = false;
        isDetached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Layers are drawn back to front: background, border, the face content for faceStyle, then
        // the foreground on top.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawForStyle(canvas, faceStyle);
        drawForeground(canvas);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In the launcher's edit mode the base class handles the touch and the tap logic below is
        // skipped.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            touchDownY = event.getY();
            // Records the down point and leaves the event unconsumed.
            return false;
        } else {
            if (action == MotionEvent.ACTION_UP) {
                float x = event.getX();
                float y = event.getY();
                // A tap is judged from the recorded down point and the up point; if it counts as a
                // tap, LauncherUtils.openAlarms opens the alarms screen.
                boolean click = LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false);
                if (click) {
                    LauncherUtils.openAlarms(widgetContext);
                }
            }
        }

        // The touch is never consumed here, whether the action is up, move or cancel.
        return false;
    }

    @Override
    public final void drawHeaderAndSeconds(Canvas canvas) {
        // Shared drawing order in every hook: both tick paths, then the hour, minute and second
        // hands, then the second dot and the center dot, so both dots sit over the hand ends. This
        // text is headerText, a colon and the seconds, e.g. "10:10:20" in preview.
        canvas.drawPath(minorTickPath, minorTickPaint);
        canvas.drawPath(majorTickPath, majorTickPaint);
        canvas.drawPath(hourHandPath, hourHandPaint);
        canvas.drawPath(minuteHandPath, minuteHandPaint);
        canvas.drawPath(secondHandPath, secondHandPaint);
        canvas.drawCircle(handTipX, handTipY, secondDotRadius, dotPaint);
        canvas.drawCircle(centerX, centerY, centerDotRadius, dotPaint);
        canvas.drawText(headerText + ":" + secondText, textX, textStartY, textPaint);
    }
    @Override
    public final void drawWordTime(Canvas canvas) {
        // The text spells out the numeric hour and minute, e.g. "05" and "10" give "Five Ten".
        // Minute "00" gives "Zero", and "21" gives "Twenty One " with a trailing space.
        canvas.drawPath(minorTickPath, minorTickPaint);
        canvas.drawPath(majorTickPath, majorTickPaint);
        canvas.drawPath(hourHandPath, hourHandPaint);
        canvas.drawPath(minuteHandPath, minuteHandPaint);
        canvas.drawPath(secondHandPath, secondHandPaint);
        canvas.drawCircle(handTipX, handTipY, secondDotRadius, dotPaint);
        canvas.drawCircle(centerX, centerY, centerDotRadius, dotPaint);
        canvas.drawText(numberToWords(Long.parseLong(hourText)) + " " + numberToWords(Long.parseLong(minuteText)), textX, textStartY, textPaint);
    }

    @Override
    public final void drawWithSecondsText(Canvas canvas) {
        // Same face, with only the two-digit seconds string as text.
        canvas.drawPath(minorTickPath, minorTickPaint);
        canvas.drawPath(majorTickPath, majorTickPaint);
        canvas.drawPath(hourHandPath, hourHandPaint);
        canvas.drawPath(minuteHandPath, minuteHandPaint);
        canvas.drawPath(secondHandPath, secondHandPaint);
        canvas.drawCircle(handTipX, handTipY, secondDotRadius, dotPaint);
        canvas.drawCircle(centerX, centerY, centerDotRadius, dotPaint);
        canvas.drawText(secondText, textX, textStartY, textPaint);
    }

    @Override
    public final void drawFaceOnly(Canvas canvas) {
        // Face and hands only, with no text at all.
        canvas.drawPath(minorTickPath, minorTickPaint);
        canvas.drawPath(majorTickPath, majorTickPaint);
        canvas.drawPath(hourHandPath, hourHandPaint);
        canvas.drawPath(minuteHandPath, minuteHandPaint);
        canvas.drawPath(secondHandPath, secondHandPaint);
        canvas.drawCircle(handTipX, handTipY, secondDotRadius, dotPaint);
        canvas.drawCircle(centerX, centerY, centerDotRadius, dotPaint);
    }

    @Override
    public final void drawHeaderWithSeconds(Canvas canvas) {
        // Draws the same face and text as drawHeaderAndSeconds: header, colon, seconds.
        canvas.drawPath(minorTickPath, minorTickPaint);
        canvas.drawPath(majorTickPath, majorTickPaint);
        canvas.drawPath(hourHandPath, hourHandPaint);
        canvas.drawPath(minuteHandPath, minuteHandPaint);
        canvas.drawPath(secondHandPath, secondHandPaint);
        canvas.drawCircle(handTipX, handTipY, secondDotRadius, dotPaint);
        canvas.drawCircle(centerX, centerY, centerDotRadius, dotPaint);
        canvas.drawText(headerText + ":" + secondText, textX, textStartY, textPaint);
    }

    @Override
    public final void drawHeaderOnly(Canvas canvas) {
        // Face plus headerText alone, without seconds.
        canvas.drawPath(minorTickPath, minorTickPaint);
        canvas.drawPath(majorTickPath, majorTickPaint);
        canvas.drawPath(hourHandPath, hourHandPaint);
        canvas.drawPath(minuteHandPath, minuteHandPaint);
        canvas.drawPath(secondHandPath, secondHandPaint);
        canvas.drawCircle(handTipX, handTipY, secondDotRadius, dotPaint);
        canvas.drawCircle(centerX, centerY, centerDotRadius, dotPaint);
        canvas.drawText(headerText, textX, textStartY, textPaint);
    }

    @Override
    public final void drawHeaderTextOnly(Canvas canvas) {
        // Same output as drawHeaderOnly: face plus headerText.
        canvas.drawPath(minorTickPath, minorTickPaint);
        canvas.drawPath(majorTickPath, majorTickPaint);
        canvas.drawPath(hourHandPath, hourHandPaint);
        canvas.drawPath(minuteHandPath, minuteHandPaint);
        canvas.drawPath(secondHandPath, secondHandPaint);
        canvas.drawCircle(handTipX, handTipY, secondDotRadius, dotPaint);
        canvas.drawCircle(centerX, centerY, centerDotRadius, dotPaint);
        canvas.drawText(headerText, textX, textStartY, textPaint);
    }

    @Override
    public final void drawHourMinute(Canvas canvas) {
        canvas.drawPath(minorTickPath, minorTickPaint);
        canvas.drawPath(majorTickPath, majorTickPaint);
        canvas.drawPath(hourHandPath, hourHandPaint);
        canvas.drawPath(minuteHandPath, minuteHandPaint);
        canvas.drawPath(secondHandPath, secondHandPaint);
        canvas.drawCircle(handTipX, handTipY, secondDotRadius, dotPaint);
        canvas.drawCircle(centerX, centerY, centerDotRadius, dotPaint);
        // hourText and minuteText share the same x on two baselines. textStartY1 is set only by
        // the index-6 layout, one text size above the frame bottom.
        canvas.drawText(hourText, textX, textStartY, textPaint);
        canvas.drawText(minuteText, textX, textStartY1, textPaint);
    }

    @Override
    public final void drawHands(Canvas canvas) {
        // Face and hands only, in the same order as the other hooks and with no text.
        canvas.drawPath(minorTickPath, minorTickPaint);
        canvas.drawPath(majorTickPath, majorTickPaint);
        canvas.drawPath(hourHandPath, hourHandPaint);
        canvas.drawPath(minuteHandPath, minuteHandPaint);
        canvas.drawPath(secondHandPath, secondHandPaint);
        canvas.drawCircle(handTipX, handTipY, secondDotRadius, dotPaint);
        canvas.drawCircle(centerX, centerY, centerDotRadius, dotPaint);
    }
}
