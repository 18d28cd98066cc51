/*
 * Click handler for a WallpaperBlurController dialog. Mode 0 closes the dialog, and any other mode
 * closes it and then opens MusicController's app picker.
 */
package app.music;

import android.view.View;

import app.darkness.WallpaperBlurController;
import app.launcher.core.LauncherUtils;

public final class PickAppClickListener implements View.OnClickListener {
    public final int mode;
    public final WallpaperBlurController target;

    public PickAppClickListener(WallpaperBlurController obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                WallpaperBlurController wallpaperBlurController = this.target;
                wallpaperBlurController.getClass();
                LauncherUtils.closeDialog();
                return;
            default:
                WallpaperBlurController wallpaperBlurController2 = this.target;
                wallpaperBlurController2.getClass();
                LauncherUtils.closeDialog();
                // The dialog closes first. showAppPicker then pauses any attached session before
                // showing its own panel.
                MusicController.getInstance().showAppPicker();
                return;
        }
    }
}
