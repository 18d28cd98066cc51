/*
 * Horizontal scroller for the distance ruler that turns the scroll position into a selected tick
 * and snaps to a tick when the finger lifts. It creates the RulerView and stores it in the owning
 * DistanceSelectorLayout, whose tick list, indices and flags it reads and writes. While scrolling,
 * the tick under the ruler's test position becomes currentIndex. When hapticEnabled is set, a
 * change also gives haptic feedback and calls the listener with that tick's value, and
 * onTouchEvent sets that flag on each touch-down.
 */
package app.dock2;

import android.content.Context;
import android.graphics.RectF;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import ruler.Range;
import app.widget.loader.WidgetLoader;

import java.util.Iterator;

public final class DistanceScrollView extends HorizontalScrollView {

    public final DistanceSelectorLayout selector;

    public DistanceScrollView(DistanceSelectorLayout selector, Context context, int rulerHeight, Range settings) {
        super(context);
        this.selector = selector;
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // The ruler is stored on the selector before it is added, so the selector and the scroll
        // callbacks can reach it through selector.scroller.
        selector.scroller = new RulerView(selector, context, rulerHeight, settings);
        addView(selector.scroller);
    }

    public final void onScrollChanged(int i, int i2, int i3, int i4) {
        super.onScrollChanged(i, i2, i3, i4);
        RulerView rulerView = selector.scroller;
        if (rulerView != null) {
            // position is the ruler-space x that is tested against the ticks. With startX 100, a
            // scroll of 250 and tickSpacing 20 it is 360, which falls inside a tick spanning 350
            // to 370.
            rulerView.position = rulerView.startX + i + (rulerView.tickSpacing / 2);
            DistanceSelectorLayout layout = rulerView.host;
            Iterator it = layout.items.iterator();
            do {
                if (!it.hasNext()) {
                    return;
                }
                Tick tick = (Tick) it.next();
                float f = rulerView.position;
                RectF rectF = tick.bounds;
                // Bounds are tested with strict comparisons, so a position exactly on a tick edge
                // matches no tick and leaves currentIndex unchanged. The loop ends at the first
                // match.
                if (f > rectF.left && f < rectF.right) {
                    int i5 = layout.currentIndex;
                    int i6 = tick.index;
                    if (i5 != i6) {
                        layout.currentIndex = i6;
                        // The right handle is redrawn on every index change, whether or not the
                        // listener is then called.
                        layout.rightHandle.invalidate();
                        IntListener intListener = layout.listener;
                        // selectItem clears hapticEnabled, so scrolling caused by a programmatic
                        // selection updates currentIndex silently until the next touch-down.
                        if (intListener != null && layout.hapticEnabled) {
                            // Fall back to the vibrator when the view gives no haptic feedback
                            try {
                                layout.setHapticFeedbackEnabled(true);
                                if (!layout.performHapticFeedback(1, 1)) {
                                    Vibrator vibrator = (Vibrator) layout.getContext().getSystemService("vibrator");
                                    if (vibrator != null && vibrator.hasVibrator()) {
                                        vibrator.vibrate(VibrationEffect.createOneShot(30L, -1));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The listener is still called if the haptic code threw, because
                            // exceptions are only printed.
                            intListener.onIndexChanged(layout.items.get(layout.currentIndex).value);
                            return;
                        }
                        return;
                    }
                    return;
                }
            } while (true);
        }
    }

    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int startX;
        int action = motionEvent.getAction();
        DistanceSelectorLayout distanceSelectorLayout = selector;
        // A new touch re-arms haptic feedback and listener calls.
        if (action == MotionEvent.ACTION_DOWN) {
            distanceSelectorLayout.hapticEnabled = true;
            distanceSelectorLayout.touching = true;
            RulerView rulerView = distanceSelectorLayout.scroller;
            if (rulerView != null) {
                rulerView.invalidateAll();
            }
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            distanceSelectorLayout.touching = false;
            RulerView rulerView2 = distanceSelectorLayout.scroller;
            if (rulerView2 != null) {
                Iterator it = rulerView2.host.items.iterator();
                do {
                    if (it.hasNext()) {
                        Tick tick = (Tick) it.next();
                        float f = rulerView2.position;
                        RectF rectF = tick.bounds;
                        float f2 = rectF.left;
                        if (f > f2 && f < rectF.right) {
                            // Scroll offset that brings this tick's left edge to startX, so
                            // position becomes the tick's left edge plus half a tick spacing. A
                            // left edge of 350 with startX 100 gives 250, and position then
                            // becomes 360 with spacing 20.
                            int startX2 = (int) (f2 - rulerView2.startX);
                            int i = tick.index;
                            DistanceSelectorLayout distanceSelectorLayout2 = rulerView2.host;
                            if (distanceSelectorLayout2.snapIndex != i) {
                                distanceSelectorLayout2.snapIndex = i;
                            }
                            rulerView2.invalidate();
                            startX = startX2;
                            break;
                        }
                    } else {
                        // -1 marks that no tick held the position, so no snap is posted.
                        startX = -1;
                        break;
                    }
                } while (true);
                // Snap the scroll position to the tick under the center
                if (startX != -1) {
                    // Posted rather than run now, so it runs after this event, including the super
                    // call below, has been handled.
                    distanceSelectorLayout.scrollView.post(new WidgetLoader(startX, 3, this));
                }
            }
            RulerView rulerView3 = distanceSelectorLayout.scroller;
            if (rulerView3 != null) {
                rulerView3.invalidateAll();
            }
        } else {
            // Any other action, such as a move, counts as still touching and redraws the ruler.
            distanceSelectorLayout.touching = true;
            RulerView rulerView4 = distanceSelectorLayout.scroller;
            if (rulerView4 != null) {
                rulerView4.invalidateAll();
            }
        }
        // Every event is passed to HorizontalScrollView so that dragging still scrolls the view.
        return super.onTouchEvent(motionEvent);
    }
}
