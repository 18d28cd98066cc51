package app.config;

import app.dimens.Dimens;

/**
 * Sizes of the purchase screen; the same values as app.dimens.Dimens.
 */
public final class DisplayDefaults {

    private DisplayDefaults() {
    }

    /** Gap between rows, in pixels. */
    public static int getDefaultSpacing() {
        return Dimens.getDefaultSpacing();
    }

    /** Height of a button row, in pixels. */
    public static int getDefaultIconSize() {
        return Dimens.getDefaultIconSize();
    }
}
