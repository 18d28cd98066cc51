package com.google.android.gms.common.api.internal;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

import app.drag.DesktopDragHandle;
import app.drag.GroupDesktopDragOptions;
import app.gesture.SwipeTouchListener;
import app.grid3.DesktopPager;
import app.grid3.PagedWorkspace;
import app.iconpack3.DelegateAdapter;
import app.iconpack3.ThemePage;
import app.icons.IconLoader;
import app.image.ImageLoader;
import app.launcher.task.AppHolder;
import app.launcher2.TaggedDispatcher;
import app.model.ThemeConfig;
import com.alvaria.nillauncher.Launcher;
import dock.DockView;

/**
 * The launcher's delayed and background steps, one per kind; target is what the step works on.
 * <ul>
 * <li>5: a SwipeTouchListener was held down for a second: the swipe is cancelled and the
 * listener's long press runs.</li>
 * <li>9: a DockView's pending push: the items under the dragged one move aside in the direction
 * the drag came from (pendingStyle 2 right, 3 left, 4 up, 5 down), else the opposite way, else
 * along the other axis.</li>
 * <li>13: the drag has stayed on the desktop's right edge: the desktop turns to its next page.</li>
 * <li>14: the drag has stayed on the desktop's left edge: the desktop turns to its previous
 * page.</li>
 * <li>15: the drag has stayed on the widget page's right edge: the home pager turns to the next
 * page (the desktop).</li>
 * <li>16: the dragged item has stayed outside the open folder: the folder closes.</li>
 * <li>17: the icon pack of a ThemePage was changed: the icons are rebuilt for it off the main
 * thread, then the page is refreshed on the main thread.</li>
 * </ul>
 * The edge steps post themselves again, so the pages keep turning while the drag stays on the
 * edge; leaving the edge or ending the drag clears the handler.
 */
public final class DelayedStep implements Runnable {
    /** How long a drag waits on an edge before the next page turn. */
    public static final long EDGE_DELAY = 500L;

    public final Object target;
    public final int kind;

    public DelayedStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                SwipeTouchListener listener = (SwipeTouchListener) target;
                listener.cancelled = true;
                listener.onLongPress();
                return;
            }
            case 9:
                pushDockItems((DockView) target);
                return;
            case 13: {
                GroupDesktopDragOptions options = (GroupDesktopDragOptions) target;
                if (turnPage((DesktopPager) options.dragObject, 1)) {
                    options.handler.postDelayed(this, EDGE_DELAY);
                }
                return;
            }
            case 14: {
                DesktopDragHandle handle = (DesktopDragHandle) target;
                if (turnPage(handle.itemInfo, -1)) {
                    handle.handler.postDelayed(this, EDGE_DELAY);
                }
                return;
            }
            case 15: {
                DesktopDragHandle handle = (DesktopDragHandle) target;
                if (handle.dragObject instanceof PagedWorkspace) {
                    PagedWorkspace workspace = (PagedWorkspace) handle.dragObject;
                    int next = workspace.getCurrentItem() + 1;
                    if (next < workspace.getPagesViewList().size()) {
                        workspace.setCurrentItem(next, true);
                    }
                }
                return;
            }
            case 16: {
                GroupDesktopDragOptions options = (GroupDesktopDragOptions) target;
                if (options.launcher.getFolder() != null && options.launcher.getFolder().isOpen) {
                    options.launcher.getFolder().close();
                }
                return;
            }
            case 17:
                applyIconPack();
                return;
            default:
                Log.w("S", "no step of kind " + kind);
        }
    }

    /** Turns the desktop one page by step when there is such a page; true when it turned. */
    private static boolean turnPage(DesktopPager desktop, int step) {
        if (desktop == null) {
            return false;
        }
        int page = desktop.getCurrentItem() + step;
        if (page < 0 || page >= desktop.getPageViewList().size()) {
            return false;
        }
        desktop.setCurrentItem(page, true);
        return true;
    }

    private static void pushDockItems(DockView dock) {
        Point cell = dock.touchDownPoint;
        if (cell.x < 0 || cell.y < 0) {
            return;
        }
        int[] order;
        switch (dock.pendingStyle) {
            case 2:
                order = new int[]{2, 3, 4, 5};
                break;
            case 3:
                order = new int[]{3, 2, 4, 5};
                break;
            case 4:
                order = new int[]{4, 5, 3, 2};
                break;
            case 5:
                order = new int[]{5, 4, 3, 2};
                break;
            default:
                return;
        }
        for (int direction : order) {
            if (push(dock, direction, cell.x, cell.y)) {
                return;
            }
        }
    }

    /**
     * One push of the blockers at (x, y) in a direction. CellLayout names its tries by the side
     * the dropped item takes: tryPlaceRight pushes right (2), tryPlaceUp pushes left (3),
     * tryPlaceLeft pushes up (4) and tryPlaceDown pushes down (5).
     */
    private static boolean push(DockView dock, int direction, int x, int y) {
        int spanX = dock.currentBorder;
        int spanY = dock.currentBorderStyle;
        switch (direction) {
            case 2:
                return dock.tryPlaceRight(x, y, spanX, spanY, dock.gridCell);
            case 3:
                return dock.tryPlaceUp(x, y, spanX, spanY, dock.gridCell);
            case 4:
                return dock.tryPlaceLeft(x, y, spanX, spanY, dock.gridCell);
            default:
                return dock.tryPlaceDown(x, y, spanX, spanY, dock.gridCell);
        }
    }

    /**
     * Rebuilds the icon map for the icon pack type now set on the theme (as the app list loader
     * does after an install) and stores it, then lets the page refresh itself.
     */
    private void applyIconPack() {
        try {
            IconLoader iconLoader = IconLoader.getInstance();
            HashMap icons = (HashMap) iconLoader.primary;
            icons.clear();
            ThemeConfig iconPack = (ThemeConfig) ((AppHolder) TaggedDispatcher.getInstance().second).iconPackConfig;
            String type = iconPack != null && iconPack.label != null ? iconPack.label : "SYSTEM";
            switch (type) {
                case "THIRD_PARTY":
                    iconLoader.loadThirdPartyIcons(false);
                    break;
                case "ICON_PACK_STUDIO":
                    iconLoader.loadAllIcons(false);
                    break;
                default:
                    iconLoader.loadSystemIcons(false);
                    break;
            }
            ImageLoader.getInstance().storeIcons(icons);
        } catch (Exception e) {
            Log.e("S", "icon pack not applied", e);
        }
        final DelayedStep step = this;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target instanceof ThemePage && Launcher.instance != null) {
                    new DelegateAdapter(step, 17).onFinished();
                }
            }
        });
    }
}
