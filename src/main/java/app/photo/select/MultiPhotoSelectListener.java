/*
 * Marker subtype of ItemContent with no members of its own.
 */
package app.photo.select;

import app.model2.ItemContent;

public final class MultiPhotoSelectListener extends ItemContent {}
