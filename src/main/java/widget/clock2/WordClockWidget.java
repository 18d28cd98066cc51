/*
 * Renders a resizable home-screen clock that draws the time and date in one of several
 * arrangements picked from the widget's size. bind sets up the style, the preview or touch
 * handling, and the paints, then calls layoutText. layoutText works out text sizes, anchor points,
 * baselines and tap rectangles into fields, and the draw methods read those fields each frame.
 * Tick callbacks and attaching copy fresh strings from WidgetState through refreshText and redraw.
 * Taps on the date rectangles open calendar apps, and taps anywhere else inside the bounds open
 * alarms. Resize and configuration changes rerun layoutText so the stored geometry stays in step.
 */
package widget.clock2;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

/**
 * Both listener interfaces are handled the same way: each callback copies the current strings and
 * redraws only while attached.
 */
public final class WordClockWidget extends widget.BaseWidget implements render.TickListener, render.TimeListener {
    /**
     * Position of the last ACTION_DOWN. It is used at ACTION_UP both to tell a tap from a drag and
     * for every hit test, so the release position never decides which action runs.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * Display strings read by the draw methods. In preview mode bind fills them with fixed sample
     * values. Otherwise they stay unset until refreshText copies them from WidgetState, first on
     * attach and then on each tick.
     */
    public String hourText;
    public String minuteText;
    public String amPmText;
    public String weekdayText;
    public String weekdayShortText;
    public String dayText;
    public String yearText;
    public String monthShortText;
    public String monthLongText;
    /**
     * True only between attach and detach of a live, non-preview widget. Tick callbacks check it
     * before calling invalidate.
     */
    public boolean attached;
    public Typeface typeface;
    public TextPaint timePaint;
    public TextPaint numberPaint;
    public TextPaint labelPaint;
    public TextPaint subLabelPaint;
    public Paint linePaint;

    /**
     * contentRect is the bounds inset by padding on every side. secondaryRect and tertiaryRect are
     * tap targets for the date text. layoutText zeroes them before each layout, so a layout that
     * never sets them leaves targets that no tap can hit.
     */
    public RectF contentRect;
    public RectF secondaryRect;
    public RectF tertiaryRect;

    /**
     * Shorter side of contentRect. Every layout branch scales its raw text size from this value,
     * so square and wide widgets of the same height get similar text.
     */
    public float minDimension;
    /**
     * Size computed by the chosen layout branch. Each branch then sets the paints it uses to a
     * multiple of it, for example 1.5 times for the large numbers in the case 5, 7 and 8 layouts.
     */
    public float baseTextSize;
    /**
     * Horizontal rule drawn by drawYearLayout. Only the case 8 branch assigns these values.
     */
    public float lineStartX;
    public float lineEndX;
    public float lineY;
    /**
     * Shared x anchor and up to four baselines. Which of them are valid depends on the layout
     * branch that last ran, and each draw method reads only the ones its branch sets.
     */
    public float textX;
    public float primaryBaselineY;
    public float secondaryBaselineY;
    public float tertiaryBaselineY;
    public float quaternaryBaselineY;
    /**
     * Right or left anchors for side-aligned date text. With RIGHT-aligned paints, secondaryX is
     * the right edge of secondaryRect, so the text ends flush with the content edge.
     */
    public float secondaryX;
    public float tertiaryX;

    public WordClockWidget(Context context, int hostId) {
        super(context, hostId);
    }

    @Override
    public final void bind(HomeItem item) {
        // The home item and widget data are stored before loadStyle, which runs after
        // setupBackground and the minimum span are set.
        setHomeItem(item);
        setWidgetData((WidgetData) item.content);
        setupBackground();
        setMinimumSpan(1, 1);
        loadStyle();

        // Preview instances get fixed strings and no touch listener. Because attached is never set
        // for them, ticks do not trigger an invalidate.
        if (isPreview) {
            hourText = "12";
            minuteText = "30";
            amPmText = "PM";
            weekdayText = "Wednesday";
            weekdayShortText = "Wed";
            dayText = "15";
            yearText = "2026";
            monthShortText = "Apr";
            monthLongText = "April";
        } else {
            setOnTouchListener(this);
        }
        // The paints must exist before layoutText
        // runs, because it sets their colors and sizes.
        typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        contentRect = new RectF();
        new RectF();
        secondaryRect = new RectF();
        tertiaryRect = new RectF();
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        numberPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        subLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // layoutText skips all size-dependent work unless this flag is set, so it has to be true
        // before the call below.
        textLayoutEnabled = true;
        layoutText();
    }

