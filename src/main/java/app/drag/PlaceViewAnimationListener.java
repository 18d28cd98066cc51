/*
 * Closes out a place-view animation for a LauncherDragOptions owner. After the animator ends, the
 * drag controller's running flag is cleared, and the type chosen at construction picks the next
 * step: 0 completes placement on the owner launcher's widget view, 1 reverts the desktop pages'
 * last item, and any other value clears the widget pages' pending view.
 */
package app.drag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class PlaceViewAnimationListener extends AnimatorListenerAdapter {
    public final LauncherDragOptions owner;
    public final int type;

    public PlaceViewAnimationListener(LauncherDragOptions owner, int i) {
        type = i;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The flag is cleared in every branch before the type-specific step runs.
        switch (this.type) {
            case 0:
                super.onAnimationEnd(animation);
                LauncherDragOptions owner = this.owner;
                owner.launcher.getDragController().setPlaceViewAnimationRunning(false);
                // The widget view comes from the owner's own launcher reference.
                owner.launcher.getWidgetView().completePlacement();
                break;

            case 1:
                super.onAnimationEnd(animation);
                LauncherDragOptions downListener = this.owner;
                downListener.launcher.getDragController().setPlaceViewAnimationRunning(false);
                downListener.desktopPages.revertLastItem();
                break;

            default:
                super.onAnimationEnd(animation);
                LauncherDragOptions tasklistener = this.owner;
                tasklistener.launcher.getDragController().setPlaceViewAnimationRunning(false);
                tasklistener.widgetPages.clearPendingView();
                break;
        }
    }
}
