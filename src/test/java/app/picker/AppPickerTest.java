package app.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.drawer.AppDrawerTest;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.volume.QuickToggleTile;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Issue 7: the app picker returns the chosen apps to its caller. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class AppPickerTest {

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

    /** The picker's list as it shows in the panel. */
    static RecyclerView pickerList(View picker) {
        return find(picker, RecyclerView.class, new ArrayList<>()).get(0);
    }

    /** Taps the picker row of the app with this label. */
    public static void pick(View picker, String label) {
        RecyclerView list = pickerList(picker);
        AppListAdapter adapter = (AppListAdapter) list.getAdapter();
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
        ViewGroup column = (ViewGroup) ((ViewGroup) picker).getChildAt(0);
        column.getChildAt(column.getChildCount() - 1).performClick();
        Host.settle();
    }

    static QuickToggleTile calculatorTile(Launcher launcher) {
        for (QuickToggleTile tile : find(launcher.getWindow().getDecorView(), QuickToggleTile.class, new ArrayList<>())) {
            if (tile.mode == 0) {
                return tile;
            }
        }
        throw new AssertionError("no calculator tile");
    }

    @Test
    public void singleSelectPickerReturnsTheChosenAppAsTheDefaultCalculator() {
        Launcher launcher = AppDrawerTest.startWithApps();
        // What the swipe-down panel's calculator tile does while no calculator is chosen (the
        // panel itself is built only once a default app has been chosen).
        LauncherUtils.showDefaultAppPicker("DEFAULTCALCULATORAPP");
        Host.settle();
        RelativeLayout picker = (RelativeLayout) launcher.getPanelContainer().getChildAt(0);
        assertNotNull(picker);
        AppDrawerTest.idle(100);
        AppListAdapter adapter = (AppListAdapter) pickerList(picker).getAdapter();
        assertTrue(adapter.getItemCount() >= 17);
        assertEquals("Calendar", ((AppInfo) adapter.apps.get(0)).label);

        pick(picker, "Keep");
        pick(picker, "Notes");
        assertEquals("Notes", adapter.selectedApp.label);
        save(picker);
        assertEquals("com.example.notes/com.example.notes.Main", AppSettings.getInstance().readString(2131755626, "NOTSET"));

        // The swipe-down panel is rebuilt, and its calculator tile now opens the chosen app.
        AppDrawerTest.tap(calculatorTile(launcher), 10, 10);
        Intent intent = AppDrawerTest.launched();
        assertEquals("com.example.notes", intent.getComponent().getPackageName());
    }
}
