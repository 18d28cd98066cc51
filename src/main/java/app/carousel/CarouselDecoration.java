/*
 * Draws one debug line per entry in items onto a carousel RecyclerView. The constructor sets up a
 * single shared paint. Each call to c() first reads the stroke width from a dimension resource,
 * then resets the paint's color for each entry. Whether each line runs along the y axis or the x
 * axis depends on the RecyclerView's CarouselLayoutManager.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import p0.H_2;

public final class CarouselDecoration extends H_2 {
    /**
     * Shared by every call; width and color are set again on each pass, so values from an earlier
     * draw never carry over.
     */
    public final Paint paint;
    /**
     * Read-only view over a new empty list; add() on it throws UnsupportedOperationException.
     */
    public final List items;

    public CarouselDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        this.items = Collections.unmodifiableList(new ArrayList());
        // Starting width and color only; c() replaces the width from a resource before drawing.
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void c(Canvas c, RecyclerView parent) {
        Paint paint = this.paint;
        // Resource dimensions come back in pixels, so the width follows the screen density.
        paint.setStrokeWidth(parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        // One debug line per keyline, colored by blending magenta into blue.
        for (ColorSwatch swatch : (List<ColorSwatch>) items) {
            ThreadLocal threadLocal = F.a_2.a;
            // The first color gets weight 1 and the second weight 0, so every channel comes out as
            // the first color's value, e.g. a channel of 255 gives 255 * 1 + x * 0 = 255.
            float weight = 1.0F - 0.0F;
            float alpha = Color.alpha(-65281) * weight;
            float blendedAlpha = Color.alpha(-16776961) * 0.0F + alpha;
            float red = Color.red(-65281) * weight;
            float blendedRed = Color.red(-16776961) * 0.0F + red;
            float green = Color.green(-65281) * weight;
            float blendedGreen = Color.green(-16776961) * 0.0F + green;
            float blue = Color.blue(-65281) * weight;
            // The float channels are truncated to int when cast, which is exact here because every
            // weight is 0 or 1.
            paint.setColor(Color.argb((int) blendedAlpha, (int) blendedRed, (int) blendedGreen,
                    (int) (Color.blue(-16776961) * 0.0F + blue)));
            // When C0() is true the line stands at x 0 between the bounds from e() and a();
            // otherwise it lies at y 0 between b() and c().
            if (((CarouselLayoutManager) parent.getLayoutManager()).C0()) {
                float top = ((CarouselLayoutManager) parent.getLayoutManager()).q.e();
                float bottom = ((CarouselLayoutManager) parent.getLayoutManager()).q.a();
                c.drawLine(0.0F, top, 0.0F, bottom, paint);
            } else {
                c.drawLine((((CarouselLayoutManager) parent.getLayoutManager()).q.b()), 0.0f,
                        (((CarouselLayoutManager) parent.getLayoutManager()).q.c()), 0.0f, paint);
            }
        }
    }
}
