/*
 * Acts as a drop target that, when a drag enters it, attaches the launcher's second desktop pager
 * to the grid view and posts a prepared step 500 ms later. Exiting or ending the drag cancels
 * everything queued on the shared handler. A type of 1 uses the launcher's background view and
 * keeps the pager view as its drag object, and any other type uses the dim overlay. The
 * constructor tests for case 1 while the methods test for case 0, so type 1 follows the methods'
 * default branches.
 */
package app.drag;

import android.graphics.Point;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.grid3.DesktopPager;
import app.grid3.WidgetContainer;
import app.model2.HomeItem;
import app.state.LauncherState;

import com.google.android.gms.common.api.internal.DelayedStep;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

public final class DesktopDragHandle implements DragOptions {
    /**
     * Type 1 starts with the pager view here. Type 0 has no value until onDragOver stores the
     * hovered HomeItem.
     */
    public Object dragObject;
    public final LauncherState model;
    public final Launcher launcher;
    public final View view;
    /**
     * onEnter posts this step after 500 ms. It is a DelayedStep built with this handle and step 15
     * for type 1, or 14 otherwise.
     */
    public final Runnable dropRunnable;
    public final DesktopPager itemInfo;
    public final int type;
    public final Handler handler;

    public DesktopDragHandle(LauncherState model, Launcher launcher, Handler handler, int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.model = model;
                this.launcher = launcher;
                this.handler = handler;
                // Looks up the background view from the root layout's tag only once and caches it
                // on the launcher, so later type-1 handles reuse the same view.
                if (launcher.backgroundView == null) {
                    launcher.backgroundView = (View) Launcher.rootLayout.getTag(R.id.bottomView);
                }
                view = launcher.backgroundView;
                itemInfo = launcher.getDesktop2();
                dropRunnable = new DelayedStep(this, 15);
                dragObject = launcher.getPagerView();
                return;
            default:
                this.model = model;
                this.launcher = launcher;
                this.handler = handler;
                view = launcher.getDimOverlay();
                itemInfo = launcher.getDesktop2();
                dropRunnable = new DelayedStep(this, 14);
                return;
        }
    }

    @Override
    public boolean onStart() {
        // Every type logs and returns true, so the handle always accepts the start of a drag.
        switch (this.type) {
            default:
                Log.d("Jordan_Drag_log", "Right drag handle event onStart desktop");
                boolean isReorderable = true;
                return isReorderable;

            case 0:
                Log.d("Jordan_Drag_log", "Right drag handle event onStart desktop");

                break;
        }
        return true;
    }

    @Override
    public void onDragOver(Point location, HomeItem info, View child) {
        switch (this.type) {
            default:
                break;

            case 0:
                // Only type 0 records the hovered item; the other types ignore drag-over.
                this.dragObject = info;
                break;
        }

    }

    @Override
    public void onDrop(Point location, HomeItem info) {
        switch (this.type) {
            default:
                // A drop here only logs; neither type places anything.
                Log.d("Jordan_Drag_log", "Right drag handle event onDrop");

                break;

            case 0:
                Log.d("Jordan_Drag_log", "Right drag handle event onDrop");
                break;
        }

    }

    @Override
    public void onEnter() {
        switch (this.type) {
            default:
                Log.d("Jordan_Drag_log", "widgetScrRgtDragHandler drag handle event onEnter");
                WidgetContainer widgetContainer = this.launcher.getGridView();
                // Attaches the pager captured at construction to the current grid view before
                // scheduling dropRunnable. If the drag leaves within 500 ms, onExit cancels the
                // step.
                LauncherState.attachContainer(itemInfo, widgetContainer);
                this.handler.postDelayed(this.dropRunnable, 500);
                break;

            case 0:
                Log.d("Jordan_Drag_log", "Left drag handle event onEnter");
                WidgetContainer widgetContainer1 = this.launcher.getGridView();
                LauncherState.attachContainer(itemInfo, widgetContainer1);
                this.handler.postDelayed(dropRunnable, 500);
                break;
        }
    }

    @Override
    public void onExit(HomeItem info) {
        switch (this.type) {
            default:
                Log.d("Jordan_Drag_log", "Right drag handle event onExit");
                // Passing null removes every callback and message queued on this handler, not just
                // dropRunnable.
                this.handler.removeCallbacksAndMessages(null);
                break;

            case 0:
                Log.d("Jordan_Drag_log", "leftDesktopDragHandler event onExit");
                this.handler.removeCallbacksAndMessages(null);
                break;
        }

    }

    @Override
    public void onEnd(boolean success, HomeItem info) {
        switch (this.type) {
            default:
                Log.d("Jordan_Drag_log", "Right drag handle event onEnd");
                // Ending the drag clears any pending step, so it cannot run after the drag is
                // over.
                handler.removeCallbacksAndMessages(null);
                break;

            case 0:
                Log.d("Jordan_Drag_log", "Right drag handle event onEnd");
                handler.removeCallbacksAndMessages(null);
                break;
        }

    }

    @Override
    public View getView() {
        switch (this.type) {
            default:
                return this.view;

            case 0:
                return view;
        }
    }

    @Override
    public void onStartDrag() {
        switch (this.type) {
            default:
                return;

            case 0:
                return;
        }
    }
}
