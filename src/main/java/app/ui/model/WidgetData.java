/*
 * Mutable widget content that extends ItemContent with public fields and a raw, untyped HashMap of
 * properties.
 */
package app.ui.model;

import java.util.HashMap;

import app.model2.ItemContent;

public final class WidgetData extends ItemContent {

    public WidgetType type;
    public WidgetStyle style;
    public ItemContent extra;
    public boolean locked;
    public HashMap properties;
}
