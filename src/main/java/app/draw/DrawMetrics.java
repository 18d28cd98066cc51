package app.draw;

import app.badge.DrawHelper;

/**
 * The path steps of app.badge.DrawHelper (moveToAbove, lineToAbove, lineToBelow: x, then a share
 * of a size above or below a base y; applyStrokeWidth) under the name GlyphIconView calls them by.
 */
public abstract class DrawMetrics extends DrawHelper {
}
