/*
 * A RecyclerView that paints a rounded rectangle in backgroundPaint over its whole area on each
 * draw, after the item decorations' onDraw and before the child rows, which the view draws later.
 */
package app.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public final class MenuListView extends RecyclerView {
    /**
     * Must be set before the first draw, as onDraw uses it unchecked.
     */
    public Paint backgroundPaint;
    /**
     * Reused on every frame, so it must be set before the first draw; onDraw only resets its
     * edges.
     */
    public RectF bounds;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.set(0, 0, getWidth(), getHeight());
        // The corner radius is 8% of the width; a 500 px wide view gets 40 px.
        float cornerRadius = bounds.width() * 0.08f;
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
    }

    public MenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
