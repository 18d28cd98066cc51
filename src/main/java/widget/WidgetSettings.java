package widget;

import app.model.list.NamedList;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings tree of one widget: groups (NamedList) of ColorOption entries, shown by the item
 * editor. The widgets add their own groups and entries to it; every getter returns the same
 * list.
 */
public final class WidgetSettings {
    private final ArrayList<NamedList> groups = new ArrayList<>();

    public ArrayList<NamedList> getItems() {
        return groups;
    }

    public ArrayList<NamedList> getGroups() {
        return groups;
    }

    public ArrayList<NamedList> getSections() {
        return groups;
    }

    public ArrayList<NamedList> getSettingGroups() {
        return groups;
    }

    public ArrayList<NamedList> getOptionGroups() {
        return groups;
    }

    public ArrayList<NamedList> getList() {
        return groups;
    }

    public ArrayList<NamedList> getValue() {
        return groups;
    }

    public ArrayList<NamedList> getPresets() {
        return groups;
    }

    public ArrayList<NamedList> i() {
        return groups;
    }
}
