/*
 * Ends layout animations in one of two ways, chosen by kind. Kinds 0 and 1 run the same code: they
 * pin the animated child to the cellX and cellY of a CellLayoutParams passed as item. Once the
 * layout reports no animation running, they call and then drop its pending drag-end listener. Any
 * other kind expects item to be a PageType, re-adds the child to the layout, refreshes folder or
 * page contents and restarts the edit wiggle.
 */
package app.grid3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.grid2.GridCell;
import app.launcher.core.LauncherUtils;
import app.model2.PageType;

import com.alvaria.nillauncher.Launcher;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final int kind;
    public final CellLayout workspace;
    public final GridCell child;
    public final Object item;

    public AnimationEndListener(CellLayout workspace, GridCell child, Object item, int kind) {
        this.kind = kind;
        this.workspace = workspace;
        this.child = child;
        this.item = item;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
            {
                super.onAnimationEnd(animator);
                // item must be a CellLayoutParams in this branch; anything else throws
                // ClassCastException before the child moves.
                int cellX = ((CellLayoutParams) item).cellX;
                int cellY = ((CellLayoutParams) item).cellY;
                CellLayout workspace = this.workspace;
                CellLayout.setCellPosition(child, cellX, cellY);
                // While the layout still reports an animation, the drag listener is kept so a
                // later end callback can fire it.
                if (workspace.isAnimating()) {
                    return;
                }
                DragEndListener dragController = workspace.dragController;
                if (dragController == null) {
                    return;
                }
                dragController.onDragFinished();
                // Cleared after the call so a later end callback finds null and does not report
                // the same drag twice.
                workspace.dragController = null;
                return;
            }
            case 1:
            {
                super.onAnimationEnd(animator);
                int cellX = ((CellLayoutParams) item).cellX;
                int cellY = ((CellLayoutParams) item).cellY;
                CellLayout workspace = this.workspace;
                CellLayout.setCellPosition(child, cellX, cellY);
                if (workspace.isAnimating()) {
                    return;
                }
                DragEndListener dragController = workspace.dragController;
                if (dragController == null) {
                    return;
                }
                dragController.onDragFinished();
                workspace.dragController = null;
                return;
            }
            default:
            {
                super.onAnimationEnd(animator);
                Launcher.instance.getDragController().setPlaceViewAnimationRunning(false);
                GridCell child = this.child;
                workspace.addView(child);
                // Folder pages re-sort folder items; any other value, null included, resets pages
                // instead.
                if (PageType.Folder.equals((PageType)item)) {
                    Launcher.instance.findFolder().getDesktop();
                    LauncherUtils.sortFolderItems();
                }
                else {
                    LauncherUtils.resetPages();
                }
                workspace.startEditWiggle(null);
                return;
            }
        }
    }
}
