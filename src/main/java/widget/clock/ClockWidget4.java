/*
 * Draws an analog clock with a notched dial, twelve dots and three hands as a launcher home-screen
 * widget, optionally with the date beside, below or along the dial. bind must run first: it
 * creates the paints, paths and rectangles, sets initialized and calls layoutWidget, which returns
 * early until then. layoutWidget insets the widget bounds by padding, applies the resolved colors,
 * classifies the size and hands off to one layout method that fixes handBounds, the dial geometry
 * and the text positions. On each time tick, updateTime refreshes the date strings and hand angles
 * and rebuilds only the three hand paths inside that same handBounds. The draw callbacks stroke or
 * fill these prebuilt paths, and onTouch maps a tap to the calendar or alarm apps.
 */
package widget.clock;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import render.WidgetCallbacks;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Widget view that also serves as its own render callback target: the WidgetCallbacks draw methods
 * below all read the same cached paths and paints, so geometry is computed once per layout or tick
 * rather than on every frame.
 */
public final class ClockWidget4 extends BaseWidget implements WidgetCallbacks {
    /**
     * Created in bind and recreated lazily by getSecondsInDegree if still null; afterwards reused
     * by resetting its time, so each tick allocates no new Calendar.
     */
    public Calendar calendar;
    /**
     * Short weekday text; stays empty until updateTime runs, except in preview where bind fills in
     * fixed sample values for this and the next four fields.
     */
    public String dayOfWeek = "";
    public String dayOfMonth = "";
    public String monthShort = "";
    public String dayName = "";
    public String monthName = "";
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow for a non-preview widget;
     * onTimeTick checks it so a detached view is not invalidated.
     */
    public boolean attached = false;
    /**
     * Hand rotations in degrees clockwise from twelve: index 0 is seconds, 1 is minutes, 2 is
     * hours, each in the range 0 up to below 360.
     */
    public final float[] handAngles = new float[3];
    /**
     * Mirror of attached, set true on detach and false on attach in the same two callbacks.
     */
    public boolean detached = false;
    /**
     * Created on attach from the attaching thread and handed nowhere in this class directly; the
     * tick task receives the widget itself.
     */
    public Handler handler;
    /**
     * Loaded once in bind and applied to textPaint on every layoutWidget pass.
     */
    public Typeface clockTypeface;
    public TextPaint textPaint;
    public Paint secondPaint;
    public Paint facePaint;
    public Paint hourPaint;
    public Paint minutePaint;
    /**
     * The six paths are allocated once in bind and then only reset and refilled, so layout and
     * ticks never allocate new Path objects.
     */
    public Path secondPath;
    public Path hourPath;
    public Path facePath;
    public Path minutePath;
    /**
     * Twelve small circles at the hour positions, added as separate closed contours to one path so
     * one drawPath call fills them all.
     */
    public Path dotsPath;
    /**
     * Only filled by layoutHugeText; drawGoodDay lays its text along this path.
     */
    public Path textPath;
    /**
     * Widget bounds shrunk by padding on all four sides; every layout method positions the dial
     * and text relative to this box.
     */
    public RectF faceBounds;
    /**
     * Area of the date text and the region whose tap opens calendar apps; zeroed by layoutWidget
     * before each layout, so layouts without date text leave it empty and untappable.
     */
    public RectF subTextBounds;
    /**
     * Box the dial and hands are scaled from: radii, stroke widths and corner rounding are all
     * fractions of its height. Square in every layout except layoutRightText.
     */
    public RectF handBounds;
    /**
     * Shared scratch value overwritten by every path builder: in the hand builders it holds
     * radians, in the dial and dot loops it holds the plain loop values such as i - 7.
     */
    public float angleRad;
    /**
     * Scratch x coordinate reused by the dial loops and by buildSecondHand for the tip.
     */
    public float circleX;
    /**
     * Scratch x coordinate for the hour and minute hand builders.
     */
    public float pathX;
    /**
     * Pivot of all hands and the center of the dial and dots; always the center of handBounds.
     */
    public float centerX;
    public float centerY;
    /**
     * Dial half-size for the current layout; some layouts reuse it afterwards as the height of the
     * text band, so after layout it may not hold the dial radius.
     */
    public float handRadius;
    /**
     * Shorter side of faceBounds; text sizes and dial radii are fractions of it so they shrink
     * together on narrow widgets.
     */
    public float faceSize;
    /**
     * Text anchor x; its meaning follows the text alignment each layout sets on textPaint (left,
     * center or right edge).
     */
    public float textX;
    public float textBaselineY;
    public float subTextBaselineY;
    /**
     * Radius of each hour dot, 0.015 or 0.02 of handBounds height depending on layout.
     */
    public float dotRadius;
    /**
     * Started once on attach for non-preview widgets.
     */
    public TickTask redrawTask;
    /**
     * Corner rounding shared by hourPaint and minutePaint, recreated each layout with radius 0.05
     * of handBounds height.
     */
    public CornerPathEffect cornerEffect;
    /**
     * Size class derived from the current bounds; picks the layout method in layoutWidget and is
     * passed to drawForLayout in onDraw.
     */
    public int layoutType;
    public Paint dotPaint;
    /**
     * Position of the last ACTION_DOWN; onTouch tests these, not the lift position, against the
     * tap regions.
     */
    public float touchDownX;
    public float touchDownY;

    public ClockWidget4(Context context) {
        // The context and the constant 1 are passed straight to BaseWidget; all real setup happens
        // in bind.
        super(context, 1);
    }

    //Calculating angle in degree for Clock
    private void getSecondsInDegree() {
        // Fills handAngles from the current wall-clock time. Example at 10:15:30: seconds 6*30 =
        // 180, minutes 6*15 + 0.1*30 = 93, hours 30*10 + 0.5*15 = 307.5.
        int hour, minute, second;

        // First call creates the calendar already set to now; later calls only move it to the
        // current time, avoiding one allocation per tick.
        if (calendar == null)
            calendar = Calendar.getInstance();
        else calendar.setTimeInMillis(System.currentTimeMillis());

        second = calendar.get(Calendar.SECOND);  // Calculate angle for seconds
        minute = calendar.get(Calendar.MINUTE);  // Calculate angle for minutes
        // Calendar.HOUR is the 12-hour field, 0 to 11, so noon and midnight both give 0 and the
        // hour hand points up.
        hour = calendar.get(Calendar.HOUR);       // Calculate angle for hour

        handAngles[0] = (6 * second); ///60sec*6=360deg
        // The minute hand advances 0.1 degree per second, so it moves smoothly instead of jumping
        // once a minute.
        handAngles[1] = (6 * minute + 0.1f * second); ///60min*6=360deg
        // The hour hand advances 0.5 degree per minute, covering the 30 degrees between hour marks
        // over the hour.
        handAngles[2] = (30 * hour + 0.5f * minute); ///12hrs*30=360deg
    }

