package app.layoutjson;

import java.util.function.Consumer;
import launcher.menu2.MenuSubItem;

/**
 * Index 0 sets the package (f) of a MenuSubItem and any other index the class (g). The value must
 * be a String or null.
 */
public final class OverlayStringSetter implements Consumer {
    public final int index;
    public final MenuSubItem target;

    public OverlayStringSetter(MenuSubItem target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        String str = (String) obj;
        MenuSubItem menuSubItem = this.target;
        switch (i) {
            case 0:
                menuSubItem.packageName = str;
                return;
            default:
                menuSubItem.className = str;
                return;
        }
    }
}
