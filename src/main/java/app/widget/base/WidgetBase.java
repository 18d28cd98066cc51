/*
 * Declares WidgetBase as a final ItemContent subclass that adds no members.
 */
package app.widget.base;

import app.model2.ItemContent;

public final class WidgetBase extends ItemContent {
}
