package app.layoutjson;

import java.util.function.Consumer;
import launcher.menu2.MenuTitleItem;

/**
 * Sets a MenuTitleItem string: 0 the package (f), 1 the class (g), and any other index title. A
 * non-String value throws ClassCastException before any field is written.
 */
public final class BorderStringSetter implements Consumer {
    public final int index;
    public final MenuTitleItem target;

    public BorderStringSetter(MenuTitleItem target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        String str = (String) obj;
        MenuTitleItem menuTitleItem = this.target;
        switch (i) {
            case 0:
                menuTitleItem.packageName = str;
                return;
            case 1:
                menuTitleItem.className = str;
                return;
            default:
                menuTitleItem.title = str;
                return;
        }
    }
}
