/*
 * Paints a rounded sample card showing a fixed date, time and year, in colors that
 * AppConstants.getColorConfig derives from one chosen color. The constructor parses that color
 * once, sets the paints for the true variant, and fixes text sizes and baselines as fractions of
 * the height. setColors re-derives the four colors for either variant from the same parsed value
 * and redraws.
 */
package app.iconpack2;

import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.launcher.tasks.AdConfig;
import app.constants.AppConstants;
import util2.PaintUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

public final class DatePreviewView extends View {

    public final float previewWidth;
    /**
     * Holds the preview height passed to the constructor.
     */
    public final float previewSize;

    public final float timeBaseline;
    public final float dateBaseline;
    public final float yearBaseline;

    public final Paint backgroundPaint;

    public final TextPaint timePaint;
    public final TextPaint datePaint;
    public final TextPaint yearPaint;

    /**
     * Parsed once, so setColors can rebuild the palette without the hex string.
     */
    public final int colorValue;
    public final float cornerRadius;

    public DatePreviewView(Launcher launcher, final float previewWidth, final float previewHeight, final String colorHex) {
        super(launcher);
        this.previewWidth = previewWidth;
        this.previewSize = previewHeight;
        this.colorValue = ViewUtils2.parseColorWithAlpha("#", colorHex);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        yearPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        AdConfig config = AppConstants.getColorConfig(colorValue, true);
        // Background takes the base color, time the light one, date the dark one and year the text
        // color; setColors keeps this mapping.
        backgroundPaint.setColor(Color.parseColor("#" + config.baseColor));

        timePaint.setColor(Color.parseColor("#" + config.lightColor));
        datePaint.setColor(Color.parseColor("#" + config.darkColor));
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), config.textColor, yearPaint);

        timePaint.setTextAlign(Paint.Align.CENTER);
        timePaint.setTypeface(Typeface.DEFAULT);
        timePaint.setTextSize(previewHeight * 0.23f);

        datePaint.setTextAlign(Paint.Align.CENTER);
        datePaint.setTypeface(Typeface.DEFAULT);
        datePaint.setTextSize(previewHeight * 0.12f);

        yearPaint.setTextAlign(Paint.Align.CENTER);
        yearPaint.setTypeface(Typeface.DEFAULT);
        yearPaint.setTextSize(previewHeight * 0.12f);

        // The positions passed are 50%, 17% and 83% of the height (50, 17 and 83 for a 100-unit
        // preview), stacking date above time above year. They are computed once because the text
        // sizes never change.
        timeBaseline = LayoutFormat.baselineY(timePaint, timePaint.ascent(), 2, previewHeight / 2);
        dateBaseline = LayoutFormat.baselineY(datePaint, datePaint.ascent(), 2, previewHeight * 0.17f);
        yearBaseline = LayoutFormat.baselineY(yearPaint, yearPaint.ascent(), 2, previewHeight * 0.83f);

        // A 20% radius, so 20 units for a 100-unit preview.
        cornerRadius = previewHeight * 0.2f;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // The card always spans the constructor's size from the origin, whatever the view's
        // laid-out bounds are.
        canvas.drawRoundRect(0, 0, previewWidth, previewSize, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawText("06 July", previewWidth / 2f, dateBaseline, datePaint);
        canvas.drawText("12:30", previewWidth / 2f, timeBaseline, timePaint);
        canvas.drawText("2026", previewWidth / 2f, yearBaseline, yearPaint);

    }

    public void setColors(boolean isDark) {
        AdConfig config = AppConstants.getColorConfig(colorValue, isDark);
        PaintUtils.setHexColor(new StringBuilder("#"), config.baseColor, backgroundPaint);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), config.lightColor, timePaint);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), config.darkColor, datePaint);
        yearPaint.setColor(Color.parseColor("#" + config.textColor));
        invalidate();
    }

}
