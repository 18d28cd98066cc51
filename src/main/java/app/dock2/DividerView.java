/*
 * A view that draws one vertical line, centered horizontally over the middle 40% of its height.
 * Callers assign the public size fields and the paint; the sizes start at zero.
 */
package app.dock2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class DividerView extends View {

    public int dividerHeight;
    public int dividerWidth;
    public Paint paint;

    public DividerView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Integer halving shifts the line half a pixel left on odd widths (width 5 gives x 2);
        // with height 100 the line runs from y 30 to y 70.
        canvas.drawLine(
                dividerWidth / 2,
                dividerHeight * 0.3f,
                dividerWidth / 2,
                dividerHeight * 0.7f,
                paint
        );
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The divider fields are only the requested size; the parent's spec may clamp or replace
        // them.
        int measuredWidth = View.resolveSize(dividerWidth, widthMeasureSpec);
        int measuredHeight = View.resolveSize(dividerHeight, heightMeasureSpec);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
