/*
 * Empty ItemContent subtype that adds no fields or behaviour of its own.
 */
package app.widgets.extra;

import app.model2.ItemContent;

public final class ExtraWidget extends ItemContent
{
}
