package app.ui.theme;

import app.dock2.BooleanListener;
import app.dock2.IntListener;
import app.layout.grid.GridLayoutMetrics;

/**
 * Toggles the radius option and applies a changed vertical span to the page layout.
 */
public final class IndicatorToggleListener implements IntListener, BooleanListener {
    public final ThemeSettingsPage page;

    public IndicatorToggleListener(ThemeSettingsPage page) {
        this.page = page;
    }

    @Override
    public void onToggled(boolean isOn) {
        // The new value follows the stored radius, not isOn: radius 0 applies 1, and any other
        // value applies 0.
        if (this.page.pageLayout.radius == 0) {
            ThemeSettingsPage.applyPickerValue(this.page, 3, 1);
        } else {
            ThemeSettingsPage.applyPickerValue(this.page, 3, 0);
        }
    }

    @Override
    public void onIndexChanged(int newIndex) {
        GridLayoutMetrics metrics = this.page.pageLayout;
        // Reselecting the current minSpanY is ignored, so there is no reapply and no redraw. Every
        // other metric is passed through unchanged in the order applyStyleSettings expects; gapY
        // comes before gapX.
        if (newIndex != metrics.minSpanY) {
            this.page.applyStyleSettings(
                    metrics.columnCount,
                    metrics.gapY,
                    metrics.gapX,
                    metrics.minSpanX,
                    newIndex,
                    metrics.maxSpanY,
                    metrics.iconCount,
                    metrics.iconScale,
                    metrics.radius
            );
            this.page.refreshPreview();
        }
    }
}
