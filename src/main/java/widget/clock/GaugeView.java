package widget.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;

import app.launcher.tasks.TaskRunnable;
import app.ui.model.WidgetStyle;

import java.util.Calendar;

import widget.BaseWidget;

/**
 * A clock drawn as gauges: three arcs round the centre filled by the hour, minute and second, each
 * starting at the top. Ticks once a second while attached.
 */
public final class GaugeView extends BaseWidget {
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint gaugePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF gaugeRect = new RectF();
    /**
     * Sweep angles in degrees: [0] seconds, [1] minutes, [2] hours.
     */
    public final float[] sweeps = new float[3];
    public Calendar calendar;
    public Handler tickHandler;
    public TaskRunnable ticker;
    /**
     * Set when the view leaves the window; the tick task then stops posting itself.
     */
    public boolean tickerStopped = true;

    public GaugeView(Context context) {
        super(context, 1);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.parseColor("#40FFFFFF"));
        gaugePaint.setStyle(Paint.Style.STROKE);
        gaugePaint.setStrokeCap(Paint.Cap.ROUND);
        gaugePaint.setColor(Color.WHITE);
        updateTime();
    }

    public final void updateTime() {
        calendar = Calendar.getInstance();
        int seconds = calendar.get(Calendar.SECOND);
        int minutes = calendar.get(Calendar.MINUTE);
        int hours = calendar.get(Calendar.HOUR);
        sweeps[0] = seconds * 6f;
        sweeps[1] = minutes * 6f + seconds * 0.1f;
        sweeps[2] = hours * 30f + minutes * 0.5f;
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        return new WidgetStyle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        tickerStopped = false;
        tickHandler = new Handler();
        ticker = new TaskRunnable(this, 23);
        ticker.run();
    }

    @Override
    public final void onDetachedFromWindow() {
        tickerStopped = true;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 14f;
        trackPaint.setStrokeWidth(stroke);
        gaugePaint.setStrokeWidth(stroke);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Seconds outermost, hours innermost, one and a half strokes apart.
        for (int i = 0; i < 3; i++) {
            float radius = size / 2f - stroke * (1 + i * 1.5f);
            gaugeRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.drawArc(gaugeRect, 0f, 360f, false, trackPaint);
            canvas.drawArc(gaugeRect, -90f, sweeps[i], false, gaugePaint);
        }
    }
}
