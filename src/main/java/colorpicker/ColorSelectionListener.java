package colorpicker;

public interface ColorSelectionListener {
    /**
     * Receives the picked color as hex text; setOnColorSelectedListener stores it.
     */
    void onColorSelected(String hex);

    /** The picker's OK button reports the colour under this name; it is the selection. */
    default void onColorChanged(String hex) {
        onColorSelected(hex);
    }
}
