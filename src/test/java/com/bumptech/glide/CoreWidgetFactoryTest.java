/*
 * Checks what c_2.f(launcher, item, null, 0) returns for each kind of home item, under Robolectric
 * on a fixed portrait screen. The helpers build items as the home layout does: app() makes a
 * shortcut item from a package and an activity, and clock() makes an analog clock widget with a
 * fixed style and the given variant name. assertWired checks the returned view's class, its tag
 * and its listeners, which it reads back through Robolectric's view shadow. The second test covers
 * where a widget's variant name is read from and what unsupported or unknown kinds give.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.badge.ActionClickListener;
import app.collage.SevenSlotCollageView;
import app.color.ColorSpec;
import app.drag.LongClickListener;
import app.home.HomeScreenBuilder;
import app.launcher.settings.ClickActionListener;
import app.layout.SpacerWidget;
import app.model2.HomeItem;
import app.ui.model.WidgetStyle;
import app.widgets.extra.ExtraWidget;
import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;
import launcher.menu2.MenuItemHolder;
import launcher.menu2.MenuSubItem;
import shortcut.ShortcutView;
import shortcut.icon.CustomShortcutIconView;
import shortcut.icon.ShortcutIconView;
import app.battery.BatteryWidget8;
import widget.clock.AnalogClockWidget5;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The factory c_2.f turns each kind of home item into its view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class CoreWidgetFactoryTest {

    /**
     * The component is a MenuSubItem passed to shortcutItem, whereas the camera item in the first
     * test uses a MenuItemHolder through appItem. The test expects the two to become different
     * icon view classes. The last argument joins package and activity with '/'.
     */
    public static HomeItem app(String pkg, String activity, String label) {
        MenuSubItem component = new MenuSubItem();
        component.packageName = pkg;
        component.className = activity;
        return HomeItem.shortcutItem(component, HomeScreenBuilder.createDesktopCell(0, 0, 0), label, pkg + "/" + activity);
    }

    /**
     * Only the variant name changes between calls; the tests expect "AnalogClock_1" to give an
     * AnalogClock5 view and "AnalogClock_99" to give null.
     */
    static HomeItem clock(String name) {
        ExtraWidget widget = new ExtraWidget();
        widget.widgetId = name;
        WidgetStyle style = new WidgetStyle();
        style.backgroundType = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF000000";
        style.primaryColor = "FFCDB49E";
        style.secondaryColor = "444444";
        style.highlightColor = "FFAD7D56";
        return HomeItem.analogClockItem(widget, style, HomeScreenBuilder.createDesktopSlot(0, 0, 0), false);
    }

    /**
     * Comparing getClass requires the exact class, so a subclass fails. assertSame requires the
     * tag to be the very item passed in. If no listener is set, getClass on the null listener
     * throws NullPointerException and the test fails.
     */
    static void assertWired(View view, HomeItem item, Class<?> type, Class<?> click) {
        assertEquals(type, view.getClass());
        assertSame(item, view.getTag());
        assertEquals(click, shadowOf(view).getOnClickListener().getClass());
        assertEquals(LongClickListener.class, shadowOf(view).getOnLongClickListener().getClass());
    }

    /**
     * Shortcut, app, launcher-setting and folder items go through assertWired. The clock is
     * checked by hand: only that some click listener exists, with LongClickListener for the long
     * click.
     */
    @Test
    public void eachKindOfHomeItemBecomesItsWiredView() {
        Launcher launcher = Host.start().get();

        HomeItem app = app("com.android.dialer", "com.android.dialer.DialtactsActivity", "Phone");
        assertWired(c_2.f(launcher, app, null, 0), app, ShortcutIconView.class, ActionClickListener.class);

        MenuItemHolder holder = new MenuItemHolder();
        holder.packageName = "com.android.camera2";
        holder.className = "com.android.camera.CameraLauncher";
        HomeItem shortcut = HomeItem.appItem(holder, HomeScreenBuilder.createDesktopCell(1, 0, 0), "Camera", "icon.png");
        assertWired(c_2.f(launcher, shortcut, null, 0), shortcut, CustomShortcutIconView.class, ActionClickListener.class);

        HomeItem setting = HomeItem.launcherSettingItem(HomeScreenBuilder.createLauncherSetting(), HomeScreenBuilder.createDesktopCell(2, 0, 0));
        assertWired(c_2.f(launcher, setting, null, 0), setting, ShortcutView.class, ActionClickListener.class);

        ArrayList<HomeItem> apps = new ArrayList<>();
        apps.add(app("com.android.chrome", "com.google.android.apps.chrome.Main", "Chrome"));
        ColorSpec color = new ColorSpec();
        color.bgType = 1;
        color.shapeColor = "80000000";
        HomeItem folder = HomeItem.folder4x4Item(new SpacerWidget(), HomeScreenBuilder.createDesktopSlot(0, 1, 0), apps, color, "Tools");
        assertWired(c_2.f(launcher, folder, null, 0), folder, SevenSlotCollageView.class, ClickActionListener.class);

        HomeItem widget = clock("AnalogClock_1");
        View clock = c_2.f(launcher, widget, null, 0);
        assertEquals(AnalogClockWidget5.class, clock.getClass());
        assertSame(widget, clock.getTag());
        assertTrue(clock.hasOnClickListeners());
        assertEquals(LongClickListener.class, shadowOf(clock).getOnLongClickListener().getClass());

        // An unknown variant name must give null, not a fallback view.
        assertNull(c_2.f(launcher, clock("AnalogClock_99"), null, 0));
    }

    @Test
    public void widgetNamesResolveFromEitherFieldAndUnknownKindsFollowTheFactorysRules() {
        Launcher launcher = Host.start().get();
        // The pickers name the variant in text, the layouts in widgetId: both give the clock.
        HomeItem picked = clock("AnalogClock_1");
        ((app.ui.model.WidgetData) picked.content).extra.widgetId = null;
        ((app.ui.model.WidgetData) picked.content).extra.text = "AnalogClock_1";
        // With widgetId cleared, the name can only come from text, and the same clock class must
        // result.
        assertEquals(AnalogClockWidget5.class, c_2.f(launcher, picked, null, 0).getClass());

        // A widget kind the factory has no branch for gets the plain battery view, unbound.
        HomeItem memory = clock("Memory_1");
        ((app.ui.model.WidgetData) memory.content).type = app.ui.model.WidgetType.MEMORY;
        // The content type is changed to MEMORY while the variant name and style stay those of a
        // clock.
        View plain = c_2.f(launcher, memory, null, 0);
        assertEquals(BatteryWidget8.class, plain.getClass());
        // The null tag is what shows that this view is not bound to the item.
        assertNull(plain.getTag());
        // Notes have no home view, and an item of no known kind gives none.
        HomeItem notes = clock("Notes_1");
        ((app.ui.model.WidgetData) notes.content).type = app.ui.model.WidgetType.NOTES;
        assertNull(c_2.f(launcher, notes, null, 0));
        HomeItem none = clock("AnalogClock_1");
        // Setting the item's own type to 0 must give null even though its content is still a valid
        // clock widget.
        none.type = 0;
        assertNull(c_2.f(launcher, none, null, 0));
    }
}
