/*
 * An empty final subclass of ItemContent that adds no fields or behavior of its own.
 */
package app.extras;

import app.model2.ItemContent;

public final class PlaceholderPage extends ItemContent {
}
