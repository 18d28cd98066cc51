/*
 * Draws a home-screen weather widget onto a Canvas. bind allocates the geometry objects and
 * paints, loadWeatherData turns values from the AppSettings singleton into display strings, and
 * computeLayout turns the current widget bounds into text sizes, baselines, a text path and
 * dot-pattern icon paths. computeLayout picks one of nine size-class branches once ready is true,
 * and uses a separate fixed-proportion layout otherwise. The draw methods only read fields that
 * computeLayout and loadWeatherData fill, so each one relies on the branch that sets its fields
 * having run. Weather callbacks reload, relayout and invalidate only while attached, and a tap
 * that starts inside contentRect opens the weather settings.
 */
package app.weather;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;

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
import android.view.MotionEvent;
import android.view.View;

import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import app.paint.PaintHelper;
import render.Refreshable;
import render.TimeListener;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;
import widget.clock2.ViewRefreshTask;

public final class WeatherWidget7 extends BaseWidget implements Refreshable, TimeListener
{
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow for a non-preview widget;
     * refreshWeather and onWeatherChanged check it before invalidating.
     */
    public boolean attached;
    /**
     * widgetBounds inset by padding on every side in the ready layout, or equal to widgetBounds in
     * the not-ready layout; minDimension and the not-ready icon boxes are measured from it.
     */
    public RectF bounds;
    /**
     * Area that text is centred or aligned in, and also the rectangle a tap must start strictly
     * inside to open the weather settings.
     */
    public RectF contentRect;
    /**
     * Boxes that buildTopCircles, buildBottomCircles and the not-ready layout measure dot
     * positions and spacing from, so they must be set before those paths are built.
     */
    public RectF upperIconBounds;
    public RectF lowerIconBounds;
    public RectF topRect;
    public RectF bottomRect;
    /**
     * A vertical line from contentRect.bottom up to contentRect.top, built only in the SMALL_CARD
     * and VERTICAL branches; drawTempOnPath and drawTempLabelOnPath lay text along it, and because
     * it runs upward the text is drawn rotated.
     */
    public Path textPath;
    /**
     * Closed three-point shapes built only by the not-ready layout and drawn only by
     * drawArrowsMinMax.
     */
    public Path triangleTopPath;
    public Path triangleBottomPath;
    /**
     * Dot icons of 18 circles each, built only by the not-ready layout and drawn by
     * drawArrowsMinMax.
     */
    public Path upperCirclesPath;
    public Path lowerCirclesPath;
    /**
     * Dot icons of 18 circles each, rebuilt by buildTopCircles and buildBottomCircles in the card
     * branches 4, 5, 7 and 8.
     */
    public Path topCirclesPath;
    public Path bottomCirclesPath;
    /**
     * The two fill paints swap colours between layouts: the ready layout gives fillPaint accentHex
     * and accentPaint textColorHex, and the not-ready layout does the reverse.
     */
    public Paint fillPaint;
    public Paint accentPaint;
    /**
     * Each of the nine size-class branches resets its alignment and size, so both reflect only the
     * last layout that ran.
     */
    public TextPaint primaryTextPaint;
    /**
     * Centre-aligned paint used by drawArrowsMinMax and for measuring conditionText in EXPANDED;
     * the ready layout only recolours it, so only the not-ready layout sets its size.
     */
    public TextPaint secondaryTextPaint;
    /**
     * Size code derived from the width and height of widgetBounds; computeLayout maps it through
     * SizeClassifier.indexOf to choose a branch, and onDraw passes it to drawSizeLayout.
     */
    public int sizeClass;
    /**
     * The smaller side of bounds, which the text sizes and icon box sizes are derived from; bounds
     * 180 wide and 80 high give 80.
     */
    public float minDimension;
    /**
     * Set to contentRect.left in MEDIUM_CARD and WIDE_CARD; in the not-ready layout it instead
     * holds an offset that drawArrowsMinMax adds to contentRect.left.
     */
    public float textOffsetX;
    /**
     * Anchor points of the two triangles, at 63 % across and at 24 % or 69 % down contentRect, as
     * passed to the ViewUtils2 helpers.
     */
    public float triangleX;
    public float triangleY;
    public float lowerTriangleX;
    public float lowerTriangleY;

    /**
     * Filled by loadWeatherData, or by the sample values in bind for a preview; currentTemp
     * already ends in the degree sign, and minTemp and maxTemp also carry the unit.
     */
    public String currentTemp;
    public String minTemp;
    public String maxTemp;
    public String unit;
    public String condition;
    public String dayName;

    /**
     * Baseline for the single-line layouts (cases 0 to 2 and the not-ready layout);
     * drawArrowsMinMax also uses it as the centre that firstLineY and secondLineY are offset from.
     */
    public float baselineY;
    /**
     * In the card layouts these two are absolute baselines, one above and one below the centre; in
     * the not-ready layout they are distances that drawArrowsMinMax subtracts from and adds to
     * baselineY.
     */
    public float firstLineY;
    public float secondLineY;

    /**
     * Shared settings singleton that loadWeatherData reads every weather value from.
     */
    public AppSettings weatherData;
    public Typeface typeface;

    /**
     * Ellipsized copies fitted to a width: tempText is set only in RICH, conditionText in RICH and
     * EXPANDED, and both keep their last values under any other layout.
     */
    public String conditionText;
    public String tempText;

    /**
     * Position of the last ACTION_DOWN; ACTION_UP compares against it both for the tap test and
     * for the inside-contentRect test.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * Column x positions for the EXPANDED layout, derived from contentRect with a 25 % parameter
     * from its left and right edges; drawMinMaxWithCondition draws its two columns at them.
     */
    public float leftTextX;
    public float rightTextX;
    /**
     * Only hands context and id to BaseWidget; every rect, path and paint stays null until bind
     * allocates it, so bind has to run before computeLayout or any draw method.
     */
    public WeatherWidget7(Context context, int id)
    {
        super(context, id);
    }
    @Override
    public final void drawTempWithLabel(Canvas canvas) {
        String temp = currentTemp;
        String unitStr = unit;
        StringBuilder tempText = new StringBuilder("Temp : "); tempText.append(temp); tempText.append(unitStr);
        canvas.drawText(tempText.toString(), contentRect.centerX(), baselineY, primaryTextPaint);
    }
    @Override
    public final void drawTempValue(Canvas canvas) {
        canvas.drawText(currentTemp, contentRect.centerX(), baselineY, primaryTextPaint);
    }
    @Override
    public final void drawTempLabelOnPath(Canvas canvas) {
        String temp = currentTemp;
        String unitStr = unit;
        StringBuilder tempText = new StringBuilder("Today temp "); tempText.append(temp); tempText.append(unitStr);
        canvas.drawTextOnPath(tempText.toString(), textPath, 0, 0, primaryTextPaint);
    }
    @Override
    public final void drawTempWithDayRange(Canvas canvas) {
        canvas.drawPath(topCirclesPath, fillPaint);
        String leftText = c_2.drawPath(canvas, bottomCirclesPath, accentPaint).append(currentTemp).append("  ").append(condition)
                .toString();
        String rightText = c_2.drawText(canvas, leftText, padding / 2f + contentRect.left, firstLineY, primaryTextPaint)
                .append(dayName).append(" ").append(maxTemp).append(" / ").append(minTemp).toString();
        canvas.drawText(rightText, padding / 2f + contentRect.left, secondLineY, primaryTextPaint);
    }
    @Override
    public final void onWidgetResized(int i, int i2, int i3, int i4)
    {
        this.setSize(i, i2, i3, i4);
        this.computeLayout();
        this.updateContent();
        c_2.logPair(PathDrawUtils.buildNumberedString(i, i2, "spanX:", ", spanY:", ", x:"), i3, ", y:", i4, "WIDGET_RESIZE");
    }

