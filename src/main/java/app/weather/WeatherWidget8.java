/*
 * Renders a home-screen weather card showing a cloud icon, the temperature, the date, the
 * condition text and high/low values, with the arrangement chosen from the widget's current size.
 * bind sets up state and paints, and layoutElements turns the widget rectangle into positions,
 * text sizes and the cloud path, which the many draw methods then read. refreshData copies date
 * strings and weather values into string fields that the draw methods print; data callbacks redraw
 * only while the view is attached. Taps inside touchRect open calendar apps, and taps elsewhere
 * inside contentRect open weather settings.
 */
package app.weather;

import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import sizing.SizeClassifier;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.alvaria.nillauncher.Launcher;
import render.Refreshable;
import render.TimeListener;
import util2.PaintUtils;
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
import android.view.MotionEvent;
import android.view.View;

/**
 * Acts as both the drawable widget and the listener for data and time refreshes, so refresh
 * callbacks and drawing share the same string and geometry fields.
 */
public final class WeatherWidget8 extends BaseWidget implements Refreshable, TimeListener {

    /**
     * Only forwards to the base widget; paints, rectangles and data are not ready until bind runs.
     */
    public WeatherWidget8(Context context, int i) {
        super(context, i);
    }
    
    /**
     * Vertical reference line for text, taken from a helper given largePaint or mediumPaint, the
     * paint's descent, 2 and contentRect's centre Y; the card layouts draw lines above and below
     * it.
     */
    public float baselineY;
    public TextPaint largePaint;
    public Paint paint;
    public Path path;
    public TextPaint mediumPaint;
    /**
     * The widget rectangle inset by padding on every side, which every layout branch copies into
     * contentRect.
     */
    public RectF bounds;
    public TextPaint rightPaint;

    /**
     * Shared settings instance that refreshData reads for unit, description and temperature
     * values.
     */
    public AppSettings weatherData;

    /**
     * Area the text layouts position against and the outer target for the weather-settings tap; it
     * is set to equal bounds in each numbered case.
     */
    public RectF contentRect;

    /**
     * Square that buildCloudPath reads for its offsets, so it must be set before each
     * buildCloudPath call.
     */
    public RectF iconRect;

    /**
     * Calendar tap zone; it is cleared to all zeros before each size case, and cases 0, 1 and 3
     * leave it that way, so no tap can fall strictly inside it there.
     */
    public RectF touchRect;

    /**
     * Size code taken from the widget's width and height; SizeClassifier.classify maps it to a
     * layout case and onDraw passes it to drawLayout.
     */
    public int layoutType = 0;


    /**
     * Left edge for left-aligned text, set to contentRect.left plus a small dp margin in cases 1
     * and 2 and to contentRect.left in cases 4, 5, 7 and 8.
     */
    public float textX;
    public float rightTextX;

    /**
     * Baselines for the stacked text lines; which of them a case fills depends on the case, and a
     * draw method that reads one its case left unset uses whatever value it last held.
     */
    public float line1Y;
    public float line2Y;
    public float line3Y;
    public float line4Y;
    public float line5Y;
    public float line6Y;
    public float bottomY;
    public float footerY;

    /**
     * Position of the last ACTION_DOWN, kept so that ACTION_UP can test whether the gesture was a
     * tap and where it began.
     */
    public float touchX = 0.0F;
    public float touchY = 0.0F;

    public String weekday;

    public String month;

    public String dayNumber;
    public String temperature;

    public String condition;

    public String unit;

    public String minTemperature;

    public String maxTemperature;

    /**
     * True between attaching and detaching for non-preview widgets; it gates invalidate in the
     * data callbacks.
     */
    public boolean attached = false;

    public Typeface typeface;

    /**
     * Baseline used by drawCenteredTemperature and drawMinMax; set only in cases 3 and 8.
     */
    public float bottomTextY;

    /**
     * Smaller side of bounds; most text and icon sizes are fractions of it, so the widget's narrow
     * direction limits them.
     */
    public float minSide;

    @Override
    public final void bind(HomeItem homeItem) {

        
        // Base widget state must be applied before applyData casts the item content to WidgetData,
        // which throws ClassCastException for any other content type.
        applyItem(homeItem);
        Object obj = homeItem.content;
        



        applyData((WidgetData) obj);
loadStyle();

        // Reset the span to 1 by 1 before the resources are released and rebuilt below.
        setSpan(1, 1);
        releaseResources();

        // Preview widgets get fixed sample values and no touch listener, because refreshData is
        // not called on this path; sample high/low reads as "H : 25°, L : 12°" in drawHighLow.
        if (preview) {
            unit = "C";
            temperature = 13 + "°" + unit;
            condition = "Cloud";
            dayNumber = "24";
            weekday = "FRIDAY";
            month = "MAY";
            maxTemperature = (25 + "°");
            minTemperature = (12 + "°");
        } else {
        setOnTouchListener(this);}

        // All rectangles, the path and the paints are created here, after the preview check, so
        // layoutElements and every draw method need bind to have run first.
        bounds = new RectF();

        contentRect = new RectF();
        iconRect = new RectF();

        touchRect = new RectF();
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        largePaint = ViewUtils2.createTextPaint(1,1);
        mediumPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        rightPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // Typeface is loaded once per bind and applied to every text paint during layout.
        weatherData = AppSettings.getInstance();
        typeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp25.ttf") ,Typeface.NORMAL);
        // Setting layoutReady before layoutElements makes it take the size-driven else branch
        // rather than the first branch.
        this.layoutReady = true;

        layoutElements();


    }

