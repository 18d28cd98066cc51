package app.dock2;

/**
 * Told which entry of a gradient or colour grid was picked.
 */
public interface DockListener {
    void onColorSelected(int selectedColor);
}
