/*
 * Handles the buttons of the app lock page's password-confirm dialog, with taskType choosing the
 * action. Both paths close that dialog first. Type 0 then opens the system screen for setting a
 * new device password through the page's launcher, and every other type stops there.
 */
package app.drawer2;

import app.launcher.settings.AppLockPage;
import app.ui2.BaseDialogHelper;

import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final int taskType;
    public final AppLockPage target;

    public ClickListener(AppLockPage target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (taskType) {
            case 0:
                BaseDialogHelper dialog = target;
                dialog.dismissDialog("IS_PASS_CONFIRM_DIALOG_OPEN");
                Intent intent = new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD);
                (dialog.launcher).startActivity(intent);
                break;
            default:
                dialog = target;
                dialog.dismissDialog("IS_PASS_CONFIRM_DIALOG_OPEN");
                break;
        }
    }
}
