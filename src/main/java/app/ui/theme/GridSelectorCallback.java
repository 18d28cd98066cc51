package app.ui.theme;

import app.dock2.IntListener;
import app.dock2.TabScrollView;
import app.dock2.TabSelectedListener;
import app.layout.grid.GridLayoutMetrics;

/**
 * Size controls of the theme page's layout tabs. Modes 0 (grid tab) and 1 (wide bar tab) listen to
 * the icon size ruler; modes 2 (circle tab) and 3 (bar tab) listen to the "columns X rows" size
 * strip. Each change rebuilds the layout, refills the size strip, which can change with the new
 * values, and redraws the preview.
 */
public final class GridSelectorCallback implements IntListener, TabSelectedListener {
    public final ThemeSettingsPage page;
    public final TabScrollView sizeScrollView;
    public final int mode;

    public GridSelectorCallback(ThemeSettingsPage page, TabScrollView sizeScrollView, int mode) {
        this.page = page;
        this.sizeScrollView = sizeScrollView;
        this.mode = mode;
    }

    @Override
    public void onIndexChanged(int iconSize) {
        GridLayoutMetrics metrics = page.pageLayout;
        if (iconSize == metrics.iconSize) {
            return;
        }
        PageCallback.rebuild(page, iconSize, metrics.columns, metrics.rows, metrics.padding);
        sizeScrollView.updateTabs(page.gridSizes, page.selectedIndex);
        page.refreshPreview();
    }

    @Override
    public void onTabSelected(String label) {
        GridLayoutMetrics metrics = page.pageLayout;
        // Choosing the size that is already applied does nothing.
        if (label.equals(metrics.gridLabel)) {
            return;
        }
        int columns = ThemeSettingsPage.parseWidth(label);
        int rows = ThemeSettingsPage.parseHeight(label);
        if (columns < 1 || rows < 1) {
            return;
        }
        switch (mode) {
            case 2:
                // The circle layout computes its own rows from the columns.
                page.applyCircleLayout(metrics.iconSize, columns, metrics.dockEnabled, metrics.indicatorEnabled, metrics.topBarEnabled);
                break;
            default:
                page.applyBarLayout(metrics.iconSize, columns, rows, page.defaultPadding,
                        metrics.dockEnabled, metrics.indicatorEnabled, metrics.topBarEnabled);
                break;
        }
        sizeScrollView.updateTabs(page.gridSizes, page.selectedIndex);
        page.refreshPreview();
    }
}
