/*
 * Draws a clock widget on a home screen: a rounded panel whose lower part holds a gradient-filled
 * ellipse, with hour, minute, AM/PM and date texts drawn over it. bind creates the paints, paths
 * and rectangles and must run before layoutWidget. layoutWidget picks a size class from the
 * widget's bounds, then sizes and places every text and stores the results in fields. loadTexts
 * copies the time strings from WidgetState on attach, on each tick and on date change. The draw
 * methods read only those stored fields, and a tap opens calendar apps on the date area or alarms
 * elsewhere in the widget.
 */
package widget.clock2;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import app.battery.ViewUtils2;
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

public final class ClockWidget7 extends BaseWidget implements TickListener, TimeListener {
    /**
     * Anchor for the time text. Its meaning follows the alignment each size class sets on
     * timePaint: the center, the left edge or the right edge of the text.
     */
    public float timeX;
    public float timeY;
    /**
     * Baselines of the second and third stacked lines. Only the size classes that stack lines set
     * them; otherwise they keep their previous value, or 0 before any set.
     */
    public float secondLineY;
    public float thirdLineY;
    public float dateX;
    /**
     * Baseline of the line drawn with dateLineY as its reference. It is set only in size classes
     * 5, 7 and 8.
     */
    public float yearY;
    public float dateLineY;
    /**
     * Position of the last ACTION_DOWN. ACTION_UP uses it both for the tap test and to pick the
     * tap target.
     */
    public float touchDownY;
    public float touchDownX;
    /**
     * Shorter side of timeBounds. Every text size, arc height and offset in layoutWidget scales
     * from it.
     */
    public float minSize;
    /**
     * Base text size of the current size class. Each paint uses it times a per-class factor.
     */
    public float size;
    /**
     * Set only while a non-preview widget is attached. onTick and onDateChanged redraw only while
     * it is true.
     */
    public boolean attached;
    public String hourText;
    public String minuteText;
    public String amPmText;
    public String weekdayShortText;
    public String weekdayLongText;
    public String dayText;
    public String yearText;
    public Typeface timeTypeface;
    public Typeface dateTypeface;
    public Paint gradientPaint;
    public TextPaint timePaint;
    public TextPaint amPmPaint;
    public TextPaint datePaint;
    public Path arcPath;
    public Path clipPath;
    /**
     * Inner content rectangle: bounds inset by padding on each side.
     */
    public RectF timeBounds;
    /**
     * Tap target that opens calendar apps. It is zeroed before each layout, so size classes that
     * set no date box leave it empty.
     */
    public RectF dateBounds;

    /**
     * Copies the current time and date strings from WidgetState into the fields that every draw
     * method reads. The AM/PM marker is upper-cased with the default locale, so a null marker
     * throws a NullPointerException here.
     */
    public final void loadTexts() {
        hourText = WidgetState.hourText;
        minuteText = WidgetState.minuteText;
        amPmText = WidgetState.amPm.toUpperCase();
        weekdayShortText = WidgetState.shortDayName;
        weekdayLongText = WidgetState.fullDayName;
        dayText = WidgetState.dayOfMonthText;
        yearText = WidgetState.year;
    }

    public ClockWidget7(Context context, int widgetId2) {
        super(context, widgetId2);
    }

    @Override // widget.BaseWidget
    public final void bind(HomeItem item) {
        // Base item binding, data, setup and a 1x1 span all happen before this class creates any
        // paint, path or rectangle.
        bindItem(item);
        applyData((WidgetData) item.content);
        setupWidget();
        setGridSpan(1, 1);
        releaseResources();

        // A preview shows fixed sample strings and gets no touch listener. A live widget gets its
        // strings from loadTexts when it is attached.
        if (preview) {
            hourText = "02";
            minuteText = "03";
            amPmText = "AM";
            weekdayShortText = "WED";
            weekdayLongText = "WEDNESDAY";
            dayText = "31";
            yearText = "2026";
        } else {
            setOnTouchListener(this);
        }

        // The time font is the loaded face in bold. The date font lasts only until a size class
        // sets datePaint back to the time font, which classes 2, 4, 5, 7 and 8 do.
        timeTypeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp25.ttf"), Typeface.BOLD);
        dateTypeface = TypefaceCache.loadTypeface("fonts/tp4.ttf");
        new RectF();
        timeBounds = new RectF();
        new RectF();
        dateBounds = new RectF();
        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        amPmPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        arcPath = new Path();
        clipPath = new Path();

        // initialized must be true before layoutWidget runs, because layoutWidget builds the
        // per-size-class layout only when it is set.
        this.initialized = true;
        layoutWidget();
    }

