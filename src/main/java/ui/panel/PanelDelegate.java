/*
 * Final subclass of ItemContent that adds no members of its own.
 */
package ui.panel;

import app.model2.ItemContent;

public final class PanelDelegate extends ItemContent {

}
