/*
 * Callback receiving the hex string of a swatch tapped in ColorStripView.
 */
package app.iconpack2;

public interface OnColorChangeListener {

    void onColorSelected(String hex);

}
