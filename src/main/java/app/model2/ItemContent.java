package app.model2;

/**
 * Base for what a HomeItem holds. The concrete subclass depends on HomeItem.type.
 */
public abstract class ItemContent {
    /**
     * The label: the title of an app or folder item, a widget's name, a shortcut's icon path.
     */
    public String text;
    /**
     * Which variant of a widget the content stands for; the layout JSON stores it as "widgetId".
     */
    public String widgetId;

    public void setText(String text) {
        this.text = text;
    }

    public void setWidgetId(String widgetId) {
        this.widgetId = widgetId;
    }
}
