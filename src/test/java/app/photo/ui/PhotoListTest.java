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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The photo list in the photo widget's settings: its thumbnails and the remove rule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class PhotoListTest {

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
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

    static View findText(View view, String text) {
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
        assertTrue(widget.performLongClick());
        Host.settle();
        ((View) findText(launcher.getDragController(), launcher.getString(2131755209)).getParent()).performClick();
        Host.settle();
        PhotoPickerView picker = find(launcher.getPanelContainer(), PhotoPickerView.class);
        assertNotNull(picker);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Host.settle();
        return picker;
    }

    static PhotoViewHolder cell(PhotoPickerView picker, int position) {
        return (PhotoViewHolder) find(picker, RecyclerView.class).findViewHolderForAdapterPosition(position);
    }

    static int shown(PhotoViewHolder cell) {
        android.graphics.Bitmap bitmap = ((BitmapDrawable) cell.thumbnail.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Each cell shows its own photo; removing the middle one of three takes out exactly that
     * photo and its stored file, keeps the others' files, and the cells after it move up.
     */
    @Test
    public void removingAPhotoTakesOutThatOneAndItsFile() throws Exception {
        Launcher launcher = Host.start().get();
        HashMap properties = new HashMap();
        properties.put("ID_SHAPE_NUM", "0");
        properties.put("ID_SELECTED_PHOTO_INDEX", "0");
        properties.put("ID_PHOTO_ARR", new ArrayList(Arrays.asList(PhotoWidgetTest.savedPhoto(launcher, "a.jpg", Color.RED),
                PhotoWidgetTest.savedPhoto(launcher, "b.jpg", Color.GREEN), PhotoWidgetTest.savedPhoto(launcher, "c.jpg", Color.BLUE))));
        PhotoPickerView picker = openSettings(launcher, PhotoWidgetTest.place(launcher, properties));
        assertTrue(picker.photoListLayout.isShown());
        assertEquals(Color.RED, shown(cell(picker, 0)));
        assertEquals(Color.GREEN, shown(cell(picker, 1)));
        assertEquals(Color.BLUE, shown(cell(picker, 2)));

        cell(picker, 1).deleteButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Host.settle();
        assertEquals(Arrays.asList("a.jpg", "c.jpg"), properties.get("ID_PHOTO_ARR"));
        assertFalse(launcher.getFileStreamPath("b.jpg").exists());
        assertTrue(launcher.getFileStreamPath("a.jpg").exists() && launcher.getFileStreamPath("c.jpg").exists());
        assertEquals(Color.BLUE, shown(cell(picker, 1)));
    }
}
