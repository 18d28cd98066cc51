package launcher.menu2;

import androidx.appcompat.view.menu.e_2;

import app.model.ThemeConfig;

/**
 * Holds one ThemeConfig; item stays null until assigned.
 */
public final class MenuItemHolder extends e_2 {
    public ThemeConfig item;
}
