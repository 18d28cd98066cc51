package compat;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One options or context menu panel of an AppCompat window: its feature id, its menu and whether
 * it is open.
 */
public final class MenuPanelState {
    public final int featureId;
    public MenuBuilder menu;
    public boolean isOpen;

    public MenuPanelState(int featureId) {
        this.featureId = featureId;
    }
}
