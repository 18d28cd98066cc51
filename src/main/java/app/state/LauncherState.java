package app.state;

import android.os.Handler;
import android.os.Looper;

import com.alvaria.nillauncher.Launcher;

import java.util.HashMap;

import app.drag.DesktopDragHandle;
import app.drag.GroupDesktopDragOptions;
import app.drag.LauncherDragOptions;
import app.grid3.DesktopPager;
import app.grid3.DragNDropLayer;
import app.grid3.WidgetContainer;
import app.model2.HomeItem;
import dock.DockView;

/**
 * The launcher's drag-and-drop wiring, kept as Launcher.utilityHelper. attach builds the drop
 * targets (desktop, dock and widget page grids, the open folder, the trash and the two page-edge
 * handles) and registers them with the launcher's drag layer; the static helpers tidy the grids
 * when a drag leaves them or ends without a drop.
 *
 * <p>The default-app resolver also uses an instance to hand over the installed apps: appsByKey
 * (component key to app) and keysByPackage (package to one component key).
 */
public class LauncherState {
    /** Set when a drop target took the drop of the current drag. */
    public static boolean dropCalled;
    /** Set while the open folder is taking a drop. */
    public static boolean dragActive;

    public Launcher launcher;
    public LauncherDragOptions mainDragOptions;
    public LauncherDragOptions secondaryDragOptions;
    public LauncherDragOptions widgetDragOptions;
    public GroupDesktopDragOptions groupOptions;
    public GroupDesktopDragOptions desktopGroupOptions;
    public DesktopDragHandle leftDesktopHandle;
    public DesktopDragHandle rightDesktopHandle;
    public boolean dragging;

    public HashMap appsByKey;
    public HashMap keysByPackage;

    /** Builds the drop targets for this launcher and registers them with its drag layer. */
    public void attach(Launcher launcher) {
        this.launcher = launcher;
        // Each target has its own handler: each clears all of its handler's work on every move
        // (removeCallbacksAndMessages(null)), which must not drop another target's page turn.
        mainDragOptions = new LauncherDragOptions(this, launcher, new Handler(Looper.getMainLooper()), 0);
        secondaryDragOptions = new LauncherDragOptions(this, new Handler(Looper.getMainLooper()), launcher);
        widgetDragOptions = new LauncherDragOptions(this, launcher, new Handler(Looper.getMainLooper()), 2);
        groupOptions = new GroupDesktopDragOptions(this, launcher, new Handler(Looper.getMainLooper()), 1);
        desktopGroupOptions = new GroupDesktopDragOptions(this, launcher, new Handler(Looper.getMainLooper()), 0);
        leftDesktopHandle = new DesktopDragHandle(this, launcher, new Handler(Looper.getMainLooper()), 0);
        rightDesktopHandle = new DesktopDragHandle(this, launcher, new Handler(Looper.getMainLooper()), 1);
        DragNDropLayer dragLayer = launcher.getDragController();
        dragLayer.addDropTarget(mainDragOptions);
        dragLayer.addDropTarget(secondaryDragOptions);
        // The widget page is built only when the home config shows it; without it there is no grid to drop on.
        dragLayer.addDropTarget(launcher.getGridView() != null ? widgetDragOptions : null);
        dragLayer.addDropTarget(groupOptions);
        dragLayer.addDropTarget(desktopGroupOptions);
        dragLayer.addDropTarget(leftDesktopHandle);
        // Its edge (the spacer that turns the workspace from the widget page to the desktop) is on the widget page too.
        dragLayer.addDropTarget(rightDesktopHandle.getView() != null ? rightDesktopHandle : null);
    }

    /** The launcher's views were rebuilt: the drop targets are made again for them. */
    public void update(Launcher launcher) {
        attach(launcher);
    }

    /** A drag starts; every target accepts it. */
    public boolean beginDrag() {
        dragging = true;
        return true;
    }

    public DragNDropLayer getDragController() {
        return launcher.getDragController();
    }

    public DesktopPager getDesktop2() {
        return launcher.getDesktop2();
    }

    public DockView getWidgetView() {
        return launcher.getWidgetView();
    }

    /** The drag left the grids: scrolling stops and the drop highlights go away. */
    public static void handleDragExit(DesktopPager desktop, WidgetContainer widgets) {
        if (desktop != null) {
            desktop.cancelScrollCheck();
            if (desktop.getCurrentPageView() != null) {
                desktop.getCurrentPageView().clearHighlight();
                desktop.getCurrentPageView().clearHoverRect();
            }
        }
        if (widgets != null) {
            widgets.cancelPendingResize();
            widgets.clearHighlight();
            widgets.clearHoverRect();
        }
    }

    /** The drag reached a page-edge handle: the grids are left as on an exit. */
    public static void attachContainer(DesktopPager desktop, WidgetContainer widgets) {
        handleDragExit(desktop, widgets);
    }

    /**
     * The drag ended without a drop: the picked item goes back where it was, whichever grid it
     * came from (each grid does nothing when it has no picked item).
     */
    public static void handleUndroppedItem(LauncherState state, HomeItem item, DesktopPager desktop,
                                           WidgetContainer widgets, Launcher launcher) {
        if (desktop != null) {
            desktop.revertLastItem();
        }
        DockView dock = launcher != null ? launcher.getWidgetView() : null;
        if (dock != null) {
            dock.finishDrag();
        }
        if (widgets != null) {
            widgets.clearPendingView();
        }
        if (state != null) {
            state.dragging = false;
        }
    }
}
