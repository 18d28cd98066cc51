/*
 * Draws a home-screen clock and date widget whose layout depends on a size category worked out
 * from its rectangle. bindItem builds the paints, paths and rectangles, marks the widget
 * initialized, then calls layoutWidget. layoutWidget stores text sizes, baselines, a clip path and
 * a text path in fields, and the draw methods read those fields. updateClock copies clock text
 * from WidgetState and lays the widget out again; it runs on attach, on each tick and on time-zone
 * changes, and redraws only while attached. A tap in the footer area opens alarms, and a tap
 * elsewhere in the widget opens calendar apps.
 */
package app.widget.date;

import app.battery.ViewUtils2;
import render.TickListener;
import render.TimeListener;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import text.StringBuilders;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import widget.BaseWidget;
import sizing.SizeClassifier;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

/**
 * Implements both listener interfaces so that time ticks and time-zone changes take the same
 * updateClock path, followed by an invalidate.
 */
public final class DateWidget6 extends BaseWidget implements TimeListener, TickListener {
    /**
     * Paints are created once in bindItem; layoutWidget only recolours, restyles and resizes them,
     * so it relies on bindItem having run first.
     */
    public TextPaint datePaint;
    public TextPaint dayPaint;
    public TextPaint ampmPaint;
    public TextPaint timePaint;
    /**
     * Baseline coordinates written by layoutWidget; not every size category sets every one, so
     * values from an earlier layout can remain.
     */
    public float dayY;
    public float dateY;
    public float timeY;
    public float dayX;
    public float dateX;
    public float timeX;
    public float amPmY;
    /**
     * Base text size for the current category; in categories 4, 5, 7 and 8 the date, time and
     * am/pm sizes are 0.55, 1.0 and 0.60 times this value.
     */
    public float textSize;
    /**
     * Time and am/pm area, which is also the tap target for alarms; it is zeroed at the start of
     * every layout, so categories 0 to 3 and 6 leave an empty rect that no tap can fall strictly
     * inside.
     */
    public RectF footerRect;
    /**
     * Day of month followed by an uppercase suffix, built in updateClock, such as "22ND".
     */
    public String dayOrdinalText;
    public String hourText;
    public String minuteText;
    public String weekdayText;
    public String amPmText;
    public String dayNumberText;
    public String monthText;
    public String yearText;
    public RectF boundsRect;
    /**
     * Rounded rectangle around the bounds; the multi-line faces clip to it, so text placed
     * slightly outside the bounds (dateX sits left of the edge) is cut at the border.
     */
    public Path clipPath;
    /**
     * Shorter side of boundsRect; all category text sizes and the dateX offset scale from it, so a
     * 300 by 150 widget gives 150.
     */
    public float minSide;
    /**
     * Set only for non-preview instances between attach and detach; the tick callbacks check it
     * before invalidating.
     */
    public boolean attached;
    public RectF contentRect;
    public Typeface typeface;
    /**
     * Path that text is drawn along; in categories 5 and 8 it runs from the bottom-right corner up
     * to the top-right corner, so the text reads upward along the right edge.
     */
    public Path linePath;
    /**
     * Position of the last ACTION_DOWN; ACTION_UP uses it both for the tap test and for the hit
     * test, so the down point decides which area was hit.
     */
    public float touchX;
    public float touchY;

