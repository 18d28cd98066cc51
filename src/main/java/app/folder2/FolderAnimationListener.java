package app.folder2;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.alvaria.nillauncher.Launcher;

import app.state.LauncherState;

/**
 * Attached to a folder's close animation. It blanks the icon image when the animation starts and
 * restores the folder icon when it ends.
 */
public final class FolderAnimationListener implements Animation.AnimationListener {

    public final FolderPopupView folderContainer;
    public final ImageView iconView;
    public final View folderView;

    public FolderAnimationListener(ImageView imageView, View view, FolderPopupView folderContainer) {
        this.iconView = imageView;
        this.folderView = view;
        this.folderContainer = folderContainer;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View folderView = this.folderView;
        // A folder closed before it ever opened has no icon to restore (on a device this close
        // animation does not even run, as the hidden popup is not drawn).
        if (folderView == null) {
            this.folderContainer.setVisibility(View.INVISIBLE);
            return;
        }
        // A collage FolderView also reloads and re-lays its icon before the redraw.
        // A folder closed before any was opened (as after each app launch) has no icon to restore.
        if (folderView != null) folderView.setVisibility(View.VISIBLE);
        if (folderView instanceof app.collage.FolderView) {
            app.collage.FolderView folderIcon = (app.collage.FolderView) folderView;
            folderIcon.loadIcon();
            folderIcon.layoutIcon();
            folderIcon.invalidate();
            folderView.invalidate();
        }
        // INVISIBLE, so the popup stays in layout but is not drawn.
        this.folderContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        LauncherState state = Launcher.utilityHelper;
        // Clears the drag controller's background as the close animation begins.
        Launcher.instance.getDragController().setBackground(null);
        this.iconView.setImageDrawable(null);
    }
}
