/*
 * A theme item that holds a theme name over the base item content.
 */
package app.model.text;

import app.model2.ItemContent;

public final class ThemeItem extends ItemContent {
    public String themeName;

    public ThemeItem() {
        super();
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }
}
