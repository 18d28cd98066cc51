/*
 * Builds a photo widget item, places it on the desktop and opens its settings from the long-press
 * menu. The tests then add a photo through a gallery result and the crop page, remove it again,
 * and change the shape by touching the shape picker. Results are read from the item's WidgetData
 * properties, the stored files, the panel stack, and bitmaps drawn from the preview before and
 * after.
 */
package app.photo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.util.List;

import app.constants.AppConstants;
import app.grid2.GridCell;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.PageType;
import app.ui.model.WidgetData;
import photos.PhotosWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The photo widget's photo list, edited in its widget settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class PhotoPickerViewTest {

    /**
     * Unlike the PhotoListTest search, this checks only the view's own visibility, not its
     * ancestors' or whether it is attached. A VISIBLE child of a hidden parent can therefore
     * match.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            return type.cast(view);
        }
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

    /** The clickable view that holds the text (the text itself or a parent). */
    static View button(View root, String text) {
        View found = findText(root, text);
        while (found != null && !found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        assertNotNull(text, found);
        return found;
    }

    static View findText(View view, String text) {
        // No visibility check, so hidden text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    /** The photo widget on the desktop, and its settings opened from its long-press menu. */
    static HomeItem openPhotoWidgetSettings(Launcher launcher) {
        PhotosWidget content = new PhotosWidget();
        content.text = "Photos_1";
        GridPosition position = new GridPosition();
        // Row 5, two by two, on the desktop. placeView below uses the same column, row and spans.
        position.y = 5;
        position.colSpan = 2;
        position.rowSpan = 2;
        position.pageType = PageType.Desktop;
        HomeItem item = HomeItem.photosItem(content, null, position, false);
        View widget = com.bumptech.glide.c_2.f(launcher, item, null, 0);
        // The item is inserted before its view is placed on the page.
        AppConstants.insertItem(item);
        // Column 0, row 5, two columns by two rows, matching the position fields.
        launcher.findDesktop().getCurrentPageView().placeView(0, 5, 2, 2, (GridCell) widget);
        Host.settle();
        // Unlike PhotoListTest, the long-press result is not asserted here. A missed menu shows up
        // as a failed lookup in button.
        widget.performLongClick();
        Host.settle();
        button(launcher.getDragController(), launcher.getString(2131755209)).performClick();
        Host.settle();
        return item;
    }

    /** Lets Glide's loader threads finish and their results reach the main thread. */
    static <T extends View> T await(View root, Class<T> type) throws InterruptedException {
        // Besides settling, each round idles the main looper so posted results land. At most 500
        // rounds of 10 ms, about 5 seconds.
        for (int i = 0; i < 500 && find(root, type) == null; i++) {
            Host.settle();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return find(root, type);
    }

    /**
     * The photo widget's settings list its photos (none yet); Add starts the image
     * pick (ACTION_GET_CONTENT, request 1); the returned image, cropped and confirmed, joins the
     * list, which the widget's item keeps (ID_PHOTO_ARR); a photo's remove button takes it out.
     */
    @Test
    public void addingAndRemovingPhotosEditsTheStoredList() throws Exception {
        Launcher launcher = Host.start().get();
        HomeItem item = openPhotoWidgetSettings(launcher);
        // The settings panel is the top of the launcher's panel stack.
        assertEquals("WIDGET_SETTING", Launcher.panelStack.peek());
        PhotoPickerView picker = find(launcher.getPanelContainer(), PhotoPickerView.class);
        assertNotNull(picker);
        // No photos yet, so the empty layout is shown.
        assertEquals(View.VISIBLE, picker.emptyLayout.getVisibility());

        button(picker, "Add").performClick();
        // The click must have started the pick for a result. This takes it from the shadow's
        // record.
        IntentForResult pick = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(1, pick.requestCode);

        // A 200 by 200 red image is registered under the name "7", and its Uri is returned as the
        // pick's data.
        android.net.Uri image = com.alvaria.nillauncher.WallpaperPickTest.registerImage("7", Color.RED, 200, 200);
        shadowOf(launcher).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        // Null if the crop page's button never appeared within the wait.
        View confirm = await(launcher.getPageContainer(), app.ui2.TextBadge.class);
        assertNotNull(confirm);
        confirm.performClick();
        Host.settle();

        // Raw List from the properties map. One entry is expected, the stored file's name.
        List photos = (List) ((WidgetData) item.content).properties.get("ID_PHOTO_ARR");
        assertEquals(1, photos.size());
        assertTrue(launcher.getFileStreamPath((String) photos.get(0)).exists());
        // With one photo the list layout replaces the empty layout.
        assertEquals(View.VISIBLE, picker.photoListLayout.getVisibility());

        // Gives the list 100 ms of looper time to lay out its cell before the holder lookup, which
        // returns null for a position without a holder.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        Host.settle();
        PhotoViewHolder cell = (PhotoViewHolder) ((androidx.recyclerview.widget.RecyclerView) find(picker, androidx.recyclerview.widget.RecyclerView.class))
                .findViewHolderForAdapterPosition(0);
        cell.deleteButton.performClick();
        Host.settle();
        // Removing the only photo leaves an empty list under the key, and the empty layout
        // returns.
        assertTrue(((List) ((WidgetData) item.content).properties.get("ID_PHOTO_ARR")).isEmpty());
        assertEquals(View.VISIBLE, picker.emptyLayout.getVisibility());
    }

    static android.graphics.Bitmap draw(View view) {
        // Uses the view's current laid-out size. A zero width or height makes createBitmap throw.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /**
     * In the photo widget's styles, the shape picker marks the stored shape (1);
     * a tap on another shape stores it (ID_SHAPE_NUM) and the preview widget takes that shape.
     */
    @Test
    public void theShapePickerSetsThePhotoShapeAndThePreviewShowsIt() {
        Launcher launcher = Host.start().get();
        HomeItem item = openPhotoWidgetSettings(launcher);
        // The styles tab (the tab's view holds its title).
        ((View) findText(launcher.getPanelContainer(), launcher.getString(com.alvaria.nillauncher.R.string.pref_styles)).getParent()).performClick();
        Host.settle();
        ShapePickerView shapes = find(launcher.getPanelContainer(), ShapePickerView.class);
        assertNotNull(shapes);
        // Index 1 is marked before any touch.
        assertEquals(1, shapes.selectedIndex);
        View preview = find(launcher.getPanelContainer(), app.icon4.IconPaths.class);
        // A snapshot of the preview taken before the tap, for the comparison at the end.
        android.graphics.Bitmap before = draw(preview);

        // The rect of cell 3 in the picker's own coordinates. Its centre is where the touch goes.
        android.graphics.RectF heart = (android.graphics.RectF) shapes.cellRects.get(3);
        long now = android.os.SystemClock.uptimeMillis();
        // Only ACTION_DOWN is dispatched, with no UP, so the picker must select on the down event
        // for this test to pass.
        shapes.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN,
                heart.centerX(), heart.centerY(), 0));
        Host.settle();
        assertEquals(3, shapes.selectedIndex);
        // The choice is stored as the string "3", not as an int.
        assertEquals("3", ((WidgetData) item.content).properties.get("ID_SHAPE_NUM"));
        View shown = find(launcher.getPanelContainer(), app.icon4.IconPaths.class);
        // sameAs compares size, config and pixels, so any change in the redrawn preview counts.
        assertTrue(!draw(shown).sameAs(before));
    }
}
