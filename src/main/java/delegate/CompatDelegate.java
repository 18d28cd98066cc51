package delegate;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.ViewPropertyAnimatorCompat;

import compat.MenuPanelState;

/**
 * The action mode state of an AppCompat window: the window and its content root (subDecor), the
 * running action mode, the bar view that shows it (in a popup when the window has no action
 * bar), the pending popup show, the fade that hides the bar, and the back callback that finishes
 * the mode. It also keeps the window's menu panels, whether it has an action bar and whether it
 * was destroyed.
 */
public final class CompatDelegate {
    public Window window;
    public View subDecor;
    public ActionMode actionMode;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewPropertyAnimatorCompat fadeAnim;
    public OnBackPressedCallback backCallback;
    public MenuPanelState[] panels;
    public boolean actionBarEnabled;
    public boolean destroyed;

    /**
     * Back finishes the action mode while one runs, so the back callback is enabled only then.
     */
    public void updateBackCallbackState() {
        if (backCallback != null) {
            backCallback.setEnabled(actionMode != null);
        }
    }

    /**
     * Tells the window's callback that a panel's menu closed, unless the window is destroyed. With
     * no panel given, the panel is looked up by its menu.
     */
    public void onPanelClosed(int featureId, MenuPanelState panel, MenuBuilder menu) {
        if (menu == null && panel != null) {
            menu = panel.menu;
        }
        if (panel != null && !panel.isOpen) {
            return;
        }
        if (!destroyed && window != null && window.getCallback() != null) {
            window.getCallback().onPanelClosed(featureId, menu);
        }
    }

    /**
     * Closes an open panel; done tells whether the menu's work is finished, in which case the
     * window is told that the panel closed.
     */
    public void closePanel(MenuPanelState panel, boolean done) {
        if (done && panel.isOpen) {
            onPanelClosed(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }
}
