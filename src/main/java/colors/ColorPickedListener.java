package colors;

/**
 * Told the colour picked, as hex text.
 */
public interface ColorPickedListener {
    void onColorPicked(String color);
}
