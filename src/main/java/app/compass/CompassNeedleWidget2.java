/*
 * Draws a compass widget in which a single accent-colored dot circles near the rim to mark north
 * around a fixed dotted arrow. Sensor lookup happens once in setup, listener registration follows
 * window attachment, and each accelerometer or magnetometer event feeds a low-pass filtered
 * heading held in smoothedAzimuth. updatePaints colors the paints and hands off to layoutDial,
 * which rebuilds the north-dot and arrow paths from rect; drawContent turns only the north dot by
 * the negative heading. Outside preview, when either sensor is missing, the widget shows four
 * lines of text in the tick color instead.
 */
package app.compass;

import app.battery.ViewUtils2;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import common.CommonUtils;
import util2.PaintUtils;
import widget.BaseWidget;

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

import com.alvaria.nillauncher.Launcher;

public final class CompassNeedleWidget2 extends BaseWidget implements SensorEventListener {
    public Paint northPaint, tickPaint;
    public TextPaint textPaint;
    public Path northPath, tickPath;
    public float centerX, centerY, radius, dialOffset, dotRadius;
    public RectF bounds, innerBounds;
    public Typeface typeface;
    public SensorManager sensorManager;
    public Sensor accelerometer, magnetometer;
    /**
     * Raw readings kept between events; the heading is only computed once both are non-null.
     */
    public float[] accelValues, magValues;
    /**
     * Gates redraws from sensor events; set in onAttachedToWindow only outside preview.
     */
    public boolean attached;
    public float azimuth, smoothedAzimuth;
    public float messageY1, messageY2, messageY3, messageY4;

