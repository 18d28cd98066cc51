/*
 * Callback type that receives a picked color as a hex string.
 */
package colorpicker;

public interface ColorSelectionListener {
    void onColorSelected(String hex);
}
