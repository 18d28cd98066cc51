/*
 * Draws a weather card whose header holds a city line, a condition line, a large temperature and a
 * date with a current/total count, above six columns of day label, date, icon and sub-label and a
 * graph of six upper and six lower points joined by one path. layoutViews turns the view size and
 * the current field values into positions, the graph path and shortened strings, while onDraw only
 * paints what layoutViews stored, so a field change needs another layoutViews before the next
 * draw. The constructor sets up the paints and then calls layoutViews. scheduleRefresh posts a
 * TaskRunnable built with this view and 15 after 350 ms; refreshData and update do only that.
 */
package app.dialog;

import app.constants.AppConstants;
import draw.DrawUtils;
import app.colorwidget.LayoutFormat;
import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import render.Refreshable;
import app.launcher.tasks.TaskRunnable;
import app.launcher.core.AppSettings;
import util2.PaintUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * All layout uses the width and height given at construction, not the measured size of the view.
 */
public final class ForecastView extends RelativeLayout implements Refreshable {
    public final int width;
    public final int height;
    /**
     * Six separate drawable instances, because each icon needs its own bounds.
     */
    public final Drawable icon0;
    public final Drawable icon1;
    public final Drawable icon2;
    public final Drawable icon3;
    public final Drawable icon4;
    public final Drawable icon5;
    public Typeface typeface;
    public final AppSettings settings;
    /**
     * Shared by all column text, the twelve dots and the graph path, so a change to it affects all
     * three.
     */
    public final Paint titlePaint = DrawUtils.createPaint(1, 1);
    public final Path path = new Path();
    public final TextPaint cityPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint conditionPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint tempPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final RectF cityBounds = new RectF();
    public final RectF conditionBounds = new RectF();
    public final RectF tempBounds = new RectF();
    public final RectF dateBounds = new RectF();

    /**
     * Drawn as the condition line; layoutViews replaces it with its shortened form.
     */
    public String placeholderText;
    /**
     * layoutViews writes the shortened forms back into these three fields, so each further call
     * works on text that may already be shortened.
     */
    public String tempText = "";
    public String cityName = "";
    public String dateText = "";
    public String dayLabel0 = "";
    public String dayLabel1 = "";
    public String dayLabel2 = "";
    public String dayLabel3 = "";
    public String dayLabel4 = "";
    public String dayLabel5 = "";
    public String dayDate0 = "";
    public String dayDate1 = "";
    public String dayDate2 = "";
    public String dayDate3 = "";
    public String dayDate4 = "";
    public String dayDate5 = "";
    public String subLabel0 = "";
    public String subLabel1 = "";
    public String subLabel2 = "";
    public String subLabel3 = "";
    public String subLabel4 = "";
    public String subLabel5 = "";
    /**
     * Drawn with a degree sign at highRowY; the low values go on lowRowY.
     */
    public int highTemp0;
    public int highTemp1;
    public int highTemp2;
    public int highTemp3;
    public int highTemp4;
    public int highTemp5;
    public int lowTemp0;
    public int lowTemp1;
    public int lowTemp2;
    public int lowTemp3;
    public int lowTemp4;
    public int lowTemp5;
    /**
     * Centre x of each column, set by layoutViews and shared by the centred text, icons and dots.
     */
    public float columnX0;
    public float columnX1;
    public float columnX2;
    public float columnX3;
    public float columnX4;
    public float columnX5;
    /**
     * Joined to dateText as current/total by layoutViews.
     */
    public String currentCount;
    public String totalCount;
    /**
     * Offsets 0 to 5 lift the upper points above the graph base and 6 to 11 drop the lower points
     * below it, in units scaled by height / 600.
     */
    public int dotOffset0;
    public int dotOffset1;
    public int dotOffset2;
    public int dotOffset3;
    public int dotOffset4;
    public int dotOffset5;
    public int dotOffset6;
    public int dotOffset7;
    public int dotOffset8;
    public int dotOffset9;
    public int dotOffset10;
    public int dotOffset11;
    public float rowOneY;
    public float rowTwoY;
    public float rowThreeY;
    public float highRowY;
    public float lowRowY;
    public float dotRadius;
    public float tempBaselineY;
    public float conditionBaselineY;
    public float cityBaselineY;
    public float dotY0;
    public float dotY1;
    public float dotY2;
    public float dotY3;
    public float dotY4;
    public float dotY5;
    public float dotY6;
    public float dotY7;
    public float dotY8;
    public float dotY9;
    public float dotY10;
    public float dotY11;
    public float dateBaselineY;

