package delegate;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * The action mode state of an AppCompat window: the window and its content root (subDecor), the
 * running action mode, the bar view that shows it (in a popup when the window has no action
 * bar), the pending popup show, the fade that hides the bar, and the back callback that finishes
 * the mode.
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

    /**
     * Back finishes the action mode while one runs, so the back callback is enabled only then.
     */
    public void updateBackCallbackState() {
        if (backCallback != null) {
            backCallback.setEnabled(actionMode != null);
        }
    }
}
