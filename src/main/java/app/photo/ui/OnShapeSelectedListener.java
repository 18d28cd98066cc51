package app.photo.ui;

/**
 * Declares no methods. ShapePickerView casts it to app.ui.GridItemBinding to reach the editor
 * panel and the option the chosen shape is stored under.
 */
public interface OnShapeSelectedListener {
}
