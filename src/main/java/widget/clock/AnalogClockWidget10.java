/*
 * Draws a home-screen clock widget made of a dot pattern, analog hour and minute hands and, in
 * some layouts, hour, minute and second text, and calls LauncherUtils.openAlarms on a tap outside
 * edit mode. bindHomeItem creates every paint, path and rectangle, sets isReady and calls
 * updateLayout. updateLayout fits the dial and text to the widget bounds, using one of nine cases
 * chosen from a style code computed from the widget's width and height. Once the widget is
 * attached outside preview, a ClockTicker drives onTick, which refreshes handAngles and the time
 * strings, rebuilds the two hand paths and invalidates. onDraw and the WidgetCallbacks draw
 * methods then reuse the geometry that updateLayout cached in fields.
 */
package widget.clock;

import app.clock.ClockTicker;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.alvaria.nillauncher.Launcher;
import sizing.SizeClassifier;
import render.WidgetCallbacks;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import widget.BaseWidget;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * All drawing state lives in fields, so updateLayout computes the geometry once per resize or
 * style change and each tick only rebuilds the hour and minute hand paths.
 */
public final class AnalogClockWidget10 extends BaseWidget implements WidgetCallbacks {
    /**
     * faceBounds is the widget area inset by padding, dialBounds is the box the dots and hands are
     * laid out in, and textBounds is the area the digital text is placed in. All three are created
     * in bindHomeItem and then changed in place.
     */
    public RectF faceBounds, dialBounds, textBounds;
    /**
     * Paints are created in bindHomeItem. Their colors and styles are reapplied on every
     * updateLayout pass, and their stroke widths are set per layout case from handLength.
     */
    public Paint secondStrokePaint, dialStrokePaint, minuteFillPaint;
    public Paint hourFillPaint, hourHandPaint, minuteHandPaint;
    /**
     * dialDotPath and centerDotPath hold filled circles, secondPath holds a short line from the
     * pivot, and hourPath and minutePath hold the two hands. outlinePath is stroked by the full
     * draw methods but gets no contours in this class.
     */
    public Path secondPath, outlinePath, centerDotPath;
    public Path hourPath, minutePath, dialDotPath;
    public TextPaint textPaint;
    /**
     * dateBaseline carries the first line of text. minuteBaseline and secondBaseline carry the
     * second and third lines. Cases 3 and 6 set minuteBaseline and only case 6 sets
     * secondBaseline, so any other layout keeps whatever an earlier pass stored.
     */
    public float dateBaseline, minuteBaseline,secondBaseline;
    public float textCenterX;
    /**
     * These start empty, so drawing them before the first tick or the preview setup paints nothing
     * instead of failing on null.
     */
    public String timeText1 = "", timeText2 = "", timeText3 = "";
    /**
     * faceSize is the shorter side of faceBounds. centerX and centerY are the hand pivot, taken
     * from the center of dialBounds.
     */
    public float faceSize, centerX, centerY;
    /**
     * Both are recreated on every non-preview attach.
     */
    public Handler handler;
    public ClockTicker ticker;
    public Calendar calendar;
    /**
     * Gates the invalidate call in onTick.
     */
    public boolean attached = false;
    /**
     * Style code computed from the full widget width and height in updateLayout and passed to
     * drawForLayout on every draw.
     */
    public int layoutStyle;

    /**
     * Degrees for the second, minute and hour hands at indexes 0, 1 and 2. Only the minute and
     * hour entries feed the hand paths.
     */
    public final float[] handAngles = new float[3];
    public Typeface clockTypeface;
    public float touchDownX, touchDownY;
    /**
     * Scratch values shared by updateHourHandPath and updateMinuteHandPath. Each call overwrites
     * them, so they mean nothing between calls.
     */
    public float hourTipX, hourAngle;
    /**
     * handLength starts as a radius derived from faceSize. It is then overwritten with the dial
     * box's side (its height, or its width in cases 7 and 8), and every later multiplier scales
     * from that side.
     */
    public float handLength, textSize;
    public boolean detached = false;