    /**
     * Builds the cloud as a union of small circles, each of radius detail: 8 around the centre,
     * then 5 rows of 3 and 3 rows of 2, 29 circles in all, with spacing read from iconRect.
     */
    public final void buildCloudPath(float cx, float cy, float bodySize, float detail) {
        // Clears any previous cloud so that repeated layouts do not stack shapes.
        path.reset();

        // Angles step by π/4, so k = 0..7 gives 0°, 45°, … 315°; each angle, bodySize and the
        // centre go to helpers that return that circle's X and Y.
        for (int k = 0; k < 8; k++) {
            double angle = k * Math.PI / 4.0;
            float x = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, bodySize, cx);
            float y = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, bodySize, cy);
            path.addCircle(x, y, detail, Path.Direction.CW);
        }

        // Each pass adds three circles: two with X shifted left or right of cx by the row offset
        // and one more at cy, with every pass moving another step of 12% of iconRect's width.
        for (int i1 = 0; i1 < 5; i1 ++) {
            
            float bottomNudge = ViewUtils2.widthScaled(iconRect,12,100);
            path.addCircle((ViewUtils2.subtractWidthDiv(iconRect,24, 100, cx) + i1 * bottomNudge), (PathPaintHelper.heightOffset(iconRect,11, 100, cy)), detail, Path.Direction.CW);
            path.addCircle(LayoutFormat.rightAlignX(iconRect,24, 100, cx, i1 * bottomNudge), (cy), detail, Path.Direction.CW);
            path.addCircle(LayoutFormat.rightAlignX(iconRect,24, 100, cx, i1 * bottomNudge), (ViewUtils2.heightDivPlus(iconRect,11, 100,cy)), detail, Path.Direction.CW);

        }
        // Same pattern with a 12% inset and 22% vertical offset and two circles per pass, adding 6
        // circles further out.
        for (int i1 = 0; i1 < 3; i1 ++) {
            float bottomNudge = ViewUtils2.widthScaled(iconRect,12,100);
            path.addCircle((ViewUtils2.subtractWidthDiv(iconRect,12, 100, cx) + i1 * bottomNudge), (PathPaintHelper.heightOffset(iconRect,22, 100, cy)), detail, Path.Direction.CW);
            path.addCircle(LayoutFormat.rightAlignX(iconRect,12, 100, cx, i1 * bottomNudge), ViewUtils2.heightDivPlus(iconRect,22, 100, cy), detail, Path.Direction.CW);
        }
    }

    /**
     * Square card layout: the bounds are drawn with zero corner radii, then the cloud, then four
     * text lines stacked around baselineY using the offsets set in layoutElements' first branch.
     */
    @Override
    public final void drawRoundedCard(Canvas canvas) {

        canvas.drawRoundRect(bounds, 0.0F, 0.0F, borderPaint);
        canvas.drawPath(this.path, this.paint);

        // The helper gets the canvas, the upper-cased weekday, its position and largePaint;
        // dayNumber, two spaces and the upper-cased month are appended to the StringBuilder it
        // returns to form the second line.
        StringBuilder sb = com.google.android.gms.internal.ads.c_2.drawText(canvas, weekday.toUpperCase(), this.contentRect.centerX() - this.textX, this.baselineY - this.line1Y, largePaint);

        sb.append(dayNumber);

        sb.append("  ");

        sb.append(month.toUpperCase());

        String line2 = sb.toString();
        // line1Y and line2Y are subtracted from baselineY, so the weekday sits highest, this date
        // line is below it, the condition sits on the baseline and the temperature lies line3Y
        // lower.
        canvas.drawText(line2, this.contentRect.centerX() - this.textX, this.baselineY - this.line2Y, this.largePaint);
        canvas.drawText(condition.toUpperCase(), this.contentRect.centerX() - this.textX, this.baselineY, this.largePaint);
        canvas.drawText(temperature, this.contentRect.centerX() - this.textX, this.baselineY + this.line3Y, this.largePaint);
    }

    /**
     * Prints only the temperature at the content centre; in case 0 largePaint is centre-aligned,
     * so the text is centred horizontally.
     */
    @Override
    public final void drawTemperature(Canvas canvas) {
        canvas.drawText(temperature, contentRect.centerX(), baselineY, this.largePaint);
    }

    /**
     * Cloud plus temperature at textX; case 1 sets textX 6 dp inside the left edge and places the
     * icon near the right edge.
     */
    @Override
    public final void drawSimple(Canvas canvas) {


        canvas.drawPath(this.path, this.paint);
        canvas.drawText(temperature, textX, baselineY, this.mediumPaint);
    }

    /**
     * Temperature on the left and date on the right on the same baseline; rightPaint is
     * right-aligned in case 2, so the date ends at rightTextX.
     */
    @Override
    public final void drawHeaderRight(Canvas canvas) {


        canvas.drawPath(this.path, this.paint);
        StringBuilder sb = com.google.android.gms.internal.ads.c_2.drawText(canvas, temperature, textX, baselineY, mediumPaint);
        sb.append(dayNumber);
        sb.append("  ");
        sb.append(month.toUpperCase());
        String date = sb.toString();
        canvas.drawText(date, rightTextX, baselineY, this.rightPaint);
    }

    /**
     * Cloud above and temperature near the top at bottomTextY, centred because case 3 sets
     * mediumPaint to centre alignment.
     */
    @Override
    public final void drawCenteredTemperature(Canvas canvas) {

        canvas.drawPath(this.path, this.paint);
        canvas.drawText(temperature, contentRect.centerX(), bottomTextY, this.mediumPaint);
    }

    /**
     * Weekday, date and condition in largePaint down the left, with the temperature in the larger
     * mediumPaint at line4Y near the bottom.
     */
    @Override
    public final void drawWeekdayDetails(Canvas canvas) {
        canvas.drawPath(path, paint);
        StringBuilder sb = com.google.android.gms.internal.ads.c_2.drawText(canvas, weekday.toUpperCase(), textX, line1Y, largePaint);

        sb.append(dayNumber);

        sb.append("  ");

        sb.append(month.toUpperCase());

        String line2 = sb.toString();
        canvas.drawText(line2, textX, line2Y, this.largePaint);
        canvas.drawText(condition.toUpperCase(), textX, line3Y, this.largePaint);
        canvas.drawText(temperature, textX, line4Y, this.mediumPaint);
    }

    /**
     * Draws the same text at the same positions as drawWeekdayDetails, with the date line built
     * the same way.
     */
    @Override
    public final void drawWeekdayForecast(Canvas canvas) {
        canvas.drawPath(path, paint);
        StringBuilder sb = com.google.android.gms.internal.ads.c_2.drawText(canvas, weekday.toUpperCase(), textX, line1Y, largePaint);

        sb.append(dayNumber);

        sb.append("  ");

        sb.append(month.toUpperCase());

        String date = sb.toString();
        canvas.drawText(date,textX,line2Y, this.largePaint);
        canvas.drawText(condition.toUpperCase(), textX, line3Y, this.largePaint);
        canvas.drawText(temperature, textX, line4Y, mediumPaint);
    }

    /**
     * Three centred lines in mediumPaint: temperature at line1Y, day number at footerY and month
     * at bottomY, with the cloud in the middle.
     */
    @Override
    public final void drawDateLines(Canvas canvas) {
        canvas.drawPath(path, paint);
        canvas.drawText(temperature, contentRect.centerX(), line1Y, mediumPaint);
        canvas.drawText(dayNumber, contentRect.centerX(), footerY, mediumPaint);
        canvas.drawText(month.toUpperCase(), contentRect.centerX(), bottomY, mediumPaint);
    }

    /**
     * Like drawWeekdayDetails plus a high/low line at line5Y, which only cases 7 and 8 set.
     */
    @Override
    public final void drawHighLow(Canvas canvas) {
        canvas.drawPath(path, paint);
        StringBuilder sb = com.google.android.gms.internal.ads.c_2.drawText(canvas, weekday.toUpperCase(), textX, line1Y, largePaint);

        sb.append(dayNumber);

        sb.append("  ");

        sb.append(month.toUpperCase());

        String line2 = sb.toString();
        canvas.drawText(line2, textX, line2Y, this.largePaint);
        canvas.drawText(condition.toUpperCase(), textX, line3Y, this.largePaint);
        // With Celsius values of 25 and 12 this prints "H : 25°, L : 12°".
        canvas.drawText("H : " + maxTemperature + ", L : " + minTemperature, textX, line5Y, this.largePaint);
        canvas.drawText(temperature, textX, line4Y, mediumPaint);
    }

    /**
     * Like drawHighLow but with separate MAX and MIN lines at line5Y and line6Y, and the
     * temperature at bottomTextY, all of which case 8 sets.
     */
    @Override
    public final void drawMinMax(Canvas canvas) {
        canvas.drawPath(path, paint);
        StringBuilder sb = com.google.android.gms.internal.ads.c_2.drawText(canvas, weekday.toUpperCase(), textX, line1Y, largePaint);

        sb.append(dayNumber);

        sb.append("  ");
        sb.append(month.toUpperCase());

        String line2 = sb.toString();
        canvas.drawText(line2, textX, line2Y, this.largePaint);
        canvas.drawText(condition.toUpperCase(), textX, line3Y, this.largePaint);
        canvas.drawText("MAX : " + maxTemperature, textX, line5Y, this.largePaint);
        canvas.drawText("MIN : " + minTemperature, textX, line6Y, this.largePaint);
        canvas.drawText(temperature, textX, bottomTextY, mediumPaint);
    }

    /**
     * Sets paints, rectangles, baselines and the cloud path from the widget size; it must run
     * after bind has created the objects and again whenever the size changes.
     */
    public final void layoutElements() {


        // This branch runs only while layoutReady is false and fills the offsets used by
        // drawRoundedCard: text at 12% of the content size, icon at 57%/60% of bounds with sides
        // 34% of bounds.
        if (!layoutReady)  {

            paint.setStyle(Paint.Style.FILL);

            PaintUtils.setPaintColor(new StringBuilder("#"),fillHex,paint);

            // contentRect is made equal to bounds by copying the origin and adding width and
            // height.
            RectF target = contentRect;
            RectF source = bounds;
            target.left = source.left;
            target.top = source.top;
            target.right = source.width() + target.left;
            target.bottom = source.height() + target.top;



            largePaint.setTextAlign(Paint.Align.LEFT);

            ViewUtils2.setPaintColor(new StringBuilder("#"),textHex,largePaint);

            largePaint.setTypeface(typeface);
            largePaint.setStyle(Paint.Style.FILL);
            TextPaint textPaint = largePaint;
            LayoutFormat.setTextSizeFromRect(contentRect,12,100,textPaint);


            // The baseline is derived from the content centre and largePaint's descent, so it
            // depends on the text size set just above.
            baselineY = com.google.android.gms.internal.ads.c_2.e(this.largePaint, this.largePaint.descent(), 2.0F, contentRect.centerY());

            PaintUtils.setPaintColor(new StringBuilder("#"),fillHex,paint);
            // Each helper call takes a percentage of bounds and adds it to an edge; iconRect's
            // right and bottom are built from its own left and top.
            iconRect.left = ViewUtils2.widthDivPlus(bounds, 57, 100, bounds.left);

            iconRect.top = ViewUtils2.heightDivPlus(bounds, 60, 100, bounds.top);
            iconRect.right = ViewUtils2.widthDivPlus(bounds,34,100,iconRect.left);
            iconRect.bottom = ViewUtils2.heightDivPlus(bounds,34,100,iconRect.top);



            // The calendar tap zone here covers the full width and the top 40% of bounds.
            touchRect.left = bounds.left;
            touchRect.top = bounds.top;
            touchRect.right = bounds.width() + touchRect.left;
            touchRect.bottom = ViewUtils2.heightDivPlus(bounds,40,100,touchRect.top);
            // The cloud radius is 45% and the dot radius 6% of iconRect's height.
            buildCloudPath(iconRect.centerX(),iconRect.centerY() ,ViewUtils2.heightDivided(iconRect,45,100), ViewUtils2.heightDivided(iconRect,6,100));


            // These offsets are relative: drawRoundedCard subtracts textX from the content centre
            // and adds or subtracts the line values around baselineY.
            textX = ViewUtils2.widthScaled(contentRect,34,100);
            line1Y = ViewUtils2.heightDivided(contentRect,32,100);
            line2Y = ViewUtils2.heightDivided(contentRect,16,100);
            line3Y = ViewUtils2.heightDivided(contentRect,16,100);
         }
    else {


            // Size-driven branch: the layout code is recomputed from the current widget rectangle,
            // and updateStyle runs before any colour is applied.
            float widgetwidth = this.widgetRect.width();
            float widgetheight = this.widgetRect.height();
            layoutType = com.bumptech.glide.c_2.g(widgetwidth,widgetheight);
            updateStyle();

        paint.setStyle(Paint.Style.FILL);

        PaintUtils.setPaintColor(new StringBuilder("#"),fillHex,paint);
            // bounds is widgetRect shrunk by padding on each side; for a 300×150 rectangle with 10
            // px padding this gives 280×130, so minSide is 130.
            bounds.left = this.widgetRect.left + padding;
            bounds.top = this.widgetRect.top + padding;
            bounds.right = this.widgetRect.left + this.widgetRect.width() - padding;
            bounds.bottom = this.widgetRect.top + this.widgetRect.height() - padding;

            this.minSide = Math.min(bounds.width(),bounds.height());

            ViewUtils2.setPaintColor(new StringBuilder("#"),textHex,largePaint);

            largePaint.setTypeface(typeface);
            largePaint.setStyle(Paint.Style.FILL);

            ViewUtils2.setPaintColor(new StringBuilder("#"),textHex,mediumPaint);

            mediumPaint.setTypeface(typeface);
            mediumPaint.setStyle(Paint.Style.FILL);

            ViewUtils2.setPaintColor(new StringBuilder("#"),textHex,rightPaint);

            rightPaint.setTypeface(typeface);
            rightPaint.setStyle(Paint.Style.FILL);

            // Cleared every time so that a layout without a calendar zone cannot keep one from a
            // previous size.
            touchRect.set(0,0,0,0);
            // Each size category gets its own arrangement of text and icon
            switch (SizeClassifier.classify(this.layoutType)) {
                // Temperature only: largePaint is centred and sized from 35% of minSide, and the
                // baseline is centred vertically; no icon or touch zone is set.
                case 0: {
                    contentRect.left = this.bounds.left;
                    contentRect.top = this.bounds.top;
                    contentRect.right = this.bounds.right;
                    contentRect.bottom= this.bounds.bottom;
                    largePaint.setTextAlign(Paint.Align.CENTER);

                    TextPaint textPaint1 = largePaint;
                    float textSizePx = ViewUtils2.dipToPxClamped(this.context,2,14 ,(this.minSide * 0.35f));
                    textPaint1.setTextSize(textSizePx);
                    baselineY = com.google.android.gms.internal.ads.c_2.e(this.largePaint, this.largePaint.descent(), 2.0F, contentRect.centerY());
                    return;

                }

                // Temperature on the left and icon on the right; iconSize is 35% of minSide capped
                // at 45 dp, and the icon square has side 2×iconSize with its left edge
                // 2.3×iconSize from the right.
                case 1: {
                    contentRect.left = this.bounds.left;
                    contentRect.top = this.bounds.top;
                    contentRect.right = this.bounds.right;
                    contentRect.bottom= this.bounds.bottom;
                    mediumPaint.setTextAlign(Paint.Align.LEFT);

                    TextPaint textPaint2 = mediumPaint;
                    float textSizePx2 = ViewUtils2.dipToPxClamped(this.context,2,14 ,(this.minSide * 0.35f));
                    textPaint2.setTextSize(textSizePx2);
                    baselineY = com.google.android.gms.internal.ads.c_2.e(this.mediumPaint, this.mediumPaint.descent(), 2.0F, contentRect.centerY());
                    textX = contentRect.left + LauncherUtils.dpToPx(6f);
                    // With minSide 130 and dpToPx(45) at 45, iconSize is min(45.5, 45) = 45, so
                    // the icon spans 90 px and starts 103.5 px left of the right edge.
                    float iconSize = Math.min((this.minSide * 0.35f), LauncherUtils.dpToPx(45f));
                    iconRect.left = contentRect.right - iconSize * 2.3f;
                    iconRect.top = contentRect.centerY() - iconSize;

                    iconRect.right = (iconRect.left + iconSize * 2f);
                    iconRect.bottom = (iconRect.top + iconSize * 2f);
                    buildCloudPath(iconRect.centerX(),iconRect.centerY() ,ViewUtils2.heightDivided(iconRect,45,100), ViewUtils2.heightDivided(iconRect,6,100));

                    return;
                }

                // Temperature left, date right and icon centred; both text paints share one size.
                case 2: {
                    contentRect.left = this.bounds.left;
                    contentRect.top = this.bounds.top;
                    contentRect.right = this.bounds.right;
                    contentRect.bottom= this.bounds.bottom;
                    mediumPaint.setTextAlign(Paint.Align.LEFT);

                    TextPaint textPaint3 = mediumPaint;
                    float textSizePx3 = ViewUtils2.dipToPxClamped(this.context,2,14 ,(this.minSide * 0.35f));
                    textPaint3.setTextSize(textSizePx3);
                    baselineY = com.google.android.gms.internal.ads.c_2.e(this.mediumPaint, this.mediumPaint.descent(), 2.0F, contentRect.centerY());
                    textX = contentRect.left + LauncherUtils.dpToPx(8f);
                    // An 8 dp inset from the right edge; with rightPaint right-aligned, the date's
                    // last character ends here.
                    rightTextX = contentRect.right - LauncherUtils.dpToPx(8f);
                    rightPaint.setTextAlign(Paint.Align.RIGHT);

                    TextPaint textPaint4 = rightPaint;
                    float textSizePx4 = ViewUtils2.dipToPxClamped(this.context,2,14 ,(this.minSide * 0.35f));
                    textPaint4.setTextSize(textSizePx4);
                    float iconSize2 = Math.min((this.minSide * 0.35f), LauncherUtils.dpToPx(45f));
                    iconRect.left = contentRect.centerX() - iconSize2;
                    iconRect.top = contentRect.centerY() - iconSize2;

                    iconRect.right = (iconRect.left + iconSize2 * 2f);
                    iconRect.bottom = (iconRect.top + iconSize2 * 2f);
                    buildCloudPath(iconRect.centerX(),iconRect.centerY() ,ViewUtils2.heightDivided(iconRect,45,100), ViewUtils2.heightDivided(iconRect,6,100));
                    // The calendar zone spans the content's height, with its left edge from a
                    // helper given mediumPaint, 4 and the content's right edge, and its right edge
                    // at that right edge, so it covers the right side where the date is drawn.
                    touchRect.left = com.google.android.gms.internal.ads.c_2.d(mediumPaint, 4.0F, contentRect.right);
                    touchRect.top = contentRect.top;
                    touchRect.right = contentRect.right;
                    touchRect.bottom = contentRect.bottom;

                    return;
                }

                // Stacked centred layout: the text is sized from 20% of minSide, and the icon is a
                // 2s-wide square sitting 0.5s above the bottom.
                case 3: {
                    contentRect.left = this.bounds.left;
                    contentRect.top = this.bounds.top;
                    contentRect.right = this.bounds.right;
                    contentRect.bottom= this.bounds.bottom;
                    mediumPaint.setTextAlign(Paint.Align.CENTER);

                    TextPaint textPaint5 = mediumPaint;
                    float textSizePx5 = ViewUtils2.dipToPxClamped(this.context,2,14 ,(this.minSide * 0.2f));
                    textPaint5.setTextSize(textSizePx5);
                    // With s = 15 the icon runs from bottom−37.5 to bottom−7.5, a square 30 px
                    // high and 30 px wide centred on contentRect.
                    float iconSize3 = Math.min((this.minSide * 0.3f), LauncherUtils.dpToPx(15f));
                    iconRect.left = contentRect.centerX() - iconSize3;
                    iconRect.top = contentRect.bottom - iconSize3 * 2.5f;

                    iconRect.right = (contentRect.centerX() + iconSize3);
                    iconRect.bottom = (contentRect.bottom - iconSize3 / 2f);
                    buildCloudPath(iconRect.centerX(),iconRect.centerY() ,ViewUtils2.widthScaled(iconRect,45,100), ViewUtils2.widthScaled(iconRect,6,100));
                    // Temperature baseline from a helper given mediumPaint, 1.3 and the content
                    // top.
                    bottomTextY = com.google.android.gms.internal.ads.c_2.C(this.mediumPaint, 1.3f, contentRect.top);
                    return;
                }

                // Text column: largePaint lines for weekday, date and condition, with a bigger
                // temperature in mediumPaint coloured with the fill colour.
                case 4: {
                    contentRect.left = this.bounds.left;
                    contentRect.top = this.bounds.top;
                    contentRect.right = this.bounds.right;
                    contentRect.bottom= this.bounds.bottom;
                    largePaint.setTextAlign(Paint.Align.LEFT);

                    TextPaint textPaint6 = largePaint;
                    float textSizePx6 = ViewUtils2.dipToPxClamped(this.context,2,17 ,(this.minSide * 0.16f));
                    textPaint6.setTextSize(textSizePx6);
                    mediumPaint.setTextAlign(Paint.Align.LEFT);

                    ViewUtils2.setPaintColor(new StringBuilder("#"),fillHex,mediumPaint);

                    TextPaint textPaint7 = mediumPaint;
                    float textSizePx7 = ViewUtils2.dipToPxClamped(this.context,2,28 ,(this.minSide * 0.24f));
                    textPaint7.setTextSize(textSizePx7);
                    textX = contentRect.left;
                    // The helper gets largePaint, a multiplier and the content top; the
                    // multipliers 0.8, 1.8 and 2.8 step by one for each successive line.
                    line1Y = com.google.android.gms.internal.ads.c_2.C(this.largePaint, 0.8f, contentRect.top);
                    line2Y = com.google.android.gms.internal.ads.c_2.C(this.largePaint, 1.8f, contentRect.top);
                    line3Y = com.google.android.gms.internal.ads.c_2.C(this.largePaint, 2.8f, contentRect.top);
                    // Temperature baseline from a helper given mediumPaint, 0.05 and the content's
                    // bottom edge.
                    line4Y = com.google.android.gms.internal.ads.c_2.d(this.mediumPaint, 0.05f, contentRect.bottom);

                    // Calendar zone spans the full width from the top down to the date line at
                    // line2Y.
                    touchRect.left = textX;
                    touchRect.top = contentRect.top;
                    touchRect.right = (contentRect.width() + touchRect.left);
                    touchRect.bottom = line2Y;
                    // Icon side is 2×min(15% of minSide, 20 dp), anchored to the bottom-right
                    // corner.
                    float iconSize4 = Math.min((this.minSide * 0.15f), LauncherUtils.dpToPx(20f));
                    iconRect.left = contentRect.right - iconSize4 * 2.0f;

                    iconRect.top = contentRect.bottom - iconSize4 * 2.0f;

                    iconRect.right = contentRect.right;
                    iconRect.bottom = contentRect.bottom;
                    buildCloudPath(iconRect.centerX(),iconRect.centerY() ,ViewUtils2.heightDivided(iconRect,45,100), ViewUtils2.heightDivided(iconRect,6,100));

                    return;
                }

                // Same as case 4 with slightly larger text limits, except that the icon is centred
                // vertically on the right edge instead of sitting in the corner.
                case 5: {
                    contentRect.left = this.bounds.left;
                    contentRect.top = this.bounds.top;
                    contentRect.right = this.bounds.right;
                    contentRect.bottom= this.bounds.bottom;
                    largePaint.setTextAlign(Paint.Align.LEFT);

                    TextPaint textPaint8 = largePaint;
                    float textSizePx8 = ViewUtils2.dipToPxClamped(this.context,2,17 ,(this.minSide * 0.17f));
                    textPaint8.setTextSize(textSizePx8);
                    mediumPaint.setTextAlign(Paint.Align.LEFT);

                    ViewUtils2.setPaintColor(new StringBuilder("#"),fillHex,mediumPaint);

                    TextPaint textPaint9 = mediumPaint;
                    float textSizePx9 = ViewUtils2.dipToPxClamped(this.context,2,30 ,(this.minSide * 0.23f));
                    textPaint9.setTextSize(textSizePx9);
                    textX = contentRect.left;
                    line1Y = com.google.android.gms.internal.ads.c_2.C(this.largePaint, 0.8f, contentRect.top);
                    line2Y = com.google.android.gms.internal.ads.c_2.C(this.largePaint, 1.8f, contentRect.top);
                    line3Y = com.google.android.gms.internal.ads.c_2.C(this.largePaint, 2.8f, contentRect.top);
                    line4Y = com.google.android.gms.internal.ads.c_2.d(this.mediumPaint, 0.05f, contentRect.bottom);

                    touchRect.left = textX;
                    touchRect.top = contentRect.top;
                    touchRect.right = (contentRect.width() + touchRect.left);
                    touchRect.bottom = line2Y;
                    float iconSize5 = Math.min((this.minSide * 0.15f), LauncherUtils.dpToPx(20f));
                    iconRect.left = contentRect.right - iconSize5 * 2.0f;
                    iconRect.top = contentRect.centerY() - iconSize5;

                    iconRect.right = contentRect.right;
                    iconRect.bottom = contentRect.centerY() + iconSize5;

                    buildCloudPath(iconRect.centerX(),iconRect.centerY() ,ViewUtils2.heightDivided(iconRect,45,100), ViewUtils2.heightDivided(iconRect,6,100));

                    return;
                }

                // Centred column: temperature near the top, day and month near the bottom in
                // mediumPaint with the text colour, and the cloud centred in bounds.
                case 6: {

                    contentRect.left = this.bounds.left;
                    contentRect.top = this.bounds.top;
                    contentRect.right = this.bounds.right;
                    contentRect.bottom= this.bounds.bottom;
                    mediumPaint.setTextAlign(Paint.Align.CENTER);

                    ViewUtils2.setPaintColor(new StringBuilder("#"),textHex,mediumPaint);


                    TextPaint textPaint10 = mediumPaint;
                    float textSizePx10 = ViewUtils2.dipToPxClamped(this.context,2,14 ,(this.minSide * 0.35f));
                    textPaint10.setTextSize(textSizePx10);

                    // line1Y comes from the top edge, while bottomY and footerY come from the
                    // bottom edge with factors 2 and 2.5, putting the day above the month.
                    line1Y = com.google.android.gms.internal.ads.c_2.C(this.mediumPaint, 1.2f, contentRect.top);
                    bottomY = com.google.android.gms.internal.ads.c_2.aboveByTextFraction(this.mediumPaint, 2f, contentRect.bottom);
                    footerY = com.google.android.gms.internal.ads.c_2.d(this.mediumPaint, 2.5f, contentRect.bottom);
                    // Calendar zone spans the full width from one text height above footerY down
                    // to bottomY, around the day and month lines.
                    touchRect.left = contentRect.left;
                    touchRect.top = (footerY - mediumPaint.getTextSize());
                    touchRect.right = (contentRect.width() + contentRect.left);
                    touchRect.bottom = bottomY;
                    // Icon is a square of side 2×min(35% of minSide, 20 dp), centred on bounds;
                    // its radii use its width.
                    float iconSize6 = Math.min((this.minSide * 0.35f), LauncherUtils.dpToPx(20f));
                    iconRect.left = bounds.centerX() - iconSize6;
                    iconRect.top = bounds.centerY() - iconSize6;

                    iconRect.right = bounds.centerX() + iconSize6;
                    iconRect.bottom = bounds.centerY() + iconSize6;
                    buildCloudPath(iconRect.centerX(),iconRect.centerY() ,ViewUtils2.widthScaled(iconRect,45,100), ViewUtils2.widthScaled(iconRect,6,100));

                    return;
                }

                // Case 4 plus a fifth line at line5Y for the high/low text, with the calendar
                // zone's right edge taken from a width helper instead of the full width.
                case 7: {
                    contentRect.left = this.bounds.left;
                    contentRect.top = this.bounds.top;
                    contentRect.right = this.bounds.right;
                    contentRect.bottom= this.bounds.bottom;
                    largePaint.setTextAlign(Paint.Align.LEFT);

                    TextPaint textPaint11 = largePaint;
                    float textSizePx11 = ViewUtils2.dipToPxClamped(this.context,2,19 ,(this.minSide * 0.1f));
                    textPaint11.setTextSize(textSizePx11);
                    mediumPaint.setTextAlign(Paint.Align.LEFT);

                    ViewUtils2.setPaintColor(new StringBuilder("#"),fillHex,mediumPaint);

                    TextPaint textPaint12 = mediumPaint;
                    float textSizePx12 = ViewUtils2.dipToPxClamped(this.context,2,34 ,(this.minSide * 0.18f));
                    textPaint12.setTextSize(textSizePx12);
                    textX = contentRect.left;
                    line1Y = com.google.android.gms.internal.ads.c_2.C(this.largePaint, 0.8f, contentRect.top);
                    line2Y = com.google.android.gms.internal.ads.c_2.C(this.largePaint, 1.8f, contentRect.top);
                    line3Y = com.google.android.gms.internal.ads.c_2.C(this.largePaint, 2.8f, contentRect.top);
                    line5Y = com.google.android.gms.internal.ads.c_2.C(this.largePaint, 3.8f, contentRect.top);
                    line4Y = com.google.android.gms.internal.ads.c_2.d(this.mediumPaint, 0.05f, contentRect.bottom);

                    touchRect.left = textX;
                    touchRect.top = contentRect.top;
                    // The helper gets contentRect, 2 and touchRect.left for this right edge.
                    touchRect.right = com.google.android.gms.internal.ads.c_2.addWidthPart(contentRect, 2f, touchRect.left);

                    touchRect.bottom = line2Y;
                    float iconSize7 = Math.min((this.minSide * 0.15f), LauncherUtils.dpToPx(25f));

                    iconRect.left = contentRect.right - iconSize7 * 2f;
                    iconRect.top = contentRect.bottom - iconSize7 * 2f;

                    iconRect.right = contentRect.right;
                    iconRect.bottom = contentRect.bottom;
                    buildCloudPath(iconRect.centerX(),iconRect.centerY() ,ViewUtils2.heightDivided(iconRect,45,100), ViewUtils2.heightDivided(iconRect,6,100));
                    return;
                }

                // Largest layout, adding a sixth line and moving the temperature baseline to
                // bottomTextY for drawMinMax.
                case 8: {
                    contentRect.left = this.bounds.left;
                    contentRect.top = this.bounds.top;
                    contentRect.right = this.bounds.right;
                    contentRect.bottom= this.bounds.bottom;
                    largePaint.setTextAlign(Paint.Align.LEFT);

                    TextPaint textPaint13 = largePaint;
                    float textSizePx13 = ViewUtils2.dipToPxClamped(this.context,2,22 ,(this.minSide * 0.12f));
                    textPaint13.setTextSize(textSizePx13);
                    mediumPaint.setTextAlign(Paint.Align.LEFT);

                    ViewUtils2.setPaintColor(new StringBuilder("#"),fillHex,mediumPaint);

                    TextPaint textPaint14 = mediumPaint;
                    float textSizePx14 = ViewUtils2.dipToPxClamped(this.context,2,36 ,(this.minSide * 0.21f));
                    textPaint14.setTextSize(textSizePx14);
                    textX = contentRect.left;
                    line1Y = com.google.android.gms.internal.ads.c_2.C(this.largePaint, 0.8f, contentRect.top);
                    line2Y = com.google.android.gms.internal.ads.c_2.C(this.largePaint, 1.8f, contentRect.top);
                    line3Y = com.google.android.gms.internal.ads.c_2.C(this.largePaint, 2.8f, contentRect.top);
                    line5Y = com.google.android.gms.internal.ads.c_2.C(this.largePaint, 3.8f, contentRect.top);
                    // The factors continue one per line, 3.8 then 4.8, below the earlier lines.
                    line6Y = com.google.android.gms.internal.ads.c_2.C(this.largePaint, 4.8f, contentRect.top);
                    bottomTextY = com.google.android.gms.internal.ads.c_2.d(this.mediumPaint, 0.05f, contentRect.bottom);

                    touchRect.left = textX;
                    touchRect.top = contentRect.top;
                    touchRect.right = com.google.android.gms.internal.ads.c_2.addWidthPart(contentRect, 2f, touchRect.left);

                    touchRect.bottom = line2Y;
                    float iconSize8 = Math.min((this.minSide * 0.15f), LauncherUtils.dpToPx(25f));

                    iconRect.left = contentRect.right - iconSize8 * 2f;
                    iconRect.top = contentRect.bottom - iconSize8 * 2f;

                    iconRect.right = contentRect.right;
                    iconRect.bottom = contentRect.bottom;
                    buildCloudPath(iconRect.centerX(),iconRect.centerY() ,ViewUtils2.heightDivided(iconRect,45,100), ViewUtils2.heightDivided(iconRect,6,100));
                    return;
                }

                // An unknown category leaves contentRect, iconRect and the path from the previous
                // layout, and the calendar zone empty.
                default:
                    return;
            }

        }

    }

    /**
     * Pulls the shared date strings and the settings values into the fields the draw methods
     * print; it does not redraw.
     */
    public final void refreshData() {
        dayNumber = com.bumptech.glide.WidgetState.dayOfMonthText;
        month = com.bumptech.glide.WidgetState.shortMonthName;
        weekday = com.bumptech.glide.WidgetState.fullDayName;

        unit = weatherData.getUnitSystem();
        condition = weatherData.getWeatherDescription();

        int temp = weatherData.getForecastDays();

        // A unit equal to "C" in either case keeps the stored values as they are; any other unit
        // passes each one through celsiusToFahrenheit, so stored values are treated as Celsius.
        if ("C".equalsIgnoreCase(unit)) {
            temperature = temp +  "°" + unit;
            maxTemperature = ( + weatherData.getMaxItems() + "°");
            minTemperature = ( + weatherData.getRefreshInterval() + "°");
        } else {
            // With temp 13 and unit "F", the text is celsiusToFahrenheit(13), then "°F".
            temperature = (LauncherUtils.celsiusToFahrenheit(temp) + "°" + unit);
            maxTemperature = ( + LauncherUtils.celsiusToFahrenheit(weatherData.getMaxItems()) + "°");
            minTemperature = ( + LauncherUtils.celsiusToFahrenheit(weatherData.getRefreshInterval()) + "°");
        }
    }

    /**
     * Data is refreshed even when not attached, so the strings are current for the next draw, but
     * invalidate is requested only while attached.
     */
    @Override
    public void onDataChanged() {
        refreshData();
        if (attached) {
            invalidate();
        }
    }

    /**
     * Same refresh-then-invalidate-if-attached steps as onDataChanged.
     */
    @Override
    public void onDataUpdated() {
        refreshData();
        if (attached) {
            invalidate();
        }
    }

    /**
     * Returns a new style object holding copies of the current colour fields and corner radius,
     * under the key "ID_BACKGROUND_COLOR".
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.colorKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = this.backgroundColor;
        style.textColor = this.textColor;
        style.shadowColor = this.shadowColor;
        style.accentColor = this.accentColor;
        style.borderColor = this.borderColor;
        style.cornerRadius = this.cornerRadius;
        return style;
    }


    /**
     * Non-preview widgets mark themselves attached and post a ViewRefreshTask to run 350 ms later
     * on a Handler tied to the current thread's looper.
     */
    @Override
    public void onAttachedToWindow(){

        super.onAttachedToWindow();
        if(!preview){

            this.attached = true;
            (new Handler()).postDelayed(new ViewRefreshTask(this, 17), 350L);}
    }

    /**
     * Clearing attached first stops the data callbacks from invalidating a detached view.
     */
    @Override
    public void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Layers are drawn in order, so the layout content covers the background and frame, and touch
     * feedback is drawn on top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawBackground(canvas);
        drawFrame(canvas);
        drawLayout(canvas,layoutType);
        drawTouchFeedback(canvas);
    }

    /**
     * Drops cached resources and the preview cache, then rebuilds the layout from the current size
     * before redrawing.
     */
    @Override
    public void reset() {

        releaseResources();
        previewCache = null;
        layoutElements();
        invalidate();
    }

    @Override
    public void onIdle() {

    }

    /**
     * The new span and position are applied before layoutElements so the layout reads the updated
     * widgetRect; the values are then logged under the tag "WIDGET_RESIZE".
     */
    @Override
    public void resizeWidget(int spanX, int spanY, int x, int y) {


        applyResize(spanX, spanY, x, y);
        this.layoutElements();
        invalidateLayout();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX,spanY,"spanX:",", spanY:",", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    /**
     * In edit mode the base class handles touches; otherwise only a tap, judged from the DOWN and
     * UP positions, opens anything.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        } else {
            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.touchX = event.getX();
                    this.touchY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float currentX = event.getX();
                    float currentY = event.getY();
                    if (LauncherUtils.isTapGesture(this.touchX,currentX,this.touchY,currentY,false,false)) {
                        // The comparisons are strict, so a tap exactly on an edge misses; the
                        // calendar zone is tested first and wins over the enclosing contentRect.
                        if (this.touchX > touchRect.left && this.touchX < touchRect.right && this.touchY > touchRect.top && this.touchY < touchRect.bottom) {
                            LauncherUtils.openCalendarApps();
                            return false;
                        }
                        if (this.touchX > contentRect.left && this.touchX < contentRect.right && this.touchY > contentRect.top && this.touchY < contentRect.bottom) {
                            LauncherUtils.openWeatherSettings();
                        }
                    }
            }

            // false is returned for every event in non-edit mode, including after launching the
            // weather settings.
            return false;
        }
    }
}
