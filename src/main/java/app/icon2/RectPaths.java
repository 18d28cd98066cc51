package app.icon2;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Path steps placed by a share of a rectangle's height from a base y (KeypadKeyDrawable's folded
 * page): Down adds the share, Up subtracts it. Height 100, share 0.2, base 10: Down gives y 30.
 */
final class RectPaths {

    private RectPaths() {
    }

    static void moveToOffsetDown(float share, float y, Path path, float x, RectF rect) {
        path.moveTo(x, y + (rect.height() * share));
    }

    static void lineToOffsetDown(float share, float y, Path path, float x, RectF rect) {
        path.lineTo(x, y + (rect.height() * share));
    }

    static void moveToOffsetUp(float share, float y, Path path, float x, RectF rect) {
        path.moveTo(x, y - (rect.height() * share));
    }

    static void lineToOffsetUp(float share, float y, Path path, float x, RectF rect) {
        path.lineTo(x, y - (rect.height() * share));
    }

    /** Moves to x on the rectangle's centre row and returns its centre x. */
    static float moveToCenterRow(RectF rect, Path path, float x) {
        path.moveTo(x, rect.centerY());
        return rect.centerX();
    }
}
