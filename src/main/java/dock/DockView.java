/*
 * Holds the dock row: a one-row cell layout that places dock items, moves items that do not fit
 * onto the desktop, and prepares the bounds, corner radius and paints that subclasses draw with.
 * It also handles a drag that starts in the dock. onItemPicked stores the view and item, and
 * finishDrag puts them back and sends conflicting items to the desktop. A delayed refresh task is
 * posted when the style changes and cancelled before each repost.
 */
package dock;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;

import app.grid2.GridCell;
import app.grid3.CellLayout;
import app.grid3.CellLayoutParams;
import app.grid3.ItemDropListener;
import app.grid3.LongClickHandler;
import app.launcher.settings.ClickActionListener;
import app.launcher2.TaggedDispatcher;
import app.layout.grid.GridLayoutMetrics;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.PageType;

import com.google.android.gms.common.api.internal.DelayedStep;
import com.alvaria.nillauncher.Launcher;

import gradient.GradientFactory;

import sizing.SizeClassifier;

import util2.PaintUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class DockView extends app.grid3.CellLayout
    implements ItemDropListener {

  /**
   * All three touch points start at (-1, -1), the same marker getPreviousItemPoint returns when
   * there is no dragged view.
   */
  public final Point touchDownPoint = new Point(-1, -1);
  public final Point touchMovePoint = new Point(-1, -1);
  public final Point touchUpPoint = new Point(-1, -1);
  public GridCell gridCell;
  public View draggedView;
  public HomeItem pendingItem;

  /**
   * Delay in milliseconds before refreshTask runs after scheduleRefresh.
   */
  public final long animationDuration = 200L;
  public int minPages = 1;
  public float cornerRadius;

  public final android.os.Handler handler = new android.os.Handler();
  public int columnCount;

  public int currentStyle;
  /**
   * Both start at 8, so a first scheduleRefresh posts only if SizeClassifier.matches does not
   * report currentStyle as matching 8.
   */
  public int lastStyle = 8;
  public int pendingStyle = 8;

  public int currentBorderStyle;
  public int currentBorder;

  public final DelayedStep refreshTask =
      new DelayedStep(this, 9);

  /**
   * Filled in by initDock and read in DockGridDecoration.onDraw, so initDock must run before the
   * first draw to get real values.
   */
  public final RectF bounds;
  public final Paint fillPaint;
  public final Paint strokePaint3;

  public DockView(Launcher activity) {
    super(activity);
    setPosition(PageType.Dock);
    // A ViewGroup skips onDraw while willNotDraw is true, so this is needed for subclass drawing
    // to happen.
    setWillNotDraw(false);
    this.bounds = new RectF();
    this.fillPaint = new Paint();
    this.strokePaint3 = new Paint();

    setOnClickListener(
        new ClickActionListener(
            17));
    setOnLongClickListener(
        new LongClickHandler(
            2));
  }

  /**
   * Forces the item onto the dock page before its view is built. It returns false without placing
   * anything when no view can be created.
   */
  public final boolean addDockItem(HomeItem item, int slot) {
    item.position.pageType = PageType.Dock;
    GridCell view =
        com.bumptech.glide.c_2.f(getContext(), item, this, 1);
    if (view == null) return false;
    GridPosition itemPosition = item.position;
    placeView(itemPosition.x, itemPosition.y, itemPosition.colSpan, itemPosition.rowSpan, view);
    return true;
  }

  public final void cancelRefresh() {
    android.os.Handler handler = this.handler;
    if (handler != null) {
      DelayedStep refresh = this.refreshTask;
      if (refresh != null) {
        handler.removeCallbacks(refresh);
      }
    }
  }

  /**
   * Clears all views first, so each call rebuilds the dock from dockItems. An item is kept only if
   * it fits in columns x 1; for example, with 5 columns, an item at x 4 with colSpan 2 ends at 6
   * and is moved to the desktop, which is then flagged for refresh.
   */
  public final void initDock(
      int columns,
      int paddingLeft,
      int paddingTop,
      int paddingRight,
      int paddingBottom,
      int cellWidth,
      int cellHeight,
      List<HomeItem> dockItems,
      GridLayoutMetrics padding) {
    Log.d("Robin_Desktop","init dock called");
    removeAllViews();
    columnCount = TaggedDispatcher
                    .getInstance()
                    .getDockConfig()
                .columns;

    setCellConfig(
        cellWidth,
        cellHeight,
        PageType.Dock,
        Launcher.layoutConfig.paddingLeft,
        Launcher.layoutConfig.paddingTop,
        Launcher.layoutConfig.paddingRight,
        Launcher.layoutConfig.paddingBottom);
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    setGridSize(columns, 1);
    setShowGrid(false);

    List<HomeItem> overflowItems = new ArrayList<>();
    if (dockItems != null) {
      for (int i = 0; i < dockItems.size(); i++) {
        HomeItem item = dockItems.get(i);
        GridPosition position = item.position;
        if (position.x + position.colSpan <= columns
            && position.y + position.rowSpan <= 1) {
          addDockItem(item, 0);
        } else {
          overflowItems.add(item);
        }
      }
      if (overflowItems.size() > 0) {
        Launcher.instance.getDesktop2().addItems(overflowItems, 0);
        Launcher.instance.needsRefresh = true;
      }
    }

    // The radius is 22% of the smaller of dockPadding and dockHeight; for example, height 100 and
    // padding 120 give 22.
    int dockPadding = padding.dockPadding;
    if (dockPadding > padding.dockHeight) {
      this.cornerRadius = padding.dockHeight * 0.22f;
    } else {
      this.cornerRadius = padding.dockPadding * 0.22f;
    }

    Paint fillPaint = this.fillPaint;
    fillPaint.setStyle(Paint.Style.FILL);

    Paint strokePaint3 = this.strokePaint3;
    strokePaint3.setStyle(Paint.Style.STROKE);
    strokePaint3.setStrokeWidth(app.launcher.core.LauncherUtils.dpToPx(2));

    RectF bounds = this.bounds;

    // A dock config with 3 columns draws across the full width, ignoring the horizontal padding.
    if (this.columnCount == 3) {
      bounds.left = 0;
      bounds.right = cellWidth;
    } else {
      bounds.left = paddingLeft;
      bounds.right = cellWidth - paddingRight;
    }
    bounds.top = paddingTop;
    bounds.bottom = cellHeight - paddingBottom;

    // Fill type 1 clears any shader and sets a solid colour from the hex string prefixed with "#".
    // Type 2 builds a gradient sized to bounds, which is why bounds are set before this.
    if (SizeClassifier.matches(
            TaggedDispatcher
                .getInstance()
                .getDockConfig()
                .bgType,
            1)) {
      fillPaint.setShader(null);
      PaintUtils.setColorHex(
          new StringBuilder("#"),
          TaggedDispatcher
              .getInstance()
              .getDockConfig()
              .bgColor,
          fillPaint);
    } else if (SizeClassifier.matches(
        TaggedDispatcher
            .getInstance()
            .getDockConfig()
            .bgType, 2)) {
      fillPaint.setShader(
          GradientFactory.createOverlayGradient(
              TaggedDispatcher
                  .getInstance()
                  .getDockConfig()
                  .bgGradientNum,
              bounds));
    }

    // The border paint is set up only for a nonzero border type. Otherwise strokePaint3 keeps
    // whatever colour or shader it had before.
    if (TaggedDispatcher
            .getInstance()
            .getDockConfig()
            .borderType
        != 0) {
      if (SizeClassifier.matches(
            TaggedDispatcher
                .getInstance()
                .getDockConfig()
                .borderType,
            1)) {
        strokePaint3.setShader(null);
        PaintUtils.setColorHex(
            new StringBuilder("#"),
            TaggedDispatcher
                .getInstance()
                .getDockConfig()
                .borderColor,
            strokePaint3);
      } else if (SizeClassifier.matches(
          TaggedDispatcher
              .getInstance()
              .getDockConfig()
              .borderType, 2)) {
        strokePaint3.setShader(
            GradientFactory.createGradient(
                TaggedDispatcher
                    .getInstance()
                    .getDockConfig()
                    .borderGradientNum,
                    bounds));
      }
    }
  }

  /**
   * Cancelling before posting leaves at most one refresh pending. Recording lastStyle afterwards
   * stops repeat calls with the same style from reposting.
   */
  public final void scheduleRefresh() {
    if (SizeClassifier.matches(currentStyle, lastStyle)) return;
    pendingStyle = currentStyle;
    cancelRefresh();
    handler.postDelayed(refreshTask, animationDuration);
    lastStyle = currentStyle;
  }

  @Override
  public final void onItemPicked(HomeItem item, View view) {
    draggedView = view;
    pendingItem = item;
    // Cells are freed and the view removed only when the view belongs to this dock. Otherwise just
    // the references are kept for finishDrag.
    if (equals(view.getParent())) {
      setOccupiedArea(
          false, (CellLayoutParams) view.getLayoutParams());
      removeView(view);
    }
  }

  /**
   * Re-adds a still-held dragged view, moves any conflicting items to the desktop, then starts the
   * edit wiggle on the dock and on every desktop page.
   */
  public final void finishDrag() {
    View view = draggedView;
    if (view != null && pendingItem != null) {
      addView(view);
      pendingItem = null;
      draggedView = null;
    }
    ArrayList collectedItems = collectConflicts();
    if (collectedItems != null && collectedItems.size() > 0) {
      Launcher.instance.getDesktop2().addItems(collectedItems, 0);
    }
    startEditWiggle(null);
    for (int i = 0;
        i
            < Launcher.instance.getDesktop2().getPageViewList().size();
        i++) {
      Launcher.instance.getDesktop2().getPageViewList().get(i).startEditWiggle(null);
    }
  }

  public PointF getPreviousItemPoint() {
    PointF result = new PointF(-1, -1);
    View view = draggedView;
    if (view != null) {
      result.set(view.getX(), draggedView.getY());
    }
    return result;
  }

  // Added for the drag listeners: the placement animation has ended, so the dragged item goes
  // back or stays where it landed, as finishDrag settles it.
  public final void completePlacement() {
    finishDrag();
  }

  // Added for LauncherDragOptions: sets (null clears) the drop step waiting for the drag's end.
  public final void setDropTarget(app.grid3.DragEndListener target) {
    dragController = target;
  }
}