    /**
     * Requires bind to have run first: it writes into timeBounds and the paints, which bind
     * creates, so an earlier call would dereference null. It first sets base colors, fonts and
     * alignment on each paint, then sets the gradient, arc, clip path, text sizes, anchors and
     * date box for the size class.
     */
    public final void layoutWidget() {

        // Example: bounds 0..300 wide and 0..200 high with padding 10 give timeBounds 10..290 by
        // 10..190, so minSize is min(280, 180) = 180.
        timeBounds.left = bounds.left + padding;
        timeBounds.top = bounds.top + padding;
        timeBounds.right = (bounds.left + bounds.width()) - padding;
        timeBounds.bottom = (bounds.top + bounds.height()) - padding;
        minSize = Math.min(timeBounds.width(), timeBounds.height());

        // Base paint setup. Each size class below then overrides text size, alignment and typeface
        // as it needs.
        initPaints();
        gradientPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyHexColor(new StringBuilder("#"), gradientEndHex, gradientPaint);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColorHex, timePaint);
        timePaint.setTypeface(timeTypeface);
        timePaint.setStyle(Paint.Style.FILL);
        timePaint.setTextAlign(Paint.Align.RIGHT);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColorHex, amPmPaint);
        amPmPaint.setTypeface(timeTypeface);
        amPmPaint.setStyle(Paint.Style.FILL);
        amPmPaint.setTextAlign(Paint.Align.RIGHT);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColorHex, datePaint);
        datePaint.setTypeface(dateTypeface);
        datePaint.setStyle(Paint.Style.FILL);
        datePaint.setTextAlign(Paint.Align.LEFT);

        // When initialized is false, only the base paint setup applies: no arc, clip path or text
        // position is computed.
        if (initialized) {
            sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            // Zeroing the box means a tap can hit it only in classes that set it. The strict
            // comparisons in onTouch can never match an all-zero box.
            dateBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            // Each size class draws the arc backdrop and places the texts differently.
            switch (SizeClassifier.classify(sizeCategory)) {
                case 0:
                    // The gradient runs horizontally along the bottom edge. The primary color sits
                    // at bounds.left and the end color at the midpoint, and CLAMP keeps the end
                    // color across the right half. Example: bounds 0..300 wide give the primary
                    // color at x 0 and the end color from x 150 on.
                    LinearGradient shader = new LinearGradient(this.bounds.left, this.bounds.bottom, this.bounds.right, this.bounds.bottom, new int[]{c_2.parseColor(new StringBuilder("#"), this.primaryColor), c_2.parseColor(new StringBuilder("#"), this.gradientEndHex)}, new float[]{0.0f, 0.5f}, Shader.TileMode.CLAMP);
                    this.gradientPaint.setShader(shader);
                    this.arcPath.reset();
                    // Adds a full 360-degree ellipse as wide as bounds. Its top sits 0.4 × minSize
                    // above bounds.bottom (minSize/4 − 0.65 × minSize), and the rest lies below
                    // the widget. Clipping later shows only that top band: with minSize 180 the
                    // band is 72 pixels high.
                    this.arcPath.addArc(this.bounds.left, (this.bounds.bottom + (this.minSize / 4.0f)) - (0.65f * this.minSize), this.bounds.right, this.bounds.bottom + (this.minSize / 4.0f) + this.minSize, 0.0f, 360.0f);
                    // Class 0 has the smallest text. The base size comes from dipToPxClamped with
                    // 15 and a quarter of minSize, and a single time line is centered in
                    // timeBounds.
                    this.size = ViewUtils2.dipToPxClamped(this.context, 2, 15.0f, 0.25f * this.minSize);
                    this.timePaint.setTextSize(this.size);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColorHex, this.timePaint);
                    this.timePaint.setTypeface(this.timeTypeface);
                    this.timePaint.setTextAlign(Paint.Align.CENTER);
                    this.timeX = this.timeBounds.centerX();
                    this.timeY = c_2.e(this.timePaint, this.timePaint.descent(), 2.0f, this.timeBounds.centerY());
                    this.clipPath.reset();
                    // clipPath is the rounded outline of bounds, so the drawn arc is cut to the
                    // widget's corners.
                    this.clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                    return;
                case 1:
                    LinearGradient shader2 = new LinearGradient(this.bounds.left, this.bounds.bottom, this.bounds.right, this.bounds.bottom, new int[]{c_2.parseColor(new StringBuilder("#"), this.primaryColor), c_2.parseColor(new StringBuilder("#"), this.gradientEndHex)}, new float[]{0.0f, 0.5f}, Shader.TileMode.CLAMP);
                    this.gradientPaint.setShader(shader2);
                    this.arcPath.reset();
                    this.arcPath.addArc(this.bounds.left, (this.bounds.bottom + (this.minSize / 4.0f)) - (0.65f * this.minSize), this.bounds.right, this.bounds.bottom + (this.minSize / 4.0f) + this.minSize, 0.0f, 360.0f);
                    // Same single centered time line as class 0, with larger inputs of 17 and 0.45
                    // × minSize.
                    this.size = ViewUtils2.dipToPxClamped(this.context, 2, 17.0f, 0.45f * this.minSize);
                    this.timePaint.setTextSize(this.size);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColorHex, this.timePaint);
                    this.timePaint.setTypeface(this.timeTypeface);
                    this.timePaint.setTextAlign(Paint.Align.CENTER);
                    this.timeX = this.timeBounds.centerX();
                    this.timeY = c_2.e(this.timePaint, this.timePaint.descent(), 2.0f, this.timeBounds.centerY());
                    this.clipPath.reset();
                    this.clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                    return;
                case 2:
                    LinearGradient shader3 = new LinearGradient(this.bounds.left, this.bounds.bottom, this.bounds.right, this.bounds.bottom, new int[]{c_2.parseColor(new StringBuilder("#"), this.primaryColor), c_2.parseColor(new StringBuilder("#"), this.gradientEndHex)}, new float[]{0.0f, 0.5f}, Shader.TileMode.CLAMP);
                    this.gradientPaint.setShader(shader3);
                    this.arcPath.reset();
                    this.arcPath.addArc(this.bounds.left, (this.bounds.bottom + (this.minSize / 4.0f)) - (0.65f * this.minSize), this.bounds.right, this.bounds.bottom + (this.minSize / 4.0f) + this.minSize, 0.0f, 360.0f);
                    this.size = ViewUtils2.dipToPxClamped(this.context, 2, 17.0f, 0.45f * this.minSize);
                    this.timePaint.setTextSize(this.size);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColorHex, this.timePaint);
                    this.timePaint.setTypeface(this.timeTypeface);
                    // The time is right-aligned so it ends just left of center, and the date
                    // starts just right of center. This leaves a gap of 10% of minSize: with
                    // minSize 180, the time ends at centerX − 9 and the date starts at centerX +
                    // 9.
                    this.timePaint.setTextAlign(Paint.Align.RIGHT);
                    this.timeX = this.timeBounds.centerX() - this.minSize * 0.05f;
                    this.timeY = c_2.e(this.timePaint, this.timePaint.descent(), 2.0f, this.timeBounds.centerY());
                    // The date text is three quarters of the base size and uses the time font, not
                    // dateTypeface.
                    this.datePaint.setTextSize(this.size * 0.75f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColorHex, this.datePaint);
                    this.datePaint.setTypeface(this.timeTypeface);
                    this.datePaint.setTextAlign(Paint.Align.LEFT);
                    this.dateBounds.left = this.minSize * 0.05f + this.timeBounds.centerX();
                    this.dateBounds.top = c_2.d(this.datePaint, 0.6f, this.timeBounds.centerY());
                    this.dateBounds.right = c_2.C(this.datePaint, 3.6f, this.timeBounds.centerX());
                    this.dateBounds.bottom = c_2.C(this.datePaint, 0.6f, this.timeBounds.centerY());
                    // dateX is the box's left edge, which matches the left alignment of datePaint.
                    this.dateX = this.dateBounds.left;
                    this.dateLineY = c_2.e(this.datePaint, this.datePaint.descent(), 2.0f, this.dateBounds.centerY());
                    this.clipPath.reset();
                    this.clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                    return;
                case 3:
                    LinearGradient shader9 = new LinearGradient(this.bounds.left, this.bounds.bottom, this.bounds.right, this.bounds.bottom, new int[]{c_2.parseColor(new StringBuilder("#"), this.primaryColor), c_2.parseColor(new StringBuilder("#"), this.gradientEndHex)}, new float[]{0.0f, 0.5f}, Shader.TileMode.CLAMP);
                    this.gradientPaint.setShader(shader9);
                    this.arcPath.reset();
                    this.arcPath.addArc(this.bounds.left, (this.bounds.bottom + (this.minSize / 4.0f)) - (0.65f * this.minSize), this.bounds.right, this.bounds.bottom + (this.minSize / 4.0f) + this.minSize, 0.0f, 360.0f);
                    this.size = ViewUtils2.dipToPxClamped(this.context, 2, 17.0f, 0.45f * this.minSize);
                    this.timePaint.setTextSize(this.size);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColorHex, this.timePaint);
                    this.timePaint.setTypeface(this.timeTypeface);
                    this.timePaint.setTextAlign(Paint.Align.CENTER);
                    this.timeX = this.timeBounds.centerX();
                    // Two centered lines, hour and minute. Their anchors sit on either side of the
                    // center of timeBounds, using factor 0.225 through subtractHeightScaled and
                    // heightScaledPlus.
                    this.timeY = c_2.e(this.timePaint, this.timePaint.descent(), 2.0f, ViewUtils2.subtractHeightScaled(this.timeBounds, 0.225f, this.timeBounds.centerY()));
                    this.secondLineY = c_2.e(this.timePaint, this.timePaint.descent(), 2.0f, ViewUtils2.heightScaledPlus(this.timeBounds, 0.225f, this.timeBounds.centerY()));
                    this.clipPath.reset();
                    this.clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                    return;
                case 4:
                    LinearGradient shader4 = new LinearGradient(this.bounds.left, this.bounds.bottom, this.bounds.right, this.bounds.bottom, new int[]{c_2.parseColor(new StringBuilder("#"), this.primaryColor), c_2.parseColor(new StringBuilder("#"), this.gradientEndHex)}, new float[]{0.0f, 0.5f}, Shader.TileMode.CLAMP);
                    this.gradientPaint.setShader(shader4);
                    this.arcPath.reset();
                    // This class uses 0.55 instead of 0.65, so the visible band is 0.3 × minSize
                    // high: 54 pixels for minSize 180.
                    this.arcPath.addArc(this.bounds.left, (this.bounds.bottom + (this.minSize / 4.0f)) - (this.minSize * 0.55f), this.bounds.right, this.bounds.bottom + (this.minSize / 4.0f) + this.minSize, 0.0f, 360.0f);
                    this.size = ViewUtils2.dipToPxClamped(this.context, 2, 22.0f, 0.3f * this.minSize);
                    // The time is 1.1 × base size and left-aligned at the left edge of timeBounds.
                    // Example: a base size of 40 gives 44 for the time and 30 for the date.
                    this.timePaint.setTextSize(this.size * 1.1f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColorHex, this.timePaint);
                    this.timePaint.setTypeface(this.timeTypeface);
                    this.timePaint.setTextAlign(Paint.Align.LEFT);
                    this.timeX = this.timeBounds.left;
                    this.timeY = c_2.C(this.timePaint, 0.75f, this.timeBounds.top);
                    this.secondLineY = c_2.C(this.timePaint, 1.2f, this.timeY);
                    this.datePaint.setTextSize(this.size * 0.75f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColorHex, this.datePaint);
                    this.datePaint.setTypeface(this.timeTypeface);
                    this.datePaint.setTextAlign(Paint.Align.RIGHT);
                    // The date box hugs the bottom-right corner of timeBounds: its right and
                    // bottom edges are those of timeBounds. datePaint is right-aligned at dateX,
                    // which is that right edge.
                    this.dateBounds.left = c_2.d(this.datePaint, 3.2f, this.timeBounds.right);
                    this.dateBounds.top = c_2.d(this.datePaint, 1.2f, this.timeBounds.bottom);
                    this.dateBounds.right = this.timeBounds.right;
                    this.dateBounds.bottom = this.timeBounds.bottom;
                    this.dateX = this.dateBounds.right;
                    this.dateLineY = c_2.d(this.datePaint, 0.2f, this.dateBounds.bottom);
                    this.clipPath.reset();
                    this.clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                    return;
                case 5:
                    LinearGradient shader11 = new LinearGradient(this.bounds.left, this.bounds.bottom, this.bounds.right, this.bounds.bottom, new int[]{c_2.parseColor(new StringBuilder("#"), this.primaryColor), c_2.parseColor(new StringBuilder("#"), this.gradientEndHex)}, new float[]{0.0f, 0.5f}, Shader.TileMode.CLAMP);
                    this.gradientPaint.setShader(shader11);
                    this.arcPath.reset();
                    this.arcPath.addArc(this.bounds.left, (this.bounds.bottom + (this.minSize / 4.0f)) - (0.65f * this.minSize), this.bounds.right, this.bounds.bottom + (this.minSize / 4.0f) + this.minSize, 0.0f, 360.0f);
                    this.size = ViewUtils2.dipToPxClamped(this.context, 2, 22.0f, 0.3f * this.minSize);
                    this.timePaint.setTextSize(this.size * 1.1f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColorHex, this.timePaint);
                    this.timePaint.setTypeface(this.timeTypeface);
                    this.timePaint.setTextAlign(Paint.Align.LEFT);
                    // AM/PM gets its own paint at 0.75 × base size. The second baseline is derived
                    // with that paint, whereas class 4 derives it with timePaint.
                    this.amPmPaint.setTextSize(this.size * 0.75f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColorHex, this.amPmPaint);
                    this.amPmPaint.setTypeface(this.timeTypeface);
                    this.amPmPaint.setTextAlign(Paint.Align.LEFT);
                    this.timeX = this.timeBounds.left;
                    this.timeY = c_2.C(this.timePaint, 0.75f, this.timeBounds.top);
                    this.secondLineY = c_2.C(this.amPmPaint, 1.3f, this.timeY);
                    this.datePaint.setTextSize(this.size * 0.75f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColorHex, this.datePaint);
                    this.datePaint.setTypeface(this.timeTypeface);
                    this.datePaint.setTextAlign(Paint.Align.RIGHT);
                    // The box is larger than in class 4, with factors 7 and 2.5 instead of 3.2 and
                    // 1.2. yearY is then derived from dateLineY.
                    this.dateBounds.left = c_2.d(this.datePaint, 7.0f, this.timeBounds.right);
                    this.dateBounds.top = c_2.d(this.datePaint, 2.5f, this.timeBounds.bottom);
                    this.dateBounds.right = this.timeBounds.right;
                    this.dateBounds.bottom = this.timeBounds.bottom;
                    this.dateX = this.dateBounds.right;
                    this.dateLineY = c_2.d(this.datePaint, 0.2f, this.dateBounds.bottom);
                    this.yearY = c_2.d(this.datePaint, 1.3f, this.dateLineY);
                    this.clipPath.reset();
                    this.clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                    return;
                case 6:
                    LinearGradient shader15 = new LinearGradient(this.bounds.left, this.bounds.bottom, this.bounds.right, this.bounds.bottom, new int[]{c_2.parseColor(new StringBuilder("#"), this.primaryColor), c_2.parseColor(new StringBuilder("#"), this.gradientEndHex)}, new float[]{0.0f, 0.5f}, Shader.TileMode.CLAMP);
                    this.gradientPaint.setShader(shader15);
                    this.arcPath.reset();
                    this.arcPath.addArc(this.bounds.left, (this.bounds.bottom + (this.minSize / 4.0f)) - (0.65f * this.minSize), this.bounds.right, this.bounds.bottom + (this.minSize / 4.0f) + this.minSize, 0.0f, 360.0f);
                    this.size = ViewUtils2.dipToPxClamped(this.context, 2, 17.0f, 0.45f * this.minSize);
                    this.timePaint.setTextSize(this.size);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColorHex, this.timePaint);
                    this.timePaint.setTypeface(this.timeTypeface);
                    this.timePaint.setTextAlign(Paint.Align.CENTER);
                    // Three centered lines: hour, minute on the center line, and AM/PM at 0.85 ×
                    // base size. The outer lines are offset with factor 0.3.
                    this.amPmPaint.setTextSize(0.85f * this.size);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColorHex, this.amPmPaint);
                    this.amPmPaint.setTypeface(this.timeTypeface);
                    this.amPmPaint.setTextAlign(Paint.Align.CENTER);
                    this.timeX = this.timeBounds.centerX();
                    this.timeY = c_2.e(this.timePaint, this.timePaint.descent(), 2.0f, ViewUtils2.subtractHeightScaled(this.timeBounds, 0.3f, this.timeBounds.centerY()));
                    this.secondLineY = c_2.e(this.timePaint, this.timePaint.descent(), 2.0f, this.timeBounds.centerY());
                    this.thirdLineY = c_2.e(this.amPmPaint, this.amPmPaint.descent(), 2.0f, ViewUtils2.heightScaledPlus(this.timeBounds, 0.3f, this.timeBounds.centerY()));
                    this.clipPath.reset();
                    this.clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                    return;
                case 7:
                    LinearGradient shader19 = new LinearGradient(this.bounds.left, this.bounds.bottom, this.bounds.right, this.bounds.bottom, new int[]{c_2.parseColor(new StringBuilder("#"), this.primaryColor), c_2.parseColor(new StringBuilder("#"), this.gradientEndHex)}, new float[]{0.0f, 0.5f}, Shader.TileMode.CLAMP);
                    this.gradientPaint.setShader(shader19);
                    this.arcPath.reset();
                    // As in class 4, the arc's top factor is 0.55, which gives a lower band than
                    // the other classes.
                    this.arcPath.addArc(this.bounds.left, (this.bounds.bottom + (this.minSize / 4.0f)) - (0.55f * this.minSize), this.bounds.right, this.bounds.bottom + (this.minSize / 4.0f) + this.minSize, 0.0f, 360.0f);
                    this.size = ViewUtils2.dipToPxClamped(this.context, 2, 24.0f, 0.22f * this.minSize);
                    this.timePaint.setTextSize(this.size * 1.1f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColorHex, this.timePaint);
                    this.timePaint.setTypeface(this.timeTypeface);
                    this.timePaint.setTextAlign(Paint.Align.CENTER);
                    this.amPmPaint.setTextSize(0.75f * this.size);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColorHex, this.amPmPaint);
                    this.amPmPaint.setTypeface(this.timeTypeface);
                    this.amPmPaint.setTextAlign(Paint.Align.CENTER);
                    this.timeX = this.timeBounds.centerX();
                    this.timeY = c_2.C(this.timePaint, 0.75f, this.timeBounds.top);
                    this.secondLineY = c_2.C(this.amPmPaint, 1.3f, this.timeY);
                    this.datePaint.setTextSize(0.75f * this.size);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColorHex, this.datePaint);
                    this.datePaint.setTypeface(this.timeTypeface);
                    // The date is centered: the box extends with factor 1.75 on both sides of
                    // timeBounds.centerX, and dateX is the box's center.
                    this.datePaint.setTextAlign(Paint.Align.CENTER);
                    this.dateBounds.left = c_2.d(this.datePaint, 1.75f, this.timeBounds.centerX());
                    this.dateBounds.top = c_2.d(this.datePaint, 2.5f, this.timeBounds.bottom);
                    this.dateBounds.right = c_2.C(this.datePaint, 1.75f, this.timeBounds.centerX());
                    this.dateBounds.bottom = this.timeBounds.bottom;
                    this.dateX = this.dateBounds.centerX();
                    this.dateLineY = c_2.d(this.datePaint, 0.2f, this.dateBounds.bottom);
                    this.yearY = c_2.d(this.datePaint, 1.3f, this.dateLineY);
                    this.clipPath.reset();
                    this.clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                    return;
                case 8:
                    LinearGradient shader23 = new LinearGradient(this.bounds.left, this.bounds.bottom, this.bounds.right, this.bounds.bottom, new int[]{c_2.parseColor(new StringBuilder("#"), this.primaryColor), c_2.parseColor(new StringBuilder("#"), this.gradientEndHex)}, new float[]{0.0f, 0.5f}, Shader.TileMode.CLAMP);
                    this.gradientPaint.setShader(shader23);
                    this.arcPath.reset();
                    this.arcPath.addArc(this.bounds.left, (this.bounds.bottom + (this.minSize / 4.0f)) - (0.65f * this.minSize), this.bounds.right, this.bounds.bottom + (this.minSize / 4.0f) + this.minSize, 0.0f, 360.0f);
                    this.size = ViewUtils2.dipToPxClamped(this.context, 2, 28.0f, 0.2f * this.minSize);
                    // Time at 1.2 × base size, with AM/PM and date at 0.7 ×. There are three
                    // left-aligned lines, and the date box sits in the bottom-right corner.
                    this.timePaint.setTextSize(this.size * 1.2f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColorHex, this.timePaint);
                    this.timePaint.setTypeface(this.timeTypeface);
                    this.timePaint.setTextAlign(Paint.Align.LEFT);
                    this.amPmPaint.setTextSize(0.7f * this.size);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColorHex, this.amPmPaint);
                    this.amPmPaint.setTypeface(this.timeTypeface);
                    this.amPmPaint.setTextAlign(Paint.Align.LEFT);
                    this.timeX = this.timeBounds.left;
                    this.timeY = c_2.C(this.timePaint, 0.75f, this.timeBounds.top);
                    this.secondLineY = c_2.C(this.timePaint, 1.15f, this.timeY);
                    this.thirdLineY = c_2.C(this.amPmPaint, 1.4f, this.secondLineY);
                    this.datePaint.setTextSize(0.7f * this.size);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColorHex, this.datePaint);
                    this.datePaint.setTypeface(this.timeTypeface);
                    this.datePaint.setTextAlign(Paint.Align.RIGHT);
                    this.dateBounds.left = c_2.d(this.datePaint, 7.0f, this.timeBounds.right);
                    this.dateBounds.top = c_2.d(this.datePaint, 2.5f, this.timeBounds.bottom);
                    this.dateBounds.right = this.timeBounds.right;
                    this.dateBounds.bottom = this.timeBounds.bottom;
                    this.dateX = this.dateBounds.right;
                    this.dateLineY = c_2.d(this.datePaint, 0.2f, this.dateBounds.bottom);
                    this.yearY = c_2.d(this.datePaint, 1.3f, this.dateLineY);
                    this.clipPath.reset();
                    this.clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                    return;
                // An unmatched class sets no shader, arc, clip path or text position, so all of
                // these keep their previous values.
                default:
                    return;
            }
        }
    }

    @Override // widget.BaseWidget
    public final void resetLayout() {
        // Clears cachedLayout, recomputes all positions with layoutWidget and then requests a
        // redraw.
        releaseResources();
        cachedLayout = null;
        layoutWidget();
        invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview widgets keep their sample strings, so only live widgets mark themselves attached
        // and load texts.
        if (!preview) {
            attached = true;
            loadTexts();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the base detach, so any tick that arrives afterwards updates texts but
        // does not invalidate.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override // render.TickListener
    public final void onTick() {
        // Texts update even while detached, so the next draw shows current values. The redraw
        // request itself waits for attachment.
        loadTexts();
        if (attached) {
            invalidate();
        }
    }

    @Override // render.TimeListener
    public final void onDateChanged() {
        loadTexts();
        if (attached) {
            invalidate();
        }
    }

    @Override // widget.BaseWidget
    public final void onDraw(Canvas canvas) {
        // The call order sets the stacking: backdrop, overlay, then the content for sizeCategory,
        // and the border last on top.
        super.onDraw(canvas);
        drawBackdrop(canvas);
        drawOverlay(canvas);
        drawSizeContent(canvas, sizeCategory);
        drawBorder(canvas);
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int minWidth, int minHeight) {
        // Base sizing is updated before layoutWidget, so positions come from the new bounds. Then
        // refreshLayout runs and the spans and minimum sizes are logged with the label
        // WIDGET_RESIZE.
        resizeBase(spanX, spanY, minWidth, minHeight);
        layoutWidget();
        refreshLayout();
        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), minWidth, ", y:", minHeight,
                "WIDGET_RESIZE");
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode, touches go to the base class instead of opening any app.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        int action = event.getAction();
        // Every other action is ignored.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                float currentX = event.getX();
                float currentY = event.getY();
                // The tap test compares the down and up points, but the target is chosen from the
                // down point. Both checks are strict, so a touch exactly on an edge misses. The
                // date box is tested first, so a tap inside it opens calendar apps even though it
                // also lies inside bounds.
                if (LauncherUtils.isTapGesture(touchDownX, currentX, touchDownY, currentY, false, false)) {
                    if (this.touchDownX > this.dateBounds.left && this.touchDownX < this.dateBounds.right && this.touchDownY > this.dateBounds.top && this.touchDownY < this.dateBounds.bottom) {
                        LauncherUtils.openCalendarApps();
                    } else if (this.touchDownX > this.bounds.left && this.touchDownX < this.bounds.right && this.touchDownY > this.bounds.top && this.touchDownY < this.bounds.bottom) {
                        LauncherUtils.openAlarms(this.context);
                    }
                }
            }
        } else {
            this.touchDownX = event.getX();
            this.touchDownY = event.getY();
        }

        // Outside edit mode every action returns false, so the event is reported as not consumed.
        return false;
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // The style carries this widget's colors and opacity. The key and the text color "000000"
        // are fixed.
        WidgetStyle style = new WidgetStyle();
        style.key = "ID_BACKGROUND_COLOR";
        style.primaryColor = primaryColor;
        style.secondaryColor = secondaryColor;
        style.accentColor = accentColor;
        style.strokeColor = strokeColor;
        style.textColor = "000000";
        style.opacity = opacity;
        return style;
    }

    @Override
    public final void drawHourOnly(Canvas canvas) {
        // Every draw method starts this way: the arc is filled with the gradient inside clipPath.
        // restore then drops the clip, so the texts that follow are drawn without it.
        canvas.save();
        canvas.clipPath(this.clipPath);
        canvas.drawPath(this.arcPath, this.gradientPaint);
        canvas.restore();
        // Only the hour text is drawn, at the single time anchor.
        canvas.drawText(hourText, this.timeX, this.timeY, this.timePaint);
    }

    @Override
    public final void drawDateLines(Canvas canvas) {
        canvas.save();
        canvas.clipPath(this.clipPath);
        canvas.drawPath(this.arcPath, this.gradientPaint);
        canvas.restore();
        // Hour and minute go on two lines. Then the short weekday is drawn at yearY and the day at
        // dateLineY, both at dateX. yearY is set only by classes 5, 7 and 8; otherwise it keeps
        // its previous value, or 0.
        canvas.drawText(this.hourText, this.timeX, this.timeY, this.timePaint);
        canvas.drawText(this.minuteText, this.timeX, this.secondLineY, this.timePaint);
        canvas.drawText(this.weekdayShortText, this.dateX, this.yearY, this.datePaint);
        canvas.drawText(this.dayText, this.dateX, this.dateLineY, this.datePaint);
    }

    @Override
    public final void drawTimeWithWeekday(Canvas canvas) {
        canvas.save();
        canvas.clipPath(this.clipPath);
        canvas.drawPath(this.arcPath, this.gradientPaint);
        canvas.restore();
        // The builder starts with the hour and a colon. It goes with minuteText and "," through
        // joinText into c_2.drawText, and the builder that call returns gets the day, a space and
        // the short weekday, such as "31 WED". That text is drawn on the date line.
        StringBuilder builder = new StringBuilder().append(this.hourText).append(":");
        canvas.drawText(c_2.drawText(canvas, PaintUtils.joinText(this.minuteText, ",", builder), this.timeX, this.timeY, this.timePaint).append(this.dayText).append(" ").append(this.weekdayShortText).toString(), this.dateX, this.dateLineY, this.datePaint);
    }

    @Override
    public final void drawTimeWithLongDate(Canvas canvas) {
        canvas.save();
        canvas.clipPath(this.clipPath);
        canvas.drawPath(this.arcPath, this.gradientPaint);
        canvas.restore();
        // Hour and minute are joined with a colon on one line, such as "02:03" in preview.
        canvas.drawText(new StringBuilder().append(this.hourText).append(":").append(this.minuteText).toString(), this.timeX, this.timeY, this.timePaint);
        // The date line and the year are anchored at timeX, not dateX, so they share the time's
        // alignment.
        canvas.drawText(c_2.drawText(canvas, this.amPmText, this.timeX, this.secondLineY, this.amPmPaint).append(this.dayText).append(" ").append(this.weekdayShortText).toString(), this.timeX, this.dateLineY, this.datePaint);
        canvas.drawText(this.yearText, this.timeX, this.yearY, this.datePaint);
    }

    @Override
    public final void drawTimeWithMinute(Canvas canvas) {
        canvas.save();
        canvas.clipPath(this.clipPath);
        canvas.drawPath(this.arcPath, this.gradientPaint);
        canvas.restore();
        canvas.drawText(this.hourText, this.timeX, this.timeY, this.timePaint);
        canvas.drawText(this.minuteText, this.timeX, this.secondLineY, this.timePaint);
    }

    @Override
    public final void drawHourAndMinute(Canvas canvas) {
        canvas.save();
        canvas.clipPath(this.clipPath);
        canvas.drawPath(this.arcPath, this.gradientPaint);
        canvas.restore();
        // Hour and minute are joined with a colon on one time line.
        canvas.drawText(new StringBuilder().append(this.hourText).append(":").append(this.minuteText).toString(), this.timeX, this.timeY, this.timePaint);
    }

    @Override
    public final void drawTimeWithDate(Canvas canvas) {
        canvas.save();
        canvas.clipPath(this.clipPath);
        canvas.drawPath(this.arcPath, this.gradientPaint);
        canvas.restore();
        canvas.drawText(this.hourText, this.timeX, this.timeY, this.timePaint);
        // The minute goes to the second line. The builder returned by that call gets the day and
        // short weekday and is drawn at dateX on the date line.
        canvas.drawText(c_2.drawText(canvas, this.minuteText, this.timeX, this.secondLineY, this.timePaint).append(this.dayText).append(" ").append(this.weekdayShortText).toString(), this.dateX, this.dateLineY, this.datePaint);
    }

    @Override
    public final void drawHourAndAmPm(Canvas canvas) {
        canvas.save();
        canvas.clipPath(this.clipPath);
        canvas.drawPath(this.arcPath, this.gradientPaint);
        canvas.restore();
        // Three stacked lines that use secondLineY and thirdLineY. thirdLineY is set only by
        // classes 6 and 8.
        canvas.drawText(this.hourText, this.timeX, this.timeY, this.timePaint);
        canvas.drawText(this.minuteText, this.timeX, this.secondLineY, this.timePaint);
        canvas.drawText(this.amPmText, this.timeX, this.thirdLineY, this.amPmPaint);
    }

    @Override
    public final void drawFullDate(Canvas canvas) {
        canvas.save();
        canvas.clipPath(this.clipPath);
        canvas.drawPath(this.arcPath, this.gradientPaint);
        canvas.restore();
        canvas.drawText(new StringBuilder().append(this.hourText).append(":").append(this.minuteText).toString(), this.timeX, this.timeY, this.timePaint);
        // Like drawTimeWithLongDate, but with the long weekday, such as "31 WEDNESDAY", and with
        // the date lines anchored at dateX.
        canvas.drawText(c_2.drawText(canvas, this.amPmText, this.timeX, this.secondLineY, this.amPmPaint).append(this.dayText).append(" ").append(this.weekdayLongText).toString(), this.dateX, this.dateLineY, this.datePaint);
        canvas.drawText(this.yearText, this.dateX, this.yearY, this.datePaint);
    }

    @Override
    public final void drawStackedDate(Canvas canvas) {
        canvas.save();
        canvas.clipPath(this.clipPath);
        canvas.drawPath(this.arcPath, this.gradientPaint);
        canvas.restore();
        canvas.drawText(this.hourText, this.timeX, this.timeY, this.timePaint);
        canvas.drawText(this.minuteText, this.timeX, this.secondLineY, this.timePaint);

        // AM/PM goes on the third line. The builder returned by that call gets the day and long
        // weekday for the date line, and the year follows at yearY.
        String date = c_2.drawText(canvas, this.amPmText, this.timeX, this.thirdLineY, this.amPmPaint).append(this.dayText).append(" ").append(this.weekdayLongText).toString();
        canvas.drawText(date, this.dateX, this.dateLineY, this.datePaint);
        canvas.drawText(this.yearText, this.dateX, this.yearY, this.datePaint);
    }

}