    /**
     * Reuses the shared Calendar: it is created on first use already set to now, and reset to the
     * current time on later calls. The second is then zero-padded to two digits, so 7 becomes "07"
     * and 42 stays "42".
     */
    private String getSecondString() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        int s = calendar.get(Calendar.SECOND);
        String st;
        if(s<10){
            st = "0" + s;
        }else{
            st = String.valueOf(s);
        }
        return st ;
    }

    /**
     * Samples the time once and turns it into hand angles, with the minute and hour hands
     * advancing smoothly. At 3:15:30, seconds give 30 × 6 = 180, minutes give 15 × 6 + 30 × 0.1 =
     * 93, and hours give 3 × 30 + 15 × 0.5 = 97.5 degrees. Calendar.HOUR runs from 0 to 11, so
     * twelve o'clock yields 0.
     */
    private void getSecondsInDegree() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        int s = calendar.get(Calendar.SECOND);
        int m = calendar.get(Calendar.MINUTE);
        int h = calendar.get(Calendar.HOUR);

        handAngles[0] = 0.f + s * 6;
        handAngles[1] = 0.f + m * 6 + s * 0.1f;
        handAngles[2] = 0.f + h * 30 + m * 0.5f;


        // Hour and minute text are copied from static fields on WidgetState rather than formatted
        // here. Only the seconds text is computed in this class.
        timeText1 = com.bumptech.glide.WidgetState.hourText;
        timeText2 = com.bumptech.glide.WidgetState.minuteText;
        timeText3 = getSecondString();
    }

    /**
     * Passes 1 to BaseWidget. Paints, paths and bounds are created later in bindHomeItem, so the
     * widget must be bound before it can lay out.
     */
    public AnalogClockWidget10(Context context) {
        super(context, 1);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a fresh WidgetStyle from the current style fields on each call, with the color
        // key fixed to the background color entry.
        WidgetStyle data = new WidgetStyle();
        data.colorKey = "ID_BACKGROUND_COLOR";
        data.backgroundColor = backgroundColor;
        data.transparency = transparency;
        data.backgroundStyle = backgroundStyle;
        data.borderColor = borderColor;
        data.borderWidth = borderWidth;
        data.cornerRadius = cornerRadius;
        data.shadowColor = shadowColor;

        return data;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview instances never start a ticker, so they keep the fixed sample time set in
        // bindHomeItem.
        if (!isPreview) {
            attached = true;
            detached = false;
            handler = new Handler();
            // A new Handler and ClockTicker are made on each attach, so reattaching starts from
            // fresh instances.
            ticker = new ClockTicker(this, 1);
            ticker.run();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Clearing attached before calling super stops onTick from invalidating a view that is
        // leaving the window.
        attached = false;
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The order is fixed: background, frame, the content for layoutStyle, then overlay. The
        // overlay therefore paints over the hands and text.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawFrame(canvas);
        drawForLayout(canvas, layoutStyle);
        drawOverlay(canvas);
    }

    public final void updateLayout() {
        // Does nothing until bindHomeItem has created the paints, paths and rectangles and set
        // isReady, because every branch below writes into those objects.
        if (isReady) {
            RectF availableRect = widgetBounds;
            // layoutStyle is recomputed from the full widget size, before padding, on every layout
            // pass.
            layoutStyle = com.bumptech.glide.c_2.g(availableRect.width(), availableRect.height());

            Resources metrics = Launcher.instance.getResources();
            DisplayMetrics metricsService = metrics.getDisplayMetrics();
            float density = metricsService.density;
            float availableWidth = availableRect.width();
            float availableHeight = availableRect.height();

            // The same padding insets all four sides. For a 400 × 200 widget with padding 20,
            // faceBounds is 360 × 160 and faceSize is 160.
            float layoutPadding = padding;
            float leftPadding = layoutPadding;
            float topPadding = layoutPadding;
            float rightPadding = layoutPadding;
            float bottomPadding = layoutPadding;
            faceBounds.left = availableRect.left + leftPadding;
            faceBounds.top = availableRect.top + topPadding;
            faceBounds.right = availableRect.left + availableRect.width() - rightPadding;
            faceBounds.bottom = availableRect.top + availableRect.height() - bottomPadding;
            faceSize = Math.min(faceBounds.width(), faceBounds.height());
            refreshBackground();
            refreshBackground();

            // Colors are rebuilt on every pass, so style values reloaded by loadStyle take effect.
            // Each color field must be hex without the leading '#', such as "FF8800";
            // Color.parseColor throws IllegalArgumentException on a malformed string.
            hourFillPaint.setStyle(Paint.Style.FILL);
            hourFillPaint.setColor(Color.parseColor("#"+colorSecondary));

            minuteFillPaint.setStyle(Paint.Style.FILL);
            minuteFillPaint.setColor(Color.parseColor("#"+colorTertiary));

            secondStrokePaint.setStyle(Paint.Style.STROKE);
            secondStrokePaint.setColor(Color.parseColor("#"+colorTertiary));

            dialStrokePaint.setStyle(Paint.Style.STROKE);
            dialStrokePaint.setColor(Color.parseColor("#"+colorSecondary));

            hourHandPaint.setStyle(Paint.Style.STROKE);
            hourHandPaint.setStrokeCap(Paint.Cap.ROUND);
            hourHandPaint.setColor(Color.parseColor("#"+colorPrimary));

            minuteHandPaint.setStyle(Paint.Style.STROKE);
            minuteHandPaint.setStrokeCap(Paint.Cap.ROUND);
            minuteHandPaint.setColor(Color.parseColor("#"+colorAccent));

            textPaint.setColor(Color.parseColor("#" + colorPrimary));
            textPaint.setTypeface(clockTypeface);
            textPaint.setStyle(Paint.Style.FILL);

            // This is the base letter spacing, restored on every pass before the switch. Cases 2,
            // 4, 5 and 8 override it, while cases 3, 6 and 7 keep it.
            textPaint.setLetterSpacing(0.025f);

            // Only indexes 0 to 8 are handled. Any other index leaves the geometry from the
            // previous pass in place.
            switch (SizeClassifier.toIndex(layoutStyle)) {
                // Centered dial with only the center dot and the two hands. With faceSize 160, the
                // radius is 72, the dial box is 144 square around the face center, and handLength
                // becomes 144. The dot radius is then 18, and the hour and minute strokes are 14.4
                // and 5.76.
                case 0:
                    handLength = faceSize * 0.45f;
                    dialBounds.left = faceBounds.centerX() - handLength;
                    dialBounds.top = faceBounds.centerY() - handLength;
                    dialBounds.right = faceBounds.centerX() + handLength;
                    dialBounds.bottom = faceBounds.centerY() + handLength;
                    centerX = dialBounds.centerX();
                    centerY = dialBounds.centerY();
                    handLength = dialBounds.height();

                    centerDotPath.reset();
                    centerDotPath.addCircle(centerX, centerY, dialBounds.height() * 0.125f, Path.Direction.CW);
                    hourHandPaint.setStrokeWidth(handLength * 0.1f);
                    updateHourHandPath();
                    minuteHandPaint.setStrokeWidth(handLength * 0.04f);
                    updateMinuteHandPath();

                    break;
                // Centered dial with the full dot pattern. Five dial dots sit 0.315 × handLength
                // from the pivot: top, top-left, left, bottom-left and top-right. The two center
                // dots sit at the pivot and to its right, and secondPath joins their centers. With
                // handLength 144, the offsets are 45.36 and every dot has radius 18.
                case 1:
                    handLength = faceSize * 0.45f;
                    dialBounds.left = faceBounds.centerX() - handLength;
                    dialBounds.top = faceBounds.centerY() - handLength;
                    dialBounds.right = faceBounds.centerX() + handLength;
                    dialBounds.bottom = faceBounds.centerY() + handLength;
                    centerX = dialBounds.centerX();
                    centerY = dialBounds.centerY();
                    handLength = dialBounds.height();

                    dialDotPath.reset();
                    dialDotPath.addCircle(centerX, centerY - 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX - 0.315f * handLength, centerY - 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX - 0.315f * handLength, centerY, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX - 0.315f * handLength, centerY + 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX + 0.315f * handLength, centerY - 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);

                    centerDotPath.reset();
                    centerDotPath.addCircle(centerX, centerY, handLength * 0.125f, Path.Direction.CW);
                    centerDotPath.addCircle(centerX + 0.315f * handLength, centerY, handLength * 0.125f, Path.Direction.CW);

                    secondStrokePaint.setStrokeWidth(handLength * 0.075f);
                    secondPath.reset();
                    secondPath.moveTo(centerX, centerY);
                    secondPath.lineTo(centerX + 0.315f * handLength, centerY);

                    hourHandPaint.setStrokeWidth(handLength * 0.1f);
                    updateHourHandPath();
                    minuteHandPaint.setStrokeWidth(handLength * 0.04f);
                    updateMinuteHandPath();

                    break;
                // Same dot pattern as case 1, but the dial center moves left by a quarter of the
                // face width, and the text is centered in the right half of the face.
                case 2:
                    handLength = faceSize * 0.45f;
                    dialBounds.left = faceBounds.centerX() - 0.25f * faceBounds.width() - handLength;
                    dialBounds.top = faceBounds.centerY() - handLength;
                    dialBounds.right = faceBounds.centerX() - 0.25f * faceBounds.width() + handLength;
                    dialBounds.bottom = faceBounds.centerY() + handLength;
                    centerX = dialBounds.centerX();
                    centerY = dialBounds.centerY();
                    handLength = dialBounds.height();

                    dialDotPath.reset();
                    dialDotPath.addCircle(centerX, centerY - 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX - 0.315f * handLength, centerY - 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX - 0.315f * handLength, centerY, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX - 0.315f * handLength, centerY + 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX + 0.315f * handLength, centerY - 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);

                    centerDotPath.reset();
                    centerDotPath.addCircle(centerX, centerY, handLength * 0.125f, Path.Direction.CW);
                    centerDotPath.addCircle(centerX + 0.315f * handLength, centerY, handLength * 0.125f, Path.Direction.CW);

                    secondStrokePaint.setStrokeWidth(handLength * 0.075f);
                    secondPath.reset();
                    secondPath.moveTo(centerX, centerY);
                    secondPath.lineTo(centerX + 0.315f * handLength, centerY);

                    hourHandPaint.setStrokeWidth(handLength * 0.1f);
                    updateHourHandPath();
                    minuteHandPaint.setStrokeWidth(handLength * 0.04f);
                    updateMinuteHandPath();

                    textBounds.left = faceBounds.centerX();
                    textBounds.top = faceBounds.top;
                    textBounds.right = faceBounds.right;
                    textBounds.bottom = faceBounds.bottom;
                    // Text size is the smaller of 40% of faceSize and 20sp in pixels. With
                    // faceSize 160 and a scaled density of 2.625, 20sp is 52.5px, which wins over
                    // 64.
                    textSize = Math.min(faceSize * 0.4f, TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setTextSize(textSize);

                    textPaint.setLetterSpacing(0.25f);

                    // ascent() is negative and descent() is positive, so subtracting half their
                    // sum centers the glyphs vertically on textBounds. With ascent −30 and descent
                    // 8, the baseline sits 11px below the center.
                    dateBaseline = textBounds.centerY() - (textPaint.ascent() + textPaint.descent()) / 2;

                    textCenterX = textBounds.centerX();

                    break;
                // Text-only layout: dialBounds takes the whole face and no hand geometry is
                // touched, so handLength, the pivot and the paths keep the values from any earlier
                // pass.
                case 3:
                    dialBounds.left = faceBounds.left;
                    dialBounds.top = faceBounds.top;
                    dialBounds.right = faceBounds.right;
                    dialBounds.bottom = faceBounds.bottom;

                    textSize = Math.min(faceSize * 0.375f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setTextSize(textSize);

                    // Both baselines come from c_2 helpers given the paint, 0.75 and the dial
                    // center, followed by the same vertical-centering correction used in the other
                    // cases.
                    dateBaseline = com.google.android.gms.internal.ads.c_2.d(textPaint, 0.75f, dialBounds.centerY()) - (textPaint.ascent() + textPaint.descent()) / 2;
                    minuteBaseline = com.google.android.gms.internal.ads.c_2.C(textPaint, 0.75f, dialBounds.centerY()) - (textPaint.ascent() + textPaint.descent()) / 2;

                    textCenterX = dialBounds.centerX();

                    break;
                // Same centered dot pattern as case 1, plus a text box running from just left of
                // the dial center to the dial's right edge, across the bottom 35% of the dial.
                case 4:
                    handLength = faceSize * 0.45f;
                    dialBounds.left = faceBounds.centerX() - handLength;
                    dialBounds.top = faceBounds.centerY() - handLength;
                    dialBounds.right = faceBounds.centerX() + handLength;
                    dialBounds.bottom = faceBounds.centerY() + handLength;
                    centerX = dialBounds.centerX();
                    centerY = dialBounds.centerY();
                    handLength = dialBounds.height();

                    dialDotPath.reset();
                    dialDotPath.addCircle(centerX, centerY - 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX - 0.315f * handLength, centerY - 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX - 0.315f * handLength, centerY, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX - 0.315f * handLength, centerY + 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX + 0.315f * handLength, centerY - 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);


                    centerDotPath.reset();
                    centerDotPath.addCircle(centerX, centerY, handLength * 0.125f, Path.Direction.CW);
                    centerDotPath.addCircle(centerX + 0.315f * handLength, centerY, handLength * 0.125f, Path.Direction.CW);

                    secondStrokePaint.setStrokeWidth(handLength * 0.075f);
                    secondPath.reset();
                    secondPath.moveTo(centerX, centerY);
                    secondPath.lineTo(centerX + 0.315f * handLength, centerY);

                    hourHandPaint.setStrokeWidth(handLength * 0.1f);
                    updateHourHandPath();
                    minuteHandPaint.setStrokeWidth(handLength * 0.04f);
                    updateMinuteHandPath();

                    // With handLength 144, textBounds starts 25.2 left of the pivot and is 50.4
                    // tall, ending at the dial's bottom.
                    textBounds.right = dialBounds.right ;
                    textBounds.left = dialBounds.centerX() - handLength * 0.175f;
                    textBounds.top = dialBounds.bottom - handLength * 0.35f;
                    textBounds.bottom = dialBounds.bottom ;
                    textSize = Math.min(faceSize * 0.17f, TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 25, getResources().getDisplayMetrics()));
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setTextSize(textSize);

                    textPaint.setLetterSpacing(0.1f);

                    dateBaseline = textBounds.centerY() - (textPaint.ascent() + textPaint.descent()) / 2;

                    textCenterX = textBounds.centerX();

                    break;
                // Small dial pinned to the top-left, with the radius capped at 45dp. The box
                // starts 0.11 radius outside the face corner and reaches 2 radii beyond it, giving
                // a square of side 2.11 × radius that handLength then takes. With faceSize 100 and
                // 45dp above 37.5px, the radius is 37.5 and handLength becomes 79.125.
                case 5:
                    handLength = Math.min(faceSize * 0.375f, LauncherUtils.dpToPx(45.f));
                    dialBounds.left = faceBounds.left - 0.11f * handLength;
                    dialBounds.top = faceBounds.top - 0.11f * handLength;
                    dialBounds.right = faceBounds.left + 2 * handLength;
                    dialBounds.bottom = faceBounds.top + 2 * handLength;
                    centerX = dialBounds.centerX();
                    centerY = dialBounds.centerY();
                    handLength = dialBounds.height();

                    dialDotPath.reset();
                    dialDotPath.addCircle(centerX, centerY - 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX - 0.315f * handLength, centerY - 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX - 0.315f * handLength, centerY, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX - 0.315f * handLength, centerY + 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX + 0.315f * handLength, centerY - 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);


                    centerDotPath.reset();
                    centerDotPath.addCircle(centerX, centerY, handLength * 0.125f, Path.Direction.CW);
                    centerDotPath.addCircle(centerX + 0.315f * handLength, centerY, handLength * 0.125f, Path.Direction.CW);

                    secondStrokePaint.setStrokeWidth(handLength * 0.075f);
                    secondPath.reset();
                    secondPath.moveTo(centerX, centerY);
                    secondPath.lineTo(centerX + 0.315f * handLength, centerY);

                    hourHandPaint.setStrokeWidth(handLength * 0.1f);
                    updateHourHandPath();
                    minuteHandPaint.setStrokeWidth(handLength * 0.04f);
                    updateMinuteHandPath();

                    textBounds.right = faceBounds.right;
                    textBounds.left = faceBounds.left;
                    textBounds.top = faceBounds.top;
                    textBounds.bottom = faceBounds.bottom;
                    textSize = Math.min(faceSize * 0.35f, TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 36, getResources().getDisplayMetrics()));
                    // With right alignment, textCenterX is the x where the text ends, not its
                    // middle.
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    textPaint.setTextSize(textSize);

                    textPaint.setLetterSpacing(0.1f);

                    dateBaseline = com.google.android.gms.internal.ads.c_2.d(textPaint, 0.09f, textBounds.bottom);

                    textCenterX = textBounds.right;

                    break;
                // Text-only layout with three centered lines a quarter of the face height apart.
                // Like case 3, it leaves the hand geometry untouched.
                case 6:
                    dialBounds.left = faceBounds.left;
                    dialBounds.top = faceBounds.top;
                    dialBounds.right = faceBounds.right;
                    dialBounds.bottom = faceBounds.bottom;

                    textSize = Math.min(faceSize * 0.325f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setTextSize(textSize);

                    // With a face 160 tall, the three lines center 40px above the dial center, on
                    // it, and 40px below it.
                    dateBaseline = dialBounds.centerY() - 0.25f * faceBounds.height() - (textPaint.ascent() + textPaint.descent()) / 2;
                    minuteBaseline = dialBounds.centerY() - (textPaint.ascent() + textPaint.descent()) / 2;
                    secondBaseline = dialBounds.centerY() + 0.25f * faceBounds.height() - (textPaint.ascent() + textPaint.descent()) / 2;

                    textCenterX = dialBounds.centerX();

                    break;
                // Small dial centered horizontally at the top of the face. Its box is 2 radii wide
                // but 2.15 radii tall, and handLength takes the width, so the dots and hands scale
                // from the width while the pivot stays at the box center.
                case 7:
                    handLength = Math.min(faceSize * 0.45f, LauncherUtils.dpToPx(45.f));
                    dialBounds.left = faceBounds.centerX() - handLength;
                    dialBounds.top = faceBounds.top - 0.15f*handLength;
                    dialBounds.right = faceBounds.centerX() + handLength;
                    dialBounds.bottom = faceBounds.top + 2*handLength;
                    centerX = dialBounds.centerX();
                    centerY = dialBounds.centerY();
                    handLength = dialBounds.width();

                    dialDotPath.reset();
                    dialDotPath.addCircle(centerX, centerY - 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX - 0.315f * handLength, centerY - 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX - 0.315f * handLength, centerY, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX - 0.315f * handLength, centerY + 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX + 0.315f * handLength, centerY - 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);

                    centerDotPath.reset();
                    centerDotPath.addCircle(centerX, centerY, handLength * 0.125f, Path.Direction.CW);
                    centerDotPath.addCircle(centerX + 0.315f * handLength, centerY, handLength * 0.125f, Path.Direction.CW);

                    // Here the hands are set up before secondPath, unlike the earlier cases; the
                    // result is the same because each step writes to separate objects.
                    hourHandPaint.setStrokeWidth(handLength * 0.1f);
                    updateHourHandPath();
                    minuteHandPaint.setStrokeWidth(handLength * 0.04f);
                    updateMinuteHandPath();

                    secondStrokePaint.setStrokeWidth(handLength * 0.075f);
                    secondPath.reset();
                    secondPath.moveTo(centerX, centerY);
                    secondPath.lineTo(centerX + 0.315f * handLength, centerY);

                    textBounds.left = faceBounds.left;
                    textBounds.top = faceBounds.top;
                    textBounds.right = faceBounds.right;
                    textBounds.bottom = faceBounds.bottom;
                    textSize = Math.min(faceSize * 0.27f, TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 32, getResources().getDisplayMetrics()));
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setTextSize(textSize);
                    dateBaseline = com.google.android.gms.internal.ads.c_2.d(textPaint, 0.1f, textBounds.bottom);

                    textCenterX = textBounds.centerX();

                    break;
                // Like case 5, but the radius is the smaller of 36% of faceSize and 70dp, and
                // handLength takes the box width of 2.11 radii. The text is right-aligned, with
                // its anchor x from a c_2 helper given the paint, 0.05 and the face's right edge.
                case 8:
                    handLength = Math.min(faceSize * 0.36f, LauncherUtils.dpToPx(70.f));
                    dialBounds.left = faceBounds.left - 0.11f*handLength;
                    dialBounds.top = faceBounds.top - 0.11f*handLength;
                    dialBounds.right = faceBounds.left + 2*handLength;
                    dialBounds.bottom = faceBounds.top + 2*handLength;
                    centerX = dialBounds.centerX();
                    centerY = dialBounds.centerY();
                    handLength = dialBounds.width();

                    dialDotPath.reset();
                    dialDotPath.addCircle(centerX, centerY - 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX - 0.315f * handLength, centerY - 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX - 0.315f * handLength, centerY, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX - 0.315f * handLength, centerY + 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);
                    dialDotPath.addCircle(centerX + 0.315f * handLength, centerY - 0.315f * handLength, 0.125f * handLength, Path.Direction.CW);

                    centerDotPath.reset();
                    centerDotPath.addCircle(centerX, centerY, handLength * 0.125f, Path.Direction.CW);
                    centerDotPath.addCircle(centerX + 0.315f * handLength, centerY, handLength * 0.125f, Path.Direction.CW);

                    hourHandPaint.setStrokeWidth(handLength * 0.1f);
                    updateHourHandPath();
                    minuteHandPaint.setStrokeWidth(handLength * 0.04f);
                    updateMinuteHandPath();

                    secondStrokePaint.setStrokeWidth(handLength * 0.075f);
                    secondPath.reset();
                    secondPath.moveTo(centerX, centerY);
                    secondPath.lineTo(centerX + 0.315f * handLength, centerY);

                    textBounds.right = faceBounds.right;
                    textBounds.left = faceBounds.left;
                    textBounds.top = faceBounds.top;
                    textBounds.bottom = faceBounds.bottom;
                    textSize = Math.min(faceSize * 0.28f, TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 48, getResources().getDisplayMetrics()));
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    textPaint.setTextSize(textSize);

                    textPaint.setLetterSpacing(0.1f);

                    dateBaseline = com.google.android.gms.internal.ads.c_2.d(textPaint, 0.05f, textBounds.bottom);

                    textCenterX = com.google.android.gms.internal.ads.c_2.C(textPaint, 0.05f, textBounds.right);

                    break;
            }
        }
    }

    /**
     * The time must be sampled first so both paths are rebuilt from the new angles. Calling the
     * path updaters alone would draw the previous time again.
     */
    public final void updateTime() {
        getSecondsInDegree();

        updateHourHandPath();
        updateMinuteHandPath();
    }

    /**
     * Builds the hour hand as one segment along the hour angle, from radius 1.0 out to 0.225 ×
     * handLength, around the pivot set by updateLayout. The clock angle becomes radians as (180 −
     * angle) × π / 180, so 0 degrees gives π and 90 gives π/2. With handLength 144, the outer
     * radius passed is 32.4.
     */
    public final void updateHourHandPath() {
        hourPath.reset();
        hourAngle = (float) ((180.f - handAngles[2]) * Math.PI / 180.f);
        hourTipX = (float) com.google.android.gms.internal.ads.c_2.pointX(hourAngle, 1.0, centerX);
        hourPath.moveTo(hourTipX, (float) com.google.android.gms.internal.ads.c_2.pointY(hourAngle, 1.0, centerY));

        hourAngle = (float) ((180.f - handAngles[2]) * Math.PI / 180.f);
        hourTipX = (float) com.google.android.gms.internal.ads.c_2.pointX(hourAngle, handLength * 0.225f, centerX);
        hourPath.lineTo(hourTipX, (float) com.google.android.gms.internal.ads.c_2.pointY(hourAngle, handLength * 0.225f, centerY));
    }

    /**
     * Built the same way as the hour hand, but from the minute angle and with an outer radius of
     * 0.325 × handLength, which is 46.8 for handLength 144. It also overwrites the hourAngle and
     * hourTipX scratch fields.
     */
    public final void updateMinuteHandPath() {
        minutePath.reset();
        hourAngle= (float) ((180.f-handAngles[1])*Math.PI/180.f);

        hourTipX= (float) com.google.android.gms.internal.ads.c_2.pointX(hourAngle, 1.0, centerX);
        minutePath.moveTo(hourTipX, (float) com.google.android.gms.internal.ads.c_2.pointY(hourAngle, 1.0, centerY));

        hourAngle= (float) ((180.f-handAngles[1])*Math.PI/180.f);
        hourTipX= (float) com.google.android.gms.internal.ads.c_2.pointX(hourAngle, handLength*0.325f, centerX);
        minutePath.lineTo(hourTipX, (float) com.google.android.gms.internal.ads.c_2.pointY(hourAngle, handLength*0.325f, centerY));
    }

    @Override
    public final void onTick() {
        updateTime();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void drawHandsAndText(Canvas canvas) {
        canvas.drawPath(dialDotPath, hourFillPaint);
        canvas.drawPath(centerDotPath, minuteFillPaint);
        canvas.drawPath(secondPath, secondStrokePaint);
        canvas.drawPath(outlinePath, dialStrokePaint);
        canvas.drawPath(hourPath, hourHandPaint);
        canvas.drawPath(minutePath, minuteHandPaint);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode the base handling takes over entirely, and none of the tap logic below
        // runs.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }

        int action = event.getAction();
        switch (action) {
            // Only the down point is tested against
            // the regions below.
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float touchUpX = event.getX();
                float touchUpY = event.getY();

                // isTapGesture decides from the down and up points whether the gesture counts as a
                // tap.
                boolean isClick = LauncherUtils.isTapGesture(touchDownX, touchUpX, touchDownY, touchUpY, false, false);
                if (isClick) {
                    // All three regions open alarms. The checks are strict, so a down point
                    // exactly on an edge misses that region. widgetBounds catches taps that fall
                    // outside both the dial and the text.
                    if ((touchDownX > dialBounds.left && touchDownX < dialBounds.right)
                            && (touchDownY > dialBounds.top && touchDownY < dialBounds.bottom)) {

                        LauncherUtils.openAlarms(appContext);
                        break;
                    }
                    if ((touchDownX > textBounds.left && touchDownX < textBounds.right)
                            && (touchDownY > textBounds.top && touchDownY < textBounds.bottom)) {

                        LauncherUtils.openAlarms(appContext);
                        break;
                    }

                    if ((touchDownX > widgetBounds.left && touchDownX < widgetBounds.right)
                            && (touchDownY > widgetBounds.top && touchDownY < widgetBounds.bottom)) {

                        LauncherUtils.openAlarms(appContext);
                    }
                }
            // ACTION_UP falls through into these empty labels. Outside edit mode, false is
            // returned for every action.
            case MotionEvent.ACTION_MOVE:
            default:
        }
        return false;
    }
    @Override
    public final void onWidgetResized(int mCellWidth, int mCellHeight, int spanX, int spanY) {
        // Bounds are updated before updateLayout because the layout reads widgetBounds and
        // recomputes layoutStyle from it.
        updateBounds(mCellWidth, mCellHeight, spanX, spanY);

        updateLayout();
        applyResize();

        // Logs the cell size and the spans under the WIDGET_RESIZE tag.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(mCellWidth, mCellHeight, "spanX:", ", spanY:", ", x:"),
                spanX, ", y:", spanY, "WIDGET_RESIZE");
    }
    @Override
    public final void onWidgetReset() {
        // Reloads the style and drops the cached background so it gets rebuilt. updateLayout then
        // reapplies colors and geometry before the redraw is requested.
        loadStyle();
        cachedBackground = null;
        updateLayout();
        invalidate();
    }

    @Override
    public final void bindHomeItem(HomeItem item) {
        // Order matters here. Paints, paths and rectangles are created before isReady is set and
        // updateLayout runs, because updateLayout writes into them.
        setHomeItem(item);
        applyWidgetData((WidgetData) item.content);
        initBase();
        setMinSpan(1, 1);

        // Adds a muted-color entry to the third option of the first settings section. That section
        // must have at least three items and the third must be a ColorOption, or get or the cast
        // throws.
        ArrayList list =((NamedList)((ArrayList)settingsModel.getSections()).get(0)).items;

        ColorOption colorOption = new ColorOption(appContext.getString(2131755516), "COLOR_SELECTOR", "ID_MUTED_COLOR");
        ColorOption option = (ColorOption) list.get(2);
        option.subOptions.add(colorOption);

        // Created here so the time helpers reset it instead of allocating a new Calendar on every
        // tick.
        calendar = Calendar.getInstance();

        loadStyle();
        // Preview widgets get no touch listener and start no ticker in onAttachedToWindow, so
        // these values stay on screen. The hand paths built by updateLayout at the end of this
        // method use them.
        if (isPreview) {
            // Fixed sample time shown in the preview
            handAngles[0] = 120;
            handAngles[1] = 60;
            handAngles[2] = 305;

            timeText1 = "10";
            timeText2 = "10";
            timeText3 = "20";
        } else {
            setOnTouchListener(this);
        }
        hourHandPaint = PathDrawUtils.createPaint(Paint.ANTI_ALIAS_FLAG, 1);

        minuteHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        hourFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        minuteFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dialStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        hourPath = new Path();
        minutePath = new Path();
        dialDotPath = new Path();
        centerDotPath = new Path();
        secondPath = new Path();
        outlinePath = new Path();

        faceBounds = new RectF();
        dialBounds = new RectF();
        textBounds = new RectF();

        // Loaded before updateLayout, which assigns it to textPaint.
        clockTypeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        // Set only after every drawing object exists, which is what lets updateLayout proceed.
        isReady = true;

        updateLayout();
    }
    @Override
    public final void drawHandsWithDate(Canvas canvas) {
        canvas.drawPath(dialDotPath, hourFillPaint);
        canvas.drawPath(centerDotPath, minuteFillPaint);
        canvas.drawPath(secondPath, secondStrokePaint);
        canvas.drawPath(outlinePath, dialStrokePaint);
        canvas.drawPath(hourPath, hourHandPaint);
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawPath(canvas, minutePath, minuteHandPaint).append(timeText1).append(":").append(timeText2).toString(), textCenterX, dateBaseline, textPaint);
    }
    @Override
    public final void drawHandsAndSecondText(Canvas canvas) {
        canvas.drawPath(dialDotPath, hourFillPaint);
        canvas.drawPath(centerDotPath, minuteFillPaint);
        canvas.drawPath(secondPath, secondStrokePaint);
        canvas.drawPath(outlinePath, dialStrokePaint);
        canvas.drawPath(hourPath, hourHandPaint);
        canvas.drawPath(minutePath, minuteHandPaint);
        canvas.drawText(timeText1, textCenterX, dateBaseline, textPaint);
        canvas.drawText(timeText2, 0, dateBaseline, textPaint);
    }
    @Override
    public final void drawHandsWithDateAndColon(Canvas canvas) {
        canvas.drawPath(dialDotPath, hourFillPaint);
        canvas.drawPath(centerDotPath, minuteFillPaint);
        canvas.drawPath(secondPath, secondStrokePaint);
        canvas.drawPath(outlinePath, dialStrokePaint);
        canvas.drawPath(hourPath, hourHandPaint);
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawPath(canvas, minutePath, minuteHandPaint).append(timeText1).append(":").append(timeText2).toString(), textCenterX, dateBaseline, textPaint);
    }

    @Override
    public final void drawHandsWithDateNoColon(Canvas canvas) {
        canvas.drawPath(dialDotPath, hourFillPaint);
        canvas.drawPath(centerDotPath, minuteFillPaint);
        canvas.drawPath(secondPath, secondStrokePaint);
        canvas.drawPath(outlinePath, dialStrokePaint);
        canvas.drawPath(hourPath, hourHandPaint);
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawPath(canvas, minutePath, minuteHandPaint).append(timeText1).append(timeText2).toString(), textCenterX, dateBaseline, textPaint);
    }

    @Override
    public final void drawHandsWithDateConcat(Canvas canvas) {
        canvas.drawPath(dialDotPath, hourFillPaint);
        canvas.drawPath(centerDotPath, minuteFillPaint);
        canvas.drawPath(secondPath, secondStrokePaint);
        canvas.drawPath(outlinePath, dialStrokePaint);
        canvas.drawPath(hourPath, hourHandPaint);
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawPath(canvas, minutePath, minuteHandPaint).append(timeText1).append(timeText2).toString(), textCenterX, dateBaseline, textPaint);
    }
    @Override
    public final void drawHourOnly(Canvas canvas) {
        canvas.drawPath(centerDotPath, minuteFillPaint);
        canvas.drawPath(hourPath, hourHandPaint);
        canvas.drawPath(minutePath, minuteHandPaint);
    }

    @Override
    public final void drawHandsWithDateColonB(Canvas canvas) {
        canvas.drawPath(dialDotPath, hourFillPaint);
        canvas.drawPath(centerDotPath, minuteFillPaint);
        canvas.drawPath(secondPath, secondStrokePaint);
        canvas.drawPath(outlinePath, dialStrokePaint);
        canvas.drawPath(hourPath, hourHandPaint);
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawPath(canvas, minutePath, minuteHandPaint).append(timeText1).append(":").append(timeText2).toString(), textCenterX, dateBaseline, textPaint);
    }

    @Override
    public final void drawTimeTexts(Canvas canvas) {
        canvas.drawText(timeText1, textCenterX, dateBaseline, textPaint);
        canvas.drawText(timeText2, textCenterX, minuteBaseline, textPaint);
        canvas.drawText(timeText3, textCenterX, secondBaseline, textPaint);
    }
    @Override
    public final void drawTimeTextsShort(Canvas canvas) {
        canvas.drawText(timeText1, textCenterX, dateBaseline, textPaint);
        canvas.drawText(timeText2, textCenterX, minuteBaseline, textPaint);
    }
}
