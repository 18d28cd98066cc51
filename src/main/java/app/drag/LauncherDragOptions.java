/*
 * Handles drag-and-drop callbacks for one of three launcher grids, chosen by mode: 0 drives the
 * desktop pager's current page, 1 the dock returned by Launcher.instance.getWidgetView(), and 2 or
 * any other value the widget container. A drag begins with onStart, which sets the grid's three
 * cell points to (-1, -1) and clears the static LauncherState.dropCalled flag. Repeated onDragOver
 * calls then track the hovered cell, derive a direction code or a merge highlight, and schedule or
 * cancel follow-up work on the grid. onDrop either defers through an animator stored on the grid
 * or calls a perform…Drop method, which places the item in a free cell, merges it into a folder,
 * or rolls back pending moves and animates it back to its origin. onEnd hands an undropped item to
 * LauncherState and clears highlights and moves on the desktop pages and, depending on mode and
 * settings, the dock or widget container.
 */
package app.drag;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.state.LauncherState;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.grid3.CellLayout;
import app.grid3.CellLayoutParams;
import app.grid3.DesktopPager;
import app.grid3.WidgetContainer;

import app.grid2.GridCell;

import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.ItemContent;
import app.model2.PageType;

import app.model.text.ThemeItem;

import folder.FolderData;

import sizing.SizeClassifier;

import app.constants.AppConstants;

import app.layout.SpacerWidget;

import app.util.CompatUtils;

import app.color.ColorSpec;

import app.launcher.settings.DropAnimator;

import app.drawer2.TaskHandler;

import app.launcher2.TaggedDispatcher;

import dock.DockView;

import model2.LayoutItem;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

public final class LauncherDragOptions implements DragOptions {
   /**
    * LauncherState whose beginDrag result onStart returns and which onEnd passes to
    * handleUndroppedItem when no drop was handled.
    */
   public final LauncherState dragManager;
   public final Launcher launcher;
   /**
    * Each onDragOver call first removes all callbacks and messages pending on this handler, so
    * work posted during an earlier move is discarded before the new position is processed.
    */
   public final Handler handler;
   /**
    * Desktop pager captured at construction; every mode uses it, for cancelScrollCheck in onDrop,
    * page cleanup in onEnd and the rollback in the drop methods.
    */
   public final DesktopPager desktopPages;
   /**
    * Widget container captured at construction; modes 0 and 1 still pass it to
    * handleUndroppedItem, and the desktop and dock drop methods use it for the widget return
    * animation.
    */
   public final WidgetContainer widgetPages;
   /**
    * 0 selects the desktop pager, 1 the dock and 2 or any other value the widget container in
    * every callback's switch.
    */
   public final int mode;

   /**
    * Both switch branches store the same values, so for any mode the pager and widget container
    * come from the launcher passed in; only the callbacks act on the mode.
    */
   public LauncherDragOptions(LauncherState dragManager, Launcher launcher, Handler handler, int mode) {
      this.mode = mode;
      switch (mode) {
         case 2:
            this.dragManager = dragManager;
            this.launcher = launcher;
            this.handler = handler;
            this.desktopPages = launcher.getDesktop2();
            this.widgetPages = launcher.getGridView();
            break;
         default:
            this.dragManager = dragManager;
            this.launcher = launcher;
            this.handler = handler;
            this.desktopPages = launcher.getDesktop2();
            this.widgetPages = launcher.getGridView();
            break;
      }
   }

   /**
    * Fixes mode 1 and, unlike the other constructor, reads the pager and widget container from the
    * static Launcher.instance, which must already be set; the launcher argument is stored but not
    * used for them.
    */
   public LauncherDragOptions(LauncherState dragManager, Handler handler, Launcher launcher) {
      this.mode = 1;
      this.dragManager = dragManager;
      this.handler = handler;
      this.launcher = launcher;
      this.desktopPages = Launcher.instance.getDesktop2();
      this.widgetPages = Launcher.instance.getGridView();
   }


   private void resetDragState() {
   }

   private void clearDragState() {
   }

   /**
    * Prepares the mode's grid for a new drag. Its three cell points go to (-1, -1), which
    * onDragOver reads as no cell seen yet, and the static dropCalled flag is cleared so onEnd can
    * tell whether onDrop ran. The return value is whatever beginDrag reports.
    */
   @Override
   public final boolean onStart() {
      DesktopPager desktop;
      switch (mode) {
         case 0:
            Log.d("Tobin_Desktop", "============= Desktop DragOptions.onStart called");
            desktop = this.desktopPages;
            // lastPoint, upPoint and downPoint are the previous, last seen and current cells for
            // onDragOver; all must start at (-1, -1) for its first-move edge rule to apply.
            desktop.lastPoint.set(-1, -1);
            desktop.upPoint.set(-1, -1);
            desktop.downPoint.set(-1, -1);
            LauncherState.dropCalled = false;
            return this.dragManager.beginDrag();
         case 1:
            Log.d("Tobin", "============= Dock DragOptions.onStart called");
            // The dock is looked up through Launcher.instance on each call rather than stored; its
            // points touchMovePoint, touchUpPoint and touchDownPoint play the previous, last and
            // current roles.
            DockView dock = Launcher.instance.getWidgetView();
            dock.touchMovePoint.set(-1, -1);
            dock.touchUpPoint.set(-1, -1);
            dock.touchDownPoint.set(-1, -1);
            LauncherState.dropCalled = false;
            return this.dragManager.beginDrag();
         case 2:
         default:
            Log.d("Tobin", "============= Dock DragOptions.onStart called");
            // The widget container's points are lastPoint, startPoint and downPoint, in the
            // previous, last and current roles.
            WidgetContainer widget = this.widgetPages;
            widget.lastPoint.set(-1, -1);
            widget.startPoint.set(-1, -1);
            widget.downPoint.set(-1, -1);
            LauncherState.dropCalled = false;
            return this.dragManager.beginDrag();
      }
   }

   /**
    * Marks the drop as handled, cancels pending scroll checks and refreshes, then places the item
    * now or defers placement. If the target grid is still animating, a DropAnimator or TaskHandler
    * holding this object, the point, the item, a numeric code and false is stored in that grid's
    * dragController instead. While the drawer view is open, desktop and dock drops are skipped,
    * which leaves dropCalled false for onEnd.
    */
   @Override
   public final void onDrop(Point point, HomeItem item) {
      switch (mode) {
         case 0:
            Log.d("Tobin_Desktop", "============= Desktop DragOptions.onDrop called");
            if (!Launcher.instance.getDrawerView().isOpen()) {
               LauncherState.dropCalled = true;
               Log.d("Tobin_Desktop", "============= Desktop DragOptions.onDrop called location:" + point);
               // A scroll check or dock refresh scheduled during drag-over is cancelled before
               // placement, so it is not left pending once the item lands.
               desktopPages.cancelScrollCheck();
               if (launcher.getWidgetView() != null) {
                  launcher.getWidgetView().cancelRefresh();
               }

               // Only the current page view is checked for a running animation; another page still
               // animating does not defer the drop.
               if (desktopPages.getCurrentPageView().isAnimating()) {
                  Log.d("Tobin_Desktop", "On-drop animation is running");
                  desktopPages.getCurrentPageView().dragController = new DropAnimator(this, point, item, 18, false);
               } else {
                  Log.d("Tobin_Desktop", "On-drop animation is not running");
                  this.performOnDesktopDrop(point, item);
               }
            }
            break;
         case 1:
            if (!Launcher.instance.getDrawerView().isOpen()) {
               Log.d("Tobin", "============= Dock DragOptions.onDrop called location:" + point);
               LauncherState.dropCalled = true;
               Launcher.instance.getWidgetView().cancelRefresh();
               desktopPages.cancelScrollCheck();
               if (Launcher.instance.getWidgetView().isAnimating()) {

                  Log.d("Tobin", "On-drop animation is running");

                  // The dock defers through a TaskHandler with its own code, where the desktop and
                  // widget container use DropAnimator.
                  Launcher.instance.getWidgetView().dragController = new TaskHandler(this, point, item, 20, false);
               } else {

                  if (Launcher.instance.getWidgetView() == null) {
                     return;
                  }

                  Log.d("Tobin", "On-drop animation is not running");
                  this.performOnDockDrop(point, item);
               }
            }
            break;
         case 2:
         default:
            // The widget-container branch does not check the drawer, so its drops proceed whether
            // or not the drawer is open. It cancels a pending resize where the dock cancels a
            // refresh.
            Log.d("Tobin", "============= Dock DragOptions.onDrop called location:" + point);
            LauncherState.dropCalled = true;
            widgetPages.cancelPendingResize();
            desktopPages.cancelScrollCheck();
            if (widgetPages.isAnimating()) {

               Log.d("Tobin", "On-drop animation is running");
               widgetPages.dragController = new DropAnimator(this, point, item, 19, false);
            } else {

               Log.d("Tobin", "On-drop animation is not running");
               this.performOnWidgetDragViewDrop(point, item);
            }
            break;
      }
   }

