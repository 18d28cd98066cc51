/*
 * Draws a resize frame with four edge handles over one home-screen item and lets the user drag a
 * handle to change the item's span on the current desktop page. bindToCell, reached through
 * updateForCell or startResize, must run first: it stores the item and page and derives
 * originalBounds from the item's grid position. onTouch picks a handle on ACTION_DOWN. On each
 * ACTION_MOVE it moves one edge of currentBounds, rounds the frame to whole cells, asks the page
 * whether those cells are occupied and calls resizeWidget when a span changes without conflict.
 * Release snaps the frame to the accepted span, and a second finger restores the starting span.
 */
package app.widget.resize;

import app.launcher.core.LauncherUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.grid2.GridCell;
import app.grid3.CellLayout;
import app.grid3.CellLayoutParams;
import app.grid3.DragNDropLayer;

import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.PageType;

import widget2.CellView;
import widget3.BaseWidgetView;

import com.alvaria.nillauncher.Launcher;

import sizing.SizeClassifier;

public final class WidgetResizeOverlay extends View implements View.OnTouchListener {
    /**
     * Item being resized. resizeWidget rewrites its position, and every span, origin and view
     * lookup during a drag reads that position.
     */
    public HomeItem item;
    /**
     * Page captured in bindToCell; its cell size and padding convert between pixels and cells in
     * both directions.
     */
    public CellLayout pageView;
    /**
     * True from a handle hit on ACTION_DOWN until release, cancel or a second pointer. ACTION_MOVE
     * acts only while it is set, and onDraw then draws currentBounds instead of originalBounds.
     */
    public boolean resizing = false;
    /**
     * Set when the cells the dragged frame would cover are occupied. It blocks resizeWidget and
     * turns the frame and handles red until release clears it.
     */
    public boolean conflict = false;

    // 1 = left, 2 = top, 3 = right, 4 = bottom handle; 5 = no handle
    public int activeHandle = 5;
    /**
     * Half the side of each square hit area around a handle, in pixels.
     */
    public int handleHitSize;
    public int handleRadius;
    /**
     * Set by ACTION_POINTER_DOWN. While it is true, moves are swallowed, and the next ACTION_UP or
     * ACTION_CANCEL only clears it.
     */
    public boolean multiTouch = false;

    /**
     * Frame at the start of the current drag. Each move offsets one of its edges, and release
     * replaces it with the snapped currentBounds.
     */
    public final Rect originalBounds;
    /**
     * Frame that follows the finger during a drag; the spans are derived from its width and
     * height.
     */
    public final Rect currentBounds;
    public final Rect leftHandle;
    public final Rect topHandle;
    public final Rect rightHandle;
    public final Rect bottomHandle;

    public final Paint borderPaint;
    public final Paint handlePaint;

    /**
     * Position of the ACTION_DOWN. Moves are measured as the total offset from this point, not
     * from the previous move event.
     */
    public float touchDownX;
    public float touchDownY;

    public WidgetResizeOverlay(Context context) {
        super(context);
        // Makes sure onDraw runs for this view, since the frame and handles are drawn there.
        setWillNotDraw(false);
        this.originalBounds = new Rect();
        this.currentBounds = new Rect();
        this.leftHandle = new Rect();
        this.topHandle = new Rect();
        this.rightHandle = new Rect();
        this.bottomHandle = new Rect();
        // Both paints start white; onDraw recolours them on every frame according to conflict.
        this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(5.0f);
        this.borderPaint.setColor(Color.WHITE);
        this.handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.handlePaint.setStyle(Paint.Style.FILL);
        this.handlePaint.setColor(Color.WHITE);
        // The overlay listens to itself, so onTouch receives every event that lands on it.
        setOnTouchListener(this);
    }

    /**
     * Passes the enable flag and the view's CellLayoutParams to setOccupiedArea of the current
     * desktop page; a null view does nothing. Each accepted move calls it with false before the
     * occupancy check, and release or a second pointer calls it with true, so the calls come in
     * pairs around a drag.
     */
    public static void setWidgetResizing(GridCell view, boolean enable) {
        if (view != null) {
            CellLayoutParams lp = (CellLayoutParams) view.getLayoutParams();
            Launcher.instance.getDesktop().getCurrentPageView().setOccupiedArea(enable, lp);
        }
    }

