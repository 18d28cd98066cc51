/*
 * Full-screen layer that handles long-pressed items: it hosts the drag overlay, a widget resize
 * overlay and a pop-up action menu, and it steers vertical swipes on the home page. startDrag
 * records the grabbed cell and the touch offsets, fills and places the menu by item kind, and asks
 * each registered drop target through onStart whether it joins. Small finger moves carry the menu
 * along. A larger move closes the menu, enters edit mode and sends onDragOver, onEnter and onExit
 * to the targets under the finger, and release runs finishDrop. With no drag running, claimed up
 * or down swipes drive the app drawer or the swipe-down handle.
 */
package app.grid3;

import android.animation.AnimatorListenerAdapter;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import com.alvaria.nillauncher.Launcher;

import app.collage.FolderView;
import app.customize.Dispatcher;
import app.drag.DragOptions;
import app.drawer.AppDrawerLayout;
import app.drawer.AppGridView;
import app.drawer.AppListView;
import app.drawer.SearchGridView;
import app.drawer.swipe.DrawerSwipeHandleView;
import app.drawer.swipe.DrawerSwipeListener;
import app.drawer.swipe.DrawerSwipeView;
import app.grid2.GridCell;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.list.AppEntry;
import app.list.MenuListView;
import app.list.ItemRegistry;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.PageType;
import sizing.SizeClassifier;
import engine.ThemeColors;
import app.widget.resize.WidgetResizeOverlay;
import model2.LayoutItem;
import app.ui.model.WidgetType;
import widget3.BaseWidgetView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The touch callbacks share their state through these fields. While idle, touchPoint holds the
 * latest finger position, so startDrag must be called during a gesture this layer has already
 * seen.
 */
public final class DragNDropLayer extends FrameLayout {
    /**
     * Finger position minus the grabbed cell's center point (getViewCenterX/Y plus the cell's
     * x/y), set in startDrag. Subtracting it from a target-local finger point gives where the
     * cell's center lands; a cell at x 100 with center 50 and the finger at 170 gives offsetX 20.
     */
    public int offsetX;
    public int offsetY;
    /**
     * Position owned by animateToPosition, which writes the current animated value here on each
     * frame and redraws the overlay.
     */
    public float startX;
    public float startY;
    /**
     * Absolute distances of the finger from the down point (touchStartX/Y). The drag path compares
     * them with 25 px to tell a menu nudge from a real drag.
     */
    public float deltaX;
    public float deltaY;
    public float touchStartX, touchStartY;
    /**
     * Y of the last swipe-confirmation sample, paired with lastMoveTime; both reset on down and at
     * the start of each 200 ms window.
     */
    public float lastMoveY;

    /**
     * Entries of the item menu, rebuilt on each startDrag outside edit mode. ItemRegistry.items is
     * pointed at this same list, so clearing either one clears both.
     */
    public final ArrayList menuItems = new ArrayList();
    /**
     * When true, startDrag skips the menu entirely and the swipe intercept is off.
     */
    public boolean inEditMode = false;
    // ================= APP DRAWER =================
    public SwipeDirection gestureType;
    public float currentY;
    /**
     * Signed vertical travel from downY; a negative value means upward.
     */
    public float moveDeltaY;
    /**
     * In pixels, since it is compared directly with event coordinates, both when claiming a swipe
     * and when confirming one.
     */
    public final float swipeThreshold = 100.0f;

    public long downTime;
    public long lastMoveTime;
    public float downY;
    /**
     * Set when one 200 ms window sees more than 100 px of travel in the swipe's direction. On
     * release it restarts downTime, so the duration handed to the drawer or handle counts from
     * that moment.
     */
    public boolean swipeConfirmed = false;
    /**
     * Menu entries built once and reused across drags; startDrag picks among them by item kind,
     * and no menu it builds holds the same entry twice.
     */
    public final AppEntry primaryAction;
    public final AppEntry secondaryAction;
    public final AppEntry deleteAction;
    public final AppEntry moveAction;
    public final AppEntry infoAction;
    public final AppEntry widgetAction;
    public final AppEntry folderAction;
    public final AppEntry singleItemAction;
    public final AppEntry multiItemAction;
    public final AppEntry musicPlayerAction;
    public final AppEntry iconPackAction;

    /**
     * Builds the child stack in this order: drag overlay, resize overlay, then the menu list. The
     * menu colour comes from ThemeColors.menuBackgroundColor when set, else a fixed grey.
     */
    public DragNDropLayer(Launcher launcher) {
        super(launcher);

        // A ViewGroup skips onDraw by default; this switches drawing back on.
        setWillNotDraw(false);
        // Pixels of finger travel needed before drop targets hear onStartDrag.
        touchSlop = 20f;
        dropTargets = new java.util.LinkedHashMap<>(); // in registration order: a later target (the open folder) can switch earlier ones off in its onStart
        touchPoint = new PointF();
        dragPosition = new PointF();
        dropPoint = new Point();
        locationBuffer = new int[2];
        initialTouch = new PointF();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // ---------- OVERLAY (TOP) ----------
        overlayView = new DragOverlayView(this);
        addView(overlayView, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));

