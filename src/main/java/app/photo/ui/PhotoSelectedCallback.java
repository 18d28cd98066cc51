/*
 * Receives the URI of a picked photo through WidgetState's photoCallback.
 */
package app.photo.ui;

public interface PhotoSelectedCallback {
    void onPhotoSelected(String uri);
}
