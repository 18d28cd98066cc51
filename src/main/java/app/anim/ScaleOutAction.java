package app.anim;

import android.view.View;
import android.view.ViewGroup;

import app.constants.AppConstants;
import app.grid3.CellLayout;
import app.grid3.CellLayoutParams;
import app.grid3.DesktopPager;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;

/**
 * End action of the scale-out animation that removes a home item: the shrunk view is taken off
 * its page (kind 16 the current desktop page, 19 the dock, 17 the widget container), its cells
 * are freed, the item is dropped from storage unless keepItem is set, and the pages are reset.
 */
public final class ScaleOutAction implements Runnable {
    public final Object container;
    public final View child;
    public final HomeItem item;
    public final int kind;
    public final boolean keepItem;

    public ScaleOutAction(Object container, View child, HomeItem item, int kind, boolean keepItem) {
        this.container = container;
        this.child = child;
        this.item = item;
        this.kind = kind;
        this.keepItem = keepItem;
    }

    @Override
    public void run() {
        CellLayout page;
        if (this.kind == 16) {
            page = ((DesktopPager) this.container).getCurrentPageView();
        } else {
            page = (CellLayout) this.container;
        }
        // The view is detached only from the page that still holds it.
        if (page != null && page.equals(this.child.getParent())) {
            page.setOccupiedArea(false, (CellLayoutParams) this.child.getLayoutParams());
            page.removeView(this.child);
        } else if (this.child.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.child.getParent()).removeView(this.child);
        }
        if (!this.keepItem) {
            AppConstants.removeItemFromStorage(this.item);
        }
        LauncherUtils.resetPages();
    }
}
