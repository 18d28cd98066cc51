/*
 * Renders a home-screen clock and date widget whose layout depends on a size category recomputed
 * from the widget rectangle. bind allocates the paints and paths and fills preview strings, and
 * updateLayout styles every paint and then places the text anchors and a decorative corner shape.
 * updateDateTime copies the current strings from WidgetState, and the time and tick callbacks call
 * it and redraw while attached. Each draw method clips to a rounded rectangle, paints the shape
 * and then the text at the stored anchors. A tap inside the title rectangle opens the clock; any
 * other tap inside the widget rectangle opens the calendar.
 */
package app.widget.date;

import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import app.paint.PaintHelper;
import app.icon2.PathDrawUtils;
import app.shape.PathLines;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import render.TickListener;
import render.TimeListener;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;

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
 * Implements both TimeListener and TickListener, and the two callbacks run the same refresh, so
 * either event leaves the strings current.
 */
public final class ClockDateWidget extends BaseWidget implements TimeListener, TickListener {

    /**
     * These seven strings are set either from the preview literals in bind or from WidgetState by
     * updateDateTime; every draw method reads them.
     */
    public String hourText;
    public String minuteText;
    public String dayName;
    public String dayNumber;
    /**
     * In preview this holds only the month name ("September"), while updateDateTime stores the
     * month and year together ("September 2025"), so the full-month texts differ between preview
     * and live.
     */
    public String monthLong;
    public String monthShort;
    public String yearText;

    /**
     * shapeRect is where the decorative shape sits, bounds is a copy of widgetRect, and titleRect
     * and contentRect hold the text bands; updateLayout rewrites all four.
     */
    public RectF shapeRect;
    public RectF bounds;
    public RectF titleRect;
    public RectF contentRect;

    /**
     * outlinePaint fills outlinePath, strokePaint strokes detailPath and fillPaint fills
     * highlightPath in every draw method that paints the shape.
     */
    public Paint outlinePaint;
    public Paint strokePaint;
    public Paint fillPaint;
    public Paint accentPaint;

    public TextPaint titleTextPaint;
    public TextPaint subtitleTextPaint;
    public TextPaint dateTextPaint;
    public TextPaint centerTextPaint;
    public TextPaint labelTextPaint;

    /**
     * The shape paths are rebuilt by buildShapePaths or by the fallback branch of updateLayout;
     * clipPath is the rounded outline of bounds that limits drawing.
     */
    public Path outlinePath;
    public Path detailPath;
    public Path highlightPath;
    public Path underlinePath;
    public Path curvedTextPath;
    public Path clipPath;

    public Typeface typeface;

    /**
     * Text anchors written by updateLayout and read by the draw methods; each size case sets only
     * the anchors its layout needs, and the others keep earlier values.
     */
    public float baselineY;
    public float titleX;
    public float titleBaseline;
    public float contentX;
    public float subtitleBaseline;
    public float centerX;

    public float minSide;
    public float textSize;
    /**
     * Only size case 8 sets greetingBaseline, so in other layouts it keeps its default or last
     * value.
     */
    public float greetingBaseline;

    /**
     * Recorded on ACTION_DOWN. On ACTION_UP these decide both the tap test and which area was hit,
     * so the up position matters only for the tap test.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * Gates invalidate in the callbacks; it stays false in preview because onAttachedToWindow
     * returns before setting it.
     */
    public boolean attached;

