package draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Path steps the drawn widgets and icons repeat: a move or line to x at a share of a size above
 * or below y (the calendar's chevrons), the vertices of a notched outline that return the next
 * x, and the draw-and-advance step of a loop that draws one tick per angle.
 */
public final class PathSteps {

    private PathSteps() {
    }

    /** Moves to x, the share of size above y: (100, 0.1, 50) starts at (x, 40). */
    public static void moveToMinus(float size, float share, float y, Path path, float x) {
        path.moveTo(x, y - size * share);
    }

    /** Line to x, the share of size below y: (100, 0.1, 50) ends at (x, 60). */
    public static void lineToPlus(float size, float share, float y, Path path, float x) {
        path.lineTo(x, y + size * share);
    }

    public static void lineToMinus(float size, float share, float y, Path path, float x) {
        path.lineTo(x, y - size * share);
    }

    // A notched outline (GradientIconView): the outline starts at the top centre, notch inside
    // the top edge; the steps add one vertex each and return the x the next lineTo starts from.

    /** Starts the outline at (x, top + notch); returns the centre x. */
    public static float start(float top, float notch, Path path, float x, RectF bounds) {
        path.moveTo(x, top + notch);
        return bounds.centerX();
    }

    /** A tooth notch inside the top edge at x; returns the centre x. */
    public static float step(float top, float notch, Path path, float x, RectF bounds) {
        path.lineTo(x, top + notch);
        return bounds.centerX();
    }

    /** A vertex at x, offset above the vertical centre. */
    public static void stepAbove(RectF bounds, float offset, Path path, float x) {
        path.lineTo(x, bounds.centerY() - offset);
    }

    /**
     * The lower corner's cut: a vertex at x, offset below the vertical centre; returns the x of
     * the bottom edge's first vertex, last left of the centre.
     */
    public static float stepBelow(RectF bounds, float offset, Path path, float x, float last) {
        path.lineTo(x, bounds.centerY() + offset);
        return bounds.centerX() - last;
    }

    /** Ends the outline at the notch it started from and closes it. */
    public static void finish(float top, float notch, float x, Path path) {
        path.lineTo(x, top + notch);
        path.close();
    }

    /**
     * The update step of a loop that builds one shape per pass: closes the path, draws the
     * shape and returns the next angle (value + step).
     */
    public static int drawAndAdvance(Path path, Canvas canvas, Path shape, Paint paint, int value, int step) {
        path.close();
        canvas.drawPath(shape, paint);
        return value + step;
    }
}
