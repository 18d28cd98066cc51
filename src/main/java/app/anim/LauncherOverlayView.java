/*
 * Draws a loading indicator: a black fill, five rounded bars centred in a 300 by 200 box, and a
 * localized label below them. A ValueAnimator started in the constructor runs from 0 to 1 over
 * 1200 ms with no end count, and its update listener is handed this view. onDraw takes each bar's
 * height from the scales array, so any change to those values followed by a redraw is what moves
 * the bars.
 */
package app.anim;

import listeners.ChangeListener;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

public final class LauncherOverlayView extends View {

    public final Paint dotPaint;
    public final ValueAnimator animator;
    public final int dotCount = 5;
    public final float[] scales;
    public final float[] offsets = {0f, -0.1f, -0.2f, -0.3f, -0.4f};

    public float boxWidth = 300f;
    public float boxHeight = 200f;
    public final String label;

    public final Paint textPaint;

    public LauncherOverlayView(Launcher launcher) {
        super(launcher);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.WHITE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(30f);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Every bar starts at 40% of the maximum bar height until its scale is changed.
        scales = new float[dotCount];
        for (int i = 0; i < dotCount; i++) scales[i] = 0.4f;

        // The label is read through the static Launcher.instance rather than the constructor
        // argument, so that instance must already be set.
        label = Launcher.instance.getString(R.string.loading_images);

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ChangeListener(this, 1));
        animator.start();
    }

    public void setColor(int color) {
        dotPaint.setColor(color);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.parseColor("#000000"));

        float w = getWidth();
        float h = getHeight();

        // Box position
        float boxLeft = (w - boxWidth) / 2f;
        float boxTop = (h - boxHeight) / 2f;

        float barMaxH = boxHeight * 0.6f;
        // Bars and gaps split the width evenly: 300 / 10 = 30, so bar i starts at boxLeft + 60i +
        // 15, and the last bar ends at 285, inside the box.
        float barGap = boxWidth / (dotCount*2);

        for (int i = 0; i < dotCount; i++) {
            float left = boxLeft + i * (barGap + barGap) + barGap / 2f;
            float barH = barMaxH * scales[i];
            // Each bar is centred in the 120 px bar area; at scale 0.4 a bar is 48 tall and starts
            // 36 below boxTop.
            float top = boxTop + (barMaxH - barH) / 2f;

            canvas.drawRoundRect(
                    left, top,
                    left + barGap, top + barH,
                    barGap / 2, barGap / 2,
                    dotPaint
            );
        }

        float textX = w / 2f;
        // The baseline sits 50 below the bar area, at boxTop + 170 for the default box.
        float textY = boxTop + barMaxH + 50f;

        canvas.drawText(label, textX, textY, textPaint);
    }
}
