/*
 * Draws a home-screen date widget that picks one of several layouts from its size and paints the
 * day number, weekday and month over a grid of dots. bind creates the paints and paths and fills
 * the date strings: fixed sample strings in preview, otherwise from WidgetState. It then calls
 * updateLayout, which classifies the size and stores text sizes, x anchors, baselines and rebuilt
 * dot, accent and clip paths in shared fields. The draw methods only read those fields, so
 * updateLayout must run again after any change of bounds, colors or size, as refresh and onResize
 * do. refreshData and onAttachedToWindow re-read the date strings and redraw, and onTouch opens
 * calendar apps on a tap inside the widget outside edit mode.
 */
package app.widget.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import render.TimeListener;
import sizing.SizeClassifier;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import util2.PaintUtils;
import widget.BaseWidget;

public final class DateWidget3 extends BaseWidget implements TimeListener {

    /**
     * Background dot grid in whatever pattern the current layout built; it is reset and rebuilt by
     * most layout cases and drawn with fillPaint inside clipPath.
     */
    public Path dotsPath;
    /**
     * Holds the accent dot of the rich and expanded layouts, the fifth and leftmost dot of the
     * center row; the other layout cases never touch it.
     */
    public Path accentDotsPath;
    public Paint fillPaint;
    /**
     * Accent color, used for the single highlighted circle or for accentDotsPath.
     */
    public Paint dotPaint;

    /**
     * Rounded rectangle over bounds with cornerRadius; dots are clipped to it, so rows that
     * overshoot the card edges are cut off when drawn.
     */
    public Path clipPath;
    public TextPaint primaryPaint;
    public TextPaint secondaryPaint;
    public TextPaint tertiaryPaint;
    /**
     * Line that drawTextOnPath follows: horizontal in the strip layouts, vertical in the vertical
     * layout.
     */
    public Path textPath;

    /**
     * Left limit of the dot grid in the previewRect branch of updateLayout and the x center of the
     * accent circle in drawClippedText; only that branch sets it.
     */
    public float arcEndX;
    public float circleRadius;
    public float circleCenterY;
    public float circleCenterX;
    public float primaryX;
    public float secondaryX;
    public float primaryBaseline;
    public float secondaryBaseline;
    public float tertiaryBaseline;
    /**
     * X where the weekday and month labels start in drawThreeLines; set by updateText and again by
     * the wide-card layout.
     */
    public float weekdayX;
    public String dayNumber, weekdayShort, weekdayLong, monthShort, monthLong;
    /**
     * True between attach and detach for non-preview widgets; refreshData invalidates only while
     * it is set.
     */
    public boolean attached;
    /**
     * Position of the last ACTION_DOWN, compared with the ACTION_UP position to detect a tap.
     */
    public float touchDownX, touchDownY;
    /**
     * minSide is the smaller of the bounds' width and height; text sizes and dot radii scale from
     * it.
     */
    public float textSize, minSide;
    /**
     * Copy of widgetRect or previewRect in the coordinates all draw methods use.
     */
    public RectF bounds;
    public Typeface typeface;

    public DateWidget3(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }


    @Override
    public final void refresh() {
        // computeBounds must come before updateLayout because the layout copies widgetRect into
        // bounds; renderCache is cleared before the view is invalidated.
        computeBounds();
        renderCache = null;
        updateLayout();
        invalidate();

    }

    @Override
    public final void bind(HomeItem item) {
        setHomeItem(item);
        WidgetData data = (WidgetData) item.content;
        applyWidgetData(data);
        initWidget();
        setMinSpan(1, 1);
        computeBounds();

        // Previews show fixed sample strings and get no touch listener, so tapping a preview never
        // opens a calendar.
        if (isPreview) {
            dayNumber = "25";
            weekdayShort = "FRI";
            weekdayLong = "FRIDAY";
            monthShort = "JUN";
            monthLong = "JUNE";
        } else {
            this.setOnTouchListener(this);

        }

        // Every paint and path that updateLayout and updateText use is created here, so neither
        // may be called before bind.
        typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        bounds = new RectF();
        fillPaint = PathDrawUtils.createPaint(1, 1);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        primaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        secondaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        tertiaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        dotsPath = new Path();
        accentDotsPath = new Path();
        clipPath = new Path();
        textPath = new Path();
        // True selects the widgetRect branch of updateLayout; the previewRect branch runs only
        // when this is false.
        useWidgetRect = true;
        // The wide layout measures the day number, so the texts are filled first.
        if (!isPreview) {
            updateText();
        }
        updateLayout();
    }

