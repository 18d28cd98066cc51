/*
 * Declares a final subclass of ItemContent that adds no fields or methods.
 */
package app.widget.lite;

import app.model2.ItemContent;

public final class LiteQuoteWidget extends ItemContent {}