    /**
     * Paints in back-to-front order: dial, dots, minute hand, hour hand, then second hand, so the
     * second hand ends up on top of everything.
     */
    @Override
    public final void drawAllHands(Canvas canvas) {
        canvas.drawPath(facePath, facePaint);
        canvas.drawPath(dotsPath, dotPaint);
        canvas.drawPath(minutePath, minutePaint);
        canvas.drawPath(hourPath, hourPaint);
        canvas.drawPath(secondPath, secondPaint);
    }

    /**
     * Same stack as drawAllHands minus the dial fill, so hands and dots sit directly over the
     * widget background.
     */
    @Override
    public final void drawHandsNoFace(Canvas canvas) {
        canvas.drawPath(dotsPath, dotPaint);
        canvas.drawPath(minutePath, minutePaint);
        canvas.drawPath(hourPath, hourPaint);
        canvas.drawPath(secondPath, secondPaint);
    }

    /**
     * Full clock plus the fixed text "Good Day" laid along textPath; that path is only built by
     * layoutHugeText, and the text starts at the path's start with no offset.
     */
    @Override
    public final void drawGoodDay(Canvas canvas) {
        canvas.drawPath(facePath, facePaint);
        canvas.drawPath(dotsPath, dotPaint);
        canvas.drawPath(minutePath, minutePaint);
        canvas.drawPath(hourPath, hourPaint);
        canvas.drawPath(secondPath, secondPaint);
        canvas.drawTextOnPath("Good Day", textPath, 0f, 0f, textPaint);
    }

    /**
     * Full clock followed by two lines of right-, left- or center-aligned text, depending on the
     * layout: the date and month name at textBaselineY, then the day name at subTextBaselineY.
     */
    @Override
    public final void drawDateText(Canvas canvas) {
        canvas.drawPath(facePath, facePaint);
        canvas.drawPath(dotsPath, dotPaint);
        canvas.drawPath(minutePath, minutePaint);
        canvas.drawPath(hourPath, hourPaint);
        // The helper call receives the canvas with the second-hand path and paint and returns the
        // builder the date text is appended to; the second hand is painted before the text here.
        final StringBuilder sb = c_2.drawPath(canvas, secondPath, secondPaint);
        // Builds text such as "22 AUGUST" from the fields updateTime filled.
        sb.append(dayOfMonth).append(" ").append(monthName);
        canvas.drawText(sb.toString(), textX, textBaselineY, textPaint);
        canvas.drawText(dayName, textX, subTextBaselineY, textPaint);
    }


