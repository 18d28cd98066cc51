package app.icon2;

/** Near edge of an arc box: edge plus a share of the size, less the radius. */
final class ArcBounds {

    private ArcBounds() {
    }

    static float start(float size, float share, float edge, float radius) {
        return edge + (size * share) - radius;
    }
}
