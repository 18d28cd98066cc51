/*
 * Base view that draws an icon on a rounded background. drawIcon fills a rounded rectangle inset
 * from the view edges by ThemeValues.marginSmall. It then centres the optional drawable in that
 * rectangle as a square. drawRoundRectPath is a separate helper for shapes drawn as paths.
 */
package app.shape;

import app.gesture.ThemeValues;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class ShapedIconView extends View {
    public int iconSize;

    /**
     * Adds to the caller's path without resetting it, so any contours already in the path are
     * drawn again along with the new rounded rectangle.
     */
    public static void drawRoundRectPath(Path path, Paint shapePaint, RectF shape, float[] cornerRadius, Canvas canvas) {
        path.addRoundRect(shape, cornerRadius, Direction.CW);
        canvas.drawPath(path, shapePaint);
    }

    public ShapedIconView(Context launcher2) {
        super(launcher2);
    }

    public final void drawIcon(Canvas canvas, Paint shapePaint, RectF shape, Drawable icon) {
        shape.set(ThemeValues.marginSmall, ThemeValues.marginSmall, ((float) getWidth()) - ThemeValues.marginSmall, ((float) getHeight()) - ThemeValues.marginSmall);
        canvas.drawRoundRect(shape, ThemeValues.marginLarge, ThemeValues.marginLarge, shapePaint);
        // Half the icon's side: 30% of the shape's right edge.
        iconSize = (int) ((shape.right * ((float) 30)) / 100.0f);
        // With no icon, only the background shape is drawn.
        if (icon != null) {

            icon.setBounds((int) (shape.centerX() - ((float) iconSize)), (int) (shape.centerY() - ((float) iconSize)), (int) (shape.centerX() + ((float) iconSize)), (int) (shape.centerY() + ((float) iconSize)));
            icon.draw(canvas);
        }
    }
}
