package launcher.menu;

import androidx.appcompat.view.menu.ShortcutComponent;

import app.model2.ItemContent;

/**
 * A menu item paired with its position; both fields are public and mutable.
 */
public final class MenuEntry extends ItemContent {
    public ShortcutComponent menuItem;
    public int position;

    /**
     * The layout JSON reader stores the entry's icon path in text.
     */
    public void setIconPack(String iconPath) {
        this.text = iconPath;
    }
}
