package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.constants.AppConstants;
import app.grid3.CellLayout;
import app.home.HomeScreenBuilder;
import app.launcher.core.AppSettings;
import app.model2.HomeItem;
import app.ui.model.WidgetData;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home layouts (WidgetCatalog, IconPackPresets) as the desktop shows them. */
@RunWith(RobolectricTestRunner.class)
public class HomeLayoutsTest {

    /** One line per item: cell, span and what it is (a widget's name, else its kind). */
    static String describe(HomeItem item) {
        return describe(item, 0);
    }

    /** As above; a layout's negative row counts from the bottom of a grid of rows rows. */
    static String describe(HomeItem item, int rows) {
        String what;
        if (item.content instanceof WidgetData) {
            WidgetData data = (WidgetData) item.content;
            what = data.type + ":" + (data.extra == null ? null : data.extra.widgetId != null ? data.extra.widgetId : data.extra.text);
        } else {
            what = "type" + item.type;
        }
        int y = item.position.y < 0 ? rows + item.position.y : item.position.y;
        return item.position.x + "," + y + " " + item.position.colSpan + "x" + item.position.rowSpan + " " + what;
    }

    /** What the layout names for each of its pages. */
    static List<TreeSet<String>> named(List pages, int rows) {
        List<TreeSet<String>> named = new ArrayList<>();
        for (Object page : pages) {
            TreeSet<String> items = new TreeSet<>();
            for (Object item : (List) page) {
                items.add(describe((HomeItem) item, rows));
            }
            named.add(items);
        }
        return named;
    }

    /** What the desktop pages show. */
    static List<TreeSet<String>> shown(Launcher launcher) {
        List<TreeSet<String>> shown = new ArrayList<>();
        for (CellLayout page : launcher.getDesktop2().getPageViewList()) {
            TreeSet<String> items = new TreeSet<>();
            for (int i = 0; i < page.getChildCount(); i++) {
                View child = page.getChildAt(i);
                if (child.getTag() instanceof HomeItem && child.getWidth() > 0) {
                    items.add(describe((HomeItem) child.getTag()));
                }
            }
            shown.add(items);
        }
        return shown;
    }

    void defaultLayoutFillsTheDesktop() {
        Launcher launcher = Host.start().get();
        // The layout as the launcher builds it (LauncherUtils.initAppData): its apps resolved first.
        HomeScreenBuilder layout = AppConstants.buildHomeScreen(AppSettings.getInstance().getRowCount());
        layout.getModel();
        layout.resolveDefaultApps();
        List<TreeSet<String>> named = named(layout.getPages(), launcher.getDesktop2().getRows());
        List<TreeSet<String>> shown = shown(launcher);
        assertTrue(named.get(0).size() > 3);
        assertEquals(named, shown);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
    public void defaultLayoutOnAPhone() {
        defaultLayoutFillsTheDesktop();
        assertTrue(!app.config.LauncherUtils.isLargeScreen());
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp-port-xhdpi")
    public void defaultLayoutOnALargeScreen() {
        defaultLayoutFillsTheDesktop();
        assertTrue(app.config.LauncherUtils.isLargeScreen());
    }
}
