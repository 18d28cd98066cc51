package app.photo.ui;

/**
 * Declares no methods. PhotoPickerView casts it to app.launcher2.TaggedDispatcher (built with
 * the editor panel and the option) to store the photo list under the option's key.
 */
public interface MultiPhotoSelectListener {
}
