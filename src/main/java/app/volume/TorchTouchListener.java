/*
 * Toggles the camera torch when a swipe is reported on a TorchView, then retints that view's icon
 * and asks the view to redraw. It reads and writes the view's public torchOn, cameraId,
 * cameraManager and icon fields, so those fields must be set up before the first swipe. An
 * exception from the feature check or from setTorchMode is swallowed.
 */
package app.volume;

import app.gesture.SwipeTouchListener;
import com.alvaria.nillauncher.Launcher;

import android.content.pm.PackageManager;
import android.graphics.Color;

public final class TorchTouchListener extends SwipeTouchListener {
    public final TorchView view2;
    public final Launcher launcher;


    public TorchTouchListener(TorchView view, TorchView ctx,Launcher launcher) {
        super(ctx, false);
        this.view2 = view;
        this.launcher = launcher;
    }

    @Override
    public void onSwipe(float dx, float dy) {
        TorchView view = view2;
        try {
            // Check if torch is available
            if (!launcher.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                // Devices without a flash feature get no state change and no redraw.
                return;
            }

            // Use first available camera for torch
            if (view.cameraId != null) {
                // setTorchMode runs before torchOn is flipped. If it throws, the flip is skipped
                // and torchOn keeps matching the last successful call.
                view.cameraManager.setTorchMode(view.cameraId, !view.torchOn);
                view.torchOn = !view.torchOn;

                // Update icon tint
                if (view.icon != null) {
                    if (view.torchOn) {
                        view.icon.setTint(Color.BLUE);
                    } else {
                        view.icon.setTint(Color.WHITE);
                    }
                }
                view.invalidate();
            }

        } catch (Exception e) {
// Torch not available
        }
    }
}
