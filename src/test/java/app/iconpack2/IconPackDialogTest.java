/*
 * Drives the theme colour page through the window's view tree: it opens the page, draws the preset
 * strip so its swatches get bounds, taps a swatch at its centre and then clicks through the apply
 * dialog. The first test checks that the chosen colour and the dark choice land in the held
 * ColorScheme, that the gallery's home icons are redrawn in the colour AppConstants derives from
 * them, and that the stored layout JSON carries both. The second checks that the picker button
 * leaves the dialog, and the third that each draw rebuilds the strip's swatch list. Views are
 * found with ThemePageTest.find over root(), so each test calls Host.start() first.
 */
package app.iconpack2;

import static app.iconpack3.ThemePageTest.GALLERY;
import static app.iconpack3.ThemePageTest.drawnIcons;
import static app.iconpack3.ThemePageTest.find;
import static app.iconpack3.ThemePageTest.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import app.constants.AppConstants;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.task.AppHolder;
import app.launcher2.TaggedDispatcher;
import app.model.ColorScheme;
import app.ui2.SettingsScreen;
import app.ui2.TextBadge;
import color.ColorSwatch;
import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.R;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The theme colour dialog sets the icon pack's colour and light or dark mode, and stores them. */
@RunWith(RobolectricTestRunner.class)
public class IconPackDialogTest {

    /**
     * Sends a down and then an up at the same point, as one tap, and recycles each obtained event
     * after dispatch. The host is settled once, after both events, so the tap's effects are in
     * place before the caller looks.
     */
    static void tap(View view, float x, float y) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        Host.settle();
    }

    /** Shows the theme colour page; returns its strip of the 14 preset swatches. */
    static ColorStripView presets() {
        // Opens the theme colour entry of the settings screen, passed as both arguments, as the
        // panel named "SETTING".
        LauncherUtils.showPanel(new SettingsScreen().buildRootView("OPEN_THEME_COLOR_SETTING", "OPEN_THEME_COLOR_SETTING"), "SETTING");
        Host.settle();
        // The strip is matched by holding 14 colours, not by its position, so any other
        // ColorStripView on the page is skipped; get(0) throws if nothing matches.
        return find(root(), ColorStripView.class, v -> v.colorHexList.size() == 14, new ArrayList<>()).get(0);
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void theColourAndDarkModeChosenApplyToTheIconsAndAreStored() throws Exception {
        Host.start();
        List<Bitmap> before = drawnIcons(GALLERY);

        // The preset swatches: tap the blue one.
        ColorStripView presets = presets();
        // The swatches are read after a draw into a throwaway bitmap, since the third test shows
        // that drawing is what rebuilds items from colorHexList.
        presets.draw(new android.graphics.Canvas(Bitmap.createBitmap(presets.getWidth(), presets.getHeight(), Bitmap.Config.ARGB_8888)));
        ColorSwatch blue = presets.items.get(8);
        assertEquals("0000FF", blue.color);
        // Taps the swatch's centre; for example, left 100 and right 160 give x 130.
        tap(presets, (blue.left + blue.right) / 2, (blue.top + blue.bottom) / 2);
        // Clicks the text badge whose text equals the string with that id, which opens the apply
        // dialog.
        find(root(), TextBadge.class, v -> string(2131755111).equals(v.text), new ArrayList<>()).get(0).performClick();
        Host.settle();

        // The apply dialog: dark, then apply.
        RadioButton dark = find(root(), RadioButton.class, v -> string(R.string.darkTheme).contentEquals(v.getText()), new ArrayList<>()).get(0);
        dark.performClick();
        // IconView carries its label in data, so the apply button is matched on that field rather
        // than on any text.
        find(root(), views.IconView.class, v -> string(R.string.apply).equals(v.data), new ArrayList<>()).get(0).performClick();
        Host.settle();

        // The applied theme is read from the AppHolder held by the dispatcher; after the dark
        // choice the test expects visible to be false.
        ColorScheme scheme = (ColorScheme) ((AppHolder) TaggedDispatcher.getInstance().second).themeConfig;
        assertEquals("0000FF", scheme.primaryColor);
        assertFalse(scheme.visible);
        // The home icons are drawn again in the pack built from the colour and mode.
        String base = AppConstants.getColorConfig(Color.BLUE, false).fontPath;
        List<Bitmap> after = drawnIcons(GALLERY);
        // The lists are compared by index, so the number of gallery icons must not change; each
        // icon must differ from its earlier drawing and hold more than 20 pixels of exactly that
        // colour.
        for (int i = 0; i < after.size(); i++) {
            assertFalse(after.get(i).sameAs(before.get(i)));
            assertTrue(app.iconpack3.ThemePageTest.count(after.get(i), Color.parseColor("#" + base)) > 20);
        }
        // Stored: the layout settings carry the colour and the pack built from it.
        JSONObject stored = new JSONObject(AppSettings.getInstance().readString(2131755739, null));
        assertEquals("0000FF", stored.getJSONObject("themeConfig").getString("themeColor"));
        assertTrue(stored.getJSONObject("iconPackConfig").toString(), stored.getJSONObject("iconPackConfig").toString().contains(base));
    }

    /** The apply dialog shows its colour picker button, which goes back to the colours. */
    @Test
    public void theApplyDialogShowsTheColourPickerButton() {
        Host.start();
        ColorStripView presets = presets();
        presets.draw(new android.graphics.Canvas(Bitmap.createBitmap(presets.getWidth(), presets.getHeight(), Bitmap.Config.ARGB_8888)));
        ColorSwatch blue = presets.items.get(8);
        tap(presets, (blue.left + blue.right) / 2, (blue.top + blue.bottom) / 2);
        find(root(), TextBadge.class, v -> string(2131755111).equals(v.text), new ArrayList<>()).get(0).performClick();
        Host.settle();

        // Exactly one view in the apply dialog may carry the picker's label.
        List<views.IconView> picker = find(root(), views.IconView.class, v -> string(R.string.colorPicker).equals(v.data), new ArrayList<>());
        assertEquals(1, picker.size());
        picker.get(0).performClick();
        Host.settle();
        // The test tells that the dialog has gone by the absence of the dark radio button after
        // the picker is clicked.
        assertTrue(find(root(), RadioButton.class, v -> string(R.string.darkTheme).contentEquals(v.getText()), new ArrayList<>()).isEmpty());
    }

    /** Redrawn, the swatch strip keeps one swatch per colour, and a new colour list replaces the old. */
    @Test
    public void aRedrawnSwatchStripHitTestsTheColoursItShows() {
        Host.start();
        ColorStripView presets = presets();
        Bitmap bitmap = Bitmap.createBitmap(presets.getWidth(), presets.getHeight(), Bitmap.Config.ARGB_8888);
        presets.draw(new android.graphics.Canvas(bitmap));
        // Drawn twice in a row, the strip still holds 14 items, so a draw replaces its list rather
        // than appending to it.
        presets.draw(new android.graphics.Canvas(bitmap));
        assertEquals(14, presets.items.size());
        // A new two-colour list, once drawn, leaves two swatches in the list's order.
        presets.colorHexList = new ArrayList<>(java.util.Arrays.asList("112233", "445566"));
        presets.draw(new android.graphics.Canvas(bitmap));
        assertEquals(2, presets.items.size());
        assertEquals("112233", presets.items.get(0).color);
    }
}
