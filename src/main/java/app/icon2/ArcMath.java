package app.icon2;

/**
 * Edges of the boxes the gauge capsules and shield arcs are drawn in, and points on their arcs.
 * A capsule end around centre c, a multiple f of the step h away and radius r spans from
 * c - h*f - r to c - h*f + r above the centre, or c + h*f - r to c + h*f + r below it.
 */
final class ArcMath {

    private ArcMath() {
    }

    /** Top (or left) edge of the box a multiple of the step before the centre: c - h*f - r. */
    static float offsetMinusProductNegated(float step, float factor, float center, float radius) {
        return center - (step * factor) - radius;
    }

    /** Bottom (or right) edge of that box: c - h*f + r. */
    static float offsetMinusProduct(float step, float factor, float center, float radius) {
        return center - (step * factor) + radius;
    }

    /** Top edge of the box a multiple of the step after the centre: c + h*f - r. */
    static float linearOffset(float step, float factor, float center, float radius) {
        return center + (step * factor) - radius;
    }

    /** Far edge of an arc box: edge plus a share of the size plus the radius. */
    static float end(float size, float share, float edge, float radius) {
        return edge + (size * share) + radius;
    }

    /** x of the point at the angle (degrees) on the circle of radius around the centre x. */
    static double pointX(double angleDegrees, double radius, double centerX) {
        return centerX + Math.cos(Math.toRadians(angleDegrees)) * radius;
    }

    /** y of the point at the angle (degrees) on the circle of radius around the centre y. */
    static double pointY(double angleDegrees, double radius, double centerY) {
        return centerY + Math.sin(Math.toRadians(angleDegrees)) * radius;
    }
}
