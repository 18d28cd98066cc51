/*
 * Routes clicks in the icon-pack color dialog to one of three actions, chosen by the integer
 * passed at construction. Every action works on the shared IconPackDialog owner and its
 * dialog-state keys.
 */
package app.iconpack2;

import android.view.View;
import android.widget.Toast;

import app.launcher.core.AppSettings;
import app.launcher2.AppHelper;
import colorpicker.ColorPickerView;

import com.alvaria.nillauncher.R;

public final class ClickHandler implements View.OnClickListener {

    public final int action;
    public final IconPackDialog owner;

    public ClickHandler(final IconPackDialog owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            // The apply dialog opens only once a color is chosen, because createDialogView builds
            // its preview from selectedColorHex.
            case 0:
                if (owner.selectedColorHex != null) {
                    owner.showDialog(owner.createDialogView(), "IS_APPLY_DIALOG");
                } else {
                    Toast.makeText(owner.launcher, "Please select a color", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                owner.dismissDialog("IS_APPLY_DIALOG");
                break;
            // Any action other than 0 or 1 first records the picker as open. It uses the same key
            // that IconPackDialog.canDismiss dismisses.
            default:
                owner.dialogStates.put("IS_COLOR_PICKER_DIALOG_OPEN", true);

                AppSettings.getInstance();
                ColorPickerView view2 = new ColorPickerView(owner.launcher, AppSettings.getAccountToken(), false);
                view2.setOnColorSelectedListener(new AppHelper(owner, 11));
                owner.showDialog(view2.buildLayout(owner.launcher.getResources().getString(R.string.widgetColorTitle)), "IS_COLOR_PICKER_DIALOG_OPEN");
                break;
        }
    }

}
