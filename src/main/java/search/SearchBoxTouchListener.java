package search;

import android.view.MotionEvent;
import android.view.View;

import app.dispatch.MultiCallback;
import app.dock.DockStyleUpdater;
import app.drawer.AppDrawerLayout;
import app.launcher.core.LauncherUtils;
import app.launcher2.LauncherDelegate;
import app.ui2.SettingsScreen;

/**
 * Touch handling for the drawer's search header. A tap (down and up close together) is hit-tested
 * against the rects SearchBoxView's last onDraw left: while editing, the right button closes the
 * search; otherwise the pill opens the search field, the grid and list buttons switch the drawer
 * layout and the last button opens the app drawer settings. The drawer is reached through the
 * MultiCallback set with setOnSearchBoxButtonsListener.
 */
public final class SearchBoxTouchListener implements View.OnTouchListener {
    public final SearchBoxView searchBox;
    public final View view;
    public float downX;
    public float downY;

    public SearchBoxTouchListener(SearchBoxView searchBox, View view) {
        this.searchBox = searchBox;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP: {
                if (!LauncherUtils.isTapGesture(this.downX, event.getX(), this.downY, event.getY(), false, false)) {
                    return true;
                }
                SearchBoxView box = this.searchBox;
                float x = this.downX;
                float y = this.downY;
                if (box.expanded) {
                    if (box.backButtonRect.contains(x, y)) {
                        box.collapse();
                    }
                    return true;
                }
                if (box.gridButtonRect.contains(x, y)) {
                    selectListType(box, "GRID_TYPE");
                } else if (box.listButtonRect.contains(x, y)) {
                    selectListType(box, "LIST_TYPE");
                } else if (box.clearButtonRect.contains(x, y)) {
                    LauncherUtils.showPanel(new SettingsScreen().buildRootView("OPEN_APP_DRAWER_SETTING", "OPEN_APP_DRAWER_SETTING"), "SETTING");
                } else if (box.boxRect.contains(x, y)) {
                    box.showSearchBox();
                }
                return true;
            }
            default:
                return true;
        }
    }

    /**
     * Stores the chosen layout in the drawer settings (saved as selectedListType) and rebuilds the
     * drawer sections in it. Choosing the current layout does nothing.
     */
    public static void selectListType(SearchBoxView box, String listType) {
        if (listType.equals(box.layoutType)) {
            return;
        }
        ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).dockConfig = listType;
        LauncherDelegate.saveAppListJson();
        AppDrawerLayout drawer = (AppDrawerLayout) box.buttonsListener.target;
        drawer.setListType(listType);
        box.layoutType = listType;
        box.invalidate();
    }
}
