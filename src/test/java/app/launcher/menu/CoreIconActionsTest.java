/*
 * Drives the desktop's icons as a user would: it taps an app icon and a setting shortcut, and
 * long-presses an icon to pick rows from its popup menu. onDesktop and viewOf search the direct
 * children of each CellLayout page of the desktop, by class or by the HomeItem in a view's tag.
 * longPress and menuAction feed the gesture through the drag controller, and nextStarted polls the
 * shadow application until an activity intent shows up. The tests check the launch and app-info
 * intents, the recent-apps entry, edit mode, removal from both the views and the stored desktop
 * items, and the uninstall intent.
 */
package app.launcher.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.util.Map;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.grid3.CellLayout;
import app.launcher.task.AppHolder;
import app.launcher2.TaggedDispatcher;
import app.model2.HomeItem;
import com.alvaria.nillauncher.R;
import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;
import launcher.menu.MenuEntry;
import model2.LayoutItem;
import shortcut.ShortcutView;
import shortcut.icon.ShortcutIconView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Tapping and long-pressing the icons on the desktop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class CoreIconActionsTest {

    /** The first view of a class on the desktop's pages. */
    static <T extends View> T onDesktop(Launcher launcher, Class<T> type) {
        // Pages are searched in order and only their direct children are checked, so the first
        // match on the earliest page wins and a view nested deeper is never found.
        for (CellLayout page : launcher.findDesktop().pageViews) {
            for (int i = 0; i < page.getChildCount(); i++) {
                if (type.isInstance(page.getChildAt(i))) {
                    return type.cast(page.getChildAt(i));
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on the desktop");
    }

    /** The view that shows an item on the desktop's pages now (a drop makes a new one). */
    static View viewOf(Launcher launcher, HomeItem item) {
        for (CellLayout page : launcher.findDesktop().pageViews) {
            for (int i = 0; i < page.getChildCount(); i++) {
                // Tags are compared by identity, so only a view tagged with this very item
                // matches, not one tagged with an equal copy.
                if (page.getChildAt(i).getTag() == item) {
                    return page.getChildAt(i);
                }
            }
        }
        // A null result means the item is no longer shown, which the remove check relies on.
        return null;
    }

    /** The next activity the launcher starts, waiting for the launch thread. */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        // Polls up to 200 times, settling and yielding each round so the launch thread can start
        // the activity. peek leaves the intent queued and the get below takes it off, so the next
        // call sees the intent after it.
        for (int i = 0; i < 200 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Host.settle();
            Thread.yield();
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return intent;
    }

    @Test
    public void tappingAnAppIconLaunchesItAndASettingShortcutOpensItsPanel() {
        Launcher launcher = Host.start().get();
        ShortcutIconView icon = onDesktop(launcher, ShortcutIconView.class);
        // The tapped icon's tag is a HomeItem whose LayoutItem content holds the MenuEntry with
        // the package and class it launches.
        MenuEntry entry = (MenuEntry) ((LayoutItem) ((HomeItem) icon.getTag()).content).info;

        icon.performClick();
        Intent launch = nextStarted();
        assertEquals(entry.menuItem.packageName, launch.getComponent().getPackageName());
        assertEquals(entry.menuItem.className, launch.getComponent().getClassName());
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER));
        // The launch is kept among the recent apps, and its end (posted to the main thread) lets
        // the next launch through.
        String key = entry.menuItem.packageName + "/" + entry.menuItem.className;
        Map<?, ?> recent = app.launcher2.TaggedHandler.getSharedInstance().loadEntries();
        // Waits for up to 500 rounds, until the key has been recorded and dialogShown has cleared.
        for (int i = 0; i < 500 && (Launcher.dialogShown || !recent.containsKey(key)); i++) {
            Host.settle();
            Thread.yield();
        }
        assertTrue(recent.containsKey(key));
        assertFalse(Launcher.dialogShown);

        // The first ShortcutView on the desktop is a setting shortcut; its click must push
        // "SETTING" on top of panelStack and show the panel container.
        onDesktop(launcher, ShortcutView.class).performClick();
        Host.settle();
        assertEquals("SETTING", Launcher.panelStack.peek());
        assertEquals(View.VISIBLE, launcher.getPanelContainer().getVisibility());
    }

    /** A finger goes down on a view, holds it and lifts, as the drag layer sees it. */
    static void longPress(Launcher launcher, View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Aims at the view's centre in screen coordinates: at 100,200 with width 150 and height
        // 180 this gives 175 and 290.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View layer = launcher.getDragController();
        // The down reaches the drag layer before the long click and the up after it, with an event
        // time 500 later, so the layer sees the whole hold.
        layer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        assertTrue(view.performLongClick());
        layer.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, x, y, 0));
        Host.settle();
    }

    /** Long-presses a view and taps the popup menu's row with that label. */
    public static void menuAction(Launcher launcher, View icon, int label) {
        longPress(launcher, icon);
        // The popup must be visible once the long press ends.
        ViewGroup menu = launcher.getDragController().menuList;
        assertEquals(View.VISIBLE, menu.getVisibility());
        String text = launcher.getString(label);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Each row is a ViewGroup whose second child is the TextView with its label; the first
            // row whose text matches is clicked, and the method fails if no row does.
            ViewGroup row = (ViewGroup) menu.getChildAt(i);
            if (text.equals(((TextView) row.getChildAt(1)).getText().toString())) {
                row.performClick();
                Host.settle();
                return;
            }
        }
        throw new AssertionError("no menu row " + text);
    }

    @Test
    public void anIconsPopupMenuShowsAppInfoRemovesEditsAndUninstalls() {
        Launcher launcher = Host.start().get();
        ShortcutIconView icon = onDesktop(launcher, ShortcutIconView.class);
        HomeItem item = (HomeItem) icon.getTag();
        String pkg = (String) ((MenuEntry) ((LayoutItem) item.content).info).menuItem.packageName;

        // The view is looked up again for each action because a drop makes a new view for the
        // item.
        menuAction(launcher, viewOf(launcher, item), R.string.action_app_info);
        Intent info = nextStarted();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", info.getAction());
        assertEquals("package:" + pkg, info.getDataString());

        menuAction(launcher, viewOf(launcher, item), R.string.action_edit);
        assertTrue(launcher.getDragController().getInEditMode());
        // Edit mode is left before the next long press.
        launcher.exitEditMode();
        Host.settle();

        menuAction(launcher, viewOf(launcher, item), R.string.action_remove);
        assertNull(viewOf(launcher, item));
        // The removed item must be gone from every page list stored for the applied screen key,
        // not only from the views.
        for (Object stored : TaggedDispatcher.getInstance().getDesktopItemsForScreen(screenKey())) {
            assertFalse(((java.util.List) stored).contains(item));
        }
        assertFalse(launcher.getDragController().getInEditMode());

        // Uninstall is asked of the launcher directly, not through the menu.
        launcher.uninstallPackage(pkg);
        Intent uninstall = nextStarted();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
        assertEquals("package:" + pkg, uninstall.getDataString());
    }

    static String screenKey() {
        // The screen key is read from the AppHolder the dispatcher holds.
        return (String) ((AppHolder) TaggedDispatcher.getInstance().second).appliedScreenKey;
    }
}
