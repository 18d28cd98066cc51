package app.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.core.AppSettings;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app drawer, its search and its taps, from Launcher's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class AppDrawerTest {

    /** The phone's apps plus a few more, so the drawer has sections from C to Y, taller than the screen. */
    public static Launcher startWithApps() {
        Host.installApp("com.example.files", "com.example.files.Main", "Files");
        Host.installApp("com.example.maps", "com.example.maps.Main", "Maps");
        Host.installApp("com.example.notes", "com.example.notes.Main", "Notes");
        Host.installApp("com.example.weather", "com.example.weather.Main", "Weather");
        Host.installApp("com.example.youtube", "com.example.youtube.Main", "YouTube");
        Host.installApp("com.example.drive", "com.example.drive.Main", "Drive");
        Host.installApp("com.example.earth", "com.example.earth.Main", "Earth");
        Host.installApp("com.example.keep", "com.example.keep.Main", "Keep");
        Host.installApp("com.example.tasks", "com.example.tasks.Main", "Tasks");
        return Host.start().get();
    }

    /** Opens the drawer with a swipe up on the home screen, and draws the window once. */
    public static AppDrawerLayout openDrawer(Launcher launcher) {
        View root = launcher.getWindow().getDecorView();
        // A first start shows the terms; the user accepts them before using home.
        String accept = launcher.getString(com.alvaria.nillauncher.R.string.res_accept);
        for (View view : app.picker.AppPickerTest.find(root, android.widget.TextView.class, new ArrayList<>())) {
            if (accept.contentEquals(((android.widget.TextView) view).getText()) && view.isShown()) {
                view.performClick();
                idle(500);
            }
        }
        float x = root.getWidth() / 2f, y = root.getHeight() * 0.7f;
        long now = SystemClock.uptimeMillis();
        float[] ys = {y, y - 60, y - 400, y - 800, y - 800};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent event = MotionEvent.obtain(now, now + i * 40L, actions[i], x, ys[i], 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        idle(500);
        draw(launcher);
        return launcher.getSearchBar();
    }

    public static void idle(long ms) {
        Host.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Host.settle();
    }

    public static void draw(Launcher launcher) {
        View root = launcher.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** A finger down and up at (x, y) of the view. */
    public static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        Host.settle();
    }

    /** Waits for the launch thread that a tapped app starts: it clears dialogShown when done. */
    public static android.content.Intent launched() {
        long end = System.currentTimeMillis() + 10_000;
        while (Launcher.dialogShown && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        Host.settle();
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the drawer's search field, as a tap on the search pill does. */
    public static android.widget.EditText openSearch(AppDrawerLayout drawer) {
        tap(drawer.searchBox, drawer.searchBox.boxRect.centerX(), drawer.searchBox.boxRect.centerY());
        assertTrue(drawer.searchBox.expanded);
        return drawer.searchBox.searchField;
    }

    public static List<String> labels(List<?> apps) {
        List<String> out = new ArrayList<>();
        for (Object app : apps) {
            out.add(((ComponentKey) app).label);
        }
        return out;
    }

    /** Apps installed and removed while home shows, as the system reports them, reach the drawer and the home, stored. */
    @Test
    public void appsInstalledOrRemovedWhileHomeShowsJoinOrLeaveTheDrawerAndTheHome() {
        Launcher launcher = Host.start().get();
        android.content.pm.LauncherApps apps = launcher.getSystemService(android.content.pm.LauncherApps.class);
        Host.installApp("com.example.kite", "com.example.kite.Main", "Kite");
        shadowOf(apps).notifyPackageAdded("com.example.kite");
        // Phone (in the dock) is uninstalled: it leaves the package manager and LauncherApps.
        shadowOf(launcher.getPackageManager()).removePackage("com.android.dialer");
        com.google.common.collect.Multimap<?, android.content.pm.LauncherActivityInfo> listed = org.robolectric.util.ReflectionHelpers.getStaticField(org.robolectric.shadows.ShadowLauncherApps.class, "activityList");
        listed.values().removeIf(info -> info.getComponentName().getPackageName().equals("com.android.dialer"));
        shadowOf(apps).notifyPackageRemoved("com.android.dialer");
        Host.settle();
        List<String> shown = new ArrayList<>();
        AppDrawerLayout drawer = openDrawer(launcher);
        for (int i = 0; i < drawer.gridList.getChildCount(); i++) {
            shown.addAll(labels(((AppGridView) drawer.gridList.getChildAt(i)).apps));
        }
        assertEquals(List.of("Calendar", "Camera", "Chrome", "Clock", "Gallery", "Kite", "Messages", "Settings"), shown);
        assertEquals(3, launcher.getDockView().getChildCount());
        assertTrue(!AppSettings.getInstance().readString(2131755739, "").contains("com.android.dialer"));
    }

    @Test
    public void drawerListsAppsInLetterSectionsAndTheSidebarScrollsToALetter() {
        Launcher launcher = startWithApps();
        assertTrue(!launcher.getDrawerView().isOpen());
        AppDrawerLayout drawer = openDrawer(launcher);
        assertTrue(launcher.getDrawerView().isOpen());

        List<String> letters = new ArrayList<>();
        for (Object section : drawer.alphabetBar.sections) {
            letters.add(((AppSection) section).label);
        }
        assertEquals(List.of("C", "D", "E", "F", "G", "K", "M", "N", "P", "S", "T", "W", "Y"), letters);
        assertEquals(letters.size(), drawer.gridList.getChildCount());
        AppGridView first = (AppGridView) drawer.gridList.getChildAt(0);
        assertEquals(List.of("Calendar", "Camera", "Chrome", "Clock"), labels(first.apps));
        assertEquals(List.of("Maps", "Messages"), labels(((AppGridView) drawer.gridList.getChildAt(6)).apps));

        // Touching "G" on the sidebar brings the G section to the top of the list.
        AlphabetView bar = drawer.alphabetBar;
        float x = bar.sidebarRect.centerX();
        float y = bar.listTop + bar.itemHeight * 4 + bar.itemHeight / 2f;
        tap(bar, x, y);
        View g = drawer.gridList.getChildAt(4);
        assertTrue(g.getTop() > 0);
        assertEquals(g.getTop(), drawer.gridScroll.getScrollY());

        // The list button of the search header switches the drawer to its list form and keeps it.
        tap(drawer.searchBox, drawer.searchBox.listButtonRect.centerX(), drawer.searchBox.listButtonRect.centerY());
        assertEquals("LIST_TYPE", AppSettings.getAccountName());
        assertEquals(letters.size(), drawer.gridList.getChildCount());
        assertEquals(List.of("Weather"), labels(((AppListView) drawer.gridList.getChildAt(11)).apps));
    }

    @Test
    public void typingInTheSearchBoxFiltersTheApps() {
        AppDrawerLayout drawer = openDrawer(startWithApps());
        android.widget.EditText field = openSearch(drawer);
        assertEquals(View.VISIBLE, drawer.listContainer.getVisibility());

        field.setText("CA");
        assertEquals(List.of("Calendar", "Camera"), labels(drawer.headerView.apps));
        assertEquals(drawer.headerView, drawer.searchList.getChildAt(0));
        field.setText("ca");
        assertEquals(List.of("Calendar", "Camera"), labels(drawer.headerView.apps));
        field.setText("s");
        assertEquals(List.of("Files", "Maps", "Messages", "Notes", "Settings", "Tasks"), labels(drawer.headerView.apps));
        field.setText("xyz");
        assertEquals(0, drawer.headerView.apps.size());
        assertEquals(0, drawer.headerView.getLayoutParams().height);
        // An empty query shows the search page's own list: the recently opened apps, none yet.
        field.setText("");
        assertEquals(0, drawer.headerView.apps.size());
    }

    @Test
    public void tappingAnAppInTheDrawerOrInTheSearchResultsLaunchesIt() {
        Launcher launcher = startWithApps();
        AppDrawerLayout drawer = openDrawer(launcher);
        AppGridView first = (AppGridView) drawer.gridList.getChildAt(0);
        // The second cell of the first row: Camera.
        tap(first, first.sidebarWidth + first.cellWidth * 1.5f, first.cellHeight / 2f);
        android.content.Intent intent = launched();
        assertEquals("com.android.camera2/com.android.camera.CameraLauncher", intent.getComponent().flattenToString());
        assertTrue(intent.hasCategory(android.content.Intent.CATEGORY_LAUNCHER));
        idle(500);
        assertTrue(!launcher.getDrawerView().isOpen());

        drawer = openDrawer(launcher);
        android.widget.EditText field = openSearch(drawer);
        field.setText("notes");
        draw(launcher);
        SearchGridView results = drawer.headerView;
        tap(results, results.sidePadding / 2f + results.cellWidth / 2f, results.cellHeight / 2f);
        intent = launched();
        assertEquals("com.example.notes/com.example.notes.Main", intent.getComponent().flattenToString());
        assertTrue(!drawer.searchBox.expanded);
        assertEquals(View.VISIBLE, drawer.gridContainer.getVisibility());

        // The search page's empty query now lists the opened apps, the latest first.
        field = openSearch(openDrawer(launcher));
        assertEquals(List.of("Notes", "Camera"), labels(drawer.headerView.apps));
    }

    @Test
    public void labelsStartingWithADigitShareOneSectionAndLowerCaseJoinsItsLetter() {
        Host.installApp("com.example.game", "com.example.game.Main", "2048");
        Host.installApp("com.example.gag", "com.example.gag.Main", "9Gag");
        Host.installApp("com.example.ebay", "com.example.ebay.Main", "eBay");
        AppDrawerLayout drawer = openDrawer(Host.start().get());
        List<String> letters = new ArrayList<>();
        for (Object section : drawer.alphabetBar.sections) {
            letters.add(((AppSection) section).label);
        }
        assertEquals(List.of("#", "C", "E", "G", "M", "P", "S"), letters);
        assertEquals(List.of("2048", "9Gag"), labels(((AppGridView) drawer.gridList.getChildAt(0)).apps));
        assertEquals(List.of("eBay"), labels(((AppGridView) drawer.gridList.getChildAt(2)).apps));
    }

    @Test
    public void theChosenListFormIsStoredWithTheDrawerSettings() throws Exception {
        Launcher launcher = startWithApps();
        AppDrawerLayout drawer = openDrawer(launcher);
        tap(drawer.searchBox, drawer.searchBox.listButtonRect.centerX(), drawer.searchBox.listButtonRect.centerY());
        View firstList = drawer.gridList.getChildAt(0);
        assertTrue(firstList instanceof AppListView);
        // Choosing the form already shown changes nothing.
        draw(launcher);
        tap(drawer.searchBox, drawer.searchBox.listButtonRect.centerX(), drawer.searchBox.listButtonRect.centerY());
        assertEquals(firstList, drawer.gridList.getChildAt(0));
        // The drawer settings that the next start reads (appDrawerSync) keep the list form and
        // the sections.
        org.json.JSONObject saved = new org.json.JSONObject(AppSettings.getInstance().readString(2131755616, "{}"));
        assertEquals("LIST_TYPE", saved.getString("selectedListType"));
        assertEquals(13, saved.getJSONArray("sectionList").length());
        // A tap on a row of the list form opens that app: the second row of C is Camera.
        AppListView list = (AppListView) firstList;
        tap(list, list.leftPadding + list.panelWidth / 2f, list.rowHeight * 1.5f);
        assertEquals("com.android.camera2", launched().getComponent().getPackageName());
        drawer = openDrawer(launcher);
        // And the grid button brings the grid back.
        tap(drawer.searchBox, drawer.searchBox.gridButtonRect.centerX(), drawer.searchBox.gridButtonRect.centerY());
        assertTrue(drawer.gridList.getChildAt(0) instanceof AppGridView);
        assertEquals("GRID_TYPE", AppSettings.getAccountName());
    }
}
