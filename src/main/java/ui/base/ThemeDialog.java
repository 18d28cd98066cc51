/*
 * Final subclass of ItemContent that adds no fields or methods.
 */
package ui.base;

import app.model2.ItemContent;

public final class ThemeDialog extends ItemContent {
}
