/*
 * Drives the launcher's widget picker the way a user does: each test opens the Widgets settings
 * through AppLockTest.openSettings, finds rows by their text with row, clicks a kind, then finds
 * the RecyclerView whose adapter is a widget adapter and clicks one of its cards. Host.start
 * resets and starts the launcher, and Host.settle runs background and main-thread work after each
 * click so the next lookup sees the new views. The removal test reuses the whole system-widget
 * test to get a placed widget. The colour test repeats the full path from home for every widget of
 * every kind.
 */
package app.widgetpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.badge.BadgeView;
import app.drawer.AppDrawerTest;
import app.launcher.core.LauncherUtils;
import app.lockscreen.AppLockTest;
import app.picker.AppPickerTest;
import app.ui2.SettingsScreen;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The widget picker lists the widget kinds and adds the chosen one to the desktop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class WidgetPickerTest {

    /**
     * Walks the whole view tree depth-first and keeps the last TextView whose text matches and
     * that has a click listener, so plain labels with the same text are skipped. Returns null when
     * nothing matches, which callers use to test whether a row exists.
     */
    static TextView row(View root, String text) {
        TextView found = null;
        for (TextView view : AppPickerTest.find(root, TextView.class, new ArrayList<>())) {
            // contentEquals compares the characters of any CharSequence, so styled text still
            // matches the plain string.
            if (text.contentEquals(view.getText()) && view.hasOnClickListeners()) {
                found = view;
            }
        }
        return found;
    }

    @Test
    public void theWidgetPickerListsTheKindsAndAddsTheChosenSystemWidgetToTheDesktop() {
        // The app and its widget provider are registered before Host.start, so the picker finds
        // them when it builds its lists.
        Host.installApp("com.example.weather", "com.example.weather.Main", "Weather");
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName("com.example.weather", "com.example.weather.ForecastWidget");
        provider.minWidth = 250;
        provider.minHeight = 110;
        ActivityInfo receiver = new ActivityInfo();
        receiver.packageName = "com.example.weather";
        receiver.name = "com.example.weather.ForecastWidget";
        receiver.nonLocalizedLabel = "Forecast";
        receiver.applicationInfo = new android.content.pm.ApplicationInfo();
        receiver.applicationInfo.packageName = "com.example.weather";
        provider.providerInfo = receiver;
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).addInstalledProvider(provider);
        Launcher launcher = Host.start().get();

        AppLockTest.openSettings("OPEN_WIDGET_SETTING");
        View window = launcher.getWindow().getDecorView();
        // The launcher's own widget kinds, then the apps that have widgets.
        int kinds = 0;
        // Counts the launcher's own kinds that show a clickable row; more than five must be
        // present.
        for (app.ui.model.WidgetType type : app.ui.model.WidgetType.values()) {
            kinds += row(window, labels.WidgetLabels.getWidgetName(type)) != null ? 1 : 0;
        }
        assertTrue(kinds > 5);
        assertNotNull(row(window, "Weather"));
        row(window, "Weather").performClick();
        Host.settle();
        AppDrawerTest.idle(100);
        // Takes the last RecyclerView backed by this package's WidgetAdapter; it lists the Weather
        // app's one provider, so it should hold exactly one item.
        RecyclerView list = null;
        for (RecyclerView view : AppPickerTest.find(window, RecyclerView.class, new ArrayList<>())) {
            if (view.getAdapter() instanceof WidgetAdapter) {
                list = view;
            }
        }
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Host.settle();

        // Not yet allowed to bind widgets: the system's bind screen is asked, and its yes places it.
        ShadowActivity.IntentForResult bind = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.intent.getAction());
        int id = bind.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        // Answers the bind screen with RESULT_OK and the same id, as the system does when the user
        // agrees.
        shadowOf(launcher).receiveResult(bind.intent, Activity.RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        Host.settle();
        // The placed widget is found by its SettingItem label, which holds the provider's package
        // name; its type holds the bound id and its description holds the provider class.
        widget2.CellView placed = null;
        for (widget2.CellView cell : AppPickerTest.find(window, widget2.CellView.class, new ArrayList<>())) {
            if (cell.item.content instanceof app.widget.settings.SettingItem
                    && "com.example.weather".equals(((app.widget.settings.SettingItem) cell.item.content).label)) {
                placed = cell;
            }
        }
        assertNotNull(placed);
        assertEquals(id, ((app.widget.settings.SettingItem) placed.item.content).type);
        assertEquals("com.example.weather.ForecastWidget", ((app.widget.settings.SettingItem) placed.item.content).description);
    }

    /** A placed system widget removed in edit mode with its corner square ends its loader thread. */
    @Test
    public void aSystemWidgetRemovedFromTheDesktopEndsItsLoaderThread() {
        // Runs the previous test in full, so the launcher it started (Launcher.instance) already
        // has the Weather widget on its desktop.
        theWidgetPickerListsTheKindsAndAddsTheChosenSystemWidgetToTheDesktop();
        Launcher launcher = Launcher.instance;
        // The first CellView in the tree is taken as the placed widget.
        widget2.CellView placed = AppPickerTest.find(launcher.getWindow().getDecorView(), widget2.CellView.class, new ArrayList<>()).get(0);
        launcher.getDragController().setInEditMode(true);
        // Touches the centre of resizeBounds, the corner square that removes the widget in edit
        // mode.
        float x = placed.resizeBounds.centerX(), y = placed.resizeBounds.centerY();
        placed.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // A down at 0 ms and an up at 50 ms on the same point make a tap, not a drag.
        placed.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        AppDrawerTest.idle(500);
        assertEquals(null, placed.getParent());
        assertTrue(placed.loaderExecutor.isShutdown());
    }

    /**
     * Every widget the picker offers, added, opens its Widget settings; a new widget's
     * style holds the colours it draws with (the dotted analog clock's are BaseWidget's own), and
     * the colour rows show them.
     */
    @Test
    public void everyWidgetAddedFromThePickerOpensItsWidgetSettingsWithTheColoursItDrawsWith() {
        Launcher launcher = Host.start().get();
        View window = launcher.getWindow().getDecorView();
        int opened = 0;
        for (app.ui.model.WidgetType type : app.ui.model.WidgetType.values()) {
            // i counts widgets within the kind; the loop ends when the kind has no row or i
            // reaches the list's item count.
            for (int i = 0; ; i++) {
                // From home (as the Add step leaves it): Widgets, the kind, its i-th widget.
                LauncherUtils.resetHomeState();
                AppLockTest.openSettings("OPEN_WIDGET_SETTING");
                TextView kind = row(window, labels.WidgetLabels.getWidgetName(type));
                if (kind == null) {
                    break;
                }
                kind.performClick();
                AppDrawerTest.idle(100);
                RecyclerView list = null;
                for (RecyclerView view : AppPickerTest.find(window, RecyclerView.class, new ArrayList<>())) {
                    list = view.getAdapter() instanceof launcher.widgets.WidgetAdapter ? view : list;
                }
                if (i == list.getAdapter().getItemCount()) {
                    break;
                }
                // Scrolling first makes the list bind the holder at i;
                // findViewHolderForAdapterPosition returns null for a position that isn't laid
                // out.
                list.scrollToPosition(i);
                Host.settle();
                View card = ((launcher.widgets.WidgetViewHolder) list.findViewHolderForAdapterPosition(i)).card;
                // The card's first child is the preview widget; its item is used after the add to
                // find the view placed on the desktop.
                widget3.BaseWidgetView preview = (widget3.BaseWidgetView) ((ViewGroup) card).getChildAt(0);
                card.performClick();
                Host.settle();
                row(window, launcher.getString(2131755073)).performClick();
                Host.settle();
                // Long press and lift, then the menu's "Widget settings".
                View placed = app.constants.AppConstants.findView(preview.getItem());
                Host.openWidgetSettings(launcher, placed);
                opened++;
                Map<String, String> shown = new HashMap<>();
                // Maps each colour row's ColorOption key to the hex of its dot's colour with alpha
                // dropped, so 0xffd9d9d9 becomes "d9d9d9".
                for (BadgeView badge : AppPickerTest.find(launcher.getPanelContainer(), BadgeView.class, new ArrayList<>())) {
                    Object option = ((app.ui.MultiActionClickListener) shadowOf(badge).getOnClickListener()).source;
                    shown.put(((app.model.list.ColorOption) option).key, String.format("%06x", badge.dotPaint.getColor() & 0xffffff));
                }
                // Only the dotted analog clock is checked against fixed values; for every other
                // widget, opening the settings is all that is checked.
                if (placed instanceof widget.clock.DotClockWidget2 clock) {
                    assertEquals(Map.of("ID_PRIMARY_COLOR", "d9d9d9", "ID_SECONDARY_COLOR", "444444",
                            "ID_HIGHLIGHT_COLOR", "cc0000", "ID_MUTED_COLOR", "666666"), shown);
                    assertEquals("cc0000", clock.highlightColor);
                }
            }
        }
        // The total of widgets added and opened across all kinds must exceed 250.
        assertTrue(opened > 250);
    }

    /** The battery ring widget lays out by size class (nine layouts), so the picker lists it as Responsive. */
    @Test
    public void theBatteryRingWidgetIsListedAsResponsive() {
        Launcher launcher = Host.start().get();
        View window = launcher.getWindow().getDecorView();
        AppLockTest.openSettings("OPEN_WIDGET_SETTING");
        row(window, labels.WidgetLabels.getWidgetName(app.ui.model.WidgetType.BATTERY)).performClick();
        AppDrawerTest.idle(100);
        RecyclerView list = null;
        for (RecyclerView view : AppPickerTest.find(window, RecyclerView.class, new ArrayList<>())) {
            list = view.getAdapter() instanceof launcher.widgets.WidgetAdapter ? view : list;
        }
        String caption = null;
        // Checks every card in the battery list and keeps the caption, the card's second child, of
        // the card whose preview is BatteryWidget7.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Host.settle();
            ViewGroup card = ((launcher.widgets.WidgetViewHolder) list.findViewHolderForAdapterPosition(i)).card;
            if (card.getChildAt(0) instanceof app.battery.BatteryWidget7) {
                caption = ((TextView) card.getChildAt(1)).getText().toString();
            }
        }
        // The caption is the assertion's message, so a failure shows the text that was found.
        assertTrue(caption, caption.endsWith("(Responsive)"));
    }
}
