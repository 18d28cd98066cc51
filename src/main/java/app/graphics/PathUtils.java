/*
 * Path steps that add one point at the given x with y = base + size × fraction; three of them add
 * a line from the path's current point, and three start a new contour with a move.
 */
package app.graphics;

import android.graphics.Color;
import android.graphics.Path;

/**
 * Small drawing and text helpers shared by the widgets and icons (see util2.PaintUtils for the\nconventions).
 */
public final class PathUtils {

    private PathUtils() {
    }

    public static void lineToOffset(float size, float fraction, float base, Path path, float x) {
        // Size 40, fraction 0.25, base 10 puts the point at (x, 20); on a path with no move yet,
        // lineTo starts the line at (0, 0).
        path.lineTo(x, base + (size * fraction));
    }

    public static void lineToScaledOffset(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
    }

    public static void lineToScaledY(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
    }

    public static void moveTo(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static void moveToScaled(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static void moveToScaledOffset(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }
}
