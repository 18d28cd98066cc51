package colorpicker;

/**
 * What a colour choice is reported to: the icon loader that holds the hex field and the preview
 * swatch of the picker dialog (the picker canvas fills those in itself), and the colour chips of
 * the icon editor, which show the hex colour chosen in the dialog they opened.
 */
public interface ColorChangeListener {
    /** The colour picked in the dialog, as hex digits without '#'. */
    default void onColorChosen(String hex) {
    }
}
