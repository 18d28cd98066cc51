package app.ui.theme;

import app.dock2.IntListener;
import app.layout.grid.GridLayoutMetrics;

/**
 * Icon size ruler of the theme page's icon-size overlay. A new size rebuilds the current layout
 * type with it, keeping every other size and flag, and redraws the preview.
 */
public final class PageCallback implements IntListener {
    public final ThemeSettingsPage page;

    public PageCallback(ThemeSettingsPage page) {
        this.page = page;
    }

    @Override
    public void onIndexChanged(int iconSize) {
        GridLayoutMetrics metrics = page.pageLayout;
        if (iconSize == metrics.iconSize) {
            return;
        }
        rebuild(page, iconSize, metrics.columns, metrics.rows, metrics.padding);
        page.refreshPreview();
    }

    /**
     * Rebuilds the page's current layout type with the given icon size, columns, rows and padding.
     * Gaps and the dock, indicator and top bar flags are carried over from pageLayout. A layout
     * type outside 1 to 5 is left as it is.
     */
    static void rebuild(ThemeSettingsPage page, int iconSize, int columns, int rows, int padding) {
        GridLayoutMetrics metrics = page.pageLayout;
        switch (metrics.layoutType) {
            case 1:
                page.applyCircleLayout(iconSize, columns, metrics.dockEnabled, metrics.indicatorEnabled, metrics.topBarEnabled);
                break;
            case 2:
                page.applyBarLayout(iconSize, columns, rows, padding, metrics.dockEnabled, metrics.indicatorEnabled, metrics.topBarEnabled);
                break;
            case 3:
                page.applyGridLayout(iconSize, columns, rows, padding, metrics.gapX, metrics.gapY,
                        metrics.dockEnabled, metrics.indicatorEnabled, metrics.topBarEnabled);
                break;
            case 4:
                page.applyBarShapeLayout(iconSize, columns, rows, metrics.dockEnabled, metrics.indicatorEnabled, metrics.topBarEnabled);
                break;
            case 5:
                page.applyWideBarLayout(iconSize, columns, rows, metrics.dockEnabled, metrics.indicatorEnabled, metrics.topBarEnabled);
                break;
            default:
                break;
        }
    }
}
