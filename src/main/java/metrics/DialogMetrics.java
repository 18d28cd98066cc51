package metrics;

import app.dimens.Dimens;

/**
 * Sizes of the icon pack dialogs; the same values as app.dimens.Dimens.
 */
public final class DialogMetrics {

    private DialogMetrics() {
    }

    /** Gap between the rows of a dialog, in pixels. */
    public static int getDefaultSpacing() {
        return Dimens.getDefaultSpacing();
    }

    /** Height of a dialog button row, in pixels. */
    public static int getDefaultIconSize() {
        return Dimens.getDefaultIconSize();
    }

    /** Width of a dialog, in dp. */
    public static int getScaledDimension() {
        return Dimens.getScaledDimension();
    }
}
