/*
 * Concrete subclass of ItemContent that adds no members of its own.
 */
package app.ui.drawer;

import app.model2.ItemContent;

public final class DefaultDrawer extends ItemContent {
}
