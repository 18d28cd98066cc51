package dimens;

import app.dimens.Dimens;

/**
 * Sizes of the billing panel; the same values as app.dimens.Dimens.
 */
public final class Dimensions {

    private Dimensions() {
    }

    /** Gap between rows, in pixels. */
    public static int getDefaultSpacing() {
        return Dimens.getDefaultSpacing();
    }
}
