package tasks;

import android.widget.HorizontalScrollView;

import app.dock2.DistanceScrollView;

/**
 * Work posted to a view's queue; kind picks what runs. 3 scrolls a ruler's DistanceScrollView
 * smoothly to x = value, so the tick under the centre line snaps into place.
 */
public final class WidgetLoader implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public WidgetLoader(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                DistanceScrollView scrollView = (DistanceScrollView) target;
                ((HorizontalScrollView) scrollView).smoothScrollTo(value, 0);
                return;
            }
            default:
                return;
        }
    }
}
