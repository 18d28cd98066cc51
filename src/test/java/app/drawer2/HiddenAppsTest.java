/*
 * Tests that apps ticked on the hidden-apps settings page drop out of the drawer's letter sections
 * and come back once unticked, and that the page shows one visible back button. choose drives the
 * page's picker, then waits on the shared TaskHandler flag so that the drawer and page are updated
 * before anything is read. section and pageList turn the drawer and the page into plain label
 * lists for the assertions. collectBack walks the page's view tree for back buttons.
 */
package app.drawer2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.drawer.AppDrawerLayout;
import app.drawer.AppDrawerTest;
import app.drawer.AppGridView;
import app.drawer.AppSection;
import app.launcher.settings.AppLockPage;
import app.lockscreen.AppLockTest;
import app.picker.AppPickerTest;
import app.repo.RepoRef;
import app.ui2.SettingsScreen;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Hidden apps leave the drawer, show on the hidden-apps page and come back when unhidden. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class HiddenAppsTest {

    /** Picks these apps on the page's picker, saves, and waits for the save to end. */
    static void choose(Launcher launcher, AppLockPage page, String... labels) {
        // The picker opens from the page's menu icon, and settling lets it attach before the
        // labels are searched for in the window.
        page.menuIcon.performClick();
        Host.settle();
        View window = launcher.getWindow().getDecorView();
        // Picking a label that is already ticked unticks it, so the same helper both hides and
        // unhides apps.
        for (String label : labels) {
            AppPickerTest.pick(window, label);
        }
        AppPickerTest.save(window);
        long end = System.currentTimeMillis() + 10_000;
        // Idling the main looper runs the save's posted work. After ten seconds the loop gives up,
        // and the later assertions fail instead of the test hanging.
        while (((AtomicBoolean) TaskHandler.instance.tertiary).get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppDrawerTest.idle(100);
    }

    /**
     * Sections and gridList children line up one to one, so the index of the matching section is
     * also the index of its grid. A letter with no section returns an empty list.
     */
    static List<String> section(AppDrawerLayout drawer, String letter) {
        for (int i = 0; i < drawer.alphabetBar.sections.size(); i++) {
            if (((AppSection) drawer.alphabetBar.sections.get(i)).label.equals(letter)) {
                return AppDrawerTest.labels(((AppGridView) drawer.gridList.getChildAt(i)).apps);
            }
        }
        return List.of();
    }

    static List<String> pageList(AppLockPage page) {
        List<String> out = new ArrayList<>();
        for (Object ref : page.appList) {
            out.add(((RepoRef) ref).label);
        }
        return out;
    }

    @Test
    public void hiddenAppsLeaveTheDrawerAndUnhidingReturnsThem() {
        // The shared save worker of an earlier test in this process is not this start's.
        TaskHandler.instance = null;
        Launcher launcher = AppDrawerTest.startWithApps();
        AppDrawerLayout drawer = launcher.getSearchBar();
        // The page is reached by sending the named open action to settings. Before anything is
        // hidden, its empty view shows.
        SettingsScreen settings = AppLockTest.openSettings("OPEN_HIDDEN_APP_SETTING");
        AppLockPage page = (AppLockPage) settings.currentScreen;
        assertEquals(View.VISIBLE, page.emptyView.getVisibility());

        choose(launcher, page, "Chrome", "Keep");
        assertEquals(List.of("Chrome", "Keep"), pageList(page));
        assertEquals(View.VISIBLE, page.appGrid.getVisibility());
        assertEquals(2, page.appGrid.getAdapter().getItemCount());
        // Only Chrome leaves C. K loses its only app, Keep, so section reports an empty list for
        // it.
        assertEquals(List.of("Calendar", "Camera", "Clock"), section(drawer, "C"));
        assertEquals(List.of(), section(drawer, "K"));

        // Unticking Keep on the picker unhides it.
        choose(launcher, page, "Keep");
        assertEquals(List.of("Chrome"), pageList(page));
        // Keep returns to K while Chrome stays hidden, since only Keep was toggled the second
        // time.
        assertEquals(List.of("Keep"), section(drawer, "K"));
        assertEquals(List.of("Calendar", "Camera", "Clock"), section(drawer, "C"));
    }

    @Test
    public void theHiddenAppsPageShowsItsBackButton() {
        AppDrawerTest.startWithApps();
        SettingsScreen settings = AppLockTest.openSettings("OPEN_HIDDEN_APP_SETTING");
        List<View> back = new ArrayList<>();
        collectBack(((AppLockPage) settings.currentScreen).rootLayout, back);
        assertEquals(1, back.size());
        assertEquals(true, back.get(0).isShown());
    }

    /** Views whose click runs ClickActionListener's back step (18). */
    static void collectBack(View view, List<View> out) {
        // The listener's type and action are both checked, so other clickable views in the tree
        // are skipped.
        if (view.hasOnClickListeners() && shadowOf(view).getOnClickListener() instanceof app.launcher.settings.ClickActionListener listener && listener.action == 18) {
            out.add(view);
        }
        // Recursion covers nested layouts; leaf views end the walk.
        if (view instanceof android.view.ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                collectBack(group.getChildAt(i), out);
            }
        }
    }
}