   /**
    * Called for each pointer move while an item hovers over the mode's grid. All three modes run
    * the same steps on their own fields: find the cell under the pointer, derive a direction code
    * when the cell changed, re-lay out pending moves, act on the drop-target result, then shift
    * the points and remember the result for the next call. The view must be a GridCell, because
    * each branch casts it without a check.
    */
   @Override
   public final void onDragOver(Point point, HomeItem item, View view) {

      switch (this.mode) {
         case 0: {
            // Passing null removes every pending callback and message on this handler, not only
            // those with a particular token.
            this.handler.removeCallbacksAndMessages((Object) null);

            int pageX = point.x;
            int pageY = point.y;
            int scrollType;
            Launcher.instance.getDragController();
            // The dragged view is kept on the pager together with the item's spans, pendingIndex
            // taking colSpan and dragIndex rowSpan, for the rearrange calls below.
            GridCell gridCell = (GridCell) view;
            desktopPages.dragIcon = gridCell;

            desktopPages.pendingIndex = item.position.colSpan;
            desktopPages.dragIndex = item.position.rowSpan;

            // These are the pager's own Point objects, not copies, so the set calls below change
            // the pager's state directly. downPoint is handed to pickDropTarget; the code after it
            // reads downPoint as the cell now under the pointer and upPoint as the cell from the
            // previous call.
            Point runningCellCord = desktopPages.downPoint;
            Point newCellCord = desktopPages.upPoint;


            CellLayout currentPage = desktopPages.getCurrentPageView();
            // The int result chooses the branch of the switch below through
            // SizeClassifier.ordinalOf and is saved into scrollState at the end of the call.
            scrollType = currentPage.pickDropTarget(pageX, pageY, runningCellCord, item.position.colSpan, item.position.rowSpan);



            // Any cell change cancels a scheduled scroll check and resets lastScrollPage and
            // targetPage to 8, the value used throughout to clear them, before a new direction is
            // worked out.
            if (!runningCellCord.equals(newCellCord)) {
               desktopPages.cancelScrollCheck();
               desktopPages.lastScrollPage = 8;
               desktopPages.targetPage = 8;
            }

            if (!runningCellCord.equals(newCellCord)) {
               Log.d("Tobin:", "Coordinate changed: runningCellCord" + runningCellCord + ", newCellCord" + newCellCord);
               // (-1, -1) in upPoint means no cell was recorded since onStart. The direction then
               // comes only from where the pointer entered: if the previous result in scrollState
               // matched 2, a cell in the left column sets 2, the right column 3, the top row 5
               // and the bottom row 4, which the logs label right, left, down and up. Columns are
               // tested first, so a corner cell such as (0, 0) takes 2.
               if (newCellCord.x == -1 && newCellCord.y == -1) {
                  int i;
                  if (SizeClassifier.matches(desktopPages.scrollState, 2)) {
                     // Each edge test also needs the other coordinate inside the page; on a page
                     // with 4 rows, x == 0 counts only for y from 0 to 3.
                     if (runningCellCord.x == 0 && (i = runningCellCord.y) >= 0 && i < desktopPages.getCurrentPageView().getCellSpanV()) {
                        Log.d("Tobin:", "Moving right, after out off range");
                        desktopPages.targetPage = 2;
                     } else if (runningCellCord.x == desktopPages.getCurrentPageView().getCellSpanH() - 1 && (i = runningCellCord.y) >= 0 && i < desktopPages.getCurrentPageView().getCellSpanV()) {
                        Log.d("Tobin:", "Moving left, after out off range");
                        desktopPages.targetPage = 3;
                     } else if (runningCellCord.y == 0 && (i = runningCellCord.x) >= 0 && i < desktopPages.getCurrentPageView().getCellSpanH()) {
                        Log.d("Tobin:", "Moving down, after out off range");
                        desktopPages.targetPage = 5;
                     } else if (runningCellCord.y == desktopPages.getCurrentPageView().getCellSpanV() - 1 && (i = runningCellCord.x) >= 0 && i < desktopPages.getCurrentPageView().getCellSpanH()) {
                        Log.d("Tobin:", "Moving up, after out off range");
                        desktopPages.targetPage = 4;
                     }
                  }
                  // With upPoint now equal to downPoint, the comparisons just below find no
                  // change, so only the edge rule can set a direction on this call, and the point
                  // shift at the end of the method is skipped.
                  newCellCord.set(runningCellCord.x, runningCellCord.y);
               }
               if (newCellCord.x != -1 && newCellCord.y != -1) {
                  if (runningCellCord.y == newCellCord.y) {
                     Log.d("Tobin:", "No movement up/down");
                  }
                  if (runningCellCord.x == newCellCord.x) {
                     Log.d("Tobin:", "No movement left/right");
                  }
                  // Rows are compared before columns, so a diagonal move from (2, 3) to (3, 4)
                  // sets 5, logged as down, and the column change is ignored; 4, 2 and 3 follow
                  // for up, right and left.
                  if (runningCellCord.y > newCellCord.y) {
                     Log.d("Tobin:", "Moving down");
                     desktopPages.targetPage = 5;
                  } else if (runningCellCord.y < newCellCord.y) {
                     Log.d("Tobin:", "Moving up");
                     desktopPages.targetPage = 4;
                  } else if (runningCellCord.x > newCellCord.x) {
                     Log.d("Tobin:", "Moving right");
                     desktopPages.targetPage = 2;
                  } else if (runningCellCord.x < newCellCord.x) {
                     Log.d("Tobin:", "Moving left");
                     desktopPages.targetPage = 3;
                  }
               }

               // Items already shifted aside are laid out again around the new cell with the
               // dragged item's spans, but only when the current page has recorded pending moves.
               if (!desktopPages.getCurrentPageView().pendingMoves.isEmpty()) {
                  desktopPages.getCurrentPageView().rearrangeItems(runningCellCord.x, runningCellCord.y, desktopPages.pendingIndex, desktopPages.dragIndex);
               }
            }

            // pageViews is read once so that branches 1 and 3 can clear the highlight on every
            // page, not only the current one.
            ArrayList<CellLayout> pageViews = desktopPages.pageViews;
            switch (SizeClassifier.ordinalOf(scrollType)) {
               case 0:
                  // Branch 0 updates the drag preview at the current cell with
                  // CompatUtils.placeholderBitmap and the dragged view and, as on a cell change,
                  // cancels the scroll check and resets both direction fields to 8.
                  desktopPages.getCurrentPageView().updateDragPreview(runningCellCord.x, runningCellCord.y, CompatUtils.placeholderBitmap, gridCell);
                  desktopPages.cancelScrollCheck();
                  desktopPages.lastScrollPage = 8;
                  desktopPages.targetPage = 8;
                  break;
               case 1: {
                  // Branch 1, logged as out of range, resets only lastScrollPage, so a targetPage
                  // set by the edge rule above survives; highlights are cleared on all pages and
                  // pending moves are laid out again.
                  Log.d("Tobin", "OutOffRange");
                  desktopPages.lastScrollPage = 8;
                  int pageCount = pageViews.size();
                  for (int index = 0; index < pageCount; index++) {
                     pageViews.get(index).clearHighlight();
                  }

                  if (!desktopPages.getCurrentPageView().pendingMoves.isEmpty()) {
                     desktopPages.getCurrentPageView().rearrangeItems(runningCellCord.x, runningCellCord.y, desktopPages.pendingIndex, desktopPages.dragIndex);
                  }
                  break;
               }
               case 2:
                  // Branch 2 resets only lastScrollPage and leaves targetPage and the highlights
                  // as they are.
                  desktopPages.lastScrollPage = 8;
                  Log.d("Tobin:", "ItemViewNotFound case");
                  break;
               case 3: {
                  // Branch 3 looks at the view occupying the current cell; anything that is not a
                  // GridCell, including no view at all, only schedules a scroll check.
                  int pageCount = pageViews.size();
                  for (int index = 0; index < pageCount; index++) {
                     pageViews.get(index).clearHighlight();
                  }

                  View childView = desktopPages.getCurrentPageView().getChildAtCell(runningCellCord.x, runningCellCord.y);

                  if (childView instanceof GridCell) {
                     GridCell targetCell = (GridCell) childView;
                     int targetType = targetCell.itemType;

                     // When the dragged item and the target pass the SizeClassifier type tests,
                     // targetPage comes from getTouchRegion with a margin of 17 percent of
                     // Launcher.columnCount under integer division: 600 gives 102, and any value
                     // under 6 gives 0. Otherwise targetPage keeps what the direction logic set.
                     if (SizeClassifier.matches(item.type, 1) && (SizeClassifier.matches(targetType, 1) || SizeClassifier.matches(targetType, 2))) {
                        CellLayout page = desktopPages.getCurrentPageView();
                        desktopPages.targetPage = CellLayout.getTouchRegion(pageX, pageY, targetCell, Launcher.columnCount * 17 / 100);
                     }

                     // A highlight needs targetPage to match 1 as well as the same type tests. On
                     // success the scroll check is cancelled and both direction fields reset to 8;
                     // when a theme is involved, neither the highlight nor a scroll check happens
                     // on this call.
                     if (SizeClassifier.matches(desktopPages.targetPage, 1) && SizeClassifier.matches(item.type, 1) && (SizeClassifier.matches(targetType, 1) || SizeClassifier.matches(targetType, 2))) {
                        // no merge highlight when either item wraps a theme
                        ItemContent draggedContent = item.content;
                        // Only LayoutItem content is inspected, through its info field on both
                        // sides; content of any other class never sets themeInvolved.
                        boolean themeInvolved = draggedContent instanceof LayoutItem && ((LayoutItem) draggedContent).info instanceof ThemeItem;
                        if (targetCell.getItem().content instanceof LayoutItem && ((LayoutItem) targetCell.getItem().content).info instanceof ThemeItem) {
                           themeInvolved = true;
                        }

                        if (!themeInvolved) {
                           targetCell.getViewWidth();
                           desktopPages.getCurrentPageView().highlightView(runningCellCord, targetCell);
                           desktopPages.cancelScrollCheck();
                           desktopPages.lastScrollPage = 8;
                           desktopPages.targetPage = 8;
                        }
                     } else {
                        // Targets that fail the type or region tests schedule a scroll check on
                        // the pager instead of a highlight.
                        desktopPages.scheduleScrollCheck();
                     }
                  } else {
                     desktopPages.scheduleScrollCheck();
                  }
                  break;
               }
               default:
                  Log.d("Tobin:", "Default case");
            }

            // Shifts the points one step: lastPoint takes the cell from the previous call and
            // upPoint the current cell. With upPoint (1, 2) and downPoint (1, 3), lastPoint
            // becomes (1, 2) and upPoint (1, 3); when upPoint was already aligned by the edge
            // rule, this block is skipped and lastPoint keeps its old value.
            if (!newCellCord.equals(runningCellCord)) {
               if (newCellCord.x == -1 && newCellCord.y == -1) {
                  newCellCord.set(runningCellCord.x, runningCellCord.y);
               }
               Point prevCellCord = desktopPages.lastPoint;

               prevCellCord.set(newCellCord.x, newCellCord.y);
               newCellCord.set(runningCellCord.x, runningCellCord.y);
               Log.d("Tobin:", "runningCellCord changed: previousCellCord:" + prevCellCord + ", runningCellCord:" + runningCellCord + ", x:" + pageX + ", y:" + pageY);
            }

            // Kept so that the next call's edge rule can check what this call's pickDropTarget
            // returned.
            desktopPages.scrollState = scrollType;

            break;
         }

         // Same steps for the dock: touchDownPoint is the current cell, touchUpPoint the last and
         // touchMovePoint the previous; currentStyle and lastStyle take the roles of targetPage
         // and lastScrollPage, currentBorder and currentBorderStyle hold the spans, and minPages
         // keeps the previous result. Cancelling and scheduling go through cancelRefresh and
         // scheduleRefresh.
         case 1: {
            this.handler.removeCallbacksAndMessages((Object) null);
            DockView dock = Launcher.instance.getWidgetView();
            int x = point.x;
            int y = point.y;

            Launcher.instance.getDragController();

            GridCell gridCell = (GridCell) view;
            dock.gridCell = gridCell;
            dock.currentBorder = item.position.colSpan;
            dock.currentBorderStyle = item.position.rowSpan;
            Point runningCellCord = dock.touchDownPoint;
            int dropTarget = dock.pickDropTarget(x, y, runningCellCord, dock.currentBorder, dock.currentBorderStyle);
            Point newCellCord = dock.touchUpPoint;

            if (!runningCellCord.equals(newCellCord)) {
               dock.cancelRefresh();
               dock.lastStyle = 8;
               dock.currentStyle = 8;
            }

            // Raw ArrayList; only its size is read, to decide whether the dock lays out its
            // pending moves again.
            ArrayList pendingMoves = dock.pendingMoves;
            if (!runningCellCord.equals(newCellCord)) {
               Log.d("Tobin:", "Coordinate changed: runningCellCord" + runningCellCord + ", newCellCord" + newCellCord);
               if (newCellCord.x == -1 && newCellCord.y == -1) {
                  int i;
                  // Edge rule for the dock, read from minPages; the values 2, 3, 5 and 4 carry the
                  // same log labels as on the desktop.
                  if (SizeClassifier.matches(dock.minPages, 2)) {
                     if (runningCellCord.x == 0 && (i = runningCellCord.y) >= 0 && i < dock.getCellSpanV()) {
                        Log.d("Tobin:", "Moving right, after out off range");
                        dock.currentStyle = 2;
                     } else if (runningCellCord.x == dock.getCellSpanH() - 1 && (i = runningCellCord.y) >= 0 && i < dock.getCellSpanV()) {
                        Log.d("Tobin:", "Moving left, after out off range");
                        dock.currentStyle = 3;

                     } else if (runningCellCord.y == 0 && (i = runningCellCord.x) >= 0 && i < dock.getCellSpanH()) {
                        Log.d("Tobin:", "Moving down, after out off range");
                        dock.currentStyle = 5;
                     } else if (runningCellCord.y == dock.getCellSpanV() - 1 && (i = runningCellCord.x) >= 0 && i < dock.getCellSpanH()) {
                        Log.d("Tobin:", "Moving up, after out off range");
                        dock.currentStyle = 4;
                     }
                  }
                  newCellCord.set(runningCellCord.x, runningCellCord.y);
               }
               if (newCellCord.x != -1 && newCellCord.y != -1) {
                  if (runningCellCord.y == newCellCord.y) {
                     Log.d("Tobin:", "No movement up/down");
                  }
                  if (runningCellCord.x == newCellCord.x) {
                     Log.d("Tobin:", "No movement left/right");
                  }
                  if (runningCellCord.y > newCellCord.y) {
                     Log.d("Tobin:", "Moving down");
                     dock.currentStyle = 5;
                  } else if (runningCellCord.y < newCellCord.y) {
                     Log.d("Tobin:", "Moving up");
                     dock.currentStyle = 4;
                  } else if (runningCellCord.x > newCellCord.x) {
                     Log.d("Tobin:", "Moving right");
                     dock.currentStyle = 2;
                  } else if (runningCellCord.x < newCellCord.x) {
                     Log.d("Tobin:", "Moving left");
                     dock.currentStyle = 3;
                  }
               }

               if (pendingMoves.size() > 0) {
                  dock.rearrangeItems(runningCellCord.x, runningCellCord.y, dock.currentBorder, dock.currentBorderStyle);
               }
            }

            switch (SizeClassifier.ordinalOf(dropTarget)) {
               case 0:
                  dock.updateDragPreview(runningCellCord.x, runningCellCord.y, CompatUtils.placeholderBitmap, gridCell);
                  dock.cancelRefresh();
                  dock.lastStyle = 8;
                  dock.currentStyle = 8;
                  break;
               case 1:
                  Log.d("Tobin", "OutOffRange");
                  dock.lastStyle = 8;

                  // Only the dock's own highlight is cleared here, not the desktop pages'.
                  dock.clearHighlight();

                  if (pendingMoves.size() > 0) {
                     dock.rearrangeItems(runningCellCord.x, runningCellCord.y, dock.currentBorder, dock.currentBorderStyle);
                  }
                  break;
               case 2:
                  dock.lastStyle = 8;
                  Log.d("Tobin:", "ItemViewNotFound case");
                  break;
               case 3:
                  dock.clearHighlight();

                  View childView = dock.getChildAtCell(runningCellCord.x, runningCellCord.y);
                  if (childView instanceof GridCell) {
                     GridCell targetCell = (GridCell) childView;
                     int targetType = targetCell.itemType;
                     if (SizeClassifier.matches(item.type, 1) && (SizeClassifier.matches(targetType, 1) || SizeClassifier.matches(targetType, 2))) {
                        // The dock's touch-region margin is 25 percent of Launcher.columnCount,
                        // e.g. 600 gives 150, against 17 percent on the desktop.
                        dock.currentStyle = CellLayout.getTouchRegion(x, y, targetCell, Launcher.columnCount * 25 / 100);
                     }


                     if (SizeClassifier.matches(dock.currentStyle, 1) && SizeClassifier.matches(item.type, 1) && (SizeClassifier.matches(targetType, 1) || SizeClassifier.matches(targetType, 2))) {
                        targetCell.getViewWidth();
                        ItemContent draggedContent = item.content;
                        boolean themeInvolved = draggedContent instanceof LayoutItem && ((LayoutItem) draggedContent).info instanceof ThemeItem;
                        if (targetCell.getItem().content instanceof LayoutItem && ((LayoutItem) targetCell.getItem().content).info instanceof ThemeItem) {
                           themeInvolved = true;
                        }

                        // With no theme involved the target cell is highlighted and the refresh
                        // cancelled; with a theme, this branch does nothing further.
                        if (!themeInvolved) {
                           dock.highlightView(runningCellCord, targetCell);
                           dock.cancelRefresh();
                           dock.lastStyle = 8;
                           dock.currentStyle = 8;
                        }
                     } else {
                        dock.scheduleRefresh();
                     }
                  } else {
                     dock.scheduleRefresh();
                  }
                  break;
               default:
                  Log.d("Tobin:", "Default case");
            }

            if (!newCellCord.equals(runningCellCord)) {
               if (newCellCord.x == -1 && newCellCord.y == -1) {
                  newCellCord.set(runningCellCord.x, runningCellCord.y);
               }
               Point prevCellCord = dock.touchMovePoint;

               prevCellCord.set(newCellCord.x, newCellCord.y);
               newCellCord.set(runningCellCord.x, runningCellCord.y);
               Log.d("Tobin:", "runningCellCord changed: previousCellCord:" + prevCellCord + ", runningCellCord:" + runningCellCord + ", x:" + x + ", y:" + y);
            }

            // Stored for the dock's edge rule on the next call.
            dock.minPages = dropTarget;

            break;
         }
         // Same steps for the widget container: downPoint is the current cell, startPoint the last
         // and lastPoint the previous; targetSpan and spanX stand in for the direction fields,
         // pendingSpanX and pendingSpanY hold the spans, and minSpan keeps the previous result.
         // Cancelling and scheduling go through cancelPendingResize and scheduleResize.
         case 2:
         default: {
            this.handler.removeCallbacksAndMessages((Object) null);
            int pageX2 = point.x;
            int pageY2 = point.y;
            WidgetContainer widget = this.widgetPages;

            Launcher.instance.getDragController();
            GridCell gridCell2 = (GridCell) view;
            widget.pendingCell = gridCell2;
            widget.pendingSpanX = item.position.colSpan;
            widget.pendingSpanY = item.position.rowSpan;
            Point runningCell2 = widget.downPoint;
            int dropTarget2 = widget.pickDropTarget(pageX2, pageY2, runningCell2, widget.pendingSpanX, widget.pendingSpanY);
            Point newCell2 = widget.startPoint;

            if (!runningCell2.equals(newCell2)) {
               widget.cancelPendingResize();
               widget.spanX = 8;
               widget.targetSpan = 8;
            }

            ArrayList pendingMoves = widget.pendingMoves;
            if (!runningCell2.equals(newCell2)) {
               Log.d("Tobin:", "Coordinate changed: runningCellCord" + runningCell2 + ", newCellCord" + newCell2);
               if (newCell2.x == -1 && newCell2.y == -1) {
                  int ig;
                  // Edge rule for the widget container, read from minSpan.
                  if (SizeClassifier.matches(widget.minSpan, 2)) {
                     if (runningCell2.x == 0 && (ig = runningCell2.y) >= 0 && ig < widget.getCellSpanV()) {
                        Log.d("Tobin:", "Moving right, after out off range");
                        widget.targetSpan = 2;
                     } else if (runningCell2.x == widget.getCellSpanH() - 1 && (ig = runningCell2.y) >= 0 && ig < widget.getCellSpanV()) {
                        Log.d("Tobin:", "Moving left, after out off range");
                        widget.targetSpan = 3;
                     } else if (runningCell2.y == 0 && (ig = runningCell2.x) >= 0 && ig < widget.getCellSpanH()) {
                        Log.d("Tobin:", "Moving down, after out off range");
                        widget.targetSpan = 5;
                     } else if (runningCell2.y == widget.getCellSpanV() - 1 && (ig = runningCell2.x) >= 0 && ig < widget.getCellSpanH()) {
                        Log.d("Tobin:", "Moving up, after out off range");
                        widget.targetSpan = 4;
                     }
                  }
                  newCell2.set(runningCell2.x, runningCell2.y);
               }
               if (newCell2.x != -1 && newCell2.y != -1) {
                  if (runningCell2.y == newCell2.y) {
                     Log.d("Tobin:", "No movement up/down");
                  }
                  if (runningCell2.x == newCell2.x) {
                     Log.d("Tobin:", "No movement left/right");
                  }
                  if (runningCell2.y > newCell2.y) {
                     Log.d("Tobin:", "Moving down");
                     widget.targetSpan = 5;
                  } else if (runningCell2.y < newCell2.y) {
                     Log.d("Tobin:", "Moving up");
                     widget.targetSpan = 4;
                  } else if (runningCell2.x > newCell2.x) {
                     Log.d("Tobin:", "Moving right");
                     widget.targetSpan = 2;
                  } else if (runningCell2.x < newCell2.x) {
                     Log.d("Tobin:", "Moving left");
                     widget.targetSpan = 3;
                  }
               }

               if (pendingMoves.size() > 0) {
                  widget.rearrangeItems(runningCell2.x, runningCell2.y, widget.pendingSpanX, widget.pendingSpanY);
               }

            }

            switch (SizeClassifier.ordinalOf(dropTarget2)) {
               case 0:
                  widget.updateDragPreview(runningCell2.x, runningCell2.y, CompatUtils.placeholderBitmap, gridCell2);
                  widget.cancelPendingResize();
                  widget.spanX = 8;
                  widget.targetSpan = 8;
                  break;
               case 1:
                  Log.d("Tobin", "OutOffRange");
                  widget.spanX = 8;

                  widget.clearHighlight();

                  if (pendingMoves.size() > 0) {
                     widget.rearrangeItems(runningCell2.x, runningCell2.y, widget.pendingSpanX, widget.pendingSpanY);
                  }
                  break;
               case 2:
                  widget.spanX = 8;
                  Log.d("Tobin:", "ItemViewNotFound case");
                  break;
               case 3:
                  widget.clearHighlight();

                  View childView = widget.getChildAtCell(runningCell2.x, runningCell2.y);
                  if (childView instanceof GridCell) {
                     GridCell targetCell = (GridCell) childView;
                     int targetType = targetCell.itemType;
                     if (SizeClassifier.matches(item.type, 1) && (SizeClassifier.matches(targetType, 1) || SizeClassifier.matches(targetType, 2))) {
                        // Same 25 percent margin as the dock; 600 gives 150.
                        widget.targetSpan = CellLayout.getTouchRegion(pageX2, pageY2, targetCell, Launcher.columnCount * 25 / 100);
                     }


                     if (SizeClassifier.matches(widget.targetSpan, 1) && SizeClassifier.matches(item.type, 1) && (SizeClassifier.matches(targetType, 1) || SizeClassifier.matches(targetType, 2))) {
                        ItemContent draggedContent = item.content;
                        boolean themeInvolved = draggedContent instanceof LayoutItem && ((LayoutItem) draggedContent).info instanceof ThemeItem;
                        if (targetCell.getItem().content instanceof LayoutItem && ((LayoutItem) targetCell.getItem().content).info instanceof ThemeItem) {
                           themeInvolved = true;
                        }

                        if (!themeInvolved) {
                           targetCell.getViewWidth();
                           widget.highlightView(runningCell2, targetCell);
                           widget.cancelPendingResize();
                           widget.spanX = 8;
                           widget.targetSpan = 8;
                        }
                     } else {
                        widget.scheduleResize();
                     }
                  } else {
                     widget.scheduleResize();
                  }
                  break;
               default:
                  Log.d("Tobin:", "Default case");
                  break;
            }

            if (!newCell2.equals(runningCell2)) {
               if (newCell2.x == -1 && newCell2.y == -1) {
                  newCell2.set(runningCell2.x, runningCell2.y);
               }
               Point prevCellCord = widget.lastPoint;

               prevCellCord.set(newCell2.x, newCell2.y);
               newCell2.set(runningCell2.x, runningCell2.y);
               Log.d("Tobin:", "runningCellCord changed: previousCellCord:" + prevCellCord + ", runningCellCord:" + runningCell2 + ", x:" + pageX2 + ", y:" + pageY2);
            }

            // Stored for the widget container's edge rule on the next call.
            widget.minSpan = dropTarget2;

            break;
         }

      }

   }

