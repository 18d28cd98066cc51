package app.timezone;

import android.view.View;

import app.launcher.core.LauncherUtils;

/**
 * Click listener for the full-screen scrims and empty-state buttons of the launcher's dialogs. The
 * kind says what a tap does: 1 opens the photo picker (the empty photo list's add button), 2, 3 and
 * 4 close the open dialog (blur settings, notification access and remove-ads dialogs), and 6 takes
 * down the volume overlay.
 */
public final class DismissClick implements View.OnClickListener {
    public final int kind;

    public DismissClick(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                // Same action as the photo list's own add button.
                com.bumptech.glide.WidgetState.pickPhoto();
                return;
            case 2:
            case 3:
            case 4:
                LauncherUtils.closeDialog();
                return;
            case 6:
                LauncherUtils.dismissOverlay();
                return;
            default:
                return;
        }
    }
}