    public ClockDateWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // A new style object is built on every call, copying the inherited colors and locale and
        // adding a fixed colour id and underline colour string.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.colorId = "ID_BACKGROUND_COLOR";
        widgetStyle.baseColor = baseColor;
        widgetStyle.accentColor = accentColor;
        widgetStyle.localeName = localeName;
        widgetStyle.tertiaryColor = tertiaryColor;
        widgetStyle.btnColor = btnColor;
        widgetStyle.underlineColor = "2a2a2a";
        return widgetStyle;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview widgets return here, so they keep the literal strings from bind and never listen
        // for live redraws.
        if (isPreview) return;
        attached = true;
        // Strings are refreshed before invalidate so the first frame after attach shows the
        // current time rather than what was stored while detached.
        updateDateTime();
        invalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        // With the flag cleared, later callbacks still update the strings but no longer request a
        // redraw.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void bind(HomeItem item) {
        setItem(item);
        // item.content is cast to WidgetData; any other content type throws ClassCastException
        // here.
        setData((WidgetData) item.content);
        initSettings();
        setMinSpan(1, 1);
        loadColors();
        // Fixed sample values so the preview shows a complete layout without reading the shared
        // time state.
        if (isPreview) {
            hourText = "02";
            minuteText = "03";
            dayName = "Monday";
            dayNumber = "25";
            monthShort = "Sep";
            monthLong = "September";
            yearText = "2025";
        } else {
            // Only live widgets get the touch listener, so preview widgets never open the clock or
            // calendar.
            setOnTouchListener(this);
        }
        // The bold typeface is derived once per bind and shared by all five text paints through
        // updateLayout.
        Typeface baseTypeface = TypefaceCache.loadTypeface("fonts/tp20.ttf");
        typeface = Typeface.create(baseTypeface, Typeface.BOLD);
        shapeRect = new RectF();
        bounds = new RectF();
        titleRect = new RectF();
        contentRect = new RectF();
        // Every paint and path must exist before updateLayout runs, because it styles each one
        // without null checks; calling it before bind throws NullPointerException on outlinePaint.
        outlinePaint = PathDrawUtils.createPaint(1, 1);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titleTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        subtitleTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        dateTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        centerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        outlinePath = new Path();
        detailPath = new Path();
        highlightPath = new Path();
        underlinePath = new Path();
        curvedTextPath = new Path();
        clipPath = new Path();
        // Set before updateLayout so the size-specific switch is taken; every case, including
        // default, returns, so the code after the switch runs only while initialized is false.
        initialized = true;
        updateLayout();
    }

    // Builds the decorative shape in the bottom-right corner of the bounds.
    public final void buildShapePaths(float width, float height) {
        // Anchors shapeRect to the bottom-right corner of bounds. For bounds (0,0,400,200) with
        // width and height 200, shapeRect is (200,0,400,200) and size is 200.
        shapeRect.left = bounds.right - width;
        shapeRect.top = bounds.bottom - height;
        shapeRect.right = bounds.right;
        shapeRect.bottom = bounds.bottom;
        // All offsets scale from the shorter side so the shape keeps its proportions in a
        // non-square rectangle.
        float size = Math.min(width, height);
        outlinePath.reset();
        // The outline runs along the bottom edge, curves up to the right edge at top plus 0.32
        // size (64 for size 200) with control point (right minus 124, top plus 78), then drops
        // back down the right edge and closes.
        outlinePath.moveTo(shapeRect.right - cornerRadius, shapeRect.bottom);
        outlinePath.lineTo(shapeRect.left + cornerRadius, shapeRect.bottom);
        outlinePath.quadTo(shapeRect.right - size * 0.62F, shapeRect.top + size * 0.39F, shapeRect.right, shapeRect.top + size * 0.32F);
        outlinePath.lineTo(shapeRect.right, shapeRect.bottom);
        outlinePath.lineTo(shapeRect.right - cornerRadius, shapeRect.bottom);
        outlinePath.close();
        // The stroke width is 3 percent of size, so 6 pixels for size 200.
        strokePaint.setStrokeWidth(size * 0.03F);
        detailPath.reset();
        // Two arcs of radius 0.075 size (15 for size 200) centred at fractions (0.61, 0.59) and
        // (0.8, 0.49) of size from the top-left of shapeRect; each sweeps 140 degrees starting at
        // 350.
        float arcRadius = size * 0.075F;
        detailPath.addArc(shapeRect.left + size * 0.61F - arcRadius, shapeRect.top + size * 0.59F - arcRadius, shapeRect.left + size * 0.61F + arcRadius, shapeRect.top + size * 0.59F + arcRadius, 350.0F, 140.0F);
        detailPath.addArc(shapeRect.left + size * 0.8F - arcRadius, shapeRect.top + size * 0.49F - arcRadius, shapeRect.left + size * 0.8F + arcRadius, shapeRect.top + size * 0.49F + arcRadius, 350.0F, 140.0F);
        // dotRadius is both the highlight circle's radius and the inset of the curve's start from
        // the right edge.
        float dotRadius = size * 0.015F;
        PaintHelper.moveToScaled(size, 0.53F, shapeRect.top, detailPath, shapeRect.right - dotRadius);
        // The curve ends at fraction (0.45, 0.765), right beside the highlight dot centred at
        // (0.455, 0.766).
        detailPath.quadTo(shapeRect.left + size * 0.82F, shapeRect.top + size * 0.83F, shapeRect.left + size * 0.45F, shapeRect.top + size * 0.765F);
        highlightPath.reset();
        highlightPath.addCircle(shapeRect.left + size * 0.455F, shapeRect.top + size * 0.766F, dotRadius, Path.Direction.CW);
        PaintHelper.moveToScaled(size, 0.5235F, shapeRect.top, highlightPath, shapeRect.right - size * 0.0275F);
        PathLines.lineToScaled(size, 0.48F, shapeRect.top, highlightPath, shapeRect.right);
        PathLines.lineToScaled(size, 0.525F, shapeRect.top, highlightPath, shapeRect.right);
        clipPath.reset();
        // clipPath always covers the whole bounds, not just shapeRect, so text outside the shape
        // is still drawn.
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    /**
     * These values are copied from shared fields on every call, not computed here. monthLong joins
     * WidgetState.fullMonthName and WidgetState.year with a space, and yearText reuses WidgetState.year. Java string concatenation writes
     * "null" for a null part.
     */
    public final void updateDateTime() {
        hourText = WidgetState.hourText;
        minuteText = WidgetState.minuteText;
        dayName = WidgetState.fullDayName;
        dayNumber = WidgetState.dayOfMonthText;
        monthLong = WidgetState.fullMonthName + " " + WidgetState.year;
        monthShort = WidgetState.shortMonthName;
        yearText = WidgetState.year;
    }

    /**
     * Runs in two stages: it reapplies the colours, typeface, style and alignment to every paint,
     * then computes geometry for the current widgetRect. It is called from bind, onResize and
     * reloadStyle, so colour changes and size changes both pass through here.
     */
    public final void updateLayout() {
        outlinePaint.setStyle(Paint.Style.FILL);
        PaintUtils.setHexColor(new StringBuilder("#"), shapeColor, outlinePaint);

        // strokePaint and fillPaint take the same detailColor, while the outline uses shapeColor.
        strokePaint.setStyle(Paint.Style.STROKE);
        PaintUtils.setHexColor(new StringBuilder("#"), detailColor, strokePaint);
        // Round caps finish the open ends of the arcs and the curve in detailPath.
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        fillPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setHexColor(new StringBuilder("#"), detailColor, fillPaint);

        // All five text paints share textColor and the bold typeface. The title, subtitle and date
        // paints align LEFT, so their x is the left edge; the centre and label paints align
        // CENTER, so their x is the midpoint.
        ViewUtils2.setHexColor(new StringBuilder("#"), textColor, titleTextPaint);
        titleTextPaint.setTypeface(typeface);
        titleTextPaint.setStyle(Paint.Style.FILL);
        titleTextPaint.setTextAlign(Paint.Align.LEFT);

        ViewUtils2.setHexColor(new StringBuilder("#"), textColor, subtitleTextPaint);
        subtitleTextPaint.setTypeface(typeface);
        subtitleTextPaint.setStyle(Paint.Style.FILL);
        subtitleTextPaint.setTextAlign(Paint.Align.LEFT);

        ViewUtils2.setHexColor(new StringBuilder("#"), textColor, dateTextPaint);
        dateTextPaint.setTypeface(typeface);
        dateTextPaint.setStyle(Paint.Style.FILL);
        dateTextPaint.setTextAlign(Paint.Align.LEFT);

        ViewUtils2.setHexColor(new StringBuilder("#"), textColor, centerTextPaint);
        centerTextPaint.setTypeface(typeface);
        centerTextPaint.setStyle(Paint.Style.FILL);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);

        ViewUtils2.setHexColor(new StringBuilder("#"), textColor, labelTextPaint);
        labelTextPaint.setTypeface(typeface);
        labelTextPaint.setStyle(Paint.Style.FILL);
        labelTextPaint.setTextAlign(Paint.Align.CENTER);

        if (initialized) {
            RectF rect = widgetRect;
            sizeCategory = com.bumptech.glide.c_2.g(rect.width(), rect.height());
            bounds.left = rect.left;
            bounds.top = rect.top;
            // Computing right and bottom as width plus left and height plus top gives the same
            // values as widgetRect's right and bottom.
            bounds.right = rect.width() + rect.left;
            bounds.bottom = rect.height() + rect.top;
            // minSide drives the text size in every case and the shape size in cases 1 to 8.
            minSide = Math.min(bounds.width(), bounds.height());
            updateInsets();
            // Zeroing titleRect means layouts with no title leave an empty rectangle. The strict
            // comparisons in onTouch then never match it, so taps fall through to the calendar
            // check.
            titleRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            switch (SizeClassifier.ordinal(sizeCategory)) {
                // No shape is built in this case; only centerTextPaint is sized, and the text is
                // centred on contentRect.
                case 0: {
                    contentRect.left = bounds.left + padding;
                    contentRect.top = bounds.top + padding;
                    contentRect.right = bounds.right - padding;
                    contentRect.bottom = bounds.bottom - padding;
                    textSize = ViewUtils2.cappedTextSize(context, 2, 14.0F, 0.35F * minSide);
                    centerTextPaint.setTextSize(textSize);
                    // centerX is the rectangle's midpoint because centerTextPaint aligns CENTER.
                    centerX = contentRect.centerX();
                    baselineY = c_2.e(centerTextPaint, centerTextPaint.descent(), 2.0F, contentRect.centerY());
                    return;
                }
                case 1: {
                    // Cases 1 and 2 are identical. The shape is minSide wide and spans the full
                    // bounds height, and the left inset is three paddings while the other sides
                    // use one.
                    buildShapePaths(minSide, bounds.height());
                    contentRect.left = bounds.left + (padding * 3);
                    contentRect.top = bounds.top + padding;
                    contentRect.right = bounds.right - padding;
                    contentRect.bottom = bounds.bottom - padding;
                    textSize = ViewUtils2.cappedTextSize(context, 2, 14.0F, 0.35F * minSide);
                    dateTextPaint.setTextSize(textSize);
                    // dateTextPaint aligns LEFT, so here centerX holds the left edge of the
                    // content rather than a midpoint.
                    centerX = contentRect.left;
                    baselineY = c_2.e(dateTextPaint, dateTextPaint.descent(), 2.0F, contentRect.centerY());
                    return;
                }
                case 2: {
                    buildShapePaths(minSide, bounds.height());
                    contentRect.left = bounds.left + (padding * 3);
                    contentRect.top = bounds.top + padding;
                    contentRect.right = bounds.right - padding;
                    contentRect.bottom = bounds.bottom - padding;
                    textSize = ViewUtils2.cappedTextSize(context, 2, 14.0F, 0.35F * minSide);
                    dateTextPaint.setTextSize(textSize);
                    centerX = contentRect.left;
                    baselineY = c_2.e(dateTextPaint, dateTextPaint.descent(), 2.0F, contentRect.centerY());
                    return;
                }
                case 3: {
                    // A square shape of side minSide, with a centred number as in case 0 but a
                    // starting text size of 16 instead of 14.
                    buildShapePaths(minSide, minSide);
                    contentRect.left = bounds.left + padding;
                    contentRect.top = bounds.top + padding;
                    contentRect.right = bounds.right - padding;
                    contentRect.bottom = bounds.bottom - padding;
                    textSize = ViewUtils2.cappedTextSize(context, 2, 16.0F, 0.35F * minSide);
                    centerTextPaint.setTextSize(textSize);
                    centerX = contentRect.centerX();
                    baselineY = c_2.e(centerTextPaint, centerTextPaint.descent(), 2.0F, contentRect.centerY());
                    return;
                }
                // Time on top, then two half-size lines stacked beneath it. With textSize 40, the
                // subtitle and date are 20, and each line's centre sits 20 below the previous
                // baseline before the descent adjustment.
                case 4: {
                    buildShapePaths(minSide, minSide);
                    titleRect.left = bounds.left + padding;
                    titleRect.top = bounds.top + padding;
                    titleRect.right = bounds.right - padding;
                    titleRect.bottom = ViewUtils2.plusFraction(bounds, 0.23F, titleRect.top);
                    textSize = ViewUtils2.cappedTextSize(context, 2, 31.0F, 0.235F * minSide);
                    titleTextPaint.setTextSize(textSize);
                    titleX = titleRect.left;
                    float titleCenter = c_2.C(titleTextPaint, 0.35F, titleRect.top);
                    titleBaseline = c_2.e(titleTextPaint, titleTextPaint.descent(), 2.0F, titleCenter);
                    contentRect.left = titleRect.left;
                    contentRect.top = titleRect.bottom;
                    contentRect.right = titleRect.right;
                    contentRect.bottom = ViewUtils2.plusFraction(bounds, 0.28F, contentRect.top);
                    subtitleTextPaint.setTextSize(textSize / 2.0F);
                    float halfSize = textSize / 2.0F;
                    contentX = contentRect.left;
                    subtitleBaseline = c_2.e(subtitleTextPaint, subtitleTextPaint.descent(), 2.0F, titleBaseline + halfSize);
                    dateTextPaint.setTextSize(textSize / 2.0F);
                    baselineY = c_2.e(dateTextPaint, dateTextPaint.descent(), 2.0F, subtitleBaseline + halfSize);
                    return;
                }
                // The date line is anchored to the bottom of contentRect, and the subtitle is
                // placed above it. With textSize 40, halfSize is 20 and the date size is 20, so
                // the subtitle centre is baselineY minus 14 minus 20, that is baselineY minus 34.
                case 5: {
                    buildShapePaths(minSide, minSide);
                    titleRect.left = bounds.left + padding;
                    titleRect.top = bounds.top + padding;
                    titleRect.right = bounds.right - padding;
                    titleRect.bottom = ViewUtils2.plusFraction(bounds, 0.28F, titleRect.top);
                    textSize = ViewUtils2.cappedTextSize(context, 2, 34.0F, 0.25F * minSide);
                    titleTextPaint.setTextSize(textSize);
                    titleX = titleRect.left;
                    float titleCenter = c_2.C(titleTextPaint, 0.35F, titleRect.top);
                    titleBaseline = c_2.e(titleTextPaint, titleTextPaint.descent(), 2.0F, titleCenter);
                    contentRect.left = titleRect.left;
                    contentRect.top = ViewUtils2.minusFraction(bounds, 0.36F, bounds.bottom - padding);
                    contentRect.right = titleRect.right;
                    contentRect.bottom = bounds.bottom - padding;
                    subtitleTextPaint.setTextSize(textSize / 2.0F);
                    float halfSize = textSize / 2.0F;
                    dateTextPaint.setTextSize(halfSize);
                    float dateCenter = c_2.d(dateTextPaint, 0.4F, contentRect.bottom);
                    baselineY = c_2.e(dateTextPaint, dateTextPaint.descent(), 2.0F, dateCenter);
                    contentX = contentRect.left;
                    float subtitleCenter = baselineY - dateTextPaint.getTextSize() * 0.7F - halfSize;
                    subtitleBaseline = c_2.e(subtitleTextPaint, subtitleTextPaint.descent(), 2.0F, subtitleCenter);
                    return;
                }
                // This case sets no centerX or baselineY. Instead it builds a vertical line from
                // the bottom to the top of contentRect, so text drawn along it runs upward,
                // rotated a quarter turn.
                case 6: {
                    buildShapePaths(minSide, minSide);
                    contentRect.left = bounds.left + padding;
                    contentRect.top = bounds.top + padding;
                    contentRect.right = bounds.right - padding;
                    contentRect.bottom = bounds.bottom - padding;
                    textSize = ViewUtils2.cappedTextSize(context, 2, 16.0F, 0.35F * minSide);
                    centerTextPaint.setTextSize(textSize);
                    curvedTextPath.reset();
                    curvedTextPath.moveTo(c_2.e(centerTextPaint, centerTextPaint.descent(), 2.0F, contentRect.centerX()), contentRect.bottom);
                    curvedTextPath.lineTo(c_2.e(centerTextPaint, centerTextPaint.descent(), 2.0F, contentRect.centerX()), contentRect.top);
                    return;
                }
                case 7: {
                    // The shape is limited to 150dp. For example, at 2 pixels per dp and minSide
                    // 400, shapeSize is min(300, 400) = 300.
                    float shapeSize = Math.min(LauncherUtils.dpToPx(150.0F), minSide);
                    buildShapePaths(shapeSize, shapeSize);
                    titleRect.left = bounds.left + padding;
                    titleRect.top = bounds.top + padding;
                    titleRect.right = bounds.right - padding;
                    // The title band is the smaller of 23 percent of minSide and 35dp, so it stops
                    // growing on large widgets.
                    titleRect.bottom = titleRect.top + Math.min(minSide * 0.23F, LauncherUtils.dpToPx(35.0F));
                    textSize = ViewUtils2.cappedTextSize(context, 2, 35.0F, 0.23F * minSide);
                    titleTextPaint.setTextSize(textSize);
                    titleX = titleRect.left;
                    float titleCenter = c_2.C(titleTextPaint, 0.35F, titleRect.top);
                    titleBaseline = c_2.e(titleTextPaint, titleTextPaint.descent(), 2.0F, titleCenter);
                    // Each of the two content rows is the smaller of 23dp and 14 percent of the
                    // bounds height.
                    float rowHeight = Math.min(LauncherUtils.dpToPx(23.0F), bounds.height() * 0.14F);
                    contentRect.left = titleRect.left;
                    contentRect.top = titleRect.bottom;
                    contentRect.right = titleRect.right;
                    contentRect.bottom = contentRect.top + rowHeight * 2.0F;
                    subtitleTextPaint.setTextSize(textSize / 2.0F);
                    float halfSize = textSize / 2.0F;
                    contentX = contentRect.left;
                    subtitleBaseline = c_2.e(subtitleTextPaint, subtitleTextPaint.descent(), 2.0F, titleBaseline + halfSize);
                    dateTextPaint.setTextSize(textSize / 2.0F);
                    baselineY = c_2.e(dateTextPaint, dateTextPaint.descent(), 2.0F, subtitleBaseline + halfSize);
                    return;
                }
                case 8: {
                    // Same layout as case 7, except the title band and content band each take the
                    // smaller of 22 percent of the height and 50dp.
                    float shapeSize = Math.min(LauncherUtils.dpToPx(150.0F), minSide);
                    buildShapePaths(shapeSize, shapeSize);
                    titleRect.left = bounds.left + padding;
                    titleRect.top = bounds.top + padding;
                    titleRect.right = bounds.right - padding;
                    titleRect.bottom = titleRect.top + Math.min(bounds.height() * 0.22F, LauncherUtils.dpToPx(50.0F));
                    textSize = ViewUtils2.cappedTextSize(context, 2, 40.0F, 0.21F * minSide);
                    titleTextPaint.setTextSize(textSize);
                    titleX = titleRect.left;
                    float titleCenter = c_2.C(titleTextPaint, 0.35F, titleRect.top);
                    titleBaseline = c_2.e(titleTextPaint, titleTextPaint.descent(), 2.0F, titleCenter);
                    contentRect.left = titleRect.left;
                    contentRect.top = titleRect.bottom;
                    contentRect.right = titleRect.right;
                    contentRect.bottom = contentRect.top + Math.min(bounds.height() * 0.22F, LauncherUtils.dpToPx(50.0F));
                    subtitleTextPaint.setTextSize(textSize / 2.0F);
                    float halfSize = textSize / 2.0F;
                    contentX = contentRect.left;
                    subtitleBaseline = c_2.e(subtitleTextPaint, subtitleTextPaint.descent(), 2.0F, titleBaseline + halfSize);
                    dateTextPaint.setTextSize(textSize / 2.0F);
                    baselineY = c_2.e(dateTextPaint, dateTextPaint.descent(), 2.0F, subtitleBaseline + halfSize);
                    // Only this case sets the greeting line, which sits near the bottom edge
                    // inside the padding and uses the subtitle paint.
                    float greetingCenter = c_2.d(subtitleTextPaint, 0.4F, bounds.bottom - padding);
                    greetingBaseline = c_2.e(subtitleTextPaint, subtitleTextPaint.descent(), 2.0F, greetingCenter);
                    return;
                }
                // An unknown category leaves all geometry from the previous layout in place.
                default:
                    return;
            }
        }

        // Layout scaled from a square shape on the right side of the bounds.
        float radius = cornerRadius;
        // The shape occupies a square with side equal to the bounds height at the right edge. For
        // bounds (0,0,400,200), shapeRect is (200,0,400,200). All offsets below scale from
        // shapeRect through helpers, in place of the size argument used by buildShapePaths.
        shapeRect.left = bounds.right - bounds.height();
        shapeRect.top = bounds.top;
        shapeRect.right = bounds.right;
        shapeRect.bottom = bounds.bottom;
        outlinePath.reset();
        outlinePath.moveTo(shapeRect.right - radius, shapeRect.bottom);
        outlinePath.lineTo(shapeRect.left + radius, shapeRect.bottom);
        outlinePath.quadTo(ViewUtils2.minusFraction(shapeRect, 0.62F, shapeRect.right), ViewUtils2.plusFraction(shapeRect, 0.39F, shapeRect.top), shapeRect.right, ViewUtils2.plusFraction(shapeRect, 0.32F, shapeRect.top));
        outlinePath.lineTo(shapeRect.right, shapeRect.bottom);
        outlinePath.lineTo(shapeRect.right - radius, shapeRect.bottom);
        outlinePath.close();
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // Sets the stroke width from shapeRect with a 0.03 factor, mirroring the 3 percent used in
        // buildShapePaths.
        PathDrawUtils.setScaledStrokeWidth(shapeRect, 0.03F, strokePaint);
        detailPath.reset();
        float firstArcX = ViewUtils2.plusFraction(shapeRect, 0.61F, shapeRect.left);
        float firstArcY = ViewUtils2.plusFraction(shapeRect, 0.59F, shapeRect.top);
        detailPath.addArc(ViewUtils2.minusFraction(shapeRect, 0.075F, firstArcX), ViewUtils2.minusFraction(shapeRect, 0.075F, firstArcY), ViewUtils2.plusFraction(shapeRect, 0.075F, firstArcX), ViewUtils2.plusFraction(shapeRect, 0.075F, firstArcY), 350.0F, 140.0F);
        float secondArcX = ViewUtils2.plusFraction(shapeRect, 0.8F, shapeRect.left);
        float secondArcY = ViewUtils2.plusFraction(shapeRect, 0.49F, shapeRect.top);
        detailPath.addArc(ViewUtils2.minusFraction(shapeRect, 0.075F, secondArcX), ViewUtils2.minusFraction(shapeRect, 0.075F, secondArcY), ViewUtils2.plusFraction(shapeRect, 0.075F, secondArcX), ViewUtils2.plusFraction(shapeRect, 0.075F, secondArcY), 350.0F, 140.0F);
        PathDrawUtils.moveToScaled(0.53F, shapeRect.top, detailPath, ViewUtils2.minusFraction(shapeRect, 0.015F, shapeRect.right), shapeRect);
        detailPath.quadTo(ViewUtils2.plusFraction(shapeRect, 0.82F, shapeRect.left), ViewUtils2.plusFraction(shapeRect, 0.83F, shapeRect.top), ViewUtils2.plusFraction(shapeRect, 0.45F, shapeRect.left), ViewUtils2.plusFraction(shapeRect, 0.765F, shapeRect.top));
        highlightPath.reset();
        highlightPath.addCircle(ViewUtils2.plusFraction(shapeRect, 0.455F, shapeRect.left), ViewUtils2.plusFraction(shapeRect, 0.766F, shapeRect.top), shapeRect.height() * 0.015F, Path.Direction.CW);
        PathDrawUtils.moveToScaled(0.5235F, shapeRect.top, highlightPath, ViewUtils2.minusFraction(shapeRect, 0.0275F, shapeRect.right), shapeRect);
        PathDrawUtils.lineToScaled(0.48F, shapeRect.top, highlightPath, shapeRect.right, shapeRect);
        PathDrawUtils.lineToScaled(0.525F, shapeRect.top, highlightPath, shapeRect.right, shapeRect);
        // Text bands are also sized from shapeRect. The title starts 0.1 in from bounds.left, is
        // 0.68 wide and 0.23 tall, and the content band below it is 0.2 tall.
        titleRect.left = ViewUtils2.plusFraction(shapeRect, 0.1F, bounds.left);
        titleRect.top = ViewUtils2.plusFraction(shapeRect, 0.1F, shapeRect.top);
        titleRect.right = ViewUtils2.plusFraction(shapeRect, 0.68F, titleRect.left);
        titleRect.bottom = ViewUtils2.plusFraction(shapeRect, 0.23F, titleRect.top);
        // Here text sizes are fitted to the rectangles rather than capped from minSide, using
        // factors of 1.17 for the title, 0.48 for the subtitle and 0.39 for the date.
        ViewUtils2.fitTextSize(titleRect, 1.17F, titleTextPaint);
        titleX = titleRect.left;
        titleBaseline = ViewUtils2.minusFraction(titleRect, 0.16F, titleRect.bottom);
        contentRect.left = titleRect.left;
        contentRect.top = titleRect.bottom;
        contentRect.right = titleRect.right;
        contentRect.bottom = ViewUtils2.plusFraction(shapeRect, 0.2F, contentRect.top);
        ViewUtils2.fitTextSize(contentRect, 0.48F, subtitleTextPaint);
        contentX = contentRect.left;
        subtitleBaseline = ViewUtils2.minusFraction(contentRect, 0.1F, contentRect.centerY());
        ViewUtils2.fitTextSize(contentRect, 0.39F, dateTextPaint);
        baselineY = ViewUtils2.minusFraction(contentRect, 0.08F, contentRect.bottom);
    }

    @Override
    public final void onTimeChanged() {
        // The strings are refreshed even while detached, so the next attach starts from current
        // values.
        updateDateTime();
        if (attached) invalidate();
    }

    @Override
    public final void onTick() {
        updateDateTime();
        if (attached) invalidate();
    }

    @Override
    public final void drawDayMonth(Canvas canvas) {
        // The shape-drawing methods follow one pattern: save, clip to the rounded bounds, paint
        // the outline, detail and highlight, draw the text, then restore to drop the clip.
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(outlinePath, outlinePaint);
        canvas.drawPath(detailPath, strokePaint);
        canvas.drawPath(highlightPath, fillPaint);
        // The text is appended to the builder returned by the helper call. For example, dayNumber
        // "25" and monthShort "Sep" give "25 Sep" at (centerX, baselineY).
        canvas.drawText(c_2.drawPath(canvas, highlightPath, fillPaint).append(dayNumber).append(" ").append(monthShort).toString(), centerX, baselineY, dateTextPaint);
        canvas.restore();
    }

    @Override
    public final void drawDayFullMonth(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(outlinePath, outlinePaint);
        canvas.drawPath(detailPath, strokePaint);
        canvas.drawPath(highlightPath, fillPaint);
        // Live values give "25 September 2025", because monthLong already carries the year;
        // preview gives "25 September".
        canvas.drawText(c_2.drawPath(canvas, highlightPath, fillPaint).append(dayNumber).append(" ").append(monthLong).toString(), centerX, baselineY, dateTextPaint);
        canvas.restore();
    }

    @Override
    public final void drawTimeWithGreeting(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(outlinePath, outlinePaint);
        canvas.drawPath(detailPath, strokePaint);
        canvas.drawPath(highlightPath, fillPaint);
        // The time is drawn as hour, colon, minute, for example "02:03", at the title anchor.
        canvas.drawText(c_2.drawPath(canvas, highlightPath, fillPaint).append(hourText).append(":").append(minuteText).toString(), titleX, titleBaseline, titleTextPaint);
        canvas.drawPath(underlinePath, accentPaint);
        // The day name is drawn at subtitleBaseline through the helper call, and the returned
        // builder becomes the date line at baselineY.
        canvas.drawText(c_2.drawText(canvas, dayName, contentX, subtitleBaseline, subtitleTextPaint).append(dayNumber).append(" ").append(monthLong).toString(), contentX, baselineY, dateTextPaint);
        // The greeting uses greetingBaseline, which only size case 8 computes.
        canvas.drawText("Good Vibes!", contentX, greetingBaseline, subtitleTextPaint);
        canvas.restore();
    }

    @Override
    public final void drawTimeWithDate(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(outlinePath, outlinePaint);
        canvas.drawPath(detailPath, strokePaint);
        canvas.drawPath(highlightPath, fillPaint);
        canvas.drawText(c_2.drawPath(canvas, highlightPath, fillPaint).append(hourText).append(":").append(minuteText).toString(), titleX, titleBaseline, titleTextPaint);
        canvas.drawPath(underlinePath, accentPaint);
        // Draws the day name above a short date line such as "25 Sep".
        canvas.drawText(c_2.drawText(canvas, dayName, contentX, subtitleBaseline, subtitleTextPaint).append(dayNumber).append(" ").append(monthShort).toString(), contentX, baselineY, dateTextPaint);
        canvas.restore();
    }

    @Override
    public final void drawTimeWithDateAndYear(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(outlinePath, outlinePaint);
        canvas.drawPath(detailPath, strokePaint);
        canvas.drawPath(highlightPath, fillPaint);
        canvas.drawText(c_2.drawPath(canvas, highlightPath, fillPaint).append(hourText).append(":").append(minuteText).toString(), titleX, titleBaseline, titleTextPaint);
        canvas.drawPath(underlinePath, accentPaint);
        // The date line adds the year, for example "25 Sep 2025".
        canvas.drawText(c_2.drawText(canvas, dayName, contentX, subtitleBaseline, subtitleTextPaint).append(dayNumber).append(" ").append(monthShort).append(" ").append(yearText).toString(), contentX, baselineY, dateTextPaint);
        canvas.restore();
    }

    @Override
    public final void drawTimeWithDayMonth(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(outlinePath, outlinePaint);
        canvas.drawPath(detailPath, strokePaint);
        canvas.drawPath(highlightPath, fillPaint);
        canvas.drawText(c_2.drawPath(canvas, highlightPath, fillPaint).append(hourText).append(":").append(minuteText).toString(), titleX, titleBaseline, titleTextPaint);
        canvas.drawPath(underlinePath, accentPaint);
        // Produces the same text and positions as drawTimeWithDate.
        canvas.drawText(c_2.drawText(canvas, dayName, contentX, subtitleBaseline, subtitleTextPaint).append(dayNumber).append(" ").append(monthShort).toString(), contentX, baselineY, dateTextPaint);
        canvas.restore();
    }

    @Override
    public final void drawDayNumberWithShape(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(outlinePath, outlinePaint);
        canvas.drawPath(detailPath, strokePaint);
        canvas.drawPath(highlightPath, fillPaint);
        canvas.drawPath(highlightPath, fillPaint);
        // The day number is centred at centerX because centerTextPaint aligns CENTER.
        canvas.drawText(dayNumber, centerX, baselineY, centerTextPaint);
        canvas.restore();
    }

    @Override
    public final void drawDayNumber(Canvas canvas) {
        // Draws only the day number, with no clip or shape.
        canvas.drawText(dayNumber, centerX, baselineY, centerTextPaint);
    }

    @Override
    public final void drawDayMonthOnPath(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(outlinePath, outlinePaint);
        canvas.drawPath(detailPath, strokePaint);
        canvas.drawPath(highlightPath, fillPaint);
        // With zero offsets and CENTER alignment, the text is centred along the vertical line from
        // case 6, reading bottom to top.
        canvas.drawTextOnPath(c_2.drawPath(canvas, highlightPath, fillPaint).append(dayNumber).append(" ").append(monthShort).toString(), curvedTextPath, 0.0F, 0.0F, centerTextPaint);
        canvas.restore();
    }

    @Override
    public final void drawTimeWithFullDate(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(outlinePath, outlinePaint);
        canvas.drawPath(detailPath, strokePaint);
        canvas.drawPath(highlightPath, fillPaint);
        canvas.drawText(c_2.drawPath(canvas, highlightPath, fillPaint).append(hourText).append(":").append(minuteText).toString(), titleX, titleBaseline, titleTextPaint);
        canvas.drawPath(underlinePath, accentPaint);
        // The same content as drawTimeWithGreeting, without the fixed greeting line.
        canvas.drawText(c_2.drawText(canvas, dayName, contentX, subtitleBaseline, subtitleTextPaint).append(dayNumber).append(" ").append(monthLong).toString(), contentX, baselineY, dateTextPaint);
        canvas.restore();
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        // The layout is recomputed after the new span is stored and before it is persisted; the
        // span values are then logged under the WIDGET_RESIZE tag.
        updateSpan(spanX, spanY, x, y);
        updateLayout();
        persistLayout();
        c_2.logPair(PathDrawUtils.buildLog(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void reloadStyle() {
        // Colours are reloaded, cachedBackground is dropped, and updateLayout reapplies the new
        // colour fields to every paint before the redraw.
        loadColors();
        cachedBackground = null;
        updateLayout();
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Layers are drawn back to front: background, border, the size-specific content, then the
        // foreground, so each one paints over the previous.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawForSize(canvas, sizeCategory);
        drawForeground(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Launcher launcher = Launcher.instance;
        // In edit mode the event goes entirely to the base class, so taps cannot open the clock or
        // calendar while editing.
        if (launcher.getDragController().getInEditMode()) return super.onTouch(view, event);

        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            this.touchDownX = event.getX();
            this.touchDownY = event.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            // The tap test compares the down and up positions; the area checks then use only the
            // down point.
            if (LauncherUtils.isTap(touchDownX, x, touchDownY, y, false, false)) {
                // The bounds are strict, so a touch exactly on an edge counts as outside. The
                // title area is tested first, so it takes priority over the wider widget
                // rectangle.
                if (touchDownX > titleRect.left && touchDownX < titleRect.right && touchDownY > titleRect.top && touchDownY < titleRect.bottom) {
                    LauncherUtils.openClock(context);
                } else if (touchDownX > widgetRect.left && touchDownX < widgetRect.right && touchDownY > widgetRect.top && touchDownY < widgetRect.bottom) {
                    LauncherUtils.openCalendar();
                }
            }
        }

        // Returns false for every event handled here, leaving the event unconsumed.
        return false;
    }
}
