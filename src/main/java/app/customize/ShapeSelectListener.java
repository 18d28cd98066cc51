/*
 * Callback that receives the index of the shape the user taps.
 */
package app.customize;

public interface ShapeSelectListener {
    void onShapeSelected(int index);
}
