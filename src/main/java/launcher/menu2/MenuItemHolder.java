/*
 * A ShortcutComponent that carries one ThemeConfig in its public item field.
 */
package launcher.menu2;

import androidx.appcompat.view.menu.ShortcutComponent;

import app.model.ThemeConfig;

public final class MenuItemHolder extends ShortcutComponent {
    public ThemeConfig item;
}