    /**
     * Rounds the frame width to whole cells, with a fraction of 0.5 or more rounding up. Width 250
     * with cell width 100 gives 2.5 cells and span 3; width 240 gives 2.4 and span 2.
     */
    private int getSpanX() {
        Rect rect = this.currentBounds;
        float width = (float) (rect.right - rect.left);
        float cellWidth = width / this.pageView.getCellWidth();
        int wholeCells = (int) cellWidth;
        float fraction = cellWidth - ((float) wholeCells);
        return ((double) fraction) >= 0.5d ? wholeCells + 1 : wholeCells;
    }

    /**
     * Like getSpanX, but any fraction of at least 0.05 counts as a further cell: 205 px over 100
     * px cells gives 2.05 and span 3.
     */
    private int getSpanXForOverride() {
        Rect rect = this.currentBounds;
        float width = (float) (rect.right - rect.left);
        float cellWidth = width / this.pageView.getCellWidth();
        int wholeCells = (int) cellWidth;
        return ((double) (cellWidth - ((float) wholeCells))) >= 0.05d ? wholeCells + 1 : wholeCells;
    }

    /**
     * Height counterpart of getSpanX, rounding up from a fraction of 0.5.
     */
    private int getSpanY() {
        Rect rect = this.currentBounds;
        float height = (float) (rect.bottom - rect.top);
        float cellHeight = height / this.pageView.getCellHeight();
        int wholeCells = (int) cellHeight;
        return cellHeight - ((float) wholeCells) >= 0.5f ? wholeCells + 1 : wholeCells;
    }

    /**
     * Height counterpart of getSpanXForOverride, using the 0.05 threshold.
     */
    private int getSpanYForOverride() {
        Rect rect = this.currentBounds;
        float height = (float) (rect.bottom - rect.top);
        float cellHeight = height / this.pageView.getCellHeight();
        int wholeCells = (int) cellHeight;
        return cellHeight - ((float) wholeCells) >= 0.05f ? wholeCells + 1 : wholeCells;
    }

    /**
     * The least spans a handle may shrink the view to: a BaseWidget keeps them in minSpanX and
     * minSpanY (its rowSpan and colSpan hold its current span); the other cells in rowSpan and
     * colSpan, as setCellSize sets them.
     */
    private static int minSpanX(GridCell view) {
        return view instanceof widget.BaseWidget ? ((widget.BaseWidget) view).minSpanX : view.rowSpan;
    }

    private static int minSpanY(GridCell view) {
        return view instanceof widget.BaseWidget ? ((widget.BaseWidget) view).minSpanY : view.colSpan;
    }

    /**
     * Looks up the child at the item's exact top-left cell on the current desktop page. It returns
     * that child only if it is a BaseWidgetView, CellView or widget.BaseWidget. For other page
     * types or view kinds it returns null, and each move case then stops early. Because
     * resizeWidget rewrites item.position, lookups during and after a drag use the widget's new
     * top-left cell.
     */
    private GridCell getView() {
        if (this.item.position.pageType == PageType.Desktop) {
            CellLayout cellLayout = Launcher.instance.getDesktop().getCurrentPageView();
            GridPosition position = this.item.position;
            View view = cellLayout.getChildAtExact(position.x, position.y);
            if (view instanceof BaseWidgetView) {
                return (BaseWidgetView) view;
            } else if (view instanceof CellView) {
                return (CellView) view;
            } else if (view instanceof widget.BaseWidget) {
                return (widget.BaseWidget) view;
            }
        }
        return null;
    }

