/*
 * Robolectric tests that open the settings on one page, as its menu entry does, and act on that
 * page's views. all() and collect() gather every view of a type in tree order. layOut() gives a
 * view a fixed 1233 by 2400 px size so a RecyclerView binds its rows without a drawn frame. row()
 * relies on layOut() to scroll a list one position at a time until a row's label starts with a
 * text. open() shows the settings root as the "SETTING" panel before switching it to the requested
 * page and settling.
 */
package app.homeconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.ui2.SettingsScreen;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The home screen settings page in each of its page types, opened from the settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class HomeScreenSettingsPageTest {

    /**
     * The root itself is included when it matches, so the list runs in pre-order from the root
     * down.
     */
    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        // Every group is descended into, so matches nested inside an earlier match are collected
        // too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    static void layOut(View view) {
        // EXACTLY specs fix the size whatever the parent would allow, and layout places the view
        // at the origin.
        view.measure(View.MeasureSpec.makeMeasureSpec(1233, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1233, 2400);
    }

    /** Settings opened on a page, as its menu entry opens it. */
    static SettingsScreen open(String page) {
        SettingsScreen settings = new SettingsScreen();
        // The root view is shown as a panel first; openScreen then switches that settings instance
        // to the page built from the action map.
        LauncherUtils.showPanel(settings.buildRootView("OPEN_NAV_SETTING", "OPEN_THEME_SETTING"), "SETTING");
        settings.openScreen(SettingsScreen.createActionMap(page));
        Host.settle();
        return settings;
    }

    /** The row of a list that shows a text, laid out and scrolled to. */
    static View row(RecyclerView list, String text) {
        // A first layout gives the list its size; each position is then scrolled to and laid out
        // again, because only positions on screen have a bound holder, and a null holder is
        // skipped.
        layOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layOut(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                for (TextView label : all(holder.itemView, TextView.class)) {
                    // A prefix match, so "Deutsche (German)" also finds a label with more text
                    // after it; null comes back when no row matches.
                    if (label.getText().toString().startsWith(text)) {
                        return holder.itemView;
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void languagePageStoresTheLanguageChosen() {
        Launcher launcher = Host.start().get();
        open("OPEN_LANGUAGE_SETTING");
        RecyclerView list = all(launcher.getPanelContainer(), RecyclerView.class).get(0);
        assertEquals(42, list.getAdapter().getItemCount());
        View german = row(list, "Deutsche (German)");
        assertNotNull(german);
        german.performClick();
        Host.settle();
        // The chosen language code is read back from the stored settings, with null as the result
        // when nothing was stored.
        assertEquals("de", AppSettings.getInstance().readString(2131755735, null));
        assertEquals(launcher.getString(2131755354), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void themePageListsThePresetsAndOpensTheOneChosen() {
        Launcher launcher = Host.start().get();
        SettingsScreen settings = open("OPEN_THEME_SETTING");
        RecyclerView grid = all(launcher.getPanelContainer(), RecyclerView.class).get(0);
        assertTrue(grid.getAdapter().getItemCount() >= 30);
        layOut(grid);
        // Only one layout pass runs here, so position 3 has a holder only if it falls within the
        // 2400 px height; the card's tag holds the theme number.
        View card = grid.findViewHolderForAdapterPosition(3).itemView;
        int number = (Integer) card.getTag(2131755036);
        card.performClick();
        Host.settle();
        // The apply page of the theme chosen.
        assertEquals(number, ((app.theme3.ThemePicker) settings.currentScreen).themeNumber);
    }

    @Test
    public void exportPageWritesTheLayoutOnlyWhenEveryFieldIsFilled() throws Exception {
        Launcher launcher = Host.start().get();
        open("EXPORT_THEME");
        List<EditText> fields = all(launcher.getPanelContainer(), EditText.class);
        assertEquals(5, fields.size());
        Button export = all(launcher.getPanelContainer(), Button.class).get(0);
        File documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        // A blank field: nothing is written.
        fields.get(0).setText("7");
        export.performClick();
        Host.settle();
        assertFalse(documents.exists() && documents.list().length > 0);
        // With all five fields filled, exactly one file is written, and it is Java source whose
        // class name carries the first field's value, "Theme7".
        String[] values = {"7", "6", "1", "1", "2"};
        for (int i = 0; i < 5; i++) {
            fields.get(i).setText(values[i]);
        }
        export.performClick();
        Host.settle();
        File[] written = documents.listFiles();
        assertEquals(1, written.length);
        String source = new String(Files.readAllBytes(written[0].toPath()));
        assertTrue(source, source.startsWith("public class Theme7 extends Theme"));
        assertEquals("Theme export completed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wallpaperPageOpens() {
        Launcher launcher = Host.start().get();
        open("OPEN_WALLPAPER_SETTING");
        // The page counts as opened when at least one RecyclerView appears in the panel container.
        assertFalse(all(launcher.getPanelContainer(), RecyclerView.class).isEmpty());
    }
}
