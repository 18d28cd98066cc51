/*
 * Long-click listener whose behaviour is chosen by an action code fixed at construction. Codes 0
 * and 2 open the shortcut settings and code 1 enables edit mode, each only when the drag
 * controller is not already in edit mode, and these three always consume the event.
 */
package app.grid3;

import android.view.View;

import com.alvaria.nillauncher.Launcher;

import app.launcher.core.LauncherUtils;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int action;

    public LongClickHandler(int action) {
        this.action = action;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (action) {
            case 0 -> {
                if (!Launcher.instance.getDragController().getInEditMode())
                    LauncherUtils.openShortcutSettings();
                return true;
            }
            case 1 -> {
                if (!Launcher.instance.getDragController().getInEditMode())
                    Launcher.instance.enableEditMode(null);
                return true;
            }
            case 2 -> {
                if (!Launcher.instance.getDragController().getInEditMode())
                    LauncherUtils.openShortcutSettings();
                return true;
            }
            // Any other code enables edit mode even if already in it, and returns false so the
            // long click is not consumed.
            default -> {
                Launcher.instance.enableEditMode(null);
                return false;
            }
        }
    }
}
