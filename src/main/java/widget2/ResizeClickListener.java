/*
 * Starts the resize overlay for the target home item when the launcher exists and is in edit mode.
 * Kind 0 and every other kind take the same action, so the kind value does not change the outcome.
 * Outside edit mode, or before the launcher instance exists, the click does nothing.
 */
package widget2;

import android.view.View;

import app.model2.HomeItem;

import com.alvaria.nillauncher.Launcher;

public final class ResizeClickListener implements View.OnClickListener {

    public final int kind;
    public final HomeItem target;

    public ResizeClickListener(HomeItem target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        HomeItem target = this.target;
        switch (kind) {
            case 0:
                // Checking instance for null first avoids calling into a launcher that does not
                // exist yet.
                if (Launcher.instance != null && Launcher.instance.getDragController().getInEditMode()) {
                    Launcher.instance.getDragController().getResizeOverlayView().startResize(target);
                }
                break;
            default:
                if (Launcher.instance != null && Launcher.instance.getDragController().getInEditMode()) {
                    Launcher.instance.getDragController().getResizeOverlayView().startResize(target);
                }
                break;
        }
    }
}
