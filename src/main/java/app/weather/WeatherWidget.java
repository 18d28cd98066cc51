package app.weather;

import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import colors.PaintColors;
import render.Refreshable;
import render.TimeListener;
import sizing.SizeClassifier;
import widget.BaseWidget;
import widget.clock2.ViewRefreshTask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Weather widget with the date ("Weather_11"): the current temperature, condition, city and the
 * day's range, the date (weekday, day of the month, month) and a forecast of three days. The
 * widget factory creates it for "Weather_11" and clears its texts; loadWeatherData fills them from
 * the stored weather and layoutContent lays out the size class. Each size class has its own
 * layout, named in widget.WidgetHooks.
 */
public final class WeatherWidget extends BaseWidget implements Refreshable, TimeListener {

    // The texts the widget shows. The factory sets them all to "" before binding.
    public String unit;
    public String temperature;
    public String condition;
    /** Day of the month ("27"). */
    public String date;
    /** Month name ("October"). */
    public String month;
    /** Day of the week ("Friday"). */
    public String day;
    public String cityName;
    public String lowTemp;
    public String highTemp;
    /** Short names of the three forecast days and their low / high ranges. */
    public String dayOne;
    public String dayTwo;
    public String dayThree;
    public String rangeOne;
    public String rangeTwo;
    public String rangeThree;
    /** The line drawn along textPath in the narrow sizes, made for the path's length. */
    public String pathText;
    /** The one line of the strips, made for their width. */
    public String lineText;

    /** True while the widget is on the desktop (not a preview); only then it redraws on updates. */
    public boolean isAttached;

    public AppSettings weatherData;
    public Typeface typeface;

    public RectF contentRect;
    public RectF bounds;
    /** Tap area over the date, which opens the calendar; empty in the sizes without a date. */
    public RectF dateRect;
    public Path textPath;
    public Path dividerPath;

    public Paint linePaint;
    public TextPaint mainPaint;
    public TextPaint bigPaint;
    public TextPaint smallPaint;
    public TextPaint rightPaint;

    public int widgetSize;
    public float minDimension;
    public float baseTextSize;
    public float baselineY;
    public float rowY1;
    public float rowY2;
    public float rowY3;
    public float rowY4;
    public float rowY5;
    public float col1X;
    public float col2X;
    public float col3X;
    public float touchDownX;
    public float touchDownY;

    public WeatherWidget(Context context, int category) {
        super(context, category);
    }

