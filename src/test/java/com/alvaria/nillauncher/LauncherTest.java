/*
 * Robolectric tests that start the launcher activity through Host.start, act on it as a user
 * would, and then check the desktop pager, page indicator, dock and the page container that shows
 * pages over home. Host.settle follows each action so that posted work has run before anything is
 * asserted. Most tests call acceptTerms first, because a first run shows the terms panel in the
 * page container. The tests read shared static state directly (the Prefs, LayoutManager and
 * AppSettings singletons, Launcher.navStack, Launcher.rootLayout and Launcher.instance), and the
 * small helpers here (drawnPixels, acceptTerms, childOf, back, kindRows) are reused across them.
 */
package com.alvaria.nillauncher;

import static app.picker.AppPickerTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.collage.FolderView;
import app.data.WidgetBinding;
import app.grid3.CellLayout;
import app.grid3.CellLayoutParams;
import app.grid3.DesktopPager;
import app.grid3.DragNDropLayer;
import app.grid3.PageIndicator;
import app.launcher.core.AppSettings;
import app.model2.HomeItem;
import app.settings2.SettingsPage;
import app.ui.workspace.AbstractIconView;
import app.ui2.SettingsScreen;
import core.Prefs;
import dock.DockView;
import managers.LayoutManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The launcher's start and the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class LauncherTest {

    /** How many sampled pixels of the view, drawn alone, are not transparent. */
    static int drawnPixels(View view) {
        // The bitmap takes the view's current laid-out size, so the view must already be measured:
        // Bitmap.createBitmap throws for a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Only this view and its children are drawn onto an empty bitmap, so a non-transparent
        // pixel means the view itself painted it.
        view.draw(new Canvas(bitmap));
        int count = 0;
        // Every fourth pixel is sampled in each direction, so the count is at most about a
        // sixteenth of the area: a 400 by 400 view gives at most 100 × 100 = 10,000 samples.
        for (int y = 0; y < bitmap.getHeight(); y += 4) {
            for (int x = 0; x < bitmap.getWidth(); x += 4) {
                if (Color.alpha(bitmap.getPixel(x, y)) != 0) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The desktop pager shows the default layout's pages with their items, the indicator and the dock. */
    @Test
    public void startShowsDesktopPagesIndicatorAndDock() {
        Launcher launcher = Host.start().get();
        DesktopPager desktop = launcher.findDesktop();
        // Each entry of pages is the list of one page's items, which is why it is cast to List
        // below.
        List<?> pages = LayoutManager.getInstance().desktopData().pages;
        assertTrue(pages.size() > 1);
        // There is one CellLayout per page of the layout data, and each shows one child per stored
        // item.
        assertEquals(pages.size(), desktop.pageViews.size());
        for (int i = 0; i < pages.size(); i++) {
            CellLayout page = desktop.pageViews.get(i);
            assertEquals(((List<?>) pages.get(i)).size(), page.getChildCount());
        }
        assertTrue(desktop.isShown());
        // With sampling at one pixel in sixteen, more than 20,000 opaque samples means roughly
        // 320,000 drawn pixels on the first page.
        assertTrue(drawnPixels(desktop.pageViews.get(0)) > 20000);
        PageIndicator indicator = launcher.findPageIndicator();
        assertTrue(indicator.isShown());
        // The indicator draws one dot per desktop page.
        assertEquals(pages.size(), indicator.dotCount);
        assertTrue(drawnPixels(indicator) > 10);
        DockView dock = launcher.findWidgetView();
        assertTrue(dock.isShown());
        // The dock holds one child per entry of the layout's icon settings.
        assertEquals(LayoutManager.getInstance().iconSettings().size(), dock.getChildCount());
        // The test below needs more than a quarter of the icon's samples to be opaque: a 160 by
        // 160 view gives 1,600 samples, so over 400.
        View icon = dock.getChildAt(0);
        // The dock icon fills its cell's middle: the dock's icon size, not a few pixels.
        assertTrue(drawnPixels(icon) > icon.getWidth() * icon.getHeight() / 16 / 4);
    }

    /** A first run shows the terms over home; Accept closes them and stores state 2. */
    @Test
    public void firstRunTermsAcceptClosesAndStores() {
        Launcher launcher = Host.start().get();
        RelativeLayout panel = launcher.findPageContainer();
        // A first run starts with terms state 1, and the terms panel is shown.
        assertEquals(1, Prefs.getInstance().termsState());
        assertEquals(View.VISIBLE, panel.getVisibility());
        View accept = StartApp.findText(panel, launcher.getString(R.string.res_accept));
        assertNotNull(accept);
        // Accept is clicked like a user tap; the settle lets the panel's close run before state 2
        // is checked.
        accept.performClick();
        Host.settle();
        assertEquals(2, Prefs.getInstance().termsState());
        assertEquals(0, panel.getChildCount());
        assertFalse(panel.isShown());
        // An empty navStack means no page is recorded over home any more.
        assertTrue(Launcher.navStack.isEmpty());
        assertTrue(launcher.findDesktop().isShown());
    }

    /** Accepts the first run's terms through their button, as a user does first. */
    static void acceptTerms(Launcher launcher) {
        // findText matches only shown TextViews, so this works only while the terms panel is up,
        // that is, once on a first run; afterwards it returns null and the click fails.
        StartApp.findText(launcher.findPageContainer(), launcher.getString(R.string.res_accept)).performClick();
        Host.settle();
    }

    /** The first child of the page that is of the given type. */
    static <T extends View> T childOf(ViewGroup page, Class<T> type) {
        // Children are scanned in drawing order and the first instance wins; when none matches, an
        // AssertionError naming the type is thrown instead of returning null.
        for (int i = 0; i < page.getChildCount(); i++) {
            if (type.isInstance(page.getChildAt(i))) {
                return type.cast(page.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on the page");
    }

    /** Home closes an open folder and the page over home and returns to home's first page. */
    @Test
    public void homeIntentClosesFolderAndOverlayAndShowsFirstPage() {
        ActivityController<Launcher> controller = Host.start();
        Launcher launcher = controller.get();
        DesktopPager desktop = launcher.findDesktop();
        // This needs a FolderView on the first desktop page; the click opens it in the launcher's
        // folder view.
        childOf(desktop.pageViews.get(0), FolderView.class).performClick();
        Host.settle();
        assertTrue(launcher.findFolder().isOpen);
        // The desktop is moved to its second page and the outer pager to page 0, so the Home
        // intent has both a page and an open folder to reset.
        desktop.setCurrentItem(1, false);
        launcher.findPager().setCurrentItem(0, false);
        // newIntent delivers the Home intent to the running activity, as pressing Home does while
        // the launcher is in front.
        controller.newIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        Host.settle();
        assertFalse(launcher.findFolder().isOpen);
        assertEquals(0, launcher.findPageContainer().getChildCount());
        assertEquals(0, desktop.getCurrentItem());
        // The home page follows the widget page.
        assertEquals(1, launcher.findPager().getCurrentItem());
    }

    /** Back closes the top page shown over home. */
    @Test
    public void backClosesTopPage() {
        Launcher launcher = Host.start().get();
        acceptTerms(launcher);
        // A long press on a desktop page opens the shortcut settings behind the package check;
        // the test begins behind it, with what openShortcutSettings then runs.
        HashMap<String, String> extras = new HashMap<>();
        extras.put("action", "OPEN_SHORTCUT_SETTING");
        app.launcher.core.LauncherUtils.showPanel(new SettingsPage(6).buildView(new SettingsScreen(), extras), "SHORTCUT_SETTING");
        Host.settle();
        RelativeLayout panel = launcher.findPageContainer();
        assertTrue(panel.isShown());
        assertEquals(1, panel.getChildCount());
        // Back goes through the activity's OnBackPressedDispatcher, the same route a system Back
        // takes.
        launcher.getOnBackPressedDispatcher().onBackPressed();
        Host.settle();
        assertEquals(0, panel.getChildCount());
        assertFalse(panel.isShown());
        assertTrue(Launcher.navStack.isEmpty());
    }

    /**
     * Presses Back once and settles, so each press's result can be asserted before the next one.
     */
    static void back(Launcher launcher) {
        launcher.getOnBackPressedDispatcher().onBackPressed();
        Host.settle();
    }

    /** The widget kind rows shown. */
    static int kindRows(Launcher launcher) {
        // The display names of every WidgetType, the texts a kind row can carry.
        List<String> kinds = new ArrayList<>();
        for (app.ui.model.WidgetType type : app.ui.model.WidgetType.values()) {
            kinds.add(labels.WidgetLabels.getWidgetName(type));
        }
        int rows = 0;
        // Counts the clickable TextViews anywhere in the window whose text is a widget kind name;
        // a TextView with such a name but no click listener does not count.
        for (android.widget.TextView view : find(launcher.getWindow().getDecorView(), android.widget.TextView.class, new ArrayList<>())) {
            rows += view.hasOnClickListeners() && kinds.contains(view.getText().toString()) ? 1 : 0;
        }
        return rows;
    }

    /**
     * Back asks the shown page first, one thing per press: Settings > Theme goes
     * back to the settings menu; the widget picker (home menu > Widgets > Analog Clock) to the
     * widget list; Widget settings' colour picker closes alone. The next Back shows home.
     */
    @Test
    public void backClosesOneThingOfTheShownPagePerPress() {
        Launcher launcher = Host.start().get();
        acceptTerms(launcher);
        RelativeLayout panel = launcher.findPageContainer();
        app.launcher.core.LauncherUtils.openNavSettings();
        Host.settle();
        // overflowMenu holds the screen that openNavSettings showed; the cast fails if another
        // kind of screen is there.
        SettingsScreen screen = (SettingsScreen) launcher.overflowMenu;
        // Every row labelled Theme is clicked, which opens the theme page inside the same
        // SettingsScreen.
        for (app.launcher.menu.MenuItemView row : find(screen.mainPane, app.launcher.menu.MenuItemView.class, new ArrayList<>())) {
            if (row.label.equals(launcher.getString(R.string.menu_theme))) {
                row.performClick();
            }
        }
        Host.settle();
        back(launcher);
        // More than 15 menu rows back in mainPane shows that the first Back returned to the
        // settings menu, not home.
        assertTrue(find(screen.mainPane, app.launcher.menu.MenuItemView.class, new ArrayList<>()).size() > 15);
        back(launcher);
        assertFalse(panel.isShown());
        assertTrue(Launcher.navStack.isEmpty());

        // The home menu (as in backClosesTopPage), its Widgets cell, then the Analog Clock kind.
        HashMap<String, String> extras = new HashMap<>();
        extras.put("action", "OPEN_SHORTCUT_SETTING");
        app.launcher.core.LauncherUtils.showPanel(new SettingsPage(6).buildView(new SettingsScreen(), extras), "SHORTCUT_SETTING");
        Host.settle();
        launcher.ui2.LauncherMenuView menu = find(panel, launcher.ui2.LauncherMenuView.class, new ArrayList<>()).get(0);
        // The menu is drawn once offscreen before its hitRects are read.
        menu.draw(new Canvas(Bitmap.createBitmap(menu.getWidth(), menu.getHeight(), Bitmap.Config.ARGB_8888)));
        // Index 2 of hitRects is the Widgets cell; only a down event at its centre is sent, with
        // no up.
        android.graphics.Rect widgets = menu.hitRects.get(2);
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, widgets.centerX(), widgets.centerY(), 0));
        Host.settle();
        // All 20 kind rows are clickable in the widget list.
        assertEquals(20, kindRows(launcher));
        for (android.widget.TextView row : find(panel, android.widget.TextView.class, new ArrayList<>())) {
            if (row.getText().toString().equals(labels.WidgetLabels.getWidgetName(app.ui.model.WidgetType.ANALOG_CLOCK)) && row.hasOnClickListeners()) {
                row.performClick();
            }
        }
        Host.settle();
        // Once the Analog Clock kind is open, no kind row is clickable; one Back brings all 20
        // back.
        assertEquals(0, kindRows(launcher));
        back(launcher);
        assertEquals(20, kindRows(launcher));
        back(launcher);
        assertFalse(panel.isShown());
        assertTrue(Launcher.navStack.isEmpty());

        // Long press the clock, Widget settings, a colour row.
        View clock = childOf(launcher.findDesktop().pageViews.get(0), widget.clock.DotClockWidget2.class);
        Host.openWidgetSettings(launcher, clock);
        app.ui.ItemEditorPanel editor = (app.ui.ItemEditorPanel) launcher.overflowMenu;
        // The first BadgeView in the editor is a colour row; clicking it puts one colour picker
        // into editor.overlay.
        find(panel, app.badge.BadgeView.class, new ArrayList<>()).get(0).performClick();
        Host.settle();
        assertEquals(1, editor.overlay.getChildCount());
        back(launcher);
        assertEquals(0, editor.overlay.getChildCount());
        // Back removed only the picker; the editor panel stays until the next Back.
        assertTrue(panel.isShown());
        back(launcher);
        assertFalse(panel.isShown());
        assertTrue(Launcher.navStack.isEmpty());
    }

    /**
     * Turning the phone to landscape lays home out again for the wider window, and its
     * widgets draw in their wide cells: the dotted clock's hands stay on its face (all it draws
     * lies in the square at its left end), the "NEVER UP" widget shows its words.
     */
    @Test
    public void configurationChangeLaysHomeOutForLandscape() {
        ActivityController<Launcher> controller = Host.start();
        Launcher launcher = controller.get();
        acceptTerms(launcher);
        // The portrait cell width is kept so that the landscape layout can be compared with it.
        int portraitCellWidth = launcher.findDesktop().pageViews.get(0).getCellWidth();
        // "+land" adds the landscape qualifier to the current ones; configurationChange then
        // passes the new configuration to the activity.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        Host.settle();
        // After the change, insets are applied and the desktop is shown again before anything is
        // measured.
        Host.applyInsets(launcher);
        Host.showDesktop(launcher);
        View root = launcher.getWindow().getDecorView();
        assertTrue(Launcher.screenWidth > Launcher.screenHeight);
        assertEquals(root.getWidth(), launcher.findDesktop().getWidth());
        CellLayout page = launcher.findDesktop().pageViews.get(0);
        assertTrue(page.getCellWidth() > portraitCellWidth);
        assertTrue(page.getChildCount() > 0);
        DockView dock = launcher.findWidgetView();
        // The dock's bottom edge must lie within the window's height in landscape.
        assertTrue(dock.getY() + dock.getHeight() <= root.getHeight());
        Bitmap clock = WidgetsOnDesktop.draw(childOf(page, widget.clock.DotClockWidget2.class));
        // Columns from x equal to the height to the right end lie outside the left square whose
        // side is the height; every pixel there must be transparent, so a 600 by 150 drawing
        // checks x from 150 to 599.
        for (int x = clock.getHeight(); x < clock.getWidth(); x++) {
            for (int y = 0; y < clock.getHeight(); y++) {
                assertEquals(x + "," + y, 0, Color.alpha(clock.getPixel(x, y)));
            }
        }
        // content must report more than 1 percent for the drawn widget, so its words showed.
        assertTrue(WidgetsOnDesktop.content(WidgetsOnDesktop.draw(childOf(page, app.widget4.PathIconWidget.class))) > 0.01);
    }

    /** Settings > Reset launcher > Confirm stores the default settings, which the app then reads, and builds the launcher again. */
    @Test
    public void resetToDefaultsStoresDefaultsAndRebuilds() {
        Launcher launcher = Host.start().get();
        acceptTerms(launcher);
        View oldRoot = Launcher.rootLayout;
        // A value of 3 is stored under this key before the reset, so the later check shows that
        // the reset wrote 10 over it.
        Prefs.getInstance().putInt(2131755788, 3);
        // The font size set to Large first.
        app.launcher.core.LauncherUtils.openNavSettings();
        SettingsScreen screen = (SettingsScreen) launcher.overflowMenu;
        screen.openScreen(SettingsScreen.createActionMap("OPEN_FONT_SIZE_SETTING"));
        // The third radio button is chosen and then the first TextBadge on that screen is clicked;
        // after that, AppSettings reports alignment 4.
        find(screen.mainPane, androidx.appcompat.widget.AppCompatRadioButton.class, new ArrayList<>()).get(2).performClick();
        find(screen.mainPane, app.ui2.TextBadge.class, new ArrayList<>()).get(0).performClick();
        Host.settle();
        assertEquals(4, AppSettings.getInstance().getAlignment());
        screen.openScreen(SettingsScreen.createActionMap("OPEN_RESET_LAUNCHER_SETTING"));
        // The first TextBadgeTypeface on the reset screen is clicked, which stores the defaults
        // and rebuilds the launcher.
        find(screen.mainPane, app.ui2.TextBadgeTypeface.class, new ArrayList<>()).get(0).performClick();
        Host.settle();
        assertEquals(10, Prefs.getInstance().getInt(2131755788, 0));
        assertEquals(0, AppSettings.getInstance().getAlignment());
        assertEquals(1, Prefs.getInstance().getInt(2131755634, 0));
        assertNotNull(Launcher.rootLayout);
        // A new rootLayout object shows that the rebuild made a fresh view tree rather than
        // keeping the old one.
        assertNotSame(oldRoot, Launcher.rootLayout);
        Launcher rebuilt = Launcher.instance;
        // The rebuilt activity is read from Launcher.instance and brought to the state the other
        // tests start from.
        Host.beginBehindCheck(rebuilt);
        assertTrue(rebuilt.findDesktop().isShown());
        assertTrue(rebuilt.findDesktop().pageViews.get(0).getChildCount() > 0);
        assertTrue(rebuilt.findPageIndicator().isShown());
        // The drawer's letters are the default size again: 18 dp at xxhdpi.
        app.drawer.AppDrawerLayout drawer = app.drawer.AppDrawerTest.openDrawer(rebuilt);
        // xxhdpi scales dp by 3, so 18 dp gives 54 px of text size, with no tolerance.
        assertEquals(54f, ((app.drawer.AppGridView) drawer.gridList.getChildAt(0)).titlePaint.getTextSize(), 0f);
    }

    /** A long press and drag of a desktop icon enters edit mode on every page; exitEditMode leaves it. */
    @Test
    public void longPressEntersEditModeOnEveryPage() {
        Launcher launcher = Host.start().get();
        acceptTerms(launcher);
        DesktopPager desktop = launcher.findDesktop();
        AbstractIconView icon = childOf(desktop.pageViews.get(0), AbstractIconView.class);
        DragNDropLayer layer = launcher.findDragLayer();
        int[] at = new int[2], origin = new int[2];
        icon.getLocationInWindow(at);
        layer.getLocationInWindow(origin);
        // The icon's centre is turned from window coordinates into coordinates of the drag layer
        // by subtracting the layer's window offset.
        float x = at[0] - origin[0] + icon.getWidth() / 2f, y = at[1] - origin[1] + icon.getHeight() / 2f;
        // The finger goes down on the icon, stays for a long press, then moves the icon away.
        long t = SystemClock.uptimeMillis();
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The main looper's clock is advanced 100 ms past the long-press timeout, so the
        // long-press callback runs while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        Host.settle();
        for (int step = 1; step <= 4; step++) {
            // Four moves of 20 px on each axis take the finger 80 px away, matching the position
            // of the up event below.
            layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 700 + step * 20, MotionEvent.ACTION_MOVE, x + step * 20, y + step * 20, 0));
        }
        Host.settle();
        assertTrue(layer.inEditMode);
        for (CellLayout page : desktop.pageViews) {
            AbstractIconView pageIcon = childOf(page, AbstractIconView.class);
            // In edit mode, the first icon on every page shows its remove mark.
            assertTrue(pageIcon.removeIconVisible);
        }
        // The gesture is ended with an up before exitEditMode is called.
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, x + 80, y + 80, 0));
        Host.settle();
        launcher.exitEditMode();
        Host.settle();
        assertFalse(layer.inEditMode);
        for (CellLayout page : desktop.pageViews) {
            assertFalse(childOf(page, AbstractIconView.class).removeIconVisible);
        }
    }

    /** A system widget picked for the desktop is placed on a free cell with its spans. */
    @Test
    public void pickedSystemWidgetIsPlacedOnFreeCell() {
        Launcher launcher = Host.start().get();
        acceptTerms(launcher);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName("com.android.deskclock", "com.android.alarmclock.DigitalAppWidgetProvider");
        info.targetCellWidth = 2;
        info.targetCellHeight = 2;
        // Registering the provider with the shadow AppWidgetManager lets the widget id's lookups
        // find this 2 by 2 provider.
        shadowOf(AppWidgetManager.getInstance(launcher)).addInstalledProvider(info);
        // The WidgetBinding static fields are set before the result arrives, because the placement
        // reads them.
        WidgetBinding.label = info.provider.getPackageName();
        WidgetBinding.description = info.provider.getClassName();
        WidgetBinding.text = "Clock";
        int widgetId = Launcher.bitmapCache.allocateAppWidgetId();
        // The result is delivered straight to onActivityResult, as if the picker had returned OK
        // with the new widget id.
        launcher.onActivityResult(1989, Activity.RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        Host.settle();
        DesktopPager desktop = launcher.findDesktop();
        CellLayout page = desktop.pageViews.get(desktop.getCurrentItem());
        View placed = null;
        for (int i = 0; i < page.getChildCount(); i++) {
            Object tag = page.getChildAt(i).getTag();
            // The placed widget is found as the page's child whose HomeItem type is 4; if several
            // match, the last one wins.
            if (tag instanceof HomeItem && ((HomeItem) tag).type == 4) {
                placed = page.getChildAt(i);
            }
        }
        assertNotNull(placed);
        HomeItem item = (HomeItem) placed.getTag();
        assertEquals(2, item.position.colSpan);
        assertEquals(2, item.position.rowSpan);
        assertEquals(desktop.getCurrentItem(), item.position.index);
        CellLayoutParams params = (CellLayoutParams) placed.getLayoutParams();
        assertEquals(item.position.x, params.cellX);
        assertEquals(item.position.y, params.cellY);
        for (int i = 0; i < page.getChildCount(); i++) {
            View other = page.getChildAt(i);
            if (other != placed) {
                CellLayoutParams o = (CellLayoutParams) other.getLayoutParams();
                // Two cell rectangles are apart when one lies wholly left of, right of, above or
                // below the other; a placed widget at cellX 0 with span 2 and another at cellX 2
                // gives 0 + 2 <= 2, so apart.
                boolean apart = o.cellX + o.spanX <= params.cellX || params.cellX + 2 <= o.cellX
                        || o.cellY + o.spanY <= params.cellY || params.cellY + 2 <= o.cellY;
                assertTrue(apart);
            }
        }
    }
    /** A second start reads the home saved by the first and shows it at once: the terms were accepted. */
    @Test
    public void secondStartShowsSavedHomeWithoutTerms() {
        ActivityController<Launcher> controller = Host.start();
        Launcher first = controller.get();
        acceptTerms(first);
        List<CellLayout> firstPages = first.findDesktop().pageViews;
        // Child counts of each first-run page, kept for comparison after the restart.
        int[] counts = new int[firstPages.size()];
        for (int i = 0; i < counts.length; i++) {
            counts[i] = firstPages.get(i).getChildCount();
        }
        int dockCount = first.findWidgetView().getChildCount();
        // The first activity is torn down fully, so the second start must read the saved home.
        controller.pause().stop().destroy();
        Host.settle();
        Launcher second = Host.start().get();
        assertEquals(2, Prefs.getInstance().termsState());
        // An empty page container on the second start means the terms were not shown again.
        assertEquals(0, second.findPageContainer().getChildCount());
        assertTrue(Launcher.navStack.isEmpty());
        DesktopPager desktop = second.findDesktop();
        assertEquals(counts.length, desktop.pageViews.size());
        for (int i = 0; i < counts.length; i++) {
            assertEquals(counts[i], desktop.pageViews.get(i).getChildCount());
        }
        assertEquals(dockCount, second.findWidgetView().getChildCount());
        // The page indicator keeps its style (1, dots) through the save and the reload.
        assertEquals(1, LayoutManager.getInstance().indicatorSettings().style);
        assertTrue(second.findPageIndicator().isShown());
    }

    /** A cancelled bind places nothing; a widget larger than the grid is cut to it and, with no page free, gets a new page. */
    @Test
    public void pickedWidgetResultRules() {
        Launcher launcher = Host.start().get();
        acceptTerms(launcher);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName("com.android.gallery3d", "com.android.gallery3d.gadget.PhotoAppWidgetProvider");
        // A minimum size of 5000 by 9000 exceeds any grid, so the widget must be cut to the grid's
        // full size.
        info.minWidth = 5000;
        info.minHeight = 9000;
        shadowOf(AppWidgetManager.getInstance(launcher)).addInstalledProvider(info);
        WidgetBinding.label = info.provider.getPackageName();
        WidgetBinding.description = info.provider.getClassName();
        WidgetBinding.text = "Photos";
        // The same result intent, and so the same widget id, is used for both the cancelled and
        // the accepted result.
        Intent data = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, Launcher.bitmapCache.allocateAppWidgetId());
        DesktopPager desktop = launcher.findDesktop();
        int pages = desktop.pageViews.size();
        // A cancelled result adds no page.
        launcher.onActivityResult(1989, Activity.RESULT_CANCELED, data);
        Host.settle();
        assertEquals(pages, desktop.pageViews.size());
        launcher.onActivityResult(1989, Activity.RESULT_OK, data);
        Host.settle();
        // With no free room on any page, a page is appended and the desktop moves to it, the new
        // last index.
        assertEquals(pages + 1, desktop.pageViews.size());
        assertEquals(pages, desktop.getCurrentItem());
        CellLayout page = desktop.pageViews.get(pages);
        assertEquals(1, page.getChildCount());
        HomeItem item = (HomeItem) page.getChildAt(0).getTag();
        // The spans are cut to the desktop's full column and row counts, and the widget sits at
        // cell 0,0 of the new page.
        assertEquals(desktop.col, item.position.colSpan);
        assertEquals(desktop.rows, item.position.rowSpan);
        assertEquals(0, item.position.x);
        assertEquals(0, item.position.y);
        assertEquals(pages, item.position.index);
    }
}
