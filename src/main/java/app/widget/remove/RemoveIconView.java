package app.widget.remove;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The remove badge shown on a home cell in edit mode: a round white disc with a dark cross,
 * filling the largest circle the view's bounds allow. The cell shows or hides it with its
 * visibility; the app drawer also keeps one, hidden, under its content.
 */
public class RemoveIconView extends View {
    public final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RemoveIconView(Context context) {
        super(context);
        discPaint.setStyle(Paint.Style.FILL);
        discPaint.setColor(Color.WHITE);
        discPaint.setShadowLayer(2.0f, 0.0f, 1.0f, 0x66000000);
        crossPaint.setStyle(Paint.Style.STROKE);
        crossPaint.setStrokeCap(Paint.Cap.ROUND);
        crossPaint.setColor(Color.parseColor("#424242"));
        // Software layer so the disc's shadow is drawn.
        setLayerType(View.LAYER_TYPE_SOFTWARE, discPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2.0f;
        float cy = getHeight() / 2.0f;
        // 2 px are kept free for the shadow.
        float radius = Math.min(cx, cy) - 2.0f;
        if (radius <= 0.0f) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, discPaint);
        // The cross spans 40% of the disc's diameter.
        float arm = radius * 0.4f;
        crossPaint.setStrokeWidth(Math.max(1.0f, radius * 0.18f));
        canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, crossPaint);
        canvas.drawLine(cx - arm, cy + arm, cx + arm, cy - arm, crossPaint);
    }
}