        // ---------- RESIZE OVERLAY (ALSO TOP) ----------
        resizeOverlayView = new WidgetResizeOverlay(getContext());
        addView(resizeOverlayView, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));

        // Hidden until a resizable item is dragged
        resizeOverlayView.hide();

        viewGrabOffset = new PointF();
        ItemRegistry registry = new ItemRegistry();
        // ItemRegistry.items is static and therefore shared by every registry; pointing it at
        // menuItems lets this adapter read this layer's entries.
        ItemRegistry.items = menuItems;
        menuAdapter = registry;

        // Menu list with its background paint
        MenuListView menuView = new MenuListView(launcher, null);
        menuView.bounds = new RectF();
        Paint menuPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        menuView.backgroundPaint = menuPaint;
        String menuColor = ThemeColors.menuBackgroundColor;
        if (menuColor != null) {
            menuPaint.setColor(Color.parseColor(menuColor));
        } else {
            menuPaint.setColor(Color.parseColor("#404040"));
        }
        menuPaint.setStyle(Paint.Style.FILL);
        menuList = menuView;
        overflowMenu = menuView;
        // The menu starts hidden and transparent; startDrag makes it visible and opaque.
        menuList.setVisibility(View.INVISIBLE);
        menuList.setAlpha(0f);
        menuList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        menuList.setLayoutManager(new LinearLayoutManager(launcher, LinearLayoutManager.VERTICAL, false));
        menuList.setAdapter(menuAdapter);
        LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        addView(menuList, lp);
        menuPosition = new PointF();
        bounds = new Rect();
        boundsF = new RectF();
        primaryAction = new AppEntry(2131755609, 2131165461, 83);

        secondaryAction = new AppEntry(2131755605, 2131165484, 84);

        deleteAction = new AppEntry(2131755604, 2131165462, 85);

        moveAction = new AppEntry(2131755606, 2131165452, 86);

        infoAction = new AppEntry(2131755608, 2131165526, 88);

        widgetAction = new AppEntry(2131755209, 2131165456, 89);

        folderAction = new AppEntry(2131755222, 2131165480, 91);

        singleItemAction = new AppEntry(2131755264, 2131165563, 92);

        multiItemAction = new AppEntry(2131755432, 2131165564, 93);

        musicPlayerAction = new AppEntry(2131755177, 2131165449, 95);

        iconPackAction = new AppEntry(2131755223, 2131165480, 94);
    }

    /**
     * Sets the gesture only while none is claimed, so the first direction wins for the rest of the
     * gesture.
     */
    private void setGestureType(SwipeDirection gestureType) {
        if (this.gestureType == SwipeDirection.SWIPE_NONE) {
            this.gestureType = gestureType;
        }
    }

    /**
     * Adapter for menuList; its dispatcher is replaced each time the menu is shown.
     */
    public final ItemRegistry menuAdapter;

    public final MenuListView menuList;
    /** The same item menu, as the widget cells close it. */
    public final MenuListView overflowMenu;
    public boolean placeViewAnimationRunning;
    /**
     * True from startDrag until finishDrop. While it is set, the intercept takes every event and
     * onTouchEvent runs the drag.
     */
    public boolean draggingState;

    /**
     * Finger offset inside the grabbed view, measured from the view's x/y.
     */
    public final PointF viewGrabOffset;

    /**
     * Maps each DragOptions target to its GestureFlags. pending true means the target declined,
     * either because onStart returned false or because setDropTargetActive turned it off, and it
     * then gets no drag calls. active true means the finger is not over the target, so the next
     * entry fires onEnter.
     */
    public final HashMap dropTargets;

    /**
     * Latest finger position in this layer's coordinates. The intercept updates it while idle, and
     * onTouchEvent updates it while dragging.
     */
    public final PointF touchPoint;

    /**
     * When set, startDrag hides the pager and offers only two entries. The drag then sends the
     * drawer off screen and looks for free desktop space, and endDrag shows the pager again and
     * clears the drawer selections.
     */
    public boolean dragFromWidget;

    /**
     * Finger position in the coordinates of the target last passed to computeViewOffset; it is
     * reused for each target in turn.
     */
    public final PointF dragPosition;

    /**
     * Output point handed to onDrop and onDragOver; every target receives this same instance,
     * overwritten before each call.
     */
    public final Point dropPoint;
    /**
     * Scratch array for isPointInView, so hit tests do not allocate.
     */
    public final int[] locationBuffer;
    /**
     * Finger position at startDrag; the slop check measures from here.
     */
    public final PointF initialTouch;
    public final float touchSlop;
    /**
     * Set once the finger leaves the slop; onStartDrag fires only on that transition.
     */
    public boolean movementStarted;

    public final Paint paint;

    /**
     * startDrag casts this view to GridCell, and to BaseWidgetView for ordinal-2 items.
     */
    public View dragView;
    public final DragOverlayView overlayView;
    public final WidgetResizeOverlay resizeOverlayView;

    /**
     * The dragged view's x and y when the drag began.
     */
    public float viewX, viewY;

    public HomeItem dragInfo;

    /**
     * Two ints. It first holds the menu anchor in layer coordinates passed to startDrag. During a
     * dragFromWidget drag it is replaced by the findEmptySpace result, which is -1 in both slots
     * when a page has no room.
     */
    public int[] dropLocation;

    /**
     * True while the item menu is up. startDrag sets it when it shows the menu, and endDrag clears
     * it; endDrag does nothing beyond raising the overlay while it is false.
     */
    public boolean dragInProgress;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Raises the overlay even when no menu is up. Only if a menu is up does it hide the menu and
     * empty the shared entry list. For a dragFromWidget drag it also shows the pager again and
     * resets the selectedIndex of the drawer's grid, list and header views to -1, skipping any
     * that are null.
     */
    public final void endDrag() {
        overlayView.bringToFront();
        if (!dragInProgress) {
            return;
        }
        dragInProgress = false;
        overlayView.invalidate();
        menuList.setVisibility(View.INVISIBLE);
        ItemRegistry.items.clear();
        if (dragFromWidget) {
            Launcher.instance.getPagerView().setVisibility(View.VISIBLE);
            dragFromWidget = false;
            overlayView.invalidate();

            AppDrawerLayout inputManager = Launcher.instance.getSearchBar();

            // ================= GRID VIEW =================
            AppGridView grid = inputManager.gridView;
            if (grid != null) {
                grid.selectedIndex = -1;
                grid.invalidate();
            }

            // ================= LIST VIEW =================
            AppListView list = inputManager.listView;
            if (list != null) {
                list.selectedIndex = -1;
                list.invalidate();
            }

            // ================= HEADER VIEW =================
            SearchGridView header = inputManager.headerView;
            if (header != null) {
                header.selectedIndex = -1;
                header.invalidate();
            }
        }
    }

    public boolean getInEditMode() {
        return inEditMode;
    }

    /**
     * Raises the drag overlay above each child as it is added; startDrag later raises the menu and
     * the resize overlay above it again.
     */
    @Override
    public final void onViewAdded(View child) {
        super.onViewAdded(child);
        if (overlayView != null) {
            overlayView.bringToFront();
        }
    }

    /**
     * Converts touchPoint from layer coordinates into the given view's coordinates and writes the
     * result to dragPosition. For example, the layer at screen (0, 0), the view at (0, 300) and
     * the finger at (120, 450) give (120, 150).
     */
    public final void computeViewOffset(View view) {
        int[] overlayPos = new int[2];
        int[] viewPos = new int[2];
        getLocationOnScreen(overlayPos);
        view.getLocationOnScreen(viewPos);
        dragPosition.set(
                (overlayPos[0] - viewPos[0]) + touchPoint.x,
                (overlayPos[1] - viewPos[1]) + touchPoint.y
        );
    }

    /**
     * Builds, but does not start, a 100 ms animator that moves startX/startY to the given point
     * and redraws the overlay on each frame; the caller must start it. placeViewAnimationRunning
     * goes true at once, and nothing here clears it when the animation finishes; only startDrag or
     * the setter does.
     */
    public final ValueAnimator animateToPosition(float viewX, float viewY, AnimatorListenerAdapter listener) {
        placeViewAnimationRunning = true;
        ValueAnimator positionAnimator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("x", startX, viewX),
                PropertyValuesHolder.ofFloat("y", startY, viewY)
        ).setDuration(100L);
        positionAnimator.addUpdateListener(animation -> {
            startX = (float) animation.getAnimatedValue("x");
            startY = (float) animation.getAnimatedValue("y");
            overlayView.invalidate();
        });
        positionAnimator.addListener(listener);
        return positionAnimator;
    }

    /**
     * Where startDrag placed the menu. Moves offset the menu translation from this point, and
     * finishDrop restores it.
     */
    public final PointF menuPosition;

    /**
     * Clears draggingState first, so later touch events take the idle path again. Only non-pending
     * targets take part, in map order, and overlapping targets under the finger each get onDrop.
     * handled becomes true if at least one drop happened, and every non-pending target then learns
     * that in onEnd, including targets the finger was not over.
     */
    public final void finishDrop() {
        draggingState = false;

        boolean handled = false;

        // STEP 1: drop on every active target under the finger
        for (Map.Entry entry : (Set<Map.Entry>) dropTargets.entrySet()) {
            GestureFlags targetData = ((GestureFlags) entry.getValue());
            if (!targetData.pending) {
                DragOptions target = (DragOptions) entry.getKey();
                View targetView = target.getView();
                if (isPointInView(targetView, (int) touchPoint.x, (int) touchPoint.y)) {
                    computeViewOffset(target.getView());
                    Point originalPos = dropPoint;
                    // Target-local finger point minus the grab offset, which is where the cell's
                    // center lands. For example, dragPosition (170, 150) with offset (20, 10)
                    // gives (150, 140).
                    originalPos.set((int) (dragPosition.x - offsetX), (int) (dragPosition.y - offsetY));
                    target.onDrop(originalPos, dragInfo);
                    handled = true;
                }
            }
        }

        // STEP 2: notify active targets that the drag ended
        for (Map.Entry entry : (Set<Map.Entry>) dropTargets.entrySet()) {
            GestureFlags targetData = ((GestureFlags) entry.getValue());
            if (!targetData.pending) {
                ((DragOptions) entry.getKey()).onEnd(handled, dragInfo);
            }
        }

        // STEP 3: put the menu back at its position
        if (dragInProgress) {
            overlayView.invalidate();

            menuList.setTranslationX(menuPosition.x);
            menuList.setTranslationY(menuPosition.y);
        }
    }

    public float getCurrentY() {
        return currentY;
    }

    public float getDownY() {
        return downY;
    }

    /**
     * Converts the target's screen position into this layer's coordinates and tests the point with
     * inclusive edges. With the layer at screen y 63 and the target at 263 with height 500, the
     * target spans 200 to 700, so y 700 is inside and 701 is not.
     */
    public final boolean isPointInView(View targetView, int touchX, int touchY) {
        int[] coords = locationBuffer;
        getLocationOnScreen(coords);
        int layerX = coords[0];
        int layerY = coords[1];
        targetView.getLocationOnScreen(coords);
        int x = coords[0] - layerX;
        int y = coords[1] - layerY;
        int width = targetView.getWidth();
        int height = targetView.getHeight();
        return (touchX >= x) && (touchX <= x + width) && (touchY >= y) && (touchY <= y + height);
    }

    /**
     * A new target starts with active true and pending false. Adding the same target again
     * replaces its flags, and null is ignored.
     */
    public final void addDropTarget(DragOptions target) {
        if (target != null) {
            GestureFlags drop = new GestureFlags();
            drop.active = true;
            dropTargets.put(target, drop);
        }
    } // addDropTarget

    /**
     * Targets that were never added are ignored. startDrag overwrites pending from each target's
     * onStart, so a call made before startDrag does not carry into the drag.
     */
    public final void setDropTargetActive(DragOptions target, boolean active) {
        if (dropTargets.get(target) != null) {
            GestureFlags drop = (GestureFlags) dropTargets.get(target);
            if (drop != null) {
                drop.pending = !active;
            }
        }
    } // setDropTargetActive

    public final Rect bounds;
    public final RectF boundsF;

    /**
     * Returns a new point on each call, so callers may keep or change it.
     */
    public PointF getActionDownLocation() {
        PointF locationPoint = new PointF();
        locationPoint.set(touchStartX, touchStartY);
        return locationPoint;
    }

    public WidgetResizeOverlay getResizeOverlayView() {
        return resizeOverlayView;
    }

    public boolean getPlaceViewAnimationRunning() {
        return placeViewAnimationRunning;
    }

    /**
     * Preconditions: touchPoint already holds the current finger position, as the intercept
     * records it while no drag runs; view is a GridCell; and dropLocation has at least two ints.
     * Outside edit mode it fills and places the item menu. In both modes it binds the resize
     * overlay when the type matches 3 or 4, and it lets each target opt in through onStart.
     */
    public final void startDrag(View view, HomeItem dragInfo, int itemIndex, int[] dropLocation, boolean fromWidget) {
        Log.d("Robin_Desktop", "startDragNDropOverlay");
        placeViewAnimationRunning = false;
        draggingState = true;

        movementStarted = false;
        initialTouch.set(touchPoint.x, touchPoint.y);
        viewX = view.getX();
        viewY = view.getY();
        dragView = view;
        this.dragInfo = dragInfo;
        this.dropLocation = dropLocation;
        dragFromWidget = fromWidget;
        viewGrabOffset.set(touchPoint.x - view.getX(), touchPoint.y - dragView.getY());
        GridCell cell = (GridCell) dragView;
        final float touchX = touchPoint.x;
        final float touchY = touchPoint.y;
        offsetX = (int) (touchX - (cell.getViewCenterX() + cell.getX()));
        offsetY = (int) (touchY - (cell.getViewCenterY() + cell.getY()));

        if (!getInEditMode()) {
            Launcher launcher = Launcher.instance;

            // ================= RESET AND INIT =================
            downY = -1;

            // Overlay, menu and resize overlay go to the front
            overlayView.bringToFront();
            menuList.bringToFront();
            this.resizeOverlayView.bringToFront();
            // Clears the previous entries before adding; the adapter shows this same list.
            menuItems.clear();

            // ================= ADD ACTIONS =================
            if (this.dragFromWidget) {
                menuItems.add(this.secondaryAction);
                menuItems.add(this.primaryAction);
            } else {
                // Menu contents by SizeClassifier ordinal. Ordinal 0 gives move, info and delete
                // when the content count matches 2, and otherwise five entries plus the icon pack
                // entry for one theme. Ordinal 1 gives move and delete, led by the folder entry
                // and a span-based entry for a FolderView on a Desktop page. Ordinal 2 gives
                // widget, delete, info, move and, for a music-player widget, the music entry.
                // Ordinal 3 gives delete, info and move. Any other ordinal leaves the menu empty.
                int type = SizeClassifier.ordinal(this.dragInfo.type);
                if (type != 0) {
                    if (type != 1) {
                        if (type != 2) {
                            if (type == 3) {
                                menuItems.add(this.deleteAction);
                                menuItems.add(this.infoAction);
                                menuItems.add(this.moveAction);
                            }
                        } else {
                            menuItems.add(this.widgetAction);
                            menuItems.add(this.deleteAction);
                            menuItems.add(this.infoAction);
                            menuItems.add(this.moveAction);
                            // Casts dragView to BaseWidgetView, so items of this ordinal must be
                            // dragged through such a view.
                            if (this.dragInfo != null && ((BaseWidgetView) this.dragView).getWidgetType() == WidgetType.MUSIC_PLAYER) {
                                menuItems.add(this.musicPlayerAction);
                            }
                        }
                    } else {
                        HomeItem homeItem = this.dragInfo;
                        if (homeItem != null && homeItem.position.pageType == PageType.Desktop) {
                            View view2 = this.dragView;
                            if (view2 != null && (view2 instanceof FolderView)) {
                                this.menuItems.add(this.folderAction);
                                // A colSpan above 1 picks the multi-item entry, so a one-column
                                // folder gets the single-item entry.
                                if (this.dragInfo.position.colSpan > 1) {
                                    this.menuItems.add(this.multiItemAction);
                                } else {
                                    this.menuItems.add(this.singleItemAction);
                                }
                            }
                        }
                        this.menuItems.add(this.moveAction);
                        this.menuItems.add(this.deleteAction);
                    }
                } else if (SizeClassifier.matches(((LayoutItem) this.dragInfo.content).count, 2)) {
                    menuItems.add(moveAction);
                    menuItems.add(infoAction);
                    menuItems.add(deleteAction);
                } else {
                    menuItems.add(moveAction);
                    menuItems.add(secondaryAction);
                    menuItems.add(primaryAction);
                    menuItems.add(deleteAction);
                    menuItems.add(infoAction);
                    AppSettings.getInstance();
                    // The theme name is compared exactly with the constant, so any other spelling
                    // or case leaves the extra entry out.
                    if (AppSettings.getThemeName().equals("ICON_PACK_STUDIO")) {
                        menuItems.add(iconPackAction);
                    }
                }
            }

            // ================= CALCULATE SIZE AND POSITION =================
            // Menu width is 200dp
            int menuWidth = LauncherUtils.dpToPx(200.0f);
            int margin = LauncherUtils.dpToPx(10.0f);

            // Initial position based on drop point
            float menuX = this.dropLocation[0];
            float menuY = this.dropLocation[1];

            // Shift the menu above the drop point
            if (dragFromWidget) {
                // The menu is lifted by 46 dp per entry plus the 10 dp margin, so four entries
                // raise it 194 dp above the anchor. For dragFromWidget the pager is also hidden
                // until endDrag.
                menuY -= margin + LauncherUtils.dpToPx(menuItems.size() * 46);
                Launcher.instance.getPagerView().setVisibility(View.INVISIBLE);
            } else {
                menuY -= margin + LauncherUtils.dpToPx(menuItems.size() * 46);
            }

            // Keep inside X bounds
            if (menuX + menuWidth + 0 > getWidth()) {
                int cellWidth = Launcher.instance.findDesktop().getCurrentPageView().getCellWidth();
                menuX = (menuX + (cellWidth * this.dragInfo.position.colSpan) - LauncherUtils.dpToPx(200.0f) - 0);
            }

            // Keep inside Y bounds: move the menu below the item
            if (menuY < 0.0f) {
                int dropY = this.dropLocation[1];
                int itemHeight;
                if (this.dragInfo.type == 3) {
                    itemHeight = Launcher.instance.findDesktop().getCurrentPageView().getCellHeight() * this.dragInfo.position.rowSpan;
                } else {
                    dropY = dropY + margin + Launcher.topInset;
                    itemHeight = (Launcher.getCellHeight2() * this.dragInfo.position.rowSpan) -
                            (Launcher.getCellHeight2() - (Launcher.topInset + Launcher.columnCount));
                }
                menuY = itemHeight + dropY;
            }
            menuPosition.set(menuX, menuY);

            Dispatcher dispatcher = new Dispatcher(this, launcher);

            // ================= ATTACH MENU TO VIEW =================
            if (!dragInProgress) {
                dragInProgress = true;
                menuList.setVisibility(View.VISIBLE);
                menuList.setX(menuX);
                menuList.setY(menuY);
                menuList.setAlpha(1f);
                Launcher activity = Launcher.instance;
                DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
                itemDecoration.setDrawable(activity.getResources().getDrawable(2131165881));
                // The same list view is reused across drags, so adding a divider on every drag
                // would stack them.
                if (menuList.getItemDecorationCount() == 0) {
                    menuList.addItemDecoration(itemDecoration);
                }
                // Points the static list at menuItems before notifying, so the adapter shows this
                // layer's entries.
                ItemRegistry.items = menuItems;
                menuAdapter.dispatcher = dispatcher;
                menuAdapter.notifyDataSetChanged();
            }
        }

        // ================= RESIZE OVERLAY LOGIC =================
        boolean shouldShowResize =
                SizeClassifier.matches(dragInfo.type, 3)
                        || SizeClassifier.matches(dragInfo.type, 4);

        if (shouldShowResize) {
            resizeOverlayView.bindToCell(dragInfo);
        }

        // ================= DRAG START LOOP =================
        Log.d("Robin_Desktop", "handleStartDrag");
        // Each target decides through onStart whether it joins this drag. A false result marks it
        // pending, so moves, drops and onEnd skip it.
        for (Map.Entry next : (Set<Map.Entry>) this.dropTargets.entrySet()) {
            computeViewOffset(((DragOptions) next.getKey()).getView());
            GestureFlags flags = (GestureFlags) next.getValue();
            DragOptions target = (DragOptions) next.getKey();
            Log.d("Robin_Desktop", "registeredDropTargetEntries loop");
            isPointInView(((DragOptions) next.getKey()).getView(), (int) this.touchPoint.x, (int) this.touchPoint.y);
            flags.pending = !target.onStart();
        }
        overlayView.invalidate();
    }

    /**
     * Returns true, taking the gesture from the children, for every multi-pointer event, for every
     * event while draggingState is set, and when a vertical swipe is claimed. Otherwise it defers
     * to FrameLayout or returns false.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (event != null && event.getPointerCount() > 1) {
            // Multi-touch snaps an open drawer fully open or closed
            if (Launcher.instance.getDrawerSwipeView().isOpen() && !Launcher.instance.isPageShown()) {
                float drawerY = Launcher.instance.getDrawerSwipeView().getY();
                // Snaps the drawer by which half of the screen its top is in: with a screen height
                // of 2000, a drawer at 1200 goes to 2000 and one at 800 goes to 0.
                if (drawerY > Launcher.screenHeight * 0.5F) {
                    DrawerSwipeView drawerSwipeView = Launcher.instance.getDrawerSwipeView();
                    drawerSwipeView.setYValueDirect(Launcher.screenHeight);
                    return true;
                }
                Launcher.instance.getDrawerSwipeView().setYValueDirect(0.0F);
                return true;
            }
        } else {
            if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                // Down point for deltaX/deltaY; the drag path also uses it for its 25 px test.
                touchStartX = event.getX();
                touchStartY = event.getY();
            } else if (event != null && event.getAction() == MotionEvent.ACTION_MOVE) {
                deltaX = Math.abs(event.getX() - touchStartX);
                deltaY = Math.abs(event.getY() - touchStartY);
            }
            // Also completes the drop on release here, since returning true below routes only
            // later events to onTouchEvent.
            if (event != null && event.getActionMasked() == MotionEvent.ACTION_UP && draggingState) {
                finishDrop();
            }
            if (!draggingState) {
                if (event != null) {
                    // Only while idle does the intercept update touchPoint; startDrag reads it as
                    // the grab point.
                    touchPoint.set(event.getX(0), event.getY(0));
                }
                // Each down starts a new gesture, so the swipe timing and the gesture type are
                // reset.
                if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                    downY = event.getY();
                    downTime = System.currentTimeMillis();
                    lastMoveTime = downTime;
                    lastMoveY = downY;
                    gestureType = SwipeDirection.SWIPE_NONE;
                }
                // This check runs only when no menu is up, edit mode is off and no page is shown.
                // The home page index is 1 when the pager holds exactly two pages, and 0
                // otherwise.
                if (!getInEditMode() && !dragInProgress && !Launcher.instance.isPageShown()) {
                    currentY = event.getY();
                    // Vertical swipes are only taken on the home page with nothing open
                    if (Launcher.instance.getPagerView().getPagesViewList().size() == 2
                            ? Launcher.instance.getDrawerSwipeView().isOpen() || Launcher.instance.getSwipeHandleView().expanded
                            || Launcher.instance.getPagerView().getCurrentItem() != 1
                            || Launcher.instance.findFolder().getVisibility() == View.VISIBLE
                            || Launcher.instance.findSearchBar().listContainer.getVisibility() == View.VISIBLE
                            : Launcher.instance.getDrawerSwipeView().isOpen() || Launcher.instance.getSwipeHandleView().expanded
                            || Launcher.instance.getPagerView().getCurrentItem() != 0
                            || Launcher.instance.findFolder().getVisibility() == View.VISIBLE
                            || Launcher.instance.findSearchBar().listContainer.getVisibility() == View.VISIBLE) {
                        // Returning false leaves this event to the children.
                        return false;
                    }
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // Travel beyond 100 px from downY claims the gesture; for example, downY
                        // 1500 and y 1380 give -120, which claims SWIPE_UP.
                        float delta = event.getY() - downY;
                        moveDeltaY = delta;
                        float threshold = this.swipeThreshold;
                        if (delta < -threshold) {
                            gestureType = SwipeDirection.SWIPE_UP;
                            return true;
                        }
                        if (delta > threshold) {
                            gestureType = SwipeDirection.SWIPE_DOWN;
                            return true;
                        }
                    }
                }
                return super.onInterceptTouchEvent(event);
            }
        }
        return true;
    }

    /**
     * Runs in two modes. A claimed swipe (gestureType not SWIPE_NONE) moves the drawer upward or
     * the handle downward and settles it on release. Otherwise, while draggingState is set, it
     * runs the drag, and touches that fit neither mode go to FrameLayout.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (gestureType != SwipeDirection.SWIPE_NONE) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                // A down restarts the timing and the sample point for confirmation.
                downY = event.getY();
                downTime = System.currentTimeMillis();
                lastMoveTime = System.currentTimeMillis();
                lastMoveY = downY;
                return true;
            }
            SwipeDirection swipeDown = SwipeDirection.SWIPE_DOWN;
            SwipeDirection swipeUp = SwipeDirection.SWIPE_UP;
            float threshold = this.swipeThreshold;
            if (action == MotionEvent.ACTION_UP) {
                // A confirmed swipe restarts downTime, so the durations computed below count only
                // from this release.
                if (swipeConfirmed) {
                    swipeConfirmed = false;
                    downTime = System.currentTimeMillis();
                }
                // Moving up past 100 px while swiping up hands the release time and distance to
                // the drawer. Any other release parks the drawer at screenHeight, including a
                // release after a downward swipe.
                if ((this.moveDeltaY = event.getY() - downY) < -threshold && gestureType == swipeUp) {
                    Launcher.instance.getDrawerSwipeView().onSwipeRelease(System.currentTimeMillis() - downTime, this.moveDeltaY);
                } else {
                    DrawerSwipeView drawerSwipeView = Launcher.instance.getDrawerSwipeView();
                    drawerSwipeView.setYValueDirect(Launcher.screenHeight);
                }
                // In swipe-down mode 1, the handle opens on a release faster than
                // flingTimeThreshold or longer than openDistance, and closes otherwise. In other
                // modes the handle is left where it was dragged.
                if (this.moveDeltaY > threshold && gestureType == swipeDown) {
                    DrawerSwipeHandleView handleView = Launcher.instance.getSwipeHandleView();
                    long duration = System.currentTimeMillis() - downTime;
                    float distance = this.moveDeltaY;
                    if (AppSettings.getInstance().getSwipeDownMode() == 1) {
                        if (duration < handleView.flingTimeThreshold) {
                            handleView.open();
                        } else if (distance > handleView.openDistance) {
                            handleView.open();
                        } else {
                            handleView.close();
                        }
                    }
                    return true;
                }
                // Any other release moves the handle a full screen height above the top.
                View handle = Launcher.instance.getSwipeHandleView();
                handle.setY(-Launcher.screenHeight);
                return true;
            }
            if (action == MotionEvent.ACTION_MOVE) {
                this.moveDeltaY = event.getY() - downY;
                if (gestureType == swipeUp) {
                    DrawerSwipeView drawerSwipeView = Launcher.instance.getDrawerSwipeView();
                    // The drawer follows the finger up from the bottom: a screen height of 2000
                    // and 600 px of upward travel put it at y 1400.
                    drawerSwipeView.setYValueOnActionMove(Launcher.screenHeight + this.moveDeltaY);
                }
                if (gestureType == swipeDown) {
                    DrawerSwipeHandleView handleView = Launcher.instance.getSwipeHandleView();
                    handleView.onDrag(this.moveDeltaY);
                }
                // A fast enough move in the swipe direction confirms the swipe
                if (System.currentTimeMillis() - lastMoveTime > 200L) {
                    if (Math.abs(event.getY() - lastMoveY) > threshold) {
                        if (event.getY() - lastMoveY < -threshold && gestureType == swipeUp) {
                            swipeConfirmed = true;
                        } else if (event.getY() - lastMoveY > threshold && gestureType == swipeDown) {
                            swipeConfirmed = true;
                        } else {
                            swipeConfirmed = false;
                        }
                    } else {
                        swipeConfirmed = false;
                    }
                    lastMoveY = event.getY();
                    lastMoveTime = System.currentTimeMillis();
                    return true;
                }
                // Inside a window, a jump of more than 100 px from the window's start already sets
                // or clears confirmation.
                if (Math.abs(event.getY() - lastMoveY) > threshold) {
                    if (event.getY() - lastMoveY < -threshold && gestureType == swipeUp) {
                        swipeConfirmed = true;
                        return true;
                    }
                    if (event.getY() - lastMoveY > threshold && gestureType == swipeDown) {
                        swipeConfirmed = true;
                        return true;
                    }
                    swipeConfirmed = false;
                    return true;
                }
            }
        } else {
            // Idle touches go to FrameLayout.
            if (event == null || !draggingState) {
                return super.onTouchEvent(event);
            }
            PointF touch = touchPoint;
            touch.set(event.getX(0), event.getY(0));
            int actionMasked = event.getActionMasked();
            // A move updates the drag and a release finishes it; other actions only refresh
            // touchPoint.
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked == MotionEvent.ACTION_MOVE) {
                    boolean started = this.movementStarted;
                    if (!started) {
                        PointF initial = this.initialTouch;
                        float slop = touchSlop;
                        // For example, an initial touch at (300, 800) and the finger at (300, 825)
                        // give 25, which exceeds 20, so each non-pending target gets onStartDrag
                        // once.
                        if (Math.abs(initial.x - touch.x) > slop || Math.abs(initial.y - touch.y) > slop) {
                            this.movementStarted = true;
                            for (Map.Entry entry : (Set<Map.Entry>) dropTargets.entrySet()) {
                                if (!((GestureFlags) entry.getValue()).pending) {
                                    Log.d("Robin: ", "LauncherBaseView.handleMovement() method called:" + this.movementStarted);
                                    computeViewOffset(((DragOptions) entry.getKey()).getView());
                                    ((DragOptions) entry.getKey()).onStartDrag();
                                }
                            }
                        }
                    }
                    deltaX = Math.abs(touch.x - this.touchStartX);
                    deltaY = Math.abs(touch.y - this.touchStartY);
                    Log.d("Robin: ", "LauncherBaseView.handleMovement() method called:" + this.movementStarted);
                    // A real drag needs both the slop passed and more than 25 px of travel from
                    // the down point. For example, 30 px across starts the drag, while 20 px only
                    // nudges the menu.
                    if (this.movementStarted && (deltaX > 25.0F || deltaY > 25.0F)) {
                        // For dragFromWidget, the drawer is sent off screen and its listener is
                        // told it closed. Pages from the current one onward are then searched for
                        // free space of the item's span, switching to the first page with room.
                        if (dragFromWidget) {
                            Log.d("Robin: ", "Inside LauncherBaseView.handleMovement() method called:" + this.movementStarted);
                            DrawerSwipeView drawerSwipeView = Launcher.instance.getDrawerSwipeView();
                            drawerSwipeView.setY(Launcher.screenHeight);
                            Object swipeListener = drawerSwipeView.listener;
                            if (swipeListener instanceof DrawerSwipeListener) {
                                ((DrawerSwipeListener) swipeListener).onDrawerClosed();
                            }
                            // Find the first page from the current one with room for the item
                            for (int currentItem = Launcher.instance.findDesktop().getCurrentItem(); currentItem
                                    < Launcher.instance.findDesktop().getPageViewList().size(); currentItem++) {
                                CellLayout page = Launcher.instance.findDesktop().getPageViewList().get(currentItem);
                                GridPosition position = dragInfo.position;
                                int[] vacantCell = page.findEmptySpace(position.colSpan, position.rowSpan);
                                this.dropLocation = vacantCell;
                                if (vacantCell[0] != -1 && vacantCell[1] != -1) {
                                    Launcher.instance.findDesktop().setCurrentItem(currentItem);
                                    break;
                                }
                            }
                            int[] location = this.dropLocation;
                            // If the last page searched had no room, a page is added and shown.
                            if (location[0] == -1 && location[1] == -1) {
                                Launcher.instance.findDesktop().adapter.addTile();
                                Launcher.instance.findDesktop().setCurrentItem(Launcher.instance.findDesktop().getPageViewList().size() - 1);
                            }
                        }
                        // endDrag hides the menu on the first such move; later moves find
                        // dragInProgress false and skip that part.
                        endDrag();
                        resizeOverlayView.hide();
                        if (!getInEditMode()) {
                            Launcher.instance.enableEditMode(dragView);
                        }
                        // Enter and exit fire on edges. active is false while the finger is over
                        // the target, so onEnter fires once on entry and onExit once on leaving.
                        // onDragOver fires on every move inside, and on the entering move it comes
                        // before onEnter.
                        for (Map.Entry entry : (Set<Map.Entry>) dropTargets.entrySet()) {
                            DragOptions target = (DragOptions) entry.getKey();
                            GestureFlags flags = (GestureFlags) entry.getValue();
                            if (!flags.pending) {
                                computeViewOffset(target.getView());
                                if (isPointInView(target.getView(), (int) touch.x, (int) touch.y)) {
                                    Point point = this.dropPoint;
                                    point.set((int) (dragPosition.x - offsetX), (int) (dragPosition.y - offsetY));
                                    target.onDragOver(point, dragInfo, dragView);
                                    if (flags.active) {
                                        flags.active = false;
                                        target.onEnter();
                                    }
                                    continue;
                                }
                                if (!flags.active) {
                                    flags.active = true;
                                    target.onExit(dragInfo);
                                }
                            }
                        }
                    } else {
                        // Small moves drag the menu along with the finger
                        PointF menuPos = menuPosition;
                        View menuView = menuList;
                        if (this.touchStartX <= touch.x) {
                            menuView.setTranslationX(deltaX + menuPos.x);
                        } else {
                            menuView.setTranslationX(menuPos.x - deltaX);
                        }
                        if (this.touchStartY <= touch.y) {
                            menuView.setTranslationY(deltaY + menuPos.y);
                        } else {
                            menuView.setTranslationY(menuPos.y - deltaY);
                        }
                    }
                }
            } else {
                finishDrop();
            }
            // finishDrop clears draggingState, so the release also reaches FrameLayout.
            if (!draggingState) {
                return super.onTouchEvent(event);
            }
        }
        return true;
    }

    public void setDraggingState(boolean draggingState) {
        this.draggingState = draggingState;
    }

    public void setInEditMode(boolean inEditMode) {
        this.inEditMode = inEditMode;
    }

    public void setPlaceViewAnimationRunning(boolean placeViewAnimationRunning) {
        this.placeViewAnimationRunning = placeViewAnimationRunning;
    }

    // Names other code reaches the drag layer under.

    /** Moves the dragged view to (x, y) and tells the listener when it is there. */
    public final ValueAnimator c(float x, float y, AnimatorListenerAdapter listener) {
        return animateToPosition(x, y, listener);
    }

    /** Ends a running drag and hides the item menu. */
    public final void cancelDrag() {
        endDrag();
    }

    /**
     * reset and dismiss, like cancelDrag, only call endDrag; they leave draggingState and the drop
     * targets untouched.
     */
    public final void reset() {
        endDrag();
    }

    public final void dismiss() {
        endDrag();
    }
}