   /**
    * Each mode ends in LauncherState.handleDragExit with the desktop pager and a widget container.
    * Modes 0 and 1 fetch the container from launcher.getGridView() at call time, while mode 2 uses
    * the one captured in the constructor.
    */
   @Override
   public final void onExit(HomeItem item) {
      switch (this.mode) {
         case 0:
            Log.d("Tobin_Desktop", "============= Desktop DragOptions.onExit called");

            WidgetContainer widgetContainer = this.launcher.getGridView();
            LauncherState.handleDragExit(this.desktopPages, widgetContainer);
            break;
         case 1:
            Log.d("Tobin", "============= Dock DragOptions.onExit called");
            WidgetContainer widgetContainer1 = this.launcher.getGridView();
            LauncherState.handleDragExit(this.desktopPages, widgetContainer1);

            break;
         case 2:
         default:
            Log.d("Tobin", "============= Dock DragOptions.onExit called");
            LauncherState.handleDragExit(this.desktopPages, this.widgetPages);

      }

   }

   /**
    * Only mode 0 logs; it falls through into case 1's break, and modes 1 and 2 do nothing.
    */
   @Override
   public final void onEnter() {
      switch (this.mode) {
         case 0:
            Log.d("Tobin_Desktop", "============= Desktop DragOptions.onEnter called");
         case 1:
            break;
         case 2:
      }

   }