    @Override
    public final void onMinuteTick() {
        // The strings are refreshed even when the widget is detached; only the redraw depends on
        // attached.
        refreshText();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onTimeTick() {
        refreshText();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawWidgetBackground(canvas);
        drawWidgetBorder(canvas);
        drawLayout(canvas, layoutType);
        drawWidgetOverlay(canvas);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.styleId = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.backgroundAlpha = backgroundAlpha;
        style.borderColor = borderColor;
        style.borderWidth = borderWidth;
        style.cornerRadius = cornerRadius;
        style.shadowEnabled = shadowEnabled;
        return style;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Live widgets pick up the current time as soon as they attach rather than waiting for the
        // next tick.
        if (!isPreview) {
            attached = true;
            refreshText();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // The flag is cleared before the superclass detach runs, so a tick that arrives during
        // detach no longer invalidates.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onWidgetResize(int width, int height, int availableWidth, int availableHeight) {
        // The new span and position are stored first. layoutText then recomputes every rectangle
        // and baseline from bounds and padding, and a layout pass is requested before the change
        // is logged.
        setSpanAndPosition(width, height, availableWidth, availableHeight);
        layoutText();
        requestWidgetLayout();
        c_2.logPair(PathDrawUtils.buildNumberedString(width, height, "spanX:", ", spanY:", ", x:"), availableWidth, ", y:", availableHeight, "WIDGET_RESIZE");
    }

    @Override
    public final void onConfigChanged() {
        loadStyle();
        // The cached background is cleared along with the style reload, so a background built from
        // the previous colors is not kept. layoutText reapplies the colors to the paints.
        cachedBackground = null;
        layoutText();
        invalidate();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode the superclass gets the whole event, so dragging and editing take priority
        // over opening apps.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }

        RectF hourRect;
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                // Only a gesture that LauncherUtils counts as a tap between the down and up points
                // triggers an action; drags fall through and do nothing.
                if (LauncherUtils.isTapGesture(touchDownX, event.getX(), touchDownY, event.getY(), false, false)) {

                    // Hit testing goes tertiaryRect, then secondaryRect, then the full bounds. The
                    // first match wins, so the date regions take priority over the alarm action
                    // that covers the rest of the widget.
                    hourRect = tertiaryRect;

                    // The comparisons are strict, so a point exactly on an edge misses. A zeroed
                    // rectangle (0,0,0,0) can never match, and in those layouts any tap falls
                    // through to the bounds check.
                    if (touchDownX > hourRect.left && touchDownX < hourRect.right && touchDownY > hourRect.top && touchDownY < hourRect.bottom) {
                        LauncherUtils.openCalendarApps();
                    } else {
                        hourRect = secondaryRect;

                        if (touchDownX > hourRect.left && touchDownX < hourRect.right && touchDownY > hourRect.top && touchDownY < hourRect.bottom) {
                            LauncherUtils.openCalendarApps();
                        } else {
                            // A tap outside both date regions but inside the widget bounds opens
                            // alarms; points outside the bounds do nothing.
                            hourRect = this.bounds;

                            if (touchDownX > hourRect.left && touchDownX < hourRect.right && touchDownY > hourRect.top && touchDownY < hourRect.bottom) {
                                LauncherUtils.openAlarms(this.context);
                            }
                        }
                    }
                }
                break;
        }
        // Returns false on every path that reaches it, including handled taps.
        return false;
    }

    public final void refreshText() {
        // Every display string is replaced from WidgetState at once, so a redraw never mixes old
        // and new values.
        hourText = WidgetState.hourText;
        minuteText = WidgetState.minuteText;
        amPmText = WidgetState.amPm;
        dayText = WidgetState.dayOfMonthText;
        weekdayText = WidgetState.fullDayName;
        weekdayShortText = WidgetState.shortDayName;
        yearText = WidgetState.year;
        monthShortText = WidgetState.shortMonthName;
        monthLongText = WidgetState.fullMonthName;
    }

    public final void layoutText() {
        RectF bounds = this.bounds;
        // Right and bottom are derived from left plus width, which equals bounds.right. For
        // example, bounds 400 by 300 at the origin with padding 20 gives contentRect
        // (20,20)-(380,280), 360 by 260, so minDimension is 260.
        contentRect.left = bounds.left + padding;
        contentRect.top = bounds.top + padding;
        contentRect.right = bounds.left + bounds.width() - padding;
        contentRect.bottom = bounds.top + bounds.height() - padding;
        minDimension = Math.min(contentRect.width(), contentRect.height());
        // Colors are loaded before they are written to the paints. Every paint is restyled on each
        // call, so a configuration change takes effect without new paints.
        loadColors();
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.timePaint);
        this.timePaint.setTypeface(typeface);
        this.timePaint.setStyle(Paint.Style.FILL);
        this.timePaint.setTextAlign(Paint.Align.CENTER);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, this.numberPaint);
        this.numberPaint.setTypeface(typeface);
        this.numberPaint.setStyle(Paint.Style.FILL);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.labelPaint);
        this.labelPaint.setTypeface(typeface);
        this.labelPaint.setStyle(Paint.Style.FILL);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.subLabelPaint);
        this.subLabelPaint.setTypeface(typeface);
        this.subLabelPaint.setStyle(Paint.Style.FILL);
        this.linePaint.setStyle(Paint.Style.STROKE);
        // The rule is 2 dp wide whatever the widget size, while the text sizes scale with
        // minDimension.
        this.linePaint.setStrokeWidth(LauncherUtils.dpToPx(2.0f));
        util2.PaintUtils.applyColor(new StringBuilder("#"), accentColor, this.linePaint);
        // Geometry is only computed once bind has enabled it, so a resize before bind leaves the
        // fields untouched.
        if (textLayoutEnabled) {
            layoutType = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            // The tap rectangles are reset before the switch because only some branches fill them.
            // Without the reset, a smaller layout would keep the previous layout's tap regions.
            secondaryRect.set(0.0f, 0.0f, 0.0f, 0.0f);
            tertiaryRect.set(0.0f, 0.0f, 0.0f, 0.0f);
            // The branch is picked by the position of layoutType in SizeClassifier's order. An
            // index with no matching case leaves the previous baselines and sizes in place.
            switch (sizing.SizeClassifier.indexOf(layoutType)) {
                case 0:
                    // Cases 0 to 3 draw only with timePaint, centred on contentRect. Here, with
                    // minDimension 260, rawTime0 is 83.2 px before it is passed to dipToPxClamped
                    // together with 16.0f.
                    float rawTime0 = minDimension * 0.32f;
                    baseTextSize = ViewUtils2.dipToPxClamped(context, 2, 16.0f, rawTime0);
                    timePaint.setTextSize(baseTextSize);
                    timePaint.setTextAlign(Paint.Align.CENTER);
                    textX = contentRect.centerX();
                    primaryBaselineY = c_2.e(timePaint, timePaint.descent(), 2.0f, contentRect.centerY());
                    break;
                case 1:
                    float rawTime1 = minDimension * 0.4f;
                    baseTextSize = ViewUtils2.dipToPxClamped(context, 2, 18.0f, rawTime1);
                    timePaint.setTextSize(baseTextSize);
                    timePaint.setTextAlign(Paint.Align.CENTER);
                    textX = contentRect.centerX();
                    primaryBaselineY = c_2.e(timePaint, timePaint.descent(), 2.0f, contentRect.centerY());
                    break;
                case 2:
                    float rawTime2 = minDimension * 0.4f;
                    baseTextSize = ViewUtils2.dipToPxClamped(context, 2, 18.0f, rawTime2);
                    timePaint.setTextSize(baseTextSize);
                    timePaint.setTextAlign(Paint.Align.CENTER);
                    textX = contentRect.centerX();
                    primaryBaselineY = c_2.e(timePaint, timePaint.descent(), 2.0f, contentRect.centerY());
                    break;
                case 3:
                    float rawTime3 = minDimension * 0.4f;
                    baseTextSize = ViewUtils2.dipToPxClamped(context, 2, 18.0f, rawTime3);
                    timePaint.setTextSize(baseTextSize);
                    timePaint.setTextAlign(Paint.Align.CENTER);
                    textX = contentRect.centerX();
                    // Two centred lines: the first baseline is based on a point 22.5 percent of
                    // the content height above the centre, the second on a point the same distance
                    // below it. With a content height of 260 those points are 58.5 px either side
                    // of centerY.
                    primaryBaselineY = c_2.e(timePaint, timePaint.descent(), 2.0f, ViewUtils2.subtractHeightScaled(contentRect, 0.225f, contentRect.centerY()));
                    secondaryBaselineY = c_2.e(timePaint, timePaint.descent(), 2.0f, ViewUtils2.heightScaledPlus(contentRect, 0.225f, contentRect.centerY()));
                    break;
                case 4:
                    float rawTime4 = minDimension * 0.29f;
                    baseTextSize = ViewUtils2.dipToPxClamped(context, 2, 22.0f, rawTime4);
                    // Left-aligned large numbers start at the content's left edge.
                    // secondaryBaselineY sits exactly one text size below primaryBaselineY,
                    // stacking the hour above the minute.
                    this.numberPaint.setTextSize(baseTextSize * 1.3f);
                    this.numberPaint.setTextAlign(Paint.Align.LEFT);
                    textX = contentRect.left;
                    primaryBaselineY = c_2.C(this.numberPaint, 0.75f, contentRect.top);
                    secondaryBaselineY = primaryBaselineY + this.numberPaint.getTextSize();
                    this.subLabelPaint.setTextSize(baseTextSize * 0.8f);
                    this.subLabelPaint.setTextAlign(Paint.Align.RIGHT);
                    // The date tap region is anchored to the bottom-right corner of the content.
                    // Its left and top offsets are derived from subLabelPaint, and secondaryX is
                    // its right edge for RIGHT-aligned text.
                    secondaryRect.left = c_2.d(this.subLabelPaint, 3.25f, contentRect.right);
                    secondaryRect.top = c_2.d(this.subLabelPaint, 1.05f, contentRect.bottom);
                    secondaryRect.right = contentRect.right;
                    secondaryRect.bottom = contentRect.bottom;
                    secondaryX = secondaryRect.right;
                    tertiaryBaselineY = c_2.d(this.subLabelPaint, 0.25f, secondaryRect.bottom);
                    break;
                case 5:
                    float rawTime5 = minDimension * 0.32f;
                    baseTextSize = ViewUtils2.dipToPxClamped(context, 2, 24.0f, rawTime5);
                    this.numberPaint.setTextSize(baseTextSize * 1.5f);
                    this.numberPaint.setTextAlign(Paint.Align.LEFT);
                    textX = contentRect.left;
                    // The number is placed relative to the vertical centre of the content, and the
                    // date region on the right is placed around the same centre line. The two
                    // sub-label baselines are derived from points above and below that region's
                    // centre.
                    primaryBaselineY = c_2.e(this.numberPaint, this.numberPaint.descent(), 2.0f, contentRect.centerY());
                    this.subLabelPaint.setTextSize(baseTextSize * 0.7f);
                    this.subLabelPaint.setTextAlign(Paint.Align.RIGHT);
                    secondaryRect.left = c_2.d(this.subLabelPaint, 5.5f, contentRect.right);
                    secondaryRect.top = c_2.d(this.subLabelPaint, 1.2f, contentRect.centerY());
                    secondaryRect.right = contentRect.right;
                    secondaryRect.bottom = c_2.C(this.subLabelPaint, 1.2f, contentRect.centerY());
                    secondaryX = secondaryRect.right;
                    tertiaryBaselineY = c_2.e(this.subLabelPaint, this.subLabelPaint.descent(), 2.0f, c_2.d(this.subLabelPaint, 0.55f, secondaryRect.centerY()));
                    quaternaryBaselineY = c_2.e(this.subLabelPaint, this.subLabelPaint.descent(), 2.0f, c_2.C(this.subLabelPaint, 0.55f, secondaryRect.centerY()));
                    break;
                case 6:
                    float rawTime6 = minDimension * 0.4f;
                    baseTextSize = ViewUtils2.dipToPxClamped(context, 2, 18.0f, rawTime6);
                    this.numberPaint.setTextSize(baseTextSize);
                    this.numberPaint.setTextAlign(Paint.Align.CENTER);
                    textX = contentRect.centerX();
                    // The first baseline is pushed down by a further 10 percent of minDimension,
                    // which is 26 px when minDimension is 260. The same inset is taken off
                    // contentRect.bottom for tertiaryRect.
                    primaryBaselineY = c_2.C(this.numberPaint, 0.8f, contentRect.top) + (minDimension * 0.1f);
                    secondaryBaselineY = c_2.C(this.numberPaint, 2.25f, primaryBaselineY);
                    this.subLabelPaint.setTextSize(baseTextSize);
                    this.subLabelPaint.setTextAlign(Paint.Align.CENTER);
                    this.labelPaint.setTextSize(baseTextSize * 0.8f);
                    this.labelPaint.setTextAlign(Paint.Align.CENTER);
                    tertiaryRect.left = c_2.d(this.subLabelPaint, 0.8f, contentRect.centerX());
                    tertiaryRect.top = c_2.d(this.subLabelPaint, 1.1f, contentRect.bottom - (minDimension * 0.1f));
                    tertiaryRect.right = c_2.C(this.subLabelPaint, 0.8f, contentRect.centerX());
                    tertiaryRect.bottom = contentRect.bottom - (minDimension * 0.1f);
                    tertiaryBaselineY = c_2.d(this.subLabelPaint, 0.25f, tertiaryRect.bottom);
                    secondaryRect.left = c_2.d(this.labelPaint, 1.1f, contentRect.centerX());
                    secondaryRect.top = c_2.d(this.labelPaint, 0.6f, c_2.d(this.labelPaint, 3.25f, tertiaryBaselineY));
                    secondaryRect.right = c_2.C(this.labelPaint, 1.1f, contentRect.centerX());
                    secondaryRect.bottom = c_2.C(this.labelPaint, 0.6f, c_2.d(this.labelPaint, 3.25f, tertiaryBaselineY));
                    quaternaryBaselineY = c_2.e(this.labelPaint, this.labelPaint.descent(), 2.0f, secondaryRect.centerY());
                    // The tap region used for hit testing is the bottom quarter of the content
                    // across its full width. quaternaryBaselineY was computed from the rectangle
                    // values assigned just before this point.
                    secondaryRect.left = contentRect.left;
                    secondaryRect.top = ViewUtils2.subtractHeightScaled(contentRect, 0.25f, contentRect.bottom);
                    secondaryRect.right = contentRect.right;
                    secondaryRect.bottom = contentRect.bottom;
                    break;
                case 7:
                    // With minDimension 260, rawTime7 is 52 px before clamping. numberPaint uses
                    // 1.5 times the result and the two centred number lines are one text size
                    // apart, while the date lines are positioned upward from the content bottom.
                    float rawTime7 = minDimension * 0.2f;
                    baseTextSize = ViewUtils2.dipToPxClamped(context, 2, 22.0f, rawTime7);
                    this.numberPaint.setTextSize(baseTextSize * 1.5f);
                    this.numberPaint.setTextAlign(Paint.Align.CENTER);
                    textX = contentRect.centerX();
                    primaryBaselineY = c_2.C(this.numberPaint, 0.72f, contentRect.top);
                    secondaryBaselineY = primaryBaselineY + this.numberPaint.getTextSize();
                    this.subLabelPaint.setTextSize(baseTextSize * 1.05f);
                    this.subLabelPaint.setTextAlign(Paint.Align.CENTER);
                    this.labelPaint.setTextSize(baseTextSize * 0.7f);
                    this.labelPaint.setTextAlign(Paint.Align.CENTER);
                    tertiaryRect.left = c_2.d(this.labelPaint, 3.6f, contentRect.centerX());
                    tertiaryRect.top = c_2.d(this.labelPaint, 1.1f, contentRect.bottom);
                    tertiaryRect.right = c_2.C(this.labelPaint, 3.6f, contentRect.centerX());
                    tertiaryRect.bottom = contentRect.bottom;
                    tertiaryBaselineY = c_2.d(this.labelPaint, 0.2f, tertiaryRect.bottom);
                    secondaryRect.left = c_2.d(this.subLabelPaint, 1.1f, contentRect.centerX());
                    secondaryRect.top = c_2.d(this.subLabelPaint, 0.6f, c_2.d(this.labelPaint, 2.8f, tertiaryBaselineY));
                    secondaryRect.right = c_2.C(this.subLabelPaint, 1.1f, contentRect.centerX());
                    secondaryRect.bottom = c_2.C(this.subLabelPaint, 0.6f, c_2.d(this.labelPaint, 2.1f, tertiaryBaselineY));
                    quaternaryBaselineY = c_2.e(this.subLabelPaint, this.subLabelPaint.descent(), 2.0f, ViewUtils2.heightScaledPlus(secondaryRect, 0.3f, secondaryRect.centerY()));
                    break;
                case 8:
                    float rawTime8 = minDimension * 0.2f;
                    baseTextSize = ViewUtils2.dipToPxClamped(context, 2, 28.0f, rawTime8);
                    // The time is centred at the top, with a left-aligned date block in the
                    // bottom-left corner and a right-aligned block in the bottom-right corner.
                    // quaternaryBaselineY is derived from tertiaryBaselineY, so that baseline has
                    // to be set first.
                    this.numberPaint.setTextSize(baseTextSize * 1.5f);
                    this.numberPaint.setTextAlign(Paint.Align.CENTER);
                    textX = contentRect.centerX();
                    primaryBaselineY = c_2.C(this.numberPaint, 0.78f, contentRect.top);
                    this.subLabelPaint.setTextSize(baseTextSize * 0.77f);
                    this.subLabelPaint.setTextAlign(Paint.Align.RIGHT);
                    this.labelPaint.setTextSize(baseTextSize * 0.77f);
                    this.labelPaint.setTextAlign(Paint.Align.LEFT);
                    secondaryRect.left = contentRect.left;
                    secondaryRect.top = contentRect.bottom - this.labelPaint.getTextSize();
                    secondaryRect.right = c_2.C(this.labelPaint, 5.5f, contentRect.left);
                    secondaryRect.bottom = contentRect.bottom;
                    secondaryX = secondaryRect.left;
                    tertiaryBaselineY = c_2.d(this.labelPaint, 0.25f, secondaryRect.bottom);
                    tertiaryRect.left = c_2.d(this.subLabelPaint, 3.5f, contentRect.right);
                    tertiaryRect.top = c_2.d(this.subLabelPaint, 2.3f, contentRect.bottom);
                    tertiaryRect.right = contentRect.right;
                    tertiaryRect.bottom = contentRect.bottom;
                    tertiaryX = tertiaryRect.right;
                    quaternaryBaselineY = c_2.d(this.subLabelPaint, 1.1f, tertiaryBaselineY);
                    // The rule is centred horizontally, with both ends derived from numberPaint at
                    // the same factor of 1.95. It sits at the last value given to lineY, which
                    // depends on numberPaint and contentRect.top.
                    this.lineStartX = c_2.d(this.numberPaint, 1.95f, contentRect.centerX());
                    this.lineY = contentRect.centerY();
                    this.lineY = c_2.C(this.numberPaint, 1.1f, contentRect.top);
                    this.lineEndX = c_2.C(this.numberPaint, 1.95f, contentRect.centerX());
                    break;

            }
        }
    }

    @Override
    public final void drawStackedLayout(Canvas canvas) {
        // Uses the fields set by a stacked layout: two number lines on textX, with the day and
        // short weekday below them. All four lines share one x anchor.
        canvas.drawText(hourText, textX, primaryBaselineY, numberPaint);
        canvas.drawText(minuteText, textX, secondaryBaselineY, numberPaint);
        canvas.drawText(dayText, textX, tertiaryBaselineY, subLabelPaint);
        canvas.drawText(weekdayShortText, textX, quaternaryBaselineY, labelPaint);
    }

    @Override
    public final void drawMonthLayout(Canvas canvas) {
        // Hour and minute are joined with a colon on one line. The AM/PM marker goes on the
        // secondary baseline, and the combined date string is drawn last on the tertiary baseline.
        canvas.drawText(hourText + ":" + minuteText, textX, primaryBaselineY, numberPaint);
        canvas.drawText(amPmText, textX, secondaryBaselineY, labelPaint);
        String monthLine = c_2.drawText(canvas, weekdayShortText, textX, quaternaryBaselineY, subLabelPaint)
                .append(dayText)
                .append(" ")
                .append(monthLongText)
                .toString();
        canvas.drawText(monthLine, textX, tertiaryBaselineY, labelPaint);
    }

    @Override
    public final void drawWeekdayLayout(Canvas canvas) {
        // The date string is built from the value returned by the helper plus day and short month.
        // The time string is built from that string's result and drawn with numberPaint at the
        // primary baseline.
        String dayMonthLine = c_2.drawText(canvas, weekdayText, secondaryX, tertiaryBaselineY, subLabelPaint)
                .append(dayText)
                .append(" ")
                .append(monthShortText)
                .toString();
        String timeLine = c_2.drawText(canvas, dayMonthLine, secondaryX, quaternaryBaselineY, subLabelPaint)
                .append(hourText)
                .append(":")
                .append(minuteText)
                .toString();
        canvas.drawText(timeLine, textX, primaryBaselineY, numberPaint);
    }


    @Override
    public final void drawDayMonthLayout(Canvas canvas) {
        // Uses the side anchor secondaryX for the date, while hour and minute use textX. This
        // matches layouts where the date tap region is set apart from the centred numbers.
        canvas.drawText(dayText + " " + monthShortText, secondaryX, tertiaryBaselineY, subLabelPaint);
        canvas.drawText(hourText, textX, primaryBaselineY, numberPaint);
        canvas.drawText(minuteText, textX, secondaryBaselineY, numberPaint);
    }

    @Override
    public final void drawYearLayout(Canvas canvas) {
        // The weekday uses the left anchor secondaryX and the date string uses the right anchor
        // tertiaryX. The rule is drawn last, so it appears over any text it crosses.
        canvas.drawText(hourText + ":" + minuteText, textX, primaryBaselineY, numberPaint);
        canvas.drawText(weekdayText, secondaryX, tertiaryBaselineY, labelPaint);
        String dateLine = c_2.drawText(canvas, yearText, tertiaryX, quaternaryBaselineY, subLabelPaint)
                .append(dayText)
                .append(" ")
                .append(monthShortText)
                .toString();
        canvas.drawText(dateLine, tertiaryX, tertiaryBaselineY, subLabelPaint);
        canvas.drawLine(lineStartX, lineY, lineEndX, lineY, linePaint);
    }

    @Override
    public final void drawTimeInWords(Canvas canvas) {
        StringBuilder timeLine = new StringBuilder().append(hourText).append(" : ");
        // Spell out the minute value in English words
        long number = Integer.parseInt(minuteText);
        String word;
        if (number == 0L) {
            word = "Zero";
        } else {
            String[] scales = {"", "Trillion", "Billion", "Million", "Thousand"};
            String[] units = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten", "Eleven",
                    "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
            String[] tens = {"", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};
            // Values 1 to 19 index units directly; for example 7 gives "Seven", with no trailing
            // space.
            if (number < 20L) {
                word = units[(int) number];
            } else {
                StringBuilder words = new StringBuilder();
                // Larger values are split into groups of three digits, starting at the trillions.
                // For 45 the inner loop strips empty groups four times until divisor reaches 1 and
                // scaleIndex reaches 4, and the whole value becomes a single group.
                long divisor = 1000000000000L;
                long scaleIndex = 0L;
                while (number > 0L) {
                    long group = number / divisor;
                    // The empty-group skip advances scaleIndex together with divisor, so when a
                    // group is found scaleIndex names its magnitude.
                    while (group == 0L) {
                        number %= divisor;
                        divisor /= 1000L;
                        group = number / divisor;
                        scaleIndex += 1L;
                    }
                    // Hundreds come from units because group / 100 is at most 9 for a three-digit
                    // group; 345 gives "Three Hundred ".
                    if (group > 99L) {
                        words.append(units[(int) group / 100]);
                        words.append(" Hundred ");
                    }
                    long remainder = group % 100L;
                    // Three cases: 1 to 19 use units, round tens index tens at value/10 - 1, and
                    // anything above 20 adds tens then units. For 45 that is tens[3] "Forty", then
                    // units[5] "Five", giving "Forty Five ".
                    if (remainder > 0L && remainder < 20L) {
                        words.append(units[(int) remainder]);
                        words.append(" ");
                    } else if (remainder % 10L == 0L && remainder != 0L) {
                        words.append(tens[(int) remainder / 10 - 1]);
                        words.append(" ");
                    } else if (remainder > 20L) {
                        int value = (int) remainder;
                        words.append(tens[value / 10 - 1]);
                        words.append(" ");
                        words.append(units[value % 10]);
                        words.append(" ");
                    }
                    // A scale word is added only while scaleIndex is below 4, so the last group,
                    // with scaleIndex 4, gets no suffix. For minute values the result is never
                    // followed by "Thousand" or larger scales.
                    if (scaleIndex < 4L) {
                        scaleIndex += 1L;
                        words.append(scales[(int) scaleIndex]);
                        words.append(" ");
                    }
                    number %= divisor;
                    divisor /= 1000L;
                }
                word = words.toString();
            }
        }
        // Drawn with timePaint, so it relies on a layout branch that sizes timePaint. Words from
        // the grouped path keep a trailing space, which is invisible when drawn.
        canvas.drawText(timeLine.append(word).toString(), textX, primaryBaselineY, timePaint);
    }

    @Override
    public final void drawTimeWithPeriod(Canvas canvas) {
        // Hour, minute and period are drawn as one centred string at the single baseline set by
        // the timePaint layouts.
        canvas.drawText(hourText + ":" + minuteText + " " +amPmText, textX, primaryBaselineY, timePaint);
    }

    @Override
    public final void drawHourOnly(Canvas canvas) {
        canvas.drawText(hourText, textX, primaryBaselineY, timePaint);
    }

    @Override
    public final void drawHourLarge(Canvas canvas) {
        canvas.drawText(hourText, textX, primaryBaselineY, timePaint);
    }

    /**
     * Hour and minute are drawn on two lines at the same x, using the two baselines that the case
     * 3 branch places either side of centre.
     */
    @Override
    public final void drawHourAndMinute(Canvas canvas) {
        canvas.drawText(hourText, textX, primaryBaselineY, timePaint);
        canvas.drawText(minuteText, textX, secondaryBaselineY, timePaint);
    }

}
