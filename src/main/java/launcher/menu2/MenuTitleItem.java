package launcher.menu2;

import androidx.appcompat.view.menu.e_2;

public final class MenuTitleItem extends e_2 {

    /**
     * Null until set; this class declares no other state.
     */
    public String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
