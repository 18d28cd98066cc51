package app.launcher.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.grid3.CellLayout;
import app.model2.HomeItem;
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

/** Issue 5: tapping and long-pressing the icons on the desktop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class CoreIconActionsTest {

    /** The first view of a class on the desktop's pages. */
    static <T extends View> T onDesktop(Launcher launcher, Class<T> type) {
        for (CellLayout page : launcher.findDesktop().pageViews) {
            for (int i = 0; i < page.getChildCount(); i++) {
                if (type.isInstance(page.getChildAt(i))) {
                    return type.cast(page.getChildAt(i));
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on the desktop");
    }

    /** The next activity the launcher starts, waiting for the launch thread. */
    static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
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
        MenuEntry entry = (MenuEntry) ((LayoutItem) ((HomeItem) icon.getTag()).content).info;

        icon.performClick();
        Intent launch = nextStarted();
        assertEquals(entry.menuItem.f, launch.getComponent().getPackageName());
        assertEquals(entry.menuItem.g, launch.getComponent().getClassName());
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER));

        Launcher.dialogShown = false;
        onDesktop(launcher, ShortcutView.class).performClick();
        Host.settle();
        assertEquals("SETTING", Launcher.panelStack.peek());
        assertEquals(View.VISIBLE, launcher.getPanelContainer().getVisibility());
    }
}
