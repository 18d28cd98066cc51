package photos;

import app.model2.ItemContent;

/**
 * What a photos widget item holds: which of the photos widget styles it shows. The style name
 * ("Photos_1" ...) is ItemContent.text, the name the widget factory switches on; the
 * layout files and the presets also write it as id, label, value or widgetId, and
 * {@link #setWidgetId(String)} sets every one of them.
 */
public final class PhotosWidget extends ItemContent {
    public String id;
    public String label;
    public String value;

    public void setWidgetId(String widgetId) {
        this.text = widgetId;
        this.id = widgetId;
        this.label = widgetId;
        this.value = widgetId;
        this.widgetId = widgetId;
    }
}
