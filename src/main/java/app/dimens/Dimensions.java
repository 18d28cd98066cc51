package app.dimens;

/**
 * Sizes of the settings pages; the same values as Dimens.
 */
public final class Dimensions {

    private Dimensions() {
    }

    /** Spacing between the rows and blocks of a settings page, in pixels. */
    public static int getDefaultSpacing() {
        return Dimens.getDefaultSpacing();
    }

    /** Size of a settings icon or button row, in pixels. */
    public static int getDefaultIconSize() {
        return Dimens.getDefaultIconSize();
    }
}
