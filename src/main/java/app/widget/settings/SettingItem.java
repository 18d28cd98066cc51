/*
 * Holds a label, a description and an int type set through setters whose names differ from the
 * fields: setSeconds stores type, with null becoming 0, and setStartTime and setEndTime both
 * overwrite description, so the later call wins.
 */
package app.widget.settings;

import app.model2.ItemContent;

public final class SettingItem extends ItemContent {
    public String description;
    public String label;
    public int type;

    // A system widget in the layout JSON: its appWidgetId, package and activity.
    public void setSeconds(Integer appWidgetId) {
        this.type = appWidgetId == null ? 0 : appWidgetId;
    }

    public void setLabel(String packageName) {
        this.label = packageName;
    }

    public void setStartTime(String activityName) {
        this.description = activityName;
    }

    public void setEndTime(String activityName) {
        this.description = activityName;
    }
}
