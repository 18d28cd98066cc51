/*
 * Shows a compass dial widget whose "N" label swings around the dial while a dotted arrow stays
 * fixed pointing up. setup looks up the accelerometer and magnetometer (outside preview) and
 * builds the paints and paths; updatePaints styles them and calls layoutDial, which sizes
 * everything from the base class's rect. Attaching to a window registers for sensor events, and
 * each onSensorChanged turns the latest readings into a smoothed heading, lays the dial out again
 * and redraws. drawContent rotates the label by the negative heading, or prints a four-line
 * message when a sensor is missing. setup must run before the other methods, since they use the
 * objects it creates.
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

public final class CompassArcWidget extends BaseWidget implements SensorEventListener {
    public Paint tickPaint;
    public float centerX, centerY, radius, arcRadius;
    public TextPaint labelPaint, messagePaint;
    public RectF bounds, innerBounds;
    public Path arcPath, tickPath;
    public Typeface typeface;
    public SensorManager sensorManager;
    public Sensor accelerometer, magnetometer;
    /**
     * Latest raw readings of each sensor; both stay null until that sensor has reported once, and
     * no heading is computed before then.
     */
    public float[] accelValues, magValues;
    /**
     * Headings in degrees, kept from 0 up to but not including 360; after each update azimuth
     * equals smoothedAzimuth and is what drawContent rotates by.
     */
    public float azimuth, smoothedAzimuth;
    /**
     * True only between attaching to a window outside preview and detaching; onSensorChanged
     * redraws only while it is set.
     */
    public boolean attached;
    public float dotSpacing, dotRadius;
    public float messageY1, messageY2, messageY3, messageY4;

    public CompassArcWidget(Context context, int id) {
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
        // The home item's content must be a WidgetData; any other type makes this cast throw.
        applyWidgetData((WidgetData) homeItem.content);
        loadStyle();
        setDefaultSpan(1, 1);
        updateBounds();

        // In preview the sensor fields stay null and no listener is registered, so drawContent
        // relies on the preview flag to still draw the dial.
        if (!preview) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }

        tickPaint = CommonUtils.createPaint(1, 1);
        tickPath = new Path();
        arcPath = new Path();
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        messagePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        bounds = new RectF();
        innerBounds = new RectF();
        // Cleared before updatePaints so its early return does not skip the first styling; every
        // object layoutDial uses is created above this point.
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
            // Copied so the stored reading stays as it was when later events arrive.
            accelValues = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magValues = event.values.clone();
        }
        if (accelValues != null && magValues != null) {
            float[] R = new float[9];
            float[] I = new float[9];
            // getRotationMatrix returns false when the readings cannot yield an orientation; the
            // heading then keeps its last value.
            if (SensorManager.getRotationMatrix(R, I, accelValues, magValues)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(R, orientation);
                // The azimuth comes back in radians from -π to π; converting and adding 360 before
                // the modulo maps it to 0..360, so -90° becomes 270°.
                float targetAzimuth = ((float) Math.toDegrees(orientation[0]) + 360) % 360;
                // low-pass filter to smooth the heading
                // The step takes the shorter way round, so crossing north moves only a few degrees.
                float delta = ((targetAzimuth - smoothedAzimuth + 540) % 360) - 180;
                // Each event moves a tenth of the way toward the target, and the double modulo
                // wraps negatives back into range: from 1° toward 340°, delta is -21, 1 - 2.1 =
                // -1.1, and (-1.1 % 360 + 360) % 360 gives 358.9.
                smoothedAzimuth = ((smoothedAzimuth + 0.1f * delta) % 360 + 360) % 360;
                azimuth = smoothedAzimuth;
                // While the launcher is paused or the view is detached the heading still updates,
                // so the next draw picks up the latest value.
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
        // Cleared first so any event still delivered before unregistering does not lay out or
        // invalidate a detached view.
        attached = false;
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDetachedFromWindow();
    }
    public final void updatePaints() {
        // While skipUpdate is set, neither the paints nor the dial layout change.
        if (skipUpdate) return;
        halfHeight = rect.height() / 2;
        updateBasePaints();
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTypeface(typeface);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, labelPaint);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        messagePaint.setStyle(Paint.Style.FILL);
        messagePaint.setTypeface(typeface);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, messagePaint);
        messagePaint.setTextAlign(Paint.Align.CENTER);
        layoutDial();
    }
    public final void layoutDial() {
        bounds.left = rect.left;
        bounds.top = rect.top;
        bounds.right = bounds.left + rect.width();
        bounds.bottom = bounds.top + rect.height();
        radius = bounds.height() / 2;
        centerY = bounds.centerY();
        centerX = bounds.centerX();
        // A 0.1% inset: for a rect 400 pixels high, innerBounds sits 0.4 pixels inside bounds on
        // every side.
        float borderThickness = bounds.height() * 0.001f;
        innerBounds.left = bounds.left + borderThickness;
        innerBounds.top = bounds.top + borderThickness;
        innerBounds.right = bounds.right - borderThickness;
        innerBounds.bottom = bounds.bottom - borderThickness;
        // With a 400-pixel-high rect, radius is 200, the label arc sits at 162 and the label text
        // size is 40.
        arcRadius = radius * 0.81f;
        labelPaint.setTextSize(radius * 0.2f);
        // short arc at the top of the dial that carries the "N" label
        arcPath.reset();
        // Android measures arc angles clockwise from three o'clock, so 260° to 280° spans 20°
        // centered on the top of the dial.
        arcPath.addArc(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius, 260f, 20f);
        tickPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), tickColor, tickPaint);
        // Arrow size scales with the inner height: 400 pixels gives a dotSpacing of about 67.9 and
        // a dotRadius of about 9.4.
        dotSpacing = innerBounds.height() * 0.17f;
        dotRadius = dotSpacing * 0.138f;
        // dotted arrow: a vertical stem of seven dots plus two dots on each side
        tickPath.reset();
        // Dots sit 2.1 radii apart, leaving a small gap; because dotSpacing is about 7.25 radii,
        // the seven centers run from about 6.25 radii above centerY to about 6.35 below it.
        for (float i = 1, offset = 0; i <= 7; i++, offset += 2.1f * dotRadius) {
            tickPath.addCircle(centerX, centerY - dotSpacing + dotRadius + offset, dotRadius, Path.Direction.CW);
        }
        // The side pairs sit level with the second and third stem dots, the lower pair twice as
        // far out, forming an arrowhead that points up.
        tickPath.addCircle(centerX - 2.1f * dotRadius, centerY - dotSpacing + 3.2f * dotRadius, dotRadius, Path.Direction.CW);
        tickPath.addCircle(centerX + 2.1f * dotRadius, centerY - dotSpacing + 3.2f * dotRadius, dotRadius, Path.Direction.CW);
        tickPath.addCircle(centerX - 4.2f * dotRadius, centerY - dotSpacing + 5.3f * dotRadius, dotRadius, Path.Direction.CW);
        tickPath.addCircle(centerX + 4.2f * dotRadius, centerY - dotSpacing + 5.3f * dotRadius, dotRadius, Path.Direction.CW);
        ViewUtils2.setTextSizeFromRect(bounds, 0.1f, messagePaint);
        messageY1 = ViewUtils2.subtractHeightScaled(bounds, 0.155f, centerY);
        messageY2 = ViewUtils2.subtractHeightScaled(bounds, 0.035f, centerY);
        messageY3 = ViewUtils2.heightScaledPlus(bounds, 0.085f, centerY);
        messageY4 = ViewUtils2.heightScaledPlus(bounds, 0.2f, centerY);
    }
    /**
     * Accuracy changes are ignored; headings are computed from whatever readings arrive.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
    /**
     * These empty overrides leave the widget's badge, icon, title, accent and detail layers blank.
     */
    @Override
    public final void drawBadgeLayer(Canvas canvas) {
    }
    @Override
    public final void drawIconLayer(Canvas canvas) {
    }
    @Override
    public final void drawTitleLayer(Canvas canvas) {
    }
    @Override
    public final void drawAccentLayer(Canvas canvas) {
    }
    @Override
    public final void drawDetailLayer(Canvas canvas) {
    }
    @Override
    public final void drawContent(Canvas canvas) {
        // Outside preview both sensors must exist to draw the dial; a device lacking either gets
        // the text message instead.
        if (preview || accelerometer != null && magnetometer != null) {
            // Drawn before the rotation, so the arrow always points to the top of the widget.
            canvas.drawPath(tickPath, tickPaint);
            canvas.save();
            // Rotating by the negative heading keeps the label toward north: facing east, azimuth
            // is 90 and the "N" turns a quarter turn counterclockwise to the left side.
            canvas.rotate(-azimuth, centerX, centerY);
            canvas.drawTextOnPath("N", arcPath, 0, 0, labelPaint);
            canvas.restore();
        } else {
            canvas.drawText("This device", centerX, messageY1, messagePaint);
            canvas.drawText("does not", centerX, messageY2, messagePaint);
            canvas.drawText("support", centerX, messageY3, messagePaint);
            canvas.drawText("compass", centerX, messageY4, messagePaint);
        }
    }
    /**
     * Pattern, outline, shadow and glow layers likewise draw nothing here.
     */
    @Override
    public final void drawPatternLayer(Canvas canvas) {
    }
    @Override
    public final void drawOutlineLayer(Canvas canvas) {
    }
    @Override
    public final void drawShadowLayer(Canvas canvas) {
    }
    @Override
    public final void drawGlowLayer(Canvas canvas) {
    }
}