    public DateWidget6(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public final void bindItem(HomeItem item) {
        // Item, widget data and style go in first, so the colours and corner radius that
        // layoutWidget reads are set before any layout runs.
        setHomeItem(item);
        super.setWidgetData((WidgetData) item.content);
        initWidget();
        setMinimumSpan(1, 1);
        applyStyle();
        // onAttachedToWindow skips updateClock for previews, so a preview needs fixed sample
        // strings to draw; only live widgets register as their own touch listener.
        if (isPreview) {
            hourText = "02";
            minuteText = "03";
            amPmText = "AM";
            weekdayText = "WED";
            dayOrdinalText = "31ST";
            monthText = "Dec";
            dayNumberText = "23";
            yearText = "2025";
        } else {
            this.setOnTouchListener(this);
        }
        typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        boundsRect = new RectF();
        footerRect = new RectF();
        contentRect = new RectF();
        // dayPaint comes from a helper and the other three are plain anti-aliased paints;
        // layoutWidget later gives all of them a typeface, style and alignment.
        dayPaint = ViewUtils2.createTextPaint(1, 1);
        timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        ampmPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        clipPath = new Path();
        linePath = new Path();
        // Marking the widget initialized just before this layoutWidget call makes the call take
        // the size-category branch now that every paint and rect exists.
        initialized = true;
        layoutWidget();
    }

    @Override
    public final void onResize(int newSpanX, int newSpanY, int newX, int newY) {
        // New span and position are stored, then the widget is laid out again and saved, and the
        // resize is logged under "WIDGET_RESIZE" with the spans and coordinates.
        setSpanAndPosition(newSpanX, newSpanY, newX, newY);
        layoutWidget();
        saveLayout();
        c_2.logPair(StringBuilders.concat(newSpanX, newSpanY, "spanX:", ", spanY:", ", x:"), newX, ", y:", newY,
                "WIDGET_RESIZE");
    }

    @Override
    public final void refresh() {
        // Style is applied again before cachedBackground is dropped and layout runs, so the next
        // draw picks up the new colours and sizes.
        applyStyle();
        cachedBackground = null;
        layoutWidget();
        invalidate();
    }

    public final void layoutWidget() {
        if (initialized) {
            RectF rect = widgetRect;
            // The category depends only on the width and height of widgetRect; it is stored in
            // sizeCategory, which onDraw passes to drawContent to choose a face.
            int category = com.bumptech.glide.c_2.g(rect.width(), rect.height());
            sizeCategory = category;

            // boundsRect copies widgetRect field by field, and minSide is taken from it before any
            // category branch uses it.
            RectF bounds = boundsRect;
            float left = rect.left;
            bounds.left = left;
            bounds.top = rect.top;
            bounds.right = left + rect.width();
            bounds.bottom = rect.top + rect.height();
            minSide = Math.min(boundsRect.width(), boundsRect.height());
            prepareFrame();

            // Zeroed here so that categories without a footer can't keep an old tap area from a
            // previous layout.
            footerRect.set(0, 0, 0, 0);

            switch (SizeClassifier.ordinal(category)) {
                case 0:
                    // Categories 0 to 3 do the same thing: they inset the content by padding on
                    // every side and centre a single date line in it, using CENTER alignment at
                    // the content's centre X.
                    contentRect.left = boundsRect.left + padding;
                    contentRect.top = boundsRect.top + padding;
                    contentRect.right = boundsRect.right - padding;
                    contentRect.bottom = boundsRect.bottom - padding;

                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, datePaint);
                    datePaint.setTypeface(typeface);
                    datePaint.setStyle(Paint.Style.FILL);
                    datePaint.setTextAlign(Paint.Align.CENTER);

                    // A dip value of 14 and a candidate of 0.40 times minSide go to
                    // dipToPxClamped; for a 100-pixel short side the candidate is 40.
                    textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, minSide * 0.40f);
                    datePaint.setTextSize(textSize);

                    dateY = c_2.e(datePaint, datePaint.descent(), 2f, contentRect.centerY());
                    dateX = contentRect.centerX();
                    break;
                case 1:
                    contentRect.left = boundsRect.left + padding;
                    contentRect.top = boundsRect.top + padding;
                    contentRect.right = boundsRect.right - padding;
                    contentRect.bottom = boundsRect.bottom - padding;

                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, datePaint);
                    datePaint.setTypeface(typeface);
                    datePaint.setStyle(Paint.Style.FILL);
                    datePaint.setTextAlign(Paint.Align.CENTER);

                    textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, minSide * 0.40f);
                    datePaint.setTextSize(textSize);