    /**
     * Order matters: the icons and paints must exist and have their sizes before layoutViews sets
     * bounds and measures text with them.
     */
    public ForecastView(Launcher pContext, int mWidth, int mHeight, AppSettings settings) {
        super(pContext);
        this.currentCount = "";
        this.totalCount = "";
        this.typeface = Typeface.DEFAULT;

        this.width = mWidth;
        this.height = mHeight;
        this.settings = settings;

        this.placeholderText = pContext.getResources().getString(R.string.weather_city_placeholder);
        this.icon0 = pContext.getResources().getDrawable(R.drawable.rounded, pContext.getTheme());
        this.icon1 = pContext.getResources().getDrawable(R.drawable.rounded, pContext.getTheme());
        this.icon2 = pContext.getResources().getDrawable(R.drawable.rounded, pContext.getTheme());
        this.icon3 = pContext.getResources().getDrawable(R.drawable.rounded, pContext.getTheme());
        this.icon4 = pContext.getResources().getDrawable(R.drawable.rounded, pContext.getTheme());
        this.icon5 = pContext.getResources().getDrawable(R.drawable.rounded, pContext.getTheme());
        // Posted before the paints are ready, but the runnable runs at least 350 ms later on this
        // thread's looper, after the constructor has returned.
        scheduleRefresh();

        PaintUtils.applyColor(com.google.android.gms.internal.ads.c_2.styleAndStartColor(Paint.Style.FILL, this.titlePaint, "#"), AppConstants.textColor, this.titlePaint);
        this.titlePaint.setTextAlign(Paint.Align.CENTER);
        // applyDimension unit 2 is COMPLEX_UNIT_SP, and the int cast drops the fraction: at a
        // scaled density of 2.75, 13 sp gives 35.75 px and becomes 35.
        this.titlePaint.setTextSize((float) ((int) TypedValue.applyDimension(2, 13.0f, getResources().getDisplayMetrics())));

        // AppConstants.textColor must be hex digits without a leading '#'. Color.parseColor
        // throws IllegalArgumentException for anything it cannot parse.
        this.cityPaint.setColor(Color.parseColor(new StringBuilder("#").append(AppConstants.textColor).toString()));
        // Right-aligned, so onDraw anchors the city at cityBounds.right.
        this.cityPaint.setTextSize((float) ((int) TypedValue.applyDimension(2, 20.0f, getResources().getDisplayMetrics())));
        this.cityPaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        this.cityPaint.setTextAlign(Paint.Align.RIGHT);

        this.datePaint.setColor(Color.parseColor(new StringBuilder("#").append(AppConstants.textColor).toString()));
        this.datePaint.setTextSize((float) ((int) TypedValue.applyDimension(2, 20.0f, getResources().getDisplayMetrics())));
        this.datePaint.setTypeface(typeface);
        // Left-aligned, so the date is drawn from dateBounds.left.
        this.datePaint.setTextAlign(Paint.Align.LEFT);


        // A fixed grey, right-aligned under the city line.
        this.conditionPaint.setColor(Color.parseColor("#888888"));
        this.conditionPaint.setTextSize((float) ((int) TypedValue.applyDimension(2, 14.0f, getResources().getDisplayMetrics())));
        this.conditionPaint.setTypeface(typeface);
        this.conditionPaint.setTextAlign(Paint.Align.RIGHT);

        this.tempPaint.setColor(Color.parseColor(new StringBuilder("#").append(AppConstants.textColor).toString()));
        // The largest text, left-aligned at tempBounds.left.
        this.tempPaint.setTextSize((float) ((int) TypedValue.applyDimension(2, 50.0f, getResources().getDisplayMetrics())));
        this.tempPaint.setTypeface(typeface);
        this.tempPaint.setTextAlign(Paint.Align.LEFT);

        // Must follow the paint setup, since it ellipsizes and places text with these paints.
        layoutViews();
    }