   /**
    * Runs after the drag, whether or not it was dropped. An item without a handled drop goes to
    * LauncherState.handleUndroppedItem; then each desktop page and the mode's own grid lose their
    * highlights, and afterwards their pending moves are cleared. Mode 0 reads the static
    * LauncherState.dropCalled set by onDrop, while modes 1 and 2 use the dropCalled argument.
    */
   @Override
   public final void onEnd(boolean dropCalled, HomeItem item) {

      switch (this.mode) {
         case 0:
            Log.d("Tobin_Desktop", "============= Desktop DragOptions.onEnd called. onDropCalled:" + LauncherState.dropCalled);

            // The flag stays false when onDrop skipped a drop because the drawer was open, so such
            // a drop is also treated as undropped here.
            if (!LauncherState.dropCalled) {
               LauncherState.handleUndroppedItem(this.dragManager, item, this.desktopPages, this.widgetPages, this.launcher);

            }

            // Highlights and hover rectangles are cleared on all pages before any moves are
            // cleared in the later loop.
            for (CellLayout page : this.desktopPages.getPageViewList()) {
               page.clearHighlight();
               page.clearHoverRect();
            }
            AppSettings.getInstance();
            // The dock is cleaned from desktop mode only when AppSettings.getRefreshRate() returns
            // 1 and the dock exists.
            if (AppSettings.getRefreshRate() == 1) {
               if (Launcher.instance.getWidgetView() != null) {
                  Launcher.instance.getWidgetView().clearHighlight();
                  Launcher.instance.getWidgetView().clearHoverRect();

               }

            }


            for (CellLayout page : this.desktopPages.getPageViewList()) {
               page.clearMoves();
            }
            AppSettings.getInstance();
            if (AppSettings.getRefreshRate() == 1) {
               if (Launcher.instance.getWidgetView() != null) {
                  Launcher.instance.getWidgetView().clearMoves();
               }
            }
            break;

         case 1:
            Log.d("Tobin", "============= Dock DragOptions.onEnd called. onDropCalled:" + dropCalled);

            if (!dropCalled) {
               LauncherState.handleUndroppedItem(this.dragManager, item, this.desktopPages, this.widgetPages, this.launcher);

            }

            for (CellLayout page : this.desktopPages.getPageViewList()) {
               page.clearHighlight();
            }
            // Modes 1 and 2 clear highlights but not hover rectangles; dock mode needs
            // getWidgetView() non-null, as it is used without a check.
            Launcher.instance.getWidgetView().clearHighlight();


            for (CellLayout page : this.desktopPages.getPageViewList()) {
               page.clearMoves();
            }
            Launcher.instance.getWidgetView().clearMoves();
            break;
         case 2:
         default:
            Log.d("Tobin", "============= Dock DragOptions.onEnd called. onDropCalled:" + dropCalled);

            if (!dropCalled) {
               LauncherState.handleUndroppedItem(this.dragManager, item, this.desktopPages, this.widgetPages, this.launcher);

            }

            for (CellLayout page : this.desktopPages.getPageViewList()) {
               page.clearHighlight();
            }
            widgetPages.clearHighlight();

            for (CellLayout page : this.desktopPages.getPageViewList()) {
               page.clearMoves();
            }
            widgetPages.clearMoves();
      }

   }

