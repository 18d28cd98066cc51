package app.icon2;

/**
 * Coordinates of the path icons: a share of the icon size from an edge, moved by the stroke
 * offset the icon keeps so its outline is not cut at the edge.
 */
public final class CoordHelper {

    private CoordHelper() {
    }

    /** edge + size * fraction + offset: size 200, fraction 0.1, edge 10 and offset 1 give 31. */
    public static float scaled(float size, float fraction, float edge, float offset) {
        return size * fraction + edge + offset;
    }
}
