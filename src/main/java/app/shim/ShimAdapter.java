/*
 * Declares a final, empty subclass of ItemContent that inherits all behavior unchanged.
 */
package app.shim;

import app.model2.ItemContent;

public final class ShimAdapter extends ItemContent {}
