package app.list;

/**
 * One row of an item's edit menu: its label and icon resources and the action id its click runs.
 */
public final class AppEntry {
    public final int labelRes;
    public final int iconRes;
    public final int actionId;

    public AppEntry(int labelRes, int iconRes, int actionId) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.actionId = actionId;
    }
}
