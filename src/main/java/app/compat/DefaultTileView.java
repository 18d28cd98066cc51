/*
 * Final, empty subclass of ItemContent that adds no members or behavior.
 */
package app.compat;

import app.model2.ItemContent;

public final class DefaultTileView extends ItemContent {}
