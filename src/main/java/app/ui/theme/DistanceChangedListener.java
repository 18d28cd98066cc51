package app.ui.theme;

import app.dock2.IntListener;
import app.dock2.TabScrollView;
import app.layout.grid.GridLayoutMetrics;

/**
 * Second ruler of the bar shape tab (mode 0, icon size), the circle tab (mode 1, icon size) and the
 * bar tab (mode 2, padding). The layout is rebuilt with the new value, the size strip refilled and
 * the preview redrawn.
 */
public final class DistanceChangedListener implements IntListener {
    public final ThemeSettingsPage page;
    public final TabScrollView sizeScrollView;
    public final int mode;

    public DistanceChangedListener(ThemeSettingsPage page, TabScrollView sizeScrollView, int mode) {
        this.page = page;
        this.sizeScrollView = sizeScrollView;
        this.mode = mode;
    }

    @Override
    public void onIndexChanged(int value) {
        GridLayoutMetrics metrics = page.pageLayout;
        switch (mode) {
            case 2:
                if (value == metrics.padding) {
                    return;
                }
                // The padding chosen here is also the one later bar rebuilds start from.
                page.defaultPadding = value;
                page.applyBarLayout(metrics.iconSize, metrics.columns, metrics.rows, value,
                        metrics.dockEnabled, metrics.indicatorEnabled, metrics.topBarEnabled);
                break;
            default:
                if (value == metrics.iconSize) {
                    return;
                }
                PageCallback.rebuild(page, value, metrics.columns, metrics.rows, metrics.padding);
                break;
        }
        sizeScrollView.updateTabs(page.gridSizes, page.selectedIndex);
        page.refreshPreview();
    }
}
