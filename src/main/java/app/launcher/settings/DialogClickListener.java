/*
 * Handles clicks on an app-lock settings page by opening one of two dialogs, chosen by kind. Kind
 * 0 marks the app-picker dialog as open in the page's dialogStates, fills a picker with copies of
 * every cached app and shows it under that same key. Any other kind shows the page's
 * change-password dialog.
 */
package app.launcher.settings;

import android.view.View;

import app.launcher2.AppInfoCache;
import app.launcher2.SelectionListener;
import app.picker.AppPickerView;

import app.picker.AppInfo;

import java.util.ArrayList;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final AppLockPage owner;

    public DialogClickListener(AppLockPage page, int kind) {
        this.kind = kind;
        owner = page;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AppLockPage page = owner;
                // The open flag is written before the dialog is built and shown, under the same
                // key that is later passed to showDialog.
                page.dialogStates.put("IS_APP_PICKER_DIALOG_OPEN", Boolean.TRUE);
                AppPickerView pickerView = new AppPickerView(page.launcher);
                // Each cache entry is cast to the picker AppInfo type and rebuilt from its
                // package, activity, label and user id, so the picker holds new objects rather
                // than the cache's own entries.
                ArrayList apps = AppInfoCache.getInstance().getAppList();
                ArrayList pickerItems = new ArrayList<>();
                // Every cached app is copied into a picker AppInfo, so an empty cache gives an empty
                // picker.
                for (int index = 0; index < apps.size(); index++) {
                    pickerItems.add(new app.picker.AppInfo(((AppInfo) apps.get(index)).packageName, ((AppInfo) apps.get(index)).activityName,
                            ((AppInfo) apps.get(index)).label, ((AppInfo) apps.get(index)).userId));
                }

                page.showDialog(pickerView.createLayout(page.launcher.getString(2131755883), pickerItems, true), "IS_APP_PICKER_DIALOG_OPEN");
                // Selections made in the picker go to a SelectionListener of kind 3 bound to the
                // same page; it is attached after the layout has been created and shown.
                pickerView.setOnMultipleSelectListener(new SelectionListener(page, 3));
                return;
            }
            default: {
                AppLockPage page = owner;
                page.showDialog(page.createChangePassDialog(), "IS_CHANGE_PASS_DIALOG_OPEN");
                return;
            }
        }

    }
}
