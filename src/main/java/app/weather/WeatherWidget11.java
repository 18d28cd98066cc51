/*
 * Draws a resizable home-screen weather card on a Canvas whose content depends on a size category
 * taken from the frame size. bind creates the paints, rects and paths, and fills sample text in
 * preview mode; updateLayout then sizes the text and computes baselines, icon geometry and tap
 * regions for the current category. loadWeatherData turns the settings singleton's values and the
 * date fields of WidgetState into display strings, which onDraw renders through the size-specific
 * draw method chosen for sizeCategory. Touches open calendar apps from detailArea or the weather
 * screen from bounds.
 */
package app.weather;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import render.Refreshable;
import render.TimeListener;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import sizing.SizeClassifier;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import widget.clock2.ViewRefreshTask;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import util2.PaintUtils;

/**
 * Lifecycle order matters: the constructor leaves every paint, rect and path null, and bind
 * creates them before any layout pass or draw can use them.
 */
public final class WeatherWidget11 extends BaseWidget implements Refreshable, TimeListener {

    /**
     * Formatted current temperature such as "7°C", rebuilt by loadWeatherData and read directly by
     * several draw methods.
     */
    public String temperature;

    public String month;

    public String dateDay;

    public String weekday;

    public String condition;

    public String city;
    public String forecastDay1;
    public String forecastDay2;
    public String forecastDay3;
    public String forecastDay4;
    public String forecastRange1;
    public String forecastRange2;
    public String forecastRange3;
    public String forecastRange4;
    /**
     * Settings singleton assigned in bind; loadWeatherData reads the unit, condition, city and
     * every temperature from it.
     */
    public AppSettings weatherData;
    /**
     * The frame rect inset by padding on all four sides; every layout branch copies it into
     * bounds.
     */
    public RectF contentRect;

    /**
     * Region used for text placement and as the fallback tap target that opens the weather screen.
     */
    public RectF bounds;
    public RectF iconBounds;
    /**
     * Tap region that opens calendar apps; it stays all zero unless the chosen layout sets it, and
     * a zero rect never matches because the hit test uses strict comparisons.
     */
    public RectF detailArea;
    /**
     * Reused per layout: a dotted sun icon, a vertical baseline for drawTextOnPath, or the divider
     * line of the expanded card.
     */
    public Path sunPath;
    public Path rayPath;

    public Paint fillPaint;
    public Paint strokePaint;
    public TextPaint textPaint;
    public TextPaint accentPaint;
    public TextPaint labelPaint;

    public Typeface typeface;

    public float textSize;
    /**
     * Shorter side of contentRect; most text and icon sizes are fractions of it.
     */
    public float minSide;
    public float textY;
    public float line1Y;
    public float line2Y;

    /**
     * Baselines for the rich and expanded layouts; each layout gives them its own meaning.
     */
    public float rowY1;
    public float rowY2;
    public float rowY3;
    public float rowY4;
    public float rowY5;
    public float rowY6;
    public float columnX;
    public float rightX;

    public float touchDownX;
    public float touchDownY;

    /**
     * Result of the size classifier for the frame; updateLayout maps it to a branch and onDraw
     * passes it to drawForSize.
     */
    public int sizeCategory;
    public String lowTemp;
    public String highTemp;

    public String unit;
    public String conditionLine;
    public String detailLine;
    public float detailY1;
    public float detailY2;

    /**
     * True only for a live widget in a window; refresh and onTimeChanged invalidate only while it
     * is set.
     */
    public boolean attached;

