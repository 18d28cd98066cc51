package app.widgets;

import app.model2.ItemContent;

/**
 * A system app widget placed on the home screen: the id the widget host bound it under, its
 * provider (package and class) and its label.
 */
public class WidgetInfo extends ItemContent {
    public int appWidgetId;
    public String packageName;
    public String className;
    public String label;
}
