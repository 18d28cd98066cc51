/*
 * Click handler for a PremiumDialog's buttons. Mode 0 closes the dialog. Any other mode closes it
 * and shows a SettingsScreen built with the OPEN_REMOVE_ADS_SETTING key, under the SETTING panel
 * tag.
 */
package app.music;

import android.view.View;

import ads.dialog.PremiumDialog;
import app.launcher.core.LauncherUtils;
import app.ui2.SettingsScreen;

public final class RemoveAdsClickListener implements View.OnClickListener {
    public final int mode;
    public final PremiumDialog target;

    public RemoveAdsClickListener(PremiumDialog premiumDialog, int i) {
        this.mode = i;
        this.target = premiumDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PremiumDialog premiumDialog = this.target;
                premiumDialog.getClass();
                LauncherUtils.closeDialog();
                return;
            default:
                PremiumDialog premiumDialog2 = this.target;
                premiumDialog2.getClass();
                LauncherUtils.closeDialog();
                LauncherUtils.showPanel(new SettingsScreen().buildRootView("OPEN_REMOVE_ADS_SETTING", "OPEN_REMOVE_ADS_SETTING"), "SETTING");
                return;
        }
    }
}
