/*
 * Watches a view's layout changes. When the view's width or height differs from before, it posts a
 * ViewRefreshTask built from the carousel layout manager and kind 6 to the view's message queue.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import widget.clock2.ViewRefreshTask;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {

    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CarouselLayoutManager layoutManager = this.layoutManager;
        // Refresh only when the size changed.
        if (right - left == oldRight - oldLeft
                && bottom - top == oldBottom - oldTop) {
            return;
        }
        // Posting runs the refresh later on the UI thread, outside this layout callback.
        view.post(new ViewRefreshTask(layoutManager, 6));
    }
}
