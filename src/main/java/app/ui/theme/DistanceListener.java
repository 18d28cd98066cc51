package app.ui.theme;

import app.dock2.IntListener;
import app.layout.grid.GridLayoutMetrics;

/**
 * Spacing rulers of the grid layout's overlays: mode 0 edits the padding and any other mode the
 * vertical gap (gapY). A value equal to the current one is ignored; otherwise the grid is rebuilt
 * with it and the preview redrawn.
 */
public final class DistanceListener implements IntListener {
    public final ThemeSettingsPage page;
    public final int mode;

    public DistanceListener(ThemeSettingsPage page, int mode) {
        this.page = page;
        this.mode = mode;
    }

    @Override
    public void onIndexChanged(int value) {
        GridLayoutMetrics metrics = page.pageLayout;
        switch (mode) {
            case 0:
                if (value == metrics.padding) {
                    return;
                }
                page.applyGridLayout(metrics.iconSize, metrics.columns, metrics.rows, value, metrics.gapX, metrics.gapY,
                        metrics.dockEnabled, metrics.indicatorEnabled, metrics.topBarEnabled);
                break;
            default:
                if (value == metrics.gapY) {
                    return;
                }
                page.applyGridLayout(metrics.iconSize, metrics.columns, metrics.rows, metrics.padding, metrics.gapX, value,
                        metrics.dockEnabled, metrics.indicatorEnabled, metrics.topBarEnabled);
                break;
        }
        page.refreshPreview();
    }
}