    @Override
    public final void bindItem(HomeItem item) {
        setItem(item);
        setWidgetData((WidgetData) item.content);
        initViews();
        setSpan(1, 1);
        if (preview) {
            // A preview shows sample weather; it reads no stored data and takes no touches.
            unit = "C";
            temperature = "7\u00b0C";
            condition = "Clear";
            date = "15";
            month = "March";
            day = "Friday";
            cityName = "Pune";
            lowTemp = "10\u00b0";
            highTemp = "15\u00b0";
            dayOne = "Sun";
            dayTwo = "Mon";
            dayThree = "Tue";
            rangeOne = "12\u00b0 / 15\u00b0";
            rangeTwo = "10\u00b0 / 18\u00b0";
            rangeThree = "10\u00b0 / 19\u00b0";
        } else {
            setOnTouchListener(this);
        }
        contentRect = new RectF();
        bounds = new RectF();
        dateRect = new RectF();
        textPath = new Path();
        dividerPath = new Path();
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mainPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        bigPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        smallPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        rightPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        weatherData = AppSettings.getInstance();
        typeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp4.ttf"), Typeface.NORMAL);
        // ready is set only once every rect, path and paint exists, because layoutContent uses
        // them as soon as it is.
        ready = true;
        layoutContent();
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        applyResize(spanX, spanY, x, y);
        layoutContent();
        notifyResized();
        com.google.android.gms.internal.ads.c_2.logPair(app.icon2.PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    /** The style or the size changed: lays out again and redraws. */
    @Override
    public final void refreshLayout() {
        loadStyle();
        layoutContent();
        invalidate();
    }

    /** The date changed (a new day, another time zone or language). */
    @Override
    public final void onTimeChanged() {
        if (!preview) {
            loadWeatherData();
        }
        layoutContent();
        if (isAttached) {
            invalidate();
        }
    }

    /** New weather was stored, or the unit changed. */
    @Override
    public final void onWeatherUpdated() {
        if (preview) {
            return;
        }
        loadWeatherData();
        layoutContent();
        if (isAttached) {
            invalidate();
        }
    }

    @Override
    public final void onStop() {
    }

    /**
     * The stored values are in Celsius. Only the unit "C" (in any case) shows them as they are;
     * any other unit shows them in Fahrenheit.
     */
    public final void loadWeatherData() {
        date = com.bumptech.glide.WidgetState.dayOfMonthText;
        month = com.bumptech.glide.WidgetState.fullMonthName;
        day = com.bumptech.glide.WidgetState.fullDayName;
        unit = weatherData.getUnitSystem();
        condition = weatherData.getWeatherDescription();
        cityName = weatherData.getCityName();
        int current = weatherData.getForecastDays();
        boolean celsius = "C".equalsIgnoreCase(unit);
        temperature = shown(current, celsius) + "\u00b0" + unit;
        highTemp = shown(weatherData.getMaxItems(), celsius) + "\u00b0";
        lowTemp = shown(weatherData.getRefreshInterval(), celsius) + "\u00b0";
        // Each day is a pair of slots: the low in the even slot, the high in the odd one.
        rangeOne = shown(weatherData.getSlot2(), celsius) + "\u00b0 / " + shown(weatherData.getSlot1(), celsius) + "\u00b0";
        rangeTwo = shown(weatherData.getSlot4(), celsius) + "\u00b0 / " + shown(weatherData.getSlot3(), celsius) + "\u00b0";
        rangeThree = shown(weatherData.getSlot6(), celsius) + "\u00b0 / " + shown(weatherData.getSlot5(), celsius) + "\u00b0";
        dayOne = com.bumptech.glide.WidgetState.shortDayNameTomorrow;
        dayTwo = com.bumptech.glide.WidgetState.shortDayNameInTwoDays;
        dayThree = com.bumptech.glide.WidgetState.shortDayNameInThreeDays;
    }

    private static int shown(int celsiusValue, boolean celsius) {
        return celsius ? celsiusValue : LauncherUtils.celsiusToFahrenheit(celsiusValue);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /** Baseline that centres one line of the paint on y. */
    private static float centred(TextPaint paint, float y) {
        return y - (paint.ascent() + paint.descent()) / 2.0f;
    }

    /**
     * Lays out the size class of the current frame: text sizes, rows and columns, the path for the
     * narrow sizes and the date tap area. Nothing happens before bindItem has made the paints.
     */
    public final void layoutContent() {
        if (!ready) {
            return;
        }
        RectF frameRect = this.widgetRect;
        widgetSize = com.bumptech.glide.c_2.g(frameRect.width(), frameRect.height());
        contentRect.set(frameRect.left + padding, frameRect.top + padding, frameRect.right - padding, frameRect.bottom - padding);
        bounds.set(contentRect);
        minDimension = Math.min(contentRect.width(), contentRect.height());

        preparePaint(mainPaint, primaryColor, Paint.Align.CENTER);
        preparePaint(bigPaint, tertiaryColor, Paint.Align.LEFT);
        preparePaint(smallPaint, secondaryColor, Paint.Align.LEFT);
        preparePaint(rightPaint, primaryColor, Paint.Align.RIGHT);
        PaintColors.applyColor(new StringBuilder("#"), secondaryColor, linePaint);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(LauncherUtils.dpToPx(1.0f));

        dateRect.set(0, 0, 0, 0);
        textPath.reset();
        dividerPath.reset();
        Context context = getContext();

        switch (SizeClassifier.classify(widgetSize)) {
            case 0: // TINY: the temperature
            case 1: // STRIP: temperature and condition
            case 2: { // LONG_STRIP: condition, temperature and city
                baseTextSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 13, minDimension * 0.35f);
                mainPaint.setTextSize(baseTextSize);
                baselineY = centred(mainPaint, bounds.centerY());
                String line = widgetSize == 1 ? text(temperature)
                        : widgetSize == 2 ? text(temperature) + "  " + text(condition)
                        : text(condition) + ", " + text(temperature) + " in " + text(cityName);
                lineText = TextUtils.ellipsize(line, mainPaint, bounds.width() * 0.98f, TextUtils.TruncateAt.END).toString();
                break;
            }
            case 3: // SMALL_CARD: temperature and condition read upwards
            case 6: { // VERTICAL: city and temperature read upwards
                baseTextSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 13, minDimension * 0.35f);
                mainPaint.setTextSize(baseTextSize);
                float x = bounds.centerX() - (mainPaint.ascent() + mainPaint.descent()) / 2.0f;
                textPath.moveTo(x, bounds.bottom);
                textPath.lineTo(x, bounds.top);
                String line = widgetSize == 4 ? text(temperature) + "  " + text(condition)
                        : text(cityName) + "  " + text(temperature);
                pathText = TextUtils.ellipsize(line, mainPaint, bounds.height() * 0.95f, TextUtils.TruncateAt.END).toString();
                break;
            }
            case 4: { // MEDIUM_CARD: temperature, condition and city, the day's range at the bottom
                baseTextSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 14, minDimension * 0.16f);
                bigPaint.setTextSize(baseTextSize * 1.8f);
                smallPaint.setTextSize(baseTextSize);
                rightPaint.setTextSize(baseTextSize);
                rowY1 = bounds.top + bigPaint.getTextSize();
                rowY2 = rowY1 + smallPaint.getTextSize() * 1.4f;
                rowY3 = rowY2 + smallPaint.getTextSize() * 1.3f;
                rowY4 = bounds.bottom;
                dividerPath.moveTo(bounds.left, bounds.bottom - smallPaint.getTextSize() * 2.0f);
                dividerPath.lineTo(bounds.right, bounds.bottom - smallPaint.getTextSize() * 2.0f);
                break;
            }
            case 5: { // WIDE_CARD: the weather on the left, three forecast columns on the right
                baseTextSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 14, minDimension * 0.16f);
                bigPaint.setTextSize(baseTextSize * 1.8f);
                smallPaint.setTextSize(baseTextSize);
                mainPaint.setTextSize(baseTextSize);
                rowY1 = bounds.top + bigPaint.getTextSize();
                rowY2 = rowY1 + smallPaint.getTextSize() * 1.4f;
                rowY3 = rowY2 + smallPaint.getTextSize() * 1.3f;
                col1X = bounds.left + bounds.width() * 0.55f;
                col2X = bounds.left + bounds.width() * 0.70f;
                col3X = bounds.left + bounds.width() * 0.85f;
                rowY4 = bounds.centerY() - mainPaint.getTextSize() * 0.4f;
                rowY5 = bounds.centerY() + mainPaint.getTextSize() * 1.2f;
                float dividerX = bounds.left + bounds.width() * 0.46f;
                dividerPath.moveTo(dividerX, bounds.top);
                dividerPath.lineTo(dividerX, bounds.bottom);
                break;
            }
            case 7: { // RICH: the date, then the weather and the day's range
                baseTextSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 16, minDimension * 0.15f);
                smallPaint.setTextSize(baseTextSize);
                bigPaint.setTextSize(baseTextSize * 1.8f);
                rowY1 = bounds.top + smallPaint.getTextSize();
                rowY2 = rowY1 + smallPaint.getTextSize() * 1.3f;
                rowY3 = rowY2 + bigPaint.getTextSize() * 1.2f;
                rowY4 = rowY3 + smallPaint.getTextSize() * 1.4f;
                rowY5 = bounds.bottom;
                dateRect.set(bounds.left, bounds.top, bounds.right, rowY2 + smallPaint.descent());
                break;
            }
            case 8: { // EXPANDED: the date header, the weather and three forecast rows
                baseTextSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 16, minDimension * 0.12f);
                smallPaint.setTextSize(baseTextSize);
                rightPaint.setTextSize(baseTextSize);
                bigPaint.setTextSize(baseTextSize * 2.5f);
                rowY1 = bounds.top + smallPaint.getTextSize();
                rowY2 = rowY1 + bigPaint.getTextSize();
                rowY3 = rowY2 + smallPaint.getTextSize() * 1.4f;
                col1X = bounds.left;
                col2X = bounds.right;
                rowY5 = bounds.bottom;
                rowY4 = rowY5 - smallPaint.getTextSize() * 2.6f;
                dividerPath.moveTo(bounds.left, rowY4 - smallPaint.getTextSize() * 1.6f);
                dividerPath.lineTo(bounds.right, rowY4 - smallPaint.getTextSize() * 1.6f);
                dateRect.set(bounds.left, bounds.top, bounds.right, rowY1 + smallPaint.descent());
                break;
            }
            default: {
                // No size class yet: one centred line, like the tiny size.
                LayoutFormat.setTextSizeFromRect(bounds, 10.0f, 100.0f, mainPaint);
                baselineY = centred(mainPaint, bounds.centerY());
                break;
            }
        }
    }

    private void preparePaint(TextPaint paint, String color, Paint.Align align) {
        ViewUtils2.applyTextColor(new StringBuilder("#"), color, paint);
        paint.setTypeface(typeface);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(align);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.id = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.primaryColor = primaryColor;
        style.secondaryColor = secondaryColor;
        style.highlightColor = highlightColor;
        style.mutedColor = mutedColor;
        return style;
    }

    // ---------------------------------------------------------------------------------------
    // The layouts of the size classes
    // ---------------------------------------------------------------------------------------

    @Override
    public final void drawTiny(Canvas canvas) {
        canvas.drawText(text(lineText), bounds.centerX(), baselineY, mainPaint);
    }

    @Override
    public final void drawStrip(Canvas canvas) {
        canvas.drawText(text(lineText), bounds.centerX(), baselineY, mainPaint);
    }

    @Override
    public final void drawLongStrip(Canvas canvas) {
        canvas.drawText(text(lineText), bounds.centerX(), baselineY, mainPaint);
    }

    @Override
    public final void drawSmallCard(Canvas canvas) {
        canvas.drawTextOnPath(text(pathText), textPath, 0, 0, mainPaint);
    }

    @Override
    public final void drawVertical(Canvas canvas) {
        canvas.drawTextOnPath(text(pathText), textPath, 0, 0, mainPaint);
    }

    @Override
    public final void drawMediumCard(Canvas canvas) {
        canvas.drawText(text(temperature), bounds.left, rowY1, bigPaint);
        canvas.drawText(text(condition), bounds.left, rowY2, smallPaint);
        canvas.drawText(text(cityName), bounds.left, rowY3, smallPaint);
        canvas.drawPath(dividerPath, linePaint);
        canvas.drawText(text(lowTemp) + " / " + text(highTemp), bounds.left, rowY4, smallPaint);
        canvas.drawText(text(day), bounds.right, rowY4, rightPaint);
    }

    @Override
    public final void drawWideCard(Canvas canvas) {
        canvas.drawText(text(temperature), bounds.left, rowY1, bigPaint);
        canvas.drawText(text(condition), bounds.left, rowY2, smallPaint);
        canvas.drawText(text(cityName), bounds.left, rowY3, smallPaint);
        canvas.drawText(text(lowTemp) + " / " + text(highTemp), bounds.left, bounds.bottom, smallPaint);
        canvas.drawPath(dividerPath, linePaint);
        canvas.drawText(text(dayOne).toUpperCase(), col1X, rowY4, mainPaint);
        canvas.drawText(text(dayTwo).toUpperCase(), col2X, rowY4, mainPaint);
        canvas.drawText(text(dayThree).toUpperCase(), col3X, rowY4, mainPaint);
        canvas.drawText(text(rangeOne), col1X, rowY5, mainPaint);
        canvas.drawText(text(rangeTwo), col2X, rowY5, mainPaint);
        canvas.drawText(text(rangeThree), col3X, rowY5, mainPaint);
    }

    @Override
    public final void drawRich(Canvas canvas) {
        canvas.drawText(text(day), bounds.left, rowY1, smallPaint);
        canvas.drawText(text(date) + " " + text(month), bounds.left, rowY2, smallPaint);
        canvas.drawText(text(temperature), bounds.left, rowY3, bigPaint);
        canvas.drawText(text(condition) + ", " + text(cityName), bounds.left, rowY4, smallPaint);
        canvas.drawText(text(lowTemp) + " / " + text(highTemp), bounds.left, rowY5, smallPaint);
    }

    @Override
    public final void drawExpanded(Canvas canvas) {
        canvas.drawText(text(day) + ", " + text(date) + " " + text(month), col1X, rowY1, smallPaint);
        canvas.drawText(text(cityName), col2X, rowY1, rightPaint);
        canvas.drawText(text(temperature), col1X, rowY2, bigPaint);
        canvas.drawText(text(condition), col1X, rowY3, smallPaint);
        canvas.drawText(text(lowTemp) + " / " + text(highTemp), col2X, rowY3, rightPaint);
        canvas.drawPath(dividerPath, linePaint);
        float step = smallPaint.getTextSize() * 1.3f;
        canvas.drawText(text(dayOne), col1X, rowY4, smallPaint);
        canvas.drawText(text(rangeOne), col2X, rowY4, rightPaint);
        canvas.drawText(text(dayTwo), col1X, rowY4 + step, smallPaint);
        canvas.drawText(text(rangeTwo), col2X, rowY4 + step, rightPaint);
        canvas.drawText(text(dayThree), col1X, rowY4 + step * 2.0f, smallPaint);
        canvas.drawText(text(rangeThree), col2X, rowY4 + step * 2.0f, rightPaint);
    }

    /** The layout before the widget has a size class: the temperature in the middle. */
    @Override
    public final void drawRoundedCard(Canvas canvas) {
        canvas.drawText(text(temperature), bounds.centerX(), baselineY, mainPaint);
    }

    // ---------------------------------------------------------------------------------------
    // Window and touch
    // ---------------------------------------------------------------------------------------

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!preview) {
            isAttached = true;
            // The stored weather is read shortly after the widget is placed (ViewRefreshTask 9).
            new Handler().postDelayed(new ViewRefreshTask(this, 9), 350L);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        isAttached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        if (ready) {
            drawLayout(canvas, widgetSize);
        }
        drawForeground(canvas);
    }

    /**
     * Outside edit mode a tap on the date opens the calendar, a tap anywhere else on the widget
     * the weather settings. In edit mode the base handles the touch.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (inEditMode()) {
            return super.onTouch(view, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                return false;
            case MotionEvent.ACTION_UP:
                if (LauncherUtils.isTapGesture(touchDownX, event.getX(), touchDownY, event.getY(), false, false)) {
                    if (dateRect.contains(touchDownX, touchDownY)) {
                        LauncherUtils.openCalendarApps();
                    } else if (bounds.contains(touchDownX, touchDownY)) {
                        LauncherUtils.openWeatherSettings();
                    }
                }
                return false;
            default:
                return false;
        }
    }
}
