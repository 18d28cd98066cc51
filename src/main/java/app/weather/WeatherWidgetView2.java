/*
 * Renders a resizable weather widget for the launcher home screen, with one layout for each size
 * class and a fixed fallback layout. applyWidgetData allocates the rects, paints, path and icon
 * objects, then calls layoutCards. layoutCards computes every position, text size and color into
 * fields. The draw overrides only read those fields, so layoutCards must run for the current size
 * before anything is drawn. loadWeatherData, called from onWeatherUpdated, fills the display
 * strings from the AppSettings singleton; in preview mode fixed sample strings are used instead.
 * Attach and detach toggle refreshPending, which controls whether a weather update triggers a
 * redraw.
 */
package app.weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import widget.BaseWidget;
import render.Refreshable;
import widget.clock2.ViewRefreshTask;
import util2.PaintUtils;
import sizing.SizeClassifier;
import app.paint.PaintHelper;

/**
 * Nearly all state lives in public fields that layoutCards writes and the draw methods read.
 * Several fields are reused with a different meaning per layout: textSize, textX, maxTextY,
 * dayTempY, cityY and the column X values. A field therefore only holds a meaningful value for the
 * size class last laid out.
 */
public final class WeatherWidgetView2 extends BaseWidget implements Refreshable {
    /**
     * In the wide layout this card is centered on iconCenterX, the column nearest the right edge.
     * firstDayRect is centered on thirdIconX, the column nearest the left edge.
     */
    public RectF thirdDayRect;
    public Drawable icon4;
    public RectF secondDayRect;
    /**
     * Half the side of each square forecast icon. It is capped in dp so icons stay smaller than
     * their cards.
     */
    public float iconRadius;
    public RectF firstDayRect;
    /**
     * The four expanded-layout column centers sit at 15, 37.5, 60 and 82.5 percent of mainRect's
     * width, a pitch of 22.5 percent.
     */
    public float firstColumnX;
    /**
     * Unit string read from settings. It is appended after the degree sign, and only "C" in any
     * letter case skips the Fahrenheit conversion.
     */
    public String unit;
    public float secondColumnX;
    public String minTemp;
    public float thirdColumnX;
    public String maxTemp;
    public float fourthColumnX;
    /**
     * Coordinates of the last ACTION_DOWN. onTouch compares them with the ACTION_UP point and also
     * uses them for the inside-bounds check.
     */
    public float touchDownX;
    public float cityY;
    public float touchDownY;
    public float currentTempY;
    public RectF innerRect;
    public float dayTempY;
    /**
     * The same AppSettings instance that loadWeatherData reads all temperatures, the city and the
     * condition from.
     */
    public AppSettings weatherData;
    public float bottomRowY;
    public float mainTextY;
    public float conditionY;
    public Paint backgroundPaint;
    public float dayLabelY;
    public Paint accentPaint;
    public float currentTempX;
    public Paint pathPaint;
    /**
     * Scratch value that is overwritten for each paint in turn. After layoutCards it holds only
     * the size of the last paint configured in that case.
     */
    public float textSize;
    public Paint outlinePaint;
    /**
     * Shorter side of innerRect. Every size-class text size and icon radius is taken as a fraction
     * of it.
     */
    public float minSide;
    public Paint dotPaint;
    /**
     * Category derived from the bounds width and height. onDraw passes it to drawContent, and
     * layoutCards maps it through SizeClassifier.ordinalOf to pick a switch case.
     */
    public int sizeCategory;
    public TextPaint mainTextPaint;
    public TextPaint secondaryTextPaint;
    public TextPaint labelPaint;
    public TextPaint tempPaint;
    public float iconCenterX;
    public float iconCenterY;
    public float dotRadius;
    public float textX;
    public float maxTextY;
    public float minTextY;
    public float secondIconX;
    public float thirdIconX;
    public float iconHalfWidth;
    public float iconOffsetY;
    public float dotX1;
    public float dotX2;
    public float dotY;
    /**
     * Used in two ways depending on the layout. buildDotPaths fills it with small circles, and the
     * SMALL_CARD and VERTICAL cases replace it with a single vertical line that text is drawn
     * along.
     */
    public Path arcPath;
    public Path secondArcPath;
    public String cityName;
    public String day1Label;
    public String day2Label;
    public String day3Label;
    public String day4Label;
    public String day1Range;
    public String day2Range;
    public String day3Range;
    public String day4Range;
    public String day1High;
    public String day2High;
    public String day3High;
    public Typeface typeface;
    public String currentTemp;
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow for a non-preview widget. It
     * gates the invalidate in onWeatherUpdated.
     */
    public boolean refreshPending;
    public String condition;
    /**
     * Content area. In every size-class case it is a copy of innerRect. In the fallback branch it
     * is bounds inset by 10dp on each side.
     */
    public RectF mainRect;
    public Drawable icon1;
    /**
     * Square or strip region that buildDotPaths measures its dot sizes and offsets from.
     */
    public RectF dialRect;
    public Drawable icon2;
    public RectF secondDialRect;
    public Drawable icon3;