    /**
     * Stores the new span and position, recomputes the layout for the new frame, then asks for a
     * layout refresh, and logs the values under the resize tag.
     */
    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        setSpan(spanX, spanY, x, y);
        updateLayout();
        refreshLayout();
        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
                "WIDGET_RESIZE");
    }

    /**
     * Style changes need the cached background cleared so it is rebuilt with the new colors, and a
     * layout pass because the paint colors are set in updateLayout.
     */
    @Override
    public final void reloadStyle() {
        applyStyle();
        cachedBackground = null;
        updateLayout();
        invalidate();
    }

    /**
     * Initializes the widget for a home item; it must run before any layout or draw because it
     * creates every paint, rect and path those steps use.
     */
    @Override
    public final void bind(HomeItem homeItem) {
        setHomeItem(homeItem);

        WidgetData wiData = (WidgetData) homeItem.content;
        setWidgetData(wiData);
        initBase();
        setMinSpan(1, 1);

        applyStyle();
        // Preview widgets get fixed sample strings and no touch handling, so they render without
        // weather data.
        if(isPreview) {
            temperature = "7°C";
            month = "March";
            dateDay = "15";
            weekday = "Friday";
            condition = "Clear";
            city = "Pune";
            forecastDay1 = "Sun";
            forecastDay2 = "Mon";
            forecastDay3 = "Tue";
            forecastDay4 = "Wed";
            lowTemp = "10°";
            highTemp = "15°";
            forecastRange1 = "12° / 15°";
            forecastRange2 = "10° / 18°";
            forecastRange3 = "10° / 19°";
            forecastRange4 = "9° / 17° ";
        } else {
            // Only live widgets handle taps; see onTouch.
            setOnTouchListener(this);
        }

        contentRect = new RectF();
        bounds = new RectF();
        detailArea = new RectF();
        iconBounds = new RectF();

        sunPath = new Path();
        rayPath = new Path();

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        fillPaint = PathDrawUtils.createPaint(1, 1);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        accentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // Held as a field so loadWeatherData can read from it without looking up the singleton
        // again.
        weatherData = AppSettings.getInstance();

        String tp4 = "fonts/tp4.ttf";

        typeface = Typeface.create(TypefaceCache.get(tp4), Typeface.NORMAL);

        // Must be set before updateLayout, which takes the size-category branches only when
        // initialized is true.
        initialized = true;
        updateLayout();
    }

    // Sun icon: a ring of eight dots plus two arcs of dots around it
    public final void buildSunPath(float centerX, float centerY, float outerRadius, float dotSize) {
        sunPath.reset();
        int i = 0;
        for (int dot = 0; dot < 8; dot++) {
            // Eight dots at 45 degree steps: 0, 45, 90 and so on up to 315 degrees.
            double axisAngle = dot * Math.PI / 4.0;
            // The 0.9f factor is widened to double, so the ring radius is about 0.9 of
            // outerRadius.
            double ringRadius = 0.9f * outerRadius;
            float dotX = (float) c_2.pointY(axisAngle, ringRadius, centerX);
            float dotY = (float) c_2.pointX(axisAngle, ringRadius, centerY);
            sunPath.addCircle(dotX, dotY, dotSize, Path.Direction.CW);
        }

        rayPath.reset();
        // Uses i, declared above; the angles run from 90 to 270 degrees in 20 degree steps, giving
        // ten dots, with a horizontal factor of 2.5 and a vertical factor of 2.0 times
        // outerRadius.
        for (; i < 10; i++) {
            double rayAngle = Math.toRadians((i * 20) + 90);
            float rayX = (float) c_2.pointX(rayAngle, outerRadius * 2.5d, centerX);
            float rayY = (float) c_2.oppositeY(rayAngle, 2.0f * outerRadius, centerY);
            rayPath.addCircle(rayX, rayY, dotSize, Path.Direction.CW);
        }

        // The angles here are 3890 up to 4070 degrees; reduced by 360 they are 290, 310, 330, 350,
        // 10, 30, 50, 70, 90 and 110 degrees, so this arc wraps through 0 and repeats the 90 and
        // 110 degree dots of the loop above.
        for (int ray = 190; ray < 200; ray++) {
            double rayAngle = Math.toRadians((ray * 20) + 90);
            float rayX = (float) c_2.pointX(rayAngle, outerRadius * 2.5d, centerX);
            float rayY = (float) c_2.oppositeY(rayAngle, outerRadius * 2.0f, centerY);
            rayPath.addCircle(rayX, rayY, dotSize, Path.Direction.CW);
        }
    }

    /**
     * Rebuilds every display string from the current data; strings built later in updateLayout,
     * such as conditionLine and detailLine, change only on the next layout pass.
     */
    public final void loadWeatherData() {
        dateDay = WidgetState.dayOfMonthText;
        month = WidgetState.fullMonthName;
        weekday = WidgetState.fullDayName;

        unit = weatherData.getTemperatureUnit();
        condition = weatherData.getCondition();
        city = weatherData.getCity();
        int value = weatherData.getTemperature();

        // Only a unit of "C" in any case keeps values as stored; any other unit, null included,
        // sends every value through toFahrenheit while still appending the unit text.
        if ("C".equalsIgnoreCase(unit)) {
            temperature = value + "°" + unit;
            highTemp = (weatherData.getHighTemperature()) + "°";
            lowTemp = (weatherData.getLowTemperature()) + "°";
            // Ranges read low then high, for example low 10 and high 18 give "10° / 18°".
            forecastRange1 = (weatherData.getDay1Low()) + "°" + " / " + (weatherData.getDay1High()) + "°";
            forecastRange2 = (weatherData.getDay2Low()) + "°" + " / " + (weatherData.getDay2High()) + "°";
            forecastRange3 = (weatherData.getDay3Low()) + "°" + " / " + (weatherData.getDay3High()) + "°";
            forecastRange4 = (weatherData.getDay4Low()) + "°" + " / " + (weatherData.getDay4High()) + "°";
        } else {
            temperature = LauncherUtils.toFahrenheit(value) + "°" + unit;
            highTemp = LauncherUtils.toFahrenheit(weatherData.getHighTemperature()) + "°";
            lowTemp = LauncherUtils.toFahrenheit(weatherData.getLowTemperature()) + "°";
            forecastRange1 = LauncherUtils.toFahrenheit(weatherData.getDay1Low()) + "°" + " / " + LauncherUtils.toFahrenheit(weatherData.getDay1High()) + "°";
            forecastRange2 = LauncherUtils.toFahrenheit(weatherData.getDay2Low()) + "°" + " / " + LauncherUtils.toFahrenheit(weatherData.getDay2High()) + "°";
            forecastRange3 = LauncherUtils.toFahrenheit(weatherData.getDay3Low()) + "°" + " / " + LauncherUtils.toFahrenheit(weatherData.getDay3High()) + "°";
            forecastRange4 = LauncherUtils.toFahrenheit(weatherData.getDay4Low()) + "°" + " / " + LauncherUtils.toFahrenheit(weatherData.getDay4High()) + "°";
        }
        forecastDay1 = WidgetState.shortDayNameTomorrow;
        forecastDay2 = WidgetState.shortDayNameInTwoDays;
        forecastDay3 = WidgetState.shortDayNameInThreeDays;
        forecastDay4 = WidgetState.shortDayNameInFourDays;
    }

    /**
     * Recomputes sizes and positions for the current frame; all draw methods depend on the fields
     * it sets, so it must run after bind and after any frame or style change.
     */
    public final void updateLayout() {
        if (this.initialized) {
            RectF container = this.frameRect;
            this.sizeCategory = com.bumptech.glide.c_2.g(container.width(), container.height());

            updateFrame();
            PaintUtils.applyColor(new StringBuilder("#"), this.accentColor, this.fillPaint);
            this.fillPaint.setStyle(Paint.Style.FILL);
            // Example: a frame from 0 to 300 wide with padding 16 gives a contentRect from 16 to
            // 284, and minSide is the smaller of its width and height.
            this.contentRect.left = container.left + padding;
            this.contentRect.top = container.top + padding;
            this.contentRect.right = (container.left + container.width()) - padding;
            this.contentRect.bottom = (container.top + container.height()) - padding;
            this.minSide = Math.min(this.contentRect.width(), this.contentRect.height());

            ViewUtils2.applyColor(new StringBuilder("#"), this.textColor, this.textPaint);
            this.textPaint.setTypeface(this.typeface);
            this.textPaint.setStyle(Paint.Style.FILL);

            ViewUtils2.applyColor(new StringBuilder("#"), this.accentColor, this.accentPaint);
            this.accentPaint.setTypeface(this.typeface);
            this.accentPaint.setStyle(Paint.Style.FILL);

            ViewUtils2.applyColor(new StringBuilder("#"), this.textColor, this.labelPaint);
            this.labelPaint.setTypeface(this.typeface);
            this.labelPaint.setStyle(Paint.Style.FILL);

            // Clearing detailArea first means only the medium card and expanded branches, which
            // set it again, have a calendar tap region.
            this.detailArea.set(0.0f, 0.0f, 0.0f, 0.0f);

            // Every branch returns, so the code after this if runs only when initialized is false.
            switch (SizeClassifier.indexOf(this.sizeCategory)) {
                case 0:
                    Log.d("Harlan", "TINY");
                    bounds.left = contentRect.left;
                    bounds.top = contentRect.top;
                    bounds.right = contentRect.right;
                    bounds.bottom = contentRect.bottom;

                    textPaint.setTextAlign(Paint.Align.CENTER);
                    // Text size comes from limitedTextSize with 12 sp and 35 % of minSide; the
                    // tiny, strip and long strip branches share this and differ only in their draw
                    // method.
                    textSize = ViewUtils2.limitedTextSize(context, TypedValue.COMPLEX_UNIT_SP, 12.0f, minSide * 0.35f);
                    textPaint.setTextSize(textSize);

                    textY = c_2.e(textPaint, textPaint.descent(), 2.0f, bounds.centerY());
                    return;
                case 1:
                    Log.d("Harlan", "STRIP");
                    bounds.left = contentRect.left;
                    bounds.top = contentRect.top;
                    bounds.right = contentRect.right;
                    bounds.bottom = contentRect.bottom;

                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.limitedTextSize(context, TypedValue.COMPLEX_UNIT_SP, 12.0f, minSide * 0.35f);
                    textPaint.setTextSize(textSize);

                    textY = c_2.e(textPaint, textPaint.descent(), 2.0f, bounds.centerY());
                    return;
                case 2:
                    Log.d("Harlan", "LONG_STRIP");
                    bounds.left = contentRect.left;
                    bounds.top = contentRect.top;
                    bounds.right = contentRect.right;
                    bounds.bottom = contentRect.bottom;

                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.limitedTextSize(context, TypedValue.COMPLEX_UNIT_SP, 12.0f, minSide * 0.35f);
                    textPaint.setTextSize(textSize);

                    textY = c_2.e(textPaint, textPaint.descent(), 2.0f, bounds.centerY());
                    return;
                case 3:
                    Log.d("Harlan", "SMALL_CARD");
                    bounds.left = contentRect.left;
                    bounds.top = contentRect.top;
                    bounds.right = contentRect.right;
                    bounds.bottom = contentRect.bottom;

                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.limitedTextSize(context, TypedValue.COMPLEX_UNIT_SP, 12.0f, minSide * 0.35f);
                    textPaint.setTextSize(textSize);

                    // The path becomes a single vertical line from bottom to top, so drawSmallCard
                    // writes the temperature along it, reading upward.
                    sunPath.reset();
                    sunPath.moveTo(c_2.beyondByTextFraction(textPaint, 3.0f, bounds.centerX()), bounds.bottom);
                    sunPath.lineTo(c_2.beyondByTextFraction(textPaint, 3.0f, bounds.centerX()), bounds.top);
                    return;
                case 4:
                    Log.d("Harlan", "MEDIUM_CARD");

                    bounds.left = contentRect.left;
                    bounds.top = contentRect.top;
                    bounds.right = contentRect.right;
                    bounds.bottom = contentRect.bottom;

                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.limitedTextSize(context, TypedValue.COMPLEX_UNIT_SP, 12.0f, minSide * 0.18f);
                    textPaint.setTextSize(textSize);

                    line1Y = bounds.bottom;
                    line2Y = c_2.d(textPaint, 1.5f, line1Y);

                    // Built here rather than at draw time, so a new condition or temperature shows
                    // only after the next layout pass.
                    conditionLine = (String) TextUtils.ellipsize(condition + "," + temperature, textPaint, bounds.width(), TextUtils.TruncateAt.END);

                    // Example: with minSide 200 px and 28 dp equal to 56 px, the size is min(46,
                    // 56) = 46, giving an icon box 92 px wide and tall centered horizontally at
                    // the top.
                    float weatherIconSize = Math.min(minSide * 0.23f, LauncherUtils.dpToPx(28.0f));

                    iconBounds.left = bounds.centerX() - weatherIconSize;
                    iconBounds.top = bounds.top;
                    iconBounds.right = bounds.centerX() + weatherIconSize;
                    iconBounds.bottom = iconBounds.top + (weatherIconSize * 2.0f);

                    // The sun icon uses 19 % of the icon width as its radius argument and 5 % as
                    // its dot size.
                    buildSunPath(iconBounds.centerX(), iconBounds.centerY(), ViewUtils2.widthPercent(iconBounds, 19.0f, 100.0f), ViewUtils2.widthPercent(iconBounds, 5.0f, 100.0f));

                    // The calendar tap region spans the text line that ends at line1Y, where
                    // drawMediumCard draws the weekday.
                    detailArea.left = c_2.d(textPaint, 3.0f, bounds.centerX());
                    detailArea.top = line1Y - textPaint.getTextSize();
                    detailArea.right = c_2.C(textPaint, 3.0f, bounds.centerX());
                    detailArea.bottom = line1Y;
                    return;
                case 5:
                    Log.d("Harlan", "WIDE_CARD");
                    bounds.left = contentRect.left;
                    bounds.top = contentRect.top;
                    bounds.right = contentRect.right;
                    bounds.bottom = contentRect.bottom;

                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.limitedTextSize(context, TypedValue.COMPLEX_UNIT_SP, 12.0f, minSide * 0.35f);
                    textPaint.setTextSize(textSize);

                    // The condition sentence and the city sentence are cut with an ellipsis to the
                    // full bounds width, so long names end in "…" instead of overflowing.
                    conditionLine = (String) TextUtils.ellipsize(PaintUtils.appendAndBuild(condition, " in", new StringBuilder("Today's weather condition is ")), textPaint, bounds.width(), TextUtils.TruncateAt.END);

                    detailLine = (String) TextUtils.ellipsize(city + " with temp of " + temperature, textPaint, bounds.width(), TextUtils.TruncateAt.END);

                    // Two baselines built from the vertical center shifted by 10 % of the height,
                    // one for each line of drawWideCard.
                    detailY1 = c_2.e(textPaint, textPaint.descent(), 2.0f, PathPaintHelper.heightOffset(bounds, 10.0f, 100.0f, bounds.centerY()));
                    detailY2 = c_2.e(textPaint, textPaint.descent(), 2.0f, ViewUtils2.plusHeightPercent(bounds, 10.0f, 100.0f, bounds.centerY()));
                    return;
                case 6:
                    Log.d("Harlan", "VERTICAL");
                    bounds.left = contentRect.left;
                    bounds.top = contentRect.top;
                    bounds.right = contentRect.right;
                    bounds.bottom = contentRect.bottom;

                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.limitedTextSize(context, TypedValue.COMPLEX_UNIT_SP, 14.0f, minSide * 0.35f);
                    textPaint.setTextSize(textSize);

                    // Same vertical text path as the small card but with a 14 sp base size;
                    // drawVertical writes condition and city along it.
                    sunPath.reset();
                    sunPath.moveTo(c_2.beyondByTextFraction(textPaint, 3.0f, bounds.centerX()), bounds.bottom);
                    sunPath.lineTo(c_2.beyondByTextFraction(textPaint, 3.0f, bounds.centerX()), bounds.top);
                    return;
                case 7:
                    Log.d("Harlan", "RICH");
                    bounds.left = contentRect.left;
                    bounds.top = contentRect.top;
                    bounds.right = contentRect.right;
                    bounds.bottom = contentRect.bottom;

                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.limitedTextSize(context, TypedValue.COMPLEX_UNIT_SP, 12.0f, minSide * 0.18f);
                    textPaint.setTextSize(textSize);

                    accentPaint.setTextAlign(Paint.Align.CENTER);
                    // The accent paint gets its own larger size for the temperature; textSize ends
                    // up holding this accent size, not the size set on textPaint.
                    textSize = ViewUtils2.limitedTextSize(context, TypedValue.COMPLEX_UNIT_SP, 20.0f, minSide * 0.25f);
                    accentPaint.setTextSize(textSize);

                    // The temperature baseline sits one accent text height below the top.
                    rowY2 = bounds.top + accentPaint.getTextSize();
                    rowY1 = c_2.d(textPaint, 3.0f, bounds.bottom);
                    rowY3 = c_2.d(textPaint, 1.5f, bounds.bottom);
                    rowY4 = bounds.bottom;

                    conditionLine = (String) TextUtils.ellipsize(city, textPaint, bounds.width(), TextUtils.TruncateAt.END);

                    // Same pattern as the medium card but capped at 30 dp and 25 % of minSide, and
                    // placed half an icon size below the temperature line.
                    float richWeatherIconSize = Math.min(this.minSide * 0.25f, LauncherUtils.dpToPx(30.0f));

                    iconBounds.left = bounds.centerX() - richWeatherIconSize;
                    iconBounds.top = rowY2 + (richWeatherIconSize / 2.0f);
                    iconBounds.right = bounds.centerX() + richWeatherIconSize;
                    iconBounds.bottom = iconBounds.top + (richWeatherIconSize * 2.0f);

                    buildSunPath(iconBounds.centerX(), iconBounds.centerY(), ViewUtils2.widthPercent(iconBounds, 19.0f, 100.0f), ViewUtils2.widthPercent(iconBounds, 5.0f, 100.0f));
                    return;
                case 8:
                    Log.d("Harlan", "EXPANDED");
                    bounds.left = contentRect.left;
                    bounds.top = contentRect.top;
                    bounds.right = contentRect.right;
                    bounds.bottom = contentRect.bottom;

                    // Left-aligned text here forms the forecast column that starts right of
                    // center; the date column uses right-aligned paints ending left of center.
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    textSize = ViewUtils2.limitedTextSize(context, TypedValue.COMPLEX_UNIT_SP, 14.0f, minSide * 0.22f);
                    textPaint.setTextSize(textSize);

                    rowY2 = c_2.C(textPaint, 2.5f, bounds.top);
                    rowY1 = bounds.top + textPaint.getTextSize();
                    // Both columns sit one text size away from the center, for example with
                    // centerX 300 and text size 28 columnX is 328 and rightX is 272, leaving a 56
                    // px gap for the divider.
                    columnX = bounds.centerX() + textPaint.getTextSize();
                    // Four rows at 22, 42, 62 and 82 % of the height from the top; drawExpanded
                    // uses them for both columns.
                    rowY3 = ViewUtils2.plusHeightPercent(bounds, 22.0f, 100.0f, bounds.top);
                    rowY4 = ViewUtils2.plusHeightPercent(bounds, 42.0f, 100.0f, bounds.top);
                    rowY5 = ViewUtils2.plusHeightPercent(bounds, 62.0f, 100.0f, bounds.top);
                    rowY6 = ViewUtils2.plusHeightPercent(bounds, 82.0f, 100.0f, bounds.top);

                    accentPaint.setTextAlign(Paint.Align.RIGHT);
                    accentPaint.setTextSize(textSize);
                    rightX = bounds.centerX() - textPaint.getTextSize();

                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    labelPaint.setTextSize(textSize);

                    // The stroke paint is set up only in this branch, because only drawExpanded
                    // draws with it.
                    PaintUtils.applyColor(new StringBuilder("#"), this.textColor, strokePaint);
                    strokePaint.setStyle(Paint.Style.STROKE);
                    strokePaint.setStrokeWidth(LauncherUtils.dpToPx(1.0f));

                    // The divider starts above the first row by two thirds of the text size, so it
                    // lines up with the top of that row's glyphs, and ends at the last baseline.
                    sunPath.reset();
                    sunPath.moveTo(bounds.centerX(), rowY3 - (textPaint.getTextSize() / 1.5f));
                    sunPath.lineTo(bounds.centerX(), rowY6);

                    // The calendar tap region covers the right-aligned day, weekday and month rows
                    // that end at rightX.
                    detailArea.left = c_2.d(labelPaint, 5.0f, rightX);
                    detailArea.top = rowY4 - textSize;
                    detailArea.right = rightX;
                    detailArea.bottom = rowY6;
                    return;
                default:
                    return;
            }
        }
        // Fallback layout: a single centered block with the icon in the upper half and the text
        // sized as a fraction of the bounds.
        PaintUtils.applyColor(new StringBuilder("#"), accentColor, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);

        bounds.left = contentRect.left;
        bounds.top = contentRect.top;
        bounds.right = bounds.left + contentRect.width();
        bounds.bottom = bounds.top + contentRect.height();

        textPaint.setTextAlign(Paint.Align.CENTER);
        ViewUtils2.applyColor(new StringBuilder("#"), textColor, textPaint);
        textPaint.setTypeface(typeface);
        textPaint.setStyle(Paint.Style.FILL);

        LayoutFormat.setTextSizeFromRect(bounds, 10.0f, 100.0f, textPaint);
        textY = c_2.e(textPaint, textPaint.descent(), 2.0f, bounds.centerY());

        PaintUtils.applyColor(new StringBuilder("#"), accentColor, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);

        // The icon box is offset by a quarter of the width and a tenth of the height, then sized
        // as a half of each.
        iconBounds.left = ViewUtils2.plusWidthPercent(contentRect, 25.0f, 100.0f, contentRect.left);
        iconBounds.top = ViewUtils2.plusHeightPercent(contentRect, 10.0f, 100.0f, contentRect.top);
        iconBounds.right = ViewUtils2.plusWidthPercent(contentRect, 50.0f, 100.0f, iconBounds.left);
        iconBounds.bottom = ViewUtils2.plusHeightPercent(contentRect, 50.0f, 100.0f, iconBounds.top);

        detailArea.left = contentRect.left;
        detailArea.top = contentRect.top;
        detailArea.right = contentRect.left + contentRect.width();
        detailArea.bottom = ViewUtils2.plusHeightPercent(contentRect, 40.0f, 100.0f, detailArea.top);

        buildSunPath(iconBounds.centerX(), iconBounds.centerY(), ViewUtils2.widthPercent(iconBounds, 19.0f, 100.0f), ViewUtils2.widthPercent(iconBounds, 5.0f, 100.0f));

        // These hold offsets added to textY in drawDefault, not absolute baselines as in the
        // medium card.
        line1Y = ViewUtils2.widthPercent(bounds, 35.0f, 100.0f);
        line2Y = ViewUtils2.widthPercent(bounds, 20.0f, 100.0f);
    }

    /**
     * Rereads the data on each time tick, but redraws without a layout pass, so only strings read
     * directly in the draw methods update right away.
     */
    @Override
    public final void onTimeChanged() {
        loadWeatherData();
        if (attached) {
            invalidate();
        }
    }

    /**
     * Returns a new snapshot of the background settings each call, with the type fixed to the
     * background color id.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.type = "ID_BACKGROUND_COLOR";
        widgetStyle.value = bgValue;
        widgetStyle.themeBgColor = themeBgColor;
        widgetStyle.opacity = bgOpacity;
        widgetStyle.blur = bgBlur;
        widgetStyle.bgColorType = bgColorType;
        widgetStyle.bgColor = bgColor;
        return widgetStyle;
    }

    /**
     * Unlike onTimeChanged, this also reruns updateLayout, so strings cut to width at layout time
     * are rebuilt from the new data.
     */
    @Override
    public final void refresh() {
        loadWeatherData();
        if (attached) {
            updateLayout();
            invalidate();
        }
    }

    /**
     * Date text is reread by loadWeatherData from refresh and onTimeChanged; this callback does
     * nothing.
     */
    @Override
    public final void onDateChanged() {
    }

    /**
     * Preview widgets leave attached false, so refresh and onTimeChanged never relayout or
     * invalidate them.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isPreview) {
            attached = true;
            // A delayed refresh task is posted on a Handler for the calling thread 350 ms after
            // attach.
            new Handler().postDelayed(new ViewRefreshTask(this, 24), 350L);
        }
    }

    /**
     * attached is cleared before the superclass detaches, so no later callback invalidates a
     * detached view.
     */
    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Order sets the layering: background, then border, then the size-specific content, then the
     * overlay on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawForSize(canvas, sizeCategory);
        drawOverlay(canvas);
    }

    /**
     * Always returns false outside edit mode, so events are never consumed here and other
     * listeners still see them.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode touches go to the superclass and never open the calendar or weather
        // screens.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }

        // The tap target is chosen from the down point
        // only.
        switch (event.getAction()) {
            // Only the down point is stored; any move between down and up is judged by
            // isTapGesture on release.
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                return false;
            // These hold the stored down point and the release point, passed to the tap check in
            // that pairing.
            case MotionEvent.ACTION_UP:
                float downDeltaX = touchDownX;
                float downDeltaY = touchDownY;
                float upDeltaX = event.getX();
                float upDeltaY = event.getY();

                if (LauncherUtils.isTapGesture(downDeltaX, upDeltaX, downDeltaY, upDeltaY, false, false)) {
                    // detailArea is tested before bounds, so a tap inside both opens the calendar;
                    // a point exactly on an edge matches neither rect.
                    if (downDeltaX > detailArea.left && downDeltaX < detailArea.right && downDeltaY > detailArea.top && downDeltaY < detailArea.bottom) {
                        LauncherUtils.openCalendarApps();
                    } else if (downDeltaX > bounds.left && downDeltaX < bounds.right && downDeltaY > bounds.top && downDeltaY < bounds.bottom) {
                        LauncherUtils.openWeather();
                    }
                }

                return false;
            default:
                return false;
        }
    }

    /**
     * Right of the divider go four forecast lines in "day -  range" form; left of it,
     * right-aligned, go the condition in accent paint and the day, weekday and month.
     */
    @Override
    public final void drawExpanded(Canvas canvas) {
        canvas.drawText(condition, rightX, rowY3, accentPaint);
        canvas.drawText(dateDay, rightX, rowY4, labelPaint);
        canvas.drawText(weekday, rightX, rowY5, labelPaint);
        canvas.drawText(month, rightX, rowY6, labelPaint);

        // The divider is drawn with the 1 dp stroke paint set up only by the expanded layout.
        StringBuilder detailText = c_2.drawPath(canvas, sunPath, strokePaint);
        detailText = c_2.drawText(canvas, detailText.append(forecastDay1).append(" -  ").append(forecastRange1).toString(), columnX, rowY3, textPaint);
        detailText = c_2.drawText(canvas, detailText.append(forecastDay2).append(" -  ").append(forecastRange2).toString(), columnX, rowY4, textPaint);
        detailText = c_2.drawText(canvas, detailText.append(forecastDay3).append(" -  ").append(forecastRange3).toString(), columnX, rowY5, textPaint);
        canvas.drawText(detailText.append(forecastDay4).append(" -  ").append(forecastRange4).toString(), columnX, rowY6, textPaint);
    }

    /**
     * Draws temperature and condition on one centered line, for example "7°C, Clear".
     */
    @Override
    public final void drawLongStrip(Canvas canvas) {
        canvas.drawText(temperature + ", " + condition, bounds.centerX(), textY, textPaint);
    }

    /**
     * Draws the sun icon dots, then the weekday and the condition line at the two baselines set by
     * the medium card layout.
     */
    @Override
    public final void drawMediumCard(Canvas canvas) {
        canvas.drawPath(sunPath, fillPaint);
        canvas.drawPath(rayPath, fillPaint);
        canvas.drawText(weekday, bounds.centerX(), line1Y, textPaint);
        canvas.drawText(conditionLine, bounds.centerX(), line2Y, textPaint);
    }

    /**
     * Draws the icon, the temperature in accent paint near the top, then the city, the high and
     * the low lines at rows 1, 3 and 4.
     */
    @Override
    public final void drawRich(Canvas canvas) {
        canvas.drawPath(sunPath, fillPaint);
        canvas.drawPath(rayPath, fillPaint);

        canvas.drawText(temperature, bounds.centerX(), rowY2, accentPaint);

        StringBuilder detailText = c_2.drawText(canvas, conditionLine, bounds.centerX(), rowY1, textPaint);
        detailText = c_2.drawText(canvas, PaintUtils.appendAndBuild(highTemp, " High", detailText), bounds.centerX(), rowY3, textPaint);
        canvas.drawText(PaintUtils.appendAndBuild(lowTemp, " Low", detailText), bounds.centerX(), rowY4, textPaint);
    }

    /**
     * Fills contentRect as a rounded rect first, so the icon and text are drawn over it.
     */
    @Override
    public final void drawDefault(Canvas canvas) {
        canvas.drawRoundRect(contentRect, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawPath(sunPath, fillPaint);
        canvas.drawPath(rayPath, fillPaint);

        // The weekday line and the condition line are placed at textY plus the layout's line1Y and
        // line2Y offsets.
        StringBuilder detailText = c_2.drawText(canvas, weekday, bounds.centerX(), textY + line1Y, textPaint);
        detailText.append(condition).append(",").append(temperature);

        canvas.drawText(detailText.toString(), bounds.centerX(), textY + line2Y, textPaint);
    }

    /**
     * Text runs along the vertical line path, so the temperature reads upward from the bottom.
     */
    @Override
    public final void drawSmallCard(Canvas canvas) {
        canvas.drawTextOnPath(temperature, sunPath, 0, 0, textPaint);
    }

    /**
     * Prefixes the temperature with "Feels", for example "Feels 7°C".
     */
    @Override
    public final void drawStrip(Canvas canvas) {
        canvas.drawText("Feels " + temperature, bounds.centerX(), textY, textPaint);
    }

    @Override
    public final void drawTiny(Canvas canvas) {
        canvas.drawText(temperature, bounds.centerX(), textY, textPaint);
    }

    /**
     * Condition and city are cut with an ellipsis to 85 % of the bounds width on each draw, then
     * drawn along the vertical path.
     */
    @Override
    public final void drawVertical(Canvas canvas) {
        String conditionText = condition + " , " + city;
        conditionLine = (String) TextUtils.ellipsize(conditionText, textPaint, ViewUtils2.widthPercent(bounds, 85.0f, 100.0f), TextUtils.TruncateAt.END);

        canvas.drawTextOnPath(conditionLine, sunPath, 0, 0, textPaint);
    }

    /**
     * Both lines were built and cut to width in the wide card layout branch, so this only draws
     * them.
     */
    @Override
    public final void drawWideCard(Canvas canvas) {
        canvas.drawText(conditionLine, bounds.centerX(), detailY1, textPaint);
        canvas.drawText(detailLine, bounds.centerX(), detailY2, textPaint);
    }

    /**
     * Only passes its arguments to BaseWidget; bind must still run before any layout or draw.
     */
    public WeatherWidget11(Context context, int i) {
        super(context, i);
    }
}