   /**
    * Snapshots the grid's children and empties its pendingMoves, so each drag begins with no
    * recorded moves; onDragOver and the drop methods lay out again only when that list is
    * non-empty.
    */
   @Override
   public final void onStartDrag() {

      switch (this.mode) {
         case 0:
            Log.d("Tobin_Desktop", "============= Desktop DragOptions.onStartDrag called");
            DesktopPager desktop = this.desktopPages;
            desktop.getCurrentPageView().snapshotChildren();
            desktop.getCurrentPageView().pendingMoves.clear();
            break;
         case 1:
            Log.d("Tobin", "============= Dock DragOptions.onStartDrag called");
            Launcher.instance.getWidgetView().snapshotChildren();
            Launcher.instance.getWidgetView().pendingMoves.clear();
            break;
         case 2:
         default:
            Log.d("Tobin", "============= Dock DragOptions.onStartDrag called");
            WidgetContainer widget = this.widgetPages;
            widget.snapshotChildren();
            widget.pendingMoves.clear();
            break;
      }

   }

   /**
    * Returns the grid for the mode; the dock is read from Launcher.instance on each call.
    */
   @Override
   public final View getView() {
      switch (this.mode) {
         case 0:
            return desktopPages;
         case 1:
            return Launcher.instance.getWidgetView();
         case 2:
         default:
            return widgetPages;
      }

   }


