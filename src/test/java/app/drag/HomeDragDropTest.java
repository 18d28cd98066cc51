/*
 * Drives edit mode and drag and drop on the desktop with touch events fed straight to the
 * launcher's DragController, then checks where the views sit, what the HomeItems hold, and what
 * the layout JSON in AppSettings stores. pickUp, moveTo and drop form one gesture and must be
 * called in that order. Every event advances the shared static clock by 20 ms and runs 20 ms of
 * frames. A drop makes a new view for the item, so tests look it up again with viewOf after each
 * drop, and they check the stored JSON only after exitEditMode and a settle. The cases cover a
 * move to a free cell and to another page through the page edges, a drop on a widget and on
 * another app, a two-app folder reduced to one, and a drop onto the widget page.
 */
package app.drag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import app.grid3.CellLayout;
import app.grid3.CellLayoutParams;
import app.grid3.HomeDesktopTest;
import app.launcher.core.AppSettings;
import app.model2.HomeItem;
import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;
import shortcut.icon.ShortcutIconView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Edit mode and drag and drop on the desktop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class HomeDragDropTest {

    /** The view showing an item on the desktop's pages now (a drop makes a new one). */
    public static View viewOf(Launcher launcher, HomeItem item) {
        // Matches the tag by identity (==) across every page of the desktop and returns null when
        // no view shows the item, which the folder tests rely on.
        for (CellLayout page : launcher.findDesktop().pageViews) {
            for (int i = 0; i < page.getChildCount(); i++) {
                if (page.getChildAt(i).getTag() == item) {
                    return page.getChildAt(i);
                }
            }
        }
        return null;
    }

    /**
     * Returns the first ShortcutIconView in child order; which app that is depends on the page's
     * contents.
     */
    static ShortcutIconView iconOn(CellLayout page) {
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i) instanceof ShortcutIconView) {
                return (ShortcutIconView) page.getChildAt(i);
            }
        }
        throw new AssertionError("no icon on the page");
    }

    /** Screen point of a cell's centre on the current page. */
    static float[] cellCentre(CellLayout page, int x, int y) {
        // Adds the page's screen position, its padding and (index + 0.5) cells. For example, a
        // page at x 0 with 10 px padding and 200 px cells puts column 1 at 10 + 1.5 × 200 = 310.
        int[] at = new int[2];
        page.getLocationOnScreen(at);
        return new float[] {at[0] + page.getPaddingLeft() + (x + 0.5f) * page.getCellWidth(),
                at[1] + page.getPaddingTop() + (y + 0.5f) * page.getCellHeight()};
    }

    /**
     * The event clock is shared by all gestures and only grows; every event uses a down time of 0.
     */
    static long time;

    static void touch(Launcher launcher, int action, float x, float y) {
        time += 20;
        launcher.getDragController().dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
        // 20 ms of frames after each event let the drag controller's animations and timers move on
        // before the next event.
        HomeDesktopTest.frames(launcher, 20);
    }

    /** Long press on a view, then the finger moves to the points given, resting at each. */
    static void pickUp(Launcher launcher, View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        touch(launcher, MotionEvent.ACTION_DOWN, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
        // The long click must report that it was handled; the down event before it puts the finger
        // at the view's centre, where the drag starts.
        assertTrue(view.performLongClick());
    }

    static void moveTo(Launcher launcher, float[] from, float[] to, int restMillis) {
        for (int i = 1; i <= 6; i++) {
            // Six equal steps, the last landing exactly on the target. From x 0 to x 600 the steps
            // are 100, 200 and so on up to 600.
            touch(launcher, MotionEvent.ACTION_MOVE, from[0] + (to[0] - from[0]) * i / 6, from[1] + (to[1] - from[1]) * i / 6);
        }
        HomeDesktopTest.frames(launcher, restMillis);
    }

    static void drop(Launcher launcher, float[] at) {
        touch(launcher, MotionEvent.ACTION_UP, at[0], at[1]);
        // 400 ms of frames let the drop finish animating before the settle.
        HomeDesktopTest.frames(launcher, 400);
        Host.settle();
    }

    static float[] centreOf(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    /** The stored position of the desktop item with this id (layout JSON under the screens setting). */
    static JSONObject stored(String id) throws Exception {
        // Reads the layout JSON from the setting with this resource id, takes the screen under the
        // first key of "screens", and walks "desktopItems" as an array of pages, each an array of
        // items. optString gives "" when an item has no "id", so such items are skipped, and null
        // is returned when nothing matches.
        JSONObject screens = new JSONObject(AppSettings.getInstance().readString(2131755739, null)).getJSONObject("screens");
        JSONObject screen = screens.getJSONObject(screens.keys().next());
        JSONArray pages = screen.getJSONArray("desktopItems");
        for (int p = 0; p < pages.length(); p++) {
            JSONArray items = pages.getJSONArray(p);
            for (int i = 0; i < items.length(); i++) {
                if (id.equals(items.getJSONObject(i).optString("id"))) {
                    return items.getJSONObject(i).getJSONObject("itemLayoutInfo");
                }
            }
        }
        return null;
    }

    @Test
    public void anIconDraggedToAFreeCellOrToAnotherPageMovesThereAndIsStored() throws Exception {
        Launcher launcher = Host.start().get();
        HomeDesktopTest.acceptTerms(launcher);
        CellLayout page0 = launcher.findDesktop().pageViews.get(0);

        HomeItem item = (HomeItem) iconOn(page0).getTag();
        View view = viewOf(launcher, item);
        pickUp(launcher, view);
        // findEmptySpace returns the free cell as {x, y}.
        int[] free = page0.findEmptySpace(1, 1);
        float[] target = cellCentre(page0, free[0], free[1]);
        moveTo(launcher, centreOf(view), target, 100);
        // Edit mode must already be on while the icon is still held, before the drop.
        assertTrue(launcher.getDragController().getInEditMode());
        drop(launcher, target);
        CellLayoutParams lp = (CellLayoutParams) viewOf(launcher, item).getLayoutParams();
        assertEquals(free[0], lp.cellX);
        assertEquals(free[1], lp.cellY);
        assertEquals(free[0], item.position.x);
        launcher.exitEditMode();
        Host.settle();
        assertFalse(launcher.getDragController().getInEditMode());
        JSONObject kept = stored(item.itemId);
        assertEquals(free[0], kept.getInt("x"));
        assertEquals(free[1], kept.getInt("y"));

        // An icon of the second page, dragged to the left edge, waits there for the page to turn.
        HomeDesktopTest.swipe(launcher, 1000, 1500, 200, 1500);
        CellLayout page1 = launcher.findDesktop().pageViews.get(1);
        HomeItem second = (HomeItem) iconOn(page1).getTag();
        View secondView = viewOf(launcher, second);
        pickUp(launcher, secondView);
        float[] edge = {20, 1200};
        // Resting 800 ms at x 20 turns the desktop back to page 0 while the icon is held.
        moveTo(launcher, centreOf(secondView), edge, 800);
        assertEquals(0, launcher.findDesktop().getCurrentItem());
        int[] room = page0.findEmptySpace(1, 1);
        float[] there = cellCentre(page0, room[0], room[1]);
        moveTo(launcher, edge, there, 100);
        drop(launcher, there);
        assertNotNull(viewOf(launcher, second));
        assertEquals(page0, viewOf(launcher, second).getParent());
        assertEquals(0, second.position.index);
        launcher.exitEditMode();
        Host.settle();
        // The move to page 0 is checked in the view's parent, in position.index and in the stored
        // pageIndex.
        assertEquals(0, stored(second.itemId).getInt("pageIndex"));

        // Held at the right edge, it waits there for the next page.
        float[] from = centreOf(viewOf(launcher, second)), right = {launcher.findDesktop().getWidth() - 20, 1200};
        pickUp(launcher, viewOf(launcher, second));
        // Resting 800 ms near the right edge turns the desktop to page 1. The drop that follows
        // only ends the gesture and is not checked.
        moveTo(launcher, from, right, 800);
        assertEquals(1, launcher.findDesktop().getCurrentItem());
        drop(launcher, right);
    }

    @Test
    public void anIconDroppedOnAWidgetPushesItAsideAndOnAnotherIconMakesAFolder() throws Exception {
        Launcher launcher = Host.start().get();
        HomeDesktopTest.acceptTerms(launcher);
        CellLayout page0 = launcher.findDesktop().pageViews.get(0);
        HomeItem icon = (HomeItem) iconOn(page0).getTag();
        View widget = null, other = null;
        // Takes the first widget (type 3) and the first app icon (type 1) other than the one
        // dragged whose LayoutItem count is 1.
        for (int i = 0; i < page0.getChildCount(); i++) {
            HomeItem item = (HomeItem) page0.getChildAt(i).getTag();
            if (item.type == 3 && widget == null) {
                widget = page0.getChildAt(i);
            }
            if (item.type == 1 && item != icon && ((model2.LayoutItem) item.content).count == 1 && other == null) {
                other = page0.getChildAt(i);
            }
        }

        // On a widget: the items there make room, the icon takes the cell, and nothing overlaps.
        View view = viewOf(launcher, icon);
        pickUp(launcher, view);
        float[] onWidget = centreOf(widget);
        moveTo(launcher, centreOf(view), onWidget, 100);
        drop(launcher, onWidget);
        HomeItem moved = (HomeItem) widget.getTag();
        assertEquals(moved.position.x, icon.position.x);
        // The widget's item is now in the icon's column and below it, pushed aside by the drop.
        assertTrue(moved.position.y > icon.position.y);
        java.util.Set<String> cells = new java.util.HashSet<>();
        for (int i = 0; i < page0.getChildCount(); i++) {
            CellLayoutParams lp = (CellLayoutParams) page0.getChildAt(i).getLayoutParams();
            HomeItem item = (HomeItem) page0.getChildAt(i).getTag();
            assertEquals(item.position.x, lp.cellX);
            assertEquals(item.position.y, lp.cellY);
            for (int cx = lp.cellX; cx < lp.cellX + lp.spanX; cx++) {
                for (int cy = lp.cellY; cy < lp.cellY + lp.spanY; cy++) {
                    // HashSet.add returns false on a cell already taken, so any overlap between
                    // spans fails with that cell's coordinates.
                    assertTrue("two items on " + cx + "," + cy, cells.add(cx + "," + cy));
                }
            }
        }
        launcher.exitEditMode();
        Host.settle();

        // On another app: the two become a folder in the other's cell, and it is stored.
        HomeItem target = (HomeItem) other.getTag();
        // The target's cell is saved before the drop because the folder that replaces it is looked
        // up by that cell.
        int tx = target.position.x, ty = target.position.y;
        view = viewOf(launcher, icon);
        pickUp(launcher, view);
        float[] onOther = centreOf(viewOf(launcher, target));
        moveTo(launcher, centreOf(view), onOther, 100);
        drop(launcher, onOther);
        launcher.exitEditMode();
        Host.settle();
        View folderView = page0.getChildAtExact(tx, ty);
        HomeItem folderItem = (HomeItem) folderView.getTag();
        assertEquals(2, folderItem.type);
        // The folder lists the target first and the dropped icon second, and the icon has no view
        // of its own any more.
        assertEquals(java.util.List.of(target, icon), ((folder.FolderData) folderItem.content).items);
        assertEquals(null, viewOf(launcher, icon));
        String json = AppSettings.getInstance().readString(2131755739, null);
        assertTrue(json.contains(folderItem.itemId));
        // split with -1 gives one more piece than there are matches, so 2 means the icon's id
        // appears exactly once, inside the folder.
        assertEquals(2, json.split(icon.itemId, -1).length);
    }

    @Test
    public void aFolderOfTwoLeftWithOneAppTurnsBackIntoThatApp() throws Exception {
        Launcher launcher = Host.start().get();
        HomeDesktopTest.acceptTerms(launcher);
        CellLayout page0 = launcher.findDesktop().pageViews.get(0);
        // A folder of two apps in a free cell, stored and shown as a drop leaves it.
        HomeItem icon = com.bumptech.glide.CoreWidgetFactoryTest.app("com.android.chrome", "com.google.android.apps.chrome.Main", "Chrome");
        HomeItem other = com.bumptech.glide.CoreWidgetFactoryTest.app("com.android.dialer", "com.android.dialer.DialtactsActivity", "Phone");
        icon.position.pageType = other.position.pageType = app.model2.PageType.Folder;
        int[] free = page0.findEmptySpace(1, 1);
        // The folder holds "other" first and "icon" second; both items have their page type set to
        // Folder.
        java.util.ArrayList<HomeItem> apps = new java.util.ArrayList<>(java.util.List.of(other, icon));
        app.color.ColorSpec color = new app.color.ColorSpec();
        color.setShapeColor("80000000");
        color.bgType = 1;
        HomeItem folderItem = HomeItem.folder4x4Item(new app.layout.SpacerWidget(), app.home.HomeScreenBuilder.createDesktopCell(free[0], free[1], 0), apps, color, "Folder");
        // The folder is inserted into the model and then given a view on page 0.
        app.constants.AppConstants.insertItem(folderItem);
        app.constants.AppConstants.addToView(folderItem);
        View folderView = viewOf(launcher, folderItem);

        // Clicking the folder opens it, and the view of "icon" is then found on the folder's first
        // page by its tag.
        folderView.performClick();
        HomeDesktopTest.frames(launcher, 400);
        CellLayout inside = (CellLayout) launcher.findFolder().desktop.getPageViewList().get(0);
        View appView = null;
        for (int i = 0; i < inside.getChildCount(); i++) {
            if (inside.getChildAt(i).getTag() == icon) {
                appView = inside.getChildAt(i);
            }
        }
        app.launcher.menu.CoreIconActionsTest.menuAction(launcher, appView, com.alvaria.nillauncher.R.string.action_remove);
        HomeDesktopTest.frames(launcher, 400);
        Host.settle();

        // The folder's HomeItem keeps its identity but takes the remaining app's content, so
        // viewOf still finds it. It is now type 1 and no longer a FolderView.
        assertSame(other.content, folderItem.content);
        View shown = viewOf(launcher, folderItem);
        assertNotNull(shown);
        assertFalse(shown instanceof app.collage.FolderView);
        assertEquals(1, folderItem.type);
        assertEquals(page0, shown.getParent());
        assertFalse(launcher.findFolder().isOpen);
        String json = AppSettings.getInstance().readString(2131755739, null);
        // The removed app's id no longer appears anywhere in the stored layout.
        assertFalse(json.contains(icon.itemId));
    }

    @Test
    public void anIconDroppedOnAFreeCellOfTheWidgetPageIsShownAndStoredThere() throws Exception {
        Launcher launcher = Host.start().get();
        HomeDesktopTest.acceptTerms(launcher);
        CellLayout page0 = launcher.findDesktop().pageViews.get(0);
        app.grid3.WidgetContainer widgets = launcher.getGridView();
        // Two empty rows on the widget page (one column), sized as the widget picker sizes it.
        widgets.rowCount = 2;
        widgets.getLayoutParams().height = Launcher.getCellHeight2() * 2;
        widgets.setCellConfig(Launcher.screenWidth, Launcher.getCellHeight2() * 2, app.model2.PageType.Widget, Launcher.widgetMargins.marginTop, Launcher.widgetMargins.marginBottom, Launcher.widgetMargins.marginStart, Launcher.widgetMargins.marginEnd);
        widgets.setGridSize(0, 2);
        widgets.rebuildOccupied();

        HomeItem icon = (HomeItem) iconOn(page0).getTag();
        View view = viewOf(launcher, icon);
        // The icon's cells are freed before its view is removed, as if it had been lifted from
        // page 0.
        page0.setOccupiedArea(false, (CellLayoutParams) view.getLayoutParams());
        page0.removeView(view);
        // The point is the centre of column 0 and 1.5 cell heights down, which is row 1. With 300
        // px cells it lies 450 px below the padding.
        android.graphics.Point at = new android.graphics.Point(widgets.getPaddingLeft() + widgets.getCellWidth() / 2, widgets.getPaddingTop() + widgets.getCellHeight() * 3 / 2);
        // onDrop is called directly with the point and the item; no touch gesture is involved.
        Launcher.utilityHelper.widgetDragOptions.onDrop(at, icon);
        HomeDesktopTest.frames(launcher, 400);
        Host.settle();

        View shown = widgets.getChildAtExact(0, 1);
        assertNotNull(shown);
        assertSame(icon, shown.getTag());
        JSONObject kept = stored(icon.itemId);
        assertEquals("Widget", kept.getString("itemLocation"));
        assertEquals(0, kept.getInt("x"));
        assertEquals(1, kept.getInt("y"));
        // The icon's id appears exactly once in the stored layout, under the widget page at (0,
        // 1).
        assertEquals(2, AppSettings.getInstance().readString(2131755739, null).split(icon.itemId, -1).length);
    }
}
