/*
 * Empty marker interface that PhotoThumbnailView casts to TaggedDelegate.
 */
package app.photo.ui;

public interface PhotoSelectListener {
}