    /**
     * Places a square hit area, 2 × handleHitSize on each side, centred on the midpoint of each
     * edge of the rect; onDraw draws the dots at the centres of these squares. With left 100, top
     * 200, bottom 400 and size 50, leftHandle becomes (50, 250, 150, 350).
     */
    private void setFourTouchPoints(Rect rect) {
        int size = this.handleHitSize;
        this.leftHandle.set(rect.left - size, rect.centerY() - size, rect.left + size, rect.centerY() + size);
        this.topHandle.set(rect.centerX() - size, rect.top - size, rect.centerX() + size, rect.top + size);
        this.rightHandle.set(rect.right - size, rect.centerY() - size, rect.right + size, rect.centerY() + size);
        this.bottomHandle.set(rect.centerX() - size, rect.bottom - size, rect.centerX() + size, rect.bottom + size);
    }

    /**
     * Points the overlay at an item. It computes the frame from the item's grid position, clears
     * any drag state and shows the overlay.
     */
    public final void bindToCell(HomeItem targetItem) {
        this.item = targetItem;
        this.resizing = false;
        this.pageView = Launcher.instance.getDesktop().getCurrentPageView();
        Rect originalRect = this.originalBounds;
        // Converts cells to pixels. With padding 16, cell width 120 and x 2, left is 16 + 240 =
        // 256, and colSpan 2 makes right 256 + 240 = 496. The top also adds Launcher.topInset,
        // matching the top-edge limit in onTouch.
        originalRect.left = this.pageView.getPaddingLeft() + (this.pageView.getCellWidth() * targetItem.position.x);
        originalRect.top = Launcher.topInset + this.pageView.getPaddingTop() + (this.pageView.getCellHeight() * targetItem.position.y);
        originalRect.right = originalRect.left + (this.pageView.getCellWidth() * targetItem.position.colSpan);
        originalRect.bottom = originalRect.top + (this.pageView.getCellHeight() * targetItem.position.rowSpan);
        this.activeHandle = 5;
        this.currentBounds.set(originalRect);
        // The hit half-size is 20 dp. The dot radius is 40 % of it by integer division, about 8
        // dp, capped at 7 dp, so each dot stays smaller than its touch area.
        this.handleHitSize = LauncherUtils.dpToPx(20.0f);
        this.handleRadius = (this.handleHitSize * 40) / 100;
        if (this.handleRadius > LauncherUtils.dpToPx(7.0f)) {
            this.handleRadius = LauncherUtils.dpToPx(7.0f);
        }
        setFourTouchPoints(originalRect);
        // Only INVISIBLE is switched to VISIBLE; a GONE overlay stays GONE.
        if (getVisibility() == View.INVISIBLE) {
            setVisibility(View.VISIBLE);
        }
        invalidate();
    }

