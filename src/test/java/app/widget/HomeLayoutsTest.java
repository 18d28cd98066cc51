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
    @Config(qualifiers = "w411dp-h500dp-port-xxhdpi")
    public void defaultLayoutOnASquarishPhone() {
        defaultLayoutFillsTheDesktop();
        assertTrue(app.config.LauncherUtils.isSquarish() && !app.config.LauncherUtils.isLargeScreen());
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp-port-xhdpi")
    public void defaultLayoutOnALargeScreen() {
        defaultLayoutFillsTheDesktop();
        assertTrue(app.config.LauncherUtils.isLargeScreen());
    }

    /** The program's own frame a failure comes from. */
    static String where(Throwable e) {
        for (StackTraceElement frame : e.getStackTrace()) {
            if (!frame.getClassName().startsWith("android.") && !frame.getClassName().startsWith("java.")) {
                return frame.toString();
            }
        }
        return "";
    }

    /** The n-th view of a type under a view, depth first. */
    static View find(View root, Class<?> type, int n) {
        List<View> found = new ArrayList<>();
        collect(root, type, found);
        return found.size() > n ? found.get(n) : null;
    }

    static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** Lays a list out at the panel's size, so its rows exist. */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1233, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1233, 2400);
    }

    /** The first preset of the Theme page that is wanted, applied: its card, Apply, Confirm. */
    static int applyPreset(Launcher launcher, java.util.function.IntPredicate wanted) {
        // Settings, Theme: the grid of the presets.
        app.ui2.SettingsScreen settings = new app.ui2.SettingsScreen();
        app.launcher.core.LauncherUtils.showPanel(settings.buildRootView("OPEN_NAV_SETTING", "OPEN_THEME_SETTING"), "SETTING");
        settings.openScreen(app.ui2.SettingsScreen.createActionMap("OPEN_THEME_SETTING"));
        Host.settle();
        androidx.recyclerview.widget.RecyclerView grid = (androidx.recyclerview.widget.RecyclerView) find(launcher.getPanelContainer(), androidx.recyclerview.widget.RecyclerView.class, 0);
        layOut(grid);
        int chosen = -1;
        for (int i = 0; i < grid.getAdapter().getItemCount() && chosen < 0; i++) {
            grid.scrollToPosition(i);
            layOut(grid);
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            Object number = holder == null ? null : holder.itemView.getTag(2131755036);
            if (number != null && wanted.test((Integer) number)) {
                chosen = (Integer) number;
                holder.itemView.performClick();
            }
        }
        Host.settle();
        // The preset's card: Apply, then Confirm.
        View apply = find(launcher.getPanelContainer(), app.ui2.TextBadge.class, 0);
        apply.performClick();
        Host.settle();
        List<View> confirm = new ArrayList<>();
        collect(launcher.getWindow().getDecorView(), views.IconView.class, confirm);
        confirm.get(0).performClick();
        Host.settle();
        Host.showDesktop(launcher);
        return chosen;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
    public void choosingALayoutPresetRebuildsTheHomeWithIt() {
        Launcher launcher = Host.start().get();
        int current = AppSettings.getInstance().getRowCount();
        int chosen = applyPreset(launcher, number -> number != current);
        HomeScreenBuilder preset = AppConstants.buildHomeScreen(chosen);
        preset.getModel();
        preset.resolveDefaultApps();
        assertEquals(named(preset.getPages(), launcher.getDesktop2().getRows()), shown(launcher));
    }

    /**
     * The theme applied from the Theme page, each widget its home shows opens its Widget settings
     * (long press, "Widget settings"), whose muted and secondary rows (the colours a layout writes
     * as the text "null") show the ones the widget draws with; what fails is added to wrong.
     * Returns how many opened.
     */
    static int openEachWidgetsSettings(Launcher launcher, int theme, List<String> wrong) {
        applyPreset(launcher, number -> number == theme);
        List<View> placed = new ArrayList<>();
        for (CellLayout page : launcher.getDesktop2().getPageViewList()) {
            for (int i = 0; i < page.getChildCount(); i++) {
                if (page.getChildAt(i).getTag() instanceof HomeItem && ((HomeItem) page.getChildAt(i).getTag()).content instanceof WidgetData) {
                    placed.add(page.getChildAt(i));
                }
            }
        }
        int opened = 0;
        for (View widget : placed) {
            String what = "theme " + theme + " " + describe((HomeItem) widget.getTag());
            try {
                Host.openWidgetSettings(launcher, widget);
                opened += launcher.getPanelContainer().getChildCount() > 0 ? 1 : 0;
                List<View> rows = new ArrayList<>();
                collect(launcher.getPanelContainer(), app.badge.BadgeView.class, rows);
                for (View row : rows) {
                    String key = ((app.model.list.ColorOption) ((app.ui.MultiActionClickListener) org.robolectric.Shadows.shadowOf(row).getOnClickListener()).source).key;
                    String drawn = !(widget instanceof widget.BaseWidget w) ? null
                            : key.equals("ID_MUTED_COLOR") ? w.mutedColor : key.equals("ID_SECONDARY_COLOR") ? w.secondaryColor : null;
                    if (drawn != null) {
                        assertEquals(what + " " + key, drawn.substring(drawn.length() - 6).toLowerCase(), String.format("%06x", ((app.badge.BadgeView) row).dotPaint.getColor() & 0xffffff));
                    }
                }
            } catch (RuntimeException e) {
                wrong.add(what + ": " + e + " at " + where(e));
            }
            app.launcher.core.LauncherUtils.resetHomeState();
        }
        return opened;
    }

    /**
     * Every widget of each theme's home layout opens its Widget settings; the layouts
     * write the muted colour as the text "null" where a style has none (theme 35's DigitalClock_2
     * shows a muted row).
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
    public void everyPresetsWidgetsOpenTheirWidgetSettings() {
        Launcher launcher = Host.start().get();
        List<String> wrong = new ArrayList<>();
        int opened = 0;
        for (int theme = 1; theme <= 35; theme++) {
            opened += openEachWidgetsSettings(launcher, theme, wrong);
        }
        assertEquals("", String.join("\n", wrong));
        // Theme 19's Music_5, which overlaps DigitalClock_11, goes to a free cell and is kept.
        assertEquals(405, opened);
    }

    /** Theme 25 on a large squarish screen, whose Other_2 has the secondary colour "null". */
    @Test
    @Config(qualifiers = "w1000dp-h1100dp-port-xhdpi")
    public void aLargeSquarishScreensPresetWidgetsOpenTheirWidgetSettings() {
        Launcher launcher = Host.start().get();
        List<String> wrong = new ArrayList<>();
        int opened = openEachWidgetsSettings(launcher, 25, wrong);
        assertEquals("", String.join("\n", wrong));
        assertEquals(11, opened);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
    public void everyPresetNamesWidgetsTheFactoryMakes() {
        Launcher launcher = Host.start().get();
        int rows = launcher.getDesktop2().getRows();
        List<String> wrong = new ArrayList<>();
        for (int theme = 1; theme <= 35; theme++) {
            HomeScreenBuilder preset = AppConstants.buildHomeScreen(theme);
            preset.getModel();
            preset.resolveDefaultApps();
            List pages = preset.getPages();
            assertEquals("theme " + theme + " has two pages", 2, pages.size());
            for (int p = 0; p < pages.size(); p++) {
                for (Object o : (List) pages.get(p)) {
                    HomeItem item = (HomeItem) o;
                    String what = "theme " + theme + " (" + preset.getClass().getSimpleName() + ") page " + p + ": " + describe(item, rows);
                    try {
                        if (item.type == 3 && com.bumptech.glide.c_2.f(launcher, item, null, 0) == null) {
                            wrong.add(what + " is no widget the factory makes");
                        }
                    } catch (RuntimeException e) {
                        wrong.add(what + ": " + e + " at " + where(e));
                    }
                }
            }
        }
        assertEquals("", String.join("\n", wrong));
    }
}
