package app.ui.theme;

import app.dock2.DistanceSelectorLayout;
import app.dock2.TabScrollView;
import app.dock2.TabSelectedListener;
import app.layout.grid.GridLayoutMetrics;

/**
 * Size strip of the grid tab (mode 0), the wide bar tab (mode 1) and the bar shape tab (mode 2). A
 * chosen "columns X rows" label rebuilds that layout with the current icon size and flags, refills
 * the strip, puts the icon size ruler back on the layout's icon size and redraws the preview.
 */
public final class GridTabSelectedListener implements TabSelectedListener {
    public final ThemeSettingsPage page;
    public final TabScrollView sizeScrollView;
    public final DistanceSelectorLayout selector;
    public final int mode;

    public GridTabSelectedListener(ThemeSettingsPage page, TabScrollView sizeScrollView, DistanceSelectorLayout selector, int mode) {
        this.page = page;
        this.sizeScrollView = sizeScrollView;
        this.selector = selector;
        this.mode = mode;
    }

    @Override
    public void onTabSelected(String label) {
        GridLayoutMetrics metrics = page.pageLayout;
        if (label.equals(metrics.gridLabel)) {
            return;
        }
        int columns = ThemeSettingsPage.parseWidth(label);
        int rows = ThemeSettingsPage.parseHeight(label);
        if (columns < 1 || rows < 1) {
            return;
        }
        switch (mode) {
            case 0:
                page.applyGridLayout(metrics.iconSize, columns, rows, metrics.padding, metrics.gapX, metrics.gapY,
                        metrics.dockEnabled, metrics.indicatorEnabled, metrics.topBarEnabled);
                break;
            case 1:
                page.applyWideBarLayout(metrics.iconSize, columns, rows, metrics.dockEnabled, metrics.indicatorEnabled, metrics.topBarEnabled);
                break;
            default:
                page.applyBarShapeLayout(metrics.iconSize, columns, rows, metrics.dockEnabled, metrics.indicatorEnabled, metrics.topBarEnabled);
                break;
        }
        sizeScrollView.updateTabs(page.gridSizes, page.selectedIndex);
        selector.selectItem(page.pageLayout.iconSize);
        page.refreshPreview();
    }
}
