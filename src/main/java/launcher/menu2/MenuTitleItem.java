/*
 * A ShortcutComponent holding a title string, set through setTitle or directly.
 */
package launcher.menu2;

import androidx.appcompat.view.menu.ShortcutComponent;

public final class MenuTitleItem extends ShortcutComponent {

    public String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
