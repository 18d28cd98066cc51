/*
 * Draws a home-screen clock-and-date widget in nine size-dependent layouts. Each layout pairs a
 * dome-shaped clock figure, built from paths and two small circles, with some mix of hour, minute,
 * day, month and year text. setupWidget creates the paints, rects and paths and then calls
 * SetupView. SetupView measures the padded content area, colours the paints and, by the size
 * ordinal, writes the geometry fields that the draw methods later read; resize and style changes
 * rerun it. updateTimeStrings copies the text from WidgetState at setup and on each refresh, and
 * onTouch tests the same rects to open alarms or calendar apps.
 */
package widget.clock2;

import app.badge.DrawHelper;
import app.battery.ViewUtils2;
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
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;
import widget.clock.TickTask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * All geometry fields are public and are overwritten in place by each SetupView pass, with no
 * per-layout copy. A draw or touch test therefore always sees the most recent layout's values, and
 * a field that the current layout does not write keeps whatever an earlier pass left in it.
 */
public final class DateWidget extends BaseWidget implements TickListener {

    // ── Live time / date strings ──────────────────────────────────────────────
    public String hourText, minuteText;
    /**
     * Both names are stored upper-cased by updateTimeStrings, so they are drawn in capitals
     * whatever case WidgetState supplies; preview mode assigns capitals directly.
     */
    public String dayName, dayAbbrev;
    /**
     * Plain strings drawn as given; the date lines join them with separators at draw time rather
     * than storing a joined form.
     */
    public String dayOfMonth, monthAbbrev, yearText;

    // ── Geometry ──────────────────────────────────────────────────────────────
    public float unitSize;
    /**
     * One shared vertical centre for both circles, so the pair always sits on one horizontal line.
     */
    public float circleCenterY;
    /**
     * The circle centres are placed circleRadius × 0.99 either side of a midpoint. With r = 8 the
     * centres are 15.84 apart, less than 2r = 16, so the two circles overlap by a hair instead of
     * leaving a gap.
     */
    public float leftCircleX, rightCircleX, circleRadius;

    /**
     * Fills outerPath in baseColor; SetupView sets the colour and FILL style each pass, so a style
     * change takes effect on the next SetupView.
     */
    public Paint basePaint;
    /**
     * Fills both circles in accentColor.
     */
    public Paint accentPaint;
    /**
     * Fills innerPathLeft and innerPathRight in highlightColor, drawn after each circle so they
     * sit on top of it.
     */
    public Paint handPaint;
    /**
     * Fills wedgePath in accentColor in the layouts that build a wedge.
     */
    public Paint stripePaint;
    /**
     * Large time text in accentColor; text size and alignment are reset by every layout that uses
     * it, so values never leak in from a previous size.
     */
    public TextPaint primaryTextPaint;
    /**
     * Text on the wedge in highlightColor, so it contrasts with the accent-coloured wedge beneath
     * it.
     */
    public TextPaint secondaryTextPaint;
    /**
     * Date and day text under or beside the time, in accentColor.
     */
    public TextPaint tertiaryTextPaint;
    public TextPaint quaternaryTextPaint;

    /**
     * Box in which the clock figure is built. In every layout its bottom reaches below the content
     * area, either to contentRect.bottom + padding or to bounds.bottom.
     */
    public RectF iconRect;
    /**
     * Widget bounds inset by padding on all four sides; unitSize and every layout are derived from
     * it.
     */
    public RectF contentRect;
    /**
     * Hit and placement area for the time text. A tap inside it opens alarms.
     */
    public RectF primaryRect;
    /**
     * In wedge layouts it holds the wedge; in the vertical layout it holds the day band. A tap
     * inside it opens calendar apps in the larger sizes.
     */
    public RectF secondaryRect;
    public RectF tertiaryRect;

    /**
     * Closed dome outline for the clock figure, rebuilt from reset() on every layout pass.
     */
    public Path   outerPath;
    /**
     * Despite its name, it is built on the right-hand circle (rightCircleX).
     */
    public Path   innerPathLeft;
    /**
     * Built on the left-hand circle (leftCircleX).
     */
    public Path   innerPathRight;
    /**
     * Rounded tag shape drawn behind the short day name in the wedge layouts.
     */
    public Path   wedgePath;
    /**
     * Rounded rectangle of the full bounds. Only the tiny, strip, long-strip, small-card and
     * vertical layouts rebuild it, and only the clipped draw methods use it.
     */
    public Path   clipPath;

    /**
     * Text anchors shared across layouts. Their meaning depends on the layout that last ran;
     * secondaryTextX, for example, is the wedge centre in most layouts but tertiaryRect.left in
     * the expanded one.
     */
    public float primaryTextX, primaryTextY;
    public float secondaryTextX, secondaryTextY;
    public float tertiaryTextX, tertiaryTextY;
    /**
     * minuteTextY is set only by the small-card and vertical layouts. bottomTextY is the baseline
     * of the lowest text line in most layouts.
     */
    public float minuteTextY, bottomTextY;
    /**
     * Set only by the expanded layout, where the wedge label and the year need their own
     * baselines.
     */
    public float wedgeTextY, yearTextY;
    /**
     * Set only by the wide-card layout, as the left edge of its date line.
     */
    public float dateTextX;

    /**
     * Must be assigned before SetupView runs, because SetupView hands it to all four text paints.
     */
    public Typeface typeface;
    /**
     * True only between attach and detach of a live (non-preview) widget. refresh uses it to skip
     * invalidate while off screen.
     */
    public boolean  attached;
    /**
     * Taken on ACTION_DOWN. The tap target is chosen by where the finger went down, not where it
     * lifted.
     */
    public float touchDownX, touchDownY;

    /**
     * Only forwards to the base class. Every paint, rect and path is still null until setupWidget
     * runs, so no layout or draw may happen before that.
     */
    public DateWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    // ── setupWidget ───────────────────────────────────────────────────────────

    @Override
    public final void setupWidget(HomeItem homeItem) {
        // Item and widget data are bound before initDimensions and applyStyle, which read
        // dimensions and colours that SetupView later uses.
        bindItem(homeItem);
        bindWidgetData((WidgetData) homeItem.content);
        initDimensions();
        setDefaultSpan(1, 1);
        applyStyle();

        // A preview shows fixed sample text, gets no touch listener and, because
        // onAttachedToWindow checks the same flag, never starts ticking.
        if (isPreview) {
            hourText    = "02";
            minuteText  = "03";
            dayName     = "WEDNESDAY";
            dayAbbrev   = "WED";
            dayOfMonth  = "24";
            monthAbbrev = "JUN";
            yearText    = "2025";
        } else {
            // Registering this as its own listener routes taps into onTouch below; only live
            // widgets get it.
            setOnTouchListener(this);
            // The first frame comes before the first tick (350 ms after attach).
            updateTimeStrings();
        }

        // The bold style is applied on top of the loaded font file; the result is shared by all
        // four text paints.
        typeface          = Typeface.create(TypefaceCache.loadTypeface("fonts/tp20.ttf"), Typeface.BOLD);
        // Every rect, paint and path is created once here and then mutated in place by each layout
        // pass, so drawing allocates none of them.
        iconRect          = new RectF();
        contentRect       = new RectF();
        primaryRect       = new RectF();
        secondaryRect     = new RectF();
        tertiaryRect      = new RectF();
        basePaint         = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint       = new Paint(Paint.ANTI_ALIAS_FLAG);
        handPaint         = new Paint(Paint.ANTI_ALIAS_FLAG);
        stripePaint       = new Paint(Paint.ANTI_ALIAS_FLAG);
        primaryTextPaint  = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        secondaryTextPaint= new TextPaint(Paint.ANTI_ALIAS_FLAG);
        tertiaryTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        quaternaryTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        outerPath         = new Path();
        innerPathLeft     = new Path();
        innerPathRight    = new Path();
        wedgePath         = new Path();
        clipPath          = new Path();
        // Set before the first SetupView, so the base class sees the widget as ready once geometry
        // exists.
        isReady = true;
        // Must come last, because SetupView dereferences contentRect, every paint and path, and
        // typeface; calling it earlier would throw a NullPointerException on the still-null
        // fields.
        SetupView();
    }

    /**
     * The new span and position are stored first, so the SetupView that follows recomputes
     * geometry from the resized bounds. refreshLayout then runs on the updated fields. The last
     * call hands the values with their labels to c_2.logPair.
     */
    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        setSpanAndPosition(spanX, spanY, x, y);
        SetupView();
        refreshLayout();
        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    /**
     * Colours are re-read by applyStyle, and cachedRender is dropped. SetupView then pushes the
     * new colours into the paints, and invalidate requests a redraw with them.
     */
    @Override
    public final void onStyleChanged() {
        applyStyle();
        cachedRender = null;
        SetupView();
        invalidate();
    }

    // ── Time / date strings ───────────────────────────────────────────────────

    public final void updateTimeStrings() {
        // Copies the current shared values instead of formatting a clock itself, so every instance
        // shows what WidgetState holds at the moment of the call. The three name fields must be
        // non-null, because toUpperCase is called on them. toUpperCase() follows the default
        // locale.
        hourText    = WidgetState.hourText;
        minuteText  = WidgetState.minuteText;
        dayName     = WidgetState.fullDayName.toUpperCase();
        dayAbbrev   = WidgetState.shortDayName.toUpperCase();
        dayOfMonth  = WidgetState.dayOfMonthText;
        monthAbbrev = WidgetState.shortMonthName.toUpperCase();
        yearText    = WidgetState.year;
    }

    // ── Layout + paint setup ──────────────────────────────────────────────────

