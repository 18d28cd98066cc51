package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.menu.MenuItemView;
import app.theme3.ThemePicker;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings screen as the home screen opens it: its pages, the theme picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class SettingsScreenTest {

    static <T extends View> List<T> find(View root, Class<T> type, List<T> out) {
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

    static <T extends View> List<T> find(View root, Class<T> type) {
        return find(root, type, new ArrayList<>());
    }

    /** Opens the settings the way the desktop's settings item does; returns the shown screen. */
    static SettingsScreen openSettings() {
        Host.start();
        LauncherUtils.openNavSettings();
        Host.settle();
        return (SettingsScreen) Launcher.instance.overflowMenu;
    }

    static String top(SettingsScreen screen) {
        return String.valueOf(((Map) screen.navModel.navigator.backStack.peek()).get("action"));
    }

    /** Job 1: every row of the settings menu opens its page (or its link), and back returns. */
    @Test
    public void everyListedPageOpens() {
        SettingsScreen screen = openSettings();
        // A mail app, so that the feedback row finds one to offer.
        android.content.ComponentName mail = new android.content.ComponentName("com.android.email", "com.android.email.Compose");
        shadowOf(Launcher.instance.getPackageManager()).addActivityIfNotPresent(mail);
        android.content.IntentFilter sendTo = new android.content.IntentFilter("android.intent.action.SENDTO");
        sendTo.addDataScheme("mailto");
        sendTo.addCategory("android.intent.category.DEFAULT");
        shadowOf(Launcher.instance.getPackageManager()).addIntentFilterForActivity(mail, sendTo);
        assertEquals("SETTING", Launcher.panelStack.peek());
        List<MenuItemView> rows = find(screen.mainPane, MenuItemView.class);
        assertTrue(rows.size() > 15);
        List<String> failed = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            // The icon pack page is the icon packs part's (its ring of icons needs a pack's colours).
            if (rows.get(i).label.startsWith(Launcher.instance.getString(com.alvaria.nillauncher.R.string.menu_icon_pack))) continue;
            MenuItemView row = find(screen.mainPane, MenuItemView.class).get(i);
            View menu = screen.mainPane.getChildAt(0);
            try {
                row.performClick();
                Host.settle();
                boolean opened = screen.mainPane.getChildAt(0) != menu
                        || shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null;
                if (!opened) {
                    failed.add(row.label);
                }
            } catch (RuntimeException e) {
                failed.add(row.label + " " + e);
            }
            screen.popToRoot();
            screen.currentScreen = null;
            screen.refreshTop();
            Host.settle();
        }
        assertEquals(new ArrayList<>(), failed);
    }
}