    /**
     * Field 5 is Calendar.DATE, so adding days rolls the month and year over as needed, and a
     * negative offset goes back; the result is a three-letter English month, a space and a
     * two-digit day.
     */
    public static String formatDateOffset(int offsetDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(5, offsetDays);
        Date date = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd", Locale.ENGLISH);
        return sdf.format(Long.valueOf(date.getTime()));
    }

    public final void layoutViews() {
        // With width 1200: columnGap 20, columnWidth 1120, startMargin 40, sectionWidth 186.67,
        // iconHalf 93.33, so columnX0 = 40 + 186.67 - 93.33 = 133.33, the middle of the first of
        // six equal sections.
        float columnGap = ((float) this.width) / 60.0f;
        float columnWidth = ((float) this.width) - (4.0f * columnGap);
        float startMargin = 2.0f * columnGap;
        float sectionWidth = columnWidth / 6.0f;
        float iconHalf = columnWidth / 12.0f;
        this.columnX0 = startMargin + sectionWidth - iconHalf;
        this.columnX1 = DrawUtils.scaleAndOffset(sectionWidth, 2.0f, startMargin, iconHalf);
        this.columnX2 = DrawUtils.scaleAndOffset(sectionWidth, 3.0f, startMargin, iconHalf);
        this.columnX3 = DrawUtils.scaleAndOffset(sectionWidth, 4.0f, startMargin, iconHalf);
        this.columnX4 = DrawUtils.scaleAndOffset(sectionWidth, 5.0f, startMargin, iconHalf);
        this.columnX5 = DrawUtils.scaleAndOffset(sectionWidth, 6.0f, startMargin, iconHalf);

        // With height 2000: rowOneY 900, rowTwoY 964, iconSize 44, iconCenterY 1040, iconBottom
        // 1084 and rowThreeY 1136.
        this.rowOneY = ((float) this.height) * 0.45f;
        this.rowTwoY = this.rowOneY + (((float) this.height) * 0.032f);
        float iconSize = ((float) this.height) * 0.022f;
        // The icon row sits between the date row and the sub-label row
        float iconCenterY = this.rowTwoY + iconSize + (((float) this.height) * 0.016f);
        float iconBottom = iconCenterY + iconSize;
        this.rowThreeY = iconBottom + (((float) this.height) * 0.026f);
        // Each icon spans 2 * iconSize in both directions around its column centre, so with
        // iconSize 44 it is an 88 by 88 square with top 996 and bottom 1084.
        int rectTop = (int) (iconCenterY - iconSize);
        int rectBottom = (int) iconBottom;
        this.icon0.setBounds((int) (this.columnX0 - iconSize), rectTop, (int) (this.columnX0 + iconSize), rectBottom);
        this.icon1.setBounds((int) (this.columnX1 - iconSize), rectTop, (int) (this.columnX1 + iconSize), rectBottom);
        this.icon2.setBounds((int) (this.columnX2 - iconSize), rectTop, (int) (this.columnX2 + iconSize), rectBottom);
        this.icon3.setBounds((int) (this.columnX3 - iconSize), rectTop, (int) (this.columnX3 + iconSize), rectBottom);
        this.icon4.setBounds((int) (this.columnX4 - iconSize), rectTop, (int) (this.columnX4 + iconSize), rectBottom);
        this.icon5.setBounds((int) (this.columnX5 - iconSize), rectTop, (int) (this.columnX5 + iconSize), rectBottom);


        // With height 2000 the scale is 3.33 and the base sits at 1600, so an upper offset of 30
        // puts its dot at y 1500.
        float graphScale = ((float) this.height) / 600f;
        float graphBaseY = (((float) this.height) * 80f) / 100f;

        // Only dotOffset0 places the high row and only dotOffset6 the low row, so all six labels
        // in each row share one height.
        this.highRowY = PaintUtils.subtractPercent(this.height, 3.0f, 100.0f, graphBaseY - (graphScale * (float) dotOffset0));

        this.lowRowY = LayoutFormat.addPercent(this.height, 4.5f, 100.0f, graphBaseY + (graphScale * (float) dotOffset6));

        // With width 1200 the radius is 6.67.
        this.dotRadius = columnGap / 3.0f;
        this.dotY0 = graphBaseY - (((float) dotOffset0) * graphScale);
        this.dotY1 = graphBaseY - (((float) dotOffset1) * graphScale);
        this.dotY2 = graphBaseY - (((float) dotOffset2) * graphScale);
        this.dotY3 = graphBaseY - (((float) dotOffset3) * graphScale);
        this.dotY4 = graphBaseY - (((float) dotOffset4) * graphScale);
        this.dotY5 = graphBaseY - (((float) dotOffset5) * graphScale);
        this.dotY6 = graphBaseY + (((float) dotOffset6) * graphScale);
        this.dotY7 = graphBaseY + (((float) dotOffset7) * graphScale);
        this.dotY8 = graphBaseY + (((float) dotOffset8) * graphScale);
        this.dotY9 = graphBaseY + (((float) dotOffset9) * graphScale);
        this.dotY10 = graphBaseY + (((float) dotOffset10) * graphScale);
        this.dotY11 = graphBaseY + (((float) dotOffset11) * graphScale);

        // The path corners use their own x values, not columnX: with width 1200, sectionSpacing is
        // 200 and waveOffset 85.71, so pointX1 is 114.29 while columnX0 is 133.33.
        float sectionSpacing = ((float) this.width) / 6.0f;
        float waveOffset = ((float) this.width) / 14.0f;
        float pointX1 = sectionSpacing - waveOffset;
        float pointX2 = (2.0f * sectionSpacing) - waveOffset;
        float pointX3 = (3.0f * sectionSpacing) - waveOffset;
        float pointX4 = (4.0f * sectionSpacing) - waveOffset;
        float pointX5 = (5.0f * sectionSpacing) - waveOffset;
        float pointX6 = (6.0f * sectionSpacing) - waveOffset;

        // Graph outline: upper edge left to right, then lower edge back from right to left
        this.path.reset();
        // Starts on the base at the left edge, rises to the first upper height and runs flat to
        // pointX1.
        this.path.moveTo(0.0f, graphBaseY);
        this.path.lineTo(0.0f, graphBaseY - (((float) dotOffset0) * graphScale));
        this.path.lineTo(pointX1, graphBaseY - (((float) dotOffset0) * graphScale));
        this.path.lineTo(pointX2, graphBaseY - (((float) dotOffset1) * graphScale));
        this.path.lineTo(pointX3, graphBaseY - (((float) dotOffset2) * graphScale));
        this.path.lineTo(pointX4, graphBaseY - (((float) dotOffset3) * graphScale));
        this.path.lineTo(pointX5, graphBaseY - (((float) dotOffset4) * graphScale));
        PathDrawUtils.lineToAbove(graphScale, dotOffset5, graphBaseY, this.path, pointX6);

        // The right edge is visited at the last upper and last lower heights before the lower edge
        // returns leftward through the lower offsets.
        PathDrawUtils.lineToAbove(graphScale, dotOffset5, graphBaseY, this.path, this.width);
        PathDrawUtils.lineToBelow(graphScale, dotOffset11, graphBaseY, this.path, this.width);
        PathDrawUtils.lineToBelow(graphScale, dotOffset11, graphBaseY, this.path, this.width - waveOffset);

        PathDrawUtils.lineToBelow(graphScale, dotOffset11, graphBaseY, this.path, pointX6);
        PathDrawUtils.lineToBelow(graphScale, dotOffset10, graphBaseY, this.path, pointX5);
        PathDrawUtils.lineToBelow(graphScale, dotOffset9, graphBaseY, this.path, pointX4);
        PathDrawUtils.lineToBelow(graphScale, dotOffset8, graphBaseY, this.path, pointX3);
        PathDrawUtils.lineToBelow(graphScale, dotOffset7, graphBaseY, this.path, pointX2);
        PathDrawUtils.lineToBelow(graphScale, dotOffset6, graphBaseY, this.path, pointX1);
        PathDrawUtils.lineToBelow(graphScale, dotOffset6, graphBaseY, this.path, 0.0f);

        // Ends at the bottom-left corner; the contour is not closed, so drawing it with a fill
        // style closes it implicitly back to (0, graphBaseY).
        this.path.lineTo(0.0f, (float) this.height);

        // The city box runs from 50% to 93% of the width, at 5% of the height from the top and 6%
        // tall; with width 1200 that is x 600 to 1116.
        float headerLeft = (((float) this.width) * 50f) / 100.0f;
        this.cityBounds.left = headerLeft;
        this.cityBounds.top = (((float) this.height) * 5f) / 100.0f;
        this.cityBounds.right = headerLeft + ((((float) this.width) * 43f) / 100.0f);
        this.cityBounds.bottom = this.cityBounds.top + ((((float) this.height) * 6f) / 100.0f);
        String ellipsizedCity = (String) TextUtils.ellipsize(this.cityName, this.cityPaint, ViewUtils2.scaledWidth(this.cityBounds, 9.0f, 10.0f), TextUtils.TruncateAt.MIDDLE);
        this.cityName = ellipsizedCity;
        float cityCenterY = this.cityBounds.centerY();
        float descent = this.cityPaint.descent();
        this.cityBaselineY = com.google.android.gms.internal.ads.c_2.e(this.cityPaint, descent, 2.0f, cityCenterY);

        // Sits directly below the city box with the same horizontal span and is 5% of the height
        // tall.
        this.conditionBounds.left = this.cityBounds.left;
        this.conditionBounds.top = this.cityBounds.bottom;
        this.conditionBounds.right = this.cityBounds.right;
        this.conditionBounds.bottom = this.conditionBounds.top + ((((float) this.height) * 5f) / 100.0f);
        String ellipsizedCondition = (String) TextUtils.ellipsize(this.placeholderText, this.conditionPaint, ViewUtils2.scaledWidth(this.conditionBounds, 9.0f, 10.0f), TextUtils.TruncateAt.MIDDLE);
        this.placeholderText = ellipsizedCondition;
        float centerY = this.conditionBounds.centerY();
        float bottom = this.conditionPaint.descent();
        this.conditionBaselineY = com.google.android.gms.internal.ads.c_2.e(this.conditionPaint, bottom, 2.0f, centerY);


        // Spans 7% to 49% of the width and is 16% of the height tall; with width 1200 that is x 84
        // to 588.
        this.tempBounds.left = (((float) this.width) * 7f) / 100.0f;
        this.tempBounds.top = (((float) this.height) * 5f) / 100.0f;
        this.tempBounds.right = ((((float) this.width) * 42f) / 100.0f) + this.tempBounds.left;
        this.tempBounds.bottom = this.tempBounds.top + ((((float) this.height) * 16f) / 100.0f);
        // TruncateAt.START keeps the end of the text and cuts its beginning.
        String ellipsizedTemp = (String) TextUtils.ellipsize(this.tempText, this.tempPaint, ViewUtils2.scaledWidth(this.tempBounds, 9.0f, 10.0f), TextUtils.TruncateAt.START);
        this.tempText = ellipsizedTemp;
        // ascent is negative, so with ascent -140, descent 35 and top 100 the baseline is 100 +
        // 105 + 4 = 209.
        this.tempBaselineY = this.tempBounds.top - (this.tempPaint.ascent() + this.tempPaint.descent()) + 4.0f;


        // Reaches from the temperature's left edge to the city's right edge, just below the
        // temperature box.
        this.dateBounds.left = this.tempBounds.left;
        this.dateBounds.top = this.tempBounds.bottom;
        this.dateBounds.right = this.cityBounds.right;
        this.dateBounds.bottom = this.dateBounds.top + ((((float) this.height) * 5f) / 100.0f);
        // With the empty counts set in the constructor, "Mon" becomes "Mon /"; the result is
        // stored back into dateText, so a second call appends the suffix again.
        String dateWithCount = this.dateText + " " + this.currentCount + '/' + this.totalCount;
        String formattedDate = (String) TextUtils.ellipsize(dateWithCount, this.datePaint, ViewUtils2.scaledWidth(this.dateBounds, 9.0f, 10.0f), TextUtils.TruncateAt.MIDDLE);
        this.dateText = formattedDate;
        float dateCenter = this.dateBounds.centerY();
        float dateDescent = this.datePaint.descent();
        this.dateBaselineY = com.google.android.gms.internal.ads.c_2.e(this.datePaint, dateDescent, 2.0f, dateCenter);
    }

