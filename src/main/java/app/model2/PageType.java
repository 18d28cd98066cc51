/*
 * Areas a GridPosition's page index is counted within, six in all.
 */
package app.model2;

public enum PageType {
    Dock,
    Desktop,
    Folder,
    Widget,
    AppList,
    IconSetting,
}
