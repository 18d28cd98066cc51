package app.layout;

import app.dimens.Dimens;

/**
 * Sizes of the app lock page and its dialogs; the same values as app.dimens.Dimens.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    /** Gap between the rows of a dialog, in pixels. */
    public static int getDefaultSpacing() {
        return Dimens.getDefaultSpacing();
    }

    /** Height of a dialog button row, in pixels. */
    public static int getDefaultIconSize() {
        return Dimens.getDefaultIconSize();
    }

    /** Width of a dialog card, in dp. */
    public static int getDialogWidthDp() {
        return Dimens.getScaledDimension();
    }
}