    @Override
    public final void refreshWidget()
    {
        this.clearState();
        this.renderCache = null;
        this.computeLayout();
        this.invalidate();
    }

    @Override
    public final void bind(HomeItem itemInfo)
    {
        this.bindItem(itemInfo);
        bindData((WidgetData) itemInfo.content);
        initLayout();
        setGridSize(1, 1);
        this.clearState();

        if (this.isPreview) {
            // Preview mode: use static weather sample, no touch
            minTemp = "7°C";
            maxTemp = "14°C";
            currentTemp = "7°";
            condition = "clear";
        } else {
            // Only live widgets register the touch listener, so taps on a preview never reach
            // onTouch through this path.
            setOnTouchListener(this);
        }
        // computeLayout writes into these objects in place rather than replacing them, so each one
        // is allocated once here, before the first layout call.
        bounds = new RectF();
        contentRect = new RectF();
        upperIconBounds = new RectF();
        lowerIconBounds = new RectF();
        topRect = new RectF();
        bottomRect = new RectF();
        textPath = new Path();
        triangleTopPath = new Path();
        triangleBottomPath = new Path();
        upperCirclesPath = new Path();
        lowerCirclesPath = new Path();
        topCirclesPath = new Path();
        bottomCirclesPath = new Path();

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        primaryTextPaint = ViewUtils2.createTextPaint(1, 1);
        secondaryTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Keeps a reference to the settings singleton that loadWeatherData reads from.
        weatherData = AppSettings.getInstance();
        // The font asset is loaded and then given NORMAL style; computeLayout applies the result
        // to both text paints.
        typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        typeface = Typeface.create(typeface, Typeface.NORMAL);
        // Four colours, each written as six hex digits with no leading #.
        this.colorPalette = new String[]{"666666","1a1a1a", "d9d9d9", "cc0000"};
        // ready is set before the layout call so that the first layout takes the size-class branch
        // and not the fixed-proportion one.
        this.ready = true;
        this.computeLayout();
    }
    /**
     * Rebuilds topCirclesPath as a dot icon inside upperIconBounds, from an arc and three rows of
     * dots, 18 circles in all. The path is reset first, so calling it again replaces the old dots
     * instead of adding more.
     */
    public final void buildTopCircles(float centerX, float centerY, float radius, float dotRadius) {
        topCirclesPath.reset();
        // Five arc dots: an angle of π·i/4 for i from 0 to 4 gives 0, 45, 90, 135 and 180 degrees
        // around (centerX, centerY) at radius, and the coordinates come from c_2.pointY and
        // c_2.pointX.
        for (int i = 0; ; i++) {
            if (i >= 5) break;
            double angle = (3.141592653589793d * ((double) i)) / 4.0d;
            float x = (float) c_2.pointY(angle, (double) radius, centerX);
            float y = (float) c_2.pointX(angle, (double) radius, centerY);
            topCirclesPath.addCircle(x, y, dotRadius, Path.Direction.CW);
        }
        // Each pass adds two dots, so two rows of five are built: one on centerY starting from the
        // 20 % offset, and one whose x comes from LayoutFormat.rightAlignX and whose y comes from
        // heightDivPlus with 20 %. Neighbouring dots are spaceX apart, derived from the box width
        // with 10 %.
        for (int col = 0; col < 5; col++) {
            float spaceX = ViewUtils2.widthScaled(upperIconBounds, 10f, 100f);
            float leftX = ViewUtils2.subtractWidthDiv(upperIconBounds, 20f, 100f, centerX) + spaceX * col;
            topCirclesPath.addCircle(leftX, centerY, dotRadius, Path.Direction.CW);
            float rightX = LayoutFormat.rightAlignX(upperIconBounds, 20f, 100f, centerX, spaceX * col);
            float rightY = ViewUtils2.heightDivPlus(upperIconBounds, 20f, 100f, centerY);
            topCirclesPath.addCircle(rightX, rightY, dotRadius, Path.Direction.CW);
        }
        // A third row of three dots, spaced by spaceX, at the y that heightDivPlus gives for 40 %.
        for (int row = 0; row < 3; row++) {
            float spaceX = ViewUtils2.widthScaled(upperIconBounds, 10f, 100f);
            float midX = ViewUtils2.subtractWidthDiv(upperIconBounds, 10f, 100f, centerX) + spaceX * row;
            float midY = ViewUtils2.heightDivPlus(upperIconBounds, 40f, 100f, centerY);
            topCirclesPath.addCircle(midX, midY, dotRadius, Path.Direction.CW);
        }
    }
    /**
     * Builds the same 18-dot layout as buildTopCircles into bottomCirclesPath, measured from
     * lowerIconBounds, with the row heights taken from PathPaintHelper.heightOffset instead of
     * heightDivPlus.
     */
    public final void buildBottomCircles(float centerX, float centerY, float radius, float dotRadius) {
        bottomCirclesPath.reset();
        // An index from 180 to 184 gives angles from 45π to 46π in steps of π/4, which equal 180
        // to 360 degrees, so these five arc dots cover the half turn opposite to buildTopCircles.
        for (int index = 180; ; index++) {
            if (index >= 185) break;
            double angle = (3.141592653589793d * ((double) index)) / 4.0d;
            float x = (float) c_2.pointY(angle, (double) radius, centerX);
            float y = (float) c_2.pointX(angle, (double) radius, centerY);
            bottomCirclesPath.addCircle(x, y, dotRadius, Path.Direction.CW);
        }
        for (int col = 0; col < 5; col++) {
            float spaceX = ViewUtils2.widthScaled(lowerIconBounds, 10f, 100f);
            float leftX = ViewUtils2.subtractWidthDiv(lowerIconBounds, 20f, 100f, centerX) + spaceX * col;
            bottomCirclesPath.addCircle(leftX, centerY, dotRadius, Path.Direction.CW);
            float rightX = LayoutFormat.rightAlignX(lowerIconBounds, 20f, 100f, centerX, spaceX * col);
            float rightY = PathPaintHelper.heightOffset(lowerIconBounds, 20f, 100f, centerY);
            bottomCirclesPath.addCircle(rightX, rightY, dotRadius, Path.Direction.CW);
        }
        for (int row = 0; row < 3; row++) {
            float spaceX = ViewUtils2.widthScaled(lowerIconBounds, 10f, 100f);
            float midX = ViewUtils2.subtractWidthDiv(lowerIconBounds, 10f, 100f, centerX) + spaceX * row;
            float midY = PathPaintHelper.heightOffset(lowerIconBounds, 40f, 100f, centerY);
            bottomCirclesPath.addCircle(midX, midY, dotRadius, Path.Direction.CW);
        }
    }
    /**
     * Reads condition, dayName, the temperature values and the unit from the settings, and formats
     * them as display strings with a degree sign. computeLayout has to run afterwards so that the
     * ellipsized copies pick up the new text.
     */
    public final void loadWeatherData() {
        int forecastDays;
        weatherData.getCityName();
        condition = weatherData.getWeatherDescription();
        dayName = com.bumptech.glide.WidgetState.shortDayName;
        forecastDays = weatherData.getForecastDays();
        unit = weatherData.getUnitSystem();
        // The unit is compared without regard to case: with unit C, forecastDays 21 gives 21°
        // unchanged; any other unit sends the value through LauncherUtils.celsiusToFahrenheit
        // first.
        if ("C".equalsIgnoreCase(unit)) {
            currentTemp = forecastDays + "°";
        } else {
            currentTemp = LauncherUtils.celsiusToFahrenheit(forecastDays) + "°";
        }
        // minTemp and maxTemp also append the unit itself: getMaxItems 25 with unit C gives 25°C,
        // and with another unit the converted value is followed by °F or whatever the unit string
        // is.
        if ("C".equalsIgnoreCase(unit)) {
            maxTemp = weatherData.getMaxItems() + "°" + unit;
            minTemp = weatherData.getRefreshInterval() + "°" + unit;
        } else {
            maxTemp = LauncherUtils.celsiusToFahrenheit(weatherData.getMaxItems()) + "°" + unit;
            minTemp = LauncherUtils.celsiusToFahrenheit(weatherData.getRefreshInterval()) + "°" + unit;
        }
    }