   /**
    * Places the dropped item on the current desktop page. If getLayoutForDrop finds room at the
    * point for the item's spans, the item's cell, page type and index are updated, the
    * AppConstants calls needed for its origin are made and a new view is added. Otherwise the item
    * may merge with the item under the point into a folder; failing that, pending moves are laid
    * out again and the item returns to its origin.
    */
   public void performOnDesktopDrop(Point point, HomeItem item) {

      Log.d("Tobin_Desktop", "performOnDesktopDrop method called.");

      int pageX = point.x;
      int pageY = point.y;
      GridCell gridCell;

      // A null result means no fitting cell at this point and sends the drop down the
      // merge-or-return path.
      CellLayoutParams cellLayoutParams = this.desktopPages.getCurrentPageView().getLayoutForDrop(pageX, pageY, item.position.colSpan, item.position.rowSpan);

      CellLayout moveCell;

      if (cellLayoutParams == null) {
         Log.d("Tobin_Desktop", "View added failed, checking drop over");

         Point dropCell = new Point();

         moveCell = this.desktopPages.getCurrentPageView();
         pageX = point.x;
         pageY = point.y;
         // findCell fills dropCell for the point and spans; the view at that cell is the only
         // merge candidate.
         moveCell.findCell(dropCell, pageX, pageY, item.position.colSpan, item.position.rowSpan, false);

         View dropChild = this.desktopPages.getCurrentPageView().getChildAtCell(dropCell.x, dropCell.y);
         GridCell targetCell = dropChild instanceof GridCell ? (GridCell) dropChild : null;

         // items marked with count 2 may not be merged into a folder
         boolean mergeBlocked = false;
         // The count test applies only to LayoutItem content: two LayoutItems are blocked if
         // either matches 2, a LayoutItem dropped on FolderData only if the dragged one matches,
         // and any other pairing, or no target, is not blocked.
         if (item.content instanceof LayoutItem && targetCell != null && targetCell.getItem().content instanceof LayoutItem) {
            if (SizeClassifier.matches(((LayoutItem) item.content).count, 2) || SizeClassifier.matches(((LayoutItem) targetCell.getItem().content).count, 2)) {
               mergeBlocked = true;
            }
         } else if (item.content instanceof LayoutItem && targetCell != null && targetCell.getItem().content instanceof FolderData && SizeClassifier.matches(((LayoutItem) item.content).count, 2)) {
            mergeBlocked = true;
         }

         if (!mergeBlocked) {
            if (targetCell != null) {
               HomeItem targetItem;
               int targetType;
               // A target with no HomeItem tag or with type 0 cannot merge and falls through to
               // the return path; otherwise ordinalOf chooses between adding to an existing folder
               // and building a new one.
               if ((targetItem = (HomeItem) targetCell.getTag()) != null && (targetType = targetItem.type) != 0) {
                  switch (SizeClassifier.ordinalOf(targetType)) {
                     case 1:
                        // Case 1 requires the target's content to be FolderData, as the cast below
                        // assumes, and only a dragged item matching type 1 is added. The dragged
                        // item is deleted, the target detached, and the item becomes a 1x1 Folder
                        // entry before joining the folder's list; the target is then saved with
                        // the new list.
                        if (!SizeClassifier.matches(1, item.type)) {
                           break;
                        }

                        AppConstants.deleteItem(item);
                        AppConstants.detachItem(targetItem);
                        item.position.pageType = PageType.Folder;
                        item.position.colSpan = 1;
                        item.position.rowSpan = 1;
                        ((FolderData) targetItem.content).items.add(item);
                        AppConstants.saveItem(targetItem);
                        // The folder's view was detached for the change; it shows again with the item added.
                        AppConstants.addToView(targetItem);
                        // After a merge the launcher's pager forgets its previous item and the
                        // dock's pendingItem and draggedView are cleared; the pages are reset and
                        // the pager's drag state cleared before returning, which skips the
                        // rollback below.
                        if (launcher != null) {
                           launcher.getDesktop2().clearPreviousItem();
                           if (launcher.getWidgetView() != null) {
                              DockView dock = launcher.getWidgetView();
                              dock.pendingItem = null;
                              dock.draggedView = null;
                           }
                        }
                        LauncherUtils.resetPages();

                        desktopPages.clearPreviousItem();
                        desktopPages.clearDragStates();
                        return;

                     case 0:
                        // Case 0 builds a new folder from two items when the dragged item matches
                        // type 1: both are deleted, the target detached, and both become 1x1
                        // Folder entries with the target first in the list.
                        if (SizeClassifier.matches(1, item.type)) {
                           AppConstants.deleteItem(targetItem);
                           AppConstants.deleteItem(item);
                           AppConstants.detachItem(targetItem);
                           item.position.pageType = PageType.Folder;
                           item.position.colSpan = 1;
                           item.position.rowSpan = 1;
                           targetItem.position.pageType = PageType.Folder;
                           targetItem.position.colSpan = 1;
                           targetItem.position.rowSpan = 1;
                           ArrayList<HomeItem> folderItems = new ArrayList<>();
                           folderItems.add(targetItem);
                           folderItems.add(item);
                           GridPosition folderPosition;
                           (folderPosition = new GridPosition()).pageType = PageType.Desktop;
                           folderPosition.index = targetItem.position.index;
                           folderPosition.x = targetItem.position.x;
                           folderPosition.y = targetItem.position.y;
                           folderPosition.colSpan = 1;
                           folderPosition.rowSpan = 1;
                           ColorSpec folderColor = new ColorSpec();
                           // The chained assignment puts the wallpaper config's version into
                           // bgType, mode and type at once. A version matching 1 copies its single
                           // value as the shape colour; otherwise a mode matching 2 copies its
                           // values array as a gradient; any other version sets neither.
                           if (SizeClassifier.matches(folderColor.bgType = folderColor.mode = folderColor.type = TaggedDispatcher.getInstance().getWallpaperConfig().version, 1)) {
                              folderColor.setShapeColor(TaggedDispatcher.getInstance().getWallpaperConfig().value);
                           } else if (SizeClassifier.matches(folderColor.mode, 2)) {
                              folderColor.setGradientArr(TaggedDispatcher.getInstance().getWallpaperConfig().values);
                           }

                           HomeItem folderItem = HomeItem.folder4x4Item(new SpacerWidget(), folderPosition, folderItems, folderColor, "Folder");
                           // The folder is saved and inserted through AppConstants before its view
                           // is added.
                           AppConstants.saveItem(folderItem);
                           AppConstants.insertItem(folderItem);
                           // The two items' views are gone; the new folder shows in the target's cell.
                           AppConstants.addToView(folderItem);
                           if (launcher != null) {
                              launcher.getDesktop2().clearPreviousItem();
                              if (launcher.getWidgetView() != null) {
                                 DockView dock = launcher.getWidgetView();
                                 dock.pendingItem = null;
                                 dock.draggedView = null;
                              }
                           }
                           LauncherUtils.resetPages();

                           desktopPages.clearPreviousItem();
                           desktopPages.clearDragStates();
                           return;

                        }
                        break;
                  }
               }
            }
         }


         // Reached when no cell fits and no merge happened. Each grid with pending moves is asked
         // to rearrange with a cell of (-1, -1) and zero spans, the same values onStart uses for
         // no cell.
         Log.d("Tobin_Desktop", "drop over also failed " + item.position.pageType);
         if (desktopPages.getCurrentPageView().pendingMoves.size() > 0) {
            desktopPages.getCurrentPageView().rearrangeItems(-1, -1, 0, 0);
         }

         if (launcher.getWidgetView() != null) {
            if (launcher.getWidgetView().pendingMoves.size() > 0) {
               launcher.getWidgetView().rearrangeItems(-1, -1, 0, 0);
            }
         }

         if (launcher.getGridView() != null) {
            if (launcher.getGridView().pendingMoves.size() > 0) {
               launcher.getGridView().rearrangeItems(-1, -1, 0, 0);
            }
         }


         // An item from a folder is handed to dropItemAt at the drop point. Any other item is sent
         // back to the previous-item point of its origin grid through the drag controller's c
         // call, which gets a PlaceViewAnimationListener with index 0 for Dock, 1 for Desktop and
         // 2 for Widget; any other page type gets neither.
         if (item.position.pageType.equals(PageType.Folder)) {
            desktopPages.dropItemAt(point, item);
         } else {

            PointF previousItemPoint;
            PlaceViewAnimationListener listener;


            if (item.position.pageType.equals(PageType.Dock)) {
               previousItemPoint = launcher.getWidgetView().getPreviousItemPoint();
               listener = new PlaceViewAnimationListener(this, 0);
               launcher.getDragController().c(previousItemPoint.x, previousItemPoint.y, listener).start();
            } else if (item.position.pageType.equals(PageType.Desktop)) {

               previousItemPoint = desktopPages.getPreviousItemPoint();
               listener = new PlaceViewAnimationListener(this, 1);
               launcher.getDragController().c(previousItemPoint.x, previousItemPoint.y, listener).start();
            } else if (item.position.pageType.equals(PageType.Widget)) {
               previousItemPoint = widgetPages.getPreviousItemPoint();
               listener = new PlaceViewAnimationListener(this, 2);
               launcher.getDragController().c(previousItemPoint.x, previousItemPoint.y, listener).start();
            }


         }
         return;
      }

      // Success path: the cell from the layout params is stored first, so every branch below keeps
      // it.
      item.position.x = cellLayoutParams.cellX;
      item.position.y = cellLayoutParams.cellY;
      // branches on the ordinal of the page the item came from
      switch (item.position.pageType.ordinal()) {
         // Origin ordinal 0 deletes the item and reinserts it as a Desktop item on the current
         // page.
         case 0:
            AppConstants.deleteItem(item);
            item.position.pageType = PageType.Desktop;
            item.position.index = this.desktopPages.getCurrentItem();
            AppConstants.insertItem(item);
            break;
         case 1:
            // Ordinal 1 reinserts only when the item lands on another page index; on the same page
            // only the field is refreshed, with no AppConstants call here.
            if (item.position.index != this.desktopPages.getCurrentItem()) {
               AppConstants.deleteItem(item);
               item.position.index = this.desktopPages.getCurrentItem();
               AppConstants.insertItem(item);
            } else {
               item.position.index = this.desktopPages.getCurrentItem();
            }
            break;
         case 2:
         // Ordinals 2 and 4 insert without deleting first and switch the type to Desktop; any
         // other ordinal keeps its old page type and index.
         case 4:
            item.position.pageType = PageType.Desktop;
            item.position.index = this.desktopPages.getCurrentItem();
            AppConstants.insertItem(item);
            break;

      }

      // The view comes from c_2.f with the pager and 1; when a GridCell is returned, it gets the
      // drop layout params and is added to the current page with the item's page type.
      gridCell = com.bumptech.glide.c_2.f(this.desktopPages.getContext(), item, this.desktopPages, 1);
      if (gridCell != null) {
         gridCell.setLayoutParams(cellLayoutParams);
         moveCell = this.desktopPages.getCurrentPageView();
         moveCell.addDroppedView(gridCell, this.desktopPages, item.position.pageType);
      }
      Log.d("Tobin_Desktop", "View added success");

   }

