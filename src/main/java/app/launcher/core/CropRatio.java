package app.launcher.core;

/**
 * The shape of a crop frame: a square, or the screen's own proportions.
 */
public enum CropRatio {
    SQUARE,
    SCREEN
}
