package app.widget.settings;

import app.model2.ItemContent;

/**
 * Settings row data. The fields stay null or 0 until assigned.
 */
public final class SettingItem extends ItemContent {
    public String description;
    public String label;
    public int type;
}
