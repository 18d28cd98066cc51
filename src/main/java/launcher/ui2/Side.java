/*
 * Picks the corners RoundedLayout rounds; a side means its two corners.
 */
package launcher.ui2;

public enum Side {
    TOP, BOTTOM, LEFT, RIGHT, ALL, NONE
}