    /**
     * Turns widgetBounds into all drawing geometry. Once ready is set, it sets the padded bounds
     * and the paint colours, then runs one of nine size-class branches. Before ready it uses a
     * fixed proportional layout, which builds the triangles and the inline dot icons that
     * drawArrowsMinMax uses. Every rect is written in place, so the objects allocated in bind must
     * already exist.
     */
    public final void computeLayout() {
        if (this.ready) {
            // The size code is recomputed from the current widgetBounds on every call, so a resize
            // can move the widget into another branch.
            this.sizeClass = com.bumptech.glide.c_2.g(this.widgetBounds.width(), this.widgetBounds.height());

            this.prepareSize();
            RectF boundsRect = this.bounds;
            // Insets by padding on every side: widgetBounds (0, 0, 200, 100) with a padding of 10
            // give bounds (10, 10, 190, 90), so minDimension is min(180, 80) = 80.
            boundsRect.left = this.widgetBounds.left + this.padding;
            boundsRect = this.bounds;
            boundsRect.top = this.widgetBounds.top + this.padding;
            boundsRect = this.bounds;
            boundsRect.right = (this.widgetBounds.left + this.widgetBounds.width()) - this.padding;
            boundsRect = this.bounds;
            boundsRect.bottom = (this.widgetBounds.top + this.widgetBounds.height()) - this.padding;
            float boundsWidth = this.bounds.width();
            float boundsHeight = this.bounds.height();
            this.minDimension = Math.min(boundsWidth, boundsHeight);
            // Each colour string is built by starting a StringBuilder with # and appending the
            // stored hex value before it reaches the paint.
            PaintUtils.appendColorHex(new StringBuilder("#"), this.accentHex, this.fillPaint);
            this.fillPaint.setStyle(Paint.Style.FILL);

            this.accentPaint.setStyle(Paint.Style.FILL);
            PaintUtils.appendColorHex(new StringBuilder("#"), this.textColorHex, this.accentPaint);
            this.primaryTextPaint.setTypeface(this.typeface);
            this.primaryTextPaint.setStyle(Paint.Style.FILL);
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColorHex, this.primaryTextPaint);
            this.secondaryTextPaint.setTextAlign(Paint.Align.CENTER);
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.accentHex, this.secondaryTextPaint);
            this.secondaryTextPaint.setTypeface(this.typeface);
            this.secondaryTextPaint.setStyle(Paint.Style.FILL);
            // Every branch first copies bounds into contentRect; they then differ in text
            // alignment and size, baselines, and whether a text path or dot icons are built.
            switch (SizeClassifier.indexOf(this.sizeClass)) {
                case 0: {
                    Log.d("Jordan", "TINY");
                    this.contentRect.left = this.bounds.left;
                    this.contentRect.top = this.bounds.top;
                    this.contentRect.right = this.bounds.right;
                    this.contentRect.bottom = this.bounds.bottom;
                    this.primaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    // The size comes from 13 and 0.4 × minDimension (32 when minDimension is 80)
                    // through ViewUtils2.dipToPxClamped; TINY is the only branch using the 0.4
                    // factor.
                    this.primaryTextPaint.setTextSize(ViewUtils2.dipToPxClamped(this.context, 2, 13.0f, this.minDimension * 0.4f));
                    this.baselineY = c_2.e(this.primaryTextPaint, this.primaryTextPaint.descent(), 2.0f, this.contentRect.centerY());

                    break;
                }
                // STRIP and LONG_STRIP (case 2) use identical settings: centred single-line text
                // from 13 and 0.3 × minDimension on a baseline derived from the content centre.
                case 1: {
                    Log.d("Jordan", "STRIP");
                    this.contentRect.left = this.bounds.left;
                    this.contentRect.top = this.bounds.top;
                    this.contentRect.right = this.bounds.right;
                    this.contentRect.bottom = this.bounds.bottom;
                    this.primaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    this.primaryTextPaint.setTextSize(ViewUtils2.dipToPxClamped(this.context, 2, 13.0f, this.minDimension * 0.3f));
                    this.baselineY = c_2.e(this.primaryTextPaint, this.primaryTextPaint.descent(), 2.0f, this.contentRect.centerY());

                    break;
                }
                case 2: {
                    Log.d("Jordan", "LONG_STRIP");
                    this.contentRect.left = this.bounds.left;
                    this.contentRect.top = this.bounds.top;
                    this.contentRect.right = this.bounds.right;
                    this.contentRect.bottom = this.bounds.bottom;
                    this.primaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    this.primaryTextPaint.setTextSize(ViewUtils2.dipToPxClamped(this.context, 2, 13.0f, this.minDimension * 0.3f));
                    this.baselineY = c_2.e(this.primaryTextPaint, this.primaryTextPaint.descent(), 2.0f, this.contentRect.centerY());

                    break;
                }
                // SMALL_CARD builds textPath as a vertical line from bottom to top, with its x
                // taken from c_2.beyondByTextFraction for the content centre; VERTICAL (case 6)
                // builds exactly the same path.
                case 3: {
                    Log.d("Jordan", "SMALL_CARD");
                    this.contentRect.left = this.bounds.left;
                    this.contentRect.top = this.bounds.top;
                    this.contentRect.right = this.bounds.right;
                    this.contentRect.bottom = this.bounds.bottom;
                    this.primaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    this.primaryTextPaint.setTextSize(ViewUtils2.dipToPxClamped(this.context, 2, 13.0f, this.minDimension * 0.3f));
                    this.textPath.reset();
                    Path smallCardPath = this.textPath;
                    final float cx = c_2.beyondByTextFraction(this.primaryTextPaint, 3.0f, this.contentRect.centerX());
                    smallCardPath.moveTo(cx, this.contentRect.bottom);

                    this.textPath.lineTo(c_2.beyondByTextFraction(this.primaryTextPaint, 3.0f, this.contentRect.centerX()), this.contentRect.top);

                    break;
                }
                // MEDIUM_CARD gives two left-aligned lines and two dot icons set flush against
                // contentRect.right, one touching the top edge of widgetBounds and one its bottom
                // edge, so both icons sit inside the padding band.
                case 4: {
                    Log.d("Jordan", "MEDIUM_CARD");
                    this.contentRect.left = this.bounds.left;
                    this.contentRect.top = this.bounds.top;
                    this.contentRect.right = this.bounds.right;
                    this.contentRect.bottom = this.bounds.bottom;
                    this.primaryTextPaint.setTextAlign(Paint.Align.LEFT);
                    this.primaryTextPaint.setTextSize(ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, this.minDimension * 0.195f));

                    this.firstLineY = c_2.e(this.primaryTextPaint, this.primaryTextPaint.descent(), 2.0f, PathPaintHelper.heightOffset(this.contentRect, 20.0f, 100.0f, this.contentRect.centerY()));
                    this.secondLineY = c_2.e(this.primaryTextPaint, this.primaryTextPaint.descent(), 2.0f, ViewUtils2.heightDivPlus(this.contentRect, 20.0f, 100.0f, this.contentRect.centerY()));
                    this.textOffsetX = this.contentRect.left;

                    // The icon height is the smaller of 0.23 × minDimension and 25 dp in pixels:
                    // minDimension 80 gives 18.4 whenever dpToPx(25) is larger, so the upper box
                    // is 36.8 wide and 18.4 high, ending at contentRect.right.
                    float leftX4 = Math.min(this.minDimension * 0.23f, LauncherUtils.dpToPx(25.0f));
                    this.upperIconBounds.left = this.contentRect.right - leftX4 * 2.0f;
                    this.upperIconBounds.top = this.widgetBounds.top;
                    this.upperIconBounds.right = this.upperIconBounds.left + leftX4 * 2.0f;
                    this.upperIconBounds.bottom = this.upperIconBounds.top + leftX4;
                    float middleX = this.upperIconBounds.centerX();
                    float middleY = PathPaintHelper.heightOffset(this.upperIconBounds, 30.0f, 100.0f, this.upperIconBounds.centerY());
                    float radius = ViewUtils2.subtractWidthScaled(this.upperIconBounds, 75.0f, 100.0f);
                    float dotRadius = ViewUtils2.subtractWidthScaled(this.upperIconBounds, 10.0f, 100.0f);
                    // The arc centre is moved from the box centre by heightOffset with 30 %, and
                    // the arc radius and dot radius come from subtractWidthScaled with 75 % and 10
                    // % of the box.
                    this.buildTopCircles(middleX, middleY, radius, dotRadius);

                    // The lower box mirrors the upper one against widgetBounds.bottom, and its
                    // centre is moved with heightDivPlus instead, so the two icons shift in
                    // opposite directions.
                    this.lowerIconBounds.left = this.contentRect.right - leftX4 * 2.0f;
                    this.lowerIconBounds.top = this.widgetBounds.bottom - leftX4;
                    this.lowerIconBounds.right = this.lowerIconBounds.left + leftX4 * 2.0f;
                    this.lowerIconBounds.bottom = this.widgetBounds.bottom;
                    float lowerCenterX = this.lowerIconBounds.centerX();
                    float lowerCenterY = ViewUtils2.heightDivPlus(this.lowerIconBounds, 30.0f, 100.0f, this.lowerIconBounds.centerY());
                    float lowerRadius = ViewUtils2.subtractWidthScaled(this.lowerIconBounds, 75.0f, 100.0f);
                    float lowerDotRadius = ViewUtils2.subtractWidthScaled(this.lowerIconBounds, 10.0f, 100.0f);
                    this.buildBottomCircles(lowerCenterX, lowerCenterY, lowerRadius, lowerDotRadius);

                    break;
                }
                // WIDE_CARD has the same structure as MEDIUM_CARD; only the constants differ: text
                // from 15 and 0.26 × minDimension, and icon height min(0.24 × minDimension, 23
                // dp).
                case 5: {
                    Log.d("Jordan", "WIDE_CARD");
                    this.contentRect.left = this.bounds.left;
                    this.contentRect.top = this.bounds.top;
                    this.contentRect.right = this.bounds.right;
                    this.contentRect.bottom = this.bounds.bottom;
                    this.primaryTextPaint.setTextAlign(Paint.Align.LEFT);
                    this.primaryTextPaint.setTextSize(ViewUtils2.dipToPxClamped(this.context, 2, 15.0f, this.minDimension * 0.26f));

                    this.firstLineY = c_2.e(this.primaryTextPaint, this.primaryTextPaint.descent(), 2.0f, PathPaintHelper.heightOffset(this.contentRect, 20.0f, 100.0f, this.contentRect.centerY()));
                    this.secondLineY = c_2.e(this.primaryTextPaint, this.primaryTextPaint.descent(), 2.0f, ViewUtils2.heightDivPlus(this.contentRect, 20.0f, 100.0f, this.contentRect.centerY()));
                    this.textOffsetX = this.contentRect.left;

                    float leftX3 = Math.min(this.minDimension * 0.24f, LauncherUtils.dpToPx(23.0f));
                    this.upperIconBounds.left = this.contentRect.right - leftX3 * 2.0f;
                    this.upperIconBounds.top = this.widgetBounds.top;
                    this.upperIconBounds.right = this.upperIconBounds.left + leftX3 * 2.0f;
                    this.upperIconBounds.bottom = this.upperIconBounds.top + leftX3;
                    float middleX = this.upperIconBounds.centerX();
                    float middleY = PathPaintHelper.heightOffset(this.upperIconBounds, 30.0f, 100.0f, this.upperIconBounds.centerY());
                    float radius = ViewUtils2.subtractWidthScaled(this.upperIconBounds, 75.0f, 100.0f);
                    float dotRadius = ViewUtils2.subtractWidthScaled(this.upperIconBounds, 10.0f, 100.0f);
                    this.buildTopCircles(middleX, middleY, radius, dotRadius);

                    this.lowerIconBounds.left = this.contentRect.right - leftX3 * 2.0f;
                    this.lowerIconBounds.top = this.widgetBounds.bottom - leftX3;
                    this.lowerIconBounds.right = this.lowerIconBounds.left + leftX3 * 2.0f;
                    this.lowerIconBounds.bottom = this.widgetBounds.bottom;
                    float lowerCenterX = this.lowerIconBounds.centerX();
                    float lowerCenterY = ViewUtils2.heightDivPlus(this.lowerIconBounds, 30.0f, 100.0f, this.lowerIconBounds.centerY());
                    float lowerRadius = ViewUtils2.subtractWidthScaled(this.lowerIconBounds, 75.0f, 100.0f);
                    float lowerDotRadius = ViewUtils2.subtractWidthScaled(this.lowerIconBounds, 10.0f, 100.0f);
                    this.buildBottomCircles(lowerCenterX, lowerCenterY, lowerRadius, lowerDotRadius);

                    break;
                }
                case 6: {
                    Log.d("Jordan", "VERTICAL");
                    this.contentRect.left = this.bounds.left;
                    this.contentRect.top = this.bounds.top;
                    this.contentRect.right = this.bounds.right;
                    this.contentRect.bottom = this.bounds.bottom;
                    this.primaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    this.primaryTextPaint.setTextSize(ViewUtils2.dipToPxClamped(this.context, 2, 13.0f, this.minDimension * 0.3f));
                    this.textPath.reset();
                    Path verticalPath = this.textPath;
                    final float cx = c_2.beyondByTextFraction(this.primaryTextPaint, 3.0f, this.contentRect.centerX());
                    verticalPath.moveTo(cx, this.contentRect.bottom);

                    this.textPath.lineTo(c_2.beyondByTextFraction(this.primaryTextPaint, 3.0f, this.contentRect.centerX()), this.contentRect.top);

                    break;
                }
                case 7: {
                    Log.d("Jordan", "RICH");
                    this.contentRect.left = this.bounds.left;
                    this.contentRect.top = this.bounds.top;
                    this.contentRect.right = this.bounds.right;
                    this.contentRect.bottom = this.bounds.bottom;
                    this.primaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    this.primaryTextPaint.setTextSize(ViewUtils2.dipToPxClamped(this.context, 2, 15.0f, this.minDimension * 0.18f));
                    // Both strings are fitted to the full content width with a trailing ellipsis;
                    // a null condition becomes empty text, so conditionText is never null after
                    // this branch.
                    this.tempText = (String) TextUtils.ellipsize(this.currentTemp + this.unit, this.primaryTextPaint, this.contentRect.width(), TextUtils.TruncateAt.END);
                    this.conditionText = (String) TextUtils.ellipsize(this.condition == null ? "" : this.condition, this.primaryTextPaint, this.contentRect.width(), TextUtils.TruncateAt.END);
                    this.firstLineY = c_2.e(this.primaryTextPaint, this.primaryTextPaint.descent(), 2.0f, PathPaintHelper.heightOffset(this.contentRect, 15.0f, 100.0f, this.contentRect.centerY()));
                    this.secondLineY = c_2.e(this.primaryTextPaint, this.primaryTextPaint.descent(), 2.0f, ViewUtils2.heightDivPlus(this.contentRect, 15.0f, 100.0f, this.contentRect.centerY()));

                    // Half-width of the icon boxes: with minDimension 80 and dpToPx(25) larger,
                    // leftX2 is 17.6, so each box spans centerX ± 17.6 and is 17.6 high, set
                    // against the top or bottom edge of widgetBounds.
                    float leftX2 = Math.min(this.minDimension * 0.22f, LauncherUtils.dpToPx(25.0f));
                    this.upperIconBounds.left = this.contentRect.centerX() - leftX2;
                    this.upperIconBounds.top = this.widgetBounds.top;
                    this.upperIconBounds.right = this.contentRect.centerX() + leftX2;
                    this.upperIconBounds.bottom = this.widgetBounds.top + leftX2;
                    float middleX = this.upperIconBounds.centerX();
                    float middleY = PathPaintHelper.heightOffset(this.upperIconBounds, 30.0f, 100.0f, this.upperIconBounds.centerY());
                    float radius = ViewUtils2.subtractWidthScaled(this.upperIconBounds, 75.0f, 100.0f);
                    float dotRadius = ViewUtils2.subtractWidthScaled(this.upperIconBounds, 10.0f, 100.0f);
                    this.buildTopCircles(middleX, middleY, radius, dotRadius);
                    this.lowerIconBounds.left = this.contentRect.centerX() - leftX2;
                    this.lowerIconBounds.top = this.widgetBounds.bottom - leftX2;
                    this.lowerIconBounds.right = this.contentRect.centerX() + leftX2;
                    this.lowerIconBounds.bottom = this.widgetBounds.bottom;
                    float lowerCenterX = this.lowerIconBounds.centerX();
                    float lowerCenterY = ViewUtils2.heightDivPlus(this.lowerIconBounds, 30.0f, 100.0f, this.lowerIconBounds.centerY());
                    float lowerRadius = ViewUtils2.subtractWidthScaled(this.lowerIconBounds, 75.0f, 100.0f);
                    float lowerDotRadius = ViewUtils2.subtractWidthScaled(this.lowerIconBounds, 10.0f, 100.0f);
                    this.buildBottomCircles(lowerCenterX, lowerCenterY, lowerRadius, lowerDotRadius);

                    break;
                }
                // EXPANDED lays out two columns (leftTextX and rightTextX) with centred text from
                // 18 and 0.12 × minDimension, puts the upper icon near the right column and the
                // lower icon near the left column, and also splits the widget into topRect and
                // bottomRect at widgetBounds.centerY.
                case 8: {
                    Log.d("Jordan", "EXPANDED");
                    this.contentRect.left = this.bounds.left;
                    this.contentRect.top = this.bounds.top;
                    this.contentRect.right = this.bounds.right;
                    this.contentRect.bottom = this.bounds.bottom;
                    this.topRect.left = this.widgetBounds.left;
                    this.topRect.top = this.widgetBounds.top;
                    this.topRect.right = this.widgetBounds.width();
                    this.topRect.bottom = this.widgetBounds.centerY();
                    this.bottomRect.left = this.widgetBounds.left;
                    this.bottomRect.top = this.widgetBounds.centerY();
                    this.bottomRect.right = this.widgetBounds.width();
                    this.bottomRect.bottom = this.widgetBounds.bottom;
                    this.primaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    this.primaryTextPaint.setTextSize(ViewUtils2.dipToPxClamped(this.context, 2, 18.0f, this.minDimension * 0.12f));
                    this.firstLineY = c_2.e(this.primaryTextPaint, this.primaryTextPaint.descent(), 2.0f, PathPaintHelper.heightOffset(this.contentRect, 15.0f, 100.0f, this.contentRect.centerY()));
                    this.secondLineY = c_2.e(this.primaryTextPaint, this.primaryTextPaint.descent(), 2.0f, ViewUtils2.heightDivPlus(this.contentRect, 15.0f, 100.0f, this.contentRect.centerY()));
                    this.leftTextX = ViewUtils2.widthDivPlus(this.contentRect, 25.0f, 100.0f, this.contentRect.left);
                    this.rightTextX = ViewUtils2.subtractWidthDiv(this.contentRect, 25.0f, 100.0f, this.contentRect.right);

                    // The condition is measured with secondaryTextPaint and fitted to the width
                    // that widthScaled gives for 45 % of contentRect, with a trailing ellipsis;
                    // null becomes empty text.
                    this.conditionText = (String) TextUtils.ellipsize(this.condition == null ? "" : this.condition, this.secondaryTextPaint, ViewUtils2.widthScaled(this.contentRect, 45.0f, 100.0f), TextUtils.TruncateAt.END);
                    // leftX1 is the smaller of 0.2 × minDimension and 28 dp in pixels; with
                    // contentRect spanning 10 to 190 and leftX1 equal to 16, the upper box starts
                    // at 190 − 45 − 16 = 129.
                    float leftX1 = Math.min(this.minDimension * 0.2f, LauncherUtils.dpToPx(28.0f));
                    this.upperIconBounds.left = this.contentRect.right - this.contentRect.width() * 25.0f / 100.0f - leftX1;
                    this.upperIconBounds.top = this.widgetBounds.top;
                    this.upperIconBounds.right = LayoutFormat.rightAlignX(this.contentRect, 25.0f, 100.0f, this.contentRect.right, leftX1);
                    this.upperIconBounds.bottom = this.widgetBounds.top + leftX1;
                    float middleX = this.upperIconBounds.centerX();
                    float middleY = PathPaintHelper.heightOffset(this.upperIconBounds, 30.0f, 100.0f, this.upperIconBounds.centerY());
                    float radius = ViewUtils2.subtractWidthScaled(this.upperIconBounds, 75.0f, 100.0f);
                    float dotRadius = ViewUtils2.subtractWidthScaled(this.upperIconBounds, 10.0f, 100.0f);
                    this.buildTopCircles(middleX, middleY, radius, dotRadius);
                    // The lower box is centred a quarter of the way across: with the same numbers
                    // it spans 10 + 45 − 16 = 39 to 10 + 45 + 16 = 71.
                    this.lowerIconBounds.left = this.contentRect.left + this.contentRect.width() * 25.0f / 100.0f - leftX1;
                    this.lowerIconBounds.top = this.widgetBounds.bottom - leftX1;
                    this.lowerIconBounds.right = this.contentRect.left + this.contentRect.width() * 25.0f / 100.0f + leftX1;
                    this.lowerIconBounds.bottom = this.widgetBounds.bottom;
                    float lowerCenterX = this.lowerIconBounds.centerX();
                    float lowerCenterY = ViewUtils2.heightDivPlus(this.lowerIconBounds, 30.0f, 100.0f, this.lowerIconBounds.centerY());
                    float lowerRadius = ViewUtils2.subtractWidthScaled(this.lowerIconBounds, 75.0f, 100.0f);
                    float lowerDotRadius = ViewUtils2.subtractWidthScaled(this.lowerIconBounds, 10.0f, 100.0f);
                    this.buildBottomCircles(lowerCenterX, lowerCenterY, lowerRadius, lowerDotRadius);

                    break;
                }