    @Override
    public final void onResize(int minSpanX, int minSpanY, int x, int y) {
        // The new span and position are stored before the layout is rebuilt for the new size; the
        // resize is then logged under the WIDGET_RESIZE tag.
        setSpanAndPosition(minSpanX, minSpanY, x, y);
        updateLayout();
        onSpanChanged();
        c_2.logPair(PathDrawUtils.buildNumberedString(minSpanX, minSpanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");

    }

    public final void updateText() {
        // Each name from WidgetState is uppercased, so the four names must be non-null when this
        // runs.
        dayNumber = WidgetState.dayOfMonthText;
        weekdayShort = WidgetState.shortDayName.toUpperCase();
        weekdayLong = WidgetState.fullDayName.toUpperCase();
        monthShort = WidgetState.shortMonthName.toUpperCase();
        monthLong = WidgetState.fullMonthName.toUpperCase();

        // weekday and month labels start right of the day number
        float startX = bounds.left + padding * 3 / 2f;
        // Example: bounds.left 0 and padding 8 give startX 12; if "25" measures 40 px, weekdayX is
        // 52. The width uses primaryPaint's current size, so the call in bind measures at the
        // paint's default size until the wide layout recomputes weekdayX.
        weekdayX = startX + primaryPaint.measureText(dayNumber);

    }

    public final void updateLayout() {
        // Colors are reapplied on every call, so a changed fill, accent or text color shows after
        // refresh.
        fillPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaint);
        dotPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), accentColor, dotPaint);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, primaryPaint);
        primaryPaint.setTypeface(typeface);
        primaryPaint.setStyle(Paint.Style.FILL);
        if (useWidgetRect) {

            // sizeCategory is derived from the widget rect's width and height and is later passed
            // to drawContent, so it picks both the layout below and the draw routine.
            sizeCategory = com.bumptech.glide.c_2.g(widgetRect.width(), widgetRect.height());
            bounds.left = widgetRect.left;
            bounds.top = widgetRect.top;
            bounds.right = widgetRect.left + widgetRect.width();
            bounds.bottom = widgetRect.top + widgetRect.height();
            minSide = Math.min(bounds.width(), bounds.height());
            updateMetrics();
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, secondaryPaint);
            secondaryPaint.setTypeface(typeface);
            secondaryPaint.setStyle(Paint.Style.FILL);
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, tertiaryPaint);
            tertiaryPaint.setTypeface(typeface);
            tertiaryPaint.setStyle(Paint.Style.FILL);

            // Each case logs its layout name and sets only the fields it needs; fields a case
            // skips keep the values of the previous layout, and a result outside 0 to 8 changes
            // nothing beyond colors, bounds and metrics.
            switch (SizeClassifier.classify(sizeCategory)) {
                case 0:
                    Log.d("Wendell", "TINY");
                    textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 13f, minSide * 0.33f);
                    primaryPaint.setTextSize(textSize);
                    primaryPaint.setTextAlign(Paint.Align.CENTER);
                    // With CENTER alignment, drawing at the bounds' center x puts the day number
                    // in the middle horizontally.
                    primaryX = bounds.centerX();
                    primaryBaseline = c_2.e(primaryPaint, primaryPaint.descent(), 2.0F, bounds.centerY());
                    break;

                case 1:
                    Log.d("Wendell", "STRIP");

                    textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 13f, minSide * 0.33f);
                    primaryPaint.setTextSize(textSize);
                    primaryPaint.setTextAlign(Paint.Align.LEFT);
                    primaryX = bounds.centerX();
                    primaryBaseline = c_2.e(primaryPaint, primaryPaint.descent(), 2.0F, bounds.centerY());

                    textPath.reset();
                    // The path starts two paddings in from the left and runs to the right edge at
                    // primaryBaseline, so path text sits on that baseline; primaryX is not used
                    // for path text.
                    textPath.moveTo(bounds.left + (padding * 2), primaryBaseline);
                    textPath.lineTo(bounds.right, primaryBaseline);

                    // Example: minSide 100 gives radius 10 and a grid of 4 columns by 5 rows,
                    // offsets 0, 20, 40, 60 and 80.
                    float sCircleRadius = minSide / 10f;
                    final float sCircleCenterY = bounds.centerY();
                    // right minus 7 radii is the center of the leftmost column (right - r - 3 *
                    // 2r); when the height is the smaller side, centerY is top + 5r, the middle
                    // row, so the accent circle covers that dot.
                    final float sCircleCenterX = bounds.right - sCircleRadius * 7;
                    circleRadius = sCircleRadius;
                    circleCenterX = sCircleCenterX;
                    circleCenterY = sCircleCenterY;

                    // Build dot grid
                    dotsPath.reset();

                    // Loop through Y axis
                    for (float yOffset = 0; yOffset <= sCircleRadius * 8; yOffset += sCircleRadius * 2) {

                        // Loop through X axis
                        float xOffset = 0;
                        // Columns go from the right edge leftward, one diameter apart.
                        for (float n = 1; n <= 4; n++) {
                            // Calculate circle position
                            float cx = bounds.right - sCircleRadius - xOffset;
                            float cy = bounds.top + sCircleRadius + yOffset;

                            // Add circle to the path
                            dotsPath.addCircle(cx, cy, sCircleRadius, Path.Direction.CW);
                            xOffset += sCircleRadius * 2;
                        }
                    }

                    clipPath.reset();
                    clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
                    break;

                case 2:
                    Log.d("Wendell", "LONG_STRIP");

                    textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 13f, minSide * 0.33f);
                    primaryPaint.setTextSize(textSize);
                    primaryPaint.setTextAlign(Paint.Align.LEFT);
                    // primaryX is not set here, because this layout's text goes along textPath.
                    primaryBaseline = c_2.e(primaryPaint, primaryPaint.descent(), 2.0F, bounds.centerY());

                    textPath.reset();
                    textPath.moveTo(bounds.left + (padding * 2), primaryBaseline);
                    textPath.lineTo(bounds.right, primaryBaseline);

                    // Six columns here; right minus 11 radii is again the center of the leftmost
                    // column (right - r - 5 * 2r).
                    float longCircleRadius = minSide / 10f;
                    circleRadius = longCircleRadius;
                    circleCenterX = bounds.right - longCircleRadius * 11;
                    circleCenterY = bounds.centerY();

                    // Build dot grid
                    dotsPath.reset();

                    // Loop through Y axis
                    for (float yOffset = 0; yOffset <= longCircleRadius * 8; yOffset += longCircleRadius * 2) {

                        // Loop through X axis
                        float xOffset = 0;
                        for (float n = 1; n <= 6; n++) {
                            // Calculate circle position
                            float cx = bounds.right - longCircleRadius - xOffset;
                            float cy = bounds.top + longCircleRadius + yOffset;

                            // Add circle to the path
                            dotsPath.addCircle(cx, cy, longCircleRadius, Path.Direction.CW);
                            xOffset += longCircleRadius * 2;
                        }
                    }

                    clipPath.reset();
                    clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
                    break;

                case 3:
                    Log.d("Wendell", "SMALL_CARD");
                    textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 15f, minSide * 0.35f);
                    primaryPaint.setTextSize(textSize);
                    // Same centered placement as the tiny layout, with a larger size bound and a
                    // larger share of minSide.
                    primaryPaint.setTextAlign(Paint.Align.CENTER);
                    primaryX = bounds.centerX();
                    primaryBaseline = c_2.e(primaryPaint, primaryPaint.descent(), 2.0F, bounds.centerY());

                    break;

                case 4:
                    Log.d("Wendell", "MEDIUM_CARD");
                    textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 20f, minSide * 0.15f);
                    primaryPaint.setTextSize(textSize);
                    primaryPaint.setTextAlign(Paint.Align.LEFT);
                    primaryX = bounds.left + padding;
                    // ascent is negative, so subtracting 1.1 times ascent plus descent moves the
                    // first baseline down by about one glyph height: text 20 px with ascent -18
                    // and descent 5 gives top + padding + 14.3.
                    float baseline = bounds.top + padding - (primaryPaint.ascent() + primaryPaint.descent()) * 1.1f;
                    secondaryBaseline = baseline;
                    tertiaryBaseline = baseline + textSize * 1.2f;
                    // Top to bottom the lines are secondary, tertiary, primary, each 1.2 text
                    // sizes apart: 24 px steps for 20 px text.
                    primaryBaseline = tertiaryBaseline + textSize * 1.2f;

                    // Radius minSide / 22; right minus 7 radii is the leftmost of the 4 columns.
                    float mCircleRadius = minSide / 22f;
                    final float mCircleCenterY = bounds.centerY();
                    final float mCircleCenterX = bounds.right - mCircleRadius * 7;
                    this.circleRadius = mCircleRadius;
                    this.circleCenterX = mCircleCenterX;
                    this.circleCenterY = mCircleCenterY;

                    // Build dot grid
                    dotsPath.reset();

                    // Loop through Y axis
                    for (float yOffset = 0; yOffset <= bounds.bottom; yOffset += mCircleRadius * 2) {

                        // Loop through X axis
                        float xOffset = 0;
                        for (float n = 1; n <= 4; n++) {
                            // Calculate circle position
                            float cx = bounds.right - mCircleRadius - xOffset;
                            // Rows continue until yOffset passes bounds.bottom, an absolute
                            // coordinate rather than the height, so the grid can run below the
                            // card; clipPath trims it at draw time.
                            float cy = bounds.top + mCircleRadius + yOffset;

                            // Add circle to the path
                            dotsPath.addCircle(cx, cy, mCircleRadius, Path.Direction.CW);
                            xOffset += mCircleRadius * 2;
                        }
                    }

                    clipPath.reset();
                    clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
                    break;

                case 5:
                    Log.d("Wendell", "WIDE_CARD");
                    textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 30f, minSide * 0.4f);
                    primaryPaint.setTextSize(textSize);
                    // The two label lines use 0.4 of the day number's size.
                    secondaryPaint.setTextSize(textSize * 0.4f);

                    primaryPaint.setTextAlign(Paint.Align.LEFT);
                    secondaryPaint.setTextAlign(Paint.Align.LEFT);

                    primaryX = bounds.left + padding;

                    weekdayX = bounds.left + padding * 3 / 2f;
                    weekdayX = weekdayX + primaryPaint.measureText(dayNumber);

                    primaryBaseline = c_2.e(primaryPaint, primaryPaint.descent(), 2.0F, bounds.centerY());
                    // The two small baselines start from points 0.2 text sizes above and below the
                    // center: 8 px each way for 40 px text.
                    secondaryBaseline = c_2.e(secondaryPaint, secondaryPaint.descent(), 2.0F, bounds.centerY() - textSize * 0.2f);
                    tertiaryBaseline = c_2.e(secondaryPaint, secondaryPaint.descent(), 2.0F, bounds.centerY() + textSize * 0.2f);

                    // Radius minSide / 18; right minus 9 radii is the leftmost of the 5 columns.
                    float lCircleRadius = minSide / 18f;
                    final float lCircleCenterY = bounds.centerY();
                    final float lCircleCenterX = bounds.right - lCircleRadius * 9;
                    this.circleRadius = lCircleRadius;
                    this.circleCenterX = lCircleCenterX;
                    this.circleCenterY = lCircleCenterY;

                    // Build dot grid
                    dotsPath.reset();

                    // Loop through Y axis
                    for (float yOffset = 0; yOffset <= bounds.bottom; yOffset += lCircleRadius * 2) {

                        // Loop through X axis
                        float xOffset = 0;
                        for (float n = 1; n <= 5; n++) {
                            // Calculate circle position
                            float cx = bounds.right - lCircleRadius - xOffset;
                            float cy = bounds.top + lCircleRadius + yOffset;

                            // Add circle to the path
                            dotsPath.addCircle(cx, cy, lCircleRadius, Path.Direction.CW);
                            xOffset += lCircleRadius * 2;
                        }
                    }

                    clipPath.reset();
                    clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
                    break;

                case 7:
                    Log.d("Wendell", "RICH");
                    // All three paints share one size and left alignment at the same x.
                    textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 21, minSide * 0.14f);
                    primaryPaint.setTextSize(textSize);
                    primaryPaint.setTextAlign(Paint.Align.LEFT);
                    secondaryPaint.setTextSize(textSize);
                    secondaryPaint.setTextAlign(Paint.Align.LEFT);
                    tertiaryPaint.setTextSize(textSize);
                    tertiaryPaint.setTextAlign(Paint.Align.LEFT);

                    primaryX = bounds.left + padding;
                    secondaryX = primaryX;
                    primaryBaseline = c_2.C(tertiaryPaint, 0.7f, bounds.top + padding);
                    secondaryBaseline = c_2.e(secondaryPaint, secondaryPaint.descent(), 2.0F, bounds.centerY());
                    tertiaryBaseline = c_2.d(tertiaryPaint, 0.1f, bounds.bottom - padding);

                    circleCenterY = bounds.centerY();
                    // Radius is minSide / 18 capped at 6 dp: minSide 90 px gives 5 px unless 6 dp
                    // is smaller.
                    circleRadius = Math.min(LauncherUtils.dpToPx(6f), minSide / 18f);
                    dotsPath.reset();
                    accentDotsPath.reset();

                    // Positions are ints and each step is (int)(2r), so r = 7.2 gives 14 px steps,
                    // a little under one diameter. cx is declared here and reused by the expanded
                    // case, which works because both cases share the switch block; that case
                    // depends on this declaration staying above it.
                    int cx = (int) (bounds.right - circleRadius);

                    // The center row is built first, five dots leftward from the right edge; the
                    // fifth also goes into accentDotsPath.
                    for (int col = 1; col <= 5; col++) {
                        dotsPath.addCircle(cx, circleCenterY, circleRadius, Path.Direction.CW);
                        if (col == 5) {
                            accentDotsPath.addCircle(cx, circleCenterY, circleRadius, Path.Direction.CW);
                        }
                        cx -= (int) (circleRadius * 2);
                    }

                    // ---------- ABOVE ----------
                    for (
                            int cy = (int) (circleCenterY - circleRadius * 2);
                            cy >= bounds.top - circleRadius;
                            cy -= (int) (circleRadius * 2)) {

                        // Each row above restarts at the right edge; rows go on until a center
                        // would sit more than one radius above the top, so partial dots at the
                        // edge are left to the clip. Example: center top + 50 and r 5 give rows at
                        // top + 40, 30, 20, 10 and 0.
                        cx = (int) (bounds.right - circleRadius);

                        for (int col = 1; col <= 5; col++) {
                            dotsPath.addCircle(cx, cy, circleRadius, Path.Direction.CW);
                            cx -= (int) (circleRadius * 2);
                        }
                    }

                    // ---------- BELOW ----------
                    for (int cy = (int) (circleCenterY + circleRadius * 2); cy <= bounds.bottom + circleRadius; cy += (int) (circleRadius * 2)) {

                        // Rows below mirror those above, stopping once a center passes one radius
                        // below the bottom.
                        cx = (int) (bounds.right - circleRadius);

                        for (int col = 1; col <= 5; col++) {
                            dotsPath.addCircle(cx, cy, circleRadius, Path.Direction.CW);
                            cx -= (int) (circleRadius * 2);
                        }
                    }

                    clipPath.reset();
                    clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
                    break;

                case 6:
                    Log.d("Wendell", "VERTICAL");
                    // The three paints get left, center and right alignment so drawMonthPath can
                    // place the weekday, day number and month along one vertical line.
                    textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 15f, minSide * 0.33f);
                    primaryPaint.setTextSize(textSize);
                    primaryPaint.setTextAlign(Paint.Align.LEFT);
                    secondaryPaint.setTextSize(textSize);
                    secondaryPaint.setTextAlign(Paint.Align.CENTER);
                    tertiaryPaint.setTextSize(textSize);
                    tertiaryPaint.setTextAlign(Paint.Align.RIGHT);

                    primaryX = c_2.aboveByTextFraction(secondaryPaint, 3f, bounds.centerX());
                    secondaryX = bounds.centerX();
                    // Top and bottom baselines sit two paddings in from the edges.
                    primaryBaseline = bounds.top + padding * 2;
                    secondaryBaseline = c_2.e(secondaryPaint, secondaryPaint.descent(), 2.0F, bounds.centerY());
                    tertiaryBaseline = bounds.bottom - padding * 2;

                    // Both path ends use secondaryX shifted by half of ascent plus descent, a
                    // negative value; text running downward extends to the right of its path, so
                    // this centers the glyph box on secondaryX.
                    textPath.reset();
                    // vertical path for the weekday and month text
                    textPath.moveTo(secondaryX + (secondaryPaint.descent() + secondaryPaint.ascent()) / 2, bounds.top + padding * 2);
                    textPath.lineTo(secondaryX + (secondaryPaint.descent() + secondaryPaint.ascent()) / 2, bounds.bottom - padding * 2);

                    // No dot or clip path is built for this layout.
                    break;

                case 8:
                    Log.d("Wendell", "EXPANDED");
                    textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 32f, minSide * 0.18f);
                    primaryPaint.setTextSize(textSize);
                    primaryPaint.setTextAlign(Paint.Align.LEFT);
                    // The label lines use 0.6 of the day number's size.
                    secondaryPaint.setTextSize(textSize * 0.6f);
                    secondaryPaint.setTextAlign(Paint.Align.LEFT);

                    primaryX = bounds.left + padding;
                    secondaryBaseline = c_2.C(primaryPaint, 0.7f, bounds.top + padding);
                    primaryBaseline = c_2.d(secondaryPaint, 0.15f, bounds.bottom - padding);
                    // tertiaryBaseline is derived from primaryBaseline, so primaryBaseline must be
                    // computed first.
                    tertiaryBaseline = c_2.d(secondaryPaint, 1.2f, primaryBaseline);

                    circleCenterY = bounds.centerY();
                    // Radius capped at 8 dp; the grid is built as in the rich layout, reusing its
                    // cx.
                    circleRadius = Math.min(LauncherUtils.dpToPx(8f), minSide / 18f);
                    dotsPath.reset();
                    accentDotsPath.reset();

                    cx = (int) (bounds.right - circleRadius);

                    for (int col = 1; col <= 5; col++) {
                        dotsPath.addCircle(cx, circleCenterY, circleRadius, Path.Direction.CW);
                        if (col == 5) {
                            accentDotsPath.addCircle(cx, circleCenterY, circleRadius, Path.Direction.CW);
                        }
                        cx -= (int) (circleRadius * 2);
                    }

                    // ---------- ABOVE ----------
                    for (int cy = (int) (circleCenterY - circleRadius * 2); cy >= bounds.top - circleRadius; cy -= (int) (circleRadius * 2)) {

                        cx = (int) (bounds.right - circleRadius);

                        for (int col = 1; col <= 5; col++) {
                            dotsPath.addCircle(cx, cy, circleRadius, Path.Direction.CW);
                            cx -= (int) (circleRadius * 2);
                        }
                    }

                    // ---------- BELOW ----------
                    for (
                            int cy = (int) (circleCenterY + circleRadius * 2);
                            cy <= bounds.bottom + circleRadius;
                            cy += (int) (circleRadius * 2)) {

                        cx = (int) (bounds.right - circleRadius);

                        for (int col = 1; col <= 5; col++) {
                            dotsPath.addCircle(cx, cy, circleRadius, Path.Direction.CW);
                            cx -= (int) (circleRadius * 2);
                        }
                    }

                    clipPath.reset();
                    clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);

                    break;
            }
        } else {
            // This branch lays the widget out from previewRect instead of widgetRect.
            bounds.left = previewRect.left;
            bounds.top = previewRect.top;
            bounds.right = previewRect.left + previewRect.width();
            bounds.bottom = previewRect.top + previewRect.height();

            // Corner radius is 22% of the height: 100 px gives 22 px.
            cornerRadius = bounds.height() * 0.22f;

            ViewUtils2.setTextSizeFromRect(bounds, 0.3f, primaryPaint);
            primaryX = bounds.left + padding;
            primaryBaseline = c_2.e(primaryPaint, primaryPaint.descent(), 2.0F, bounds.centerY());

            // Radius is 10% of the height; arcEndX lies 6 radii, three diameters, left of the
            // scaled right offset.
            circleRadius = bounds.height() * 0.1f;
            arcEndX = ViewUtils2.subtractWidthScaled(bounds, 0.05f, bounds.right) - circleRadius * 6;
            circleCenterY = bounds.centerY();

            dotsPath.reset();
            // Here y is the top of each circle's oval, not its center, so centers sit at y + r;
            // rows start at bounds.top and stop once y passes bottom + r.
            for (int y = (int) bounds.top; y <= bounds.bottom + circleRadius; y += (int) (circleRadius * 2)) {

                int xStart = (int) ViewUtils2.subtractHeightScaled(bounds, 0.105f, bounds.right);

                // From right to left
                for (int x = xStart; x >= arcEndX - circleRadius; x -= (int) (circleRadius * 2)) {

                    // A 360-degree arc over a square oval of side 2r adds a full circle centered
                    // at (x, y + r).
                    dotsPath.addArc(x - circleRadius, y, x + circleRadius, y + circleRadius * 2, 0, 360);
                }
            }

            clipPath.reset();
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }


    @Override
    public final void refreshData() {
        // The layout is not rebuilt, so weekdayX uses the last layout's text size; a detached
        // widget updates its strings without invalidating.
        updateText();
        if (this.attached) {
            invalidate();
        }

    }


    @Override
    public WidgetStyle getWidgetStyle() {
        // A new WidgetStyle is built on each call from the current style fields, tagged with the
        // background-color style id.
        WidgetStyle ws = new WidgetStyle();
        ws.styleId = "ID_BACKGROUND_COLOR";
        ws.backgroundColor = backgroundColor;
        ws.backgroundAlpha = backgroundAlpha;
        ws.borderColor = borderColor;
        ws.borderWidth = borderWidth;
        ws.shadowColor = shadowColor;
        ws.shadowRadius = shadowRadius;
        return ws;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Previews return before attached is set, so they keep the sample strings and refreshData
        // never invalidates them.
        if (isPreview) {
            return;
        }
        attached = true;
        updateText();
        invalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        // The flag is cleared before the base class runs its detach logic.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void drawPathDetails(Canvas canvas) {
        // With the preview strings this gives "FRI 25, JUNE".
        String data = weekdayShort + " " + dayNumber + ", " + monthLong;
        canvas.drawTextOnPath(data, textPath, 0, 0, primaryPaint);

        // save and restore confine the clip to the dots; the text above is drawn unclipped.
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(dotsPath, fillPaint);
        canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, dotPaint);
        canvas.restore();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Layers paint in order, each over the last; drawContent gets the sizeCategory chosen in
        // updateLayout.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, sizeCategory);
        drawForeground(canvas);
    }

    @Override
    public final void drawSplitHeader(Canvas canvas) {

        // Weekday and month use secondaryPaint and the day number uses primaryPaint, all at
        // primaryX.
        canvas.drawText(weekdayLong, primaryX, primaryBaseline, secondaryPaint);
        canvas.drawText(dayNumber, primaryX, secondaryBaseline, primaryPaint);
        canvas.drawText(monthLong, primaryX, tertiaryBaseline, secondaryPaint);

        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(dotsPath, fillPaint);
        // Accent dots are drawn after the grid, so the accent color covers the matching grid dot.
        canvas.drawPath(accentDotsPath, dotPaint);
        canvas.restore();
    }

    @Override
    public final void drawStackedLabels(Canvas canvas) {
        // One paint for all three lines; with the medium-card baselines the day number is on top,
        // the month next and the weekday last.
        canvas.drawText(weekdayShort, primaryX, primaryBaseline, primaryPaint);
        canvas.drawText(dayNumber, primaryX, secondaryBaseline, primaryPaint);
        canvas.drawText(monthShort, primaryX, tertiaryBaseline, primaryPaint);

        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(dotsPath, fillPaint);
        canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, dotPaint);
        canvas.restore();
    }

    @Override
    public final void drawPathHeader(Canvas canvas) {
        // With the preview strings this reads "25 FRI".
        canvas.drawTextOnPath(dayNumber + " " + weekdayShort, textPath, 0, 0, primaryPaint);

        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(dotsPath, fillPaint);
        canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, dotPaint);
        canvas.restore();
    }

    @Override
    public final void drawDayCenter(Canvas canvas) {
        // Placement follows primaryPaint's alignment: with CENTER and primaryX at the bounds'
        // center, the number is centered.
        canvas.drawText(dayNumber, primaryX, primaryBaseline, primaryPaint);
    }

    @Override
    public final void drawDayOnly(Canvas canvas) {
        canvas.drawText(dayNumber, primaryX, primaryBaseline, primaryPaint);

    }

    @Override
    public final void drawClippedText(Canvas canvas) {
        canvas.save();
        // The day number is clipped to the rounded rectangle too, and the accent circle sits at
        // arcEndX.
        canvas.clipPath(clipPath);
        canvas.drawText(dayNumber, primaryX, primaryBaseline, primaryPaint);
        canvas.drawPath(dotsPath, fillPaint);
        canvas.drawCircle(arcEndX, circleCenterY, circleRadius, dotPaint);
        canvas.restore();
    }

    @Override
    public final void drawThreeLines(Canvas canvas) {
        // Both labels start at weekdayX, to the right of the day number measured at the primary
        // size.
        canvas.drawText(weekdayLong, weekdayX, secondaryBaseline, secondaryPaint);
        canvas.drawText(dayNumber, primaryX, primaryBaseline, primaryPaint);
        canvas.drawText(monthLong, weekdayX, tertiaryBaseline, secondaryPaint);

        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(dotsPath, fillPaint);
        canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, dotPaint);
        canvas.restore();
    }

    @Override
    public final void drawColumns(Canvas canvas) {
        // Each line uses its own paint, so the alignment set per paint decides where it lands
        // relative to primaryX or secondaryX.
        canvas.drawText(weekdayShort, primaryX, primaryBaseline, primaryPaint);
        canvas.drawText(dayNumber, secondaryX, secondaryBaseline, secondaryPaint);
        canvas.drawText(monthShort, primaryX, tertiaryBaseline, tertiaryPaint);

        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(dotsPath, fillPaint);
        canvas.drawPath(accentDotsPath, dotPaint);
        canvas.restore();
    }

    @Override
    public final void drawMonthPath(Canvas canvas) {
        // drawTextOnPath honors paint alignment, so the left-aligned weekday starts at the top of
        // the vertical path and the right-aligned month ends at its bottom.
        canvas.drawTextOnPath(weekdayShort, textPath, 0, 0, primaryPaint);
        canvas.drawTextOnPath(monthShort, textPath, 0, 0, tertiaryPaint);
        canvas.drawText(dayNumber, secondaryX, secondaryBaseline, secondaryPaint);
    }


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode the base class handles the touch.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                // The down point is recorded and the event is not consumed.
                return false;

            case MotionEvent.ACTION_UP:

                float x = event.getX();
                float y = event.getY();

                // A calendar opens only when isTapGesture accepts the movement and the down point
                // lies strictly inside widgetRect, so touches on the view outside the widget area
                // are ignored.
                if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false) && touchDownX > widgetRect.left && touchDownX < widgetRect.right && touchDownY > widgetRect.top && touchDownY < widgetRect.bottom) {
                    LauncherUtils.openCalendarApps();
                }
        }

        // ACTION_UP falls through to here; outside edit mode the listener never consumes an event.
        return false;
    }
}