    public final void scheduleRefresh() {
        // A Handler made with no looper argument binds to the calling thread's looper, so this
        // must run on a looper thread; each call posts one more runnable, so calls less than 350
        // ms apart queue several.
        Handler refreshHandler = new Handler();
        refreshHandler.postDelayed(new TaskRunnable(this, 15), 350L);
    }

    @Override
    public final void refreshData() {
        scheduleRefresh();
    }

    @Override
    public final void resetTypeface() {
        // Only the field changes before the redraw; the paints keep the typefaces they got in the
        // constructor.
        typeface = Typeface.DEFAULT;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float canvasWidth;
        // Paint order: background, header text, column rows, icons, temperatures, dots, then the
        // path, which covers whatever it overlaps.
        super.onDraw(canvas);
        // backgroundColor must be hex digits without a leading '#'; it is parsed again on every
        // draw.
        canvas.drawColor(Color.parseColor("#" + AppConstants.backgroundColor));


        // The x anchor follows each paint's alignment: right edges for the city and condition,
        // left edges for the temperature and date.
        canvasWidth = this.cityBounds.right;
        canvas.drawText(cityName.toString(), canvasWidth, this.cityBaselineY, this.cityPaint);


        canvasWidth = this.conditionBounds.right;
        canvas.drawText(this.placeholderText, canvasWidth, this.conditionBaselineY, this.conditionPaint);


        canvasWidth = this.tempBounds.left;
        canvas.drawText(tempText.toString(), canvasWidth, this.tempBaselineY, this.tempPaint);


        canvasWidth = this.dateBounds.left;
        canvas.drawText(dateText.toString(), canvasWidth, this.dateBaselineY, this.datePaint);


        canvas.drawText(dayLabel0, this.columnX0, this.rowOneY, this.titlePaint);
        canvas.drawText(dayLabel1, this.columnX1, this.rowOneY, this.titlePaint);
        canvas.drawText(dayLabel2, this.columnX2, this.rowOneY, this.titlePaint);
        canvas.drawText(dayLabel3, this.columnX3, this.rowOneY, this.titlePaint);
        canvas.drawText(dayLabel4, this.columnX4, this.rowOneY, this.titlePaint);
        canvas.drawText(dayLabel5, this.columnX5, this.rowOneY, this.titlePaint);


        canvas.drawText(dayDate0, this.columnX0, this.rowTwoY, this.titlePaint);
        canvas.drawText(dayDate1, this.columnX1, this.rowTwoY, this.titlePaint);
        canvas.drawText(dayDate2, this.columnX2, this.rowTwoY, this.titlePaint);
        canvas.drawText(dayDate3, this.columnX3, this.rowTwoY, this.titlePaint);
        canvas.drawText(dayDate4, this.columnX4, this.rowTwoY, this.titlePaint);
        canvas.drawText(dayDate5, this.columnX5, this.rowTwoY, this.titlePaint);


        this.icon0.draw(canvas);
        this.icon1.draw(canvas);
        this.icon2.draw(canvas);
        this.icon3.draw(canvas);
        this.icon4.draw(canvas);
        this.icon5.draw(canvas);


        canvas.drawText(subLabel0, this.columnX0, this.rowThreeY, this.titlePaint);
        canvas.drawText(subLabel1, this.columnX1, this.rowThreeY, this.titlePaint);
        canvas.drawText(subLabel2, this.columnX2, this.rowThreeY, this.titlePaint);
        canvas.drawText(subLabel3, this.columnX3, this.rowThreeY, this.titlePaint);
        canvas.drawText(subLabel4, this.columnX4, this.rowThreeY, this.titlePaint);
        canvas.drawText(subLabel5, this.columnX5, this.rowThreeY, this.titlePaint);


        // Each temperature goes to appendIntAndString with a degree sign and is drawn centred on
        // its column.
        canvas.drawText(LayoutFormat.appendIntAndString(this.highTemp0, "°", new StringBuilder()), this.columnX0, this.highRowY, this.titlePaint);
        canvas.drawText(LayoutFormat.appendIntAndString(this.highTemp1, "°", new StringBuilder()), this.columnX1, this.highRowY, this.titlePaint);
        canvas.drawText(LayoutFormat.appendIntAndString(this.highTemp2, "°", new StringBuilder()), this.columnX2, this.highRowY, this.titlePaint);
        canvas.drawText(LayoutFormat.appendIntAndString(this.highTemp3, "°", new StringBuilder()), this.columnX3, this.highRowY, this.titlePaint);
        canvas.drawText(LayoutFormat.appendIntAndString(this.highTemp4, "°", new StringBuilder()), this.columnX4, this.highRowY, this.titlePaint);
        canvas.drawText(LayoutFormat.appendIntAndString(this.highTemp5, "°", new StringBuilder()), this.columnX5, this.highRowY, this.titlePaint);


        canvas.drawText(LayoutFormat.appendIntAndString(this.lowTemp0, "°", new StringBuilder()), this.columnX0, this.lowRowY, this.titlePaint);
        canvas.drawText(LayoutFormat.appendIntAndString(this.lowTemp1, "°", new StringBuilder()), this.columnX1, this.lowRowY, this.titlePaint);
        canvas.drawText(LayoutFormat.appendIntAndString(this.lowTemp2, "°", new StringBuilder()), this.columnX2, this.lowRowY, this.titlePaint);
        canvas.drawText(LayoutFormat.appendIntAndString(this.lowTemp3, "°", new StringBuilder()), this.columnX3, this.lowRowY, this.titlePaint);
        canvas.drawText(LayoutFormat.appendIntAndString(this.lowTemp4, "°", new StringBuilder()), this.columnX4, this.lowRowY, this.titlePaint);
        canvas.drawText(LayoutFormat.appendIntAndString(this.lowTemp5, "°", new StringBuilder()), this.columnX5, this.lowRowY, this.titlePaint);


        // The upper dots use dotY0 to dotY5 and the lower ones dotY6 to dotY11, on the same six
        // columns.
        canvas.drawCircle(this.columnX0, this.dotY0, this.dotRadius, this.titlePaint);
        canvas.drawCircle(this.columnX1, this.dotY1, this.dotRadius, this.titlePaint);
        canvas.drawCircle(this.columnX2, this.dotY2, this.dotRadius, this.titlePaint);
        canvas.drawCircle(this.columnX3, this.dotY3, this.dotRadius, this.titlePaint);
        canvas.drawCircle(this.columnX4, this.dotY4, this.dotRadius, this.titlePaint);
        canvas.drawCircle(this.columnX5, this.dotY5, this.dotRadius, this.titlePaint);
        canvas.drawCircle(this.columnX0, this.dotY6, this.dotRadius, this.titlePaint);
        canvas.drawCircle(this.columnX1, this.dotY7, this.dotRadius, this.titlePaint);
        canvas.drawCircle(this.columnX2, this.dotY8, this.dotRadius, this.titlePaint);
        canvas.drawCircle(this.columnX3, this.dotY9, this.dotRadius, this.titlePaint);
        canvas.drawCircle(this.columnX4, this.dotY10, this.dotRadius, this.titlePaint);
        canvas.drawCircle(this.columnX5, this.dotY11, this.dotRadius, this.titlePaint);


        canvas.drawPath(this.path, this.titlePaint);
    }

    /** Reads the stored weather and unit again and redraws (the unit switch and a finished fetch). */
    public final void update() {
        // Does the same as refreshData: it only posts the delayed runnable.
        scheduleRefresh();
    }
}