                // Any other index leaves contentRect, the paths and the paint sizes as an earlier
                // layout left them.
                default:
                    break;
            }
        } else {
            // Layout used before the widget is marked ready
            this.bounds.left = this.widgetBounds.left;
            this.bounds.top = this.widgetBounds.top;
            this.bounds.right = this.widgetBounds.left + this.widgetBounds.width();
            this.bounds.bottom = this.widgetBounds.top + this.widgetBounds.height();
            this.contentRect.left = this.widgetBounds.left;
            this.contentRect.top = this.widgetBounds.top;
            this.contentRect.right = this.widgetBounds.left + this.widgetBounds.width();
            this.contentRect.bottom = this.widgetBounds.top + this.widgetBounds.height();
            // topRect and bottomRect split the widget into halves at 50 % of its height.
            this.topRect.left = this.widgetBounds.left;
            this.topRect.top = this.widgetBounds.top;
            this.topRect.right = this.widgetBounds.left + this.widgetBounds.width();
            this.topRect.bottom = ViewUtils2.heightDivPlus(this.widgetBounds, 50.0f, 100.0f, this.topRect.top);
            this.bottomRect.left = this.widgetBounds.left;
            this.bottomRect.top = ViewUtils2.heightDivPlus(this.widgetBounds, 50.0f, 100.0f, this.widgetBounds.top);
            this.bottomRect.right = this.bottomRect.left + this.widgetBounds.width();
            this.bottomRect.bottom = ViewUtils2.heightDivPlus(this.widgetBounds, 50.0f, 100.0f, this.bottomRect.top);
            // Both text paints are sized from contentRect with the factor 0.09, which makes this
            // the only place the secondary paint gets a size.
            ViewUtils2.setTextSizeFromRect(this.contentRect, 0.09f, this.primaryTextPaint);
            ViewUtils2.setTextSizeFromRect(this.contentRect, 0.09f, this.secondaryTextPaint);

            this.baselineY = c_2.e(this.primaryTextPaint, this.primaryTextPaint.descent(), 2.0f, this.contentRect.centerY());

            this.baselineY = c_2.e(this.secondaryTextPaint, this.secondaryTextPaint.descent(), 2.0f, this.contentRect.centerY());

            // Colours here are the reverse of the ready layout: fillPaint takes textColorHex and
            // accentPaint takes accentHex.
            PaintUtils.appendColorHex(new StringBuilder("#"), this.textColorHex, this.fillPaint);
            this.fillPaint.setStyle(Paint.Style.FILL);

            PaintUtils.appendColorHex(new StringBuilder("#"), this.accentHex, this.accentPaint);
            this.accentPaint.setStyle(Paint.Style.FILL);
            // Each triangle has a horizontal base 4 % to either side of its anchor and a third
            // point offset by 4.7 %; the upper anchor is 24 % down and the lower one 69 % down,
            // both 63 % across.
            this.triangleX = ViewUtils2.widthDivPlus(this.contentRect, 63.0f, 100.0f, this.contentRect.left);
            this.triangleY = ViewUtils2.heightDivPlus(this.contentRect, 24.0f, 100.0f, this.contentRect.top);
            this.triangleTopPath.reset();
            this.triangleTopPath.moveTo(ViewUtils2.subtractWidthDiv(this.contentRect, 4.0f, 100.0f, this.triangleX), this.triangleY);
            this.triangleTopPath.lineTo(ViewUtils2.widthDivPlus(this.contentRect, 4.0f, 100.0f, this.triangleX), this.triangleY);
            this.triangleTopPath.lineTo(this.triangleX, ViewUtils2.subtractWidthDiv(this.contentRect, 4.7f, 100.0f, this.triangleY));

            this.triangleTopPath.close();
            this.lowerTriangleX = ViewUtils2.widthDivPlus(this.contentRect, 63.0f, 100.0f, this.contentRect.left);
            this.lowerTriangleY = ViewUtils2.heightDivPlus(this.contentRect, 69.0f, 100.0f, this.contentRect.top);
            this.triangleBottomPath.reset();
            this.triangleBottomPath.moveTo(ViewUtils2.subtractWidthDiv(this.contentRect, 4.0f, 100.0f, this.lowerTriangleX), this.lowerTriangleY);
            this.triangleBottomPath.lineTo(ViewUtils2.widthDivPlus(this.contentRect, 4.0f, 100.0f, this.lowerTriangleX), this.lowerTriangleY);
            this.triangleBottomPath.lineTo(this.lowerTriangleX, ViewUtils2.widthDivPlus(this.contentRect, 4.7f, 100.0f, this.lowerTriangleY));

            this.triangleBottomPath.close();
            // Both icon boxes start 43.5 % across bounds, at 29 % and 79 % down, with extents
            // given by 40 % and 35 % parameters to the ViewUtils2 helpers.
            this.upperIconBounds.left = ViewUtils2.widthDivPlus(this.bounds, 43.5f, 100.0f, this.bounds.left);
            this.upperIconBounds.top = ViewUtils2.heightDivPlus(this.bounds, 29.0f, 100.0f, this.bounds.top);
            this.upperIconBounds.right = ViewUtils2.widthDivPlus(this.bounds, 40.0f, 100.0f, this.upperIconBounds.left);
            this.upperIconBounds.bottom = ViewUtils2.heightDivPlus(this.bounds, 35.0f, 100.0f, this.upperIconBounds.top);
            this.lowerIconBounds.left = ViewUtils2.widthDivPlus(this.bounds, 43.5f, 100.0f, this.bounds.left);
            this.lowerIconBounds.top = ViewUtils2.heightDivPlus(this.bounds, 79.0f, 100.0f, this.bounds.top);
            this.lowerIconBounds.right = ViewUtils2.widthDivPlus(this.bounds, 40.0f, 100.0f, this.lowerIconBounds.left);
            this.lowerIconBounds.bottom = ViewUtils2.heightDivPlus(this.bounds, 35.0f, 100.0f, this.lowerIconBounds.top);
            // Builds the same three-group pattern as buildBottomCircles (arc dots at 180 to 360
            // degrees, two rows of five, one row of three) inline into upperCirclesPath, with 49 %
            // and 5.5 % of the box as the arc radius and dot radius parameters.
            float upperCenterX = this.upperIconBounds.centerX();
            float upperCenterY = this.upperIconBounds.centerY();
            float upperRadius = ViewUtils2.subtractWidthScaled(this.upperIconBounds, 49.0f, 100.0f);
            float upperDotRadius = ViewUtils2.subtractWidthScaled(this.upperIconBounds, 5.5f, 100.0f);
            this.upperCirclesPath.reset();
            for (int index = 180; index < 185; index++) {
                double angle = (3.141592653589793d * ((double) index)) / 4.0d;
                this.upperCirclesPath.addCircle((float) c_2.pointY(angle, (double) upperRadius, upperCenterX), (float) c_2.pointX(angle, (double) upperRadius, upperCenterY), upperDotRadius, Path.Direction.CW);
            }

            for (int col = 0; col < 5; col++) {
                float spaceX = ViewUtils2.widthScaled(this.upperIconBounds, 10.0f, 100.0f);
                this.upperCirclesPath.addCircle(ViewUtils2.subtractWidthDiv(this.upperIconBounds, 20.0f, 100.0f, upperCenterX) + spaceX * col, upperCenterY, upperDotRadius, Path.Direction.CW);
                this.upperCirclesPath.addCircle(LayoutFormat.rightAlignX(this.upperIconBounds, 20.0f, 100.0f, upperCenterX, spaceX * col), PathPaintHelper.heightOffset(this.upperIconBounds, 20.0f, 100.0f, upperCenterY), upperDotRadius, Path.Direction.CW);
            }

            for (int row = 0; row < 3; row++) {
                float spaceX = ViewUtils2.widthScaled(this.upperIconBounds, 10.0f, 100.0f);
                this.upperCirclesPath.addCircle(spaceX * row + ViewUtils2.subtractWidthDiv(this.upperIconBounds, 10.0f, 100.0f, upperCenterX), PathPaintHelper.heightOffset(this.upperIconBounds, 40.0f, 100.0f, upperCenterY), upperDotRadius, Path.Direction.CW);
            }

            // The lower icon repeats the same 18-dot pattern in lowerCirclesPath, measured from
            // lowerIconBounds.
            float lowerCenterX = this.lowerIconBounds.centerX();
            float lowerCenterY = this.lowerIconBounds.centerY();
            float lowerRadius = ViewUtils2.subtractWidthScaled(this.lowerIconBounds, 49.0f, 100.0f);
            float lowerDotRadius = ViewUtils2.subtractWidthScaled(this.lowerIconBounds, 5.5f, 100.0f);
            this.lowerCirclesPath.reset();
            for (int index = 180; index < 185; index++) {
                double angle = (3.141592653589793d * ((double) index)) / 4.0d;
                this.lowerCirclesPath.addCircle((float) c_2.pointY(angle, (double) lowerRadius, lowerCenterX), (float) c_2.pointX(angle, (double) lowerRadius, lowerCenterY), lowerDotRadius, Path.Direction.CW);
            }

            for (int col = 0; col < 5; col++) {
                float spaceX = ViewUtils2.widthScaled(this.lowerIconBounds, 10.0f, 100.0f);
                this.lowerCirclesPath.addCircle(ViewUtils2.subtractWidthDiv(this.lowerIconBounds, 20.0f, 100.0f, lowerCenterX) + spaceX * col, lowerCenterY, lowerDotRadius, Path.Direction.CW);
                this.lowerCirclesPath.addCircle(LayoutFormat.rightAlignX(this.lowerIconBounds, 20.0f, 100.0f, lowerCenterX, spaceX * col), PathPaintHelper.heightOffset(this.lowerIconBounds, 20.0f, 100.0f, lowerCenterY), lowerDotRadius, Path.Direction.CW);
            }

            for (int row = 0; row < 3; row++) {
                float spaceX = ViewUtils2.widthScaled(this.lowerIconBounds, 10.0f, 100.0f);
                this.lowerCirclesPath.addCircle(spaceX * row + ViewUtils2.subtractWidthDiv(this.lowerIconBounds, 10.0f, 100.0f, lowerCenterX), PathPaintHelper.heightOffset(this.lowerIconBounds, 40.0f, 100.0f, lowerCenterY), lowerDotRadius, Path.Direction.CW);
            }

            // Here these hold distances rather than baselines: drawArrowsMinMax draws the MAX line
            // at baselineY − firstLineY and the MIN line at baselineY + secondLineY, both at
            // contentRect.left + textOffsetX.
            this.firstLineY = ViewUtils2.subtractWidthScaled(this.contentRect, 28.0f, 100.0f);
            this.secondLineY = ViewUtils2.subtractWidthScaled(this.contentRect, 21.0f, 100.0f);
            this.textOffsetX = ViewUtils2.widthScaled(this.contentRect, 10.0f, 100.0f);
        }
    }

    /**
     * Reloads the strings and reruns computeLayout, so tempText and conditionText take the new
     * values. It invalidates only while attached, which is never true in
     * preview.
     */
    @Override
    public final void refreshWeather() {
        this.loadWeatherData();
        this.computeLayout();
        if (this.attached) {
            this.invalidate();
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Returns a new WidgetStyle on every call, keyed ID_BACKGROUND_COLOR, that copies the
        // colour, corner, padding, font size and opacity fields of the base widget.
        WidgetStyle style = new WidgetStyle();
        style.key = "ID_BACKGROUND_COLOR";
        style.fillColor = fillColor;
        style.strokeColor = strokeColor;
        style.cornerRadius = cornerRadius;
        style.padding = stylePadding;
        style.fontSize = fontSize;
        style.opacity = opacity;
        return style;
    }

    @Override
    public final void onWeatherChanged() {
        // Runs the same reload, relayout and attached-only invalidate as refreshWeather, in the
        // same order.
        this.loadWeatherData();
        this.computeLayout();
        if (this.attached) {
            this.invalidate();
        }
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview widgets never set attached, so weather callbacks never invalidate them. Live
        // widgets schedule a ViewRefreshTask with the argument 18 after 350 ms, on a Handler bound
        // to the looper of the calling thread.
        if (!this.isPreview) {
            this.attached = true;
            new Handler().postDelayed(new ViewRefreshTask(this, 18), 350L);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // attached is cleared before the base detach runs, so any weather callback that arrives
        // later stops calling invalidate.
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawBackground(canvas);
        this.drawFrame(canvas);
        this.drawSizeLayout(canvas, sizeClass);
        this.drawForeground(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode every event goes to the base handler, so a tap there does not open the
        // weather settings.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }
        switch (event.getAction()) {
            // Only the position is recorded on ACTION_DOWN; returning false leaves the event
            // unconsumed.
            case MotionEvent.ACTION_DOWN: {
                this.touchDownX = event.getX();
                this.touchDownY = event.getY();
                return false;
            }
            case MotionEvent.ACTION_UP: {
                float x = event.getX();
                float y = event.getY();
                // The settings open only if the move from down to up counts as a tap and the down
                // point lies strictly inside contentRect, so a press exactly on an edge does not
                // count.
                if (LauncherUtils.isTapGesture(this.touchDownX, x, this.touchDownY, y, false, false)
                        && this.touchDownX > this.contentRect.left
                        && this.touchDownX < this.contentRect.right
                        && this.touchDownY > this.contentRect.top
                        && this.touchDownY < this.contentRect.bottom) {
                    LauncherUtils.openWeatherSettings();
                }
            }
        }
        // Outside edit mode every action, ACTION_UP included, ends here and returns false.
        return false;
    }

    @Override
    public final void drawMinMaxWithCondition(Canvas canvas) {
        canvas.drawPath(topCirclesPath, fillPaint);
        canvas.drawText(PaintHelper.drawPathAndStart(canvas, bottomCirclesPath, accentPaint, "Min ").append(minTemp).toString(),
                leftTextX, secondLineY, primaryTextPaint);
        canvas.drawText(c_2.drawText(canvas, "Max " + maxTemp, rightTextX, secondLineY, primaryTextPaint).append(currentTemp).append(unit)
                .toString(), leftTextX, firstLineY, primaryTextPaint);
        canvas.drawText(conditionText, rightTextX, firstLineY, primaryTextPaint);
    }

    @Override
    public final void drawConditionLabel(Canvas canvas) {
        canvas.drawText("Today is " + condition, contentRect.centerX(), baselineY, primaryTextPaint);
    }

    @Override
    public final void drawMinMaxLines(Canvas canvas) {
        canvas.drawPath(topCirclesPath, fillPaint);
        StringBuilder builder = c_2.drawPath(canvas, bottomCirclesPath, accentPaint);
        StringBuilder nextBuilder = c_2.drawText(canvas, PaintUtils.appendAndBuild(minTemp, " / Min", builder),
                contentRect.left, firstLineY, primaryTextPaint);
        canvas.drawText(PaintUtils.appendAndBuild(maxTemp, " / Max", nextBuilder), contentRect.left, secondLineY, primaryTextPaint);
    }

    @Override
    public final void drawTempAndConditionLines(Canvas canvas) {
        canvas.drawText(tempText, contentRect.centerX(), firstLineY, primaryTextPaint);
        canvas.drawText(conditionText, contentRect.centerX(), secondLineY, primaryTextPaint);
        canvas.drawPath(topCirclesPath, fillPaint);
        canvas.drawPath(bottomCirclesPath, accentPaint);
    }

    @Override
    public final void drawArrowsMinMax(Canvas canvas) {
        canvas.drawPath(triangleTopPath, accentPaint);
        canvas.drawPath(triangleBottomPath, accentPaint);
        canvas.drawPath(upperCirclesPath, fillPaint);
        StringBuilder builder = c_2.drawPath(canvas, lowerCirclesPath, fillPaint);
        StringBuilder nextBuilder = c_2.drawText(canvas, PaintUtils.appendAndBuild(maxTemp, " MAX", builder),
                contentRect.left + textOffsetX, baselineY - firstLineY, secondaryTextPaint);
        canvas.drawText(PaintUtils.appendAndBuild(minTemp, " MIN", nextBuilder), contentRect.left + textOffsetX,
                baselineY + secondLineY, secondaryTextPaint);
    }

    @Override
    public final void drawTempOnPath(Canvas canvas) {
        canvas.drawTextOnPath(currentTemp + unit, textPath, 0.0F, 0.0F, primaryTextPaint);
    }

    // The colours this widget's presets start from.
    public String[] colorPalette;

    /** After a resize: the item is saved with its new span and the widget redrawn. */
    public final void updateContent() {
        notifyResized();
    }

    /** The frame, padding and size class for the current size (the base's layout). */
    public final void prepareSize() {
        updateBaseBounds();
    }
}
