package app.tasks;

import android.view.View;

import app.drawer.AppDrawerLayout;
import app.listeners.DrawerAlphabetListener;

/**
 * Runs later with an index. Kind 5 (posted by the drawer's AlphabetView) scrolls the drawer's grid
 * scroll view so that section view number index sits at the top. An index past the last section
 * view does nothing.
 */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final int kind;
    public final Object target;

    public IndexedRunnable(int index, int kind, Object target) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 5 is the only kind posted (by AlphabetView).
        AppDrawerLayout drawer = (AppDrawerLayout) ((DrawerAlphabetListener) target).owner;
        // Section views are the children of gridList in section order, so child index is the
        // touched section.
        View section = drawer.gridList.getChildAt(index);
        if (section != null) {
            drawer.gridScroll.scrollTo(0, section.getTop());
        }
    }
}
