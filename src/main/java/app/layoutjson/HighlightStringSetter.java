package app.layoutjson;

import java.util.function.Consumer;
import launcher.menu2.MenuItemHolder;

/**
 * Index 0 sets the package (f) of a MenuItemHolder and every other index the class (g). The value
 * must be a String or null.
 */
public final class HighlightStringSetter implements Consumer {
    public final int index;
    public final MenuItemHolder target;

    public HighlightStringSetter(MenuItemHolder target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        String str = (String) obj;
        MenuItemHolder menuItemHolder = this.target;
        switch (i) {
            case 0:
                menuItemHolder.packageName = str;
                return;
            default:
                menuItemHolder.className = str;
                return;
        }
    }
}
