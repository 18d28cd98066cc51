/*
 * Draws a compass rose widget: an arrow of dots that stays upright and the letters E, S, W and N,
 * which turn with the device's heading. setup fetches the accelerometer and magnetometer outside
 * preview, creates the paints, paths and rects, and then calls updatePaints, which styles the
 * paints and ends with updateGeometry to place arcs, dots and notice lines from widgetBounds.
 * While attached, each usable pair of sensor readings moves a smoothed azimuth and triggers a
 * rebuild and redraw. drawMain applies the rotation at draw time, or, outside preview with a
 * sensor missing, prints a four-line notice.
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

public final class CompassRoseWidget extends BaseWidget implements SensorEventListener {

    public SensorManager sensorManager;
    public Sensor accelerometer, magnetometer;

    public Typeface regularFont;
    public Typeface boldFont;

    /**
     * Copies of the latest reading from each sensor; both must be set before a heading is
     * computed.
     */
    public float[] accelValues;
    public float[] magnetValues;

    /**
     * The angle drawMain rotates by; it equals smoothedAzimuth after each update, and neither is
     * wrapped into 0..360.
     */
    public float azimuth;
    public float smoothedAzimuth;
    public boolean isAttached;

    /**
     * tickRadius sets the half-height of the dot arrow and dotRadius the size of each dot.
     */
    public float centerX, centerY, dotRadius, tickRadius;
    public RectF outerBounds, innerBounds;

    /**
     * Four 20-degree arcs for the letters and one path holding all eleven dots.
     */
    public Path northArc, westArc, eastArc, southArc, dotsPath;

    public TextPaint labelPaint, northLabelPaint, warningPaint;

    public float line1Y, line2Y, line3Y, line4Y;
    public Paint dotPaint;

    public CompassRoseWidget(Context context, int i) {
        super(context, i);
    }

    /**
     * Returns at once while skipUpdate is set. Labels and dots take primaryColor, while N and the
     * notice take accentColor, which sets north apart; geometry is then rebuilt.
     */
    public final void updatePaints() {
        if (!skipUpdate) {
            cornerRadius = widgetBounds.height() / 2;
            updateBackground();
            labelPaint.setStyle(Paint.Style.FILL);
            labelPaint.setTypeface(regularFont);
            ViewUtils2.applyTextColor(new StringBuilder("#"), primaryColor, labelPaint);
            labelPaint.setTextAlign(Paint.Align.CENTER);
            northLabelPaint.setStyle(Paint.Style.FILL);
            northLabelPaint.setTypeface(regularFont);
            ViewUtils2.applyTextColor(new StringBuilder("#"), accentColor, northLabelPaint);
            northLabelPaint.setTextAlign(Paint.Align.CENTER);
            dotPaint.setStyle(Paint.Style.FILL);
            PaintUtils.applyColor(new StringBuilder("#"), primaryColor, dotPaint);
            warningPaint.setStyle(Paint.Style.FILL);
            warningPaint.setTypeface(boldFont);
            ViewUtils2.applyTextColor(new StringBuilder("#"), accentColor, warningPaint);
            warningPaint.setTextAlign(Paint.Align.CENTER);
            updateGeometry();
        }
    }

    public final void updateGeometry() {
        outerBounds.left = widgetBounds.left;
        outerBounds.top = widgetBounds.top;
        outerBounds.right = outerBounds.left + widgetBounds.width();
        outerBounds.bottom = outerBounds.top + widgetBounds.height();
        centerY = outerBounds.centerY();
        centerX = outerBounds.centerX();
        // Insets innerBounds by 9% of the height on each side, e.g. 18 px on a 200 px tall widget,
        // leaving a 164 px tall inner rect.
        float height = outerBounds.height() * 0.09F;
        innerBounds.left = outerBounds.left + height;
        innerBounds.top = outerBounds.top + height;
        innerBounds.right = outerBounds.right - height;
        innerBounds.bottom = outerBounds.bottom - height;
        // Both label paints are sized with the same factor, so N differs from the other letters
        // only by colour.
        ViewUtils2.scaleTextSize(outerBounds, 0.09f, labelPaint);
        TextPaint textPaint = northLabelPaint;

        ViewUtils2.scaleTextSize(outerBounds, 0.09f, textPaint);

        eastArc.reset();
        // Angles run clockwise from 3 o'clock, so the arcs are centred on the right, bottom, left
        // and top of the inset rect; drawMain writes one letter along each.
        eastArc.addArc(innerBounds, -10.0F, 20.0F);
        southArc.reset();
        southArc.addArc(innerBounds, 80.0F, 20.0F);
        westArc.reset();
        westArc.addArc(innerBounds, 170.0F, 20.0F);
        northArc.reset();
        northArc.addArc(innerBounds, 260.0F, 20.0F);

        // For a 164 px inner rect, tickRadius is about 27.9 and dotRadius about 3.85.
        tickRadius = innerBounds.height() * 0.17F;
        dotRadius = tickRadius * 0.138F;

        // Seven dots in a column down from the top, then two pairs spreading out to the sides
        dotsPath.reset();
        float index = 0.0f;
        float offset = 0.0f;
        // index++ compares before incrementing, so the loop runs for 0 through 6. Each centre is
        // 2.1 radii below the last, leaving a 0.1-radius gap. The first sits one radius below
        // columnTop, so the column spans about 14.6 radii, roughly two tickRadius, which centres
        // it on the widget.
        while (index++ < 7.0f) {
            Path path = dotsPath;
            float dotX = centerX;
            float columnTop = centerY - tickRadius;
            float dotR = dotRadius;
            path.addCircle(dotX, (columnTop + dotR) + offset, dotR, Path.Direction.CW);
            offset += dotRadius * 2.1F;
        }
        Path dots = dotsPath;
        float midX = centerX;
        float dotSize = dotRadius;
        float columnTopY = centerY - tickRadius;

        Path.Direction direction = Path.Direction.CW;

        // The pairs sit 3.2 and 5.3 radii below the column top, near the heights of the second and
        // third column dots, and 2.1 and 4.2 radii to each side, widening the top of the column
        // into an arrowhead.
        dots.addCircle(midX - (dotSize * 2.1F), (3.2F * dotSize) + columnTopY, dotSize, direction);
        dotsPath.addCircle(midX + (2.1F * dotSize), (3.2F * dotSize) + columnTopY, dotSize, direction);
        dotsPath.addCircle(midX - (4.2F * dotSize), (5.3F * dotSize) + columnTopY, dotSize, direction);
        dotsPath.addCircle(midX + (4.2F * dotSize), columnTopY + (5.3F * dotSize), dotSize, direction);

        // Sizes the notice text and places its four baselines from the outer bounds and centre.
        ViewUtils2.scaleTextSize(outerBounds, 0.1f, warningPaint);
        line1Y = ViewUtils2.upperLineY(outerBounds, 0.155F, centerY);
        line2Y = ViewUtils2.upperLineY(outerBounds, 0.035F, centerY);
        line3Y = ViewUtils2.lowerLineY(outerBounds, 0.085F, centerY);
        line4Y = ViewUtils2.lowerLineY(outerBounds, 0.2F, centerY);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Returns a new WidgetStyle on each call, filled from the background, border and shadow
        // fields.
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
        setSpan(1, 1);
        initBackground();

        // Preview instances never fetch sensors. Outside preview a sensor field is null when the
        // device lacks that sensor, which drawMain checks.
        if (!isPreview) {
            sensorManager = (SensorManager) widgetContext.getSystemService(Context.SENSOR_SERVICE);
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }

        dotPaint = app.icon2.PathDrawUtils.newPaint(1, 1);
        dotsPath = new Path();
        eastArc = new Path();
        southArc = new Path();
        westArc = new Path();
        northArc = new Path();
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        northLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        warningPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        regularFont = TypefaceCache.loadTypeface("fonts/tp3.ttf");
        boldFont = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        outerBounds = new RectF();
        innerBounds = new RectF();

        // skipUpdate is cleared only once every object updatePaints and updateGeometry use exists.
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
        // isAttached is cleared before unregistering, so no later callback triggers a redraw.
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

        float[] rotationMatrix = new float[9];
        float[] inclinationMatrix = new float[9];
        if (accelValues != null && magnetValues != null) {
            boolean success = SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, accelValues, magnetValues);
            // A false result drops the event and keeps the previous azimuth.
            if (success) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);
                float[] floatMatrix = orientation;
                float currentAzimuth = (float) Math.toDegrees(floatMatrix[0]);
                // Maps -180..180 into 0..360, e.g. -30 becomes 330.
                currentAzimuth = (currentAzimuth + 360.0F) % 360.0F;

                // Smooth the azimuth value, taking the shorter way round across 0/360
                float smoothAzimuth = smoothedAzimuth;
                // Example: smoothed 10 and reading 350 give (340 + 180) % 360 = 160, minus 180 is
                // -20, so the value eases to 8 rather than turning 340 degrees the long way.
                float azimuthDelta = (currentAzimuth - smoothAzimuth + 180.0F) % 360.0F - 180.0F;
                // Java's % can return a negative result, leaving a delta below -180; adding 360
                // restores -180..180, e.g. smoothed 350 and reading 10 yield -340, then 20.
                if (azimuthDelta < -180.0F) {
                    azimuthDelta += 360.0F;
                }
                smoothAzimuth += azimuthDelta * 0.1F;

                smoothedAzimuth = smoothAzimuth;
                azimuth = smoothAzimuth;

                // While paused or detached the azimuth still updates for the next draw.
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
        if (isPreview || (accelerometer != null && magnetometer != null)) {
            // The dots are drawn before rotating, so the arrow stays upright while the letters
            // turn.
            canvas.drawPath(dotsPath, dotPaint);
            canvas.save();
            // Rotating by -azimuth about the centre turns the letter ring against the device;
            // restore returns later drawing to unrotated coordinates.
            canvas.rotate(-azimuth, centerX, centerY);
            canvas.drawTextOnPath("E", eastArc, 0.0F, 0.0F, labelPaint);
            canvas.drawTextOnPath("S", southArc, 0.0F, 0.0F, labelPaint);
            canvas.drawTextOnPath("W", westArc, 0.0F, 0.0F, labelPaint);
            canvas.drawTextOnPath("N", northArc, 0.0F, 0.0F, northLabelPaint);
            canvas.restore();
        } else {
            canvas.drawText("This device", centerX, line1Y, warningPaint);
            canvas.drawText("does not", centerX, line2Y, warningPaint);
            canvas.drawText("support", centerX, line3Y, warningPaint);
            canvas.drawText("compass", centerX, line4Y, warningPaint);
        }
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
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
}
