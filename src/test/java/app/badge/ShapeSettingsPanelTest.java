/*
 * Drives the app-icon shape panel through Robolectric: a long press on a home icon opens its menu,
 * the edit row opens the panel, and chips, the colour field, OK and the shape selector are used as
 * a user would. Each check reads both the stored config and drawn pixels of the preview and, after
 * an ACTION_MAIN intent closes the panel, of the icon view found again by its tag. Host.settle
 * follows each input so queued work finishes before the next step.
 */
package app.badge;

import static app.iconpack3.ThemePageTest.GALLERY;
import static app.iconpack3.ThemePageTest.drawnIcons;
import static app.iconpack3.ThemePageTest.find;
import static app.iconpack3.ThemePageTest.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;


import app.customize.ShapeSelectorView;
import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shortcut.icon.ShortcutIconView;

/** The icon's shape panel, from an app icon's menu, changes its shape; the preview and the icon show it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class ShapeSettingsPanelTest {

    /**
     * Renders at the view's current size; createBitmap throws IllegalArgumentException if the view
     * is not laid out and has zero width or height.
     */
    static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Down then up at the same point with zero event times, each event recycled after dispatch.
     */
    static void tap(View view, float x, float y) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        Host.settle();
    }

    /** Long press on the icon, the press ends where it began: the item's menu; its "edit icon" row. */
    static ShapeSettingsPanel openPanel(Launcher launcher, ShortcutIconView icon) {
        int[] at = new int[2];
        icon.getLocationOnScreen(at);
        // Centre of the icon in screen coordinates, dispatched to the drag controller that spans
        // the screen.
        float x = at[0] + icon.getWidth() / 2f, y = at[1] + icon.getHeight() / 2f;
        View layer = launcher.getDragController();
        layer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The long press comes between down and up; the up at time 500 lands on the same point, so
        // no drag begins.
        assertTrue(icon.performLongClick());
        layer.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, x, y, 0));
        Host.settle();
        // The row is matched by the text read from the app's resources, and its parent is clicked
        // since the TextView is only the label.
        String edit = RuntimeEnvironment.getApplication().getString(2131755223);
        View row = find(launcher.getDragController().menuList, TextView.class, v -> edit.contentEquals(v.getText()), new ArrayList<>()).get(0);
        ((View) row.getParent()).performClick();
        Host.settle();
        // The panel opened above is read back from launcher.overflowMenu.
        return (ShapeSettingsPanel) launcher.overflowMenu;
    }

    /** The home screen's view of an item now (closing the panel makes a new one). */
    static View viewOf(Object item) {
        // Matches by identity of the tag, not equals; get(0) throws if no such view is shown.
        return find(root(), View.class, v -> v.getTag() == item && v instanceof ui.badge.BadgeView, new ArrayList<>()).get(0);
    }

    /** Chooses a colour for the chip with this label in the app's icon panel; what the preview and the home icon show. */
    static void colourChosenShows(String pkg, int chip, String set, String hex, app.model.ThemeConfig style) {
        org.robolectric.android.controller.ActivityController<Launcher> controller = Host.start();
        // When a style is given it replaces the holder's iconPackConfig before the panel opens, so
        // the panel starts from it.
        if (style != null) ((app.launcher.task.AppHolder) app.launcher2.TaggedDispatcher.getInstance().second).iconPackConfig = style;
        Launcher launcher = controller.get();
        ShortcutIconView icon = find(root(), ShortcutIconView.class, v -> v.menu != null && pkg.equals(v.menu.packageName), new ArrayList<>()).get(0);
        ShapeSettingsPanel panel = openPanel(launcher, icon);

        String label = RuntimeEnvironment.getApplication().getString(chip);
        find(root(), BadgeView.class, v -> label.equals(v.label), new ArrayList<>()).get(0).performClick();
        Host.settle();
        // The hex gets an FF alpha prefix: "00FF00" is typed as "FF00FF00".
        find(panel.previewContainer, android.widget.EditText.class, v -> true, new ArrayList<>()).get(0).setText("FF" + hex);
        String ok = RuntimeEnvironment.getApplication().getString(com.alvaria.nillauncher.R.string.ok);
        find(panel.previewContainer, app.ui2.TextBadge.class, v -> ok.equals(v.text), new ArrayList<>()).get(0).performClick();
        Host.settle();
        // set names the shapeConfig field that must hold the colour; endsWith lets the stored
        // value carry a prefix such as the alpha.
        String stored = set.equals("fontPath") ? panel.shapeConfig.fontPath : set.equals("summary") ? panel.shapeConfig.summary : panel.shapeConfig.wallpaper;
        assertTrue(stored, stored.endsWith(hex));
        int colour = android.graphics.Color.parseColor("#FF" + hex);
        // More than 20 pixels of exactly this colour counts as shown.
        assertTrue("the preview shows it", app.iconpack3.ThemePageTest.count(drawn(panel.editorState), colour) > 20);

        Object item = icon.getTag();
        // An ACTION_MAIN intent acts as the home button and closes the panel, so the icon's view
        // is looked up afresh.
        controller.newIntent(new android.content.Intent(android.content.Intent.ACTION_MAIN));
        Host.settle();
        assertTrue("the icon shows it", app.iconpack3.ThemePageTest.count(drawn(viewOf(item)), colour) > 20);
    }

    @Test
    public void aBackgroundColourChosenShowsInThePreviewAndOnTheIcon() {
        colourChosenShows(GALLERY, com.alvaria.nillauncher.R.string.background, "fontPath", "00FF00", null);
    }

    @Test
    public void aForegroundColourChosenShowsInThePreviewAndOnTheIcon() {
        colourChosenShows("com.android.chrome", com.alvaria.nillauncher.R.string.foreground, "wallpaper", "FF00FF", null);
    }

    @Test
    public void aSymbolColourChosenShowsInThePreviewAndOnTheIcon() {
        colourChosenShows("com.android.chrome", com.alvaria.nillauncher.R.string.symbol, "summary", "00FFFF", app.iconstyle.IconStyleFactory.create(2).getStyle(0));
    }

    @Test
    public void theShapeChosenShowsInThePreviewAndOnTheIcon() {
        org.robolectric.android.controller.ActivityController<Launcher> controller = Host.start();
        Launcher launcher = controller.get();
        ShortcutIconView icon = find(root(), ShortcutIconView.class, v -> v.menu != null && GALLERY.equals(v.menu.packageName), new ArrayList<>()).get(0);
        Bitmap before = drawn(icon);
        ShapeSettingsPanel panel = openPanel(launcher, icon);
        Bitmap previewBefore = drawn(panel.editorState);
        // Picks shape 3 unless padding already equals 3, then shape 1, so the tap always changes
        // the value.
        int shape = panel.shapeConfig.padding == 3 ? 1 : 3;
        ShapeSelectorView shapes = find(root(), ShapeSelectorView.class, v -> true, new ArrayList<>()).get(0);
        tap(shapes, shapes.shapeRects[shape].centerX(), shapes.shapeRects[shape].centerY());
        assertEquals(shape, panel.shapeConfig.padding);
        assertFalse("the preview shows the shape", drawn(panel.editorState).sameAs(previewBefore));

        // Leaving the panel (the home button): the icon on the home screen shows it too.
        controller.newIntent(new android.content.Intent(android.content.Intent.ACTION_MAIN));
        Host.settle();
        Object item = icon.getTag();
        View edited = viewOf(item);
        // After editing, the home screen shows the item as a CustomShortcutIconView.
        assertTrue(edited instanceof shortcut.icon.CustomShortcutIconView);
        assertFalse(drawn(edited).sameAs(before));
    }

    /** A colour typed into the picker moves the square's marker to it (red: the top right corner). */
    @Test
    public void aTypedColourMovesThePickersMarker() {
        Launcher launcher = Host.start().get();
        ShapeSettingsPanel panel = openPanel(launcher, find(root(), ShortcutIconView.class, v -> v.menu != null && GALLERY.equals(v.menu.packageName), new ArrayList<>()).get(0));
        String label = RuntimeEnvironment.getApplication().getString(com.alvaria.nillauncher.R.string.background);
        find(root(), BadgeView.class, v -> label.equals(v.label), new ArrayList<>()).get(0).performClick();
        Host.settle();
        find(panel.previewContainer, android.widget.EditText.class, v -> true, new ArrayList<>()).get(0).setText("FFFF0000");
        colorpicker.ColorPickerCanvas picker = find(panel.previewContainer, colorpicker.ColorPickerCanvas.class, v -> true, new ArrayList<>()).get(0);
        float[] marker = new float[2];
        // The canvas subclass keeps the coordinates of the last drawCircle call, taken as the
        // marker, and draws nothing.
        picker.draw(new Canvas(Bitmap.createBitmap(picker.getWidth(), picker.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float x, float y, float radius, android.graphics.Paint paint) {
                marker[0] = x;
                marker[1] = y;
            }
        });
        // Full-saturation, full-value red lies at the square's top right, within one pixel.
        assertEquals(picker.satValRect.right, marker[0], 1f);
        assertEquals(picker.satValRect.top, marker[1], 1f);
    }
}
