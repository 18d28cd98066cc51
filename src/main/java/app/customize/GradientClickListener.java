/*
 * Opens a popup grid of gradient swatches built by IconPickerPage and wires the listener that
 * handles a pick, chosen by mode, before showing the grid under the GRADIENT_POPUP key.
 */
package app.customize;

import app.grid.GradientGridView;

import app.launcher2.LauncherDelegate;

import app.launcher2.AppHelper;

import app.badge.GradientBadgeView;

import android.view.View;

/**
 * Generic click listener that opens a GradientGridView popup
 * so the user can pick a gradient.
 * Which listener handles the pick is determined by mode.
 */
public final class GradientClickListener implements View.OnClickListener {

    public final int mode;
    public final GradientBadgeView callback;
    public final IconPickerPage page;

    public GradientClickListener(IconPickerPage page, GradientBadgeView callback, int mode) {
        this.mode = mode;
        this.page = page;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        GradientGridView grid = IconPickerPage.createIconGrid(page);
        // Mode 2 hands the pick to PaletteSelectListener, which stores the chosen gradient in the
        // page's icon pack, recolors callback, repaints the preview and closes the popup by the
        // same key.
        switch (mode) {
            case 0:
                grid.setOnGridItemClickListener(new LauncherDelegate(this, 23));
                break;

            case 1:
                grid.setOnGridItemClickListener(new AppHelper(this, 24));
                break;

            case 2:
                grid.setOnGridItemClickListener(new PaletteSelectListener(this));
                break;

            default:
                grid.setOnGridItemClickListener(new LauncherDelegate(this, 24));
                break;
        }
        page.showDialog(grid, "GRADIENT_POPUP");
    }
}