    public final void SetupView() {
        // Reads the base class bounds, so the base class must have set them before this runs.
        RectF widget = this.bounds;

        // The size category is computed only from the bounds width and height, and picks one of
        // the layout branches below.
        sizeCategory = com.bumptech.glide.c_2.g(widget.width(), widget.height());

        // ── Content rect (padded) ─────────────────────────────────────────────
        contentRect.left   = widget.left  + padding;
        contentRect.top    = widget.top   + padding;
        contentRect.right  = widget.left  + widget.width()  - padding;
        contentRect.bottom = widget.top   + widget.height() - padding;

        // The shorter side of the content area scales every layout. For 368 × 168, unitSize is
        // 168, so a wide widget scales by its height and a tall one by its width.
        unitSize = Math.min(contentRect.width(), contentRect.height());

        // These three rects are cleared before each layout because not every layout sets all of
        // them. A cleared rect (0, 0, 0, 0) fails onTouch's strict tests, since x > 0 and x < 0
        // cannot both hold, so a stale area from an earlier size can never catch a tap.
        secondaryRect.set(0f, 0f, 0f, 0f);
        tertiaryRect.set(0f, 0f, 0f, 0f);
        primaryRect.set(0f, 0f, 0f, 0f);

        updateBackground();

        // Each colour call gets a fresh builder seeded with "#" together with the stored colour
        // value. Paints are recoloured on every pass, which is what lets onStyleChanged work
        // through SetupView.
        basePaint.setStyle(Paint.Style.FILL); PaintUtils.applyColor(new StringBuilder("#"), baseColor, basePaint);
        accentPaint.setStyle(Paint.Style.FILL); PaintUtils.applyColor(new StringBuilder("#"), accentColor, accentPaint);
        handPaint.setStyle(Paint.Style.FILL); PaintUtils.applyColor(new StringBuilder("#"), highlightColor, handPaint);
        // Every text paint gets the shared typeface and FILL style here. Only size and alignment
        // vary per layout.
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, primaryTextPaint); primaryTextPaint.setTypeface(typeface); primaryTextPaint.setStyle(Paint.Style.FILL);
        stripePaint.setStyle(Paint.Style.FILL); PaintUtils.applyColor(new StringBuilder("#"), accentColor, stripePaint);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), highlightColor, secondaryTextPaint); secondaryTextPaint.setTypeface(typeface); secondaryTextPaint.setStyle(Paint.Style.FILL);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, tertiaryTextPaint); tertiaryTextPaint.setTypeface(typeface); tertiaryTextPaint.setStyle(Paint.Style.FILL);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, quaternaryTextPaint); quaternaryTextPaint.setTypeface(typeface); quaternaryTextPaint.setStyle(Paint.Style.FILL);

        // The ordinal selects one of nine layouts. Any other value hits default, which leaves
        // iconRect, every path and all text anchors from the previous pass untouched and only the
        // three rects cleared above.
        switch (SizeClassifier.ordinal(sizeCategory)) {
            // Tiny layout: a clipped dome centred on the whole content area with one line of time
            // text.
            case 0: { Log.d("Neeraj", "TINY" );layoutTiny();break;}
            // Strip layout: a dome 1.4 × unitSize wide centred horizontally, with one line of
            // centred text.
            case 1: { Log.d("Neeraj", "STRIP" );layoutStrip();break;}
            // Long-strip layout: like the strip, but the icon box runs from contentRect.right −
            // 1.6u to contentRect.right − 0.2u, so the figure sits at the right end while text
            // stays centred. circleRadius is 0.08 of the icon box height, the text size is
            // min(0.35u, 20sp), and clipPath is rebuilt for the clipped draw.
            case 2: { Log.d("Neeraj", "LONG_STRIP" ); iconRect.left = contentRect.right - unitSize * 1.6f; iconRect.top = contentRect.top; iconRect.right = contentRect.right - unitSize * 0.2f; iconRect.bottom = contentRect.bottom + padding; outerPath.reset(); outerPath.moveTo(ViewUtils2.subtractWidthScaled(iconRect, 0.17f, iconRect.right), iconRect.bottom); outerPath.lineTo(ViewUtils2.subtractWidthScaled(iconRect, 0.11f, iconRect.centerX()), iconRect.bottom); PathDrawUtils.lineToScaledHeightNegated(0.305f, iconRect.centerY(), outerPath, ViewUtils2.subtractWidthScaled(iconRect, 0.11f, iconRect.centerX()), iconRect); outerPath.arcTo(ViewUtils2.subtractWidthScaled(iconRect, 0.11f, iconRect.centerX()), ViewUtils2.heightScaledPlus(iconRect, 0.09f, iconRect.centerY()), ViewUtils2.subtractWidthScaled(iconRect, 0.17f, iconRect.right), ViewUtils2.heightScaledPlus(iconRect, 0.54f, iconRect.centerY()), 180f, 180f, false); outerPath.lineTo(ViewUtils2.subtractWidthScaled(iconRect, 0.17f, iconRect.right), iconRect.bottom); outerPath.close(); circleCenterY = ViewUtils2.heightScaledPlus(iconRect, 0.28f, iconRect.centerY()); float lhc = ViewUtils2.widthScaledPlus(iconRect, 0.095f, iconRect.centerX()); circleRadius = iconRect.height() * 0.08f; rightCircleX = lhc + circleRadius * 0.99f; leftCircleX = lhc - circleRadius * 0.99f; float _sl2 = circleRadius * 0.45f, _shd2 = _sl2 * 0.99f; float _sx2r = rightCircleX - circleRadius * 1.22f + _shd2, _sx2l = PathDrawUtils.offsetMinusProduct(circleRadius, 1.22f, leftCircleX, _shd2); innerPathLeft.reset(); innerPathLeft.arcTo(rightCircleX - circleRadius, circleCenterY - circleRadius, rightCircleX + circleRadius, circleCenterY + circleRadius, 155f, 50f, false); innerPathLeft.lineTo(_sx2r, circleCenterY - _sl2); innerPathLeft.arcTo(_sx2r - _sl2, circleCenterY - _sl2, _sx2r + _sl2, circleCenterY + _sl2, 270f, 180f, false); innerPathLeft.close(); innerPathRight.reset(); innerPathRight.arcTo(leftCircleX - circleRadius, circleCenterY - circleRadius, leftCircleX + circleRadius, circleCenterY + circleRadius, 155f, 50f, false); innerPathRight.lineTo(_sx2l, circleCenterY - _sl2); innerPathRight.arcTo(_sx2l - _sl2, circleCenterY - _sl2, _sx2l + _sl2, circleCenterY + _sl2, 270f, 180f, false); innerPathRight.close(); primaryRect.left = contentRect.left; primaryRect.top = contentRect.top; primaryRect.right = contentRect.right; primaryRect.bottom = contentRect.bottom; primaryTextPaint.setTextSize(Math.min(unitSize * 0.35f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,20,getResources().getDisplayMetrics()))); primaryTextPaint.setTextAlign(Paint.Align.CENTER); primaryTextX = primaryRect.centerX(); bottomTextY = c_2.e( primaryTextPaint, primaryTextPaint.descent(), 2f, primaryRect.centerY()); clipPath.reset(); clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);break;}
            // Small-card layout: the icon box covers the lower half of the content down to
            // bounds.bottom. Hour and minute share one centred text size, min(0.38u, 22sp). The
            // two baselines, primaryTextY and minuteTextY, are derived from two different vertical
            // centres, so they come out on separate lines, matching the stacked draw.
            case 3: { Log.d("Neeraj", "SMALL_CARD" );iconRect.left = contentRect.left; iconRect.top = ViewUtils2.heightScaledPlus(contentRect, 0.5f, contentRect.top); iconRect.right = contentRect.right; iconRect.bottom = widget.bottom; outerPath.reset(); outerPath.moveTo(iconRect.centerX() + unitSize * 0.45f, iconRect.bottom); outerPath.lineTo(iconRect.centerX() - unitSize * 0.11f, iconRect.bottom); DrawHelper.lineToScaledY(unitSize,0.305f,iconRect.centerY(),outerPath,iconRect.centerX() - unitSize * 0.11f ); outerPath.arcTo(iconRect.centerX() - unitSize * 0.11f, iconRect.centerY() - unitSize * 0.09f, iconRect.centerX() + unitSize * 0.45f, iconRect.centerY() + unitSize * 0.54f, 180f, 180f, false); outerPath.lineTo(iconRect.centerX() + unitSize * 0.45f, iconRect.bottom); outerPath.close(); circleCenterY = ViewUtils2.heightScaledPlus(iconRect, 0.28f, iconRect.centerY()); float sc = ViewUtils2.widthScaledPlus(iconRect, 0.095f, iconRect.centerX()); circleRadius = unitSize * 0.08f; rightCircleX = sc + circleRadius * 0.99f; leftCircleX = sc - circleRadius * 0.99f; float sl = circleRadius * 0.45f, shd = sl * 0.99f; float sx2r = rightCircleX - circleRadius * 1.22f + shd, sx2l = leftCircleX - circleRadius * 1.22f + shd; innerPathLeft.reset(); innerPathLeft.arcTo(rightCircleX - circleRadius, circleCenterY - circleRadius, rightCircleX + circleRadius, circleCenterY + circleRadius, 155f, 50f, false); innerPathLeft.lineTo(sx2r, circleCenterY - sl); innerPathLeft.arcTo(sx2r - sl, circleCenterY - sl, sx2r + sl, circleCenterY + sl, 270f, 180f, false); innerPathLeft.close(); innerPathRight.reset(); innerPathRight.arcTo(leftCircleX - circleRadius, circleCenterY - circleRadius, leftCircleX + circleRadius, circleCenterY + circleRadius, 155f, 50f, false); innerPathRight.lineTo(sx2l, circleCenterY - sl); innerPathRight.arcTo(sx2l - sl, circleCenterY - sl, sx2l + sl, circleCenterY + sl, 270f, 180f, false); innerPathRight.close(); primaryRect.left = contentRect.left; primaryRect.top = contentRect.top; primaryRect.right = contentRect.right; primaryRect.bottom = contentRect.bottom; primaryTextPaint.setTextSize(Math.min(unitSize * 0.38f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,22,getResources().getDisplayMetrics()))); primaryTextPaint.setTextAlign(Paint.Align.CENTER); primaryTextX = primaryRect.centerX(); primaryTextY = c_2.e( primaryTextPaint, primaryTextPaint.descent(), 2f, ViewUtils2.subtractHeightScaled(primaryRect, 0.28f, primaryRect.centerY())); minuteTextY = c_2.e( primaryTextPaint, primaryTextPaint.descent(), 2f, primaryRect.centerY()); clipPath.reset(); clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);break;}
            // Medium card has its own method below.
            case 4: { Log.d("Neeraj", "MEDIUM_CARD" );layoutMediumCard();break;}
            // Wide card has its own method below.
            case 5: { Log.d("Neeraj", "WIDE_CARD" );layoutWideCard();break;}
            // Vertical layout: an icon box 1.3u square standing on the bottom. Hour, minute and
            // the day line take baselines at 0.75, 1.75 and 2.2 text-size steps from the top of
            // primaryRect, the first and last nudged by padding. secondaryRect spans
            // contentRect.bottom − u to contentRect.bottom − u/4. With u = 168 it is 126 tall, and
            // it holds the short day name in tertiaryTextPaint at min(0.25u, 18sp).
            case 6: { Log.d("Neeraj", "VERTICAL" );iconRect.left = contentRect.centerX() - unitSize * 0.65f; iconRect.top = contentRect.bottom - unitSize * 1.3f; iconRect.right = contentRect.centerX() + unitSize * 0.65f; iconRect.bottom = widget.bottom; outerPath.reset(); outerPath.moveTo(ViewUtils2.subtractWidthScaled(iconRect, 0.17f, iconRect.right), iconRect.bottom); outerPath.lineTo(ViewUtils2.subtractWidthScaled(iconRect, 0.11f, iconRect.centerX()), iconRect.bottom); PathDrawUtils.lineToScaledHeightNegated(0.305f, iconRect.centerY(), outerPath, ViewUtils2.subtractWidthScaled(iconRect, 0.11f, iconRect.centerX()), iconRect); outerPath.arcTo(ViewUtils2.subtractWidthScaled(iconRect, 0.11f, iconRect.centerX()), ViewUtils2.heightScaledPlus(iconRect, 0.09f, iconRect.centerY()), ViewUtils2.subtractWidthScaled(iconRect, 0.17f, iconRect.right), ViewUtils2.heightScaledPlus(iconRect, 0.54f, iconRect.centerY()), 180f, 180f, false); outerPath.lineTo(ViewUtils2.subtractWidthScaled(iconRect, 0.17f, iconRect.right), iconRect.bottom); outerPath.close(); circleCenterY = ViewUtils2.heightScaledPlus(iconRect, 0.28f, iconRect.centerY()); float vc = ViewUtils2.widthScaledPlus(iconRect, 0.095f, iconRect.centerX()); circleRadius = iconRect.width() * 0.08f; rightCircleX = vc + circleRadius * 0.99f; leftCircleX = vc - circleRadius * 0.99f; float vl = circleRadius * 0.45f, vhd = vl * 0.99f; float vx2r = rightCircleX - circleRadius * 1.22f + vhd, vx2l = leftCircleX - circleRadius * 1.22f + vhd; innerPathLeft.reset(); innerPathLeft.arcTo(rightCircleX - circleRadius, circleCenterY - circleRadius, rightCircleX + circleRadius, circleCenterY + circleRadius, 155f, 50f, false); innerPathLeft.lineTo(vx2r, circleCenterY - vl); innerPathLeft.arcTo(vx2r - vl, circleCenterY - vl, vx2r + vl, circleCenterY + vl, 270f, 180f, false); innerPathLeft.close(); innerPathRight.reset(); innerPathRight.arcTo(leftCircleX - circleRadius, circleCenterY - circleRadius, leftCircleX + circleRadius, circleCenterY + circleRadius, 155f, 50f, false); innerPathRight.lineTo(vx2l, circleCenterY - vl); innerPathRight.arcTo(vx2l - vl, circleCenterY - vl, vx2l + vl, circleCenterY + vl, 270f, 180f, false); innerPathRight.close(); primaryRect.left = contentRect.left; primaryRect.top = contentRect.top; primaryRect.right = contentRect.right; primaryRect.bottom = contentRect.top + unitSize * 1.1f; primaryTextPaint.setTextSize(Math.min(unitSize * 0.38f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,22,getResources().getDisplayMetrics()))); primaryTextPaint.setTextAlign(Paint.Align.CENTER); primaryTextX = primaryRect.centerX(); primaryTextY = c_2.C( primaryTextPaint, 0.75f, primaryRect.top) + padding; minuteTextY = c_2.C( primaryTextPaint, 1.75f, primaryRect.top); secondaryTextY = c_2.C( primaryTextPaint, 2.2f, primaryRect.top) + padding / 2f; secondaryRect.left = contentRect.left; secondaryRect.top = contentRect.bottom - unitSize; secondaryRect.right = contentRect.right; secondaryRect.bottom = contentRect.bottom - unitSize / 4f; tertiaryTextPaint.setTextSize(Math.min(unitSize * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,18,getResources().getDisplayMetrics()))); tertiaryTextPaint.setTextAlign(Paint.Align.CENTER); secondaryTextX = secondaryRect.centerX(); bottomTextY = c_2.e( tertiaryTextPaint, tertiaryTextPaint.descent(), 2f, secondaryRect.centerY()); clipPath.reset(); clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);break;}
            // Rich layout: rh = min(0.35u, dpToPx(40)) sizes an icon box 2rh wide and 1.4rh tall.
            // The box is centred at 55% of the content width and sits on bounds.bottom;
            // circleRadius is 0.11 of its width. A wedge is placed over the icon's upper left for
            // the day name. primaryRect is exactly one text size tall at the top, and tertiaryRect
            // starts at its bottom. The tertiary baseline is one tertiary text size below
            // tertiaryRect.top.
            case 7: { Log.d("Neeraj", "RICH" );float rh = Math.min(unitSize * 0.35f, LauncherUtils.dpToPx(40.0f)); iconRect.left = contentRect.left + contentRect.width() * 0.55f - rh; iconRect.top = widget.bottom - rh * 1.4f; iconRect.right = contentRect.left + contentRect.width() * 0.55f + rh; iconRect.bottom = widget.bottom; outerPath.reset(); outerPath.moveTo(ViewUtils2.subtractWidthScaled(iconRect, 0.4f, iconRect.centerX()), iconRect.bottom); outerPath.lineTo(ViewUtils2.subtractWidthScaled(iconRect, 0.4f, iconRect.centerX()), iconRect.bottom); outerPath.lineTo(ViewUtils2.subtractWidthScaled(iconRect, 0.4f, iconRect.centerX()), iconRect.centerY()); outerPath.arcTo(ViewUtils2.subtractWidthScaled(iconRect, 0.4f, iconRect.centerX()), iconRect.top, ViewUtils2.widthScaledPlus(iconRect, 0.4f, iconRect.centerX()), ViewUtils2.heightScaledPlus(iconRect, 0.54f, iconRect.centerY()), 180f, 180f, false); outerPath.lineTo(ViewUtils2.widthScaledPlus(iconRect, 0.4f, iconRect.centerX()), iconRect.bottom); outerPath.close(); circleCenterY = ViewUtils2.subtractHeightScaled(iconRect, 0.08f, iconRect.centerY()); circleRadius = iconRect.width() * 0.11f; rightCircleX = iconRect.centerX() + circleRadius; leftCircleX = iconRect.centerX() - circleRadius; float rl = circleRadius * 0.45f, rhd2 = rl * 0.99f; float rx2r = rightCircleX - circleRadius * 1.22f + rhd2, rx2l = leftCircleX - circleRadius * 1.22f + rhd2; innerPathLeft.reset(); innerPathLeft.arcTo(rightCircleX - circleRadius, circleCenterY - circleRadius, rightCircleX + circleRadius, circleCenterY + circleRadius, 155f, 50f, false); innerPathLeft.lineTo(rx2r, circleCenterY - rl); innerPathLeft.arcTo(rx2r - rl, circleCenterY - rl, rx2r + rl, circleCenterY + rl, 270f, 180f, false); innerPathLeft.close(); innerPathRight.reset(); innerPathRight.arcTo(leftCircleX - circleRadius, circleCenterY - circleRadius, leftCircleX + circleRadius, circleCenterY + circleRadius, 155f, 50f, false); innerPathRight.lineTo(rx2l, circleCenterY - rl); innerPathRight.arcTo(rx2l - rl, circleCenterY - rl, rx2l + rl, circleCenterY + rl, 270f, 180f, false); innerPathRight.close(); secondaryRect.left = ViewUtils2.subtractWidthScaled(iconRect, 0.6f, iconRect.centerX()); secondaryRect.top = ViewUtils2.subtractHeightScaled(iconRect, 0.4f, iconRect.top); secondaryRect.right = iconRect.centerX(); secondaryRect.bottom = ViewUtils2.heightScaledPlus(iconRect, 0.1f, iconRect.top); wedgePath.reset(); wedgePath.moveTo(ViewUtils2.subtractWidthScaled(secondaryRect, 0.05f, secondaryRect.right), secondaryRect.bottom); wedgePath.lineTo(c_2.addHeightPart(secondaryRect, 2f, secondaryRect.left), secondaryRect.bottom); wedgePath.arcTo(secondaryRect.left, secondaryRect.top, secondaryRect.left + secondaryRect.height(), secondaryRect.bottom, 90f, 180f, false); wedgePath.lineTo(ViewUtils2.subtractHeightScaled(secondaryRect, 0.5f, secondaryRect.right), secondaryRect.top); wedgePath.arcTo(secondaryRect.right - secondaryRect.height(), secondaryRect.top, secondaryRect.right, secondaryRect.bottom, 270f, 140f, false); wedgePath.lineTo(ViewUtils2.subtractWidthScaled(secondaryRect, 0.05f, secondaryRect.right), secondaryRect.bottom); wedgePath.close(); secondaryTextPaint.setTextSize(Math.min(unitSize * 0.09f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,12,getResources().getDisplayMetrics()))); secondaryTextPaint.setTextAlign(Paint.Align.CENTER); secondaryTextX = secondaryRect.centerX(); bottomTextY = c_2.beyondByTextFraction( secondaryTextPaint, 3f, secondaryRect.centerY()); primaryTextPaint.setTextSize(Math.min(unitSize * 0.27f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,33,getResources().getDisplayMetrics()))); primaryTextPaint.setTextAlign(Paint.Align.CENTER); primaryRect.left = contentRect.left; primaryRect.top = contentRect.top; primaryRect.right = contentRect.right; primaryRect.bottom = primaryRect.top + primaryTextPaint.getTextSize(); primaryTextX = primaryRect.centerX(); primaryTextY = c_2.C( primaryTextPaint, 0.75f, primaryRect.top); tertiaryRect.left = contentRect.left; tertiaryRect.top = primaryRect.bottom; tertiaryRect.right = contentRect.right; tertiaryRect.bottom = ViewUtils2.heightScaledPlus(contentRect, 0.15f, primaryRect.bottom); tertiaryTextPaint.setTextSize(Math.min(unitSize * 0.9f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,14,getResources().getDisplayMetrics()))); tertiaryTextPaint.setTextAlign(Paint.Align.CENTER); tertiaryTextX = tertiaryRect.centerX(); tertiaryTextY = tertiaryRect.top + tertiaryTextPaint.getTextSize();break;}
            // Expanded layout: the same icon box as the wide card, right-aligned. Left-aligned
            // time fills the top half of the content. In the bottom half, two date lines end at
            // its bottom edge: the day and month one text size above it, and the year on the edge
            // itself. The wedge label uses wedgeTextY and tertiaryTextX (the wedge centre), while
            // secondaryTextX becomes the left edge of the date lines.
            case 8: { Log.d("Neeraj", "EXPANDED" );float eh = Math.min(unitSize * 0.35f, LauncherUtils.dpToPx(40.0f)); iconRect.left = contentRect.right - eh * 2f; iconRect.top = widget.bottom - eh * 1.4f; iconRect.right = contentRect.right; iconRect.bottom = widget.bottom; outerPath.reset(); outerPath.moveTo(ViewUtils2.subtractWidthScaled(iconRect, 0.4f, iconRect.centerX()), iconRect.bottom); outerPath.lineTo(ViewUtils2.subtractWidthScaled(iconRect, 0.4f, iconRect.centerX()), iconRect.bottom); outerPath.lineTo(ViewUtils2.subtractWidthScaled(iconRect, 0.4f, iconRect.centerX()), iconRect.centerY()); outerPath.arcTo(ViewUtils2.subtractWidthScaled(iconRect, 0.4f, iconRect.centerX()), iconRect.top, ViewUtils2.widthScaledPlus(iconRect, 0.4f, iconRect.centerX()), ViewUtils2.heightScaledPlus(iconRect, 0.54f, iconRect.centerY()), 180f, 180f, false); outerPath.lineTo(ViewUtils2.widthScaledPlus(iconRect, 0.4f, iconRect.centerX()), iconRect.bottom); outerPath.close(); circleCenterY = ViewUtils2.subtractHeightScaled(iconRect, 0.08f, iconRect.centerY()); circleRadius = iconRect.width() * 0.11f; rightCircleX = iconRect.centerX() + circleRadius * 0.99f; leftCircleX = iconRect.centerX() - circleRadius * 0.99f; float el = circleRadius * 0.45f, ehd = el * 0.99f; float ex2r = rightCircleX - circleRadius * 1.22f + ehd, ex2l = leftCircleX - circleRadius * 1.22f + ehd; innerPathLeft.reset(); innerPathLeft.arcTo(rightCircleX - circleRadius, circleCenterY - circleRadius, rightCircleX + circleRadius, circleCenterY + circleRadius, 155f, 50f, false); innerPathLeft.lineTo(ex2r, circleCenterY - el); innerPathLeft.arcTo(ex2r - el, circleCenterY - el, ex2r + el, circleCenterY + el, 270f, 180f, false); innerPathLeft.close(); innerPathRight.reset(); innerPathRight.arcTo(leftCircleX - circleRadius, circleCenterY - circleRadius, leftCircleX + circleRadius, circleCenterY + circleRadius, 155f, 50f, false); innerPathRight.lineTo(ex2l, circleCenterY - el); innerPathRight.arcTo(ex2l - el, circleCenterY - el, ex2l + el, circleCenterY + el, 270f, 180f, false); innerPathRight.close(); primaryRect.left = contentRect.left; primaryRect.top = contentRect.top; primaryRect.right = contentRect.right; primaryRect.bottom = contentRect.centerY(); primaryTextPaint.setTextSize(Math.min(unitSize * 0.2f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,32,getResources().getDisplayMetrics()))); primaryTextPaint.setTextAlign(Paint.Align.LEFT); primaryTextX = primaryRect.left; primaryTextY = c_2.C( primaryTextPaint, 0.75f, primaryRect.top); tertiaryRect.left = contentRect.left; tertiaryRect.top = contentRect.centerY(); tertiaryRect.right = contentRect.right; tertiaryRect.bottom = contentRect.bottom; tertiaryTextPaint.setTextAlign(Paint.Align.LEFT); tertiaryTextPaint.setTextSize(Math.min(unitSize * 0.12f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,18,getResources().getDisplayMetrics()))); secondaryTextX = tertiaryRect.left; bottomTextY = c_2.d( tertiaryTextPaint, 2f, tertiaryRect.bottom); tertiaryTextY = tertiaryRect.bottom - tertiaryTextPaint.getTextSize(); yearTextY = tertiaryRect.bottom; secondaryRect.left = ViewUtils2.subtractWidthScaled(iconRect, 0.6f, iconRect.centerX()); secondaryRect.top = ViewUtils2.subtractHeightScaled(iconRect, 0.4f, iconRect.top); secondaryRect.right = iconRect.centerX(); secondaryRect.bottom = ViewUtils2.heightScaledPlus(iconRect, 0.1f, iconRect.top); wedgePath.reset(); wedgePath.moveTo(ViewUtils2.subtractWidthScaled(secondaryRect, 0.05f, secondaryRect.right), secondaryRect.bottom); wedgePath.lineTo(c_2.addHeightPart(secondaryRect, 2f, secondaryRect.left), secondaryRect.bottom); wedgePath.arcTo(secondaryRect.left, secondaryRect.top, secondaryRect.left + secondaryRect.height(), secondaryRect.bottom, 90f, 180f, false); wedgePath.lineTo(ViewUtils2.subtractHeightScaled(secondaryRect, 0.5f, secondaryRect.right), secondaryRect.top); wedgePath.arcTo(secondaryRect.right - secondaryRect.height(), secondaryRect.top, secondaryRect.right, secondaryRect.bottom, 270f, 140f, false); wedgePath.lineTo(ViewUtils2.subtractWidthScaled(secondaryRect, 0.05f, secondaryRect.right), secondaryRect.bottom); wedgePath.close(); secondaryTextPaint.setTextSize(Math.min(unitSize * 0.15f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,14,getResources().getDisplayMetrics()))); secondaryTextPaint.setTextAlign(Paint.Align.CENTER); tertiaryTextX = secondaryRect.centerX(); wedgeTextY = c_2.beyondByTextFraction( secondaryTextPaint, 3f, secondaryRect.centerY());break;}
            default: break;
        }
    }

    // ── Medium card layout ────────────────────────────────────────────────────

    public final void layoutMediumCard() {
        // h is the half-width of the icon box, min(0.375u, dpToPx(42)). With u = 168 the first
        // term is 63, which is used whenever the cap is larger.
        float h = Math.min(unitSize * 0.375f, LauncherUtils.dpToPx(42.0f));
        // The icon box is centred at 55% of the content width. With contentRect.left 16 and width
        // 368 the centre is 218.4, giving left 155.4 and right 281.4 for h = 63.
        iconRect.left   = contentRect.left + contentRect.width() * 0.55f - h;
        // The box is 1.4h tall, 88.2 for h = 63, and its bottom is bounds.bottom rather than
        // contentRect.bottom, so the figure stands on the widget edge inside the padding.
        iconRect.top    = bounds.bottom - h * 1.4f;
        iconRect.right  = contentRect.left + contentRect.width() * 0.55f + h;
        iconRect.bottom = bounds.bottom;
        // The outline starts at the bottom left, rises to the icon centre height, then takes an
        // upper half-oval arc from 180° sweeping 180° (left point, over the top, to the right
        // point). It drops back to the bottom and closes, forming a dome.
        outerPath.reset();
        outerPath.moveTo(ViewUtils2.subtractWidthScaled(iconRect, 0.4f, iconRect.centerX()), iconRect.bottom);
        // Repeats the current point, so this segment has zero length and the outline is unchanged
        // by it.
        outerPath.lineTo(ViewUtils2.subtractWidthScaled(iconRect, 0.4f, iconRect.centerX()), iconRect.bottom);
        outerPath.lineTo(ViewUtils2.subtractWidthScaled(iconRect, 0.4f, iconRect.centerX()), iconRect.centerY());
        outerPath.arcTo(ViewUtils2.subtractWidthScaled(iconRect, 0.4f, iconRect.centerX()), iconRect.top, ViewUtils2.widthScaledPlus(iconRect, 0.4f, iconRect.centerX()), ViewUtils2.heightScaledPlus(iconRect, 0.54f, iconRect.centerY()), 180.0f, 180.0f, false);
        outerPath.lineTo(ViewUtils2.widthScaledPlus(iconRect, 0.4f, iconRect.centerX()), iconRect.bottom);
        outerPath.close();
        // The circles' shared centre line sits slightly above the icon box centre.
        circleCenterY = ViewUtils2.subtractHeightScaled(iconRect, 0.08f, iconRect.centerY());
        // Here the radius scales with unitSize, not with the icon box as in the wide and expanded
        // layouts. With u = 168 it is 15.12, placing the centres ±14.97 from the icon centre.
        circleRadius  = unitSize * 0.09f;
        rightCircleX  = iconRect.centerX() + circleRadius * 0.99f;
        leftCircleX   = iconRect.centerX() - circleRadius * 0.99f;
        // The small half circle has radius 0.45r, and its centre is shifted by 0.99 of that from
        // the circle's left edge inward.
        float _sl3 = circleRadius * 0.45f, _shd3 = _sl3 * 0.99f;
        float _sx3r = rightCircleX - circleRadius * 1.22f + _shd3, _sx3l = PathDrawUtils.offsetMinusProduct(circleRadius, 1.22f, leftCircleX, _shd3);
        // Each inner path runs a 50° arc on the circle from 155° to 205° through the leftmost
        // point, then a half circle from 270° clockwise 180°. With r = 8 on a circle centred at x:
        // the arc runs from (x−7.25, y+3.38) through x−8 to (x−7.25, y−3.38). A radius 3.6 half
        // circle centred near x−6.2 then bulges right to about x−2.6, making a small lobe inside
        // the circle's left edge.
        innerPathLeft.reset(); innerPathLeft.arcTo(rightCircleX - circleRadius, circleCenterY - circleRadius, rightCircleX + circleRadius, circleCenterY + circleRadius, 155f, 50f, false); innerPathLeft.lineTo(_sx3r, circleCenterY - _sl3); innerPathLeft.arcTo(_sx3r - _sl3, circleCenterY - _sl3, _sx3r + _sl3, circleCenterY + _sl3, 270f, 180f, false); innerPathLeft.close();
        innerPathRight.reset(); innerPathRight.arcTo(leftCircleX - circleRadius, circleCenterY - circleRadius, leftCircleX + circleRadius, circleCenterY + circleRadius, 155f, 50f, false); innerPathRight.lineTo(_sx3l, circleCenterY - _sl3); innerPathRight.arcTo(_sx3l - _sl3, circleCenterY - _sl3, _sx3l + _sl3, circleCenterY + _sl3, 270f, 180f, false); innerPathRight.close();
        // The time hit area is centred on the content, with width and height taken as fractions of
        // the icon box size through the ViewUtils2 helpers.
        primaryRect.left   = ViewUtils2.subtractWidthScaled(iconRect, 0.12f, contentRect.centerX());
        primaryRect.top    = contentRect.top;
        primaryRect.right  = ViewUtils2.widthScaledPlus(iconRect, 0.12f, contentRect.centerX());
        primaryRect.bottom = ViewUtils2.heightScaledPlus(iconRect, 0.35f, contentRect.top);
        // Time text is min(0.35u, 28sp). The sp bound follows the user's font scale, so a large
        // font setting raises the cap but never the 0.35u limit.
        primaryTextPaint.setTextSize(Math.min(unitSize * 0.35f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,28,getResources().getDisplayMetrics())));
        primaryTextPaint.setTextAlign(Paint.Align.CENTER);
        primaryTextX = primaryRect.centerX();
        // The time baseline is measured from contentRect.top, not from primaryRect, so the text
        // hangs from the top edge of the content.
        primaryTextY = c_2.C( primaryTextPaint, 0.75f, contentRect.top);
        // The wedge box sits above the icon's top, and its right edge ends at the icon centre
        // line.
        secondaryRect.left   = ViewUtils2.subtractWidthScaled(iconRect, 0.6f, iconRect.centerX());
        secondaryRect.top    = ViewUtils2.subtractHeightScaled(iconRect, 0.4f, iconRect.top);
        secondaryRect.right  = iconRect.centerX();
        secondaryRect.bottom = ViewUtils2.heightScaledPlus(iconRect, 0.1f, iconRect.top);
        // The wedge outline: a bottom edge, a left end that is a half circle the height of the box
        // (90° sweeping 180° through the left), a top edge, and a right end that arcs 140° from
        // the top down the right side. A final line back along the bottom then closes it.
        wedgePath.reset();
        wedgePath.moveTo(ViewUtils2.subtractWidthScaled(secondaryRect, 0.05f, secondaryRect.right), secondaryRect.bottom);
        wedgePath.lineTo(c_2.addHeightPart(secondaryRect, 2f, secondaryRect.left), secondaryRect.bottom);
        wedgePath.arcTo(secondaryRect.left, secondaryRect.top, secondaryRect.left + secondaryRect.height(), secondaryRect.bottom, 90f, 180f, false);
        wedgePath.lineTo(ViewUtils2.subtractHeightScaled(secondaryRect, 0.5f, secondaryRect.right), secondaryRect.top);
        wedgePath.arcTo(secondaryRect.right - secondaryRect.height(), secondaryRect.top, secondaryRect.right, secondaryRect.bottom, 270f, 140f, false);
        wedgePath.lineTo(ViewUtils2.subtractWidthScaled(secondaryRect, 0.05f, secondaryRect.right), secondaryRect.bottom);
        wedgePath.close();
        // The wedge label is small, min(0.09u, 9sp), so a short day name fits inside the tag.
        secondaryTextPaint.setTextSize(Math.min(unitSize * 0.09f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,9,getResources().getDisplayMetrics())));
        secondaryTextPaint.setTextAlign(Paint.Align.CENTER);
        secondaryTextX = secondaryRect.centerX();
        // The label baseline is derived from the wedge's vertical centre and this paint, so it
        // moves with the wedge when the widget resizes.
        bottomTextY    = c_2.beyondByTextFraction( secondaryTextPaint, 3f, secondaryRect.centerY());
    }

    // ── Strip layout ──────────────────────────────────────────────────────────

    public final void layoutStrip() {
        // The icon box is 1.4u wide around the content centre. With u = 100 and centre 200 it runs
        // from 130 to 270.
        iconRect.left = contentRect.centerX() - unitSize * 0.7f;
        iconRect.top    = contentRect.top;
        iconRect.right  = contentRect.centerX() + unitSize * 0.7f;
        // Extending the bottom by padding makes the figure reach the widget edge. The clipped draw
        // then trims it to the rounded bounds.
        iconRect.bottom = contentRect.bottom + padding;
        outerPath.reset();
        outerPath.moveTo(ViewUtils2.subtractWidthScaled(iconRect,0.17f,iconRect.right), iconRect.bottom);
        outerPath.lineTo(ViewUtils2.subtractWidthScaled(iconRect,0.11f,iconRect.centerX()), iconRect.bottom);
        PathDrawUtils.lineToScaledHeightNegated(0.305f, iconRect.centerY(), outerPath, ViewUtils2.subtractWidthScaled(iconRect,0.11f,iconRect.centerX()), iconRect);
        outerPath.arcTo(ViewUtils2.subtractWidthScaled(iconRect,0.11f,iconRect.centerX()),ViewUtils2.heightScaledPlus(iconRect,0.09f,iconRect.centerY()),ViewUtils2.subtractWidthScaled(iconRect,0.17f,iconRect.right),ViewUtils2.heightScaledPlus(iconRect,0.54f,iconRect.centerY()),180.0f, 180.0f, false);
        outerPath.lineTo(ViewUtils2.subtractWidthScaled(iconRect,0.17f,iconRect.right),iconRect.bottom);
        outerPath.close();
        // The circle centre line lies a fraction of the box height below its centre, inside the
        // lower part of the dome.
        circleCenterY = ViewUtils2.heightScaledPlus(iconRect, 0.28f, iconRect.centerY());
        float centerX = ViewUtils2.widthScaledPlus(iconRect, 0.095f, iconRect.centerX());
        // Here the radius follows the icon box height rather than unitSize. With a box 136 tall
        // the radius is 10.88.
        circleRadius = iconRect.height() * 0.08f;
        rightCircleX = centerX + circleRadius * 0.99f;
        leftCircleX = centerX - circleRadius * 0.99f;
        // These are the radius (0.45r) and offset (0.99 of that) of the half circle that ends each
        // inner lobe, as traced in the medium-card layout.
        float shadowLeft = circleRadius * 0.45f, shadowDrop = shadowLeft * 0.99f;
        float shadowRightEnd = rightCircleX - circleRadius * 1.22f + shadowDrop;
        float shadowLeftEnd = PathDrawUtils.offsetMinusProduct(circleRadius, 1.22f, leftCircleX, shadowDrop);
        innerPathLeft.reset();
        innerPathLeft.arcTo(rightCircleX - circleRadius, circleCenterY - circleRadius, rightCircleX + circleRadius, circleCenterY + circleRadius, 155.0f, 50.0f, false);
        innerPathLeft.lineTo(shadowRightEnd, circleCenterY - shadowLeft);
        innerPathLeft.arcTo(shadowRightEnd - shadowLeft, circleCenterY - shadowLeft, shadowRightEnd + shadowLeft, circleCenterY + shadowLeft, 270.0f, 180.0f, false);
        innerPathLeft.close();
        innerPathRight.reset();
        innerPathRight.arcTo(leftCircleX - circleRadius, circleCenterY - circleRadius, leftCircleX + circleRadius, circleCenterY + circleRadius, 155.0f, 50.0f, false);
        innerPathRight.lineTo(shadowLeftEnd, circleCenterY - shadowLeft);
        innerPathRight.arcTo(shadowLeftEnd - shadowLeft, circleCenterY - shadowLeft, shadowLeftEnd + shadowLeft, circleCenterY + shadowLeft, 270.0f, 180.0f, false);
        innerPathRight.close();
        // The whole content area is the time hit area, so any tap strictly inside the padding
        // border opens alarms.
        primaryRect.left = contentRect.left;
        primaryRect.top = contentRect.top;
        primaryRect.right = contentRect.right;
        primaryRect.bottom = contentRect.bottom;
        // Text size min(0.35u, 20sp). With u = 168 and 20sp = 60px the first term, 58.8, wins.
        primaryTextPaint.setTextSize(Math.min(unitSize * 0.35f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics())));
        primaryTextPaint.setTextAlign(Paint.Align.CENTER);
        primaryTextX = primaryRect.centerX();
        // The single line's baseline is placed relative to the content centre shifted by a
        // fraction of the icon box height.
        bottomTextY = c_2.e( primaryTextPaint, primaryTextPaint.descent(), 2f, ViewUtils2.subtractHeightScaled(iconRect, 0.2f, primaryRect.centerY()));
        // The clip is a rounded rectangle of the full bounds using the widget corner radius, so
        // the dome that reaches into the padding gets the same rounded corners as the background.
        clipPath.reset();
        clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
    }

    // ── Tiny layout ───────────────────────────────────────────────────────────

    public final void layoutTiny() {

        // The icon box is the whole content area, extended down through the bottom padding.
        iconRect.left   = contentRect.left;
        iconRect.top    = contentRect.top;
        iconRect.right  = contentRect.right;
        iconRect.bottom = contentRect.bottom + padding;
        outerPath.reset();
        // The dome spans centreX − 0.11u to centreX + 0.45u. With u = 100 that is 56 wide, from
        // cx−11 to cx+45, and the arc's oval runs from cy+9 to cy+54 vertically.
        outerPath.moveTo(iconRect.centerX() + unitSize * 0.45f, iconRect.bottom);
        outerPath.lineTo(iconRect.centerX() - unitSize * 0.11f, iconRect.bottom);
        DrawHelper.lineToScaledY(unitSize, 0.305f, iconRect.centerY(), outerPath, iconRect.centerX() - unitSize * 0.11f);
        outerPath.arcTo(iconRect.centerX() - unitSize * 0.11f, iconRect.centerY() + unitSize * 0.09f, iconRect.centerX() + unitSize * 0.45f, iconRect.centerY() + unitSize * 0.54f, 180f, 180f, false);
        outerPath.lineTo(iconRect.centerX() + unitSize * 0.45f, iconRect.bottom);
        outerPath.close();
        circleCenterY = ViewUtils2.heightScaledPlus( iconRect, 0.28f, iconRect.centerY());
        // The circles' midpoint is at cx + 0.175u, close to the dome's own midpoint at cx + 0.17u.
        // With u = 100 the centres land at cx+9.58 and cx+25.42 with radius 8.
        float _fc = iconRect.centerX() + unitSize * 0.175f;
        circleRadius = unitSize * 0.08f; rightCircleX = _fc + circleRadius * 0.99f; leftCircleX = _fc - circleRadius * 0.99f;
        float _cl = circleRadius * 0.45f, _cd = _cl * 0.99f;
        float _cx2r = rightCircleX - circleRadius * 1.22f + _cd, _cx2l = PathDrawUtils.offsetMinusProduct(circleRadius, 1.22f, leftCircleX, _cd);
        innerPathLeft.reset(); innerPathLeft.arcTo(rightCircleX - circleRadius, circleCenterY - circleRadius, rightCircleX + circleRadius, circleCenterY + circleRadius, 155f, 50f, false); innerPathLeft.lineTo(_cx2r, circleCenterY - _cl); innerPathLeft.arcTo(_cx2r - _cl, circleCenterY - _cl, _cx2r + _cl, circleCenterY + _cl, 270f, 180f, false); innerPathLeft.close();
        innerPathRight.reset(); innerPathRight.arcTo(leftCircleX - circleRadius, circleCenterY - circleRadius, leftCircleX + circleRadius, circleCenterY + circleRadius, 155f, 50f, false); innerPathRight.lineTo(_cx2l, circleCenterY - _cl); innerPathRight.arcTo(_cx2l - _cl, circleCenterY - _cl, _cx2l + _cl, circleCenterY + _cl, 270f, 180f, false); innerPathRight.close();
        // As in the strip, the whole content area doubles as the time hit area.
        primaryRect.left = contentRect.left; primaryRect.top = contentRect.top; primaryRect.right = contentRect.right; primaryRect.bottom = contentRect.bottom;
        primaryTextPaint.setTextSize(Math.min(unitSize * 0.35f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,20,getResources().getDisplayMetrics()))); primaryTextPaint.setTextAlign(Paint.Align.CENTER); primaryTextX = primaryRect.centerX();
        // Same baseline rule as the strip, so tiny and strip text sit alike relative to their
        // figures.
        bottomTextY = c_2.e( primaryTextPaint, primaryTextPaint.descent(), 2f, ViewUtils2.subtractHeightScaled( iconRect, 0.2f, primaryRect.centerY()));
        clipPath.reset(); clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
    }

    // ── Wide card layout ──────────────────────────────────────────────────────

    public final void layoutWideCard() {
        // h = min(0.35u, dpToPx(40)). The icon box is 2h wide and 1.4h tall; with u = 168 the
        // first term is 58.8.
        float h = Math.min(unitSize * 0.35f, LauncherUtils.dpToPx(40.0f));
        // The box is right-aligned to the content, leaving the left side free for the time and
        // date text.
        iconRect.left   = contentRect.right - h * 2f;
        iconRect.top    = bounds.bottom - h * 1.4f;
        iconRect.right  = contentRect.right;
        iconRect.bottom = bounds.bottom;
        // Assigns the same value as the line before, so it changes nothing.
        iconRect.bottom = bounds.bottom;
        outerPath.reset();
        outerPath.moveTo(ViewUtils2.subtractWidthScaled(iconRect, 0.4f, iconRect.centerX()), iconRect.bottom);
        outerPath.lineTo(ViewUtils2.subtractWidthScaled(iconRect, 0.4f, iconRect.centerX()), iconRect.bottom);
        outerPath.lineTo(ViewUtils2.subtractWidthScaled(iconRect, 0.4f, iconRect.centerX()), iconRect.centerY());
        outerPath.arcTo(ViewUtils2.subtractWidthScaled(iconRect, 0.4f, iconRect.centerX()), iconRect.top, ViewUtils2.widthScaledPlus(iconRect, 0.4f, iconRect.centerX()), ViewUtils2.heightScaledPlus(iconRect, 0.54f, iconRect.centerY()), 180f, 180f, false);
        outerPath.lineTo(ViewUtils2.widthScaledPlus(iconRect, 0.4f, iconRect.centerX()), iconRect.bottom);
        outerPath.close();
        circleCenterY = ViewUtils2.subtractHeightScaled(iconRect, 0.08f, iconRect.centerY());
        // The radius is 0.11 of the box width. For h = 58.8 the width is 117.6, giving r = 12.936.
        circleRadius  = iconRect.width() * 0.11f;
        rightCircleX  = iconRect.centerX() + circleRadius * 0.99f;
        leftCircleX   = iconRect.centerX() - circleRadius * 0.99f;
        float _wl = circleRadius * 0.45f, _whd = _wl * 0.99f;
        float _wx2r = rightCircleX - circleRadius * 1.22f + _whd, _wx2l = PathDrawUtils.offsetMinusProduct(circleRadius, 1.22f, leftCircleX, _whd);
        innerPathLeft.reset(); innerPathLeft.arcTo(rightCircleX - circleRadius, circleCenterY - circleRadius, rightCircleX + circleRadius, circleCenterY + circleRadius, 155f, 50f, false); innerPathLeft.lineTo(_wx2r, circleCenterY - _wl); innerPathLeft.arcTo(_wx2r - _wl, circleCenterY - _wl, _wx2r + _wl, circleCenterY + _wl, 270f, 180f, false); innerPathLeft.close();
        innerPathRight.reset(); innerPathRight.arcTo(leftCircleX - circleRadius, circleCenterY - circleRadius, leftCircleX + circleRadius, circleCenterY + circleRadius, 155f, 50f, false); innerPathRight.lineTo(_wx2l, circleCenterY - _wl); innerPathRight.arcTo(_wx2l - _wl, circleCenterY - _wl, _wx2l + _wl, circleCenterY + _wl, 270f, 180f, false); innerPathRight.close();
        // One size drives both text lines. With u = 168 and 24sp at 72px, 0.32u = 53.76 wins, and
        // the date line gets 0.6 of it, 32.256.
        float textSize = Math.min(unitSize * 0.32f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,24,getResources().getDisplayMetrics()));
        primaryTextPaint.setTextSize(textSize); primaryTextPaint.setTextAlign(Paint.Align.LEFT);
        // The time area is exactly one text size tall at the top left. Its right edge is near the
        // content centre, set through a ViewUtils2 helper.
        primaryRect.left = contentRect.left; primaryRect.top = contentRect.top; primaryRect.right = ViewUtils2.subtractHeightScaled(contentRect, 0.05f, contentRect.centerX()); primaryRect.bottom = primaryRect.top + primaryTextPaint.getTextSize();
        primaryTextX = primaryRect.left;
        primaryTextY = c_2.C( primaryTextPaint, 0.75f, primaryRect.top);
        tertiaryTextPaint.setTextSize(textSize * 0.6f); tertiaryTextPaint.setTextAlign(Paint.Align.LEFT);
        // The date area starts where the time area ends and spans to the content centre. Its
        // height reuses the primary text size, not the smaller date size.
        tertiaryRect.left = contentRect.left; tertiaryRect.top = primaryRect.bottom; tertiaryRect.right = contentRect.centerX(); tertiaryRect.bottom = tertiaryRect.top + primaryTextPaint.getTextSize();
        // Only this layout sets dateTextX, which is what drawTimeWithFullDate reads.
        dateTextX = tertiaryRect.left; tertiaryTextY = c_2.C( tertiaryTextPaint, 0.7f, tertiaryRect.top);
        // The wedge box is placed over the icon's upper left, built the same way as in the medium
        // card.
        secondaryRect.left = ViewUtils2.subtractWidthScaled(iconRect, 0.6f, iconRect.centerX()); secondaryRect.top = ViewUtils2.subtractHeightScaled(iconRect, 0.4f, iconRect.top); secondaryRect.right = iconRect.centerX(); secondaryRect.bottom = ViewUtils2.heightScaledPlus(iconRect, 0.1f, iconRect.top);
        wedgePath.reset(); wedgePath.moveTo(ViewUtils2.subtractWidthScaled(secondaryRect, 0.05f, secondaryRect.right), secondaryRect.bottom); wedgePath.lineTo(c_2.addHeightPart(secondaryRect, 2f, secondaryRect.left), secondaryRect.bottom); wedgePath.arcTo(secondaryRect.left, secondaryRect.top, secondaryRect.left + secondaryRect.height(), secondaryRect.bottom, 90f, 180f, false); wedgePath.lineTo(ViewUtils2.subtractHeightScaled(secondaryRect, 0.5f, secondaryRect.right), secondaryRect.top); wedgePath.arcTo(secondaryRect.right - secondaryRect.height(), secondaryRect.top, secondaryRect.right, secondaryRect.bottom, 270f, 140f, false); wedgePath.lineTo(ViewUtils2.subtractWidthScaled(secondaryRect, 0.05f, secondaryRect.right), secondaryRect.bottom); wedgePath.close();
        // The wedge label here is min(0.1u, 11sp), centred on the wedge.
        secondaryTextPaint.setTextSize(Math.min(unitSize * 0.1f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,11,getResources().getDisplayMetrics()))); secondaryTextPaint.setTextAlign(Paint.Align.CENTER); secondaryTextX = secondaryRect.centerX(); bottomTextY = c_2.beyondByTextFraction( secondaryTextPaint, 3f, secondaryRect.centerY());
    }

    // ── Live data refresh ─────────────────────────────────────────────────────

    @Override
    public final void refresh() {
        // The strings are updated even while detached, so the first frame after a later attach
        // shows current values. The redraw itself is requested only while attached.
        updateTimeStrings();
        if (attached) invalidate();
    }

    // ── Style override ────────────────────────────────────────────────────────

    @Override
    public WidgetStyle getWidgetStyle() {
        // A new WidgetState object is built on every call, copying the current colour and alpha
        // fields. Editing it does not change this widget until the values are applied back.
        WidgetStyle ws = new WidgetStyle();
        ws.styleId = "ID_BACKGROUND_COLOR";
        ws.backgroundColor = backgroundColor;
        ws.borderColor = borderColor;
        ws.shadowColor = shadowColor;
        ws.textColor = textColor;
        // A fixed default colour value stored in the same form as the other colour strings.
        ws.defaultColor = "000000";
        ws.backgroundAlpha = backgroundAlpha;
        return ws;
    }

    // ── Window lifecycle ──────────────────────────────────────────────────────

    @Override
    public final void onAttachedToWindow() {
        // The base attach logic runs first. Then a live widget is marked attached and a TickTask
        // for it is posted on a Handler of the calling thread's looper. Each attach posts a fresh
        // task.
        super.onAttachedToWindow();
        if (!isPreview) { attached = true; new Handler().postDelayed(new TickTask(this,21), 350L); }
    }

    @Override
    public final void onDetachedFromWindow() {
        // The flag is cleared before the base detach logic, so any refresh arriving during or
        // after detach skips invalidate.
        attached = false;
        super.onDetachedFromWindow();
    }

    // ── Draw ──────────────────────────────────────────────────────────────────

    @Override
    public final void onDraw(Canvas canvas) {
        // Drawing order sets stacking: background, then border, then the size-specific content,
        // then foreground, each painted over the one before.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, sizeCategory);
        drawForeground(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode the base class handles the touch and its result is returned, so taps there
        // never open alarms or calendars.
        if (Launcher.instance.getDragController().getInEditMode()) return super.onTouch(view, motionEvent);
        int action = motionEvent.getAction();
        // getAction() is not masked, so multi-touch actions
        // carrying a pointer index match neither.
        if (action == MotionEvent.ACTION_DOWN) {
            // The down point is kept for both the tap test and the target test on the later
            // ACTION_UP.
            this.touchDownX = motionEvent.getX();
            this.touchDownY = motionEvent.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            float upX = motionEvent.getX();
            float upY = motionEvent.getY();
            // Only a movement that LauncherUtils.isTapGesture accepts leads to an action; a drag
            // between down and up does nothing here.
            if (LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false)) {
                int tc = sizeCategory;
                switch (SizeClassifier.ordinal(tc)) {
                    // In these four layouts primaryRect equals contentRect, so the test reduces to
                    // a down strictly inside the padded area. A down on the padding band does
                    // nothing.
                    case 0: case 1: case 2: case 3:
                        if (this.touchDownX > primaryRect.left && this.touchDownX < primaryRect.right
                                && this.touchDownY > primaryRect.top && this.touchDownY < primaryRect.bottom) {
                            LauncherUtils.openAlarms(hostContext);
                            break;
                        }
                        break;
                    // The first matching rect wins, checked in order: wedge (calendar), time
                    // (alarms), tertiary (calendar), then anywhere else in the content (alarms).
                    // In the medium and vertical layouts tertiaryRect stays cleared, so that test
                    // never matches and taps below the time fall through to alarms.
                    case 4: case 6: case 7: case 8:
                        if (this.touchDownX > secondaryRect.left && this.touchDownX < secondaryRect.right
                                && this.touchDownY > secondaryRect.top && this.touchDownY < secondaryRect.bottom) {
                            LauncherUtils.openCalendarApps();
                            break;
                        }
                        if (this.touchDownX > primaryRect.left && this.touchDownX < primaryRect.right
                                && this.touchDownY > primaryRect.top && this.touchDownY < primaryRect.bottom) {
                            LauncherUtils.openAlarms(hostContext);
                            break;
                        }
                        if (this.touchDownX > tertiaryRect.left && this.touchDownX < tertiaryRect.right
                                && this.touchDownY > tertiaryRect.top && this.touchDownY < tertiaryRect.bottom) {
                            LauncherUtils.openCalendarApps();
                            break;
                        }
                        if (this.touchDownX > contentRect.left && this.touchDownX < contentRect.right
                                && this.touchDownY > contentRect.top && this.touchDownY < contentRect.bottom) {
                            LauncherUtils.openAlarms(hostContext);
                            break;
                        }
                        break;
                    // The wide card skips the primaryRect test. A tap on the time area is not in
                    // the wedge or date area, so it reaches the contentRect test and still opens
                    // alarms.
                    case 5:
                        if (this.touchDownX > secondaryRect.left && this.touchDownX < secondaryRect.right
                                && this.touchDownY > secondaryRect.top && this.touchDownY < secondaryRect.bottom) {
                            LauncherUtils.openCalendarApps();
                            break;
                        }
                        if (this.touchDownX > tertiaryRect.left && this.touchDownX < tertiaryRect.right
                                && this.touchDownY > tertiaryRect.top && this.touchDownY < tertiaryRect.bottom) {
                            LauncherUtils.openCalendarApps();
                            break;
                        }
                        if (this.touchDownX > contentRect.left && this.touchDownX < contentRect.right
                                && this.touchDownY > contentRect.top && this.touchDownY < contentRect.bottom) {
                            LauncherUtils.openAlarms(hostContext);
                            break;
                        }
                        break;
                }
            }
        }
        // Returns false outside edit mode, so the event is never reported as consumed, whether or
        // not an action was launched.
        return false;
    }

    // ── Size-specific drawing ─────────────────────────────────────────────────

    /** Clipped clock, then "HH:MM" on one line. */
    @Override
    public final void drawClippedTime(Canvas canvas) {
        // Reads only fields written by the tiny, strip and long-strip layouts: bottomTextY and
        // clipPath. The clock shapes are drawn inside save/restore so the clip limits only them
        // and not the text. Each lobe follows its circle so it is painted on top.
        canvas.save(); canvas.clipPath(clipPath);
        canvas.drawPath(outerPath, basePaint);
        canvas.drawCircle(leftCircleX, circleCenterY, circleRadius, accentPaint);
        canvas.drawPath(innerPathRight, handPaint);
        canvas.drawCircle(rightCircleX, circleCenterY, circleRadius, accentPaint);
        canvas.drawPath(innerPathLeft, handPaint);
        canvas.restore();
        // Joins hour and minute with a colon, for example "02:03", centred at primaryTextX.
        canvas.drawText(hourText + ":" + minuteText, primaryTextX, bottomTextY, primaryTextPaint);
    }

    /** Clipped clock, then the hour only. */
    @Override
    public final void drawClippedHour(Canvas canvas) {
        // Same clipped figure and baseline as drawClippedTime; only the hour string differs.
        canvas.save(); canvas.clipPath(clipPath);
        canvas.drawPath(outerPath, basePaint);
        canvas.drawCircle(leftCircleX, circleCenterY, circleRadius, accentPaint);
        canvas.drawPath(innerPathRight, handPaint);
        canvas.drawCircle(rightCircleX, circleCenterY, circleRadius, accentPaint);
        canvas.drawPath(innerPathLeft, handPaint);
        canvas.restore();
        canvas.drawText(hourText, primaryTextX, bottomTextY, primaryTextPaint);
    }

    /** Clipped clock, hour and minute stacked, then the short day name. */
    @Override
    public final void drawClippedTimeAndDay(Canvas canvas) {
        // Reads the vertical layout's fields. The clip is released before any text is drawn.
        canvas.save(); canvas.clipPath(clipPath);
        canvas.drawPath(outerPath, basePaint);
        canvas.drawCircle(leftCircleX, circleCenterY, circleRadius, accentPaint);
        canvas.drawPath(innerPathRight, handPaint);
        canvas.drawCircle(rightCircleX, circleCenterY, circleRadius, accentPaint);
        canvas.drawPath(innerPathLeft, handPaint);
        canvas.restore();
        // Hour, minute and short day are three separate lines at primaryTextY, secondaryTextY and
        // bottomTextY, the day in tertiaryTextPaint. With the sample strings this draws "02", "03"
        // and "WED".
        canvas.drawText(hourText, primaryTextX, primaryTextY, primaryTextPaint);
        canvas.drawText(minuteText, primaryTextX, secondaryTextY, primaryTextPaint);
        canvas.drawText(dayAbbrev, secondaryTextX, bottomTextY, tertiaryTextPaint);
    }

    /** Clock with time, full date line and short day name on the wedge. */
    @Override
    public final void drawTimeWithFullDate(Canvas canvas) {
        // Reads the wide-card fields. No clip is applied, since that layout builds no clipPath and
        // its figure ends at bounds.bottom.
        canvas.drawPath(outerPath, basePaint);
        canvas.drawCircle(leftCircleX, circleCenterY, circleRadius, accentPaint);
        canvas.drawPath(innerPathRight, handPaint);
        canvas.drawCircle(rightCircleX, circleCenterY, circleRadius, accentPaint);
        // Java evaluates the nested calls innermost first. The left lobe path and handPaint go to
        // c_2.drawPath, whose result gets "02:03" appended. That string is passed with the time
        // position and paint to c_2.drawText, whose result gets the date appended, for example
        // "24, JUN 2025". That date is drawn at dateTextX, tertiaryTextY.
        canvas.drawText(c_2.drawText(canvas, c_2.drawPath(canvas, innerPathLeft, handPaint).append(hourText).append(":").append(minuteText).toString(), primaryTextX, primaryTextY, primaryTextPaint).append(dayOfMonth).append(", ").append(monthAbbrev).append(" ").append(yearText).toString(), dateTextX, tertiaryTextY, tertiaryTextPaint);
        // The wedge is painted after all text and the label after the wedge, so the label is never
        // covered by its own tag.
        canvas.drawPath(wedgePath, stripePaint);
        canvas.drawText(dayAbbrev, secondaryTextX, bottomTextY, secondaryTextPaint);
    }

    /** Clock with time, day and month, year and short day name on the wedge. */
    @Override
    public final void drawTimeWithDateAndYear(Canvas canvas) {
        // Reads the expanded layout's fields, including yearTextY and wedgeTextY, which no other
        // layout sets.
        canvas.drawPath(outerPath, basePaint);
        canvas.drawCircle(leftCircleX, circleCenterY, circleRadius, accentPaint);
        canvas.drawPath(innerPathRight, handPaint);
        canvas.drawCircle(rightCircleX, circleCenterY, circleRadius, accentPaint);
        // Same nested order as the full-date method, but the time is joined with " : " and the
        // date line is "24 JUN". It is drawn left-aligned at secondaryTextX, which this layout set
        // to tertiaryRect.left.
        canvas.drawText(c_2.drawText(canvas, c_2.drawPath(canvas, innerPathLeft, handPaint).append(hourText).append(" : ").append(minuteText).toString(), primaryTextX, primaryTextY, primaryTextPaint).append(dayOfMonth).append(" ").append(monthAbbrev).toString(), secondaryTextX, tertiaryTextY, tertiaryTextPaint);
        // The year goes on its own line at the bottom edge of the date area, one text size below
        // the day-and-month line.
        canvas.drawText(yearText, secondaryTextX, yearTextY, tertiaryTextPaint);
        canvas.drawPath(wedgePath, stripePaint);
        canvas.drawText(dayAbbrev, tertiaryTextX, wedgeTextY, secondaryTextPaint);
    }

    /** Clipped clock, then the time as a phrase. */
    @Override
    public final void drawClippedPhrase(Canvas canvas) {
        // Uses the same clipped figure and baseline as drawClippedTime.
        canvas.save(); canvas.clipPath(clipPath);
        canvas.drawPath(outerPath, basePaint);
        canvas.drawCircle(leftCircleX, circleCenterY, circleRadius, accentPaint);
        canvas.drawPath(innerPathRight, handPaint);
        canvas.drawCircle(rightCircleX, circleCenterY, circleRadius, accentPaint);
        canvas.drawPath(innerPathLeft, handPaint);
        canvas.restore();
        // Produces text such as "its  02 : 03", with two spaces after the leading word.
        canvas.drawText("its  " + hourText + " : " + minuteText, primaryTextX, bottomTextY, primaryTextPaint);
    }

    /** Clock with time and short day name on the wedge. */
    @Override
    public final void drawTimeWithDay(Canvas canvas) {
        // Reads fields that the medium-card layout sets: the wedge, primaryTextY and bottomTextY.
        canvas.drawPath(outerPath, basePaint);
        canvas.drawCircle(leftCircleX, circleCenterY, circleRadius, accentPaint);
        canvas.drawPath(innerPathRight, handPaint);
        canvas.drawCircle(rightCircleX, circleCenterY, circleRadius, accentPaint);
        // The left lobe path and handPaint go to c_2.drawPath, and "02:03" is appended to its
        // result before being drawn centred at the time position.
        canvas.drawText(c_2.drawPath(canvas, innerPathLeft, handPaint).append(hourText).append(":").append(minuteText).toString(), primaryTextX, primaryTextY, primaryTextPaint);
        canvas.drawPath(wedgePath, stripePaint);
        canvas.drawText(dayAbbrev, secondaryTextX, bottomTextY, secondaryTextPaint);
    }

    /** Clock with time, month and short day name on the wedge. */
    @Override
    public final void drawTimeWithMonthAndDay(Canvas canvas) {
        // Reads the rich layout's fields, which alone set tertiaryTextX and tertiaryTextY together
        // with a wedge.
        canvas.drawPath(outerPath, basePaint);
        canvas.drawCircle(leftCircleX, circleCenterY, circleRadius, accentPaint);
        canvas.drawPath(innerPathRight, handPaint);
        canvas.drawCircle(rightCircleX, circleCenterY, circleRadius, accentPaint);
        canvas.drawText(c_2.drawPath(canvas, innerPathLeft, handPaint).append(hourText).append(":").append(minuteText).toString(), primaryTextX, primaryTextY, primaryTextPaint);
        // The month abbreviation is centred under the time in tertiaryRect, its baseline one text
        // size below that rect's top.
        canvas.drawText(monthAbbrev, tertiaryTextX, tertiaryTextY, tertiaryTextPaint);
        canvas.drawPath(wedgePath, stripePaint);
        canvas.drawText(dayAbbrev, secondaryTextX, bottomTextY, secondaryTextPaint);
    }

    /** Clock with time and full day name on the wedge. */
    @Override
    public final void drawTimeWithDayName(Canvas canvas) {
        // Wedge layout variant that puts the full upper-cased day name, not the abbreviation, on
        // the wedge.
        canvas.drawPath(outerPath, basePaint);
        canvas.drawCircle(leftCircleX, circleCenterY, circleRadius, accentPaint);
        canvas.drawPath(innerPathRight, handPaint);
        canvas.drawCircle(rightCircleX, circleCenterY, circleRadius, accentPaint);
        // The time is joined with a single space instead of a colon, for example "02 03".
        canvas.drawText(c_2.drawPath(canvas, innerPathLeft, handPaint).append(hourText).append(" ").append(minuteText).toString(), primaryTextX, primaryTextY, primaryTextPaint);
        canvas.drawPath(wedgePath, stripePaint);
        // A full day name such as "WEDNESDAY" is longer than the abbreviation and still uses the
        // wedge's centred label paint, so it may extend past the tag's ends.
        canvas.drawText(dayName, secondaryTextX, bottomTextY, secondaryTextPaint);
    }

    /** Clipped clock, then hour and minute stacked. */
    @Override
    public final void drawClippedStackedTime(Canvas canvas) {
        // Reads the small-card layout's fields, which alone pair primaryTextY and minuteTextY with
        // a clipPath.
        canvas.save(); canvas.clipPath(clipPath);
        canvas.drawPath(outerPath, basePaint);
        canvas.drawCircle(leftCircleX, circleCenterY, circleRadius, accentPaint);
        canvas.drawPath(innerPathRight, handPaint);
        canvas.drawCircle(rightCircleX, circleCenterY, circleRadius, accentPaint);
        canvas.drawPath(innerPathLeft, handPaint);
        canvas.restore();
        // Both lines use primaryTextPaint and primaryTextX, so hour and minute are centred one
        // above the other at the same size.
        canvas.drawText(hourText, primaryTextX, primaryTextY, primaryTextPaint);
        canvas.drawText(minuteText, primaryTextX, minuteTextY, primaryTextPaint);
    }
}