   /**
    * Drop handling for the dock, shaped like the desktop version. Direct placement is tried only
    * for items of type 1 or 1x1 items of type 2; a type-2 item spanning 2x1 goes straight to the
    * merge check even if the dock has room.
    */
   public void performOnDockDrop(Point point, HomeItem item) {

      int itemType = item.type;
      if (itemType == 1 || (itemType == 2 && item.position.colSpan == 1 && item.position.rowSpan == 1)) {
         DockView dock = Launcher.instance.getWidgetView();
         int pageX = point.x;
         int pageY = point.y;

         // A null result here also falls through to the merge check below.
         CellLayoutParams cellLayoutParams = dock.getLayoutForDrop(pageX, pageY, item.position.colSpan, item.position.rowSpan);
         if (cellLayoutParams != null) {
            item.position.x = cellLayoutParams.cellX;
            item.position.y = cellLayoutParams.cellY;

            // branches on the ordinal of the page the item came from
            switch (item.position.pageType.ordinal()) {
               // Origin ordinal 0 only resets the index to 0 with no AppConstants call; ordinal 1
               // deletes and reinserts as Dock; ordinals 2 and 4 insert as Dock without deleting;
               // any other ordinal keeps its type.
               case 0:
                  item.position.index = 0;
                  break;
               case 1:
                  AppConstants.deleteItem(item);
                  item.position.pageType = PageType.Dock;
                  item.position.index = 0;
                  AppConstants.insertItem(item);
                  break;
               case 2:
               case 4:
                  item.position.pageType = PageType.Dock;
                  item.position.index = 0;
                  AppConstants.insertItem(item);
                  break;
            }

            // Same view creation as on the desktop, with the dock as the parent grid.
            GridCell widgetView = com.bumptech.glide.c_2.f(dock.getContext(), item, dock, 1);
            if (widgetView != null) {
               widgetView.setLayoutParams(cellLayoutParams);
               dock.addDroppedView(widgetView, dock, item.position.pageType);
            }

            Log.d("Tobin", "View added success");
            return;
         }
      }

      Log.d("Tobin", "View added failed, checking drop over");
      Point dropCell = new Point();

      // The merge candidate is the dock view at the cell findCell picks for the drop point.
      CellLayout dockLayout = Launcher.instance.getWidgetView();
      int dropX = point.x;
      int dropY = point.y;
      dockLayout.findCell(dropCell, dropX, dropY, item.position.colSpan, item.position.rowSpan, false);

      View dropChild = Launcher.instance.getWidgetView().getChildAtCell(dropCell.x, dropCell.y);
      GridCell targetCell = dropChild instanceof GridCell ? (GridCell) dropChild : null;

      // items marked with count 2 may not be merged into a folder
      boolean mergeBlocked = false;
      // Same blocking rule as on the desktop: both LayoutItems checked, or only the dragged one
      // when the target holds FolderData.
      if (item.content instanceof LayoutItem && targetCell != null && targetCell.getItem().content instanceof LayoutItem) {
         if (SizeClassifier.matches(((LayoutItem) item.content).count, 2) || SizeClassifier.matches(((LayoutItem) targetCell.getItem().content).count, 2)) {
            mergeBlocked = true;
         }
      } else if (item.content instanceof LayoutItem && targetCell != null && targetCell.getItem().content instanceof FolderData && SizeClassifier.matches(((LayoutItem) item.content).count, 2)) {
         mergeBlocked = true;
      }

      if (!mergeBlocked) {
         if (targetCell != null) {
            HomeItem targetItem;
            int targetType;

            if ((targetItem = (HomeItem) targetCell.getTag()) != null && (targetType = targetItem.type) != 0) {
               // Records a successful merge so the shared exit after the switch can clear the dock
               // and return; a case that breaks without merging falls to the return path.
               boolean merged = false;
               switch (SizeClassifier.ordinalOf(targetType)) {
                  case 1:
                     if (!SizeClassifier.matches(1, item.type)) {
                        break;
                     }

                     AppConstants.deleteItem(item);
                     AppConstants.detachItem(targetItem);
                     item.position.pageType = PageType.Folder;
                     item.position.colSpan = 1;
                     item.position.rowSpan = 1;
                     ((FolderData) targetItem.content).items.add(item);
                     AppConstants.saveItem(targetItem);
                     // The folder's view was detached for the change; it shows again with the item added.
                     AppConstants.addToView(targetItem);

                     if (launcher != null) {
                        launcher.getDesktop2().clearPreviousItem();
                        // When adding to an existing folder, the dock references are cleared here
                        // only if getRefreshRate() is 1, but the exit below clears them in any
                        // case.
                        AppSettings.getInstance();
                        if (AppSettings.getRefreshRate() == 1) {
                           if (launcher.getWidgetView() != null) {
                              DockView dock = launcher.getWidgetView();
                              dock.pendingItem = null;
                              dock.draggedView = null;
                           }
                        }
                     }
                     LauncherUtils.resetPages();
                     merged = true;

                     break;

                  case 0:
                     if (SizeClassifier.matches(1, item.type)) {

                        AppConstants.deleteItem(targetItem);
                        AppConstants.deleteItem(item);
                        AppConstants.detachItem(targetItem);
                        item.position.pageType = PageType.Folder;
                        item.position.colSpan = 1;
                        item.position.rowSpan = 1;
                        targetItem.position.pageType = PageType.Folder;
                        targetItem.position.colSpan = 1;
                        targetItem.position.rowSpan = 1;
                        ArrayList<HomeItem> folderItems = new ArrayList<>();
                        folderItems.add(targetItem);
                        folderItems.add(item);
                        GridPosition folderPosition;
                        (folderPosition = new GridPosition()).pageType = PageType.Dock;
                        folderPosition.index = targetItem.position.index;
                        folderPosition.x = targetItem.position.x;
                        folderPosition.y = targetItem.position.y;
                        folderPosition.colSpan = 1;
                        folderPosition.rowSpan = 1;
                        ColorSpec folderColor = new ColorSpec();
                        if (SizeClassifier.matches(folderColor.bgType = folderColor.mode = folderColor.type = TaggedDispatcher.getInstance().getWallpaperConfig().version, 1)) {
                           folderColor.setShapeColor(TaggedDispatcher.getInstance().getWallpaperConfig().value);
                        } else if (SizeClassifier.matches(folderColor.mode, 2)) {
                           folderColor.setGradientArr(TaggedDispatcher.getInstance().getWallpaperConfig().values);
                        }

                        HomeItem folderItem = HomeItem.folder4x4Item(new SpacerWidget(), folderPosition, folderItems, folderColor, "Folder");
                        AppConstants.saveItem(folderItem);
                        AppConstants.insertItem(folderItem);
                        // The two items' views are gone; the new folder shows in the target's cell.
                        AppConstants.addToView(folderItem);

                        if (launcher != null) {
                           launcher.getDesktop2().clearPreviousItem();
                           if (launcher.getWidgetView() != null) {
                              DockView dock = launcher.getWidgetView();
                              dock.pendingItem = null;
                              dock.draggedView = null;
                           }
                        }
                        LauncherUtils.resetPages();
                        merged = true;

                     }
                     break;
               }

               // Each successful merge also clears the dock's drop target before returning.
               if (merged) {
                  DockView dock = Launcher.instance.getWidgetView();
                  dock.pendingItem = null;
                  dock.draggedView = null;

                  Launcher.instance.getWidgetView().setDropTarget(null);
                  return;
               }
            }
         }
      }



      // Rollback when nothing was placed or merged: pending moves on the desktop page, the dock
      // and the widget container are laid out again with (-1, -1) and zero spans.
      Log.d("Tobin", "drop over also failed " + item.position.pageType);
      if (desktopPages.getCurrentPageView().pendingMoves.size() > 0) {
         desktopPages.getCurrentPageView().rearrangeItems(-1, -1, 0, 0);
      }

      // The dock must be non-null here, as it is dereferenced without a check.
      if (Launcher.instance.getWidgetView().pendingMoves.size() > 0) {
         Launcher.instance.getWidgetView().rearrangeItems(-1, -1, 0, 0);

      }

      if (launcher.getGridView() != null) {
         if (launcher.getGridView().pendingMoves.size() > 0) {
            launcher.getGridView().rearrangeItems(-1, -1, 0, 0);
         }
      }

      // Same return rule as the desktop, with AnimationEndListener indices 0 for Dock, 1 for
      // Desktop and 2 for Widget.
      if (item.position.pageType.equals(PageType.Folder)) {
         desktopPages.dropItemAt(point, item);
      } else {
         PointF previousItemPoint;
         AnimationEndListener listener;

         if (item.position.pageType.equals(PageType.Dock)) {
            previousItemPoint = launcher.getWidgetView().getPreviousItemPoint();
            listener = new AnimationEndListener(this, 0);
            launcher.getDragController().c(previousItemPoint.x, previousItemPoint.y, listener).start();
         } else if (item.position.pageType.equals(PageType.Desktop)) {
            previousItemPoint = desktopPages.getPreviousItemPoint();
            listener = new AnimationEndListener(this, 1);
            launcher.getDragController().c(previousItemPoint.x, previousItemPoint.y, listener).start();
         } else if (item.position.pageType.equals(PageType.Widget)) {
            previousItemPoint = widgetPages.getPreviousItemPoint();
            listener = new AnimationEndListener(this, 2);
            launcher.getDragController().c(previousItemPoint.x, previousItemPoint.y, listener).start();
         }
      }

   }

