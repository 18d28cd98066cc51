package colorpicker;

/**
 * Marks what a colour picker canvas reports its live colour to: the icon loader that holds the
 * hex field and the preview swatch of the picker dialog.
 */
public interface ColorChangeListener {
    /** The colour now chosen, hex without '#'. */
    void onColorChanged(String hex);
}
