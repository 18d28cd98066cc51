package app.icon4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.constants.AppConstants;
import app.grid2.GridCell;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.PageType;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import photos.PhotosWidget;

/** The photo widget (IconPaths) on a desktop page, showing the photos its settings chose. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class PhotoWidgetTest {

    /** A photo as the crop screen keeps it: a file in the app's files under its name. */
    public static String savedPhoto(Launcher launcher, String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = launcher.openFileOutput(name, 0)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return name;
    }

    public static IconPaths place(Launcher launcher, HashMap properties) {
        PhotosWidget content = new PhotosWidget();
        content.text = "Photos_1";
        GridPosition position = new GridPosition();
        position.y = 5;
        position.colSpan = 2;
        position.rowSpan = 2;
        position.pageType = PageType.Desktop;
        // The style the home catalogue gives the photo widget.
        WidgetStyle style = new WidgetStyle();
        style.backgroundType = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "1a1a1a";
        style.primaryColor = "d9d9d9";
        style.secondaryColor = "444444";
        style.highlightColor = "cc0000";
        HomeItem item = HomeItem.photosItem(content, style, position, false);
        ((WidgetData) item.content).properties = properties;
        IconPaths widget = (IconPaths) com.bumptech.glide.c_2.f(launcher, item, null, 0);
        AppConstants.insertItem(item);
        launcher.findDesktop().getCurrentPageView().placeView(0, 5, 2, 2, (GridCell) widget);
        Host.settle();
        return widget;
    }

    /** The pixels of the colour that the widget shows at its centre. */
    static int centre(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.settle();
    }

    /**
     * The widget shows its selected photo (an index past the list's end shows the first); a tap
     * shows the next photo and stores its index, wrapping after the last; in edit mode a tap
     * changes nothing.
     */
    @Test
    public void showsTheSelectedPhotoAndATapShowsTheNext() throws Exception {
        Launcher launcher = Host.start().get();
        HashMap properties = new HashMap();
        properties.put("ID_SHAPE_NUM", "0");
        properties.put("ID_SELECTED_PHOTO_INDEX", "5");
        properties.put("ID_PHOTO_ARR", new ArrayList(Arrays.asList(
                savedPhoto(launcher, "a.jpg", Color.RED), savedPhoto(launcher, "b.jpg", Color.BLUE))));
        IconPaths widget = place(launcher, properties);
        assertEquals(Color.RED, centre(widget));

        properties.put("ID_SELECTED_PHOTO_INDEX", "0");
        tap(widget);
        assertEquals("1", properties.get("ID_SELECTED_PHOTO_INDEX"));
        assertEquals(Color.BLUE, centre(widget));
        tap(widget);
        assertEquals("0", properties.get("ID_SELECTED_PHOTO_INDEX"));
        assertEquals(Color.RED, centre(widget));

        launcher.getDragController().setInEditMode(true);
        tap(widget);
        assertEquals("0", properties.get("ID_SELECTED_PHOTO_INDEX"));
    }

    /** The shapes with faces, sun, flame and arrow show the photo inside them. */
    @Test
    public void theFaceSunFlameAndArrowShapesShowThePhoto() throws Exception {
        Launcher launcher = Host.start().get();
        HashMap properties = new HashMap();
        properties.put("ID_SHAPE_NUM", "25");
        properties.put("ID_SELECTED_PHOTO_INDEX", "0");
        properties.put("ID_PHOTO_ARR", new ArrayList(Arrays.asList(savedPhoto(launcher, "a.jpg", Color.RED))));
        IconPaths widget = place(launcher, properties);
        for (String shape : new String[] {"25", "30", "33", "34", "35"}) {
            properties.put("ID_SHAPE_NUM", shape);
            widget.onSetup();
            assertTrue(shape, app.iconpack3.ThemePageTest.count(widget.cachedBitmap, Color.RED) > 100);
        }
    }
}
