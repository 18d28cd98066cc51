// Stand-in for AppCompat's internal AppCompatDelegateImpl as its action-menu presenter callback
// reaches it: the window whose callback hears about opened submenus, and closing the action menu.
package compat;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public class ActivityDelegate {
    public Window window;

    public ActivityDelegate(Window window) {
        this.window = window;
    }

    /** Closes the panel that shows the menu, and tells the window the menu is closed. */
    public void closeActionMenu(MenuBuilder menu) {
        if (window != null && window.getCallback() != null) {
            window.getCallback().onPanelClosed(108, menu);
        }
        menu.close();
    }
}