    /**
     * Hides a visible overlay and sets the launcher content alpha back to 1 in every case.
     */
    public final void hide() {
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.INVISIBLE);
        }
        Launcher.setContentAlpha(1.0f);
    }

    /**
     * Does nothing while there is no drag controller or its place-view animation is running. With
     * an item it rebinds through bindToCell; with null it only shows the overlay again and keeps
     * the previous item and frame.
     */
    public final void updateForCell(HomeItem targetItem) {
        if (Launcher.instance.getDragController() != null && !Launcher.instance.getDragController().getPlaceViewAnimationRunning()) {
            if (targetItem != null) {
                bindToCell(targetItem);
            } else if (getVisibility() == View.INVISIBLE) {
                setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Writes the new span and top-left cell into item.position first, then pushes them to the view
     * according to its type. For a CellView the values also go into its own position and its
     * CellLayoutParams, after which it recomputes its bounds, refreshes its children and redraws.
     * Callers pass the view found by getView.
     */
    public final void resizeWidget(int spanX, int spanY, int x, int y, GridCell view) {
        this.item.position.colSpan = spanX;
        this.item.position.rowSpan = spanY;
        this.item.position.x = x;
        this.item.position.y = y;

        if (view instanceof BaseWidgetView) {
            ((BaseWidgetView) view).onLayoutBounds(spanX, spanY, x, y);
            // The page lays the widget out again on its new cells, as for a CellView below.
            view.requestLayout();
        } else if (view instanceof CellView) {
            CellView cellView = (CellView) view;
            cellView.position.colSpan = spanX;
            cellView.position.rowSpan = spanY;
            cellView.position.x = x;
            cellView.position.y = y;

            CellLayoutParams lp = (CellLayoutParams) cellView.getLayoutParams();
            lp.spanX = cellView.position.colSpan;
            lp.spanY = cellView.position.rowSpan;
            lp.cellX = cellView.position.x;
            lp.cellY = cellView.position.y;

            cellView.updateCellBounds();
            cellView.refreshChildren();
            cellView.requestLayout();
            cellView.invalidate();
            Log.d("WIDGET_RESIZE",
                    "spanX:" + spanX  + ", spanY:" + spanY +
                            ", x:" + x + ", y:" + y
            );
        }
        // The canvas widgets of the factory (widget.BaseWidget) take the new span through their
        // own resize step, which stores it, lays the widget out again and saves the item.
        if (view instanceof widget.BaseWidget) {
            ((widget.BaseWidget) view).onResize(spanX, spanY, x, y);
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paints keep their colour between frames, so both are set on every draw, red for a
        // conflict and white otherwise.
        if (this.conflict) {
            this.borderPaint.setColor(Color.RED);
            this.handlePaint.setColor(Color.RED);
        } else {
            this.borderPaint.setColor(Color.WHITE);
            this.handlePaint.setColor(Color.WHITE);
        }
        // While dragging, the frame follows the finger; otherwise it shows the bound or last
        // snapped frame. The handle squares always follow whichever rect setFourTouchPoints last
        // received.
        if (this.resizing) {
            canvas.drawRect(this.currentBounds, this.borderPaint);
        } else {
            canvas.drawRect(this.originalBounds, this.borderPaint);
        }
        canvas.drawCircle((float) this.leftHandle.centerX(), (float) this.leftHandle.centerY(), (float) this.handleRadius, this.handlePaint);
        canvas.drawCircle((float) this.topHandle.centerX(), (float) this.topHandle.centerY(), (float) this.handleRadius, this.handlePaint);
        canvas.drawCircle((float) this.rightHandle.centerX(), (float) this.rightHandle.centerY(), (float) this.handleRadius, this.handlePaint);
        canvas.drawCircle((float) this.bottomHandle.centerX(), (float) this.bottomHandle.centerY(), (float) this.handleRadius, this.handlePaint);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Every touch is returned unconsumed while the drag controller is missing or its
        // place-view animation runs.
        if (Launcher.instance.getDragController() == null || Launcher.instance.getDragController().getPlaceViewAnimationRunning()) {
            return false;
        }
        GridCell view;
        int edge;
        float delta;
        float edgeStart;
        switch (event.getActionMasked()) {
            // Tests the handles in the order left, top, right, bottom, and the first hit square
            // that holds the point wins, so overlapping squares on a small frame favour the
            // earlier handle. A hit sets activeHandle, starts resizing, hides the drag
            // controller's menu list and redraws its overlay view.
            case MotionEvent.ACTION_DOWN:
                this.multiTouch = false;
                this.touchDownX = event.getX();
                this.touchDownY = event.getY();
                Rect leftRect = this.leftHandle;
                if (this.touchDownX < ((float) leftRect.left) || this.touchDownY < ((float) leftRect.top) || this.touchDownX > ((float) leftRect.right) || this.touchDownY > ((float) leftRect.bottom)) {
                    Rect topRect = this.topHandle;
                    if (this.touchDownX < ((float) topRect.left) || this.touchDownY < ((float) topRect.top) || this.touchDownX > ((float) topRect.right) || this.touchDownY > ((float) topRect.bottom)) {
                        Rect rightRect = this.rightHandle;
                        if (this.touchDownX < ((float) rightRect.left) || this.touchDownY < ((float) rightRect.top) || this.touchDownX > ((float) rightRect.right) || this.touchDownY > ((float) rightRect.bottom)) {
                            Rect bottomRect = this.bottomHandle;
                            if (this.touchDownX >= ((float) bottomRect.left) && this.touchDownY >= ((float) bottomRect.top) && this.touchDownX <= ((float) bottomRect.right) && this.touchDownY <= ((float) bottomRect.bottom)) {
                                this.activeHandle = 4;
                                this.resizing = true;
                                DragNDropLayer dragNDropLayer = Launcher.instance.getDragController();
                                dragNDropLayer.menuList.setVisibility(View.INVISIBLE);
                                dragNDropLayer.overlayView.invalidate();
                                return true;
                            }
                        } else {
                            this.activeHandle = 3;
                            this.resizing = true;
                            DragNDropLayer dragNDropLayer = Launcher.instance.getDragController();
                            dragNDropLayer.menuList.setVisibility(View.INVISIBLE);
                            dragNDropLayer.overlayView.invalidate();
                            return true;
                        }
                    } else {
                        this.activeHandle = 2;
                        this.resizing = true;
                        DragNDropLayer dragNDropLayer = Launcher.instance.getDragController();
                        dragNDropLayer.menuList.setVisibility(View.INVISIBLE);
                        dragNDropLayer.overlayView.invalidate();
                        return true;
                    }
                } else {
                    this.activeHandle = 1;
                    this.resizing = true;
                    DragNDropLayer dragNDropLayer = Launcher.instance.getDragController();
                    dragNDropLayer.menuList.setVisibility(View.INVISIBLE);
                    dragNDropLayer.overlayView.invalidate();
                    return true;
                }
                // Reached only when the touch missed all four handles; the event goes unconsumed
                // and the state stays as it was.
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.multiTouch) {
                    return true;
                }
                if (this.resizing) {
                    view = getView();
                    // The case comes from SizeClassifier.ordinal of the active handle. Case 0
                    // drags the left edge, 1 the top, 2 the right and 3 the bottom, each starting
                    // from its originalBounds edge plus the total finger offset. A case that
                    // breaks reaches the return true below, and every rejected move also returns
                    // true.
                    switch (SizeClassifier.ordinal(this.activeHandle)) {
                        case 0:
                            if (view == null) {
                                return true;
                            }
                            edgeStart = (float) this.originalBounds.left;
                            // With originalBounds.left 200, a down at x 210 and the finger now at
                            // 150, delta is −60 and edge is 140.
                            delta = event.getX() - this.touchDownX;
                            edge = (int) (edgeStart + delta);
                            // The left edge must stay strictly left of right minus the minimum
                            // span width, and not left of the page padding; otherwise the move is
                            // dropped and the frame keeps its last position. With right 500, cell
                            // width 100 and minimum span 2, the edge must be below 300.
                            if (edge < this.originalBounds.right - (this.pageView.getCellWidth() * minSpanX(view))) {
                                if (edge >= this.pageView.getPaddingLeft()) {
                                    this.currentBounds.left = edge;
                                    setFourTouchPoints(this.currentBounds);
                                    int spanX = getSpanX();
                                    int spanY = getSpanY();
                                    // Keeps the right column fixed. With x 2, colSpan 3 and a new
                                    // spanX of 4, newX is 1, so newX + spanX equals x + colSpan
                                    // before and after.
                                    int newX = this.item.position.x + this.item.position.colSpan - spanX;
                                    // The widget's own area goes to setOccupiedArea with false
                                    // before the page is asked about the new area.
                                    setWidgetResizing(view, false);
                                    this.conflict = Launcher.instance.getDesktop().getCurrentPageView().isAreaOccupied(newX, this.item.position.y, spanX, spanY);
                                    // The widget is resized only when a span actually changes and
                                    // no conflict was found. During a conflict the frame still
                                    // follows the finger, drawn red, while the widget keeps its
                                    // last accepted span.
                                    if (!(this.item.position.colSpan == spanX && this.item.position.rowSpan == spanY)) {
                                        if (!this.conflict) {
                                            resizeWidget(spanX, spanY, newX, this.item.position.y, view);
                                        }
                                    }
                                    invalidate();
                                    break;
                                } else {
                                    return true;
                                }
                            } else {
                                return true;
                            }
                        case 1:
                            if (view == null) {
                                return true;
                            }
                            edgeStart = (float) this.originalBounds.top;
                            delta = event.getY() - this.touchDownY;
                            edge = (int) (edgeStart + delta);
                            // Top-edge counterpart of the left-edge limits; the lower bound adds
                            // Launcher.topInset, as bindToCell does.
                            if (edge < this.originalBounds.bottom - (this.pageView.getCellHeight() * minSpanY(view))) {
                                if (edge >= Launcher.topInset + this.pageView.getPaddingTop()) {
                                    this.currentBounds.top = edge;
                                    setFourTouchPoints(this.currentBounds);
                                    int spanX = getSpanX();
                                    int spanY = getSpanY();
                                    // Keeps the bottom row fixed, as newX does for the right
                                    // column.
                                    int newY = this.item.position.y + this.item.position.rowSpan - spanY;
                                    setWidgetResizing(view, false);
                                    this.conflict = Launcher.instance.getDesktop().getCurrentPageView().isAreaOccupied(this.item.position.x, newY, spanX, spanY);
                                    if (!(this.item.position.colSpan == spanX && this.item.position.rowSpan == spanY)) {
                                        if (!this.conflict) {
                                            resizeWidget(spanX, spanY, this.item.position.x, newY, view);
                                        }
                                    }
                                    invalidate();
                                    break;
                                } else {
                                    return true;
                                }
                            } else {
                                return true;
                            }
                        case 2:
                            if (view == null) {
                                return true;
                            }
                            edgeStart = (float) this.originalBounds.right;
                            delta = event.getX() - this.touchDownX;
                            edge = (int) (edgeStart + delta);
                            // The right edge must leave at least the minimum span width after
                            // originalBounds.left, with equality allowed here. It may not pass the
                            // last column, which sits at the left padding plus columns × cell
                            // width.
                            if (edge >= this.originalBounds.left + (this.pageView.getCellWidth() * minSpanX(view))) {
                                if (edge <= this.pageView.getPaddingLeft() + (this.pageView.getCellWidth() * Launcher.layoutConfig.columns)) {
                                    this.currentBounds.right = edge;
                                    setFourTouchPoints(this.currentBounds);
                                    int spanX = getSpanX();
                                    int spanY = getSpanY();
                                    setWidgetResizing(view, false);
                                    // For the right and bottom handles the top-left cell stays
                                    // put, and only the spans change.
                                    this.conflict = Launcher.instance.getDesktop().getCurrentPageView().isAreaOccupied(this.item.position.x, this.item.position.y, spanX, spanY);
                                    if (!(this.item.position.colSpan == spanX && this.item.position.rowSpan == spanY)) {
                                        if (!this.conflict) {
                                            resizeWidget(spanX, spanY, this.item.position.x, this.item.position.y, view);
                                        }
                                    }
                                    invalidate();
                                    break;
                                } else {
                                    return true;
                                }
                            } else {
                                return true;
                            }
                        case 3:
                            if (view == null) {
                                return true;
                            }
                            edgeStart = (float) this.originalBounds.bottom;
                            delta = event.getY() - this.touchDownY;
                            edge = (int) (edgeStart + delta);
                            // Bottom-edge counterpart, limited by rows × cell height below the
                            // inset and top padding.
                            if (edge >= this.originalBounds.top + (this.pageView.getCellHeight() * minSpanY(view))) {
                                if (edge <= Launcher.topInset + this.pageView.getPaddingTop() + (this.pageView.getCellHeight() * Launcher.layoutConfig.rows)) {
                                    this.currentBounds.bottom = edge;
                                    setFourTouchPoints(this.currentBounds);
                                    int spanX = getSpanX();
                                    int spanY = getSpanY();
                                    setWidgetResizing(view, false);
                                    this.conflict = Launcher.instance.getDesktop().getCurrentPageView().isAreaOccupied(this.item.position.x, this.item.position.y, spanX, spanY);
                                    if (!(this.item.position.colSpan == spanX && this.item.position.rowSpan == spanY)) {
                                        if (!this.conflict) {
                                            resizeWidget(spanX, spanY, this.item.position.x, this.item.position.y, view);
                                        }
                                    }
                                    invalidate();
                                    break;
                                } else {
                                    return true;
                                }
                            } else {
                                return true;
                            }
                    }
                    return true;
                }
                // A move without an active resize is not consumed.
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // If a second finger took part, the span was already restored on
                // ACTION_POINTER_DOWN, so ending the gesture only clears the flag.
                if (this.multiTouch) {
                    this.multiTouch = false;
                    return true;
                } else if (this.resizing) {
                    // getView may return null here, and setWidgetResizing then does nothing.
                    setWidgetResizing(getView(), true);
                    // Snaps the moved edge to the span last accepted in item.position, not to
                    // where the finger stopped. For the right handle with left 100, cell width 100
                    // and colSpan 3, right becomes 400 even if a conflict had left the frame
                    // wider.
                    switch (SizeClassifier.ordinal(this.activeHandle)) {
                        case 0:
                            this.currentBounds.left = this.currentBounds.right - this.pageView.getCellWidth() * this.item.position.colSpan;
                            break;
                        case 1:
                            this.currentBounds.top = this.currentBounds.bottom - this.pageView.getCellHeight() * this.item.position.rowSpan;
                            break;
                        case 2:
                            this.currentBounds.right = this.currentBounds.left + this.pageView.getCellWidth() * this.item.position.colSpan;
                            break;
                        case 3:
                            this.currentBounds.bottom = this.currentBounds.top + this.pageView.getCellHeight() * this.item.position.rowSpan;
                            break;
                    }
                    // The redraw and page refresh run only when a handle is active.
                    if (this.activeHandle != 5) {
                        setFourTouchPoints(this.currentBounds);
                        this.conflict = false;
                        invalidate();
                        LauncherUtils.refreshPages();
                    }
                    this.activeHandle = 5;
                    // The snapped frame becomes the anchor, so the next drag starts from the
                    // accepted size.
                    this.originalBounds.set(this.currentBounds);
                    this.resizing = false;
                    return true;
                }
                return true;
            // A second finger cancels the drag. The frame returns to originalBounds, which is
            // untouched until release and so still holds the starting frame, and the widget is
            // resized back if its span changed meanwhile.
            case MotionEvent.ACTION_POINTER_DOWN:
                this.multiTouch = true;
                if (this.resizing) {
                    this.currentBounds.set(this.originalBounds);
                    setFourTouchPoints(this.currentBounds);
                    this.activeHandle = 5;
                    this.resizing = false;
                    this.conflict = false;
                    view = getView();
                    if (view != null) {
                        int cellW = this.pageView.getCellWidth();
                        int cellH = this.pageView.getCellHeight();
                        // Recovers the starting spans and cell from originalBounds by integer
                        // division, reversing bindToCell. Width 300 with cell width 100 gives span
                        // 3, and left 256 with padding 16 and cell width 120 gives x 2.
                        int startSpanX = this.originalBounds.width() / cellW;
                        int startSpanY = this.originalBounds.height() / cellH;
                        int startX = (this.originalBounds.left - this.pageView.getPaddingLeft()) / cellW;
                        int startY = (this.originalBounds.top - Launcher.topInset - this.pageView.getPaddingTop()) / cellH;
                        // Only a span difference triggers the resize back, and that resize also
                        // restores the starting top-left cell.
                        if (this.item.position.colSpan != startSpanX || this.item.position.rowSpan != startSpanY) {
                            resizeWidget(startSpanX, startSpanY, startX, startY, view);
                        }
                        // Closes the pair with the false calls made on each accepted move.
                        setWidgetResizing(view, true);
                    }
                    invalidate();
                    return true;
                }
                return true;
            // Lifting one of several fingers is consumed with no other effect.
            case MotionEvent.ACTION_POINTER_UP:
                return true;
            default:
                break;
        }
        // Unlisted actions, downs that missed every handle and moves outside a resize all end here
        // unconsumed.
        return false;
    }

    /** Opens the overlay on the item's cells, as updateForCell (the resize click in edit mode). */
    public final void startResize(HomeItem targetItem) {
        updateForCell(targetItem);
    }
}