   /**
    * Moves the item into a vacant widget-container cell: an item from another grid leaves its old
    * place in storage, the item is stored at its new cell and its view is added there.
    */
   public void performOnWidgetDragViewDrop(Point point, HomeItem item) {
      Log.d("Tobin", "performOnWidgetDragViewDrop method called");
      WidgetContainer widget = this.widgetPages;
      int dropX = point.x;
      int dropY = point.y;
      CellLayoutParams cellLayoutParams;
      // No merge is attempted on the widget container; a null result goes straight to the rollback
      // in the else branch.
      cellLayoutParams = widget.getLayoutForDrop(dropX, dropY, item.position.colSpan, item.position.rowSpan);

      if (cellLayoutParams != null) {

         // Items already of Widget type keep their stored entry; any other origin, Folder
         // included, is deleted and retyped, and insertItem runs for both.
         switch (item.position.pageType) {
            case Widget:
               break;
            default:
               AppConstants.deleteItem(item);
               item.position.pageType = PageType.Widget;

         }

         item.position.x = cellLayoutParams.cellX;
         item.position.y = cellLayoutParams.cellY;
         AppConstants.insertItem(item);

         // Same view creation as the other drop methods, with the widget container as the parent
         // grid.
         GridCell widgetCell = com.bumptech.glide.c_2.f(widget.getContext(), item, widget, 1);
         if (widgetCell != null) {
            widgetCell.setLayoutParams(cellLayoutParams);
            widget.addDroppedView(widgetCell, widget, item.position.pageType);
         }

         Log.d("Tobin", "performOnWidgetDragViewDrop View added success");
      } else {

         // No fitting cell: pending moves on the desktop page, the dock and this container are
         // laid out again with (-1, -1) and zero spans, then the item returns to its origin.
         Log.d("Tobin", "performOnWidgetDragViewDrop drop over also failed " + item.position.pageType);
         if (desktopPages.getCurrentPageView().pendingMoves.size() > 0) {
            desktopPages.getCurrentPageView().rearrangeItems(-1, -1, 0, 0);
         }

         // The dock must be non-null here, as it is dereferenced without a check.
         if (Launcher.instance.getWidgetView().pendingMoves.size() > 0) {
            Launcher.instance.getWidgetView().rearrangeItems(-1, -1, 0, 0);
         }

         if (widget.pendingMoves.size() > 0) {
            widget.rearrangeItems(-1, -1, 0, 0);
         }

         // Folder items go to dropItemAt; others animate back with AnimationEndTaskListener index
         // 0 for Dock, 1 for Desktop and 2 for Widget.
         if (item.position.pageType.equals(PageType.Folder)) {
            desktopPages.dropItemAt(point, item);
         } else {
            PointF previousItemPoint;
            if (item.position.pageType.equals(PageType.Dock)) {
               previousItemPoint = this.launcher.getWidgetView().getPreviousItemPoint();
               AnimationEndTaskListener dockListener = new AnimationEndTaskListener(this, 0);
               this.launcher.getDragController().c(previousItemPoint.x, previousItemPoint.y, dockListener).start();
            } else if (item.position.pageType.equals(PageType.Desktop)) {
               previousItemPoint = this.desktopPages.getPreviousItemPoint();
               AnimationEndTaskListener desktopListener = new AnimationEndTaskListener(this, 1);
               this.launcher.getDragController().c(previousItemPoint.x, previousItemPoint.y, desktopListener).start();
            } else if (item.position.pageType.equals(PageType.Widget)) {
               previousItemPoint = widget.getPreviousItemPoint();
               AnimationEndTaskListener widgetListener = new AnimationEndTaskListener(this, 2);
               this.launcher.getDragController().c(previousItemPoint.x, previousItemPoint.y, widgetListener).start();
            }
         }

      }
   }
}
