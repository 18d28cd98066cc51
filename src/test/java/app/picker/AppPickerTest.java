/*
 * Exercises the app picker in two modes. In the first, several apps chosen for the app lock page
 * are saved and must reach the app cache and the page's grid. In the second, a single app chosen
 * as the default calculator is stored and then launched from the swipe-down panel's tile. Helpers
 * collect views of a type in tree order, take the last list backed by an AppListAdapter as the
 * picker's list, tap rows by label after scrolling them into view, and press the save button. Each
 * test waits for the picker's work to settle before asserting.
 */
package app.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.drawer.AppDrawerTest;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.settings.AppLockPage;
import app.launcher.settings.DropAnimator;
import app.launcher2.AppInfoCache;
import app.lockscreen.AppLockTest;
import app.ui2.SettingsScreen;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicBoolean;
import static org.robolectric.Shadows.shadowOf;
import app.volume.QuickToggleTile;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app picker returns the chosen apps to its caller. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class AppPickerTest {

    /**
     * Collects every view of the type in depth-first pre-order, visible or not. The list passed in
     * is returned so calls can be chained.
     */
    public static <T extends View> List<T> find(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                find(((ViewGroup) root).getChildAt(i), type, out);
            }
        }
        return out;
    }

    /** The list of the picker showing last under root. */
    static RecyclerView pickerList(View root) {
        // Each later match overwrites the earlier one, so the last list in tree order wins. The
        // result is null when no list has an AppListAdapter.
        RecyclerView found = null;
        for (RecyclerView list : find(root, RecyclerView.class, new ArrayList<>())) {
            if (list.getAdapter() instanceof AppListAdapter) {
                found = list;
            }
        }
        return found;
    }

    /** Taps the picker row of the app with this label. */
    public static void pick(View picker, String label) {
        RecyclerView list = pickerList(picker);
        AppListAdapter adapter = (AppListAdapter) list.getAdapter();
        // Finds the first row whose label matches, scrolls it into view and waits so its holder
        // exists before the click. Throws when no row has the label.
        for (int i = 0; i < adapter.apps.size(); i++) {
            if (((AppInfo) adapter.apps.get(i)).label.equals(label)) {
                list.scrollToPosition(i);
                AppDrawerTest.idle(100);
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Taps the picker's save button. */
    public static void save(View picker) {
        // The save button is taken to be the last child of the list's parent.
        ViewGroup column = (ViewGroup) pickerList(picker).getParent();
        column.getChildAt(column.getChildCount() - 1).performClick();
        Host.settle();
    }

    static QuickToggleTile calculatorTile(Launcher launcher) {
        // Returns the first tile with mode 0 anywhere under the decor view, visible or not.
        for (QuickToggleTile tile : find(launcher.getWindow().getDecorView(), QuickToggleTile.class, new ArrayList<>())) {
            if (tile.mode == 0) {
                return tile;
            }
        }
        throw new AssertionError("no calculator tile");
    }

    static List<String> labels(List<?> apps) {
        List<String> out = new ArrayList<>();
        for (Object app : apps) {
            // Every element must be an AppInfo, or the cast throws.
            out.add(((AppInfo) app).label);
        }
        return out;
    }

    @Test
    public void multiSelectPickerReturnsTheChosenAppsToTheAppLockPage() {
        // The shared save worker of an earlier test in this process is not this start's.
        DropAnimator.instance = null;
        Launcher launcher = AppDrawerTest.startWithApps();
        // A PIN set earlier opens the app lock page.
        AppSettings.getInstance().putStringPref(2131755762, "2580");
        // Stored alongside the PIN before the lock page is opened.
        AppSettings.getInstance().putIntPref(2131755699, 1);
        SettingsScreen settings = AppLockTest.openSettings("OPEN_LOCKED_APP_SETTING");
        // Entering the same PIN unlocks the page, which is then read from the settings screen.
        AppLockTest.press(launcher, "2580");
        AppLockPage page = (AppLockPage) settings.currentScreen;
        // No locked apps yet, so the empty view shows.
        assertEquals(View.VISIBLE, page.emptyView.getVisibility());

        // The page's menu icon opens the multi-select picker.
        page.menuIcon.performClick();
        Host.settle();
        View window = launcher.getWindow().getDecorView();
        pick(window, "Phone");
        pick(window, "Chrome");
        pick(window, "Camera");
        // A second tap on the same row undoes its selection, so only Phone and Camera stay chosen.
        pick(window, "Chrome");
        save(window);
        // Waits at most 10 seconds of wall time while the save worker's running flag is set,
        // idling the main looper each pass so its posted work runs.
        long end = System.currentTimeMillis() + 10_000;
        while (((AtomicBoolean) DropAnimator.instance.running).get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        Host.settle();
        // The result is Camera then Phone, although Phone was tapped first.
        assertEquals(List.of("Camera", "Phone"), labels(AppInfoCache.getInstance().getAppList()));
        assertEquals(List.of("Camera", "Phone"), labels(page.appList));
        assertEquals(View.VISIBLE, page.appGrid.getVisibility());
        assertEquals(2, page.appGrid.getAdapter().getItemCount());
        // The loading overlay has been detached once the save finished.
        assertNull(page.loadingOverlay.getParent());
    }

    @Test
    public void singleSelectPickerReturnsTheChosenAppAsTheDefaultCalculator() {
        Launcher launcher = AppDrawerTest.startWithApps();
        // What the swipe-down panel's calculator tile does while no calculator is chosen (the
        // panel itself is built only once a default app has been chosen).
        LauncherUtils.showDefaultAppPicker("DEFAULTCALCULATORAPP");
        Host.settle();
        // The picker is the panel container's first child.
        RelativeLayout picker = (RelativeLayout) launcher.getPanelContainer().getChildAt(0);
        assertNotNull(picker);
        AppDrawerTest.idle(100);
        AppListAdapter adapter = (AppListAdapter) pickerList(picker).getAdapter();
        // At least 17 rows are listed, and the first one is Calendar.
        assertTrue(adapter.getItemCount() >= 17);
        assertEquals("Calendar", ((AppInfo) adapter.apps.get(0)).label);

        pick(picker, "Keep");
        // In single-select mode the later tap replaces the earlier choice, so Notes, not Keep, is
        // selected.
        pick(picker, "Notes");
        assertEquals("Notes", adapter.selectedApp.label);
        save(picker);
        // Stored as package and class joined by a slash. The default "NOTSET" would show that
        // nothing was saved.
        assertEquals("com.example.notes/com.example.notes.Main", AppSettings.getInstance().readString(2131755626, "NOTSET"));

        // The swipe-down panel is rebuilt, and its calculator tile now opens the chosen app.
        AppDrawerTest.tap(calculatorTile(launcher), 10, 10);
        // The intent started by the tile's tap.
        Intent intent = AppDrawerTest.launched();
        assertEquals("com.example.notes", intent.getComponent().getPackageName());
    }
}
