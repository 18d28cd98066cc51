package app.customize;

import app.grid.GridItemClickListener;

import app.icon.GradientPalettes;

import app.badge.BadgeView;

/**
 * Grid item click listener for palette selection.
 * Stores the chosen palette in iconPack.values and applies it to the callback view.
 */
public final class PaletteSelectListener implements GridItemClickListener {

    /**
     * Must be a GradientClickListener, or onItemClick throws ClassCastException.
     */
    public final Object owner;

    public PaletteSelectListener(Object obj) {
        this.owner = obj;
    }

    @Override
    public void onItemClick(int i) {
        GradientClickListener gradientClickListener = (GradientClickListener) this.owner;
        IconPickerPage page = gradientClickListener.page;
        // The index must be within GradientPalettes.gradients. The chosen palette must hold at
        // least one entry, or reading values[0] throws.
        page.iconPack.version = 2;
        page.iconPack.values = GradientPalettes.gradients.get(i);
        app.badge.GradientBadgeView badgeView = gradientClickListener.callback;
        String str = page.iconPack.values[0];
        // The first palette colour is passed as both gradient ends, so the badge shows a single
        // colour.
        badgeView.setGradientColors(str, str);
        page.refreshGrid();
        page.dismissDialog("GRADIENT_POPUP");
    }
}
