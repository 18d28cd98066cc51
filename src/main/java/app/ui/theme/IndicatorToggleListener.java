package app.ui.theme;

import app.dock2.BooleanListener;
import app.dock2.IntListener;
import app.layout.grid.GridLayoutMetrics;

/**
 * Toggles the top bar option and applies a changed horizontal gap to the grid layout.
 */
public final class IndicatorToggleListener implements IntListener, BooleanListener {
    public final ThemeSettingsPage page;

    public IndicatorToggleListener(ThemeSettingsPage page) {
        this.page = page;
    }

    @Override
    public void onToggled(boolean isOn) {
        // The new value follows the stored top bar flag, not isOn: 0 applies 1, and any other
        // value applies 0.
        if (this.page.pageLayout.topBarEnabled == 0) {
            ThemeSettingsPage.applyOptionToggle(this.page, 3, 1);
        } else {
            ThemeSettingsPage.applyOptionToggle(this.page, 3, 0);
        }
    }

    @Override
    public void onIndexChanged(int newIndex) {
        GridLayoutMetrics metrics = this.page.pageLayout;
        // Reselecting the current horizontal gap is ignored, so there is no rebuild and no
        // redraw. Every other size and flag is passed through unchanged.
        if (newIndex != metrics.gapX) {
            this.page.applyGridLayout(
                    metrics.iconSize,
                    metrics.columns,
                    metrics.rows,
                    metrics.padding,
                    newIndex,
                    metrics.gapY,
                    metrics.dockEnabled,
                    metrics.indicatorEnabled,
                    metrics.topBarEnabled
            );
            this.page.refreshPreview();
        }
    }
}
