/*
 * Drives the photo widget's settings and a two-photo widget's settings with real clicks, then
 * checks the item's stored properties and style, the files in the app's files directory, and the
 * pixels the views draw. Recursive depth-first searches find views by type, label or text. They
 * are used to open the settings from a widget's long-press menu, to feed a gallery result back to
 * the launcher and to confirm the crop page. Settings must be open, and a pick must have been
 * started, before pickAndConfirm runs, because it takes the next activity started for a result.
 */
package app.photo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.icon4.IconPaths;
import app.icon4.PhotoWidgetTest;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The photo list in the photo widget's settings: its thumbnails and the remove rule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class PhotoListTest {

    /**
     * Depth-first pre-order search that returns the first view of the type for which isShown
     * holds, meaning it and every ancestor are visible and it is attached to a window. A matching
     * view that is not shown is skipped, but its children are still searched. Returns null when
     * nothing matches.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        // Children are searched in index order, so the first match is the one earliest in tree
        // order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Appends every shown PhotoThumbnailView in depth-first pre-order, so index 0 of the result is
     * the first in tree order. The search continues into a match's children.
     */
    static void collect(View view, List<PhotoThumbnailView> out) {
        if (view instanceof PhotoThumbnailView && view.isShown()) {
            out.add((PhotoThumbnailView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Unlike find and findText, this lookup checks no visibility, so it can return a hidden
     * IconLabelView. The label argument must be non-null, while a null label field on a view just
     * fails to match.
     */
    static View galleryButton(View view, String label) {
        if (view instanceof app.ui.IconLabelView && label.equals(((app.ui.IconLabelView) view).label)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = galleryButton(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View findText(View view, String text) {
        // contentEquals compares characters, so a styled CharSequence with the same text still
        // matches.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The photo widget's settings, opened from its long-press menu ("Widget settings"). */
    static PhotoPickerView openSettings(Launcher launcher, IconPaths widget) {
        // The long press must be consumed, or the menu whose entry is clicked on the next line
        // never opens.
        assertTrue(widget.performLongClick());
        // Settled before the text lookup so the long-press menu's views are in the drag
        // controller's tree.
        Host.settle();
        ((View) findText(launcher.getDragController(), launcher.getString(2131755209)).getParent()).performClick();
        Host.settle();
        // The settings panel is searched for under the panel container, and only a shown picker
        // counts.
        PhotoPickerView picker = find(launcher.getPanelContainer(), PhotoPickerView.class);
        assertNotNull(picker);
        // Advances the paused main looper's clock by 100 ms, running tasks posted with delays in
        // that window, before handing the picker to the caller.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Host.settle();
        return picker;
    }

    /** Lets Glide's loader threads finish and their results reach the main thread. */
    static <T extends View> T await(View root, Class<T> type) throws InterruptedException {
        // Polls at most 500 times with a 10 ms real sleep, about 5 seconds in all. The sleep gives
        // background threads wall-clock time that looper idling alone does not give. After the
        // loop one last lookup is returned, which is null if the view never appeared.
        for (int i = 0; i < 500 && find(root, type) == null; i++) {
            Host.settle();
            Thread.sleep(10);
        }
        return find(root, type);
    }

    /** The love widget (two photo choices) on the desktop, and its settings opened from its menu. */
    static app.model2.HomeItem openLoveWidgetSettings(Launcher launcher) {
        // The widget content and a colour style are built by hand. Colours are hex strings without
        // a leading sign.
        personalise.PersonaliseWidget content = new personalise.PersonaliseWidget();
        content.setWidgetId("Personalise_11");
        app.ui.model.WidgetStyle style = new app.ui.model.WidgetStyle();
        style.backgroundType = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "1a1a1a";
        style.primaryColor = "ffffff";
        style.secondaryColor = "444444";
        style.highlightColor = "cc0000";
        style.mutedColor = "333333";
        // The item is kept and returned, so callers read the properties map and style that the
        // settings edit through it.
        app.model2.HomeItem item = app.model2.HomeItem.personaliseItem(content, style, widget.clock.OnDesk.cell(0, 0, 2, 2), false);
        // The view is placed on the desktop's current page. It must be a View so it can be
        // long-pressed.
        View love = (View) widget.clock.OnDesk.place(launcher, launcher.findDesktop().getCurrentPageView(), item);
        assertTrue(love.performLongClick());
        Host.settle();
        ((View) findText(launcher.getDragController(), launcher.getString(2131755209)).getParent()).performClick();
        Host.settle();
        return item;
    }

    /** A photo picked in the gallery, cropped and confirmed (the crop page's confirm button). */
    static void pickAndConfirm(Launcher launcher, int color) throws Exception {
        // Takes the pick that the earlier click started. If no pick was started, this is null and
        // the next lines fail.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(launcher).getNextStartedActivityForResult();
        // The image's name is the colour in hex, for example Color.MAGENTA gives "ffff00ff", so
        // each colour gets its own name.
        android.net.Uri photo = com.alvaria.nillauncher.WallpaperPickTest.registerImage(Integer.toHexString(color), color, 200, 200);
        // Returns RESULT_OK with the image's Uri as data for the same intent that started the
        // pick.
        shadowOf(launcher).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(photo));
        // The crop page's button is loaded off the main thread, so it is awaited before the click.
        await(launcher.getPageContainer(), app.ui2.TextBadge.class).performClick();
        Host.settle();
    }

    static PhotoViewHolder cell(PhotoPickerView picker, int position) {
        // Returns null when the position has no laid-out holder. The cast assumes the adapter's
        // holders are PhotoViewHolder.
        return (PhotoViewHolder) find(picker, RecyclerView.class).findViewHolderForAdapterPosition(position);
    }

    static int shown(PhotoViewHolder cell) {
        // Requires the thumbnail's drawable to be a BitmapDrawable, otherwise the cast throws.
        android.graphics.Bitmap bitmap = ((BitmapDrawable) cell.thumbnail.getDrawable()).getBitmap();
        // Samples the centre pixel. For a 200 by 200 bitmap that is pixel (100, 100), which avoids
        // rounded or shaped edges.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Each cell shows its own photo; removing the middle one of three takes out exactly that
     * photo and its stored file, keeps the others' files, and the cells after it move up.
     */
    @Test
    public void removingAPhotoTakesOutThatOneAndItsFile() throws Exception {
        Launcher launcher = Host.start().get();
        // The same map is handed to the placed widget, so after the delete the test reads from it
        // what the settings wrote.
        HashMap properties = new HashMap();
        properties.put("ID_SHAPE_NUM", "0");
        properties.put("ID_SELECTED_PHOTO_INDEX", "0");
        // The assertion below compares the stored list with file names, so each savedPhoto entry
        // is the name of a stored file.
        properties.put("ID_PHOTO_ARR", new ArrayList(Arrays.asList(PhotoWidgetTest.savedPhoto(launcher, "a.jpg", Color.RED),
                PhotoWidgetTest.savedPhoto(launcher, "b.jpg", Color.GREEN), PhotoWidgetTest.savedPhoto(launcher, "c.jpg", Color.BLUE))));
        PhotoPickerView picker = openSettings(launcher, PhotoWidgetTest.place(launcher, properties));
        // The list layout, not the empty layout, is shown when there are photos.
        assertTrue(picker.photoListLayout.isShown());
        assertEquals(Color.RED, shown(cell(picker, 0)));
        assertEquals(Color.GREEN, shown(cell(picker, 1)));
        assertEquals(Color.BLUE, shown(cell(picker, 2)));

        // Removes position 1, the green photo stored as b.jpg.
        cell(picker, 1).deleteButton.performClick();
        // Lets the adapter's removal and rebinding run before the cells are read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Host.settle();
        // List equality compares element by element, so the ArrayList in the map equals the
        // Arrays.asList value when the names and their order match.
        assertEquals(Arrays.asList("a.jpg", "c.jpg"), properties.get("ID_PHOTO_ARR"));
        assertFalse(launcher.getFileStreamPath("b.jpg").exists());
        assertTrue(launcher.getFileStreamPath("a.jpg").exists() && launcher.getFileStreamPath("c.jpg").exists());
        // The blue photo that was at position 2 is now bound at position 1, so the later cells
        // have moved up.
        assertEquals(Color.BLUE, shown(cell(picker, 1)));
    }

    /**
     * A widget with two photo choices (the love widget's two faces): the photo picked for the
     * first is stored under the first's key and shown by the first choice; the second keeps its own.
     */
    @Test
    public void aPickedPhotoGoesToTheChoiceThatAskedForIt() throws Exception {
        Launcher launcher = Host.start().get();
        app.model2.HomeItem item = openLoveWidgetSettings(launcher);
        // The item content's live properties map. Whatever the settings store for a choice ends up
        // here.
        HashMap properties = ((app.ui.model.WidgetData) item.content).properties;
        ((View) findText(launcher.getPanelContainer(), launcher.getString(com.alvaria.nillauncher.R.string.image)).getParent()).performClick();
        Host.settle();
        ArrayList<PhotoThumbnailView> choices = new ArrayList<>();
        // Exactly two shown thumbnails are expected. The first in tree order is taken as the first
        // choice.
        collect(launcher.getPanelContainer(), choices);
        assertEquals(2, choices.size());
        PhotoThumbnailView first = choices.get(0), second = choices.get(1);
        // May be null if the second choice has no photo yet. assertEquals with null on both sides
        // still passes.
        Object secondBefore = properties.get(second.photoKey);

        // Clicking the frame's first child starts the gallery pick that pickAndConfirm then
        // answers.
        first.frame.getChildAt(0).performClick();
        pickAndConfirm(launcher, Color.MAGENTA);

        // The value stored under the first choice's key is a file name in the app's files
        // directory.
        String saved = (String) properties.get(first.photoKey);
        assertTrue(launcher.getFileStreamPath(saved).exists());
        assertEquals(saved, first.photoPath);
        // The second choice's stored value and shown path must both be unchanged.
        assertEquals(secondBefore, properties.get(second.photoKey));
        assertEquals(secondBefore, second.photoPath);
    }

    /** A widget's background from the gallery: the picked photo becomes its stored image background, and the preview takes it. */
    @Test
    public void aGalleryBackgroundBecomesTheWidgetsImageBackground() throws Exception {
        Launcher launcher = Host.start().get();
        app.model2.HomeItem item = openLoveWidgetSettings(launcher);
        // The gallery button is found by its label alone, without a visibility check.
        galleryButton(launcher.getPanelContainer(), launcher.getString(com.alvaria.nillauncher.R.string.gallery)).performClick();
        pickAndConfirm(launcher, Color.MAGENTA);

        // Read after the confirm, so it reflects what the settings wrote into the item's style.
        app.ui.model.WidgetStyle style = ((app.ui.model.WidgetData) item.content).style;
        assertEquals("ID_BACKGROUND_IMAGE", style.backgroundType);
        assertTrue(launcher.getFileStreamPath(style.backgroundImage).exists());
        // The settings' preview, a new widget of the item, takes the photo as its background.
        app.ui.clock.LoveWidget preview = find(launcher.getPanelContainer(), app.ui.clock.LoveWidget.class);
        // The preview is the first shown LoveWidget under the panel container.
        assertEquals("ID_BACKGROUND_IMAGE", preview.backgroundType);
        assertEquals(style.backgroundImage, preview.backgroundImage);
    }

    /** A widget's background colour from its settings: the preview, the desktop widget after closing and the stored layout take it. */
    @Test
    public void aPickedBackgroundColourReachesTheWidgetAndTheStoredLayout() {
        // The controller is kept so an intent can be delivered to the running activity later.
        org.robolectric.android.controller.ActivityController<Launcher> controller = Host.start();
        Launcher launcher = controller.get();
        app.model2.HomeItem item = openLoveWidgetSettings(launcher);
        galleryButton(launcher.getPanelContainer(), launcher.getString(com.alvaria.nillauncher.R.string.color)).performClick();
        // The colour picker is the overlay of the editor panel held as the launcher's overflow
        // menu.
        View picker = ((app.ui.ItemEditorPanel) launcher.overflowMenu).overlay;
        // An eight-digit ARGB hex string. The same text is expected back in the preview, the
        // drawing and the stored JSON.
        find(picker, android.widget.EditText.class).setText("FF2E8B57");
        find(picker, app.ui2.TextBadge.class).performClick();
        Host.settle();
        assertEquals("FF2E8B57", find(launcher.getPanelContainer(), app.ui.clock.LoveWidget.class).backgroundColor);

        // Delivering an ACTION_MAIN intent to the running launcher takes it from the settings back
        // to the desktop.
        controller.newIntent(new android.content.Intent(android.content.Intent.ACTION_MAIN));
        Host.settle();
        // Counts the desktop widget's pixels exactly equal to 0xFF2E8B57. More than 100 shows the
        // colour was drawn and not just stored.
        assertTrue(app.iconpack3.ThemePageTest.count(widget.clock.OnDesk.draw(app.constants.AppConstants.findView(item)), 0xFF2E8B57) > 100);
        // Searches the stored layout as raw text for the JSON pair, so the key and value must
        // appear exactly in that form.
        assertTrue(app.launcher.core.AppSettings.getInstance().readString(2131755739, null).contains("\"backgroundColor\":\"FF2E8B57\""));
    }

    /** A widget's settings list all 20 built-in presets, the last one included. */
    @Test
    public void theWidgetSettingsListAllTwentyPresets() {
        Launcher launcher = Host.start().get();
        openLoveWidgetSettings(launcher);
        // The predicate accepts every view, so this counts all ThemePreviewView instances under
        // the panel container.
        assertEquals(20, app.iconpack3.ThemePageTest.find(launcher.getPanelContainer(), app.ui.ThemePreviewView.class, v -> true, new ArrayList<>()).size());
    }
}