    /**
     * Passes context and widget id straight to BaseWidget. Nothing here is usable until
     * applyWidgetData has allocated the rects and paints.
     */
    public WeatherWidgetView2(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public final void drawNowTemp(Canvas canvas) {
        // Drawn centered horizontally, because mainTextPaint is CENTER-aligned in the cases that
        // compute mainTextY: TINY, STRIP, LONG_STRIP and the fallback branch.
        canvas.drawText("Now " + this.currentTemp, this.mainRect.centerX(), this.mainTextY, this.mainTextPaint);
    }

    @Override
    public final void drawTempOnly(Canvas canvas) {
        // Uses the same anchor as drawNowTemp, but without the prefix.
        canvas.drawText(this.currentTemp, this.mainRect.centerX(), this.mainTextY, this.mainTextPaint);
    }

    @Override
    public final void drawLocationText(Canvas canvas) {
        // Builds the line from the condition string plus a fixed suffix; cityName is not part of
        // it.
        String text = PaintUtils.join(this.condition, " in your city", new StringBuilder());
        TextPaint textPaint = this.mainTextPaint;
        // The text is cut with a trailing ellipsis to a limit derived from mainRect at 90/100. It
        // is then drawn along arcPath, which in SMALL_CARD and VERTICAL runs from the bottom to
        // the top of mainRect, so the text reads upward.
        canvas.drawTextOnPath((String) TextUtils.ellipsize(text, textPaint, ViewUtils2.heightDivided(this.mainRect, 90.0f, 100.0f), TruncateAt.END), this.arcPath, 0.0f, 0.0f, this.mainTextPaint);
    }

    @Override
    public final void drawWideLayout(Canvas canvas) {
        // The two status dots are 10dp apart and each has a 10dp radius. The highlight-colored
        // second circle is drawn after the card-colored first one, so it partly covers it.
        canvas.drawCircle(this.dotX1, this.dotY, this.dotRadius, this.outlinePaint);
        canvas.drawCircle(this.dotX2, this.dotY, this.dotRadius, this.dotPaint);
        canvas.drawText(this.currentTemp, this.textX, this.maxTextY, this.mainTextPaint);
        // The card backgrounds are drawn before any labels, temperatures or icons so that those
        // land on top.
        canvas.drawRoundRect(this.thirdDayRect, this.cornerRadius, this.cornerRadius, this.outlinePaint);
        canvas.drawRoundRect(this.secondDayRect, this.cornerRadius, this.cornerRadius, this.outlinePaint);
        canvas.drawRoundRect(this.firstDayRect, this.cornerRadius, this.cornerRadius, this.outlinePaint);
        canvas.drawText(this.day1Label, this.firstDayRect.centerX(), this.dayLabelY, this.labelPaint);
        canvas.drawText(this.day2Label, this.secondDayRect.centerX(), this.dayLabelY, this.labelPaint);
        canvas.drawText(this.day3Label, this.thirdDayRect.centerX(), this.dayLabelY, this.labelPaint);
        // Only the first value of each day's pair is shown here (slot 1, 3 and 5), not the full
        // range string.
        canvas.drawText(this.day1High, this.firstDayRect.centerX(), this.dayTempY, this.tempPaint);
        canvas.drawText(this.day2High, this.secondDayRect.centerX(), this.dayTempY, this.tempPaint);
        canvas.drawText(this.day3High, this.thirdDayRect.centerX(), this.dayTempY, this.tempPaint);
        // Icon bounds and tint come from the WIDE_CARD case of layoutCards. Until that case has
        // run, each icon draws with whatever bounds it last had.
        this.icon1.draw(canvas);
        this.icon2.draw(canvas);
        this.icon3.draw(canvas);
    }

    @Override
    public final void onWidgetResized(int spanX, int spanY, int x, int y) {
        // The new span is stored first so that layoutCards measures the new size. saveLayout runs
        // after the geometry is rebuilt.
        updateSpan(spanX, spanY, x, y);
        layoutCards();
        saveLayout();
        // Logs the span and position under the resize tag.
        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void afterWidgetRemoved() {
        // Colors are reapplied and the cached background is dropped, so the next draw rebuilds it.
        // layoutCards then recomputes paint colors before the redraw is requested.
        applyColors();
        cachedBackground = null;
        layoutCards();
        invalidate();
    }

    @Override
    public final void applyWidgetData(HomeItem appItem) {
        // The item's content is cast to WidgetData, so this widget only accepts items whose
        // content has that type.
        bindItem(appItem);
        bindWidgetData((WidgetData) appItem.content);
        initBackground();
        setMinSpan(1, 1);
        applyColors();
        // Preview instances get fixed sample strings and no touch listener. Live instances get
        // their strings only later, from loadWeatherData.
        if (isPreview) {
            // Sample values keep the formats loadWeatherData produces. For example, day1Range
            // "12°/ 15°" pairs with day1High "20°" as a separate value.
            unit = "C";
            currentTemp = "7°C";
            condition = "Clear";
            cityName = "Pune";
            day1Label = "Sun";
            day2Label = "Mon";
            day3Label = "Tue";
            day4Label = "Wed";
            minTemp = "10°";
            maxTemp = "15°";
            day1Range = "12°/ 15°";
            day2Range = "10°/ 18°";
            day3Range = "10° / 19° ";
            day4Range = "9° / 17°";
            day1High = "20°";
            day2High = "17°";
            day3High = "14°";
        } else {
            // The widget handles its own taps through onTouch.
            setOnTouchListener(this);
        }
        // These objects must exist before layoutCards at the end of this method, because it writes
        // into their fields rather than allocating new ones. Calling this method again replaces
        // them all.
        this.innerRect = new RectF();
        this.mainRect = new RectF();
        this.dialRect = new RectF();
        this.secondDialRect = new RectF();
        this.thirdDayRect = new RectF();
        this.secondDayRect = new RectF();
        this.firstDayRect = new RectF();
        this.arcPath = new Path();
        this.secondArcPath = new Path();
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The accent paint is created through a helper instead of the ANTI_ALIAS_FLAG constructor
        // used for the other paints. It is only colored in the fallback branch of layoutCards.
        this.accentPaint = PathDrawUtils.createPaint(1, 1);
        this.dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mainTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.secondaryTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.tempPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Kept as a field so loadWeatherData can read from it on each weather update.
        this.weatherData = AppSettings.getInstance();
        // One typeface is shared by all four text paints. layoutCards applies it on every pass.
        this.typeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp4.ttf"), Typeface.NORMAL);
        // Four separate Drawable objects are loaded from one resource, so that each can hold its
        // own bounds. The expanded layout places all four at different columns, and the wide
        // layout places three.
        this.icon1 = context.getResources().getDrawable(2131165453, context.getTheme());
        this.icon2 = context.getResources().getDrawable(2131165453, context.getTheme());
        this.icon3 = context.getResources().getDrawable(2131165453, context.getTheme());
        this.icon4 = context.getResources().getDrawable(2131165453, context.getTheme());
        // Set just before layoutCards so that this first pass takes the size-category branch
        // instead of the fixed fallback.
        this.sizeLayoutEnabled = true;
        layoutCards();
    }

    /** Builds the two dotted cloud paths around the given center. */
    public final void buildDotPaths(float centerX, float centerY, float radius, float dotSize) {
        // The first cloud is anchored at this vertical position, derived from centerY and 30
        // percent of dialRect. Both paths are reset before new circles are added, so repeated
        // layouts do not pile up circles.
        float heightOffset = PathPaintHelper.heightOffset(this.dialRect, 30.0f, 100.0f, centerY);
        this.arcPath.reset();
        // Seven circles for i = 12 through 18 at angle i·π/4, so from 3π (i = 12) to 4.5π (i = 18)
        // in π/4 steps. Their arc is centered two radii to the right of centerX.
        for (int i = 12; i < 19; i++) {
            double d = (((double) i) * 3.141592653589793d) / 4.0d;
            double d2 = (double) radius;
            // c_2.pointY supplies the x coordinate and c_2.pointX the y coordinate of each circle.
            this.arcPath.addCircle((float) c_2.pointY(d, d2, (radius * 2.0f) + centerX), (float) c_2.pointX(d, d2, heightOffset), dotSize, Direction.CW);
        }
        for (int i2 = 0; i2 < 6; i2++) {
            // Six dots in a row. The first dot is 18 percent of dialRect's width from centerX, and
            // each next one steps left by 12 percent of that width.
            this.arcPath.addCircle(ViewUtils2.widthDivPlus(this.dialRect, 18.0f, 100.0f, centerX) - (ViewUtils2.widthScaled(this.dialRect, 12.0f, 100.0f) * ((float) i2)), ViewUtils2.heightDivPlus(this.dialRect, 15.0f, 100.0f, heightOffset), dotSize, Direction.CW);
        }
        // The second cloud's vertical anchor, offset from centerY by 20 percent of dialRect.
        float heightDivPlus = ViewUtils2.heightDivPlus(this.dialRect, 20.0f, 100.0f, centerY);
        this.secondArcPath.reset();
        // Seven circles at angles 0 to 1.5π in π/4 steps (i = 0 gives 0, i = 6 gives 1.5π). Their
        // arc is centered two radii to the left of centerX.
        for (int i3 = 0; i3 < 7; i3++) {
            double d3 = (((double) i3) * 3.141592653589793d) / 4.0d;
            double d4 = (double) radius;
            float a2 = (float) c_2.pointY(d3, d4, centerX - (radius * 2.0f));
            float v = (float) c_2.pointX(d3, d4, heightDivPlus);
            this.secondArcPath.addCircle(a2, v, dotSize, Direction.CW);
        }
        for (int i4 = 0; i4 < 6; i4++) {
            // Mirrors the first path's row: the first dot is offset from centerX by 18 percent of
            // dialRect's width, and each next one steps right by 12 percent.
            this.secondArcPath.addCircle((ViewUtils2.widthScaled(this.dialRect, 12.0f, 100.0f) * ((float) i4)) + ViewUtils2.subtractWidthDiv(this.dialRect, 18.0f, 100.0f, centerX), PathPaintHelper.heightOffset(this.dialRect, 15.0f, 100.0f, heightDivPlus), dotSize, Direction.CW);
        }
    }

    /**
     * Overwrites every display string from settings. Day 1 uses slots 1 and 2, day 2 uses slots 3
     * and 4, day 3 uses slots 5 and 6, and day 4 uses slots 7 and 8.
     */
    public final void loadWeatherData() {
        this.unit = this.weatherData.getUnitSystem();
        this.condition = this.weatherData.getWeatherDescription();
        this.cityName = this.weatherData.getCityName();
        int temp = this.weatherData.getCurrentTemp();
        // Only a unit equal to "C", in any case, keeps the raw values. Any other unit, including
        // null, goes to the converting branch.
        if ("C".equalsIgnoreCase(this.unit)) {
            StringBuilder sb = new StringBuilder();
            // Example: a temperature of 7 and unit "C" give "7°C".
            sb.append(temp);
            sb.append("°");
            sb.append(this.unit);
            this.currentTemp = sb.toString();
            this.maxTemp = this.weatherData.getMaxTemp() + "°";
            this.minTemp = this.weatherData.getMinTemp() + "°";
            // A range is the pair joined with "°/". Example: slot1 = 12 and slot2 = 15 give
            // "12°/15°", while day1High keeps only "12°".
            this.day1Range = this.weatherData.getSlot1() + "°/" + this.weatherData.getSlot2() + "°";
            this.day2Range = this.weatherData.getSlot3() + "°/" + this.weatherData.getSlot4() + "°";
            this.day3Range = this.weatherData.getSlot5() + "°/" + this.weatherData.getSlot6() + "°";
            this.day4Range = this.weatherData.getSlot7() + "°/" + this.weatherData.getSlot8() + "°";
            this.day1High = this.weatherData.getSlot1() + "°";
            this.day2High = this.weatherData.getSlot3() + "°";
            this.day3High = this.weatherData.getSlot5() + "°";
            this.weatherData.getSlot2();
            this.weatherData.getSlot4();
            this.weatherData.getSlot6();
        } else {
            StringBuilder sb2 = new StringBuilder();
            // The same formats as the Celsius branch, with each value passed through
            // celsiusToFahrenheit before it is appended.
            sb2.append(LauncherUtils.celsiusToFahrenheit(temp));
            sb2.append("°");
            sb2.append(this.unit);
            this.currentTemp = sb2.toString();
            this.maxTemp = LauncherUtils.celsiusToFahrenheit(this.weatherData.getMaxTemp()) + "°";
            this.minTemp = LauncherUtils.celsiusToFahrenheit(this.weatherData.getMinTemp()) + "°";
            this.day1Range = LauncherUtils.celsiusToFahrenheit(this.weatherData.getSlot1()) + "°/" + LauncherUtils.celsiusToFahrenheit(this.weatherData.getSlot2()) + "°";
            this.day2Range = LauncherUtils.celsiusToFahrenheit(this.weatherData.getSlot3()) + "°/" + LauncherUtils.celsiusToFahrenheit(this.weatherData.getSlot4()) + "°";
            this.day3Range = LauncherUtils.celsiusToFahrenheit(this.weatherData.getSlot5()) + "°/" + LauncherUtils.celsiusToFahrenheit(this.weatherData.getSlot6()) + "°";
            this.day4Range = LauncherUtils.celsiusToFahrenheit(this.weatherData.getSlot7()) + "°/" + LauncherUtils.celsiusToFahrenheit(this.weatherData.getSlot8()) + "°";
            this.day1High = LauncherUtils.celsiusToFahrenheit(this.weatherData.getSlot1()) + "°";
            this.day2High = LauncherUtils.celsiusToFahrenheit(this.weatherData.getSlot3()) + "°";
            this.day3High = LauncherUtils.celsiusToFahrenheit(this.weatherData.getSlot5()) + "°";
            LauncherUtils.celsiusToFahrenheit(this.weatherData.getSlot2());
            LauncherUtils.celsiusToFahrenheit(this.weatherData.getSlot4());
            LauncherUtils.celsiusToFahrenheit(this.weatherData.getSlot6());
        }
        // Day labels for the forecast columns
        this.day1Label = WidgetState.shortDayNameTomorrow;
        // The day names come from WidgetState's static fields for one to four days ahead. They are
        // read on every update, so they follow whatever those fields hold at that moment.
        this.day2Label = WidgetState.shortDayNameInTwoDays;
        this.day3Label = WidgetState.shortDayNameInThreeDays;
        this.day4Label = WidgetState.shortDayNameInFourDays;
    }

    /**
     * Rebuilds all geometry and paint settings for the current bounds. When sizeLayoutEnabled is
     * true it uses the size-class branch; otherwise it uses a fixed cloud-and-min/max arrangement.
     */
    public final void layoutCards() {
        if (this.sizeLayoutEnabled) {
            // The category is recomputed from the current bounds on every pass, so a resize can
            // move the widget to a different switch case.
            this.sizeCategory = com.bumptech.glide.c_2.g(this.bounds.width(), this.bounds.height());
            prepareBackground();
            Paint paint = this.pathPaint;
            // Every layout's dot paths are filled with the highlight color.
            PaintUtils.setPaintColor(new StringBuilder("#"), highlightColor, paint);
            this.pathPaint.setStyle(Style.FILL);
            RectF rectF = this.innerRect;
            RectF rectF2 = this.bounds;
            // innerRect is bounds inset by padding on every side. Example: bounds (0,0,300,150)
            // with padding 10 give (10,10,290,140), and minSide = min(280,130) = 130.
            rectF.left = rectF2.left + padding;
            rectF.top = rectF2.top + padding;
            rectF.right = (rectF2.width() + rectF2.left) - padding;
            RectF rectF3 = this.innerRect;
            rectF3.bottom = (rectF2.height() + rectF2.top) - padding;
            this.minSide = Math.min(this.innerRect.width(), this.innerRect.height());
            // These defaults are reset on every pass because WIDE_CARD, RICH and EXPANDED switch
            // mainTextPaint to LEFT alignment and the highlight color. Without the reset, a later
            // smaller layout would keep those settings.
            this.mainTextPaint.setTextAlign(Align.CENTER);
            TextPaint textPaint = this.mainTextPaint;
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, textPaint);
            this.mainTextPaint.setTypeface(this.typeface);
            this.mainTextPaint.setStyle(Style.FILL);
            this.labelPaint.setTypeface(this.typeface);
            this.labelPaint.setStyle(Style.FILL);
            this.tempPaint.setTypeface(this.typeface);
            this.tempPaint.setStyle(Style.FILL);
            this.secondaryTextPaint.setTypeface(this.typeface);
            this.secondaryTextPaint.setStyle(Style.FILL);
            // Every case starts by copying innerRect into mainRect, then sets the text sizes and
            // anchors that its draw method reads.
            switch (SizeClassifier.ordinalOf(this.sizeCategory)) {
                case 0:
                    Log.d("Jordan", "TINY");
                    RectF rectF4 = this.mainRect;
                    RectF rectF5 = this.innerRect;
                    rectF4.left = rectF5.left;
                    rectF4.top = rectF5.top;
                    rectF4.right = rectF5.right;
                    rectF4.bottom = rectF5.bottom;
                    // Each text size is passed a dp value and a fraction of minSide. With minSide
                    // 130, the candidate here is 0.35·130 = 45.5 px.
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 13.0f, this.minSide * 0.35f);
                    this.mainTextPaint.setTextSize(this.textSize);
                    // mainTextY is the baseline used by the centered single-line draws. It is
                    // computed from the paint's descent and mainRect's vertical center.
                    this.mainTextY = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, this.mainRect.centerY());
                    break;
                case 1:
                    Log.d("Jordan", "STRIP");
                    RectF rectF6 = this.mainRect;
                    RectF rectF7 = this.innerRect;
                    rectF6.left = rectF7.left;
                    rectF6.top = rectF7.top;
                    rectF6.right = rectF7.right;
                    rectF6.bottom = rectF7.bottom;
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 13.0f, this.minSide * 0.35f);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.mainTextY = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, this.mainRect.centerY());
                    break;
                case 2:
                    Log.d("Jordan", "LONG_STRIP");
                    RectF rectF8 = this.mainRect;
                    RectF rectF9 = this.innerRect;
                    rectF8.left = rectF9.left;
                    rectF8.top = rectF9.top;
                    rectF8.right = rectF9.right;
                    rectF8.bottom = rectF9.bottom;
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 13.0f, this.minSide * 0.35f);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.mainTextY = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, this.mainRect.centerY());
                    break;
                case 3:
                    Log.d("Jordan", "SMALL_CARD");
                    RectF rectF10 = this.mainRect;
                    RectF rectF11 = this.innerRect;
                    rectF10.left = rectF11.left;
                    rectF10.top = rectF11.top;
                    rectF10.right = rectF11.right;
                    rectF10.bottom = rectF11.bottom;
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 13.0f, this.minSide * 0.35f);
                    this.mainTextPaint.setTextSize(this.textSize);
                    // The path is rebuilt as a single vertical line from mainRect's bottom to its
                    // top. Its x is offset from the center by an amount derived from the paint and
                    // 3.0, so text drawn along it runs upward.
                    this.arcPath.reset();
                    this.arcPath.moveTo(c_2.beyondByTextFraction(this.mainTextPaint, 3.0f, this.mainRect.centerX()), this.mainRect.bottom);
                    this.arcPath.lineTo(c_2.beyondByTextFraction(this.mainTextPaint, 3.0f, this.mainRect.centerX()), this.mainRect.top);
                    break;
                case 4:
                    Log.d("Jordan", "MEDIUM_CARD");
                    RectF rectF12 = this.mainRect;
                    RectF rectF13 = this.innerRect;
                    rectF12.left = rectF13.left;
                    rectF12.top = rectF13.top;
                    rectF12.right = rectF13.right;
                    rectF12.bottom = rectF13.bottom;
                    // The main text here is larger in dp (15) but a smaller fraction of minSide
                    // (0.23) than in the one-line cases.
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 15.0f, this.minSide * 0.23f);
                    this.mainTextPaint.setTextSize(this.textSize);
                    // Max text sits on mainRect's bottom, and the min baseline is derived from it
                    // with factor 1.2.
                    this.maxTextY = this.mainRect.bottom;
                    this.minTextY = c_2.d(this.mainTextPaint, 1.2f, this.maxTextY);
                    // Half the dial's side, capped at 20dp. Example: minSide 130 at density 1
                    // gives min(22.1, 20) = 20, so dialRect is a 40 px square centered on the top
                    // edge.
                    float min = Math.min(this.minSide * 0.17f, LauncherUtils.dpToPx(20.0f));
                    this.dialRect.left = this.mainRect.centerX() - min;
                    RectF rectF14 = this.dialRect;
                    rectF14.top = this.mainRect.top;
                    rectF14.right = this.mainRect.centerX() + min;
                    RectF rectF15 = this.dialRect;
                    rectF15.bottom = (min * 2.0f) + rectF15.top;
                    // The cloud radius is 15 percent of the dial height and the dot size is 5
                    // percent. For the 40 px dial that is 6 and 2.
                    buildDotPaths(rectF15.centerX(), this.dialRect.centerY(), ViewUtils2.heightDivided(this.dialRect, 15.0f, 100.0f), ViewUtils2.heightDivided(this.dialRect, 5.0f, 100.0f));
                    break;
                case 5:
                    Log.d("Jordan", "WIDE_CARD");
                    RectF rectF16 = this.mainRect;
                    RectF rectF17 = this.innerRect;
                    rectF16.left = rectF17.left;
                    rectF16.top = rectF17.top;
                    rectF16.right = rectF17.right;
                    rectF16.bottom = rectF17.bottom;
                    // The current temperature is left-aligned at mainRect.left and uses the
                    // highlight color, with a larger dp value (28).
                    this.mainTextPaint.setTextAlign(Align.LEFT);
                    TextPaint textPaint2 = this.mainTextPaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), highlightColor, textPaint2);
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 28.0f, this.minSide * 0.3f);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.maxTextY = c_2.C(this.mainTextPaint, 0.9f, this.mainRect.top);
                    this.textX = this.mainRect.left;
                    Paint paint2 = this.outlinePaint;
                    PaintUtils.setPaintColor(new StringBuilder("#"), cardColor, paint2);
                    this.outlinePaint.setStyle(Style.FILL);
                    Paint paint3 = this.dotPaint;
                    PaintUtils.setPaintColor(new StringBuilder("#"), highlightColor, paint3);
                    this.dotPaint.setStyle(Style.FILL);
                    // Cards are 40dp wide, centered 25, 75 and 125dp from the right edge. That is
                    // a 50dp pitch with 10dp gaps. Each card's height is mainRect's full height,
                    // because iconOffsetY is half that height on each side of the center.
                    this.iconHalfWidth = LauncherUtils.dpToPx(20.0f);
                    this.iconOffsetY = ViewUtils2.heightDivided(this.mainRect, 50.0f, 100.0f);
                    this.iconCenterX = this.mainRect.right - LauncherUtils.dpToPx(25.0f);
                    this.secondIconX = this.mainRect.right - LauncherUtils.dpToPx(75.0f);
                    this.thirdIconX = this.mainRect.right - LauncherUtils.dpToPx(125.0f);
                    this.iconCenterY = this.mainRect.centerY();
                    RectF rectF18 = this.thirdDayRect;
                    float f = this.iconCenterX;
                    float f2 = this.iconHalfWidth;
                    rectF18.left = f - f2;
                    rectF18.top = this.iconCenterY - this.iconOffsetY;
                    rectF18.right = f + f2;
                    rectF18.bottom = this.iconCenterY + this.iconOffsetY;
                    RectF rectF19 = this.secondDayRect;
                    rectF19.left = this.secondIconX - this.iconHalfWidth;
                    rectF19.top = this.iconCenterY - this.iconOffsetY;
                    rectF19.right = this.secondIconX + this.iconHalfWidth;
                    rectF19.bottom = this.iconCenterY + this.iconOffsetY;
                    RectF rectF20 = this.firstDayRect;
                    rectF20.left = this.thirdIconX - this.iconHalfWidth;
                    rectF20.top = this.iconCenterY - this.iconOffsetY;
                    rectF20.right = this.thirdIconX + this.iconHalfWidth;
                    rectF20.bottom = this.iconCenterY + this.iconOffsetY;
                    this.labelPaint.setTextAlign(Align.CENTER);
                    TextPaint textPaint3 = this.labelPaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, textPaint3);
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, this.minSide * 0.16f);
                    this.labelPaint.setTextSize(this.textSize);
                    // All three cards share a top, so the label baseline is taken from
                    // thirdDayRect alone.
                    this.dayLabelY = c_2.C(this.labelPaint, 1.8f, this.thirdDayRect.top);
                    this.tempPaint.setTextAlign(Align.CENTER);
                    TextPaint textPaint4 = this.tempPaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, textPaint4);
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 12.0f, this.minSide * 0.13f);
                    this.tempPaint.setTextSize(this.textSize);
                    // The temperature baseline sits one tempPaint text size above the card bottom.
                    this.dayTempY = this.thirdDayRect.bottom - this.tempPaint.getTextSize();
                    this.bottomRowY = c_2.d(this.tempPaint, 2.0f, this.thirdDayRect.bottom);
                    // The dots are 15dp and 25dp from the left edge, 15dp above the bottom, with a
                    // 10dp radius.
                    this.dotX1 = this.mainRect.left + LauncherUtils.dpToPx(15.0f);
                    this.dotX2 = this.mainRect.left + LauncherUtils.dpToPx(25.0f);
                    this.dotY = this.mainRect.bottom - LauncherUtils.dpToPx(15.0f);
                    this.dotRadius = LauncherUtils.dpToPx(10.0f);
                    // The icon radius is capped at 18dp, so an icon is at most 36dp across inside
                    // a 40dp card.
                    this.iconRadius = Math.min(this.minSide * 0.12f, LauncherUtils.dpToPx(18.0f));
                    Drawable drawable = this.icon1;
                    float f3 = this.iconCenterX;
                    float f4 = this.iconRadius;
                    // Bounds are cast to int, which truncates fractional pixels. Each icon is then
                    // tinted with the text color.
                    drawable.setBounds((int) (f3 - f4), (int) (this.iconCenterY - f4), (int) (f3 + f4), (int) (this.iconCenterY + f4));
                    c_2.tintDrawable(new StringBuilder("#"), textColor, this.icon1);
                    Drawable drawable2 = this.icon2;
                    float f5 = this.secondIconX;
                    float f6 = this.iconRadius;
                    drawable2.setBounds((int) (f5 - f6), (int) (this.iconCenterY - f6), (int) (f5 + f6), (int) (this.iconCenterY + f6));
                    c_2.tintDrawable(new StringBuilder("#"), textColor, this.icon2);
                    Drawable drawable3 = this.icon3;
                    float f7 = this.thirdIconX;
                    float f8 = this.iconRadius;
                    drawable3.setBounds((int) (f7 - f8), (int) (this.iconCenterY - f8), (int) (f7 + f8), (int) (this.iconCenterY + f8));
                    c_2.tintDrawable(new StringBuilder("#"), textColor, this.icon3);
                    break;
                case 6:
                    Log.d("Jordan", "VERTICAL");
                    RectF rectF21 = this.mainRect;
                    RectF rectF22 = this.innerRect;
                    rectF21.left = rectF22.left;
                    rectF21.top = rectF22.top;
                    rectF21.right = rectF22.right;
                    rectF21.bottom = rectF22.bottom;
                    // Uses the same vertical text line as SMALL_CARD.
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 13.0f, this.minSide * 0.35f);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.arcPath.reset();
                    this.arcPath.moveTo(c_2.beyondByTextFraction(this.mainTextPaint, 3.0f, this.mainRect.centerX()), this.mainRect.bottom);
                    this.arcPath.lineTo(c_2.beyondByTextFraction(this.mainTextPaint, 3.0f, this.mainRect.centerX()), this.mainRect.top);
                    break;
                case 7:
                    Log.d("Jordan", "RICH");
                    RectF rectF23 = this.mainRect;
                    RectF rectF24 = this.innerRect;
                    rectF23.left = rectF24.left;
                    rectF23.top = rectF24.top;
                    rectF23.right = rectF24.right;
                    rectF23.bottom = rectF24.bottom;
                    // The city, condition and day rows are left-aligned at mainRect.left, and
                    // secondaryTextPaint uses the same size as mainTextPaint.
                    this.mainTextPaint.setTextAlign(Align.LEFT);
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 15.0f, this.minSide * 0.18f);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.secondaryTextPaint.setTextAlign(Align.LEFT);
                    TextPaint textPaint5 = this.secondaryTextPaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), highlightColor, textPaint5);
                    this.secondaryTextPaint.setTextSize(this.textSize);
                    this.secondColumnX = this.mainRect.left;
                    // Rows are stacked from the bottom up. The second day row sits at the bottom,
                    // and dayTempY, cityY and conditionY are each derived from the row below with
                    // factor 1.5.
                    this.bottomRowY = this.mainRect.bottom;
                    this.dayTempY = c_2.d(this.mainTextPaint, 1.5f, this.bottomRowY);
                    this.cityY = c_2.d(this.mainTextPaint, 1.5f, this.dayTempY);
                    this.conditionY = c_2.d(this.mainTextPaint, 1.5f, this.cityY);
                    // The dial is a square of side 2·min2 in the top-right corner, with min2
                    // capped at 20dp.
                    float min2 = Math.min(this.minSide * 0.15f, LauncherUtils.dpToPx(20.0f));
                    RectF rectF25 = this.dialRect;
                    RectF rectF26 = this.mainRect;
                    float f9 = min2 * 2.0f;
                    rectF25.left = rectF26.right - f9;
                    rectF25.top = rectF26.top;
                    rectF25.right = rectF25.left + f9;
                    rectF25.bottom = rectF25.top + f9;
                    buildDotPaths(rectF25.centerX(), this.dialRect.centerY(), ViewUtils2.heightDivided(this.dialRect, 15.0f, 100.0f), ViewUtils2.heightDivided(this.dialRect, 5.0f, 100.0f));
                    break;
                case 8:
                    Log.d("Jordan", "EXPANDED");
                    RectF rectF27 = this.mainRect;
                    RectF rectF28 = this.innerRect;
                    rectF27.left = rectF28.left;
                    rectF27.top = rectF28.top;
                    rectF27.right = rectF28.right;
                    rectF27.bottom = rectF28.bottom;
                    this.mainTextPaint.setTextAlign(Align.LEFT);
                    TextPaint textPaint6 = this.mainTextPaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), highlightColor, textPaint6);
                    // The current temperature is the largest text (32dp, or 0.25 of minSide) and
                    // is left-aligned at the top-left.
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 32.0f, this.minSide * 0.25f);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.currentTempX = this.mainRect.left;
                    this.currentTempY = c_2.C(this.mainTextPaint, 0.85f, this.mainRect.top);
                    this.firstColumnX = ViewUtils2.widthDivPlus(this.mainRect, 15.0f, 100.0f, this.mainRect.left);
                    this.secondColumnX = ViewUtils2.widthDivPlus(this.mainRect, 37.5f, 100.0f, this.mainRect.left);
                    this.thirdColumnX = ViewUtils2.widthDivPlus(this.mainRect, 60.0f, 100.0f, this.mainRect.left);
                    this.fourthColumnX = ViewUtils2.widthDivPlus(this.mainRect, 82.5f, 100.0f, this.mainRect.left);
                    // The city and condition are right-aligned at mainRect.right, opposite the
                    // temperature.
                    this.secondaryTextPaint.setTextAlign(Align.RIGHT);
                    TextPaint textPaint7 = this.secondaryTextPaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, textPaint7);
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 18.0f, this.minSide * 0.13f);
                    this.secondaryTextPaint.setTextSize(this.textSize);
                    this.textX = this.mainRect.right;
                    this.cityY = c_2.C(this.secondaryTextPaint, 0.85f, this.mainRect.top);
                    this.conditionY = c_2.C(this.secondaryTextPaint, 2.0f, this.mainRect.top);
                    this.labelPaint.setTextAlign(Align.CENTER);
                    TextPaint textPaint8 = this.labelPaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, textPaint8);
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, this.minSide * 0.1f);
                    this.labelPaint.setTextSize(this.textSize);
                    // The day labels and ranges share labelPaint. Their baselines are derived from
                    // mainRect's bottom with factors 4.5 and 2.5, so the labels sit higher than
                    // the ranges.
                    this.dayLabelY = c_2.d(this.labelPaint, 4.5f, this.mainRect.bottom);
                    this.dayTempY = c_2.d(this.labelPaint, 2.5f, this.mainRect.bottom);
                    this.iconRadius = Math.min(this.minSide * 0.12f, LauncherUtils.dpToPx(22.0f));
                    this.iconCenterX = this.mainRect.left + this.iconRadius;
                    // The icons sit one label text size above the bottom, each centered on its
                    // column X.
                    this.iconCenterY = this.mainRect.bottom - this.labelPaint.getTextSize();
                    Drawable drawable4 = this.icon1;
                    float f11 = this.firstColumnX;
                    float f12 = this.iconRadius;
                    drawable4.setBounds((int) (f11 - f12), (int) (this.iconCenterY - f12), (int) (f11 + f12), (int) (this.iconCenterY + f12));
                    c_2.tintDrawable(new StringBuilder("#"), textColor, this.icon1);
                    Drawable drawable5 = this.icon2;
                    float f13 = this.secondColumnX;
                    float f14 = this.iconRadius;
                    drawable5.setBounds((int) (f13 - f14), (int) (this.iconCenterY - f14), (int) (f13 + f14), (int) (this.iconCenterY + f14));
                    c_2.tintDrawable(new StringBuilder("#"), textColor, this.icon2);
                    Drawable drawable6 = this.icon3;
                    float f15 = this.thirdColumnX;
                    float f16 = this.iconRadius;
                    drawable6.setBounds((int) (f15 - f16), (int) (this.iconCenterY - f16), (int) (f15 + f16), (int) (this.iconCenterY + f16));
                    c_2.tintDrawable(new StringBuilder("#"), textColor, this.icon3);
                    Drawable drawable7 = this.icon4;
                    float f17 = this.fourthColumnX;
                    float f18 = this.iconRadius;
                    drawable7.setBounds((int) (f17 - f18), (int) (this.iconCenterY - f18), (int) (f17 + f18), (int) (this.iconCenterY + f18));
                    c_2.tintDrawable(new StringBuilder("#"), textColor, this.icon4);
                    break;
            }
        } else {
            Paint paint4 = this.pathPaint;
            PaintUtils.setPaintColor(new StringBuilder("#"), highlightColor, paint4);
            this.pathPaint.setStyle(Style.FILL);
            // In this branch mainRect is bounds inset by a fixed 10dp, not by padding. innerRect
            // is not recomputed here, so it keeps the value from the last size-class pass, or
            // stays empty if there has been none.
            float dpToPx = LauncherUtils.dpToPx(10.0f);
            RectF rectF29 = this.mainRect;
            RectF rectF30 = this.bounds;
            rectF29.left = rectF30.left + dpToPx;
            rectF29.top = rectF30.top + dpToPx;
            rectF29.right = rectF30.right - dpToPx;
            rectF29.bottom = rectF30.bottom - dpToPx;
            this.mainTextPaint.setTextAlign(Align.CENTER);
            TextPaint textPaint9 = this.mainTextPaint;
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, textPaint9);
            this.mainTextPaint.setTypeface(this.typeface);
            this.mainTextPaint.setStyle(Style.FILL);
            // The text size is set from mainRect at 10/100, and mainTextY from the resulting
            // descent and the center.
            LayoutFormat.setTextSizeFromRect(this.mainRect, 10.0f, 100.0f, this.mainTextPaint);
            this.mainTextY = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, this.mainRect.centerY());
            Paint paint5 = this.accentPaint;
            PaintUtils.setPaintColor(new StringBuilder("#"), accentColor, paint5);
            this.accentPaint.setStyle(Style.FILL);
            // The dot radius is 20 percent of mainRect's height, and the icon center is at 25
            // percent of the width and 75 percent of the height.
            this.dotRadius = ViewUtils2.heightDivided(this.mainRect, 20.0f, 100.0f);
            this.iconCenterX = ViewUtils2.widthDivPlus(this.mainRect, 25.0f, 100.0f, this.mainRect.left);
            this.iconCenterY = ViewUtils2.heightDivPlus(this.mainRect, 75.0f, 100.0f, this.mainRect.top);
            this.mainRect.height();
            Paint paint6 = this.pathPaint;
            PaintUtils.setPaintColor(new StringBuilder("#"), highlightColor, paint6);
            this.pathPaint.setStyle(Style.FILL);
            RectF rectF32 = this.dialRect;
            RectF rectF33 = this.innerRect;
            // dialRect starts 25 percent across and 14 percent down innerRect and spans 50 percent
            // of its width and 18 percent of its height. secondDialRect is the same but starts 34
            // percent down.
            rectF32.left = ViewUtils2.widthDivPlus(rectF33, 25.0f, 100.0f, rectF33.left);
            RectF rectF34 = this.dialRect;
            RectF rectF35 = this.innerRect;
            rectF34.top = ViewUtils2.heightDivPlus(rectF35, 14.0f, 100.0f, rectF35.top);
            RectF rectF36 = this.dialRect;
            rectF36.right = ViewUtils2.widthDivPlus(this.innerRect, 50.0f, 100.0f, rectF36.left);
            RectF rectF37 = this.dialRect;
            rectF37.bottom = ViewUtils2.heightDivPlus(this.innerRect, 18.0f, 100.0f, rectF37.top);
            RectF rectF38 = this.secondDialRect;
            RectF rectF39 = this.innerRect;
            rectF38.left = ViewUtils2.widthDivPlus(rectF39, 25.0f, 100.0f, rectF39.left);
            RectF rectF40 = this.secondDialRect;
            RectF rectF41 = this.innerRect;
            rectF40.top = ViewUtils2.heightDivPlus(rectF41, 34.0f, 100.0f, rectF41.top);
            RectF rectF42 = this.secondDialRect;
            rectF42.right = ViewUtils2.widthDivPlus(this.innerRect, 50.0f, 100.0f, rectF42.left);
            RectF rectF43 = this.secondDialRect;
            rectF43.bottom = ViewUtils2.heightDivPlus(this.innerRect, 18.0f, 100.0f, rectF43.top);
            // The cloud radius is 38 percent and the dot size 12 percent of dialRect's height.
            // This also fills secondArcPath, which the next block rebuilds for secondDialRect.
            buildDotPaths(this.dialRect.centerX(), this.dialRect.centerY(), ViewUtils2.heightDivided(this.dialRect, 38.0f, 100.0f), ViewUtils2.heightDivided(this.dialRect, 12.0f, 100.0f));
            float centerX = this.secondDialRect.centerX();
            float centerY = this.secondDialRect.centerY();
            float heightDivided = ViewUtils2.heightDivided(this.secondDialRect, 38.0f, 100.0f);
            float heightDivided2 = ViewUtils2.heightDivided(this.secondDialRect, 12.0f, 100.0f);
            // This must come after buildDotPaths. Otherwise buildDotPaths would overwrite this
            // second cloud with one centered on dialRect. The row spacing below is still measured
            // from dialRect.
            this.secondArcPath.reset();
            for (int i = 0; i < 7; i++) {
                double d = (((double) i) * 3.141592653589793d) / 4.0d;
                double d2 = (double) heightDivided;
                this.secondArcPath.addCircle((float) c_2.pointY(d, d2, centerX - (heightDivided * 2.0f)), (float) c_2.pointX(d, d2, centerY), heightDivided2, Direction.CW);
            }
            for (int i2 = 0; i2 < 6; i2++) {
                this.secondArcPath.addCircle((ViewUtils2.widthScaled(this.dialRect, 12.0f, 100.0f) * ((float) i2)) + ViewUtils2.subtractWidthDiv(this.dialRect, 18.0f, 100.0f, centerX), PathPaintHelper.heightOffset(this.dialRect, 35.0f, 100.0f, centerY), heightDivided2, Direction.CW);
            }
            // These are offsets, not baselines. drawRoundLayout adds them to mainTextY. Example: a
            // mainRect height of 200 puts Max 36 and Min 66 below mainTextY.
            this.maxTextY = ViewUtils2.heightDivided(this.mainRect, 18.0f, 100.0f);
            this.minTextY = ViewUtils2.heightDivided(this.mainRect, 33.0f, 100.0f);
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Returns a new object on each call, filled from the inherited style fields under the
        // background color key.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.colorKey = "ID_BACKGROUND_COLOR";
        widgetStyle.background = styleBackground;
        widgetStyle.border = styleBorder;
        widgetStyle.shadow = styleShadow;
        widgetStyle.opacity = styleOpacity;
        widgetStyle.corners = styleCorners;
        widgetStyle.font = styleFont;
        return widgetStyle;
    }

    @Override
    public final void onWeatherUpdated() {
        // The strings are always refreshed, but a redraw is only requested while attached.
        loadWeatherData();
        if (this.refreshPending) {
            invalidate();
        }
    }

    @Override
    public final void onLauncherResume() {
    }

    @Override
    public final void onAttachedToWindow() {
        // Preview instances skip the delayed refresh and keep their sample strings.
        super.onAttachedToWindow();
        if (!isPreview) {
            this.refreshPending = true;
            // The no-argument Handler posts to the looper of the calling thread. The refresh task
            // runs 350 ms later.
            new Handler().postDelayed(new ViewRefreshTask(this, 23), 350L);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before detaching so that an update arriving afterwards no longer calls
        // invalidate.
        this.refreshPending = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Layers are drawn in order, so the content covers the background and border, and the
        // overlay covers all three.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, this.sizeCategory);
        drawOverlay(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode touches go to the base handler, so dragging and resizing work and no
        // settings screen opens.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        // The down point is stored to compare against
        // the up point.
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            this.touchDownX = motionEvent.getX();
            this.touchDownY = motionEvent.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // A tap only counts if isTapGesture accepts the down and up points, and the down point
            // lies strictly inside bounds.
            if (LauncherUtils.isTapGesture(this.touchDownX, x, this.touchDownY, y, false, false)) {
                float f = this.touchDownX;
                RectF rectF = this.bounds;
                if (f > rectF.left && f < rectF.right) {
                    float f2 = this.touchDownY;
                    if (f2 > rectF.top && f2 < rectF.bottom) {
                        LauncherUtils.openWeatherSettings();
                    }
                }
            }
        }
        // Returns false in both tap and non-tap cases, so the event is never marked as consumed
        // here.
        return false;
    }

    @Override
    public final void drawExpandedLayout(Canvas canvas) {
        // City and condition both use textX, which the EXPANDED case sets to mainRect.right for
        // right alignment.
        canvas.drawText(this.cityName, this.textX, this.cityY, this.secondaryTextPaint);
        canvas.drawText(this.condition, this.textX, this.conditionY, this.secondaryTextPaint);
        canvas.drawText(this.currentTemp, this.currentTempX, this.currentTempY, this.mainTextPaint);
        // Each column's label and range share an X value, and the four columns use day1 through
        // day4.
        canvas.drawText(this.day1Label, this.firstColumnX, this.dayLabelY, this.labelPaint);
        canvas.drawText(this.day1Range, this.firstColumnX, this.dayTempY, this.labelPaint);
        canvas.drawText(this.day2Label, this.secondColumnX, this.dayLabelY, this.labelPaint);
        canvas.drawText(this.day2Range, this.secondColumnX, this.dayTempY, this.labelPaint);
        canvas.drawText(this.day3Label, this.thirdColumnX, this.dayLabelY, this.labelPaint);
        canvas.drawText(this.day3Range, this.thirdColumnX, this.dayTempY, this.labelPaint);
        canvas.drawText(this.day4Label, this.fourthColumnX, this.dayLabelY, this.labelPaint);
        canvas.drawText(this.day4Range, this.fourthColumnX, this.dayTempY, this.labelPaint);
        // All four icons are drawn here, using the bounds set in the EXPANDED case.
        this.icon1.draw(canvas);
        this.icon2.draw(canvas);
        this.icon3.draw(canvas);
        this.icon4.draw(canvas);
    }

    @Override
    public final void drawTempWithCondition(Canvas canvas) {
        // Example: "7°C" and "Clear" give "7°C with Clear", centered at mainTextY.
        canvas.drawText(this.currentTemp + " with " + this.condition, this.mainRect.centerX(), this.mainTextY, this.mainTextPaint);
    }

    @Override
    public final void drawMinMax(Canvas canvas) {
        // The first cloud is drawn before the helper draws the second path. The unit is appended
        // after each value, so "15°" and "C" give "Max: 15°C".
        canvas.drawPath(this.arcPath, this.pathPaint);
        // Draws the second dot path and starts the "Max" label
        canvas.drawText(PaintHelper.drawPathAndBuild(canvas, this.secondArcPath, this.pathPaint, "Max: ").append(this.maxTemp).append(this.unit).toString(),
                this.mainRect.centerX(), this.maxTextY, this.mainTextPaint);
        // The Min line uses minTextY, derived from the Max baseline in the MEDIUM_CARD case.
        canvas.drawText("Min: " + this.minTemp + this.unit, this.mainRect.centerX(), this.minTextY, this.mainTextPaint);
    }

    @Override
    public final void drawRichLayout(Canvas canvas) {
        // Both clouds are drawn before the text so that the text stays readable on top.
        canvas.drawPath(this.arcPath, this.pathPaint);
        canvas.drawPath(this.secondArcPath, this.pathPaint);
        canvas.drawText(this.condition, this.secondColumnX, this.conditionY, this.secondaryTextPaint);
        // The city is cut with a trailing ellipsis to 85 percent of mainRect's width before it is
        // drawn.
        String ellipsize = (String) TextUtils.ellipsize(this.cityName, this.mainTextPaint, ViewUtils2.widthScaled(this.mainRect, 85.0f, 100.0f), TruncateAt.END);
        // Each helper call draws one line and returns a builder for the next one
        canvas.drawText(c_2.drawText(canvas,
                c_2.drawText(canvas, ellipsize, this.secondColumnX, this.cityY, this.mainTextPaint).append(this.day1Label).append(" - ").append(this.day1Range).toString(),
                this.secondColumnX, this.dayTempY, this.mainTextPaint).append(this.day2Label).append(" - ").append(this.day2Range).toString(),
                this.secondColumnX, this.bottomRowY, this.mainTextPaint);
    }

    @Override
    public final void drawRoundLayout(Canvas canvas) {
        // The inner background is painted first. The Max and Min lines carry no unit and are
        // offset below mainTextY by the fallback branch's maxTextY and minTextY.
        canvas.drawRoundRect(this.innerRect, this.cornerRadius, this.cornerRadius, this.backgroundPaint);
        canvas.drawPath(this.arcPath, this.pathPaint);
        canvas.drawText(PaintHelper.drawPathAndBuild(canvas, this.secondArcPath, this.pathPaint, "Max:").append(this.maxTemp).toString(),
                this.mainRect.centerX(), this.mainTextY + this.maxTextY, this.mainTextPaint);
        canvas.drawText("Min:" + this.minTemp, this.mainRect.centerX(), this.mainTextY + this.minTextY, this.mainTextPaint);
    }

    @Override
    public final void drawTempOnPath(Canvas canvas) {
        // The temperature is drawn along arcPath. In SMALL_CARD and VERTICAL that path is a
        // bottom-to-top line, so the text reads upward.
        canvas.drawTextOnPath(this.currentTemp, this.arcPath, 0.0f, 0.0f, this.mainTextPaint);
    }
}
