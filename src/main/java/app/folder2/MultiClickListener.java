/*
 * One click listener for three kinds, chosen by kind. Kind 0 leaves edit mode. Kind 1 resets a
 * FolderPopupView's title edit. Any other value starts loading an IconPickerPage's icon pack.
 * target must be the type its kind expects, or the cast throws ClassCastException.
 */
package app.folder2;

import android.view.View;

import app.customize.IconPickerPage;
import app.launcher.core.AppSettings;
import app.launcher.task.AppHolder;
import app.launcher2.TaggedDispatcher;
import app.model.ThemeConfig;
import app.util.CompatUtils;

import com.alvaria.nillauncher.Launcher;

public final class MultiClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                if (Launcher.instance.getDragController().getInEditMode()) {
                    Launcher.instance.exitEditMode();
                }
            }
            case 1 -> {
                FolderPopupView popupView = (FolderPopupView) target;
                // Emptying the box first makes applyLabelEdit change nothing, so the title keeps
                // its old name while the box closes.
                popupView.labelEdit.setText("");
                popupView.applyLabelEdit();
                popupView.editLayout.setVisibility(View.GONE);
                popupView.labelView.setVisibility(View.VISIBLE);
            }
            default -> {
                IconPickerPage iconPickerPage = (IconPickerPage) target;
                ThemeConfig iconPack = iconPickerPage.iconPack;
                // Loading runs when the picker's settings are not selected or the schema version
                // is 1; otherwise the premium dialog is shown.
                if (!iconPickerPage.settings.selected || AppSettings.getInstance().getSchemaVersion() == 1) {
                    if (!iconPickerPage.isLoaded) {
                        Launcher.instance.startTime = System.currentTimeMillis();
                        // Set before the work starts, so further taps do nothing while it loads.
                        iconPickerPage.isLoaded = true;
                        iconPickerPage.showLoading();
                        AppSettings.getInstance();
                        ((ThemeConfig) ((AppHolder) TaggedDispatcher.getInstance().second).iconPackConfig).label = "ICON_PACK_STUDIO";
                        // The loading runs off the click thread through executeAsync, as a
                        // LauncherStep of code 14.
                        CompatUtils.executeAsync(new com.bumptech.glide.manager.LauncherStep(14, iconPickerPage, iconPack));
                    }
                } else {
                    iconPickerPage.showPremiumDialog();
                }
            }
        }
    }
}
