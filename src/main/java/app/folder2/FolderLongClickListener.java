/*
 * Handles a long press on a folder page. It turns on the launcher's edit mode when it is off and
 * returns true, so the press counts as consumed and no click follows.
 */
package app.folder2;

import android.view.View;

import app.grid3.PagesAdapter;

import com.alvaria.nillauncher.Launcher;

public final class FolderLongClickListener implements View.OnLongClickListener {
    public final PagesAdapter adapter;

    public FolderLongClickListener(PagesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (!Launcher.instance.getDragController().getInEditMode()) {
            Launcher.instance.enableEditMode(null);
        }

        return true;
    }
}
