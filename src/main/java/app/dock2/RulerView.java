/*
 * A horizontal ruler inside a DistanceSelectorLayout host, with one tick per integer in a Range.
 * The host holds the shared state: the tick list, the touching flag, both tick half-lengths, the
 * snap index and the scroll view. layoutTicks rebuilds the host's tick list, and draw reads it on
 * every frame. Presses switch the host into a touching state that draws longer ticks.
 * setCurrentValue finds the tick for a value and posts a task to the host's scroll view.
 */
package app.dock2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.core.LauncherUtils;
import app.launcher.tasks.BitmapDelivery;
import ruler.Range;

import java.util.ArrayList;

public final class RulerView extends View {
    public final Paint minorPaint, majorPaint;
    public final int tickHeight;
    public int startX;
    public int endX;
    public int tickSpacing;
    public int tickLength;
    public int contentWidth;
    public int position;
    public final DistanceSelectorLayout host;

    public RulerView(DistanceSelectorLayout host, Context context, int tickHeight, Range range) {
        super(context);
        this.host = host;
        // Needed so the draw override still runs for this View.
        setWillNotDraw(false);
        this.tickHeight = tickHeight;

        majorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        majorPaint.setColor(Color.parseColor("#FFFFFF"));
        majorPaint.setStrokeCap(Paint.Cap.ROUND);
        majorPaint.setStyle(Paint.Style.STROKE);
        majorPaint.setStrokeWidth(LauncherUtils.dpToPx(1));

        minorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        minorPaint.setColor(Color.parseColor("#8c8c8c"));
        minorPaint.setStyle(Paint.Style.STROKE);
        minorPaint.setStrokeWidth(LauncherUtils.dpToPx(1));

        // The host fields centerX and count serve here as the idle and pressed half-lengths of a
        // tick, 5dp and 8dp.
        host.centerX = LauncherUtils.dpToPx(5);
        host.count = LauncherUtils.dpToPx(8);

        layoutTicks(range);
    }

    /**
     * Builds one tick for each integer in the inclusive range [min, max]; a range of 0 to 10 gives
     * 11 ticks, with values 0 to 10 and indices 0 to 10.
     */
    public final void layoutTicks(Range range) {
        tickSpacing = LauncherUtils.dpToPx(15);
        tickLength = tickHeight;
        // The first tick's center lands at the host's horizontal middle, because startX is half
        // the host width minus half a tick cell.
        startX = host.width / 2 - tickSpacing / 2;
        endX = startX;
        int x = startX;
        int y = 0;
        int count = range.max - range.min + 1;
        int v = range.min;

        // Clearing first makes a re-layout replace the ticks instead of appending to them.
        host.items.clear();
        for (int i = 0; i < count; ++i) {
            RectF rect = new RectF();
            rect.left = x;
            rect.top = y;
            rect.right = x + tickSpacing;
            rect.bottom = y + tickLength;

            Tick tick = new Tick();
            tick.bounds = rect;
            tick.index = i;
            tick.value = v++;

            host.items.add(tick);

            x += tickSpacing;
        }
        // The trailing pad equals the leading pad, so the last tick can also scroll to the middle;
        // with host width 300, 45px spacing and 11 ticks, startX is 128 and x ends at 623, giving
        // contentWidth 751.
        contentWidth = x + endX;
    }

    public final void invalidateAll() {
        invalidate();
        host.rightHandle.invalidate();
    }

    @Override
    public final void draw(Canvas c) {
        super.draw(c);
        ArrayList<Tick> ticks = host.items;
        int index = 0;
        for (Tick tick : ticks) {
            // The counter starts at 1, so the 5th, 10th, 15th and later ticks are drawn with the
            // brighter major paint.
            index++;

            // While pressed, each tick extends host.count above and below its center instead of
            // host.centerX.
            if (host.touching) {
                if (index % 5 == 0)
                    c.drawLine(tick.bounds.centerX(), tick.bounds.centerY() - host.count, tick.bounds.centerX(), tick.bounds.centerY() + host.count, majorPaint);
                else
                    c.drawLine(tick.bounds.centerX(), tick.bounds.centerY() - host.count, tick.bounds.centerX(), tick.bounds.centerY() + host.count, minorPaint);
            } else {
                if (index % 5 == 0)
                    c.drawLine(tick.bounds.centerX(), tick.bounds.centerY() - host.centerX, tick.bounds.centerX(), tick.bounds.centerY() + host.centerX, majorPaint);
                else
                    c.drawLine(tick.bounds.centerX(), tick.bounds.centerY() - host.centerX, tick.bounds.centerX(), tick.bounds.centerY() + host.centerX, minorPaint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mWidth = View.resolveSize(contentWidth, widthMeasureSpec);
        int mHeight = View.resolveSize(tickHeight, heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        // DOWN also sets the host's haptic flag; UP clears only the touching flag, so the haptic
        // flag stays set.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                host.hapticEnabled = true;
                host.touching = true;
                invalidateAll();
                break;
            case MotionEvent.ACTION_UP:
                host.touching = false;
                invalidateAll();
                break;
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    /**
     * Linear search by tick value; a value outside the range leaves the snap index unchanged and
     * posts nothing.
     */
    public void setCurrentValue(int currentValue) {
        Tick selected = null;

        for (Tick tick : host.items) {
            if (tick.value == currentValue) {
                selected = tick;
                break;
            }
        }
        if (selected != null) {
            // The snap index is set right away, while the work on the scroll view is posted so
            // that it runs in a later message-queue turn.
            host.snapIndex = selected.index;
            Tick finalSelected = selected;
            host.scrollView.post(new BitmapDelivery(18, this, finalSelected));
        }
    }
}