    /**
     * layoutWidget reads this.bounds, so it runs only after the new span and position are applied;
     * the log call afterwards receives the span and touch values with their labels.
     */
    @Override
    public final void onWidgetResize(int spanX, int spanY, int touchX, int touchY) {
        applySpanAndPosition(spanX, spanY, touchX, touchY);
        layoutWidget();
        refreshLayout();
        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), touchX, ", y:", touchY, "WIDGET_RESIZE");
    }

    /**
     * Reloads style, clears the cache and lays out again so the paints pick up the reloaded colors
     * through resolveColors before the redraw.
     */
    @Override
    public final void onWidgetReset() {
        loadStyle();
        cache = null;
        layoutWidget();
        invalidate();
    }

    /**
     * Wires the widget to its home item and data, then creates all drawing objects; layoutWidget
     * at the end does nothing unless initialized is already true, so the allocation steps must
     * stay before it.
     */
    @Override
    public final void bind(HomeItem homeItem) {
        setHomeItem(homeItem);
        setWidgetData((WidgetData) homeItem.content);
        initBase();
        setDefaultSpan(1, 1);

        calendar = Calendar.getInstance();
        // Appends a primary-color choice to the sub-options of the third item of the first option
        // group; this needs at least one group with three or more items, else get throws.
        final ArrayList<NamedList> categories = optionsModel.getGroups();
        final ArrayList<ColorOption> options = categories.get(0).items;
        final ColorOption primaryColorOption = new ColorOption(context.getString(R.string.primary_color), "COLOR_SELECTOR", "ID_MUTED_COLOR");
        options.get(2).subOptions.add(primaryColorOption);

        loadStyle();
        // Preview shows a frozen time of roughly 10:10:20: 120 = 6*20 seconds, 60 = 6*10 minutes,
        // 305 = 30*10 + 0.5*10 hours. The sample date strings are mixed case because updateTime,
        // which upper-cases, never runs in preview.
        if (preview) {
            handAngles[0] = 120f;
            handAngles[1] = 60f;
            handAngles[2] = 305f;
            dayOfWeek = "Mon";
            dayName = "Monday";
            dayOfMonth = "22";
            monthShort = "Aug";
            monthName = "August";
        } else setOnTouchListener(this);

        hourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        minutePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondPaint = PathDrawUtils.createPaint(1, 1);
        facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // Loaded from an app font asset and applied to textPaint in layoutWidget.
        clockTypeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");

        hourPath = new Path();
        minutePath = new Path();
        dotsPath = new Path();
        secondPath = new Path();
        facePath = new Path();
        textPath = new Path();

        faceBounds = new RectF();
        subTextBounds = new RectF();
        handBounds = new RectF();

        // Five color values stored without a leading '#'; layoutWidget hands each paint helper a
        // builder that already starts with "#".
        colorHexes = new String[]{"1a1a1a", "3e3b40", "6b696c", "f1f1f1", "cc2b2c"};
        // Must be set before layoutWidget, which returns immediately while it is false.
        initialized = true;
        layoutWidget();
    }

    /**
     * Called on each tick: copies the date names from WidgetState in upper case, recomputes the
     * hand angles and rebuilds the three hand paths around the current center and handBounds. The
     * dial and dots are not rebuilt, so a layout must have run before this for the hands to sit on
     * the dial.
     */
    public final void updateTime() {
        dayOfWeek = WidgetState.shortDayName.toUpperCase();
        dayName = WidgetState.fullDayName.toUpperCase();
        dayOfMonth = WidgetState.dayOfMonthText.toUpperCase();
        monthShort = WidgetState.shortMonthName.toUpperCase();
        monthName = WidgetState.fullMonthName.toUpperCase();
        getSecondsInDegree();
        buildHourHand();
        buildMinuteHand();
        buildSecondHand();
    }

    /**
     * Builds the hour hand as a closed four-point outline around angle theta = handAngles[2]: two
     * tail points at radius 0.05 of handBounds height via the opposite helpers, and two tip points
     * at radius 0.2. Tip points lie at 180 - theta plus or minus 11 degrees, tail points at 180 -
     * theta minus 50 and plus 50. Example theta = 90: A 40, B 101, C 79, D 140 degrees, each times
     * pi/180.
     */
    public final void buildHourHand() {
        hourPath.reset();
        angleRad = (float) ((Math.PI * (130 - handAngles[2])) / 180);
        //pointA from
        pathX = (float) c_2.oppositeX(angleRad, handBounds.height() * 0.05f, centerX);
        float pathY = (float) c_2.oppositeY(angleRad, handBounds.height() * 0.05f, centerY);
        // The hand is stroked, not filled, and hourPaint's corner effect rounds these four
        // corners.
        hourPath.moveTo(pathX, pathY);
        //pointB
        angleRad = (float) ((Math.PI * (191 - handAngles[2])) / 180);
        pathX = (float) c_2.pointX(angleRad, handBounds.height() * 0.2f, centerX);
        pathY = (float) c_2.pointY(angleRad, handBounds.height() * 0.2f, centerY);
        hourPath.lineTo(pathX, pathY);
        //pointC
        angleRad = (float) ((Math.PI * (169 - handAngles[2])) / 180);
        pathX = (float) c_2.pointX(angleRad, handBounds.height() * 0.2f, centerX);
        pathY = (float) c_2.pointY(angleRad, handBounds.height() * 0.2f, centerY);
        hourPath.lineTo(pathX, pathY);
        //pointD
        angleRad = (float) ((Math.PI * (230 - handAngles[2])) / 180);
        pathX = (float) c_2.oppositeX(angleRad, handBounds.height() * 0.05f, centerX);
        pathY = (float) c_2.oppositeY(angleRad, handBounds.height() * 0.05f, centerY);
        hourPath.lineTo(pathX, pathY);
        //pointA to
        hourPath.close();
    }

    /**
     * Recomputes all geometry for the current bounds and colors: inset box, colors, size class,
     * then one layout method. Callers run it after bind, resize and reset.
     */
    public final void layoutWidget() {
        if (!initialized) return;

        final RectF bounds = this.bounds;
        // Classifies the widget size from the bounds width and height; the result picks the layout
        // branch below and the draw variant in onDraw.
        layoutType = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());

        final float scale = Launcher.instance.getResources().getDisplayMetrics().density;

        final float width = bounds.width();
        final float height = bounds.height();

        //Center
        faceBounds.left = bounds.left + padding;
        faceBounds.top = bounds.top + padding;
        faceBounds.right = bounds.left + bounds.width() - padding;
        faceBounds.bottom = bounds.top + bounds.height() - padding;

        // Example: bounds 0..300 by 0..200 with padding 10 give faceBounds 10..290 by 10..190 and
        // faceSize min(280, 180) = 180.
        faceSize = Math.min(faceBounds.width(), faceBounds.height());

        // Runs before the paint setup because the color fields read below come from it.
        resolveColors();

        dotPaint.setStyle(Paint.Style.FILL);
        // The face color set here on dotPaint is replaced further down by the minute color, which
        // is the one dots are drawn with.
        PaintUtils.applyColor(new StringBuilder("#"), faceColor, dotPaint);

        hourPaint.setStyle(Paint.Style.STROKE);
        hourPaint.setStrokeCap(Paint.Cap.ROUND);
        PaintUtils.applyColor(new StringBuilder("#"), hourColor, hourPaint);

        minutePaint.setStyle(Paint.Style.STROKE);
        minutePaint.setStrokeCap(Paint.Cap.ROUND);
        PaintUtils.applyColor(new StringBuilder("#"), minuteColor, minutePaint);

        secondPaint.setStyle(Paint.Style.STROKE);
        secondPaint.setStrokeCap(Paint.Cap.ROUND);
        PaintUtils.applyColor(new StringBuilder("#"), secondColor, secondPaint);

        textPaint.setStyle(Paint.Style.FILL);
        // Text takes the hour hand's color.
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), hourColor, textPaint);
        textPaint.setTypeface(clockTypeface);

        facePaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), faceColor, facePaint);

        // Last color write to dotPaint, so the dots always match the minute hand.
        PaintUtils.applyColor(new StringBuilder("#"), minuteColor, dotPaint);
        // Cleared before layout so only layouts that set it make the calendar tap area live; with
        // all edges 0 the strict comparisons in onTouch can never match.
        subTextBounds.set(0f, 0f, 0f, 0f);

        // Each branch sets handBounds and the center first, because the dial, dot and hand
        // builders all read them. Size classes outside 0 to 8 change no geometry and keep the last
        // layout's paths.
        switch (SizeClassifier.ordinal(layoutType)) {
            case 0:
                layoutSmallFace();
                break;
            case 1:
                layoutPlainFace();
                return;
            case 2:
                layoutRightText();
                return;
            case 3:
                layoutFace();
                return;
            case 4: {
                // This branch ignores padding: the dial's half-size is half the shorter side of
                // the full bounds, so the dial touches the widget edges.
                handRadius = Math.min(bounds.width(), bounds.height()) * 0.5f;
                handBounds.left = bounds.centerX() - handRadius;
                handBounds.top = bounds.centerY() - handRadius;
                handBounds.right = bounds.centerX() + handRadius;
                handBounds.bottom = bounds.centerY() + handRadius;

                centerX = handBounds.centerX();
                centerY = handBounds.centerY();
                new CornerPathEffect(handBounds.height() * 0.1f);

                facePath.reset();
                angleRad = 0;
                // The dial outline starts at angle 0 on the rim, radius 0.5 of handBounds height.
                circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.5f, centerX);
                float circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.5f, centerY);
                facePath.moveTo(circleX, circleY);

                // Twelve passes, i = 15, 45, ..., 345, each adding four points: rim at i - 7
                // (radius 0.475), notch at i (0.425), rim at i + 7 (0.475), outer rim at i + 15
                // (0.5). Notches fall halfway between hour dots; the last i + 15 = 360 lands back
                // on the start. Example height 200: radii 100, 95, 85.
                for (int i = 15; i < 360; i += 30) {
                    angleRad = i - 7;
                    circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.475f, centerX);
                    circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.475f, centerY);
                    facePath.lineTo(circleX, circleY);
                    angleRad = i;
                    circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.425f, centerX);
                    circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.425f, centerY);
                    facePath.lineTo(circleX, circleY);
                    angleRad = i + 7;
                    circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.475f, centerX);
                    circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.475f, centerY);
                    facePath.lineTo(circleX, circleY);
                    angleRad = i + 15;
                    circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.5f, centerX);
                    circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.5f, centerY);
                    facePath.lineTo(circleX, circleY);
                }

                // Closes the notched ring into one fillable shape.
                facePath.close();

                dotRadius = handBounds.height() * 0.015f;
                dotsPath.reset();
                // One dot per 30 degrees, twelve in all, on a ring of radius 0.42 of handBounds
                // height, between the notch depth and the inner rim. Example height 200: ring 84,
                // dot radius 3.
                for (int i = 0; i < 360; i += 30) {
                    angleRad = i;
                    circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.42f, centerX);
                    circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.42f, centerY);
                    dotsPath.addCircle(circleX, circleY, dotRadius, Path.Direction.CW);
                }

                cornerEffect = new CornerPathEffect(handBounds.height() * 0.05f);
                // Hour and minute strokes are scaled from handBounds with the same factor so both
                // hands keep equal line weight at any size.
                PathDrawUtils.setStrokeWidthByHeight(handBounds, 0.01f, hourPaint);
                hourPaint.setPathEffect(cornerEffect);
                buildHourHand();
                PathDrawUtils.setStrokeWidthByHeight(handBounds, 0.01f, minutePaint);
                minutePaint.setPathEffect(cornerEffect);
                buildMinuteHand();
                // The second hand is a single line, so its width is set directly as 0.009 of
                // handBounds height and it has no corner effect.
                secondPaint.setStrokeWidth(handBounds.height() * 0.009f);
                buildSecondHand();
                return;
            }
            case 5:
                layoutHalfFace();
                return;
            case 6:
                layoutHugeText();
                return;
            case 7:
                layoutSmallText();
                return;
            case 8:
                layoutCornerText();
                return;
            default:
                break;
        }
    }

    /**
     * Layout with a small dial on the left and two right-aligned date lines in the right half. The
     * dial half-size is capped at 40 dp so it stops growing on large widgets.
     */
    public final void layoutHalfFace() {
        //HALF WIDTH FACE
        handRadius = Math.min(faceSize * 0.45f, LauncherUtils.dpToPx(40f));
        // Dial box hugs faceBounds' left edge and is centered vertically; width and height are
        // both 2 * handRadius.
        handBounds.left = faceBounds.left;
        handBounds.top = faceBounds.centerY() - handRadius;
        handBounds.right = faceBounds.left + 2 * handRadius;
        handBounds.bottom = faceBounds.centerY() + handRadius;

        centerX = handBounds.centerX();
        centerY = handBounds.centerY();
        new CornerPathEffect(0f);
        CornerPathEffect keyColorEffect = new CornerPathEffect(handBounds.height() * 0.1f);
        // Rounds the dial outline's sharp notch corners with radius 0.1 of the dial height.
        facePaint.setPathEffect(keyColorEffect);
        facePath.reset();
        angleRad = 0;
        circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.5f, centerX);
        float circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.5f, centerY);
        facePath.moveTo(circleX, circleY);

        // Same twelve-notch dial outline as the other layouts: rim, notch, rim, outer rim per
        // 30-degree step.
        for (int i = 15; i < 360; i += 30) {
            angleRad = i - 7;
            //pointC
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.475f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.475f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i;
            //pointD
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.425f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.425f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i + 7;
            //pointE
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.475f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.475f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i + 15;
            //pointF
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.5f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.5f, centerY);
            facePath.lineTo(circleX, circleY);
        }

        facePath.close();

        dotRadius = handBounds.height() * 0.015f;
        dotsPath.reset();
        // Twelve hour dots on the 0.42 ring, dot radius 0.015 of dial height.
        for (int i = 0; i < 360; i += 30) {
            angleRad = i;
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.42f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.42f, centerY);
            dotsPath.addCircle(circleX, circleY, dotRadius, Path.Direction.CW);
        }

        // The hands must be rebuilt here because handBounds and the center just moved.
        cornerEffect = new CornerPathEffect(handBounds.height() * 0.05f);
        PathDrawUtils.setStrokeWidthByHeight(handBounds, 0.01f, hourPaint);
        hourPaint.setPathEffect(cornerEffect);
        buildHourHand();
        PathDrawUtils.setStrokeWidthByHeight(handBounds, 0.01f, minutePaint);
        minutePaint.setPathEffect(cornerEffect);
        buildMinuteHand();
        secondPaint.setStrokeWidth(handBounds.height() * 0.009f);
        buildSecondHand();

        //DATE TEXT
        textPaint.setTextSize(Math.min(faceSize * 0.3f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22f, getResources().getDisplayMetrics())));
        // Text size is 0.3 of faceSize but never above 22 sp, so it shrinks on small widgets and
        // stays fixed on large ones.
        textPaint.setTextAlign(Paint.Align.RIGHT);

        // Right half of faceBounds, full height; this area is both the text box and the calendar
        // tap area.
        subTextBounds.left = faceBounds.centerX();
        subTextBounds.top = faceBounds.top;
        subTextBounds.right = faceBounds.right;
        subTextBounds.bottom = faceBounds.bottom;
        // With right alignment, text ends flush at the right edge of faceBounds.
        textX = subTextBounds.right;

        // Two helper values derived from the text paint and the text box's vertical center become
        // the date and day-name baselines, placing the two lines around the middle of the box.
        final float dateTop = c_2.d(textPaint, 0.5f, subTextBounds.centerY());
        textBaselineY = LayoutFormat.baselineY(textPaint, textPaint.ascent(), 2.0f, dateTop);
        final float dayTop = c_2.C(textPaint, 0.5f, subTextBounds.centerY());
        subTextBaselineY = LayoutFormat.baselineY(textPaint, textPaint.ascent(), 2.0f, dayTop);
    }

    /**
     * Layout with a dial at the top center and centered date text in a band along the bottom. The
     * dial half-size is capped at 45 dp.
     */
    private void layoutSmallText() {
        // Dial box starts at faceBounds' top and is centered horizontally.
        handRadius = Math.min(faceSize * 0.45f, LauncherUtils.dpToPx(45f));
        handBounds.left = faceBounds.centerX() - handRadius;
        handBounds.top = faceBounds.top;
        handBounds.right = faceBounds.centerX() + handRadius;
        handBounds.bottom = handRadius * 2 + faceBounds.top;

        centerX = handBounds.centerX();
        centerY = handBounds.centerY();
        new CornerPathEffect(0f);
        CornerPathEffect keyColorEffect = new CornerPathEffect(handBounds.height() * 0.1f);
        // Rounds the dial outline's notch corners with radius 0.1 of the dial height.
        facePaint.setPathEffect(keyColorEffect);
        facePath.reset();
        angleRad = 0;
        circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.5f, centerX);
        float circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.5f, centerY);
        facePath.moveTo(circleX, circleY);

        // Standard twelve-notch dial outline.
        for (int i = 15; i < 360; i += 30) {
            angleRad = i - 7;
            //pointC
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.475f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.475f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i;
            //pointD
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.425f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.425f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i + 7;
            //pointE
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.475f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.475f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i + 15;
            //pointF
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.5f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.5f, centerY);
            facePath.lineTo(circleX, circleY);
        }

        facePath.close();

        dotRadius = handBounds.height() * 0.015f;
        dotsPath.reset();
        // Twelve hour dots on the 0.42 ring.
        for (int i = 0; i < 360; i += 30) {
            angleRad = i;
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.42f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.42f, centerY);
            dotsPath.addCircle(circleX, circleY, dotRadius, Path.Direction.CW);
        }

        // Hands rebuilt for the new dial position.
        cornerEffect = new CornerPathEffect(handBounds.height() * 0.05f);
        PathDrawUtils.setStrokeWidthByHeight(handBounds, 0.01f, hourPaint);
        hourPaint.setPathEffect(cornerEffect);
        buildHourHand();
        PathDrawUtils.setStrokeWidthByHeight(handBounds, 0.01f, minutePaint);
        minutePaint.setPathEffect(cornerEffect);
        buildMinuteHand();
        secondPaint.setStrokeWidth(handBounds.height() * 0.009f);
        buildSecondHand();

        //DATE
        textPaint.setTextSize(Math.min(faceSize * 0.18f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25f, getResources().getDisplayMetrics())));
        // Text size 0.18 of faceSize, capped at 25 sp, centered on textX.
        textPaint.setTextAlign(Paint.Align.CENTER);

        // handRadius is reused as the text band height, 0.4 of faceSize capped at 50 dp; from here
        // on it no longer holds the dial radius.
        handRadius = Math.min(faceSize * 0.4f, LauncherUtils.dpToPx(50f));
        // The band spans the full width at the bottom of faceBounds and is also the calendar tap
        // area.
        subTextBounds.left = faceBounds.left;
        subTextBounds.top = faceBounds.bottom - handRadius;
        subTextBounds.right = faceBounds.right;
        subTextBounds.bottom = faceBounds.bottom;

        textX = subTextBounds.centerX();
        // The date line sits a little below the band's vertical center, offset by a fraction 0.07
        // of the band height; the day line sits on the band's bottom edge.
        textBaselineY = ViewUtils2.heightScaledPlus(subTextBounds, 0.07f, subTextBounds.centerY());
        subTextBaselineY = subTextBounds.bottom;
    }

    /**
     * Large dial near the top with "Good Day" text laid along a path; no date text box is set, so
     * subTextBounds stays empty and taps go to the alarm check.
     */
    private void layoutHugeText() {
        handRadius = faceSize * 0.45f;
        handBounds.left = faceBounds.centerX() - handRadius;
        // The dial starts just below faceBounds' top, offset by 5 percent of its half-size.
        handBounds.top = handRadius * 0.05f + faceBounds.top;
        handBounds.right = faceBounds.centerX() + handRadius;
        handBounds.bottom = handRadius * 2 + handBounds.top;

        centerX = handBounds.centerX();
        centerY = handBounds.centerY();
        new CornerPathEffect(0f);
        CornerPathEffect keyColorEffect = new CornerPathEffect(handBounds.height() * 0.1f);
        // Rounds the dial outline's notch corners with radius 0.1 of the dial height.
        facePaint.setPathEffect(keyColorEffect);
        facePath.reset();
        angleRad = 0;
        circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.5f, centerX);
        float circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.5f, centerY);
        facePath.moveTo(circleX, circleY);

        // Standard twelve-notch dial outline.
        for (int i = 15; i < 360; i += 30) {
            angleRad = i - 7;
            //pointC
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.475f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.475f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i;
            //pointD
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.425f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.425f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i + 7;
            //pointE
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.475f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.475f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i + 15;
            //pointF
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.5f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.5f, centerY);
            facePath.lineTo(circleX, circleY);
        }

        facePath.close();

        // Larger dots, 0.02 of dial height, to match the heavier hands of this layout.
        dotRadius = handBounds.height() * 0.02f;
        dotsPath.reset();
        for (int i = 0; i < 360; i += 30) {
            angleRad = i;
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.42f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.42f, centerY);
            dotsPath.addCircle(circleX, circleY, dotRadius, Path.Direction.CW);
        }

        cornerEffect = new CornerPathEffect(handBounds.height() * 0.05f);
        // Thicker hand strokes than the small layouts: factor 0.015 for hour and minute, 0.01 of
        // dial height for the second hand.
        PathDrawUtils.setStrokeWidthByHeight(handBounds, 0.015f, hourPaint);
        hourPaint.setPathEffect(cornerEffect);
        buildHourHand();
        PathDrawUtils.setStrokeWidthByHeight(handBounds, 0.015f, minutePaint);
        minutePaint.setPathEffect(cornerEffect);
        buildMinuteHand();
        secondPaint.setStrokeWidth(handBounds.height() * 0.01f);
        buildSecondHand();

        // Text size 0.275 of faceSize, capped at 15 sp, left-aligned so it begins at the start of
        // textPath.
        float textSize = Math.min(faceSize * 0.275f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, getResources().getDisplayMetrics()));
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);

        // Here textBaselineY holds an x coordinate derived from the dial's horizontal center and
        // the text descent; it is used as the x of the text path's end point.
        textBaselineY = c_2.e(textPaint, textPaint.descent(), 2.0F, handBounds.centerX());
        // textPath is rebuilt each layout: a start point from faceSize, faceBounds.bottom and that
        // x, then a line to the same x at the dial's bottom edge.
        textPath.reset();
        DrawHelper.moveToScaledOffset(faceSize, 0.1f, faceBounds.bottom, textPath, textBaselineY);
        textPath.lineTo(textBaselineY, handBounds.bottom);
    }

    /**
     * Layout with a dial in the top-left corner and right-aligned date lines in a band along the
     * bottom. The dial half-size is 0.325 of faceSize, capped at 55 dp.
     */
    private void layoutCornerText() {
        handRadius = Math.min(faceSize * 0.325f, LauncherUtils.dpToPx(55f));
        // Dial box anchored at faceBounds' top-left corner.
        handBounds.left = faceBounds.left;
        handBounds.top = faceBounds.top;
        handBounds.right = faceBounds.left + handRadius * 2;
        handBounds.bottom = handRadius * 2 + faceBounds.top;

        centerX = handBounds.centerX();
        centerY = handBounds.centerY();
        new CornerPathEffect(0f);
        CornerPathEffect keyColorEffect = new CornerPathEffect(handBounds.height() * 0.1f);
        // Rounds the dial outline's notch corners with radius 0.1 of the dial height.
        facePaint.setPathEffect(keyColorEffect);
        facePath.reset();
        angleRad = 0;
        circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.5f, centerX);
        float circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.5f, centerY);
        facePath.moveTo(circleX, circleY);

        // Standard twelve-notch dial outline.
        for (int i = 15; i < 360; i += 30) {
            angleRad = i - 7;
            //pointC
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.475f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.475f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i;
            //pointD
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.425f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.425f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i + 7;
            //pointE
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.475f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.475f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i + 15;
            //pointF
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.5f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.5f, centerY);
            facePath.lineTo(circleX, circleY);
        }

        facePath.close();

        dotRadius = handBounds.height() * 0.015f;
        dotsPath.reset();
        // Twelve hour dots on the 0.42 ring.
        for (int i = 0; i < 360; i += 30) {
            angleRad = i;
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.42f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.42f, centerY);
            dotsPath.addCircle(circleX, circleY, dotRadius, Path.Direction.CW);
        }

        // Hands rebuilt for the new dial position.
        cornerEffect = new CornerPathEffect(handBounds.height() * 0.05f);
        PathDrawUtils.setStrokeWidthByHeight(handBounds, 0.01f, hourPaint);
        hourPaint.setPathEffect(cornerEffect);
        buildHourHand();
        PathDrawUtils.setStrokeWidthByHeight(handBounds, 0.01f, minutePaint);
        minutePaint.setPathEffect(cornerEffect);
        buildMinuteHand();
        secondPaint.setStrokeWidth(handBounds.height() * 0.009f);
        buildSecondHand();

        //DATE TEXT
        textPaint.setTextSize(Math.min(faceSize * 0.17f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28f, getResources().getDisplayMetrics())));
        // Text size 0.17 of faceSize, capped at 28 sp, right-aligned at the band's right edge.
        textPaint.setTextAlign(Paint.Align.RIGHT);

        // handRadius is reused as the bottom text band height, 0.3 of faceSize capped at 50 dp;
        // the band is also the calendar tap area.
        handRadius = Math.min(faceSize * 0.3f, LauncherUtils.dpToPx(50f));
        subTextBounds.left = faceBounds.left;
        subTextBounds.top = faceBounds.bottom - handRadius;
        subTextBounds.right = faceBounds.right;
        subTextBounds.bottom = faceBounds.bottom;
        textX = subTextBounds.right;

        // Two helper values derived from the text paint and the band's vertical center become the
        // date and day-name baselines, placing the two lines around the middle of the band.
        final float dateTop = c_2.d(textPaint, 0.5f, subTextBounds.centerY());
        textBaselineY = LayoutFormat.baselineY(textPaint, textPaint.ascent(), 2.0f, dateTop);
        final float dayTop = c_2.C(textPaint, 0.5f, subTextBounds.centerY());
        subTextBaselineY = LayoutFormat.baselineY(textPaint, textPaint.ascent(), 2.0f, dayTop);
    }

    /**
     * Layout with a large dial on the left and one right-aligned date line in the right half. The
     * dial box is not square: its width is 2.5 * handRadius = faceSize and its height is the full
     * faceBounds height.
     */
    public final void layoutRightText() {
        // Example: faceBounds 10..290 by 10..190 with faceSize 180 gives handRadius 72, box left
        // 13.6, right 193.6, height 180, center x 103.6; the dial's outer radius 0.5 * 180 = 90
        // then just fills that width.
        handRadius = faceSize * 0.4f;

        handBounds.left = faceBounds.left + handRadius * 0.05f;
        handBounds.top = faceBounds.top;
        handBounds.right = handBounds.left + 2.5f * handRadius;
        handBounds.bottom = faceBounds.bottom;

        centerX = handBounds.centerX();
        centerY = handBounds.centerY();
        new CornerPathEffect(0f);
        CornerPathEffect keyColorEffect = new CornerPathEffect(handBounds.height() * 0.1f);
        // Rounds the dial outline's notch corners with radius 0.1 of the box height.
        facePaint.setPathEffect(keyColorEffect);
        facePath.reset();
        angleRad = 0;
        circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.5f, centerX);
        float circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.5f, centerY);
        facePath.moveTo(circleX, circleY);

        // Standard twelve-notch dial outline, sized from the box height.
        for (int i = 15; i < 360; i += 30) {
            angleRad = i - 7;
            //pointC
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.475f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.475f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i;
            //pointD
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.425f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.425f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i + 7;
            //pointE
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.475f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.475f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i + 15;
            //pointF
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.5f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.5f, centerY);
            facePath.lineTo(circleX, circleY);
        }

        facePath.close();

        // Larger dots to match the thicker hands of this layout.
        dotRadius = handBounds.height() * 0.02f;
        dotsPath.reset();
        for (int i = 0; i < 360; i += 30) {
            angleRad = i;
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.42f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.42f, centerY);
            dotsPath.addCircle(circleX, circleY, dotRadius, Path.Direction.CW);
        }

        // Hour and minute strokes use factor 0.015 and the second hand 0.01 of the box height.
        cornerEffect = new CornerPathEffect(handBounds.height() * 0.05f);
        PathDrawUtils.setStrokeWidthByHeight(handBounds, 0.015f, hourPaint);
        hourPaint.setPathEffect(cornerEffect);
        buildHourHand();
        PathDrawUtils.setStrokeWidthByHeight(handBounds, 0.015f, minutePaint);
        minutePaint.setPathEffect(cornerEffect);
        buildMinuteHand();
        secondPaint.setStrokeWidth(handBounds.height() * 0.01f);
        buildSecondHand();

        //DATE TEXT
        textPaint.setTextSize(Math.min(faceSize * 0.35f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, getResources().getDisplayMetrics())));
        // Text size 0.35 of faceSize, capped at 18 sp, right-aligned.
        textPaint.setTextAlign(Paint.Align.RIGHT);

        // Right half of faceBounds, full height; this is also the calendar tap area.
        subTextBounds.left = faceBounds.centerX();
        subTextBounds.top = faceBounds.top;
        subTextBounds.right = faceBounds.right;
        subTextBounds.bottom = faceBounds.bottom;

        // Text is pulled in from the right edge by a tenth of faceSize.
        textX = subTextBounds.right - faceSize * 0.1f;

        // Only the first line's baseline is set here, derived from the text descent and the box's
        // vertical center.
        textBaselineY = c_2.e(textPaint, textPaint.descent(), 2.0F, subTextBounds.centerY());
    }

    /**
     * Dial-only layout centered in faceBounds with half-size 0.45 of faceSize; no date text, so
     * subTextBounds stays empty.
     */
    public final void layoutPlainFace() {
        handRadius = faceSize * 0.45f;
        handBounds.left = faceBounds.centerX() - handRadius;
        handBounds.top = faceBounds.centerY() - handRadius;
        handBounds.right = faceBounds.centerX() + handRadius;
        handBounds.bottom = faceBounds.centerY() + handRadius;

        centerX = handBounds.centerX();
        centerY = handBounds.centerY();
        new CornerPathEffect(0f);
        CornerPathEffect keyColorEffect = new CornerPathEffect(handBounds.height() * 0.1f);
        // Rounds the dial outline's notch corners with radius 0.1 of the dial height.
        facePaint.setPathEffect(keyColorEffect);

        facePath.reset();
        angleRad = 0;
        circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.5f, centerX);
        float circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.5f, centerY);
        facePath.moveTo(circleX, circleY);

        // Standard twelve-notch dial outline.
        for (int i = 15; i < 360; i += 30) {
            angleRad = i - 7;
            //pointC
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.475f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.475f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i;
            //pointD
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.425f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.425f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i + 7;
            //pointE
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.475f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.475f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i + 15;
            //pointF
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.5f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.5f, centerY);
            facePath.lineTo(circleX, circleY);
        }

        facePath.close();

        dotRadius = handBounds.height() * 0.015f;
        dotsPath.reset();
        // Dots sit on a 0.45 ring here, between the notch depth 0.425 and the inner rim 0.475; x
        // uses the width and y the height, which are equal because this box is square.
        for (int i = 0; i < 360; i += 30) {
            angleRad = i;
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.width() * 0.45f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.45f, centerY);
            dotsPath.addCircle(circleX, circleY, dotRadius, Path.Direction.CW);
        }

        // Hands rebuilt for the new dial position.
        cornerEffect = new CornerPathEffect(handBounds.height() * 0.05f);
        PathDrawUtils.setStrokeWidthByHeight(handBounds, 0.01f, hourPaint);
        hourPaint.setPathEffect(cornerEffect);
        buildHourHand();
        PathDrawUtils.setStrokeWidthByHeight(handBounds, 0.01f, minutePaint);
        minutePaint.setPathEffect(cornerEffect);
        buildMinuteHand();
        secondPaint.setStrokeWidth(handBounds.height() * 0.009f);
        buildSecondHand();
    }

    /**
     * Dial-only layout centered in faceBounds with half-size 0.45 of faceSize; unlike
     * layoutPlainFace it sets no rounding effect on facePaint and puts the dots on the 0.42 ring.
     */
    public final void layoutSmallFace() {
        handRadius = faceSize * 0.45f;
        handBounds.left = faceBounds.centerX() - handRadius;
        handBounds.top = faceBounds.centerY() - handRadius;
        handBounds.right = faceBounds.centerX() + handRadius;
        handBounds.bottom = faceBounds.centerY() + handRadius;

        centerX = handBounds.centerX();
        centerY = handBounds.centerY();
        new CornerPathEffect(handBounds.height() * 0.1f);

        // Standard twelve-notch dial outline.
        facePath.reset();
        angleRad = 0;
        circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.5f, centerX);
        float circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.5f, centerY);
        facePath.moveTo(circleX, circleY);

        for (int i = 15; i < 360; i += 30) {
            angleRad = i - 7;
            //pointC
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.475f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.475f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i;
            //pointD
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.425f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.425f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i + 7;
            //pointE
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.475f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.475f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i + 15;
            //pointF
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.5f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.5f, centerY);
            facePath.lineTo(circleX, circleY);
        }

        facePath.close();

        dotRadius = handBounds.height() * 0.015f;
        dotsPath.reset();
        // Twelve hour dots, radius 0.015 of dial height.
        for (int i = 0; i < 360; i += 30) {
            angleRad = i;
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.42f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.42f, centerY);
            dotsPath.addCircle(circleX, circleY, dotRadius, Path.Direction.CW);
        }

        // Hands rebuilt for the new dial position.
        cornerEffect = new CornerPathEffect(handBounds.height() * 0.05f);
        PathDrawUtils.setStrokeWidthByHeight(handBounds, 0.01f, hourPaint);
        hourPaint.setPathEffect(cornerEffect);
        buildHourHand();
        PathDrawUtils.setStrokeWidthByHeight(handBounds, 0.01f, minutePaint);
        minutePaint.setPathEffect(cornerEffect);
        buildMinuteHand();
        secondPaint.setStrokeWidth(handBounds.height() * 0.009f);
        buildSecondHand();
    }

    /**
     * Dial-only layout centered in faceBounds with half-size 0.45 of faceSize, like
     * layoutPlainFace but with dots on the 0.42 ring and larger dots.
     */
    public final void layoutFace() {
        handRadius = faceSize * 0.45f;
        handBounds.left = faceBounds.centerX() - handRadius;
        handBounds.top = faceBounds.centerY() - handRadius;
        handBounds.right = faceBounds.centerX() + handRadius;
        handBounds.bottom = faceBounds.centerY() + handRadius;

        centerX = handBounds.centerX();
        centerY = handBounds.centerY();
        new CornerPathEffect(0f);
        CornerPathEffect keyColorEffect = new CornerPathEffect(handBounds.height() * 0.1f);
        // Rounds the dial outline's notch corners with radius 0.1 of the dial height.
        facePaint.setPathEffect(keyColorEffect);

        facePath.reset();
        angleRad = 0;
        circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.5f, centerX);
        float circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.5f, centerY);
        facePath.moveTo(circleX, circleY);

        // Standard twelve-notch dial outline.
        for (int i = 15; i < 360; i += 30) {
            angleRad = i - 7;
            //pointC
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.475f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.475f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i;
            //pointD
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.425f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.425f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i + 7;
            //pointE
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.475f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.475f, centerY);
            facePath.lineTo(circleX, circleY);
            angleRad = i + 15;
            //pointF
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.5f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.5f, centerY);
            facePath.lineTo(circleX, circleY);
        }

        facePath.close();

        // Dot radius 0.02 of dial height.
        dotRadius = handBounds.height() * 0.02f;
        dotsPath.reset();
        for (int i = 0; i < 360; i += 30) {
            angleRad = i;
            circleX = (float) PathPaintHelper.cosOffset(angleRad, handBounds.height() * 0.42f, centerX);
            circleY = (float) PathPaintHelper.sinOffset(angleRad, handBounds.height() * 0.42f, centerY);
            dotsPath.addCircle(circleX, circleY, dotRadius, Path.Direction.CW);
        }

        // Hands rebuilt for the new dial position.
        cornerEffect = new CornerPathEffect(handBounds.height() * 0.05f);
        PathDrawUtils.setStrokeWidthByHeight(handBounds, 0.01f, hourPaint);
        hourPaint.setPathEffect(cornerEffect);
        buildHourHand();
        PathDrawUtils.setStrokeWidthByHeight(handBounds, 0.01f, minutePaint);
        minutePaint.setPathEffect(cornerEffect);
        buildMinuteHand();
        secondPaint.setStrokeWidth(handBounds.height() * 0.009f);
        buildSecondHand();
    }

    /**
     * Builds the minute hand like the hour hand but longer and narrower: tip radius 0.3 instead of
     * 0.2, tip points at 180 - theta plus or minus 7.4 degrees instead of 11. Example theta = 93:
     * B at 94.4, C at 79.6 degrees.
     */
    public final void buildMinuteHand() {
        minutePath.reset();
        // Tail points use the same plus or minus 50 degree spread and 0.05 radius as the hour
        // hand, so both hands share the same tail shape at the pivot.
        angleRad = (float) ((Math.PI * (130 - handAngles[1])) / 180);
        pathX = (float) c_2.oppositeX(angleRad, handBounds.height() * 0.05f, centerX);
        float pathY = (float) c_2.oppositeY(angleRad, handBounds.height() * 0.05f, centerY);
        minutePath.moveTo(pathX, pathY);
        //pointB
        angleRad = (float) ((Math.PI * (187.4f - handAngles[1])) / 180);
        pathX = (float) c_2.pointX(angleRad, handBounds.height() * 0.3f, centerX);
        pathY = (float) c_2.pointY(angleRad, handBounds.height() * 0.3f, centerY);
        minutePath.lineTo(pathX, pathY);
        //pointC
        angleRad = (float) ((Math.PI * (172.6f - handAngles[1])) / 180);
        pathX = (float) c_2.pointX(angleRad, handBounds.height() * 0.3f, centerX);
        pathY = (float) c_2.pointY(angleRad, handBounds.height() * 0.3f, centerY);
        minutePath.lineTo(pathX, pathY);
        //pointD
        angleRad = (float) ((Math.PI * (230 - handAngles[1])) / 180);
        pathX = (float) c_2.oppositeX(angleRad, handBounds.height() * 0.05f, centerX);
        pathY = (float) c_2.oppositeY(angleRad, handBounds.height() * 0.05f, centerY);
        minutePath.lineTo(pathX, pathY);
        //pointA
        minutePath.close();
    }

    /**
     * Tick entry point: recomputes time and hand paths every call, but only requests a redraw
     * while attached.
     */
    @Override
    public final void onTimeTick() {
        updateTime();
        if (attached) invalidate();
    }

    /**
     * The second hand is one straight segment from the pivot (radius 0) to radius 0.37 of
     * handBounds height at angle 180 - theta. Example 30 seconds: theta 180, angle 0.
     */
    public final void buildSecondHand() {
        secondPath.reset();
        angleRad = (float) ((Math.PI * (180 - handAngles[0])) / 180);
        pathX = (float) c_2.oppositeX(angleRad, handBounds.height() * 0f, centerX);
        float pathY = (float) c_2.oppositeY(angleRad, handBounds.height() * 0f, centerY);
        secondPath.moveTo(pathX, pathY);
        //pointB
        angleRad = (float) ((Math.PI * (180 - handAngles[0])) / 180);
        // Reuses circleX as scratch for the tip's x coordinate.
        circleX = (float) c_2.pointX(angleRad, handBounds.height() * 0.37f, centerX);
        pathY = (float) c_2.pointY(angleRad, handBounds.height() * 0.37f, centerY);
        secondPath.lineTo(circleX, pathY);
    }

    /**
     * Reports the current color fields plus a fixed background value and a text value equal to the
     * palette's third entry.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        final WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.key = "ID_BACKGROUND_COLOR";
        widgetStyle.primary = primaryColor;
        widgetStyle.secondary = secondaryColor;
        widgetStyle.tertiary = tertiaryColor;
        widgetStyle.quaternary = quaternaryColor;
        widgetStyle.background = "262626";
        widgetStyle.accent = accentColor;
        widgetStyle.text = "6b696c";
        return widgetStyle;
    }

    /**
     * Preview widgets stop here, so they never start ticking and their frozen time stays.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (preview) return;
        attached = true;
        detached = false;
        // Handler() binds to the looper of the thread calling this, which for view attachment is
        // the UI thread.
        handler = new Handler();
        redrawTask = new TickTask(this, 2);
        // Runs once immediately so the widget shows the current time right away rather than
        // waiting for the first scheduled tick.
        redrawTask.run();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Flags flip before super so anything reacting to detachment already sees attached as
        // false.
        attached = false;
        detached = true;
        super.onDetachedFromWindow();
    }

    /**
     * Layers: background, border, the size-class-specific content for layoutType, then the
     * foreground on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawForLayout(canvas, layoutType);
        drawForeground(canvas);
    }

    /**
     * Opens the calendar for a tap in the date text area, else the alarms for a tap anywhere in
     * the widget. In launcher edit mode touches go to the base class instead.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode())
            return super.onTouch(v, event);

        switch (event.getAction()) {
            // Only records where the finger went down; the tap tests below use this point, not the
            // lift point.
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                return false;
            case MotionEvent.ACTION_UP:
                final float x = event.getX();
                final float y = event.getY();
                // Movement between down and up beyond what counts as a tap cancels both actions.
                if (!LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false))
                    return false;

                // Strict comparisons, so with subTextBounds zeroed by a layout without text this
                // test always fails and the tap falls through to the alarm check.
                if (touchDownX > subTextBounds.left && touchDownX < subTextBounds.right) {
                    if (touchDownY > subTextBounds.top && touchDownY < subTextBounds.bottom) {
                        LauncherUtils.openCalendarApps();
                        return false;
                    }
                }

                // Whole widget bounds; reached only when the date area did not claim the tap.
                if (touchDownX > bounds.left && touchDownX < bounds.right) {
                    if (touchDownY > bounds.top && touchDownY < bounds.bottom)
                        LauncherUtils.openAlarms(context);
                }
            // ACTION_UP falls through to here, so every handled event returns false.
            default:
                return false;
        }
    }

    /**
     * Same output as drawDateText: full clock, then "22 AUGUST" at textBaselineY and the day name
     * below it at subTextBaselineY.
     */
    @Override
    public final void drawDateAndDay(Canvas canvas) {
        canvas.drawPath(facePath, facePaint);
        canvas.drawPath(dotsPath, dotPaint);
        canvas.drawPath(minutePath, minutePaint);
        canvas.drawPath(hourPath, hourPaint);
        final StringBuilder sb = c_2.drawPath(canvas, secondPath, secondPaint);
        sb.append(dayOfMonth).append(" ").append(monthName);
        canvas.drawText(sb.toString(), textX, textBaselineY, textPaint);
        canvas.drawText(dayName, textX, subTextBaselineY, textPaint);
    }

    /**
     * Full clock plus one line combining day number, short weekday and short month, e.g. "22 MON
     * AUG"; subTextBaselineY is not used.
     */
    @Override
    public final void drawShortDate(Canvas canvas) {
        canvas.drawPath(facePath, facePaint);
        canvas.drawPath(dotsPath, dotPaint);
        canvas.drawPath(minutePath, minutePaint);
        canvas.drawPath(hourPath, hourPaint);
        final StringBuilder sb = c_2.drawPath(canvas, secondPath, secondPaint);
        sb.append(dayOfMonth).append(" ").append(dayOfWeek).append(" ")
                .append(monthShort);
        canvas.drawText(sb.toString(), textX, textBaselineY, textPaint);
    }

    /**
     * Same stack as drawHandsNoFace: dots and hands with no dial fill.
     */
    @Override
    public final void drawHandsOnly(Canvas canvas) {
        canvas.drawPath(dotsPath, dotPaint);
        canvas.drawPath(minutePath, minutePaint);
        canvas.drawPath(hourPath, hourPaint);
        canvas.drawPath(secondPath, secondPaint);
    }

    /**
     * Full clock plus "22 AUG" on the first line and the short weekday, e.g. "MON", on the second.
     */
    @Override
    public final void drawShortDateAndWeekday(Canvas canvas) {
        canvas.drawPath(facePath, facePaint);
        canvas.drawPath(dotsPath, dotPaint);
        canvas.drawPath(minutePath, minutePaint);
        canvas.drawPath(hourPath, hourPaint);
        final StringBuilder sb = c_2.drawPath(canvas, secondPath, secondPaint);
        sb.append(dayOfMonth).append(" ").append(monthShort);
        canvas.drawText(sb.toString(), textX, textBaselineY, textPaint);
        canvas.drawText(dayOfWeek, textX, subTextBaselineY, textPaint);
    }

    /**
     * Same stack as drawAllHands, but the dial is filled with the inherited darkFacePaint instead
     * of facePaint.
     */
    @Override
    public final void drawDarkFace(Canvas canvas) {
        canvas.drawPath(facePath, darkFacePaint);
        canvas.drawPath(dotsPath, dotPaint);
        canvas.drawPath(minutePath, minutePaint);
        canvas.drawPath(hourPath, hourPaint);
        canvas.drawPath(secondPath, secondPaint);
    }

    /**
     * Same output as drawAllHands.
     */
    @Override
    public final void drawFullFace(Canvas canvas) {
        canvas.drawPath(facePath, facePaint);
        canvas.drawPath(dotsPath, dotPaint);
        canvas.drawPath(minutePath, minutePaint);
        canvas.drawPath(hourPath, hourPaint);
        canvas.drawPath(secondPath, secondPaint);
    }
}
