package app.icon2;

/**
 * Edges of a circle's box centred a share of the size left of a centre x (IconPainter's rings):
 * left c - s*f - r, right c - s*f + r.
 */
final class IconGeometry {

    private IconGeometry() {
    }

    static float leftEdge(float size, float share, float center, float radius) {
        return center - (size * share) - radius;
    }

    static float rightEdge(float size, float share, float center, float radius) {
        return center - (size * share) + radius;
    }
}
