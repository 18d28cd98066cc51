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

    public List<NamedList> getItems() {
        return groups;
    }

    public List<NamedList> getGroups() {
        return groups;
    }

    public List<NamedList> getSections() {
        return groups;
    }

    public List<NamedList> getSettingGroups() {
        return groups;
    }

    public List<NamedList> getOptionGroups() {
        return groups;
    }

    public List<NamedList> getList() {
        return groups;
    }

    public List<NamedList> getValue() {
        return groups;
    }

    public List<NamedList> getPresets() {
        return groups;
    }

    public List<NamedList> i() {
        return groups;
    }
}
