/*
 * Handles the two buttons of an app-lock page's change-password dialog. Kind 0 only dismisses the
 * dialog. Any other kind marks it closed in dialogStates, dismisses it, then asks the page's
 * controller to open the forgot-password settings screen.
 */
package app.launcher.settings;

import android.view.View;

import app.ui2.SettingsScreen;

import java.util.HashMap;

public final class PasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final AppLockPage owner;

    public PasswordClickListener(AppLockPage page, int kind) {
        this.kind = kind;
        owner = page;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Kind 0 calls dismissDialog without writing dialogStates itself.
                owner.dismissDialog("IS_CHANGE_PASS_DIALOG_OPEN");
                return;
            }
            default: {
                AppLockPage page = owner;
                page.dialogStates.put("IS_CHANGE_PASS_DIALOG_OPEN", Boolean.FALSE);
                page.dismissDialog("IS_CHANGE_PASS_DIALOG_OPEN");
                // The screen change runs only after the dialog has been dismissed, and uses an
                // action map built for the OPEN_FORGOT_PASSWORD_SETTING key.
                HashMap actionMap = SettingsScreen.createActionMap("OPEN_FORGOT_PASSWORD_SETTING");
                page.controller.openScreen(actionMap);
                return;
            }
        }

    }
}
