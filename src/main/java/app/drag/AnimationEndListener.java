/*
 * Finishes a place-view animation for a LauncherDragOptions owner. When the animation ends, it
 * clears the drag controller's running flag and then takes one follow-up step chosen by the
 * constructor's type: type 0 completes the widget placement, type 1 reverts the desktop's last
 * item, and any other type clears the widget pages' pending view.
 */
package app.drag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.alvaria.nillauncher.Launcher;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final LauncherDragOptions owner;
    public final int type;

    public AnimationEndListener(LauncherDragOptions owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LauncherDragOptions owner = this.owner;
        // The default label sits between the cases, but Java still matches 0 and 1 to their own
        // cases, so only other values such as 2 reach it.
        switch (this.type) {
            case 0:
                super.onAnimationEnd(animation);
                owner.launcher.getDragController().setPlaceViewAnimationRunning(false);
                // Reaches the widget view through the static Launcher.instance rather than through
                // owner.launcher.
                Launcher.instance.getWidgetView().completePlacement();
                break;

            default:
                super.onAnimationEnd(animation);
                owner.launcher.getDragController().setPlaceViewAnimationRunning(false);
                owner.widgetPages.clearPendingView();
                break;

            case 1:
                super.onAnimationEnd(animation);
                owner.launcher.getDragController().setPlaceViewAnimationRunning(false);
                owner.desktopPages.revertLastItem();
                break;
        }
    }
}
