package shapes;

import android.graphics.Path;

/**
 * Path steps of the photo shapes (IconPaths): a move to x a share of the size above a base y, and
 * a line to x a share of the size below it. Size 100, share 0.2, base 50: move to y 30, line to
 * y 70.
 */
public final class ShapeSteps {

    private ShapeSteps() {
    }

    public static void moveToOffset(float size, float share, float base, Path path, float x) {
        path.moveTo(x, base - (size * share));
    }

    public static void lineToOffset(float size, float share, float base, Path path, float x) {
        path.lineTo(x, base + (size * share));
    }
}