                    dateY = c_2.e(datePaint, datePaint.descent(), 2f, contentRect.centerY());
                    dateX = contentRect.centerX();
                    break;
                case 2:
                    contentRect.left = boundsRect.left + padding;
                    contentRect.top = boundsRect.top + padding;
                    contentRect.right = boundsRect.right - padding;
                    contentRect.bottom = boundsRect.bottom - padding;

                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, datePaint);
                    datePaint.setTypeface(typeface);
                    datePaint.setStyle(Paint.Style.FILL);
                    datePaint.setTextAlign(Paint.Align.CENTER);

                    textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, minSide * 0.40f);
                    datePaint.setTextSize(textSize);

                    dateY = c_2.e(datePaint, datePaint.descent(), 2f, contentRect.centerY());
                    dateX = contentRect.centerX();
                    break;
                case 3:
                    contentRect.left = boundsRect.left + padding;
                    contentRect.top = boundsRect.top + padding;
                    contentRect.right = boundsRect.right - padding;
                    contentRect.bottom = boundsRect.bottom - padding;

                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, datePaint);
                    datePaint.setTypeface(typeface);
                    datePaint.setStyle(Paint.Style.FILL);
                    datePaint.setTextAlign(Paint.Align.CENTER);

                    textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, minSide * 0.40f);
                    datePaint.setTextSize(textSize);

                    dateY = c_2.e(datePaint, datePaint.descent(), 2f, contentRect.centerY());
                    dateX = contentRect.centerX();
                    break;

                case 4:
                    // Category 4 uses the full bounds and left-aligns everything: weekday at the
                    // top, date just below it, and time above am/pm at the bottom, with weekday
                    // and am/pm in the secondary colour, date in primary and time in accent.
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, dayPaint);
                    dayPaint.setTypeface(typeface);
                    dayPaint.setStyle(Paint.Style.FILL);
                    dayPaint.setTextAlign(Paint.Align.LEFT);

                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, datePaint);
                    datePaint.setTypeface(typeface);
                    datePaint.setStyle(Paint.Style.FILL);
                    datePaint.setTextAlign(Paint.Align.LEFT);

                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, timePaint);
                    timePaint.setTypeface(typeface);
                    timePaint.setStyle(Paint.Style.FILL);
                    timePaint.setTextAlign(Paint.Align.LEFT);

                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, ampmPaint);
                    ampmPaint.setTypeface(typeface);
                    ampmPaint.setStyle(Paint.Style.FILL);
                    ampmPaint.setTextAlign(Paint.Align.LEFT);


                    contentRect.left = boundsRect.left;
                    contentRect.top = boundsRect.top;
                    contentRect.right = boundsRect.right;
                    contentRect.bottom = boundsRect.bottom;

                    // For a 300 by 150 widget the candidate is 0.30 times 150, which is 45, passed
                    // with a dip value of 40.
                    textSize = ViewUtils2.dipToPxClamped(this.context, 2, 40.0f, minSide * 0.30f);
                    dayPaint.setTextSize(textSize);

                    dayX = contentRect.left;
                    dayY = c_2.C(dayPaint, 0.60f, contentRect.top);

                    // With a textSize of 40, the date is 22 pixels high and its baseline sits 22
                    // pixels below the weekday baseline.
                    datePaint.setTextSize(textSize * 0.55f);
                    // Shifting left by 2 percent of minSide (3 pixels for a 150-pixel short side)
                    // lines the smaller glyphs up with the larger weekday text; the clip path
                    // trims any overflow.
                    dateX = contentRect.left - (minSide * 0.02f);
                    dateY = dayY + (textSize * 0.55f);

                    timePaint.setTextSize(textSize);
                    ampmPaint.setTextSize(textSize * 0.60f);

                    footerRect.left = boundsRect.left;
                    // The footer height is textSize plus 0.6 times textSize; for a textSize of 40
                    // the footer starts 64 pixels above the bottom edge.
                    footerRect.top = boundsRect.bottom - timePaint.getTextSize() - ampmPaint.getTextSize();
                    footerRect.right = boundsRect.right;
                    footerRect.bottom = boundsRect.bottom;

                    timeX = footerRect.left;
                    amPmY = boundsRect.bottom;
                    // am/pm sits on the bottom edge and the time baseline is 0.6 times textSize
                    // above it (24 pixels for a textSize of 40), so the two lines stack without
                    // overlapping.
                    timeY = amPmY - (textSize * 0.60f);

                    clipPath.reset();
                    // Rebuilt on every layout so the clip always matches the current bounds and
                    // corner radius.
                    clipPath.addRoundRect(boundsRect, cornerRadius, cornerRadius, Path.Direction.CW);
                    break;

                case 5:
                    // Category 5 matches category 4 but uses 45 and 0.31 for sizing, confines the
                    // footer tap area to the left half, and adds the right-edge text path.
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, dayPaint);
                    dayPaint.setTypeface(typeface);
                    dayPaint.setStyle(Paint.Style.FILL);
                    dayPaint.setTextAlign(Paint.Align.LEFT);

                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, datePaint);
                    datePaint.setTypeface(typeface);
                    datePaint.setStyle(Paint.Style.FILL);
                    datePaint.setTextAlign(Paint.Align.LEFT);

                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, timePaint);
                    timePaint.setTypeface(typeface);
                    timePaint.setStyle(Paint.Style.FILL);
                    timePaint.setTextAlign(Paint.Align.LEFT);

                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, ampmPaint);
                    ampmPaint.setTypeface(typeface);
                    ampmPaint.setStyle(Paint.Style.FILL);
                    ampmPaint.setTextAlign(Paint.Align.LEFT);


                    contentRect.left = boundsRect.left;
                    contentRect.top = boundsRect.top;
                    contentRect.right = boundsRect.right;
                    contentRect.bottom = boundsRect.bottom;

                    textSize = ViewUtils2.dipToPxClamped(this.context, 2, 45.0f, minSide * 0.31f);
                    dayPaint.setTextSize(textSize);

                    dayX = contentRect.left;
                    dayY = c_2.C(dayPaint, 0.60f, contentRect.top);

                    datePaint.setTextSize(textSize * 0.55f);
                    dateX = contentRect.left - (minSide * 0.02f);
                    dateY = dayY + (textSize * 0.55f);

                    timePaint.setTextSize(textSize);
                    ampmPaint.setTextSize(textSize * 0.60f);

                    footerRect.left = boundsRect.left;
                    footerRect.top = boundsRect.bottom - timePaint.getTextSize() - ampmPaint.getTextSize();
                    // The footer tap area stops at the horizontal centre, so taps on the right
                    // half open calendar apps instead of alarms.
                    footerRect.right = boundsRect.centerX();
                    footerRect.bottom = boundsRect.bottom;

                    timeX = footerRect.left;
                    amPmY = boundsRect.bottom;
                    timeY = amPmY - (textSize * 0.60f);

                    linePath.reset();
                    // The path starts at the bottom, so text drawn along it runs upward.
                    linePath.moveTo(boundsRect.right, boundsRect.bottom);
                    linePath.lineTo(boundsRect.right, boundsRect.top);

                    clipPath.reset();
                    clipPath.addRoundRect(boundsRect, cornerRadius, cornerRadius, Path.Direction.CW);
                    break;

                case 6:
                    // Category 6 sets up only datePaint and the text path; the centred date is
                    // drawn along the vertical path instead of at dateX and dateY.
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, datePaint);
                    datePaint.setTypeface(typeface);
                    datePaint.setStyle(Paint.Style.FILL);
                    datePaint.setTextAlign(Paint.Align.CENTER);

                    textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, minSide * 0.40f);

                    contentRect.left = boundsRect.left;
                    contentRect.top = boundsRect.top;
                    contentRect.right = boundsRect.right;
                    contentRect.bottom = boundsRect.bottom;

                    datePaint.setTextSize(textSize);

                    // Vertical line near the center that the date text is drawn along
                    linePath.reset();
                    linePath.moveTo(c_2.beyondByTextFraction(datePaint, 3.0f, contentRect.centerX()), contentRect.bottom);
                    linePath.lineTo(c_2.beyondByTextFraction(datePaint, 3.0f, contentRect.centerX()), contentRect.top);
                    break;

                case 7:
                    // Category 7 matches category 4 except that time and am/pm are right-aligned
                    // and anchored at the footer's right edge, with sizing from 47 and 0.30.
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, dayPaint);
                    dayPaint.setTypeface(typeface);
                    dayPaint.setStyle(Paint.Style.FILL);
                    dayPaint.setTextAlign(Paint.Align.LEFT);

                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, datePaint);
                    datePaint.setTypeface(typeface);
                    datePaint.setStyle(Paint.Style.FILL);
                    datePaint.setTextAlign(Paint.Align.LEFT);

                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, timePaint);
                    timePaint.setTypeface(typeface);
                    timePaint.setStyle(Paint.Style.FILL);
                    timePaint.setTextAlign(Paint.Align.RIGHT);

                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, ampmPaint);
                    ampmPaint.setTypeface(typeface);
                    ampmPaint.setStyle(Paint.Style.FILL);
                    ampmPaint.setTextAlign(Paint.Align.RIGHT);


                    contentRect.left = boundsRect.left;
                    contentRect.top = boundsRect.top;
                    contentRect.right = boundsRect.right;
                    contentRect.bottom = boundsRect.bottom;

                    textSize = ViewUtils2.dipToPxClamped(this.context, 2, 47.0f, minSide * 0.30f);
                    dayPaint.setTextSize(textSize);

                    dayX = contentRect.left;
                    dayY = c_2.C(dayPaint, 0.60f, contentRect.top);

                    datePaint.setTextSize(textSize * 0.55f);
                    dateX = contentRect.left - (minSide * 0.02f);
                    dateY = dayY + (textSize * 0.55f);

                    timePaint.setTextSize(textSize);
                    ampmPaint.setTextSize(textSize * 0.60f);

                    footerRect.left = boundsRect.left;
                    footerRect.top = boundsRect.bottom - timePaint.getTextSize() - ampmPaint.getTextSize();
                    footerRect.right = boundsRect.right;
                    footerRect.bottom = boundsRect.bottom;

                    // Paired with RIGHT alignment, so the time and am/pm lines end at the right
                    // border.
                    timeX = footerRect.right;
                    amPmY = boundsRect.bottom;
                    timeY = amPmY - (textSize * 0.60f);

                    clipPath.reset();
                    clipPath.addRoundRect(boundsRect, cornerRadius, cornerRadius, Path.Direction.CW);
                    break;

                case 8:
                    // Category 8 matches category 5 but uses 50 and 0.31 for sizing.
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, dayPaint);
                    dayPaint.setTypeface(typeface);
                    dayPaint.setStyle(Paint.Style.FILL);
                    dayPaint.setTextAlign(Paint.Align.LEFT);

                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, datePaint);
                    datePaint.setTypeface(typeface);
                    datePaint.setStyle(Paint.Style.FILL);
                    datePaint.setTextAlign(Paint.Align.LEFT);

                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, timePaint);
                    timePaint.setTypeface(typeface);
                    timePaint.setStyle(Paint.Style.FILL);
                    timePaint.setTextAlign(Paint.Align.LEFT);

                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, ampmPaint);
                    ampmPaint.setTypeface(typeface);
                    ampmPaint.setStyle(Paint.Style.FILL);
                    ampmPaint.setTextAlign(Paint.Align.LEFT);


                    contentRect.left = boundsRect.left;
                    contentRect.top = boundsRect.top;
                    contentRect.right = boundsRect.right;
                    contentRect.bottom = boundsRect.bottom;

                    textSize = ViewUtils2.dipToPxClamped(this.context, 2, 50.0f, minSide * 0.31f);
                    dayPaint.setTextSize(textSize);

                    dayX = contentRect.left;
                    dayY = c_2.C(dayPaint, 0.60f, contentRect.top);

                    datePaint.setTextSize(textSize * 0.55f);
                    dateX = contentRect.left - (minSide * 0.02f);
                    dateY = dayY + (textSize * 0.55f);

                    timePaint.setTextSize(textSize);
                    ampmPaint.setTextSize(textSize * 0.60f);

                    footerRect.left = boundsRect.left;
                    footerRect.top = boundsRect.bottom - timePaint.getTextSize() - ampmPaint.getTextSize();
                    footerRect.right = boundsRect.centerX();
                    footerRect.bottom = boundsRect.bottom;

                    timeX = footerRect.left;
                    amPmY = boundsRect.bottom;
                    timeY = amPmY - (textSize * 0.60f);

                    linePath.reset();
                    linePath.moveTo(boundsRect.right, boundsRect.bottom);
                    linePath.lineTo(boundsRect.right, boundsRect.top);

                    clipPath.reset();
                    clipPath.addRoundRect(boundsRect, cornerRadius, cornerRadius, Path.Direction.CW);
                    break;

                // Any other category leaves every position from the previous layout as it was;
                // only footerRect changes, because it was zeroed above.
                default:
                    break;

            }


        } else {
            // Not yet bound: lay out inside the preview rect
            boundsRect.left = previewRect.left;
            boundsRect.top = previewRect.top;
            boundsRect.right = boundsRect.left + previewRect.width();
            boundsRect.bottom = boundsRect.top + previewRect.height();

            contentRect.left = boundsRect.left;
            contentRect.top = boundsRect.top;
            contentRect.right = boundsRect.right;
            // The content area spans the full width and ends at a point worked out from the
            // bounds' centre Y and 5 percent of its height; the footer takes the rest below it.
            contentRect.bottom = ViewUtils2.subtractHeightScaled(boundsRect, 0.05f, boundsRect.centerY());

            // Each text size is a fraction of its own rect: weekday 0.86 and date 0.43 of the
            // content, time 0.72 and am/pm 0.51 of the footer.
            ViewUtils2.setTextSizeFromRect(contentRect, 0.86f, dayPaint);
            dayX = contentRect.left;
            dayY = ViewUtils2.heightScaledPlus(contentRect, 0.08f, contentRect.centerY());

            ViewUtils2.setTextSizeFromRect(contentRect, 0.43f, datePaint);
            dateX = contentRect.left;
            dateY = contentRect.bottom;

            footerRect.left = boundsRect.left;
            footerRect.top = contentRect.bottom;
            footerRect.right = boundsRect.right;
            footerRect.bottom = boundsRect.bottom;

            // The time baseline is placed from the footer's centre Y and 6 percent of its height,
            // and am/pm sits on the footer's bottom edge.
            ViewUtils2.setTextSizeFromRect(footerRect, 0.72f, timePaint);
            timeX = footerRect.left;
            timeY = ViewUtils2.heightScaledPlus(footerRect, 0.06f, footerRect.centerY());

            ViewUtils2.setTextSizeFromRect(footerRect, 0.51f, ampmPaint);
            amPmY = footerRect.bottom;

            clipPath.reset();
            clipPath.addRoundRect(boundsRect, cornerRadius, cornerRadius, Path.Direction.CW);

        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Layers are drawn back to front (background, border, content, foreground), so anything
        // drawn later covers anything drawn earlier.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, sizeCategory);
        drawForeground(canvas);
    }

    @Override
    public final void drawFullFace(Canvas canvas) {
        // save and restore bracket the clip, so clipping to the rounded rect doesn't leak into the
        // foreground drawn after this face.
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawText(weekdayText, dayX, dayY, dayPaint);
        StringBuilder timeBuilder = c_2.drawText(canvas, dayOrdinalText, dateX, dateY, datePaint);
        // The builder returned by c_2.drawText composes the time as hour:minute, for example "02:03".
        timeBuilder.append(hourText);
        timeBuilder.append(":");
        timeBuilder.append(minuteText);
        // Time and am/pm are drawn at dayX, not timeX, so they share the weekday's left edge
        // whatever the footer anchor is.
        canvas.drawText(timeBuilder.toString(), dayX, timeY, timePaint);
        canvas.drawText(amPmText, dayX, amPmY, ampmPaint);
        // The month is drawn along linePath with datePaint, so it takes the date's colour and
        // size.
        canvas.drawTextOnPath(monthText, linePath, 0, 0, datePaint);
        canvas.restore();
    }

    @Override
    public final void drawWeekdayDate(Canvas canvas) {
        // With the preview strings this draws "WED 31ST".
        String text = weekdayText + " " + dayOrdinalText;
        canvas.drawText(text, dateX, dateY, datePaint);
    }

    @Override
    public final void drawWeekdayDateOnPath(Canvas canvas) {
        // The joined text, such as "WED 31ST, Dec" for a preview, is drawn along linePath rather
        // than at a point.
        String text = weekdayText + " " + dayOrdinalText + ", " + monthText;
        canvas.drawTextOnPath(text, linePath, 0, 0, datePaint);
    }

    @Override
    public final void drawDayNumber(Canvas canvas) {
        // Only the numeric day, such as "23", is drawn at the date position.
        canvas.drawText(dayNumberText, dateX, dateY, datePaint);
    }

    @Override
    public final void drawFullLine(Canvas canvas) {
        // With the preview strings this draws "WED 31ST, Dec 2025" as one line at the date
        // position.
        String text = weekdayText + " " + dayOrdinalText + ", " + monthText + " " + yearText;
        canvas.drawText(text, dateX, dateY, datePaint);
    }

    @Override
    public final void drawLayoutCenter(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawText(weekdayText, dayX, dayY, dayPaint);
        StringBuilder timeBuilder = c_2.drawText(canvas, dayOrdinalText, dateX, dateY, datePaint);
        timeBuilder.append(hourText);
        timeBuilder.append(":");
        timeBuilder.append(minuteText);
        canvas.drawText(timeBuilder.toString(), timeX, timeY, timePaint);
        canvas.drawText(amPmText, timeX, amPmY, ampmPaint);
        canvas.restore();
    }

    @Override
    public final void drawLayoutLeft(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawText(weekdayText, dayX, dayY, dayPaint);
        StringBuilder timeBuilder = c_2.drawText(canvas, dayOrdinalText, dayX, dateY, datePaint);
        timeBuilder.append(hourText);
        timeBuilder.append(":");
        timeBuilder.append(minuteText);
        canvas.drawText(timeBuilder.toString(), timeX, timeY, timePaint);
        canvas.drawText(amPmText, timeX, amPmY, ampmPaint);
        canvas.restore();
    }

    @Override
    public final void drawLayoutRight(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawText(weekdayText, dayX, dayY, dayPaint);
        StringBuilder timeBuilder = c_2.drawText(canvas, dayOrdinalText, dateX, dateY, datePaint);
        timeBuilder.append(hourText);
        timeBuilder.append(":");
        timeBuilder.append(minuteText);
        canvas.drawText(timeBuilder.toString(), timeX, timeY, timePaint);
        canvas.drawText(amPmText, timeX, amPmY, ampmPaint);
        canvas.restore();
    }

    @Override
    public final void drawLayoutWithPath(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawText(weekdayText, dayX, dayY, dayPaint);
        StringBuilder timeBuilder = c_2.drawText(canvas, dayOrdinalText, dayX, dateY, datePaint);
        timeBuilder.append(hourText);
        timeBuilder.append(":");
        timeBuilder.append(minuteText);
        canvas.drawText(timeBuilder.toString(), dayX, timeY, timePaint);

        // A second builder collects the month and year, such as "DEC 2025" for a live widget,
        // which are then drawn along linePath.
        StringBuilder timeBuilder1 = c_2.drawText(canvas, amPmText, dayX, amPmY, ampmPaint);
        timeBuilder1.append(monthText);
        timeBuilder1.append(" ");
        timeBuilder1.append(yearText);
        canvas.drawTextOnPath(timeBuilder1.toString(), linePath, 0, 0, datePaint);

        canvas.restore();
    }

    @Override
    public final void drawDayNumberCentered(Canvas canvas) {
        canvas.drawText(dayNumberText, dateX, dateY, datePaint);
    }

    public final void updateClock() {
        // Clock and date strings are read from WidgetState; weekday and month names are
        // uppercased, so live text reads "WED" and "DEC".
        this.hourText = WidgetState.hourText;
        this.amPmText = WidgetState.amPm;
        this.minuteText = WidgetState.minuteText;
        this.weekdayText = WidgetState.shortDayName.toUpperCase();
        this.monthText = WidgetState.shortMonthName.toUpperCase();
        this.yearText = WidgetState.year;
        StringBuilder sb;
        int i = WidgetState.dayOfMonth;
        // English ordinal suffix for the day of the month
        if (i == 1 || i == 21 || i == 31) {
            sb = new StringBuilder();
            sb.append(i);
            sb.append("ST");
            this.dayOrdinalText = sb.toString();
        } else if (i == 2 || i == 22) {
            sb = new StringBuilder();
            sb.append(i);
            sb.append("ND");
            this.dayOrdinalText = sb.toString();
        } else if (i == 3 || i == 23) {
            sb = new StringBuilder();
            sb.append(i);
            sb.append("RD");
            this.dayOrdinalText = sb.toString();
        } else {
            sb = new StringBuilder();
            sb.append(i);
            sb.append("TH");
            this.dayOrdinalText = sb.toString();
        }
        this.dayNumberText = WidgetState.dayOfMonthText;
        // Layout runs again on every clock update, after all the text fields have been replaced.
        layoutWidget();
    }

    @Override
    public final void onTimeTick() {
        // The text is always refreshed; only the redraw depends on attached, so a detached widget
        // shows current values the next time it is drawn.
        updateClock();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onTimeZoneChanged() {
        // Handled exactly like a tick, because updateClock reads everything again from
        // WidgetState.
        updateClock();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // A new WidgetStyle is built on each call from the current style fields under the id
        // "ID_BACKGROUND_COLOR", so callers get a separate snapshot.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.backgroundAlpha = backgroundAlpha;
        widgetStyle.borderColor = borderColor;
        widgetStyle.borderWidth = borderWidth;
        widgetStyle.shadowColor = shadowColor;
        widgetStyle.shadowRadius = shadowRadius;
        return widgetStyle;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Previews never set attached and never read the clock, so they keep their sample strings
        // and ignore ticks.
        if (!isPreview) {
            attached = true;
            updateClock();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // attached is cleared before the superclass detach runs, so no tick after this point
        // triggers invalidate.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode the event is handed to the superclass and its result returned, so the
        // widget can be dragged or resized instead of opening apps.
        if (Launcher.instance.getDragController().getInEditMode()) {

            return super.onTouch(v, event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                // The tap test compares the down position with the up position; a drag that moves
                // too far opens nothing.
                if (LauncherUtils.isTapGesture(touchX, x, touchY, y, false, false)) {

                    // A tap on the time area opens the alarms, elsewhere the calendar
                    if (touchX > footerRect.left && touchX < footerRect.right) {
                        // Bounds are strict, so a tap exactly on the footer edge, or any tap while
                        // the footer is all zeros, falls through to the widget test below.
                        if (touchY > footerRect.top && touchY < footerRect.bottom) {
                            LauncherUtils.openAlarms(this.context);
                            // Returning here keeps a footer tap from also opening the calendar.
                            return false;
                        }
                    }

                    // Strict bounds against widgetRect; a tap on its exact border opens nothing.
                    if (touchX > widgetRect.left && touchX < widgetRect.right) {
                        if (touchY > widgetRect.top && touchY < widgetRect.bottom) {
                            LauncherUtils.openCalendarApps();
                        }
                    }
                }
                break;
        }
        // Outside edit mode the event is never consumed, so the listeners and view handling after
        // this one still receive it.
        return false;
    }
}