    public CompassNeedleWidget2(Context context, int id) {
        super(context, id);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle s = new WidgetStyle();
        s.colorId = "ID_BACKGROUND_COLOR";
        s.backgroundColor = backgroundColor;
        s.borderColor = borderColor;
        s.textColor = textColor;
        s.iconColor = iconColor;
        s.iconSize = iconSize;
        s.iconPadding = iconPadding;
        return s;
    }
    @Override
    public final void setup(HomeItem homeItem) {
        setHomeItem(homeItem);
        applyWidgetData((WidgetData) homeItem.content);
        loadStyle();
        setDefaultSpan(1, 1);
        updateBounds();
        // Preview skips the sensor lookup, leaving accelerometer and magnetometer null.
        if (!preview) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }
        new Paint(Paint.ANTI_ALIAS_FLAG);
        new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        northPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        tickPath = new Path();
        northPath = new Path();
        typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        bounds = new RectF();
        innerBounds = new RectF();
        // Must be false for the updatePaints call below to build the layout; every path and paint
        // it touches exists by now.
        skipUpdate = false;
        updatePaints();
    }
    @Override
    public final void onResize(int width, int height, int x, int y) {
        applyResize(width, height, x, y);
        updatePaints();
        afterResize();
        com.google.android.gms.internal.ads.c_2.logPair(CommonUtils.buildNumberedString(width, height, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }
    @Override
    public final void reloadStyle() {
        updateBounds();
        cachedBitmap = null;
        updatePaints();
        invalidate();
    }
    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // A copy, so the stored value does not change when the next event arrives.
            accelValues = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magValues = event.values.clone();
        }
        if (accelValues != null && magValues != null) {
            float[] R = new float[9];
            float[] I = new float[9];
            // No heading update when the readings give no valid rotation matrix.
            if (SensorManager.getRotationMatrix(R, I, accelValues, magValues)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(R, orientation);
                // Maps the -180..180 degree yaw onto 0..360, so -45° becomes 315°.
                float targetAzimuth = ((float) Math.toDegrees(orientation[0]) + 360) % 360;
                // low-pass filter to smooth the heading
                float alpha = 0.1f;
                // Signed shortest turn from the current heading to the target, in -180..180: from
                // 350° toward 10°, -340 % 360 is -340, plus 540 is 200, % 360 stays 200, minus 180
                // leaves +20 rather than -340.
                float delta = ((targetAzimuth - smoothedAzimuth) % 360 + 540) % 360 - 180;
                // Continuing that example, 350 + 0.1 × 20 = 352; the outer modulo pair folds
                // results below 0 or past 360 back into range.
                smoothedAzimuth = ((smoothedAzimuth + alpha * delta) % 360 + 360) % 360;
                azimuth = smoothedAzimuth;
                // Layout and redraw are skipped while paused or detached, but the filter keeps
                // running.
                if (!Launcher.paused && attached) {
                    layoutDial();
                    invalidate();
                }
            }
        }
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawShape(canvas, baseColor);
        drawForeground(canvas);
    }
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!preview) {
            if (sensorManager != null) {
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
                sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
            }
            attached = true;
            if (!Launcher.paused) {
                layoutDial();
                invalidate();
            }
        }
    }
    @Override
    public final void onDetachedFromWindow() {
        // Cleared before unregistering so late events stop triggering layouts.
        attached = false;
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDetachedFromWindow();
    }
    public final void updatePaints() {
        if (skipUpdate) return;
        halfHeight = rect.height() / 2;
        updateBasePaints();
        northPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), accentColor, northPaint);
        tickPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), tickColor, tickPaint);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(typeface);
        // The message text shares the tick color, not the accent color used by the north dot.
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), tickColor, textPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);
        layoutDial();
    }
    public final void layoutDial() {
        bounds.left = rect.left;
        bounds.top = rect.top;
        bounds.right = bounds.left + rect.width();
        bounds.bottom = bounds.top + rect.height();
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        radius = bounds.height() / 2;
        float borderThickness = bounds.height() * 0.001f;
        innerBounds.left = bounds.left + borderThickness;
        innerBounds.top = bounds.top + borderThickness;
        innerBounds.right = bounds.right - borderThickness;
        innerBounds.bottom = bounds.bottom - borderThickness;
        // For a 400-pixel-high rect the inner height is 399.2, giving a dialOffset near 87.8 and a
        // dotRadius near 12.1, a larger arrow than the arc widget's.
        dialOffset = innerBounds.height() * 0.22f;
        dotRadius = dialOffset * 0.138f;

        northPath.reset();
        // The north dot sits 0.85 of the radius above the center; rotating the canvas about the
        // center carries it around a circle of that radius.
        northPath.addCircle(centerX, centerY - radius * 0.85f, dotRadius, Path.Direction.CW);
        // dotted arrow: a vertical stem of seven dots plus two dots on each side
        tickPath.reset();
        // The first dot's top edge touches centerY - dialOffset, and each next dot is 2.1 radii
        // lower, seven in all.
        for (float i = 1, offset = 0; i <= 7; i++, offset += 2.1f *  dotRadius) {
            tickPath.addCircle(centerX, centerY - dialOffset + dotRadius + offset, dotRadius, Path.Direction.CW);
        }
        // Two pairs flank the second and third stem dots, the lower pair further out, shaping an
        // upward arrowhead.
        tickPath.addCircle(centerX - 2.1f * dotRadius, centerY - dialOffset + 3.2f * dotRadius, dotRadius, Path.Direction.CW);
        tickPath.addCircle(centerX + 2.1f * dotRadius, centerY - dialOffset + 3.2f * dotRadius, dotRadius, Path.Direction.CW);
        tickPath.addCircle(centerX - 4.2f * dotRadius, centerY - dialOffset + 5.3f * dotRadius, dotRadius, Path.Direction.CW);
        tickPath.addCircle(centerX + 4.2f * dotRadius, centerY - dialOffset + 5.3f * dotRadius, dotRadius, Path.Direction.CW);

        ViewUtils2.setTextSizeFromRect(bounds, 0.1f, textPaint);
        messageY1 = ViewUtils2.subtractHeightScaled(bounds, 0.155f, centerY);
        messageY2 = ViewUtils2.subtractHeightScaled(bounds, 0.035f, centerY);
        messageY3 = ViewUtils2.heightScaledPlus(bounds, 0.085f, centerY);
        messageY4 = ViewUtils2.heightScaledPlus(bounds, 0.2f, centerY);
    }
    /**
     * Accuracy reports are not used.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
    @Override
    public final void drawAccentLayer(Canvas canvas) {
    }
    @Override
    public final void drawDetailLayer(Canvas canvas) {
    }
    @Override
    public final void drawContent(Canvas canvas) {
        // Preview always draws the dial; otherwise both sensors are needed.
        if (preview || accelerometer != null && magnetometer != null) {
            // Drawn unrotated, so the arrow stays pointing at the top of the widget.
            canvas.drawPath(tickPath, tickPaint);
            canvas.save();
            // Facing 90° (east), the north dot rotates a quarter turn counterclockwise to the left
            // of center, where real north lies.
            canvas.rotate(-azimuth, centerX, centerY);
            canvas.drawPath(northPath, northPaint);
            canvas.restore();
        } else {
            canvas.drawText("This device", centerX, messageY1, textPaint);
            canvas.drawText("does not", centerX, messageY2, textPaint);
            canvas.drawText("support", centerX, messageY3, textPaint);
            canvas.drawText("compass", centerX, messageY4, textPaint);
        }
    }
    /**
     * These empty overrides draw nothing in their layers.
     */
    @Override
    public final void drawGlowLayer(Canvas canvas) {
    }
    @Override
    public final void drawShadowLayer(Canvas canvas) {
    }
    @Override
    public final void drawOutlineLayer(Canvas canvas) {
    }
    @Override
    public final void drawPatternLayer(Canvas canvas) {
    }
    @Override
    public final void drawBadgeLayer(Canvas canvas) {
    }
    @Override
    public final void drawTitleLayer(Canvas canvas) {
    }
    @Override
    public final void drawIconLayer(Canvas canvas) {
    }
}
