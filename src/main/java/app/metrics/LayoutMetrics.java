package app.metrics;

import app.dimens.Dimens;

/**
 * Sizes of the settings dialogs; the same values as app.dimens.Dimens.
 */
public final class LayoutMetrics {

    private LayoutMetrics() {
    }

    public static int getDefaultSpacing() {
        return Dimens.getDefaultSpacing();
    }

    public static int getDefaultIconSize() {
        return Dimens.getDefaultIconSize();
    }

    public static int getScaledDimension() {
        return Dimens.getScaledDimension();
    }
}
