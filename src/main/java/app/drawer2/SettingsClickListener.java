/*
 * Handles clicks on the app lock settings page, with taskType choosing the action. Type 0 opens a
 * multi-select app picker over the sorted app list, type 1 opens the enable-password dialog and
 * type 2 closes it. Any other type resets the settings' selected index from 1 to 0. When the index
 * is not 1, it moves on from the enable-password dialog to the device credential prompt or to the
 * page's own confirm dialog. Every dialog is opened and closed through the page by a string key.
 */
package app.drawer2;

import app.launcher2.LauncherDelegate;
import app.launcher.core.AppSettings;
import app.launcher.settings.AppLockPage;
import app.launcher2.AppHelper;
import app.picker.AppInfo;
import app.picker.AppPickerView;
import app.repo.RepoRef;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

public final class SettingsClickListener implements View.OnClickListener {
    public final int taskType;
    public final AppLockPage dialog;

    public SettingsClickListener(AppLockPage dialog, int taskType) {
        this.taskType = taskType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (taskType) {
            case 0: {
                AppLockPage page = dialog;

                // The open flag goes into the page's dialogStates map before the app grid is
                // hidden and the picker is shown under the same key.
                page.dialogStates.put("IS_APP_PICKER_DIALOG_OPEN", Boolean.TRUE);
                page.appGrid.setVisibility(View.GONE);
                ArrayList<RepoRef> apps = AppHelper.getInstance().getSortedItems();
                ArrayList<AppInfo> lockApp = new ArrayList<>();
                // Each RepoRef becomes an AppInfo with the same label, package, class and icon
                // path, keeping the sorted order.
                for (int i = 0; i < apps.size(); i++) {
                    lockApp.add(new AppInfo(apps.get(i).label, apps.get(i).packageName, apps.get(i).className, apps.get(i).iconPath));
                }
                AppPickerView appPicker = new AppPickerView(page.launcher);
                View appPickerView = appPicker.createLayout(page.launcher.getString(2131755882), lockApp, true);
                page.showDialog(appPickerView, "IS_APP_PICKER_DIALOG_OPEN");
                // The multi-select listener is attached only after the picker view is shown, and
                // it is given the page.
                appPicker.setOnMultipleSelectListener(new HiddenAppsSelection(page));
                break;
            }
            case 1: {
                AppLockPage page = dialog;
                View passDialog = page.createPasswordDialog();
                page.showDialog(passDialog, "IS_ENABLE_PWD_DIALOG_OPEN");
                break;
            }
            case 2: {
                AppLockPage dialog = this.dialog;
                dialog.dismissDialog("IS_ENABLE_PWD_DIALOG_OPEN");
                break;
            }
            default: {
                if (AppSettings.getInstance().getSelectedIndex() == 1) {
                    AppSettings.getInstance().setSelectedIndex(0);
                    Toast.makeText(dialog.launcher, dialog.launcher.getResources().getString(2131755585), Toast.LENGTH_LONG).show();
                    dialog.dismissDialog("IS_ENABLE_PWD_DIALOG_OPEN");
                } else {
                    KeyguardManager keyguardManager = (KeyguardManager) Launcher.instance.getSystemService(Context.KEYGUARD_SERVICE);
                    // Without a keyguard service the click returns here and the enable-password
                    // dialog stays open.
                    if (keyguardManager == null) return;
                    if (keyguardManager.isKeyguardSecure()) {
                        // With a secure lock screen the system credential prompt starts with
                        // request code 241, which its result will carry back, and the
                        // enable-password dialog closes.
                        Intent intent = keyguardManager.createConfirmDeviceCredentialIntent("Authentication required", "password");
                        Launcher.instance.startActivityForResult(intent, 241);
                        AppLockPage page = dialog;
                        page.dismissDialog("IS_ENABLE_PWD_DIALOG_OPEN");
                    } else {
                        // With no secure lock the enable-password dialog is swapped for the page's
                        // confirm dialog, opened under the key that ClickListener dismisses.
                        AppLockPage page = dialog;
                        page.dismissDialog("IS_ENABLE_PWD_DIALOG_OPEN");
                        View layout = page.createConfirmDialog();
                        page.showDialog(layout, "IS_PASS_CONFIRM_DIALOG_OPEN");
                    }
                }
                break;
            }
        }
    }
}
