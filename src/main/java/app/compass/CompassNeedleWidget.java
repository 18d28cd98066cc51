/*
 * Draws a compass needle widget that turns accelerometer and magnetometer readings into a heading.
 * setup looks up the sensors and creates every paint, path and rect, then calls updatePaints,
 * which styles the paints and ends with updateGeometry to lay out the dial from widgetBounds.
 * While attached outside preview, the widget listens to both sensors, and each usable pair of
 * readings moves a smoothed azimuth, rebuilds the geometry and requests a redraw. drawMain turns
 * an "N" label and draws the needle toward north, or, outside preview with a sensor missing,
 * prints a four-line notice.
 */
package app.compass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextPaint;

import app.battery.ViewUtils2;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import com.alvaria.nillauncher.Launcher;

import util2.PaintUtils;

import widget.BaseWidget;

public final class CompassNeedleWidget extends BaseWidget
        implements SensorEventListener {

    public Typeface regularFont, warningFont;
    public SensorManager sensorManager;
    public Sensor accelerometer, magnetometer;
    /**
     * Copies of the latest reading from each sensor; a heading is computed only once both are
     * non-null.
     */
    public float[] accelValues, magnetValues;
    /**
     * azimuth is the heading in degrees that drawing uses and always equals smoothedAzimuth after
     * an update; neither is wrapped back into 0..360, so both can drift past either end, which
     * sin, cos and canvas rotation accept.
     */
    public float azimuth, smoothedAzimuth;
    /**
     * Set only while attached outside preview; sensor callbacks redraw only when it is true.
     */
    public boolean isAttached;

    public RectF dialBounds, innerBounds;
    public TextPaint labelPaint, northLabelPaint, warningPaint;
    public Paint needlePaint;

    public float centerX, centerY;
    public float dialRadius;
    public Path southArc, westArc, northArc, eastArc;
    public float needleEndX, needleEndY, azimuthRad;
    /**
     * Baselines of the four lines of the no-compass notice.
     */
    public float line1Y, line2Y, line3Y, line4Y;

    public CompassNeedleWidget(Context context, int i) {
        super(context, i);
    }

    /**
     * Returns at once while skipUpdate is set; otherwise rounds the corners to half the height,
     * colours the needle and all three text paints with accentColor, and ends by rebuilding the
     * geometry, so callers need no separate updateGeometry call.
     */
    public final void updatePaints() {
        if (!skipUpdate) {
            cornerRadius = widgetBounds.height() / 2;
            updateBackground();
            PaintUtils.applyColor(new StringBuilder("#"), accentColor, needlePaint);
            // Needle stroke is 2% of the widget width, e.g. 4 px on a 200 px wide widget.
            needlePaint.setStrokeWidth(widgetBounds.width() * 0.02F);

            labelPaint.setStyle(Paint.Style.FILL);
            labelPaint.setTypeface(regularFont);
            ViewUtils2.applyTextColor(new StringBuilder("#"), accentColor, labelPaint);
            labelPaint.setTextAlign(Paint.Align.CENTER);
            northLabelPaint.setStyle(Paint.Style.FILL);
            northLabelPaint.setTypeface(regularFont);
            ViewUtils2.applyTextColor(new StringBuilder("#"), accentColor, northLabelPaint);
            northLabelPaint.setTextAlign(Paint.Align.CENTER);

            warningPaint.setStyle(Paint.Style.FILL);
            warningPaint.setTypeface(warningFont);
            ViewUtils2.applyTextColor(new StringBuilder("#"), accentColor, warningPaint);
            warningPaint.setTextAlign(Paint.Align.CENTER);

            updateGeometry();
        }
    }

    public final void updateGeometry() {
        dialBounds.left = widgetBounds.left;
        dialBounds.top = widgetBounds.top;
        dialBounds.right = dialBounds.left + widgetBounds.width();
        dialBounds.bottom = dialBounds.top + widgetBounds.height();
        centerX = dialBounds.centerX();
        centerY = dialBounds.centerY();
        // The radius comes from the height alone, e.g. 100 for a 200 px tall widget.
        dialRadius = dialBounds.height() / 2;
        // The heading is negated so the needle turns against the device and keeps pointing north.
        // For azimuth 90, azimuthRad is -pi/2, sin is -1 and cos is 0, so the end lands
        // dialRadius/2 left of centre at centre height; azimuth 0 puts it straight up.
        azimuthRad = (float) Math.toRadians(-azimuth);
        needleEndX = centerX + (float) (Math.sin(azimuthRad) * (dialRadius / 2));
        needleEndY = centerY - (float) (Math.cos(azimuthRad) * (dialRadius / 2));

        // With a zero inset, innerBounds equals dialBounds.
        float inset = 0;
        innerBounds.left = dialBounds.left + inset;
        innerBounds.top = dialBounds.top + inset;
        innerBounds.right = dialBounds.right - inset;
        innerBounds.bottom = dialBounds.bottom - inset;

        labelPaint.setTextSize(dialRadius * 0.14F);
        // Each arc spans 20 degrees centred on a compass point at 61% of the radius (61 px for a
        // radius of 100). Path angles run clockwise from 3 o'clock, so -10 centres on the right,
        // 80 on the bottom, 170 on the left and 260 on the top.
        float arcRadius = dialRadius * 0.61F;

        southArc.reset();
        southArc.addArc(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius, 80.0F, 20.0F);
        westArc.reset();
        westArc.addArc(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius, 170.0F, 20.0F);
        northArc.reset();
        northArc.addArc(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius, 260.0F, 20.0F);
        northLabelPaint.setTextSize(dialRadius * 0.2F);
        eastArc.reset();
        eastArc.addArc(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius, -10.0F, 20.0F);

        // Sizes the notice text and places its four baselines from the dial bounds and centre.
        ViewUtils2.scaleTextSize(dialBounds, 0.1f, warningPaint);
        line1Y = ViewUtils2.upperLineY(dialBounds, 0.155F, centerY);
        line2Y = ViewUtils2.upperLineY(dialBounds, 0.035F, centerY);
        line3Y = ViewUtils2.lowerLineY(dialBounds, 0.085F, centerY);
        line4Y = ViewUtils2.lowerLineY(dialBounds, 0.2F, centerY);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle model = new WidgetStyle();
        model.colorKey = "ID_BACKGROUND_COLOR";
        model.backgroundColor = backgroundColor;
        model.borderColor = borderColor;
        model.borderWidth = borderWidth;
        model.backgroundAlpha = backgroundAlpha;
        model.shadowColor = shadowColor;
        model.shadowSize = shadowSize;
        return model;
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        updateSpan(spanX, spanY, x, y);
        // Paints and geometry are rebuilt after the span update, because every size in
        // updateGeometry derives from widgetBounds.
        updatePaints();
        refreshLayout();

        com.google.android.gms.internal.ads.c_2.logPair(app.icon2.PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void refresh() {
        initBackground();
        backgroundCache = null;
        updatePaints();
        invalidate();
    }

    @Override
    public final void setup(HomeItem item) {
        bindItem(item);
        bindData((WidgetData) item.content);

        applyStyle();
        // The span is fixed at 1x1 before the background is prepared.
        setSpan(1, 1);
        initBackground();

        // Preview instances never fetch sensors, so sensorManager stays null for them. Outside
        // preview a sensor field is null when the device lacks that sensor, which drawMain checks.
        if (!isPreview) {
            sensorManager = (SensorManager) widgetContext.getSystemService(Context.SENSOR_SERVICE);
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }

        needlePaint = app.icon2.PathDrawUtils.newPaint(1, 1);
        dialBounds = new RectF();
        innerBounds = new RectF();
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        northLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        warningPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        southArc = new Path();
        westArc = new Path();
        northArc = new Path();
        eastArc = new Path();

        regularFont = TypefaceCache.loadTypeface("fonts/tp3.ttf");
        warningFont = TypefaceCache.loadTypeface("fonts/tp25.ttf");

        // skipUpdate is cleared only after every paint, path and rect exists, since updatePaints
        // and updateGeometry dereference them all.
        skipUpdate = false;
        updatePaints();
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isPreview) {
            if (sensorManager != null) {
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
                sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
            }
            isAttached = true;
            if (!Launcher.paused) {
                updateGeometry();
                invalidate();
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // isAttached is cleared first so no later callback redraws, then every registration of
        // this listener is removed.
        isAttached = false;
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paintBackground(canvas);
        paintContent(canvas);
        paintFrame(canvas, frameStyle);
        paintForeground(canvas);
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accelValues = sensorEvent.values.clone();
        } else if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magnetValues = sensorEvent.values.clone();
        }

        float[] accel = accelValues;
        if (accel != null && magnetValues != null) {
            float[] rotationMatrix = new float[9];
            float[] inclinationMatrix = new float[9];
            // When getRotationMatrix returns false the event is dropped and azimuth keeps its
            // previous value.
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, accel, magnetValues)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);
                float azimuthDeg = (float) Math.toDegrees((double) orientation[0]);
                // orientation[0] is in radians from -pi to pi; adding 360 before the modulo maps
                // negative degrees into 0..360, e.g. -90 becomes 270.
                float normalizedAzimuth = (azimuthDeg + 360.0f) % 360.0f;
                float currentSmoothed = smoothedAzimuth;
                float diff = normalizedAzimuth - currentSmoothed;
                // Take the shorter way round so smoothing does not swing across 0/360
                float angleDiff = ((diff + 180.0f) % 360.0f) - 180.0f;
                // Java's % keeps the dividend's sign, so a result below -180 is lifted by 360. For
                // smoothed 350 and reading 10, diff is -340, angleDiff -340, corrected 20, giving
                // 352. The 0.1 factor closes a tenth of the gap per event.
                float newSmoothed = (((angleDiff < -180.0f) ? (angleDiff + 360.0f) : angleDiff) * 0.1f) + currentSmoothed;
                smoothedAzimuth = newSmoothed;
                azimuth = newSmoothed;
                // While paused or detached the value is still updated for the next draw.
                if (!Launcher.paused && isAttached) {
                    updateGeometry();
                    invalidate();
                }
            }
        }
    }

    @Override
    public final void drawShadow(Canvas canvas) {
    }

    @Override
    public final void drawGlow(Canvas canvas) {
    }

    @Override
    public final void drawOutline(Canvas canvas) {
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
    }

    @Override
    public final void drawMain(Canvas canvas) {
        // Draws the dial in preview or when both sensors exist; otherwise prints the notice.
        if (isPreview || (accelerometer != null && magnetometer != null)) {
            float textSize = dialRadius;
            // These sizes replace the ones set in updateGeometry on every frame.
            labelPaint.setTextSize(0.15F * textSize);
            northLabelPaint.setTextSize(textSize * 0.17F);
            canvas.save();
            canvas.translate(centerX, centerY);
            // Rotating by -azimuth about the centre turns the N label the same way the needle end
            // was turned in updateGeometry.
            canvas.rotate(-azimuth);
            Paint.FontMetrics fontMetrics = northLabelPaint.getFontMetrics();
            float dial = dialRadius;
            // Subtracting half of descent plus ascent centres the glyph on the point 0.75 radius
            // above centre; ascent is negative, so this moves the baseline down.
            canvas.drawText("N", 0, -(dial * 0.75F) - (fontMetrics.descent + fontMetrics.ascent) / 2, northLabelPaint);
            canvas.restore();
            // Drawn after restore in unrotated coordinates, since the needle end already includes
            // the heading.
            canvas.drawLine(centerX, centerY, needleEndX, needleEndY, needlePaint);
        } else {
            canvas.drawText("This device", centerX, line1Y, warningPaint);
            canvas.drawText("does not", centerX, line2Y, warningPaint);
            canvas.drawText("support", centerX, line3Y, warningPaint);
            canvas.drawText("compass", centerX, line4Y, warningPaint);
        }
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
    }

    @Override
    public final void drawGradient(Canvas canvas) {
    }

    @Override
    public final void drawTexture(Canvas canvas) {
    }

    @Override
    public final void drawPattern(Canvas canvas) {
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
    }
}
